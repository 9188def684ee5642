/*
 * Countdown dialog for the automatic download. It only records a yes or no answer and downloads
 * nothing itself. The first button or a call to execute marks the download as accepted, the second
 * button rejects it, and the caller reads the answer through canceled().
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

/**
 * Auto Download TimeOut Dialog.
 */

public class ADTimeOut extends TimeOutDialog implements Constants {
    /**
     * Starts false, so canceled() returns true until a button or execute sets it.
     */
    private boolean autoDownload;
    private DateTime ad;

    public ADTimeOut() {
        super();
    }

    public ADTimeOut(Dialog owner) {
        super(owner);
    }

    public ADTimeOut(Dialog owner, String title) {
        super(owner, title);
    }

    public ADTimeOut(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public ADTimeOut(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    public ADTimeOut(Frame owner) {
        super(owner);
    }

    public ADTimeOut(Frame owner, String title) {
        super(owner, title);
    }

    public ADTimeOut(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public ADTimeOut(Frame owner, boolean modal) {
        super(owner, modal);
    }

    @Override
	public void ActionPerformed(ActionEvent actionEvent) {
        Object src = actionEvent.getSource();
        if (src == getJButton1()) {
            autoDownload = true;
            setVisible(false);
        }
        if (src == getJButton2()) {
            autoDownload = false;
            setVisible(false);
        }
    }

    @Override
	public boolean canceled() {
        return !autoDownload;
    }

    @Override
	public void execute() {
        // Accepts without any user click, so canceled() then returns false.
        autoDownload = true;
    }

    @Override
	public void initialize() {
        super.initialize();
        // Unlike the auto-clear dialog, no labels are set and no thread is started beyond what the
        // base class does.
        setTitle("Auto Download");
    }
}

/*
 * Builds a modal Swing dialog whose thirteen check boxes choose which data sets to clear, then
 * runs the chosen clear calls on a worker thread through the serial_2 object, which comes through
 * the implemented interfaces because this class does not declare it. Lazy getters build each
 * widget once and cache it in its field. initialize builds the content pane, attaches the shared
 * IvjEventHandler and positions the window, and the handler routes each button click through a
 * connEtoC wrapper to its *_ActionPerformed method. OK starts a thread that runs run, which calls
 * onOk to issue one clear per selected box in panel order. The volatile cancelClear flag is shared
 * between the Cancel handler on the event thread and onOk on the worker: Cancel sets it and waits,
 * and the worker resets it to acknowledge.
 */
package dialogs;

import globals.Constants;
import globals.Globals;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class
ClearVantage
extends JDialog
implements Constants, Globals, Runnable
{
    /**
     * Worker started by the most recent OK click; the Cancel handler reads it to decide whether
     * there is a running clear to stop and to wait on.
     */
    Thread thread;
    /**
     * Set to true by the Cancel handler and reset to false by the worker, either between clear
     * steps in onOk or on the failure path in run; volatile so each thread sees the other's write
     * without locking.
     */
    volatile boolean cancelClear;

    /**
     * Widget fields start null and are filled on first use by the matching get method, which then
     * returns the same instance on every later call.
     */
    private JPanel ivjJDialogContentPane = null;
    private JPanel ivjJPanel1 = null;
    private GridLayout ivjJPanel1GridLayout = null;
    private JPanel ivjJPanel2 = null;
    private JPanel ivjJPanel3 = null;
    private GridLayout ivjJPanel3GridLayout = null;
    private JPanel ivjJPanel4 = null;
    private GridLayout ivjJPanel4GridLayout = null;
    private JPanel ivjJPanel5 = null;
    private GridLayout ivjJPanel5GridLayout = null;
    /**
     * One listener instance is shared by all four buttons; it tells them apart by event source.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private JCheckBox ivjClearAlarms = null;
    private JCheckBox ivjClearArchive = null;
    private JCheckBox ivjClearCal = null;
    private JCheckBox ivjClearETDaily = null;
    private JCheckBox ivjClearETMonthly = null;
    private JCheckBox ivjClearETYearly = null;
    private JCheckBox ivjClearGraph = null;
    private JCheckBox ivjClearHigh = null;
    private JCheckBox ivjClearLow = null;
    private JCheckBox ivjClearRDaily = null;
    private JCheckBox ivjClearRMonthly = null;
    private JCheckBox ivjClearRYearly = null;
    private JCheckBox ivjClearStorm = null;
    private JButton ivjCancelBTN = null;
    private JButton ivjCheckAllBTN = null;
    private JButton ivjCheckNoneBTN = null;
    private JButton ivjOkBTN = null;
    private JLabel ivjStatusLBL = null;

    /**
     * Dispatches a button click by comparing the event source with the cached button instances,
     * which works because each getter hands back the same object every time.
     */
    class IvjEventHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // The comparisons run in sequence without else, but a click has one source, so at most
            // one wrapper fires.
            if (e.getSource() == ClearVantage.this.getOkBTN()) 
                connEtoC1(e);
            if (e.getSource() == ClearVantage.this.getCancelBTN()) 
                connEtoC2(e);
            if (e.getSource() == ClearVantage.this.getCheckAllBTN()) 
                connEtoC3(e);
            if (e.getSource() == ClearVantage.this.getCheckNoneBTN()) 
                connEtoC4(e);
        }
    }

    /**
     * Builds the full dialog: widgets, layout, listeners, borders and screen position all come
     * from initialize.
     */
    public
    ClearVantage()
    {
        initialize();
    }

    /**
     * Only the no-argument and single-Frame constructors call initialize; this one and the other
     * owner, title and modal variants just pass their arguments on to JDialog.
     */
    public
    ClearVantage(Dialog owner)
    {
        super(owner);
    }

    public
    ClearVantage(Dialog owner, String title)
    {
        super(owner, title);
    }

    public
    ClearVantage(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    public
    ClearVantage(Dialog owner, boolean modal)
    {
        super(owner, modal);
    }

    /**
     * Same setup as the no-argument constructor, but attached to the given frame as owner.
     */
    public
    ClearVantage(Frame owner)
    {
        super(owner);
        initialize();
    }

    public
    ClearVantage(Frame owner, String title)
    {
        super(owner, title);
    }

    public
    ClearVantage(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    public
    ClearVantage(Frame owner, boolean modal)
    {
        super(owner, modal);
    }

    /**
     * Handles Cancel, which stays enabled while a clear runs: if a worker is alive it asks it to
     * stop, waits for the answer, then hides the dialog either way.
     */
    public void
    cancelBTN_ActionPerformed(ActionEvent actionEvent)
    {
        // With no worker, or one that has already ended, there is nothing to stop and the dialog
        // is simply hidden.
        if (thread != null && thread.isAlive()) {
            cancelClear = true;
            // wait until the worker acknowledges the cancel or finishes
            while (cancelClear && thread.isAlive()) ;
            // Reset the flag here as well, because the worker may end by finishing the last step,
            // which is followed by no cancel check, rather than by acknowledging.
            cancelClear = false;
        }
        // Hiding returns control to whoever called setVisible(true) on this modal dialog.
        setVisible(false);
    }

    /**
     * Selects all thirteen check boxes across the three option groups, the same set that onOk
     * tests.
     */
    public void
    checkAll()
    {
        getClearHigh().setSelected(true);
        getClearLow().setSelected(true);
        getClearGraph().setSelected(true);
        getClearArchive().setSelected(true);
        getClearAlarms().setSelected(true);
        getClearCal().setSelected(true);
        getClearRDaily().setSelected(true);
        getClearRMonthly().setSelected(true);
        getClearRYearly().setSelected(true);
        getClearStorm().setSelected(true);
        getClearETDaily().setSelected(true);
        getClearETMonthly().setSelected(true);
        getClearETYearly().setSelected(true);
    }

    /**
     * Check All button target, reached through connEtoC3.
     */
    public void
    checkAllBTN_ActionPerformed(ActionEvent actionEvent)
    {
        checkAll();
    }

    /**
     * Deselects all thirteen check boxes, so a following OK would send no clear requests.
     */
    public void
    checkNone()
    {
        getClearHigh().setSelected(false);
        getClearLow().setSelected(false);
        getClearGraph().setSelected(false);
        getClearArchive().setSelected(false);
        getClearAlarms().setSelected(false);
        getClearCal().setSelected(false);
        getClearRDaily().setSelected(false);
        getClearRMonthly().setSelected(false);
        getClearRYearly().setSelected(false);
        getClearStorm().setSelected(false);
        getClearETDaily().setSelected(false);
        getClearETMonthly().setSelected(false);
        getClearETYearly().setSelected(false);
    }

    /**
     * Check None button target, reached through connEtoC4.
     */
    public void
    checkNoneBTN_ActionPerformed(ActionEvent actionEvent)
    {
        checkNone();
    }

    /**
     * Each connEtoC wrapper passes its event to one *_ActionPerformed method and routes any
     * Throwable to handleException, so an error in a handler goes no further up the event thread.
     */
    private void
    connEtoC1(ActionEvent arg1)
    {
        try {
            this.okBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void
    connEtoC2(ActionEvent arg1)
    {
        try {
            this.cancelBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void
    connEtoC3(ActionEvent arg1)
    {
        try {
            this.checkAllBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void
    connEtoC4(ActionEvent arg1)
    {
        try {
            this.checkNoneBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The mnemonic letters let Alt plus C, A, N and O press Cancel, Check All, Check None and OK
     * from the keyboard.
     */
    private JButton
    getCancelBTN()
    {
        // Lazy creation: the first call builds and configures the button, and later calls return
        // the stored one.
        if (ivjCancelBTN == null) {
            try {
                ivjCancelBTN = new JButton();
                ivjCancelBTN.setName("CancelBTN");
                ivjCancelBTN.setMnemonic('C');
                ivjCancelBTN.setText("Cancel");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCancelBTN;
    }

    private JButton
    getCheckAllBTN()
    {
        if (ivjCheckAllBTN == null) {
            try {
                ivjCheckAllBTN = new JButton();
                ivjCheckAllBTN.setName("CheckAllBTN");
                ivjCheckAllBTN.setMnemonic('A');
                ivjCheckAllBTN.setText("Check All");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCheckAllBTN;
    }

    private JButton
    getCheckNoneBTN()
    {
        if (ivjCheckNoneBTN == null) {
            try {
                ivjCheckNoneBTN = new JButton();
                ivjCheckNoneBTN.setName("CheckNoneBTN");
                ivjCheckNoneBTN.setMnemonic('N');
                ivjCheckNoneBTN.setText("Check None");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCheckNoneBTN;
    }

    /**
     * The check box getters follow the same lazy pattern; the name set on each is also used as the
     * add constraint when the box is placed in its panel.
     */
    private JCheckBox
    getClearAlarms()
    {
        if (ivjClearAlarms == null) {
            try {
                ivjClearAlarms = new JCheckBox();
                ivjClearAlarms.setName("ClearAlarms");
                ivjClearAlarms.setText("Clear All Alarms");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearAlarms;
    }

    private JCheckBox
    getClearArchive()
    {
        if (ivjClearArchive == null) {
            try {
                ivjClearArchive = new JCheckBox();
                ivjClearArchive.setName("ClearArchive");
                ivjClearArchive.setText("Clear Archive Memory");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearArchive;
    }

    private JCheckBox
    getClearCal()
    {
        if (ivjClearCal == null) {
            try {
                ivjClearCal = new JCheckBox();
                ivjClearCal.setName("ClearCal");
                ivjClearCal.setText("Clear Cal Numbers");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearCal;
    }

    private JCheckBox
    getClearETDaily()
    {
        if (ivjClearETDaily == null) {
            try {
                ivjClearETDaily = new JCheckBox();
                ivjClearETDaily.setName("ClearETDaily");
                ivjClearETDaily.setText("Daily");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearETDaily;
    }

    private JCheckBox
    getClearETMonthly()
    {
        if (ivjClearETMonthly == null) {
            try {
                ivjClearETMonthly = new JCheckBox();
                ivjClearETMonthly.setName("ClearETMonthly");
                ivjClearETMonthly.setText("Monthly");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearETMonthly;
    }

    private JCheckBox
    getClearETYearly()
    {
        if (ivjClearETYearly == null) {
            try {
                ivjClearETYearly = new JCheckBox();
                ivjClearETYearly.setName("ClearETYearly");
                ivjClearETYearly.setText("Yearly");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearETYearly;
    }

    private JCheckBox
    getClearGraph()
    {
        if (ivjClearGraph == null) {
            try {
                ivjClearGraph = new JCheckBox();
                ivjClearGraph.setName("ClearGraph");
                ivjClearGraph.setText("Clear Graph Data");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearGraph;
    }

    private JCheckBox
    getClearHigh()
    {
        if (ivjClearHigh == null) {
            try {
                ivjClearHigh = new JCheckBox();
                ivjClearHigh.setName("ClearHigh");
                ivjClearHigh.setText("Clear High Data");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearHigh;
    }

    private JCheckBox
    getClearLow()
    {
        if (ivjClearLow == null) {
            try {
                ivjClearLow = new JCheckBox();
                ivjClearLow.setName("ClearLow");
                ivjClearLow.setText("Clear Low Data");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearLow;
    }

    private JCheckBox
    getClearRDaily()
    {
        if (ivjClearRDaily == null) {
            try {
                ivjClearRDaily = new JCheckBox();
                ivjClearRDaily.setName("ClearRDaily");
                ivjClearRDaily.setText("Daily");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearRDaily;
    }

    private JCheckBox
    getClearRMonthly()
    {
        if (ivjClearRMonthly == null) {
            try {
                ivjClearRMonthly = new JCheckBox();
                ivjClearRMonthly.setName("ClearRMonthly");
                ivjClearRMonthly.setText("Monthly");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearRMonthly;
    }

    private JCheckBox
    getClearRYearly()
    {
        if (ivjClearRYearly == null) {
            try {
                ivjClearRYearly = new JCheckBox();
                ivjClearRYearly.setName("ClearRYearly");
                ivjClearRYearly.setText("Yearly");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearRYearly;
    }

    private JCheckBox
    getClearStorm()
    {
        if (ivjClearStorm == null) {
            try {
                ivjClearStorm = new JCheckBox();
                ivjClearStorm.setName("ClearStorm");
                ivjClearStorm.setText("Storm");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClearStorm;
    }

    private JPanel
    getJDialogContentPane()
    {
        // The content pane is a GridBag with three columns on row 0 (the six general boxes, the
        // Rain and ET groups, the buttons) and the status label spanning all three on row 1.
        if (ivjJDialogContentPane == null) {
            try {
                ivjJDialogContentPane = new JPanel();
                ivjJDialogContentPane.setName("JDialogContentPane");
                ivjJDialogContentPane.setLayout(new GridBagLayout());

                GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
                constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
                constraintsJPanel1.fill = GridBagConstraints.BOTH;
                constraintsJPanel1.weightx = 1.0;
                constraintsJPanel1.weighty = 1.0;
                constraintsJPanel1.insets = new Insets(20, 4, 20, 4);
                // Calling the getter from inside itself is safe because the field was assigned
                // above, so the inner call takes the cached branch and returns the panel being
                // built.
                getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

                GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
                constraintsJPanel2.gridx = 1; constraintsJPanel2.gridy = 0;
                constraintsJPanel2.fill = GridBagConstraints.BOTH;
                constraintsJPanel2.weightx = 1.0;
                constraintsJPanel2.weighty = 1.0;
                // A larger top inset than column 0 pushes the Rain and ET groups lower in their
                // cell.
                constraintsJPanel2.insets = new Insets(40, 4, 20, 4);
                getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

                GridBagConstraints constraintsJPanel3 = new GridBagConstraints();
                constraintsJPanel3.gridx = 2; constraintsJPanel3.gridy = 0;
                constraintsJPanel3.fill = GridBagConstraints.BOTH;
                constraintsJPanel3.weightx = 1.0;
                constraintsJPanel3.weighty = 1.0;
                constraintsJPanel3.insets = new Insets(30, 4, 30, 4);
                getJDialogContentPane().add(getJPanel3(), constraintsJPanel3);

                // gridwidth 3 stretches the status line under all three columns, and with no
                // weighty it keeps its preferred height while the panels above take the spare
                // space.
                GridBagConstraints constraintsStatusLBL = new GridBagConstraints();
                constraintsStatusLBL.gridx = 0; constraintsStatusLBL.gridy = 1;
                constraintsStatusLBL.gridwidth = 3;
                constraintsStatusLBL.fill = GridBagConstraints.HORIZONTAL;
                constraintsStatusLBL.insets = new Insets(4, 4, 4, 4);
                getJDialogContentPane().add(getStatusLBL(), constraintsStatusLBL);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJDialogContentPane;
    }

    private JPanel
    getJPanel1()
    {
        // Holds the six general clear boxes stacked one per row, in the same order onOk processes
        // them.
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new JPanel();
                ivjJPanel1.setName("JPanel1");
                ivjJPanel1.setLayout(getJPanel1GridLayout());
                getJPanel1().add(getClearHigh(), getClearHigh().getName());
                getJPanel1().add(getClearLow(), getClearLow().getName());
                getJPanel1().add(getClearGraph(), getClearGraph().getName());
                getJPanel1().add(getClearArchive(), getClearArchive().getName());
                getJPanel1().add(getClearAlarms(), getClearAlarms().getName());
                getJPanel1().add(getClearCal(), getClearCal().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }

    private GridLayout
    getJPanel1GridLayout()
    {
        // The local variable has the same name as the field, so the field stays null and each call
        // builds a new layout object.
        GridLayout ivjJPanel1GridLayout = null;
        try {
            ivjJPanel1GridLayout = new GridLayout(6, 1);
            ivjJPanel1GridLayout.setVgap(0);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel1GridLayout;
    }

    private JPanel
    getJPanel2()
    {
        if (ivjJPanel2 == null) {
            try {
                ivjJPanel2 = new JPanel();
                ivjJPanel2.setName("JPanel2");
                // Stacks the Rain group over the ET group, each given equal weight so both grow
                // with the dialog.
                ivjJPanel2.setLayout(new GridBagLayout());

                GridBagConstraints constraintsJPanel4 = new GridBagConstraints();
                constraintsJPanel4.gridx = 0; constraintsJPanel4.gridy = 0;
                constraintsJPanel4.fill = GridBagConstraints.BOTH;
                constraintsJPanel4.weightx = 1.0;
                constraintsJPanel4.weighty = 1.0;
                constraintsJPanel4.insets = new Insets(10, 4, 20, 4);
                getJPanel2().add(getJPanel4(), constraintsJPanel4);

                GridBagConstraints constraintsJPanel5 = new GridBagConstraints();
                constraintsJPanel5.gridx = 0; constraintsJPanel5.gridy = 1;
                constraintsJPanel5.fill = GridBagConstraints.BOTH;
                constraintsJPanel5.weightx = 1.0;
                constraintsJPanel5.weighty = 1.0;
                constraintsJPanel5.insets = new Insets(4, 4, 30, 4);
                getJPanel2().add(getJPanel5(), constraintsJPanel5);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel2;
    }

    private JPanel
    getJPanel3()
    {
        // Holds the four action buttons in a column.
        if (ivjJPanel3 == null) {
            try {
                ivjJPanel3 = new JPanel();
                ivjJPanel3.setName("JPanel3");
                ivjJPanel3.setLayout(getJPanel3GridLayout());
                getJPanel3().add(getOkBTN(), getOkBTN().getName());
                getJPanel3().add(getCancelBTN(), getCancelBTN().getName());
                getJPanel3().add(getCheckAllBTN(), getCheckAllBTN().getName());
                getJPanel3().add(getCheckNoneBTN(), getCheckNoneBTN().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel3;
    }

    private GridLayout
    getJPanel3GridLayout()
    {
        GridLayout ivjJPanel3GridLayout = null;
        try {
            // Five rows for four buttons leaves the bottom row empty; the 30-pixel vertical gap
            // spaces the buttons apart.
            ivjJPanel3GridLayout = new GridLayout(5, 1);
            ivjJPanel3GridLayout.setVgap(30);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel3GridLayout;
    }

    private JPanel
    getJPanel4()
    {
        // Holds the three rain-period boxes and the storm box; initialize gives it the titled Rain
        // border.
        if (ivjJPanel4 == null) {
            try {
                ivjJPanel4 = new JPanel();
                ivjJPanel4.setName("JPanel4");
                ivjJPanel4.setLayout(getJPanel4GridLayout());
                getJPanel4().add(getClearRDaily(), getClearRDaily().getName());
                getJPanel4().add(getClearRMonthly(), getClearRMonthly().getName());
                getJPanel4().add(getClearRYearly(), getClearRYearly().getName());
                getJPanel4().add(getClearStorm(), getClearStorm().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel4;
    }

    private GridLayout
    getJPanel4GridLayout()
    {
        GridLayout ivjJPanel4GridLayout = null;
        try {
            ivjJPanel4GridLayout = new GridLayout(4, 1);
            ivjJPanel4GridLayout.setVgap(4);
            ivjJPanel4GridLayout.setHgap(4);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel4GridLayout;
    }

    private JPanel
    getJPanel5()
    {
        // Holds the three ET-period boxes; initialize gives it the titled ET border.
        if (ivjJPanel5 == null) {
            try {
                ivjJPanel5 = new JPanel();
                ivjJPanel5.setName("JPanel5");
                ivjJPanel5.setLayout(getJPanel5GridLayout());
                getJPanel5().add(getClearETDaily(), getClearETDaily().getName());
                getJPanel5().add(getClearETMonthly(), getClearETMonthly().getName());
                getJPanel5().add(getClearETYearly(), getClearETYearly().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel5;
    }

    private GridLayout
    getJPanel5GridLayout()
    {
        GridLayout ivjJPanel5GridLayout = null;
        try {
            ivjJPanel5GridLayout = new GridLayout(3, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel5GridLayout;
    }

    private JButton
    getOkBTN()
    {
        if (ivjOkBTN == null) {
            try {
                ivjOkBTN = new JButton();
                ivjOkBTN.setName("OkBTN");
                ivjOkBTN.setMnemonic('O');
                ivjOkBTN.setText("Ok");
                ivjOkBTN.setBackground(SystemColor.menu);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOkBTN;
    }

    private JLabel
    getStatusLBL()
    {
        // The worker replaces this text with the step being run, in the form "Status:  Clearing
        // ...".
        if (ivjStatusLBL == null) {
            try {
                ivjStatusLBL = new JLabel();
                ivjStatusLBL.setName("StatusLBL");
                ivjStatusLBL.setText("Status:");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjStatusLBL;
    }

    private void
    handleException(Throwable exception)
    {
    }

    /**
     * Attaches the shared handler to all four buttons; the check boxes get no listeners because
     * their state is only read when onOk runs.
     */
    private void
    initConnections()
    throws Exception
    {
        getOkBTN().addActionListener(ivjEventHandler);
        getCancelBTN().addActionListener(ivjEventHandler);
        getCheckAllBTN().addActionListener(ivjEventHandler);
        getCheckNoneBTN().addActionListener(ivjEventHandler);
    }

    private void
    initialize()
    {
        try {
            setName("ClearVantage");
            // Closing from the title bar disposes the window without going through the Cancel
            // handler, so a running worker is not asked to stop.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            setSize(478, 390);
            // Modal, so setVisible(true) blocks its caller until the dialog is hidden or disposed.
            setModal(true);
            setTitle("Clear");
            setContentPane(getJDialogContentPane());
            initConnections();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Places the window centred horizontally and one third of the way down the screen; a
        // dialog larger than the screen is first clamped to the screen size, which gives an offset
        // of 0 on that axis.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // Worked example on a 1920 by 1080 screen with the 478 by 390 size above: x = (1920 - 478)
        // / 2 = 721 and y = (1080 - 390) / 3 = 230.
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

        // Borders are set after the panels exist; the Rain and ET groups get titled borders so
        // their Daily, Monthly and Yearly boxes can be told apart.
        getJPanel1().setBorder(BorderFactory.createEtchedBorder());
        getJPanel3().setBorder(BorderFactory.createEtchedBorder());
        getJPanel4().setBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), "Rain"
            )
        );
        getJPanel5().setBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), "ET"
            )
        );
    }

    /**
     * Standalone launcher: shows the dialog with the platform look and feel and ends the JVM when
     * its window is closed.
     */
    public static void
    main(String[] args)
    {
        try {
            // The look and feel has to be set before the dialog is built so the new components
            // pick it up.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            ClearVantage aClearVantage;
            aClearVantage = new ClearVantage();
            aClearVantage.setModal(true);
            aClearVantage.addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {System.exit(0);};
                }
            );
            // Because the dialog is modal, this call blocks until the dialog is hidden or
            // disposed.
            aClearVantage.setVisible(true);
        } catch (Throwable exception) {
            // Any failure during startup is reported here and main returns without showing a
            // dialog.
            System.err.println("Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Runs the clear on a separate thread so the event thread stays free to repaint and to handle
     * Cancel while serial calls are in progress.
     */
    public void
    okBTN_ActionPerformed(ActionEvent actionEvent)
    {
        // Each click makes a new thread and overwrites the field, so the Cancel handler only
        // watches the latest one.
        thread = new Thread(ClearVantage.this);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Issues one serial_2 request per selected box, in panel order, and returns false as soon as
     * any request returns -1. Returns true when every selected step succeeds, when none is
     * selected, or when a cancel is seen between steps.
     */
    private boolean
    onOk()
    {
        // Steps whose box is unchecked are skipped and nothing is sent for them; the text below
        // shows the user which step is running.
        if (getClearHigh().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Highs");
            if (serial_2.clearVantageHighs() == -1) return false;
        }
        // A cancel is noticed only between steps, after the current serial call has returned;
        // resetting the flag tells the waiting Cancel handler that the request was seen, and
        // returning true makes run hide the dialog.
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearLow().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Lows");
            if (serial_2.clearVantageLows() == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearGraph().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Graphs");
            if (serial_2.clearVantageGraphs() == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearArchive().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Archive");
            if (serial_2.resetArchive() == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearAlarms().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Alarms");
            if (serial_2.clearVantageAlarms() == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearCal().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Cal Numbers");
            if (serial_2.clearVantageCalNums() == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        // The rain, storm and ET boxes all go through clearVantageVariable, each with its own
        // fixed short code.
        if (getClearRDaily().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Daily Rain");
            if (serial_2.clearVantageVariable((short) 13) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearRMonthly().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Monthly Rain");
            if (serial_2.clearVantageVariable((short) 16) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearRYearly().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Yearly Rain");
            if (serial_2.clearVantageVariable((short) 17) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearStorm().isSelected()) {
            getStatusLBL().setText("Status:  Clearing Storm");
            if (serial_2.clearVantageVariable((short) 14) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearETDaily().isSelected()) {
            getStatusLBL().setText("Status:  Clearing ET Daily");
            if (serial_2.clearVantageVariable((short) 26) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        if (getClearETMonthly().isSelected()) {
            getStatusLBL().setText("Status:  Clearing ET Monthly");
            if (serial_2.clearVantageVariable((short) 25) == -1) return false;
        }
        if (cancelClear) {
            cancelClear = false;
            return true;
        }
        // No cancel check follows this last step; a cancel that arrives during it is settled when
        // the thread ends, which also ends the Cancel handler's wait.
        if (getClearETYearly().isSelected()) {
            getStatusLBL().setText("Status:  Clearing ET Yearly");
            if (serial_2.clearVantageVariable((short) 27) == -1) return false;
        }
        return true;
    }

    /**
     * Worker body: disables OK, Check All and Check None while onOk runs, then hides the dialog on
     * success or shows an error and re-enables the buttons on failure.
     */
    public void
    run()
    {
      // Not on the dialog itself: AWT locks the dialog too, and setVisible would deadlock.
      synchronized (ClearVantage.class) {
        // Cancel is left enabled so the user can still stop the run between steps.
        getOkBTN().setEnabled(false);
        getCheckAllBTN().setEnabled(false);
        getCheckNoneBTN().setEnabled(false);
        if (onOk()) {
            // Success and an acknowledged cancel both end here, because onOk returns true in both
            // cases.
            setVisible(false);
        } else {
            // Acknowledge any pending cancel so the waiting Cancel handler can proceed.
            cancelClear = false;
            // Buttons are re-enabled only on failure so the user can change the selection and try
            // again; on success the dialog is hidden instead.
            getOkBTN().setEnabled(true);
            getCheckAllBTN().setEnabled(true);
            getCheckNoneBTN().setEnabled(true);
            // With a null parent the error box is not attached to this dialog, and the call blocks
            // the worker until the user dismisses it.
            JOptionPane.showMessageDialog(
                null, 
                "An error occurred while clearing data.  Please try again", 
                "Error", 
                JOptionPane.ERROR_MESSAGE
            );
        }
      }
    }

}

/*
 * Wraps one reusable JFileChooser and shows it in open, save or custom mode, each call creating a
 * fresh titled JDialog, owned by the optional frame, as the chooser's parent. Each show method
 * returns the chooser's option constant, and the chosen file is read afterwards through
 * getJFileChooser.
 */
package filesystem;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class FileChooser {

    /**
     * The parent frame of the dialogs, can be null
     */
    protected JFrame owner = null;

    /**
     * Shared by every show method, so filters and the current directory carry over from one dialog
     * to the next.
     */
    protected JFileChooser chooser = new JFileChooser();

    public FileChooser() {
    }

    public FileChooser(JFrame owner) {
        this.owner = owner;
    }

    public JFileChooser getJFileChooser() {
        return chooser;
    }

    public static void main(String[] args) {
        FileChooser fChooser = new FileChooser();
        fChooser.showSaveDialog("OPEN");

    }

    public int showDialog(String title) {
        JDialog d = new JDialog(owner);
        d.setTitle(title);
        return chooser.showDialog(d, "OK");
    }

    public int showOpenDialog(String title) {
        JDialog d = new JDialog(owner);
        d.setTitle(title);
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        return chooser.showOpenDialog(d);
    }

    public int showSaveDialog(String title) {
        JDialog d = new JDialog(owner);
        d.setTitle(title);
        chooser.setDialogType(JFileChooser.SAVE_DIALOG);
        return chooser.showSaveDialog(d);
    }

}

/*
 * Builds a fixed-size, non-modal "Call Progress" dialog that shows one bold status message above a
 * CANCEL button, centered on the screen. The label, button and content pane are each created
 * lazily by their getter. initialize() installs the content pane, which pulls in the other two.
 * getJButton1 is public, so the code that opens the dialog can attach a listener and enable or
 * disable the button. setMessageTxt changes the status text as work goes on.
 */
package serial;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialDialog extends JDialog {
    private JButton ivjJButton1 = null;
    private JPanel ivjJDialogContentPane = null;
    private JLabel ivjJLabel1 = null;

    public DialDialog() {
        super();
        initialize();
    }

    /**
     * These owner-taking constructors only pass their arguments to JDialog and never run
     * initialize(), so they get no content pane, size, title or centering from this class.
     */
    public DialDialog(Dialog owner) {
        super( owner );
    }

    public DialDialog(Dialog owner, String title) {
        super( owner, title );
    }

    public DialDialog(Dialog owner, String title, boolean modal) {
        super( owner, title, modal );
    }

    public DialDialog(Dialog owner, boolean modal) {
        super( owner, modal );
    }

    public DialDialog(Frame owner) {
        super( owner );
    }

    public DialDialog(Frame owner, String title) {
        super( owner, title );
    }

    public DialDialog(Frame owner, String title, boolean modal) {
        super( owner, title, modal );
    }

    public DialDialog(Frame owner, boolean modal) {
        super( owner, modal );
    }

    /**
     * Creates the dialog showing the given message.
     */
    public DialDialog(String title) {
        // The argument becomes the label's message, replacing the "JLabel1" placeholder; the
        // window title is still the fixed "Call Progress" set by initialize().
        super();
        initialize();
        getJLabel1().setText( title );
    }

    /**
     * Return the JButton1 property value.
     * return javax.swing.JButton
     */
    public JButton getJButton1() {
        // Built on the first call, then the same instance is returned, so listeners and enabled
        // state set by callers stay on the button shown.
        if ( ivjJButton1 == null )
            {
                try
                    {
                        ivjJButton1 = new JButton();
						ivjJButton1.setName( "JButton1" );
						ivjJButton1.setMnemonic('C');
						ivjJButton1.setText( "CANCEL" );
						ivjJButton1.setContentAreaFilled(true);
                    }
                catch (java.lang.Throwable ivjExc)
                    {
                        handleException( ivjExc );
                    }
            }
        return ivjJButton1;
    }

    /**
     * Return the JDialogContentPane property value.
     * return javax.swing.JPanel
     */
    private JPanel getJDialogContentPane() {
        if ( ivjJDialogContentPane == null )
            {
                try
                    {
                        ivjJDialogContentPane = new JPanel();
						ivjJDialogContentPane.setName( "JDialogContentPane" );
						ivjJDialogContentPane.setLayout( new java.awt.GridBagLayout() );

						java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
						// The label sits in row 1 and the button directly below it in row 2; the
						// wide side insets pad them inside the 355 by 195 window.
						constraintsJLabel1.gridx = 1; constraintsJLabel1.gridy = 1;
						constraintsJLabel1.insets = new Insets(55, 155, 20, 155);
						// The field is assigned before these add calls, so the nested
						// getJDialogContentPane() calls return this same panel; assigning it
						// afterwards would recurse without end.
						getJDialogContentPane().add( getJLabel1(), constraintsJLabel1 );

						java.awt.GridBagConstraints constraintsJButton1 = new java.awt.GridBagConstraints();
						constraintsJButton1.gridx = 1; constraintsJButton1.gridy = 2;
						constraintsJButton1.insets = new Insets(20, 137, 56, 137);
						getJDialogContentPane().add( getJButton1(), constraintsJButton1 );
                    }
                catch (java.lang.Throwable ivjExc)
                    {
                        handleException( ivjExc );
                    }
            }
        return ivjJDialogContentPane;
    }

    /**
     * Return the JLabel1 property value.
     * return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if ( ivjJLabel1 == null )
            {
                try
                    {
                        ivjJLabel1 = new JLabel();
						ivjJLabel1.setName( "JLabel1" );
						// Style 1 is Font.BOLD; the text stays a placeholder until a caller sets
						// the message.
						ivjJLabel1.setFont( new java.awt.Font( "dialog.bold", 1, 12 ) );
						ivjJLabel1.setText( "JLabel1" );
						ivjJLabel1.setForeground(java.awt.Color.black);
                    }
                catch (java.lang.Throwable ivjExc)
                    {
                        handleException( ivjExc );
                    }
            }
        return ivjJLabel1;
    }

    /**
     * Exceptions while building the dialog are ignored.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Builds the dialog and centers it on the screen
     */
    private void initialize() {
        Dimension scrnDim;
        Dimension wndDim;

        /*  Assign the dialogs content pane */
        try {
            setName( "DialDialog" );
            setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
						setResizable(false);
            setSize( 355, 195 );
            // Non-modal, so setVisible(true) returns at once and the caller keeps working while
            // the status shows; main switches it to modal.
            setModal( false );
            setTitle( "Call Progress" );
            setContentPane( getJDialogContentPane() );
        }
        catch (java.lang.Throwable ivjExc)
            {
                handleException( ivjExc );
            }
        // Centers the window using a size clamped to the screen, so an oversized window lands at
        // the top-left; on a 1024 by 768 screen the dialog goes to x = 512 - 177 = 335, y = 384 -
        // 97 = 287.
        scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
        wndDim = getSize();
        if (wndDim.height > scrnDim.height)
            wndDim.height = scrnDim.height;
        if (wndDim.width > scrnDim.width)
            wndDim.width = scrnDim.width;
        setLocation( scrnDim.width / 2 - wndDim.width / 2, scrnDim.height / 2 -
            wndDim.height / 2 );
    }

    /**
     * Starts the application.
     * param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            DialDialog aDialDialog;
            aDialDialog = new DialDialog();
            // Modal so setVisible blocks; closing the window exits the JVM.
            aDialDialog.setModal( true );
            aDialDialog.addWindowListener( new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                };
            }
             );
            aDialDialog.setVisible( true );
        }
        catch (Throwable exception) {
            System.err.println( "Exception occurred in main() of javax.swing.JDialog" );
            exception.printStackTrace( System.out );
        }
    }

    /**
     * Sets the message text and makes it visible.
     */
    public void setMessageTxt(String msg) {
        getJLabel1().setText( msg );
        getJLabel1().setVisible( true );
    }
}

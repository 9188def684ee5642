/*
 * Shows a non-modal progress dialog with a status label, remote and local directory labels, an
 * overall percentage bar, a second file-transfer bar that starts hidden, and a Cancel button. Each
 * component is built lazily by its getter on first call. getJDialogContentPane stacks them in one
 * grid column, and initialize installs that pane, sizes the dialog and centers it. Callers set the
 * range with setMinimum and setMaximum, then report progress through setValue, which also rewrites
 * the percentage text.
 */
package internet;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class UploadProgressBar extends JDialog
{

    /**
     * Every component field stays null until its getter first runs; code should go through the
     * getters rather than read these fields directly.
     */
    private JPanel jDialogContentPane = null;
	private JLabel jLabel1 = null;
	private JProgressBar jProgressBar1 = null;
	private JButton cancelButton = null;
	/**
	 * Built hidden and exposed through a public getter, so a caller can show it and drive it
	 * separately from the overall bar.
	 */
	private JProgressBar fileTransferBar = null;
	private JLabel remoteDirLabel = null;
	private JLabel localDirLabel = null;
	public UploadProgressBar()
	{
		super();
		initialize();
	}
	/**
	 * Unlike the no-argument and Frame-only constructors, this and the other owner/title/modal
	 * constructors do not call initialize, so no content pane, size or position is set by them.
	 */
	public UploadProgressBar(Dialog owner)
	{
		super(owner);
	}
	public UploadProgressBar(Dialog owner, String title)
	{
		super(owner, title);
	}
	public UploadProgressBar(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}
	public UploadProgressBar(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}
	public UploadProgressBar(Frame owner)
	{
		super(owner);
		initialize();
	}
	public UploadProgressBar(Frame owner, String title)
	{
		super(owner, title);
	}
	public UploadProgressBar(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}
	public UploadProgressBar(Frame owner, boolean modal)
	{
		super(owner, modal);
	}
	/**
	 * Public and created without any listener, so the caller attaches whatever cancel action it
	 * needs.
	 */
	public javax.swing.JButton getCancelButton()
	{
		if (cancelButton == null)
		{
			try
			{
				cancelButton = new javax.swing.JButton();
				cancelButton.setName("CancelButton");
				cancelButton.setText("Cancel");
			}
			catch (java.lang.Throwable ivjExc)
			{
				// handleException discards the throwable, so if construction fails the getter
				// returns the field as it stands, possibly null.
				handleException(ivjExc);
			}
		}
		return cancelButton;
	}
	public javax.swing.JProgressBar getFileTransferBar()
	{
		if (fileTransferBar == null)
		{
			try
			{
				fileTransferBar = new javax.swing.JProgressBar();
				fileTransferBar.setName("FileTransferBar");
				fileTransferBar.setStringPainted(true);
				
				// GridBagLayout skips invisible components, so row 4 takes no space until a caller
				// makes this bar visible.
				fileTransferBar.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return fileTransferBar;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
   
	private javax.swing.JPanel getJDialogContentPane()
	{
		if (jDialogContentPane == null)
		{
			try
			{
				jDialogContentPane = new javax.swing.JPanel();
				jDialogContentPane.setName("JDialogContentPane");
				jDialogContentPane.setLayout(new java.awt.GridBagLayout());

				// Row layout in column 0: status label 0, remote dir 1, local dir 2, overall bar
				// 3, file bar 4, Cancel button 5.
				java.awt.GridBagConstraints constraintsJLabel1 = 
								new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new java.awt.Insets(4,8,4,4);

				java.awt.GridBagConstraints constraintsJProgressBar1 = 
								new java.awt.GridBagConstraints();
				constraintsJProgressBar1.gridx = 0; constraintsJProgressBar1.gridy = 3;
				constraintsJProgressBar1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJProgressBar1.weightx = 1.0;
				// ipady adds 5 pixels to the bar's preferred height; the file-transfer bar below
				// uses the same padding so the two bars match.
				constraintsJProgressBar1.ipady = 5;
				constraintsJProgressBar1.insets = new java.awt.Insets(4,4,4,4);

				java.awt.GridBagConstraints constraintsCancelButton = 
								new java.awt.GridBagConstraints();
				constraintsCancelButton.gridx = 0; constraintsCancelButton.gridy = 5;
				constraintsCancelButton.ipadx = 20;
				constraintsCancelButton.insets = new java.awt.Insets(4,4,4,4);

				java.awt.GridBagConstraints constraintsFileTransferBar = 
								new java.awt.GridBagConstraints();
				


				java.awt.GridBagConstraints localDirConstraints = 
								new java.awt.GridBagConstraints();
				localDirConstraints.gridy = 2;
				localDirConstraints.gridx = 0;
				localDirConstraints.anchor = java.awt.GridBagConstraints.WEST;
				localDirConstraints.insets = new java.awt.Insets(2,8,4,4);

				java.awt.GridBagConstraints remoteDirConstraints = 
								new java.awt.GridBagConstraints();
				remoteDirConstraints.gridy = 1;
				remoteDirConstraints.gridx = 0;
				remoteDirConstraints.anchor = java.awt.GridBagConstraints.WEST;
				// These settings come after the remote-dir constraints are created but still
				// before any add call, and GridBagLayout copies the constraints when each
				// component is added, so only their final values matter.
				constraintsFileTransferBar.gridx = 0;
				constraintsFileTransferBar.gridy = 4;
				constraintsFileTransferBar.fill = GridBagConstraints.HORIZONTAL;
				constraintsFileTransferBar.weightx = 1.0;
				constraintsFileTransferBar.ipady = 5;
				constraintsFileTransferBar.insets = new java.awt.Insets(4,4,4,4);
				remoteDirConstraints.insets = new java.awt.Insets(2,8,4,4);
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				jDialogContentPane.add(getJProgressBar1(), constraintsJProgressBar1);
				jDialogContentPane.add(getJLabel1(), constraintsJLabel1);
				jDialogContentPane.add(getCancelButton(), constraintsCancelButton);
				jDialogContentPane.add(getFileTransferBar(), constraintsFileTransferBar);
				jDialogContentPane.add(getRemoteDirLabel(), remoteDirConstraints);
				jDialogContentPane.add(getLocalDirLabel(), localDirConstraints);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return jDialogContentPane;
	}
	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1()
	{
		if (jLabel1 == null)
		{
			try
			{
				jLabel1 = new javax.swing.JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("Initializing Transfer...");
				jLabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return jLabel1;
	}
	/**
	 * Return the JProgressBar1 property value.
	 * @return javax.swing.JProgressBar
	 */
	private javax.swing.JProgressBar getJProgressBar1()
	{
		if (jProgressBar1 == null)
		{
			try
			{
				jProgressBar1 = new javax.swing.JProgressBar();
				jProgressBar1.setName("JProgressBar1");
				jProgressBar1.setStringPainted(true);
				// Shown until the first setValue call replaces it with a computed percentage.
				jProgressBar1.setString("0%");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return jProgressBar1;
	}
	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
	}
	/**
	 * Initializes the dialog and centers it on the screen
	 */
	private void initialize()
	{
		try
		{
			setName("UploadProgressBar");
			// Closing the window disposes it rather than just hiding it, so a disposed dialog
			// should not be reused by the caller.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(474, 226);
			setTitle("Upload Progress");
			setContentPane(getJDialogContentPane());
			// Non-modal, so setVisible(true) returns at once and the caller keeps running while
			// the dialog is on screen; main switches it to modal for standalone display.
			setModal(false);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		
		
		// The size is clamped to the screen, then the dialog is centered horizontally and placed a
		// third of the way down; for a 1024x768 screen and 474x226 dialog, x = (1024-474)/2 = 275
		// and y = (768-226)/3 = 180.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
		}
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		
	}
	/**
	 * main entrypoint - starts the part when it is run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			javax.swing.UIManager.setLookAndFeel(
				javax.swing.UIManager.getSystemLookAndFeelClassName());
			UploadProgressBar aUploadProgressBar;
			aUploadProgressBar = new UploadProgressBar();
			// Modal here so setVisible blocks in main, and closing the window ends the process
			// through System.exit.
			aUploadProgressBar.setModal(true);
			aUploadProgressBar.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			aUploadProgressBar.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	 * Range setters act only on the overall bar; the file-transfer bar must be configured through
	 * getFileTransferBar.
	 */
	public void setMaximum(int max)
	{
		getJProgressBar1().setMaximum(max);
	}
	
	public void setMinimum(int min)
	{
		getJProgressBar1().setMinimum(min);
	}
	
	public void setText(String text)
	{
		getJLabel1().setText(text);
	}
	
	public void setRemoteDirText(String text)
	{
		// The prefix is rebuilt on every call, so the label always reads "Remote Dir:" followed by
		// only the latest text.
		getRemoteDirLabel().setText("Remote Dir:   " + text);
	}
	
	public void setLocalDirText(String text)
	{
		getLocalDirLabel().setText("Local Dir:   " + text);
	}
	
	public void setValue(int value)
	{
		getJProgressBar1().setValue(value);
		// getPercentComplete returns (value-min)/(max-min) from the bar's model, which keeps the
		// value inside the range; the int cast truncates, so min 0, max 3, value 2 gives 0.666 *
		// 100 = 66.67, shown as "66%".
		getJProgressBar1().setString(String.valueOf((int)(getJProgressBar1().getPercentComplete() * 100)) + "%");
	}
	/**
	 * This method initializes remoteDirLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getRemoteDirLabel() {
		if (remoteDirLabel == null) {
			remoteDirLabel = new JLabel();
			remoteDirLabel.setText("Remote Dir:");
			remoteDirLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		}
		return remoteDirLabel;
	}
	/**
	 * This method initializes localDirLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getLocalDirLabel() {
		if (localDirLabel == null) {
			localDirLabel = new JLabel();
			localDirLabel.setText("Local Dir:");
			localDirLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		}
		return localDirLabel;
	}
}

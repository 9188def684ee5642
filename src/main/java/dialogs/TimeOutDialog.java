package dialogs;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base of the countdown dialogs that run an automatic job (auto clear, auto download). Two labels
 * carry the message set by the subclass or caller, Button 1 runs the job now and Button 2 cancels
 * it. If neither button is pressed within ten seconds, execute() is called once and the dialog
 * hides itself.
 */
public abstract class TimeOutDialog extends javax.swing.JDialog implements Runnable, globals.Globals
{
	/**
	 * The countdown thread. Only the most recently started thread may act when its time is up, so
	 * a thread left over from an earlier showing of a reused dialog does nothing.
	 */
	protected Thread thisThread;
	private JPanel ivjJDialogContentPane = null;
	private JPanel ivjButtonPanel = null;
	private JButton ivjJButton1 = null;
	private JButton ivjJButton2 = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	/**
	 * Both buttons go to the subclass's ActionPerformed, which decides what each one does and hides
	 * the dialog.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			// Both buttons take the same path; the subclass's ActionPerformed tells them apart by
			// the event source.
			if (e.getSource() == TimeOutDialog.this.getJButton1()
				|| e.getSource() == TimeOutDialog.this.getJButton2())
				connEtoC1(e);
		}
	}
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	public TimeOutDialog()
	{
		super();
		initialize();
	}

	public TimeOutDialog(Dialog owner)
	{
		super(owner);
		initialize();
	}

	public TimeOutDialog(Dialog owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public TimeOutDialog(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public TimeOutDialog(Dialog owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	public TimeOutDialog(Frame owner)
	{
		super(owner);
		initialize();
	}

	public TimeOutDialog(Frame owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public TimeOutDialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public TimeOutDialog(Frame owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	/**
	 * Handles Button 1 (do it now) and Button 2 (cancel).
	 */
	public abstract void ActionPerformed(ActionEvent e);

	/**
	 * True when the job should not run.
	 */
	public abstract boolean canceled();

	/**
	 * Runs the job when the countdown ends with no button pressed.
	 */
	public abstract void execute();

	private void connEtoC1(java.awt.event.ActionEvent arg1)
	{
		try
		{
			ActionPerformed(arg1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Return the ButtonPanel property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getButtonPanel()
	{
		if (ivjButtonPanel == null)
		{
			try
			{
				ivjButtonPanel = new javax.swing.JPanel();
				ivjButtonPanel.setName("ButtonPanel");
				ivjButtonPanel.setLayout(new java.awt.FlowLayout());
				getButtonPanel().add(getJButton1(), getJButton1().getName());
				getButtonPanel().add(getJButton2(), getJButton2().getName());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjButtonPanel;
	}

	/**
	 * Return the JButton1 property value: run the job now.
	 * @return javax.swing.JButton
	 */
	public javax.swing.JButton getJButton1()
	{
		if (ivjJButton1 == null)
		{
			try
			{
				ivjJButton1 = new javax.swing.JButton();
				ivjJButton1.setName("JButton1");
				ivjJButton1.setText("Yes");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJButton1;
	}

	/**
	 * Return the JButton2 property value: cancel the job.
	 * @return javax.swing.JButton
	 */
	public javax.swing.JButton getJButton2()
	{
		if (ivjJButton2 == null)
		{
			try
			{
				ivjJButton2 = new javax.swing.JButton();
				ivjJButton2.setName("JButton2");
				ivjJButton2.setText("No");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJButton2;
	}

	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJDialogContentPane()
	{
		if (ivjJDialogContentPane == null)
		{
			try
			{
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

				// The two message lines sit above each other, the buttons below them.
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.weightx = 1.0;
				constraintsJLabel1.insets = new java.awt.Insets(10, 10, 4, 10);
				getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
				constraintsJLabel2.weightx = 1.0;
				constraintsJLabel2.insets = new java.awt.Insets(4, 10, 4, 10);
				getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsButtonPanel = new java.awt.GridBagConstraints();
				constraintsButtonPanel.gridx = 0; constraintsButtonPanel.gridy = 2;
				constraintsButtonPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsButtonPanel.weightx = 1.0;
				constraintsButtonPanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getButtonPanel(), constraintsButtonPanel);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	public javax.swing.JLabel getJLabel1()
	{
		if (ivjJLabel1 == null)
		{
			try
			{
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				// A single space keeps the label one text line tall before a message is set, so
				// the layout does not shift when the text arrives.
				ivjJLabel1.setText(" ");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the JLabel2 property value.
	 * @return javax.swing.JLabel
	 */
	public javax.swing.JLabel getJLabel2()
	{
		if (ivjJLabel2 == null)
		{
			try
			{
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText(" ");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {}

	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws Exception
	{
		getJButton1().addActionListener(ivjEventHandler);
		getJButton2().addActionListener(ivjEventHandler);
	}

	/**
	 * Initialize the class. Subclasses call this first, then set their labels.
	 */
	public void initialize()
	{
		try
		{
			setName("TimeOutDialog");
			// Only the buttons or the countdown close the dialog, so the caller always gets a
			// definite answer from canceled().
			setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			// Modal: the caller's setVisible(true) blocks until a button or the countdown hides
			// the dialog, so startTimer() has to be called before it.
			setModal(true);
			setResizable(false);
			setSize(420, 150);
			setContentPane(getJDialogContentPane());
			initConnections();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// center the dialog on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;

		// For a 1920x1080 screen the 420x150 dialog sits at x = 750, y = 310.
		setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
	}

	/**
	 * Counts down ten seconds. If this is still the current countdown and the dialog is still
	 * showing (no button was pressed), the job is executed and the dialog hidden. The check runs on
	 * the event thread, so it cannot overlap a button press being handled.
	 */
	public void run()
	{
		// Captured so the check on the event thread can tell whether this thread is still the
		// current countdown.
		final Thread me = Thread.currentThread();

		try
		{
			Thread.sleep(10000);
		}
		catch (InterruptedException e)
		{
			// An interrupted countdown ends without running the job.
			return;
		}

		try
		{
			// invokeAndWait keeps this thread waiting until the check and execute() finish on the
			// event thread. Its exceptions, including one thrown by execute(), go to
			// handleException and are dropped. The dialog then stays open, since setVisible(false)
			// is never reached.
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					// isVisible() is false once the dialog has been hidden, for example by a
					// button. thisThread differs from me once a later startTimer() has replaced
					// it.
					if (thisThread != me || !isVisible())
						return;
					// execute() runs before the hide because hiding releases the blocked modal
					// caller, which then finds the job already done.
					execute();
					setVisible(false);
				}
			});
		}
		catch (Exception e)
		{
			handleException(e);
		}
	}

	/**
	 * Starts a new ten second countdown. Call it before each setVisible(true).
	 */
	public void startTimer()
	{
		// Earlier countdown threads are not stopped. They wake up, see that thisThread has
		// changed, and return.
		thisThread = new Thread(this);
		thisThread.start();
	}
}

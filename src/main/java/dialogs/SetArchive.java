/*
 * Shows a modal dialog with seven mutually exclusive interval check boxes, from 1 minute to 2
 * hours. It displays the archive period read from the device through the shared serial_2 link and
 * writes a new one back. initialize builds everything: each getter creates its control once, the
 * GridBagLayout panel places them, the dialog is centered, the boxes are grouped, and the box
 * matching the device's reported minutes is selected. OK and Cancel clicks pass through
 * EventHandler into wrappers that report any Throwable. OK asks for confirmation, hides the dialog
 * and sends the chosen box as an index code from 0 to 6. Only the no-argument and single-Frame
 * constructors run initialize.
 */
package dialogs;

import globals.Globals;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import serial.PortException;

public class SetArchive extends JDialog implements Globals
{
	/**
	 * Created in initialize after the panel is built; it lets at most one box be selected, so the
	 * selection read in setArchivePeriod names a single interval.
	 */
	private ButtonGroup group;
	private JPanel mainPanel = null;

	/**
	 * Dispatches by comparing the event source with the cached buttons; this works because
	 * getOkBTN and getCancelBTN return the same instance on every call.
	 */
	class EventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == SetArchive.this.getOkBTN())
				handleOkAction(e);
			if (e.getSource() == SetArchive.this.getCancelBTN())
				handleCancelAction(e);
		}
	}
	/**
	 * The one listener shared by both buttons, attached in initConnections.
	 */
	EventHandler eventHandler = new EventHandler();
	private JCheckBox oneMinuteCB = null;
	private JButton cancelButton = null;
	private JCheckBox fiveMinuteCB = null;
	private JButton okButton = null;
	private JCheckBox tenMinuteCB = null;
	private JCheckBox fifteenMinuteCB = null;
	private JCheckBox thirtyMinuteCB = null;
	private JCheckBox oneHourCB = null;
	private JCheckBox twoHourCB = null;

	/**
	 * Builds the whole dialog, so the serial port must already be open, as main does before
	 * constructing it, because initialize reads the period from the device.
	 */
	public SetArchive()
	{
		initialize();
	}

	public SetArchive(Dialog owner)
	{
		super(owner);
	}

	public SetArchive(Dialog owner, String title)
	{
		super(owner, title);
	}

	public SetArchive(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SetArchive(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Like the no-argument constructor, this builds the dialog and queries the device, with the
	 * given frame as owner.
	 */
	public SetArchive(Frame owner)
	{
		super(owner);
		initialize();
	}

	public SetArchive(Frame owner, String title)
	{
		super(owner, title);
	}

	public SetArchive(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SetArchive(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Only hides the dialog; nothing is sent to the device, so the stored period is unchanged.
	 */
	public void cancelBTN_ActionPerformed(ActionEvent actionEvent)
	{
		setVisible(false);
	}

	/**
	 * Catches any Throwable from the OK path, including failures from the serial call, and shows
	 * it instead of letting it escape into the event thread.
	 */
	private void handleOkAction(ActionEvent event)
	{
		try
		{
			okBTN_ActionPerformed(event);
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void handleCancelAction(ActionEvent event)
	{
		try
		{
			cancelBTN_ActionPerformed(event);
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	/**
	 * Lazily creates the button on first call and returns that same instance afterwards; if setup
	 * throws, the error is shown and the partly configured button is still returned.
	 */
	public JButton getCancelBTN()
	{
		if (cancelButton == null)
		{
			try
			{
				cancelButton = new JButton();
				cancelButton.setName("CancelBTN");
				cancelButton.setLocation(new java.awt.Point(132, 227));
				cancelButton.setMnemonic( KeyEvent.VK_C);
				cancelButton.setText("Cancel");
				cancelButton.setMaximumSize(new java.awt.Dimension(73, 27));
				cancelButton.setActionCommand("Cancel");
				// These absolute bounds are replaced once GridBagLayout lays out the panel; the
				// grid constraints in getMainPanel decide the real position.
				cancelButton.setBounds(new java.awt.Rectangle(132, 227, 85, 27));
				cancelButton.setMinimumSize(new java.awt.Dimension(73, 27));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return cancelButton;
	}

	/**
	 * Each check box getter follows the same create-once pattern; its text and action command both
	 * name the interval it stands for.
	 */
	private JCheckBox getFifteenMinuteCB()
	{
		if (fifteenMinuteCB == null)
		{
			try
			{
				fifteenMinuteCB = new JCheckBox();
				fifteenMinuteCB.setName("FifteenMinuteCB");
				fifteenMinuteCB.setLocation(new java.awt.Point(29, 129));
				fifteenMinuteCB.setText("15 min");
				fifteenMinuteCB.setMaximumSize(new java.awt.Dimension(63, 25));
				fifteenMinuteCB.setActionCommand("15 min");
				fifteenMinuteCB.setBounds(new java.awt.Rectangle(29, 129, 97, 25));
				fifteenMinuteCB.setMinimumSize(new java.awt.Dimension(63, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return fifteenMinuteCB;
	}

	private JCheckBox getFiveMinuteCB()
	{
		if (fiveMinuteCB == null)
		{
			try
			{
				fiveMinuteCB = new JCheckBox();
				fiveMinuteCB.setName("FiveMinuteCB");
				fiveMinuteCB.setLocation(new java.awt.Point(29, 56));
				fiveMinuteCB.setText("5 min");
				fiveMinuteCB.setMaximumSize(new java.awt.Dimension(56, 25));
				fiveMinuteCB.setActionCommand("5 min");
				fiveMinuteCB.setBounds(new java.awt.Rectangle(29, 56, 97, 25));
				fiveMinuteCB.setMinimumSize(new java.awt.Dimension(56, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return fiveMinuteCB;
	}

	public JButton getOkBTN()
	{
		if (okButton == null)
		{
			try
			{
				okButton = new JButton();
				okButton.setName("OkBTN");
				okButton.setLocation(new java.awt.Point(132, 184));
				okButton.setMnemonic( KeyEvent.VK_O);
				okButton.setText("Ok");
				okButton.setMaximumSize(new java.awt.Dimension(51, 27));
				okButton.setActionCommand("Ok");
				okButton.setBounds(new java.awt.Rectangle(132, 184, 85, 27));
				okButton.setMinimumSize(new java.awt.Dimension(51, 27));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return okButton;
	}

	private JCheckBox getOneHourCB()
	{
		if (oneHourCB == null)
		{
			try
			{
				oneHourCB = new JCheckBox();
				oneHourCB.setName("OneHourCB");
				oneHourCB.setLocation(new java.awt.Point(29, 197));
				oneHourCB.setText("1 hr");
				oneHourCB.setMaximumSize(new java.awt.Dimension(47, 25));
				oneHourCB.setActionCommand("1 hr");
				oneHourCB.setBounds(new java.awt.Rectangle(29, 197, 97, 25));
				oneHourCB.setMinimumSize(new java.awt.Dimension(47, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return oneHourCB;
	}

	private JCheckBox getOneMinuteCB()
	{
		if (oneMinuteCB == null)
		{
			try
			{
				oneMinuteCB = new JCheckBox();
				oneMinuteCB.setName("OneMinuteCB");
				oneMinuteCB.setLocation(new java.awt.Point(29, 19));
				oneMinuteCB.setText("1 min");
				oneMinuteCB.setMaximumSize(new java.awt.Dimension(56, 25));
				oneMinuteCB.setActionCommand("1 min");
				oneMinuteCB.setBounds(new java.awt.Rectangle(29, 19, 97, 25));
				oneMinuteCB.setMinimumSize(new java.awt.Dimension(56, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return oneMinuteCB;
	}

	/**
	 * Assigns the field before adding children, so the nested getMainPanel() calls below return
	 * this same panel instead of creating it again.
	 */
	private JPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			try
			{
				mainPanel = new JPanel();
				mainPanel.setName("SetArchiveContentPane1");
				mainPanel.setLayout(new GridBagLayout());
				mainPanel.setBounds(0, 0, 0, 0);
				mainPanel.setMinimumSize(new java.awt.Dimension(0, 0));

				// Column 2 holds the buttons and column 1 the seven boxes in rows 1 to 7; OK spans
				// rows 5 and 6 so that Cancel lands in row 7 beside the 2 hr box.
				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				constraintsOkBTN.gridx = 2; constraintsOkBTN.gridy = 5;
				constraintsOkBTN.gridheight = 2;
				constraintsOkBTN.ipadx = 34;
				constraintsOkBTN.insets = new Insets(27, 3, 13, 34);
				getMainPanel().add(getOkBTN(), constraintsOkBTN);

				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 2; constraintsCancelBTN.gridy = 7;
				constraintsCancelBTN.ipadx = 12;
				constraintsCancelBTN.insets = new Insets(3, 3, 58, 34);
				getMainPanel().add(getCancelBTN(), constraintsCancelBTN);

				GridBagConstraints constraintsOneMinuteCB = new GridBagConstraints();
				constraintsOneMinuteCB.gridx = 1; constraintsOneMinuteCB.gridy = 1;
				constraintsOneMinuteCB.ipadx = 41;
				constraintsOneMinuteCB.insets = new Insets(35, 29, 6, 3);
				getMainPanel().add(getOneMinuteCB(), constraintsOneMinuteCB);

				GridBagConstraints constraintsFiveMinuteCB = new GridBagConstraints();
				constraintsFiveMinuteCB.gridx = 1; constraintsFiveMinuteCB.gridy = 2;
				constraintsFiveMinuteCB.ipadx = 41;
				constraintsFiveMinuteCB.insets = new Insets(6, 29, 5, 3);
				getMainPanel().add(getFiveMinuteCB(), constraintsFiveMinuteCB);

				GridBagConstraints constraintsTenMinuteCB = new GridBagConstraints();
				constraintsTenMinuteCB.gridx = 1; constraintsTenMinuteCB.gridy = 3;
				constraintsTenMinuteCB.ipadx = 34;
				constraintsTenMinuteCB.insets = new Insets(5, 29, 6, 3);
				getMainPanel().add(getTenMinuteCB(), constraintsTenMinuteCB);

				GridBagConstraints constraintsFifteenMinuteCB = new GridBagConstraints();
				constraintsFifteenMinuteCB.gridx = 1; constraintsFifteenMinuteCB.gridy = 4;
				constraintsFifteenMinuteCB.ipadx = 34;
				constraintsFifteenMinuteCB.insets = new Insets(7, 29, 3, 3);
				getMainPanel().add(getFifteenMinuteCB(), constraintsFifteenMinuteCB);

				GridBagConstraints constraintsThirtyMinuteCB = new GridBagConstraints();
				constraintsThirtyMinuteCB.gridx = 1; constraintsThirtyMinuteCB.gridy = 5;
				constraintsThirtyMinuteCB.ipadx = 34;
				constraintsThirtyMinuteCB.insets = new Insets(4, 29, 5, 3);
				getMainPanel().add(getThirtyMinuteCB(), constraintsThirtyMinuteCB);

				GridBagConstraints constraintsOneHourCB = new GridBagConstraints();
				constraintsOneHourCB.gridx = 1; constraintsOneHourCB.gridy = 6;
				constraintsOneHourCB.ipadx = 50;
				constraintsOneHourCB.insets = new Insets(6, 29, 2, 3);
				getMainPanel().add(getOneHourCB(), constraintsOneHourCB);

				GridBagConstraints constraintsTwoHourCB = new GridBagConstraints();
				constraintsTwoHourCB.gridx = 1; constraintsTwoHourCB.gridy = 7;
				constraintsTwoHourCB.ipadx = 50;
				constraintsTwoHourCB.insets = new Insets(8, 29, 55, 3);
				getMainPanel().add(getTwoHourCB(), constraintsTwoHourCB);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return mainPanel;
	}

	private JCheckBox getTenMinuteCB()
	{
		if (tenMinuteCB == null)
		{
			try
			{
				tenMinuteCB = new JCheckBox();
				tenMinuteCB.setName("TenMinuteCB");
				tenMinuteCB.setLocation(new java.awt.Point(29, 91));
				tenMinuteCB.setText("10 min");
				tenMinuteCB.setMaximumSize(new java.awt.Dimension(63, 25));
				tenMinuteCB.setActionCommand("10 min");
				tenMinuteCB.setBounds(new java.awt.Rectangle(29, 91, 97, 25));
				tenMinuteCB.setMinimumSize(new java.awt.Dimension(63, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return tenMinuteCB;
	}

	private JCheckBox getThirtyMinuteCB()
	{
		if (thirtyMinuteCB == null)
		{
			try
			{
				thirtyMinuteCB = new JCheckBox();
				thirtyMinuteCB.setName("ThirtyMinuteCB");
				thirtyMinuteCB.setLocation(new java.awt.Point(29, 161));
				thirtyMinuteCB.setText("30 min");
				thirtyMinuteCB.setMaximumSize(new java.awt.Dimension(63, 25));
				thirtyMinuteCB.setActionCommand("30 min");
				// The 30 minute box starts selected, so one box is already chosen before the
				// device value is applied; initialize replaces this selection when the device
				// reports another known period.
				thirtyMinuteCB.setSelected(true);
				thirtyMinuteCB.setBounds(new java.awt.Rectangle(29, 161, 97, 25));
				thirtyMinuteCB.setMinimumSize(new java.awt.Dimension(63, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return thirtyMinuteCB;
	}

	private JCheckBox getTwoHourCB()
	{
		if (twoHourCB == null)
		{
			try
			{
				twoHourCB = new JCheckBox();
				twoHourCB.setName("TwoHourCB");
				twoHourCB.setLocation(new java.awt.Point(29, 232));
				twoHourCB.setText("2 hr");
				twoHourCB.setMaximumSize(new java.awt.Dimension(47, 25));
				twoHourCB.setActionCommand("2 hr");
				twoHourCB.setBounds(new java.awt.Rectangle(29, 232, 97, 25));
				twoHourCB.setMinimumSize(new java.awt.Dimension(47, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return twoHourCB;
	}

	/**
	 * This reports every exception passed to it, so failures during building and in button
	 * handlers reach the user.
	 */
	private void handleException(Throwable exception)
	{
		// Prints the trace to standard error, then shows the message in a modal error box parented
		// to this dialog.
		exception.printStackTrace();
		JOptionPane.showMessageDialog(this, exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Called from initialize after the content pane is set, so both buttons already exist when the
	 * listener is attached.
	 */
	private void initConnections() throws Exception
	{
		getOkBTN().addActionListener(eventHandler);
		getCancelBTN().addActionListener(eventHandler);
	}

	private void initialize()
	{
		try
		{
			setName("SetArchive");
			// Closing the window disposes the dialog, while Cancel and OK only hide it.
			setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE);
			setTitle("Set Archive Interval");
			setModal(true);
			setBounds(new java.awt.Rectangle(0, 0, 251, 312));
			// This size overrides the width and height given by setBounds just above; the screen
			// centering below uses it.
			setSize(267, 330);
			setResizable(false);
			setContentPane(getMainPanel());
			initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Centers horizontally and places the dialog one third of the way down; on a 1920 by 1080
		// screen a 267 by 330 dialog goes to x = (1920 - 267) / 2 = 826 and y = (1080 - 330) / 3 =
		// 250. A dialog larger than the screen is clamped first, so the offsets never go negative.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 3);

		// The group is filled after the boxes exist, so selecting one box below clears the default
		// 30 minute selection.
		group = new ButtonGroup();
		group.add(getOneMinuteCB());
		group.add(getFiveMinuteCB());
		group.add(getTenMinuteCB());
		group.add(getFifteenMinuteCB());
		group.add(getThirtyMinuteCB());
		group.add(getOneHourCB());
		group.add(getTwoHourCB());
		
		// Shows the wait cursor on the owner while the device is queried; the default cursor is
		// restored at the end of the method.
		getParent().setCursor(waitCursor);
		// The device reports the period in minutes, which differs from the index code that
		// setArchivePeriod writes; for example 60 selects the 1 hr box, while writing 1 hr sends
		// code 5.
		int intervalCode = serial_2.getArchivePeriod();
		switch (intervalCode)
		{
			case 1:
				getOneMinuteCB().setSelected(true);
				break;

			case 5:
				getFiveMinuteCB().setSelected(true);
				break;

			case 10:
				getTenMinuteCB().setSelected(true);
				break;

			case 15:
				getFifteenMinuteCB().setSelected(true);
				break;

			case 30:
				getThirtyMinuteCB().setSelected(true);
				break;

			case 60:
				getOneHourCB().setSelected(true);
				break;

			case 120:
				getTwoHourCB().setSelected(true);
				break;

			// An unlisted value leaves the earlier selection, normally 30 min, in place and shows
			// error -10 through PortException.
			default:
				PortException.showError(-10);
				break;
		}

		getParent().setCursor(defaultCursor);
	}

	public static void main(String[] args)
	{
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			SetArchive aSetArchive;
			// The port is opened before construction because the constructor reads the period from
			// the device.
			serial_2.openPort();
			aSetArchive = new SetArchive();
			aSetArchive.setModal(true);
			// Closing this window closes the port and ends the program, which lets the dialog run
			// on its own.
			aSetArchive.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					Globals.serial_2.closePort();
					System.exit(0);
				}
			} );

			aSetArchive.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	public void okBTN_ActionPerformed(ActionEvent actionEvent)
	{
		setArchivePeriod();
	}

	/**
	 * Returns true only when the user confirms and the device accepts the new code; declining the
	 * warning or a -1 result from setArchiveInterval returns false.
	 */
	public boolean setArchivePeriod()
	{
		int intervalCode = -1;
		int answer = 0;
		answer = JOptionPane.showConfirmDialog(this,
			"This operation will clear the archive memory.", "Warning",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

		// The dialog is hidden whatever the user answers, so a declined warning also closes it
		// without changes.
		setVisible(false);
		// Only an explicit OK may clear the archive; cancel or closing the dialog aborts
		if (answer != JOptionPane.OK_OPTION)
			return false;

		// Maps the selected box to an index code in display order; for example, 30 min gives 4 and
		// 2 hr gives 6. Code -1 is sent only if no box is selected.
		if (getOneMinuteCB().isSelected())
			intervalCode = 0;
		if (getFiveMinuteCB().isSelected())
			intervalCode = 1;
		if (getTenMinuteCB().isSelected())
			intervalCode = 2;
		if (getFifteenMinuteCB().isSelected())
			intervalCode = 3;
		if (getThirtyMinuteCB().isSelected())
			intervalCode = 4;
		if (getOneHourCB().isSelected())
			intervalCode = 5;
		if (getTwoHourCB().isSelected())
			intervalCode = 6;

		// A -1 from the device call signals failure; any other result counts as success.
		if (serial_2.setArchiveInterval(intervalCode) == -1)
			return false;
		else
			return true;
	}
}

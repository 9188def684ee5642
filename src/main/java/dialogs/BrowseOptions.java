package dialogs;

import datetime.DateTime;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Base dialog for choosing days, months and years of the weather database. The subclasses
 * (delete, export, print, copy records) act on the selection in onOk().
 */
public abstract class BrowseOptions extends javax.swing.JDialog implements globals.Globals
{
	/**
	 * Scratch text for the subclasses' error messages.
	 */
	protected String tmpStr;
	private JPanel ivjJDialogContentPane = null;
	private JButton ivjOkBTN = null;
	private JButton ivjCancelBTN = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JList ivjJList1 = null;
	private JList ivjJList2 = null;
	private JList ivjJList3 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JScrollPane ivjJScrollPane2 = null;
	private JScrollPane ivjJScrollPane3 = null;
	/**
	 * One listener serves both buttons and dispatches on the event source. Each branch goes
	 * through a connEtoC wrapper, so an exception from a handler is dropped there and never
	 * reaches Swing.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			if (e.getSource() == BrowseOptions.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == BrowseOptions.this.getCancelBTN())
				connEtoC2(e);
		}
	}
	/**
	 * Created by the field initializer, which runs before any constructor body calls initialize(),
	 * so initConnections() always finds it set.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * None of the constructors fills the lists; the subclasses call addDates() themselves.
	 */
	public BrowseOptions()
	{
		super();
		initialize();
	}

	public BrowseOptions(Dialog owner)
	{
		super(owner);
		initialize();
	}

	public BrowseOptions(Dialog owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public BrowseOptions(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public BrowseOptions(Dialog owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	public BrowseOptions(Frame owner)
	{
		super(owner);
		initialize();
	}

	public BrowseOptions(Frame owner, String title)
	{
		super(owner, title);
		initialize();
	}

	public BrowseOptions(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		initialize();
	}

	public BrowseOptions(Frame owner, boolean modal)
	{
		super(owner, modal);
		initialize();
	}

	/**
	 * Fills the three lists from the days in the open database: each day as the short date
	 * string, each month as "MM-YY" and each year as "YYYY", in database order. Each call replaces
	 * what the lists showed before.
	 */
	public void addDates()
	{
		DateTime aDate = new DateTime();
		// Vectors, because setListData takes a Vector directly.
		Vector days = new Vector(), months = new Vector(), years = new Vector();
		String str;

		// An empty database leaves all three lists empty.
		for (int i = 0; i < wdb.dateList.size(); i++)
		{
			// getDate(i) loads entry i into the month, day and year fields of wdb.dateList.
			wdb.dateList.getDate(i);
			aDate.setDate(wdb.dateList.month, wdb.dateList.day, wdb.dateList.year);
			days.addElement(aDate.getDateStr());

			// Months and years are listed once each, at their first day.
			str = String.format("%02d-%02d", wdb.dateList.month, DateTime.twoDigitYear(wdb.dateList.year));
			// contains() compares the formatted strings, so two days share a month entry only when
			// both the month and twoDigitYear(year) match. %02d pads to two digits, so month 3
			// prints as 03.
			if (!months.contains(str))
				months.addElement(str);

			// Years use the full number, not the two-digit form of the month key.
			str = String.valueOf(wdb.dateList.year);
			if (!years.contains(str))
				years.addElement(str);
		}

		// setListData installs a new model, which also clears any earlier selection in that list.
		getJList1().setListData(days);
		getJList2().setListData(months);
		getJList3().setListData(years);
	}

	/**
	 * Hide the dialog when Cancel is pressed.
	 */
	public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		setVisible(false);
	}

	/**
	 * Anything thrown by the Ok handler, including from a subclass's onOk(), ends in
	 * handleException, which does nothing, so the dialog simply stays open.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1)
	{
		try
		{
			okBTN_ActionPerformed(arg1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1)
	{
		try
		{
			cancelBTN_ActionPerformed(arg1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Return the CancelBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getCancelBTN()
	{
		// Built on the first call and cached. Every later call returns the same button, and the
		// event handler's == comparison depends on that.
		if (ivjCancelBTN == null)
		{
			try
			{
				ivjCancelBTN = new javax.swing.JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setText("Cancel");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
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

				// Row 0 holds the three captions, row 1 the three lists (days, months, years) and
				// the Ok/Cancel column sits to their right.
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new java.awt.Insets(10, 10, 2, 4);
				// The field is already set here, so this nested getter call returns the panel
				// being built rather than creating another.
				getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 1; constraintsJLabel2.gridy = 0;
				constraintsJLabel2.insets = new java.awt.Insets(10, 4, 2, 4);
				getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 2; constraintsJLabel3.gridy = 0;
				constraintsJLabel3.insets = new java.awt.Insets(10, 4, 2, 4);
				getJDialogContentPane().add(getJLabel3(), constraintsJLabel3);

				java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
				constraintsJScrollPane1.gridx = 0; constraintsJScrollPane1.gridy = 1;
				// Each list spans rows 1 and 2, so Ok (row 1) and Cancel (row 2) stand beside it.
				// Cancel's weighty of 1.0 takes the spare height of row 2, and with the NORTH
				// anchors this keeps both buttons at the top.
				constraintsJScrollPane1.gridheight = 2;
				constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
				// The three lists share extra width equally; the button column has no weight and
				// stays as wide as the buttons.
				constraintsJScrollPane1.weightx = 1.0;
				constraintsJScrollPane1.weighty = 1.0;
				constraintsJScrollPane1.insets = new java.awt.Insets(2, 10, 10, 4);
				getJDialogContentPane().add(getJScrollPane1(), constraintsJScrollPane1);

				java.awt.GridBagConstraints constraintsJScrollPane2 = new java.awt.GridBagConstraints();
				constraintsJScrollPane2.gridx = 1; constraintsJScrollPane2.gridy = 1;
				constraintsJScrollPane2.gridheight = 2;
				constraintsJScrollPane2.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJScrollPane2.weightx = 1.0;
				constraintsJScrollPane2.weighty = 1.0;
				constraintsJScrollPane2.insets = new java.awt.Insets(2, 4, 10, 4);
				getJDialogContentPane().add(getJScrollPane2(), constraintsJScrollPane2);

				java.awt.GridBagConstraints constraintsJScrollPane3 = new java.awt.GridBagConstraints();
				constraintsJScrollPane3.gridx = 2; constraintsJScrollPane3.gridy = 1;
				constraintsJScrollPane3.gridheight = 2;
				constraintsJScrollPane3.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJScrollPane3.weightx = 1.0;
				constraintsJScrollPane3.weighty = 1.0;
				constraintsJScrollPane3.insets = new java.awt.Insets(2, 4, 10, 4);
				getJDialogContentPane().add(getJScrollPane3(), constraintsJScrollPane3);

				java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
				constraintsOkBTN.gridx = 3; constraintsOkBTN.gridy = 1;
				constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsOkBTN.anchor = java.awt.GridBagConstraints.NORTH;
				constraintsOkBTN.insets = new java.awt.Insets(2, 4, 4, 10);
				getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

				java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
				constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 2;
				constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsCancelBTN.anchor = java.awt.GridBagConstraints.NORTH;
				constraintsCancelBTN.weighty = 1.0;
				constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 10, 10);
				getJDialogContentPane().add(getCancelBTN(), constraintsCancelBTN);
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
	private javax.swing.JLabel getJLabel1()
	{
		if (ivjJLabel1 == null)
		{
			try
			{
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Days");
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
	private javax.swing.JLabel getJLabel2()
	{
		if (ivjJLabel2 == null)
		{
			try
			{
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Months");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JLabel3 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel3()
	{
		if (ivjJLabel3 == null)
		{
			try
			{
				ivjJLabel3 = new javax.swing.JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("Years");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	/**
	 * Return the JList1 property value: the days.
	 * @return javax.swing.JList
	 */
	public javax.swing.JList getJList1()
	{
		if (ivjJList1 == null)
		{
			try
			{
				ivjJList1 = new javax.swing.JList();
				ivjJList1.setName("JList1");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJList1;
	}

	/**
	 * Return the JList2 property value: the months.
	 * @return javax.swing.JList
	 */
	public javax.swing.JList getJList2()
	{
		if (ivjJList2 == null)
		{
			try
			{
				ivjJList2 = new javax.swing.JList();
				ivjJList2.setName("JList2");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJList2;
	}

	/**
	 * Return the JList3 property value: the years.
	 * @return javax.swing.JList
	 */
	public javax.swing.JList getJList3()
	{
		if (ivjJList3 == null)
		{
			try
			{
				ivjJList3 = new javax.swing.JList();
				ivjJList3.setName("JList3");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJList3;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1()
	{
		if (ivjJScrollPane1 == null)
		{
			try
			{
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				// ivjJScrollPane1 is already set here, so the nested call returns this same pane.
				getJScrollPane1().setViewportView(getJList1());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the JScrollPane2 property value.
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane2()
	{
		if (ivjJScrollPane2 == null)
		{
			try
			{
				ivjJScrollPane2 = new javax.swing.JScrollPane();
				ivjJScrollPane2.setName("JScrollPane2");
				getJScrollPane2().setViewportView(getJList2());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane2;
	}

	/**
	 * Return the JScrollPane3 property value.
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane3()
	{
		if (ivjJScrollPane3 == null)
		{
			try
			{
				ivjJScrollPane3 = new javax.swing.JScrollPane();
				ivjJScrollPane3.setName("JScrollPane3");
				getJScrollPane3().setViewportView(getJList3());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane3;
	}

	/**
	 * Return the OkBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getOkBTN()
	{
		if (ivjOkBTN == null)
		{
			try
			{
				ivjOkBTN = new javax.swing.JButton();
				ivjOkBTN.setName("OkBTN");
				ivjOkBTN.setText("Ok");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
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
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			setName("BrowseOptions");
			// Closing the window disposes the dialog without going through Ok or Cancel, so onOk()
			// is not called.
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			// Modal: the caller's setVisible(true) does not return until Ok or Cancel hides the
			// dialog.
			setModal(true);
			setSize(460, 330);
			setContentPane(getJDialogContentPane());
			initConnections();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// center the dialog on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize() returns a copy, so the clamping below changes only the position math, not the
		// dialog.
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;

		// Putting a third of the spare height above the dialog places it above centre. For a
		// 1920x1080 screen and the 460x330 dialog: x = (1920-460)/2 = 730, y = (1080-330)/3 = 250.
		// The clamping keeps both at 0 or more when the dialog is larger than the screen.
		setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
	}

	/**
	 * Ok hides the dialog only when onOk() accepts the selection.
	 */
	public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		if (onOk())
			setVisible(false);
	}

	/**
	 * Acts on the selected days, months and years.
	 * @return true to close the dialog, false to keep it open
	 */
	public abstract boolean onOk();
}

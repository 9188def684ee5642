package dialogs;

import datetime.DateTime;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lets the user pick one day of the open weather database.
 */
public class ChooseDate extends javax.swing.JDialog implements globals.Globals
{
	/**
	 * The day chosen with Ok; null until then and after Cancel.
	 */
	private DateTime selectedDate = null;
	private JPanel ivjJDialogContentPane = null;
	private JButton ivjCancelBTN = null;
	private JList ivjDateList = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JButton ivjOkBTN = null;
	/**
	 * Closing the window counts as Cancel.
	 */
	class IvjEventHandler extends java.awt.event.WindowAdapter implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			if (e.getSource() == ChooseDate.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == ChooseDate.this.getCancelBTN())
				connEtoC2(e);
		}
		public void windowClosing(java.awt.event.WindowEvent e)
		{
			if (e.getSource() == ChooseDate.this)
				connEtoC2(null);
		}
	}
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * ChooseDate constructor comment.
	 * @param owner java.awt.Frame
	 */
	public ChooseDate(Frame owner)
	{
		super(owner);
		initialize();
	}

	/**
	 * Add the days of the open database to the list.
	 */
	private void addDates()
	{
		DateTime aDate = new DateTime();
		Vector list = new Vector();

		for (int i = 0; i < wdb.dateList.size(); i++)
		{
			// getDate(i) loads entry i into the month, day and year fields of wdb.dateList.
			wdb.dateList.getDate(i);
			aDate.setDate(wdb.dateList.month, wdb.dateList.day, wdb.dateList.year);
			list.addElement(aDate.getDateStr());
		}

		// Index i here must stay entry i of wdb.dateList, because okBTN_ActionPerformed maps the
		// selected index straight back to the database.
		getDateList().setListData(list);
	}

	/**
	 * Cancel leaves no date chosen: both the list selection and the selected date are cleared.
	 */
	public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		getDateList().clearSelection();
		selectedDate = null;
		setVisible(false);
	}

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
	 * Return the DateList property value.
	 * @return javax.swing.JList
	 */
	public javax.swing.JList getDateList()
	{
		if (ivjDateList == null)
		{
			try
			{
				ivjDateList = new javax.swing.JList();
				ivjDateList.setName("DateList");
				// Single selection, so getSelectedIndex() names the one chosen day.
				ivjDateList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
				ivjDateList.setBounds(0, 0, 160, 120);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDateList;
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

				// The list spans rows 0-1 of column 0. Ok and Cancel sit in column 1, rows 0 and 1.
				java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
				constraintsJScrollPane1.gridx = 0; constraintsJScrollPane1.gridy = 0;
				constraintsJScrollPane1.gridheight = 2;
				constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJScrollPane1.weightx = 1.0;
				constraintsJScrollPane1.weighty = 1.0;
				constraintsJScrollPane1.insets = new java.awt.Insets(10, 10, 10, 10);
				getJDialogContentPane().add(getJScrollPane1(), constraintsJScrollPane1);

				java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
				constraintsOkBTN.gridx = 1; constraintsOkBTN.gridy = 0;
				constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsOkBTN.insets = new java.awt.Insets(50, 4, 4, 4);
				getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

				java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
				constraintsCancelBTN.gridx = 1; constraintsCancelBTN.gridy = 1;
				constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 150, 4);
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
				getJScrollPane1().setViewportView(getDateList());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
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
	 * The day chosen with Ok.
	 * @return the chosen day, or null when none was chosen
	 */
	public DateTime getSelectedDate()
	{
		return selectedDate;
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
		this.addWindowListener(ivjEventHandler);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			setName("ChooseDate");
			// On close, windowClosing runs the Cancel path first, so the date is cleared before
			// the dialog is disposed.
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setModal(true);
			setTitle("Choose Date");
			setSize(342, 394);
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

		// Integer division. On a 1920x1080 screen the 342x394 dialog lands at x = 789, y = 686/3 =
		// 228.
		setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
		// The list is filled once, when the dialog is built. Days added to the database later
		// appear only in a new ChooseDate.
		addDates();
	}

	/**
	 * Ok takes the selected day, if any, and hides the dialog.
	 */
	public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		// With nothing selected, Ok just hides the dialog and selectedDate keeps its previous
		// value. That value is null unless an earlier Ok on this dialog set it.
		if (getDateList().getSelectedIndex() != -1)
		{
			// The list holds one entry per wdb.dateList entry, in the same order.
			wdb.dateList.getDate(getDateList().getSelectedIndex());
			// A new DateTime each time, so a date handed out by an earlier getSelectedDate() is
			// not changed.
			selectedDate = new DateTime();
			selectedDate.setDate(wdb.dateList.month, wdb.dateList.day, wdb.dateList.year);
		}
		setVisible(false);
	}
}

/*
 * Shows a modal Swing dialog listing the degree-day entries stored as .dat files, and lets the
 * user add, open, delete and report on them. Two vectors are kept in step: listData holds the
 * display rows backing the JList, and degDayList holds each entry's file number as a Long. Each
 * row ends in "@$*" plus its file number, so the selected row can be mapped back to its file.
 * initialize() builds the panel, attaches one listener to the five buttons, centres the window and
 * loads the rows from disk. report() recomputes and saves every entry, filters them and writes
 * degdays.txt, and it records in showReport whether a report was written.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.ProgConfigData;
import globals.Round;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The wdb used in report() is not declared in this class or in JDialog, so it reaches this code as
 * a field of one of the two implemented interfaces.
 */
public class DegreeDays extends JDialog implements Globals, Constants
{
	/**
	 * Holds one entry chosen for the report, where degDaysLeft is alertTotal minus totalDegDays at
	 * the moment of selection.
	 */
	public class ReportRecord implements Cloneable
	{
		public long fileNo;
		public String name;
		public double degDaysLeft;
	}
	/**
	 * Set by reportBTN_ActionPerformed and read through showReport(), so the code that opened the
	 * dialog can tell whether degdays.txt was written.
	 */
	private boolean showReport = false;
		/**
		 * One handler instance serves all five buttons; initConnections() registers it.
		 */
		IvjEventHandler ivjEventHandler = new IvjEventHandler();
		/**
		 * File numbers of the loaded entries as Long objects, used by nextFileNo() to pick unused
		 * numbers and passed to DegDayEntry.
		 */
		Vector degDayList = new Vector();
		/**
		 * Shared working object for report(); read() returns a different object (or null), so the
		 * field is reassigned after each read.
		 */
		DegDayDataFile degDayData = new DegDayDataFile();
		/**
		 * Display rows in the same order as the JList, so a selected index is also an index into
		 * this vector.
		 */
		Vector listData = new Vector();
		private JLabel ivjJLabel1 = null;
		private javax.swing.JLabel ivjJLabel2 = null;
		private javax.swing.JScrollPane ivjJScrollPane1 = null;
		private javax.swing.JPanel ivjDegreeDaysContentPane1 = null;
		private javax.swing.JList ivjDegDayList = null;
		//This class will handle events for this dialog
		class IvjEventHandler implements java.awt.event.ActionListener 
		{
			/**
			 * Matching by identity works because each button getter creates its button once and
			 * returns that same instance afterwards.
			 */
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				if (e.getSource() == DegreeDays.this.getAddBTN())
					connEtoC1(e);
				if (e.getSource() == DegreeDays.this.getOpenBTN())
					connEtoC2(e);
				if (e.getSource() == DegreeDays.this.getDeleteBTN())
					connEtoC3(e);
				if (e.getSource() == DegreeDays.this.getReportBTN())
					connEtoC4(e);
				if (e.getSource() == DegreeDays.this.getDoneBTN())
					connEtoC5(e);
			};
		};
		private javax.swing.JButton ivjAddBTN = null;
		private javax.swing.JButton ivjDeleteBTN = null;
		private javax.swing.JButton ivjDoneBTN = null;
		private javax.swing.JButton ivjOpenBTN = null;
		private javax.swing.JButton ivjReportBTN = null;
/**
 * Only this constructor and DegreeDays(Frame) call initialize(), so only they build components,
 * wire buttons and load rows.
 */
public DegreeDays() {
	super();
	initialize();
}
/**
 * Like the other owner, title and modal variants, this constructor skips initialize(), so the
 * dialog has no content pane set up, no listeners and no rows.
 */
public DegreeDays(Dialog owner) 
{
	super(owner);
}
public DegreeDays(Dialog owner, String title) 
{
	super(owner, title);
}
public DegreeDays(Dialog owner, String title, boolean modal) 
{
	super(owner, title, modal);
}
public DegreeDays(Dialog owner, boolean modal) 
{
	super(owner, modal);
}
public DegreeDays(Frame owner) 
{
	super(owner);
	initialize();
}
public DegreeDays(Frame owner, String title) 
{
	super(owner, title);
}
public DegreeDays(Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
}
public DegreeDays(Frame owner, boolean modal) 
{
	super(owner, modal);
}
/**
 * Opens DegDayEntry again and again for new entries until the user cancels. It returns false only
 * when nextFileNo() finds no free number; a cancel returns true.
 */
public boolean add()
{
	DegDayEntry d = new DegDayEntry();
	// The entry dialog receives the same Vector object, so each number appended at the end of a
	// pass is visible to it on the next pass.
	d.degDayList = degDayList;
	d.newDegDay = 1;
	do {
		// A fresh number is fetched on every pass because the previous pass appended its number;
		// for example, with {1, 2} the first pass gets 3 and the next pass gets 4.
		if ((d.fileNo = nextFileNo()) < 0L) {
			JOptionPane.showMessageDialog(this, "Could not determine unique deg. day no.", "Error", JOptionPane.ERROR_MESSAGE);	
			return false;
		}
		d.degDayData.fileNo = d.fileNo;
		d.reset();
		d.setVisible(true);
		// The only way out of the loop is one of the returns, because the while condition is
		// reached only when the dialog was not cancelled.
		if (d.isCancelled())
			return true;
		addName(d.degDayData);
		// Appending here keeps degDayList matched to the row added by addName() and makes the next
		// nextFileNo() call skip this number.
		degDayList.addElement(new Long(d.degDayData.fileNo));
	} while(d.isCancelled() == false);
	return true;
}
/**
 * @param actionEvent java.awt.event.ActionEvent
 */
public void addBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	add();
	return;
}
/**
 * Loads one list row for every .dat file in the data directory. A file that cannot be read is reported
 * and skipped, so one bad file does not stop the rest from loading.
 */
public boolean addDegDayNames()
{
	// Only the pathName of this fresh object is used at first, as the directory to scan; the
	// variable is reassigned by read() inside the loop.
	DegDayDataFile degDayData = new DegDayDataFile();
	int n = 0;
	File f = new File(degDayData.pathName);
	String[] files = f.list();
	for (int i = 0; i < files.length; i++) {
		// Only the .dat files are entries; the .txt note files beside them are skipped.
		if (!files[i].endsWith(".dat"))
			continue;
		// read(name) returns the loaded data or null; after a null, a fresh object is made so the
		// next iteration still has something to call read() on.
		degDayData = degDayData.read(files[i]);
		if (degDayData == null) {
			JOptionPane.showMessageDialog(this, "Could not read degree day file.", "Error", JOptionPane.ERROR_MESSAGE);
			degDayData = new DegDayDataFile();
			continue;
		}
		// addName() returns true on every path, so in practice this check never ends the load
		// early.
		if (addName(degDayData) == false)
			return false;
		degDayList.addElement(new Long(degDayData.fileNo));
	}
	return true;
}
/**
 * Builds one display row: the name cut to 25 characters and padded so the date always starts at
 * column 29, then 101 spaces, "@$*" and the file number. For example, "Corn" gets 25 padding
 * spaces (4 + 21). The whole listData is then pushed to the JList again.
 */
public boolean addName(DegDayDataFile degDayData)
{
	DateTime aDate = new DateTime();
	String tmpStr2 = degDayData.name;
	if (tmpStr2.length() > 25)
		tmpStr2 = tmpStr2.substring(0, 25);
	aDate.setDate(degDayData.startDate);
	String pad = "    ";
	// pad starts at four spaces and gains 25 minus the name length, so the name and pad together
	// are always 29 characters.
	for (int i = 0; i < (25 - tmpStr2.length()); i++)
		pad += " ";
	String space = " ";
	// The 101 spaces move the file number past the visible width, and the horizontal scroll bar is
	// turned off in getJScrollPane1(), so the number stays out of view.
	for (int i = 0; i < 100; i++)
		space += " ";
	// The file number follows the delimiter, pushed past the visible part of the entry.
	listData.addElement(tmpStr2 + pad + aDate.getDateStr() + space + "@$*" + degDayData.fileNo);
	getDegDayList().setListData(listData);
	return true;
}
/**
 * connEtoC1:  (AddBTN.action.actionPerformed(java.awt.event.ActionEvent) --> DegreeDays.addBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		this.addBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		// handleException has an empty body, so any Throwable raised by a button action is
		// discarded and the dialog stays open.
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (OpenBTN.action.actionPerformed(java.awt.event.ActionEvent) --> DegreeDays.openBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1) {
	try {
		this.openBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (DeleteBTN.action.actionPerformed(java.awt.event.ActionEvent) --> DegreeDays.deleteBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(ActionEvent arg1) {
	try {
		this.deleteBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (ReportBTN.action.actionPerformed(java.awt.event.ActionEvent) --> DegreeDays.reportBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(ActionEvent arg1) {
	try {
		this.reportBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC5:  (DoneBTN.action.actionPerformed(java.awt.event.ActionEvent) --> DegreeDays.doneBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC5(ActionEvent arg1) {
	try {
		this.doneBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns false when there are no entries or when the selected entry's file cannot be read. It
 * returns true when nothing is selected or when the user answers No.
 */
public boolean delete()
{
	long i;
	DegDayDataFile degDayData = new DegDayDataFile();

	if (degDayList.size() == 0) {
		JOptionPane.showMessageDialog(this, "You have no deg. days to delete.", "Error", JOptionPane.ERROR_MESSAGE);	
		return false;
	}
	i = getDegDayList().getSelectedIndex();
	if (i >= 0) {
		String tmpStr = (String) listData.elementAt((int) i);
		// The number is the text after the last "@$*"; a row ending in "@$*12" gives file number
		// 12.
		int index = tmpStr.lastIndexOf("@$*");
		degDayData.fileNo = Integer.parseInt(tmpStr.substring(index + 3, tmpStr.length()));
		degDayData = degDayData.read();
		if (degDayData == null) {
			JOptionPane.showMessageDialog(this, "Could not read degree day file.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		int answer = JOptionPane.showConfirmDialog(this, "Remove " + degDayData.name + " from the disk?", "Remove Data", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.YES_OPTION) {
			// The file is removed from disk first, then the matching element is removed from each
			// vector so they stay in step with the JList.
			degDayData.remove();
			// removeElement matches by equals, so a new Long with the same value finds the stored
			// element.
			degDayList.removeElement(new Long(degDayData.fileNo));
			listData.removeElementAt((int) i);
			getDegDayList().setListData(listData);
		}
		if (degDayList.size() > 0) {
		}
	}
	return true;
}
/**
 * @param actionEvent java.awt.event.ActionEvent
 */
public void deleteBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	delete();
}
/**
 * @param actionEvent java.awt.event.ActionEvent
 */
public void doneBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setVisible(false);
}
/**
 * Opens DegDayEntry on the selected entry. newDegDay 0 together with setup() loads the existing
 * data, and the dialog gets a clone of degDayList so changes it makes to that vector do not reach
 * this one.
 */
public boolean edit()
{
	int i, index;
	DegDayEntry d = new DegDayEntry();

	if (degDayList.size() == 0) {
		JOptionPane.showMessageDialog(this, "You have no degree days to edit.", "Error", JOptionPane.ERROR_MESSAGE);	
		return false;
	}
	i = getDegDayList().getSelectedIndex();
	if (i >= 0) {
		String tmpStr = (String) listData.elementAt(i);
		index = tmpStr.lastIndexOf("@$*") + 3;
		// Same "@$*" parsing as in delete(): the digits after the last delimiter become the file
		// number.
		d.fileNo = Integer.parseInt(tmpStr.substring(index, tmpStr.length()));
		d.degDayList = (Vector) degDayList.clone();
		d.newDegDay = 0;
		if (!d.setup())
			return false;
		d.setVisible(true);
		// If the name or start date differs from the values the dialog started with, the row is
		// rebuilt; the name test compares String references.
		if (d.startName != d.degDayData.name
		|| d.fileStartDate != d.degDayData.startDate) {
			// The old row is removed by its exact text, and addName() appends the new row at the
			// end, so an edited entry moves to the bottom of the list.
			listData.removeElement(tmpStr);
			addName(d.degDayData);
		}
	} else {
		JOptionPane.showMessageDialog(this, "Please choose a degree day to edit.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	return true;
}
/**
 * Return the AddBTN property value.
 * @return javax.swing.JButton
 */
private JButton getAddBTN() {
	// Created once on first use; later calls return the same button, which the identity checks in
	// IvjEventHandler depend on.
	if (ivjAddBTN == null) {
		try {
			ivjAddBTN = new javax.swing.JButton();
			ivjAddBTN.setName("AddBTN");
			ivjAddBTN.setLocation(new java.awt.Point(326, 51));
			ivjAddBTN.setMnemonic(java.awt.event.KeyEvent.VK_A);
			ivjAddBTN.setText("Add");
			ivjAddBTN.setMaximumSize(new java.awt.Dimension(57, 27));
			ivjAddBTN.setActionCommand("Add");
			ivjAddBTN.setBounds(new java.awt.Rectangle(326, 51, 85, 27));
			ivjAddBTN.setBounds(326, 51, 85, 27);
			ivjAddBTN.setMinimumSize(new java.awt.Dimension(57, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAddBTN;
}
/**
 * Return the DegDayList property value.
 * @return javax.swing.JList
 */
private JList getDegDayList() {
	if (ivjDegDayList == null) {
		try {
			ivjDegDayList = new javax.swing.JList();
			ivjDegDayList.setName("DegDayList");
			ivjDegDayList.setBounds(0, 0, 160, 120);
			ivjDegDayList.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDegDayList;
}
/**
 * Return the DegreeDaysContentPane1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getDegreeDaysContentPane1() {
	if (ivjDegreeDaysContentPane1 == null) {
		try {
			ivjDegreeDaysContentPane1 = new javax.swing.JPanel();
			ivjDegreeDaysContentPane1.setName("DegreeDaysContentPane1");
			// With a null layout, each child is placed only by its own bounds, and the last
			// setBounds call in each getter decides its size.
			ivjDegreeDaysContentPane1.setLayout(null);
			ivjDegreeDaysContentPane1.setBounds(0, 0, 0, 0);
			ivjDegreeDaysContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));
			// Calling this getter from inside itself is harmless because the field was already
			// assigned, so the nested calls return it directly.
			getDegreeDaysContentPane1().add(getJLabel1(), getJLabel1().getName());
			getDegreeDaysContentPane1().add(getJLabel2(), getJLabel2().getName());
			getDegreeDaysContentPane1().add(getAddBTN(), getAddBTN().getName());
			getDegreeDaysContentPane1().add(getOpenBTN(), getOpenBTN().getName());
			getDegreeDaysContentPane1().add(getDeleteBTN(), getDeleteBTN().getName());
			getDegreeDaysContentPane1().add(getReportBTN(), getReportBTN().getName());
			getDegreeDaysContentPane1().add(getDoneBTN(), getDoneBTN().getName());
			getDegreeDaysContentPane1().add(getJScrollPane1(), getJScrollPane1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDegreeDaysContentPane1;
}
/**
 * Return the DeleteBTN property value.
 * @return javax.swing.JButton
 */
private JButton getDeleteBTN() {
	if (ivjDeleteBTN == null) {
		try {
			ivjDeleteBTN = new javax.swing.JButton();
			ivjDeleteBTN.setName("DeleteBTN");
			ivjDeleteBTN.setLocation(new java.awt.Point(326, 123));
			ivjDeleteBTN.setMnemonic(java.awt.event.KeyEvent.VK_D);
			ivjDeleteBTN.setText("Delete");
			ivjDeleteBTN.setMaximumSize(new java.awt.Dimension(71, 27));
			ivjDeleteBTN.setActionCommand("Delete");
			ivjDeleteBTN.setBounds(new java.awt.Rectangle(326, 123, 85, 27));
			ivjDeleteBTN.setBounds(326, 123, 85, 27);
			ivjDeleteBTN.setMinimumSize(new java.awt.Dimension(71, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDeleteBTN;
}
/**
 * Return the DoneBTN property value.
 * @return javax.swing.JButton
 */
private JButton getDoneBTN() {
	if (ivjDoneBTN == null) {
		try {
			ivjDoneBTN = new javax.swing.JButton();
			ivjDoneBTN.setName("DoneBTN");
			ivjDoneBTN.setLocation(new java.awt.Point(326, 193));
			ivjDoneBTN.setMnemonic(java.awt.event.KeyEvent.VK_D);
			ivjDoneBTN.setText("Done");
			ivjDoneBTN.setMaximumSize(new java.awt.Dimension(63, 27));
			ivjDoneBTN.setActionCommand("Done");
			ivjDoneBTN.setBounds(new java.awt.Rectangle(326, 193, 85, 27));
			ivjDoneBTN.setBounds(326, 193, 85, 27);
			ivjDoneBTN.setMinimumSize(new java.awt.Dimension(63, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDoneBTN;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() 
{
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setLocation(new java.awt.Point(39, 21));
			ivjJLabel1.setText("Name");
			ivjJLabel1.setMaximumSize(new java.awt.Dimension(33, 17));
			ivjJLabel1.setBounds(new java.awt.Rectangle(39, 21, 45, 17));
			ivjJLabel1.setBounds(39, 21, 45, 17);
			ivjJLabel1.setMinimumSize(new java.awt.Dimension(33, 17));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setLocation(new java.awt.Point(208, 21));
			ivjJLabel2.setText("Start Date");
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(57, 17));
			ivjJLabel2.setBounds(new java.awt.Rectangle(208, 21, 68, 17));
			ivjJLabel2.setBounds(208, 21, 68, 17);
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(57, 17));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane1() 
{
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setOpaque(true);
			ivjJScrollPane1.setLocation(new java.awt.Point(34, 51));
			ivjJScrollPane1.setBounds(new java.awt.Rectangle(34, 51, 245, 280));
			ivjJScrollPane1.setBounds(34, 51, 245, 280);
			// The nested getJScrollPane1() call returns the field already assigned above, so no
			// second scroll pane is made.
			getJScrollPane1().setViewportView(getDegDayList());
			// With no horizontal scroll bar, the long tail of each row, including the file number,
			// is clipped from view.
			ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Return the OpenBTN property value.
 * @return javax.swing.JButton
 */
private JButton getOpenBTN() {
	if (ivjOpenBTN == null) {
		try {
			ivjOpenBTN = new javax.swing.JButton();
			ivjOpenBTN.setName("OpenBTN");
			ivjOpenBTN.setLocation(new java.awt.Point(326, 87));
			ivjOpenBTN.setMnemonic(java.awt.event.KeyEvent.VK_O);
			ivjOpenBTN.setText("Open");
			ivjOpenBTN.setMaximumSize(new java.awt.Dimension(65, 27));
			ivjOpenBTN.setActionCommand("Open");
			ivjOpenBTN.setBounds(new java.awt.Rectangle(326, 87, 85, 27));
			ivjOpenBTN.setBounds(326, 87, 85, 27);
			ivjOpenBTN.setMinimumSize(new java.awt.Dimension(65, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOpenBTN;
}
/**
 * Return the ReportBTN property value.
 * @return javax.swing.JButton
 */
private JButton getReportBTN() {
	if (ivjReportBTN == null) {
		try {
			ivjReportBTN = new javax.swing.JButton();
			ivjReportBTN.setName("ReportBTN");
			ivjReportBTN.setLocation(new java.awt.Point(326, 158));
			ivjReportBTN.setMnemonic(java.awt.event.KeyEvent.VK_R);
			ivjReportBTN.setText("Report");
			ivjReportBTN.setMaximumSize(new java.awt.Dimension(73, 27));
			ivjReportBTN.setActionCommand("Report");
			ivjReportBTN.setBounds(new java.awt.Rectangle(326, 158, 85, 27));
			ivjReportBTN.setBounds(326, 158, 85, 27);
			ivjReportBTN.setMinimumSize(new java.awt.Dimension(73, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjReportBTN;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// Every button shares one handler, which tells them apart by event source.
	getAddBTN().addActionListener(ivjEventHandler);
	getOpenBTN().addActionListener(ivjEventHandler);
	getDeleteBTN().addActionListener(ivjEventHandler);
	getReportBTN().addActionListener(ivjEventHandler);
	getDoneBTN().addActionListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	// The content pane must be set before initConnections(), and addDegDayNames() runs last so
	// that the JList already exists when rows are added.
	try {
		setName("DegreeDays");
		setTitle("Degree-Days");
		setSize(440, 403);
		setModal(true);
		setResizable(false);
		setContentPane(getDegreeDaysContentPane1());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Centres the dialog horizontally and places it one third of the way down; on a 1920x1080
	// screen the 440x403 dialog lands at (740, 225).
	java.awt.Dimension  screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension frameSize = this.getSize();

	// The size is clamped to the screen first, so the computed offsets are never negative.
	if (frameSize.height > screenSize.height) 
		frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width) 
		frameSize.width = screenSize.width;
	this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
	addDegDayNames();
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		// Runs the dialog on its own with the system look and feel, and exits the program when the
		// window closes.
		javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		DegreeDays aDegreeDays;
		aDegreeDays = new DegreeDays();
		aDegreeDays.setModal(true);
		aDegreeDays.addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent e) { 
			System.exit(0); 
		};
		});
		aDegreeDays.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * @return long
 */
public long nextFileNo()
{
	// Returns 1 for an empty list and otherwise the highest number plus one; {3, 7} gives 8. Once
	// the highest number reaches 99999999, it instead returns the lowest unused number counting
	// from 0 (so 0 can be returned), or -1 if every number below 99999999 is taken.
	long maxNo = 0;
	
	if (degDayList.size() == 0)
		return 1L;
	for (long i = 0; i < degDayList.size(); i++)
		maxNo = Math.max(((Long) degDayList.get((int) i)).longValue(), maxNo);
	if (maxNo >= 99999999L) {
		for (long i = 0; i < 99999999L; i++) {
			if (degDayList.contains(new Long(i)) == false)
				return i;
		}
		return -1;	// all file numbers are in use
	}
	return maxNo + 1L;
}
/**
 * @param actionEvent java.awt.event.ActionEvent
 */
public void openBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	edit();
	return;
}
/**
 * Shows the report options dialog, then for each entry reads its file, recomputes and saves the
 * totals, and keeps those that pass the filters. It then writes degdays.txt in short or long form.
 * Returns true only after the file is written and closed.
 */
public boolean report()
{
	String tmpStr2;
	
	WeatherRecord wData = new WeatherRecord();
	DegDayReportDialog d = new DegDayReportDialog();
	Vector selectedDegDays = new Vector();
	ReportRecord pReportRec = new ReportRecord();
		
	try {
		d.setVisible(true);
		if (d.isCancelled())
			return false;
		
		// No report is made while the weather database holds no records.
		if (wdb.numberOfRecords == 0L) {
			JOptionPane.showMessageDialog(this, "You have no data with which to make report.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		DateTime reportTime = new DateTime();
		// The entries are processed in degDayList order, so the report lists them in the order
		// they were loaded or added.
		for (int i = 0; i < degDayList.size(); i++) {
			degDayData.fileNo = (Long) degDayList.get(i);
			degDayData = degDayData.read();
			if (degDayData == null) {
				JOptionPane.showMessageDialog(this, "Could not read data file for deg. day no.", "Error", JOptionPane.ERROR_MESSAGE);
				degDayData = new DegDayDataFile();
				return false;
			}
			// An entry with a negative alertTotal, meaning no development total is set, is skipped
			// when either the sort option or the threshold option is on.
			if (ProgConfigData.pConfig.degDaySort && degDayData.alertTotal < 0.0000)
				continue;
			if (ProgConfigData.pConfig.useThreshBox && degDayData.alertTotal < 0.0000)
				continue;
			// calcMethod 2 selects DegDayEntry.integrationMethod; any other value uses
			// highLowMethod. A false result from either stops the whole report.
			if (degDayData.calcMethod == 2) {
				if (DegDayEntry.integrationMethod(degDayData) == false)
					return false;
			} else if (DegDayEntry.highLowMethod(degDayData) == false)
				return false;
			// When getTempUnit() returns 1, the total and each of the seven daily totals are
			// scaled by 5/9; for example 90 becomes 50.
			if (wData.getTempUnit() == 1) {
				degDayData.totalDegDays *= 5.0 / 9.0;
				for (int k = 0; k < 7; k++)
					degDayData.dayTotal[k] *= 5.0 / 9.0;
			}
			// The scaled totals are written back to the file, and the second pass below reads
			// these saved values.
			if (degDayData.save() == false) {
				JOptionPane.showMessageDialog(this, "Error writing to disk.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// With the threshold option on, an entry is dropped when more than degDayReportThresh
			// degree-days remain; with alert 500 and threshold 50, a total of 420 (80 left) is
			// dropped and 460 (40 left) is kept.
			if (ProgConfigData.pConfig.useThreshBox
			&&  (degDayData.alertTotal - degDayData.totalDegDays) > ProgConfigData.pConfig.degDayReportThresh)
				continue;
			pReportRec = new ReportRecord();
			pReportRec.fileNo = degDayData.fileNo;
			pReportRec.name = degDayData.name;
			pReportRec.degDaysLeft = degDayData.alertTotal - degDayData.totalDegDays;
			selectedDegDays.addElement(pReportRec);
		}
		if (selectedDegDays.size() == 0) {
			JOptionPane.showMessageDialog(this, "No degree days within alert threshold yet.", "Info", JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		if (ProgConfigData.pConfig.degDaySort) {
			
		}
		File f = new File(WStation.programPath() + File.separator + "degdays.txt");	
		DateTime aDate = new DateTime();
		// FileOutputStream replaces any earlier degdays.txt in the program directory.
		PrintWriter pOut = new PrintWriter(new FileOutputStream(f));
		
		aDate.setCurrentTime();
		tmpStr2 = "                   Degree-Day Report  " + aDate.getDateStr();
		pOut.println(tmpStr2);
		// When degDayReportFormat is false, a tab-separated header is written and each entry
		// becomes one line from shortFormat(); when it is true, a detailed block is written for
		// each entry instead.
		if (ProgConfigData.pConfig.degDayReportFormat == false) {
			tmpStr2 = "\t\tStart\t\t\tDeg.Days";
			pOut.println(tmpStr2);
			tmpStr2 = "Name\t\tDate\t\tTotal\tLeft\t\tDays to Go";
			pOut.println(tmpStr2);
			tmpStr2 = "------------------------------------------------------------------------------";
			pOut.println(tmpStr2);
		}
		for (int i = 0; i < selectedDegDays.size(); i++) {
			pReportRec = (ReportRecord) selectedDegDays.elementAt(i);
			degDayData.fileNo = pReportRec.fileNo;
			// Each selected entry is read again from disk so that its lines use the totals saved
			// in the first pass.
			degDayData = degDayData.read();
			if (degDayData == null) {
				JOptionPane.showMessageDialog(this, "Could not read data file for " + pReportRec.name, "Error", JOptionPane.ERROR_MESSAGE);
				degDayData = new DegDayDataFile();
				return false;
			}
			if (ProgConfigData.pConfig.degDayReportFormat == false) {
				shortFormat(pOut, degDayData);
				continue;
			}
			for (int j = 0; j < 3; j++)
				pOut.println();
			pOut.println(degDayData.name);
			pOut.println("---------------------------");
			aDate.setDate(degDayData.startDate);
			pOut.println("Start Date:  " + aDate.getDateStr().trim());
			pOut.println("Base Temp:  " + wData.getTempStr(degDayData.baseTemp) + " " + wData.tempUnitStr);
			if (degDayData.upperTemp == 32768)
				pOut.println("NONE:   " + wData.getTempStr(degDayData.upperTemp) + " " + wData.tempUnitStr);
			else
				pOut.println("Upper Temp:   " + wData.getTempStr(degDayData.upperTemp) + " " + wData.tempUnitStr);
			pOut.println("Total for previous 7 days -   ");
			// There are seven daily slots, and a slot whose date is 0 is printed as dashes.
			for (int k = 0; k < 7; k++) {
				if (degDayData.dayDate[k] == 0L)
					pOut.println("----");
				else {
					aDate.setDate(degDayData.dayDate[k]);
					pOut.println(aDate.getDateStr() + " -   " + Round.tenth(degDayData.dayTotal[k]));
				}
			}
			pOut.println("Total:  " + Round.tenth(degDayData.totalDegDays));
			if (degDayData.alertTotal < 0.0000)
				pOut.println("Development Total:  None");
			else {
				pOut.println("Development Total:   " + Round.tenth(degDayData.alertTotal));
				tmpStr2 = "Reached on:  ";
				String tmpStr3 = "Deg Days Left:  ";
				// A positive finishDate means the development total was reached, so the date is
				// printed instead of the remaining amount.
				if (degDayData.finishDate > 0L) {
					aDate.setDate(degDayData.finishDate);
					pOut.println(tmpStr3 + tmpStr2 + aDate.getDateStr());
				} else {
					pOut.println(tmpStr3 + Round.hundredth(degDayData.alertTotal - degDayData.totalDegDays));
					double total = 0;
					int k;
					// Sums up to the first three daily totals and stops at the first empty slot.
					// Days to go is printed only when all three slots are filled and the sum is
					// positive: 60 left with totals 10, 12 and 8 gives 60 * 3 / 30 = 6.0.
					for (k = 0; k < 3
					&& degDayData.dayDate[k] != 0L; k++)
						total += degDayData.dayTotal[k];
					// The single & evaluates both sides, which gives the same result here as &&
					// because neither side has side effects.
					if (k == 3 & total > 0.0000) {
						pOut.println("Days to Go:  "
						+ Round.tenth((degDayData.alertTotal - degDayData.totalDegDays) * 3.0 / total));
					}
				}
			}
		}
		// Closing flushes the PrintWriter; an IOException from creating the file is printed and
		// the method returns false.
		pOut.close();

		return true;
	} catch (IOException e) {
		System.out.println(e);
	}
	return false;
}
/**
 * @param actionEvent java.awt.event.ActionEvent
 */
public void reportBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// The dialog is hidden only after a report was actually written, so a caller checking
	// showReport() afterwards sees true.
	showReport = report();
	if (showReport) {
		setVisible(false);
	}		
	return;
}
/**
 * @return int
 * @param pOut java.io.PrintWriter
 * @param degDayData DegDayDataFile
 */
public int shortFormat(java.io.PrintWriter pOut, DegDayDataFile degDayData) 
{
	// Writes one tab-separated line in one of three forms. With no alert total, it prints the
	// name, start date and total. With a finish date, the line starts with "Reached on:" and ends
	// with that date. Otherwise it prints the amount left, followed by days to go when three daily
	// totals are available. It returns 0 on every path.
	DateTime aDate = new DateTime();
	DateTime startDate = new DateTime();
	String tmpStr2 = new String();
		
	tmpStr2 = degDayData.name;				
	startDate.setDate(degDayData.startDate);
	if (degDayData.alertTotal < 0.0000)
		pOut.println(tmpStr2 + "\t\t" + startDate.getDateStr() + "\t\t" + Round.tenth(degDayData.totalDegDays));
	else {
		if (degDayData.finishDate > 0L) {
			aDate.setDate(degDayData.finishDate);
			pOut.println("Reached on: " + tmpStr2 + "\t\t" + startDate.getDateStr() + "\t\t"
			+ Round.tenth(degDayData.totalDegDays) + "\t" + aDate.getDateStr());
			return 0;
		}
		double total = 0;
		int k;
		// Days to go uses the same three-day rate as the long format: the remaining amount times
		// 3, divided by the sum of the first three daily totals.
		for (k = 0; k < 3
		&& degDayData.dayDate[k] != 0L; k++)
			total += degDayData.dayTotal[k];
		if (k == 3 & total > 0.0000) {
			pOut.println(tmpStr2 + "\t\t" + startDate.getDateStr() + "\t\t"
			+ Round.tenth(degDayData.totalDegDays) + "\t"
			+ Round.tenth(degDayData.alertTotal - degDayData.totalDegDays)
			+ "\t\t" + Round.tenth((degDayData.alertTotal - degDayData.totalDegDays) * 3.0 / total));
		} else {
			pOut.println(tmpStr2 + "\t\t" + startDate.getDateStr() + "\t\t"
			+ Round.tenth(degDayData.totalDegDays) + "\t"
			+ Round.tenth(degDayData.alertTotal - degDayData.totalDegDays));
		}
	}
	return 0;
}
/**
 * @return boolean
 */
public boolean showReport() {
	
	return showReport;
}
/**
 * @return java.lang.String
 * @param num int
 */
public String space(int num)
{
	// Builds a string of num spaces and returns an empty string when num is 0 or negative.
	String str= "";
	for (int i = 0; i < num; i++) 
		str += " ";
	return str;
}
}

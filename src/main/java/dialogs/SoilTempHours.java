/*
 * Runs a modal Swing dialog that takes a start date, an optional end date and a temperature
 * threshold, then totals the hours of archived weather records whose outside temperature is at or
 * above that threshold and writes a text report. When the dialog opens, setup fills the fields
 * from the saved station settings and from the database's last date. Clicking OK runs onOk, which
 * checks the fields, stores the start date and threshold in WStation.station and saves them.
 * calculate then walks each calendar day in the range, and writeToFile prints the totals. These
 * steps share totalHours, the 15-day window arrays and packedEndDate, so they must run in that
 * order. showReport() tells the caller afterwards whether a report was produced.
 */
package dialogs;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.Round;
import globals.WStation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Implements Constants and Globals; the unqualified wdb database used by onOk, calculate and setup
 * is reached through those interfaces, since this class does not declare it.
 */
public class SoilTempHours extends javax.swing.JDialog implements Constants, Globals {
	/**
	 * Set from onOk's result on each OK click; callers read it through showReport() once the modal
	 * dialog has closed to learn whether calculate and writeToFile ran.
	 */
	private boolean showReport = false;
	private boolean OK;
	/**
	 * Hours summed by calculate across the whole range; reset to 0 at the start of every calculate
	 * call and written by writeToFile rounded to a tenth.
	 */
	private double totalHours;
	/**
	 * Per-day hour totals with the newest day at index 0; -1.0 marks a slot that no day with
	 * records has filled yet, and writeToFile prints such slots as dashes.
	 */
	private double [] last15Days = new double[15];
	/**
	 * Packed dates parallel to last15Days, so the same index always refers to the same day;
	 * unfilled slots hold 0.
	 */
	private long[] last15Dates = new long[15];
	private DateTime soilDate;
	/**
	 * Report end date set by onOk, either from the end fields or from wdb.lastDate, then read by
	 * calculate and writeToFile, so onOk must succeed before either of them runs.
	 */
	private long packedEndDate;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JPanel ivjSoilTempHoursContentPane1 = null;
	/**
	 * A single listener shared by both buttons and registered in initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JButton ivjCancelBTN = null;
	private javax.swing.JButton ivjOkBTN = null;
  private javax.swing.JComboBox ivjStartCBox = null;
	private javax.swing.JComboBox ivjEndCBox = null;

	private javax.swing.JLabel ivjUnitLabel = null;
	private javax.swing.JTextField ivjStartDayTF = null;
	private javax.swing.JTextField ivjEndDayTF = null;
private JTextField ivjStartYearTF = null;
private JTextField ivjEndYearTF = null;
	/**
	 * Dispatches on the event source instead of the action command, which lets one instance serve
	 * both buttons; this works because each button getter always returns the same object.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == SoilTempHours.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == SoilTempHours.this.getCancelBTN())
				connEtoC2(e);
		}
	}
	/**
	 * Holds the threshold in the unit shown by UnitLabel; onOk converts it with inverseConvertTemp
	 * before storing it.
	 */
	private javax.swing.JTextField ivjTempTF = null;
private JPanel jPanel = null;
private JPanel jPanel1 = null;
/**
 * SoilTempHours constructor comment.
 */
public SoilTempHours() {
	super();
	// initialize builds and lays out the components, wires the buttons, positions the dialog and
	// finally fills the fields through setup.
	initialize();
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Dialog
 */
public SoilTempHours(java.awt.Dialog owner) {
	super(owner);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public SoilTempHours(java.awt.Dialog owner, String title) {
	super(owner, title);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public SoilTempHours(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public SoilTempHours(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Frame
 */
public SoilTempHours(java.awt.Frame owner) {
	super(owner);
	// Same setup as the no-argument constructor, with owner as the parent frame.
	initialize();
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public SoilTempHours(java.awt.Frame owner, String title) {
	super(owner, title);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public SoilTempHours(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * SoilTempHours constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public SoilTempHours(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Sums the hours at or above the threshold between the start and end dates,
 * keeping per-day totals for the last 15 days that have records.
 */
public int calculate() {
  DateTime checkDate = new DateTime();
 	DateTime startDate = new DateTime();
 	DateTime endDate = new DateTime();
  DateTime aDate = new DateTime();
  WeatherRecord wR = new WeatherRecord();
	int i = 0;
  int k = 0;
  int day = 0;
  long nRecords = 0;
	WeatherDatabase wdbCopy = wdb.copy();
	// Clears the window first, so slots this run does not reach stay at the -1.0 marker with date
	// 0 instead of keeping values from an earlier run.
	for (i = 0; i < 15; i++) {
		last15Days[i] = -1.0;
		last15Dates[i] = 0;
	}
	startDate.setDate(WStation.station.soilStartDate);
	checkDate = (DateTime)startDate.copy();
	totalHours = 0;
	endDate.setDate(packedEndDate);
	// The threshold passes through the same getTemp used on each record below, so both sides of
	// the comparison are in one unit.
	double tempThresh = WeatherRecord.getTemp(WStation.station.soilThresh);
	checkDate = (DateTime)startDate.copy();

	// Walks one calendar day at a time from the stored start date through packedEndDate inclusive.
	// onOk compares start with end only when end fields are given, so with the lastDate fallback a
	// later start makes the body never run and totalHours stays 0.
	while (checkDate.lessOrEqual(endDate)) {
		// gotoDay returns the number of records for that day, or -1 on error; on error a message
		// is shown and calculate returns -1, leaving the totals as they stood at that point.
		if ((nRecords = wdbCopy.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1) {
			JOptionPane.showMessageDialog(this, "Database goto error.", "Error", JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		// Days without records do not shift the window, so the 15 slots hold the 15 most recent
		// days that had records rather than 15 calendar days.
		if (nRecords > 0) {
			// Shifts every entry one slot older and drops index 14; for example, after days A, B
			// and C with records, index 0 holds C, 1 holds B and 2 holds A.
			for (k = 14; k > 0; k--) {
				last15Days[k] = last15Days[k - 1];
				last15Dates[k] = last15Dates[k - 1];
			}
			last15Dates[0] = checkDate.getPackedDate();
			// Starts at 0 rather than -1, so a day that has records but no qualifying hours still
			// prints as a dated line instead of dashes.
			last15Days[0] = 0;
			
			// Calls getRecord nRecords times after gotoDay has positioned on the day, stopping
			// with -1 on the first read error.
			for (i = 0; i < nRecords; i++) {			
				if (wdbCopy.getRecord(wR) == -1) {
					JOptionPane.showMessageDialog(this, "Error getting database record." , "Error", JOptionPane.ERROR_MESSAGE);
					return -1;
				}
				wR.day = checkDate.day;
				// Skips records whose packedTime is 0 or whose raw outsideTemp lies outside -1500
				// to 1500; the range test is done before any unit conversion.
				if (wR.packedTime != 0 && (wR.outsideTemp <= 1500 && wR.outsideTemp >= -1500)) {
					double theTemp = WeatherRecord.getTemp(wR.outsideTemp);
					if (theTemp >= tempThresh) {
						// Each qualifying record adds its archive period divided by 60; a record
						// whose getArchivePer() returns 30 adds 0.5 to both the grand total and
						// the current day's slot.
						totalHours += (wR.getArchivePer() / 60.0); 
						last15Days[0] += (wR.getArchivePer() / 60.0);
					}
				}
			}
		}
		checkDate.increment();
	}	

	// 0 means the whole range was scanned without a database error.
	return 0;
}
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Only hides the dialog. Nothing is stored or saved, and showReport keeps whatever value it
	// already had.
	setVisible(false);
}
/**
 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SoilTempHours.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// A NumberFormatException from a non-numeric day or year shows an error message; any other
	// Throwable raised by the OK handler goes to handleException, which ignores it.
	try {
		this.okBTN_ActionPerformed(arg1);
	} catch (java.lang.NumberFormatException ivjExc) {
		JOptionPane.showMessageDialog(this, "Date not recognized. Enter the day and year as numbers.", "Error", JOptionPane.ERROR_MESSAGE);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SoilTempHours.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.cancelBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
public javax.swing.JButton getCancelBTN() {
	// Created on the first call and reused afterwards; getOkBTN follows the same pattern, and the
	// event handler relies on both getters returning the instance it was registered on.
	if (ivjCancelBTN == null) {
		try {
			ivjCancelBTN = new javax.swing.JButton();
			ivjCancelBTN.setName("CancelBTN");
			// Alt+C triggers Cancel, while OK uses Alt+O.
			ivjCancelBTN.setMnemonic(java.awt.event.KeyEvent.VK_C);
			ivjCancelBTN.setText("Cancel");
			ivjCancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
			ivjCancelBTN.setActionCommand("Cancel");
			ivjCancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelBTN;
}
/**
 * Gets the endCBox property (javax.swing.JComboBox) value.
 * @return The endCBox property value.
 */
private javax.swing.JComboBox getEndCBox() {
	if (ivjEndCBox == null) {
		try {
			// Items run from January to December, so the selected index plus one is the month
			// number; getEndDate maps it that way and setup selects month - 1.
			ivjEndCBox = new javax.swing.JComboBox();
			ivjEndCBox.setName("EndCBox");
			ivjEndCBox.addItem("January");
			ivjEndCBox.addItem("February");
			ivjEndCBox.addItem("March");
			ivjEndCBox.addItem("April");
			ivjEndCBox.addItem("May");
			ivjEndCBox.addItem("June");
			ivjEndCBox.addItem("July");
			ivjEndCBox.addItem("August");
			ivjEndCBox.addItem("September");
			ivjEndCBox.addItem("October");
			ivjEndCBox.addItem("November");
			ivjEndCBox.addItem("December");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEndCBox;
}
public String getEndDate() {
	int month = 1;
	// Maps indexes 0 to 11 to months 1 to 12; with nothing selected the index is -1 and the month
	// stays 1.
	switch (getEndCBox().getSelectedIndex()) {
		case 0 :
			month = 1;
			break;
		case 1 :
			month = 2;
			break;
		case 2 :
			month = 3;
			break;
		case 3 :
			month = 4;
			break;
		case 4 :
			month = 5;
			break;
		case 5 :
			month = 6;
			break;
		case 6 :
			month = 7;
			break;
		case 7 :
			month = 8;
			break;
		case 8 :
			month = 9;
			break;
		case 9 :
			month = 10;
			break;
		case 10 :
			month = 11;
			break;
		case 11 :
			month = 12;
			break;
	}
	// For example, December with day "31" and year "2022" gives "12/31/2022"; parseInt also drops
	// leading zeros, so day "07" becomes 7. Non-numeric text throws NumberFormatException, which
	// connEtoC1 reports during an OK click.
	return month + "/" + Integer.parseInt(getEndDayTF().getText()) + "/" + Integer.parseInt(getEndYearTF().getText());
}
/**
 * Gets the endDayTF property (javax.swing.JTextField) value.
 * @return The endDayTF property value.
 */
private javax.swing.JTextField getEndDayTF() {
	if (ivjEndDayTF == null) {
		try {
			ivjEndDayTF = new javax.swing.JTextField();
			ivjEndDayTF.setName("EndDayTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEndDayTF;
}
private JTextField getEndYearTF() {
	if (ivjEndYearTF == null) {
		try {
			ivjEndYearTF = new JTextField();
			ivjEndYearTF.setName("EndYearTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEndYearTF;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Start Date:");
			ivjJLabel1.setMaximumSize(new java.awt.Dimension(60, 17));
			ivjJLabel1.setMinimumSize(new java.awt.Dimension(60, 17));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Soil Temp Threshold");
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(116, 17));
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(116, 17));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("End Date:");
			ivjJLabel4.setMaximumSize(new java.awt.Dimension(53, 17));
			ivjJLabel4.setMinimumSize(new java.awt.Dimension(53, 17));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
public javax.swing.JButton getOkBTN() {
	if (ivjOkBTN == null) {
		try {
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setMnemonic(java.awt.event.KeyEvent.VK_O);
			ivjOkBTN.setText("Ok");
			ivjOkBTN.setMaximumSize(new java.awt.Dimension(51, 27));
			ivjOkBTN.setActionCommand("Ok");
			ivjOkBTN.setMinimumSize(new java.awt.Dimension(51, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}
/**
 * Return the SoilTempHoursContentPane1 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getSoilTempHoursContentPane1() {
	if (ivjSoilTempHoursContentPane1 == null) {
		try {
			// Two rows: the input grid from getJPanel at gridy 1 with 4-pixel insets, and the
			// button row from getJPanel1 at gridy 2; both rows fill their cells and share extra
			// space equally.
			ivjSoilTempHoursContentPane1 = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints3.fill = GridBagConstraints.BOTH;
			consGridBagConstraints3.weighty = 1.0;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints2.fill = GridBagConstraints.BOTH;
			consGridBagConstraints2.weighty = 1.0;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.insets = new Insets(4, 4, 4, 4);
			ivjSoilTempHoursContentPane1.setName("SoilTempHoursContentPane1");
			ivjSoilTempHoursContentPane1.setLayout(new GridBagLayout());
			ivjSoilTempHoursContentPane1.add(getJPanel(), consGridBagConstraints2);
			ivjSoilTempHoursContentPane1.add(getJPanel1(), consGridBagConstraints3);
			ivjSoilTempHoursContentPane1.setBounds(0, 0, 0, 0);
			ivjSoilTempHoursContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSoilTempHoursContentPane1;
}
private JComboBox getStartCBox() {
	if (ivjStartCBox == null) {
		try {
			ivjStartCBox = new JComboBox();
			ivjStartCBox.setName("StartCBox");
			ivjStartCBox.addItem("January");
			ivjStartCBox.addItem("February");
			ivjStartCBox.addItem("March");
			ivjStartCBox.addItem("April");
			ivjStartCBox.addItem("May");
			ivjStartCBox.addItem("June");
			ivjStartCBox.addItem("July");
			ivjStartCBox.addItem("August");
			ivjStartCBox.addItem("September");
			ivjStartCBox.addItem("October");
			ivjStartCBox.addItem("November");
			ivjStartCBox.addItem("December");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartCBox;
}
public String getStartDate() {
	int month = 1;
	// Same index-to-month mapping as getEndDate.
	switch (getStartCBox().getSelectedIndex()) {
		case 0 :
			month = 1;
			break;
		case 1 :
			month = 2;
			break;
		case 2 :
			month = 3;
			break;
		case 3 :
			month = 4;
			break;
		case 4 :
			month = 5;
			break;
		case 5 :
			month = 6;
			break;
		case 6 :
			month = 7;
			break;
		case 7 :
			month = 8;
			break;
		case 8 :
			month = 9;
			break;
		case 9 :
			month = 10;
			break;
		case 10 :
			month = 11;
			break;
		case 11 :
			month = 12;
			break;
	}
	// Builds the date as month/day/year, for example "3/7/2023". parseInt throws
	// NumberFormatException on non-numeric day or year text. When that happens during an OK click,
	// connEtoC1 shows an error message and the dialog stays open.
	return month + "/" + Integer.parseInt(getStartDayTF().getText()) + "/" + Integer.parseInt(getStartYearTF().getText());
}
/**
 * Gets the startDayTF property (javax.swing.JTextField) value.
 * @return The startDayTF property value.
 */
private javax.swing.JTextField getStartDayTF() {
	if (ivjStartDayTF == null) {
		try {
			ivjStartDayTF = new javax.swing.JTextField();
			ivjStartDayTF.setName("StartDayTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartDayTF;
}
private JTextField getStartYearTF() {
	if (ivjStartYearTF == null) {
		try {
			ivjStartYearTF = new JTextField();
			ivjStartYearTF.setName("StartYearTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartYearTF;
}
/**
 * Return the TempTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTempTF() {
	if (ivjTempTF == null) {
		try {
			ivjTempTF = new javax.swing.JTextField();
			ivjTempTF.setName("TempTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTempTF;
}
/**
 * Return the UnitLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getUnitLabel() {
	if (ivjUnitLabel == null) {
		try {
			ivjUnitLabel = new javax.swing.JLabel();
			ivjUnitLabel.setName("UnitLabel");
			ivjUnitLabel.setText("JLabel3");
			ivjUnitLabel.setMaximumSize(new java.awt.Dimension(45, 17));
			ivjUnitLabel.setMinimumSize(new java.awt.Dimension(45, 17));
			// The text comes from WeatherRecord.tempUnitStr, and setup sets it again every time it
			// runs, so the label follows the current unit.
			ivjUnitLabel.setText(WeatherRecord.tempUnitStr);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUnitLabel;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// The getters create the buttons on demand, so these listeners reach the same instances that
	// are placed in the content pane.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("SoilTempHours");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setTitle("Soil Temp Hours");
		setModal(true);
		setBounds(0, 0, 499, 232);
		setSize(514, 222);
		setResizable(false);
		// Building the content pane creates every field that setup later fills.
		setContentPane(getSoilTempHoursContentPane1());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Centres the dialog horizontally and places its top a third of the way down, with the size
	// clamped to the screen; on a 1920x1080 screen a 514x222 dialog lands at x 703, y 286.
	java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension frameSize = getSize();
	if (frameSize.height > screenSize.height) {
		frameSize.height = screenSize.height;
	}
	if (frameSize.width > screenSize.width) {
		frameSize.width = screenSize.width;
	}
	setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
	// Runs last, so the fields it fills already exist and wdb is read at the moment the dialog is
	// built.
	setup();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		SoilTempHours aSoilTempHours;
		aSoilTempHours = new SoilTempHours();
		aSoilTempHours.setModal(true);
		// When run standalone, closing the window ends the JVM.
		aSoilTempHours.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// Because the dialog is modal, setVisible blocks until the dialog is hidden or closed.
		aSoilTempHours.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * The order matters: onOk must succeed first because it sets packedEndDate and the station start
 * date and threshold that calculate and writeToFile read; if it fails, the dialog stays open so
 * the user can correct the fields.
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	showReport = onOk();
	if (showReport) {
		calculate();
		writeToFile();
		setVisible(false);
	}
}
/**
 * Validates the fields, stores the start date and threshold in WStation.station, and saves the
 * station config. Returns true only when all of this succeeds; a failed check leaves both unchanged.
 */
public boolean onOk() {
	DateTime aDate = new DateTime();
	DateTime startDate = new DateTime();
	WeatherRecord wR = new WeatherRecord();
	String tmpStr;
	double x;

	// Checked first, so an empty database is reported before any field is examined.
	if (wdb.numberOfRecords == 0) {
		JOptionPane.showMessageDialog(this, "Your database is empty.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	// Both the start day and the start year must be non-empty; otherwise control falls through to
	// the start-date message at the end.
	if (getStartDayTF().getText().length() != 0 && getStartYearTF().getText().length() != 0) {

		tmpStr = getStartDate();
		// setDate on the built text decides whether the date is valid; getStartDate itself can
		// already throw for non-numeric text before this point.
		if (startDate.setDate(tmpStr) == false) {
			JOptionPane.showMessageDialog(this, "Start date not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// If either end field is blank, the end date falls back to the database's last date.
		if (getEndDayTF().getText().length() != 0 && getEndYearTF().getText().length() != 0) {
			if (aDate.setDate(getEndDate()) == false) {
				JOptionPane.showMessageDialog(this, "End date not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// Equal start and end dates are accepted and cover a single day.
			if (startDate.greaterThan(aDate)) {
				JOptionPane.showMessageDialog(this, "Start date is greater than end date.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			packedEndDate = aDate.getPackedDate();
		}
		else
			packedEndDate = wdb.lastDate.getPackedDate();

    // The threshold is checked only after the dates, so packedEndDate has already been updated
    // even if this check fails.
    if (getTempTF().getText().length() == 0) {
      JOptionPane.showMessageDialog(this, "Please enter a temp threshold.", "Error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
		// Func.doubleOk gates the parse, so Func.parseDouble only sees text that doubleOk accepts.
		if (Func.doubleOk(getTempTF().getText())) {
			x = Func.parseDouble(getTempTF().getText());
			WStation.station.soilStartDate = startDate.getPackedDate();
			// inverseConvertTemp stores the threshold in the raw unit; calculate turns it back
			// with getTemp, and setup and writeToFile display it through getOutsideTempStr.
			WStation.station.soilThresh = WeatherRecord.inverseConvertTemp(x);
			// The two assignments above happen before the save, so a failed save returns false
			// with the new values already in WStation.station.
			if (WStation.save() == false) {
				JOptionPane.showMessageDialog(this, "Could not save station config file.  Check disk space. If on network, check write permission of directory.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			return true;
		}
		JOptionPane.showMessageDialog(this, "Temp. is not valid.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	JOptionPane.showMessageDialog(this, "Please enter a start date", "Error", JOptionPane.ERROR_MESSAGE);

	return false;
}
public void setup() {
	DateTime aDate = new DateTime();
	WeatherRecord wR = new WeatherRecord();
	String tmpStr = null;
	// A stored start date of 0 or less means none was saved, and the start fields and threshold
	// are then left blank.
	if (WStation.station.soilStartDate > 0) {
		aDate.setDate(WStation.station.soilStartDate);
		getStartCBox().setSelectedIndex(aDate.month - 1);
		getStartDayTF().setText(String.valueOf(aDate.day));
		getStartYearTF().setText(String.valueOf(aDate.year));
    // Places the raw threshold in a scratch record, so getOutsideTempStr formats it in the current
    // unit, which is the form onOk reads back.
    wR.outsideTemp = (short) WStation.station.soilThresh;
    getTempTF().setText(wR.getOutsideTempStr());
	}
	getUnitLabel().setText(WeatherRecord.tempUnitStr);
	// The end fields default to the database's last date; with an empty database they stay blank,
	// and onOk rejects OK in that case anyway.
	if (wdb.numberOfRecords > 0) {
		// Runs before lastDate is copied on the next line.
		wdb.getFirstAndLastDates();
		aDate = (DateTime)wdb.lastDate.copy();
		// Uses month - 1 because combo index 0 is January.
		getEndCBox().setSelectedIndex(aDate.month - 1);
		getEndDayTF().setText(String.valueOf(aDate.day));
		getEndYearTF().setText(String.valueOf(aDate.year));
	}
}
/**
 * Returns the result of the latest OK click, or false if no OK click has happened.
 */
public boolean showReport() {
	return showReport;
}
public void writeToFile() {
	DateTime aDate = new DateTime();
	String tmpStr = new String();
	String period = new String();
	WeatherRecord wR = new WeatherRecord();
	try {
		// Writes print.txt in the program directory, replacing any earlier contents because
		// FileOutputStream opens the file without append.
		File f = new File(WStation.programPath()+ File.separator + "print.txt");
		FileOutputStream fOut = new FileOutputStream(f);
		PrintWriter pOut = new PrintWriter(fOut);
		// The date in the header is the current time, not a date from the report range.
		aDate.setCurrentTime();
		pOut.print("       Total Soil Temp. Hours   " + aDate.getDateStr() + "\n");
		pOut.println("\n Total Hours:  " + Round.tenth(totalHours));
		aDate.setDate(WStation.station.soilStartDate);
		pOut.println(" Start Date: " + aDate.getDateStr());
		aDate.setDate(packedEndDate);
		pOut.println(" End Date: " + aDate.getDateStr());
		// Formats the raw threshold through a scratch record, as setup does.
		wR.outsideTemp = (short) WStation.station.soilThresh;
		pOut.println(" Threshold: " + wR.getOutsideTempStr() + " " + WeatherRecord.tempUnitStr);
		pOut.println("Hours for last 15 days...");
		soilDate = new DateTime();
    // Prints 15 lines, newest first, and slots still at -1.0 print as dashes; for example, a range
    // with only 3 days of records gives 3 dated lines followed by 12 dash lines.
    for (int k = 0; k < 15; k++) {
    	if (last15Days[k] >= 0) {
      	// Each date comes from last15Dates, so gaps between days that had records show up as jumps
      	// in the printed dates.
      	soilDate.setDate(last15Dates[k]);
      	pOut.println(soilDate.getDateStr() + "   " + Round.tenth(last15Days[k]));
    	}
    	else {
    	  pOut.println("------");
    	}
	    soilDate.decrement();
		}
		
		pOut.close();
		fOut.close();
	} catch (IOException e) {
		System.out.println(e);
	}
}
/**
 * Builds a three-row grid. Row 0 holds only the threshold label at columns 4 and 5. Row 1 has the
 * start label, month, day, year, threshold field and unit label, so the threshold field sits under
 * its label. Row 2 has the end label, month, day and year.
 */
private JPanel getJPanel() {
	if (jPanel == null) {
		jPanel = new JPanel();
		GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
		consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints5.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints5.weightx = 1.0D;
		consGridBagConstraints5.gridy = 1;
		consGridBagConstraints5.gridx = 1;
		GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
		consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints6.weightx = 1.0D;
		consGridBagConstraints6.gridy = 1;
		consGridBagConstraints6.gridx = 2;
		consGridBagConstraints6.insets = new Insets(4, 4, 4, 4);
		// The start day and year fields get 40 extra pixels of internal width; the end fields in
		// row 2 have no such padding.
		consGridBagConstraints6.ipadx = 40;
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		consGridBagConstraints4.gridy = 1;
		consGridBagConstraints4.gridx = 0;
		consGridBagConstraints4.insets = new Insets(4, 10, 4, 4);
		consGridBagConstraints4.anchor = GridBagConstraints.EAST;
		GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
		consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints7.weightx = 1.0D;
		consGridBagConstraints7.gridy = 1;
		consGridBagConstraints7.gridx = 3;
		consGridBagConstraints7.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints7.ipadx = 40;
		GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		consGridBagConstraints9.gridy = 1;
		consGridBagConstraints9.gridx = 5;
		// A right inset of 60 leaves space after the unit label at the end of row 1.
		consGridBagConstraints9.insets = new Insets(0, 0, 0, 60);
		GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
		consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints8.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints8.weightx = 1.0D;
		consGridBagConstraints8.gridy = 1;
		consGridBagConstraints8.gridx = 4;
		GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints11.weightx = 1.0D;
		consGridBagConstraints11.gridy = 2;
		consGridBagConstraints11.gridx = 1;
		consGridBagConstraints11.insets = new Insets(4, 4, 4, 4);
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints12.weightx = 1.0D;
		consGridBagConstraints12.gridy = 2;
		consGridBagConstraints12.gridx = 2;
		consGridBagConstraints12.insets = new Insets(4, 4, 4, 4);
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints13.weightx = 1.0D;
		consGridBagConstraints13.gridy = 2;
		consGridBagConstraints13.gridx = 3;
		consGridBagConstraints13.insets = new Insets(4, 4, 4, 4);
		GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
		consGridBagConstraints10.gridy = 2;
		consGridBagConstraints10.gridx = 0;
		consGridBagConstraints10.insets = new Insets(4, 10, 4, 4);
		consGridBagConstraints10.anchor = GridBagConstraints.EAST;
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
		consGridBagConstraints18.gridy = 0;
		consGridBagConstraints18.gridx = 4;
		consGridBagConstraints18.gridwidth = 2;
		consGridBagConstraints18.anchor = GridBagConstraints.WEST;
		consGridBagConstraints18.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints18.ipadx = 0;
		jPanel.setLayout(new GridBagLayout());
		jPanel.add(getJLabel1(), consGridBagConstraints4);
		jPanel.add(getStartCBox(), consGridBagConstraints5);
		jPanel.add(getStartDayTF(), consGridBagConstraints6);
		jPanel.add(getStartYearTF(), consGridBagConstraints7);
		jPanel.add(getTempTF(), consGridBagConstraints8);
		jPanel.add(getUnitLabel(), consGridBagConstraints9);
		jPanel.add(getJLabel4(), consGridBagConstraints10);
		jPanel.add(getEndCBox(), consGridBagConstraints11);
		jPanel.add(getEndDayTF(), consGridBagConstraints12);
		jPanel.add(getEndYearTF(), consGridBagConstraints13);
		jPanel.add(getJLabel2(), consGridBagConstraints18);
	}
	return jPanel;
}
/**
 * Places OK at column 0 and Cancel at column 1, padded wider by 40 and 20 pixels.
 */
private JPanel getJPanel1() {
	if (jPanel1 == null) {
		jPanel1 = new JPanel();
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		consGridBagConstraints17.gridy = 0;
		consGridBagConstraints17.gridx = 1;
		consGridBagConstraints17.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints17.ipadx = 20;
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		consGridBagConstraints16.gridy = 0;
		consGridBagConstraints16.gridx = 0;
		consGridBagConstraints16.insets = new Insets(4, 4, 4, 4);
		consGridBagConstraints16.ipadx = 40;
		jPanel1.setLayout(new GridBagLayout());
		jPanel1.add(getOkBTN(), consGridBagConstraints16);
		jPanel1.add(getCancelBTN(), consGridBagConstraints17);
	}
	return jPanel1;
}
}

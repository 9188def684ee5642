/*
 * Edits up to four named temperature/humidity hour counters kept in the WStation.station th*
 * arrays, then totals matching hours from the weather database and writes a text report.
 * initialize fills the text fields and radio buttons from the station arrays. Pressing Ok runs
 * okBTN_ActionPerformed, then onOk, which validates and stores each named row, saves the station
 * config, and calls calculate and then writeToFile. calculate fills the per-slot arrays
 * totalHours, totalDays, last3Days, last3Dates, daysLeft and finishedDate, and writeToFile reads
 * only those arrays plus the station settings. calculate needs the finishedDate objects that
 * initialize creates, and it needs wdb.lastDate, which onOk refreshes first.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.Round;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Every array field and every row of text fields and radio buttons is indexed by slot 0 to 3, and
 * row n of the dialog maps to slot n-1; a slot whose name is empty is skipped by onOk, calculate
 * and writeToFile alike.
 */
public class TempHumHours extends JDialog implements Constants, Globals
{
	/**
	 * One ButtonGroup per row, so that Above and Below are mutually exclusive within the row;
	 * initialize creates the groups and fills them.
	 */
	private ButtonGroup group[] = new ButtonGroup[4];
	/**
	 * Holds the last result of onOk, so it is true only after every named row passed validation
	 * and the report was written; Cancel leaves it unchanged.
	 */
	private boolean showReport=false;
	/**
	 * Hours per slot that met the slot's thresholds, summed from each matching record's archive
	 * period divided by 60.
	 */
	private double totalHours[] = new double[4];
	/**
	 * Rolling per-day window of matching hours: index 0 is the day being scanned and 1 to 3 are
	 * the three earlier days that had records. A value of -1 means that position was never filled,
	 * and writeToFile prints such positions as dashes.
	 */
	private double last3Days[][] = new double[4][4];
	/**
	 * Number of days per slot with at least one matching record; markedAlready limits each day to
	 * one increment.
	 */
	private int	totalDays[] = new int[4];
	/**
	 * Estimated days until the slot reaches its development total; it stays -1 when no estimate
	 * can be made.
	 */
	private double daysLeft[] = new double[4];
	/**
	 * Packed dates that shift in step with last3Days, so that the report can label each of the
	 * three prior-day totals.
	 */
	private long last3Dates[][] = new long[4][4];
	/**
	 * Date and time of the record at which totalHours first reached the slot's alert hours.
	 * packedTime is -1 while that has not happened. initialize creates these objects, and
	 * calculate dereferences them.
	 */
	private DateTime finishedDate[] = new DateTime[4];
	
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JPanel ivjTempHumHoursContentPane1 = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjCancelBTN = null;
	private JButton ivjOkBTN = null;
	private JRadioButton ivjBelowRB1 = null;
	private JRadioButton ivjAboveRB1 = null;
	private JRadioButton ivjAboveRB2 = null;
	private JRadioButton ivjAboveRB3 = null;
	private JRadioButton ivjAboveRB4 = null;
	private JRadioButton ivjBelowRB2 = null;
	private JRadioButton ivjBelowRB3 = null;
	private JRadioButton ivjBelowRB4 = null;
	private JTextField ivjNameTF1 = null;
	private JTextField ivjNameTF2 = null;
	private JTextField ivjNameTF3 = null;
	private JTextField ivjNameTF4 = null;
	private JTextField ivjDateTF1 = null;
	private JTextField ivjDateTF2 = null;
	private JTextField ivjDateTF3 = null;
	private JTextField ivjDateTF4 = null;
	private JTextField ivjTempTF1 = null;
	private JTextField ivjTempTF2 = null;
	private JTextField ivjTempTF3 = null;
	private JTextField ivjTempTF4 = null;
	private JTextField ivjHumTF1 = null;
	private JTextField ivjDevTF1 = null;
	private JTextField ivjHumTF2 = null;
	private JTextField ivjHumTF3 = null;
	private JTextField ivjHumTF4 = null;
	private JTextField ivjDevTF2 = null;
	private JTextField ivjDevTF3 = null;
	private JTextField ivjDevTF4 = null;

/**
 * Single listener for both buttons. initConnections registers it, and it dispatches by comparing
 * the event source with the cached button instances.
 */
class IvjEventHandler implements java.awt.event.ActionListener
{
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		// The identity comparison works because getOkBTN and getCancelBTN return the same cached
		// object on every call.
		if( e.getSource() == TempHumHours.this.getOkBTN() )
			connEtoC1(e);
		if( e.getSource() == TempHumHours.this.getCancelBTN() )
			connEtoC2(e);
	}
}

/**
 * Only this constructor and the Frame-only constructor run initialize. The other constructors
 * build no content pane, listeners, button groups or finishedDate objects.
 */
public TempHumHours() {
	super();
	initialize();
}

public TempHumHours(Dialog owner)
{
	super(owner);
}

public TempHumHours(Dialog owner, String title)
{
	super(owner, title);
}

public TempHumHours(Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}

public TempHumHours(Dialog owner, boolean modal)
{
	super(owner, modal);
}

public TempHumHours(Frame owner) {
	super(owner);
	initialize();
}

public TempHumHours(Frame owner, String title)
{
	super(owner, title);
}

public TempHumHours(Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}

public TempHumHours(Frame owner, boolean modal)
{
	super(owner, modal);
}

/**
 * Returns -1 as soon as any database step fails, and 0 otherwise. For each named slot it reads the
 * start date from the row's text field, scans whole days up to wdb.lastDate, and stops at the end
 * of the day on which the alert total was first reached.
 */
public int calculate()
/*  Goes through the weather db for each day starting at the given start day
    and totals the number of hours above/below the user set limits.
    -1 returned on failure */
{
	// checkDate is replaced by a copy of startDate before use, so advancing it never moves
	// startDate.
	DateTime checkDate = new DateTime();
	DateTime	startDate = new DateTime();

	double tempThresh=0.0;
	double theTemp=0.0;
	double avgPerDay=0.0;
	int		humThresh=0, markedAlready=0;
	int 	k=0;
	boolean aboveOrBelow = false;
	String tmpStr = new String();
	WeatherRecord wR = new WeatherRecord();
	int i=0;
	int	nRecords=0;

	// Every slot is reset, skipped ones included, so writeToFile never sees results from an
	// earlier run; -1 in daysLeft and last3Days marks "no data".
	for (k = 0; k < 4; k++)
	{
		this.totalHours[k] = 0.0;
		totalDays[k]=0;
		daysLeft[k] = -1.0;
		for (i = 0; i < 4; i++)
			last3Days[k][i] = -1.0;
	}

	for (k = 0; k < 4; k++)
	{
		// Reset per slot and again per day, so that totalDays counts a day at most once.
		markedAlready=0;

		// An unnamed slot keeps the reset values: zero hours, zero days and no estimates.
		if (WStation.station.thHourName[k].length() == 0)
			continue;

		// The stored threshold is passed through the scratch WeatherRecord so that getOutsideTemp
		// converts it exactly as it converts each record's temperature. The comparisons below
		// therefore use matching units. wR is then reused for reading records, which overwrites
		// this value.
		wR.outsideTemp = (short) WStation.station.thTempThresh[k];
		tempThresh = wR.getOutsideTemp();
		humThresh = WStation.station.thHumThresh[k];
		aboveOrBelow = WStation.station.thAboveBelow[k];

		// The start date comes from the row's text field rather than from thStartDate; onOk has
		// just parsed the same text and stored it there.
		switch (k)
		{
			case 0:
				tmpStr = this.getDateTF1().getText();
				break;
			case 1:
				tmpStr = this.getDateTF2().getText();
				break;
			case 2:
				tmpStr = this.getDateTF3().getText();
				break;
			case 3:
				tmpStr = this.getDateTF4().getText();
				break;
			default:
				break;
		}

		// The boolean result is ignored here because onOk already rejected unparseable dates
		// before calling calculate.
		startDate.setDate(tmpStr);

		//set to -1 so we know when we've finished this round
		finishedDate[k].packedTime = -1;

		// Walks one calendar day at a time, up to and including wdb.lastDate, which onOk refreshes
		// through getFirstAndLastDates.
		for ( checkDate = (DateTime) startDate.copy();
			  checkDate.lessOrEqual(wdb.lastDate);
			  checkDate.increment())
		{
			// gotoDay positions the database on the day and returns that day's record count; -1
			// aborts the whole calculation, leaving the partial sums in the arrays.
			if ( (nRecords = (int) wdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
			{
				JOptionPane.showMessageDialog(null, "Database goto error.", "Error", JOptionPane.ERROR_MESSAGE);
				return (-1);
			}

			// Days with no records do not shift the three-day window, so "prior 3 days" means the
			// prior three days that had data.
			if (nRecords <= 0)
				continue;

			//if the alert has not been hit yet...
			if (finishedDate[k].packedTime < 0)
			{
				//put the 3 days up 1
				last3Days[k][3] = last3Days[k][2];
				// After scanning days A, B, C and D that have data, index 0 holds D (the current
				// day, which starts at 0), 1 holds C, 2 holds B and 3 holds A.
				last3Days[k][2] = last3Days[k][1];
				last3Days[k][1] = last3Days[k][0];
				last3Days[k][0] = 0.0;

				// The dates shift in the same order as the hours, so last3Dates[k][n] always
				// labels last3Days[k][n].
				last3Dates[k][3] = last3Dates[k][2];
				last3Dates[k][2] = last3Dates[k][1];
				last3Dates[k][1] = last3Dates[k][0];
				last3Dates[k][0] = checkDate.getPackedDate();

				// Cleared for each new day so that a matching record on this day can count the day
				// once.
				markedAlready = 0;

				// Reads exactly nRecords records in sequence from the position gotoDay set.
				for (i = 0; i < nRecords; i++)
				{
					// A failed read shows an error and aborts all slots with -1.
					if (wdb.getRecord(wR) == -1)
					{
						JOptionPane.showMessageDialog(null, "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
						return (-1);
					}

					// The record's day is replaced with the day being scanned, and finishedDate
					// later takes its day from here.
					wR.day = checkDate.day;

					//bad record?
					if ( (wR.packedTime == 0) ||
						 (wR.outsideHum == 128) ||
						 (wR.outsideTemp > 1500) ||
						 (wR.outsideTemp < -1500) )
							continue;

					// Converted with the same getOutsideTemp call that was applied to tempThresh,
					// so both sides of the comparison are in the same units.
					theTemp = wR.getOutsideTemp();

					// true means "at or above the temperature threshold" and false means "at or
					// below". In both cases humidity must be at or above humThresh, and both
					// bounds are inclusive.
					if (aboveOrBelow)
					{
						//if this record should be included...
						if ( (theTemp >= tempThresh) &&
								 (wR.outsideHum >= humThresh) )
						{
							// The archive period is divided by 60 to count covered time as hours,
							// not records. For example, two matching 30-minute records add 0.5
							// each, for 1.0 hour.
							totalHours[k] += ((double) wR.getArchivePer() / 60.0);
							// The same amount goes into index 0 of the window, which is today's
							// running total.
							last3Days[k][0] += ((double) wR.getArchivePer() / 60.0);

							//if the alert time has come, lets see the date
							if ( (WStation.station.thAlertHours[k] > 0) &&
							     (totalHours[k] >= WStation.station.thAlertHours[k]) )
							{
								//still haven't written the date?
								if (finishedDate[k].packedTime == -1)
								{
									// Only the first crossing is recorded, because the -1 check
									// blocks later records. The remaining records of this day
									// still add to the totals. From the next day on, the
									// packedTime < 0 test fails and the day loop breaks.
									finishedDate[k].setDate(wR.month, wR.day, wR.year);
									finishedDate[k].packedTime = wR.packedTime;
								}
							}

							// The first matching record of the day counts the day; later matches
							// on the same day do nothing here.
							if (markedAlready == 0)
							{
								markedAlready = 1;
								totalDays[k]++;
							}
						}
					}
					else
					{
						//if this record should be included...
						if ( (theTemp <= tempThresh) &&
								 (wR.outsideHum >= humThresh) )
						{
							// Mirror of the above-branch accumulation, applied when the row is set
							// to Below.
							totalHours[k] += ((double) wR.getArchivePer() / 60.0);
							last3Days[k][0] += ((double) wR.getArchivePer() / 60.0);

							//if the alert time has come, lets see the date
							if ( (WStation.station.thAlertHours[k] > 0) &&
							     (totalHours[k] >= WStation.station.thAlertHours[k]) )
							{
								//still haven't written the date?
								if (finishedDate[k].packedTime == -1)
								{
									finishedDate[k].setDate(wR.month, wR.day, wR.year);
									finishedDate[k].packedTime = wR.packedTime;
								}
							}

							// Same once-per-day count as in the Above branch.
							if (markedAlready == 0)
							{
								markedAlready = 1;
								totalDays[k]++;
							}
						}
					}
				}
			}
			else
				break;
		}

		//get the 3 day average
		if ((last3Days[k][3] != -1.0) &&
			(WStation.station.thAlertHours[k] != 0))
		{
			// Reached only when index 3 has been filled, which takes at least four days with data,
			// and when an alert total is set. Index 0 is reused as the sum of indexes 1 to 3,
			// overwriting today's partial hours, which the report never prints.
			last3Days[k][0] = 0.0;
			for (i = 0; i < 3; i++)
				last3Days[k][0] += last3Days[k][i+1];

			// For example, prior days of 2, 4 and 6 hours sum to 12, giving an average of 4.0.
			avgPerDay = last3Days[k][0] / 3.0;

			// An estimate is made only when hours accrue and some remain. With alert 100 and total
			// 60 at 4.0 a day, daysLeft is 40 / 4.0 = 10. Otherwise daysLeft stays -1, which also
			// avoids dividing by zero.
			if ( (avgPerDay > 0.0) &&
				 ((WStation.station.thAlertHours[k] - totalHours[k]) > 0.0))
				daysLeft[k] = (WStation.station.thAlertHours[k] - totalHours[k]) / avgPerDay;
		}
	}

	// Returned even when every slot was skipped.
	return (0);
}

/**
 * Hides the dialog without storing anything back into WStation.station, so the station values stay
 * as they were.
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

	this.setVisible(false);
}

/**
 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> TempHumHours.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Any Throwable from the Ok handler goes to handleException, which has an empty body, so the
	// exception ends here without a message.
	try {
		this.okBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> TempHumHours.cancelBTN_ActionPerformed()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1)
{
	// Cancel errors take the same path through handleException.
	try {
		this.cancelBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Returns the AboveRB1 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getAboveRB1() {
	// Lazy creation: the component is built on the first call, and every later call returns the
	// same instance. initialize depends on this when it adds the button to group[0] after the
	// panel has already added it.
	if (ivjAboveRB1 == null)
	{
		try
		{
			ivjAboveRB1 = new JRadioButton();
			ivjAboveRB1.setName("AboveRB1");
			// Location and bounds are overridden once the GridBagLayout in the content pane lays
			// the button out.
			ivjAboveRB1.setLocation(new java.awt.Point(366, 76));
			ivjAboveRB1.setText("Above");
			ivjAboveRB1.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjAboveRB1.setActionCommand("Above");
			ivjAboveRB1.setBounds(366, 76, 56, 26);
			ivjAboveRB1.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAboveRB1;
}
/**
 * Returns the AboveRB2 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getAboveRB2() {
	if (ivjAboveRB2 == null)
	{
		try
		{
			// Same lazy pattern as getAboveRB1, for row 2.
			ivjAboveRB2 = new JRadioButton();
			ivjAboveRB2.setName("AboveRB2");
			ivjAboveRB2.setLocation(new java.awt.Point(366, 119));
			ivjAboveRB2.setText("Above");
			ivjAboveRB2.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjAboveRB2.setActionCommand("Above");
			ivjAboveRB2.setBounds(366, 119, 56, 25);
			ivjAboveRB2.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAboveRB2;
}
/**
 * Returns the AboveRB3 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getAboveRB3() {
	if (ivjAboveRB3 == null)
	{
		try
		{
			// Same lazy pattern as getAboveRB1, for row 3.
			ivjAboveRB3 = new JRadioButton();
			ivjAboveRB3.setName("AboveRB3");
			ivjAboveRB3.setLocation(new java.awt.Point(366, 161));
			ivjAboveRB3.setText("Above");
			ivjAboveRB3.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjAboveRB3.setActionCommand("Above");
			ivjAboveRB3.setBounds(366, 161, 56, 25);
			ivjAboveRB3.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAboveRB3;
}
/**
 * Returns the AboveRB4 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getAboveRB4() {
	if (ivjAboveRB4 == null)
	{
		try
		{
			// Same lazy pattern as getAboveRB1, for row 4.
			ivjAboveRB4 = new JRadioButton();
			ivjAboveRB4.setName("AboveRB4");
			ivjAboveRB4.setLocation(new java.awt.Point(366, 203));
			ivjAboveRB4.setText("Above");
			ivjAboveRB4.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjAboveRB4.setActionCommand("Above");
			ivjAboveRB4.setBounds(366, 203, 56, 25);
			ivjAboveRB4.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAboveRB4;
}

/**
 * Returns the BelowRB1 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getBelowRB1() {
	if (ivjBelowRB1 == null)
	{
		try
		{
			ivjBelowRB1 = new JRadioButton();
			ivjBelowRB1.setName("BelowRB1");
			ivjBelowRB1.setLocation(new java.awt.Point(437, 77));
			ivjBelowRB1.setText("Below");
			ivjBelowRB1.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjBelowRB1.setActionCommand("Below");
			// Below starts selected. Because of this, initialize only has to select Above when the
			// station flag is true; setSelected(false) on Above leaves Below selected.
			ivjBelowRB1.setSelected(true);
			ivjBelowRB1.setBounds(437, 77, 56, 25);
			ivjBelowRB1.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjBelowRB1;
}
/**
 * Returns the BelowRB2 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getBelowRB2() {
	if (ivjBelowRB2 == null)
	{
		try
		{
			ivjBelowRB2 = new JRadioButton();
			ivjBelowRB2.setName("BelowRB2");
			ivjBelowRB2.setLocation(new java.awt.Point(437, 119));
			ivjBelowRB2.setText("Below");
			ivjBelowRB2.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjBelowRB2.setActionCommand("Below");
			// Default selection for row 2, kept when the station flag is false.
			ivjBelowRB2.setSelected(true);
			ivjBelowRB2.setBounds(437, 119, 56, 25);
			ivjBelowRB2.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjBelowRB2;
}
/**
 * Returns the BelowRB3 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getBelowRB3() {
	if (ivjBelowRB3 == null)
	{
		try
		{
			ivjBelowRB3 = new JRadioButton();
			ivjBelowRB3.setName("BelowRB3");
			ivjBelowRB3.setLocation(new java.awt.Point(437, 161));
			ivjBelowRB3.setText("Below");
			ivjBelowRB3.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjBelowRB3.setActionCommand("Below");
			// Default selection for row 3, kept when the station flag is false.
			ivjBelowRB3.setSelected(true);
			ivjBelowRB3.setBounds(437, 161, 56, 25);
			ivjBelowRB3.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjBelowRB3;
}
/**
 * Returns the BelowRB4 property value
 * @return javax.swing.JRadioButton
 */
private JRadioButton getBelowRB4() {
	if (ivjBelowRB4 == null)
	{
		try
		{
			ivjBelowRB4 = new JRadioButton();
			ivjBelowRB4.setName("BelowRB4");
			ivjBelowRB4.setLocation(new java.awt.Point(437, 203));
			ivjBelowRB4.setText("Below");
			ivjBelowRB4.setMaximumSize(new java.awt.Dimension(60, 25));
			ivjBelowRB4.setActionCommand("Below");
			// Default selection for row 4, kept when the station flag is false.
			ivjBelowRB4.setSelected(true);
			ivjBelowRB4.setBounds(437, 203, 56, 25);
			ivjBelowRB4.setMinimumSize(new java.awt.Dimension(60, 25));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjBelowRB4;
}
/**
 * Returns the CancelBTN property value
 * @return javax.swing.JButton
 */
public JButton getCancelBTN() {
	if (ivjCancelBTN == null)
	{
		try
		{
			// Public so that callers outside the dialog can reach it, as IvjEventHandler does
			// through TempHumHours.this.
			ivjCancelBTN = new JButton();
			ivjCancelBTN.setName("CancelBTN");
			ivjCancelBTN.setLocation(new java.awt.Point(570, 262));
			// Gives Cancel an Alt+C keyboard shortcut.
			ivjCancelBTN.setMnemonic('C');
			ivjCancelBTN.setText("Cancel");
			ivjCancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
			ivjCancelBTN.setActionCommand("Cancel");
			ivjCancelBTN.setBounds(570, 262, 85, 27);
			ivjCancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjCancelBTN;
}
/**
 * Returns the DateTF1 property value
 * @return javax.swing.JTextField
 */
private JTextField getDateTF1() {
	if (ivjDateTF1 == null)
	{
		try
		{
			// Its text is parsed by DateTime.setDate in both onOk and calculate, so both read the
			// same start date.
			ivjDateTF1 = new JTextField();
			ivjDateTF1.setName("DateTF1");
			ivjDateTF1.setLocation(new java.awt.Point(148, 79));
			ivjDateTF1.setBounds(148, 79, 88, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDateTF1;
}
/**
 * Returns the DateTF2 property value
 * @return javax.swing.JTextField
 */
private JTextField getDateTF2() {
	if (ivjDateTF2 == null)
	{
		try
		{
			ivjDateTF2 = new JTextField();
			ivjDateTF2.setName("DateTF2");
			ivjDateTF2.setLocation(new java.awt.Point(148, 121));
			ivjDateTF2.setBounds(148, 121, 88, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDateTF2;
}
/**
 * Returns the DateTF3 property value
 * @return javax.swing.JTextField
 */
private JTextField getDateTF3() {
	if (ivjDateTF3 == null)
	{
		try
		{
			ivjDateTF3 = new JTextField();
			ivjDateTF3.setName("DateTF3");
			ivjDateTF3.setLocation(new java.awt.Point(148, 163));
			ivjDateTF3.setBounds(148, 163, 88, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDateTF3;
}
/**
 * Returns the DateTF4 property value
 * @return javax.swing.JTextField
 */
private JTextField getDateTF4() {
	if (ivjDateTF4 == null)
	{
		try
		{
			ivjDateTF4 = new JTextField();
			ivjDateTF4.setName("DateTF4");
			ivjDateTF4.setLocation(new java.awt.Point(148, 205));
			ivjDateTF4.setBounds(148, 205, 88, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDateTF4;
}

/**
 * Returns the DevTF1 property value
 * @return javax.swing.JTextField
 */
private JTextField getDevTF1() {
	if (ivjDevTF1 == null)
	{
		try
		{
			// Holds the development total as whole hours; onOk accepts it only if Func.intOk
			// approves it, and treats empty text as 0.
			ivjDevTF1 = new JTextField();
			ivjDevTF1.setName("DevTF1");
			ivjDevTF1.setLocation(new java.awt.Point(631, 79));
			ivjDevTF1.setBounds(631, 79, 84, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDevTF1;
}
/**
 * Returns the DevTF2 property value
 * @return javax.swing.JTextField
 */
private JTextField getDevTF2() {
	if (ivjDevTF2 == null)
	{
		try
		{
			ivjDevTF2 = new JTextField();
			ivjDevTF2.setName("DevTF2");
			ivjDevTF2.setLocation(new java.awt.Point(631, 121));
			ivjDevTF2.setBounds(631, 121, 84, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDevTF2;
}
/**
 * Returns the DevTF3 property value
 * @return javax.swing.JTextField
 */
private JTextField getDevTF3() {
	if (ivjDevTF3 == null)
	{
		try
		{
			ivjDevTF3 = new JTextField();
			ivjDevTF3.setName("DevTF3");
			ivjDevTF3.setLocation(new java.awt.Point(631, 163));
			ivjDevTF3.setBounds(631, 163, 84, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDevTF3;
}
/**
 * Returns the DevTF4 property value
 * @return javax.swing.JTextField
 */
private JTextField getDevTF4() {
	if (ivjDevTF4 == null)
	{
		try
		{
			ivjDevTF4 = new JTextField();
			ivjDevTF4.setName("DevTF4");
			ivjDevTF4.setLocation(new java.awt.Point(631, 205));
			ivjDevTF4.setBounds(631, 205, 84, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDevTF4;
}

/**
 * Returns the HumTF1 property value
 * @return javax.swing.JTextField
 */
private JTextField getHumTF1() {
	if (ivjHumTF1 == null)
	{
		try
		{
			// Holds the humidity threshold, which onOk parses with Integer.parseInt without a
			// range check.
			ivjHumTF1 = new JTextField();
			ivjHumTF1.setName("HumTF1");
			ivjHumTF1.setLocation(new java.awt.Point(516, 79));
			ivjHumTF1.setBounds(516, 79, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjHumTF1;
}
/**
 * Returns the HumTF2 property value
 * @return javax.swing.JTextField
 */
private JTextField getHumTF2() {
	if (ivjHumTF2 == null)
	{
		try
		{
			ivjHumTF2 = new JTextField();
			ivjHumTF2.setName("HumTF2");
			ivjHumTF2.setLocation(new java.awt.Point(516, 121));
			ivjHumTF2.setBounds(516, 121, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjHumTF2;
}
/**
 * Returns the HumTF3 property value
 * @return javax.swing.JTextField
 */
private JTextField getHumTF3() {
	if (ivjHumTF3 == null)
	{
		try
		{
			ivjHumTF3 = new JTextField();
			ivjHumTF3.setName("HumTF3");
			ivjHumTF3.setLocation(new java.awt.Point(516, 163));
			ivjHumTF3.setBounds(516, 163, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjHumTF3;
}
/**
 * Returns the HumTF4 property value
 * @return javax.swing.JTextField
 */
private JTextField getHumTF4() {
	if (ivjHumTF4 == null)
	{
		try
		{
			ivjHumTF4 = new JTextField();
			ivjHumTF4.setName("HumTF4");
			ivjHumTF4.setLocation(new java.awt.Point(516, 205));
			ivjHumTF4.setBounds(516, 205, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjHumTF4;
}
/**
 * Returns the JLabel1 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null)
	{
		try
		{
			ivjJLabel1 = new JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setLocation(new java.awt.Point(25, 40));
			ivjJLabel1.setText("Name");
			ivjJLabel1.setMaximumSize(new java.awt.Dimension(33, 17));
			ivjJLabel1.setBounds(25, 40, 45, 17);
			ivjJLabel1.setMinimumSize(new java.awt.Dimension(33, 17));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Returns the JLabel2 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null)
	{
		try
		{
			ivjJLabel2 = new JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setLocation(new java.awt.Point(148, 40));
			ivjJLabel2.setText("Start Date");
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(57, 17));
			ivjJLabel2.setBounds(148, 40, 68, 17);
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(57, 17));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Returns the JLabel3 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() {
	if (ivjJLabel3 == null)
	{
		try
		{
			ivjJLabel3 = new JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setLocation(new java.awt.Point(271, 40));
			ivjJLabel3.setText("Temp Threshold");
			ivjJLabel3.setMaximumSize(new java.awt.Dimension(92, 17));
			ivjJLabel3.setBounds(271, 40, 97, 17);
			ivjJLabel3.setMinimumSize(new java.awt.Dimension(92, 17));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/**
 * Returns the JLabel4 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() {
	if (ivjJLabel4 == null)
	{
		try
		{
			ivjJLabel4 = new JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setLocation(new java.awt.Point(492, 40));
			ivjJLabel4.setText("Humidity Threshold");
			ivjJLabel4.setMaximumSize(new java.awt.Dimension(109, 17));
			ivjJLabel4.setBounds(492, 40, 116, 17);
			ivjJLabel4.setMinimumSize(new java.awt.Dimension(109, 17));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Returns the JLabel5 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() {
	if (ivjJLabel5 == null)
	{
		try
		{
			ivjJLabel5 = new JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setLocation(new java.awt.Point(617, 40));
			ivjJLabel5.setText("Development Total");
			ivjJLabel5.setMaximumSize(new java.awt.Dimension(105, 17));
			ivjJLabel5.setBounds(617, 40, 112, 17);
			ivjJLabel5.setMinimumSize(new java.awt.Dimension(105, 17));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Returns the JLabel6 property value
 * @return javax.swing.JLabel
 */
private JLabel getJLabel6() {
	if (ivjJLabel6 == null)
	{
		try
		{
			ivjJLabel6 = new JLabel();
			ivjJLabel6.setName("JLabel6");
			ivjJLabel6.setLocation(new java.awt.Point(306, 57));
			ivjJLabel6.setText("JLabel6");
			ivjJLabel6.setMaximumSize(new java.awt.Dimension(45, 17));
			ivjJLabel6.setBounds(306, 57, 45, 17);
			ivjJLabel6.setMinimumSize(new java.awt.Dimension(45, 17));
			// This second setText replaces the placeholder text with the temperature unit shown
			// above the temperature column.
			ivjJLabel6.setText(WeatherRecord.tempUnitStr);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel6;
}
/**
 * Returns the NameTF1 property value
 * @return javax.swing.JTextField
 */
private JTextField getNameTF1() {
	if (ivjNameTF1 == null)
	{
		try
		{
			// Row 1 name. Emptying it disables the slot in onOk, calculate and writeToFile.
			ivjNameTF1 = new JTextField();
			ivjNameTF1.setName("NameTF1");
			ivjNameTF1.setLocation(new java.awt.Point(25, 79));
			ivjNameTF1.setBounds(25, 79, 108, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjNameTF1;
}
/**
 * Returns the NameTF2 property value
 * @return javax.swing.JTextField
 */
private JTextField getNameTF2() {
	if (ivjNameTF2 == null)
	{
		try
		{
			ivjNameTF2 = new JTextField();
			ivjNameTF2.setName("NameTF2");
			ivjNameTF2.setLocation(new java.awt.Point(25, 121));
			ivjNameTF2.setBounds(25, 121, 108, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjNameTF2;
}
/**
 * Returns the NameTF3 property value
 * @return javax.swing.JTextField
 */
private JTextField getNameTF3() {
	if (ivjNameTF3 == null)
	{
		try
		{
			ivjNameTF3 = new JTextField();
			ivjNameTF3.setName("NameTF3");
			ivjNameTF3.setLocation(new java.awt.Point(26, 163));
			ivjNameTF3.setBounds(26, 163, 108, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjNameTF3;
}
/**
 * Returns the NameTF4 property value
 * @return javax.swing.JTextField
 */
private JTextField getNameTF4() {
	if (ivjNameTF4 == null)
	{
		try
		{
			ivjNameTF4 = new JTextField();
			ivjNameTF4.setName("NameTF4");
			ivjNameTF4.setLocation(new java.awt.Point(25, 205));
			ivjNameTF4.setBounds(25, 205, 108, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjNameTF4;
}

/**
 * Returns the OkBTN property value
 * @return javax.swing.JButton
 */
public JButton getOkBTN() {
	if (ivjOkBTN == null)
	{
		try
		{
			// Public for the same reason as getCancelBTN: the event handler compares event sources
			// against it.
			ivjOkBTN = new JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setLocation(new java.awt.Point(442, 262));
			// Gives Ok an Alt+O keyboard shortcut.
			ivjOkBTN.setMnemonic('O');
			ivjOkBTN.setText("Ok");
			ivjOkBTN.setMaximumSize(new java.awt.Dimension(51, 27));
			ivjOkBTN.setActionCommand("Ok");
			ivjOkBTN.setBounds(442, 262, 85, 27);
			ivjOkBTN.setMinimumSize(new java.awt.Dimension(51, 27));
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}
/**
 * Return the TempHumHoursContentPane1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getTempHumHoursContentPane1()
{
	// Builds the grid with these columns: 0 name, 1 start date, 2 temperature, 3 Above, 4 Below, 5
	// humidity, 6 development total. Headers sit in rows 0 and 1, slot rows in 2 to 5, and buttons
	// in row 6.
	if (ivjTempHumHoursContentPane1 == null)
	{
		try
		{
			ivjTempHumHoursContentPane1 = new JPanel();
			ivjTempHumHoursContentPane1.setName("TempHumHoursContentPane1");
			ivjTempHumHoursContentPane1.setLayout(new GridBagLayout());
			ivjTempHumHoursContentPane1.setBounds(0, 0, 0, 0);
			ivjTempHumHoursContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 1;
			constraintsJLabel1.fill = GridBagConstraints.HORIZONTAL;
			// ipadx widens the header cell, which widens the name column beneath it.
			constraintsJLabel1.ipadx = 80;
			constraintsJLabel1.insets = new Insets(4, 20, 4, 4);
			// Calling this getter inside itself returns the panel just assigned, because the field
			// is no longer null, so no further construction happens.
			getTempHumHoursContentPane1().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsNameTF1 = new GridBagConstraints();
			constraintsNameTF1.gridx = 0; constraintsNameTF1.gridy = 2;
			constraintsNameTF1.fill = GridBagConstraints.HORIZONTAL;
			constraintsNameTF1.weightx = 1.0;
			constraintsNameTF1.ipadx = 20;
			constraintsNameTF1.insets = new Insets(4, 20, 4, 4);
			getTempHumHoursContentPane1().add(getNameTF1(), constraintsNameTF1);

			GridBagConstraints constraintsNameTF2 = new GridBagConstraints();
			constraintsNameTF2.gridx = 0; constraintsNameTF2.gridy = 3;
			constraintsNameTF2.fill = GridBagConstraints.HORIZONTAL;
			constraintsNameTF2.weightx = 1.0;
			constraintsNameTF2.ipadx = 20;
			constraintsNameTF2.insets = new Insets(4, 20, 4, 4);
			getTempHumHoursContentPane1().add(getNameTF2(), constraintsNameTF2);

			GridBagConstraints constraintsNameTF3 = new GridBagConstraints();
			constraintsNameTF3.gridx = 0; constraintsNameTF3.gridy = 4;
			constraintsNameTF3.fill = GridBagConstraints.HORIZONTAL;
			constraintsNameTF3.weightx = 1.0;
			constraintsNameTF3.insets = new Insets(4, 20, 4, 4);
			getTempHumHoursContentPane1().add(getNameTF3(), constraintsNameTF3);

			GridBagConstraints constraintsNameTF4 = new GridBagConstraints();
			constraintsNameTF4.gridx = 0; constraintsNameTF4.gridy = 5;
			constraintsNameTF4.fill = GridBagConstraints.HORIZONTAL;
			constraintsNameTF4.weightx = 1.0;
			constraintsNameTF4.insets = new Insets(4, 20, 4, 4);
			getTempHumHoursContentPane1().add(getNameTF4(), constraintsNameTF4);

			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 1; constraintsJLabel2.gridy = 1;
			constraintsJLabel2.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel2.ipadx = 20;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getJLabel2(), constraintsJLabel2);

			GridBagConstraints constraintsDateTF1 = new GridBagConstraints();
			constraintsDateTF1.gridx = 1; constraintsDateTF1.gridy = 2;
			constraintsDateTF1.fill = GridBagConstraints.HORIZONTAL;
			constraintsDateTF1.weightx = 1.0;
			constraintsDateTF1.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getDateTF1(), constraintsDateTF1);

			GridBagConstraints constraintsDateTF2 = new GridBagConstraints();
			constraintsDateTF2.gridx = 1; constraintsDateTF2.gridy = 3;
			constraintsDateTF2.fill = GridBagConstraints.HORIZONTAL;
			constraintsDateTF2.weightx = 1.0;
			constraintsDateTF2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getDateTF2(), constraintsDateTF2);

			GridBagConstraints constraintsDateTF3 = new GridBagConstraints();
			constraintsDateTF3.gridx = 1; constraintsDateTF3.gridy = 4;
			constraintsDateTF3.fill = GridBagConstraints.HORIZONTAL;
			constraintsDateTF3.weightx = 1.0;
			constraintsDateTF3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getDateTF3(), constraintsDateTF3);

			GridBagConstraints constraintsDateTF4 = new GridBagConstraints();
			constraintsDateTF4.gridx = 1; constraintsDateTF4.gridy = 5;
			constraintsDateTF4.fill = GridBagConstraints.HORIZONTAL;
			constraintsDateTF4.weightx = 1.0;
			constraintsDateTF4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getDateTF4(), constraintsDateTF4);

			GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
			constraintsJLabel6.gridx = 2; constraintsJLabel6.gridy = 1;
			constraintsJLabel6.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel6.insets = new Insets(4, 4, 4, 4);
			// The unit label sits in row 1 under the "Temp Threshold" header in row 0.
			getTempHumHoursContentPane1().add(getJLabel6(), constraintsJLabel6);

			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 2; constraintsJLabel3.gridy = 0;
			constraintsJLabel3.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel3.ipadx = 30;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getJLabel3(), constraintsJLabel3);

			GridBagConstraints constraintsTempTF1 = new GridBagConstraints();
			constraintsTempTF1.gridx = 2; constraintsTempTF1.gridy = 2;
			constraintsTempTF1.fill = GridBagConstraints.HORIZONTAL;
			constraintsTempTF1.weightx = 1.0;
			constraintsTempTF1.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getTempTF1(), constraintsTempTF1);

			GridBagConstraints constraintsTempTF2 = new GridBagConstraints();
			constraintsTempTF2.gridx = 2; constraintsTempTF2.gridy = 3;
			constraintsTempTF2.fill = GridBagConstraints.HORIZONTAL;
			constraintsTempTF2.weightx = 1.0;
			constraintsTempTF2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getTempTF2(), constraintsTempTF2);

			GridBagConstraints constraintsTempTF3 = new GridBagConstraints();
			constraintsTempTF3.gridx = 2; constraintsTempTF3.gridy = 4;
			constraintsTempTF3.fill = GridBagConstraints.HORIZONTAL;
			constraintsTempTF3.weightx = 1.0;
			constraintsTempTF3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getTempTF3(), constraintsTempTF3);

			GridBagConstraints constraintsTempTF4 = new GridBagConstraints();
			constraintsTempTF4.gridx = 2; constraintsTempTF4.gridy = 5;
			constraintsTempTF4.fill = GridBagConstraints.HORIZONTAL;
			constraintsTempTF4.weightx = 1.0;
			constraintsTempTF4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getTempTF4(), constraintsTempTF4);

			GridBagConstraints constraintsAboveRB1 = new GridBagConstraints();
			constraintsAboveRB1.gridx = 3; constraintsAboveRB1.gridy = 2;
			constraintsAboveRB1.fill = GridBagConstraints.HORIZONTAL;
			constraintsAboveRB1.ipadx = 10;
			constraintsAboveRB1.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getAboveRB1(), constraintsAboveRB1);

			GridBagConstraints constraintsAboveRB2 = new GridBagConstraints();
			constraintsAboveRB2.gridx = 3; constraintsAboveRB2.gridy = 3;
			constraintsAboveRB2.fill = GridBagConstraints.HORIZONTAL;
			constraintsAboveRB2.ipadx = 10;
			constraintsAboveRB2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getAboveRB2(), constraintsAboveRB2);

			GridBagConstraints constraintsAboveRB3 = new GridBagConstraints();
			constraintsAboveRB3.gridx = 3; constraintsAboveRB3.gridy = 4;
			constraintsAboveRB3.fill = GridBagConstraints.HORIZONTAL;
			constraintsAboveRB3.ipadx = 10;
			constraintsAboveRB3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getAboveRB3(), constraintsAboveRB3);

			GridBagConstraints constraintsAboveRB4 = new GridBagConstraints();
			constraintsAboveRB4.gridx = 3; constraintsAboveRB4.gridy = 5;
			constraintsAboveRB4.fill = GridBagConstraints.HORIZONTAL;
			constraintsAboveRB4.ipadx = 10;
			constraintsAboveRB4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getAboveRB4(), constraintsAboveRB4);

			GridBagConstraints constraintsBelowRB1 = new GridBagConstraints();
			constraintsBelowRB1.gridx = 4; constraintsBelowRB1.gridy = 2;
			constraintsBelowRB1.fill = GridBagConstraints.HORIZONTAL;
			constraintsBelowRB1.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getBelowRB1(), constraintsBelowRB1);

			GridBagConstraints constraintsBelowRB2 = new GridBagConstraints();
			constraintsBelowRB2.gridx = 4; constraintsBelowRB2.gridy = 3;
			constraintsBelowRB2.fill = GridBagConstraints.HORIZONTAL;
			constraintsBelowRB2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getBelowRB2(), constraintsBelowRB2);

			GridBagConstraints constraintsBelowRB3 = new GridBagConstraints();
			constraintsBelowRB3.gridx = 4; constraintsBelowRB3.gridy = 4;
			constraintsBelowRB3.fill = GridBagConstraints.HORIZONTAL;
			constraintsBelowRB3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getBelowRB3(), constraintsBelowRB3);

			GridBagConstraints constraintsBelowRB4 = new GridBagConstraints();
			constraintsBelowRB4.gridx = 4; constraintsBelowRB4.gridy = 5;
			constraintsBelowRB4.fill = GridBagConstraints.HORIZONTAL;
			constraintsBelowRB4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getBelowRB4(), constraintsBelowRB4);

			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			constraintsJLabel4.gridx = 5; constraintsJLabel4.gridy = 1;
			constraintsJLabel4.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel4.ipadx = 30;
			constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getJLabel4(), constraintsJLabel4);

			GridBagConstraints constraintsHumTF1 = new GridBagConstraints();
			constraintsHumTF1.gridx = 5; constraintsHumTF1.gridy = 2;
			constraintsHumTF1.fill = GridBagConstraints.HORIZONTAL;
			constraintsHumTF1.weightx = 1.0;
			constraintsHumTF1.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getHumTF1(), constraintsHumTF1);

			GridBagConstraints constraintsHumTF2 = new GridBagConstraints();
			constraintsHumTF2.gridx = 5; constraintsHumTF2.gridy = 3;
			constraintsHumTF2.fill = GridBagConstraints.HORIZONTAL;
			constraintsHumTF2.weightx = 1.0;
			constraintsHumTF2.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getHumTF2(), constraintsHumTF2);

			GridBagConstraints constraintsHumTF3 = new GridBagConstraints();
			constraintsHumTF3.gridx = 5; constraintsHumTF3.gridy = 4;
			constraintsHumTF3.fill = GridBagConstraints.HORIZONTAL;
			constraintsHumTF3.weightx = 1.0;
			constraintsHumTF3.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getHumTF3(), constraintsHumTF3);

			GridBagConstraints constraintsHumTF4 = new GridBagConstraints();
			constraintsHumTF4.gridx = 5; constraintsHumTF4.gridy = 5;
			constraintsHumTF4.fill = GridBagConstraints.HORIZONTAL;
			constraintsHumTF4.weightx = 1.0;
			constraintsHumTF4.insets = new Insets(4, 4, 4, 4);
			getTempHumHoursContentPane1().add(getHumTF4(), constraintsHumTF4);

			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			constraintsJLabel5.gridx = 6; constraintsJLabel5.gridy = 1;
			constraintsJLabel5.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel5.ipadx = 30;
			constraintsJLabel5.insets = new Insets(4, 4, 4, 20);
			getTempHumHoursContentPane1().add(getJLabel5(), constraintsJLabel5);

			GridBagConstraints constraintsDevTF1 = new GridBagConstraints();
			constraintsDevTF1.gridx = 6; constraintsDevTF1.gridy = 2;
			constraintsDevTF1.fill = GridBagConstraints.HORIZONTAL;
			constraintsDevTF1.weightx = 1.0;
			constraintsDevTF1.insets = new Insets(4, 4, 4, 20);
			getTempHumHoursContentPane1().add(getDevTF1(), constraintsDevTF1);

			GridBagConstraints constraintsDevTF2 = new GridBagConstraints();
			constraintsDevTF2.gridx = 6; constraintsDevTF2.gridy = 3;
			constraintsDevTF2.fill = GridBagConstraints.HORIZONTAL;
			constraintsDevTF2.weightx = 1.0;
			constraintsDevTF2.insets = new Insets(4, 4, 4, 20);
			getTempHumHoursContentPane1().add(getDevTF2(), constraintsDevTF2);

			GridBagConstraints constraintsDevTF3 = new GridBagConstraints();
			constraintsDevTF3.gridx = 6; constraintsDevTF3.gridy = 4;
			constraintsDevTF3.fill = GridBagConstraints.HORIZONTAL;
			constraintsDevTF3.weightx = 1.0;
			constraintsDevTF3.insets = new Insets(4, 4, 4, 20);
			getTempHumHoursContentPane1().add(getDevTF3(), constraintsDevTF3);

			GridBagConstraints constraintsDevTF4 = new GridBagConstraints();
			constraintsDevTF4.gridx = 6; constraintsDevTF4.gridy = 5;
			constraintsDevTF4.fill = GridBagConstraints.HORIZONTAL;
			constraintsDevTF4.weightx = 1.0;
			constraintsDevTF4.insets = new Insets(4, 4, 4, 20);
			getTempHumHoursContentPane1().add(getDevTF4(), constraintsDevTF4);

			GridBagConstraints constraintsOkBTN = new GridBagConstraints();
			constraintsOkBTN.gridx = 5; constraintsOkBTN.gridy = 6;
			constraintsOkBTN.ipadx = 35;
			// The bottom inset of 60 leaves blank space below the button row.
			constraintsOkBTN.insets = new Insets(4, 4, 60, 4);
			getTempHumHoursContentPane1().add(getOkBTN(), constraintsOkBTN);

			GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
			constraintsCancelBTN.gridx = 6; constraintsCancelBTN.gridy = 6;
			constraintsCancelBTN.ipadx = 20;
			constraintsCancelBTN.insets = new Insets(4, 4, 60, 4);
			getTempHumHoursContentPane1().add(getCancelBTN(), constraintsCancelBTN);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTempHumHoursContentPane1;
}

/**
 * Returns the TempTF1 property value
 * @return javax.swing.JTextField
 */
private JTextField getTempTF1() {
	if (ivjTempTF1 == null)
	{
		try
		{
			ivjTempTF1 = new JTextField();
			ivjTempTF1.setName("TempTF1");
			ivjTempTF1.setLocation(new java.awt.Point(280, 78));
			ivjTempTF1.setBounds(280, 78, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTempTF1;
}
/**
 * Returns the TempTF2 property value
 * @return javax.swing.JTextField
 */
private JTextField getTempTF2() {
	if (ivjTempTF2 == null)
	{
		try
		{
			ivjTempTF2 = new JTextField();
			ivjTempTF2.setName("TempTF2");
			ivjTempTF2.setLocation(new java.awt.Point(280, 121));
			ivjTempTF2.setBounds(280, 121, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTempTF2;
}
/**
 * Returns the TempTF3 property value
 * @return javax.swing.JTextField
 */
private JTextField getTempTF3() {
	if (ivjTempTF3 == null)
	{
		try
		{
			ivjTempTF3 = new JTextField();
			ivjTempTF3.setName("TempTF3");
			ivjTempTF3.setLocation(new java.awt.Point(280, 163));
			ivjTempTF3.setBounds(280, 163, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTempTF3;
}
/**
 * Returns the TempTF4 property value
 * @return javax.swing.JTextField
 */
private JTextField getTempTF4() {
	if (ivjTempTF4 == null)
	{
		try
		{
			ivjTempTF4 = new JTextField();
			ivjTempTF4.setName("TempTF4");
			ivjTempTF4.setLocation(new java.awt.Point(280, 205));
			ivjTempTF4.setBounds(280, 205, 69, 21);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTempTF4;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception)
{}

/**
 * Initializes connections
 */
private void initConnections()
throws java.lang.Exception
{
	// Runs once from initialize. Calling it again would register the handler twice, and each click
	// would then run twice.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}

/**
	Initializes the class.
*/
private void initialize()
{
	// Any exception during setup is passed to handleException; centering, button groups and field
	// filling still run afterwards.
	try
	{
		setName("TempHumHours");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("Temp Hum Hours");
		setModal(true);
		// setSize right after setBounds replaces the size, so the dialog ends up 739 by 322.
		setBounds(0, 0, 736, 344);
		setSize(739, 322);
		setResizable(false);
		setContentPane(getTempHumHoursContentPane1());
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	// Centers horizontally and places the dialog a third of the way down. On a 1280 by 1024 screen
	// this gives x = (1280 - 739) / 2 = 270 and y = (1024 - 322) / 3 = 234.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize = this.getSize();
	// Clamping to the screen keeps the computed offsets from going negative.
	if (frameSize.height > screenSize.height)
	{
		frameSize.height = screenSize.height;
	}
	if (frameSize.width > screenSize.width)
	{
		frameSize.width = screenSize.width;
	}

	this.setLocation((screenSize.width - frameSize.width) / 2,
		(screenSize.height - frameSize.height) / 3);

	// Groups are created before any radio button is added; each button is built by its getter if
	// it does not already exist.
	for (int i = 0; i < 4; i++)
	{
		group[i] = new ButtonGroup();
	}

	group[0].add(getAboveRB1());
	group[0].add(getBelowRB1());
	group[1].add(getAboveRB2());
	group[1].add(getBelowRB2());
	group[2].add(getAboveRB3());
	group[2].add(getBelowRB3());
	group[3].add(getAboveRB4());
	group[3].add(getBelowRB4());

	// Names are filled before the loop below, which decides per row from the same thHourName
	// entries.
	getNameTF1().setText(WStation.station.thHourName[0]);
	getNameTF2().setText(WStation.station.thHourName[1]);
	getNameTF3().setText(WStation.station.thHourName[2]);
	getNameTF4().setText(WStation.station.thHourName[3]);

	// Fills each column from the stored station values before the per-row radio and development
	// pass.
	initializeDateFields();
	initializeTempFields();
	initializeHumFields();
	initializeDevFields();

	// Unnamed rows are forced to Below. Named rows select Above only when thAboveBelow is true,
	// and rely on Below's default otherwise. Named rows also show their alert hours, including 0,
	// which initializeDevFields leaves blank.
	for (int i = 0; i < 4; i++)
	{
		if (WStation.station.thHourName[i].length() == 0)
		{
			switch (i)
			{
				case 0:
					getBelowRB1().setSelected(true);
					break;
				case 1:
					getBelowRB2().setSelected(true);
					break;
				case 2:
					getBelowRB3().setSelected(true);
					break;
				case 3:
					getBelowRB4().setSelected(true);
					break;
				default:
					break;
			}
		}
		else
		{
			switch (i)
			{
				case 0:
					getAboveRB1().setSelected(WStation.station.thAboveBelow[i]);
					getDevTF1().setText(String.valueOf(WStation.station.thAlertHours[i]));
					break;
				case 1:
					getAboveRB2().setSelected(WStation.station.thAboveBelow[i]);
					getDevTF2().setText(String.valueOf(WStation.station.thAlertHours[i]));
					break;
				case 2:
					getAboveRB3().setSelected(WStation.station.thAboveBelow[i]);
					getDevTF3().setText(String.valueOf(WStation.station.thAlertHours[i]));
					break;
				case 3:
					getAboveRB4().setSelected(WStation.station.thAboveBelow[i]);
					getDevTF4().setText(String.valueOf(WStation.station.thAlertHours[i]));
					break;
				default:
					break;
			}
		}

		// Created for every slot, named or not, because calculate dereferences all four.
		finishedDate[i] = new DateTime();
	}
}

/**
 * A stored packed date of 0 or less leaves the field empty, which onOk later rejects for a named
 * row.
 */
public void initializeDateFields()
{
	if (WStation.station.thStartDate[0] > 0)
	{
		DateTime aDate = new DateTime();
		aDate.setDate(WStation.station.thStartDate[0]);
		getDateTF1().setText(aDate.getDateStr());
	}

	if (WStation.station.thStartDate[1] > 0)
	{
		DateTime aDate = new DateTime();
		aDate.setDate(WStation.station.thStartDate[1]);
		getDateTF2().setText(aDate.getDateStr());
	}

	if (WStation.station.thStartDate[2] > 0)
	{
		DateTime aDate = new DateTime();
		aDate.setDate(WStation.station.thStartDate[2]);
		getDateTF3().setText(aDate.getDateStr());
	}

	if (WStation.station.thStartDate[3] > 0)
	{
		DateTime aDate = new DateTime();
		aDate.setDate(WStation.station.thStartDate[3]);
		getDateTF4().setText(aDate.getDateStr());
	}
}
/**
 * Only positive totals are shown, so an unset total appears blank and onOk reads blank as 0.
 */
public void initializeDevFields()
{
	if (WStation.station.thAlertHours[0] > 0)
		getDevTF1().setText(String.valueOf(WStation.station.thAlertHours[0]));

	if (WStation.station.thAlertHours[1] > 0)
		getDevTF2().setText(String.valueOf(WStation.station.thAlertHours[1]));

	if (WStation.station.thAlertHours[2] > 0)
		getDevTF3().setText(String.valueOf(WStation.station.thAlertHours[2]));

	if (WStation.station.thAlertHours[3] > 0)
		getDevTF4().setText(String.valueOf(WStation.station.thAlertHours[3]));
}

/**
 * Uses a scratch WeatherRecord so each threshold is formatted by getOutsideHumStr, the same
 * formatter used for humidity readings.
 */
public void initializeHumFields()
{
	WeatherRecord wR = new WeatherRecord();

	wR.outsideHum = (short) (byte) WStation.station.thHumThresh[0];
	getHumTF1().setText(wR.getOutsideHumStr());
	wR.outsideHum = (short) (byte) WStation.station.thHumThresh[1];
	getHumTF2().setText(wR.getOutsideHumStr());
	wR.outsideHum = (short) (byte) WStation.station.thHumThresh[2];
	getHumTF3().setText(wR.getOutsideHumStr());
	wR.outsideHum = (short) (byte) WStation.station.thHumThresh[3];
	getHumTF4().setText(wR.getOutsideHumStr());
}

/**
 * Stored thresholds are converted for display in the current unit by getOutsideTempStr. onOk
 * reverses this with inverseConvertTemp, so an unedited value makes the round trip.
 */
public void initializeTempFields()
{
	WeatherRecord wR = new WeatherRecord();

	wR.outsideTemp = (short) WStation.station.thTempThresh[0];
	getTempTF1().setText(wR.getOutsideTempStr());
	wR.outsideTemp = (short) WStation.station.thTempThresh[1];
	getTempTF2().setText(wR.getOutsideTempStr());
	wR.outsideTemp = (short) WStation.station.thTempThresh[2];
	getTempTF3().setText(wR.getOutsideTempStr());
	wR.outsideTemp = (short) WStation.station.thTempThresh[3];
	getTempTF4().setText(wR.getOutsideTempStr());
}

/**
 * main entrypoint - starts the part when it is run as an application
 */
public static void main(String[] args)
{
	// Standalone launch using the platform look and feel; closing the window ends the whole JVM
	// through System.exit.
	try
	{
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		TempHumHours aTempHumHours;
		aTempHumHours = new TempHumHours();
		aTempHumHours.setModal(true);
		aTempHumHours.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				System.exit(0);
			};
		});
		aTempHumHours.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * When onOk returns false the dialog stays open, so the user can correct the field that was
 * reported.
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
	showReport = onOk();

	if (showReport) this.setVisible(false);
}

/**
 * Checks the named rows in order 0 to 3, field by field: name, date present, date parses, date not
 * after the last database day, temperature, humidity, development total, then Above or Below. The
 * first failure shows a message and returns false. By then, earlier rows and earlier fields of the
 * failing row have already been written to WStation.station, but not saved to disk.
 */
public boolean onOk()
{
	DateTime aDate = new DateTime();
	String tmpStr = new String();

	// Refreshes wdb.lastDate, which both the range check below and calculate's day loop use.
	wdb.getFirstAndLastDates();

	for (int i = 0; i < 4; i++)
	{
		switch (i)
		{
			case 0:
				WStation.station.thHourName[i] = this.getNameTF1().getText();
				break;
			case 1:
				WStation.station.thHourName[i] = this.getNameTF2().getText();
				break;
			case 2:
				WStation.station.thHourName[i] = this.getNameTF3().getText();
				break;
			case 3:
				WStation.station.thHourName[i] = this.getNameTF4().getText();
				break;
			default:
				break;
		}

		// Blank rows are skipped, so their stored thresholds and dates are neither changed nor
		// checked.
		if (WStation.station.thHourName[i].length() == 0)
			continue;

		switch (i)
		{
			case 0:
				tmpStr = this.getDateTF1().getText();
				break;
			case 1:
				tmpStr = this.getDateTF2().getText();
				break;
			case 2:
				tmpStr = this.getDateTF3().getText();
				break;
			case 3:
				tmpStr = this.getDateTF4().getText();
				break;
			default:
				break;
		}

		if (tmpStr.length() == 0)
		{
			JOptionPane.showMessageDialog(null, "Please enter a start date for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
			return (false);
		}

		// setDate returns false for text it cannot parse.
		if (aDate.setDate(tmpStr) == false)
		{
			JOptionPane.showMessageDialog(null, "Start date for " + WStation.station.thHourName[i] + " is not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
			return (false);
		}
		else
		{
			// Stored before the range check, so a date later than the database keeps its stored
			// value even though onOk then fails.
			WStation.station.thStartDate[i] = aDate.getPackedDate();

			// A start date equal to the last database day passes; only a later one is rejected.
			if (aDate.greaterThan(wdb.lastDate) == true)
			{
				JOptionPane.showMessageDialog(null, "Start date for " + WStation.station.thHourName[i] + " is after the last day in your database.", "Error", JOptionPane.ERROR_MESSAGE);
				return (false);
			}
		}

		switch (i)
		{
			case 0:
				tmpStr = this.getTempTF1().getText();
				break;
			case 1:
				tmpStr = this.getTempTF2().getText();
				break;
			case 2:
				tmpStr = this.getTempTF3().getText();
				break;
			case 3:
				tmpStr = this.getTempTF4().getText();
				break;
			default:
				break;
		}

		if (tmpStr.length() == 0)
		{
			JOptionPane.showMessageDialog(null, "Please enter a temp for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
			return (false);
		}
		else
		{
			try
			{
				// Text is parsed in the displayed unit and converted back to the stored form. Any
				// parse or conversion exception becomes the "not valid" message.
				double x = Func.parseDouble(tmpStr);
				WStation.station.thTempThresh[i] = WeatherRecord.inverseConvertTemp(x);
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(null, "Temp not valid for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
				return (false);
			}
		}

		switch (i)
		{
			case 0:
				tmpStr = this.getHumTF1().getText();
				break;
			case 1:
				tmpStr = this.getHumTF2().getText();
				break;
			case 2:
				tmpStr = this.getHumTF3().getText();
				break;
			case 3:
				tmpStr = this.getHumTF4().getText();
				break;
			default:
				break;
		}

		if (tmpStr.length() == 0)
		{
			JOptionPane.showMessageDialog(null, "Please enter a hum for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
			return (false);
		}
		else
		{
			try
			{
				// Any integer is accepted; values that are not integers go to the catch block.
				int	k = Integer.parseInt(tmpStr);
				WStation.station.thHumThresh[i] = k;
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(null, "Humidity " + tmpStr + " is not valid for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
				return (false);
			}
		}

		switch (i)
		{
			case 0:
				tmpStr = this.getDevTF1().getText();
				break;
			case 1:
				tmpStr = this.getDevTF2().getText();
				break;
			case 2:
				tmpStr = this.getDevTF3().getText();
				break;
			case 3:
				tmpStr = this.getDevTF4().getText();
				break;
			default:
				break;
		}

		// Empty text means no development total. calculate then skips the alert date and the
		// days-left estimate, and writeToFile skips its development section.
		if (tmpStr.length() == 0)
		{
			WStation.station.thAlertHours[i] = 0;
			tmpStr = "0";
		}

		// Func.intOk screens the text before parseInt.
		if (Func.intOk(tmpStr) == false)
		{
			JOptionPane.showMessageDialog(null, "Development total " + tmpStr + " is not valid for " + WStation.station.thHourName[i], "Error", JOptionPane.ERROR_MESSAGE);
			return (false);
		}
		else
		{
			WStation.station.thAlertHours[i] = Integer.parseInt(tmpStr);
		}

		switch (i)
		{
			case 0:
				WStation.station.thAboveBelow[i] = this.getAboveRB1().isSelected();
				break;
			case 1:
				WStation.station.thAboveBelow[i] = this.getAboveRB2().isSelected();
				break;
			case 2:
				WStation.station.thAboveBelow[i] = this.getAboveRB3().isSelected();
				break;
			case 3:
				WStation.station.thAboveBelow[i] = this.getAboveRB4().isSelected();
				break;
			default:
				break;
		}
	}

	//try to save the station config...
	if (WStation.save() == false)
	{
		// A failed save only warns; the calculation and report still run on the in-memory values.
		JOptionPane.showMessageDialog(null, "Could not save station config file.  Check disk space. If on network, check write permission of directory.", "Error", JOptionPane.ERROR_MESSAGE);
	}

	// calculate's result is not checked; after a database error the report shows the sums reached
	// up to that point.
	calculate();
	writeToFile();

	// Returning true tells okBTN_ActionPerformed to close the dialog and sets the value that
	// showReport later returns.
	return (true);
}
/**
 * Callers read this after the modal dialog closes to decide whether a fresh print.txt exists.
 */
public boolean showReport()
{
	return(showReport);
}
/**
 * Rewrites print.txt in the program directory on every run, one block per named slot, using only
 * the arrays calculate filled and the station settings.
 */
public void writeToFile()
{
	DateTime aDate = new DateTime();
	String tmpStr = new String();
	String tmpStr2 = new String();
	PrintWriter pOut = null;
	File f;
	int k;

	try
	{
		// The report always goes to print.txt in WStation.programPath().
		f = new File(WStation.programPath() + File.separator + "print.txt");
		// FileOutputStream truncates any existing file. If the file cannot be opened, the
		// IOException is caught below and printed to standard output.
		pOut = new PrintWriter(new FileOutputStream(f));

		// The header shows today's date; aDate is then reused to format each slot's dates.
		aDate.setCurrentTime();

		pOut.println("     Temp/Hum Hours " + aDate.getDateStr());
		pOut.println("");
		pOut.println("");

		for (int i = 0; i < 4; i++)
		{
			if (WStation.station.thHourName[i].length() == 0)
				continue;

			pOut.println("");
			pOut.println("Name:  " + WStation.station.thHourName[i]);
			aDate.setDate(WStation.station.thStartDate[i]);
			pOut.println("Start Date:  " + aDate.getDateStr());

			// The wording follows thAboveBelow, matching the branch calculate used for this slot.
			if (!WStation.station.thAboveBelow[i])
				pOut.println("Temp below " + WeatherRecord.getTempStr(WStation.station.thTempThresh[i]) + WeatherRecord.tempUnitStr + " and Hum above " + WStation.station.thHumThresh[i]);
			else
				pOut.println("Temp above " + WeatherRecord.getTempStr(WStation.station.thTempThresh[i]) + WeatherRecord.tempUnitStr + " and Hum above " + WStation.station.thHumThresh[i]);

			// Counts days with at least one matching record, not hours.
			pOut.println("Days Occurred: " + totalDays[i]);
			pOut.println("Total for prior 3 days...");

			// Prints indexes 1 to 3, newest first. An index still at -1, because fewer than three
			// earlier days had data, prints as dashes.
			for (k = 1; k < 4; k++)
			{
				aDate.setDate(last3Dates[i][k]);

				if (last3Days[i][k] >= 0.0)
					pOut.println(aDate.getDateStr() + "  " + Round.hundredth(last3Days[i][k]));
				else
					pOut.println("-----");
			}

			// The development section appears only when an alert total is set.
			if (WStation.station.thAlertHours[i] > 0)
			{
				pOut.println(" Development Total:   " + WStation.station.thAlertHours[i]);
				// These two lines echo the totals to standard output, not to the report.
				System.out.println("total hours: " + totalHours[i]);
				System.out.println(WStation.station.thAlertHours[i] - totalHours[i]);
				// A negative remainder prints the date and time from finishedDate. For example,
				// alert 100 with a total of 103.5 gives -3.5, so "Finished on" is printed. A
				// remainder of exactly 0 falls through to "Hours to Go: 0.0".
				if ((WStation.station.thAlertHours[i] - totalHours[i]) < 0.0)
					pOut.println("Hours to Go: Finished on  " + finishedDate[i].getDateStr() + " at " + finishedDate[i].getTimeStr());
				else
					pOut.println("Hours to Go:  " + Round.hundredth(WStation.station.thAlertHours[i]-totalHours[i]));

				tmpStr = "Days to go:  ";
				tmpStr2 = "Days to go: -----";

				// daysLeft of -1 means calculate could not estimate, because there were fewer than
				// four days with data, no hours accrued, or nothing remained.
				if (daysLeft[i] >= 0.0)
					pOut.println(tmpStr + " " + Round.hundredth(daysLeft[i]));
				else
					pOut.println(tmpStr2);
			}

			pOut.println("");
			// Grand total of matching hours, rounded to hundredths by Round.hundredth.
			pOut.println("   Total:   " + Round.hundredth(totalHours[i]));
			pOut.println("");

			pOut.println("------------------------------------------------------------");
		}

		// Closing the writer flushes the buffered report to disk.
		pOut.close();
	}
	catch (IOException e) { System.out.println(e); }
}
}

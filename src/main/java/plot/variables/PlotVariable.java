/*
 * Base plot series that holds one weather variable's time window, walks the weather database for
 * the records in that window and scales its vertical axis to their range. The window starts at
 * startDate, and plotSpan sets its length: sub-day spans are counted in minutes, the others in
 * days, a month or a year, and getEndDate and scaleAxis each derive the end from the same table.
 * jumpForward, jumpBackward, scrollForward and scrollBackward change startDate in place and return
 * -1 when the database's first or last date stops them. scaleAxis must run after such a move to
 * refresh numberOfPoints, firstRecNo, lastRecNo and the axis. Subclasses supply raw and display
 * values through getRawValue and the two getDoubleValue overloads, which return 0 here.
 */
package plot.variables;

import axis.PlotSpan;
import axis.VerticalAxis;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

import java.awt.Color;

import javax.swing.JOptionPane;

public class PlotVariable implements Constants, PlotSpan, Cloneable {
	public final int FALSE = 0;
	public final int TRUE = 1;
	/**
	 * Raw value that scaleAxis skips just as it skips sensorOutValue; it also equals the start
	 * value of the raw minimum, which is how scaleAxis tells that no point was kept.
	 */
	public final int END = 32767;
	/**
	 * Values stored in lineOrBar.
	 */
	public final int LINE = 0;
	public final int BAR  = 1;
	
	WeatherDatabase	m_pWdb;
	/**
	 * numberOfPoints, firstRecNo and lastRecNo are set by scaleAxis: the count of usable readings
	 * in the window, the first record not before startDate, and the last usable record, or -1 if
	 * there was none.
	 */
	public long		numberOfPoints;
	public int		recordsInDay;
	/**
	 * Selects the window length in getEndDate, scaleAxis and the move methods, and indexes
	 * spanStr; only 0 to 8, 10 and 12 are handled, and any other value makes getEndDate return
	 * null and the move methods return -1.
	 */
	public int		plotSpan;
	public int		autoDetectSpan;		// Building plot
	public int		pointIncrement;		// plot decimation factor
	public double	minValue;
	public double	maxValue;
	int		ndecimals;
	String  name;
	public String		units;
	int		averagedVariable;
	public DateTime	startDate = new DateTime();
	public DateTime	loadedDate = new DateTime();
	/**
	 * Replaced with a fresh copy on each getEndDate call.
	 */
	private DateTime endDate = new DateTime();
	public char 	lineOrBar;
	public int		startIndex;		// starting screen pixel
	public int		endIndex;		// ending screen pixel
	/**
	 * Raw reading that marks a missing sensor value; getData and scaleAxis skip records whose
	 * getRawValue equals it.
	 */
	public short	sensorOutValue;
	public int		customLabel;
	/**
	 * Scratch record that subclasses reuse in getDoubleValue(int) to convert a raw value; getData
	 * and scaleAxis read into their own local records instead.
	 */
	WeatherRecord	wR;
	public VerticalAxis	axis;
	public Color	lineColor;
	public int		varNo;
	public long		firstRecNo;
	public long		lastRecNo;
	char			barOk;
	public char		scaleNo;
	public char		lineWidth;
	public boolean	axisLocked;		// if true auto scale will not change max and min
	public static long sortPoint;
	
	/**
	 * All three constructors set the same defaults: -32768 as the missing value, blue two-pixel
	 * lines, and a black-on-grey axis whose max and min can't be edited.
	 */
	public PlotVariable () {
		sensorOutValue	= -32768;
		customLabel		= FALSE;
		autoDetectSpan	= FALSE;
		pointIncrement	= -1;
		lineColor		= Color.blue;
		if (axis == null)
			axis = new VerticalAxis (0);
		axis.axisColor	= Color.black;
		axis.gridColor	= Color.black;
		axis.backColor	= new Color (210, 210, 210);
		lineOrBar		= LINE;
		barOk			= FALSE;
		scaleNo			= 0;
		lineWidth		= 2;
		axisLocked		= false;
		axis.canEditMaxMin = FALSE;
	}

	/**
	 * Keeps the caller's DateTime itself, so the move methods, which change startDate in place,
	 * also change that object.
	 */
	public PlotVariable (DateTime startDateTime) {
		startDate		= startDateTime;
		sensorOutValue	= -32768;
		customLabel		= FALSE;
		autoDetectSpan	= FALSE;
		pointIncrement	= -1;
		lineColor		= Color.blue;
		if (axis == null)
			axis = new VerticalAxis (0);
		axis.axisColor	= Color.black;
		axis.gridColor	= Color.black;
		axis.backColor	= new Color (210, 210, 210);
		lineOrBar		= LINE;
		barOk			= FALSE;
		scaleNo			= 0;
		lineWidth		= 2;
		axisLocked		= false;
		axis.canEditMaxMin = FALSE;
	}
	
	/**
	 * Copies startDate, so later moves leave the caller's object alone, and stores the database
	 * that getData, scaleAxis and the move methods read.
	 */
	public PlotVariable (DateTime startDateTime, WeatherDatabase wdb) {
		loadedDate	= new DateTime (1,1,90);
		m_pWdb		= wdb;
		startDate	= (DateTime)startDateTime.copy();
		sensorOutValue = -32768;
		customLabel	= FALSE;
		autoDetectSpan = FALSE;
		pointIncrement = -1;
		lineColor		= Color.blue;
		if (axis == null)
			axis = new VerticalAxis (0);
		axis.axisColor	= Color.black;
		axis.gridColor	= Color.black;
		axis.backColor	= new Color (210, 210, 210);
		lineOrBar		= LINE;
		barOk			= FALSE;
		scaleNo			= 0;
		lineWidth		= 2;
		axisLocked		= false;
		axis.canEditMaxMin = FALSE;
	}
	
	/**
	 * Object.clone makes a shallow copy unless a subclass overrides it, so the copy shares
	 * startDate, axis and the database with this one; on CloneNotSupportedException it prints the
	 * error and returns null.
	 */
	public Object copy () {
		try {
			return clone ();
		} catch (CloneNotSupportedException e) {
			System.out.println (e);
			return null;
		}
	}

	private void debug () {
		System.out.println ("-------------------------------------");
		System.out.println ("name:  " + WStation.getVarName(varNo));
		System.out.println ("plotSpan: " + spanStr[plotSpan]);
		System.out.println ("startDate: " + startDate.getDateStr());
		System.out.println ("endDate: " + getEndDate().getDateStr());
		System.out.println ("-------------------------------------");
		System.out.println ("");
	}

	public void getAxisLabel (String sa[]) {
	}

	/**
	 * Reads record recNo and returns -1 if its raw value is the missing marker; otherwise it puts
	 * the display value in val[0] and the minutes from startDate to the record in minDiff[0], and
	 * returns 0.
	 */
	public int  getData (double val[], long recNo, long minDiff[]) {
		WeatherRecord wR = new WeatherRecord ();
		DateTime checkDate = new DateTime ();
		int dayDiff;

		m_pWdb.getRecord (wR, recNo);
		if (getRawValue(wR) == sensorOutValue) {
			return -1;
		} else {
			val[0] = getDoubleValue(wR);
			checkDate.month = wR.month;
			checkDate.day = wR.day;
			checkDate.year = wR.year;
			checkDate.packedTime = wR.packedTime;
			// Same-day records differ by time of day alone, with packedTime counted in minutes, as
			// the 1440 per day below assumes.
			if ((dayDiff = checkDate.dayDiff((DateTime)startDate.copy())) == 0) {
				minDiff[0] = checkDate.packedTime - startDate.packedTime;
			} else {
				// Counts the full days between the two, then adds the rest of the start day and
				// the time into the record's day: a start at 600, a record at 120 and a day
				// difference of 2 give 1440 + 840 + 120 = 2400.
				dayDiff--;
				minDiff[0] = dayDiff * 1440 + (1440 - startDate.packedTime) + checkDate.packedTime;
			}
		}

		return 0;
	}

	/**
	 * These base versions return 0; subclasses override them, and getData and scaleAxis reach the
	 * overrides through dynamic dispatch.
	 */
	public double getDoubleValue (int value) {
		return 0.0;
	}
	
	public double getDoubleValue (WeatherRecord wR) {
		return 0.0;
	}

	/**
	 * Returns the end of the window for plotSpan, clamped to the database's last date at midnight
	 * for spans 5 to 8, or null for an unhandled span.
	 */
	public DateTime getEndDate () {
		endDate = (DateTime)startDate.copy ();
		switch (plotSpan) {
			case 0:
				endDate.incMinute (60);
				break;
			case 1:
				endDate.incMinute (240);
				break;
			case 2:
				endDate.incMinute (480);
				break;
			case 3:
				endDate.incMinute (720);
				break;
			case 4:
				endDate.increment ();
				break;
			case 5:
				endDate.plusEqual (3);
				if (endDate.greaterThan(m_pWdb.lastDate)) {
					endDate = (DateTime)m_pWdb.lastDate.copy();
					endDate.packedTime = 0;
				}
				break;
			case 6:
				endDate.plusEqual (7);
				if (endDate.greaterThan(m_pWdb.lastDate)) {
					endDate = (DateTime)m_pWdb.lastDate.copy();
					endDate.packedTime = 0;
				}
				break;
			case 7:
				if (endDate.day == 1) {
					endDate.incMonth ();
					if (endDate.greaterThan(m_pWdb.lastDate)) {
						endDate = (DateTime)m_pWdb.lastDate.copy();
						endDate.packedTime = 0;
					}
				} else {
					endDate.day = 1;
				}
				break;
			case 8:
				endDate.incYear ();
				if (endDate.greaterThan(m_pWdb.lastDate)) {
					endDate = (DateTime)m_pWdb.lastDate.copy();
					endDate.packedTime = 0;
					endDate.day = 1;
				}
				break;
			case 10:
				endDate.increment ();
				break;
			case 12:
				endDate.incMinute (360);
				break;
			default:
				return null;
		}
		return endDate;
	}

	public String getName () {
		return name;
	}
	
	public static final String getName (int varNo) {
		return WStation.getVarName(varNo);
	}

	public short getRawValue (WeatherRecord wR) {
		return 0;
	}

	public int getVarNo() {
		return varNo;
	}

	public static final int getVarNo (String name) {
		return WStation.getVarNo(name);
	}

	/**
	 * Moves startDate back by a coarse step for multi-day spans, clamping it to the first database
	 * date at midnight, and hands hour and one-day spans to scrollBackward; for those coarse spans
	 * it returns -1 only when startDate is already before the first date or the span is unhandled.
	 */
	public synchronized int jumpBackward () {
		DateTime tempStartDate=new DateTime();
		DateTime tempEndDate=new DateTime();
		
		// Don't jump back if start of plot is earlier than beginning of table.
		if (startDate.lessThan(m_pWdb.firstDate))
			return -1;
		
		switch (plotSpan) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 12:
			case 4:
			case 10:
				return scrollBackward();
			case 5:
				startDate.decrement ();
				if (startDate.lessThan(m_pWdb.firstDate)) {
					startDate = (DateTime)m_pWdb.firstDate.copy();
					startDate.packedTime = 0;
				}
				break;
			case 6:
				startDate.decrement ();
				if (startDate.lessThan(m_pWdb.firstDate)) {
					startDate = (DateTime)m_pWdb.firstDate.copy();
					startDate.packedTime = 0;
				}
				break;
			case 7:
				// On the first of a month it goes back a whole month; otherwise it first snaps to
				// the first of the current month, so a second jump is needed to reach the previous
				// month.
				if (startDate.day == 1) {
					startDate.decMonth ();
					if (startDate.lessThan(m_pWdb.firstDate)) {
						startDate = (DateTime)m_pWdb.firstDate.copy();
						startDate.packedTime = 0;
					}
				} else {
					startDate.day = 1;
				}
				break;
			case 8:
				startDate.decYear();
				if (startDate.lessThan(m_pWdb.firstDate)) {
					startDate = (DateTime)m_pWdb.firstDate.copy();
					startDate.packedTime = 0;
					startDate.day = 1;
				}
				break;
			default:
				return -1;
		}
		return 0;
	}

	/**
	 * Mirror of jumpBackward, except that when a step passes the last database date it clamps
	 * startDate to that date at midnight and still returns -1.
	 */
	public synchronized int jumpForward () {
		// Don't jump forward if start of plot is later than end of table
		if (startDate.greaterThan(m_pWdb.lastDate))
			return -1;
		
		switch (plotSpan) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 12:
			case 4:
			case 10:
				return scrollForward();
			case 5:
				startDate.increment ();
				if (startDate.greaterThan(m_pWdb.lastDate)) {
					startDate = (DateTime)m_pWdb.lastDate.copy();
					startDate.packedTime = 0;
					return -1;
				}
				break;
			case 6:
				startDate.increment ();
				if (startDate.greaterThan(m_pWdb.lastDate)) {
					startDate = (DateTime)m_pWdb.lastDate.copy();
					startDate.packedTime = 0;
					return -1;
				}
				break;
			case 7:
				// The month span always lands on the first of the next month.
				startDate.incMonth();
				startDate.day = 1;
				if (startDate.greaterThan(m_pWdb.lastDate)) {
					startDate = (DateTime)m_pWdb.lastDate.copy();
					startDate.packedTime = 0;
					return -1;
				}
				break;
			case 8:
				startDate.incYear();
				if (startDate.greaterThan(m_pWdb.lastDate)) {
					startDate = (DateTime)m_pWdb.lastDate.copy();
					startDate.packedTime = 0;
					return -1;
				}
				break;
			default:
				return -1;
		}
		return 0;
	}

	/**
	 * Recomputes the window end, finds the records inside the window and scales the axis to their
	 * raw min and max; it returns -1 after an error dialog if the start can't be found or a record
	 * can't be read.
	 */
	public synchronized int scaleAxis () {
		DateTime		checkDate = new DateTime (); 
		DateTime		endDate = new DateTime ();
		WeatherRecord	wR;
		char			foundFirstRec=FALSE;
		
		endDate = (DateTime)startDate.copy();
		lineWidth = 2;
		switch (plotSpan) {
			case 0:
				endDate.incMinute (60);
				break;
			case 1:
				endDate.incMinute (240);
				break;
			case 2:
				endDate.incMinute (480);
				break;
			case 3:
				endDate.incMinute (720);
				break;
			case 12:
				endDate.incMinute (360);
				break;
			case 4:
				endDate.increment ();
				break;
			case 5:
				endDate.plusEqual (3);
				break;
			case 6:
				// Week, month and year spans also move startDate to midnight (the year span also
				// to the first of the month) before the end is derived, so these spans change the
				// window itself.
				startDate.packedTime = 0;
				endDate = (DateTime)startDate.copy();
				endDate.plusEqual (7);
				break;
			case 7:
				startDate.packedTime = 0;
				endDate = (DateTime)startDate.copy();
				endDate.incMonth ();
				break;
			case 8:
				lineWidth = 1;
				startDate.packedTime = 0;
				startDate.day = 1;
				endDate = (DateTime)startDate.copy();
				endDate.incYear ();
				break;
			case 10:
				endDate.increment ();
				break;
		}

		wR = new WeatherRecord ();
		numberOfPoints	= 0;
		firstRecNo		= 0;
		lastRecNo		= -1;
		short	iMinValue	= 32767;
		short	iMaxValue	= -32768;
		minValue		= 0.0;
		maxValue		= 5.0;
		long recordNo;
		long i;
		short rawValue;

		checkDate = (DateTime)startDate.copy();

		do {
			// Results -2 and -5 are treated as no record for that day, so the search moves on one
			// day at a time until it passes endDate; -1 aborts.
			if ((recordNo = m_pWdb.gotoRec(checkDate.month, checkDate.day, checkDate.year)) == -2 ||
				recordNo == -5) {
				checkDate.increment();
				if (checkDate.greaterThan(endDate))
					break;
				continue;
			}
			else if (recordNo == -1) {
				JOptionPane.showMessageDialog(null, "Can not find start of plot.", "Error", JOptionPane.ERROR_MESSAGE);
				return -1;
			}
			
			// Scans forward from the day's first record: records before startDate are skipped, the
			// first one at or after it sets firstRecNo, and the first one after endDate ends the
			// scan.
			for (i=recordNo; i<m_pWdb.numberOfRecords; i++) {
				if (m_pWdb.getRecord (wR, i) == -1) {
					JOptionPane.showMessageDialog(null, "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
					return -1;
				}
				checkDate.month = wR.month;
				checkDate.day = wR.day;
				checkDate.year = wR.year;
				checkDate.packedTime = wR.packedTime;
				
				if (!checkDate.lessThan(startDate)) {
					if (foundFirstRec == FALSE) {
						firstRecNo = i;
						foundFirstRec = TRUE;
					}
					
					if (checkDate.greaterThan(endDate))
						break;
					// Missing readings and END values are left out of the min, the max and the
					// count.
					if ((rawValue = getRawValue(wR)) != sensorOutValue &&
						rawValue != END) {
						iMinValue = (short)Math.min (rawValue, iMinValue);
						iMaxValue = (short)Math.max (rawValue, iMaxValue);
						numberOfPoints++;
						lastRecNo = i;
					}
				}
			}
			
			// iMinValue starts at 32767, the same as END, so it stays there only when no reading
			// was kept, and the axis floor then becomes 0.
			if (iMinValue == END) {
				minValue = 0.0;
			} else {
				minValue = getDoubleValue (iMinValue);
			}
			// No valid point leaves the maximum at its start value
			if (iMaxValue == -32768) {
				maxValue = 0.0;
			} else {
				maxValue = getDoubleValue (iMaxValue);
			}
			axis.labelDecimals = ndecimals;
			// If scale locked only change axis max and min if new value excedes current max and min.
			if (!axisLocked)
				axis.scale (minValue, maxValue);
			else
				if (minValue < axis.minValue || maxValue > axis.maxValue)
					axis.scale (Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
				
			// Returns after the first day that has records, so the loop repeats only over days
			// with no starting record.
			return 0;
		} while (!(checkDate.greaterThan(endDate)));
		
		// Reached only when no day in the window had records: minValue and maxValue keep 0.0 and
		// 5.0, the count stays 0, lastRecNo stays -1, and a locked axis is left unchanged.
		axis.labelDecimals = ndecimals;
		if (!axisLocked)
			axis.scale (minValue, maxValue);
		
		return 0;
	}

	/**
	 * Steps startDate back one window for hour spans while it is after the first database date;
	 * for day spans, a start partway through a day first returns to that day's midnight before a
	 * later call moves back a whole day; the year span steps back one month.
	 */
	public synchronized int scrollBackward () {
		switch (plotSpan) {
			case 0:
				if (startDate.greaterThan(m_pWdb.firstDate))
					startDate.decMinute (60);
				else
					return -1;
				break;
			case 1:
				if (startDate.greaterThan(m_pWdb.firstDate))
					startDate.decMinute (240);
				else
					return -1;
				break;
			case 2:
				if (startDate.greaterThan(m_pWdb.firstDate))
					startDate.decMinute (480);
				else
					return -1;
				break;
			case 3:
				if (startDate.greaterThan(m_pWdb.firstDate))
					startDate.decMinute (720);
				else
					return -1;
				break;
			case 12:
				if (startDate.greaterThan(m_pWdb.firstDate))
					startDate.decMinute (360);
				else
					return -1;
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
				if (startDate.packedTime > 0) {
					startDate.packedTime = 0;
					return 0;
				}
				startDate.decrement ();
				DateTime firstTestDate = (DateTime)m_pWdb.firstDate.copy();
				firstTestDate.packedTime = 0;
				// A step past the first date's midnight is undone and -1 returned, leaving
				// startDate as it was.
				if (startDate.lessThan(firstTestDate)) {
					startDate.increment();
					return -1;
				}
				break;
			case 8:
				// The year span scrolls by one month, bounded by the first of the first date's
				// month.
				firstTestDate = (DateTime)m_pWdb.firstDate.copy();
				firstTestDate.day = 1;
				firstTestDate.packedTime = 0;
				startDate.decMonth ();
				if (startDate.lessThan(firstTestDate)) {
					startDate.incMonth();
					return -1;
				}
				break;
			default:
				return -1;
		}
		return 0;
	}

	/**
	 * Steps startDate forward by the same amounts scrollBackward uses, undoing the step and
	 * returning -1 if it would pass the database's last date (for the year span, the first of that
	 * date's month).
	 */
	public synchronized int scrollForward () {
		DateTime checkDate = (DateTime)m_pWdb.lastDate.copy();
		
		switch (plotSpan) {
			case 0:
				startDate.incMinute (60);
				if (startDate.greaterThan(checkDate)) {
					startDate.decMinute (60);
					return -1;
				}
				break;
			case 1:
				startDate.incMinute (240);
				if (startDate.greaterThan(checkDate)) {
					startDate.decMinute (240);
					return -1;
				}
				break;
			case 2:
				startDate.incMinute (480);
				if (startDate.greaterThan(checkDate)) {
					startDate.decMinute (480);
					return -1;
				}
				break;
			case 3:
				startDate.incMinute (720);
				if (startDate.greaterThan(checkDate)) {
					startDate.decMinute (720);
					return -1;
				}
				break;
			case 12:
				startDate.incMinute (360);
				if (startDate.greaterThan(checkDate)) {
					startDate.decMinute (360);
					return -1;
				}
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
				startDate.increment ();
				if (startDate.greaterThan(checkDate)) {
					startDate.decrement();
					return -1;
				}
				break;
			case 8:
				checkDate = (DateTime)m_pWdb.lastDate.copy();
				checkDate.day = 1;
				checkDate.packedTime = 0;
				startDate.incMonth ();
				if (startDate.greaterThan(checkDate)) {
					startDate.decMonth();
					return -1;
				}
				break;
			default:
				return -1;
		}
		return 0;
	}

	public void setVarNo(int varNo) {
		this.varNo = varNo;
	}
}
// End of class PlotVariable

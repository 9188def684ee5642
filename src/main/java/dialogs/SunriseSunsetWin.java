package dialogs;

import datetime.DateTime;

import globals.BrowseTableModel;
import globals.Constants;
import globals.Func;
import globals.ProgConfigData;
import globals.Round;
import globals.SolarFunctions;
import globals.SolarValuesTag;
import globals.TrigFunctions;
import globals.WStation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.SoftBevelBorder;

import print.table.TablePrinter;

public class SunriseSunsetWin extends JFrame implements Constants
{
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JTable SunRSTable = null;
	private JScrollPane jScrollPane = null;
	private String[] tableHdrs = {"DATE", "(SR) ASTRO", "(SR) NAUT", "(SR) CIVIL", "SUNRISE", "SUNSET", "(SS) CIVIL", "(SS) NAUT", "(SS) ASTRO", "DAYLIGHT HRS"};
	private double latitude, longitude, timeZone;
	private int doDayMonthOrYear;
	private long doDate;
	private String latStr, longStr;
	private final String dashStr = "-----";
	private JLabel titleLabel = null;
	private JLabel latLabel = null;
	private JLabel timeZoneLabel = null;
	private JLabel dstLabel = null;
	private JLabel longLabel = null;
	private JMenuBar jJMenuBar = null;
	private JMenu fileMenu = null;
	private JMenuItem printMI = null;
	private JMenuItem closeMI = null;
	private JPanel jPanel1 = null;
	private JLabel twilightLabelLeft1 = null;
	private JLabel twilightLabelRight = null;
	private boolean dSavings;
	private FileOutputStream fileOut;
	private PrintWriter pWriter;
	private String tzStr;

	public SunriseSunsetWin(long date, String tzStr, String latStr, String longStr, 
			double latitude, double longitude, int doDayMonthOrYear, boolean dst, double gmtOffset)
	{
		this.doDate = date;
		this.tzStr = tzStr;
		this.latStr = latStr;
		this.longStr = longStr;
		this.latitude = latitude;
		this.longitude = longitude;
		this.doDayMonthOrYear = doDayMonthOrYear;
		this.dSavings = dst;
		this.timeZone = gmtOffset;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() 
	{
		this.setSize(744, 510);
		this.setContentPane(getJContentPane());
		this.setJMenuBar(getJJMenuBar());
		this.setTitle("Sunrise & Sunset");

		// center the window, shrink if necessary
		Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension winDim = getSize();
		if(winDim.height > scrDim.height)
			winDim.height = scrDim.height;
		if(winDim.width > scrDim.width)
			winDim.width = scrDim.width;
		// Centres horizontally and places the window one third of the way down the screen, using
		// the size clipped to the screen.
		setLocation((scrDim.width - winDim.width) / 2, (scrDim.height - winDim.height) / 3);

		// set the fonts for the window
		initFonts();
		
		BrowseTableModel tableModel = new BrowseTableModel(); 
        tableModel.removeAllElements();
        // add columns, headers and rows
        for (int i = 0; i < tableHdrs.length; i++)
        	tableModel.addColumn(tableHdrs[i]);
        getSunRSTable().setModel(tableModel);
        // Column reordering is disabled because printing and the text file rely on the fixed
        // column order.
        getSunRSTable().getTableHeader().setReorderingAllowed(false);
        
        updateTable();
	}	// end of initialize()

	/** initFonts()
	 *  set the fonts for the controls and menus of the window that 
	 *  will be displayed.
	 */
	public void initFonts()
	{
		Font f = ProgConfigData.pConfig.programFont;
		
		// menus
		getFileMenu().setFont(f);
		getPrintMI().setFont(f);
		getCloseMI().setFont(f);
	}	// end of initFonts()
	
	/*
	 * updateTable()
	 * 1) work out which date(s) to do from the date and the
	 *    time interval.
	 * 2) call a function to do the actual calculations for
	 *    each of the date(s)
	 */
	public void updateTable()
	{
		String tmpStr = new String();
		String tmpStr2 = new String();
		
		// Each update overwrites sunrise.txt in the program directory with the same content as the
		// table. pWriter must be open before calcDay, calcMonth or calcYear run, because they
		// write to it.
		File f = new File(WStation.programPath() + File.separator + "sunrise.txt");
		try
		{
			try
			{
				fileOut = new FileOutputStream(f);
			}
			catch (IOException e)
			{
				// the table is still filled when the text file cannot be written
				System.out.println(e);
				fileOut = null;
			}
			pWriter = (fileOut != null) ? new PrintWriter(fileOut) : new PrintWriter(new StringWriter());
			
			pWriter.println(latStr);
			getLatLabel().setText("Latitude:  " + latStr);
			pWriter.println(longStr);
			getLongLabel().setText("Longitude:  " + longStr);
			int iZone = (int) timeZone;
			boolean dSavingsOn = false;
			// Daylight saving is shown as ON only for single-day or month listings (modes 0 and
			// 1). A full year listing (mode 2) spans both seasons, so it is shown as OFF.
			if (dSavings && doDayMonthOrYear < 2)
				dSavingsOn = true;
			// the time zone is only shown for whole-hour offsets
			if (!(timeZone > iZone))
			{
				if (dSavingsOn)
					iZone--;
				tmpStr = "   Time Zone:  " + tzStr;
				getTimeZoneLabel().setText(tmpStr);
				pWriter.println(tmpStr);
			}
			tmpStr2 = "   Daylight Savings Time:   ";
			if (dSavingsOn)
			{
				getDstLabel().setText(tmpStr2 + "ON");
				pWriter.println(tmpStr2 + "ON");
			}
			else
			{
				getDstLabel().setText(tmpStr2 + "OFF");
				pWriter.println(tmpStr2 + "OFF");
			}
			pWriter.println("");
			pWriter.println("");
			tmpStr = "\t---------------Twilight---------------\t\t\t\t\t\t---------------Twilight---------------\t\tDaylight";
			pWriter.println(tmpStr);
			tmpStr = "Date\t  Astro\t\tNaut\t\tCivil\t\tSunrise\t\tSunset\t\tCivil\t\tNaut\t\tAstro\t\tHours";
			pWriter.println(tmpStr);
			tmpStr = Func.dash(145);
			pWriter.println(tmpStr);
			
			// remove all rows from table
			BrowseTableModel tableModel = (BrowseTableModel)getSunRSTable().getModel(); 
	        // Clears old rows so that each update replaces the listing rather than appending to
	        // it.
	        tableModel.removeAllElements();

			// test which calculation to carry out
			if (doDayMonthOrYear == 0)
				calcDay();
			else if (doDayMonthOrYear == 1)
				calcMonth();
			else if (doDayMonthOrYear == 2)
				calcYear();
			
			pWriter.close();
			if (fileOut != null)
				fileOut.close();
		}
		catch (IOException e)
		{
			// An error closing the file is only printed. A failure to open the file is handled
			// above, so the table is still filled.
			System.out.println(e);
		}	// end of try - catch
	}	// end of updateTable()
	
	public void open()
	{
		// Recomputes the table and the text file each time the window is opened.
		updateTable();
		setVisible(true);
	}
	
	public void close()
	{
		// Only hides the window. It is not disposed, so open() can show it again.
		setVisible(false);
	}

	/** 
	 * calcDay()
	 * create a DateTime object for the given day
	 * call calcSunriseSunset() with this DateTime object
	 * @return integer; always 0.
	 */
	private int calcDay( )
	{
		DateTime aDate = new DateTime();
		aDate.setDate(doDate);

		/* Calculate sunrise and sunset for this date */
		calcSunriseSunset(aDate);
		return 0;
	}	// end of calcDay()

	/** 
	 * calcMonth()
	 * create a DateTime object for the given day
	 * for each day of month:
	 *     call calcSunriseSunset() with this DateTime object
	 *     increment the DateTime object (which will also
	 *       increment month when last day of month is reached)
	 * @return integer; always 0.
	 */
	private int calcMonth()
	{
		DateTime aDate = new DateTime();
		aDate.setDate(doDate);
		// The listing always starts on day 1 of the month of doDate. The day count is taken before
		// incrementing.
		aDate.day = 1;
		int n = aDate.daysInMonth();
		for (int i = 0; i < n; i++)
		{
			calcSunriseSunset(aDate);
			pWriter.println("");
			aDate.increment();
		}
		return 0;
	}	// end of calcMonth()

	/** calcSunriseSunset()
	 * Given a date, this function calculates the sunrise time and sunset
	 * time, together with the twilight times
	 * @param   DateTime, passed by reference, a specific date and time (24 hr)
	 * @return  NONE
	 */
	private void calcSunriseSunset( DateTime date)
	{
		DateTime ssDate = new DateTime();		// (SS)unrise and (SS)unset
		// Works on a copy so the caller's date, which calcMonth and calcYear increment, is not
		// altered here.
		DateTime aDate = (DateTime) date.copy();
		double [] rGmt = new double[1];		// (r)ise time in hours (GMT)
		double [] crGmt = new double[1];		// (c)ivil twilight (r)ise time in hours (GMT)
		double [] nrGmt = new double[1];		// (n)autical twilight (r)ise time in hours (GMT)
		double [] arGmt = new double[1];		// (a)stronomical twilight (r)ise time in hours (GMT)
		double [] sGmt = new double[1];		// (s)et time in hours (GMT)
		double [] csGmt = new double[1];		// (c)ivil twilight (s)et time in hours (GMT)
		double [] nsGmt = new double[1];		// (n)autical twilight (s)et time in hours (GMT)
		double [] asGmt = new double[1];		// (a)stronomical twilight (s)et time in hours (GMT)
		int ret;						// return value from sunrise() function
		Vector tableVector = new Vector();
		
		// Every row gets exactly 10 cells, one per header, and the same values are written
		// tab-separated to the text file.
		pWriter.print(aDate.getDateStr() + "   ");
		tableVector.addElement(aDate.getDateStr());

		// Following are the Twilight values: Astronomical, Nautical, Civil
		ret = sunrise(aDate, latitude, longitude, -18.0, 1, arGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (arGmt);
			ssDate.setTime(arGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		ret = sunrise(aDate, latitude, longitude, -12.0, 1, nrGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (nrGmt);
			ssDate.setTime(nrGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		ret = sunrise(aDate, latitude, longitude, -6.0, 1, crGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (crGmt);
			ssDate.setTime(crGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		
		// Daylight hours are computed only when both sunrise and sunset exist. Twilight failures
		// only produce dashes.
		boolean riseOk = true;
		ret = sunrise(aDate, latitude, longitude, -0.833, 1, rGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
			riseOk = false;
		}
		else
		{
			makeZoneTime (rGmt);
			ssDate.setTime(rGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		
		boolean setOk = true;
		ret = sunrise(aDate, latitude, longitude, -0.833, 0, sGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
			setOk = false;
		}
		else
		{
			makeZoneTime (sGmt);
			ssDate.setTime(sGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		ret = sunrise(aDate, latitude, longitude, -6.0, 0, csGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (csGmt);
			ssDate.setTime(csGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		ret = sunrise(aDate, latitude, longitude, -12.0, 0, nsGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (nsGmt);
			ssDate.setTime(nsGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}
		ret = sunrise(aDate, latitude, longitude, -18.0, 0, asGmt);
		if (ret == -1)
		{
			pWriter.print(dashStr + "\t\t");
			tableVector.addElement(dashStr);
		}
		else
		{
			makeZoneTime (asGmt);
			ssDate.setTime(asGmt[0]);
			pWriter.print(ssDate.getTimeStr() + "\t\t");
			tableVector.addElement(ssDate.getTimeStr());
		}

		// if daylight hours information is available,
		// calculate the hours of daylight, taking care of the
		// instances where sunrise and sunset occur on different days
		// ie. in summertime in the polar regions
		if (riseOk && setOk)
		{
			double totalHours;
			// A sunset at or before sunrise in GMT means the day spans GMT midnight, so 24 hours
			// are added. Example: rise 22.5, set 3.0 gives 4.5 hours. rGmt and sGmt are already
			// shifted by makeZoneTime, and the difference is unaffected by that shift.
			if( sGmt[0] > rGmt[0] )
				totalHours = sGmt[0] - rGmt[0];
			else
				totalHours = (24.0 + sGmt[0]) - rGmt[0];
	
			int hour = (int) totalHours;
			// Minutes are rounded to the nearest whole minute. A value of .999 hours rounds to 60,
			// giving "h:60" instead of carrying into the hour.
			int min = 	 (int) (((totalHours - (double) hour) * 60.0) + 0.5);
	
			// Pads minutes to two digits so 5 minutes prints as 05.
			if (min < 10)
			{
				pWriter.print(hour + DateTime.timeSepChar + "0" + min);
				tableVector.addElement(hour + DateTime.timeSepChar + "0" + min);
			}
			else
			{
				pWriter.print(hour + DateTime.timeSepChar + min);
				tableVector.addElement(hour + DateTime.timeSepChar + min);
			}
		}
		else
		{
			pWriter.print(dashStr);
			tableVector.addElement(dashStr);
		}

		BrowseTableModel tableModel = (BrowseTableModel)getSunRSTable().getModel();
		tableModel.addRow(tableVector);
	}


	/** 
	 * calcYear()
	 * create a DateTime object for the given year
	 * for each day of year:
	 *     call calcSunriseSunset() with this DateTime object
	 *     increment the DateTime object (which will also
	 *       increment month when last day of month is reached,
	 *       and will also increment year when last day of year
	 *       is reached)
	 * @return integer; always 0.
	 */
	public int calcYear( )
	{
		DateTime aDate = new DateTime();

		aDate.setDate( doDate);
		// start on the first day of the year
		aDate.month = 1;
		aDate.day = 1;
		int n;
		if (aDate.inLeapYear())
			n = 366;
		else
			n = 365;
		for(int i = 0; i < n; i++)
		{
			calcSunriseSunset(aDate);
			pWriter.println("");
			aDate.increment();
		}
		return 0;
	}	// end of calcYear()

	/**
	 * makeZoneTime():
	 * adjust time in GMT to get the same time in time zone
	 * of observer. Continue adjusting to get the time on
	 * the current day; ie. if we had, say 27:45, return
	 * 3:45, and if the time was -2:15, return 21:45
	 * @param   double [], the time in hours calculated in GMT; adjusted in place
	 */
	private void makeZoneTime( double [] t )
	{
		t[0] += timeZone;	// time at current time zone
		// Only one wrap of 24 hours is applied, so the input must lie within -24 to 48 hours.
		// Exactly 24.0 is left as 24.0, not 0.
		if(t[0] < 0.0)		// adjust if necessary - 
			t[0] += 24.0;	// ensure time is on today
		else if(t[0] > 24.0)
			t[0] -= 24.0;
	}


/** sunrise()
 * returns the time of sunrise in the morning or sunset in the evening.
 * @param     DateTime aDay, the date of calculation (time is ignored)
 * @param     double lat, observer's latitude
 * @param     double lon, observer's longitude
 * @param     double degBelow, angle in degrees below the horizon to calculate
 * @param     int riseOrSet, 1=sunrise, 0=sunset
 * @param     double gmtOfEvent[], time of when event occurs, in hours, calculated in GMT
 * @return    integer, -1 for failure, 0 for success
 */
	private int sunrise (DateTime aDay, double lat, double lon, double degBelow, 
					   int riseOrSet, double[] gmtOfEvent)
	{
		double hourAngle = 0.0;
		DateTime gmtDate = new DateTime();
		DateTime yearStart = new DateTime();
		SolarValuesTag solarValues = new SolarValuesTag();

		gmtDate = (DateTime) aDay.copy();	// packedTime is ignored...

		// make a first guess
		if(riseOrSet == 1)
			gmtDate.packedTime = 6*60;		/* 6 AM */
		else
			gmtDate.packedTime = 18*60;		/* 6 PM */

		// Iterate from there:
		for(int i = 0; i < 2; i++)
		{
			/* Guess at the gmt from longitude, adjusting for east/west longitude */
			if(lon < 0.0)
			{
				// A west (negative) longitude moves the guess later in GMT by four minutes per
				// degree. Example: lon -75 gives 300 minutes, so a 6 AM local guess becomes 11:00
				// GMT.
				gmtDate.incMinute( (int)Round.tenth(-lon/15.0*60.0) ); // longitude in non-negative format
			}
			else
			{
				gmtDate.decMinute( (int)Round.tenth(lon/15.0*60.0) ); // longitude in non-negative format
			}

			// compute other solar params to use as parms to approx hour angle
			SolarFunctions.computeBasicSolarValues(gmtDate, solarValues);

			// Cosine of the hour angle at which the sun's centre sits degBelow degrees below the
			// horizon, from latitude and solar declination (radians). Example: lat 0, declination
			// 0 and -0.833 gives cos H of about -0.0145, so H is about 90.8 degrees.
			hourAngle = (Math.sin(TrigFunctions.toRadians(degBelow)) - (Math.sin(TrigFunctions.toRadians(lat)) *
              (Math.sin(solarValues.declination) )))/
              (Math.cos(TrigFunctions.toRadians(lat))*Math.cos(solarValues.declination));

			// Outside [-1, 1] the sun never reaches this altitude on this day (polar day or night,
			// or twilight that never ends), so no time exists and -1 is returned with gmtOfEvent
			// left untouched.
			if (hourAngle > 1.0 || hourAngle < -1.0)
			{
				return -1;
			}

			hourAngle = TrigFunctions.RAD_TO_DEG*(Math.acos(hourAngle));

			if ( riseOrSet == 1 )
			{	// sunrise - makes hourAngle a time before 12 o'clock
				// acos gives 0..180 degrees. Measured from midnight, sunrise lies at 180 - H and
				// sunset at 180 + H. Example: H = 90.8 gives 89.2 and 270.8 degrees.
				hourAngle = 180.0-hourAngle;
			}
			else
			{	// sunset - makes hourAngle a time after 12 o'clock
				hourAngle += 180.0;
			}

			// The earth turns 15 degrees per hour, so 89.2 degrees is about 5.95 hours, roughly
			// 05:57 GMT before the longitude and equation-of-time corrections.
			hourAngle = hourAngle/15.0;			/* hours of hour angle */
			// Each pass restarts from the caller's date, so time offsets from the previous pass
			// never build up. The second pass refines the first using the declination at the
			// estimated event time.
			gmtDate = (DateTime) aDay.copy();		/* use updated date for accuracy */
			gmtDate.packedTime = (int)(hourAngle*60.0);
		}

		yearStart.setDate(1, 1, aDay.year);

		if (lon < 0.0)
			gmtDate.incMinute ( (int) Round.tenth(-lon/15.0*60.0));
		else
			gmtDate.decMinute ( (int) Round.tenth(lon/15.0*60.0));

		// correct for the equation of time
		SolarFunctions.eqn_of_time (solarValues);
		// eqnTime is taken as minutes and subtracted as hours. It comes from solarValues as
		// computed in the last pass of the loop.
		hourAngle -= solarValues.eqnTime/60.0;
		gmtOfEvent[0] = hourAngle;
		// Converts local solar time to GMT at 15 degrees of longitude per hour. Example: lon -75
		// adds 5 hours. The result may fall below 0 or above 24; makeZoneTime wraps it.
		gmtOfEvent[0] -= lon/15;

		return 0;
	}

	/**
	 * onPrint()
	 * method invoked when the print menu item is clicked
	 * initialize a paper object to the correct width, height & margins
	 * create TablePrinter object with above paper object
	 * add each column to TablePrinter, and populate the table
	 * start the printer job, which paints the document through the Printable interface
	 * @param    NONE
	 * @return   NONE
	 */
	private void onPrint()
	{
		// create printer object
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        TablePrinter tablePrint = new TablePrinter(this);
        tablePrint.setFont(new Font("Dialog", Font.PLAIN, 9));
        
        PageFormat portrait = new PageFormat();
        double margins = 12.0;
        // US Letter in points (612 x 792, 72 per inch) with 12-point margins on each side, leaving
        // 588 x 768.
        double pageWidth = 612.0 - 2 * margins;
        double pageHeight = 792 - 2 * margins;
        Paper paper = new Paper();
        paper.setImageableArea(margins, margins, pageWidth, pageHeight);
        portrait.setPaper(paper);
        portrait.setOrientation(PageFormat.PORTRAIT);
        
        tablePrint.addTitle(getTitleLabel().getText());
        
        BrowseTableModel tableModel = (BrowseTableModel)getSunRSTable().getModel();
        for (int i = 0; i < tableModel.getColumnCount(); i++)
        	tablePrint.addColumn(tableModel.getColumnName(i));
        populatePrintTable(tablePrint);
 
        printerJob.setPrintable(tablePrint, portrait);
		try 
		{
			printerJob.print();
		} 
		catch (PrinterException e) 
		{
		}
	}	// end of onPrint()
	
	/**
	 * populatePrintTable()
	 * add each value from the table displayed on the window
	 * to the TablePrinter object
	 * @param    a TablePrinter object
	 * @return   none
	 */
	public void populatePrintTable(TablePrinter table)
	{
		BrowseTableModel tableModel = (BrowseTableModel)getSunRSTable().getModel();
		for (int i  = 0; i < tableModel.getRowCount(); i++)
			for (int j = 0; j < tableModel.getColumnCount(); j++)
			{
				// Cells are cast to String. Every cell added by calcSunriseSunset is a String.
				table.addValue(tableModel.getColumnName(j), (String) tableModel.getValueAt(i, j));
			}
	}
	
	/**
	 * printPage()
	 * prints the title, location details and table values of one page
	 * @param a TablePrinter object
	 * @return NONE
	 */
	public void printPage(TablePrinter table)
	{
		table.newLine();
		table.printTitle();
		table.println(getLatLabel().getText());
		table.println(getLongLabel().getText());
		table.println(getTimeZoneLabel().getText());
		table.println(getDstLabel().getText());
		table.newLine();
		
		// table header
		table.printHeader();
		// Prints the rows belonging to the page number that the TablePrinter is currently on.
		table.printTableValues(table.getPageNo());
	}	// end of printPage()

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weighty = 0.0;
			consGridBagConstraints41.weightx = 0.0;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints41.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints2.fill = GridBagConstraints.BOTH;
			consGridBagConstraints2.weighty = 1.0;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 4;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.gridwidth = 2;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 0.0;
			consGridBagConstraints1.weightx = 0.0;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.insets = new Insets(4, 4, 0, 4);
			consGridBagConstraints1.ipady = 0;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints2.insets = new Insets(0, 4, 4, 4);
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanel(), consGridBagConstraints1);
			jContentPane.add(getJScrollPane(), consGridBagConstraints2);
			jContentPane.add(getJPanel1(), consGridBagConstraints41);
		}
		return jContentPane;
	}	// end of getJContentPane()

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() 
	{
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints4.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints4.gridwidth = 1;
			consGridBagConstraints12.gridwidth = 1;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints5.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints5.gridwidth = 1;
			consGridBagConstraints7.gridy = 4;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints7.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints6.gridy = 3;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints6.insets = new Insets(4, 4, 4, 4);
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getTitleLabel(), consGridBagConstraints4);
			jPanel.add(getLatLabel(), consGridBagConstraints5);
			jPanel.add(getTimeZoneLabel(), consGridBagConstraints6);
			jPanel.add(getDstLabel(), consGridBagConstraints7);
			jPanel.add(getLongLabel(), consGridBagConstraints12);
			jPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		}
		return jPanel;
	}	// end of getJPanel()

	/**
	 * This method initializes SunRSTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getSunRSTable() 
	{
		if (SunRSTable == null) 
		{
			SunRSTable = new JTable();
			SunRSTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			SunRSTable.setShowGrid(true);
			SunRSTable.setGridColor(Color.black);
			SunRSTable.setRowSelectionAllowed(false);
		}
		return SunRSTable;
	}	// end of getSunRSTable()

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) 
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getSunRSTable());
			jScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		}
		return jScrollPane;
	}	// end of getJScrollPane()

	/**
	 * This method initializes titleLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getTitleLabel() 
	{
		if (titleLabel == null) 
		{
			titleLabel = new JLabel();
			titleLabel.setText("SUNRISE AND SUNSET TIMES");
		}
		return titleLabel;
	}	// end of getTitleLabel()

	/**
	 * This method initializes latLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getLatLabel() 
	{
		if (latLabel == null) 
		{
			latLabel = new JLabel();
			latLabel.setText("Latitude:");
		}
		return latLabel;
	}	// end of getLatLabel()

	/**
	 * This method initializes timeZoneLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getTimeZoneLabel() 
	{
		if (timeZoneLabel == null) 
		{
			timeZoneLabel = new JLabel();
			timeZoneLabel.setText("Time Zone:  ");
		}
		return timeZoneLabel;
	}	// end of getTimeZoneLabel()
	
	/**
	 * This method initializes dstLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getDstLabel() 
	{
		if (dstLabel == null) 
		{
			dstLabel = new JLabel();
			dstLabel.setText("Daylight Savings Time:");
		}
		return dstLabel;
	}	// end of getDstLabel()
	
	/**
	 * This method initializes longLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getLongLabel() 
	{
		if (longLabel == null) 
		{
			longLabel = new JLabel();
			longLabel.setText("Longitude:");
		}
		return longLabel;
	}	// end of getLongLabel()
	
	/**
	 * This method initializes jJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBar() 
	{
		if (jJMenuBar == null) 
		{
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getFileMenu());
		}
		return jJMenuBar;
	}	// end of getJJMenuBar()

	/**
	 * This method initializes fileMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getFileMenu() 
	{
		if (fileMenu == null) 
		{
			fileMenu = new JMenu();
			fileMenu.add(getPrintMI());
			fileMenu.add(getCloseMI());
			fileMenu.setText("File");
		}
		return fileMenu;
	}	// end of getFileMenu()

	/**
	 * This method initializes printMI	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getPrintMI() 
	{
		if (printMI == null) 
		{
			printMI = new JMenuItem();
			printMI.setText("Print");
			printMI.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					onPrint();
				}
			});
		}
		return printMI;
	}	// getPrintMI()

	/**
	 * This method initializes closeMI	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getCloseMI() 
	{
		if (closeMI == null) 
		{
			closeMI = new JMenuItem();
			closeMI.setText("Close");
			closeMI.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					close();
				}
			});
		}
		return closeMI;
	}	// end of getCloseMI()
	
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() 
	{
		if (jPanel1 == null) 
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			consGridBagConstraints61.gridy = 0;
			consGridBagConstraints61.gridx = 1;
			consGridBagConstraints61.insets = new Insets(4, 20, 4, 4);
			consGridBagConstraints61.weightx = 1.0D;
			consGridBagConstraints51.gridy = 0;
			consGridBagConstraints51.gridx = 0;
			consGridBagConstraints51.insets = new Insets(4, 4, 4, 20);
			consGridBagConstraints51.weightx = 1.0D;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getTwilightLabelLeft1(), consGridBagConstraints51);
			jPanel1.add(getTwilightLabelRight(), consGridBagConstraints61);
		}
		return jPanel1;
	}	// end of getJPanel1()

	/**
	 * This method initializes twilightLabelLeft1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getTwilightLabelLeft1() 
	{
		if (twilightLabelLeft1 == null) 
		{
			twilightLabelLeft1 = new JLabel();
			twilightLabelLeft1.setText("Twilight");
		}
		return twilightLabelLeft1;
	}	// end of getTwilightLabelLeft1()

	/**
	 * This method initializes twilightLabelRight	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getTwilightLabelRight() 
	{
		if (twilightLabelRight == null) 
		{
			twilightLabelRight = new JLabel();
			twilightLabelRight.setText("Twilight");
		}
		return twilightLabelRight;
	}	// end of getTwilightLabelRight()
}	// end of class SunriseSunsetWin

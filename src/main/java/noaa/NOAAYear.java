package noaa;

import database.WeatherRecord;

import datetime.DateTime;

import globals.BrowseTableModel;
import globals.Constants;
import globals.Globals;
import globals.ProgConfigData;
import globals.Round;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import org.apache.ecs.Document;
import org.apache.ecs.html.BR;
import org.apache.ecs.html.Body;
import org.apache.ecs.html.Head;
import org.apache.ecs.html.TD;
import org.apache.ecs.html.TR;
import org.apache.ecs.html.Table;

import print.table.PrintableColumns;
import print.table.TablePrinter;

/**
 * Window that shows one year of NOAA-style climate summary, one row per month and a row for the
 * whole year, and can also write that year as a text file, an HTML page or a printed page. Every
 * output reads the same rows, built from NOAACalc after each month of the year is summarized.
 */
public class NOAAYear extends JFrame implements Globals, Constants, PrintableColumns
	{
	/**
	 * A new one is made by each onPrint; printPage receives it back while printing.
	 */
	private TablePrinter table;
	/**
	 * Default name of the text export file. setExportFileName changes it for later saves.
	 */
	private String exportFileName = "NOAAYR.TXT";
	/**
	 * summarizeNoaaYear replaces this, so it only holds one year at a time.
	 */
	private NOAACalc noaaCalc = new NOAACalc();
	/**
	 * January 1 of the year reported.
	 */
	private DateTime noaaDate = new DateTime();
    private JPanel jContentPane = null;
    private JMenuBar jJMenuBar = null;
    private JMenu fileMenu = null;
    private JMenuItem closeMI = null;
    private JMenuItem printMI = null;
    private JScrollPane jScrollPane = null;
    private JTable noaaTable = null;
    private JLabel locationLabel = null;
    private JLabel latLonLabel = null;
    private JLabel unitLabel = null;
    private JLabel titleLabel = null;
    private JPanel jPanel = null;
    private JPanel jPanel1 = null;
    private JLabel heatCoolBaseLabel = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;

    /**
     * This is the default constructor
     */
    public NOAAYear()
    	{
        super();
        initialize();
    	}

    /**
     * This method initializes this
     */
    private void initialize()
    	{
        // The default size of the ProgConfigData.noaaYearWin slot.
        this.setSize(721, 470);
        this.setContentPane(getJContentPane());
        this.setJMenuBar(getJJMenuBar());
        this.setTitle("NOAA YEARLY SUMMARY");
        this.setIconImage(new ImageIcon(this.getClass().getResource("/Images/NOAALarge.gif")).getImage());
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		// The clamped copy is used only to place the window. The window is centered across and set
		// a third of the way down, and the origin never goes negative on a smaller screen.
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		Font f = ProgConfigData.pConfig.programFont;
		getFileMenu ().setFont (f);
		getPrintMI ().setFont (f);
		getCloseMI ().setFont (f);
		// Header reordering is off because rows are filled by position.
		getNoaaTable ().getTableHeader ().setReorderingAllowed (false);
    	}

	/**
	 * This sets the name of the file to export to
	 */
	public void setExportFileName (String fileName)
		{
		exportFileName = fileName;
		}

	/**
	 * This opens the NOAA window for the latest year on file
	 */
	public void open ()
		{
		// This fills wdb.lastDate, which firstOfLastYear reads.
		wdb.getFirstAndLastDates ();
		open (firstOfLastYear ());
		}

	/**
	 * This tells the program to generate a NOAA yearly report for the year of the passed date.
	 * @param dateTime is a date in the year to report
	 */
	public void open (DateTime dateTime)
		{
		if (wdb.numberOfRecords == 0)
			{
			JOptionPane.showMessageDialog (this, "No records in your database.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		// Summarizing must come first, because the save and the table both read noaaCalc and
		// noaaDate.
		summarizeNoaaYear (dateTime);
		// Opening the window always rewrites the text export file as well, so it matches what the
		// table shows.
		saveNoaaYear ();
		updateTable ();
		this.setVisible (true);
		}

	/**
	 * This closes the NOAA yearly summary window
	 */
	private void close ()
		{
		// The frame is hidden, not disposed, so a later open reuses it.
		this.setVisible (false);
		}

	/**
	 * January 1 of the year of the newest record; wdb.getFirstAndLastDates must have run.
	 */
	private DateTime firstOfLastYear ()
		{
		DateTime d = (DateTime)wdb.lastDate.copy ();
		d.month = 1;
		d.day = 1;
		return d;
		}

	/**
	 * This summarizes every month of the year of the passed date into a fresh NOAACalc, and adds
	 * each month's direction bins into the year's bins.
	 */
	private void summarizeNoaaYear (DateTime dateTime)
		{
		// A new instance on each call keeps values from a previously reported year out of this
		// one.
		noaaCalc = new NOAACalc ();
		// The year's direction bins are summed below, so they start cleared.
		noaaCalc.clearMonthDomBins ();
		noaaDate = (DateTime)dateTime.copy ();
		// The report year is held as January 1; the month loops below set only the month field.
		noaaDate.setDate (1, 1, dateTime.year);
		for (int m = 0; m < 12; m++)
			{
			DateTime theMonth = (DateTime)noaaDate.copy ();
			theMonth.month = m+1;
			// A -1 stops the loop. The months after it keep the fresh NOAACalc's values, and their
			// bins are not added.
			if (noaaCalc.summarizeNoaaMonth (theMonth) == -1)
				return;
			// The month's 16 direction bins are added into the year's 16 bins.
			for (int bin = 0; bin < 16; bin++)
				noaaCalc.monthWindDomBin[bin] += noaaCalc.monthWindBin[m][bin];
			}
		}

	/**
	 * The column names of the report. The day-count thresholds are in the report's temperature
	 * unit, so they are only right after summarizeNoaaYear has run.
	 */
	private String[] getColumnNames ()
		{
		// Any nonzero rain unit selects the millimetre thresholds.
		String[] dofr = (WeatherRecord.getRainUnit () != 0) ? IDS_DOFRMM : IDS_DOFRI;
		// This order fixes every column index. getRow's rain range, the export blocks and the
		// printed and HTML tables all depend on it: 26 columns, where 1..14 are temperature,
		// 15..21 rain and 22..25 wind.
		return new String[] {"MONTH", "MEAN MAX", "MEAN MIN", "MEAN", "TEMP DEP FROM NORM", "HIGH", "HIGH DATE",
			"LOW", "LOW DATE", "HEAT DEG DAYS", "COOL DEG DAYS", "MAX >= "+noaaCalc.Ninety, "MAX <= "+noaaCalc.ThirtyTwo,
			"MIN <= "+noaaCalc.ThirtyTwo, "MIN <= "+noaaCalc.Zero, "RAIN", "RAIN DEP FROM NORM", "MAX DAY RAIN",
			"MAX RAIN DATE", dofr[0]+" "+dofr[1], dofr[0]+" "+dofr[2], dofr[0]+" "+dofr[3],
			"AVG WIND SPD", "HIGH WIND", "HIGH WIND DATE", "DOM DIR"};
		}

	/**
	 * This builds the report: one row per month of the year, then the YEAR row. A month with no
	 * temperature readings gets only its name. The YEAR row averages the monthly means, mean
	 * departures and wind speeds over the months with readings, adds up the degree days, day
	 * counts, rain and rain departures, and takes the extremes with their dates.
	 */
	private String[][] getReportRows ()
		{
		// Rows 0..11 are the months and row 12 is the YEAR row.
		String[][] rows = new String[13][];
		WeatherRecord wR = new WeatherRecord ();
		DateTime theMonth = (DateTime)noaaDate.copy ();
		// -1 means no month has been chosen yet for that extreme.
		int n = 0, hiM = -1, lowM = -1, rainM = -1, speedM = -1;
		int over90 = 0, maxUnder32 = 0, minUnder32 = 0, minUnder0 = 0, days1 = 0, days2 = 0, days3 = 0;
		double hiMean = 0.0, lowMean = 0.0, mean = 0.0, depart = 0.0, heat = 0.0, cool = 0.0;
		double rain = 0.0, rainDepart = 0.0, speed = 0.0;
		for (int m = 0; m < 12; m++)
			{
			theMonth.month = m+1;
			// A month with no temperature readings stays out of n, out of every sum and out of
			// every extreme.
			if (noaaCalc.monthTempReadings[m] == 0)
				{
				// The blank row still has all 26 cells, so the export and print loops can index
				// every column.
				rows[m] = new String[getColumnNames ().length];
				Arrays.fill (rows[m], "");
				rows[m][0] = theMonth.monthStr ().toUpperCase ();
				continue;
				}
			// wR is used only to turn the bin from checkMonthBins into direction text.
			wR.windDirection = (short)noaaCalc.checkMonthBins (m);
			// The values must follow getColumnNames from its second column on.
			rows[m] = getRow (theMonth.monthStr ().toUpperCase (), noaaCalc.monthHiMean[m], noaaCalc.monthLowMean[m],
				noaaCalc.monthMean[m], noaaCalc.tempDepartNormal[m], noaaCalc.monthHi[m], getDateStr (m, noaaCalc.monthHiDate[m]),
				noaaCalc.monthLow[m], getDateStr (m, noaaCalc.monthLowDate[m]), noaaCalc.monthHeatDegDay[m],
				noaaCalc.monthCoolDegDay[m], noaaCalc.maxOver90[m], noaaCalc.maxUnder32[m], noaaCalc.minUnder32[m],
				noaaCalc.minUnder0[m], noaaCalc.monthRain[m], noaaCalc.rainDepartNormal[m], noaaCalc.monthMaxRain[m],
				getDateStr (m, noaaCalc.monthMaxRainDate[m]), noaaCalc.monthDaysOfRain1[m], noaaCalc.monthDaysOfRain2[m],
				noaaCalc.monthDaysOfRain3[m], noaaCalc.monthSpeedAvg[m], noaaCalc.monthHiSpeed[m],
				getDateStr (m, noaaCalc.monthHiSpeedDate[m]), wR.getWindDirStr ());
			// n is the divisor of every averaged YEAR value.
			n++;
			hiMean += noaaCalc.monthHiMean[m];
			lowMean += noaaCalc.monthLowMean[m];
			mean += noaaCalc.monthMean[m];
			depart += noaaCalc.tempDepartNormal[m];
			heat += noaaCalc.monthHeatDegDay[m];
			cool += noaaCalc.monthCoolDegDay[m];
			over90 += noaaCalc.maxOver90[m];
			maxUnder32 += noaaCalc.maxUnder32[m];
			minUnder32 += noaaCalc.minUnder32[m];
			minUnder0 += noaaCalc.minUnder0[m];
			rain += noaaCalc.monthRain[m];
			rainDepart += noaaCalc.rainDepartNormal[m];
			days1 += noaaCalc.monthDaysOfRain1[m];
			days2 += noaaCalc.monthDaysOfRain2[m];
			days3 += noaaCalc.monthDaysOfRain3[m];
			// This sums the monthly averages, so each month counts the same whatever its number of
			// readings.
			speed += noaaCalc.monthSpeedAvg[m];
			// Ties keep the earlier month, as NOAACalc keeps the earlier day within a month.
			if (hiM == -1 || noaaCalc.monthHi[m] > noaaCalc.monthHi[hiM])
				hiM = m;
			if (lowM == -1 || noaaCalc.monthLow[m] < noaaCalc.monthLow[lowM])
				lowM = m;
			if (rainM == -1 || noaaCalc.monthMaxRain[m] > noaaCalc.monthMaxRain[rainM])
				rainM = m;
			if (speedM == -1 || noaaCalc.monthHiSpeed[m] > noaaCalc.monthHiSpeed[speedM])
				speedM = m;
			}
		// With no month having readings, every extreme index is still -1. The YEAR row is left
		// blank instead of being indexed with -1.
		if (n == 0)
			{
			rows[12] = new String[getColumnNames ().length];
			Arrays.fill (rows[12], "");
			rows[12][0] = "YEAR";
			return rows;
			}
		// These are the year's bins built in summarizeNoaaYear.
		wR.windDirection = (short)noaaCalc.checkMonthDomBins ();
		// Example: monthly means of 40, 50 and 60 give a YEAR mean of 50. Degree days, counts and
		// rain are plain totals.
		rows[12] = getRow ("YEAR", hiMean / n, lowMean / n, mean / n, depart / n, noaaCalc.monthHi[hiM],
			getDateStr (hiM, noaaCalc.monthHiDate[hiM]), noaaCalc.monthLow[lowM], getDateStr (lowM, noaaCalc.monthLowDate[lowM]),
			heat, cool, over90, maxUnder32, minUnder32, minUnder0, rain, rainDepart, noaaCalc.monthMaxRain[rainM],
			getDateStr (rainM, noaaCalc.monthMaxRainDate[rainM]), days1, days2, days3, speed / n,
			noaaCalc.monthHiSpeed[speedM], getDateStr (speedM, noaaCalc.monthHiSpeedDate[speedM]), wR.getWindDirStr ());
		return rows;
		}

	/**
	 * This turns one row's values into text after the row name. Rain amounts (the 15th to 17th
	 * values) are rounded to hundredths and other numbers to tenths, as NOAAMonth rounds them.
	 */
	private String[] getRow (String name, Object... values)
		{
		// There is one more cell than there are values, for the name.
		String[] row = new String[values.length+1];
		row[0] = name;
		for (int i = 0; i < values.length; i++)
			if (values[i] instanceof Double)
				row[i+1] = String.valueOf ((i >= 14 && i <= 16) ? Round.hundredth ((Double)values[i]) : Round.tenth ((Double)values[i]));
			else
				row[i+1] = String.valueOf (values[i]);
		return row;
		}

	/**
	 * The date of a day in month m (zero based) of the report year.
	 */
	private String getDateStr (int m, int day)
		{
		// month is zero based here, and day is used as given.
		DateTime d = (DateTime)noaaDate.copy ();
		d.month = m+1;
		d.day = day;
		return d.getDateStr ();
		}

	/**
	 * The heat base, cool base and mean method line.
	 */
	private String getBaseStr (String gap)
		{
		// gap separates the three fields: spaces for the file, window and print, and non-breaking
		// spaces for HTML.
		return IDS_HBCB[0]+"  "+noaaCalc.heatBase+gap+IDS_HBCB[1]+"  "+noaaCalc.coolBase+gap+IDS_HBCB[2]+"  "
			+(WStation.station.bIntegrateMethod ? "Integration" : "(High + Low) / 2");
		}

	/**
	 * This saves the summarized year to the export file in the program directory, in three blocks
	 * (temperature, rain, wind) that each start with the month column.
	 */
	private int saveNoaaYear ()
		{
		String[] names = getColumnNames ();
		String[][] rows = getReportRows ();
		// The units are in the same order as IDS_NOAA_TRW and the blocks.
		String[] units = {WeatherRecord.tempUnitStr, WeatherRecord.rainUnitStr, WeatherRecord.windSpeedUnitStr};
		// First column of each block; the last entry ends the wind block.
		int[] blocks = {1, 15, 22, names.length};
		System.out.println ("Exporting... "+WStation.programPath ()+File.separator+exportFileName);
		PrintWriter dataOut = null;
		try
			{
			// FileOutputStream replaces any existing file of that name.
			dataOut = new PrintWriter (new FileOutputStream (new File (WStation.programPath ()+File.separator+exportFileName)));
			dataOut.println ("\t\tANNUAL CLIMATOLOGICAL SUMMARY FOR:   "+noaaDate.year);
			dataOut.println ("");
			dataOut.println (IDS_NOAA_NCSELL[0]+"   "+WStation.station.name+" \t");
			dataOut.print (IDS_NOAA_NCSELL[1]+"   "+WStation.station.noaaCity+" \t");
			dataOut.println (IDS_NOAA_NCSELL[2]+"   "+WStation.station.noaaState+" \t");
			dataOut.print (IDS_NOAA_NCSELL[3]+"   "+WStation.station.noaaElevation+" \t");
			dataOut.print (IDS_NOAA_NCSELL[4]+"   "+WStation.station.noaaLat+" \t");
			dataOut.println (IDS_NOAA_NCSELL[5]+"   "+WStation.station.noaaLong+" \t");
			for (int b = 0; b < 3; b++)
				{
				dataOut.println ("");
				dataOut.println ("\t\t"+IDS_NOAA_TRW[b]+"  ("+units[b]+")");
				dataOut.println ("");
				for (int row = -1; row < rows.length; row++)
					{
					// Row -1 is the heading line, followed by a rule.
					String[] cells = (row == -1) ? names : rows[row];
					// A rule line separates the months from the YEAR row.
					if (row == 12)
						dataOut.println ("-----------------------------------------------------------------------------------------------------------------------------------");
					// Every block line starts with the month column, so each block can be read on
					// its own.
					dataOut.print (cells[0]+"\t");
					for (int col = blocks[b]; col < blocks[b+1]; col++)
						dataOut.print (cells[col]+"\t");
					dataOut.println ("");
					if (row == -1)
						dataOut.println ("-----------------------------------------------------------------------------------------------------------------------------------");
					}
				}
			dataOut.println ("");
			dataOut.println (getBaseStr ("     "));
			}
		catch (IOException e)
			{
			System.out.println (e);
			JOptionPane.showMessageDialog (this, "Could not open "+exportFileName, "Error", JOptionPane.ERROR_MESSAGE);
			}
		finally
			{
			if (dataOut != null)
				dataOut.close ();
			}
		// The result is 0 on every path, including a failed open.
		return 0;
		}

	/**
	 * This loads the data into the table that is displayed on the screen
	 */
	private void updateTable ()
		{
		// A new model is installed each time because the column names carry the temperature and
		// rain thresholds of the current units.
		BrowseTableModel tableModel = new BrowseTableModel ();
		// Columns go in before rows so that each 26-cell row lines up with them.
		String[] names = getColumnNames ();
		for (int col = 0; col < names.length; col++)
			tableModel.addColumn (names[col]);
		String[][] rows = getReportRows ();
		for (int row = 0; row < rows.length; row++)
			tableModel.addRow (new Vector (Arrays.asList (rows[row])));
		getNoaaTable ().setModel (tableModel);
		getTitleLabel ().setText ("ANNUAL CLIMATOLOGICAL SUMMARY FOR:    "+noaaDate.year);
		getLocationLabel ().setText (IDS_NOAA_NCSELL[0]+"   "+WStation.station.name+"   "+IDS_NOAA_NCSELL[1]
			+"   "+WStation.station.noaaCity+"   "+IDS_NOAA_NCSELL[2]
			+"   "+WStation.station.noaaState+"   ");
		getLatLonLabel ().setText (IDS_NOAA_NCSELL[3]+"   "+WStation.station.noaaElevation+"   "+IDS_NOAA_NCSELL[4]
			+"   "+WStation.station.noaaLat+"   "+IDS_NOAA_NCSELL[5]+"   "+WStation.station.noaaLong+"   ");
		getUnitLabel ().setText ("TEMPERATURE:  "+WeatherRecord.tempUnitStr+"   "+"RAIN:  "+WeatherRecord.rainUnitStr
			+"   "+"WIND SPEED:  "+WeatherRecord.windSpeedUnitStr);
		getHeatCoolBaseLabel ().setText (getBaseStr ("     "));
		}

    /**
	 * This handles the printing of the table
	 */
	private void onPrint ()
		{
		PrinterJob printerJob = PrinterJob.getPrinterJob ();
		// A new TablePrinter is made for every print. Columns must be added before values, because
		// values are stored under the column names.
		table = new TablePrinter (this);
		// A 7-point font lets the 26 columns fit across the page.
		table.setFont (new Font ("Dialog", Font.PLAIN, 7));
		PageFormat landscape = new PageFormat ();
		double margins = 12.;
		Paper paper = new Paper ();
		// 612 x 792 points is a portrait letter sheet at 72 points per inch. The 12-point margins
		// leave 588 x 768, and the landscape setting below turns that sideways.
		paper.setImageableArea (margins, margins, 612. - (2 * margins), 792. - (2 * margins));
		landscape.setPaper (paper);
		// The report has 26 columns, so it is printed across a landscape page.
		landscape.setOrientation (PageFormat.LANDSCAPE);
		table.addTitle ("ANNUAL CLIMATOLOGICAL SUMMARY FOR: "+noaaDate.year);
		String[] names = getColumnNames ();
		for (int col = 0; col < names.length; col++)
			table.addColumn (names[col]);
		String[][] rows = getReportRows ();
		// Values are added row by row, each under its column index.
		for (int row = 0; row < rows.length; row++)
			for (int col = 0; col < names.length; col++)
				table.addValue (col, rows[row][col]);
		printerJob.setPrintable (table, landscape);
		try
			{
			printerJob.print ();
			}
		catch (PrinterException e)
			{
			}
		}

	/**
	 * This is the method that prints the table
	 */
	@Override
	public void printPage (TablePrinter table)
		{
		// The page is printed in this order: title, station lines, units, column header, values,
		// rule and base line.
		table.newLine ();
		table.printTitle ();
		table.newLine ();
		table.println (IDS_NOAA_NCSELL[0]+"  "+WStation.station.name+"   "+IDS_NOAA_NCSELL[1]+"  "
			+WStation.station.noaaCity+"   "+IDS_NOAA_NCSELL[2]+"  "+WStation.station.noaaState);
		table.println (IDS_NOAA_NCSELL[3]+"  "+WStation.station.noaaElevation+"   "
			+IDS_NOAA_NCSELL[4]+"   "+WStation.station.noaaLat+"   "+IDS_NOAA_NCSELL[5]+"   "
			+WStation.station.noaaLong);
		table.newLine ();
		table.printCenter (IDS_NOAA_TRW[0]+"  ("+WeatherRecord.tempUnitStr+")   "
			       +IDS_NOAA_TRW[1]+"  ("+WeatherRecord.rainUnitStr+")   "
			       +IDS_NOAA_TRW[2]+"  ("+WeatherRecord.windSpeedUnitStr+")");
		table.newLine ();
		table.newLine ();
		table.printHeader ();
		table.printTableValues ();
		table.drawLine ();
		table.println (getBaseStr ("   "));
		}

	/**
	 * This creates an HTML file version of the noaa for the latest year on file
	 * @param fullPathName is the filename for the file
	 */
	public void createHTMLFile (String fullPathName)
		{
		// With no records the method returns without writing anything or telling the user.
		if (wdb.numberOfRecords == 0)
			return;
		// The HTML always reports the newest year. It also replaces noaaCalc and noaaDate, so a
		// later print from the window shows that year.
		wdb.getFirstAndLastDates ();
		summarizeNoaaYear (firstOfLastYear ());
		String[] names = getColumnNames ();
		String[][] rows = getReportRows ();
		Document doc = new Document ();
		Body body = new Body ();
		body.setBgColor ("#000000");
		Head head = new Head (new org.apache.ecs.html.Font ("Times", "#00ff00", 4).addElement ("<H2>NOAA YEARLY REPORT FOR&nbsp;&nbsp;&nbsp;"
			+noaaDate.year+"</H2>"));
		// The heading is three lines: station, position and units.
		String[] lines = {IDS_NOAA_NCSELL[0]+" "+WStation.station.name, IDS_NOAA_NCSELL[1]+" "+WStation.station.noaaCity,
			IDS_NOAA_NCSELL[2]+" "+WStation.station.noaaState, null, IDS_NOAA_NCSELL[3]+" "+WStation.station.noaaElevation,
			IDS_NOAA_NCSELL[4]+" "+WStation.station.noaaLat, IDS_NOAA_NCSELL[5]+" "+WStation.station.noaaLong, null,
			"TEMPERATURE:  "+WeatherRecord.tempUnitStr, "RAIN:  "+WeatherRecord.rainUnitStr,
			"WIND SPEED:  "+WeatherRecord.windSpeedUnitStr, null};
		// A null entry ends a line of the heading.
		for (int i = 0; i < lines.length; i++)
			if (lines[i] == null)
				{
				body.addElement (new BR ());
				body.addElement (new BR ());
				}
			else
				body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (lines[i]+" &nbsp;&nbsp;&nbsp;"));
		Table table = new Table ();
		table.setCellPadding (0);
		table.setBorder (2);
		// As in NOAAMonth, the table is wider than the page and the browser scrolls sideways.
		table.setWidth ("200%");
		table.setBgColor ("#000088");
		// Row -1 is the heading row.
		for (int row = -1; row < rows.length; row++)
			{
			// Row -1 is the heading row.
			String[] cells = (row == -1) ? names : rows[row];
			TR tr = new TR ();
			for (int col = 0; col < cells.length; col++)
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (cells[col])));
			table.addElement (tr);
			}
		body.addElement (table);
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (getBaseStr ("&nbsp;&nbsp;&nbsp;&nbsp;")));
		doc.setHead (head);
		doc.setBody (body);
		PrintWriter pWriter = null;
		try
			{
			// This replaces any file already at fullPathName.
			pWriter = new PrintWriter (new FileOutputStream (fullPathName));
			doc.output (pWriter);
			pWriter.close ();
			}
		catch (FileNotFoundException e)
			{
			System.out.println (e);
			}
		}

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
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.fill = GridBagConstraints.BOTH;
            gridBagConstraints13.gridy = 6;
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints6.fill = GridBagConstraints.BOTH;
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints5.fill = GridBagConstraints.BOTH;
            gridBagConstraints5.weighty = 1.0;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.insets = new Insets(1, 1, 1, 1);
            jContentPane.setLayout(new GridBagLayout());
            // Only the table cell at gridy 5 has weight, so it takes all extra space. The heading
            // panel sits at gridy 1 and the base line at gridy 6.
            jContentPane.add(getJScrollPane(), gridBagConstraints5);
            jContentPane.add(getJPanel(), gridBagConstraints6);
            jContentPane.add(getJPanel1(), gridBagConstraints13);
        	}
        return jContentPane;
    	}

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
    	}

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
    	}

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
    	}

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
    	}

    /**
     * This method initializes noaaTable
     *
     * @return javax.swing.JTable
     */
    private JTable getNoaaTable()
    	{
        if (noaaTable == null)
        	{
            noaaTable = new JTable();
            noaaTable.setShowGrid(true);
            // Auto-resize is off so the columns keep their width and the scroll pane scrolls
            // sideways instead of squeezing them.
            noaaTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            noaaTable.setRowSelectionAllowed(false);
            noaaTable.setGridColor(Color.black);
            noaaTable.setBackground(Color.white);
            noaaTable.setForeground(Color.black);
            noaaTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Thirteen rows and a scroll bar; without this the scroll pane asks for more height
            // than the window has.
            noaaTable.setPreferredScrollableViewportSize(new Dimension(680, 13 * noaaTable.getRowHeight()));
        	}
        return noaaTable;
    	}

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
            jScrollPane.setViewportView(getNoaaTable());
            jScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        	}
        return jScrollPane;
    	}

    /**
     * This makes one of the centered heading labels
     */
    private JLabel newHeadingLabel(String text)
    	{
        JLabel label = new JLabel();
        label.setText(text);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        label.setForeground(Color.black);
        label.setFont(new Font("Dialog", Font.PLAIN, 12));
        label.setHorizontalTextPosition(SwingConstants.CENTER);
        return label;
    	}

    private JLabel getLocationLabel()
    	{
        if (locationLabel == null)
            locationLabel = newHeadingLabel("NAME:        CITY:     STATE:");
        return locationLabel;
    	}

    private JLabel getLatLonLabel()
    	{
        if (latLonLabel == null)
            latLonLabel = newHeadingLabel("ELEV:      LAT:      LONG:   ");
        return latLonLabel;
    	}

    private JLabel getUnitLabel()
    	{
        if (unitLabel == null)
            unitLabel = newHeadingLabel("TEMPERATURE:    RAIN:     WIND SPEED:");
        return unitLabel;
    	}

    private JLabel getTitleLabel()
    	{
        if (titleLabel == null)
            titleLabel = newHeadingLabel("ANNUAL CLIMATOLOGICAL SUMMARY FOR:");
        return titleLabel;
    	}

    private JLabel getHeatCoolBaseLabel()
    	{
        if (heatCoolBaseLabel == null)
            heatCoolBaseLabel = newHeadingLabel("Heat Base:  65.0   Cool Base:   65.0   Method:  (HIgh + Low) /2");
        return heatCoolBaseLabel;
    	}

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
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 2;
            // The two icon labels span all four text rows, one on each side of the centered text.
            gridBagConstraints11.gridheight = 4;
            gridBagConstraints11.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints10.gridy = 0;
            gridBagConstraints10.gridx = 0;
            gridBagConstraints10.gridheight = 4;
            gridBagConstraints10.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.weightx = 1.0;
            gridBagConstraints2.weighty = 1.0;
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 1;
            gridBagConstraints7.insets = new Insets(10, 4, 15, 4);
            gridBagConstraints7.weightx = 1.0;
            gridBagConstraints7.weighty = 1.0;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.weightx = 1.0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.gridx = 1;
            gridBagConstraints3.weighty = 1.0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.insets = new Insets(1, 1, 1, 1);
            gridBagConstraints.insets = new Insets(1, 1, 5, 1);
            gridBagConstraints2.insets = new Insets(1, 1, 1, 1);
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getLocationLabel(), gridBagConstraints3);
            jPanel.add(getLatLonLabel(), gridBagConstraints2);
            jPanel.add(getUnitLabel(), gridBagConstraints);
            jPanel.add(getTitleLabel(), gridBagConstraints7);
            jPanel.add(getJLabel(), gridBagConstraints10);
            jPanel.add(getJLabel1(), gridBagConstraints11);
            jPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        	}
        return jPanel;
    	}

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
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.gridy = 0;
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.insets = new Insets(2, 2, 4, 2);
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getHeatCoolBaseLabel(), gridBagConstraints14);
            jPanel1.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        	}
        return jPanel1;
    	}

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel()
    	{
        if (jLabel == null)
        	{
            jLabel = new JLabel();
            jLabel.setText("");
            jLabel.setIcon(new ImageIcon(getClass().getResource("/Images/NOAALarge.gif")));
        	}
        return jLabel;
    	}

    /**
     * This method initializes jLabel1
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1()
    	{
        if (jLabel1 == null)
        	{
            jLabel1 = new JLabel();
            jLabel1.setText("");
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/Images/NOAALarge.gif")));
        	}
        return jLabel1;
    	}

	}

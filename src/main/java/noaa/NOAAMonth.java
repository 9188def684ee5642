/*
 * Builds a monthly climatological summary window. open picks a month, has a NOAACalc summarize it,
 * writes the result to a tab-separated text file, then fills the on-screen table and summary
 * labels from that same NOAACalc. The fields noaaCalc and noaaDate keep the month last opened, and
 * the print path reads them later: onPrint loads a TablePrinter through populatePrintTable, and
 * printPage writes the page heading and the monthly footer. createHTMLFile summarizes its own
 * month into a local NOAACalc and writes an HTML report through Apache ECS without touching that
 * state. Each output lists rows for the days of the month, a MONTH or AVG: summary row, threshold
 * tallies, the wettest day, days of rain and the degree-day bases.
 */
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
 * A frame that shows one month at a time. wdb and the IDS_ label arrays are not declared in this
 * class, so they reach it through the implemented interfaces. PrintableColumns is why printPage is
 * an override, and the frame passes itself to TablePrinter as that implementation.
 */
public class NOAAMonth extends JFrame implements Globals, Constants, PrintableColumns
	{
	/**
	 * Replaced by a new TablePrinter on every onPrint call and then filled by populatePrintTable;
	 * it stays null until the first print.
	 */
	private TablePrinter table;
	/**
	 * Static, so every NOAAMonth instance shares it. open sets it true only after the window is
	 * shown, close sets it false, and an open refused for an empty database leaves it as it was.
	 */
	private static boolean isOpen;
	/**
	 * A bare file name that saveNoaaMonth joins to WStation.programPath(). Call setExportFileName
	 * before open to send the export elsewhere.
	 */
	private String exportFileName = "NOAAMO.txt";
	/**
	 * Summary of the month last opened. open replaces it, and saveNoaaMonth, updateTable,
	 * populatePrintTable and printPage all read its arrays. Before the first open they see a
	 * NOAACalc on which summarizeNoaaMonth has never run.
	 */
	private NOAACalc noaaCalc = new NOAACalc();
	/**
	 * The month last opened. updateTable takes its title and month index from here, and onPrint
	 * and printPage read it directly.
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
    private JLabel maxLabel = null;
    private JLabel minLabel = null;
    private JLabel daysOfRainLabel = null;
    private JLabel heatCoolBaseLabel = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;

    /**
     * This is the default constructor
     */
    public NOAAMonth()
    	{
        super();
        // Builds and lays out every component now; the frame is not made visible here, which
        // happens only when open succeeds.
        initialize();
    	}

    /**
     * This method initializes this
     */
    private void initialize()
    	{
        // The size has to be set before the placement arithmetic below, because that arithmetic
        // reads it back through getSize.
        this.setSize(728, 558);
        this.setContentPane(getJContentPane());
        this.setJMenuBar(getJJMenuBar());
        this.setTitle("NOAA MONTHLY SUMMARY");
        this.setIconImage(new ImageIcon(this.getClass().getResource("/Images/NOAALarge.gif")).getImage());
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// getSize returns a new Dimension, so this clamping changes only the local copy. The frame
		// keeps 728 x 558, and only its placement uses the clamped values.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		// Centres the frame horizontally and puts one third of the spare height above it. On a
		// 1920 x 1080 screen that gives x = (1920 - 728) / 2 = 596 and y = (1080 - 558) / 3 = 174.
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		// The configured program font reaches only the menu and its items; the labels keep the
		// Dialog 12 fonts set in their getters.
		initFonts ();
		getTitleLabel ().setText ("MONTHLY CLIMATOLOGICAL SUMMARY FOR:  ");
		// The heading text here has no month and wider spacing. updateTable rewrites these labels
		// with the month and tighter spacing each time a month is opened.
		getLocationLabel ().setText (IDS_NOAA_NCSELL[0]+"     "+WStation.station.name+"         "+IDS_NOAA_NCSELL[1]
			+"     "+WStation.station.noaaCity+"         "+IDS_NOAA_NCSELL[2]+"     "+WStation.station.noaaState);
		getLatLonLabel ().setText ("      "+IDS_NOAA_NCSELL[3]+"     "+WStation.station.noaaElevation+"       "+IDS_NOAA_NCSELL[4]
			+"    "+WStation.station.noaaLat+"       "+IDS_NOAA_NCSELL[5]+"    "+WStation.station.noaaLong);
		// Thirteen columns in a fixed order. Every row updateTable adds must carry exactly
		// thirteen cells in this order, including the three Time columns that follow the
		// temperature High, the Low and the wind High.
		BrowseTableModel tableModel = new BrowseTableModel ();
		tableModel.addColumn ("Day");
		tableModel.addColumn ("Mean Temp");
		tableModel.addColumn ("High");
		tableModel.addColumn ("Time");
		tableModel.addColumn ("Low");
		tableModel.addColumn ("Time");
		tableModel.addColumn ("Heat Deg Day");
		tableModel.addColumn ("Cool Deg Day");
		tableModel.addColumn ("Rain");
		tableModel.addColumn ("Avg Wind Spd");
		tableModel.addColumn ("High");
		tableModel.addColumn ("Time");
		tableModel.addColumn ("Dom Dir");
		getNoaaTable ().setModel (tableModel);
		// Dragging headers is turned off, so the displayed columns stay in the order the header
		// names and row cells were written in.
		getNoaaTable ().getTableHeader ().setReorderingAllowed (false);
    	}

	/**
	 * This sets the fonts
	 */
	private void initFonts ()
		{
		// The font is read once here and stored on the menu components; a different Font placed in
		// pConfig later does not reach this frame.
		Font f = ProgConfigData.pConfig.programFont;
		getFileMenu ().setFont (f);
		getPrintMI ().setFont (f);
		getCloseMI ().setFont (f);
		}

	/**
	 * This sets the colors
	 */
	private void initColors ()
		{
		// Cyan text on a navy table and slate panels. Once applied, these settings replace the
		// black-on-white colours set in the component getters.
		getTitleLabel ().setForeground (Color.cyan);
		getLocationLabel ().setForeground (Color.cyan);
		getLatLonLabel ().setForeground (Color.cyan);
		getUnitLabel ().setForeground (Color.cyan);
		getNoaaTable ().setBackground (new Color (0, 0, 100));
		getNoaaTable ().setForeground (Color.cyan);
		getJPanel ().setBackground (new Color (71, 77, 139));
		getJPanel1 ().setBackground (new Color (71, 77, 139));
		getMaxLabel ().setForeground (Color.cyan);
		getMinLabel ().setForeground (Color.cyan);
		getDaysOfRainLabel ().setForeground (Color.cyan);
		getHeatCoolBaseLabel ().setForeground (Color.cyan);
		}

	/**
	 * This sets the name of the file to export to
	 */
	public void setExportFileName (String fileName)
		{
		// Affects only later calls to saveNoaaMonth; a report already written keeps the name it
		// was written under.
		exportFileName = fileName;
		}

	/**
	 * This opens the NOAA window for the latest month on file
	 */
	public void open ()
		{
		// Refreshes wdb.lastDate before it is read, so the report covers the month of the latest
		// record.
		wdb.getFirstAndLastDates ();
		// This local variable shadows the noaaDate field; the field itself is set only inside
		// open(DateTime).
		DateTime noaaDate = (DateTime)wdb.lastDate.copy ();
		// Day 1 is set on the object returned by copy(), not on wdb.lastDate.
		noaaDate.day = 1;
		open (noaaDate);
		}

	/**
	 * This tells the program to generate a NOAA monthly report based
	 *		on the passed date.
	 * @param dateTime is the month to report
	 */
	public void open (DateTime dateTime)
		{
		// An empty database stops here with an error dialog. Nothing is summarized, written or
		// shown, and isOpen keeps its earlier value.
		if (wdb.numberOfRecords == 0)
			{
			JOptionPane.showMessageDialog (this, "No records in your database.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		// A new NOAACalc for each open. The order of the next steps matters: saveNoaaMonth and
		// updateTable only format what summarizeNoaaMonth has stored in it.
		noaaCalc = new NOAACalc ();
		// The object returned by copy() becomes the month that updateTable, onPrint and printPage
		// report.
		noaaDate = (DateTime)dateTime.copy ();
		noaaCalc.summarizeNoaaMonth (noaaDate);
		// The text export runs on every open, before the window appears. If the write fails, a
		// dialog is shown, but the table is still filled and the frame still opens.
		saveNoaaMonth (noaaDate);
		updateTable ();
		this.setVisible (true);
		isOpen = true;
		}

	/**
	 * This saves the passed NOAA month to a file in the program directory.
	 * @param theMonth is the month you want to save
	 */
	public int saveNoaaMonth (DateTime theMonth)
		{
		// minTime, maxTime, maxSpeedDate and wR act as scratch formatters reused by every day row.
		// Each row overwrites their fields before reading strings back from them.
		DateTime minTime = new DateTime ();
		DateTime maxTime = new DateTime ();
		String monStr = null;
		String minStr = null, maxStr = null, dirStr = null;
		DateTime maxSpeedDate = new DateTime ();
		String timeStr = null;
		// wR carries no record data; only its windDirection is set, so that getWindDirStr can turn
		// a NOAACalc direction bin into text.
		WeatherRecord wR = new WeatherRecord ();
		String tmpStr = null, tmpStr2 = null, tmpStr3 = null;

		// The file lives in the program directory under exportFileName. FileOutputStream without
		// append truncates an existing file, so each open overwrites the previous export.
		File noaaFile = new File (WStation.programPath ()+File.separator+exportFileName);
		System.out.println ("Exporting... "+WStation.programPath ()+File.separator+exportFileName);
		FileOutputStream outputStream = null;
		PrintWriter dataOut = null;
		try
			{
			// The IOException the catch below expects comes from this constructor, for example
			// when the directory is missing or read-only. PrintWriter's print calls do not throw
			// IOException.
			outputStream = new FileOutputStream (noaaFile);
			dataOut = new PrintWriter (outputStream);
			theMonth.daysInMonth ();
			monStr = theMonth.monthStr ().toUpperCase ();
			// Heading block: station name, city and state, then elevation, latitude and longitude,
			// then the unit names from WeatherRecord. Fields are separated by tabs, not padded to
			// fixed widths.
			dataOut.println ("\t\tMONTHLY CLIMATOLOGICAL SUMMARY FOR:   "+monStr+"   "+theMonth.year);
			dataOut.println ("");
			dataOut.println (IDS_NOAA_NCSELL[0]+"   "+WStation.station.name+" \t");
			dataOut.print (IDS_NOAA_NCSELL[1]+"   "+WStation.station.noaaCity+" \t");
			dataOut.println (IDS_NOAA_NCSELL[2]+"   "+WStation.station.noaaState+" \t");
			dataOut.print (IDS_NOAA_NCSELL[3]+"   "+WStation.station.noaaElevation+" \t");
			dataOut.print (IDS_NOAA_NCSELL[4]+"   "+WStation.station.noaaLat+" \t");
			dataOut.println (IDS_NOAA_NCSELL[5]+"   "+WStation.station.noaaLong+" \t");
			dataOut.println ("");
			dataOut.print ("\t\tTEMPERATURE:  "+WeatherRecord.tempUnitStr+" \t");
			dataOut.print ("RAIN:  "+WeatherRecord.rainUnitStr+" \t");
			dataOut.println ("WIND SPEED:  "+WeatherRecord.windSpeedUnitStr+" \t");
			dataOut.println ("");
			// Two lines above the column names stack the multi-word labels by tab stop. MEAN sits
			// over TEMP, HEAT DEG and COOL DEG over the two DAY columns, and AVG WIND over SPD.
			dataOut.println ("\tMEAN\t\t\t\t\tHEAT\tCOOL\t\tAVG");
			dataOut.println ("\t\t\t\t\t\tDEG\tDEG\t\tWIND");
			dataOut.print ("DAY\t");
			dataOut.print ("TEMP\t"); // mean temp
			dataOut.print ("HIGH\t");
			dataOut.print ("TIME\t");
			dataOut.print ("LOW\t");
			dataOut.print ("TIME\t");
			dataOut.print ("DAY\t"); // heat deg day
			dataOut.print ("DAY\t"); // cool deg day
			dataOut.print ("RAIN\t");
			dataOut.print ("SPD\t");
			dataOut.print ("HIGH\t"); // high wind
			dataOut.print ("TIME\t");
			dataOut.println ("DOM DIR\t");
			dataOut.println ("-----------------------------------------------------------------------------------------------------------------------------------");
			// Always 31 rows, whatever the month's length. Index day is calendar day day + 1. A
			// day is written in full only when NOAACalc recorded readings for it; otherwise only
			// its number goes out.
			for (int day = 0; day < 31; day++)
				{
				if (noaaCalc.numberOfReadings[day] > 0)
					{
					// The packed times of the day's high, low and peak wind go into the reused
					// DateTime objects so that getTimeStr can format them.
					minTime.packedTime = noaaCalc.minPackedTime[day];
					maxTime.packedTime = noaaCalc.maxPackedTime[day];
					maxSpeedDate.packedTime = noaaCalc.maxSpeedTime[day];
					// checkDayBins returns the day's direction bin, which is narrowed to byte and
					// stored as the direction getWindDirStr formats at the end of the row.
					wR.windDirection = (byte)noaaCalc.checkDayBins (day);
					// dateOk is set to 1 on all three objects on every row, before any getTimeStr
					// call reads them.
					maxSpeedDate.dateOk = 1;
					maxTime.dateOk = 1;
					minTime.dateOk = 1;
					dataOut.print ((day+1)+"\t");
					// Temperatures, degree days and wind speeds are rounded to tenths and rain to
					// hundredths. Time strings are followed by spaces instead of a tab.
					dataOut.print (Round.tenth (noaaCalc.dayMean[day])+"\t");
					dataOut.print (Round.tenth (noaaCalc.dayMax[day])+"\t");
					dataOut.print (maxTime.getTimeStr ()+"   ");
					dataOut.print (Round.tenth (noaaCalc.dayMin[day])+"\t");
					dataOut.print (minTime.getTimeStr ()+"  ");
					dataOut.print (Round.tenth (noaaCalc.heatDegDay[day])+"\t");
					dataOut.print (Round.tenth (noaaCalc.coolDegDay[day])+"\t");
					dataOut.print (Round.hundredth (noaaCalc.dayRain[day])+"\t");
					dataOut.print (Round.tenth (noaaCalc.daySpeedAvg[day])+"\t");
					dataOut.print (Round.tenth (noaaCalc.daySpeedMax[day])+"\t");
					dataOut.print (maxSpeedDate.getTimeStr ()+"   ");
					dataOut.println (wR.getWindDirStr ());
					}
				else
					dataOut.println ((day+1));
				}
			// NOAACalc's month arrays are zero-based while DateTime.month is one-based, so March
			// (month 3) reads index 2.
			int monthNo = theMonth.month-1;
			// The month's direction bin replaces the last day's value in the shared wR before the
			// MONTH row is written.
			wR.windDirection = (byte)noaaCalc.checkMonthBins (monthNo);
			dataOut.println ("-----------------------------------------------------------------------------------------------------------------------------------");
			dataOut.print ("MONTH\t");
			dataOut.print (Round.tenth (noaaCalc.monthMean[monthNo])+"\t");
			dataOut.print (Round.tenth (noaaCalc.monthHi[monthNo])+"\t");
			// monthHiDate and monthLowDate go under the Time columns exactly as stored, without
			// rounding.
			dataOut.print (noaaCalc.monthHiDate[monthNo]+"   \t");
			dataOut.print (Round.tenth (noaaCalc.monthLow[monthNo])+"\t");
			dataOut.print (noaaCalc.monthLowDate[monthNo]+"  \t");
			dataOut.print (Round.tenth (noaaCalc.monthHeatDegDay[monthNo])+"\t");
			dataOut.print (Round.tenth (noaaCalc.monthCoolDegDay[monthNo])+"\t");
			dataOut.print (Round.hundredth (noaaCalc.monthRain[monthNo])+"\t");
			dataOut.print (Round.tenth (noaaCalc.monthSpeedAvg[monthNo])+"\t");
			dataOut.print (Round.tenth (noaaCalc.monthHiSpeed[monthNo])+"\t");
			// monthHiSpeedDate passes through Round.tenth here, whereas updateTable and
			// createHTMLFile write it as stored.
			dataOut.print (Round.tenth (noaaCalc.monthHiSpeedDate[monthNo])+"\t   ");
			dataOut.println (wR.getWindDirStr ()+"\t");
			dataOut.println ("");
			// The scratch DateTimes are rebound to copies of the month. maxTime then serves as the
			// base for the wettest-day date below.
			minTime = (DateTime)theMonth.copy ();
			maxTime = (DateTime)theMonth.copy ();
			// The threshold tallies are labelled with NOAACalc's Ninety, ThirtyTwo and Zero
			// values, so the text follows whatever those fields hold. Each tally is rounded to
			// hundredths.
			tmpStr = "MAX:   >=  "+noaaCalc.Ninety+":    "+Round.hundredth (noaaCalc.maxOver90[monthNo])
				+"     "
				+"MAX:   <=  "+noaaCalc.ThirtyTwo+":    "+Round.hundredth (noaaCalc.maxUnder32[monthNo]);
			tmpStr2 =  "MIN:   <=  "+noaaCalc.ThirtyTwo+":    "+Round.hundredth (noaaCalc.minUnder32[monthNo])
				+"     "
				+"MIN:   <=  "+noaaCalc.Zero+":    "+Round.hundredth (noaaCalc.minUnder0[monthNo]);
			// Setting day to monthMaxRainDate turns the month copy into the wettest day's date.
			// With monthMaxRainDate equal to 14, getDateStr formats the 14th of the report month.
			maxTime.day = noaaCalc.monthMaxRainDate[monthNo];
			tmpStr3 = IDS_MR[0]+"   "+Round.hundredth (noaaCalc.monthMaxRain[monthNo])+"   "+IDS_MR[1]+"   "+maxTime.getDateStr ();
			dataOut.println (tmpStr);
			dataOut.println (tmpStr2);
			dataOut.println (tmpStr3);
			// A nonzero rain unit selects the IDS_DOFRMM labels and zero selects IDS_DOFRI. Both
			// forms print the same three days-of-rain tallies, rounded to hundredths.
			if (WeatherRecord.getRainUnit () != 0)
				tmpStr = IDS_DOFRMM[0]+"   "+IDS_DOFRMM[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
					+"   "+IDS_DOFRMM[2]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRMM[3]
					+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
			else
				tmpStr = IDS_DOFRI[0]+"   "+IDS_DOFRI[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
					+"    "+IDS_DOFRI[2]+"    "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRI[3]
					+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
			dataOut.println (tmpStr);
			// The heat and cool bases are written as NOAACalc holds them. The method line depends
			// only on the station's bIntegrateMethod flag.
			dataOut.println (IDS_HBCB[0]+"     "+noaaCalc.heatBase);
			dataOut.println (IDS_HBCB[1]+"     "+noaaCalc.coolBase);
			if (WStation.station.bIntegrateMethod)
				dataOut.println (IDS_HBCB[2]+"     "+"Integration");
			else
				dataOut.println (IDS_HBCB[2]+"     "+"(High + Low) / 2");
			}
		catch (IOException e)
			{
			// The exception is logged to the console and a dialog is shown; the method then goes
			// on to the finally block and returns normally.
			System.out.println (e);
			JOptionPane.showMessageDialog (this, "Could not open noaa.txt", "Error", JOptionPane.ERROR_MESSAGE);
			}
		finally
			{
			// Each stream is null-checked because the constructor may have failed before it was
			// assigned. Closing dataOut also closes outputStream beneath it, and a second close on
			// a closed FileOutputStream does nothing.
			try
				{
				if (dataOut != null)
					dataOut.close ();
				if (outputStream != null)
					outputStream.close ();
				}
			catch (IOException e2)
				{
				System.out.println (e2);
				}
			}
		// Returns 0 on every path, success or failure, so the value cannot tell a caller whether
		// the file was written.
		return 0;
		}

	/**
	 * This closes the NOAA monthly summary window
	 */
	public void close ()
		{
		// Only hides the frame. Its components, noaaCalc and noaaDate stay in place, so a later
		// open or print reuses the same frame and data.
		isOpen = false;
		this.setVisible (false);
		}

	/**
	 * This loads the data into the table that is displayed on the screen
	 */
	public void updateTable ()
		{
		// Scratch DateTimes and wR are reused for every day row, in the same way as in
		// saveNoaaMonth.
		DateTime minTime = new DateTime ();
		DateTime maxTime = new DateTime ();
		String monStr = null;
		String minStr = null, maxStr = null, dirStr = null;
		DateTime maxSpeedDate = new DateTime ();
		String timeStr = null;
		WeatherRecord wR = new WeatherRecord ();
		String tmpStr = null, tmpStr2 = null, tmpStr3 = null;
		DateTime theMonth = new DateTime ();
		// The cast assumes the model installed by initialize is still the table's model.
		BrowseTableModel tableModel = (BrowseTableModel)getNoaaTable ().getModel ();
		// Clears the rows of any earlier month before adding 32 new ones: 31 days plus the MONTH
		// row.
		tableModel.removeAllElements ();
		// theMonth starts as a new DateTime and is replaced here by the copy of noaaDate, so the
		// table shows the month last opened.
		theMonth = (DateTime)noaaDate.copy ();
		monStr = theMonth.monthStr ().toUpperCase ();
		// The title, location, position and unit labels are rewritten on every call, replacing the
		// heading text set in initialize.
		getTitleLabel ().setText ("MONTHLY CLIMATOLOGICAL SUMMARY FOR:    "+monStr+"   "+theMonth.year);
		getLocationLabel ().setText (IDS_NOAA_NCSELL[0]+"   "+WStation.station.name+"   "+IDS_NOAA_NCSELL[1]
			+"   "+WStation.station.noaaCity+"   "+IDS_NOAA_NCSELL[2]
			+"   "+WStation.station.noaaState+"   ");
		getLatLonLabel ().setText (IDS_NOAA_NCSELL[3]+"   "+WStation.station.noaaElevation+"   "+IDS_NOAA_NCSELL[4]
			+"   "+WStation.station.noaaLat+"   "+IDS_NOAA_NCSELL[5]+"   "+WStation.station.noaaLong+"   ");
		getUnitLabel ().setText ("TEMPERATURE:  "+WeatherRecord.tempUnitStr+"   "+"RAIN:  "+WeatherRecord.rainUnitStr
			+"   "+"WIND SPEED:  "+WeatherRecord.windSpeedUnitStr);
		// Each row is built in its own Vector, and a new one is created after every addRow so that
		// no two rows are built in the same list.
		Vector v = new Vector ();
		for (int day = 0; day < 31; day++)
			{
			// Days without readings still get a row: the day number plus twelve empty strings,
			// which keeps every row at the thirteen columns set up in initialize.
			if (noaaCalc.numberOfReadings[day] > 0)
				{
				minTime.packedTime = noaaCalc.minPackedTime[day];
				maxTime.packedTime = noaaCalc.maxPackedTime[day];
				maxSpeedDate.packedTime = noaaCalc.maxSpeedTime[day];
				wR.windDirection = (byte)noaaCalc.checkDayBins (day);
				maxSpeedDate.dateOk = 1;
				maxTime.dateOk = 1;
				minTime.dateOk = 1;
				// The cells must follow the column order from initialize: day, mean, high, time,
				// low, time, heat and cool degree days, rain, average wind, peak wind, its time,
				// then dominant direction.
				v.addElement (String.valueOf (day+1));
				v.addElement (String.valueOf (Round.tenth (noaaCalc.dayMean[day])));
				v.addElement (String.valueOf (Round.tenth (noaaCalc.dayMax[day])));
				v.addElement (maxTime.getTimeStr ());
				v.addElement (String.valueOf (Round.tenth (noaaCalc.dayMin[day])));
				v.addElement (minTime.getTimeStr ());
				v.addElement (String.valueOf (Round.tenth (noaaCalc.heatDegDay[day])));
				v.addElement (String.valueOf (Round.tenth (noaaCalc.coolDegDay[day])));
				v.addElement (String.valueOf (Round.hundredth (noaaCalc.dayRain[day])));
				v.addElement (String.valueOf (Round.tenth (noaaCalc.daySpeedAvg[day])));
				v.addElement (String.valueOf (Round.tenth (noaaCalc.daySpeedMax[day])));
				v.addElement (maxSpeedDate.getTimeStr ());
				v.addElement (wR.getWindDirStr ());
				}
			else
				{
				v.addElement (String.valueOf (day+1));
				for (int j = 0; j < 12; j++)
					v.addElement ("");
				}
			tableModel.addRow (v);
			v = new Vector ();
			}
		v = new Vector ();
		// The same zero-based month index as in the text export, taken from the copy of noaaDate.
		int monthNo = theMonth.month-1;
		wR.windDirection = (byte)noaaCalc.checkMonthBins (monthNo);
		v.addElement ("MONTH");
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthMean[monthNo])));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthHi[monthNo])));
		// monthHiDate, monthLowDate and monthHiSpeedDate fill the Time columns of the MONTH row,
		// converted with String.valueOf and not rounded.
		v.addElement (String.valueOf (noaaCalc.monthHiDate[monthNo]));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthLow[monthNo])));
		v.addElement (String.valueOf (noaaCalc.monthLowDate[monthNo]));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthHeatDegDay[monthNo])));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthCoolDegDay[monthNo])));
		v.addElement (String.valueOf (Round.hundredth (noaaCalc.monthRain[monthNo])));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthSpeedAvg[monthNo])));
		v.addElement (String.valueOf (Round.tenth (noaaCalc.monthHiSpeed[monthNo])));
		v.addElement (String.valueOf (noaaCalc.monthHiSpeedDate[monthNo]));
		v.addElement (wR.getWindDirStr ());
		tableModel.addRow (v);
		minTime = (DateTime)theMonth.copy ();
		maxTime = (DateTime)theMonth.copy ();
		// The footer labels group the facts differently from the file. maxLabel carries the
		// high-temperature tallies followed by the wettest day, and minLabel the low-temperature
		// tallies.
		tmpStr = "MAX:   >=  "+noaaCalc.Ninety+":   "+Round.hundredth (noaaCalc.maxOver90[monthNo])
			+"        "
			+"MAX:   <=  "+noaaCalc.ThirtyTwo+":   "+Round.hundredth (noaaCalc.maxUnder32[monthNo]);
		// The wettest-day date is built the same way as in saveNoaaMonth, by giving the month copy
		// the day stored in monthMaxRainDate.
		maxTime.day = noaaCalc.monthMaxRainDate[monthNo];
		tmpStr2 = IDS_MR[0]+"   "+Round.hundredth (noaaCalc.monthMaxRain[monthNo])+"      "+IDS_MR[1]+"   "
			+maxTime.getDateStr ();
		tmpStr3 = "MIN:   <=  "+noaaCalc.ThirtyTwo+":   "+Round.hundredth (noaaCalc.minUnder32[monthNo])
			+"       "
			+"MIN:   <=  "+noaaCalc.Zero+":   "+Round.hundredth (noaaCalc.minUnder0[monthNo]);
		getMaxLabel ().setText (tmpStr+"     "+tmpStr2);
		getMinLabel ().setText (tmpStr3);
		// The same choice of days-of-rain labels by rain unit as in the text export; the result
		// goes to daysOfRainLabel.
		if (WeatherRecord.getRainUnit () != 0)
			tmpStr = IDS_DOFRMM[0]+"   "+IDS_DOFRMM[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
				+"   "+IDS_DOFRMM[2]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRMM[3]
				+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
		else
			tmpStr = IDS_DOFRI[0]+"   "+IDS_DOFRI[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
				+"    "+IDS_DOFRI[2]+"    "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRI[3]
				+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
		getDaysOfRainLabel ().setText (tmpStr);
		if (WStation.station.bIntegrateMethod)
			tmpStr = IDS_HBCB[2]+"     "+"Integration";
		else
			tmpStr = IDS_HBCB[2]+"     "+"(High + Low) / 2";
		// Both bases and the method share one label here, where the text file gives each its own
		// line.
		getHeatCoolBaseLabel ().setText (IDS_HBCB[0]+"     "+noaaCalc.heatBase+"  "
			+IDS_HBCB[1]+"     "+noaaCalc.coolBase+"   "+tmpStr);
		}

    /**
	 * This handles the printing of the table
	 */
	public void onPrint ()
		{
		// Prints the month in noaaDate using noaaCalc as open last filled it. Before any open,
		// both still hold their initial objects.
		PrinterJob printerJob = PrinterJob.getPrinterJob ();
		DateTime dt = new DateTime ();
		dt.setCurrentTime ();
		// A new TablePrinter for each call, constructed with this frame as the PrintableColumns
		// whose printPage lays out the heading and footer around the rows.
		table = new TablePrinter (this);
		table.setFont (new Font ("Dialog", Font.PLAIN, 9));
		PageFormat portrait = new PageFormat ();
 /* adjusting the page size to fit our rectangle */
		double margins = 12.;
		double pageWidth = 612. - (2 * margins);
		double pageHeight = 792. - (2 * margins);
		Paper paper = new Paper ();
		paper.setImageableArea (margins, margins, pageWidth, pageHeight);
		portrait.setPaper (paper);
 /* defining the page as portrait */
		portrait.setOrientation (PageFormat.PORTRAIT);
		// The column names added here are the keys populatePrintTable passes to addValue, so
		// renaming a column means renaming it in both places.
		table.addTitle ("MONTHLY CLIMATOLOGICAL SUMMARY FOR: "+noaaDate.monthStr ()+"  "+noaaDate.year);
		table.addColumn ("DAY");
		table.addColumn ("MEAN TEMP");
		table.addColumn ("HIGH TEMP");
		table.addColumn ("HIGH TEMP TIME");
		table.addColumn ("LOW TEMP");
		table.addColumn ("LOW TEMP TIME");
		table.addColumn ("HEAT DEG DAYS");
		table.addColumn ("COOL DEG DAYS");
		table.addColumn ("RAIN");
		table.addColumn ("AVG WIND SPEED");
		table.addColumn ("HIGH WIND");
		table.addColumn ("HIGH WIND TIME");
		table.addColumn ("DOM DIR");
		// The printable and page format are registered first, and every value is added by
		// populatePrintTable before print() is called.
		printerJob.setPrintable (table, portrait);
		populatePrintTable (noaaDate);
		try
			{
			// print() starts the job without showing a print dialog; a PrinterException is caught
			// and the method returns without any message.
			printerJob.print ();
			}
		catch (PrinterException e)
			{
 			}
		}

	/**
	 * This loads the table that will be printed
	 */
	private void populatePrintTable (DateTime theMonth)
		{
		DateTime minTime = new DateTime ();
		DateTime maxTime = new DateTime ();
		String monStr = null;
		String minStr = null, maxStr = null, dirStr = null;
		DateTime maxSpeedDate = new DateTime ();
		String timeStr = null;
		WeatherRecord wR = new WeatherRecord ();
		String tmpStr = null, tmpStr2 = null, tmpStr3 = null;
		// Unlike the file and the screen, only the days of this month are visited, and days
		// without readings add nothing. For a 28-day February, indexes 28 to 30 are never read.
		int numberInMonth = theMonth.daysInMonth ();
		for (int day = 0; day < numberInMonth; day++)
			{
			if (noaaCalc.numberOfReadings[day] > 0)
				{
				minTime.packedTime = noaaCalc.minPackedTime[day];
				maxTime.packedTime = noaaCalc.maxPackedTime[day];
				maxSpeedDate.packedTime = noaaCalc.maxSpeedTime[day];
				wR.windDirection = (byte)noaaCalc.checkDayBins (day);
				maxSpeedDate.dateOk = 1;
				maxTime.dateOk = 1;
				minTime.dateOk = 1;
				// Each value is keyed by a column name added in onPrint, and is passed as the
				// number or string computed here for TablePrinter to format.
				table.addValue ("DAY", day+1);
				table.addValue ("MEAN TEMP", Round.tenth (noaaCalc.dayMean[day]));
				table.addValue ("HIGH TEMP", Round.tenth (noaaCalc.dayMax[day]));
				table.addValue ("HIGH TEMP TIME", maxTime.getTimeStr ());
				table.addValue ("LOW TEMP", Round.tenth (noaaCalc.dayMin[day]));
				table.addValue ("LOW TEMP TIME", minTime.getTimeStr ());
				table.addValue ("HEAT DEG DAYS", Round.tenth (noaaCalc.heatDegDay[day]));
				table.addValue ("COOL DEG DAYS", Round.tenth (noaaCalc.coolDegDay[day]));
				table.addValue ("RAIN", Round.hundredth (noaaCalc.dayRain[day]));
				table.addValue ("AVG WIND SPEED", Round.tenth (noaaCalc.daySpeedAvg[day]));
				table.addValue ("HIGH WIND", Round.tenth (noaaCalc.daySpeedMax[day]));
				table.addValue ("HIGH WIND TIME", maxSpeedDate.getTimeStr ());
				table.addValue ("DOM DIR", wR.getWindDirStr ());
				}
			}
		// The summary row is labelled AVG: in the DAY column, where the screen and file say MONTH;
		// its other cells follow below.
		table.addValue ("DAY", "AVG:");
		int monthNo = theMonth.month-1;
		// The month's direction bin replaces the last day's value in wR before the DOM DIR cell is
		// added.
		wR.windDirection = (byte)noaaCalc.checkMonthBins (monthNo);
		table.addValue ("MEAN TEMP", Round.tenth (noaaCalc.monthMean[monthNo]));
		table.addValue ("HIGH TEMP", Round.tenth (noaaCalc.monthHi[monthNo]));
		table.addValue ("HIGH TEMP TIME", noaaCalc.monthHiDate[monthNo]);
		table.addValue ("LOW TEMP", Round.tenth (noaaCalc.monthLow[monthNo]));
		table.addValue ("LOW TEMP TIME", noaaCalc.monthLowDate[monthNo]);
		table.addValue ("HEAT DEG DAYS", Round.tenth (noaaCalc.monthHeatDegDay[monthNo]));
		table.addValue ("COOL DEG DAYS", Round.tenth (noaaCalc.monthCoolDegDay[monthNo]));
		table.addValue ("RAIN", Round.hundredth (noaaCalc.monthRain[monthNo]));
		table.addValue ("AVG WIND SPEED", Round.tenth (noaaCalc.monthSpeedAvg[monthNo]));
		table.addValue ("HIGH WIND", Round.tenth (noaaCalc.monthHiSpeed[monthNo]));
		table.addValue ("HIGH WIND TIME", noaaCalc.monthHiSpeedDate[monthNo]);
		table.addValue ("DOM DIR", wR.getWindDirStr ());
		}

	/**
	 * This is the method that prints the table
	 */
	@Override
	public void printPage (TablePrinter table)
		{
		// Lays out the page in a fixed order: title, two station lines, the centred units line,
		// the header and the rows populatePrintTable added, then a rule and the monthly footer.
		table.newLine ();
		table.printTitle ();
		table.newLine ();
		table.println (IDS_NOAA_NCSELL[0]+"  "+WStation.station.name+"   "+IDS_NOAA_NCSELL[1]+"  "
			+WStation.station.noaaCity+"   "+IDS_NOAA_NCSELL[2]+"  "+WStation.station.noaaState);
		table.println (IDS_NOAA_NCSELL[3]+"  "+WStation.station.noaaElevation+"   "
			+IDS_NOAA_NCSELL[4]+"   "+WStation.station.noaaLat+"   "+IDS_NOAA_NCSELL[5]+"   "
			+WStation.station.noaaLong);
		table.newLine ();
		// The units line uses the IDS_NOAA_TRW labels with each unit in parentheses, centred
		// across the page.
		table.printCenter (IDS_NOAA_TRW[0]+"  ("+WeatherRecord.tempUnitStr+")   "
			       +IDS_NOAA_TRW[1]+"  ("+WeatherRecord.rainUnitStr+")   "
			       +IDS_NOAA_TRW[2]+"  ("+WeatherRecord.windSpeedUnitStr+")");
		table.newLine ();
		table.newLine ();
		table.printHeader ();
		table.printTableValues ();
		table.drawLine ();
		// The footer reads noaaDate and noaaCalc directly, so it describes the month last opened.
		// maxTime is a copy of noaaDate whose day becomes the wettest day.
		DateTime minTime = (DateTime)noaaDate.copy ();
		DateTime maxTime = (DateTime)noaaDate.copy ();
		String tmpStr = new String ();
		int monthNo = noaaDate.month-1;
		// The footer tallies and maximum rain here are printed as stored, without going through
		// Round as the other outputs do.
		tmpStr = "MAX:   >=  "+noaaCalc.Ninety+":    "+noaaCalc.maxOver90[monthNo]
			+"     "
			+"MAX:   <=  "+noaaCalc.ThirtyTwo+":    "+noaaCalc.maxUnder32[monthNo];
		maxTime.day = noaaCalc.monthMaxRainDate[monthNo];
		String tmpStr2 = IDS_MR[0]+"    "+noaaCalc.monthMaxRain[monthNo]+"   "+IDS_MR[1]+"   "
			+maxTime.getDateStr ();
        String tmpStr3 =  "MIN:   <=  "+noaaCalc.ThirtyTwo+":    "+noaaCalc.minUnder32[monthNo]
			+"     "
			+"MIN:   <=  "+noaaCalc.Zero+":    "+noaaCalc.minUnder0[monthNo];
		table.println (tmpStr);
		table.println (tmpStr2);
		table.println (tmpStr3);
		if (WeatherRecord.getRainUnit () != 0)
			tmpStr = IDS_DOFRMM[0]+"   "+IDS_DOFRMM[1]+"   "+noaaCalc.monthDaysOfRain1[monthNo]
				+"   "+IDS_DOFRMM[2]+"   "+noaaCalc.monthDaysOfRain2[monthNo]+"   "
				+IDS_DOFRMM[3]+"   "+noaaCalc.monthDaysOfRain3[monthNo];
		else
			tmpStr = IDS_DOFRI[0]+"   "+IDS_DOFRI[1]+"   "+noaaCalc.monthDaysOfRain1[monthNo]
				+"    "+IDS_DOFRI[2]+"    "+noaaCalc.monthDaysOfRain2[monthNo]+"   "+IDS_DOFRI[3]
				+"   "+noaaCalc.monthDaysOfRain3[monthNo];
		table.println (tmpStr);
		// The bases and the method share one printed line, as they do on screen.
		tmpStr =  IDS_HBCB[0]+"  "+noaaCalc.heatBase+"  "+IDS_HBCB[1]+"  "+noaaCalc.coolBase+"   ";
		if (WStation.station.bIntegrateMethod)
			tmpStr += IDS_HBCB[2]+"     "+"Integration";
		else
			tmpStr += IDS_HBCB[2]+"     "+"(High + Low) / 2";
		table.println (tmpStr);
		}

	/**
	 * This creates an HTML file version of the noaa
	 * @param fullPathName is the filename for the file
	 */
	public void createHTMLFile (String fullPathName)
		{
		// An empty database returns here without a dialog and without writing a file.
		if (wdb.numberOfRecords == 0)
			return;
		// Reports the month of the latest record, starting from day 1, which is the same month
		// open() picks.
		wdb.getFirstAndLastDates ();
		DateTime noaaDate = (DateTime)wdb.lastDate.copy ();
		noaaDate.day = 1;
		createHTMLFile (fullPathName, noaaDate);
		}

	/**
	 * This creates an HTML file version of the noaa
	 * @param fullPathName is the filename for the file
	 * @param theMonth is the month to report
	 */
	public void createHTMLFile (String fullPathName, DateTime theMonth)
		{
		DateTime minTime = new DateTime ();
		DateTime maxTime = new DateTime ();
		String monStr = null;
		String minStr = null, maxStr = null, dirStr = null;
		DateTime maxSpeedDate = new DateTime ();
		String timeStr = null;
		WeatherRecord wR = new WeatherRecord ();
		String tmpStr = null, tmpStr2 = null, tmpStr3 = null;
		// This summarizes into a separate NOAACalc, so the month the window is showing is left
		// untouched.
		NOAACalc noaaCalc = new NOAACalc ();
		noaaCalc.summarizeNoaaMonth (theMonth);
		// The head carries the green month title. The body holds the station and unit lines, the
		// data table and the footer lines, in the order they are added below.
		Document doc = new Document ();
		Body body = new Body ();
		body.setBgColor ("#000000");
		// The month title goes into the document head wrapped in an H2 tag inside a Times font
		// element.
		Head head = new Head (new org.apache.ecs.html.Font ("Times", "#00ff00", 4).addElement ("<H2>NOAA MONTHLY REPORT FOR&nbsp;&nbsp;&nbsp;"
			+theMonth.monthStr ().toUpperCase ()+"&nbsp;&nbsp;"+theMonth.year+"</H2>"));
		Table table = new Table ();
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[0]+" "+WStation.station.name+" &nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[1]+" "+WStation.station.noaaCity+" &nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[2]+" "+WStation.station.noaaState+" &nbsp;&nbsp;"));
		body.addElement (new BR ());
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[3]+" "+WStation.station.noaaElevation+" &nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[4]+" "+WStation.station.noaaLat+" &nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_NOAA_NCSELL[5]+" "+WStation.station.noaaLong+" &nbsp;&nbsp;"));
		body.addElement (new BR ());
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement ("TEMPERATURE:  "+WeatherRecord.tempUnitStr+" &nbsp;&nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement ("RAIN:  "+WeatherRecord.rainUnitStr+" &nbsp;&nbsp;&nbsp;"));
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement ("WIND SPEED:  "+WeatherRecord.windSpeedUnitStr+" &nbsp;&nbsp;&nbsp;"));
		// Table styling: no cell padding, a 2-pixel border, twice the width of its container, and
		// a dark blue background behind white text.
		table.setCellPadding (0);
		table.setBorder (2);
		table.setWidth ("200%");
		table.setBgColor ("#000088");
		// A header row of thirteen cells in the same order as the printed columns.
		TR tr = new TR ();
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("DAY")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("MEAN TEMP")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("HIGH TEMP")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("HIGH TEMP TIME")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("LOW TEMP")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("LOW TEMP TIME")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("HEAT DEG DAYS")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("COOL DEG DAYS")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("RAIN")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("AVG WIND SPEED")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("HIGH WIND")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("HIGH WIND TIME")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("DOM DIR")));
		table.addElement (tr);
		// Visits all 31 indexes again. A day without readings gets a one-cell row holding only its
		// number, so such rows are shorter than the thirteen-cell data rows.
		for (int day = 0; day < 31; day++)
			{
			if (noaaCalc.numberOfReadings[day] > 0)
				{
				minTime.packedTime = noaaCalc.minPackedTime[day];
				maxTime.packedTime = noaaCalc.maxPackedTime[day];
				maxSpeedDate.packedTime = noaaCalc.maxSpeedTime[day];
				wR.windDirection = (byte)noaaCalc.checkDayBins (day);
				maxSpeedDate.dateOk = 1;
				maxTime.dateOk = 1;
				minTime.dateOk = 1;
				tr = new TR ();
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (day+1))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.dayMean[day])))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.dayMax[day])))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (maxTime.getTimeStr ()))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.dayMin[day])))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (minTime.getTimeStr ()))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.heatDegDay[day])))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.coolDegDay[day])))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.hundredth (noaaCalc.dayRain[day])))));
				// Daily average and peak wind are written as stored, while the MONTH row rounds
				// its wind values to tenths.
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (noaaCalc.daySpeedAvg[day]))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (noaaCalc.daySpeedMax[day]))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (maxSpeedDate.getTimeStr ()))));
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (wR.getWindDirStr ()))));
				table.addElement (tr);
				}
			else
				{
				tr = new TR ();
				tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (day+1))));
				table.addElement (tr);
				}
			}
		int monthNo = theMonth.month-1;
		// Here the month direction is narrowed with a short cast before being stored in wR.
		wR.windDirection = (short)noaaCalc.checkMonthBins (monthNo);
		tr = new TR ();
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement ("MONTH")));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthMean[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthHi[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (noaaCalc.monthHiDate[monthNo]))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthLow[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (String.valueOf (noaaCalc.monthLowDate[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthHeatDegDay[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthCoolDegDay[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.hundredth (noaaCalc.monthRain[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthSpeedAvg[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (Round.tenth (noaaCalc.monthHiSpeed[monthNo])))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (String.valueOf (noaaCalc.monthHiSpeedDate[monthNo]))));
		tr.addElement (new TD ().addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 2).addElement (wR.getWindDirStr ())));
		table.addElement (tr);
		body.addElement (table);
		// maxTime becomes a copy of theMonth whose day is set to the wettest day below.
		minTime = (DateTime)theMonth.copy ();
		maxTime = (DateTime)theMonth.copy ();
		// The footer lines use runs of &nbsp; for spacing because ordinary spaces collapse in
		// HTML.
		tmpStr = "MAX:   >=  "+noaaCalc.Ninety+":    "+Round.hundredth (noaaCalc.maxOver90[monthNo])
			+"&nbsp;&nbsp;&nbsp;&nbsp;"
			+"MAX:   <=  "+noaaCalc.ThirtyTwo+":    "+Round.hundredth (noaaCalc.maxUnder32[monthNo]);
		tmpStr2 =  "MIN:   <=  "+noaaCalc.ThirtyTwo+":    "+Round.hundredth (noaaCalc.minUnder32[monthNo])
			+"&nbsp;&nbsp;&nbsp;&nbsp;"
			+"MIN:   <=  "+noaaCalc.Zero+":    "+Round.hundredth (noaaCalc.minUnder0[monthNo]);
		maxTime.day = noaaCalc.monthMaxRainDate[monthNo];
		tmpStr3 = IDS_MR[0]+"&nbsp;&nbsp;&nbsp;&nbsp;"+Round.hundredth (noaaCalc.monthMaxRain[monthNo])+"&nbsp;&nbsp;&nbsp;&nbsp;"+IDS_MR[1]+"   "
			+maxTime.getDateStr ();
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (tmpStr+" &nbsp;&nbsp;"));
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (tmpStr2+" &nbsp;&nbsp;"));
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (tmpStr3+" &nbsp;&nbsp;"));
		body.addElement (new BR ());
		if (WeatherRecord.getRainUnit () != 0)
			tmpStr = IDS_DOFRMM[0]+"   "+IDS_DOFRMM[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
				+"   "+IDS_DOFRMM[2]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRMM[3]
				+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
		else
			tmpStr = IDS_DOFRI[0]+"   "+IDS_DOFRI[1]+"   "+Round.hundredth (noaaCalc.monthDaysOfRain1[monthNo])
				+"    "+IDS_DOFRI[2]+"    "+Round.hundredth (noaaCalc.monthDaysOfRain2[monthNo])+"   "+IDS_DOFRI[3]
				+"   "+Round.hundredth (noaaCalc.monthDaysOfRain3[monthNo]);
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (tmpStr)+" &nbsp;&nbsp;");
		body.addElement (new BR ());
		// The heat base, cool base and method each take their own line, separated by BR elements.
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_HBCB[0]+"     "+noaaCalc.heatBase));
		body.addElement (new BR ());
		body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_HBCB[1]+"     "+noaaCalc.coolBase));
		body.addElement (new BR ());
		if (WStation.station.bIntegrateMethod)
			body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_HBCB[2]+"     "+"Integration"));
		else
			body.addElement (new org.apache.ecs.html.Font ("Arial", "#ffffff", 3).addElement (IDS_HBCB[2]+"     "+"(High + Low) / 2"));
		// The head and body are attached only after both are complete; output then writes the
		// whole document.
		doc.setHead (head);
		doc.setBody (body);
		PrintWriter pWriter = null;
		try
			{
			// FileOutputStream replaces any existing file at fullPathName. A FileNotFoundException
			// is only logged to the console, and no file is written.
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
        // Three rows: the header panel at gridy 1, the table at gridy 5 and the footer panel at
        // gridy 6; unused grid rows between them take no space. Only the scroll pane has weight,
        // so it absorbs all resizing, and its ipady raises its minimum height.
        if (jContentPane == null)
        	{
            jContentPane = new JPanel();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.fill = GridBagConstraints.BOTH;
            gridBagConstraints13.weighty = 0.0;
            gridBagConstraints13.weightx = 0.0;
            gridBagConstraints13.gridy = 6;
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints13.ipady = 0;
            gridBagConstraints6.fill = GridBagConstraints.BOTH;
            gridBagConstraints6.weighty = 0.0;
            gridBagConstraints6.weightx = 0.0;
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(4, 4, 4, 4);
            gridBagConstraints5.fill = GridBagConstraints.BOTH;
            gridBagConstraints5.weighty = 1.0;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.insets = new Insets(1, 1, 1, 1);
            gridBagConstraints5.ipady = 300;
            jContentPane.setLayout(new GridBagLayout());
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
            // The menu bar holds only the File menu, which getFileMenu builds on first use.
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
            // Print is listed above Close; both items get the program font later, in initFonts.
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
            // Close calls close(), which hides the frame and clears isOpen without discarding its
            // data.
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
            // Print calls onPrint, which prints whatever month open last loaded.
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
            // AUTO_RESIZE_OFF keeps each column at its own width, so the scroll pane scrolls
            // sideways instead of squeezing thirteen columns together. Row selection is off
            // because the table only displays data.
            noaaTable = new JTable();
            noaaTable.setShowGrid(true);
            noaaTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            noaaTable.setRowSelectionAllowed(false);
            noaaTable.setGridColor(Color.black);
            noaaTable.setBackground(Color.white);
            noaaTable.setForeground(Color.black);
            noaaTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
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
            // Placing the table in the viewport also lets the scroll pane show the table header
            // above the rows.
            jScrollPane.setViewportView(getNoaaTable());
            jScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        	}
        return jScrollPane;
    	}

    /**
     * This method initializes locationLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLocationLabel()
    	{
        if (locationLabel == null)
        	{
            locationLabel = new JLabel();
            // Initial text only; initialize replaces it first, and updateTable replaces it again
            // whenever a month is opened.
            locationLabel.setText("NAME:        CITY:     STATE:");
            locationLabel.setHorizontalAlignment(SwingConstants.CENTER);
            locationLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            locationLabel.setForeground(Color.black);
            locationLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            locationLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        	}
        return locationLabel;
    	}

    /**
     * This method initializes latLonLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLatLonLabel()
    	{
        if (latLonLabel == null)
        	{
            latLonLabel = new JLabel();
            // Initial text only; initialize and then updateTable overwrite it with the station's
            // elevation and coordinates.
            latLonLabel.setText("ELEV:      LAT:      LONG:   ");
            latLonLabel.setHorizontalAlignment(SwingConstants.CENTER);
            latLonLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            latLonLabel.setForeground(Color.black);
            latLonLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            latLonLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        	}
        return latLonLabel;
    	}

    /**
     * This method initializes unitLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getUnitLabel()
    	{
        if (unitLabel == null)
        	{
            unitLabel = new JLabel();
            // Initial text only; updateTable fills in the unit names from WeatherRecord.
            unitLabel.setText("TEMPERATURE:    RAIN:     WIND SPEED:");
            unitLabel.setHorizontalAlignment(SwingConstants.CENTER);
            unitLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            unitLabel.setForeground(Color.black);
            unitLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            unitLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        	}
        return unitLabel;
    	}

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
            // Initial text only; initialize sets a shorter title, and updateTable adds the month
            // and year.
            titleLabel.setText("NOAA MONTHLY CLIMATOLOGICAL SUMMARY FOR:");
            titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
            titleLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            titleLabel.setForeground(Color.black);
            titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        	}
        return titleLabel;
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
            // Column 1 stacks the title, location, latitude and longitude, and units in rows 0 to
            // 3. The two icon labels fill columns 0 and 2 across all four rows, and the title's
            // larger top and bottom insets set it apart.
            jPanel = new JPanel();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 2;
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
            // The footer labels are stacked in rows 0 to 3 of a single column: max, min, days of
            // rain, then bases and method, with extra space below the last.
            jPanel1 = new JPanel();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints4.gridy = 2;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints14.gridy = 3;
            gridBagConstraints14.gridx = 0;
            gridBagConstraints8.gridy = 1;
            gridBagConstraints8.gridx = 0;
            gridBagConstraints12.gridy = 0;
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints8.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints14.insets = new Insets(2, 2, 4, 2);
            gridBagConstraints4.insets = new Insets(2, 2, 2, 2);
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getMaxLabel(), gridBagConstraints12);
            jPanel1.add(getMinLabel(), gridBagConstraints8);
            jPanel1.add(getDaysOfRainLabel(), gridBagConstraints4);
            jPanel1.add(getHeatCoolBaseLabel(), gridBagConstraints14);
            jPanel1.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        	}
        return jPanel1;
    	}

    /**
     * This method initializes maxLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getMaxLabel()
    	{
        if (maxLabel == null)
        	{
            maxLabel = new JLabel();
            // Initial text only; updateTable replaces it with the high-temperature tallies and the
            // wettest day.
            maxLabel.setText("MAX >= 90:   0.0    MAX: <= 32.0:  0.0   ");
            maxLabel.setForeground(Color.black);
            maxLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        	}
        return maxLabel;
    	}

    /**
     * This method initializes minLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getMinLabel()
    	{
        if (minLabel == null)
        	{
            minLabel = new JLabel();
            // Initial text only; updateTable replaces it with the low-temperature tallies.
            minLabel.setText("MIN <=32:      MIN <= 0.0");
            minLabel.setForeground(Color.black);
            minLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        	}
        return minLabel;
    	}

    /**
     * This method initializes daysOfRainLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getDaysOfRainLabel()
    	{
        if (daysOfRainLabel == null)
        	{
            daysOfRainLabel = new JLabel();
            // Initial text only; updateTable replaces it with labels chosen by the rain unit.
            daysOfRainLabel.setText("Days of Rain:  (>.01in)  0.0   (>.1in)  (>1in)  0.0");
            daysOfRainLabel.setForeground(Color.black);
            daysOfRainLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        	}
        return daysOfRainLabel;
    	}

    /**
     * This method initializes heatCoolBaseLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getHeatCoolBaseLabel()
    	{
        if (heatCoolBaseLabel == null)
        	{
            heatCoolBaseLabel = new JLabel();
            // Initial text only; updateTable replaces it with NOAACalc's bases and the station's
            // method.
            heatCoolBaseLabel.setText("Heat Base:  65.0   Cool Base:   65.0   Method:  (HIgh + Low) /2");
            heatCoolBaseLabel.setForeground(Color.black);
            heatCoolBaseLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        	}
        return heatCoolBaseLabel;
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
            // Shows the frame's icon image, loaded from the classpath, with no text, in column 0
            // of the header panel.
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
            // A second copy of the same icon, placed in column 2 of the header panel to mirror
            // jLabel.
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/Images/NOAALarge.gif")));
        	}
        return jLabel1;
    	}

	}

/*
 * Prints weather records for the days, months and years picked in the dialog's three lists as a
 * landscape table. onOk creates a TablePrinter with this dialog as its page callback and sets up
 * the page format, title and columns. It then calls printDays, printMonths and printYears, each of
 * which fills the table through fillTable. Each of those methods runs the print job when its list
 * has a selection and then clears the table values. The table, printer job and column header are
 * fields shared by all these steps, so onOk must run before print or any print* method.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

import print.table.PrintableColumns;
import print.table.TablePrinter;

public class PrintRecsDialog extends BrowseOptions implements Constants, PrintableColumns
{
	/**
	 * The table is created anew in each onOk call and is filled and cleared by the print* methods.
	 */
	TablePrinter  table;

	PrinterJob printerJob;

	/**
	 * Column names come only from the String[] constructor; when the array is null, onOk adds no
	 * columns and fillTable adds no values.
	 */
	String []header;
	
	public PrintRecsDialog()
	{
		super();
		
		setTitle( "Choose month, days, years to print" );
		addDates();
	}

	public PrintRecsDialog(String hdr[])
	{
		super();
		
		setTitle( "Choose month, days, years to print" );
		addDates();
		header = hdr;
	}

	public PrintRecsDialog(Dialog parent)
	{
		super(parent);
	}

	public PrintRecsDialog(Dialog parent, String title)
	{
		super(parent, title);
	}

	public PrintRecsDialog(Dialog parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	public PrintRecsDialog(Dialog parent, boolean modal)
	{
		super(parent, modal);
	}

	public PrintRecsDialog(Frame parent)
	{
		super(parent);
		
		setTitle( "Choose month, days, years to print" );
		addDates();
	}

	public PrintRecsDialog(Frame parent, String title)
	{
		super(parent, title);
	}

	public PrintRecsDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	public PrintRecsDialog(Frame parent, boolean modal)
	{
		super(parent, modal);
	}

	/**
	 * Finds the first record of the date with gotoRec and the number of records that day with
	 * getRecsInDay, then reads them by index. For each record it adds one value per table column,
	 * matched by the column's name.
	 */
	public void fillTable( DateTime currentPrintDate )
	{
		int currentRecord = (int)wdb.gotoRec( currentPrintDate.month,
		currentPrintDate.day, currentPrintDate.year );

		int totalRecsInDay = (int)wdb.getRecsInDay( currentPrintDate );

		WeatherRecord wR = new WeatherRecord();

		for( int recordCount = 0; recordCount < totalRecsInDay; recordCount++ )
		{
			// Records are read by absolute index, starting from gotoRec's result and advancing one
			// per pass.
			wdb.getRecord( wR, currentRecord++ );

			// A copy is used so that setting packedTime does not change the caller's date, which
			// later passes reuse.
			DateTime dt = (DateTime)currentPrintDate.copy();

			dt.packedTime = wR.packedTime;

			// Column names that match none of the branches below get no value for this record.
			for(int i = 0; i < table.columnCount(); i++)
			{
				String columnName = table.getColumnName(i);

				if( columnName.equals( "Date" ) )
					table.addValue( i, dt.getDateStr() );
				else if( columnName.equals( "Time" ) )
					table.addValue( i, dt.getTimeStr() );
				else if( columnName.equals( "Heat Index" ) )
					table.addValue( i, wR.getHeatIndexStr() );
				else if( columnName.equals( "Temp Out" ) )
					table.addValue( i, wR.getOutsideTempStr() );
				else if( columnName.equals( "Wind Chill" ) )
					table.addValue( i, WeatherRecord.getTempStr( wR.windChill ) );
				else if( columnName.equals( "Hi Temp" ) )
					table.addValue( i, wR.getHiOutsideTempStr() );
				else if( columnName.equals( "Low Temp" ) )
					table.addValue( i, wR.getLowOutsideTempStr() );
				else if( columnName.equals( "Hum Out" ) )
					table.addValue( i, wR.getOutsideHumStr() );
				else if( columnName.equals( "Dew Pt." ) )
					table.addValue( i, wR.getDewPointStr() );
				else if( columnName.equals( "Wind Speed" ) )
					table.addValue( i, wR.getWindSpeedStr() );
				else if( columnName.equals( "Hi Wind" ) )
					table.addValue( i, wR.getHiWindSpeedStr() );
				else if( columnName.equals( "Dir" ) )
					table.addValue( i, wR.getWindDirStr() );
				else if( columnName.equals( "Rain" ) )
					table.addValue( i, wR.getRainStr() );
				else if( columnName.equals( "Bar" ) )
					table.addValue( i, wR.getBarometerStr() );
				else if( columnName.equals( "Temp In" ) )
					table.addValue( i, wR.getInsideTempStr() );
				else if( columnName.equals( "Hum In" ) )
					table.addValue( i, wR.getInsideHumStr() );
				else if( columnName.equals( "Archive" ) )
					table.addValue( i, wR.getArchivePer() );
				else if( columnName.equals( "EMC" ) )
					table.addValue( i, wR.getEMC() );
				else if( columnName.equals( "Air Density" ) )
					table.addValue( i, wR.getOutsideAirDensity() );
			}
		}
	}

	@Override
	public boolean onOk()
	{
		// The message window stays up while tables are built and printed and is hidden before
		// returning.
		mWin.setText( "Printing records... please wait" );
		mWin.setVisible(true);

		printerJob = PrinterJob.getPrinterJob();

		DateTime dt;
		dt = new DateTime();
		dt.setCurrentTime();

		// Passing this makes the dialog the PrintableColumns callback whose printPage lays out
		// each page.
		table = new TablePrinter(this);

		table.setFont( new Font("Dialog", Font.PLAIN, 8) );

		PageFormat landscape;
	    landscape = new PageFormat();
	    Paper paper;

	    // Letter paper is 612 by 792 points; 12-point margins on each side leave an imageable area
	    // of 588 by 768.
	    double margins = 12,
	    paperHeight = 792, paperWidth = 612, // letter paper size in points
	    pageHeight = paperHeight - 2 * margins,
	    pageWidth = paperWidth - 2 * margins;

	    paper = new Paper();
	    paper.setImageableArea(margins, margins, pageWidth, pageHeight);
	    landscape.setPaper(paper);
	    // Landscape turns the 588-by-768 area sideways, so the table gets the long edge for its
	    // columns.
	    landscape.setOrientation(PageFormat.LANDSCAPE);

		table.addTitle( WStation.station.name + " "
			+ dt.getDateStr() + " " + dt.getTimeStr() );

		if( header != null )
			for(int i = 0; i < header.length; i++)
				table.addColumn(header[i]);

		// The job must hold the table and format before printDays, printMonths and printYears call
		// print. Each of them can print separately, so up to three jobs are sent.
		printerJob.setPrintable(table, landscape);

		printDays(table);
		printMonths(table);
		printYears(table);

		mWin.setVisible(false);

		return true;
	}

	/**
	 * Runs the job configured in onOk, and any PrinterException is caught here.
	 */
	public void print()
	{				
		try
		{
			printerJob.print();
		}
		catch(PrinterException e){}
	}

	public boolean printDays(TablePrinter table)
	{
		DateTime aDate = new DateTime();
		int day = 0;

		// With no day selected, nothing is filled or printed and false is returned.
		if( getJList1().getSelectedIndex() == -1 )
			return false;

		Object[] days = getJList1().getSelectedValues();

		for(int i = 0; i < days.length; i++)
		{
			if( !aDate.setDate((String)days[i]) )
			{
				JOptionPane.showMessageDialog( null, "Date is not recognized. " + tmpStr,
				  								"Error",
				  								JOptionPane.ERROR_MESSAGE );
				return false;
			}

			fillTable(aDate);
		}
		
		// Clearing after printing makes the next category start from an empty table, while the
		// title and columns stay.
		if( days.length > 0 )
		{
			print();
			table.clearTableValues();
		}
		
		return true;
	}

	public boolean printMonths(TablePrinter table)
	{
		DateTime aDate = new DateTime();
		int day = 0;

		int month = 0,
			year = 0;

		if( getJList2().getSelectedIndex() == -1 )
			return false;

		Object[] months = getJList2().getSelectedValues();

		for(int i = 0; i < months.length; i++)
		{
			// Characters 0–1 give the month and 3–4 a two-digit year, with years below 80 mapped
			// to 2000+: "03x05" gives March 2005.
			month = Integer.parseInt( ((String)months[i]).substring(0, 2) );
			year = Integer.parseInt( ((String)months[i]).substring(3, 5) );

			if(year < 80)
				year += 2000;
			else
				year += 1900;

			// Every day number 1 to 31 is passed to fillTable, which adds a row for each record it
			// finds for that date.
			for(day = 1; day <= 31; day++)
			{
				aDate = new DateTime();

				aDate.setDate( month, day, year );
				fillTable(aDate);
			}
		}

		if( months.length > 0 )
		{
			print();
			table.clearTableValues();
		}
		
		return true;
	}

	@Override
	public void printPage( TablePrinter table )
	{
		// TablePrinter calls this for each page: title, a blank line, column header, that page's
		// rows, then the page number.
		table.printTitle();
		table.newLine();
		table.printHeader();
		table.printTableValues( table.getPageNo() );
		table.printPageNo();
	}

	public boolean printYears(TablePrinter table)
	{
		DateTime aDate = new DateTime();
		int day = 0;

		int month = 0,
			year = 0;

		if( getJList3().getSelectedIndex() == -1 )
			return false;

		Object[] years = getJList3().getSelectedValues();

		for(int i = 0; i < years.length; i++)
		{
			// A year entry is parsed whole, and all 12 × 31 month/day combinations are passed to
			// fillTable.
			year = Integer.parseInt( (String)years[i] );

			for(month = 1; month <= 12; month++)
				for(day = 1; day <= 31; day++)
				{
					aDate = new DateTime();

					aDate.setDate( month, day, year );
					fillTable(aDate);
				}
		}

		if( years.length > 0 )
		{
			print();
			table.clearTableValues();
		}
		
		return true;
	}
}

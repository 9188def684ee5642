/*
 * Writes the weather records for the days, months and years picked in the dialog's three lists
 * into a text file. onOk asks for a target file and appends ".txt" to the chosen name. It writes
 * three header lines picked by the station's variable configuration, then walks each selection.
 * For each selection it positions the database on a day with gotoDay and hands the returned record
 * count to exportDay. exportDay reads that many records in sequence and prints one formatted line
 * per record.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import filesystem.FileChooser;
import filesystem.FileType;

import globals.BrowseHDR;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

public class ExportDialog extends BrowseOptions
{
	/**
	 * Only this constructor and the Frame one set the title and fill the date lists through
	 * addDates; the other constructors just pass their arguments to BrowseOptions.
	 */
	public ExportDialog()
	{
		super();
		
		setTitle( "Choose days, months, or years to export." );
		addDates();
	}

	public ExportDialog(Dialog parent)
	{
		super(parent);
	}

	public ExportDialog(Dialog parent, String title)
	{
		super(parent, title);
	}

	public ExportDialog(Dialog parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	public ExportDialog(Dialog parent, boolean modal)
	{
		super(parent, modal);
	}

	public ExportDialog(Frame parent)
	{
		super(parent);
		
		setTitle( "Choose days, months, or years to export." );
		addDates();
	}

	public ExportDialog(Frame parent, String title)
	{
		super(parent, title);
	}

	public ExportDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	public ExportDialog(Frame parent, boolean modal)
	{
		super(parent, modal);
	}

	/**
	 * Expects the database to be already positioned on the day by gotoDay, with numRecs being the
	 * count that call returned. It returns false only on a read error, and callers use that to
	 * stop exporting.
	 */
	public boolean exportDay(int day, int numRecs, PrintWriter pWriter)
	{
		int i = 0,
			j = 0;
			
		String tmpStr = new String();

		WeatherRecord wR = new WeatherRecord();

		long mask;
		// Bit 31 (0x80000000) is ORed into the station's variable mask before the mask selects the
		// fields that getClipBoardStr formats.
		mask = WStation.station.varMask | 0x80000000L;

		for(j = 0; j < numRecs; j++)
		{
			int errorCode;

			// A result of -1 shows an error and aborts the export, while -2 just ends this day's
			// loop early and still counts as success.
			if( (errorCode = wdb.getRecord(wR)) == -1 )
			{
				JOptionPane.showMessageDialog( null, "Error getting database record.",
				  								"Error",
				  								JOptionPane.ERROR_MESSAGE );
				return false;
			}
			if( errorCode == -2 )
				break;

			// Records whose packedTime equals 24 * 60 = 1440 are skipped and never written.
			if( wR.packedTime == 24 * 60 ) continue;

			// The record's day is overwritten with the requested day, so the written line carries
			// that day.
			wR.day = day;

			tmpStr = wR.getClipBoardStr( mask );
			pWriter.println( tmpStr );
		}
		
		return true;
	}

	@Override
	public boolean onOk()
	{
		int month = 0,
			day = 0,
			year = 0;

		int nRecs = 0;

		DateTime aDate = new DateTime();
		PrintWriter pWriter = null;
		
		String exportFile = new String(),
				currentPath = new String();

		String []hdr = null;
		
		Object[] days, months, years;

		FileChooser fChooser = new FileChooser();
		FileType fFilter;

		fChooser.getJFileChooser().setCurrentDirectory(
					new java.io.File( WStation.programPath() ) );

		fFilter = new FileType();
		fFilter.addExtension( "*.*" );
		fFilter.setDescription( "*.*" );
		fChooser.getJFileChooser().setFileFilter(fFilter);

		// A result of -1 from the save dialog returns true without creating any file.
		if( fChooser.showSaveDialog("Export File") == -1 )
			return true;
		
		// The extension is always appended to the typed name, so entering "log" writes log.txt in
		// the chosen folder.
		exportFile = fChooser.getJFileChooser()
								.getSelectedFile()
								.getName() + ".txt";

		currentPath = fChooser.getJFileChooser()
						.getSelectedFile()
						.getParentFile()
						.getPath();

		days = getJList1().getSelectedValues();
		months = getJList2().getSelectedValues();
		years = getJList3().getSelectedValues();

		// With nothing selected in any list, no file is opened and the dialog reports false.
		if( days.length == 0 && months.length == 0 && years.length == 0 )
		{
			JOptionPane.showMessageDialog( null, "Nothing selected to export.",
											"Error",
											JOptionPane.ERROR_MESSAGE );
			return false;
		}

		System.out.println( "exporting file to..." + currentPath + File.separator + exportFile );
		
		try
		{
			pWriter = new PrintWriter( new FileOutputStream(
				currentPath + File.separator + exportFile ) );
		}
		catch(FileNotFoundException e)
		{
			System.out.println(e);
			return false;
		}

		// Configurations 1 to 7 each map to their own header table, and any other number falls
		// back to hdr1; the first three lines of the table are written.
		switch( WStation.getVarConfigNo() )
		{
			case 1:
				hdr = BrowseHDR.hdr1;
				break;
			case 2:
				hdr = BrowseHDR.hdr2;
				break;
			case 3:
				hdr = BrowseHDR.hdr3;
				break;
			case 4:
				hdr = BrowseHDR.hdr4;
				break;
			case 5:
				hdr = BrowseHDR.hdr5;
				break;
			case 6:
				hdr = BrowseHDR.hdr6;
				break;
			case 7:
				hdr = BrowseHDR.hdr7;
				break;
			default:
				hdr = BrowseHDR.hdr1;
				break;
		}

		pWriter.println(hdr[0]);
		pWriter.println(hdr[1]);
		pWriter.println(hdr[2]);

		for(int i = 0; i < days.length; i++)
		{
			if( !aDate.setDate((String)days[i]) )
			{
				JOptionPane.showMessageDialog( null, ("Could not recognize the date " + tmpStr),
				  								"Error",
				  								JOptionPane.ERROR_MESSAGE );
				return false;
			}

			int n;

			// gotoDay positions the database and returns the day's record count, and only a
			// positive count is exported. A failed export stops the remaining selected days.
			if( (n = (int) wdb.gotoDay( aDate.month, aDate.day, aDate.year )) > 0 )
				if( !exportDay( aDate.day, n, pWriter ) )
					break;
		}

		for(int i = 0; i < months.length; i++)
		{
			// Characters 0–1 give the month and characters 3–4 a two-digit year, with character 2
			// skipped; "03x05" gives March 2005 and "11x97" gives November 1997, since years below
			// 80 map to 2000s.
			month = Integer.parseInt( ((String)months[i]).substring(0, 2) );
			year = Integer.parseInt( ((String)months[i]).substring(3, 5) );

			if(year < 80)
				year += 2000;
			else
				year += 1900;

			// All day numbers 1 to 31 are tried, and gotoDay's count decides which ones have data.
			// A break here leaves only this day loop, so the next selected month still runs.
			for(day = 1; day <= 31; day++)
				if( (nRecs = (int) wdb.gotoDay( month, day, year )) > 0 )
					if( !exportDay( day, nRecs, pWriter ) )
						break;
		}
		
		// Each selected entry is parsed as a full year, and every month/day pair of it is probed
		// the same way.
		for(int i = 0; i < years.length; i++)
		{
			year = Integer.parseInt( (String)years[i] );

			for(month = 1; month <= 12; month++)
				for(day = 1; day <= 31; day++)
					if( (nRecs = (int) wdb.gotoDay( month, day, year )) > 0 )
						if( !exportDay( day, nRecs, pWriter ) )
							break;
		}

		// Closing flushes everything written through the PrintWriter to the file.
		pWriter.close();

		return true;
	}
}

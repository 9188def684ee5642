package database.converter;

import database.WeatherRecord;

import datetime.DateTime;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class MacConverter extends DatabaseConverter
	{
	/**
	 * Size in bytes of one old record; also used to count records from the file length.
	 */
	int MAC_REC_SIZE 	= 24;

	/**
	 * Holds the result of whole-number division, so a trailing partial record is ignored.
	 */
	long maxRecsInDay;	// Number of records in one file.

	///////////////////////////////////////////////////////////////////////////
	// Constructor.
	///////////////////////////////////////////////////////////////////////////
	public MacConverter(String path, String destPath, String newExt)
		{
		super(path, destPath, newExt);
		}

	///////////////////////////////////////////////////////////////////////////
	// Close the currently opened file being read.
	///////////////////////////////////////////////////////////////////////////
	public boolean closeMonth()
		{
		try
			{
			fileIO.close();
			fileIO = null;
			return true;
			}
		catch(java.io.IOException e)
			{
			System.out.println(e);
			return false;
			}
		}

	///////////////////////////////////////////////////////////////////////////
	// Read in an entire data file and convert it to the new data format.
	///////////////////////////////////////////////////////////////////////////
	protected boolean convertDataFile(String fileName)
		{
		int i;
		File oldFile = null;
		WeatherRecord wR;

		oldFile = new File(path + File.separator + fileName);
		wR = new WeatherRecord();

		wR.month = getMonth(fileName);
		wR.day = getDay(fileName);
		wR.year = getYear(fileName);

		if(!openMonth(fileName))
			return false;
		// With 24-byte records, a 2,400-byte file holds 100 records.
		maxRecsInDay = oldFile.length() / MAC_REC_SIZE;

		for(i=0; i<maxRecsInDay; i++)
			{
			// Seeking before each read keeps every record aligned even if getData reads fewer
			// bytes after an error.
			gotoRec(i);

			// One WeatherRecord is reused for every record, so fields not set by getData keep
			// earlier values.
			getData(wR);
            putData(wR);
			}

		closeMonth();
		return true;
		}

	///////////////////////////////////////////////////////////////////////////
	// Read an entire weather record from the current file.
	///////////////////////////////////////////////////////////////////////////
	public void getData(WeatherRecord wR)
		{
		try
			{
			wR.packedTime = fileIO.readUnsignedShortNum();

			wR.hiOutsideTemp = fileIO.readShortNum();
			wR.lowOutsideTemp = fileIO.readShortNum();
			wR.insideTemp = fileIO.readShortNum();
			wR.outsideTemp = fileIO.readShortNum();
			wR.barometer = fileIO.readUnsignedShortNum();
			// The unsigned reading 32768 is mapped to -32768, the same bit pattern seen as a
			// signed short.
			if(wR.barometer == 32768)
				wR.barometer = -32768;
			// Masking with 0xFF reads the byte as unsigned, 0 to 255.
			wR.insideHum =(short) (fileIO.readByte()&0xFF);
			wR.outsideHum = (short)(fileIO.readByte()&0xFF);
			wR.dewPoint = fileIO.readShortNum();
			wR.rain = fileIO.readShortNum();
			wR.windSpeed = (short)(fileIO.readByte()&0xFF);
			// Skip a byte that is not carried over.
			fileIO.readByte();
			wR.windChill = fileIO.readShortNum();
			wR.windDirection = (short)(fileIO.readByte()&0xFF);
			wR.archiveInterval = (short)(fileIO.readByte()&0xFF);
			}
		catch(java.io.IOException e)
			{
			System.out.println(e);
			}
		}

	///////////////////////////////////////////////////////////////////////////
	// Returns the date of the filename crossref´ed with the Vector.
	///////////////////////////////////////////////////////////////////////////
	public DateTime getDate(Vector fileNames, int fileIndex)
		{
		String fileName = (String)fileNames.elementAt(fileIndex);
		int month = getMonth(fileName);
		int day = getDay(fileName);
		int year = getYear(fileName);
		DateTime d = new DateTime();

		d.setDate(month, day, year);
		return d;
		}

	///////////////////////////////////////////////////////////////////////////
	// Return the day out of the file name.
	//
	// Eg.
	// 92-10-01.001 Returns 1; not the sequence number.
	///////////////////////////////////////////////////////////////////////////
	public int getDay(String fileName)
		{
		// Characters 6 and 7 are the day; the sequence number after the period is ignored.
		return Integer.parseInt(fileName.substring(6, 8));
		}

	///////////////////////////////////////////////////////////////////////////
	// Return the month out of the file name.
	///////////////////////////////////////////////////////////////////////////
	public int getMonth(String fileName)
		{
		return Integer.parseInt(fileName.substring(3, 5));
		}

	///////////////////////////////////////////////////////////////////////////
	// Returns the year out of the filename. Will return values from 1976 - 2075.
	///////////////////////////////////////////////////////////////////////////
	public int getYear(String fileName)
		{
		// Two-digit years above 75 go to the 1900s, all others to the 2000s: "93" gives 1993, "05"
		// gives 2005.
		int year = Integer.parseInt(fileName.substring(0, 2));

		if(year > 75)
			year = year + 1900;
		else
			year = year + 2000;

		return year;
		}

	///////////////////////////////////////////////////////////////////////////
	// Move to the record specified.
	//
	// @param recNo The record to seek to. Indexed starting from zero.
	// @return True if successful. False on error.
	///////////////////////////////////////////////////////////////////////////
	public boolean gotoRec(int recNo)
		{
		try
			{
			// The byte offset is the record number times 24, so record 3 starts at byte 72.
			fileIO.seek(recNo*MAC_REC_SIZE);
			}
		catch(java.io.IOException e)
			{
			System.out.println(e);
			return false;
			}

		return true;
		}

	public static void main(String[] args)
		{
		File f = new File("C:"+File.separator+"macfile"+File.separator);
		File destFile = new File("C:"+File.separator+"macfile"+File.separator+"destfolder");
		MacConverter converter = new MacConverter(f.getAbsolutePath(), destFile.getAbsolutePath(), "CON");

		converter.startConversion();
		}

	///////////////////////////////////////////////////////////////////////////
	// Open up the a data month file.
	///////////////////////////////////////////////////////////////////////////
	public boolean openMonth(String fileName)
		{
		try
			{
			fileIO = new MacFileStream(path+File.separator+fileName, "r");
			}
		catch(java.io.IOException e)
			{
			System.out.println(e);
			return false;
			}

		return true;
		}

	///////////////////////////////////////////////////////////////////////////
	// Put an entire weather record to file.
	///////////////////////////////////////////////////////////////////////////
	public void putData(WeatherRecord wR)
		{
		try
			{
			// The fields are written in the same order getData reads them, but this layout is not
			// the old one; the skipped byte becomes hiWindSpeed.
			newFileIO.writeShortNum((short)wR.packedTime);

			newFileIO.writeShortNum((short)wR.hiOutsideTemp);
			newFileIO.writeShortNum((short)wR.lowOutsideTemp);
			newFileIO.writeShortNum((short)wR.insideTemp);
			newFileIO.writeShortNum((short)wR.outsideTemp);
			newFileIO.writeShortNum((short)wR.barometer);
			newFileIO.writeByte(wR.insideHum);
			newFileIO.writeByte(wR.outsideHum);
			newFileIO.writeShortNum((short)wR.dewPoint);
			newFileIO.writeShortNum((short)wR.rain);
			newFileIO.writeByte(wR.windSpeed);
			newFileIO.writeByte(wR.hiWindSpeed);
			newFileIO.writeShortNum((short)wR.windChill);
			newFileIO.writeByte(wR.windDirection);
			newFileIO.writeByte(wR.archiveInterval);
			}
		catch(IOException e)
			{
			System.out.println(e);
			return;
			}

		// Keep track of how many records we've written out.

		if(headerBlock.dayIndex[wR.day-1].recordsInDay == 0)
			headerBlock.dayIndex[wR.day-1].startPos = headerBlock.totalRecords;

		headerBlock.totalRecords += 1;
		headerBlock.dayIndex[wR.day-1].recordsInDay += 1;
		}
	}

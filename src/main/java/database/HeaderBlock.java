package database;

import database.converter.MacFileStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fixed 208-byte month file header: 16 id bytes, a 2-byte day count, a 4-byte record total, then
 * 31 entries of 2 + 4 bytes (16 + 2 + 4 + 186 = 208).
 */
public class HeaderBlock
{
	public final static int SIZE = 208;
	char[] idCode = new char[16];
	public int daysInMonth;
	public int totalRecords;
	/**
	 * One slot per possible day of a month. Unused days stay zero.
	 */
	public DayIndex[] dayIndex = new DayIndex[31];

	public HeaderBlock()
	{
		/*construct all of the nested day index objects*/
		for (int i = 0; i < dayIndex.length; i++)
			dayIndex[i] = new DayIndex();
	}

	public void clear()
	{
		// Fills in the id code. Unset characters stay '\0'.
		idCode = new char[16];
		idCode[0] = 'W'; idCode[1] = 'D'; idCode[2] = 'A'; idCode[3] = 'T'; idCode[4] = '1';
		idCode[5] = '.'; idCode[6] = '0'; idCode[14] = 1;
		daysInMonth = 0;
		totalRecords = 0;
		dayIndex = new DayIndex[31];

		/*construct all of the nested day index objects*/
		for (int i = 0; i < dayIndex.length; i++)
			dayIndex[i] = new DayIndex();
		
		System.gc();
	}

	public static void main(String[] args)
	{
		HeaderBlock hb = new HeaderBlock();
		FileInputStream inputStream = null;
		FileOutputStream outputStream = null;
		File f = new File("c:" + File.separator + "macfile" + File.separator +
		                  "destfolder" + File.separator + "2002-04.CON");
		RandomAccFile fileIO = null;

		try
		{
			fileIO = new RandomAccFile(f, "rw");
		}
		catch (IOException e)
		{
			System.out.println(e);
		}

		hb.readBlock(fileIO);
		hb.print();
	}

	public void print()
	{
		System.out.println("days in month: " + daysInMonth + "\ntotal records: " + totalRecords);

		for (int i = 0; i < dayIndex.length; i++)
			System.out.println("recs in day: " + dayIndex[i].recordsInDay + "\tstartpos: " + dayIndex[i].startPos);
	}

	public synchronized void readBlock(RandomAccFile fileIO)
	{
		try
		{
			/*put fp at the top of the file*/
			fileIO.seek(0);

			/*read in the character string identifier*/
			for (int i = 0; i < idCode.length; i++)
				idCode[i] = (char)fileIO.readByte();

			/*read in the number of days in the month*/
			daysInMonth = fileIO.readUnsignedShortNum();
			/*read in the total records*/
			totalRecords = (int)fileIO.readUnsignedInt();

			/*read the dayIndex info*/
			for (int i = 0; i < dayIndex.length; i++)
			{
				dayIndex[i].recordsInDay = fileIO.readUnsignedShortNum();
				dayIndex[i].startPos = (int)fileIO.readUnsignedInt();
			}

		}

		catch (IOException e)
		{
			// Errors are only printed, so a short file leaves the fields partly read.
			System.out.println(e);
		}
	}

	public synchronized void writeBlock(MacFileStream fileIO)
	{
		try
		{
			/*put fp at the top of the file*/
			fileIO.seek(0);

			/*write the character string identifier*/
			fileIO.writeCharArray(idCode);
			/*write the number of days in the month*/
			fileIO.writeShortNum((short)daysInMonth);
			/*write the total records*/
			fileIO.writeInteger(totalRecords);

			/*write the dayIndex info*/
			for (int i = 0; i < 31; i++)
			{
				fileIO.writeShortNum((short)dayIndex[i].recordsInDay);
				fileIO.writeInteger(dayIndex[i].startPos);
			}
		}

		catch (IOException e)
		{
			System.out.println(e);
		}
	}

	// write the block to the file
	public synchronized void writeBlock(RandomAccFile fileIO)
	{

		try
		{
			/*put fp at the top of the file*/
			fileIO.seek(0);

			/*write the character string identifier*/
			fileIO.writeCharArray(idCode);
			/*write the number of days in the month*/
			fileIO.writeShortNum((short)daysInMonth);
			/*write the total records*/
			fileIO.writeInteger(totalRecords);

			/*write the dayIndex info*/
			for (int i = 0; i < 31; i++)
			{
				fileIO.writeShortNum((short)dayIndex[i].recordsInDay);
				fileIO.writeInteger(dayIndex[i].startPos);
			}

		}

		catch (IOException e)
		{
			System.out.println(e);
		}
	}
}

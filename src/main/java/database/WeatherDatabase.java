package database;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Vector;

import sort.FastQSortAlgorithm;

/**
* The WeatherDatabase class is the class that is responsible for access to
* weatherDatabase.
*/

public class WeatherDatabase implements Cloneable, Constants
{
   public static final int MAX_YEAR               = 25;
   public static final int RECORD_NOT_FOUND       = -5;

   // Known weather station models
   public static final int MONITOR                = 0;
   public static final int VANTAGE                = 1;

   public int recordType = MONITOR;

   // The header block for the file that is currently open.
   public HeaderBlock openHeader;

   // Array of MonthFileIndex objects.  Holds the start position of each month's
   // data file.
   public MonthFileIndex[] monthIndex = new MonthFileIndex[300];
   RandomAccFile fileIO;
   FileDescriptor currentFD = new FileDescriptor();
   boolean isOpen = false;
   public String tmpStr;
   public String m_pathName;
   public String m_fileExt;
   public String fileSpec;
   public long numberOfRecords = 0L;
   public int currentOpenMonth = -1;
   public int numberOfMonths;
   int weatherRecordSize;

   public DateTime firstDate = new DateTime();
   public DateTime lastDate = new DateTime();

   // A list of all the days with valid data for the open database.
   // This list changes as records are added and deleted.
   public DateList dateList = new DateList();
   public boolean debug;

   public WeatherDatabase()
   {
      openHeader = new HeaderBlock();

      // All 300 entries are filled at once, so month slots are never null. This caps a database at
      // 300 month files.
      for (int i=0; i<300; i++)
         monthIndex[i] = new MonthFileIndex();

      firstDate = new DateTime();
      lastDate = new DateTime();
   }

   public WeatherDatabase(String pathName)
   {
      this();

      m_pathName = pathName;
   }

   /**
    * Appends a weather record to the file. If the record's month is newer
    * than the last month in the database, a new monthly file is created.
    * @param wR the weather record object to append
    * @return 0 if successful
    */

   public synchronized int appendRecord(WeatherRecord wR)
   {
      int errorCode;

      if ((wR.day < 1) || (wR.day > 31)) return -1;

      if ((wR.month < 1) || (wR.month > 12)) return -1;

      // Go to the month and day to be added

      if ((errorCode = (int)gotoRec(wR.month, wR.day, wR.year)) == -1)
         return -1;

      // A new month file is created only when the month comes after the last indexed month. A
      // record for an older, missing month is refused.
      if (errorCode == RECORD_NOT_FOUND)
      {
         if (numberOfMonths == 0)
         {
            if (createNewMonth(wR) == -1)
               return -1;
         }
         else if (wR.year == monthIndex[numberOfMonths - 1].year)
         {
            if (wR.month > monthIndex[numberOfMonths - 1].month)
               if (createNewMonth(wR) == -1) return -1;
         }
         else if (wR.year > monthIndex[numberOfMonths - 1].year)
         {
            if (createNewMonth(wR) == -1) return -1;
         }

         if (currentOpenMonth < 0 || monthIndex[currentOpenMonth].month != wR.month ||
                                     monthIndex[currentOpenMonth].year != wR.year)
            return -1;
      }

      // Appends always go to the end of the open month file, so records within a file stay in
      // insertion order.
      if ((gotoRec(openHeader.totalRecords)) == -1)
         return -1;

      if (writeRecs(wR) == -1)
         return -1;

      // The first record of a day sets that day's start offset. Later records of the same day are
      // expected to follow contiguously.
      if (openHeader.dayIndex[wR.day - 1].recordsInDay == 0)
      {
         openHeader.dayIndex[wR.day - 1].startPos = openHeader.totalRecords;
         dateList.addDate(wR.month, wR.day, wR.year);
      }

      openHeader.totalRecords++;
      openHeader.dayIndex[wR.day - 1].recordsInDay++;
      numberOfRecords++;

      // A startPos of -1 marks a month created by createNewMonth that has no records yet. Its
      // first record follows the previous month's lastPos in global numbering.
      if (monthIndex[currentOpenMonth].startPos == -1)
      {
         if (numberOfMonths == 1)
         {
            monthIndex[currentOpenMonth].startPos = 0;
            monthIndex[currentOpenMonth].lastPos = 0;
         }
         else
         {
            monthIndex[currentOpenMonth].startPos =
                 monthIndex[currentOpenMonth - 1].lastPos + 1;
            monthIndex[currentOpenMonth].lastPos =
                 monthIndex[currentOpenMonth].startPos;
         }
      }
      else
         monthIndex[currentOpenMonth].lastPos++;

      return 0;
   }

   /**
   * Appends a weather record to the file, filed under a reference date.
   * If the reference month is newer than the last month in the database,
   * a new monthly file is created.
   * A record stamped at midnight (packedTime 0) is filed under the day
   * before wRdate.
   * @param wR the weather record object to append
   * @param wRdate DateTime object, a reference date for the appended record
   * @return 0 if successful
   */

   public synchronized int appendRecord(WeatherRecord wR, DateTime wRdate)
   {
      int errorCode;
      DateTime effectDate = new DateTime();

      if ((wRdate.day < 1) || (wRdate.day > 31)) return -1;

      if ((wRdate.month < 1) || (wRdate.month > 12)) return -1;

      // A copy is taken so that decrementing it does not alter the caller's date.
      effectDate = (DateTime)wRdate.copy();

      // A record stamped at midnight belongs to the end of the previous day, so the date it is
      // filed under is moved back one day.
      if (wRdate.packedTime == 0)
         effectDate.decrement();

      // Go to the month and day to be added

      if ((errorCode = (int)gotoRec(effectDate.month, effectDate.day,
                               effectDate.year)) == -1)
         return -1;

      if (errorCode == RECORD_NOT_FOUND)
      {
         if (numberOfMonths == 0)
         {
            if (createNewMonth(effectDate) == -1)
               return -1;
         }
         else if (effectDate.year == monthIndex[numberOfMonths - 1].year)
         {
            if (effectDate.month > monthIndex[numberOfMonths - 1].month)
               if (createNewMonth(effectDate) == -1) return -1;
         }
         else if (effectDate.year > monthIndex[numberOfMonths - 1].year)
         {
            if (createNewMonth(effectDate) == -1) return -1;
         }
      }

      if ((gotoRec(openHeader.totalRecords)) == -1)
         return -1;

      if (writeRecs(wR) == -1)
         return -1;

      // This follows the same month bookkeeping as the other appendRecord, with the day-index
      // update repeated in each branch.
      if (monthIndex[currentOpenMonth].startPos == -1)
      {
         if (numberOfMonths == 1)
         {
            monthIndex[currentOpenMonth].startPos = 0;
            monthIndex[currentOpenMonth].lastPos = 0;
            if (openHeader.dayIndex[effectDate.day - 1].recordsInDay == 0)
            {
               openHeader.dayIndex[effectDate.day - 1].startPos =
                                                      openHeader.totalRecords;
               dateList.addDate(effectDate.month, effectDate.day, effectDate.year);
            }
         }
         else
         {
            monthIndex[currentOpenMonth].startPos =
                 monthIndex[currentOpenMonth - 1].lastPos + 1;
            monthIndex[currentOpenMonth].lastPos =
                 monthIndex[currentOpenMonth].startPos;
            if (openHeader.dayIndex[effectDate.day - 1].recordsInDay == 0)
            {
               openHeader.dayIndex[effectDate.day - 1].startPos =
                                                      openHeader.totalRecords;
               dateList.addDate(effectDate.month, effectDate.day, effectDate.year);
            }
         }
      }
      else
      {
         monthIndex[currentOpenMonth].lastPos++;
         if (openHeader.dayIndex[effectDate.day - 1].recordsInDay == 0)
         {
            openHeader.dayIndex[effectDate.day - 1].startPos =
                                                      openHeader.totalRecords;
            dateList.addDate(effectDate.month, effectDate.day, effectDate.year);
         }
      }

      openHeader.totalRecords++;
      openHeader.dayIndex[effectDate.day - 1].recordsInDay++;
      numberOfRecords++;

      return 0;
   }

   /**
    * Closes all open files, and resets all variables used for the weatherdb.
    * @return 0
    */

   public synchronized int closeDatabase()
   {
      // closeMonth writes the open month's header before its file is closed.
      closeMonth();

      try
      {
         // fileIO may be null or already closed, and any exception here is ignored.
         fileIO.close();
      }
      catch (Exception e) {}

      currentOpenMonth = -1;
      numberOfMonths = 0;
      numberOfRecords = 0;
      openHeader = new HeaderBlock();
      firstDate = new DateTime();
      lastDate = new DateTime();
      for (int i = 0; i < 300; i++)
         monthIndex[i] = new MonthFileIndex();

      dateList = new DateList();
      isOpen = false;
      System.gc();

      return 0;
   }

   /**
    * Writes the header of the current open month, closes it and marks no month as open.
    * @return 0 on success
    */

   public synchronized int closeMonth()
   {
      // A month's header is written back only if a file is actually open. The header holds
      // totalRecords and the day index, so skipping this would lose the counts of appended
      // records.
      if (currentFD.valid())
      {
         openHeader.writeBlock(fileIO);

         try
         {
            fileIO.close();
         }
         catch (IOException e)
         {
            System.out.println("close month: " + e);
         }

         // A fresh, invalid descriptor marks that no month is open. flush and closeMonth check
         // this through valid().
         currentFD = new FileDescriptor();
         currentOpenMonth = -1;
      }

      return 0;
   }

   /**
    * If the database ever needs to be copied, use this method. Performs a shallow copy.
    */

   public WeatherDatabase copy()
   {
      WeatherDatabase wdbCopy = null;

      try
      {
         wdbCopy = (WeatherDatabase)clone();
      }

      catch (CloneNotSupportedException e)
      {
         System.out.println(e);
      }

      return wdbCopy;
   }

   /**
    * Creates a new month in the WeatherDatabase object.
    * @param wR the weather record to create from
    * @return 0 if sucessful
    */

   public synchronized int createNewMonth(WeatherRecord wR)
   {
      String fileName;

      if (wR.month < 10)
         fileName = wR.year + "-" + "0" + wR.month + "." + m_fileExt;
      else
         fileName = wR.year + "-" + wR.month + "." + m_fileExt;

      if (openMonth(fileName) == -1) return -1;

      // The new month is appended after the current last month. Callers only create a month that
      // is later than every indexed month, which keeps the index in date order.
      currentOpenMonth = numberOfMonths;
      numberOfMonths++;
      monthIndex[currentOpenMonth].startPos = -1;
      monthIndex[currentOpenMonth].lastPos = -1;
      monthIndex[currentOpenMonth].year = wR.year;
      monthIndex[currentOpenMonth].month = wR.month;

      return 0;
   }

   /**
    * Creates a new month in the WeatherDatabase object for the month of
    * the given date.
    * @param createDate DateTime object, reference date for the appended record
    * @return WeatherDatabase status code
    */

   public synchronized int createNewMonth(DateTime createDate)
   {
      String fileName;

      if (createDate.month < 10)
         fileName = createDate.year + "-" + "0" + createDate.month + "." + m_fileExt;
      else
         fileName = createDate.year + "-" + createDate.month + "." + m_fileExt;

      if (openMonth(fileName) == -1) return -1;

      currentOpenMonth = numberOfMonths;
      numberOfMonths++;
      monthIndex[currentOpenMonth].startPos = -1;
      monthIndex[currentOpenMonth].lastPos = -1;
      monthIndex[currentOpenMonth].year = createDate.year;
      monthIndex[currentOpenMonth].month = createDate.month;

      return 0;
   }

   /**
    * Removes all records of a specified day
    * @return 0 if successful, else a negative status code
    */

   public synchronized long deleteDay(int month, int day, int year)
   {
      long i, j;
      int nRecsWipedOut;
      WeatherRecord wR = new WeatherRecord();
      long deletePos;

      if ((i = gotoRec(month, day, year)) < 0)
         return i;

      deletePos = openHeader.dayIndex[day - 1].startPos;
      j = deletePos + openHeader.dayIndex[day - 1].recordsInDay;

      i = deletePos;

      // Records after the deleted day are shifted down over it, one at a time, so the month file
      // stays contiguous. The tail left beyond totalRecords is not truncated.
      while (j < openHeader.totalRecords)
      {
         if (gotoRec(j) == -1)
            return -1;

         if (getRecord(wR) ==  -1)
            return -1;

         if (gotoRec(i) == -1)
            return -1;

         if (writeRecs(wR) ==  -1)
            return -1;


         i++;
         j++;
      }

      nRecsWipedOut = openHeader.dayIndex[day - 1].recordsInDay;
      openHeader.totalRecords = openHeader.totalRecords - nRecsWipedOut;

      // When a day was the month's only data, the whole month file is removed instead.
      if (openHeader.totalRecords == 0)
         return deleteMonth(month, year);

      openHeader.dayIndex[day - 1].recordsInDay = 0;
      openHeader.dayIndex[day - 1].startPos = 0;

      if (!dateList.delete(month, day, year))
         return -1;

      i = day;

      // Only later days (indexes day..30) shift down. Days with no records keep their startPos
      // unchanged.
      while (i < 31)
      {
         if (openHeader.dayIndex[(int)i].recordsInDay > 0)
            openHeader.dayIndex[(int)i].startPos =
                            openHeader.dayIndex[(int)i].startPos - nRecsWipedOut;
         i++;
      }

      i = 0;

      while (i < numberOfMonths && (monthIndex[(int)i].month != month
                                              || monthIndex[(int)i].year != year))
         i++;

      // Global numbering shrinks: the month loses nRecsWipedOut from its lastPos, and every later
      // month shifts both bounds down by the same amount.
      monthIndex[(int)i].lastPos -= nRecsWipedOut;
      i++;

      while (i < numberOfMonths)
      {
         monthIndex[(int)i].startPos -= nRecsWipedOut;
         monthIndex[(int)i].lastPos -= nRecsWipedOut;
         i++;
      }

      numberOfRecords -= nRecsWipedOut;

      return 0;
   }

   /**
    * Removes a month's weather data file
    * @return 0 if successful
    */

   public synchronized int deleteMonth(int month, int year)
   {
      int i, monthDeleted;
      long nRecsWipedOut;
      String fileName;

      i = 0;

      while (i < numberOfMonths && (monthIndex[i].month != month ||
             monthIndex[i].year != year))
         i++;

      closeMonth();
                                                                       // Should I run pack here.
      nRecsWipedOut = monthIndex[i].lastPos - monthIndex[i].startPos + 1;

      if (month < 10)
         fileName =  year + "-" + "0" + month + "." + m_fileExt;
      else
           fileName =  year + "-" + month + "." + m_fileExt;

      tmpStr = getPath() + File.separator + fileName;

      File tmpFile = new File(tmpStr);

      if (!tmpFile.delete())
      {
         System.out.println("deleteMonth() error deleting month");
         return -1;
      }

      monthDeleted = i;

      // The index entries are compacted so that months 0..numberOfMonths-1 stay contiguous and in
      // order.
      while (i < numberOfMonths - 1)
      {
         monthIndex[i + 1].copyInto(monthIndex[i]);
         i++;
      }

      numberOfMonths--;

      i = monthDeleted;
      while (i < numberOfMonths)
      {
         monthIndex[i].startPos -= nRecsWipedOut;
         monthIndex[i].lastPos -= nRecsWipedOut;
         i++;
      }

      numberOfRecords -= nRecsWipedOut;

      // Every possible day 1..31 of the month is removed from the date list; days not present are
      // ignored.
      for (i = 1; i < 32; i++)
         dateList.delete(month, i, year);

      return 0;
   }

   /**
    * Removes record recNo from its month in the WeatherDatabase object and decrements the number of records in the day by 1.
    * @return WeatherDatabase status code
    */

   public synchronized int deleteRecord(long recNo)
   {
      int i, deletePos = 0;
      int month, day, year;

      WeatherRecord wR = new WeatherRecord();

      if (getRecord(wR, recNo) == -1)
         return -1;

      month = wR.month;
      day = wR.day;
      year = wR.year;

      if (openHeader.totalRecords == 1)
      {
         return deleteMonth(wR.month, wR.year);
      }

      // getRecord has opened recNo's month, so deletePos is the record's offset within that file.
      deletePos = (int)(recNo - monthIndex[currentOpenMonth].startPos);
      i = deletePos;

      while (i < openHeader.totalRecords - 1)
      {
         if (gotoRec(i + 1) == -1)
            return -1;

         if (getRecord(wR) ==  -1)
            return -1;

         if (gotoRec(i) == -1)
            return -1;

         if (writeRecs(wR) ==  -1)
            return -1;

         i++;
      }

      i = 0;

      // This finds which day the record falls in by its offset range [startPos, startPos +
      // recordsInDay - 1].
      while (i < 31)                                    // Determine the day the
      {                                                 // record is in
         if (deletePos >= openHeader.dayIndex[i].startPos &&
         deletePos <= openHeader.dayIndex[i].startPos +
         openHeader.dayIndex[i].recordsInDay - 1)
         {
             break;
         }
         i++;
      }
      openHeader.dayIndex[i].recordsInDay--;
      openHeader.totalRecords--;

      if (openHeader.dayIndex[i].recordsInDay == 0)
         dateList.delete(month, day, year);

      // Only the days after the affected one shift down by one record.
      i++;

      while (i < 31)
      {
         if (openHeader.dayIndex[i].recordsInDay > 0)
            openHeader.dayIndex[i].startPos--;

         i++;
      }

      i = 0;                                            // Determine the month and
                                                        // update it's position
      while (i < numberOfMonths && (monthIndex[i].month != wR.month ||
      monthIndex[i].year != wR.year))
          i++;

      monthIndex[i].lastPos -= 1;
      i++;

      while (i < numberOfMonths)
      {
         monthIndex[i].startPos -= 1;
         monthIndex[i].lastPos -= 1;
         i++;
      }

      numberOfRecords = numberOfRecords - 1;

      return 0;
   }

   /**
    * Removes all months of the specified year.
    * @return 0 if successful
    */

   public synchronized int deleteYear(int year)
   {
      int i = 0;

      while (i < numberOfMonths)
      {
         if (monthIndex[i].year == year)
         {
            if (deleteMonth(monthIndex[i].month,  year) == -1)
               return -1;

            // Setting i to -1 restarts the scan from 0 after deleteMonth shifts the index down, so
            // no same-year month is skipped.
            i = -1;
         }

         i++;
      }

      return 0;
   }

   /**
    * Overwrites record recNum of the currently open month in the
    * WeatherDatabase object.
    * @param wR the weather record to edit and save
    * @return 0 if successful
    */

   public synchronized int editRecord(WeatherRecord wR, int recNum)
   {
      int errorCode;

      // recNum is a global number, so it is made file-relative against the open month. The result
      // is 0 or -1, never RECORD_NOT_FOUND.
      if ((errorCode = gotoRec(recNum -
                               monthIndex[currentOpenMonth].startPos)) == -1)
         return -1;

      if (errorCode == RECORD_NOT_FOUND) return -1;

      if (writeRecs(wR) == -1) return -1;

      return 0;
   }

   public int findDay(long recNo)
   {
      return 0;
   }

   /**
    * Flushes any changes that have been made to the currently open database.
    * @return 0 if successful
    */

   public synchronized int flush()
   {
       int saveOpenMonth;

       if (currentOpenMonth == -1) return -1;

       String fileName;

       if (monthIndex[currentOpenMonth].month < 10)
          fileName = monthIndex[currentOpenMonth].year + "-" + "0" +
              monthIndex[currentOpenMonth].month + "." + m_fileExt;
       else
           fileName = monthIndex[currentOpenMonth].year + "-" +
               monthIndex[currentOpenMonth].month + "." + m_fileExt;

       if (currentFD.valid())
       {
          // Reopening the file resets currentOpenMonth through closeMonth, so the saved index is
          // restored afterward. The close/reopen cycle writes the header to disk.
          saveOpenMonth = currentOpenMonth;
          closeMonth();
          if (openMonth(fileName) == -1) return -1;
          currentOpenMonth= saveOpenMonth;
       }

       return 0;
   }

   /**
    * Gets the first weather record closest to current date.
    * @param searchDate the starting date to search from
    * @return -1 if failed or the number of the closest record
    */

   public synchronized long getClosestRecord(DateTime searchDate)
   {
      DateTime cD;
      WeatherRecord wR = new WeatherRecord();
      long firstRecNo;
      long i;

      cD = (DateTime)searchDate.copy();

      // Empty days (-2) are skipped forward until a day with records is found. RECORD_NOT_FOUND
      // (-5) or -1 ends the search.
      while ((firstRecNo = gotoRec(cD.month, cD.day, cD.year)) == -2)
         cD.increment();

      if (firstRecNo < 0) return -1;

      i = firstRecNo;

      // The search scans forward to the first record at or after searchDate.
      while (i < numberOfRecords)
      {
         if (getRecord(wR,i) == -1)
            return -1;

         cD.month = wR.month;
         cD.day = wR.day;
         cD.year = wR.year;
         cD.packedTime = wR.packedTime;

         if (cD.greaterThanOrEqual(searchDate))
            break;

         i++;
      }

      // If the previous record is on the same calendar day, it wins when it is strictly closer in
      // time than the found record. Ties go to the later record.
      if (i > 0)
      {
         if (getRecord(wR, i - 1) == -1)
            return -1;

         if (wR.day == searchDate.day && wR.month == searchDate.month &&
                                                   wR.year == searchDate.year)
         {
            if (cD.equals(searchDate))
            {
               if (searchDate.packedTime - wR.packedTime <
                                        cD.packedTime - searchDate.packedTime)
                  i--;
            }
            else
               i--;
         }
      }

      return i;
   }

   /**
    * Gets the first weather record matching the current time.
    * @param searchDate the starting date to search from
    * @return -1 if failed or the number of the closest record
    */

   public synchronized long getClosestTimeRec(DateTime searchDate)
   {
      DateTime cD;
      WeatherRecord wR = new WeatherRecord();
      long firstRecNo;
      long i;

      cD = (DateTime)searchDate.copy();

      while ((firstRecNo = gotoRec(cD.month, cD.day, cD.year)) == -2)
         cD.increment();

      if (firstRecNo < 0) return -1;

      i = firstRecNo;

      while (i < numberOfRecords)
      {
         if (getRecord(wR,i) == -1)
            return -1;

         cD.month = wR.month;
         cD.day = wR.day;
         cD.year = wR.year;
         cD.packedTime = wR.packedTime;

         if (cD.greaterThanOrEqual(searchDate))
            break;

         i++;
      }

      if (i > 0)
      {
         if (getRecord(wR, i - 1) == -1)
            return -1;

         if (wR.day == searchDate.day && wR.month == searchDate.month &&
            wR.year == searchDate.year && cD.equals(searchDate))
         {
            i--;

            // This walks forward from the previous record until packedTime equals the searched
            // time. The final decrement undoes the post-increment of the match.
            while (i <= numberOfRecords && wR.packedTime != searchDate.packedTime)
               getRecord(wR, i++);

            i--;
         }
      }

      return i;
   }

   /**
    * Parses the year and month of a "YYYY-MM.ext" file name into the first day of that month.
    */

   public DateTime getDate(String fileName)
   {
      int year, month;

      year = Integer.parseInt(fileName.substring(0, fileName.indexOf('-')));
      month = Integer.parseInt(fileName.substring(fileName.indexOf('-') + 1, fileName.indexOf('.')));

      DateTime d = new DateTime();
      d.setDate(month, 1, year);

      return d;
   }

   /**
    * Parse the year and months.
    * @param v the vector to parse
    * @param index the index of the string to parse
    * @return the date
    */

   public DateTime getDate(Vector v, int index)
   {
      int year, month;

      String fileName = (String)v.elementAt(index);

      year = Integer.parseInt(fileName.substring(0, fileName.indexOf('-')));
      month = Integer.parseInt(fileName.substring(fileName.indexOf('-') + 1, fileName.indexOf('.')));

      DateTime d = new DateTime();
      d.setDate(month, 1, year);

      return d;
   }

   /**
    * Gets the first and last dates for the current stations weatherdatabase.
    * @return int 0 if successful, -1 if failed
    */

   public synchronized int getFirstAndLastDates()
   {
      WeatherRecord wR = new WeatherRecord();

      // An empty database reports 1/1/1900 as both dates.
      if (numberOfRecords == 0)
      {
         firstDate.setDate(1, 1, 1900);
         firstDate.packedTime = 0;
         lastDate.setDate(1, 1, 1900);
         lastDate.packedTime = 0;

         return 0;
      }

      if (getRecord(wR, 0) == -1)
         return -1;

      firstDate.setDate(wR.month, wR.day, wR.year);
      firstDate.packedTime = wR.packedTime;

      if (getRecord(wR, numberOfRecords - 1) == -1)
         return -1;

      lastDate.setDate(wR.month, wR.day, wR.year);
      lastDate.packedTime = wR.packedTime;

      return 0;
   }

   /**
    * Gets the last date in the database.
    * @returns DateTime the last date in the database.
    */

   public DateTime getLastDate()
   {
      setLastDate();

      return (DateTime)lastDate.copy();
   }

   /**
    * Gets the path the current database is in.
    */

   public String getPath()
   {
      return m_pathName;
   }

   /**
    * Gets a weather record from the current open month.  Assumes the record
    * pointer is at the beginning of the record to be read.
    * @param wR the weather record to get
    * @return WeatherDatabase status code
    */

   public synchronized int getRecord(WeatherRecord wR)
   {
      int errorCode;

      if ((errorCode = read(wR)) == -1)
         return -1;

      // read returns only 1 or -1, so the -2 branch is not reached.
      if (errorCode == 0)
         return -2;

      // Month and year are not stored in the record, so they come from the open month's index
      // entry. The day is left unset here.
      wR.month = (char)monthIndex[currentOpenMonth].month;
      wR.year = (char)monthIndex[currentOpenMonth].year;
      return 0;
   }

   /**
    * Gets a weather record from the currently open month.
    * If the correct month is not open, it will attempt to open the appropriate month.
    * When record number recNo cannot be found, then we will return an error -1.
    * @param wR the weather record to get
    * @param recNo the record number to read
    * @return WeatherDatabase status code
    */

   public synchronized int getRecord(WeatherRecord wR, long recNo)
   {
      long fileRecNo;
      int i = 0;

      // If recNo lies outside the open month's global range, the month that holds it is opened
      // first.
      if (currentOpenMonth < 0 || !(recNo >= monthIndex[currentOpenMonth].startPos &&
                                          recNo <= monthIndex[currentOpenMonth].lastPos))
      {                                                 // Wrong month, so open
                                                        // correct month
         if (openMonth(recNo) == -1)
            return -1;
      }

      if (gotoRec(recNo - monthIndex[currentOpenMonth].startPos) == -1)
         return -1;

      if ((i = read(wR)) == -1)
         return -1;

      wR.month = monthIndex[currentOpenMonth].month;
      wR.year = monthIndex[currentOpenMonth].year;
      fileRecNo = recNo - monthIndex[currentOpenMonth].startPos;

      // Only days 1..30 are searched. If no range matches, i ends at 30 and the record is reported
      // as day 31.
      for (i = 0; i < 30; i++)
      {
         if (debug)
         {
            System.out.println("i: " + i);
            System.out.println("fileRecNo: " + fileRecNo);
            System.out.println("openHeader.dayIndex[i]: " + openHeader.dayIndex[i].startPos);
            System.out.println("recsInDay: " + openHeader.dayIndex[i].recordsInDay);
         }

         if (fileRecNo >= openHeader.dayIndex[i].startPos &&
             fileRecNo <  openHeader.dayIndex[i].startPos +
             openHeader.dayIndex[i].recordsInDay)
         {
            break;
         }
      }

      wR.day = i + 1;

      return 0;
   }

   /**
    * Positions the file pointer at the given day.
    * @return the number of records in the day, else a negative status code
    */

   public synchronized long getRecsInDay(DateTime date)
   {
      return gotoDay(date.month, date.day, date.year);
   }

   /**
    * Returns an array containing startRecNo and endRecNo
    */

   public synchronized long[] getStartEndRecNo(DateTime d, long startRecNo, long endRecNo)
   {
      long [] startAndEndRecNo = new long[2];
      WeatherRecord wR = new WeatherRecord();

      // The parameters startRecNo and endRecNo are overwritten, so only the returned array carries
      // the result.
      if ((startRecNo = gotoRec(d.month, d.day, d.year)) < 0)
         return null;

      endRecNo = startRecNo + openHeader.dayIndex[d.day - 1].recordsInDay - 1;

      // When the day ends the database, there is no next record to check.
      if (endRecNo == numberOfRecords - 1)
      {
         startAndEndRecNo[0] = startRecNo;
         startAndEndRecNo[1] = endRecNo;
         return startAndEndRecNo;
      }

      if (getRecord(wR, endRecNo + 1) == -1)
         return null;

      // A midnight record (packedTime 0) stamped on the following day belongs to the end of this
      // day, so it is included.
      if (wR.month == d.month && wR.day - 1 == d.day && wR.year ==
                                                           d.year)
      {
         if (wR.packedTime == 0)
         {
            endRecNo++;
         }
      }

      startAndEndRecNo[0] = startRecNo;
      startAndEndRecNo[1] = endRecNo;

      return startAndEndRecNo;
   }

   /**
   * Gets the size of the weather record.
   */
   public int getWeatherRecordSize()
   {
      return getWeatherRecordSize(recordType);
   }
   public int getWeatherRecordSize(int recordType)
   {
     switch (recordType)
     {
         case MONITOR: return 24;
         // For VANTAGE the size is 0. That size is not used by the file I/O, which relies on
         // weatherRecordSize instead.
         case VANTAGE: return 0;
         default: return 24;
     }
   }

   /**
    * Sets the file pointer to the beginning of the specified day and returns the number of records in the day.
    * @return number of records in day, else a negative status code.
    */

   public synchronized long gotoDay(int month, int day, int year)
   {
      long errorCode;

      if ((errorCode = gotoRec(month, day, year)) < 0)
         return errorCode;

      return  openHeader.dayIndex[day - 1].recordsInDay;
   }

   /**
    * Sets the file pointer to the start of the record for the date specified.
    * If the correct month is not open, it will attempt to open the appropriate month.
    * @return the record number of the day's first record, RECORD_NOT_FOUND if the
    * month is not in the database, -2 if the day has no records, else -1.
    */

   public synchronized long gotoRec(int month, int day, int year)
   {
      int i;
      String fileName = null;

      // The month is reopened only when it differs from the open one. Otherwise the loaded header
      // is reused as it is.
      if (currentOpenMonth == -1 ||
              monthIndex[currentOpenMonth].month != month ||
              monthIndex[currentOpenMonth].year != year)
      {
         i = 0;

         while (i < numberOfMonths && (monthIndex[i].month != month ||
                       monthIndex[i].year != year))
            i++;

         // RECORD_NOT_FOUND (-5) means the month has no file. It is kept distinct from -2, which
         // means the month exists but the day holds no records.
         if (i == numberOfMonths)
            return RECORD_NOT_FOUND;

         if (monthIndex[i].month < 10)
             fileName = monthIndex[i].year + "-" + "0" + monthIndex[i].month + "." + m_fileExt;
         else
             fileName = monthIndex[i].year + "-" + monthIndex[i].month + "." + m_fileExt;

         if (openMonth(fileName) ==  -1)
             return -1;

         currentOpenMonth = i;
      }

      // day must be 1..31, because it indexes dayIndex directly.
      if (openHeader.dayIndex[day - 1].recordsInDay == 0)
         return -2;

      // dayIndex startPos is relative to the month file, so it is passed directly to the
      // file-relative seek.
      if (gotoRec(openHeader.dayIndex[day - 1].startPos) == -1)
         return -1;

      // The return value is a global record number: the month's startPos plus the day's offset
      // within the file.
      return (monthIndex[currentOpenMonth].startPos +
                      openHeader.dayIndex[day - 1].startPos);
   }

   /**
    * Sets the file pointer to recNo.
    * @param recNo long, the record number to go to.
    * @return 0 if successful, else return -1
    */

   public synchronized int gotoRec(long recNo)
   {
      try
      {
         // Records follow the 208-byte header block
         fileIO.seek(208L + recNo * weatherRecordSize);
      }
      catch (IOException e)
      {
         return -1;
      }

      return 0;
   }

   /**
    * Validates the data file.
    * @return 1 if dataFile is in the right format
    */

   public int haveDataFile(String dataFile)
   {
      int i;

      // The name must look like "YYYY-MM." followed by anything: four digits, a hyphen at index 4,
      // two digits, and a dot at index 7. Names shorter than 8 characters are rejected.
      if (dataFile.length() < 8)
         return 0;

      for (i = 0; i < 4; i++)
         if (!Character.isDigit(dataFile.charAt(i)))
            return 0;

      if (dataFile.charAt(i++) != '-')
         return 0;

      for (; i < 7; i++)
         if (!Character.isDigit(dataFile.charAt(i)))
            return 0;

      if (dataFile.charAt(i) != '.')
         return 0;

      return 1;
   }

   /**
    * Simply returns the isOpen.
    * @return true if database is open
    */

   public boolean isOpen()
   {
      return isOpen;
   }

   /**
    * A test method.
    */

   public static void main(String[] args)
   {
      WeatherRecord wR = new WeatherRecord();
      WeatherDatabase wdb = new WeatherDatabase("C:" + File.separator +
                                                "WLink" + File.separator +
                                                "VANTAGE" + File.separator);

      wdb.openDatabase("VAN");
      wdb.getFirstAndLastDates();
      DateTime date = new DateTime();
      date.setDate(6, 18, 2001);
      long recsInDay = wdb.getRecsInDay(date);
      long startRec = wdb.gotoRec(date.month, date.day, date.year);
      int i = 0;

      while (i < recsInDay)
      {
         wdb.getRecord(wR, startRec);
         DateTime dt = new DateTime();
         System.out.println(wR.month + " " + wR.day + "  " + wR.year);

         dt.setDate(wR.month, wR.day, wR.year);
         dt.packedTime = wR.packedTime;
         i++;
         startRec++;
      }

      DateTime startDate = new DateTime();
      long startRecNo;
      long lastRecNo;

      startDate.month = 6;
      startDate.day = 19;
      startDate.year = 2001;
      startRecNo = wdb.gotoRec(startDate.month, startDate.day, startDate.year);

      recsInDay = (int)wdb.getRecsInDay(startDate) - 1;
      lastRecNo = startRecNo + recsInDay;

      System.out.println("LAST REC NO: " + lastRecNo);
   }

   /**
    * Closes any open files, then opens all the data files found in the database
    * directory and builds the month index and date list.
    * @param fileExt the file extension defined in Constants
    * @return WeatherDatabase status code
    */

   public synchronized int openDatabase(String fileExt)
   {
      String fileSpec = new String();
      File f = new File(getPath());
      // If the path is not a readable directory, list() returns null and no files are loaded.
      String[] fileList = f.list();
      int stringCount = 0;
      Vector dataFileNames = new Vector();
      int fileCount;
      int i;

      System.out.println("openDatabase");
      if (fileExt == null)
         return -2;

      // Resetting first clears monthIndex, numberOfMonths and numberOfRecords, so the loop below
      // can rebuild them from zero.
      closeDatabase();
      dateList = new DateList();
      // weatherRecordSize is used by gotoRec(long) to compute offsets, so it must be set before
      // any month is read or written. It is fixed at 24 regardless of recordType.
      weatherRecordSize = 24;
      fileSpec = getPath() + fileExt;
      m_fileExt = fileExt;

      // Collect every file named like "YYYY-MM.ext"

      if (fileList == null)
         return -2;

      for (fileCount = 0; fileCount < fileList.length; fileCount++)
         if (haveDataFile(fileList[fileCount]) != 0 &&
             fileList[fileCount].substring(8).equals(fileExt))
            dataFileNames.addElement(fileList[fileCount]);

      if (dataFileNames.size() == 0)
         return -2;

      // Files must be in chronological order, because the global record numbers assigned below
      // assume each month follows the one before it.
      dataFileNames = sortFileNames(dataFileNames);

      i = 0;

      do
      {
         // openMonth(String) never returns 1 in the code shown, so this continue is not taken. If
         // it were taken, i would not advance and the same file would be retried.
         if (openMonth((String)dataFileNames.elementAt(i)) == 1)
            continue;

         numberOfMonths++;
         // Months are laid out end to end in global record numbering, in sorted file order. For
         // example, with files of 10 and 5 records, the second month gets startPos 10 and lastPos
         // 14.
         monthIndex[i].startPos = numberOfRecords;
         monthIndex[i].lastPos = monthIndex[i].startPos +
                          (long)openHeader.totalRecords - 1;
         String s1 = (String)dataFileNames.elementAt(i);
         // These fixed offsets rely on the "YYYY-MM" shape that haveDataFile already checked: the
         // year is in characters 0-3 and the month in characters 5-6.
         monthIndex[i].year = Integer.parseInt(s1.substring(0, 4));
         monthIndex[i].month = Integer.parseInt(s1.substring(5, 7));
         numberOfRecords += (long)openHeader.totalRecords;

         for (int k1 = 0; k1 < 31; k1++)
            if (openHeader.dayIndex[k1].recordsInDay > 0)
               dateList.addDate(monthIndex[i].month, k1 + 1, monthIndex[i].year);

         i++;
      } while (i < dataFileNames.size());

      // The last file read in the loop is the one left open, so it becomes the current month.
      currentOpenMonth = i - 1;
      isOpen = true;
      System.out.println("opened db");

      return 0;
   }

   public synchronized int openDatabase(String pathName,
                                                          String fileExt)
   {
      if (pathName == null || fileExt == null)
         return -2;

      m_pathName = pathName;
      WStation.station.dataFileExt = fileExt;
      m_fileExt = fileExt;

      return openDatabase(fileExt);
   }

   /**
    * Opens the month file that contains record number recNum, which may
    * be different from the month specified by the currently loaded header.
    * @param recNum the record number whose month is opened
    * @return 0 if successful
    */

   public synchronized int openMonth(long recNum)
   {
      String fileName;
      int i;

      i = 0;

      while (i < numberOfMonths && (recNum < monthIndex[i].startPos
                                                || recNum > monthIndex[i].lastPos))
         i++;

      if (i == numberOfMonths)
         return -1;

      if (monthIndex[i].month < 10)
         fileName = monthIndex[i].year + "-" + "0" +
                    monthIndex[i].month + "." + m_fileExt;
      else
         fileName = monthIndex[i].year + "-" + monthIndex[i].month +
                    "." + m_fileExt;

      if (openMonth(fileName) == -1)
         return -1;

      currentOpenMonth = i;

      return 0;
   }

   /**
    * Opens a month file.
    * @param monthFile the name of the month file to open
    * @return 0 if successful
    */

   public synchronized int openMonth(String monthFile)
   {
      // Closing first writes the previous month's header before the shared openHeader is reused.
      closeMonth();

      fileSpec = getPath() + File.separator + monthFile;

      File f = new File(fileSpec);

      try
      {
         if (f.exists() == true)
         {
            fileIO = new RandomAccFile(fileSpec, "rw");
            openHeader.readBlock(fileIO);
            currentFD = fileIO.getFD();
         }
         else
         {
            // A missing month file is created holding only a cleared header, so every new file
            // starts with a valid header block.
            fileIO = new RandomAccFile(fileSpec, "rw");
            openHeader.clear();
            openHeader.writeBlock(fileIO);
            currentFD = fileIO.getFD();
         }
      }
      catch (IOException e)
      {
         System.out.println(e);
         return -1;
      }

      return 0;
   }

   /**
    * Reads an individual record from a database file. Assumes that the
    * record pointer is at the beginning of the record to be read.
    * @return 1 if successful, else -1
    */

   public synchronized int read(WeatherRecord wR)
   {
      try
      {
         // The field order and widths here must match writeRecs exactly: eight shorts plus six
         // single bytes, which is 24 bytes per record. That 24 is the size that weatherRecordSize
         // and getWeatherRecordSize use for MONITOR.
         wR.packedTime = fileIO.readUnsignedShortNum();
         wR.hiOutsideTemp = fileIO.readShortNum();
         wR.lowOutsideTemp = fileIO.readShortNum();
         wR.insideTemp = fileIO.readShortNum();
         wR.outsideTemp = fileIO.readShortNum();
         wR.barometer = fileIO.readUnsignedShortNum();

         // The barometer is read unsigned, so the raw 0x8000 pattern comes back as 32768. It is
         // mapped to -32768 so it matches the signed value that writeRecs stores for the same
         // bits.
         if (wR.barometer == 32768)
            wR.barometer = -32768;

         wR.insideHum = (short)(fileIO.readByte() & 0xff);
         wR.outsideHum = (short)(fileIO.readByte() & 0xff);
         wR.dewPoint = fileIO.readShortNum();
         wR.rain = fileIO.readShortNum();
         wR.windSpeed = (short)(fileIO.readByte() & 0xff);
         wR.hiWindSpeed = (short)(fileIO.readByte() & 0xff);
         wR.windChill = fileIO.readShortNum();
         wR.windDirection = (short)(fileIO.readByte() & 0xff);
         wR.archiveInterval = (short)(fileIO.readByte() & 0xff);
      }
      catch (IOException e)
      {
         System.out.println(e);
         return -1;
      }

      return 1;
   }

   /**
    * Changes the file extension and opens database.
    * @param fileExt the file extension
    * @return 0 if successful
    */

   public int setFileExt(String fileExt)
   {
      WStation.station.dataFileExt = fileExt;
      m_fileExt = fileExt;

      return openDatabase(m_fileExt);
   }

   /**
    * Sets the last date in the database in lastDate.
    */

   public synchronized int setLastDate()
   {
      WeatherRecord wR = new WeatherRecord();

      // With no records, numberOfRecords - 1 is -1, no month matches, and the method returns -1.
      if (getRecord(wR, numberOfRecords - 1) == -1)
         return -1;

      lastDate.setDate(wR.month, wR.day, wR.year);
      lastDate.packedTime = wR.packedTime;

      return 0;
   }

   /**
    * Sets the path to read the files from.  This method assumes
    * that the file extension has not changed.
    * @return result of opening database.
    */

   public int setPath(String pathName)
   {
      return setPath(pathName, m_fileExt);
   }

      /**
       * Sets the path and file extension to read the files from.
       * @return result of opening database.
       */

      public int setPath(String pathName, String fileExt)
      {
         System.out.println("setPath");
         return openDatabase(pathName, fileExt);
      }


   /**
   * Set the record type.
   */
   public boolean setRecordType(int recordType)
   {
      switch (recordType)
      {
          case MONITOR :
          case VANTAGE : this.recordType = recordType; return true;

          default      : return false;
      }
   }

   /**
    * Sorts a vector of string objects.
    * @param dataFileNames Vector object to sort
    */

   public Vector sortFileNames(Vector dataFileNames)
   {
       DateTime dateTime[];

       if (dataFileNames.size() == 0)
          return new Vector();

       dateTime = new DateTime[dataFileNames.size()];
       Vector sortedFileList = new Vector();

       for (int i=0; i<dateTime.length; i++)
           dateTime[i] = getDate(dataFileNames, i);

      try
      {
         // If sorting throws, the names keep their unsorted order.
         FastQSortAlgorithm.sort(dateTime);
      }
      catch (Exception e)
      {
         System.out.println(e);
      }

       // Each sorted date is mapped back to the first file name with the same year and month.
       // Names that differ only in extension collapse to one entry.
       for (int i=0; i<dateTime.length; i++)
       {
           for (int j=0; j<dataFileNames.size(); j++)
           {
               if (dateTime[i].equals(getDate(dataFileNames, j)))
               {
                   sortedFileList.addElement(dataFileNames.elementAt(j));
                   break;
               }
           }
       }

       return sortedFileList;
   }

   /**
    * Writes the contents of the current weatherRecord, stored in the
    * WeatherRecord class, to the file.  Assumes that the record pointer is at
    * the beginning of the record where the data is to be written.
    * @return 0 if sucessful
    */

   public synchronized int writeRecs(WeatherRecord wR)
   {
      try
      {
         // The field order must mirror read(). Changing it, or a field's width, shifts every later
         // record because positions are computed as fixed multiples of the record size.
         fileIO.writeShortNum((short)wR.packedTime);
         fileIO.writeShortNum((short)wR.hiOutsideTemp);
         fileIO.writeShortNum((short)wR.lowOutsideTemp);
         fileIO.writeShortNum((short)wR.insideTemp);
         fileIO.writeShortNum((short)wR.outsideTemp);
         fileIO.writeShortNum((short)wR.barometer);
         fileIO.writeByte(wR.insideHum);
         fileIO.writeByte(wR.outsideHum);
         fileIO.writeShortNum((short)wR.dewPoint);
         fileIO.writeShortNum((short)wR.rain);
         fileIO.writeByte(wR.windSpeed);
         fileIO.writeByte(wR.hiWindSpeed);
         fileIO.writeShortNum((short)wR.windChill);
         fileIO.writeByte(wR.windDirection);
         fileIO.writeByte(wR.archiveInterval);
      }
      catch (IOException e)
      {
         System.out.println(e);
         return -1;
      }

      return 0;
   }

} //end class

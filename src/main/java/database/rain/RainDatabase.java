/*
 * Keeps a year-by-year table of monthly rainfall in memory, stores it in a binary file and derives
 * per-month and yearly minimum, maximum and average figures. Each RainRecord holds twelve monthly
 * amounts plus a yearly total in slot 12, kept in the unit-0 scale, and a negative amount marks a
 * month with no data. Amounts arrive from weather records through put or updateDB, or as whole
 * records through addRainRec. calcYearAmount, calcStats and calcMinMaxAvg then refresh the totals,
 * the year order and the statistics that the getters and the text export read. Getters convert to
 * millimetres when the rain unit is 1, and setters convert from them.
 */
package database.rain;

import database.WeatherRecord;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.Round;
import globals.WStation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

//===============================================================================
//
//   class for control of individual rain records and for the rain db as a whole
//
//===============================================================================

public class RainDatabase implements Constants, Globals 
{
   /**
    * Once sort has run, records are ordered by year. The recNo arguments of getMonthRain, getYear,
    * delete and the other index methods are positions in this order, so they can shift after any
    * call that sorts.
    */
   public RainRecordPtrs rainRecords = new RainRecordPtrs();

   /**
    * Name of the file that save writes under the station path. open takes its own name parameter
    * and leaves this field alone, and close sets it back to rain.db.
    */
   String fileName = "rain.db";
   
   /**
    * Set when open has created its input stream or save has written the file; close does nothing
    * while it is false.
    */
   public boolean haveFile;
   
   /**
    * Index 0 to 11 holds one month's figure over all years and index 12 the yearly total, in the
    * stored unit-0 scale; calcMinMaxAvg fills all three arrays.
    */
   double [] monthMin = new double[13];
   double [] monthMax = new double[13];
   double [] monthAvg = new double[13];
   
   /**
    * Set by createNewDB and updateDB to the last record index plus four, so 10 records give 13.
    */
   int maxRecord;
   
   // adds a rain record to the rain db, converting millimetres to inches if needed
   public synchronized boolean addRainRec(RainRecord pRainRecord)
   {
      // Unit 1 input is taken as millimetres and divided by 25.4, so 50.8 becomes 2.0. Negative
      // no-data flags are kept as they are, and slot 12 is skipped because calcYearAmount rewrites
      // it. The caller's record is changed in place.
      if (WeatherRecord.getRainUnit() == 1)
         for (int i = 0; i < 12; i++)
         {
            if (pRainRecord.month[i] < 0) 
               continue;
            pRainRecord.month[i] = pRainRecord.month[i]/25.4;
         }

      rainRecords.addElement(pRainRecord);
      // The new record is still last at this point, so its total must be computed before sort
      // moves it.
      calcYearAmount(rainRecords.size()-1);
      rainRecords.sort();
      calcMinMaxAvg();
      return true;
   }
   
   public synchronized void calcMinMaxAvg()
   {
      int j;
      int i;
      double[] monthTotal = new double[13];
      int[] nMonths = new int[13];

      // With no records every figure is zeroed rather than left at the sentinels below.
      if (rainRecords.size() == 0) 
      {
         for (j = 0; j < 13; j++) 
            monthMin[j] = monthMax[j] = monthAvg[j] = 0.0;
         return;
      }
      for (i = 0; i < 13; i++) 
      {
         // Sentinels that the first real value replaces through min and max.
         monthMin[i] = 32767;
         monthMax[i] = -32768;
         monthTotal[i] = monthAvg[i] = 0;
         nMonths[i] = 0;
      }
      for (i = 0; i < rainRecords.size(); i++) 
      {
         RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(i);
         // k counts this record's months that have data, so reaching index 12 with k below 12
         // means at least one month was missing.
         int k = 0;
         for (j = 0; j < 13; j++) 
         {
            if (pRainRecord.month[j] < 0)
               continue;
            // the yearly total only counts when all twelve months have data
            if ((j == 12) && (k < 12))
               continue;
            k++;

            monthMin[j] = Math.min(monthMin[j], pRainRecord.month[j]);
            monthMax[j] = Math.max(monthMax[j], pRainRecord.month[j]);
            monthTotal[j] += pRainRecord.month[j];
            nMonths[j]++;
         }
      }
      // A column with no data in any year gets 0 for min and max, and its average stays 0 from the
      // reset above. For example, values 2.0 and 4.0 in one column give min 2, max 4 and avg 3.
      for (i = 0; i < 13; i++) 
      {
         if (nMonths[i] == 0) 
            monthMin[i] = monthMax[i] = 0;
         else 
            monthAvg[i] = monthTotal[i] / nMonths[i];
      }
   }

   
   // used to recalculate year totals and min/max/averages after importing a file of monthly rainfalls
   // into the rain database
   public synchronized void calcStats()
   {
      // Year totals come first because calcMinMaxAvg reads slot 12; sorting afterwards doesn't
      // change the statistics.
      for (int i = 0; i < rainRecords.size(); i++)
         calcYearAmount(i);

      calcMinMaxAvg();
      rainRecords.sort();
   }


   // used to find annual rain totals for a specific year specified by recNo
   public synchronized boolean calcYearAmount(int recNo)
   {
      double total = 0;

      // An index outside the list returns false without touching any record.
      if ((recNo < 0) || (recNo >= rainRecords.size()))
         return false;

      RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(recNo);
   
      // Negative months are skipped, so 1.0, 2.5 and ten no-data months give a total of 3.5.
      for (int i = 0; i < 12; i++)
      {
         if (!(pRainRecord.month[i] < 0))
            total += pRainRecord.month[i];
      }
   
      // place amount in last index of rainfall year
      pRainRecord.month[12] = total;
      return true;
   }


   // adds an amount to one month of an existing year's record;
   // months without data are left alone and the result never drops below zero
   public synchronized boolean change(WeatherRecord wR, double amount)
   {
      // wR.month is one-based, so month 1 is slot 0.
      if (WeatherRecord.getRainUnit() == 1) 
         amount /= 25.4; // convert to inches
   
      int recNo;
      // Fails when no record exists for wR.year; change never creates one.
      if ((recNo = getRecordNo(wR.year)) == -1) return (false);
   
      RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(recNo);
      if (pRainRecord.month[wR.month-1] < 0)
         return false; // month has invalid rainfall data
      
      // Slot 12 isn't refreshed here, so callers such as updateDB follow with calcStats.
      pRainRecord.month[wR.month-1] += amount;
      
      // A negative amount acts as a subtraction. 1.0 plus -1.5 ends at 0 rather than -0.5, which
      // would read as no data.
      if (pRainRecord.month[wR.month-1] < 0) 
         pRainRecord.month[wR.month-1] = 0;
         
      return true;
   }


   public synchronized boolean close()
   {
      if (!haveFile)
         return false;
      
      System.out.println("closing rain database");

      // Records are written before the list is cleared, so unsaved changes reach the file.
      save();
      rainRecords = new RainRecordPtrs();
      fileName = "rain.db";
      return true;
   }


   // removes the record of one year from the rain database
   public synchronized boolean delete(int recNo)
   {
      if ((recNo < 0) || (recNo >= rainRecords.size())) 
         return false;

      // Later records move down one index and the statistics are recomputed; the file only changes
      // at the next save.
      rainRecords.removeElementAt(recNo);
      calcMinMaxAvg();
      return true;
   }


   // marks all months of one year as having no data
   public synchronized void deleteYear(int year)
   {
      // Each deleteMonth call recalculates and saves, so the file is written twelve times.
      for (int i = 0; i < 12; i++) 
         deleteMonth(i, year);
   }


   // marks one month of a year as having no data
   public synchronized void deleteMonth(int month, int year)
   {
      int recNo = 0;

      if (rainRecords.size() == 0) 
         return; // No rainfall records

      // month is zero-based here, 0 for January, unlike the one-based month of WeatherRecord.
      if ((recNo = getRecordNo(year)) == -1) 
         return; // No record for that year

      RainRecord pRainRecord = new RainRecord();
      pRainRecord = (RainRecord) rainRecords.elementAt(recNo); 
      
      if ((month < 0) || (month >= 12)) 
         return; // Invalid date specified

      // -1 is the no-data flag. calcStats then drops the month from the total and statistics, and
      // save writes the change straight to disk.
      pRainRecord.month[month] = -1.0;
      calcStats();
      save();
   }


   // exports all the monthly rainfall totals to a text file
   public synchronized boolean exportFile(String fullPathName)
   {
      File exportFile = new File(fullPathName);

      // With no rain.db beside the weather database, the table is rebuilt from weather records.
      // Otherwise it is reloaded from that file, which replaces the records now in memory.
      File f = new File(wdb.getPath() + File.separator + "rain.db");
      if (!f.exists())  
      {
         if (rainDB.createNewDB() == false) 
            return false;
      }
      else
      {
         rainDB.open(wdb.getPath(), "rain.db");
      }

      int i = 0;
      RainRecord pRainRecord = new RainRecord();
   
      try 
      {
         PrintWriter pWriter = new PrintWriter(new FileOutputStream(exportFile));
         // Output is tab-separated: a header, a dash line, then one row per year with ----- for
         // months without data and the total last, then MIN, MAX and AVG rows. Values are in the
         // current unit.
         pWriter.println("YEAR\tJAN\tFEB\tMAR\tAPR\tMAY\tJUN\tJUL\tAUG\tSEP\tOCT\tNOV\tDEC\tTOTAL");
         pWriter.println(Func.dash(110));
         pWriter.println("");
      
         for (i = 0; i < rainDB.rainRecords.size(); i++)
         {
            pRainRecord = (RainRecord) rainRecords.get(i);
            pWriter.print(pRainRecord.year + "\t");
         
            for (int j = 0; j < 12; j++)
            {
               if (pRainRecord.month[j] < 0) 
                  pWriter.print("-----\t");
               else 
                  pWriter.print(getMonthRain(i, j) + "\t");
            }
            // Column 12 is the yearly total as kept in the record.
            pWriter.println(getMonthRain(i, 12));
         }
         
         pWriter.println("");
         pWriter.println("");
         // Row numbers one, two and three past the record count select the MIN, MAX and AVG rows
         // in setBrowseStr.
         setBrowseStr(pWriter, rainRecords.size()+1, 0);
         setBrowseStr(pWriter, rainRecords.size()+2, 0);
         setBrowseStr(pWriter, rainRecords.size()+3, 0);

         pWriter.close();

			return true;
      } 
      catch (IOException e) 
      {
         // A write failure is printed and reported as false; the loaded records stay in memory.
         System.out.println(e);
         return false;
      }
   }


   /**
    * fieldNo 0 to 11 picks a month and 12 the yearly total. Unit 0 returns the stored value to two
    * decimals; otherwise the value is multiplied by 25.4 and rounded to one decimal, so 1.0 gives
    * 25.4.
    */
   public double getAvg(int fieldNo)
   {
      if (WeatherRecord.getRainUnit() == 0)
         return Round.hundredth(monthAvg[fieldNo]);
      else
         return Round.tenth(monthAvg[fieldNo] * 25.4);
   }

   
   /**
    * Same field numbering and unit handling as getAvg, reading the largest value.
    */
   public double getMax(int fieldNo)
   {
      if (WeatherRecord.getRainUnit() == 0)
         return Round.hundredth(monthMax[fieldNo]);
      else
         return Round.tenth(monthMax[fieldNo] * 25.4);
   }

   
   /**
    * Same field numbering and unit handling as getAvg, reading the smallest value.
    */
   public double getMin(int fieldNo)
   {
      if (WeatherRecord.getRainUnit() == 0)
         return Round.hundredth(monthMin[fieldNo]);
      else
         return Round.tenth(monthMin[fieldNo] * 25.4);
   }


   // gets rainfall value for one month in a particular year
   public synchronized double getMonthRain(int recNo, int month)
   {
      // -1 is returned both for an index outside the list and for a month without data.
      if ((recNo < 0) || (recNo >= rainRecords.size())) 
         return -1;

      RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(recNo);

      if (pRainRecord.month[month] < 0) 
         return -1;

      if (WeatherRecord.getRainUnit() == 0)
         return Round.hundredth(pRainRecord.month[month]);
      else
         return Round.tenth(pRainRecord.month[month] * 25.4);
   }


   // used when searching for a rainfall month entry based on a year
   public synchronized int getRecordNo(int year)
   {
      // Linear scan in list order; the first record with a matching year wins, and -1 means none.
      for (int i = 0; i < rainRecords.size(); i++)
      {
         RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(i);
         if (pRainRecord.year == year) return i;
      }
      return -1;
   }


   // gets the year for one record of rainfall data
   public synchronized int getYear(int recNo)
   {
      // -1 for an index outside the list.
      if ((recNo < 0) || (recNo >= rainRecords.size()))
         return -1;

      RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(recNo);
      return pRainRecord.year;
   }


   public static void main(String[] args)
   {
      // Saves the empty table as rain.txt in the station path, so the file ends up empty.
      RainDatabase raindb = new RainDatabase();

      raindb.setFileName("rain.txt");
      raindb.save();
      } // main()


   // returns the number of records currently loaded from the database
   public int numberOfRecords()
   {
      return rainRecords.size();
   }


   public synchronized boolean open(String pathName)
   {
      // Opens the default rain.db in pathName.
      return open(pathName, "rain.db");
   }


   public synchronized boolean open(String pathName, String fileName)
   {
      RainRecord pRainRecord = new RainRecord();

      // Records in memory are dropped before reading, so a failed open leaves only what was read
      // before the error.
      reset();

      DataInputStream dataIn = null;

      try 
      {
         dataIn = new DataInputStream(new FileInputStream(new File(pathName + File.separator + fileName)));
         // Set as soon as the file opens, before any record is read.
         haveFile = true;

         // Each record is an int year followed by thirteen doubles, 108 bytes, in the layout that
         // save writes. Reading stops when no bytes remain.
         while (dataIn.available() > 0)
         {
            pRainRecord = new RainRecord();
            pRainRecord.year = dataIn.readInt();
            
            pRainRecord.month[0] = dataIn.readDouble();
            pRainRecord.month[1] = dataIn.readDouble();
            pRainRecord.month[2] = dataIn.readDouble();
            pRainRecord.month[3] = dataIn.readDouble();
            pRainRecord.month[4] = dataIn.readDouble();
            pRainRecord.month[5] = dataIn.readDouble();
            pRainRecord.month[6] = dataIn.readDouble();
            pRainRecord.month[7] = dataIn.readDouble();
            pRainRecord.month[8] = dataIn.readDouble();
            pRainRecord.month[9] = dataIn.readDouble();
            pRainRecord.month[10] = dataIn.readDouble();
            pRainRecord.month[11] = dataIn.readDouble();
            pRainRecord.month[12] = dataIn.readDouble();
            
            rainRecords.addElement(pRainRecord);
         }
         
         dataIn.close();
         // Sorting makes the list year-ordered whatever order the file holds, and the statistics
         // are then refreshed from it.
         rainRecords.sort();
         calcMinMaxAvg();
      }
      catch (IOException e) 
      {
         System.out.println(e);
         return false;
      }
      
      System.out.println("opening rain database at " + pathName + File.separator + fileName);

      return true;
   }


   // used to add a particular month's rainfall data to the database
   public synchronized boolean put(WeatherRecord wR)
   {
      RainRecord pRainRecord = new RainRecord();
      // The unit is held at 0 while wR.getRain is read, so the amount comes in the stored scale;
      // the caller's setting is restored before returning.
      int oldRainUnit = WeatherRecord.getRainUnit();
      WeatherRecord.setRainUnit(0);

      int recNo;
      // A year not yet present gets a new record with every month flagged as no data. It is
      // appended unsorted, and createNewDB sorts and totals afterwards through calcStats.
      if ((recNo = getRecordNo(wR.year)) == -1)
      {
         for (int i = 0; i < 12; i++)
            pRainRecord.month[i] = -1;
         pRainRecord.month[12] = 0;
         pRainRecord.year = wR.year;
         rainRecords.addElement(pRainRecord);
      }
      else
         pRainRecord = (RainRecord) rainRecords.elementAt(recNo);

      // a month without data takes the new amount, otherwise the amount is added
      if (pRainRecord.month[wR.month-1] < 0)
         pRainRecord.month[wR.month-1] = wR.getRain();
      else
         pRainRecord.month[wR.month-1] += wR.getRain();

      WeatherRecord.setRainUnit(oldRainUnit);
      return(true);
   }


   // puts rainfall total for one month of one year into the database
   public synchronized void putMonthRain(int recNo, int month, double rain)
   {
      // recNo and month are used unchecked, month being zero-based. Values from 0 up are in the
      // current unit and are divided by 25.4 for millimetres. Totals and statistics aren't
      // refreshed here; calcStats does that once an import is finished.
      RainRecord pRainRecord = (RainRecord) rainRecords.elementAt(recNo);

      if (rain < 0)
         // flagged as no/invalid data
         pRainRecord.month[month] = rain;
      else if (WeatherRecord.getRainUnit() == 0)
         pRainRecord.month[month] = rain;
      else
         pRainRecord.month[month] = rain/25.4;
   }


   // deletes records from in-memory storage, doesn't need to delete information
   // from the database store because it's only when a save operation is done
   // that it writes data to disk
   public synchronized void reset()
   {
      // Only the record list is replaced; the statistics arrays keep their values until
      // calcMinMaxAvg runs.
      rainRecords = null;
      rainRecords = new RainRecordPtrs();
   }


   public synchronized boolean save()
   {
      System.out.println("saving rain database");

      int i = 0;
      RainRecord pRainRecord = new RainRecord();
   
      DataOutputStream outStream = null;

      try
      {
         // The target is the station's path plus fileName, not the path passed to open.
         outStream = new DataOutputStream(new FileOutputStream(new File(WStation.station.pathName + File.separator + fileName)));

         for (i = 0; i < rainRecords.size(); i++)
         {
            pRainRecord = (RainRecord) rainRecords.elementAt(i);     
            outStream.writeInt(pRainRecord.year);
            outStream.writeDouble(pRainRecord.month[0]);
            outStream.writeDouble(pRainRecord.month[1]);
            outStream.writeDouble(pRainRecord.month[2]);
            outStream.writeDouble(pRainRecord.month[3]);
            outStream.writeDouble(pRainRecord.month[4]);
            outStream.writeDouble(pRainRecord.month[5]);
            outStream.writeDouble(pRainRecord.month[6]);
            outStream.writeDouble(pRainRecord.month[7]);
            outStream.writeDouble(pRainRecord.month[8]);
            outStream.writeDouble(pRainRecord.month[9]);
            outStream.writeDouble(pRainRecord.month[10]);
            outStream.writeDouble(pRainRecord.month[11]);
            
            // The total is recomputed from the months with data before writing, which also updates
            // the record in memory. The written copy is rounded to two decimals, so months 1.234
            // and 2.0 give 3.234 in memory and 3.23 on disk.
            pRainRecord.month[12] = 0;
            for (int j = 0; j < 12; j++)
            {
               if (!(pRainRecord.month[j] < 0))
                  pRainRecord.month[12] += pRainRecord.month[j];
            }
            
            outStream.writeDouble(Round.hundredth(pRainRecord.month[12]));
         }
         
         outStream.close();
         // A successful save also counts as having a file, which lets close run.
         haveFile = true;
         return(true);
      }
      catch (IOException e)
      {
         System.out.println(e);
         return(false);
      }
   }


   /**
    * Values of recNo past the record count select summary rows, and columns run from startCol
    * through 12, the yearly total.
    */
   public void setBrowseStr(PrintWriter pWriter, int recNo, int startCol)
   {
      //  recNo is one-based
      String str0 = new String();
      String str1 = new String();
      String str2 = new String();

      // Summary rows take getMin, getMax and getAvg results, already in the current unit, through
      // a second two-decimal rounding.
      if (recNo == rainDB.rainRecords.size()+1) 
      {
         pWriter.print("MIN:\t");
         for (int i = startCol; i < 13; i++)
         {
            pWriter.print(Round.hundredth(rainDB.getMin(i)) + "\t");
         }
         pWriter.println("");
         return;
      }
      
      if (recNo == rainDB.rainRecords.size()+2) 
      {
         pWriter.print("MAX:\t");
         for (int i = startCol; i < 13; i++)
         {
            pWriter.print(Round.hundredth(rainDB.getMax(i)) + "\t");
         }
         pWriter.println("");
         return;
      }
      
      if (recNo == rainDB.rainRecords.size()+3) 
      {
         pWriter.print("AVG:\t");
         for (int i = startCol; i < 13; i++)
         {
            pWriter.print(Round.hundredth(rainDB.getAvg(i)) + "\t");
         }
         pWriter.println("");
         return;
      }

      // With no records, only the summary rows above can print.
      if (rainDB.rainRecords.size() == 0) 
         return;

      // Record rows read rainDB's list, with recNo-1 as the zero-based index.
      RainRecord pRainRecord = (RainRecord) rainDB.rainRecords.get(recNo - 1);
      pWriter.print(String.valueOf(pRainRecord.year));
      for (int i = startCol; i < 13; i++)
      {
         if (pRainRecord.month[i] < 0)
            pWriter.print("-----\t");
         else 
            pWriter.print(rainDB.getMonthRain(recNo - 1, i) + "\t");
      }
      pWriter.println("");
   }


   public void setFileName(String fileName)
   {
      this.fileName = fileName;
   }


   // builds the rain database from the weather database
   public synchronized boolean createNewDB()
   {
      WeatherRecord wR = new WeatherRecord();
   
      reset();

      // Record indices are long. A read failure ends the build with false, and records with
      // packedTime 0 are skipped.
      for (long i = 0; i < wdb.numberOfRecords; i++)
      {
         if (wdb.getRecord(wR,i) == -1) 
            return false;
            
         if (wR.packedTime == 0) 
            continue;
         if (put(wR) == false) 
            return false;
      }
   
      // put only appends and accumulates, so totals, order and statistics are all set here before
      // the result is saved.
      calcStats();
      if (save() == false) 
         return false;
   
      maxRecord = numberOfRecords() - 1 + 4;
      return true;
   }


   // used to update the database with the rainfall of one weather record
   public synchronized boolean updateDB(WeatherRecord wR)
   {
      RainRecord pRainRecord = new RainRecord();
      // As in put, the unit is held at 0, so getRain and change both work in the stored scale with
      // no millimetre conversion.
      int oldRainUnit = WeatherRecord.getRainUnit();
      WeatherRecord.setRainUnit(0);

      int recNo = 0;
      // A missing year is created with all months flagged as no data, and a month without data
      // starts from zero so that the change call that follows adds its rain.
      if ((recNo = getRecordNo(wR.year)) == -1)
      {
         for (int i = 0; i < 12; i++) 
            pRainRecord.month[i] = -1;
         pRainRecord.month[12] = 0;
         pRainRecord.year = wR.year;
         rainRecords.addElement(pRainRecord);
      }
      else
         pRainRecord = (RainRecord) rainRecords.elementAt(recNo);

      if (pRainRecord.month[wR.month-1] < 0)
         pRainRecord.month[wR.month-1] = 0;
      
      // change finds the record again by year, adds the rain and clamps at zero. calcStats then
      // refreshes totals, order and statistics.
      change(wR, wR.getRain());
      calcStats();
      
      WeatherRecord.setRainUnit(oldRainUnit);
      
      // Every update is written to disk, and a save failure returns false after memory has already
      // changed.
      if (save() == false) 
         return(false);
      
      maxRecord = numberOfRecords() - 1 + 4;
      return(true);
   }
   

} // class RainDatabase

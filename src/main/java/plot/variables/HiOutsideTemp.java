/*
 * Plots the outside high temperature. For spans 6, 7 and 8 it handles the data itself: scaleAxis
 * calls findMaxEachDay over 7 days, 31 days or one year from the start date, and getData then
 * reads one value per day from totalData, placed at that day's noon. Every other listed span is
 * passed to SumVariable. getDoubleValue(int) writes into the shared wR record, which the database
 * constructor makes non-null.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class HiOutsideTemp extends SumVariable {


public HiOutsideTemp() { }

public HiOutsideTemp(DateTime startDateTime) {

   super(startDateTime);
}

public HiOutsideTemp(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }

   units = WeatherRecord.tempUnitStr;


   name = "Hi Temp Out";


   averagedVariable = 0;


   ndecimals = 1;


   scaleNo = '\0';  /* set scale type */


   axis.scaleStart = 5;

}

/**
 * Returns 0 when val and minDiff were filled and -1 when the day has no value or the span is not
 * handled; only element 0 of each output array is written.
 */
public int getData(double[] val, long recNo, long[] minDiff) {

   switch(plotSpan) {

      case 0:
      case 1:
      case 2:
         return super.getData(val, recNo, minDiff);

      case 3:
      case 4:
      case 10:
         return super.getData(val, recNo, minDiff);

      case 5:
         return super.getData(val, recNo, minDiff);


      case 6:

         // A value of -32767.0 in totalData marks a day with no value, so the point is skipped.
         if(totalData[(int)recNo] == -32767.0) {

            return -1;
         }

         val[0] = totalData[(int)recNo];

         // Minutes from the start to noon of day recNo: day 2 gives 2*1440 + 720 = 3600.
         minDiff[0] = 24 * 60 * recNo + 12 * 60;

         break;
         

      case 7:


         if(totalData[(int)recNo] == -32767.0) {

            return -1;
         }

         val[0] = totalData[(int)recNo];

         minDiff[0] = 24 * 60 * recNo + 12 * 60;

         break;
      

      case 8:

         if(totalData[(int)recNo] == -32767.0) {

            return -1;
         }

         val[0] = totalData[(int)recNo];

         minDiff[0] =  24 * 60 * recNo + 12 * 60;

         break;
         

      case 12:
         return super.getData(val, recNo, minDiff);


      // Spans 9 and 11, and any other unlisted value, also end up here.
      default:  return -1;   /* bad plot span */

    }                         

    return 0;

}  /* end of getData method */

/**
 * Puts the raw value into the shared record so the record's getter does the unit conversion; wR is
 * overwritten on each call.
 */
public double getDoubleValue(int value) {

   wR.hiOutsideTemp = (short)value;

   return wR.getHiOutsideTemp();
}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getHiOutsideTemp();
}

public short getRawValue(WeatherRecord wr) { return (short)wr.hiOutsideTemp; }



//-------------------------------------------------------------------


public int scaleAxis() {

   short maxDays;

   /* axis line width - 1 for single plot,
                        2 for merged plot
   */

   lineWidth = 2;


   // Spans without a case, such as 9 and 11, leave the axis untouched and still return 0.
   switch(plotSpan) {

      case 0:
         super.scaleAxis();
         break;

      case 1:
         super.scaleAxis();
         break;

      case 2:
         super.scaleAxis();
         break;

      case 3:
         super.scaleAxis();
         break;

      case 4:
      case 10:
         super.scaleAxis();
         break;

      case 5:
         super.scaleAxis();
         break;
        
     case 6:   /* merged plot */

         // Daily points are indexed from record 0, and the start date has its packed time cleared
         // before the days are scanned.
         firstRecNo = 0;
         startDate.packedTime = 0;

         maxDays = 7;
         // lastRecNo is one less than the value findMaxEachDay returns for the 7 days, and is the
         // index of the last daily point getData reads.
         lastRecNo = findMaxEachDay(startDate, maxDays) - 1;

         axis.labelDecimals = ndecimals;

         /* scaleAxis the axis */

         if(!axisLocked) {
            // An unlocked axis fits the current range; a locked axis is only widened, so locked
            // 10..30 with data 5..25 becomes 5..30.
            axis.scale(minValue, maxValue);
         } 
         else if(minValue < axis.minValue || maxValue > axis.maxValue) {

            axis.scale(Math.min(minValue, axis.minValue),
                       Math.max(maxValue, axis.maxValue));
         }


      break;
 

      case 7:   /* merged plot */

         firstRecNo = 0;
         startDate.packedTime = 0;

         // Same steps as span 6, but over 31 days.
         maxDays = 31;
         lastRecNo = findMaxEachDay(startDate, maxDays) - 1;


         axis.labelDecimals = ndecimals;

         /* scaleAxis the axis */

         if(!axisLocked) {
            axis.scale(minValue, maxValue);
         } 
         else if(minValue < axis.minValue || maxValue > axis.maxValue) {

            axis.scale(Math.min(minValue, axis.minValue),
                       Math.max(maxValue, axis.maxValue));
         }


      break;
 

      case 8:

         firstRecNo = 0;
         startDate.packedTime = 0;
         // The year span starts on day 1, and maxDays is the day count dayDiff gives between that
         // start and the same date one year on.
         startDate.day = 1;

         DateTime checkDate = (DateTime)startDate.copy();

         checkDate.incYear();

         maxDays = (short)checkDate.dayDiff(startDate);

         lastRecNo = findMaxEachDay(startDate, maxDays) - 1;

         axis.labelDecimals = ndecimals;

         /* scaleAxis the axis */

         if(!axisLocked) {
            axis.scale(minValue, maxValue);
         } 
         else if(minValue < axis.minValue || maxValue > axis.maxValue) {

            axis.scale(Math.min(minValue, axis.minValue),
                       Math.max(maxValue, axis.maxValue));
         }


      // Only the year span draws with width 1; the merged spans 6 and 7 keep width 2.
      lineWidth = 1;  /* change line width for single plot */

      break;


      case 12:
         super.scaleAxis();
         break;


   }  /* end of switch */


   // The result is 0 whichever case ran, and any value from super.scaleAxis is dropped.
   return 0;

}  /* end of scaleAxis method */

}

/* end of HiOutsideTemp.java */

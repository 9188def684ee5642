package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class HiWindSpeed extends SumVariable {


public HiWindSpeed() { }

public HiWindSpeed(DateTime startDateTime) {

   super(startDateTime);
}

public HiWindSpeed(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }


   name = "Hi Wind Spd";


   units = WeatherRecord.windSpeedUnitStr;   /* default units */


   averagedVariable = 0;


   ndecimals = 0;


   scaleNo = '\u0006';  /* set scale type */


   axis.scaleStart = 8;

   sensorOutValue = 127;

}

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

         if(totalData[(int)recNo] == -32767.0) {

            return -1;
         }

         val[0] = totalData[(int)recNo];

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


      default:  return -1;   /* bad plot span */

   }                         

   return 0;

}  /* end of getData method */

public double getDoubleValue(int value) {

   wR.hiWindSpeed = (short)value;

   return wR.getHiWindSpeed();
}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getHiWindSpeed();
}

public short getRawValue(WeatherRecord wR) { return wR.hiWindSpeed; }

public String getUnitStr(String unitStr) {

   unitStr = WeatherRecord.windSpeedUnitStr;

   return unitStr;

}  /* end of getUnitStr method */


//-------------------------------------------------------------------

public int scaleAxis() {

   short maxDays;

   /* axis line width - 1 for single plot,
                        2 for merged plot
   */

   lineWidth = 2;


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

         firstRecNo = 0;
         startDate.packedTime = 0;

         maxDays = 7;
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
 

      case 7:   /* merged plot */

         firstRecNo = 0;
         startDate.packedTime = 0;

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


      lineWidth = 1;  /* change line width for single plot */

      break;


      case 12:
         super.scaleAxis();
         break;


   }  /* end of switch */


   return 0;

}  /* end of scaleAxis method */

}

/* end of HiWindSpeed.java */

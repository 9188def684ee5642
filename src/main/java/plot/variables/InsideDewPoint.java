/*
 * Plots inside dew point, which the record does not store as a field: getRawValue computes it with
 * calcDew from inside humidity and inside temperature, and getDoubleValue(int) turns raw tenths
 * back into a temperature with WeatherRecord.getTemp.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class InsideDewPoint extends PlotVariable {


public InsideDewPoint() { }

public InsideDewPoint(DateTime startDateTime) {

   super(startDateTime);
}

public InsideDewPoint(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }

   units = WeatherRecord.tempUnitStr;


   name = "Inside Dew Point";


   averagedVariable = 0;


   ndecimals = 1;


   scaleNo = '\0';  /* set scale type */


   axis.scaleStart = 5;

}

public double getDoubleValue(int value) {

   return WeatherRecord.getTemp(value);

}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getInsideDewPoint();

}

public short getRawValue(WeatherRecord wR) {

   double dVal;

   // insideTemp is held in tenths, so 215 is passed as 21.5.
   dVal = WeatherRecord.calcDew(wR.insideHum, wR.insideTemp / 10.0);

   if(dVal == -32768.0) {
      return -32768;  /* no data */
   } else {

      // 10.26 becomes (short)(103.1) = 103, kept in tenths like the stored temperatures.
      return (short)(dVal * 10.0 + 0.5);
   }        

}

}

/* end of InsideDewPoint class */

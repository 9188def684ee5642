/*
 * Plots inside heat index, which the record does not store as a field: getRawValue computes it
 * with calcHeat from inside humidity and inside temperature, and getDoubleValue(int) turns raw
 * tenths back into a temperature with WeatherRecord.getTemp.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class InsideHeatIndex extends PlotVariable {


public InsideHeatIndex() { }

public InsideHeatIndex(DateTime startDateTime) {

   super(startDateTime);
}

public InsideHeatIndex(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }


   name = "Inside Heat Index";


   units = WeatherRecord.tempUnitStr;


   averagedVariable = 0;


   ndecimals = 1;


   scaleNo = '\0';  /* set scale type */


   axis.scaleStart = 5;

}

public double getDoubleValue(int value) {

   return WeatherRecord.getTemp(value);

}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getInsideHeatIndex();

}

public short getRawValue(WeatherRecord wR) {

   // insideTemp is held in tenths, so 245 is passed as 24.5.
   double dVal = WeatherRecord.calcHeat(wR.insideHum, wR.insideTemp / 10.0);

   if(dVal == -32768.0) {
      return -32768;  /* no data */
   } else {

      // 76.44 becomes (short)(764.9) = 764; -32768 from calcHeat is passed through as the no-data
      // marker.
      return (short)(dVal * 10.0 + 0.5);
   }        

}

}

/*
 * Supplies outside air density as a plot variable: the database constructor sets its label, units,
 * four decimals and scale type, and getRawValue packs a record's density into a short in
 * ten-thousandths that getDoubleValue(int) divides back out. A raw value of -32768 stands for no
 * data.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class AirDensity extends PlotVariable {

public AirDensity() { }

public AirDensity(DateTime startDateTime) {
   super(startDateTime);
}

public AirDensity(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {
      wR = new WeatherRecord();
   }


   name = "Outside Air Density";


   units = WeatherRecord.airUnitStr;   /* default units */


   ndecimals = 4;   /* set decimals */


   scaleNo = '1';  /* set scale type */

   axis.scaleStart = 0;

}

public double getDoubleValue(int value) {

   return value / 10000.0;

}

public double getDoubleValue(WeatherRecord wR) {

   double dVal = wR.getOutsideAirDensity() * 10000.0 + 0.5;

   return dVal /= 10000.0;

}

/**
 * Returns -32768 when humidity is 128 or temperature is 32767, or when the record reports -32768;
 * otherwise 1.2041 becomes (int)(12041.5) = 12041.
 */
public short getRawValue(WeatherRecord wR) {

   /* no density without both humidity and temperature */
   if(wR.outsideHum == 128 ||
      wR.outsideTemp == 32767) {

      return -32768;

   } else {

      double dVal = wR.getOutsideAirDensity();

      if(dVal == -32768.0) {
         return -32768;
      } else {

         int iVal = (int)(dVal * 10000.0 + 0.5);

         return (short)iVal;

      }      

   }

}

public String getUnitStr() { return WeatherRecord.getAirDenseUnitStr(); }

}

/* end of AirDensity class */

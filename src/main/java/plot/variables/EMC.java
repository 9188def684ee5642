/*
 * Plots EMC, a unitless value held raw in tenths: getRawValue scales the record's EMC by ten and
 * rounds, and getDoubleValue(int) divides by ten. Unlike its siblings, the no-argument constructor
 * also sets the display settings.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class EMC extends PlotVariable {

public EMC() {


   name = "EMC";


   units = "";  /* no units */


   ndecimals = 1;


   scaleNo = '\u0011';  /* set scale type */


   axis.scaleStart = 7;

}

public EMC(DateTime startDateTime) {

   super(startDateTime);

}

public EMC(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }


   name = "EMC";


   units = "";  /* no units */


   ndecimals = 1;


   scaleNo = '\u0011';  /* set scale type */


   axis.scaleStart = 7;

}

public double getDoubleValue(int value) {

   return value / 10.0;

}

public double getDoubleValue(WeatherRecord wR) {

   double dVal = wR.getEMC() * 10.0 + 0.5;

   return dVal /= 10.0;

}

public short getRawValue(WeatherRecord wR) {

   double dVal = wR.getEMC();

   // A -32768 from getEMC means no record and is reported as sensorOutValue; otherwise 12.34
   // becomes (short)(123.9) = 123.
   if(dVal == -32768.0) {
      return sensorOutValue;   /* no record */
   } else {
     
      return (short) (wR.getEMC() * 10.0 + 0.5);
   }

}

}

/* end of EMC class */

/*
 * Plots outside dew point, taking the raw value straight from the record's dewPoint field and
 * converting it through the record's getter. getDoubleValue(int) writes into the shared wR record
 * first, so it relies on wR being non-null, which the database constructor ensures.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class DewPoint extends PlotVariable {


public DewPoint() { }

public DewPoint(DateTime startDateTime) {

   super(startDateTime);
}

public DewPoint(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }

   units = WeatherRecord.tempUnitStr;

   name = "Dew Point";

   averagedVariable = 0;

   ndecimals = 1;

   scaleNo = '\0';


   axis.scaleStart = 5;

}

public double getDoubleValue(int value) {

   wR.dewPoint = (short)value;

   return wR.getDewPoint();
}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getDewPoint();

}

public short getRawValue(WeatherRecord wr) { return (short)wr.dewPoint; }

}

/* end of DewPoint class */

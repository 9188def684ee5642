/*
 * Plots inside humidity in whole numbers: the raw value is the record's insideHum, used unchanged
 * in both directions. The database constructor sets the display settings and a sensorOutValue of
 * 128, but does not create a record when wR is null.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class InsideHum extends PlotVariable {


public InsideHum() { }

public InsideHum(DateTime startDateTime) {

   super(startDateTime);
}

public InsideHum(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   name = "Inside Hum";


   averagedVariable = 0;


   ndecimals = 0;


   scaleNo = '\u0010';  /* set scale type */


   axis.scaleStart = 8;

   sensorOutValue = 128;

}

public double getDoubleValue(int value) {

   return value;

}

public double getDoubleValue(WeatherRecord wR) {

   return wR.insideHum;

}

public short getRawValue(WeatherRecord wR) {

   return wR.insideHum;

}

/**
 * The argument is ignored, and the result is "%".
 */
public String getUnitStr(String unitStr) { unitStr = "%"; return unitStr; }

}

/* end of InsideHum class */

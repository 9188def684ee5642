/*
 * Plots inside temperature, taking the raw value from the record's insideTemp field.
 * getDoubleValue(int) stores the raw value in the shared wR record and returns its getter's
 * result, so the conversion happens in the record; the database constructor makes sure wR exists.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class InsideTemp extends PlotVariable {


public InsideTemp() { }

public InsideTemp(DateTime startDateTime) {

   super(startDateTime);
}

public InsideTemp(DateTime startDateTime, WeatherDatabase wdb) {

   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }


   name = "Inside Temp";


   units = WeatherRecord.tempUnitStr;  /* default units */


   averagedVariable = 0;


   ndecimals = 1;


   scaleNo = '\0';  /* set scale type */


   axis.scaleStart = 5;

}

public double getDoubleValue(int value) {

   wR.insideTemp = (short)value;

   return wR.getInsideTemp();
}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getInsideTemp();

}

/**
 * The raw value is returned unconverted, in the record's stored form.
 */
public short getRawValue(WeatherRecord wr) { return (short)wr.insideTemp; }

}

/* end of InsideTemp class */

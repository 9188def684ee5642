package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class Barometer extends PlotVariable {


public Barometer() { }

public Barometer(DateTime startDateTime) {

   super(startDateTime);

}

public Barometer(DateTime startDateTime, WeatherDatabase wdb) {


   super(startDateTime, wdb);


   if(wR == null) {

      wR = new WeatherRecord();
   }


   name = "Barometer";


   units = WeatherRecord.barUnitStr;  /* default units */


   averagedVariable = 0;


   scaleNo = '\u0005';


}

public double getDoubleValue(int value) {

   wR.barometer = (short)value;

   return wR.getBarometer();
}

public double getDoubleValue(WeatherRecord wR) {

   return wR.getBarometer();

}

public short getRawValue(WeatherRecord wr) { return (short)wr.barometer; }

public String getUnitStr() { return WeatherRecord.barUnitStr; }

public int scaleAxis() {

   if(WeatherRecord.getBarUnit() == 2 ||
      WeatherRecord.getBarUnit() == 1 ||
      WeatherRecord.getBarUnit() == 3) {

      ndecimals = 1;

      axis.scaleStart = 5;

   } else {

      ndecimals = 2;

      axis.scaleStart = 2;
   }


   return super.scaleAxis();

}

}

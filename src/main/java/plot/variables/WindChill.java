/*
 * Plot variable for wind chill. Raw readings are the record's stored windChill field, and scaled
 * values come from WeatherRecord.getWindChill; the int overload reaches it by first writing the
 * value into the shared wR.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class WindChill extends PlotVariable
{
/////////////////////////////////////////////////
// CONSTRUCTORS
/////////////////////////////////////////////////
    public WindChill()
    {
        super();
    }

    public WindChill(DateTime startDateTime)
    {
        super(startDateTime);
    }
    public WindChill(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);

        // getDoubleValue(int) writes into wR, so this constructor makes sure one exists.
        if (wR == null)
            wR = new WeatherRecord();
        name = "Wind Chill";
        units = WeatherRecord.tempUnitStr;
        averagedVariable = 0;
        ndecimals = 1;
        scaleNo = 0;
        axis.scaleStart = 5;
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it scaled from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public double getDoubleValue(int value)
    {
        // This overwrites wR.windChill as a side effect, so any later reader of wR sees this
        // value; wR must not be null here.
        wR.windChill = (short)value;
        return (wR.getWindChill());
    }

    public double getDoubleValue(WeatherRecord wR)
    {
        return (wR.getWindChill());
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it as is from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public short getRawValue(WeatherRecord wR)
    {
        return ((short)wR.windChill);
    }
}

/*
 * Plot variable for wind speed. Raw values are the record's windSpeed, and scaled values come from
 * WeatherRecord.getWindSpeed; the int overload reaches it by writing into the shared wR.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class WindSpeed extends PlotVariable
{
/////////////////////////////////////////////////
// CONSTRUCTORS
/////////////////////////////////////////////////
    public WindSpeed()
    {
        super();
    }

    public WindSpeed(DateTime startDateTime)
    {
    	super(startDateTime);
    }
    public WindSpeed(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);
        if (wR == null)
            wR = new WeatherRecord();
        name = "Wind Speed";
        units = WeatherRecord.windSpeedUnitStr;
        averagedVariable = 0;
        ndecimals = 0;
        scaleNo = 6;
        axis.scaleStart = 8;
        // 127 in the raw field marks a missing reading, which the sensorOutValue checks leave out.
        sensorOutValue = 127;
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it scaled from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public double getDoubleValue(int value)
    {
    	// The value is cut to its low byte and sign-extended, so 127 stays 127 but 200 becomes
    	// -56; this also overwrites wR.windSpeed.
    	wR.windSpeed = (short)(byte)value;
        return (wR.getWindSpeed());
    }

    public double getDoubleValue(WeatherRecord wR)
    {
        return (wR.getWindSpeed());
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it as is from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public short getRawValue(WeatherRecord wR)
    {
        return wR.windSpeed;
    }

    /**
     * The argument is ignored, and reassigning unitStr changes only the local parameter, so
     * callers must use the returned string.
     */
    public String getUnitStr(String unitStr)
    {
        unitStr = WeatherRecord.windSpeedUnitStr;
        return (unitStr);
    }
}

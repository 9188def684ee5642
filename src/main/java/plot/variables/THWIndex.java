/*
 * Plot variable for the THW index. The three-argument constructor sets its label, temperature
 * units and axis start. getDoubleValue converts a record or a raw value to temperature units
 * through WeatherRecord. getRawValue recomputes the index from outside temperature, humidity and
 * wind speed as a short scaled by 10.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class THWIndex extends PlotVariable
{
/////////////////////////////////////////////////
// CONSTRUCTORS
/////////////////////////////////////////////////
    public THWIndex()
    {
        super();
    }

    public THWIndex(DateTime startDateTime)
    {
        super(startDateTime);
    }
    public THWIndex(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);

        // Creates a record object when none has been set, so wR is never null after this
        // constructor.
        if (wR == null)
            wR = new WeatherRecord();
        name = "THW Index";
        units = WeatherRecord.tempUnitStr;
        averagedVariable = 0;
        ndecimals = 1;
        scaleNo = 0;
        axis.scaleStart = 8;
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it scaled from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public double getDoubleValue(int value)
    {
        // -32768 passes through unchanged as the no-data value instead of being converted.
        if (value == -32768)
            return ((double)-32768);
        return (WeatherRecord.getTemp(value));
    }

    public double getDoubleValue(WeatherRecord wR)
    {
        return (wR.getTHW());
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it as is from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public short getRawValue(WeatherRecord wR)
    {
        // outsideTemp is divided by 10 before calcTHW, and the result is scaled back by 10 and
        // rounded, e.g. 72.34 becomes (short)(723.4 + 0.5) = 723.
        double temp = WeatherRecord.calcTHW((double)wR.outsideTemp/10.0, wR.outsideHum, wR.windSpeed);
        // A -32768 result from calcTHW is kept as the no-data value rather than scaled.
        if (temp == -32768)
            return ((short)-32768);
        return ((short)(temp*10 + 0.5));
    }
}

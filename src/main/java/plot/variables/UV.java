/*
 * Plot variable for the UV reading of each weather record; both the raw and the scaled values come
 * straight from wR.uv with no unit conversion.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class UV extends PlotVariable
{
/////////////////////////////////////////////////
// CONSTRUCTORS
/////////////////////////////////////////////////
    public UV()
    {
    	super();
	}

    public UV(DateTime startDateTime)
    {
    	super(startDateTime);
    }
    public UV(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);

        // Creates a record object when none has been set, so wR is never null after this
        // constructor.
        if (wR == null)
            wR = new WeatherRecord();
        name = "UV";
        averagedVariable = 0;
        ndecimals = 1;
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it scaled from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public double getDoubleValue(int value)
    {
    	// Raw values are used as they are, so no scaling is applied.
    	return ((double)value);
    }

    public double getDoubleValue(WeatherRecord wR)
    {
        return ((double)wR.uv);
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Read a value and return it as is from the WeatherRecord structure.
////////////////////////////////////////////////////////////////////////////////////////////
    public short getRawValue(WeatherRecord wR)
    {
        return ((short)wR.uv);
    }
}

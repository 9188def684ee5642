/*
 * Plot variable for wind direction, drawn on a fixed 0 to 16 axis labelled with compass points.
 * scaleAxis replaces the parent's scaling with eight divisions, so the nine labels from
 * getAxisLabel fall on ticks 0, 2, ..., 16 and start and end at N. getData passes values through
 * from PlotVariable but redraws a north reading at 16 after a southerly one, using the static
 * lastDir shared by all instances.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class WindDirection extends PlotVariable
{
    /**
     * Nine labels for the nine ticks of the 0..16 axis, with N at both ends.
     */
    public static String dirLabel[] = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};
    /**
     * Static, so the last plotted direction carries over between instances and plots; its starting
     * value 5 is below 8, so a first reading of north is drawn at 0.
     */
    public static double lastDir = 5;

    public WindDirection()
    {
    	super();
    }

    public WindDirection(DateTime startDateTime)
    {
    	super(startDateTime);
    }

    public WindDirection(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);

        name = "Wind Direction";
        averagedVariable = 0;
        ndecimals = 0;
        customLabel = 1;
        scaleNo = '2';
        // 255 in the raw field marks a missing reading.
        sensorOutValue = 255;
        // scaleAxis fixes the axis limits, so editing them is turned off.
        axis.canEditMaxMin = 0;

    }

    public void getAxisLabel(String tickLabel[])
    {
    	// tickLabel must have at least nine slots.
    	for (int i = 0; i < 9; i++)
    		tickLabel[i] = dirLabel[i];
    }

    public int getData(double val[], long recNo, long minDiff[])
    {
        if (super.getData(val, recNo, minDiff) == -1)
            return (-1);
        // a north reading after a southerly or later direction is drawn at the top of the axis
        if ((val[0] == 0.0) && (lastDir >= 8.0))
        {
            // Setting lastDir to 16 keeps a run of north readings at the top, e.g. 10, 0, 0 draws
            // as 10, 16, 16.
            val[0] = 16;
            lastDir = 16;
            return (0);
        }
        lastDir = val[0];
        return (0);
    }

    public double getDoubleValue(int value)
    {
        return ((double)value);
    }

    public double getDoubleValue(WeatherRecord wR)
    {
        return (wR.getWindDir());
    }

    public short getRawValue(WeatherRecord wR)
    {
        return wR.windDirection;
    }

////////////////////////////////////////////////////////////////////////////////////////////
// This function sets up the axis limits.
////////////////////////////////////////////////////////////////////////////////////////////
	public int scaleAxis()
    {
		// The parent's scaling runs first and its limits are then overwritten.
		super.scaleAxis();
        axis.divisions = 8;
        axis.subdivisions = 1;
		axis.minValue = 0.0;
		axis.maxValue = 16;
		minValue = (float)0.0;
		maxValue = (float)16.0;
		ndecimals = 0;
		return (0);
	}
}

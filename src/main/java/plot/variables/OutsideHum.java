/*
 * Plots outside relative humidity straight from the record's raw field.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class OutsideHum extends PlotVariable
{
	public OutsideHum()
	{
		super();
	}
	public OutsideHum(DateTime startDateTime)
	{
		super(startDateTime);
	}
	
	public OutsideHum(DateTime startDateTime, WeatherDatabase wdb)
	{
		super(startDateTime, wdb);
		if(wR == null)
			wR = new WeatherRecord();
		name = "Outside Hum";
	   averagedVariable = 0;
	   ndecimals = 0;
	   scaleNo = 16;
	   axis.scaleStart = 8;
	   sensorOutValue = 128;
	}
	public double getDoubleValue(int value)
	{
		// Raw values need no conversion and are returned unchanged.
		return  (double)value;
	}
	public double getDoubleValue(WeatherRecord wR)
	{
		return wR.outsideHum;
	}
	public short getRawValue(WeatherRecord wR)
	{
		return wR.outsideHum;
	}
	/**
	 * The argument is ignored; the unit is always "%".
	 */
	public String getUnitStr(String unitStr)
	{
		unitStr = "%";
		return unitStr;
	}
}

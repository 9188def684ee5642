/*
 * Plots outside temperature, keeping each record's raw short value and converting it for display
 * through WeatherRecord's getter.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class OutsideTemp extends PlotVariable
{
	
	public OutsideTemp()
	{
		super();
	}
	
	public OutsideTemp(DateTime startDateTime)
	{
		super(startDateTime);
	}
	
	public OutsideTemp(DateTime startDateTime, WeatherDatabase wdb)
	{
		super(startDateTime, wdb);
		// getDoubleValue(int) converts by storing into this scratch record, so it must exist.
		if(wR == null)
			wR = new WeatherRecord();
	   units = WeatherRecord.tempUnitStr;
	   name = "Outside Temp";
	   averagedVariable = 0;
	   ndecimals = 1;
	   scaleNo = 0;
	   axis.scaleStart = 5;
	}
	
	public double getDoubleValue(int value)
	{
		wR.outsideTemp = (short)value;
		return wR.getOutsideTemp();
	}
	
	public double getDoubleValue(WeatherRecord wR)
	{
		return wR.getOutsideTemp();
	}
	
	public short getRawValue(WeatherRecord wR)
	{
		return (short)wR.outsideTemp;
	}
	
	
}

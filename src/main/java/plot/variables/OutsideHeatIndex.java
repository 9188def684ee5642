/*
 * Plots the outside heat index, computed from each record's humidity and temperature.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class OutsideHeatIndex extends PlotVariable
{
	public OutsideHeatIndex()
	{
		super();
	}
	
	public OutsideHeatIndex(DateTime startDateTime)
	{
		super(startDateTime);
	}
	
	public OutsideHeatIndex(DateTime startDateTime, WeatherDatabase wdb)
	{
		super(startDateTime, wdb);
		if(wR == null)
			wR = new WeatherRecord();
		name = "Heat Index";
	   units = WeatherRecord.tempUnitStr;
	   averagedVariable = 0;
	   ndecimals = 1;
	   scaleNo = 0;
	   axis.scaleStart = 5;
	}
	
	/**
	 * Raw values are heat index in tenths, converted like a temperature.
	 */
	public double getDoubleValue(int value)
	{
		wR.outsideTemp = (short)value;
		return wR.getOutsideTemp();
	}
	
	public double getDoubleValue(WeatherRecord wR)
	{
		return wR.getHeatIndex();
	}
	
	public short getRawValue(WeatherRecord wR)
	{
		double aTemp;
		// Temperature is divided by 10 before calcHeat; -32768.0 passes on as -32768, otherwise it
		// is rounded to tenths, e.g. 80.34 gives 803.
		if((aTemp = WeatherRecord.calcHeat(wR.outsideHum, (double)wR.outsideTemp/10.0)) == -32768.0)
			return -32768;
		return (short)(aTemp*10.0 + 0.5);
	}
}

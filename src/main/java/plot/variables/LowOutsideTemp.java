/*
 * Plots the daily low outside temperature. For week, month and year spans, scaleAxis first fills
 * totalData with one entry per day through findMinEachDay and sets the record range, and getData
 * then reads those entries; the other handled spans defer both steps to SumVariable.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class LowOutsideTemp extends SumVariable
{

	public LowOutsideTemp()
	{
		super();	
	}
	public LowOutsideTemp(DateTime startDateTime)
	{
		super(startDateTime);
	}
	
	public LowOutsideTemp(DateTime startDateTime, WeatherDatabase wdb)
	{
		super(startDateTime, wdb);
		// getDoubleValue(int) converts by writing into wR, so a scratch record must exist if the
		// superclass left it null.
		if(wR == null)
			wR = new WeatherRecord();
		name = "Low Temp Out";
	   units = WeatherRecord.tempUnitStr;
	   averagedVariable = 0;
	   ndecimals = 1;
	   scaleNo = 0;
	   axis.scaleStart = 5;
	}
	/**
	 * Returns 0 with val[0] and minDiff[0] filled, or -1 for no point; spans not listed, such as 9
	 * or 11, give -1.
	 */
	public int getData(double val[], long recNo, long[] minDiff)
	{
		switch(plotSpan)
		{
			case 0:
			{
				return super.getData(val, recNo, minDiff);
			}
			case 1:
			{
				return super.getData(val, recNo, minDiff);
			}
		
			case 2:
			{
				return super.getData(val, recNo, minDiff);
			}
			case 3:
			{
				return super.getData(val, recNo, minDiff);
			}
			case 4: 
			case 10:
			{
				return super.getData(val, recNo, minDiff);
			}
			case 5:
			{
				return super.getData(val, recNo, minDiff);
			}
			case 6: // 1 week
			{
				// -32767.0 marks a day with no value.
				if(totalData[(int)recNo] == -32767.0)
					return -1;
				// minDiff is day recNo times 1440 minutes plus 720, so recNo 2 gives 3600.
				val[0] = totalData[(int)recNo];
				// one value per day, placed at noon
				minDiff[0] = recNo * 1440L + 720L;
				return 0;
			}
			case 7: // 1 month
			{
				if(totalData[(int)recNo] == -32767.0)
						return -1;
				val[0] = totalData[(int)recNo];
				minDiff[0] = recNo * 1440L + 720L;
				return 0;
			}
			case 8: // 1 year
			{
				if(totalData[(int)recNo] == -32767.0)
					return -1;
				val[0] = totalData[(int)recNo];
				minDiff[0] = recNo * 1440L + 720L;
				return 0;
			}
			case 12:
			{
				return super.getData(val, recNo, minDiff);
			}
			
		}
		return -1;
	}
		
	public double getDoubleValue(int value)
	{
		wR.lowOutsideTemp = (short)value;
		return wR.getLowOutsideTemp();
	}
	public double getDoubleValue(WeatherRecord wr)
	{
		return wr.getLowOutsideTemp();
	}
	
	public short getRawValue(WeatherRecord wR)
	{
		return (short)wR.lowOutsideTemp;
	}
	public int scaleAxis()
	{
		// Width 2 is the default; only the year span drops it to 1.
		lineWidth = 2;
		switch(plotSpan)
		{
			case 1:
			{
				super.scaleAxis();
				break;
			}
			case 0:
			{
				super.scaleAxis();
				break;
			}
			case 2:
			{
				super.scaleAxis();
				break;
			}
			case 3:
			{
				super.scaleAxis();
				break;
			}
			case 4: 
			case 10:
			{
				super.scaleAxis();
				break;
			}
			case 5:
			{
				super.scaleAxis();
				break;
			}
			case 6: // 1 week
			{
				firstRecNo = 0;
				startDate.packedTime = 0;
				// One less than findMinEachDay's result becomes the last record index.
				lastRecNo = findMinEachDay(startDate, 7) - 1;
				axis.labelDecimals = ndecimals;
				// An unlocked axis fits the data; a locked one is only widened, to the union of
				// both ranges, when data falls outside it.
				if(!axisLocked)
					axis.scale(minValue, maxValue);
				else
					if(minValue < axis.minValue || maxValue > axis.maxValue)
						axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
				break;
			}
			case 7: // 1 month
			{
				firstRecNo = 0;
				lastRecNo = 30;
				startDate.packedTime = 0;
				lastRecNo = findMinEachDay(startDate, 31) - 1;
				axis.labelDecimals = ndecimals;
				if(!axisLocked)
					axis.scale(minValue, maxValue);
				else
					if(minValue < axis.minValue || maxValue > axis.maxValue)
						axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
				break;
			}
			case 8: // 1 year
			{
				firstRecNo = 0;
				startDate.packedTime = 0;
				// Day count runs from day 1 of the start month to one incYear later, so 365 or
				// 366.
				startDate.day = 1;
				DateTime checkDate = (DateTime)startDate.copy();
				checkDate.incYear();
				int totalDays = checkDate.dayDiff(startDate);
				lastRecNo = findMinEachDay(startDate, totalDays) - 1;
				axis.labelDecimals = ndecimals;
				if(!axisLocked)
					axis.scale(minValue, maxValue);
				else
					if(minValue < axis.minValue || maxValue > axis.maxValue)
						axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
				lineWidth = 1;
				break;
			}
			case 12:
			{
				super.scaleAxis();
				break;
			}
		}
		return 0;
	}
}

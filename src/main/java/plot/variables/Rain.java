/*
 * Rain series that decodes each record's packed rain field into a raw value for the shared scaling
 * in PlotVariable, and turns raw values back into display values through the record's own getRain.
 * It draws with two decimals, may be drawn as bars and uses scale number 1.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

public class Rain extends SumVariable implements Constants {

	public Rain() {
	}

	public Rain(DateTime startDateTime) {
		super(startDateTime);
	}

	public Rain (DateTime startDateTime, WeatherDatabase pWdb) {
		super (startDateTime, pWdb);
		if (wR == null)
			wR = new WeatherRecord ();
		name = "Rain";
		ndecimals = 2;
		barOk = TRUE;
		scaleNo = 1;
	}
	
	@Override
	public double getDoubleValue (int i) {
		wR.rain = (short)i;
		return wR.getRain();
	}

	@Override
	public double getDoubleValue (WeatherRecord wR) {
		return wR.getRain();
	}
	
	/**
	 * Ignores its argument and returns the record class's rain unit string.
	 */
	String getRainUnitStr (String unitStr) {
		unitStr = WeatherRecord.rainUnitStr;
		return unitStr;
	}
	
	@Override
	public short getRawValue (WeatherRecord wR) {
		// Converts clicks to hundredths of an inch by click unit: 0 is tenths, 1 is hundredths, 2
		// and 3 are 0.2 mm and 1 mm clicks, and 4 and 5 use the station's click size in inches or
		// millimetres; 50 clicks of unit 2 give 100 * 50 * 0.2 / 25.4 + 0.5 = 39.9, truncated to
		// 39.
		int clickUnit;
		int nClicks;
		int clicksIn100 = 0;		// clicks accumulated with a precision of 0.01 in.

		// Upper 4 bits hold the click unit, lower 12 bits the click count
		clickUnit = (wR.rain & 0xf000) >> 12;
		nClicks   = wR.rain & 0xfff;
		
		switch (clickUnit) {
			case 0:
				clicksIn100 = (nClicks * 10);
				break;
			case 1:
				clicksIn100 = nClicks;
				break;
			case 2:
				clicksIn100 = (int)(100.0 * (nClicks * 0.2 / 25.4) + 0.5);
				break;
			case 3:
				clicksIn100 = (int)(100.0 * (nClicks * 1 / 25.4) + 0.5);
				break;
			case 4:
				clicksIn100 = (int)(100.0 * (nClicks * WStation.station.rainClickInc) + 0.5);
				break;
			case 5:
				clicksIn100 = (int)(100.0 * (nClicks * WStation.station.rainClickInc / 25.4) + 0.5);
				break;
			default:
				break;
		}
		
		// Adding 4096 sets the unit bits to 1, so while the count stays under 4096 the result is
		// itself a packed field in hundredths that getDoubleValue(int) can hand to getRain; an
		// unknown unit yields 4096, which is zero rain.
		return (short) (clicksIn100 + 4096);
	}

	public String getUnitStr (String unitStr) {
		unitStr = WeatherRecord.rainUnitStr;
		return unitStr;
	}
}
// End of class Rain

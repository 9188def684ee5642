/*
 * Solar radiation series whose raw value is the record's solarRad field unchanged, with display
 * values taken from the record's getSolarRad and shown with one decimal.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

public class SolarRad extends PlotVariable {
	public SolarRad () {
	}

	public SolarRad (DateTime startDateTime) {
		super (startDateTime);
	}

	public SolarRad (DateTime startDateTime, WeatherDatabase wdb) {
		super (startDateTime, wdb);
		if (wR == null)
			wR = new WeatherRecord ();
		name = "Solar Rad";
		averagedVariable = 0;
		ndecimals = 1;
	}

	/**
	 * Converts by writing the raw value into the scratch record, which the two-argument
	 * constructor creates.
	 */
	@Override
	public double getDoubleValue (int value) {
		wR.solarRad = (short)value;
		return wR.getSolarRad();
	}

	@Override
	public double getDoubleValue (WeatherRecord wR) {
		return wR.getSolarRad();
	}
	
	@Override
	public short getRawValue (WeatherRecord wR) {
		return (short)wR.solarRad;
	}

}
// End of class SolarRad

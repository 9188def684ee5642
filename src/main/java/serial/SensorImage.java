/*
 * Holds one set of station readings as public int fields, plus a short for barTrend, and has no
 * logic of its own.
 */
package serial;

public class SensorImage {

	public int outsideTemp;
	public int insideTemp;
	public int insideHum;
	public int outsideHum;
	public int barometer;
	public int windSpeed;
	public int wind10Avg;
	public int windDirection;
	/**
	 * totalRain and dailyRain are set to 0 explicitly, which is also the Java default for every
	 * other field, so each field starts at zero.
	 */
	public int totalRain = 0;
	public int dayEt;
	public int monthEt;
	public int yearEt;
	public int dailyRain = 0;
	public int monthRain;
	public int stormRain;
	public int rainRate;
	public int solarRad;
	public int uv;
	public int forecastIcons;
	public int forecastRule;
	public int insideAlarms;
	public int rainAlarms;
	public int outsideAlarms;
	public int sunriseTime;
	public int sunsetTime;
	public short barTrend;
	public int txBatteryState;
	public int consoleBattery;

	public int windGust10Min;
	public int lastHourRain;
	public int last24HourRain;
	public int wind2Avg;
	public int vueAltimeter;

}

/*
 * Holds one weather station's readings in raw integer or Fahrenheit-scale form, along with the
 * daily, monthly and yearly highs and lows and the times they occurred. It turns these into
 * display values through WeatherRecord's global unit settings and the Round helpers. Missing data
 * is marked with sentinels: -32768 on the high side, 32767 on the low side, and 255 for some
 * humidities. Most numeric getters pass a sentinel back unconverted or swap it for the other one,
 * and the matching Str getters turn it into dashes. clearBulletinData puts an instance into that
 * missing state and starts a new period. save serializes the object after copying the current
 * global units into it, and restoreUnits pushes those units back into WeatherRecord.
 */
package bulletin.data;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Round;
import globals.WStation;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * Each non-static, non-transient field goes into the stream that save writes. That includes wR,
 * the DateTime objects and the arrays, so their types must be serializable too, or writeObject
 * throws an IOException that save reports as a failure.
 */
public class Data implements Serializable, Constants {
	/**
	 * getTHW divides outsideTemp by 10, so it is held in tenths of a degree. Example: 725 gives
	 * 72.5.
	 */
	public int outsideTemp, insideTemp;
	/**
	 * These doubles are on the Fahrenheit scale. Their getters return them as they are for
	 * temperature unit 0 and pass them through WeatherRecord.FtoC otherwise, rounding to a tenth
	 * in both cases.
	 */
	public double emc, airDensity, dewPoint, lowDewPoint, hiDewPoint,
		windChill, lowWindChill, hiWindChill,
		tempHumIndex, lowTempHumIndex, hiTempHumIndex, lowEmc, hiEmc,
		lowAirDensity, hiAirDensity, insideTempHumIndex, insideDewPoint;
	/**
	 * getDayEt scales dayEt by .001 for rain unit 0, so it counts thousandths. convertMYET scales
	 * monthEt and yearEt by .01, so those count hundredths.
	 */
	public int dayEt, monthEt, yearEt;
	public short hiMonthHeatIndex, hiYearHeatIndex;
	public short lowMonthChill, lowYearChill;
	public short hiMonthDewPoint, lowMonthDewPoint,
		hiYearDewPoint, lowYearDewPoint;
	public int hiOutsideTemp;
	public int lowOutsideTemp;
	public int hiInsideTemp;
	public int lowInsideTemp;
	public short lowMonthTempIn, hiMonthTempIn, lowYearTempIn, hiYearTempIn;
	/**
	 * Unlike the neighbouring fields, these four have package access. Outside the package they are
	 * reached only through their getters.
	 */
	short hiMonthTempOut, lowMonthTempOut, hiYearTempOut, lowYearTempOut;
	/**
	 * Raw barometer values. The getters convert them only through WeatherRecord.getBarometer and
	 * never test them for a sentinel.
	 */
	public short hiBar, lowBar, lowMonthBar, hiMonthBar, lowYearBar, hiYearBar;
	/**
	 * getHiRainRate divides hiRate by 100 for rain unit 0, so it counts hundredths of the unit-0
	 * rain measure.
	 */
	public short hiRate, hiSolar;
	public double hiUV, hiMonthUV, hiYearUV;
	public short hiRainRateHour, hiMonthRainRate, hiYearRainRate,
		hiMonthSolarRad, hiYearSolarRad, hiTHSWIndex, hiMonthTHSWIndex,
		hiYearTHSWIndex;
	public DateTime
		hiOutsideTempTime = new DateTime(),
		lowOutsideTempTime = new DateTime(),
		hiInsideTempTime = new DateTime(),
		lowInsideTempTime = new DateTime(),
		lowWindChillTime = new DateTime(),
		hiTempHumIndexTime = new DateTime(),
		hiWindSpeedTime = new DateTime(),
		hiOutsideHumTime = new DateTime(),
		lowInsideHumTime = new DateTime(),
		hiInsideHumTime = new DateTime(),
		lowOutsideHumTime = new DateTime(),
		hiDewPointTime = new DateTime(),
		hiBarTime = new DateTime(),
		lowBarTime = new DateTime(),
		lowDewPointTime = new DateTime(),
		hiSolarTime = new DateTime(),
		hiUVTime = new DateTime(),
		hiRateTime = new DateTime(),
		hiTHSWIndexTime = new DateTime(),
		hiHumOutTime = new DateTime(),
		lowHumOutTime = new DateTime();
	/**
	 * For the outside humidity getters, 255 means no reading. clearBulletinData seeds -32768 and
	 * 32767 instead, and those sentinels are also tested by the Str getters.
	 */
	public int outsideHum, lowOutsideHum, hiOutsideHum, lowHumOut, hiHumOut,
		hiMonthHumIn, lowMonthHumIn, hiYearHumIn, lowYearHumIn,
		hiMonthHumOut, hiYearHumOut, lowMonthHumOut, lowYearHumOut,
		insideHum, lowInsideHum, hiInsideHum;
	//---------------------------Davis Data begin---------------------------
	public int barometer;
	public int windSpeed;
	public int wind10Avg;
	public int hiWindSpeed;
	public int hiSpeedMonth;
	public int hiSpeedYear;
	public int windDirection;
	public double totalRain;
	public double monthRain;
	public double stormRain;
	public int totalRainClicks;
	public double uv;
	public int solarRad;
	public double dayRain;
	public double rainRate;
	public int riseTime;
	public int setTime;
	/**
	 * These are static, so every Data instance shares them and Java serialization never writes
	 * them. Calling clearBulletinData on any instance resets them for all instances.
	 */
	public static int fcastCount = 0;
	public static int fcastRule = 100;
	public int barTrend;
	public int windGust10Min;
	public int lastHourRain;
	public int last24HourRain;
	public int wind2Avg;
	public int vueAltimeter;
	/**
	 * Allocated at construction with 438 bytes. clearBulletinData does not replace or clear this
	 * array.
	 */
	public byte[] rawHiLowData = new byte[438];
	// scratch record used for unit conversions
	public WeatherRecord wR = new WeatherRecord();
	//---------------------------Davis Data end---------------------------

	//---------------------------Cumulus Data begin---------------------------
	public String[] forecastStr;
	public int forecastIcons;
	//---------------------------Cumulus Data end---------------------------

	public DateTime periodUpTime = new DateTime();
	public int numberOfPeriods;
	/**
	 * Kept private and reached only through getTimeZone and setTimeZone, so it is serialized but
	 * never checked or converted here.
	 */
	private double timeZone;
	/**
	 * A snapshot of WeatherRecord's global units. saveUnits overwrites it just before each save,
	 * and restoreUnits reads it back. Until the first save it holds 0 for each unit and 1 for
	 * elevation.
	 */
	public int barUnit = 0, tempUnit = 0, windUnit = 0, rainUnit = 0,
					elevationUnit = 1;

	public DateTime currentTime = new DateTime();

	/**
	 * Unlike getBarometer, which returns the raw int, this converts the current reading to the
	 * active barometer unit.
	 */
	public double barometerDouble() {
		return WeatherRecord.getBarometer(barometer);
	}

	/**
	 * Resets every reading and extreme to the missing state so a new bulletin period can start.
	 * Order matters. Fields are first zeroed and fresh DateTime objects are created. The times are
	 * then stamped with the current time. Highs are then overwritten with -32768 and lows with
	 * 32767, so any zero set above (for example hiWindSpeed and hiOutsideTemp) does not survive.
	 * Finally the period end and the counters are set.
	 */
	public void clearBulletinData() {
		outsideTemp = 0;
		insideTemp = 0;
		emc = 0;
		airDensity = 0;
		dewPoint = 0;
		lowDewPoint = 0;
		hiDewPoint = 0;
		insideDewPoint = 0;
		windChill = 0;
		lowWindChill = 0;
		hiWindChill = 0;
		tempHumIndex = 0;
		lowTempHumIndex = 0;
		hiTempHumIndex = 0;
		insideTempHumIndex = 0;
		lowEmc = 0;
		hiEmc = 0;
		lowAirDensity = 0;
		hiAirDensity = 0;
		dayEt = 0;
		monthEt = 0;
		yearEt = 0;
		hiOutsideTemp = 0;
		lowOutsideTemp = 0;
		hiInsideTemp = 0;
		lowInsideTemp = 0;
		// The old DateTime objects are replaced rather than changed in place, so any code still
		// holding a former reference keeps the old time.
		hiOutsideTempTime = new DateTime();
		lowOutsideTempTime = new DateTime();
		hiInsideTempTime = new DateTime();
		lowInsideTempTime = new DateTime();
		lowWindChillTime = new DateTime();
		hiTempHumIndexTime = new DateTime();
		hiWindSpeedTime = new DateTime();
		hiOutsideHumTime = new DateTime();
		lowInsideHumTime = new DateTime();
		hiInsideHumTime = new DateTime();
		lowOutsideHumTime = new DateTime();
		hiDewPointTime = new DateTime();
		lowDewPointTime = new DateTime();
		hiBarTime = new DateTime();
		lowBarTime = new DateTime();
		hiRateTime = new DateTime();
		hiSolarTime = new DateTime();
		hiUVTime = new DateTime();
		hiTHSWIndexTime = new DateTime();
		hiHumOutTime = new DateTime();
		lowHumOutTime = new DateTime();
		outsideHum = 0;
		lowOutsideHum = 0;
		hiOutsideHum = 0;
		insideHum = 0;
		lowInsideHum = 0;
		hiInsideHum = 0;
		barometer = 0;
		windSpeed = 0;
		hiWindSpeed = 0;
		hiSpeedMonth = 0;
		hiSpeedYear = 0;
		windDirection = 0;
		totalRain = 0;
		totalRainClicks = 0;
		dayRain = 0;
		// A new scratch record drops whatever value a getter last staged in wR.
		wR = new WeatherRecord();
		periodUpTime = new DateTime();
		numberOfPeriods = 0;
		// Every extreme time starts out stamped with the reset moment, because a fresh DateTime is
		// not given a time until this call.
		hiOutsideTempTime.setCurrentTime();
		lowOutsideTempTime.setCurrentTime();
		hiDewPointTime.setCurrentTime();
		lowDewPointTime.setCurrentTime();
		hiInsideTempTime.setCurrentTime();
		lowInsideTempTime.setCurrentTime();
		lowWindChillTime.setCurrentTime();
		hiTempHumIndexTime.setCurrentTime();
		hiOutsideHumTime.setCurrentTime();
		lowOutsideHumTime.setCurrentTime();
		hiInsideHumTime.setCurrentTime();
		lowInsideHumTime.setCurrentTime();
		hiWindSpeedTime.setCurrentTime();
		hiBarTime.setCurrentTime();
		lowBarTime.setCurrentTime();
		hiRateTime.setCurrentTime();
		hiSolarTime.setCurrentTime();
		hiUVTime.setCurrentTime();
		hiTHSWIndexTime.setCurrentTime();
		hiHumOutTime.setCurrentTime();
		lowHumOutTime.setCurrentTime();
		// High extremes start at the smallest short value and lows at the largest. These are
		// exactly the values the getters below test for to detect "no reading".
		hiWindSpeed = -32768;
		hiOutsideTemp = -32768;
		lowOutsideTemp = 32767;
		hiInsideTemp = -32768;
		lowInsideTemp = 32767;
		lowMonthTempIn = 32767;
		hiMonthTempIn = -32768;
		lowYearTempIn = 32767;
		hiYearTempIn = -32768;
		hiMonthTempOut = -32768;
		lowMonthTempOut = 32767;
		hiYearTempOut = -32768;
		lowYearTempOut = 32767;
		lowHumOut = 32767;
		hiHumOut = -32768;
		hiOutsideHum = -32768;
		lowOutsideHum = 32767;
		hiInsideHum = -32768;
		lowInsideHum = 32767;
		hiMonthHumIn = -32768;
		lowMonthHumIn = 32767;
		hiYearHumIn = -32768;
		lowYearHumIn = 32767;
		hiMonthHumOut = -32768;
		lowMonthHumOut = 32767;
		hiYearHumOut = -32768;
		lowYearHumOut = 32767;
		lowWindChill = 32767;
		hiTempHumIndex = -32768;
		hiMonthHeatIndex = -32768;
		hiYearHeatIndex = -32768;
		hiDewPoint = -32768;
		lowDewPoint = 32767;
		hiMonthDewPoint = -32768;
		lowMonthDewPoint = 32767;
		hiYearDewPoint = -32768;
		lowYearDewPoint = 32767;
		lowTempHumIndex = 32767;
		hiWindChill = -32768;
		lowBar = 32767;
		hiBar = -32768;
		lowMonthBar = 32767;
		hiMonthBar = -32768;
		lowYearBar = 32767;
		hiYearBar = -32768;
		hiRate = -32768;
		hiSolar = -32768;
		// hiUV and its monthly and yearly forms are doubles. -32768 is stored as -32768.0, which
		// still equals the int sentinel in the getters' == tests.
		hiUV = -32768;
		hiMonthUV = -32768;
		hiYearUV = -32768;
		hiRainRateHour = -32768;
		hiMonthRainRate = -32768;
		hiYearRainRate = -32768;
		// The period end must first be set to now, because the next step rounds the stored
		// packedTime and would otherwise round whatever value it held before.
		periodUpTime.setCurrentTime();
		// round down to a period boundary, then begin the next period from now
		periodUpTime.packedTime = (periodUpTime.packedTime / 90) * 90;
		// Example: a packedTime of 1000 truncates to 990 (integer 1000 / 90 = 11), and incMinute
		// then moves it 90 minutes forward.
		periodUpTime.incMinute(90);
		// This ends at -1, overriding the 0 assigned earlier in this method.
		totalRainClicks = -1;
		dayRain = 0;
		// Because both counters are static, resetting here also resets the forecast state seen by
		// every other Data instance.
		fcastCount = 0;
		fcastRule = 100;
		//----------------------Davis data begin----------------------
		barTrend = -32768;
		windGust10Min = 65535;
		lastHourRain = -1;
		last24HourRain = -1;
		wind2Avg = 65535;
		//----------------------Davis data end----------------------
	}

	public int getBarometer() {
		return barometer;
	}

	public double getLowMonthlyBarometer() {
		return WeatherRecord.getBarometer(lowMonthBar);
	}

	public double getHiMonthlyBarometer() {
		return WeatherRecord.getBarometer(hiMonthBar);
	}

	public double getLowYearlyBarometer() {
		return WeatherRecord.getBarometer(lowYearBar);
	}

	public double getHiYearlyBarometer() {
		return WeatherRecord.getBarometer(hiYearBar);
	}

	/**
	 * dayRain is held in the unit-0 measure and multiplied by 25.4, the inch-to-millimetre factor,
	 * for unit 1. Example: 0.37 becomes 9.398, then rounds to 9.4.
	 */
	public double getDayRain() {
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(dayRain);
		} else {
			return Round.hundredth(dayRain * 25.4);
		}
	}

	/**
	 * The -32768 sentinel returns before conversion, so FtoC never turns it into a
	 * plausible-looking Celsius number.
	 */
	public double getDewPoint() {
		if (dewPoint == -32768) {
			return dewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(dewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(dewPoint));
		}
	}

	public double getInsideDewPoint() {
		if (insideDewPoint == -32768) {
			return insideDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(insideDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(insideDewPoint));
		}
	}

	public double getEMC() {
		return Round.tenth(emc);
	}

	public double getHiBar() {
		return WeatherRecord.getBarometer(hiBar);
	}

	/**
	 * The check is on the current dew point as well as hiDewPoint, so a missing current reading
	 * also hides the high.
	 */
	public double getHiDewPoint() {
		if (dewPoint == -32768 || hiDewPoint == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiDewPoint));
		}
	}

	/**
	 * Turns the -32768 from getHiDewPoint into five dashes, which covers both a missing high and a
	 * missing current reading.
	 */
	public String getHiDewPointStr() {
		double num = getHiDewPoint();
		if (num == -32768 || num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Unlike getHiDewPoint, this checks only the monthly field itself, so it still reports a value
	 * when the current dew point is missing.
	 */
	public double getHiMonthlyDewPoint() {
		if (hiMonthDewPoint == -32768) {
			return hiMonthDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiMonthDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiMonthDewPoint));
		}
	}

	public String getHiMonthlyDewPointStr() {
		double num = getHiMonthlyDewPoint();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyDewPoint() {
		if (hiYearDewPoint == -32768) {
			return hiYearDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiYearDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiYearDewPoint));
		}
	}

	public String getHiYearlyDewPointStr() {
		double num = getHiYearlyDewPoint();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Both 32767 and the -32768 that clearBulletinData seeds into hiInsideTemp are "no reading"
	 * values here; either is returned as 32767.
	 */
	public double getHiInsideTemp() {
		if (hiInsideTemp == 32767 || hiInsideTemp == -32768) {
			return 32767;
		}
		return WeatherRecord.getTemp(hiInsideTemp);
	}

	/**
	 * Tests for 32767, the single value getHiInsideTemp returns for both of its missing markers.
	 */
	public String getHiInsideTempStr() {
		double num = getHiInsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * The sentinel check comes before WeatherRecord.getTemp, so -32768 reaches the caller
	 * unconverted and the Str method can hide it.
	 */
	public double getHiMonthlyInsideTemp() {
		if (hiMonthTempIn == -32768) {
			return -32768;
		}
		return WeatherRecord.getTemp(hiMonthTempIn);
	}

	public String getHiMonthlyInsideTempStr() {
		double num = getHiMonthlyInsideTemp();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Low-side inside temperatures use 32767 as their missing marker, matching the seed from
	 * clearBulletinData.
	 */
	public double getLowMonthlyInsideTemp() {
		if (lowMonthTempIn == 32767) {
			return 32767;
		}
		return WeatherRecord.getTemp(lowMonthTempIn);
	}

	public String getLowMonthlyInsideTempStr() {
		double num = getLowMonthlyInsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getLowYearlyInsideTemp() {
		if (lowYearTempIn == 32767) {
			return 32767;
		}
		return WeatherRecord.getTemp(lowYearTempIn);
	}

	public String getLowYearlyInsideTempStr() {
		double num = getLowYearlyInsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyInsideTemp() {
		if (hiYearTempIn == -32768) {
			return -32768;
		}
		return WeatherRecord.getTemp(hiYearTempIn);
	}

	public String getHiYearlyInsideTempStr() {
		double num = getHiYearlyInsideTemp();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * A raw 255 is swapped for the high-side sentinel -32768, so the Str method needs only one
	 * test. The -32768 seed from clearBulletinData passes straight through to the same result.
	 */
	public int getHiOutsideHum() {
		if (hiOutsideHum == 255) {
			return -32768;
		}
		return hiOutsideHum;
	}

	public String getHiOutsideHumStr() {
		int num = getHiOutsideHum();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getHiMonthlyHumidity() {
		if (hiMonthHumOut == 255) {
			return -32768;
		}
		return hiMonthHumOut;
	}

	public String getHiMonthlyHumidityStr() {
		int num = getHiMonthlyHumidity();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getHiYearlyHumidity() {
		if (hiYearHumOut == 255) {
			return -32768;
		}
		return hiYearHumOut;
	}

	public String getHiYearlyHumidityStr() {
		int num = getHiYearlyHumidity();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * On the low side, 255 becomes 32767 rather than -32768, so each low humidity Str method tests
	 * 32767.
	 */
	public int getLowMonthlyHumidity() {
		if (lowMonthHumOut == 255) {
			return 32767;
		}
		return lowMonthHumOut;
	}

	public String getLowMonthlyHumidityStr() {
		int num = getLowMonthlyHumidity();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getLowYearlyHumidity() {
		if (lowYearHumOut == 255) {
			return 32767;
		}
		return lowYearHumOut;
	}

	public String getLowYearlyHumidityStr() {
		int num = getLowYearlyHumidity();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Outside temperature highs go through the static WeatherRecord.getTemp, while
	 * getLowOutsideTemp and getOutsideTemp stage their value in wR.
	 */
	public double getHiOutsideTemp() {
		if (hiOutsideTemp == -32768) {
			return -32768;
		}
		return WeatherRecord.getTemp(hiOutsideTemp);
	}

	public String getHiOutsideTempStr() {
		double num = getHiOutsideTemp();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiMonthlyOutsideTemp() {
		if (hiMonthTempOut == -32768) {
			return hiMonthTempOut;
		}
		return WeatherRecord.getTemp(hiMonthTempOut);
	}

	public String getHiMonthlyOutsideTempStr() {
		double num = getHiMonthlyOutsideTemp();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyOutsideTemp() {
		if (hiYearTempOut == -32768) {
			return hiYearTempOut;
		}
		return WeatherRecord.getTemp(hiYearTempOut);
	}

	public String getHiYearlyOutsideTempStr() {
		double num = getHiYearlyOutsideTemp();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Example: hiRate 37 gives 0.37 for rain unit 0 and 37 * 0.254 = 9.398, rounded to 9.4, for
	 * unit 1. That is the same inch-to-millimetre scale applied to hundredths.
	 */
	public double getHiRainRate() {
		if (hiRate == -32768) {
			return -32768;
		}
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(hiRate / 100.0);
		} else {
			return Round.hundredth(hiRate * 0.254);
		}
	}

	/**
	 * Formatting, including how a -32768 result is shown, is left entirely to
	 * WeatherRecord.getRainStr.
	 */
	public String getHiRainRateStr() {
		double num = getHiRainRate();
		return WeatherRecord.getRainStr(num);
	}

	/**
	 * rainCModel is passed unchanged to WeatherRecord.convertRate together with the raw hourly
	 * high. Only the -32768 sentinel is handled here.
	 */
	public double getHiHourRainRate(int rainCModel) {
		if (hiRainRateHour == -32768) {
			return -32768;
		}
		return WeatherRecord.convertRate(hiRainRateHour, rainCModel);
	}

	public String getHiHourRainRateStr(int rainCModel) {
		double num = getHiHourRainRate(rainCModel);
		return WeatherRecord.getRainStr(num);
	}

	public double getHiMonthlyRainRate(int rainCModel) {
		if (hiMonthRainRate == -32768) {
			return -32768;
		}
		return WeatherRecord.convertRate(hiMonthRainRate, rainCModel);
	}

	public String getHiMonthlyRainRateStr(int rainCModel) {
		double num = getHiMonthlyRainRate(rainCModel);
		return WeatherRecord.getRainStr(num);
	}

	public double getHiYearlyRainRate(int rainCModel) {
		if (hiYearRainRate == -32768) {
			return -32768;
		}
		return WeatherRecord.convertRate(hiYearRainRate, rainCModel);
	}

	public String getHiYearlyRainRateStr(int rainCModel) {
		double num = getHiYearlyRainRate(rainCModel);
		return WeatherRecord.getRainStr(num);
	}

	/**
	 * Returns the short field widened to an int. The sentinel test gives the same value either
	 * way.
	 */
	public int getHiSolar() {
		if (hiSolar == -32768) {
			return -32768;
		}
		return hiSolar;
	}

	public String getHiSolarRadStr() {
		int num = getHiSolar();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * There is no sentinel test here. The -32768 seed comes back as it is, and
	 * getHiMonthlySolarRadStr hides it.
	 */
	public int getHiMonthlySolarRad() {
		return hiMonthSolarRad;
	}

	public String getHiMonthlySolarRadStr() {
		int num = getHiMonthlySolarRad();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getHiYearlySolarRad() {
		return hiYearSolarRad;
	}

	public String getHiYearlySolarRadStr() {
		int num = getHiYearlySolarRad();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Heat index highs are read from hiTempHumIndex and converted like the other Fahrenheit-scale
	 * fields.
	 */
	public double getHiHeatIndex() {
		if (hiTempHumIndex == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiTempHumIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiTempHumIndex));
		}
	}

	/**
	 * This uses four dashes, where most other Str getters here use five.
	 */
	public String getHiHeatIndexStr() {
		double num = getHiHeatIndex();
		if (num == -32768) {
			return "----";
		}
		return String.valueOf(num);
	}

	public double getHiMonthlyHeatIndex() {
		if (hiMonthHeatIndex == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiMonthHeatIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiMonthHeatIndex));
		}
	}

	public String getHiMonthlyHeatIndexStr() {
		double num = getHiMonthlyHeatIndex();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyHeatIndex() {
		if (hiYearHeatIndex == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiYearHeatIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiYearHeatIndex));
		}
	}

	public String getHiYearlyHeatIndexStr() {
		double num = getHiYearlyHeatIndex();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * The THSW index fields are shorts on the Fahrenheit scale and get the same
	 * sentinel-then-convert treatment as dew point.
	 */
	public double getHiTHSWIndex() {
		if (hiTHSWIndex == -32768) {
			return hiTHSWIndex;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiTHSWIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiTHSWIndex));
		}
	}

	public String getHiTHSWIndexStr() {
		double num = getHiTHSWIndex();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiMonthlyTHSWIndex() {
		if (hiMonthTHSWIndex == -32768) {
			return hiMonthTHSWIndex;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiMonthTHSWIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiMonthTHSWIndex));
		}
	}

	public String getHiMonthlyTHSWIndexStr() {
		double num = getHiMonthlyTHSWIndex();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyTHSWIndex() {
		if (hiYearTHSWIndex == -32768) {
			return hiYearTHSWIndex;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiYearTHSWIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiYearTHSWIndex));
		}
	}

	public String getHiYearlyTHSWIndexStr() {
		double num = getHiYearlyTHSWIndex();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * UV has no unit, so apart from the sentinel test the stored value is returned as it is.
	 */
	public double getHiUV() {
		if (hiUV == -32768) {
			return -32768;
		}
		return hiUV;
	}

	public String getHiUVStr() {
		double num = getHiUV();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Returned without a sentinel test. getHiMonthlyUVStr is the one that hides -32768.
	 */
	public double getHiMonthlyUV() {
		return hiMonthUV;
	}

	public String getHiMonthlyUVStr() {
		double num = getHiMonthlyUV();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyUV() {
		return hiYearUV;
	}

	public String getHiYearlyUVStr() {
		double num = getHiYearlyUV();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Converts hiWindChill without a sentinel test. No Str form exists for this value in this
	 * class.
	 */
	public double getHiWindChill() {
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(hiWindChill);
		} else {
			return Round.tenth(WeatherRecord.FtoC(hiWindChill));
		}
	}

	/**
	 * Example: a raw 200 becomes the byte -56 after the cast, and that -56 is what wR.getWindSpeed
	 * converts. Raw values from 0 to 127 pass through unchanged.
	 */
	public double getHiWindSpeed() {
		if (hiWindSpeed == -32768) {
			return -32768;
		}
		wR.windSpeed = (short) ((byte) hiWindSpeed);
		return wR.getWindSpeed();
	}

	/**
	 * Unlike getHiWindSpeed, this stages hiSpeedMonth in wR with no sentinel test first, so the
	 * Str method can only hide a converted result equal to -32768.
	 */
	public double getHiMonthlyWindSpeed() {
		wR.windSpeed = (short) ((byte) hiSpeedMonth);
		return wR.getWindSpeed();
	}

	public String getHiMonthlyWindSpeedStr() {
		double num = getHiMonthlyWindSpeed();
		if (num == -32768 || num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getHiYearlyWindSpeed() {
		wR.windSpeed = (short) ((byte) hiSpeedYear);
		return wR.getWindSpeed();
	}

	public String getHiYearlyWindSpeedStr() {
		double num = getHiYearlyWindSpeed();
		if (num == -32768 || num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Inside humidity is returned raw. Only the Str forms interpret the sentinels.
	 */
	public int getInsideHum() {
		return insideHum;
	}

	public int getLowInsideHum() {
		return lowInsideHum;
	}

	/**
	 * Tests the field directly, without going through getLowInsideHum.
	 */
	public String getLowInsideHumStr() {
		if (lowInsideHum == 32767) {
			return "-----";
		}
		return String.valueOf(lowInsideHum);
	}

	public int getHiInsideHum() {
		return hiInsideHum;
	}

	public String getHiInsideHumStr() {
		if (hiInsideHum == -32768) {
			return "-----";
		}
		return String.valueOf(hiInsideHum);
	}

	/**
	 * Returns the seeded 32767 unchanged when no monthly low exists. Callers must test for it, or
	 * use the Str form.
	 */
	public int getLowMonthlyInsideHum() {
		return lowMonthHumIn;
	}

	public String getLowMonthlyInsideHumStr() {
		int num = getLowMonthlyInsideHum();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getHiMonthlyInsideHum() {
		return hiMonthHumIn;
	}

	public String getHiMonthlyInsideHumStr() {
		int num = getHiMonthlyInsideHum();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getLowYearlyInsideHum() {
		return lowYearHumIn;
	}

	public String getLowYearlyInsideHumStr() {
		int num = getLowYearlyInsideHum();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public int getHiYearlyInsideHum() {
		return hiYearHumIn;
	}

	public String getHiYearlyInsideHumStr() {
		int num = getHiYearlyInsideHum();
		if (num == -32768) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Only 32767 counts as missing for the current inside temperature.
	 */
	public double getInsideTemp() {
		if (insideTemp == 32767) {
			return 32767;
		}
		return WeatherRecord.getTemp(insideTemp);
	}

	/**
	 * Raw lowBar is converted with no test for its 32767 seed.
	 */
	public double getLowBar() {
		return WeatherRecord.getBarometer(lowBar);
	}

	/**
	 * This also checks the current dew point, so a missing current reading hides the low as well.
	 * The 32767 seed of lowDewPoint is returned unconverted, so the Str method hides it.
	 */
	public double getLowDewPoint() {
		// A missing current dew point, or the 32767 seed, returns before conversion, so either
		// sentinel reaches getLowDewPointStr unchanged.
		if (dewPoint == -32768) {
			return dewPoint;
		}
		if (lowDewPoint == 32767) {
			return lowDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowDewPoint));
		}
	}

	public String getLowDewPointStr() {
		double num = getLowDewPoint();
		if (num == -32768 || num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * The 32767 sentinel is returned unconverted; other values get the same unit conversion that
	 * the high-side dew point getters apply.
	 */
	public double getLowMonthlyDewPoint() {
		if (lowMonthDewPoint == 32767) {
			return lowMonthDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowMonthDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowMonthDewPoint));
		}
	}

	public String getLowMonthlyDewPointStr() {
		double num = getLowMonthlyDewPoint();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getLowYearlyDewPoint() {
		if (lowYearDewPoint == 32767) {
			return lowYearDewPoint;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowYearDewPoint);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowYearDewPoint));
		}
	}

	public String getLowYearlyDewPointStr() {
		double num = getLowYearlyDewPoint();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getLowInsideTemp() {
		if (lowInsideTemp == 32767) {
			return 32767;
		}
		return WeatherRecord.getTemp(lowInsideTemp);
	}

	public String getLowInsideTempStr() {
		double num = getLowInsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * The low-side humidity convention: a raw 255 becomes 32767.
	 */
	public int getLowOutsideHum() {
		if (lowOutsideHum == 255) {
			return 32767;
		}
		return lowOutsideHum;
	}

	public String getLowOutsideHumStr() {
		int num = getLowOutsideHum();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * The value is staged in wR.outsideTemp and converted by wR.getOutsideTemp, which writes the
	 * shared scratch record.
	 */
	public double getLowOutsideTemp() {
		if (lowOutsideTemp == 32767) {
			return 32767;
		}
		wR.outsideTemp = (short) lowOutsideTemp;
		return wR.getOutsideTemp();
	}

	public String getLowOutsideTempStr() {
		double num = getLowOutsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Monthly and yearly lows use the static WeatherRecord.getTemp rather than the wR path used by
	 * getLowOutsideTemp.
	 */
	public double getLowMonthlyOutsideTemp() {
		if (lowMonthTempOut == 32767) {
			return lowMonthTempOut;
		}
		return WeatherRecord.getTemp(lowMonthTempOut);
	}

	public String getLowMonthlyOutsideTempStr() {
		double num = getLowMonthlyOutsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getLowYearlyOutsideTemp() {
		if (lowYearTempOut == 32767) {
			return lowYearTempOut;
		}
		return WeatherRecord.getTemp(lowYearTempOut);
	}

	public String getLowYearlyOutsideTempStr() {
		double num = getLowYearlyOutsideTemp();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Only the 32767 seed counts as missing for the low temperature-humidity index.
	 */
	public double getLowTempHumIndex() {
		if (lowTempHumIndex == 32767) {
			return 32767;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowTempHumIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowTempHumIndex));
		}
	}

	public String getLowTempHumIndexStr() {
		double num = getLowTempHumIndex();
		if (num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Both -32768 and 32767, the value clearBulletinData seeds, are returned unconverted so the
	 * Str method can hide them.
	 */
	public double getLowWindChill() {
		if (lowWindChill == -32768 || lowWindChill == 32767) {
			return lowWindChill;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowWindChill);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowWindChill));
		}
	}

	public String getLowWindChillStr() {
		double num = getLowWindChill();
		if (num == -32768 || num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Only -32768 is returned early here, yet the Str method below tests both sentinels.
	 */
	public double getLowMonthlyWindChill() {
		if (lowMonthChill == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowMonthChill);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowMonthChill));
		}
	}

	public String getLowMonthlyWindChillStr() {
		double num = getLowMonthlyWindChill();
		if (num == -32768 || num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	public double getLowYearlyWindChill() {
		if (lowYearChill == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(lowYearChill);
		} else {
			return Round.tenth(WeatherRecord.FtoC(lowYearChill));
		}
	}

	public String getLowYearlyWindChillStr() {
		double num = getLowYearlyWindChill();
		if (num == -32768 || num == 32767) {
			return "-----";
		}
		return String.valueOf(num);
	}

	/**
	 * Same inch-to-millimetre handling as getDayRain. There is no sentinel test, so any stored
	 * value is converted.
	 */
	public double getMonthRain() {
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(monthRain);
		} else {
			return Round.hundredth(monthRain * 25.4);
		}
	}

	public int getOutsideHum() {
		return outsideHum;
	}

	/**
	 * A raw 32767 is reported as -32768, the opposite of the low-side convention. Callers
	 * therefore test the current outside temperature for -32768.
	 */
	public double getOutsideTemp() {
		if (outsideTemp == 32767) {
			return -32768;
		}
		wR.outsideTemp = (short) outsideTemp;
		return wR.getOutsideTemp();
	}

	/**
	 * rainRate is already a double in the unit-0 measure, unlike hiRate, which counts hundredths.
	 */
	public double getRainRate() {
		if (rainRate == -32768) {
			return -32768;
		}
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(rainRate);
		} else {
			return Round.hundredth(rainRate * 25.4);
		}
	}

	public int getSolarRad() {
		if (solarRad == -32768) {
			return -32768;
		}
		return solarRad;
	}

	/**
	 * Tests the field directly and uses four dashes.
	 */
	public String getSolarRadStr() {
		if (solarRad == -32768) {
			return "----";
		}
		return String.valueOf(solarRad);
	}

	public double getStormRain() {
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(stormRain);
		} else {
			return Round.hundredth(stormRain*25.4);
		}
	}

	public double getTempHumIndex() {
		if (tempHumIndex == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(tempHumIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(tempHumIndex));
		}
	}

	/**
	 * Zero is checked first and shown as "low", so a stored index of exactly 0 is never formatted
	 * as a number.
	 */
	public String getTempHumIndexStr() {
		if (tempHumIndex == 0) {
			return "low";
		}
		if (tempHumIndex == -32768) {
			return "----";
		}
		return String.valueOf(getTempHumIndex());
	}

	public double getInsideTempHumIndex() {
		if (insideTempHumIndex == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(insideTempHumIndex);
		} else {
			return Round.tenth(WeatherRecord.FtoC(insideTempHumIndex));
		}
	}

	public double getTimeZone() {
		return timeZone;
	}

	public double getTotalRain() {
		if (WeatherRecord.getRainUnit() == 0) {
			return Round.hundredth(totalRain);
		} else {
			return Round.hundredth(totalRain * 25.4);
		}
	}

	/**
	 * Month and year ET use a factor ten times larger than day ET. Example: 320 gives 3.2 for rain
	 * unit 0, and 320 * .254 = 81.28, rounded to 81.3, for unit 1. The -32768 sentinel passes
	 * through.
	 */
	private double convertMYET(int etIn) {
		if (etIn == -32768) {
			return -32768;
		}
		switch (WeatherRecord.getRainUnit()) {
			case 1:
				return Round.tenth(etIn * .254);
			default:// 0
				return Round.hundredth(etIn * .01);
		}
	}

	/**
	 * Example: dayEt 150 gives 150 * .001 = 0.15 for rain unit 0, and 150 * .0254 = 3.81, rounded
	 * to 3.8, for unit 1.
	 */
	public double getDayEt() {
		if (dayEt == -32768) {
			return -32768;
		}
		switch (WeatherRecord.getRainUnit()) {
			case 1:
				return Round.tenth(dayEt * .0254);
			default:// 0
				return Round.hundredth(dayEt * .001);
		}
	}

	/**
	 * The running monthly total is the stored month value plus today's ET. Example for unit 0:
	 * dayEt 150 and monthEt 320 give 0.15 + 3.2 = 3.35. When today's value is missing, only the
	 * converted month value is returned, which may itself be -32768.
	 */
	public double getMonthEt() {
		double dayET = getDayEt();
		if (dayET != -32768) {
			switch (WeatherRecord.getRainUnit()) {
				case 1:
					return Round.tenth(dayET+convertMYET(monthEt));
				default:// 0
					return Round.hundredth(dayET+convertMYET(monthEt));
			}
		} else {
			return convertMYET(monthEt);
		}
	}

	/**
	 * Works like getMonthEt, adding today's ET to the stored yearly total. The same fallback
	 * applies when dayEt is missing.
	 */
	public double getYearEt() {
		double dayET = getDayEt();
		if (dayET != -32768) {
			switch (WeatherRecord.getRainUnit()) {
				case 1:
					return Round.tenth(dayET+convertMYET(yearEt));
				default:// 0
					return Round.hundredth(dayET+convertMYET(yearEt));
			}
		} else {
			return convertMYET(yearEt);
		}
	}

	public double getUV() {
		if (uv == -32768) {
			return -32768;
		}
		return uv;
	}

	public String getUVIndexStr() {
		if (uv == -32768) {
			return "----";
		}
		return String.valueOf(uv);
	}

	/**
	 * The same byte cast as getWindSpeed applies, so only the low 8 bits of wind10Avg, read as
	 * signed, reach the conversion.
	 */
	public double getWind10Avg() {
		if (wind10Avg == -32768) {
			return -32768;
		}
		wR.windSpeed = (short) ((byte) wind10Avg);
		return wR.getWindSpeed();
	}

	public double getWindChill() {
		if (windChill == -32768) {
			return -32768;
		}
		if (WeatherRecord.getTempUnit() == 0) {
			return Round.tenth(windChill);
		} else {
			return Round.tenth(WeatherRecord.FtoC(windChill));
		}
	}

	/**
	 * The raw direction is returned with no conversion or sentinel handling.
	 */
	public int getWindDirection() {
		return windDirection;
	}

	public double getWindSpeed() {
		if (windSpeed == -32768) {
			return -32768;
		}
		wR.windSpeed = (short) ((byte) windSpeed);
		return wR.getWindSpeed();
	}

	/**
	 * Raw tenths become degrees. Vantage stations skip the calibration offsets, and other stations
	 * add tempCal before dividing and humCal to the humidity. For wind, 255 means no value, so the
	 * 10-minute average is used if present, then the current speed, then 0. Example: outsideTemp
	 * 725, wind10Avg 255 and windSpeed 8 give temp 72.5 and wind 8 (plus tempCal for non-Vantage).
	 * A -32768 from calcTHW is returned unrounded.
	 */
	public double getTHW() {
		double temp = WStation.vantage() ? (double) outsideTemp / 10.0 :
				((double) outsideTemp + WStation.station.tempCal) / 10.0;
		double hum = WStation.vantage() ?
			outsideHum : outsideHum + WStation.station.humCal;
		double wind = wind10Avg != 255 ?
			wind10Avg : (windSpeed != 255 ? windSpeed : 0);
		double thw = WeatherRecord.calcTHW(temp, hum, wind);
		if (thw == -32768) {
			return -32768;
		}
		return Round.tenth(thw);
	}

	/**
	 * Pushes the stored unit snapshot into WeatherRecord's global settings. Every later conversion
	 * anywhere in the program then uses these units.
	 */
	public void restoreUnits() {
		WeatherRecord.setBarUnit(barUnit);
		WeatherRecord.setTempUnit(tempUnit);
		WeatherRecord.setWindSpdUnit(windUnit);
		WeatherRecord.setRainUnit(rainUnit);
		WeatherRecord.setElevationUnit(elevationUnit);
	}

	/**
	 * Units are captured into obj's fields by saveUnits, so obj is written with the global
	 * WeatherRecord units in effect. On any IOException, including a
	 * non-serializable field reached by writeObject, an error dialog is shown and false is
	 * returned. The stream is closed in finally either way, and a failure while closing is only
	 * printed, so true is still returned.
	 */
	public boolean save(Data obj, String fullPathName) {
		ObjectOutputStream objOut = null;
		try {
			objOut = new ObjectOutputStream(new FileOutputStream(fullPathName));
			obj.saveUnits();
			objOut.writeObject(obj);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, e,
				"Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} finally {
			try {
				if (objOut != null) {
					objOut.close();
				}
			} catch (IOException e) {
				System.out.println(e);
			}
		}
		System.out.println("saved");
		return true;
	}

	/**
	 * Does the same as the two-argument save but writes this instance. The units are captured only
	 * after the file stream opens, so a failed open leaves the unit fields unchanged.
	 */
	public boolean save(String fullPathName) {
		ObjectOutputStream objOut = null;
		try {
			objOut = new ObjectOutputStream(new FileOutputStream(fullPathName));
			saveUnits();
			objOut.writeObject(this);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, e,
				"Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} finally {
			try {
				if (objOut != null) {
					objOut.close();
				}
			} catch (IOException e) {
				System.out.println(e);
			}
		}
		System.out.println("saved");
		return true;
	}

	/**
	 * Copies the global WeatherRecord units into this instance, so a saved object carries the
	 * units in effect when it was written.
	 */
	private void saveUnits() {
		barUnit = WeatherRecord.getBarUnit();
		tempUnit = WeatherRecord.getTempUnit();
		windUnit = WeatherRecord.getWindUnit();
		rainUnit = WeatherRecord.getRainUnit();
		elevationUnit = WeatherRecord.getElevationUnit();
	}

	public void setTimeZone(double timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * Treats bit 11 as the sign of a 12-bit two's-complement value. Example: 0xFFF (4095) becomes
	 * -1, while 0x7FF (2047) is returned unchanged. Bits above the low 12 are not masked off
	 * first.
	 */
	public int signExtend(int x) {
		if ((x & 0x00000800) > 0) {
			x = x - 4096;
			return x;
		}
		return x;
	}
}

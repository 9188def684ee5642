/*
 * Defines the fixed placeholder strings for text templates, each an HTML comment of the form
 * <!--name-->. The names cover current readings, daily high and low records with their times,
 * monthly and yearly extremes, station details, dates and times, and measurement units. The type
 * holds no state and runs no code, so nothing depends on call order. Because every value is an
 * HTML comment, a marker left in a page renders nothing in a browser.
 */
package internet;

/**
 * Holds only constants, so a class can implement it to use the names unqualified. Interface fields
 * are implicitly public, static and final, so the explicit modifiers change nothing. Each value is
 * a compile-time constant String, which javac copies into every class that reads it, so after
 * editing a value all users must be recompiled or they keep the old text.
 */
public interface TemplateDataTags {
	/**
	 * Every value ends with the closing -->, so no marker appears inside a longer one. For
	 * example, <!--uv--> is not a substring of <!--uvUnit-->, and <!--windDir--> is not a
	 * substring of <!--windDirection-->.
	 */
	public static final String IDS_TAG_INSIDE_TEMP		= "<!--insideTemp-->";

	public static final String IDS_TAG_OUTSIDE_TEMP		= "<!--outsideTemp-->";

	public static final String IDS_TAG_INSIDE_HUMIDITY	= "<!--insideHumidity-->";

	public static final String IDS_TAG_OUTSIDE_HUMIDITY	= "<!--outsideHumidity-->";

	public static final String IDS_TAG_BAROMETER 		= "<!--barometer-->";

	public static final String IDS_TAG_WIND_SPEED		= "<!--windSpeed-->";

	public static final String IDS_TAG_WIND_10_AVG		= "<!--wind10Avg-->";

	/**
	 * This marker and the next one are separate values despite their similar names.
	 */
	public static final String IDS_TAG_WIND_DIR			= "<!--windDir-->";

	public static final String	IDS_TAG_WIND_DIRECTION	= "<!--windDirection-->";

	public static final String IDS_TAG_TOTAL_RAIN		= "<!--totalRain-->";

	public static final String	IDS_TAG_DAILY_RAIN		= "<!--dailyRain-->";

	public static final String	IDS_TAG_MONTHLY_RAIN	= "<!--monthlyRain-->";

	public static final String	IDS_TAG_STORM_RAIN		= "<!--stormRain-->";

	public static final String	IDS_TAG_RAIN_RATE		= "<!--rainRate-->";

	public static final String	IDS_TAG_DAILY_ET		= "<!--dailyEt-->";

	public static final String	IDS_TAG_MONTHLY_ET		= "<!--monthlyEt-->";

	public static final String	IDS_TAG_YEARLY_ET		= "<!--yearlyEt-->";

	/**
	 * The value spells solarRad rather than the constant's name, so template text must contain the
	 * value exactly as written here.
	 */
	public static final String IDS_TAG_SOLAR_RADIATION  = "<!--solarRad-->";

	public static final String IDS_TAG_UV  = "<!--uv-->";

	public static final String IDS_TAG_SUNRISE_TIME = "<!--sunriseTime-->";
	public static final String IDS_TAG_SUNSET_TIME  = "<!--sunsetTime-->";

	/**
	 * Barometer extremes come as low and high pairs at three levels: unqualified, monthly and
	 * yearly. Only the unqualified pair has companion time markers, declared just below.
	 */
	public static final String IDS_TAG_LOW_BAROMETER = "<!--lowBarometer-->";
	public static final String IDS_TAG_HI_BAROMETER = "<!--hiBarometer-->";
	public static final String IDS_TAG_LOW_MONTHLY_BAROMETER = "<!--lowMonthlyBarometer-->";
	public static final String IDS_TAG_HI_MONTHLY_BAROMETER = "<!--hiMonthlyBarometer-->";
	public static final String IDS_TAG_LOW_YEARLY_BAROMETER = "<!--lowYearlyBarometer-->";
	public static final String IDS_TAG_HI_YEARLY_BAROMETER = "<!--hiYearlyBarometer-->";

	public static final String IDS_TAG_LOW_BAROMETER_TIME = "<!--lowBarometerTime-->";
	public static final String IDS_TAG_HI_BAROMETER_TIME = "<!--hiBarometerTime-->";

	/**
	 * Wind speed has only a high side. Its time marker exists only for the unqualified record, not
	 * the monthly or yearly ones.
	 */
	public static final String IDS_TAG_HI_WIND_SPEED = "<!--hiWindSpeed-->";
	public static final String IDS_TAG_HI_WIND_SPEED_TIME = "<!--hiWindSpeedTime-->";

	public static final String IDS_TAG_HI_MONTHLY_WIND_SPEED = "<!--hiMonthlyWindSpeed-->";
	public static final String IDS_TAG_HI_YEARLY_WIND_SPEED = "<!--hiYearlyWindSpeed-->";

	/**
	 * Each of the inside temperature, inside humidity, outside temperature and dewpoint groups
	 * follows the same eight-marker pattern: unqualified high and low, their two times, then
	 * monthly and yearly high and low.
	 */
	public static final String IDS_TAG_HI_INSIDE_TEMP = "<!--hiInsideTemp-->";
	public static final String IDS_TAG_LOW_INSIDE_TEMP = "<!--lowInsideTemp-->";
	public static final String IDS_TAG_HI_INSIDE_TEMP_TIME = "<!--hiInsideTempTime-->";
	public static final String IDS_TAG_LOW_INSIDE_TEMP_TIME = "<!--lowInsideTempTime-->";
	public static final String IDS_TAG_HI_MONTHLY_INSIDE_TEMP = "<!--hiMonthlyInsideTemp-->";
	public static final String IDS_TAG_LOW_MONTHLY_INSIDE_TEMP = "<!--lowMonthlyInsideTemp-->";
	public static final String IDS_TAG_HI_YEARLY_INSIDE_TEMP = "<!--hiYearlyInsideTemp-->";
	public static final String IDS_TAG_LOW_YEARLY_INSIDE_TEMP = "<!--lowYearlyInsideTemp-->";

	public static final String IDS_TAG_HI_INSIDE_HUMIDITY = "<!--hiInsideHumidity-->";
	public static final String IDS_TAG_LOW_INSIDE_HUMIDITY = "<!--lowInsideHumidity-->";
	public static final String IDS_TAG_HI_INSIDE_HUMIDITY_TIME = "<!--hiInsideHumidityTime-->";
	public static final String IDS_TAG_LOW_INSIDE_HUMIDITY_TIME = "<!--lowInsideHumidityTime-->";
	public static final String IDS_TAG_HI_MONTHLY_INSIDE_HUMIDITY = "<!--hiMonthlyInsideHumidity-->";
	public static final String IDS_TAG_LOW_MONTHLY_INSIDE_HUMIDITY = "<!--lowMonthlyInsideHumidity-->";
	public static final String IDS_TAG_HI_YEARLY_INSIDE_HUMIDITY = "<!--hiYearlyInsideHumidity-->";
	public static final String IDS_TAG_LOW_YEARLY_INSIDE_HUMIDITY = "<!--lowYearlyInsideHumidity-->";

	public static final String IDS_TAG_HI_OUTSIDE_TEMP = "<!--hiOutsideTemp-->";
	public static final String IDS_TAG_LOW_OUTSIDE_TEMP = "<!--lowOutsideTemp-->";
	public static final String IDS_TAG_HI_OUTSIDE_TEMP_TIME = "<!--hiOutsideTempTime-->";
	public static final String IDS_TAG_LOW_OUTSIDE_TEMP_TIME = "<!--lowOutsideTempTime-->";
	public static final String IDS_TAG_HI_MONTHLY_OUTSIDE_TEMP = "<!--hiMonthlyOutsideTemp-->";
	public static final String IDS_TAG_LOW_MONTHLY_OUTSIDE_TEMP = "<!--lowMonthlyOutsideTemp-->";
	public static final String IDS_TAG_HI_YEARLY_OUTSIDE_TEMP = "<!--hiYearlyOutsideTemp-->";
	public static final String IDS_TAG_LOW_YEARLY_OUTSIDE_TEMP = "<!--lowYearlyOutsideTemp-->";

	public static final String IDS_TAG_HI_DEWPOINT = "<!--hiDewpoint-->";
	public static final String IDS_TAG_LOW_DEWPOINT = "<!--lowDewpoint-->";
	public static final String IDS_TAG_HI_DEWPOINT_TIME = "<!--hiDewpointTime-->";
	public static final String IDS_TAG_LOW_DEWPOINT_TIME = "<!--lowDewpointTime-->";
	public static final String IDS_TAG_HI_MONTHLY_DEWPOINT = "<!--hiMonthlyDewpoint-->";
	public static final String IDS_TAG_LOW_MONTHLY_DEWPOINT = "<!--lowMonthlyDewpoint-->";
	public static final String IDS_TAG_HI_YEARLY_DEWPOINT = "<!--hiYearlyDewpoint-->";
	public static final String IDS_TAG_LOW_YEARLY_DEWPOINT = "<!--lowYearlyDewpoint-->";

	/**
	 * Windchill records exist only on the low side and heat index records only on the high side,
	 * each with a single time marker.
	 */
	public static final String IDS_TAG_LOW_WINDCHILL = "<!--lowWindchill-->";
	public static final String IDS_TAG_LOW_WINDCHILL_TIME = "<!--lowWindchillTime-->";
	public static final String IDS_TAG_LOW_MONTHLY_WINDCHILL = "<!--lowMonthlyWindchill-->";
	public static final String IDS_TAG_LOW_YEARLY_WINDCHILL = "<!--lowYearlyWindchill-->";

	public static final String IDS_TAG_HI_HEATINDEX = "<!--hiHeatindex-->";
	public static final String IDS_TAG_HI_HEATINDEX_TIME = "<!--hiHeatindexTime-->";
	public static final String IDS_TAG_HI_MONTHLY_HEATINDEX = "<!--hiMonthlyHeatindex-->";
	public static final String IDS_TAG_HI_YEARLY_HEATINDEX = "<!--hiYearlyHeatindex-->";

	/**
	 * The value uses uppercase THSW inside a lowercase prefix, so template text must match this
	 * mixed case exactly.
	 */
	public static final String IDS_TAG_HI_THSWINDEX = "<!--hiTHSWindex-->";
	public static final String IDS_TAG_HI_THSWINDEX_TIME = "<!--hiTHSWindexTime-->";
	public static final String IDS_TAG_HI_MONTHLY_THSWINDEX = "<!--hiMonthlyTHSWindex-->";
	public static final String IDS_TAG_HI_YEARLY_THSWINDEX = "<!--hiYearlyTHSWindex-->";

	public static final String IDS_TAG_HI_SOLARRAD = "<!--hiSolarRad-->";
	public static final String IDS_TAG_HI_SOLARRAD_TIME = "<!--hiSolarRadTime-->";
	public static final String IDS_TAG_HI_MONTHLY_SOLARRAD = "<!--hiMonthlySolarRad-->";
	public static final String IDS_TAG_HI_YEARLY_SOLARRAD = "<!--hiYearlySolarRad-->";

	public static final String IDS_TAG_HI_UV = "<!--hiUV-->";
	public static final String IDS_TAG_HI_UV_TIME = "<!--hiUVTime-->";
	public static final String IDS_TAG_HI_MONTHLY_UV = "<!--hiMonthlyUV-->";
	public static final String IDS_TAG_HI_YEARLY_UV = "<!--hiYearlyUV-->";

	public static final String IDS_TAG_HI_RAINRATE = "<!--hiRainRate-->";
	public static final String IDS_TAG_HI_RAINRATE_TIME = "<!--hiRainRateTime-->";
	/**
	 * Rain rate has an hour marker in addition to the time marker, making five rain-rate markers
	 * instead of the four used by UV or solar radiation.
	 */
	public static final String IDS_TAG_HI_RAINRATE_HOUR = "<!--hiRainRateHour-->";
	public static final String IDS_TAG_HI_MONTHLY_RAINRATE = "<!--hiMonthlyRainRate-->";
	public static final String IDS_TAG_HI_YEARLY_RAINRATE = "<!--hiYearlyRainRate-->";

	/**
	 * These humidity markers carry no inside or outside qualifier and differ from the
	 * inside-humidity set above. The time values are shortened to lowHumTime and hiHumTime.
	 */
	public static final String IDS_TAG_LOW_HUMIDITY = "<!--lowHumidity-->";
	public static final String IDS_TAG_HI_HUMIDITY = "<!--hiHumidity-->";
	public static final String IDS_TAG_LOW_HUM_TIME = "<!--lowHumTime-->";
	public static final String IDS_TAG_HI_HUM_TIME = "<!--hiHumTime-->";
	public static final String IDS_TAG_HI_MONTHLY_HUMIDITY = "<!--hiMonthlyHumidity-->";
	public static final String IDS_TAG_LOW_MONTHLY_HUMIDITY = "<!--lowMonthlyHumidity-->";
	public static final String IDS_TAG_HI_YEARLY_HUMIDITY = "<!--hiYearlyHumidity-->";
	public static final String IDS_TAG_LOW_YEARLY_HUMIDITY = "<!--lowYearlyHumidity-->";

	/**
	 * Current dewpoint values use DewPt with a capital P, while the record markers above spell
	 * Dewpoint. The two spellings are distinct strings.
	 */
	public static final String IDS_TAG_OUTSIDE_DEWPOINT	= "<!--outsideDewPt-->";
	public static final String IDS_TAG_INSIDE_DEWPOINT	= "<!--insideDewPt-->";

	public static final String IDS_TAG_WINDCHILL = "<!--windChill-->";

	public static final String IDS_TAG_OUTSIDE_HEATINDEX = "<!--outsideHeatIndex-->";
	public static final String IDS_TAG_INSIDE_HEATINDEX  = "<!--insideHeatIndex-->";

	/**
	 * Plain date and time, station date and time, and the UTC pair further down are three separate
	 * marker pairs with different values.
	 */
	public static final String IDS_TAG_DATE	= "<!--date-->";
	public static final String IDS_TAG_TIME	= "<!--time-->";

	public static final String IDS_TAG_STATION_DATE	= "<!--stationDate-->";
	public static final String IDS_TAG_STATION_TIME	= "<!--stationTime-->";


	/**
	 * This marker and the station markers below are the only values whose name starts with a
	 * capital letter. Template text must use the same capitalization to match.
	 */
	public static final String IDS_TAG_BAROMETER_TREND	= "<!--BarTrend-->";

	public static final String IDS_TAG_STATION_NAME       = "<!--StationName-->";
	public static final String IDS_TAG_STATION_CITY       = "<!--StationCity-->";
	public static final String IDS_TAG_STATION_STATE      = "<!--StationState-->";
	public static final String IDS_TAG_STATION_ELEVATION  = "<!--StationElevation-->";
	/**
	 * The constant names are abbreviated, but the values spell out StationLatitude and
	 * StationLongitude in full.
	 */
	public static final String IDS_TAG_STATION_LAT        = "<!--StationLatitude-->";
	public static final String IDS_TAG_STATION_LONG       = "<!--StationLongitude-->";

	public static final String	IDS_TAG_UTC_DATE            = "<!--utcDate-->";
	public static final String	IDS_TAG_UTC_TIME            = "<!--utcTime-->";
	/**
	 * Single markers with no high, low, monthly or yearly variants.
	 */
	public static final String	IDS_TAG_THW                 = "<!--thw-->";
	public static final String	IDS_TAG_EMC                 = "<!--emc-->";
	public static final String	IDS_TAG_AIR_DENSITY         = "<!--airDensity-->";

	/**
	 * Unit markers share the Unit suffix, but their stems do not always match the constant names.
	 */
	public static final String  IDS_TAG_TEMP_UNIT           = "<!--tempUnit-->";
	public static final String  IDS_TAG_HUM_UNIT            = "<!--humUnit-->";
	public static final String  IDS_TAG_WIND_UNIT           = "<!--windUnit-->";
	public static final String  IDS_TAG_BAR_UNIT            = "<!--barUnit-->";
	public static final String  IDS_TAG_RAIN_UNIT           = "<!--rainUnit-->";
	public static final String  IDS_TAG_SOLAR_UNIT          = "<!--solarUnit-->";
	/**
	 * The value is rateUnit, not rainRateUnit, so a template written from the constant's name
	 * would not match.
	 */
	public static final String  IDS_TAG_RAINRATE_UNIT		= "<!--rateUnit-->";
	public static final String  IDS_TAG_UV_UNIT				= "<!--uvUnit-->";
	public static final String  IDS_TAG_EMC_UNIT		    = "<!--emcUnit-->";
	/**
	 * The value is airDensityUnit even though the constant is named DENSITY_UNIT.
	 */
	public static final String  IDS_TAG_DENSITY_UNIT		= "<!--airDensityUnit-->";

}

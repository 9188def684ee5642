package globals;

/**
 * Message texts, lookup lists and tables shared by the classes that implement this interface.
 * The numeric tables are computed once, when the interface initializes, by the nested Tables
 * class. Names that live in Globals, VersionConstants, PlotVariableConstants or BulletinConstants
 * must not be repeated here, because many classes implement two of these interfaces.
 */
public interface Constants {

  //-----------------------------------------------------------------
  //   Messages. Each array is split where the caller inserts its own text.

  /** [0] + clear time, [1] + station name (ACTimeOut). */
  public static final String[] IDS_YOU_HAVE_10_SEC_AC = {
    "You have 10 seconds to cancel the Auto Clear at ",
    "of the highs and lows of "};

  /** [0] + station name + [1] (DeleteStation). */
  public static final String[] IDS_DEL_SURE = {
    "Are you sure you want to remove ",
    " and delete all of its data files?"};

  /** [0] + export file + [1] (Download). */
  public static final String[] IDS_EWDTXT = {
    "Could not write the automatic export file ",
    " after the download."};

  /** [0] + records + " (pct%) " + [1] + [2] + station name + "?" (older family). */
  public static final String[] IDS_PC_TRANS = {
    "There are ",
    "records in the archive memory. ",
    "Download them to "};

  /** [0] + done + [1] + total, then [2] + error count (download progress). */
  public static final String[] IDS_TRANS = {
    "Transferred ",
    " of ",
    "Errors: "};

  /** [0] + pages + [1] + "(pct%)" + [2] + station name + "?\n" + [3] (Vantage family). */
  public static final String[] IDS_VPC_TRANS = {
    "There are ",
    " pages ",
    " of archive data in the console. Download them to ",
    "Each page holds up to 5 records."};

  /** Days of rain label and the three thresholds in inches (NOAA reports). */
  public static final String[] IDS_DOFRI = {
    "DAYS OF RAIN:",
    "> .01:",
    "> .1:",
    "> 1:"};

  /** Days of rain label and the three thresholds in millimetres (NOAA reports). */
  public static final String[] IDS_DOFRMM = {
    "DAYS OF RAIN:",
    "> .2:",
    "> 2:",
    "> 20:"};

  /** Heat base, cool base, degree-day method (NOAA reports). */
  public static final String[] IDS_HBCB = {
    "HEAT BASE:",
    "COOL BASE:",
    "METHOD:"};

  /** Max rain, date of max rain (NOAA reports). */
  public static final String[] IDS_MR = {
    "MAX RAIN:",
    "ON"};

  /** Name, City, State, Elevation, Latitude, Longitude (NOAA reports). */
  public static final String[] IDS_NOAA_NCSELL = {
    "NAME:",
    "CITY:",
    "STATE:",
    "ELEV:",
    "LAT:",
    "LONG:"};

  /** Temperature, rain and wind speed headings (NOAA reports). */
  public static final String[] IDS_NOAA_TRW = {
    "TEMPERATURE",
    "RAIN",
    "WIND SPEED"};

  /**
   * Transmitter station types in the *_RB_IDX order of SetTransceiverDialog. Index 10 is left out
   * before the RevB firmware, which gives the *_RA_IDX order.
   */
  public static final String[] IDS_STATION_NAMES = {
    "Off",
    "ISS",
    "ISS (x2.5)",
    "Temperature",
    "Temperature (x4)",
    "Temp/Hum",
    "Temp/Hum (x4)",
    "Wind",
    "Leaf",
    "Soil",
    "Leaf/Soil",
    "SensorLink"};

  /** Transmitter station types of the Vantage Vue: off, ISS, type 4, type 5. */
  public static final String[] IDS_VUE_STATION_NAMES = {
    "Off",
    "ISS",
    "Wind",
    "Rain"};

  /** [0] + " " + station name + " " + [1] (StationConfig). */
  public static final String[] IDS_BAD_NAME = {
    "The station name",
    "needs a letter or a digit in its first 8 characters."};

  /** [0] + " " + collector text + " " + [1] (StationConfig). */
  public static final String[] IDS_COLL_NOT_REC = {
    "The rain collector",
    "is not recognized."};

  /** [0] + " " + old path + [1] + new directory (StationConfig). */
  public static final String[] IDS_NO_RENAME = {
    "Could not rename",
    " to "};

  /** Vantage family barometer trend: -60, -20, 0, 20, 60. */
  public static final String[] IDS_BAROMETER_STATUS = {
    "Falling Rapidly",
    "Falling Slowly",
    "Steady",
    "Rising Slowly",
    "Rising Rapidly"};

  /** Older family barometer trend: -20, 0, 20. */
  public static final String[] IDS_M_BAROMETER_STATUS = {
    "Falling",
    "Steady",
    "Rising"};

  //-----------------------------------------------------------------
  //   Lookup lists

  /** Index = stored wind direction code 0..15. */
  public static final String[] WIND_DIR_STR = {
    "N", "NNE", "NE", "ENE",
    "E", "ESE", "SE", "SSE",
    "S", "SSW", "SW", "WSW",
    "W", "WNW", "NW", "NNW"};

  /**
   * The 50 zones of the time-zone combo boxes. The dialogs read the sign at char 4, the hours at
   * 5-6 and the minutes at 8-9; "(GMT)" is zero. Index 4 is the station default (-8 hours).
   */
  public static final String[] timeZoneStr = {
    "(GMT-12:00) International Date Line West",
    "(GMT-11:00) Midway Island, Samoa",
    "(GMT-10:00) Hawaii",
    "(GMT-09:00) Alaska",
    "(GMT-08:00) Pacific Time (US & Canada)",
    "(GMT-07:00) Arizona",
    "(GMT-07:00) Mountain Time (US & Canada)",
    "(GMT-06:00) Central Time (US & Canada)",
    "(GMT-06:00) Mexico City, Saskatchewan",
    "(GMT-05:00) Eastern Time (US & Canada)",
    "(GMT-05:00) Bogota, Lima, Quito",
    "(GMT-04:00) Atlantic Time (Canada)",
    "(GMT-04:00) Caracas, La Paz, Santiago",
    "(GMT-03:30) Newfoundland",
    "(GMT-03:00) Brasilia, Buenos Aires",
    "(GMT-02:00) Mid-Atlantic",
    "(GMT-01:00) Azores, Cape Verde Is.",
    "(GMT) Greenwich Mean Time: Dublin, Lisbon, London",
    "(GMT) Casablanca, Monrovia, Reykjavik",
    "(GMT+01:00) Amsterdam, Berlin, Rome, Vienna",
    "(GMT+01:00) Brussels, Copenhagen, Madrid, Paris",
    "(GMT+01:00) Budapest, Prague, Warsaw",
    "(GMT+01:00) West Central Africa",
    "(GMT+02:00) Athens, Bucharest, Istanbul",
    "(GMT+02:00) Cairo",
    "(GMT+02:00) Harare, Pretoria",
    "(GMT+02:00) Helsinki, Kyiv, Riga",
    "(GMT+02:00) Jerusalem",
    "(GMT+03:00) Baghdad, Kuwait, Riyadh",
    "(GMT+03:00) Moscow, St. Petersburg",
    "(GMT+03:00) Nairobi",
    "(GMT+03:30) Tehran",
    "(GMT+04:00) Abu Dhabi, Baku, Muscat",
    "(GMT+04:30) Kabul",
    "(GMT+05:00) Islamabad, Karachi, Tashkent",
    "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi",
    "(GMT+05:45) Kathmandu",
    "(GMT+06:00) Almaty, Dhaka",
    "(GMT+06:30) Yangon",
    "(GMT+07:00) Bangkok, Hanoi, Jakarta",
    "(GMT+08:00) Beijing, Hong Kong, Singapore",
    "(GMT+08:00) Perth",
    "(GMT+09:00) Osaka, Seoul, Tokyo",
    "(GMT+09:30) Adelaide, Darwin",
    "(GMT+10:00) Brisbane",
    "(GMT+10:00) Canberra, Melbourne, Sydney",
    "(GMT+10:00) Guam, Vladivostok",
    "(GMT+11:00) Magadan, Solomon Is.",
    "(GMT+12:00) Auckland, Fiji, Wellington",
    "(GMT+13:00) Nuku'alofa"};

  /**
   * GMT offset of each timeZoneStr entry as a signed hhmm number (-800 for "-08:00", 530 for
   * "+05:30"), the 16-bit value putGMTOffset writes to the console.
   */
  public static final int[] zoneOffset = Tables.zoneOffsets(timeZoneStr);

  //-----------------------------------------------------------------
  //   Numeric tables

  /** CRC-16 table, polynomial 0x1021: entry i is the CRC of the byte i. */
  public static final int[] crc_table = Tables.crc();

  /** Saturation vapour pressure in hundredths of mmHg, by °C 0..49. */
  public static final int[] MOISTURE_NUMBER = Tables.moisture();

  /** Heat index in °F; rows -57..250 °F, columns RH 0, 5 .. 100 %; 1000 means missing. */
  public static final double[][] thiTable = Tables.heatIndex();

  /** °F added to the heat index for wind; rows 50..132 °F, columns 3..9 mph, then 10, 15 .. 40 mph. */
  public static final double[][] lowSpeedTHWtable = Tables.windCorrection();

  /** °F added to the heat index for wind; rows 50..132 °F, columns 40, 45 .. 255 mph. */
  public static final double[][] hiSpeedTHWtable = Tables.hiSpeedWindCorrection();

  //-----------------------------------------------------------------
  //   Forecast text: rule number -> message -> up to 3 phrases.

  public static final String[] fcastPhraseTable = {
    "Mostly clear.",                     // 0
    "Partly cloudy.",                    // 1
    "Mostly cloudy.",                    // 2
    "Increasing clouds.",                // 3
    "Clearing.",                         // 4
    "Precipitation possible.",           // 5
    "Precipitation likely.",             // 6
    "Windy at times.",                   // 7
    "Little temperature change.",        // 8
    "Warmer.",                           // 9
    "Cooler."};                          // 10

  /** Phrase numbers of each message; a negative entry ends the message. */
  public static final int[][] fcastMessageTable = {
    {0, 8, -1},
    {1, 8, -1},
    {1, 9, -1},
    {3, 5, -1},
    {2, 5, -1},
    {2, 6, -1},
    {2, 6, 7},
    {4, 10, -1}};

  /** Message number of each forecast rule 0..255: eight equal bands of 32 rules. */
  public static final int[] ruleStrTable = Tables.rules();

  /**
   * Builds the computed tables above.
   */
  public static class Tables {

    static int[] crc() {
      int[] table = new int[256];
      for (int i = 0; i < 256; i++) {
        int crc = i << 8;
        for (int bit = 0; bit < 8; bit++)
          crc = ((crc & 0x8000) != 0) ? (crc << 1) ^ 0x1021 : crc << 1;
        table[i] = crc & 0xffff;
      }
      return table;
    }

    static int[] zoneOffsets(String[] zones) {
      int[] offsets = new int[zones.length];
      for (int i = 0; i < zones.length; i++) {
        String z = zones[i];
        if (z.startsWith("(GMT)"))
          offsets[i] = 0;
        else {
          int hhmm = Integer.parseInt(z.substring(5, 7)) * 100 + Integer.parseInt(z.substring(8, 10));
          offsets[i] = (z.charAt(4) == '-') ? -hhmm : hhmm;
        }
      }
      return offsets;
    }

    /** Magnus-Tetens saturation vapour pressure, hPa converted to mmHg, times 100. */
    static int[] moisture() {
      int[] table = new int[50];
      for (int c = 0; c < 50; c++)
        table[c] = (int) Math.round(6.1078 * Math.exp(17.27 * c / (c + 237.3)) * 0.750062 * 100);
      return table;
    }

    /**
     * NWS heat index: the simple Steadman formula, or the Rothfusz regression with its low- and
     * high-humidity adjustments when the simple value averaged with the temperature reaches
     * 80 °F. Below 50 °F the heat index is the temperature, so THW there is the wind chill.
     */
    static double heatIndex(double t, double rh) {
      if (t < 50)
        return t;
      double hi = 0.5 * (t + 61.0 + (t - 68.0) * 1.2 + rh * 0.094);
      if ((hi + t) / 2 < 80)
        return hi;
      hi = -42.379 + 2.04901523 * t + 10.14333127 * rh - 0.22475541 * t * rh
          - 0.00683783 * t * t - 0.05481717 * rh * rh + 0.00122874 * t * t * rh
          + 0.00085282 * t * rh * rh - 0.00000199 * t * t * rh * rh;
      if (rh < 13 && t >= 80 && t <= 112)
        hi -= ((13 - rh) / 4) * Math.sqrt((17 - Math.abs(t - 95)) / 17);
      else if (rh > 85 && t >= 80 && t <= 87)
        hi += ((rh - 85) / 10) * ((87 - t) / 5);
      return hi;
    }

    static double[][] heatIndex() {
      double[][] table = new double[308][21];
      for (int row = 0; row < 308; row++)
        for (int col = 0; col < 21; col++) {
          double hi = Math.round(heatIndex(row - 57, col * 5) * 10) / 10.0;
          table[row][col] = (hi >= 1000) ? 1000 : hi;
        }
      return table;
    }

    /**
     * Wind term of Steadman's apparent temperature, -0.70 °C per m/s, in °F per mph. It does not
     * depend on the temperature, so every row is the same.
     */
    static double[][] windCorrection() {
      return windCorrection(new double[] {3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25, 30, 35, 40});
    }

    static double[][] hiSpeedWindCorrection() {
      double[] mph = new double[44];
      for (int col = 0; col < mph.length; col++)
        mph[col] = 40 + 5 * col;
      return windCorrection(mph);
    }

    static double[][] windCorrection(double[] mph) {
      double[][] table = new double[83][mph.length];
      for (int row = 0; row < 83; row++)
        for (int col = 0; col < mph.length; col++)
          table[row][col] = Math.round(-0.70 * 0.44704 * mph[col] * 1.8 * 10) / 10.0;
      return table;
    }

    static int[] rules() {
      int[] table = new int[256];
      for (int i = 0; i < 256; i++)
        table[i] = i / 32;
      return table;
    }
  }
}

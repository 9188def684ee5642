/*
 * Holds seven fixed column layouts for a tabular weather listing, each made of a spacing array, an
 * ordered array of column titles and a ready-made three-line text header. The layouts differ only
 * in which readings they include. Layout 1 has the outdoor readings plus Rain, Bar, Temp In, Hum
 * In and Archive, and layout 2 drops Rain. Layouts 3 and 4 repeat 1 and 2 without Heat Index, Hum
 * Out and Dew Pt. Layouts 5 and 6 also drop Bar and Hum In, with 6 dropping Rain too. Layout 7
 * lists only Bar, indoor readings, EMC and Air Density.
 */
package globals;

public interface BrowseHDR {
  /**
   * The title strings are defined once, so every title array names a reading by the same text.
   */
  public static final String DATE        = "Date";
  public static final String TIME        = "Time";
  public static final String HEAT_INDEX  = "Heat Index";
  public static final String TEMP_OUT    = "Temp Out";
  public static final String WIND_CHILL  = "Wind Chill";
  public static final String HI_TEMP     = "Hi Temp";
 public static final  String LOW_TEMP    = "Low Temp";
 public static final  String HUM_OUT     = "Hum Out";
 public static final  String DEW_PT      = "Dew Pt.";
 public static final  String WIND_SPD    = "Wind Speed";
 public static final  String HI_WIND     = "Hi Wind";
 public static final  String DIR         = "Dir";
 public static final  String RAIN        = "Rain";
 public static final  String BAR         = "Bar";
 public static final  String TEMP_IN     = "Temp In";
 public static final  String HUM_IN      = "Hum In";
 public static final  String ARC_PER     = "Archive";
 public static final  String EMC         = "EMC";
 public static final  String AIR_DENSITY = "Air Density";

  /**
   * Holds 14 values against 17 titles in hdrTitle1, so entries here do not pair with titles by
   * index.
   */
  public static final int hdrSpace1[] =
  {  4,   3,   3,   3,   3,   3,   3,  3,  4,   4,   3,   3,   3,   3};
  /**
   * Titles in display order from Date and Time to Archive; every other title array keeps this
   * relative order and only leaves entries out.
   */
  public static final String  hdrTitle1[]={
    DATE, TIME,   HEAT_INDEX,   TEMP_OUT,   WIND_CHILL,   HI_TEMP,   LOW_TEMP,
    HUM_OUT,   DEW_PT,   WIND_SPD,   HI_WIND,   DIR,   RAIN,   BAR,
          TEMP_IN,   HUM_IN,   ARC_PER};

  /**
   * The first row carries the upper word of each two-word title and the second row the lower word,
   * aligned by tabs so "Heat" sits over "Index"; Date and Time take two tabs each, and the dashed
   * line underlines the header.
   */
  public static final String hdr1[] = {
    "\t\t\t\tHeat\tTemp\tWind\tHi\tLow\tHum\tDew\tWind\t\t\t\t\tTemp\tHum\tArchive",
    "Date\t\tTime\t\tIndex\tOut\tChill\tTemp\tTemp\tOut\tPt.\tSpeed\tHi\tDir\tRain\tBar\tIn\tIn",
    "-----------------------------------------------------------------------------------------------------------------------------------------------------------"
  };

  /**
   * Same as layout 1 with Rain removed from the titles and from both header rows.
   */
  public static final int hdrSpace2[] =
  {  2,   3,   4,   3,   2,   3,   3,   3,   5,   3,   3,   2,   3};
  public static final String  hdrTitle2[]={
    DATE, TIME,   HEAT_INDEX,   TEMP_OUT,   WIND_CHILL,   HI_TEMP,   LOW_TEMP,
    HUM_OUT,   DEW_PT,   WIND_SPD,   HI_WIND,   DIR,   BAR,
          TEMP_IN,   HUM_IN,   ARC_PER};

  public static final String hdr2[] = {
    "\t\t\t\tHeat\tTemp\tWind\tHi\tLow\tHum\tDew\tWind\t\t\t\tTemp\tHum\tArchive",
    "Date\t\tTime\t\tIndex\tOut\tChill\tTemp\tTemp\tOut\tPt.\tSpeed\tHi\tDir\tBar\tIn\tIn",
    "-----------------------------------------------------------------------------------------------------------------------------------------------------------"
  };

  public static final int hdrSpace3[] =
  {  3,3,3,3,4,4,2,3,3,3,4};
  public static final String  hdrTitle3[]={
    DATE, TIME,     TEMP_OUT,   WIND_CHILL, HI_TEMP,  LOW_TEMP,
    WIND_SPD,   HI_WIND,   DIR,   RAIN, BAR,
          TEMP_IN,   HUM_IN,   ARC_PER};
  public static final String hdr3[] = {
    "\t\t\t\tTemp\tWind\tHi\tLow\tWind\t\t\t\t\tTemp\tHum\tArchive",
    "Date\t\tTime\t\tOut\tChill\tTemp\tTemp\tSpeed\tHi\tDir\tRain\tBar\tIn\tIn",
    "----------------------------------------------------------------------------------------------------------------------------------------------------------"
  };

  /**
   * Same as layout 3 without Rain, with a shorter dashed rule to match the narrower table.
   */
  public static final int hdrSpace4[] =
  {  3,   3,   2,   3,   4,   4,   2, 3,   3,   3};
  public static final String  hdrTitle4[]={
    DATE, TIME,   TEMP_OUT,   WIND_CHILL,   HI_TEMP,   LOW_TEMP,
    WIND_SPD,   HI_WIND,   DIR,   BAR,
          TEMP_IN,   HUM_IN,   ARC_PER};
  public static final String hdr4[] = {
    "\t\t\t\tTemp\tWind\tHi\tLow\tWind\t\t\t\tTemp\tHum\tArchive",
    "Date\t\tTime\t\tOut\tChill\tTemp\tTemp\tSpeed\tHi\tDir\tBar\tIn\tIn",
    "------------------------------------------------------------------------------------------------------------------------"
  };

  public static final int hdrSpace5[] =
  {  2,   2,   4,   2,      3,   4,   4,   2,     3,    3};
  public static final String  hdrTitle5[]={
    DATE, TIME,   TEMP_OUT,   WIND_CHILL,   HI_TEMP,   LOW_TEMP,
    WIND_SPD,   HI_WIND,   DIR,   RAIN,
    TEMP_IN,   ARC_PER};
  public static final String hdr5[] = {
    "\t\t\t\tTemp\tWind\tHi\tLow\tWind\t\t\t\tTemp\tArchive",
    "Date\t\tTime\t\tOut\tChill\tTemp\tTemp\tSpeed\tHi\tDir\tRain\tIn",
    "-----------------------------------------------------------------------------------------------------------------"
  };

  public static final int hdrSpace6[] =
  {   2, 3, 3, 2, 3, 4, 4, 3, 3};
  public static final String  hdrTitle6[]={
    DATE, TIME, TEMP_OUT, WIND_CHILL, HI_TEMP, LOW_TEMP,
    WIND_SPD, HI_WIND, DIR,
    TEMP_IN, ARC_PER};
  public static final String hdr6[] = {
    "\t\t\t\tTemp\tWind\tHi\tLow\tWind\t\t\tTemp\tArchive",
    "Date\t\tTime\t\tOut\tChill\tTemp\tTemp\tSpeed\tHi\tDir\tIn",
    "---------------------------------------------------------------------------------------------------------------------"
  };

 /**
  * The only layout with EMC and Air Density; the empty cell before "Air" in the first header row
  * puts that word over "Density".
  */
 public static final int hdrSpace7[] =
  { 2, 4, 4, 5, 6};
public static final String  hdrTitle7[]={
    DATE, TIME,BAR, TEMP_IN, HUM_IN, EMC, AIR_DENSITY,
          ARC_PER};

  public static final String hdr7[] = {
    "\t\t\t\t\tTemp\tHum\t\tAir\tArchive",
    "Date\t\tTime\t\tBar\tIn\tIn\tEMC\tDensity",
    "---------------------------------------------------------------------------------------"
  };
}

package bulletin.win.panels;

/**
 * Shared titles, panel ids and colour-property ids for the bulletin panels.
 */
public interface BulletinConstants {

    public static final String TEMP = "TEMPERATURE";
    public static final String HUM = "HUMIDITY";
    public static final String WIND_SPD = "WIND SPEED";
    public static final String WIND_DIR = "WIND DIRECTION";
    public static final String DAILY_RAIN = "DAILY RAIN";
    public static final String DYYR_RAIN = "RAIN";
    public static final String MOYR_RAIN = "MONTHLY / YEARLY RAIN";
    public static final String EMC = "EMC";                                 // equilibrium moisture content
    public static final String AIR_DENSITY = "AIR DENSITY";
    public static final String BAROMETER = "BAROMETER";
    public static final String UV = "UV";
    public static final String SOLAR = "SOLAR RAD";
    public static final String FORECAST = "FORECAST";
    public static final String MOON_PHASE = "MOON PHASE";

    // Panel types
    public static final int TEMP_PANEL = 1;
    public static final int HUM_PANEL = 2;
    public static final int WIND_SPD_PANEL = 3;
    public static final int WIND_DIR_PANEL = 4;
    public static final int DAILY_RAIN_PANEL = 5;
    public static final int DYYR_RAIN_PANEL = 6;
    public static final int MOYR_RAIN_PANEL = 7;
    public static final int EMC_PANEL = 8;
    public static final int AIR_DENSITY_PANEL = 9;
    public static final int BAROMETER_PANEL = 10;
    public static final int UV_PANEL = 11;
    public static final int SOLAR_PANEL = 12;
    public static final int FORECAST_PANEL = 13;
    public static final int MOON_PHASE_PANEL = 14;

    // Property color types
    // bar graphs
    public static final int TEMP_HEAT_BAR = 1;      // temp heat cool bar
    public static final int TEMP_OUT_BAR = 2;       // temp out bar
    public static final int TEMP_CHILL_BAR = 3;     // temp wind chill bar
    public static final int TEMP_DEW_BAR = 4;       // temp dew point bar
    public static final int TEMP_IN_BAR = 5;        // temp in bar
    public static final int HUM_IN_BAR = 6;         // humidity in bar
    public static final int HUM_OUT_BAR = 7;        // humidity out bar
    public static final int RAIN_DAILY_BAR = 8;     // daily rain bar
    public static final int RAIN_MONTH_BAR = 9;     // rain month bar
    public static final int RAIN_YEAR_BAR = 10;     // rain year bar
    public static final int RAIN_STORM_BAR = 11;    // rain storm bar
    public static final int RAIN_RATE_BAR = 12;     // rain rate bar
    public static final int AIR_DENSITY_BAR = 13;   // air density bar
    public static final int EMC_BAR = 14;           // equilibrium moisture content bar
    public static final int UV_BAR = 15;            // UV bar (ultra violet)
    public static final int SOLAR_BAR = 16;         // Solar bar

    // Other types
    public static final int TEXT = 17;
    public static final int AXIS = 18;
    public static final int DIRECTION_ARROWS = 19;
    public static final int INNER_METER = 20;
    public static final int OUTER_METER = 21;
    public static final int WIND_ARC = 22;
    public static final int WIND_NEEDLE = 23;
    public static final int BARGRAPH_LINE = 24;
    public static final int BACKGROUND = 25;
    /**
     * These ids continue after 25, so new bar types are added at the end and the numbers of the
     * existing ones stay the same.
     */
    public static final int TEMP_IN_HEAT_BAR = 26;      // temp in heat cool bar
    public static final int TEMP_IN_DEW_BAR = 27;       // temp in dew point bar
    public static final int DAY_ET_BAR = 28;            // evapotranspiration bar
    public static final int MONTH_ET_BAR = 29;          // evapotranspiration bar
    public static final int YEAR_ET_BAR = 30;           // evapotranspiration bar
    public static final int THW_INDEX_BAR = 31;         // THW Index bar

    /**
     * Panel sizes in pixels. Large and small panels share one height and differ only in width.
     */
    public static final int LARGE_WIDTH = 362;
    public static final int LARGE_HEIGHT = 230;
    public static final int SMALL_WIDTH = 197;
    public static final int SMALL_HEIGHT = 230;
}

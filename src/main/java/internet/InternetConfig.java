/*
 * Defines the configuration keys and value codes for two dialogs, a current conditions dialog and
 * an hourly dialog, and gives every key a default when an instance is built. Keys are string
 * constants grouped by prefix. Their values are small int codes (checkbox flags, color choices,
 * plot spans) or a directory string. Storage goes through the inherited ConfigFile put, so other
 * code uses these constants as the keys.
 */
package internet;

import globals.ConfigFile;

public class InternetConfig extends ConfigFile { 
    
    /**
     * Placeholder given to both directory keys until a real path replaces it, so readers can
     * compare against it to tell that no directory has been chosen.
     */
    public static final String  NOT_INITIALIZED = "(value not set)";
    /**
     * Background color codes 0 to 4 pick a fixed color, while codes 5 and 6 below follow another
     * color scheme instead; each background color key takes one of these seven codes.
     */
    public static final int GREEN = 0;
    public static final int YELLOW = 1;
    public static final int WHITE = 2;
    public static final int BLUE = 3;
    public static final int GRAY = 4;
    public static final int USE_BULLETIN_COLORS = 5;
    public static final int USE_PLOT_COLORS = 6;
    
// Current conditions dialog keys
    public static final String CIDLG_INSIDE_TEMP = "CIDLG_INSIDE_TEMP"; 
    public static final String CIDLG_INSIDE_HUM = "CIDLG_INSIDE_HUM";  
    public static final String CIDLG_WIND_DIRECTION = "CIDLG_WIND_DIRECTION";  
    public static final String CIDLG_BAROMETER = "CIDLG_BAROMETER"; 
    public static final String CIDLG_DAILY_RAIN = "CIDLG_DAILY_RAIN";
    public static final String CIDLG_RAIN_RATE = "CIDLG_RAIN_RATE";
    public static final String CIDLG_EMC = "CIDLG_EMC";
    public static final String CIDLG_OUTSIDE_TEMP = "CIDLG_OUTSIDE_TEMP";
    public static final String CIDLG_OUTSIDE_HUM = "CIDLG_OUTSIDE_HUM";
    public static final String CIDLG_WIND_CHILL = "CIDLG_WIND_CHILL";
    public static final String CIDLG_SOLAR_RAD = "CIDLG_SOLAR_RAD";
    public static final String CIDLG_RAIN_STORM = "CIDLG_RAIN_STORM";
    /**
     * The key text, not the constant name, identifies the entry, and here the two differ (DAILY_ET
     * against DAY_ET), as they also do for the month ET and yearly rain keys, so always refer to
     * the constant rather than retyping the string.
     */
    public static final String CIDLG_DAY_ET = "CIDLG_DAILY_ET";
    public static final String CIDLG_AIR_DENSITY = "CIDLG_AIR_DENSITY";
    public static final String CIDLG_HEAT_INDEX = "CIDLG_HEAT_INDEX";
    public static final String CIDLG_DEW_POINT = "CIDLG_DEW_POINT";
    public static final String CIDLG_WIND_SPEED = "CIDLG_WIND_SPEED";
    public static final String CIDLG_UV = "CIDLG_UV";
    public static final String CIDLG_MONTHLY_RAIN = "CIDLG_MONTHLY_RAIN";
    public static final String CIDLG_MONTH_ET = "CIDLG_MONTHLY_ET";
    public static final String CIDLG_THW_INDEX = "CIDLG_THW_INDEX";
    public static final String CIDLG_INSIDE_HEAT_INDEX = "CIDLG_INSIDE_HEAT_INDEX";
    public static final String CIDLG_INSIDE_DEW_POINT = "CIDLG_INSIDE_DEW_POINT";
    public static final String CIDLG_YEARLY_RAIN = "CIDLG_YEAR_RAIN";
    public static final String CIDLG_YEAR_ET = "CIDLG_YEAR_ET";
    public static final String CIDLG_BACKGROUND_COLOR = "CIDLG_BACKGROUND_COLOR";
    public static final String CIDLG_SHOW_HI_LOW_VALUES = "CIDLG_SHOW_HI_LOW_VALUES";
    public static final String CIDLG_DIRECTORY = "CIDLG_DIRECTORY";
    

    /**
     * Int flags for the checkbox keys: each measurement key holds 1 when its box is ticked and 0
     * when it is not.
     */
    public static final int CHECKED = 1;
    public static final int NOT_CHECKED = 0;

// Hourly dialog keys
    public static final String HIDLG_INSIDE_TEMP = "HIDLG_INSIDE_TEMP"; 
    public static final String HIDLG_OUTSIDE_TEMP = "HIDLG_OUTSIDE_TEMP";
    public static final String HIDLG_HEAT_INDEX = "HIDLG_HEAT_INDEX";
    public static final String HIDLG_INSIDE_HEAT_INDEX = "HIDLG_INSIDE_HEAT_INDEX";
    public static final String HIDLG_INSIDE_HUM = "HIDLG_INSIDE_HUM";
    public static final String HIDLG_OUTSIDE_HUM = "HIDLG_OUTSIDE_HUM";
    public static final String HIDLG_DEW_POINT = "HIDLG_DEW_POINT";
    public static final String HIDLG_INSIDE_DEW_POINT = "HIDLG_INSIDE_DEW_POINT";
    public static final String HIDLG_WIND_DIRECTION = "HIDLG_WIND_DIRECTION";
    public static final String HIDLG_WIND_SPEED = "HIDLG_WIND_SPEED";
    public static final String HIDLG_HIGH_WIND_SPEED = "HIDLG_HIGH_WIND_SPEED";
    public static final String HIDLG_WIND_CHILL = "HIDLG_WIND_CHILL";
    public static final String HIDLG_BAROMETER = "HIDLG_BAROMETER";
    public static final String HIDLG_THW_INDEX = "HIDLG_THW_INDEX";
    public static final String HIDLG_RAIN = "HIDLG_RAIN";
    public static final String HIDLG_EMC = "HIDLG_EMC";
    public static final String HIDLG_AIR_DENSITY = "HIDLG_AIR_DENSITY";
    public static final String HIDLG_PLOT_SPAN = "HIDLG_PLOT_SPAN";
    public static final String HIDLG_PLOT_BLACK_LINES = "HIDLG_PLOT_BLACK_LINES";
    public static final String HIDLG_BACKGROUND_COLOR = "HIDLG_BACKGROUND_COLOR";
    public static final String HIDLG_DIRECTORY = "HIDLG_DIRECTORY";
    
    /**
     * Plot span codes are consecutive indexes from 0 (one hour) to 8 (a year) in order of length,
     * so inserting a new span in the middle would change the meaning of every code after it.
     */
    public static final int PLOT_SPAN_1HR = 0;
    public static final int PLOT_SPAN_4HR = 1;
    public static final int PLOT_SPAN_8HR = 2;
    public static final int PLOT_SPAN_12HR = 3;
    public static final int PLOT_SPAN_DAY = 4;
    public static final int PLOT_SPAN_3DAYS = 5;
    public static final int PLOT_SPAN_WEEK = 6;
    public static final int PLOT_SPAN_MONTH = 7;
    public static final int PLOT_SPAN_YEAR = 8;

    /**
     * Gives every key declared above a starting value: all checkbox keys start unchecked, both
     * backgrounds start on a scheme-following code, the hourly span starts at 12 hours and both
     * directories start as the placeholder. A newly added key needs a matching put here to get a
     * default.
     */
    public InternetConfig() {
// Default current conditions values
        put(CIDLG_INSIDE_TEMP, NOT_CHECKED); 
        put(CIDLG_INSIDE_HUM, NOT_CHECKED);
        put(CIDLG_WIND_DIRECTION, NOT_CHECKED);
        put(CIDLG_BAROMETER, NOT_CHECKED);
        put(CIDLG_DAILY_RAIN, NOT_CHECKED);
        put(CIDLG_RAIN_RATE, NOT_CHECKED);
        put(CIDLG_EMC, NOT_CHECKED);
        put(CIDLG_OUTSIDE_TEMP, NOT_CHECKED);
        put(CIDLG_OUTSIDE_HUM, NOT_CHECKED);
        put(CIDLG_WIND_CHILL, NOT_CHECKED);
        put(CIDLG_SOLAR_RAD, NOT_CHECKED);
        put(CIDLG_RAIN_STORM, NOT_CHECKED);
        put(CIDLG_DAY_ET, NOT_CHECKED);
        put(CIDLG_AIR_DENSITY, NOT_CHECKED);
        put(CIDLG_HEAT_INDEX, NOT_CHECKED);
        put(CIDLG_DEW_POINT, NOT_CHECKED);
        put(CIDLG_WIND_SPEED, NOT_CHECKED);
        put(CIDLG_UV, NOT_CHECKED);
        put(CIDLG_MONTHLY_RAIN, NOT_CHECKED);
        put(CIDLG_MONTH_ET, NOT_CHECKED);
        put(CIDLG_THW_INDEX, NOT_CHECKED);
        put(CIDLG_INSIDE_HEAT_INDEX, NOT_CHECKED);
        put(CIDLG_INSIDE_DEW_POINT, NOT_CHECKED);
        put(CIDLG_YEARLY_RAIN, NOT_CHECKED);
        put(CIDLG_YEAR_ET, NOT_CHECKED);
        // Code 5 makes the current conditions view follow bulletin colors instead of a fixed
        // color.
        put(CIDLG_BACKGROUND_COLOR, USE_BULLETIN_COLORS);
        put(CIDLG_SHOW_HI_LOW_VALUES, NOT_CHECKED);
        put(CIDLG_DIRECTORY, NOT_INITIALIZED);

// Default hourly dialog values        
        put(HIDLG_INSIDE_TEMP, NOT_CHECKED); 
        put(HIDLG_OUTSIDE_TEMP, NOT_CHECKED);
        put(HIDLG_HEAT_INDEX, NOT_CHECKED);
        put(HIDLG_INSIDE_HEAT_INDEX, NOT_CHECKED);
        put(HIDLG_INSIDE_HUM, NOT_CHECKED);
        put(HIDLG_OUTSIDE_HUM, NOT_CHECKED);
        put(HIDLG_DEW_POINT, NOT_CHECKED);
        put(HIDLG_INSIDE_DEW_POINT, NOT_CHECKED);
        put(HIDLG_WIND_DIRECTION, NOT_CHECKED);
        put(HIDLG_WIND_SPEED, NOT_CHECKED);
        put(HIDLG_HIGH_WIND_SPEED, NOT_CHECKED);
        put(HIDLG_WIND_CHILL, NOT_CHECKED);
        put(HIDLG_BAROMETER, NOT_CHECKED);
        put(HIDLG_THW_INDEX, NOT_CHECKED);
        put(HIDLG_RAIN, NOT_CHECKED);
        put(HIDLG_EMC, NOT_CHECKED);
        put(HIDLG_AIR_DENSITY, NOT_CHECKED);
        // Code 3 selects a 12-hour window.
        put(HIDLG_PLOT_SPAN, PLOT_SPAN_12HR);
        put(HIDLG_PLOT_BLACK_LINES, NOT_CHECKED);
        // Code 6 makes the hourly view follow plot colors.
        put(HIDLG_BACKGROUND_COLOR, USE_PLOT_COLORS);
        put(HIDLG_DIRECTORY, NOT_INITIALIZED);
    }
}

/*
 * Default colors shared as interface constants. Classes that implement this interface, such as
 * ProgConfigData, use the names unqualified and copy them into their editable color fields when
 * they reset.
 */
package globals;

import java.awt.Color;

// Default Colors

public interface PlotColors {
    
    /**
     * Defaults for the main plot window: axis, plot area, window background and text.
     */
    public static final Color PLOT_AXIS_COLOR = Color.cyan;
    public static final Color PLOT_BACKGROUND_COLOR = new Color(120, 120, 204);
    
    public static final Color PLOT_WIN_BACK_COLOR = new Color(100, 150, 200);
    public static final Color PLOT_WIN_TEXT_COLOR = Color.black;

    /**
     * Strip chart counterparts to the main plot defaults, read by the strip reset methods in
     * ProgConfigData.
     */
    public static final Color STRIP_PLOT_AXIS_COLOR = new Color (49, 49, 96);
    public static final Color STRIP_PLOT_BACKGROUND_COLOR = new Color(180, 180, 204);
    public static final Color STRIP_PLOT_WIN_BACK_COLOR = new Color(148,148,175);
    public static final Color STRIP_PLOT_WIN_TEXT_COLOR = Color.black;

    /**
     * Per-variable line colors. ProgConfigData.resetVariableColors copies the colors from
     * INSIDE_TEMP_COLOR through EMC_COLOR into plotColor slots 0 to 15.
     */
    public static final Color INSIDE_TEMP_COLOR = Color.red;
    public static final Color OUTSIDE_TEMP_COLOR = Color.yellow;
    public static final Color HI_OUTSIDE_TEMP_COLOR = new Color(200, 0, 80);
    public static final Color LOW_OUTSIDE_TEMP_COLOR = new Color(255, 60, 184);
    public static final Color BAR_COLOR = new Color(120,0,190);
    public static final Color WIND_COLOR = new Color(234, 193, 229);
    
    public static final Color HI_WIND_COLOR = Color.green;
    public static final Color WIND_DIR_COLOR = Color.white;

    public static final Color WIND_CHILL_COLOR = Color.cyan;
    public static final Color RAIN_COLOR = Color.blue;
    
    public static final Color INSIDE_HUM_COLOR = new Color(0,255,152);
    public static final Color OUTSIDE_HUM_COLOR = new Color(66, 205, 243);
    public static final Color DEW_COLOR = Color.magenta;
    public static final Color THI_COLOR = Color.orange;
    public static final Color AIR_DENSITY_COLOR = Color.white;
    public static final Color EMC_COLOR = Color.cyan;    
    public static final Color SOLAR_RAD_COLOR = Color.orange;
    public static final Color UV_COLOR = new Color(0,10,240);
}

/*
 * Fills the property table inherited from AbstractUI with one of three preset color schemes. Each
 * preset method sets the config constant and the window background. It then calls addProperty once
 * per (panel id, property id) pair and returns this same instance. addProperty skips a pair that
 * is already stored, so running a second preset on an instance keeps the first preset's colors for
 * every repeated pair, while config and background still change. Callers should therefore take a
 * fresh object from getInstance for each preset.
 */
package bulletin.ui;

import java.awt.Color;

// addProperty arguments are (panel id, property id, color)
public class BulletinUI extends AbstractUI {

    /**
     * Changes this object in place and returns it rather than a copy, so callers that need an
     * independent scheme must call copy() on the result.
     */
    public AbstractUI getExoticLookAndFeel() {
        setConfig(EXOTIC_LOOK);
        // The window background is stored apart from the property table, so it is read through
        // getWinBackColor and not getPropertyColor.
        setWinBackColor(new Color(0x31, 0, 0x6d));

        // Panel 1 is "TEMPERATURE" in getPanelName. Properties 25, 17 and 18 are Background, Text
        // and Axis in getPropertyName, and ids 1 to 5 are its bar colors, Heat Bar through Temp In
        // Bar.
        addProperty(1, 25, Color.black);
        addProperty(1, 17, Color.green);
        addProperty(1, 18, Color.green);
        addProperty(1, 1, Color.yellow);
        addProperty(1, 2, new Color(255, 0, 100));
        addProperty(1, 3, Color.blue);
        addProperty(1, 4, new Color(0, 180, 100));
        addProperty(1, 5, Color.red);

        // The wind direction panel (4) uses meter and needle properties: 19 Direction Arrows, 21
        // Outer Meter, 20 Inner Meter and 23 Wind Needle. It has no Axis entry, so
        // getPropertyColor(4, 18) falls through to Color.white.
        addProperty(4, 25, Color.black);
        addProperty(4, 17, Color.cyan);
        addProperty(4, 19, Color.white);
        addProperty(4, 21, Color.red);
        addProperty(4, 20, Color.blue);
        addProperty(4, 23, Color.white);

//      default meter colors -----//
        addProperty(3, 25, Color.black);
        // The wind speed panel (3) is the only one given 22, Wind Arc, alongside the same meter
        // and needle ids as panel 4.
        addProperty(3, 17, Color.green);
        addProperty(3, 21, Color.blue);
        addProperty(3, 20, new Color(0, 0, 130));
        addProperty(3, 23, Color.green);
        addProperty(3, 22, Color.cyan);

        addProperty(2, 25, Color.black);
        addProperty(2, 17, Color.cyan);
        addProperty(2, 18, Color.cyan);
        // Humidity bars 6 and 7 are Hum In Bar and Hum Out Bar.
        addProperty(2, 6, new Color(203, 0, 204));
        addProperty(2, 7, new Color(152, 0, 153));

        // The barometer panel (10) draws a Bargraph Line (24) instead of a bar color.
        addProperty(10, 25, Color.black);
        addProperty(10, 18, Color.red);
        addProperty(10, 17, Color.green);
        addProperty(10, 24, Color.yellow);

        addProperty(5, 25, Color.black);
        addProperty(5, 17, Color.green);
        addProperty(5, 18, Color.green);
        // The daily rain panel (5) has only the Daily Rain Bar, id 8.
        addProperty(5, 8, new Color(0, 140, 240));

        addProperty(6, 25, Color.black);
        addProperty(6, 17, Color.white);
        addProperty(6, 18, Color.white);
        addProperty(6, 8, new Color(0, 140, 240));
        addProperty(6, 10, new Color(0, 0, 190));

        // Panel 7, "MONTHLY / YEARLY RAIN", carries four bars, ids 9 to 12. getPropertyList
        // returns their names in the order they are added here.
        addProperty(7, 25, Color.black);
        addProperty(7, 17, Color.white);
        addProperty(7, 18, Color.white);
        addProperty(7, 9, Color.cyan);
        addProperty(7, 10, new Color(0, 0, 190));
        addProperty(7, 11, new Color(0, 0, 80));
        addProperty(7, 12, new Color(0, 127, 127));

        addProperty(8, 25, Color.black);  // EMC panel
        addProperty(8, 17, Color.white);
        addProperty(8, 18, Color.white);
        addProperty(8, 14, Color.cyan);

        addProperty(9, 25, Color.black);  // air density panel
        addProperty(9, 17, Color.green);
        addProperty(9, 18, Color.black);
        addProperty(9, 13, Color.blue);

        addProperty(11, 25, Color.black);  // UV panel
        addProperty(11, 17, Color.magenta);
        addProperty(11, 18, Color.magenta);
        addProperty(11, 15, new Color(0, 10, 240));

        addProperty(12, 25, Color.black);  // SOLAR panel
        addProperty(12, 17, Color.yellow);
        addProperty(12, 18, Color.yellow);
        addProperty(12, 16, new Color(160, 240, 0));

        // The forecast (13) and moon phase (14) panels receive only Background and Text. Any other
        // property lookup on them returns the Color.white fallback.
        addProperty(13, 25, Color.black);
        addProperty(13, 17, Color.yellow);

        addProperty(14, 25, Color.black);
        addProperty(14, 17, Color.green);

        return this;
    }

    /**
     * Each call builds a new, empty instance. Until a preset method fills it, getPropertyList
     * returns an empty array and getPropertyColor returns white for any pair.
     */
    public static BulletinUI getInstance() {
        return new BulletinUI();
    }

    /**
     * Uses the same ids and panels as the exotic preset, apart from its color values and the
     * NEW_LOOK config.
     */
    public AbstractUI getNewLookAndFeel() {
        setConfig(NEW_LOOK);
        setWinBackColor(new Color(0, 0, 127));

        addProperty(1, 25, Color.black);
        addProperty(1, 17, Color.green);
        addProperty(1, 18, Color.green);
        addProperty(1, 1, Color.orange);
        addProperty(1, 2, Color.red);
        addProperty(1, 3, Color.blue);
        addProperty(1, 4, Color.magenta);
        addProperty(1, 5, Color.red);

        addProperty(4, 25, Color.white);
        addProperty(4, 17, Color.black);
        addProperty(4, 19, Color.black);
        addProperty(4, 21, Color.blue);
        addProperty(4, 20, new Color(0, 0, 100));
        addProperty(4, 23, Color.lightGray);

//      default meter colors -----//
        addProperty(3, 25, Color.white);
        addProperty(3, 17, Color.black);
        addProperty(3, 21, Color.black);
        addProperty(3, 20, Color.blue);
        addProperty(3, 23, Color.red);
        addProperty(3, 22, Color.green);

        // Colors here are given as RGB components from 0 to 255, so Color(0, 15, 0) is almost
        // black with a slight green.
        addProperty(2, 25, new Color(0, 15, 0));
        addProperty(2, 17, Color.green);
        addProperty(2, 18, Color.green);
        addProperty(2, 6, new Color(0, 150, 20));
        addProperty(2, 7, new Color(0, 80, 20));

        addProperty(10, 25, Color.black);
        addProperty(10, 18, Color.blue);
        addProperty(10, 17, Color.green);
        addProperty(10, 24, Color.yellow);

        addProperty(5, 25, Color.blue);
        addProperty(5, 17, Color.white);
        addProperty(5, 18, Color.white);
        addProperty(5, 8, new Color(0, 140, 240));

        addProperty(6, 25, Color.blue);
        addProperty(6, 17, Color.white);
        addProperty(6, 18, Color.white);
        addProperty(6, 8, new Color(0, 140, 240));
        addProperty(6, 10, new Color(0, 0, 190));

        addProperty(7, 25, Color.blue);
        addProperty(7, 17, Color.white);
        addProperty(7, 18, Color.white);
        addProperty(7, 9, Color.cyan);
        addProperty(7, 10, new Color(0, 0, 190));
        addProperty(7, 11, new Color(0, 0, 80));
        addProperty(7, 12, new Color(0, 127, 127));

        addProperty(8, 25, Color.magenta);  // EMC panel
        addProperty(8, 17, Color.white);
        addProperty(8, 18, Color.white);
        addProperty(8, 14, Color.cyan);

        addProperty(9, 25, Color.white);  // air density panel
        addProperty(9, 17, Color.black);
        addProperty(9, 18, Color.black);
        addProperty(9, 13, Color.blue);

        addProperty(11, 25, new Color(0, 0, 100));  // UV panel
        addProperty(11, 17, Color.magenta);
        addProperty(11, 18, Color.magenta);
        addProperty(11, 15, new Color(0, 10, 240));

        addProperty(12, 25, Color.red);  // SOLAR panel
        addProperty(12, 17, Color.yellow);
        addProperty(12, 18, Color.yellow);
        addProperty(12, 16, new Color(160, 240, 0));

        addProperty(13, 25, Color.white);
        addProperty(13, 17, Color.black);

        addProperty(14, 25, Color.black);
        addProperty(14, 17, Color.green);

        return this;
    }

    /**
     * SIMPLE_LOOK and Color.gray equal the field defaults in AbstractUI, so on a fresh instance
     * only the property table ends up different.
     */
    public AbstractUI getSimpleLookAndFeel() {
        setConfig(SIMPLE_LOOK);
        setWinBackColor(Color.gray);

        addProperty(1, 25, new Color(0, 0, 100));
        addProperty(1, 17, Color.white);
        addProperty(1, 18, Color.white);
        addProperty(1, 1, Color.orange);
        addProperty(1, 2, Color.red);
        addProperty(1, 3, Color.blue);
        addProperty(1, 4, Color.magenta);
        addProperty(1, 5, Color.red);

        addProperty(4, 25, Color.white);
        addProperty(4, 17, Color.black);
        addProperty(4, 19, Color.black);
        addProperty(4, 21, Color.lightGray);
        addProperty(4, 20, Color.gray);
        addProperty(4, 23, Color.white);

//      default meter colors -----//
        addProperty(3, 25, Color.white);
        addProperty(3, 17, Color.black);
        addProperty(3, 21, Color.lightGray);
        addProperty(3, 20, Color.gray);
        addProperty(3, 23, Color.black);
        addProperty(3, 22, Color.blue);

        addProperty(2, 25, new Color(0, 0, 100));
        addProperty(2, 17, Color.white);
        addProperty(2, 18, Color.white);
        addProperty(2, 6, Color.green);
        addProperty(2, 7, Color.green);

        addProperty(10, 25, Color.lightGray);
        addProperty(10, 18, Color.black);
        addProperty(10, 17, Color.black);
        addProperty(10, 24, Color.yellow);

        addProperty(5, 25, new Color(0, 0, 100));
        addProperty(5, 17, Color.white);
        addProperty(5, 18, Color.white);
        addProperty(5, 8, Color.cyan);

        addProperty(6, 25, new Color(0, 0, 100));
        addProperty(6, 17, Color.white);
        addProperty(6, 18, Color.white);
        // Both rain bars get the same cyan in this scheme. getPropertyColor still finds each by
        // its own id, since lookup matches the panel id first and then the property id.
        addProperty(6, 8, Color.cyan) ;
        addProperty(6, 10, Color.cyan);

        addProperty(7, 25, new Color(0, 0, 100));
        addProperty(7, 17, Color.white);
        addProperty(7, 18, Color.white);
        addProperty(7, 9, Color.cyan);
        addProperty(7, 10, Color.cyan);
        // Storm Rain Bar (11) and Rain Rate Bar (12) share the cyan of the other rain bars in this
        // preset.
        addProperty(7, 11, Color.cyan);
        addProperty(7, 12, Color.cyan);

        addProperty(8, 25, Color.magenta);  // EMC panel
        addProperty(8, 17, Color.white);
        addProperty(8, 18, Color.white);
        addProperty(8, 14, Color.white);

        addProperty(9, 25, Color.white);  // air density panel
        addProperty(9, 17, Color.black);
        addProperty(9, 18, Color.black);
        addProperty(9, 13, Color.blue);

        addProperty(11, 25, new Color(0, 0, 100));  // UV panel
        addProperty(11, 17, Color.white);
        addProperty(11, 18, Color.white);
        addProperty(11, 15, Color.blue);

        addProperty(12, 25, Color.red);  // SOLAR panel
        addProperty(12, 17, Color.yellow);
        addProperty(12, 18, Color.yellow);
        addProperty(12, 16, Color.yellow);

        addProperty(13, 25, Color.white);
        addProperty(13, 17, Color.black);

        addProperty(14, 25, Color.black);
        addProperty(14, 17, Color.green);

        // Returning this allows a chained call such as getInstance().getSimpleLookAndFeel().
        // Because the table is shared, later setPropertyColor calls on the returned object change
        // this same instance.
        return this;
    }

}

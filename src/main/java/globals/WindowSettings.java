package globals;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

/**
 * Size and location of one window, saved with the program settings in CONFIG.DAT.
 */
public class WindowSettings implements Serializable {
    public Dimension size;
    public Point point;

    /**
     * size and point stay null until they are assigned.
     */
    public WindowSettings() {
    }

    public WindowSettings(Dimension size, Point location) {
        this.size = size;
        this.point = location;
    }
}

package bulletin.ui;

import bulletin.win.panels.AbstractBulletinPanel;
import bulletin.win.panels.BulletinConstants;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 *
 * The class is used to store the different configurations of
 * color for a realtime display.  The user can choose between
 * one of the Bulletin's preset configurations or make their own
 * design, which can be saved to and loaded from a file.
 * <p>
 *
 * Colors are stored per panel and per property of that panel.
 * 
 */
public abstract class AbstractUI implements BulletinConstants, Serializable, Cloneable {

    // constants
    public static final int SIMPLE_LOOK = 1;
    /**
     * These values are stored in currentConfig. setConfig does not check them, so any int can end
     * up there.
     */
    public static final int NEW_LOOK = 2;
    public static final int EXOTIC_LOOK = 3;
    public static final int CUSTOM_LOOK = 4;
    /**
     * The default matches getSimpleLookAndFeel, and winBackColor starts at the same gray.
     */
    private int currentConfig = SIMPLE_LOOK;
    private String configPath = new String();
    private Color winBackColor = Color.gray;

    // stores all properties and colors
    private Vector propertyTable = new Vector();

    // default constructor
    public AbstractUI() {
    }

    /*
     * adds a property for the given panel unless that panel
     * already has a property with the same id
     */
    protected void addProperty(int panelID, int propertyID, Color color) {
        Property property = new Property(panelID, propertyID, color);

        // The table never holds two entries with the same (panel id, property id) pair. A repeat
        // is only logged, and the first color stays, so use setPropertyColor to change a color.
        // getPropertyName gives null for ids outside 1-25, so the log can print "null".
        if (hasProperty(property)) {
            System.out.println("has property: " + getPropertyName(propertyID));
        } else {
            propertyTable.addElement(property);
        }

    }

    /*
     * creates a copy of AbstractUI with its own copies of the properties
     * and returns it
     */
    public AbstractUI copy() {
        try {
            // clone() copies fields only, so both objects would share one Vector. Without a new
            // Vector and per-element copies, setting a color on the copy would change the
            // original.
            AbstractUI ui = (AbstractUI) clone();
            ui.propertyTable = new Vector();
            for (int i = 0; i < propertyTable.size(); i++) {
                ui.propertyTable.addElement(
                        ((Property) propertyTable.elementAt(i)).copy());
            }

            return ui;
        } catch (CloneNotSupportedException e) {
            // Object.clone does not throw here because the class implements Cloneable, but callers
            // still receive null if it does.
            return null;
        }

    }

    /*
     * returns back all the properties from the property vector for
     * all elements in the specified bulletin panel
     */
    public Vector getAllProperties(AbstractBulletinPanel bp) {
        return getProperties(bp);
    }

    public int getCurrentConfig() {
        return currentConfig;
    }

    /*
     * creates an instance of a (previously saved) custom color file for 
     * the GUI
     */
    public AbstractUI getCustomColorInstance(String pathName) {
        // This returns null after printing the error if the file cannot be opened or read, or
        // holds an unknown class. In that case this object is left unchanged.
        ObjectInputStream objIn = null;
        FileInputStream fileIn = null;
        AbstractUI ui;
        try {
            fileIn = new FileInputStream(pathName);
            objIn = new ObjectInputStream(fileIn);
            ui = (AbstractUI) objIn.readObject();
        } // end try
        catch (IOException e) {
            System.out.println(e);
            return null;
        } // end catch
        catch (ClassNotFoundException e) {
            System.out.println(e);
            return null;
        } // end catch
        finally {
            // Closing the file stream releases the file handle that objIn wraps.
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        }

        // The CUSTOM_LOOK flag and the path are recorded on this object, not on the loaded one,
        // and only after a successful read.
        setConfig(CUSTOM_LOOK);
        configPath = pathName;
        // The caller gets an independent property list, not the deserialized instance itself.
        return ui.copy();

    }

    public String getCustomConfigPath() {
        return configPath;
    }

    public static String getPanelName(AbstractBulletinPanel bp) {
        // The ids 1-14 are the panel ids used by BulletinUI. Any other id returns a message
        // string, never null.
        switch (bp.getID()) {
            case 1: {
                return "TEMPERATURE";
            }
            case 2: {
                return "HUMIDITY";
            }
            case 3: {
                return "WIND SPEED";
            }
            case 4: {
                return "WIND DIRECTION";
            }
            case 5: {
                return "DAILY RAIN";
            }
            case 6: {
                return "RAIN";
            }
            case 7: {
                return "MONTHLY / YEARLY RAIN";
            }
            case 8: {
                return "EMC";
            }
            case 9: {
                return "AIR DENSITY";
            }
            case 10: {
                return "BAROMETER";
            }
            case 11: {
                return "UV";
            }
            case 12: {
                return "SOLAR RAD";
            }
            case 13: {
                return "FORECAST";
            }
            case 14: {
                return "MOON PHASE";
            }
            default: {
                return "Panel does not exist";
            }
        } // end switch
    }

    /*
     * getProperties returns a vector of all the properties
     * that belong to the panel with the given id
     */
    private Vector getProperties(int panelID) {
        Vector tempVector = new Vector();
        for (int i = 0; i < propertyTable.size(); i++) {
            Property property = (Property) propertyTable.elementAt(i);
            // The result keeps insertion order from propertyTable, and the index-based methods
            // rely on that order.
            if (panelID == property.getPanelID()) {
                tempVector.addElement(property);
            }
        }

        return tempVector;
    }

    /*
     * getProperties returns a vector of all the properties
     * that belong to the passed in panel
     */
    private Vector getProperties(AbstractBulletinPanel grPanel) {
        return getProperties(grPanel.getID());
    }

    public Color getPropertyColor(int panelID, int propertyID) {
        Property property;
        Vector propertyList = getProperties(panelID);

        for (int i = 0; i < propertyList.size(); i++) {
            property = (Property) propertyList.elementAt(i);
            if (property.getID() == propertyID) {
                return property.getColor();
            }
        }

        // A pair that is missing falls back to white with no error, so a mistyped id goes
        // unnoticed.
        return Color.white;
    }

    public Color getPropertyColor(AbstractBulletinPanel grPanel, int propertyID) {
        return getPropertyColor(grPanel.getID(), propertyID);
    }

    public Property getPropertyElementAt(AbstractBulletinPanel grPanel, int index) {
        Vector propertyList = getProperties(grPanel);
        // The index counts only this panel's properties, in insertion order. An index out of range
        // throws ArrayIndexOutOfBoundsException.
        return (Property) propertyList.elementAt(index);
    }

    /*
     * This method is used to get the property id from the
     * display name of the property.
     */
    public static int getPropertyID(String name) {
        // any property
        if (name.equals("Text")) {
            return 17;
        } else if (name.equals("Axis")) {
            return 18;
        } else if (name.equals("Direction Arrows")) {
            return 19;
        } else if (name.equals("Inner Meter")) {
            return 20;
        } else if (name.equals("Outer Meter")) {
            return 21;
        } else if (name.equals("Wind Arc")) {
            return 22;
        } else if (name.equals("Wind Needle")) {
            return 23;
        } else if (name.equals("Bargraph Line")) {
            return 24;
        } else if (name.equals("Background")) {
            return 25;
        } // bar colors
        else if (name.equals("Heat Bar")) {
            return 1;
        } else if (name.equals("Temp Out Bar")) {
            return 2;
        } else if (name.equals("Temp Chill Bar")) {
            return 3;
        } else if (name.equals("Dew Point Bar")) {
            return 4;
        } else if (name.equals("Temp In Bar")) {
            return 5;
        } else if (name.equals("Hum In Bar")) {
            return 6;
        } else if (name.equals("Hum Out Bar")) {
            return 7;
        } else if (name.equals("Daily Rain Bar")) {
            return 8;
        } else if (name.equals("Monthly Rain Bar")) {
            return 9;
        } else if (name.equals("Yearly Rain Bar")) {
            return 10;
        } else if (name.equals("Storm Rain Bar")) {
            return 11;
        } else if (name.equals("Rain Rate Bar")) {
            return 12;
        } else if (name.equals("Air Density Bar")) {
            return 13;
        } else if (name.equals("EMC Bar")) {
            return 14;
        } else if (name.equals("UV Bar")) {
            return 15;
        } else if (name.equals("Solar Bar")) {
            return 16;
        }

        return -1;
    }

    /*
     * getPropertyList creates an array of property names for
     * the panel with the given id.
     */
    protected String[] getPropertyList(int panelID) {
        Vector propertyList = getProperties(panelID);
        // The array is sized to this panel's count, so entry i names the same property as
        // getPropertyElementAt(bp, i).
        String[] properties = new String[propertyList.size()];
        for (int i = 0; i < propertyList.size(); i++) {
            properties[i] = getPropertyName(((Property) propertyList.elementAt(i)).getID());
        }

        return properties;
    }

    /*
     * getPropertyList creates an array of property names for
     * the panel that is passed into the method.
     */
    public String[] getPropertyList(AbstractBulletinPanel bp) {
        return getPropertyList(bp.getID());
    }

    /**
     * This returns null for any id outside 1-25, for example -1 from getPropertyID.
     */
    private String getPropertyName(int idNo) {
        switch (idNo) {
            case 17: {
                return "Text";
            }
            case 18: {
                return "Axis";
            }
            case 1: {
                return "Heat Bar";
            }
            case 2: {
                return "Temp Out Bar";
            }
            case 3: {
                return "Temp Chill Bar";
            }
            case 4: {
                return "Dew Point Bar";
            }
            case 5: {
                return "Temp In Bar";
            }
            case 6: {
                return "Hum In Bar";
            }
            case 7: {
                return "Hum Out Bar";
            }
            case 8: {
                return "Daily Rain Bar";
            }
            case 9: {
                return "Monthly Rain Bar";
            }
            case 10: {
                return "Yearly Rain Bar";
            }
            case 11: {
                return "Storm Rain Bar";
            }
            case 12: {
                return "Rain Rate Bar";
            }
            case 13: {
                return "Air Density Bar";
            }
            case 14: {
                return "EMC Bar";
            }
            case 15: {
                return "UV Bar";
            }
            case 16: {
                return "Solar Bar";
            }
            case 19: {
                return "Direction Arrows";
            }
            case 20: {
                return "Inner Meter";
            }
            case 21: {
                return "Outer Meter";
            }
            case 22: {
                return "Wind Arc";
            }
            case 23: {
                return "Wind Needle";
            }
            case 24: {
                return "Bargraph Line";
            }
            case 25: {
                return "Background";
            }
            default: {
                return null;
            }
        }

    }

    public Color getWinBackColor() {
        return winBackColor;
    }

    /*
     * hasProperty checks to see if a property with the same panel id
     * and property id exists in the property table
     */
    public boolean hasProperty(Property property) {
        // Only the id pair is compared and the color is ignored. The scan is linear, so each
        // addProperty costs one pass over the table.
        for (int i = 0; i < propertyTable.size(); i++) {
            Property tempPropObj = (Property) propertyTable.elementAt(i);
            if (tempPropObj.getPanelID() == property.getPanelID()) {
                if (tempPropObj.getID() == property.getID()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void listProperties(AbstractBulletinPanel bp) {
        Vector properties = getProperties(bp.getID());
        for (int i = 0; i < properties.size(); i++) {
            Property property = (Property) properties.elementAt(i);

            System.out.println(getPropertyName(property.getID())
                    + " panelID: " + property.getPanelID()
                    + "   color: " + property.getColor());
        }
    }

    /*
     * saves the current configuration to a file using serialization
     */
    public boolean save(String pathName) {
        ObjectOutputStream objOut = null;

        // The path and CUSTOM_LOOK are set before writing so the serialized object carries them.
        // They stay set even if the write fails.
        configPath = pathName;

        setConfig(CUSTOM_LOOK);

        try {
            objOut = new ObjectOutputStream(
                    new FileOutputStream(pathName));
            // Every object reachable from this one is written. Any object that is not serializable
            // raises an IOException, which the method reports as false.
            objOut.writeObject(this);
            objOut.close();
        } // end try
        catch (IOException e) {
            return false;
        } // end catch

        return true;
    }

    public void setConfig(int config) {
        // No range check is made against the *_LOOK constants.
        this.currentConfig = config;
    }

    protected void setPropertyColor(int panelID, int propertyID,
            Color newColor) {
        Vector propertyList = getProperties(panelID);
        for (int i = 0; i < propertyList.size(); i++) {
            Property property = (Property) propertyList.elementAt(i);
            // Ids are unique per panel, so stopping at the first match skips nothing. An unknown
            // id changes nothing and reports nothing.
            if (property.getID() == propertyID) {
                property.setColor(newColor);
                break;
            }
        }
    }

    public void setPropertyColor(AbstractBulletinPanel bp, int propertyID,
            Color newColor) {
        setPropertyColor(bp.getID(), propertyID, newColor);
    }

    public void setWinBackColor(Color newColor) {
        // The window background is kept apart from the per-panel property table.
        winBackColor = newColor;
    }
}

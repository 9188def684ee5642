/*
 * A modal Swing dialog that collects a date, a time zone, a daylight-saving flag and a day, month
 * or year span, and shows the station coordinates held in the shared WStation.station object. When
 * initialize asks for the content pane, the getter methods create the components lazily. One
 * EventHandler sends OK, Cancel and Modify clicks through the connEtoC wrappers, which show any
 * Throwable in a message box. Modify opens SetLatLon, and updateFields then reloads the fields
 * from WStation.station. OK calls onOk, which validates the input, converts the coordinates,
 * writes the zone and DST flag back to the station and saves it. Only when onOk returns true does
 * the dialog hide and open a SunriseSunsetWin with the computed values.
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.WStation;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * timeZoneStr, used without qualification in initialize and timeZoneCheck, comes from the
 * Constants interface, because JDialog declares no such member.
 */
public class VantageSunriseSet extends JDialog implements Constants {

    /**
     * Signed decimal degrees computed in onOk, negative for south, and passed to SunriseSunsetWin.
     */
    private double      latitude;
    /**
     * Signed decimal degrees computed in onOk, negative for west.
     */
    private double      longitude;
    /**
     * Offset in hours taken from the selected zone in onOk; for a day or month run with daylight
     * saving it is one hour more than the value stored in WStation.station.timeZone.
     */
    private double      timeZone;
    /**
     * 0 for day, 1 for month, 2 for year, read from the radio buttons in onOk; if no button is
     * selected it keeps its earlier value, which starts at 0.
     */
    private int         doDayMonthOrYear;
    /**
     * Packed form of the entered date from DateTime.getPackedDate, handed to SunriseSunsetWin.
     */
    private long        doDate;
    /**
     * These six fields copy the station's degree, minute and second values on each onOk call.
     */
    private int         latDeg;
    private int         latMin;
    private int         latSec;
    private int         longDeg;
    private int         longMin;
    private int         longSec;
    /**
     * State of the daylight-saving checkbox as of the last onOk call.
     */
    private boolean         dSavings;

    /**
     * initialize replaces this with a new group that holds the three span radio buttons.
     */
    private ButtonGroup group = new ButtonGroup();
    private JRadioButton dayRadioButton = null;
    private JPanel contentPane = null;
    private JLabel dateLabel = null;
    private JLabel timeZoneLabel = null;
    private JLabel latitudeLabel = null;
    private JLabel longitudeLabel = null;
    private JLabel iconLabel = null;
    private JPanel calculatePanel = null;
    private GridLayout calculatePanelGridLayout = null;
    private JRadioButton monthRadioButton = null;
    private JRadioButton yearRadioButton = null;
    /**
     * A single listener shared by the OK, Cancel and Modify buttons and registered in
     * initConnections.
     */
    EventHandler eventHandler = new EventHandler();
    private JTextField latTextField = null;
    private JTextField lonTextField = null;
    private JComboBox timeZoneComboBox = null;
    private JButton cancelBTN = null;
    private JTextField dateTF = null;
    private JButton modifyBTN = null;
    private JButton okBTN = null;
    private JCheckBox daylightSavingsCB = null;
    private JPanel dateZonePanel = null;
    private JPanel coordsPanel = null;
    private JPanel buttonPanel = null;

    /**
     * Tells the buttons apart by identity against the objects the lazy getters return; after
     * initialize those objects already exist, so the getters only hand them back here.
     */
    class EventHandler implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
            if (e.getSource() == VantageSunriseSet.this.getOkBTN())
                connEtoC1(e);
            if (e.getSource() == VantageSunriseSet.this.getCancelBTN())
                connEtoC2(e);
            if (e.getSource() == VantageSunriseSet.this.getModifyBTN())
                connEtoC3(e);
        }
    }

    /**
     * Builds the whole dialog and fills it from WStation.station through initialize.
     */
    public VantageSunriseSet() {

        initialize();

    }

    /**
     * This constructor and the other owner variants without a call to initialize only pass their
     * arguments to JDialog, so they set no content pane and attach no listeners.
     */
    public VantageSunriseSet(java.awt.Dialog owner) {
        super(owner);
    }

    public VantageSunriseSet(java.awt.Dialog owner, String title) {
        super(owner, title);
    }

    public VantageSunriseSet(
            java.awt.Dialog owner,
            String title,
            boolean modal) {
        super(owner, title, modal);
    }

    public VantageSunriseSet(java.awt.Dialog owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Like the no-argument constructor, this one runs initialize after passing the owner to
     * JDialog.
     */
    public VantageSunriseSet(Frame owner) {
        super(owner);

        initialize();

    }

    public VantageSunriseSet(Frame owner, String title) {
        super(owner, title);
    }

    public VantageSunriseSet(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public VantageSunriseSet(Frame owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Hides the dialog without calling onOk, so nothing is validated, written to WStation.station
     * or saved.
     */
    public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

        setVisible(false);
    }

    /**
     * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> 
     * VantageSunriseSet.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        // Any Throwable from the handler goes to handleException. That method shows the error in
        // a message box, and the dialog stays as it was.
        try {
            this.okBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) 
     * --> VantageSunriseSet.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            this.cancelBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC3:  (ModifyBTN.action.actionPerformed(java.awt.event.ActionEvent) 
     * --> VantageSunriseSet.modifyBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC3(java.awt.event.ActionEvent arg1) {
        // A Throwable from SetLatLon or from updateFields, such as an invalid stored zone index,
        // ends up here and is shown in a message box.
        try {
            this.modifyBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Return the CancelBTN property value.
     * @return javax.swing.JButton
     */
    private JButton getCancelBTN() {
        // Each lazy getter creates its component once and reuses it; if construction throws, the
        // error is shown and the field may stay null for later callers.
        if (cancelBTN == null) {
            try {
                cancelBTN = new javax.swing.JButton();
                cancelBTN.setName("CancelBTN");
                cancelBTN.setMnemonic('C');
                cancelBTN.setText("Cancel");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return cancelBTN;
    }

    /**
     * Return the DateTF property value.
     * @return javax.swing.JTextField
     */

    private JTextField getDateTF() {
        // Starts empty; updateFields puts today's date here and onOk reads it back through
        // DateTime.setDate.
        if (dateTF == null) {
            try {
                dateTF = new javax.swing.JTextField();
                dateTF.setName("DateTF");
                dateTF.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return dateTF;
    }

    /**
     * updateFields sets its initial state from WStation.station.dSavings, and onOk writes it back.
     */
    private JCheckBox getDaylightSavingsCB() {
        if (daylightSavingsCB == null) {
            try {
                daylightSavingsCB = new javax.swing.JCheckBox();
                daylightSavingsCB.setName("DaylightSavingsCB");
                daylightSavingsCB.setText("Daylight Savings Time");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return daylightSavingsCB;
    }

    private JRadioButton getDayRadioButton() {
        if (dayRadioButton == null) {
            try {
                dayRadioButton = new javax.swing.JRadioButton();
                dayRadioButton.setName("DayRadioButton");
                // Day starts selected, so one span is chosen before the user touches the group.
                dayRadioButton.setSelected(true);
                dayRadioButton.setText("Day");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return dayRadioButton;
    }

    /**
     * Puts the icon at column 0 of row 0, the date and zone panel beside it in column 1, and the
     * coordinates panel across both columns in row 1.
     */
    private JPanel getDialogContentPane() {
        if (contentPane == null) {
            try {
                // The field is assigned before anything is added, so the recursive
                // getDialogContentPane call below returns this same panel instead of building
                // another one.
                contentPane = new javax.swing.JPanel();
                contentPane.setName("JDialogContentPane");
                contentPane.setLayout(new java.awt.GridBagLayout());

                // The icon has no fill or weight, so it keeps its natural size inside a 4-pixel
                // margin.
                GridBagConstraints constraintsLabel = new java.awt.GridBagConstraints();
                constraintsLabel.gridx = 0;
                constraintsLabel.gridy = 0;
                constraintsLabel.insets = new Insets(4, 4, 4, 4);
                getDialogContentPane().add(getIconLabel(), constraintsLabel);

                // Despite their names, constraintsPanelApplic places the date and zone panel and
                // constraintsPanelDates places the coordinates panel.
                GridBagConstraints constraintsPanelApplic = new java.awt.GridBagConstraints();
                GridBagConstraints constraintsPanelDates = new java.awt.GridBagConstraints();

                constraintsPanelDates.fill = java.awt.GridBagConstraints.BOTH;
                constraintsPanelDates.weighty = 1.0;
                constraintsPanelDates.weightx = 1.0;
                constraintsPanelDates.gridy = 1;
                constraintsPanelDates.gridx = 0;
                constraintsPanelDates.gridwidth = 2;
                constraintsPanelDates.insets = new Insets(4, 4, 4, 4);

                constraintsPanelApplic.fill = java.awt.GridBagConstraints.BOTH;
                constraintsPanelApplic.weighty = 1.0;
                constraintsPanelApplic.weightx = 1.0;
                constraintsPanelApplic.gridy = 0;
                constraintsPanelApplic.gridx = 1;
                constraintsPanelApplic.insets = new Insets(4, 4, 4, 4);
                contentPane.add(getDateZonePanel(), constraintsPanelApplic);
                contentPane.add(getCoordsPanel(), constraintsPanelDates);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return contentPane;
    }

    /**
     * Return the JLabel1 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getDateLabel() {
        if (dateLabel == null) {
            try {
                dateLabel = new javax.swing.JLabel();
                dateLabel.setName("JLabel1");
                dateLabel.setText("Date: ");
                dateLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                dateLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return dateLabel;
    }

    /**
     * Return the JLabel2 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getTimeZoneLabel() {
        if (timeZoneLabel == null) {
            try {
                timeZoneLabel = new javax.swing.JLabel();
                timeZoneLabel.setName("JLabel2");
                timeZoneLabel.setText("Time Zone: ");
                timeZoneLabel.setHorizontalAlignment(
                        javax.swing.SwingConstants.RIGHT);
                timeZoneLabel.setHorizontalTextPosition(
                        javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return timeZoneLabel;
    }

    /**
     * Return the JLabel3 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getLatitudeLabel() {
        if (latitudeLabel == null) {
            try {
                latitudeLabel = new javax.swing.JLabel();
                latitudeLabel.setName("JLabel3");
                latitudeLabel.setText("Latitude:  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return latitudeLabel;
    }

    /**
     * Return the JLabel4 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getLongitudeLabel() {
        if (longitudeLabel == null) {
            try {
                longitudeLabel = new javax.swing.JLabel();
                longitudeLabel.setName("JLabel4");
                longitudeLabel.setText("Longitude:  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return longitudeLabel;
    }

    /**
     * Return the JLabel5 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getIconLabel() {
        // Loads the image from the classpath root through getClass().getResource; any failure
        // while building the icon goes to handleException.
        if (iconLabel == null) {
            try {
                iconLabel = new javax.swing.JLabel();
                iconLabel.setName("JLabel5");
                iconLabel.setIcon(
                        new javax.swing.ImageIcon(
                                getClass().getResource(
                                        "/Images/sunicon.gif")));
                iconLabel.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return iconLabel;
    }

    /**
     * Return the JPanel1 property value.
     * @return javax.swing.JPanel
     */
    private JPanel getCalculatePanel() {
        // The three radio buttons share row 1 in columns 0 to 2; initialize adds the titled border
        // once the panel exists.
        if (calculatePanel == null) {
            try {
                calculatePanel = new javax.swing.JPanel();

                GridBagConstraints constraintsMonthRadioButton = new java.awt.GridBagConstraints();
                GridBagConstraints constraintsYearRadioButton = new java.awt.GridBagConstraints();

                GridBagConstraints constraintsDayRadioButton = new java.awt.GridBagConstraints();

                constraintsMonthRadioButton.gridy = 1;
                constraintsMonthRadioButton.gridx = 1;
                constraintsMonthRadioButton.fill =
                        java.awt.GridBagConstraints.HORIZONTAL;
                constraintsMonthRadioButton.insets = new Insets(4, 4, 4, 8);

                constraintsYearRadioButton.gridy = 1;
                constraintsYearRadioButton.gridx = 2;
                constraintsYearRadioButton.fill =
                        java.awt.GridBagConstraints.HORIZONTAL;
                constraintsYearRadioButton.insets = new Insets(4, 4, 4, 4);

                constraintsDayRadioButton.gridy = 1;
                constraintsDayRadioButton.gridx = 0;
                constraintsDayRadioButton.fill =
                        java.awt.GridBagConstraints.HORIZONTAL;
                constraintsDayRadioButton.insets = new Insets(4, 4, 4, 8);
                calculatePanel.setName("JPanel1");
                calculatePanel.setLayout(new java.awt.GridBagLayout());
                calculatePanel.add(getDayRadioButton(), constraintsDayRadioButton);
                calculatePanel.add(
                        getMonthRadioButton(),
                        constraintsMonthRadioButton);
                calculatePanel.add(
                        getYearRadioButton(),
                        constraintsYearRadioButton);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return calculatePanel;
    }

    /**
     * Return the LatTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getLatTextField() {
        // Read-only and grey: the coordinates change only through Modify and SetLatLon, and
        // updateFields writes this text.
        if (latTextField == null) {
            try {
                latTextField = new javax.swing.JTextField();
                latTextField.setName("LatTextField");
                latTextField.setBackground(java.awt.Color.lightGray);
                latTextField.setEditable(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return latTextField;
    }

    /**
     * Return the LonTextField property value.
     * @return javax.swing.JTextField
     */
    private JTextField getLonTextField() {
        // Same read-only setup as the latitude field.
        if (lonTextField == null) {
            try {
                lonTextField = new javax.swing.JTextField();
                lonTextField.setName("LonTextField");
                lonTextField.setBackground(java.awt.Color.lightGray);
                lonTextField.setEditable(false);
                lonTextField.setEnabled(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return lonTextField;
    }

    /**
     * Return the ModifyBTN property value.
     * @return javax.swing.JButton
     */
    private JButton getModifyBTN() {
        if (modifyBTN == null) {
            try {
                modifyBTN = new javax.swing.JButton();
                modifyBTN.setName("ModifyBTN");
                modifyBTN.setMnemonic('M');
                modifyBTN.setText("Modify");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return modifyBTN;
    }

    /**
     * Return the MonthRadioButton property value.
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getMonthRadioButton() {
        if (monthRadioButton == null) {
            try {
                monthRadioButton = new javax.swing.JRadioButton();
                monthRadioButton.setName("MonthRadioButton");
                monthRadioButton.setText("Month");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return monthRadioButton;
    }

    /**
     * Return the OkBTN property value.
     * @return javax.swing.JButton
     */
    private JButton getOkBTN() {
        if (okBTN == null) {
            try {
                okBTN = new javax.swing.JButton();
                okBTN.setName("OkBTN");
                okBTN.setMnemonic('O');
                okBTN.setText("Ok");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return okBTN;
    }

    /**
     * Return the TimeZoneComboBox property value.
     * @return javax.swing.JComboBox
     */
    private JComboBox getTimeZoneComboBox() {
        // Created empty and not editable; initialize adds the first 50 timeZoneStr entries, so
        // each item is the same String object as its array element, which timeZoneCheck depends
        // on.
        if (timeZoneComboBox == null) {
            try {
                timeZoneComboBox = new javax.swing.JComboBox<String>();
                timeZoneComboBox.setName("TimeZoneComboBox");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return timeZoneComboBox;
    }

    /**
     * Return the YearRadioButton property value.
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getYearRadioButton() {
        if (yearRadioButton == null) {
            try {
                yearRadioButton = new javax.swing.JRadioButton();
                yearRadioButton.setName("YearRadioButton");
                yearRadioButton.setText("Year");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return yearRadioButton;
    }

    /**
     * String.valueOf on a Throwable gives its class name, followed by its message when it has one.
     */
    private void handleException(java.lang.Throwable exception) {
        JOptionPane.showMessageDialog(
                this,
                String.valueOf(exception),
                "Error",
        JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Registers the shared eventHandler once on each button; a second call would add it again and
     * run each handler twice per click.
     */
    private void initConnections() throws java.lang.Exception {
        getOkBTN().addActionListener(eventHandler);
        getCancelBTN().addActionListener(eventHandler);
        getModifyBTN().addActionListener(eventHandler);
    }

    /**
     * Building the content pane creates all components through the lazy getters. Only that step
     * and the wiring sit inside the try, so placement, border, group and combo set-up still run
     * after a failure.
     */
    private void initialize() {
        try {
            setName("VantageSunriseSet");
            setDefaultCloseOperation(
                    javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            setResizable(false);
            setSize(574, 307);
            setModal(true);
            setTitle("Sunrise &  Sunset");
            setContentPane(getDialogContentPane());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        
        // Clamps the size to the screen, centres the dialog across and places its top a third of
        // the free height down; on a 1920 by 1080 screen, 574 by 307 gives x = (1920 - 574) / 2 =
        // 673 and y = (1080 - 307) / 3 = 257.
        java.awt.Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height)
            frameSize.height = screenSize.height;
        if (frameSize.width > screenSize.width)
            frameSize.width = screenSize.width;
        this.setLocation(
                (screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 3);
       

        getCalculatePanel().setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                "Calculate"));

        // A fresh group makes the three buttons exclusive, so selecting Month clears Day.
        group = new ButtonGroup();
        group.add(getDayRadioButton());
        group.add(getMonthRadioButton());
        group.add(getYearRadioButton());
        // The combo must be filled before updateFields, which selects the entry by stored index.
        for (int i = 0; i < 50; i++) {
            getTimeZoneComboBox().addItem(timeZoneStr[i]);
        }
        // Loads today's date and the station values into the controls.
        updateFields();

    }

    /**
     * Stand-alone launcher that opens the dialog through the no-argument constructor and ends the
     * JVM when its window is closed.
     */
    public static void main(String[] args) {
        try {

            VantageSunriseSet aVantageSunriseSet;
            aVantageSunriseSet = new VantageSunriseSet();
            aVantageSunriseSet.setModal(true);
            aVantageSunriseSet.addWindowListener(new java.awt.event.WindowAdapter() {

                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            aVantageSunriseSet.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error, but the stack trace goes to standard output.
            System.err.println(
                    "Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * SetLatLon gets this dialog as owner. updateFields runs once its setVisible call returns and
     * rereads WStation.station, which also resets the date field to today and the zone and DST
     * controls to their stored values.
     */
    public void modifyBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        SetLatLon setLatLon = new SetLatLon(this);
        setLatLon.setVisible(true);
        updateFields();
    }

    /**
     * Goes on only when onOk accepts the input; otherwise the dialog stays open with what the user
     * typed.
     */
    public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        if (onOk()) {
            setVisible(false);
            String tzStr = (String) getTimeZoneComboBox().getSelectedItem();

            // Labels are built directly from WStation.station, giving for example 40°26'46" N; the
            // hemisphere letter comes from the flag, not from a sign on the numbers.
            String latStr = String.valueOf(WStation.station.latDeg)
            + "\u00b0" + String.valueOf(WStation.station.latMin)
            + "'" + String.valueOf(WStation.station.latSec)
            + "\"";
            if (WStation.station.bLatSouth)
                latStr += " S";
            else
                latStr += " N";

            String longStr = String.valueOf(WStation.station.longDeg)
            + "\u00b0" + String.valueOf(WStation.station.longMin)
            + "'" + String.valueOf(WStation.station.longSec)
            + "\"";

            if (WStation.station.bLongWest)
                longStr += " W";
            else
                longStr += " E";

            // Receives the display strings, the numeric coordinates and zone from onOk, the packed
            // date, the span code and the DST flag.
            SunriseSunsetWin ssWin = new
                    SunriseSunsetWin(
                            doDate,
                            tzStr,
                            latStr,
                            longStr,
                            latitude,
                            longitude,
                            doDayMonthOrYear,
                            dSavings,
                            timeZone);
            ssWin.open();
        }
    }

    /**
     * Reads the controls, converts and checks them, and returns false after showing a message at
     * the first bad value. On success the computed fields are ready for okBTN_ActionPerformed, and
     * the station has been written and a save attempted.
     */
    public boolean onOk() {
        DateTime aDate = new DateTime();
        int zoneIndex = 0;
        String hourStr = new String();
        String minStr = new String();
        String tmpStr = new String();

        // The DST flag reaches the shared station before the date is checked, so it changes there
        // even when onOk later returns false.
        dSavings = getDaylightSavingsCB().isSelected();
        WStation.station.dSavings = dSavings;

        // 0 = day, 1 = month, 2 = year
        if (getDayRadioButton().isSelected())
            doDayMonthOrYear = 0;
        else if (getMonthRadioButton().isSelected())
            doDayMonthOrYear = 1;
        else if (getYearRadioButton().isSelected())
            doDayMonthOrYear = 2;

        // Get the date
        if (!aDate.setDate(getDateTF().getText())) {
            JOptionPane.showMessageDialog(
                    this,
                    "Date not recognized. ",
                    "Error",
            JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Reached only when DateTime.setDate accepted the text of the date field.
        doDate = aDate.getPackedDate();

        // get latitude
        latDeg = WStation.station.latDeg;
        // The hemisphere flag sets the sign of every part, and the degree, minute and second
        // fields are taken as magnitudes: 40, 26, 46 give 40 + 26/60 + 46/3600 = 40.4461 north or
        // -40.4461 south.
        if (WStation.station.bLatSouth)
            latitude = -latDeg;
        else
            latitude = latDeg;

        latMin = WStation.station.latMin;
        if (WStation.station.bLatSouth)
            latitude -= latMin /60.0;
        else
            latitude += latMin / 60.0;
        latSec = WStation.station.latSec;
        if (WStation.station.bLatSouth)
            latitude -= latSec /3600.0;
        else
            latitude += latSec /3600.0;

        // Get longitude.
        longDeg = WStation.station.longDeg;
        // West is negative in the same way: 79, 58, 56 west give -(79 + 58/60 + 56/3600) =
        // -79.9822.
        if (WStation.station.bLongWest)
            longitude = -longDeg;
        else
            longitude = longDeg;
        longMin = WStation.station.longMin;
        if (WStation.station.bLongWest)
            longitude -= longMin / 60.0;
        else
            longitude += longMin / 60.0;
        longSec = WStation.station.longSec;
        if (WStation.station.bLongWest)
            longitude -= longSec /3600.0;
        else
            longitude += longSec /3600.0;

        // Null when no entry is selected, for example after updateFields set index -1.
        tmpStr = (String) getTimeZoneComboBox().getSelectedItem();
        // The combo index is stored as iZone so the same entry is selected next time.
        zoneIndex = getTimeZoneComboBox().getSelectedIndex();
        // A value that is not one of the timeZoneStr objects is checked for emptiness, parsed as a
        // number and limited to -12 through 12 hours.
        if (!timeZoneCheck(tmpStr)) {
            if (tmpStr == null || tmpStr.length() == 0) {
                JOptionPane.showMessageDialog(
                        this,
                        "Please select a time zone.",
                        "Error",
                JOptionPane.ERROR_MESSAGE);
                return false;
            }
            Number n;
            double x;
            try {
                NumberFormat nf =
                        NumberFormat.getInstance();
                // NumberFormat.getInstance follows the default locale and parses the leading
                // number of the text, throwing ParseException when the text does not start with
                // one.
                n = nf.parse(tmpStr);
                x = n.doubleValue();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(
                        this,
                        "Time zone " + tmpStr + " not recognized.",
                        "Error",
                JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // For example, -5 passes and 13 is rejected.
            if (x < -12.0 || x > 12.0) {
                JOptionPane.showMessageDialog(
                        this,
                        "Time zone " + x + " is out of range. (-12...12)",
                        "Error",
                JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // iZone -1 means no list entry, so the next updateFields leaves the combo with nothing
            // selected.
            WStation.station.iZone = -1;
            // Integer.parseInt accepts only whole numbers, so any other text throws here and
            // connEtoC1 shows the Throwable.
            WStation.station.timeZone = timeZone = Integer.parseInt(tmpStr);
        } else {
            // Entries containing "(GMT)" give a zero offset without reading the fixed positions
            // below.
            if (tmpStr.indexOf("(GMT)") != -1) {
                WStation.station.timeZone = timeZone = 0;
                WStation.station.iZone = zoneIndex;
            } else {

                // Other entries are read by position: a '+' at index 4 is skipped, a '-' stays
                // with the hours, and the minutes sit at indexes 8 and 9. If the text from index 4
                // reads +05:30, the result is 5 + 30/60 = 5.5.
                if (tmpStr.charAt(4) == '+')
                    hourStr = tmpStr.substring(5, 7);
                else
                    hourStr = tmpStr.substring(4, 7);
                minStr = tmpStr.substring(8, 10);
                // The minutes take the sign of the hours, so "-03" and "30" give -3.5.
                WStation.station.timeZone = timeZone =
                    Func.parseDouble(hourStr)
                    + (tmpStr.charAt(4) == '-' ? -1 : 1) * Func.parseDouble(minStr) / 60.0;
                WStation.station.iZone = zoneIndex;
            }
        }
        // if DST and not a whole year, add 1 to time zone.
        if (dSavings && doDayMonthOrYear < 2)
            timeZone += 1.0;

        // save station parameters
        if (!WStation.save()) {
            // A failed save only warns; onOk still returns true, so the results window opens with
            // the values already in memory.
            JOptionPane.showMessageDialog(
                    this,
                    "Could not save station config file. \n"
                    + "Check disk space.  "
                    + "If on network, check write permission " + "of directory.",
                    "Error",
            JOptionPane.ERROR_MESSAGE);
        }

        return true;
    }

    /**
     * Compares references, not contents: it matches only the exact String objects from timeZoneStr
     * that the combo returns, and null matches no non-null element.
     */
    private boolean timeZoneCheck(String tmpStr) {
        for (int i = 0; i < timeZoneStr.length; i++)
            if (tmpStr == timeZoneStr[i])
                return true;
        return false;
    }

    /**
     * Called at start-up and after Modify; it always replaces the date field with the current date
     * and reselects the stored zone.
     */
    private void updateFields() {
        DateTime aDate = new DateTime();

        // set default date to current date
        getDaylightSavingsCB().setSelected(WStation.station.dSavings);
        aDate.setCurrentTime();
        getDateTF().setText(aDate.getDateStr());

        // Coordinates are shown only when station.latDeg is above -500; otherwise both text fields
        // keep their earlier text. The text here carries no N/S or E/W letter.
        if (WStation.station.latDeg > -500) {
            getLatTextField().setText(
                    String.valueOf(WStation.station.latDeg)
                    + "\u00b0" + String.valueOf(WStation.station.latMin)
                    + "'" + String.valueOf(WStation.station.latSec)
                    + "\"");
            getLonTextField().setText(
                    String.valueOf(WStation.station.longDeg)
                    + "\u00b0" + String.valueOf(WStation.station.longMin)
                    + "'" + String.valueOf(WStation.station.longSec)
                    + "\"");
        }

        // JComboBox accepts -1 or an index below the item count and throws
        // IllegalArgumentException for any other iZone.
        getTimeZoneComboBox().setSelectedIndex(WStation.station.iZone);
    }
	/**
	 * Return the date and time zone panel.
	 * @return javax.swing.JPanel
	 */
	private JPanel getDateZonePanel() {
		// Row 0 holds the date label, the stretching date field and the DST checkbox with wide
		// side insets; row 1 holds the zone label and the combo across columns 1 and 2. This
		// getter has no try block, so a failure here reaches the catch in getDialogContentPane.
		if (dateZonePanel == null) {
			dateZonePanel = new javax.swing.JPanel();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.insets = new Insets(4, 4, 4, 4);
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0D;
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.insets = new Insets(4, 4, 4, 4);
			gridBagConstraints34.gridy = 0;
			gridBagConstraints34.gridx = 2;
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 0;
			gridBagConstraints33.insets = new Insets(4, 4, 4, 4);
			gridBagConstraints34.insets = new Insets(4, 60, 4, 40);
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.weightx = 1.0D;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 1;
			gridBagConstraints32.gridwidth = 2;
			gridBagConstraints32.insets = new Insets(4, 4, 4, 4);
			dateZonePanel.setLayout(new GridBagLayout());
			dateZonePanel.add(getDateLabel(), gridBagConstraints23);
			dateZonePanel.add(getDateTF(), gridBagConstraints13);
			dateZonePanel.add(getDaylightSavingsCB(), gridBagConstraints34);
			dateZonePanel.add(getTimeZoneLabel(), gridBagConstraints33);
			dateZonePanel.add(getTimeZoneComboBox(), gridBagConstraints32);
		}
		return dateZonePanel;
	}
	/**
	 * Return the coordinates panel.
	 * @return javax.swing.JPanel
	 */
	private JPanel getCoordsPanel() {
		// Row 0 holds the latitude label and field, the longitude label and field, and Modify in
		// columns 0 to 4; row 1 holds the span panel over columns 0 and 1 and the OK/Cancel panel
		// over columns 2 to 4. Both text fields share spare width through weightx.
		if (coordsPanel == null) {
			coordsPanel = new javax.swing.JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0D;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 3;
			gridBagConstraints17.insets = new Insets(4, 4, 10, 4);
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridx = 2;
			gridBagConstraints15.insets = new Insets(4, 10, 10, 4);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 4;
			gridBagConstraints14.insets = new Insets(4, 4, 10, 40);
			gridBagConstraints35.gridy = 0;
			gridBagConstraints35.gridx = 0;
			gridBagConstraints35.insets = new Insets(4, 80, 10, 4);
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0D;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints31.fill = GridBagConstraints.BOTH;
			gridBagConstraints31.weighty = 1.0D;
			gridBagConstraints31.weightx = 1.0D;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.insets = new Insets(4, 20, 30, 4);
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints16.insets = new Insets(4, 4, 10, 4);
			gridBagConstraints38.fill = GridBagConstraints.BOTH;
			gridBagConstraints38.weighty = 1.0D;
			gridBagConstraints38.weightx = 1.0D;
			gridBagConstraints38.gridy = 1;
			gridBagConstraints38.gridx = 2;
			gridBagConstraints38.gridwidth = 3;
			gridBagConstraints38.insets = new Insets(4, 4, 30, 4);
			coordsPanel.setLayout(new GridBagLayout());
			coordsPanel.add(getLatitudeLabel(), gridBagConstraints35);
			coordsPanel.add(getLatTextField(), gridBagConstraints16);
			coordsPanel.add(getLongitudeLabel(), gridBagConstraints15);
			coordsPanel.add(getLonTextField(), gridBagConstraints17);
			coordsPanel.add(getModifyBTN(), gridBagConstraints14);
			coordsPanel.add(getCalculatePanel(), gridBagConstraints31);
			coordsPanel.add(getButtonPanel(), gridBagConstraints38);
		}
		return coordsPanel;
	}
	/**
	 * Return the Ok / Cancel button panel.
	 * @return javax.swing.JPanel
	 */
	private JPanel getButtonPanel() {
		// OK sits left of Cancel; ipadx widens OK by 20 pixels and Cancel by 10 beyond their
		// minimum widths.
		if (buttonPanel == null) {
			buttonPanel = new javax.swing.JPanel();
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.gridy = 0;
			gridBagConstraints44.gridx = 0;
			gridBagConstraints43.gridy = 0;
			gridBagConstraints43.gridx = 1;
			gridBagConstraints43.insets = new Insets(4, 4, 4, 4);
			gridBagConstraints43.ipadx = 10;
			gridBagConstraints44.insets = new Insets(4, 4, 4, 20);
			gridBagConstraints44.ipadx = 20;
			buttonPanel.setLayout(new GridBagLayout());
			buttonPanel.add(getOkBTN(), gridBagConstraints44);
			buttonPanel.add(getCancelBTN(), gridBagConstraints43);
		}
		return buttonPanel;
	}
}

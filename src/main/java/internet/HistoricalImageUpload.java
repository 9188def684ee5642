/*
 * Builds a modal Swing dialog where the user picks which historical plot images a numbered data
 * upload profile should produce, plus a background color, a plot span, an all-black-lines option
 * and an optional subdirectory. Construction runs initialize, which lays out the lazily created
 * widgets and enables only the checkboxes the station type supports. It then fills the controls
 * from the profile's configuration file, or writes a default file if loading fails. The config and
 * configPath fields carry that state to onOk, which copies the controls back into the same
 * configuration and saves it before hiding the dialog. Cancel hides the dialog without writing
 * anything.
 */
package internet;

import globals.WStation;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 * Select the historical images to upload
 */
public class HistoricalImageUpload extends JDialog
{
  /**
   * Holds the profile settings for the dialog's whole life. initialize fills it by loading the
   * file or seeding defaults, and onOk overwrites keys in it and saves it. Keys that onOk skips
   * keep whatever values were loaded, and those values go back to the file unchanged.
   */
  private InternetConfig config = new InternetConfig();
  /**
   * Set once in initialize and reused by onOk, so the save goes to the same file that was read.
   */
  private String      configPath;             // path to the upload profile configuration file
  /**
   * Zero-based: the title and the file name both add one, so 0 gives profile 1 and Internet1.cfg.
   * The no-argument constructor leaves it at 0.
   */
  private int         dialogNo;               // the dialog number
  
  /**
   * Makes the six background radio buttons mutually exclusive, so selecting one clears the others.
   * initialize adds them after the content pane has already created them through their getters.
   */
  private ButtonGroup buttonGroup = new ButtonGroup();

  /**
   * Every widget field starts null and is created on the first call of its getter, which stores it
   * here. Later calls from layout, loading, saving and the select buttons therefore all act on the
   * same instance.
   */
  private JPanel      jContentPane = null;
  private JPanel      jPanel = null;
  private JPanel      jPanel1 = null;
  private JPanel      jPanel2 = null;
  private JButton     okButton = null;
  private JButton     cancelButton = null;
  private JCheckBox   plotBlackLines = null;
  private JComboBox   plotSpan = null;
  private JTextField  subDirectory = null;
  private JLabel      jLabel = null;
  private JCheckBox   insideTemp = null;
  private JCheckBox   outsideTemp = null;
  private JCheckBox   heatIndex = null;
  private JCheckBox   insideHeatIndex = null;
  private JCheckBox   insideHum = null;
  private JCheckBox   outsideHum = null;
  private JCheckBox   dewPoint = null;
  private JCheckBox   insideDewPoint = null;
  private JCheckBox   windDirection = null;
  private JCheckBox   windSpeed = null;
  private JCheckBox   highWindSpeed = null;
  private JCheckBox   windChill = null;
  private JCheckBox   barometer = null;
  private JCheckBox   THWIndex = null;
  private JCheckBox   rain = null;
  private JCheckBox   EMC = null;
  private JCheckBox   airDensity = null;
  private JRadioButton greenButton = null;
  private JRadioButton yellowButton = null;
  private JRadioButton whiteButton = null;
  private JRadioButton blueButton = null;
  private JRadioButton grayButton = null;
  private JRadioButton defaultButton = null;
  private JLabel jLabel1 = null;
  private JButton clearAll = null;
  private JButton selectAll = null;
  private JPanel jPanel3 = null;

  /**
   * This is the default constructor
   */
  public HistoricalImageUpload()
  {
    // Uses the ownerless JDialog constructor. dialogNo keeps its default 0, so this dialog edits
    // the first profile.
    super();
    initialize();
  }

  /**
   * This constructor sets the dialog number
   */
  public HistoricalImageUpload(int dialogNo)
  {
    super();
    // Must be assigned before initialize runs, because initialize builds both the title and the
    // configuration file name from it.
    this.dialogNo = dialogNo;
    initialize();
  }
  
  /**
   * This constructor sets the owner frame and the dialog number
   */
  public HistoricalImageUpload(Frame owner,int dialogNo)
  {
    // The owner frame becomes the dialog's parent window. As in the other constructor, dialogNo is
    // set before initialize reads it.
    super(owner);
    this.dialogNo = dialogNo;
    initialize();
  }

  /**
   * This method initializes this object
   */
  private void initialize()
  {
    //
    // create the dialog
    //
    this.setSize(702, 400);
    // Building the content pane creates every panel and control as a side effect. All later getter
    // calls in this method therefore return widgets that are already laid out.
    this.setContentPane(getJContentPane());
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // getSize hands back a Dimension separate from the dialog, so the clamping below only changes
    // the numbers used for centering. The dialog keeps its 702 by 400 size.
    Dimension frameSize = this.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;
    // Centers the dialog: on a 1024 by 768 screen the location is (512 - 351, 384 - 200) = (161,
    // 184). When the dialog is larger than the screen on an axis, the clamp makes the offset on
    // that axis 0 instead of negative.
    this.setLocation((screenSize.width / 2) - (frameSize.width / 2),(screenSize.height / 2) - (frameSize.height / 2));
    
    //
    // set the dialog title
    //
    String title = "Historical Images for Data Upload Profile " + String.valueOf(dialogNo + 1);
    // For example, dialogNo 2 gives a title ending in Profile 3, which matches the Internet3.cfg
    // file loaded below.
    this.setTitle(title);
    
    //
    // set the modal property
    //
    this.setModal(true);
    
    //
    // group the radio buttons
    //
    buttonGroup.add(getGreenButton());
    // The buttons join the group in the same order the background panel stacks them. Once grouped,
    // selecting any one deselects the others.
    buttonGroup.add(getYellowButton());
    buttonGroup.add(getWhiteButton());
    buttonGroup.add(getBlueButton());
    buttonGroup.add(getGrayButton());
    buttonGroup.add(getDefaultButton());
    // Use Plot Colors is the fallback choice. It stays selected when the file cannot be loaded, or
    // when the file holds a background value the switch below does not map.
    getDefaultButton().setSelected(true);
    
    //
    // add the plot spans
    //
    getPlotSpan().addItem("1 hr");
    // The position of each entry is its stored code: 1 hr is 0, 12 hr is 3, Week is 6 and Year is
    // 8. Both the load switch and the save switch in onOk depend on this order. Inserting a span
    // anywhere but the end would shift the meaning of codes already saved in existing files.
    getPlotSpan().addItem("4 hr");
    getPlotSpan().addItem("8 hr");
    getPlotSpan().addItem("12 hr");
    getPlotSpan().addItem("1 Day");
    getPlotSpan().addItem("3 Days");
    getPlotSpan().addItem("Week");
    getPlotSpan().addItem("Month");
    getPlotSpan().addItem("Year");
    
    //
    // initialize the check buttons based upon the station type
    //
    if (WStation.vantage())
      initVantage();
    // The four station checks run in turn, and each called method sets the enabled state of all
    // seventeen checkboxes. If more than one check were true, the last one would decide. This must
    // happen before the file is read, because loading only ticks enabled boxes.
    if (WStation.monitor())
      initMonitor();
    if (WStation.wizard())
      initWizard();
    if (WStation.perception())
      initPerception();
    
    //
    // load the configuration
    //
    String fileName = "Internet" + (dialogNo + 1) + ".cfg";
    // For dialogNo 0 the file is Internet1.cfg inside the station directory.
    configPath = WStation.stationPath() + File.separator + fileName;
    // A successful load copies the stored values into the controls. On failure, the else branch
    // seeds and saves a default file instead and leaves the controls as built.
    if (config.load(configPath) == true)
    {
      //
      // set the historical image choices
      //
      int value = config.getInt("HIDLG_INSIDE_TEMP");
      // A box is ticked only when the stored value is exactly 1 and the station enables it. A
      // disabled feature therefore always opens unticked, even if the file marks it. The same test
      // repeats for each image key below.
      if ((value == 1) && (getInsideTemp().isEnabled() == true))
        getInsideTemp().setSelected(true);
      value = config.getInt("HIDLG_OUTSIDE_TEMP");
      if ((value == 1) && (getOutsideTemp().isEnabled() == true))
        getOutsideTemp().setSelected(true);
      value = config.getInt("HIDLG_HEAT_INDEX");
      if ((value == 1) && (getHeatIndex().isEnabled() == true))
        getHeatIndex().setSelected(true);
      value = config.getInt("HIDLG_INSIDE_HEAT_INDEX");
      if ((value == 1) && (getInsideHeatIndex().isEnabled() == true))
        getInsideHeatIndex().setSelected(true);
      value = config.getInt("HIDLG_INSIDE_HUM");
      if ((value == 1) && (getInsideHum().isEnabled() == true))
        getInsideHum().setSelected(true);
      value = config.getInt("HIDLG_OUTSIDE_HUM");
      if ((value == 1) && (getOutsideHum().isEnabled() == true))
        getOutsideHum().setSelected(true);
      value = config.getInt("HIDLG_DEW_POINT");
      if ((value == 1) && (getDewPoint().isEnabled() == true))
        getDewPoint().setSelected(true);
      value = config.getInt("HIDLG_INSIDE_DEW_POINT");
      if ((value == 1) && (getInsideDewPoint().isEnabled() == true))
        getInsideDewPoint().setSelected(true);
      value = config.getInt("HIDLG_WIND_DIRECTION");
      if ((value == 1) && (getWindDirection().isEnabled() == true))
        getWindDirection().setSelected(true);
      value = config.getInt("HIDLG_WIND_SPEED");
      if ((value == 1) && (getWindSpeed().isEnabled() == true))
        getWindSpeed().setSelected(true);
      value = config.getInt("HIDLG_HIGH_WIND_SPEED");
      if ((value == 1) && (getHighWindSpeed().isEnabled() == true))
        getHighWindSpeed().setSelected(true);
      value = config.getInt("HIDLG_WIND_CHILL");
      if ((value == 1) && (getWindChill().isEnabled() == true))
        getWindChill().setSelected(true);
      value = config.getInt("HIDLG_BAROMETER");
      if ((value == 1) && (getBarometer().isEnabled() == true))
        getBarometer().setSelected(true);
      value = config.getInt("HIDLG_THW_INDEX");
      if ((value == 1) && (getTHWIndex().isEnabled() == true))
        getTHWIndex().setSelected(true);
      value = config.getInt("HIDLG_RAIN");
      if ((value == 1) && (getRain().isEnabled() == true))
        getRain().setSelected(true);
      value = config.getInt("HIDLG_EMC");
      if ((value == 1) && (getEMC().isEnabled() == true))
        getEMC().setSelected(true);
      value = config.getInt("HIDLG_AIR_DENSITY");
      // Air density is the last of seventeen image keys, one per checkbox, matching the keys onOk
      // writes.
      if ((value == 1) && (getAirDensity().isEnabled() == true))
        getAirDensity().setSelected(true);
      
      //
      // set the background color
      //
      value = config.getInt("HIDLG_BACKGROUND_COLOR");
      // Codes 0 to 4 pick Green, Yellow, White, Blue and Gray in panel order, and 6 picks Use Plot
      // Colors. Any other value matches no case and leaves the default selection made above. onOk
      // writes the same codes.
      switch (value)
      {
        case 0:
          getGreenButton().setSelected(true);
          break;
        case 1:
          getYellowButton().setSelected(true);
          break;
        case 2:
          getWhiteButton().setSelected(true);
          break;
        case 3:
          getBlueButton().setSelected(true);
          break;
        case 4:
          getGrayButton().setSelected(true);
          break;
        case 6:
          getDefaultButton().setSelected(true);
          break;
      }
      
      //
      // set the subdirectory
      //
      String subDir = config.get("HIDLG_DIRECTORY");
      // The placeholder text marks an unset directory and is kept out of the text field, which
      // then stays empty. Any other stored text, including an empty one, is shown exactly as
      // stored.
      if (subDir.equals("(value not set)") == false)
        getSubDirectory().setText(subDir);
      
      //
      // set the plot span
      //
      value = config.getInt("HIDLG_PLOT_SPAN");
      // Each case selects the combo index equal to the stored code; for example, 5 selects 3 Days.
      // A code outside 0 to 8 leaves the combo's current selection untouched.
      switch (value)
      {
        case 0:
          getPlotSpan().setSelectedIndex(0);
          break;
        case 1:
          getPlotSpan().setSelectedIndex(1);
          break;
        case 2:
          getPlotSpan().setSelectedIndex(2);
          break;
        case 3:
          getPlotSpan().setSelectedIndex(3);
          break;
        case 4:
          getPlotSpan().setSelectedIndex(4);
          break;
        case 5:
          getPlotSpan().setSelectedIndex(5);
          break;
        case 6:
          getPlotSpan().setSelectedIndex(6);
          break;
        case 7:
          getPlotSpan().setSelectedIndex(7);
          break;
        case 8:
          getPlotSpan().setSelectedIndex(8);
          break;
      }
      
      //
      // set the black lines choice
      //
      value = config.getInt("HIDLG_PLOT_BLACK_LINES");
      // Only a stored 1 ticks the box; any other value leaves it clear.
      if (value == 1)
        getPlotBlackLines().setSelected(true);
    }
    else
    {
      //
      // create the configuration and save it
      //
      config.put("HIDLG_BACKGROUND_COLOR", 6);
      // The seeded directory is the placeholder that the load branch ignores, so a fresh profile
      // shows an empty field.
      config.put("HIDLG_DIRECTORY",        "(value not set)");
      // Code 3 is the 12 hr entry in the span list.
      config.put("HIDLG_PLOT_SPAN",        3);
      config.put("HIDLG_PLOT_BLACK_LINES", 0);
      // No image keys are seeded here. Each is first written when OK is pressed, and only for
      // checkboxes that are enabled at that time.
      config.save(configPath);
    }
  }
  
  /**
   * Initialize the historical images for Vantage stations
   */
  private void initVantage()
  {
    // Enables every image. Rain is the only conditional one: it is enabled only when
    // WStation.station.haveRain is true.
    getInsideTemp().setEnabled(true);
    getOutsideTemp().setEnabled(true);
    getHeatIndex().setEnabled(true);
    getInsideHeatIndex().setEnabled(true);
    getInsideHum().setEnabled(true);
    getOutsideHum().setEnabled(true);
    getDewPoint().setEnabled(true);
    getInsideDewPoint().setEnabled(true);
    getWindDirection().setEnabled(true);
    getWindSpeed().setEnabled(true);
    getHighWindSpeed().setEnabled(true);
    getWindChill().setEnabled(true);
    getBarometer().setEnabled(true);
    getTHWIndex().setEnabled(true);
    if (WStation.station.haveRain == true)
      getRain().setEnabled(true);
    else
      getRain().setEnabled(false);
    getEMC().setEnabled(true);
    getAirDensity().setEnabled(true);
  }

  /**
   * Initialize the historical images for Monitor stations
   */
  private void initMonitor()
  {
    // Inside readings and the wind, barometer, rain and EMC images do not depend on the humidity
    // flag. Heat index, outside humidity, dew point, THW index and air density are enabled only
    // when WStation.station.haveHumOut is true.
    getInsideTemp().setEnabled(true);
    getOutsideTemp().setEnabled(true);
    getInsideHeatIndex().setEnabled(true);
    getInsideHum().setEnabled(true);
    if (WStation.station.haveHumOut == true)
    {
      getHeatIndex().setEnabled(true);
      getOutsideHum().setEnabled(true);
      getDewPoint().setEnabled(true);
      getTHWIndex().setEnabled(true);
      getAirDensity().setEnabled(true);
    }
    else
    {
      getHeatIndex().setEnabled(false);
      getOutsideHum().setEnabled(false);
      getDewPoint().setEnabled(false);
      getTHWIndex().setEnabled(false);
      getAirDensity().setEnabled(false);
    }
    getInsideDewPoint().setEnabled(true);
    getWindDirection().setEnabled(true);
    getWindSpeed().setEnabled(true);
    getHighWindSpeed().setEnabled(true);
    getWindChill().setEnabled(true);
    getBarometer().setEnabled(true);
    // Rain again follows the haveRain flag. Air density is not repeated after this point because
    // the humidity branch above has already set it.
    if (WStation.station.haveRain == true)
      getRain().setEnabled(true);
    else
      getRain().setEnabled(false);
    getEMC().setEnabled(true);
  }

  /**
   * Initialize the historical images for Wizard stations
   */
  private void initWizard()
  {
    // Enables inside and outside temperature, wind speed, high wind speed and wind chill. Wind
    // direction and rain depend on conditions, and every other image is disabled.
    getInsideTemp().setEnabled(true);
    getOutsideTemp().setEnabled(true);
    getHeatIndex().setEnabled(false);
    getInsideHeatIndex().setEnabled(false);
    getInsideHum().setEnabled(false);
    getOutsideHum().setEnabled(false);
    getDewPoint().setEnabled(false);
    getInsideDewPoint().setEnabled(false);
    getHighWindSpeed().setEnabled(false);
    getBarometer().setEnabled(false);
    getTHWIndex().setEnabled(false);
    // Wind direction is enabled for every model value except 3.
    if (WStation.station.model != 3)
      getWindDirection().setEnabled(true);
    else
      getWindDirection().setEnabled(false);
    getWindSpeed().setEnabled(true);
    // This call overrides the disable made earlier in the method, so high wind speed ends up
    // enabled.
    getHighWindSpeed().setEnabled(true);
    getWindChill().setEnabled(true);
    if (WStation.station.haveRain == true)
      getRain().setEnabled(true);
    else
      getRain().setEnabled(false);
    getEMC().setEnabled(false);
    getAirDensity().setEnabled(false);
  }

  /**
   * Initialize the historical images for Perception stations
   */
  private void initPerception()
  {
    // Only inside temperature, inside heat index, inside humidity, inside dew point, barometer and
    // EMC are enabled. Every outdoor, wind and rain image is disabled regardless of the station
    // flags the other init methods consult.
    getInsideTemp().setEnabled(true);
    getOutsideTemp().setEnabled(false);
    getHeatIndex().setEnabled(false);
    getInsideHeatIndex().setEnabled(true);
    getInsideHum().setEnabled(true);
    getOutsideHum().setEnabled(false);
    getDewPoint().setEnabled(false);
    getInsideDewPoint().setEnabled(true);
    getWindDirection().setEnabled(false);
    getWindSpeed().setEnabled(false);
    getHighWindSpeed().setEnabled(false);
    getWindChill().setEnabled(false);
    getBarometer().setEnabled(true);
    getTHWIndex().setEnabled(false);
    getRain().setEnabled(false);
    getEMC().setEnabled(true);
    getAirDensity().setEnabled(false);
  }

  /**
   * This method initializes jContentPane
   */
  private JPanel getJContentPane()
  {
    // Places the image panel at the top left and the background panel to its right, both
    // stretching with the window, with the options panel across both columns below. The image
    // panel is built first, which creates all seventeen checkboxes.
    if (jContentPane == null)
    {
      jContentPane = new JPanel();
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.gridx = 0;
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.weighty = 1.0;
      gridBagConstraints2.weightx = 1.0;
      gridBagConstraints2.gridx = 1;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.gridwidth = 2;
      // The 80-pixel bottom inset leaves empty space under the background panel, so it does not
      // stretch to the full height of its row. ipadx 30 widens the panel.
      gridBagConstraints2.insets = new Insets(2, 2, 80, 2);
      gridBagConstraints2.ipadx = 30;
      gridBagConstraints.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints.ipady = 0;
      gridBagConstraints.ipadx = 0;
      jContentPane.setLayout(new GridBagLayout());
      jContentPane.add(getJPanel(), gridBagConstraints);
      jContentPane.add(getJPanel1(), gridBagConstraints2);
      jContentPane.add(getJPanel2(), gridBagConstraints1);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanel
   */
  private JPanel getJPanel()
  {
    // Lays the checkboxes out in a four-column grid, read left to right. Row 0: inside temp,
    // outside temp, heat index, inside heat index. Row 1: inside humidity, outside humidity, dew
    // point, inside dew point. Row 2: wind direction, wind speed, high wind speed, wind chill. Row
    // 3: barometer, THW index, rain. Row 4: EMC, air density. Row 5 holds the clear and select
    // strip across all four columns.
    if (jPanel == null)
    {
      jPanel = new JPanel();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      // The button strip gets no extra space (both weights 0) and only stretches sideways. Its
      // 20-pixel top inset, set below, separates it from the last row of boxes.
      gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints19.weighty = 0.0;
      gridBagConstraints19.weightx = 0.0;
      gridBagConstraints19.gridy = 5;
      gridBagConstraints19.gridx = 0;
      gridBagConstraints19.gridwidth = 4;
      gridBagConstraints15.gridy = 0;
      gridBagConstraints15.gridx = 3;
      gridBagConstraints18.gridy = 1;
      gridBagConstraints18.gridx = 1;
      gridBagConstraints14.gridy = 1;
      gridBagConstraints14.gridx = 0;
      gridBagConstraints14.fill = GridBagConstraints.BOTH;
      gridBagConstraints7.gridy = 1;
      gridBagConstraints7.gridx = 2;
      gridBagConstraints7.fill = GridBagConstraints.BOTH;
      gridBagConstraints5.gridy = 0;
      gridBagConstraints5.gridx = 2;
      gridBagConstraints20.gridy = 4;
      gridBagConstraints20.gridx = 0;
      gridBagConstraints12.gridy = 1;
      gridBagConstraints12.gridx = 3;
      gridBagConstraints8.gridy = 3;
      gridBagConstraints8.gridx = 0;
      gridBagConstraints9.gridy = 2;
      gridBagConstraints9.gridx = 1;
      gridBagConstraints17.gridy = 3;
      gridBagConstraints17.gridx = 2;
      gridBagConstraints3.gridy = 2;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints6.gridy = 2;
      gridBagConstraints6.gridx = 2;
      gridBagConstraints11.gridy = 2;
      gridBagConstraints11.gridx = 3;
      gridBagConstraints16.gridy = 4;
      gridBagConstraints16.gridx = 1;
      gridBagConstraints16.fill = GridBagConstraints.BOTH;
      gridBagConstraints12.fill = GridBagConstraints.BOTH;
      gridBagConstraints20.fill = GridBagConstraints.BOTH;
      gridBagConstraints4.gridy = 3;
      gridBagConstraints4.gridx = 1;
      gridBagConstraints4.fill = GridBagConstraints.BOTH;
      gridBagConstraints11.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.gridx = 1;
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints18.fill = GridBagConstraints.BOTH;
      gridBagConstraints8.fill = GridBagConstraints.BOTH;
      gridBagConstraints9.fill = GridBagConstraints.BOTH;
      gridBagConstraints3.fill = GridBagConstraints.BOTH;
      gridBagConstraints15.fill = GridBagConstraints.BOTH;
      // The row 0 constraints get a 20-pixel top inset to clear the caption of the titled border.
      // The other boxes use 2 pixels all round.
      gridBagConstraints1.insets = new Insets(20, 2, 2, 2);
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints6.fill = GridBagConstraints.BOTH;
      gridBagConstraints6.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints16.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints4.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints15.insets = new Insets(20, 2, 2, 2);
      gridBagConstraints14.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints8.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints5.fill = GridBagConstraints.BOTH;
      gridBagConstraints18.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints20.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints7.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints2.insets = new Insets(20, 2, 2, 2);
      gridBagConstraints9.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints12.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints5.insets = new Insets(20, 2, 2, 2);
      gridBagConstraints5.weightx = 1.0D;
      gridBagConstraints5.weighty = 1.0D;
      gridBagConstraints16.weightx = 1.0D;
      gridBagConstraints16.weighty = 1.0D;
      gridBagConstraints6.weightx = 1.0D;
      gridBagConstraints6.weighty = 1.0D;
      gridBagConstraints15.weightx = 1.0D;
      gridBagConstraints15.weighty = 1.0D;
      gridBagConstraints11.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints3.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints17.fill = GridBagConstraints.BOTH;
      gridBagConstraints17.insets = new Insets(2, 2, 2, 2);
      gridBagConstraints17.weightx = 1.0D;
      gridBagConstraints17.weighty = 1.0D;
      gridBagConstraints18.weighty = 1.0D;
      gridBagConstraints18.weightx = 1.0D;
      gridBagConstraints7.weightx = 1.0D;
      gridBagConstraints7.weighty = 1.0D;
      gridBagConstraints2.weightx = 1.0D;
      gridBagConstraints2.weighty = 1.0D;
      gridBagConstraints1.weightx = 1.0D;
      gridBagConstraints1.weighty = 1.0D;
      gridBagConstraints3.weightx = 1.0D;
      gridBagConstraints3.weighty = 1.0D;
      gridBagConstraints12.weightx = 1.0D;
      gridBagConstraints12.weighty = 1.0D;
      gridBagConstraints20.weightx = 1.0D;
      gridBagConstraints20.weighty = 1.0D;
      gridBagConstraints14.weightx = 1.0D;
      gridBagConstraints14.weighty = 1.0D;
      gridBagConstraints4.weightx = 1.0D;
      gridBagConstraints4.weighty = 1.0D;
      gridBagConstraints8.weightx = 1.0D;
      gridBagConstraints8.weighty = 1.0D;
      gridBagConstraints11.weightx = 1.0D;
      gridBagConstraints11.weighty = 1.0D;
      gridBagConstraints19.insets = new Insets(20, 0, 0, 0);
      gridBagConstraints9.weightx = 1.0D;
      gridBagConstraints9.weighty = 1.0D;
      jPanel.setLayout(new GridBagLayout());
      // Each checkbox is paired with the constraint whose grid position was set above. This
      // pairing, not the number in the variable name, decides where the box appears.
      jPanel.add(getInsideTemp(), gridBagConstraints1);
      jPanel.add(getOutsideTemp(), gridBagConstraints2);
      jPanel.add(getHeatIndex(), gridBagConstraints5);
      jPanel.add(getInsideHeatIndex(), gridBagConstraints15);
      jPanel.add(getInsideHum(), gridBagConstraints14);
      jPanel.add(getOutsideHum(), gridBagConstraints18);
      jPanel.add(getDewPoint(), gridBagConstraints7);
      jPanel.add(getInsideDewPoint(), gridBagConstraints12);
      jPanel.add(getWindDirection(), gridBagConstraints3);
      jPanel.add(getWindSpeed(), gridBagConstraints9);
      jPanel.add(getHighWindSpeed(), gridBagConstraints6);
      jPanel.add(getWindChill(), gridBagConstraints11);
      jPanel.add(getBarometer(), gridBagConstraints8);
      jPanel.add(getTHWIndex(), gridBagConstraints4);
      jPanel.add(getRain(), gridBagConstraints17);
      jPanel.add(getEMC(), gridBagConstraints20);
      jPanel.add(getAirDensity(), gridBagConstraints16);
      jPanel.add(getJPanel3(), gridBagConstraints19);
      jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED),"Select the images to update",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Dialog", Font.PLAIN, 12),Color.black));
      // The 550 by 217 preferred size is what the content pane's grid layout uses when it sizes
      // this panel's cell.
      jPanel.setPreferredSize(new Dimension(550, 217));
    }
    return jPanel;
  }

  /**
   * This method initializes jPanel1
   */
  private JPanel getJPanel1()
  {
    // Stacks the six background radio buttons in one column, rows 0 to 5 in the order Green,
    // Yellow, White, Blue, Gray, Use Plot Colors. Each fills its cell but takes no extra height,
    // because weighty is 0.
    if (jPanel1 == null)
    {
      jPanel1 = new JPanel();
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      gridBagConstraints23.gridy = 2;
      gridBagConstraints23.gridx = 0;
      gridBagConstraints23.ipadx = 0;
      gridBagConstraints23.weightx = 1.0D;
      gridBagConstraints23.weighty = 0.0;
      gridBagConstraints23.fill = GridBagConstraints.BOTH;
      gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints25.gridy = 4;
      gridBagConstraints25.gridx = 0;
      gridBagConstraints26.gridy = 5;
      gridBagConstraints26.gridx = 0;
      gridBagConstraints26.ipadx = 0;
      gridBagConstraints26.weightx = 1.0D;
      gridBagConstraints26.weighty = 0.0;
      gridBagConstraints26.fill = GridBagConstraints.BOTH;
      gridBagConstraints26.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints21.gridy = 1;
      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.ipadx = 0;
      gridBagConstraints21.weightx = 1.0D;
      gridBagConstraints21.weighty = 0.0;
      gridBagConstraints21.fill = GridBagConstraints.BOTH;
      gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints25.ipadx = 0;
      gridBagConstraints25.weightx = 1.0D;
      gridBagConstraints25.weighty = 0.0;
      gridBagConstraints25.anchor = GridBagConstraints.CENTER;
      gridBagConstraints25.fill = GridBagConstraints.BOTH;
      gridBagConstraints25.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints22.gridy = 0;
      gridBagConstraints22.gridx = 0;
      gridBagConstraints24.gridy = 3;
      gridBagConstraints24.gridx = 0;
      gridBagConstraints24.ipadx = 0;
      gridBagConstraints24.weightx = 1.0D;
      gridBagConstraints24.weighty = 0.0;
      gridBagConstraints24.fill = GridBagConstraints.BOTH;
      gridBagConstraints24.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints22.ipadx = 0;
      gridBagConstraints22.weightx = 1.0D;
      gridBagConstraints22.weighty = 0.0;
      gridBagConstraints22.fill = GridBagConstraints.BOTH;
      gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints26.anchor = GridBagConstraints.CENTER;
      jPanel1.setLayout(new GridBagLayout());
      jPanel1.add(getGreenButton(), gridBagConstraints22);
      jPanel1.add(getYellowButton(), gridBagConstraints21);
      jPanel1.add(getWhiteButton(), gridBagConstraints23);
      jPanel1.add(getBlueButton(), gridBagConstraints24);
      jPanel1.add(getGrayButton(), gridBagConstraints25);
      jPanel1.add(getDefaultButton(), gridBagConstraints26);
      jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED),"Background",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Dialog", Font.PLAIN, 12),Color.black));
    }
    return jPanel1;
  }

  /**
   * This method initializes jPanel2
   */
  private JPanel getJPanel2()
  {
    // Arranges the options in a two-row grid. Row 0 holds the span label, the span combo, the
    // black-lines box and OK. Row 1 holds the subdirectory label, the text field spanning two
    // columns, and Cancel. Only the combo and the text field have horizontal weight, so they
    // absorb any extra width.
    if (jPanel2 == null)
    {
      jPanel2 = new JPanel();
      GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
      gridBagConstraints33.gridy = 0;
      gridBagConstraints33.gridx = 0;
      gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints31.weightx = 1.0D;
      gridBagConstraints31.gridy = 1;
      gridBagConstraints31.gridx = 1;
      gridBagConstraints31.insets = new Insets(4, 4, 4, 4);
      gridBagConstraints28.gridy = 0;
      gridBagConstraints28.gridx = 3;
      gridBagConstraints28.anchor = GridBagConstraints.EAST;
      gridBagConstraints28.insets = new Insets(4, 4, 4, 4);
      gridBagConstraints28.ipadx = 30;
      gridBagConstraints27.gridy = 0;
      gridBagConstraints27.gridx = 2;
      gridBagConstraints30.gridy = 1;
      gridBagConstraints30.gridx = 0;
      gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints29.weightx = 1.0D;
      gridBagConstraints29.gridx = 1;
      gridBagConstraints29.gridy = 0;
      gridBagConstraints29.insets = new Insets(4, 4, 4, 4);
      gridBagConstraints31.gridwidth = 2;
      gridBagConstraints31.ipadx = 0;
      gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints32.gridy = 1;
      gridBagConstraints32.gridx = 3;
      gridBagConstraints32.anchor = GridBagConstraints.WEST;
      gridBagConstraints32.insets = new Insets(4, 4, 4, 4);
      gridBagConstraints32.ipadx = 10;
      gridBagConstraints27.insets = new Insets(4, 4, 4, 4);
      gridBagConstraints27.ipadx = 80;
      gridBagConstraints29.ipadx = 0;
      // Both labels get a 15-pixel left inset, so they line up with each other and sit away from
      // the panel edge.
      gridBagConstraints30.insets = new Insets(0, 15, 0, 0);
      gridBagConstraints33.insets = new Insets(0, 15, 0, 0);
      gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
      jPanel2.setLayout(new GridBagLayout());
      jPanel2.add(getOkButton(), gridBagConstraints28);
      jPanel2.add(getCancelButton(), gridBagConstraints32);
      jPanel2.add(getPlotBlackLines(), gridBagConstraints27);
      jPanel2.add(getPlotSpan(), gridBagConstraints29);
      jPanel2.add(getSubDirectory(), gridBagConstraints31);
      jPanel2.add(getJLabel(), gridBagConstraints30);
      jPanel2.add(getJLabel1(), gridBagConstraints33);
    }
    return jPanel2;
  }

  /**
   * This method initializes okButton
   */
  private JButton getOkButton()
  {
    // Created once, so its listener is attached only once. The listener calls onOk, which saves
    // and then hides the dialog.
    if (okButton == null)
    {
      okButton = new JButton();
      okButton.setText("OK");
      okButton.setPreferredSize(new Dimension(80, 25));
      okButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          onOk();
        }
      });
    }
    return okButton;
  }

  /**
   * The OK button action
   */
  private void onOk()
  {
    //
    // save the historical image choices
    //
    if (getInsideTemp().isEnabled() == true)
    {
      // An enabled box writes 1 when ticked and 0 when not. A disabled box's key is not written,
      // so the value loaded from the file survives the save.
      if (getInsideTemp().isSelected() == true )
        config.put("HIDLG_INSIDE_TEMP", 1);
      else
        config.put("HIDLG_INSIDE_TEMP", 0);
     }
    // Each block below applies the same enabled-then-selected rule to its own key, in the same
    // order as the load code in initialize.
    if (getOutsideTemp().isEnabled() == true)
    {
      if (getOutsideTemp().isSelected() == true )
        config.put("HIDLG_OUTSIDE_TEMP", 1);
      else
        config.put("HIDLG_OUTSIDE_TEMP", 0);
    }
    if (getHeatIndex().isEnabled() == true)
    {
      if (getHeatIndex().isSelected() == true )
        config.put("HIDLG_HEAT_INDEX", 1);
      else
        config.put("HIDLG_HEAT_INDEX", 0);
    }
    if (getInsideHeatIndex().isEnabled() == true)
    {
      if (getInsideHeatIndex().isSelected() == true )
        config.put("HIDLG_INSIDE_HEAT_INDEX", 1);
      else
        config.put("HIDLG_INSIDE_HEAT_INDEX", 0);
    }
    if (getInsideHum().isEnabled() == true)
    {
      if (getInsideHum().isSelected() == true)
        config.put("HIDLG_INSIDE_HUM", 1);
      else
        config.put("HIDLG_INSIDE_HUM", 0);
    }
    if (getOutsideHum().isEnabled() == true)
    {
      if (getOutsideHum().isSelected() == true)
        config.put("HIDLG_OUTSIDE_HUM", 1);
      else
        config.put("HIDLG_OUTSIDE_HUM", 0);
    }
    if (getDewPoint().isEnabled() == true)
    {
      if (getDewPoint().isSelected() == true)
        config.put("HIDLG_DEW_POINT", 1);
      else
        config.put("HIDLG_DEW_POINT", 0);
    }
    if (getInsideDewPoint().isEnabled() == true)
    {
      if (getInsideDewPoint().isSelected() == true)
        config.put("HIDLG_INSIDE_DEW_POINT", 1);
      else
        config.put("HIDLG_INSIDE_DEW_POINT", 0);
    }
    if (getWindDirection().isEnabled() == true)
    {
      if (getWindDirection().isSelected() == true)
        config.put("HIDLG_WIND_DIRECTION", 1);
      else
        config.put("HIDLG_WIND_DIRECTION", 0);
     }
    if (getWindSpeed().isEnabled() == true)
    {
      if (getWindSpeed().isSelected() == true)
        config.put("HIDLG_WIND_SPEED", 1);
      else
        config.put("HIDLG_WIND_SPEED", 0);
    }
    if (getHighWindSpeed().isEnabled() == true)
    {
      if (getHighWindSpeed().isSelected() == true)
        config.put("HIDLG_HIGH_WIND_SPEED", 1);
      else
        config.put("HIDLG_HIGH_WIND_SPEED", 0);
    }
    if (getWindChill().isEnabled() == true)
    {
      if (getWindChill().isSelected() == true)
        config.put("HIDLG_WIND_CHILL", 1);
      else
        config.put("HIDLG_WIND_CHILL", 0);
    }
    if (getBarometer().isEnabled() == true)
    {
      if (getBarometer().isSelected() == true)
        config.put("HIDLG_BAROMETER", 1);
      else
        config.put("HIDLG_BAROMETER", 0);
    }
    if (getTHWIndex().isEnabled() == true)
    {
      if (getTHWIndex().isSelected() == true)
        config.put("HIDLG_THW_INDEX", 1);
      else
        config.put("HIDLG_THW_INDEX", 0);
    }
    if (getRain().isEnabled() == true)
    {
      if (getRain().isSelected() == true)
        config.put("HIDLG_RAIN", 1);
      else
        config.put("HIDLG_RAIN", 0);
    }
    if (getEMC().isEnabled() == true)
    {
      if (getEMC().isSelected() == true)
        config.put("HIDLG_EMC", 1);
      else
        config.put("HIDLG_EMC", 0);
    }
    if (getAirDensity().isEnabled() == true)
    {
      if (getAirDensity().isSelected() == true)
        config.put("HIDLG_AIR_DENSITY", 1);
      else
        config.put("HIDLG_AIR_DENSITY", 0);
    }

    //
    // save the black lines choice
    //
    if (getPlotBlackLines().isSelected() == true)
      config.put("HIDLG_PLOT_BLACK_LINES", 1);
    else
      config.put("HIDLG_PLOT_BLACK_LINES", 0);
    
    //
    // save the background color
    //
    if (getGreenButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 0);
    else if (getYellowButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 1);
    else if (getWhiteButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 2);
    else if (getBlueButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 3);
    else if (getGrayButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 4);
    else if (getDefaultButton().isSelected() == true)
      config.put("HIDLG_BACKGROUND_COLOR", 6);
    
    //
    // save the plot span
    //
    switch (getPlotSpan().getSelectedIndex())
    {
      // The saved code is the combo index itself, which is the same mapping the load switch reads.
      // If nothing is selected, getSelectedIndex returns -1, no case matches, and the span held in
      // config is left as it was.
      case 0:
        config.put("HIDLG_PLOT_SPAN", 0);
        break;
      case 1:
        config.put("HIDLG_PLOT_SPAN", 1);
        break;
      case 2:
        config.put("HIDLG_PLOT_SPAN", 2);
        break;
      case 3:
        config.put("HIDLG_PLOT_SPAN", 3);
        break;
      case 4:
        config.put("HIDLG_PLOT_SPAN", 4);
        break;
      case 5:
        config.put("HIDLG_PLOT_SPAN", 5);
        break;
      case 6:
        config.put("HIDLG_PLOT_SPAN", 6);
        break;
      case 7:
        config.put("HIDLG_PLOT_SPAN", 7);
        break;
      case 8:
        config.put("HIDLG_PLOT_SPAN", 8);
        break;
    }

    //
    // save the subdirectory
    //
    config.put("HIDLG_DIRECTORY", getSubDirectory().getText());
    // Saves once, after every key is set. The text field value is stored as typed, so clearing the
    // field stores an empty string rather than the placeholder, and the next load then shows an
    // empty field.
    config.save(configPath);
    
    //
    // close the dialog
    //
    setVisible(false);
  }

  /**
   * This method initializes cancelButton
   */
  private JButton getCancelButton()
  {
    if (cancelButton == null)
    {
      cancelButton = new JButton();
      cancelButton.setText("Cancel");
      cancelButton.setPreferredSize(new Dimension(80, 25));
      cancelButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Hides the dialog without touching config or the file, so nothing the user changed is
          // saved. Because the dialog is modal, hiding it returns control to the code that showed
          // it. If the same instance is shown again, the controls still hold the unsaved edits,
          // since nothing resets them.
          setVisible(false);
        }
      });
    }
    return cancelButton;
  }

  /**
   * This method initializes plotBlackLines
   */
  private JCheckBox getPlotBlackLines()
  {
    // Saved as 1 when ticked and 0 otherwise, whatever the station type.
    if (plotBlackLines == null)
    {
      plotBlackLines = new JCheckBox();
      plotBlackLines.setText("Plot All Lines in Black");
    }
    return plotBlackLines;
  }

  /**
   * This method initializes plotSpan
   */
  private JComboBox getPlotSpan()
  {
    if (plotSpan == null)
      plotSpan = new JComboBox<Object>();
    return plotSpan;
  }

  /**
   * This method initializes subDirectory
   */
  private JTextField getSubDirectory()
  {
    if (subDirectory == null)
      subDirectory = new JTextField();
    return subDirectory;
  }

  /**
   * This method initializes jLabel
   */
  private JLabel getJLabel()
  {
    if (jLabel == null)
    {
      jLabel = new JLabel();
      // Labels the subdirectory field in row 1 of the options panel.
      jLabel.setText("Select an optional sub-directory");
    }
    return jLabel;
  }

  /**
   * This method initializes insideTemp
   */
  private JCheckBox getInsideTemp()
  {
    if (insideTemp == null)
    {
      insideTemp = new JCheckBox();
      insideTemp.setText("Inside Temp");
      // All seventeen image checkboxes share the 140 by 23 preferred size, which keeps the columns
      // of the grid even.
      insideTemp.setPreferredSize(new Dimension(140, 23));
    }
    return insideTemp;
  }

  /**
   * This method initializes outsideTemp
   */
  private JCheckBox getOutsideTemp()
  {
    if (outsideTemp == null)
    {
      outsideTemp = new JCheckBox();
      outsideTemp.setText("Outside Temp");
      outsideTemp.setPreferredSize(new Dimension(140, 23));
    }
    return outsideTemp;
  }

  /**
   * This method initializes heatIndex
   */
  private JCheckBox getHeatIndex()
  {
    if (heatIndex == null)
    {
      heatIndex = new JCheckBox();
      heatIndex.setText("Heat Index");
      heatIndex.setPreferredSize(new Dimension(140, 23));
    }
    return heatIndex;
  }

  /**
   * This method initializes insideHeatIndex
   */
  private JCheckBox getInsideHeatIndex()
  {
    if (insideHeatIndex == null)
    {
      insideHeatIndex = new JCheckBox();
      insideHeatIndex.setText("Inside Heat Index");
      insideHeatIndex.setPreferredSize(new Dimension(140, 23));
    }
    return insideHeatIndex;
  }

  /**
   * This method initializes insideHum
   */
  private JCheckBox getInsideHum()
  {
    if (insideHum == null)
    {
      insideHum = new JCheckBox();
      insideHum.setText("Inside Humidity");
      insideHum.setPreferredSize(new Dimension(140, 23));
    }
    return insideHum;
  }

  /**
   * This method initializes outsideHum
   */
  private JCheckBox getOutsideHum()
  {
    if (outsideHum == null)
    {
      outsideHum = new JCheckBox();
      outsideHum.setText("Outside Humidity");
      outsideHum.setPreferredSize(new Dimension(140, 23));
    }
    return outsideHum;
  }

  /**
   * This method initializes dewPoint
   */
  private JCheckBox getDewPoint()
  {
    if (dewPoint == null)
    {
      dewPoint = new JCheckBox();
      dewPoint.setText("Dew Point");
      dewPoint.setPreferredSize(new Dimension(140, 23));
    }
    return dewPoint;
  }

  /**
   * This method initializes insideDewPoint
   */
  private JCheckBox getInsideDewPoint()
  {
    if (insideDewPoint == null)
    {
      insideDewPoint = new JCheckBox();
      insideDewPoint.setText("Inside Dew Point");
      insideDewPoint.setPreferredSize(new Dimension(140, 23));
    }
    return insideDewPoint;
  }

  /**
   * This method initializes windDirection
   */
  private JCheckBox getWindDirection()
  {
    // For Wizard stations this box is enabled only when the model is not 3. Vantage and Monitor
    // stations enable it, and Perception stations disable it.
    if (windDirection == null)
    {
      windDirection = new JCheckBox();
      windDirection.setText("Wind Direction");
      windDirection.setPreferredSize(new Dimension(140, 23));
    }
    return windDirection;
  }

  /**
   * This method initializes windSpeed
   */
  private JCheckBox getWindSpeed()
  {
    if (windSpeed == null)
    {
      windSpeed = new JCheckBox();
      windSpeed.setText("Wind Speed");
      windSpeed.setPreferredSize(new Dimension(140, 23));
    }
    return windSpeed;
  }

  /**
   * This method initializes highWindSpeed
   */
  private JCheckBox getHighWindSpeed()
  {
    if (highWindSpeed == null)
    {
      highWindSpeed = new JCheckBox();
      highWindSpeed.setText("High Wind Speed");
      highWindSpeed.setPreferredSize(new Dimension(140, 23));
    }
    return highWindSpeed;
  }

  /**
   * This method initializes windChill
   */
  private JCheckBox getWindChill()
  {
    if (windChill == null)
    {
      windChill = new JCheckBox();
      windChill.setText("Wind Chill");
      windChill.setPreferredSize(new Dimension(140, 23));
    }
    return windChill;
  }

  /**
   * This method initializes barometer
   */
  private JCheckBox getBarometer()
  {
    // Disabled only for Wizard stations. The other three station types enable it.
    if (barometer == null)
    {
      barometer = new JCheckBox();
      barometer.setText("Barometer");
      barometer.setPreferredSize(new Dimension(140, 23));
    }
    return barometer;
  }

  /**
   * This method initializes THWIndex
   */
  private JCheckBox getTHWIndex()
  {
    if (THWIndex == null)
    {
      THWIndex = new JCheckBox();
      THWIndex.setText("THW Index");
      THWIndex.setPreferredSize(new Dimension(140, 23));
    }
    return THWIndex;
  }

  /**
   * This method initializes rain
   */
  private JCheckBox getRain()
  {
    // Each init method that enables rain also requires the haveRain flag. Perception stations
    // disable it outright.
    if (rain == null)
    {
      rain = new JCheckBox();
      rain.setText("Rain");
      rain.setPreferredSize(new Dimension(140, 23));
    }
    return rain;
  }

  /**
   * This method initializes EMC
   */
  private JCheckBox getEMC()
  {
    // Enabled for Vantage, Monitor and Perception stations, and disabled for Wizard stations.
    if (EMC == null)
    {
      EMC = new JCheckBox();
      EMC.setText("EMC");
      EMC.setPreferredSize(new Dimension(140, 23));
    }
    return EMC;
  }

  /**
   * This method initializes airDensity
   */
  private JCheckBox getAirDensity()
  {
    // Enabled for Vantage stations. For Monitor stations it depends on haveHumOut, and it is
    // disabled for Wizard and Perception stations.
    if (airDensity == null)
    {
      airDensity = new JCheckBox();
      airDensity.setText("Air Density");
      airDensity.setPreferredSize(new Dimension(140, 23));
    }
    return airDensity;
  }

  /**
   * This method initializes greenButton
   */
  private JRadioButton getGreenButton()
  {
    if (greenButton == null)
    {
      // Selected maps to background code 0. The other color buttons follow as codes 1 to 4 in
      // panel order.
      greenButton = new JRadioButton();
      greenButton.setText("Green");
      greenButton.setPreferredSize(new Dimension(100, 25));
      greenButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return greenButton;
  }

  /**
   * This method initializes yellowButton
   */
  private JRadioButton getYellowButton()
  {
    if (yellowButton == null)
    {
      yellowButton = new JRadioButton();
      yellowButton.setText("Yellow");
      yellowButton.setPreferredSize(new Dimension(100, 25));
      yellowButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return yellowButton;
  }

  /**
   * This method initializes whiteButton
   */
  private JRadioButton getWhiteButton()
  {
    if (whiteButton == null)
    {
      whiteButton = new JRadioButton();
      whiteButton.setText("White");
      whiteButton.setPreferredSize(new Dimension(100, 25));
      whiteButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return whiteButton;
  }

  /**
   * This method initializes blueButton
   */
  private JRadioButton getBlueButton()
  {
    if (blueButton == null)
    {
      blueButton = new JRadioButton();
      blueButton.setText("Blue");
      blueButton.setPreferredSize(new Dimension(100, 25));
      blueButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return blueButton;
  }

  /**
   * This method initializes grayButton
   */
  private JRadioButton getGrayButton()
  {
    if (grayButton == null)
    {
      grayButton = new JRadioButton();
      grayButton.setText("Gray");
      grayButton.setPreferredSize(new Dimension(100, 25));
      grayButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return grayButton;
  }

  /**
   * This method initializes defaultButton
   */
  private JRadioButton getDefaultButton()
  {
    if (defaultButton == null)
    {
      defaultButton = new JRadioButton();
      // Maps to background code 6 when saving and loading, and is the selection initialize starts
      // with before the file is read.
      defaultButton.setText("Use Plot Colors");
      defaultButton.setPreferredSize(new Dimension(100, 25));
      defaultButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
    }
    return defaultButton;
  }

  /**
   * This method initializes jLabel1
   */
  private JLabel getJLabel1()
  {
    if (jLabel1 == null)
    {
      jLabel1 = new JLabel();
      // Labels the span combo in row 0 of the options panel.
      jLabel1.setText("Create using a Plot Span of ");
    }
    return jLabel1;
  }

  /**
   * getClearAll
   * 
   * This method initializes clearAll
   */
  private JButton getClearAll()
  {
    if (clearAll == null)
    {
      clearAll = new JButton();
      clearAll.setText("Clear All");
      // Unticks only the enabled boxes, through setButtonsChecked. Nothing is saved until OK is
      // pressed.
      clearAll.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { setButtonsChecked(false); } });
    }
    return clearAll;
  }

  /**
   * This method initializes selectAll
   */
  private JButton getSelectAll()
  {
    if (selectAll == null)
    {
      selectAll = new JButton();
      selectAll.setText("Select All");
      // Ticks every enabled box through setButtonsChecked, and leaves disabled boxes as they are.
      selectAll.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { setButtonsChecked(true); } });
    }
    return selectAll;
  }

  /**
   * setButtonsChecked
   * 
   * This method sets the checked state of the enabled buttons
   */
  private void setButtonsChecked(boolean checked)
  {
    // The enabled test leaves disabled boxes untouched. Because loading never ticks a disabled
    // box, those boxes stay clear, and onOk ignores them in any case.
    if (getInsideTemp().isEnabled() == true)
      getInsideTemp().setSelected(checked);
    if (getOutsideTemp().isEnabled() == true)
      getOutsideTemp().setSelected(checked);
    if (getHeatIndex().isEnabled() == true)
      getHeatIndex().setSelected(checked);
    if (getInsideHeatIndex().isEnabled() == true)
      getInsideHeatIndex().setSelected(checked);
    if (getInsideHum().isEnabled() == true)
      getInsideHum().setSelected(checked);
    if (getOutsideHum().isEnabled() == true)
      getOutsideHum().setSelected(checked);
    if (getDewPoint().isEnabled() == true)
      getDewPoint().setSelected(checked);
    if (getInsideDewPoint().isEnabled() == true)
      getInsideDewPoint().setSelected(checked);
    if (getWindDirection().isEnabled() == true)
      getWindDirection().setSelected(checked);
    if (getWindSpeed().isEnabled() == true)
      getWindSpeed().setSelected(checked);
    if (getHighWindSpeed().isEnabled() == true)
      getHighWindSpeed().setSelected(checked);
    if (getWindChill().isEnabled() == true)
      getWindChill().setSelected(checked);
    if (getBarometer().isEnabled() == true)
      getBarometer().setSelected(checked);
    if (getTHWIndex().isEnabled() == true)
      getTHWIndex().setSelected(checked);
    if (getRain().isEnabled() == true)
      getRain().setSelected(checked);
    if (getEMC().isEnabled() == true)
      getEMC().setSelected(checked);
    if (getAirDensity().isEnabled() == true)
      getAirDensity().setSelected(checked);
  }

  /**
   * This method initializes jPanel3
   */
  private JPanel getJPanel3()
  {
    if (jPanel3 == null)
    {
      jPanel3 = new JPanel();
      GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
      gridBagConstraints34.gridy = 0;
      gridBagConstraints34.gridx = 0;
      gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
      // The 230-pixel left inset pushes Clear All well in from the left edge, and Select All sits
      // 20 pixels after it. The parent constraint stretches this strip across all four checkbox
      // columns.
      gridBagConstraints34.insets = new Insets(4, 230, 4, 4);
      gridBagConstraints35.gridy = 0;
      gridBagConstraints35.gridx = 1;
      gridBagConstraints35.insets = new Insets(4, 20, 4, 4);
      gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
      jPanel3.setLayout(new GridBagLayout());
      jPanel3.add(getClearAll(), gridBagConstraints34);
      jPanel3.add(getSelectAll(), gridBagConstraints35);
      jPanel3.setPreferredSize(new Dimension(100, 25));
    }
    return jPanel3;
  }
}

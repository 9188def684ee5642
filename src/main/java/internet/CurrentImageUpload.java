/*
 * Presents a modal Swing dialog for one numbered data upload profile. In it the user picks which
 * current-condition images to upload, a background colour, whether to show high/low values and an
 * optional sub-directory, and the choices are kept in a per-profile InternetConfig file. Every
 * constructor runs initialize, which builds the layout, enables only the image checkboxes that the
 * active WStation station type supports, and then loads the saved flags from Internet<n>.cfg under
 * the station path, seeding defaults when loading fails. The lazily built getters are the only
 * source of each component, so layout, loading, Select All/Clear All and saving all work on the
 * same instances. OK copies the enabled checkbox states, the radio choice and the directory text
 * into config and saves to the same path before hiding; Cancel hides without writing.
 */
package internet;

import globals.WStation;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The dialog's working state lives in its Swing components; it reaches the config file only when
 * the OK handler runs, and nothing else in the class writes to disk except the default-seeding
 * branch of initialize.
 */
public class CurrentImageUpload extends JDialog
{

  /**
   * Key/value store for this profile. initialize fills it through load or seeds two defaults, and
   * the OK handler puts values back under the same CIDLG_ key names before saving, so the load and
   * save code must keep those names identical.
   */
  private InternetConfig config = new InternetConfig();

  /**
   * Set once in initialize from the station path and profile number; the OK handler saves to it,
   * so the save goes to the file that was read.
   */
  private String configPath;

  /**
   * Zero-based profile index that is shown to the user and used in file names as dialogNo + 1, so
   * 0 gives the title suffix 1 and the file Internet1.cfg; the no-argument constructor leaves it
   * at 0.
   */
  private int dialogNo;

  /**
   * Makes the six background radio buttons mutually exclusive. The buttons are added in
   * initialize, not in their getters, so exclusivity only holds once initialize has run.
   */
  private ButtonGroup buttonGroup = new ButtonGroup();

  private JPanel jContentPane = null;

  private JPanel jPanel = null;

  private JPanel jPanel1 = null;

  private JPanel jPanel2 = null;

  private JPanel jPanel4 = null;

  private JButton okButton = null;

  private JButton cancelButton = null;

  private JRadioButton greenButton = null;

  private JRadioButton yellowButton = null;

  private JRadioButton whiteButton = null;

  private JRadioButton blueButton = null;

  private JRadioButton grayButton = null;

  private JRadioButton defaultButton = null;

  /**
   * This and the image checkboxes below each map to one CIDLG_ key. They start disabled in their
   * getters, the init methods enable the ones the station supports, and loading, saving and Select
   * All/Clear All all skip the disabled ones.
   */
  private JCheckBox insideTemp = null;

  private JCheckBox insideHum = null;

  /**
   * Unlike the image boxes this one is never disabled, so it is loaded and saved without an
   * isEnabled check and Select All/Clear All leave it alone.
   */
  private JCheckBox showHighLows = null;

  /**
   * Optional upload sub-directory text; the OK handler saves it exactly as typed, with no trimming
   * or checking.
   */
  private JTextField subDirectory = null;

  private JLabel jLabel = null;

  private JPanel jPanel3 = null;

  private JButton clearAllButton = null;

  private JButton selectAllButton = null;

  private JPanel jPanel5 = null;

  private JCheckBox windDirection = null;

  private JCheckBox dailyRain = null;

  private JCheckBox rainRate = null;

  private JCheckBox outsideTemp = null;

  private JCheckBox outsideHum = null;

  private JCheckBox windChill = null;

  private JCheckBox solarRad = null;

  private JCheckBox rainStorm = null;

  private JCheckBox dailyEt = null;

  private JCheckBox airDensity = null;

  private JCheckBox heatIndex = null;

  private JCheckBox dewPoint = null;

  private JCheckBox windSpeed = null;

  private JCheckBox UV = null;

  private JCheckBox monthEt = null;

  private JCheckBox THWIndex = null;

  private JCheckBox insideHeatIndex = null;

  private JCheckBox insideDewPoint = null;

  private JCheckBox yearRain = null;

  private JCheckBox yearEt = null;

  private JCheckBox barometer = null;

  private JCheckBox monthRain = null;

  private JCheckBox EMC = null;

  public static void main(String[] args)
  {
  }

  /**
   * Uses profile index 0, so the title and file name refer to profile 1.
   */
  public CurrentImageUpload()
  {
    initialize();
  }

  /**
   * Builds the dialog for the given zero-based profile with no owner window.
   */
  public CurrentImageUpload(int dialogno)
  {
    dialogNo = dialogno;
    initialize();
  }

  /**
   * Passing the owner ties this modal dialog to a parent dialog; dialogNo must be set before
   * initialize because the title and config file name are derived from it.
   */
  public CurrentImageUpload(JDialog owner, int dialogno)
  {
    super(owner);
    dialogNo = dialogno;
    initialize();
  }

  /**
   * Builds and fills the dialog in a fixed order: content pane, title and centring, radio group,
   * station-specific enabling, then config loading. Loading must come after enabling because it
   * only ticks boxes that are already enabled; swapping the order would leave every image box
   * unticked.
   */
  private void initialize()
  {
    // Being modal, a later setVisible(true) blocks the caller until OK or Cancel hides the dialog,
    // so the caller can read the saved file right after that call returns.
    setModal(true);
    this.setSize(693, 423);
    this.setContentPane(getJContentPane());
    // The profile number is shown one-based; dialogNo 2, for example, gives a title ending in
    // Profile 3.
    String title = "Current Images for Data Upload Profile " + (dialogNo + 1);
    this.setTitle(title);

    // Centres the dialog on the primary screen. The clamped size is used only to compute the
    // location, and setSize is not called again, so an oversized dialog keeps its 693 by 423 size
    // and is pinned to the top-left corner.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    // Clamping keeps the computed location from going negative; on a 640 by 400 screen both
    // dimensions are clamped and the location becomes 0, 0.
    if (frameSize.height > screenSize.height)
    {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width)
    {
      frameSize.width = screenSize.width;
    }
    // Worked example on a 1280 by 800 screen: x = 640 - 693/2 = 640 - 346 = 294 and y = 400 -
    // 423/2 = 400 - 211 = 189, using integer division.
    this.setLocation(screenSize.width / 2 - frameSize.width / 2, screenSize.height / 2
        - frameSize.height / 2);

    // The default button is selected before the config is read, so if loading fails, or the stored
    // colour code is outside 0 to 5 and no switch case matches, Use Bulletin Colors stays
    // selected.
    buttonGroup.add(getGreenButton());
    buttonGroup.add(getYellowButton());
    buttonGroup.add(getWhiteButton());
    buttonGroup.add(getBlueButton());
    buttonGroup.add(getGrayButton());
    buttonGroup.add(getDefaultButton());
    getDefaultButton().setSelected(true);

    // Each station flag is tested on its own. If more than one were true, the later init calls
    // would override the boxes they set explicitly, and initVantage never disables anything, so
    // the order of these calls decides the final enabled set.
    if (WStation.vantage())
      initVantage();
    if (WStation.monitor())
      initMonitor();
    if (WStation.wizard())
      initWizard();
    if (WStation.perception())
      initPerception();

    // One file per profile in the station directory, for example Internet1.cfg for dialogNo 0; the
    // OK handler saves to this same configPath.
    String fileName = "Internet" + (dialogNo + 1) + ".cfg";
    configPath = WStation.stationPath() + File.separator + fileName;
    // When load succeeds, every key read below goes through Integer.parseInt. A value that is not
    // a decimal integer throws NumberFormatException and stops initialize before the remaining
    // keys, the colour and the directory are applied.
    if (config.load(configPath))
    {
      // A stored 1 ticks the box only if the station enabled it. Any other number, including 0,
      // leaves it unticked, because every box starts unselected.
      int value = Integer.parseInt(config.get("CIDLG_INSIDE_TEMP"));
      if (value == 1 && getInsideTemp().isEnabled())
        getInsideTemp().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_INSIDE_HUM"));
      if (value == 1 && getInsideHum().isEnabled())
        getInsideHum().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_WIND_DIRECTION"));
      if (value == 1 && getWindDirection().isEnabled())
        getWindDirection().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_BAROMETER"));
      if (value == 1 && getBarometer().isEnabled())
        getBarometer().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_DAILY_RAIN"));
      if (value == 1 && getDailyRain().isEnabled())
        getDailyRain().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_RAIN_RATE"));
      if (value == 1 && getRainRate().isEnabled())
        getRainRate().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_EMC"));
      if (value == 1 && getEMC().isEnabled())
        getEMC().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_OUTSIDE_TEMP"));
      if (value == 1 && getOutsideTemp().isEnabled())
        getOutsideTemp().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_OUTSIDE_HUM"));
      if (value == 1 && getOutsideHum().isEnabled())
        getOutsideHum().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_WIND_CHILL"));
      if (value == 1 && getWindChill().isEnabled())
        getWindChill().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_SOLAR_RAD"));
      if (value == 1 && getSolarRad().isEnabled())
        getSolarRad().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_RAIN_STORM"));
      if (value == 1 && getRainStorm().isEnabled())
        getRainStorm().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_DAILY_ET"));
      if (value == 1 && getDailyEt().isEnabled())
        getDailyEt().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_AIR_DENSITY"));
      if (value == 1 && getAirDensity().isEnabled())
        getAirDensity().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_HEAT_INDEX"));
      if (value == 1 && getHeatIndex().isEnabled())
        getHeatIndex().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_DEW_POINT"));
      if (value == 1 && getDewPoint().isEnabled())
        getDewPoint().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_WIND_SPEED"));
      if (value == 1 && getWindSpeed().isEnabled())
        getWindSpeed().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_UV"));
      if (value == 1 && getUV().isEnabled())
        getUV().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_MONTHLY_RAIN"));
      if (value == 1 && getMonthRain().isEnabled())
        getMonthRain().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_MONTHLY_ET"));
      if (value == 1 && getMonthEt().isEnabled())
        getMonthEt().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_THW_INDEX"));
      if (value == 1 && getTHWIndex().isEnabled())
        getTHWIndex().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_INSIDE_HEAT_INDEX"));
      if (value == 1 && getInsideHeatIndex().isEnabled())
        getInsideHeatIndex().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_INSIDE_DEW_POINT"));
      if (value == 1 && getInsideDewPoint().isEnabled())
        getInsideDewPoint().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_YEAR_RAIN"));
      if (value == 1 && getYearRain().isEnabled())
        getYearRain().setSelected(true);

      value = Integer.parseInt(config.get("CIDLG_YEAR_ET"));
      if (value == 1 && getYearEt().isEnabled())
        getYearEt().setSelected(true);

      // No isEnabled check here, since the show high/low box is never disabled; a stored 1 always
      // ticks it.
      value = Integer.parseInt(config.get("CIDLG_SHOW_HI_LOW_VALUES"));
      if (value == 1)
        getShowHighLows().setSelected(true);

      // Colour codes follow the radio order in the Background panel: 0 green, 1 yellow, 2 white, 3
      // blue, 4 gray, 5 bulletin colours. The OK handler writes the same mapping, and codes
      // without a case keep the default selection.
      value = Integer.parseInt(config.get("CIDLG_BACKGROUND_COLOR"));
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
        case 5:
          getDefaultButton().setSelected(true);
          break;
      }

      // The placeholder text stands for no directory, so it is kept out of the field and the field
      // stays empty. Any other stored text, including an empty string, is put into the field
      // unchanged.
      String subDir = config.get("CIDLG_DIRECTORY");
      if (!subDir.equals("(value not set)"))
        getSubDirectory().setText(subDir);
    }
    else
    {
      // populate defaults
      config.put("CIDLG_BACKGROUND_COLOR", 5);
      // Only the background code and the directory placeholder are put in this branch; no image
      // flag or high/low key is written until the user presses OK.
      config.put("CIDLG_DIRECTORY", "(value not set)");
      // Saving right away creates the file, so the next opening of this profile takes the load
      // branch above.
      config.save(configPath);
    }
  }

  /**
   * Enables every image box, except that the five rain boxes (daily rain, rain rate, rain storm,
   * month rain, year rain) also need WStation.station.haveRain. It only ever enables, so when
   * haveRain is false those boxes keep the disabled state their getters gave them.
   */
  private void initVantage()
  {
    getInsideTemp().setEnabled(true);
    getInsideHum().setEnabled(true);
    getWindDirection().setEnabled(true);
    getBarometer().setEnabled(true);
    // Without rain, daily rain and rain rate stay disabled, so their stored flags are neither
    // loaded nor overwritten on OK.
    if (WStation.station.haveRain)
    {
      getDailyRain().setEnabled(true);
      getRainRate().setEnabled(true);
    }
    getEMC().setEnabled(true);
    getOutsideTemp().setEnabled(true);
    getOutsideHum().setEnabled(true);
    getWindChill().setEnabled(true);
    getSolarRad().setEnabled(true);
    if (WStation.station.haveRain)
      getRainStorm().setEnabled(true);
    getDailyEt().setEnabled(true);
    getAirDensity().setEnabled(true);
    getHeatIndex().setEnabled(true);
    getDewPoint().setEnabled(true);
    getWindSpeed().setEnabled(true);
    getUV().setEnabled(true);
    if (WStation.station.haveRain)
      getMonthRain().setEnabled(true);
    getMonthEt().setEnabled(true);
    getTHWIndex().setEnabled(true);
    getInsideHeatIndex().setEnabled(true);
    getInsideDewPoint().setEnabled(true);
    if (WStation.station.haveRain)
      getYearRain().setEnabled(true);
    getYearEt().setEnabled(true);
  }

  /**
   * Sets most boxes explicitly. Rain rate, solar radiation, rain storm, daily, monthly and yearly
   * ET, UV and monthly rain are always disabled. Outside humidity and the values derived from it
   * depend on haveHumOut, and daily and yearly rain depend on haveRain; a false flag leaves those
   * boxes untouched rather than disabling them.
   */
  private void initMonitor()
  {
    getInsideTemp().setEnabled(true);
    getInsideHum().setEnabled(true);
    getWindDirection().setEnabled(true);
    getBarometer().setEnabled(true);
    if (WStation.station.haveRain)
      getDailyRain().setEnabled(true);
    getRainRate().setEnabled(false);
    getEMC().setEnabled(true);
    getOutsideTemp().setEnabled(true);
    // Outside humidity, air density, heat index, dew point and THW index are all gated on the same
    // haveHumOut flag.
    if (WStation.station.haveHumOut)
      getOutsideHum().setEnabled(true);
    getWindChill().setEnabled(true);
    getSolarRad().setEnabled(false);
    getRainStorm().setEnabled(false);
    getDailyEt().setEnabled(false);
    if (WStation.station.haveHumOut)
    {
      getAirDensity().setEnabled(true);
      getHeatIndex().setEnabled(true);
      getDewPoint().setEnabled(true);
    }
    getWindSpeed().setEnabled(true);
    getUV().setEnabled(false);
    getMonthRain().setEnabled(false);
    getMonthEt().setEnabled(false);
    if (WStation.station.haveHumOut)
      getTHWIndex().setEnabled(true);
    getInsideHeatIndex().setEnabled(true);
    getInsideDewPoint().setEnabled(true);
    if (WStation.station.haveRain)
      getYearRain().setEnabled(true);
    getYearEt().setEnabled(false);
  }

  /**
   * Enables only inside temperature, outside temperature, wind chill and wind speed
   * unconditionally; wind direction, daily rain and yearly rain are conditional, and every other
   * box is disabled explicitly.
   */
  private void initWizard()
  {
    getInsideTemp().setEnabled(true);
    getInsideHum().setEnabled(false);
    // When WStation.station.model equals 3, wind direction is not touched, so it stays disabled
    // unless an earlier init call enabled it.
    if (WStation.station.model != 3)
      getWindDirection().setEnabled(true);
    getBarometer().setEnabled(false);
    // As in initMonitor, a false haveRain skips the call instead of disabling, leaving the box's
    // earlier state in place.
    if (WStation.station.haveRain)
      getDailyRain().setEnabled(true);
    getRainRate().setEnabled(false);
    getEMC().setEnabled(false);
    getOutsideTemp().setEnabled(true);
    getOutsideHum().setEnabled(false);
    getWindChill().setEnabled(true);
    getSolarRad().setEnabled(false);
    getRainStorm().setEnabled(false);
    getDailyEt().setEnabled(false);
    getAirDensity().setEnabled(false);
    getHeatIndex().setEnabled(false);
    getDewPoint().setEnabled(false);
    getWindSpeed().setEnabled(true);
    getUV().setEnabled(false);
    getMonthRain().setEnabled(false);
    getMonthEt().setEnabled(false);
    getTHWIndex().setEnabled(false);
    getInsideHeatIndex().setEnabled(false);
    getInsideDewPoint().setEnabled(false);
    if (WStation.station.haveRain)
      getYearRain().setEnabled(true);
    getYearEt().setEnabled(false);
  }

  /**
   * Fully unconditional: enables inside temperature, inside humidity, barometer, EMC, inside heat
   * index and inside dew point, and explicitly disables the other nineteen boxes.
   */
  private void initPerception()
  {
    getInsideTemp().setEnabled(true);
    getInsideHum().setEnabled(true);
    getWindDirection().setEnabled(false);
    getBarometer().setEnabled(true);
    getDailyRain().setEnabled(false);
    getRainRate().setEnabled(false);
    getEMC().setEnabled(true);
    getOutsideTemp().setEnabled(false);
    getOutsideHum().setEnabled(false);
    getWindChill().setEnabled(false);
    getSolarRad().setEnabled(false);
    getRainStorm().setEnabled(false);
    getDailyEt().setEnabled(false);
    getAirDensity().setEnabled(false);
    getHeatIndex().setEnabled(false);
    getDewPoint().setEnabled(false);
    getWindSpeed().setEnabled(false);
    getUV().setEnabled(false);
    getMonthRain().setEnabled(false);
    getMonthEt().setEnabled(false);
    getTHWIndex().setEnabled(false);
    getInsideHeatIndex().setEnabled(true);
    getInsideDewPoint().setEnabled(true);
    getYearRain().setEnabled(false);
    getYearEt().setEnabled(false);
  }

  /**
   * Lazily builds the root panel once. The image panel takes a 5 by 5 block at the top left, the
   * Background radio panel sits to its right in column 5, row 4, and the OK/Cancel panel spans
   * columns 4 and 5 in row 5 beneath them.
   */
  private JPanel getJContentPane()
  {
    if (jContentPane == null)
    {
      GridBagConstraints jPanel2Constraints = new GridBagConstraints();
      jContentPane = new JPanel();
      GridBagConstraints jPanelConstraints = new GridBagConstraints();
      GridBagConstraints jPanel1Constraints = new GridBagConstraints();
      jPanel2Constraints.fill = GridBagConstraints.BOTH;
      jPanel2Constraints.weighty = 1.0D;
      jPanel2Constraints.weightx = 1.0D;
      // Spanning two columns from column 4 lets the bottom panel extend under both the last image
      // column and the Background panel.
      jPanel2Constraints.gridy = 5;
      jPanel2Constraints.gridx = 4;
      jPanel2Constraints.gridwidth = 2;
      jPanel1Constraints.fill = GridBagConstraints.BOTH;
      jPanel1Constraints.weighty = 1.0D;
      jPanel1Constraints.weightx = 1.0D;
      jPanel1Constraints.gridy = 4;
      jPanel1Constraints.gridx = 5;
      // The 120-pixel bottom inset lifts the Background panel away from the bottom row, leaving
      // space above the OK/Cancel area.
      jPanel1Constraints.insets = new Insets(4, 4, 120, 4);
      jPanelConstraints.fill = GridBagConstraints.BOTH;
      jPanelConstraints.weighty = 1.0D;
      jPanelConstraints.weightx = 1.0D;
      jPanelConstraints.gridy = 0;
      jPanelConstraints.gridx = 0;
      // The 5 by 5 span lets the image panel take most of the width and height beside the
      // Background panel; all three children have weight 1.0 and fill BOTH, so they share extra
      // space when the dialog is resized.
      jPanelConstraints.gridheight = 5;
      jPanelConstraints.gridwidth = 5;
      jPanelConstraints.insets = new Insets(4, 4, 4, 4);
      jPanelConstraints.ipady = 0;
      jContentPane.setLayout(new GridBagLayout());
      jContentPane.add(getJPanel(), jPanelConstraints);
      jContentPane.add(getJPanel1(), jPanel1Constraints);
      jContentPane.add(getJPanel2(), jPanel2Constraints);
    }
    return jContentPane;
  }

  /**
   * Lazily builds the titled image panel with the checkbox grid in row 0 and the Clear All/Select
   * All strip in row 2. Row 1 holds nothing, and GridBagLayout gives an empty row no height, so
   * the strip sits directly under the grid.
   */
  private JPanel getJPanel()
  {
    if (jPanel == null)
    {
      jPanel = new JPanel();
      GridBagConstraints jPanel5Constraints = new GridBagConstraints();
      GridBagConstraints jPanel3Constraints = new GridBagConstraints();
      jPanel5Constraints.fill = GridBagConstraints.BOTH;
      jPanel5Constraints.weighty = 1.0D;
      jPanel5Constraints.weightx = 1.0D;
      jPanel5Constraints.gridy = 0;
      jPanel5Constraints.gridx = 0;
      jPanel3Constraints.fill = GridBagConstraints.BOTH;
      jPanel3Constraints.weighty = 1.0D;
      jPanel3Constraints.weightx = 1.0D;
      jPanel3Constraints.gridy = 2;
      jPanel3Constraints.gridx = 0;
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanel3(), jPanel3Constraints);
      jPanel.add(getJPanel5(), jPanel5Constraints);
      javax.swing.border.TitledBorder border1 = BorderFactory.createTitledBorder(null,
          "Select Images to upload", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
          javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null);
      jPanel.setBorder(border1);
      jPanel.setPreferredSize(new Dimension(470, 100));
    }
    return jPanel;
  }

  /**
   * Lazily builds the Background panel: one radio button per row from 0 to 5 in the order green,
   * yellow, white, blue, gray, bulletin colours, which is the same order as the stored colour
   * codes.
   */
  private JPanel getJPanel1()
  {
    if (jPanel1 == null)
    {
      jPanel1 = new JPanel();
      GridBagConstraints greenButtonConstraints = new GridBagConstraints();
      GridBagConstraints whiteButtonConstraints = new GridBagConstraints();
      GridBagConstraints blueButtonConstraints = new GridBagConstraints();
      GridBagConstraints yellowButtonConstraints = new GridBagConstraints();
      GridBagConstraints grayButtonConstraints = new GridBagConstraints();
      GridBagConstraints defaultButtonConstraints = new GridBagConstraints();
      // Constraints are set per button rather than in add order, because GridBagLayout places each
      // component by its gridx/gridy regardless of when it is added.
      defaultButtonConstraints.gridy = 5;
      defaultButtonConstraints.gridx = 0;
      greenButtonConstraints.gridy = 0;
      greenButtonConstraints.gridx = 0;
      whiteButtonConstraints.gridy = 2;
      whiteButtonConstraints.gridx = 0;
      grayButtonConstraints.gridy = 4;
      grayButtonConstraints.gridx = 0;
      blueButtonConstraints.gridy = 3;
      blueButtonConstraints.gridx = 0;
      blueButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      whiteButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      grayButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      greenButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      defaultButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      yellowButtonConstraints.gridy = 1;
      yellowButtonConstraints.gridx = 0;
      yellowButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      jPanel1.setLayout(new GridBagLayout());
      jPanel1.add(getGreenButton(), greenButtonConstraints);
      jPanel1.add(getYellowButton(), yellowButtonConstraints);
      jPanel1.add(getWhiteButton(), whiteButtonConstraints);
      jPanel1.add(getBlueButton(), blueButtonConstraints);
      jPanel1.add(getGrayButton(), grayButtonConstraints);
      jPanel1.add(getDefaultButton(), defaultButtonConstraints);
      javax.swing.border.TitledBorder border3 = BorderFactory.createTitledBorder(null, "Background",
          javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
          javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null);
      jPanel1.setBorder(border3);
    }
    return jPanel1;
  }

  /**
   * Lazily builds a wrapper whose only child is the OK/Cancel panel, stretched to fill it.
   */
  private JPanel getJPanel2()
  {
    if (jPanel2 == null)
    {
      jPanel2 = new JPanel();
      GridBagConstraints jPanel4Constraints = new GridBagConstraints();
      jPanel4Constraints.fill = GridBagConstraints.BOTH;
      jPanel4Constraints.weighty = 1.0D;
      jPanel4Constraints.weightx = 1.0D;
      jPanel4Constraints.gridy = 0;
      jPanel4Constraints.gridx = 0;
      jPanel2.setLayout(new GridBagLayout());
      jPanel2.add(getJPanel4(), jPanel4Constraints);
    }
    return jPanel2;
  }

  /**
   * Lazily builds the bottom area. Row 1 holds the directory prompt label in column 0 and OK in
   * column 2; row 2 holds the directory field in column 0, the high/low checkbox in column 1 and
   * Cancel in column 2.
   */
  private JPanel getJPanel4()
  {
    if (jPanel4 == null)
    {
      jPanel4 = new JPanel();
      GridBagConstraints okButtonConstraints = new GridBagConstraints();
      GridBagConstraints showHighLowsConstraints = new GridBagConstraints();
      GridBagConstraints subDirectoryConstraints = new GridBagConstraints();
      GridBagConstraints jLabelConstraints = new GridBagConstraints();
      GridBagConstraints cancelButtonConstraints = new GridBagConstraints();
      okButtonConstraints.gridy = 1;
      okButtonConstraints.gridx = 2;
      okButtonConstraints.insets = new Insets(4, 4, 4, 4);
      okButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      jLabelConstraints.gridy = 1;
      jLabelConstraints.gridx = 0;
      // Anchoring the label to SOUTH keeps it close to the text field in the row below it.
      jLabelConstraints.anchor = GridBagConstraints.SOUTH;
      showHighLowsConstraints.gridy = 2;
      showHighLowsConstraints.gridx = 1;
      showHighLowsConstraints.insets = new Insets(4, 4, 4, 4);
      subDirectoryConstraints.fill = GridBagConstraints.HORIZONTAL;
      // Only the directory field has horizontal weight, so it takes any extra width while the
      // high/low box and buttons keep their preferred sizes.
      subDirectoryConstraints.weightx = 1.0D;
      subDirectoryConstraints.gridy = 2;
      subDirectoryConstraints.gridx = 0;
      subDirectoryConstraints.anchor = GridBagConstraints.CENTER;
      cancelButtonConstraints.gridy = 2;
      cancelButtonConstraints.gridx = 2;
      cancelButtonConstraints.insets = new Insets(4, 4, 4, 4);
      cancelButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
      subDirectoryConstraints.insets = new Insets(0, 10, 4, 4);
      jPanel4.setLayout(new GridBagLayout());
      jPanel4.add(getOkButton(), okButtonConstraints);
      jPanel4.add(getCancelButton(), cancelButtonConstraints);
      jPanel4.add(getShowHighLows(), showHighLowsConstraints);
      jPanel4.add(getSubDirectory(), subDirectoryConstraints);
      jPanel4.add(getJLabel(), jLabelConstraints);
      jPanel4.setPreferredSize(new Dimension(100, 60));
    }
    return jPanel4;
  }

  /**
   * Lazily builds the OK button, whose handler is the only path that writes user choices to disk.
   */
  private JButton getOkButton()
  {
    if (okButton == null)
    {
      okButton = new JButton();
      okButton.setText("OK");
      okButton.setPreferredSize(new Dimension(100, 25));
      // Copies the component state into config and saves before hiding. Because the keys are put
      // one at a time, config ends up holding both the new values and whatever else was loaded
      // from the file.
      okButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // A disabled box's key is not put at all, so the value config already holds for it is
          // left alone. A flag saved while the box was enabled is therefore not overwritten when
          // the station no longer supports it.
          if (getInsideTemp().isEnabled())
            if (getInsideTemp().isSelected())
              config.put("CIDLG_INSIDE_TEMP", 1);
            else
              config.put("CIDLG_INSIDE_TEMP", 0);

          if (getInsideHum().isEnabled())
            if (getInsideHum().isSelected())
              config.put("CIDLG_INSIDE_HUM", 1);
            else
              config.put("CIDLG_INSIDE_HUM", 0);

          if (getWindDirection().isEnabled())
            if (getWindDirection().isSelected())
              config.put("CIDLG_WIND_DIRECTION", 1);
            else
              config.put("CIDLG_WIND_DIRECTION", 0);

          if (getBarometer().isEnabled())
            if (getBarometer().isSelected())
              config.put("CIDLG_BAROMETER", 1);
            else
              config.put("CIDLG_BAROMETER", 0);

          if (getDailyRain().isEnabled())
            if (getDailyRain().isSelected())
              config.put("CIDLG_DAILY_RAIN", 1);
            else
              config.put("CIDLG_DAILY_RAIN", 0);

          if (getRainRate().isEnabled())
            if (getRainRate().isSelected())
              config.put("CIDLG_RAIN_RATE", 1);
            else
              config.put("CIDLG_RAIN_RATE", 0);

          if (getEMC().isEnabled())
            if (getEMC().isSelected())
              config.put("CIDLG_EMC", 1);
            else
              config.put("CIDLG_EMC", 0);

          if (getOutsideTemp().isEnabled())
            if (getOutsideTemp().isSelected())
              config.put("CIDLG_OUTSIDE_TEMP", 1);
            else
              config.put("CIDLG_OUTSIDE_TEMP", 0);

          if (getOutsideHum().isEnabled())
            if (getOutsideHum().isSelected())
              config.put("CIDLG_OUTSIDE_HUM", 1);
            else
              config.put("CIDLG_OUTSIDE_HUM", 0);

          if (getWindChill().isEnabled())
            if (getWindChill().isSelected())
              config.put("CIDLG_WIND_CHILL", 1);
            else
              config.put("CIDLG_WIND_CHILL", 0);

          if (getSolarRad().isEnabled())
            if (getSolarRad().isSelected())
              config.put("CIDLG_SOLAR_RAD", 1);
            else
              config.put("CIDLG_SOLAR_RAD", 0);

          if (getRainStorm().isEnabled())
            if (getRainStorm().isSelected())
              config.put("CIDLG_RAIN_STORM", 1);
            else
              config.put("CIDLG_RAIN_STORM", 0);

          if (getDailyEt().isEnabled())
            if (getDailyEt().isSelected())
              config.put("CIDLG_DAILY_ET", 1);
            else
              config.put("CIDLG_DAILY_ET", 0);

          if (getAirDensity().isEnabled())
            if (getAirDensity().isSelected())
              config.put("CIDLG_AIR_DENSITY", 1);
            else
              config.put("CIDLG_AIR_DENSITY", 0);

          if (getHeatIndex().isEnabled())
            if (getHeatIndex().isSelected())
              config.put("CIDLG_HEAT_INDEX", 1);
            else
              config.put("CIDLG_HEAT_INDEX", 0);

          if (getDewPoint().isEnabled())
            if (getDewPoint().isSelected())
              config.put("CIDLG_DEW_POINT", 1);
            else
              config.put("CIDLG_DEW_POINT", 0);

          if (getWindSpeed().isEnabled())
            if (getWindSpeed().isSelected())
              config.put("CIDLG_WIND_SPEED", 1);
            else
              config.put("CIDLG_WIND_SPEED", 0);

          if (getUV().isEnabled())
            if (getUV().isSelected())
              config.put("CIDLG_UV", 1);
            else
              config.put("CIDLG_UV", 0);

          if (getMonthRain().isEnabled())
            if (getMonthRain().isSelected())
              config.put("CIDLG_MONTHLY_RAIN", 1);
            else
              config.put("CIDLG_MONTHLY_RAIN", 0);

          if (getMonthEt().isEnabled())
            if (getMonthEt().isSelected())
              config.put("CIDLG_MONTHLY_ET", 1);
            else
              config.put("CIDLG_MONTHLY_ET", 0);

          if (getTHWIndex().isEnabled())
            if (getTHWIndex().isSelected())
              config.put("CIDLG_THW_INDEX", 1);
            else
              config.put("CIDLG_THW_INDEX", 0);

          if (getInsideHeatIndex().isEnabled())
            if (getInsideHeatIndex().isSelected())
              config.put("CIDLG_INSIDE_HEAT_INDEX", 1);
            else
              config.put("CIDLG_INSIDE_HEAT_INDEX", 0);

          if (getInsideDewPoint().isEnabled())
            if (getInsideDewPoint().isSelected())
              config.put("CIDLG_INSIDE_DEW_POINT", 1);
            else
              config.put("CIDLG_INSIDE_DEW_POINT", 0);

          if (getYearRain().isEnabled())
            if (getYearRain().isSelected())
              config.put("CIDLG_YEAR_RAIN", 1);
            else
              config.put("CIDLG_YEAR_RAIN", 0);

          if (getYearEt().isEnabled())
            if (getYearEt().isSelected())
              config.put("CIDLG_YEAR_ET", 1);
            else
              config.put("CIDLG_YEAR_ET", 0);

          // Always written as 1 or 0, since this box is never disabled.
          if (getShowHighLows().isSelected())
            config.put("CIDLG_SHOW_HI_LOW_VALUES", 1);
          else
            config.put("CIDLG_SHOW_HI_LOW_VALUES", 0);

          // The else-if chain writes the colour codes 0 to 5 that the load switch reads. Because
          // the group starts with the default button selected and a ButtonGroup cannot be emptied
          // by clicking, one branch always matches.
          if (getGreenButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 0);
          else if (getYellowButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 1);
          else if (getWhiteButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 2);
          else if (getBlueButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 3);
          else if (getGrayButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 4);
          else if (getDefaultButton().isSelected())
            config.put("CIDLG_BACKGROUND_COLOR", 5);

          // Stores the field text as typed. An empty field saves an empty string rather than the
          // placeholder, and on the next load that empty string is put back into the field.
          config.put("CIDLG_DIRECTORY", getSubDirectory().getText());
          // Saving happens before hiding, so when a modal setVisible(true) returns after OK, the
          // file already holds the new choices.
          config.save(configPath);
          // The dialog is hidden, not disposed, so the same instance can be shown again with its
          // components as the user left them.
          setVisible(false);
        }
      });
    }
    return okButton;
  }

  /**
   * Lazily builds the Cancel button.
   */
  private JButton getCancelButton()
  {
    if (cancelButton == null)
    {
      cancelButton = new JButton();
      cancelButton.setText("Cancel");
      cancelButton.setPreferredSize(new Dimension(100, 25));
      cancelButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // Hides without touching config or the file, but the components keep the user's unsaved
          // edits, so showing this same instance again displays them until a new instance reloads
          // from the file.
          setVisible(false);
        }
      });
    }
    return cancelButton;
  }

  /**
   * Green maps to background code 0 in both the load switch and the OK handler.
   */
  private JRadioButton getGreenButton()
  {
    if (greenButton == null)
    {
      greenButton = new JRadioButton();
      greenButton.setText("Green");
      greenButton.setPreferredSize(new Dimension(150, 25));
    }
    return greenButton;
  }

  /**
   * Yellow maps to background code 1.
   */
  private JRadioButton getYellowButton()
  {
    if (yellowButton == null)
    {
      yellowButton = new JRadioButton();
      yellowButton.setText("Yellow");
      yellowButton.setPreferredSize(new Dimension(150, 25));
    }
    return yellowButton;
  }

  /**
   * White maps to background code 2; its preferred size is 140 by 23, unlike the 150 by 25 of the
   * other radio buttons.
   */
  private JRadioButton getWhiteButton()
  {
    if (whiteButton == null)
    {
      whiteButton = new JRadioButton();
      whiteButton.setText("White");
      whiteButton.setPreferredSize(new Dimension(140, 23));
    }
    return whiteButton;
  }

  /**
   * Blue maps to background code 3.
   */
  private JRadioButton getBlueButton()
  {
    if (blueButton == null)
    {
      blueButton = new JRadioButton();
      blueButton.setText("Blue");
      blueButton.setPreferredSize(new Dimension(150, 25));
    }
    return blueButton;
  }

  /**
   * Gray maps to background code 4.
   */
  private JRadioButton getGrayButton()
  {
    if (grayButton == null)
    {
      grayButton = new JRadioButton();
      grayButton.setText("Gray");
      grayButton.setPreferredSize(new Dimension(150, 25));
    }
    return grayButton;
  }

  /**
   * Bulletin colours map to code 5. This is the value seeded when no config loads, and the
   * selection initialize makes before reading the file.
   */
  private JRadioButton getDefaultButton()
  {
    if (defaultButton == null)
    {
      defaultButton = new JRadioButton();
      defaultButton.setText("Use Bulletin Colors");
      defaultButton.setPreferredSize(new Dimension(150, 25));
    }
    return defaultButton;
  }

  /**
   * Like every image checkbox getter, this one creates the box disabled, so it cannot be ticked,
   * loaded or saved until an init method enables it.
   */
  private JCheckBox getInsideTemp()
  {
    if (insideTemp == null)
    {
      insideTemp = new JCheckBox();
      insideTemp.setText("Inside Temp");
      insideTemp.setPreferredSize(new Dimension(150, 25));
      insideTemp.setComponentOrientation(ComponentOrientation.UNKNOWN);
      insideTemp.setEnabled(false);
    }
    return insideTemp;
  }

  private JCheckBox getInsideHum()
  {
    if (insideHum == null)
    {
      insideHum = new JCheckBox();
      insideHum.setText("Inside Humidity");
      insideHum.setPreferredSize(new Dimension(140, 23));
      insideHum.setComponentOrientation(ComponentOrientation.UNKNOWN);
      insideHum.setEnabled(false);
    }
    return insideHum;
  }

  /**
   * Created enabled and never disabled, so the high/low flag is always loaded and saved.
   */
  private JCheckBox getShowHighLows()
  {
    if (showHighLows == null)
    {
      showHighLows = new JCheckBox();
      showHighLows.setText("Show High/Low Values");
    }
    return showHighLows;
  }

  /**
   * The field is created empty; initialize fills it only when a stored directory other than the
   * placeholder is found.
   */
  private JTextField getSubDirectory()
  {
    if (subDirectory == null)
    {
      subDirectory = new JTextField();
      subDirectory.setPreferredSize(new Dimension(100, 19));
    }
    return subDirectory;
  }

  /**
   * Prompt label placed above the sub-directory field.
   */
  private JLabel getJLabel()
  {
    if (jLabel == null)
    {
      jLabel = new JLabel();
      jLabel.setText("Select an optional sub-directory to upload these images to:");
    }
    return jLabel;
  }

  /**
   * Lazily builds the strip holding Clear All in column 0 and Select All in column 1. The
   * 230-pixel left inset on Clear All pushes both buttons toward the right of the image panel.
   */
  private JPanel getJPanel3()
  {
    if (jPanel3 == null)
    {
      jPanel3 = new JPanel();
      GridBagConstraints selectAllButtonConstraints = new GridBagConstraints();
      GridBagConstraints clearAllButtonConstraints = new GridBagConstraints();
      selectAllButtonConstraints.gridy = 0;
      selectAllButtonConstraints.gridx = 1;
      selectAllButtonConstraints.insets = new Insets(4, 4, 4, 4);
      clearAllButtonConstraints.gridy = 0;
      clearAllButtonConstraints.gridx = 0;
      clearAllButtonConstraints.insets = new Insets(4, 230, 4, 4);
      jPanel3.setLayout(new GridBagLayout());
      jPanel3.add(getClearAllButton(), clearAllButtonConstraints);
      jPanel3.add(getSelectAllButton(), selectAllButtonConstraints);
      jPanel3.setPreferredSize(new Dimension(176, 12));
    }
    return jPanel3;
  }

  /**
   * Ticks or clears every image checkbox that is currently enabled, leaving disabled boxes
   * unchanged so that hidden flags are not altered. The high/low box and the radio buttons are not
   * affected, and nothing is saved until OK.
   */
  private void setButtonsChecked(boolean value)
  {
    if (getInsideTemp().isEnabled())
      getInsideTemp().setSelected(value);
    if (getInsideHum().isEnabled())
      getInsideHum().setSelected(value);
    if (getWindDirection().isEnabled())
      getWindDirection().setSelected(value);
    if (getBarometer().isEnabled())
      getBarometer().setSelected(value);
    if (getDailyRain().isEnabled())
      getDailyRain().setSelected(value);
    if (getRainRate().isEnabled())
      getRainRate().setSelected(value);
    if (getEMC().isEnabled())
      getEMC().setSelected(value);
    if (getOutsideTemp().isEnabled())
      getOutsideTemp().setSelected(value);
    if (getOutsideHum().isEnabled())
      getOutsideHum().setSelected(value);
    if (getWindChill().isEnabled())
      getWindChill().setSelected(value);
    if (getSolarRad().isEnabled())
      getSolarRad().setSelected(value);
    if (getRainStorm().isEnabled())
      getRainStorm().setSelected(value);
    if (getDailyEt().isEnabled())
      getDailyEt().setSelected(value);
    if (getAirDensity().isEnabled())
      getAirDensity().setSelected(value);
    if (getHeatIndex().isEnabled())
      getHeatIndex().setSelected(value);
    if (getDewPoint().isEnabled())
      getDewPoint().setSelected(value);
    if (getWindSpeed().isEnabled())
      getWindSpeed().setSelected(value);
    if (getUV().isEnabled())
      getUV().setSelected(value);
    if (getMonthRain().isEnabled())
      getMonthRain().setSelected(value);
    if (getMonthEt().isEnabled())
      getMonthEt().setSelected(value);
    if (getTHWIndex().isEnabled())
      getTHWIndex().setSelected(value);
    if (getInsideHeatIndex().isEnabled())
      getInsideHeatIndex().setSelected(value);
    if (getInsideDewPoint().isEnabled())
      getInsideDewPoint().setSelected(value);
    if (getYearRain().isEnabled())
      getYearRain().setSelected(value);
    if (getYearEt().isEnabled())
      getYearEt().setSelected(value);
  }

  /**
   * Lazily builds Clear All, which unticks every enabled image box through
   * setButtonsChecked(false).
   */
  private JButton getClearAllButton()
  {
    if (clearAllButton == null)
    {
      clearAllButton = new JButton();
      clearAllButton.setText("Clear All");
      clearAllButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          setButtonsChecked(false);
        }
      });
    }
    return clearAllButton;
  }

  /**
   * Lazily builds Select All, which ticks every enabled image box through setButtonsChecked(true).
   */
  private JButton getSelectAllButton()
  {
    if (selectAllButton == null)
    {
      selectAllButton = new JButton();
      selectAllButton.setText("Select All");
      selectAllButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          setButtonsChecked(true);
        }
      });
    }
    return selectAllButton;
  }

  /**
   * Lazily builds the checkbox grid. Column 0 holds inside temperature, inside humidity, wind
   * direction, barometer, daily rain, rain rate and EMC in rows 0 to 6. Column 1 holds outside
   * temperature, outside humidity, wind chill, solar radiation, rain storm, daily ET and air
   * density. Column 2 holds heat index, dew point, wind speed, UV, month rain, month ET and THW
   * index. Column 3 has inside heat index and inside dew point in rows 0 and 1, and year rain and
   * year ET in rows 4 and 5.
   */
  private JPanel getJPanel5()
  {
    if (jPanel5 == null)
    {
      jPanel5 = new JPanel();
      GridBagConstraints insideTempConstraints = new GridBagConstraints();
      GridBagConstraints insideHumConstraints = new GridBagConstraints();
      GridBagConstraints unusedConstraints = new GridBagConstraints();
      GridBagConstraints dailyRainConstraints = new GridBagConstraints();
      GridBagConstraints rainRateConstraints = new GridBagConstraints();
      GridBagConstraints windDirectionConstraints = new GridBagConstraints();
      GridBagConstraints outsideTempConstraints = new GridBagConstraints();
      GridBagConstraints outsideHumConstraints = new GridBagConstraints();
      GridBagConstraints windChillConstraints = new GridBagConstraints();
      GridBagConstraints rainStormConstraints = new GridBagConstraints();
      GridBagConstraints dailyEtConstraints = new GridBagConstraints();
      GridBagConstraints airDensityConstraints = new GridBagConstraints();
      GridBagConstraints heatIndexConstraints = new GridBagConstraints();
      GridBagConstraints solarRadConstraints = new GridBagConstraints();
      GridBagConstraints dewPointConstraints = new GridBagConstraints();
      GridBagConstraints windSpeedConstraints = new GridBagConstraints();
      GridBagConstraints unusedConstraints3 = new GridBagConstraints();
      GridBagConstraints uvConstraints = new GridBagConstraints();
      GridBagConstraints monthEtConstraints = new GridBagConstraints();
      GridBagConstraints thwIndexConstraints = new GridBagConstraints();
      GridBagConstraints insideHeatIndexConstraints = new GridBagConstraints();
      GridBagConstraints insideDewPointConstraints = new GridBagConstraints();
      GridBagConstraints yearRainConstraints = new GridBagConstraints();
      GridBagConstraints yearEtConstraints = new GridBagConstraints();
      GridBagConstraints barometerConstraints = new GridBagConstraints();
      GridBagConstraints monthRainConstraints = new GridBagConstraints();
      GridBagConstraints emcConstraints = new GridBagConstraints();
      GridBagConstraints unusedConstraints2 = new GridBagConstraints();
      // Cell positions are set per constraint object, not by add order. Moving a box means
      // changing both its gridx and gridy, and two boxes given the same cell would overlap.
      monthRainConstraints.gridy = 4;
      monthRainConstraints.gridx = 2;
      unusedConstraints.gridy = 3;
      unusedConstraints.gridx = 0;
      rainRateConstraints.gridy = 5;
      rainRateConstraints.gridx = 0;
      dailyRainConstraints.gridy = 4;
      dailyRainConstraints.gridx = 0;
      dewPointConstraints.gridy = 1;
      dewPointConstraints.gridx = 2;
      airDensityConstraints.gridy = 6;
      airDensityConstraints.gridx = 1;
      outsideTempConstraints.gridy = 0;
      outsideTempConstraints.gridx = 1;
      windChillConstraints.gridy = 2;
      windChillConstraints.gridx = 1;
      rainStormConstraints.gridy = 4;
      rainStormConstraints.gridx = 1;
      outsideHumConstraints.gridy = 1;
      outsideHumConstraints.gridx = 1;
      outsideHumConstraints.fill = GridBagConstraints.HORIZONTAL;
      unusedConstraints2.gridy = 6;
      unusedConstraints2.gridx = 0;
      solarRadConstraints.gridy = 3;
      solarRadConstraints.gridx = 1;
      dailyEtConstraints.gridy = 5;
      dailyEtConstraints.gridx = 1;
      dailyEtConstraints.fill = GridBagConstraints.HORIZONTAL;
      yearEtConstraints.gridy = 5;
      yearEtConstraints.gridx = 3;
      yearEtConstraints.fill = GridBagConstraints.HORIZONTAL;
      solarRadConstraints.fill = GridBagConstraints.HORIZONTAL;
      thwIndexConstraints.gridy = 6;
      thwIndexConstraints.gridx = 2;
      thwIndexConstraints.fill = GridBagConstraints.HORIZONTAL;
      unusedConstraints3.gridy = 4;
      unusedConstraints3.gridx = 2;
      unusedConstraints3.fill = GridBagConstraints.HORIZONTAL;
      windSpeedConstraints.gridy = 2;
      windSpeedConstraints.gridx = 2;
      windSpeedConstraints.fill = GridBagConstraints.HORIZONTAL;
      windChillConstraints.fill = GridBagConstraints.HORIZONTAL;
      unusedConstraints2.fill = GridBagConstraints.HORIZONTAL;
      unusedConstraints2.insets = new Insets(0, 5, 0, 0);
      emcConstraints.gridy = 6;
      emcConstraints.gridx = 0;
      unusedConstraints.fill = GridBagConstraints.HORIZONTAL;
      unusedConstraints.insets = new Insets(0, 5, 0, 0);
      barometerConstraints.gridy = 3;
      barometerConstraints.gridx = 0;
      dailyRainConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The 2-pixel insets on each placed box give the grid a uniform gap between cells.
      dailyRainConstraints.insets = new Insets(2, 2, 2, 2);
      heatIndexConstraints.gridy = 0;
      heatIndexConstraints.gridx = 2;
      heatIndexConstraints.fill = GridBagConstraints.HORIZONTAL;
      rainRateConstraints.fill = GridBagConstraints.HORIZONTAL;
      rainRateConstraints.insets = new Insets(2, 2, 2, 2);
      airDensityConstraints.fill = GridBagConstraints.HORIZONTAL;
      monthEtConstraints.gridy = 5;
      monthEtConstraints.gridx = 2;
      monthEtConstraints.fill = GridBagConstraints.HORIZONTAL;
      uvConstraints.gridy = 3;
      uvConstraints.gridx = 2;
      uvConstraints.fill = GridBagConstraints.HORIZONTAL;
      dewPointConstraints.fill = GridBagConstraints.HORIZONTAL;
      insideDewPointConstraints.gridy = 1;
      insideDewPointConstraints.gridx = 3;
      insideDewPointConstraints.fill = GridBagConstraints.HORIZONTAL;
      insideHeatIndexConstraints.gridy = 0;
      insideHeatIndexConstraints.gridx = 3;
      insideHeatIndexConstraints.fill = GridBagConstraints.HORIZONTAL;
      yearRainConstraints.gridy = 4;
      yearRainConstraints.gridx = 3;
      yearRainConstraints.fill = GridBagConstraints.HORIZONTAL;
      barometerConstraints.fill = GridBagConstraints.HORIZONTAL;
      barometerConstraints.insets = new Insets(2, 2, 2, 2);
      outsideTempConstraints.fill = GridBagConstraints.HORIZONTAL;
      windDirectionConstraints.gridy = 2;
      windDirectionConstraints.gridx = 0;
      insideHumConstraints.gridy = 1;
      insideHumConstraints.gridx = 0;
      insideHumConstraints.fill = GridBagConstraints.HORIZONTAL;
      insideHumConstraints.insets = new Insets(2, 2, 2, 2);
      windDirectionConstraints.fill = GridBagConstraints.HORIZONTAL;
      windDirectionConstraints.insets = new Insets(2, 2, 2, 2);
      insideTempConstraints.gridy = 0;
      insideTempConstraints.gridx = 0;
      insideTempConstraints.fill = GridBagConstraints.HORIZONTAL;
      insideTempConstraints.insets = new Insets(2, 2, 2, 2);
      emcConstraints.fill = GridBagConstraints.HORIZONTAL;
      emcConstraints.insets = new Insets(2, 2, 2, 2);
      dewPointConstraints.insets = new Insets(2, 2, 2, 2);
      yearEtConstraints.insets = new Insets(2, 2, 2, 2);
      yearRainConstraints.insets = new Insets(2, 2, 2, 2);
      airDensityConstraints.insets = new Insets(2, 2, 2, 2);
      rainStormConstraints.insets = new Insets(2, 2, 2, 2);
      dailyEtConstraints.insets = new Insets(2, 2, 2, 2);
      windSpeedConstraints.insets = new Insets(2, 2, 2, 2);
      uvConstraints.insets = new Insets(2, 2, 2, 2);
      outsideTempConstraints.insets = new Insets(2, 2, 2, 2);
      monthRainConstraints.fill = GridBagConstraints.HORIZONTAL;
      monthRainConstraints.insets = new Insets(2, 2, 2, 2);
      heatIndexConstraints.insets = new Insets(2, 2, 2, 2);
      thwIndexConstraints.insets = new Insets(2, 2, 2, 2);
      monthEtConstraints.insets = new Insets(2, 2, 2, 2);
      insideDewPointConstraints.insets = new Insets(2, 2, 2, 2);
      insideHeatIndexConstraints.insets = new Insets(2, 2, 2, 2);
      outsideHumConstraints.insets = new Insets(2, 2, 2, 2);
      solarRadConstraints.insets = new Insets(2, 2, 2, 2);
      windChillConstraints.insets = new Insets(2, 2, 2, 2);
      // The add calls below pair each checkbox with its own constraint object; reusing one object
      // for two boxes would put them in the same cell.
      jPanel5.setLayout(new GridBagLayout());
      jPanel5.add(getInsideTemp(), insideTempConstraints);
      jPanel5.add(getInsideHum(), insideHumConstraints);
      jPanel5.add(getWindDirection(), windDirectionConstraints);
      jPanel5.add(getDailyRain(), dailyRainConstraints);
      jPanel5.add(getRainRate(), rainRateConstraints);
      jPanel5.add(getOutsideTemp(), outsideTempConstraints);
      jPanel5.add(getOutsideHum(), outsideHumConstraints);
      jPanel5.add(getWindChill(), windChillConstraints);
      jPanel5.add(getSolarRad(), solarRadConstraints);
      jPanel5.add(getRainStorm(), rainStormConstraints);
      jPanel5.add(getDailyEt(), dailyEtConstraints);
      jPanel5.add(getAirDensity(), airDensityConstraints);
      jPanel5.add(getHeatIndex(), heatIndexConstraints);
      jPanel5.add(getDewPoint(), dewPointConstraints);
      jPanel5.add(getWindSpeed(), windSpeedConstraints);
      jPanel5.add(getUV(), uvConstraints);
      jPanel5.add(getMonthEt(), monthEtConstraints);
      jPanel5.add(getTHWIndex(), thwIndexConstraints);
      jPanel5.add(getInsideHeatIndex(), insideHeatIndexConstraints);
      jPanel5.add(getInsideDewPoint(), insideDewPointConstraints);
      jPanel5.add(getYearRain(), yearRainConstraints);
      jPanel5.add(getYearEt(), yearEtConstraints);
      jPanel5.add(getBarometer(), barometerConstraints);
      jPanel5.add(getMonthRain(), monthRainConstraints);
      jPanel5.add(getEMC(), emcConstraints);
      // This preferred size is a starting hint; because the panel fills BOTH with weight 1.0 in
      // its parent, GridBagLayout stretches it to the space available.
      jPanel5.setPreferredSize(new Dimension(120, 200));
    }
    return jPanel5;
  }

  /**
   * Created disabled; initWizard leaves it disabled when the station model equals 3.
   */
  private JCheckBox getWindDirection()
  {
    if (windDirection == null)
    {
      windDirection = new JCheckBox();
      windDirection.setText("Wind Direction");
      windDirection.setPreferredSize(new Dimension(140, 23));
      windDirection.setComponentOrientation(ComponentOrientation.UNKNOWN);
      windDirection.setEnabled(false);
    }
    return windDirection;
  }

  /**
   * Created disabled; initVantage, initMonitor and initWizard enable it only when haveRain is
   * true.
   */
  private JCheckBox getDailyRain()
  {
    if (dailyRain == null)
    {
      dailyRain = new JCheckBox();
      dailyRain.setText("Daily Rain");
      dailyRain.setPreferredSize(new Dimension(140, 23));
      dailyRain.setComponentOrientation(ComponentOrientation.UNKNOWN);
      dailyRain.setEnabled(false);
    }
    return dailyRain;
  }

  /**
   * Created disabled; among the init methods, only initVantage can enable it, and only when
   * haveRain is true.
   */
  private JCheckBox getRainRate()
  {
    if (rainRate == null)
    {
      rainRate = new JCheckBox();
      rainRate.setText("Rain Rate");
      rainRate.setPreferredSize(new Dimension(140, 23));
      rainRate.setComponentOrientation(ComponentOrientation.UNKNOWN);
      rainRate.setEnabled(false);
    }
    return rainRate;
  }

  private JCheckBox getOutsideTemp()
  {
    if (outsideTemp == null)
    {
      outsideTemp = new JCheckBox();
      outsideTemp.setText("Outside Temp");
      outsideTemp.setPreferredSize(new Dimension(140, 23));
      outsideTemp.setComponentOrientation(ComponentOrientation.UNKNOWN);
      outsideTemp.setEnabled(false);
    }
    return outsideTemp;
  }

  /**
   * Created disabled; initVantage enables it, and initMonitor enables it only when haveHumOut is
   * true.
   */
  private JCheckBox getOutsideHum()
  {
    if (outsideHum == null)
    {
      outsideHum = new JCheckBox();
      outsideHum.setText("Outside Hum");
      outsideHum.setPreferredSize(new Dimension(140, 23));
      outsideHum.setComponentOrientation(ComponentOrientation.UNKNOWN);
      outsideHum.setEnabled(false);
    }
    return outsideHum;
  }

  private JCheckBox getWindChill()
  {
    if (windChill == null)
    {
      windChill = new JCheckBox();
      windChill.setText("Wind Chill");
      windChill.setPreferredSize(new Dimension(140, 23));
      windChill.setComponentOrientation(ComponentOrientation.UNKNOWN);
      windChill.setEnabled(false);
    }
    return windChill;
  }

  /**
   * Created disabled; among the init methods, only initVantage enables it.
   */
  private JCheckBox getSolarRad()
  {
    if (solarRad == null)
    {
      solarRad = new JCheckBox();
      solarRad.setText("Solar Rad");
      solarRad.setPreferredSize(new Dimension(140, 23));
      solarRad.setComponentOrientation(ComponentOrientation.UNKNOWN);
      solarRad.setEnabled(false);
    }
    return solarRad;
  }

  /**
   * Created disabled; only initVantage enables it, and only when haveRain is true.
   */
  private JCheckBox getRainStorm()
  {
    if (rainStorm == null)
    {
      rainStorm = new JCheckBox();
      rainStorm.setText("Rain Storm");
      rainStorm.setPreferredSize(new Dimension(140, 23));
      rainStorm.setComponentOrientation(ComponentOrientation.UNKNOWN);
      rainStorm.setEnabled(false);
    }
    return rainStorm;
  }

  private JCheckBox getDailyEt()
  {
    if (dailyEt == null)
    {
      dailyEt = new JCheckBox();
      dailyEt.setText("Daily ET");
      dailyEt.setPreferredSize(new Dimension(140, 23));
      dailyEt.setComponentOrientation(ComponentOrientation.UNKNOWN);
      dailyEt.setEnabled(false);
    }
    return dailyEt;
  }

  private JCheckBox getAirDensity()
  {
    if (airDensity == null)
    {
      airDensity = new JCheckBox();
      airDensity.setText("Air Density");
      airDensity.setPreferredSize(new Dimension(140, 23));
      airDensity.setComponentOrientation(ComponentOrientation.UNKNOWN);
      airDensity.setEnabled(false);
    }
    return airDensity;
  }

  private JCheckBox getHeatIndex()
  {
    if (heatIndex == null)
    {
      heatIndex = new JCheckBox();
      heatIndex.setText("Heat Index");
      heatIndex.setPreferredSize(new Dimension(140, 23));
      heatIndex.setComponentOrientation(ComponentOrientation.UNKNOWN);
      heatIndex.setEnabled(false);
    }
    return heatIndex;
  }

  private JCheckBox getDewPoint()
  {
    if (dewPoint == null)
    {
      dewPoint = new JCheckBox();
      dewPoint.setText("Dew Point");
      dewPoint.setPreferredSize(new Dimension(140, 23));
      dewPoint.setComponentOrientation(ComponentOrientation.UNKNOWN);
      dewPoint.setEnabled(false);
    }
    return dewPoint;
  }

  private JCheckBox getWindSpeed()
  {
    if (windSpeed == null)
    {
      windSpeed = new JCheckBox();
      windSpeed.setText("Wind Speed");
      windSpeed.setPreferredSize(new Dimension(140, 23));
      windSpeed.setComponentOrientation(ComponentOrientation.UNKNOWN);
      windSpeed.setEnabled(false);
    }
    return windSpeed;
  }

  /**
   * Created disabled; only initVantage enables it.
   */
  private JCheckBox getUV()
  {
    if (UV == null)
    {
      UV = new JCheckBox();
      UV.setText("UV");
      UV.setPreferredSize(new Dimension(140, 23));
      UV.setComponentOrientation(ComponentOrientation.UNKNOWN);
      UV.setEnabled(false);
    }
    return UV;
  }

  private JCheckBox getMonthEt()
  {
    if (monthEt == null)
    {
      monthEt = new JCheckBox();
      monthEt.setText("Month ET");
      monthEt.setPreferredSize(new Dimension(140, 23));
      monthEt.setComponentOrientation(ComponentOrientation.UNKNOWN);
      monthEt.setEnabled(false);
    }
    return monthEt;
  }

  private JCheckBox getTHWIndex()
  {
    if (THWIndex == null)
    {
      THWIndex = new JCheckBox();
      THWIndex.setText("THW Index");
      THWIndex.setPreferredSize(new Dimension(140, 23));
      THWIndex.setComponentOrientation(ComponentOrientation.UNKNOWN);
      THWIndex.setEnabled(false);
    }
    return THWIndex;
  }

  private JCheckBox getInsideHeatIndex()
  {
    if (insideHeatIndex == null)
    {
      insideHeatIndex = new JCheckBox();
      insideHeatIndex.setText("Inside Heat Index");
      insideHeatIndex.setPreferredSize(new Dimension(140, 23));
      insideHeatIndex.setComponentOrientation(ComponentOrientation.UNKNOWN);
      insideHeatIndex.setEnabled(false);
    }
    return insideHeatIndex;
  }

  private JCheckBox getInsideDewPoint()
  {
    if (insideDewPoint == null)
    {
      insideDewPoint = new JCheckBox();
      insideDewPoint.setText("Inside Dew Point");
      insideDewPoint.setPreferredSize(new Dimension(140, 23));
      insideDewPoint.setComponentOrientation(ComponentOrientation.UNKNOWN);
      insideDewPoint.setEnabled(false);
    }
    return insideDewPoint;
  }

  /**
   * Created disabled; initVantage, initMonitor and initWizard each enable it only when haveRain is
   * true.
   */
  private JCheckBox getYearRain()
  {
    if (yearRain == null)
    {
      yearRain = new JCheckBox();
      yearRain.setText("Year Rain");
      yearRain.setPreferredSize(new Dimension(140, 23));
      yearRain.setComponentOrientation(ComponentOrientation.UNKNOWN);
      yearRain.setEnabled(false);
    }
    return yearRain;
  }

  private JCheckBox getYearEt()
  {
    if (yearEt == null)
    {
      yearEt = new JCheckBox();
      yearEt.setText("Year ET");
      yearEt.setPreferredSize(new Dimension(140, 23));
      yearEt.setComponentOrientation(ComponentOrientation.UNKNOWN);
      yearEt.setEnabled(false);
    }
    return yearEt;
  }

  /**
   * Unlike most image boxes, no preferred size is set here, so the box uses its natural size and
   * is widened by the HORIZONTAL fill of its grid cell.
   */
  private JCheckBox getBarometer()
  {
    if (barometer == null)
    {
      barometer = new JCheckBox();
      barometer.setText("Barometer");
      barometer.setEnabled(false);
    }
    return barometer;
  }

  /**
   * Also has no preferred size; only initVantage enables it, and only when haveRain is true.
   */
  private JCheckBox getMonthRain()
  {
    if (monthRain == null)
    {
      monthRain = new JCheckBox();
      monthRain.setText("Month Rain");
      monthRain.setEnabled(false);
    }
    return monthRain;
  }

  /**
   * Created disabled; initVantage, initMonitor and initPerception enable it, while initWizard
   * disables it explicitly.
   */
  private JCheckBox getEMC()
  {
    if (EMC == null)
    {
      EMC = new JCheckBox();
      EMC.setText("EMC");
      EMC.setPreferredSize(new Dimension(140, 23));
      EMC.setEnabled(false);
    }
    return EMC;
  }
}

/*
 * Draws snapshots of the current weather readings into images, one per numbered image kind, and
 * can save them as JPEG files. Shared static state holds the plain colors, the loaded
 * look-and-feel and two flags. The bulletin data is stored in AbstractBulletinPanel.bD, which the
 * panels read when updateValues is called. createImage sends each number to one of three builders:
 * bar panel, meter or bar graph. Each builder sets up a panel, applies either the plain colors or
 * abstractUI, clears a new image to the panel's back color, draws the panel and stamps the current
 * date and time near the bottom. getFileName maps the same numbers to file names.
 */
package internet;

import bulletin.data.BulletinData;
import bulletin.ui.AbstractUI;
import bulletin.ui.BulletinUI;
import bulletin.win.panels.AbstractBulletinPanel;
import bulletin.win.panels.BarGraph;
import bulletin.win.panels.BarPanel;
import bulletin.win.panels.BulletinFactory;
import bulletin.win.panels.Meter;

import database.WeatherRecord;

import datetime.DateTime;

import globals.WStation;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

public class CurrentImageFactory
	{

	/**
	 * Plain colors used when useBulletinColors is false; they stay null until initialize, a setter
	 * or useBulletinColors(false) assigns them.
	 */
	private static Color backColor;
	private static Color textColor;

	private static Color highLowColor;
	
	/**
	 * Set only by loadColors and read only while useBulletinColors is true, so it must be loaded
	 * before any image is built with bulletin colors.
	 */
	private static AbstractUI abstractUI;

	/**
	 * When true, the builders take colors from abstractUI and not from the three plain color
	 * fields.
	 */
	private static boolean useBulletinColors;

	/**
	 * When true, bar panels have high/low display switched on after their per-kind setup, which
	 * overrides the setHiLowsOn(false) used by the rain and ET kinds.
	 */
	private static boolean showHighLows;

	/**
	 * Image kind numbers 1 to 25, accepted by createImage and getFileName; any other number gives
	 * a null image and an empty file name.
	 */
	public static final int INSIDE_TEMP_IMG = 1;

	public static final int OUTSIDE_TEMP_IMG = 2;

	public static final int OUTSIDE_HEAT_IMG = 3;

	public static final int INSIDE_HEAT_IMG = 4;

	public static final int INSIDE_HUM_IMG = 5;

	public static final int OUTSIDE_HUM_IMG = 6;

	public static final int OUTSIDE_DEW_POINT_IMG = 7;

	public static final int INSIDE_DEW_POINT_IMG = 8;

	public static final int WIND_DIRECTION_IMG = 9;

	public static final int WIND_CHILL_IMG = 10;

	public static final int WIND_SPEED_IMG = 11;

	public static final int BAROMETER_IMG = 12;

	public static final int SOLAR_RAD_IMG = 13;

	public static final int UV_IMG = 14;

	public static final int DAILY_RAIN_IMG = 15;

	public static final int RAIN_STORM_IMG = 16;

	public static final int MONTHLY_RAIN_IMG = 17;

	public static final int YEARLY_RAIN_IMG = 18;

	public static final int RAIN_RATE_IMG = 19;

	public static final int DAY_ET_IMG = 20;

	public static final int MONTH_ET_IMG = 21;

	public static final int YEAR_ET_IMG = 22;

	public static final int EMC_IMG = 23;

	public static final int AIR_DENSITY_IMG = 24;

	public static final int THW_INDEX_IMG = 25;

	/**
	 * Titles drawn on the panels; the two wind strings are passed as titles to
	 * BulletinFactory.createPanel.
	 */
	public static final String TEMP_IN_STR = "TEMP IN";

	public static final String TEMP_OUT_STR = "TEMP OUT";

	public static final String OUTSIDE_HEAT_INDEX_STR = "OUTSIDE HEAT INDEX";

	public static final String INSIDE_HUMIDITY_STR = "INSIDE HUM";

	public static final String OUTSIDE_HUMIDITY_STR = "OUTSIDE HUM";

	public static final String OUTSIDE_DEW_STR = "OUTSIDE DEW POINT";

	public static final String WIND_CHILL_STR = "WIND CHILL";

	public static final String SOLAR_RAD_STR = "SOLAR RAD";

	public static final String UV_STR = "UV";

	public static final String DAILY_RAIN_STR = "DAILY RAIN";

	public static final String RAIN_STORM_STR = "RAIN STORM";

	public static final String MONTHLY_RAIN_STR = "MONTHLY RAIN";

	public static final String YEARLY_RAIN_STR = "YEARLY RAIN";

	public static final String EMC_STR = "EMC";

	public static final String AIR_DENSITY_STR = "AIR DENSITY";

	public static final String INSIDE_HEAT_INDEX_STR = "INSIDE HEAT INDEX";

	public static final String INSIDE_DEW_STR = "INSIDE DEW POINT";

	public static final String DAY_ET_STR = "DAY ET";

	public static final String MONTH_ET_STR = "MONTH ET";

	public static final String YEAR_ET_STR = "YEAR ET";

	public static final String RAIN_RATE_STR = "RAIN RATE";

	public static final String THW_INDEX_STR = "THW INDEX";
	
	public static final String WIND_SPEED_STR = "WIND SPEED";
	
	public static final String WIND_DIRECTION_STR = "WIND DIRECTION";
	
	/**
	 * Every initialize overload resets both flags to false, so calling one after
	 * useBulletinColors(true) or showHighLows(true) turns those modes off again.
	 */
	public static void initialize(Color bColor, Color tColor, Color hLColor, BulletinData bD)
		{
		CurrentImageFactory.backColor = bColor;
		CurrentImageFactory.textColor = tColor;
		CurrentImageFactory.highLowColor = hLColor;
		AbstractBulletinPanel.bD = bD;
		useBulletinColors = false;
		showHighLows = false;
		}

	/**
	 * Leaves highLowColor at whatever value it already had.
	 */
	public static void initialize(Color bColor, Color tColor, BulletinData bD)
		{
		CurrentImageFactory.backColor = bColor;
		CurrentImageFactory.textColor = tColor;
		AbstractBulletinPanel.bD = bD;
		useBulletinColors = false;
		showHighLows = false;
		}

	/**
	 * Sets only the data; the color fields keep their earlier values.
	 */
	public static void initialize(BulletinData bD)
		{
		AbstractBulletinPanel.bD = bD;
		useBulletinColors = false;
		showHighLows = false;
		}

	/**
	 * Turning colors on loads abstractUI from the color file. Turning them off overwrites all
	 * three plain colors with fixed defaults (light grey, black, yellow), which discards any
	 * colors given to initialize, so the setters must be called after this to change them.
	 */
	public static void useBulletinColors(boolean useColors)
		{
		useBulletinColors = useColors;
		if (useBulletinColors)
			loadColors();
		else
			{
			backColor = new Color(200, 200, 200);
			textColor = Color.black;
			highLowColor = Color.yellow;
			}
		}

	public static void showHighLows(boolean show)
		{
		showHighLows = show;
		}

	/**
	 * Reads the look-and-feel choice from color.btn in the program directory. read() returns the
	 * first character's code, so that character must have code 1, 2 or 3 to pick the simple, new
	 * or exotic look. Code 4 means a custom color file, whose path is the rest of that line. Any
	 * other code leaves abstractUI unchanged.
	 */
	private static void loadColors()
		{
		// Any IOException is ignored, so abstractUI keeps its previous value, which may still be
		// null.
		try
			{
			File colorFile = new File(WStation.programPath() + File.separator + "color.btn");
			// With no color file, the simple look is used.
			if (!colorFile.exists())
				{
				abstractUI = BulletinUI.getInstance().getSimpleLookAndFeel();
				return;
				}
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(colorFile)));
			int configNum = reader.read();
			switch (configNum)
				{
				case 1:
					abstractUI = BulletinUI.getInstance().getSimpleLookAndFeel();
					break;

				case 2:
					abstractUI = BulletinUI.getInstance().getNewLookAndFeel();
					break;

				case 3:
					abstractUI = BulletinUI.getInstance().getExoticLookAndFeel();
					break;

				case 4:
					// The custom path is read from just after the code character. If no file
					// exists at that path, the simple look is used.
					String fileName = reader.readLine();
					File customFile = new File(fileName);
					if (customFile.exists())
						abstractUI = BulletinUI.getInstance().getCustomColorInstance(fileName);
					else
						// set to simple
						abstractUI = BulletinUI.getInstance().getSimpleLookAndFeel();
					break;
				}

			}
		catch (IOException ex)
			{

			}
		}

	public static void setBackColor(Color color)
		{
		backColor = color;
		}

	public static void setTextColor(Color color)
		{
		textColor = color;
		}

	public static void setHighLowColor(Color color)
		{
		highLowColor = color;
		}

	/**
	 * Replaces the data that every panel reads when its values are updated, not only panels made
	 * by this class.
	 */
	public static void setBulletinData(BulletinData bD)
		{
		AbstractBulletinPanel.bD = bD;
		}

	/**
	 * Numbers 9 and 11 go to the meter builder, 12 goes to the bar graph and the other known
	 * numbers go to the bar panel builder. For example, createImage(12) returns
	 * createBarGraphImage's result, and createImage(0) matches no case and returns null.
	 */
	public static BufferedImage createImage(int imageNo)
		{
		BufferedImage image = null;
		switch (imageNo)
			{
			case INSIDE_TEMP_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case OUTSIDE_TEMP_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case OUTSIDE_HEAT_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case INSIDE_HEAT_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case INSIDE_HUM_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case OUTSIDE_HUM_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case OUTSIDE_DEW_POINT_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case INSIDE_DEW_POINT_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case WIND_DIRECTION_IMG:
				image = createMeterImage(imageNo);
				break;

			case WIND_CHILL_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case WIND_SPEED_IMG:
				image = createMeterImage(imageNo);
				break;

			case BAROMETER_IMG:
				image = createBarGraphImage(imageNo);
				break;

			case SOLAR_RAD_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case UV_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case DAILY_RAIN_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case RAIN_STORM_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case MONTHLY_RAIN_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case YEARLY_RAIN_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case RAIN_RATE_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case DAY_ET_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case MONTH_ET_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case YEAR_ET_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case EMC_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case AIR_DENSITY_IMG:
				image = createBarPanelImage(imageNo);
				break;

			case THW_INDEX_IMG:
				image = createBarPanelImage(imageNo);
				break;
			}
		return image;
		}

	/**
	 * Renders the image, then writes it as JPEG to pathName. It returns false if the file cannot
	 * be opened or the write throws, and true otherwise. An unknown number gives a null image,
	 * which makes ImageIO.write throw IllegalArgumentException, so the method returns false.
	 */
	public static boolean createImage(int imageNo, String pathName)
		{
		BufferedImage image = CurrentImageFactory.createImage(imageNo);
		FileOutputStream fileOut = null;
		try
			{
			// Opening the stream creates or truncates the file before anything is written, so a
			// failed write can leave an empty or partial file behind.
			fileOut = new FileOutputStream(new File(pathName));
			}
		catch (FileNotFoundException e)
			{
			e.printStackTrace();
			return false;
			}
		try
			{
			ImageIO.write(image, "jpg", fileOut);
			}
		catch (IllegalArgumentException e)
			{
			e.printStackTrace();
			return false;
			}
		catch (IOException e)
			{
			e.printStackTrace();
			return false;
			}
		finally
			{
			// Runs on both the success and failure paths once the stream is open. A failure to
			// close is only printed and does not change the result.
			try
				{
				fileOut.close();
				}
			catch (IOException e)
				{
				e.printStackTrace();
				}
			}
		return true;
		}

	/**
	 * Builds a bar panel with one bar for the reading chosen by the number passed to
	 * BulletinFactory.createBar. Each case sets the title, like scales, the bar, its unit text and
	 * color, and an ID. For the kinds with a fixed range, the same min and max go into both slots
	 * of minValue and maxValue, for example 0 to 1000 for solar radiation. The placeholder title
	 * is always replaced for the numbers createImage sends here.
	 */
	private static BufferedImage createBarPanelImage(int imageNo)
		{
		BarPanel panel = new BarPanel("-----", backColor, 197, 230);

		// Plain colors are applied first. The bulletin-color branch below runs later, so it
		// overrides them.
		panel.setTextColor(textColor);
		panel.setHiLowColor(highLowColor);
		// Size all like temp panel
		switch (imageNo)
			{
			case INSIDE_TEMP_IMG:
				panel.setTitle(TEMP_IN_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(5, "", Color.red));
				panel.setID(1);
				break;

			case OUTSIDE_TEMP_IMG:
				panel.setTitle(TEMP_OUT_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(2, "", Color.red));
				panel.setID(1);

				break;

			case OUTSIDE_HEAT_IMG:
				panel.setTitle(OUTSIDE_HEAT_INDEX_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(1, "", Color.orange));
				panel.setID(1);
				break;

			case INSIDE_HEAT_IMG:
				panel.setTitle(INSIDE_HEAT_INDEX_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(26, "", Color.orange));
				panel.setID(1);

				break;

			case INSIDE_HUM_IMG:
				panel.setTitle(INSIDE_HUMIDITY_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(6, "%", new Color(0, 150, 20)));
				panel.setID(2);
				break;

			case OUTSIDE_HUM_IMG:
				panel.setTitle(OUTSIDE_HUMIDITY_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(7, "%", new Color(0, 80, 20)));
				panel.setID(2);
				break;

			case OUTSIDE_DEW_POINT_IMG:
				panel.setTitle(OUTSIDE_DEW_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(4, "", Color.magenta));
				panel.setID(1);
				break;

			case INSIDE_DEW_POINT_IMG:
				panel.setTitle(INSIDE_DEW_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(27, "", Color.magenta));
				panel.setID(1);
				break;

			case WIND_CHILL_IMG:
				panel.setTitle(WIND_CHILL_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(3, "", Color.blue));
				panel.setID(1);
				break;

			case SOLAR_RAD_IMG:
				panel.setTitle(SOLAR_RAD_STR);
				panel.setLikeScales(true);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1000;
				panel.addBar(BulletinFactory.createBar(16, WeatherRecord.solarRadUnitStr, new Color(160, 240, 0)));
				panel.setID(12);
				break;

			case UV_IMG:
				panel.setTitle(UV_STR);
				panel.setLikeScales(true);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.6;
				panel.addBar(BulletinFactory.createBar(15, "index", new Color(0, 10, 240)));
				panel.setID(11);
				break;

			case DAILY_RAIN_IMG:
				panel.setTitle(DAILY_RAIN_STR);
				panel.setLikeScales(true);
				// The rain and ET kinds start with high/lows off. showHighLows can still turn them
				// back on before drawing.
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.0;
				panel.addBar(BulletinFactory.createBar(8, "", new Color(0, 140, 240)));
				panel.setID(5);
				break;

			case RAIN_STORM_IMG:
				panel.setTitle(RAIN_STORM_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.0;
				panel.addBar(BulletinFactory.createBar(11, "", new Color(0, 0, 80)));
				panel.setID(5);
				break;

			case MONTHLY_RAIN_IMG:
				panel.setTitle(MONTHLY_RAIN_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.0;
				panel.addBar(BulletinFactory.createBar(9, "", Color.cyan));
				panel.setID(7);
				break;

			case YEARLY_RAIN_IMG:
				panel.setTitle(YEARLY_RAIN_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.0;
				panel.addBar(BulletinFactory.createBar(10, "", new Color(0, 0, 190)));
				panel.setID(6);
				break;

			case RAIN_RATE_IMG:
				panel.setTitle(RAIN_RATE_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1.0;
				panel.addBar(BulletinFactory.createBar(12, WeatherRecord.rainRateUnitStr, new Color(0, 127, 127)));
				panel.setID(5);
				break;

			case DAY_ET_IMG:
				panel.setTitle(DAY_ET_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 1;
				panel.addBar(BulletinFactory.createBar(28, "", new Color(0, 0, 190)));
				panel.setID(5);
				break;

			case MONTH_ET_IMG:
				panel.setTitle(MONTH_ET_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 10;
				panel.addBar(BulletinFactory.createBar(29, "", new Color(0, 0, 190)));
				panel.setID(5);
				break;

			case YEAR_ET_IMG:
				panel.setTitle(YEAR_ET_STR);
				panel.setLikeScales(true);
				panel.setHiLowsOn(false);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 20;
				panel.addBar(BulletinFactory.createBar(30, "", new Color(0, 0, 190)));
				panel.setID(5);
				break;

			case EMC_IMG:
				panel.setTitle(EMC_STR);
				panel.setLikeScales(true);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = 20;
				panel.addBar(BulletinFactory.createBar(14, "%", Color.cyan));
				panel.setID(8);
				break;

			case AIR_DENSITY_IMG:
				panel.setTitle(AIR_DENSITY_STR);
				panel.setLikeScales(true);
				panel.minValue[0] = panel.minValue[1] = 0;
				panel.maxValue[0] = panel.maxValue[1] = .1;
				panel.addBar(BulletinFactory.createBar(13, WeatherRecord.airUnitStr, Color.blue));
				panel.setID(9);
				break;

			case THW_INDEX_IMG:
				panel.setTitle(THW_INDEX_STR);
				panel.setLikeScales(true);
				panel.addBar(BulletinFactory.createBar(31, "", Color.orange));
				panel.setID(1);
				break;
			}

		// Inside dew point, inside heat index and the ET kinds take only back, text and high/low
		// colors from two abstractUI property groups. Every other kind receives the whole UI
		// through setUI.
		if (useBulletinColors)
			{
			switch (imageNo)
				{
				case INSIDE_DEW_POINT_IMG:
				case INSIDE_HEAT_IMG:
					panel.setBackColor(abstractUI.getPropertyColor(1, 25));
					panel.setTextColor(abstractUI.getPropertyColor(1, 17));
					panel.setHiLowColor(abstractUI.getPropertyColor(1, 17));
					break;

				case DAY_ET_IMG:
				case MONTH_ET_IMG:
				case YEAR_ET_IMG:
					panel.setBackColor(abstractUI.getPropertyColor(5, 25));
					panel.setTextColor(abstractUI.getPropertyColor(5, 17));
					panel.setHiLowColor(abstractUI.getPropertyColor(5, 17));
					break;

				default:
					panel.setUI(abstractUI);
					break;
				}
			}

		// The image takes the panel's size after setup. It is cleared to the panel's back color so
		// that areas the panel does not paint still match it.
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();

		g.setBackground(panel.getBackColor());
		g.clearRect(0, 0, image.getWidth(), image.getHeight());

		// When the flag is false, each kind keeps its own high/low setting from the switch above.
		if (showHighLows)
			panel.setHiLowsOn(true);

		// Values must be read from the shared data before drawing. The panel frame is drawn first,
		// then the bars, then the date string on top.
		panel.updateValues();

		panel.draw(g);
		panel.updateBarPanel(g);
		drawDateString(g, panel);

		return image;
		}

	/**
	 * Draws the current date and time in the panel's text color, centered horizontally with its
	 * baseline half a font height above the bottom edge. For a width of 197 and a text width of
	 * 120, x = 197/2 - 120/2 = 98 - 60 = 38, using integer division.
	 */
	private static void drawDateString(Graphics2D g, AbstractBulletinPanel panel)
		{
		FontMetrics fontMetrics = g.getFontMetrics();
		g.setColor(panel.getTextColor());
		DateTime dateTime = new DateTime();
		dateTime.setCurrentTime();
		String dateTimeStr = dateTime.getDateStr() +  "    " + dateTime.getTimeStr();
		g.drawString(dateTimeStr, panel.getWidth() / 2 - fontMetrics.stringWidth(dateTimeStr) / 2, panel.getHeight()  - fontMetrics.getHeight()/2);
		}

	/**
	 * Handles only the two wind kinds. The ID set on each panel matches the number passed to
	 * createPanel. The plain-color path sets only back and text colors, so highLowColor does not
	 * affect meters.
	 */
	private static BufferedImage createMeterImage(int imageNo)
		{
		Meter panel = null;
		switch (imageNo)
			{
			case WIND_DIRECTION_IMG:
				panel = (Meter)BulletinFactory.createPanel(4, WIND_DIRECTION_STR);
				panel.setID(4);
				break;

			case WIND_SPEED_IMG:
				panel = (Meter)BulletinFactory.createPanel(3, WIND_SPEED_STR);
				panel.setID(3);
				break;
			}

		if (useBulletinColors)
			{
			panel.setUI(abstractUI);
			}
		else
			{
			panel.setBackColor(backColor);
			panel.setTextColor(textColor);
			}

		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();

		g.setBackground(panel.getBackColor());
		g.clearRect(0, 0, image.getWidth(), image.getHeight());

		panel.updateValues();
		panel.draw(g);
		panel.updatePanel(g);

		drawDateString(g, panel);
		return image;
		}

	/**
	 * Asks the factory for panel type 10 and casts the result to BarGraph.
	 */
	private static BarGraph createBarGraph()
		{
		return (BarGraph) BulletinFactory.createPanel(10, "BarGraph");
		}

	/**
	 * Produces the barometer image. The ID is set only in the bulletin-color branch. In plain
	 * mode, lines and axes use the text color. Unlike the other builders, this one calls only draw
	 * after updateValues.
	 */
	private static BufferedImage createBarGraphImage(int imageNo)
		{
		BarGraph barGraph;
		barGraph = createBarGraph();

		if (useBulletinColors)
			{
			barGraph.setID(10);
			barGraph.setUI(abstractUI);
			}
		else
			{
			barGraph.setBackColor(backColor);
			barGraph.setTextColor(textColor);
			barGraph.setLineColor(textColor);
			barGraph.setAxisColor(textColor);
			}

		BufferedImage image = new BufferedImage(barGraph.getWidth(), barGraph.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();

		g.setBackground(barGraph.getBackColor());
		g.clearRect(0, 0, image.getWidth(), image.getHeight());

		barGraph.updateValues();
		barGraph.draw(g);

		drawDateString(g, barGraph);

		return image;
		}

	/**
	 * Returns the JPEG file name for each image number, matching the numbers used by createImage.
	 * For example, 12 gives "Barometer.jpg", and an unknown number falls through to the empty
	 * string.
	 */
	public static String getFileName(int imageNo)
		{
		switch (imageNo)
			{
			case INSIDE_TEMP_IMG:
				return "InsideTemp.jpg";

			case OUTSIDE_TEMP_IMG:
				return "OutsideTemp.jpg";

			case OUTSIDE_HEAT_IMG:
				return "OutsideHeatIndex.jpg";

			case INSIDE_HEAT_IMG:
				return "InsideHeatIndex.jpg";

			case INSIDE_HUM_IMG:
				return "InsideHumidity.jpg";

			case OUTSIDE_HUM_IMG:
				return "OutsideHumidity.jpg";

			case OUTSIDE_DEW_POINT_IMG:
				return "OutsideDewPoint.jpg";

			case INSIDE_DEW_POINT_IMG:
				return "InsideDewPoint.jpg";

			case WIND_DIRECTION_IMG:
				return "WindDirection.jpg";

			case WIND_CHILL_IMG:
				return "WindChill.jpg";

			case WIND_SPEED_IMG:
				return "WindSpeed.jpg";

			case BAROMETER_IMG:
				return "Barometer.jpg";

			case SOLAR_RAD_IMG:
				return "SolarRad.jpg";

			case UV_IMG:
				return "UV.jpg";

			case DAILY_RAIN_IMG:
				return "DailyRain.jpg";

			case RAIN_STORM_IMG:
				return "RainStorm.jpg";

			case MONTHLY_RAIN_IMG:
				return "MonthlyRain.jpg";

			case YEARLY_RAIN_IMG:
				return "YearlyRain.jpg";

			case RAIN_RATE_IMG:
				return "RainRate.jpg";

			case DAY_ET_IMG:
				return "DayEt.jpg";

			case MONTH_ET_IMG:
				return "MonthEt.jpg";

			case YEAR_ET_IMG:
				return "YearEt.jpg";

			case EMC_IMG:
				return "EMC.jpg";

			case AIR_DENSITY_IMG:
				return "AirDensity.jpg";

			case THW_INDEX_IMG:
				return "THW.jpg";
			}

		return "";

		}

	}

package internet;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import plot.variables.AirDensity;
import plot.variables.Barometer;
import plot.variables.DewPoint;
import plot.variables.EMC;
import plot.variables.HiOutsideTemp;
import plot.variables.HiWindSpeed;
import plot.variables.InsideAirDensity;
import plot.variables.InsideDewPoint;
import plot.variables.InsideHeatIndex;
import plot.variables.InsideHum;
import plot.variables.InsideTemp;
import plot.variables.LowOutsideTemp;
import plot.variables.OutsideHeatIndex;
import plot.variables.OutsideHum;
import plot.variables.OutsideTemp;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;
import plot.variables.Rain;
import plot.variables.THWIndex;
import plot.variables.WindChill;
import plot.variables.WindDirection;
import plot.variables.WindSpeed;
import plot.win.Plot;

/**
 * Class that creates historical plot images for the web page.  The method
 * of using this class is to set the background, text color and plot line
 * color to the ones that the user wants.  The plot span is then set by the
 * calling program.  Then call method createImage(int imageNo) to make
 * the buffered image.  Then either return the image to the calling program,
 * or write the image out to a file.<br><br>
 */
public class HistoricalImageFactory implements Globals, PlotVariableConstants {

  private static Color backColor;

  private static Color textColor;

  private static Color lineColor;

  private static boolean usePlotColors;

  private static boolean plotBlackLines;

  private static int plotSpan;

  /** image width and height */
  public static final int STANDARD_IMAGE_WIDTH = 360;
  public static final int STANDARD_IMAGE_HEIGHT = 225;

  /** ids for the different images */
  public static final int INSIDE_TEMP_IMG = 1;
  public static final int OUTSIDE_TEMP_IMG = 2;
  public static final int HIGH_OUTSIDE_TEMP_IMG = 3;
  public static final int LOW_OUTSIDE_TEMP_IMG = 4;
  public static final int OUTSIDE_HEAT_IMG = 5;
  public static final int INSIDE_HEAT_IMG = 6;
  public static final int INSIDE_HUM_IMG = 7;
  public static final int OUTSIDE_HUM_IMG = 8;
  public static final int OUTSIDE_DEW_IMG = 9;
  public static final int INSIDE_DEW_IMG = 10;
  public static final int WIND_CHILL_IMG = 11;
  public static final int WIND_DIRECTION_IMG = 12;
  public static final int RAIN_IMG = 13;
  public static final int THW_INDEX_IMG = 14;
  public static final int WIND_SPEED_IMG = 15;
  public static final int HIGH_WIND_SPEED_IMG = 16;
  public static final int BAROMETER_IMG = 17;
  public static final int EMC_IMG = 18;
  public static final int OUTSIDE_AIR_DENSITY_IMG = 19;
  public static final int INSIDE_AIR_DENSITY_IMG = 20;

  /** plot name strings */
  public static final String INSIDE_TEMP_STR = "Inside Temperature";
  public static final String OUTSIDE_TEMP_STR = "Outside Temperature";
  public static final String HIGH_TEMP_OUT_STR = "High Outside Temp";
  public static final String LOW_TEMP_OUT_STR = "Low Outside Temp";
  public static final String OUTSIDE_HEAT_STR = "Outside Heat Index";
  public static final String INSIDE_HEAT_STR = "Inside Heat Index";
  public static final String INSIDE_HUM_STR = "Inside Humidity";
  public static final String OUTSIDE_HUM_STR = "Outside Humidity";
  public static final String OUTSIDE_DEW_STR = "Outside Dew Point";
  public static final String INSIDE_DEW_STR = "Inside Dew Point";
  public static final String WIND_CHILL_STR = "Wind Chill";
  public static final String RAIN_STR = "Rain";
  public static final String THW_INDEX_STR = "THW Index";
  public static final String WIND_SPEED_STR = "Wind Speed";
  public static final String HIGH_WIND_SPEED_STR = "High Wind Speed";
  public static final String WIND_DIRECTION_STR = "Wind Direction";
  public static final String BAROMETER_STR = "Barometer";
  public static final String EMC_STR = "EMC";
  public static final String OUTSIDE_AIR_DENSITY_STR = "Outside Air Density";
  public static final String INSIDE_AIR_DENSITY_STR = "Inside Air Density";

  /**
   * Initialize colors and plot span.
   * @param span plot span
   */
  public static void initialize(int span) {
    /** set color to default gray */
    backColor = new Color(200, 200, 200);
    /** set text color to black */
    textColor = Color.black;
    /** set color to red */
    lineColor = Color.red;
    // Both initialize methods reset the black line and plot colour flags to false. Call
    // useBlackPlotLines or usePlotColors after initialize, not before.
    plotSpan = span;
    usePlotColors = false;
    plotBlackLines = false;
  }


  /**
   * Initialize colors and plot span.
   * @param bColor background color
   * @param tColor text color
   * @param lColor line color
   * @param span plot span
   */
  public static void initialize(Color bColor, Color tColor, Color lColor, int span) {
    // The colours are stored as given. A null here reaches the Graphics2D and axis calls in
    // createImage.
    backColor = bColor;
    textColor = tColor;
    lineColor = lColor;
    plotSpan = span;
    usePlotColors = false;
    plotBlackLines = false;
  }


  /**
   * Use black plot lines.
   * @param useBlackLines true to use black plot lines
   */
  public static void useBlackPlotLines(boolean useBlackLines) {
    plotBlackLines = useBlackLines;
  }


  /**
   * Use plot colors.
   * @param useColors true to use plot colors
   */
  public static void usePlotColors(boolean useColors) {
    usePlotColors = useColors;
  }


  /**
   * set background color to use for the plot.
   * @param color plot background color.
   */
  public static void setBackColor(Color color) {
    backColor = color;
  }


  /**
   * set text color to use for the plot.
   * @param color plot text color.
   */
  public static void setTextColor(Color color) {
    textColor = color;
  }


  /**
   * set the line color to use for the plot.
   * @param color plot line color.
   */
  public static void setLineColor(Color color) {
    lineColor = color;
  }


  /**
   * set the plot span.
   * @param span plot span id.
   */
  public static void setPlotSpan(int span) {
    plotSpan = span;
  }


  /**
   * Get the plot start date for the current last date in the database.
   * @param plotSpan plot span id.
   * @return date of the start of the plot
   */
  public static DateTime getPlotStartDate(int plotSpan) {
    DateTime plotStartDate = new DateTime();
    // The first and last dates are fetched again on every call, so each image uses the current end
    // of the database.
    wdb.getFirstAndLastDates();
    switch (plotSpan) {
      case 0:
        /**
         * Start the plot at the hour containing the last record in the
         * database.  For example, if the last record in the database time
         * stamps 7:49pm then the start time should be 7:00pm.
         */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /**
         * if the last record is exactly on the hour make the plot start at
         * the previous hour.  For example if the last record in the database
         * is 6:00am then the plot should start at 5:00am.
         */
        if (plotStartDate.packedTime % 60 == 0) {
          // A record exactly on the hour would otherwise give an empty plot starting at that same
          // time. For example, 6:00am is 360, which becomes 300, or 5:00am.
          plotStartDate.decMinute(60);
        }
        else {
          // Integer division floors the time to the start of its hour. For example, 7:49pm is
          // 1189, and 1189 / 60 * 60 gives 1140, which is 7:00pm.
          plotStartDate.packedTime = (plotStartDate.packedTime / 60) * 60;
        }

        break;
      // The start is rounded up to the next whole hour and then stepped back four hours. For
      // example, 2:02am is 122, ceil(122 / 60.0) * 60 gives 180 (3:00am), and subtracting 240
      // gives 11:00pm of the day before. Cases 2, 3 and 12 do the same with 8, 12 and 6 hours.
      case 1:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /**
         * round plot start date up to the next hour.  If you don't do this
         * then plots can get out of alignment with midnight.  For example,
         * if midnight is at pixel offset 36, then next chart should also
         * be at pixel offset 36 if the last time on the last chart was 2:00am.
         * However, if last time on the last chart is 2:02am, then midnight
         * will be displayed at pixel offset 38.  This is ugly, so I round
         * days to the next hour ie 3:00am and make the start of this day's
         * plots to start at this hour.
         */
        plotStartDate.packedTime = (int) Math.ceil(plotStartDate.packedTime / 60.0) * 60;
        /** decrement four hours */
        plotStartDate.decMinute(240);
        break;
      case 2:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date up to the next hour */
        plotStartDate.packedTime = (int) Math.ceil(plotStartDate.packedTime / 60.0) * 60;
        /** decrement eight hours */
        plotStartDate.decMinute(480);
        break;
      case 3:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /**
         * round plot start date up to the next hour.  If you don't do this
         * then plots can get out of alignment with midnight.  For example,
         * if midnight is at pixel offset 36, then next chart should also
         * be at pixel offset 36 if the last time on the last chart was 2:00am.
         * However, if last time on the last chart is 2:02am, then midnight
         * will be displayed at pixel offset 38.  This is ugly, so I round
         * days to the next hour ie 3:00am and make the start of this day's
         * plots to start at this hour.
         */
        plotStartDate.packedTime = (int) Math.ceil(plotStartDate.packedTime / 60.0) * 60;
        /** decrement twelve hours */
        plotStartDate.decMinute(720);
        break;
      case 4:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        break;
      // The date goes back two days, is clamped so it is never before the first record, and is
      // then cut to midnight. With little data, the plot starts at the first record's day.
      case 5:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** step the date back by 2 */
        plotStartDate.minusEqual(2);
        /** make sure this date is not earlier than the first record date */
        if (plotStartDate.lessThan(wdb.firstDate)) plotStartDate = (DateTime) wdb.firstDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        break;
      case 6:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** step the date back by 6 */
        plotStartDate.minusEqual(6);
        /** make sure this date is not earlier than the first record date */
        if (plotStartDate.lessThan(wdb.firstDate)) plotStartDate = (DateTime) wdb.firstDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        break;

      case 7:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** decrement by one month */
        plotStartDate.minusEqual(30);
        /** make sure this date is not earlier than the first record date */
        if (plotStartDate.lessThan(wdb.firstDate)) plotStartDate = (DateTime) wdb.firstDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        break;
      // Stepping back stops as soon as the date is earlier than the first record. A young database
      // therefore gives a plot covering fewer than eleven earlier months.
      case 8:
        /** year plot - plot start date is the last date in the db moved back
                 to the 1st of the month eleven months earlier */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        /** set plots start date to 1st of the month */
        plotStartDate.day = 1;
        /** now roll back eleven months to one year */
        for (int i = 0; i < 11; i++) {
          /** make sure this date is not earlier than the first record date */
          if (!plotStartDate.lessThan(wdb.firstDate)) plotStartDate.decMonth();
        }
        break;
      case 10:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
        break;
      case 12:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date up to the next hour */
        plotStartDate.packedTime = (int) Math.ceil(plotStartDate.packedTime / 60.0) * 60;
        /** decrement six hours */
        plotStartDate.decMinute(360);
        break;
      // Span 9, span 11 and any unknown span plot from midnight of the last day, the same as case
      // 10.
      default:
        /** use the last date in the database */
        plotStartDate = (DateTime) wdb.lastDate.copy();
        /** round plot start date to previous midnight by zeroing out packed time */
        plotStartDate.packedTime = 0;
    }

    return plotStartDate;
  }


  /**
   * Create a plot variable for the given plot image.
   * @param imageNo identifies the plot variable
   * @param aDate plot start date
   * @return plot variable
   */
  private static PlotVariable getVariable(int imageNo, DateTime aDate) {

    PlotVariable v = new PlotVariable();
    int variableID = 0;

    // Any unrecognised imageNo falls back to an inside temperature plot, with the matching id 0.
    switch (imageNo) {
      case INSIDE_TEMP_IMG:
        v = new InsideTemp(aDate, wdb);
        variableID = 0;
        break;
      case OUTSIDE_TEMP_IMG:
        v = new OutsideTemp(aDate, wdb);
        variableID = 1;
        break;
      case HIGH_OUTSIDE_TEMP_IMG:
        v = new HiOutsideTemp(aDate, wdb);
        variableID = 2;
        break;
      case LOW_OUTSIDE_TEMP_IMG:
        v = new LowOutsideTemp(aDate, wdb);
        variableID = 3;
        break;
      case OUTSIDE_HEAT_IMG:
        v = new OutsideHeatIndex(aDate, wdb);
        variableID = 13;
        break;
      case INSIDE_HEAT_IMG:
        v = new InsideHeatIndex(aDate, wdb);
        variableID = 45;
        break;
      case INSIDE_HUM_IMG:
        v = new InsideHum(aDate, wdb);
        variableID = 10;
        break;
      case OUTSIDE_HUM_IMG:
        v = new OutsideHum(aDate, wdb);
        variableID = 11;
        break;
      case OUTSIDE_DEW_IMG:
        v = new DewPoint(aDate, wdb);
        variableID = 12;
        break;
      case INSIDE_DEW_IMG:
        v = new InsideDewPoint(aDate, wdb);
        variableID = 46;
        break;
      case WIND_CHILL_IMG:
        v = new WindChill(aDate, wdb);
        variableID = 8;
        break;
      case WIND_DIRECTION_IMG:
        v = new WindDirection(aDate, wdb);
        variableID = 7;
        break;
      case RAIN_IMG:
        v = new Rain(aDate, wdb);
        variableID = 9;
        break;
      case THW_INDEX_IMG:
        v = new THWIndex(aDate, wdb);
        variableID = 47;
        break;
      case WIND_SPEED_IMG:
        v = new WindSpeed(aDate, wdb);
        variableID = 5;
        break;
      case HIGH_WIND_SPEED_IMG:
        v = new HiWindSpeed(aDate, wdb);
        variableID = 6;
        break;
      case BAROMETER_IMG:
        v = new Barometer(aDate, wdb);
        variableID = 4;
        break;
      case EMC_IMG:
        v = new EMC(aDate, wdb);
        variableID = 14;
        break;
      case OUTSIDE_AIR_DENSITY_IMG:
        v = new AirDensity(aDate, wdb);
        variableID = 15;
        break;
      case INSIDE_AIR_DENSITY_IMG:
        v = new InsideAirDensity(aDate, wdb);
        variableID = 48;
        break;
      /** default to inside temp */
      default:
        v = new InsideTemp(aDate, wdb);
        variableID = 0;
    }

    /** pick the line color for the variable id */
    switch (variableID) {
      case 0:
        lineColor = ProgConfigData.pConfig.plotColor[0];
        break;
      case 1:
        lineColor = ProgConfigData.pConfig.plotColor[1];
        break;
      case 2:
        lineColor = ProgConfigData.pConfig.plotColor[2];
        break;
      case 9:
        lineColor = ProgConfigData.pConfig.plotColor[9];
        break;
      case 3:
        lineColor = ProgConfigData.pConfig.plotColor[3];
        break;
      case 4:
        lineColor = ProgConfigData.pConfig.plotColor[4];
        break;
      case 5:
      case 16:
        lineColor = ProgConfigData.pConfig.plotColor[5];
        break;
      case 6:
        lineColor = ProgConfigData.pConfig.plotColor[6];
        break;
      case 7:
        lineColor = ProgConfigData.pConfig.plotColor[7];
        break;
      case 8:
        lineColor = ProgConfigData.pConfig.plotColor[8];
        break;
      case 10:
        lineColor = ProgConfigData.pConfig.plotColor[10];
        break;
      case 11:
        lineColor = ProgConfigData.pConfig.plotColor[11];
        break;
      case 12:
      case 46:
        lineColor = ProgConfigData.pConfig.plotColor[12];
        break;
      case 13:
      case 45:
        lineColor = ProgConfigData.pConfig.plotColor[13];
        break;
      case 14:
        lineColor = Color.magenta;
        break;
      case 19:
        lineColor = Color.blue;
        break;
      case 20:
        lineColor = Color.blue;
        break;
      case 47:
        lineColor = Color.orange;
        break;
      default:
    }

    // Black lines take priority over both the configured plot colour and lineColor.
    if (plotBlackLines) {
      v.lineColor = Color.black;
    }
    else {
      v.lineColor = lineColor;
    }
    v.axis.axisColor = textColor;
    v.axis.gridColor = textColor;
    v.axis.backColor = backColor;
    // varNo carries the plot variable id, not the image id. For example, BAROMETER_IMG (17) stores
    // 4.
    v.varNo = variableID;

    return v;
  }


  /**
   * Get the unit string for the class ID.
   * @param imageNo identifies plot variable
   * @return unit string - '' if ID not found
   */
  private static String getUnitStr(int imageNo) {
    String unitStr = "";

    // An unknown imageNo returns an empty unit, so the title then holds only the date part.
    switch (imageNo) {
      case INSIDE_TEMP_IMG:
      case OUTSIDE_TEMP_IMG:
      case HIGH_OUTSIDE_TEMP_IMG:
      case LOW_OUTSIDE_TEMP_IMG:
      case OUTSIDE_HEAT_IMG:
      case INSIDE_HEAT_IMG:
      case OUTSIDE_DEW_IMG:
      case INSIDE_DEW_IMG:
      case WIND_CHILL_IMG:
      case THW_INDEX_IMG:
        unitStr = WeatherRecord.tempUnitStr;
        break;
      case INSIDE_HUM_IMG:
      case OUTSIDE_HUM_IMG:
      case EMC_IMG:
        unitStr = "%";
        break;
      case WIND_DIRECTION_IMG:
        unitStr = "";
        break;
      case RAIN_IMG:
        unitStr = WeatherRecord.rainUnitStr;
        break;
      case WIND_SPEED_IMG:
      case HIGH_WIND_SPEED_IMG:
        unitStr = WeatherRecord.windSpeedUnitStr;
        break;
      case BAROMETER_IMG:
        unitStr = WeatherRecord.barUnitStr;
        break;
      case OUTSIDE_AIR_DENSITY_IMG:
      case INSIDE_AIR_DENSITY_IMG:
        unitStr = WeatherRecord.airUnitStr;
        break;
      default:
    }

    return unitStr;
  }


  /**
   * Get the variable name for the plot ID.
   * @param imageNo identifies plot variable
   * @return variable name for plot image - '' is plot ID not found.
   */
  private static String getVarName(int imageNo) {
    String imageName = "";

    // An unknown imageNo returns an empty name rather than failing.
    switch (imageNo) {
      case INSIDE_TEMP_IMG:
        imageName = INSIDE_TEMP_STR;
        break;
      case OUTSIDE_TEMP_IMG:
        imageName = OUTSIDE_TEMP_STR;
        break;
      case HIGH_OUTSIDE_TEMP_IMG:
        imageName = HIGH_TEMP_OUT_STR;
        break;
      case LOW_OUTSIDE_TEMP_IMG:
        imageName = LOW_TEMP_OUT_STR;
        break;
      case OUTSIDE_HEAT_IMG:
        imageName = OUTSIDE_HEAT_STR;
        break;
      case INSIDE_HEAT_IMG:
        imageName = INSIDE_HEAT_STR;
        break;
      case INSIDE_HUM_IMG:
        imageName = INSIDE_HUM_STR;
        break;
      case OUTSIDE_HUM_IMG:
        imageName = OUTSIDE_HUM_STR;
        break;
      case OUTSIDE_DEW_IMG:
        imageName = OUTSIDE_DEW_STR;
        break;
      case INSIDE_DEW_IMG:
        imageName = INSIDE_DEW_STR;
        break;
      case WIND_CHILL_IMG:
        imageName = WIND_CHILL_STR;
        break;
      case THW_INDEX_IMG:
        imageName = THW_INDEX_STR;
        break;
      case RAIN_IMG:
        imageName = RAIN_STR;
        break;
      case WIND_SPEED_IMG:
        imageName = WIND_SPEED_STR;
        break;
      case HIGH_WIND_SPEED_IMG:
        imageName = HIGH_WIND_SPEED_STR;
        break;
      case WIND_DIRECTION_IMG:
        imageName = WIND_DIRECTION_STR;
        break;
      case BAROMETER_IMG:
        imageName = BAROMETER_STR;
        break;
      case EMC_IMG:
        imageName = EMC_STR;
        break;
      case OUTSIDE_AIR_DENSITY_IMG:
        imageName = OUTSIDE_AIR_DENSITY_STR;
        break;
      case INSIDE_AIR_DENSITY_IMG:
        imageName = INSIDE_AIR_DENSITY_STR;
        break;
      default:
    }
    return imageName;
  }


  /**
   * Get the plot title for the image ID.  The title is a concatenation
   * of the variable name, the unit string and the date.
   * @param imageNo identifies plot variable
   * @param plotStartDate plot start date
   * @return plot title
   */
  private static String getPlotTitle(int imageNo, DateTime plotStartDate) {
    // The spaces separate the name, the unit and the date part. The unit part is empty when
    // getUnitStr has no unit, for example for wind direction.
    String plotTitle = getVarName(imageNo) + "   " + getUnitStr(imageNo);

    plotTitle = plotTitle + "     ";
    // Spans 5 and 6 show a start to end date range. Spans 7 and 8 show month names, and every
    // other span shows only the start date.
    switch (plotSpan) {
      case 5:
        plotTitle = plotTitle + plotStartDate.getDateStr() + " - ";
        // This changes the caller's DateTime, not a copy. For example, a start of the 10th gives
        // the title "10th - 12th", and the caller's date is left at the 12th.
        plotStartDate.plusEqual(2);
        plotTitle = plotTitle + plotStartDate.getDateStr();
        break;
      case 6:
        plotTitle = plotTitle + plotStartDate.getDateStr() + " - ";
        plotStartDate.plusEqual(6);
        plotTitle = plotTitle + plotStartDate.getDateStr();
        break;
      case 7:
        /** must use month string because numbers are drawn too big */
        plotTitle = plotTitle + plotStartDate.monthStr() + " " + plotStartDate.year + " - ";
        // incMonth also changes the caller's date. The title shows the start month and the
        // following month, matching the roughly 30 day span of case 7.
        plotStartDate.incMonth();
        /** must use month string because numbers are drawn too big */
        plotTitle = plotTitle + plotStartDate.monthStr() + " " + plotStartDate.year;
        break;
      case 8:
        /** must use month string because numbers are drawn too big */
        plotTitle += plotStartDate.monthStr() + " " + plotStartDate.year + " - ";
        // incYear moves the caller's date forward one year. The title then reads, for example,
        // "Mar 2010 - Mar 2011" for the twelve month plot.
        plotStartDate.incYear();
        /** must use month string because numbers are drawn too big */
        plotTitle = plotTitle + plotStartDate.monthStr() + " " + plotStartDate.year;
        break;
      default:
        plotTitle = plotTitle + plotStartDate.getDateStr();
    }
    return plotTitle;
  }


  /**
   * Create the buffered image for the plot.
   * @param imageNo number of plot
   * @return buffered image for the plot
   */
  public static BufferedImage createImage(int imageNo) {
    /** load up plot colors if any are to be used */
    if (usePlotColors) {loadPlotColors();}
    // The image has no alpha channel, so it can be written as a "jpg" by createImage(int, String)
    // without any transparency to handle.
    BufferedImage image = new BufferedImage(STANDARD_IMAGE_WIDTH, STANDARD_IMAGE_HEIGHT,
                                            BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    /** set image background color */
    g.setBackground(backColor);
    /** clear the image to the background color */
    g.clearRect(0, 0, image.getWidth(), image.getHeight());

    /** compute height needed for the bottom line of text */
    FontMetrics fM = g.getFontMetrics();

    Plot p = new Plot();
    /** make the plot height a little smaller to allow for the bottom label */
    p.setSize(STANDARD_IMAGE_WIDTH, STANDARD_IMAGE_HEIGHT - (int)(fM.getHeight() * 1.5));

    /** set the basic default plot attributes */
    p.setPlotSpan(plotSpan);
    /** get the plot start date */
    DateTime plotStartDate = getPlotStartDate(p.getPlotSpan());
    /** set label color */
    p.setLabelColor(textColor);
    /** set axis color to global text color */
    p.setAxisColor(textColor);
    /** set grid color to global text color */
    p.setGridColor(textColor);
    /** use time grid lines */
    p.setTimeGridOn(true);
    /** use left grid lines */
    p.setLeftGridOn(true);
    /** set axes to like scales so vertical grid will match vertical labels */
    p.likeScalesOn(true);

    /** set start date */
    p.setStartDate(plotStartDate);

    // getVariable also overwrites the static lineColor with the colour for this variable. That
    // colour stays in effect after this call, so a later setLineColor value only lasts until the
    // next image is made.
    p.addVariable(getVariable(imageNo, plotStartDate));
    /** if year plot set small font size */
    if (plotSpan == 8) {
      // A null font name gives the default logical font family.
      Font smallFont = new Font(null, Font.PLAIN, 10);
      Font oldFont = g.getFont();
      g.setFont(smallFont);
      p.draw(g);
      /** go back to old font */
      g.setFont(oldFont);
    }
    else {
      p.draw(g);
    }

    /**
     * Compute the height and width of the text to center the plot name string
     * at the bottom of the image.  Write the string in white on a black
     * background where the background is one and a half of the font height.
     */
    g.setColor(Color.black);
    // The band uses the metrics taken with the default font before the plot was drawn, so it
    // exactly fills the space left below the plot.
    g.fillRect(0,
               STANDARD_IMAGE_HEIGHT - (int)(fM.getHeight() * 1.5),
               STANDARD_IMAGE_WIDTH,
               (int)(fM.getHeight() * 1.5));
    g.setColor(Color.white);

    /** set up a 12 point bold font */
    Font f = new Font("Arial", Font.BOLD, 12);
    g.setFont(f);
    // Call this only after p.draw(g). getPlotTitle advances plotStartDate in place for spans 5 to
    // 8, and the plot received this same object through setStartDate. Building the title before
    // drawing could shift the plotted range.
    String plotTitle = getPlotTitle(imageNo, plotStartDate);
    // The metrics must be read again here because the bold 12 point font changes the string width
    // and height.
    fM = g.getFontMetrics();
    // The title is centred horizontally: x is 180 minus half the text width. The baseline sits
    // half a font height above the bottom edge.
    g.drawString(plotTitle,
                 STANDARD_IMAGE_WIDTH/2 - fM.stringWidth(plotTitle)/2,
                 STANDARD_IMAGE_HEIGHT - fM.getHeight()/2);

    return image;
  }


  /**
   * Write the image to the file at the given path name.
   * @param imageNo image ID
   * @param pathName pathname of internet directory - this is where images are expected
   * to be written and read from by the web page.
   * @return true if image was written out without error or false other wise
   */
  public static boolean createImage(int imageNo, String pathName) {
    /** create the buffered image */
    BufferedImage image = createImage(imageNo);
    /** create file stream */
    FileOutputStream fOut = null;
    /** try to open file for writing */
    try {
      // An existing file at pathName is replaced. If it cannot be opened, nothing is written and
      // false is returned.
      fOut = new FileOutputStream(new File(pathName));
    }
    /** file could not be opened */
    catch (FileNotFoundException e) {
      e.printStackTrace();
      return false;
    }

    try {
      // The whole image is encoded to the stream as JPEG. An encoding failure reports false, while
      // the stream is still closed in the finally block below.
      ImageIO.write(image, "jpg", fOut);
    }
    /** illegal argument */
    catch (IllegalArgumentException e) {
      e.printStackTrace();
      return false;
    }
    /** IO error */
    catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    finally {
      /** release the file */
      try {
        // This runs on both the success and the failure paths, so the file is always released once
        // it has been opened. A failure to close is printed but does not change the result.
        fOut.close();
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }

    return true;
  }


  /**
   * Load plot colors from program configuration file data.
   */
  private static void loadPlotColors() {
    textColor = ProgConfigData.pConfig.plotAxisColor;
    backColor = ProgConfigData.pConfig.plotBackColor;
  }


  /**
   * Get the file name for the plot type ID.
   * @param imageNo plot type ID
   * @return name of the image file for the chart - '' if ID not found
   */
  public static String getFileName(int imageNo) {

    // These names are what the web page expects in the internet directory. Each image id maps to
    // one fixed jpg name, and an id with no case here returns an empty name.
    switch (imageNo) {
      case INSIDE_TEMP_IMG:
        return "InsideTempHistory.jpg";
      case OUTSIDE_TEMP_IMG:
        return "OutsideTempHistory.jpg";
      case HIGH_OUTSIDE_TEMP_IMG:
        return "HighOutsideTempHistory.jpg";
      case LOW_OUTSIDE_TEMP_IMG:
        return "LowOutsideTempHistory.jpg";
      case OUTSIDE_HEAT_IMG:
        return "OutsideHeatIndexHistory.jpg";
      case INSIDE_HEAT_IMG:
        return "InsideHeatIndexHistory.jpg";
      case INSIDE_HUM_IMG:
        return "InsideHumidityHistory.jpg";
      case OUTSIDE_HUM_IMG:
        return "OutsideHumidityHistory.jpg";
      case OUTSIDE_DEW_IMG:
        return "OutsideDewPointHistory.jpg";
      case INSIDE_DEW_IMG:
        return "InsideDewPointHistory.jpg";
      case WIND_CHILL_IMG:
        return "WindChillHistory.jpg";
      case WIND_DIRECTION_IMG:
        return "WindDirectionHistory.jpg";
      case RAIN_IMG:
        return "RainHistory.jpg";
      case THW_INDEX_IMG:
          return "THWHistory.jpg";
      case WIND_SPEED_IMG:
        return "WindSpeedHistory.jpg";
      case HIGH_WIND_SPEED_IMG:
        return "HighWindSpeedHistory.jpg";
      case BAROMETER_IMG:
        return "BarometerHistory.jpg";
      case EMC_IMG:
        return "EMCHistory.jpg";
      case OUTSIDE_AIR_DENSITY_IMG:
        return "OutsideAirDensityHistory.jpg";
      case INSIDE_AIR_DENSITY_IMG:
        return "InsideAirDensityHistory.jpg";
      default:
    }


    return "";
  }


  /**
   * main - debugging method only - call testDebug to run
   * @param args - not used
   */
  public static void main(String[] args) {
    // The debug run opens the VANTAGE database under the program directory before any images are
    // made, since getPlotStartDate reads its first and last dates.
    String path = WStation.programPath() + File.separator + "VANTAGE";
    /** open up the database */
    wdb.openDatabase(path, "VAN");
    wdb.getFirstAndLastDates();

    testDebug();
    System.out.println("finished image");
    System.exit(0);
  }


  /**
   * For debugging only.
   */
  public static void testDebug() {
    // Span 2 is the eight hour plot, drawn with a white background, black text and red lines.
    initialize(Color.white, Color.black, Color.red, 2);
    createImage(INSIDE_TEMP_IMG, "C:\\InsideTemp.jpg");
    createImage(OUTSIDE_TEMP_IMG, "C:\\OutsideTemp.jpg");
    createImage(HIGH_OUTSIDE_TEMP_IMG, "C:\\HighOutsideTemp.jpg");
    createImage(LOW_OUTSIDE_TEMP_IMG, "C:\\LowOutsideTemp.jpg");
    createImage(OUTSIDE_HEAT_IMG, "C:\\OutsideHeat.jpg");
    createImage(INSIDE_HUM_IMG, "C:\\InsideHum.jpg");
    createImage(OUTSIDE_HUM_IMG, "C:\\OutsideHum.jpg");
    createImage(INSIDE_HEAT_IMG, "C:\\InsideHeat.jpg");
    createImage(OUTSIDE_DEW_IMG, "C:\\OutsideDew.jpg");
    createImage(INSIDE_DEW_IMG, "C:\\InsideDew.jpg");
    createImage(WIND_CHILL_IMG, "C:\\WindChill.jpg");
    createImage(WIND_DIRECTION_IMG, "C:\\WindDirection.jpg");
    createImage(RAIN_IMG, "C:\\Rain.jpg");
    createImage(THW_INDEX_IMG, "C:\\THW.jpg");
    createImage(WIND_SPEED_IMG, "C:\\WindSpeed.jpg");
    createImage(HIGH_WIND_SPEED_IMG, "C:\\HighWindSpeed.jpg");
    createImage(BAROMETER_IMG, "C:\\Barometer.jpg");
    createImage(EMC_IMG, "C:\\EMC.jpg");
    createImage(OUTSIDE_AIR_DENSITY_IMG, "C:\\OutsideAirDensity.jpg");
    createImage(INSIDE_AIR_DENSITY_IMG, "C:\\InsideAirDensity.jpg");
  }


}

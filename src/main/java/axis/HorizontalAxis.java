/*
 * Lays out and draws a time axis whose ticks hang below the line and whose dashed grid rises above
 * it. setup picks the number of major divisions, the subdivisions within each and the span in
 * minutes for the current plotSpan code. draw then draws the line, fills tickMark through
 * findTickPositions and draws the ticks, and the label methods and drawGrid read those same
 * tickMark positions. So setup must run before draw, and draw before any labelling or grid call.
 * For a year span, setupYear writes the uneven month positions itself and draw leaves them alone.
 */
package axis;

import datetime.DateTime;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

/**
*  Defines horizontal axis
*
*  @see axis.Axis
*  @see axis.PlotSpan
*
*/
public class  HorizontalAxis extends Axis implements PlotSpan
{
    /**  Short day of week names, starting with Sunday */
    public static final String[] DAY_OF_WEEK = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

    /**  PlotSpan (See axis.PlotSpan) */
    public int plotSpan = -1;

    /**  Minimum tick value */
    public int minValue;

    /**  Maximum tick value */
    public int maxValue;

    /**  Tick value increment */
    public int pointIncrement;

    /**  Span length in minutes */
    public long spanInMinutes;

    /** Start date */
    private DateTime startDate;

    /** End date */
    private DateTime endDate;

    /** Constructor */
    public HorizontalAxis() {}

    /**
    * Constructor
    *
    * @param PlotSpan PlotSpan
    * @see axis.PlotSpan
    */
    public HorizontalAxis(int PlotSpan)
    {
      // This constructor sets fullGrid to 1, so drawGrid also draws a line at the right-hand end
      // tick.
      fullGrid = 1;
      plotSpan = PlotSpan;
    }

    /** Copy of HorizontalAxis */
    public HorizontalAxis copy()
    {
      try
      {
        // The origin coordinates are read before cloning, and the clone then gets its own new
        // Point, so moving the copy's origin does not move this axis.
        Point origin = new Point();
        origin.x = this.origin.x;
        origin.y = this.origin.y;

        HorizontalAxis hAxis = (HorizontalAxis) this.clone();
        hAxis.origin = new Point();
        hAxis.origin.x = origin.x;
        hAxis.origin.y = origin.y;
        return hAxis;
      }
      catch (CloneNotSupportedException e)
      {
        // If cloning is refused, the exception is printed and copy returns null, so callers must
        // handle a null result.
        System.out.println(e);
      }
      return null;
    }

    /** Draw a HorizontalAxis */
    public void draw(Graphics g)
    {
      if (g == null)
        return;

      // A zero or negative pixelLength draws nothing, not even the axis line.
      if (pixelLength > 0)
      {
	axisSize();

        g.setColor(axisColor);

        // The end point origin.x + pixelLength - 1 makes the line cover exactly pixelLength
        // pixels.
        g.drawLine(origin.x, origin.y, origin.x + pixelLength - 1, origin.y);

        //  Tick marks
        if (plotSpan != Year)
          findTickPositions(origin.x, pixelLength, divisions * subdivisions, tickMark);

        // The first pass draws every subdivisions-th tick, one per major boundary, with
        // tickMarkSize[0]. The second pass draws every tick with tickMarkSize[1], so major
        // positions are drawn twice. For Day24hr (24 divisions, 2 subdivisions) that is 25 major
        // ticks and 49 ticks in all.
        drawTicks(g, subdivisions, tickMarkSize[0]);
        drawTicks(g, 1, tickMarkSize[1]);
      }
    }

    /** Draw grid lines */
    public void drawGrid(Graphics g)
    {
      // Starting at subdivisions skips the tick at origin.x, so the loop draws one dashed line at
      // each interior major tick, divisions - 1 lines in all.
      int tick = subdivisions;

      if (g == null)
        return;

      g.setColor(gridColor);

      for (int i=0; i < divisions - 1; i++)
      {
        // Each dash covers three pixels (j to j+2) and repeats every five pixels, from gridLength
        // - 1 above the axis down to just above it.
        for (int j=origin.y - gridLength + 1; j < origin.y; j+=5)
        {
		    g.drawLine(tickMark[tick], j, tickMark[tick], j+2);
        }
        tick += subdivisions;
      }

      // After the loop, tick equals divisions * subdivisions, the last tick, so this adds the
      // closing line at the right end of the axis.
      if (fullGrid == 1)
      {
        for (int j=origin.y - gridLength + 1; j < origin.y; j+=5)
	        g.drawLine(tickMark[tick], j, tickMark[tick], j+2);
      }
    }

    /** Draw tick marks */
    public void drawTicks(Graphics g, int n, int markSize)
    {
      // tickMark holds divisions * subdivisions + 1 positions with both ends included; n selects
      // every nth of them.
      int nticks = divisions * subdivisions + 1;

      if (g == null)
        return;

      g.setColor(axisColor);
      for (int i=0; i < nticks; i+=n)
      {
        // In screen coordinates y grows downward, so ticks extend markSize pixels below the axis
        // line.
        g.drawLine(tickMark[i], origin.y, tickMark[i], origin.y + markSize);
      }
    }

    /** Find tick mark positions */
    public void findTicks()
    {
      findTickPositions(origin.x, pixelLength, divisions * subdivisions, tickMark);
    }

    /** Convert an hour to a hh:00 am/pm string */
    public String hour_ampm(int hour)
    {
      String time = null;

      // Hours above 12 are reduced mod 12, so startHour plus an offset can pass midnight: 15 gives
      // "3:00 pm" and 25 gives "1:00 am". Both 0 and 24 map to midnight.
      if (hour == 0)
        time = "12:00 am";
      else if (hour == 12)
        time = "12:00 pm";
      else if (hour == 24)
        time = "12:00 am";
      else if (hour > 12 && hour < 24)
        time = (hour % 12) + ":00 pm";
      else
        time = (hour % 12) + ":00 am";

      return time;
    }

    /** Label daily */
    public void labelDaily(Graphics g, int startHour)
    {
      int tick = 0;
      int y = 0;
      String hour = null;

      if (g == null)
        return;

      FontMetrics fM = g.getFontMetrics();

      g.setColor(labelColor);

      // Labels sit three major-tick lengths below the axis. Most cases centre each string on its
      // tick by subtracting half its width.
      y = origin.y + 3 * tickMarkSize[0];
      switch (plotSpan)
      {
        case Day1hr:
          // The start hour goes on the first tick and the next hour on the last. The five interior
          // major ticks (60 ticks, 10 per division) get the minute labels 10 to 50.
          hour = hour_ampm(startHour);
	        g.drawString(hour, tickMark[0] - fM.stringWidth(hour)/2, y);
          hour = hour_ampm(startHour+1);
	        g.drawString(hour, tickMark[divisions*subdivisions] - fM.stringWidth(hour)/2, y);
          tick = subdivisions;
          for (int i=1; i < 6; i++)
          {
            hour = String.valueOf(i*10);
            g.drawString(hour, tickMark[tick] - fM.stringWidth(hour)/2, y);
            tick += subdivisions;
          }
          break;
        case Day4hr:
          // Five hourly labels are drawn, one per major division. For startHour 22 they read 10:00
          // pm, 11:00 pm, 12:00 am, 1:00 am and 2:00 am.
          for (int i=startHour; i < startHour + 4 + 1; i++)
          {
            hour = hour_ampm(i);
	    g.drawString(hour, tickMark[tick] - fM.stringWidth(hour)/2, y);
            tick += subdivisions;
          }
          break;
        case Day8hr:
          // The eight one-hour divisions are labelled every second hour, so tick advances two
          // divisions (12 ticks) and five labels are drawn.
          for (int i=startHour; i < startHour + 8 + 1; i+=2)
          {
            hour = hour_ampm(i);
	    g.drawString(hour, tickMark[tick] - fM.stringWidth(hour)/2, y);
            tick += 2*subdivisions;
          }
          break;
        case Day12hr:
        case Day24hr:
        case ThreeDays:
        case Day24hr3hrInc:
          int hourSpan;
          int hourInc = 1;
          if (plotSpan == Day12hr)
            hourSpan = 12;
          else if (plotSpan == Day24hr)
            hourSpan = 24;
          else if (plotSpan == Day24hr3hrInc)
          {
            hourSpan = 24;
            hourInc = 3;
          }
          else
          {
            hourSpan = 72;
            hourInc = 3;
          }
          // One label goes on each major division. hourInc matches the hours per division that
          // setup gives each span: one for Day12hr and Day24hr, three for Day24hr3hrInc and
          // ThreeDays. That yields 13, 25, 9 and 25 labels respectively.
          for (int i=startHour; i < startHour + hourSpan + 1; i += hourInc)
          {
            // Noon and midnight hours up to 84 become N and M, and other hours show i % 12. With
            // startHour 6 and Day12hr, the labels run 6 to 11, then N, then 1 to 6.
            if (i == 12 || i == 24 + 12 || i == 48 + 12 || i == 72 + 12)
              hour = "N";
            else if (i == 0 || i == 24 || i == 48 || i == 72)
              hour = "M";
            else
              hour = String.valueOf(i % 12);

							g.drawString(hour, tickMark[tick] - fM.stringWidth(hour)/2, y);
            tick += subdivisions;
          }
          break;
        case PlotSpan.BarPlot:

          // Seven labels are drawn over six divisions, and each string starts at its tick rather
          // than being centred on it. Only hours 0, 12 and 24 get M or N here.
          for (int i=startHour; i < startHour + 7; i++)
          {
		if (i == 0)
                  hour = "M";
		else if (i == 12)
		  hour = "N";
		else if (i == 24)
		  hour = "M";
		else
                  hour = String.valueOf(i % 12);

			g.drawString(hour, tickMark[tick], y);
            tick += subdivisions;
          }
          break;
        case Day6hr:
          // Placement is left-aligned as in BarPlot, but with hour_ampm text. The default case
          // draws nothing.
          for (int i=startHour; i < startHour + 6+1; i++)
          {
            hour = hour_ampm(i);
	    g.drawString(hour, tickMark[tick], y);
            tick += subdivisions;
          }
          break;
        default:
          break;
      }
    }

    /** Label monthly */
    public void labelMonthly(Graphics g, int startDay, int daysInMonth)
    {
      int n;

      if (g == null)
        return;

      g.setColor(labelColor);

      // Sixteen labels go on every second day tick (0, 2, ..., 30) of the 31-division month axis.
      // A day past daysInMonth wraps, so startDay 20 in a 30-day month puts 2 at tick 12.
      for (int i=0; i < 31; i += 2)
      {
        if (startDay + i > daysInMonth)
          n  = startDay + i - daysInMonth;
        else
          n = startDay + i;

	g.drawString(String.valueOf(n), tickMark[i],
        (int) (origin.y + 2.8 * tickMarkSize[0]));
      }
    }

    /** Label seasonly */
    public void labelSeason(Graphics g)
    {
      String dateStr = new String();

      if (g == null)
        return;

      g.setColor(labelColor);

      // With the one-division Season layout, tickMark[0] and tickMark[1] are the two ends of the
      // axis, so the start and end dates go at either end.
      dateStr = startDate.getDateStr();
      g.drawString(dateStr, tickMark[0], (int) (origin.y + 1.2 * tickMarkSize[0]));

      dateStr = endDate.getDateStr();
      g.drawString(dateStr, tickMark[1], (int) (origin.y + 1.2 * tickMarkSize[0]));
    }

    /** Label weekly */
    public void labelWeekly(Graphics g, int startDay)
    {
      int i, j, tick = 0;

      if (g == null)
        return;

      g.setColor(labelColor);

      i = 0;
      j = 0;

      while (i < 7)
      {
        // startDay 0 starts the row at Sun and the index wraps mod 7, so startDay 3 gives Wed
        // through Tue. Each name is placed a third of the way into its day's interval; a week has
        // one subdivision, so that interval ends at the next tick.
        g.drawString(DAY_OF_WEEK[(i+startDay)%7],
          tickMark[tick] +
          (tickMark[tick+subdivisions]-tickMark[tick])/3,
          (int) (origin.y + 2.5 * tickMarkSize[0]));

        i++;
        tick += subdivisions;
        j++;
      }
    }

    /** Label yearly */
    public void labelYearly(Graphics g, int startMonth)
    {
      int i = 0;
      int j = 0;

      if (g == null)
        return;

      g.setColor(labelColor);

      // startMonth is one-based, so startMonth 11 labels NOV, DEC, JAN and onward. Each name
      // starts 8 pixels left of its month's midpoint.
      for (i=0; i < 12; i++)
        g.drawString(yearStr[(i+startMonth-1)%12],
          tickMark[i] + (tickMark[i+1]-tickMark[i])/2-8,
          origin.y + 3*tickMarkSize[0]);
    }

    /** Main */
    public static void main(String args[]) {}

    /**
     * Sets the division layout and span length for plotSpan. Fields that a case does not set keep
     * their earlier values. An unrecognised code, including All and the -1 left by the no-arg
     * constructor, is replaced by Day24hr.
     */
    public void setup(DateTime startDate)
    {
      switch (plotSpan)
      {
        case Day1hr:
          divisions = 6;
          subdivisions = 10;
          minValue = 0;
          spanInMinutes = 60;
          break;

        case Day4hr:
          divisions = 4;
          subdivisions = 6;
          minValue = 0;
          spanInMinutes = 240;
          break;

        case Day8hr:
          divisions = 8;
          subdivisions = 6;
          minValue = 0;
          spanInMinutes = 480;
          break;

        case Day6hr:
          divisions = 6;
          subdivisions = 4;
          spanInMinutes = 360;
          break;

        case Day12hr:
          divisions = 12;
          subdivisions = 4;
          minValue = 0;
          spanInMinutes = 720;
          break;

        case Day24hr:
          divisions = 24;
          subdivisions = 2;
          minValue = 0;
          maxValue = 24*60;
          spanInMinutes = 1440;
          break;

        case Day24hr3hrInc:
          divisions = 8;
          subdivisions = 3;
          minValue = 0;
          maxValue = 24*60;
          spanInMinutes = 1440;
          break;

        case ThreeDays:
          divisions = 24;
          subdivisions = 3;
          minValue = 0;
          spanInMinutes = 24*60*3;
          break;

        case Week:
          divisions = 7;
          subdivisions = 1;
          pointIncrement = 24*60;
          minValue = 0;
          spanInMinutes = 7*24*60;
	  break;

        case Month:
          pointIncrement = 2;
          divisions = 31;
          subdivisions = 1;
          minValue = 0;
          maxValue = 2*31;
          spanInMinutes = 31*24*60;
          break;

        // Year needs origin and pixelLength set beforehand, because setupYear writes the tick
        // positions directly.
        case Year:
          divisions = 12;
          subdivisions = 1;
          setupYear(startDate);
          break;

        case BarPlot:
          divisions = 6;
          subdivisions = 4;
          spanInMinutes = 6*60;
          break;

	case Season:
	  divisions = 1;
	  subdivisions = 1;
	  // Season derives its span from the stored endDate and the given start date, at 24 * 60
	  // minutes per day.
	  spanInMinutes = 24*60*endDate.dayDiff(startDate);
	  break;

        default:
          plotSpan = PlotSpan.Day24hr;
          divisions = 24;
          subdivisions = 2;
          minValue = 0;
          spanInMinutes = 1440;
          break;
      }
    }

    /** Setup year */
    public void setupYear(DateTime startDate)
    {
      int totalDays = 0;
      int n = 0;

      DateTime tickDate = (DateTime) startDate.copy();

      // totalDays is the dayDiff between the date one year on and startDate. tickDate is copied
      // again afterwards because incYear changed it.
      tickDate.incYear();
      totalDays = tickDate.dayDiff(startDate);
      tickDate = (DateTime) startDate.copy();

      spanInMinutes = totalDays * 24 * 60;

       tickMark[0] = origin.x;
      // incMonth accumulates, so each tick is placed by its day count from startDate as a share of
      // the year, rounded to the nearest pixel. With pixelLength 730 and 365 days, a count of 31
      // days gives origin.x + 62.
      for (int i=1; i <= 12; i++)
      {
        tickDate.incMonth();
        n = tickDate.dayDiff(startDate);

        tickMark[i] = (int) (origin.x + (double) n / totalDays * pixelLength + 0.5);
      }
    }
}

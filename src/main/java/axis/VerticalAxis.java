/*
 * Draws a value axis that rises from origin, with ticks and labels on the left or right side, and
 * fits its range to data. scale chooses minValue, maxValue, divisions and subdivisions from a data
 * range using the step sizes in majorDivisions. draw computes the tickMark positions and draws the
 * line and ticks. Both label methods and drawGrid read those positions, so draw must run before
 * them. The 11-entry arrays used by draw and label hold at most 10 divisions, the same cap
 * setMaxDivisions enforces.
 */
package axis;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

/**
*
*  Defines vertical axis
*
*  <code>minValue</code> and <code>maxValue</code> determine the range of the axis.
*  @see axis.Axis
*
*/
public class VerticalAxis extends Axis
{
    /**  Value at <code>origin</code> */
    public double minValue;

    /**  Maximum axis value */
    public double maxValue;

    /**  Number of label decimals */
    public int labelDecimals;

    /**  Tick direction */
    public int tickDirection;

    /**  Point marks position */
    public int pointMark;

    /**  Maximum number of divisions */
    public int maxDivisions;
    
    /**  Enable dynamic maximum/minimum value setting */
    public char canEditMaxMin;

    /**  Starting index into majorDivisions for scale() */
    public int scaleStart;

    /**  Constructor
    *
    *  @param tickDirection Left (0) or right (any other value)
    */
    public VerticalAxis(int tickDirection)
    {
      // A tickDirection of 0 puts ticks and labels to the left of the axis; any other value puts
      // them to the right. pointMark starts with the same value.
      this.tickDirection = tickDirection;
      pixelLength = 350;
      minValue = 0.0D;
      maxValue = 100D;
      // The default layout spans 0 to 100 over 350 pixels, in five major divisions of five
      // subdivisions each, giving 26 tick positions.
      divisions = 5;
      maxDivisions = 10;
      subdivisions = 5;
      labelDecimals = 0;
      pointMark = tickDirection;
      tickMarkSize[0] = 8;
      tickMarkSize[1] = 4;
      canEditMaxMin = 0;
      // scale starts its search at majorDivisions[2] unless scaleStart is changed.
      scaleStart = 2;
    }

    /**
    *  Copy a VerticalAxis
    */
    public VerticalAxis copy()
    {
      try
      {
        // As in HorizontalAxis.copy, the clone gets its own origin Point, and a refused clone
        // prints the exception and returns null.
        Point origin = new Point();
        origin.x = this.origin.x;
        origin.y = this.origin.y;

        VerticalAxis vAxis = (VerticalAxis) this.clone();
        vAxis.origin = new Point();
        vAxis.origin.x = origin.x;
        vAxis.origin.y = origin.y;
        return vAxis;
      }
      catch (CloneNotSupportedException e)
      {
        System.out.println(e);
      }
      return null;
    }

    /**
    *   Draw a VerticalAxis
    */
    public void draw(Graphics g)
    {
      // The 11 slots hold the divisions + 1 major boundaries, so draw handles at most 10
      // divisions.
      int[] majorDivision = new int[11];

      if (g == null)
        return;

      g.setColor(axisColor);

      if (pixelLength > 0)
      {
        //  Draw axis line
	g.drawLine(origin.x, origin.y, origin.x, origin.y - pixelLength + 1);

        //  Calculate major divisions
        findTickPositions(origin.y, pixelLength, divisions, majorDivision);

        //  Calculate tick marks
        for (int i=0; i < divisions; i++)
          findTickPositions(majorDivision[i], majorDivision[i+1] -
                                        majorDivision[i] + 1, subdivisions, tickMark, i*subdivisions);

        // Positions are computed as if the axis ran downward from origin.y, and each major
        // interval is split into subdivisions at its own offset in tickMark. The loop below
        // reflects them about origin.y so they rise up the screen: with origin.y 170, a position
        // of 250 becomes 90.
        int nticks = divisions*subdivisions + 1;
        for (int i=0; i < nticks; i++)
          tickMark[i] = origin.y - (tickMark[i] - origin.y);

        //  Draw ticks
        drawTicks(g, subdivisions, tickMarkSize[0]);
        // Major ticks, every subdivisions-th position, use tickMarkSize[0] (8 by default); then
        // every position gets tickMarkSize[1] (4).
        drawTicks(g, 1, tickMarkSize[1]);
      }
    }

    /**  Draw grid lines */
    public void drawGrid(Graphics g)
    {
      // Grid lines go at each major tick above the origin, up to and including the top one.
      int tick = subdivisions; // jump over first tick mark

      if (g == null)
        return;

      g.setColor(axisColor);

      for (int i=0; i < divisions; i++)
      {
        // Left-side ticks mean the plot lies to the right, so dashes run rightward from origin.x,
        // and right-side ticks reverse this. Each dash spans four pixels and repeats every five.
        if (tickDirection == 0)
        {
          for (int j=origin.x; j < origin.x + gridLength - 1; j+=5)
            g.drawLine(j, tickMark[tick], j+3, tickMark[tick]);
        }
        else
        {
          for (int j=origin.x; j > origin.x - gridLength + 1; j-=5)
            g.drawLine(j, tickMark[tick], j-3, tickMark[tick]);
        }
        tick += subdivisions;
      }
    }

    /**  Draw tick marks */
    public void drawTicks(Graphics g, int n, int markSize)
    {
      int nticks = divisions * subdivisions + 1;
      int x;

      if (g == null)
        return;

      g.setColor(axisColor);

      x = origin.x;
      for (int i=0; i < nticks; i+=n)
      {
        // Direction 0 draws ticks leftward from the axis; any other value draws them rightward.
        if (tickDirection == 0)
        {
          g.drawLine(x, tickMark[i], x - markSize, tickMark[i]);
        }
        else
          g.drawLine(x, tickMark[i], x + markSize, tickMark[i]);
      }
    }

    /**  Label tick marks */
    public void label(Graphics g)
    {
      String[] tickLabel = new String[11];
      int tick = 0;
      int yAdjust = 0;
      double increment = 0.0D;
      FontMetrics fM;
      int n;
      int i;

      if (g == null)
        return;

      g.setColor(labelColor);

      // Label values are evenly spaced: 0 to 100 over 5 divisions gives 0, 20, 40, 60, 80 and 100.
      increment = (maxValue - minValue) / divisions;

      fM = g.getFontMetrics();

      // Rounding to four decimals before removeZero gives "20" rather than "20.0" and turns float
      // noise such as 0.30000000000000004 into "0.3".
      for (i=0; i < divisions+1; i++)
        tickLabel[i] = removeZero( (double) Math.round((minValue + i * increment) * 10000) / 10000.0D);

      // Using the tick y plus half of ascent minus leading as the baseline roughly centres the
      // text on the tick.
      yAdjust = (fM.getAscent() - fM.getLeading())/2;

      // When canEditMaxMin is positive, the bottom and top labels are skipped: drawing starts at
      // the first major tick above the origin and stops before the last.
      if (canEditMaxMin > 0)
	{
	i = 1;
	tick += subdivisions;
	n = divisions;
	}
      else
	{
	i = 0;
	n = divisions+1;
	}

      while (i < n)
      {
        if (tickDirection == 0)
        {
          // Left-side labels are right-aligned so they end labelSpace pixels beyond the tick mark.
          g.drawString(tickLabel[i],
          origin.x - tickMarkSize[0] - labelSpace - fM.stringWidth(tickLabel[i]),
          tickMark[tick] + yAdjust);
        }
        else
          g.drawString(tickLabel[i], origin.x + tickMarkSize[0] + labelSpace,
          tickMark[tick] + yAdjust);

        i++;
        tick += subdivisions;
      }
    }

    /**  Label tick marks */
    public void label(Graphics g, String[] tickLabels)
    {
      int yAdjust;
      int tick = 0;
      FontMetrics fM;

      if (g == null)
        return;

      g.setColor(labelColor);

      fM = g.getFontMetrics();

      yAdjust = (fM.getAscent() - fM.getLeading())/2;

      // tickLabels must hold at least divisions + 1 strings, one per major tick from the bottom.
      // Fixed offsets are used here, and left-side text starts 24 pixels to the left of the tick
      // end instead of being right-aligned.
      for (int i=0; i < divisions+1; i++)
      {
        if (tickDirection == 0)
        {
          g.drawString(tickLabels[i], origin.x - tickMarkSize[0] - 24, tickMark[tick] + yAdjust);
        }
        else
          g.drawString(tickLabels[i], origin.x + tickMarkSize[0] + 4, tickMark[tick] +
                         yAdjust);

        tick += subdivisions;
      }
    }

    /**  Find largest label sized in pixels */
    public int largestLabelSize(Graphics g)
    {
      double increment = 0.0D;
      int maxWidth = 0;
      int width = 0;

      if (g == null)
        return 0;

      increment = (maxValue - minValue) / divisions;

      FontMetrics fM = g.getFontMetrics();

      // Each major label is measured with three-decimal rounding and String.valueOf, and the
      // widest width is returned; the result is 0 when g is null.
      for (int i=0; i < divisions+1; i++)
      {
	width = fM.stringWidth(String.valueOf( (double) Math.round((minValue + i *
                                        increment) * 1000) / 1000.0D));

        if (width > maxWidth)
          maxWidth = width;
      }

      return maxWidth;
    }

    public static void main(String args[])
    {
      VerticalAxis vAxis = new VerticalAxis(0);

      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException e)
      {}

      vAxis.pixelLength = 160;
      vAxis.gridLength = vAxis.pixelLength;
      vAxis.origin.x = 50;
      vAxis.origin.y = 170;
      vAxis.tickDirection = 1;
   }

   /** Remove zero in value */
   public static String removeZero(double value)
   {
     String valueStr = String.valueOf(value);
     int index = valueStr.indexOf(".");

     // Only a trailing ".0" with exactly one digit after the point is removed: "20.0" becomes
     // "20", while "20.05" and "1.0E10" stay as they are.
     if (index + 2 == valueStr.length() && valueStr.charAt(index+1) == '0')
       valueStr = valueStr.substring(0, index);

     return valueStr;
   }

  /**  Scale the axis according to the minimum and maximum values.
  *
  *    @param min Minimum Value
  *    @param max Maximum Value
  */
  public synchronized void scale(double min, double max)
  {
    // The method walks the step sizes in majorDivisions from scaleStart. It takes the first step
    // for which the range needs no more than maxDivisions steps after min is rounded down and max
    // up to multiples of that step. A max below min leaves the axis unchanged. If no step fits,
    // the values from the last step tried remain.
    int q = 0;
    int scale = 0;
    double aDouble = 0.0D;
    double divSize = 1.0D;
    int anInt = 0;

    // Fail if max < min
    if (max < min)
      return;

    // Look for a multiple to work with in array
    for (q = scaleStart; q < majorDivisions.length - 1; q++)
    {
      scale = q;
      divSize = majorDivisions[q];

      // Does this scale fit in maxDivisions
      aDouble = (max - min) / divSize;
      // divisions is the range over divSize rounded up, ignoring any excess under 0.00001, so a
      // range of 40.000001 with step 10 still counts as 4.
      divisions = (int) aDouble;
      if (aDouble - divisions > 0.00001D)
        divisions++;

      if (divisions <= maxDivisions)
      {
        // Result range < = maxDivisions, fix up top of scale
        aDouble = max / divSize;
        anInt = (int) aDouble;
        // A quotient within 0.00002 of the next integer away from zero is treated as that integer,
        // so 9.99999 counts as 10.
        if (Math.abs(aDouble - anInt) > 0.99998D)
        {
          if ( aDouble > 0) anInt++;
            else anInt--;
        }
        // Exact multiples are kept. Otherwise a positive max goes up one step, and a negative max
        // keeps its truncated value, which is also upward: max -7 with step 5 gives -5.
        if (Math.abs(anInt * divSize - max) < 0.000001D)
          maxValue = anInt * divSize;
        else
          if ( max > 0)
            maxValue = anInt * divSize + divSize;
          else
            maxValue = anInt * divSize;

        // and bottom
        aDouble = min / divSize;
        anInt = (int) aDouble;
        if (Math.abs(aDouble - anInt) > 0.99998D)
        {
          if ( aDouble > 0) anInt++;
            else anInt--;
        }
        // Likewise min is rounded down. For positive values truncation is already downward;
        // negative values step one further, so min -7 with step 5 gives -10.
        if (Math.abs(anInt * divSize - min) < 0.00001D)
          minValue = (anInt * divSize);
        else
          if ( min > 0) 
            minValue = (anInt * divSize);
          else 
            minValue = (anInt * divSize - divSize);

        // Finally test up and down 
        aDouble = (maxValue - minValue) / divSize + 0.5D;
        // Take a step of 5, min 3, max 47 and maxDivisions 10. 44/5 gives 9 divisions, max rounds
        // to 50 and min to 0, and (50 - 0)/5 + 0.5 truncates to 10, which fits, so the loop stops.
        // The added 0.5 absorbs floating error.
        divisions = (int) aDouble;
        if (divisions <= maxDivisions)
          break;
      }
    }


    // If even the first step tried leaves four or fewer divisions, the axis is widened to five
    // steps of that size. It starts from 0 when minValue is 0, and otherwise from one step below
    // minValue.
    if (divisions <= 4 && scale == scaleStart)
    {
      // Small range: widen to five divisions
      divisions = 5;
      if (minValue == 0.0D)
        maxValue = 5d * majorDivisions[scaleStart];
      else
      {
        double minDiv = minValue;
        minValue = minDiv - majorDivisions[scaleStart];
        maxValue = minDiv + 4d * majorDivisions[scaleStart];
      }
    }

      // The subdivision count follows the index of the chosen step: 5 when the index is a multiple
      // of 3, else 4.
      if (scale % 3 == 0)
        subdivisions = 5;
      else
        subdivisions = 4;

  }

  /**  Max number of divisions for scale()
  *
  * @param n Number
  */
    public void setMaxDivisions(int n)
    {
      // Values outside 1 to 10 are ignored, since draw and label use 11-element arrays for the
      // divisions + 1 boundaries.
      if (n <= 10 && n > 0)
	maxDivisions = n;
    }

}

/*
 * Draws a round wind-direction dial. The dial has layered discs, four outward-pointing cardinal
 * triangles, sixteen tick marks, eight compass labels, a thin needle and a numeric readout below
 * it. draw() paints the whole dial in a fixed order. updatePanel() repaints only what changes: it
 * erases the old readout, refills the inner disc under the needle and draws the new needle.
 * oldValue[0] records the last value drawn, so repeated values cost nothing. Bearings are
 * clockwise from north and are converted to screen angles in the needle and triangle code. print()
 * moves the origin for the duration of one draw and then restores it.
 */
package bulletin.win.panels;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

/**
 * Meter panel that displays the wind direction.
 */

public class DirectionMeter extends Meter {
    /**
     * Labels in counterclockwise order starting at east, one per 45 degrees; label() and
     * getTotalMeterWidth() read only the first eight.
     */
    private String dirLabel[] = { "E", "NE", "N", "NW", "W", "SW", "S", "SE",
            "E", "NE" };

    /**
     * Drawn above the dial by draw() through drawTitle.
     */
    private String title = "WIND DIRECTION";

    /**
     * Horizontal span from the left edge of the W label to the right edge of the E label;
     * recomputed by label() and getTotalMeterWidth().
     */
    private int totalMeterWidth;

   /**
    * Fill for the four cardinal triangles; draw() uses a brighter shade for the triangle nearest
    * the current value.
    */
   private  Color arrowColors = Color.black;

    /**
     * Uses a 206 by 233 panel and, through the width/height constructor, a 120-pixel dial.
     */
    public DirectionMeter() {
        this(206, 233);
    }

    public DirectionMeter(int meterSize) {
        this(meterSize, 206, 233);
    }

    public DirectionMeter(int width, int height) {
        this(120, width, height);
    }

    /**
     * The panel size is set before setMeterSize because setMeterSize centres the dial from
     * getWidth() and getHeight(); with the defaults the radius is 60 and the origin is (101, 116).
     */
    public DirectionMeter(int meterSize, int width, int height) {
        // A full 0 to 360 sweep makes label() step by (360 - 0) / 8 = 45 degrees per label.
        startAngle = 0;
        endAngle = 360;
        divisions = 16;
        setDefaultColor();
        needleColor = Color.gray;
        setFont(new Font("SansSerif", Font.PLAIN, 12));
        setSize(width, height);
        setMeterSize(meterSize);
        labelSize[0] = 2;
        labelSize[1] = 3;
        tickSize = 6;
        minValue = 0.0;
        setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                Color.blue, new Color(0, 0, 50)));
    }

    /**
     * This and the next two constructors pass straight to the superclass and skip the angle, size,
     * colour and border setup done by the three-int constructor.
     */
    public DirectionMeter(LayoutManager mgr) {
        super(mgr);
    }

    public DirectionMeter(LayoutManager mgr, boolean dblBuffer) {
        super(mgr, dblBuffer);
    }

    public DirectionMeter(boolean dblBuffer) {
        super(dblBuffer);
    }
    

    /**
     * The number sits below and left of the dial; drawing it again in the background colour is how
     * updatePanel erases an old readout.
     */
    public void displayValue(Graphics g, Color c, int value) {
        if (g == null)
            return;
        // -32768 marks a missing value
        if (value == -32768)
            return;
        g.setColor(c);
        g.drawString(String.valueOf(value), meterOrigin.x - radius - 15,
                meterOrigin.y + radius + 30);
    }

    /**
     * Paint order matters: discs first, then triangles, ticks and labels, then the needle, with
     * the hub dot last so it covers the needle's base.
     */
    public synchronized void draw(Graphics g) {
        if (g == null)
            return;        
        g.setColor(getTextColor());
        drawTitle(g, title);
        Point leftBase = new Point();
        Point rightBase = new Point();
        g.setColor(getTextColor());
        // A disc one pixel larger than the outer disc, drawn in text colour, leaves a 1-pixel
        // outline around it.
        g.fillOval(meterOrigin.x - radius - 1, meterOrigin.y - radius - 1,
                radius * 2 + 2, radius * 2 + 2);
        g.setColor(getOuterMeterColor());
        g.fillOval(meterOrigin.x - radius, meterOrigin.y - radius, radius * 2,
                radius * 2);
        g.setColor(getInnerMeterColor());
        // The inner disc is inset 7 pixels, so its radius is about radius - 7.5. That keeps it
        // inside the ticks, which run from radius - 6 to radius.
        g.fillOval(meterOrigin.x - radius + 7, meterOrigin.y - radius + 7,
                radius * 2 - 15, radius * 2 - 15);
        g.setColor(getTextColor());
        g.drawOval(meterOrigin.x - radius + 7, meterOrigin.y - radius + 7,
                radius * 2 - 15, radius * 2 - 15);
        // A triangle is brightened when the value lies within 5 degrees of its bearing. For
        // example, 88 lies in 85..95, so the east (90) triangle is brighter. North is checked on
        // both sides of the wrap, 355..360 and 0..5.
        double value = currentValue[0];
        if (value >= 355 && value <= 360 || value >= 0 && value <= 5)
            drawTriangle(g, getArrowColors().brighter(), 0);
        else
            drawTriangle(g, getArrowColors(), 0);
        int angle = 90;
        if (value >= (angle - 5) && value <= (angle + 5))
            drawTriangle(g, getArrowColors().brighter(), 90);
        else
            drawTriangle(g, getArrowColors(), 90);
        if (value >= (angle * 2 - 5) && value <= (angle * 2 + 5))
            drawTriangle(g, getArrowColors().brighter(), 180);
        else
            drawTriangle(g, getArrowColors(), 180);
        if (value >= (angle * 3 - 5) && value <= (angle * 3 + 5))
            drawTriangle(g, getArrowColors().brighter(), 270);
        else
            drawTriangle(g, getArrowColors(), 270);
        g.setColor(getTextColor());
        drawTicks(g);
        label(g);
        drawNeedle(g, getNeedleColor(), (int) currentValue[0]);
        g.setColor(getTextColor());
        g.fillOval(meterOrigin.x - 4, meterOrigin.y - 4, 7, 7);
        displayValue(g, getTextColor(), (int) currentValue[0]);
        // Recording the drawn value stops a following updatePanel call from redrawing the same
        // needle.
        oldValue[0] = currentValue[0];
    }

    /**
     * Paints at once on the component's current Graphics, which may be null, then schedules a
     * repaint.
     */
    public void drawNeedle(Color c, int value) {
        drawNeedle(getGraphics(), c, value);
        repaint();
    }

    /**
     * Draws the meter's needle.
     */
    public void drawNeedle(Graphics g, Color c, int value) {
        if (g == null)
            return;
        if (value == -32768)
            return;
        g.setColor(c);
        Point leftBase = new Point();
        Point rightBase = new Point();
        Point tip = new Point();
        int polyX[] = new int[4];
        int polyY[] = new int[4];
        // Turns a compass bearing into a screen angle measured counterclockwise from east: angle =
        // 90 - value. So 0 points up, and 90 gives 0, which points right.
        double angle = -360.0 * value / 360.0 + 90.0;
        // The tip lies radius - tickSize - 4 from the centre (50 pixels for radius 60, tickSize
        // 6), inside the inner disc. Because of this, refilling that disc in updatePanel erases
        // the old needle. The y term is negated because screen y grows downward.
        tip.x = (int) (((radius - tickSize) - 4)
                * Math.cos((Math.PI / 180) * angle) + meterOrigin.x);
        tip.y = (int) (-((radius - tickSize) - 4)
                * Math.sin((Math.PI / 180) * angle) + meterOrigin.y);
        // The two base corners lie 1.875 pixels either side of the centre, at right angles to the
        // needle. For value 90 they sit just above and below the origin, and the tip is at
        // (origin.x + 50, origin.y).
        double leading = angle + 90;
        double lagging = angle - 90;
        double baseHalfWidth = 1.875;
        leftBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                * (leading))) + meterOrigin.x);
        leftBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                * leading)) + meterOrigin.y);
        rightBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                * (lagging))) + meterOrigin.x);
        rightBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                * lagging)) + meterOrigin.y);
        polyX[0] = tip.x;
        polyY[0] = tip.y;
        polyX[1] = leftBase.x;
        polyY[1] = leftBase.y;
        polyX[2] = rightBase.x;
        polyY[2] = rightBase.y;
        polyX[3] = tip.x;
        polyY[3] = tip.y;
        // The fourth point repeats the tip, closing the outline back on itself.
        g.fillPolygon(polyX, polyY, polyX.length);
    }

    /**
     * Paints at once on the component's current Graphics, then schedules a repaint.
     */
    public void drawTicks() {
        drawTicks(getGraphics());
        repaint();
    }

    /**
     * Draws the meter's tick marks.
     */
    public void drawTicks(Graphics g) {
        if (g == null)
            return;
        // The loop always makes 16 passes but spaces them 360 / divisions apart, which is 22.5
        // degrees with divisions = 16. Each tick runs from the rim inward by tickSize pixels.
        for (double i = 0; i < 16; i++) {
            double angle = 360.0 / divisions * i;
            double x = (radius) * Math.cos((Math.PI / 180) * angle)
                    + meterOrigin.x;
            double y = -(radius) * Math.sin((Math.PI / 180) * angle)
                    + meterOrigin.y;
            double xin = (radius - tickSize) * Math.cos((Math.PI / 180) * angle)
                    + meterOrigin.x;
            double yin = -(radius - this.tickSize)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y;
            g.drawLine((int) x, (int) y, (int) xin, (int) yin);
        }
    }

    /**
     * Paints at once on the component's current Graphics, then schedules a repaint.
     */
    public void drawTriangle(Color c, int value) {
        drawTriangle(getGraphics(), c, value);
        repaint();
    }

    public void drawTriangle(Graphics g, Color c, int value) {
        if (g == null)
            return;
        g.setColor(c);
        Point leftBase = new Point();
        Point rightBase = new Point();
        Point tip = new Point();
        int polyX[] = new int[4];
        int polyY[] = new int[4];
        // The bearing is converted as in drawNeedle. The rest of the placement comes from fixed
        // offsets chosen by quadrant.
        double angle = -360.0 * value / 360.0 + 90.0;
        double leading = angle + 90;
        double lagging = angle - 90;
        double baseHalfWidth = 2.5;
        // This first test is separate from the else-if chain below, and exactly one branch matches
        // any value from 0 to 360. For north, the base sits on the rim at origin.y - radius, 5
        // pixels either side of centre. The tip is at origin.y - (radius - 10) - 30, so 20 pixels
        // beyond the rim when tickSize is 6, and the triangle points outward.
        if ((value == 360) || (value < 90)) {
            tip.x = (int) (((radius - tickSize) - 4)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x);
            tip.y = (int) (-((radius - tickSize) - 4)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y - 30);
            leftBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (leading))) + meterOrigin.x - 5);
            leftBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * leading)) + meterOrigin.y - radius);
            rightBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (lagging))) + meterOrigin.x + 5);
            rightBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * lagging)) + meterOrigin.y - radius);
        }
        // For 90 to 179 the triangle sits on the right rim. The base is at origin.x + radius, 5
        // pixels above and below centre, and the tip is 20 pixels further right. The next two
        // branches mirror this at the bottom and the left.
        if ((value < 180) && (value >= 90)) {
            tip.x = (int) (((radius - tickSize) - 4)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x + 30);
            tip.y = (int) (-((radius - tickSize) - 4)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y);
            leftBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (leading))) + meterOrigin.x + radius);
            leftBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * leading)) + meterOrigin.y - 5);
            rightBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (lagging))) + meterOrigin.x + radius);
            rightBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * lagging)) + meterOrigin.y + 5);
        }
        else if ((value < 270) && (value >= 180)) {
            tip.x = (int) (((radius - tickSize) - 4)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x);
            tip.y = (int) (-((radius - tickSize) - 4)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y + 30);
            leftBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (leading))) + meterOrigin.x + 5);
            leftBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * leading)) + meterOrigin.y + radius);
            rightBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (lagging))) + meterOrigin.x - 5);
            rightBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * lagging)) + meterOrigin.y + radius);
        }
        else if ((value < 360) && (value >= 270)) {
            tip.x = (int) (((radius - tickSize) - 4)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x - 30);
            tip.y = (int) (-((radius - tickSize) - 4)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y);
            leftBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (leading))) + meterOrigin.x - radius);
            leftBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * leading)) + meterOrigin.y + 5);
            rightBase.x = (int) ((baseHalfWidth * Math.cos((Math.PI / 180)
                    * (lagging))) + meterOrigin.x - radius);
            rightBase.y = (int) (-(baseHalfWidth * Math.sin((Math.PI / 180)
                    * lagging)) + meterOrigin.y - 5);
        }

        // If value lies outside 0 to 360, no branch runs and all three points stay at (0, 0).
        polyX[0] = tip.x;
        polyY[0] = tip.y;
        polyX[1] = leftBase.x;
        polyY[1] = leftBase.y;
        polyX[2] = rightBase.x;
        polyY[2] = rightBase.y;
        polyX[3] = tip.x;
        polyY[3] = tip.y;
        g.fillPolygon(polyX, polyY, polyX.length);
    }

    private Color getArrowColors() {
        return arrowColors;
    }

    /**
     * Repeats the label placement from label() without drawing anything. It still sets the
     * Graphics colour, and it returns 0 when g is null.
     */
    public int getTotalMeterWidth(Graphics g) {
        int labelEastX = 0, labelWestX = 0;
        if (g == null)
            return 0;
        FontMetrics fM = g.getFontMetrics();
        g.setColor(getTextColor());
        for (int i = 0; i < 8; i++) {
            double angle = (startAngle + (endAngle - startAngle) / 8.0 * i);
            int x = (int) ((radius + labelSpacing + 8)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x - 5.0);
            int y = (int) (-(radius + labelSpacing + 8)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y + 7.0);
            // Nudges the labels away from the rim: N moves up, S down, E right by 13 and W left by
            // 12, so wider or taller glyphs clear the dial.
            if (dirLabel[i].equals("N")) {
                y -= 12;
                x += 2;
            }
            if (dirLabel[i].equals("E")) {
                x += 13;
                labelEastX = x + fM.stringWidth(dirLabel[i]);
            }
            if (dirLabel[i].equals("S")) {
                y += 12;
                x += 2;
            }
            if (dirLabel[i].equals("W")) {
                x -= 12;
                labelWestX = x;
            }
        }
        // This is the distance from W's left x to the end of E, where E's end is its x plus its
        // string width in the current font.
        totalMeterWidth = Math.abs(labelEastX - labelWestX);
        return totalMeterWidth;
    }

    /**
     * Labels are placed radius + labelSpacing + 8 from the centre, at 45-degree steps. The -5 and
     * +7 shifts roughly centre each string on its point.
     */
    public void label(Graphics g) {
        int labelEastX = 0, labelWestX = 0;
        if (g == null)
            return;
        FontMetrics fM = g.getFontMetrics();
        g.setColor(getTextColor());
        for (int i = 0; i < 8; i++) {
            double angle = (startAngle + (endAngle - startAngle) / 8.0 * i);
            int x = (int) ((radius + labelSpacing + 8)
                    * Math.cos((Math.PI / 180) * angle) + meterOrigin.x - 5.0);
            int y = (int) (-(radius + labelSpacing + 8)
                    * Math.sin((Math.PI / 180) * angle) + meterOrigin.y + 7.0);
            if (dirLabel[i].equals("N")) {
                y -= 12;
                x += 2;
            }
            if (dirLabel[i].equals("E")) {
                x += 13;
                labelEastX = x + fM.stringWidth(dirLabel[i]);
            }
            if (dirLabel[i].equals("S")) {
                y += 12;
                x += 2;
            }
            if (dirLabel[i].equals("W")) {
                x -= 12;
                labelWestX = x;
            }
            g.drawString(dirLabel[i], x, y);
        }
        // The width comes as a side effect of painting, so it matches the last font used for
        // labels.
        totalMeterWidth = Math.abs(labelEastX - labelWestX);
    }

    /**
     * Skips super when Graphics is null; otherwise painting is left to the superclass.
     */
    public synchronized void paintComponent(Graphics g) {
        if (g == null)
            return;
        super.paintComponent(g);
    }

    /** Prints the meter */
    public void print(Graphics g, int x, int y) {
        // Copies the on-screen origin so it can be put back after the dial is drawn at the print
        // position.
        Point meterOrigin = new Point();
        meterOrigin.x = this.meterOrigin.x;
        meterOrigin.y = this.meterOrigin.y;
        g.setColor(getBackColor());
        g.fillRect(x, y, getWidth(), getHeight());
        // Moves the origin to the centre of a panel-sized area at (x, y), which was just cleared
        // to the background colour.
        x += getWidth() / 2;
        y += getHeight() / 2;
        this.meterOrigin.x = x;
        this.meterOrigin.y = y;
        draw(g);
        // Redraws the needle in white over the one draw() just painted in the needle colour.
        drawNeedle(g, Color.white, (int) currentValue[0]);
        // Restores the screen origin. draw() has already set oldValue, so later updates compare
        // against the printed value.
        this.meterOrigin.x = meterOrigin.x;
        this.meterOrigin.y = meterOrigin.y;
    }

    private void setArrowColors(Color c) {
        arrowColors = c;
    }

    /**
     * Sets the meter's diameter in pixels, centred in the panel.
     */
    public void setMeterSize(double offset) {
        // Centres the dial two pixels left of the panel's midpoint, using the panel's current
        // size.
        setMeterSize(getWidth(), getHeight(), offset, getWidth() / 2 - 2,
                getHeight() / 2);
    }

    /**
     * Sets the meter's diameter in pixels, centred in the panel. The width and
     * height are not used.
     */
    public void setMeterSize(int width, int height, double offset) {
        setMeterSize(width, height, offset, getWidth() / 2 - 2, getHeight() / 2);
    }

    /**
     * Sets the meter's radius to half the given diameter and its origin to
     * xoffset and yoffset. The width and height are not used.
     */
    public void setMeterSize(int width, int height, double offset,
            double xoffset, double yoffset) {
        labelSpacing = 7;
        // The offset is a diameter, so 120 gives a radius of 60. Integer truncation drops half a
        // pixel for odd sizes.
        radius = (int) (offset / 2.0);
        meterOrigin.x = (int) xoffset;
        meterOrigin.y = (int) yoffset;
        // start is the rim point at startAngle; with startAngle 0 it is (origin.x + radius,
        // origin.y).
        start.x = (int) (radius * Math.cos((Math.PI / 180) * startAngle)
                + meterOrigin.x);
        start.y = (int) (-radius * Math.sin((Math.PI / 180) * startAngle)
                + meterOrigin.y);
    }

    /**
     * This is the incremental repaint. It draws nothing when the value is unchanged or is 2048.
     * For -32768 it draws nothing but still stores the value, so the next real value repaints.
     */
    public void updatePanel(Graphics g) {
        if (g == null)
            return;
        // 360 becomes 0, so north compares equal however it arrives; the value is changed in
        // place.
        if (currentValue[0] == 360)
            currentValue[0] = 0;
        // 2048 marks no data, -32768 a missing value
        if (currentValue[0] != oldValue[0]
                && currentValue[0] != 2048) {
            g.setColor(getBackColor());
            Point leftBase = new Point();
            Point rightBase = new Point();
            if (currentValue[0] != -32768) {
                // Erasing the old readout must happen before oldValue is overwritten.
                displayValue(g, getBackColor(), (int) oldValue[0]);
                g.setColor(getInnerMeterColor());
                // Refilling the inner disc wipes the old needle but leaves the ticks and labels
                // outside it, so only the needle and hub need redrawing.
                g.fillOval(meterOrigin.x - radius + 7, meterOrigin.y - radius
                        + 7, radius * 2 - 15, radius * 2 - 15);
                drawNeedle(g, getNeedleColor(), (int) currentValue[0]);
                displayValue(g, getTextColor(), (int) currentValue[0]);
                g.setColor(getTextColor());
                g.fillOval(meterOrigin.x - 4, meterOrigin.y - 4, 7, 7);
            }
            // Runs for -32768 as well, so that missing value is what the next call compares
            // against.
            oldValue[0] = currentValue[0];
        }
    }

    /**
     * Same as updatePanel(Graphics) but takes the value as an argument and leaves currentValue
     * untouched; the int is compared with the double oldValue[0].
     */
    public void updatePanel(Graphics g, int value) {
        if (g == null)
            return;
        if (value == 360)
            value = 0;
        if (value != oldValue[0] && value != 2048) {
            g.setColor(getBackColor());
            Point leftBase = new Point();
            Point rightBase = new Point();
            if (value != -32768) {
                displayValue(g, getBackColor(), (int) oldValue[0]);
                g.setColor(getInnerMeterColor());
                g.fillOval(meterOrigin.x - radius + 7, meterOrigin.y - radius
                        + 7, radius * 2 - 15, radius * 2 - 15);
                drawNeedle(g, getNeedleColor(), value);
                displayValue(g, getTextColor(), value);
                g.setColor(getTextColor());
                g.fillOval(meterOrigin.x - 4, meterOrigin.y - 4, 7, 7);
            }
            oldValue[0] = value;
        }
    }

    /**
     * Returns without change when getAbstractUI() is null. Otherwise it reads four colours from
     * the property table by index: arrow, outer disc, inner disc and needle. Nothing is repainted
     * here.
     */
    public void updatePanelUI() {
		if (getAbstractUI() == null)
			return;
        setArrowColors(getPropertyColor(19));
        setOuterMeterColor(getPropertyColor(21));
        setInnerMeterColor(getPropertyColor(20));
        setNeedleColor(getPropertyColor(23));
    }

    /**
     * Takes the direction from bD.windDirection and schedules a full repaint. It then draws at
     * once through getGraphics(), which Swing returns as null when the component is not
     * displayable; updatePanel then does nothing.
     */
    public void updateValues() {
        currentValue[0] = bD.windDirection;
        repaint();
        updatePanel(getGraphics());
    }
}

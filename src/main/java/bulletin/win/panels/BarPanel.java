/*
 * Draws a bar chart panel: a title, a left and a right vertical axis, and a row of bars, each
 * plotted against the right axis when its isBarUsed flag is set and against the left one
 * otherwise. updateValues copies readings from bD into the bars by bar ID, and updateUnits resets
 * the axis ranges when the unit setting for the panel ID changes. repaint then leads to
 * paintComponent, which runs draw for the title and axes and updateBarPanel for the bars. minValue
 * and maxValue index 0 feed the left axis and index 1 the right; checkScale widens them and
 * redraws. RTBSize derives axis and bar origins from the panel size, and setSize calls it.
 */
package bulletin.win.panels;

import axis.VerticalAxis;

import database.WeatherRecord;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

/**
 * Bars are kept in barVector in left-to-right order, and a bar's index is the position used by
 * getBar, removeBar and setBarPositions.
 */
public class BarPanel extends AbstractBulletinPanel  {
    /**
     * The default string displayed as units.
     */
    private String unitStr = "";
    /**
     * The left/right scales displayed on the left/right side of this object.
     */
    private VerticalAxis leftAxis, rightAxis;
    /**
     * Start of the title baseline, recomputed by drawTitle on every draw; updateBarPanel and
     * updateBars place bar names relative to its y.
     */
    private Point titleOrigin = new Point();
    /**
     * Bottom-left point where the first bar starts; RTBSize sets it to the left axis origin, and
     * setTotalBarWidth then re-centres its x.
     */
    private Point barOrigin = new Point();
    /**
     * The number of pixels between each bar.
     */
    private int barSpace = 1;
    /**
     * Last unit code seen by updateUnits; starting at -1 makes a first call with any other unit
     * code count as a change.
     */
    private int units = -1;
    /**
     * Gap between each axis and its panel edge, used by RTBSize.
     */
    private int padx = 35;
    /**
     * Space kept above the axis; RTBSize takes it off the baseline height to get the axis pixel
     * length.
     */
    private int pady = 36;
    /**
     * Only print reads and changes this, and it restores the value before returning.
     */
    private int titleYPad = 18;
    /**
     * Width shared by all bars and their gaps; setBarPositions divides it by the bar count.
     */
    private int totalBarWidth;
    /**
     * Applied to every bar in addBar and setHiLowsOn, so bars added later take the current
     * setting.
     */
    private boolean hiLowsOn = true;
    /**
     * When false, checkScale leaves the right range alone and draw copies the left axis divisions
     * onto the right axis.
     */
    private boolean rightAxisUsed = true;
    private boolean likeScales = false;
    /**
     * Axis ranges, with index 0 for the left axis and index 1 for the right; draw passes them to
     * the axes' scale calls, and initAxes starts both at 0 to 100.
     */
    public double[] minValue = new double[2];
    public double[] maxValue = new double[2];
    private Color hiLowColor;
    private Vector barVector;
    /**
     * Font metrics of the last non-null Graphics given to draw or an update method; centerOfText
     * reads this field, so it has no value before one of those has run.
     */
    private FontMetrics fM;

    public int printHeight = 0;

    /**
     * Only this constructor, and the constructors that chain to it through this(), install the
     * hover listener and the bevel border.
     */
    public BarPanel() {
        initAxes();

        // On each mouse move, every bar's hi/low text is hidden and erased first, then shown again
        // only for bars with hi/low on that contain the pointer, and the hi/low marks of all bars
        // are redrawn. The erase pass finishes before any text is drawn, so text shown in the
        // second pass is never followed by an erase call in the same move.
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                // Draws straight onto the component outside paintComponent, so what is drawn here
                // lasts only until the next repaint.
                Graphics g = getGraphics();
                Bar bar;

                for (int i = 0; i < getNumberOfBars(); i++) {
                    bar = getBar(i);

                    bar.displayHiLowText(false);
                    bar.eraseHiLowText(g);
                }

                for (int i = 0; i < getNumberOfBars(); i++) {
                    bar = getBar(i);

                    if (bar.isHiLowOn() && bar.isInside(evt.getX(), evt.getY())) {
                        bar.displayHiLowText(true);
                        bar.displayHiLowText(g);
                    }

                    // isBarUsed selects the right axis; every drawing loop in this class makes the
                    // same choice.
                    if (bar.isBarUsed())
                        bar.drawHiLows(rightAxis, g);
                    else 
                        bar.drawHiLows(leftAxis, g);
                }
            }
        });

        setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.blue, new Color(0, 0, 50)));
    }

    /**
     * These constructors skip this(), so the listener and border stay unset.
     */
    public BarPanel(LayoutManager layout) {
        super(layout);
        initAxes();
    }

    public BarPanel(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        initAxes();
    }

    /**
     * Shared setup run by every constructor: it creates axes 0 and 1 with at most five divisions
     * each, an empty bar list, and a 0 to 100 range for both sides.
     */
    private void initAxes() {
        leftAxis = new VerticalAxis(0);
        rightAxis = new VerticalAxis(1);

        barVector = new Vector();
        leftAxis.maxDivisions = 5;
        rightAxis.maxDivisions = 5;
        minValue[1] = minValue[0] = 0;
        maxValue[1] = maxValue[0] = 100;
    }

    public BarPanel(String title) {
        this();

        setTitle(title);
    }

    public BarPanel(String title, Color color) {
        this(title);

        setBackColor(color);
    }

    /**
     * setSize also fixes the minimum, preferred and maximum sizes and runs RTBSize, so the layout
     * is computed before the first paint.
     */
    public BarPanel(String title, Color color, int width, int height) {
        this(title, color);

        setSize(width, height);
    }

    public BarPanel(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        initAxes();
    }

    /**
     * True while any bar reports its hi/low text as shown; false for an empty panel.
     */
    public boolean highLowTextDisplayed() {
        for (int i = 0; i < getNumberOfBars(); i++)
            if (getBar(i).highLowTextDisplayed())
                return true;

        return false;
    }

    /**
     * The new bar takes the panel text color when one is set, the background and the hi/low
     * setting. Once it is in the list, every bar's width and origin are recomputed, because the
     * shared width is now split by the new count, and the hi/low color and UI colors are pushed to
     * all bars, the new one included.
     */
    public void addBar(Bar newBar) {
        if (getTextColor() != null)
            newBar.setTextColor(getTextColor());

        newBar.setBackColor(getBackground());
        newBar.setHiLowOn(hiLowsOn);

        barVector.addElement(newBar);
        setBarPositions();
        setHiLowColor(hiLowColor);
        repaint();
        updateBarUI();
    }

    /**
     * Half the pixel width of the text, measured with the field fM.
     */
    private int centerOfText(String text) {
        return fM.stringWidth(text) / 2;
    }

    /**
     * Widens the axis ranges when a changed bar value lies outside them,
     * and redraws the panel if a range was widened.
     */
    public void checkScale(Graphics g) {
        Bar bar;
        // Used as flags: 1 means a pass below widened an axis range.
        double newMax = 0, newMin = 0;
        // Starting at the ends of the 16-bit signed range lets any reading narrow them. -32768
        // also marks a missing value and 32767 an unset high, and the checks below skip both.
        double aMin = 32767;
        double aMax = -32768;

        // Check left axis
        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);

            // Only left-axis bars whose value changed since they were last drawn and that hold a
            // reading are counted. Example: with a 0 to 100 left range and a bar at 104 with a low
            // of 95, aMin becomes 95 and aMax 104, so only maxValue[0] is raised, to 104.
            if (!(bar.getVal() == bar.getOldVal()) && (bar.getVal() != -32768) && (!bar.isBarUsed())) {
                // Set the new min/max
                if (bar.getLowVal() > -32768)
                    aMin = Math.min(aMin, bar.getLowVal());

                aMin = Math.min(bar.getVal(), aMin);

                if (bar.getHiVal() < 32767)
                    aMax = Math.max(aMax, bar.getHiVal());

                aMax = Math.max(bar.getVal(), aMax);
            }
        }

        // Compares against the axis object's own minValue rather than this panel's array; this
        // method only ever widens a range and never narrows one.
        if (leftAxis.minValue > aMin) {
            minValue[0] = aMin;
            newMin = 1;
        }

        if (leftAxis.maxValue < aMax) {
            maxValue[0] = aMax;
            newMax = 1;
        }

        // When the right axis is unused, right-axis bars do not move its range.
        if (rightAxisUsed) {
            // Check right axis
            aMin = 32767;
            aMax = -32768;
            for (int i = 0; i < getNumberOfBars(); i++) {
                bar = getBar(i);

                if (!(bar.getVal() == bar.getOldVal()) && (bar.getVal() != -32768) && (bar.isBarUsed())) {
                    // Set the new min/max
                    if (bar.getLowVal() > -32768)
                        aMin = Math.min(aMin, bar.getLowVal());

                    aMin = Math.min(bar.getVal(), aMin);

                    if (bar.getHiVal() < 32767)
                        aMax = Math.max(aMax, bar.getHiVal());

                    aMax = Math.max(bar.getVal(), aMax);
                }
            }

            if (rightAxis.minValue > aMin) {
                minValue[1] = aMin;
                newMin = 1;
            }

            if (rightAxis.maxValue < aMax) {
                maxValue[1] = aMax;
                newMax = 1;
            }
        }

        // After a widened range the background is repainted and the title, axes and bars are
        // redrawn. draw resets every bar's old value, so updateBars redraws all bars, not only the
        // changed ones.
        if ((newMax == 1) || (newMin == 1)) {
            super.paintComponent(g);
            draw(g);
            updateBars(g);
        }
    }

    public boolean contains(String barName) {
        Bar bar;

        for (int i = 0; i < barVector.size(); i++) {
            bar = getBar(i);

            if (bar.getName().equals(barName))
                return true;
        }

        return false;
    }

    //=========================================================================

    /**
     * Draws the title and the left and right scales.
     *
     * @param g The graphic context to write the component on.
     */
    public synchronized void draw(Graphics g) {
        if (g == null)
            return;

        // Cached for centerOfText, which drawTitle calls below.
        fM = g.getFontMetrics();

        leftAxis.scale(minValue[0], maxValue[0]);

        if (rightAxisUsed)
            rightAxis.scale(minValue[1], maxValue[1]);

        // This second scale call settles the right axis range: with likeScales set it follows the
        // left range, otherwise its own index 1 range.
        if (likeScales)
            rightAxis.scale(minValue[0], maxValue[0]);
        else
            rightAxis.scale(minValue[1], maxValue[1]);

        // Draw the labels
        drawTitle(g);

        // Draw the axis
        leftAxis.draw(g);
        leftAxis.label(g);

        // An unused right axis takes the left axis's division and subdivision counts before it is
        // drawn.
        if (!rightAxisUsed) {
            // Reset the divisions of the right
            // axis if the right axis is not used
            rightAxis.divisions = leftAxis.divisions;
            rightAxis.subdivisions = leftAxis.subdivisions;
        }

        rightAxis.draw(g);
        rightAxis.label(g);

        // Setting every bar's old value to -32768 marks each bar as changed, so the next
        // updateBarPanel or updateBars redraws every bar over the freshly painted background. A
        // bar whose value is itself -32768 still compares equal and is skipped.
        for (int i = 0; i < getNumberOfBars(); i++)
            getBar(i).setOldVal(-32768);
    }

    /**
     * This is the label that goes at the top of the bar panel.
     */
    public void drawTitle(Graphics g) {
        // The title is centred in the pixel span between the two axis origins.
        int width = Math.abs(rightAxis.origin.x - leftAxis.origin.x);

        if (g == null)
            return;

        FontMetrics fM = g.getFontMetrics();
        int charHeight = fM.getHeight();

        g.setColor(getTextColor());

        String titleStr = getTitle() + "   " + unitStr;
        // Example: axes at x 50 and 450 give a width of 400, so a 120-pixel title starts at 200 -
        // 60 + 50 = 190.
        titleOrigin.x = (width / 2 - centerOfText(titleStr)) + leftAxis.origin.x;
        // The baseline sits one text height plus 3 pixels above the top of the left axis, taken as
        // origin.y minus pixelLength.
        titleOrigin.y = (leftAxis.origin.y - leftAxis.pixelLength - charHeight - 3);
        g.drawString(titleStr, titleOrigin.x, titleOrigin.y);
    }

    //--------------------------------------------------------------
    // Accessor Methods
    //--------------------------------------------------------------

    public Bar getBar(int position) {
        // Any index outside the list, negatives included, gives null instead of an exception.
        if ((position < barVector.size()) && (position >= 0))
            return (Bar) barVector.elementAt(position);

        return null;
    }

    /**
     * Returns the first bar in list order whose name equals barName, or null when none matches.
     */
    public Bar getBar(String barName) {
        Bar bar;

        for (int i = 0; i < barVector.size(); i++) {
            bar = getBar(i);

            if (bar.getName().equals(barName))
                return bar;
        }

        return null;
    }

    public String getBarName(int position) {
        if ((position < barVector.size()) && (position >= 0))
            return ((Bar) barVector.elementAt(position)).getName();

        return null;
    }

    /**
     * Gets NUMBER OF PIXELS between each bar.
     */
    public int getBarSpace() {
        return barSpace;
    }

    public Color getHiLowColor() {
        return hiLowColor;
    }

    public VerticalAxis getLeftAxis() {
        return leftAxis;
    }

    /**
     * Returns <code>true</code> if the right scale uses the range of the left scale;
     * returns <code>false</code> if each scale uses its own range.
     */
    public boolean getLikeScales() {
        return likeScales;
    }

    /**
     * Finds out the number of bars/sets in this chart.
     */
    public int getNumberOfBars() {
        return barVector.size();
    }

    /**
     * Returns -1 when no bar has that name; removeBar(String) checks contains first, so it never
     * passes -1 on.
     */
    public int getPosition(String barName) {
        Bar bar;

        for (int i = 0; i < barVector.size(); i++) {
            bar = getBar(i);

            if (bar.getName().equals(barName))
                return i;
        }

        return -1;
    }

    public VerticalAxis getRightAxis() {
        return rightAxis;
    }

    /**
     * Returns the String used to denote the units.
     */
    public String getUnitStr() {
        return unitStr;
    }

    public boolean isRightAxisUsed() {
        return rightAxisUsed;
    }

    //--------------------------------------------------------------
    // Paint/Print/Size
    //--------------------------------------------------------------

    /**
     * Draws the component on the window. This method calls draw() which will
     * write everything but the bars. To update the bars only, call updateBars(Graphics g).
     */
    public synchronized void paintComponent(Graphics g) {
        if (g == null)
            return;
        // super paints the background first. draw then resets every bar's old value, so
        // updateBarPanel redraws every bar.
        super.paintComponent(g);
        draw(g);
        updateBarPanel(g);
    }

    /**
     * Prints component.
     *
     * @param g The graphic context to write the component on.
     * @param x The X location.
     * @param y The Y location.
     */
    public void print(Graphics g, int x, int y) {
        // The current axes and bar origin are copied so the on-screen layout can be put back once
        // the chart has been drawn at the print position.
        VerticalAxis leftAxis = this.leftAxis.copy();
        VerticalAxis rightAxis = this.rightAxis.copy();
        Point barOrigin = new Point();
        int titleYPad = this.titleYPad;

        barOrigin.x = this.barOrigin.x;
        barOrigin.y = this.barOrigin.y;

        FontMetrics fM = g.getFontMetrics();

        g.setColor(getBackColor());
        g.fillRect(x, y, getWidth(), getHeight());

        // x moves right past the widest left-axis label, its tick mark and 5 more pixels; y
        // becomes the panel height less two text lines, which is the new axis baseline.
        x = x + getLeftAxis().largestLabelSize(g) + getLeftAxis().tickMarkSize[0] + 5;
        y = y + getHeight() - fM.getHeight() * 2;

        // Taken from the saved copies, so the printed axes keep their on-screen spacing.
        int width = Math.abs(rightAxis.origin.x - leftAxis.origin.x);

        this.leftAxis.origin.x = x + 5;
        this.leftAxis.origin.y = y;

        this.barOrigin.x = this.leftAxis.origin.x;
        this.barOrigin.y = this.leftAxis.origin.y;

        this.rightAxis.origin.x = this.leftAxis.origin.x + width;
        this.rightAxis.origin.y = y;

        this.titleYPad = (y - (this.leftAxis.origin.y + this.leftAxis.pixelLength) - 15);

        // Bars are placed again from the moved barOrigin before drawing.
        setBarPositions();

        draw(g);
        updateBarPanel(g);

        // Puts the axes back from the copies; RTBSize then recomputes the screen layout and bar
        // positions from the panel size.
        this.leftAxis = leftAxis.copy();
        this.rightAxis = rightAxis.copy();

        this.barOrigin.x = barOrigin.x;
        this.barOrigin.y = barOrigin.y;

        this.titleYPad = titleYPad;

        RTBSize();
    }

    /**
     * Clear all bars.
     */
    public void removeAllBars() {
        // Replaces the list rather than clearing it; totalBarWidth and the axis ranges keep their
        // values.
        barVector = new Vector();

        repaint();
    }

    /**
     * Removes the bar on the specified index position.
     */
    public boolean removeBar(int position) {
        // The remaining bars are spread over the same total width, so each one gets wider.
        if ((position < barVector.size()) && (position >= 0)) {
            barVector.removeElementAt(position);
            setBarPositions();
            repaint();
            return true;
        }

        return false;
    }

    /**
     * Removes the First Occurrence of the specified Bar.
     *
     * @return false if the Bar could not be found.
     */
    public boolean removeBar(String name) {
        if (!contains(name))
            return false;

        removeBar(getPosition(name));

        return true;
    }

    /**
     * Sets the origin of the bars and drawn axis, depending on
     * padx, pady, and the width of the axis.
     */
    public void RTBSize() {
        // The axis baseline sits one sixth of the panel height above the bottom edge.
        leftAxis.origin.y = getHeight() - getHeight() / 6;
        // This reduces to origin.y - pady. Example: a 300-pixel-high panel gives origin.y 250 and
        // a length of 250 - 36 = 214, so the top of the axis is at y 36.
        leftAxis.pixelLength = (getHeight() - pady) - (getHeight() - leftAxis.origin.y);
        rightAxis.pixelLength = leftAxis.pixelLength;
        leftAxis.origin.x = leftAxis.tickMarkSize[0] + padx;
        rightAxis.origin.y = leftAxis.origin.y;
        // The right axis stands padx, its tick size and 3 more pixels in from the right edge.
        rightAxis.origin.x = getWidth() - rightAxis.tickMarkSize[0] - padx - 3;

        barOrigin.x = leftAxis.origin.x;
        barOrigin.y = leftAxis.origin.y;

        // Usable width is the gap between the axes minus one barSpace on each side.
        int usableBarWidth = (rightAxis.origin.x - leftAxis.origin.x) - barSpace * 2;

        // setTotalBarWidth re-centres barOrigin.x, replacing the left-axis x set just above, and
        // then places the bars.
        setTotalBarWidth(usableBarWidth);
    }

    /**
     * Specify color for axis grid, ticks marks, and numbers displayed.
     */
    public void setAxisColor(Color axisColor, Color gridColor, Color backColor) {
        leftAxis.setColor(axisColor, gridColor, backColor);
        rightAxis.setColor(axisColor, gridColor, backColor);
    }

    /**
     * Sets the color of the text in the axis.
     *
     * @param color The color of the text.
     */
    public void setAxisLabelColor(Color color) {
        leftAxis.setLabelColor(color);
        rightAxis.setLabelColor(color);
    }

    /**
     * Each bar gets an equal share of totalBarWidth minus barSpace. Bar 0 starts at barOrigin, and
     * each later bar starts one width plus barSpace to the right of the previous origin. Example:
     * a total of 400 with 4 bars and barSpace 1 gives width 99 and origins x, x+100, x+200 and
     * x+300. Integer division drops leftover pixels, and an empty list skips the loop, so nothing
     * is divided by zero.
     */
    private void setBarPositions() {
        for (int i = 0; i < getNumberOfBars(); i++) {
            Bar bar = getBar(i);

            bar.setWidth(totalBarWidth / getNumberOfBars() - barSpace);

            if (i == 0)
                bar.setOrigin(barOrigin.x, barOrigin.y);
            else
                bar.setOrigin((bar.getWidth() + barSpace + getBar(i - 1).getOrigin().x), barOrigin.y);
        }
    }

    /**
     * Changes the spacing between each bar.
     */
    public void setBarSpace(int space) {
        // Bar widths are recomputed, but totalBarWidth and barOrigin keep their values until
        // RTBSize runs again.
        barSpace = space;
        setBarPositions();
    }

    /**
     * Stored so addBar can give bars added later the same color.
     */
    public void setHiLowColor(Color color) {
        hiLowColor = color;

        for (int i = 0; i < getNumberOfBars(); i++)
            getBar(i).setHiLowColor(color);
    }

    public void setHiLowsOn(boolean enabled) {
        hiLowsOn = enabled;

        Bar bar;

        for (int i = 0; i < barVector.size(); i++) {
            bar = getBar(i);
            bar.setHiLowOn(enabled);
        }
    }

    /**
     * Sets the scaling between the two sets.
     * <code>enabled</code> should be set to <code>true</code> if the right scale should use
     * the range of the left scale; <code>false</code> if each scale uses its own range.
     */
    public void setLikeScales(boolean enabled) {
        likeScales = enabled;
    }

    /**
     * Takes effect at the next draw or checkScale.
     */
    public void setRightAxisUsed(boolean enabled) {
        rightAxisUsed = enabled;
    }

    /**
     * Fixes the size of this bar panel to the passed width and height
     * and recomputes the layout of the axes and bars.
     */

    public void setSize(int width, int height) {
        super.setSize(width, height);

        setMinimumSize(new Dimension(width, height));
        setPreferredSize(new Dimension(width, height));
        setMaximumSize(new Dimension(width, height));

        // Runs after super.setSize because RTBSize reads getWidth and getHeight.
        RTBSize();
    }

    /**
     * Sets the origin of the title text. This text is not part of the bars,
     * it is separate.
     */
    public void setTitleOrigin(int x, int y) {
        // drawTitle overwrites this origin on the next draw.
        titleOrigin.x = x;
        titleOrigin.y = y;
    }

    /**
     * Accepts the total width of all the bars including bar spaces.
     * Positions the bars centered in the component.
     */
    public void setTotalBarWidth(int totalBarWidth) {
        this.totalBarWidth = totalBarWidth;

        // Example: a 600-pixel-wide panel with a total of 400 puts the first bar at x 100.
        barOrigin.x = (getWidth() / 2) - (totalBarWidth / 2);

        setBarPositions();
    }

    /**
     * Sets the default string displayed as units.
     */
    public void setUnitStr(String newUnitStr) {
        unitStr = newUnitStr;
    }

    /**
     * Also pushed to each current bar; addBar copies it to bars added later.
     */
    public void setTextColor(Color color) {
        super.setTextColor(color);

        for (int i = 0; i < getNumberOfBars(); i++)
            getBar(i).setTextColor(color);
    }

    /**
     * Runs the same bar pass as updateBars after a checkScale step, so a value outside an axis
     * range widens that range and redraws everything before the changed bars are drawn.
     */
    public synchronized void updateBarPanel(Graphics g) {
        if (g == null)
            return;

        Bar bar;

        g.setColor(getBackColor());

        // When checkScale redraws, its updateBars call already draws the bars and records their
        // values as old, so the loop below finds nothing changed.
        checkScale(g);

        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);

            // Only bars whose value differs from the last drawn one are redrawn.
            if (!(bar.getVal() == bar.getOldVal())) {
                if (bar.isBarUsed())
                    bar.draw(rightAxis, g);
                else
                    bar.draw(leftAxis, g);

                // The old value text is painted over in the background color before the new value
                // is written.
                bar.drawValue(g, getBackColor(), bar.getOldVal());
                bar.drawValue(g, bar.getVal());

                // Recording the drawn value keeps the next update from redrawing an unchanged bar.
                bar.setOldVal(bar.getVal());

                // The high and low stretch to include the current reading; for example, a high of
                // 80 with a value of 83 becomes 83. A value of -32768 means no reading and is left
                // out.
                if (bar.isHiLowOn() && (bar.getVal() != -32768)) {
                    bar.setHiVal(Math.max(bar.getHiVal(), bar.getVal()));
                    bar.setLowVal(Math.min(bar.getLowVal(), bar.getVal()));

                    if (bar.isBarUsed())
                        bar.drawHiLows(rightAxis, g);
                    else
                        bar.drawHiLows(leftAxis, g);
                }
            }
        }

        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);
            fM = g.getFontMetrics();
            // Bar names go one text height plus 2 pixels below the title baseline.
            bar.setNameYPad(titleOrigin.y + fM.getHeight() + 2);
            getBar(i).drawName(g);
        }
    }

    /**
     * Same bar drawing and naming pass as updateBarPanel but without the checkScale step;
     * checkScale itself calls this after a redraw.
     */
    public synchronized void updateBars(Graphics g) {
        if (g == null)
            return;

        Bar bar;

        g.setColor(getBackColor());

        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);

            if (!(bar.getVal() == bar.getOldVal())) {
                if (bar.isBarUsed())
                    bar.draw(rightAxis, g);
                else
                    bar.draw(leftAxis, g);

                bar.drawValue(g, getBackColor(), bar.getOldVal());
                bar.drawValue(g, bar.getVal());

                bar.setOldVal(bar.getVal());

                if (bar.isHiLowOn() && (bar.getVal() != -32768)) {
                    bar.setHiVal(Math.max(bar.getHiVal(), bar.getVal()));
                    bar.setLowVal(Math.min(bar.getLowVal(), bar.getVal()));

                    if (bar.isBarUsed())
                        bar.drawHiLows(rightAxis, g);
                    else
                        bar.drawHiLows(leftAxis, g);
                }
            }
        }

        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);
            fM = g.getFontMetrics();
            bar.setNameYPad(titleOrigin.y + fM.getHeight() + 2);
            getBar(i).drawName(g);
        }
    }

    //-------------------------------------------------------------------
    // User Interface
    //-------------------------------------------------------------------

    private void updateBarUI() {
        // Does nothing until an abstract UI is set. Then each bar's color comes from the property
        // color for the bar's own ID, and all bar text uses property 17.
        if (getAbstractUI() == null)
            return;

        Bar bar;

        for (int i = 0; i < getNumberOfBars(); i++) {
            bar = getBar(i);

            bar.setColor(getPropertyColor(bar.getID()));
            bar.setTextColor(getPropertyColor(17));
        }
    }

    public void updatePanelUI() {
        if (getAbstractUI() == null)
            return;

        // Axis and grid share property 18, and the axis background uses property 25.
        setAxisColor(
                getPropertyColor(18),
                getPropertyColor(18),
                getPropertyColor(25));

        setAxisLabelColor(getPropertyColor(17));

        updateBarUI();
    }

    // Called from updateValues()
    public boolean updateUnits(int currentUnit, String currentUnitStr) {
        // Returns true only when the unit code differs from the last one seen and the panel ID is
        // 1, 5, 6 or 7; any other ID returns false. On a change it stores the unit and its label
        // and resets the maxima, and for IDs 5 to 7 also each axis's scaleStart; the minima are
        // left alone. Example: for ID 1, a switch to unit 0 sets both maxima to 100, and a switch
        // to any other unit sets them to 40.
        switch (getID()) {
            case 1: {
                if (units != currentUnit) {
                    units = currentUnit;
                    unitStr = currentUnitStr;

                    if (currentUnit == 0) {
                        maxValue[1] = maxValue[0] = 100;
                    } else {
                        maxValue[1] = maxValue[0] = 40;
                    }

                    return true;
                }
            }
            break;
            case 5: {
                if (units != currentUnit) {
                    units = currentUnit;
                    unitStr = currentUnitStr;

                    if (currentUnit == 0) {
                        leftAxis.scaleStart = 0;
                        rightAxis.scaleStart = 3;
                        maxValue[0] = .1;
                        maxValue[1] = .5;
                    } else {
                        leftAxis.scaleStart = 3;
                        rightAxis.scaleStart = 6;
                        maxValue[1] = maxValue[0] = 5;
                    }

                    return true;
                }
            }
            break;
            case 6:
            // IDs 6 and 7 share one branch, which gives the right axis a larger maximum than ID 5
            // does.
            case 7: {
                if (units != currentUnit) {
                    units = currentUnit;
                    unitStr = currentUnitStr;

                    if (currentUnit == 0) {
                        leftAxis.scaleStart = 0;
                        rightAxis.scaleStart = 3;
                        maxValue[0] = .1;
                        maxValue[1] = 1;
                    } else {
                        leftAxis.scaleStart = 3;
                        rightAxis.scaleStart = 6;
                        maxValue[0] = 5;
                        maxValue[1] = 25;
                    }

                    return true;
                }
            }
            break;
        }

        return false;
    }

    //-------------------------------------------------------------------
    // Data Update
    //-------------------------------------------------------------------

    public void updateValues() {
        Bar bar;
        String currentUnitStr = new String();
        int currentUnit = 0;

        // The panel's own ID picks the unit setting: ID 1 uses the temperature unit and IDs 5 to 7
        // the rain unit; any other ID keeps unit 0 and an empty label.
        switch (getID()) {
            case 1:
                currentUnit = WeatherRecord.getTempUnit();
                currentUnitStr = WeatherRecord.tempUnitStr;
                break;

            case 5:
            case 6:
            case 7:
                currentUnit = WeatherRecord.getRainUnit();
                currentUnitStr = WeatherRecord.rainUnitStr;
                break;
        }

        // Each bar's own ID selects which bD readings become its value, high, low and time text.
        for (int i = 0; i < barVector.size(); i++) {
            bar = getBar(i);

            switch (bar.getID()) {
                case 1:
                    bar.setVal(bD.getTempHumIndex());
                    bar.setHiVal(bD.getHiHeatIndex());
                    // checkScale skips a low of -32768, so only this bar's high takes part in
                    // widening the range.
                    bar.setLowVal(-32768);
                    bar.setHiLowDate(bD.hiTempHumIndexTime.getDateStr() + " " + bD.hiTempHumIndexTime.getTimeStr(), null);
                    break;

                case 2:
                    bar.setVal(bD.getOutsideTemp());
                    bar.setHiVal(bD.getHiOutsideTemp());
                    bar.setLowVal(bD.getLowOutsideTemp());
                    bar.setHiLowDate(bD.hiOutsideTempTime.getDateStr() + " " + bD.hiOutsideTempTime.getTimeStr(),
                            bD.lowOutsideTempTime.getDateStr() + " " + bD.lowOutsideTempTime.getTimeStr());
                    break;

                case 3:
                    bar.setVal(bD.getWindChill());
                    // checkScale likewise skips a high of 32767, so only this bar's low takes
                    // part.
                    bar.setHiVal(32767);
                    bar.setLowVal(bD.getLowWindChill());
                    bar.setHiLowDate(null, bD.lowWindChillTime.getDateStr() + " " + bD.lowWindChillTime.getTimeStr());
                    break;

                case 4:
                    bar.setVal(bD.getDewPoint());
                    bar.setHiVal(bD.getHiDewPoint());
                    bar.setLowVal(bD.getLowDewPoint());
                    bar.setHiLowDate(bD.hiDewPointTime.getDateStr() + " " + bD.hiDewPointTime.getTimeStr(),
                            bD.lowDewPointTime.getDateStr() + " " + bD.lowDewPointTime.getTimeStr());
                    break;

                case 5:
                    bar.setVal(bD.getInsideTemp());
                    bar.setHiVal(bD.getHiInsideTemp());
                    bar.setLowVal(bD.getLowInsideTemp());
                    bar.setHiLowDate(bD.hiInsideTempTime.getDateStr() + " " + bD.hiInsideTempTime.getTimeStr(),
                            bD.lowInsideTempTime.getDateStr() + " " + bD.lowInsideTempTime.getTimeStr());
                    break;

                case 6: {
                    // A reading of 0xFF sets the value to -32768 and leaves the high, low and
                    // times untouched; the update passes then leave this bar out of hi/low
                    // tracking, and checkScale leaves it out of range widening.
                    if (bD.insideHum == 0xFF)
                        bar.setVal(-32768);
                    else {
                        bar.setVal(bD.insideHum);
                        bar.setHiVal(bD.hiInsideHum);
                        bar.setLowVal(bD.lowInsideHum);
                        bar.setHiLowDate(bD.hiInsideHumTime.getDateStr() + " " + bD.hiInsideHumTime.getTimeStr(),
                                bD.lowInsideHumTime.getDateStr() + " " + bD.lowInsideHumTime.getTimeStr());
                    }
                }
                break;

                case 7: {
                    if (bD.outsideHum == 0xFF)
                        bar.setVal(-32768);
                    else {
                        bar.setVal(bD.outsideHum);
                        bar.setHiVal(bD.hiOutsideHum);
                        bar.setLowVal(bD.lowOutsideHum);
                        bar.setHiLowDate(bD.hiOutsideHumTime.getDateStr() + " " + bD.hiOutsideHumTime.getTimeStr(),
                                bD.lowOutsideHumTime.getDateStr() + " " + bD.lowOutsideHumTime.getTimeStr());
                    }
                }
                break;

                // Rain bars set only their value, so their high and low stay as the update passes
                // last left them.
                case 8:
                    bar.setVal(bD.getDayRain());
                    break;

                case 9:
                    bar.setVal(bD.getMonthRain());
                    break;

                case 10:
                    bar.setVal(bD.getTotalRain());
                    break;

                case 11:
                    bar.setVal(bD.getStormRain());
                    break;

                case 12:
                    bar.setVal(bD.getRainRate());
                    break;

                case 13: {
                    // Before asking bD.wR for the air density, this writes converted readings back
                    // into it: the inside temperature goes through CtoF when the temperature unit
                    // is 1, and is then multiplied by 10 and cast to short.
                    if (WeatherRecord.getTempUnit() == 1)
                        bD.wR.insideTemp = (short) (WeatherRecord.CtoF(bD.getInsideTemp()) * 10);
                    else
                        bD.wR.insideTemp = (short) (bD.getInsideTemp() * 10);

                    // The barometer goes through inverseConvertBar when the barometer unit is not
                    // 0.
                    if (WeatherRecord.getBarUnit() != 0)
                        bD.wR.barometer = (short) WeatherRecord.inverseConvertBar(bD.getBarometer());
                    else
                        bD.wR.barometer = (short) bD.getBarometer();

                    // Casting through byte keeps only the low 8 bits as a signed value before
                    // widening to short; for example, 200 becomes -56.
                    bD.wR.insideHum = (short) ((byte) bD.getInsideHum());

                    bar.setVal(bD.wR.getInsideAirDensity());
                }
                break;

                case 14:
                    bar.setVal(bD.getEMC());
                    break;

                case 15: {
                    // A zero reading hides the whole panel and any other reading shows it; when
                    // several such bars are present, the last one in the list decides.
                    if (bD.getUV() == 0)
                        setVisible(false);
                    else
                        setVisible(true);

                    bar.setVal(bD.getUV());
                    bar.setHiVal(bD.getHiUV());
                    bar.setLowVal(-32768);
                    bar.setHiLowDate(bD.hiUVTime.getDateStr() + " " + bD.hiUVTime.getTimeStr(), null);
                }
                break;

                case 16: {
                    if (bD.getSolarRad() == 0)
                        setVisible(false);
                    else
                        setVisible(true);

                    bar.setVal(bD.getSolarRad());
                    bar.setHiVal(bD.getHiSolar());
                    bar.setLowVal(-32768);
                    bar.setHiLowDate(bD.hiSolarTime.getDateStr() + " " + bD.hiSolarTime.getTimeStr(), null);
                }
                break;

                // These bars keep no extremes: their high and low are set back to the sentinels on
                // every update, so checkScale uses only their value.
                case 26:
                    bar.setVal(bD.getInsideTempHumIndex());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;

                case 27:
                    bar.setVal(bD.getInsideDewPoint());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;

                case 28:
                    bar.setVal(bD.getDayEt());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;

                case 29:
                    bar.setVal(bD.getMonthEt());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;

                case 30:
                    bar.setVal(bD.getYearEt());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;

                case 31:
                    bar.setVal(bD.getTHW());
                    bar.setHiVal(32767);
                    bar.setLowVal(-32768);
                    break;
            }
        }

        // Runs after the bars are filled; its return value is not used, and repaint follows either
        // way, so draw picks up any reset ranges.
        updateUnits(currentUnit, currentUnitStr);

        repaint();
    }
}

package bulletin.win.panels;

import axis.HorizontalAxis;
import axis.PlotSpan;
import axis.VerticalAxis;

import database.WeatherRecord;

import datetime.DateTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

/**
 * Barometer trend line over a 25-point window at 15-minute spacing, with each point one x tick
 * mark. A slot holding -32768 has no reading.
 */
public class BarGraph extends AbstractBulletinPanel implements PlotSpan {
    private VerticalAxis leftAxis;
    private HorizontalAxis Xaxis;
    private int unit = -1;
    private int leftGrid;
    private int xGrid;
    int inForground;
    /**
     * This array holds barometer readings taken every 15 minutes
     */
    public int rawData[] = new int[25];
    public DateTime lastTime;
    public DateTime currentTime;
    public DateTime startTime;
    private java.awt.Color lineColor;
    private int currentValue;
    private int currentPoint;
    private int startHour;
    private double minValue;
    private double maxValue;

    private String unitStr;

    public BarGraph(int width, int height) {
        super();

        leftAxis = new VerticalAxis(0);
        Xaxis = new HorizontalAxis(11);

        setSize(width, height);
        setTitle(BulletinConstants.BAROMETER);

        lastTime = new DateTime();
        currentTime = new DateTime();
        startTime = new DateTime();

        // setup boundry
        setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.blue, new Color(0, 0, 50)));

        DateTime dataSearchDate = new DateTime();
        Xaxis.setup(dataSearchDate);

        inForground = 1;
        xGrid = 1;
        leftGrid = 1;

        setDefaultColor();

        leftAxis.minValue = 32767;
        leftAxis.maxValue = -32768;
        leftAxis.maxDivisions = 5;

        unitStr = "in";

        // -32768 marks a point without data
        for (int j = 0; j < 25; j++)
            rawData[j] = -32768;

        // currentTime is currentTime rounded down to nearest
        // .25 (15 minute mark).

        currentTime.setCurrentTime();
        // Integer division drops the remainder, so the stored minutes round down to a 15-minute
        // mark, e.g. 10:52 becomes 10:45.
        currentTime.packedTime = (currentTime.packedTime / 15 * 15);
        currentTime.unpackTime();
        // currentPoint lands between 20 and 23, so the newest point is one of the last five slots
        // of the 25-slot window. With 4 points an hour, the 20 slots before it cover the previous
        // five hours, e.g. 10:45 gives slot 20 + 3 = 23.
        currentPoint = 20 + (currentTime.min / 15);

        lastTime = (DateTime) currentTime.copy();
        startTime = (DateTime) currentTime.copy();

        startTime.decMinute(60 * 5); // startTime is 5 hours before
        // endTime (which is currentTime)
        startTime.unpackTime();
        // packedTime is reset to the whole hour of startTime, so the window starts on an hour
        // boundary and the x labels can count hours from startTime.hour.
        startTime.packedTime = startTime.hour * 60;

        // This slot gets a real value in updateValues before it is plotted. Until then, 0 keeps it
        // from being skipped as an empty point.
        rawData[currentPoint] = 0;

        // These start inverted so the first real reading in setupLeftAxis sets both bounds.
        minValue = 32767;
        maxValue = -32768;
    }

    public synchronized void draw(Graphics g) {
        if (g == null)
            return;

        // draw grid
        g.setColor(Xaxis.axisColor);
        Xaxis.draw(g);
        if (xGrid == 1) {
            g.setColor(Xaxis.axisColor);
            Xaxis.drawGrid(g);
        }

        // The title shows the newest reading, converted by WeatherRecord.getBarometer.
        drawTitle(g, WeatherRecord.getBarometer(rawData[currentPoint]));

        // The axis is rescaled before the grid, labels and line are drawn, so all of them use the
        // same range.
        setupLeftAxis();

        g.setColor(leftAxis.axisColor);
        drawLeftAxis(g);

        g.setColor(getTextColor());
        label(g);

        // label the x axis
        g.setColor(getTextColor());
        Xaxis.labelDaily(g, startTime.hour);

        // draw plotLine
        plotLine(g);

    }

    public void drawLeftAxis(Graphics g) {
        if (g == null)
            return;

        leftAxis.draw(g);
        if (leftGrid == 1)
            leftAxis.drawGrid(g);
    }

    public void drawTitle(Graphics g, double barReading) {
        if (g == null)
            return;

        FontMetrics fM = g.getFontMetrics();
        int charHeight = fM.getHeight();

        String tmpStr = getTitle() + " " + barReading + " " + unitStr;

        g.setColor(getTextColor());
        // Centres the title over the x axis, measured from the shared origin.
        int x = Xaxis.pixelLength / 2 - fM.stringWidth(tmpStr) / 2 + leftAxis.origin.x;
        // Places the title one text line plus 3 pixels above the top of the vertical axis.
        int y = leftAxis.origin.y - leftAxis.pixelLength - charHeight - 3;

        g.drawString(tmpStr, x, y);
    }

    /**
     * @return currentPoint, the reference to last index in rawData array
     */
    public int getCurrentPoint() {
        return currentPoint;
    }

    /**
     * @return leftAxis, a reference to the left vertical axis
     */
    public VerticalAxis getLeftAxis() {
        return leftAxis;
    }

    /**
     * @return Xaxis, a reference to the x axis
     */
    public HorizontalAxis getXAxis() {
        return Xaxis;
    }

    public void label(Graphics g) {
        if (g == null)
            return;

        leftAxis.label(g);
    }

    @Override
    public synchronized void paintComponent(Graphics g) {
        if (g == null)
            return;

        super.paintComponent(g);
        draw(g);                        // drawComponent
    }

    /**
     * draw the actual line graph
     * @param g
     */
    public void plotLine(Graphics g) {
        int x = 0;
        int y = 0;
        int x2;
        int y2;
        double yresolution = leftAxis.pixelLength;
        int diameter;

        if (g == null)
            return;

        g.setColor(lineColor);

        int i;
        // First pass. It finds the first slot with data, marks it with a dot, then stops with i
        // one past that slot so the second loop continues from there.
        for (i = 0; i < 25; i++) {
            if (rawData[i] == -32768) {
                continue;
            }

            x = Xaxis.tickMark[i];

            // Maps the reading linearly between the axis min and max onto pixelLength, measured
            // upward from origin.y. When maxValue equals minValue the division has no finite
            // result.
            y = (int) (leftAxis.origin.y -
                    (yresolution * ((WeatherRecord.getBarometer(rawData[i]) - leftAxis.minValue) /
                            (leftAxis.maxValue - leftAxis.minValue))));

            diameter = 2 * (leftAxis.lineWidth + 2);
            g.fillOval(x, y, diameter, diameter);

            i++;
            break;
        }

        x2 = 0;
        y2 = 0;

        // Second pass. Empty slots are skipped, so the line bridges gaps and joins to the previous
        // real point.
        for (; i < 25; i++) {
            if (rawData[i] == -32768) {
                continue;
            }

            x2 = Xaxis.tickMark[i];

            y2 = (int) (leftAxis.origin.y -
                    (yresolution * ((WeatherRecord.getBarometer(rawData[i]) - leftAxis.minValue) /
                            (leftAxis.maxValue - leftAxis.minValue))));

            // Draws each segment twice, one pixel apart on both axes, to make it two pixels thick.
            for (int k = 0; k < 2; k++) {
                g.drawLine(x + k, y + k, x2 + k, y2 + k);
            }

            x = x2;
            y = y2;
        }
    }

    /**
     * Get a new barometer value
     * @param g          reference to graphics context
     * @param currentBar most recent barometer reading
     */
    public void poll(Graphics g, int currentBar) {
        if (g == null)
            return;

        currentTime.setCurrentTime();

        currentValue = currentBar;

        if (inForground == 1) {
            g.setColor(getBackColor());
        }

        // less than 15 minutes since the last point, so we do nothing
        if (currentTime.minuteDifference(lastTime) < 15) {
            return;
        }

        // save the last time period
        lastTime = (DateTime) currentTime.copy();

        // While the window has room, the reading goes into the next slot.
        if (currentPoint < 24) {
            // Inc the current timeInterval and data pt
            rawData[++currentPoint] = currentBar;

            // if in foreground then draw it
            if (inForground == 1) {
                draw(g);
            }
        } else {
            // move the start time forward by one hour
            startTime.incMinute(60);
            startTime.unpackTime();

            // out of room, so shift the data left by one hour (four points)
            for (int i = 0; i < 21; i++) {
                rawData[i] = rawData[i+4];
            }

            // clear the last four (since no data is there yet)
            for (int i = 21; i < 25; i++) {
                rawData[i] = -32768;
            }

            // now save the currentPoint
            currentPoint = 21;
            rawData[currentPoint] = currentBar;

            if (inForground == 1) {
                draw(g);
            }
        }
    }

    /**
     * Print the image of the LineGraph ang its axis
     * @param g           Reference to the graphics context
     * @param x           Initial x value to draw from
     * @param y           Initial y value to draw from
     */
    @Override
    public void print(Graphics g, int x, int y) {
        // used as temp figures  so if a printer
        // thread is called to print this bargraph
        // while on screen bargraph is being altered
        // we have kept the values so the bargraph
        // on screen is intact during the printings
        VerticalAxis leftAxis = this.leftAxis.copy();
        HorizontalAxis Xaxis = this.Xaxis.copy();

        FontMetrics fM = g.getFontMetrics();

        g.setColor(getBackColor());
        g.fillRect(x, y, getWidth(), getHeight());

        // Leaves room left of the axis for the widest label and its tick mark.
        x += getLeftAxis().largestLabelSize(g) + getLeftAxis().tickMarkSize[0] + 5;
        y += getHeight() - (fM.getHeight() * 3);

        this.leftAxis.origin.x = x + 5;
        this.leftAxis.origin.y = y;

        this.Xaxis.origin.x = x + 5;
        this.Xaxis.origin.y = y;

        draw(g);

        this.leftAxis = leftAxis.copy();
        this.Xaxis = Xaxis.copy();
    }

    public void reCalc(int unit) {
        double spread = 0;

        // The spread around the current reading depends on the barometer unit id. An unknown id
        // leaves the spread at 0, which gives a zero-height range.
        switch (unit) {
            case 0:
                spread = 0.04;
                leftAxis.labelDecimals = 2;
                break;
            case 1:
                spread = 1.2;
                leftAxis.labelDecimals = 1;
                break;
            case 2:
            case 3:
                spread = 1.6;
                leftAxis.labelDecimals = 1;
                break;
        }

        // setup min and max values for leftAxis
        minValue = WeatherRecord.getBarometer(rawData[currentPoint]) - spread;
        maxValue = WeatherRecord.getBarometer(rawData[currentPoint]) + spread;

        leftAxis.scale(minValue, maxValue);
    }

    /**
     * set the color for both axes (left and bottom)
     * @param color    Axis color
     */
    public void setAxisColor(Color color) {
        leftAxis.axisColor = color;
        Xaxis.axisColor = color;
    }

    /**
     * set the color for both axes (left and bottom)
     * @param axisColor     axis Color
     * @param gridColor     grid color
     * @param backColor     back color
     */
    public void setAxisColor(Color axisColor, Color gridColor, Color backColor) {
        leftAxis.setColor(axisColor, gridColor, backColor);
        Xaxis.setColor(axisColor, gridColor, backColor);
    }

    /**
     * set color of labels on both axes (left and bottom)
     * @param c          label color
     */
    public void setAxisLabelColor(Color c) {
        leftAxis.setLabelColor(c);
        Xaxis.setLabelColor(c);
    }

    public void setDefaultColor() {
        setBackColor(Color.black);
        setLineColor(Color.yellow);
        setAxisColor(Color.blue);
        setTextColor(Color.green);
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);

        // Minimum, preferred and maximum sizes are all fixed to the requested size, so layout
        // managers cannot resize the panel.
        setMinimumSize(new Dimension(getWidth(), getHeight()));
        setPreferredSize(new Dimension(getWidth(), getHeight()));
        setMaximumSize(new Dimension(getWidth(), getHeight()));

        leftAxis.pixelLength = height - 90;
        Xaxis.pixelLength = width - 70;

        Xaxis.origin.x = 50;

        Xaxis.origin.y = height - 50;

        // Both axes share one Point object, so moving the origin of one moves the other.
        leftAxis.origin = Xaxis.origin;

        // Each axis's grid lines span the full length of the other axis.
        leftAxis.gridLength = Xaxis.pixelLength;
        Xaxis.gridLength = leftAxis.pixelLength;
    }

    /**
     * minValue and maxValue are never reset here, so they only ever widen until reCalc sets them
     * again.
     */
    public void setupLeftAxis() {
        for (int i = 0; i < 25; i++) {
            if (rawData[i] != -32768) {
                minValue = Math.min(minValue, WeatherRecord.getBarometer(rawData[i]));
                maxValue = Math.max(maxValue, WeatherRecord.getBarometer(rawData[i]));
            }
        }

        // if smaller than current axis scale, then skip changing it
        if (minValue >= leftAxis.minValue && maxValue <= leftAxis.maxValue) {
            return;
        }

        leftAxis.scale(minValue, maxValue);
    }

    /**
     * Update the panel colors from UI data
     */
    @Override
    public void updatePanelUI() {
        if (getAbstractUI() == null)
            return;

        // update the colors
        setAxisColor(
                getPropertyColor(BulletinConstants.AXIS),
                getPropertyColor(BulletinConstants.AXIS),
                getPropertyColor(BulletinConstants.BACKGROUND));
        setAxisLabelColor(getPropertyColor(BulletinConstants.TEXT));
        setLineColor(getPropertyColor(BulletinConstants.BARGRAPH_LINE));
    }

    /**
     * Check that new units differ from the current, if so set new units
     * @param currentUnit comparison unit id
     * @param currentUnitStr String representing the unit to use
     * @return true if units differ, false otherwise
     */
    @Override
    public boolean updateUnits(int currentUnit, String currentUnitStr) {
        // Returns true only when the unit id changes. The unit string is updated only then.
        if (unit != currentUnit) {
            unit = currentUnit;
            unitStr = currentUnitStr;
            return true;
        }
        return false;
    }

    /**
     * Update the panel values from bD if necessary
     */
    @Override
    public void updateValues() {

        updateUnits(WeatherRecord.getBarUnit(), WeatherRecord.barUnitStr);

        // The newest slot is overwritten with the latest reading before the range is recalculated
        // and the graph is polled.
        rawData[currentPoint] = bD.barometer;

        // recalculate the max and min values
        reCalc(WeatherRecord.getBarUnit());

        // re drawComponent Graph
        repaint();

        // poll new bar data
        poll(getGraphics(), bD.getBarometer());
    }

}

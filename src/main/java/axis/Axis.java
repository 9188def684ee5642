package axis;

import java.awt.Color;
import java.awt.Point;
import java.io.Serializable;

/** Utility class for axes in a graph. */
public class Axis implements Cloneable, Serializable {

    public static final int MAX_DIVISIONS = 10;

    static final double majorDivisions[] = {
        0.0005, 0.001, 0.01, 0.02, 0.05, 0.1, 0.2, 0.5, 1.0, 2.0, 5.0, 10.0,
        20.0, 50.0, 100.0, 200.0, 500.0, 1000.0, 5000.0, 10000.0, 20000.0,
        50000.0, -1.0
    };
    /**
    * Width of the plot area in pixels.
    */
    public int pixelLength;
    /**
    * Position in pixels where ticks are drawn.
    */
    public int[] tickMark = new int[300];
    /**
    * Pixel size of total length of tick marks on minor and major axis.
    */
    public int[] tickMarkSize = new int[2];
    /**
    * Color to draw axis lines.
    */
    public Color axisColor;
    /**
    * Color to draw grid lines.
    */
    public Color gridColor;
    /**
    * Color to set plot area background.
    */
    public Color backColor;
    /**
    * Color to draw axis labels.
    */
    public Color labelColor;
    /**
    * Number of major divisions on the axis.
    */
    public int divisions;
    /**
    * Number of minor (tick) divisions on the axis.
    */
    public int subdivisions;
    /**
    * Length that grid lines are drawn from the axis in pixels.
    */
    public int gridLength;
    /**
    * Number of pixels to draw full length grid lines.
    */
    public int fullGrid;
    /**
    * Location of the origin of the axis. For X-axis this is the pixel offset
    * from the left side of the plot area, for the Y-axis this is the pixel offset
    * from the top of the plot area.
    */
    public Point origin = new Point();
    /**
    * Spacing between the axis and its labels in pixels.
    */
    public int labelSpace;
    /**
    * Width of axis line in pixels.
    */
    public int lineWidth;

    public Axis() {
        // Index 0 is the major tick size and index 1 the minor. These are the same defaults that
        // axisSize restores.
        tickMarkSize[0] = 8;
        tickMarkSize[1] = 4;
        labelSpace = 6;
    }

    /**
     * Resets tick sizes and label spacing to the constructor defaults.
     */
    public void axisSize() {
        tickMarkSize[0] = 8;
        tickMarkSize[1] = 4;
        labelSpace = 6;
    }

    /**
    * Computes the pixel positions of the major tick divisions for npixels
    * pixels beginning at start_pixel, and stores them in
    * tickPos[startPos..startPos+divisions].
    */
    public void findTickPositions(int start_pixel, int npixels, int divisions, int tickPos[]) {
        findTickPositions(start_pixel, npixels, divisions, tickPos, 0);
    }

    /**
     * Requires divisions > 0, since it is a divisor, and tickPos.length > startPos + divisions.
     * Example: start 0, 100 pixels, 4 divisions gives ticks 0, 25, 50, 75, 99.
     */
    public void findTickPositions(int start_pixel, int npixels, int divisions, int tickPos[], int startPos) {
        int tick_marks;
        /* number of tick marks */
        int pixels_per_division;
        int extra_pixels;
        /* pixels to add to some of the divisions */
        int n, i, j;
        // The first and last positions are fixed at the two ends of the span. The loop only fills
        // the interior ticks.
        tickPos[startPos] = start_pixel;
        tickPos[startPos + divisions] = start_pixel + npixels - 1;
        // The two end pixels are already used, so only the interior pixels are spread across the
        // divisions.
        npixels -= 2;
        tick_marks = divisions - 1;
        // Each interior tick takes one pixel, and the rest is split evenly. For 98 pixels and 4
        // divisions: (98 - 3) / 4 = 23, with 3 pixels left over.
        pixels_per_division = (npixels - tick_marks) / divisions;
        extra_pixels =
                npixels - tick_marks - divisions * pixels_per_division;

        j = startPos + 1;
        for (n = 0, i = 0; i < npixels; i++) {
            if (n == pixels_per_division) {
                // Leftover pixels are handed out one per division from the left, so the earlier
                // divisions come out one pixel wider.
                if (extra_pixels > 0) {
                    i++;
                    extra_pixels--;
                }
                // The +1 offsets past the fixed first tick at start_pixel.
                tickPos[j++] = i + start_pixel + 1;
                n = 0;
            } else
                n++;
        }

    }

    public static void main(String args[]) {
        int s = 1;
        s |= 5;
        System.out.println(Integer.toBinaryString(s));
        System.out.println(s & 2);
    }

    /**
    * Sets axis color only.
    */
    public void setAxisColor(Color c) {
        axisColor = c;
    }

    /**
    * Sets background color.
    */
    public void setBackColor(Color c) {
        backColor = c;
    }

    /**
    * Sets axis, grid, and background color.
    */
    public void setColor(Color axis, Color grid, Color back) {
        axisColor = axis;
        gridColor = grid;
        backColor = back;
    }

    /**
    * Sets grid color only.
    */
    public void setGridColor(Color c) {
        gridColor = c;
    }

    /**
    * Sets label color.
    */
    public void setLabelColor(Color c) {
        labelColor = c;
    }

    /**
    * Sets location of the axis origin.
    */
    public void setOrigin(int x, int y) {
        origin.x = x;
        origin.y = y;
    }

}

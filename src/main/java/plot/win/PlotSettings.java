/*
 * Holds a plot's saved configuration as public serializable fields: grid flags, time span, the
 * left and right variable choices, and twenty-slot arrays for variable numbers, start dates,
 * colors, scale limits, axis locks and line-or-bar codes.
 */
package plot.win;

import java.awt.Color;
import java.io.Serializable;

public class PlotSettings implements Serializable {

    public boolean xGrid;
    public boolean leftGrid;
    public boolean rightGrid;
    public int plotSpan;
    public int numberOfVariables;
    public int showLeftVar; 
    public int showRightVar;
    public int[] plotVariableNo = new int[20];
    public long[] varStartDate = new long[20];
    public Color[] varColor = new Color[20];
    public int[] packedTime = new int[20];
    public double[] minValue = new double[20];
    public double[] maxValue = new double[20];
    public boolean[] axisLocked = new boolean[20];
    public String title = new String();
    public boolean likeScales;
    public int overlay;
    public char[] lineOrBar = new char[20];
    public char[] notUsed = new char[1024];
    
    
}

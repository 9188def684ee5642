package plot.win.stripchart;

import java.io.Serializable;
import java.util.Vector;

public class ChartSettings implements Serializable {

    /*plotSpan is used to store a plot's x-axis time span. Consists of 
     * an array with three elements. plotSpan[0] = The current data plot span.
     * plotSpan[1] = Daily plot on other side.
     * plotSpan[2] = Monthly plot on other side.
     */
    public int[] plotSpan = new int[3]; 
    public int[] packedDate = new int[3];  // Same as plotSpan for dates
    public int[] packedTime = new int[3];  // Same as plotSpan for time...
    /**
     * Axis arrays have four entries, while the span, date and time arrays have three.
     */
    public int[] numberOfVariables = new int[4]; // Number of variables on each axis
    public int[] showLeftVar = new int[4]; // array with pointers to the variables that are plotted on the left and right axis
    public int[][] plotVariableNo = new int[4][20];
    public int likeScales;
    /**
     * notUsed is padding that is serialized with the settings; checkedItems is a raw Vector.
     */
    public char[] notUsed = new char[2048];
    public Vector checkedItems = new Vector();

}

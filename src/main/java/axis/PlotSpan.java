package axis;

/**
*
* Defines plot spans
*
* @see axis.HorizontalAxis
*/

public interface PlotSpan
{
    /**  1 hour span */
    public static final int Day1hr = 0;

    /**  4 hour span */
    public static final int Day4hr = 1;

    /**  8 hour span */
    public static final int Day8hr = 2;

    /**  12 hour span */
    public static final int Day12hr = 3;

    /**  24 hour span */
    public static final int Day24hr = 4;

    /**  3 day span */
    public static final int ThreeDays = 5;

    /**  week span */
    public static final int Week = 6;

    /**  month span */
    public static final int Month = 7;

    /**  year span */
    public static final int Year = 8;

    /**  all dates */
    public static final int All = 9;

    /**  24 hour span, 3 hour increment */
    public static final int Day24hr3hrInc = 10;

    /**  6 hour bar plot span */
    public static final int BarPlot = 11;

    /**  6 hour span */
    public static final int Day6hr = 12;

    /**  season span */
    public static final int Season = 13;

    /**
    *  Array of plot span names
    */
    public static final String[] spanStr = { "1 HOUR", "4 HOURS", "8 HOURS", "12 HOURS", "DAY",
                                             "3 DAYS", "WEEK", "MONTH", "YEAR" };

    /**
    *  Array of 3-chars month names
    */
    public static final String[] yearStr = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN",
                                             "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
}

/*
 * Builds bar-chart data for a plot variable. It walks the weather database one day at a time and
 * folds each usable record into totalData, as a daily sum, maximum or minimum, or as twelve
 * monthly sums. For spans 6, 7 and 8, scaleAxis fills totalData and sets minValue and maxValue,
 * and getData then hands out those slots by record number; for line plots and the other spans both
 * methods defer to PlotVariable. Because totalData, minValue and maxValue are shared instance
 * state, bar values from getData match the last scaleAxis call. greaterThan and lessThan compare
 * two variables at sortPoint for sorting through Compare.
 */
package plot.variables;

import database.WeatherDatabase;
import database.WeatherRecord;

import datetime.DateTime;

import javax.swing.JOptionPane;

import sort.Compare;

public class SumVariable extends PlotVariable implements Compare
{
    /** Values for each day, or for each month after totalEachMonth. */
    double totalData[] = new double[366];  // should handle a leap year

/////////////////////////////////////////////////
// CONSTRUCTORS
/////////////////////////////////////////////////
    public SumVariable()
    {
        super();
    }

    public SumVariable(DateTime startDateTime)
    {
        super(startDateTime);
    }
    public SumVariable(DateTime startDateTime, WeatherDatabase wdb)
    {
        super(startDateTime, wdb);
    }

    /**
     * Stores in totalData[day] the largest valid reading of each day from startDate, for up to
     * nDays days or until the database's lastDate is passed, then sets minValue and maxValue from
     * the days that had data. Returns the number of days walked, or -1 after an error dialog if
     * the database cannot be positioned or read. nDays must not exceed the 366 slots of totalData.
     */
    public int findMaxEachDay(DateTime startDate, int nDays)
    {
        int i = 0;
        int day = 0;
        int rawValue = 0;
        int nRecords = 0;
        double realValue = 0;
        WeatherRecord wR = new WeatherRecord();
        DateTime checkDate = (DateTime)startDate.copy();

        // Min starts above and max below any expected reading so the first real day replaces both.
        minValue  =  (float)+32767;
        maxValue  =  (float)-32767;

        // -32767 marks a day with no valid reading; the min/max pass below skips such slots.
        for (i = 0; i < nDays; i++)
            totalData[i] = -32767.0;

        // Stopping at lastDate can make the returned count smaller than nDays; slots past it keep
        // the -32767 marker.
        for (day = 0; (day < nDays) && (!checkDate.greaterThan(m_pWdb.lastDate)); day++, checkDate.increment())
        {
            // gotoDay gives the number of records for the date; -1 is a hard failure that aborts
            // the whole pass.
            if ((nRecords = (int)m_pWdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
            {
                JOptionPane.showMessageDialog(null,  "Database Goto error.", "Error", JOptionPane.ERROR_MESSAGE);
                return (-1);
            }
            // Any other negative count skips only that day, leaving its slot at the marker.
            if (nRecords < 0)
                continue;

            // use each record
            for (i = 0; i < nRecords; i++)
            {
                if (m_pWdb.getRecord(wR) == -1)
                {
                    JOptionPane.showMessageDialog(null,  "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
                    return (-1);
                }
                // Records with a zero packedTime are passed over.
                if (wR.packedTime == 0)
                    continue;
                rawValue = getRawValue(wR);
                // Readings equal to sensorOutValue are left out of the maximum.
                if (rawValue != sensorOutValue)
                {
                    realValue = getDoubleValue(wR);
                    totalData[day] = Math.max(totalData[day], realValue);
                }
            }
        }
        // find max and min
        for (i = 0; i < day; i++)
        {
            // Only the days actually walked (i < day) are scanned, and untouched slots are skipped
            // so they cannot drag minValue to -32767; e.g. slots 12.5, -32767, 9.0 give minValue
            // 9.0 and maxValue 12.5.
            if (totalData[i] == -32767)
                continue;
            minValue = Math.min(minValue, totalData[i]);
            maxValue = Math.max(maxValue, totalData[i]);
        }
        // This is the number of days walked, not a success flag.
        return (day);
    }

    /**
     * Keeps each day's smallest valid reading, with +32767 as the no-data marker and the same
     * walk, skips and error returns as findMaxEachDay; returns the day count or -1.
     */
    public int findMinEachDay(DateTime startDate, int nDays)
    {
        int rawValue, i, day, nRecords;
        double realValue;
        WeatherRecord wR = new WeatherRecord();
        DateTime checkDate = (DateTime)startDate.copy();

        minValue  =  (float)+32767;
        maxValue  =  (float)-32767;

        // +32767 marks an empty day so that Math.min replaces it with the first real reading.
        for (i = 0; i < nDays; i++)
            totalData[i] = 32767;

        for (day = 0; (day < nDays) && (!checkDate.greaterThan(m_pWdb.lastDate)); day++, checkDate.increment())
        {
            if ((nRecords = (int)m_pWdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
            {
                JOptionPane.showMessageDialog(null,  "Database Goto error.", "Error", JOptionPane.ERROR_MESSAGE);
                return (-1);
            }
            if (nRecords < 0)
                continue;

            // use each record
            for (i = 0; i < nRecords; i++)
            {
                if (m_pWdb.getRecord(wR) == -1)
                {
                    JOptionPane.showMessageDialog(null,  "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
                    return (-1);
                }
                if (wR.packedTime == 0)
                    continue;
                rawValue = getRawValue(wR);
                if (rawValue != sensorOutValue)
                {
                    realValue = getDoubleValue(wR);
                    totalData[day] = Math.min(totalData[day], realValue);
                }
            }
        }
        // find max and min
        for (i = 0; i < day; i++)
        {
            // Slots never lowered from the marker are skipped so they cannot lift maxValue to
            // 32767.
            if (totalData[i] == 32767)
                continue;
            minValue = Math.min(minValue, totalData[i]);
            maxValue = Math.max(maxValue, totalData[i]);
        }
        return (day);
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Returns the value and minute offset for a record; bar spans use the precomputed totals.
////////////////////////////////////////////////////////////////////////////////////////////
    public int getData(double val[], long recNo, long minDiff[])
    {
        // Line plots always use PlotVariable's per-record data, whatever the span.
        if (lineOrBar == 0)
            return (super.getData(val, recNo, minDiff));
        switch(plotSpan)
        {
        case 0:
            return (super.getData(val, recNo, minDiff));
        case 1:
            return (super.getData(val, recNo, minDiff));
        case 2:
            return (super.getData(val, recNo, minDiff));
        case 3:
            return (super.getData(val, recNo, minDiff));
        case 4:
        case 10:
            return (super.getData(val, recNo, minDiff));
        case 5:
            return (super.getData(val, recNo, minDiff));
        // Spans 6, 7 and 8 read the slot filled by scaleAxis: recNo indexes totalData and the
        // offset is recNo whole days in minutes, e.g. recNo 3 gives 3 * 1440 = 4320.
        case 6:
            val[0] = totalData[(int)recNo];
            minDiff[0] = recNo*1440L;
            return (0);
        case 7:
            val[0] = totalData[(int)recNo];
            minDiff[0] = recNo*1440L;
            return (0);
        case 8:
            val[0] = totalData[(int)recNo];
            minDiff[0] = recNo*1440L;
            return (0);
        case 12:
            return (super.getData(val, recNo, minDiff));
        }
        // Spans not listed in the switch report no data.
        return (-1);
    }

////////////////////////////////////////////////////////////////////////////////////////////
// Always returns zero.
////////////////////////////////////////////////////////////////////////////////////////////
    public double getDoubleValue()
    {
        return (0.0);
    }

//////////////////////////////////////////
// Greater-than function for sum variables.
//////////////////////////////////////////
    public boolean greaterThan(Compare sumVar)
    {
        long notUsed[] = new long[1];
        double aValue[] = new double[1];
        double bValue[] = new double[1];
        int aerrorCode, berrorCode;
        SumVariable a = (SumVariable)copy();
        SumVariable b = (SumVariable)sumVar.copy();

        // Both lookups use this object's sortPoint, so the two variables are read at the same
        // record number.
        aerrorCode = a.getData(aValue, sortPoint, notUsed);
        berrorCode = b.getData(bValue, sortPoint, notUsed);
        // A getData result of -1 means no value: when neither side or only a has none, the result
        // is false; when only b has none, it is true.
        if (aerrorCode == -1 && berrorCode == -1) //neither has data
            return false;
        if (aerrorCode == -1) //no data in a
            return false;
        if (berrorCode == -1) //no data in b
            return true;
        // Each value is divided by its own axis maximum so variables on different scales compare
        // by how high they reach; e.g. 5 on a 10 axis (0.5) beats 30 on a 100 axis (0.3). Equal
        // ratios give false.
        if ((aValue[0]/a.axis.maxValue)  > (bValue[0]/b.axis.maxValue))
            return true;
        if ((aValue[0]/a.axis.maxValue)  < (bValue[0]/b.axis.maxValue))
            return false;
        return false;
    }

//////////////////////////////////////////
// Less-than function for sum variables.
//////////////////////////////////////////
    public boolean lessThan(Compare sumVar)
    {
        long notUsed[] = new long[1];
        double aValue[] = new double[1];
        double bValue[] = new double[1];
        int aerrorCode, berrorCode;
        SumVariable a = (SumVariable)copy();
        SumVariable b = (SumVariable)sumVar.copy();

        aerrorCode = a.getData(aValue, sortPoint, notUsed);
        berrorCode = b.getData(bValue, sortPoint, notUsed);
        // Missing-data cases match greaterThan: neither side or only a missing gives false, and
        // only b missing gives true.
        if (aerrorCode == -1 && berrorCode == -1) //neither has data
            return false;
        if (aerrorCode == -1) //no data in a
            return false;
        if (berrorCode == -1) //no data in b
            return true;
        // Uses the same axis-relative ratios as greaterThan with the outcome reversed; equal
        // ratios give false.
        if ((aValue[0]/a.axis.maxValue)  > (bValue[0]/b.axis.maxValue))
            return false;
        if ((aValue[0]/a.axis.maxValue)  < (bValue[0]/b.axis.maxValue))
            return true;
        return false;
    }




////////////////////////////////////////////////////////////////////////////////////////////
// This function sets up the axis limits.
////////////////////////////////////////////////////////////////////////////////////////////
    public int scaleAxis()
    {
        // Line plots keep the parent's scaling and line width.
        if (lineOrBar == 0)
        {
            super.scaleAxis(); // do whatever variable description would do
            return (0);
        }
        // Bars default to width 2; span 8 narrows them to 1 below.
        lineWidth = 2;
        switch(plotSpan)
        {
        case 0:
            super.scaleAxis(); // do whatever variable description would do
            break;
        case 1:
            super.scaleAxis(); // do whatever variable description would do
            break;
        case 2:
            super.scaleAxis(); // do whatever variable description would do
            break;
        case 3:
            super.scaleAxis(); // do whatever variable description would do
            break;
        case 4:
        case 10:
            super.scaleAxis(); // do whatever variable description would do
            break;
        case 5:
            super.scaleAxis(); // do whatever variable description would do
            break;
        // Span 6 covers seven daily totals from startDate, records 0 to 6.
        case 6:
            firstRecNo = 0;
            lastRecNo = 6;
            startDate.packedTime = 0;
            totalEachDay(startDate, 7);
            axis.labelDecimals = ndecimals;
            // An unlocked axis is rescaled to the new totals. A locked one is widened only when a
            // total falls outside it: a locked 0..10 with totals reaching 14 becomes 0..14, while
            // totals inside 0..10 leave it as is.
            if (axisLocked == false)
                axis.scale(minValue, maxValue); // call the algorithm
            else
            { // see if maxValue needs to be changed
                if ((minValue < axis.minValue) || (maxValue > axis.maxValue))
                    axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
            }
            break;
        // Span 7 covers 31 daily totals, records 0 to 30.
        case 7:
            firstRecNo = 0;
            lastRecNo = 30;
            startDate.packedTime = 0;
            totalEachDay(startDate, 31);
            axis.labelDecimals = ndecimals;
            if (axisLocked == false)
                axis.scale(minValue, maxValue); // call the algorithm
            else
            { // see if maxValue needs to be changed
                if ((minValue < axis.minValue) || (maxValue > axis.maxValue))
                    axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
            }
            break;
        // Span 8 covers twelve monthly totals, records 0 to 11.
        case 8:
            firstRecNo = 0;
            lastRecNo = 11;
            startDate.packedTime = 0;
            // Setting the start to day 1 makes each month that totalEachMonth sums a whole
            // calendar month.
            startDate.day = 1;
            totalEachMonth(startDate);
            axis.labelDecimals = ndecimals;
            if (axisLocked == false)
                axis.scale(minValue, maxValue); // call the algorithm
            else
            { // see if maxValue needs to be changed
                if ((minValue < axis.minValue) || (maxValue > axis.maxValue))
                    axis.scale(Math.min(minValue, axis.minValue), Math.max(maxValue, axis.maxValue));
            }
            lineWidth = 1;
            break;
        case 12:
            super.scaleAxis(); // do whatever variable description would do
            break;
        }
        return (0);
    }

    /**
     * Sums every valid reading of each day into totalData[day] over up to nDays days from
     * startDate, stopping early past lastDate. Returns 0 on success or -1 after an error dialog,
     * unlike findMaxEachDay, which returns a day count. minValue ends at 0 and maxValue at the
     * largest daily sum, so bars scale from zero.
     */
    public int totalEachDay(DateTime startDate, int nDays)
    {
        int i, day, nRecords, rawValue;
        double realValue;
        WeatherRecord wR = new WeatherRecord();
        DateTime checkDate = (DateTime)startDate.copy();

        minValue  =  (float)0.0;
        maxValue  =  (float)-32767.0;

        // Each slot starts at 0, so days with no records or no valid readings show as empty bars.
        for (i = 0; i < nDays; i++)
            totalData[i] = 0.0;

        for (day = 0; (day < nDays) && (!checkDate.greaterThan(m_pWdb.lastDate)); day++, checkDate.increment())
        {
            if ((nRecords = (int)m_pWdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
            {
                JOptionPane.showMessageDialog(null,  "Database Goto error.", "Error", JOptionPane.ERROR_MESSAGE);
                return (-1);
            }
            if (nRecords < 0)
                continue;

            // use each record
            for (i = 0; i < nRecords; i++)
            {
                if (m_pWdb.getRecord(wR) == -1)
                {
                    JOptionPane.showMessageDialog(null,  "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
                    return (-1);
                }
                if (wR.packedTime == 0)
                    continue;
                rawValue = getRawValue(wR);
                if (rawValue != sensorOutValue)
                {
                    realValue = getDoubleValue(wR);
                    totalData[day] += realValue;
                }
            }
        }
        // find max and min
        minValue = (float)0.0;
        // All nDays slots are scanned, including any left at zero when the walk stopped at
        // lastDate.
        for (i = 0; i < nDays; i++)
            maxValue = Math.max(maxValue, totalData[i]);
        return (0);
    }

    /**
     * Produces twelve monthly sums from startDate's month by running totalEachDay once per month
     * and adding up its daily slots; e.g. a start in March covers March through the following
     * February. Each call overwrites totalData, minValue and maxValue, so the sums are held in
     * monthTotal and copied into totalData[0..11] at the end.
     */
    public int totalEachMonth(DateTime startDate)
    {
        int i, k, nDays;
        double monthTotal[] = new double[12];
        DateTime checkDate = (DateTime)startDate.copy();

        for (i = 0; i < 12; i++)
        {
            // The month's length sets how many daily slots totalEachDay fills and this loop adds
            // up.
            nDays = checkDate.daysInMonth(checkDate.month);
            totalEachDay(checkDate, nDays);
            monthTotal[i] = 0.0;
            for (k = 0; k < nDays; k++)
                monthTotal[i] += totalData[k];
            checkDate.incMonth();
        }
        // put monthly totals in place of the daily totals and they'll be displayed instead
        for (i = 0; i < 12; i++)
            totalData[i] = monthTotal[i];
        // find max and min
        minValue = (float)0.0;
        maxValue = (float)0.0;
        for (i = 0; i < 31; i++)
            maxValue = Math.max(maxValue, totalData[i]);
        return (0);
    }
}

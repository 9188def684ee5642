/*
 * Holds a calendar date (month, day, year) and a time of day, with the time kept both as
 * hour/min/sec fields and as packedTime, a count of minutes since midnight. The ordering methods
 * compare year, month, day, then packedTime. The day-difference and weekday methods walk a copy
 * forward a month at a time using daysInMonth and incMonth. The two string parsers fill the fields
 * using the static format choices and separators shared by all instances, and show an error dialog
 * on bad input; the formatters turn the fields back into text the same way. The representations
 * are not synced automatically: packTime, unpackTime and the setters bridge packedTime and the
 * clock fields, and packedDate changes only through packDate, getPackedDate or unpackDate.
 */
package datetime;

import java.io.Serializable;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.swing.JOptionPane;

import sort.Compare;

public class DateTime implements Cloneable, Serializable, Compare {
    /**
     * Returns a shallow clone. All instance fields are primitives, so the copy can be changed
     * freely without touching this object, which the day-difference methods rely on. Object.clone
     * does not throw here because the class implements Cloneable.
     */
    @Override
    public java.lang.Object copy() {
        try {
            return this.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * Works on copies, so neither date changes. The earlier date is rewound to day 1 of its month,
     * then whole months are added with daysInMonth until it reaches the later date's month and
     * year, and finally the later date's day offset is added. February uses the copy's own year.
     * The time of day only picks the branch: two instances on the same date at different times
     * give 0.
     */
    public int dayDiff(DateTime a)
    /* calculate the number of days between this and specified
     * date.  Generates a positive value if this date is later.
     */
    {
        DateTime aCopy = (DateTime) a.copy(), thisCopy = (DateTime) copy();
        int diff;
        if (this.greaterThan(aCopy)) {
            // Starts at minus (day - 1) because the copy is rewound to day 1 before counting. For
            // example, a on the 20th of January and this on the 5th of March of a non-leap year
            // give -19 + 31 + 28 + 4 = 44.
            diff = 1 - aCopy.day;
            aCopy.day = 1;
            // Loops while the copy is in an earlier year or an earlier month. It stops exactly
            // when both match, because incMonth rolls December into January of the next year.
            while ((aCopy.month < month) || (aCopy.year < year)) {
                diff += aCopy.daysInMonth();
                aCopy.incMonth();
            }
            diff += (day - 1);
            return diff;
        } else if (this.lessThan(aCopy)) {
            // Mirrors the branch above with the roles swapped. The count is built as a positive
            // number and negated on return.
            diff = 1 - thisCopy.day;
            thisCopy.day = 1;
            while (
                    (thisCopy.month < aCopy.month) || (thisCopy.year < aCopy.year)) {
                diff += thisCopy.daysInMonth();
                thisCopy.incMonth();
            }
            diff += (aCopy.day - 1);
            return -diff;
        } else {
            return 0;
        }
    }

    /**
     * Counts days forward from the fixed reference 12/30/1979, and the result mod 7 indexes
     * IDS_WEEKSTR. Index 0 reads "Sun", so the reference date stands for a Sunday. For dates
     * before the reference, the reference is first moved back in steps of 400 years, which keep
     * the same weekday, so the sum is never negative.
     */
    public int dayOfWeek() {
        int diff;
        DateTime knownDate = new DateTime(12, 30, 1979);
        while (this.lessThan(knownDate))
            knownDate.year -= 400;
        // Uses the same counting as dayDiff, with the reference as the earlier date. For the 2nd
        // of the January after the reference: -29, plus 31 for December, plus 1, gives 3, which is
        // index 3 of IDS_WEEKSTR.
        diff = 1 - knownDate.day;
        knownDate.day = 1;
        while ((knownDate.month < month) || (knownDate.year < year)) {
            // daysInMonth is called on knownDate, so February is judged by the reference copy's
            // current year, including a year moved back by 400.
            diff += knownDate.daysInMonth(knownDate.month);
            knownDate.incMonth();
        }
        diff += (day - 1);
        // The count is never negative here, so the value is from 0 to 6.
        return diff % 7;
    }

    /**
     * The argument is overwritten at once, so the value callers pass has no effect. The index
     * always comes from dayOfWeek(), and anything outside 0..6 falls back to index 0.
     */
    public String dayOfWeekStr(int i) {
        i = dayOfWeek();
        if (i < 0 || i > 6)
            i = 0;
        return DateTime.IDS_WEEKSTR[i];
    }

    public int daysInMonth() {
        return daysInMonth(month);
    }

    /**
     * February is judged by this object's year, whatever month m is asked about, so the object
     * must hold the intended year. Any m outside 1..12 gets 31 through the default branch.
     */
    public int daysInMonth(int m) {
        switch (m) {
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if (this.inLeapYear())
                    return 29;
                else
                    return 28;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            default:
                return 31;
        }
    }

    /**
     * Subtracts from packedTime, the minutes since midnight. A result below zero wraps by 1440
     * minutes and steps the date back once: packedTime 30 minus 45 gives -15, then 1425 on the
     * previous day. Only one day is added back, so m is expected to be at most a day's worth. hour
     * and min are not updated; call unpackTime afterwards.
     */
    public void decMinute(int m) {
        packedTime -= m;
        if (packedTime < 0) {
            packedTime += 24 * 60;
            decrement();
        }
    }

    /**
     * Only month and year change; day is left as it is.
     */
    public void decMonth() {
        if (month == 1) {
            month = 12;
            year--;
        } else
            month--;
    }

    /**
     * Steps back one day, with months grouped by the length of the month before them. The 1st of
     * Feb, Apr, Jun, Aug, Sep or Nov goes to day 31. The 1st of Oct, May, Jul or Dec goes to day
     * 30. March goes back to 28 or 29 according to inLeapYear. January wraps to the 31st of
     * December of the previous year. A month outside 1..12 matches no case and leaves the date
     * unchanged.
     */
    public void decrement() {
        switch (month) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
                if (day == 1) {
                    month--;
                    day = 31;
                } else
                    day--;
                break;
            case 3:
                if (day == 1) {
                    if (inLeapYear())
                        day = 29;
                    else
                        day = 28;
                    month--;
                } else
                    day--;
                break;
            case 1:
                if (day == 1) {
                    month = 12;
                    year--;
                    day = 31;
                } else
                    day--;
                break;
            case 10:
                if (day == 1) {
                    month--;
                    day = 30;
                } else
                    day--;
                break;
            case 5:
            case 7:
            case 12:
                if (day == 1) {
                    month--;
                    day = 30;
                } else
                    day--;
                break;
        }
    }

    public void decYear() {
        year--;
    }

    /**
     * Counts whole days the same way as dayDiff, then adds the packedTime difference as a fraction
     * of a 1440-minute day. The result can therefore be fractional, and can fall below 1 when the
     * later date's time is earlier in its day. For example, this on the 2nd at 360 minutes and a
     * on the 1st at 1080 minutes of the same month give 1 + (360 - 1080) / 1440 = 0.5.
     */
    public double doubleDayDiff(DateTime a)
    /* calculate the number of days between this and specified
     * date.  Generates a positive value if this date is later.
     * Takes into account time of day.
     */
    {
        DateTime aCopy = (DateTime) a.copy();
        double diff;
        if (this.greaterThan(aCopy)) {
            // a.day still equals aCopy.day here, because the copy's day is only reset on the next
            // line.
            diff = 1 - a.day;
            aCopy.day = 1;
            while ((aCopy.month < month) || (aCopy.year < year)) {
                diff += aCopy.daysInMonth();
                aCopy.incMonth();
            }
            diff += (day - 1);
            diff += (packedTime - aCopy.packedTime) / (24. * 60.);
            return diff;
        } else if (this.lessThan(a)) {
            DateTime thisCopy = (DateTime) this.copy();
            diff = 1 - thisCopy.day;
            thisCopy.day = 1;
            while (
                    (thisCopy.month < aCopy.month) || (thisCopy.year < aCopy.year)) {
                diff += thisCopy.daysInMonth();
                thisCopy.incMonth();
            }
            diff += (aCopy.day - 1);
            diff += (aCopy.packedTime - thisCopy.packedTime) / (24. * 60.);
            return -diff;
        } else {
            return (0.);
        }
    }

    /**
     * Compares year, month and day only, so two instances on one day at different minutes are
     * equal here while greaterThan between them is still true. It takes a DateTime, so it
     * overloads rather than overrides Object.equals(Object).
     */
    public boolean equals(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    return true;
                else
                    return false;
            else
                return false;
        else
            return false;
    }

    /**
     * An unset date (dateOk of '\0') prints a dash placeholder. The year is cut to two digits by
     * subtracting 2000 or 1900, so 1999 gives 99 and 2005 gives 05 through %02d. A year before
     * 1900 gives a negative value, printed with its sign.
     */
    public String getDateStr()

    // return date as MM-DD-YY, DD-MM-YY or YY-MM-DD depending on dateChoice
    {
        String dateStr = new String();

        if (dateOk == '\0')
            dateStr = "-----";
        else {
            int correctedYear;
            if (year >= 2000)
                correctedYear = year - 2000;
            else
                correctedYear = year - 1900;
            if (dateChoice == '\0')
                dateStr = String.format("%02d%s%02d%s%02d", month, dateSepChar, day, dateSepChar, correctedYear);
            else if (dateChoice == '\001')
                dateStr = String.format("%02d%s%02d%s%02d", day, dateSepChar, month, dateSepChar, correctedYear);
            else
                dateStr = String.format("%02d%s%02d%s%02d", correctedYear, dateSepChar, month, dateSepChar, day);
        }
        return dateStr;
    }

    /**
     * The weekday computed here does not affect the result, because dayOfWeekStr recomputes it.
     */
    public String getDateStr3()
    // return the long date string including the day of the week
    {
        return getLongDateStr(dayOfWeek());
    }

    /**
     * Prints the full year and an unpadded day. monthStr supplies the three-letter abbreviation
     * from IDS_MONTH.
     */
    public String getDateString()

    // return date in format of Mon DD, YYYY
    {
        String dateStr;

        if (dateOk == '\0')
            dateStr = "-----";
        else
            dateStr = monthStr() + " " + day + ", " + year;

        return dateStr;
    }

    /**
     * The 0 passed on is only a placeholder: dayOfWeekStr computes the weekday itself. The result
     * is the real weekday name, a space, then getDateStr().
     */
    public String getDayAndDateStr()

    /* returns the day of the week followed by the short date string.
     */
    {
        int dayOfWeek = 0;

        String dateStr = new String();
        String dayOfStr = new String();

        dayOfStr = dayOfWeekStr(dayOfWeek);
        dayOfStr = dayOfStr + " ";
        dateStr = getDateStr();
        dayOfStr = dayOfStr + dateStr;

        return dayOfStr;
    }

    public String getLongDateStr()

    /* return date in format of Day  Mon / DD / YYYY, ordered by dateChoice
     */ {
        return getLongDateStr(dayOfWeek());
    }

    /**
     * Forwards the dayOfWeek argument to dayOfWeekStr, which replaces it with its own computation.
     * The separator is always " / " here rather than dateSepChar, and dateOk is not consulted.
     */
    String getLongDateStr(int dayOfWeek) {
        String dateStr = new String();

        if (dateChoice == '\0')
            dateStr = dayOfWeekStr(dayOfWeek) + "  " + monthStr() + " / "
                    + day + " / " + year;
        else if (dateChoice == '\001')
            dateStr = dayOfWeekStr(dayOfWeek) + "  " + day + " / "
                    + monthStr() + " / " + year;
        else
            dateStr = dayOfWeekStr(dayOfWeek) + "  " + year + " / "
                    + monthStr() + " / " + day;

        return dateStr;
    }

    /**
     * Reads the hour, min and sec fields directly, not packedTime, so they must be current. In
     * 12-hour mode hour 12 is labelled PM, hours above 12 have 12 subtracted, and hour 0 prints as
     * 0 AM. The separator is always ':' regardless of timeSepChar.
     */
    public String getLongTimeStr()
    // get the time with seconds, in 12-hour style with am/pm unless 24-hour style is chosen
    {
        String timeStr = new String();
        StringBuffer strBuffer = new StringBuffer();

        if (timeChoice == '\0')
            if (hour == 12)
                timeStr = hour + ":" + min + ":" + sec + " PM";
            else if (hour > 12)
                timeStr = hour - 12 + ":" + min + ":" + sec + " PM";
            else
                timeStr = hour + ":" + min + ":" + sec + " AM";
        else
            timeStr = hour + ":" + min + ":" + sec;
        // adjust single-digit minutes and seconds from 6:3:8 to 6:03:08
        strBuffer = new StringBuffer(timeStr);
        // Both insert positions come from the unpadded string. minIndex follows the first colon,
        // and secIndex = minIndex + 3 lands on the seconds once the minutes are two digits wide.
        // For 6:3:8, minIndex is 2 and secIndex 5: inserting at 2 gives 6:03:8, then at 5 gives
        // 6:03:08. For 6:15:8 only the second insert happens, also at 5.
        int minIndex = timeStr.indexOf((int) ':') + 1;
        int secIndex = minIndex + 3;

        if (min < 10) {
            strBuffer.insert(minIndex, "0");
            timeStr = strBuffer.toString();
        }
        if (sec < 10) {
            strBuffer.insert(secIndex, "0");
        }
        timeStr = strBuffer.toString();
        return timeStr;
    }

    /**
     * Repacks from the current year, month and day first, so the value always matches the fields
     * at the time of the call.
     */
    public int getPackedDate()

    // return packedDate
    {
        packDate();
        return packedDate;
    }

    public int getPackedTime()

    // return packedTime
    {
        return packedTime;
    }

    /**
     * packedTime outside 0..1440 prints a placeholder. Otherwise unpackTime overwrites hour and
     * min from packedTime, so this formatter follows packedTime rather than the clock fields. 1440
     * unpacks to hour 24 and shows as 12:00 AM, like midnight. For example, packedTime 545 gives
     * hour 9 and min 5, text 9:5 AM, and the padding step turns it into 9:05 AM.
     */
    public String getTimeStr()

    /* return time in format of H:MM.  Based upon the user's choice
     * military time is supported, but always presents minutes with 2
     * digits.
     */

    {
        String timeStr = new String();

        if ((packedTime < 0) || (packedTime > 1440)) {
            timeStr = "----";
        } else {
            unpackTime();

            if (dateOk == '\0')
                timeStr = "----";
            else {
                if (timeChoice == '\0')
                    if (hour == 0)
                        timeStr = "12" + timeSepChar + min + " AM";
                    else if (hour == 24)
                        timeStr = "12" + timeSepChar + min + " AM";
                    else if (hour == 12)
                        timeStr = hour + timeSepChar + min + " PM";
                    else if (hour > 12)
                        timeStr = hour - 12 + timeSepChar + min + " PM";
                    else
                        timeStr = hour + timeSepChar + min + " AM";
                else
                    timeStr = hour + timeSepChar + min;

                StringBuffer strBuffer = new StringBuffer(timeStr);
                if (min < 10) {

                    // The zero goes right after the first timeSepChar, where minutes under 10 are
                    // a single digit.
                    int minIndex = timeStr.indexOf(timeSepChar) + 1;
                    strBuffer.insert(minIndex, '0');
                }

                timeStr = strBuffer.toString();
            }
        }
        return timeStr;
    }

    /**
     * Orders by year, then month, then day, then packedTime, so unlike equals the time of day
     * counts; identical values give false.
     */
    public boolean greaterThan(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    if (packedTime == a.packedTime)
                        return false;
                    else if (packedTime > a.packedTime)
                        return true;
                    else
                        return false;
                else if (day > a.day)
                    return true;
                else
                    return false;
            else if (month > a.month)
                return true;
            else
                return false;
        else if (year > a.year)
            return true;
        else
            return false;
    }

    /**
     * Same ordering, for the Compare interface. The argument is cast to DateTime, so any other
     * Compare implementation throws ClassCastException.
     */
    @Override
    public boolean greaterThan(Compare a) {
        if (year == ((DateTime) a).year)
            if (month == ((DateTime) a).month)
                if (day == ((DateTime) a).day)
                    if (packedTime == ((DateTime) a).packedTime)
                        return false;
                    else if (packedTime > ((DateTime) a).packedTime)
                        return true;
                    else
                        return false;
                else if (day > ((DateTime) a).day)
                    return true;
                else
                    return false;
            else if (month > ((DateTime) a).month)
                return true;
            else
                return false;
        else if (year > ((DateTime) a).year)
            return true;
        else
            return false;
    }

    /**
     * Same field order as greaterThan, but true when all four fields match.
     */
    public boolean greaterThanOrEqual(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    if (packedTime == a.packedTime)
                        return true;
                    else if (packedTime >= a.packedTime)
                        return true;
                    else
                        return false;
                else if (day >= a.day)
                    return true;
                else
                    return false;
            else if (month >= a.month)
                return true;
            else
                return false;
        else if (year >= a.year)
            return true;
        else
            return false;
    }

    /**
     * Adds to packedTime. Reaching 1440 or more subtracts one day and advances the date once: 1430
     * + 20 gives 1450, then 10 on the next day. Only one day is carried, and hour and min stay
     * stale until unpackTime runs.
     */
    public void incMinute(int i) {
        packedTime += i;
        if (packedTime >= 24 * 60) {
            packedTime -= 24 * 60;
            increment();
        }
    }

    /**
     * As in decMonth, only month and year move; the day is kept.
     */
    public void incMonth() {
        if (month == 12) {
            month = 1;
            year++;
        } else
            month++;
    }

    /**
     * Advances one day, with months grouped by their length. 30-day months roll over after day 30.
     * February rolls after the 28th unless inLeapYear allows a 29th. December wraps to January 1
     * of the next year. The other months roll after day 31. A month outside 1..12 matches no case
     * and nothing changes.
     */
    public void increment() {
        switch (month) {
            case 4:
            case 6:
            case 9:
            case 11:
                if (day == 30) {
                    day = 1;
                    month++;
                } else
                    day++;
                break;
            case 2:
                if (day == 28) {
                    if (inLeapYear())
                        day++;
                    else {
                        day = 1;
                        month++;
                    }
                } else if (day == 29) {
                    day = 1;
                    month++;
                } else
                    day++;
                break;
            case 12:
                if (day == 31) {
                    day = 1;
                    month = 1;
                    year++;
                } else
                    day++;
                break;
            case 1:
            case 3:
            case 8:
            case 10:
                if (day == 31) {
                    day = 1;
                    month++;
                } else
                    day++;
                break;
            case 5:
            case 7:
                if (day == 31) {
                    day = 1;
                    month++;
                } else
                    day++;
                break;
        }
    }

    /**
     * Seven single-day steps, so month and year boundaries are handled by increment.
     */
    public void incWeek() {
        for (int i = 0; i < 7; i++)
            increment();
    }

    public void incYear() {
        year++;
    }

    /**
     * Gregorian rule: a year divisible by 4 is a leap year, except century years, which must also
     * be divisible by 400. So 1900 is not a leap year and 2000 is.
     */
    public boolean inLeapYear()

    /* calculate leap year.
     */ {
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                if (year % 400 == 0)
                    return true;
                else
                    return false;
            } else
                return true;
        } else
            return false;
    }

    /**
     * Mirror of greaterThanOrEqual: true when this is earlier, or when year, month, day and
     * packedTime all match.
     */
    public boolean lessOrEqual(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    if (packedTime == a.packedTime)
                        return true;
                    else if (packedTime <= a.packedTime)
                        return true;
                    else
                        return false;
                else if (day <= a.day)
                    return true;
                else
                    return false;
            else if (month <= a.month)
                return true;
            else
                return false;
        else if (year <= a.year)
            return true;
        else
            return false;
    }

    /**
     * Same field order as greaterThan with the comparisons reversed. Equal values give false, so
     * lessThan and greaterThan are both false only for identical dates and times.
     */
    public boolean lessThan(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    if (packedTime == a.packedTime)
                        return false;
                    else if (packedTime < a.packedTime)
                        return true;
                    else
                        return false;
                else if (day < a.day)
                    return true;
                else
                    return false;
            else if (month < a.month)
                return true;
            else
                return false;
        else if (year < a.year)
            return true;
        else
            return false;
    }

    /**
     * Compare version; it casts the argument to DateTime like the greaterThan overload.
     */
    @Override
    public boolean lessThan(Compare a) {
        if (year == ((DateTime) a).year)
            if (month == ((DateTime) a).month)
                if (day == ((DateTime) a).day)
                    if (packedTime == ((DateTime) a).packedTime)
                        return false;
                    else if (packedTime < ((DateTime) a).packedTime)
                        return true;
                    else
                        return false;
                else if (day < ((DateTime) a).day)
                    return true;
                else
                    return false;
            else if (month < ((DateTime) a).month)
                return true;
            else
                return false;
        else if (year < ((DateTime) a).year)
            return true;
        else
            return false;
    }

    /**
     * Demonstration: reads the local clock and prints it through getTimeStr, which depends on
     * setCurrentTime having filled packedTime.
     */
    public static void main(String[] args) {
        DateTime dateTime = new DateTime();
        dateTime.setCurrentTime();
        System.out.println(dateTime.getTimeStr());

        DateTime myTime = new DateTime();

    }

    /**
     * Steps back i days, one decrement call at a time, so the cost grows with i. Zero or a
     * negative i leaves the date unchanged.
     */
    public void minusEqual(int i) {
        for (int k = 0; k < i; k++)
            decrement();
    }


    /**
     * Returns this time minus aTime in minutes, from the hour and min fields. When aTime's day
     * number is smaller, this is taken to be on the following day and gets 24 extra hours. For
     * example, this at 0:30 and aTime at 23:50 the day before give (24 * 60 + 30) - (23 * 60 + 50)
     * = 40. Only the day-of-month numbers are compared; months, years and seconds are not
     * consulted.
     */
    public int minuteDifference(DateTime aTime) {
        int adjustedHour;
        if (aTime.day < day) {
            adjustedHour = hour + 24;
        } else {
            adjustedHour = hour;
        }
        int thisMinutes = adjustedHour * 60 + min;
        int aMinutes;
        aMinutes = aTime.hour * 60 + aTime.min;

        return thisMinutes - aMinutes;
    }

    /**
     * Returns null when month is outside 1..12. Concatenating callers then get the text null.
     */
    public String monthStr()

    // return a string month name of a number.
    {
        if (month >= 1 && month <= 12)
            return IDS_MONTH[month - 1];
        else
            return null;
    }

    /**
     * Negation of equals: compares the date fields only and ignores the time.
     */
    public boolean notEqual(DateTime a) {
        if (year == a.year)
            if (month == a.month)
                if (day == a.day)
                    return false;
                else
                    return true;
            else
                return true;
        else
            return true;
    }

    /**
     * For example, year 2000, month 3, day 15 gives 2000 * 65536 + 3 * 256 + 15 = 131072783. Month
     * and day stay below 256, so for non-negative years comparing packed values orders dates the
     * same way as comparing the fields.
     */
    public void packDate()

    // Compact the year, month and day into one integer: the year in the
    // upper bits, then month and day in 8 bits each.

    {
        packedDate = year;
        packedDate <<= 8;
        packedDate += month;
        packedDate <<= 8;
        packedDate += day;
    }

    /**
     * For example, 14:30 gives 870; seconds are dropped.
     */
    public void packTime()

    // compact the hour and minute into minutes since midnight.

    {
        packedTime = hour * 60 + min;
    }

    /**
     * Steps forward i days, one increment call at a time. Zero or a negative i does nothing.
     */
    public void plusEqual(int i) {
        for (int k = 0; k < i; k++)
            increment();
    }

    /**
     * Returns seconds since midnight from the clock fields. The 60L factors make the hour term use
     * long arithmetic.
     */
    public long seconds() {
        return hour * 60L * 60L + min * 60 + sec;
    }

    /**
     * Calendar.HOUR runs 0 to 11, so 12 is added in the afternoon to get 0..23. Calendar.MONTH is
     * zero-based. packedTime and, through getPackedDate, packedDate are refreshed so that every
     * representation agrees.
     */
    public void setCurrentTime()

    // poll the system for the current time
    {
        Calendar calendar = Calendar.getInstance();
        dateOk = '\001';
        month = calendar.get(Calendar.MONTH) + 1;  // Jan=0,....
        day = calendar.get(Calendar.DATE);
        year = calendar.get(Calendar.YEAR);
        hour = calendar.get(Calendar.HOUR);
        min = calendar.get(Calendar.MINUTE);
        sec = calendar.get(Calendar.SECOND);
        if (calendar.get(Calendar.AM_PM) == Calendar.PM)
            hour += 12;
        packedTime = hour * 60 + min;
        getPackedDate();
    }

    /**
     * Switching the calendar to GMT makes the later get calls return UTC fields, and HOUR_OF_DAY
     * is already 0..23. unpackTime then derives hour and min from packedTime. Unlike
     * setCurrentTime, this leaves sec and packedDate as they were.
     */
    public void setUTCTime()

    // poll the system for the current UTC time
    {
        Calendar calendar = Calendar.getInstance();
        dateOk = '\001';
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        month = calendar.get(Calendar.MONTH) + 1;  // Jan=0,....
        day = calendar.get(Calendar.DATE);
        year = calendar.get(Calendar.YEAR);
        packedTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        unpackTime();
    }

    /**
     * Stores the values unchecked and marks the date as set. packedDate is not refreshed until
     * packDate or getPackedDate runs.
     */
    public void setDate(int m, int d, int y)

    // set month, day and year from given input

    {
        month = m;
        day = d;
        year = y;
        dateOk = '\001';
    }

    /**
     * Inverse of packDate for a long: the low byte is the day, the next byte the month, and all
     * remaining bits the year. dateOk and packedDate are left as they were.
     */
    public void setDate(long v)

    // set day, month and year from the packed date value v

    {
        day = (int) (v & 0xFF);
        v >>= 8;
        month = (int) (v & 0xFF);
        v >>= 8;
        year = (int) v;
    }

    /**
     * Reads only the first 20 characters. Spaces are dropped; the first character of dateSepChar,
     * '-', '/' and '.' become token breaks; digits are kept. Any other character shows an error
     * dialog and returns false. For example, 3/7/99 becomes the tokens 3 7 99.
     */
    public boolean setDate(String dateStr)

    // set month, day and year from given input string

    {
        String tmpStr = new String();

        for (int i = 0; i < dateStr.length() && i < 20; i++)
            if (dateStr.charAt(i) != ' ') {
                if (dateStr.charAt(i) == dateSepChar.charAt(0) || dateStr.charAt(i) == '-' || dateStr.charAt(i) == '/' || dateStr.charAt(i) == '.')
                    tmpStr = tmpStr + ' ';
                else if (Character.isDigit(dateStr.charAt(i)))
                    tmpStr = tmpStr + dateStr.charAt(i);
                else {
                    JOptionPane.showMessageDialog(null,
                            "Date is not recognized.(" + dateStr + ")",
                            "Error",
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

        StringTokenizer token = new StringTokenizer(tmpStr);

        // The fields are assigned before any range check, so a rejected date still leaves its
        // numbers in month, day and year, and dateOk keeps its earlier value. Fewer than three
        // tokens make nextToken throw NoSuchElementException instead of showing the dialog.
        if (dateChoice == '\0') {
            month = Integer.parseInt(token.nextToken());
            day = Integer.parseInt(token.nextToken());
            year = Integer.parseInt(token.nextToken());
        } else if (dateChoice == '\001') {
            day = Integer.parseInt(token.nextToken());
            month = Integer.parseInt(token.nextToken());
            year = Integer.parseInt(token.nextToken());
        } else {
            year = Integer.parseInt(token.nextToken());
            month = Integer.parseInt(token.nextToken());
            day = Integer.parseInt(token.nextToken());
        }

        // Two-digit years 81 to 99 map to the 1900s and 0 to 79 to the 2000s, so 99 becomes 1999.
        // Exactly 80, and values of 100 and above, are kept as typed.
        if ((year > 80) && (year < 100))
            year += 1900;
        else if (year < 80)
            year += 2000;

        if (month < 1 ||
                month > 12) {
            JOptionPane.showMessageDialog(null,
                    "Date is not recognized.(" + dateStr + ")",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // daysInMonth runs after year is set, so February 29 is accepted only when the parsed year
        // is a leap year.
        if (day >= 1 && day <= daysInMonth(month)) {
            dateOk = '\001';
        } else {
            JOptionPane.showMessageDialog(null,
                    "Date is not recognized.(" + dateStr + ")",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Takes hours as a decimal: 9.75 gives hour 9 and min (0.75 * 60 + 0.5) truncated to 45. The
     * rounding can yield min 60; for example, 9.999 gives 60, and packedTime becomes 600, the next
     * full hour. The method always returns 0.
     */
    public int setTime(double t)

    // set minute and hour from double

    {
        hour = (int) t;
        min = (int) ((t - hour) * 60. + .5);
        sec = 0;
        packedTime = hour * 60 + min;

        return 0;
    }

    /**
     * Reads only the first 20 characters. Spaces and 'm'/'M' are skipped. 'a'/'A' sets the AM flag
     * and 'p'/'P' the PM flag, and having both is an error. The first character of timeSepChar,
     * ':' and '.' become token breaks, and digits are kept. Anything else shows an error dialog
     * and returns false.
     */
    public boolean setTime(String timeStr)

    // set hour and minute from given input

    {
        String tmpStr = new String();

        boolean am = false, pm = false;

        for (int i = 0; i < timeStr.length() && i < 20; i++)
            if (timeStr.charAt(i) != ' ' && timeStr.charAt(i) != 'm' && timeStr.charAt(i) != 'M')
                if (timeStr.charAt(i) == 'a' || timeStr.charAt(i) == 'A')
                    if (pm) {
                        JOptionPane.showMessageDialog(null,
                                "Time not recognized.(" + timeStr + ")",
                                "Error",
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else
                        am = true;
                else if (timeStr.charAt(i) == 'p' || timeStr.charAt(i) == 'P')
                    if (am) {
                        JOptionPane.showMessageDialog(null,
                                "Time not recognized.(" + timeStr + ")",
                                "Error",
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else
                        pm = true;
                else if (timeStr.charAt(i) == timeSepChar.charAt(0) || timeStr.charAt(i) == ':' || timeStr.charAt(i) == '.')
                    tmpStr = tmpStr + ' ';
                else if (Character.isDigit(timeStr.charAt(i)))
                    tmpStr = tmpStr + timeStr.charAt(i);
                else {
                    JOptionPane.showMessageDialog(null,
                            "Time not recognized.(" + timeStr + ")",
                            "Error",
                            JOptionPane.ERROR_MESSAGE);

                    return false;
                }

        // Rejects input with no digits or separators left, such as AM alone, before tokenizing.
        if (tmpStr.length() == 0) {
            JOptionPane.showMessageDialog(null,
                    "Time not recognized.(" + timeStr + ")",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);

            return false;
        }

        StringTokenizer token = new StringTokenizer(tmpStr);

        // 12 AM maps to hour 0, and PM adds 12 to every hour except 12, so 2:30 pm gives hour 14
        // and packedTime 870. A single token, such as 9 pm, makes the second nextToken throw
        // NoSuchElementException.
        if (am) {
            hour = Integer.parseInt(token.nextToken());
            min = Integer.parseInt(token.nextToken());
            if (hour == 12)
                hour = 0;
        } else if (pm) {
            hour = Integer.parseInt(token.nextToken());
            min = Integer.parseInt(token.nextToken());
            if (hour != 12)
                hour += 12;
        } else {
            hour = Integer.parseInt(token.nextToken());
            min = Integer.parseInt(token.nextToken());
        }

        // Catches an hour pushed past 23 by the PM shift, such as 13 pm. The minute check below
        // accepts 60, and sec is never touched by this method.
        if (hour < 0 || hour > 23) {
            JOptionPane.showMessageDialog(null,
                    "Time not recognized.(" + timeStr + ")",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);

            return false;
        }
        if (min < 0 || min > 60) {
            JOptionPane.showMessageDialog(null,
                    "Time not recognized.(" + timeStr + ")",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);

            return false;
        }
        packedTime = hour * 60 + min;

        return true;
    }

    /**
     * Same cut as getDateStr: 2005 gives 5 and 1999 gives 99, and years before 1900 give negative
     * values.
     */
    public static int twoDigitYear(int year1)
    /* return 2-digit year. */
    {
        if (year1 >= 2000)
            return year1 - 2000;
        else
            return year1 - 1900;
    }

    /**
     * Refills the date fields from the stored packedDate, which is only current after packDate,
     * getPackedDate or unpackDate(int).
     */
    public void unpackDate()
    // unpack the packedDate in this function
    {
        unpackDate(packedDate);
    }

    /**
     * Keeps pDate as packedDate, then reads the day from the low byte, the month from the next
     * byte and the year from the following 16 bits. For example, 131072783 unpacks to day 15,
     * month 3, year 2000. dateOk is not changed.
     */
    public void unpackDate(int pDate)

    // unpack the day, month, and year from a packedDate integer pDate.

    {
        packedDate = pDate;
        day = pDate & 0xFF;
        pDate >>= 8;
        month = pDate & 0xFF;
        pDate >>= 8;
        year = pDate & 0xFFFF;
    }

    public void unpackTime()

    // unpack the hour and minute in packedTime.
    {
        unpackTime(packedTime);
    }

    /**
     * Stores pTime and splits it by 60, so 870 gives hour 14 and min 30. sec is left alone.
     */
    public void unpackTime(int pTime)

    // unpack the hour and minute from a packedTime integer pTime.

    {
        packedTime = pTime;
        hour = packedTime / 60;
        min = packedTime % 60;
    }

    public static final String IDS_TIME_NOT_REC = "Time not recognized.";
    public static final String IDS_ERROR = "Error";
    public static final String IDS_DATE_NOT_REC = "Date is not recognized.";
    /**
     * DAY_OF_WEEK holds the same names as IDS_WEEKSTR, but the weekday lookup reads IDS_WEEKSTR.
     * IDS_MONTH is indexed by month - 1.
     */
    public static final String[] DAY_OF_WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"},
            IDS_MONTH = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public static final String[] IDS_WEEKSTR = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /**
     * month runs 1..12 and year is a full year such as 1999; the ordering and difference methods
     * read these fields directly.
     */
    public int month;
    public int day;
    public int year;

    /**
     * Clock fields, with hour in 0..23. They are a second copy of the time beside packedTime, kept
     * in step only by packTime, unpackTime and the setters.
     */
    public int hour = 0, min = 0, sec = 0;
    /**
     * packedTime is minutes since midnight and is the value the ordering methods compare.
     * packedDate holds year, month and day as packed by packDate.
     */
    public int packedTime, packedDate;
    public int julianDate;
    /**
     * Static, so one setting applies to every instance. dateChoice 0 means month-day-year, 1
     * day-month-year, and any other value year-month-day. timeChoice 0 means 12-hour with AM/PM,
     * and any other value 24-hour.
     */
    public static char dateChoice = 0, timeChoice = 0;
    /**
     * Static separators. getDateStr and getTimeStr print them, and the parsers accept their first
     * character alongside the fixed alternatives.
     */
    public static String dateSepChar = "-", timeSepChar = ":";
    /**
     * '\0' marks an unset date, which getDateStr, getDateString and getTimeStr show as dashes. The
     * setters and both constructors set it to 1.
     */
    public char dateOk;


    /**
     * Every date and time field starts at zero while dateOk is already 1, so the formatters do not
     * show dashes for a fresh instance.
     */
    public DateTime()

    // Class constructor.
    {
        julianDate = 0;
        packedTime = 0;
        hour = min = sec = 0;
        month = day = year = 0;
        dateOk = 1;
    }

    /**
     * Arguments are in month, day, year order. packedDate is not filled until packDate runs.
     */
    public DateTime(int m, int d, int y)

    // class constructor.
    {
        day = d;
        month = m;
        year = y;
        packedTime = 0;
        dateOk = 1;

        hour = min = sec = 0;
        dateOk = 1;
    }
}

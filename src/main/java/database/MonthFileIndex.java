package database;

/**
 * Byte range and month of one month's data. copyInto overwrites every field of the target.
 */
public class MonthFileIndex
{
	public long startPos;
	public long lastPos;

	public int year;
	public int month;

	/**
	 * This method transfers all the data from one month instance to
	 * another
	 *
	 * @param monthIndex MonthFileIndex
	 */
	public void copyInto(MonthFileIndex monthIndex)
	{
		monthIndex.startPos = startPos;
		monthIndex.lastPos = lastPos;
		monthIndex.year = year;
		monthIndex.month = month;
	}
}

package database;

/**
 * Count and starting file offset of one day's records, as stored in a month file header.
 */
public class DayIndex
{
	public int recordsInDay;
	public int startPos;

	/**
	 * Constructor which initializes values
	 * @param recordsInDay int -- number of records in day
	 * @param startPos int -- file position where records start
	 */
	public DayIndex(int recordsInDay, int startPos)
	{
		this.recordsInDay = recordsInDay;
		this.startPos = startPos;
	}

	/**
	 * Default constructor
	 */
	public DayIndex()
	{
	}
}

package database;

import java.util.Collection;
import java.util.Vector;

/**
 * Vector of Long values, each holding one date packed as year << 16 | month << 8 | day. Duplicates
 * are allowed.
 */
public class DateList extends Vector
{
	public int month;
	public int day;
	public int year;

	/**
	 * DateList default constructor.
	 */
	public DateList()
	{
		super();
	}

	/**
	 * DateList constructor which takes a Collection of Long objects
	 * @param c
	 */
	public DateList(Collection c)
	{
		super(c);
	}

	/**
	 * addDate : int month, int day, int year --> boolean = add a
	 * date to a DateList object by packing it as a long int number
	 * and storing it in a vector.  The vector can only hold objects not
	 * primitive datatypes.
	 *
	 * @return boolean
	 * @param year int
	 * @param month int
	 * @param day int
	 */
	public boolean addDate(int month, int day, int year)
	{
		 /*encode the date in a long int number*/
		long packedDate;
		// Month and day each get one byte, so they must stay below 256 or they spill into the next
		// field. For example, 4/15/2002 packs to 2002*65536 + 4*256 + 15 = 131204111.
		packedDate = year;
		packedDate <<= 8;	/*shift 1 byte left*/

		packedDate += month;
		packedDate <<= 8;	/*shift 1 byte left*/

		packedDate += day;
		Long l = new Long(packedDate);
		addElement(l);

		return true;
	}

	/**
	 * delete: int month, int day, int year --> boolean - finds a
	 * date in the Date List and deletes it.
	 *
	 * @return boolean
	 * @param year int
	 * @param month int
	 * @param day int
	 */
	public boolean delete(int month, int day, int year)
	{
		 /*encode the date in a long int number*/
		long packedDate;
		packedDate = year;
		packedDate <<= 8;	/*shift 1 byte left*/

		packedDate += month;
		packedDate <<= 8;	/*shift 1 byte left*/

		packedDate += day;
		Long l = new Long(packedDate);

		// Removes only the first matching entry and returns false if the date is absent.
		for (int i = 0; i < size(); i++)
		{
			if (l.longValue() == ((Long)elementAt(i)).longValue())
			{
				removeElementAt(i);

				return true;
			}
		}

		return false;
	}

	/**
	 * getDate: int --> void - unpacks the date stored at the given
	 * index into the three integer fields month, day, and year
	 *
	 * @param index int
	 */
	public void getDate(int index)
	{
		long packedDate;
		Long l = (Long)elementAt(index);
		packedDate = l.longValue();

		/*extract the bytes that contain the date*/

		day = (int)(packedDate & 0xFF);
		packedDate >>= 8;

		month = (int)(packedDate & 0xFF);
		packedDate >>= 8;

		year = (int)packedDate;
	}

	public static void main(String[] args)
	{
	}

	/**
	 * search: int , int , int --> boolean
	 *
	 * @return boolean
	 * @param month int
	 * @param day int
	 * @param year int
	 */
	public boolean search(int month, int day, int year)
	{
		long packedDate;
		packedDate = year;
		packedDate <<= 8; /*shift 1 byte left*/

		packedDate += month;
		packedDate <<= 8;	/*shift 1 byte left*/

		packedDate += day;
		Long l = new Long(packedDate);

		// contains() compares with Long.equals, so a match needs the same packed value.
		return contains(l);
	}
}

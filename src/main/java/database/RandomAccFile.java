package database;

import globals.Func;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccFile
    extends RandomAccessFile
{
	boolean debug;

	/**
	 * RandomAccFile Main constructor
	 *
	 * @param file File
	 * @param mode String
	 * @throws IOException
	 */
	public RandomAccFile(File file, String mode)
	    throws IOException
	{
		super(file, mode);
	}

	/**
	 * RandomAccFile Main constructor
	 *
	 * @param name String
	 * @param mode String
	 * @throws FileNotFoundException
	 */
	public RandomAccFile(String name, String mode)
	    throws FileNotFoundException
	{
		super(name, mode);
	}

	public static void main(String[] args)
	    throws FileNotFoundException
	{
		RandomAccFile fileIO = new RandomAccFile("C:" + File.separator + "WINDOWS" +
		                                         File.separator + "DESKTOP" +
		                                         File.separator + "MYFILE",
		                                         "rw");
		byte[] b = new byte[4];

		short s = -2002;
		int i = 422345;
		fileIO.putInt(b, 0, i);
		System.out.println(b[0] + "  " + b[1] + "  " + b[2] + "  " + b[3]);
		System.out.println(Func.getInt(b, 0));
	}

	/**
	 * putByte Store a byte at index of array b
	 *
	 * @param b byte[]
	 * @param position int
	 * @param value byte
	 */
	public void putByte(byte[] b, int position, byte value)
	{
		b[position] = value;
	}

	/**
	 * putInt Places an int number in 32-bit form into an array of bytes
	 *
	 * @param b byte[]
	 * @param value int
	 * @param position int
	 */
	public void putInt(byte[] b, int position, int value)
	{
		// Little-endian: the low byte goes first. For example, 422345 (0x000671C9) becomes bytes
		// -55, 113, 6, 0.
		b[position] = (byte)(value & 0xFF);
		b[position + 1] = (byte) ( (value >> 8) & 0xff);
		b[position + 2] = (byte) ( (value >> 16) & 0xff);
		b[position + 3] = (byte) (value >> 24);
	}

	/**
	 * putShort Places a short int (16 bit) number into an array of bytes
	 *
	 * @param b byte[]
	 * @param value short
	 * @param position int
	 */
	public void putShort(byte[] b, int position, short value)
	{
		b[position] = (byte)(value & 0xFF);
		b[position + 1] = (byte) (value >> 8);
	}

	/**
	 * readIntegerNum: -- int -- read in a number that has been
	 * formatted by Java and saved in a binary file.
	 *
	 * @return int
	 */
	public synchronized int readIntegerNum()
	{
		byte[] b = new byte[4];

		try
		{
			// IOException is swallowed. On a short read, the bytes not read stay zero and the
			// value is still returned.
			readFully(b, 0, 4);
		}
		catch (IOException e)
		{}

		return Func.getInt(b);
	}

	/**
	 * readShortNum: -- short -- read in an short int number that
	 * has been formatted by Java and saved in a binary file.
	 *
	 * @return short
	 */
	public synchronized short readShortNum()
	{
		byte[] b = new byte[2];

		try
		{
			readFully(b, 0, 2);
		}
		catch (IOException e)
		{}

		return Func.getShort(b);
	}

	/**
	 * readUnsignedInt: -- long -- read in an int or long int number that
	 * has been formatted for a Mac and saved in a Mac binary file as an
	 * unsigned number.
	 *
	 * @return long
	 */
	public synchronized long readUnsignedInt()
	{
		byte[] b = new byte[4];

		try
		{
			readFully(b, 0, 4);
		}
		catch (IOException e)
		{}

		return Func.getUnsignedInt(b);
	}

	/**
	 * readUnsignedShortNum: -- int -- read in an unsigned short int
	 * number that has been saved in a binary file.
	 *
	 * @return int
	 */
	public synchronized int readUnsignedShortNum()
	{
		byte[] b = new byte[2];

		try
		{
			readFully(b, 0, 2);
		}
		catch (IOException e)
		{}

		return Func.getUnsignedShort(b);
	}

	/**
	 * writeChar: char --> -- write one byte
	 *
	 * @param c char -- character to be written to the file
	 */
	public synchronized void writeChar(char c)
	{
		try
		{
			// RandomAccessFile.write(int) writes only the low 8 bits, so characters above 255 are
			// truncated.
			write( c);
		}
		catch (IOException e)
		{
			System.out.println(e);
		}
	}

	 /**
	  * writeCharArray: char[] --> -- write a char array to file
	  *
	  * @param c char[] -- character array to be written to the file
	  */
	 public synchronized void writeCharArray(char[] c)
	 {
		 try
		 {
			 for (int i = 0; i < c.length; i++)
				 write( c[i]);
		 }
		 catch (IOException e)
		 {
			 System.out.println(e);
		 }
	 }

	 /**
	  * writeInteger: int --> void -- write an integer to the file,
	  * least significant byte first.
	  */
	 public synchronized void writeInteger(int value)
	 {
		 // Least significant byte first, matching putInt. The top byte's sign extension is removed
		 // by the byte cast.
		 byte b[] =
			 {(byte) (value & 0xFF), (byte) ( (value & 0xFF00) >> 8),
			 (byte) ( (value & 0xFF0000) >> 16), (byte) ( (value & 0xFF000000) >> 24)
		 };

		 try
		 {
			 write(b, 0, 4);
		}

		 catch (IOException e)
		 {
			 System.out.println(e);
		 }
	 }

	 /**
	  * writeShortNum: short --> void -- write a short integer to the
	  * file by switching the byte order of Java's word byte order.
	  */
	 public synchronized void writeShortNum(short value)
	 {
		 // Two bytes, low byte first.
		 byte b[] = {(byte) (value & 0xFF), (byte) ( (value & 0xFF00) >> 8)};

		 try
		 {
			 write(b, 0, 2);
		}

		 catch (IOException e)
		 {
			 System.out.println(e);
		 }
	 }
}

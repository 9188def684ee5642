/*
 * Adds helpers on top of RandomAccessFile that read 16-bit values high byte first but write 16-
 * and 32-bit values low byte first. Each helper turns an IOException into an UncheckedIOException,
 * which MacConverterDialog.onConvert catches as a failed conversion. The helpers are synchronized,
 * so each multi-byte transfer stays together at the shared file pointer.
 */
package database.converter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public class MacFileStream extends RandomAccessFile
{
	
public MacFileStream(File file, String mode) throws IOException
{
	super(file,mode);
}

public MacFileStream(String name, String mode) throws FileNotFoundException
{
	super(name,mode);
}

public synchronized short readShortNum()
{
	byte[] b = new byte[2];	
	int MASK = 0xff;
	
	try 
	{
		readFully(b,0,2);		
	}
	catch(IOException ioex)
	{
		throw new UncheckedIOException(ioex);
	}
	
	// The high byte is sign-extended, so bytes FF FE give -2.
	return ((short)((b[0]<<8) | (b[1] & MASK)));	
}

public synchronized int readUnsignedShortNum()
{
	byte[] b = new byte[2];
	int MASK = 0xff;
	
	try 
	{
		readFully(b,0,2);		
	}
	catch(IOException ioex)
	{
		throw new UncheckedIOException(ioex);
	}
										
	// Both bytes are masked, so FF FE gives 65534.
	return (((b[0] & MASK)<<8) | (b[1] & MASK));
}										

public synchronized void writeCharArray(char[] c)
{
	try
	{
		for (int i = 0; i < c.length; i++) 
		{
			// write keeps only the low 8 bits of each char.
			write(c[i]);		
		}
	}
	catch(IOException ioex)
	{
		throw new UncheckedIOException(ioex);
	}
	
	return;
}

public synchronized void writeInteger(int value)
{
	
	byte[] b = new byte[4];
	
	//integers are stored least significant first
	
	b[0] = (byte)(value & 0xff);
	// For example, 0x12345678 is written as 78 56 34 12.
	b[1] = (byte)((value & 0xff00) >> 8); 
	b[2] = (byte)((value & 0xff0000) >> 16); 
	b[3] = (byte)((value & 0xff000000 ) >> 24);
	
	try 
	{
		write(b,0,4);	
	}
	catch(IOException ioex)
	{
		throw new UncheckedIOException(ioex);
	}
	
	return;
}

public synchronized void writeShortNum(short value)
{
	
	byte[] b = new byte[2];
	
	//shorts are stored least significant first
	
	b[0] = (byte)(value & 0xff);
	b[1] = (byte)((value & 0xff00) >> 8);	
	
	try 
	{
		write(b,0,2);	
	}
	catch(IOException ioex)
	{
		throw new UncheckedIOException(ioex);
	}
	
	return;
}
}

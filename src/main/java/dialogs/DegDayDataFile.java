package dialogs;

import globals.WStation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This is the header file for each ?.dat file in the DEGDAYS directory.
 */
public class DegDayDataFile implements Serializable
{
	/**
	 * Transient fields are not stored and come back null on reading, so read() resets pathName.
	 * fileName is derived from fileNo before each file access.
	 */
	transient String pathName; /* The path for the file, ie. C:\WSWIN\DEGDAYS */
	transient String fileName; /* The filename of this file, ie. 2.dat */
	
	/**
	 * The non-transient fields, including the reserved array, make up the stored form. There is no
	 * serialVersionUID, so changing them makes existing .dat files fail to read, and read() then
	 * returns null.
	 */
	long fileNo; /* ie. 2 */
	String name; /* ie. "30 to 80" */
	long startDate; /* ie. 05/01, or -1 if undefined */
	long finishDate; /* ie. 09/30, or -1 if undefined */
	int baseTemp; /* ie. 32768 or temperature <> 32768 if calculating */
	int upperTemp; /* ie. 32768 or upper temp if calculating */
	
	double alertTotal; /* The total that when exceeded in one day generates an alert */
	double totalDegDays; /* Used when calculating */
	double [] dayTotal = new double[7]; /* Max of 7 accumulated degree days totals for each day */
	long [] dayDate = new long[7]; /* The dates of each of the accumulated days, ie. 04/17, or -1 if undefined*/
	
	char calcMethod; /* Calculation method */
	
	/** Reserved space */
	char [] notUsed = new char[814];
	
/**
 * DegDayDataFile constructor comment.
 */
public DegDayDataFile()
{
	super();
	// Deserialization does not run this constructor, so these defaults apply only to new objects.
	pathName = WStation.station.pathName + File.separator + "DEGDAYS";
	alertTotal = -1;
	upperTemp = 32768;
}

/**
 * This returns a new object read from fileNo.dat; this object itself is not filled in.
 */
public DegDayDataFile read()
{
	fileName = fileNo + ".dat";
	return read(fileName);
}

/**
 * Read a Degree Day file
 * @return DegDayDataFIle
 */
public DegDayDataFile read(String fileName)
{
	DegDayDataFile degFile;
	FileInputStream inputFile;
	ObjectInputStream objIn;
	
	try
	{
		/* Open the file input stream */
		inputFile = new FileInputStream(
			pathName + File.separator + fileName);
		/* Open the object */
		objIn = new ObjectInputStream(inputFile);
		/* Read the object */
		degFile = (DegDayDataFile)objIn.readObject();
		// fileName stays null in the returned object until that object is read, saved or removed.
		degFile.pathName = WStation.station.pathName + File.separator + "DEGDAYS";
		/* Close everything */
		objIn.close();
		inputFile.close();
		
		return degFile;
	}
	catch (FileNotFoundException e)
	{
		System.out.println(e);
	}
	catch (IOException ioe)
	{
		System.out.println(ioe);
	}
	catch (ClassNotFoundException cnfe)
	{
		System.out.println(cnfe);
	}
	// The result is null on any failure, including a missing file.
	return null;
}

public boolean remove()
{
	fileName = fileNo + ".dat";
	File f = new File(pathName + File.separator + fileName);
	// The result is false when the file is missing or cannot be deleted.
	if (! f.delete())
		return false;
	else
		return true;
}

/**
 * Write the Degree Day file
 * @return boolean
 */
public boolean save()
{
	FileOutputStream fileOut;
	ObjectOutputStream outObj;
	
	fileName = fileNo + ".dat";
	try
	{
		/* Open the .dat */
		fileOut = new FileOutputStream(
			pathName + File.separator + fileName);
		
		/* Open the object */
		outObj = new ObjectOutputStream(fileOut);
		
		/* Write the .dat */
		outObj.writeObject(this);
		/* Close the saveFile */
		outObj.close();
		fileOut.close();
		
		return true;
	}
	catch (FileNotFoundException e)
	{
		System.out.println(e);
	}
	catch (IOException ioe)
	{
		System.out.println(ioe);
	}
	
	return false;
}
}

package database.converter;

import database.HeaderBlock;

import datetime.DateTime;

import globals.Globals;

import java.io.File;
import java.util.Vector;

/**
 * Base for converting a directory of daily data files into monthly files: subclasses parse dates
 * from file names and read the old record layout.
 */
public abstract class DatabaseConverter implements Globals
    {
    String path;     // Path to find old data files at.
    String destPath; // Path to place new data files at.
    String newExt;   // A string of a file extension for the new data files.

    /**
     * Filled by findDataFiles and replaced by the sorted list in startConversion; null until
     * startConversion runs.
     */
    Vector dataFileNames; // A list of all the data file names in this directory.
    MacFileStream fileIO;     // Current file being read.
    MacFileStream newFileIO;  // File that is being written.
    HeaderBlock headerBlock; // Header block for this month's file.

    /**
     * Counts only files whose convertDataFile returned true; it is never reset, so a second run
     * adds to it.
     */
    int filesConverted = 0; // So far, how many files have been converted.

    ///////////////////////////////////////////////////////////////////////////
    // Constructor.
    ///////////////////////////////////////////////////////////////////////////
    public DatabaseConverter(String path, String destPath, String newExt)
        {
        this.path = path;
        this.destPath = destPath;
        this.newExt = newExt;

        this.headerBlock = null;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Close the currently opened file being read.
    ///////////////////////////////////////////////////////////////////////////
    public abstract boolean closeMonth();

    ///////////////////////////////////////////////////////////////////////////
    // Close the currently opened file being written to.
    ///////////////////////////////////////////////////////////////////////////
    public boolean closeNewMonth()
        {
        // The header is rewritten before closing, because putData updates its counts and start
        // positions after the header was first written at open.
        if(headerBlock != null)
            headerBlock.writeBlock(newFileIO);

        // With no output file open there is nothing to close, so this returns false.
        if(newFileIO == null)
            return false;

        try
            {
            newFileIO.close();
            // Clearing both fields marks that no month is open; the header must never outlive its
            // file.
            newFileIO = null;
            headerBlock = null;
            return true;
            }
        catch(java.io.IOException e)
            {
            System.out.println(e);
            return false;
            }
        }

    ///////////////////////////////////////////////////////////////////////////
    // Read in an entire data file and convert it to the new data format.
    //
    // By default does nothing.
    ///////////////////////////////////////////////////////////////////////////
    protected boolean convertDataFile(String fileName)
        {
        return false;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Return how many files were successfully converted.
    ///////////////////////////////////////////////////////////////////////////
    public int convertedFileCount()
        {
        return filesConverted;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Collect the names of all data files found in the given path.
    ///////////////////////////////////////////////////////////////////////////
    private void findDataFiles(String path)
        {
        File f = new File(path);
        String[] fileList;
        int fileCount;

        // File.list returns null if the path is not a readable directory; the list is then left
        // empty.
        fileList = f.list();
        dataFileNames = new Vector();
        if(fileList == null)
            return;

        // Only names matching the YY-MM-DD. pattern are kept; order is whatever the file system
        // returns.
        for(fileCount=0; fileCount<fileList.length; fileCount++)
            {
            if(isDataFile(fileList[fileCount]))
                dataFileNames.addElement(fileList[fileCount]);
            }
        }

    ///////////////////////////////////////////////////////////////////////////
    // Returns the date of the filename crossref´ed with the Vector.
    ///////////////////////////////////////////////////////////////////////////
    public abstract DateTime getDate(Vector fileNames, int fileIndex);

    ///////////////////////////////////////////////////////////////////////////
    // Return the day out of the file name.
    //
    // Eg.
    // 92-10-01.001    Returns 1;   not the sequence number.
    ///////////////////////////////////////////////////////////////////////////
    public abstract int getDay(String fileName);

    ///////////////////////////////////////////////////////////////////////////
    // @return The file path to where we write out converted data to.
    ///////////////////////////////////////////////////////////////////////////
    public String getDestPath()
        {
        return destPath;
        }

    ///////////////////////////////////////////////////////////////////////////
    // @return The list of files to convert.
    ///////////////////////////////////////////////////////////////////////////
    public Vector getFileList()
        {
        return dataFileNames;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Return the month out of the file name.
    ///////////////////////////////////////////////////////////////////////////
    public abstract int getMonth(String fileName);

    ///////////////////////////////////////////////////////////////////////////
    // Returns the current extension being used for new data files.
    ///////////////////////////////////////////////////////////////////////////
    public String getNewExt()
        {
        return newExt;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Return the path.
    ///////////////////////////////////////////////////////////////////////////
    public String getPath()
        {
        return path;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Returns the year out of the filename.
    ///////////////////////////////////////////////////////////////////////////
    public abstract int getYear(String fileName);

    ///////////////////////////////////////////////////////////////////////////
    // Is this file a data file?
    ///////////////////////////////////////////////////////////////////////////
    private boolean isDataFile(String dataFile)
        {
        int i=0, j=0, count;

        // Eg. Most files look like... 93-12-01.001

        // Too short to hold a date and the period.
        if(dataFile.length() < 9)
            return false;

        // Look for the first 6 leading characters to be filled with a year and month.
        for(j=0; j<2; j++)
            {
            for(count=0; count < 2; count++, i++)
                {
                if(!Character.isDigit(dataFile.charAt(i)))
                    return false;
                }

            if(dataFile.charAt(i) != '-')
                return false;
            i++;
            }

        // Gobble up the 2 ascii digits denoting the day.
        for(count=0; count < 2; count++, i++)
            {
            if(!Character.isDigit(dataFile.charAt(i)))
                return false;
            }

        // Now look for the period.
        if(dataFile.charAt(i) == '.')
            return true;

        return false;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Open up the a data month file.
    ///////////////////////////////////////////////////////////////////////////
    public abstract boolean openMonth(String fileName);

    ///////////////////////////////////////////////////////////////////////////
    // Opens a monthly database file that we will initialize to the new database format.
    //
    // Parses out the name of the month to create and creates it as a month block with
    // a header block in front. The header block is updated as data is added to the
    // new database.
    ///////////////////////////////////////////////////////////////////////////
    public boolean openNewMonth(String fileName)
        {
        int year, month;

        year = this.getYear(fileName);
        month = this.getMonth(fileName);

        // Pads the month to two digits, so year 1993 month 4 gives "1993-04." plus the extension.
        if(month < 10)
            fileName = "" + year + "-" + "0" + month + "." + newExt;
        else
            fileName = "" + year + "-" + month + "." + newExt;

        try
            {
            // Is there an open file?
            if(newFileIO != null && newFileIO.getFD().valid())
                this.closeNewMonth();

            newFileIO = new MacFileStream(destPath+File.separator+fileName, "rw");
            }
        catch(java.io.IOException e)
            {
            System.out.println(e);
            return false;
            }

        // An empty header is written at the start now to reserve its space; closeNewMonth writes
        // it again with the final counts.
        headerBlock = new HeaderBlock();
        headerBlock.clear();
        headerBlock.writeBlock(newFileIO);
        return true;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Set the new destination file path.
    ///////////////////////////////////////////////////////////////////////////
    public void setDestPath(String path)
        {
        this.destPath = path;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Sets the new file extension.
    ///////////////////////////////////////////////////////////////////////////
    public void setNewExt(String ext)
        {
        this.newExt = ext;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Set the path.
    ///////////////////////////////////////////////////////////////////////////
    public void setPath(String path)
        {
        this.path = path;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Sort the weather data array into date and time order.
    ///////////////////////////////////////////////////////////////////////////
    public Vector sortFileNames(Vector fileNames)
        {
        int i, j;
        DateTime[] dateTime;
        Vector sortedFileList;

        // An empty input gives a new empty list rather than the same Vector.
        if(fileNames.size() == 0)
            return new Vector();

        dateTime = new DateTime[fileNames.size()];
        sortedFileList = new Vector();

        for(i=0; i<dateTime.length; i++)
            {
            dateTime[i] = getDate(fileNames, i);
            }

        try
            {
            // If the sort throws, the error is printed and the dates stay in their original order.
            sort.FastQSortAlgorithm.sort(dateTime);
            }
        catch(java.lang.Exception e)
            {
            System.out.println(e);
            }

        // Each sorted date is matched back to the first file name with that date not yet taken.
        for(i=0; i<dateTime.length; i++)
            {
            for(j=0; j < fileNames.size(); j++)
                {
                if(dateTime[i].equals(this.getDate(fileNames, j)) && !sortedFileList.contains(fileNames.elementAt(j)))
                    {
                    sortedFileList.addElement(fileNames.elementAt(j));
                    break;
                    }
                }
            }

        return sortedFileList;
        }

    ///////////////////////////////////////////////////////////////////////////
    // Start the conversion process.
    ///////////////////////////////////////////////////////////////////////////
    public boolean startConversion()
        {
        int i, month = 0, currentOpenMonth = 0;
        String fileName;

        // Find all compatible old data files.
        findDataFiles(path);

        // Sort them by date and time.
        dataFileNames = sortFileNames(dataFileNames);

        // Convert over only those files with the same month.
        for(i=0; i<dataFileNames.size(); i++)
            {
            fileName = (String)dataFileNames.elementAt(i);
            month = getMonth(fileName);

            // currentOpenMonth starts at 0, which no parsed month equals, so the first file always
            // opens a month file. Only the month is compared, so the same month in consecutive
            // years would share one file if they were adjacent.
            if(month != currentOpenMonth)
                {
                // The result is not checked; if opening fails, later writes go to no open file.
                openNewMonth(fileName);
                currentOpenMonth = month;
                }

            if(!convertDataFile(fileName))
                {
                // The current month is closed so its header is saved before returning on failure.
                this.closeNewMonth();
                return false;
                }

            filesConverted++;
            }

        this.closeNewMonth();
        return true;
        }
    }

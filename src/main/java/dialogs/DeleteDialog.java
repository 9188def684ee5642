/*
 * Deletes the years, months and days picked in the BrowseOptions lists from wdb, and optionally
 * updates rainDB as well. Only the no-argument and Frame constructors set the title and call
 * addDates(). onOk() works through years, then months, then days. It returns false at the first
 * failure, and any deletions already made stay done. After a full pass it calls
 * wdb.getFirstAndLastDates().
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class DeleteDialog extends BrowseOptions implements Constants
{
    public DeleteDialog()
    {
	super();
	setTitle("Choose days, months, or years to delete.");
	addDates();
    }

    public DeleteDialog(Dialog owner)
    {
	super(owner);
    }

    public DeleteDialog(Dialog owner, String title)
    {
	super(owner, title);
    }

    public DeleteDialog(Dialog owner, String title, boolean modal)
    {
	super(owner, title, modal);
    }

    public DeleteDialog(Dialog owner, boolean modal)
    {
	super(owner, modal);
    }

    public DeleteDialog(Frame owner)
    {
	super(owner);
	setTitle("Choose days, months, or years to delete.");
	addDates();
    }

    public DeleteDialog(Frame owner, String title)
    {
	super(owner, title);
    }

    public DeleteDialog(Frame owner, String title, boolean modal)
    {
	super(owner, title, modal);
    }

    public DeleteDialog(Frame owner, boolean modal)
    {
	super(owner, modal);
    }

    public static void main(String[] args)
    {
	try {
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}
	catch (Exception UIManager) {
	    System.out.println(UIManager);
	}

	BrowseOptions aDeleteDialog = new DeleteDialog();
	aDeleteDialog.addDates();
	aDeleteDialog.setVisible(true);
    }

    public boolean onOk()
    {
	DateTime aDate = new DateTime();
	int i = 0;
	int month = 0;
	int day = 0;
	int year = 0;
	boolean updateRainDB = false;

	// The user is asked once, before anything is deleted, and the answer applies to every selected
	// year, month and day.
	if (JOptionPane.showConfirmDialog(this,
		"Would you like to update your rain database?",
		"Note",
		JOptionPane.YES_NO_OPTION,
		JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
	{
	    updateRainDB = true;
	}

	Object[] dayData = getJList1().getSelectedValues();
	Object[] monthData = getJList2().getSelectedValues();
	Object[] yearData = getJList3().getSelectedValues();

	for (i = 0; i < yearData.length; i++)
	{
	    year = Integer.parseInt((String) yearData[i]);
	    if (wdb.deleteYear(year) < 0)
	    {
		JOptionPane.showMessageDialog(this,
		    "Error deleting year " + (String) yearData[i],
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    if (updateRainDB)
		rainDB.deleteYear(year);
	}

	for (i = 0; i < monthData.length; i++)
	{
	    // Each month entry is split at its first '-' into month and two-digit year, so "3-98"
	    // gives March 1998 and "7-05" gives July 2005. An entry with no dash returns false without
	    // a message.
	    String m = (String) monthData[i];
	    int k;
	    for (k = 0; k < m.length(); k++)
	    {
		if (m.charAt(k) == '-')
		{
		    month = Integer.parseInt(m.substring(0, k));
		    year = Integer.parseInt(m.substring(k + 1, m.length()));
		    break;
		}
	    }
	    if (k == m.length())
		return false;

	    // two-digit years below 80 belong to the 2000s
	    if (year < 80)
		year += 2000;
	    else
		year += 1900;

	    if (wdb.deleteMonth(month, year) < 0)
	    {
		JOptionPane.showMessageDialog(this,
		    "Error deleting month file " + month + "/" + year,
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    if (updateRainDB)
		rainDB.deleteMonth(month - 1, year);
	}

	for (i = 0; i < dayData.length; i++)
	{
	    if (!aDate.setDate((String) dayData[i]))
	    {
		JOptionPane.showMessageDialog(this,
		    "Could not recognize the date " + (String) dayData[i],
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    if (updateRainDB)
	    {
		// Each record's rain is taken off the rain totals before deleteDay, while the records can
		// still be read. gotoDay gives the count and gotoRec the first record number, and the
		// stats are then recalculated and saved.
		int recsInDay = (int) wdb.gotoDay(aDate.month, aDate.day, aDate.year);
		int recNo = (int) wdb.gotoRec(aDate.month, aDate.day, aDate.year);
		if (recNo >= 0)
		{
		    WeatherRecord wR = new WeatherRecord();
		    for (int j = 0; j < recsInDay; j++, recNo++)
		    {
			wdb.getRecord(wR, recNo);
			rainDB.change(wR, -wR.getRain());
		    }
		    rainDB.calcStats();
		    rainDB.save();
		}
	    }
	    if (wdb.deleteDay(aDate.month, aDate.day, aDate.year) < 0)
	    {
		JOptionPane.showMessageDialog(this,
		    "Error deleting " + (String) dayData[i],
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	}
	// This runs only after every selection is deleted without error.
	wdb.getFirstAndLastDates();
	return true;
    }
}

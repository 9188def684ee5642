/*
 * Lists each month found in the station's date list and, on Ok, opens a NOAA monthly report for
 * the chosen one. The base dialog builds the layout and fills the list through the overridden
 * addDates, and okBTN_ActionPerformed turns the selected string back into a date. Only the
 * no-argument and Frame constructors run the local initialize.
 */
package dialogs;

import datetime.DateTime;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JOptionPane;

import noaa.NOAAMonth;

/**
 * Select the month for a NOAA monthly report.
 */
public class ChooseMonth extends ChooseNoaaDate 
{
	public ChooseMonth()
	{
		super();
		// By now the base constructor has already built the layout and called addDates, so this
		// only sets the default export file name and the title.
		initialize();
	}

	/**
	 * @param owner
	 */
	public ChooseMonth(Dialog owner)
	{
		super(owner);
	}

	/**
	 * @param owner
	 * @param title
	 */
	public ChooseMonth(Dialog owner, String title)
	{
		super(owner, title);
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public ChooseMonth(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public ChooseMonth(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * @param owner
	 */
	public ChooseMonth(Frame owner)
	{
		super(owner);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 */
	public ChooseMonth(Frame owner, String title)
	{
		super(owner, title);
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public ChooseMonth(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public ChooseMonth(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	private void initialize()
	{
		getExportFileTF().setText("NOAAMO.TXT");
		setTitle("Choose Month");
	}
	
	/* (non-Javadoc)
	 * @see dialogs.ChooseNoaaDate#addDates()
	 */
	public void addDates()
	{
		DateTime aDate = new DateTime();
		DateTime lastDate = new DateTime();
		Vector list = new Vector();
		String tmpStr = new String();
		
		for (int i=0; i<wdb.dateList.size(); i++)
		{
			// Loads entry i into the month, day and year fields of dateList that the next lines
			// read.
			wdb.dateList.getDate(i);
			// Adds an entry only when the month changes from the last one listed, so dates 1/5,
			// 1/6 and 2/1 give two entries.
			if (wdb.dateList.month != lastDate.month)
			{
				aDate.setDate(wdb.dateList.month, wdb.dateList.day, wdb.dateList.year);
				lastDate = (DateTime)aDate.copy();
				
				tmpStr = aDate.getDateStr();
				list.addElement(tmpStr);
			}
		}
		
		setListData(list);
	}

	/* (non-Javadoc)
	 * @see dialogs.ChooseNoaaDate#okBTN_ActionPerformed(java.awt.event.ActionEvent)
	 */
	public void okBTN_ActionPerformed(ActionEvent actionEvent)
	{
		if (getDateList().getSelectedIndex() != -1)
		{
			String date = (String)getDateList().getSelectedValue();
			DateTime noaaDate = new DateTime();
			noaaDate.setDate(date);
			// Hides the dialog before opening the report.
			setVisible(false);
			
			NOAAMonth noaaMonth = new NOAAMonth();
			// An empty field leaves the NOAAMonth's own export file name in place.
			if (getExportFileTF().getText().length() > 0)
				noaaMonth.setExportFileName(getExportFileTF().getText());
			noaaMonth.open(noaaDate);
		}
		else
			JOptionPane.showMessageDialog(this, "No date selected",
				"Error", JOptionPane.ERROR_MESSAGE);
	}
}

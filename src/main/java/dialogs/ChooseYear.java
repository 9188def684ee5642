package dialogs;

import datetime.DateTime;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JOptionPane;

import noaa.NOAAYear;

/**
 * Select the year for a NOAA yearly report.
 */
public class ChooseYear extends ChooseNoaaDate {
/**
 * As in ChooseMonth, only this and the Frame-only constructor run initialize(), after the base has
 * filled the list.
 */
public ChooseYear()
{
	super();
	initialize();
}

/**
 * @param owner
 */
public ChooseYear(Dialog owner)
{
	super(owner);
}

/**
 * @param owner
 * @param title
 */
public ChooseYear(Dialog owner, String title)
{
	super(owner, title);
}

/**
 * @param owner
 * @param title
 * @param modal
 */
public ChooseYear(Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}

/**
 * @param owner
 * @param modal
 */
public ChooseYear(Dialog owner, boolean modal)
{
	super(owner, modal);
}

/**
 * @param owner
 */
public ChooseYear(Frame owner)
{
	super(owner);
	initialize();
}

/**
 * @param owner
 * @param title
 */
public ChooseYear(Frame owner, String title)
{
	super(owner, title);
}

/**
 * @param owner
 * @param title
 * @param modal
 */
public ChooseYear(Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}

/**
 * @param owner
 * @param modal
 */
public ChooseYear(Frame owner, boolean modal)
{
	super(owner, modal);
}

private void initialize()
{
	getExportFileTF().setText("NOAAYR.TXT");
	setTitle("Choose Year");
}

/**
 * Add the years to the List
 */
public void addDates()
{
	DateTime aDate = new DateTime();
	DateTime lastDate = new DateTime();
	Vector list = new Vector();
	
	for (int i=0; i<wdb.dateList.size(); i++)
	{
		wdb.dateList.getDate(i);
		// Only the year is compared, so each run of dates in one year gives one entry. Dates
		// 12/30/2020, 12/31/2020 and 1/2/2021 list "2020" and "2021".
		if (wdb.dateList.year != lastDate.year)
		{
			aDate.setDate(wdb.dateList.month, wdb.dateList.day, wdb.dateList.year);
			lastDate = (DateTime)aDate.copy();
			// The list holds bare years, so the Ok handler has to rebuild a full date.
			list.addElement(String.valueOf(aDate.year));
		}
	}
	
	setListData(list);
}

/**
 * Main entry point.
 * 
 */
public static void main(String[] args)
{
	try
	{
		javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		
		ChooseYear aNOAASum;
		aNOAASum = new ChooseYear();
		// The constructor already filled the list; this call builds it again and replaces it.
		aNOAASum.addDates();
		aNOAASum.setModal(true);
		aNOAASum.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e) {System.exit(0);}
		});
		aNOAASum.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}

/* (non-Javadoc)
 * @see dialogs.ChooseNoaaDate#okBTN_ActionPerformed(java.awt.event.ActionEvent)
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	DateTime noaaDate;
	
	/* Get the year from the list */
	if (getDateList().getSelectedIndex() != -1)
	{
		String date = (String)getDateList().getSelectedValue();
		// For example, "2021" becomes "1/1/2021", the first day of the chosen year.
		date = "1/1/" + date;
		
		noaaDate = new DateTime();
		noaaDate.setDate(date);
		NOAAYear noaaYear = new NOAAYear();
		if (getExportFileTF().getText().length() != 0)
			noaaYear.setExportFileName(getExportFileTF().getText());
		noaaYear.open(noaaDate);
		// The dialog is hidden only after open() returns. If open() throws, the dialog stays
		// visible.
		setVisible(false);
	}
	else
		JOptionPane.showMessageDialog(null, "No date selected",
			"Error", JOptionPane.ERROR_MESSAGE);
	}
}

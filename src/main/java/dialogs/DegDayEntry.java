/*
 * Shows a modal dialog for defining a degree-day record and estimating it from stored weather
 * data. The dialog keeps one DegDayDataFile in degDayData: setup fills the fields from it (or
 * creates a note file for a new entry), and onOk validates the fields, writes them back and saves.
 * calculate runs onOk first, then hands degDayData to either the high/low or the integration
 * routine, which walk the days from the start date up to the last date with data and total the
 * degree days. The totals and any alert state are then written to two result labels. The caller
 * sets fileNo and newDegDay before calling setup, and reads isCancelled after the dialog closes.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.Round;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class DegDayEntry extends JDialog implements Constants, Globals
	{
	/**
	 * The record being edited; setup may replace this reference with the object returned by
	 * read(), so other code must not hold the old one across setup.
	 */
	public 			DegDayDataFile	degDayData;
	
	/**
	 * Makes the three method radio buttons mutually exclusive; filled in initialize.
	 */
	private			ButtonGroup		group;

	/**
	 * Copied into degDayData.fileNo by setup, so it must be set before setup is called; it also
	 * names the .txt note file and the .dat data file.
	 */
	public			long			fileNo;
	/**
	 * Set to true only by the Cancel button; nothing in this class sets it back to false.
	 */
	private			boolean			cancel;
	public			Vector			degDayList;
	/**
	 * Zero means an existing record is edited and read from disk in setup; any other value takes
	 * the new-entry path, which creates a note file.
	 */
	public			char			newDegDay;
	/**
	 * Name and start date as read from disk when editing, recorded by setup before the user can
	 * change the fields.
	 */
	public			String			startName;
	public			long			fileStartDate;

	private JPanel 	jDialogContentPane = null;
	private JLabel 	jLabel1 = null;
	private JLabel 	jLabel10 = null;
	private JLabel 	jLabel11 = null;
	private JLabel 	jLabel2 = null;
	private JLabel 	jLabel3 = null;
	private JLabel 	jLabel4 = null;
	private JLabel 	jLabel5 = null;
	private JLabel 	jLabel6 = null;
	private JLabel 	jLabel7 = null;
	private JLabel 	jLabel8 = null;
	private JLabel 	jLabel9 = null;
	/**
	 * One listener shared by all four buttons; it tells them apart by event source.
	 */
	EventHandler 	eventHandler = new EventHandler();
	private JLabel	jLabel12 = null;
	private JLabel	jLabel13 = null;
	private JButton	calculateBTN = null;
	private JButton	cancelBTN = null;
	private JButton	noteBTN = null;
	private JButton	okBTN = null;
	private JTextField	nameTF = null;
	private JTextField	startDateTF = null;
	private JTextField	baseTempTF = null;
	private JTextField	upperTempTF = null;
	private JTextField	devTotalTF = null;
	private JRadioButton	growMethodRB = null;
	private JRadioButton	hiLowMethodRB = null;

/**
 * Routes button clicks to the connEtoC wrappers; the getters return the same cached button each
 * time, so the identity comparison with e.getSource() matches the registered button.
 */
class EventHandler implements ActionListener
	{
	public void actionPerformed(ActionEvent e)
		{
		if (e.getSource() == DegDayEntry.this.getOkBTN())
			connEtoC1(e);
		if (e.getSource() == DegDayEntry.this.getCancelBTN())
			connEtoC2(e);
		if (e.getSource() == DegDayEntry.this.getNoteBTN())
			connEtoC3(e);
		if (e.getSource() == DegDayEntry.this.getCalculateBTN())
			connEtoC4(e);
		}
	}

private JRadioButton	integrationRB = null;

/**
 * Each constructor passes its owner, title and modality to JDialog and then builds the whole UI
 * through initialize.
 */
public DegDayEntry()
	{
	super();
	initialize();
	}

public DegDayEntry(Dialog owner)
	{
	super(owner);
	initialize();
	}

public DegDayEntry(Dialog owner, String title)
	{
	super(owner, title);
	initialize();
	}

public DegDayEntry(Dialog owner, String title, boolean modal)
	{
	super(owner, title, modal);
	initialize();
	}

public DegDayEntry(Dialog owner, boolean modal)
	{
	super(owner, modal);
	initialize();
	}

public DegDayEntry(Frame owner)
	{
	super(owner);
	initialize();
	}

public DegDayEntry(Frame owner, String title)
	{
	super(owner, title);
	initialize();
	}

public DegDayEntry(Frame owner, String title, boolean modal)
	{
	super(owner, title, modal);
	initialize();
	}

public DegDayEntry(Frame owner, boolean modal)
	{
	super(owner, modal);
	initialize();
	}

/**
 * Makes sure the .txt note file under pathName exists, then opens it in notepad.exe and waits for
 * the editor to exit; IO and interrupt errors are only printed.
 */
public void addNote()
	{
	String		tmpStr = new String();
	Process		p;
	
	try
		{
		// The file name is built from fileNo, so notes for different records stay in separate
		// files in the same directory.
		tmpStr = degDayData.pathName + File.separator + degDayData.fileNo + ".txt";
		File f = new File(tmpStr);

		if (!f.exists())
			f.createNewFile();
		
		// Invoke the NOTEPAD.EXE text edit program to allow
		// the user to edit the "degree days" notes. 
		p = Runtime.getRuntime().exec("notepad.exe " + tmpStr);
		// The next statement keeps the process that called "notepad" waiting
		// until notepad is finished before letting itself do anything else.
		p.waitFor();
		}
	catch (IOException e)
		{
		System.out.println(e);
		}
	catch (InterruptedException e2)
		{
		System.out.println(e2);
		}
	}

/**
 * Returns false if validation, saving or either calculation fails; on success jLabel12 shows the
 * total rounded to a tenth and jLabel13 shows either the degree days still left to reach the alert
 * total or the date the total was reached.
 */
public boolean calculate()
	{
	DateTime	startDate = new DateTime();
	DateTime	finishedDate = new DateTime();
	double		daysLeft;
	
	// Refreshes the first and last dates before they are read below through lastDate and by the
	// calculation routines.
	wdb.getFirstAndLastDates();
	
	// onOk copies the values from the text fields into degDayData.
	if (!onOk())
		return false;
	
	// onOk has just packed the start date into degDayData, so the date parsed from the field is
	// the one used here; the record has already been saved even if the checks below then fail.
	startDate.setDate(degDayData.startDate);
	
	// Make sure that we actually have weather data.
	if (wdb.numberOfRecords == 0)
		{
		JOptionPane.showMessageDialog(null, "You have no data with which to estimate.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return(false);
		} 

	if (startDate.greaterThan(wdb.lastDate))
		{
		JOptionPane.showMessageDialog(null, "You have no data collected after your start date.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	// What calculation method are we using ?
	if (degDayData.calcMethod == 2)		// Integration method.
		{
		// calcMethod 2 is the integration method; 0 (cut-off) and 1 (high/low) both go to
		// highLowMethod, which tells them apart itself.
		if (!integrationMethod(degDayData))
			return false;
		}
	else
		{
		if (!highLowMethod(degDayData))
			return false;
		}

	// We have now finished the time consuming part, so finish the number crunching...
	
	// See if the user wants an alert.
	if (degDayData.alertTotal < 0)
		getJLabel13().setText("");
	
	// finishDate stays 0 unless an alert total was set and reached, so a non-zero value always
	// comes with an alert. Example with an alert of 500 and a total of 320 in the displayed unit:
	// the label shows 180.0.
	if (degDayData.finishDate == 0)
		{
		if (degDayData.alertTotal >= 0)
			{
				// How many deg. days left to go ?
				if (WeatherRecord.getTempUnit() == 1)
					daysLeft = degDayData.alertTotal - degDayData.totalDegDays * (5.0/9.0);
				else
					daysLeft = degDayData.alertTotal - degDayData.totalDegDays;
					
			getJLabel13().setText(String.valueOf(daysLeft));
			}
		}
	else
		{
		finishedDate.setDate(degDayData.finishDate);
		String tmpStr = "Empty on ";
		getJLabel13().setText(tmpStr + finishedDate.getDateStr());
		}
	
	// For temperature unit 1 the stored total is scaled by 5/9 for display and left scaled in
	// degDayData; for example 576 becomes 320.0.
	if (WeatherRecord.getTempUnit() == 1)
		degDayData.totalDegDays *= (5.0/9.0);
	
	getJLabel12().setText(String.valueOf(Round.tenth(degDayData.totalDegDays)));
	return true;
	}

public void calculateBTN_ActionPerformed(ActionEvent actionEvent)
	{
	calculate();
	}

/**
 * Hides the dialog without calling onOk, so nothing is validated or saved on this path.
 */
public void cancelBTN_ActionPerformed(ActionEvent actionEvent)
	{
	cancel = true;
	setVisible(false);
	}

/**
 * connEtoC1:  (OkBTN.action. --> DegDayEntry.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent arg1)
	{
	// Each connEtoC wrapper runs one button handler and sends any Throwable to handleException,
	// which has an empty body, so such errors leave no trace.
	try
		{
		this.okBTN_ActionPerformed(arg1);
		}
	catch (java.lang.Throwable ivjExc)
		{
		handleException(ivjExc);
		}
	}

/**
 * connEtoC2:  (CancelBTN.action. --> DegDayEntry.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1)
	{
	try
		{
		this.cancelBTN_ActionPerformed(arg1);
		}
	catch (java.lang.Throwable ivjExc)
		{
		handleException(ivjExc);
		}
	}

/**
 * connEtoC3:  (NoteBTN.action. --> DegDayEntry.noteBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(ActionEvent arg1)
	{
	try
		{
		this.noteBTN_ActionPerformed(arg1);
		}
	catch (java.lang.Throwable ivjExc)
		{
		handleException(ivjExc);
		}
	}

/**
 * connEtoC4:  (CalculateBTN.action. --> DegDayEntry.calculateBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(ActionEvent arg1)
	{
	try
		{
		this.calculateBTN_ActionPerformed(arg1);
		}
	catch (java.lang.Throwable ivjExc)
		{
		handleException(ivjExc);
		}
	}

/**
 * Creates the note file for a new record and reports failure with a message box; returns true only
 * when createNewFile reports that a new file was made, so an existing file counts as a failure.
 */
public boolean createNoteFile()
	{
	File f;
	String tmpStr = degDayData.fileNo + ".txt";
	// The note file is created under pathName, where addNote also opens it.
	String tmpStr2 = degDayData.pathName + File.separator + tmpStr + File.separator;

	try
		{
		f = new File(tmpStr2);
		// createNewFile returns false when the path already exists, which leads to the same error
		// message as an IOException.
		if (f.createNewFile())
			return true;

		JOptionPane.showMessageDialog(null, "Could not create note file.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}
	catch (IOException exc)
		{
		JOptionPane.showMessageDialog(null, "Could not create note file.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}
	}

/**
 * Return the BaseTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getBaseTempTF()
	{
	// Each component getter builds its widget on first call only and caches it in the field, so
	// later calls return the same instance that is on the content pane and carries the listener.
	if (baseTempTF == null)
		{
		try
			{
			baseTempTF = new javax.swing.JTextField();
			baseTempTF.setName("BaseTempTF");
			baseTempTF.setBounds(151, 99, 54, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return baseTempTF;
	}

/**
 * Return the CalculateBTN property value.
 * @return javax.swing.JButton
 */
private JButton getCalculateBTN()
	{
	if (calculateBTN == null)
		{
		try
			{
			calculateBTN = new javax.swing.JButton();
			calculateBTN.setName("CalculateBTN");
			calculateBTN.setMnemonic('C');
			calculateBTN.setText("Calculate");
			calculateBTN.setBounds(28, 322, 97, 27);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return calculateBTN;
	}

/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
private JButton getCancelBTN()
	{
	if (cancelBTN == null)
		{
		try
			{
			cancelBTN = new javax.swing.JButton();
			cancelBTN.setName("CancelBTN");
			cancelBTN.setMnemonic('C');
			cancelBTN.setText("Cancel");
			cancelBTN.setBounds(319, 108, 85, 27);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return cancelBTN;
	}

/**
 * Return the DevTotalTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getDevTotalTF()
	{
	if (devTotalTF == null)
		{
		try
			{
			devTotalTF = new javax.swing.JTextField();
			devTotalTF.setName("DevTotalTF");
			devTotalTF.setBounds(151, 165, 70, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return devTotalTF;
	}

/**
 * The Cut-Off method maps to calcMethod 0, which raises the daily low to the base temperature and
 * needs an upper temperature in onOk.
 */
private JRadioButton getGrowMethodRB()
	{
	if (growMethodRB == null)
		{
		try
			{
			growMethodRB = new javax.swing.JRadioButton();
			growMethodRB.setName("GrowMethodRB");
			growMethodRB.setText("Growing Degree Day \"Cut Off\" Method. (ag)");
			growMethodRB.setBounds(42, 232, 281, 25);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return growMethodRB;
	}

private JRadioButton getHiLowMethodRB()
	{
	if (hiLowMethodRB == null)
		{
		try
			{
			hiLowMethodRB = new javax.swing.JRadioButton();
			hiLowMethodRB.setName("HiLowMethodRB");
			hiLowMethodRB.setText("High/Low Method");
			hiLowMethodRB.setBounds(42, 254, 167, 25);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return hiLowMethodRB;
	}

private JRadioButton getIntegrationRB()
	{
	if (integrationRB == null)
		{
		try
			{
			integrationRB = new javax.swing.JRadioButton();
			integrationRB.setName("IntegrationRB");
			integrationRB.setText("Integration Method");
			integrationRB.setBounds(42, 278, 171, 25);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return integrationRB;
	}

/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane()
	{
	// Builds the content pane once and adds every component to it; the nested
	// getJDialogContentPane calls return the field already assigned just above rather than
	// recursing further.
	if (jDialogContentPane == null)
		{
		try
			{
			jDialogContentPane = new javax.swing.JPanel();
			jDialogContentPane.setName("JDialogContentPane");
			// With a null layout, every component is placed only by the setBounds call in its own
			// getter.
			jDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getJLabel1(), getJLabel1().getName());
			getJDialogContentPane().add(getJLabel2(), getJLabel2().getName());
			getJDialogContentPane().add(getJLabel3(), getJLabel3().getName());
			getJDialogContentPane().add(getJLabel4(), getJLabel4().getName());
			getJDialogContentPane().add(getJLabel5(), getJLabel5().getName());
			getJDialogContentPane().add(getNameTF(), getNameTF().getName());
			getJDialogContentPane().add(getStartDateTF(), getStartDateTF().getName());
			getJDialogContentPane().add(getBaseTempTF(), getBaseTempTF().getName());
			getJDialogContentPane().add(getUpperTempTF(), getUpperTempTF().getName());
			getJDialogContentPane().add(getDevTotalTF(), getDevTotalTF().getName());
			getJDialogContentPane().add(getOkBTN(), getOkBTN().getName());
			getJDialogContentPane().add(getCancelBTN(), getCancelBTN().getName());
			getJDialogContentPane().add(getNoteBTN(), getNoteBTN().getName());
			getJDialogContentPane().add(getJLabel6(), getJLabel6().getName());
			getJDialogContentPane().add(getJLabel7(), getJLabel7().getName());
			getJDialogContentPane().add(getJLabel8(), getJLabel8().getName());
			getJDialogContentPane().add(getGrowMethodRB(), getGrowMethodRB().getName());
			getJDialogContentPane().add(getHiLowMethodRB(), getHiLowMethodRB().getName());
			getJDialogContentPane().add(getIntegrationRB(), getIntegrationRB().getName());
			getJDialogContentPane().add(getJLabel9(), getJLabel9().getName());
			getJDialogContentPane().add(getJLabel10(), getJLabel10().getName());
			getJDialogContentPane().add(getCalculateBTN(), getCalculateBTN().getName());
			getJDialogContentPane().add(getJLabel11(), getJLabel11().getName());
			getJDialogContentPane().add(getJLabel12(), getJLabel12().getName());
			getJDialogContentPane().add(getJLabel13(), getJLabel13().getName());
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jDialogContentPane;
	}

/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1()
	{
	if (jLabel1 == null)
		{
		try
			{
			jLabel1 = new javax.swing.JLabel();
			jLabel1.setName("JLabel1");
			jLabel1.setText("Name:");
			jLabel1.setBounds(27, 32, 77, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel1;
	}

/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel10()
	{
	if (jLabel10 == null)
		{
		try
			{
			jLabel10 = new javax.swing.JLabel();
			jLabel10.setName("JLabel10");
			jLabel10.setText("Deg. Days left to go :");
			jLabel10.setBounds(161, 345, 123, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel10;
	}

/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel11()
	{
	if (jLabel11 == null)
		{
		try
			{
			jLabel11 = new javax.swing.JLabel();
			jLabel11.setName("JLabel11");
			jLabel11.setText("Data File:");
			jLabel11.setBounds(28, 379, 379, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel11;
	}

/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel12()
	{
	if (jLabel12 == null)
		{
		try
			{
			jLabel12 = new javax.swing.JLabel();
			jLabel12.setName("JLabel12");
			// The initial placeholder text is replaced with an empty string, so the total label
			// starts blank until calculate fills it.
			jLabel12.setText("JLabel12");
			jLabel12.setBounds(232, 317, 125, 17);
			jLabel12.setText("");
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel12;
	}

/**
 * Return the JLabel13 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel13()
	{
	if (jLabel13 == null)
		{
		try
			{
			jLabel13 = new javax.swing.JLabel();
			jLabel13.setName("JLabel13");
			jLabel13.setText("JLabel13");
			jLabel13.setBounds(286, 345, 121, 17);
			jLabel13.setText("");
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel13;
	}

/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2()
	{
	if (jLabel2 == null)
		{
		try
			{
			jLabel2 = new javax.swing.JLabel();
			jLabel2.setName("JLabel2");
			jLabel2.setText("Start Date:");
			jLabel2.setBounds(27, 65, 77, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel2;
	}

/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3()
	{
	if (jLabel3 == null)
		{
		try
			{
			jLabel3 = new javax.swing.JLabel();
			jLabel3.setName("JLabel3");
			jLabel3.setText("Base Temp:");
			jLabel3.setBounds(27, 101, 80, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel3;
	}

/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4()
	{
	if (jLabel4 == null)
		{
		try
			{
			jLabel4 = new javax.swing.JLabel();
			jLabel4.setName("JLabel4");
			jLabel4.setText("Upper Temp:");
			jLabel4.setBounds(27, 133, 80, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel4;
	}

/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5()
	{
	if (jLabel5 == null)
		{
		try
			{
			jLabel5 = new javax.swing.JLabel();
			jLabel5.setName("JLabel5");
			jLabel5.setText("Development Total:");
			jLabel5.setBounds(27, 167, 123, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel5;
	}

/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel6()
	{
	if (jLabel6 == null)
		{
		try
			{
			jLabel6 = new javax.swing.JLabel();
			jLabel6.setName("JLabel6");
			jLabel6.setText("JLabel6");
			jLabel6.setBounds(216, 101, 37, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel6;
	}

/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel7()
	{
	if (jLabel7 == null)
		{
		try
			{
			jLabel7 = new javax.swing.JLabel();
			jLabel7.setName("JLabel7");
			jLabel7.setText("JLabel7");
			jLabel7.setBounds(216, 133, 37, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel7;
	}

/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel8()
	{
	if (jLabel8 == null)
		{
		try
			{
			jLabel8 = new javax.swing.JLabel();
			jLabel8.setName("JLabel8");
			jLabel8.setText("Method of Calculation");
			jLabel8.setBounds(28, 206, 144, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel8;
	}

/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel9()
	{
	if (jLabel9 == null)
		{
		try
			{
			jLabel9 = new javax.swing.JLabel();
			jLabel9.setName("JLabel9");
			jLabel9.setText("Deg. Days : ");
			jLabel9.setBounds(161, 317, 74, 17);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return jLabel9;
	}

/**
 * Return the NameTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getNameTF()
	{
	if (nameTF == null)
		{
		try
			{
			nameTF = new javax.swing.JTextField();
			nameTF.setName("NameTF");
			nameTF.setBounds(151, 30, 157, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return nameTF;
	}

/**
 * Return the NoteBTN property value.
 * @return javax.swing.JButton
 */
private JButton getNoteBTN()
	{
	if (noteBTN == null)
		{
		try
			{
			noteBTN = new javax.swing.JButton();
			noteBTN.setName("NoteBTN");
			noteBTN.setMnemonic('N');
			noteBTN.setText("Note");
			noteBTN.setBounds(319, 141, 85, 27);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return noteBTN;
	}

/**
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private JButton getOkBTN()
	{
	if (okBTN == null)
		{
		try
			{
			okBTN = new javax.swing.JButton();
			okBTN.setName("OkBTN");
			okBTN.setMnemonic('O');
			okBTN.setText("Ok");
			okBTN.setBounds(319, 75, 85, 27);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return okBTN;
	}

/**
 * Return the StartDateTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getStartDateTF()
	{
	if (startDateTF == null)
		{
		try
			{
			startDateTF = new javax.swing.JTextField();
			startDateTF.setName("StartDateTF");
			startDateTF.setBounds(151, 63, 70, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return startDateTF;
	}

/**
 * Return the UpperTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getUpperTempTF()
	{
	if (upperTempTF == null)
		{
		try
			{
			upperTempTF = new javax.swing.JTextField();
			upperTempTF.setName("UpperTempTF");
			upperTempTF.setBounds(151, 131, 54, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{
			handleException(ivjExc);
			}
		}
	return upperTempTF;
	}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {}

/**
 * Totals degree days for the cut-off (calcMethod 0) and high/low (calcMethod 1) methods from each
 * day's highest and lowest outside temperatures. It also keeps the last seven days in
 * dayDate/dayTotal with the newest at index 0, and stops early at the first day on which the alert
 * total is reached. Returns false only on a database error, after showing a message.
 */
public static boolean highLowMethod(DegDayDataFile degDayData)
	{
	int 			i, nRecords;
	int				highTemp, lowTemp, validRecords;
	double			degDayBase, avgTemp;
	DateTime		checkDate = new DateTime();
	DateTime		startDate = new DateTime();
	WeatherRecord	wR = new WeatherRecord();
	double			hours;
	
	startDate.setDate(degDayData.startDate);
	// Cleared first, so a run that never reaches the alert leaves finishDate at 0, which calculate
	// uses to choose the label text.
	degDayData.finishDate = 0;
	
	// Nothing to do if the start date is after the last date with data.
	if (startDate.greaterThan(wdb.getLastDate()))
		return true;

	// The seven-day window and the running total are reset on every run, so repeated calculations
	// do not accumulate.
	for (i=0; i<7; i++)
		{
		degDayData.dayDate[i] = 0;
		degDayData.dayTotal[i] = 0;
		}
	degDayData.totalDegDays = 0;
	// Temperatures are stored in tenths of a degree; a baseTemp of 500 gives a degDayBase of 50.0.
	degDayBase = degDayData.baseTemp / 10.0;

	validRecords = 0;
	// A copy is taken so that incrementing checkDate leaves startDate untouched.
	checkDate = (DateTime)startDate.copy();
	while (checkDate.lessOrEqual(wdb.getLastDate()))
		{
		// gotoDay positions the record reader on the day and returns its record count; -1 aborts
		// the whole calculation.
		if ((nRecords = (int)wdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
			{
			JOptionPane.showMessageDialog(null, "Database Goto error.", "", JOptionPane.ERROR_MESSAGE);
			return false;
			}

		if (nRecords >= 0)
			{
			// Start values outside any real reading, so the first accepted record sets both the
			// high and the low.
			highTemp = -32768;
			lowTemp = 32767;
			hours = 0;
			
			// Now roll the degree day data down to make room for a new day.
			for (i=6; i>0; i--)
				{
				// Shifts the window one place toward index 6, dropping the oldest day, before
				// today's slot at index 0 is filled.
				degDayData.dayTotal[i] = degDayData.dayTotal[i-1];
				degDayData.dayDate[i] = degDayData.dayDate[i-1];
				}
			degDayData.dayTotal[0] = 0.0;
			degDayData.dayDate[0] = checkDate.getPackedDate();

			for (i=0; i<nRecords; i++)
				{
				if (wdb.getRecord(wR) == -1)
					{
					JOptionPane.showMessageDialog(null, "Error getting database record.", "", JOptionPane.ERROR_MESSAGE);
					return false;
					}

				// Records with a zero packed time are skipped and add neither temperature nor
				// hours.
				if (wR.packedTime != 0)
					{
					// Readings beyond ±1500 tenths (±150 degrees) are treated as invalid, and the
					// whole record is skipped.
					if (wR.hiOutsideTemp > 1500 || wR.hiOutsideTemp < -1500)
						continue;
					if (wR.lowOutsideTemp > 1500 || wR.lowOutsideTemp < -1500)
						continue;

					// Find the highest temp and lowest temp for the day.
					highTemp = Math.max(highTemp, wR.hiOutsideTemp);
					lowTemp = Math.min(lowTemp, wR.lowOutsideTemp);
					validRecords++;
					// Each accepted record adds its archive period, converted from minutes to
					// hours, to the day's coverage.
					hours += wR.getArchivePer() / 60.0;
					}
				}

			// A day counts only when accepted records cover at least 15 hours; otherwise its
			// dayDate is set to 0 and it adds nothing. For example, 48 records of 30 minutes give
			// 24 hours, while 20 such records give only 10.
			if (hours >= 15)
				{
				// See if there is anything above the upper temp.
				if ((degDayData.upperTemp != 32768) && (highTemp > degDayData.upperTemp))
					highTemp = degDayData.upperTemp;
				
				// This following line makes it so that the "Cut-Off Method" doesn't
				// add any degree days for "lowTemps" that are cut off by the
				// "baseTemp".
				if (degDayData.calcMethod == 0)
					lowTemp = Math.max(lowTemp, degDayData.baseTemp);

				// Averages the high and low and converts from tenths in one step: a high of 850
				// and a low of 550 give 70.0, which adds 20.0 over a base of 50.0. With cut-off, a
				// low of 400 is first raised to 500, giving 67.5 and 17.5.
				avgTemp = (highTemp + lowTemp) / 20.0;
				if (avgTemp > degDayBase)
					{
					degDayData.dayTotal[0] += (avgTemp - degDayBase);
					degDayData.totalDegDays += degDayData.dayTotal[0];
					}
				}
			else
				degDayData.dayDate[0] = 0;

			// See if user wants an alert.
			if (degDayData.alertTotal >= 0)
				if ((degDayData.alertTotal - (WeatherRecord.getTempUnit() == 1 ? degDayData.totalDegDays * (5.0/9.0) : degDayData.totalDegDays)) <= 0.0)
					{
					// The loop stops on the day the alert total is reached, so totalDegDays covers
					// the days only up to and including that date.
					degDayData.finishDate = checkDate.getPackedDate();
					break;
					}
			}

		// Get ready to do it again for the next day.
		checkDate.increment();
		}

	return true;
	}

/**
 * Registers the single EventHandler on all four buttons; initialize calls it after the content
 * pane exists.
 */
private void initConnections() throws java.lang.Exception
	{
	getOkBTN().addActionListener(eventHandler);
	getCancelBTN().addActionListener(eventHandler);
	getNoteBTN().addActionListener(eventHandler);
	getCalculateBTN().addActionListener(eventHandler);
	}

/**
 * Sets up the window and content pane, centres the dialog, groups the radio buttons, creates an
 * empty DegDayDataFile and shows the Note button only on some Windows versions.
 */
private void initialize()
	{
	String		osName;
	Dimension	screenSize;
	Dimension	frameSize;

	try
		{
		setName("DegDayEntry");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Degree-Days");
		setSize(433, 438);
		// Modal, so setVisible(true) blocks the caller until OK or Cancel hides the dialog, or the
		// dialog is closed.
		setModal(true);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
		}
	catch (java.lang.Throwable ivjExc)
		{
		handleException(ivjExc);
		}

	// Position the dialog on the screen.
	screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	frameSize = getSize();
		
	if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
	// Centres horizontally and places the dialog one third of the way down the screen: on a
	// 1024×768 screen the 433×438 dialog goes to (295, 110).
	setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

	group = new ButtonGroup();
	group.add(getGrowMethodRB());
	group.add(getHiLowMethodRB());
	group.add(getIntegrationRB());
	
	// Create the degree day data.
	degDayData = new DegDayDataFile();
	
	// The note button is only shown on some Windows versions.
	osName = new String(System.getProperty("os.name"));
	// The os.name string must match one of these four values exactly, so on any other system the
	// Note button is hidden and addNote cannot be reached from the UI.
	if (osName.equals("Windows 95") || osName.equals("Windows 98") || 
		osName.equals("Windows 2000") || osName.equals("Windows NT"))
    	getNoteBTN().setVisible(true);
	else
		getNoteBTN().setVisible(false);
	}

/**
 * Totals degree days by summing, for every valid record, the time-weighted amount by which the
 * outside temperature exceeds the base, capped at the upper temperature if one is set. It keeps
 * the same seven-day window and early stop at the alert total as highLowMethod, but it has no
 * minimum-hours rule for a day.
 */
public static boolean integrationMethod(DegDayDataFile degDayData)
	{
	int 			i, nRecords, n;
	DateTime		checkDate = new DateTime();
	DateTime		startDate = new DateTime();
	WeatherRecord	wR = new WeatherRecord();
	double			degDayBase, hours, tempForCalc;
	
	startDate.setDate(degDayData.startDate);
	degDayData.finishDate = 0;
	
	// Nothing to do if the start date is after the last date with data.
	if (startDate.greaterThan(wdb.getLastDate()))
		return true;

	// Total and window are reset here as well, so each run starts from zero.
	degDayData.totalDegDays = 0;
	degDayBase = degDayData.baseTemp / 10.0;

	for (i=0; i<7; i++)
		{
		degDayData.dayDate[i] = 0;
		degDayData.dayTotal[i] = 0;
		}

	checkDate = (DateTime)startDate.copy();
	while (checkDate.lessOrEqual(wdb.getLastDate()))
		{
		// A -1 from gotoDay aborts the calculation; only counts of zero or more are processed
		// below.
		if ((nRecords = (int)wdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
			{
			JOptionPane.showMessageDialog(null, "Database Goto error.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}

		// Only do calculations if there are records for this day.
		if (nRecords >= 0)
			{
			// n counts the accepted records but is not used after this point.
			n = 0;
			hours = 0;
			
			// Now roll the degree day data down to make room for a new day.
			for (i=6; i>0; i--)
				{
				degDayData.dayTotal[i] = degDayData.dayTotal[i-1];
				degDayData.dayDate[i] = degDayData.dayDate[i-1];
				}
			degDayData.dayTotal[0] = 0.0;
			degDayData.dayDate[0] = checkDate.getPackedDate();

			for (i=0; i<nRecords; i++)
				{
				if (wdb.getRecord(wR) == -1)
					{
					JOptionPane.showMessageDialog(null, "Error getting database record.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
					}
				
				// Same validity rules as the high/low method: a non-zero packed time and a reading
				// within ±1500 tenths.
				if (wR.packedTime != 0 && wR.outsideTemp <= 1500 && wR.outsideTemp >= -1500)
					{
					n++;
					
					// Readings at or below the base contribute nothing; 32768 in upperTemp means
					// no cap was given.
					if (wR.outsideTemp > degDayData.baseTemp)
						{
						// See if the outside temp goes over the upper temp.
						if (degDayData.upperTemp == 32768)
							tempForCalc = wR.outsideTemp;
						else if (wR.outsideTemp > degDayData.upperTemp)
							tempForCalc = degDayData.upperTemp;
						else
							tempForCalc = wR.outsideTemp;
						
						// Temps are in tenths of a degree and the archive period in minutes;
						// scale the contribution to degree-days.
						degDayData.dayTotal[0] += (tempForCalc - degDayData.baseTemp) * wR.getArchivePer() / 14400.0;
						}
					}
				}
			
			// Added every day, even a day with no qualifying readings, which adds 0 to the total.
			degDayData.totalDegDays += degDayData.dayTotal[0];

			// User wants an alert ?
			if (degDayData.alertTotal >= 0)
				if ((degDayData.alertTotal - (WeatherRecord.getTempUnit() == 1 ? degDayData.totalDegDays * (5.0/9.0) : degDayData.totalDegDays)) <= 0.0)
					{
					// As in highLowMethod, the first day on which the alert total is met becomes
					// finishDate and ends the walk.
					degDayData.finishDate = checkDate.getPackedDate();
					break;
					}
			}

		// Get ready to do it again for the next day.
		checkDate.increment();
		}

	return true;
	}

/**
 * The caller reads this after the modal dialog returns to tell Cancel apart from OK.
 */
public boolean isCancelled()
	{
	return cancel;
	}

/**
 * Runs the dialog on its own with the system look and feel; closing the window ends the process.
 */
public static void main(String[] args)
	{
	try
		{
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		DegDayEntry aDegDayEntry;
		aDegDayEntry = new DegDayEntry();
		aDegDayEntry.setModal(true);
		aDegDayEntry.addWindowListener(new WindowAdapter()
			{
			public void windowClosing(WindowEvent e)
				{
				System.exit(0);
				}
			});
		aDegDayEntry.setVisible(true);
		}
		
	catch (java.lang.Throwable exception)
		{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
		}
	}

public void noteBTN_ActionPerformed(ActionEvent actionEvent)
	{
	addNote();
	}

/**
 * Hides the dialog only when every field is valid and the record has been saved; otherwise it
 * stays open with the error already shown.
 */
public void okBTN_ActionPerformed(ActionEvent actionEvent)
	{
	if (onOk())
		setVisible(false);
	}

/**
 * Validates the fields in a fixed order (name, method, alert total, base temp, upper temp, start
 * date) and writes each one into degDayData as it passes, then saves. Fields handled before a
 * failing check remain written into degDayData even though false is returned.
 */
public boolean onOk()
	{
	String		tmpStr;
	DateTime	aDate = new DateTime();
	WeatherRecord	wR = new WeatherRecord();
	double		temp;

	// An empty name is rejected before anything is written into degDayData.
	tmpStr = getNameTF().getText();
	if (tmpStr.length() == 0)
		{
		JOptionPane.showMessageDialog(null, "Please enter a name for the degree day.", 
																"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	// User must choose a calc. method.
	if (getGrowMethodRB().isSelected())
		degDayData.calcMethod = 0;
	else if (getHiLowMethodRB().isSelected())
		degDayData.calcMethod = 1;
	else
		degDayData.calcMethod = 2;
	
	degDayData.name = tmpStr;
	
	// See if we are doing an "alert".
	tmpStr = getDevTotalTF().getText();
	// An empty field stores -1, which every other method reads as no alert requested; a given
	// value must parse and be zero or more.
	if (tmpStr.length() == 0)
		degDayData.alertTotal = -1;

	// Get the alert total if there is one.
	else if (tmpStr.length() != 0)
		{
		tmpStr = getDevTotalTF().getText();

		if (!Func.doubleOk(tmpStr))
			{
			JOptionPane.showMessageDialog(null, "Alert total " + tmpStr + " not understood.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
		degDayData.alertTotal = Func.parseDouble(tmpStr);
	
		if (degDayData.alertTotal < 0.0)
			{
			JOptionPane.showMessageDialog(null, "Alert total " + degDayData.alertTotal + 
														  " must be >= zero.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
		}

	tmpStr = getBaseTempTF().getText();
	if (tmpStr.length() == 0)
		{
		JOptionPane.showMessageDialog(null, "Please enter the base temp.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	try
		{
		temp = Func.parseDouble(tmpStr);
		}

	catch (Exception e)
		{
		JOptionPane.showMessageDialog(null, "Base temp. " + tmpStr + " not understood.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	// inverseConvertTemp turns the value typed in the display unit into the stored form used by
	// the calculations, which treat it as tenths of a degree.
	degDayData.baseTemp = WeatherRecord.inverseConvertTemp(temp);

	tmpStr = getUpperTempTF().getText();
	// An empty upper temp is allowed only for methods other than Cut-Off, and it is stored as the
	// sentinel 32768 that the calculations read as no cap.
	if (tmpStr.length() == 0)
		{
		if (degDayData.calcMethod == 0)
			{
			JOptionPane.showMessageDialog(null, "Please enter an Upper Temp.  (Cut-Off Method chosen.)", 
																	"Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
		degDayData.upperTemp = 32768;
		}
	else
		{
		try
			{
			temp = Func.parseDouble(tmpStr);
			}

		catch (Exception e)
			{
			JOptionPane.showMessageDialog(null, "Upper temp. " + tmpStr + " not understood.", 
																		"Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}

		degDayData.upperTemp = WeatherRecord.inverseConvertTemp(temp);
		}

	tmpStr = getStartDateTF().getText();
	if (tmpStr.length() == 0)
		{
		JOptionPane.showMessageDialog(null, "Please enter the start date.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	// setDate reports whether the text was understood; only a recognised date is packed into
	// startDate.
	if (!aDate.setDate(tmpStr))
		{
		JOptionPane.showMessageDialog(null, "Start date " + aDate.getDateStr() + 
																	" not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}

	// The packed date is what setup later unpacks and what the calculations start from.
	degDayData.startDate = aDate.getPackedDate();

	// Saving is part of OK, so the record is written even when the dialog is used only to
	// Calculate.
	if (!degDayData.save())
		{
		JOptionPane.showMessageDialog(null, "Could not save degree day data file.", 
																	"Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}
	
	return true;
	}
	
/**
 * Clears every field, refreshes the unit labels and selects the Cut-Off method; it does not touch
 * degDayData or the result labels.
 */
public void reset()
	{
	getJLabel6().setText(WeatherRecord.tempUnitStr);
	getJLabel7().setText(WeatherRecord.tempUnitStr);

	getNameTF().setText("");
	getStartDateTF().setText("");
	getBaseTempTF().setText("");
	getUpperTempTF().setText("");
	getDevTotalTF().setText("");
	getGrowMethodRB().setSelected(true);
	}

/**
 * Must run after fileNo and newDegDay are set and before the dialog is shown. When editing, it
 * reads the record and fills the fields from it; for a new record it creates a note file. In both
 * cases it then selects the radio button for calcMethod, and it returns false only when reading
 * fails.
 */
public boolean setup()
	{
	DateTime		aDate = new DateTime();
	WeatherRecord	wR = new WeatherRecord();
	String			tmpStr;
	
	// The file number must be in place before read() or createNoteFile, since both depend on it.
	degDayData.fileNo = fileNo;

	getJLabel6().setText(WeatherRecord.tempUnitStr);
	getJLabel7().setText(WeatherRecord.tempUnitStr);
	// If we're editing an existing deg day file.
	if (newDegDay == 0)
		{
		// read() returns the record to use from now on; a null result ends setup with an error,
		// and the null is left in degDayData.
		degDayData = degDayData.read();
		
		if (degDayData == null)
			{
			JOptionPane.showMessageDialog(null, "Could not read degree day file.", 
																		"Error", JOptionPane.ERROR_MESSAGE);
			return(false);
			}

		// Shows the path of the record's .dat file beneath the other fields.
		tmpStr = degDayData.pathName + File.separator + degDayData.fileNo + ".dat";
		getJLabel11().setText("Data File: " + tmpStr);
		
		getNameTF().setText(degDayData.name);
		startName = degDayData.name;
		fileStartDate = degDayData.startDate;
		// Only a positive alert total is put back into the field; otherwise the field keeps its
		// previous text.
		if (degDayData.alertTotal > 0)
			getDevTotalTF().setText(String.valueOf(degDayData.alertTotal));
		
		aDate.setDate(degDayData.startDate);
		getStartDateTF().setText(aDate.getDateStr());
		
		getBaseTempTF().setText(WeatherRecord.getTempStr(degDayData.baseTemp));
		if (degDayData.upperTemp != 32768)
			getUpperTempTF().setText(WeatherRecord.getTempStr(degDayData.upperTemp));
		}
	else
		createNoteFile();

	// For a new record this reflects whatever calcMethod the fresh DegDayDataFile holds; any value
	// other than 0 or 1 selects the integration button.
	if (degDayData.calcMethod == 0)
		getGrowMethodRB().setSelected(true);
	else if (degDayData.calcMethod == 1)
		getHiLowMethodRB().setSelected(true);
	else
		getIntegrationRB().setSelected(true);
	
	return true;
	}
	
}

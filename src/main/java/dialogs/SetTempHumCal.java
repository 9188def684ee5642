/*
 * Dialog that reads the current inside and outside temperature and humidity from the console over
 * serial_2, shows each as raw value, console value and offset, and lets the user type the true
 * value. On OK, each typed value becomes a new offset that is written back. Construction through
 * initialize builds the lazily created widgets, wires the buttons and then calls initFields, which
 * fills the reading, raw and calibration fields that onOk later relies on. The OK path runs tempOk
 * and humOk first, which turn the text fields into entry values. onOk then sends entry minus raw
 * for each sensor and finally a VantageCalDataTag holding the raw values. Temperatures are held
 * internally in tenths of a degree Fahrenheit, while only the text fields and console labels
 * follow the configured unit.
 */
package dialogs;

import database.WeatherRecord;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;
import globals.Round;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import serial.PortException;
import serial.SensorImage;
import serial.VantageCalDataTag;

/**
 * Implements Constants and Globals so that serial_2, mWin, waitCursor and defaultCursor can be
 * used without qualification; none of them is declared in this class.
 */
public class SetTempHumCal extends javax.swing.JDialog implements Constants, Globals
{
/**
 * Values as read from the console in initFields, already including the console's current offset:
 * temperatures in tenths of a degree Fahrenheit (725 means 72.5), humidity in whole percent.
 */
private int tempOutReading, tempInReading, humOutReading, humInReading;

/**
 * Reading minus the current offset, e.g. a reading of 725 with an offset of -5 gives raw 730. onOk
 * sends entry minus this value, so these must be filled by initFields before OK is pressed.
 */
private int tempOutRaw, tempInRaw, humOutRaw, humInRaw;
/**
 * Values the user typed, parsed by humOk and tempOk in the same units as the readings; each stays
 * 0 until its check method has run.
 */
private int humOutEntry =0;
private int humInEntry = 0 ;
private int tempOutEntry =0;
private int tempInEntry = 0;

/**
 * One-element arrays used as out parameters: the serial_2 getters write the current offset into
 * element 0.
 */
private short[] tempInCal = new short[1], tempOutCal = new short[1], humInCal = new short[1], humOutCal = new short[1];
/**
 * Replaced with a fresh tag at the start of every onOk, so nothing from an earlier attempt is
 * carried over.
 */
private VantageCalDataTag dataTag = new VantageCalDataTag();
  private javax.swing.JPanel ivjJDialogContentPane = null;
  private javax.swing.JLabel ivjJLabel1 = null;
  private javax.swing.JLabel ivjJLabel11 = null;
  private javax.swing.JLabel ivjJLabel12 = null;
  private javax.swing.JLabel ivjJLabel13 = null;
  private javax.swing.JLabel ivjJLabel14 = null;
  private javax.swing.JLabel ivjJLabel15 = null;
  private javax.swing.JLabel ivjJLabel18 = null;
  private javax.swing.JLabel ivjJLabel19 = null;
  private javax.swing.JLabel ivjJLabel2 = null;
  private javax.swing.JLabel ivjJLabel22 = null;
  private javax.swing.JLabel ivjJLabel3 = null;
  private javax.swing.JLabel ivjJLabel4 = null;
  private javax.swing.JLabel ivjJLabel7 = null;
  private javax.swing.JLabel ivjJLabel8 = null;
  private javax.swing.JPanel ivjJPanel1 = null;
  private javax.swing.JPanel ivjJPanel2 = null;
  private javax.swing.JPanel ivjJPanel3 = null;
  /**
   * A single listener instance handles both buttons; initConnections registers it.
   */
  SetTempHumCal.IvjEventHandler ivjEventHandler = new SetTempHumCal.IvjEventHandler();
  private javax.swing.JLabel ivjJLabel23 = null;
  private javax.swing.JLabel ivjJLabel26 = null;
  private javax.swing.JButton ivjCancelBTN = null;
  private javax.swing.JButton ivjOkBTN = null;
  private javax.swing.JTextField ivjInsideTempTF = null;
  private javax.swing.JTextField ivjOutsideTempTF = null;
  private javax.swing.JTextField ivjOutsideHumTF = null;
  private javax.swing.JTextField ivjInsideHumTF = null;
  private javax.swing.JLabel ivjITempRawLabel = null;
  private javax.swing.JLabel ivjOTempRawLabel = null;
  private javax.swing.JLabel ivjITempConsoleLabel = null;
  private javax.swing.JLabel ivjOTempConsoleLabel = null;
  private javax.swing.JLabel ivjITempOffsetLabel = null;
  private javax.swing.JLabel ivjOTempOffsetLabel = null;
  private javax.swing.JLabel ivjOHumRawLabel = null;
  private javax.swing.JLabel ivjIHumRawLabel = null;
  private javax.swing.JLabel ivjOHumConsoleLabel = null;
  private javax.swing.JLabel ivjIHumConsoleLabel = null;
  private javax.swing.JLabel ivjOHumOffsetLabel = null;
  private javax.swing.JLabel ivjIHumOffsetLabel = null;

/**
 * Routes button clicks by comparing the event source with the cached buttons. The getters return
 * the same instance on every call, so the identity comparison matches the buttons that were
 * registered.
 */
class IvjEventHandler implements java.awt.event.ActionListener 
{
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
		if (e.getSource() == SetTempHumCal.this.getOkBTN()) 
			connEtoC1(e);
		if (e.getSource() == SetTempHumCal.this.getCancelBTN()) 
			connEtoC2(e);
	};
};
/**
 * The only constructor besides the Frame one that runs initialize, so the widgets are laid out and
 * the console is read over serial before the dialog is returned.
 */
public SetTempHumCal() 
{
	super();
	initialize();
}
/**
 * Passes the owner to JDialog only; initialize is not called, so no content pane, listeners or
 * console values are set up by this constructor.
 */
public SetTempHumCal(Dialog owner) 
{
	super(owner);
}
public SetTempHumCal(Dialog owner, String title) 
{
	super(owner, title);
}

public SetTempHumCal(Dialog owner, String title, boolean modal) 
{
	super(owner, title, modal);
}

public SetTempHumCal(Dialog owner, boolean modal) 
{
	super(owner, modal);
}
/**
 * Runs initialize after setting the owner, so getParent in initFields returns this frame and the
 * wait cursor is shown on it while the console is read.
 */
public SetTempHumCal(Frame owner) 
{
	super(owner);
	initialize();
}
public SetTempHumCal(Frame owner, String title) 
{
	super(owner, title);
}
public SetTempHumCal(Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
}
public SetTempHumCal(Frame owner, boolean modal) 
{
	super(owner, modal);
}
/**
 * Hides the dialog without sending anything to the console; the calibration stays as it was.
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	setVisible(false);
}

/**
 * Calls the OK handler inside a catch of Throwable, so any exception from validation or serial
 * calls is passed to handleException and not thrown back into the event dispatch.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		okBTN_ActionPerformed(arg1);
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}

private void connEtoC2(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		cancelBTN_ActionPerformed(arg1);
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Lazy getter pattern used by every widget below: the component is created and named on the first
 * call and cached in its field, and later calls return the same object.
 */
private javax.swing.JButton getCancelBTN() 
{
	if (ivjCancelBTN == null) 
	{
		try 
		{
			ivjCancelBTN = new javax.swing.JButton();
			ivjCancelBTN.setName("CancelBTN");
			ivjCancelBTN.setText("Cancel");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCancelBTN;
}
/**
 * Starts as "-----"; initFields replaces it with a number, or with "----" when the inside humidity
 * reading equals 255.
 */
private javax.swing.JLabel getIHumConsoleLabel() 
{
	if (ivjIHumConsoleLabel == null) 
	{
		try 
		{
			ivjIHumConsoleLabel = new javax.swing.JLabel();
			ivjIHumConsoleLabel.setName("IHumConsoleLabel");
			ivjIHumConsoleLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjIHumConsoleLabel;
}
private javax.swing.JLabel getIHumOffsetLabel() 
{
	if (ivjIHumOffsetLabel == null) 
	{
		try 
		{
			ivjIHumOffsetLabel = new javax.swing.JLabel();
			ivjIHumOffsetLabel.setName("IHumOffsetLabel");
			ivjIHumOffsetLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjIHumOffsetLabel;
}
private javax.swing.JLabel getIHumRawLabel() 
{
	if (ivjIHumRawLabel == null) 
	{
		try 
		{
			ivjIHumRawLabel = new JLabel();
			ivjIHumRawLabel.setName("IHumRawLabel");
			ivjIHumRawLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjIHumRawLabel;
}
/**
 * Editable field for the true inside humidity; initFields pre-fills it with the current console
 * reading, so OK without edits sends the existing offset again.
 */
private javax.swing.JTextField getInsideHumTF() 
{
	if (ivjInsideHumTF == null) 
	{
		try 
		{
			ivjInsideHumTF = new javax.swing.JTextField();
			ivjInsideHumTF.setName("InsideHumTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjInsideHumTF;
}
/**
 * Editable field for the true inside temperature in the configured unit; tempOk reads and converts
 * it.
 */
private javax.swing.JTextField getInsideTempTF() 
{
	if (ivjInsideTempTF == null) 
	{
		try 
		{
			ivjInsideTempTF = new javax.swing.JTextField();
			ivjInsideTempTF.setName("InsideTempTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjInsideTempTF;
}
private javax.swing.JLabel getITempConsoleLabel() 
{
	if (ivjITempConsoleLabel == null) 
	{
		try 
		{
			ivjITempConsoleLabel = new javax.swing.JLabel();
			ivjITempConsoleLabel.setName("ITempConsoleLabel");
			ivjITempConsoleLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjITempConsoleLabel;
}
private javax.swing.JLabel getITempOffsetLabel() 
{
	if (ivjITempOffsetLabel == null) 
	{
		try 
		{
			ivjITempOffsetLabel = new javax.swing.JLabel();
			ivjITempOffsetLabel.setName("ITempOffsetLabel");
			ivjITempOffsetLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjITempOffsetLabel;
}
private javax.swing.JLabel getITempRawLabel() 
{
	if (ivjITempRawLabel == null) 
	{
		try 
		{
			ivjITempRawLabel = new JLabel();
			ivjITempRawLabel.setName("ITempRawLabel");
			ivjITempRawLabel.setText("-----");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjITempRawLabel;
}
/**
 * Stacks three panels in one column: temperature rows, humidity rows, then the buttons, each
 * stretching to the dialog width and height.
 */
private javax.swing.JPanel getJDialogContentPane() 
{
	if (ivjJDialogContentPane == null) 
	{
		try 
		{
			// The field is set before the add calls below, so the nested getJDialogContentPane
			// calls return this panel instead of recursing into creation again.
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
			constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
			constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel1.weightx = 1.0;
			constraintsJPanel1.weighty = 1.0;
			constraintsJPanel1.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

			java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
			constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 1;
			constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel2.weightx = 1.0;
			constraintsJPanel2.weighty = 1.0;
			constraintsJPanel2.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

			java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
			constraintsJPanel3.gridx = 0; constraintsJPanel3.gridy = 2;
			constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel3.weightx = 1.0;
			constraintsJPanel3.weighty = 1.0;
			constraintsJPanel3.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJPanel3(), constraintsJPanel3);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Column header for the raw column (column 1) of the temperature grid.
 */
private javax.swing.JLabel getJLabel1() 
{
	if (ivjJLabel1 == null) 
	{
		try 
		{
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Raw Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Placeholder text only; initialize replaces it with WeatherRecord.tempUnitStr for the outside
 * temperature row.
 */
private javax.swing.JLabel getJLabel11() 
{
	if (ivjJLabel11 == null) 
	{
		try 
		{
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("JLabel11");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}

private javax.swing.JLabel getJLabel12() 
{
	if (ivjJLabel12 == null) 
	{
		try 
		{
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			ivjJLabel12.setText("Raw Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}
private javax.swing.JLabel getJLabel13() 
{
	if (ivjJLabel13 == null) 
	{
		try 
		{
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("Console Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
}
private javax.swing.JLabel getJLabel14() 
{
	if (ivjJLabel14 == null) 
	{
		try 
		{
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			ivjJLabel14.setText("Adjusted Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}
private javax.swing.JLabel getJLabel15() 
{
	if (ivjJLabel15 == null) 
	{
		try 
		{
			ivjJLabel15 = new javax.swing.JLabel();
			ivjJLabel15.setName("JLabel15");
			ivjJLabel15.setText("Outside Hum");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel15;
}
private javax.swing.JLabel getJLabel18() 
{
	if (ivjJLabel18 == null) 
	{
		try 
		{
			ivjJLabel18 = new javax.swing.JLabel();
			ivjJLabel18.setName("JLabel18");
			ivjJLabel18.setText("%");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel18;
}
private javax.swing.JLabel getJLabel19() 
{
	if (ivjJLabel19 == null) 
	{
		try 
		{
			ivjJLabel19 = new javax.swing.JLabel();
			ivjJLabel19.setName("JLabel19");
			ivjJLabel19.setText("Inside Hum");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel19;
}
private javax.swing.JLabel getJLabel2() 
{
	if (ivjJLabel2 == null) 
	{
		try 
		{
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Console Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
private javax.swing.JLabel getJLabel22() 
{
	if (ivjJLabel22 == null) 
	{
		try 
		{
			ivjJLabel22 = new javax.swing.JLabel();
			ivjJLabel22.setName("JLabel22");
			ivjJLabel22.setText("%");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel22;
}
private javax.swing.JLabel getJLabel23() 
{
	if (ivjJLabel23 == null) 
	{
		try 
		{
			ivjJLabel23 = new javax.swing.JLabel();
			ivjJLabel23.setName("JLabel23");
			ivjJLabel23.setText("Offset");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel23;
}
private javax.swing.JLabel getJLabel26() 
{
	if (ivjJLabel26 == null) 
	{
		try 
		{
			ivjJLabel26 = new javax.swing.JLabel();
			ivjJLabel26.setName("JLabel26");
			ivjJLabel26.setText("Offset");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel26;
}
private javax.swing.JLabel getJLabel3() 
{
	if (ivjJLabel3 == null) 
	{
		try 
		{
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Adjusted Reading");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
private javax.swing.JLabel getJLabel4() 
{
	if (ivjJLabel4 == null) 
	{
		try 
		{
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Inside Temp");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
private javax.swing.JLabel getJLabel7() 
{
	// Placeholder text only; initialize replaces it with WeatherRecord.tempUnitStr for the inside
	// temperature row.
	if (ivjJLabel7 == null) 
	{
		try 
		{
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setText("JLabel7");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}
private javax.swing.JLabel getJLabel8() 
{
	if (ivjJLabel8 == null) 
	{
		try 
		{
			ivjJLabel8 = new javax.swing.JLabel();
			ivjJLabel8.setName("JLabel8");
			ivjJLabel8.setText("Outside Temp");

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel8;
}
/**
 * Temperature grid: column 0 holds the row name, 1 the raw value, 2 the console value, 3 the
 * offset, 4 the editable entry and 5 the unit. Row 0 is the header, row 1 inside and row 2
 * outside.
 */
private javax.swing.JPanel getJPanel1() 
{
	if (ivjJPanel1 == null) 
	{
		try 
		{
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 1; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 2; constraintsJLabel2.gridy = 0;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 4; constraintsJLabel3.gridy = 0;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 1;
			constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsITempRawLabel = new java.awt.GridBagConstraints();
			constraintsITempRawLabel.gridx = 1; constraintsITempRawLabel.gridy = 1;
			constraintsITempRawLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getITempRawLabel(), constraintsITempRawLabel);

			java.awt.GridBagConstraints constraintsITempConsoleLabel = new java.awt.GridBagConstraints();
			constraintsITempConsoleLabel.gridx = 2; constraintsITempConsoleLabel.gridy = 1;
			constraintsITempConsoleLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getITempConsoleLabel(), constraintsITempConsoleLabel);

			java.awt.GridBagConstraints constraintsInsideTempTF = new java.awt.GridBagConstraints();
			constraintsInsideTempTF.gridx = 4; constraintsInsideTempTF.gridy = 1;
			constraintsInsideTempTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsInsideTempTF.weightx = 1.0;
			constraintsInsideTempTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getInsideTempTF(), constraintsInsideTempTF);

			java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
			constraintsJLabel7.gridx = 5; constraintsJLabel7.gridy = 1;
			constraintsJLabel7.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel7(), constraintsJLabel7);

			java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
			constraintsJLabel8.gridx = 0; constraintsJLabel8.gridy = 2;
			// The outside row uses a bottom inset of 30 instead of 4, leaving extra space below
			// the last row of the grid.
			constraintsJLabel8.insets = new Insets(4, 4, 30, 4);
			getJPanel1().add(getJLabel8(), constraintsJLabel8);

			java.awt.GridBagConstraints constraintsOTempRawLabel = new java.awt.GridBagConstraints();
			constraintsOTempRawLabel.gridx = 1; constraintsOTempRawLabel.gridy = 2;
			constraintsOTempRawLabel.insets = new Insets(4, 4, 30, 4);
			getJPanel1().add(getOTempRawLabel(), constraintsOTempRawLabel);

			java.awt.GridBagConstraints constraintsOTempConsoleLabel = new java.awt.GridBagConstraints();
			constraintsOTempConsoleLabel.gridx = 2; constraintsOTempConsoleLabel.gridy = 2;
			constraintsOTempConsoleLabel.insets = new Insets(4, 4, 30, 4);
			getJPanel1().add(getOTempConsoleLabel(), constraintsOTempConsoleLabel);

			java.awt.GridBagConstraints constraintsOutsideTempTF = new java.awt.GridBagConstraints();
			constraintsOutsideTempTF.gridx = 4; constraintsOutsideTempTF.gridy = 2;
			constraintsOutsideTempTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsOutsideTempTF.weightx = 1.0;
			constraintsOutsideTempTF.insets = new Insets(4, 4, 30, 4);
			getJPanel1().add(getOutsideTempTF(), constraintsOutsideTempTF);

			java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
			constraintsJLabel11.gridx = 5; constraintsJLabel11.gridy = 2;
			constraintsJLabel11.insets = new Insets(4, 4, 30, 4);
			getJPanel1().add(getJLabel11(), constraintsJLabel11);

			// The Offset header and offset labels go in column 3, between the console and entry
			// columns, even though they are added last.
			java.awt.GridBagConstraints constraintsJLabel23 = new java.awt.GridBagConstraints();
			constraintsJLabel23.gridx = 3; constraintsJLabel23.gridy = 0;
			constraintsJLabel23.insets = new Insets(4, 4, 4, 4);

			getJPanel1().add(getJLabel23(), constraintsJLabel23);

			java.awt.GridBagConstraints constraintsITempOffsetLabel = new java.awt.GridBagConstraints();
			constraintsITempOffsetLabel.gridx = 3; constraintsITempOffsetLabel.gridy = 1;
			constraintsITempOffsetLabel.insets = new Insets(4, 4, 4, 4);

			getJPanel1().add(getITempOffsetLabel(), constraintsITempOffsetLabel);

			java.awt.GridBagConstraints constraintsOTempOffsetLabel = new java.awt.GridBagConstraints();
			constraintsOTempOffsetLabel.gridx = 3; constraintsOTempOffsetLabel.gridy = 2;
			constraintsOTempOffsetLabel.insets = new Insets(4, 4, 30, 4);

			getJPanel1().add(getOTempOffsetLabel(), constraintsOTempOffsetLabel);

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Humidity grid with the same column layout as the temperature grid, but row 1 is outside and row
 * 2 inside, the reverse of the temperature rows.
 */
private javax.swing.JPanel getJPanel2() 
{
	if (ivjJPanel2 == null) 
	{
		try 
		{
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
			constraintsJLabel12.gridx = 1; constraintsJLabel12.gridy = 0;
			constraintsJLabel12.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel12(), constraintsJLabel12);

			java.awt.GridBagConstraints constraintsJLabel13 = new java.awt.GridBagConstraints();
			constraintsJLabel13.gridx = 2; constraintsJLabel13.gridy = 0;
			constraintsJLabel13.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel13(), constraintsJLabel13);

			java.awt.GridBagConstraints constraintsJLabel14 = new java.awt.GridBagConstraints();
			constraintsJLabel14.gridx = 4; constraintsJLabel14.gridy = 0;
			constraintsJLabel14.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel14(), constraintsJLabel14);

			java.awt.GridBagConstraints constraintsJLabel15 = new java.awt.GridBagConstraints();
			constraintsJLabel15.gridx = 0; constraintsJLabel15.gridy = 1;
			constraintsJLabel15.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel15(), constraintsJLabel15);

			java.awt.GridBagConstraints constraintsOHumRawLabel = new java.awt.GridBagConstraints();
			constraintsOHumRawLabel.gridx = 1; constraintsOHumRawLabel.gridy = 1;
			constraintsOHumRawLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getOHumRawLabel(), constraintsOHumRawLabel);

			java.awt.GridBagConstraints constraintsOHumConsoleLabel = new java.awt.GridBagConstraints();
			constraintsOHumConsoleLabel.gridx = 2; constraintsOHumConsoleLabel.gridy = 1;
			constraintsOHumConsoleLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getOHumConsoleLabel(), constraintsOHumConsoleLabel);

			java.awt.GridBagConstraints constraintsOutsideHumTF = new java.awt.GridBagConstraints();
			constraintsOutsideHumTF.gridx = 4; constraintsOutsideHumTF.gridy = 1;
			constraintsOutsideHumTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsOutsideHumTF.weightx = 1.0;
			constraintsOutsideHumTF.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getOutsideHumTF(), constraintsOutsideHumTF);

			java.awt.GridBagConstraints constraintsJLabel18 = new java.awt.GridBagConstraints();
			constraintsJLabel18.gridx = 5; constraintsJLabel18.gridy = 1;
			constraintsJLabel18.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel18(), constraintsJLabel18);

			java.awt.GridBagConstraints constraintsJLabel19 = new java.awt.GridBagConstraints();
			constraintsJLabel19.gridx = 0; constraintsJLabel19.gridy = 2;
			constraintsJLabel19.insets = new Insets(4, 4, 30, 4);
			getJPanel2().add(getJLabel19(), constraintsJLabel19);

			java.awt.GridBagConstraints constraintsIHumRawLabel = new java.awt.GridBagConstraints();
			constraintsIHumRawLabel.gridx = 1; constraintsIHumRawLabel.gridy = 2;
			constraintsIHumRawLabel.insets = new Insets(4, 4, 30, 4);
			getJPanel2().add(getIHumRawLabel(), constraintsIHumRawLabel);

			java.awt.GridBagConstraints constraintsIHumConsoleLabel = new java.awt.GridBagConstraints();
			constraintsIHumConsoleLabel.gridx = 2; constraintsIHumConsoleLabel.gridy = 2;
			constraintsIHumConsoleLabel.insets = new Insets(4, 4, 30, 4);
			getJPanel2().add(getIHumConsoleLabel(), constraintsIHumConsoleLabel);

			java.awt.GridBagConstraints constraintsInsideHumTF = new java.awt.GridBagConstraints();
			constraintsInsideHumTF.gridx = 4; constraintsInsideHumTF.gridy = 2;
			constraintsInsideHumTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsInsideHumTF.weightx = 1.0;
			constraintsInsideHumTF.insets = new Insets(4, 4, 30, 4);
			getJPanel2().add(getInsideHumTF(), constraintsInsideHumTF);

			java.awt.GridBagConstraints constraintsJLabel22 = new java.awt.GridBagConstraints();
			constraintsJLabel22.gridx = 5; constraintsJLabel22.gridy = 2;
			constraintsJLabel22.insets = new Insets(4, 4, 30, 4);
			getJPanel2().add(getJLabel22(), constraintsJLabel22);

			java.awt.GridBagConstraints constraintsJLabel26 = new java.awt.GridBagConstraints();
			constraintsJLabel26.gridx = 3; constraintsJLabel26.gridy = 0;
			constraintsJLabel26.insets = new Insets(4, 4, 4, 4);

			getJPanel2().add(getJLabel26(), constraintsJLabel26);

			java.awt.GridBagConstraints constraintsOHumOffsetLabel = new java.awt.GridBagConstraints();
			constraintsOHumOffsetLabel.gridx = 3; constraintsOHumOffsetLabel.gridy = 1;
			constraintsOHumOffsetLabel.insets = new Insets(4, 4, 4, 4);

			getJPanel2().add(getOHumOffsetLabel(), constraintsOHumOffsetLabel);

			java.awt.GridBagConstraints constraintsIHumOffsetLabel = new java.awt.GridBagConstraints();
			constraintsIHumOffsetLabel.gridx = 3; constraintsIHumOffsetLabel.gridy = 2;
			constraintsIHumOffsetLabel.insets = new Insets(4, 4, 30, 4);

			getJPanel2().add(getIHumOffsetLabel(), constraintsIHumOffsetLabel);

		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Button row; ipadx widens OK by 35 and Cancel by 22 pixels beyond their preferred widths.
 */
private javax.swing.JPanel getJPanel3() 
{
	if (ivjJPanel3 == null) 
	{
		try 
		{
			ivjJPanel3 = new javax.swing.JPanel();
			ivjJPanel3.setName("JPanel3");
			ivjJPanel3.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
			constraintsOkBTN.gridx = 0; constraintsOkBTN.gridy = 0;
			constraintsOkBTN.ipadx = 35;
			constraintsOkBTN.insets = new Insets(4, 4, 4, 4);
			getJPanel3().add(getOkBTN(), constraintsOkBTN);

			java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
			constraintsCancelBTN.gridx = 1; constraintsCancelBTN.gridy = 0;
			constraintsCancelBTN.ipadx = 22;
			constraintsCancelBTN.insets = new Insets(4, 4, 4, 4);
			getJPanel3().add(getCancelBTN(), constraintsCancelBTN);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}
private javax.swing.JLabel getOHumConsoleLabel() 
{
	if (ivjOHumConsoleLabel == null) 
	{
		try 
		{
			ivjOHumConsoleLabel = new javax.swing.JLabel();
			ivjOHumConsoleLabel.setName("OHumConsoleLabel");
			ivjOHumConsoleLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOHumConsoleLabel;
}
private javax.swing.JLabel getOHumOffsetLabel() 
{
	if (ivjOHumOffsetLabel == null) 
	{
		try 
		{
			ivjOHumOffsetLabel = new javax.swing.JLabel();
			ivjOHumOffsetLabel.setName("OHumOffsetLabel");
			ivjOHumOffsetLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOHumOffsetLabel;
}
private javax.swing.JLabel getOHumRawLabel() 
{
	if (ivjOHumRawLabel == null) 
	{
		try 
		{
			ivjOHumRawLabel = new javax.swing.JLabel();
			ivjOHumRawLabel.setName("OHumRawLabel");
			ivjOHumRawLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOHumRawLabel;
}
private javax.swing.JButton getOkBTN() 
{
	if (ivjOkBTN == null) 
	{
		try 
		{
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setText("OK");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}
private javax.swing.JLabel getOTempConsoleLabel() 
{
	if (ivjOTempConsoleLabel == null) 
	{
		try 
		{
			ivjOTempConsoleLabel = new javax.swing.JLabel();
			ivjOTempConsoleLabel.setName("OTempConsoleLabel");
			ivjOTempConsoleLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOTempConsoleLabel;
}
private javax.swing.JLabel getOTempOffsetLabel() 
{
	if (ivjOTempOffsetLabel == null) 
	{
		try 
		{
			ivjOTempOffsetLabel = new javax.swing.JLabel();
			ivjOTempOffsetLabel.setName("OTempOffsetLabel");
			ivjOTempOffsetLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOTempOffsetLabel;
}
private javax.swing.JLabel getOTempRawLabel() 
{
	if (ivjOTempRawLabel == null) 
	{
		try 
		{
			ivjOTempRawLabel = new javax.swing.JLabel();
			ivjOTempRawLabel.setName("OTempRawLabel");
			ivjOTempRawLabel.setText("-----");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOTempRawLabel;
}
private javax.swing.JTextField getOutsideHumTF() 
{
	if (ivjOutsideHumTF == null) 
	{
		try 
		{
			ivjOutsideHumTF = new javax.swing.JTextField();
			ivjOutsideHumTF.setName("OutsideHumTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOutsideHumTF;
}
private javax.swing.JTextField getOutsideTempTF() 
{
	if (ivjOutsideTempTF == null) 
	{
		try 
		{
			ivjOutsideTempTF = new javax.swing.JTextField();
			ivjOutsideTempTF.setName("OutsideTempTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOutsideTempTF;
}
private void handleException(java.lang.Throwable exception) 
{

}
/**
 * Parses the humidity fields into humOutEntry and humInEntry and accepts each only in 0..100
 * inclusive. The outside field is checked only when the station reports outside humidity, so a
 * disabled field with odd text does not block OK. The first failure shows an error box and returns
 * false, and later fields are not checked.
 */
public boolean humOk() 
{
	String humCalStr = new String();
	if(WStation.station.haveHumOut)
	{
		humCalStr = getOutsideHumTF().getText();
		try
		{
			// Integer.parseInt rejects decimals and surrounding spaces, so "45.5" or " 45" leads
			// to the "not understood" message.
			humOutEntry = Integer.parseInt(humCalStr);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Hum CAL " + humCalStr + " not understood.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(humOutEntry < 0 || humOutEntry > 100)
		{
			JOptionPane.showMessageDialog(null, "Hum CAL " + getOutsideHumTF().getText() +
			                              "  out of range! (0...100)", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	humCalStr = getInsideHumTF().getText();
	try
	{
		humInEntry = Integer.parseInt(humCalStr);
	}
	catch(Exception e)
	{
		JOptionPane.showMessageDialog(null, "Hum cal " + humCalStr + " not understood.", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	// Both bounds are inclusive: 0 and 100 pass, while -1 and 101 reach the out-of-range message.
	if(humInEntry >= 0 && humInEntry <= 100)
		return true;
	else
	{
		JOptionPane.showMessageDialog(null, "Hum CAL " + getInsideHumTF().getText() +
		                              "  out of range! (0...100)", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
}

/**
 * Called from initialize after the buttons exist; without it neither OK nor Cancel does anything.
 */
private void initConnections() throws Exception 
{
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}

/**
 * Reads one sensor image from the console and, for each sensor, fetches its current offset,
 * derives raw = reading - offset and fills the labels and entry fields. The raw and offset labels
 * show tenths of a degree Fahrenheit divided by 10 without unit conversion, while the entry field
 * and console label follow the configured unit. It leaves the cursor as the default again on both
 * the success and the failure path.
 */
public void initFields()  
{
	SensorImage sI = new SensorImage();
//show the user that the calibration data is being read
	getParent().setCursor(waitCursor);
//read values from console
	if (serial_2.getSingleSensorImage(sI,1) < 0) 
	{
		// On a negative result the dialog keeps its "-----" placeholders and the reading and raw
		// fields stay 0, so the offsets onOk computes would be based on zeros.
		PortException.showError(-10);
		getParent().setCursor(defaultCursor);
		return;
 	}
//get inside temp
	tempInReading = sI.insideTemp;
	String tmpStr = new String();
//populate fields
/*console reading*/
/*inside temp*/
	tempInReading = sI.insideTemp;
	serial_2.getInTempCal(tempInCal);
	// Example: inside reading 725 with offset -5 gives raw 730; the labels then show raw 73.0,
	// offset -0.5 and console 72.5 in Fahrenheit mode.
	tempInRaw = tempInReading - tempInCal[0];
	// tempUnit 0 keeps Fahrenheit; any other value shows Celsius through WeatherRecord.FtoC,
	// rounded to a tenth by Round.tenth.
	if (ProgConfigData.pConfig.tempUnit == 0)
		tmpStr = String.valueOf(Round.tenth(tempInReading / 10.0));
    else //convert to Celsius
   	 	tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC(tempInReading / 10.0)));
	getInsideTempTF().setText(tmpStr);
	getITempRawLabel().setText(String.valueOf(tempInRaw / 10.0));
	getITempOffsetLabel().setText(String.valueOf(tempInCal[0] / 10.0));
	getITempConsoleLabel().setText(tmpStr);

/*outside temp*/
	tempOutReading = sI.outsideTemp;
	// When the outside temperature reading equals 32767, its offset is not fetched and its labels
	// and field keep their initial contents, and tempOutRaw keeps its previous value.
	if(tempOutReading != 32767)
	{
		serial_2.getOutTempCal(tempOutCal);
		tempOutRaw = tempOutReading - tempOutCal[0];

		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth(tempOutReading / 10.0));
		else //convert to Celsius
	    	tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC(tempOutReading / 10.0)));
		getOutsideTempTF().setText(tmpStr);
		getOTempRawLabel().setText(String.valueOf(tempOutRaw / 10.0));
		getOTempOffsetLabel().setText(String.valueOf(tempOutCal[0] / 10.0));
		getOTempConsoleLabel().setText(tmpStr);
	}
/*outside humidity*/
	humOutReading = sI.outsideHum;
	serial_2.getHumOutCal(humOutCal); 
	// The raw value is computed before the 255 check, so it is set even when the labels show
	// "----".
	humOutRaw = humOutReading-humOutCal[0];

	// Only a reading other than 255 fills the entry field; otherwise the three outside humidity
	// labels switch to "----" and the text field keeps its prior text.
	if(humOutReading != 255)
	{
		getOutsideHumTF().setText(String.valueOf(humOutReading));
		getOHumRawLabel().setText(String.valueOf(humOutRaw));
		getOHumConsoleLabel().setText(String.valueOf(humOutReading));
		getOHumOffsetLabel().setText(String.valueOf(humOutCal[0]));
	}
	else
	{
		getOHumRawLabel().setText("----");
		getOHumConsoleLabel().setText("----");
		getOHumOffsetLabel().setText("----");
	}
/*inside humidity*/
	humInReading = sI.insideHum;
	serial_2.getHumInCal(humInCal);
	humInRaw = humInReading - humInCal[0];

	// Same handling for inside humidity: a reading equal to 255 leaves the entry field untouched
	// and shows "----" in the labels.
	if(humInReading != 255)
	{
		getInsideHumTF().setText(String.valueOf(humInReading));
		getIHumRawLabel().setText(String.valueOf(humInRaw));
		getIHumConsoleLabel().setText(String.valueOf(humInReading));
		getIHumOffsetLabel().setText(String.valueOf(humInCal[0]));
	}
	else
	{
		getIHumRawLabel().setText("----");
		getIHumConsoleLabel().setText("----");
		getIHumOffsetLabel().setText("----");
	}

	// Greys out the outside humidity row when the station reports no outside humidity; this
	// matches humOk, which then skips that field.
	getJLabel15().setEnabled(WStation.station.haveHumOut);
	getOHumRawLabel().setEnabled(WStation.station.haveHumOut);
	getOHumConsoleLabel().setEnabled(WStation.station.haveHumOut);
	getJLabel18().setEnabled(WStation.station.haveHumOut);
	getOutsideHumTF().setEnabled(WStation.station.haveHumOut);

	getParent().setCursor(defaultCursor);
}

/**
 * Builds the dialog, wires the buttons, centres it, sets unit labels and borders, and finally
 * calls initFields. Constructing the dialog therefore talks to the console before it is shown.
 */
private void initialize() 
{
	try {
		setName("SetTempHumCal");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(525, 359);
		setModal(true);
		setTitle("Set Temperature & Humidity Calibration");
		setContentPane(getJDialogContentPane());
		// Runs inside the same try as the layout, so a failure while building the content pane
		// skips listener registration.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// The frame size is clamped to the screen only to compute the position; setSize is not called
	// again.
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension frameSize = getSize();

	/* Ensure the frame is not larger than the screensize */
	if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width )
		frameSize.width = screenSize.width;

	// Centres horizontally and places the top at one third of the spare height, e.g. a 1920x1080
	// screen gives x = (1920-525)/2 = 697 and y = (1080-359)/3 = 240.
	this.setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);

	// Both unit labels next to the temperature entry fields show the unit string from
	// WeatherRecord.
	getJLabel7().setText(WeatherRecord.tempUnitStr);
	getJLabel11().setText(WeatherRecord.tempUnitStr);
//set borders
	getJPanel1().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Temperature"));
	getJPanel2().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Humidity"));

	// Must come after the widgets exist, since it writes into the labels and fields created above.
	initFields();
}

/**
 * Standalone entry point; the no-argument constructor runs initialize, so serial_2 must be usable
 * or initFields shows the port error.
 */
public static void main(String[] args) 
{
	try 
	{
		SetTempHumCal aSetTempHumCal = new SetTempHumCal();
		aSetTempHumCal.setModal(true);
		aSetTempHumCal.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				// Closing the window ends the whole process, not just the dialog.
				System.exit(0);
			};
		});
		aSetTempHumCal.setVisible(true);
	} 
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	// Shows the mWin message window while the values are validated and sent, and hides it
	// afterwards whether onOk succeeded or not.
	mWin.setText("setting values");
	mWin.setVisible(true);
	// The dialog closes only on full success; after a validation error or a failed send it stays
	// open so the user can correct the entries.
	if(onOk())
		setVisible(false);
	mWin.setVisible(false);

}
/**
 * Validates all entries first so that no offset is sent while another entry is still invalid. It
 * then sends each new offset as entry minus raw and stops at the first send that fails; offsets
 * sent before that failure remain applied. Example: raw 730 and entry 710 send -20, i.e. -2.0
 * degrees Fahrenheit.
 */
public boolean onOk() 
{
//build a new data tag
	dataTag = new VantageCalDataTag();
//check values in gui for legal values
	if (!tempOk())
		return false;
	// tempOk runs first, so a bad temperature is reported before any humidity error.
	if (!humOk())
		return false;
//now send to console    
	if(WStation.station.haveHumOut)
		if (!serial_2.setOutsideHumCal((humOutEntry - humOutRaw))) 
			return false;
	if (!serial_2.setHumInCal((humInEntry - humInRaw))) 
		return false;
	if (!serial_2.setInsideTempCal((tempInEntry  - tempInRaw) )) 
		return false;
	if (!serial_2.setOutsideTempCal((tempOutEntry  - tempOutRaw) )) 
		return false;
//update serial data tag
	dataTag.humIn = (byte)humInRaw;
	dataTag.humEx[0] = (byte)humOutRaw;
	dataTag.tempIn = (short)tempInRaw;
	dataTag.tempOut = (short)tempOutRaw;
	// Sent last, only after all four offset writes have returned true.
	serial_2.setVantageCalDataTag(dataTag.getBuffer());

	return true;
}
/**
 * Parses both temperature fields into tempInEntry and tempOutEntry as tenths of a degree
 * Fahrenheit and rejects any change whose offset magnitude exceeds 12.8 degrees Fahrenheit.
 * Func.doubleOk gates each parse, and the first failure shows an error box and returns false.
 */
public boolean tempOk() 
{
	double tempIn = 0, tempOut = 0;
	String tempInCalStr = new String();
	String tempOutCalStr = new String();

	tempInCalStr = getInsideTempTF().getText();
	if(!Func.doubleOk(tempInCalStr))
	{
		JOptionPane.showMessageDialog(null, "Inside temp is not understood. (" + tempInCalStr + ")", "Error", JOptionPane.ERROR_MESSAGE);

		return false;
	}
	// Example for Fahrenheit: 72.46 becomes (int)(724.6 + .5) = 725. The cast truncates toward
	// zero, so -3.27 becomes (int)(-32.7 + .5) = -32.
	tempIn = Func.parseDouble(tempInCalStr);
//store as tenth degree of F
	if(ProgConfigData.pConfig.tempUnit == 0)
		tempInEntry = (int)((tempIn) * 10 + .5);
	else
		tempInEntry = (int)((Func.CtoF(tempIn)) * 10 + .5);
//get outside temp
	tempOutCalStr = getOutsideTempTF().getText();
//make sure entry is ok
	if(!Func.doubleOk(tempOutCalStr))
	{
		JOptionPane.showMessageDialog(null, "Outside temp is not understood. (" + tempOutCalStr + ")", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	tempOut = Func.parseDouble(tempOutCalStr);
//store as tenth degree of F
	if(ProgConfigData.pConfig.tempUnit ==0)
		tempOutEntry = (int)((tempOut) * 10 + .5);
	else
		tempOutEntry = (int)((Func.CtoF(tempOut)) * 10 + .5);

	// The limit is compared in tenths: 12.8 becomes 128, so an offset of 128 passes and 129 fails.
	// offsetMaxStr is built before the scaling, so the message shows 12.8.
	double offsetMax = 12.8;// offsets cannot exceed 12.8 F in either direction
	String offsetMaxStr = new String(offsetMax + "  F");
	offsetMax = offsetMax * 10;

	// The difference is the offset onOk would send. Example: raw 730 and entry 850 give 120, which
	// passes; an entry of 860 gives 130, which is rejected.
	if (Math.abs(tempInEntry - tempInRaw) > offsetMax) {
		JOptionPane.showMessageDialog(null, 
		                              "Inside temp offset value cannot be greater than +" + offsetMaxStr + "    or less than -" + offsetMaxStr, "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	if (Math.abs(tempOutEntry - tempOutRaw) > offsetMax) {
		JOptionPane.showMessageDialog(null, 
		                              "Outside temp offset value cannot be greater than +" + offsetMaxStr + "    or less than -" + offsetMaxStr, "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	}
	return true;
}
}

/*
 * Shows a modal dialog for viewing and editing the alarm thresholds held by a Vantage weather
 * station console. On construction, initialize builds the Swing layout, reads the alarms over the
 * serial link into the shared alarmData buffer with getAlarms, and fills every text field from
 * that buffer in the user's configured units through setVantageAlarmDialogData. Pressing OK runs
 * vantageAlarmDataValid for syntax, then setVantageAlarms, which converts each field back to the
 * station's raw encoding, range-checks it, stores it in alarmData and sends the buffer. The dialog
 * hides only when all of that succeeds. rainType and rainIncV, set while reading, govern the rain
 * conversions in both directions, so the read must happen before any rain value is shown or sent.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;
import globals.Round;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import serial.VantageAlarmDataTag;

/**
 * serial, waitCursor and defaultCursor are used unqualified in this class but not declared in it;
 * they are reached through the implemented interfaces.
 */
public class SetVantageAlarms extends JDialog implements Constants, Globals {
	/**
	 * Single raw alarm buffer shared by the whole dialog: getAlarms fills it from the station,
	 * setVantageAlarmDialogData turns it into field text, and setVantageAlarms overwrites it from
	 * the fields before sending it back, so the same object carries data in both directions.
	 */
	private VantageAlarmDataTag alarmData = new VantageAlarmDataTag();
	
	/**
	 * Rain calibration code reported by the station; initialize starts it at 1, getAlarms replaces
	 * it after a successful read, and setVantageAlarms checks for 6 when it picks a millimetre
	 * range message.
	 */
	private short rainType = 0;
	/**
	 * Inches of rain per raw count, used to scale the rain alarms both ways; with 0.01 a raw 125
	 * shows as 1.25 in, and entering 1.25 in gives back 125.
	 */
	private double rainIncV = 0.0;
		
	/**
	 * Swing parts built lazily: each stays null until its getter first runs, and later calls
	 * return the cached instance.
	 */
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel10 = null;
	private JLabel ivjJLabel11 = null;
	private JLabel ivjJLabel12 = null;
	private JLabel ivjJLabel13 = null;
	private JLabel ivjJLabel14 = null;
	private JLabel ivjJLabel15 = null;
	private JLabel ivjJLabel16 = null;
	private JLabel ivjJLabel17 = null;
	private JLabel ivjJLabel18 = null;
	private JLabel ivjJLabel19 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel20 = null;
	private JLabel ivjJLabel21 = null;
	private JLabel ivjJLabel22 = null;
	private JLabel ivjJLabel23 = null;
	private JLabel ivjJLabel24 = null;
	private JLabel ivjJLabel25 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel8 = null;
	private JLabel ivjJLabel9 = null;
	private JPanel ivjJPanel1 = null;
	private JLabel ivjJLabel26 = null;
	private JLabel ivjJLabel27 = null;
	private JLabel ivjJLabel28 = null;
	private JLabel ivjJLabel29 = null;
	private JLabel ivjJLabel30 = null;
	private JLabel ivjJLabel31 = null;
	private JLabel ivjJLabel32 = null;
	private JLabel ivjJLabel33 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private GridLayout ivjJPanel3GridLayout = null;
	
	/**
	 * One listener shared by the OK and Cancel buttons; initConnections registers it on both.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	
	/**
	 * Routes a button event by comparing its source with the cached buttons; the identity test
	 * works because each getter returns the same instance after its first call.
	 */
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// OK goes through connEtoC1 so that any failure during validation, conversion or
			// sending is caught there.
			if (e.getSource() == SetVantageAlarms.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == SetVantageAlarms.this.getCancelBTN())
				connEtoC2(e);
		}
	}

	/**
	 * Text fields show the alarm values in the configured units; "--" or an empty field means the
	 * alarm is not set.
	 */
	private JButton ivjCancelBTN = null;
	private JTextField ivjCurrentWindTF = null;
	private JTextField ivjHiBarTF = null;
	private JTextField ivjHiDewTF = null;
	private JTextField ivjHiHeatTF = null;
	private JTextField ivjHiInsideHumTF = null;
	private JTextField ivjHiInsideTempTF = null;
	private JTextField ivjHiOutsideHumTF = null;
	private JTextField ivjHiOutsideTempTF = null;
	private JTextField ivjLowBarTF = null;
	private JTextField ivjLowDewTF = null;
	private JTextField ivjLowInsideHumTF = null;
	private JTextField ivjLowInsideTempTF = null;
	private JTextField ivjLowOutsideHumTF = null;
	private JTextField ivjLowOutsideTempTF = null;
	private JTextField ivjLowWindChillTF = null;
	private JButton ivjOkBTN = null;
	private JTextField ivjRainDayTF = null;
	private JTextField ivjRainFloodTF = null;
	private JTextField ivjRainRateTF = null;
	private JTextField ivjRainStormTF = null;
	private JTextField ivjTimeTF = null;
	private JTextField ivjWindAvgTF = null;
	

	
/**
 * Every constructor runs initialize, so merely creating the dialog already queries the station
 * over the serial link and fills the fields.
 */
public SetVantageAlarms() {
	super();
	initialize();
}

public SetVantageAlarms(Dialog owner) {
	super(owner);
	initialize();
}

public SetVantageAlarms(Dialog owner, String title) {
	super(owner, title);
	initialize();
}

/**
 * initialize later calls setModal(true), so the dialog ends up modal whatever value is passed
 * here.
 */
public SetVantageAlarms(Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}

public SetVantageAlarms(Dialog owner, boolean modal) {
	super(owner, modal);
	initialize();
}

public SetVantageAlarms(Frame owner) {
	super(owner);
	initialize();
}

public SetVantageAlarms(Frame owner, String title) {
	super(owner, title);
	initialize();
}

public SetVantageAlarms(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}

public SetVantageAlarms(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}

/**
 * Only hides the dialog; nothing is sent, and alarmData keeps whatever was last read or converted.
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	setVisible(false);
	return;
}

/**
 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SetVantageAlarms.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent arg1) {
	// Any Throwable from the OK processing, such as a parse failure, goes to handleException
	// instead of reaching the event thread, and the dialog stays open with the user's entries.
	try {
		okBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SetVantageAlarms.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1) {
	// Same guard for Cancel, although hiding the dialog is all that method does.
	try {
		cancelBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Returns true only when the station is a Vantage, the alarm read succeeds and the rain
 * calibration code is one of the four mapped cases; on a non-Vantage station alarmData is left as
 * constructed.
 */
public boolean getAlarms() {
	if (!WStation.vantage()) {
		return false;
	}
	
	// The wait cursor is shown on the owner during the serial exchange; both paths below restore
	// the default cursor before returning.
	getParent().setCursor(waitCursor);
	// The read fills alarmData in place, so the dialog's fields reflect whatever this call stored.
	if (!serial.getVantageAlarms(alarmData)) {
		getParent().setCursor(defaultCursor);
		// Unread alarms must not be written back, so OK is disabled.
		getOkBTN().setEnabled(false);
		return false;
	} else {
		// The calibration code is read only after the alarm read has succeeded.
		rainType = serial.getVantageRainCal();
		getParent().setCursor(defaultCursor);
		// Map the rain gauge calibration code to the rain increment in inches
		switch (rainType) {
			case 1:
			case 4:
						// Codes 1 and 4 share the 0.01 in step, so a raw 125 is 1.25 in.
						rainIncV = 0.01;
						break;
			case 2:
						// 0.2 mm per count expressed in inches, about 0.007874 in; 50 counts show
						// as about 0.39 in or 10.0 mm.
						rainIncV = 0.2 / 25.4;
						break;
			case 6:
						// 0.1 mm per count expressed in inches, about 0.003937 in; 50 counts show
						// as about 0.20 in or 5.0 mm.
						rainIncV = 0.1 / 25.4;
						break;
			// Any other code returns false and leaves rainIncV at its previous value, which on the
			// first call is the 0.01 set in initialize, while rainType keeps the unrecognised
			// code.
			default:	return false;
		}
		return true;
	}
}

/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
private JButton getCancelBTN() {
	// Created and named on first call, then cached so the event handler's identity test matches.
	if (ivjCancelBTN == null) {
		try {
			ivjCancelBTN = new javax.swing.JButton();
			ivjCancelBTN.setName("CancelBTN");
			ivjCancelBTN.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelBTN;
}

/**
 * Return the CurrentWindTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getCurrentWindTF() {
	// The remaining text-field getters follow this lazy pattern; each name set here lets the field
	// be found by name within the component tree.
	if (ivjCurrentWindTF == null) {
		try {
			ivjCurrentWindTF = new javax.swing.JTextField();
			ivjCurrentWindTF.setName("CurrentWindTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCurrentWindTF;
}

/**
 * Return the HiBarTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiBarTF() {
	if (ivjHiBarTF == null) {
		try {
			ivjHiBarTF = new javax.swing.JTextField();
			ivjHiBarTF.setName("HiBarTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiBarTF;
}

/**
 * Return the HiDewTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiDewTF() {
	if (ivjHiDewTF == null) {
		try {
			ivjHiDewTF = new javax.swing.JTextField();
			ivjHiDewTF.setName("HiDewTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiDewTF;
}

/**
 * Return the HiHeatTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiHeatTF() {
	if (ivjHiHeatTF == null) {
		try {
			ivjHiHeatTF = new javax.swing.JTextField();
			ivjHiHeatTF.setName("HiHeatTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiHeatTF;
}

/**
 * Return the HiInsideHumTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiInsideHumTF() {
	if (ivjHiInsideHumTF == null) {
		try {
			ivjHiInsideHumTF = new javax.swing.JTextField();
			ivjHiInsideHumTF.setName("HiInsideHumTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiInsideHumTF;
}

/**
 * Return the HiInsideTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiInsideTempTF() {
	if (ivjHiInsideTempTF == null) {
		try {
			ivjHiInsideTempTF = new javax.swing.JTextField();
			ivjHiInsideTempTF.setName("HiInsideTempTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiInsideTempTF;
}

/**
 * Return the HiOutsideHumTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiOutsideHumTF() {
	if (ivjHiOutsideHumTF == null) {
		try {
			ivjHiOutsideHumTF = new javax.swing.JTextField();
			ivjHiOutsideHumTF.setName("HiOutsideHumTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiOutsideHumTF;
}

/**
 * Return the HiOutsideTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getHiOutsideTempTF() {
	if (ivjHiOutsideTempTF == null) {
		try {
			ivjHiOutsideTempTF = new javax.swing.JTextField();
			ivjHiOutsideTempTF.setName("HiOutsideTempTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHiOutsideTempTF;
}

/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane() {
	// The field is assigned before the layout code runs, so the getJDialogContentPane calls inside
	// return this same panel instead of recursing.
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new GridBagLayout());

			// The alarms panel fills the left column across rows 0 and 1, so the wind panel and
			// the rain panel stack beside it on the right.
			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
			constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
			constraintsJPanel1.gridheight = 2;
			constraintsJPanel1.fill = GridBagConstraints.BOTH;
			constraintsJPanel1.weightx = 1.0;
			constraintsJPanel1.weighty = 1.0;
			// Extra horizontal padding widens the alarms panel beyond its preferred size.
			constraintsJPanel1.ipadx = 80;
			constraintsJPanel1.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

			GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
			constraintsJPanel2.gridx = 1; constraintsJPanel2.gridy = 0;
			constraintsJPanel2.fill = GridBagConstraints.BOTH;
			constraintsJPanel2.weightx = 1.0;
			constraintsJPanel2.weighty = 1.0;
			constraintsJPanel2.ipady = 10;
			// Large top and bottom insets leave space around the wind panel inside its cell.
			constraintsJPanel2.insets = new Insets(20, 10, 20, 10);
			getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

			GridBagConstraints constraintsJPanel3 = new GridBagConstraints();
			constraintsJPanel3.gridx = 1; constraintsJPanel3.gridy = 1;
			constraintsJPanel3.fill = GridBagConstraints.BOTH;
			constraintsJPanel3.weightx = 1.0;
			constraintsJPanel3.weighty = 1.0;
			constraintsJPanel3.ipadx = 30;
			constraintsJPanel3.insets = new Insets(4, 4, 20, 4);
			getJDialogContentPane().add(getJPanel3(), constraintsJPanel3);

			// OK is anchored to the right edge of the left column so it sits next to Cancel in the
			// bottom row.
			GridBagConstraints constraintsOkBTN = new GridBagConstraints();
			constraintsOkBTN.gridx = 0; constraintsOkBTN.gridy = 2;
			constraintsOkBTN.anchor = GridBagConstraints.EAST;
			constraintsOkBTN.ipadx = 30;
			constraintsOkBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

			GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
			constraintsCancelBTN.gridx = 1; constraintsCancelBTN.gridy = 2;
			constraintsCancelBTN.ipadx = 10;
			constraintsCancelBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getCancelBTN(), constraintsCancelBTN);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}

/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			// Column heading above the high-alarm fields in column 1 of the alarms panel.
			ivjJLabel1.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel10() {
	if (ivjJLabel10 == null) {
		try {
			ivjJLabel10 = new javax.swing.JLabel();
			ivjJLabel10.setName("JLabel10");
			// Row caption for the barometer trend row, whose high and low fields feed the rise and
			// fall alarms.
			ivjJLabel10.setText("Barometer Trend");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel10;
}

/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Time");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}

/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel12() {
	if (ivjJLabel12 == null) {
		try {
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			// Placeholder text; initialize replaces it with the temperature unit string before the
			// dialog is shown.
			ivjJLabel12.setText("JLabel12");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}

/**
 * Return the JLabel13 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel13() {
	if (ivjJLabel13 == null) {
		try {
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("JLabel13");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
}

/**
 * Return the JLabel14 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel14() {
	if (ivjJLabel14 == null) {
		try {
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			// Placeholder text; initialize replaces it with a percent sign, since this label sits
			// beside a humidity field.
			ivjJLabel14.setText("JLabel14");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}

/**
 * Return the JLabel15 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel15() {
	if (ivjJLabel15 == null) {
		try {
			ivjJLabel15 = new javax.swing.JLabel();
			ivjJLabel15.setName("JLabel15");
			ivjJLabel15.setText("JLabel15");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel15;
}

/**
 * Return the JLabel16 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel16() {
	if (ivjJLabel16 == null) {
		try {
			ivjJLabel16 = new javax.swing.JLabel();
			ivjJLabel16.setName("JLabel16");
			ivjJLabel16.setText("JLabel16");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel16;
}

/**
 * Return the JLabel17 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel17() {
	if (ivjJLabel17 == null) {
		try {
			ivjJLabel17 = new javax.swing.JLabel();
			ivjJLabel17.setName("JLabel17");
			ivjJLabel17.setText("JLabel17");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel17;
}

/**
 * Return the JLabel18 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel18() {
	if (ivjJLabel18 == null) {
		try {
			ivjJLabel18 = new javax.swing.JLabel();
			ivjJLabel18.setName("JLabel18");
			// Placeholder text; initialize replaces it with the barometer unit string.
			ivjJLabel18.setText("JLabel18");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel18;
}

/**
 * Return the JLabel19 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel19() {
	if (ivjJLabel19 == null) {
		try {
			ivjJLabel19 = new javax.swing.JLabel();
			ivjJLabel19.setName("JLabel19");
			ivjJLabel19.setText("JLabel19");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel19;
}

/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			// Column heading above the low-alarm fields in column 3 of the alarms panel.
			ivjJLabel2.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}

/**
 * Return the JLabel20 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel20() {
	if (ivjJLabel20 == null) {
		try {
			ivjJLabel20 = new javax.swing.JLabel();
			ivjJLabel20.setName("JLabel20");
			ivjJLabel20.setText("JLabel20");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel20;
}

/**
 * Return the JLabel21 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel21() {
	if (ivjJLabel21 == null) {
		try {
			ivjJLabel21 = new javax.swing.JLabel();
			ivjJLabel21.setName("JLabel21");
			ivjJLabel21.setText("JLabel21");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel21;
}

/**
 * Return the JLabel22 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel22() {
	if (ivjJLabel22 == null) {
		try {
			ivjJLabel22 = new javax.swing.JLabel();
			ivjJLabel22.setName("JLabel22");
			ivjJLabel22.setText("JLabel22");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel22;
}

/**
 * Return the JLabel23 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel23() {
	if (ivjJLabel23 == null) {
		try {
			ivjJLabel23 = new javax.swing.JLabel();
			ivjJLabel23.setName("JLabel23");
			ivjJLabel23.setText("JLabel23");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel23;
}

/**
 * Return the JLabel24 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel24() {
	if (ivjJLabel24 == null) {
		try {
			ivjJLabel24 = new javax.swing.JLabel();
			ivjJLabel24.setName("JLabel24");
			ivjJLabel24.setText("JLabel24");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel24;
}

/**
 * Return the JLabel25 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel25() {
	if (ivjJLabel25 == null) {
		try {
			ivjJLabel25 = new javax.swing.JLabel();
			ivjJLabel25.setName("JLabel25");
			ivjJLabel25.setText("JLabel25");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel25;
}

/**
 * Return the JLabel26 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel26() {
	if (ivjJLabel26 == null) {
		try {
			ivjJLabel26 = new javax.swing.JLabel();
			ivjJLabel26.setName("JLabel26");
			// Heading above the current wind speed field in the wind panel.
			ivjJLabel26.setText("Current");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel26;
}

/**
 * Return the JLabel27 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel27() {
	if (ivjJLabel27 == null) {
		try {
			ivjJLabel27 = new javax.swing.JLabel();
			ivjJLabel27.setName("JLabel27");
			// Placeholder text; initialize replaces it with the wind speed unit string.
			ivjJLabel27.setText("JLabel27");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel27;
}

/**
 * Return the JLabel28 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel28() {
	if (ivjJLabel28 == null) {
		try {
			ivjJLabel28 = new javax.swing.JLabel();
			ivjJLabel28.setName("JLabel28");
			// Heading above the average wind speed field, spanning both columns of the wind panel.
			ivjJLabel28.setText("10 Min Average");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel28;
}

/**
 * Return the JLabel29 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel29() {
	if (ivjJLabel29 == null) {
		try {
			ivjJLabel29 = new javax.swing.JLabel();
			ivjJLabel29.setName("JLabel29");
			ivjJLabel29.setText("JLabel29");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel29;
}

/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Inside Temp");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}

/**
 * Return the JLabel30 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel30() {
	if (ivjJLabel30 == null) {
		try {
			ivjJLabel30 = new javax.swing.JLabel();
			ivjJLabel30.setName("JLabel30");
			// Caption in the first row of the rain grid; its field follows it in add order.
			ivjJLabel30.setText("Flash Flood");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel30;
}

/**
 * Return the JLabel31 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel31() {
	if (ivjJLabel31 == null) {
		try {
			ivjJLabel31 = new javax.swing.JLabel();
			ivjJLabel31.setName("JLabel31");
			ivjJLabel31.setText("24 hr.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel31;
}

/**
 * Return the JLabel32 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel32() {
	if (ivjJLabel32 == null) {
		try {
			ivjJLabel32 = new javax.swing.JLabel();
			ivjJLabel32.setName("JLabel32");
			ivjJLabel32.setText("Storm");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel32;
}

/**
 * Return the JLabel33 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel33() {
	if (ivjJLabel33 == null) {
		try {
			ivjJLabel33 = new javax.swing.JLabel();
			ivjJLabel33.setName("JLabel33");
			ivjJLabel33.setText("Rate");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel33;
}

/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Outside Temp");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}

/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Inside Hum");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}

/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel6() {
	if (ivjJLabel6 == null) {
		try {
			ivjJLabel6 = new javax.swing.JLabel();
			ivjJLabel6.setName("JLabel6");
			ivjJLabel6.setText("Outside Hum");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel6;
}

/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
		try {
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setText("Dew Point");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}

/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel8() {
	if (ivjJLabel8 == null) {
		try {
			ivjJLabel8 = new javax.swing.JLabel();
			ivjJLabel8.setName("JLabel8");
			ivjJLabel8.setText("Wind Chill");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel8;
}

/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel9() {
	if (ivjJLabel9 == null) {
		try {
			ivjJLabel9 = new javax.swing.JLabel();
			ivjJLabel9.setName("JLabel9");
			ivjJLabel9.setText("Heat");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel9;
}

/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	// Five-column grid: column 0 row captions, column 1 high fields, column 2 their unit labels,
	// column 3 low fields, column 4 their unit labels; row 0 holds the High and Low headings and
	// rows 1 to 9 the alarms.
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			// The panel field is set before this layout code, so the getJPanel1 calls below return
			// it without recursing.
			ivjJPanel1.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 1; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 3; constraintsJLabel2.gridy = 0;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel2(), constraintsJLabel2);

			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 1;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel3(), constraintsJLabel3);

			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 2;
			constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel4(), constraintsJLabel4);

			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 3;
			constraintsJLabel5.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel5(), constraintsJLabel5);

			GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
			constraintsJLabel6.gridx = 0; constraintsJLabel6.gridy = 4;
			constraintsJLabel6.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel6(), constraintsJLabel6);

			GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
			constraintsJLabel7.gridx = 0; constraintsJLabel7.gridy = 5;
			constraintsJLabel7.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel7(), constraintsJLabel7);

			GridBagConstraints constraintsJLabel8 = new GridBagConstraints();
			constraintsJLabel8.gridx = 0; constraintsJLabel8.gridy = 6;
			constraintsJLabel8.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel8(), constraintsJLabel8);

			GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
			constraintsJLabel9.gridx = 0; constraintsJLabel9.gridy = 7;
			constraintsJLabel9.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel9(), constraintsJLabel9);

			GridBagConstraints constraintsJLabel10 = new GridBagConstraints();
			constraintsJLabel10.gridx = 0; constraintsJLabel10.gridy = 8;
			constraintsJLabel10.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel10(), constraintsJLabel10);

			GridBagConstraints constraintsJLabel11 = new GridBagConstraints();
			constraintsJLabel11.gridx = 0; constraintsJLabel11.gridy = 9;
			// A larger bottom inset leaves a gap under the time row, the last row of the grid.
			constraintsJLabel11.insets = new Insets(4, 4, 40, 4);
			getJPanel1().add(getJLabel11(), constraintsJLabel11);

			GridBagConstraints constraintsHiInsideTempTF = new GridBagConstraints();
			constraintsHiInsideTempTF.gridx = 1; constraintsHiInsideTempTF.gridy = 1;
			// Horizontal fill with weight 1 lets the value fields take up any extra width while
			// captions keep their preferred size.
			constraintsHiInsideTempTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiInsideTempTF.weightx = 1.0;
			constraintsHiInsideTempTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiInsideTempTF(), constraintsHiInsideTempTF);

			GridBagConstraints constraintsLowInsideTempTF = new GridBagConstraints();
			constraintsLowInsideTempTF.gridx = 3; constraintsLowInsideTempTF.gridy = 1;
			constraintsLowInsideTempTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowInsideTempTF.weightx = 1.0;
			constraintsLowInsideTempTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowInsideTempTF(), constraintsLowInsideTempTF);

			GridBagConstraints constraintsHiOutsideTempTF = new GridBagConstraints();
			constraintsHiOutsideTempTF.gridx = 1; constraintsHiOutsideTempTF.gridy = 2;
			constraintsHiOutsideTempTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiOutsideTempTF.weightx = 1.0;
			constraintsHiOutsideTempTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiOutsideTempTF(), constraintsHiOutsideTempTF);

			GridBagConstraints constraintsLowOutsideTempTF = new GridBagConstraints();
			constraintsLowOutsideTempTF.gridx = 3; constraintsLowOutsideTempTF.gridy = 2;
			constraintsLowOutsideTempTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowOutsideTempTF.weightx = 1.0;
			constraintsLowOutsideTempTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowOutsideTempTF(), constraintsLowOutsideTempTF);

			GridBagConstraints constraintsHiInsideHumTF = new GridBagConstraints();
			constraintsHiInsideHumTF.gridx = 1; constraintsHiInsideHumTF.gridy = 3;
			constraintsHiInsideHumTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiInsideHumTF.weightx = 1.0;
			constraintsHiInsideHumTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiInsideHumTF(), constraintsHiInsideHumTF);

			GridBagConstraints constraintsLowInsideHumTF = new GridBagConstraints();
			constraintsLowInsideHumTF.gridx = 3; constraintsLowInsideHumTF.gridy = 3;
			constraintsLowInsideHumTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowInsideHumTF.weightx = 1.0;
			constraintsLowInsideHumTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowInsideHumTF(), constraintsLowInsideHumTF);

			GridBagConstraints constraintsHiOutsideHumTF = new GridBagConstraints();
			constraintsHiOutsideHumTF.gridx = 1; constraintsHiOutsideHumTF.gridy = 4;
			constraintsHiOutsideHumTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiOutsideHumTF.weightx = 1.0;
			constraintsHiOutsideHumTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiOutsideHumTF(), constraintsHiOutsideHumTF);

			GridBagConstraints constraintsLowOutsideHumTF = new GridBagConstraints();
			constraintsLowOutsideHumTF.gridx = 3; constraintsLowOutsideHumTF.gridy = 4;
			constraintsLowOutsideHumTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowOutsideHumTF.weightx = 1.0;
			constraintsLowOutsideHumTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowOutsideHumTF(), constraintsLowOutsideHumTF);

			GridBagConstraints constraintsHiDewTF = new GridBagConstraints();
			constraintsHiDewTF.gridx = 1; constraintsHiDewTF.gridy = 5;
			constraintsHiDewTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiDewTF.weightx = 1.0;
			constraintsHiDewTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiDewTF(), constraintsHiDewTF);

			GridBagConstraints constraintsLowDewTF = new GridBagConstraints();
			constraintsLowDewTF.gridx = 3; constraintsLowDewTF.gridy = 5;
			constraintsLowDewTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowDewTF.weightx = 1.0;
			constraintsLowDewTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowDewTF(), constraintsLowDewTF);

			// The wind chill row has only a low field and the heat row only a high field, so each
			// leaves the other pair of cells empty.
			GridBagConstraints constraintsLowWindChillTF = new GridBagConstraints();
			constraintsLowWindChillTF.gridx = 3; constraintsLowWindChillTF.gridy = 6;
			constraintsLowWindChillTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowWindChillTF.weightx = 1.0;
			constraintsLowWindChillTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowWindChillTF(), constraintsLowWindChillTF);

			GridBagConstraints constraintsHiHeatTF = new GridBagConstraints();
			constraintsHiHeatTF.gridx = 1; constraintsHiHeatTF.gridy = 7;
			constraintsHiHeatTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiHeatTF.weightx = 1.0;
			constraintsHiHeatTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiHeatTF(), constraintsHiHeatTF);

			// In the barometer row the low field feeds barFallA and the high field barRiseA in
			// setVantageAlarms.
			GridBagConstraints constraintsLowBarTF = new GridBagConstraints();
			constraintsLowBarTF.gridx = 3; constraintsLowBarTF.gridy = 8;
			constraintsLowBarTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsLowBarTF.weightx = 1.0;
			constraintsLowBarTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getLowBarTF(), constraintsLowBarTF);

			GridBagConstraints constraintsHiBarTF = new GridBagConstraints();
			constraintsHiBarTF.gridx = 1; constraintsHiBarTF.gridy = 8;
			constraintsHiBarTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsHiBarTF.weightx = 1.0;
			constraintsHiBarTF.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getHiBarTF(), constraintsHiBarTF);

			GridBagConstraints constraintsTimeTF = new GridBagConstraints();
			constraintsTimeTF.gridx = 1; constraintsTimeTF.gridy = 9;
			constraintsTimeTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsTimeTF.weightx = 1.0;
			// Same 40-pixel bottom inset as the time caption, so the field and its caption stay
			// aligned.
			constraintsTimeTF.insets = new Insets(4, 4, 40, 4);
			getJPanel1().add(getTimeTF(), constraintsTimeTF);

			// Unit labels for the high column start as placeholders and receive their text in
			// initialize.
			GridBagConstraints constraintsJLabel12 = new GridBagConstraints();
			constraintsJLabel12.gridx = 2; constraintsJLabel12.gridy = 1;
			constraintsJLabel12.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel12(), constraintsJLabel12);

			GridBagConstraints constraintsJLabel13 = new GridBagConstraints();
			constraintsJLabel13.gridx = 2; constraintsJLabel13.gridy = 2;
			constraintsJLabel13.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel13(), constraintsJLabel13);

			GridBagConstraints constraintsJLabel14 = new GridBagConstraints();
			constraintsJLabel14.gridx = 2; constraintsJLabel14.gridy = 3;
			constraintsJLabel14.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel14(), constraintsJLabel14);

			GridBagConstraints constraintsJLabel15 = new GridBagConstraints();
			constraintsJLabel15.gridx = 2; constraintsJLabel15.gridy = 4;
			constraintsJLabel15.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel15(), constraintsJLabel15);

			GridBagConstraints constraintsJLabel16 = new GridBagConstraints();
			constraintsJLabel16.gridx = 2; constraintsJLabel16.gridy = 5;
			constraintsJLabel16.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel16(), constraintsJLabel16);

			GridBagConstraints constraintsJLabel17 = new GridBagConstraints();
			constraintsJLabel17.gridx = 2; constraintsJLabel17.gridy = 7;
			constraintsJLabel17.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel17(), constraintsJLabel17);

			GridBagConstraints constraintsJLabel18 = new GridBagConstraints();
			constraintsJLabel18.gridx = 2; constraintsJLabel18.gridy = 8;
			constraintsJLabel18.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel18(), constraintsJLabel18);

			// Unit labels for the low column, filled in initialize with the same unit strings as
			// their high counterparts.
			GridBagConstraints constraintsJLabel19 = new GridBagConstraints();
			constraintsJLabel19.gridx = 4; constraintsJLabel19.gridy = 1;
			constraintsJLabel19.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel19(), constraintsJLabel19);

			GridBagConstraints constraintsJLabel20 = new GridBagConstraints();
			constraintsJLabel20.gridx = 4; constraintsJLabel20.gridy = 2;
			constraintsJLabel20.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel20(), constraintsJLabel20);

			GridBagConstraints constraintsJLabel21 = new GridBagConstraints();
			constraintsJLabel21.gridx = 4; constraintsJLabel21.gridy = 3;
			constraintsJLabel21.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel21(), constraintsJLabel21);

			GridBagConstraints constraintsJLabel22 = new GridBagConstraints();
			constraintsJLabel22.gridx = 4; constraintsJLabel22.gridy = 4;
			constraintsJLabel22.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel22(), constraintsJLabel22);

			GridBagConstraints constraintsJLabel23 = new GridBagConstraints();
			constraintsJLabel23.gridx = 4; constraintsJLabel23.gridy = 5;
			constraintsJLabel23.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel23(), constraintsJLabel23);

			GridBagConstraints constraintsJLabel24 = new GridBagConstraints();
			constraintsJLabel24.gridx = 4; constraintsJLabel24.gridy = 6;
			constraintsJLabel24.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel24(), constraintsJLabel24);

			GridBagConstraints constraintsJLabel25 = new GridBagConstraints();
			constraintsJLabel25.gridx = 4; constraintsJLabel25.gridy = 8;
			constraintsJLabel25.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel25(), constraintsJLabel25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	// Two-column grid: the current and 10 minute average speed fields on the left, each with a
	// unit label to its right.
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			// The panel field is set before this layout code, so the getJPanel2 calls below return
			// it without recursing.
			ivjJPanel2.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJLabel26 = new GridBagConstraints();
			constraintsJLabel26.gridx = 0; constraintsJLabel26.gridy = 0;
			constraintsJLabel26.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel26(), constraintsJLabel26);

			GridBagConstraints constraintsCurrentWindTF = new GridBagConstraints();
			constraintsCurrentWindTF.gridx = 0; constraintsCurrentWindTF.gridy = 1;
			constraintsCurrentWindTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsCurrentWindTF.weightx = 1.0;
			constraintsCurrentWindTF.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getCurrentWindTF(), constraintsCurrentWindTF);

			GridBagConstraints constraintsJLabel27 = new GridBagConstraints();
			constraintsJLabel27.gridx = 1; constraintsJLabel27.gridy = 1;
			constraintsJLabel27.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel27(), constraintsJLabel27);

			GridBagConstraints constraintsJLabel28 = new GridBagConstraints();
			constraintsJLabel28.gridx = 0; constraintsJLabel28.gridy = 2;
			// The heading spans both columns above the average field.
			constraintsJLabel28.gridwidth = 2;
			constraintsJLabel28.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel28.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel28(), constraintsJLabel28);

			GridBagConstraints constraintsWindAvgTF = new GridBagConstraints();
			constraintsWindAvgTF.gridx = 0; constraintsWindAvgTF.gridy = 3;
			constraintsWindAvgTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsWindAvgTF.weightx = 1.0;
			// The larger bottom inset separates the last field from the panel border.
			constraintsWindAvgTF.insets = new Insets(4, 4, 15, 4);
			getJPanel2().add(getWindAvgTF(), constraintsWindAvgTF);

			GridBagConstraints constraintsJLabel29 = new GridBagConstraints();
			constraintsJLabel29.gridx = 1; constraintsJLabel29.gridy = 3;
			constraintsJLabel29.insets = new Insets(4, 4, 15, 4);
			getJPanel2().add(getJLabel29(), constraintsJLabel29);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

/**
 * Return the JPanel3 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel3() {
	// A grid layout places components in add order, row by row, so each row here is a caption
	// followed by its field.
	if (ivjJPanel3 == null) {
		try {
			ivjJPanel3 = new javax.swing.JPanel();
			ivjJPanel3.setName("JPanel3");
			// The layout comes from getJPanel3GridLayout, which sets the row and column counts
			// this add order relies on.
			ivjJPanel3.setLayout(getJPanel3GridLayout());
			// The name passed as a constraint is not used by a grid layout; position comes only
			// from call order.
			getJPanel3().add(getJLabel30(), getJLabel30().getName());
			getJPanel3().add(getRainFloodTF(), getRainFloodTF().getName());
			getJPanel3().add(getJLabel31(), getJLabel31().getName());
			getJPanel3().add(getRainDayTF(), getRainDayTF().getName());
			getJPanel3().add(getJLabel32(), getJLabel32().getName());
			getJPanel3().add(getRainStormTF(), getRainStormTF().getName());
			getJPanel3().add(getJLabel33(), getJLabel33().getName());
			getJPanel3().add(getRainRateTF(), getRainRateTF().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}

/**
 * Return the JPanel3GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getJPanel3GridLayout() {
	// A fresh layout is built on each call; the local variable shadows the field of the same name.
	java.awt.GridLayout ivjJPanel3GridLayout = null;
	try {
		ivjJPanel3GridLayout = new java.awt.GridLayout();
		// 4 rows by 2 columns matches the four caption and field pairs added in getJPanel3.
		ivjJPanel3GridLayout.setRows(4);
		ivjJPanel3GridLayout.setColumns(2);
		ivjJPanel3GridLayout.setVgap(4);
		ivjJPanel3GridLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPanel3GridLayout;
}

/**
 * Return the LowBarTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowBarTF() {
	// Low barometer field, read as the falling-trend alarm by setVantageAlarms.
	if (ivjLowBarTF == null) {
		try {
			ivjLowBarTF = new javax.swing.JTextField();
			ivjLowBarTF.setName("LowBarTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowBarTF;
}

/**
 * Return the LowDewTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowDewTF() {
	if (ivjLowDewTF == null) {
		try {
			ivjLowDewTF = new javax.swing.JTextField();
			ivjLowDewTF.setName("LowDewTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowDewTF;
}

/**
 * Return the LowInsideHumTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowInsideHumTF() {
	if (ivjLowInsideHumTF == null) {
		try {
			ivjLowInsideHumTF = new javax.swing.JTextField();
			ivjLowInsideHumTF.setName("LowInsideHumTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowInsideHumTF;
}

/**
 * Return the LowInsideTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowInsideTempTF() {
	if (ivjLowInsideTempTF == null) {
		try {
			ivjLowInsideTempTF = new javax.swing.JTextField();
			ivjLowInsideTempTF.setName("LowInsideTempTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowInsideTempTF;
}

/**
 * Return the LowOutsideHumTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowOutsideHumTF() {
	if (ivjLowOutsideHumTF == null) {
		try {
			ivjLowOutsideHumTF = new javax.swing.JTextField();
			ivjLowOutsideHumTF.setName("LowOutsideHumTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowOutsideHumTF;
}

/**
 * Return the LowOutsideTempTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowOutsideTempTF() {
	if (ivjLowOutsideTempTF == null) {
		try {
			ivjLowOutsideTempTF = new javax.swing.JTextField();
			ivjLowOutsideTempTF.setName("LowOutsideTempTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowOutsideTempTF;
}

/**
 * Return the LowWindChillTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getLowWindChillTF() {
	if (ivjLowWindChillTF == null) {
		try {
			ivjLowWindChillTF = new javax.swing.JTextField();
			ivjLowWindChillTF.setName("LowWindChillTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLowWindChillTF;
}

/**
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private JButton getOkBTN() {
	// Cached like the other controls; getAlarms disables this same instance when the alarm read
	// fails.
	if (ivjOkBTN == null) {
		try {
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setText("OK");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}

/**
 * Return the RainDayTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getRainDayTF() {
	if (ivjRainDayTF == null) {
		try {
			ivjRainDayTF = new javax.swing.JTextField();
			ivjRainDayTF.setName("RainDayTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainDayTF;
}

/**
 * Return the RainFloodTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getRainFloodTF() {
	if (ivjRainFloodTF == null) {
		try {
			ivjRainFloodTF = new javax.swing.JTextField();
			ivjRainFloodTF.setName("RainFloodTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainFloodTF;
}

/**
 * Return the RainRateTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getRainRateTF() {
	if (ivjRainRateTF == null) {
		try {
			ivjRainRateTF = new javax.swing.JTextField();
			ivjRainRateTF.setName("RainRateTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainRateTF;
}

/**
 * Return the RainStormTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getRainStormTF() {
	if (ivjRainStormTF == null) {
		try {
			ivjRainStormTF = new javax.swing.JTextField();
			ivjRainStormTF.setName("RainStormTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainStormTF;
}

/**
 * Return the TimeTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getTimeTF() {
	if (ivjTimeTF == null) {
		try {
			ivjTimeTF = new javax.swing.JTextField();
			ivjTimeTF.setName("TimeTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTimeTF;
}

/**
 * Return the WindAvgTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getWindAvgTF() {
	if (ivjWindAvgTF == null) {
		try {
			ivjWindAvgTF = new javax.swing.JTextField();
			ivjWindAvgTF.setName("WindAvgTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWindAvgTF;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}

/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Registers the shared handler on the same button instances that the content pane already
	// holds, because the getters return the cached objects.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}

/**
 * Initialize the class.
 */
private void initialize() {
	// Order matters here: the content pane and listener come first, then the unit labels and rain
	// defaults, and only then the station read and field fill, so the fields exist when
	// setVantageAlarmDialogData writes them.
	Dimension screenSize, frameSize;
	try {
		setName("SetVantageAlarms");
		// Closing through the window frame disposes the dialog, while Cancel and OK only hide it.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Fixed starting size; only a local copy is clamped to the screen below, for placement.
		setSize(541, 412);
		// Forces modality whatever the constructor passed, so setVisible(true) blocks its caller
		// until the dialog is hidden.
		setModal(true);
		setTitle("Set Alarms");
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	frameSize = getSize();
	// Only the local frameSize is clamped, so the position below stays on screen even when the
	// dialog is larger than the display.
	if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
	// Centred horizontally and placed a third of the way down; on a 1920 by 1080 screen the 541 by
	// 412 dialog lands at x = (1920 - 541) / 2 = 689 and y = (1080 - 412) / 3 = 222.
	this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
	getJPanel1().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Alarms"));
	getJPanel2().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "High Wind Speed"));
	// The rain panel's title carries the rain unit, since its fields have no unit labels of their
	// own.
	getJPanel3().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Rain - " + WeatherRecord.rainUnitStr));
	// Replace the placeholder unit labels with WeatherRecord's unit strings: temperature rows get
	// the temperature unit, humidity rows a percent sign, barometer rows the barometer unit and
	// the wind fields the speed unit.
	getJLabel12().setText(WeatherRecord.tempUnitStr);
	getJLabel13().setText(WeatherRecord.tempUnitStr);
	getJLabel16().setText(WeatherRecord.tempUnitStr);
	getJLabel17().setText(WeatherRecord.tempUnitStr);
	getJLabel19().setText(WeatherRecord.tempUnitStr);
	getJLabel20().setText(WeatherRecord.tempUnitStr);
	getJLabel23().setText(WeatherRecord.tempUnitStr);
	getJLabel24().setText(WeatherRecord.tempUnitStr);
	getJLabel14().setText("%");
	getJLabel15().setText("%");
	getJLabel21().setText("%");
	getJLabel22().setText("%");
	getJLabel18().setText(WeatherRecord.barUnitStr);
	getJLabel25().setText(WeatherRecord.barUnitStr);
	getJLabel27().setText(WeatherRecord.windSpeedUnitStr);
	getJLabel29().setText(WeatherRecord.windSpeedUnitStr);
	// Defaults for the rain scaling, kept when getAlarms returns before reading the calibration
	// code.
	rainType = 1;
	rainIncV = 1.0 / 100.0;
	// The result is ignored: the fields are filled from alarmData whether or not the read worked,
	// and a failed read instead disables OK inside getAlarms.
	getAlarms();
	setVantageAlarmDialogData();	
}

/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		// Stand-alone launcher using the platform look and feel; closing the window ends the JVM.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		SetVantageAlarms aSetVantageAlarms;
		// The constructor already talks to the station through initialize before the window
		// appears.
		aSetVantageAlarms = new SetVantageAlarms();
		aSetVantageAlarms.setModal(true);
		aSetVantageAlarms.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		// Blocks here while the modal dialog is shown.
		aSetVantageAlarms.setVisible(true);
	} catch (Throwable exception) {
		// Any Throwable during setup is reported on standard error and its stack trace printed to
		// standard output.
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * Syntax checks run first so that the conversions in setVantageAlarms see parseable text; the
 * dialog hides only after the station accepted the alarms, so a failure at either stage leaves the
 * user's entries in place for correction.
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	if (vantageAlarmDataValid())
		if (setVantageAlarms())	
			setVisible(false);
	return;
}

/**
 * Converts each raw alarm in alarmData to display text, showing "--" for an unset value.
 * Temperatures use an offset of 90, dew point and wind chill an offset of 120, and any tempUnit
 * other than 0 adds a Fahrenheit to Celsius conversion. Units come from the global
 * ProgConfigData.pConfig, and rain scaling from rainIncV, so getAlarms must run first.
 */
public void setVantageAlarmDialogData() {
	String dashStr = new String();
	WeatherRecord wR = new WeatherRecord();
	DateTime alarmTime = new DateTime();
	String tmpStr = new String();
	
	// Shared text for every alarm whose raw value marks it as unset.
	dashStr = "--";
	
	// Set Time Field
	if ((alarmData.timeA & 0xffff) == 65535)
		tmpStr = dashStr;
	else {
		// When not all sixteen bits of timeA are set (the -1 written for a blank time), it holds
		// hour * 100 + minute, so a raw 1430 splits into hour 14 and minute 30, formatted through
		// DateTime.
		alarmTime.min = (alarmData.timeA % 100);
		alarmTime.hour  = (alarmData.timeA / 100);
		alarmTime.sec = 0;
		alarmTime.packTime();
		tmpStr = alarmTime.getTimeStr();
	}
	getTimeTF().setText(tmpStr);
	
	// Set Inside Temp Fields
	if (alarmData.hiInTempA == 255)	
		tmpStr = dashStr;
	else {
		// tempUnit 0 shows Fahrenheit directly; any other value converts to Celsius. A raw 160
		// gives 160 - 90 = 70 F, about 21.1 C.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiInTempA - 90.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC(Round.tenth((double) 
						alarmData.hiInTempA - 90.0))));
	}
	getHiInsideTempTF().setText(tmpStr);
	if (alarmData.lowInTempA == 255)	
		tmpStr = dashStr;
	else {
		// Same 90 offset for the low inside temperature alarm; a raw 122 gives 32 F, 0 C.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.lowInTempA - 90.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.lowInTempA - 90.0)));
	}
	getLowInsideTempTF().setText(tmpStr);

	// Set Outside Temp Fields
	if (alarmData.hiOutTempA == 255)	
		tmpStr = dashStr;
	else {
		// Outside temperature alarms use the same 90 offset and unit choice as the inside ones.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiOutTempA - 90.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.hiOutTempA - 90.0)));
	}
	getHiOutsideTempTF().setText(tmpStr);
	if (alarmData.lowOutTempA == 255)	
		tmpStr = dashStr;
	else {
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.lowOutTempA - 90.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.lowOutTempA - 90.0)));
	}
	getLowOutsideTempTF().setText(tmpStr);
	
	// Set Inside Hum Fields
	if (alarmData.hiInHumA == 255)
		tmpStr = dashStr;
	else
		tmpStr = String.valueOf(alarmData.hiInHumA);
	// Humidity needs no offset or unit conversion; the raw value is the percentage.
	getHiInsideHumTF().setText(tmpStr);
	if (alarmData.lowInHumA == 255)
		tmpStr = dashStr;
	else 
		tmpStr = String.valueOf(alarmData.lowInHumA);
	getLowInsideHumTF().setText(tmpStr);
	
	// Set Outside Hum Fields
	if (alarmData.hiExHumA[0] == 255)
		tmpStr = dashStr;
	else
		tmpStr = String.valueOf(alarmData.hiExHumA[0]);
	// The outside humidity fields read element 0 of the hiExHumA and lowExHumA arrays.
	getHiOutsideHumTF().setText(tmpStr);
	if (alarmData.lowExHumA[0] == 255)
		tmpStr = dashStr;
	else 
		tmpStr = String.valueOf(alarmData.lowExHumA[0]);
	getLowOutsideHumTF().setText(tmpStr);

	// Set DewPoint Fields
	if (alarmData.hiDewPtA == 255)	
		tmpStr = dashStr;
	else {
		// Dew point uses the 120 offset: a raw 170 gives 170 - 120 = 50 F, 10 C.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiDewPtA - 120.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.hiDewPtA - 120.0)));
	}
	getHiDewTF().setText(tmpStr);
	if (alarmData.lowDewPtA == 255)	
		tmpStr = dashStr;
	else {
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.lowDewPtA - 120.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.lowDewPtA - 120.0)));
	}
	getLowDewTF().setText(tmpStr);

	// Set LowWindChill Fields
	if (alarmData.lowChillA == 255)	
		tmpStr = dashStr;
	else {
		// Wind chill shares the 120 offset, so a raw 120 is 0 F.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.lowChillA - 120.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.lowChillA - 120.0)));
	}
	getLowWindChillTF().setText(tmpStr);

	// Set HiHeat Fields
	if (alarmData.hiHeatA == 255)	
		tmpStr = dashStr;
	else {
		// Heat uses the 90 offset like the temperatures, so a raw 190 is 100 F.
		if (ProgConfigData.pConfig.tempUnit == 0)
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiHeatA - 90.0));
		else
			tmpStr = String.valueOf(Round.tenth(WeatherRecord.FtoC((double) alarmData.hiHeatA - 90.0)));
	}
	getHiHeatTF().setText(tmpStr);
	
	// Set Barometer Trend Fields
	//		- Vantage stores barometer values as inches * 1000
	if (alarmData.barRiseA == 0)
		tmpStr = dashStr;
	else {
		// barUnit 0 shows raw / 1000 inches; 1 shows raw * 0.0254 mm, since a thousandth of an
		// inch is 0.0254 mm; any other value multiplies by 0.033864, a thousandth of an inch of
		// mercury in millibars. A raw 60 gives 0.06 in, 1.524 mm or 2.03.
		if (ProgConfigData.pConfig.barUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.barRiseA / 1000.0));
		else if (ProgConfigData.pConfig.barUnit == 1)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.barRiseA * 0.0254));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.barRiseA * 0.033864));
	}
	getHiBarTF().setText(tmpStr);

	// A zero fall trend, like a zero rise, means no alarm, unlike the other fields.
	if (alarmData.barFallA == 0)
		tmpStr = dashStr;
	else {
		if (ProgConfigData.pConfig.barUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.barFallA / 1000.0));
		else if (ProgConfigData.pConfig.barUnit == 1)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.barFallA * 0.0254));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.barFallA * 0.033864));
	}
	getLowBarTF().setText(tmpStr);
		
	// Set Current Wind Fields
	if (alarmData.hiSpeedA == 255)
		tmpStr = dashStr;
	else {
		// The raw speed goes into a scratch WeatherRecord so that getWindSpeedStr formats it; the
		// same record is reused for the average below.
		wR.windSpeed = (byte) alarmData.hiSpeedA;
		tmpStr = wR.getWindSpeedStr();
	}	
	getCurrentWindTF().setText(tmpStr);

	// Set Wind Average Fields
	if (alarmData.hi10MinSpeedA == 255)
		tmpStr = dashStr;
	else {
		wR.windSpeed = (byte) alarmData.hi10MinSpeedA;
		tmpStr = wR.getWindSpeedStr();
	}	
	getWindAvgTF().setText(tmpStr);

	// Set Rain Fields
	if ((alarmData.hiFFloodA & 0xffff) == 65535)
		tmpStr = dashStr;
	else {
		// Raw counts times rainIncV give inches, and the other branch multiplies by 25.4 for
		// millimetres; with rainType 1 a raw 125 is 1.25 in or 31.75 mm.
		if (ProgConfigData.pConfig.rainUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.hiFFloodA * rainIncV));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiFFloodA * rainIncV * 25.4));
	}	
	getRainFloodTF().setText(tmpStr);
	if ((alarmData.hiRDayA & 0xffff) == 65535)
		tmpStr = dashStr;
	else {
		// The 24 hour, storm and rate alarms below scale the same way as the flash flood alarm.
		if (ProgConfigData.pConfig.rainUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.hiRDayA * rainIncV));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiRDayA * rainIncV * 25.4));
	}	
	getRainDayTF().setText(tmpStr);
	if ((alarmData.hiRStormA & 0xffff) == 65535)
		tmpStr = dashStr;
	else {
		if (ProgConfigData.pConfig.rainUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.hiRStormA * rainIncV));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiRStormA * rainIncV * 25.4));
	}	
	getRainStormTF().setText(tmpStr);
	if ((alarmData.hiRRateA & 0xffff) == 65535)
		tmpStr = dashStr;
	else {
		if (ProgConfigData.pConfig.rainUnit == 0)
			tmpStr = String.valueOf(Round.hundredth((double) alarmData.hiRRateA * rainIncV));
		else
			tmpStr = String.valueOf(Round.tenth((double) alarmData.hiRRateA * rainIncV * 25.4));
	}	
	getRainRateTF().setText(tmpStr);	
}


/**
 * Converts every field back to raw form in a fixed order (time, temperatures, dew point, chill,
 * heat, humidity, barometer, wind, rain), writing each into alarmData as it goes. The first
 * out-of-range entry shows an error and returns false before anything is sent; fields converted
 * earlier stay in alarmData, but every OK converts them all again. Otherwise it returns the result
 * of the serial write.
 */
public boolean setVantageAlarms() {
	// Set Vantage Alarm Fields from Dialog Data
	int alarm;
	DateTime alarmTime = new DateTime();
	WeatherRecord wR = new WeatherRecord();
	String tmpStr = new String(), tmpStr2 = new String();
	String tmpStr3 = new String();
	
	// Set Time Field
	tmpStr = getTimeTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		// setTime's result is not checked here because vantageAlarmDataValid has already required
		// it to succeed.
		alarmTime.setTime(tmpStr);
		// 14:30 becomes 1430; timeCompA holds the bitwise complement of timeA, so ~1430 = -1431.
		alarmData.timeA = (short) (alarmTime.hour * 100 + alarmTime.min);
		alarmData.timeCompA = (short) ~alarmData.timeA;
	} else {
		// -1 sets all sixteen bits, the value the display treats as no time alarm; its complement
		// is 0.
		alarmData.timeA = -1;
		alarmData.timeCompA = (short) ~alarmData.timeA;
	}
	
	// Set Inside Temp Fields
	tmpStr = getLowInsideTempTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		// Celsius input goes through CtoF before the +90 offset, so 20 C gives 68 F and raw 158;
		// 70 F gives raw 160.
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 90; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 90; 	
		// 0 to 254 keeps the result in one byte and excludes 255, the value the display code
		// compares against for an unset alarm; -90 F maps to raw 0 and 164 F to raw 254.
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-90 F to 164 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -67.8 C to 73.3 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.lowInTempA = (byte) alarm;		
	} else 
			alarmData.lowInTempA = -1;
	tmpStr = getHiInsideTempTF().getText();
	// The high inside temperature field converts the same way as the low one.
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 90; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 90; 	
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-90 F to 164 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -67.8 C to 73.3 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiInTempA = (byte) alarm;				
	} else 
			alarmData.hiInTempA = -1;
	
	// Set Outside Temp Fields
	tmpStr = getLowOutsideTempTF().getText();
	// Outside temperature alarms use the same 90 offset and range as the inside ones.
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 90; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 90; 	
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-90 F to 164 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -67.8 C to 73.3 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.lowOutTempA = (byte) alarm;		
	} else 
			alarmData.lowOutTempA = -1;
	tmpStr = getHiOutsideTempTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 90; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 90; 	
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-90 F to 164 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -67.8 C to 73.3 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiOutTempA = (byte) alarm;		
	} else 
			alarmData.hiOutTempA = -1;
		
	// Set DewPoint Fields
	tmpStr = getLowDewTF().getText();
	// Dew point, like wind chill, uses the 120 offset, so -120 F to 134 F cover raw 0 to 254; 50 F
	// gives raw 170.
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 120; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 120;		
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-120 F to 134 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -84.4 C to 56.7 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;	
		} else 
				alarmData.lowDewPtA = (byte) alarm;		
	} else 
			alarmData.lowDewPtA = -1;			
	tmpStr = getHiDewTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 120; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 120;		
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-120 F to 134 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -84.4 C to 56.7 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;	
		} else 
				alarmData.hiDewPtA = (byte) alarm;		
	} else 
			alarmData.hiDewPtA = -1;			
		
	// Set Wind Chill Fields
	tmpStr = getLowWindChillTF().getText();
	// Wind chill has only a low alarm; 0 F gives raw 120.
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 120; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 120; 		
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-120 F to 134 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -84.4 C to 56.7 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;	
		} else 
				alarmData.lowChillA = (byte) alarm;		
	} else 
			alarmData.lowChillA = -1;			
		
	// Set Heat Fields
	tmpStr = getHiHeatTF().getText();
	// Heat has only a high alarm and uses the 90 offset; 100 F gives raw 190.
	if (!Func.blankOrDashed(tmpStr)) {
		if (ProgConfigData.pConfig.tempUnit == 0)
			alarm = Round.roundInt(Func.parseDouble(tmpStr)) + 90; 
		else
			alarm = Round.roundInt(WeatherRecord.CtoF(Func.parseDouble(tmpStr))) + 90;			
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.tempUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are " + "-90 F to 164 F";
			else 
					tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are -67.8 C to 73.3 C";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiHeatA = (byte) alarm;		
	} else 
			alarmData.hiHeatA = -1;		

	// Set Inside Low Humidity Fields
	tmpStr = getLowInsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		// The cast truncates, so 45.7 would become 45; vantageAlarmDataValid has already required
		// integer text for humidity.
		alarm = (int) Func.parseDouble(tmpStr);
		// Accepted humidity is 0 to 99, stored directly as the percentage with no offset.
		if (alarm < 0 || alarm > 99) {
			tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 % to 100 %";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.lowInHumA = (byte) alarm;
	} else 	
			alarmData.lowInHumA = -1;
	
	// Set Inside Hi Humidity Fields
	tmpStr = getHiInsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		alarm = (int) Func.parseDouble(tmpStr);
		if (alarm < 0 || alarm > 99) {
			tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 % to 100 %";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiInHumA = (byte) alarm;
	} else 
			alarmData.hiInHumA = -1;

	// Set Outside Low Humidity Fields
	tmpStr = getLowOutsideHumTF().getText();
	// The outside humidity alarms are written to element 0 of their arrays, matching the display
	// side.
	if (!Func.blankOrDashed(tmpStr)) {
		alarm = (int) Func.parseDouble(tmpStr);
		if (alarm < 0 || alarm > 99) {
			tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 % to 100 %";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.lowExHumA[0] = (byte) alarm;
	} else 
			alarmData.lowExHumA[0] = -1;

	// Set Outside Hi Humidity Fields
	tmpStr = getHiOutsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		alarm = (int) Func.parseDouble(tmpStr);
		if (alarm < 0 || alarm > 99) {
			tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 % to 100 %";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiExHumA[0] = (byte) alarm;
	} else 
			alarmData.hiExHumA[0] = -1;

	// Set Barometer Trend Fields
	//		- Vantage stores barometer values as inches * 1000
	tmpStr = getHiBarTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		// Inverse of the display scaling: inches times 1000, millimetres divided by 0.0254, any
		// other unit divided by 0.033864. 0.06 in gives 60, and 2.0 mb gives 59.06, rounded to 59.
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.barUnit == 0)
			x *= 1000.0;
		else if (ProgConfigData.pConfig.barUnit == 1)
			x /= .0254;
		else
			x /= .033864;
		alarm = Round.roundInt(x);
		// 0 to 255 is accepted here, unlike the other byte alarms, since a blank trend is stored
		// as 0 rather than -1.
		if (alarm < 0 || alarm > 255) {
			if (ProgConfigData.pConfig.barUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 0.25 in";
			else if (ProgConfigData.pConfig.barUnit == 1)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6.45 mm";
			else if (ProgConfigData.pConfig.barUnit == 2)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mb to 8.6 mb";
			else
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 hPa to 8.6 hPa";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.barRiseA = (byte) alarm;
	} else 
			alarmData.barRiseA = 0;
	// The falling trend converts and checks exactly like the rising one.
	tmpStr = getLowBarTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.barUnit == 0)
			x *= 1000.0;
		else if (ProgConfigData.pConfig.barUnit == 1)
			x /= .0254;
		else
			x /= .033864;
		alarm = Round.roundInt(x);
		if (alarm < 0 || alarm > 255) {
			if (ProgConfigData.pConfig.barUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 0.25 in";
			else if (ProgConfigData.pConfig.barUnit == 1)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6.45 mm";
			else if (ProgConfigData.pConfig.barUnit == 2)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mb to 8.6 mb";
			else
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 hPa to 8.6 hPa";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.barFallA = (byte) alarm;
	} else 
			alarmData.barFallA = 0;
									
	// Set Wind Fields
	tmpStr = getCurrentWindTF().getText();																
	if (!Func.blankOrDashed(tmpStr)) {
		// inverseConvertSpeed turns the entered speed, given in the configured wind unit, back
		// into the raw speed; 255 is kept out as with the temperatures.
		alarm = WeatherRecord.inverseConvertSpeed(Func.parseDouble(tmpStr));
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.windUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 mph to 254 mph";
			else if (ProgConfigData.pConfig.windUnit == 1)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 knots to 220.7 knots";
			else if (ProgConfigData.pConfig.windUnit == 2)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 km/h to 408.8 km/h";
			else
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 m/s to 113.5 m/s";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiSpeedA = (byte) alarm;
	} else 
			alarmData.hiSpeedA = -1;
									
	tmpStr = getWindAvgTF().getText();																
	if (!Func.blankOrDashed(tmpStr)) {
		// The 10 minute average alarm uses the same conversion and limits as the current speed.
		alarm = WeatherRecord.inverseConvertSpeed(Func.parseDouble(tmpStr));
		if (alarm < 0 || alarm > 254) {
			if (ProgConfigData.pConfig.windUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0 mph to 254 mph";
			else if (ProgConfigData.pConfig.windUnit == 1)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 knots to 220.7 knots";
			else if (ProgConfigData.pConfig.windUnit == 2)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 km/h to 408.8 km/h";
			else
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 m/s to 113.5 m/s";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hi10MinSpeedA = (byte) alarm;
	} else 
			alarmData.hi10MinSpeedA = -1;

	// Set Rain Fields
	tmpStr = getRainFloodTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		// Dividing by the inches per count gives counts: with rainType 2, 10 mm / (0.007874 *
		// 25.4) = 10 / 0.2 = 50.
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.rainUnit == 0)
			x /= rainIncV;
		else
			x /=  rainIncV * 25.4;
		int tmpInt = Round.roundInt(x);
		// Counts must stay below 32767 so they fit a positive short, leaving -1 for a blank field.
		if (tmpInt < 0 || tmpInt >= 32767) {
			if (ProgConfigData.pConfig.rainUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 327.66 in";
			else if (ProgConfigData.pConfig.rainUnit == 1 && rainType == 6)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 3276.6 mm";
			else 
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6553.2 mm";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiFFloodA = (short) tmpInt;
	} else 
			alarmData.hiFFloodA = -1;

	tmpStr = getRainDayTF().getText();
	// The 24 hour, storm and rate fields repeat the flash flood conversion, limit and messages.
	if (!Func.blankOrDashed(tmpStr)) {
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.rainUnit == 0)
			x /= rainIncV;
		else
			x /= rainIncV * 25.4;
		int tmpInt = Round.roundInt(x);
		if (tmpInt < 0 || tmpInt >= 32767) {
			if (ProgConfigData.pConfig.rainUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 327.66 in";
			else if (ProgConfigData.pConfig.rainUnit == 1 && rainType == 6)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 3276.6 mm";
			else 
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6553.2 mm";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiRDayA = (short) tmpInt;
	} else 
			alarmData.hiRDayA = -1;

	tmpStr = getRainStormTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.rainUnit == 0)
			x /= rainIncV;
		else
			x /= rainIncV * 25.4;
		int tmpInt = Round.roundInt(x);
		if (tmpInt < 0 || tmpInt >= 32767) {
			if (ProgConfigData.pConfig.rainUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 327.66 in";
			else if (ProgConfigData.pConfig.rainUnit == 1 && rainType == 6)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 3276.6 mm";
			else 
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6553.2 mm";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiRStormA = (short) tmpInt;
	} else 
			alarmData.hiRStormA = -1;

	tmpStr = getRainRateTF().getText();
	if (!Func.blankOrDashed(tmpStr)) {
		double x = Func.parseDouble(tmpStr);
		if (ProgConfigData.pConfig.rainUnit == 0)
			x /= rainIncV;
		else
			x /= rainIncV * 25.4;
		int tmpInt = Round.roundInt(x);
		if (tmpInt < 0 || tmpInt >= 32767) {
			if (ProgConfigData.pConfig.rainUnit == 0)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.00 in to 327.66 in";
			else if (ProgConfigData.pConfig.rainUnit == 1 && rainType == 6)
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 3276.6 mm";
			else 
				tmpStr3 = "Entry " + tmpStr + " is out of range. Valid values are 0.0 mm to 6553.2 mm";
			JOptionPane.showMessageDialog(null, tmpStr3, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} else 
				alarmData.hiRRateA = (short) tmpInt;
	} else 
			alarmData.hiRRateA = -1;
	// Only after every field has converted is the whole buffer sent; the result of that write is
	// returned to okBTN_ActionPerformed.
	if (!serial.setVantageAlarms(alarmData)) 
		return false;
	
	return true;
}

/**
 * Syntax-only pass over every non-blank field, checking the time first and then the alarms in
 * panel order; the first bad entry shows an error and returns false. Ranges and unit conversions
 * are left to setVantageAlarms.
 */
public boolean vantageAlarmDataValid() {
	// Check the syntax of the alarm fields
	String badSyntaxStr = new String();
	DateTime alarmTime = new DateTime();
	String tmpStr = new String();
	
	// Prefix for every syntax error message, followed by the offending text.
	badSyntaxStr = "Bad syntax";
	
	// Check Time Field
	tmpStr = getTimeTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!alarmTime.setTime(tmpStr)) {
			JOptionPane.showMessageDialog(null, "Time not recognized", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
	// Check Inside Temp Fields
	tmpStr = getHiInsideTempTF().getText();
	// Temperature-like fields, barometer, wind and rain only need to parse as decimals; blank or
	// dashed text is skipped because it means the alarm is unset.
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowInsideTempTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
	// Check Outside Temp Fields
	tmpStr = getHiOutsideTempTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowOutsideTempTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
	// Check Inside Hum Fields
	tmpStr = getHiInsideHumTF().getText();
	// Humidity fields must pass the integer check, matching the truncating cast in
	// setVantageAlarms; every other numeric field accepts decimals.
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.intOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowInsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.intOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	
	// Check Outside Hum Fields
	tmpStr = getHiOutsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.intOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowOutsideHumTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.intOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
	// Check DewPoint Fields
	tmpStr = getHiDewTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowDewTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
	// Check LowWindChill Fields
	tmpStr = getLowWindChillTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	
	// Check HiHeat Fields
	tmpStr = getHiHeatTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	
	// Check Barometer Trend Fields
	tmpStr = getHiBarTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getLowBarTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	
	// Check Wind Fields
	tmpStr = getCurrentWindTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getWindAvgTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	
	// Check Rain Fields
	tmpStr = getRainFloodTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getRainDayTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getRainStormTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} 
	tmpStr = getRainRateTF().getText();
	if (!Func.blankOrDashed(tmpStr))
		if (!Func.doubleOk(tmpStr)) {
			JOptionPane.showMessageDialog(null, badSyntaxStr + " : " + tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	// Reached only when every non-blank field parses, so setVantageAlarms can convert them.
	return true;
}
}

/*
 * Shows a dialog of fourteen check boxes for picking which station high and low values and rain
 * totals to reset, grouped under captions for inside and outside temperature, rain, inside and
 * outside humidity, dew point, wind speed and wind chill. initialize builds the grid through lazy
 * getter methods, wires the four buttons to one shared listener, places the window, disables the
 * boxes that WStation.station's flags and the wizard and perception checks rule out, and
 * preselects boxes from autoClearVar. Ok runs onOk, which copies every selection into clearVar and
 * saves. It then sends a clear command over serial for each box that is both selected and enabled,
 * and hides the dialog. Cancel only hides it, while Check All and Check None set every box at
 * once.
 */
package dialogs;

import globals.WStation;

import serial.PortException;

/**
 * Every widget lives in an ivj field that stays null until its getter first runs, and each getter
 * caches what it builds, so the same instance is returned to the layout, the listener checks and
 * the selection code.
 */
public class Clear extends javax.swing.JDialog implements globals.Globals {
	Thread clearThread;
	private javax.swing.JButton ivjCancelBTN = null;
	private javax.swing.JButton ivjCheckAllBTN = null;
	private javax.swing.JButton ivjCheckNoneBTN = null;
	/**
	 * One listener instance serves all four buttons; initConnections registers it on each, and
	 * actionPerformed tells them apart by the event source.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel5 = null;
	private javax.swing.JLabel ivjJLabel6 = null;
	private javax.swing.JLabel ivjJLabel7 = null;
	private javax.swing.JLabel ivjJLabel8 = null;
	private javax.swing.JButton ivjOkBTN = null;
	/**
	 * There are fourteen check boxes in all: these ten plus the four humidity ones declared after
	 * the event handler. checkAll, checkNone, clearHiLows, setClearVars and the preselection in
	 * initialize each list all fourteen, so a new box needs an entry in every one of them.
	 */
	private javax.swing.JCheckBox ivjChillLowCB = null;
	private javax.swing.JCheckBox ivjDewHiCB = null;
	private javax.swing.JCheckBox ivjDewLowCB = null;
	private javax.swing.JCheckBox ivjRainDailyCB = null;
	private javax.swing.JCheckBox ivjRainYearlyCB = null;
	private javax.swing.JCheckBox ivjTempInHiCB = null;
	private javax.swing.JCheckBox ivjTempInLowCB = null;
	private javax.swing.JCheckBox ivjTempOutHiCB = null;
	private javax.swing.JCheckBox ivjTempOutLowCB = null;
	private javax.swing.JCheckBox ivjWindSpdHiCB = null;

	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The getters return the buttons that initialize already built and registered, so this
			// is an identity check against those instances, and a source can match at most one of
			// the four tests.
			if (e.getSource() == Clear.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == Clear.this.getCancelBTN())
				connEtoC2(e);
			if (e.getSource() == Clear.this.getCheckAllBTN())
				connEtoC3(e);
			if (e.getSource() == Clear.this.getCheckNoneBTN())
				connEtoC4(e);
		};
	};

	/**
	 * These four boxes are enabled from haveHumOut in initialize, and the wizard and perception
	 * checks can then turn some or all of them off again.
	 */
	private javax.swing.JCheckBox ivjHumInHiCB = null;
	private javax.swing.JCheckBox ivjHumInLowCB = null;
	private javax.swing.JCheckBox ivjHumOutHiCB = null;
	private javax.swing.JCheckBox ivjHumOutLowCB = null;

public Clear() {
	super();
	// Builds the widgets, wires the buttons, positions the window and applies station state. The
	// station reads in initialize sit outside its try block, so WStation.station must be usable
	// before this dialog is built.
	initialize();
}
public Clear(java.awt.Dialog owner) {
	super(owner);
}
public Clear(java.awt.Dialog owner, String title) {
	super(owner, title);
}
public Clear(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}
public Clear(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
}
public Clear(java.awt.Frame owner) {
	super(owner);
	// Same setup as the no-argument constructor, with the frame as the owner.
	initialize();
}
public Clear(java.awt.Frame owner, String title) {
	super(owner, title);
}
public Clear(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
public Clear(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Hides the window without touching clearVar or the station, and the instance keeps its
	// current selections; only the window's own close control disposes it, through
	// DISPOSE_ON_CLOSE.
	setVisible(false);
	return;
}
/**
 * Selects every box, enabled or not. clearHiLows still skips the disabled ones, but setClearVars
 * records all fourteen as selected.
 */
public void checkAll() {
	//
	// check all the check boxes
	//
	getTempInHiCB().setSelected(true);
	getTempInLowCB().setSelected(true);
	getTempOutHiCB().setSelected(true);
	getTempOutLowCB().setSelected(true);
	getRainDailyCB().setSelected(true);
	getRainYearlyCB().setSelected(true);
	getHumInHiCB().setSelected(true);
	getHumInLowCB().setSelected(true);
	getHumOutHiCB().setSelected(true);
	getHumOutLowCB().setSelected(true);
	getDewHiCB().setSelected(true);
	getDewLowCB().setSelected(true);
	getWindSpdHiCB().setSelected(true);
	getChillLowCB().setSelected(true);
	return;
}
public void checkAllBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	checkAll();
	
	return;
}
/**
 * Deselects all fourteen boxes, disabled ones included, so a following Ok stores false in every
 * clearVar field and sends no clear command.
 */
public void checkNone() {
	//
	// clear all the check boxes
	//
	getTempInHiCB().setSelected(false);
	getTempInLowCB().setSelected(false);
	getTempOutHiCB().setSelected(false);
	getTempOutLowCB().setSelected(false);
	getRainDailyCB().setSelected(false);
	getRainYearlyCB().setSelected(false);
	getHumInHiCB().setSelected(false);
	getHumInLowCB().setSelected(false);
	getHumOutHiCB().setSelected(false);
	getHumOutLowCB().setSelected(false);
	getDewHiCB().setSelected(false);
	getDewLowCB().setSelected(false);
	getWindSpdHiCB().setSelected(false);
	getChillLowCB().setSelected(false);
	return;
}
public void checkNoneBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	checkNone();
	
	return;
}
/**
 * Clears on the station every high/low value whose check box is selected and enabled.
 */
private void clearHiLows() {

	// The clear commands go out one at a time in this fixed order. A PortException from any of
	// them skips every later call, so values after the failing one stay uncleared; the values
	// before it are already reset.
	try {
		// Each test also requires isEnabled, so a box that was preselected from autoClearVar but
		// disabled for this station sends no command.
		if (getTempInHiCB().isSelected() && getTempInHiCB().isEnabled())
			serial.clearHiInsideTemp();
		if (getTempInLowCB().isSelected() && getTempInLowCB().isEnabled())
			serial.clearLowInsideTemp();
		if (getTempOutHiCB().isSelected() && getTempOutHiCB().isEnabled())
			serial.clearHiOutsideTemp();
		if (getTempOutLowCB().isSelected() && getTempOutLowCB().isEnabled())
			serial.clearLowOutsideTemp();
		if (getRainDailyCB().isSelected() && getRainDailyCB().isEnabled())
			serial.clearDailyRain();
		if (getRainYearlyCB().isSelected() && getRainYearlyCB().isEnabled())
			serial.clearYearlyRain();
		if (getHumInHiCB().isSelected() && getHumInHiCB().isEnabled())
			serial.clearHiInsideHum();
		if (getHumInLowCB().isSelected() && getHumInLowCB().isEnabled())
			serial.clearLowInsideHum();
		if (getHumOutHiCB().isSelected() && getHumOutHiCB().isEnabled())
			serial.clearHiOutsideHum();
		if (getHumOutLowCB().isSelected() && getHumOutLowCB().isEnabled())
			serial.clearLowOutsideHum();
		if (getDewHiCB().isSelected() && getDewHiCB().isEnabled())
			serial.clearHiDewPoint();
		if (getDewLowCB().isSelected() && getDewLowCB().isEnabled())
			serial.clearLowDewPoint();
		if (getWindSpdHiCB().isSelected() && getWindSpdHiCB().isEnabled())
			serial.clearHiWindSpeed();
		if (getChillLowCB().isSelected() && getChillLowCB().isEnabled())
			serial.clearLowWindChill();
	} catch (PortException e) {
		// The error is reported and handled here, so onOk goes on to hide the dialog after the
		// report.
		e.showError();
	}
	return;
}
/**
 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> Clear.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Any Throwable from the handler, including runtime errors from the serial calls or
	// WStation.save, goes to handleException, so nothing propagates to the event dispatch thread.
	try {
		this.okBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> Clear.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	// Same wrapping as connEtoC1, for the Cancel path.
	try {
		this.cancelBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (CheckAllBTN.action.actionPerformed(java.awt.event.ActionEvent) --> Clear.checkAllBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	// Same wrapping, for the Check All path.
	try {
		this.checkAllBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (CheckNoneBTN.action.actionPerformed(java.awt.event.ActionEvent) --> Clear.checkNoneBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	// Same wrapping, for the Check None path.
	try {
		this.checkNoneBTN_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getCancelBTN() {
	// The button is created on the first call and returned from the field afterwards. If
	// construction throws, handleException drops the error and whatever the field then holds,
	// possibly null, is returned.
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
 * Return the CheckAllBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getCheckAllBTN() {
	// Cached like the other buttons; its click runs checkAll through connEtoC3.
	if (ivjCheckAllBTN == null) {
		try {
			ivjCheckAllBTN = new javax.swing.JButton();
			ivjCheckAllBTN.setName("CheckAllBTN");
			ivjCheckAllBTN.setText("Check All");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckAllBTN;
}
/**
 * Return the CheckNoneBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getCheckNoneBTN() {
	// Cached like the other buttons; its click runs checkNone through connEtoC4.
	if (ivjCheckNoneBTN == null) {
		try {
			ivjCheckNoneBTN = new javax.swing.JButton();
			ivjCheckNoneBTN.setName("CheckNoneBTN");
			ivjCheckNoneBTN.setText("Check None");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckNoneBTN;
}
/**
 * Return the ChillLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getChillLowCB() {
	// The text is just "Low"; the caption "Wind Chill" comes from JLabel8, which sits directly
	// above it at column 1, row 6.
	if (ivjChillLowCB == null) {
		try {
			ivjChillLowCB = new javax.swing.JCheckBox();
			ivjChillLowCB.setName("ChillLowCB");
			ivjChillLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChillLowCB;
}
/**
 * Return the DewHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getDewHiCB() {
	// Placed at column 2, row 4, under the Dew Point caption at row 3. The wizard and perception
	// checks both disable it.
	if (ivjDewHiCB == null) {
		try {
			ivjDewHiCB = new javax.swing.JCheckBox();
			ivjDewHiCB.setName("DewHiCB");
			ivjDewHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDewHiCB;
}
/**
 * Return the DewLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getDewLowCB() {
	if (ivjDewLowCB == null) {
		try {
			ivjDewLowCB = new javax.swing.JCheckBox();
			ivjDewLowCB.setName("DewLowCB");
			ivjDewLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDewLowCB;
}
/**
 * Return the HumInHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getHumInHiCB() {
	// Placed at column 0, row 4, under the Inside Humidity caption. It follows haveHumOut rather
	// than a separate inside-humidity flag.
	if (ivjHumInHiCB == null) {
		try {
			ivjHumInHiCB = new javax.swing.JCheckBox();
			ivjHumInHiCB.setName("HumInHiCB");
			ivjHumInHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHumInHiCB;
}
/**
 * Return the HumInLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getHumInLowCB() {
	if (ivjHumInLowCB == null) {
		try {
			ivjHumInLowCB = new javax.swing.JCheckBox();
			ivjHumInLowCB.setName("HumInLowCB");
			ivjHumInLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHumInLowCB;
}
/**
 * Return the HumOutHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getHumOutHiCB() {
	// Placed at column 1, row 4, under the Outside Humidity caption; perception and wizard both
	// disable it.
	if (ivjHumOutHiCB == null) {
		try {
			ivjHumOutHiCB = new javax.swing.JCheckBox();
			ivjHumOutHiCB.setName("HumOutHiCB");
			ivjHumOutHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHumOutHiCB;
}
/**
 * Return the HumOutLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getHumOutLowCB() {
	if (ivjHumOutLowCB == null) {
		try {
			ivjHumOutLowCB = new javax.swing.JCheckBox();
			ivjHumOutLowCB.setName("HumOutLowCB");
			ivjHumOutLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHumOutLowCB;
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane() {
	// The layout is a four-column grid. Columns 0 to 2 hold captions at rows 0 and 3, each
	// followed by two rows of boxes, and a caption row 6 followed by one row of boxes at row 7.
	// Column 3 stacks Ok, Cancel, Check All and Check None in rows 0 to 3.
	if (ivjJDialogContentPane == null) {
		try {
			// The field is assigned before the adds below, so their getJDialogContentPane() calls
			// return this panel instead of building another one.
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

			// Every cell in the grid uses the same HORIZONTAL fill and 4-pixel insets on all
			// sides; only gridx and gridy differ from one cell to the next.
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

			// The inside temperature High and Low boxes take rows 1 and 2 of column 0, under the
			// caption at row 0.
			java.awt.GridBagConstraints constraintsTempInHiCB = new java.awt.GridBagConstraints();
			constraintsTempInHiCB.gridx = 0; constraintsTempInHiCB.gridy = 1;
			constraintsTempInHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTempInHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getTempInHiCB(), constraintsTempInHiCB);

			java.awt.GridBagConstraints constraintsTempInLowCB = new java.awt.GridBagConstraints();
			constraintsTempInLowCB.gridx = 0; constraintsTempInLowCB.gridy = 2;
			constraintsTempInLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTempInLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getTempInLowCB(), constraintsTempInLowCB);

			// The outside temperature boxes take column 1, rows 1 and 2; the Low box is added
			// further down, and the order of the add calls does not affect where a cell lands.
			java.awt.GridBagConstraints constraintsTempOutHiCB = new java.awt.GridBagConstraints();
			constraintsTempOutHiCB.gridx = 1; constraintsTempOutHiCB.gridy = 1;
			constraintsTempOutHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTempOutHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getTempOutHiCB(), constraintsTempOutHiCB);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 1; constraintsJLabel2.gridy = 0;
			constraintsJLabel2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 2; constraintsJLabel3.gridy = 0;
			constraintsJLabel3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 3;
			constraintsJLabel4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
			constraintsJLabel5.gridx = 1; constraintsJLabel5.gridy = 3;
			constraintsJLabel5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel5(), constraintsJLabel5);

			java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
			constraintsJLabel6.gridx = 2; constraintsJLabel6.gridy = 3;
			constraintsJLabel6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel6(), constraintsJLabel6);

			// The wind captions at row 6 fill only columns 0 and 1, so column 2 stays empty for
			// rows 6 and 7.
			java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
			constraintsJLabel7.gridx = 0; constraintsJLabel7.gridy = 6;
			constraintsJLabel7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel7(), constraintsJLabel7);

			java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
			constraintsJLabel8.gridx = 1; constraintsJLabel8.gridy = 6;
			constraintsJLabel8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel8(), constraintsJLabel8);

			java.awt.GridBagConstraints constraintsTempOutLowCB = new java.awt.GridBagConstraints();
			constraintsTempOutLowCB.gridx = 1; constraintsTempOutLowCB.gridy = 2;
			constraintsTempOutLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTempOutLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getTempOutLowCB(), constraintsTempOutLowCB);

			// The rain boxes take column 2, rows 1 and 2, under the Rain caption at (2, 0).
			java.awt.GridBagConstraints constraintsRainDailyCB = new java.awt.GridBagConstraints();
			constraintsRainDailyCB.gridx = 2; constraintsRainDailyCB.gridy = 1;
			constraintsRainDailyCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsRainDailyCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getRainDailyCB(), constraintsRainDailyCB);

			java.awt.GridBagConstraints constraintsRainYearlyCB = new java.awt.GridBagConstraints();
			constraintsRainYearlyCB.gridx = 2; constraintsRainYearlyCB.gridy = 2;
			constraintsRainYearlyCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsRainYearlyCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getRainYearlyCB(), constraintsRainYearlyCB);

			// The humidity boxes fill columns 0 and 1 and the dew point boxes fill column 2, each
			// in rows 4 and 5 under the captions at row 3.
			java.awt.GridBagConstraints constraintsHumInHiCB = new java.awt.GridBagConstraints();
			constraintsHumInHiCB.gridx = 0; constraintsHumInHiCB.gridy = 4;
			constraintsHumInHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsHumInHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getHumInHiCB(), constraintsHumInHiCB);

			java.awt.GridBagConstraints constraintsHumInLowCB = new java.awt.GridBagConstraints();
			constraintsHumInLowCB.gridx = 0; constraintsHumInLowCB.gridy = 5;
			constraintsHumInLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsHumInLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getHumInLowCB(), constraintsHumInLowCB);

			java.awt.GridBagConstraints constraintsHumOutHiCB = new java.awt.GridBagConstraints();
			constraintsHumOutHiCB.gridx = 1; constraintsHumOutHiCB.gridy = 4;
			constraintsHumOutHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsHumOutHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getHumOutHiCB(), constraintsHumOutHiCB);

			java.awt.GridBagConstraints constraintsHumOutLowCB = new java.awt.GridBagConstraints();
			constraintsHumOutLowCB.gridx = 1; constraintsHumOutLowCB.gridy = 5;
			constraintsHumOutLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsHumOutLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getHumOutLowCB(), constraintsHumOutLowCB);

			java.awt.GridBagConstraints constraintsDewHiCB = new java.awt.GridBagConstraints();
			constraintsDewHiCB.gridx = 2; constraintsDewHiCB.gridy = 4;
			constraintsDewHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsDewHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getDewHiCB(), constraintsDewHiCB);

			java.awt.GridBagConstraints constraintsDewLowCB = new java.awt.GridBagConstraints();
			constraintsDewLowCB.gridx = 2; constraintsDewLowCB.gridy = 5;
			constraintsDewLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsDewLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getDewLowCB(), constraintsDewLowCB);

			// The wind boxes sit in row 7, with speed at column 0 and chill at column 1.
			java.awt.GridBagConstraints constraintsWindSpdHiCB = new java.awt.GridBagConstraints();
			constraintsWindSpdHiCB.gridx = 0; constraintsWindSpdHiCB.gridy = 7;
			constraintsWindSpdHiCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsWindSpdHiCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getWindSpdHiCB(), constraintsWindSpdHiCB);

			java.awt.GridBagConstraints constraintsChillLowCB = new java.awt.GridBagConstraints();
			constraintsChillLowCB.gridx = 1; constraintsChillLowCB.gridy = 7;
			constraintsChillLowCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsChillLowCB.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getChillLowCB(), constraintsChillLowCB);

			// The buttons share column 3, which keeps them beside the grid of boxes instead of
			// below it.
			java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
			constraintsOkBTN.gridx = 3; constraintsOkBTN.gridy = 0;
			constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsOkBTN.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

			java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
			constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 1;
			constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getCancelBTN(), constraintsCancelBTN);

			java.awt.GridBagConstraints constraintsCheckAllBTN = new java.awt.GridBagConstraints();
			constraintsCheckAllBTN.gridx = 3; constraintsCheckAllBTN.gridy = 2;
			constraintsCheckAllBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCheckAllBTN.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getCheckAllBTN(), constraintsCheckAllBTN);

			java.awt.GridBagConstraints constraintsCheckNoneBTN = new java.awt.GridBagConstraints();
			constraintsCheckNoneBTN.gridx = 3; constraintsCheckNoneBTN.gridy = 3;
			constraintsCheckNoneBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCheckNoneBTN.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getCheckNoneBTN(), constraintsCheckNoneBTN);
		} catch (java.lang.Throwable ivjExc) {
			// A failure here leaves the panel partly filled, and initialize still installs
			// whatever this getter returns.
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			// Caption for the two inside temperature boxes below it in column 0.
			ivjJLabel1.setText("Inside Temp");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Outside Temp");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			// Caption for the Daily and Yearly boxes below it in column 2.
			ivjJLabel3.setText("Rain");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Inside Humidity");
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
private javax.swing.JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Outside Humidity");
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
private javax.swing.JLabel getJLabel6() {
	if (ivjJLabel6 == null) {
		try {
			ivjJLabel6 = new javax.swing.JLabel();
			ivjJLabel6.setName("JLabel6");
			ivjJLabel6.setText("Dew Point");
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
private javax.swing.JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
		try {
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			// Caption at (0, 6) for the "High" box below it, which holds the wind speed high.
			ivjJLabel7.setText("Wind Speed");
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
private javax.swing.JLabel getJLabel8() {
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
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getOkBTN() {
	if (ivjOkBTN == null) {
		try {
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			// Its click runs onOk through connEtoC1, which saves the selections, sends the clear
			// commands and hides the dialog.
			ivjOkBTN.setText("Ok");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}
/**
 * Return the RainDailyCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getRainDailyCB() {
	// Maps to clearDailyRain. It is disabled when haveRain is false or when perception() returns
	// true.
	if (ivjRainDailyCB == null) {
		try {
			ivjRainDailyCB = new javax.swing.JCheckBox();
			ivjRainDailyCB.setName("RainDailyCB");
			ivjRainDailyCB.setText("Daily");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainDailyCB;
}
/**
 * Return the RainYearlyCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getRainYearlyCB() {
	// Maps to clearYearlyRain, with the same disabling rules as the daily box.
	if (ivjRainYearlyCB == null) {
		try {
			ivjRainYearlyCB = new javax.swing.JCheckBox();
			ivjRainYearlyCB.setName("RainYearlyCB");
			ivjRainYearlyCB.setText("Yearly");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRainYearlyCB;
}
/**
 * Return the TempInHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getTempInHiCB() {
	// The two inside temperature boxes are the only ones that no rule in initialize ever disables.
	if (ivjTempInHiCB == null) {
		try {
			ivjTempInHiCB = new javax.swing.JCheckBox();
			ivjTempInHiCB.setName("TempInHiCB");
			ivjTempInHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTempInHiCB;
}
/**
 * Return the TempInLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getTempInLowCB() {
	if (ivjTempInLowCB == null) {
		try {
			ivjTempInLowCB = new javax.swing.JCheckBox();
			ivjTempInLowCB.setName("TempInLowCB");
			ivjTempInLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTempInLowCB;
}
/**
 * Return the TempOutHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getTempOutHiCB() {
	if (ivjTempOutHiCB == null) {
		try {
			ivjTempOutHiCB = new javax.swing.JCheckBox();
			ivjTempOutHiCB.setName("TempOutHiCB");
			ivjTempOutHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTempOutHiCB;
}
/**
 * Return the TempOutLowCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getTempOutLowCB() {
	if (ivjTempOutLowCB == null) {
		try {
			ivjTempOutLowCB = new javax.swing.JCheckBox();
			ivjTempOutLowCB.setName("TempOutLowCB");
			ivjTempOutLowCB.setText("Low");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTempOutLowCB;
}
/**
 * Return the WindSpdHiCB property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getWindSpdHiCB() {
	// Maps to clearHiWindSpeed; only the perception check disables it.
	if (ivjWindSpdHiCB == null) {
		try {
			ivjWindSpdHiCB = new javax.swing.JCheckBox();
			ivjWindSpdHiCB.setName("WindSpdHiCB");
			ivjWindSpdHiCB.setText("High");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWindSpdHiCB;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * initConnections
 */
private void initConnections() throws java.lang.Exception {
	// Runs after setContentPane has built the buttons, so these getters return the instances
	// already placed, and the source checks in IvjEventHandler match them.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
	getCheckAllBTN().addActionListener(ivjEventHandler);
	getCheckNoneBTN().addActionListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("Clear2");
		// The window's close control disposes the dialog, while Ok and Cancel only hide it.
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		// The centering step below works from this 483 by 356 pixel size.
		setSize(483, 356);
		setTitle("Clear");
		setContentPane(getJDialogContentPane());
		// Any exception in this block, initConnections included, is dropped, and the method goes
		// on to place the window and apply the station state.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	//
	// center the dialog
	//
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension frameSize = getSize();

	// Each dimension is clamped to the screen so that the offsets below never go negative; a
	// dialog larger than the screen is placed at 0.
	if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
	// The window is centered across and placed a third of the way down. For example, on a 1920 by
	// 1080 screen the dialog lands at x = (1920 - 483) / 2 = 718 and y = (1080 - 356) / 3 = 724 /
	// 3 = 241.
	setLocation(
		(screenSize.width - frameSize.width) / 2,
		(screenSize.height - frameSize.height) / 3);
	// All four humidity boxes, inside ones included, follow haveHumOut. This is the only step that
	// can enable a box, and it runs first so the wizard and perception checks below can still turn
	// boxes off.
	getHumInHiCB().setEnabled(WStation.station.haveHumOut);
	getHumInLowCB().setEnabled(WStation.station.haveHumOut);
	getHumOutHiCB().setEnabled(WStation.station.haveHumOut);
	getHumOutLowCB().setEnabled(WStation.station.haveHumOut);
	// The rain boxes start enabled and are switched off only when haveRain is false; nothing turns
	// them back on.
	if (!WStation.station.haveRain) {
		getRainDailyCB().setEnabled(false);
		getRainYearlyCB().setEnabled(false);
	}
	// Under wizard() the humidity and dew point boxes are disabled, whatever haveHumOut says.
	if (WStation.wizard()) {
		getHumInHiCB().setEnabled(false);
		getHumInLowCB().setEnabled(false);
		getHumOutHiCB().setEnabled(false);
		getHumOutLowCB().setEnabled(false);
		getDewHiCB().setEnabled(false);
		getDewLowCB().setEnabled(false);
	}
	// Under perception() every box except the inside temperature and inside humidity ones is
	// disabled, and the inside humidity boxes still depend on haveHumOut.
	if (WStation.perception()) {
		getTempOutHiCB().setEnabled(false);
		getTempOutLowCB().setEnabled(false);
		getRainDailyCB().setEnabled(false);
		getRainYearlyCB().setEnabled(false);
		getHumOutHiCB().setEnabled(false);
		getHumOutLowCB().setEnabled(false);
		getDewHiCB().setEnabled(false);
		getDewLowCB().setEnabled(false);
		getWindSpdHiCB().setEnabled(false);
		getChillLowCB().setEnabled(false);
	}

	// The initial selections are read from autoClearVar, while setClearVars writes to clearVar.
	// Boxes are set whether or not they are enabled; a disabled box can show as checked, but
	// clearHiLows skips it.
	getTempInHiCB().setSelected(WStation.station.autoClearVar.insideTempHi);
	getTempInLowCB().setSelected(WStation.station.autoClearVar.insideTempLow);
	getTempOutHiCB().setSelected(WStation.station.autoClearVar.outsideTempHi);
	getTempOutLowCB().setSelected(WStation.station.autoClearVar.outsideTempLow);
	getRainDailyCB().setSelected(WStation.station.autoClearVar.rainDaily);
	getRainYearlyCB().setSelected(WStation.station.autoClearVar.rainYearly);
	getHumInHiCB().setSelected(WStation.station.autoClearVar.insideHumHi);
	getHumInLowCB().setSelected(WStation.station.autoClearVar.insideHumLow);
	getHumOutHiCB().setSelected(WStation.station.autoClearVar.outsideHumHi);
	getHumOutLowCB().setSelected(WStation.station.autoClearVar.outsideHumLow);
	getDewHiCB().setSelected(WStation.station.autoClearVar.dewPointHi);
	getDewLowCB().setSelected(WStation.station.autoClearVar.dewPointLow);
	getWindSpdHiCB().setSelected(WStation.station.autoClearVar.windSpeedHi);
	getChillLowCB().setSelected(WStation.station.autoClearVar.windChillLow);

}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Runs the dialog on its own. Because it is modal, setVisible blocks until Ok or Cancel hides
	// it, and a failure in the constructor, such as an unusable WStation.station, lands in the
	// catch below.
	try {
		Clear aClear2;
		aClear2 = new dialogs.Clear();
		aClear2.setModal(true);
		aClear2.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Exits only through the close control. Ok and Cancel just hide the dialog, which
				// lets setVisible return and main finish.
				System.exit(0);
			};
		});
		aClear2.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	onOk();
	return;
}
public void onOk() {
	// The selections are saved to clearVar before any serial command, so they persist even if a
	// clear then fails. If setClearVars throws, connEtoC1 drops the error and neither the clearing
	// nor the hiding happens.
	setClearVars();
	clearHiLows();
	setVisible(false);
}
protected boolean setClearVars() {

	// Stores isSelected for each of the fourteen boxes without checking isEnabled. The returned
	// true is constant, and onOk ignores it.
	WStation.station.clearVar.insideTempHi = getTempInHiCB().isSelected();
	WStation.station.clearVar.insideTempLow = getTempInLowCB().isSelected();
	WStation.station.clearVar.outsideTempHi = getTempOutHiCB().isSelected();
	WStation.station.clearVar.outsideTempLow = getTempOutLowCB().isSelected();
	WStation.station.clearVar.rainDaily = getRainDailyCB().isSelected();
	WStation.station.clearVar.rainYearly = getRainYearlyCB().isSelected();
	WStation.station.clearVar.insideHumHi = getHumInHiCB().isSelected();
	WStation.station.clearVar.insideHumLow = getHumInLowCB().isSelected();
	WStation.station.clearVar.outsideHumHi = getHumOutHiCB().isSelected();
	WStation.station.clearVar.outsideHumLow = getHumOutLowCB().isSelected();
	WStation.station.clearVar.dewPointHi = getDewHiCB().isSelected();
	WStation.station.clearVar.dewPointLow = getDewLowCB().isSelected();
	WStation.station.clearVar.windSpeedHi = getWindSpdHiCB().isSelected();
	WStation.station.clearVar.windChillLow = getChillLowCB().isSelected();
	// Saves once, after all fourteen fields are set, so the stored clearVar reflects the whole
	// dialog.
	WStation.save();
	return (true);

}
}

/*
 * Lets the user choose which of fourteen stored weather values are cleared automatically, and at
 * what time, by editing the shared WStation.station settings in a modal Swing dialog. The
 * no-argument and Frame constructors call initialize, which builds the content pane through lazy
 * getters and wires the four buttons to one shared listener. It then centers the window, enables
 * or disables check boxes from station flags and model tests, and loads the current autoClearVar
 * flags and autoClearTime into the widgets. Ok runs setClearVars, which parses the time, copies
 * every box back, calls WStation.save and resets lastClearDate before hiding the dialog. Cancel
 * only hides it, so WStation.station is read and written only in initialize and setClearVars.
 */
package dialogs;

import datetime.DateTime;

import globals.Globals;
import globals.WStation;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Each child component lives in a private field that starts null and is filled by its getter on
 * first call. Later calls return the same instance, and the event handler and the layout code both
 * depend on that identity.
 */
public class AutoClear extends JDialog implements Globals {

	/**
	 * Captions for the check box groups and the time field. They are only placed in the panel and
	 * never read back.
	 */
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel8 = null;
	private JLabel ivjJLabel9 = null;
	/**
	 * Root panel built once by getAutoClearContentPane1 and installed by initialize through
	 * setContentPane.
	 */
	private JPanel ivjAutoClearContentPane1 = null;

	/**
	 * One listener is shared by all four buttons. It tells them apart by comparing the event
	 * source with the cached button returned by each getter. The four ifs are independent, but a
	 * source can match only one button, so each click runs exactly one connEtoC method.
	 */
	@SuppressWarnings("unused")
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// By the time a click arrives, initConnections has already created each button. These
			// getter calls therefore return the existing instances and do not build new ones that
			// could never match.
			if (e.getSource() == AutoClear.this.getOkBTN()) {
				connEtoC1(e);
			}
			if (e.getSource() == AutoClear.this.getCancelBTN()) {
				connEtoC2(e);
			}
			if (e.getSource() == AutoClear.this.getCheckAllBTN()) {
				connEtoC3(e);
			}
			if (e.getSource() == AutoClear.this.getCheckNoneBTN()) {
				connEtoC4(e);
			}
		}
	};

	/**
	 * A field initializer runs after the JDialog super constructor and before the constructor
	 * body. The handler therefore already exists when initialize calls initConnections to register
	 * it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjCancelBTN = null;
	private JButton ivjCheckAllBTN = null;
	private JButton ivjCheckNoneBTN = null;
	private JButton ivjOkBTN = null;
	/**
	 * The fourteen boxes map one to one onto the WStation.station.autoClearVar flags. initialize
	 * loads each from its flag, and setClearVars writes each back when Ok is pressed.
	 */
	private JCheckBox ivjTempInHiCB = null;
	private JCheckBox ivjTempInLowCB = null;
	private JCheckBox ivjTempOutHiCB = null;
	private JCheckBox ivjTempOutLowCB = null;
	private JCheckBox ivjRainDailyCB = null;
	private JCheckBox ivjRainYearlyCB = null;
	private JCheckBox ivjHumInHiCB = null;
	private JCheckBox ivjHumInLowCB = null;
	private JCheckBox ivjHumOutHiCB = null;
	private JCheckBox ivjHumOutLowCB = null;
	private JCheckBox ivjDewHiCB = null;
	private JCheckBox ivjDewLowCB = null;
	private JCheckBox ivjWindSpdHiCB = null;
	private JCheckBox ivjChillLowCB = null;
	/**
	 * Holds the clear time as text. An empty field means no scheduled time, stored as
	 * autoClearTime -1.
	 */
	private JTextField ivjTimeTF = null;

	/**
	 * Builds the complete dialog and loads the current station settings. main uses this
	 * constructor.
	 */
	public AutoClear() {
		super();
		initialize();
	}

	/**
	 * Only passes the owner on to JDialog. Unlike the no-argument and Frame constructors it does
	 * not call initialize, so this constructor does not set up the content pane, button listeners,
	 * modality or station values.
	 */
	public AutoClear(Dialog owner) {
		super(owner);
	}

	public AutoClear(Dialog owner, String title) {
		super(owner, title);
	}

	public AutoClear(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public AutoClear(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Same setup as the no-argument constructor, with the frame as owner. initialize makes the
	 * dialog modal regardless of how it was created.
	 */
	public AutoClear(Frame owner) {
		super(owner);
		initialize();
	}

	public AutoClear(Frame owner, String title) {
		super(owner, title);
	}

	public AutoClear(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public AutoClear(Frame owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Hides the dialog without writing to WStation.station. initialize runs only from the
	 * constructor, so showing this same instance again shows any unsaved edits that are still in
	 * the widgets.
	 */
	private void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
		setVisible(false);
	}

	/**
	 * Selects all fourteen boxes, including those initialize disabled. setSelected works on
	 * disabled boxes, so pressing Ok afterwards stores true for those flags as well.
	 */
	public void checkAll() {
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
	}

	private void checkAllBTN_ActionPerformed(ActionEvent actionEvent) {
		checkAll();
	}

	/**
	 * Clears all fourteen boxes, disabled ones included. After Ok, every autoClearVar flag is
	 * stored as false.
	 */
	public void checkNone() {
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
	}

	private void checkNoneBTN_ActionPerformed(ActionEvent actionEvent) {
		checkNone();
	}

	/**
	 * Runs the Ok action inside a try so that any Throwable goes to handleException instead of
	 * propagating out of the listener into the event dispatch thread.
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.okBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same wrapping as connEtoC1, for the Cancel action.
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			this.cancelBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same wrapping as connEtoC1, for the Check All action.
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			this.checkAllBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same wrapping as connEtoC1, for the Check None action.
	 */
	private void connEtoC4(ActionEvent arg1) {
		try {
			this.checkNoneBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Builds the panel once and returns the cached one after that. The field is assigned before
	 * the nested getAutoClearContentPane1 calls used to add children, and those calls return it
	 * because it is no longer null. Moving the assignment after the add calls would make the
	 * method call itself without end.
	 */
	public JPanel getAutoClearContentPane1() {
		if (ivjAutoClearContentPane1 == null) {
			try {
				ivjAutoClearContentPane1 = new JPanel();
				ivjAutoClearContentPane1.setName("AutoClearContentPane1");
				// The grid is four columns by eight rows. Columns 0 to 2 hold groups of one
				// caption with one or two boxes under it, and column 3 holds the four buttons in
				// rows 1 to 4 and the time field in row 7.
				ivjAutoClearContentPane1.setLayout(new GridBagLayout());
				// These zero bounds and minimum size do not hold once the panel is the content
				// pane, because the root pane's layout sets its real bounds when the dialog is
				// laid out.
				ivjAutoClearContentPane1.setBounds(0, 0, 0, 0);
				ivjAutoClearContentPane1.setMinimumSize(new Dimension(0, 0));
				// Insets run top, left, bottom, right. A right inset of 40 makes each caption cell
				// in row 0 at least 44 px wider than the label itself (4 left plus 40 right),
				// which spaces the three columns apart.
				GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.fill = GridBagConstraints.HORIZONTAL;
				// With fill HORIZONTAL, anchor only affects vertical placement. Hi boxes anchored
				// SOUTH and Low boxes anchored NORTH pull each pair toward each other when their
				// rows are taller than the boxes.
				constraintsJLabel1.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel1.insets = new Insets(4, 4, 4, 40);
				getAutoClearContentPane1().add(getJLabel1(), constraintsJLabel1);
				GridBagConstraints constraintsTempInHiCB = new GridBagConstraints();
				constraintsTempInHiCB.gridx = 0;
				constraintsTempInHiCB.gridy = 1;
				constraintsTempInHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempInHiCB.anchor = GridBagConstraints.SOUTH;
				constraintsTempInHiCB.insets = new Insets(4, 4, 4, 20);
				getAutoClearContentPane1().add(getTempInHiCB(), constraintsTempInHiCB);
				GridBagConstraints constraintsTempInLowCB = new GridBagConstraints();
				constraintsTempInLowCB.gridx = 0;
				constraintsTempInLowCB.gridy = 2;
				constraintsTempInLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempInLowCB.anchor = GridBagConstraints.NORTH;
				// Zero top and bottom insets keep the Low box tight under the Hi box above it.
				constraintsTempInLowCB.insets = new Insets(0, 4, 0, 4);
				getAutoClearContentPane1().add(getTempInLowCB(), constraintsTempInLowCB);
				GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
				constraintsJLabel2.gridx = 1;
				constraintsJLabel2.gridy = 0;
				constraintsJLabel2.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel2.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel2.insets = new Insets(4, 4, 4, 40);
				getAutoClearContentPane1().add(getJLabel2(), constraintsJLabel2);
				GridBagConstraints constraintsTempOutHiCB = new GridBagConstraints();
				constraintsTempOutHiCB.gridx = 1;
				constraintsTempOutHiCB.gridy = 1;
				constraintsTempOutHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempOutHiCB.anchor = GridBagConstraints.SOUTH;
				constraintsTempOutHiCB.insets = new Insets(4, 4, 4, 20);
				getAutoClearContentPane1().add(getTempOutHiCB(), constraintsTempOutHiCB);
				GridBagConstraints constraintsTempOutLowCB = new GridBagConstraints();
				constraintsTempOutLowCB.gridx = 1;
				constraintsTempOutLowCB.gridy = 2;
				constraintsTempOutLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempOutLowCB.anchor = GridBagConstraints.NORTH;
				// The 4 px bottom inset separates the Low box from the group row below. The
				// inside-temperature Low box above has no bottom inset.
				constraintsTempOutLowCB.insets = new Insets(0, 4, 4, 4);
				getAutoClearContentPane1().add(getTempOutLowCB(), constraintsTempOutLowCB);
				GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
				constraintsJLabel3.gridx = 2;
				constraintsJLabel3.gridy = 0;
				constraintsJLabel3.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel3.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel3.insets = new Insets(4, 4, 4, 40);
				getAutoClearContentPane1().add(getJLabel3(), constraintsJLabel3);
				GridBagConstraints constraintsRainDailyCB = new GridBagConstraints();
				constraintsRainDailyCB.gridx = 2;
				constraintsRainDailyCB.gridy = 1;
				constraintsRainDailyCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsRainDailyCB.anchor = GridBagConstraints.SOUTH;
				constraintsRainDailyCB.insets = new Insets(4, 4, 4, 10);
				getAutoClearContentPane1().add(getRainDailyCB(), constraintsRainDailyCB);
				GridBagConstraints constraintsRainYearlyCB = new GridBagConstraints();
				constraintsRainYearlyCB.gridx = 2;
				constraintsRainYearlyCB.gridy = 2;
				constraintsRainYearlyCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsRainYearlyCB.anchor = GridBagConstraints.NORTH;
				constraintsRainYearlyCB.insets = new Insets(0, 4, 4, 0);
				getAutoClearContentPane1().add(getRainYearlyCB(), constraintsRainYearlyCB);
				// Row 3 starts the second group row: inside humidity, outside humidity and dew
				// point. It uses the same caption, Hi and Low pattern with a right caption inset
				// of 30.
				GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
				constraintsJLabel4.gridx = 0;
				constraintsJLabel4.gridy = 3;
				constraintsJLabel4.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel4.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel4.insets = new Insets(4, 4, 4, 30);
				getAutoClearContentPane1().add(getJLabel4(), constraintsJLabel4);
				GridBagConstraints constraintsHumInHiCB = new GridBagConstraints();
				constraintsHumInHiCB.gridx = 0;
				constraintsHumInHiCB.gridy = 4;
				constraintsHumInHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumInHiCB.anchor = GridBagConstraints.SOUTH;
				constraintsHumInHiCB.insets = new Insets(4, 4, 4, 4);
				getAutoClearContentPane1().add(getHumInHiCB(), constraintsHumInHiCB);
				GridBagConstraints constraintsHumInLowCB = new GridBagConstraints();
				constraintsHumInLowCB.gridx = 0;
				constraintsHumInLowCB.gridy = 5;
				constraintsHumInLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumInLowCB.anchor = GridBagConstraints.NORTH;
				// A right inset of -10 lets the box's display area extend 10 px past the right
				// edge of its cell, into the space of the next column.
				constraintsHumInLowCB.insets = new Insets(0, 4, 10, -10);
				getAutoClearContentPane1().add(getHumInLowCB(), constraintsHumInLowCB);
				GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
				constraintsJLabel5.gridx = 1;
				constraintsJLabel5.gridy = 3;
				constraintsJLabel5.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel5.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel5.insets = new Insets(4, 4, 4, 30);
				getAutoClearContentPane1().add(getJLabel5(), constraintsJLabel5);
				GridBagConstraints constraintsHumOutHiCB = new GridBagConstraints();
				constraintsHumOutHiCB.gridx = 1;
				constraintsHumOutHiCB.gridy = 4;
				constraintsHumOutHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumOutHiCB.anchor = GridBagConstraints.SOUTH;
				constraintsHumOutHiCB.insets = new Insets(4, 4, 4, 4);
				getAutoClearContentPane1().add(getHumOutHiCB(), constraintsHumOutHiCB);
				GridBagConstraints constraintsHumOutLowCB = new GridBagConstraints();
				constraintsHumOutLowCB.gridx = 1;
				constraintsHumOutLowCB.gridy = 5;
				constraintsHumOutLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumOutLowCB.anchor = GridBagConstraints.NORTH;
				constraintsHumOutLowCB.insets = new Insets(0, 4, 10, -10);
				getAutoClearContentPane1().add(getHumOutLowCB(), constraintsHumOutLowCB);
				GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
				constraintsJLabel6.gridx = 2;
				constraintsJLabel6.gridy = 3;
				constraintsJLabel6.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel6.anchor = GridBagConstraints.SOUTH;
				constraintsJLabel6.insets = new Insets(4, 4, 4, 30);
				getAutoClearContentPane1().add(getJLabel6(), constraintsJLabel6);
				GridBagConstraints constraintsDewHiCB = new GridBagConstraints();
				constraintsDewHiCB.gridx = 2;
				constraintsDewHiCB.gridy = 4;
				constraintsDewHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsDewHiCB.anchor = GridBagConstraints.SOUTH;
				constraintsDewHiCB.insets = new Insets(4, 4, 4, 4);
				getAutoClearContentPane1().add(getDewHiCB(), constraintsDewHiCB);
				GridBagConstraints constraintsDewLowCB = new GridBagConstraints();
				constraintsDewLowCB.gridx = 2;
				constraintsDewLowCB.gridy = 5;
				constraintsDewLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsDewLowCB.anchor = GridBagConstraints.NORTH;
				// ipadx adds 50 px to the box's preferred width, which widens column 2. If the
				// preferred width were 49 px, the requested width would be 99 px, and with the 4
				// left and -10 right insets the cell would need 93 px.
				constraintsDewLowCB.ipadx = 50;
				constraintsDewLowCB.insets = new Insets(0, 4, 10, -10);
				getAutoClearContentPane1().add(getDewLowCB(), constraintsDewLowCB);
				// Rows 6 and 7 set no anchor, so the default CENTER applies. A 30 px bottom inset
				// on row 7 leaves space under the last row.
				GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
				constraintsJLabel7.gridx = 0;
				constraintsJLabel7.gridy = 6;
				constraintsJLabel7.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel7.insets = new Insets(4, 4, 4, 30);
				getAutoClearContentPane1().add(getJLabel7(), constraintsJLabel7);
				GridBagConstraints constraintsWindSpdHiCB = new GridBagConstraints();
				constraintsWindSpdHiCB.gridx = 0;
				constraintsWindSpdHiCB.gridy = 7;
				constraintsWindSpdHiCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsWindSpdHiCB.insets = new Insets(4, 4, 30, 4);
				getAutoClearContentPane1().add(getWindSpdHiCB(), constraintsWindSpdHiCB);
				GridBagConstraints constraintsJLabel8 = new GridBagConstraints();
				constraintsJLabel8.gridx = 1;
				constraintsJLabel8.gridy = 6;
				constraintsJLabel8.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel8.insets = new Insets(4, 4, 4, 30);
				getAutoClearContentPane1().add(getJLabel8(), constraintsJLabel8);
				GridBagConstraints constraintsChillLowCB = new GridBagConstraints();
				constraintsChillLowCB.gridx = 1;
				constraintsChillLowCB.gridy = 7;
				constraintsChillLowCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsChillLowCB.insets = new Insets(4, 4, 30, 4);
				getAutoClearContentPane1().add(getChillLowCB(), constraintsChillLowCB);
				// The time caption shares column 2 with the rain and dew groups. Its field sits in
				// column 3 below the buttons.
				GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
				constraintsJLabel9.gridx = 2;
				constraintsJLabel9.gridy = 7;
				constraintsJLabel9.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel9.insets = new Insets(4, 4, 30, 4);
				getAutoClearContentPane1().add(getJLabel9(), constraintsJLabel9);
				// The text field is created without a column count, so its preferred width is
				// small. Fill HORIZONTAL stretches it to the width of column 3, which the buttons
				// determine.
				GridBagConstraints constraintsTimeTF = new GridBagConstraints();
				constraintsTimeTF.gridx = 3;
				constraintsTimeTF.gridy = 7;
				constraintsTimeTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsTimeTF.insets = new Insets(4, 4, 30, 4);
				getAutoClearContentPane1().add(getTimeTF(), constraintsTimeTF);
				// The buttons are added in reverse order, but gridy fixes their positions: Ok in
				// row 1, Cancel in row 2, Check All in row 3, Check None in row 4. The 25 px left
				// inset separates them from the check box columns.
				GridBagConstraints constraintsCheckNoneBTN = new GridBagConstraints();
				constraintsCheckNoneBTN.gridx = 3;
				constraintsCheckNoneBTN.gridy = 4;
				constraintsCheckNoneBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsCheckNoneBTN.anchor = GridBagConstraints.EAST;
				constraintsCheckNoneBTN.insets = new Insets(4, 25, 4, 4);
				getAutoClearContentPane1().add(getCheckNoneBTN(), constraintsCheckNoneBTN);
				GridBagConstraints constraintsCheckAllBTN = new GridBagConstraints();
				constraintsCheckAllBTN.gridx = 3;
				constraintsCheckAllBTN.gridy = 3;
				constraintsCheckAllBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsCheckAllBTN.anchor = GridBagConstraints.EAST;
				// Each button's requested width is its preferred width plus ipadx, and fill
				// HORIZONTAL then stretches it to the column width. For example, a 60 px preferred
				// width plus ipadx 13 requests 73 px, which needs 102 px of cell with the 25 and 4
				// px insets.
				constraintsCheckAllBTN.ipadx = 13;
				constraintsCheckAllBTN.insets = new Insets(4, 25, 4, 4);
				getAutoClearContentPane1().add(getCheckAllBTN(), constraintsCheckAllBTN);
				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 3;
				constraintsCancelBTN.gridy = 2;
				constraintsCancelBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsCancelBTN.anchor = GridBagConstraints.EAST;
				constraintsCancelBTN.ipadx = 22;
				constraintsCancelBTN.insets = new Insets(4, 25, 4, 4);
				getAutoClearContentPane1().add(getCancelBTN(), constraintsCancelBTN);
				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				constraintsOkBTN.gridx = 3;
				constraintsOkBTN.gridy = 1;
				constraintsOkBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsOkBTN.anchor = GridBagConstraints.EAST;
				constraintsOkBTN.ipadx = 45;
				constraintsOkBTN.insets = new Insets(4, 25, 4, 4);
				getAutoClearContentPane1().add(getOkBTN(), constraintsOkBTN);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAutoClearContentPane1;
	}

	/**
	 * setLocation and setBounds are replaced when GridBagLayout lays out the panel, so the
	 * constraints decide the real position and size. GridBagLayout consults preferred and minimum
	 * sizes, not maximum size, and it falls back to minimum when space is short.
	 */
	public JButton getCancelBTN() {
		if (ivjCancelBTN == null) {
			try {
				ivjCancelBTN = new JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setLocation(new Point(415, 70));
				// The mnemonic lets the user press this button from the keyboard with the look and
				// feel's modifier key plus C.
				ivjCancelBTN.setMnemonic('C');
				ivjCancelBTN.setText("Cancel");
				ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
				ivjCancelBTN.setActionCommand("Cancel");
				ivjCancelBTN.setBounds(new java.awt.Rectangle(415, 70, 102, 27));
				ivjCancelBTN.setMinimumSize(new Dimension(73, 27));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
	}

	/**
	 * Built like getCancelBTN, with mnemonic A and a 102 px bounds width that the layout replaces.
	 */
	public JButton getCheckAllBTN() {
		if (ivjCheckAllBTN == null) {
			try {
				ivjCheckAllBTN = new JButton();
				ivjCheckAllBTN.setName("CheckAllBTN");
				ivjCheckAllBTN.setLocation(new Point(415, 110));
				ivjCheckAllBTN.setMnemonic('A');
				ivjCheckAllBTN.setText("Check All");
				ivjCheckAllBTN.setMaximumSize(new Dimension(87, 27));
				ivjCheckAllBTN.setActionCommand("Check All");
				ivjCheckAllBTN.setBounds(new java.awt.Rectangle(415, 110, 102, 27));
				ivjCheckAllBTN.setMinimumSize(new Dimension(87, 27));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckAllBTN;
	}

	/**
	 * Built like getCancelBTN, with mnemonic N.
	 */
	public JButton getCheckNoneBTN() {
		if (ivjCheckNoneBTN == null) {
			try {
				ivjCheckNoneBTN = new JButton();
				ivjCheckNoneBTN.setName("CheckNoneBTN");
				ivjCheckNoneBTN.setLocation(new Point(415, 147));
				ivjCheckNoneBTN.setMnemonic('N');
				ivjCheckNoneBTN.setText("Check None");
				ivjCheckNoneBTN.setMaximumSize(new Dimension(103, 27));
				ivjCheckNoneBTN.setActionCommand("Check None");
				ivjCheckNoneBTN.setBounds(new java.awt.Rectangle(415, 147, 102, 27));
				ivjCheckNoneBTN.setMinimumSize(new Dimension(103, 27));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckNoneBTN;
	}

	/**
	 * The check boxes get no listener. Their state is read only by setClearVars, and it is changed
	 * only by initialize, checkAll, checkNone or the user.
	 */
	public JCheckBox getChillLowCB() {
		if (ivjChillLowCB == null) {
			try {
				ivjChillLowCB = new JCheckBox();
				ivjChillLowCB.setName("ChillLowCB");
				ivjChillLowCB.setLocation(new Point(183, 221));
				ivjChillLowCB.setText("Low");
				ivjChillLowCB.setMaximumSize(new Dimension(49, 25));
				ivjChillLowCB.setActionCommand("Low");
				ivjChillLowCB.setBounds(new java.awt.Rectangle(183, 221, 55, 25));
				ivjChillLowCB.setMinimumSize(new Dimension(49, 25));
				ivjChillLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChillLowCB;
	}

	public JCheckBox getDewHiCB() {
		if (ivjDewHiCB == null) {
			try {
				ivjDewHiCB = new JCheckBox();
				ivjDewHiCB.setName("DewHiCB");
				ivjDewHiCB.setLocation(new Point(305, 140));
				ivjDewHiCB.setText("Hi");
				ivjDewHiCB.setMaximumSize(new Dimension(36, 25));
				ivjDewHiCB.setActionCommand("Hi");
				ivjDewHiCB.setBounds(new java.awt.Rectangle(305, 140, 55, 25));
				ivjDewHiCB.setMinimumSize(new Dimension(36, 25));
				ivjDewHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDewHiCB;
	}

	public JCheckBox getDewLowCB() {
		if (ivjDewLowCB == null) {
			try {
				ivjDewLowCB = new JCheckBox();
				ivjDewLowCB.setName("DewLowCB");
				ivjDewLowCB.setLocation(new Point(305, 167));
				ivjDewLowCB.setText("Low");
				ivjDewLowCB.setMaximumSize(new Dimension(49, 25));
				ivjDewLowCB.setActionCommand("Low");
				ivjDewLowCB.setBounds(new java.awt.Rectangle(305, 167, 55, 25));
				ivjDewLowCB.setMinimumSize(new Dimension(49, 25));
				ivjDewLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDewLowCB;
	}

	public JCheckBox getHumInHiCB() {
		if (ivjHumInHiCB == null) {
			try {
				ivjHumInHiCB = new JCheckBox();
				ivjHumInHiCB.setName("HumInHiCB");
				ivjHumInHiCB.setLocation(new Point(67, 140));
				ivjHumInHiCB.setText("Hi");
				ivjHumInHiCB.setMaximumSize(new Dimension(36, 25));
				ivjHumInHiCB.setActionCommand("Hi");
				ivjHumInHiCB.setBounds(new java.awt.Rectangle(67, 140, 55, 25));
				ivjHumInHiCB.setMinimumSize(new Dimension(36, 25));
				ivjHumInHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumInHiCB;
	}

	public JCheckBox getHumInLowCB() {
		if (ivjHumInLowCB == null) {
			try {
				ivjHumInLowCB = new JCheckBox();
				ivjHumInLowCB.setName("HumInLowCB");
				ivjHumInLowCB.setLocation(new Point(67, 167));
				ivjHumInLowCB.setText("Low");
				ivjHumInLowCB.setMaximumSize(new Dimension(49, 25));
				ivjHumInLowCB.setActionCommand("Low");
				ivjHumInLowCB.setBounds(new java.awt.Rectangle(67, 167, 55, 25));
				ivjHumInLowCB.setMinimumSize(new Dimension(49, 25));
				ivjHumInLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumInLowCB;
	}

	public JCheckBox getHumOutHiCB() {
		if (ivjHumOutHiCB == null) {
			try {
				ivjHumOutHiCB = new JCheckBox();
				ivjHumOutHiCB.setName("HumOutHiCB");
				ivjHumOutHiCB.setLocation(new Point(183, 140));
				ivjHumOutHiCB.setText("Hi");
				ivjHumOutHiCB.setMaximumSize(new Dimension(36, 25));
				ivjHumOutHiCB.setActionCommand("Hi");
				ivjHumOutHiCB.setBounds(new java.awt.Rectangle(183, 140, 55, 25));
				ivjHumOutHiCB.setMinimumSize(new Dimension(36, 25));
				ivjHumOutHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumOutHiCB;
	}

	public JCheckBox getHumOutLowCB() {
		if (ivjHumOutLowCB == null) {
			try {
				ivjHumOutLowCB = new JCheckBox();
				ivjHumOutLowCB.setName("HumOutLowCB");
				ivjHumOutLowCB.setLocation(new Point(183, 167));
				ivjHumOutLowCB.setText("Low");
				ivjHumOutLowCB.setMaximumSize(new Dimension(49, 25));
				ivjHumOutLowCB.setActionCommand("Low");
				ivjHumOutLowCB.setBounds(new java.awt.Rectangle(183, 167, 55, 25));
				ivjHumOutLowCB.setMinimumSize(new Dimension(49, 25));
				ivjHumOutLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumOutLowCB;
	}

	/**
	 * Caption labels are private because nothing outside the panel builder uses them. getJLabel9
	 * is the only public one.
	 */
	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setLocation(new Point(43, 32));
				ivjJLabel1.setText("Inside Temp");
				ivjJLabel1.setMaximumSize(new Dimension(69, 17));
				ivjJLabel1.setBounds(new java.awt.Rectangle(43, 32, 73, 17));
				ivjJLabel1.setMinimumSize(new Dimension(69, 17));
				ivjJLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setLocation(new Point(165, 32));
				ivjJLabel2.setText("Outside Temp");
				ivjJLabel2.setMaximumSize(new Dimension(79, 17));
				ivjJLabel2.setBounds(new java.awt.Rectangle(165, 32, 83, 17));
				ivjJLabel2.setMinimumSize(new Dimension(79, 17));
				ivjJLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	private JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setLocation(new Point(302, 32));
				ivjJLabel3.setText("Rain");
				ivjJLabel3.setMaximumSize(new Dimension(25, 17));
				ivjJLabel3.setBounds(new java.awt.Rectangle(302, 32, 45, 17));
				ivjJLabel3.setMinimumSize(new Dimension(25, 17));
				ivjJLabel3.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	private JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setLocation(new Point(43, 116));
				ivjJLabel4.setText("Inside Humidity");
				ivjJLabel4.setMaximumSize(new Dimension(86, 17));
				ivjJLabel4.setBounds(new java.awt.Rectangle(43, 116, 95, 17));
				ivjJLabel4.setMinimumSize(new Dimension(86, 17));
				ivjJLabel4.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}

	private JLabel getJLabel5() {
		if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setLocation(new Point(165, 116));
				ivjJLabel5.setText("Outside Humidity");
				ivjJLabel5.setMaximumSize(new Dimension(96, 17));
				ivjJLabel5.setBounds(new java.awt.Rectangle(165, 116, 112, 17));
				ivjJLabel5.setMinimumSize(new Dimension(96, 17));
				ivjJLabel5.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
	}

	private JLabel getJLabel6() {
		if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setLocation(new Point(302, 116));
				ivjJLabel6.setText("Dew Point");
				ivjJLabel6.setMaximumSize(new Dimension(57, 17));
				ivjJLabel6.setBounds(new java.awt.Rectangle(302, 116, 79, 17));
				ivjJLabel6.setMinimumSize(new Dimension(57, 17));
				ivjJLabel6.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}

	private JLabel getJLabel7() {
		if (ivjJLabel7 == null) {
			try {
				ivjJLabel7 = new JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setLocation(new Point(43, 202));
				ivjJLabel7.setText("Wind Speed");
				ivjJLabel7.setMaximumSize(new Dimension(68, 17));
				ivjJLabel7.setBounds(new java.awt.Rectangle(43, 202, 80, 17));
				ivjJLabel7.setMinimumSize(new Dimension(68, 17));
				ivjJLabel7.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel7;
	}

	private JLabel getJLabel8() {
		if (ivjJLabel8 == null) {
			try {
				ivjJLabel8 = new JLabel();
				ivjJLabel8.setName("JLabel8");
				ivjJLabel8.setLocation(new Point(165, 203));
				ivjJLabel8.setText("Wind Chill");
				ivjJLabel8.setMaximumSize(new Dimension(56, 17));
				ivjJLabel8.setBounds(new java.awt.Rectangle(165, 203, 78, 17));
				ivjJLabel8.setMinimumSize(new Dimension(56, 17));
				ivjJLabel8.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel8;
	}

	/**
	 * Caption placed just left of the time field in row 7.
	 */
	public JLabel getJLabel9() {
		if (ivjJLabel9 == null) {
			try {
				ivjJLabel9 = new JLabel();
				ivjJLabel9.setName("JLabel9");
				ivjJLabel9.setLocation(new Point(292, 244));
				ivjJLabel9.setText("Time:");
				ivjJLabel9.setMaximumSize(new Dimension(31, 17));
				ivjJLabel9.setBounds(new java.awt.Rectangle(292, 244, 45, 17));
				ivjJLabel9.setMinimumSize(new Dimension(31, 17));
				ivjJLabel9.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel9;
	}

	/**
	 * The Ok button. Its clicks reach okBTN_ActionPerformed through the shared handler and
	 * connEtoC1.
	 */
	public JButton getOkBTN() {
		if (ivjOkBTN == null) {
			try {
				ivjOkBTN = new JButton();
				ivjOkBTN.setName("OkBTN");
				ivjOkBTN.setLocation(new Point(415, 31));
				ivjOkBTN.setMnemonic('O');
				ivjOkBTN.setText("Ok");
				ivjOkBTN.setMaximumSize(new Dimension(51, 27));
				ivjOkBTN.setActionCommand("Ok");
				ivjOkBTN.setBounds(new java.awt.Rectangle(415, 31, 102, 27));
				ivjOkBTN.setMinimumSize(new Dimension(51, 27));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
	}

	public JCheckBox getRainDailyCB() {
		if (ivjRainDailyCB == null) {
			try {
				ivjRainDailyCB = new JCheckBox();
				ivjRainDailyCB.setName("RainDailyCB");
				ivjRainDailyCB.setLocation(new Point(305, 55));
				ivjRainDailyCB.setText("Daily");
				ivjRainDailyCB.setMaximumSize(new Dimension(52, 25));
				ivjRainDailyCB.setActionCommand("Daily");
				ivjRainDailyCB.setBounds(new java.awt.Rectangle(305, 55, 55, 25));
				ivjRainDailyCB.setMinimumSize(new Dimension(52, 25));
				ivjRainDailyCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRainDailyCB;
	}

	public JCheckBox getRainYearlyCB() {
		if (ivjRainYearlyCB == null) {
			try {
				ivjRainYearlyCB = new JCheckBox();
				ivjRainYearlyCB.setName("RainYearlyCB");
				ivjRainYearlyCB.setLocation(new Point(305, 82));
				ivjRainYearlyCB.setText("Yearly");
				ivjRainYearlyCB.setMaximumSize(new Dimension(60, 25));
				ivjRainYearlyCB.setActionCommand("Yearly");
				ivjRainYearlyCB.setBounds(new java.awt.Rectangle(305, 82, 55, 25));
				ivjRainYearlyCB.setMinimumSize(new Dimension(60, 25));
				ivjRainYearlyCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRainYearlyCB;
	}

	public JCheckBox getTempInHiCB() {
		if (ivjTempInHiCB == null) {
			try {
				ivjTempInHiCB = new JCheckBox();
				ivjTempInHiCB.setName("TempInHiCB");
				ivjTempInHiCB.setLocation(new Point(64, 56));
				ivjTempInHiCB.setText("Hi");
				ivjTempInHiCB.setMaximumSize(new Dimension(36, 25));
				ivjTempInHiCB.setActionCommand("Hi");
				ivjTempInHiCB.setBounds(new java.awt.Rectangle(64, 56, 55, 24));
				ivjTempInHiCB.setMinimumSize(new Dimension(36, 25));
				ivjTempInHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTempInHiCB;
	}

	public JCheckBox getTempInLowCB() {
		if (ivjTempInLowCB == null) {
			try {
				ivjTempInLowCB = new JCheckBox();
				ivjTempInLowCB.setName("TempInLowCB");
				ivjTempInLowCB.setLocation(new Point(64, 82));
				ivjTempInLowCB.setText("Low");
				ivjTempInLowCB.setMaximumSize(new Dimension(49, 25));
				ivjTempInLowCB.setActionCommand("Low");
				ivjTempInLowCB.setBounds(new java.awt.Rectangle(64, 82, 55, 25));
				ivjTempInLowCB.setMinimumSize(new Dimension(49, 25));
				ivjTempInLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTempInLowCB;
	}

	public JCheckBox getTempOutHiCB() {
		if (ivjTempOutHiCB == null) {
			try {
				ivjTempOutHiCB = new JCheckBox();
				ivjTempOutHiCB.setName("TempOutHiCB");
				ivjTempOutHiCB.setLocation(new Point(183, 55));
				ivjTempOutHiCB.setText("Hi");
				ivjTempOutHiCB.setMaximumSize(new Dimension(36, 25));
				ivjTempOutHiCB.setActionCommand("Hi");
				ivjTempOutHiCB.setBounds(new java.awt.Rectangle(183, 55, 55, 25));
				ivjTempOutHiCB.setMinimumSize(new Dimension(36, 25));
				ivjTempOutHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTempOutHiCB;
	}

	public JCheckBox getTempOutLowCB() {
		if (ivjTempOutLowCB == null) {
			try {
				ivjTempOutLowCB = new JCheckBox();
				ivjTempOutLowCB.setName("TempOutLowCB");
				ivjTempOutLowCB.setLocation(new Point(183, 82));
				ivjTempOutLowCB.setText("Low");
				ivjTempOutLowCB.setMaximumSize(new Dimension(49, 25));
				ivjTempOutLowCB.setActionCommand("Low");
				ivjTempOutLowCB.setBounds(new java.awt.Rectangle(183, 82, 55, 25));
				ivjTempOutLowCB.setMinimumSize(new Dimension(49, 25));
				ivjTempOutLowCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTempOutLowCB;
	}

	/**
	 * Text in this field is parsed by DateTime.setTime only when Ok is pressed. Text that setTime
	 * rejects keeps the dialog open.
	 */
	public JTextField getTimeTF() {
		if (ivjTimeTF == null) {
			try {
				ivjTimeTF = new JTextField();
				ivjTimeTF.setName("TimeTF");
				ivjTimeTF.setLocation(new Point(343, 242));
				ivjTimeTF.setBounds(new java.awt.Rectangle(343, 242, 91, 21));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTimeTF;
	}

	public JCheckBox getWindSpdHiCB() {
		if (ivjWindSpdHiCB == null) {
			try {
				ivjWindSpdHiCB = new JCheckBox();
				ivjWindSpdHiCB.setName("WindSpdHiCB");
				ivjWindSpdHiCB.setLocation(new Point(67, 221));
				ivjWindSpdHiCB.setText("Hi");
				ivjWindSpdHiCB.setMaximumSize(new Dimension(36, 25));
				ivjWindSpdHiCB.setActionCommand("Hi");
				ivjWindSpdHiCB.setBounds(new java.awt.Rectangle(67, 221, 55, 25));
				ivjWindSpdHiCB.setMinimumSize(new Dimension(36, 25));
				ivjWindSpdHiCB.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWindSpdHiCB;
	}

	/**
	 * The body is empty. A Throwable passed in from the getters, the connEtoC methods or
	 * initialize is dropped, and execution continues after the catch that caught it.
	 */
	public void handleException(java.lang.Throwable exception) {}

	/**
	 * Must run once per dialog. A second call would register the same handler again on each
	 * button, so each click would run its action twice.
	 */
	public void initConnections() throws java.lang.Exception {
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
		getCheckAllBTN().addActionListener(ivjEventHandler);
		getCheckNoneBTN().addActionListener(ivjEventHandler);
	}

    /**
     * The steps run in a fixed order. The size is set before centering reads it, and the
     * components are built before they are enabled and filled with the station values.
     */
    private void initialize() {
    	try {
			setName("AutoClear");
			// Closing from the window frame disposes the dialog without calling setClearVars, so
			// like Cancel it leaves WStation.station unchanged.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setModal(true);
			// setSize runs after setBounds, so the dialog ends at 547 by 369. The 0,0 position is
			// replaced by the centering code below.
			setBounds(new java.awt.Rectangle(0,0,536,314));
			setSize(547, 369);
			setTitle("Auto Clear");
			// Installing the content pane is what triggers creation of every component through the
			// lazy getters.
			setContentPane(getAutoClearContentPane1());
			initConnections();
    	} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
    	}
    	// center the dialog on the screen
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Clamping to the screen keeps the computed offsets from going negative on a screen
		// smaller than the dialog.
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height)
		    frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
		    frameSize.width = screenSize.width;
		// On a 1920 by 1080 screen the dialog lands at x = (1920 - 547) / 2 = 686 and y = (1080 -
		// 369) / 3 = 237. Dividing the height by 3 places it above the vertical middle.
		this.setLocation((screenSize.width - frameSize.width) / 2,
		    				 (screenSize.height - frameSize.height) / 3);
    	
		// set check boxes according to the current settings
		getHumInHiCB().setEnabled(WStation.station.haveHumOut);
		getHumInLowCB().setEnabled(WStation.station.haveHumOut);
		getHumOutHiCB().setEnabled(WStation.station.haveHumOut);
		getHumOutLowCB().setEnabled(WStation.station.haveHumOut);
		// The humidity lines above may enable or disable their boxes. Every later step only
		// disables, so a box ends enabled only if no check turns it off, and the order of the
		// three checks below does not change the result.
		if (!WStation.station.haveRain) {
			getRainDailyCB().setEnabled(false);
			getRainYearlyCB().setEnabled(false);
		}
		
		// When WStation.wizard() returns true, all four humidity boxes and both dew point boxes
		// are disabled.
		if (WStation.wizard()) {
			getHumInHiCB().setEnabled(false);
			getHumInLowCB().setEnabled(false);
			getHumOutHiCB().setEnabled(false);
			getHumOutLowCB().setEnabled(false);
			getDewHiCB().setEnabled(false);
			getDewLowCB().setEnabled(false);
		}
		
		// When WStation.perception() returns true, only the inside temperature and inside humidity
		// boxes are left enabled, and the humidity pair still depends on haveHumOut.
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
		
		// A negative autoClearTime leaves the field empty, which matches setClearVars storing -1
		// for empty text. Any value of 0 or more is unpacked through DateTime and shown as its
		// getTimeStr text.
		if (WStation.station.autoClearTime >= 0) {
			DateTime at = new DateTime();
			at.packedTime = WStation.station.autoClearTime;
			getTimeTF().setText(at.getTimeStr());
		}
		
		// Values are loaded whatever the enabled state. A disabled box still shows its stored
		// flag, and setClearVars writes that flag back unchanged unless Check All or Check None
		// altered it.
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
     * Standalone launcher that uses the platform's system look and feel. It exits the JVM only
     * when the window is closed from its frame.
     */
    public static void main(java.lang.String[] args) {
		try {
			javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
			// initialize reads WStation.station outside its own try block, so a Throwable thrown
			// there reaches this method's catch.
			AutoClear aAutoClear = new AutoClear();
			aAutoClear.setModal(true);
			aAutoClear.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
			});
			// Because the dialog is modal, this call blocks until the dialog is hidden or
			// disposed. Ok and Cancel only hide it, so they let main return without reaching
			// System.exit.
			aAutoClear.setVisible(true);
		} catch (Throwable exception) {
			System.err
				.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * If setClearVars returns false because the time text was rejected, the dialog stays open with
	 * the user's edits and nothing is saved.
	 */
	private void okBTN_ActionPerformed(ActionEvent actionEvent) {
		if (!setClearVars())
			return;
		
		// This is reached only after setClearVars has stored every value and called WStation.save.
		WStation.station.lastClearDate = 0;	// force to check the new settings
		setVisible(false);
	}

	/**
	 * The time is parsed before any flag is written. If setTime rejects the text, the method
	 * returns false with autoClearTime, every autoClearVar flag and the saved file all unchanged.
	 * Empty text stores -1. Text such as a single space has length 1, so it goes to setTime rather
	 * than being treated as empty.
	 */
	protected boolean setClearVars() {
		DateTime at = new DateTime();

		if (getTimeTF().getText().length() == 0) {
			WStation.station.autoClearTime = -1;
		} else {
			if (!at.setTime(getTimeTF().getText()))
				return false;
			// packTime turns the parsed time into packedTime, the same field that initialize reads
			// back through getTimeStr.
			at.packTime();
			WStation.station.autoClearTime = at.packedTime;
		}
		// All fourteen boxes are copied, disabled ones included, so every flag is rewritten on
		// each successful Ok.
		WStation.station.autoClearVar.insideTempHi = getTempInHiCB().isSelected();
		WStation.station.autoClearVar.insideTempLow = getTempInLowCB().isSelected();
		WStation.station.autoClearVar.outsideTempHi = getTempOutHiCB().isSelected();
		WStation.station.autoClearVar.outsideTempLow = getTempOutLowCB().isSelected();
		WStation.station.autoClearVar.rainDaily = getRainDailyCB().isSelected();
		WStation.station.autoClearVar.rainYearly = getRainYearlyCB().isSelected();
		WStation.station.autoClearVar.insideHumHi = getHumInHiCB().isSelected();
		WStation.station.autoClearVar.insideHumLow = getHumInLowCB().isSelected();
		WStation.station.autoClearVar.outsideHumHi = getHumOutHiCB().isSelected();
		WStation.station.autoClearVar.outsideHumLow = getHumOutLowCB().isSelected();
		WStation.station.autoClearVar.dewPointHi = getDewHiCB().isSelected();
		WStation.station.autoClearVar.dewPointLow = getDewLowCB().isSelected();
		WStation.station.autoClearVar.windSpeedHi = getWindSpdHiCB().isSelected();
		WStation.station.autoClearVar.windChillLow = getChillLowCB().isSelected();

		// Persists the updated station settings. The method returns true only after this call
		// completes without throwing.
		WStation.save();
		return true;
	}
}

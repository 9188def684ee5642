/*
 * Shows a modal Swing dialog that reads a weather station's alarm thresholds over the serial link
 * held in serial_2, displays them in text fields, a check box and radio buttons, and writes edited
 * values back when Ok is pressed. Building through the no-argument or Frame constructor runs
 * initialize, which creates the lazily built components, lays them out with GridBagLayout,
 * disables controls for sensors the station lacks, and calls initFields. initFields reads each
 * alarm into the int fields and, only if every applicable read succeeds, enables Ok and calls
 * setDialogData to fill the controls. On Ok, setAlarms parses the fields, turns temperatures into
 * tenths of a degree Fahrenheit, and sends typed values always but empty-field values only when
 * they differ from what was read. Those int fields are the state shared by reading, display and
 * writing.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

import plot.variables.PlotVariableConstants;

import serial.PortException;

/**
 * Implements Constants, PlotVariableConstants and Globals, so names used here without declaration
 * or import, such as serial_2, waitCursor and defaultCursor, come from those interfaces.
 */
public class SetAlarms extends JDialog implements Constants, PlotVariableConstants, Globals{
	
	/**
	 * Alarm values as last read by initFields. setDialogData renders them, and setAlarms compares
	 * against them so that an empty field whose value is already the empty marker sends nothing. A
	 * field keeps 0 when its read is skipped for the station type or when reading stops before it.
	 */
	private int hiOutsideTemp, lowOutsideTemp, hiInsideTemp, lowInsideTemp,
    			hiInsideHum, lowInsideHum, hiOutsideHum, lowOutsideHum, dewPt,
    			hiSpeed, lowChill, barAlarm, timeAlarm;


	/**
	 * Groups the four barometer radio buttons so that selecting one deselects the rest; it is
	 * filled in initialize, not in the button getters.
	 */
	private ButtonGroup group;
    /**
     * Labels are created on first call of their getters; numbers 3, 5, 8, 10, 13 and 16 sit after
     * value fields and have their text replaced by setUnitLabels.
     */
    private JLabel jLabel1 = null;
    private JLabel jLabel10 = null;
    private JLabel jLabel11 = null;
    private JLabel jLabel12 = null;
    private JLabel jLabel13 = null;
    private JLabel jLabel14 = null;
    private JLabel jLabel15 = null;
    private JLabel jLabel16 = null;
    private JLabel jLabel17 = null;
    private JLabel jLabel18 = null;
    private JLabel jLabel19 = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel20 = null;
    private JLabel jLabel21 = null;
    private JLabel jLabel22 = null;
    private JLabel jLabel23 = null;
    private JLabel jLabel24 = null;
    private JLabel jLabel25 = null;
    private JLabel jLabel3 = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    private JLabel jLabel6 = null;
    private JLabel jLabel7 = null;
    private JLabel jLabel8 = null;
    private JLabel jLabel9 = null;
    /**
     * One listener serves both Ok and Cancel; it is created during field initialization, so it
     * already exists when initConnections registers it.
     */
    EventHandler eventHandler = new EventHandler();
    private JPanel setAlarmsContentPane1 = null;
    private JButton cancelBTN = null;
    private JButton okBTN = null;

	/**
	 * Dispatches by comparing the event source with the two buttons; the getters return the
	 * instances already built, so reference equality matches the real buttons.
	 */
	class EventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e)
		{
				// The two tests are independent ifs; an event from any other source falls through
				// and does nothing.
				if (e.getSource() == SetAlarms.this.getOkBTN())
					connEtoC1(e);
				if (e.getSource() == SetAlarms.this.getCancelBTN())
					connEtoC2(e);
			}
	};
	/**
	 * Barometer alarm choices; Off and the three step buttons correspond to the step index 0 to 3
	 * that setAlarms and setDialogData compute.
	 */
	private JRadioButton barOffRB = null;
	private JRadioButton barRB1 = null;
	private JRadioButton barRB2 = null;
	private JRadioButton barRB3 = null;
	/**
	 * Dew point alarm switch; created selected, and setDialogData sets its final state from dewPt.
	 */
	private JCheckBox dewPointCB = null;
	/**
	 * Text fields hold values in display units; an empty field tells setAlarms to send that
	 * alarm's empty marker.
	 */
	private JTextField humInHiTF = null;
	private JTextField humInLowTF = null;
	private JTextField humOutHiTF = null;
	private JTextField humOutLowTF = null;
	private JTextField tempInHiTF = null;
	private JTextField tempInLowTF = null;
	private JTextField tempOutHiTF = null;
	private JTextField tempOutLowTF = null;
	private JTextField timeTF = null;
	private JTextField windChillLowTF = null;
	private JTextField windSpeedHiTF = null;
	/**
	 * This is the default constructor
	 */
	public SetAlarms()
	{
		// initialize also runs initFields, so creating the dialog this way performs serial reads
		// before the constructor returns.
		super();
		initialize();
	}

	/**
	 * The Dialog-owner constructors, like the Frame ones taking a title or modal flag, only call
	 * the JDialog constructor; initialize is not called, so no content pane, listeners or alarm
	 * data are set up.
	 */
	public SetAlarms(Dialog owner)
	{
		super(owner);
	}

	public SetAlarms(Dialog owner, String title)
	{
		super(owner, title);
	}

	public SetAlarms(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SetAlarms(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	public SetAlarms(Frame owner)
	{
		super(owner);
		// Same set-up as the default constructor; the Frame becomes the owner that getParent
		// returns when initFields switches cursors.
		initialize();
	}

	public SetAlarms(Frame owner, String title)
	{
		super(owner, title);
	}

	public SetAlarms(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SetAlarms(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Hides the dialog rather than disposing it and sends nothing, so the station keeps its alarms
	 * unchanged.
	 */
	public void cancelBTN_ActionPerformed(ActionEvent actionEvent)
	{
		this.setVisible(false);
	}

	/**
	 * Called by EventHandler for Ok; any Throwable from okBTN_ActionPerformed is handed to
	 * handleException, whose body is empty, so it never reaches the event dispatch thread.
	 */
	private void connEtoC1(ActionEvent arg1)
	{
		try
		{
			okBTN_ActionPerformed(arg1);
		}
		catch (Throwable exc)
		{
			handleException(exc);
		}

	}

	/**
	 * Same wrapping for Cancel: a Throwable from cancelBTN_ActionPerformed ends quietly in
	 * handleException.
	 */
	private void connEtoC2(ActionEvent arg1)
	{
		try
		{
			cancelBTN_ActionPerformed(arg1);
		}
		catch (Throwable exc)
		{
			handleException(exc);
		}

	}
/**
	 * This method initializes barOffRB
	 *
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getBarOffRB()
	{

		// Built on the first call only; later calls return the same button. Selected at creation,
		// so Off stays chosen unless setDialogData selects a step.
		if (barOffRB == null)
		{
			try
			{
				barOffRB = new JRadioButton();
				barOffRB.setName("BarOffRB");
				// GridBagLayout recomputes each component's position and size when the panel lays
				// out, so the location and bounds set in this and the other getters are
				// overwritten; text, name and minimum size are what the layout uses.
				barOffRB.setLocation(new Point(102, 272));
				barOffRB.setText("off");
				barOffRB.setMaximumSize(new Dimension(40, 25));
				barOffRB.setActionCommand("off");
				barOffRB.setSelected(true);
				barOffRB.setBounds(new Rectangle(102, 272, 40, 25));
				barOffRB.setMinimumSize(new Dimension(40, 25));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return barOffRB;
	}

	/**
	 * This method initializes barRB1
	 *
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getBarRB1()
	{

		if (barRB1 == null)
		{
			try
			{
				barRB1 = new JRadioButton();
				barRB1.setName("BarRB1");
				barRB1.setLocation(new Point(155, 272));
				// ".02 IN" is only the starting text; setUnitLabels rewrites it from
				// WeatherRecord.barUnitStr, while the value setAlarms sends for this button stays
				// 1 * 20.
				barRB1.setText(".02 IN");
				barRB1.setMaximumSize(new Dimension(56, 25));
				barRB1.setActionCommand(".02 IN");
				barRB1.setBounds(new Rectangle(155, 272, 62, 25));
				barRB1.setMinimumSize(new Dimension(56, 25));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return barRB1;
	}

	/**
	 * This method initializes barRB2
	 *
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getBarRB2()
	{

		if (barRB2 == null)
		{
			try
			{
				// Second step button; setAlarms sends 2 * 20 = 40 for it, and a read barAlarm of
				// 40 selects it again.
				barRB2 = new JRadioButton();
				barRB2.setName("BarRB2");
				barRB2.setLocation(new Point(225, 272));
				barRB2.setText(".04 IN");
				barRB2.setMaximumSize(new Dimension(56, 25));
				barRB2.setActionCommand(".04 IN");
				barRB2.setBounds(new Rectangle(225, 272, 62, 25));
				barRB2.setMinimumSize(new Dimension(56, 25));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return barRB2;
	}

	/**
	 * This method initializes barRB3
	 *
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getBarRB3()
	{

		if (barRB3 == null)
		{
			try
			{
				// Third step button; setAlarms sends 3 * 20 = 60 for it.
				barRB3 = new JRadioButton();
				barRB3.setName("BarRB3");
				barRB3.setLocation(new Point(295, 272));
				barRB3.setText(".06 IN");
				barRB3.setMaximumSize(new Dimension(56, 25));
				barRB3.setActionCommand(".06 IN");
				barRB3.setBounds(new Rectangle(295, 272, 62, 25));
				barRB3.setMinimumSize(new Dimension(56, 25));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return barRB3;
	}
	/**
	 * This method initializes cancelBTN
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getCancelBTN()
	{

		// Cancel button; its listener is attached in initConnections, not here, so a button built
		// some other way would not react.
		if (cancelBTN == null)
		{
			try
			{
				cancelBTN = new JButton();
				cancelBTN.setName("CancelBTN");
				cancelBTN.setLocation(new Point(440, 317));
				cancelBTN.setMnemonic(KeyEvent.VK_C);
				cancelBTN.setText("Cancel");
				cancelBTN.setMaximumSize(new Dimension(73, 27));
				cancelBTN.setActionCommand("Cancel");
				cancelBTN.setBounds(new Rectangle(440, 317, 85, 27));
				cancelBTN.setMinimumSize(new Dimension(73, 27));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return cancelBTN;
	}

	/**
	 * This method initializes dewPointCB
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getDewPointCB()
	{

		if (dewPointCB == null)
		{
			try
			{
				// Created selected; on a station without haveHumOut initialize disables it and
				// setAlarms never reads it.
				dewPointCB = new JCheckBox();
				dewPointCB.setName("DewPointCB");
				dewPointCB.setLocation(new Point(102, 237));
				dewPointCB.setText("on");
				dewPointCB.setMaximumSize(new Dimension(39, 25));
				dewPointCB.setActionCommand("on");
				dewPointCB.setSelected(true);
				dewPointCB.setBounds(new Rectangle(102, 237, 42, 25));
				dewPointCB.setMinimumSize(new Dimension(39, 25));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return dewPointCB;
	}

	/**
	 * This method initializes humInHiTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getHumInHiTF()
	{

		if (humInHiTF == null)
		{
			try
			{
				// Inside humidity high; setAlarms reads it with Integer.parseInt, so only plain
				// whole numbers are accepted.
				humInHiTF = new JTextField();
				humInHiTF.setName("HumInHiTF");
				humInHiTF.setLocation(new Point(168, 168));
				humInHiTF.setBounds(new Rectangle(168, 168, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return humInHiTF;
	}

	/**
	 * This method initializes humInLowTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getHumInLowTF()
	{

		if (humInLowTF == null)
		{
			try
			{
				// Inside humidity low; disabled by initialize, and skipped by initFields and
				// setAlarms, when WStation.wizard() is true.
				humInLowTF = new JTextField();
				humInLowTF.setName("HumInLowTF");
				humInLowTF.setLocation(new Point(363, 168));
				humInLowTF.setBounds(new Rectangle(363, 168, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return humInLowTF;
	}

	/**
	 * This method initializes humOutHiTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getHumOutHiTF()
	{

		if (humOutHiTF == null)
		{
			try
			{
				// Outside humidity high; enabled, read and written only when
				// WStation.station.haveHumOut is true.
				humOutHiTF = new JTextField();
				humOutHiTF.setName("HumOutHiTF");
				humOutHiTF.setLocation(new Point(168, 202));
				humOutHiTF.setBounds(new Rectangle(168, 202, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return humOutHiTF;
	}

	/**
	 * This method initializes humOutLowTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getHumOutLowTF()
	{

		if (humOutLowTF == null)
		{
			try
			{
				// Outside humidity low; parsed with Integer.parseInt like the other humidity
				// fields.
				humOutLowTF = new JTextField();
				humOutLowTF.setName("HumOutLowTF");
				humOutLowTF.setLocation(new Point(363, 202));
				humOutLowTF.setBounds(new Rectangle(363, 202, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return humOutLowTF;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel1()
	{

		// Inside temperature row label; initialize never disables it, since inside temperature is
		// read for every station.
		if (jLabel1 == null)
		{
			try
			{
				jLabel1 = new JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setLocation(new Point(22, 26));
				jLabel1.setText("Inside Temp");
				jLabel1.setMaximumSize(new Dimension(69, 17));
				jLabel1.setBounds(new Rectangle(22, 26, 84, 17));
				jLabel1.setMinimumSize(new Dimension(69, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel10
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel10()
	{

		// Unit label after the outside low temperature field; setUnitLabels replaces its "F" and
		// initialize disables it when WStation.perception() is true.
		if (jLabel10 == null)
		{
			try
			{
				jLabel10 = new JLabel();
				jLabel10.setName("JLabel10");
				jLabel10.setLocation(new Point(455, 62));
				jLabel10.setText("F");
				jLabel10.setMaximumSize(new Dimension(6, 17));
				jLabel10.setBounds(new Rectangle(455, 62, 52, 17));
				jLabel10.setMinimumSize(new Dimension(6, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel11()
	{

		// Wind speed row label; disabled together with the outside temperature and wind chill rows
		// when WStation.perception() is true.
		if (jLabel11 == null)
		{
			try
			{
				jLabel11 = new JLabel();
				jLabel11.setName("JLabel11");
				jLabel11.setLocation(new Point(22, 99));
				jLabel11.setText("Wind Speed");
				jLabel11.setMaximumSize(new Dimension(68, 17));
				jLabel11.setBounds(new Rectangle(22, 99, 77, 17));
				jLabel11.setMinimumSize(new Dimension(68, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLabel12
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel12()
	{

		if (jLabel12 == null)
		{
			try
			{
				// "High" label of the wind speed row, which has no low field.
				jLabel12 = new JLabel();
				jLabel12.setName("JLabel12");
				jLabel12.setLocation(new Point(127, 99));
				jLabel12.setText("High");
				jLabel12.setMaximumSize(new Dimension(25, 17));
				jLabel12.setBounds(new Rectangle(127, 99, 34, 17));
				jLabel12.setMinimumSize(new Dimension(25, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel13()
	{

		// Speed unit label; "MPH" is replaced by WeatherRecord.windSpeedUnitStr in setUnitLabels.
		if (jLabel13 == null)
		{
			try
			{
				jLabel13 = new JLabel();
				jLabel13.setName("JLabel13");
				jLabel13.setLocation(new Point(259, 99));
				jLabel13.setText("MPH");
				jLabel13.setMaximumSize(new Dimension(26, 17));
				jLabel13.setBounds(new Rectangle(259, 99, 57, 17));
				jLabel13.setMinimumSize(new Dimension(26, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLabel14
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel14()
	{

		if (jLabel14 == null)
		{
			try
			{
				// Wind chill row label; the row holds only a low threshold.
				jLabel14 = new JLabel();
				jLabel14.setName("JLabel14");
				jLabel14.setLocation(new Point(22, 135));
				jLabel14.setText("WindChill");
				jLabel14.setMaximumSize(new Dimension(53, 17));
				jLabel14.setBounds(new Rectangle(22, 135, 63, 17));
				jLabel14.setMinimumSize(new Dimension(53, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel15()
	{

		if (jLabel15 == null)
		{
			try
			{
				// "Low" label of the wind chill row, placed in column 1 where other rows put
				// "High".
				jLabel15 = new JLabel();
				jLabel15.setName("JLabel15");
				jLabel15.setLocation(new Point(127, 135));
				jLabel15.setText("Low");
				jLabel15.setMaximumSize(new Dimension(24, 17));
				jLabel15.setBounds(new Rectangle(127, 135, 31, 17));
				jLabel15.setMinimumSize(new Dimension(24, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel15;
	}

	/**
	 * This method initializes jLabel16
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel16()
	{

		if (jLabel16 == null)
		{
			try
			{
				// Unit label after the wind chill field; setUnitLabels gives it the temperature
				// unit.
				jLabel16 = new JLabel();
				jLabel16.setName("JLabel16");
				jLabel16.setLocation(new Point(260, 135));
				jLabel16.setText("F");
				jLabel16.setMaximumSize(new Dimension(6, 17));
				jLabel16.setBounds(new Rectangle(260, 135, 52, 17));
				jLabel16.setMinimumSize(new Dimension(6, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel17()
	{

		if (jLabel17 == null)
		{
			try
			{
				// Inside humidity row label; initialize disables it with labels 18 and 19 and both
				// inside humidity fields when WStation.wizard() is true.
				jLabel17 = new JLabel();
				jLabel17.setName("JLabel17");
				jLabel17.setLocation(new Point(22, 170));
				jLabel17.setText("Inside Hum");
				jLabel17.setMaximumSize(new Dimension(63, 17));
				jLabel17.setBounds(new Rectangle(22, 170, 75, 17));
				jLabel17.setMinimumSize(new Dimension(63, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLabel18
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel18()
	{

		if (jLabel18 == null)
		{
			try
			{
				// "High" label of the inside humidity row.
				jLabel18 = new JLabel();
				jLabel18.setName("JLabel18");
				jLabel18.setLocation(new Point(127, 170));
				jLabel18.setText("High");
				jLabel18.setMaximumSize(new Dimension(25, 17));
				jLabel18.setBounds(new Rectangle(127, 170, 28, 17));
				jLabel18.setMinimumSize(new Dimension(25, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel18;
	}
	/**
	 * This method initializes jLabel19
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel19()
	{

		if (jLabel19 == null)
		{
			try
			{
				// "Low" label of the inside humidity row, placed in column 3 because humidity rows
				// carry no unit label.
				jLabel19 = new JLabel();
				jLabel19.setName("JLabel19");
				jLabel19.setLocation(new Point(328, 170));
				jLabel19.setText("Low");
				jLabel19.setMaximumSize(new Dimension(24, 17));
				jLabel19.setBounds(new Rectangle(328, 170, 32, 17));
				jLabel19.setMinimumSize(new Dimension(24, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel19;
	}
	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel2()
	{

		if (jLabel2 == null)
		{
			try
			{
				// "High" label of the inside temperature row.
				jLabel2 = new JLabel();
				jLabel2.setName("JLabel2");
				jLabel2.setLocation(new Point(129, 26));
				jLabel2.setText("High");
				jLabel2.setMaximumSize(new Dimension(25, 17));
				jLabel2.setBounds(new Rectangle(129, 26, 30, 17));
				jLabel2.setMinimumSize(new Dimension(25, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel20
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel20()
	{

		if (jLabel20 == null)
		{
			try
			{
				// Outside humidity row label; its enabled state follows
				// WStation.station.haveHumOut, as do labels 21 to 23 and the outside humidity
				// controls.
				jLabel20 = new JLabel();
				jLabel20.setName("JLabel20");
				jLabel20.setLocation(new Point(22, 204));
				jLabel20.setText("Outside Hum");
				jLabel20.setMaximumSize(new Dimension(73, 17));
				jLabel20.setBounds(new Rectangle(22, 204, 77, 17));
				jLabel20.setMinimumSize(new Dimension(73, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel20;
	}

	/**
	 * This method initializes jLabel21
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel21()
	{

		if (jLabel21 == null)
		{
			try
			{
				// "High" label of the outside humidity row.
				jLabel21 = new JLabel();
				jLabel21.setName("JLabel21");
				jLabel21.setLocation(new Point(127, 204));
				jLabel21.setText("High");
				jLabel21.setMaximumSize(new Dimension(25, 17));
				jLabel21.setBounds(new Rectangle(127, 204, 32, 17));
				jLabel21.setMinimumSize(new Dimension(25, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel21;
	}

	/**
	 * This method initializes jLabel22
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel22()
	{

		if (jLabel22 == null)
		{
			try
			{
				// "Low" label of the outside humidity row.
				jLabel22 = new JLabel();
				jLabel22.setName("JLabel22");
				jLabel22.setLocation(new Point(328, 204));
				jLabel22.setText("Low");
				jLabel22.setMaximumSize(new Dimension(24, 17));
				jLabel22.setBounds(new Rectangle(328, 204, 31, 17));
				jLabel22.setMinimumSize(new Dimension(24, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel22;
	}

	/**
	 * This method initializes jLabel23
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel23()
	{

		if (jLabel23 == null)
		{
			try
			{
				// Dew point label; enabled only with haveHumOut, the same flag that gates the dew
				// point check box.
				jLabel23 = new JLabel();
				jLabel23.setName("JLabel23");
				jLabel23.setLocation(new Point(22, 241));
				jLabel23.setText("Dew Point");
				jLabel23.setMaximumSize(new Dimension(57, 17));
				jLabel23.setBounds(new Rectangle(22, 241, 66, 17));
				jLabel23.setMinimumSize(new Dimension(57, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel23;
	}

	/**
	 * This method initializes jLabel24
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel24()
	{

		if (jLabel24 == null)
		{
			try
			{
				// Barometer row label; its enabled state follows WStation.station.haveBar.
				jLabel24 = new JLabel();
				jLabel24.setName("JLabel24");
				jLabel24.setLocation(new Point(22, 276));
				jLabel24.setText("Barometer");
				jLabel24.setMaximumSize(new Dimension(61, 17));
				jLabel24.setBounds(new Rectangle(22, 276, 71, 17));
				jLabel24.setMinimumSize(new Dimension(61, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel24;
	}

	/**
	 * This method initializes jLabel25
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel25()
	{

		if (jLabel25 == null)
		{
			try
			{
				// Time row label; never disabled, since the time alarm is read and written for
				// every station.
				jLabel25 = new JLabel();
				jLabel25.setName("JLabel25");
				jLabel25.setLocation(new Point(22, 314));
				jLabel25.setText("Time");
				jLabel25.setMaximumSize(new Dimension(28, 17));
				jLabel25.setBounds(new Rectangle(22, 314, 32, 17));
				jLabel25.setMinimumSize(new Dimension(28, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel25;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel3()
	{

		if (jLabel3 == null)
		{
			try
			{
				// Unit label after the inside high field; the starting "F" is overwritten by
				// setUnitLabels once data is loaded.
				jLabel3 = new JLabel();
				jLabel3.setName("JLabel3");
				jLabel3.setLocation(new Point(259, 26));
				jLabel3.setText("F");
				jLabel3.setMaximumSize(new Dimension(6, 17));
				jLabel3.setBounds(new Rectangle(259, 26, 62, 17));
				jLabel3.setMinimumSize(new Dimension(6, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4()
	{

		if (jLabel4 == null)
		{
			try
			{
				// "Low" label of the inside temperature row, anchored WEST in its grid cell.
				jLabel4 = new JLabel();
				jLabel4.setName("JLabel4");
				jLabel4.setLocation(new Point(328, 26));
				jLabel4.setText("Low");
				jLabel4.setMaximumSize(new Dimension(24, 17));
				jLabel4.setBounds(new Rectangle(328, 26, 26, 17));
				jLabel4.setMinimumSize(new Dimension(24, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel5()
	{

		if (jLabel5 == null)
		{
			try
			{
				// Unit label after the inside low field; its grid cell adds 20 pixels of internal
				// padding and a right inset of 15.
				jLabel5 = new JLabel();
				jLabel5.setName("JLabel5");
				jLabel5.setLocation(new Point(455, 26));
				jLabel5.setText("F");
				jLabel5.setMaximumSize(new Dimension(6, 17));
				jLabel5.setBounds(new Rectangle(455, 26, 45, 17));
				jLabel5.setMinimumSize(new Dimension(6, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel6()
	{

		if (jLabel6 == null)
		{
			try
			{
				// Outside temperature row label; disabled when WStation.perception() is true.
				jLabel6 = new JLabel();
				jLabel6.setName("JLabel6");
				jLabel6.setLocation(new Point(22, 62));
				jLabel6.setText("Outside Temp");
				jLabel6.setMaximumSize(new Dimension(79, 17));
				jLabel6.setBounds(new Rectangle(22, 62, 81, 17));
				jLabel6.setMinimumSize(new Dimension(79, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel7()
	{

		if (jLabel7 == null)
		{
			try
			{
				// "High" label of the outside temperature row.
				jLabel7 = new JLabel();
				jLabel7.setName("JLabel7");
				jLabel7.setLocation(new Point(129, 62));
				jLabel7.setText("High");
				jLabel7.setMaximumSize(new Dimension(25, 17));
				jLabel7.setBounds(new Rectangle(129, 62, 26, 17));
				jLabel7.setMinimumSize(new Dimension(25, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel8()
	{

		if (jLabel8 == null)
		{
			try
			{
				jLabel8 = new JLabel();
				jLabel8.setName("JLabel8");
				jLabel8.setLocation(new Point(259, 62));
				jLabel8.setText("F");
				jLabel8.setMaximumSize(new Dimension(6, 17));
				jLabel8.setBounds(new Rectangle(259, 62, 52, 17));
				jLabel8.setMinimumSize(new Dimension(6, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel9()
	{

		if (jLabel9 == null)
		{
			try
			{
				// "Low" label of the outside temperature row.
				jLabel9 = new JLabel();
				jLabel9.setName("JLabel9");
				jLabel9.setLocation(new Point(328, 63));
				jLabel9.setText("Low");
				jLabel9.setMaximumSize(new Dimension(24, 17));
				jLabel9.setBounds(new Rectangle(328, 63, 29, 16));
				jLabel9.setMinimumSize(new Dimension(24, 17));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return jLabel9;
	}

	/**
	 * This method initializes okBTN
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getOkBTN()
	{

		// Ok button; initFields disables it before reading and re-enables it only after every read
		// succeeds, so a failed read leaves it unusable.
		if (okBTN == null)
		{
			try
			{
				okBTN = new JButton();
				okBTN.setName("OkBTN");
				okBTN.setLocation(new Point(440, 274));
				okBTN.setMnemonic(KeyEvent.VK_O);
				okBTN.setText("Ok");
				okBTN.setMaximumSize(new Dimension(51, 27));
				okBTN.setActionCommand("Ok");
				okBTN.setBounds(new Rectangle(440, 274, 85, 27));
				okBTN.setMinimumSize(new Dimension(51, 27));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return okBTN;
	}

	/**
	 * This method initializes setAlarmsContentPane1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getSetAlarmsContentPane1()
	{

		// Builds the whole grid on the first call. The getSetAlarmsContentPane1() calls inside
		// return the panel already stored in the field, so they add to it rather than rebuilding
		// it.
		if (setAlarmsContentPane1 == null)
		{
			try
			{
				setAlarmsContentPane1 = new JPanel();
				setAlarmsContentPane1.setName("SetAlarmsContentPane1");
				// Rows by gridy: 0 inside temperature, 1 outside temperature, 2 wind speed, 3 wind
				// chill, 4 inside humidity, 5 outside humidity, 6 dew point, 7 barometer, 8 time
				// with Ok, 9 Cancel.
				setAlarmsContentPane1.setLayout(new GridBagLayout());
				setAlarmsContentPane1.setBounds(0, 0, 0, 0);
				setAlarmsContentPane1.setMinimumSize(new Dimension(0, 0));
				GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel1.ipadx = 10;
				// A left inset of 25 indents each column-0 row label from the dialog edge; every
				// row label uses it.
				constraintsJLabel1.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel1(), constraintsJLabel1);
				GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
				constraintsJLabel2.gridx = 1;
				constraintsJLabel2.gridy = 0;
				constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel2(), constraintsJLabel2);
				GridBagConstraints constraintsTempInHiTF = new GridBagConstraints();
				constraintsTempInHiTF.gridx = 2;
				constraintsTempInHiTF.gridy = 0;
				constraintsTempInHiTF.fill = GridBagConstraints.HORIZONTAL;
				// weightx 1.0 makes the text field columns take any extra width, while label
				// columns keep their preferred width.
				constraintsTempInHiTF.weightx = 1.0;
				constraintsTempInHiTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getTempInHiTF(), constraintsTempInHiTF);
				GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
				constraintsJLabel3.gridx = 3;
				constraintsJLabel3.gridy = 0;
				constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel3(), constraintsJLabel3);
				GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
				constraintsJLabel4.gridx = 4;
				constraintsJLabel4.gridy = 0;
				constraintsJLabel4.anchor = GridBagConstraints.WEST;
				constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel4(), constraintsJLabel4);
				GridBagConstraints constraintsTempInLowTF = new GridBagConstraints();
				constraintsTempInLowTF.gridx = 5;
				constraintsTempInLowTF.gridy = 0;
				constraintsTempInLowTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempInLowTF.anchor = GridBagConstraints.WEST;
				constraintsTempInLowTF.weightx = 1.0;
				constraintsTempInLowTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getTempInLowTF(), constraintsTempInLowTF);
				GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
				constraintsJLabel5.gridx = 6;
				constraintsJLabel5.gridy = 0;
				// ipadx adds 20 pixels beyond the unit label's preferred width, and the right
				// inset of 15 keeps it off the dialog edge.
				constraintsJLabel5.ipadx = 20;
				constraintsJLabel5.insets = new Insets(4, 4, 4, 15);
				getSetAlarmsContentPane1().add(getJLabel5(), constraintsJLabel5);
				GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
				constraintsJLabel6.gridx = 0;
				constraintsJLabel6.gridy = 1;
				constraintsJLabel6.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel6.ipadx = 10;
				constraintsJLabel6.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel6(), constraintsJLabel6);
				GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
				constraintsJLabel7.gridx = 1;
				constraintsJLabel7.gridy = 1;
				constraintsJLabel7.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel7(), constraintsJLabel7);
				GridBagConstraints constraintsTempOutHiTF = new GridBagConstraints();
				constraintsTempOutHiTF.gridx = 2;
				constraintsTempOutHiTF.gridy = 1;
				constraintsTempOutHiTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempOutHiTF.weightx = 1.0;
				constraintsTempOutHiTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getTempOutHiTF(), constraintsTempOutHiTF);
				GridBagConstraints constraintsJLabel8 = new GridBagConstraints();
				constraintsJLabel8.gridx = 3;
				constraintsJLabel8.gridy = 1;
				constraintsJLabel8.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel8(), constraintsJLabel8);
				GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
				constraintsJLabel9.gridx = 4;
				constraintsJLabel9.gridy = 1;
				constraintsJLabel9.anchor = GridBagConstraints.WEST;
				constraintsJLabel9.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel9(), constraintsJLabel9);
				GridBagConstraints constraintsTempOutLowTF = new GridBagConstraints();
				constraintsTempOutLowTF.gridx = 5;
				constraintsTempOutLowTF.gridy = 1;
				constraintsTempOutLowTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsTempOutLowTF.weightx = 1.0;
				constraintsTempOutLowTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getTempOutLowTF(), constraintsTempOutLowTF);
				GridBagConstraints constraintsJLabel10 = new GridBagConstraints();
				constraintsJLabel10.gridx = 6;
				constraintsJLabel10.gridy = 1;
				constraintsJLabel10.ipadx = 20;
				constraintsJLabel10.insets = new Insets(4, 4, 4, 15);
				getSetAlarmsContentPane1().add(getJLabel10(), constraintsJLabel10);
				GridBagConstraints constraintsJLabel11 = new GridBagConstraints();
				constraintsJLabel11.gridx = 0;
				constraintsJLabel11.gridy = 2;
				constraintsJLabel11.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel11.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel11(), constraintsJLabel11);
				GridBagConstraints constraintsJLabel12 = new GridBagConstraints();
				constraintsJLabel12.gridx = 1;
				constraintsJLabel12.gridy = 2;
				constraintsJLabel12.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel12(), constraintsJLabel12);
				GridBagConstraints constraintsWindSpeedHiTF = new GridBagConstraints();
				constraintsWindSpeedHiTF.gridx = 2;
				constraintsWindSpeedHiTF.gridy = 2;
				constraintsWindSpeedHiTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsWindSpeedHiTF.weightx = 1.0;
				constraintsWindSpeedHiTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getWindSpeedHiTF(), constraintsWindSpeedHiTF);
				GridBagConstraints constraintsJLabel13 = new GridBagConstraints();
				constraintsJLabel13.gridx = 3;
				constraintsJLabel13.gridy = 2;
				constraintsJLabel13.ipadx = 10;
				constraintsJLabel13.insets = new Insets(4, 4, 4, 4);
				// Wind speed unit label gets ipadx 10, half the padding of the temperature unit
				// labels in column 6.
				getSetAlarmsContentPane1().add(getJLabel13(), constraintsJLabel13);
				GridBagConstraints constraintsJLabel14 = new GridBagConstraints();
				constraintsJLabel14.gridx = 0;
				constraintsJLabel14.gridy = 3;
				constraintsJLabel14.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel14.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel14(), constraintsJLabel14);
				GridBagConstraints constraintsJLabel15 = new GridBagConstraints();
				constraintsJLabel15.gridx = 1;
				constraintsJLabel15.gridy = 3;
				constraintsJLabel15.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel15(), constraintsJLabel15);
				GridBagConstraints constraintsWindChillLowTF = new GridBagConstraints();
				constraintsWindChillLowTF.gridx = 2;
				constraintsWindChillLowTF.gridy = 3;
				constraintsWindChillLowTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsWindChillLowTF.weightx = 1.0;
				constraintsWindChillLowTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getWindChillLowTF(), constraintsWindChillLowTF);
				GridBagConstraints constraintsJLabel16 = new GridBagConstraints();
				constraintsJLabel16.gridx = 3;
				constraintsJLabel16.gridy = 3;
				constraintsJLabel16.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel16(), constraintsJLabel16);
				GridBagConstraints constraintsJLabel17 = new GridBagConstraints();
				constraintsJLabel17.gridx = 0;
				constraintsJLabel17.gridy = 4;
				constraintsJLabel17.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel17.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel17(), constraintsJLabel17);
				GridBagConstraints constraintsJLabel18 = new GridBagConstraints();
				constraintsJLabel18.gridx = 1;
				constraintsJLabel18.gridy = 4;
				constraintsJLabel18.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel18(), constraintsJLabel18);
				GridBagConstraints constraintsHumInHiTF = new GridBagConstraints();
				constraintsHumInHiTF.gridx = 2;
				constraintsHumInHiTF.gridy = 4;
				constraintsHumInHiTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumInHiTF.weightx = 1.0;
				constraintsHumInHiTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getHumInHiTF(), constraintsHumInHiTF);
				GridBagConstraints constraintsJLabel19 = new GridBagConstraints();
				constraintsJLabel19.gridx = 3;
				constraintsJLabel19.gridy = 4;
				constraintsJLabel19.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel19(), constraintsJLabel19);
				// In humidity rows the "Low" label sits in column 3 and the field in column 4,
				// whereas temperature rows put them in columns 4 and 5 after a unit label.
				GridBagConstraints constraintsHumInLowTF = new GridBagConstraints();
				constraintsHumInLowTF.gridx = 4;
				constraintsHumInLowTF.gridy = 4;
				constraintsHumInLowTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumInLowTF.weightx = 1.0;
				constraintsHumInLowTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getHumInLowTF(), constraintsHumInLowTF);
				GridBagConstraints constraintsJLabel20 = new GridBagConstraints();
				constraintsJLabel20.gridx = 0;
				constraintsJLabel20.gridy = 5;
				constraintsJLabel20.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel20.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel20(), constraintsJLabel20);
				GridBagConstraints constraintsJLabel21 = new GridBagConstraints();
				constraintsJLabel21.gridx = 1;
				constraintsJLabel21.gridy = 5;
				constraintsJLabel21.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel21(), constraintsJLabel21);
				GridBagConstraints constraintsHumOutHiTF = new GridBagConstraints();
				constraintsHumOutHiTF.gridx = 2;
				constraintsHumOutHiTF.gridy = 5;
				constraintsHumOutHiTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumOutHiTF.weightx = 1.0;
				constraintsHumOutHiTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getHumOutHiTF(), constraintsHumOutHiTF);
				GridBagConstraints constraintsJLabel22 = new GridBagConstraints();
				constraintsJLabel22.gridx = 3;
				constraintsJLabel22.gridy = 5;
				constraintsJLabel22.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel22(), constraintsJLabel22);
				GridBagConstraints constraintsHumOutLowTF = new GridBagConstraints();
				constraintsHumOutLowTF.gridx = 4;
				constraintsHumOutLowTF.gridy = 5;
				constraintsHumOutLowTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumOutLowTF.weightx = 1.0;
				constraintsHumOutLowTF.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getHumOutLowTF(), constraintsHumOutLowTF);
				GridBagConstraints constraintsJLabel23 = new GridBagConstraints();
				constraintsJLabel23.gridx = 0;
				constraintsJLabel23.gridy = 6;
				constraintsJLabel23.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel23.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel23(), constraintsJLabel23);
				GridBagConstraints constraintsDewPointCB = new GridBagConstraints();
				constraintsDewPointCB.gridx = 1;
				constraintsDewPointCB.gridy = 6;
				constraintsDewPointCB.insets = new Insets(4, 4, 4, 4);
				// The check box sits in column 1, the column that holds "High" labels in the rows
				// above.
				getSetAlarmsContentPane1().add(getDewPointCB(), constraintsDewPointCB);
				GridBagConstraints constraintsJLabel24 = new GridBagConstraints();
				constraintsJLabel24.gridx = 0;
				constraintsJLabel24.gridy = 7;
				constraintsJLabel24.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel24.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel24(), constraintsJLabel24);
				GridBagConstraints constraintsBarOffRB = new GridBagConstraints();
				constraintsBarOffRB.gridx = 1;
				constraintsBarOffRB.gridy = 7;
				constraintsBarOffRB.insets = new Insets(4, 4, 4, 4);
				// The four barometer buttons occupy columns 1 to 4 of row 7.
				getSetAlarmsContentPane1().add(getBarOffRB(), constraintsBarOffRB);
				GridBagConstraints constraintsBarRB1 = new GridBagConstraints();
				constraintsBarRB1.gridx = 2;
				constraintsBarRB1.gridy = 7;
				constraintsBarRB1.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getBarRB1(), constraintsBarRB1);
				GridBagConstraints constraintsBarRB2 = new GridBagConstraints();
				constraintsBarRB2.gridx = 3;
				constraintsBarRB2.gridy = 7;
				constraintsBarRB2.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getBarRB2(), constraintsBarRB2);
				GridBagConstraints constraintsBarRB3 = new GridBagConstraints();
				constraintsBarRB3.gridx = 4;
				constraintsBarRB3.gridy = 7;
				constraintsBarRB3.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getBarRB3(), constraintsBarRB3);
				GridBagConstraints constraintsJLabel25 = new GridBagConstraints();
				constraintsJLabel25.gridx = 0;
				constraintsJLabel25.gridy = 8;
				constraintsJLabel25.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel25.insets = new Insets(4, 25, 4, 4);
				getSetAlarmsContentPane1().add(getJLabel25(), constraintsJLabel25);
				GridBagConstraints constraintsTimeTF = new GridBagConstraints();
				constraintsTimeTF.gridx = 1;
				constraintsTimeTF.gridy = 8;
				// The time field spans columns 1 and 2 and has no top inset, unlike the other
				// cells.
				constraintsTimeTF.gridwidth = 2;
				constraintsTimeTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsTimeTF.insets = new Insets(0, 6, 4, 0);
				getSetAlarmsContentPane1().add(getTimeTF(), constraintsTimeTF);
				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				// Ok and Cancel share column 5 in rows 8 and 9, stacked at the right.
				constraintsOkBTN.gridx = 5;
				constraintsOkBTN.gridy = 8;
				constraintsOkBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsOkBTN.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getOkBTN(), constraintsOkBTN);
				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 5;
				constraintsCancelBTN.gridy = 9;
				constraintsCancelBTN.fill = GridBagConstraints.HORIZONTAL;
				constraintsCancelBTN.insets = new Insets(4, 4, 4, 4);
				getSetAlarmsContentPane1().add(getCancelBTN(), constraintsCancelBTN);
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return setAlarmsContentPane1;
	}

	/**
	 * This method initializes tempInHiTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTempInHiTF()
	{

		if (tempInHiTF == null)
		{
			try
			{
				// Inside high temperature in the unit chosen by ProgConfigData.pConfig.tempUnit;
				// setAlarms turns it into tenths of a degree Fahrenheit before sending.
				tempInHiTF = new JTextField();
				tempInHiTF.setName("TempInHiTF");
				tempInHiTF.setLocation(new Point(168, 24));
				tempInHiTF.setBounds(new Rectangle(168, 24, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return tempInHiTF;
	}

	/**
	 * This method initializes tempInLowTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTempInLowTF()
	{

		if (tempInLowTF == null)
		{
			try
			{
				// Inside low temperature; empty text sends 0x8000 unless that value was read.
				tempInLowTF = new JTextField();
				tempInLowTF.setName("TempInLowTF");
				tempInLowTF.setLocation(new Point(363, 24));
				tempInLowTF.setBounds(new Rectangle(363, 24, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return tempInLowTF;
	}

	/**
	 * This method initializes tempOutHiTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTempOutHiTF()
	{

		if (tempOutHiTF == null)
		{
			try
			{
				// Outside high temperature; read, written and enabled only when
				// WStation.perception() is false.
				tempOutHiTF = new JTextField();
				tempOutHiTF.setName("TempOutHiTF");
				tempOutHiTF.setLocation(new Point(168, 60));
				tempOutHiTF.setBounds(new Rectangle(168, 60, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return tempOutHiTF;
	}

	/**
	 * This method initializes tempOutLowTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTempOutLowTF()
	{

		if (tempOutLowTF == null)
		{
			try
			{
				// Outside low temperature; handled like the inside low field, with the same
				// rounding.
				tempOutLowTF = new JTextField();
				tempOutLowTF.setName("TempOutLowTF");
				tempOutLowTF.setLocation(new Point(363, 60));
				tempOutLowTF.setBounds(new Rectangle(363, 60, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return tempOutLowTF;
	}

	/**
	 * This method initializes timeTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTimeTF()
	{

		if (timeTF == null)
		{
			try
			{
				// Alarm time text, parsed by DateTime.setTime in setAlarms; only hour and minute
				// reach the station, and empty text sends 0x7FFF, which setDialogData shows as
				// dashStr.
				timeTF = new JTextField();
				timeTF.setName("TimeTF");
				timeTF.setLocation(new Point(68, 312));
				timeTF.setBounds(new Rectangle(68, 312, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return timeTF;
	}

	/**
	 * This method initializes windChillLowTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getWindChillLowTF()
	{

		if (windChillLowTF == null)
		{
			try
			{
				// Low wind chill in display temperature units, converted and rounded like the
				// temperature fields.
				windChillLowTF = new JTextField();
				windChillLowTF.setName("WindChillLowTF");
				windChillLowTF.setLocation(new Point(168, 133));
				windChillLowTF.setBounds(new Rectangle(168, 133, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return windChillLowTF;
	}

	/**
	 * This method initializes windSpeedHiTF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getWindSpeedHiTF()
	{

		if (windSpeedHiTF == null)
		{
			try
			{
				// High wind speed in the display unit; setAlarms converts it with
				// WeatherRecord.inverseConvertSpeed.
				windSpeedHiTF = new JTextField();
				windSpeedHiTF.setName("WindSpeedHiTF");
				windSpeedHiTF.setLocation(new Point(168, 97));
				windSpeedHiTF.setBounds(new Rectangle(168, 97, 80, 21));
			}
			catch (Throwable exc)
			{
				handleException(exc);
			}
		}
		return windSpeedHiTF;
	}

	/**
	 * Exceptions raised while building or running the dialog are ignored.
	 *
	 */
	private void handleException(Throwable exc)
	{
	}

	/**
	 * connect this object's component's listeners to methods
	 *
	 */
	private void initConnections() throws Exception
	{
		// Runs once, from initialize; adding the same listener again would make each click run its
		// handler twice.
		getOkBTN().addActionListener(eventHandler);
		getCancelBTN().addActionListener(eventHandler);
	}

	/**
	 * Reads every alarm the station supports from serial_2, then fills the controls. A read
	 * returning -9999 restores the cursor and returns at once, leaving Ok disabled and
	 * setDialogData not called; a PortException shows its error and ends the same way. Reads run
	 * in a fixed order, time and inside temperature first, then the optional groups, so a failure
	 * leaves the later int fields unchanged.
	 */
	public void initFields()
	{
		String str = new String();
		int alarm;

		// Ok stays disabled unless the end of this method is reached, so alarms cannot be written
		// from partly read values.
		getOkBTN().setEnabled(false);

		try
		{
		// The owner shows the wait cursor during the serial reads; each exit path below resets it
		// to defaultCursor.
		this.getParent().setCursor(waitCursor);

		// -9999 stops the whole read; the same test follows every getter below.
		alarm = serial_2.getTimeAlarm();
		if(alarm == -9999)
		{
			this.getParent().setCursor(defaultCursor);
			return;
		}
		timeAlarm = alarm;

		alarm = serial_2.getInsideTempAlarmHi();
		if(alarm == -9999)
		{
			this.getParent().setCursor(defaultCursor);
			return;
		}
		hiInsideTemp = alarm;

		alarm = serial_2.getInsideTempAlarmLow();
		if(alarm == -9999)
		{
			this.getParent().setCursor(defaultCursor);
			return;
		}
		lowInsideTemp = alarm;

		// Outside temperature, wind chill and wind speed are read only when WStation.perception()
		// is false, matching the rows initialize disables.
		if( !WStation.perception() )
		{
			alarm = serial_2.getOutsideTempAlarmHi();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			hiOutsideTemp = alarm;

			alarm = serial_2.getOutsideTempAlarmLow();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			lowOutsideTemp = alarm;

			alarm = serial_2.getLowChillAlarm();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			lowChill = alarm;

			alarm = serial_2.getHiWindSpeedAlarm();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			hiSpeed = alarm;
		}

		// Dew point and both outside humidity alarms are read only with haveHumOut.
		if( WStation.station.haveHumOut )
		{
			alarm = serial_2.getDewPtAlarm();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			dewPt = alarm;

			alarm = serial_2.getOutsideHumAlarmLow();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			lowOutsideHum = alarm;

			alarm = serial_2.getOutsideHumAlarmHi();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			hiOutsideHum = alarm;
		}

		// When WStation.wizard() is true the inside humidity alarms are not read, so those fields
		// keep their earlier values.
		if( !WStation.wizard()  )
		{
			alarm = serial_2.getInsideHumAlarmLow();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			lowInsideHum = alarm;

			alarm = serial_2.getInsideHumAlarmHi();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			hiInsideHum = alarm;
		}

		// The barometer read uses the wizard test, not haveBar or varMask, which initialize,
		// setAlarms and setDialogData use for the barometer controls.
		if( !WStation.wizard()  )
		{
			alarm = serial_2.getBarAlarm();
			if(alarm == -9999)
			{
				this.getParent().setCursor(defaultCursor);
				return;
			}
			barAlarm = alarm;
		}
		}
		catch(PortException e)
		{
			// PortException shows its own error; the method then returns with Ok still disabled
			// and the controls not filled.
			e.showError();
			this.getParent().setCursor(defaultCursor);
			return;
		}
		this.getParent().setCursor(defaultCursor);
		// Reached only after every applicable read succeeded.
		getOkBTN().setEnabled(true);

		// Renders whatever the int fields hold, so it must follow the reads.
		setDialogData();
	}



	/**
	 * Initializes the contents of this window
	 *
	 */
	private void initialize()
	{
		// Anything thrown while building the window or wiring listeners goes to handleException
		// and is not reported, but the positioning, grouping, disabling and data load below still
		// run.
		try
		{
			this.setName("SetAlarms");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setTitle("Set Station Alarms");
			// Modal, so setVisible(true) blocks the caller until Ok or Cancel hides the dialog.
			setModal(true);
			this.setBounds(new Rectangle(0, 0, 559, 390));
			this.setSize(559, 390);
			this.setResizable(false);
			// Building the content pane creates every component through the lazy getters, so the
			// getter calls later in this method return those same instances.
			this.setContentPane(getSetAlarmsContentPane1());
			initConnections();
		}
		catch (Throwable exc)
		{
			handleException(exc);
		}
		// The size is clamped to the screen, then the dialog is centred horizontally with its top
		// a third of the spare height down; on a 1080-pixel-high screen that is (1080 - 390) / 3 =
		// 230.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

		// Grouping happens after the buttons exist; without it several barometer buttons could be
		// selected at once.
		group = new ButtonGroup();
		group.add(getBarOffRB());
		group.add(getBarRB1());
		group.add(getBarRB2());
		group.add(getBarRB3());

		// disable the irrelevant fields...
		getJLabel24().setEnabled(WStation.station.haveBar);
		// Barometer controls follow haveBar; whether setAlarms sends the barometer alarm depends
		// on varMask bit 4 instead.
		getBarOffRB().setEnabled(WStation.station.haveBar);
		getBarRB1().setEnabled(WStation.station.haveBar);
		getBarRB2().setEnabled(WStation.station.haveBar);
		getBarRB3().setEnabled(WStation.station.haveBar);
		// Outside humidity and dew point controls follow haveHumOut, the same flag initFields,
		// setAlarms and setDialogData test.
		getJLabel20().setEnabled(WStation.station.haveHumOut);
		getJLabel21().setEnabled(WStation.station.haveHumOut);
		getJLabel22().setEnabled(WStation.station.haveHumOut);
		getJLabel23().setEnabled(WStation.station.haveHumOut);
		getHumOutHiTF().setEnabled(WStation.station.haveHumOut);
		getHumOutLowTF().setEnabled(WStation.station.haveHumOut);
		getDewPointCB().setEnabled(WStation.station.haveHumOut);
		// Inside humidity controls are disabled for WStation.wizard(); the barometer buttons are
		// not, although initFields skips the barometer read in that case.
		if(WStation.wizard() )
	    {
			getJLabel17().setEnabled(false);
			getJLabel18().setEnabled(false);
			getJLabel19().setEnabled(false);
			getHumInHiTF().setEnabled(false);
			getHumInLowTF().setEnabled(false);
	    }
		// Outside temperature, wind speed and wind chill rows, labels 6 to 16 included, are
		// disabled for WStation.perception().
		if(WStation.perception() )
		{
			getJLabel6().setEnabled(false);
			getJLabel7().setEnabled(false);
			getJLabel8().setEnabled(false);
			getJLabel9().setEnabled(false);
			getJLabel10().setEnabled(false);
			getJLabel11().setEnabled(false);
			getJLabel12().setEnabled(false);
			getJLabel13().setEnabled(false);
			getJLabel14().setEnabled(false);
			getJLabel15().setEnabled(false);
			getJLabel16().setEnabled(false);
			getTempOutHiTF().setEnabled(false);
			getTempOutLowTF().setEnabled(false);
			getWindSpeedHiTF().setEnabled(false);
			getWindChillLowTF().setEnabled(false);

		}

		// Loads data last, once all controls exist and their enabled states are set; this runs
		// inside the constructor, before the dialog is shown.
		initFields();
	}

	/**
	 * Main entry of the class.
	 *
	 */
	public static void main(String[] args)
	{
		// Stand-alone launcher: uses the system look and feel, shows the dialog, and on window
		// close closes serial_2's port and exits the JVM.
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			SetAlarms aSetAlarms;
			// The constructor has already read the alarms through initFields before the window
			// listener is attached.
			aSetAlarms = new SetAlarms();
			aSetAlarms.setModal(true);
			aSetAlarms.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
							serial_2.closePort();
					    	System.exit(0);
					}
				});
			// Blocks here while the modal dialog is open.
			aSetAlarms.setVisible(true);
		}
		catch (Throwable exception)
		{
			// Any failure during setup or display is printed: the message to standard error, the
			// stack trace to standard output.
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	public void okBTN_ActionPerformed(ActionEvent actionEvent)
	{
		// Closes only when every field parsed; on a NumberFormatException setAlarms returns false
		// and the dialog stays open for correction.
		if( setAlarms() )
			this.setVisible(false);
	}

	/**
	 * Parses each editable field and writes it to the station in a fixed order: time, inside low
	 * and high temperature, barometer, outside temperature, wind, inside humidity, outside
	 * humidity, dew point. Returns true when all parse; a NumberFormatException shows a message
	 * naming the text and returns false, but alarms written before that field have already been
	 * sent. Groups skipped for the station type are not written.
	 */
	public boolean setAlarms()
	{
		String tmpStr = new String();
		int alarm = 0;
		long lAlarm = 0;
		double x = 0.0;  // temporary variable for holding temp data
		DateTime alarmTime = new DateTime();
		WeatherRecord wR = new WeatherRecord();

		try
		{

			//----------------- Set alarm time
			tmpStr = getTimeTF().getText();
			// An empty time field sends 0x7FFF; other text goes through DateTime.setTime and is
			// sent as hour and minute.
			if(tmpStr.length() == 0)
				serial_2.setTimeAlarm(0x7FFF);
			else if(tmpStr.length() != 0)
			{
				alarmTime.setTime(tmpStr);
				// boards time alarm accepts hour AND minutes only
				serial_2.setTimeAlarm(alarmTime.hour, alarmTime.min);
			}
			else if( timeAlarm != 0x7FFF)
				serial_2.setTimeAlarm(timeAlarm);

			//------------  Set inside low alarm
			tmpStr = getTempInLowTF().getText();
			// Empty low field: 0x8000 is sent only when the value read differs, so an alarm
			// already holding it is not rewritten. Typed values are always sent.
			if(tmpStr.length() == 0)
			{
				if(lowInsideTemp != 0x8000)
					serial_2.setLowInsideTempAlarm(0x8000);
			}
			else
			{
				// Celsius input is converted with WeatherRecord.CtoF first, so the station always
				// receives Fahrenheit.
				if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
					x = Func.parseDouble(tmpStr);
				else
					x = WeatherRecord.CtoF(Func.parseDouble(tmpStr));
				// Rounds half away from zero into tenths: 72.34 gives 723.4 + 0.5 = 723.9, cast to
				// 723; -3.46 gives -34.6 - 0.5 = -35.1, and the cast truncates toward zero to -35.
				if( x > 0.0)
					alarm = (int) (x * 10.0 + 0.5);
				else
					alarm = (int) (x * 10.0 - 0.5);
				serial_2.setLowInsideTempAlarm(alarm);
			}

			//------------  Set inside hi alarm
			tmpStr = getTempInHiTF().getText();
			// High side mirrors the low side, with 0x7FFF as the empty value.
			if(tmpStr.length() == 0)
			{
				if( hiInsideTemp != 0x7FFF)
					serial_2.setHiInsideTempAlarm(0x7FFF);
			}
			else
			{
				if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
					x = Func.parseDouble(tmpStr);
				else
					x = WeatherRecord.CtoF(Func.parseDouble(tmpStr));
				if( x > 0.0)
					alarm = (int) (x * 10.0 + 0.5);
				else
					alarm = (int) (x * 10.0 - 0.5);

				serial_2.setHiInsideTempAlarm(alarm);
			}

			//------------ Check barometer radio buttons
			int bA = 0;  // barAlarm off, default
			// Maps the selected button to a step 0 to 3; with none selected the step stays 0.
			if(getBarOffRB().isSelected() )
				bA = 0;
			else if( getBarRB1().isSelected() )
				bA = 1;
			else if( getBarRB2().isSelected() )
				bA = 2;
			else if( getBarRB3().isSelected() )
				bA = 3;
			// only set bar alarm if board has a bar sensor
			if( (Func.MASK_BIT(4) & WStation.station.varMask) > 0)
			{
				// Off sends 127 unless 127 was read; a step sends bA * 20, for example 3 * 20 = 60
				// for the third button, again only when it differs from barAlarm.
				if(bA == 0 )
				{
					if( barAlarm != 127 )
						serial_2.setBarAlarm(127);
				}
				else if( barAlarm != bA * 20 )
					serial_2.setBarAlarm(bA * 20);
			}

			// don't touch the outside temp controls if board doesn't have an outside sensor
			if( !WStation.perception() )
			{

				//------------  Set outside hi alarm
				tmpStr = getTempOutHiTF().getText();
				// Outside temperature fields use the same empty-value tests and rounding as the
				// inside ones.
				if(tmpStr.length() == 0)
				{
					if( hiOutsideTemp != 0x7FFF)
						serial_2.setHiOutsideTempAlarm(0x7FFF);
				}
				else
				{
					if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
						x = Func.parseDouble(tmpStr);
					else
						x = WeatherRecord.CtoF(Func.parseDouble(tmpStr));
					if( x > 0.0)
						alarm = (int) (x * 10.0 + 0.5);
					else
						alarm = (int) (x * 10.0 - 0.5);

					serial_2.setHiOutsideTempAlarm(alarm);
				}

				//------------  Set outside low alarm
				tmpStr = getTempOutLowTF().getText();
				if(tmpStr.length() == 0)
				{
					if( lowOutsideTemp != 0x8000)
						serial_2.setLowOutsideTempAlarm(0x8000);
				}
				else
				{
					if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
						x = Func.parseDouble(tmpStr);
					else
						x = WeatherRecord.CtoF(Func.parseDouble(tmpStr));
					if( x > 0.0)
						alarm = (int) (x * 10.0 + 0.5);
					else
						alarm = (int) (x * 10.0 - 0.5);

					serial_2.setLowOutsideTempAlarm(alarm);
				}

				//------------ Set high wind speed
				tmpStr = getWindSpeedHiTF().getText();
				// Empty wind speed sends 0x7FFF when the read value differs; a typed speed is
				// converted from the display unit by WeatherRecord.inverseConvertSpeed with no
				// rounding step here.
				if(tmpStr.length() == 0)
				{
					if( hiSpeed != 0x7FFF)
						serial_2.setHiWindSpeedAlarm(0x7FFF);
				}
				else
				{
					alarm = WeatherRecord.inverseConvertSpeed(Func.parseDouble(tmpStr));
					serial_2.setHiWindSpeedAlarm(alarm);
				}

				//------------ Set low wind chill
				tmpStr = getWindChillLowTF().getText();
				// Wind chill is a temperature, so it gets the Celsius conversion and tenth
				// rounding; empty sends 0x8000 when the read value differs.
				if(tmpStr.length() == 0)
				{
					if( lowChill != 0x8000)
						serial_2.setLowWindChillAlarm(0x8000);
				}
				else
				{
					if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
						x = Func.parseDouble(tmpStr);
					else
						x = WeatherRecord.CtoF(Func.parseDouble(tmpStr));
					if( x > 0.0)
						alarm = (int) (x * 10.0 + 0.5);
					else
						alarm = (int) (x * 10.0 - 0.5);

					serial_2.setLowWindChillAlarm(alarm);
				}
			}  // done with perceptia checks

			// wizard boards don't have an inside humidity sensor,
			// so leave its controls alone there

			if( !WStation.wizard()  )
			{
				//------------ Set low inside hum
				tmpStr = getHumInLowTF().getText();
				// Humidity must be a plain whole number: Integer.parseInt rejects "45.5" or " 45",
				// which ends in the error message. Empty low sends 0x80 when the read value
				// differs.
				if(tmpStr.length() == 0)
				{
					if( lowInsideHum != 0x80)
						serial_2.setLowInsideHumAlarm(0x80);
				}
				else
				{
					alarm = Integer.parseInt(tmpStr);
					serial_2.setLowInsideHumAlarm(alarm);
				}

				//------------ Set hi inside hum
				tmpStr = getHumInHiTF().getText();
				// Empty high sends 0x7F when the read value differs.
				if(tmpStr.length() == 0)
				{
					if( hiInsideHum != 0x7F)
						serial_2.setHiInsideHumAlarm(0x7F);
				}
				else
				{
					alarm = Integer.parseInt(tmpStr);
					serial_2.setHiInsideHumAlarm(alarm);
				}
			}  // done with wizard model check

			// only set humOut if its got a humOut sensor
			if( WStation.station.haveHumOut )
			{
				//------------ Set low outside hum
				tmpStr = getHumOutLowTF().getText();
				// Outside humidity follows the inside rules: 0x80 for empty low, 0x7F for empty
				// high, typed values parsed as integers.
				if(tmpStr.length() == 0)
				{
					if( lowOutsideHum != 0x80)
						serial_2.setLowOutsideHumAlarm(0x80);
				}
				else
				{
					alarm = Integer.parseInt(tmpStr);
					serial_2.setLowOutsideHumAlarm(alarm);
				}

				//------------ Set hi outside hum
				tmpStr = getHumOutHiTF().getText();
				// After this field, a checked dew point box sends 0x14 every time, and an
				// unchecked one sends 0x7FFF only if the read dewPt differs.
				if(tmpStr.length() == 0)
				{
					if( hiOutsideHum != 0x7F)
						serial_2.setHiOutsideHumAlarm(0x7F);
				}
				else
				{
					alarm = Integer.parseInt(tmpStr);
					serial_2.setHiOutsideHumAlarm(alarm);
				}
				//------------ Set dewpoint alarm
				if(getDewPointCB().isSelected() )
					serial_2.setDewPtAlarm(0x14);
				else if( dewPt != 0x7FFF )
					serial_2.setDewPtAlarm(0x7FFF);
			}
			// Reached only when every applicable field parsed.
			return true;
		}
		catch(NumberFormatException e3)
		{
			// tmpStr still holds the text of the field that failed, so the message names it; with
			// a null parent the message box is not tied to this dialog.
			JOptionPane.showMessageDialog(null,"Could not recognize  ("+tmpStr+")","Error",JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Copies the int fields into the controls, converting units, for the groups initFields also
	 * reads; the barometer buttons further need varMask bit 4. A value equal to a group's blank
	 * marker writes dashStr instead of a number.
	 */
	public void setDialogData()
	{
		String dashStr = "";
		String tmpStr = new String();
		WeatherRecord wR = new WeatherRecord();
		DateTime alarmTime = new DateTime();

		// set up time alarm
		if( timeAlarm == 0x7FFF)
			tmpStr = dashStr;
		else
		{
			// The high byte goes through serial_2.getBCD and becomes minutes, the low byte becomes
			// the hour; 0x3014, for instance, splits into 0x30 and 0x14. packTime and getTimeStr
			// then format the time for the field.
			tmpStr = String.valueOf(serial_2.getBCD(timeAlarm >> 8));
			alarmTime.min = Integer.parseInt(tmpStr);
			tmpStr = String.valueOf(serial_2.getBCD(timeAlarm & 0xFF));
			alarmTime.hour = Integer.parseInt(tmpStr);
			alarmTime.sec = 0;
			alarmTime.packTime();
			tmpStr = alarmTime.getTimeStr();
		}

		getTimeTF().setText(tmpStr);

		// hi inside temp
		if( hiInsideTemp == 0x7FFF)
			tmpStr = dashStr;
		else if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
			tmpStr = String.valueOf((double) hiInsideTemp / 10.0);
		else
			tmpStr = String.valueOf(WeatherRecord.FtoC((double) hiInsideTemp / 10.0));
		// Tenths are divided by 10: 723 shows as 72.3 in Fahrenheit, or as WeatherRecord.FtoC of
		// 72.3 when Celsius is selected.
		getTempInHiTF().setText(tmpStr);

		// low inside temp
		if( lowInsideTemp == 0xFFFF8000)
			tmpStr = dashStr;
		else if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
			tmpStr = String.valueOf((double) lowInsideTemp / 10.0);
		else
			tmpStr = String.valueOf(WeatherRecord.FtoC((double) lowInsideTemp / 10.0));
		// The blank test above compares with 0xFFFF8000, which as an int is -32768, so only that
		// value, not 32768, leaves the field at dashStr.
		getTempInLowTF().setText(tmpStr);
		// Unit labels are refreshed here, before the perception test, so they update even when the
		// outside rows are skipped.
		setUnitLabels();

		// probably don't have to hide/disable controls here if board doesn't have a outside sensor
		// it should have been done in initialize already
		if( !WStation.perception() )
		{
			// hi outside temp alarm
			if( hiOutsideTemp == 0x7FFF)
				tmpStr = dashStr;
			else if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
				tmpStr = String.valueOf((double) hiOutsideTemp / 10.0);
			else
				tmpStr = String.valueOf(WeatherRecord.FtoC((double) hiOutsideTemp / 10.0));
			// Outside high uses 0x7FFF as its blank marker, like the inside high.
			getTempOutHiTF().setText(tmpStr);

			// low outside temp alarm
			if( lowOutsideTemp == 0xFFFF8000)
				tmpStr = dashStr;
			else if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
				tmpStr = String.valueOf((double) lowOutsideTemp / 10.0);
			else
				tmpStr = String.valueOf(WeatherRecord.FtoC((double) lowOutsideTemp / 10.0));
			// Outside low and wind chill below use the -32768 marker, like the inside low.
			getTempOutLowTF().setText(tmpStr);

			// low wind chill alarm
			if( lowChill == 0xFFFF8000)
				tmpStr = dashStr;
			else if( ProgConfigData.pConfig.tempUnit == 0 )  // Fahrenheit
				tmpStr = String.valueOf((double) lowChill / 10.0);
			else
				tmpStr = String.valueOf(WeatherRecord.FtoC((double) lowChill / 10.0));
			getWindChillLowTF().setText(tmpStr);

			// high wind speed alarm
			if( hiSpeed == 0x7FFF)
				tmpStr = dashStr;
			else
			{
				// hiSpeed is narrowed through byte: 200 becomes -56, so values above 127 come out
				// negative before getWindSpeedStr formats them.
				wR.windSpeed = (short) (byte) hiSpeed;
				tmpStr = wR.getWindSpeedStr();
			}
			getWindSpeedHiTF().setText(tmpStr);
		} // end of perceptia checks

		// inside humidity and barometer are skipped on wizard boards
		if( !WStation.wizard()  )
		{
			// hi inside hum alarm
			if( hiInsideHum == 0x7F)
				tmpStr = dashStr;
			else
				tmpStr = String.valueOf(hiInsideHum);
			// hiInsideHum of 0x7F (127) shows as dashStr; any other value shows as its integer.
			getHumInHiTF().setText(tmpStr);

			// low inside hum alarm
			if( lowInsideHum == 0xFFFFFF80)
				tmpStr = dashStr;
			else
				tmpStr = String.valueOf(lowInsideHum);
			// The low humidity blank test uses 0xFFFFFF80, the int -128.
			getHumInLowTF().setText(tmpStr);

			int bA; // set barometer radio buttons
			bA = 0;
			// Barometer buttons are set only inside the wizard test and when varMask bit 4 is set.
			// 127 selects Off; otherwise barAlarm / 20 picks the step, so 40 / 20 = 2 selects the
			// second step button, and a quotient outside 0 to 3 matches no case and keeps the
			// current selection.
			if( (Func.MASK_BIT(4) & WStation.station.varMask) > 0)
			{
				if( barAlarm == 0x7F)
					bA = 0;
				else
					bA = barAlarm / 20;

				switch( bA )
				{
					case 0: getBarOffRB().setSelected(true);
						break;

					case 1: getBarRB1().setSelected(true);
						break;

					case 2: getBarRB2().setSelected(true);
						break;

					case 3: getBarRB3().setSelected(true);
						break;
				}
			}
		}// inside hum, wizard models check

		// don't touch these if board lacks a humOut sensor
		if( WStation.station.haveHumOut )
		{
			// hi outside hum alarm
			if( hiOutsideHum == 0x7F)
				tmpStr = dashStr;
			else
				tmpStr = String.valueOf(hiOutsideHum);
			// Outside humidity uses the same 0x7F and -128 markers as inside humidity.
			getHumOutHiTF().setText(tmpStr);

			// low outside hum alarm
			if( lowOutsideHum == 0xFFFFFF80)
				tmpStr = dashStr;
			else
				tmpStr = String.valueOf(lowOutsideHum);
			// The dew point box below is checked for any dewPt other than 0x7FFF, not only for the
			// 0x14 that setAlarms writes.
			getHumOutLowTF().setText(tmpStr);

			// dewpoint alarm
			if( dewPt == 0x7FFF)
				getDewPointCB().setSelected(false);
			else
				getDewPointCB().setSelected(true);
		}
	}

  /**
   * Copies unit strings from WeatherRecord into the unit labels and relabels the barometer steps
   * for "IN", "MM", and "MB" or "HPA"; for any other barUnitStr the step labels keep their earlier
   * text. The values setAlarms sends for the steps do not change with these labels.
   */
  public void setUnitLabels()
  {
    // Labels 3, 5, 8, 10 and 16 follow temperature fields; label 13 follows wind speed.
    getJLabel3().setText(WeatherRecord.tempUnitStr);
    getJLabel5().setText(WeatherRecord.tempUnitStr);
    getJLabel8().setText(WeatherRecord.tempUnitStr);
    getJLabel10().setText(WeatherRecord.tempUnitStr);
    getJLabel16().setText(WeatherRecord.tempUnitStr);
    getJLabel13().setText(WeatherRecord.windSpeedUnitStr);
    // Three separate ifs compare the same string with different literals, so at most one matches.
    if(WeatherRecord.barUnitStr.equals("IN") )
    {
      getBarRB1().setText(".02 " + WeatherRecord.barUnitStr);
      getBarRB2().setText(".04 " + WeatherRecord.barUnitStr);
      getBarRB3().setText(".06 " + WeatherRecord.barUnitStr);
    }
    if(WeatherRecord.barUnitStr.equals("MM") )
    {
      getBarRB1().setText(".5 " + WeatherRecord.barUnitStr);
      getBarRB2().setText("1 " + WeatherRecord.barUnitStr);
      getBarRB3().setText("1.5 " + WeatherRecord.barUnitStr);
    }
    if(WeatherRecord.barUnitStr.equals("MB") ||
       WeatherRecord.barUnitStr.equals("HPA") )
    {
      getBarRB1().setText(".7 " + WeatherRecord.barUnitStr);
      getBarRB2().setText("1.4 " + WeatherRecord.barUnitStr);
      getBarRB3().setText("2 " + WeatherRecord.barUnitStr);
    }
  }

}

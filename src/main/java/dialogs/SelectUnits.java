/*
 * A modal dialog that lets the user pick the units for temperature, barometric pressure, wind
 * speed, rain and elevation. Every widget is built lazily by its getter and cached in a field;
 * initialize() assembles the panels, puts each unit's check boxes into a ButtonGroup, ticks the
 * boxes that match the saved ProgConfigData settings and greys out units the current WStation
 * lacks. setUnits() then copies the ticked units into WeatherRecord and ProgConfigData and saves.
 * The OK button runs setUnits() again before hiding the dialog; Cancel only hides it.
 */
package dialogs;

import database.WeatherRecord;

import globals.Constants;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

//
// This allows a user to choose from the units of measure the database uses
//
@SuppressWarnings("serial")
public class SelectUnits extends JDialog implements Constants
{
	/**
	 * One group per measured quantity: index 0 temperature, 1 barometer, 2 wind speed, 3 rain, 4
	 * elevation. Each group makes its check boxes behave as radio buttons, so at most one unit per
	 * quantity is ticked. The array is filled only in initialize().
	 */
	ButtonGroup[] group = new ButtonGroup[5];

	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private JPanel ivjJPanel4 = null;
	private JPanel ivjJPanel5 = null;
	private JPanel ivjSelectUnitsContentPane1 = null;
	/**
	 * A single listener instance that initConnections() attaches to both the OK and Cancel
	 * buttons; it tells them apart by event source.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JCheckBox ivjFahrenheitCB = null;
	private JCheckBox ivjCelsiusCB = null;
	private JCheckBox ivjBarIN_CB = null;
	private JCheckBox ivjBarMM_CB = null;
	private JCheckBox ivjBarMB_CB = null;
	private JCheckBox ivjBarHPA_CB = null;
	private JCheckBox ivjMPH_CB = null;
	private JCheckBox ivjKNOT_CB = null;
	private JCheckBox ivjKMH_CB = null;
	private JCheckBox ivjMS_CB = null;
	private JCheckBox ivjRainIN_CB = null;
	private JCheckBox ivjRainMM_CB = null;
	private JCheckBox ivjFeetCB = null;
	private JCheckBox ivjMetersCB = null;
	private JButton ivjCancelBTN = null;
	private JButton ivjOkBTN = null;

	/**
	 * Routes button events to ActionPerformed through the connEtoC wrappers, which pass anything
	 * thrown to handleException.
	 */
	class IvjEventHandler implements ActionListener 
	{
		public void actionPerformed(ActionEvent e) 
		{
			// The identity comparison works because getOkBTN() and getCancelBTN() return the same
			// cached instance on every call after the first. The two checks are separate ifs, but
			// a single event can only match one button.
			if (e.getSource() == SelectUnits.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == SelectUnits.this.getCancelBTN())
				connEtoC2(e);
		}
	}

	/**
	 * Builds the complete dialog through initialize(), which also reads the saved units and
	 * immediately writes them back through setUnits().
	 */
	public SelectUnits()
	{
		super();
		initialize();
	}

	public SelectUnits(Dialog owner)
	{
		super(owner);
	}

	public SelectUnits(Dialog owner, String title)
	{
		super(owner, title);
	}

	public SelectUnits(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SelectUnits(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Same complete build as the no-argument constructor, with the dialog owned by the given
	 * frame.
	 */
	public SelectUnits(Frame owner)
	{
		super(owner);
		initialize();
	}

	public SelectUnits(Frame owner, String title)
	{
		super(owner, title);
	}

	public SelectUnits(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public SelectUnits(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Reached only through connEtoC1 and connEtoC2; the capital A means it is not the
	 * ActionListener method. OK applies the ticked units before hiding; hiding a modal dialog
	 * returns control to whoever called setVisible(true). Cancel hides without touching
	 * WeatherRecord or the configuration, but the check boxes keep whatever the user clicked, and
	 * a later OK applies those clicks.
	 */
	public void ActionPerformed(ActionEvent actionEvent)
	{
		Object src = actionEvent.getSource();

		if (src == getOkBTN())
		{
			setUnits();
			setVisible(false);
		}
		if (src == getCancelBTN())
			setVisible(false);
	}

	/**
	 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SelectUnits.ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(ActionEvent arg1)
	{
		// If setUnits() throws, for example while saving, the exception goes to handleException
		// and setVisible(false) is skipped, so the dialog stays on screen.
		try
		{
			ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SelectUnits.ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC2(ActionEvent arg1)
	{
		try
		{
			ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the BarHPA_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getBarHPA_CB()
	{
		// Each widget getter follows this pattern: create and configure the component on the first
		// call, cache it in its field, and return the cached one from then on. The same object is
		// therefore added to a panel, a ButtonGroup and the event checks.
		if (ivjBarHPA_CB == null) {
			try {
				ivjBarHPA_CB = new JCheckBox();
				ivjBarHPA_CB.setName("BarHPA_CB");
				ivjBarHPA_CB.setLocation(new Point(23, 86));
				ivjBarHPA_CB.setText("hPa");
				ivjBarHPA_CB.setActionCommand("hPa");
				// The location and bounds set on these children are replaced when their
				// GridBagLayout panel lays them out.
				ivjBarHPA_CB.setBounds(new Rectangle(23, 86, 51, 25));
				ivjBarHPA_CB.setHorizontalTextPosition(SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarHPA_CB;
	}

	/**
	 * Return the BarIN_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getBarIN_CB()
	{
		if (ivjBarIN_CB == null) {
			try {
				ivjBarIN_CB = new JCheckBox();
				ivjBarIN_CB.setName("BarIN_CB");
				ivjBarIN_CB.setLocation(new Point(23, 18));
				ivjBarIN_CB.setText("in");
				ivjBarIN_CB.setActionCommand("in");
				// Default tick for the barometer group; initialize() replaces it with the saved
				// unit when the saved code is between 0 and 3.
				ivjBarIN_CB.setSelected(true);
				ivjBarIN_CB.setBounds(new Rectangle(23, 18, 51, 25));
				ivjBarIN_CB.setHorizontalTextPosition(SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarIN_CB;
	}

	/**
	 * Return the BarMB_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getBarMB_CB()
	{
		if (ivjBarMB_CB == null) {
			try {
				ivjBarMB_CB = new JCheckBox();
				ivjBarMB_CB.setName("BarMB_CB");
				ivjBarMB_CB.setLocation(new Point(23, 62));
				ivjBarMB_CB.setText("mb");
				ivjBarMB_CB.setMaximumSize(new Dimension(43, 25));
				ivjBarMB_CB.setActionCommand("mb");
				ivjBarMB_CB.setBounds(new Rectangle(23, 62, 51, 25));
				ivjBarMB_CB.setMinimumSize(new Dimension(43, 25));
				ivjBarMB_CB.setHorizontalTextPosition(SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarMB_CB;
	}

	/**
	 * Return the BarMM_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getBarMM_CB()
	{
		if (ivjBarMM_CB == null) {
			try {
				ivjBarMM_CB = new JCheckBox();
				ivjBarMM_CB.setName("BarMM_CB");
				ivjBarMM_CB.setLocation(new Point(23, 40));
				ivjBarMM_CB.setText("mm");
				ivjBarMM_CB.setActionCommand("mm");
				ivjBarMM_CB.setBounds(new Rectangle(23, 40, 51, 25));
				ivjBarMM_CB.setHorizontalTextPosition(SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarMM_CB;
	}

	/**
	 * Return the CancelBTN property value.
	 * @return JButton
	 */
	public JButton getCancelBTN()
	{
		if (ivjCancelBTN == null) {
			try {
				ivjCancelBTN = new JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setLocation(new Point(227, 356));
				// Alt+C activates Cancel.
				ivjCancelBTN.setMnemonic('C');
				ivjCancelBTN.setText("Cancel");
				ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
				ivjCancelBTN.setActionCommand("Cancel");
				ivjCancelBTN.setBounds(new Rectangle(227, 356, 85, 27));
				ivjCancelBTN.setMinimumSize(new Dimension(73, 27));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
	}

	/**
	 * Return the CelsiusCB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getCelsiusCB()
	{
		if (ivjCelsiusCB == null) {
			try {
				ivjCelsiusCB = new JCheckBox();
				ivjCelsiusCB.setName("CelsiusCB");
				ivjCelsiusCB.setLocation(new Point(52, 67));
				ivjCelsiusCB.setText("C");
				ivjCelsiusCB.setActionCommand("C");
				ivjCelsiusCB.setBounds(new Rectangle(52, 67, 37, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCelsiusCB;
	}

	/**
	 * Return the FahrenheitCB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getFahrenheitCB()
	{
		if (ivjFahrenheitCB == null) {
			try {
				ivjFahrenheitCB = new JCheckBox();
				ivjFahrenheitCB.setName("FahrenheitCB");
				ivjFahrenheitCB.setLocation(new Point(52, 41));
				ivjFahrenheitCB.setText("F");
				ivjFahrenheitCB.setActionCommand("F");
				// Default tick for temperature; initialize() keeps it only when the saved code is
				// 0 or outside 0 and 1.
				ivjFahrenheitCB.setSelected(true);
				ivjFahrenheitCB.setBounds(new Rectangle(52, 41, 37, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFahrenheitCB;
	}

	/**
	 * Return the FeetCB property value.
	 * @return JCheckBox
	 */
	private JCheckBox getFeetCB()
	{
		// Unlike the other unit boxes, this one gets no action command, position or default tick;
		// elevation defaults to meters.
		if (ivjFeetCB == null) {
			try {
				ivjFeetCB = new javax.swing.JCheckBox();
				ivjFeetCB.setName("FeetCB");
				ivjFeetCB.setText("feet");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFeetCB;
	}

	/**
	 * Return the JPanel1 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel1()
	{
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLocation(new Point(26, 17));
				ivjJPanel1.setLayout(new GridBagLayout());
				ivjJPanel1.setBounds(new Rectangle(26, 17, 116, 91));
				ivjJPanel1.setMinimumSize(new Dimension(116, 91));
				GridBagConstraints constraintsFahrenheitCB = new GridBagConstraints();
				constraintsFahrenheitCB.gridx = 0; constraintsFahrenheitCB.gridy = 0;
				constraintsFahrenheitCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsFahrenheitCB.insets = new Insets(4, 4, 2, 4);
				GridBagConstraints constraintsCelsiusCB = new GridBagConstraints();
				constraintsCelsiusCB.gridx = 0; constraintsCelsiusCB.gridy = 1;
				constraintsCelsiusCB.fill = GridBagConstraints.HORIZONTAL;
				constraintsCelsiusCB.insets = new Insets(2, 4, 10, 4);
				// The gridwidth and anchor changes still take effect because they are made before
				// add(), and add() captures the constraints as they are at that moment.
				constraintsFahrenheitCB.gridwidth = 2;
				constraintsFahrenheitCB.anchor = GridBagConstraints.EAST;
				ivjJPanel1.add(getFahrenheitCB(), constraintsFahrenheitCB);
				// The nested getJPanel1() call does not recurse, because the field was already
				// assigned above and the getter returns it at once. The same holds for the nested
				// calls in the other panel getters.
				getJPanel1().add(getCelsiusCB(), constraintsCelsiusCB);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the JPanel2 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel2()
	{
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLocation(new Point(26, 121));
				ivjJPanel2.setLayout(new GridBagLayout());
				ivjJPanel2.setBounds(new Rectangle(26, 121, 116, 131));
				ivjJPanel2.setMinimumSize(new Dimension(116, 131));
				// Barometer panel stacks four boxes in rows 0 to 3 of one column. The larger
				// bottom inset on the last row leaves room above the titled border's lower edge.
				GridBagConstraints constraintsBarIN_CB = new GridBagConstraints();
				constraintsBarIN_CB.gridx = 0; constraintsBarIN_CB.gridy = 0;
				constraintsBarIN_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsBarIN_CB.insets = new Insets(4, 4, 2, 4);
				GridBagConstraints constraintsBarMM_CB = new GridBagConstraints();
				constraintsBarMM_CB.gridx = 0; constraintsBarMM_CB.gridy = 1;
				constraintsBarMM_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsBarMM_CB.insets = new Insets(2, 4, 2, 4);
				GridBagConstraints constraintsBarMB_CB = new GridBagConstraints();
				constraintsBarMB_CB.gridx = 0; constraintsBarMB_CB.gridy = 2;
				constraintsBarMB_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsBarMB_CB.insets = new Insets(2, 4, 2, 4);
				GridBagConstraints constraintsBarHPA_CB = new GridBagConstraints();
				constraintsBarHPA_CB.gridx = 0; constraintsBarHPA_CB.gridy = 3;
				constraintsBarHPA_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsBarHPA_CB.insets = new Insets(2, 4, 8, 4);
				// The widths of 3 all match, so the four boxes stay aligned in one column.
				constraintsBarHPA_CB.gridwidth = 3;
				constraintsBarMM_CB.gridwidth = 3;
				constraintsBarIN_CB.gridwidth = 3;
				constraintsBarMB_CB.gridwidth = 3;
				ivjJPanel2.add(getBarIN_CB(), constraintsBarIN_CB);				
				ivjJPanel2.add(getBarMM_CB(), constraintsBarMM_CB);
				ivjJPanel2.add(getBarMB_CB(), constraintsBarMB_CB);
				ivjJPanel2.add(getBarHPA_CB(), constraintsBarHPA_CB);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Return the JPanel3 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel3()
	{
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLocation(new Point(27, 267));
				ivjJPanel3.setLayout(new GridBagLayout());
				ivjJPanel3.setBounds(new Rectangle(27, 267, 116, 131));
				ivjJPanel3.setMinimumSize(new Dimension(116, 131));
				GridBagConstraints constraintsMPH_CB = new GridBagConstraints();
				constraintsMPH_CB.gridx = 0; constraintsMPH_CB.gridy = 0;
				constraintsMPH_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsMPH_CB.insets = new Insets(4, 4, 2, 4);
				// Wind speed boxes are added row by row: mph at 0, knot at 1, km/h at 2, m/s at 3.
				getJPanel3().add(getMPH_CB(), constraintsMPH_CB);
				GridBagConstraints constraintsKNOT_CB = new GridBagConstraints();
				constraintsKNOT_CB.gridx = 0; constraintsKNOT_CB.gridy = 1;
				constraintsKNOT_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsKNOT_CB.insets = new Insets(2, 4, 2, 4);
				getJPanel3().add(getKNOT_CB(), constraintsKNOT_CB);
				GridBagConstraints constraintsKMH_CB = new GridBagConstraints();
				constraintsKMH_CB.gridx = 0; constraintsKMH_CB.gridy = 2;
				constraintsKMH_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsKMH_CB.insets = new Insets(2, 4, 2, 4);
				getJPanel3().add(getKMH_CB(), constraintsKMH_CB);
				GridBagConstraints constraintsMS_CB = new GridBagConstraints();
				constraintsMS_CB.gridx = 0; constraintsMS_CB.gridy = 3;
				constraintsMS_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsMS_CB.insets = new Insets(2, 4, 8, 4);
				getJPanel3().add(getMS_CB(), constraintsMS_CB);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}

	/**
	 * Return the JPanel4 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel4()
	{
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLocation(new Point(193, 17));
				ivjJPanel4.setLayout(new GridBagLayout());
				ivjJPanel4.setBounds(new Rectangle(193, 17, 117, 91));
				ivjJPanel4.setMinimumSize(new Dimension(117, 91));
				// Rain panel holds two rows, inches above millimetres.
				GridBagConstraints constraintsRainIN_CB = new GridBagConstraints();
				constraintsRainIN_CB.gridx = 0; constraintsRainIN_CB.gridy = 0;
				constraintsRainIN_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsRainIN_CB.insets = new Insets(4, 4, 2, 4);
				getJPanel4().add(getRainIN_CB(), constraintsRainIN_CB);
				GridBagConstraints constraintsRainMM_CB = new GridBagConstraints();
				constraintsRainMM_CB.gridx = 0; constraintsRainMM_CB.gridy = 1;
				constraintsRainMM_CB.fill = GridBagConstraints.HORIZONTAL;
				constraintsRainMM_CB.insets = new Insets(2, 4, 10, 4);
				getJPanel4().add(getRainMM_CB(), constraintsRainMM_CB);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
	}

	/**
	 * Return the JPanel5 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel5()
	{
		if (ivjJPanel5 == null) {
			try {
				// No fixed bounds or minimum size are set here, so the content pane's
				// GridBagLayout sizes this panel from the preferred sizes of its two check boxes.
				ivjJPanel5 = new javax.swing.JPanel();
				ivjJPanel5.setName("JPanel5");
				ivjJPanel5.setLayout(new java.awt.GridBagLayout());
				GridBagConstraints constraintsFeetCB = new java.awt.GridBagConstraints();
				constraintsFeetCB.gridx = 0; constraintsFeetCB.gridy = 0;
				constraintsFeetCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsFeetCB.insets = new java.awt.Insets(4, 4, 2, 4);
				getJPanel5().add(getFeetCB(), constraintsFeetCB);
				GridBagConstraints constraintsMetersCB = new java.awt.GridBagConstraints();
				constraintsMetersCB.gridx = 0; constraintsMetersCB.gridy = 1;
				constraintsMetersCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsMetersCB.insets = new java.awt.Insets(2, 4, 4, 4);
				getJPanel5().add(getMetersCB(), constraintsMetersCB);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel5;
	}

	/**
	 * Return the KMH_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getKMH_CB()
	{
		if (ivjKMH_CB == null) {
			try {
				ivjKMH_CB = new JCheckBox();
				ivjKMH_CB.setName("KMH_CB");
				ivjKMH_CB.setLocation(new Point(51, 336));
				ivjKMH_CB.setText("km/h");
				ivjKMH_CB.setActionCommand("km/h");
				ivjKMH_CB.setBounds(new Rectangle(51, 336, 51, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjKMH_CB;
	}

	/**
	 * Return the KNOT_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getKNOT_CB()
	{
		if (ivjKNOT_CB == null) {
			try {
				ivjKNOT_CB = new JCheckBox();
				ivjKNOT_CB.setName("KNOT_CB");
				ivjKNOT_CB.setLocation(new Point(24, 46));
				ivjKNOT_CB.setText("knot");
				ivjKNOT_CB.setActionCommand("knot");
				ivjKNOT_CB.setBounds(new Rectangle(24, 46, 51, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjKNOT_CB;
	}

	/**
	 * Return the MetersCB property value.
	 * @return JCheckBox
	 */
	private JCheckBox getMetersCB()
	{
		if (ivjMetersCB == null) {
			try {
				ivjMetersCB = new JCheckBox();
				ivjMetersCB.setName("MetersCB");
				// Meters is the elevation default. Feet is ticked only when the saved elevation
				// code is 0.
				ivjMetersCB.setSelected(true);
				ivjMetersCB.setText("meters");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMetersCB;
	}

	/**
	 * Return the MPH_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getMPH_CB()
	{
		if (ivjMPH_CB == null) {
			try {
				ivjMPH_CB = new JCheckBox();
				ivjMPH_CB.setName("MPH_CB");
				ivjMPH_CB.setLocation(new Point(52, 290));
				ivjMPH_CB.setText("mph");
				ivjMPH_CB.setMaximumSize(new Dimension(50, 25));
				ivjMPH_CB.setActionCommand("mph");
				ivjMPH_CB.setSelected(true);
				ivjMPH_CB.setBounds(new Rectangle(52, 290, 51, 25));
				ivjMPH_CB.setMinimumSize(new Dimension(50, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMPH_CB;
	}

	/**
	 * Return the MS_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getMS_CB()
	{
		if (ivjMS_CB == null) {
			try {
				ivjMS_CB = new JCheckBox();
				ivjMS_CB.setName("MS_CB");
				ivjMS_CB.setLocation(new Point(51, 360));
				ivjMS_CB.setText("m/s");
				ivjMS_CB.setActionCommand("m/s");
				ivjMS_CB.setBounds(new Rectangle(51, 360, 51, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMS_CB;
	}

	/**
	 * Return the OkBTN property value.
	 * @return JButton
	 */
	public JButton getOkBTN()
	{
		if (ivjOkBTN == null) {
			try {
				ivjOkBTN = new JButton();
				ivjOkBTN.setName("OkBTN");
				ivjOkBTN.setLocation(new Point(227, 313));
				// Alt+O activates OK.
				ivjOkBTN.setMnemonic('O');
				ivjOkBTN.setText("Ok");
				ivjOkBTN.setMaximumSize(new Dimension(73, 27));
				ivjOkBTN.setActionCommand("Ok");
				ivjOkBTN.setBounds(new Rectangle(227, 313, 85, 27));
				ivjOkBTN.setMinimumSize(new Dimension(73, 27));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
	}

	/**
	 * Return the RainIN_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getRainIN_CB()
	{
		if (ivjRainIN_CB == null) {
			try {
				ivjRainIN_CB = new JCheckBox();
				ivjRainIN_CB.setName("RainIN_CB");
				ivjRainIN_CB.setLocation(new Point(21, 25));
				ivjRainIN_CB.setText("in");
				ivjRainIN_CB.setActionCommand("in");
				ivjRainIN_CB.setSelected(true);
				ivjRainIN_CB.setBounds(new Rectangle(21, 25, 51, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRainIN_CB;
	}

	/**
	 * Return the RainMM_CB property value.
	 * @return JCheckBox
	 */
	public JCheckBox getRainMM_CB()
	{
		if (ivjRainMM_CB == null) {
			try {
				ivjRainMM_CB = new JCheckBox();
				ivjRainMM_CB.setName("RainMM_CB");
				ivjRainMM_CB.setLocation(new Point(21, 50));
				ivjRainMM_CB.setText("mm");
				ivjRainMM_CB.setActionCommand("mm");
				ivjRainMM_CB.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjRainMM_CB.setBounds(new Rectangle(21, 50, 51, 25));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRainMM_CB;
	}

	/**
	 * Return the SelectUnitsContentPane1 property value.
	 * @return JPanel
	 */
	private JPanel getSelectUnitsContentPane1()
	{
		if (ivjSelectUnitsContentPane1 == null) {
			try {
				ivjSelectUnitsContentPane1 = new JPanel();
				ivjSelectUnitsContentPane1.setName("SelectUnitsContentPane1");
				ivjSelectUnitsContentPane1.setLayout(new GridBagLayout());
				// The zero bounds and minimum size do not limit the pane; once it becomes the
				// content pane, the dialog sizes it.
				ivjSelectUnitsContentPane1.setBounds(0, 0, 0, 0);
				ivjSelectUnitsContentPane1.setMinimumSize(new Dimension(0, 0));
				// Grid of the content pane. Column 0 holds temperature (row 0), barometer (row 1)
				// and wind speed (rows 2 to 3). Column 1 holds rain (row 0), elevation (row 1), OK
				// (row 2) and Cancel (row 3). Equal weights share extra space evenly among the
				// panels.
				GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
				constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
				constraintsJPanel1.fill = GridBagConstraints.BOTH;
				constraintsJPanel1.weightx = 1.0; constraintsJPanel1.weighty = 1.0;
				constraintsJPanel1.ipady = 10;
				constraintsJPanel1.insets = new Insets(20, 4, 4, 4);
				getSelectUnitsContentPane1().add(getJPanel1(), constraintsJPanel1);
				GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
				constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 1;
				constraintsJPanel2.fill = GridBagConstraints.BOTH;
				constraintsJPanel2.weightx = 1.0; constraintsJPanel2.weighty = 1.0;
				constraintsJPanel2.ipady = 20;
				constraintsJPanel2.insets = new Insets(4, 4, 4, 4);
				getSelectUnitsContentPane1().add(getJPanel2(), constraintsJPanel2);
				GridBagConstraints constraintsJPanel3 = new GridBagConstraints();
				constraintsJPanel3.gridx = 0; constraintsJPanel3.gridy = 2;
				// gridheight 2 lets the wind panel span both button rows, so OK and Cancel sit
				// beside it instead of adding rows below.
				constraintsJPanel3.gridheight = 2;
				constraintsJPanel3.fill = GridBagConstraints.BOTH;
				constraintsJPanel3.weightx = 1.0; constraintsJPanel3.weighty = 1.0;
				constraintsJPanel3.ipady = 20;
				constraintsJPanel3.insets = new Insets(4, 4, 4, 4);
				getSelectUnitsContentPane1().add(getJPanel3(), constraintsJPanel3);
				GridBagConstraints constraintsJPanel4 = new GridBagConstraints();
				constraintsJPanel4.gridx = 1; constraintsJPanel4.gridy = 0;
				constraintsJPanel4.fill = GridBagConstraints.BOTH;
				constraintsJPanel4.weightx = 1.0; constraintsJPanel4.weighty = 1.0;
				constraintsJPanel4.ipady = 10;
				constraintsJPanel4.insets = new Insets(20, 4, 4, 4);
				getSelectUnitsContentPane1().add(getJPanel4(), constraintsJPanel4);
				GridBagConstraints constraintsJPanel5 = new GridBagConstraints();
				constraintsJPanel5.gridx = 1; constraintsJPanel5.gridy = 1;
				constraintsJPanel5.fill = GridBagConstraints.BOTH;
				constraintsJPanel5.weightx = 1.0; constraintsJPanel5.weighty = 1.0;
				constraintsJPanel5.insets = new Insets(4, 4, 4, 4);
				getSelectUnitsContentPane1().add(getJPanel5(), constraintsJPanel5);
				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				constraintsOkBTN.gridx = 1; constraintsOkBTN.gridy = 2;
				// The buttons use no fill, so they keep their preferred size plus this padding: 35
				// extra pixels of width for OK and 15 for Cancel.
				constraintsOkBTN.ipadx = 35;
				constraintsOkBTN.insets = new Insets(20, 4, 4, 4);
				getSelectUnitsContentPane1().add(getOkBTN(), constraintsOkBTN);
				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 1; constraintsCancelBTN.gridy = 3;
				constraintsCancelBTN.ipadx = 15;
				constraintsCancelBTN.insets = new Insets(4, 4, 20, 4);
				getSelectUnitsContentPane1().add(getCancelBTN(), constraintsCancelBTN);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSelectUnitsContentPane1;
	}

	/**
	 * Called whenever the part throws an exception; exceptions are ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception
	{
		// Without these registrations the buttons would do nothing, because the event handler is
		// never attached anywhere else.
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try {
			setName("SelectUnits");
			// Closing the window disposes the dialog; no ActionPerformed runs, so nothing is
			// applied, just as with Cancel.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			setLocation(new Point(223, 57));
			// Being modal, the dialog makes setVisible(true) block its caller until OK or Cancel
			// hides it.
			setModal(true);
			this.setBounds(new Rectangle(223, 57, 354, 428));
			// Overrides the size given by setBounds just before, so getSize() below returns 338 by
			// 435. The location is replaced again after the try block.
			setSize(338, 435);
			setTitle("Choose Units");
			setContentPane(getSelectUnitsContentPane1());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		// center the dialog horizontally, a third of the way down the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize() returns a new Dimension, so clamping it below changes only the numbers used
		// for positioning, not the dialog's real size.
		Dimension frameSize = getSize();

		// Clamping keeps the offsets from going negative on a screen smaller than the dialog,
		// which would push the title bar off screen.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;

		if (frameSize.width > screenSize.width)
			frameSize.width  = screenSize.width;

		// On a 1920 by 1080 screen this gives x = (1920 - 338) / 2 = 791 and y = (1080 - 435) / 3
		// = 215.
		setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
		// Borders are added here, after the content pane was built in the try block; the getters
		// return the same panels that are already in place.
		getJPanel1().setBorder(BorderFactory.createTitledBorder
			(BorderFactory.createEtchedBorder(), "Temperature"));
		getJPanel2().setBorder(BorderFactory.createTitledBorder
			(BorderFactory.createEtchedBorder(), "Barometer"));
		getJPanel3().setBorder(BorderFactory.createTitledBorder
			(BorderFactory.createEtchedBorder(), "Wind Speed"));
		getJPanel4().setBorder(BorderFactory.createTitledBorder
			(BorderFactory.createEtchedBorder(), "Rain"));
		getJPanel5().setBorder(BorderFactory.createTitledBorder
			(BorderFactory.createEtchedBorder(), "Elevation"));
		// The groups must exist before any box is added, and the boxes must be grouped before the
		// saved units are ticked below, so that ticking one clears the default in the same group.
		for (int i=0; i<5; i++)
			group[i] = new ButtonGroup();
		// When a box is added that is already ticked while its group has a ticked member,
		// ButtonGroup clears the new box. Each group here has at most one default tick, so every
		// default survives this step.
		group[0].add(getFahrenheitCB());
		group[0].add(getCelsiusCB());
		group[1].add(getBarIN_CB());
		group[1].add(getBarMM_CB());
		group[1].add(getBarMB_CB());
		group[1].add(getBarHPA_CB());
		group[2].add(getMPH_CB());
		group[2].add(getKNOT_CB());
		group[2].add(getKMH_CB());
		group[2].add(getMS_CB());
		group[3].add(getRainIN_CB());
		group[3].add(getRainMM_CB());
		group[4].add(getFeetCB());
		group[4].add(getMetersCB());
		// check boxes according to the saved configuration file 
		switch (ProgConfigData.pConfig.tempUnit)
		{
			// Ticking a box through its group clears the other boxes of that group. A saved code
			// outside the listed cases matches nothing, so the getter's default tick stays.
			case 0:
				getFahrenheitCB().setSelected(true);
				break;
			case 1:
				getCelsiusCB().setSelected(true);
				break;
		}
		switch (ProgConfigData.pConfig.barUnit)
		{
			case 0:
				getBarIN_CB().setSelected(true);
				break;
			case 1:
				getBarMM_CB().setSelected(true);
				break;
			// Example: a saved barUnit of 2 ticks mb, and the group clears the default tick on in.
			case 2:
				getBarMB_CB().setSelected(true);
				break;
			case 3:
				getBarHPA_CB().setSelected(true);
				break;
		}
		switch (ProgConfigData.pConfig.windUnit)
		{
			case 0:
				getMPH_CB().setSelected(true);
				break;
			case 1:
				getKNOT_CB().setSelected(true);
				break;
			case 2:
				getKMH_CB().setSelected(true);
				break;
			case 3:
				getMS_CB().setSelected(true);
				break;
		}
		switch (ProgConfigData.pConfig.rainUnit)
		{
			case 0:
				getRainIN_CB().setSelected(true);
				break;
			case 1:
				getRainMM_CB().setSelected(true);
				break;
		}
		switch (ProgConfigData.pConfig.elevationUnit)
		{
			case 0:
				getFeetCB().setSelected(true);
				break;
			case 1:
				getMetersCB().setSelected(true);
				break;
		}
		// grey out those the station does not support
		getRainIN_CB().setEnabled(WStation.station.haveRain);
		// setEnabled only blocks user clicks. A disabled box keeps the tick set from the
		// configuration, and setUnits() still reads it.
		getRainMM_CB().setEnabled(WStation.station.haveRain);
		getBarIN_CB().setEnabled(WStation.station.haveBar);
		getBarMM_CB().setEnabled(WStation.station.haveBar);
		getBarMB_CB().setEnabled(WStation.station.haveBar);
		getBarHPA_CB().setEnabled(WStation.station.haveBar);
		// On a Perception station every wind-speed box is disabled, so the wind unit stays at
		// whatever the configuration selected.
		if (WStation.perception())
		{
			getMPH_CB().setEnabled(false);
			getKNOT_CB().setEnabled(false);
			getKMH_CB().setEnabled(false);
			getMS_CB().setEnabled(false);
		}
		// Elevation units can be changed only when WStation.vantage() is true.
		getFeetCB().setEnabled(WStation.vantage()); 
		getMetersCB().setEnabled(WStation.vantage()); 
		
		// Applies the configured units to WeatherRecord and saves the configuration every time the
		// dialog is built, even if it is never shown. Example: a saved tempUnit of 7 leaves
		// Fahrenheit ticked, so setUnits() stores 0 and saves that.
		setUnits();
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		// Standalone entry point that shows the dialog on its own with the platform look and feel.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			SelectUnits aSelectUnits;
			aSelectUnits = new SelectUnits();
			aSelectUnits.setModal(true);
			// When run this way, closing the window ends the JVM. OK and Cancel only hide the
			// dialog, and setVisible(true) then returns with the JVM still running.
			aSelectUnits.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			aSelectUnits.setVisible(true);
		} catch (Throwable exception) {
			// Any failure while building or showing the dialog is printed instead of being
			// propagated.
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	//
	// select units from the check boxes and save the configuration
	//
	public void setUnits()
	{
		// Each check is independent. Because every group has at most one ticked box, at most one
		// branch fires per quantity. Codes follow the order of the boxes in their panel:
		// temperature F 0, C 1; barometer in 0, mm 1, mb 2, hPa 3; wind mph 0, knot 1, km/h 2, m/s
		// 3; rain in 0, mm 1; elevation feet 0, meters 1. If no box in a group is ticked, that
		// quantity keeps its previous code in both places.
		if (getFahrenheitCB().isSelected())
		{
			WeatherRecord.setTempUnit(0);
			ProgConfigData.pConfig.tempUnit = 0;
		}
		if (getCelsiusCB().isSelected())
		{
			WeatherRecord.setTempUnit(1);
			ProgConfigData.pConfig.tempUnit = 1;
		}
		if (getBarIN_CB().isSelected())
		{
			WeatherRecord.setBarUnit(0);
			ProgConfigData.pConfig.barUnit = 0;
		}
		if (getBarMM_CB().isSelected())
		{
			WeatherRecord.setBarUnit(1);
			ProgConfigData.pConfig.barUnit = 1;
		}
		if (getBarMB_CB().isSelected())
		{
			WeatherRecord.setBarUnit(2);
			ProgConfigData.pConfig.barUnit = 2;
		}
		if (getBarHPA_CB().isSelected())
		{
			WeatherRecord.setBarUnit(3);
			ProgConfigData.pConfig.barUnit = 3;
		}
		if (getMPH_CB().isSelected())
		{
			WeatherRecord.setWindSpdUnit(0);
			ProgConfigData.pConfig.windUnit = 0;
		}
		if (getKNOT_CB().isSelected())
		{
			WeatherRecord.setWindSpdUnit(1);
			ProgConfigData.pConfig.windUnit = 1;
		}
		if (getKMH_CB().isSelected())
		{
			WeatherRecord.setWindSpdUnit(2);
			ProgConfigData.pConfig.windUnit = 2;
		}
		if (getMS_CB().isSelected())
		{
			WeatherRecord.setWindSpdUnit(3);
			ProgConfigData.pConfig.windUnit = 3;
		}
		if (getRainIN_CB().isSelected())
		{
			WeatherRecord.setRainUnit(0);
			ProgConfigData.pConfig.rainUnit = 0;
		}
		if (getRainMM_CB().isSelected())
		{
			WeatherRecord.setRainUnit(1);
			ProgConfigData.pConfig.rainUnit = 1;
		}
		if (getFeetCB().isSelected())
		{
			WeatherRecord.setElevationUnit(0);
			ProgConfigData.pConfig.elevationUnit = 0;
		}
		if (getMetersCB().isSelected())
		{
			WeatherRecord.setElevationUnit(1);
			ProgConfigData.pConfig.elevationUnit = 1;
		}
		// Saves once, after all five codes have been written, so the stored configuration never
		// mixes old and new units from the same call.
		ProgConfigData.save();
	}
}

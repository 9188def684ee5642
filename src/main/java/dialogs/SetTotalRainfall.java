/*
 * Modal Swing dialog that reads the station's total rain count over serial_2, shows it in the
 * configured rain unit, and on Ok converts the typed amount back into clicks and writes it to the
 * station. Only the no-argument and Frame constructors call initialize, which builds the GridBag
 * layout, attaches the one shared EventHandler to both buttons, positions the dialog and then
 * calls initFields. Both directions of conversion branch on WStation.station.rainCModel and
 * ProgConfigData.pConfig.rainUnit, so initFields and onOk must keep matching model groups. Serial
 * failures are reported through PortException.showError(-10).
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import serial.PortException;

public class SetTotalRainfall extends JDialog implements Constants, Globals {
	private JLabel jLabel1 = null;

	private JPanel contentPane = null;

	private JTextField rainfallTF = null;

	private JButton okBTN = null;

	private JButton cancelBTN = null;

	EventHandler eventHandler = new EventHandler();

	private JLabel unitLabel = null;

	/**
	 * Routes both buttons' events by comparing the source with the lazily built buttons; this
	 * works because each getter returns the same instance on every call.
	 */
	class EventHandler implements java.awt.event.ActionListener {

		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == SetTotalRainfall.this.getOkBTN())
				onOkClicked(e);
			if (e.getSource() == SetTotalRainfall.this.getCancelBTN())
				onCancelClicked(e);
		}
	}

	public SetTotalRainfall() {
		super();
		initialize();
	}

	/**
	 * This and the other Dialog constructors, plus the titled or modal Frame ones, skip
	 * initialize, so they get no content pane, no listeners and no station read.
	 */
	public SetTotalRainfall(Dialog owner) {
		super(owner);
	}

	public SetTotalRainfall(Dialog owner, String title) {
		super(owner, title);
	}

	public SetTotalRainfall(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public SetTotalRainfall(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	public SetTotalRainfall(Frame owner) {
		super(owner);
		initialize();
	}

	public SetTotalRainfall(Frame owner, String title) {
		super(owner, title);
	}

	public SetTotalRainfall(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public SetTotalRainfall(Frame owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Only hides the dialog and writes nothing to the station; hiding does not fire the
	 * windowClosing handler added in main.
	 */
	public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		setVisible(false);
	}

	/**
	 * Any Throwable from the Ok path goes to handleException, whose body is empty, so it is
	 * dropped and the dialog stays as it was.
	 */
	private void onOkClicked(java.awt.event.ActionEvent actionEvent) {
		try {
			okBTN_ActionPerformed(actionEvent);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void onCancelClicked(java.awt.event.ActionEvent actionEvent) {
		try {
			cancelBTN_ActionPerformed(actionEvent);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Return the CancelBTN property value.
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getCancelBTN() {
		// Built once on first call; later calls return the same button, which EventHandler relies
		// on for its identity checks.
		if (cancelBTN == null) {
			try {
				cancelBTN = new javax.swing.JButton();
				cancelBTN.setName("CancelBTN");
				cancelBTN.setLocation(new java.awt.Point(235, 110));
				cancelBTN.setMnemonic(67);
				cancelBTN.setText("Cancel");
				cancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
				cancelBTN.setActionCommand("Cancel");
				// These bounds and sizes are replaced when the GridBagLayout of the content pane
				// lays out its children.
				cancelBTN.setBounds(new java.awt.Rectangle(235, 110, 85, 27));
				cancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return cancelBTN;
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			try {
				jLabel1 = new javax.swing.JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setLocation(new java.awt.Point(26, 59));
				jLabel1.setText("Please enter the total rainfall:");
				jLabel1.setMaximumSize(new java.awt.Dimension(166, 17));
				jLabel1.setBounds(new java.awt.Rectangle(26, 59, 178, 17));
				jLabel1.setMinimumSize(new java.awt.Dimension(166, 17));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return jLabel1;
	}

	/**
	 * Return the OkBTN property value.
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getOkBTN() {
		if (okBTN == null) {
			try {
				okBTN = new javax.swing.JButton();
				okBTN.setName("OkBTN");
				okBTN.setLocation(new java.awt.Point(111, 110));
				okBTN.setMnemonic(79);
				okBTN.setText("Ok");
				okBTN.setMaximumSize(new java.awt.Dimension(51, 27));
				okBTN.setActionCommand("Ok");
				okBTN.setBounds(new java.awt.Rectangle(111, 110, 85, 27));
				okBTN.setMinimumSize(new java.awt.Dimension(51, 27));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return okBTN;
	}

	/**
	 * Return the RainfallTF property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getRainfallTF() {
		if (rainfallTF == null) {
			try {
				rainfallTF = new javax.swing.JTextField();
				rainfallTF.setName("RainfallTF");
				rainfallTF.setLocation(new java.awt.Point(213, 57));
				rainfallTF.setBounds(new java.awt.Rectangle(213, 57, 114, 21));
				// Placeholder text that stays if initFields returns early on a failed station
				// read.
				rainfallTF.setText("0.0");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return rainfallTF;
	}

	/**
	 * Return the SetTotalRainfallContentPane1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getSetTotalRainfallContentPane1() {
		// Row 0 holds prompt, field and unit label in columns 0 to 2; row 1 holds Ok under the
		// prompt and Cancel under the field.
		if (contentPane == null) {
			try {
				contentPane = new javax.swing.JPanel();
				contentPane.setName("SetTotalRainfallContentPane1");
				contentPane.setLayout(new java.awt.GridBagLayout());
				contentPane.setBounds(0, 0, 0, 0);
				contentPane.setMinimumSize(new java.awt.Dimension(0, 0));
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.ipadx = 40;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				// This recursive call returns the panel already stored in contentPane, so it adds
				// to the panel being built instead of creating another.
				getSetTotalRainfallContentPane1().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsRainfallTF = new java.awt.GridBagConstraints();
				constraintsRainfallTF.gridx = 1;
				constraintsRainfallTF.gridy = 0;
				constraintsRainfallTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsRainfallTF.insets = new java.awt.Insets(4, 4, 4, 4);
				getSetTotalRainfallContentPane1().add(getRainfallTF(), constraintsRainfallTF);

				java.awt.GridBagConstraints constraintsUnitLabel = new java.awt.GridBagConstraints();
				constraintsUnitLabel.gridx = 2;
				constraintsUnitLabel.gridy = 0;
				constraintsUnitLabel.ipadx = 40;
				constraintsUnitLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getSetTotalRainfallContentPane1().add(getUnitLabel(), constraintsUnitLabel);

				java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
				constraintsOkBTN.gridx = 0;
				constraintsOkBTN.gridy = 1;
				// EAST anchoring pushes Ok toward the field column so it sits next to Cancel.
				constraintsOkBTN.anchor = java.awt.GridBagConstraints.EAST;
				constraintsOkBTN.ipadx = 30;
				constraintsOkBTN.insets = new java.awt.Insets(20, 4, 30, 4);
				getSetTotalRainfallContentPane1().add(getOkBTN(), constraintsOkBTN);

				java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
				constraintsCancelBTN.gridx = 1;
				constraintsCancelBTN.gridy = 1;
				constraintsCancelBTN.ipadx = 15;
				constraintsCancelBTN.insets = new java.awt.Insets(20, 4, 30, 4);
				getSetTotalRainfallContentPane1().add(getCancelBTN(), constraintsCancelBTN);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return contentPane;
	}

	/**
	 * Return the UnitLabel property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	public JLabel getUnitLabel() {
		if (unitLabel == null) {
			try {
				unitLabel = new javax.swing.JLabel();
				unitLabel.setName("UnitLabel");
				unitLabel.setLocation(new java.awt.Point(344, 59));
				// Stays "IN" until initFields replaces it with WeatherRecord.rainUnitStr, which
				// happens only after a successful read.
				unitLabel.setText("IN");
				unitLabel.setMaximumSize(new java.awt.Dimension(11, 17));
				unitLabel.setBounds(new java.awt.Rectangle(344, 59, 45, 17));
				unitLabel.setMinimumSize(new java.awt.Dimension(11, 17));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return unitLabel;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *          java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// One listener serves both buttons; initialize calls this after the content pane exists.
		this.getOkBTN().addActionListener(eventHandler);
		this.getCancelBTN().addActionListener(eventHandler);
	}

	/**
	 * Reads the total rain count from the station and shows it in the
	 * configured rain unit.
	 */
	public void initFields() {
		// Reads the click count, converts it for display and updates the field and unit label;
		// runs from initialize, before the dialog is first shown.
		String tmpStr = new String();
		int totalRainClicks = 0;
		// Shows the wait cursor on the parent while the serial read blocks, then restores it.
		this.getParent().setCursor(waitCursor);
		totalRainClicks = serial_2.getTotalRain();
		this.getParent().setCursor(defaultCursor);
		// A negative count is taken as a read failure: the error is shown and both the field and
		// unit label keep their previous text.
		if (totalRainClicks < 0) {
			PortException.showError(-10);
			return;
		}
		// 25.4 converts between inches and millimetres
		switch (WStation.station.rainCModel) {
		// For models 0, 1 and 4, clicks times rainClickInc is multiplied by 25.4 only when
		// rainUnit is 1; e.g. 120 clicks at an increment of 0.01 give 1.2, or 30.48 with rainUnit
		// 1.
		case 0:
		case 1:
		case 4:
			if (ProgConfigData.pConfig.rainUnit == 1) {
				tmpStr = String.valueOf(Round.hundredth(totalRainClicks * WStation.station.rainClickInc * 25.4));
				break;
			} else {
				tmpStr = String.valueOf(Round.hundredth(totalRainClicks * WStation.station.rainClickInc));
				break;
			}
		// Models 2, 3 and 5 work the other way: the raw product is shown when rainUnit is 1 and
		// divided by 25.4 otherwise, e.g. 120 clicks at 0.2 give 24.0, or 0.94 with rainUnit 0.
		case 2:
		case 3:
		case 5:
			if (ProgConfigData.pConfig.rainUnit == 1) {
				tmpStr = String.valueOf(Round.hundredth(totalRainClicks * WStation.station.rainClickInc));
				break;
			} else {
				tmpStr = String.valueOf(Round.hundredth((totalRainClicks * WStation.station.rainClickInc) / 25.4));
				break;
			}
		// Unknown models follow the 0, 1, 4 rule, but round to tenths instead of hundredths when
		// rainUnit is not 1.
		default:
			if (ProgConfigData.pConfig.rainUnit == 1) {
				tmpStr = String.valueOf(Round.hundredth(totalRainClicks * WStation.station.rainClickInc * 25.4));
				break;
			} else {
				tmpStr = String.valueOf(Round.tenth(totalRainClicks * WStation.station.rainClickInc));
				break;
			}
		}
		getRainfallTF().setText(tmpStr);
		this.getUnitLabel().setText(WeatherRecord.rainUnitStr);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("SetTotalRainfall");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			setLocation(new java.awt.Point(183, 132));
			setModal(true);
			setBounds(new java.awt.Rectangle(183, 132, 433, 202));
			// This size replaces the width and height of the bounds set just above; the location
			// is replaced again after the try block.
			setSize(416, 190);
			setTitle("Set Yearly Rainfall");
			setContentPane(getSetTotalRainfallContentPane1());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

		java.awt.Dimension frameSize = this.getSize();
		// Clamping keeps the computed origin from going negative when the dialog is larger than
		// the screen.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;

		// Centres horizontally and places the dialog a third of the way down; e.g. a 1920x1080
		// screen and a 416x190 dialog give (752, 296).
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		// Done after layout so initFields can fill the existing field and unit label.
		initFields();
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *          java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			SetTotalRainfall aSetTotalRainfall = new SetTotalRainfall();
			serial_2.openPort();
			aSetTotalRainfall.setModal(true);
			// Closing the window from its title bar closes the serial port and ends the program.
			aSetTotalRainfall.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					serial_2.closePort();
					System.exit(0);
				};
			});
			// Because the dialog is modal, this call blocks until the dialog is hidden or closed.
			aSetTotalRainfall.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Hides only on success, so after a bad entry or a failed write the dialog stays open for
	 * another try.
	 */
	public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		if (onOk())
			setVisible(false);
	}

	/**
	 * Converts the entered rainfall to rain clicks and writes it to the station.
	 */
	public boolean onOk() {
		// Returns true only when the text parses and the station accepts the new count.
		String totalRainStr = new String();
		int totalRainClicks;
		totalRainStr = getRainfallTF().getText();
		// Text rejected by Func.doubleOk stops here before any conversion or serial write.
		if (!Func.doubleOk(totalRainStr)) {
			JOptionPane.showMessageDialog(null, "Total rain is not understood.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		double totalRain = Func.parseDouble(totalRainStr);
		switch (WStation.station.rainCModel) {
		case 0:
		case 1:
		case 4:
			if (ProgConfigData.pConfig.rainUnit == 1) {
				totalRain = totalRain / 25.4;
			}
			// Adding 0.5 before the int cast rounds to the nearest click for non-negative amounts;
			// e.g. 30.48 with rainUnit 1 becomes 1.2, then 1.2 / 0.01 + 0.5 = 120.5, which gives
			// 120 clicks.
			totalRainClicks = (int) ((totalRain / WStation.station.rainClickInc) + 0.5);
			break;
		case 2:
		case 3:
		case 5:
			// Mirrors initFields for models 2, 3 and 5: an amount entered with rainUnit 0 is
			// multiplied by 25.4 before dividing by the click increment.
			if (ProgConfigData.pConfig.rainUnit == 0) {
				totalRain = totalRain * 25.4;
			}
			totalRainClicks = (int) ((totalRain / WStation.station.rainClickInc) + 0.5);
			break;
		default:
			// For models outside the two groups, zero clicks are written whatever was typed.
			totalRainClicks = 0;
			break;
		}
		// The short cast keeps only the low 16 bits, so counts above 32767 wrap; a negative return
		// from the write is treated as failure and keeps the dialog open.
		if (serial_2.setTotalRain((short) totalRainClicks) < 0) {
			PortException.showError(-10);
			return false;
		} else
			return true;
	}
}

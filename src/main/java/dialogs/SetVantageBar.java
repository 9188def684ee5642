/*
 * A modal Swing dialog that reads the console's barometer and station elevation over serial_2,
 * shows them in the user's configured units, and on OK sends an edited sea-level reading and
 * elevation back to the console. Only the no-argument and plain Frame constructors run initialize,
 * which builds the components through lazy getters, attaches one shared listener to both buttons,
 * positions the dialog and queries the console. Button clicks pass through IvjEventHandler to
 * connEtoC1 or connEtoC2, which call the matching action method and drop any exception. onOk
 * checks and converts the entries before the serial write, and the dialog hides only when that
 * succeeds.
 */
package dialogs;

import database.WeatherRecord;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

import serial.PortException;

/**
 * Allows users to calibrate barometer on Vantage consoles 
 */
public class SetVantageBar extends javax.swing.JDialog 
implements Constants, Globals {
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel5 = null;
	/**
	 * One listener instance serves both buttons and is registered in initConnections; it tells the
	 * sources apart by identity.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Event handler class
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		/**
		 * The sources are compared by reference against the cached buttons. This works because
		 * each getter returns the same instance on every call after the first.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == SetVantageBar.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == SetVantageBar.this.getCancelBTN())
				connEtoC2(e);
		};
	};
	private javax.swing.JButton ivjCancelBTN = null;
	private javax.swing.JButton ivjOkBTN = null;
	private javax.swing.JTextField ivjSeaReadingTF = null;
	private javax.swing.JTextField ivjElevationTF = null;
	private javax.swing.JLabel ivjConsoleLabel = null;
	private javax.swing.JLabel ivjConsoleUnitLabel = null;
	private javax.swing.JLabel ivjSeaUnitLabel = null;
	private javax.swing.JLabel ivjElevationUnitLabel = null;

	/**
	 * SetVantageBar constructor comment.
	 */
	public SetVantageBar() {
		super();
		initialize();
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Dialog
	 */
	public SetVantageBar(java.awt.Dialog owner) {
		// Unlike the no-argument and plain Frame constructors, this one does not call initialize,
		// so the dialog has no content pane, listeners, position or console data. The same holds
		// for every other constructor that only calls super.
		super(owner);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 */
	public SetVantageBar(java.awt.Dialog owner, String title) {
		super(owner, title);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public SetVantageBar(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Dialog
	 * @param modal boolean
	 */
	public SetVantageBar(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Frame
	 */
	public SetVantageBar(java.awt.Frame owner) {
		super(owner);
		initialize();
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public SetVantageBar(java.awt.Frame owner, String title) {
		super(owner, title);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public SetVantageBar(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	/**
	 * SetVantageBar constructor comment.
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public SetVantageBar(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * Cancel only hides the dialog. Nothing is sent to the console, and the window is not
	 * disposed.
	 */
	public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		setVisible(false);

	}
	/**
	 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SetVantageBar.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		// Any Throwable from the OK path, including a failure in the serial write, reaches
		// handleException, whose body is empty. setVisible(false) is then never reached, so the
		// dialog stays open with no message.
		try {
			this.okBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> SetVantageBar.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.cancelBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the CancelBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getCancelBTN() {
		// Each component getter follows the same pattern. It creates the component on the first
		// call, stores it in its field and returns that field afterwards, so the layout, the
		// listener wiring and the identity checks all see one object.
		if (ivjCancelBTN == null) {
			try {
				ivjCancelBTN = new javax.swing.JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setText("CANCEL");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
	}
	/**
	 * Return the ConsoleLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getConsoleLabel() {
		if (ivjConsoleLabel == null) {
			try {
				ivjConsoleLabel = new javax.swing.JLabel();
				ivjConsoleLabel.setName("ConsoleLabel");
				// The text is a placeholder that initialize replaces after a successful barometer
				// read. If the read fails, the placeholder stays visible.
				ivjConsoleLabel.setText("JLabel6");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConsoleLabel;
	}
	/**
	 * Return the ConsoleUnitLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getConsoleUnitLabel() {
		if (ivjConsoleUnitLabel == null) {
			try {
				ivjConsoleUnitLabel = new javax.swing.JLabel();
				ivjConsoleUnitLabel.setName("ConsoleUnitLabel");
				ivjConsoleUnitLabel.setText("JLabel7");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConsoleUnitLabel;
	}
	/**
	 * Return the ElevationTF property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getElevationTF() {
		if (ivjElevationTF == null) {
			try {
				ivjElevationTF = new javax.swing.JTextField();
				ivjElevationTF.setName("ElevationTF");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjElevationTF;
	}
	/**
	 * Return the ElevationUnitLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getElevationUnitLabel() {
		if (ivjElevationUnitLabel == null) {
			try {
				ivjElevationUnitLabel = new javax.swing.JLabel();
				ivjElevationUnitLabel.setName("ElevationUnitLabel");
				ivjElevationUnitLabel.setText("JLabel9");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjElevationUnitLabel;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		// The panel uses a GridBagLayout. Rows 0 and 1 hold the two instruction labels across
		// three columns, rows 2 to 4 each hold a caption, a value and a unit label, and row 5
		// holds the buttons.
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());
				GridBagConstraints c0 = new GridBagConstraints();
				c0.gridx = 0; c0.gridy = 0; c0.gridwidth = 3;
				c0.insets = new Insets(30,20,4,15);
				// Calling getJDialogContentPane from inside itself is safe here. The field was
				// already assigned above, so the nested call skips construction and returns the
				// panel being filled.
				getJDialogContentPane().add(getJLabel1(),c0);
				GridBagConstraints c1 = new GridBagConstraints();
				c1.gridx = 0; c1.gridy = 1; c1.gridwidth = 3;
				c1.insets = new Insets(4,20,30,15);
				getJDialogContentPane().add(getJLabel2(),c1);
				GridBagConstraints c2 = new GridBagConstraints();
				c2.gridx = 0; c2.gridy = 2;
				c2.insets = new Insets(4,20,4,4);
				getJDialogContentPane().add(getJLabel3(),c2);
				GridBagConstraints c3 = new GridBagConstraints();
				c3.gridx = 0; c3.gridy = 3;
				c3.insets = new Insets(4,20,4,4);
				getJDialogContentPane().add(getJLabel4(),c3);
				GridBagConstraints c4 = new GridBagConstraints();
				c4.gridx = 0; c4.gridy = 4;
				c4.insets = new Insets(4,20,4,4);
				getJDialogContentPane().add(getJLabel5(),c4);
				GridBagConstraints c5 = new GridBagConstraints();
				c5.gridx = 1; c5.gridy = 2;
				c5.insets = new Insets(4,4,4,4);
				getJDialogContentPane().add(getConsoleLabel(),c5);
				GridBagConstraints c6 = new GridBagConstraints();
				c6.gridx = 2; c6.gridy = 2;
				c6.insets = new Insets(4,4,4,20);
				getJDialogContentPane().add(getConsoleUnitLabel(),c6);
				GridBagConstraints c7 = new GridBagConstraints();
				c7.gridx = 1; c7.gridy = 3;
				// The horizontal fill and weight let the sea-level field take up the extra width
				// of column 1 when the dialog is wider than the preferred layout. The elevation
				// field below is set up the same way.
				c7.fill = GridBagConstraints.HORIZONTAL;
				c7.weightx = 1.0;
				c7.insets = new Insets(4,4,4,4);
				getJDialogContentPane().add(getSeaReadingTF(),c7);
				GridBagConstraints c8 = new GridBagConstraints();
				c8.gridx = 2; c8.gridy = 3;
				c8.insets = new Insets(4,4,4,20);
				getJDialogContentPane().add(getSeaUnitLabel(),c8);
				GridBagConstraints c9 = new GridBagConstraints();
				c9.gridx = 1; c9.gridy = 4;
				c9.fill = GridBagConstraints.HORIZONTAL;
				c9.weightx = 1.0;
				c9.insets = new Insets(4,4,4,4);
				getJDialogContentPane().add(getElevationTF(),c9);
				GridBagConstraints c10 = new GridBagConstraints();
				c10.gridx = 2; c10.gridy = 4;
				c10.insets = new Insets(4,4,4,20);
				getJDialogContentPane().add(getElevationUnitLabel(),c10);
				GridBagConstraints c11 = new GridBagConstraints();
				c11.gridx = 0; c11.gridy = 5; c11.gridwidth = 2;
				c11.ipadx = 25;
				c11.insets = new Insets(30,4,70,4);
				getJDialogContentPane().add(getOkBTN(),c11);
				GridBagConstraints c12 = new GridBagConstraints();
				c12.gridx = 1; c12.gridy = 5; c12.gridwidth = 2;
				c12.insets = new Insets(30,40,70,4);
				getJDialogContentPane().add(getCancelBTN(),c12);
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
	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Enter your console elevation and the ");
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
				ivjJLabel2.setText("current corrected barometer reading.");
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
				ivjJLabel3.setText("Console Reading: ");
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
				ivjJLabel4.setText("Sea Level Reading: ");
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
				ivjJLabel5.setText("Station Elevation: ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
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
				ivjOkBTN.setText("OK");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
	}
	/**
	 * Return the SeaReadingTF property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getSeaReadingTF() {
		if (ivjSeaReadingTF == null) {
			try {
				ivjSeaReadingTF = new javax.swing.JTextField();
				ivjSeaReadingTF.setName("SeaReadingTF");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSeaReadingTF;
	}
	/**
	 * Return the SeaUnitLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSeaUnitLabel() {
		if (ivjSeaUnitLabel == null) {
			try {
				ivjSeaUnitLabel = new javax.swing.JLabel();
				ivjSeaUnitLabel.setName("SeaUnitLabel");
				ivjSeaUnitLabel.setText("JLabel8");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSeaUnitLabel;
	}
	/**
	 * Called whenever the part throws an exception; the exception is ignored.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are added only after the content pane exists, and both getters return the
		// instances already placed in the layout.
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("SetVantageBar");
			// Closing the window disposes the dialog, but the Cancel and OK paths only hide it.
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setSize(338, 320);
			setTitle("Set Barometer");
			setContentPane(getJDialogContentPane());
			// The dialog is made modal before it is shown, so setVisible(true) blocks the caller
			// until Cancel or a successful OK hides it.
			setModal(true);
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// The dialog is centred horizontally and placed one third of the way down the screen. For
		// a 1024x768 screen and the 338x320 size, the location is x = (1024-338)/2 = 343 and y =
		// (768-320)/3 = 149.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = getSize();
		// Clamp the dialog size to the screen
		if (size.height > screen.height) {
			size.height = screen.height;
		}  
		// setSize is not called again, so only the position uses the clamped values.
		if (size.width > screen.width) {
			size.width = screen.width;
		}
		setLocation((screen.width - size.width) / 2, 
				(screen.height - size.height) / 3);
		// The wait cursor is shown on the parent during the blocking serial reads and is restored
		// on both the error path and the success path.
		getParent().setCursor(waitCursor);
		double bar = serial_2.getBarometer();
		// A negative barometer value is treated as a failed read. The error is reported, and
		// initialize returns without filling any field, so the labels keep their placeholder texts
		// and the text fields stay empty.
		if (bar < 0) {
			PortException.showError(-10);
			getParent().setCursor(defaultCursor);
			return;
		} else {
			// The one-element array acts as an out-parameter that getVantageElevation fills.
			short[] elevation = new short[1];
			serial_2.getVantageElevation(elevation);
			getParent().setCursor(defaultCursor);
			getConsoleLabel().setText(String.valueOf(WeatherRecord.getBarometer(bar)));
			getConsoleUnitLabel().setText(WeatherRecord.barUnitStr);
			getSeaUnitLabel().setText(WeatherRecord.barUnitStr);
			getElevationUnitLabel().setText(WeatherRecord.elevationUnitStr);
			// The sea-level field starts out with the same converted value as the console reading,
			// so pressing OK without editing sends that same reading back.
			getSeaReadingTF().setText(String.valueOf(WeatherRecord.getBarometer(bar)));
			getElevationTF().setText(String.valueOf(WeatherRecord.getElevation(elevation[0])));
		}
	}
	/**
	 * Creates a new SetVantageBar dialog and displays it.
	 * Arguments: None
	 */
	public static void main(String[] args) {
		try {
			SetVantageBar aSetVantageBar;
			aSetVantageBar = new SetVantageBar();
			aSetVantageBar.setModal(true);
			aSetVantageBar.addWindowListener(new java.awt.event.WindowAdapter() {
				// Because main builds a modal dialog, setVisible blocks, and closing the window
				// ends the process through this handler.
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aSetVantageBar.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		// The dialog hides only when onOk reports success. On a validation error it stays open so
		// the user can correct the entry.
		if (onOk()) {
			setVisible(false);
		}

	}
	/**
	 * onOk returns false after showing an error dialog when either field fails its format check or
	 * the converted pressure is out of range. It returns true only after the values have been
	 * passed to setVantageBarometer.
	 */
	public boolean onOk() {
		short barEntry = 0, elevation = 0;
		String barStr = new String(), elevationStr = new String();

		barStr = getSeaReadingTF().getText();
		elevationStr = getElevationTF().getText();
		// Both fields are format-checked before any parsing, so the parse calls below run only on
		// text that the Func check accepted.
		if (!Func.doubleOk(barStr)) {                                    
			JOptionPane.showMessageDialog(null, "Bar not understood.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (!Func.intOk(elevationStr)) {
			JOptionPane.showMessageDialog(null, "Elevation not recognized", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// The elevation is parsed as an int and narrowed to a short before any unit conversion.
		elevation = (short)Integer.parseInt(elevationStr);
		barEntry = (short)Func.parseDouble(barStr);
		// Convert the entry to thousandths of an inch
		if (ProgConfigData.pConfig.barUnit == 0) {
			barEntry = (short)(Func.parseDouble(barStr) * 1000);
		} else if (ProgConfigData.pConfig.barUnit == 1) {
			// 25.4 is the number of millimetres per inch. An entry of 762.0 gives 762/25.4 = 30.0,
			// then 30000 + 0.5, which casts to 30000.
			barEntry = (short)((Func.parseDouble(barStr) / 25.4) * 1000 + 0.5);
		} else {
			// 33.8639 is the number of hectopascals per inch of mercury. An entry of 1013.25 gives
			// about 29.9212 inches, then 29921.2 + 0.5, which casts to 29921.
			barEntry = (short)((Func.parseDouble(barStr) / 33.8639) * 1000 + 0.5);
		}
		// The accepted range is 5000 to 32500 thousandths, that is 5.000 to 32.500 inches, after
		// conversion from any unit.
		if ((barEntry > 32500) || (barEntry < 5000)) {
			JOptionPane.showMessageDialog(null, "Bar entry is out of range.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// The console expects the elevation in feet
		if (ProgConfigData.pConfig.elevationUnit == 1) {
			// 3.2808 is the number of feet per metre, rounded half up. For example, 100 m gives
			// 328.08 + 0.5, which casts to 328 ft.
			elevation = (short)(elevation * 3.2808 + 0.5);
		}
		// This is the only write to the console. It happens only after both checks pass, and it
		// sends the sea-level pressure in thousandths of an inch together with the elevation in
		// feet.
		serial_2.setVantageBarometer(barEntry, elevation);
		return true;
	}
}

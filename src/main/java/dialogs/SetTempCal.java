/*
 * Shows a modal dialog that reads the station's current inside and outside temperatures over the
 * serial link, shows each raw reading beside an editable adjusted value, and turns the user's
 * edits into calibration offsets. Building the dialog runs initialize, which lays out the widgets,
 * wires the buttons and then does the serial reads at once, keeping the raw values in
 * tempInReading and tempOutReading. Pressing Ok runs onOk, which parses the edited fields,
 * subtracts the stored raw readings to get new offsets, writes them to the station, copies them
 * into WStation.station and saves it. Temperatures travel as integers in tenths of a degree,
 * converted with Func.FtoC for display when tempUnit is not 0, and a Perception station gets no
 * outside row.
 */
package dialogs;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;
import globals.Round;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import serial.PortException;

/**
 * Besides the widgets, the class keeps only the two raw readings, which must survive from
 * initialize until onOk so the offsets can be computed against the same values the user saw.
 */
public class SetTempCal extends JDialog implements Constants, Globals {
	/**
	 * Stays 0 when the station is a Perception or the outside read fails; in both cases onOk never
	 * subtracts it from an outside entry.
	 */
	private int tempOutReading; 	// Store raw outside temp reading
	/**
	 * Kept in tenths exactly as returned by serial.getInsideTemp, without the current calibration
	 * added.
	 */
	private int tempInReading;		// Raw inside temp reading
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel5 = null;
	private JPanel setTempCalContentPane1 = null;

	/**
	 * Routes both buttons' events by source; the comparison works because each lazy getter hands
	 * back the same cached button after its first call.
	 */
	class EventHandler implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == SetTempCal.this.getOkBTN()) 
					connEtoC1(e);
				if (e.getSource() == SetTempCal.this.getCancelBTN()) 
					connEtoC2(e);
			};
		}
	private JLabel insideTempLabel = null;
	private JLabel outsideTempLabel = null;
	private JTextField insideTempTF = null;
	private JTextField outsideTempTF = null;
	private JButton okBTN = null;
	private JButton cancelBTN = null;
	/**
	 * Builds the full dialog, including the serial reads inside initialize, so the port must
	 * already be open before this constructor runs.
	 */
	public SetTempCal() {
		super();
		initialize();
	}
	public SetTempCal(Dialog owner) {
		super(owner);
	}
	public SetTempCal(Dialog owner, String title) {
		super(owner, title);
	}
	public SetTempCal(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public SetTempCal(Dialog owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * Same as the no-argument constructor, but owned by a frame, whose cursor initialize switches
	 * during the reads.
	 */
	public SetTempCal(Frame owner) {
		super(owner);
		initialize();
	}
	public SetTempCal(Frame owner, String title) {
		super(owner, title);
	}
	public SetTempCal(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public SetTempCal(Frame owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * Hides the dialog without writing anything, so the offsets on the station and in
	 * WStation.station stay as they were.
	 */
	public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
		setVisible(false);
		return;	
	}
	/**
	 * Field initializers run before the constructor body, so this handler already exists when
	 * initialize calls initConnections.
	 */
	EventHandler eventHandler = new EventHandler(); 
	/**
	 * Wraps the Ok handling so any Throwable from parsing, serial writes or saving goes to
	 * handleException instead of escaping the event thread.
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.okBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC2(ActionEvent arg1) {
		try {
			this.cancelBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Creates the button on first call and returns the same instance afterwards; the location and
	 * bounds set here are replaced by the content pane's GridBagLayout when it lays out.
	 */
	private JButton getCancelBTN() {
		if (cancelBTN == null) {
			try {
				cancelBTN = new JButton();
				cancelBTN.setName("CancelBTN");
				cancelBTN.setLocation(new Point(315, 173));
				cancelBTN.setMnemonic(java.awt.event.KeyEvent.VK_C);
				cancelBTN.setText("Cancel");
				cancelBTN.setMaximumSize(new Dimension(73, 27));
				cancelBTN.setActionCommand("Cancel");
				cancelBTN.setBounds(new Rectangle(315, 173, 85, 27));
				cancelBTN.setMinimumSize(new Dimension(73, 27));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return cancelBTN;
	}
	/**
	 * Its placeholder text is replaced by the raw inside reading in initialize, and stays as set
	 * here if the inside read fails.
	 */
	public JLabel getInsideTempLabel() {
		if (insideTempLabel == null) {
			try {
				insideTempLabel = new JLabel();
				insideTempLabel.setName("InsideTempLabel");
				insideTempLabel.setLocation(new Point(184, 61));
				insideTempLabel.setText("JLabel4");
				insideTempLabel.setMaximumSize(new Dimension(45, 17));
				insideTempLabel.setBounds(new Rectangle(184, 61, 78, 17));
				insideTempLabel.setMinimumSize(new Dimension(45, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return insideTempLabel;
	}	
	/**
	 * Filled by initialize with raw reading plus tempInCal; onOk parses whatever text is in it
	 * when Ok is pressed.
	 */
	public JTextField getInsideTempTF() {
		if (insideTempTF == null) {
			try {
				insideTempTF = new JTextField();
				insideTempTF.setName("InsideTempTF");
				insideTempTF.setLocation(new Point(299, 59));
				insideTempTF.setBounds(new Rectangle(299, 59, 89, 21));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return insideTempTF;
	}	
	/**
	 * Column header placed in grid row 0 above the raw readings.
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			try {
				jLabel1 = new JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setLocation(new Point(184, 27));
				jLabel1.setText("Raw Reading");
				jLabel1.setMaximumSize(new Dimension(74, 17));
				jLabel1.setBounds(new Rectangle(184, 27, 77, 17));
				jLabel1.setMinimumSize(new Dimension(74, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jLabel1;
	}
	/**
	 * Column header placed in grid row 0 above the two editable fields.
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			try {
				jLabel2 = new JLabel();
				jLabel2.setName("JLabel2");
				jLabel2.setLocation(new Point(299, 27));
				jLabel2.setText("Adjusted Reading");
				jLabel2.setMaximumSize(new Dimension(99, 17));
				jLabel2.setBounds(new Rectangle(299, 27, 110, 17));
				jLabel2.setMinimumSize(new Dimension(99, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jLabel2;
	}
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			try {
				jLabel3 = new JLabel();
				jLabel3.setName("JLabel3");
				jLabel3.setLocation(new Point(38, 61));
				jLabel3.setText("Inside Temp");
				jLabel3.setMaximumSize(new Dimension(69, 17));
				jLabel3.setBounds(new Rectangle(38, 61, 73, 17));
				jLabel3.setMinimumSize(new Dimension(69, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jLabel3;
	}
	/**
	 * Initialize hides this label, the outside raw label and the outside field together for a
	 * Perception station.
	 */
	public JLabel getJLabel5() {
		if (jLabel5 == null) {
			try {
				jLabel5 = new JLabel();
				jLabel5.setName("JLabel5");
				jLabel5.setLocation(new Point(37, 111));
				jLabel5.setText("Outside Temp");
				jLabel5.setMaximumSize(new Dimension(79, 17));
				jLabel5.setBounds(new Rectangle(37, 111, 87, 17));
				jLabel5.setMinimumSize(new Dimension(79, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jLabel5;
	}
	/**
	 * Initialize disables this button when either serial read fails, leaving Cancel or the window
	 * close as the only ways out.
	 */
	private JButton getOkBTN() {
		if (okBTN == null) {
			try {
				okBTN = new JButton();
				okBTN.setName("OkBTN");
				okBTN.setLocation(new Point(196, 173));
				okBTN.setMnemonic(java.awt.event.KeyEvent.VK_O);
				okBTN.setText("Ok");
				okBTN.setMaximumSize(new Dimension(51, 27));
				okBTN.setActionCommand("Ok");
				okBTN.setBounds(new Rectangle(196, 173, 85, 27));
				okBTN.setMinimumSize(new Dimension(51, 27));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return okBTN;
	}
	/**
	 * Shows the raw outside reading, or keeps its placeholder when the outside read fails.
	 */
	public JLabel getOutsideTempLabel() {
		if (outsideTempLabel == null) {
			try {
				outsideTempLabel = new JLabel();
				outsideTempLabel.setName("OutsideTempLabel");
				outsideTempLabel.setLocation(new Point(184, 111));
				outsideTempLabel.setText("JLabel6");
				outsideTempLabel.setMaximumSize(new Dimension(45, 17));
				outsideTempLabel.setBounds(new Rectangle(184, 111, 78, 17));
				outsideTempLabel.setMinimumSize(new Dimension(45, 17));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return outsideTempLabel;
	}	
	/**
	 * Filled with raw outside reading plus tempCal; onOk reads it only when the station is not a
	 * Perception.
	 */
	public JTextField getOutsideTempTF() {
		if (outsideTempTF == null) {
			try {
				outsideTempTF = new JTextField();
				outsideTempTF.setName("OutsideTempTF");
				outsideTempTF.setLocation(new Point(299, 109));
				outsideTempTF.setBounds(new Rectangle(299, 109, 89, 21));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return outsideTempTF;
	}	
	/**
	 * Lays the widgets on a four-row grid: headers in row 0 at columns 1 and 2, the inside and
	 * outside rows 1 and 2 with name, raw value and field in columns 0 to 2, and the buttons in
	 * row 3.
	 */
	private JPanel getSetTempCalContentPane1() {
		if (setTempCalContentPane1 == null) {
			try {
				// The field is assigned before the add calls below, so their nested calls to this
				// getter return the same panel instead of building another one.
				setTempCalContentPane1 = new JPanel();
				setTempCalContentPane1.setName("SetTempCalContentPane1");
				setTempCalContentPane1.setLayout(new java.awt.GridBagLayout());
				setTempCalContentPane1.setBounds(0, 0, 0, 0);
				setTempCalContentPane1.setMinimumSize(new Dimension(0, 0));
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 1; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.ipadx = 5;
				constraintsJLabel1.ipady = 5;
				constraintsJLabel1.insets = new java.awt.Insets(20, 80, 0, 4);
				getSetTempCalContentPane1().add(getJLabel1(), constraintsJLabel1);
				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 2; constraintsJLabel2.gridy = 0;
				constraintsJLabel2.ipadx = 5;
				constraintsJLabel2.ipady = 5;
				constraintsJLabel2.insets = new java.awt.Insets(20, 4, 0, 4);
				getSetTempCalContentPane1().add(getJLabel2(), constraintsJLabel2);
				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 1;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 0, 0, 4);
				getSetTempCalContentPane1().add(getJLabel3(), constraintsJLabel3);
				java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
				constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 2;
				constraintsJLabel5.insets = new java.awt.Insets(10, 4, 40, 4);
				getSetTempCalContentPane1().add(getJLabel5(), constraintsJLabel5);
				java.awt.GridBagConstraints constraintsInsideTempLabel = new java.awt.GridBagConstraints();
				constraintsInsideTempLabel.gridx = 1; constraintsInsideTempLabel.gridy = 1;
				constraintsInsideTempLabel.ipadx = 20;
				constraintsInsideTempLabel.insets = new java.awt.Insets(4, 90, 0, 4);
				getSetTempCalContentPane1().add(getInsideTempLabel(), constraintsInsideTempLabel);
				java.awt.GridBagConstraints constraintsInsideTempTF = new java.awt.GridBagConstraints();
				constraintsInsideTempTF.gridx = 2; constraintsInsideTempTF.gridy = 1;
				constraintsInsideTempTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
				// weightx lets only the text-field column take extra width, so the labels keep
				// their preferred size.
				constraintsInsideTempTF.weightx = 1.0;
				constraintsInsideTempTF.insets = new java.awt.Insets(4, 20, 0, 20);
				getSetTempCalContentPane1().add(getInsideTempTF(), constraintsInsideTempTF);
				java.awt.GridBagConstraints constraintsOutsideTempLabel = new java.awt.GridBagConstraints();
				constraintsOutsideTempLabel.gridx = 1; constraintsOutsideTempLabel.gridy = 2;
				constraintsOutsideTempLabel.ipadx = 20;
				constraintsOutsideTempLabel.insets = new java.awt.Insets(10, 90, 40, 4);
				getSetTempCalContentPane1().add(getOutsideTempLabel(), constraintsOutsideTempLabel);
				java.awt.GridBagConstraints constraintsOutsideTempTF = new java.awt.GridBagConstraints();
				constraintsOutsideTempTF.gridx = 2; constraintsOutsideTempTF.gridy = 2;
				constraintsOutsideTempTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsOutsideTempTF.weightx = 1.0;
				constraintsOutsideTempTF.insets = new java.awt.Insets(10, 20, 40, 20);
				getSetTempCalContentPane1().add(getOutsideTempTF(), constraintsOutsideTempTF);
				java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
				constraintsOkBTN.gridx = 1; constraintsOkBTN.gridy = 3;
				constraintsOkBTN.ipadx = 40;
				constraintsOkBTN.insets = new java.awt.Insets(4, 4, 30, 4);
				getSetTempCalContentPane1().add(getOkBTN(), constraintsOkBTN);
				java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
				constraintsCancelBTN.gridx = 2; constraintsCancelBTN.gridy = 3;
				constraintsCancelBTN.ipadx = 25;
				constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 30, 4);
				getSetTempCalContentPane1().add(getCancelBTN(), constraintsCancelBTN);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return setTempCalContentPane1;
	}
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Called once from initialize; a second call would register the shared handler again and run
	 * each click twice.
	 */
	private void initConnections() throws java.lang.Exception {
		getOkBTN().addActionListener(eventHandler);
		getCancelBTN().addActionListener(eventHandler);
	}
	/**
	 * Sets up the window, then centers it, then reads the sensors, so the reads run before the
	 * dialog is ever shown.
	 */
	private void initialize() {
		try {
			setName("SetTempCal");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setTitle("Set Temp Cal");
			setLocation(new Point(178, 120));
			setModal(true);
			setBounds(new Rectangle(178, 120, 443, 240));
			setSize(437, 230);
			setResizable(false);
			setContentPane(getSetTempCalContentPane1());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Clamping the size first keeps the offsets from going negative on a screen smaller than
		// the dialog.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		
		// Centers horizontally and places the dialog a third of the way down: a 1920x1080 screen
		// with a 437x230 dialog gives x = 741 and y = 283.
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		int tempEntry = 0;
		int reading = 0;
        String tmpStr = new String();

		// The wait cursor is put on the owner window for the duration of the inside read; every
		// path after the read restores the default.
		getParent().setCursor(waitCursor);
		
		// Get inside temp
		reading = serial.getInsideTemp();		// Indoor temp
        // -9999 is the failure value from the serial read. On failure the dialog is left with
        // empty fields and the stored inside reading stays 0, so OK is disabled.
        if (reading == -9999) {
            PortException.showError(-10);
	        getParent().setCursor(defaultCursor);
	        getOkBTN().setEnabled(false);
	        return;
        }
        getParent().setCursor(defaultCursor);
        tempInReading = reading;
        
        // Show "Raw Reading"
        if (ProgConfigData.pConfig.tempUnit == 0) 	// Not metric?
            tmpStr = String.valueOf(Round.tenth(tempInReading / 10.0));
        else 
        	tmpStr = String.valueOf(Round.tenth(Func.FtoC(tempInReading / 10.0)));
        
        // A raw reading of 723 becomes 72.3 here when tempUnit is 0.
        getInsideTempLabel().setText(tmpStr);

        // Show "Adjusted Reading"
        tempEntry = tempInReading;								// Remember value
        // The offset is in the same tenth-degree units as the reading: raw 723 with tempInCal 5
        // gives 728, shown as 72.8.
        tempEntry += WStation.station.tempInCal;				// Add calibration factor
        if (ProgConfigData.pConfig.tempUnit == 0) 	// Not metric?
            tmpStr = String.valueOf(Round.tenth(tempEntry / 10.0));
        else 
        	tmpStr = String.valueOf(Round.tenth(Func.FtoC(tempEntry / 10.0)));
        
        getInsideTempTF().setText(tmpStr);

        // Are we running Perception? Hide outside temp.
        if (WStation.perception()) {
        	getJLabel5().setVisible(false);
        	getOutsideTempLabel().setVisible(false);
        	getOutsideTempTF().setVisible(false);
        	
        } else {
		
			// Now get outside temp
			reading = serial.getOutsideTemp();	// Get outdoor reading
	        // The wait cursor was already restored above, so an outside-read failure returns with
	        // only the inside fields filled. The outside raw reading then stays 0, so OK is disabled.
	        if (reading == -9999) {
	            getOkBTN().setEnabled(false);
	            return;
	        }
	        // Stored only after the failure check, so a failed read never leaves the -9999 marker
	        // in the field.
	        tempOutReading = reading;

	        // Show "Raw Reading"
	        if (ProgConfigData.pConfig.tempUnit == 0) 	// Not metric?
	            tmpStr = String.valueOf(Round.tenth(tempOutReading / 10.0));
	        else 
	        	tmpStr = String.valueOf(Round.tenth(Func.FtoC(tempOutReading / 10.0)));
	        
	        getOutsideTempLabel().setText(tmpStr);
	
	        // Show "Adjusted Reading"
	        tempEntry = tempOutReading;								// Remember value
	        // Outside offset comes from tempCal, not tempInCal: raw 550 with tempCal -12 gives
	        // 538, shown as 53.8.
	        tempEntry += WStation.station.tempCal;					// Add calibration factor
	        if (ProgConfigData.pConfig.tempUnit == 0) 	// Not metric?
	            tmpStr = String.valueOf(Round.tenth(tempEntry / 10.0));
	        else 
	        	tmpStr = String.valueOf(Round.tenth(Func.FtoC(tempEntry / 10.0)));
	        
	        getOutsideTempTF().setText(tmpStr);
        }
        
	}
	/**
	 * Standalone launcher; the port is opened before the dialog is constructed because the
	 * constructor does the serial reads, and closing the window closes the port and ends the
	 * process.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); 
	        serial.openPort();
			SetTempCal aSetTempCal;
			aSetTempCal = new SetTempCal();
			aSetTempCal.setModal(true);
			serial.openPort();
			aSetTempCal.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					serial.closePort();
					System.exit(0);	
				}
			});
			aSetTempCal.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * The dialog stays open whenever onOk returns false, so the user can correct the entry or
	 * cancel.
	 */
	public void okBTN_ActionPerformed(ActionEvent actionEvent) {
		if (onOk()) setVisible(false);
		return;
	}
	
	/**
	 * Returns true once both offsets are written and the local copy is updated, even if saving
	 * fails; false means a field could not be parsed or a serial write failed.
	 */
	public boolean onOk() {
		int tempOutEntry = 0;	// User entry for outside temp (x 10)
		int tempInEntry = 0;	// User entry for inside temp (x 10)
		double tempIn = 0.0;	// From textbox
		double tempOut = 0.0;	// From textbox
		
		// Get user input for inside temperature
		String tempCalStr = getInsideTempTF().getText();
		// Both fields are validated before any serial write, so a bad outside entry cannot leave
		// only the inside offset written.
		if (!Func.doubleOk(tempCalStr)) {
			JOptionPane.showMessageDialog(null, "Inside temp is not understood. (" + tempCalStr + ")", "Error",  JOptionPane.ERROR_MESSAGE);
			return false;
		}
		tempIn = Func.parseDouble(tempCalStr);
		if (ProgConfigData.pConfig.tempUnit == 0) {
			// Converts the entry back to tenths with rounding: 73.0 gives 730.5, which truncates
			// to 730, so against a raw 723 the new offset is 7.
			tempInEntry = (int) ((tempIn * 10.0) + 0.5);
		} else 	// Metric units
            tempInEntry = (int) ((Func.CtoF(tempIn) * 10.0) + 0.5);
	
        // Outside entry is only parsed when the outside row was shown; for a Perception it stays 0
        // and is never used.
        if (WStation.perception() == false) {
			// Now get outside temp entry
			tempCalStr = getOutsideTempTF().getText();
			if (!Func.doubleOk(tempCalStr)) {
				JOptionPane.showMessageDialog(null, "Outside temp is not understood. (" + tempCalStr + ")", "Error",  JOptionPane.ERROR_MESSAGE);
				return false;
			}
			tempOut = Func.parseDouble(tempCalStr);
			if (ProgConfigData.pConfig.tempUnit == 0) {
				tempOutEntry = (int) ((tempOut * 10.0) + 0.5);
			} else 	// Metric units
	            tempOutEntry = (int) ((Func.CtoF(tempOut) * 10.0) + 0.5);
        }
			// Write out inside calibration factor
		if (!serial.setInsideTempCal(tempInEntry - tempInReading)) return false;
        
        // Inside is written first; if the outside write then fails, the method returns before
        // either local copy is updated.
        if (WStation.perception() == false) {
			// Write out outside calibration factor
			if (!serial.setOutsideTempCal(tempOutEntry - tempOutReading)) return false;
			// The local copy is updated only after the station accepted the same value, keeping
			// both in step.
			WStation.station.tempCal = tempOutEntry - tempOutReading;			// Update local copy
        }
		// Set after all serial writes succeed, so WStation.save persists both offsets together.
		WStation.station.tempInCal = tempInEntry - tempInReading;			// Update local copy
		// A failed save only shows a message; the offsets already written to the station remain,
		// and the dialog still closes.
		if (!WStation.save()) 
			JOptionPane.showMessageDialog(null, "Error saving station data.", "Error",  JOptionPane.ERROR_MESSAGE);
        return true;
		
	}
	
}

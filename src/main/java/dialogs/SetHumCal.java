/*
 * A modal Swing dialog for calibrating outside humidity. When built, it reads the raw humidity
 * from serial_2, shows it, and fills an editable field with the raw value plus the stored offset
 * WStation.station.humCal. On OK, the entered adjusted value is parsed and checked against 0..100.
 * The difference from the raw reading is then sent to the device, stored and saved. Each component
 * is built lazily by its getter, the content-pane getter assembles the layout, and only the
 * no-argument and Frame constructors run initialize().
 */
package dialogs;

import globals.Constants;
import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

public class SetHumCal extends JDialog implements Constants, Globals {
	/**
	 * Raw humidity captured in initialize(); onOk() subtracts it from the entry to derive the
	 * offset. It is -9999 after a failed read and stays 0 if initialize() never ran.
	 */
	private int humReading;

	/**
	 * One listener serves both buttons and dispatches on the event source.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JPanel ivjSetHumCalContentPane1 = null;
	private JButton ivjCancelBTN = null;

	private JLabel ivjHumLabel = null;
	private JTextField ivjHumTF = null;
	private JButton ivjOkBTN = null;

	class IvjEventHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Identity comparison works because each getter returns its cached instance after the
			// first call.
			if (e.getSource() == SetHumCal.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == SetHumCal.this.getCancelBTN())
				connEtoC2(e);
		}
	}

	/**
	 * Constructing through here blocks on the serial read inside initialize(), so the port must
	 * already be usable.
	 */
	public SetHumCal() {
		super();
		initialize();
	}

	/**
	 * This and the other constructors that skip initialize() give an empty dialog with no
	 * listeners and no reading.
	 */
	public SetHumCal(Dialog owner) {
		super(owner);
	}

	public SetHumCal(Dialog owner, String title) {
		super(owner, title);
	}

	public SetHumCal(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public SetHumCal(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	public SetHumCal(Frame owner) {
		super(owner);
		initialize();
	}

	public SetHumCal(Frame owner, String title) {
		super(owner, title);
	}

	public SetHumCal(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public SetHumCal(Frame owner, boolean modal) {
		super(owner, modal);
	}

	public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
		setVisible(false);
	}

	/**
	 * Because handleException does nothing, any throwable from the OK path is dropped and the
	 * dialog simply stays open.
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.okBTN_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(ActionEvent arg1) {
		try {
			this.cancelBTN_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Lazy getter; the location and bounds set here are replaced by the GridBagLayout once the
	 * button is in the content pane.
	 */
	private JButton getCancelBTN() {
		if (ivjCancelBTN == null) {
			try {
				ivjCancelBTN = new JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setLocation(new Point(299, 134));
				ivjCancelBTN.setMnemonic('C');
				ivjCancelBTN.setText("Cancel");
				ivjCancelBTN
						.setMaximumSize(new Dimension(73, 27));
				ivjCancelBTN.setActionCommand("Cancel");
				ivjCancelBTN.setBounds(new Rectangle(299, 134, 85, 27));
				ivjCancelBTN
						.setMinimumSize(new Dimension(73, 27));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
	}

	public JLabel getHumLabel() {
		if (ivjHumLabel == null) {
			try {
				ivjHumLabel = new JLabel();
				ivjHumLabel.setName("HumLabel");
				ivjHumLabel.setLocation(new Point(160, 75));
				// Placeholder text that initialize() overwrites with the raw reading; it remains
				// if the read fails.
				ivjHumLabel.setText("JLabel4");
				ivjHumLabel.setMaximumSize(new Dimension(45, 17));
				ivjHumLabel.setBounds(new Rectangle(160, 75, 58, 17));
				ivjHumLabel.setMinimumSize(new Dimension(45, 17));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumLabel;
	}

	public JTextField getHumTF() {
		if (ivjHumTF == null) {
			try {
				ivjHumTF = new JTextField();
				ivjHumTF.setName("HumTF");
				ivjHumTF.setLocation(new Point(288, 73));
				ivjHumTF.setBounds(new Rectangle(288, 73, 79, 21));
				// Default text that initialize() replaces with raw plus offset; after a failed
				// read it stays, but OK is disabled.
				ivjHumTF.setText("0");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumTF;
	}

	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setLocation(new Point(160, 31));
				ivjJLabel1.setText("Raw Reading");
				ivjJLabel1.setMaximumSize(new Dimension(74, 17));
				ivjJLabel1.setBounds(new Rectangle(160, 31, 88, 17));
				ivjJLabel1
						.setMinimumSize(new Dimension(74, 17));
			} catch (Throwable ivjExc) {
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
				ivjJLabel2.setLocation(new Point(288, 31));
				ivjJLabel2.setText("Adjusted Reading");
				ivjJLabel2.setMaximumSize(new Dimension(99, 17));
				ivjJLabel2.setBounds(new Rectangle(288, 31, 106, 17));
				ivjJLabel2
						.setMinimumSize(new Dimension(99, 17));
			} catch (Throwable ivjExc) {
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
				ivjJLabel3.setLocation(new Point(33, 75));
				ivjJLabel3.setText("Humidity");
				ivjJLabel3.setMaximumSize(new Dimension(7, 17));
				ivjJLabel3.setBounds(new Rectangle(33, 75, 57, 17));
				ivjJLabel3.setMinimumSize(new Dimension(7, 17));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	public JButton getOkBTN() {
		if (ivjOkBTN == null) {
			try {
				ivjOkBTN = new JButton();
				ivjOkBTN.setName("OkBTN");
				ivjOkBTN.setLocation(new Point(180, 134));
				ivjOkBTN.setMnemonic('O');
				ivjOkBTN.setText("Ok");
				ivjOkBTN.setMaximumSize(new Dimension(51, 27));
				ivjOkBTN.setActionCommand("Ok");
				ivjOkBTN.setBounds(new Rectangle(180, 134, 85, 27));
				ivjOkBTN.setMinimumSize(new Dimension(51, 27));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
	}

	private JPanel getSetHumCalContentPane1() {
		if (ivjSetHumCalContentPane1 == null) {
			try {
				ivjSetHumCalContentPane1 = new JPanel();
				ivjSetHumCalContentPane1.setName("SetHumCalContentPane1");
				ivjSetHumCalContentPane1.setLayout(new GridBagLayout());
				// Bounds are irrelevant once this panel becomes the content pane, which the dialog
				// sizes.
				ivjSetHumCalContentPane1.setBounds(0, 0, 0, 0);
				ivjSetHumCalContentPane1
						.setMinimumSize(new Dimension(0, 0));
				// Row 0 holds the column headings in columns 1 and 2, row 1 holds the label, raw
				// value and text field, and rows 2 and 3 stack OK and Cancel in column 2.
				GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 1;
				constraintsJLabel3.ipadx = 65;
				constraintsJLabel3.insets = new java.awt.Insets(4, 45, 4, 4);
				// The recursive getter call is safe because the field is already assigned above,
				// so it returns this same panel without rebuilding it.
				getSetHumCalContentPane1().add(getJLabel3(), constraintsJLabel3);

				GridBagConstraints constraintsHumLabel = new GridBagConstraints();
				constraintsHumLabel.gridx = 1;
				constraintsHumLabel.gridy = 1;
				constraintsHumLabel.ipadx = 60;
				constraintsHumLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getSetHumCalContentPane1().add(getHumLabel(),
						constraintsHumLabel);

				GridBagConstraints constraintsHumTF = new GridBagConstraints();
				constraintsHumTF.gridx = 2;
				constraintsHumTF.gridy = 1;
				// The text field stretches to the width of column 2, which is set mostly by the
				// heading label and its ipadx of 40.
				constraintsHumTF.fill = GridBagConstraints.HORIZONTAL;
				constraintsHumTF.insets = new java.awt.Insets(4, 4, 4, 40);
				getSetHumCalContentPane1()
						.add(getHumTF(), constraintsHumTF);

				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				constraintsOkBTN.gridx = 2;
				constraintsOkBTN.gridy = 2;
				constraintsOkBTN.ipadx = 35;
				constraintsOkBTN.insets = new java.awt.Insets(4, 4, 4, 35);
				getSetHumCalContentPane1()
						.add(getOkBTN(), constraintsOkBTN);

				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 2;
				constraintsCancelBTN.gridy = 3;
				constraintsCancelBTN.ipadx = 15;
				// The 60-pixel bottom inset keeps space beneath Cancel at the bottom of the
				// dialog.
				constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 60, 35);
				getSetHumCalContentPane1().add(getCancelBTN(),
						constraintsCancelBTN);

				GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
				constraintsJLabel1.gridx = 1;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.ipadx = 30;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getSetHumCalContentPane1().add(getJLabel1(),
						constraintsJLabel1);

				GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
				constraintsJLabel2.gridx = 2;
				constraintsJLabel2.gridy = 0;
				constraintsJLabel2.ipadx = 40;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getSetHumCalContentPane1().add(getJLabel2(),
						constraintsJLabel2);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetHumCalContentPane1;
	}

	/**
	 * Every failure routed here is discarded silently.
	 */
	private void handleException(Throwable exception) {
	}

	private void initConnections() throws Exception {
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
	}

	/**
	 * Order matters: size and content are set first so the centering below uses the final size,
	 * and the serial read comes last.
	 */
	private void initialize() {
		try {
			setName("SetHumCal");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			setLocation(new Point(188, 125));
			setModal(true);
			setBounds(new Rectangle(188, 125, 424, 224));
			// This overrides the size from setBounds above, so the dialog ends up 434 by 242.
			setSize(434, 242);
			setTitle("Set Humidity Cal");
			setContentPane(getSetHumCalContentPane1());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		// center horizontally, place in the upper third vertically
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Clamping keeps both offsets from going negative. For example, on a 1920 by 1080 screen
		// the dialog lands at x=(1920-434)/2=743 and y=(1080-242)/3=279.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 3);

		int humEntry = 0;
		String tmpStr = new String();

		// A wait cursor is shown on the parent during the blocking serial read.
		getParent().setCursor(waitCursor);
		humReading = serial_2.getOutsideHum();
		getParent().setCursor(defaultCursor);
		// -9999 is the failure value from the serial read; the fields stay empty and OK is disabled.
		if (humReading == -9999) {
			// Returning here leaves the label and field at their placeholder text, so the user can
			// only cancel.
			getOkBTN().setEnabled(false);
			return;
		}

		tmpStr = String.valueOf(humReading);
		getHumLabel().setText(tmpStr);
		// Example: a raw reading of 55 with a stored humCal of -3 shows 52 in the field.
		humEntry = humReading;
		humEntry += WStation.station.humCal;
		tmpStr = String.valueOf(humEntry);
		getHumTF().setText(tmpStr);
	}

	/**
	 * Opens the port before constructing, because the constructor reads from it. The listener
	 * closes the port and exits only when the window's close control is used; OK and Cancel just
	 * hide the dialog, which lets setVisible return.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			serial_2.openPort();
			SetHumCal aSetHumCal = new SetHumCal();
			aSetHumCal.setModal(true);
			aSetHumCal.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e)
				{serial_2.closePort();
				System.exit(0);
				}
			});
			aSetHumCal.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * If onOk() fails, the dialog stays visible so the user can correct the entry.
	 */
	public void okBTN_ActionPerformed(ActionEvent actionEvent) {
		if (onOk())
			setVisible(false);
	}

	/**
	 * The user types the target adjusted humidity, not the offset. With a raw reading of 55 and an
	 * entry of 60, an offset of 5 is sent and stored. Returns true only when the device accepted
	 * the offset. A failed save still returns true after showing its message.
	 */
	public boolean onOk() {
		int humEntry;
		String humCalStr = getHumTF().getText();
		try {
			// parseInt rejects blanks, surrounding spaces and decimals; for example "52.5" ends
			// here with an error message.
			humEntry = Integer.parseInt(humCalStr);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Hum cal " + humCalStr
					+ " not understood.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// The range check applies to the entered adjusted value, not to the resulting offset,
		// which may be negative.
		if ((humEntry >= 0) && (humEntry <= 100)) {
			// The device is written first, and the stored offset changes only if the device
			// accepts it. A rejection returns false without a message from this method.
			if (!serial_2.setOutsideHumCal(humEntry - humReading)) {
				return false;
			} else {
				WStation.station.humCal = humEntry - humReading;
				if (!WStation.save())
					JOptionPane.showMessageDialog(null,
							"Error saving station data.", "Error",
							JOptionPane.ERROR_MESSAGE);
				return true;
			}
		} else {
			JOptionPane.showMessageDialog(null, "Hum CAL "
					+ getHumTF().getText() + "  out of range! (0...100)",
					"Error", JOptionPane.ERROR_MESSAGE);
		}
		// Reached only from the out-of-range branch; every other path returns earlier.
		return false;
	}
}

/*
 * A modal Swing dialog for calibrating the station barometer against a pressure the user types in.
 * When it initializes, it reads the raw value through serial_2, adds the stored WStation
 * calibration and shows the result with the unit label. On OK, the typed value is converted back
 * to the raw scale and range-checked. The offset between the two is then sent to the station, kept
 * in WStation and saved. Widgets are built lazily by their getters, and barReading carries the raw
 * read from initialize to onOk.
 */
package dialogs;

import database.WeatherRecord;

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

 public class SetBarometer extends JDialog implements Constants, Globals {

  /**
   * Raw barometer value read once in initialize, in thousandths of an inch of mercury going by the
   * conversions in onOk; a negative value marks a failed read.
   */
  private int barReading;
	

  private JLabel ivjJLabel1 = null;
  /**
   * One handler serves both buttons and tells them apart by event source.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JPanel ivjSetBarometerContentPane1 = null;
  private JTextField ivjBarTF = null;
  private JButton ivjOkBTN = null;
  private JButton ivjCancelBTN = null;
  private JLabel ivjUnitsLabel = null;

class IvjEventHandler implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == SetBarometer.this.getOkBTN()) 
	    connEtoC1(e);
    if (e.getSource() == SetBarometer.this.getCancelBTN()) 
		  connEtoC2(e);
  }
}

/**
 * Only this constructor and the Frame-only one call initialize; the other constructors build a
 * dialog with no content pane, no listeners and no barometer read.
 */
public SetBarometer() {
  super();
  initialize();
}

public SetBarometer(Dialog owner) {
  super(owner);
}

public SetBarometer(Dialog owner, String title) {
  super(owner, title);
}

public SetBarometer(Dialog owner, String title, boolean modal) {
  super(owner, title, modal);
}

public SetBarometer(Dialog owner, boolean modal) {
  super(owner, modal);
}

public SetBarometer(Frame owner) {
  super(owner);
  initialize();
}

public SetBarometer(Frame owner, String title) {
  super(owner, title);
}

public SetBarometer(Frame owner, String title, boolean modal) {
  super(owner, title, modal);
}

public SetBarometer(Frame owner, boolean modal) {
  super(owner, modal);
}

public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
  setVisible(false);
}

/**
 * Any Throwable from the OK handler goes to handleException, whose body is empty, so it is dropped
 * and the dialog stays as it was.
 */
private void connEtoC1(ActionEvent arg1) {
  try {
    okBTN_ActionPerformed(arg1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private void connEtoC2(ActionEvent arg1) {
  try {
    cancelBTN_ActionPerformed(arg1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

/**
 * Created on first call and cached, so every caller gets the same field; onOk reads its text and
 * initialize fills it.
 */
public JTextField getBarTF() {
	if (ivjBarTF == null) {
    try {
      ivjBarTF = new JTextField();
      ivjBarTF.setName("BarTF");
      ivjBarTF.setLocation(new Point(248, 58));
      ivjBarTF.setBounds(new Rectangle(248, 58, 101, 21));
    } catch (Throwable ivjExc) {
	    handleException(ivjExc);
    }
  }
  return ivjBarTF;
}

public JButton getCancelBTN() {
  if (ivjCancelBTN == null) {
    try {
      ivjCancelBTN = new JButton();
      ivjCancelBTN.setName("CancelBTN");
      ivjCancelBTN.setLocation(new Point(240, 111));
      ivjCancelBTN.setMnemonic('C');
      ivjCancelBTN.setText("Cancel");
      ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
      ivjCancelBTN.setActionCommand("Cancel");
      ivjCancelBTN.setBounds(new Rectangle(240, 111, 85, 27));
      ivjCancelBTN.setMinimumSize(new Dimension(73, 27));
    } catch (Throwable ivjExc) {
	    handleException(ivjExc);
    }
  }
  return ivjCancelBTN;
}

private JLabel getJLabel1() {
  if (ivjJLabel1 == null) {
    try {
      ivjJLabel1 = new JLabel();
      ivjJLabel1.setName("JLabel1");
      ivjJLabel1.setLocation(new Point(18, 60));
      ivjJLabel1.setText("Please enter the barometric pressure:");
      ivjJLabel1.setMaximumSize(new Dimension(217, 17));
      ivjJLabel1.setBounds(new Rectangle(18, 60, 224, 17));
      ivjJLabel1.setMinimumSize(new Dimension(217, 17));
    } catch (Throwable ivjExc) {
	    handleException(ivjExc);
    }
  }
  return ivjJLabel1;
}

public JButton getOkBTN() {
  if (ivjOkBTN == null) {
    try {
      ivjOkBTN = new JButton();
      ivjOkBTN.setName("OkBTN");
      ivjOkBTN.setLocation(new Point(120, 111));
      ivjOkBTN.setMnemonic('O');
      ivjOkBTN.setText("Ok");
      ivjOkBTN.setMaximumSize(new Dimension(51, 27));
      ivjOkBTN.setActionCommand("Ok");
      ivjOkBTN.setBounds(new Rectangle(120, 111, 85, 27));
      ivjOkBTN.setMinimumSize(new Dimension(51, 27));
    } catch (Throwable ivjExc) {
	    handleException(ivjExc);
    }
  }
  return ivjOkBTN;
}

/**
 * The nested getSetBarometerContentPane1 calls below return the field already assigned above, so
 * they do not recurse. The grid puts label, text field and units label on row 0 and the two
 * buttons on row 1.
 */
private JPanel getSetBarometerContentPane1() {
  if (ivjSetBarometerContentPane1 == null) {
	  try {
      ivjSetBarometerContentPane1 = new JPanel();
      ivjSetBarometerContentPane1.setName("SetBarometerContentPane1");
      ivjSetBarometerContentPane1.setLayout(new GridBagLayout());
      ivjSetBarometerContentPane1.setBounds(0, 0, 4, 0);
      ivjSetBarometerContentPane1.setMinimumSize(new Dimension(0, 0));

		GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
		constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
		constraintsJLabel1.ipadx = 35;
		constraintsJLabel1.ipady = 10;
		constraintsJLabel1.insets = new Insets(50, 15, 50, 10);
		getSetBarometerContentPane1().add(getJLabel1(), constraintsJLabel1);

		GridBagConstraints constraintsBarTF = new GridBagConstraints();
		constraintsBarTF.gridx = 2; constraintsBarTF.gridy = 0;
		constraintsBarTF.gridwidth = 2;
		constraintsBarTF.fill = GridBagConstraints.HORIZONTAL;
		constraintsBarTF.weightx = 1.0;
		constraintsBarTF.insets = new Insets(50, 0, 50, 0);
		getSetBarometerContentPane1().add(getBarTF(), constraintsBarTF);

		GridBagConstraints constraintsOkBTN = new GridBagConstraints();
		constraintsOkBTN.gridx = 0; constraintsOkBTN.gridy = 1;
		constraintsOkBTN.gridwidth = 2;
		constraintsOkBTN.ipadx = 30;
		constraintsOkBTN.insets = new Insets(4, 160, 60, 4);
		getSetBarometerContentPane1().add(getOkBTN(), constraintsOkBTN);

		GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
		constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 1;
		constraintsCancelBTN.gridwidth = 2;
		constraintsCancelBTN.ipadx = 15;
		constraintsCancelBTN.insets = new Insets(4, 4, 60, 4);
		getSetBarometerContentPane1().add(getCancelBTN(), constraintsCancelBTN);

		GridBagConstraints constraintsUnitsLabel = new GridBagConstraints();
		constraintsUnitsLabel.gridx = 4; constraintsUnitsLabel.gridy = 0;
		constraintsUnitsLabel.insets = new Insets(4, 4, 4, 4);
		getSetBarometerContentPane1().add(getUnitsLabel(), constraintsUnitsLabel);

	  } catch (Throwable ivjExc) {
		  handleException(ivjExc);
	  }
  }
  return ivjSetBarometerContentPane1;
}

public JLabel getUnitsLabel() {
  if (ivjUnitsLabel == null) {
    try {
      ivjUnitsLabel = new JLabel();
      ivjUnitsLabel.setName("UnitsLabel");
      ivjUnitsLabel.setLocation(new Point(366, 60));
      // This text is replaced by the unit string in initialize only when the barometer read
      // succeeds.
      ivjUnitsLabel.setText("JLabel2");
      ivjUnitsLabel.setMaximumSize(new Dimension(45, 17));
      ivjUnitsLabel.setBounds(new Rectangle(366, 60, 45, 17));
      ivjUnitsLabel.setMinimumSize(new Dimension(45, 17));
    } catch (Throwable ivjExc) {
	    handleException(ivjExc);
    }
  }
  return ivjUnitsLabel;
}

/**
 * Opens the port before building the dialog because the constructor reads the barometer over it;
 * closing the window closes the port and exits.
 */
public static void main(String[] args) {
  try {
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    serial_2.openPort();
    SetBarometer aSetBarometer;
    aSetBarometer = new SetBarometer();
    aSetBarometer.setModal(true);
    aSetBarometer.addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					Globals.serial_2.closePort();
					System.exit(0);
				}
			});
    aSetBarometer.setVisible(true);
  } catch (Throwable exception) {
  System.err.println("Exception occurred in main() of javax.swing.JDialog");
  exception.printStackTrace(System.out);
  }
}

/**
 * The dialog stays open when onOk rejects the entry, so the user can correct it.
 */
public void okBTN_ActionPerformed(ActionEvent actionEvent) {
	if (onOk())
    setVisible(false);
}


public boolean onOk() {
  int barEntry = 0;
  String barStr = new String();
	
  barStr = getBarTF().getText();
		
  // Non-numeric text is refused before any conversion, with an error box and no serial traffic.
  if (!Func.doubleOk(barStr)) {
    JOptionPane.showMessageDialog(null,
			"Bar not understood.", "Error",
			JOptionPane.ERROR_MESSAGE);
		return false;
	}
	barEntry = (int) Func.parseDouble(barStr);
	// Every branch brings the entry to thousandths of an inch. For example, 29.92 inHg gives
	// 29920; 760 mm gives 760/25.4*1000+0.5, truncated to 29921; and 1013.25 hPa gives
	// 1013.25/33.8639*1000+0.5, truncated to 29921.
	if (ProgConfigData.pConfig.barUnit == 0) // inches hg
	  barEntry = (int)(Func.parseDouble(barStr) * 1000);
	else if (ProgConfigData.pConfig.barUnit == 1) // mm hg
	  barEntry = (int) ((((Func.parseDouble(barStr) / 25.4) * 1000) + 0.5));
	else // hpa
	  barEntry = (int) ((((Func.parseDouble(barStr) / 33.8639) * 1000) + 0.5));

  // Accepts only 5000 to 32500 raw units, that is 5.000 to 32.500 inches of mercury.
  if (barEntry > 32500 || barEntry < 5000) {
    JOptionPane.showMessageDialog(null,
		"Bar entry is out of range.", "Error",
		 JOptionPane.ERROR_MESSAGE);
  	return false;
  }
	// Blocks calibration when the read in initialize failed, since there is no raw value to offset
	// from.
	if (barReading < 0) {
	  PortException.showError(-10);
	  return false;
	}
	// The station receives reading minus entry, while WStation stores entry minus reading. With a
	// reading of 29800 and an entry of 29920, the station gets -120 and barCal becomes 120. If the
	// station call fails, nothing is stored and the dialog stays open.
	if (!serial_2.setBarCal(barReading - barEntry))
		return false;

	WStation.station.barCal = barEntry - barReading;

	// A failed save still returns true, because the station already holds the new calibration.
	if (!WStation.save())
	  JOptionPane.showMessageDialog(null,
				"Error saving station data.", "Error",
				JOptionPane.ERROR_MESSAGE);
	return true;
}

private void handleException(Throwable exception) {}

/**
 * Must run after the buttons exist; the getters create them if needed.
 */
private void initConnections() throws Exception {
  getOkBTN().addActionListener(ivjEventHandler);
  getCancelBTN().addActionListener(ivjEventHandler);
}

/**
 * Layout and listeners come first, then placement, then the blocking barometer read that fills the
 * field.
 */
private void initialize() {
  try {
    setName("SetBarometer");
    setSize(450, 175);
    setModal(true);
    setTitle("Set Barometer");
    setContentPane(getSetBarometerContentPane1());
    initConnections();
  } catch (Throwable ivjExc) {
  	handleException(ivjExc);
  }

  // Centres horizontally and puts the dialog one third of the way down, clamping its size to the
  // screen. On a 1920 by 1080 screen, the 450 by 175 dialog lands at x=(1920-450)/2=735 and
  // y=(1080-175)/3=301.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize = getSize();
	if (frameSize.height > screenSize.height)
  	frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width)
	  frameSize.width = screenSize.width;
	setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 3);

  int barEntry = 0;
	String tmpStr = new String();

	// The wait cursor is shown on the owner window while the serial read blocks, and restored on
	// both paths.
	getParent().setCursor(waitCursor);
	barReading = (int) serial_2.getBarometer();
	// A negative reading means the read failed. The field and units label are then left at their
	// defaults, and barReading keeps the negative value, which onOk() rejects.
	if (barReading < 0) {
	  PortException.showError(-10);
	  getParent().setCursor(defaultCursor);
	  return;
	}
	getParent().setCursor(defaultCursor);
	tmpStr = WeatherRecord.barUnitStr;
	getUnitsLabel().setText(tmpStr);
	// The value shown is the raw reading plus the stored calibration, so a reading of 29800 with
	// barCal 120 displays 29920 in the raw scale before unit handling. The three branches make the
	// same call, so any unit conversion rests inside WeatherRecord.getBarometer.
	barEntry = barReading;
	barEntry += WStation.station.barCal;
	if (ProgConfigData.pConfig.barUnit == 0) // inches
	  tmpStr = String.valueOf(WeatherRecord.getBarometer(barEntry));
	else if (ProgConfigData.pConfig.barUnit == 1) // mm
	  tmpStr = String.valueOf(WeatherRecord.getBarometer(barEntry));
	else // hPa
	  tmpStr = String.valueOf(WeatherRecord.getBarometer(barEntry));

	// Pre-fills the field with the current calibrated value so OK without edits re-applies the
	// same calibration.
	getBarTF().setText(tmpStr);

}
}

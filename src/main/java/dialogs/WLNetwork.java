package dialogs;

import WebUpload.WIP;

import globals.Constants;
import globals.Globals;
import globals.WStation;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import win.main.MainWin;

/**
 * Modal dialog that sets up the network upload account: the device id and the device key the
 * user was given for the account, and whether live data and archive data are uploaded. Ok stores
 * them in the station, sends the setup packet to the server and saves the station. The dialog
 * can also open the account renewal page.
 */
public class WLNetwork extends JDialog implements Constants, Globals {

  private JPanel ivjWLNetworkContentPane = null;
  private JLabel ivjJLabel1 = null;
  private JLabel ivjJLabel2 = null;
  private JTextField ivjDeviceIDTF = null;
  private JTextField ivjKeyTF = null;
  private JCheckBox ivjJCheckBox1 = null;
  private JCheckBox ivjJCheckBox2 = null;
  private JButton ivjJButton1 = null;
  private JButton ivjJButton2 = null;
  private JButton ivjJButton3 = null;
  IvjEventHandler ivjEventHandler = new IvjEventHandler();

class IvjEventHandler implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == WLNetwork.this.getJButton1())
      connEtoC1(e);
    if (e.getSource() == WLNetwork.this.getJButton2())
      connEtoC2(e);
    if (e.getSource() == WLNetwork.this.getJButton3())
      connEtoC3(e);
  }
}

public WLNetwork(Frame owner, boolean modal) {
  super(owner, modal);
  initialize();
}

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

private void connEtoC3(ActionEvent arg1) {
  try {
    renewBTN_ActionPerformed(arg1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private JLabel getJLabel1() {
  if (ivjJLabel1 == null) {
    try {
      ivjJLabel1 = new JLabel();
      ivjJLabel1.setName("JLabel1");
      ivjJLabel1.setText("Device ID:");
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
      ivjJLabel2.setText("Key:");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJLabel2;
}

/**
 * The device id: 12 hex digits (ie 0A1B2C3D4E5F).
 */
private JTextField getDeviceIDTF() {
  if (ivjDeviceIDTF == null) {
    try {
      ivjDeviceIDTF = new JTextField();
      ivjDeviceIDTF.setName("DeviceIDTF");
      ivjDeviceIDTF.setColumns(14);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjDeviceIDTF;
}

/**
 * The device key, typed as a decimal number (the 4-byte key, 1 to 4294967295).
 */
private JTextField getKeyTF() {
  if (ivjKeyTF == null) {
    try {
      ivjKeyTF = new JTextField();
      ivjKeyTF.setName("KeyTF");
      ivjKeyTF.setColumns(14);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjKeyTF;
}

/**
 * Upload live data (station.WIPUploadLoop).
 */
private JCheckBox getJCheckBox1() {
  if (ivjJCheckBox1 == null) {
    try {
      ivjJCheckBox1 = new JCheckBox();
      ivjJCheckBox1.setName("JCheckBox1");
      ivjJCheckBox1.setText("Upload live data");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJCheckBox1;
}

/**
 * Upload archive data when downloading (station.WIPUploadArchive).
 */
private JCheckBox getJCheckBox2() {
  if (ivjJCheckBox2 == null) {
    try {
      ivjJCheckBox2 = new JCheckBox();
      ivjJCheckBox2.setName("JCheckBox2");
      ivjJCheckBox2.setText("Upload archive data when downloading");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJCheckBox2;
}

/** Ok */
private JButton getJButton1() {
  if (ivjJButton1 == null) {
    try {
      ivjJButton1 = new JButton();
      ivjJButton1.setName("JButton1");
      ivjJButton1.setMnemonic('O');
      ivjJButton1.setText("Ok");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJButton1;
}

/** Cancel */
private JButton getJButton2() {
  if (ivjJButton2 == null) {
    try {
      ivjJButton2 = new JButton();
      ivjJButton2.setName("JButton2");
      ivjJButton2.setMnemonic('C');
      ivjJButton2.setText("Cancel");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJButton2;
}

/** Renew Account */
private JButton getJButton3() {
  if (ivjJButton3 == null) {
    try {
      ivjJButton3 = new JButton();
      ivjJButton3.setName("JButton3");
      ivjJButton3.setMnemonic('R');
      ivjJButton3.setText("Renew Account...");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjJButton3;
}

private JPanel getWLNetworkContentPane() {
  if (ivjWLNetworkContentPane == null) {
    try {
      ivjWLNetworkContentPane = new JPanel();
      ivjWLNetworkContentPane.setName("WLNetworkContentPane");
      ivjWLNetworkContentPane.setLayout(new GridBagLayout());

      GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
      constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
      constraintsJLabel1.anchor = GridBagConstraints.WEST;
      constraintsJLabel1.insets = new Insets(15, 15, 4, 4);
      getWLNetworkContentPane().add(getJLabel1(), constraintsJLabel1);

      GridBagConstraints constraintsDeviceIDTF = new GridBagConstraints();
      constraintsDeviceIDTF.gridx = 1; constraintsDeviceIDTF.gridy = 0;
      constraintsDeviceIDTF.gridwidth = 3;
      constraintsDeviceIDTF.fill = GridBagConstraints.HORIZONTAL;
      constraintsDeviceIDTF.weightx = 1.0;
      constraintsDeviceIDTF.insets = new Insets(15, 4, 4, 15);
      getWLNetworkContentPane().add(getDeviceIDTF(), constraintsDeviceIDTF);

      GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
      constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
      constraintsJLabel2.anchor = GridBagConstraints.WEST;
      constraintsJLabel2.insets = new Insets(4, 15, 4, 4);
      getWLNetworkContentPane().add(getJLabel2(), constraintsJLabel2);

      GridBagConstraints constraintsKeyTF = new GridBagConstraints();
      constraintsKeyTF.gridx = 1; constraintsKeyTF.gridy = 1;
      constraintsKeyTF.gridwidth = 3;
      constraintsKeyTF.fill = GridBagConstraints.HORIZONTAL;
      constraintsKeyTF.weightx = 1.0;
      constraintsKeyTF.insets = new Insets(4, 4, 4, 15);
      getWLNetworkContentPane().add(getKeyTF(), constraintsKeyTF);

      GridBagConstraints constraintsJCheckBox1 = new GridBagConstraints();
      constraintsJCheckBox1.gridx = 0; constraintsJCheckBox1.gridy = 2;
      constraintsJCheckBox1.gridwidth = 4;
      constraintsJCheckBox1.anchor = GridBagConstraints.WEST;
      constraintsJCheckBox1.insets = new Insets(8, 15, 0, 15);
      getWLNetworkContentPane().add(getJCheckBox1(), constraintsJCheckBox1);

      GridBagConstraints constraintsJCheckBox2 = new GridBagConstraints();
      constraintsJCheckBox2.gridx = 0; constraintsJCheckBox2.gridy = 3;
      constraintsJCheckBox2.gridwidth = 4;
      constraintsJCheckBox2.anchor = GridBagConstraints.WEST;
      constraintsJCheckBox2.insets = new Insets(0, 15, 8, 15);
      getWLNetworkContentPane().add(getJCheckBox2(), constraintsJCheckBox2);

      GridBagConstraints constraintsJButton1 = new GridBagConstraints();
      constraintsJButton1.gridx = 0; constraintsJButton1.gridy = 4;
      constraintsJButton1.insets = new Insets(8, 15, 15, 4);
      getWLNetworkContentPane().add(getJButton1(), constraintsJButton1);

      GridBagConstraints constraintsJButton2 = new GridBagConstraints();
      constraintsJButton2.gridx = 1; constraintsJButton2.gridy = 4;
      constraintsJButton2.insets = new Insets(8, 4, 15, 4);
      getWLNetworkContentPane().add(getJButton2(), constraintsJButton2);

      GridBagConstraints constraintsJButton3 = new GridBagConstraints();
      constraintsJButton3.gridx = 2; constraintsJButton3.gridy = 4;
      constraintsJButton3.insets = new Insets(8, 4, 15, 15);
      getWLNetworkContentPane().add(getJButton3(), constraintsJButton3);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjWLNetworkContentPane;
}

/**
 * Every exception caught by the builders and handlers ends here and is discarded.
 */
private void handleException(Throwable exception) {}

private void initConnections() throws Exception {
  getJButton1().addActionListener(ivjEventHandler);
  getJButton2().addActionListener(ivjEventHandler);
  getJButton3().addActionListener(ivjEventHandler);
}

private void initialize() {
  try {
    setName("WLNetwork");
    setModal(true);
    setTitle("Network Upload Account");
    setContentPane(getWLNetworkContentPane());
    initConnections();
    pack();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }

  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension frameSize = getSize();
  if (frameSize.height > screenSize.height)
    frameSize.height = screenSize.height;
  if (frameSize.width > screenSize.width)
    frameSize.width = screenSize.width;
  setLocation((screenSize.width - frameSize.width) / 2,
              (screenSize.height - frameSize.height) / 3);

  showAccount();
}

/**
 * Fills the fields from the station. A key of 0 means no account, and the fields are left blank.
 */
private void showAccount() {
  if (WStation.station.WIPKey != 0) {
    getDeviceIDTF().setText(WStation.GetWIPMacAddressStr());
    getKeyTF().setText(String.valueOf(WStation.station.WIPKey & 0xFFFFFFFFL));
  } else {
    getDeviceIDTF().setText("");
    getKeyTF().setText("");
  }
  getJCheckBox1().setSelected(WStation.station.WIPUploadLoop == 1);
  getJCheckBox2().setSelected(WStation.station.WIPUploadArchive == 1);
}

/**
 * The title and the Network Upload menu item follow the stored account.
 */
private void showUploadState() {
  MainWin.checkNetworkUpload(WStation.station.WIPUploadLoop == 1);
  if (getOwner() instanceof MainWin)
    ((MainWin) getOwner()).setFrameTitle();
}

public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
  setVisible(false);
}

public void okBTN_ActionPerformed(ActionEvent actionEvent) {
  // The dialog stays open whenever onOk() refuses an entry, so the user can correct it.
  if (onOk())
    setVisible(false);
}

public boolean onOk() {
  long key;

  // The key goes to the server as 4 bytes, so it must be a number from 1 to 4294967295; 0 means
  // no account.
  try {
    key = Long.parseLong(getKeyTF().getText().trim());
  } catch (NumberFormatException e) {
    key = 0;
  }
  if (key <= 0 || key > 0xFFFFFFFFL) {
    JOptionPane.showMessageDialog(null,
        "Key not understood.", "Error",
        JOptionPane.ERROR_MESSAGE);
    return false;
  }

  // SetWIPMacAddress refuses anything but 12 characters with -1, and throws on a character that
  // is not a hex digit after it has stored the bytes before it; the old id is put back then.
  int[] oldMacAddr = WStation.station.WIPMacAddr.clone();
  int result;
  try {
    result = WStation.SetWIPMacAddress(getDeviceIDTF().getText().trim());
  } catch (NumberFormatException e) {
    result = -1;
  }
  if (result != 0) {
    WStation.station.WIPMacAddr = oldMacAddr;
    JOptionPane.showMessageDialog(null,
        "The Device ID must be 12 hex digits (ie 0A1B2C3D4E5F).", "Error",
        JOptionPane.ERROR_MESSAGE);
    return false;
  }

  WStation.station.WIPKey = (int) key;
  WStation.station.WIPUploadLoop = getJCheckBox1().isSelected() ? '\u0001' : '\0';
  WStation.station.WIPUploadArchive = getJCheckBox2().isSelected() ? '\u0001' : '\0';
  // A new setup is tried again even if the server last reported the account inactive.
  WStation.station.WIPAccountInactive = false;

  // The setup packet reads the station, then goes to the server. An inactive account has its
  // uploads turned off by WIP itself.
  setCursor(waitCursor);
  int errorCode = wipUpload.SendIPSetupPacket("");
  setCursor(defaultCursor);
  if (errorCode == WIP.WIPError.WIP_INACTIVE_ACCT)
    JOptionPane.showMessageDialog(null,
        "The server reports this account inactive. Use Renew Account to renew it.", "Error",
        JOptionPane.ERROR_MESSAGE);
  else if (errorCode < 0)
    JOptionPane.showMessageDialog(null,
        "The account setup could not be sent to the server (error " + errorCode + ").", "Error",
        JOptionPane.ERROR_MESSAGE);

  if (!WStation.save())
    JOptionPane.showMessageDialog(null,
        "Error saving station data.", "Error",
        JOptionPane.ERROR_MESSAGE);
  showUploadState();
  return true;
}

/**
 * Opens the renewal page for the stored device id.
 */
public void renewBTN_ActionPerformed(ActionEvent actionEvent) {
  wipUpload.OpenRenewWindow(true);
}
}

/*
 * Builds a modal dialog that edits the serial link and dial-up settings held in WStation.station
 * and lets the user test that link. initialize creates the components through lazy getters, loads
 * the stored port, baud rate, modem flag, phone number, modem string and wait time into them, and
 * wires all buttons to a single IvjEventHandler. Ok validates the fields, writes them back through
 * setSerialConfig and direct field assignments, resets the shared serial_2 port object and calls
 * WStation.save, while Cancel and closing the window only reset serial_2. Test either opens the
 * chosen port and asks the station for its model number, or dials the station and reads the modem
 * result code on a worker thread that enters run(). Modem Test and the port probe in check both
 * read the reply with okReceived.
 */
package dialogs;

import globals.Constants;
import globals.Globals;
import globals.WStation;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import serial.Modem;
import serial.PortException;
import serial.Serial;

/**
 * Runnable is implemented only for the worker thread that modemTest starts; the serial_2, modem
 * and macModem objects used throughout come from the implemented interfaces, not from fields of
 * this class.
 */
public class CommunicationConfig extends JDialog implements Constants, Globals, Runnable {

    ButtonGroup[] group = new ButtonGroup[2];             // the button groups
    int ringNo = 1;
    /**
     * Worker thread created in modemTest; run() compares the current thread with this field and
     * does nothing for any other thread.
     */
    Thread resultCodeThread;
    private JLabel ivjJLabel4 = null;
    private JLabel ivjJLabel5 = null;
    private JLabel ivjJLabel6 = null;
    private JLabel ivjJLabel7 = null;

    private JPanel ivjJPanel3 = null;
    private JPanel ivjSerialPConfigContentPane1 = null;
    /**
     * One listener instance is shared by every button and the check box, and it dispatches on the
     * event source.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    private JComboBox ivjComportComboBox = null;
    private JComboBox ivjBaudComboBox = null;
    private JLabel ivjJLabel1 = null;
    private JButton ivjCancelBTN = null;
    private JCheckBox ivjDialupCB = null;

    private JButton ivjModemTestBTN = null;
    private JButton ivjOkBTN = null;
    private JButton ivjTestBTN = null;

    private JRadioButton ivjRotaryRB = null;
    private JTextField ivjPhoneNumberTF = null;
    private JTextField ivjModemStrTF = null;
    private JTextField ivjWaitTF = null;
    private JButton ivjDefaultBTN = null;
    private JPanel jPanel = null;
    private JPanel jPanel1 = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    /**
     * Maps each event source to its connEtoC wrapper; the checks are independent ifs, but a
     * component matches at most one of them because every getter returns its own component.
     */
    class IvjEventHandler implements ActionListener {

        /**
         * The getters are called here rather than reading the fields so that a component is
         * compared with the same instance that initConnections registered.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == CommunicationConfig.this.getOkBTN()) {
                CommunicationConfig.this.connEtoC1(e);
            }
            if (e.getSource() == CommunicationConfig.this.getCancelBTN()) {
                CommunicationConfig.this.connEtoC2(e);
            }
            if (e.getSource() == CommunicationConfig.this.getTestBTN()) {
                CommunicationConfig.this.connEtoC3(e);
            }
            if (e.getSource() == CommunicationConfig.this.getModemTestBTN()) {
                CommunicationConfig.this.connEtoC5(e);
            }
            if (e.getSource() == CommunicationConfig.this.getDialupCB()) {
                CommunicationConfig.this.connEtoC6(e);
            }
            if (e.getSource() == CommunicationConfig.this.getDefaultBTN()) {
                CommunicationConfig.this.connEtoC7(e);
            }
        }
    }

    /**
     * Builds and fills the dialog through initialize, as the Frame-owner constructor does; the
     * other constructors only pass their arguments on to JDialog.
     */
    public CommunicationConfig() {
        super();
        initialize();
    }

    /**
     * Passes the owner to JDialog and does not call initialize, so no content pane, listeners or
     * stored values are set up.
     */
    public CommunicationConfig(Dialog owner) {
        super(owner);
    }

    public CommunicationConfig(Dialog owner, String title) {
        super(owner, title);
    }

    public CommunicationConfig(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public CommunicationConfig(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    public CommunicationConfig(Frame owner) {
        super(owner);
        initialize();
    }

    public CommunicationConfig(Frame owner, String title) {
        super(owner, title);
    }

    public CommunicationConfig(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public CommunicationConfig(Frame owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Leaves WStation.station untouched, since only okBTN_ActionPerformed writes the dialog values
     * back; it only resets the shared serial port and hides the dialog.
     */
    public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        serial_2.reset();
        this.setVisible(false);
    }

    /**
     * Checks whether a loopback connector is attached to the given port.
     * Returns 1 if so, 0 otherwise.
     */
    public int check(String portName) {
        int i = 0, c = 0, errorCode = 0;
        String modemStr = new String("AT E Q V X4");
        // Picks the third openPort argument from the stored station model: models 0 to 4 use 0,
        // models 5 and 6 use 3, and any other model returns 0 before a port is opened.
        switch (WStation.station.model) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                serial_2.openPort(portName, getBaudRate(), 0);
                break;
            case 5:
            case 6:
                serial_2.openPort(portName, getBaudRate(), 3);
                break;
            default:
                return 0;
        }
        // The fixed command string is written with a trailing carriage return, and okReceived
        // later skips a reply line that equals this exact string.
        serial_2.putSerialStr(modemStr);
        serial_2.putByte((byte) '\r');
        // The current receive timeout is saved and replaced by 2000 for the probe; it is put back
        // once okReceived returns anything other than -1.
        int timeout = serial_2.getTimeoutRx();
        serial_2.setTimeoutRx(2000);
        serial_2.clearReceiveBuffer();
        // check for response
        if ((errorCode = okReceived(modemStr)) == -1) {
            return 0;
        }

        serial_2.setTimeoutRx(timeout);
        if (errorCode < 0) {
            return 0;
        }
        // no modem OK received: test for a loopback connector
        if (errorCode == 0) {
            // The start time is taken once before the loop, so all five echoes share a single
            // budget of about one second rather than one second per byte.
            long startTime = System.currentTimeMillis();
            long time = 0;
            // Sends the bytes 0 to 4 one by one and waits for each to come back before sending the
            // next; a connector that joins transmit to receive echoes each byte unchanged.
            for (i = 0; i < 5; i++) {
                serial_2.putByte((byte) i);

                // Busy-waits until a byte is ready or the elapsed time from the first send reaches
                // 1000 ms.
                while (serial_2.rxReadyCount() == 0 && time < 1000) {
                    time = System.currentTimeMillis() - startTime;
                }
                if (time > 1000) {
                    return 0;
                }
                c = serial_2.getByte();
                // A read error (-1) or a different byte ends the loop early, leaving i below 5;
                // for example an echo of 3 for the sent 2 stops with i = 2.
                if (c == -1 || c != i) {
                    break;
                }
            }
            // Only five matching echoes in a row leave i at 5, and only then is 1 returned and the
            // port named in a message.
            if (i == 5) {
                JOptionPane.showMessageDialog(null, "Loop back connector is on " + Serial.portName, "Please Note", JOptionPane.PLAIN_MESSAGE);
                return (1);
            } else {
                return 0;
            }
        } else {
            // okReceived returned 1, meaning a modem answered the command, so the port is reported
            // as holding a modem and treated as having no loopback connector.
            JOptionPane.showMessageDialog(null, "You have a modem on  " + Serial.portName, "Please Note", JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
    }

    /**
     * Looks up the port name for the selected combo index, keeping "NULL" when nothing is
     * selected, and returns 1 on every path.
     */
    public int checkFields() {
        String portName = "NULL", portNames[] = null;
        portNames = Serial.getPortList();
        if (this.getComportComboBox().getSelectedIndex() >= 0) {
            portName = portNames[this.getComportComboBox().getSelectedIndex()];
        }


        return (1);
    }

    /**
     * Each connEtoC wrapper calls one action method and passes any Throwable to handleException,
     * so an error inside an action never reaches the Swing event loop.
     */
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        try {
            this.okBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            this.cancelBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC3(java.awt.event.ActionEvent arg1) {
        try {
            this.testBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Same wrapper pattern for the loopback search; initConnections registers no component whose
     * event is routed here.
     */
    private void connEtoC4(java.awt.event.ActionEvent arg1) {
        try {
            this.loopBackBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC5(java.awt.event.ActionEvent arg1) {
        try {
            this.modemTestBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC6(java.awt.event.ActionEvent arg1) {
        try {
            this.dialupCB_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC7(java.awt.event.ActionEvent arg1) {
        try {
            this.defaultBTN_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Only fills the text field with the WStation default; the value reaches
     * WStation.station.modemString only when Ok is pressed.
     */
    public void defaultBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        getModemStrTF().setText(WStation.getDefaultModemStr());
    }

    /**
     * Enables or disables the same ten components that initialize sets from
     * WStation.station.modem, so both lists must change together when a dial-up control is added.
     */
    public void dialupCB_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        getPhoneNumberTF().setEnabled(getDialupCB().isSelected());
        getModemStrTF().setEnabled(getDialupCB().isSelected());
        getWaitTF().setEnabled(getDialupCB().isSelected());
        getRotaryRB().setEnabled(getDialupCB().isSelected());
        getJLabel4().setEnabled(getDialupCB().isSelected());
        getJLabel5().setEnabled(getDialupCB().isSelected());
        getJLabel6().setEnabled(getDialupCB().isSelected());
        getJLabel7().setEnabled(getDialupCB().isSelected());
        getModemTestBTN().setEnabled(getDialupCB().isSelected());
        getDefaultBTN().setEnabled(getDialupCB().isSelected());
    }

    /**
     * Created empty; initialize adds the rate strings, and getBaudRate and setSerialConfig depend
     * on their order 1200, 2400, 9600, 19200.
     */
    private JComboBox getBaudComboBox() {

        if (ivjBaudComboBox == null) {
            try {
                ivjBaudComboBox = new JComboBox();
                ivjBaudComboBox.setName("BaudComboBox");

                ivjBaudComboBox.setPreferredSize(new Dimension(130, 24));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBaudComboBox;
    }

    /**
     * Parses the selected item, for example "9600" gives 9600; with no selection the item is null
     * and Integer.parseInt throws NumberFormatException.
     */
    public int getBaudRate() {
        int baudRate;
        baudRate = Integer.parseInt((String) getBaudComboBox().getSelectedItem());
        return (baudRate);
    }

    /**
     * Lazily built on first call, like every component getter here; if construction throws,
     * handleException ignores the error and the field stays null, so later calls try again.
     */
    public javax.swing.JButton getCancelBTN() {

        if (ivjCancelBTN == null) {
            try {
                ivjCancelBTN = new JButton();
                ivjCancelBTN.setName("CancelBTN");
                ivjCancelBTN.setMnemonic('C');
                ivjCancelBTN.setText("Cancel");
                ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
                ivjCancelBTN.setActionCommand("Cancel");
                ivjCancelBTN.setMinimumSize(new Dimension(73, 27));
                ivjCancelBTN.setPreferredSize(new Dimension(100, 25));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCancelBTN;
    }

    /**
     * Returns the selected port name as shown in the combo box, or null when nothing is selected;
     * check and openPort callers pass it on as given.
     */
    public String getComPort() {
        return ((String) getComportComboBox().getSelectedItem());
    }

    /**
     * Filled in initialize from Serial.getPortList in list order, so a combo index equals the
     * index into that list, which setSerialConfig relies on.
     */
    private JComboBox getComportComboBox() {

        if (ivjComportComboBox == null) {
            try {
                ivjComportComboBox = new JComboBox();
                ivjComportComboBox.setName("ComportComboBox");

                ivjComportComboBox.setPreferredSize(new Dimension(130, 24));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjComportComboBox;
    }

    private JButton getDefaultBTN() {

        if (ivjDefaultBTN == null) {
            try {
                ivjDefaultBTN = new JButton();
                ivjDefaultBTN.setName("DefaultBTN");
                ivjDefaultBTN.setText("Default");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDefaultBTN;
    }

    /**
     * LEADING puts the text before the box; the location and bounds are overridden by the
     * GridBagLayout of the panel it is added to.
     */
    private JCheckBox getDialupCB() {

        if (ivjDialupCB == null) {
            try {
                ivjDialupCB = new JCheckBox();
                ivjDialupCB.setName("DialupCB");
                ivjDialupCB.setLocation(new Point(21, 30));
                ivjDialupCB.setText("Dial Up Connection");
                ivjDialupCB.setMaximumSize(new Dimension(173, 25));
                ivjDialupCB.setActionCommand("Phone Modem Connection");
                ivjDialupCB.setBounds(new Rectangle(21, 30, 173, 25));
                ivjDialupCB.setMinimumSize(new Dimension(173, 25));
                ivjDialupCB.setHorizontalTextPosition(SwingConstants.LEADING);
                ivjDialupCB.setHorizontalAlignment(SwingConstants.LEFT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDialupCB;
    }

    private JLabel getJLabel1() {

        if (ivjJLabel1 == null) {
            try {
                ivjJLabel1 = new JLabel();
                ivjJLabel1.setName("JLabel1");
                // The icon is loaded as a classpath resource from the Images folder; a failure is
                // swallowed by handleException and leaves the field as built so far.
                ivjJLabel1.setIcon(new ImageIcon(getClass().getResource("/Images/Comport.gif")));
                ivjJLabel1.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel1;
    }

    /**
     * Dial-up labels start enabled here and are then set from WStation.station.modem in initialize
     * and from the check box in dialupCB_ActionPerformed.
     */
    private JLabel getJLabel4() {
        if (ivjJLabel4 == null) {
            try {
                ivjJLabel4 = new JLabel();
                ivjJLabel4.setName("JLabel4");
                ivjJLabel4.setLocation(new Point(20, 70));
                ivjJLabel4.setText("Station Phone Number:");
                ivjJLabel4.setMaximumSize(new Dimension(130, 17));
                ivjJLabel4.setBounds(new Rectangle(20, 70, 140, 17));
                ivjJLabel4.setMinimumSize(new Dimension(130, 17));
                ivjJLabel4.setEnabled(true);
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
                ivjJLabel5.setLocation(new Point(20, 104));
                ivjJLabel5.setText("Modem String:");
                ivjJLabel5.setMaximumSize(new Dimension(82, 17));
                ivjJLabel5.setBounds(new Rectangle(20, 104, 92, 17));
                ivjJLabel5.setMinimumSize(new Dimension(82, 17));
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
                ivjJLabel6.setLocation(new Point(45, 324));
                ivjJLabel6.setText("After Connect Wait:");
                ivjJLabel6.setMaximumSize(new Dimension(110, 17));
                ivjJLabel6.setBounds(new Rectangle(45, 324, 120, 17));
                ivjJLabel6.setMinimumSize(new Dimension(110, 17));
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
                ivjJLabel7.setLocation(new Point(208, 136));
                ivjJLabel7.setText("sec.");
                ivjJLabel7.setMaximumSize(new Dimension(24, 17));
                ivjJLabel7.setBounds(new Rectangle(208, 136, 45, 17));
                ivjJLabel7.setMinimumSize(new Dimension(24, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel7;
    }

    /**
     * Lays out the dial-up controls on a grid: row 0 holds the phone number, row 1 the modem
     * string with Default in column 2, row 2 the wait time with its unit label, and row 3 the
     * rotary option with Modem Test.
     */
    private JPanel getJPanel3() {
        if (ivjJPanel3 == null) {
            try {
                // The field is assigned before the getJPanel3() calls below, so those nested calls
                // return this same panel instead of recursing without end.
                ivjJPanel3 = new JPanel();
                ivjJPanel3.setName("JPanel3");
                ivjJPanel3.setLocation(new Point(25, 187));
                ivjJPanel3.setLayout(new GridBagLayout());
                ivjJPanel3.setBounds(new Rectangle(25, 187, 396, 175));
                ivjJPanel3.setMinimumSize(new Dimension(396, 175));
                final GridBagConstraints constraintsRotaryRB = new GridBagConstraints();
                constraintsRotaryRB.gridx = 0;
                constraintsRotaryRB.gridy = 3;
                constraintsRotaryRB.insets = new Insets(4, 4, 4, 4);
                // The absolute locations set inside the component getters have no effect here,
                // because the GridBagLayout of this panel sets each child's bounds.
                getJPanel3().add(getRotaryRB(), constraintsRotaryRB);
                final GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
                constraintsJLabel4.gridx = 0;
                constraintsJLabel4.gridy = 0;
                constraintsJLabel4.ipadx = 20;
                constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getJLabel4(), constraintsJLabel4);
                final GridBagConstraints constraintsPhoneNumberTF = new GridBagConstraints();
                constraintsPhoneNumberTF.gridx = 1;
                constraintsPhoneNumberTF.gridy = 0;
                constraintsPhoneNumberTF.fill = GridBagConstraints.HORIZONTAL;
                constraintsPhoneNumberTF.weightx = 1.0;
                constraintsPhoneNumberTF.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getPhoneNumberTF(), constraintsPhoneNumberTF);
                final GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
                constraintsJLabel5.gridx = 0;
                constraintsJLabel5.gridy = 1;
                constraintsJLabel5.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getJLabel5(), constraintsJLabel5);
                final GridBagConstraints constraintsModemStrTF = new GridBagConstraints();
                constraintsModemStrTF.gridx = 1;
                constraintsModemStrTF.gridy = 1;
                constraintsModemStrTF.fill = GridBagConstraints.HORIZONTAL;
                constraintsModemStrTF.weightx = 1.0;
                constraintsModemStrTF.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getModemStrTF(), constraintsModemStrTF);
                final GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
                constraintsJLabel6.gridx = 0;
                constraintsJLabel6.gridy = 2;
                constraintsJLabel6.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getJLabel6(), constraintsJLabel6);
                final GridBagConstraints constraintsWaitTF = new GridBagConstraints();
                constraintsWaitTF.gridx = 1;
                constraintsWaitTF.gridy = 2;
                constraintsWaitTF.fill = GridBagConstraints.HORIZONTAL;
                constraintsWaitTF.weightx = 1.0;
                constraintsWaitTF.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getWaitTF(), constraintsWaitTF);
                final GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
                constraintsJLabel7.gridx = 2;
                constraintsJLabel7.gridy = 2;
                constraintsJLabel7.ipadx = 20;
                constraintsJLabel7.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getJLabel7(), constraintsJLabel7);
                final GridBagConstraints constraintsModemTestBTN = new GridBagConstraints();
                constraintsModemTestBTN.gridx = 1;
                constraintsModemTestBTN.gridy = 3;
                constraintsModemTestBTN.insets = new Insets(8, 4, 4, 4);
                getJPanel3().add(getModemTestBTN(), constraintsModemTestBTN);
                final GridBagConstraints constraintsDefaultBTN = new GridBagConstraints();
                constraintsDefaultBTN.gridx = 2;
                constraintsDefaultBTN.gridy = 1;
                constraintsDefaultBTN.insets = new Insets(4, 4, 4, 4);
                getJPanel3().add(getDefaultBTN(), constraintsDefaultBTN);
                // The titled etched border frames the whole dial-up group, using a 12-point Arial
                // title in black.
                ivjJPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Dial Up Connection", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 12), Color.black));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel3;
    }

    /**
     * Holds the text that modemCheck sends to the modem and that Ok stores as
     * WStation.station.modemString.
     */
    private JTextField getModemStrTF() {
        if (ivjModemStrTF == null) {
            try {
                ivjModemStrTF = new JTextField();
                ivjModemStrTF.setName("ModemStrTF");
                ivjModemStrTF.setLocation(new Point(120, 102));
                ivjModemStrTF.setBounds(new Rectangle(120, 102, 204, 21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjModemStrTF;
    }

    private JButton getModemTestBTN() {

        if (ivjModemTestBTN == null) {
            try {
                ivjModemTestBTN = new JButton();
                ivjModemTestBTN.setName("ModemTestBTN");
                ivjModemTestBTN.setText("Modem Test");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjModemTestBTN;
    }

    public javax.swing.JButton getOkBTN() {

        if (ivjOkBTN == null) {
            try {
                ivjOkBTN = new JButton();
                ivjOkBTN.setName("OkBTN");
                ivjOkBTN.setMnemonic('O');
                ivjOkBTN.setText("Ok");
                ivjOkBTN.setMaximumSize(new Dimension(51, 27));
                ivjOkBTN.setActionCommand("Ok");
                ivjOkBTN.setMinimumSize(new Dimension(51, 27));
                ivjOkBTN.setPreferredSize(new Dimension(100, 25));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOkBTN;
    }

    private JTextField getPhoneNumberTF() {
        if (ivjPhoneNumberTF == null) {
            try {
                ivjPhoneNumberTF = new JTextField();
                ivjPhoneNumberTF.setName("PhoneNumberTF");
                ivjPhoneNumberTF.setLocation(new Point(163, 68));
                ivjPhoneNumberTF.setBounds(new Rectangle(163, 68, 183, 21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPhoneNumberTF;
    }

    /**
     * Not added to any ButtonGroup; its state is copied into WStation.station.rotaryBox
     * temporarily by modemTest and permanently by Ok.
     */
    private JRadioButton getRotaryRB() {
        if (ivjRotaryRB == null) {
            try {
                ivjRotaryRB = new JRadioButton();
                ivjRotaryRB.setName("RotaryRB");
                ivjRotaryRB.setLocation(new Point(231, 30));
                ivjRotaryRB.setText("Rotary Dial");
                ivjRotaryRB.setMaximumSize(new Dimension(86, 25));
                ivjRotaryRB.setActionCommand("Rotary Dial");
                ivjRotaryRB.setBounds(new Rectangle(231, 30, 108, 25));
                ivjRotaryRB.setMinimumSize(new Dimension(86, 25));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRotaryRB;
    }

    /**
     * Arranges the three panels on a grid: the port and baud panel at column 0, row 0, the button
     * column placed after it on row 0 through relative grid positions, and the dial-up panel on
     * row 1 spanning both columns.
     */
    private JPanel getSerialPConfigContentPane1() {
        if (ivjSerialPConfigContentPane1 == null) {
            try {
                ivjSerialPConfigContentPane1 = new JPanel();
                final java.awt.GridBagConstraints consGridBagConstraints5 = new java.awt.GridBagConstraints();
                final java.awt.GridBagConstraints consGridBagConstraints6 = new java.awt.GridBagConstraints();
                final java.awt.GridBagConstraints consGridBagConstraints7 = new java.awt.GridBagConstraints();
                consGridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
                consGridBagConstraints7.weighty = 1.0;
                consGridBagConstraints7.weightx = 1.0;
                consGridBagConstraints7.gridx = 0;
                consGridBagConstraints7.gridy = 1;
                consGridBagConstraints7.gridwidth = 2;
                consGridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
                consGridBagConstraints5.weighty = 1.0;
                consGridBagConstraints5.weightx = 1.0;
                consGridBagConstraints5.gridy = 0;
                consGridBagConstraints5.gridx = 0;
                consGridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
                consGridBagConstraints6.weighty = 1.0;
                consGridBagConstraints6.weightx = 1.0;
                consGridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 0);
                consGridBagConstraints6.ipadx = 30;
                consGridBagConstraints7.insets = new java.awt.Insets(4, 4, 4, 4);
                consGridBagConstraints5.insets = new java.awt.Insets(4, 4, 4, 4);
                consGridBagConstraints5.ipadx = 0;
                ivjSerialPConfigContentPane1.setName("SerialPConfigContentPane1");
                ivjSerialPConfigContentPane1.setLayout(new GridBagLayout());
                // The order of these add calls matters for the second panel, whose constraints
                // leave gridx and gridy relative, so it lands beside the first panel.
                ivjSerialPConfigContentPane1.add(getJPanel(), consGridBagConstraints5);
                ivjSerialPConfigContentPane1.add(getJPanel12(), consGridBagConstraints6);
                ivjSerialPConfigContentPane1.add(getJPanel3(), consGridBagConstraints7);
                ivjSerialPConfigContentPane1.setBounds(0, 0, 0, 0);
                ivjSerialPConfigContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSerialPConfigContentPane1;
    }

    private JButton getTestBTN() {
        if (ivjTestBTN == null) {
            try {
                ivjTestBTN = new JButton();
                ivjTestBTN.setName("TestBTN");
                ivjTestBTN.setMnemonic('T');
                ivjTestBTN.setText("Test");
                ivjTestBTN.setMaximumSize(new Dimension(59, 27));
                ivjTestBTN.setActionCommand("Test");
                ivjTestBTN.setMinimumSize(new Dimension(59, 27));
                ivjTestBTN.setPreferredSize(new Dimension(100, 25));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTestBTN;
    }

    /**
     * "2" is only the starting text; initialize overwrites it with the stored waitAfterConnect
     * value.
     */
    private JTextField getWaitTF() {
        if (ivjWaitTF == null) {
            try {
                ivjWaitTF = new JTextField();
                ivjWaitTF.setName("WaitTF");
                ivjWaitTF.setLocation(new Point(177, 322));
                ivjWaitTF.setBounds(new Rectangle(177, 322, 47, 21));
                ivjWaitTF.setText("2");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjWaitTF;
    }

    /**
     * Called whenever the part throws an exception; exceptions are ignored.
     *
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Initializes connections
     *
     * @exception java.lang.Exception
     *                The exception description.
     */
    private void initConnections() throws java.lang.Exception {
        // Every listener is the shared ivjEventHandler, whose actionPerformed dispatches by
        // source; a component added here needs a matching branch there.
        getOkBTN().addActionListener(ivjEventHandler);
        getCancelBTN().addActionListener(ivjEventHandler);
        getTestBTN().addActionListener(ivjEventHandler);
        getModemTestBTN().addActionListener(ivjEventHandler);
        getDialupCB().addActionListener(ivjEventHandler);
        getDefaultBTN().addActionListener(ivjEventHandler);
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        // Any Throwable while building the dialog is passed to handleException, which ignores it,
        // so the positioning and value loading below still run.
        try {
            this.setName("SerialPConfig");
            this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            this.setTitle("Communications Configuration");
            this.setModal(true);
            this.setBounds(new Rectangle(0, 0, 584, 407));
            // setSize replaces the width and height just given by setBounds, leaving a 511 by 424
            // dialog whose location is set again below.
            this.setSize(511, 424);
            this.setResizable(false);
            this.setContentPane(getSerialPConfigContentPane1());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // position on screen center
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Each dimension is clamped to the screen so the centring below never yields a negative
        // offset.
        final Dimension frameSize = getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // Centres horizontally and places the dialog a third of the way down; for a 1920 by 1080
        // screen this gives x = (1920 - 511) / 2 = 704 and y = (1080 - 424) / 3 = 218.
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

        String[] portNames = null;
        portNames = Serial.getPortList();
        // The first addItem also makes the first port the selected item, which stays selected
        // unless the stored port below replaces it.
        for (int i = 0; i < portNames.length; i++) {
            getComportComboBox().addItem(portNames[i]);
        }
        // The stored port is selected only when comPort - 1 is above 0, so a stored port 1 keeps
        // the combo box default of the first item anyway. An index beyond the current port list
        // is skipped.
        if (WStation.station.comPort - 1 > 0) {
            if (getComportComboBox().getItemCount() > WStation.station.comPort - 1) {
                getComportComboBox().setSelectedIndex(WStation.station.comPort - 1);
            }
        }

        // baud
        if (WStation.vantage()) {
            // Vantage stations get four rates and others only the first two, so combo indices 0 to
            // 3 always mean 1200, 2400, 9600 and 19200 in that order.
            getBaudComboBox().addItem("1200");
            getBaudComboBox().addItem("2400");
            getBaudComboBox().addItem("9600");
            getBaudComboBox().addItem("19200");
        } else {
            getBaudComboBox().addItem("1200");
            getBaudComboBox().addItem("2400");
        }

        // Maps the stored rate to its index in the list above; a stored rate outside these four
        // values leaves the first item, 1200, selected.
        switch (WStation.station.baudRate) {
            case 1200:
                getBaudComboBox().setSelectedIndex(0);
                break;
            case 2400:
                getBaudComboBox().setSelectedIndex(1);
                break;
            case 9600:
                getBaudComboBox().setSelectedIndex(2);
                break;

            case 19200:
                getBaudComboBox().setSelectedIndex(3);
                break;
        }

        // Sets the check box and the ten dial-up components from the stored modem flag in the same
        // way dialupCB_ActionPerformed does after a click.
        getDialupCB().setSelected(WStation.station.modem);
        getRotaryRB().setSelected(WStation.station.rotaryBox);
        getPhoneNumberTF().setEnabled(WStation.station.modem);
        getModemStrTF().setEnabled(WStation.station.modem);
        getWaitTF().setEnabled(WStation.station.modem);
        getRotaryRB().setEnabled(WStation.station.modem);
        getJLabel4().setEnabled(WStation.station.modem);
        getJLabel5().setEnabled(WStation.station.modem);
        getJLabel6().setEnabled(WStation.station.modem);
        getJLabel7().setEnabled(WStation.station.modem);
        getModemTestBTN().setEnabled(WStation.station.modem);
        getDefaultBTN().setEnabled(WStation.station.modem);
        getPhoneNumberTF().setText(WStation.station.phoneNumber);
        getModemStrTF().setText(WStation.station.modemString);
        // The wait value is shown here and okBTN_ActionPerformed writes it back.
        getWaitTF().setText(String.valueOf(WStation.station.waitAfterConnect));
        // Closing the window through its frame resets serial_2, as Cancel does, so neither path
        // writes the stored settings.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                serial_2.reset();
            }
        });
    }

    /**
     * Searches all ports for a loopback connector and selects the first one found.
     */
    public void loopBack() {
        // Tries ports in Serial.getPortList order, so the first port with a loopback connector
        // wins and the ports after it are never probed.
        int i, errorCode = 0;
        String[] portNames = null;
        portNames = Serial.getPortList();
        for (i = 0; i < portNames.length; i++) {
            errorCode = check(portNames[i]);
            if (errorCode == 1) {
                // The combo index equals the port list index, so this selects the found port; the
                // port is left as check opened it.
                getComportComboBox().setSelectedIndex(i);
                return;

            }
        }
        // Reached only when check returned 0 for every port, including when the port list is
        // empty.
        JOptionPane.showMessageDialog(null, "Could not find loopback connector.", "Error", JOptionPane.ERROR_MESSAGE);

        // reopen port at the selected conf
        switch (WStation.station.model) {
            // Reopens the port from the dialog's current selection with the same model-based
            // argument choice as check; a model outside 0 to 6 reopens nothing.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                serial_2.openPort(getComPort(), getBaudRate(), 0);
                break;
            case 5:
            case 6:
                serial_2.openPort(getComPort(), getBaudRate(), 3);
                break;
        }
    }

    /**
     * Runs the search on the event thread, so the dialog stays blocked during the probes and their
     * message boxes.
     */
    public void loopBackBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        loopBack();
    }

    /**
     * Starts the application.
     *
     * @param args
     *            an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        // Uses the platform look and feel before any component exists, so every component built in
        // initialize picks it up.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            // The no-argument constructor calls initialize, so this dialog is fully built and
            // loaded from WStation.station.
            final CommunicationConfig aSerialPConfig = new CommunicationConfig();
            aSerialPConfig.setModal(true);
            // Adds a second closing listener after the one from initialize, so closing both resets
            // serial_2 and ends the process.
            aSerialPConfig.addWindowListener(new java.awt.event.WindowAdapter() {

                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            // Because the dialog is modal, this call blocks until the dialog is hidden or
            // disposed.
            aSerialPConfig.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Sends the modem string and reports how the modem answered.
     */
    public void modemCheck() {
        // Reports through a message box rather than a return value; negative, zero and positive
        // okReceived results give the three messages below.
        int errorCode;
        String tmpStr2 = new String();
        // open serial port
        if (!serial_2.openPort(getComPort(), getBaudRate(), serial_2.getCommPortType())) {
            // If the port cannot be opened the method returns without any message.
            return;
        }
        // Old bytes are cleared before sending so okReceived sees only the reply to this string.
        serial_2.clearReceiveBuffer();
        // The text is sent as typed, and the same text is passed to okReceived so the modem's echo
        // of it can be skipped.
        tmpStr2 = getModemStrTF().getText();
        serial_2.putSerialStr(tmpStr2);
        serial_2.putByte((byte) '\r');
        // check for response
        if ((errorCode = okReceived(tmpStr2)) < 0) {
            // Covers both the -1 timeout and any negative value from getByte.
            JOptionPane.showMessageDialog(null, "Modem is not responding.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
        } else if (errorCode == 0) {
            JOptionPane.showMessageDialog(null, "Modem string not recognized.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, "Modem is ok", "Please Note", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Dials the station and checks the modem result codes in a separate thread.
     */
    public void modemTest() {
        // The stored rotary flag is kept so the dialog's unsaved choice affects only this dial and
        // is not left in WStation.station.
        final boolean bool = WStation.station.rotaryBox;

        // dialNumber runs while WStation.station.rotaryBox holds the dialog's rotary choice.
        WStation.station.rotaryBox = getRotaryRB().isSelected();
        // Mac or Intel ?
        if (System.getProperty("os.name").equals("Mac OS X")) {
            // On Mac OS X the macModem object dials and elsewhere modem does; run() makes the same
            // os.name test so it reads and hangs up on the same object.
            macModem.dialNumber(getPhoneNumberTF().getText());
        } else {
            modem.dialNumber(getPhoneNumberTF().getText());
        }
        // A new thread is made on each test, and the field is overwritten so run() recognises only
        // the latest one.
        resultCodeThread = new Thread(this);
        resultCodeThread.start();

        // The stored flag is restored right after the worker thread starts, while the dial itself
        // happened above with the dialog's value.
        WStation.station.rotaryBox = bool;
    }

    /**
     * Checks the modem string with modemCheck; dialing the station happens through the Test button
     * when dial-up is checked.
     */
    public void modemTestBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        modemCheck();
    }

    /**
     * Validates in order, namely checkFields, a non-empty phone number when dial-up is checked,
     * then an integer wait time, and returns with the dialog still open on the first failure.
     */
    public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        if (checkFields() != -1) {
            // The phone number is required only for dial-up; with the box unchecked an empty
            // number is accepted and stored.
            if (getDialupCB().isSelected() && getPhoneNumberTF().getText().length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter a phone number", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The parse here only validates; the value is parsed again below once the other fields
            // are written.
            try {
                Integer.parseInt(getWaitTF().getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please enter a number for the wait time", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }

            setVisible(false);
            // Writes the port and baud selection into WStation.station and into serial_2 before
            // the remaining fields are copied.
            setSerialConfig();
            WStation.station.modem = getDialupCB().isSelected();
            WStation.station.rotaryBox = getRotaryRB().isSelected();
            WStation.station.phoneNumber = getPhoneNumberTF().getText();
            WStation.station.modemString = getModemStrTF().getText();
            // The int is narrowed to short, so large values wrap, for example 70000 becomes 70000
            // - 65536 = 4464.
            WStation.station.waitAfterConnect = (short)Integer.parseInt(getWaitTF().getText());

            if (WStation.vantage()) {
                // The communication type is chosen from the station family after the settings are
                // written, before serial_2 is reset and the settings saved.
                Serial.commType = Serial.VANTAGE_PRO_COMM_TYPE;
            } else {
                Serial.commType = Serial.MONITOR_COMM_TYPE;
            }

            // serial_2 is reset before WStation.save, so the save runs after the new port settings
            // are in place.
            serial_2.reset();
            WStation.save();

        }
    }

    /**
     * Reads the modem answer. Returns 1 if the modem answered ok, 0 if not,
     * -1 on timeout, or the negative value read from the port on error.
     */
    public int okReceived(String modemString) {
        // Collects reply characters into tmpStr and judges a reply line only when a carriage
        // return arrives.
        int c = 0;
        int i = 0;
        char[] tmpStr = new char[200];

        // The start time is fixed once, so the one-second limit counts from the call, not from the
        // last byte received.
        final long startTime = System.currentTimeMillis();
        long time = 0;

        while (true) {
            // wait until a byte arrives or one second has passed since the start
            if (serial_2.rxReadyCount() < 1 && time < 1000) {
                // time is updated only while no byte is waiting, so once bytes keep arriving the
                // limit is checked against the last value taken while idle.
                time = System.currentTimeMillis() - startTime;
                continue;
            }
            // Reached when a byte is ready or the wait loop ended; only the second case can push
            // time past 1000.
            if (time > 1000) {
                return -1;
            }
            c = serial_2.getByte();
            // A negative byte value is passed back as is, so callers treat any negative result as
            // failure.
            if (c < 0) {
                return (c);
            }
            // A carriage return closes the current line; a line feed is not special and stays at
            // the start of the next line.
            if (c == '\r') {
                // The terminator is written for C-style form only; the String below is built from
                // the first i characters and does not include it.
                tmpStr[i] = '\0';
                // A line equal to the sent string is the modem's echo; the buffer restarts and
                // reading goes on for the result line.
                if (new String(tmpStr, 0, i).equals(modemString)) {
                    i = 0;
                    continue;
                }
                // A carriage return with an empty line, such as a bare CR before any text, counts
                // as not ok.
                if (i == 0) {
                    return (0);
                } else {
                    // Only the last character is tested, so a reply line "\n0" returns 1 and "\n4"
                    // returns 0.
                    if (tmpStr[i - 1] == '0') // modem ok
                    {
                        return (1);
                    } else {
                        return (0);
                    }
                }
            }
            // The byte is taken as a char code from 0 to 255, so each received byte becomes one
            // buffer entry.
            final Character ch = new Character((char) c);
            // The buffer holds 200 characters, and nothing bounds i. A line longer than 199
            // characters before its carriage return would overflow the array and throw.
            tmpStr[i++] = ch.charValue();
        }
    }

    /**
     * Runs on the thread started by modemTest after dialNumber has been called.
     */
    public void run() // start new thread
    {
        final Thread currentThread = Thread.currentThread();

        // Any other thread running this Runnable falls through and does nothing.
        if (currentThread == resultCodeThread) {
            // thread used to check modem result codes, on the modem object that dialled
            final Modem dialer = System.getProperty("os.name").equals("Mac OS X") ? macModem : modem;

            // When resultCode reports a connection, test() asks the station for its model over the
            // modem link and shows the result.
            if (dialer.resultCode()) {   // connect
                test();
            }
            // Hangs up whether or not a connection was made, so each dial is always followed by a
            // hang-up.
            dialer.hangUp();
        }
    }

    /**
     * Turns the combo selections into the stored 1-based port number, the stored baud rate and the
     * port name and rate code set on serial_2.
     */
    private void setSerialConfig() {
        // setting the com port

        WStation.station.comPort = getComportComboBox().getSelectedIndex() + 1;
        // Combo index 0 to 3 maps to 1200, 2400, 9600 and 19200; other indices leave
        // WStation.station.baudRate unchanged.
        switch (getBaudComboBox().getSelectedIndex()) {
            case 0:
                WStation.station.baudRate = 1200;
                break;
            case 1:
                WStation.station.baudRate = 2400;
                break;
            case 2:
                WStation.station.baudRate = 9600;
                break;
            case 3:
                WStation.station.baudRate = 19200;
                break;
        }

        String portName, portNames[] = null;
        portNames = Serial.getPortList();
        // The stored port is 1-based, so for combo index 2 comPort is 3 and the name comes from
        // portNames[2].
        portName = portNames[WStation.station.comPort - 1];
        serial_2.setPortName(portName);
        // setting the baud rate
        if (WStation.station.baudRate == 1200) {
            // Each rate is passed as a code rather than bits per second: 1200 gives 4, 2400 gives
            // 5, 9600 gives 7 and 19200 gives 8; any other stored rate leaves the bit rate
            // unchanged.
            serial_2.setBitRate(4);
        } else if (WStation.station.baudRate == 2400) {
            serial_2.setBitRate(5);
        } else if (WStation.station.baudRate == 9600) {
            serial_2.setBitRate(7);
        } else if (WStation.station.baudRate == 19200) {
            serial_2.setBitRate(8);
        }
    }

    /**
     * Asks the station for its model number and reports which station is connected.
     */
    public void test() {
        // Starts at -1 so the message names a failing value if getModelNo does not replace it.
        int modelNo = -1;
        final String tmpStr = "The software will not operate with this station.";
        try {
            // getModelNo talks over whatever port is currently open; testBTN_ActionPerformed or
            // the modem connection sets that up first.
            modelNo = serial_2.getModelNo();
        } catch (PortException e) {

            // The PortException shows its own message, and no model message follows.
            e.showError();
            return;
        }

        // Models 0 to 3, 16 and 17 get one information message; models 4 to 6 get the information
        // message plus the error that the software will not work with them.
        switch (modelNo) {
            case 0:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Wizard III station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 1:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Wizard II station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 2:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Monitor II station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 3:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Perception II station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 4:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a GroWeather station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                // Two dialogs in a row, the station name first and then the shared unsupported
                // message held in tmpStr.
                JOptionPane.showMessageDialog(this, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
                break;
            case 5:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Energy station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                JOptionPane.showMessageDialog(this, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
                break;
            case 6:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Health station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                JOptionPane.showMessageDialog(this, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
                break;
            case 16:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Vantage Pro station.  ", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 17:
                JOptionPane.showMessageDialog(this, "The communications port is connected to a Vantage Vue station.  ", "Please Note", JOptionPane.INFORMATION_MESSAGE);
                break;

            // Any unlisted model, including a negative error value, is reported with its number,
            // for example "Error -1".
            default:
                JOptionPane.showMessageDialog(this, "No station could be found. Error " + modelNo, "Error", JOptionPane.ERROR_MESSAGE);
                break;
        }
    }

    /**
     * The dial-up check box alone decides the path: dial and check result codes on a thread, or
     * open the direct port and test at once.
     */
    public void testBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        if (getDialupCB().isSelected()) {
            modemTest();
        } else {
            // The port is opened from the current combo choices, not from the stored settings, so
            // a test works before Ok is pressed.
            serial_2.openPort(getComPort(), getBaudRate(), serial_2.getCommPortType());
            test();
        }
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Places the port label and combo on row 0, the baud label and combo on row 1, and the
        // dial-up check box on row 2 across both columns.
        if (jPanel == null) {
            jPanel = new JPanel();
            final GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            // The 110-pixel right inset keeps the baud combo narrower than the port combo above
            // it, even though both fill horizontally.
            consGridBagConstraints13.insets = new java.awt.Insets(4, 4, 4, 110);
            consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints13.weightx = 1.0;
            consGridBagConstraints13.gridy = 1;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints16.gridy = 1;
            consGridBagConstraints16.gridx = 0;
            consGridBagConstraints16.insets = new java.awt.Insets(4, 4, 4, 4);
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 0;
            consGridBagConstraints15.insets = new java.awt.Insets(4, 4, 4, 4);
            consGridBagConstraints12.insets = new java.awt.Insets(4, 4, 4, 4);
            consGridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0;
            consGridBagConstraints12.gridy = 0;
            consGridBagConstraints12.gridx = 1;
            consGridBagConstraints14.insets = new java.awt.Insets(10, 4, 4, 4);
            consGridBagConstraints14.gridy = 2;
            consGridBagConstraints14.gridx = 0;
            consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints14.gridwidth = 2;
            jPanel.setLayout(new GridBagLayout());
            // The port and baud combos are added here, so these getters must not throw or the
            // panel misses a control.
            jPanel.add(getComportComboBox(), consGridBagConstraints12);
            jPanel.add(getBaudComboBox(), consGridBagConstraints13);
            jPanel.add(getDialupCB(), consGridBagConstraints14);
            jPanel.add(getJLabel(), consGridBagConstraints15);
            jPanel.add(getJLabel12(), consGridBagConstraints16);

            jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Communication Settings", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanel;
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel12() {
        // Stacks Ok, Cancel and Test in one column on rows 0, 1 and 2, each filling the column
        // width.
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            final GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            final GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 0;
            consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.insets = new java.awt.Insets(4, 4, 4, 4);
            consGridBagConstraints8.gridy = 0;
            consGridBagConstraints8.gridx = 0;
            consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.insets = new java.awt.Insets(4, 4, 4, 4);
            consGridBagConstraints8.weightx = 0.0;
            consGridBagConstraints10.gridy = 2;
            consGridBagConstraints10.gridx = 0;
            consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.insets = new java.awt.Insets(4, 4, 4, 4);
            jPanel1.setLayout(new GridBagLayout());
            // The buttons come from the public getters that IvjEventHandler compares against, so
            // the instances in the layout and in the handler are the same.
            jPanel1.add(getOkBTN(), consGridBagConstraints8);
            jPanel1.add(getCancelBTN(), consGridBagConstraints9);
            jPanel1.add(getTestBTN(), consGridBagConstraints10);
        }
        return jPanel1;
    }

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        // Text label for the port combo; its preferred width of 100 sets the first column width in
        // the communication panel.
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Port");
            jLabel.setPreferredSize(new java.awt.Dimension(100,15));
        }
        return jLabel;
    }

    /**
     * This method initializes jLabel1
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel12() {
        // Text label for the baud combo on row 1, with the same 100-pixel preferred width as the
        // port label so both rows line up.
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Baud Rate");
            jLabel1.setPreferredSize(new java.awt.Dimension(100,15));
        }
        return jLabel1;
    }

}

/*
 * Modal dialog that edits one WeatherRecord. initialize builds a three-column grid: a label, a
 * text field and a unit label for each plot variable the station has, skipping indices 13 to 15,
 * then OK and CANCEL buttons. Each text field is named with its variable index and kept in
 * textFields, so onOk can read the fields back in order, parse each one and write the value into
 * the matching record field. The OK button and the Enter key in any field both run onOk, and the
 * dialog hides only if every field parsed; CANCEL hides it without writing. Callers read getOK
 * after the modal dialog closes.
 */
package browse;

import database.WeatherRecord;

import globals.Constants;
import globals.WStation;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import plot.variables.PlotVariableConstants;

public class EditBrowse
    extends                     JDialog
    implements                  Constants,
                                PlotVariableConstants,
                                ActionListener {

    /**
     * Edited in place: onOk writes parsed values straight into this object's fields, so the
     * caller's record changes.
     */
    private WeatherRecord   record;
    /**
     * Holds one JTextField per shown variable, in the order the fields were added to the grid;
     * onOk walks it by index.
     */
    private Vector		textFields;
    private JButton         okBTN;
    private JButton         cancelBTN;
    /**
     * Set only by onOk, so it stays false after CANCEL or a window close unless an earlier OK pass
     * succeeded.
     */
    private boolean         ok;
    private JPanel contentPane = null;
    private JScrollPane JScrollPane1 = null;
    private JPanel JPanel1 = null;
    private GridLayout JPanel1GridLayout = null;

    /**
     * Builds the dialog over a new empty record; main uses this one.
     */
    public EditBrowse() {
        this.record	= new WeatherRecord();
        this.textFields	= new Vector();
        this.ok		= false;
        initialize();
    }

    public EditBrowse(String title) {
        this.record	= new WeatherRecord();
        this.textFields	= new Vector();
        this.ok		= false;
    }

    /**
     * Applies the title before initialize builds the fields from the given record's current
     * values.
     */
    public EditBrowse(String title, WeatherRecord record) {
        this.record	= record;
        this.textFields	= new Vector();
        this.ok		= false;
        setTitle(title);
        initialize();
    }

    /**
     * OK and the Enter key share the same path; when onOk fails, the dialog stays open so the user
     * can correct the field.
     */
    public void actionPerformed(ActionEvent evt) {
        Object src;

        src = evt.getSource();
        if (src == okBTN) {
            this.ok = onOk();
            if (this.ok) {
                this.setVisible(false);
            }

        }
        // Hides without calling onOk, so the record keeps whatever onOk last stored.
        if (src == cancelBTN) {
            setVisible(false);
        }
    }

    private JPanel getJFrameContentPane() {
        if (contentPane == null) {
            try {
                contentPane = new JPanel();
                contentPane.setName("JFrameContentPane");
                contentPane.setLayout(new GridLayout());
                // The inner call returns the pane created just above, because the field is already
                // set, so the scroll pane is added to that pane.
                getJFrameContentPane().add(getJScrollPane1(), getJScrollPane1().getName());
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return contentPane;
    }

    private JPanel getJPanel1() {
        if (JPanel1 == null) {
            try {
                JPanel1 = new JPanel();
                JPanel1.setName("JPanel1");
                JPanel1.setLayout(getJPanel1GridLayout());
                JPanel1.setBounds(0, 0, 160, 120);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return JPanel1;
    }

    private GridLayout getJPanel1GridLayout() {
        GridLayout JPanel1GridLayout = null;
        try {
            JPanel1GridLayout = new GridLayout();
            JPanel1GridLayout.setVgap(4);
            JPanel1GridLayout.setHgap(4);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return JPanel1GridLayout;
    }

    private JScrollPane getJScrollPane1() {
        if (JScrollPane1 == null) {
            try {
                JScrollPane1 = new JScrollPane();
                JScrollPane1.setName("JScrollPane1");
                // The inner getter call returns the scroll pane just assigned, so its viewport
                // shows the grid panel.
                getJScrollPane1().setViewportView(getJPanel1());
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return JScrollPane1;
    }

    /**
     * Meaningful once the modal dialog is hidden; true means the last onOk pass stored every
     * field.
     */
    public boolean getOK() {
        return this.ok;
    }

    /**
     * Empty body: every builder that catches a Throwable hands it here and then carries on.
     */
    private void handleException(Throwable exception) {
    }

    private void initialize() {
        try {
            this.setName("EditBrowse2");
            this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
            this.setSize(449, 279);
            // Because the dialog is modal, setVisible(true) blocks the caller until OK, CANCEL or
            // a close hides the dialog.
            this.setModal(true);
            this.setContentPane(getJFrameContentPane());
        } catch (java.lang.Throwable e) {
            handleException(e);
        }

        // resize
        Dimension screenSize	= Toolkit.getDefaultToolkit().getScreenSize();
        // getSize returns a copy, so the clamping below changes only where the dialog is placed,
        // not its size.
        Dimension frameSize	= this.getSize();

        // The clamp keeps the location below from going negative. The dialog is centred
        // horizontally and placed one third of the way down: a 449x279 dialog on a 1280x800 screen
        // lands at x (1280-449)/2 = 415, y (800-279)/3 = 173.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        // locate
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 3);

        // loop for panel divisions
        int varCount = 0;
        // The first pass only counts the shown variables, so the grid can be sized before anything
        // is added.
        for (int i = 0; i <= 15; i++) {
            switch (i) {
            case 13:
            case 14:
            case 15:
                break;
            default:
                if (WStation.havePlotVar(i)) {
                    ++varCount;
                }
            }
        }

        // create panels
        getJPanel1().setLayout(new GridLayout(varCount + 1, 3));
        // Each shown variable fills one row of three cells, and one extra row holds the buttons;
        // for example, 10 variables give an 11 by 3 grid. This pass must use the same skip and
        // havePlotVar tests as the counting pass, or the rows would not line up.
        for (int i = 0; i <= 15; i++) {
            switch (i) {
            case 13:
            case 14:
            case 15:
                break;
            default:
                if (WStation.havePlotVar(i)) {

                    // title
                    getJPanel1().add(new JLabel(WStation.getVarName(i)));

                    // textfield
                    JTextField textField = new JTextField();
                    // Enter in any field runs the same check as the OK button.
                    textField.addKeyListener(new KeyAdapter() {
                        public void keyPressed(KeyEvent evt) {
                            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                                ok = onOk();
                                if (ok) { // try and close
                                    setVisible(false);
                                }
                            }
                        }
                    });
                    // The name carries the variable index, which onOk parses back to choose the
                    // record field, so it must stay a plain integer string.
                    textField.setName(String.valueOf(i));
                    // The field is prefilled from the record's current value text.
                    String temp = record.getValueStr(i);
                    textField.setText(temp);
                    // Added in grid order, so textFields matches the order the rows are shown.
                    textFields.addElement(textField);
                    getJPanel1().add(textField);

                    // units
                    getJPanel1().add(new JLabel(WeatherRecord.getUnitStr(i)));
                }
            }
        }

        // controls
        this.okBTN 	= new JButton();
        okBTN.setText("OK");
        okBTN.addActionListener(this);
        getJPanel1().add(okBTN);

        this.cancelBTN	= new JButton();
        cancelBTN.setText("CANCEL");
        cancelBTN.addActionListener(this);
        getJPanel1().add(cancelBTN);
    }

    /**
     * Opens the dialog over an empty record and exits the JVM when the window is closed.
     */
    public static void main(String args[]) {
        try {
	    	EditBrowse editBrowse = new EditBrowse();
            editBrowse.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            editBrowse.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JFrame");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Parses every text field into the record and returns true only if all of them were
     * understood; on the first bad field it shows an error and returns false.
     */
    private boolean onOk() {
        int varNo		= -1;
        JTextField tf;
        double value;
        String text;
        Double v;

        int i			= 0;
        value	= 0;
        try {
            for (i = 0; i < textFields.size(); i++) {

                tf	= (JTextField) textFields.elementAt(i);

                varNo	= Integer.parseInt(tf.getName());
                text 	= tf.getText();

                // -32768 marks a missing value
                if (text.indexOf("--") != -1 || text.length() == 0) {
                    value	= -32768.0;
                } else {
                    try {
                        v	= new Double(tf.getText());
                        value	= v.doubleValue();
                    } catch (Exception e) {
                        // Only wind direction (index 7) may be non-numeric, since case 7 stores
                        // the raw text via setWindDir; any other unparsable field aborts the whole
                        // pass.
                        if (varNo != 7) {
                            throw new NumberFormatException(text);
                        }
                        value	= -32768.0;
                    }
                }

                switch (varNo) {
                case 0:
                    record.insideTemp = WeatherRecord.inverseConvertTemp(value);
                    break;
                case 1:
                    record.outsideTemp = WeatherRecord.inverseConvertTemp(value);
                    break;
                case 2:
                    record.hiOutsideTemp = WeatherRecord.inverseConvertTemp(value);
                    break;
                case 3:
                    record.lowOutsideTemp = WeatherRecord.inverseConvertTemp(value);
                    break;
                case 4:
                    record.barometer = WeatherRecord.inverseConvertBar(value);
                    break;
                case 5:
                    // A missing wind speed is stored as zero instead of passing the -32768 marker
                    // through the conversion.
                    if (value == -32768.0) {
                        value	= 0.0;
                    }
                    record.windSpeed = (short) WeatherRecord.inverseConvertSpeed(value);
                    break;
                case 6:
                    if (value == -32768.0) {
                        value	= 0.0;
                    }
                    record.hiWindSpeed = (short) WeatherRecord.inverseConvertSpeed(value);
                    break;
                case 7:
                    record.setWindDir(text);
                    break;
                case 8:
                    record.windChill = WeatherRecord.inverseConvertTemp(value);
                    break;
                case 9:
                    // A missing rain value is likewise stored as zero.
                    if (value == -32768.0) {
                        value	= 0.0;
                    }
                    record.rain = WeatherRecord.inverseConvertRain(value);
                    break;
                case 10:
                    if (value == -32768.0) {
                        // A missing humidity is stored as 128 rather than as the marker.
                        value	= 128;
                    }
                    // The cast truncates toward zero, so 45.9 is stored as 45.
                    record.insideHum = (short) (int) value;
                    break;
                case 11:
                    if (value == -32768.0) {
                        value	= 128;
                    }
                    record.outsideHum = (short) (int) value;
                    break;
                case 12:
                    record.dewPoint = WeatherRecord.inverseConvertTemp(value);
                    break;
                // Indices with no case here leave the record unchanged.
                default:
                    break;
                }
            }

        } catch (Exception e) {
            // varNo names the field that failed. Fields handled earlier in this loop have already
            // been written into the record.
            JOptionPane.showMessageDialog(this, "Could not recognize  " + WStation.getVarName(varNo), "Error",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }
}

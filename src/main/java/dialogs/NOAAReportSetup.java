package dialogs;

import database.WeatherRecord;

import globals.Constants;
import globals.Func;
import globals.WStation;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Dialog for editing the station's NOAA report settings.
 */
public class NOAAReportSetup extends JDialog implements Constants {
    /**
     * Ok button. Like every ivj widget field, it stays null until its getter first runs; the
     * getter then builds, configures and caches it. Code must therefore reach widgets through the
     * getters, not the fields, or it may see null.
     */
    private JButton ivjJButton1 = null;
    /**
     * Cancel button, built by getJButton2; pressing it only hides the dialog and never touches
     * WStation.station.
     */
    private JButton ivjJButton2 = null;
    /**
     * Checkbox whose selected state is taken from WStation.station.bIntegrateMethod when it is
     * first built and copied back to that flag by onOk.
     */
    private JCheckBox ivjJCheckBox1 = null;
    /**
     * Labels JLabel1 to JLabel27, with no 8 or 13, are fixed captions except JLabel9, JLabel10,
     * JLabel16 and JLabel19, whose text is replaced by a WeatherRecord unit string when they are
     * built.
     */
    private JLabel ivjJLabel1 = null;
    private JLabel ivjJLabel10 = null;
    private JLabel ivjJLabel11 = null;
    private JLabel ivjJLabel12 = null;
    private JLabel ivjJLabel14 = null;
    private JLabel ivjJLabel15 = null;
    private JLabel ivjJLabel16 = null;
    private JLabel ivjJLabel17 = null;
    private JLabel ivjJLabel18 = null;
    private JLabel ivjJLabel19 = null;
    private JLabel ivjJLabel2 = null;
    private JLabel ivjJLabel20 = null;
    private JLabel ivjJLabel21 = null;
    private JLabel ivjJLabel22 = null;
    private JLabel ivjJLabel23 = null;
    private JLabel ivjJLabel24 = null;
    private JLabel ivjJLabel25 = null;
    private JLabel ivjJLabel26 = null;
    private JLabel ivjJLabel27 = null;
    private JLabel ivjJLabel3 = null;
    private JLabel ivjJLabel4 = null;
    private JLabel ivjJLabel5 = null;
    private JLabel ivjJLabel6 = null;
    private JLabel ivjJLabel7 = null;
    private JLabel ivjJLabel9 = null;
    /**
     * Text fields numbered 1 to 31; getTextField maps a number to the field with the same suffix,
     * and those numbers are the keys onOk uses. 1 to 5 hold location strings, 12 and 13 the
     * degree-day bases, the even numbers 6 to 30 except 12 the monthly mean temperatures, and the
     * odd numbers 7 to 31 except 13 the monthly precipitation.
     */
    private JTextField ivjJTextField1 = null;
    private JTextField ivjJTextField10 = null;
    private JTextField ivjJTextField11 = null;
    private JTextField ivjJTextField12 = null;
    private JTextField ivjJTextField13 = null;
    private JTextField ivjJTextField14 = null;
    private JTextField ivjJTextField15 = null;
    private JTextField ivjJTextField16 = null;
    private JTextField ivjJTextField17 = null;
    private JTextField ivjJTextField18 = null;
    private JTextField ivjJTextField19 = null;
    private JTextField ivjJTextField2 = null;
    private JTextField ivjJTextField20 = null;
    private JTextField ivjJTextField21 = null;
    private JTextField ivjJTextField22 = null;
    private JTextField ivjJTextField23 = null;
    private JTextField ivjJTextField24 = null;
    private JTextField ivjJTextField25 = null;
    private JTextField ivjJTextField26 = null;
    private JTextField ivjJTextField27 = null;
    private JTextField ivjJTextField28 = null;
    private JTextField ivjJTextField29 = null;
    private JTextField ivjJTextField3 = null;
    private JTextField ivjJTextField30 = null;
    private JTextField ivjJTextField31 = null;
    private JTextField ivjJTextField4 = null;
    private JTextField ivjJTextField5 = null;
    private JTextField ivjJTextField6 = null;
    private JTextField ivjJTextField7 = null;
    private JTextField ivjJTextField8 = null;
    private JTextField ivjJTextField9 = null;
    /**
     * Degree-day panel holding the two base temperature rows and the checkbox; initialize gives it
     * a titled etched border.
     */
    private JPanel ivjJPanel1 = null;
    /**
     * Root panel installed as the dialog's content pane; it places JPanel3, JPanel2, JPanel1 and
     * both buttons in one GridBagLayout.
     */
    private JPanel ivjNOAAReportSetupContentPane1 = null;

    /**
     * Listener added to both buttons by initConnections. It compares the event source with each
     * cached button and forwards to the matching connEtoC method; both paths end in
     * ActionPerformed.
     */
    class IvjEventHandler implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // getJButton1 returns the cached instance here, so this identity test matches the same
            // object the listener was added to.
            if (e.getSource() == NOAAReportSetup.this.getJButton1())
                connEtoC1(e);
            if (e.getSource() == NOAAReportSetup.this.getJButton2())
                connEtoC2(e);
        };
    };
    /**
     * One handler instance shared by both buttons. Field initialisers run before the constructor
     * body, so it already exists when initialize calls initConnections.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    /**
     * Panel with the month captions, the two column headings, the two unit labels and the 24
     * monthly text fields, laid out in 14 grid rows.
     */
    private JPanel ivjJPanel2 = null;
    /**
     * Panel with the city, state, elevation, latitude and longitude captions and their five text
     * fields in two rows.
     */
    private JPanel ivjJPanel3 = null;

    /**
     * NOAAReportSetup constructor comment.
     */
    public NOAAReportSetup() {
        super();
        // initialize builds the whole widget tree and fills it from WStation.station, so that
        // static station object must be set up before this constructor runs.
        initialize();
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Dialog
     */
    public NOAAReportSetup(java.awt.Dialog owner) {
        super(owner);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Dialog
     * @param title java.lang.String
     */
    public NOAAReportSetup(java.awt.Dialog owner, String title) {
        super(owner, title);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Dialog
     * @param title java.lang.String
     * @param modal boolean
     */
    public NOAAReportSetup(java.awt.Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Dialog
     * @param modal boolean
     */
    public NOAAReportSetup(java.awt.Dialog owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Frame
     */
    public NOAAReportSetup(java.awt.Frame owner) {
        super(owner);
        // Same setup as the no-argument constructor, with the frame as owner, so the modal dialog
        // blocks input to that frame while shown.
        initialize();
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Frame
     * @param title java.lang.String
     */
    public NOAAReportSetup(java.awt.Frame owner, String title) {
        super(owner, title);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Frame
     * @param title java.lang.String
     * @param modal boolean
     */
    public NOAAReportSetup(java.awt.Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /**
     * NOAAReportSetup constructor comment.
     *
     * @param owner java.awt.Frame
     * @param modal boolean
     */
    public NOAAReportSetup(java.awt.Frame owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Handles the Ok and Cancel buttons; Ok only closes the dialog when the values were saved.
     */
    public void ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        // Reached through connEtoC1 and connEtoC2; the event source alone decides between the Ok
        // and Cancel actions.
        Object src = actionEvent.getSource();
        // Ok: onOk validates and saves. When it returns false the dialog stays open with the
        // user's entries still in the fields so they can be corrected.
        if (src == getJButton1())
            if (onOk()) {
                // Hiding rather than disposing returns control to the code that showed this modal
                // dialog, and the cached widgets keep their text.
                setVisible(false);
            }
        // Cancel hides the dialog without reading any field, so WStation.station keeps whatever it
        // held; the typed text stays in this instance's fields if it is shown again.
        if (src == getJButton2())
            setVisible(false);
    }

    /**
     * connEtoC1:  (JButton1.action.actionPerformed(java.awt.event.ActionEvent) --> NOAAReportSetup.ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        try {
            // Any Throwable escaping the Ok or Cancel path, including anything onOk does not catch
            // itself, goes to handleException, whose body is empty, so the click then just has no
            // further effect.
            this.ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC2:  (JButton2.action.actionPerformed(java.awt.event.ActionEvent) --> NOAAReportSetup.ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            // Same wiring as connEtoC1 for the Cancel button; ActionPerformed tells the two
            // buttons apart by event source.
            this.ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Return the JButton1 property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getJButton1() {
        // The null test makes every later call return the cached button, which the identity checks
        // in IvjEventHandler and ActionPerformed depend on.
        if (ivjJButton1 == null) {
            try {
                ivjJButton1 = new javax.swing.JButton();
                ivjJButton1.setName("JButton1");
                // Location and bounds set here are overridden once the content pane's
                // GridBagLayout lays the button out, since that layout manager assigns each
                // child's final position and size.
                ivjJButton1.setLocation(new java.awt.Point(456, 430));
                // Keyboard mnemonic for Ok.
                ivjJButton1.setMnemonic('O');
                ivjJButton1.setText("Ok");
                ivjJButton1.setMaximumSize(new java.awt.Dimension(51, 27));
                // The action command is set, but ActionPerformed and IvjEventHandler compare event
                // sources, not commands.
                ivjJButton1.setActionCommand("Ok");
                ivjJButton1.setBounds(new java.awt.Rectangle(456,430,85,27));
                ivjJButton1.setMinimumSize(new java.awt.Dimension(51, 27));
            } catch (java.lang.Throwable ivjExc) {
                // handleException drops the error, so if a setter fails the partly configured
                // button is still cached and returned; if construction itself fails the field
                // stays null and the next call tries again.
                handleException(ivjExc);
            }
        }
        return ivjJButton1;
    }

    /**
     * Return the JButton2 property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getJButton2() {
        if (ivjJButton2 == null) {
            try {
                ivjJButton2 = new javax.swing.JButton();
                ivjJButton2.setName("JButton2");
                ivjJButton2.setLocation(new java.awt.Point(578, 430));
                // Keyboard mnemonic for Cancel.
                ivjJButton2.setMnemonic('C');
                ivjJButton2.setText("Cancel");
                ivjJButton2.setMaximumSize(new java.awt.Dimension(73, 27));
                ivjJButton2
                    .setActionCommand("Cancel");
                // The 85-pixel width is wider than the 73-pixel maximum hint; the parent's
                // GridBagLayout decides the real size, and its HORIZONTAL fill for this button can
                // stretch it across its cell.
                ivjJButton2.setBounds(new java.awt.Rectangle(578,430,85,27));
                ivjJButton2.setMinimumSize(new java.awt.Dimension(73, 27));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJButton2;
    }

    /**
     * Return the JCheckBox1 property value.
     * @return javax.swing.JCheckBox
     */
    private javax.swing.JCheckBox getJCheckBox1() {
        if (ivjJCheckBox1 == null) {
            try {
                ivjJCheckBox1 = new javax.swing.JCheckBox();
                ivjJCheckBox1.setName("JCheckBox1");
                ivjJCheckBox1.setLocation(new java.awt.Point(406, 289));
                // Caption shown beside the box; onOk stores only the selected state, not this
                // text.
                ivjJCheckBox1.setText("Calculate Using Integration method.");
                ivjJCheckBox1
                    .setMaximumSize(new java.awt.Dimension(226, 25));
                ivjJCheckBox1
                    .setActionCommand("Calculate Using Integration method.");
                ivjJCheckBox1.setBounds(new java.awt.Rectangle(406,289,233,25));
                ivjJCheckBox1.setMinimumSize(
                    new java.awt.Dimension(226, 25));
                // The initial state is read from WStation.station only when the checkbox is first
                // built; because the instance is cached, later changes to the station flag do not
                // reach it until a new dialog is created.
                ivjJCheckBox1
                .setSelected(WStation.station.bIntegrateMethod);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJCheckBox1;
    }
    /**
     * Return the JLabel1 property value.
     * @return javax.swing.JLabel
     */
    public javax.swing.JLabel getJLabel1() {
        // Public, unlike most of these builders, so other code can reach the label; it is still
        // created on first call and cached.
        if (ivjJLabel1 == null) {
            try {
                ivjJLabel1 = new javax.swing.JLabel();
                ivjJLabel1.setName("JLabel1");
                ivjJLabel1.setLocation(new java.awt.Point(49, 40));
                // City caption at column 0, row 0 of JPanel3, beside JTextField1.
                ivjJLabel1.setText("City:");
                ivjJLabel1.setMaximumSize(new java.awt.Dimension(24, 17));
                ivjJLabel1.setBounds(new java.awt.Rectangle(49,40,32,17));
                ivjJLabel1.setMinimumSize(new java.awt.Dimension(24, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel1;
    }
    /**
     * Return the JLabel10 property value.
     * @return javax.swing.JLabel
     */
    public javax.swing.JLabel getJLabel10() {
        if (ivjJLabel10 == null) {
            try {
                ivjJLabel10 = new javax.swing.JLabel();
                ivjJLabel10.setName("JLabel10");
                ivjJLabel10.setLocation(new java.awt.Point(283, 159));
                // IN is a placeholder; the text is replaced at the end of this block.
                ivjJLabel10.setText("IN");
                ivjJLabel10.setMaximumSize(new java.awt.Dimension(11, 17));
                ivjJLabel10.setBounds(new java.awt.Rectangle(283,159,52,17));
                ivjJLabel10.setMinimumSize(new java.awt.Dimension(11, 17));
                // Centred so the unit sits under the precipitation heading, which is in the same
                // column 2 of JPanel2 one row higher.
                ivjJLabel10.setHorizontalAlignment(
                    SwingConstants.CENTER);
                // Text comes from the static WeatherRecord.rainUnitStr at the moment the label is
                // built; the label is cached, so it keeps that text for the dialog's lifetime.
                ivjJLabel10.setText(
                    WeatherRecord.rainUnitStr);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel10;
    }
    /**
     * Return the JLabel11 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel11() {
        if (ivjJLabel11 == null) {
            try {
                ivjJLabel11 = new javax.swing.JLabel();
                ivjJLabel11.setName("JLabel11");
                ivjJLabel11.setLocation(new java.awt.Point(25, 187));
                // Jan caption at column 0, row 2 of JPanel2, beside JTextField6 for temperature
                // and JTextField7 for precipitation.
                ivjJLabel11.setText("Jan");
                ivjJLabel11.setMaximumSize(new java.awt.Dimension(21, 17));
                ivjJLabel11.setBounds(new java.awt.Rectangle(25,187,23,17));
                ivjJLabel11.setMinimumSize(new java.awt.Dimension(21, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel11;
    }
    /**
     * Return the JLabel12 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel12() {
        if (ivjJLabel12 == null) {
            try {
                ivjJLabel12 = new javax.swing.JLabel();
                ivjJLabel12.setName("JLabel12");
                ivjJLabel12.setLocation(new java.awt.Point(25, 210));
                // Feb caption at row 3, beside JTextField8 and JTextField9.
                ivjJLabel12.setText("Feb");
                ivjJLabel12.setMaximumSize(new java.awt.Dimension(20, 17));
                ivjJLabel12.setBounds(new java.awt.Rectangle(25,210,31,17));
                ivjJLabel12.setMinimumSize(new java.awt.Dimension(20, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel12;
    }
    /**
     * Return the JLabel14 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel14() {
        if (ivjJLabel14 == null) {
            try {
                ivjJLabel14 = new javax.swing.JLabel();
                ivjJLabel14.setName("JLabel14");
                ivjJLabel14.setLocation(new java.awt.Point(25, 233));
                // Mar caption at row 4, beside JTextField10 and JTextField11.
                ivjJLabel14.setText("Mar");
                ivjJLabel14.setMaximumSize(new java.awt.Dimension(22, 17));
                ivjJLabel14.setBounds(new java.awt.Rectangle(25,233,31,17));
                ivjJLabel14.setMinimumSize(new java.awt.Dimension(22, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel14;
    }
    /**
     * Return the JLabel15 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel15() {
        if (ivjJLabel15 == null) {
            try {
                ivjJLabel15 = new javax.swing.JLabel();
                ivjJLabel15.setName("JLabel15");
                ivjJLabel15.setLocation(new java.awt.Point(364, 232));
                // Caption for JTextField12, the cooling base temperature, which sits on the next
                // grid row of JPanel1.
                ivjJLabel15.setText("Cooling Degreee Day Base Temp");
                ivjJLabel15.setMaximumSize(
                    new java.awt.Dimension(184, 17));
                // Uses the four-integer form of setBounds; as with the other children, the
                // parent's GridBagLayout replaces these values.
                ivjJLabel15.setBounds(364,232,188,17);
                ivjJLabel15.setMinimumSize(
                    new java.awt.Dimension(184, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel15;
    }
    /**
     * Return the JLabel16 property value.
     * @return javax.swing.JLabel
     */
    public javax.swing.JLabel getJLabel16() {
        if (ivjJLabel16 == null) {
            try {
                ivjJLabel16 = new javax.swing.JLabel();
                ivjJLabel16.setName("JLabel16");
                ivjJLabel16.setLocation(new java.awt.Point(644, 231));
                ivjJLabel16.setText("JLabel16");
                ivjJLabel16.setMaximumSize(new java.awt.Dimension(52, 17));
                ivjJLabel16.setBounds(new java.awt.Rectangle(644,231,52,17));
                ivjJLabel16.setMinimumSize(new java.awt.Dimension(52, 17));
                // Temperature unit for the cooling base field, read once from
                // WeatherRecord.tempUnitStr when the label is built; the JLabel16 text set above
                // is only a placeholder.
                ivjJLabel16.setText(WeatherRecord.tempUnitStr);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel16;
    }
    /**
     * Return the JLabel17 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel17() {
        if (ivjJLabel17 == null) {
            try {
                ivjJLabel17 = new javax.swing.JLabel();
                ivjJLabel17.setName("JLabel17");
                ivjJLabel17.setLocation(new java.awt.Point(25, 256));
                // Apr caption at row 5, beside JTextField14 and JTextField15.
                ivjJLabel17.setText("Apr");
                ivjJLabel17.setMaximumSize(new java.awt.Dimension(20, 17));
                ivjJLabel17.setBounds(new java.awt.Rectangle(25,256,31,17));
                ivjJLabel17.setMinimumSize(new java.awt.Dimension(20, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel17;
    }
    /**
     * Return the JLabel18 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel18() {
        if (ivjJLabel18 == null) {
            try {
                ivjJLabel18 = new javax.swing.JLabel();
                ivjJLabel18.setName("JLabel18");
                ivjJLabel18.setLocation(new java.awt.Point(364, 256));
                // Caption for JTextField13, the heating base temperature, on the next grid row of
                // JPanel1.
                ivjJLabel18.setText("Heating Degree Day Base Temp");
                ivjJLabel18.setMaximumSize(new java.awt.Dimension(178, 17));
                ivjJLabel18.setBounds(new java.awt.Rectangle(364,256,188,17));
                ivjJLabel18.setMinimumSize(new java.awt.Dimension(178, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel18;
    }
    /**
     * Return the JLabel19 property value.
     * @return javax.swing.JLabel
     */
    public javax.swing.JLabel getJLabel19() {
        if (ivjJLabel19 == null) {
            try {
                ivjJLabel19 = new javax.swing.JLabel();
                ivjJLabel19.setName("JLabel19");
                ivjJLabel19.setLocation(new java.awt.Point(644, 257));
                ivjJLabel19.setText("JLabel19");
                ivjJLabel19.setMaximumSize(new java.awt.Dimension(52, 17));
                ivjJLabel19.setBounds(new java.awt.Rectangle(644,257,52,17));
                ivjJLabel19.setMinimumSize(new java.awt.Dimension(52, 17));
                // Temperature unit for the heating base field, taken from
                // WeatherRecord.tempUnitStr at creation like JLabel16.
                ivjJLabel19.setText(WeatherRecord.tempUnitStr);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel19;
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
                ivjJLabel2.setLocation(new java.awt.Point(246, 40));
                // State caption at column 2, row 0 of JPanel3, beside JTextField2.
                ivjJLabel2.setText("State:");
                ivjJLabel2.setMaximumSize(new java.awt.Dimension(33, 17));
                ivjJLabel2.setBounds(new java.awt.Rectangle(246,40,38,17));
                ivjJLabel2.setMinimumSize(new java.awt.Dimension(33, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel2;
    }
    /**
     * Return the JLabel20 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel20() {
        if (ivjJLabel20 == null) {
            try {
                ivjJLabel20 = new javax.swing.JLabel();
                ivjJLabel20.setName("JLabel20");
                ivjJLabel20.setLocation(new java.awt.Point(25, 279));
                // May caption at row 6, beside JTextField16 and JTextField17.
                ivjJLabel20.setText("May");
                ivjJLabel20.setMaximumSize(new java.awt.Dimension(23, 17));
                ivjJLabel20.setBounds(new java.awt.Rectangle(25,279,31,17));
                ivjJLabel20.setMinimumSize(new java.awt.Dimension(23, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel20;
    }
    /**
     * Return the JLabel21 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel21() {
        if (ivjJLabel21 == null) {
            try {
                ivjJLabel21 = new javax.swing.JLabel();
                ivjJLabel21.setName("JLabel21");
                ivjJLabel21.setLocation(new java.awt.Point(25, 302));
                // Jun caption at row 7, beside JTextField18 and JTextField19.
                ivjJLabel21.setText("Jun");
                ivjJLabel21.setMaximumSize(new java.awt.Dimension(21, 17));
                ivjJLabel21.setBounds(new java.awt.Rectangle(25,302,31,17));
                ivjJLabel21.setMinimumSize(new java.awt.Dimension(21, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel21;
    }
    /**
     * Return the JLabel22 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel22() {
        if (ivjJLabel22 == null) {
            try {
                ivjJLabel22 = new javax.swing.JLabel();
                ivjJLabel22.setName("JLabel22");
                ivjJLabel22.setLocation(new java.awt.Point(25, 325));
                // Jul caption at row 8, beside JTextField20 and JTextField21.
                ivjJLabel22.setText("Jul");
                ivjJLabel22.setMaximumSize(new java.awt.Dimension(17, 17));
                ivjJLabel22.setBounds(new java.awt.Rectangle(25,325,31,17));
                ivjJLabel22.setMinimumSize(new java.awt.Dimension(17, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel22;
    }
    /**
     * Return the JLabel23 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel23() {
        if (ivjJLabel23 == null) {
            try {
                ivjJLabel23 = new javax.swing.JLabel();
                ivjJLabel23.setName("JLabel23");
                ivjJLabel23.setLocation(new java.awt.Point(25, 348));
                // Aug caption at row 9, beside JTextField22 and JTextField23.
                ivjJLabel23.setText("Aug");
                ivjJLabel23.setMaximumSize(new java.awt.Dimension(22, 17));
                ivjJLabel23.setBounds(new java.awt.Rectangle(25,348,31,17));
                ivjJLabel23.setMinimumSize(new java.awt.Dimension(22, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel23;
    }
    /**
     * Return the JLabel24 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel24() {
        if (ivjJLabel24 == null) {
            try {
                ivjJLabel24 = new javax.swing.JLabel();
                ivjJLabel24.setName("JLabel24");
                ivjJLabel24.setLocation(new java.awt.Point(25, 371));
                // Sep caption at row 10, beside JTextField24 and JTextField25.
                ivjJLabel24.setText("Sep");
                ivjJLabel24.setMaximumSize(new java.awt.Dimension(22, 17));
                ivjJLabel24.setBounds(new java.awt.Rectangle(25,371,31,17));
                ivjJLabel24.setMinimumSize(new java.awt.Dimension(22, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel24;
    }
    /**
     * Return the JLabel25 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel25() {
        if (ivjJLabel25 == null) {
            try {
                ivjJLabel25 = new javax.swing.JLabel();
                ivjJLabel25.setName("JLabel25");
                ivjJLabel25.setLocation(new java.awt.Point(25, 394));
                // Oct caption at row 11, beside JTextField26 and JTextField27.
                ivjJLabel25.setText("Oct");
                ivjJLabel25.setMaximumSize(new java.awt.Dimension(20, 17));
                ivjJLabel25.setBounds(new java.awt.Rectangle(25,394,31,17));
                ivjJLabel25.setMinimumSize(new java.awt.Dimension(20, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel25;
    }
    /**
     * Return the JLabel26 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel26() {
        if (ivjJLabel26 == null) {
            try {
                ivjJLabel26 = new javax.swing.JLabel();
                ivjJLabel26.setName("JLabel26");
                ivjJLabel26.setLocation(new java.awt.Point(25, 417));
                // Nov caption at row 12, beside JTextField28 and JTextField29.
                ivjJLabel26.setText("Nov");
                ivjJLabel26.setMaximumSize(new java.awt.Dimension(21, 17));
                ivjJLabel26.setBounds(new java.awt.Rectangle(25,417,31,17));
                ivjJLabel26.setMinimumSize(new java.awt.Dimension(21, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel26;
    }
    /**
     * Return the JLabel27 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel27() {
        if (ivjJLabel27 == null) {
            try {
                ivjJLabel27 = new javax.swing.JLabel();
                ivjJLabel27.setName("JLabel27");
                ivjJLabel27.setLocation(new java.awt.Point(25, 440));
                // Dec caption at row 13, the last row, beside JTextField30 and JTextField31; its
                // constraints carry the 25-pixel bottom inset.
                ivjJLabel27.setText("Dec");
                ivjJLabel27.setMaximumSize(new java.awt.Dimension(22, 17));
                ivjJLabel27.setBounds(new java.awt.Rectangle(25,440,31,17));
                ivjJLabel27.setMinimumSize(new java.awt.Dimension(22, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel27;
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
                ivjJLabel3.setLocation(new java.awt.Point(432, 40));
                // Elevation caption at column 4, row 0 of JPanel3, beside JTextField3.
                ivjJLabel3.setText("Elevation:");
                ivjJLabel3.setMaximumSize(new java.awt.Dimension(54, 17));
                ivjJLabel3.setBounds(new java.awt.Rectangle(432,40,64,17));
                ivjJLabel3.setMinimumSize(new java.awt.Dimension(54, 17));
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
                ivjJLabel4.setLocation(new java.awt.Point(25, 81));
                // Latitude caption at column 0, row 1 of JPanel3, beside JTextField4.
                ivjJLabel4.setText("Latitude:");
                ivjJLabel4.setMaximumSize(new java.awt.Dimension(49, 17));
                ivjJLabel4.setBounds(new java.awt.Rectangle(25,81,56,17));
                ivjJLabel4.setMinimumSize(new java.awt.Dimension(49, 17));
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
                ivjJLabel5.setLocation(new java.awt.Point(218, 81));
                // Longitude caption at column 2, row 1 of JPanel3, beside JTextField5.
                ivjJLabel5.setText("Longitude:");
                ivjJLabel5.setMaximumSize(new java.awt.Dimension(59, 17));
                ivjJLabel5.setBounds(new java.awt.Rectangle(218,81,66,17));
                ivjJLabel5.setMinimumSize(new java.awt.Dimension(59, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel5;
    }
    /**
     * Return the JLabel6 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel6() {
        if (ivjJLabel6 == null) {
            try {
                ivjJLabel6 = new javax.swing.JLabel();
                ivjJLabel6.setName("JLabel6");
                ivjJLabel6.setLocation(new java.awt.Point(86, 139));
                // Heading for the temperature column, column 1 of JPanel2.
                ivjJLabel6.setText("Normal Mean Temp");
                ivjJLabel6.setMaximumSize(new java.awt.Dimension(110, 17));
                ivjJLabel6.setBounds(new java.awt.Rectangle(86,139,115,17));
                ivjJLabel6.setMinimumSize(new java.awt.Dimension(110, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel6;
    }
    /**
     * Return the JLabel7 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel7() {
        if (ivjJLabel7 == null) {
            try {
                ivjJLabel7 = new javax.swing.JLabel();
                ivjJLabel7.setName("JLabel7");
                ivjJLabel7.setLocation(new java.awt.Point(218, 139));
                // Heading for the precipitation column, column 2 of JPanel2.
                ivjJLabel7.setText("Normal Mean Precipitation");
                ivjJLabel7.setMaximumSize(new java.awt.Dimension(150, 17));
                ivjJLabel7.setBounds(new java.awt.Rectangle(218,139,154,17));
                ivjJLabel7.setMinimumSize(new java.awt.Dimension(150, 17));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel7;
    }
    /**
     * Return the JLabel9 property value.
     * @return javax.swing.JLabel
     */
    public javax.swing.JLabel getJLabel9() {
        if (ivjJLabel9 == null) {
            try {
                ivjJLabel9 = new javax.swing.JLabel();
                ivjJLabel9.setName("JLabel9");
                ivjJLabel9.setLocation(new java.awt.Point(136, 159));
                ivjJLabel9.setText("JLabel9");
                ivjJLabel9.setMaximumSize(new java.awt.Dimension(45, 17));
                // Sets text placement relative to an icon; no icon is given to this label, so the
                // horizontal alignment below is what places the text.
                ivjJLabel9.setHorizontalTextPosition(
                    SwingConstants.RIGHT);
                ivjJLabel9.setBounds(new java.awt.Rectangle(136,159,45,17));
                ivjJLabel9.setMinimumSize(new java.awt.Dimension(45, 17));
                ivjJLabel9.setHorizontalAlignment(
                    SwingConstants.CENTER);
                // Temperature unit under the temperature heading, read once from
                // WeatherRecord.tempUnitStr when the label is built.
                ivjJLabel9.setText(WeatherRecord.tempUnitStr);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel9;
    }
    /**
     * Return the JPanel1 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel1() {
        // Builds the degree-day panel: rows 0 and 2 hold captions spanning two columns, rows 1 and
        // 3 a base temperature field with its unit label, and row 4 the checkbox.
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new javax.swing.JPanel();
                ivjJPanel1.setName("JPanel1");
                ivjJPanel1.setLocation(
                    new java.awt.Point(351, 187));
                ivjJPanel1.setLayout(new java.awt.GridBagLayout());
                ivjJPanel1.setBounds(new java.awt.Rectangle(351,187,363,159));
                // GridBagLayout falls back to a child's minimum size when the preferred sizes do
                // not fit, so this 363 by 159 minimum sets the smallest space the content pane
                // gives this panel.
                ivjJPanel1.setMinimumSize(
                    new java.awt.Dimension(363, 159));

                // Each component gets its own GridBagConstraints object; add hands it to the
                // GridBagLayout, which keeps its own copy.
                java.awt.GridBagConstraints constraintsJLabel15 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel15.gridx = 1;
                constraintsJLabel15.gridy = 0;
                // gridwidth 2 lets the caption span both the field column and the unit column of
                // the row below.
                constraintsJLabel15.gridwidth = 2;
                constraintsJLabel15.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel15.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                // Calling getJPanel1 inside its own builder is not recursive: ivjJPanel1 was
                // assigned at the top of this block, so the getter returns it at once.
                getJPanel1().add(
                    getJLabel15(),
                    constraintsJLabel15);

                java.awt.GridBagConstraints constraintsJTextField12 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField12.gridx = 1;
                constraintsJTextField12.gridy = 1;
                constraintsJTextField12.fill = java.awt.GridBagConstraints.HORIZONTAL;
                // weightx 1.0 gives column 1 the spare width, while the unit label column gets
                // none.
                constraintsJTextField12.weightx = 1.0;
                constraintsJTextField12.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel1().add(
                    getJTextField12(),
                    constraintsJTextField12);

                java.awt.GridBagConstraints constraintsJLabel16 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel16.gridx = 2;
                constraintsJLabel16.gridy = 1;
                // The 100-pixel right inset adds empty space to the right of the unit label,
                // widening column 2 on the panel's right edge.
                constraintsJLabel16.insets =
                    new java.awt.Insets(4, 4, 4, 100);
                getJPanel1().add(
                    getJLabel16(),
                    constraintsJLabel16);

                java.awt.GridBagConstraints constraintsJLabel18 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel18.gridx = 1;
                constraintsJLabel18.gridy = 2;
                constraintsJLabel18.gridwidth = 2;
                constraintsJLabel18.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel18.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel1().add(
                    getJLabel18(),
                    constraintsJLabel18);

                java.awt.GridBagConstraints constraintsJTextField13 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField13.gridx = 1;
                constraintsJTextField13.gridy = 3;
                constraintsJTextField13.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField13.weightx = 1.0;
                constraintsJTextField13.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel1().add(
                    getJTextField13(),
                    constraintsJTextField13);

                java.awt.GridBagConstraints constraintsJLabel19 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel19.gridx = 2;
                constraintsJLabel19.gridy = 3;
                constraintsJLabel19.insets =
                    new java.awt.Insets(4, 4, 4, 100);
                getJPanel1().add(
                    getJLabel19(),
                    constraintsJLabel19);

                java.awt.GridBagConstraints constraintsJCheckBox1 =
                    new java.awt.GridBagConstraints();
                constraintsJCheckBox1.gridx = 1;
                constraintsJCheckBox1.gridy = 4;
                // The checkbox spans both columns like the captions above it.
                constraintsJCheckBox1.gridwidth = 2;
                constraintsJCheckBox1.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJCheckBox1.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel1().add(
                    getJCheckBox1(),
                    constraintsJCheckBox1);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }
    /**
     * Return the JPanel2 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel2() {
        // Builds the monthly normals grid: row 0 holds the two column headings, row 1 the unit
        // labels, and rows 2 to 13 one month each, with the caption in column 0, the mean
        // temperature in column 1 and the precipitation in column 2.
        if (ivjJPanel2 == null) {
            try {
                ivjJPanel2 = new javax.swing.JPanel();
                ivjJPanel2.setName("JPanel2");
                ivjJPanel2.setLayout(new java.awt.GridBagLayout());

                java.awt.GridBagConstraints constraintsJLabel6 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel6.gridx = 1;
                constraintsJLabel6.gridy = 0;
                constraintsJLabel6.fill = java.awt.GridBagConstraints.HORIZONTAL;
                // ipadx 35 adds internal width to each heading, which widens columns 1 and 2.
                constraintsJLabel6.ipadx = 35;
                constraintsJLabel6.insets =
                    new java.awt.Insets(20, 4, 4, 4);
                getJPanel2().add(
                    getJLabel6(),
                    constraintsJLabel6);

                java.awt.GridBagConstraints constraintsJLabel7 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel7.gridx = 2;
                constraintsJLabel7.gridy = 0;
                constraintsJLabel7.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel7.ipadx = 35;
                constraintsJLabel7.insets =
                    new java.awt.Insets(20, 4, 4, 4);
                getJPanel2().add(
                    getJLabel7(),
                    constraintsJLabel7);

                java.awt.GridBagConstraints constraintsJLabel9 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel9.gridx = 1;
                constraintsJLabel9.gridy = 1;
                constraintsJLabel9.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel9.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel9(),
                    constraintsJLabel9);

                java.awt.GridBagConstraints constraintsJLabel10 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel10.gridx = 2;
                constraintsJLabel10.gridy = 1;
                constraintsJLabel10.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel10.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel10(),
                    constraintsJLabel10);

                java.awt.GridBagConstraints constraintsJLabel11 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel11.gridx = 0;
                constraintsJLabel11.gridy = 2;
                constraintsJLabel11.fill = java.awt.GridBagConstraints.HORIZONTAL;
                // ipadx 10 on each month caption sets the minimum width of column 0.
                constraintsJLabel11.ipadx = 10;
                constraintsJLabel11.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel11(),
                    constraintsJLabel11);

                java.awt.GridBagConstraints constraintsJLabel12 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel12.gridx = 0;
                constraintsJLabel12.gridy = 3;
                constraintsJLabel12.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel12.ipadx = 10;
                constraintsJLabel12.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel12(),
                    constraintsJLabel12);

                java.awt.GridBagConstraints constraintsJTextField6 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField6.gridx = 1;
                constraintsJTextField6.gridy = 2;
                constraintsJTextField6.fill = java.awt.GridBagConstraints.HORIZONTAL;
                // weightx 1.0 on every month field splits spare width between the temperature and
                // precipitation columns.
                constraintsJTextField6.weightx = 1.0;
                constraintsJTextField6.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField6(),
                    constraintsJTextField6);

                java.awt.GridBagConstraints constraintsJTextField7 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField7.gridx = 2;
                constraintsJTextField7.gridy = 2;
                constraintsJTextField7.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField7.weightx = 1.0;
                constraintsJTextField7.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField7(),
                    constraintsJTextField7);

                java.awt.GridBagConstraints constraintsJTextField8 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField8.gridx = 1;
                constraintsJTextField8.gridy = 3;
                constraintsJTextField8.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField8.weightx = 1.0;
                constraintsJTextField8.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField8(),
                    constraintsJTextField8);

                java.awt.GridBagConstraints constraintsJTextField9 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField9.gridx = 2;
                constraintsJTextField9.gridy = 3;
                constraintsJTextField9.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField9.weightx = 1.0;
                constraintsJTextField9.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField9(),
                    constraintsJTextField9);

                java.awt.GridBagConstraints constraintsJLabel14 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel14.gridx = 0;
                constraintsJLabel14.gridy = 4;
                constraintsJLabel14.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel14.ipadx = 10;
                constraintsJLabel14.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel14(),
                    constraintsJLabel14);

                java.awt.GridBagConstraints constraintsJLabel17 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel17.gridx = 0;
                constraintsJLabel17.gridy = 5;
                constraintsJLabel17.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel17.ipadx = 10;
                constraintsJLabel17.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel17(),
                    constraintsJLabel17);

                java.awt.GridBagConstraints constraintsJLabel20 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel20.gridx = 0;
                constraintsJLabel20.gridy = 6;
                constraintsJLabel20.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel20.ipadx = 10;
                constraintsJLabel20.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel20(),
                    constraintsJLabel20);

                java.awt.GridBagConstraints constraintsJLabel21 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel21.gridx = 0;
                constraintsJLabel21.gridy = 7;
                constraintsJLabel21.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel21.ipadx = 10;
                constraintsJLabel21.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel21(),
                    constraintsJLabel21);

                java.awt.GridBagConstraints constraintsJLabel22 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel22.gridx = 0;
                constraintsJLabel22.gridy = 8;
                constraintsJLabel22.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel22.ipadx = 10;
                constraintsJLabel22.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel22(),
                    constraintsJLabel22);

                java.awt.GridBagConstraints constraintsJLabel23 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel23.gridx = 0;
                constraintsJLabel23.gridy = 9;
                constraintsJLabel23.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel23.ipadx = 10;
                constraintsJLabel23.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel23(),
                    constraintsJLabel23);

                java.awt.GridBagConstraints constraintsJLabel24 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel24.gridx = 0;
                constraintsJLabel24.gridy = 10;
                constraintsJLabel24.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel24.ipadx = 10;
                constraintsJLabel24.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel24(),
                    constraintsJLabel24);

                java.awt.GridBagConstraints constraintsJLabel25 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel25.gridx = 0;
                constraintsJLabel25.gridy = 11;
                constraintsJLabel25.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel25.ipadx = 10;
                constraintsJLabel25.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel25(),
                    constraintsJLabel25);

                java.awt.GridBagConstraints constraintsJLabel26 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel26.gridx = 0;
                constraintsJLabel26.gridy = 12;
                constraintsJLabel26.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel26.ipadx = 10;
                constraintsJLabel26.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJLabel26(),
                    constraintsJLabel26);

                java.awt.GridBagConstraints constraintsJLabel27 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel27.gridx = 0;
                constraintsJLabel27.gridy = 13;
                constraintsJLabel27.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel27.ipadx = 10;
                // The 25-pixel bottom inset on the December row, repeated on both December fields,
                // leaves space above the panel's lower border.
                constraintsJLabel27.insets =
                    new java.awt.Insets(4, 4, 25, 4);
                getJPanel2().add(
                    getJLabel27(),
                    constraintsJLabel27);

                // Fields are added column by column rather than row by row; GridBagLayout places
                // them by gridx and gridy alone, so the add order does not change the layout.
                java.awt.GridBagConstraints constraintsJTextField10 =
                    new java.awt.GridBagConstraints();
                // March's temperature field is JTextField10 at row 4; the numbering skips 12 and
                // 13, which belong to the degree-day panel, so April continues with JTextField14
                // at row 5.
                constraintsJTextField10.gridx = 1;
                constraintsJTextField10.gridy = 4;
                constraintsJTextField10.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField10.weightx = 1.0;
                constraintsJTextField10.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField10(),
                    constraintsJTextField10);

                java.awt.GridBagConstraints constraintsJTextField14 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField14.gridx = 1;
                constraintsJTextField14.gridy = 5;
                constraintsJTextField14.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField14.weightx = 1.0;
                constraintsJTextField14.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField14(),
                    constraintsJTextField14);

                java.awt.GridBagConstraints constraintsJTextField16 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField16.gridx = 1;
                constraintsJTextField16.gridy = 6;
                constraintsJTextField16.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField16.weightx = 1.0;
                constraintsJTextField16.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField16(),
                    constraintsJTextField16);

                java.awt.GridBagConstraints constraintsJTextField18 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField18.gridx = 1;
                constraintsJTextField18.gridy = 7;
                constraintsJTextField18.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField18.weightx = 1.0;
                constraintsJTextField18.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField18(),
                    constraintsJTextField18);

                java.awt.GridBagConstraints constraintsJTextField20 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField20.gridx = 1;
                constraintsJTextField20.gridy = 8;
                constraintsJTextField20.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField20.weightx = 1.0;
                constraintsJTextField20.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField20(),
                    constraintsJTextField20);

                java.awt.GridBagConstraints constraintsJTextField22 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField22.gridx = 1;
                constraintsJTextField22.gridy = 9;
                constraintsJTextField22.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField22.weightx = 1.0;
                constraintsJTextField22.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField22(),
                    constraintsJTextField22);

                java.awt.GridBagConstraints constraintsJTextField24 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField24.gridx = 1;
                constraintsJTextField24.gridy = 10;
                constraintsJTextField24.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField24.weightx = 1.0;
                constraintsJTextField24.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField24(),
                    constraintsJTextField24);

                java.awt.GridBagConstraints constraintsJTextField26 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField26.gridx = 1;
                constraintsJTextField26.gridy = 11;
                constraintsJTextField26.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField26.weightx = 1.0;
                constraintsJTextField26.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField26(),
                    constraintsJTextField26);

                java.awt.GridBagConstraints constraintsJTextField28 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField28.gridx = 1;
                constraintsJTextField28.gridy = 12;
                constraintsJTextField28.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField28.weightx = 1.0;
                constraintsJTextField28.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField28(),
                    constraintsJTextField28);

                java.awt.GridBagConstraints constraintsJTextField30 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField30.gridx = 1;
                constraintsJTextField30.gridy = 13;
                constraintsJTextField30.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField30.weightx = 1.0;
                constraintsJTextField30.insets =
                    new java.awt.Insets(4, 4, 25, 4);
                getJPanel2().add(
                    getJTextField30(),
                    constraintsJTextField30);

                // Precipitation column: JTextField11 for March at row 4, then the odd numbers 15
                // to 31 for April to December.
                java.awt.GridBagConstraints constraintsJTextField11 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField11.gridx = 2;
                constraintsJTextField11.gridy = 4;
                constraintsJTextField11.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField11.weightx = 1.0;
                constraintsJTextField11.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField11(),
                    constraintsJTextField11);

                java.awt.GridBagConstraints constraintsJTextField15 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField15.gridx = 2;
                constraintsJTextField15.gridy = 5;
                constraintsJTextField15.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField15.weightx = 1.0;
                constraintsJTextField15.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField15(),
                    constraintsJTextField15);

                java.awt.GridBagConstraints constraintsJTextField17 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField17.gridx = 2;
                constraintsJTextField17.gridy = 6;
                constraintsJTextField17.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField17.weightx = 1.0;
                constraintsJTextField17.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField17(),
                    constraintsJTextField17);

                java.awt.GridBagConstraints constraintsJTextField19 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField19.gridx = 2;
                constraintsJTextField19.gridy = 7;
                constraintsJTextField19.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField19.weightx = 1.0;
                constraintsJTextField19.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField19(),
                    constraintsJTextField19);

                java.awt.GridBagConstraints constraintsJTextField21 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField21.gridx = 2;
                constraintsJTextField21.gridy = 8;
                constraintsJTextField21.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField21.weightx = 1.0;
                constraintsJTextField21.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField21(),
                    constraintsJTextField21);

                java.awt.GridBagConstraints constraintsJTextField23 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField23.gridx = 2;
                constraintsJTextField23.gridy = 9;
                constraintsJTextField23.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField23.weightx = 1.0;
                constraintsJTextField23.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField23(),
                    constraintsJTextField23);

                java.awt.GridBagConstraints constraintsJTextField25 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField25.gridx = 2;
                constraintsJTextField25.gridy = 10;
                constraintsJTextField25.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField25.weightx = 1.0;
                constraintsJTextField25.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField25(),
                    constraintsJTextField25);

                java.awt.GridBagConstraints constraintsJTextField27 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField27.gridx = 2;
                constraintsJTextField27.gridy = 11;
                constraintsJTextField27.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField27.weightx = 1.0;
                constraintsJTextField27.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField27(),
                    constraintsJTextField27);

                java.awt.GridBagConstraints constraintsJTextField29 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField29.gridx = 2;
                constraintsJTextField29.gridy = 12;
                constraintsJTextField29.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField29.weightx = 1.0;
                constraintsJTextField29.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel2().add(
                    getJTextField29(),
                    constraintsJTextField29);

                java.awt.GridBagConstraints constraintsJTextField31 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField31.gridx = 2;
                constraintsJTextField31.gridy = 13;
                constraintsJTextField31.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField31.weightx = 1.0;
                constraintsJTextField31.insets =
                    new java.awt.Insets(4, 4, 25, 4);
                getJPanel2().add(
                    getJTextField31(),
                    constraintsJTextField31);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel2;
    }
    /**
     * Return the JPanel3 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel3() {
        // Builds the location panel: row 0 holds city, state and elevation, row 1 latitude and
        // longitude, each caption followed by its text field, with the fields in the odd columns
        // taking the spare width.
        if (ivjJPanel3 == null) {
            try {
                ivjJPanel3 = new javax.swing.JPanel();
                ivjJPanel3.setName("JPanel3");
                ivjJPanel3.setLayout(new java.awt.GridBagLayout());

                java.awt.GridBagConstraints constraintsJLabel1 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel1.gridx = 0;
                constraintsJLabel1.gridy = 0;
                constraintsJLabel1.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel1.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJLabel1(),
                    constraintsJLabel1);

                java.awt.GridBagConstraints constraintsJTextField1 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField1.gridx = 1;
                constraintsJTextField1.gridy = 0;
                constraintsJTextField1.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField1.weightx = 1.0;
                constraintsJTextField1.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJTextField1(),
                    constraintsJTextField1);

                java.awt.GridBagConstraints constraintsJLabel2 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel2.gridx = 2;
                constraintsJLabel2.gridy = 0;
                constraintsJLabel2.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel2.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJLabel2(),
                    constraintsJLabel2);

                java.awt.GridBagConstraints constraintsJTextField2 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField2.gridx = 3;
                constraintsJTextField2.gridy = 0;
                constraintsJTextField2.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField2.weightx = 1.0;
                constraintsJTextField2.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJTextField2(),
                    constraintsJTextField2);

                java.awt.GridBagConstraints constraintsJLabel3 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel3.gridx = 4;
                constraintsJLabel3.gridy = 0;
                constraintsJLabel3.fill = java.awt.GridBagConstraints.HORIZONTAL;
                // ipadx 20 is set on the elevation, latitude and longitude captions, widening
                // columns 4, 0 and 2.
                constraintsJLabel3.ipadx = 20;
                constraintsJLabel3.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJLabel3(),
                    constraintsJLabel3);

                java.awt.GridBagConstraints constraintsJTextField3 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField3.gridx = 5;
                constraintsJTextField3.gridy = 0;
                constraintsJTextField3.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField3.weightx = 1.0;
                constraintsJTextField3.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJTextField3(),
                    constraintsJTextField3);

                java.awt.GridBagConstraints constraintsJLabel4 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel4.gridx = 0;
                constraintsJLabel4.gridy = 1;
                constraintsJLabel4.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel4.ipadx = 20;
                constraintsJLabel4.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJLabel4(),
                    constraintsJLabel4);

                java.awt.GridBagConstraints constraintsJTextField4 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField4.gridx = 1;
                constraintsJTextField4.gridy = 1;
                constraintsJTextField4.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField4.weightx = 1.0;
                constraintsJTextField4.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJTextField4(),
                    constraintsJTextField4);

                java.awt.GridBagConstraints constraintsJLabel5 =
                    new java.awt.GridBagConstraints();
                constraintsJLabel5.gridx = 2;
                constraintsJLabel5.gridy = 1;
                constraintsJLabel5.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJLabel5.ipadx = 20;
                constraintsJLabel5.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJLabel5(),
                    constraintsJLabel5);

                java.awt.GridBagConstraints constraintsJTextField5 =
                    new java.awt.GridBagConstraints();
                constraintsJTextField5.gridx = 3;
                constraintsJTextField5.gridy = 1;
                constraintsJTextField5.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextField5.weightx = 1.0;
                constraintsJTextField5.insets =
                    new java.awt.Insets(4, 4, 4, 4);
                getJPanel3().add(
                    getJTextField5(),
                    constraintsJTextField5);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel3;
    }
    /**
     * Return the JTextField1 property value.
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField1() {
        if (ivjJTextField1 == null) {
            try {
                ivjJTextField1 = new javax.swing.JTextField();
                ivjJTextField1.setName("JTextField1");
                ivjJTextField1.setLocation(
                    new java.awt.Point(86, 38));
                ivjJTextField1.setBounds(new java.awt.Rectangle(86,38,103,21));
                // Loaded from WStation.station.noaaCity when first built; onOk writes the text
                // back unchanged.
                ivjJTextField1.setText(WStation.station.noaaCity);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField1;
    }
    /**
     * Return the JTextField10 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField10() {
        if (ivjJTextField10 == null) {
            try {
                ivjJTextField10 = new javax.swing.JTextField();
                ivjJTextField10.setName("JTextField10");
                // March mean temperature, saved as getTempValue(10); initialize fills it when
                // normalMeanTemp[2] is set.
                ivjJTextField10.setLocation(new java.awt.Point(106, 231));
                ivjJTextField10.setBounds(new java.awt.Rectangle(106,231,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField10;
    }
    /**
     * Return the JTextField11 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField11() {
        if (ivjJTextField11 == null) {
            try {
                ivjJTextField11 = new javax.swing.JTextField();
                ivjJTextField11.setName("JTextField11");
                // March precipitation, saved as getRainValue(11); initialize fills it from
                // normalRain[2].
                ivjJTextField11.setLocation(new java.awt.Point(258, 231));
                ivjJTextField11.setBounds(new java.awt.Rectangle(258,231,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField11;
    }
    /**
     * Return the JTextField12 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField12() {
        if (ivjJTextField12 == null) {
            try {
                ivjJTextField12 = new javax.swing.JTextField();
                ivjJTextField12.setName("JTextField12");
                ivjJTextField12.setLocation(new java.awt.Point(562, 229));
                // Cooling base temperature field in JPanel1, row 1; onOk requires Func.doubleOk to
                // accept its text before saving anything numeric.
                ivjJTextField12.setBounds(new java.awt.Rectangle(562,229,74,21));

				// 32767 marks an unset cooling base and leaves the field empty; getTempValue(12)
				// maps an empty field back to 32767. Otherwise WeatherRecord.getTemp converts the
				// stored value for display and onOk reverses it with
				// WeatherRecord.inverseConvertTemp.
				if (WStation.station.coolDegDayBase!=32767)
                ivjJTextField12.setText(
                    String.valueOf(
                        WeatherRecord.getTemp(
                            WStation.station.coolDegDayBase)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField12;
    }
    /**
     * Return the JTextField13 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField13() {
        if (ivjJTextField13 == null) {
            try {
                ivjJTextField13 = new javax.swing.JTextField();
                ivjJTextField13.setName("JTextField13");
                ivjJTextField13.setLocation(new java.awt.Point(562, 254));
                ivjJTextField13.setBounds(new java.awt.Rectangle(562,254,74,21));

				// Same marker test for the heating base. On the way back field 13 is odd, so
				// getTempValue(13) returns -1 rather than 32767 for an empty field.
				if (WStation.station.heatDegDayBase!=32767)
                ivjJTextField13.setText(
                    String.valueOf(
                        WeatherRecord.getTemp(
                            WStation.station.heatDegDayBase)));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField13;
    }
    /**
     * Return the JTextField14 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField14() {
        if (ivjJTextField14 == null) {
            try {
                ivjJTextField14 = new javax.swing.JTextField();
                ivjJTextField14.setName("JTextField14");
                // April mean temperature, row 5; saved as getTempValue(14) into normalMeanTemp[3].
                ivjJTextField14.setLocation(new java.awt.Point(106, 254));
                ivjJTextField14.setBounds(new java.awt.Rectangle(106,254,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField14;
    }
    /**
     * Return the JTextField15 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField15() {
        if (ivjJTextField15 == null) {
            try {
                ivjJTextField15 = new javax.swing.JTextField();
                ivjJTextField15.setName("JTextField15");
                // April precipitation, row 5; saved as getRainValue(15) into normalRain[3].
                ivjJTextField15.setLocation(new java.awt.Point(258, 254));
                ivjJTextField15.setBounds(new java.awt.Rectangle(258,254,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField15;
    }
    /**
     * Return the JTextField16 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField16() {
        if (ivjJTextField16 == null) {
            try {
                ivjJTextField16 = new javax.swing.JTextField();
                ivjJTextField16.setName("JTextField16");
                ivjJTextField16.setLocation(new java.awt.Point(106, 277));
                ivjJTextField16.setBounds(new java.awt.Rectangle(106,277,74,21));
                // Starts empty; initialize overwrites it for May when normalMeanTemp[4] is set,
                // and onOk saves it as getTempValue(16).
                ivjJTextField16.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField16;
    }
    /**
     * Return the JTextField17 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField17() {
        if (ivjJTextField17 == null) {
            try {
                ivjJTextField17 = new javax.swing.JTextField();
                ivjJTextField17.setName("JTextField17");
                // May precipitation, row 6; saved as getRainValue(17) into normalRain[4].
                ivjJTextField17.setLocation(new java.awt.Point(258, 277));
                ivjJTextField17.setBounds(new java.awt.Rectangle(258,277,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField17;
    }
    /**
     * Return the JTextField18 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField18() {
        if (ivjJTextField18 == null) {
            try {
                ivjJTextField18 = new javax.swing.JTextField();
                ivjJTextField18.setName("JTextField18");
                // June mean temperature, row 7; saved as getTempValue(18) into normalMeanTemp[5].
                ivjJTextField18.setLocation(new java.awt.Point(106, 300));
                ivjJTextField18.setBounds(new java.awt.Rectangle(106,300,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField18;
    }
    /**
     * Return the JTextField19 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField19() {
        if (ivjJTextField19 == null) {
            try {
                ivjJTextField19 = new javax.swing.JTextField();
                ivjJTextField19.setName("JTextField19");
                ivjJTextField19.setLocation(new java.awt.Point(258, 300));
                ivjJTextField19.setBounds(new java.awt.Rectangle(258,300,74,21));
                // Starts empty; initialize overwrites it for June when normalRain[5] is set, and
                // onOk saves it as getRainValue(19).
                ivjJTextField19.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField19;
    }
    /**
     * Return the JTextField2 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField2() {
        if (ivjJTextField2 == null) {
            try {
                ivjJTextField2 = new javax.swing.JTextField();
                ivjJTextField2.setName("JTextField2");
                ivjJTextField2.setLocation(
                    new java.awt.Point(293, 38));
                ivjJTextField2.setBounds(new java.awt.Rectangle(293,38,103,21));
                // Loaded from WStation.station.noaaState as a plain string and written back
                // unchanged by onOk.
                ivjJTextField2.setText(WStation.station.noaaState);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField2;
    }
    /**
     * Return the JTextField20 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField20() {
        if (ivjJTextField20 == null) {
            try {
                ivjJTextField20 = new javax.swing.JTextField();
                ivjJTextField20.setName("JTextField20");
                // July mean temperature, row 8; saved as getTempValue(20) into normalMeanTemp[6].
                ivjJTextField20.setLocation(new java.awt.Point(106, 323));
                ivjJTextField20.setBounds(new java.awt.Rectangle(106,323,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField20;
    }
    /**
     * Return the JTextField21 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField21() {
        if (ivjJTextField21 == null) {
            try {
                ivjJTextField21 = new javax.swing.JTextField();
                ivjJTextField21.setName("JTextField21");
                // July precipitation, row 8; saved as getRainValue(21) into normalRain[6].
                ivjJTextField21.setLocation(new java.awt.Point(258, 323));
                ivjJTextField21.setBounds(new java.awt.Rectangle(258,323,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField21;
    }
    /**
     * Return the JTextField22 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField22() {
        if (ivjJTextField22 == null) {
            try {
                ivjJTextField22 = new javax.swing.JTextField();
                ivjJTextField22.setName("JTextField22");
                // August mean temperature, row 9; saved as getTempValue(22) into
                // normalMeanTemp[7].
                ivjJTextField22.setLocation(new java.awt.Point(106, 346));
                ivjJTextField22.setBounds(new java.awt.Rectangle(106,346,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField22;
    }
    /**
     * Return the JTextField23 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField23() {
        if (ivjJTextField23 == null) {
            try {
                ivjJTextField23 = new javax.swing.JTextField();
                ivjJTextField23.setName("JTextField23");
                // August precipitation, row 9; saved as getRainValue(23) into normalRain[7].
                ivjJTextField23.setLocation(new java.awt.Point(258, 346));
                ivjJTextField23.setBounds(new java.awt.Rectangle(258,346,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField23;
    }
    /**
     * Return the JTextField24 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField24() {
        if (ivjJTextField24 == null) {
            try {
                ivjJTextField24 = new javax.swing.JTextField();
                ivjJTextField24.setName("JTextField24");
                // September mean temperature, row 10; saved as getTempValue(24) into
                // normalMeanTemp[8].
                ivjJTextField24.setLocation(new java.awt.Point(106, 369));
                ivjJTextField24.setBounds(new java.awt.Rectangle(106,369,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField24;
    }
    /**
     * Return the JTextField25 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField25() {
        if (ivjJTextField25 == null) {
            try {
                ivjJTextField25 = new javax.swing.JTextField();
                ivjJTextField25.setName("JTextField25");
                // September precipitation, row 10; saved as getRainValue(25) into normalRain[8].
                ivjJTextField25.setLocation(new java.awt.Point(258, 369));
                ivjJTextField25.setBounds(new java.awt.Rectangle(258,369,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField25;
    }
    /**
     * Return the JTextField26 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField26() {
        if (ivjJTextField26 == null) {
            try {
                ivjJTextField26 = new javax.swing.JTextField();
                ivjJTextField26.setName("JTextField26");
                // October mean temperature, row 11; saved as getTempValue(26) into
                // normalMeanTemp[9].
                ivjJTextField26.setLocation(new java.awt.Point(106, 392));
                ivjJTextField26.setBounds(new java.awt.Rectangle(106,392,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField26;
    }
    /**
     * Return the JTextField27 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField27() {
        if (ivjJTextField27 == null) {
            try {
                ivjJTextField27 = new javax.swing.JTextField();
                ivjJTextField27.setName("JTextField27");
                // October precipitation, row 11; saved as getRainValue(27) into normalRain[9].
                ivjJTextField27.setLocation(new java.awt.Point(258, 392));
                ivjJTextField27.setBounds(new java.awt.Rectangle(258,392,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField27;
    }
    /**
     * Return the JTextField28 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField28() {
        if (ivjJTextField28 == null) {
            try {
                ivjJTextField28 = new javax.swing.JTextField();
                ivjJTextField28.setName("JTextField28");
                // November mean temperature, row 12; saved as getTempValue(28) into
                // normalMeanTemp[10].
                ivjJTextField28.setLocation(new java.awt.Point(106, 415));
                ivjJTextField28.setBounds(new java.awt.Rectangle(106,415,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField28;
    }
    /**
     * Return the JTextField29 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField29() {
        if (ivjJTextField29 == null) {
            try {
                ivjJTextField29 = new javax.swing.JTextField();
                ivjJTextField29.setName("JTextField29");
                // November precipitation, row 12; saved as getRainValue(29) into normalRain[10].
                ivjJTextField29.setLocation(new java.awt.Point(258, 415));
                ivjJTextField29.setBounds(new java.awt.Rectangle(258,415,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField29;
    }
    /**
     * Return the JTextField3 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField3() {
        if (ivjJTextField3 == null) {
            try {
                ivjJTextField3 = new javax.swing.JTextField();
                ivjJTextField3.setName("JTextField3");
                ivjJTextField3.setLocation(
                    new java.awt.Point(499, 38));
                ivjJTextField3.setBounds(new java.awt.Rectangle(499,38,103,21));
                // Loaded from WStation.station.noaaElevation as a string; onOk stores whatever
                // text is here without numeric checks.
                ivjJTextField3.setText(WStation.station.noaaElevation);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField3;
    }
    /**
     * Return the JTextField30 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField30() {
        if (ivjJTextField30 == null) {
            try {
                ivjJTextField30 = new javax.swing.JTextField();
                ivjJTextField30.setName("JTextField30");
                // December mean temperature, row 13; saved as getTempValue(30) into
                // normalMeanTemp[11].
                ivjJTextField30.setLocation(new java.awt.Point(106, 438));
                ivjJTextField30.setBounds(new java.awt.Rectangle(106,438,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField30;
    }
    /**
     * Return the JTextField31 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField31() {
        if (ivjJTextField31 == null) {
            try {
                ivjJTextField31 = new javax.swing.JTextField();
                ivjJTextField31.setName("JTextField31");
                // December precipitation, row 13; saved as getRainValue(31) into normalRain[11].
                ivjJTextField31.setLocation(new java.awt.Point(258, 438));
                ivjJTextField31.setBounds(new java.awt.Rectangle(258,438,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField31;
    }
    /**
     * Return the JTextField4 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField4() {
        if (ivjJTextField4 == null) {
            try {
                ivjJTextField4 = new javax.swing.JTextField();
                ivjJTextField4.setName("JTextField4");
                ivjJTextField4.setLocation(new java.awt.Point(86, 79));
                ivjJTextField4.setBounds(new java.awt.Rectangle(86,79,103,21));
                // Loaded from WStation.station.noaaLat as a string and written back unchanged.
                ivjJTextField4.setText(WStation.station.noaaLat);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField4;
    }
    /**
     * Return the JTextField5 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField5() {
        if (ivjJTextField5 == null) {
            try {
                ivjJTextField5 = new javax.swing.JTextField();
                ivjJTextField5.setName("JTextField5");
                ivjJTextField5.setLocation(new java.awt.Point(293, 79));
                ivjJTextField5.setBounds(new java.awt.Rectangle(293,79,103,21));
                // Loaded from WStation.station.noaaLong as a string and written back unchanged.
                ivjJTextField5.setText(WStation.station.noaaLong);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField5;
    }
    /**
     * Return the JTextField6 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField6() {
        if (ivjJTextField6 == null) {
            try {
                ivjJTextField6 = new javax.swing.JTextField();
                ivjJTextField6.setName("JTextField6");
                // January mean temperature, row 2; filled from normalMeanTemp[0] and saved as
                // getTempValue(6).
                ivjJTextField6.setLocation(new java.awt.Point(106, 185));
                ivjJTextField6.setBounds(new java.awt.Rectangle(106,185,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField6;
    }
    /**
     * Return the JTextField7 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField7() {
        if (ivjJTextField7 == null) {
            try {
                ivjJTextField7 = new javax.swing.JTextField();
                ivjJTextField7.setName("JTextField7");
                // January precipitation, row 2; filled from normalRain[0] and saved as
                // getRainValue(7).
                ivjJTextField7.setLocation(new java.awt.Point(258, 185));
                ivjJTextField7.setBounds(new java.awt.Rectangle(258,185,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField7;
    }
    /**
     * Return the JTextField8 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField8() {
        if (ivjJTextField8 == null) {
            try {
                ivjJTextField8 = new javax.swing.JTextField();
                ivjJTextField8.setName("JTextField8");
                // February mean temperature, row 3; filled from normalMeanTemp[1] and saved as
                // getTempValue(8).
                ivjJTextField8.setLocation(new java.awt.Point(106, 208));
                ivjJTextField8.setBounds(new java.awt.Rectangle(106,208,74,21));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField8;
    }
    /**
     * Return the JTextField9 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextField9() {
        if (ivjJTextField9 == null) {
            try {
                ivjJTextField9 = new javax.swing.JTextField();
                ivjJTextField9.setName("JTextField9");
                ivjJTextField9.setLocation(new java.awt.Point(258, 208));
                ivjJTextField9.setBounds(new java.awt.Rectangle(258,208,74,21));
                // Starts empty; initialize overwrites it for February when normalRain[1] is set,
                // and onOk saves it as getRainValue(9).
                ivjJTextField9.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextField9;
    }
    /**
     * Return the NOAAReportSetupContentPane1 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getNOAAReportSetupContentPane1() {
        // Root layout: JPanel3 across columns 1 to 3 of row 0, JPanel2 in columns 0 and 1 over
        // rows 1 and 2, JPanel1 in columns 2 and 3 of row 1, and Ok and Cancel in columns 2 and 3
        // of row 2 below it.
        if (ivjNOAAReportSetupContentPane1 == null) {
            try {
                ivjNOAAReportSetupContentPane1 = new javax.swing.JPanel();
                ivjNOAAReportSetupContentPane1.setName(
                    "NOAAReportSetupContentPane1");
                ivjNOAAReportSetupContentPane1.setLayout(
                    new java.awt.GridBagLayout());
                // As the content pane, this panel is sized by the dialog's root pane, so these
                // zero bounds and minimum size do not limit it.
                ivjNOAAReportSetupContentPane1.setBounds(
                    new java.awt.Rectangle(0, 0, 0, 0));
                ivjNOAAReportSetupContentPane1.setMinimumSize(
                    new java.awt.Dimension(0, 0));

                java.awt.GridBagConstraints constraintsJPanel3 =
                    new java.awt.GridBagConstraints();
                constraintsJPanel3.gridx = 1;
                constraintsJPanel3.gridy = 0;
                constraintsJPanel3.gridwidth = 3;
                constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel3.weightx = 1.0;
                constraintsJPanel3.weighty = 1.0;
                // ipady 40 adds height to the location panel.
                constraintsJPanel3.ipady = 40;
                constraintsJPanel3.insets =
                    new java.awt.Insets(10, 4, 4, 4);
                getNOAAReportSetupContentPane1().add(
                    getJPanel3(),
                    constraintsJPanel3);

                java.awt.GridBagConstraints constraintsJPanel2 =
                    new java.awt.GridBagConstraints();
                constraintsJPanel2.gridx = 0;
                constraintsJPanel2.gridy = 1;
                constraintsJPanel2.gridwidth = 2;
                // gridheight 2 lets the monthly grid run alongside both the degree-day panel and
                // the button row.
                constraintsJPanel2.gridheight = 2;
                constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel2.weightx = 1.0;
                constraintsJPanel2.weighty = 1.0;
                constraintsJPanel2.ipadx = 60;
                constraintsJPanel2.insets =
                    new java.awt.Insets(10, 4, 4, 4);
                getNOAAReportSetupContentPane1().add(
                    getJPanel2(),
                    constraintsJPanel2);

                java.awt.GridBagConstraints constraintsJPanel1 =
                    new java.awt.GridBagConstraints();
                constraintsJPanel1.gridx = 2;
                constraintsJPanel1.gridy = 1;
                constraintsJPanel1.gridwidth = 2;
                constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel1.weightx = 1.0;
                constraintsJPanel1.weighty = 1.0;
                // The 160-pixel bottom inset leaves empty space under the degree-day panel within
                // row 1, above the buttons.
                constraintsJPanel1.insets =
                    new java.awt.Insets(20, 4, 160, 4);
                getNOAAReportSetupContentPane1().add(
                    getJPanel1(),
                    constraintsJPanel1);

                java.awt.GridBagConstraints constraintsJButton1 =
                    new java.awt.GridBagConstraints();
                constraintsJButton1.gridx = 2;
                constraintsJButton1.gridy = 2;
                constraintsJButton1.ipadx = 40;
                // Left and bottom insets of 40 plus ipadx 40 set Ok's width and its spacing from
                // the monthly grid and the window's lower edge.
                constraintsJButton1.insets =
                    new java.awt.Insets(4, 40, 40, 4);
                getNOAAReportSetupContentPane1().add(
                    getJButton1(),
                    constraintsJButton1);

                java.awt.GridBagConstraints constraintsJButton2 =
                    new java.awt.GridBagConstraints();
                constraintsJButton2.gridx = 3;
                constraintsJButton2.gridy = 2;
                // Cancel fills its cell horizontally; the 40-pixel right and bottom insets mirror
                // Ok's spacing on the other side.
                constraintsJButton2.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJButton2.insets =
                    new java.awt.Insets(4, 4, 40, 40);
                getNOAAReportSetupContentPane1().add(
                    getJButton2(),
                    constraintsJButton2);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjNOAAReportSetupContentPane1;
    }

    /**
     * Maps a field number to the text of the JTextField with the same suffix. Each case goes
     * through the lazy getter, so a field that does not yet exist is created on the spot with its
     * initial text.
     */
    public String getTextField(int field) {

        switch (field) {
            case 1:
                return (getJTextField1().getText());
            case 2:
                return (getJTextField2().getText());
            case 3:
                return (getJTextField3().getText());
            case 4:
                return (getJTextField4().getText());
            case 5:
                return (getJTextField5().getText());
            case 6:
                return (getJTextField6().getText());
            case 7:
                return (getJTextField7().getText());
            case 8:
                return (getJTextField8().getText());
            case 9:
                return (getJTextField9().getText());
            case 10:
                return (getJTextField10().getText());
            case 11:
                return (getJTextField11().getText());
            case 12:
                return (getJTextField12().getText());
            case 13:
                return (getJTextField13().getText());
            case 14:
                return (getJTextField14().getText());
            case 15:
                return (getJTextField15().getText());
            case 16:
                return (getJTextField16().getText());
            case 17:
                return (getJTextField17().getText());
            case 18:
                return (getJTextField18().getText());
            case 19:
                return (getJTextField19().getText());
            case 20:
                return (getJTextField20().getText());
            case 21:
                return (getJTextField21().getText());
            case 22:
                return (getJTextField22().getText());
            case 23:
                return (getJTextField23().getText());
            case 24:
                return (getJTextField24().getText());
            case 25:
                return (getJTextField25().getText());
            case 26:
                return (getJTextField26().getText());
            case 27:
                return (getJTextField27().getText());
            case 28:
                return (getJTextField28().getText());
            case 29:
                return (getJTextField29().getText());
            case 30:
                return (getJTextField30().getText());
            case 31:
                return (getJTextField31().getText());

            default:
                // Numbers outside 1 to 31 give null; getTempValue and getRainValue call length()
                // on the result, so they need a number in that range.
                return (null);
        }
    }
    /**
     * Reads a temperature field and converts the typed display value to the stored form with
     * WeatherRecord.inverseConvertTemp. An empty field returns a marker chosen by parity: an empty
     * January field, number 6, gives 32767, the value initialize treats as unset, while an empty
     * field 13 gives -1.
     */
    public int getTempValue(int field)
        throws NumberFormatException {

        String text = getTextField(field);
        // Starts at 0, so unparsable text yields 0 after the error message.
        int value = 0;

        // Even month numbers are temperatures, so this 32767 matches the marker initialize skips
        // when loading mean temperatures.
        if (text.length() == 0 && field % 2 == 0) {
            return (32767);
        }
        else if(text.length() == 0 && field % 2 == 1) {
            return -1;	
        }
        // Func.doubleOk is tested first, so bad text shows a message instead of reaching
        // Func.parseDouble.
        if (Func.doubleOk(text)) {
            value =
                WeatherRecord.inverseConvertTemp(Func.parseDouble(text));
        }
        else {
            // With a null parent the message box is placed on the screen, not over this dialog;
            // after it closes the method returns 0, so onOk stores 0 for that field and still
            // saves.
            JOptionPane.showMessageDialog(
                null,
                "Cannot recognize: " + text,
                "Error",
                JOptionPane.ERROR_MESSAGE);
        }
        return (value);
    }
    /**
     * Precipitation counterpart of getTempValue: same parity markers for empty text, 32767.0 for
     * even and -1 for odd numbers, but typed values go through WeatherRecord.inverseRain. Every
     * precipitation field onOk reads is odd, so an empty month is stored as -1, the value
     * initialize compares with -1.0 to leave a month blank.
     */
    public double getRainValue(int field)
        throws NumberFormatException {

        String text = getTextField(field);
        // Starts at 0, so text Func.doubleOk rejects is stored as 0 after the error message.
        double value = 0;

        if (text.length() == 0 && field % 2 == 0) {
            return (32767.0);
        }
        else if(text.length() == 0 && field % 2 == 1) {
            return -1;	
        }
        if (Func.doubleOk(text)) {
            value =
                WeatherRecord.inverseRain(Func.parseDouble(text));
        }
        else {
            // Same parentless error box as in getTempValue; the method continues and returns 0.
            JOptionPane.showMessageDialog(
                null,
                "Cannot recognize: " + text,
                "Error",
                JOptionPane.ERROR_MESSAGE);
        }
        return (value);
    }
    /**
     * Called whenever the part throws an exception; exceptions are ignored.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {
    }
    /**
     * Initializes connections
     * @exception java.lang.Exception The exception description.
     */
    private void initConnections() throws java.lang.Exception {
        // Both buttons share ivjEventHandler; initialize calls this once, after the content pane
        // has built the buttons.
        getJButton1().addActionListener(ivjEventHandler);
        getJButton2().addActionListener(ivjEventHandler);
    }
    /**
     * Initialize the class.
     */
    private void initialize() {
        // The building steps share one try, so a failure stops the remaining steps and is dropped
        // by handleException; the positioning, borders and field loading after the try still run.
        try {
            setName("NOAAReportSetup");
            // DISPOSE_ON_CLOSE applies only to the window's close control; the Ok and Cancel paths
            // just hide the dialog.
            setDefaultCloseOperation(
                javax.swing.JDialog.DISPOSE_ON_CLOSE);
            setResizable(false);
            setLocation(new java.awt.Point(39, 32));
            // Modal, so the caller's setVisible(true) blocks until Ok succeeds, Cancel is pressed
            // or the window is closed.
            setModal(true);
            // setSize afterwards leaves the window at 650 by 560, and the location set here is
            // replaced by the screen positioning below.
            setBounds(new java.awt.Rectangle(39,32,721,565));
            setSize(650, 560);
            setTitle("NOAA Report Setup");
            // getNOAAReportSetupContentPane1 builds every panel and widget through their getters,
            // which also loads the station strings, degree-day bases and checkbox state.
            setContentPane(getNOAAReportSetupContentPane1());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Centre horizontally and place a third of the way down: with a 1920 by 1080 screen and
        // the 650 by 560 size, x = (1920 - 650) / 2 = 635 and y = (1080 - 560) / 3 = 173 after
        // integer division.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Clamping keeps the offsets from going negative on a small screen; for a 640 by 480
        // screen both become 0. getSize returns a new Dimension, so only this local copy changes,
        // not the window size.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation(
            (screenSize.width - frameSize.width) / 2,
            (screenSize.height - frameSize.height) / 3);

        // getJPanel1 returns the cached panel already placed by setContentPane above, so the
        // border lands on the visible panel.
        getJPanel1().setBorder(BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),"Degree-Days"));
        getJPanel2().setBorder(
            BorderFactory.createEtchedBorder());
        getJPanel3().setBorder(
            BorderFactory.createEtchedBorder());
		// Copies the twelve monthly normals into the fields. Month index i maps to temperature
		// fields 6, 8, 10, 14 up to 30 and precipitation fields 7, 9, 11, 15 up to 31, the same
		// numbers onOk reads back, skipping 12 and 13, which hold the degree-day bases.
		for (int i = 0;i < 12;i++) {
			// 32767 marks an unset mean temperature and leaves the field empty; otherwise
			// WeatherRecord.getTemp converts the stored value for display.
			if (WStation.station.normalMeanTemp[i] != 32767) {
				switch (i) {
					case 0 :
						// January fills JTextField6; the following cases step through the even
						// temperature fields, jumping from 10 to 14 at April.
						getJTextField6().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 1 :
						getJTextField8().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 2 :
						getJTextField10().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 3 :
						getJTextField14().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 4 :
						getJTextField16().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 5 :
						getJTextField18().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 6 :
						getJTextField20().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 7 :
						getJTextField22().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 8 :
						getJTextField24().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 9 :
						getJTextField26().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 10 :
						getJTextField28().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
					case 11 :
						getJTextField30().setText(String.valueOf(WeatherRecord.getTemp(WStation.station.normalMeanTemp[i])));
						break;
				}

			}
			// -1.0 marks unset precipitation. The comparison is exact, so only a stored value of
			// exactly -1.0, which getRainValue writes for an empty field, leaves the month blank.
			if (WStation.station.normalRain[i] != -1.0) {
				double value = 0;
				// Writes normalRain[0] to standard output each time a month with a set
				// precipitation value is processed.
				System.out.println("rain: "+WStation.station.normalRain[0]);
				switch (i) {
					case 0 :
						// convertRain followed by getRainStr turns the stored amount into the
						// field text; onOk reverses this through getRainValue and
						// WeatherRecord.inverseRain.
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField7().setText(WeatherRecord.getRainStr(value));
						break;
					case 1 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField9().setText(WeatherRecord.getRainStr(value));
						break;
					case 2 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						// March precipitation goes to JTextField11; from April on the odd numbers
						// continue at 15.
						getJTextField11().setText(WeatherRecord.getRainStr(value));
						break;
					case 3 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField15().setText(WeatherRecord.getRainStr(value));
						break;
					case 4 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField17().setText(WeatherRecord.getRainStr(value));
						break;
					case 5 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField19().setText(WeatherRecord.getRainStr(value));
						break;
					case 6 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField21().setText(WeatherRecord.getRainStr(value));
						break;
					case 7 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField23().setText(WeatherRecord.getRainStr(value));
						break;
					case 8 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField25().setText(WeatherRecord.getRainStr(value));
						break;
					case 9 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField27().setText(WeatherRecord.getRainStr(value));
						break;
					case 10 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField29().setText(WeatherRecord.getRainStr(value));
						break;
					case 11 :
						value = WeatherRecord.convertRain(WStation.station.normalRain[i]);
						getJTextField31().setText(WeatherRecord.getRainStr(value));
						break;
				}
			}
		}
    }
    /**
     * main entrypoint - starts the part when it is run as an application
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        // Standalone launch: applies the platform look and feel, then shows the dialog, which
        // blocks in setVisible because it is modal.
        try {

            // The look and feel must be set before the constructor creates the components so that
            // they pick it up.
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName());

            NOAAReportSetup aNOAAReportSetup;
            aNOAAReportSetup = new NOAAReportSetup();
            // initialize already made the dialog modal; this repeat has the same effect.
            aNOAAReportSetup.setModal(true);
            aNOAAReportSetup.addWindowListener(
                new java.awt.event.WindowAdapter() {
                // Closing through the window's close control ends the JVM.
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            aNOAAReportSetup.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to System.err while the stack trace goes to System.out.
            System.err.println(
                "Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }
    /**
     * Copies every field into WStation.station and persists it with WStation.save; returns true
     * only when save completes, and a false return keeps the dialog open through ActionPerformed.
     */
    public boolean onOk() {
        // The five location strings are assigned before any check, so they are already in
        // WStation.station even when the method later returns false; only WStation.save is skipped
        // then.
        WStation.station.noaaCity = getJTextField1().getText();
        WStation.station.noaaState = getJTextField2().getText();
        WStation.station.noaaElevation = getJTextField3().getText();
        WStation.station.noaaLat = getJTextField4().getText();
        WStation.station.noaaLong = getJTextField5().getText();
        // Only the two degree-day fields are checked up front with Func.doubleOk; month fields are
        // checked one by one inside getTempValue and getRainValue, which report bad text and
        // return 0 instead of failing.
        if (!Func.doubleOk(getTextField(12))
            || !Func.doubleOk(getTextField(13))) {
            JOptionPane.showMessageDialog(
                null,
                "Deg Day Value not recognized",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            // Returning false keeps the dialog visible so the degree-day values can be fixed;
            // nothing is saved.
            return (false);
        }
        // Assignments run in order, so if one throws, the earlier ones stay in WStation.station
        // and the catch returns false without saving.
        try {
            // Field 12 is even and field 13 odd, so getTempValue maps them to different markers
            // when empty: 32767 and -1.
            WStation.station.coolDegDayBase = getTempValue(12);
            WStation.station.heatDegDayBase = getTempValue(13);
			// Month index to field number: temperatures use 6, 8, 10, then 14 to 30 in steps of 2,
			// skipping 12.
			WStation.station.normalMeanTemp[0] = getTempValue(6);
			WStation.station.normalMeanTemp[1] = getTempValue(8);
			WStation.station.normalMeanTemp[2] = getTempValue(10);
			WStation.station.normalMeanTemp[3] = getTempValue(14);
			WStation.station.normalMeanTemp[4] = getTempValue(16);
			WStation.station.normalMeanTemp[5] = getTempValue(18);
			WStation.station.normalMeanTemp[6] = getTempValue(20);
			WStation.station.normalMeanTemp[7] = getTempValue(22);
			WStation.station.normalMeanTemp[8] = getTempValue(24);
			WStation.station.normalMeanTemp[9] = getTempValue(26);
			WStation.station.normalMeanTemp[10] = getTempValue(28);
			WStation.station.normalMeanTemp[11] = getTempValue(30);
			// Precipitation uses 7, 9, 11, then 15 to 31 in steps of 2, skipping 13; every one is
			// odd, so an empty month is stored as -1.
			WStation.station.normalRain[0] = getRainValue(7);
			WStation.station.normalRain[1] = getRainValue(9);
			WStation.station.normalRain[2] = getRainValue(11);
			WStation.station.normalRain[3] = getRainValue(15);
			WStation.station.normalRain[4] = getRainValue(17);
			WStation.station.normalRain[5] = getRainValue(19);
			WStation.station.normalRain[6] = getRainValue(21);
			WStation.station.normalRain[7] = getRainValue(23);
			WStation.station.normalRain[8] = getRainValue(25);
			WStation.station.normalRain[9] = getRainValue(27);
			WStation.station.normalRain[10] = getRainValue(29);
			WStation.station.normalRain[11] = getRainValue(31);
            // The checkbox state is copied last, just before the save.
            WStation.station.bIntegrateMethod =
                getJCheckBox1().isSelected();
            // Persists the whole station object; an Exception thrown here is caught below and
            // turns into false, so the dialog stays open.
            WStation.save();
            return (true);
        }
        catch (Exception nfe) {
            // Any Exception, including the NumberFormatException the value getters declare, leaves
            // the dialog open; no message is shown on this path.
            return (false);
        }
    }
}

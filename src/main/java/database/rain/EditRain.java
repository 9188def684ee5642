/*
 * Dialog that shows and edits the twelve monthly rain values of one record held in rainDB. The
 * record constructor stores the record number and title, then initialize builds a GridBagLayout
 * grid of month labels and text fields, wires Ok and Cancel to one shared listener, centers the
 * window and fills each field from rainDB.getMonthRain, leaving negative months blank. Ok runs
 * onOk, which checks every non-empty field as a double, writes all twelve months back with -1.0
 * for blanks, then calls rainDB.save once; the dialog hides only if all of that succeeds. Cancel
 * hides it without writing anything.
 */
package database.rain;

import globals.Globals;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *  Editor for the monthly rain values of a record
 */

public class EditRain extends JDialog implements Globals {

    /**
     * Record index passed to every getMonthRain and putMonthRain call; it stays 0 unless the
     * record constructor sets it, so the no-argument constructor edits record 0.
     */
    private int recNo = 0;
    /**
     * Text that initialize passes to setTitle; the record constructor prefixes "Edit " to its
     * argument, so "Rain" becomes "Edit Rain", and the no-argument constructor leaves it null.
     */
    private String title;
    /**
     * Components are created lazily by their get methods and cached in these fields; a field stays
     * null until its getter runs, and stays null if creation threw and handleException reported
     * it.
     */
    private JButton ivjCancelBTN = null;
    private JPanel ivjJDialogContentPane = null;
    /**
     * Labels 1 to 12 carry the month texts Jan to Dec in order, so JLabel10 shows Oct.
     */
    private JLabel ivjJLabel1 = null;
    private JLabel ivjJLabel10 = null;
    private JLabel ivjJLabel11 = null;
    private JLabel ivjJLabel12 = null;
    private JLabel ivjJLabel2 = null;
    private JLabel ivjJLabel3 = null;
    private JLabel ivjJLabel4 = null;
    private JLabel ivjJLabel5 = null;
    private JLabel ivjJLabel6 = null;
    private JLabel ivjJLabel7 = null;
    private JLabel ivjJLabel8 = null;
    private JLabel ivjJLabel9 = null;
    private JButton ivjOkBTN = null;

    /**
     * One text field per month; the load loop in initialize and the save loop in onOk both map
     * index 0 to Jan through 11 to Dec with a switch, so adding or reordering a field means
     * changing both switches and checkFields together.
     */
    private JTextField ivjAprTF = null;
    private JTextField ivjAugTF = null;
    private JTextField ivjDecTF = null;
    /**
     * Single listener instance that initConnections registers on both the Ok and the Cancel
     * button.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private JTextField ivjFebTF = null;
    private JTextField ivjJanTF = null;
    private JTextField ivjJulTF = null;
    private JTextField ivjJunTF = null;
    private JTextField ivjMarTF = null;
    private JTextField ivjMayTF = null;
    private JTextField ivjNovTF = null;
    private JTextField ivjOctTF = null;
    private JTextField ivjSepTF = null;

    /**
     * Tells the buttons apart by identity: the getters return the cached instances, so the event
     * source matches at most one of them. Each action goes through a connEtoC method, so any
     * Throwable it raises is reported by handleException instead of reaching the caller.
     */
    class IvjEventHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == EditRain.this.getOkBTN())
                connEtoC1(e);
            if (e.getSource() == EditRain.this.getCancelBTN())
                connEtoC2(e);
        };
    };

/**
 * Builds an ownerless dialog with record 0 and a null title; main uses it. initialize runs at
 * once, so record 0 is read from rainDB during construction.
 */
public EditRain() {
    super();
    initialize();
}

/**
 * These owner constructors only forward to JDialog; they do not call initialize, so no content
 * pane, listeners or month values are set up by them and recNo stays 0.
 */
public EditRain(Dialog owner) {
    super(owner);
}

public EditRain(Dialog owner, String title) {
    super(owner, title);
}

public EditRain(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
}

public EditRain(Dialog owner, boolean modal) {
    super(owner, modal);
}

public EditRain(Frame owner) {
    super(owner);
}

public EditRain(Frame owner, String title) {
    super(owner, title);
}

public EditRain(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
}

public EditRain(Frame owner, boolean modal) {
    super(owner, modal);
}

/**
 *  Creates the editor for one record of the rain database
 *  @param owner owning JFrame
 *  @param title String to be displayed in top of window frame
 *  @param recNo record number to edit
 */

public EditRain(JFrame owner, String title, int recNo) {
    // Only the owner goes to JDialog here; the title is applied later by initialize through
    // setTitle.
    super(owner);

    this.title = "Edit " + title;
    this.recNo = recNo;

    // initialize needs title and recNo already assigned, since it reads rainDB with recNo and
    // calls setTitle(title); moving the assignments after this call would load record 0 and show
    // no title.
    initialize();
}

/**
 *  User pressed the "Cancel" button
 */

public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
    // Hides the dialog without writing to rainDB; it is hidden rather than disposed, so the typed
    // text remains in the fields.
    setVisible(false);
}

/**
 *  Confirm that all values are valid double's
 *  or empty -> no data
 *
 *  @return boolean true for success, false for failure
 */

private boolean checkFields() {
    // Fields are checked in month order Jan to Dec and the check stops at the first bad one, so at
    // most one error box appears per Ok press. Empty text is allowed and means no data; text made
    // only of spaces is not empty and fails the parse.
    String value;

    value = getJanTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getFebTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getMarTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getAprTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getMayTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getJunTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getJulTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getAugTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getSepTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getOctTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getNovTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    value = getDecTF().getText();
    if ( value.length() != 0 && !checkValue(value) )
        return false;

    return true;
}

/**
 *  check single field to determine if is a valid double
 *
 *  @param value String to be converted to double
 *  @return boolean true if valid double, false if not
 */

private boolean checkValue(String value) {

    // Shows the rejected text itself in a plain message box with no parent window, for example
    // "abc is not recognized"; the box is modal, so checkFields returns only after the user
    // dismisses it.
    if ( !doubleOk(value) ) {
        JOptionPane.showMessageDialog(null,
                value + " is not recognized",
                "Error",
                JOptionPane.PLAIN_MESSAGE );
        return false;
    }
    return true;
}

/**
 * Routes the Ok press to okBTN_ActionPerformed; a Throwable from validation, from rainDB or from
 * save is caught and shown, and since setVisible(false) is then skipped the dialog stays open.
 */
private void connEtoC1(ActionEvent arg1) {
    try {
        okBTN_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 * Same wrapper for Cancel, so a failure while hiding is reported rather than propagated.
 */
private void connEtoC2(ActionEvent arg1) {
    try {
        cancelBTN_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 *  Check if string representation of a double is OK.
 *
 *  @param doubleStr String representation of a double
 *  @return true means input string is a valid double, else false
 */

public static boolean doubleOk(String doubleStr ) {

    // The Double constructor parses by the same rules as Double.parseDouble: leading and trailing
    // whitespace is ignored, and forms such as "2.5", "-1", "1e3", "NaN" and "Infinity" are
    // accepted, while "abc" throws NumberFormatException. A null argument also throws, and because
    // any Exception is caught, null yields false.
    try {
        Double d = new Double(doubleStr);
        d.doubleValue();
    } catch (Exception ex) {
        return false;
    }
    return true;
}

/**
 * Creates the April field on the first call and returns the same instance afterwards; onOk,
 * checkFields and the load loop all depend on getting that one instance. setName only sets the
 * component name.
 */
private JTextField getAprTF() {
    if (ivjAprTF == null) {
        try {
            ivjAprTF = new javax.swing.JTextField();
            ivjAprTF.setName("AprTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAprTF;
}

private JTextField getAugTF() {
    if (ivjAugTF == null) {
        try {
            ivjAugTF = new javax.swing.JTextField();
            ivjAugTF.setName("AugTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAugTF;
}

/**
 * Created once, like every component getter here; IvjEventHandler compares the event source
 * against this cached instance.
 */
private JButton getCancelBTN() {
    if (ivjCancelBTN == null) {
        try {
            ivjCancelBTN = new javax.swing.JButton();
            ivjCancelBTN.setName("CancelBTN");
            ivjCancelBTN.setText("Cancel");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjCancelBTN;
}

private JTextField getDecTF() {
    if (ivjDecTF == null) {
        try {
            ivjDecTF = new javax.swing.JTextField();
            ivjDecTF.setName("DecTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjDecTF;
}

private JTextField getFebTF() {
    if (ivjFebTF == null) {
        try {
            ivjFebTF = new javax.swing.JTextField();
            ivjFebTF.setName("FebTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjFebTF;
}

private JTextField getJanTF() {
    if (ivjJanTF == null) {
        try {
            ivjJanTF = new javax.swing.JTextField();
            ivjJanTF.setName("JanTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJanTF;
}

/**
 * Return the JDialogContentPane property value.
 * @return JPanel
 */

private JPanel getJDialogContentPane() {
    // Builds the content pane once. Jan to Jun sit in rows 0 to 5, with labels in column 0 and
    // fields in column 1; Jul to Dec use columns 2 and 3 in the same rows; Ok and Cancel sit below
    // December in column 3, rows 6 and 7.
    if (ivjJDialogContentPane == null) {
        try {
            ivjJDialogContentPane = new JPanel();
            ivjJDialogContentPane.setName("JDialogContentPane");
            ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

            java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
            constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
            constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
            // This nested getJDialogContentPane call returns the field, which was already assigned
            // above, so it does not rebuild or recurse further.
            getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

            java.awt.GridBagConstraints constraintsJanTF = new java.awt.GridBagConstraints();
            constraintsJanTF.gridx = 1; constraintsJanTF.gridy = 0;
            constraintsJanTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsJanTF.weightx = 0.0;
            // ipadx widens each text field by 70 pixels beyond its preferred width. With every
            // weightx at 0 the grid keeps its natural width and GridBagLayout centers it when the
            // window is wider.
            constraintsJanTF.ipadx = 70;
            constraintsJanTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
            constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
            constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

            java.awt.GridBagConstraints constraintsFebTF = new java.awt.GridBagConstraints();
            constraintsFebTF.gridx = 1; constraintsFebTF.gridy = 1;
            constraintsFebTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsFebTF.weightx = 0.0;
            constraintsFebTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
            constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 2;
            constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel3(), constraintsJLabel3);

            java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
            constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 3;
            constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel4(), constraintsJLabel4);

            java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
            constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 4;
            constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel5(), constraintsJLabel5);

            java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
            constraintsJLabel6.gridx = 0; constraintsJLabel6.gridy = 5;
            constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel6(), constraintsJLabel6);

            java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
            constraintsJLabel7.gridx = 2; constraintsJLabel7.gridy = 0;
            constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel7(), constraintsJLabel7);

            java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
            constraintsJLabel8.gridx = 2; constraintsJLabel8.gridy = 1;
            constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel8(), constraintsJLabel8);

            java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
            constraintsJLabel9.gridx = 2; constraintsJLabel9.gridy = 2;
            constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel9(), constraintsJLabel9);

            java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
            constraintsJLabel10.gridx = 2; constraintsJLabel10.gridy = 3;
            constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel10(), constraintsJLabel10);

            java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
            constraintsJLabel11.gridx = 2; constraintsJLabel11.gridy = 4;
            constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel11(), constraintsJLabel11);

            java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
            constraintsJLabel12.gridx = 2; constraintsJLabel12.gridy = 5;
            constraintsJLabel12.insets = new java.awt.Insets(4, 4, 4, 4);
            getJDialogContentPane().add(getJLabel12(), constraintsJLabel12);

            java.awt.GridBagConstraints constraintsMarTF = new java.awt.GridBagConstraints();
            constraintsMarTF.gridx = 1; constraintsMarTF.gridy = 2;
            constraintsMarTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsMarTF.weightx = 0.0;
            constraintsMarTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsAprTF = new java.awt.GridBagConstraints();
            constraintsAprTF.gridx = 1; constraintsAprTF.gridy = 3;
            constraintsAprTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsAprTF.weightx = 0.0;
            constraintsAprTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsMayTF = new java.awt.GridBagConstraints();
            constraintsMayTF.gridx = 1; constraintsMayTF.gridy = 4;
            constraintsMayTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsMayTF.weightx = 0.0;
            constraintsMayTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsJunTF = new java.awt.GridBagConstraints();
            constraintsJunTF.gridx = 1; constraintsJunTF.gridy = 5;
            constraintsJunTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsJunTF.weightx = 0.0;
            constraintsJunTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsJulTF = new java.awt.GridBagConstraints();
            constraintsJulTF.gridx = 3; constraintsJulTF.gridy = 0;
            constraintsJulTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsJulTF.weightx = 0.0;
            constraintsJulTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsAugTF = new java.awt.GridBagConstraints();
            constraintsAugTF.gridx = 3; constraintsAugTF.gridy = 1;
            constraintsAugTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsAugTF.weightx = 0.0;
            constraintsAugTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsSepTF = new java.awt.GridBagConstraints();
            constraintsSepTF.gridx = 3; constraintsSepTF.gridy = 2;
            constraintsSepTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsSepTF.weightx = 0.0;
            constraintsSepTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsOctTF = new java.awt.GridBagConstraints();
            constraintsOctTF.gridx = 3; constraintsOctTF.gridy = 3;
            constraintsOctTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsOctTF.weightx = 0.0;
            constraintsOctTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsNovTF = new java.awt.GridBagConstraints();
            constraintsNovTF.gridx = 3; constraintsNovTF.gridy = 4;
            constraintsNovTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsNovTF.weightx = 0.0;
            constraintsNovTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsDecTF = new java.awt.GridBagConstraints();
            constraintsDecTF.gridx = 3; constraintsDecTF.gridy = 5;
            constraintsDecTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsDecTF.weightx = 0.0;
            constraintsDecTF.insets = new java.awt.Insets(4, 4, 4, 4);

            java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
            constraintsOkBTN.gridx = 3; constraintsOkBTN.gridy = 6;
            constraintsOkBTN.ipadx = 0;
            // A top inset of 10 instead of 4 leaves a larger gap between the December row and the
            // Ok button.
            constraintsOkBTN.insets = new java.awt.Insets(10, 4, 4, 4);

            java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
            // This sets the December field, not Cancel. Every ipadx and fill change from here on
            // must happen before the add calls below, because GridBagLayout copies the constraints
            // object when a component is added, so later edits to it would have no effect.
            constraintsDecTF.ipadx = 70;
            constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 7;
            constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 4, 4);
            constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;

            constraintsMarTF.ipadx = 70;
            constraintsJunTF.ipadx = 70;
            constraintsMayTF.ipadx = 70;
            constraintsAugTF.ipadx = 70;
            constraintsFebTF.ipadx = 70;
            constraintsAprTF.ipadx = 70;
            constraintsSepTF.ipadx = 70;
            constraintsJulTF.ipadx = 70;
            constraintsNovTF.ipadx = 70;
            constraintsOctTF.ipadx = 70;

            // Fields and buttons are added only after all their constraints are final; each label
            // was added earlier, right after its own constraints were built.
            ivjJDialogContentPane.add(getJanTF(), constraintsJanTF);
            ivjJDialogContentPane.add(getFebTF(), constraintsFebTF);
            ivjJDialogContentPane.add(getMarTF(), constraintsMarTF);
            ivjJDialogContentPane.add(getAprTF(), constraintsAprTF);
            ivjJDialogContentPane.add(getMayTF(), constraintsMayTF);
            ivjJDialogContentPane.add(getJunTF(), constraintsJunTF);
            ivjJDialogContentPane.add(getJulTF(), constraintsJulTF);
            ivjJDialogContentPane.add(getAugTF(), constraintsAugTF);
            ivjJDialogContentPane.add(getSepTF(), constraintsSepTF);
            ivjJDialogContentPane.add(getOctTF(), constraintsOctTF);
            ivjJDialogContentPane.add(getNovTF(), constraintsNovTF);
            ivjJDialogContentPane.add(getDecTF(), constraintsDecTF);
            ivjJDialogContentPane.add(getOkBTN(), constraintsOkBTN);
            ivjJDialogContentPane.add(getCancelBTN(), constraintsCancelBTN);
        } catch (java.lang.Throwable ivjExc) {
            // If any step throws, the pane is left partly filled but is still cached and returned,
            // so later calls do not rebuild it.
            handleException(ivjExc);
        }
    }
    return ivjJDialogContentPane;
}

/**
 * Same create-once pattern as the field getters; the text is the month abbreviation shown to the
 * left of its field.
 */
private JLabel getJLabel1() {
    if (ivjJLabel1 == null) {
        try {
            ivjJLabel1 = new javax.swing.JLabel();
            ivjJLabel1.setName("JLabel1");
            ivjJLabel1.setText("Jan");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel1;
}

private JLabel getJLabel10() {
    if (ivjJLabel10 == null) {
        try {
            ivjJLabel10 = new javax.swing.JLabel();
            ivjJLabel10.setName("JLabel10");
            ivjJLabel10.setText("Oct");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel10;
}

private JLabel getJLabel11() {
    if (ivjJLabel11 == null) {
        try {
            ivjJLabel11 = new javax.swing.JLabel();
            ivjJLabel11.setName("JLabel11");
            ivjJLabel11.setText("Nov");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel11;
}

private JLabel getJLabel12() {
    if (ivjJLabel12 == null) {
        try {
            ivjJLabel12 = new javax.swing.JLabel();
            ivjJLabel12.setName("JLabel12");
            ivjJLabel12.setText("Dec");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel12;
}

private JLabel getJLabel2() {
    if (ivjJLabel2 == null) {
        try {
            ivjJLabel2 = new javax.swing.JLabel();
            ivjJLabel2.setName("JLabel2");
            ivjJLabel2.setText("Feb");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel2;
}

private JLabel getJLabel3() {
    if (ivjJLabel3 == null) {
        try {
            ivjJLabel3 = new javax.swing.JLabel();
            ivjJLabel3.setName("JLabel3");
            ivjJLabel3.setText("Mar");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel3;
}

private JLabel getJLabel4() {
    if (ivjJLabel4 == null) {
        try {
            ivjJLabel4 = new javax.swing.JLabel();
            ivjJLabel4.setName("JLabel4");
            ivjJLabel4.setText("Apr");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel4;
}

private JLabel getJLabel5() {
    if (ivjJLabel5 == null) {
        try {
            ivjJLabel5 = new javax.swing.JLabel();
            ivjJLabel5.setName("JLabel5");
            ivjJLabel5.setText("May");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel5;
}

private JLabel getJLabel6() {
    if (ivjJLabel6 == null) {
        try {
            ivjJLabel6 = new javax.swing.JLabel();
            ivjJLabel6.setName("JLabel6");
            ivjJLabel6.setText("Jun");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel6;
}

private JLabel getJLabel7() {
    if (ivjJLabel7 == null) {
        try {
            ivjJLabel7 = new javax.swing.JLabel();
            ivjJLabel7.setName("JLabel7");
            ivjJLabel7.setText("Jul");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel7;
}

private JLabel getJLabel8() {
    if (ivjJLabel8 == null) {
        try {
            ivjJLabel8 = new javax.swing.JLabel();
            ivjJLabel8.setName("JLabel8");
            ivjJLabel8.setText("Aug");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel8;
}

private JLabel getJLabel9() {
    if (ivjJLabel9 == null) {
        try {
            ivjJLabel9 = new javax.swing.JLabel();
            ivjJLabel9.setName("JLabel9");
            ivjJLabel9.setText("Sep");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabel9;
}

private JTextField getJulTF() {
    if (ivjJulTF == null) {
        try {
            ivjJulTF = new javax.swing.JTextField();
            ivjJulTF.setName("JulTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJulTF;
}

private JTextField getJunTF() {
    if (ivjJunTF == null) {
        try {
            ivjJunTF = new javax.swing.JTextField();
            ivjJunTF.setName("JunTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJunTF;
}

private JTextField getMarTF() {
    if (ivjMarTF == null) {
        try {
            ivjMarTF = new javax.swing.JTextField();
            ivjMarTF.setName("MarTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjMarTF;
}

private JTextField getMayTF() {
    if (ivjMayTF == null) {
        try {
            ivjMayTF = new javax.swing.JTextField();
            ivjMayTF.setName("MayTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjMayTF;
}

private JTextField getNovTF() {
    if (ivjNovTF == null) {
        try {
            ivjNovTF = new javax.swing.JTextField();
            ivjNovTF.setName("NovTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjNovTF;
}

private JTextField getOctTF() {
    if (ivjOctTF == null) {
        try {
            ivjOctTF = new javax.swing.JTextField();
            ivjOctTF.setName("OctTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjOctTF;
}

/**
 * Ok button, created once; its cached instance is what IvjEventHandler matches against.
 */
private JButton getOkBTN() {
    if (ivjOkBTN == null) {
        try {
            ivjOkBTN = new javax.swing.JButton();
            ivjOkBTN.setName("OkBTN");
            ivjOkBTN.setText("Ok");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjOkBTN;
}

private JTextField getSepTF() {
    if (ivjSepTF == null) {
        try {
            ivjSepTF = new javax.swing.JTextField();
            ivjSepTF.setName("SepTF");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjSepTF;
}

/**
 * Every exception routed here is printed and shown to the user in an error box.
 */
private void handleException(Throwable exception) {
    // Prints the stack trace to standard output, then shows exception.toString(), the class name
    // followed by its message, in a modal error box owned by this dialog. It returns normally, so
    // the caller carries on after the error.
    exception.printStackTrace(System.out);
    JOptionPane.showMessageDialog(this,
            exception.toString(),
            "Error",
            JOptionPane.ERROR_MESSAGE );
}

private void initConnections() throws Exception {
    // Both buttons get the same listener; initialize calls this once, after the content pane has
    // created the buttons.
    getOkBTN().addActionListener(ivjEventHandler);
    getCancelBTN().addActionListener(ivjEventHandler);
}

private void initialize() {

    int i;
    double value;

    try {
        setName("EditRain");
        // Closing with the window button disposes the dialog without running onOk, so, as with
        // Cancel, nothing is saved.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Fixed size of 265 by 311 pixels; the window is not packed, so the grid is laid out
        // inside this area.
        setSize(265, 311);
        // Being modal, setVisible(true) in the caller blocks until Ok succeeds, Cancel is pressed
        // or the window is closed; the constructor itself does not show the dialog.
        setModal(true);
        // This first call builds every component; the getters used later, including the load loop
        // below, return these same instances.
        setContentPane(getJDialogContentPane());
        initConnections();
    } catch (java.lang.Throwable ivjExc) {
        // A failure in the setup is reported and initialize still goes on to center the window and
        // load the values.
        handleException(ivjExc);
    }

    // center window

    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // getSize returns a copy, so clamping s below does not resize the dialog; it only keeps the
    // computed location from going negative. For example, on a 1920 by 1080 screen the 265 by 311
    // dialog is placed at x = 960 - 132 = 828 and y = 540 - 155 = 385.
    Dimension s = getSize();

    if (s.height > d.height)
        s.height = d.height;
    if (s.width > d.width)
        s.width = d.width;

    setLocation(d.width/2 - s.width/2, d.height/2 - s.height/2);
    setTitle(title);

    value = 0.0;

    // Months are indexed 0 for Jan through 11 for Dec, the same order onOk writes them back in.
    for (i=0; i<12; i++) {

        value = rainDB.getMonthRain(recNo, i);

        // A negative stored value means no data, so its field stays empty; onOk writes -1.0 for an
        // empty field, which comes back empty here. A negative number typed by the user also
        // passes checkFields, so it too comes back as an empty field next time.
        if (value < 0.0)
            continue;

        switch (i) {

            case 0:
                // String.valueOf gives Java's double text: 12 becomes "12.0" and 0.0001 becomes
                // "1.0E-4", and both parse back to the same value in onOk.
                getJanTF().setText(String.valueOf(value));
                break;
            case 1:
                getFebTF().setText(String.valueOf(value));
                break;
            case 2:
                getMarTF().setText(String.valueOf(value));
                break;
            case 3:
                getAprTF().setText(String.valueOf(value));
                break;
            case 4:
                getMayTF().setText(String.valueOf(value));
                break;
            case 5:
                getJunTF().setText(String.valueOf(value));
                break;
            case 6:
                getJulTF().setText(String.valueOf(value));
                break;
            case 7:
                getAugTF().setText(String.valueOf(value));
                break;
            case 8:
                getSepTF().setText(String.valueOf(value));
                break;
            case 9:
                getOctTF().setText(String.valueOf(value));
                break;
            case 10:
                getNovTF().setText(String.valueOf(value));
                break;
            case 11:
                getDecTF().setText(String.valueOf(value));
                break;
        }
    }
}

/**
 * Stand-alone entry point that opens the no-argument dialog on record 0. Closing the window exits
 * the JVM through this listener; Ok or Cancel only hide the dialog, which makes setVisible return
 * and lets main finish.
 */
public static void main(String[] args) {
    try {
        EditRain aEditRain;
        aEditRain = new EditRain();
        aEditRain.setModal(true);
        aEditRain.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            };
        });
        aEditRain.setVisible(true);
    } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of javax.swing.JDialog");
        exception.printStackTrace(System.out);
    }
}

/**
 * Hides only when onOk reports success; after a validation or save failure the dialog stays open
 * with the user's text intact.
 */
public void okBTN_ActionPerformed(ActionEvent actionEvent) {

    if ( onOk() )
        setVisible(false);
}

/**
 *  Save fields to database
 *
 *  @return true is operation was successful, else false
 */

public boolean onOk() {

    int i;
    // The initial value is always replaced, because the switch below covers all twelve indices.
    String text = new String();

    // Validation runs before any write, so a bad field leaves the record in rainDB untouched.
    if ( !checkFields() )
        return false;

    // All twelve months are written each time, Jan to Dec at indices 0 to 11, whether or not their
    // text changed.
    for (i=0; i<12; i++) {

        switch (i) {

            case 0:
                text = getJanTF().getText();
                break;
            case 1:
                text = getFebTF().getText();
                break;
            case 2:
                text = getMarTF().getText();
                break;
            case 3:
                text = getAprTF().getText();
                break;
            case 4:
                text = getMayTF().getText();
                break;
            case 5:
                text = getJunTF().getText();
                break;
            case 6:
                text = getJulTF().getText();
                break;
            case 7:
                text = getAugTF().getText();
                break;
            case 8:
                text = getSepTF().getText();
                break;
            case 9:
                text = getOctTF().getText();
                break;
            case 10:
                text = getNovTF().getText();
                break;
            case 11:
                text = getDecTF().getText();
                break;
        }

        // Empty text is stored as -1.0, the no-data value the load loop skips. The text is passed
        // on untrimmed, but checkFields already accepted it with the same parser, so for example "
        // 3.5 " is stored as 3.5.
        if ( text.length() == 0 )
            rainDB.putMonthRain(recNo, i, -1.0);
        else
            rainDB.putMonthRain(recNo, i, parseDouble(text));
    }

    // Called once, after all twelve months have been put. A failed save keeps the dialog open.
    if ( !rainDB.save() ) {
        // rainDB already holds the twelve new values when save fails; pressing Ok again repeats
        // all the puts and retries the save.
        JOptionPane.showMessageDialog(this,
                "Error saving the rain database.",
                "Error",
                JOptionPane.ERROR_MESSAGE );
        return false;
    }
    return true;
}

/**
 *  Parses a String into a double.
 *  @param s Incoming String
 *  @return Parsed double
 */

public static double parseDouble(String s) {

    // Throws NumberFormatException for unparsable text and NullPointerException for null; within
    // this class onOk calls it only on non-empty text that checkFields has accepted.
    Double d = new Double(s);
    return d.doubleValue();
}
}

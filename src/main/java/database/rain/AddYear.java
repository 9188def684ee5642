/*
 * Collects one year of monthly rainfall in a modal Swing dialog and, when OK is pressed, stores it
 * as a RainRecord in rainDB and then calls save on rainDB. The no-argument constructor and the one
 * taking only a Frame run initialize. initialize builds the GridBag form through lazily created
 * component getters, hooks one shared action handler to the OK and Cancel buttons, and centres the
 * window. On OK, onOk calls checkFields, which requires the year to be an integer and each
 * non-blank month to read as a double. Only when every check passes are the twelve values copied
 * into the record, with blank months stored as -1.0. Any Throwable from a button handler, a getter
 * or initialize goes to handleException, whose body is empty.
 */
package database.rain;

import globals.Globals;

import javax.swing.JOptionPane;

/**
 * Dialog for entering the monthly rainfall of a new year.
 */
public class AddYear extends javax.swing.JDialog implements Globals
{	
	private int year;
	/**
	 * Each ivj component field starts null and is filled by its get method on the first call.
	 * Every later call returns that same object, which is what lets the event handler compare
	 * event sources with ==.
	 */
	private javax.swing.JButton ivjCancelBTN = null;
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel10 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel12 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel5 = null;
	private javax.swing.JLabel ivjJLabel6 = null;
	private javax.swing.JLabel ivjJLabel7 = null;
	private javax.swing.JLabel ivjJLabel8 = null;
	private javax.swing.JLabel ivjJLabel9 = null;
	private javax.swing.JButton ivjOkBTN = null;
	private javax.swing.JTextField ivjAprTF = null;
	private javax.swing.JTextField ivjAugTF = null;
	private javax.swing.JTextField ivjDecTF = null;

/**
 * Routes button actions by comparing the event source with the lazily built buttons. getOkBTN and
 * getCancelBTN return the same instances the handler was registered on, so a click on OK matches
 * only the first test and a click on Cancel only the second.
 */
class IvjEventHandler implements java.awt.event.ActionListener 
{
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
		if (e.getSource() == AddYear.this.getOkBTN()) 
		connEtoC1(e);
		if (e.getSource() == AddYear.this.getCancelBTN()) 
		connEtoC2(e);
	};
};

	/**
	 * One handler instance serves both buttons. Field initialisers run after super() and before
	 * the rest of a constructor body, so it already exists when initialize calls initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JTextField ivjFebTF = null;
	private javax.swing.JTextField ivjJanTF = null;
	private javax.swing.JTextField ivjJulTF = null;
	private javax.swing.JTextField ivjJunTF = null;
	private javax.swing.JTextField ivjMarTF = null;
	private javax.swing.JTextField ivjMayTF = null;
	private javax.swing.JTextField ivjNovTF = null;
	private javax.swing.JTextField ivjOctTF = null;
	private javax.swing.JTextField ivjSepTF = null;
	private javax.swing.JLabel ivjJLabel13 = null;
	private javax.swing.JTextField ivjYearTF = null;
/**
 * AddYear constructor comment.
 */
public AddYear() 
{
	super();
	// initialize sets the name, close operation, size, modality and title, installs the content
	// pane, registers the button listener and centres the dialog on the screen.
	initialize();
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Dialog
 */
public AddYear(java.awt.Dialog owner) {
	super(owner);
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public AddYear(java.awt.Dialog owner, String title) {
	super(owner, title);
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public AddYear(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public AddYear(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Frame
 */
public AddYear(java.awt.Frame owner) 
{
	super(owner);
	// Same setup as the no-argument constructor, but the dialog is owned by the given Frame.
	initialize();
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public AddYear(java.awt.Frame owner, String title) 
{
	super(owner, title);
	
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public AddYear(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * AddYear constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public AddYear(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Hides the dialog without saving.
 * @param actionEvent java.awt.event.ActionEvent
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	// Hides rather than disposes, so the same dialog object, with whatever text its fields still
	// hold, can be shown again. Nothing is added to rainDB on this path.
	setVisible (false);
}
/**
 * Validates the year and the month fields, reporting the first bad value.
 * @return boolean
 */
private boolean checkFields()
{
	// The year is required: an empty field fails at once. Otherwise the text must pass
	// Integer.parseInt, which rejects decimals and surrounding spaces, so "1998" passes while
	// "1998.0" or " 1998" show "... is not recognized".
	String value = getYearTF().getText();
	
	if (value.length() == 0)
	{
		JOptionPane.showMessageDialog ( null, "Need to enter a year", "Error", JOptionPane.PLAIN_MESSAGE );
		return false;
	}
	else if (value.length() != 0)
		try { Integer.parseInt(value); }
		catch(Exception e){
			JOptionPane.showMessageDialog ( null, value+" is not recognized", "Error", JOptionPane.PLAIN_MESSAGE );
			return false;
		}
	
	// Months are optional: a blank field is skipped here and later stored as -1.0 by onOk, while
	// any text must read as a double. Checks run from January to December and stop at the first
	// failure. With Feb "2.5" and Mar "abc", one message, "abc is not recognized", appears and
	// April onward are not examined.
	value = getJanTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getFebTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getMarTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getAprTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getMayTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getJunTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getJulTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getAugTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getSepTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getOctTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getNovTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	value = getDecTF().getText();
	if (value.length() != 0)
		if (!checkValue (value))
			return false;
			
	// Reached only when the year parsed as an int and every non-blank month read as a double,
	// which lets onOk parse the same texts directly.
	return true;
}
/**
 * Checks that the value is a number, showing a message if it is not.
 * @param value java.lang.String
 */
private boolean checkValue(String value)
{
	// The parse test is left to doubleOk. Passing null as the parent means the message box is not
	// attached to this dialog.
	if (!doubleOk (value)){
		JOptionPane.showMessageDialog ( null, value+" is not recognized", "Error", JOptionPane.PLAIN_MESSAGE );		
		return false;
	}
	
	return true;
}
/**
 * connEtoC1:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> AddYear.okBTN_ActionPerformed(Ljava.lang.Object;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) 
{
	// Any Throwable on the OK path, including one from rainDB.addRainRec or save, is passed to
	// handleException, whose body is empty. The error is then dropped without a message, and
	// setVisible(false) is never reached, so the dialog stays shown.
	try 
	{
		okBTN_ActionPerformed(arg1);
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> AddYear.cancelBTN_ActionPerformed(Ljava.lang.Object;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) 
{
	// Same wrapper for Cancel; the wrapped method only hides the dialog.
	try 
	{
		cancelBTN_ActionPerformed(arg1);
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Returns true if the string can be read as a double.
 * @param doubleStr java.lang.String
 */
public static boolean doubleOk(String doubleStr)
{
	// The Double(String) constructor parses as Double.valueOf does. Leading and trailing
	// whitespace are trimmed, and forms such as "-4", "1e2", "NaN" or "Infinity" are accepted.
	// "abc" throws NumberFormatException and null throws NullPointerException; both are caught
	// below and turned into false.
	try
	{
		Double d = new Double (doubleStr); 
		d.doubleValue (); 
		return true;
	}
	catch (Exception ex)
	{
		return false;
	}
}
/**
 * Return the AprTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getAprTF() {
	// Created once, on first call. The field is built with no column count, so its width on the
	// form comes from the ipadx set in getJDialogContentPane.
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
/**
 * Return the AugTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getAugTF() {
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
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getCancelBTN() {
	// The button created here is the one initConnections registers and IvjEventHandler compares
	// against.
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
/**
 * Return the DecTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDecTF() {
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
/**
 * Return the FebTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getFebTF() {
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
/**
 * Return the JanTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getJanTF() {
	// Read by checkFields and by onOk as month index 0.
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
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane() {
	// The panel is stored in the field before any child is added. The getJDialogContentPane()
	// calls inside this block therefore return that same panel rather than starting a second
	// build.
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

			// Grid plan: row 0 holds Year. Rows 1 to 6 hold Jan to Jun in columns 0 and 1 and Jul
			// to Dec in columns 2 and 3. OK and Cancel sit in column 3 at rows 7 and 8.
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 1;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			// Each label is added as soon as its constraints are set. GridBagLayout copies the
			// constraints object at add time, so later changes to it would have no effect on that
			// label.
			getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

			// Text field constraints are only prepared here. Their ipadx values and add calls come
			// further down, and those ipadx assignments must stay ahead of the adds to take
			// effect.
			java.awt.GridBagConstraints constraintsJanTF = new java.awt.GridBagConstraints();
			constraintsJanTF.gridx = 1; constraintsJanTF.gridy = 1;
			constraintsJanTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// weightx 0 in every column means extra dialog width is not shared out to the fields.
			// fill HORIZONTAL only stretches a field across its own cell.
			constraintsJanTF.weightx = 0.0;
			// ipadx adds 70 pixels to the field's minimum width, which gives an otherwise empty
			// text field a usable size.
			constraintsJanTF.ipadx = 70;
			constraintsJanTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 2;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsFebTF = new java.awt.GridBagConstraints();
			constraintsFebTF.gridx = 1; constraintsFebTF.gridy = 2;
			constraintsFebTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsFebTF.weightx = 0.0;
			constraintsFebTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 3;
			constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 4;
			constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
			constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 5;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel5(), constraintsJLabel5);

			java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
			constraintsJLabel6.gridx = 0; constraintsJLabel6.gridy = 6;
			constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel6(), constraintsJLabel6);

			java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
			constraintsJLabel7.gridx = 2; constraintsJLabel7.gridy = 1;
			constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel7(), constraintsJLabel7);

			java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
			constraintsJLabel8.gridx = 2; constraintsJLabel8.gridy = 2;
			constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel8(), constraintsJLabel8);

			java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
			constraintsJLabel9.gridx = 2; constraintsJLabel9.gridy = 3;
			constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel9(), constraintsJLabel9);

			java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
			constraintsJLabel10.gridx = 2; constraintsJLabel10.gridy = 4;
			constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel10(), constraintsJLabel10);

			java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
			constraintsJLabel11.gridx = 2; constraintsJLabel11.gridy = 5;
			constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel11(), constraintsJLabel11);

			java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
			constraintsJLabel12.gridx = 2; constraintsJLabel12.gridy = 6;
			constraintsJLabel12.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel12(), constraintsJLabel12);

			java.awt.GridBagConstraints constraintsMarTF = new java.awt.GridBagConstraints();
			constraintsMarTF.gridx = 1; constraintsMarTF.gridy = 3;
			constraintsMarTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsMarTF.weightx = 0.0;
			constraintsMarTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsAprTF = new java.awt.GridBagConstraints();
			constraintsAprTF.gridx = 1; constraintsAprTF.gridy = 4;
			constraintsAprTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsAprTF.weightx = 0.0;
			constraintsAprTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsMayTF = new java.awt.GridBagConstraints();
			constraintsMayTF.gridx = 1; constraintsMayTF.gridy = 5;
			constraintsMayTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsMayTF.weightx = 0.0;
			constraintsMayTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsJunTF = new java.awt.GridBagConstraints();
			constraintsJunTF.gridx = 1; constraintsJunTF.gridy = 6;
			constraintsJunTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJunTF.weightx = 0.0;
			constraintsJunTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsJulTF = new java.awt.GridBagConstraints();
			constraintsJulTF.gridx = 3; constraintsJulTF.gridy = 1;
			constraintsJulTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJulTF.weightx = 0.0;
			constraintsJulTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsAugTF = new java.awt.GridBagConstraints();
			constraintsAugTF.gridx = 3; constraintsAugTF.gridy = 2;
			constraintsAugTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsAugTF.weightx = 0.0;
			constraintsAugTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsSepTF = new java.awt.GridBagConstraints();
			constraintsSepTF.gridx = 3; constraintsSepTF.gridy = 3;
			constraintsSepTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsSepTF.weightx = 0.0;
			constraintsSepTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsOctTF = new java.awt.GridBagConstraints();
			constraintsOctTF.gridx = 3; constraintsOctTF.gridy = 4;
			constraintsOctTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsOctTF.weightx = 0.0;
			constraintsOctTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsNovTF = new java.awt.GridBagConstraints();
			constraintsNovTF.gridx = 3; constraintsNovTF.gridy = 5;
			constraintsNovTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsNovTF.weightx = 0.0;
			constraintsNovTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsDecTF = new java.awt.GridBagConstraints();
			constraintsDecTF.gridx = 3; constraintsDecTF.gridy = 6;
			constraintsDecTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsDecTF.weightx = 0.0;
			constraintsDecTF.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
			// OK goes under the right-hand month column. Its 10-pixel top inset separates it from
			// the December row, and ipadx 20 widens it beyond its caption.
			constraintsOkBTN.gridx = 3; constraintsOkBTN.gridy = 7;
			constraintsOkBTN.ipadx = 20;
			constraintsOkBTN.insets = new java.awt.Insets(10, 4, 4, 4);

			java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
			constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 8;
			constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 4, 4);

			java.awt.GridBagConstraints constraintsJLabel13 = new java.awt.GridBagConstraints();
			constraintsJLabel13.gridx = 0; constraintsJLabel13.gridy = 0;
			constraintsJLabel13.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel13(), constraintsJLabel13);

			java.awt.GridBagConstraints constraintsYearTF = new java.awt.GridBagConstraints();
			// Both buttons fill their column horizontally, so OK and Cancel come out as wide as
			// column 3 whatever their captions.
			constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsYearTF.gridx = 1; constraintsYearTF.gridy = 0;
			constraintsYearTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsYearTF.weightx = 0.0;
			constraintsYearTF.insets = new java.awt.Insets(4, 4, 4, 4);
			// The remaining fields get the same 70-pixel padding as January, and all are set
			// before the add calls below copy the constraints.
			constraintsYearTF.ipadx = 70;
			constraintsDecTF.ipadx = 70;
			constraintsJulTF.ipadx = 70;
			constraintsFebTF.ipadx = 70;
			constraintsAprTF.ipadx = 70;
			constraintsMayTF.ipadx = 70;
			constraintsSepTF.ipadx = 70;
			constraintsJunTF.ipadx = 70;
			constraintsOctTF.ipadx = 70;
			constraintsNovTF.ipadx = 70;
			constraintsAugTF.ipadx = 70;
			constraintsMarTF.ipadx = 70;
			// Placement comes from gridx and gridy, so the order of these add calls changes only
			// the panel's child order, not where each field appears.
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

			// OK, Cancel and the year field are added last, each with its constraints already
			// complete.
			ivjJDialogContentPane.add(getOkBTN(), constraintsOkBTN);
			ivjJDialogContentPane.add(getCancelBTN(), constraintsCancelBTN);
			ivjJDialogContentPane.add(getYearTF(), constraintsYearTF);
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
	// Captions map labels 1 to 12 to Jan through Dec and label 13 to Year. The layout puts each
	// label in the column left of its matching field.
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
/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel10() {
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
/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel11() {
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
/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel12() {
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
/**
 * Return the JLabel13 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel13() {
	if (ivjJLabel13 == null) {
		try {
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("Year");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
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
			ivjJLabel2.setText("Feb");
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
			ivjJLabel3.setText("Mar");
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
			ivjJLabel4.setText("Apr");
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
			ivjJLabel5.setText("May");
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
			ivjJLabel6.setText("Jun");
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
			ivjJLabel7.setText("Jul");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}
/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel8() {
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
/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel9() {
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
/**
 * Return the JulTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getJulTF() {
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
/**
 * Return the JunTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getJunTF() {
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
/**
 * Return the MarTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getMarTF() {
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
/**
 * Return the MayTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getMayTF() {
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
/**
 * Return the NovTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getNovTF() {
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
/**
 * Return the OctTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getOctTF() {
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
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getOkBTN() {
	// The OK button built here is both registered in initConnections and compared in
	// IvjEventHandler, so it must not be replaced once initialize has run.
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
/**
 * Return the SepTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getSepTF() {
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
 * Return the YearTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getYearTF() {
	// Holds the text that checkFields requires and that onOk reads with Integer.parseInt.
	if (ivjYearTF == null) {
		try {
			ivjYearTF = new javax.swing.JTextField();
			ivjYearTF.setName("YearTF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjYearTF;
}
/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initialize the connections
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception {
	// Runs after setContentPane, so these getters return the buttons already on the panel, and
	// both share the one handler.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("AddYear");
		// DISPOSE_ON_CLOSE releases the dialog when it is closed from its window frame, whereas OK
		// and Cancel only hide it.
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(265, 319);
		// Being modal, the dialog makes setVisible(true) block the caller until OK succeeds,
		// Cancel is pressed or the window is closed.
		setModal(true);
		setTitle("Add Year");
		setContentPane(getJDialogContentPane());
		// If any step above throws, the rest of the try block is skipped without a message because
		// handleException is empty; the centring code below still runs.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	// Center the dialog on the screen
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// Component.getSize returns a new Dimension, so clamping it changes only the computed
	// position, not the dialog's size. An oversized dialog is placed at 0 instead of a negative
	// coordinate. On a 1024 by 768 screen, the 265 by 319 dialog goes to (380, 225): 512 - 132 and
	// 384 - 159 under integer division.
	java.awt.Dimension frameSize = this.getSize();
	if (frameSize.height > screenSize.height) {
		frameSize.height = screenSize.height;
	}
	if (frameSize.width > screenSize.width) {
		frameSize.width = screenSize.width;
	}
	this.setLocation(screenSize.width / 2 - frameSize.width / 2, screenSize.height / 2 - frameSize.height / 2);
}
/**
 * Starts the rain editor as a stand-alone dialog.
 */
public static void main(String[] args) 
{
	// Starts an EditRain dialog, not this one. Because it is modal, setVisible blocks until it is
	// hidden, and closing its window from the frame ends the process with System.exit(0).
	try 
	{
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
		// A failure while building or showing it prints this line to standard error and the stack
		// trace to standard output.
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Saves the entered year and hides the dialog if it was accepted.
 * @param actionEvent java.awt.event.ActionEvent
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	// Hides only when onOk reports success, so a rejected entry leaves the dialog open with its
	// text in place for correction.
	if (onOk())
		setVisible (false);
}
/**
 * Builds a rain record from the fields and stores it; empty months are saved as -1.
 */
public boolean onOk ()
{
	// A new local record is built on each OK, so nothing from an earlier rejected attempt carries
	// over.
	RainRecord rainRec = new RainRecord ();
	String text = new String ();

	// Validation comes first and covers every text read below, so the parse calls in this block
	// receive only text that already passed the same checks.
	if (checkFields()){
		// Index i follows calendar order, 0 for January to 11 for December, and the switch picks
		// the matching field. month is written at indexes 0 to 11, so it must hold at least twelve
		// entries.
		for (int i = 0; i < 12; i ++)
		{
			switch (i)
			{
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
	
			// A blank field is stored as -1.0. For example, Jan "3.2" and Feb "" give month[0] =
			// 3.2 and month[1] = -1.0.
			if (text.length() == 0)
				rainRec.month[i] = -1.0;
			else
				rainRec.month[i] = parseDouble (text);
		}

		// The year text already passed Integer.parseInt in checkFields, so this parse yields that
		// same value.
		rainRec.year = Integer.parseInt(getYearTF().getText ());
		// Adds the record to rainDB and then calls save. If either call throws, onOk does not
		// return, the exception ends in connEtoC1, and the dialog stays shown.
		rainDB.addRainRec (rainRec);
		rainDB.save ();
		
		return true;
	}
	
	// Returned after checkFields has already shown its message; nothing is added or saved.
	return false;
}
/**
 * Parses the string as a double.
 * @return double
 * @param s java.lang.String
 */
public static double parseDouble (String s){
	// Parses by the same rules as doubleOk but lets NumberFormatException or NullPointerException
	// escape. Callers should test the text first, as onOk does through checkFields.
	Double d = new Double( s );
	return d.doubleValue();
}
}

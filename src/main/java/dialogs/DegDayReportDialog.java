/*
 * A modal dialog for the degree-day report options: long or short format, sort order, and an
 * optional threshold on degree days. It reads its starting values from ProgConfigData.pConfig and
 * writes them back there. initialize() builds the components through lazily caching getters, wires
 * Ok and Cancel to the shared handler, centres the window, groups the radio buttons and then calls
 * setup() to copy the stored settings into the controls. Ok runs onOk(), which checks the
 * threshold, stores the choices and calls ProgConfigData.save(). After the modal show returns, the
 * caller reads isCancelled() to learn whether Ok succeeded.
 */
package dialogs;

import globals.Func;
import globals.Globals;
import globals.ProgConfigData;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class DegDayReportDialog extends JDialog implements Globals
{
    /**
     * Index 0 holds the Long/Short format pair and index 1 holds the two sort buttons. Both groups
     * are created in initialize(), before setup() selects anything.
     */
    private ButtonGroup group[] = new ButtonGroup[2];
    /**
     * Starts true, and setup() sets it back to true, so the dialog reads as cancelled after any
     * close other than a successful Ok.
     */
    private boolean cancel = true;

    /**
     * One listener serves both buttons and tells them apart by event source.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private JPanel ivjJDialogContentPane = null;
    private JLabel ivjJLabel1 = null;
    private JLabel ivjJLabel2 = null;
    private JPanel ivjJPanel1 = null;
    private JPanel ivjJPanel2 = null;
    private JButton ivjCancelBTN = null;
    private JButton ivjOkBTN = null;
    private JRadioButton ivjLongRB = null;
    private JRadioButton ivjShortRB = null;
    private JRadioButton ivjSortDegDayRB = null;
    private JRadioButton ivjSortNameRB = null;
    private JCheckBox ivjThreshCB = null;
    private JTextField ivjThreshTF = null;
    private JPanel ivjJPanel3 = null;

    class IvjEventHandler implements java.awt.event.ActionListener
    {
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
	    // The getters cache their component, so this identity test matches the same instance that
	    // the listener was added to.
	    if (e.getSource() == DegDayReportDialog.this.getOkBTN())
		connEtoC1(e);
	    if (e.getSource() == DegDayReportDialog.this.getCancelBTN())
		connEtoC2(e);
	}
    };

    /**
     * Every constructor calls initialize(), so the dialog is built and wired whatever the owner.
     */
    public DegDayReportDialog()
    {
	super();
	initialize();
    }

    public DegDayReportDialog(Dialog owner)
    {
	super(owner);
	initialize();
    }

    public DegDayReportDialog(Dialog owner, String title)
    {
	super(owner, title);
	initialize();
    }

    public DegDayReportDialog(Dialog owner, String title, boolean modal)
    {
	super(owner, title, modal);
	initialize();
    }

    public DegDayReportDialog(Dialog owner, boolean modal)
    {
	super(owner, modal);
	initialize();
    }

    public DegDayReportDialog(Frame owner)
    {
	super(owner);
	initialize();
    }

    public DegDayReportDialog(Frame owner, String title)
    {
	super(owner, title);
	initialize();
    }

    public DegDayReportDialog(Frame owner, String title, boolean modal)
    {
	super(owner, title, modal);
	initialize();
    }

    public DegDayReportDialog(Frame owner, boolean modal)
    {
	super(owner, modal);
	initialize();
    }

    /**
     * The dialog is hidden rather than disposed, so the caller can still call isCancelled() after
     * the modal show returns.
     */
    public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
    {
	cancel = true;
	setVisible(false);
    }

    /**
     * Any Throwable from the Ok path goes to handleException instead of reaching the event thread.
     */
    private void connEtoC1(java.awt.event.ActionEvent arg1)
    {
	try
	{
	    this.okBTN_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }

    private void connEtoC2(java.awt.event.ActionEvent arg1)
    {
	try
	{
	    this.cancelBTN_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }

    private JButton getCancelBTN()
    {
	if (ivjCancelBTN == null)
	{
	    try
	    {
		ivjCancelBTN = new javax.swing.JButton();
		ivjCancelBTN.setName("CancelBTN");
		ivjCancelBTN.setMnemonic('C');
		ivjCancelBTN.setText("Cancel");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjCancelBTN;
    }

    /**
     * Grid layout: the format panel is at row 0 and the sort panel at row 1, each spanning columns
     * 0 and 1. The threshold panel is at row 2 from column 1. Ok sits at row 3, column 1, and
     * Cancel at row 3, column 2.
     */
    private JPanel getJDialogContentPane()
    {
	if (ivjJDialogContentPane == null)
	{
	    try
	    {
		ivjJDialogContentPane = new javax.swing.JPanel();
		ivjJDialogContentPane.setName("JDialogContentPane");
		ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
		constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
		constraintsJPanel1.gridwidth = 2;
		constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
		constraintsJPanel1.weightx = 1.0;
		constraintsJPanel1.weighty = 1.0;
		constraintsJPanel1.insets = new java.awt.Insets(20, 20, 20, 4);
		// The field was assigned above, so this nested getJDialogContentPane() call returns the
		// cached pane instead of recursing again.
		getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

		java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
		constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 1;
		constraintsJPanel2.gridwidth = 2;
		constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
		constraintsJPanel2.weightx = 1.0;
		constraintsJPanel2.weighty = 1.0;
		constraintsJPanel2.ipadx = 100;
		constraintsJPanel2.insets = new java.awt.Insets(10, 20, 10, 4);
		getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

		java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
		constraintsCancelBTN.gridx = 2; constraintsCancelBTN.gridy = 3;
		constraintsCancelBTN.anchor = java.awt.GridBagConstraints.NORTH;
		constraintsCancelBTN.ipadx = 30;
		constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 4, 20);
		getJDialogContentPane().add(getCancelBTN(), constraintsCancelBTN);

		java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
		constraintsJPanel3.gridx = 1; constraintsJPanel3.gridy = 2;
		constraintsJPanel3.gridwidth = 2;
		constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
		constraintsJPanel3.weightx = 1.0;
		constraintsJPanel3.weighty = 1.0;
		constraintsJPanel3.insets = new java.awt.Insets(4, 20, 20, 20);
		getJDialogContentPane().add(getJPanel3(), constraintsJPanel3);

		java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
		constraintsOkBTN.gridx = 1; constraintsOkBTN.gridy = 3;
		constraintsOkBTN.anchor = java.awt.GridBagConstraints.EAST;
		constraintsOkBTN.ipadx = 50;
		constraintsOkBTN.insets = new java.awt.Insets(4, 4, 40, 20);
		getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJDialogContentPane;
    }

    private JLabel getJLabel1()
    {
	if (ivjJLabel1 == null)
	{
	    try
	    {
		ivjJLabel1 = new javax.swing.JLabel();
		ivjJLabel1.setName("JLabel1");
		// This label and the one from getJLabel2() sit on either side of the threshold field, so
		// the row reads as one sentence.
		ivjJLabel1.setText("Select those within");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel1;
    }

    private JLabel getJLabel2()
    {
	if (ivjJLabel2 == null)
	{
	    try
	    {
		ivjJLabel2 = new javax.swing.JLabel();
		ivjJLabel2.setName("JLabel2");
		ivjJLabel2.setText("deg. days of dev. total");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel2;
    }

    /**
     * Long is placed at gridy 0, above Short at gridy 1, although Short is added first.
     */
    private JPanel getJPanel1()
    {
	if (ivjJPanel1 == null)
	{
	    try
	    {
		ivjJPanel1 = new javax.swing.JPanel();
		ivjJPanel1.setName("JPanel1");
		ivjJPanel1.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints constraintsShortRB = new java.awt.GridBagConstraints();
		constraintsShortRB.gridx = 0; constraintsShortRB.gridy = 1;
		constraintsShortRB.fill = java.awt.GridBagConstraints.BOTH;
		constraintsShortRB.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel1().add(getShortRB(), constraintsShortRB);

		java.awt.GridBagConstraints constraintsLongRB = new java.awt.GridBagConstraints();
		constraintsLongRB.gridx = 0; constraintsLongRB.gridy = 0;
		constraintsLongRB.fill = java.awt.GridBagConstraints.BOTH;
		constraintsLongRB.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel1().add(getLongRB(), constraintsLongRB);
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJPanel1;
    }

    private JPanel getJPanel2()
    {
	if (ivjJPanel2 == null)
	{
	    try
	    {
		ivjJPanel2 = new javax.swing.JPanel();
		ivjJPanel2.setName("JPanel2");
		ivjJPanel2.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints constraintsSortNameRB = new java.awt.GridBagConstraints();
		constraintsSortNameRB.gridx = 0; constraintsSortNameRB.gridy = 0;
		constraintsSortNameRB.fill = java.awt.GridBagConstraints.BOTH;
		constraintsSortNameRB.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel2().add(getSortNameRB(), constraintsSortNameRB);

		java.awt.GridBagConstraints constraintsSortDegDayRB = new java.awt.GridBagConstraints();
		constraintsSortDegDayRB.gridx = 0; constraintsSortDegDayRB.gridy = 1;
		constraintsSortDegDayRB.fill = java.awt.GridBagConstraints.BOTH;
		constraintsSortDegDayRB.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel2().add(getSortDegDayRB(), constraintsSortDegDayRB);
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJPanel2;
    }

    /**
     * The checkbox is in column 0, followed by the first label, the text field and the second
     * label in columns 1 to 3. The field alone takes the extra width (weightx 1.0).
     */
    private JPanel getJPanel3()
    {
	if (ivjJPanel3 == null)
	{
	    try
	    {
		ivjJPanel3 = new javax.swing.JPanel();
		ivjJPanel3.setName("JPanel3");
		ivjJPanel3.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
		constraintsJLabel1.gridx = 1; constraintsJLabel1.gridy = 0;
		constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel3().add(getJLabel1(), constraintsJLabel1);

		java.awt.GridBagConstraints constraintsThreshTF = new java.awt.GridBagConstraints();
		constraintsThreshTF.gridx = 2; constraintsThreshTF.gridy = 0;
		constraintsThreshTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsThreshTF.weightx = 1.0;
		constraintsThreshTF.ipadx = 100;
		constraintsThreshTF.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel3().add(getThreshTF(), constraintsThreshTF);

		java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
		constraintsJLabel2.gridx = 3; constraintsJLabel2.gridy = 0;
		constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel3().add(getJLabel2(), constraintsJLabel2);

		java.awt.GridBagConstraints constraintsThreshCB = new java.awt.GridBagConstraints();
		constraintsThreshCB.gridx = 0; constraintsThreshCB.gridy = 0;
		constraintsThreshCB.insets = new java.awt.Insets(4, 4, 4, 4);
		getJPanel3().add(getThreshCB(), constraintsThreshCB);
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJPanel3;
    }

    private JRadioButton getLongRB()
    {
	if (ivjLongRB == null)
	{
	    try
	    {
		ivjLongRB = new javax.swing.JRadioButton();
		ivjLongRB.setName("LongRB");
		ivjLongRB.setText("Long");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjLongRB;
    }

    private JButton getOkBTN()
    {
	if (ivjOkBTN == null)
	{
	    try
	    {
		ivjOkBTN = new javax.swing.JButton();
		ivjOkBTN.setName("OkBTN");
		ivjOkBTN.setMnemonic('O');
		ivjOkBTN.setText("Ok");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOkBTN;
    }

    private JRadioButton getShortRB()
    {
	if (ivjShortRB == null)
	{
	    try
	    {
		ivjShortRB = new javax.swing.JRadioButton();
		ivjShortRB.setName("ShortRB");
		// This default is overridden by setup(), which selects from the stored format once the
		// buttons are grouped.
		ivjShortRB.setSelected(true);
		ivjShortRB.setText("Short");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjShortRB;
    }

    private JRadioButton getSortDegDayRB()
    {
	if (ivjSortDegDayRB == null)
	{
	    try
	    {
		ivjSortDegDayRB = new javax.swing.JRadioButton();
		ivjSortDegDayRB.setName("SortDegDayRB");
		ivjSortDegDayRB.setSelected(true);
		ivjSortDegDayRB.setText("Sort by degree-days left.");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSortDegDayRB;
    }

    private JRadioButton getSortNameRB()
    {
	if (ivjSortNameRB == null)
	{
	    try
	    {
		ivjSortNameRB = new javax.swing.JRadioButton();
		ivjSortNameRB.setName("SortNameRB");
		ivjSortNameRB.setText("Sort by name.");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSortNameRB;
    }

    private JCheckBox getThreshCB()
    {
	if (ivjThreshCB == null)
	{
	    try
	    {
		ivjThreshCB = new javax.swing.JCheckBox();
		ivjThreshCB.setName("ThreshCB");
		// The checkbox has no caption of its own; the neighbouring labels in the threshold panel
		// describe it.
		ivjThreshCB.setText("");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjThreshCB;
    }

    private JTextField getThreshTF()
    {
	if (ivjThreshTF == null)
	{
	    try
	    {
		ivjThreshTF = new javax.swing.JTextField();
		ivjThreshTF.setName("ThreshTF");
	    }
	    catch (Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjThreshTF;
    }

    /**
     * The body is empty, so a Throwable passed here from a getter leaves that getter to return
     * whatever its field holds.
     */
    private void handleException(Throwable exception)
    {
    }

    /**
     * This must run after the buttons exist. initialize() calls it only after the content pane,
     * and with it both buttons, has been built.
     */
    private void initConnections() throws Exception
    {
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
    }

    private void initialize()
    {
	try
	{
	    this.setName("DegDayReportDialog");
	    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	    this.setTitle("Degree-Day Report");
	    setSize(451, 392);
	    setModal(true);
	    setResizable(false);
	    setContentPane(getJDialogContentPane());
	    initConnections();
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}

	// With a 1280×1024 screen and the 451×392 size, x = (1280-451)/2 = 414 and y = (1024-392)/3 =
	// 210. The dialog is centred across and placed a third of the way down.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize = getSize();
	// The size is clamped to the screen first, so the offsets above never go negative.
	if (frameSize.height > screenSize.height)
	    frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width)
	    frameSize.width = screenSize.width;
	setLocation((screenSize.width - frameSize.width) / 2,
	    (screenSize.height - frameSize.height) / 3);
	getJPanel1().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Format"));
	getJPanel2().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Sort"));

	// The groups must exist before setup() runs. Short and SortDegDay both start selected, so
	// selecting Long or SortName without a group would leave two buttons on in the same row.
	group[0] = new ButtonGroup();
	group[1] = new ButtonGroup();
	group[0].add(getLongRB());
	group[0].add(getShortRB());
	group[1].add(getSortDegDayRB());
	group[1].add(getSortNameRB());

	setup();
	// The sort panel is hidden, but setup() has already set its buttons from degDaySort, so onOk()
	// writes that value back unchanged.
	getJPanel2().setVisible(false);
    }

    public boolean isCancelled()
    {
	return cancel;
    }

    /**
     * Stand-alone launch: closing this window exits the JVM. Any Throwable is printed, and nothing
     * is shown.
     */
    public static void main(String[] args)
    {
	try
	{
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	    DegDayReportDialog aDegDayReportDialog = new DegDayReportDialog();
	    aDegDayReportDialog.setModal(true);
	    aDegDayReportDialog.addWindowListener(new WindowAdapter()
	    {
		public void windowClosing(WindowEvent e)
		{ System.exit(0); }
	    });
	    aDegDayReportDialog.setVisible(true);
	}
	catch (Throwable exception)
	{
	    System.err.println("Exception occurred in main() of javax.swing.JDialog");
	    exception.printStackTrace(System.out);
	}
    }

    /**
     * cancel is cleared only after onOk() succeeds, so closing the window after a failed Ok still
     * reads as cancelled.
     */
    public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
    {
	if (onOk())
	{
	    cancel = false;
	    setVisible(false);
	}
    }

    /**
     * degDaySort and useThreshBox are written to pConfig before the threshold is checked, so on a
     * false return they stay changed in memory but unsaved. ProgConfigData.save() is reached only
     * when every check passes.
     */
    public boolean onOk()
    {
	String tmpStr = new String();
	double x = 0;

	if (getSortNameRB().isSelected())
	    ProgConfigData.pConfig.degDaySort = true;
	else
	    ProgConfigData.pConfig.degDaySort = false;

	ProgConfigData.pConfig.useThreshBox = getThreshCB().isSelected();
	tmpStr = getThreshTF().getText();

	// The field is read only when the box is checked. If it is unchecked, even text like "abc" is
	// accepted and degDayReportThresh keeps its earlier value.
	if (ProgConfigData.pConfig.useThreshBox)
	{
	    if (tmpStr.length() == 0)
	    {
		JOptionPane.showMessageDialog(null,
		    "Please enter a select threshold.",
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    // The text must pass Func.doubleOk before Func.parseDouble is called on it.
	    if (!Func.doubleOk(tmpStr))
	    {
		JOptionPane.showMessageDialog(null,
		    "Select threshold " + tmpStr + " not understood.",
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    x = Func.parseDouble(tmpStr);
	    // Only negatives are refused: "0" passes and is stored, while "-5" shows the message and
	    // returns false.
	    if (x < 0)
	    {
		JOptionPane.showMessageDialog(null,
		    "Select threshold " + tmpStr + " must be greater than zero.",
		    "Error", JOptionPane.ERROR_MESSAGE);
		return false;
	    }
	    ProgConfigData.pConfig.degDayReportThresh = x;
	}
	// degDayReportFormat is true for Long and false for Short.
	if (getLongRB().isSelected())
	    ProgConfigData.pConfig.degDayReportFormat = true;
	else
	    ProgConfigData.pConfig.degDayReportFormat = false;
	ProgConfigData.save();
	return true;
    }

    /**
     * Copies pConfig into the controls and resets cancel. It always returns 0. The threshold text
     * comes from String.valueOf, so a stored 50 shows as "50.0".
     */
    public int setup()
    {
	cancel = true;
	getThreshTF().setText(String.valueOf(ProgConfigData.pConfig.degDayReportThresh));
	if (ProgConfigData.pConfig.degDaySort)
	    getSortNameRB().setSelected(true);
	else
	    getSortDegDayRB().setSelected(true);
	if (ProgConfigData.pConfig.degDayReportFormat)
	    getLongRB().setSelected(true);
	else
	    getShortRB().setSelected(true);
	getThreshCB().setSelected(ProgConfigData.pConfig.useThreshBox);
	return 0;
    }
}

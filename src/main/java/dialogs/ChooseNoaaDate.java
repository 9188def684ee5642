package dialogs;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Base dialog for choosing the date of a NOAA report.
 */
public class ChooseNoaaDate extends javax.swing.JDialog implements globals.Globals
{
	private Vector listData;
	private JPanel ivjJDialogContentPane = null;
	private JButton ivjCancelBTN = null;
	private JList ivjDateList = null;
	/**
	 * Both buttons share this handler. Each is routed through connEtoC1 or connEtoC2 so that
	 * errors thrown by the handlers reach handleException.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			if (e.getSource() == ChooseNoaaDate.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == ChooseNoaaDate.this.getCancelBTN())
				connEtoC2(e);
		}
	}
	/**
	 * Field initializers run before any constructor body, so this handler exists when initialize()
	 * registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JTextField ivjExportFileTF = null;
	private JLabel ivjJLabel1 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JButton ivjOkBTN = null;
	/**
	 * ChooseNoaaDate constructor comment.
	 */
	public ChooseNoaaDate() 
	{
		// Only this and the Frame-only constructor call initialize(). The other constructors build
		// no content, do not connect the buttons and do not fill the list.
		super();
		initialize();
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Dialog
	 */
	public ChooseNoaaDate(Dialog owner)
	{
		super(owner);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 */
	public ChooseNoaaDate(Dialog owner, String title)
	{
		super(owner, title);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public ChooseNoaaDate(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param modal boolean
	 */
	public ChooseNoaaDate(Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Frame
	 */
	public ChooseNoaaDate(Frame owner)
	{
		super(owner);
		initialize();
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public ChooseNoaaDate(Frame owner, String title)
	{
		super(owner, title);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public ChooseNoaaDate(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	/**
	 * ChooseNoaaDate constructor comment.
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public ChooseNoaaDate(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Add the dates to the List
	 */
	public void addDates()
	{
	}

/**
 * Hide the dialog when Cancel is pressed.
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// This hides the dialog without disposing it; the window close box disposes it instead.
	setVisible(false);
	return;
}

/**
 * handleException is empty, so any Throwable from the Ok handler is dropped and the dialog keeps
 * its current state.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1)
{
	try
	{
		okBTN_ActionPerformed(arg1);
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
		cancelBTN_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getCancelBTN()
{
	// Each getter builds its component once and returns the same instance afterwards. If
	// construction throws, the getter returns null.
	if (ivjCancelBTN == null)
	{
		try
		{
			ivjCancelBTN = new javax.swing.JButton();
			ivjCancelBTN.setName("CancelBTN");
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
 * Return the DateList property value.
 * @return javax.swing.JList
 */
public javax.swing.JList getDateList()
{
	if (ivjDateList == null)
	{
		try
		{
			ivjDateList = new javax.swing.JList();
			ivjDateList.setName("DateList");
			ivjDateList.setBounds(0, 0, 160, 120);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDateList;
}

/**
 * Return the ExportFileTF property value.
 * @return javax.swing.JTextField
 */
public javax.swing.JTextField getExportFileTF()
{
	if (ivjExportFileTF == null)
	{
		try
		{
			ivjExportFileTF = new javax.swing.JTextField();
			ivjExportFileTF.setName("ExportFileTF");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjExportFileTF;
}

/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane()
{
	if (ivjJDialogContentPane == null)
	{
		try
		{
			// The field is assigned before the getJDialogContentPane() calls below, so those calls
			// return this panel instead of recursing.
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

			// The list spans rows 0-1 of column 0. Ok and Cancel sit in column 1, rows 0 and 1.
			// The label and export field take rows 2 and 3.
			java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
			constraintsJScrollPane1.gridx = 0; constraintsJScrollPane1.gridy = 0;
			constraintsJScrollPane1.gridheight = 2;
			constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJScrollPane1.weightx = 1.0;
			constraintsJScrollPane1.weighty = 1.0;
			constraintsJScrollPane1.insets = new java.awt.Insets(10, 10, 10, 10);
			getJDialogContentPane().add(getJScrollPane1(), constraintsJScrollPane1);

			java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
			constraintsOkBTN.gridx = 1; constraintsOkBTN.gridy = 0;
			constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The 50-pixel top inset on Ok and the 150-pixel bottom inset on Cancel keep both
			// buttons toward the upper part of the list's height.
			constraintsOkBTN.insets = new java.awt.Insets(50, 4, 4, 4);
			getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

			java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
			constraintsCancelBTN.gridx = 1; constraintsCancelBTN.gridy = 1;
			constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 150, 4);
			getJDialogContentPane().add(getCancelBTN(), constraintsCancelBTN);

			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 2;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsExportFileTF = new java.awt.GridBagConstraints();
			constraintsExportFileTF.gridx = 0; constraintsExportFileTF.gridy = 3;
			constraintsExportFileTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsExportFileTF.weightx = 1.0;
			constraintsExportFileTF.insets = new java.awt.Insets(4, 10, 10, 4);
			getJDialogContentPane().add(getExportFileTF(), constraintsExportFileTF);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}

/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1()
{
	if (ivjJLabel1 == null)
	{
		try
		{
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Export File");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane1()
{
	if (ivjJScrollPane1 == null)
	{
		try
		{
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			// The field is already set, so this call returns the new pane.
			getJScrollPane1().setViewportView(getDateList());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}

/**
 * Accessor for the listData property.
 * @return java.util.Vector
 */
public Vector getListData()
{
	return listData;
}

/**
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getOkBTN()
{
	if (ivjOkBTN == null)
	{
		try
		{
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setText("Ok");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {}

/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws Exception
{
	// initialize() runs once per instance, so each button gets the handler once.
	getOkBTN().addActionListener(ivjEventHandler);
	getCancelBTN().addActionListener(ivjEventHandler);
}

/**
 * Initialize the class.
 */
private void initialize()
{
	try
	{
		setName("ChooseNoaaDate");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(342, 394);
		setContentPane(getJDialogContentPane());
		initConnections();
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	
	// Clamping changes only the position computed below; the dialog size stays 342 x 394. On a
	// 1024 x 768 screen, x = (1024 - 342) / 2 = 341 and y = (768 - 394) / 3 = 124. That centres
	// the dialog across and places it one third down.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize = getSize();
	if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
	if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
	
	setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
	// This runs the subclass's addDates() during base construction, before the subclass
	// constructor's own code.
	addDates();
}

/**
 * Main entry point.
 * 
 */
public static void main(String[] args)
{
	// The base addDates() is empty, so this shows an empty list. Closing the window ends the
	// program.
	try
	{
		ChooseNoaaDate aChooseNoaaDate;
		aChooseNoaaDate = new ChooseNoaaDate();
		aChooseNoaaDate.setModal(true);
		aChooseNoaaDate.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e) {System.exit(0);}
		});
		aChooseNoaaDate.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * Handle the Ok button; overridden by subclasses.
 */
public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	return;
}

/**
 * Accessor for the listData property.
 * @param newListData java.util.Vector
 */
public void setListData(Vector newListData)
{
	// This keeps listData and the JList contents in step, and subclasses set the list through
	// here.
	listData = newListData;
	getDateList().setListData(listData);
}
}

package database.converter;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Dialog showing the progress of a conversion.
 */
public class ProgressBarDialog extends JDialog 
{
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjJLabel1 = null;
	private JProgressBar ivjJProgressBar1 = null;
/**
 * ProgressBarDialog constructor.
 */
public ProgressBarDialog() 
{
	super();
	initialize();
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Dialog
 */
public ProgressBarDialog(Dialog owner) 
{
	super(owner);
	initialize();
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public ProgressBarDialog(Dialog owner, String title) 
{
	// initialize sets a fixed title, so the title passed in is applied again afterwards.
	super(owner, title);
	initialize();
	setTitle(title);
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public ProgressBarDialog(Dialog owner, String title, boolean modal) 
{
	super(owner, title, modal);
	// initialize sets the title and forces non-modal, so both arguments are reapplied afterwards.
	initialize();
	setTitle(title);
	setModal(modal);
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public ProgressBarDialog(Dialog owner, boolean modal) 
{
	super(owner, modal);
	initialize();
	setModal(modal);
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Frame
 */
public ProgressBarDialog(Frame owner) 
{
	super(owner);
	initialize();
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public ProgressBarDialog(Frame owner, String title) 
{
	super(owner, title);
	initialize();
	setTitle(title);
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public ProgressBarDialog(Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
	initialize();
	setTitle(title);
	setModal(modal);
}
/**
 * ProgressBarDialog constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public ProgressBarDialog(Frame owner, boolean modal) 
{
	super(owner, modal);
	initialize();
	setModal(modal);
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane() 
{
	if (ivjJDialogContentPane == null) 
	{
		try 
		{
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJProgressBar1 = new GridBagConstraints();
			constraintsJProgressBar1.gridx = 0; constraintsJProgressBar1.gridy = 1;
			constraintsJProgressBar1.fill = GridBagConstraints.HORIZONTAL;
			constraintsJProgressBar1.weightx = 1.0;
			// ipady makes the bar 30 pixels taller, and the 70-pixel bottom inset leaves empty
			// space below it.
			constraintsJProgressBar1.ipady = 30;
			constraintsJProgressBar1.insets = new Insets(4, 4, 70, 4);
			getJDialogContentPane().add(getJProgressBar1(), constraintsJProgressBar1);

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);
		} 
		catch (java.lang.Throwable ivjExc) 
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
private JLabel getJLabel1() 
{
	if (ivjJLabel1 == null) 
	{
		try 
		{
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Converting:");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JProgressBar1 property value.
 * @return javax.swing.JProgressBar
 */
public JProgressBar getJProgressBar1() 
{
	if (ivjJProgressBar1 == null) 
	{
		try 
		{
			ivjJProgressBar1 = new javax.swing.JProgressBar();
			ivjJProgressBar1.setName("JProgressBar1");
			ivjJProgressBar1.setStringPainted(true);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJProgressBar1;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) 
{
}
/**
 * Initialize the class.
 */
private void initialize() 
{
	try 
	{
		setName("ProgressBarDialog");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(426, 240);
		// The dialog is non-modal by default so that showing it does not block the thread that
		// runs the conversion. Constructors with a modal argument override this.
		setModal(false);
		setTitle("Conversion Progress");
		setContentPane(getJDialogContentPane());
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	
	//center the dialog
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize  = this.getSize();
	
	if(frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if(frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
		
	this.setLocation( ((screenSize.width - frameSize.width) / 2),(screenSize.height - frameSize.height) / 3);
	
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		/* Create the dialog */
		ProgressBarDialog aProgressBarDialog = new ProgressBarDialog();
		// The standalone launcher makes the dialog modal so setVisible blocks until the window
		// closes and exits.
		aProgressBarDialog.setModal(true);
		aProgressBarDialog.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		aProgressBarDialog.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
}

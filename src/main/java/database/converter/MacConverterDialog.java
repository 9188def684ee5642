/*
 * Collects a source folder, a destination folder and a file extension of one to three characters,
 * runs a MacConverter over them and reports the outcome in two status labels. Every widget is
 * created lazily by its getter and placed on a GridBagLayout by getJDialogContentPane. initialize
 * installs that pane, registers one shared IvjEventHandler on the four buttons and centers the
 * window. A button click goes through IvjEventHandler to a connEtoC wrapper, which calls the
 * matching _ActionPerformed method and hands any Throwable to the empty handleException. The
 * converted-file count is kept in fileCount between clicks and shown after each Convert press.
 */
package database.converter;

import globals.Globals;

import java.awt.Color;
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
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for converting Mac database files.
 */
public class MacConverterDialog extends JDialog implements Globals
{

	private JButton ivjChoosePathBTN = null;
	private JButton ivjConvertBTN = null;
	private JButton ivjDestPathBTN = null;
	private JTextField ivjDestPathTF = null;
	/**
	 * One listener instance shared by all four buttons. It exists before initialize registers it,
	 * because field initializers run before the constructor body.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JButton ivjOkBTN = null;
	private JTextField ivjPathTF = null;
	private JLabel ivjJLabel4 = null;
	private JTextField ivjFileExtTF = null;
	private JLabel ivjJLabel5 = null;	
	
/**
 * Set only after a conversion succeeds and never reset. A failed attempt therefore leaves the
 * count from the last successful run, which is zero if no run has succeeded.
 */
private int fileCount;
	
	/**
	 * Compares the event source by identity with each button. The getters return the cached
	 * instances that initConnections registered, so at most one branch matches a given click.
	 */
	class IvjEventHandler implements ActionListener 
	{
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == MacConverterDialog.this.getConvertBTN()) 
				connEtoC1(e);
			if (e.getSource() == MacConverterDialog.this.getOkBTN()) 
				connEtoC2(e);
			if (e.getSource() == MacConverterDialog.this.getChoosePathBTN()) 
				connEtoC3(e);
			if (e.getSource() == MacConverterDialog.this.getDestPathBTN()) 
				connEtoC4(e);
		};
	};
/**
 * MacConverterDialog constructor.
 */
public MacConverterDialog()
{
	// Builds the layout, wires the buttons and centers the dialog. Of the constructors, only this
	// one and the single-Frame one call initialize.
	initialize();
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Dialog
 */
public MacConverterDialog(Dialog owner)
{
	// Calls only the JDialog constructor, so no content pane, listeners, size or position are set
	// up. The other constructors without initialize behave the same way.
	super(owner);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public MacConverterDialog(Dialog owner, String title)
{
	super(owner, title);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public MacConverterDialog(Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public MacConverterDialog(Dialog owner, boolean modal)
{
	super(owner, modal);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Frame
 */
public MacConverterDialog(Frame owner)
{
	super(owner);
	// Builds and wires the dialog as the no-argument constructor does, after the Frame owner has
	// been set.
	initialize();
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public MacConverterDialog(Frame owner, String title)
{
	super(owner, title);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public MacConverterDialog(Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}
/**
 * MacConverterDialog constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public MacConverterDialog(Frame owner, boolean modal)
{
	super(owner, modal);
}
/**
 * Handles the ChoosePathBTN action.
 */
public void choosePathBTN_ActionPerformed(ActionEvent actionEvent) 
{
	// Opens the folder chooser. The source path field changes only if a folder was picked.
	onSetPath();
	
	return;
}
/**
 * connEtoC1:  (ConvertBTN.action.actionPerformed(java.awt.event.ActionEvent) --> MacConverterDialog.convertBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent arg1)
{
	// Any Throwable from the handler, including a runtime exception from the conversion, goes to
	// handleException, which does nothing. The click then ends with no message.
	try
	{
		this.convertBTN_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> MacConverterDialog.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1)
{
	// Same wrapping as connEtoC1, for the Ok button.
	try
	{
		this.okBTN_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (ChoosePathBTN.action.actionPerformed(java.awt.event.ActionEvent) --> MacConverterDialog.choosePathBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(ActionEvent arg1)
{
	// Same wrapping as connEtoC1, for the source-folder button.
	try
	{
		this.choosePathBTN_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (DestPathBTN.action.actionPerformed(java.awt.event.ActionEvent) --> MacConverterDialog.destPathBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(ActionEvent arg1)
{
	// Same wrapping as connEtoC1, for the destination-folder button.
	try
	{
		this.destPathBTN_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Runs the conversion and shows its status.
 */
public void convertBTN_ActionPerformed(ActionEvent actionEvent) 
{
	// onConvert runs first, and the && skips the count check when it returns false. A run that
	// succeeds but converts zero files still shows the failure text, because fileCount must be
	// above zero.
	if(onConvert() == true && fileCount > 0)
	{
		// Black is set again because an earlier failure may have left the label red.
		getJLabel3().setForeground(Color.black);
		getJLabel3().setText("Conversion Status:    All files converted");
	}
	else
	{
		getJLabel3().setForeground(Color.red);
		getJLabel5().setForeground(Color.red);
		getJLabel3().setText("Conversion Status:    Could not convert files");
	}
	
	// Written on both paths. After a failed attempt it shows whatever fileCount still holds.
	getJLabel5().setText("Converted Files:    " + fileCount);
	
	return;
}
/**
 * Handles the DestPathBTN action.
 */
public void destPathBTN_ActionPerformed(ActionEvent actionEvent) 
{
	onSetDestPath();
	
	return;
}
/**
 * Return the ChoosePathBTN property value.
 * @return javax.swing.JButton
 */
private JButton getChoosePathBTN() 
{
	// Created on first call and cached. Later calls, including the identity checks in
	// IvjEventHandler, receive this same button.
	if (ivjChoosePathBTN == null) 
	{
		try 
		{
			ivjChoosePathBTN = new javax.swing.JButton();
			ivjChoosePathBTN.setName("ChoosePathBTN");
			ivjChoosePathBTN.setText("Choose Path");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjChoosePathBTN;
}
/**
 * Return the ConvertBTN property value.
 * @return javax.swing.JButton
 */
private JButton getConvertBTN() 
{
	if (ivjConvertBTN == null) 
	{
		try 
		{
			ivjConvertBTN = new javax.swing.JButton();
			ivjConvertBTN.setName("ConvertBTN");
			ivjConvertBTN.setText("Convert");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjConvertBTN;
}
/**
 * Return the DestPathBTN property value.
 * @return javax.swing.JButton
 */
private JButton getDestPathBTN() 
{
	if (ivjDestPathBTN == null) 
	{
		try 
		{
			ivjDestPathBTN = new javax.swing.JButton();
			ivjDestPathBTN.setName("DestPathBTN");
			// Same caption as the source-folder button. The two are told apart only by their grid
			// row and the field they fill.
			ivjDestPathBTN.setText("Choose Path");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDestPathBTN;
}
/**
 * Return the DestPathTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getDestPathTF() 
{
	if (ivjDestPathTF == null) 
	{
		try 
		{
			ivjDestPathTF = new javax.swing.JTextField();
			ivjDestPathTF.setName("DestPathTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDestPathTF;
}
/**
 * Return the FileExtTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getFileExtTF() 
{
	if (ivjFileExtTF == null) 
	{
		try 
		{
			ivjFileExtTF = new javax.swing.JTextField();
			ivjFileExtTF.setName("FileExtTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjFileExtTF;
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
			// Rows from top to bottom: 0 extension label and field, 1 source caption, 2 source
			// path and its button, 3 destination caption, 4 destination path and its button, 5
			// Convert and Ok, 6 status, 7 file count. The third column holds the buttons.
			ivjJDialogContentPane.setLayout(new GridBagLayout());

			GridBagConstraints constraintsPathTF = new GridBagConstraints();
			constraintsPathTF.gridx = 0; constraintsPathTF.gridy = 2;
			constraintsPathTF.gridwidth = 2;
			constraintsPathTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsPathTF.weightx = 1.0;
			constraintsPathTF.insets = new Insets(4, 4, 4, 4);
			// This nested getJDialogContentPane call returns the panel already stored in the field
			// above, so it does not build a second panel.
			getJDialogContentPane().add(getPathTF(), constraintsPathTF);

			GridBagConstraints constraintsChoosePathBTN = new GridBagConstraints();
			constraintsChoosePathBTN.gridx = 2; constraintsChoosePathBTN.gridy = 2;
			constraintsChoosePathBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getChoosePathBTN(), constraintsChoosePathBTN);

			GridBagConstraints constraintsDestPathTF = new GridBagConstraints();
			constraintsDestPathTF.gridx = 0; constraintsDestPathTF.gridy = 4;
			constraintsDestPathTF.gridwidth = 2;
			constraintsDestPathTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsDestPathTF.weightx = 1.0;
			constraintsDestPathTF.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getDestPathTF(), constraintsDestPathTF);

			GridBagConstraints constraintsDestPathBTN = new GridBagConstraints();
			constraintsDestPathBTN.gridx = 2; constraintsDestPathBTN.gridy = 4;
			constraintsDestPathBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getDestPathBTN(), constraintsDestPathBTN);

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 1;
			constraintsJLabel1.gridwidth = 2;
			constraintsJLabel1.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 3;
			constraintsJLabel2.gridwidth = 2;
			constraintsJLabel2.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

			GridBagConstraints constraintsConvertBTN = new GridBagConstraints();
			constraintsConvertBTN.gridx = 1; constraintsConvertBTN.gridy = 5;
			constraintsConvertBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getConvertBTN(), constraintsConvertBTN);

			GridBagConstraints constraintsOkBTN = new GridBagConstraints();
			constraintsOkBTN.gridx = 2; constraintsOkBTN.gridy = 5;
			// Adds 50 pixels of internal padding to the Ok button's width.
			constraintsOkBTN.ipadx = 50;
			constraintsOkBTN.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getOkBTN(), constraintsOkBTN);

			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 6;
			constraintsJLabel3.gridwidth = 2;
			constraintsJLabel3.fill = GridBagConstraints.HORIZONTAL;
			// The 20-pixel top inset separates the status lines from the buttons above them.
			constraintsJLabel3.insets = new Insets(20, 4, 4, 4);
			getJDialogContentPane().add(getJLabel3(), constraintsJLabel3);

			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 0;
			constraintsJLabel4.insets = new Insets(15, 4, 4, 4);
			getJDialogContentPane().add(getJLabel4(), constraintsJLabel4);

			GridBagConstraints constraintsFileExtTF = new GridBagConstraints();
			constraintsFileExtTF.gridx = 1; constraintsFileExtTF.gridy = 0;
			constraintsFileExtTF.fill = GridBagConstraints.HORIZONTAL;
			constraintsFileExtTF.weightx = 1.0;
			// The 110-pixel right inset keeps the extension field short while it still fills its
			// column.
			constraintsFileExtTF.insets = new Insets(15, 4, 4, 110);
			getJDialogContentPane().add(getFileExtTF(), constraintsFileExtTF);

			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 7;
			constraintsJLabel5.gridwidth = 2;
			constraintsJLabel5.fill = GridBagConstraints.HORIZONTAL;
			// The 15-pixel bottom inset leaves a margin under the last label.
			constraintsJLabel5.insets = new Insets(4, 4, 15, 4);
			getJDialogContentPane().add(getJLabel5(), constraintsJLabel5);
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
			ivjJLabel1.setText("Choose Datafile Folder");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() 
{
	if (ivjJLabel2 == null) 
	{
		try 
		{
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Choose Destination Folder");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() 
{
	if (ivjJLabel3 == null) 
	{
		try 
		{
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Conversion Status:");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() 
{
	if (ivjJLabel4 == null) 
	{
		try 
		{
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Convert File Extension to: ");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() 
{
	if (ivjJLabel5 == null) 
	{
		try 
		{
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Converted Files: ");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Return the OkBTN property value.
 * @return javax.swing.JButton
 */
private JButton getOkBTN() 
{
	if (ivjOkBTN == null) 
	{
		try 
		{
			ivjOkBTN = new javax.swing.JButton();
			ivjOkBTN.setName("OkBTN");
			ivjOkBTN.setText("Ok");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOkBTN;
}
/**
 * Return the PathTF property value.
 * @return javax.swing.JTextField
 */
private JTextField getPathTF() 
{
	if (ivjPathTF == null) 
	{
		try 
		{
			ivjPathTF = new javax.swing.JTextField();
			ivjPathTF.setName("PathTF");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPathTF;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) 
{
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception 
{
	// Must run after the getters can build the buttons. Each call adds the listener again, so
	// calling this twice would run every click twice.
	getConvertBTN().addActionListener(ivjEventHandler);
	getOkBTN().addActionListener(ivjEventHandler);
	getChoosePathBTN().addActionListener(ivjEventHandler);
	getDestPathBTN().addActionListener(ivjEventHandler);
	
}
/**
 * Initialize the class.
 */
private void initialize() 
{
	try 
	{
		setName("MacConverterDialog");
		// The window's close button disposes the dialog, while Ok only hides it.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(479, 286);
		// Modal, so setVisible(true) blocks the caller until Ok hides the dialog or the window is
		// closed.
		setModal(true);
		setTitle("Mac Database Converter");
		// Building the content pane here creates every widget through the getters.
		setContentPane(getJDialogContentPane());
		initConnections();
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	
	//center dialog
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize  = this.getSize();
	
	// Clamps only the size used for positioning, so an oversized dialog gets coordinates no lower
	// than zero. The dialog itself is not resized.
	if(frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
	if(frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
		
	// x = (screen width − dialog width) / 2 and y = (screen height − dialog height) / 3. On a 1920
	// by 1080 screen, the 479 by 286 dialog lands at 720, 264, a little above center.
	this.setLocation( ((screenSize.width - frameSize.width) / 2),(screenSize.height - frameSize.height) / 3);
	
	// Prefills the extension field from wdb.m_fileExt, reached through the Globals interface. This
	// runs even if the try block above ended early.
	getFileExtTF().setText(wdb.m_fileExt);
	
	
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
		MacConverterDialog aMacConverterDialog = new MacConverterDialog();
		aMacConverterDialog.setModal(true);
		// In this standalone run, closing the window exits the whole JVM, not just the dialog.
		aMacConverterDialog.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		// Blocks here until the modal dialog is hidden or disposed.
		aMacConverterDialog.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Hides the dialog.
 */
public void okBTN_ActionPerformed(ActionEvent actionEvent) 
{
	// Hides without disposing, so a later setVisible(true) shows the same dialog with its fields
	// and status text intact.
	this.setVisible(false);
	
	return;
}
/**
 * Validates the input and converts the files of the chosen folder.
 */
public boolean onConvert()
{
	// Reads both paths straight from the text fields, so a typed path is accepted as readily as
	// one picked in a chooser.
	String path = getPathTF().getText();
	String destPath = getDestPathTF().getText();	
	File folder = new File(path);
	File destFolder = new File(destPath);
	
	// Only existence is checked. Each error dialog is followed by returning false before anything
	// is converted.
	if(!folder.exists())
	{
		JOptionPane.showMessageDialog(null, "Folder: Invalid directory", "Error", JOptionPane.OK_OPTION);
		return false;
	}
	
	
	
	if (!destFolder.exists()) 
	{
		JOptionPane.showMessageDialog(null, "Destination Folder: Invalid directory", "Error", JOptionPane.OK_OPTION);
		return false;
	}
	
	// Accepts extension text of one to three characters, untrimmed. "dat" passes, while "" and
	// "data" lead to the invalid-extension message.
	if ((getFileExtTF().getText().length() > 0) && (getFileExtTF().getText().length() <= 3)) 
	{
		// Passes the absolute forms of both folders and the extension text exactly as typed.
		MacConverter converter = new MacConverter(folder.getAbsolutePath(), destFolder.getAbsolutePath(), getFileExtTF().getText());
		
		// A read or write error in MacFileStream ends the conversion as a failure.
		try {
		// A false result returns at once and leaves fileCount at its previous value.
		if (converter.startConversion() == false)
			return false;
		} catch (java.io.UncheckedIOException e) {
			// The exception goes only to standard output. The user sees just the failure status
			// label.
			System.out.println(e);
			return false;
		}
			
		// Read only after startConversion has returned true.
		fileCount = converter.convertedFileCount(); 
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Invalid file extension", "Error", JOptionPane.OK_OPTION);
		return false;
	}
		
	// Opens the database with wdb.m_fileExt, the value that prefilled the field, not the text now
	// in the field.
	wdb.openDatabase(wdb.m_fileExt);
	
	return true;
}
/**
 * Lets the user choose the destination folder.
 */
public void onSetDestPath()
{
	// A new chooser is made each time, so it does not start in the folder picked last time.
	JFileChooser fileChooser = new JFileChooser();
	fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	int returnVal = fileChooser.showOpenDialog(null);
	
	// Only cancel returns here. Any other non-approve result falls through to the null check
	// below.
	if(returnVal == JFileChooser.CANCEL_OPTION) {
    	return;
	}
	
	File f = fileChooser.getSelectedFile();
		
	if(f == null)
		return;
		
	// Stores the absolute path, which onConvert later reads back from this field.
	getDestPathTF().setText(f.getAbsolutePath());
	
	return;
}
/**
 * Lets the user choose the datafile folder.
 */
public void onSetPath()
{
	// Mirrors onSetDestPath but fills the source path field.
	JFileChooser fileChooser = new JFileChooser();
	fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	int returnVal = fileChooser.showOpenDialog(null);
	
	if(returnVal == JFileChooser.CANCEL_OPTION) {
    	return;
	}
	
	File f = fileChooser.getSelectedFile();
		
	if(f == null)
		return;
		
	// Stores the absolute path, which onConvert reads back as the source folder.
	getPathTF().setText(f.getAbsolutePath());
	
	return;
}
}

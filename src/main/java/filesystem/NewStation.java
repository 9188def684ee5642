/*
 * Runs a modal dialog for creating a new station directory. The user types a station name and
 * expands or collapses folders in a FileTree, and each expand or collapse records that folder as
 * the parent directory. Pressing Ok, or Enter in the name field, calls createStation. On success
 * that method creates the directory and three subdirectories, refills and saves WStation.station
 * and points wdb at the new folder; the handler then sets serial's comm type, resets serial and
 * hides the dialog. Components are built lazily by their getters, and only the no-argument and
 * single-Frame constructors build the window.
 */
package filesystem;

import globals.Constants;
import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

import serial.Serial;

/**
 * Dialog for creating a new station directory.
 */

public class NewStation extends JDialog implements Constants, Globals, TreeExpansionListener
{
	/**
	 * Parent directory for the new station. It stays null until initialize sets it to the program
	 * path, and tree expand or collapse events then overwrite it.
	 */
	private String currentPath = null ;
	/**
	 * Result of the last create attempt made from Ok or Enter. It stays false if no attempt was
	 * made and is read through newStationCreated.
	 */
	private boolean stationCreated ;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JPanel ivjNewStationContentPane1 = null;

/**
 * Single listener for both buttons and for key presses in the name field. It dispatches by
 * identity against the getters, which works because each getter returns the one instance it
 * created first.
 */
class IvjEventHandler implements ActionListener, KeyListener
 {
public void actionPerformed (ActionEvent e) {
if (e.getSource() == NewStation.this.getOkBTN())
 connEtoC1(e);

if (e.getSource() == NewStation.this.getCancelBTN())
 connEtoC2(e);

};
public void keyPressed (KeyEvent e) {
if (e.getSource() == NewStation.this.getStationNameTF())
 connEtoC3(e);

};
public void keyReleased (KeyEvent e) {};
public void keyTyped (KeyEvent e) {};
};
/**
 * Registered on the components only by initConnections, which initialize calls.
 */
IvjEventHandler ivjEventHandler = new IvjEventHandler();
private FileTree ivjFileTree1 = null;
private JButton ivjCancelBTN = null;
private JButton ivjOkBTN = null;
private JTextField ivjStationNameTF = null;

/**
 * Builds the full window; main uses this constructor.
 */
public NewStation ()
{
	super();   
initialize() ;	
}

/**
 * This constructor and the other owner/title/modal variants except NewStation(Frame) skip
 * initialize. They leave no content pane, no listeners and a null currentPath.
 */
public NewStation (Dialog owner)
{
	super(owner);   
}

public NewStation (Dialog owner,String title)
{
	super(owner, title);   
}

public NewStation (Dialog owner, String title,boolean modal)
{
	super(owner, title, modal);   
}

public NewStation (Dialog owner, boolean modal)
{
	super(owner, modal);   
}

/**
 * The only owner constructor that calls initialize and so builds a usable dialog.
 */
public NewStation (Frame owner)
{
	super(owner);	 
	initialize() ;
}

public NewStation (Frame owner,String title)
{
	super(owner, title);   
}

public NewStation (Frame owner, String title,boolean modal)
{
	super(owner, title, modal);   
}

public NewStation (Frame owner, boolean modal)
{
	super(owner, modal);   
}

/**
 * @param actionEvent java.awt.event.ActionEvent
 */

public void cancelBTN_ActionPerformed (ActionEvent actionEvent)
{
	// Only hides the dialog, so stationCreated keeps its previous value (false if Ok or Enter was
	// never used).
	setVisible( false ) ;
}

/**
 * @param arg1 java.awt.event.ActionEvent
 */

private void connEtoC1(ActionEvent arg1)
{
	try {
		 // Every Throwable is passed to handleException, which discards it. A failure in the
		 // handler therefore leaves the dialog open with nothing reported.
		 okBTN_ActionPerformed (arg1);
		
		}
		catch (Throwable ivjExc)
		{
		 handleException (ivjExc) ;
		}

}

/**
 * @param arg1 java.awt.event.ActionEvent
 */

private void connEtoC2(ActionEvent arg1)
{
	try {
		 cancelBTN_ActionPerformed (arg1);
		
		}
		catch (Throwable ivjExc)
		{
		 handleException (ivjExc) ;
		}

}

/**
 * @param arg1 java.awt.event.KeyEvent
 */
private void connEtoC3(KeyEvent arg1)
{
	try {
		 stationNameTF_KeyPressed (arg1);
		}
		catch (Throwable ivjExc)
		{
		 handleException (ivjExc) ;
		}

}

/**
 * Creates the station directory with its subdirectories and makes it the current station.
 * @return false if no station name was entered
 */
public boolean createStation()
{
// An empty name returns false before anything touches the disk; a name made only of spaces still
// passes this check.
if( getStationNameTF().getText().length() == 0)	
	return(false) ;
// Fallback for dialogs built by a constructor that skipped initialize.
if( currentPath == null)
	currentPath =  WStation.programPath() ;
	
// For example, currentPath "/data" and name "Home" give "/data/Home" on a system that uses / as
// the separator.
File file = new File( currentPath + File.separator + getStationNameTF().getText()) ;	
// mkdir fails if the directory already exists or its parent is missing; in that case nothing is
// reset or saved and the method returns false, so the dialog stays.
if (file.mkdir()) 
	{
        // The results of these three mkdir calls are ignored, so the station is still set up if a
        // subdirectory cannot be made.
        File file2 = new File( file, "PLOTS" );
        file2.mkdir();
        file2 = new File( file, "DEGDAYS" );
        file2.mkdir();
        file2 = new File( file, "DATANOTE" );
        file2.mkdir();
    
	// Reset comes first so every field not set below starts from WStation's reset values rather
	// than the previous station's.
	WStation.reset() ;
	WStation.station.pathName = currentPath + File.separator +  getStationNameTF().getText() ;
	WStation.station.name = getStationNameTF().getText() ;
	// The data file extension is the first three characters in upper case. "Home" gives "HOM", and
	// a shorter name such as "ab" is used whole as "AB".
	if( WStation.station.name.length() < 3)
		WStation.station.dataFileExt = WStation.station.name.toUpperCase() ;
	else	
		WStation.station.dataFileExt = WStation.station.name.substring(0, 3).toUpperCase() ;
	// Saved only after the name, path and extension have been filled in.
	WStation.save() ;
	
   wdb.setPath(WStation.station.pathName, WStation.station.dataFileExt) ;
   
   System.out.println( "\nCreating Station: " + WStation.station.name ) ;	
   System.out.println( "at: " + wdb.getPath() ) ;   

	}
else
	return(false) ;
// Reached only when the station directory itself was created.
return(true) ;	
}

/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */

private JButton getCancelBTN ()
{
	// Each getter creates its component once and returns that same object afterwards. The location
	// and bounds set here are replaced when GridBagLayout lays out the content pane.
	if (ivjCancelBTN == null) 
	{
try {
ivjCancelBTN = new javax.swing.JButton();
ivjCancelBTN.setName("CancelBTN");
ivjCancelBTN.setLocation(new java.awt.Point(407, 90));
ivjCancelBTN.setMnemonic('C');
ivjCancelBTN.setText("Cancel");
ivjCancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
ivjCancelBTN.setActionCommand("Cancel");
ivjCancelBTN.setBounds(new java.awt.Rectangle(407, 90, 85, 27));
ivjCancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));

			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException (ivjExc) ;
			}
		
		}
		return (ivjCancelBTN) ;
	}

/**
 * @return FileTree
 */

private FileTree getFileTree1 ()
{
	// A first FileTree is configured and then replaced by one rooted at the program path; only the
	// second one is kept.
	if (ivjFileTree1 == null) 
	{
		try 
		 {
			ivjFileTree1 = new FileTree ();
			ivjFileTree1.setName ("FileTree1") ;
			ivjFileTree1.setBounds (0, 0, 78, 72);
			ivjFileTree1 = new FileTree ( WStation.programPath() );
			ivjFileTree1.setName ("FileTree1") ;
			ivjFileTree1.setBounds(0, 0, 78, 72);
   
			} 
			catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		
		}
		return (ivjFileTree1) ;
	}

/**
 * @return javax.swing.JLabel
 */

private JLabel getJLabel1 ()
{
	if (ivjJLabel1 == null) 
	{
		try 
		{
		   ivjJLabel1 = new JLabel ();
		   ivjJLabel1.setName ("JLabel1") ;
		   ivjJLabel1.setLocation(new java.awt.Point(32, 38));
		   ivjJLabel1.setText("New Station:");
		   ivjJLabel1.setMaximumSize(new java.awt.Dimension(71, 17));
		   ivjJLabel1.setBounds(new java.awt.Rectangle(32, 38, 82, 17));
		   ivjJLabel1.setMinimumSize(new java.awt.Dimension(71, 17));
			} 
		catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		}
	return (ivjJLabel1) ;
	}

/**
 * @return javax.swing.JLabel
 */

private JLabel getJLabel2 ()
{
	if (ivjJLabel2 == null) 
	{
		try 
		{
        	ivjJLabel2 = new JLabel () ;
        	ivjJLabel2.setName ("JLabel2") ;
        	ivjJLabel2.setLocation(new java.awt.Point(222, 18));
        	ivjJLabel2.setText("Directories:");
        	ivjJLabel2.setMaximumSize(new java.awt.Dimension(66, 17));
        	ivjJLabel2.setBounds(new java.awt.Rectangle(222, 18, 78, 17));
        	ivjJLabel2.setMinimumSize(new java.awt.Dimension(66, 17));

			} 
		catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		}
	return (ivjJLabel2) ;
	}

/**
 * @return javax.swing.JLabel
 */

private JLabel getJLabel3 ()
{
if (ivjJLabel3 == null) 
	{
	try 
		{
			ivjJLabel3 = new JLabel ();
			ivjJLabel3.setName ("JLabel3");
			ivjJLabel3.setLocation(new java.awt.Point(222, 38));
			ivjJLabel3.setText("C:");
			ivjJLabel3.setMaximumSize(new java.awt.Dimension(184, 17));
			ivjJLabel3.setBounds(new java.awt.Rectangle(222, 38, 176, 17));
			ivjJLabel3.setMinimumSize(new java.awt.Dimension(184, 17));

			} 
	catch (java.lang.Throwable ivjExc) 
		{
		 handleException (ivjExc) ;
		}
	}

return (ivjJLabel3) ;
}

/**
 * @return javax.swing.JScrollPane
 */

private JScrollPane getJScrollPane1 ()
{
if (ivjJScrollPane1 == null) 
	{

try 
	{
	   ivjJScrollPane1 = new JScrollPane ();
	   ivjJScrollPane1.setName("JScrollPane1");
	   ivjJScrollPane1.setOpaque(true);
	   ivjJScrollPane1.setLocation(new java.awt.Point(218, 64));
	   ivjJScrollPane1.setBounds(new java.awt.Rectangle(218, 64, 160, 120));

	   // This call does not recurse, because the field is already assigned and the getter simply
	   // returns it.
	   getJScrollPane1().setViewportView(getFileTree1());
		
	   ivjJScrollPane1.setViewportView (getFileTree1());
   
	} 
	catch (java.lang.Throwable ivjExc) 
		{
			handleException (ivjExc) ;
		}
	}

return (ivjJScrollPane1) ;
}

/**
 * @return javax.swing.JPanel
 */

private JPanel getNewStationContentPane1 ()
{
	// Lays the form out in three columns. Column 0 holds the "New Station:" label and the name
	// field, and column 1 holds the "Directories:" label, the path label and the tree scroll pane
	// spanning three rows. Column 2 holds Ok beside the name field and Cancel below it.
	if (ivjNewStationContentPane1 == null) 
	{
		try 
		{
			ivjNewStationContentPane1 = new JPanel ();
			ivjNewStationContentPane1.setName ("NewStationContentPane1") ;
			ivjNewStationContentPane1.setLayout (new GridBagLayout ());

		   	ivjNewStationContentPane1.setBounds(0, 0, 0, 0);
		   	ivjNewStationContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));

		   	java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
		   	constraintsJLabel1.gridx = 0;
		   	constraintsJLabel1.gridy = 1;
		   	constraintsJLabel1.fill = java.awt.GridBagConstraints.BOTH;
		   	constraintsJLabel1.ipadx = 50;
		   	constraintsJLabel1.insets = new java.awt.Insets(2, 32, 0, 20);
		   	// The nested getNewStationContentPane1 calls return the panel already assigned above
		   	// rather than building a new one.
		   	getNewStationContentPane1().add(getJLabel1(), constraintsJLabel1);

		   	java.awt.GridBagConstraints constraintsStationNameTF = new java.awt.GridBagConstraints();
		   	constraintsStationNameTF.gridx = 0;
		   	constraintsStationNameTF.gridy = 2;
		   	constraintsStationNameTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
		   	constraintsStationNameTF.weightx = 1.0D;
		   	constraintsStationNameTF.ipadx = 142;
		   	constraintsStationNameTF.insets = new java.awt.Insets(9, 32, 2, 20);
		   	getNewStationContentPane1().add(getStationNameTF(), constraintsStationNameTF);

		   	java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
		   	constraintsOkBTN.gridx = 2;
		   	constraintsOkBTN.gridy = 2;
		   	constraintsOkBTN.ipadx = 34;
		   	constraintsOkBTN.insets = new java.awt.Insets(1, 5, 4, 17);
		   	getNewStationContentPane1().add(getOkBTN(), constraintsOkBTN);

		   	java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
		   	constraintsCancelBTN.gridx = 2;
		   	constraintsCancelBTN.gridy = 3;
		   	constraintsCancelBTN.ipadx = 12;
		   	constraintsCancelBTN.insets = new java.awt.Insets(3, 5, 3, 17);
		   	getNewStationContentPane1().add(getCancelBTN(), constraintsCancelBTN);

		   	java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
		   	constraintsJLabel2.gridx = 1;
		   	constraintsJLabel2.gridy = 0;
		   	constraintsJLabel2.ipadx = 9;
		   	constraintsJLabel2.insets = new java.awt.Insets(80, 24, 1, 102);
		   	getNewStationContentPane1().add(getJLabel2(), constraintsJLabel2);

		   	java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
		   	constraintsJLabel3.gridx = 1; 
		   	constraintsJLabel3.gridy = 1;
		   	constraintsJLabel3.insets = new java.awt.Insets(2, 24, 0, 4);
		   	getNewStationContentPane1().add(getJLabel3(), constraintsJLabel3);

		   	java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
		   	constraintsJScrollPane1.gridx = 1;
		   	constraintsJScrollPane1.gridy = 2;
		   	constraintsJScrollPane1.gridheight = 3;
		   	constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
		   	constraintsJScrollPane1.ipadx = 150;
		   	constraintsJScrollPane1.ipady = 130;
		   	constraintsJScrollPane1.insets = new java.awt.Insets(9, 20, 100, 24);
		   	getNewStationContentPane1().add(getJScrollPane1(), constraintsJScrollPane1);

			} 
		catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		}

return (ivjNewStationContentPane1) ;
}

/**
 * @return javax.swing.JButton
 */

public JButton getOkBTN ()
{
	// Public, like getStationNameTF, so code outside the dialog can reach the button.
	if (ivjOkBTN == null) 
	{
		try 
		{
			ivjOkBTN = new JButton ();
			ivjOkBTN.setName("OkBTN") ;
			ivjOkBTN.setLocation(new java.awt.Point(407, 56));
			ivjOkBTN.setMnemonic('O');
			ivjOkBTN.setText("Ok");
			ivjOkBTN.setMaximumSize(new java.awt.Dimension(51, 27));
			ivjOkBTN.setActionCommand("Ok");
			ivjOkBTN.setBounds(new java.awt.Rectangle(407, 56, 85, 27));
			ivjOkBTN.setMinimumSize(new java.awt.Dimension(51, 27));

			} 
		catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		}
return (ivjOkBTN) ;
}

/**
 * @return javax.swing.JTextField
 */

public JTextField getStationNameTF () 
{
	if (ivjStationNameTF == null) 
		{
		try 
			{
		   ivjStationNameTF = new JTextField ();
		   ivjStationNameTF.setName("StationNameTF");
		   ivjStationNameTF.setLocation(new java.awt.Point(32, 64));
		   ivjStationNameTF.setBounds(new java.awt.Rectangle(32, 64, 146, 21));
			} 
		catch (java.lang.Throwable ivjExc) 
			{
			 handleException (ivjExc) ;
			}
		}
return (ivjStationNameTF) ;
}

/**
 * Exceptions are silently ignored.
 * @param exception Throwable
 */

private void handleException (Throwable exception)
{
}

/**
 * @exception java.lang.Exception
 */

private void initConnections () throws java.lang.Exception
{
	// The getters create the components if needed, so this works whether or not the content pane
	// was built first.
	getOkBTN().addActionListener (ivjEventHandler) ;
	getCancelBTN().addActionListener (ivjEventHandler) ;
	getStationNameTF().addKeyListener (ivjEventHandler) ;
}

private void initialize()
{
try 
	{
		setName("NewStation") ;
   		// Closing with the window button disposes the dialog, while Ok and Cancel only hide it.
   		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
   		setResizable(false);
   		setLocation(new java.awt.Point(145, 105));
   		// Being modal, setVisible(true) blocks the caller until Ok, Enter or Cancel hides the
   		// dialog.
   		setModal(true);
   		setBounds(new java.awt.Rectangle(145, 105, 509, 284));
   		setSize(509, 284);
   		setTitle("New Station");
   		setContentPane(getNewStationContentPane1());

	initConnections() ;
	} 
catch (java.lang.Throwable ivjExc) 
	{
	handleException (ivjExc) ;
	}
// Centres the window horizontally and places it one third of the way down, clamping the size to
// the screen. For example, a 1920x1080 screen and a 509x284 dialog give x = (1920-509)/2 = 705 and
// y = (1080-284)/3 = 265.
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension frameSize = this.getSize();

if (frameSize.height > screenSize.height) 
	frameSize.height = screenSize.height;
	
if (frameSize.width > screenSize.width) 
	frameSize.width = screenSize.width;
	
this.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 3);

// Label, tree root and currentPath all start at the program path, so pressing Ok without using the
// tree creates the station there.
getJLabel3().setText( WStation.programPath()) ;
// Expansion events from the tree drive currentPath through treeExpanded and treeCollapsed.
getFileTree1().addTreeExpansionListener( this ) ;
currentPath = WStation.programPath() ;
setTitle("New Station") ;

}

/**
 * Main method for testing
 */
public static void main (String args[])
{
	try
	{  
		UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
		// Stand-alone run: the no-argument constructor builds the window, and closing it ends the
		// JVM.
		NewStation aNewStationAsDialog = new NewStation() ;
		aNewStationAsDialog.setModal (true) ;
		aNewStationAsDialog.addWindowListener (new WindowAdapter() 
			{
				public void windowClosing(WindowEvent e) 
				{
					System.exit(0);
				}
			});
		aNewStationAsDialog.setVisible (true) ; 
		}
		catch (Throwable exception)
		{
			System.err.println ("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace (System.out);
		}
	}

/**
 * Meant to be read after the modal setVisible(true) returns, to learn whether Ok or Enter produced
 * a station.
 */
public boolean newStationCreated()
{ 
	return( stationCreated ) ;
	}

/**
 * @param actionEvent java.awt.event.ActionEvent
 */

public void okBTN_ActionPerformed (ActionEvent actionEvent)
{
// The comm type is chosen from WStation.vantage() only after the new station has been reset,
// filled and saved. serial is then reset before the dialog hides; a failed attempt leaves the
// dialog open.
stationCreated = createStation() ;
			
if( stationCreated )
		{
		if(	WStation.vantage() ) 
			serial.commType = Serial.VANTAGE_PRO_COMM_TYPE ;
		else
			serial.commType = Serial.MONITOR_COMM_TYPE ;
			
		serial.reset() ;
		setVisible( false ) ;
		}
}

/**
 * @param keyEvent java.awt.event.KeyEvent
 */

public void stationNameTF_KeyPressed (KeyEvent keyEvent) 
{
// Character 10 is the newline produced by Enter. The steps below repeat okBTN_ActionPerformed, so
// a change to one path needs the same change in the other.
if( keyEvent.getKeyChar() == 10 )
	{
	stationCreated = createStation() ;
	if( stationCreated )
		{
		if(	WStation.vantage() ) 
			serial.commType = Serial.VANTAGE_PRO_COMM_TYPE ;
		else
			serial.commType = Serial.MONITOR_COMM_TYPE ;	
		serial.reset() ;
		setVisible( false ) ;
		}
	}
}

/**
 * @param evt javax.swing.event.TreeExpansionEvent
 */

public void treeCollapsed (TreeExpansionEvent evt) 
{
// Collapsing a folder also makes it the parent, so the new station goes under the last folder
// expanded or collapsed, not the selected one.
TreePath path = evt.getPath() ;
currentPath = getFileTree1().getPathName( path ) ;
}

/**
 * @param evt javax.swing.event.TreeExpansionEvent
 */

public void treeExpanded (TreeExpansionEvent evt) 
{
// Same update as on collapse, using the path name FileTree builds from the expanded node.
TreePath path = evt.getPath() ;
currentPath = getFileTree1().getPathName( path ) ;
}
}

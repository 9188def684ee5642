/*
 * Shows a modal dialog for choosing the station type on each of eight transmitter slots and for
 * choosing which slot, if any, is retransmitted. initialize() builds the components, then
 * initFields() reads the firmware date, the transmitter-type array and the stored retransmit value
 * through serial_2, and turns each packed type/period byte into a combo-box index. When OK is
 * pressed, onOk() turns each combo index back into a station type and transmit period using tables
 * that differ by firmware revision and by Vue models. It enforces per-type count limits, writes
 * each slot and a bitmask of used slots, then writes the retransmit choice and calls newSetup().
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Constants and Globals are implemented as interfaces so that serial_2, the station-name arrays
 * and the cursors can be used here without qualification.
 */
public class SetTransceiverDialog extends JDialog implements Constants , Globals {

  /**
   * Holds the combo-box entry names built in initFields(); only the first MAX_TYPE entries are
   * filled, at most twelve.
   */
  private String[] stationNames  = new String[13] ;
  /**
   * Filled in by serial_2.getVantageFirmwareDate() in initFields() and read again in onOk() to
   * choose between the Rev A and Rev B tables.
   */
  private DateTime firmwareDate  = new DateTime() ;

  /**
   * Number of entries placed in stationNames and in each station combo box: four on a Vue, twelve
   * for Rev B firmware, and eleven for Rev A firmware, where entry 10 is skipped.
   */
  private int MAX_TYPE           = 0 ;  

  /**
   * Number of transmitter slots; each slot has one combo box and two bytes in the array returned
   * by getTxTypeArray().
   */
  private final int MAX_TX           =  8 ;
  
  // These mean the array position clicked on not the value that gets put into
  // the EEPROM. The reversal is done in onOK().
  private final int STATION_OFF_RA_IDX    = 0 ;
  private final int ISS_RA_IDX            = 1 ;
  private final int ISS_X25_RA_IDX        = 2 ;
  private final int TEMP_STA_RA_IDX       = 3 ;
  private final int TEMP_STA_X4_RA_IDX    = 4 ;
  private final int TEMP_HUM_STA_RA_IDX   = 5 ;
  private final int TEMP_HUM_STA_X4_RA_IDX = 6 ;
  private final int WIND_STA_RA_IDX       = 7 ;
  private final int LEAF_STA_RA_IDX       = 8 ;
  private final int SOIL_STA_RA_IDX       = 9 ;
  private final int SENSORLINK_RA_IDX       = 10 ;
  
  /**
   * The Rev B index set has one entry more than Rev A (LEAF_SOIL at 10), so SENSORLINK moves from
   * 10 to 11.
   */
  private final int STATION_OFF_RB_IDX    = 0 ;
  private final int ISS_RB_IDX            = 1 ;
  private final int ISS_X25_RB_IDX        = 2 ;
  private final int TEMP_STA_RB_IDX       = 3 ;  
  private final int TEMP_STA_X4_RB_IDX    = 4 ;  
  private final int TEMP_HUM_STA_RB_IDX   = 5 ;
  private final int TEMP_HUM_STA_X4_RB_IDX = 6 ;
  private final int WIND_STA_RB_IDX       = 7 ;    
  private final int LEAF_STA_RB_IDX       = 8 ;
  private final int SOIL_STA_RB_IDX       = 9 ;
  private final int LEAF_SOIL_STA_RB_IDX  = 10 ;
  private final int SENSORLINK_RB_IDX  = 11 ;

  /**
   * Indexed by the Rev B combo index, it gives the station type that onOk() writes; for example,
   * index 2 (ISS_X25_RB_IDX) gives type 0, and the off entry at index 0 gives type 10.
   */
  private final char[] revBStatTypeList = {10, 0, 0, 1, 1, 3, 3, 4, 6, 7, 8, 9};
  
  /**
   * Indexed by the Rev B combo index, it gives the transmit period written with the type; index 2
   * gives 4, so ISS_X25 is written as type 0 with period 4.
   */
  private final char[] revBTxPeriod = {0, 1, 4, 4, 1, 4, 1, 1, 1, 1, 1, 1};

  /**
   * Indexed by the Rev A combo index, which has eleven entries; the off entry at index 0 maps to
   * type 9, and index 4 (TEMP_STA_X4_RA_IDX) maps to type 1.
   */
  private final char[] revAStatTypeList = {9, 0, 0, 1, 1, 3, 3, 4, 6, 7, 8};
  
  /**
   * Rev A transmit periods per combo index; index 4 gives 4, so TEMP_STA_X4 is written as type 1
   * with period 4.
   */
  private final char[] revATxPeriod = {0, 1, 4, 1, 4, 1, 4, 1, 1, 1, 1};
  
  /**
   * Swing components are created lazily by their get methods and placed at fixed pixel bounds,
   * because the content pane uses a null layout.
   */
  private JPanel ivjJDialogContentPane = null;
  private JLabel ivjJLabel1 = null;
  private JLabel ivjJLabel2 = null;
  private JLabel ivjJLabel3 = null;
  private JLabel ivjJLabel4 = null;
  private JLabel ivjJLabel5 = null;
  private JLabel ivjJLabel6 = null;
  private JLabel ivjJLabel7 = null;
  private JLabel ivjJLabel8 = null;
  private JButton ivjCancel = null;
  private JButton ivjClearAll = null;
  private JPanel ivjJPanel4 = null;
  private JButton ivjOk = null;
  private JComboBox ivjRetransmitCBox = null;
  private JComboBox ivjStationCBox1 = null;
  private JComboBox ivjStationCBox2 = null;
  private JComboBox ivjStationCBox3 = null;
  private JComboBox ivjStationCBox4 = null;
  private JComboBox ivjStationCBox5 = null;
  private JComboBox ivjStationCBox6 = null;
  private JComboBox ivjStationCBox7 = null;
  private JComboBox ivjStationCBox8 = null;

  /**
   * Sends button clicks to the matching handler by comparing the event source with the cached
   * button instances; one handler instance serves all three buttons.
   */
  class IvjEventHandler implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	  // The getters return the cached button, so these identity comparisons match the same objects
	  // that initConnections() registered.
	  if (e.getSource() == SetTransceiverDialog.this.getClearAll()) connEtoC1(e);
	  if (e.getSource() == SetTransceiverDialog.this.getOk()) connEtoC2(e);
	  if (e.getSource() == SetTransceiverDialog.this.getCancel()) connEtoC3(e);
	};
  };
  
  /**
   * Registered on ClearAll, OK and Cancel in initConnections().
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JLabel jLabel = null;
  

  /**
   * This no-argument constructor and the Frame constructor are the only ones that call
   * initialize(); the other constructors only set up the JDialog itself.
   */
  public SetTransceiverDialog() {
	  
	super();
	initialize();
  }
  
  public SetTransceiverDialog(Dialog owner) {
	super(owner);
  }

  public SetTransceiverDialog(Dialog owner, String title) {
	super(owner, title);
  }

  public SetTransceiverDialog(Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
  }

  public SetTransceiverDialog(Dialog owner, boolean modal) {
	super(owner, modal);
  }

  /**
   * Builds the full dialog, including the serial reads in initFields(), so serial_2 must be ready
   * before this constructor is called.
   */
  public SetTransceiverDialog(Frame owner) {
	super(owner);
	initialize();
  }

  public SetTransceiverDialog(Frame owner, String title) {
	super(owner, title);
  }


  public SetTransceiverDialog(Frame owner, String title, boolean modal) {
	super(owner, title, modal);

  }

  public SetTransceiverDialog(Frame owner, boolean modal) {
	super(owner, modal);
  }

  /**
   * Hides the dialog without writing anything, so the transmitter settings on the device stay as
   * they were read.
   */
  public void cancel_ActionPerformed(ActionEvent actionEvent) {

	setVisible(false);

  }

  /**
   * Resets all eight slot boxes to index 0, the off entry, which is 0 in both the Rev A and Rev B
   * index sets; the retransmit box is left unchanged.
   */
  public void clearAll_ActionPerformed(ActionEvent actionEvent) {

	for(int i = 0; i < MAX_TX; i++)
		selectTx(i, STATION_OFF_RA_IDX);

  }

  /**
   * Catches any Throwable from the handler and passes it to handleException(), so an exception
   * does not propagate into the Swing event thread.
   */
  private void connEtoC1(ActionEvent arg1) {
	try {
	  clearAll_ActionPerformed(arg1);
	} catch (Throwable ivjExc) {
		 handleException(ivjExc);
  }
  }

  private void connEtoC2(ActionEvent arg1) {
	try {
	  ok_ActionPerformed(arg1);
	} catch (Throwable ivjExc) {
		 handleException(ivjExc);
	}
  }

  private void connEtoC3(ActionEvent arg1) {
	try {
	  cancel_ActionPerformed(arg1);
	} catch (Throwable ivjExc) {
		 handleException(ivjExc);
	}
  }

  /**
   * Each get method follows the same pattern: on the first call it creates and configures the
   * component, and on later calls it returns the cached instance.
   */
  private JButton getCancel() {
	if (ivjCancel == null) {
	  try {
		ivjCancel = new JButton();
		ivjCancel.setName("Cancel");
		ivjCancel.setText("Cancel");
		ivjCancel.setBounds(233, 323, 85, 27);
  ivjCancel.setMinimumSize(new Dimension(73, 27));
  ivjCancel.setHorizontalTextPosition(JButton.CENTER);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjCancel;
  }

  private JButton getClearAll() {
	if (ivjClearAll == null) {
	  try {
		ivjClearAll = new JButton();
		ivjClearAll.setName("ClearAll");
		ivjClearAll.setText("Clear All");
		ivjClearAll.setBounds(257, 246, 113, 27);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjClearAll;
  }

  /**
   * Builds the root panel and adds every label, combo box, button and the retransmit panel, each
   * under its component name.
   */
  private JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
	  try {
		ivjJDialogContentPane = new JPanel();
		ivjJDialogContentPane.setName("JDialogContentPane");
		// With a null layout, the setBounds values inside each getter decide where the components
		// appear.
		ivjJDialogContentPane.setLayout(null);
		// The field is already assigned at this point, so these nested getJDialogContentPane()
		// calls return the same panel and do not recurse again.
		getJDialogContentPane().add(getJLabel1(), getJLabel1().getName());
		getJDialogContentPane().add(getJLabel2(), getJLabel2().getName());
		getJDialogContentPane().add(getJLabel3(), getJLabel3().getName());
		getJDialogContentPane().add(getJLabel4(), getJLabel4().getName());
		getJDialogContentPane().add(getJLabel5(), getJLabel5().getName());
		getJDialogContentPane().add(getJLabel6(), getJLabel6().getName());
		getJDialogContentPane().add(getJLabel7(), getJLabel7().getName());
		getJDialogContentPane().add(getJLabel8(), getJLabel8().getName());
		getJDialogContentPane().add(getStationCBox1(), getStationCBox1().getName());
		getJDialogContentPane().add(getStationCBox2(), getStationCBox2().getName());
		getJDialogContentPane().add(getStationCBox3(), getStationCBox3().getName());
		getJDialogContentPane().add(getStationCBox4(), getStationCBox4().getName());
		getJDialogContentPane().add(getStationCBox5(), getStationCBox5().getName());
		getJDialogContentPane().add(getStationCBox6(), getStationCBox6().getName());
		getJDialogContentPane().add(getStationCBox7(), getStationCBox7().getName());
		getJDialogContentPane().add(getStationCBox8(), getStationCBox8().getName());
		getJDialogContentPane().add(getOk(), getOk().getName());
		getJDialogContentPane().add(getCancel(), getCancel().getName());
		getJDialogContentPane().add(getJPanel4(), getJPanel4().getName());
		getJDialogContentPane().add(getClearAll(), getClearAll().getName());
		ivjJDialogContentPane.add(getJLabel(), null);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJDialogContentPane;
  }

  private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
	  try {
		ivjJLabel1 = new JLabel();
		ivjJLabel1.setName("JLabel1");
		ivjJLabel1.setText("Station No. 1");
		ivjJLabel1.setBounds(21, 10, 108, 17);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJLabel1;
  }

  private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
	  try {
		ivjJLabel2 = new JLabel();
		ivjJLabel2.setName("JLabel2");
		ivjJLabel2.setText("Station No. 2");
		ivjJLabel2.setBounds(21, 66, 108, 17);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJLabel2;
  }

  private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
	  try {
		ivjJLabel3 = new JLabel();
		ivjJLabel3.setName("JLabel3");
		ivjJLabel3.setText("Station No. 3");
		ivjJLabel3.setBounds(21, 121, 108, 17);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJLabel3;
  }

  private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
	  try {
		ivjJLabel4 = new JLabel();
		ivjJLabel4.setName("JLabel4");
		ivjJLabel4.setText("Station No. 4");
		ivjJLabel4.setBounds(21, 177, 108, 17);
	  } catch (Throwable ivjExc) {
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
		ivjJLabel5.setText("Station No. 5");
		ivjJLabel5.setBounds(214, 10, 108, 17);
	  } catch (Throwable ivjExc) {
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
		ivjJLabel6.setText("Station No. 6");
		ivjJLabel6.setBounds(214, 66, 108, 17);
	  } catch (Throwable ivjExc) {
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
		ivjJLabel7.setText("Station No. 7");
		ivjJLabel7.setBounds(214, 121, 108, 17);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJLabel7;
  }

  private JLabel getJLabel8() {
	if (ivjJLabel8 == null) {
	  try {
		ivjJLabel8 = new JLabel();
		ivjJLabel8.setName("JLabel8");
		ivjJLabel8.setText("Station No. 8");
		ivjJLabel8.setBounds(214, 177, 108, 17);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJLabel8;
  }

  /**
   * Groups the retransmit combo box; initialize() gives it the titled border.
   */
  private JPanel getJPanel4() {
	if (ivjJPanel4 == null) {
	  try {
		ivjJPanel4 = new JPanel();
		ivjJPanel4.setName("JPanel4");
		ivjJPanel4.setLayout(null);
		ivjJPanel4.setBounds(21, 233, 204, 56);
		getJPanel4().add(getRetransmitCBox(), getRetransmitCBox().getName());
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjJPanel4;
  }

  private JButton getOk() {
	if (ivjOk == null) {
	  try {
		ivjOk = new JButton();
		ivjOk.setName("");
		ivjOk.setText("OK");
		ivjOk.setBounds(90, 323, 85, 27);
  ivjOk.setHorizontalTextPosition(JButton.CENTER);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjOk;
  }

  /**
   * Its items are added in initialize(): index 0 is OFF and indexes 1 to 8 are the station slots,
   * which is the same number that setRetransmit() writes.
   */
  private JComboBox getRetransmitCBox() {
	if (ivjRetransmitCBox == null) {
	  try {
		ivjRetransmitCBox = new JComboBox<>();
		ivjRetransmitCBox.setName("RetransmitCBox");
		ivjRetransmitCBox.setBounds(28, 20, 132, 22);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjRetransmitCBox;
  }

  /**
   * Slot boxes 1 to 8 correspond to tx 0 to 7 in selectTx(), onOk() and setRetransmit().
   */
  private JComboBox getStationCBox1() {
	if (ivjStationCBox1 == null) {
	  try {
		ivjStationCBox1 = new JComboBox<>();
		ivjStationCBox1.setName("StationCBox1");
		ivjStationCBox1.setBounds(21, 33, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox1;
  }

  private JComboBox getStationCBox2() {
	if (ivjStationCBox2 == null) {
	  try {
		ivjStationCBox2 = new JComboBox<>();
		ivjStationCBox2.setName("StationCBox2");
		ivjStationCBox2.setBounds(21, 87, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox2;
  }

  private JComboBox getStationCBox3() {
	if (ivjStationCBox3 == null) {
	  try {
		ivjStationCBox3 = new JComboBox<>();
		ivjStationCBox3.setName("StationCBox3");
		ivjStationCBox3.setBounds(21, 142, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox3;
  }

  private JComboBox getStationCBox4() {
	if (ivjStationCBox4 == null) {
	  try {
		ivjStationCBox4 = new JComboBox<>();
		ivjStationCBox4.setName("StationCBox4");
		ivjStationCBox4.setBounds(21, 200, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox4;
  }

  private JComboBox getStationCBox5() {
	if (ivjStationCBox5 == null) {
	  try {
		ivjStationCBox5 = new JComboBox<>();
		ivjStationCBox5.setName("StationCBox5");
		ivjStationCBox5.setBounds(214, 33, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox5;
  }

  private JComboBox getStationCBox6() {
	if (ivjStationCBox6 == null) {
	  try {
		ivjStationCBox6 = new JComboBox<>();
		ivjStationCBox6.setName("StationCBox6");
		ivjStationCBox6.setBounds(214, 87, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox6;
  }

  private JComboBox getStationCBox7() {
	if (ivjStationCBox7 == null) {
	  try {
		ivjStationCBox7 = new JComboBox<>();
		ivjStationCBox7.setName("StationCBox7");
		ivjStationCBox7.setBounds(214, 142, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox7;
  }

  private JComboBox getStationCBox8() {
	if (ivjStationCBox8 == null) {
	  try {
		ivjStationCBox8 = new JComboBox<>();
		ivjStationCBox8.setName("StationCBox8");
		ivjStationCBox8.setBounds(214, 200, 155, 23);
	  } catch (Throwable ivjExc) {
		 handleException(ivjExc);
	  }
	}
	return ivjStationCBox8;
  }

  /**
   * Exceptions passed here are dropped without being logged or reported.
   */
  private void handleException(Throwable exception) {
  }

  /**
   * Must run after the buttons exist; because the getters create them on demand, the call order
   * does not matter for creation.
   */
  private void initConnections() throws Exception {

	getClearAll().addActionListener(ivjEventHandler);
	getOk().addActionListener(ivjEventHandler);
	getCancel().addActionListener(ivjEventHandler);
  }

  /**
   * Sets up the window and components, centres it, fills the retransmit choices, and then loads
   * the current device settings through initFields().
   */
  private void initialize() {
	try {

	  setName("BlackBoxDialog");
	  setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	  setSize(398, 421);
	  setModal(true);
	  setTitle("Configure Console");
	  setContentPane(getJDialogContentPane());
	  initConnections();
	} catch (Throwable ivjExc) {
	   handleException(ivjExc);
	}
	// If the dialog is larger than the screen, its size is clamped to the screen before the
	// position is worked out, which keeps the location non-negative.
	Dimension   screenSize  =   Toolkit.getDefaultToolkit().getScreenSize();
	Dimension   frameSize   =   getSize();
		if   (frameSize.height  >   screenSize.height)
			frameSize.height    =   screenSize.height;
		if   (frameSize.width   >   screenSize.width)
			frameSize.width =   screenSize.width;
		// The dialog is centred horizontally and placed one third of the way down; on a 1920x1080
		// screen a 398x421 dialog goes to (761, 219).
		setLocation((screenSize.width   -   frameSize.width)    /   2,
						(screenSize.height  -   frameSize.height)   /   3);


	
	getJPanel4().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Retransmit"));

	// The item order must match the slot numbering, because the selected index is written directly
	// as the retransmit value.
	getRetransmitCBox().addItem("OFF");
	getRetransmitCBox().addItem("Station No. 1");
	getRetransmitCBox().addItem("Station No. 2");
	getRetransmitCBox().addItem("Station No. 3");
	getRetransmitCBox().addItem("Station No. 4");
	getRetransmitCBox().addItem("Station No. 5");
	getRetransmitCBox().addItem("Station No. 6");
	getRetransmitCBox().addItem("Station No. 7");
	getRetransmitCBox().addItem("Station No. 8");




	// Shows the wait cursor on the parent while initFields() does its serial reads, and restores
	// the default cursor afterwards.
	getParent().setCursor(waitCursor);
	initFields();
	  getParent().setCursor(defaultCursor);
  }
   
  /**
   * Rebuilds the station lists to suit the model and firmware, then sets each slot box from the
   * device's transmitter-type array and sets the retransmit box from the stored value.
   */
  private void initFields() {
		
		int		i 			= 0 ;
		int		tx 			= 0 ;
		int 	statype 	= 0 ;
		int		txPeriod 	= 0 ;
		DateTime vantageRevBDate = new DateTime(3, 1, 2002) ;
		int		staIdx ;
		
		// If the firmware date cannot be read, the boxes are left empty and no device data is
		// loaded.
		if(!serial_2.getVantageFirmwareDate(firmwareDate)) {
			Func.show("Error", "Cannot initialize Set Transceiver dialog") ;
			return ;
		}
				

		// Resetting MAX_TYPE before refilling keeps stationNames from running past its end if this
		// method runs again.
		MAX_TYPE = 0 ;
		if(WStation.vantageVue()) {
			for(i = 0; i < 4; i++) {
				stationNames[MAX_TYPE++] = IDS_VUE_STATION_NAMES[i] ;
			}
		} else {
			// For Rev A firmware, name 10 is skipped, so the later names move down one index; this
			// matches the eleven-entry Rev A tables.
			for(i = 0; i < 12; i++) {
				if((i == 10) && (firmwareDate.lessThan(vantageRevBDate))) // Leaf and soil station is only offered with RevB firmware
					continue ;
				stationNames[MAX_TYPE++] = IDS_STATION_NAMES[i] ;
			}
		}
	  
			// All eight boxes receive the same list, so one combo index means the same station
			// type in every slot.
			for(i = 0; i < MAX_TYPE; i++) {
				getStationCBox1().addItem(stationNames[i]);
				getStationCBox2().addItem(stationNames[i]);
				getStationCBox3().addItem(stationNames[i]);
				getStationCBox4().addItem(stationNames[i]);
				getStationCBox5().addItem(stationNames[i]);
				getStationCBox6().addItem(stationNames[i]);
				getStationCBox7().addItem(stationNames[i]);
				getStationCBox8().addItem(stationNames[i]);
			}

			// Every slot starts on the off entry; slots whose stored type is skipped below keep
			// this selection.
			getStationCBox1().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox2().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox3().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox4().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox5().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox6().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox7().setSelectedIndex(STATION_OFF_RA_IDX);
			getStationCBox8().setSelectedIndex(STATION_OFF_RA_IDX);
		
		byte  receiveBuffer [];
		// Two bytes are used per slot; only the even byte, tx * 2, is decoded here.
		receiveBuffer = serial_2.getTxTypeArray() ;

		for(tx = 0; tx < MAX_TX; tx++) {
			// low nibble is the station type, high nibble the transmit period
			statype  = receiveBuffer [tx * 2] & 0xf ;
			// The byte is sign-extended before the shift, so for a byte such as 0x41 this gives a
			// period of 4, while a byte with its top bit set gives a negative period that matches
			// no 4 test.
			txPeriod = receiveBuffer [tx * 2] >> 4 ;
			
			// On a Vue, stored types 0, 4 and 5 map to combo entries 1, 2 and 3; type 10 and any
			// other type leave the slot on off.
			if(WStation.vantageVue()) {
					if(statype == 10)
						continue ;
					if(statype == 0)
						i = 1 ;
					else if(statype == 4)
						i = 2 ;
					else if(statype == 5)
						i = 3 ;
					else
						continue ;				
					selectTx(tx, i) ;
			} else {
				// Rev A firmware stores the off marker as type 9 and Rev B stores it as type 10,
				// so each branch skips its own marker and leaves the slot on off.
				if(firmwareDate.lessThan(vantageRevBDate)) {
						if(statype == 9) 
							continue ;
							switch(statype) {
								case 0 :
									// For the ISS, the period chooses the entry: byte 0x40 (type
									// 0, period 4) selects ISS_X25_RA_IDX (2), and byte 0x10
									// selects ISS_RA_IDX (1).
									staIdx = (txPeriod == 4) ? ISS_X25_RA_IDX : ISS_RA_IDX ;
									break ;

								case 1 :
									staIdx = (txPeriod == 4) ? TEMP_STA_X4_RA_IDX : TEMP_STA_RA_IDX ;
									break ;

								case 3 :
									staIdx = (txPeriod == 4) ? TEMP_HUM_STA_X4_RA_IDX : TEMP_HUM_STA_RA_IDX ;
									break ;

								case 4 :
									staIdx = WIND_STA_RA_IDX ;
									break ;

								case 6 :
									staIdx = LEAF_STA_RA_IDX ;
									break ;

								case 7 :
									staIdx = SOIL_STA_RA_IDX ;
									break ;
									
								case 8 :
									staIdx = SENSORLINK_RA_IDX ;
									break ;
									
								default :
									staIdx = STATION_OFF_RA_IDX ;
							}
					} else {
						// In Rev B, type 8 selects the combined leaf/soil entry and type 9 selects
						// SENSORLINK; this differs from the Rev A mapping above.
						if(statype == 10) 
							continue ;
							switch(statype) {
								case 0 :
									staIdx = (txPeriod == 4) ? ISS_X25_RB_IDX : ISS_RB_IDX ;
									break ;

								case 1 :
									staIdx = (txPeriod == 4) ? TEMP_STA_RB_IDX : TEMP_STA_X4_RB_IDX ;
									break ;

								case 3 :
									staIdx = (txPeriod == 4) ? TEMP_HUM_STA_RB_IDX  : TEMP_HUM_STA_X4_RB_IDX ;
									break ;

								case 4 :
									staIdx = WIND_STA_RB_IDX ;
									break ;

								case 6 :
									staIdx = LEAF_STA_RB_IDX;
									break ;

								case 7 :
									staIdx = SOIL_STA_RB_IDX ;
									break ;

								case 8 :
									staIdx = LEAF_SOIL_STA_RB_IDX ;
									break ;
									
								case 9 :
									staIdx = SENSORLINK_RB_IDX ;
									break ;
									
								default :
									staIdx = STATION_OFF_RB_IDX  ;
							}
					
					}
					
				// Any type not listed falls through to default and is shown as off, not skipped.
				selectTx(tx, staIdx) ;
			     }
		}
		

		// Reads the stored retransmit slot from address 0x18; the value 0xff is shown as OFF, and
		// any other value is used directly as the retransmit box index.
		short [] stationNum = new short[1];
		serial_2.EERead(stationNum, 0x18)	;
				
		if (stationNum[0] == (byte)0xff)
			getRetransmitCBox().setSelectedIndex(0);
		else
			getRetransmitCBox().setSelectedIndex(stationNum[0]);

  }

	/**
	 * Sets the box for slot tx (0 to 7) to index idx; a tx outside that range does nothing.
	 */
	private void selectTx(int tx, int idx) {
		
		switch(tx) {
			case 0 :
				getStationCBox1().setSelectedIndex(idx);
				break ;
			case 1 :
				getStationCBox2().setSelectedIndex(idx);
				break ;
			case 2 :
				getStationCBox3().setSelectedIndex(idx);
				break ;
			case 3 :
				getStationCBox4().setSelectedIndex(idx);
				break ;
			case 4 :
				getStationCBox5().setSelectedIndex(idx);
				break ;
			case 5 :
				getStationCBox6().setSelectedIndex(idx);
				break ;
			case 6 :
				getStationCBox7().setSelectedIndex(idx);
				break ;
			case 7 :
				getStationCBox8().setSelectedIndex(idx);
				break ;
		}		
	}
	
  
  /**
   * Converts each slot's selection back to a station type and period, checks the count limits,
   * writes each slot, and then writes the used-slot mask and the retransmit value. It returns
   * false on the first error. Slots processed before the failing one have already been sent
   * through putTxType.
   */
  private boolean onOk() {

		int		tx 			= 0 ;
		int		txPeriod 	= 0 ;

		int		statIdx 	= 0 ; // Index of station type selected by user in GUI

		int		staType 	= 0 ; // Station type to be written in EEPROM for that tx
		int		nISS 		= 0 ;
		int		nWind 		= 0 ;
		int		nRain 		= 0 ;
		int		nLeaf 		= 0 ;
		int		nSoil 		= 0 ;
		int		tempNo 		= 0 ;
		int		humNo 		= 1 ;
		int 	useTX 		= 0 ;
		String 	tmpStr ;
		
		int		useHumNo, useTempNo ;
		DateTime vantageRevBDate = new DateTime(3, 1, 2002) ;
	
		
		
		// Slots are processed in order, so the counters and the tempNo/humNo numbering depend on
		// slot position.
		for(tx = 0; tx < MAX_TX; tx++) {
			switch(tx) {
				case 0 :
					statIdx = getStationCBox1().getSelectedIndex();
					break ;
				case 1 :
					statIdx = getStationCBox2().getSelectedIndex();
					break ;
				case 2 :
					statIdx = getStationCBox3().getSelectedIndex();
					break ;
				case 3 :
					statIdx = getStationCBox4().getSelectedIndex();
					break ;
				case 4 :
					statIdx = getStationCBox5().getSelectedIndex();
					break ;
				case 5 :
					statIdx = getStationCBox6().getSelectedIndex();
					break ;
				case 6 :
					statIdx = getStationCBox7().getSelectedIndex();
					break ;
				case 7 :
					statIdx = getStationCBox8().getSelectedIndex();
					break ;
			}
			// getSelectedIndex() returns -1 when nothing is selected; that value is treated as off
			// so it cannot index the tables below.
			if (statIdx < STATION_OFF_RA_IDX )
				statIdx = STATION_OFF_RA_IDX ;
			
			// 0x0f is the temperature and humidity number kept by any type that does not set its
			// own below.
			useHumNo = useTempNo = 0x0f ;
			if(firmwareDate.greaterThanOrEqual(vantageRevBDate)) {
				
				// Vue entries are mapped by hand: 0 gives type 10 (off), 1 gives type 0, 2 gives
				// type 4, 3 gives type 5, and any other index gives off; every non-off Vue entry
				// uses period 1.
				if(WStation.vantageVue()) { // Vantage Vue
					if(statIdx == STATION_OFF_RA_IDX) {
						txPeriod = 	0 ;
						staType = 10 ;
					} else if(statIdx == ISS_RA_IDX) {
						txPeriod = 	1 ;
						staType = 0 ;
					} else if(statIdx == ISS_X25_RA_IDX) {
						txPeriod = 	1 ;
						staType = 4 ;
					} else if(statIdx == 3) {
						txPeriod = 	1 ;
						staType = 5 ;
					} else {
						txPeriod = 	0 ;
						staType = 10 ;
					}
				} else {
				    
						// The Rev B table lookup relies on statIdx being below twelve, which the
						// twelve-entry Rev B list ensures.
						staType 		= revBStatTypeList[statIdx] ;
						txPeriod 	= revBTxPeriod[statIdx] ;	
				}
					// Every type handled here sets the slot's bit in useTX; off and other unlisted
					// types leave the bit clear.
					switch(staType) {
						case 3 :
							// Each temp/hum station gets the next numbers: the first gets
							// temperature 0 and humidity 1, the second gets 1 and 2, and so on.
							useTX |= (1 << tx) ;
							// The post-increment stores the current counter value and then
							// advances the counter.
							useTempNo = tempNo++ ;
							useHumNo = humNo++ ;
							break ;

						case 4 :
							// The counter is incremented before the test, so the second wind
							// station triggers the error.
							if(++nWind >= 2) {
								tmpStr = "Cannot have more than one wind station" ;
								JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
								return false ;
							}
							useTX 		|=  (1 << tx) ;
							break ;

							// Types 0 and 5 both count as the ISS, so a Vue with two ISS-type
							// entries is rejected; the ISS always uses temperature and humidity
							// number 0.
							case 0 :
							case 5 :
							if(++nISS >= 2) {
								tmpStr = "Cannot have more than one ISS" ;
								JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
								return false ;
							}
							useTX 		|=  (1 << tx) ;
							useHumNo = 0 ;
							useTempNo = 0 ;
							break ;

							case 7 :
							if(++nSoil >= 2) {
								tmpStr = "Cannot have more than one soil station" ;
								JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
								return false ;
							}
							useTX 		|=  (1 << tx) ;
							break ;

							case 6 :
							if(++nLeaf >= 2) {
								tmpStr = "Cannot have more than one leaf station" ;
								JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
								return false ;
							}
							useTX 		|=  (1 << tx) ;
							break ;

							// The combined leaf/soil station adds to both the leaf and soil
							// counts, so it cannot be combined with a separate leaf or soil
							// station or with another combined one.
							case 8 :
							nSoil++ ;
							nLeaf++ ;
							if(nSoil >= 2 || nLeaf >= 2) {
								tmpStr = "Cannot have more than one leaf and soil station" ;
								JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
								return false ;
							}
							useTX 		|=  (1 << tx) ;
							break ;
							
						default :
							break ;
					}
				
				
			} else { // Firmware is Rev A
				// Rev A lookups use the eleven-entry tables; type 5 has its own rain counter here,
				// and there is no combined leaf/soil case.
				staType = revAStatTypeList[statIdx] ;
				txPeriod = revATxPeriod[statIdx] ;
				switch(staType) {
					case 0 :
						if(++nISS >= 2) {
							tmpStr = "Cannot have more than one ISS" ;
							JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
							return false ;
						}
						useTX 		|=  (1 << tx) ;
						useHumNo = 0 ;
						useTempNo = 0 ;
						break ;
						
					case 3 :
						useTX 		|=  (1 << tx) ;
						useTempNo = tempNo++;
						useHumNo = humNo++;
						break ;
					
					case 4 :
						if(++nWind >= 2) {
							tmpStr = "Cannot have more than one wind station" ;
							JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
							return false ;
						}
						useTX 		|=  (1 << tx) ;
						break ;
						
					// The second station of type 5 in Rev A triggers this error.
					case 5 :
						if(++nRain >= 2) {
							tmpStr = "Cannot have more than one rain station" ;
							JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
							return false ;
						}
						useTX 		|=  (1 << tx) ;
						break ;
							
					case 6 :
						if(++nLeaf >= 2) {
							tmpStr = "Cannot have more than one leaf station" ;
							JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
							return false ;
						}
						useTX 		|=  (1 << tx) ;
						break ;
							
					case 7 :
						if(++nSoil >= 2) {
							tmpStr = "Cannot have more than one soil station" ;
							JOptionPane.showMessageDialog(null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE);
							return false ;
						}
						useTX 		|=  (1 << tx) ;
						break ;

					default :
						break ;
				}
			}
			// Writes this slot's type, period and temp/hum numbers as soon as the slot is
			// processed, before later slots are checked.
			serial_2.putTxType(tx, staType, txPeriod, useTempNo, useHumNo) ;
		} // for(tx ... loop
		

		// useTX has bit n set for each slot n in use; for example, an ISS on slot 0 and a temp/hum
		// station on slot 2 give 1 | 4 = 5, written at address 0x17.
		serial_2.EEWrite( 0x17 , useTX ) ;

		// The retransmit value is written only after all slots have passed the checks.
		if( !setRetransmit()  )
		return false ;
		
		// Func.mDelay(500) runs after the writes and before newSetup() is requested.
		Func.mDelay(500) ;
		

	// Its result becomes the return value of onOk(), so a newSetup failure keeps the dialog open.
	return serial_2.newSetup() ;
  }
  
	/**
	 * Writes the retransmit slot to address 0x18, but only if that slot's own box is set to off; a
	 * slot that has a station type is rejected.
	 */
	private boolean setRetransmit() {

		int type = 0 ;
		
		// The index is 0 for OFF and 1 to 8 for slot boxes 1 to 8.
		int retransmit = getRetransmitCBox().getSelectedIndex();

		switch (retransmit) {
			case 1 :
				type = getStationCBox1().getSelectedIndex();
				break ;
			case 2 :
				type = getStationCBox2().getSelectedIndex();
				break ;
			case 3 :
				type = getStationCBox3().getSelectedIndex();
				break ;
			case 4 :
				type = getStationCBox4().getSelectedIndex();
				break ;
			case 5 :
				type = getStationCBox5().getSelectedIndex();
				break ;
			case 6 :
				type = getStationCBox6().getSelectedIndex();
				break ;
			case 7 :
				type = getStationCBox7().getSelectedIndex();
				break ;
			case 8 :
				type = getStationCBox8().getSelectedIndex();
				break ;
		}

		// With OFF selected, type stays 0 and the check passes; choosing slot 3 while box 3 shows
		// an ISS (index 1) is rejected.
		if(type > 0) {
			String message = "Cannot retransmit to station " + retransmit ;
			JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
			return false ;
		}

		// The index is stored as is, so initFields() can read it back into the retransmit box.
		serial_2.EEWrite(0x18, retransmit) ;
		
		return true ;

	}
 


  // Main entrypoint - starts the part when it is run as an application

  public static void main(String[] args) {
	// When the dialog is run on its own, the no-argument constructor is used, so initialize() and
	// its serial reads run before the dialog is shown.
	try {
	  SetTransceiverDialog aBlackBoxDialog;
	  aBlackBoxDialog = new SetTransceiverDialog();
	  aBlackBoxDialog.setModal(true);
	  // Closing the window ends the JVM here, in addition to the dialog's DISPOSE_ON_CLOSE
	  // behaviour.
	  aBlackBoxDialog.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		  System.exit(0);
		};
	  });
	  aBlackBoxDialog.setVisible(true);

	} catch (Throwable exception) {
	  System.err.println("Exception occurred in main() of javax.swing.JDialog");
	  exception.printStackTrace(System.out);
	}
  }

  /**
   * Closes the dialog only when onOk() succeeds; after a validation or write failure it stays open
   * so the user can change the selections.
   */
  public void ok_ActionPerformed( ActionEvent actionEvent) {
	
	if(onOk())
		setVisible(false);

}

  /**
   * Lazily creates a 10x10 label placed near the Cancel button; getJDialogContentPane() adds it
   * with no name.
   */
  private JLabel getJLabel() {
	if (jLabel == null) {
	  jLabel = new JLabel();
	  jLabel.setBounds(301, 331, 10, 10);
	  jLabel.setText("JLabel");
	}
	return jLabel;
  }
} //  @jve:decl-index=0:visual-constraint="10,10"

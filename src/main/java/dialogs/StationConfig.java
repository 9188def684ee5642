/*
 * A modal Swing dialog that edits the station settings held in WStation.station: name, model, rain
 * collector, outside humidity, download options and data file extension. initialize creates every
 * component through lazy getters, fills the two combo boxes, loads the current station values into
 * the controls and registers IvjEventHandler on the Ok and Cancel buttons and the model combo. Ok
 * runs onOk, which writes the controls back to WStation.station. When the name or extension
 * changed, it may rename the data directory and data files through changeStationName and
 * renameDataFiles. It then derives the rain collector code and serial settings and saves. The
 * dialog hides only when onOk returns true; Cancel hides it without reading any control.
 */
package dialogs;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class StationConfig extends javax.swing.JDialog
	implements Constants, Globals {
	/**
	 * A single handler instance serves as the action listener for both buttons and the item
	 * listener for the model combo; initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJDialogContentPane = null;
	private GridLayout ivjJDialogContentPaneGridLayout = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private JPanel ivjJPanel4 = null;
	private JCheckBox ivjArchiveDownloadCheckBox = null;
	private JCheckBox ivjDownloadCheckBox = null;
	private JTextField ivjFileExtTextField = null;
	private JCheckBox ivjHumOutCheckBox = null;
	private JComboBox ivjModelComboBox = null;
	private JTextField ivjNameTextField = null;
	private JComboBox ivjRainComboBox = null;

	/**
	 * Events are routed by identity against the getters' cached components; this works because
	 * each getter returns the same instance on every call after the first.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ItemListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == StationConfig.this.getOkBTN())
				connEtoC1(e);
			if (e.getSource() == StationConfig.this.getCancelBTN())
				connEtoC2(e);
		};
		public void itemStateChanged(java.awt.event.ItemEvent e) {
			if (e.getSource() == StationConfig.this.getModelComboBox())
				connEtoC3(e);
		};
	};
	private JButton ivjCancelBTN = null;
	private JButton ivjOkBTN = null;
	
	/**
	 * Builds the full dialog through initialize; main uses this constructor.
	 */
	public StationConfig() {
		super();
		initialize();
	}

	public StationConfig(Dialog owner) {
		super(owner);
	}

	public StationConfig(Dialog owner, String title) {
		super(owner, title);
	}

	public StationConfig(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public StationConfig(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Like the no-argument constructor, this one runs initialize, so the dialog gets its
	 * components, values and listeners.
	 */
	public StationConfig(Frame owner) {
		super(owner);
		initialize();
	}

	public StationConfig(Frame owner, String title) {
		super(owner, title);
	}

	public StationConfig(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public StationConfig(Frame owner, boolean modal) {
		super(owner, modal);
	}
	
	/**
	 * No control is read here, so nothing edited in the dialog reaches WStation.station through
	 * Cancel.
	 */
	public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
		setVisible( false );
		return ;
	}
	
	/**
	 * Turns the new name into a directory name, offers to rename the data directory, then offers
	 * to change the data file extension, and commits the name last. It returns false on an invalid
	 * name, a declined or failed directory rename, or a failed file rename; the name is left
	 * unchanged in those cases. For example, "My Station 1" gives the directory "MYSTATI" (only
	 * the first eight characters are scanned) and the candidate extension "MYS".
	 */
	public boolean changeStationName( String newName ) {
		String		subDirName = new String();
		String		extension = new String(), aExt = new String();
		int		answer = -1;
		String		tmpStr = new String(), tmpStr2 = new String(), tmpStr3 = new String();
		String		oldName = new String();
		
		subDirName = makeDirName( newName );
		oldName = makeDirName( WStation.station.name );
		if ( subDirName == null )
			// invalid name. error message already given
			return false;
		
		// The open month in wdb is closed before any directory or file rename below.
		wdb.closeMonth();
		tmpStr2 = WStation.programPath() + File.separator + subDirName;
		// The prompt appears only when the target path differs from the current one. "My Station"
		// and "MY-STATION" both map to "MYSTATI", so switching between them skips the directory
		// step.
		if ( ! WStation.station.pathName.equals( tmpStr2 ) ) {
			tmpStr = "Would you like to rename the data directory to";
			tmpStr3 = tmpStr + "  " + subDirName + "?";
			tmpStr = "Rename";
			// Closing the prompt window returns neither YES nor NO, so control falls through to
			// the extension step without renaming the directory.
			answer = JOptionPane.showConfirmDialog(null, tmpStr3, tmpStr, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if ( answer == JOptionPane.YES_OPTION ) {
				File 		fNew = new File( WStation.programPath() + File.separator + subDirName );
				File		fOld = new File( WStation.station.pathName );
				
				if ( ! fOld.renameTo( fNew ) ) {
					tmpStr = IDS_NO_RENAME[0] + " " + WStation.station.pathName + IDS_NO_RENAME[1] + subDirName;
					JOptionPane.showMessageDialog( null, tmpStr, "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
				// The path is updated only after renameTo succeeds, and wdb.m_pathName is set to
				// match so both refer to the new directory.
				WStation.station.pathName = tmpStr2;
				wdb.m_pathName = WStation.station.pathName;
			}
			else if ( answer == JOptionPane.NO_OPTION ) {
				return false;
			}
		}

		// The candidate extension is at most the first three characters of the directory name:
		// "AB" stays "AB" and "MYSTATI" becomes "MYS".
		if ( subDirName.length() < 3 )
			extension = subDirName.substring( 0, subDirName.length() );
		else
			extension = subDirName.substring( 0, 3 );

		// The typed extension is cut the same way, so "weather" becomes "wea" for the comparisons
		// below.
		String str = getFileExtTextField().getText();
		if ( str.length() < 3 )
			aExt = str.substring(0, str.length());
		else
			aExt = getFileExtTextField().getText().substring( 0, 3 );
		tmpStr3 = "Would you like to change the data file extension to ";
		// If the typed extension still equals the stored one, the offer is the directory-derived
		// extension, and only when that one differs. Otherwise the typed extension is offered.
		// Answering No keeps the old extension, and the name change still goes ahead.
		if ( WStation.station.dataFileExt.equals( aExt ) ) {
			if ( ! WStation.station.dataFileExt.equals( extension ) ) {
				tmpStr = extension;
				tmpStr2 = "Rename";
				answer = JOptionPane.showConfirmDialog(null, 
					tmpStr3 + " "+ tmpStr, tmpStr2, 
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if ( answer == JOptionPane.YES_OPTION ) {
					wdb.closeMonth();
					if ( ! renameDataFiles( extension ) ) {
						JOptionPane.showMessageDialog( null, "Could not rename the data files.", "Error", JOptionPane.ERROR_MESSAGE );
						return false;
					}
					// The text field is rewritten to the stored value, so onOk's later comparison
					// sees them equal and does not rename the files a second time.
					WStation.station.dataFileExt = extension;
					getFileExtTextField().setText(WStation.station.dataFileExt);
					wdb.m_fileExt = extension;
				}
			}
		}
		else {
			tmpStr = aExt;
			tmpStr2 = "Rename";
			answer = JOptionPane.showConfirmDialog(null, 
				tmpStr3 + " " + tmpStr, tmpStr2, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if ( answer == JOptionPane.YES_OPTION ) {
				wdb.closeMonth();
				if ( ! renameDataFiles( aExt ) ) {
					JOptionPane.showMessageDialog( null, "Could not rename the data files.", "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
				WStation.station.dataFileExt = aExt;
				getFileExtTextField().setText(WStation.station.dataFileExt);
				wdb.m_fileExt = aExt;
			}
		}

		// The name is committed only after every rename above has either succeeded or been
		// declined.
		WStation.station.name = newName;
		
		return true;
	}

	/**
	 * Each connEto wrapper sends any Throwable from its handler to handleException, so nothing
	 * propagates out of the listener call.
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.okBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(ActionEvent arg1) {
		try {
			this.cancelBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(ItemEvent arg1) {
		try {
			this.modelComboBox_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Each component getter follows the same pattern: it creates the component on the first call,
	 * caches it in its field and returns that same object afterwards.
	 */
	private JCheckBox getArchiveDownloadCheckBox() {
		if (ivjArchiveDownloadCheckBox == null) {
			try {
				ivjArchiveDownloadCheckBox = new JCheckBox();
				ivjArchiveDownloadCheckBox.setName("ArchiveDownloadCheckBox");
				ivjArchiveDownloadCheckBox.setText("Clear Archive Memory after Download");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjArchiveDownloadCheckBox;
	}

	private JButton getCancelBTN() {
		if (ivjCancelBTN == null) {
			try {
				ivjCancelBTN = new JButton();
				ivjCancelBTN.setName("CancelBTN");
				ivjCancelBTN.setMnemonic('C');
				ivjCancelBTN.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelBTN;
	}

	private JCheckBox getDownloadCheckBox() {
		if (ivjDownloadCheckBox == null) {
			try {
				ivjDownloadCheckBox = new JCheckBox();
				ivjDownloadCheckBox.setName("DownloadCheckBox");
				ivjDownloadCheckBox.setText("After download automatically export last two days to download.txt");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDownloadCheckBox;
	}

	/**
	 * Returns everything after the first dot, so "JAN.MYS.bak" gives "MYS.bak" and "file." gives
	 * an empty string. An empty name or a name without a dot gives null.
	 */
	public String getExtension(String fileName) {

		if (fileName.length() == 0)
			return null;
		if (fileName.indexOf(".") == -1)
			return null;

		return fileName.substring((fileName.indexOf(".") + 1), fileName.length());
	}

	private JTextField getFileExtTextField() {
		if (ivjFileExtTextField == null) {
			try {
				ivjFileExtTextField = new JTextField();
				ivjFileExtTextField.setName("FileExtTextField");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileExtTextField;
	}

	private JCheckBox getHumOutCheckBox() {
		if (ivjHumOutCheckBox == null) {
			try {
				ivjHumOutCheckBox = new JCheckBox();
				ivjHumOutCheckBox.setName("HumOutCheckBox");
				ivjHumOutCheckBox.setText("Outside Humidity");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHumOutCheckBox;
	}

	/**
	 * Stacks the four row panels in a 4-by-1 grid. The nested getJDialogContentPane calls return
	 * the field just assigned, because it is no longer null at that point.
	 */
	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(getJDialogContentPaneGridLayout());
				getJDialogContentPane().add(getJPanel1(), getJPanel1().getName());
				ivjJDialogContentPane.add(getJPanel2(), getJPanel2().getName());
				getJDialogContentPane().add(getJPanel3(), getJPanel3().getName());
				getJDialogContentPane().add(getJPanel4(), getJPanel4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * A new layout is built on every call; the local variable shadows the field of the same name,
	 * which stays null.
	 */
	private GridLayout getJDialogContentPaneGridLayout() {
		GridLayout ivjJDialogContentPaneGridLayout = null;
		try {  
			ivjJDialogContentPaneGridLayout = new GridLayout(4,1);
			ivjJDialogContentPaneGridLayout.setVgap(20);
			ivjJDialogContentPaneGridLayout.setHgap(10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJDialogContentPaneGridLayout;
	}

	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Name: ");
			} catch (java.lang.Throwable ivjExc) {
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
				ivjJLabel2.setText("Model: ");
			} catch (java.lang.Throwable ivjExc) {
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
				ivjJLabel3.setText("Rain Collector: ");
			} catch (java.lang.Throwable ivjExc) {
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
				ivjJLabel4.setText("Data File Ext: ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}

	/**
	 * The first row puts the two labels in column 0 and the name field and model combo in column
	 * 1. The combo and field stretch horizontally, with a 300-pixel right inset.
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new GridBagLayout());

				GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new Insets(4, 30, 4, 4);
				getJPanel1().add(getJLabel1(), constraintsJLabel1);

				GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
				constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
				constraintsJLabel2.insets = new Insets(4, 30, 4, 4);
				getJPanel1().add(getJLabel2(), constraintsJLabel2);

				GridBagConstraints constraintsNameTextField = new GridBagConstraints();
				constraintsNameTextField.gridx = 1; constraintsNameTextField.gridy = 0;
				constraintsNameTextField.fill = GridBagConstraints.HORIZONTAL;
				constraintsNameTextField.weightx = 1.0;
				constraintsNameTextField.insets = new Insets(4, 4, 4, 300);
				getJPanel1().add(getNameTextField(), constraintsNameTextField);

				GridBagConstraints constraintsModelComboBox = new GridBagConstraints();
				constraintsModelComboBox.gridx = 1; constraintsModelComboBox.gridy = 1;
				constraintsModelComboBox.fill = GridBagConstraints.HORIZONTAL;
				constraintsModelComboBox.weightx = 1.0;
				constraintsModelComboBox.insets = new Insets(4, 4, 4, 300);
				getJPanel1().add(getModelComboBox(), constraintsModelComboBox);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * The second row holds the rain combo beside its label, with the humidity check box below.
	 * initialize gives this panel its "Accessories" border.
	 */
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new GridBagLayout());

				GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
				constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 0;
				constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel3(), constraintsJLabel3);

				GridBagConstraints constraintsHumOutCheckBox = new GridBagConstraints();
				constraintsHumOutCheckBox.gridx = 0; constraintsHumOutCheckBox.gridy = 1;
				constraintsHumOutCheckBox.insets = new Insets(4, 30, 4, 4);
				getJPanel2().add(getHumOutCheckBox(), constraintsHumOutCheckBox);

				GridBagConstraints constraintsRainComboBox = new GridBagConstraints();
				constraintsRainComboBox.gridx = 1; constraintsRainComboBox.gridy = 0;
				constraintsRainComboBox.fill = GridBagConstraints.HORIZONTAL;
				constraintsRainComboBox.weightx = 1.0;
				constraintsRainComboBox.insets = new Insets(4, 4, 4, 200);
				getJPanel2().add(getRainComboBox(), constraintsRainComboBox);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * The third row stacks the two download check boxes; the second one is anchored west, with
	 * extra bottom space.
	 */
	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLayout(new GridBagLayout());

				GridBagConstraints constraintsDownloadCheckBox = new GridBagConstraints();
				constraintsDownloadCheckBox.gridx = 0; constraintsDownloadCheckBox.gridy = 0;
				constraintsDownloadCheckBox.insets = new Insets(4, 4, 4, 4);
				getJPanel3().add(getDownloadCheckBox(), constraintsDownloadCheckBox);

				GridBagConstraints constraintsArchiveDownloadCheckBox = new GridBagConstraints();
				constraintsArchiveDownloadCheckBox.gridx = 0; constraintsArchiveDownloadCheckBox.gridy = 1;
				constraintsArchiveDownloadCheckBox.anchor = GridBagConstraints.WEST;
				constraintsArchiveDownloadCheckBox.insets = new Insets(4, 4, 15, 4);
				getJPanel3().add(getArchiveDownloadCheckBox(), constraintsArchiveDownloadCheckBox);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}

	/**
	 * The fourth row is a single line holding the extension label, the extension field, Ok and
	 * Cancel.
	 */
	private JPanel getJPanel4() {
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLayout(new GridBagLayout());

				GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
				constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 0;
				constraintsJLabel4.insets = new Insets(4, 50, 4, 4);
				getJPanel4().add(getJLabel4(), constraintsJLabel4);

				GridBagConstraints constraintsFileExtTextField = new GridBagConstraints();
				constraintsFileExtTextField.gridx = 1; constraintsFileExtTextField.gridy = 0;
				constraintsFileExtTextField.fill = GridBagConstraints.HORIZONTAL;
				constraintsFileExtTextField.weightx = 1.0;
				constraintsFileExtTextField.insets = new Insets(4, 4, 4, 4);
				getJPanel4().add(getFileExtTextField(), constraintsFileExtTextField);

				GridBagConstraints constraintsOkBTN = new GridBagConstraints();
				constraintsOkBTN.gridx = 2; constraintsOkBTN.gridy = 0;
				constraintsOkBTN.ipadx = 30;
				constraintsOkBTN.insets = new Insets(4, 4, 4, 4);
				getJPanel4().add(getOkBTN(), constraintsOkBTN);

				GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
				constraintsCancelBTN.gridx = 3; constraintsCancelBTN.gridy = 0;
				constraintsCancelBTN.ipadx = 10;
				constraintsCancelBTN.insets = new Insets(4, 4, 4, 50);
				getJPanel4().add(getCancelBTN(), constraintsCancelBTN);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
	}

	private JComboBox getModelComboBox() {
		if (ivjModelComboBox == null) {
			try {
				ivjModelComboBox = new JComboBox();
				ivjModelComboBox.setName("ModelComboBox");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjModelComboBox;
	}

	private JTextField getNameTextField() {
		if (ivjNameTextField == null) {
			try {
				ivjNameTextField = new JTextField();
				ivjNameTextField.setName("NameTextField");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNameTextField;
	}

	private JButton getOkBTN() {
		if (ivjOkBTN == null) {
			try {
				ivjOkBTN = new JButton();
				ivjOkBTN.setName("OkBTN");
				ivjOkBTN.setMnemonic('O');
				ivjOkBTN.setText("Ok");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkBTN;
	}

	private JComboBox getRainComboBox() {
		if (ivjRainComboBox == null) {
			try {
				ivjRainComboBox = new JComboBox();
				ivjRainComboBox.setName("RainComboBox");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRainComboBox;
	}

	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * This runs before the combo boxes are filled in initialize. As a result, the first addItem,
	 * which selects item 0, and the later setModelIndex both fire modelComboBox_ItemStateChanged.
	 */
	private void initConnections() throws java.lang.Exception {
		getModelComboBox().addItemListener(ivjEventHandler);
		getOkBTN().addActionListener(ivjEventHandler);
		getCancelBTN().addActionListener(ivjEventHandler);
	}

	/**
	 * Sets up the frame, then places it horizontally centred and one third down the screen. On a
	 * 1920x1080 screen, the 521x437 dialog lands at x=(1920-521)/2=699 and y=(1080-437)/3=214.
	 */
	private void initialize() {
		try {
			setName("StationConfig2");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(521, 437);
			setModal(true);
			setTitle("Station Configuration");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		
		getJPanel2().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Accessories"));
		getJPanel3().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Download Options"));

		// This item order is the index table that setModelIndex and getModelNo both rely on, so
		// all three must change together.
		getModelComboBox().addItem("Vantage Pro");
		getModelComboBox().addItem("Vantage Vue");
		getModelComboBox().addItem("Monitor II");
		getModelComboBox().addItem("Wizard III");
		getModelComboBox().addItem("Wizard II");
		getModelComboBox().addItem("Wizard IIS");
		getModelComboBox().addItem("Perception");

		// Indexes 0 to 3 are fixed. The branches below may append the stored string as a fifth
		// entry.
		getRainComboBox().addItem("None");
		getRainComboBox().addItem(".01 in");
		getRainComboBox().addItem(".1 in");
		getRainComboBox().addItem(".2 mm");
		
		// A stored increment is shown only when the string is not the lowercase "none" and
		// haveRain is set; anything else selects "None". ".1 mm" is appended and lands at index 4,
		// because four items already exist. Any other string is appended and selected by value.
		if (WStation.station.rainIncStr.equals("none") == false && WStation.station.haveRain) {	// station has rain gauge
			if (WStation.station.rainIncStr.equals(".01 in"))
				getRainComboBox().setSelectedIndex(1);
			else if (WStation.station.rainIncStr.equals(".1 in"))
				getRainComboBox().setSelectedIndex(2);
			else if (WStation.station.rainIncStr.equals(".2 mm"))
				getRainComboBox().setSelectedIndex(3);
			else if (WStation.station.rainIncStr.equals(".1 mm")) {
				getRainComboBox().addItem(WStation.station.rainIncStr);
				getRainComboBox().setSelectedIndex(4);
			}
			else {		// not one of values above
				getRainComboBox().addItem(WStation.station.rainIncStr);
				getRainComboBox().setSelectedItem(WStation.station.rainIncStr);
			}
		}
		else 	{											// station doesn't have rain gauge
			getRainComboBox().setSelectedIndex(0);
		}
		
		
		// Selecting the model fires the model handler. For Perception, that handler forces the
		// rain combo back to "None" and disables it, overriding the rain selection just made.
		setModelIndex(WStation.station.model);

		// The check boxes are loaded after the model handler has run, so the stored values replace
		// the handler's selections while the handler's enabled states remain.
		getNameTextField().setText(WStation.station.name);
		getHumOutCheckBox().setSelected(WStation.station.haveHumOut);
		getDownloadCheckBox().setSelected(WStation.station.bAutoExport);
		getArchiveDownloadCheckBox().setSelected(WStation.station.clearArchive);

		// default extension: derive it from the first 3 characters of the station name
		if (WStation.station.dataFileExt.equals("STA")) {
			// A name shorter than three characters is used whole, so "Ab" gives "AB" and an empty
			// name gives an empty extension. The new value is written to WStation.station here,
			// before Ok or Cancel.
			if (WStation.station.name.length() < 3)
				WStation.station.dataFileExt = WStation.station.name.substring(0,WStation.station.name.length()).toUpperCase();
			else
				WStation.station.dataFileExt = WStation.station.name.substring(0,3).toUpperCase();
		}

		getFileExtTextField().setText(WStation.station.dataFileExt);
	}

	/**
	 * Maps the stored model code to the combo index, for example code 5 to index 0 and code 0 to
	 * index 2. A code outside 0 to 6 leaves the selection unchanged. The argument is returned as
	 * given.
	 */
	private int setModelIndex(int model) {
		switch (model) {
		case 5:				// Vantage Pro 
			getModelComboBox().setSelectedIndex(0);
			break;

		case 6:				// Vantage Vue 
			getModelComboBox().setSelectedIndex(1);
			break;

		case 0:				// Monitor II 
			getModelComboBox().setSelectedIndex(2);
			break;

		case 1:				// Wizard III 
			getModelComboBox().setSelectedIndex(3);
			break;

		case 2:				// Wizard II 
			getModelComboBox().setSelectedIndex(4);
			break;

		case 3:				// Wizard IIS 
			getModelComboBox().setSelectedIndex(5);
			break;

		case 4:				// Perception 
			getModelComboBox().setSelectedIndex(6);
			break;
		}
		
		return model;
	}

	/**
	 * The inverse of setModelIndex. When nothing is selected (index -1), the default code 5 is
	 * returned.
	 */
	private int getModelNo() {
		int model = 5;

		switch (getModelComboBox().getSelectedIndex()) {
		case 0:					// Vantage Pro
			model = 5;
			break;
		case 1:					// Vantage Vue
			model = 6;
			break;
		case 2:					// Monitor II
			model = 0;
			break;
		case 3:					// Wizard III
			model = 1;
			break;
		case 4:					// Wizard II
			model = 2;
			break;
		case 5:					// Wizard IIs
			model = 3;
			break;
		case 6:					// Perception
			model = 4;
			break;
		}
		return model;
	}

	/**
	 * Runs the dialog on its own; closing the window ends the JVM. initialize reads
	 * WStation.station, so that must be usable at this point.
	 */
	public static void main(java.lang.String[] args) {
		try {
			StationConfig aStationConfig;
			aStationConfig = new StationConfig();
			aStationConfig.setModal(true);
			aStationConfig.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aStationConfig.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Scans at most the first eight characters, keeping only letters and digits in upper case, so
	 * the result is never longer than eight. "#1 Farm" gives "1FARM". An empty name, or one with
	 * no letter or digit among those characters, shows an error and returns null.
	 */
	public String makeDirName( String  stationName) {
			 
		int				i=0;
		String			newDir = new String();
		String			cp = stationName;
		 	
		for (i=0; i<stationName.length() && i != 8; i++) { 
			if ( Character.isLetter (cp.charAt(i)) ||  Character.isDigit (cp.charAt(i)) )
				newDir = newDir + Character.toUpperCase(cp.charAt(i));
		}
			
		if ( i == 0 || newDir.length() == 0) {
			JOptionPane.showMessageDialog( null, IDS_BAD_NAME[0] + " " + stationName + " " + IDS_BAD_NAME[1], "Error", JOptionPane.ERROR_MESSAGE );
			return null;
		}

		return newDir;
	}

	/**
	 * The handler acts on the event's item whether the event is a selection or a deselection.
	 * Changing the selection therefore runs it once for the old item and then for the new one, and
	 * the new one sets the final state. Vantage Vue falls into the last branch, which enables
	 * every control without changing any selection.
	 */
	public void modelComboBox_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
		String station = (String)itemEvent.getItem();
	
		if (station.equals("Vantage Pro")) {
			getArchiveDownloadCheckBox().setSelected(false);
			getArchiveDownloadCheckBox().setEnabled(false);
			getHumOutCheckBox().setSelected(true);
			getHumOutCheckBox().setEnabled(false);
			getRainComboBox().setEnabled(true);
		}
		else if (station.equals("Perception")) {
			getArchiveDownloadCheckBox().setEnabled(true);
			getHumOutCheckBox().setSelected(false);
			getHumOutCheckBox().setEnabled(false);
			getRainComboBox().setSelectedIndex(0);
			getRainComboBox().setEnabled(false);
		}
		else {
			getArchiveDownloadCheckBox().setEnabled(true);
			getHumOutCheckBox().setEnabled(true);
			getRainComboBox().setEnabled(true);
		}
	}

	/**
	 * On failure, onOk has already shown its message, so the dialog simply stays open.
	 */
	public void okBTN_ActionPerformed( ActionEvent actionEvent) {
		if ( onOk() )
			setVisible(false);
		return ;
	}
	
	/**
	 * Writes the controls back in a fixed order: humidity and model, download options, name (with
	 * possible directory and file renames), extension, rain collector, then serial settings and
	 * save. Any validation failure returns false part-way through, and the fields already written
	 * stay changed.
	 */
	public boolean onOk( ) {
		double			rainInc = 0;
		String			stationName = new String();
		String			fileExt = new String(), tmpStr = new String(), tmpStr2 = new String();

		String msg[] = IDS_COLL_NOT_REC;

		if (getHumOutCheckBox().isEnabled()) 		{		// disabled for Vantage Pro and Perception
			WStation.station.haveHumOut = getHumOutCheckBox().isSelected();
		}
			
		// set model first so perception() and wizard() below reflect the selection
		WStation.setModel(getModelNo());
		
		// After the model is set, Perception and Wizard models always end with outside humidity
		// off, whatever the check box said.
		if ((WStation.perception() || WStation.wizard()) && WStation.station.haveHumOut)
			WStation.station.haveHumOut = false;
		
		// auto download options
		WStation.station.bAutoExport = getDownloadCheckBox().isSelected();
		// A disabled check box, as for Vantage Pro, stores false whatever it shows.
		if ( getArchiveDownloadCheckBox().isEnabled() )
			WStation.station.clearArchive = getArchiveDownloadCheckBox().isSelected();
		else
			WStation.station.clearArchive = false;

		stationName = getNameTextField().getText();
		if ( stationName.length() == 0 ) {
	
			JOptionPane.showMessageDialog( this, "Please enter a name for your station.", "Error", JOptionPane.ERROR_MESSAGE );
			return false;
		}

		// The name step runs only when the text differs from the stored name, so an unchanged name
		// never prompts for renames.
		if ( ! stationName.equals( WStation.station.name ) ) {
			if ( changeStationName( stationName ) == false ) {
				return false;
			}
		}
	
		fileExt = getFileExtTextField().getText();
		if ( fileExt.length() == 0 ) {
			JOptionPane.showMessageDialog( this, "Please enter a file extension.", "Error", JOptionPane.ERROR_MESSAGE );
			return false;
		}

		// This covers an extension that still differs after the name step, for example when the
		// name was unchanged. The database is closed, the files are renamed and the database is
		// reopened; openDatabase returning -1 counts as failure. Here the typed text is used as
		// entered, without the three-character cut that changeStationName applies.
		if ( ! fileExt.equals( WStation.station.dataFileExt ) ) {
			wdb.closeDatabase();
			if ( renameDataFiles( fileExt ) == false ) {
				JOptionPane.showMessageDialog( this, "The program was able to change the directory name but not rename the data files. The data files need to have their extension equal to the first 3 characters of the subdirectory they are in.", "Error", JOptionPane.ERROR_MESSAGE );
				return false;
			}
			WStation.station.dataFileExt = fileExt;
			if ( wdb.openDatabase( WStation.station.pathName, WStation.station.dataFileExt ) == -1 ) {
				JOptionPane.showMessageDialog( this, "Could not open database after extension change.", "Error", JOptionPane.ERROR_MESSAGE );
				return false;
			}
		}

		double reportStepDouble;
		
		// rain combo box
		int j = 0;
		// The rain selection is read as the combo's current item, which may be an appended stored
		// string.
		tmpStr = (String)getRainComboBox().getSelectedItem(); 
		if ( tmpStr.length() == 0 ) {
			JOptionPane.showMessageDialog( this, "Please select a rain collector.", "Error", JOptionPane.ERROR_MESSAGE );
			return false;
		}

		// none selected
		tmpStr2 = "None";
		// "None" is matched as a substring, so any item containing it sets a zero increment.
		if ( tmpStr.indexOf( tmpStr2 ) != -1 )
			WStation.station.rainClickInc = 0.0;
		else {
			if (WStation.perception() )		// perception can't have rain gauge
				WStation.station.haveRain = false;
			// there is an increment selected - parse out number and in or mm depending
			for ( j=0; j<tmpStr.length() && ! Character.isLetter (tmpStr.charAt(j)) ; j++ ) ;
			// The number is everything before the first letter, and the unit is the rest. For ".01
			// in", the scan stops at 'i', so the number text is ".01 " and the unit text is "in".
			rainInc = Func.parseDouble( tmpStr.substring( 0, j ) );
			tmpStr2 = tmpStr.substring( j, tmpStr.length() );

			if ( tmpStr2.indexOf( "in" ) != -1 ) {
				// Inch increments must lie between 0.001 and 10; millimetre increments (below)
				// between 0.01 and 254. Out-of-range values show the collector message and stop.
				if ( rainInc > 10 || rainInc < .001 ) {
					JOptionPane.showMessageDialog( this, msg[0] + " " + tmpStr + " " + msg[1], "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
			
				WStation.station.rainClickInc = rainInc;
				// Scaling by 1000 and adding 0.5 before truncating compares integers rather than
				// doubles. 0.01 in gives 10.5, so 10 and code 1; 0.1 in gives 100.5, so 100 and
				// code 0.
				reportStepDouble = ((WStation.station.rainClickInc * 1000) + .5);
				int i = (int)reportStepDouble;
				if ( i == 10 )
					WStation.station.rainCModel = 1;				// ".01 in"
				else if ( i == 100 )
					WStation.station.rainCModel = 0;				// ".1 in"
				else
					WStation.station.rainCModel = 4;				// other increment
			} else if ( tmpStr2.indexOf( "mm" ) != -1 ) {
				if ( rainInc > 254 || rainInc < .01 ) {
					JOptionPane.showMessageDialog( this, msg[0] + " " + tmpStr + " " + msg[1], "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}

				WStation.station.rainClickInc = rainInc;
				// The millimetre branch uses the same rounding. 0.2 mm gives 200.5, so 200 and
				// code 2; 1 mm gives 1000 and code 3; 0.1 mm gives 100 and falls to code 5.
				reportStepDouble = ( ( rainInc * 1000) + .5);
				int i = (int)reportStepDouble;
				if ( i == 1000 )
					WStation.station.rainCModel = 3;				// "1 mm"
				else if ( i == 200 )
					WStation.station.rainCModel = 2;				// ".2 mm"
				else
					WStation.station.rainCModel = 5;				// other increment
			} else {
				JOptionPane.showMessageDialog( this, msg[0] + " " + tmpStr + " " + msg[1], "Error", JOptionPane.ERROR_MESSAGE );
				return false;
			}	
		}
		
		// The displayed text is stored as given, and initialize uses it to reselect or re-add the
		// combo entry next time.
		WStation.station.rainIncStr = tmpStr;
	
		// haveRain is settled here from the increment alone, so "None" always ends with haveRain
		// false.
		if ( WStation.station.rainClickInc == 0 )
			WStation.station.haveRain = false;
		else
			WStation.station.haveRain = true;

		// ensure Vantage has out humidity
		WStation.setModel(getModelNo());
		// What WStation.vantage() reports for the chosen model decides both the humidity flag here
		// and the serial settings below.
		if ( WStation.vantage() )
			WStation.station.haveHumOut = true;
			
		// set bit rate and comm protocol for loggers
		if ( WStation.vantage() ) {		
			// Vantage models get 19200 baud with serial codes 8 and 3; all other models get 2400
			// baud with codes 5 and 0.
			WStation.station.baudRate = 19200;
			serial.setBitRate( 8 );
			serial.setCommPortType( 3 );
		}
		else {
			WStation.station.baudRate = 2400;
			serial.setBitRate( 5 );
			serial.setCommPortType( 0 );
		}

		// A save failure is only reported. onOk still returns true, so the dialog closes with the
		// in-memory settings already changed.
		if ( WStation.save() != true )
			JOptionPane.showMessageDialog( this, "Error saving station data.", "Error", JOptionPane.ERROR_MESSAGE );
		return true;
	}
	
	/**
	 * Lists the station directory and renames each file that wdb.haveDataFile reports as nonzero
	 * and whose extension differs from the new one. For example, "JAN03.MYS" with "HOM" becomes
	 * "JAN03.HOM". It stops at the first failed rename and returns false; files renamed before
	 * that keep their new names.
	 */
	public boolean renameDataFiles( String newFileExt ) {
		File		f = new File( WStation.station.pathName );
		String 		[] fileList = f.list();
		File		oldFile, newFile;
		String		tmpStr = new String();
		
		for ( int i = 0; i < fileList.length; i++ ) {
			if (wdb.haveDataFile( fileList[i] ) != 0 && ! getExtension( fileList[i] ).equals( newFileExt ) ) {
				tmpStr = setExtension( fileList[i], newFileExt );
				oldFile = new File( WStation.station.pathName + File.separator + fileList[i] );
				newFile = new File( WStation.station.pathName + File.separator + tmpStr );
				if ( oldFile.renameTo( newFile ) == false )
					return false;
			}
		}
		return true;
	}

	/**
	 * Keeps the name up to and including the first dot, then appends the new extension, so "a.b.c"
	 * with "X" gives "a.X". A name without a dot is returned unchanged.
	 */
	public String setExtension( String fileName, String ext ) {
		int	 i=0;

		i = fileName.indexOf('.');
		if ( i == -1 )	// no extension in filename
			return fileName;
		
		i++;											// last char before extension
		fileName = fileName.substring( 0, i );		// strip off extension
		fileName = fileName + ext;					// add extension
		return fileName;
	}
}

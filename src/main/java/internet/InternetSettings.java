/*
 * Builds a modal Swing dialog that summarises a weather station's FTP connection settings and
 * three upload profiles. It reads values from the shared WStation.station object and from
 * per-profile files under WStation.stationPath(). initialize lays out two titled panels from
 * lazily created components, wires six buttons through one IvjEventHandler, and then fills the
 * connection summary and each profile column by calling initDataUploadSummary for 0, 1 and 2.
 * Profile figures come from station arrays indexed by profile number, plus counts derived from
 * ProfileN.lst and InternetN.cfg, where N is the profile number plus one. The Config and Configure
 * FTP Connection buttons open DataUpload and FTPConfig and then refresh the matching summary; the
 * two Yes/No toggles write internetEnabled or localTransferEnabled back to the station and call
 * WStation.save() at once.
 */
package internet;

import datetime.DateTime;

import globals.WStation;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Profile index n (0, 1 or 2) maps to fields whose names end in n+1 and to grid column n+1 of the
 * data upload panel. For example, profile 0 fills UploadDateTF1, SynchTimeTF1, UploadTF1 and the
 * other ...TF1 cells in column 1.
 */
public class InternetSettings extends JDialog
{
	private DataTransferSession transferSession; 
	/**
	 * Root content panel; getJDialogContentPane places the FTP panel across the top, the profile
	 * panel below it, and OK and Cancel in a second column beside the profile panel.
	 */
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjJLabel10 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel12 = null;
	private javax.swing.JLabel ivjJLabel13 = null;
	private javax.swing.JLabel ivjJLabel15 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel6 = null;
	private javax.swing.JLabel ivjJLabel7 = null;
	private javax.swing.JLabel ivjJLabel8 = null;
	private javax.swing.JLabel ivjJLabel9 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private javax.swing.JButton ivjCancelButton = null;
	private javax.swing.JButton ivjConfigButton1 = null;
	private javax.swing.JButton ivjConfigButton2 = null;
	private javax.swing.JButton ivjConfigButton3 = null;
	/**
	 * Read-only cells showing Yes or No from station.downloadFirst for profiles 0, 1 and 2; each
	 * spans two layout rows so it lines up with the two-line caption beside it.
	 */
	private javax.swing.JTextField ivjDownloadTF1 = null;
	private javax.swing.JTextField ivjDownloadTF2 = null;
	private javax.swing.JTextField ivjDownloadTF3 = null;
	/**
	 * One listener instance shared by the OK, Cancel, Configure FTP Connection and three Config
	 * buttons; initConnections registers it, and it tells the buttons apart by event source.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * The host, logon and remote path cells are read-only and are filled by initConnectionSummary
	 * from station.host, station.userNameFTP and station.remotePath; they change only when that
	 * method runs again.
	 */
	private javax.swing.JTextField ivjFTPHostTF = null;
	private javax.swing.JTextField ivjFTPLogonTF = null;
	private javax.swing.JTextField ivjFTPPathTF = null;
	private javax.swing.JButton ivjInternetConfigureButton = null;
	/**
	 * Shows station.localPath; it is placed under the FTP path on row 3 of the connection panel
	 * and spans five grid columns like the path field above it.
	 */
	private javax.swing.JTextField ivjLocalPathTF = null;
	private javax.swing.JButton ivjOKButton = null;
	/**
	 * Report counts for profiles 1 and 2; the profile 0 cell is the separately declared
	 * ReportTransferTF1 further down the class.
	 */
	private javax.swing.JTextField ivjReportTransferTF2 = null;
	private javax.swing.JTextField ivjReportTransferTF3 = null;
	/**
	 * Total-files cells holding the sum of the report, template, current-image and
	 * historical-image counts that initDataUploadSummary works out.
	 */
	private javax.swing.JTextField ivjTransferTF1 = null;
	private javax.swing.JTextField ivjTransferTF2 = null;
	/**
	 * Upload frequency cells, showing the label that initDataUploadSummary picks from
	 * station.uploadTimeIndex.
	 */
	private javax.swing.JTextField ivjUploadTF1 = null;
	private javax.swing.JTextField ivjUploadTF2 = null;
	private javax.swing.JTextField ivjUploadTF3 = null;
	/**
	 * Caption for the internet toggle on row 0; the toggle itself is internetEnabledButton in
	 * column 1.
	 */
	private javax.swing.JLabel ivjInternetEnabledL = null;
	private javax.swing.JLabel ivjLocalCopyEnabledL = null;
	/**
	 * Next upload time cells, filled from DateTime.getTimeStr only when both the stored date and
	 * the stored time are positive.
	 */
	private javax.swing.JTextField ivjSynchTimeTF1 = null;
	private javax.swing.JTextField ivjSynchTimeTF2 = null;
	private javax.swing.JTextField ivjSynchTimeTF3 = null;
	/**
	 * Caption 'Next Upload Date' for row 1 of the profile panel; it is a different field from
	 * jLabel1, which getJLabel16 uses.
	 */
	private JLabel ivjJLabel1 = null;
	/**
	 * Next upload date cells for the three profiles, filled from DateTime.getDateStr under the
	 * same positive date-and-time test as the time cells.
	 */
	private JTextField ivjUploadDateTF1 = null;
	private JTextField ivjUploadDateTF2 = null;
	private JTextField ivjUploadDateTF3 = null;
	private JTextField ivjTransferTF3 = null;

		/**
		 * Routes an ActionEvent to the matching connEtoC wrapper by comparing its source with each
		 * button. Calling the getters here returns the cached instances, because initConnections
		 * has already created and registered them.
		 */
		class IvjEventHandler implements java.awt.event.ActionListener 
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				// The checks are separate ifs rather than else-if. A source can equal only one of
				// the six distinct button objects, though, so at most one wrapper runs per event.
				if (e.getSource() == InternetSettings.this.getOKButton())
				{
					connEtoC1(e);
				}
				if (e.getSource() == InternetSettings.this.getCancelButton())
				{
					connEtoC2(e);
				}
				if (e.getSource() == InternetSettings.this.getInternetConfigureButton())
				{
					connEtoC3(e);
				}
				if (e.getSource() == InternetSettings.this.getConfigButton1())
				{
					connEtoC4(e);
				}
				if (e.getSource() == InternetSettings.this.getConfigButton2())
				{
					connEtoC5(e);
				}
				if (e.getSource() == InternetSettings.this.getConfigButton3())
				{
					connEtoC6(e);
				}
			}
		}

	/**
	 * Calls initialize, which builds the content pane, registers listeners, positions the dialog
	 * and fills all summaries; main uses this constructor.
	 */
	public InternetSettings()
	{
		super();
		initialize();
	}

	/**
	 * Unlike the no-argument and Frame-only constructors, this one and the other owner-plus-title
	 * or owner-plus-modal constructors call only the superclass. The dialog they produce gets no
	 * content pane, listeners or summary data from this class.
	 */
	public InternetSettings(java.awt.Dialog owner)
	{
		super(owner);
	}

	public InternetSettings(java.awt.Dialog owner, String title)
	{
		super(owner, title);
	}

	public InternetSettings(java.awt.Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public InternetSettings(java.awt.Dialog owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Frame-owned variant that runs the same initialize as the no-argument constructor, so the
	 * dialog is modal and filled when the constructor returns.
	 */
	public InternetSettings(Frame owner)
	{
		super(owner);
		initialize();
	}

	public InternetSettings(Frame owner, String title)
	{
		super(owner, title);
	}

	public InternetSettings(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
	}

	public InternetSettings(Frame owner, boolean modal)
	{
		super(owner, modal);
	}

	/**
	 * Hides the dialog without undoing anything. Toggle changes were already passed to
	 * WStation.save() by their own listeners, so Cancel and OK end the dialog in the same way.
	 */
	public void cancelButton_ActionPerformed(ActionEvent actionEvent)
	{
		setVisible(false);
	}

	/**
	 * Opens the profile 0 editor and then recomputes column 1 of the upload summary. The refresh
	 * sees the editor's changes only if setVisible(true) blocks until that dialog closes, as it
	 * does for a modal dialog.
	 */
	public void configButton1_ActionPerformed(ActionEvent actionEvent)
	{
		DataUpload upload = new DataUpload(this, 0);
		upload.setVisible(true);
		initDataUploadSummary(0);
	}

	/**
	 * Same sequence as configButton1_ActionPerformed, applied to profile 1 and refreshing column
	 * 2.
	 */
	public void configButton2_ActionPerformed(ActionEvent actionEvent)
	{
		DataUpload upload = new DataUpload(this, 1);
		upload.setVisible(true);
		initDataUploadSummary(1);
	}

	/**
	 * Same sequence again, applied to profile 2 and refreshing column 3.
	 */
	public void configButton3_ActionPerformed(ActionEvent actionEvent)
	{
		DataUpload upload = new DataUpload(this, 2);
		upload.setVisible(true);
		initDataUploadSummary(2);
	}

	/**
	 * Each connEtoC method wraps one handler in a catch of Throwable and passes any error to
	 * handleException, so a failure inside a handler is not thrown back into Swing's event
	 * dispatch.
	 */
	private void connEtoC1(java.awt.event.ActionEvent event)
	{
		try
		{
			this.oKButton_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent event)
	{
		try
		{
			this.cancelButton_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC3(java.awt.event.ActionEvent event)
	{
		try
		{
			this.internetConfigureButton_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC4(java.awt.event.ActionEvent event)
	{
		try
		{
			this.configButton1_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC5(java.awt.event.ActionEvent event)
	{
		try
		{
			this.configButton2_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connEtoC6(java.awt.event.ActionEvent event)
	{
		try
		{
			this.configButton3_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Lazy getter: the first call creates and configures the button and caches it in
	 * ivjCancelButton, and later calls return the cached object. That is why the layout code,
	 * initConnections and the event handler can all call it and get the same instance. Errors
	 * during setup go to handleException.
	 */
	private javax.swing.JButton getCancelButton()
	{
		if (ivjCancelButton == null)
		{
			try
			{
				ivjCancelButton = new javax.swing.JButton();
				ivjCancelButton.setName("CancelButton");
				ivjCancelButton.setText("Cancel");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCancelButton;
	}

	/**
	 * All three Config buttons carry the same text. They differ only by component name and by grid
	 * column, 1 to 3 on row 15 of the profile panel, matching profiles 0 to 2.
	 */
	private javax.swing.JButton getConfigButton1()
	{
		if (ivjConfigButton1 == null)
		{
			try
			{
				ivjConfigButton1 = new javax.swing.JButton();
				ivjConfigButton1.setName("ConfigButton1");
				ivjConfigButton1.setText("Config");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjConfigButton1;
	}

	private javax.swing.JButton getConfigButton2()
	{
		if (ivjConfigButton2 == null)
		{
			try
			{
				ivjConfigButton2 = new javax.swing.JButton();
				ivjConfigButton2.setName("ConfigButton2");
				ivjConfigButton2.setText("Config");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjConfigButton2;
	}

	private javax.swing.JButton getConfigButton3()
	{
		if (ivjConfigButton3 == null)
		{
			try
			{
				ivjConfigButton3 = new javax.swing.JButton();
				ivjConfigButton3.setName("ConfigButton3");
				ivjConfigButton3.setText("Config");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjConfigButton3;
	}

	/**
	 * Created read-only with the control background colour, so it reads as a display value rather
	 * than an input; the same setup repeats for every summary text field.
	 */
	private javax.swing.JTextField getDownloadTF1()
	{
		if (ivjDownloadTF1 == null)
		{
			try
			{
				ivjDownloadTF1 = new javax.swing.JTextField();
				ivjDownloadTF1.setName("DownloadTF1");
				ivjDownloadTF1.setBackground(java.awt.SystemColor.control);
				ivjDownloadTF1.setEditable(false);
				ivjDownloadTF1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDownloadTF1;
	}

	private javax.swing.JTextField getDownloadTF2()
	{
		if (ivjDownloadTF2 == null)
		{
			try
			{
				ivjDownloadTF2 = new javax.swing.JTextField();
				ivjDownloadTF2.setName("DownloadTF2");
				ivjDownloadTF2.setBackground(java.awt.SystemColor.control);
				ivjDownloadTF2.setEditable(false);
				ivjDownloadTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDownloadTF2;
	}

	private javax.swing.JTextField getDownloadTF3()
	{
		if (ivjDownloadTF3 == null)
		{
			try
			{
				ivjDownloadTF3 = new javax.swing.JTextField();
				ivjDownloadTF3.setName("DownloadTF3");
				ivjDownloadTF3.setBackground(java.awt.SystemColor.control);
				ivjDownloadTF3.setEditable(false);
				ivjDownloadTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDownloadTF3;
	}

	/**
	 * getJPanel1 adds ipadx 100 to this 40x19 preferred size and gives the cell fill HORIZONTAL
	 * with weightx 1.0, so the field widens with the panel.
	 */
	private javax.swing.JTextField getFTPHostTF()
	{
		if (ivjFTPHostTF == null)
		{
			try
			{
				ivjFTPHostTF = new javax.swing.JTextField();
				ivjFTPHostTF.setName("FTPHostTF");
				ivjFTPHostTF.setBackground(java.awt.SystemColor.control);
				ivjFTPHostTF.setEditable(false);
				ivjFTPHostTF.setHorizontalAlignment(SwingConstants.CENTER);
				ivjFTPHostTF.setPreferredSize(new java.awt.Dimension(40, 19));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFTPHostTF;
	}

	private javax.swing.JTextField getFTPLogonTF()
	{
		if (ivjFTPLogonTF == null)
		{
			try
			{
				ivjFTPLogonTF = new javax.swing.JTextField();
				ivjFTPLogonTF.setName("FTPLogonTF");
				ivjFTPLogonTF.setBackground(java.awt.SystemColor.control);
				ivjFTPLogonTF.setEditable(false);
				ivjFTPLogonTF.setHorizontalAlignment(SwingConstants.CENTER);
				ivjFTPLogonTF.setPreferredSize(new java.awt.Dimension(40, 19));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFTPLogonTF;
	}

	private javax.swing.JTextField getFTPPathTF()
	{
		if (ivjFTPPathTF == null)
		{
			try
			{
				ivjFTPPathTF = new javax.swing.JTextField();
				ivjFTPPathTF.setName("FTPPathTF");
				ivjFTPPathTF.setBackground(java.awt.SystemColor.control);
				ivjFTPPathTF.setEditable(false);
				ivjFTPPathTF.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjFTPPathTF;
	}

	/**
	 * getJPanel1 adds ipadx 200 to the preferred width of 50, so the button requests 250 pixels
	 * before insets, and it places the button with fill NONE so that width is kept.
	 */
	private javax.swing.JButton getInternetConfigureButton()
	{
		if (ivjInternetConfigureButton == null)
		{
			try
			{
				ivjInternetConfigureButton = new javax.swing.JButton();
				ivjInternetConfigureButton.setName("InternetConfigureButton");
				ivjInternetConfigureButton.setText("Configure FTP Connection");
				ivjInternetConfigureButton.setPreferredSize(new java.awt.Dimension(50, 25));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInternetConfigureButton;
	}

	private javax.swing.JLabel getInternetEnabledL()
	{
		if (ivjInternetEnabledL == null)
		{
			try
			{
				ivjInternetEnabledL = new javax.swing.JLabel();
				ivjInternetEnabledL.setName("InternetEnabledL");
				ivjInternetEnabledL.setText("Internet Enabled: ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInternetEnabledL;
	}

	/**
	 * Builds the root panel with a two-column GridBagLayout. The FTP panel sits on row 0 spanning
	 * both columns; the profile panel sits in column 0 spanning rows 1 and 2; OK and Cancel sit in
	 * column 1 on rows 1 and 2.
	 */
	private javax.swing.JPanel getJDialogContentPane()
	{
		if (ivjJDialogContentPane == null)
		{
			try
			{
				// The field is assigned before the add calls below, which call
				// getJDialogContentPane again; that nested call sees a non-null field and returns
				// this same panel instead of recursing.
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
				constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
				constraintsJPanel1.gridwidth = 2;
				constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel1.weightx = 1.0;
				constraintsJPanel1.weighty = 1.0;
				// ipady 10 adds 10 pixels to the FTP panel's requested height, and weighty 1.0 on
				// both panels lets them share any extra vertical space.
				constraintsJPanel1.ipady = 10;
				constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

				java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
				constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 1;
				constraintsJPanel2.gridheight = 2;
				constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel2.weightx = 1.0;
				constraintsJPanel2.weighty = 1.0;
				constraintsJPanel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

				java.awt.GridBagConstraints constraintsOKButton = new java.awt.GridBagConstraints();
				constraintsOKButton.gridx = 1; constraintsOKButton.gridy = 1;
				constraintsOKButton.ipadx = 20;
				// The 120-pixel top inset on OK and the 80-pixel bottom inset on Cancel set the
				// two buttons apart vertically within rows 1 and 2, which the profile panel spans.
				constraintsOKButton.insets = new java.awt.Insets(120, 4, 4, 4);
				getJDialogContentPane().add(getOKButton(), constraintsOKButton);

				java.awt.GridBagConstraints constraintsCancelButton = new java.awt.GridBagConstraints();
				constraintsCancelButton.gridx = 1; constraintsCancelButton.gridy = 2;
				constraintsCancelButton.insets = new java.awt.Insets(4, 4, 80, 4);
				// Uses the field directly instead of the getter; both refer to the panel created
				// above.
				ivjJDialogContentPane.add(getCancelButton(), constraintsCancelButton);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	private javax.swing.JLabel getJLabel1()
	{
		if (ivjJLabel1 == null)
		{
			try
			{
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Next Upload Date");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private javax.swing.JLabel getJLabel10()
	{
		if (ivjJLabel10 == null)
		{
			try
			{
				ivjJLabel10 = new javax.swing.JLabel();
				ivjJLabel10.setName("JLabel10");
				ivjJLabel10.setText("Upload Frequency");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel10;
	}

	private javax.swing.JLabel getJLabel11()
	{
		if (ivjJLabel11 == null)
		{
			try
			{
				ivjJLabel11 = new javax.swing.JLabel();
				ivjJLabel11.setName("JLabel11");
				// This caption and the next one, 'before Internet upload', form one two-line
				// label; getJPanel2 puts them on rows 4 and 5 and gives the second a negative top
				// inset.
				ivjJLabel11.setText("Automatically download");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel11;
	}

	private javax.swing.JLabel getJLabel12()
	{
		if (ivjJLabel12 == null)
		{
			try
			{
				ivjJLabel12 = new javax.swing.JLabel();
				ivjJLabel12.setName("JLabel12");
				ivjJLabel12.setText("before Internet upload");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel12;
	}

	private javax.swing.JLabel getJLabel13()
	{
		if (ivjJLabel13 == null)
		{
			try
			{
				ivjJLabel13 = new javax.swing.JLabel();
				ivjJLabel13.setName("JLabel13");
				ivjJLabel13.setText("Total files to transfer");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel13;
	}

	private javax.swing.JLabel getJLabel15()
	{
		if (ivjJLabel15 == null)
		{
			try
			{
				ivjJLabel15 = new javax.swing.JLabel();
				ivjJLabel15.setName("JLabel15");
				ivjJLabel15.setText("Number of Reports");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel15;
	}

	private javax.swing.JLabel getJLabel4()
	{
		if (ivjJLabel4 == null)
		{
			try
			{
				ivjJLabel4 = new javax.swing.JLabel();
				ivjJLabel4.setName("JLabel4");
				// Right-aligned text, together with the fill and ipadx set in getJPanel1, keeps
				// the caption against the right edge of column 2, next to the host field.
				ivjJLabel4.setText("FTP host:");
				ivjJLabel4.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjJLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}

	private javax.swing.JLabel getJLabel6()
	{
		if (ivjJLabel6 == null)
		{
			try
			{
				ivjJLabel6 = new javax.swing.JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setText("FTP logon:");
				ivjJLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
				ivjJLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}

	private javax.swing.JLabel getJLabel7()
	{
		if (ivjJLabel7 == null)
		{
			try
			{
				ivjJLabel7 = new javax.swing.JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setText("FTP Path:");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel7;
	}

	private javax.swing.JLabel getJLabel8()
	{
		if (ivjJLabel8 == null)
		{
			try
			{
				ivjJLabel8 = new javax.swing.JLabel();
				ivjJLabel8.setName("JLabel8");
				ivjJLabel8.setText("Local Path:");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel8;
	}

	private javax.swing.JLabel getJLabel9()
	{
		if (ivjJLabel9 == null)
		{
			try
			{
				ivjJLabel9 = new javax.swing.JLabel();
				ivjJLabel9.setName("JLabel9");
				ivjJLabel9.setText("Next Upload Time");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel9;
	}
	/**
	 * Builds the FTP connection summary grid. Column 0 holds the Internet enabled, Local copy
	 * enabled, FTP Path and Local Path captions on rows 0 to 3. Column 1 holds the two toggles on
	 * rows 0 and 1 and the two path fields, each spanning five columns, on rows 2 and 3. Column 2
	 * holds the host and logon captions, column 5 their fields, and the Configure FTP Connection
	 * button sits at column 5, row 5.
	 */
	private javax.swing.JPanel getJPanel1()
	{
		if (ivjJPanel1 == null)
		{
			try
			{
				// Assigned before the getJPanel1() calls below, so those nested calls return this
				// panel rather than recursing.
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());

				// Several constraints objects are created here and finished further down, before
				// the component that uses them is added. GridBagLayout copies the constraints at
				// add time, so only the values set by then count.
				java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
				constraintsJLabel4.gridx = 2; constraintsJLabel4.gridy = 0;
				constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsFTPHostTF = new java.awt.GridBagConstraints();
				constraintsFTPHostTF.gridx = 5; constraintsFTPHostTF.gridy = 0;
				constraintsFTPHostTF.gridwidth = 1;
				constraintsFTPHostTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsFTPHostTF.weightx = 1.0;
				constraintsFTPHostTF.ipadx = 100;
				constraintsFTPHostTF.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
				constraintsJLabel6.gridx = 2; constraintsJLabel6.gridy = 1;
				constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsFTPLogonTF = new java.awt.GridBagConstraints();
				constraintsFTPLogonTF.gridx = 5; constraintsFTPLogonTF.gridy = 1;
				constraintsFTPLogonTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsFTPLogonTF.weightx = 1.0;
				constraintsFTPLogonTF.ipadx = 100;
				constraintsFTPLogonTF.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
				constraintsJLabel7.gridx = 0; constraintsJLabel7.gridy = 2;
				constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel7(), constraintsJLabel7);

				java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
				constraintsJLabel8.gridx = 0; constraintsJLabel8.gridy = 3;
				constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel8(), constraintsJLabel8);

				// gridwidth 5 starting at column 5 reserves columns 5 to 9 on row 5, and fill NONE
				// keeps the button at its padded preferred width instead of stretching it.
				java.awt.GridBagConstraints constraintsInternetConfigureButton = new java.awt.GridBagConstraints();
				constraintsInternetConfigureButton.gridx = 5; constraintsInternetConfigureButton.gridy = 5;
				constraintsInternetConfigureButton.gridwidth = 5;
				constraintsInternetConfigureButton.fill = java.awt.GridBagConstraints.NONE;
				constraintsInternetConfigureButton.ipadx = 200;
				constraintsInternetConfigureButton.insets = new java.awt.Insets(2, 4, 4, 4);

				java.awt.GridBagConstraints constraintsInternetEnabledL = new java.awt.GridBagConstraints();
				constraintsInternetEnabledL.gridx = 0; constraintsInternetEnabledL.gridy = 0;
				constraintsInternetEnabledL.anchor = java.awt.GridBagConstraints.EAST;
				constraintsInternetEnabledL.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getInternetEnabledL(), constraintsInternetEnabledL);

				java.awt.GridBagConstraints constraintsLocalCopyEnabledL = new java.awt.GridBagConstraints();

				// Constraints for the toggles (4 for internet on row 0, 5 for local copy on row 1)
				// and the path fields (41 for the FTP path on row 2, 3 for the local path on row
				// 3); the numeric suffixes do not follow row order.
				GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();

				consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints41.weightx = 1.0D;
				consGridBagConstraints41.gridy = 2;
				consGridBagConstraints41.gridx = 1;
				consGridBagConstraints41.gridwidth = 5;
				consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints3.weightx = 1.0D;
				consGridBagConstraints3.gridy = 3;
				consGridBagConstraints3.gridx = 1;
				consGridBagConstraints3.gridwidth = 5;
				consGridBagConstraints5.gridy = 1;
				consGridBagConstraints5.gridx = 1;
				consGridBagConstraints5.insets = new Insets(0, 0, 0, 0);
				consGridBagConstraints4.gridy = 0;
				consGridBagConstraints4.gridx = 1;
				consGridBagConstraints4.insets = new Insets(0, 0, 0, 0);

				constraintsLocalCopyEnabledL.gridx = 0; constraintsLocalCopyEnabledL.gridy = 1;
				constraintsLocalCopyEnabledL.anchor = java.awt.GridBagConstraints.EAST;
				constraintsLocalCopyEnabledL.insets = new java.awt.Insets(4, 4, 4, 4);
				// ipadx 20 widens each toggle beyond its 50-pixel preferred width, and the zero
				// insets let the toggles sit flush against their captions.
				consGridBagConstraints5.ipadx = 20;
				consGridBagConstraints4.ipadx = 20;
				// The host and logon captions get fill HORIZONTAL and ipadx 10, so their
				// right-aligned text lines up at the right edge of column 2.
				constraintsJLabel6.ipadx = 10;
				constraintsJLabel6.fill = GridBagConstraints.HORIZONTAL;
				constraintsJLabel4.ipadx = 10;
				constraintsJLabel4.fill = GridBagConstraints.HORIZONTAL;
				ivjJPanel1.add(getJLabel4(), constraintsJLabel4);
				ivjJPanel1.add(getJLabel6(), constraintsJLabel6);
				ivjJPanel1.add(getInternetConfigureButton(), constraintsInternetConfigureButton);
				ivjJPanel1.add(getFTPHostTF(), constraintsFTPHostTF);
				ivjJPanel1.add(getFTPLogonTF(), constraintsFTPLogonTF);
				getJPanel1().add(getLocalCopyEnabledL(), constraintsLocalCopyEnabledL);
				ivjJPanel1.add(getInternetEnabledButton(), consGridBagConstraints4);
				ivjJPanel1.add(getLocalCopyEnabledButton(), consGridBagConstraints5);
				ivjJPanel1.add(getLocalPathTF(), consGridBagConstraints3);
				ivjJPanel1.add(getFTPPathTF(), consGridBagConstraints41);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Builds the profile grid: columns 1 to 3 are profiles 0 to 2, and column 0 holds the
	 * captions. Rows are 0 profile headers, 1 next upload date, 2 next upload time, 3 upload
	 * frequency, 4 and 5 automatic download, 8 reports, 9 templates, 10 current data images, 11
	 * historical images, 12 and 13 total files, and 15 the Config buttons. No component is placed
	 * on rows 6, 7 or 14.
	 */
	private javax.swing.JPanel getJPanel2()
	{
		if (ivjJPanel2 == null)
		{
			try
			{
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
				constraintsJLabel9.gridx = 0; constraintsJLabel9.gridy = 2;
				constraintsJLabel9.insets = new java.awt.Insets(2, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
				constraintsJLabel10.gridx = 0; constraintsJLabel10.gridy = 3;
				constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
				constraintsJLabel11.gridx = 0; constraintsJLabel11.gridy = 4;
				constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
				constraintsJLabel12.gridx = 0; constraintsJLabel12.gridy = 5;
				// A top inset of -6 pulls the second line of the download caption up towards the
				// first, so the two read as one label.
				constraintsJLabel12.insets = new java.awt.Insets(-6, 4, 2, 4);

				java.awt.GridBagConstraints constraintsJLabel13 = new java.awt.GridBagConstraints();
				// The total caption sits on row 13, the lower of the two rows (12 and 13) that the
				// total fields span.
				constraintsJLabel13.gridx = 0; constraintsJLabel13.gridy = 13;
				constraintsJLabel13.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel15 = new java.awt.GridBagConstraints();
				constraintsJLabel15.gridx = 0; constraintsJLabel15.gridy = 8;
				constraintsJLabel15.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsSynchTimeTF1 = new java.awt.GridBagConstraints();
				constraintsSynchTimeTF1.gridx = 1; constraintsSynchTimeTF1.gridy = 2;
				constraintsSynchTimeTF1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsSynchTimeTF1.weightx = 1.0;
				constraintsSynchTimeTF1.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsUploadTF1 = new java.awt.GridBagConstraints();
				constraintsUploadTF1.gridx = 1; constraintsUploadTF1.gridy = 3;
				constraintsUploadTF1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadTF1.weightx = 1.0;
				constraintsUploadTF1.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsUploadTF2 = new java.awt.GridBagConstraints();
				constraintsUploadTF2.gridx = 2; constraintsUploadTF2.gridy = 3;
				constraintsUploadTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadTF2.weightx = 1.0;
				constraintsUploadTF2.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsUploadTF3 = new java.awt.GridBagConstraints();
				constraintsUploadTF3.gridx = 3; constraintsUploadTF3.gridy = 3;
				constraintsUploadTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadTF3.weightx = 1.0;
				constraintsUploadTF3.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsDownloadTF1 = new java.awt.GridBagConstraints();
				// gridheight 2 lets each download cell span rows 4 and 5, matching the two-line
				// caption in column 0.
				constraintsDownloadTF1.gridx = 1; constraintsDownloadTF1.gridy = 4;
				constraintsDownloadTF1.gridheight = 2;
				constraintsDownloadTF1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsDownloadTF1.weightx = 1.0;
				constraintsDownloadTF1.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsDownloadTF2 = new java.awt.GridBagConstraints();
				constraintsDownloadTF2.gridx = 2; constraintsDownloadTF2.gridy = 4;
				constraintsDownloadTF2.gridheight = 2;
				constraintsDownloadTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsDownloadTF2.weightx = 1.0;
				constraintsDownloadTF2.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsDownloadTF3 = new java.awt.GridBagConstraints();
				constraintsDownloadTF3.gridx = 3; constraintsDownloadTF3.gridy = 4;
				constraintsDownloadTF3.gridheight = 2;
				constraintsDownloadTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsDownloadTF3.weightx = 1.0;
				constraintsDownloadTF3.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsTransferTF1 = new java.awt.GridBagConstraints();
				constraintsTransferTF1.gridx = 1; constraintsTransferTF1.gridy = 12;
				constraintsTransferTF1.gridheight = 2;
				constraintsTransferTF1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTransferTF1.weightx = 1.0;
				constraintsTransferTF1.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsTransferTF2 = new java.awt.GridBagConstraints();
				constraintsTransferTF2.gridx = 2; constraintsTransferTF2.gridy = 12;
				constraintsTransferTF2.gridheight = 2;
				constraintsTransferTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTransferTF2.weightx = 1.0;
				constraintsTransferTF2.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsTransferTF3 = new java.awt.GridBagConstraints();
				constraintsTransferTF3.gridx = 3; constraintsTransferTF3.gridy = 12;
				constraintsTransferTF3.gridheight = 2;
				constraintsTransferTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTransferTF3.weightx = 1.0;
				constraintsTransferTF3.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsReportTransferTF2 = new java.awt.GridBagConstraints();
				constraintsReportTransferTF2.gridx = 2; constraintsReportTransferTF2.gridy = 8;
				constraintsReportTransferTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsReportTransferTF2.weightx = 1.0;
				constraintsReportTransferTF2.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsReportTransferTF3 = new java.awt.GridBagConstraints();
				constraintsReportTransferTF3.gridx = 3; constraintsReportTransferTF3.gridy = 8;
				constraintsReportTransferTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsReportTransferTF3.weightx = 1.0;
				constraintsReportTransferTF3.insets = new java.awt.Insets(2, 4, 2, 4);

				java.awt.GridBagConstraints constraintsSynchTimeTF2 = new java.awt.GridBagConstraints();
				constraintsSynchTimeTF2.gridx = 2; constraintsSynchTimeTF2.gridy = 2;
				constraintsSynchTimeTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsSynchTimeTF2.weightx = 1.0;
				constraintsSynchTimeTF2.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsSynchTimeTF3 = new java.awt.GridBagConstraints();
				constraintsSynchTimeTF3.gridx = 3; constraintsSynchTimeTF3.gridy = 2;
				constraintsSynchTimeTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsSynchTimeTF3.weightx = 1.0;
				constraintsSynchTimeTF3.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 1;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 2, 4);

				java.awt.GridBagConstraints constraintsUploadDateTF1 = new java.awt.GridBagConstraints();
				constraintsUploadDateTF1.gridx = 1; constraintsUploadDateTF1.gridy = 1;
				constraintsUploadDateTF1.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadDateTF1.weightx = 1.0;
				constraintsUploadDateTF1.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsUploadDateTF2 = new java.awt.GridBagConstraints();
				constraintsUploadDateTF2.gridx = 2; constraintsUploadDateTF2.gridy = 1;
				constraintsUploadDateTF2.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadDateTF2.weightx = 1.0;
				constraintsUploadDateTF2.insets = new java.awt.Insets(4, 4, 4, 4);

				java.awt.GridBagConstraints constraintsUploadDateTF3 = new java.awt.GridBagConstraints();

				// These constraints place the rows added by the later getters: 19 to 21 the
				// profile headers on row 0, 1, 2 and 31 the current-image cells on row 10, 22, 32
				// and 52 the historical-image cells on row 11, 6 to 8 the template cells on row 9,
				// 51 the profile 0 report cell on row 8, and 16 to 18 the Config buttons on row
				// 15.
				GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();

				consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints52.weightx = 1.0D;
				consGridBagConstraints52.gridy = 11;
				consGridBagConstraints52.gridx = 3;
				consGridBagConstraints52.insets = new Insets(2, 4, 2, 4);
				consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints43.weightx = 1.0D;
				consGridBagConstraints43.gridy = 13;
				consGridBagConstraints43.gridx = 3;
				consGridBagConstraints43.insets = new Insets(2, 4, 2, 4);
				consGridBagConstraints11.gridy = 11;
				consGridBagConstraints11.gridx = 0;
				consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints22.weightx = 1.0D;
				consGridBagConstraints22.gridy = 11;
				consGridBagConstraints22.gridx = 1;
				consGridBagConstraints22.insets = new Insets(2, 4, 2, 4);
				consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints32.weightx = 1.0D;
				consGridBagConstraints32.gridy = 11;
				consGridBagConstraints32.gridx = 2;
				consGridBagConstraints32.insets = new Insets(2, 4, 2, 4);
				// The Config buttons get an 8-pixel top inset that separates them from the totals
				// above, and the fill HORIZONTAL set further down makes each one fill its column
				// width.
				consGridBagConstraints16.insets = new Insets(8, 4, 4, 4);
				consGridBagConstraints16.anchor = GridBagConstraints.EAST;
				consGridBagConstraints16.gridy = 15;
				consGridBagConstraints16.gridx = 1;
				consGridBagConstraints17.insets = new Insets(8, 4, 4, 4);
				consGridBagConstraints17.anchor = GridBagConstraints.EAST;
				consGridBagConstraints17.gridy = 15;
				consGridBagConstraints17.gridx = 2;
				consGridBagConstraints19.gridy = 0;
				consGridBagConstraints19.gridx = 1;
				consGridBagConstraints19.insets = new Insets(0, 0, 5, 0);
				consGridBagConstraints20.gridy = 0;
				consGridBagConstraints20.gridx = 2;
				consGridBagConstraints20.insets = new Insets(0, 0, 5, 0);
				consGridBagConstraints18.insets = new Insets(8, 4, 4, 4);
				consGridBagConstraints18.anchor = GridBagConstraints.CENTER;
				consGridBagConstraints18.gridy = 15;
				consGridBagConstraints18.gridx = 3;
				consGridBagConstraints21.gridy = 0;
				consGridBagConstraints21.gridx = 3;
				consGridBagConstraints21.insets = new Insets(0, 0, 5, 0);
				consGridBagConstraints9.gridy = 9;
				consGridBagConstraints9.gridx = 0;
				consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints6.weightx = 1.0D;
				consGridBagConstraints6.gridy = 9;
				consGridBagConstraints6.gridx = 1;
				consGridBagConstraints6.insets = new Insets(4, 4, 4, 4);
				consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints7.weightx = 1.0D;
				consGridBagConstraints7.gridy = 9;
				consGridBagConstraints7.gridx = 2;
				consGridBagConstraints7.insets = new Insets(4, 4, 4, 4);
				consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints8.weightx = 1.0D;
				consGridBagConstraints8.gridy = 9;
				consGridBagConstraints8.gridx = 3;
				consGridBagConstraints8.insets = new Insets(4, 4, 4, 4);
				consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints51.weightx = 1.0D;
				consGridBagConstraints51.gridy = 8;
				consGridBagConstraints51.gridx = 1;
				consGridBagConstraints42.gridy = 10;
				consGridBagConstraints42.gridx = 0;
				consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints1.weightx = 1.0D;
				consGridBagConstraints1.gridy = 10;
				consGridBagConstraints1.gridx = 1;
				consGridBagConstraints1.insets = new Insets(4, 4, 4, 4);
				consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints2.weightx = 1.0D;
				consGridBagConstraints2.gridy = 10;
				consGridBagConstraints2.gridx = 2;
				consGridBagConstraints2.insets = new Insets(4, 4, 4, 4);
				consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints31.weightx = 1.0D;
				consGridBagConstraints31.gridy = 10;
				consGridBagConstraints31.gridx = 3;
				consGridBagConstraints31.insets = new Insets(4, 4, 4, 4);
				// A 10-pixel left inset moves the current-images caption slightly right of the
				// other captions in column 0.
				consGridBagConstraints42.insets = new Insets(4, 10, 4, 4);
				consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
				constraintsUploadDateTF3.gridx = 3; constraintsUploadDateTF3.gridy = 1;
				constraintsUploadDateTF3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsUploadDateTF3.weightx = 1.0;
				constraintsUploadDateTF3.insets = new java.awt.Insets(4, 4, 4, 4);
				consGridBagConstraints51.insets = new Insets(2, 4, 2, 4);
				constraintsUploadDateTF3.ipadx = 0;
				consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
				constraintsUploadDateTF2.ipadx = 0;
				// Components are added only after every constraints object is final. Each add
				// copies its constraints, so changing a constraints object after its add would not
				// move the component.
				ivjJPanel2.add(getJLabel9(), constraintsJLabel9);
				ivjJPanel2.add(getJLabel10(), constraintsJLabel10);
				ivjJPanel2.add(getJLabel11(), constraintsJLabel11);
				ivjJPanel2.add(getJLabel12(), constraintsJLabel12);
				ivjJPanel2.add(getJLabel13(), constraintsJLabel13);
				ivjJPanel2.add(getJLabel15(), constraintsJLabel15);
				ivjJPanel2.add(getSynchTimeTF1(), constraintsSynchTimeTF1);
				ivjJPanel2.add(getUploadTF1(), constraintsUploadTF1);
				ivjJPanel2.add(getUploadTF2(), constraintsUploadTF2);
				ivjJPanel2.add(getUploadTF3(), constraintsUploadTF3);
				ivjJPanel2.add(getDownloadTF1(), constraintsDownloadTF1);
				ivjJPanel2.add(getDownloadTF2(), constraintsDownloadTF2);
				ivjJPanel2.add(getDownloadTF3(), constraintsDownloadTF3);
				ivjJPanel2.add(getTransferTF1(), constraintsTransferTF1);
				ivjJPanel2.add(getTransferTF2(), constraintsTransferTF2);
				ivjJPanel2.add(getTransferTF3(), constraintsTransferTF3);
				ivjJPanel2.add(getReportTransferTF2(), constraintsReportTransferTF2);
				ivjJPanel2.add(getReportTransferTF3(), constraintsReportTransferTF3);
				ivjJPanel2.add(getSynchTimeTF2(), constraintsSynchTimeTF2);
				ivjJPanel2.add(getSynchTimeTF3(), constraintsSynchTimeTF3);
				ivjJPanel2.add(getJLabel1(), constraintsJLabel1);
				ivjJPanel2.add(getUploadDateTF1(), constraintsUploadDateTF1);
				ivjJPanel2.add(getUploadDateTF2(), constraintsUploadDateTF2);
				ivjJPanel2.add(getUploadDateTF3(), constraintsUploadDateTF3);
				// The later-declared cells and captions are added after the ivj fields. Add order
				// does not affect placement, which comes only from each constraints object.
				ivjJPanel2.add(getCurrentDataImagesTF1(), consGridBagConstraints1);
				ivjJPanel2.add(getCurrentDataImagesTF2(), consGridBagConstraints2);
				ivjJPanel2.add(getCurrentDataImagesTF3(), consGridBagConstraints31);
				ivjJPanel2.add(getJLabel(), consGridBagConstraints42);
				ivjJPanel2.add(getReportTransferTF1(), consGridBagConstraints51);
				ivjJPanel2.add(getTemplatesTF1(), consGridBagConstraints6);
				ivjJPanel2.add(getTemplatesTF2(), consGridBagConstraints7);
				ivjJPanel2.add(getTemplatesTF3(), consGridBagConstraints8);
				ivjJPanel2.add(getJLabel16(), consGridBagConstraints9);
				ivjJPanel2.add(getConfigButton1(), consGridBagConstraints16);
				ivjJPanel2.add(getConfigButton2(), consGridBagConstraints17);
				ivjJPanel2.add(getConfigButton3(), consGridBagConstraints18);
				ivjJPanel2.add(getJLabel2(), consGridBagConstraints19);
				ivjJPanel2.add(getJLabel3(), consGridBagConstraints20);
				ivjJPanel2.add(getJLabel42(), consGridBagConstraints21);
				ivjJPanel2.add(getJLabel5(), consGridBagConstraints11);
				ivjJPanel2.add(getHistoricalDataImagesTF1(), consGridBagConstraints22);
				ivjJPanel2.add(getHistoricalDataImagesTF2(), consGridBagConstraints32);
				ivjJPanel2.add(getHistoricalDataImagesTF3(), consGridBagConstraints52);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	private javax.swing.JLabel getLocalCopyEnabledL()
	{
		if (ivjLocalCopyEnabledL == null)
		{
			try
			{
				ivjLocalCopyEnabledL = new javax.swing.JLabel();
				ivjLocalCopyEnabledL.setName("LocalCopyEnabledL");
				ivjLocalCopyEnabledL.setText("Local copy enabled: ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLocalCopyEnabledL;
	}

	private javax.swing.JTextField getLocalPathTF()
	{
		if (ivjLocalPathTF == null)
		{
			try
			{
				ivjLocalPathTF = new javax.swing.JTextField();
				ivjLocalPathTF.setName("LocalPathTF");
				ivjLocalPathTF.setBackground(java.awt.SystemColor.control);
				ivjLocalPathTF.setEditable(false);
				ivjLocalPathTF.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLocalPathTF;
	}

	private javax.swing.JButton getOKButton()
	{
		if (ivjOKButton == null)
		{
			try
			{
				ivjOKButton = new javax.swing.JButton();
				ivjOKButton.setName("OKButton");
				ivjOKButton.setText("OK");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOKButton;
	}

	private javax.swing.JTextField getReportTransferTF2()
	{
		if (ivjReportTransferTF2 == null)
		{
			try
			{
				ivjReportTransferTF2 = new javax.swing.JTextField();
				ivjReportTransferTF2.setName("ReportTransferTF2");
				ivjReportTransferTF2.setBackground(java.awt.SystemColor.control);
				ivjReportTransferTF2.setEditable(false);
				ivjReportTransferTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjReportTransferTF2;
	}

	private javax.swing.JTextField getReportTransferTF3()
	{
		if (ivjReportTransferTF3 == null)
		{
			try
			{
				ivjReportTransferTF3 = new javax.swing.JTextField();
				ivjReportTransferTF3.setName("ReportTransferTF3");
				ivjReportTransferTF3.setBackground(java.awt.SystemColor.control);
				ivjReportTransferTF3.setEditable(false);
				ivjReportTransferTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjReportTransferTF3;
	}

	private javax.swing.JTextField getSynchTimeTF1()
	{
		if (ivjSynchTimeTF1 == null)
		{
			try
			{
				ivjSynchTimeTF1 = new javax.swing.JTextField();
				ivjSynchTimeTF1.setName("SynchTimeTF1");
				ivjSynchTimeTF1.setBackground(java.awt.SystemColor.control);
				ivjSynchTimeTF1.setEditable(false);
				ivjSynchTimeTF1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSynchTimeTF1;
	}

	private javax.swing.JTextField getSynchTimeTF2()
	{
		if (ivjSynchTimeTF2 == null)
		{
			try
			{
				ivjSynchTimeTF2 = new javax.swing.JTextField();
				ivjSynchTimeTF2.setName("SynchTimeTF2");
				ivjSynchTimeTF2.setBackground(java.awt.SystemColor.control);
				ivjSynchTimeTF2.setEditable(false);
				ivjSynchTimeTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSynchTimeTF2;
	}

	private javax.swing.JTextField getSynchTimeTF3()
	{
		if (ivjSynchTimeTF3 == null)
		{
			try
			{
				ivjSynchTimeTF3 = new javax.swing.JTextField();
				ivjSynchTimeTF3.setName("SynchTimeTF3");
				ivjSynchTimeTF3.setBackground(java.awt.SystemColor.control);
				ivjSynchTimeTF3.setEditable(false);
				ivjSynchTimeTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSynchTimeTF3;
	}
	
	
	/************************************************************************
	 * getReportFileCount
	 *
	 * Gets the number of report files for the given profile
	 * @return
	 ***********************************************************************/
	
	public int getReportFileCount(int dialogNo)
	{
		// Reads the stored count straight from station.reportFileCount with no file access;
		// dialogNo must be a valid index into that array, which is 0 to 2 as called from
		// initDataUploadSummary.
		return WStation.station.reportFileCount[dialogNo];
	}
	
	
	/***********************************************************************
	 * getTemplateFileCount
	 *
	 * Gets the number of files associated with templates
	 ***********************************************************************/
	
	public int getTemplateFileCount(int dialogNo)
	{
		// Counts the file paths listed in the profile's list file that exist on disk. For dialogNo
		// 0 it reads stationPath + separator + 'Profile1.lst'; a missing list file gives 0 and no
		// reader is opened.
		int templateFileCount = 0;
		// dialogNo is zero-based but the file names are one-based, so profile 0 reads Profile1.lst
		// and profile 2 reads Profile3.lst.
		String fileName = "Profile" + (dialogNo +1) + ".lst";
		String absolutePath = WStation.stationPath() + File.separator + fileName;
		File profileList = new File(absolutePath);
		
		if (profileList.exists())
		{
			try
			{
				BufferedReader buffReader = new BufferedReader(new FileReader(profileList));
				
				// An empty file skips reading and yields 0. Otherwise the first two lines are read
				// and discarded, and each later line is treated as one path. For example, a list
				// with two leading lines and four paths, three of which exist, yields 3.
				if (profileList.length() > 0)
				{
					// Throw out the first 2 lines
					buffReader.readLine();
					buffReader.readLine();
					
					while(buffReader.ready())
					{
						// Now loop through the files
						File f = new File(buffReader.readLine());
						
						// Only paths that exist at this moment are counted, so a listed template
						// whose file has been removed is left out of the total.
						if (f.exists())
						templateFileCount++;
					}
				}
			}
			catch (FileNotFoundException e)
			{
				// On a read error the stack trace is printed and the count gathered so far is
				// returned.
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return templateFileCount;
	}

	private javax.swing.JTextField getTransferTF1()
	{
		if (ivjTransferTF1 == null)
		{
			try
			{
				ivjTransferTF1 = new javax.swing.JTextField();
				ivjTransferTF1.setName("TransferTF1");
				ivjTransferTF1.setBackground(java.awt.SystemColor.control);
				ivjTransferTF1.setEditable(false);
				ivjTransferTF1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTransferTF1;
	}

	private javax.swing.JTextField getTransferTF2()
	{
		if (ivjTransferTF2 == null)
		{
			try
			{
				ivjTransferTF2 = new javax.swing.JTextField();
				ivjTransferTF2.setName("TransferTF2");
				ivjTransferTF2.setBackground(java.awt.SystemColor.control);
				ivjTransferTF2.setEditable(false);
				ivjTransferTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTransferTF2;
	}

	private javax.swing.JTextField getTransferTF3()
	{
		if (ivjTransferTF3 == null)
		{
			try
			{
				ivjTransferTF3 = new javax.swing.JTextField();
				ivjTransferTF3.setName("TransferTF3");
				ivjTransferTF3.setBackground(java.awt.SystemColor.control);
				ivjTransferTF3.setEditable(false);
				ivjTransferTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjTransferTF3;
	}

	private JTextField getUploadDateTF1()
	{
		if (ivjUploadDateTF1 == null)
		{
			try
			{
				ivjUploadDateTF1 = new JTextField();
				ivjUploadDateTF1.setName("UploadDateTF1");
				ivjUploadDateTF1.setText("");
				ivjUploadDateTF1.setBackground(java.awt.SystemColor.control);
				ivjUploadDateTF1.setEditable(false);
				ivjUploadDateTF1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadDateTF1;
	}

	private JTextField getUploadDateTF2()
	{
		if (ivjUploadDateTF2 == null)
		{
			try
			{
				ivjUploadDateTF2 = new JTextField();
				ivjUploadDateTF2.setName("UploadDateTF2");
				ivjUploadDateTF2.setBackground(java.awt.SystemColor.control);
				ivjUploadDateTF2.setEditable(false);
				ivjUploadDateTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadDateTF2;
	}

	private JTextField getUploadDateTF3()
	{
		if (ivjUploadDateTF3 == null)
		{
			try
			{
				ivjUploadDateTF3 = new JTextField();
				ivjUploadDateTF3.setName("UploadDateTF3");
				ivjUploadDateTF3.setBackground(java.awt.SystemColor.control);
				ivjUploadDateTF3.setEditable(false);
				ivjUploadDateTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadDateTF3;
	}

	private JTextField getUploadTF1()
	{
		if (ivjUploadTF1 == null)
		{
			try
			{
				ivjUploadTF1 = new JTextField();
				ivjUploadTF1.setName("UploadTF1");
				ivjUploadTF1.setBackground(java.awt.SystemColor.control);
				ivjUploadTF1.setEditable(false);
				ivjUploadTF1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadTF1;
	}

	private JTextField getUploadTF2()
	{
		if (ivjUploadTF2 == null)
		{
			try
			{
				ivjUploadTF2 = new JTextField();
				ivjUploadTF2.setName("UploadTF2");
				ivjUploadTF2.setBackground(java.awt.SystemColor.control);
				ivjUploadTF2.setEditable(false);
				ivjUploadTF2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadTF2;
	}

	private JTextField getUploadTF3()
	{
		if (ivjUploadTF3 == null)
		{
			try
			{
				ivjUploadTF3 = new JTextField();
				ivjUploadTF3.setName("UploadTF3");
				ivjUploadTF3.setBackground(java.awt.SystemColor.control);
				ivjUploadTF3.setEditable(false);
				ivjUploadTF3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUploadTF3;
	}

	/**
	 * Receives every Throwable caught in the try blocks of the ivj-field getters, the connEtoC
	 * wrappers and initialize; its body takes no action with it.
	 */
	private void handleException(Throwable exception)
	{
	}

	/**
	 * Adds the shared ivjEventHandler to the six action buttons; the toggles get their own
	 * anonymous listeners in their getters instead. It is called once from initialize; a second
	 * call would register the handler twice and run each action twice per click.
	 */
	private void initConnections() throws Exception
	{
		getOKButton().addActionListener(ivjEventHandler);
		getCancelButton().addActionListener(ivjEventHandler);
		getInternetConfigureButton().addActionListener(ivjEventHandler);
		getConfigButton1().addActionListener(ivjEventHandler);
		getConfigButton2().addActionListener(ivjEventHandler);
		getConfigButton3().addActionListener(ivjEventHandler);
	}

	/*************************************************************************
	 * initConnectionSummary
	 *
	 * Initializes the connection summary from the station's FTP settings
	 ************************************************************************/
	
	public void initConnectionSummary()
	{
		// FTP logon
		getFTPLogonTF().setText(WStation.station.userNameFTP);

		// Host
		getFTPHostTF().setText(WStation.station.host);

		// Remote Path
		getFTPPathTF().setText(WStation.station.remotePath);

		// Local Path
		getLocalPathTF().setText(WStation.station.localPath);
		
		// Mirrors the station flags into the two toggles, setting both the Yes/No text and the
		// selection. setSelected does not fire an ActionEvent, so loading the state here does not
		// reach the toggle listeners or call WStation.save().
		if (WStation.station.internetEnabled)
		{
			getInternetEnabledButton().setText("Yes");
			getInternetEnabledButton().setSelected(true);
		}
		else
		{
			getInternetEnabledButton().setText("No");
			getInternetEnabledButton().setSelected(false);
		}
		
		if (WStation.station.localTransferEnabled)
		{
			getLocalCopyEnabledButton().setText("Yes");
			getLocalCopyEnabledButton().setSelected(true);
		}
		else
		{
			getLocalCopyEnabledButton().setText("No");
			getLocalCopyEnabledButton().setSelected(false);
		}
	}
	
	
	/*************************************************************************
	 * initDataUploadSummary
	 *
	 * Initializes the data upload summary
	 *
	 * @param summaryNo
	 ************************************************************************/
	
	public void initDataUploadSummary(int summaryNo)
	{
		// Rebuilds one column of the profile panel for summaryNo 0, 1 or 2. The frequency label,
		// next upload date and time, and four file counts are all worked out first, and the switch
		// below writes them into the column 1, 2 or 3 fields.
		boolean downloadFirst = WStation.station.downloadFirst[summaryNo];

		// When the stored index matches no case below, for example 0 or 14, no label is assigned
		// and the frequency cell gets this initial value.
		String uploadFrequency = new String();
		
		// Indexes 1 to 13 map in order to intervals from 1 minute up to a week. For example, index
		// 6 gives '1 hr' and index 12 gives 'Day'.
		switch(WStation.station.uploadTimeIndex[summaryNo])
		{
		case 1:
			uploadFrequency = "1 min";
			break;

		case 2:
			uploadFrequency = "5 min";
			break;
			
		case 3:
			uploadFrequency = "10 min";
			break;

		case 4:
			uploadFrequency = "15 min";
			break;
			
		case 5:
			uploadFrequency = "30 min";
			break;
			
		case 6:
			uploadFrequency = "1 hr";
			break;
		
		case 7:
			uploadFrequency = "2 hrs";
			break;
			
		case 8:
			uploadFrequency = "4 hrs";
			break;
		
		case 9:
			uploadFrequency = "8 hrs";
			break;

		case 10:
			uploadFrequency = "10 hrs";
			break;
			
		case 11:
			uploadFrequency = "12 hrs";
			break;
		
		case 12:
			uploadFrequency = "Day";
			break;
			
		case 13:
			uploadFrequency = "Week";
			break;
		}
		
		// The stored date and time are unpacked before the positivity test below, so the DateTime
		// object is filled even when its strings are not shown.
		DateTime dt = new DateTime();
		dt.unpackDate(WStation.station.nextUploadDate[summaryNo]);
		dt.unpackTime(WStation.station.nextUploadTime[summaryNo]);
		int totalFileCount = 0;
		int templateFileCount = 0;
		int currentImageCount = 0;
		int historicalImageCount = 0;
		
		// Total files is the sum of four counts. For example, 4 reports, 2 existing template
		// files, 5 current images and 3 historical images give a total of 14.
		totalFileCount = getReportFileCount(summaryNo);
		
		templateFileCount = getTemplateFileCount(summaryNo);
		totalFileCount += templateFileCount;
		
		// getCurrentImageFileCount and getHistoricalImageFileCount each load InternetN.cfg on
		// their own, so that file is read twice per profile refresh.
		currentImageCount = getCurrentImageFileCount(summaryNo);
		totalFileCount += currentImageCount;
	 
		historicalImageCount = getHistoricalImageFileCount(summaryNo);
		totalFileCount += historicalImageCount;

		// Only cases 0, 1 and 2 exist. Any other summaryNo still computes the counts but writes no
		// field, provided the array lookups above succeed.
		switch(summaryNo)
		{
		case 0:
			// Date and time appear only when both stored values are positive. If either is 0 or
			// negative, both cells are cleared, so a value from an earlier refresh does not stay
			// on screen.
			if (WStation.station.nextUploadDate[summaryNo] > 0 && 
				WStation.station.nextUploadTime[summaryNo] > 0)
			{
				getUploadDateTF1().setText(dt.getDateStr());
				getSynchTimeTF1().setText(dt.getTimeStr());
			}
			else
			{
				getUploadDateTF1().setText("");
				getSynchTimeTF1().setText("");
			}
			
			getUploadTF1().setText(uploadFrequency);

			getTransferTF1().setText(String.valueOf(totalFileCount));

			// The report count is read from the array again because totalFileCount no longer holds
			// it alone after the additions above.
			getReportTransferTF1().setText(String.valueOf(
					WStation.station.reportFileCount[summaryNo]));

			getTemplatesTF1().setText(String.valueOf(templateFileCount));				

			getCurrentDataImagesTF1().setText(String.valueOf(currentImageCount));
			
			getHistoricalDataImagesTF1().setText(String.valueOf(historicalImageCount));
			
			// downloadFirst was read from station.downloadFirst at the top of the method, before
			// any counting.
			if (downloadFirst)
				getDownloadTF1().setText("Yes");

			else
				getDownloadTF1().setText("No");
			break;

		case 1:				
			if (WStation.station.nextUploadDate[summaryNo] > 0 && 
				WStation.station.nextUploadTime[summaryNo] > 0)
			{
				getUploadDateTF2().setText(dt.getDateStr());
				getSynchTimeTF2().setText(dt.getTimeStr());
			}
			else
			{
				getUploadDateTF2().setText("");
				getSynchTimeTF2().setText("");
			}
						
			getUploadTF2().setText(uploadFrequency);

			getTransferTF2().setText(String.valueOf(totalFileCount));

			getReportTransferTF2().setText(String.valueOf(
					WStation.station.reportFileCount[summaryNo]));

			getTemplatesTF2().setText(String.valueOf(templateFileCount));				

			getCurrentDataImagesTF2().setText(String.valueOf(currentImageCount));
			
			getHistoricalDataImagesTF2().setText(String.valueOf(historicalImageCount));
			
			if (downloadFirst)
				getDownloadTF2().setText("Yes");

			else
				getDownloadTF2().setText("No");
			break;

		case 2:
			if (WStation.station.nextUploadDate[summaryNo] > 0 && 
				WStation.station.nextUploadTime[summaryNo] > 0)
			{
				getUploadDateTF3().setText(dt.getDateStr());
				getSynchTimeTF3().setText(dt.getTimeStr());
			}
			else
			{
				getUploadDateTF3().setText("");
				getSynchTimeTF3().setText("");
			}
	 		
			getUploadTF3().setText(uploadFrequency);

			getTransferTF3().setText(String.valueOf(totalFileCount));

			getReportTransferTF3().setText(String.valueOf(
					WStation.station.reportFileCount[summaryNo]));

			getTemplatesTF3().setText(String.valueOf(templateFileCount));				

			getCurrentDataImagesTF3().setText(String.valueOf(currentImageCount));
			
			getHistoricalDataImagesTF3().setText(String.valueOf(historicalImageCount));
		
			if (downloadFirst)
				getDownloadTF3().setText("Yes");

			else
				getDownloadTF3().setText("No");
			break;
		}
	}
	
	/**
	 * Runs the one-time setup for the two initializing constructors in this order: window
	 * properties, layout, listeners, position, panel borders, then data.
	 */
	private void initialize()
	{
		try
		{
			setName("InternetSettings");
			// DISPOSE_ON_CLOSE applies to closing through the window frame. OK and Cancel only
			// hide the dialog, which keeps its components intact.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(686, 662);
			// Being modal makes setVisible(true) block the caller until OK, Cancel or the window
			// close ends the dialog.
			setModal(true);
			setTitle("Internet Settings");
			setContentPane(getJDialogContentPane());

			// The buttons are cached by their getters, so the instances given listeners here are
			// the ones already placed in the layout by setContentPane above.
			initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}

		// The position uses the dialog size clamped to the screen size. getSize returns a copy, so
		// the clamping changes only this calculation, not the dialog's actual size.
		Toolkit toolKit = Toolkit.getDefaultToolkit();
		Dimension screenDim = toolKit.getScreenSize();
		Dimension dDim = getSize();
		
		if (dDim.height > screenDim.height)
			dDim.height = screenDim.height;

  		if (dDim.width > screenDim.width)
  			dDim.width = screenDim.width;

  		// Centres the dialog horizontally and sets its top at one third of the spare height. For
  		// example, a 1280x1024 screen and the 686x662 dialog give x = (1280 - 686) / 2 = 297 and y
  		// = (1024 - 662) / 3 = 120 with integer division.
  		setLocation((screenDim.width - dDim.width) / 2, (screenDim.height - dDim.height) / 3);
  		// The titled borders are added here, outside the panel getters, once both panels already
  		// exist.
  		getJPanel1().setBorder(BorderFactory.createTitledBorder("FTP Connection Summary"));
  		getJPanel2().setBorder(BorderFactory.createTitledBorder("Data Upload Summary"));

		// Loads the connection summary and then profile columns 1, 2 and 3 from the station data;
		// each initDataUploadSummary call touches only its own column.
		initConnectionSummary();
		initDataUploadSummary(0);
		initDataUploadSummary(1);
		initDataUploadSummary(2);
	}
	
	
	/**********************************************************************
	* getCurrentImageFileCount
	*
	* Gets a count of the current data images selected in the profile's
	* config file
	*
	* @return
	*********************************************************************/
		
	private int getCurrentImageFileCount(int summaryNo)
	{
		// Counts the current-data images enabled for a profile by reading InternetN.cfg, where N =
		// summaryNo + 1. If load reports failure, the count is 0 and the station type is never
		// consulted.
		InternetConfig config = new InternetConfig();		
		String fileName = "Internet" + (summaryNo + 1) + ".cfg";
		String pathName = WStation.stationPath() + File.separator + fileName;
		
		if (!config.load(pathName))
			return 0;

		int numImages = 0;
		
		// The four station-type tests are separate ifs, so if more than one is true the last
		// matching assignment wins, in the order vantage, monitor, wizard, perception. If none is
		// true, the result stays 0.
		if (WStation.vantage())
		numImages = getVantageCurrentImages(config);

		if (WStation.monitor())
		numImages = getMonitorCurrentImages(config);

		if (WStation.wizard())
		numImages = getWizardCurrentImages(config);

		if (WStation.perception())
		numImages = getPerceptionCurrentImages(config);
		return numImages;
	}
	
	
	/************************************************************************
	 * getVantageCurrentImages
	 * 
	 * Determines the number of Vantage current data images
	 * @return
	 ***********************************************************************/
	
	private int getVantageCurrentImages(InternetConfig config)
	{
		// Counts each CIDLG_ key whose value is exactly 1; any other value, including 2, does not
		// count. Up to 25 keys can count when station.haveRain is set and 21 otherwise.
		int numImages = 0;
		
		if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
			numImages++;
	
		if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_OUTSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_DIRECTION") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_CHILL") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_BAROMETER") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_SOLAR_RAD") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_UV") == 1)
			numImages++;
		
		// CIDLG_DAILY_RAIN is counted here whether or not haveRain is set, unlike the four rain
		// keys in the block below.
		if (config.getInt("CIDLG_DAILY_RAIN") == 1)
			numImages++;
		
		// The storm, monthly, yearly rain and rain-rate keys are consulted only when
		// station.haveRain is set; otherwise they add nothing, whatever the config holds.
		if (WStation.station.haveRain)
		{
			if (config.getInt("CIDLG_RAIN_STORM") == 1)
				numImages++;
			
			if (config.getInt("CIDLG_MONTHLY_RAIN") == 1)
				numImages++;
			
			if (config.getInt("CIDLG_YEAR_RAIN") == 1)
				numImages++;
			
			if (config.getInt("CIDLG_RAIN_RATE") == 1)
				numImages++;
		}
		
		if (config.getInt("CIDLG_DAILY_ET") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_MONTHLY_ET") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_YEAR_ET") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_EMC") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_AIR_DENSITY") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_THW_INDEX") == 1)
			numImages++;
		
		return numImages;
	}
	
	
	/************************************************************************
	 * getMonitorCurrentimages
	 *
	 * Gets the number of current data images being uploaded for a WeatherMonitor
	 * @param config
	 * @return
	 ***********************************************************************/
	
	private int getMonitorCurrentImages(InternetConfig config)
	{
		// Same exact-1 rule as the Vantage count, with a different key set. Eleven keys always
		// count; four (heat index, outside humidity, dew point, THW index) count only when
		// station.haveHumOut is set; daily and yearly rain count only when station.haveRain is
		// set. That gives at most 17.
		int numImages = 0;
		
		if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
			numImages++;
	
		if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
	
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("CIDLG_HEAT_INDEX") == 1)
				numImages++;
		}
		
		if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("CIDLG_OUTSIDE_HUM") == 1)
				numImages++;
			
			if (config.getInt("CIDLG_DEW_POINT") == 1)
				numImages++;
		}
		
		if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_DIRECTION") == 1)
			numImages++;
			
		if (config.getInt("CIDLG_WIND_CHILL") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_BAROMETER") == 1)
			numImages++;
		
		// Only daily and yearly rain are checked for this station type; the storm, monthly and
		// rate keys are not consulted at all.
		if (WStation.station.haveRain)
		{
			if (config.getInt("CIDLG_DAILY_RAIN") == 1)
				numImages++;

			if (config.getInt("CIDLG_YEAR_RAIN") == 1)
				numImages++;
		}
		
		if (config.getInt("CIDLG_EMC") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_AIR_DENSITY") == 1)
			numImages++;
		
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("CIDLG_THW_INDEX") == 1)
				numImages++;
		}
		
		return numImages;
	}
	
	
	/********************************************************************************
	 * getWizardCurrentImages
	 * 
	 * Gets a count of the number of WeatherWizard current data files being uploaded
	 * 
	 * @param config
	 * @return
	 *******************************************************************************/
	
	private int getWizardCurrentImages(InternetConfig config)
	{
		// Wizard current count: inside and outside temperature, wind chill and wind speed always
		// count; wind direction counts unless station.model equals 3; daily and yearly rain count
		// only with station.haveRain. That gives at most 7.
		int numImages = 0;
		
		if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
		
		// Only model value 3 suppresses the wind-direction key; every other model value lets it
		// count.
		if (WStation.station.model != 3)
		{
			if (config.getInt("CIDLG_WIND_DIRECTION") == 1)
				numImages++;
		}
		
		if (config.getInt("CIDLG_WIND_CHILL") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (WStation.station.haveRain)
		{
			if (config.getInt("CIDLG_DAILY_RAIN") == 1)
				numImages++;
			
			if (config.getInt("CIDLG_YEAR_RAIN") == 1)
				numImages++;
		}
		
		return numImages;
	}
	
	
	/***********************************************************************
	 * getPerceptionCurrentImages
	 * 
	 * Gets a count of the number of Perception current data files being uploaded
	 * 
	 * @param config
	 * @return
	***********************************************************************/
	
	private int getPerceptionCurrentImages(InternetConfig config)
	{
		// The Perception count checks six keys and no station flags, so it ranges from 0 to 6.
		int numImages = 0;
		
		if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_BAROMETER") == 1)
			numImages++;
		
		if (config.getInt("CIDLG_EMC") == 1)
			numImages++;
		
		return numImages;
	}
	
	
	/**********************************************************************************
	 * getHistoricalImageFileCount
	 *
	 * Gets a count of the historical report image file names
	 * 
	 * @param summaryNo
	 * @return
	 *********************************************************************************/
	
	private int getHistoricalImageFileCount(int summaryNo)
	{
		// Mirrors getCurrentImageFileCount for the HIDLG_ keys, with the same file, the same
		// failure result of 0 and the same last-match-wins choice of station type.
		InternetConfig config = new InternetConfig();		
		String fileName = "Internet" + (summaryNo + 1) + ".cfg";
		String pathName = WStation.stationPath() + File.separator + fileName;
		
		if (!config.load(pathName))
			return 0;		
		
		int numImages = 0;
		
		if (WStation.vantage())
		numImages = getVantageHistoricalImages(config);

		if (WStation.monitor())
		numImages = getMonitorHistoricalImages(config);

		if (WStation.wizard())
		numImages = getWizardHistoricalImages(config);

		if (WStation.perception())
		numImages = getPerceptionHistoricalImages(config);
		
		return numImages;
	}


	/********************************************************************************
	 * getVantageHistoricalImages
	 * 
	 * Converts a Vantage Pro weather station config file to a count of the number of
	 * files selected for upload for that station.
	 * 
	 * @param config
	 * @return
	*********************************************************************************/
	
	private int getVantageHistoricalImages(InternetConfig config)
	{
		// Vantage historical count: 16 keys always count and HIDLG_RAIN counts only with
		// station.haveRain, so the result runs from 0 to 17.
		int numImages = 0;
		
		if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_OUTSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_DIRECTION") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_CHILL") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_BAROMETER") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_THW_INDEX") == 1)
			numImages++;
		
		if (WStation.station.haveRain)
		{
			if (config.getInt("HIDLG_RAIN") == 1)
				numImages++;
		}
		
		if (config.getInt("HIDLG_EMC") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_AIR_DENSITY") == 1)
			numImages++;
		
		return numImages;
	}
	
	
	/****************************************************************************
	 * getMonitorHistoricalImages
	 * 
	 * Returns the number of files being uploaded for a WeatherMonitor from information
	 * contained in it's config file.
	 * 
	 * @param config
	 * @return
	 ***************************************************************************/
	
	private int getMonitorHistoricalImages(InternetConfig config)
	{
		// WeatherMonitor historical count: 11 keys always count; five (heat index, outside
		// humidity, dew point, THW index, air density) count only with station.haveHumOut;
		// HIDLG_RAIN counts only with station.haveRain. That gives at most 17. Air density is
		// gated by haveHumOut here, while the current-data count does not gate CIDLG_AIR_DENSITY.
		int numImages = 0;

		if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
		
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("HIDLG_HEAT_INDEX") == 1)
				numImages++;
		}

		if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("HIDLG_OUTSIDE_HUM") == 1)
				numImages++;
			
			if (config.getInt("HIDLG_DEW_POINT") == 1)
				numImages++;
		}
	
		if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_DIRECTION") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_CHILL") == 1)
			numImages++;
	
		if (config.getInt("HIDLG_BAROMETER") == 1)
			numImages++;
		
		if (WStation.station.haveHumOut)
		{
			if (config.getInt("HIDLG_THW_INDEX") == 1)
				numImages++;
		}
		
		if (WStation.station.haveRain)
		{
			if (config.getInt("HIDLG_RAIN") == 1)
				numImages++;
		}
		
		if (config.getInt("HIDLG_EMC") == 1)
			numImages++;

		if (WStation.station.haveHumOut)
		{
			if (config.getInt("HIDLG_AIR_DENSITY") == 1)
				numImages++;
		}
		
		return numImages;
	}

	
	/*************************************************************************
	 * getWizardHistoricalImages
	 * 
	 * Gets the number of WeatherWizard historical data images being uploaded to 
	 * the Internet.
	 * 
	 * @param config
	 * @return
	 ************************************************************************/
	
	private int getWizardHistoricalImages(InternetConfig config)
	{
		// Wizard historical count: five keys always count, wind direction counts unless
		// station.model equals 3, and rain counts only with station.haveRain, for at most 7.
		int numImages = 0;
		
		if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
			numImages++;
		
		if (WStation.station.model != 3)
		{
			if (config.getInt("HIDLG_WIND_DIRECTION") == 1)
				numImages++;
		}
		
		if (config.getInt("HIDLG_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_WIND_CHILL") == 1)
			numImages++;
		
		if (WStation.station.haveRain)
		{
			if (config.getInt("HIDLG_RAIN") == 1)
				numImages++;
		}
		
		return numImages;
	}
	
	
	/**********************************************************************************
	 * getPerceptionHistoricalImages
	 * 
	 * Gets the number of Perception historical data files being uploaded
	 * 
	 * @param config
	 * @return
	********************************************************************************/
	
	private int getPerceptionHistoricalImages(InternetConfig config)
	{
		// Uses the same six keys as the Perception current count, under the HIDLG_ prefix and with
		// no gating, so the result is 0 to 6.
		int numImages = 0;
		
		if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_HUM") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_BAROMETER") == 1)
			numImages++;
		
		if (config.getInt("HIDLG_EMC") == 1)
			numImages++;
		
		return numImages;
	}

	
	/*************************************************************************************
	 * internetConfigureButton_ActionPerformed
	 * 
	 * Configures FTP global connection information.
	 * @param actionEvent
	**************************************************************************************/
	
	public void internetConfigureButton_ActionPerformed(ActionEvent actionEvent)
	{
		// Opens the FTP settings dialog and then rewrites the whole connection summary from the
		// station, including both toggles. As with the Config buttons, the refresh reflects edits
		// only if setVisible blocks until that dialog closes.
		FTPConfig config = new FTPConfig(this);
		config.setVisible(true);
		initConnectionSummary();
	}

	
	/**************************************************************************************
	 * main
	 * 
	 * Main - allows the Internet Settings dialog to run as a stand-alone dialog
	 *************************************************************************************/
	
	public static void main(String[] args)
	{
		// Stand-alone entry point. The no-argument constructor has already built and filled the
		// dialog and made it modal, so the setModal(true) call below repeats that setting.
		try
		{
			// Applies the platform look and feel before any component is created, since Swing
			// components take the look and feel in force when they are built.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			InternetSettings aInternetSettings;
			aInternetSettings = new InternetSettings();
			aInternetSettings.setModal(true);
			// Closing the window through its frame exits the JVM; OK and Cancel only hide the
			// dialog.
			aInternetSettings.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});
			// Blocks here while the modal dialog is open.
			aInternetSettings.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Hides the dialog exactly as Cancel does. No pending edits are applied here, because the
	 * toggle listeners pass their changes to WStation.save() as they happen.
	 */
	public void oKButton_ActionPerformed(ActionEvent actionEvent)
	{
		setVisible(false);
	}

	/**
	 * Toggle that shows and sets station.internetEnabled. getInternetEnabledButton creates it and
	 * gives it its own listener, separate from initConnections.
	 */
	private javax.swing.JToggleButton internetEnabledButton = null;

	private javax.swing.JToggleButton localCopyEnabledButton = null;

	/**
	 * Current-image count cells for profiles 0 to 2, placed on row 10 of the profile panel.
	 */
	private javax.swing.JTextField currentDataImagesTF1 = null;

	private javax.swing.JTextField currentDataImagesTF2 = null;

	private javax.swing.JTextField currentDataImagesTF3 = null;

	private javax.swing.JLabel jLabel = null;

	/**
	 * Report count cell for profile 0, the partner of ivjReportTransferTF2 and
	 * ivjReportTransferTF3, placed by consGridBagConstraints51 at column 1, row 8.
	 */
	private javax.swing.JTextField ReportTransferTF1 = null;

	/**
	 * Template count cells for profiles 0 to 2, placed on row 9 of the profile panel.
	 */
	private javax.swing.JTextField templatesTF1 = null;

	private javax.swing.JTextField templatesTF2 = null;

	private javax.swing.JTextField templatesTF3 = null;

	/**
	 * Backs getJLabel16 ('Number of Templates'). It is a different field from ivjJLabel1, which
	 * getJLabel1 uses for 'Next Upload Date'.
	 */
	private javax.swing.JLabel jLabel1 = null;

	private javax.swing.JLabel jLabel2 = null;

	private javax.swing.JLabel jLabel3 = null;

	/**
	 * Backs getJLabel42 ('Profile 3'). ivjJLabel4 is a different field, the 'FTP host:' caption.
	 */
	private javax.swing.JLabel jLabel4 = null;

	private javax.swing.JLabel jLabel5 = null;

	/**
	 * Historical-image count cells for profiles 0 to 2, placed on row 11 of the profile panel.
	 */
	private javax.swing.JTextField historicalDataImagesTF1 = null;

	private javax.swing.JTextField historicalDataImagesTF2 = null;

	private javax.swing.JTextField historicalDataImagesTF32 = null;

	private javax.swing.JTextField historicalDataImagesTF3 = null;

/**
 * This methods initializes internetEnabledButton	
 * 	
 * @return javax.swing.JToggleButton	
 */
	private javax.swing.JToggleButton getInternetEnabledButton()
	{
		// Lazy getter without a try block, unlike the ivj getters. The toggle starts as 'No' and
		// unselected, and initConnectionSummary later sets the stored state.
		if (internetEnabledButton == null)
		{
			internetEnabledButton = new JToggleButton();
			internetEnabledButton.setText("No");
			internetEnabledButton.setPreferredSize(new java.awt.Dimension(50, 25));
			internetEnabledButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// By the time actionPerformed runs, the click has already flipped the
					// selection, so isSelected gives the new state; selected means enabled.
					if (internetEnabledButton.isSelected())
					{
						WStation.station.internetEnabled = true;
						internetEnabledButton.setText("Yes");
					}
					else
					{							
						WStation.station.internetEnabled = false;
						internetEnabledButton.setText("No");
					}

					// WStation.save() runs on every click, whichever way the toggle was switched,
					// so the change does not wait for OK or Cancel.
					WStation.save();					
				}
			});
		}
		return internetEnabledButton;
	}

	/**
	 * This methods initializes localCopyEnabledButton
	 * 
	 * @return javax.swing.JToggleButton	
	 */
		private javax.swing.JToggleButton getLocalCopyEnabledButton()
		{
			// Same pattern as getInternetEnabledButton, but it drives
			// station.localTransferEnabled.
			if (localCopyEnabledButton == null)
			{
				localCopyEnabledButton = new JToggleButton();
				localCopyEnabledButton.setText("No");
				localCopyEnabledButton.setPreferredSize(new java.awt.Dimension(50, 25));
				localCopyEnabledButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						if (localCopyEnabledButton.isSelected())
						{
							WStation.station.localTransferEnabled = true;
							localCopyEnabledButton.setText("Yes");
						}
						else
						{
							WStation.station.localTransferEnabled = false;							
							localCopyEnabledButton.setText("No");
						}
						// As with the internet toggle, WStation.save() runs on each click,
						// independent of OK or Cancel.
						WStation.save();
					}
				});
			}
			return localCopyEnabledButton;
		}

	/**
	 * This method initializes currentDataImagesTF1	
	 * 
	 * @return javax.swing.JTextField	
	 */
	private JTextField getCurrentDataImagesTF1() {
		// Unlike the ivj getters, these later getters set no component name and have no try block.
		// A failure here goes to the caller, and getJPanel2's own catch passes it to
		// handleException.
		if (currentDataImagesTF1 == null) {
			currentDataImagesTF1 = new JTextField();
			currentDataImagesTF1.setEditable(false);
			currentDataImagesTF1.setHorizontalAlignment(SwingConstants.CENTER);
			currentDataImagesTF1.setBackground(java.awt.SystemColor.control);
		}
		return currentDataImagesTF1;
	}

	/**
	 * This method initializes currentDataImagesTF2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getCurrentDataImagesTF2() {
		if (currentDataImagesTF2 == null) {
			currentDataImagesTF2 = new JTextField();
			currentDataImagesTF2.setEditable(false);
			currentDataImagesTF2.setHorizontalAlignment(SwingConstants.CENTER);
			currentDataImagesTF2.setBackground(java.awt.SystemColor.control);
		}
		return currentDataImagesTF2;
	}

	/**
	 * This method initializes currentDataImagesTF3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getCurrentDataImagesTF3() {
		if (currentDataImagesTF3 == null) {
			currentDataImagesTF3 = new JTextField();
			currentDataImagesTF3.setEditable(false);
			currentDataImagesTF3.setHorizontalAlignment(SwingConstants.CENTER);
			currentDataImagesTF3.setBackground(java.awt.SystemColor.control);
		}
		return currentDataImagesTF3;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Caption for row 10, the current-data image counts.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Number of Current Data Images");
		}
		return jLabel;
	}

	/**
	 * This method initializes ReportTransferTF1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getReportTransferTF1() {
		if (ReportTransferTF1 == null) {
			ReportTransferTF1 = new JTextField();
			ReportTransferTF1.setHorizontalAlignment(SwingConstants.CENTER);
			ReportTransferTF1.setEditable(false);
			ReportTransferTF1.setBackground(java.awt.SystemColor.control);
		}
		return ReportTransferTF1;
	}

	/**
	 * This method initializes templatesTF1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTemplatesTF1() {
		if (templatesTF1 == null) {
			templatesTF1 = new JTextField();
			templatesTF1.setBackground(java.awt.SystemColor.control);
			templatesTF1.setHorizontalAlignment(SwingConstants.CENTER);
			templatesTF1.setEditable(false);
		}
		return templatesTF1;
	}

	/**
	 * This method initializes templatesTF2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTemplatesTF2() {
		if (templatesTF2 == null) {
			templatesTF2 = new JTextField();
			templatesTF2.setBackground(java.awt.SystemColor.control);
			templatesTF2.setHorizontalAlignment(SwingConstants.CENTER);
			templatesTF2.setEditable(false);
		}
		return templatesTF2;
	}

	/**
	 * This method initializes templatesTF3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTemplatesTF3() {
		if (templatesTF3 == null) {
			templatesTF3 = new JTextField();
			templatesTF3.setBackground(java.awt.SystemColor.control);
			templatesTF3.setHorizontalAlignment(SwingConstants.CENTER);
			templatesTF3.setEditable(false);
		}
		return templatesTF3;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Number of Templates");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		// The column headers 'Profile 1' to 'Profile 3' on row 0 name profiles 0 to 2, which are
		// the summaryNo values used by initDataUploadSummary.
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Profile 1");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Profile 2");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel42() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Profile 3");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		// Caption for row 11, the historical image counts.
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Number of Historical Images");
		}
		return jLabel5;
	}

	/**
	 * This method initializes historicalDataImagesTF1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getHistoricalDataImagesTF1() {
		if (historicalDataImagesTF1 == null) {
			historicalDataImagesTF1 = new JTextField();
			historicalDataImagesTF1.setEditable(false);
			historicalDataImagesTF1.setBackground(java.awt.SystemColor.control);
			historicalDataImagesTF1.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return historicalDataImagesTF1;
	}

	/**
	 * This method initializes historicalDataImagesTF2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getHistoricalDataImagesTF2() {
		if (historicalDataImagesTF2 == null) {
			historicalDataImagesTF2 = new JTextField();
			historicalDataImagesTF2.setEditable(false);
			historicalDataImagesTF2.setBackground(java.awt.SystemColor.control);
			historicalDataImagesTF2.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return historicalDataImagesTF2;
	}

	/**
	 * This method initializes historicalDataImagesTF3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getHistoricalDataImagesTF3() {
		if (historicalDataImagesTF3 == null) {
			historicalDataImagesTF3 = new JTextField();
			historicalDataImagesTF3.setEditable(false);
			historicalDataImagesTF3.setBackground(java.awt.SystemColor.control);
			historicalDataImagesTF3.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return historicalDataImagesTF3;
	}
}

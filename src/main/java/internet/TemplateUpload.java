package internet;

import globals.WStation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Modal dialog that edits one upload profile: a sub-directory, a file extension and a list of
 * template file paths, kept in the station directory as "Profile<n>.lst".
 */
public class TemplateUpload extends JDialog
{
    /**
     * Holds the template paths shown in fileList; every change to it is followed by setListData so
     * the list shows the current contents.
     */
    private Vector listData = new Vector();   // Data model for fileList
    /**
     * Zero-based profile index; the title and the file name both use dialogNo+1, so dialog 0 edits
     * "Profile1.lst".
     */
    private int dialogNo = 0;
    private String fileListBorderTitle;

    public static void main(String[] args)
    {

    }

    /**
    * Constructor for template upload dialog.  Creates an instance of the dialog
    *
    * @param   dialogNo   Integer indicating the dialog #, to distinguish among multiple dialog instances
    */
    public TemplateUpload(int dialogNo)
    {
        super();
        this.dialogNo = dialogNo;
        initialize();
    }

	/**
	 * Initialize the dialog
	 *
	 */
    private void initialize()
    {
        // The size is set before centering because the centering below reads getSize().
        this.setSize(658, 397);

        // Clamping to the screen keeps the offsets from going negative; a 658x397 dialog on a
        // 1280x1024 screen lands at (311, 209), centered across and placed a third of the way
        // down.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setTitle("Weather Template Files for " +
            "Data Upload Profile " + (dialogNo+1));

        // This border replaces the one getJPanel3 set, so the list title is drawn with the default
        // font and color.
        fileListBorderTitle = "Template Files to Update";
        getJPanel3().setBorder(BorderFactory.createTitledBorder(null, fileListBorderTitle, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

        // Default used when there is no saved profile or it is empty; a saved second line
        // overrides it.
        getExtensionField().setText("htm");  // Default extension is "htm"

        //****** Check if default or saved list of files exists, & set values if so *****
        String fileName = "Profile" + (dialogNo+1) + ".lst";
        // Must build the same path as the OK handler, or saved profiles would never be read back.
        String absolutePath = WStation.stationPath() + File.separator + fileName;  // Full path is in station directory
        File profileList  = new File(absolutePath);
        if (profileList.exists())
        {
            BufferedReader buffReader;
            try
            {
                buffReader = new BufferedReader(new FileReader(profileList));
				// An empty file is skipped so the fields keep their defaults; a file with a single
				// line leaves the extension field set from a null read.
				if ( profileList.length() > 0)
				{
					getSubdirField().setText(buffReader.readLine()); // 1st line is subdir
					getExtensionField().setText(buffReader.readLine()); // 2nd line is extension
					// Every line after the first two is taken as one template path, in the order
					// it was saved.
					while (buffReader.ready())
					{
						listData.addElement(buffReader.readLine());
					}
				}
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // Runs even when reading failed partway, so any paths read before the error are still
            // shown.
            getFileList().setListData(listData);   // listData read from file
        }
    }
    /**
    * This method initializes the content pane for the dialog
    *
    * * @return  JPanel   The content pane for the dialog
    */
    private JPanel getJContentPane()
    {
        // Built once; any later call returns the same pane.
        if (jContentPane == null)
        {
            jContentPane = new JPanel();

            GridBagConstraints jPanel_Constraints = new GridBagConstraints();
            GridBagConstraints jPanel1_Constraints = new GridBagConstraints();
            GridBagConstraints jPanel2_Constraints = new GridBagConstraints();

            // Row 0 holds the file list (column 0) and the buttons (column 1); row 1 spans both
            // columns and holds the fields and OK/Cancel.
            jPanel_Constraints.fill = GridBagConstraints.BOTH; // Generated
            jPanel_Constraints.weighty = 1.0; // Generated
            jPanel_Constraints.weightx = 1.0; // Generated
            jPanel_Constraints.gridy = 0; // Generated
            jPanel_Constraints.gridx = 0; // Generated
            jPanel_Constraints.insets = new Insets(0,0,0,0); // Generated

            jPanel1_Constraints.fill = GridBagConstraints.BOTH; // Generated
            jPanel1_Constraints.weighty = 1.0; // Generated
            jPanel1_Constraints.weightx = 1.0; // Generated
            jPanel1_Constraints.gridy = 0; // Generated
            jPanel1_Constraints.gridx = 1; // Generated
            jPanel1_Constraints.insets = new Insets(0,0,0,0); // Generated

            jPanel2_Constraints.fill = GridBagConstraints.BOTH; // Generated
            jPanel2_Constraints.weighty = 1.0; // Generated
            jPanel2_Constraints.weightx = 1.0; // Generated
            jPanel2_Constraints.gridy = 1; // Generated
            jPanel2_Constraints.gridx = 0; // Generated
            jPanel2_Constraints.gridwidth = 2; // Generated

            jContentPane.setLayout(new GridBagLayout());
            jContentPane.add(getJPanel(), jPanel_Constraints);
            jContentPane.add(getJPanel1(), jPanel1_Constraints);
            jContentPane.add(getJPanel2(), jPanel2_Constraints);


        }
        return jContentPane;
    }

    /**
    * This method initializes jPanel, which contains the list of template files
    * to upload.
    *
    * * @return  JPanel containing the template file list
    */
    private JPanel getJPanel()
    {
        if (jPanel == null)
        {
            jPanel = new JPanel();

            GridBagConstraints filePane_Constraints = new GridBagConstraints();
            filePane_Constraints.fill = GridBagConstraints.BOTH; // Generated
            filePane_Constraints.weighty = 1.0; // Generated
            filePane_Constraints.weightx = 1.0; // Generated
            filePane_Constraints.gridy = 0; // Generated
            filePane_Constraints.gridx = 0; // Generated
            filePane_Constraints.insets = new Insets(4,4,4,4); // Generated

            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanel3(), filePane_Constraints);

            // Preferred size that gives the file list most of the dialog's width next to the
            // button column.
            jPanel.setPreferredSize(new Dimension(450,220));
        }

        return jPanel;
    }

    /**
    * This method initializes jPanel1, which contains the buttons to add and remove template files
    *
    * * @return  JPanel containing the add, remove, and remove all buttons
    */
    private JPanel getJPanel1()
    {
        // Add, Remove and Remove All are stacked in rows 0 to 2 and stretched to the same width.
        if (jPanel1 == null)
        {
            jPanel1 = new JPanel();
            GridBagConstraints addButton_Constraints = new GridBagConstraints();
            GridBagConstraints removeButton_Constraints = new GridBagConstraints();
            GridBagConstraints removeAllButton_Constraints = new GridBagConstraints();

            removeAllButton_Constraints.gridy = 2; // Generated
            removeAllButton_Constraints.gridx = 0; // Generated
            removeAllButton_Constraints.insets = new Insets(4,4,4,4); // Generated
            removeAllButton_Constraints.fill = GridBagConstraints.HORIZONTAL; // Generated

            addButton_Constraints.gridy = 0; // Generated
            addButton_Constraints.gridx = 0; // Generated
            addButton_Constraints.insets = new Insets(4,4,4,4); // Generated
            addButton_Constraints.fill = GridBagConstraints.HORIZONTAL; // Generated

            removeButton_Constraints.gridy = 1; // Generated
            removeButton_Constraints.gridx = 0; // Generated
            removeButton_Constraints.insets = new Insets(4,4,4,4); // Generated
            removeButton_Constraints.fill = GridBagConstraints.HORIZONTAL; // Generated

            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getAddButton(), addButton_Constraints);
            jPanel1.add(getRemoveButton(), removeButton_Constraints);
            jPanel1.add(getRemoveAllButton(), removeAllButton_Constraints);
        }
        return jPanel1;
    }

    /**
    * This method initializes jPanel2, which contains the sub-directory field and
    * OK and CANCEL buttons.
    *
    * * @return  JPanel containing the sub-directory field and OK/CANCEL buttons
    */
    private JPanel getJPanel2()
    {
        // Label rows: 0 and 1 give the sub-directory prompt over the field, 3 the extension, 4 OK
        // and Cancel.
        if (jPanel2 == null)
        {
            jPanel2 = new JPanel();
            GridBagConstraints jLabel2_Constraints = new GridBagConstraints ();
            GridBagConstraints okButton_Constraints = new GridBagConstraints();
            GridBagConstraints jLabel1_Constraints = new GridBagConstraints();
            GridBagConstraints jLabel_Constraints = new GridBagConstraints();
            GridBagConstraints jTextField_Constraints = new GridBagConstraints();
            GridBagConstraints jTextField1_Constraints = new GridBagConstraints();
            GridBagConstraints cancelButton_Constraints = new GridBagConstraints();

            jLabel_Constraints.gridy = 0; // Generated
            jLabel_Constraints.gridx = 0; // Generated
            jLabel_Constraints.anchor = GridBagConstraints.WEST; // Generated
            jLabel_Constraints.insets = new Insets(0,20,0,10); // Generated

            jLabel1_Constraints.gridy = 1; // Generated
            jLabel1_Constraints.gridx = 0; // Generated
            jLabel1_Constraints.anchor = GridBagConstraints.WEST; // Generated
            jLabel1_Constraints.insets = new Insets(0,20,0,10); // Generated


            jTextField_Constraints.fill = GridBagConstraints.HORIZONTAL; // Generated
            jTextField_Constraints.weightx = 1.0; // Generated
            jTextField_Constraints.gridy = 1; // Generated
            jTextField_Constraints.gridx = 1; // Generated
            jTextField_Constraints.insets = new Insets(0,4,0,20); // Generated

            // The 180-pixel right inset keeps the extension field short beside its label.
            jLabel2_Constraints.gridy = 3; // Generated
            jLabel2_Constraints.gridx = 0; // Generated
            jLabel2_Constraints.insets = new Insets(4,20,10,10); // Generated

            jTextField1_Constraints.fill = GridBagConstraints.HORIZONTAL; // Generated
            jTextField1_Constraints.weightx = 1.0; // Generated
            jTextField1_Constraints.gridy = 3; // Generated
            jTextField1_Constraints.gridx = 1; // Generated
            jTextField1_Constraints.insets = new Insets(4,4,10,180); // Generated

            jLabel2_Constraints.anchor = GridBagConstraints.WEST; // Generated
            okButton_Constraints.gridy = 4; // Generated
            okButton_Constraints.gridx = 0; // Generated
            okButton_Constraints.anchor = GridBagConstraints.EAST; // Generated
            okButton_Constraints.insets = new Insets(4,4,4,4); // Generated
            cancelButton_Constraints.gridy = 4; // Generated
            cancelButton_Constraints.gridx = 1; // Generated
            cancelButton_Constraints.anchor = GridBagConstraints.WEST; // Generated
            cancelButton_Constraints.insets = new Insets(4,4,4,4); // Generated

            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getExtensionField(), jTextField1_Constraints);
            jPanel2.add(getOkButton(), okButton_Constraints);
            jPanel2.add(getCancelButton(), cancelButton_Constraints);
            // The constraint names do not match the labels: jLabel (extension) goes to row 3,
            // jLabel1 to row 0 and jLabel2 to row 1.
            jPanel2.add(getJLabel(), jLabel2_Constraints);
            jPanel2.add(getJLabel1(), jLabel_Constraints);
            jPanel2.add(getJLabel2(), jLabel1_Constraints);
            jPanel2.add(getSubdirField(), jTextField_Constraints);
        }
        return jPanel2;
    }

    /**
    * This method initializes okButton
    * * @return  JButton
    */
    private JButton getOkButton()
    {
        if (okButton == null)
        {
            okButton = new JButton();
            okButton.setText("OK");
            okButton.setPreferredSize(new Dimension(100,25));
            okButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    // Same file name rule as initialize, so what is written here is read back the
                    // next time the dialog opens.
                    String fileName = "Profile" + (dialogNo+1) + ".lst";
                    String absolutePath = WStation.stationPath() + File.separator + fileName;  // Full path is in station directory
                    File profileList  = new File(absolutePath);
                    try
                    {
                        // On failure the handler returns at once and the dialog stays open.
                        profileList.createNewFile();
                    }
                    catch (IOException e1)
                    {
                        e1.printStackTrace();
                        return;
                    }
                    try
                    {
                        // Overwrites the whole profile; the line order (sub-directory, extension,
                        // paths) must match the reader in initialize.
                        PrintWriter pWriter = new PrintWriter(new FileOutputStream(profileList));
                        pWriter.println(getSubdirField().getText());  // subdir to upload into is 1st line
                        pWriter.println(getExtensionField().getText());  // file extension is 2nd line
                        File f;
                        for (int i=0; i < listData.size(); i++)
                        {
                            f = new File(((String)listData.elementAt(i)));
                            // Paths that no longer exist on disk are dropped when saving, though
                            // they stay in the list while the dialog is open.
                            if (f.exists())
                                pWriter.println(f.getAbsolutePath());  // remaining lines are absolute path names to template files
                        }
                        pWriter.close();  // close file
                    }
                    catch (FileNotFoundException e2)
                    {
                        e2.printStackTrace();
                    }
                    // The dialog is hidden, not disposed, so the caller can show it again with its
                    // state kept.
                    setVisible(false);
                }
            });
        }
        return okButton;
    }
    /**
    * This method initializes cancelButton
    *
    * * @return  JButton
    */
    private JButton getCancelButton()
    {
        if (cancelButton == null)
        {
            cancelButton = new JButton();
            cancelButton.setText("Cancel");
            cancelButton.setPreferredSize(new Dimension(100,25));
            // Cancel only hides the dialog; edits stay in memory but nothing is written, so the
            // next new dialog reloads the saved file.
            cancelButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    setVisible(false);
                }
            });
        }
        return cancelButton;
    }

    /**
    * This method initializes addButton
    *
    * * @return  JButton
    */
    private JButton getAddButton()
    {
        if (addButton == null)
        {
            addButton = new JButton();
            addButton.setText("Add");
            addButton.setPreferredSize(new Dimension(110,25));
            addButton.addActionListener(new java.awt.event.ActionListener()
            {
            	// When add button is pressed, open up a file dialog to find the file to add to list
                public void actionPerformed(ActionEvent e)
                {
                    // Starts in the program directory, while the profile itself lives in the
                    // station directory.
                    JFileChooser fileDialog = new JFileChooser(WStation.programPath());    // Dialog opens in program directory
                    fileDialog.setFileFilter(new HTMLTemplateFileFilter());                // But only show files ending with the extension
                    int returnVal = fileDialog.showOpenDialog(getParent());
                    if(returnVal == JFileChooser.APPROVE_OPTION)
                    {
                        // The same file may be added more than once; duplicates are also saved.
                        listData.addElement(fileDialog.getSelectedFile().getAbsolutePath());             // Add file to end of list
                        getFileList().setListData(listData);
                    }
                }
            });
        }
        return addButton;
    }

    /**
    * This method initializes removeButton
    *
    * * @return  JButton
    */
    private JButton getRemoveButton()
    {
        if (removeButton == null)
        {
            removeButton = new JButton();
            removeButton.setText("Remove");
            removeButton.setPreferredSize(new Dimension(110,25));
            removeButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    int index = getFileList().getSelectedIndex();
                    // getSelectedIndex returns -1 when nothing is selected, so the click is then
                    // ignored.
                    if (index >= 0)
                    {
                        listData.removeElementAt(index);
                        getFileList().setListData(listData);
                    }
                }
            });
        }
        return removeButton;
    }

    /**
    * This method initializes removeAllButton
    *
    * * @return  JButton
    */
    private JButton getRemoveAllButton()
    {
        if (removeAllButton == null)
        {
            removeAllButton = new JButton();
            removeAllButton.setText("Remove All");
            removeAllButton.setPreferredSize(new Dimension(110,25));
            removeAllButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    // Replacing the Vector is enough because every use reads the listData field
                    // again.
                    listData = new Vector();  // Don't remove one by one, just start with a fresh empty vector
                    getFileList().setListData(listData);
                }
            });
        }
        return removeAllButton;
    }

    /**
    * This method initializes jPanel3
    *
    * * @return  JPanel
    */
    private JPanel getJPanel3()
    {
        if (jPanel3 == null)
        {
            jPanel3 = new JPanel();

            GridBagConstraints scrollConstraints = new GridBagConstraints();
            scrollConstraints.fill = GridBagConstraints.BOTH; // Generated
            scrollConstraints.weighty = 1.0; // Generated
            scrollConstraints.weightx = 1.0; // Generated
            scrollConstraints.gridy = 0; // Generated
            scrollConstraints.gridx = 0; // Generated

            jPanel3.setLayout(new GridBagLayout());
            jPanel3.add(getFileList(), scrollConstraints);

            // This border is replaced in initialize.
            jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Template Files to Update", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
        }
        return jPanel3;
    }

    /**
    * This method initializes fileList
    *
    * * @return  JList
    */
    private JList getFileList()
    {
        if (fileList == null)
        {
            fileList = new JList();
        }
        return fileList;
    }

    /**
    * This method initializes Files file extension field
    *
    * * @return  JTextField
    */
    private JTextField getExtensionField()
    {
        if (extensionField == null)
        {
            extensionField = new JTextField();
        }
        return extensionField;
    }

    /**
    * This method initializes jLabel
    *
    * * @return  JLabel
    */
    private JLabel getJLabel()
    {
        if (jLabel == null)
        {
            jLabel = new JLabel();
            jLabel.setText("Extension of Converted \"htx\" Template Files:");
        }
        return jLabel;
    }

    /**
    * This method initializes jLabel1
    *
    * * @return  JLabel
    */
    private JLabel getJLabel1()
    {
        if (jLabel1 == null)
        {
            jLabel1 = new JLabel();
            jLabel1.setText("Select an optional sub-directory");
        }
        return jLabel1;
    }

    /**
    * This method initializes jLabel2
    *
    * * @return  JLabel
    */
    private JLabel getJLabel2()
    {
        if (jLabel2 == null)
        {
            jLabel2 = new JLabel();
            jLabel2.setText("to upload these files to: ");
        }
        return jLabel2;
    }

    /**
    * This method initializes subdirField
    *
    * * @return  JTextField
    */
    private JTextField getSubdirField()
    {
        if (subdirField == null)
        {
            subdirField = new JTextField();
            subdirField.setPreferredSize(new Dimension(100,19));
        }
        return subdirField;
    }

    private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JButton okButton = null;
	private JButton cancelButton = null;
	private JButton addButton = null;
	private JButton removeButton = null;
	private JButton removeAllButton = null;
	private JPanel jPanel3 = null;
	private JList fileList = null;
	private JTextField extensionField = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JTextField subdirField = null;
}

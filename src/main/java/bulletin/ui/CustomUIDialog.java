/*
 * Builds a modal dialog that lets the user recolor the properties of bulletin panels on working
 * copies, with a live preview of the chosen panel. The constructors copy the given AbstractUI and
 * panels. They fill PanelCB with panel names, and fill GeneralCB with a leading sentinel entry
 * followed by the properties shared by the panels. Every button and combo event goes through
 * IvjEventHandler to a connEtoC wrapper, which calls the matching handler and sends any throwable
 * to handleException. Handlers edit abstractUI, push it to the panel copies with setUI, and clear
 * cancelled. The caller reads isCancelled and getUpdatedUI once the modal dialog is hidden.
 */
package bulletin.ui;

import bulletin.win.panels.AbstractBulletinPanel;

import globals.WStation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/*
	* CustomUIDialog allows the user to set the colors of the properties of the
	* bulletin panels. The selected panel is shown so that the user can see the
	* changes instead of setting them blindly. The colors can be saved to and
	* loaded from files in the "colors" directory of the program path.
*/
public class CustomUIDialog extends javax.swing.JDialog {
	/**
	 * Starts as the given program path; the constructors replace it with the absolute path of its
	 * colors subdirectory, where the load and save file choosers open.
	 */
	private String programPath;
	/**
	 * Working copy of the UI that every color edit goes to; Cancel sets it to null.
	 */
	private AbstractUI abstractUI = null;
	/**
	 * Copies of the caller's panels, in the same order as the entries of PanelCB, so the PanelCB
	 * selected index picks a panel here; the previewed component is one of these copies.
	 */
	private AbstractBulletinPanel[] panels;
	/**
	 * Stays true until a color edit, load, save or Ok gets past its chooser; Cancel sets it back
	 * to true.
	 */
	private boolean cancelled = true;
	private javax.swing.JButton ivjCancelBTN = null;
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JComboBox ivjPropertyCB = null;
	private javax.swing.JButton ivjSetColorBTN = null;
	/**
	 * One listener instance serves all six buttons and both combo boxes; initConnections registers
	 * it on each of them.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JComboBox ivjPanelCB = null;
	private javax.swing.JPanel ivjPanelView = null;
	private javax.swing.JButton ivjSaveBTN = null;
	private javax.swing.JButton ivjLoadBTN = null;
	private javax.swing.JButton ivjOkBTN = null;
	private javax.swing.JButton ivjBackColorBTN = null;
	private javax.swing.JComboBox ivjGeneralCB = null;

	/**
	 * Dispatches by comparing the event source with the lazily created components; after
	 * initialize the getters return the cached instances, so these are identity checks. The ifs
	 * are not chained with else, but a source matches at most one getter.
	 */
	class IvjEventHandler implements ActionListener, ItemListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == CustomUIDialog.this.getCancelBTN())
				connEtoC2(e);
			if (e.getSource() == CustomUIDialog.this.getSetColorBTN())
				connEtoC3(e);
			if (e.getSource() == CustomUIDialog.this.getSaveBTN())
				connEtoC1(e);
			if (e.getSource() == CustomUIDialog.this.getLoadBTN())
				connEtoC5(e);
			if (e.getSource() == CustomUIDialog.this.getOkBTN())
				connEtoC6(e);
			if (e.getSource() == CustomUIDialog.this.getBackColorBTN())
				connEtoC7(e);
		}

		/**
		 * JComboBox fires one item event for the deselected item and another for the selected one,
		 * so a handler can run twice for one change; both handlers read only the current
		 * selection, so the second run gives the same result.
		 */
		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == CustomUIDialog.this.getPanelCB())
				connEtoC4(e);
			if (e.getSource() == CustomUIDialog.this.getGeneralCB())
				connEtoC8(e);
		}
	};

	/**
	 * The no-argument constructor leaves panels and abstractUI null. Any button or combo action
	 * that reads them then throws, and handleException reports that exception in an error box.
	 */
	public CustomUIDialog() {
		super();
		initialize();
	}

	/**
	 * Order matters here: initialize builds and wires the components first, and abstractUI is
	 * copied before any combo item is added. Each panel copy is stored before its name is added,
	 * because adding the first item to an empty JComboBox selects it and fires
	 * panelCB_ItemStateChanged, which reads panels[0] and abstractUI.
	 */
	public CustomUIDialog(AbstractUI abs_ui, AbstractBulletinPanel[] p, String program_path) {
		super();
		initialize();
		abstractUI = abs_ui.copy();
		panels = new AbstractBulletinPanel[p.length];
		programPath = program_path;
		// Creates the colors subdirectory when it is absent; mkdir makes only that one level, so
		// program_path itself must already exist for it to be created.
		File colorDir = new File(program_path + File.separator + "colors");
		if (!colorDir.exists())
			colorDir.mkdir();
		programPath = colorDir.getAbsolutePath();
		getPanelView().setBackground(abs_ui.getWinBackColor());
		for (int i = 0; i < p.length; i++) {
			panels[i] = p[i].copy();
			getPanelCB().addItem(AbstractUI.getPanelName(panels[i]));
		}
		// Index 0 of GeneralCB is a sentinel, not a property: index 0 means edit one panel, and
		// any higher index names a shared property. Adding it first also selects it, which fires
		// generalCB_ItemStateChanged and enables PropertyCB.
		getGeneralCB().addItem("Set General Properties");
		// Must run after panels and abstractUI are filled, since getCommonProperties reads both.
		Vector commonProperties = getCommonProperties();
		for (int i = 0; i < commonProperties.size(); i++)
			getGeneralCB().addItem(commonProperties.elementAt(i));
	}

	/**
	 * Same steps as the constructor above, but the dialog is owned by the given frame.
	 */
	public CustomUIDialog(javax.swing.JFrame owner, AbstractUI abs_ui, AbstractBulletinPanel[] p, String program_path) {
		super(owner);
		initialize();
		abstractUI = abs_ui.copy();
		panels = new AbstractBulletinPanel[p.length];
		programPath = program_path;
		File colorDir = new File(program_path + File.separator + "colors");
		if (!colorDir.exists())
			colorDir.mkdir();
		programPath = colorDir.getAbsolutePath();
		getPanelView().setBackground(abs_ui.getWinBackColor());
		for (int i = 0; i < p.length; i++) {
			panels[i] = p[i].copy();
			getPanelCB().addItem(AbstractUI.getPanelName(panels[i]));
		}
		getGeneralCB().addItem("Set General Properties");
		Vector commonProperties = getCommonProperties();
		for (int i = 0; i < commonProperties.size(); i++)
			getGeneralCB().addItem(commonProperties.elementAt(i));
	}

	public void backColorBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The chooser starts at the current window back color; a chosen color updates both the
		// working UI and the preview container's background at once.
		Color newColor = JColorChooser.showDialog(this, "Background Color", abstractUI.getWinBackColor());
		// the chooser returns null when cancelled
		if (newColor == null)
			return;
		abstractUI.setWinBackColor(newColor);
		getPanelView().setBackground(newColor);
		return;
	}

	/**
	 * Drops the working copies so nothing edited here can be read back; getUpdatedUI must not be
	 * called afterwards, because abstractUI is null.
	 */
	public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		cancelled = true;
		panels = null;
		abstractUI = null;
		setVisible(false);
	}

	/**
	 * connEtoC1:  (SaveBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.saveBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {

			saveBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (CancelBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.cancelBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {

			cancelBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (SetColorBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.setColorBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {

			setColorBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (PanelCB.item.itemStateChanged(java.awt.event.ItemEvent) --> CustomUIDialog.panelCB_ItemStateChanged(Ljava.awt.event.ItemEvent;)V)
	 * @param arg1 java.awt.event.ItemEvent
	 */
	private void connEtoC4(java.awt.event.ItemEvent arg1) {
		try {

			panelCB_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC5:  (LoadBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.loadBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC5(java.awt.event.ActionEvent arg1) {
		try {

			loadBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC6:  (OkBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.okBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC6(java.awt.event.ActionEvent arg1) {
		try {

			okBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC7:  (BackColorBTN.action.actionPerformed(java.awt.event.ActionEvent) --> CustomUIDialog.backColorBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC7(java.awt.event.ActionEvent arg1) {
		try {

			backColorBTN_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC8:  (GeneralCB.item.itemStateChanged(java.awt.event.ItemEvent) --> CustomUIDialog.generalCB_ItemStateChanged(Ljava.awt.event.ItemEvent;)V)
	 * @param arg1 java.awt.event.ItemEvent
	 */
	private void connEtoC8(java.awt.event.ItemEvent arg1) {
		try {
			generalCB_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Index 0, the sentinel, enables PropertyCB for per-panel editing; choosing a shared property
	 * disables it, which switches setColorBTN_ActionPerformed to the all-panels path.
	 */
	public void generalCB_ItemStateChanged(ItemEvent itemEvent) {
		if (getGeneralCB().getSelectedIndex() == 0) {
			getPropertyCB().setEnabled(true);
		} else
			getPropertyCB().setEnabled(false);
	}

	/**
	 * Return the BackColorBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getBackColorBTN() {
		// Creates the button on the first call only; later calls return the same instance, which
		// IvjEventHandler relies on for its source comparisons.
		if (ivjBackColorBTN == null) {
			try {
				ivjBackColorBTN = new javax.swing.JButton();
				ivjBackColorBTN.setName("BackColorBTN");
				ivjBackColorBTN.setText("Set Back Color");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBackColorBTN;
	}

	/**
	 * Return the CancelBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getCancelBTN() {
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
	 * tempList records each property name seen so far, and a name seen a second time goes into
	 * propertyList once. Example: panels listing [a, b], [b, c] and [b, a] give tempList a, b, c
	 * and propertyList [b, a], ordered by second sighting. A name listed twice by a single panel
	 * also counts, so one panel alone yields an empty result unless it repeats a name.
	 */
	private Vector getCommonProperties() {
		// properties that appear in more than one panel are common
		Vector propertyList = new Vector();
		Vector tempList = new Vector();
		for (int i = 0; i < panels.length; i++) {
			String[] properties = abstractUI.getPropertyList(panels[i]);
			for (int j = 0; j < properties.length; j++) {
				if (tempList.contains(properties[j])) {
					if (!propertyList.contains(properties[j]))
						propertyList.addElement(properties[j]);
				} else
					tempList.addElement(properties[j]);
			}
		}
		return propertyList;
	}

	/**
	 * Return the GeneralCB property value.
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getGeneralCB() {
		if (ivjGeneralCB == null) {
			try {
				ivjGeneralCB = new javax.swing.JComboBox();
				ivjGeneralCB.setName("GeneralCB");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjGeneralCB;
	}

	/**
	 * Return the JFrameContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameContentPane() {
		// Column 0 holds JPanel1 across four rows and takes all extra space through its weights;
		// column 1 stacks Load, Save As, Ok and Cancel in rows 0 to 3. The 200-pixel top inset on
		// Load and the 60-pixel bottom inset on Cancel push the buttons toward the lower part of
		// that column.
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
				constraintsCancelBTN.gridx = 1;
				constraintsCancelBTN.gridy = 3;
				constraintsCancelBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsCancelBTN.insets = new java.awt.Insets(4, 4, 60, 4);
				// The nested getJFrameContentPane calls return the field assigned above, so they
				// do not recurse any further.
				getJFrameContentPane().add(getCancelBTN(), constraintsCancelBTN);
				java.awt.GridBagConstraints constraintsSaveBTN = new java.awt.GridBagConstraints();
				constraintsSaveBTN.gridx = 1;
				constraintsSaveBTN.gridy = 1;
				constraintsSaveBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsSaveBTN.insets = new java.awt.Insets(0, 4, 4, 4);
				getJFrameContentPane().add(getSaveBTN(), constraintsSaveBTN);

				java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
				constraintsJPanel1.gridx = 0;
				constraintsJPanel1.gridy = 0;
				constraintsJPanel1.gridheight = 4;
				constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel1.weightx = 1.0;
				constraintsJPanel1.weighty = 1.0;
				constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJFrameContentPane().add(getJPanel1(), constraintsJPanel1);

				java.awt.GridBagConstraints constraintsLoadBTN = new java.awt.GridBagConstraints();
				constraintsLoadBTN.gridx = 1;
				constraintsLoadBTN.gridy = 0;
				constraintsLoadBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsLoadBTN.insets = new java.awt.Insets(200, 4, 4, 4);
				getJFrameContentPane().add(getLoadBTN(), constraintsLoadBTN);

				java.awt.GridBagConstraints constraintsOkBTN = new java.awt.GridBagConstraints();
				constraintsOkBTN.gridx = 1;
				constraintsOkBTN.gridy = 2;
				constraintsOkBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsOkBTN.insets = new java.awt.Insets(4, 4, 4, 4);
				getJFrameContentPane().add(getOkBTN(), constraintsOkBTN);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	/**
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		// From top to bottom it holds PanelView in row 0, then GeneralCB, PanelCB and PropertyCB,
		// then Set Color and Set Back Color side by side in row 4. Row 0 is the only row with
		// vertical weight, so the preview grows. The large right insets keep the combo boxes
		// narrower than the preview.
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsPropertyCB = new java.awt.GridBagConstraints();
				constraintsPropertyCB.gridx = 0;
				constraintsPropertyCB.gridy = 3;
				constraintsPropertyCB.gridwidth = 3;
				constraintsPropertyCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsPropertyCB.weightx = 1.0;
				constraintsPropertyCB.insets = new java.awt.Insets(4, 4, 4, 150);
				getJPanel1().add(getPropertyCB(), constraintsPropertyCB);

				java.awt.GridBagConstraints constraintsSetColorBTN = new java.awt.GridBagConstraints();
				constraintsSetColorBTN.gridx = 0;
				constraintsSetColorBTN.gridy = 4;
				constraintsSetColorBTN.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getSetColorBTN(), constraintsSetColorBTN);

				java.awt.GridBagConstraints constraintsPanelView = new java.awt.GridBagConstraints();
				constraintsPanelView.gridx = 0;
				constraintsPanelView.gridy = 0;
				constraintsPanelView.gridwidth = 3;
				constraintsPanelView.fill = java.awt.GridBagConstraints.BOTH;
				constraintsPanelView.weightx = 1.0;
				constraintsPanelView.weighty = 1.0;
				constraintsPanelView.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getPanelView(), constraintsPanelView);

				java.awt.GridBagConstraints constraintsPanelCB = new java.awt.GridBagConstraints();
				constraintsPanelCB.gridx = 0;
				constraintsPanelCB.gridy = 2;
				constraintsPanelCB.gridwidth = 2;
				constraintsPanelCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsPanelCB.weightx = 1.0;
				constraintsPanelCB.insets = new java.awt.Insets(4, 4, 4, 250);
				getJPanel1().add(getPanelCB(), constraintsPanelCB);

				java.awt.GridBagConstraints constraintsBackColorBTN = new java.awt.GridBagConstraints();
				constraintsBackColorBTN.gridx = 1;
				constraintsBackColorBTN.gridy = 4;
				constraintsBackColorBTN.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getBackColorBTN(), constraintsBackColorBTN);

				java.awt.GridBagConstraints constraintsGeneralCB = new java.awt.GridBagConstraints();
				constraintsGeneralCB.gridx = 0;
				constraintsGeneralCB.gridy = 1;
				constraintsGeneralCB.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsGeneralCB.weightx = 1.0;
				constraintsGeneralCB.insets = new java.awt.Insets(4, 4, 4, 100);
				getJPanel1().add(getGeneralCB(), constraintsGeneralCB);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the LoadBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getLoadBTN() {
		if (ivjLoadBTN == null) {
			try {
				ivjLoadBTN = new javax.swing.JButton();
				ivjLoadBTN.setName("LoadBTN");
				ivjLoadBTN.setText("Load");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLoadBTN;
	}

	/**
	 * Return the OkBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getOkBTN() {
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
	 * Return the PanelCB property value.
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getPanelCB() {
		if (ivjPanelCB == null) {
			try {
				ivjPanelCB = new javax.swing.JComboBox();
				ivjPanelCB.setName("PanelCB");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelCB;
	}

	/**
	 * Return the PanelView property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPanelView() {
		// FlowLayout keeps the previewed panel at its preferred size, centered, instead of
		// stretching it to fill the view.
		if (ivjPanelView == null) {
			try {
				ivjPanelView = new javax.swing.JPanel();
				ivjPanelView.setName("PanelView");
				ivjPanelView.setLayout(new java.awt.FlowLayout());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelView;
	}

	/**
	 * Return the PropertyCB property value.
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getPropertyCB() {
		if (ivjPropertyCB == null) {
			try {
				ivjPropertyCB = new javax.swing.JComboBox();
				ivjPropertyCB.setName("PropertyCB");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPropertyCB;
	}

	/**
	 * Return the SaveBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getSaveBTN() {
		if (ivjSaveBTN == null) {
			try {
				ivjSaveBTN = new javax.swing.JButton();
				ivjSaveBTN.setName("SaveBTN");
				ivjSaveBTN.setText("Save As");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveBTN;
	}

	/**
	 * Return the SetColorBTN property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getSetColorBTN() {
		if (ivjSetColorBTN == null) {
			try {
				ivjSetColorBTN = new javax.swing.JButton();
				ivjSetColorBTN.setName("SetColorBTN");
				ivjSetColorBTN.setText("Set Color");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetColorBTN;
	}

	/**
	 * Returns a fresh copy on each call rather than the working instance; call it only when
	 * isCancelled is false, since Cancel nulls abstractUI.
	 */
	public AbstractUI getUpdatedUI() {
		return abstractUI.copy();
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Every connEtoC wrapper, every getter and initialize send caught throwables here, so an
		// error becomes a stack trace on standard output plus a modal error box instead of
		// propagating further.
		exception.printStackTrace(System.out);
		JOptionPane.showMessageDialog(this, exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {

		// Each component gets the shared handler once; initialize calls this a single time, after
		// the content pane and all components exist.
		getCancelBTN().addActionListener(ivjEventHandler);
		getSetColorBTN().addActionListener(ivjEventHandler);
		getPanelCB().addItemListener(ivjEventHandler);
		getSaveBTN().addActionListener(ivjEventHandler);
		getLoadBTN().addActionListener(ivjEventHandler);
		getOkBTN().addActionListener(ivjEventHandler);
		getBackColorBTN().addActionListener(ivjEventHandler);
		getGeneralCB().addItemListener(ivjEventHandler);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		// A failure while building is reported here, and the centering below still runs.
		try {
			setName("CustomUI");
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(530, 426);
			setModal(true);
			setTitle("Set Property Color");
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// center the window on screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// The clamping keeps the dialog's origin from going negative when the dialog is larger
		// than the screen. Example: on a 1280 by 1024 screen, the 530 by 426 dialog lands at (640
		// - 265, 512 - 213) = (375, 299).
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation(
			screenSize.width / 2 - frameSize.width / 2,
			screenSize.height / 2 - frameSize.height / 2);

		// Borders are added after building so the editing area and the preview are outlined
		// separately.
		getJPanel1().setBorder(BorderFactory.createLineBorder(Color.black, 1));
		getPanelView().setBorder(BorderFactory.createLineBorder(Color.black, 1));
	}

	/**
	 * False once the user has changed, loaded or saved colors, or pressed Ok; the owner checks
	 * this after the modal dialog returns and before it calls getUpdatedUI.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void loadBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		// The chooser opens in the colors directory; a dismissed chooser leaves everything
		// unchanged.
		JFileChooser fileChooser = new JFileChooser(programPath);
		if (fileChooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
			return;
		File f = fileChooser.getSelectedFile();
		System.out.println("loading bulletin UI  " + f.getAbsolutePath());

		// Replaces the working UI with the one read from the file. Every panel copy is then
		// re-pointed at it, so the preview shows the loaded colors.
		// A file that cannot be read is reported and the working UI is kept.
		AbstractUI loaded = abstractUI.getCustomColorInstance(f.getAbsolutePath());
		if (loaded == null) {
			JOptionPane.showMessageDialog(this, "Could not load " + f.getName(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		abstractUI = loaded;
		for (int i = 0; i < panels.length; i++)
			panels[i].setUI(abstractUI);
		// Loading counts as a change, so the caller will take the loaded UI.
		cancelled = false;
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			CustomUIDialog aCustomUI;
			// The no-argument dialog has no panels, so this shows only the layout; closing its
			// window ends the JVM.
			aCustomUI = new CustomUIDialog();
			aCustomUI.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aCustomUI.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The dialog is hidden only after saving. A failed save is reported, and the colours still
		// apply for this session.
		// Writes to btncolor.def in WStation.programPath(), not in this dialog's colors directory.
		if (!abstractUI.save(WStation.programPath() + File.separator + "btncolor.def"))
			JOptionPane.showMessageDialog(this, "The colours could not be saved.", "Error", JOptionPane.ERROR_MESSAGE);
		// Cleared even when the save failed, so the caller still applies the colors.
		cancelled = false;
		this.setVisible(false);
	}

	/**
	 * Fills PropertyCB in getPropertyList order, and setPropertyColor depends on that order when
	 * it maps a PropertyCB index back to a Property. An empty list returns before the preview is
	 * swapped, so the previous panel stays shown.
	 */
	public void panelCB_ItemStateChanged(ItemEvent itemEvent) {
		// update property combobox
		AbstractBulletinPanel selectedPanel = panels[getPanelCB().getSelectedIndex()];
		String[] propertyList = abstractUI.getPropertyList(selectedPanel);
		getPropertyCB().removeAllItems();
		if (propertyList.length == 0)
			return;
		for (int i = 0; i < propertyList.length; i++)
			getPropertyCB().addItem(propertyList[i]);

		// show panel
		getPanelView().removeAll();
		getPanelView().revalidate();
		repaint();
		// The component shown is the copy held in panels, so later setUI calls on that copy
		// refresh what the preview displays.
		getPanelView().add(selectedPanel);
	}

	public void saveBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		// The chooser opens in the colors directory. The boolean from save is not examined here,
		// and cancelled is cleared either way.
		JFileChooser fileChooser = new JFileChooser(programPath);
		if (fileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION)
			return;
		File f = fileChooser.getSelectedFile();
		System.out.println("saving bulletin UI  " + f.getAbsolutePath());

		abstractUI.save(f.getAbsolutePath());
		cancelled = false;
	}

	public void setColorBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Routes on PropertyCB's enabled state, which generalCB_ItemStateChanged keeps in step
		// with GeneralCB. Enabled means edit the selected panel only; disabled means apply the
		// chosen shared property to every panel, and the index check skips the sentinel.
		if (getPropertyCB().isEnabled())
			setPropertyColor();
		else {
			// set general property color
			if (getGeneralCB().getSelectedIndex() > 0)
				setGeneralPropertyColor();
		}
	}

	/**
	 * method that set the general property color to all panels
	 */
	private void setGeneralPropertyColor() {
		// The chooser starts from the selected panel's current color for this property. The chosen
		// color is then written under the same property ID for every panel copy.
		AbstractBulletinPanel panel = panels[getPanelCB().getSelectedIndex()];
		String propertyName = (String) getGeneralCB().getSelectedItem();
		Color color = abstractUI.getPropertyColor(panel, AbstractUI.getPropertyID(propertyName));
		Color newColor = JColorChooser.showDialog(null, propertyName, color);
		if (newColor == null)
			return;

		// set the same color for all panels
		for (int i = 0; i < panels.length; i++) {
			abstractUI.setPropertyColor(panels[i], AbstractUI.getPropertyID(propertyName), newColor);
			// setUI on each copy refreshes it, including the copy shown in the preview.
			panels[i].setUI(abstractUI);
		}

		cancelled = false;
	}

	/**
	 * method that set the propety color of only the current panel
	 */
	private void setPropertyColor() {
		// create custom color chooser for the specific property
		AbstractBulletinPanel panel = panels[getPanelCB().getSelectedIndex()];
		// PropertyCB indices line up with getPropertyList order, so the selected index picks the
		// matching Property of this panel.
		String propertyName = (String) getPropertyCB().getSelectedItem();
		Property property = abstractUI.getPropertyElementAt(panel, getPropertyCB().getSelectedIndex());
		// The initial color comes from the panel itself; the new color is stored in abstractUI and
		// reapplied to this panel only.
		Color newColor = JColorChooser.showDialog(null, propertyName, panel.getPropertyColor(property.getID()));
		if (newColor == null)
			return;
		abstractUI.setPropertyColor(panel, property.getID(), newColor);
		panel.setUI(abstractUI);
		cancelled = false;
	}
}

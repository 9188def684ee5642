package dialogs;

import globals.Constants;
import globals.VersionConstants;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

public class About extends JDialog implements Constants, VersionConstants {

	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JLabel versionLabel = null;
	private JLabel jLabel2 = null;
	private JButton jButton = null;

	public static void main(String[] args) {

	}

	public About () {
		super();
		initialize();
	}

	public About(JFrame owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		// The size must be set before getSize below, since the placement is worked out from it.
		this.setSize(401, 439);
		this.setContentPane(getJContentPane());
		this.setTitle("About WeatherLink Software");
		this.setModal(true);
		this.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Clamping to the screen keeps the computed offsets from going negative on small displays.
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		// The dialog is centred horizontally and sits a third of the way down. For 401x439 on a
		// 1024x768 screen: x = (1024-401)/2 = 311 and y = (768-439)/3 = 109.
		this.setLocation((screenSize.width - frameSize.width) / 2,	(screenSize.height - frameSize.height) / 3);

		String showVersion = "WeatherLink";
		showVersion = showVersion + "  " + "6.0.3";
		// Overwrites the "JLabel" placeholder text set in getVersionLabel.
		getVersionLabel().setText(showVersion);

	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. The getters called below also create their components here on first use.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			// Rows run top to bottom by gridy 0 to 3. The button row gets a deeper bottom inset
			// and 35 pixels of extra internal width.
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints14.insets = new Insets(4,4,10,4);
			consGridBagConstraints14.ipadx = 35;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints13.insets = new Insets(4,4,4,4);
			consGridBagConstraints12.insets = new Insets(4,4,4,4);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			// The image row gets the larger top inset, which spaces it from the dialog's top edge.
			consGridBagConstraints2.insets = new Insets(10,4,4,4);
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJLabel(), consGridBagConstraints2);
			jContentPane.add(getVersionLabel(), consGridBagConstraints12);
			jContentPane.add(getJLabel2(), consGridBagConstraints13);
			jContentPane.add(getJButton(), consGridBagConstraints14);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("");
			// The splash image is looked up at the classpath root, so it must be packaged under
			// /Images.
			jLabel.setIcon(new ImageIcon(getClass().getResource("/Images/splash.jpg")));
			jLabel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		}
		return jLabel;
	}

	/**
	 * This method initializes versionLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getVersionLabel() {
		if (versionLabel == null) {
			versionLabel = new JLabel();
			// Placeholder only; initialize replaces it once the pane is built.
			versionLabel.setText("JLabel");
			versionLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return versionLabel;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Copyright 1991-2015  Acme Weather Ltd. All Rights Reserved");
			jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel2.setFont(new Font("Dialog", Font.PLAIN, 10));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("OK");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hiding without disposing keeps the dialog and its components for a later
					// setVisible(true).
					setVisible(false);
				}
			});
		}
		return jButton;
	}
}

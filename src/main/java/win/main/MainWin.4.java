package win.main;
import globals.Constants;
import globals.Globals;
import globals.VersionConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

/**
 * The main window.
 */
public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable
{
	private JPanel ivjJFrameContentPane = null;
	private JPanel ivjMainWinPane = null;
	private JSeparator ivjJSeparator1 = null;
	private JSeparator ivjJSeparator2 = null;
	private JSeparator ivjJSeparator3 = null;
	private JSeparator ivjJSeparator4 = null;
	private JSeparator ivjJSeparator5 = null;
	private JSeparator ivjJSeparator6 = null;
	private JMenuBar ivjMainWinJMenuBar = null;
	private JSeparator ivjJSeparator7 = null;
	private JSeparator ivjJSeparator8 = null;
	private JToolBar ivjJToolBar1 = null;
	private JScrollBar ivjJScrollBar1 = null;
	private JPanel ivjJPanel1 = null;
	private JMenuItem ivjNewStationMI = null;
	private JMenuItem ivjOpenStationMI = null;
	private JMenuItem ivjPrintMI = null;
	private JMenuItem ivjInetSettingsMI = null;
	private JMenuItem ivjWeatherLinkNetworkMI = null;
	/**
	 * This field is static, so every MainWin shares one checkbox item and its checked state. A
	 * Swing component has only one parent, so adding the item to a second window's menu removes it
	 * from the first.
	 */
	private static JCheckBoxMenuItem ivjNetworkUploadMI = null;
	private JMenuItem ivjNOAASetupMI = null;
	private JMenuItem ivjPlotMI = null;
	private JButton ivjOpenStationBTN = null;
	private JButton ivjPhoneBTN = null;
	private JButton ivjPlotBTN = null;
	private JButton ivjPrintBTN = null;
	private JButton ivjRainDatabaseBTN = null;
	private JSeparator ivjJSeparator9 = null;	

	private JMenuItem getInetSettingsMI()
	{
		if (ivjInetSettingsMI == null)
		{
			try
			{
				ivjInetSettingsMI = new javax.swing.JMenuItem();
				ivjInetSettingsMI.setName("InetSettingsMI");
				// "Ctrl+E" is only part of the label text. No accelerator is registered here, so
				// the key binding must come from elsewhere.
				ivjInetSettingsMI.setText("Internet Settings...    Ctrl+E");
			}
			catch (Throwable ivjExc)
			{
				// Any failure while building the item is caught here. The getter can then return
				// null, or an item with only part of its setup applied, so callers must cope with
				// both.
				handleException(ivjExc);
			}
		}
		return ivjInetSettingsMI;
	}

	private JMenuItem getWeatherLinkNetworkMI()
	{
		if (ivjWeatherLinkNetworkMI == null)
		{
			try
			{
				ivjWeatherLinkNetworkMI = new javax.swing.JMenuItem();
				ivjWeatherLinkNetworkMI.setName("WeatherLinkNetworkMI");
				// "Ctrl+N" is label text only. No accelerator is set on the item here.
				ivjWeatherLinkNetworkMI.setText("WeatherLink Network...   Ctrl+N");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjWeatherLinkNetworkMI;
	}
	
	private JMenuItem getNetworkUploadMI()
	{
		// The first window to call this creates the shared item. Later calls, from any instance,
		// return that same object.
		if (ivjNetworkUploadMI == null)
		{
			try
			{
				ivjNetworkUploadMI = new javax.swing.JCheckBoxMenuItem();
				ivjNetworkUploadMI.setName("NetworkUploadMI");
				// "F5" is label text only. JCheckBoxMenuItem toggles its own checked state when
				// clicked.
				ivjNetworkUploadMI.setText("Network Upload (on if checked)   F5");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNetworkUploadMI;
	}

	private JPanel getJFrameContentPane()
	{
		if (ivjJFrameContentPane == null)
		{
			try
			{
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(getJFrameContentPaneBorderLayout());
				// Integer.MAX_VALUE in both directions lets the pane grow with the frame without
				// limit. The minimum of 635 x 48 matches the toolbar's fixed size, so the toolbar
				// is never clipped.
				ivjJFrameContentPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
				ivjJFrameContentPane.setMinimumSize(new Dimension(635, 48));
				ivjJFrameContentPane.setBounds(0, 0, 0, 0);
				// This calls back into this getter. The call does not recurse further because the
				// field was assigned above and is no longer null. Keep the assignment ahead of
				// these add calls.
				getJFrameContentPane().add(getMainWinPane(), BorderLayout.SOUTH);
				getJFrameContentPane().add(getJToolBar1(), BorderLayout.NORTH);
				getJFrameContentPane().add(getJPanel1(), BorderLayout.CENTER);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	private BorderLayout getJFrameContentPaneBorderLayout()
	{
		// Unlike the component getters, this one is not cached. Each call builds a new layout.
		BorderLayout ivjJFrameContentPaneBorderLayout = null;
		try
		{
			/* Create part */
			ivjJFrameContentPaneBorderLayout = new BorderLayout();
			ivjJFrameContentPaneBorderLayout.setVgap(0);
			ivjJFrameContentPaneBorderLayout.setHgap(0);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJFrameContentPaneBorderLayout;
	}

	private JPanel getJPanel1()
	{
		if (ivjJPanel1 == null)
		{
			try
			{
				ivjJPanel1 = new JPanel()
				{
					protected void paintComponent(Graphics g)
					{
						super.paintComponent(g);
					}
				};
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(getJPanel1GridLayout());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	private GridLayout getJPanel1GridLayout()
	{
		GridLayout ivjJPanel1GridLayout = null;
		try
		{
			/* Create part */
			ivjJPanel1GridLayout = new GridLayout();
			ivjJPanel1GridLayout.setColumns(1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJPanel1GridLayout;
	}

	private JScrollBar getJScrollBar1()
	{
		if (ivjJScrollBar1 == null)
		{
			try
			{
				ivjJScrollBar1 = new javax.swing.JScrollBar();
				ivjJScrollBar1.setName("JScrollBar1");
				// These bounds are absolute coordinates. They only apply inside a container with a
				// null layout.
				ivjJScrollBar1.setBounds(145, 358, 17, 61);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollBar1;
	}

	private JSeparator getJSeparator1()
	{
		if (ivjJSeparator1 == null)
		{
			try
			{
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
				// Font style 0 is Font.PLAIN.
				ivjJSeparator1.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}

	private JSeparator getJSeparator2()
	{
		if (ivjJSeparator2 == null)
		{
			try
			{
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
				ivjJSeparator2.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	private JSeparator getJSeparator3()
	{
		if (ivjJSeparator3 == null)
		{
			try
			{
				ivjJSeparator3 = new javax.swing.JSeparator();
				ivjJSeparator3.setName("JSeparator3");
				ivjJSeparator3.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator3;
	}

	private JSeparator getJSeparator4()
	{
		if (ivjJSeparator4 == null)
		{
			try
			{
				ivjJSeparator4 = new javax.swing.JSeparator();
				ivjJSeparator4.setName("JSeparator4");
				ivjJSeparator4.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator4;
	}

	private JSeparator getJSeparator5()
	{
		if (ivjJSeparator5 == null)
		{
			try
			{
				ivjJSeparator5 = new javax.swing.JSeparator();
				ivjJSeparator5.setName("JSeparator5");
				ivjJSeparator5.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator5;
	}

	private JSeparator getJSeparator6()
	{
		if (ivjJSeparator6 == null)
		{
			try
			{
				ivjJSeparator6 = new javax.swing.JSeparator();
				ivjJSeparator6.setName("JSeparator6");
				ivjJSeparator6.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator6;
	}

	private JSeparator getJSeparator7()
	{
		if (ivjJSeparator7 == null)
		{
			try
			{
				ivjJSeparator7 = new javax.swing.JSeparator();
				ivjJSeparator7.setName("JSeparator7");
				ivjJSeparator7.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator7;
	}

	private JSeparator getJSeparator8()
	{
		if (ivjJSeparator8 == null)
		{
			try
			{
				ivjJSeparator8 = new javax.swing.JSeparator();
				ivjJSeparator8.setName("JSeparator8");
				ivjJSeparator8.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator8;
	}
	
	private JSeparator getJSeparator9()
	{
		if (ivjJSeparator9 == null)
		{
			try
			{
				ivjJSeparator9 = new javax.swing.JSeparator();
				// Unlike separators 1 to 8, this one keeps its default font.
				ivjJSeparator9.setName("JSeparator9");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator9;
	}
	
	private JToolBar getJToolBar1()
	{
		if (ivjJToolBar1 == null)
		{
			try
			{
				ivjJToolBar1 = new javax.swing.JToolBar();
				ivjJToolBar1.setName("JToolBar1");
				// The fixed 635 x 48 size (maximum equals minimum) keeps the toolbar from
				// stretching when the frame is widened.
				ivjJToolBar1.setAlignmentY(0.11363637F);
				ivjJToolBar1.setMaximumSize(new Dimension(635, 48));
				ivjJToolBar1.setMinimumSize(new Dimension(635, 48));
				// The leading separator insets the first button from the toolbar's edge.
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.add(getOpenStationBTN());
				ivjJToolBar1.add(getDownloadBTN());
				ivjJToolBar1.add(getBulletinBTN());
				ivjJToolBar1.add(getStripChartsBTN());
				ivjJToolBar1.add(getPlotBTN());
				ivjJToolBar1.add(getBrowseBTN());
				ivjJToolBar1.add(getRainDatabaseBTN());
				ivjJToolBar1.add(getCurrentNoaaMoBTN());							
		
				// These thirteen separators are blank spacing. They push the phone, print, help
				// and exit buttons away from the station and report buttons. Changing the count
				// shifts the second group within the fixed 635-pixel width.
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();			
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();				
				
				// The button's own name, "PhoneBTN", is passed as the layout constraint. The other
				// buttons are added without one.
				getJToolBar1().add(getPhoneBTN(), getPhoneBTN().getName());
				ivjJToolBar1.add(getPrintBTN());
				ivjJToolBar1.add(getHelpBTN());
				ivjJToolBar1.add(getExitBTN());
				
				// These trailing separators pad the right end of the toolbar after the exit
				// button.
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJToolBar1;
	}

	private JMenuBar getMainWinJMenuBar()
	{
		if (ivjMainWinJMenuBar == null)
		{
			try
			{
				ivjMainWinJMenuBar = new javax.swing.JMenuBar();
				ivjMainWinJMenuBar.setName("MainWinJMenuBar");
				ivjMainWinJMenuBar.add(getFileMenu());
				ivjMainWinJMenuBar.add(getSetupMenu());
				ivjMainWinJMenuBar.add(getReportsMenu());
				ivjMainWinJMenuBar.add(getWindowMenu());
				ivjMainWinJMenuBar.add(getHelpMenu());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjMainWinJMenuBar;
	}

	private JPanel getMainWinPane()
	{
		if (ivjMainWinPane == null)
		{
			try
			{
				ivjMainWinPane = new javax.swing.JPanel();
				ivjMainWinPane.setName("MainWinPane");
				// A null layout means absolute positioning. Any child added to this pane needs
				// explicit bounds, or it will not be shown.
				ivjMainWinPane.setLayout(null);
				// A zero minimum lets BorderLayout shrink this strip away when the frame is short.
				ivjMainWinPane.setMinimumSize(new Dimension(0, 0));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjMainWinPane;
	}

	public JMenuItem getNewStationMI()
	{
		if (ivjNewStationMI == null)
		{
			try
			{
				ivjNewStationMI = new javax.swing.JMenuItem();
				ivjNewStationMI.setName("NewStationMI");
				ivjNewStationMI.setFont(new Font("sansserif", 0, 12));
				// 78 is the key code for 'N'.
				ivjNewStationMI.setMnemonic(78);
				ivjNewStationMI.setText("New Station");
				ivjNewStationMI.setActionCommand("New Station");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNewStationMI;
	}

	public JMenuItem getNOAASetupMI()
	{
		if (ivjNOAASetupMI == null)
		{
			try
			{
				ivjNOAASetupMI = new javax.swing.JMenuItem();
				ivjNOAASetupMI.setName("NOAASetupMI");
				// A null icon leaves the item as text only.
				ivjNOAASetupMI.setIcon(null);
				ivjNOAASetupMI.setFont(new Font("dialog", 0, 12));
				// 83 is the key code for 'S'.
				ivjNOAASetupMI.setMnemonic(83);
				ivjNOAASetupMI.setText("NOAA Setup...");
				ivjNOAASetupMI.setActionCommand("NOAA Setup...");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNOAASetupMI;
	}

	public JButton getOpenStationBTN()
	{
		if (ivjOpenStationBTN == null)
		{
			try
			{
				ivjOpenStationBTN = new JButton();
				ivjOpenStationBTN.setName("OpenStationBTN");
				ivjOpenStationBTN.setToolTipText("OpenStation");
				ivjOpenStationBTN.setText("");
				// The maximum equals the minimum below, which pins the button at 43 x 39 in the
				// toolbar. The plot and rain buttons use 41 x 39.
				ivjOpenStationBTN.setMaximumSize(new Dimension(43, 39));
				// 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM. Any text would sit
				// centred under the icon, but the text is empty, so only the icon and tooltip
				// show.
				ivjOpenStationBTN.setHorizontalTextPosition(0);
				ivjOpenStationBTN.setVerticalTextPosition(3);
				// If the image is not on the classpath, getResource returns null and the ImageIcon
				// constructor throws. The catch below then leaves the button with no icon, and the
				// margin and minimum size that follow are never set.
				ivjOpenStationBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/OpenStation.gif")));
				// Zero insets let the icon fill the button up to its fixed size.
				ivjOpenStationBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjOpenStationBTN.setMinimumSize(new Dimension(43, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOpenStationBTN;
	}

	public JMenuItem getOpenStationMI()
	{
		if (ivjOpenStationMI == null)
		{
			try
			{
				ivjOpenStationMI = new javax.swing.JMenuItem();
				ivjOpenStationMI.setName("OpenStationMI");
				ivjOpenStationMI.setFont(new Font("sansserif", 0, 12));
				ivjOpenStationMI.setMnemonic('O');
				// The label shows "Ctrl+O", but the action command omits it. Listeners matching on
				// the command string see "Open Station".
				ivjOpenStationMI.setText("Open Station    Ctrl+O");
				ivjOpenStationMI.setActionCommand("Open Station");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOpenStationMI;
	}

	private JButton getPhoneBTN()
	{
		if (ivjPhoneBTN == null)
		{
			try
			{
				ivjPhoneBTN = new JButton();
				ivjPhoneBTN.setName("PhoneBTN");
				ivjPhoneBTN.setText("");
				ivjPhoneBTN.setHorizontalTextPosition(0);
				ivjPhoneBTN.setVerticalTextPosition(3);
				// Unlike the other toolbar buttons, this one has no tooltip and no size limits.
				// Its size follows the icon.
				ivjPhoneBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/Phone.gif")));
				ivjPhoneBTN.setMargin(new Insets(0, 0, 0, 0));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPhoneBTN;
	}

	public JButton getPlotBTN()
	{
		if (ivjPlotBTN == null)
		{
			try
			{
				ivjPlotBTN = new JButton();
				ivjPlotBTN.setName("PlotBTN");
				ivjPlotBTN.setToolTipText("Make Plot.");
				ivjPlotBTN.setText("");
				ivjPlotBTN.setMaximumSize(new Dimension(41, 39));
				ivjPlotBTN.setHorizontalTextPosition(0);
				ivjPlotBTN.setVerticalTextPosition(3);
				ivjPlotBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/MakePlot.gif")));
				ivjPlotBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjPlotBTN.setMinimumSize(new Dimension(41, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPlotBTN;
	}

	public JMenuItem getPlotMI()
	{
		if (ivjPlotMI == null)
		{
			try
			{
				ivjPlotMI = new javax.swing.JMenuItem();
				ivjPlotMI.setName("PlotMI");
				ivjPlotMI.setFont(new Font("dialog", 0, 12));
				// 80 is the key code for 'P'. The Print item uses the same mnemonic.
				ivjPlotMI.setMnemonic(80);
				// The spaces line up the shortcut hint with other labels. The action command stays
				// "Plot".
				ivjPlotMI.setText("Plot                  Ctrl+Q");
				ivjPlotMI.setActionCommand("Plot");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPlotMI;
	}

	public JButton getPrintBTN()
	{
		if (ivjPrintBTN == null)
		{
			try
			{
				ivjPrintBTN = new JButton();
				ivjPrintBTN.setName("PrintBTN");
				ivjPrintBTN.setToolTipText("Print");
				ivjPrintBTN.setText("");
				ivjPrintBTN.setMaximumSize(new Dimension(43, 39));
				ivjPrintBTN.setHorizontalTextPosition(0);
				ivjPrintBTN.setVerticalTextPosition(3);
				ivjPrintBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/Print.gif")));
				ivjPrintBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjPrintBTN.setMinimumSize(new Dimension(43, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPrintBTN;
	}

	public JMenuItem getPrintMI()
	{
		if (ivjPrintMI == null)
		{
			try
			{
				ivjPrintMI = new javax.swing.JMenuItem();
				ivjPrintMI.setName("PrintMI");
				ivjPrintMI.setFont(new Font("sansserif", 0, 12));
				// 80 is the key code for 'P', the same as the Plot item's mnemonic.
				ivjPrintMI.setMnemonic(80);
				ivjPrintMI.setText("Print");
				// Menu items are enabled by default, so this call only makes the state explicit.
				ivjPrintMI.setEnabled(true);
				ivjPrintMI.setActionCommand("Print");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPrintMI;
	}

	public JButton getRainDatabaseBTN()
	{
		if (ivjRainDatabaseBTN == null)
		{
			try
			{
				ivjRainDatabaseBTN = new JButton();
				ivjRainDatabaseBTN.setName("RainDatabaseBTN");
				ivjRainDatabaseBTN.setToolTipText("Browse rain database.");
				ivjRainDatabaseBTN.setText("");
				ivjRainDatabaseBTN.setMaximumSize(new Dimension(41, 39));
				ivjRainDatabaseBTN.setHorizontalTextPosition(0);
				ivjRainDatabaseBTN.setVerticalTextPosition(3);
				ivjRainDatabaseBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/BrowseRainData.gif")));
				ivjRainDatabaseBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjRainDatabaseBTN.setMinimumSize(new Dimension(41, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjRainDatabaseBTN;
	}
}

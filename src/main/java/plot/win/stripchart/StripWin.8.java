package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import plot.variables.AirDensity;
import plot.variables.Barometer;
import plot.variables.DewPoint;
import plot.variables.EMC;
import plot.variables.HiOutsideTemp;
import plot.variables.HiWindSpeed;
import plot.variables.InsideHum;
import plot.variables.InsideTemp;
import plot.variables.LowOutsideTemp;
import plot.variables.OutsideHeatIndex;
import plot.variables.OutsideHum;
import plot.variables.OutsideTemp;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;
import plot.variables.Rain;
import plot.variables.WindChill;
import plot.variables.WindDirection;
import plot.variables.WindSpeed;

/**
 * Main strip chart window with three stacked plots (top, middle, bottom). Each plot has its own
 * variable list, span menu, date chooser, lock, synchronize and scroll buttons. One shared event
 * handler routes every component's events.
 */
public class StripWin extends JFrame implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, Globals,
    PlotColors, ActionListener, Printable, Runnable {

        /**
         * Receives the keyboard shortcuts registered in initAccelerators. It is separate from
         * ivjEventHandler, which gets the ordinary action and selection events.
         */
        private AcceleratorHandler acceleratorHandler = new AcceleratorHandler();
        private javax.swing.JButton ivjTopLArrowBTN = null;
	private javax.swing.JList ivjTopList = null;
	private javax.swing.JButton ivjTopRArrowBTN = null;
	private javax.swing.JLabel ivjTopSpanLabel = null;
	private javax.swing.JLabel ivjTopVarLabel = null;
        private javax.swing.JButton ivjTopZoomInBTN = null;
	private javax.swing.JButton ivjTopZoomOutBTN = null;
        private javax.swing.JCheckBoxMenuItem ivjSynchScrollTopCB = null;
	private javax.swing.JMenuItem ivjSynchTopMI = null;
        private javax.swing.JLabel ivjTopLabel = null;
	private javax.swing.JMenu ivjTopVarMenu = null;
	private javax.swing.JMenuItem ivjZoomInAllMI = null;
	private javax.swing.JMenuItem ivjZoomOutAllMI = null;
	/**
	 * A single handler instance serves every component, so it has to tell sources apart by the
	 * event it receives.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JMenuItem ivjUseDefaultColorsMI = null;

        /**
         * Binds the window's keyboard shortcuts to menu items. WHEN_IN_FOCUSED_WINDOW lets a key
         * fire while any component in the window has focus, even with the menu closed. Each getter
         * used here builds its item on first call, so this can run before or after initConnections
         * and still binds to the same objects.
         */
        public void initAccelerators() {
 
        getMakeDefaultMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Zoom In All is on the Down arrow and Zoom Out All on the Up arrow. The menu texts in
        // getZoomInAllMI and getZoomOutAllMI say the same, so change both together.
        getZoomInAllMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getZoomOutAllMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_UP,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Left and Right arrows scroll. Binding them window-wide means they reach the scroll
        // items, not a focused list or button.
        getScrollLeftMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
    getScrollRightMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getPrintMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_P,KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        // F1, F2 and F3 open the date chooser for the top, middle and bottom plot in that order.
        getChooseTopDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F1,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getChooseMiddleDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F2,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getChooseBottomDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F3,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

   }

    /**
     * getSynchScrollTopCB property value
     */
    private JCheckBoxMenuItem getSynchScrollTopCB()
    {
        // Lazy getter. The item is built on the first call, and every later call returns that same
        // instance. Listeners and key bindings added elsewhere depend on this, since each call
        // must reach the component that is actually shown. If construction throws, handleException
        // is called and the field is returned as far as it got: null, or an item only partly set
        // up.
        if (ivjSynchScrollTopCB == null) {
            try {
                ivjSynchScrollTopCB = new JCheckBoxMenuItem();
                ivjSynchScrollTopCB.setName("SynchScrollTopCB");
                ivjSynchScrollTopCB.setText("Synchronize Lock");
                ivjSynchScrollTopCB.setBackground(java.awt.Color.lightGray);
                ivjSynchScrollTopCB.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSynchScrollTopCB;
    }
    /**
     * getSynchTopMI property value
     */
    private JMenuItem getSynchTopMI()
    {
        if (ivjSynchTopMI == null) {
            try {
                ivjSynchTopMI = new JMenuItem();
                ivjSynchTopMI.setName("SynchTopMI");
                ivjSynchTopMI.setText("Synchronize");
                ivjSynchTopMI.setBackground(java.awt.Color.lightGray);
                ivjSynchTopMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSynchTopMI;
    }
    /**
     * getTopLabel property value
     */
    private JLabel getTopLabel()
    {
        if (ivjTopLabel == null) {
            try {
                ivjTopLabel = new JLabel();
                ivjTopLabel.setName("TopLabel");
                // Font style 0 is Font.PLAIN.
                ivjTopLabel.setFont(new Font("dialog", 0, 12));
                ivjTopLabel.setText("STRIP CHARTS");
                ivjTopLabel.setForeground(java.awt.Color.green);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopLabel;
    }
    /**
     * getTopLArrowBTN property value
     */
    private JButton getTopLArrowBTN()
    {
        if (ivjTopLArrowBTN == null) {
            try {
                ivjTopLArrowBTN = new JButton();
                ivjTopLArrowBTN.setName("TopLArrowBTN");
                ivjTopLArrowBTN.setText("");
                // getResource looks up the icon on the classpath from its root because of the
                // leading slash. The button has no text and no painted border or fill, so the icon
                // is all the user sees.
                ivjTopLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
                ivjTopLArrowBTN.setBorderPainted(false);
                ivjTopLArrowBTN.setContentAreaFilled(false);
                ivjTopLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopLArrowBTN;
    }
    /**
     * getTopList property value
     */
    private JList getTopList()
    {
        if (ivjTopList == null) {
            try {
                ivjTopList = new JList<>();
                ivjTopList.setName("TopList");
                // Dark blue background with cyan text. The fixed 110 by 32 bounds only matter if
                // the list sits in a container with no layout manager.
                ivjTopList.setBackground(new Color(0, 0, 142));
                ivjTopList.setBounds(0, 0, 110, 32);
                ivjTopList.setForeground(java.awt.Color.cyan);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopList;
    }
    /**
     * getTopRArrowBTN property value
     */
    private JButton getTopRArrowBTN()
    {
        if (ivjTopRArrowBTN == null) {
            try {
                ivjTopRArrowBTN = new JButton();
                ivjTopRArrowBTN.setName("TopRArrowBTN");
                ivjTopRArrowBTN.setText("");
                ivjTopRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
                ivjTopRArrowBTN.setBorderPainted(false);
                ivjTopRArrowBTN.setContentAreaFilled(false);
                ivjTopRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopRArrowBTN;
    }
    /**
     * getTopSpanLabel property value
     */
    private JLabel getTopSpanLabel()
    {
        if (ivjTopSpanLabel == null) {
            try {
                ivjTopSpanLabel = new JLabel();
                ivjTopSpanLabel.setName("TopSpanLabel");
                ivjTopSpanLabel.setText("Time Span: ");
                ivjTopSpanLabel.setBackground(java.awt.Color.black);
                ivjTopSpanLabel.setForeground(java.awt.Color.green);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopSpanLabel;
    }
    /**
     * getTopVarLabel property value
     */
    private JLabel getTopVarLabel()
    {
        if (ivjTopVarLabel == null) {
            try {
                ivjTopVarLabel = new JLabel();
                ivjTopVarLabel.setName("TopVarLabel");
                ivjTopVarLabel.setText("none");
                ivjTopVarLabel.setBackground(java.awt.Color.black);
                ivjTopVarLabel.setForeground(java.awt.Color.green);
                // 0 and 1 are SwingConstants.CENTER and SwingConstants.TOP. Text is centered
                // vertically against the icon, and the label content sits at the top of its area.
                ivjTopVarLabel.setVerticalTextPosition(0);
                ivjTopVarLabel.setFont(new Font("dialog", 0, 12));
                ivjTopVarLabel.setVerticalAlignment(1);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopVarLabel;
    }
    /**
     * getTopVarMenu property value
     */
    private JMenu getTopVarMenu()
    {
        if (ivjTopVarMenu == null) {
            try {
                ivjTopVarMenu = new JMenu();
                ivjTopVarMenu.setName("TopVarMenu");
                ivjTopVarMenu.setText("Add / Remove");
                ivjTopVarMenu.setBackground(java.awt.Color.lightGray);
                ivjTopVarMenu.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopVarMenu;
    }
    /**
     * getTopZoomInBTN property value
     */
    private JButton getTopZoomInBTN()
    {
        if (ivjTopZoomInBTN == null) {
            try {
                ivjTopZoomInBTN = new JButton();
                ivjTopZoomInBTN.setName("TopZoomInBTN");
                ivjTopZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
                ivjTopZoomInBTN.setBorderPainted(false);
                ivjTopZoomInBTN.setText("");
                ivjTopZoomInBTN.setContentAreaFilled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopZoomInBTN;
    }
    /**
     * getTopZoomOutBTN property value
     */
    private JButton getTopZoomOutBTN()
    {
        if (ivjTopZoomOutBTN == null) {
            try {
                ivjTopZoomOutBTN = new JButton();
                ivjTopZoomOutBTN.setName("TopZoomOutBTN");
                ivjTopZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
                ivjTopZoomOutBTN.setBorderPainted(false);
                ivjTopZoomOutBTN.setText("");
                ivjTopZoomOutBTN.setContentAreaFilled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopZoomOutBTN;
    }
    /**
     * getUseDefaultColorsMI property value
     */
    private JMenuItem getUseDefaultColorsMI()
    {
        if (ivjUseDefaultColorsMI == null) {
            try {
                ivjUseDefaultColorsMI = new JMenuItem();
                ivjUseDefaultColorsMI.setName("UseDefaultColorsMI");
                ivjUseDefaultColorsMI.setText("Use Default Colors");
                ivjUseDefaultColorsMI.setBackground(java.awt.Color.lightGray);
                ivjUseDefaultColorsMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjUseDefaultColorsMI;
    }
    
    /**
     * Return approriate variable from user selection
     * @param variableNum index of the variable to plot
     * @param aDate date of the data to plot
     */
    public PlotVariable getVariable(int variableNum, DateTime aDate) {
        // This placeholder is always replaced by the switch below.
        PlotVariable v = new PlotVariable();
        switch (variableNum) {
            // The case numbers are the variable numbers the rest of the window uses. The same
            // index is stored through setVarNo and used to pick the line color, so renumbering a
            // case changes both the class and the color chosen.
            case 0:
                v = new InsideTemp(aDate, wdb);
                break;
            case 1:
                v = new OutsideTemp(aDate, wdb);
                break;
            case 2:
                v = new HiOutsideTemp(aDate, wdb);
                break;
            case 3:
                v = new LowOutsideTemp(aDate, wdb);
                break;
            case 4:
                v = new Barometer(aDate, wdb);
                break;
            case 5:
                v = new WindSpeed(aDate, wdb);
                break;
            case 6:
                v = new HiWindSpeed(aDate, wdb);
                break;
            case 7:
                v = new WindDirection(aDate, wdb);
                break;
            case 8:
                v = new WindChill(aDate, wdb);
                break;
            case 9:
                v = new Rain(aDate, wdb);
                break;
            case 10:
                v = new InsideHum(aDate, wdb);
                break;
            case 11:
                v = new OutsideHum(aDate, wdb);
                break;
            case 12:
                v = new DewPoint(aDate, wdb);
                break;
            case 13:
                v = new OutsideHeatIndex(aDate, wdb);
                break;
            case 14:
                v = new EMC(aDate, wdb);
                break;
            case 15:
                v = new AirDensity(aDate, wdb);
                break;
            default:
                v = new Barometer(aDate, wdb);

                break;
        }

        // Apply the configured colors
        v.lineColor = ProgConfigData.pConfig.plotColor[variableNum];

        // Axis, grid and labels all use the one configured text color. The axis background uses
        // the window background color, so a plot blends into the window.
        v.axis.setAxisColor(ProgConfigData.pConfig.textColor);
        v.axis.setGridColor(ProgConfigData.pConfig.textColor);
        v.axis.setLabelColor(ProgConfigData.pConfig.textColor);
        v.axis.setBackColor(ProgConfigData.pConfig.backgroundColor);
        // Stores the requested index, not a canonical one for the class. With the fallback, an
        // unknown index keeps its own number while plotting Barometer.
        v.setVarNo(variableNum);

        return v;
    }
    /**
     * getZoomInAllMI property value
     */
    private JMenuItem getZoomInAllMI() 
    {
        if (ivjZoomInAllMI == null) {
            try {
                ivjZoomInAllMI = new JMenuItem();
                ivjZoomInAllMI.setName("ZoomInAllMI");
                ivjZoomInAllMI.setIcon(null);
                // The spaces line up the shortcut name in the menu. This is display text only, and
                // the real binding is made in initAccelerators.
                ivjZoomInAllMI.setText("Zoom In All         Down Arrow");
                ivjZoomInAllMI.setBackground(java.awt.Color.lightGray);
                ivjZoomInAllMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjZoomInAllMI;
    }
    /**
     * getZoomOutAllMI property value
     */
    private JMenuItem getZoomOutAllMI() 
    {
        if (ivjZoomOutAllMI == null) {
            try {
                ivjZoomOutAllMI = new JMenuItem();
                ivjZoomOutAllMI.setName("ZoomOutAllMI");
                ivjZoomOutAllMI.setIcon(null);
                ivjZoomOutAllMI.setText("Zoom Out All         Up Arrow");
                ivjZoomOutAllMI.setBackground(java.awt.Color.lightGray);
                ivjZoomOutAllMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjZoomOutAllMI;
    }

	/**
	 * Receives every exception thrown while a component is built. Its body is empty, so
	 * construction failures leave no trace, and the getter returns whatever was assigned.
	 */
	private void handleException(Throwable exception)
	 {
        }

    /**
     * Initialize class connections and listen for GUI component events
     */
    private void initConnections() throws Exception {
      
        // These window-wide items act on all three plots or on the whole window. They are not tied
        // to one plot.
        getAutoUpdateCB().addActionListener(ivjEventHandler);
        getMakeDefaultMI().addActionListener(ivjEventHandler);
        getLoadDefaultMI().addActionListener(ivjEventHandler);
        getSelectUnitsMI().addActionListener(ivjEventHandler);
        getLockTopCB().addActionListener(ivjEventHandler);
        getLockMiddleCB().addActionListener(ivjEventHandler);
        getLockBottomCB().addActionListener(ivjEventHandler);
        getZoomInAllMI().addActionListener(ivjEventHandler);
        getZoomOutAllMI().addActionListener(ivjEventHandler);
        getSaveChartMI().addActionListener(ivjEventHandler);
        getLoadChartMI().addActionListener(ivjEventHandler);
        getPrintMI().addActionListener(ivjEventHandler);
        getClearPlotsMI().addActionListener(ivjEventHandler);
        getCloseMI().addActionListener(ivjEventHandler);
        // Top group of listeners
        getChooseTopDateMI().addActionListener(ivjEventHandler);
        getSynchTopMI().addActionListener(ivjEventHandler);
        getSynchScrollTopCB().addActionListener(ivjEventHandler);
        getClearTopMI().addActionListener(ivjEventHandler);
        getSpan1TopMI().addActionListener(ivjEventHandler);
        getSpan4TopMI().addActionListener(ivjEventHandler);
        getSpan8TopMI().addActionListener(ivjEventHandler);
        getSpan12TopMI().addActionListener(ivjEventHandler);
        getSpanDayTopMI().addActionListener(ivjEventHandler);
        getSpan3DaysTopMI().addActionListener(ivjEventHandler);
        getSpanWeekTopMI().addActionListener(ivjEventHandler);
        getSpanMonthTopMI().addActionListener(ivjEventHandler);
        getSpanYearTopMI().addActionListener(ivjEventHandler);
        // Middle group of listeners
        getChooseMiddleDateMI().addActionListener(ivjEventHandler);
        getSynchMiddleMI().addActionListener(ivjEventHandler);
        getSynchScrollMiddleCB().addActionListener(ivjEventHandler);
        getClearMiddleMI().addActionListener(ivjEventHandler);
        getSpan1MiddleMI().addActionListener(ivjEventHandler);
        getSpan4MiddleMI().addActionListener(ivjEventHandler);
        getSpan8MiddleMI().addActionListener(ivjEventHandler);
        getSpan12MiddleMI().addActionListener(ivjEventHandler);
        getSpanDayMiddleMI().addActionListener(ivjEventHandler);
        getSpan3DaysMiddleMI().addActionListener(ivjEventHandler);
        getSpanWeekMiddleMI().addActionListener(ivjEventHandler);
        getSpanMonthMiddleMI().addActionListener(ivjEventHandler);
        getSpanYearMiddleMI().addActionListener(ivjEventHandler);
        // Bottom group of listeners
        getSpan1BottomMI().addActionListener(ivjEventHandler);
        getSpan4BottomMI().addActionListener(ivjEventHandler);
        getSpan8BottomMI().addActionListener(ivjEventHandler);
        getSpan12BottomMI().addActionListener(ivjEventHandler);
        getSpanDayBottomMI().addActionListener(ivjEventHandler);
        getSpan3DaysBottomMI().addActionListener(ivjEventHandler);
        getSpanWeekBottomMI().addActionListener(ivjEventHandler);
        getSpanMonthBottomMI().addActionListener(ivjEventHandler);
        getSpanYearBottomMI().addActionListener(ivjEventHandler);
        getChooseBottomDateMI().addActionListener(ivjEventHandler);
        getSynchBottomMI().addActionListener(ivjEventHandler);
        getSynchScrollBottomCB().addActionListener(ivjEventHandler);
        getClearBottomMI().addActionListener(ivjEventHandler);
        // To adjust which variables to plot
        getTopList().addListSelectionListener(ivjEventHandler);
        getMiddleList().addListSelectionListener(ivjEventHandler);
        getBottomList().addListSelectionListener(ivjEventHandler);
        // Top group of StripPlot buttons
        getTopLArrowBTN().addActionListener(ivjEventHandler);
        getTopRArrowBTN().addActionListener(ivjEventHandler);
        getTopZoomInBTN().addActionListener(ivjEventHandler);
        getTopZoomOutBTN().addActionListener(ivjEventHandler);
        // Middle group of StripPlot buttons
        getMiddleLArrowBTN().addActionListener(ivjEventHandler);
        getMiddleRArrowBTN().addActionListener(ivjEventHandler);
        getMiddleZoomInBTN().addActionListener(ivjEventHandler);
        getMiddleZoomOutBTN().addActionListener(ivjEventHandler);
        // Bottom group of StripPlot buttons
        getBottomLArrowBTN().addActionListener(ivjEventHandler);
        getBottomRArrowBTN().addActionListener(ivjEventHandler);
        getBottomZoomInBTN().addActionListener(ivjEventHandler);
        getBottomZoomOutBTN().addActionListener(ivjEventHandler);

        // Color menu items
        getSetWindowColorMI().addActionListener(ivjEventHandler);
        getSetTextColorMI().addActionListener(ivjEventHandler);
        getUseDefaultColorsMI().addActionListener(ivjEventHandler);
        getSetPlotColorsMI().addActionListener(ivjEventHandler);

        // Scroll left,right
        getScrollLeftMI().addActionListener(ivjEventHandler);
        getScrollRightMI().addActionListener(ivjEventHandler);
     // Mouse listeners on the strip plots
        getStripPlot2().addMouseListener(ivjEventHandler);
        getStripPlot3().addMouseListener(ivjEventHandler);
        getStripPlot1().addMouseListener(ivjEventHandler);
        
      }
}

package plot.win.stripchart;
import axis.PlotSpan;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeMonitorCharts;

import database.WeatherRecord;

import datetime.DateTime;

import dialogs.ChooseDate;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WindowSettings;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;

public class StripWin extends JFrame
    implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants,
        Globals, PlotColors, ActionListener, Printable, Runnable {

    private Vector topData = new Vector();
    private Vector middleData = new Vector();
    private Vector bottomData = new Vector();

    private String lastItem1 = "";

    private static boolean autoUpdate;
    private Thread autoUpdateThread;

    /**
     * Create a new menu item.
     *
     * @param menu The menu to add it to.
     * @param name The name of the new menu item
     */
    public void addMenuItem(JMenu menu, String name) {
        // Each variable gets a checkbox item, so the checked state records whether that variable
        // is currently plotted. The item takes the menu's name, so a handler can tell which plot
        // the item belongs to.
        JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem();

        menuItem.setName(menu.getName());
        menuItem.setText(name);
        menuItem.setFont(ProgConfigData.pConfig.programFont);
        menuItem.setBackground(Color.lightGray);
        menuItem.setForeground(Color.blue);
        // This window is the listener for every item, so actionPerformed must route on the item's
        // name and text.
        menuItem.addActionListener(this);

        menu.add(menuItem);
    }

    /**
     * Add a variable to our splot.
     *
     * @param sPlot StripPlot to add the variable to.
     * @param varNo Number of the variable to add.
     */
    public void addVariable(StripPlot sPlot, int varNo) {
        // Adds one variable to a strip plot, aligned in time with the variables already on that
        // plot, and sets its axis limits.
        PlotVariable v;

        // The start date is taken from the plot's first variable when one exists, so that a newly
        // added variable lines up in time with those already shown; otherwise the plot's own start
        // date is used.
        if (sPlot.plotVariable[0] != null) {
            v = getVariable(varNo, sPlot.plotVariable[0].startDate);
        } else {
            v = getVariable(varNo, sPlot.getStartDate());
        }

        // The left axis and the grids are turned on every time a variable is added, even if the
        // user had switched them off before.
        sPlot.drawLeftAxis = true;
        sPlot.setLeftGridOn(true);
        sPlot.setTimeGridOn(true);

        sPlot.addVariable(v);

        // Variable number 7 gets a denser axis of up to 8 divisions, while every other variable
        // gets 5.
        if (varNo == 7)
            v.axis.maxDivisions = 8;
        else
            v.axis.maxDivisions = 5;

        // A NUL char here marks the axis minimum and maximum as not editable for variables added
        // through this window.
        v.axis.canEditMaxMin = '\0';

        return;
    } // end addVariable

    /**
     * Switches automatic updating on or off, keeping the checkbox in step and starting or stopping
     * the update work. It is synchronized so that toggles from different threads do not
     * interleave.
     */
    public synchronized void autoUpdate(boolean bool) {
        // Only acts when turning updates on, or when they are already on; a request to turn them
        // off while they are already off does nothing, so stopUpdate is never called twice in a
        // row.
        if (autoUpdate || bool) {
            // The flag is static, so this state is shared by every instance of the window, not
            // just this one.
            autoUpdate = bool;

            // The checkbox is set from the flag so that calls made from code, such as choosing a
            // date, keep the control in step with the real state.
            getAutoUpdateCB().setSelected(autoUpdate);

            if (autoUpdate)
                startUpdate();
            else if (!autoUpdate)
                stopUpdate();

            repaint();
        }
    } // end autoUpdate

    public void autoUpdateCB_ActionPerformed(ActionEvent event) {
        // The toggle runs on a new thread, via this window's run method, so that any waiting
        // involved never blocks the event dispatch thread. Each click creates a fresh thread and
        // replaces the reference to the previous one.
        autoUpdateThread = new Thread(this);
        autoUpdateThread.start();
    } // end autoUpdateCB

    @Override
    public void autoUpdateMonitor() {
        // Invoked from outside this window when it is time to refresh the live strip charts.
        System.out.println("updating strip charts");
        updateMonitor();
    } // end autoUpdateMonitor

    public void bottomLArrowBTN_ActionPerformed(ActionEvent event) {
        jumpBackwardBottom();
    } // end bLA

    public void bottomList_ListSelectionEvents() {
        // The Graphics object returned here is not used.
        getJPanel9().getGraphics();
        int varNo = PlotVariable.getVarNo((String) getBottomList().getSelectedValue());

        // getVarNo returns -1 when the selected text does not name a known variable, for example
        // when the selection has just been cleared, and then the label and colours are left as
        // they are.
        if (varNo == -1) {
            return;
        }

        // set label
        getBottomVarLabel().setText(((String) getBottomList().getSelectedValue()
                + "   " + WeatherRecord.getUnitStr(varNo)));
        getBottomVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
        // The variable's plot colour is used as a frame, and a version darkened three times is
        // used as the panel fill, so the panel stays darker than the trace colour.
        Color color = ProgConfigData.pConfig.plotColor[varNo];
        getJPanel13().setBorder(BorderFactory.createLineBorder(color, 1));
        for (int i = 0; i < 3; i++)
            color = color.darker();
        getJPanel13().setBackground(color);

        // The name of the last selected bottom variable is remembered here.
        lastItem1 = (String) getBottomList().getSelectedValue();

        // The bottom plot is index 3; the top and middle plots are 1 and 2.
        scaleAxis(getPlot(3), getBottomList());
    } // end bottomListSelectionEvents

    /**
     * Adds or removes a bottom plot variable depending on whether its menu item is now checked. It
     * is synchronized so the list of names and the plot stay consistent with each other.
     */
    public synchronized void bottomMenuActionPerformed(JCheckBoxMenuItem menuItem) {
        if (menuItem.isSelected()) {
            // Names are kept in the same order as they were checked; the list below is rebuilt
            // from this vector every time.
            bottomData.addElement(menuItem.getText());
            addVariable(getPlot(3), PlotVariable.getVarNo(menuItem.getText()));

            setDateLabel(getPlot(3));
        } else {
            // Unchecking removes both the name and the plotted variable. The label and panel are
            // then drawn in the window's background colour so that no variable appears selected.
            bottomData.removeElement(menuItem.getText());
            getPlot(3).removeVariable(PlotVariable.getVarNo(menuItem.getText()));

            getBottomVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
            getJPanel13().setBackground(ProgConfigData.pConfig.stripChartWinColor);
            getJPanel13().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));
        }

        // The list is refreshed in both branches so that it always mirrors bottomData.
        getBottomList().setListData(bottomData);
        getPlot(3).repaint();
    } // end bottomMenuActionPerformed

    public void bottomRArrowBTN_ActionPerformed(ActionEvent event) {
        jumpForwardBottom();
    } // end bRA

    public void bottomZoomInBTN_ActionPerformed(ActionEvent event) {
        zoomInBottom();
    } // end bZIBTN

    public void bottomZoomOutBTN_ActionPerformed(ActionEvent event) {
        zoomOutBottom();
    } // end bZOBTN

    /**
     * Figure out the time of the next archive record from the current time.
     */
    public void calculateNextRecordTime() {
        int remainder;

        // A non-positive archive interval would make the modulo below divide by zero or give a
        // meaningless remainder, so no next record time is set in that case.
        if (serial.archiveInterval <= 0) return;

        serial.timeOfNextRecord = new DateTime();

        serial.timeOfNextRecord.setCurrentTime();
        // The remainder is how far the current packed time lies past the last interval boundary.
        // With an interval of 5 and a packed time of 62, the remainder is 2, so 3 is added to land
        // on 65.
        remainder = serial.timeOfNextRecord.packedTime % serial.archiveInterval;
        // When the current time sits exactly on a boundary the remainder is 0, and a full interval
        // is added so the next record time is always strictly in the future.
        if (remainder > 0) {
            serial.timeOfNextRecord.incMinute(serial.archiveInterval - remainder);
        } else {
            serial.timeOfNextRecord.incMinute(serial.archiveInterval);
        }
        // The minute increments work on the packed value, so the broken-out fields are refreshed
        // from it afterwards for any code that reads them.
        serial.timeOfNextRecord.unpackTime();
    } // end calculateNextRecordTime

    public void chooseBottomDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        // Choosing a fixed start date is not compatible with a chart that follows the live data,
        // so automatic updating is switched off before the new date is applied.
        if (autoUpdate) autoUpdate(false);

        // A null result means the dialog gave no date, so the plot keeps its current start date
        // and is only repainted.
        if (dlg.getSelectedDate() != null) {
            getPlot(3).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(3));
        }

        getPlot(3).repaint();
    } // end chooseBottomDate

    public void chooseBottomDateMI_ActionPerformed(ActionEvent event) {
        chooseBottomDate();
    } // end cBDMIAP

    public void chooseMiddleDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        // Automatic updating is switched off here for the same reason as in chooseBottomDate.
        if (autoUpdate) autoUpdate(false);

        if (dlg.getSelectedDate() != null) {
            getPlot(2).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(2));
        }

        getPlot(2).repaint();
    } // end chooseMiddleDate

    public void chooseMiddleDateMI_ActionPerformed(ActionEvent event) {
        chooseMiddleDate();
    } // end cMDMIAP

    public void chooseTopDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        // Automatic updating is switched off here for the same reason as in chooseBottomDate.
        if (autoUpdate) autoUpdate(false);

        if (dlg.getSelectedDate() != null) {
            getPlot(1).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(1));
        }

        getPlot(1).repaint();
    } // end chooseTopDate

    public void chooseTopDateMI_ActionPerformed(ActionEvent event) {
        chooseTopDate();
    } // end cTDMIAP

    public void clearAll() {
        clearTop();
        clearMiddle();
        clearBottom();
    } // end clearAll

    public void clearBottom() {
        getPlot(3).removeVariables();
        // A new vector is assigned rather than clearing the old one, so the list below is set to
        // the new object that further menu actions will change.
        bottomData = new Vector();
        getBottomList().setListData(bottomData);
        int i = 0;
        // Every item in the bottom variable menu is unchecked so the menu matches the emptied
        // plot. Each component is assumed to be a checkbox menu item; any other kind would fail
        // the cast.
        while (i < getBottomVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getBottomVarMenu().getMenuComponent(i++)).setSelected(false);

        // make it obvious to the user that the
        // selected variable names are clear
        Color backColor = getJPanel6().getBackground();
        // Drawing the label and panel in the surrounding panel's background colour hides them
        // without removing them from the layout.
        getBottomVarLabel().setForeground(backColor);
        getJPanel13().setBackground(backColor);
        getJPanel13().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearBottom

    public void clearBottomMI_ActionPerformed(ActionEvent event) {
        clearBottom();
    } // end cBMIAP

    public void clearMiddle() {
        getPlot(2).removeVariables();
        // As in clearBottom, the middle plot, its name list, its menu checks and its label colours
        // are all reset together.
        middleData = new Vector();
        getMiddleList().setListData(middleData);
        int i = 0;
        while (i < getMiddleVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getMiddleVarMenu().getMenuComponent(i++)).setSelected(false);

        Color backColor = getJPanel5().getBackground();
        getMiddleVarLabel().setForeground(backColor);
        getJPanel12().setBackground(backColor);
        getJPanel12().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearMiddle

    public void clearMiddleMI_ActionPerformed(ActionEvent event) {
        clearMiddle();
    } // end cMMIAP

    public void clearPlotsMI_ActionPerformed(ActionEvent event) {
        clearAll();
    } // end cPMIAP

    public void clearTop() {
        getPlot(1).removeVariables();
        // As in clearBottom, the top plot, its name list, its menu checks and its label colours
        // are all reset together.
        topData = new Vector();
        getTopList().setListData(topData);
        int i = 0;
        while (i < getTopVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getTopVarMenu().getMenuComponent(i++)).setSelected(false);

        Color backColor = getJPanel3().getBackground();
        getTopVarLabel().setForeground(backColor);
        getJPanel11().setBackground(backColor);
        getJPanel11().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearTop

    public void clearTopMI_ActionPerformed(ActionEvent event) {
        clearTop();
    } // end cTMIAP

    public void close() {
        // The open flag is cleared first so other windows see the strip charts as closed while
        // shutdown is still in progress.
        BulletinData.stripCSIsOpen = false;

        Thread currentThread = java.lang.Thread.currentThread();

        // Raises the priority of whichever thread is running close; it stays raised after this
        // method returns.
        currentThread.setPriority(Thread.MAX_PRIORITY);

        setVisible(false);

        // Automatic updating is stopped after the window is hidden, so no update work keeps
        // running for a closed window.
        autoUpdate(false);

        System.out.println("closing strip charts");

        // The shared bulletin feed is only suspended and its serial receive buffer only emptied
        // when neither the bulletin window nor the summary window still needs it.
        if (BulletinData.bulletinIsOpen == false && BulletinData.summaryIsOpen == false) {
            BulletinData.suspendBulletin();

            serial.clearReceiveBuffer();

            // The suspended flag is reset after the buffer has been cleared.
            BulletinData.suspended = false;
        } // end if

        // keep the window settings for the next use
        ProgConfigData.pConfig.stripChartWin = new WindowSettings(getSize(), getLocation());
        ProgConfigData.save();

        // The window is hidden a second time at the end of close.
        setVisible(false);
    } // end close

    public void closeMI_ActionPerformed(ActionEvent event) {
        close();
    } // end cMIAP

    /**
     * connEtoC1: (AutoUpdateCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.autoUpdateCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (autoUpdateCB_ActionPerformed) >">
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        // Each connEtoC method wraps a single handler so that any Throwable, including errors,
        // goes to handleException instead of propagating into the event dispatch thread.
        try {
            this.autoUpdateCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC10:  (ZoomOutAllMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.zoomOutAllMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC10(java.awt.event.ActionEvent arg1) {
        try {
            this.zoomOutAllMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC11:  (SaveChartMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.saveChartMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC11(java.awt.event.ActionEvent arg1) {
        try {
            this.saveChartMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC12:  (LoadChartMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.loadChartMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC12(java.awt.event.ActionEvent arg1) {
        try {
            this.loadChartMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC13:  (PrintMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.printMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC13(java.awt.event.ActionEvent arg1) {
        try {
            this.printMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC14:  (ClearPlotsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearPlotsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC14(java.awt.event.ActionEvent arg1) {
        try {
            this.clearPlotsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC15:  (CloseMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.closeMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC15(java.awt.event.ActionEvent arg1) {
        try {
            this.closeMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC16:  (ChooseTopDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseTopDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC16(java.awt.event.ActionEvent arg1) {
        try {
            this.chooseTopDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC17:  (SynchTopMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC17(java.awt.event.ActionEvent arg1) {
        try {
            this.synchTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC18:  (SynchScrollTopCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchScrollTopCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC18(java.awt.event.ActionEvent arg1) {
        try {
            this.synchScrollTopCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC19:  (ClearTopMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC19(java.awt.event.ActionEvent arg1) {
        try {
            this.clearTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC2:  (MakeDefaultMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.makeDefaultMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (makeDefaultMI_ActionPerformed) >">
    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            this.makeDefaultMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC20: (TenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC20(java.awt.event.ActionEvent arg1) {
        try {
            // The span menu items for the top plot all share one handler, which has to tell the
            // chosen span apart from the event itself.
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC21: (OneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC21(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC22: (TwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC22(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC23: (FourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC23(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC24: (EightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC24(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC25: (SixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC25(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC26: (OneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC26(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC27: (TwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC27(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC28: (FourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC28(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC29:  (ChooseMiddleDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseMiddleDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (chooseMiddleDateMI_ActionPerformed) >">
    private void connEtoC29(java.awt.event.ActionEvent arg1) {
        try {
            this.chooseMiddleDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC3:  (LoadDefaultMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.loadDefaultMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (loadDefaultMI_ActionPerformed) >">
    private void connEtoC3(java.awt.event.ActionEvent arg1) {
        try {
            this.loadDefaultMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC30: (SynchMiddleMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchMiddleMI_ActionPerformed) >">
    private void connEtoC30(java.awt.event.ActionEvent arg1) {
        try {
            this.synchMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC31:  (SynchScrollMiddleCB.action.actionPerformed(java.awt.event.ActionEvent) -->  StripWin.synchScrollMiddleCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchScrollMiddleCB_ActionPerformed) >">
    private void connEtoC31(java.awt.event.ActionEvent arg1) {
        try {
            this.synchScrollMiddleCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC32:  (ClearMiddleMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (clearMiddleMI_ActionPerformed) >">
    private void connEtoC32(java.awt.event.ActionEvent arg1) {
        try {
            this.clearMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC33:  (TenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC33(java.awt.event.ActionEvent arg1) {
        try {
            // The span menu items for the middle plot all share one handler, which has to tell the
            // chosen span apart from the event itself.
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC34:  (OneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC34(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC35:  (TwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC35(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC36:  (FourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC36(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC37:  (EightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC37(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC38:  (SixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC38(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC39: (OneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC39(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC4: (SetPlotColorsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.setPlotColorsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (setPlotColorsMI_ActionPerformed) >">
    private void connEtoC4(java.awt.event.ActionEvent arg1) {
        try {
            this.setPlotColorsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC40:  (TwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC40(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC41:  (FourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC41(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC42(BottomTenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC42(java.awt.event.ActionEvent arg1) {
        try {
            // The span menu items for the bottom plot all share one handler, which has to tell the
            // chosen span apart from the event itself.
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC43(BottomOneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC43(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC44(BottomTwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC44(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC45(BottomFourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC45(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC46(BottomEightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC46(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC47(BottomSixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC47(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC48 (BottomOneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC48(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC49(BottomTwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC49(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC5:  (SelectUnitsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.selectUnitsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (selectUnitsMI_ActionPerformed) >">
    private void connEtoC5(java.awt.event.ActionEvent arg1) {
        try {
            this.selectUnitsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC50: (BottomFourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC50(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC51:  (ChooseBottomDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseBottomDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (chooseBottomDateMI_ActionPerformed) >">
    private void connEtoC51(java.awt.event.ActionEvent arg1) {
        try {
            this.chooseBottomDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC52:  (SynchBottomMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchBottomMI_ActionPerformed) >">
    private void connEtoC52(java.awt.event.ActionEvent arg1) {
        try {
            this.synchBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC53:  (SynchScrollBottomCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchScrollBottomCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchScrollBottomCB_ActionPerformed) >">
    private void connEtoC53(java.awt.event.ActionEvent arg1) {
        try {
            this.synchScrollBottomCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC54(ClearBottomMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (clearBottomMI_ActionPerformed) >">
    private void connEtoC54(java.awt.event.ActionEvent arg1) {
        try {
            this.clearBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC55(topList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.topList_ListSelectionEvents()V)
     *
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topList_ListSelectionEvents) >">
    private void connEtoC55() {
        try {
            // Selection changes in the three variable lists arrive without an event object, and
            // the handlers read the current selection directly from the list.
            this.topList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC56:  (middleList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.middleList_ListSelectionEvents()V)
     */
    private void connEtoC56() {
        try {
            this.middleList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC57:  (bottomList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.bottomList_ListSelectionEvents()V)
     */
    private void connEtoC57() {
        try {
            this.bottomList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC58:  (TopLArrowBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topLArrowBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topLArrowBTN_ActionPerformed) >">
    private void connEtoC58(java.awt.event.ActionEvent arg1) {
        try {
            this.topLArrowBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC59:  (TopRArrowBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topRArrowBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topRArrowBTN_ActionPerformed) >">
    private void connEtoC59(java.awt.event.ActionEvent arg1) {
        try {
            this.topRArrowBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC6:  (LockTopCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.lockTopCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (lockTopCB_ActionPerformed) >">
    private void connEtoC6(java.awt.event.ActionEvent arg1) {
        try {
            this.lockTopCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC60:  (TopZoomInBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topZoomInBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topZoomInBTN_ActionPerformed) >">
    private void connEtoC60(java.awt.event.ActionEvent arg1) {
        try {
            this.topZoomInBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC61(TopZoomOutBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topZoomOutBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topZoomOutBTN_ActionPerformed) >">
    private void connEtoC61(java.awt.event.ActionEvent arg1) {
        try {
            this.topZoomOutBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
}

package plot.win.stripchart;

import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;
import dialogs.SelectUnits;

import filesystem.FileChooser;
import filesystem.FileType;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WStation;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import plot.variables.PlotVariableConstants;

public class StripWin extends JFrame implements PlotSpan,
        PlotVariableConstants, RealtimeMonitorCharts,
        Constants, Globals, PlotColors,
        ActionListener, Printable, Runnable
{

    private static boolean autoUpdate = false;
    public void saveChart()
    {
        FileChooser                 fChooser = new FileChooser(this);
        // The chooser opens in the program directory, and the same f supplies the save path below,
        // so the file always lands in the program directory whatever folder the user picks; only
        // the chosen file name is used.
        File                        f = new File(WStation.programPath());
        fChooser.getJFileChooser().setCurrentDirectory(f);
        FileType					fFilter = new FileType();
        fFilter.addExtension(".str");
        fFilter.setDescription("*.str");
        fChooser.getJFileChooser().
                setFileFilter(fFilter);
        // -1 from showSaveDialog means the dialog was dismissed without a file.
        if(fChooser.showSaveDialog("Save Plot") == -1)
            return;
        String name = fChooser.getJFileChooser().
                getSelectedFile().getName();
        if(name == null)
            return;
        // Appends the extension when it is missing, e.g. "march" becomes "march.str"; "march.str"
        // is kept unchanged.
        if(!name.endsWith(".str"))
            name += ".str";
        saveChart(f.getPath(), name);
    }
    /**
     * Builds a ChartSettings from the three plots (spans, variable counts, left-axis variable,
     * start time and variable numbers) and writes it to path/fileName. Returns false only when
     * save() fails.
     */
    public boolean saveChart(String path, String fileName)
    {
        int     i = 0, k = 0;
        ChartSettings cS = new ChartSettings();
        cS.plotSpan[0] = getPlot(1).getPlotSpan();
        cS.plotSpan[1] = getPlot(2).getPlotSpan();
        cS.plotSpan[2] = getPlot(3).getPlotSpan();
        // Always saved as 1; the current window state is not read for this field.
        cS.likeScales = 1;
        for(i = 0; i < 3; i++)
        {
            cS.numberOfVariables[i] = getPlot(i+1).getNumberOfVars();
            cS.showLeftVar[i] = getPlot(i+1).getShowLeftVar();
            for(k = 0; k < getPlot(i+1).getNumberOfVars(); k++)
            {
                // Start time and date are taken from variable 0 on every pass, so each plot stores
                // one start shared by all its variables; a plot with zero variables leaves both
                // fields unset.
                cS.packedTime[i] = getPlot(i+1).plotVariable[0].
                        startDate.packedTime;
                cS.packedDate[i] = getPlot(i+1).plotVariable[0].
                        startDate.getPackedDate();
                // Row i holds the variable numbers for plot i+1 (0 = top, 1 = middle, 2 = bottom),
                // one per variable.
                cS.plotVariableNo[i][k] = getPlot(i+1).plotVariable[k].varNo;
                // Each checked entry is "<plot name> <varNo>", e.g. a plot named "Top" with
                // variable 7 gives "Top 7".
                cS.checkedItems.addElement(getPlot(i+1).getName()+
                    " "+cS.plotVariableNo[i][k]);
            }
        }
        if(!save(path + File.separator + fileName, cS))return false;
        return true;
    }
    public void saveChartMI_ActionPerformed(ActionEvent e)
    {
        saveChart();
    }


    /**
     * Selecting a variable in a list makes it the one whose scale is drawn on the plot's left
     * axis.
     */
    private synchronized void scaleAxis(StripPlot sPlot, JList jList)
    {
        int     i;
        for(i = 0; i < sPlot.getNumberOfVars(); ++i)
        {
            // Matches by reference (==), not by equals(), so the selected entry must be the same
            // String object the variable returned from getName(); an equal but distinct string
            // never matches and the loop runs to the end.
            if(sPlot.plotVariable[i].getName()==((String)jList.getSelectedValue()))
            break;
        }
        // i equals getNumberOfVars() when no variable matched, so nothing changes; the repaint is
        // also skipped when the chosen variable is already the one shown on the left axis.
        if(sPlot.getShowLeftVar()==i ||i == sPlot.getNumberOfVars())return;
        else
        {
            sPlot.setShowLeftVar(i);
            sPlot.repaint();
            return;
        }
    }

    /**
     * Steps the plots one jump back in time. When any synch-scroll box is ticked, only the ticked
     * plots move; otherwise all three move together.
     */
    public void scrollBackward()
    {
        // turn off auto update while scrolling.
        if(autoUpdate)
        {
            autoUpdate(false);
        }
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
            {
                // -1 means the plot cannot move further back; a message is shown and the date
                // label is still refreshed.
                if(getPlot(1).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(1));
            }
            if(getSynchScrollMiddleCB().isSelected())
            {
                if(getPlot(2).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(2));
            }
            if(getSynchScrollBottomCB().isSelected())
            {
                if(getPlot(3).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(3));
            }
        }
        else
        {
            for(int i = 1; i <= 3; ++i)
            {
                if(getPlot(i).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(i));
            }
        }
        repaint();
    }
    /**
     * Same as scrollBackward but one jump forward. A -1 from jumpForward shows the same "start of
     * the database" text as the backward case.
     */
    public void scrollForward()
    {
        // turn off auto update while scrolling.
        if(autoUpdate)
        {
            autoUpdate(false);
        }
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
            {
                if(getPlot(1).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(1));
            }
            if(getSynchScrollMiddleCB().isSelected())
            {
                if(getPlot(2).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(2));
            }
            if(getSynchScrollBottomCB().isSelected())
            {
                if(getPlot(3).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(3));
            }
        }
        else
        {
            for(int i = 1; i <= 3; ++i)
            {
                if(getPlot(i).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(i));
            }
        }
        repaint();
    }
    /**
     * Spans are indexes into spanStr (see the span label setters), so -1 moves to the next shorter
     * entry in that table.
     */
    public void scrollInAll()
    {
        // shorten the span of the synchronized plots (or all plots) by one step
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
                setTopPlotSpan(getPlot(1).getPlotSpan()-1);
            if(getSynchScrollMiddleCB().isSelected())
                setMiddlePlotSpan(getPlot(2).getPlotSpan()-1);
            if(getSynchScrollBottomCB().isSelected())
                setBottomPlotSpan(getPlot(3).getPlotSpan()-1);
        }
        else
        {
            setTopPlotSpan(getPlot(1).getPlotSpan()-1);
            setMiddlePlotSpan(getPlot(2).getPlotSpan()-1);
            setBottomPlotSpan(getPlot(3).getPlotSpan()-1);
        }
    }
    public void scrollLeftMI_ActionPerformed(ActionEvent e)
    {
        jumpBackwardAll();
    }
    /**
     * +1 moves to the next longer span entry; the setters index spanStr with the result, so the
     * span must stay inside that array.
     */
    public void scrollOutAll()
    {
        // lengthen the span of the synchronized plots (or all plots) by one step
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
                setTopPlotSpan(getPlot(1).getPlotSpan()+1);
            if(getSynchScrollMiddleCB().isSelected())
                setMiddlePlotSpan(getPlot(2).getPlotSpan()+1);
            if(getSynchScrollBottomCB().isSelected())
                setBottomPlotSpan(getPlot(3).getPlotSpan()+1);
        }
        else
        {
            setTopPlotSpan(getPlot(1).getPlotSpan()+1);
            setMiddlePlotSpan(getPlot(2).getPlotSpan()+1);
            setBottomPlotSpan(getPlot(3).getPlotSpan()+1);
        }
    }
    public void scrollRightMI_ActionPerformed(ActionEvent e)
    {
        jumpForwardAll();
    }
    /**
     * The dialog's setVisible call returns only after the dialog closes when it is modal; the
     * three list handlers then run again so each plot picks up the new units before the repaint.
     */
    public void selectUnits()
    {
        SelectUnits     d = new SelectUnits(this);
        d.setVisible(true);
        topList_ListSelectionEvents();
        middleList_ListSelectionEvents();
        bottomList_ListSelectionEvents();
        repaint();
    }
    public void selectUnitsMI_ActionPerformed(ActionEvent e)
    {
        selectUnits();
    }

    /**
     * Applies the configured window colour to frame, panels, menus and controls, and the plot
     * background colour to the lists, scroll panes and plots. Several components are set twice;
     * the later call wins, with the same value.
     */
    public void setBackgroundColors()
    {
        getFileMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJFrameContentPane().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel1().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel2().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel3().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel4().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel5().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel6().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel7().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel8().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel9().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel10().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel11().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel12().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel13().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel14().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel15().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        // Panels 10, 14 and 15 get a one-pixel border a shade darker than the window colour so
        // they stand out from the background.
        getJPanel10().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        getJPanel14().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        getJPanel15().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        getJMenuBar().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu1().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu2().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu3().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu4().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getTopVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanTopMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getMiddleVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanMiddleMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getBottomVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanBottomMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
       getSetColorsMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpan1TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan1MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan1BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearPlotsMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getAutoUpdateCB().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getZoomInAllMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getZoomOutAllMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getScrollLeftMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getScrollRightMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSetPlotColorsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getMakeDefaultMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchTopMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchMiddleMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchBottomMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLoadDefaultMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSelectUnitsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSaveChartMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLoadChartMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getPrintMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
	getLockBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSetWindowColorMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSetTextColorMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getUseDefaultColorsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getCloseMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseTopDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseMiddleDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseBottomDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getAutoUpdateCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);

        getTopList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getBottomList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getMiddleList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getJScrollPane1().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane2().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane3().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());

        // Each plot gets both setBackground and setBackColor; both are set so the plot component
        // and its own stored colour agree.
        getPlot(1).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(1).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(2).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(2).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(3).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(3).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);

        getTopList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getBottomList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getMiddleList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getJScrollPane1().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane2().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane3().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJPanel1().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));
        getJPanel2().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));
        getJPanel4().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));

        // Copies 14 line colours into each plot, so plotColor must hold at least 14 entries and
        // each plot must accept indexes 0 through 13.
        for(int i = 0; i < 14; i++)
        {
            getPlot(1).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
            getPlot(2).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
            getPlot(3).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
        }
        repaint();
    }


    /**
     * The span is read back from the plot after setting, so the label and start date use whatever
     * value the plot actually kept.
     */
    public void setBottomPlotSpan(int newPlotSpan)
    {
        StripPlot   sPlot = getPlot(3);
        sPlot.setPlotSpan(newPlotSpan);
        getBottomSpanLabel().setText("Time Span:   "+
                                     spanStr[sPlot.getPlotSpan()]);

        // With auto update on, the start date is recomputed from the new span so the window ends
        // at the present instead of keeping the old start.
        if(autoUpdate)
        {
            sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
        }
        setDateLabel(sPlot);
        sPlot.repaint();
    }



    /**
     * Plots are told apart by getName(), so the three plots need distinct names; a plot whose name
     * matches none of the three leaves every label unchanged.
     */
    public synchronized void setDateLabel(StripPlot sPlot)
    {
        String      tmpStr = getChartDate(sPlot);
        if(sPlot.getName().equals(getPlot(1).getName()))
            getTopLabel().setText("Top Chart:  "+tmpStr);
        else if(sPlot.getName().equals(getPlot(2).getName()))
            getMiddleLabel().setText("Middle Chart:  "+tmpStr);
        else if(sPlot.getName().equals(getPlot(3).getName()))
            getBottomLabel().setText("Bottom Chart:  "+tmpStr);

    }


}

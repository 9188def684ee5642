package plot.win.stripchart;
import axis.PlotSpan;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeMonitorCharts;

import datetime.DateTime;
import dialogs.PlotColorChooser;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.print.Printable;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import plot.variables.PlotVariableConstants;

/**
 * Frame holding three strip plots (top = plot 1, middle = plot 2, bottom = plot 3), each with its
 * own variable, time span and start date. It also acts as the Runnable for the auto-update thread
 * started in startUpdate.
 */
public class StripWin extends JFrame implements PlotSpan, PlotVariableConstants,
                                         RealtimeMonitorCharts, Constants,
                                         Globals, PlotColors, ActionListener,
                                         Printable, Runnable {

/**
 * Used only to show the wait cursor during startUpdate. The frame is never made visible, so
 * setting its cursor does not change the cursor over this window.
 */
private JFrame parentFrame = new JFrame();

/**
 * Static, so every StripWin instance shares one auto-update state. The span setters read it to
 * decide whether to jump the start date.
 */
private static boolean autoUpdate = false;

private Thread updateVantageThread;

/**
 * Reapplies the configured text color to every menu, menu item, check box and label. Axis, grid
 * and plot-label colors use a separate axis color. Call this after either color changes in the
 * config.
 */
public void setForegroundColors() {

  getFileMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu1().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu2().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu3().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu4().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getTopVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanTopMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMiddleMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanBottomMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetColorsMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan1TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSpan1MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSpan1BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);


  getClearPlotsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getAutoUpdateCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getZoomInAllMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getZoomOutAllMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getScrollLeftMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getScrollRightMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetPlotColorsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMakeDefaultMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLoadDefaultMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSelectUnitsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSaveChartMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLoadChartMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getPrintMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSetWindowColorMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetTextColorMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getUseDefaultColorsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getCloseMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseTopDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseMiddleDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseBottomDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getLockTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getAutoUpdateCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);


  getTopSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getBottomSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getTopVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getTopLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  // The three lists take the axis color, not the text color.
  getTopList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getMiddleList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getBottomList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getPlot(2).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(2).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(2).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getPlot(3).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(3).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(3).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getTopList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getMiddleList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getBottomList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);

  // A single repaint after all setters, so the plots redraw once with the new colors.
  repaint();

}

/**
 * newPlotSpan is used as an index into spanStr, so it must be a valid index there (0 to 8 from the
 * span menus).
 */
public void setMiddlePlotSpan(int newPlotSpan) {

  StripPlot sPlot = getPlot(2);

  sPlot.setPlotSpan(newPlotSpan);

  // The label is built from the value read back from the plot, not from the argument.
  getMiddleSpanLabel().setText("Time Span:   " +
                               spanStr[sPlot.getPlotSpan()]);

  // While auto-updating, the plot is moved so its left edge matches the new span ending now.
  // Otherwise the current start date is kept and only the width changes.
  if (autoUpdate) {
    sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
  }

  setDateLabel(sPlot);

  sPlot.repaint();

}

/**
 * The chooser dialog is shown before the colors are reapplied. This order only picks up the new
 * colors if setVisible blocks until the dialog closes.
 */
public void setPlotColors() {

  PlotColorChooser colorDialog = new PlotColorChooser(this, PlotColorChooser.STRIP);

  colorDialog.setVisible(true);

  setForegroundColors();
  setBackgroundColors();

}

public void setPlotColorsMI_ActionPerformed(ActionEvent actionEvent) {
  setPlotColors();
}

/**
 * A cancelled chooser returns null, which leaves the config and the file untouched.
 */
public void setTextColor() {

   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.stripChartTextColor);

   if (color == null) {
     return;
   }

   // The config is saved before the colors are reapplied, so the choice persists even if
   // repainting fails.
   ProgConfigData.pConfig.stripChartTextColor = color;

   ProgConfigData.save();

   setForegroundColors();

}

public void setTextColorMI_ActionPerformed(ActionEvent actionEvent) {
  setTextColor();
}

/**
 * Same steps as setMiddlePlotSpan, for plot 1.
 */
public void setTopPlotSpan(int newPlotSpan) {

  StripPlot sPlot = getPlot(1);

  sPlot.setPlotSpan(newPlotSpan);

  getTopSpanLabel().setText("Time Span:   " +
                            spanStr[sPlot.getPlotSpan()]);

  if (autoUpdate) {
    sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
  }

  setDateLabel(sPlot);

  sPlot.repaint();

}

/**
 * Like setTextColor, but it changes the window background and refreshes only the background
 * colors.
 */
public void setWindowColor() {

   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.stripChartWinColor);

   if (color == null) {
     return;
   }

   ProgConfigData.pConfig.stripChartWinColor = color;

   ProgConfigData.save();

   setBackgroundColors();

}

public void setWindowColorMI_ActionPerformed(ActionEvent actionEvent) {
  setWindowColor();
}

/**
 * Maps each span menu item to a span index, 1 hour = 0 up to year = 8, matching spanStr order. An
 * event from any other source is ignored.
 */
public void spanBottomMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1BottomMI()) {
    setBottomPlotSpan(0);
  } else if (src == getSpan4BottomMI()) {
    setBottomPlotSpan(1);
  } else if (src == getSpan8BottomMI()) {
    setBottomPlotSpan(2);
  } else if (src == getSpan12BottomMI()) {
    setBottomPlotSpan(3);
  } else if (src == getSpanDayBottomMI()) {
    setBottomPlotSpan(4);
  } else if (src == getSpan3DaysBottomMI()) {
    setBottomPlotSpan(5);
  } else if (src == getSpanWeekBottomMI()) {
    setBottomPlotSpan(6);
  } else if (src == getSpanMonthBottomMI()) {
    setBottomPlotSpan(7);
  } else if (src == getSpanYearBottomMI()) {
    setBottomPlotSpan(8);
 }

}

public synchronized void spanMiddleMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1MiddleMI()) {
    setMiddlePlotSpan(0);
  } else if (src == getSpan4MiddleMI()) {
    setMiddlePlotSpan(1);
  } else if (src == getSpan8MiddleMI()) {
    setMiddlePlotSpan(2);
  } else if (src == getSpan12MiddleMI()) {
    setMiddlePlotSpan(3);
  } else if (src == getSpanDayMiddleMI()) {
    setMiddlePlotSpan(4);
  } else if (src == getSpan3DaysMiddleMI()) {
    setMiddlePlotSpan(5);
  } else if (src == getSpanWeekMiddleMI()) {
    setMiddlePlotSpan(6);
  } else if (src == getSpanMonthMiddleMI()) {
    setMiddlePlotSpan(7);
  } else if (src == getSpanYearMiddleMI()) {
    setMiddlePlotSpan(8);
  }

}

public synchronized void spanTopMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1TopMI()) {
    setTopPlotSpan(0);
  } else if (src == getSpan4TopMI()) {
    setTopPlotSpan(1);
  } else if (src == getSpan8TopMI()) {
    setTopPlotSpan(2);
  } else if (src == getSpan12TopMI()) {
    setTopPlotSpan(3);
  } else if (src == getSpanDayTopMI()) {
    setTopPlotSpan(4);
  } else if (src == getSpan3DaysTopMI()) {
    setTopPlotSpan(5);
  } else if (src == getSpanWeekTopMI()) {
    setTopPlotSpan(6);
  } else if (src == getSpanMonthTopMI()) {
    setTopPlotSpan(7);
  } else if (src == getSpanYearTopMI()) {
    setTopPlotSpan(8);
  }

}

/**
 * Turns on auto-update. It pauses any running bulletin loop first, then refreshes the database
 * before restarting the loop. On failure it resets the check box, hides the message window,
 * restores the cursor and returns, with autoUpdate left false.
 */
private void startUpdate() {

  // The value -1 means the update did not run. Vantage stations report success with a result of 0
  // or more.
  int update = -1;
  parentFrame.setCursor(waitCursor);
  mWin.setText("auto updating... please wait");
  mWin.setVisible(true);



  // The bulletin loop is suspended first so the database update below does not compete with it for
  // the station.
  if (BulletinData.isLooping()) {

    BulletinData.suspendBulletin();

  }

  if (WStation.vantage()) {

    update = updateVantageDatabase();

    if (update >= 0) {

      // The archive interval must be read before calculateNextRecordTime, which presumably uses it
      // to schedule the next poll.
      serial_2.archiveInterval = serial_2.getArchivePeriod();

      calculateNextRecordTime();

      autoUpdate = true;

      getAutoUpdateCB().setSelected(true);

      // A new Thread running this object is created on every successful start. It runs at minimum
      // priority to keep the UI responsive.
      updateVantageThread = new Thread(this);

      updateVantageThread.setPriority(Thread.MIN_PRIORITY);

      updateVantageThread.start();

    }

    if ((update < 0)) {
        autoUpdate = false;
        getAutoUpdateCB().setSelected(false);
        mWin.setVisible(false);
        parentFrame.setCursor(defaultCursor);
      return;
    }

    // Restarts the loop stopped above. It is reached only when update is 0 or more.
    bD.startLoop();

  } else {

    // Non-Vantage path. A failed update, or a loop still running after suspendBulletin, aborts the
    // start. The loop is restarted only if a bulletin or summary window still needs it.
    if (!updateDatabase() || BulletinData.isLooping()) {

      if (BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen) {

        bD.startLoop();

      }

      autoUpdate = false;
      getAutoUpdateCB().setSelected(false);
      mWin.setVisible(false);
      parentFrame.setCursor(defaultCursor);
      return;
    }

    // Registers this chart with the loop so it receives live data.
    bD.addChart(this);
    bD.startLoop();
  }

  parentFrame.setCursor(defaultCursor);
  mWin.setVisible(false);

  DateTime leftDate;

  // After a successful start, each plot (indices 1 to 3) is re-anchored so its span ends at the
  // current time.
  for (int i = 1; i <= 3; i++) {

    // This DateTime is replaced by the next line's result at once.
    leftDate = new DateTime();
    leftDate = getStartDate(getPlot(i).getPlotSpan());
    getPlot(i).setStartDate(leftDate);
    setDateLabel(getPlot(i));
  }
}

/**
 * Leaves the bulletin loop running if a bulletin or summary window still uses it. Otherwise the
 * loop is suspended and the serial receive buffer is cleared, so stale bytes are not read on the
 * next start. The chart is always unregistered.
 */
private void stopUpdate() {

  if (!BulletinData.bulletinIsOpen && !BulletinData.summaryIsOpen &&
      BulletinData.isLooping()) {

    BulletinData.suspendBulletin();
    serial_2.clearReceiveBuffer();
  }

  bD.removeChart();

}

/**
 * A double click (a click count of 2 or more) aligns the other two plots to this one. A single
 * click toggles scroll-sync for this plot and updates its border to match. The second click of a
 * double click still fires as a separate click event, so that toggle also happens.
 */
public void stripPlot1_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchTop();
  } else {
    getSynchScrollTopCB().setSelected(!getSynchScrollTopCB().isSelected());
    synchScrollTop();
  }

}
public void stripPlot2_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchMiddle();
  } else {
    getSynchScrollMiddleCB().setSelected(!getSynchScrollMiddleCB().isSelected());
    synchScrollMiddle();
  }

}

public void stripPlot3_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchBottom();
  } else {
    getSynchScrollBottomCB().setSelected(!getSynchScrollBottomCB().isSelected());
    synchScrollBottom();
  }

}

/**
 * Copies plot 3's span and start date into plots 1 and 2. Each target gets its own copy of the
 * start date, so later scrolling of one plot does not move another. This reads plotVariable[0], so
 * plot 3 must have at least one variable.
 */
public void synchBottom() {

  getPlot(1).setPlotSpan(getPlot(3).getPlotSpan());
  getPlot(2).setPlotSpan(getPlot(3).getPlotSpan());

  getTopSpanLabel().setText("Time Span:    " +
                            spanStr[getPlot(3).getPlotSpan()]);

  getMiddleSpanLabel().setText("Time Span:    " +
                               spanStr[getPlot(3).getPlotSpan()]);

  getPlot(1).setStartDate(
      (DateTime)getPlot(3).plotVariable[0].startDate.copy());

  getPlot(2).setStartDate(
      (DateTime)getPlot(3).plotVariable[0].startDate.copy());

  setDateLabel(getPlot(1));
  setDateLabel(getPlot(2));
  setDateLabel(getPlot(3));

  repaint();

}

public void synchBottomMI_ActionPerformed(ActionEvent actionEvent) {
  synchBottom();
}

/**
 * Same as synchBottom, with plot 2 as the source.
 */
public void synchMiddle() {

  getPlot(1).setPlotSpan(getPlot(2).getPlotSpan());
  getPlot(3).setPlotSpan(getPlot(2).getPlotSpan());

  getTopSpanLabel().setText("Time Span:    " +
                            spanStr[getPlot(2).getPlotSpan()]);

  getBottomSpanLabel().setText("Time Span:    " +
                               spanStr[getPlot(2).getPlotSpan()]);

  getPlot(1).setStartDate(
      (DateTime)getPlot(2).plotVariable[0].startDate.copy());

  getPlot(3).setStartDate(
      (DateTime)getPlot(2).plotVariable[0].startDate.copy());

  setDateLabel(getPlot(1));
  setDateLabel(getPlot(2));
  setDateLabel(getPlot(3));

  repaint();

}

public void synchMiddleMI_ActionPerformed(ActionEvent actionEvent) {
  synchMiddle();
}

/**
 * A 2-pixel border in the text color marks a plot whose scroll-sync box is checked. A raised bevel
 * marks an unchecked one. The border is not redrawn when the text color later changes.
 */
public void synchScrollBottom() {

  if (getSynchScrollBottomCB().isSelected()) {
    getPlot(3).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(3).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollBottomCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollBottom();

}

public void synchScrollMiddle() {

  if (getSynchScrollMiddleCB().isSelected()) {
    getPlot(2).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(2).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollMiddleCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollMiddle();

}

public void synchScrollTop() {

  if (getSynchScrollTopCB().isSelected()) {
    getPlot(1).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(1).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollTopCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollTop();

}
}

package plot.win;

import axis.PlotSpan;

import datetime.DateTime;

import dialogs.ChooseDate;
import dialogs.PlotColorChooser;
import dialogs.SelectUnits;

import filesystem.FileChooser;
import filesystem.FileType;

import globals.Constants;
import globals.Globals;
import globals.OptionsConfigFile;
import globals.ProgConfigData;
import globals.WStation;
import globals.WindowSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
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

//===========================================================================

public class PlotWin extends JFrame implements PlotSpan, Constants, PlotVariableConstants, Globals,
    ActionListener, Printable, Runnable
{
   private PageFormat printPageFormat = null;

   private Vector listData = new Vector();
   private Thread printThread;
  
   private DateTime plotStartDate = new DateTime();

private JPanel ivjJFrameContentPane = null;
private JMenuBar ivjPlotWinJMenuBar = null;
private JPanel ivjJPanel2 = null;
private JPanel ivjJPanel3 = null;
private JScrollPane ivjJScrollPane1 = null;
private JPanel ivjJPanel4 = null;
private JScrollPane ivjJScrollPane2 = null;
private JPopupMenu ivjJPopupMenu1 = null;
private JSeparator ivjJSeparator1 = null;
IvjEventHandler ivjEventHandler = new IvjEventHandler();
private JSeparator ivjJSeparator2 = null;
private PlotButtons ivjPlotButtons1 = null;
private JSeparator ivjJSeparator4 = null;
private JLabel ivjTitleLabel = null;
private JButton ivjZoomInBTN = null;
private JButton ivjZoomOutBTN = null;
private JToggleButton ivjLeftLockToggleBTN = null;
private JToggleButton ivjRightLockToggleBTN = null;
private JButton ivjRightArrowBTN = null;
private JButton ivjLeftArrowBTN = null;
private JList ivjLeftVarList = null;
private JList ivjRightVarList = null;
private JButton ivjDateBTN = null;
private JButton ivjSpanBTN = null;
private JMenuItem ivjChangeTitleMI = null;
private JMenuItem ivjChooseDateMI = null;
private JMenuItem ivjLoadDefaultMI = null;
private JMenuItem ivjLoadPlotMI = null;
private JMenuItem ivjMakeDefaultMI = null;
private JMenuItem ivjPrintMI = null;
private JMenuItem ivjSavePlotMI = null;
private JMenuItem ivjSelectUnitsMI = null;
private JMenuItem ivjSetPlotColorsMI = null;
private JMenu ivjSetSpanMenu = null;
private JMenuItem ivjSetTextColorMI = null;
private JMenu ivjPlotMenu = null;
private JMenuItem ivjDayMI = null;
private JMenuItem ivjEightHoursMI = null;
private JMenuItem ivjFourHoursMI = null;
private JMenuItem ivjMonthMI = null;
private JMenuItem ivjOneHourMI = null;
private JMenuItem ivjThreeDaysMI = null;
private JMenuItem ivjTwelveHoursMI = null;
private JMenuItem ivjWeekMI = null;
private JMenuItem ivjYearMI = null;
private JMenuItem ivjDayMI2 = null;
private JMenuItem ivjEightHoursMI2 = null;
private JMenuItem ivjFourHoursMI2 = null;
private JMenuItem ivjMonthMI2 = null;
private JMenuItem ivjOneHourMI2 = null;
private JMenuItem ivjThreeDaysMI2 = null;
private JMenuItem ivjTwelveHoursMI2 = null;
private JMenuItem ivjWeekMI2 = null;
private JMenuItem ivjYearMI2 = null;
private JButton ivjClearPlotBTN = null;
private Plot ivjPlotPanel = null;
private JCheckBoxMenuItem ivjLeftGridlineCB = null;
private JMenu ivjOptionMenu = null;
private JCheckBoxMenuItem ivjRightGridlineCB = null;
private JCheckBoxMenuItem ivjTimeGridlineCB = null;
private JCheckBoxMenuItem ivjHideButtonBoxCB = null;
private JSeparator ivjJSeparator5 = null;
private JSeparator ivjJSeparator6 = null;
private JCheckBoxMenuItem ivjLikeScalesCB = null;
private JMenuItem ivjUseDefaultColorsMI = null;
private JMenu ivjSetColorsMenu = null;
private JMenuItem ivjSetWindowColorMI = null;
private AcceleratorHandler acceleratorHandler = new AcceleratorHandler();
private JMenu ivjFileMenu = null;
private JSeparator ivjJSeparator3 = null;
private JSeparator ivjJSeparator7 = null;
private JMenuItem ivjZoomInMI = null;
private JMenuItem ivjZoomOutMI = null;
private JSeparator ivjJSeparator8 = null;
private JMenuItem ivjScrollLeftMI = null;
private JMenuItem ivjScrollRightMI = null;
private JMenuItem printSetupMI = null;

class IvjEventHandler implements java.awt.event.ActionListener, javax.swing.event.ListSelectionListener 
{
   public void actionPerformed(java.awt.event.ActionEvent e)
   {
      if (e.getSource() == PlotWin.this.getSpanBTN()) 
         connEtoM1(e);
      if (e.getSource() == PlotWin.this.getChangeTitleMI()) 
         connEtoC3(e);
      if (e.getSource() == PlotWin.this.getChooseDateMI()) 
         connEtoC4(e);
      if (e.getSource() == PlotWin.this.getOneHourMI()) 
         connEtoC6(e);
      if (e.getSource() == PlotWin.this.getFourHoursMI()) 
         connEtoC7(e);
      if (e.getSource() == PlotWin.this.getEightHoursMI()) 
         connEtoC8(e);
      if (e.getSource() == PlotWin.this.getTwelveHoursMI()) 
         connEtoC9(e);
      if (e.getSource() == PlotWin.this.getDayMI()) 
         connEtoC10(e);
      if (e.getSource() == PlotWin.this.getThreeDaysMI()) 
         connEtoC11(e);
      if (e.getSource() == PlotWin.this.getWeekMI()) 
         connEtoC12(e);
      if (e.getSource() == PlotWin.this.getMonthMI()) 
         connEtoC13(e);
      if (e.getSource() == PlotWin.this.getYearMI()) 
         connEtoC14(e);
      if (e.getSource() == PlotWin.this.getOneHourMI2()) 
         connEtoC15(e);
      if (e.getSource() == PlotWin.this.getFourHoursMI2()) 
         connEtoC16(e);
      if (e.getSource() == PlotWin.this.getEightHoursMI2()) 
         connEtoC17(e);
      if (e.getSource() == PlotWin.this.getTwelveHoursMI2()) 
         connEtoC18(e);
      if (e.getSource() == PlotWin.this.getDayMI2()) 
         connEtoC19(e);
      if (e.getSource() == PlotWin.this.getThreeDaysMI2()) 
         connEtoC20(e);
      if (e.getSource() == PlotWin.this.getWeekMI2()) 
         connEtoC21(e);
      if (e.getSource() == PlotWin.this.getMonthMI2()) 
         connEtoC22(e);
      if (e.getSource() == PlotWin.this.getYearMI2()) 
         connEtoC23(e);
      if (e.getSource() == PlotWin.this.getMakeDefaultMI()) 
         connEtoC1(e);
      if (e.getSource() == PlotWin.this.getLoadDefaultMI()) 
         connEtoC2(e);
      if (e.getSource() == PlotWin.this.getSavePlotMI()) 
         connEtoC30(e);
      if (e.getSource() == PlotWin.this.getLoadPlotMI()) 
         connEtoC31(e);
      if (e.getSource() == PlotWin.this.getSelectUnitsMI()) 
         connEtoC32(e);
      if (e.getSource() == PlotWin.this.getSetTextColorMI()) 
         connEtoC27(e);
      if (e.getSource() == PlotWin.this.getZoomInBTN()) 
         connEtoC33(e);
      if (e.getSource() == PlotWin.this.getZoomOutBTN()) 
         connEtoC34(e);
      if (e.getSource() == PlotWin.this.getClearPlotBTN()) 
         connEtoC35(e);
      if (e.getSource() == PlotWin.this.getLeftArrowBTN()) 
         connEtoC36(e);
      if (e.getSource() == PlotWin.this.getRightArrowBTN()) 
         connEtoC37(e);
      if (e.getSource() == PlotWin.this.getDateBTN()) 
         connEtoC40(e);
      if  (e.getSource() == PlotWin.this.getPrintMI())
         connEtoC28(e);
      if (e.getSource() == PlotWin.this.getLeftLockToggleBTN()) 
         connEtoC38(e);
      if (e.getSource() == PlotWin.this.getRightLockToggleBTN()) 
         connEtoC39(e);
      if (e.getSource() == PlotWin.this.getSetPlotColorsMI()) 
         connEtoC5(e);
      if (e.getSource() == PlotWin.this.getLeftGridlineCB()) 
         connEtoC41(e);
      if (e.getSource() == PlotWin.this.getRightGridlineCB()) 
         connEtoC42(e);
      if (e.getSource() == PlotWin.this.getTimeGridlineCB()) 
         connEtoC43(e);
      if (e.getSource() == PlotWin.this.getHideButtonBoxCB()) 
         connEtoC44(e);
      if (e.getSource() == PlotWin.this.getLikeScalesCB()) 
         connEtoC45(e);
      if (e.getSource() == PlotWin.this.getUseDefaultColorsMI()) 
         connEtoC29(e);
      if (e.getSource() == PlotWin.this.getSetWindowColorMI()) 
         connEtoC24(e);
      if (e.getSource() == PlotWin.this.getZoomInMI()) 
         connEtoC46(e);
      if (e.getSource() == PlotWin.this.getZoomOutMI()) 
         connEtoC47(e);
      if (e.getSource() == PlotWin.this.getScrollLeftMI()) 
         connEtoC48(e);
      if (e.getSource() == PlotWin.this.getScrollRightMI()) 
         connEtoC49(e);
   }
   public void valueChanged(javax.swing.event.ListSelectionEvent e)
   {
      if (e.getSource() == PlotWin.this.getLeftVarList()) 
         connEtoC25();
      if (e.getSource() == PlotWin.this.getRightVarList()) 
         connEtoC26();
   }
};


class AcceleratorHandler implements ActionListener
{
   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();
      
      if (src == getMakeDefaultMI())      { makeDefault(); }
      if (src == getChooseDateMI())       { chooseDate(); }
      if (src == getZoomInMI())           { zoomIn(); }
      if (src == getZoomOutMI())          { zoomOut(); }
      if (src == getScrollLeftMI())       { jumpBackward(); }
      if (src == getScrollRightMI())      { jumpForward(); }
      if (src == getPrintMI())            { print(); }
   }
};

//===========================================================================

public PlotWin()
{
   initialize();
}


public PlotWin(String title)
{
   super(title);
}


public void actionPerformed(ActionEvent evt)
{
   Object src = evt.getSource();
   
   if (src instanceof JToggleButton)
   {
      if (((JToggleButton) src).isSelected())
         addVariable(((JToggleButton) src).getText());
      else
         removeVariable(((JToggleButton) src).getText());
      
   getPlotPanel().repaint();
 }
}

private void addVariable(int  varNo)
{
   PlotVariable v = new PlotVariable();   
   v = getVariable(varNo, plotStartDate);

   // rain is drawn as bars, everything else as lines
   switch (varNo)
   {    	 
      case 9: 
     	  v.lineOrBar = '\u0001';
    	  break;
      default: 
    	  v.lineOrBar = '\0';
    	  break;
   }
   
   getPlotPanel().addVariable(v);
   listData.addElement(v.getName());
   getLeftVarList().setListData(listData);
   getRightVarList().setListData(listData);
}


public void addVariable(String  name)
{
   addVariable(PlotVariable.getVarNo(name));
}

public void changeTitle()
{
   String title = JOptionPane.showInputDialog(this, "New Title: ", "Change Title",
      JOptionPane.QUESTION_MESSAGE);
      
   if (title == null || title.length() == 0)   return;
   getTitleLabel().setText(title);
}


public void chooseDate()
{
   ChooseDate cd = new ChooseDate(this);
   cd.setVisible(true);
   
   if (cd.getSelectedDate() != null)
   {
      setStartDate((DateTime) cd.getSelectedDate().copy());
      plotStartDate = (DateTime) cd.getSelectedDate().copy();
   }
   repaint();
}



public void clearPlot()
{
   getPlotPanel().removeVariables();
   listData.removeAllElements();
   getLeftVarList().setListData(listData);
   getRightVarList().setListData(listData);
   getPlotPanel().repaint();
   getPlotButtons1().setButtonsOff();
}

private void clearPlotBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   clearPlot();
}


public void close()
{               
   ProgConfigData.pConfig.plotWin = new WindowSettings(getSize(), getLocation());
   ProgConfigData.save();
}

private void connEtoC1(java.awt.event.ActionEvent event)
{
   try
   {
      makeDefaultMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC10(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC11(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC12(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC13(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC14(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC15(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC16(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC17(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC18(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC19(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC2(java.awt.event.ActionEvent event)
{
   try
   {
      loadDefaultMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC20(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC21(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC22(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC23(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC24(java.awt.event.ActionEvent event)
{
   try
   {
      setWindowColorMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC25()
{
   try
   {
      leftVarList_ListSelectionEvents();
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC26()
{
   try
   {
      rightVarList_ListSelectionEvents();
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC27(java.awt.event.ActionEvent event)
{
   try
   {
      setTextColorMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC28(java.awt.event.ActionEvent event)
{
   try
   {
      printMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC29(java.awt.event.ActionEvent event)
{
   try
   {
      useDefaultColorsMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC3(java.awt.event.ActionEvent event)
{
   try
   {
      changeTitle();
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC30(java.awt.event.ActionEvent event)
{
   try
   {
      savePlotMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC31(java.awt.event.ActionEvent event)
{
   try
   {
      loadPlotMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC32(java.awt.event.ActionEvent event)
{
   try
   {
      selectUnitsMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC33(java.awt.event.ActionEvent event)
{
   try
   {
      zoomInBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC34(java.awt.event.ActionEvent event)
{
   try
   {
      zoomOutBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC35(java.awt.event.ActionEvent event)
{
   try
   {
      clearPlotBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC36(java.awt.event.ActionEvent event)
{
   try
   {
      leftArrowBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC37(java.awt.event.ActionEvent event)
{
   try
   {
      rightArrowBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC38(java.awt.event.ActionEvent event)
{
   try
   {
      leftLockToggleBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC39(java.awt.event.ActionEvent event)
{
   try
   {
      rightLockToggleBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC4(java.awt.event.ActionEvent event)
{
   try
   {
      chooseDate();
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC40(java.awt.event.ActionEvent event)
{
   try
   {
      dateBTN_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC41(java.awt.event.ActionEvent event)
{
   try
   {
      leftGridlineCB_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC42(java.awt.event.ActionEvent event)
{
   try
   {
      rightGridlineCB_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC43(java.awt.event.ActionEvent event)
{
   try
   {
      timeGridlineCB_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC44(java.awt.event.ActionEvent event)
{
   try
   {
      hideButtonBoxCB_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC45(java.awt.event.ActionEvent event)
{
   try
   {
      likeScalesMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC46(java.awt.event.ActionEvent event)
{
   try
   {
      zoomInMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC47(java.awt.event.ActionEvent event)
{
   try
   {
      zoomOutMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC48(java.awt.event.ActionEvent event)
{
   try
   {
      scrollLeftMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC49(java.awt.event.ActionEvent event)
{
   try
   {
      scrollRightMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC5(java.awt.event.ActionEvent event)
{
   try
   {
      setPlotColorsMI_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC6(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC7(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC8(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoC9(java.awt.event.ActionEvent event)
{
   try
   {
      span_ActionPerformed(event);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

private void connEtoM1(java.awt.event.ActionEvent event)
{
   try
   {
      getJPopupMenu1().show(this, 0, 0);
   }
   catch (Throwable ivjExc)
   {
      handleException(ivjExc);
   }
}

public void createPlot()
{  
   for (int i = 0; i < 16; i++)
   {
	  if (WStation.havePlotVar(i))
	  {
	      String name = PlotVariable.getName(i);
	      getPlotButtons1().createButton(name, ProgConfigData.pConfig.plotColor[PlotVariable.getVarNo(name)]).addActionListener(this);
	  }
   }
}

private void dateBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   chooseDate();
}

private JMenuItem getChangeTitleMI()
{
   if (ivjChangeTitleMI == null)
   {
      try
      {
         ivjChangeTitleMI = new javax.swing.JMenuItem();
         ivjChangeTitleMI.setName("ChangeTitleMI");
         ivjChangeTitleMI.setText("Change Title");
         ivjChangeTitleMI.setBackground(java.awt.Color.lightGray);
         ivjChangeTitleMI.setForeground(java.awt.Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjChangeTitleMI;
}

private JMenuItem getChooseDateMI()
{
   if (ivjChooseDateMI == null)
   {
      try
      {
         ivjChooseDateMI = new javax.swing.JMenuItem();
         ivjChooseDateMI.setName("ChooseDateMI");
         ivjChooseDateMI.setText("Choose Date       Ctrl+D");
         ivjChooseDateMI.setBackground(java.awt.Color.lightGray);
         ivjChooseDateMI.setForeground(java.awt.Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjChooseDateMI;
}


private JButton getClearPlotBTN()
{
   if (ivjClearPlotBTN == null)
   {
      try
      {
         ivjClearPlotBTN = new javax.swing.JButton();
         ivjClearPlotBTN.setName("ClearPlotBTN");
         ivjClearPlotBTN.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Clear.gif")));
         ivjClearPlotBTN.setBorderPainted(false);
         ivjClearPlotBTN.setText("");
         ivjClearPlotBTN.setContentAreaFilled(false);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjClearPlotBTN;
}

private JButton getDateBTN()
{
   if (ivjDateBTN == null)
   {
      try
      {
         ivjDateBTN = new javax.swing.JButton();
         ivjDateBTN.setName("DateBTN");
         ivjDateBTN.setText("Tue Feb 29, 2000");
         ivjDateBTN.setBackground(new java.awt.Color(0,0,94));
         ivjDateBTN.setForeground(new java.awt.Color(0,255,211));
         ivjDateBTN.setContentAreaFilled(true);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjDateBTN;
}

private JMenuItem getDayMI()
{
   if (ivjDayMI == null)
   {
      try
      {
         ivjDayMI = new javax.swing.JMenuItem();
         ivjDayMI.setName("DayMI");
         ivjDayMI.setText("Day");
         ivjDayMI.setBackground(Color.lightGray);
		 ivjDayMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjDayMI;
}

private JMenuItem getDayMI2()
{
   if (ivjDayMI2 == null)
   {
      try
      {
         ivjDayMI2 = new javax.swing.JMenuItem();
         ivjDayMI2.setName("DayMI2");
         ivjDayMI2.setText("Day");
         ivjDayMI2.setBackground(Color.lightGray);
         ivjDayMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjDayMI2;
}

/**
 * Reads the correct default file name depending on which station is opened.  
 * Assigns a name to defaultStr
 * @return java.lang.String
 */

private String getDefaultFileName()
{
	String defaultStr = "";
	
	if (WStation.monitor())
		defaultStr = "monitor.ate";
	else if (WStation.wizard())
		defaultStr = "wizard.ate"; 
   
   else if (WStation.perception())
		defaultStr = "percep.ate";
	else if (WStation.vantage())
		defaultStr = "vantage.ate";
   	
	return defaultStr;
}

private JMenuItem getEightHoursMI()
{
   if (ivjEightHoursMI == null)
   {
      try
      {
         ivjEightHoursMI = new javax.swing.JMenuItem();
         ivjEightHoursMI.setName("EightHoursMI");
         ivjEightHoursMI.setText("8 Hours");
         ivjEightHoursMI.setBackground(Color.lightGray);
		 ivjEightHoursMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjEightHoursMI;
}

private JMenuItem getEightHoursMI2()
{
   if (ivjEightHoursMI2 == null)
   {
      try
      {
         ivjEightHoursMI2 = new javax.swing.JMenuItem();
         ivjEightHoursMI2.setName("EightHoursMI2");
         ivjEightHoursMI2.setText("8 Hours");
         ivjEightHoursMI2.setBackground(Color.lightGray);
         ivjEightHoursMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjEightHoursMI2;
}


private JMenu getFileMenu()
{
	if (ivjFileMenu == null)
	{
		try
		{
			ivjFileMenu = new javax.swing.JMenu();
			ivjFileMenu.setName("FileMenu");
			ivjFileMenu.setText("File");
			ivjFileMenu.add(getMakeDefaultMI());
			ivjFileMenu.add(getLoadDefaultMI());
			ivjFileMenu.add(getJSeparator3());
			ivjFileMenu.add(getSavePlotMI());
			ivjFileMenu.add(getLoadPlotMI());
			ivjFileMenu.add(getJSeparator2());
			ivjFileMenu.add(getPrintSetupMI());
			ivjFileMenu.add(getPrintMI());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFileMenu;
}

private JMenuItem getFourHoursMI()
{
	if (ivjFourHoursMI == null)
	{
		try
		{
			ivjFourHoursMI = new javax.swing.JMenuItem();
			ivjFourHoursMI.setName("FourHoursMI");
			ivjFourHoursMI.setText("4 Hours");
			ivjFourHoursMI.setBackground(Color.lightGray);
			ivjFourHoursMI.setForeground(Color.black);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjFourHoursMI;
}

private JMenuItem getFourHoursMI2()
{
   if (ivjFourHoursMI2 == null)
   {
      try
      {
         ivjFourHoursMI2 = new javax.swing.JMenuItem();
         ivjFourHoursMI2.setName("FourHoursMI2");
         ivjFourHoursMI2.setText("4 Hours");
         ivjFourHoursMI2.setBackground(Color.lightGray);
         ivjFourHoursMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjFourHoursMI2;
}

private JCheckBoxMenuItem getHideButtonBoxCB()
{
	if (ivjHideButtonBoxCB == null)
	{
		try
		{
			ivjHideButtonBoxCB = new javax.swing.JCheckBoxMenuItem();
			ivjHideButtonBoxCB.setName("HideButtonBoxCB");
			ivjHideButtonBoxCB.setSelected(false);	
			ivjHideButtonBoxCB.setText("Hide Variable Buttons");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjHideButtonBoxCB;
}

private JPanel getJFrameContentPane()
{
	if (ivjJFrameContentPane == null)
	{
		try
		{
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.GridBagLayout());
			ivjJFrameContentPane.setBackground(Color.black);
			
			java.awt.GridBagConstraints constraintsTitleLabel = new java.awt.GridBagConstraints();
			constraintsTitleLabel.gridx = 0;
			constraintsTitleLabel.gridy = 0;
			constraintsTitleLabel.anchor = java.awt.GridBagConstraints.NORTH;
			constraintsTitleLabel.insets = new Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getTitleLabel(), constraintsTitleLabel);

			java.awt.GridBagConstraints constraintsPlotPanel = new java.awt.GridBagConstraints();
			constraintsPlotPanel.gridx = 0;
			constraintsPlotPanel.gridy = 1;
			constraintsPlotPanel.gridheight = 4;
			constraintsPlotPanel.fill = java.awt.GridBagConstraints.BOTH;
			constraintsPlotPanel.weightx = 1.0;
			constraintsPlotPanel.weighty = 1.0;
			constraintsPlotPanel.insets = new Insets(4, 30, 4, 30);
			getJFrameContentPane().add(getPlotPanel(), constraintsPlotPanel);

			java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
			constraintsJPanel3.gridx = 0;
			constraintsJPanel3.gridy = 5;
			constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel3.insets = new Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJPanel3(), constraintsJPanel3);
			
			java.awt.GridBagConstraints constraintsPlotButtons1 = new java.awt.GridBagConstraints();
			constraintsPlotButtons1.gridx = 0;
			constraintsPlotButtons1.gridy = 6;
			constraintsPlotPanel.gridheight = 2;
			constraintsPlotButtons1.fill = java.awt.GridBagConstraints.HORIZONTAL;	 
			constraintsPlotButtons1.ipady = 75; 		
			constraintsPlotButtons1.insets = new Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getPlotButtons1(), constraintsPlotButtons1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}

private JPanel getJPanel2()
{
   if (ivjJPanel2 == null)
   {
      try
      {
         ivjJPanel2 = new javax.swing.JPanel();
         ivjJPanel2.setName("JPanel2");
         ivjJPanel2.setLayout(new java.awt.GridBagLayout());
         ivjJPanel2.setBackground(Color.black);

         java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
         constraintsJScrollPane1.gridx = 1;
         constraintsJScrollPane1.gridy = 1;
         constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
         constraintsJScrollPane1.weightx = 1.0;
         constraintsJScrollPane1.weighty = 1.0;
         constraintsJScrollPane1.insets = new Insets(4, 4, 4, 4);
         getJPanel2().add(getJScrollPane1(), constraintsJScrollPane1);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJPanel2;
}

private JPanel getJPanel3()
{
   if (ivjJPanel3 == null)
   {
      try
      {
         ivjJPanel3 = new javax.swing.JPanel();
         ivjJPanel3.setName("JPanel3");
         ivjJPanel3.setLayout(new java.awt.GridBagLayout());
         ivjJPanel3.setBackground(Color.lightGray);

         java.awt.GridBagConstraints constraintsDateBTN = new java.awt.GridBagConstraints();
         constraintsDateBTN.gridx = 4;
         constraintsDateBTN.gridy = 0;
         constraintsDateBTN.weightx = 0.5;
         constraintsDateBTN.weighty = 0.5;
         constraintsDateBTN.ipadx = 80;
         constraintsDateBTN.ipady = 4;
         constraintsDateBTN.insets = new Insets(10, 4, 4, 4);
         getJPanel3().add(getDateBTN(), constraintsDateBTN);

         java.awt.GridBagConstraints constraintsSpanBTN = new java.awt.GridBagConstraints();
         constraintsSpanBTN.gridx = 4;
         constraintsSpanBTN.gridy = 1;
         constraintsSpanBTN.weightx = 0.5;
         constraintsSpanBTN.weighty = 0.5;
         constraintsSpanBTN.ipadx = 120;
         constraintsSpanBTN.ipady = 4;
         constraintsSpanBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getSpanBTN(), constraintsSpanBTN);
         
         java.awt.GridBagConstraints constraintsZoomInBTN = new java.awt.GridBagConstraints();
         constraintsZoomInBTN.gridx = 3;
         constraintsZoomInBTN.gridy = 1;
         constraintsZoomInBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsZoomInBTN.weightx = 0.5;
         constraintsZoomInBTN.weighty = 0.5;
         constraintsZoomInBTN.ipadx = 5;
         constraintsZoomInBTN.ipady = 5;
         constraintsZoomInBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getZoomInBTN(), constraintsZoomInBTN);

         java.awt.GridBagConstraints constraintsZoomOutBTN = new java.awt.GridBagConstraints();
         constraintsZoomOutBTN.gridx = 5;
         constraintsZoomOutBTN.gridy = 1;
         constraintsZoomOutBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsZoomOutBTN.weightx = 0.5;
         constraintsZoomOutBTN.weighty = 0.5;
         constraintsZoomOutBTN.ipadx = 5;
         constraintsZoomOutBTN.ipady = 5;
         constraintsZoomOutBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getZoomOutBTN(), constraintsZoomOutBTN);

         java.awt.GridBagConstraints constraintsRightLockToggleBTN = new java.awt.GridBagConstraints();
         constraintsRightLockToggleBTN.gridx = 6;
         constraintsRightLockToggleBTN.gridy = 1;
         constraintsRightLockToggleBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsRightLockToggleBTN.weightx = 0.5;
         constraintsRightLockToggleBTN.weighty = 0.5;
         constraintsRightLockToggleBTN.ipadx = 5;
         constraintsRightLockToggleBTN.ipady = 5;
         constraintsRightLockToggleBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getRightLockToggleBTN(), constraintsRightLockToggleBTN);

         java.awt.GridBagConstraints constraintsLeftLockToggleBTN = new java.awt.GridBagConstraints();
         constraintsLeftLockToggleBTN.gridx = 2;
         constraintsLeftLockToggleBTN.gridy = 1;
         constraintsLeftLockToggleBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsLeftLockToggleBTN.weightx = 0.5;
         constraintsLeftLockToggleBTN.weighty = 0.5;
         constraintsLeftLockToggleBTN.ipadx = 5;
         constraintsLeftLockToggleBTN.ipady = 5;
         constraintsLeftLockToggleBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getLeftLockToggleBTN(), constraintsLeftLockToggleBTN);

         java.awt.GridBagConstraints constraintsRightArrowBTN = new java.awt.GridBagConstraints();
         constraintsRightArrowBTN.gridx = 7;
         constraintsRightArrowBTN.gridy = 1;
         constraintsRightArrowBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsRightArrowBTN.weightx = 0.5;
         constraintsRightArrowBTN.weighty = 0.5;
         constraintsRightArrowBTN.ipadx = 5;
         constraintsRightArrowBTN.ipady = 5;
         constraintsRightArrowBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getRightArrowBTN(), constraintsRightArrowBTN);

         java.awt.GridBagConstraints constraintsLeftArrowBTN = new java.awt.GridBagConstraints();
         constraintsLeftArrowBTN.gridx = 1;
         constraintsLeftArrowBTN.gridy = 1;
         constraintsLeftArrowBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsLeftArrowBTN.weightx = 0.5;
         constraintsLeftArrowBTN.weighty = 0.5;
         constraintsLeftArrowBTN.ipadx = 5;
         constraintsLeftArrowBTN.ipady = 5;
         constraintsLeftArrowBTN.insets = new Insets(4, 4, 8, 4);
         getJPanel3().add(getLeftArrowBTN(), constraintsLeftArrowBTN);

         java.awt.GridBagConstraints constraintsClearPlotBTN = new java.awt.GridBagConstraints();
         constraintsClearPlotBTN.gridx = 7;
         constraintsClearPlotBTN.gridy = 0;
         constraintsClearPlotBTN.fill = java.awt.GridBagConstraints.BOTH;
         constraintsClearPlotBTN.weightx = 0.5;
         constraintsClearPlotBTN.weighty = 0.5;
         constraintsClearPlotBTN.ipadx = 5;
         constraintsClearPlotBTN.ipady = 5;
         constraintsClearPlotBTN.insets = new Insets(8, 4, 4, 4);
         getJPanel3().add(getClearPlotBTN(), constraintsClearPlotBTN);

         java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
         constraintsJPanel2.gridx = 0;
         constraintsJPanel2.gridy = 0;
         constraintsJPanel2.gridheight = 2;
         constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
         constraintsJPanel2.weightx = 1.0;
         constraintsJPanel2.weighty = 1.0;
         constraintsJPanel2.ipadx = 160; 
         constraintsJPanel2.insets = new Insets(4, 4, 4, 4);
         getJPanel3().add(getJPanel2(), constraintsJPanel2);

         java.awt.GridBagConstraints constraintsJPanel4 = new java.awt.GridBagConstraints();
         constraintsJPanel4.gridx = 8;
         constraintsJPanel4.gridy = 0;
         constraintsJPanel4.gridheight = 2;
         constraintsJPanel4.fill = java.awt.GridBagConstraints.BOTH;
         constraintsJPanel4.weightx = 1.0;
         constraintsJPanel4.weighty = 1.0;
         constraintsJPanel4.ipadx = 160; 
         constraintsJPanel4.insets = new Insets(4, 4, 4, 4);
         getJPanel3().add(getJPanel4(), constraintsJPanel4);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJPanel3;
}

private JPanel getJPanel4()
{
   if (ivjJPanel4 == null)
   {
      try
      {
         ivjJPanel4 = new javax.swing.JPanel();
         ivjJPanel4.setName("JPanel4");
         ivjJPanel4.setLayout(new java.awt.GridBagLayout());
         ivjJPanel4.setBackground(Color.black);

         java.awt.GridBagConstraints constraintsJScrollPane2 = new java.awt.GridBagConstraints();
         constraintsJScrollPane2.gridx = 0;
         constraintsJScrollPane2.gridy = 0;
         constraintsJScrollPane2.fill = java.awt.GridBagConstraints.BOTH;
         constraintsJScrollPane2.weightx = 1.0;
         constraintsJScrollPane2.weighty = 1.0;
         constraintsJScrollPane2.insets = new Insets(4, 4, 4, 4);
         getJPanel4().add(getJScrollPane2(), constraintsJScrollPane2);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJPanel4;
}

private JPopupMenu getJPopupMenu1()
{
   if (ivjJPopupMenu1 == null)
   {
      try
      {
         ivjJPopupMenu1 = new JPopupMenu();
         ivjJPopupMenu1.setName("JPopupMenu1");
         ivjJPopupMenu1.setBackground(Color.lightGray);
         ivjJPopupMenu1.setForeground(Color.blue);
         ivjJPopupMenu1.setLabel("Set Span");
         ivjJPopupMenu1.add(getOneHourMI2());
         ivjJPopupMenu1.add(getFourHoursMI2());
         ivjJPopupMenu1.add(getEightHoursMI2());
         ivjJPopupMenu1.add(getTwelveHoursMI2());
         ivjJPopupMenu1.add(getDayMI2());
         ivjJPopupMenu1.add(getThreeDaysMI2());
         ivjJPopupMenu1.add(getWeekMI2());
         ivjJPopupMenu1.add(getMonthMI2());
         ivjJPopupMenu1.add(getYearMI2());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJPopupMenu1;
}

private JScrollPane getJScrollPane1()
{
   if (ivjJScrollPane1 == null)
   {
      try
      {
         ivjJScrollPane1 = new javax.swing.JScrollPane();
         ivjJScrollPane1.setName("JScrollPane1");
         ivjJScrollPane1.setBackground(Color.magenta);
         getJScrollPane1().setViewportView(getLeftVarList());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJScrollPane1;
}

private JScrollPane getJScrollPane2()
{
   if (ivjJScrollPane2 == null)
   {
      try
      {
         ivjJScrollPane2 = new javax.swing.JScrollPane();
         ivjJScrollPane2.setName("JScrollPane2");
         ivjJScrollPane2.setBackground(Color.magenta);
         getJScrollPane2().setViewportView(getRightVarList());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJScrollPane2;
}

private JSeparator getJSeparator1()
{
   if (ivjJSeparator1 == null)
   {
      try
      {
         ivjJSeparator1 = new javax.swing.JSeparator();
         ivjJSeparator1.setName("JSeparator1");
      }
      catch (java.lang.Throwable ivjExc)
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
      }
      catch (java.lang.Throwable ivjExc)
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
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJSeparator3;
}

/**
 * Return the JSeparator4 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator4()
{
   if (ivjJSeparator4 == null)
   {
      try
      {
         ivjJSeparator4 = new javax.swing.JSeparator();
         ivjJSeparator4.setName("JSeparator4");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJSeparator4;
}

private JSeparator getJSeparator5() {
	if (ivjJSeparator5 == null) {
		try {
			ivjJSeparator5 = new javax.swing.JSeparator();
			ivjJSeparator5.setName("JSeparator5");
		} catch (java.lang.Throwable ivjExc) {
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
    }
    catch (java.lang.Throwable ivjExc)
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
		}
		catch (java.lang.Throwable ivjExc)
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
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJSeparator8;
}

/**
 * Return the LeftArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getLeftArrowBTN()
{
   if (ivjLeftArrowBTN == null)
   {
      try
      {
         ivjLeftArrowBTN = new javax.swing.JButton();
         ivjLeftArrowBTN.setName("LeftArrowBTN");
         ivjLeftArrowBTN.setText("");
         ivjLeftArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LeftArrow.gif")));
         ivjLeftArrowBTN.setBorderPainted(false);
         ivjLeftArrowBTN.setContentAreaFilled(false);
         ivjLeftArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LeftArrowP.gif")));
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLeftArrowBTN;
}

private JCheckBoxMenuItem getLeftGridlineCB()
{
   if (ivjLeftGridlineCB == null)
   {
      try
      {
         ivjLeftGridlineCB = new javax.swing.JCheckBoxMenuItem();
         ivjLeftGridlineCB.setName("LeftGridlineCB");
		 ivjLeftGridlineCB.setText("Left Gridline");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLeftGridlineCB;
}

/**
 * Return the LeftLockToggleBTN property value.
 * @return javax.swing.JToggleButton
 */
private JToggleButton getLeftLockToggleBTN()
{
  if (ivjLeftLockToggleBTN == null)
  {
    try
    {
      ivjLeftLockToggleBTN = new javax.swing.JToggleButton();
      ivjLeftLockToggleBTN.setName("LeftLockToggleBTN");
      ivjLeftLockToggleBTN.setIcon(new ImageIcon(getClass().getResource("/Images/Unlock.gif")));
      ivjLeftLockToggleBTN.setText("");
      ivjLeftLockToggleBTN.setContentAreaFilled(false);
      ivjLeftLockToggleBTN.setPressedIcon(null);
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }
  return ivjLeftLockToggleBTN;
}

/**
 * Return the LeftVarList property value.
 * @return javax.swing.JList
 */
private JList getLeftVarList()
{
   if (ivjLeftVarList == null)
   {
      try
      {
         ivjLeftVarList = new javax.swing.JList();
         ivjLeftVarList.setName("LeftVarList");
         ivjLeftVarList.setBackground(new Color(0,0,142));
         ivjLeftVarList.setBounds(0, 0, 160, 120);
         ivjLeftVarList.setForeground(Color.cyan);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLeftVarList;
}

private JCheckBoxMenuItem getLikeScalesCB()
{
   if (ivjLikeScalesCB == null)
   {
      try
      {
         ivjLikeScalesCB = new javax.swing.JCheckBoxMenuItem();
         ivjLikeScalesCB.setName("LikeScalesCB");
         ivjLikeScalesCB.setText("Like Variable Same Scale");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLikeScalesCB;
}

private JMenuItem getLoadDefaultMI()
{
   if (ivjLoadDefaultMI == null)
   {
      try
      {
         ivjLoadDefaultMI = new javax.swing.JMenuItem();
         ivjLoadDefaultMI.setName("LoadDefaultMI");
         ivjLoadDefaultMI.setText("Load Default");
         ivjLoadDefaultMI.setBackground(Color.lightGray);
		 ivjLoadDefaultMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLoadDefaultMI;
}

private JMenuItem getLoadPlotMI()
{
   if (ivjLoadPlotMI == null)
   {
      try
      {
         ivjLoadPlotMI = new javax.swing.JMenuItem();
         ivjLoadPlotMI.setName("LoadPlotMI");
         ivjLoadPlotMI.setText("Load Plot");
         ivjLoadPlotMI.setBackground(Color.lightGray);
		 ivjLoadPlotMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjLoadPlotMI;
}

private JMenuItem getMakeDefaultMI()
{
   if (ivjMakeDefaultMI == null)
   {
      try
      {
         ivjMakeDefaultMI = new javax.swing.JMenuItem();
         ivjMakeDefaultMI.setName("MakeDefaultMI");
         ivjMakeDefaultMI.setText("Make Default       Ctrl+M");
         ivjMakeDefaultMI.setBackground(Color.lightGray);
		 ivjMakeDefaultMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjMakeDefaultMI;
}

private JMenuItem getMonthMI()
{
   if (ivjMonthMI == null)
   {
      try
      {
         ivjMonthMI = new javax.swing.JMenuItem();
         ivjMonthMI.setName("MonthMI");
         ivjMonthMI.setText("Month");
         ivjMonthMI.setBackground(Color.lightGray);
		 ivjMonthMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjMonthMI;
}

private JMenuItem getMonthMI2()
{
   if (ivjMonthMI2 == null)
   {
      try
      {
         ivjMonthMI2 = new javax.swing.JMenuItem();
         ivjMonthMI2.setName("MonthMI2");
         ivjMonthMI2.setText("Month");
         ivjMonthMI2.setBackground(Color.lightGray);
         ivjMonthMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjMonthMI2;
}

private JMenuItem getOneHourMI()
{
   if (ivjOneHourMI == null)
   {
      try
      {
         ivjOneHourMI = new javax.swing.JMenuItem();
         ivjOneHourMI.setName("OneHourMI");
         ivjOneHourMI.setText("1 Hour");
         ivjOneHourMI.setBackground(Color.lightGray);
		 ivjOneHourMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjOneHourMI;
}

private JMenuItem getOneHourMI2()
{
   if (ivjOneHourMI2 == null)
   {
      try
      {
         ivjOneHourMI2 = new javax.swing.JMenuItem();
         ivjOneHourMI2.setName("OneHourMI2");
         ivjOneHourMI2.setText("1 Hour");
         ivjOneHourMI2.setBackground(Color.lightGray);
         ivjOneHourMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjOneHourMI2;
}

private JMenu getOptionMenu()
{
   if (ivjOptionMenu == null)
   {
      try
      {
         ivjOptionMenu = new javax.swing.JMenu();
         ivjOptionMenu.setName("OptionMenu");
         ivjOptionMenu.setText("Options");
         ivjOptionMenu.add(getLeftGridlineCB());
         ivjOptionMenu.add(getRightGridlineCB());
         ivjOptionMenu.add(getTimeGridlineCB());
         ivjOptionMenu.add(getJSeparator5());
         ivjOptionMenu.add(getLikeScalesCB());
         ivjOptionMenu.add(getJSeparator6());
         ivjOptionMenu.add(getHideButtonBoxCB());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjOptionMenu;
}

/**
 * Return the PlotButtons1 property value.
 * @return plot.win.PlotButtons
 */
private PlotButtons getPlotButtons1()
{
   if (ivjPlotButtons1 == null)
   {
      try
      {
         ivjPlotButtons1 = new plot.win.PlotButtons();
         ivjPlotButtons1.setName("PlotButtons1");
         ivjPlotButtons1.setBackground(Color.lightGray);
		 ivjPlotButtons1.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjPlotButtons1;
}

private JMenu getPlotMenu()
{
	if (ivjPlotMenu == null)
	{
		try
		{
			ivjPlotMenu = new javax.swing.JMenu();
			ivjPlotMenu.setName("PlotMenu");
			ivjPlotMenu.setText("Plot");
			ivjPlotMenu.setBackground(Color.lightGray);
			ivjPlotMenu.setForeground(Color.black);
		          
			ivjPlotMenu.add(getChangeTitleMI());
			ivjPlotMenu.add(getJSeparator1());
			ivjPlotMenu.add(getSelectUnitsMI());
			ivjPlotMenu.add(getJSeparator4());
			ivjPlotMenu.add(getChooseDateMI());
		    ivjPlotMenu.add(getSetSpanMenu());
		    ivjPlotMenu.add(getJSeparator7());
		    ivjPlotMenu.add(getZoomInMI());
		    ivjPlotMenu.add(getZoomOutMI());
		    ivjPlotMenu.add(getJSeparator8());
		    ivjPlotMenu.add(getScrollLeftMI());
		    ivjPlotMenu.add(getScrollRightMI());
      	}
		catch (java.lang.Throwable ivjExc)
		{
      		handleException(ivjExc);
		}
	}
	return ivjPlotMenu;
}

/**
 * Return the PlotPanel property value.
 * @return plot.win.Plot
 */

private Plot getPlotPanel()
{
   if (ivjPlotPanel == null)
   {
      try
      {
         ivjPlotPanel = new plot.win.Plot();
         ivjPlotPanel.setName("PlotPanel");
         ivjPlotPanel.setBackground(Color.lightGray);
      }
      catch (java.lang.Throwable ivjExc)
      {
    	  handleException(ivjExc);
      }
   }
   return ivjPlotPanel;
}

private JMenuBar getPlotWinJMenuBar()
{
   if (ivjPlotWinJMenuBar == null)
   {
      try
      {
         ivjPlotWinJMenuBar = new javax.swing.JMenuBar();
         ivjPlotWinJMenuBar.setName("PlotWinJMenuBar");
         ivjPlotWinJMenuBar.setBackground(Color.lightGray);
         ivjPlotWinJMenuBar.setForeground(Color.black);
        
         ivjPlotWinJMenuBar.add(getFileMenu());
         ivjPlotWinJMenuBar.add(getPlotMenu());
         ivjPlotWinJMenuBar.add(getOptionMenu());
         ivjPlotWinJMenuBar.add(getSetColorsMenu());
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjPlotWinJMenuBar;
}


private JMenuItem getPrintMI()
{
   if (ivjPrintMI == null)
   {
      try
      {
         ivjPrintMI = new javax.swing.JMenuItem();
         ivjPrintMI.setName("PrintMI");
         ivjPrintMI.setText("Print               Ctrl+P");
         ivjPrintMI.setBackground(Color.lightGray);
		 ivjPrintMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjPrintMI;
}

/**
 * Return the RightArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getRightArrowBTN()
{
   if (ivjRightArrowBTN == null)
   {
      try
      {
         ivjRightArrowBTN = new javax.swing.JButton();
         ivjRightArrowBTN.setName("RightArrowBTN");
         ivjRightArrowBTN.setText("");
         ivjRightArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RightArrow.gif")));
         ivjRightArrowBTN.setBorderPainted(false);
         ivjRightArrowBTN.setContentAreaFilled(false);
         ivjRightArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RightArrowP.gif")));
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjRightArrowBTN;
}

/**
 * Return the RightGridlineCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getRightGridlineCB()
{
   if (ivjRightGridlineCB == null)
   {
      try
      {
         ivjRightGridlineCB = new javax.swing.JCheckBoxMenuItem();
         ivjRightGridlineCB.setName("RightGridlineCB");
		 ivjRightGridlineCB.setText("Right Gridline");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjRightGridlineCB;
}

/**
 * Return the RightLockToggleBTN property value.
 * @return javax.swing.JToggleButton
 */
private JToggleButton getRightLockToggleBTN()
{
  if (ivjRightLockToggleBTN == null)
  {
    try
    {
      ivjRightLockToggleBTN = new javax.swing.JToggleButton();
      ivjRightLockToggleBTN.setName("RightLockToggleBTN");
      ivjRightLockToggleBTN.setIcon(new ImageIcon(getClass().getResource("/Images/Unlock.gif")));
      ivjRightLockToggleBTN.setText("");
      ivjRightLockToggleBTN.setContentAreaFilled(false);
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }
  return ivjRightLockToggleBTN;
}

/**
 * Return the RightVarList property value.
 * @return javax.swing.JList
 */
private JList getRightVarList()
{
   if (ivjRightVarList == null)
   {
      try
      {
         ivjRightVarList = new javax.swing.JList();
         ivjRightVarList.setName("RightVarList");
         ivjRightVarList.setBackground(new Color(0,0,142));
         ivjRightVarList.setBounds(0, 0, 160, 120);
         ivjRightVarList.setForeground(Color.cyan);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjRightVarList;
}

private JMenuItem getSavePlotMI()
{
   if (ivjSavePlotMI == null)
   {
      try
      {
         ivjSavePlotMI = new javax.swing.JMenuItem();
         ivjSavePlotMI.setName("SavePlotMI");
         ivjSavePlotMI.setText("Save Plot");
         ivjSavePlotMI.setBackground(Color.lightGray);
		 ivjSavePlotMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjSavePlotMI;
}

private JMenuItem getScrollLeftMI()
{
	if (ivjScrollLeftMI == null)
	{
		try
		{
			ivjScrollLeftMI = new javax.swing.JMenuItem();
			ivjScrollLeftMI.setName("ScrollLeftMI");
			ivjScrollLeftMI.setText("Scroll Left           Left Arrow");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjScrollLeftMI;
}

private JMenuItem getScrollRightMI()
{
	if (ivjScrollRightMI == null)
	{
		try
		{
			ivjScrollRightMI = new javax.swing.JMenuItem();
			ivjScrollRightMI.setName("ScrollRightMI");
			ivjScrollRightMI.setText("Scroll Right        Right Arrow");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjScrollRightMI;
}


private JMenuItem getSelectUnitsMI()
{
	if (ivjSelectUnitsMI == null)
	{
		try
		{
			ivjSelectUnitsMI = new javax.swing.JMenuItem();
			ivjSelectUnitsMI.setName("SelectUnitsMI");
			ivjSelectUnitsMI.setText("Select Units");
			ivjSelectUnitsMI.setBackground(Color.lightGray);
			ivjSelectUnitsMI.setForeground(Color.black);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSelectUnitsMI;
}


private JMenu getSetColorsMenu()
{
	if (ivjSetColorsMenu == null)
	{
		try
		{
			ivjSetColorsMenu = new javax.swing.JMenu();
			ivjSetColorsMenu.setName("SetColorsMenu");
			ivjSetColorsMenu.setText("Set Colors");
			ivjSetColorsMenu.setBackground(Color.lightGray);
			ivjSetColorsMenu.setForeground(Color.black);
			ivjSetColorsMenu.add(getSetWindowColorMI());
			ivjSetColorsMenu.add(getSetTextColorMI());
			ivjSetColorsMenu.add(getSetPlotColorsMI());
			ivjSetColorsMenu.add(getUseDefaultColorsMI());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSetColorsMenu;
}


private JMenuItem getSetPlotColorsMI()
{
	if (ivjSetPlotColorsMI == null)
	{
		try
		{
			ivjSetPlotColorsMI = new javax.swing.JMenuItem();
			ivjSetPlotColorsMI.setName("SetPlotColorsMI");
			ivjSetPlotColorsMI.setText("Set Plot Colors");
			ivjSetPlotColorsMI.setBackground(Color.lightGray);
			ivjSetPlotColorsMI.setForeground(Color.black);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSetPlotColorsMI;
}


/**
 * Return the SetSpanMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getSetSpanMenu()
{
	if (ivjSetSpanMenu == null)
	{
		try
		{
			ivjSetSpanMenu = new javax.swing.JMenu();
			ivjSetSpanMenu.setName("SetSpanMenu");
			ivjSetSpanMenu.setText("Set Span");
         	ivjSetSpanMenu.setBackground(Color.lightGray);
         	ivjSetSpanMenu.setForeground(Color.black);
         	ivjSetSpanMenu.add(getOneHourMI());
         	ivjSetSpanMenu.add(getFourHoursMI());
         	ivjSetSpanMenu.add(getEightHoursMI());
         	ivjSetSpanMenu.add(getTwelveHoursMI());
        	ivjSetSpanMenu.add(getDayMI());
         	ivjSetSpanMenu.add(getThreeDaysMI());
         	ivjSetSpanMenu.add(getWeekMI());
         	ivjSetSpanMenu.add(getMonthMI());
         	ivjSetSpanMenu.add(getYearMI());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSetSpanMenu;
}


private JMenuItem getSetTextColorMI()
{
	if (ivjSetTextColorMI == null)
	{
		try
		{
			ivjSetTextColorMI = new javax.swing.JMenuItem();
			ivjSetTextColorMI.setName("SetTextColorMI");
			ivjSetTextColorMI.setText("Set Text Color");
			ivjSetTextColorMI.setBackground(Color.lightGray);
			ivjSetTextColorMI.setForeground(Color.black);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjSetTextColorMI;
}

private JMenuItem getSetWindowColorMI()
{
   if (ivjSetWindowColorMI == null)
   {
      try
      {
         ivjSetWindowColorMI = new javax.swing.JMenuItem();
         ivjSetWindowColorMI.setName("SetWindowColorMI");
         ivjSetWindowColorMI.setText("Set Window Color");
         ivjSetWindowColorMI.setBackground(Color.lightGray);
		 ivjSetWindowColorMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjSetWindowColorMI;
}

/**
 * Return the SpanBTN property value.
 * @return javax.swing.JButton
 */
private JButton getSpanBTN()
{
   if (ivjSpanBTN == null)
   {
      try
      {
          ivjSpanBTN = new javax.swing.JButton();
          ivjSpanBTN.setName("SpanBTN");
          ivjSpanBTN.setText("DAY");
          ivjSpanBTN.setBackground(new Color(0,0,94));
          ivjSpanBTN.setForeground(new Color(0,255,211));
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjSpanBTN;
}

private JMenuItem getThreeDaysMI()
{
   if (ivjThreeDaysMI == null)
   {
      try
      {
         ivjThreeDaysMI = new javax.swing.JMenuItem();
         ivjThreeDaysMI.setName("ThreeDaysMI");
         ivjThreeDaysMI.setText("3 Days");
         ivjThreeDaysMI.setBackground(Color.lightGray);
		 ivjThreeDaysMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjThreeDaysMI;
}

private JMenuItem getThreeDaysMI2()
{
   if (ivjThreeDaysMI2 == null)
   {
      try
      {
         ivjThreeDaysMI2 = new javax.swing.JMenuItem();
         ivjThreeDaysMI2.setName("ThreeDaysMI2");
         ivjThreeDaysMI2.setText("3 Days");
         ivjThreeDaysMI2.setBackground(Color.lightGray);
         ivjThreeDaysMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjThreeDaysMI2;
}

private JCheckBoxMenuItem getTimeGridlineCB()
{
   if (ivjTimeGridlineCB == null)
   {
      try
      {
         ivjTimeGridlineCB = new javax.swing.JCheckBoxMenuItem();
         ivjTimeGridlineCB.setName("TimeGridlineCB");
		 ivjTimeGridlineCB.setText("Time Gridline");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjTimeGridlineCB;
}

/**
 * Return the TitleLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getTitleLabel()
{
   if (ivjTitleLabel == null)
   {
      try
      {
         ivjTitleLabel = new javax.swing.JLabel();
         ivjTitleLabel.setName("TitleLabel");
         ivjTitleLabel.setFont(new java.awt.Font("dialog", 0, 14));
         ivjTitleLabel.setText("PLOT CHART");
         ivjTitleLabel.setForeground(Color.green);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjTitleLabel;
}

private JMenuItem getTwelveHoursMI()
{
   if (ivjTwelveHoursMI == null)
   {
      try
      {
         ivjTwelveHoursMI = new javax.swing.JMenuItem();
         ivjTwelveHoursMI.setName("TwelveHoursMI");
         ivjTwelveHoursMI.setText("12 Hours");
         ivjTwelveHoursMI.setBackground(Color.lightGray);
		 ivjTwelveHoursMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjTwelveHoursMI;
}

private JMenuItem getTwelveHoursMI2()
{
   if (ivjTwelveHoursMI2 == null)
   {
      try
      {
         ivjTwelveHoursMI2 = new javax.swing.JMenuItem();
         ivjTwelveHoursMI2.setName("TwelveHoursMI2");
         ivjTwelveHoursMI2.setText("12 Hours");
         ivjTwelveHoursMI2.setBackground(Color.lightGray);
		 ivjTwelveHoursMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjTwelveHoursMI2;
}

/**
 * Return the UseDefaultColorsMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getUseDefaultColorsMI()
{
   if (ivjUseDefaultColorsMI == null)
   {
      try
      {
         ivjUseDefaultColorsMI = new javax.swing.JMenuItem();
         ivjUseDefaultColorsMI.setName("UseDefaultColorsMI");
         ivjUseDefaultColorsMI.setText("Use Default Colors");
          ivjUseDefaultColorsMI.setBackground(Color.lightGray);
          ivjUseDefaultColorsMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjUseDefaultColorsMI;
}

private PlotVariable getVariable(int variableNum, DateTime aDate)
{
   PlotVariable v = new PlotVariable();
   
     switch (variableNum)
     {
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
        default: v = new Barometer(aDate, wdb);
        
     }
   v.lineColor = ProgConfigData.pConfig.plotColor[variableNum];
   v.axis.axisColor = ProgConfigData.pConfig.textColor;   
   v.axis.gridColor = ProgConfigData.pConfig.textColor;
   v.axis.backColor = ProgConfigData.pConfig.backgroundColor;
   v.varNo = variableNum;
   return v;
}

private JMenuItem getWeekMI()
{
   if (ivjWeekMI == null)
   {
      try
      {
         ivjWeekMI = new javax.swing.JMenuItem();
         ivjWeekMI.setName("WeekMI");
         ivjWeekMI.setText("Week");
         ivjWeekMI.setBackground(Color.lightGray);
		 ivjWeekMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjWeekMI;
}

private JMenuItem getWeekMI2()
{
   if (ivjWeekMI2 == null)
   {
      try
      {
         ivjWeekMI2 = new javax.swing.JMenuItem();
         ivjWeekMI2.setName("WeekMI2");
         ivjWeekMI2.setText("Week");
         ivjWeekMI2.setBackground(Color.lightGray);
         ivjWeekMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjWeekMI2;
}

private JMenuItem getYearMI()
{
   if (ivjYearMI == null)
   {
      try
      {
         ivjYearMI = new javax.swing.JMenuItem();
         ivjYearMI.setName("YearMI");
         ivjYearMI.setText("Year");
         ivjYearMI.setBackground(Color.lightGray);
		 ivjYearMI.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjYearMI;
}

private JMenuItem getYearMI2()
{
   if (ivjYearMI2 == null)
   {
      try
      {
         ivjYearMI2 = new javax.swing.JMenuItem();
         ivjYearMI2.setName("YearMI2");
         ivjYearMI2.setText("Year");
         ivjYearMI2.setBackground(Color.lightGray);
         ivjYearMI2.setForeground(Color.black);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjYearMI2;
}

private JButton getZoomInBTN()
{
   if (ivjZoomInBTN == null)
   {
      try
      {
         ivjZoomInBTN = new javax.swing.JButton();
         ivjZoomInBTN.setName("ZoomInBTN");
         ivjZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/Zin.gif")));
         ivjZoomInBTN.setText("");
         ivjZoomInBTN.setContentAreaFilled(false);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjZoomInBTN;
}

private JMenuItem getZoomInMI()
{
   if (ivjZoomInMI == null)
   {
      try
      {
         ivjZoomInMI = new javax.swing.JMenuItem();
         ivjZoomInMI.setName("ZoomInMI");
         ivjZoomInMI.setText("Zoom In           Down Arrow");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjZoomInMI;
}

private JButton getZoomOutBTN()
{
   if (ivjZoomOutBTN == null)
   {
      try
      {
         ivjZoomOutBTN = new javax.swing.JButton();
         ivjZoomOutBTN.setName("ZoomOutBTN");
         ivjZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/Zout.gif")));
         ivjZoomOutBTN.setText("");
         ivjZoomOutBTN.setContentAreaFilled(false);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjZoomOutBTN;
}

private JMenuItem getZoomOutMI()
{
   if (ivjZoomOutMI == null)
   {
      try
      {
         ivjZoomOutMI = new javax.swing.JMenuItem();
         ivjZoomOutMI.setName("ZoomOutMI");
         ivjZoomOutMI.setText("Zoom Out        Up Arrow");
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjZoomOutMI;
}

/**
 * Exceptions raised while building or driving the UI are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception)
{
}

public void hideButtonBoxCB_ActionPerformed(ActionEvent actionEvent)
{
   JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();

   if (menuItem.isSelected())
   	getPlotButtons1().setVisible(false);
   else
   	getPlotButtons1().setVisible(true);

   this.validate();
   this.repaint();
}

/**
 * Initialize the accelerators.
 */
public void initAccelerators()
{
   getMakeDefaultMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke('M', Event.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

   getChooseDateMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke('D', Event.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

   getZoomInMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
      
   getZoomOutMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

   getScrollLeftMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
      
   getScrollRightMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
      
   getPrintMI().registerKeyboardAction(acceleratorHandler,
      KeyStroke.getKeyStroke('P', Event.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
}

/**
 * Initialize the Connections.
 */

private void initConnections() throws java.lang.Exception 
{
	getSpanBTN().addActionListener(ivjEventHandler);
	getChangeTitleMI().addActionListener(ivjEventHandler);
	getChooseDateMI().addActionListener(ivjEventHandler);
	getOneHourMI().addActionListener(ivjEventHandler);
	getFourHoursMI().addActionListener(ivjEventHandler);
	getEightHoursMI().addActionListener(ivjEventHandler);
	getTwelveHoursMI().addActionListener(ivjEventHandler);
	getDayMI().addActionListener(ivjEventHandler);
	getThreeDaysMI().addActionListener(ivjEventHandler);
	getWeekMI().addActionListener(ivjEventHandler);
	getMonthMI().addActionListener(ivjEventHandler);
	getYearMI().addActionListener(ivjEventHandler);
	getOneHourMI2().addActionListener(ivjEventHandler);
	getFourHoursMI2().addActionListener(ivjEventHandler);
	getEightHoursMI2().addActionListener(ivjEventHandler);
	getTwelveHoursMI2().addActionListener(ivjEventHandler);
	getDayMI2().addActionListener(ivjEventHandler);
	getThreeDaysMI2().addActionListener(ivjEventHandler);
	getWeekMI2().addActionListener(ivjEventHandler);
	getMonthMI2().addActionListener(ivjEventHandler);
	getYearMI2().addActionListener(ivjEventHandler);
	getLeftVarList().addListSelectionListener(ivjEventHandler);
	getRightVarList().addListSelectionListener(ivjEventHandler);
	getMakeDefaultMI().addActionListener(ivjEventHandler);
	getLoadDefaultMI().addActionListener(ivjEventHandler);
	getSavePlotMI().addActionListener(ivjEventHandler);
	getLoadPlotMI().addActionListener(ivjEventHandler);
	getSelectUnitsMI().addActionListener(ivjEventHandler);
	getSetTextColorMI().addActionListener(ivjEventHandler);
	getZoomInBTN().addActionListener(ivjEventHandler);
	getZoomOutBTN().addActionListener(ivjEventHandler);
	getClearPlotBTN().addActionListener(ivjEventHandler);
	getLeftArrowBTN().addActionListener(ivjEventHandler);
	getRightArrowBTN().addActionListener(ivjEventHandler);
	getDateBTN().addActionListener(ivjEventHandler);
	getPrintMI().addActionListener(ivjEventHandler);
	getLeftLockToggleBTN().addActionListener(ivjEventHandler);
	getRightLockToggleBTN().addActionListener(ivjEventHandler);
	getSetPlotColorsMI().addActionListener(ivjEventHandler);
	getLeftGridlineCB().addActionListener(ivjEventHandler);
	getRightGridlineCB().addActionListener(ivjEventHandler);
	getTimeGridlineCB().addActionListener(ivjEventHandler);
	getHideButtonBoxCB().addActionListener(ivjEventHandler);
	getLikeScalesCB().addActionListener(ivjEventHandler);
	getUseDefaultColorsMI().addActionListener(ivjEventHandler);
	getSetWindowColorMI().addActionListener(ivjEventHandler);
	getZoomInMI().addActionListener(ivjEventHandler);
	getZoomOutMI().addActionListener(ivjEventHandler);
	getScrollLeftMI().addActionListener(ivjEventHandler);
	getScrollRightMI().addActionListener(ivjEventHandler);
}


private void initFonts()
{	
	// Menus
	getFileMenu().setFont(ProgConfigData.pConfig.programFont);
	getPlotMenu().setFont(ProgConfigData.pConfig.programFont);
	getSetSpanMenu().setFont(ProgConfigData.pConfig.programFont);
	getSetColorsMenu().setFont(ProgConfigData.pConfig.programFont);
	getZoomInMI().setFont(ProgConfigData.pConfig.programFont);
	getZoomOutMI().setFont(ProgConfigData.pConfig.programFont);
	getScrollLeftMI().setFont(ProgConfigData.pConfig.programFont);
	getScrollRightMI().setFont(ProgConfigData.pConfig.programFont);
	getOneHourMI2().setFont(ProgConfigData.pConfig.programFont);
	getFourHoursMI2().setFont(ProgConfigData.pConfig.programFont);
	getEightHoursMI2().setFont(ProgConfigData.pConfig.programFont);
	getTwelveHoursMI2().setFont(ProgConfigData.pConfig.programFont);
	getDayMI2().setFont(ProgConfigData.pConfig.programFont);
	getThreeDaysMI2().setFont(ProgConfigData.pConfig.programFont);
	getWeekMI2().setFont(ProgConfigData.pConfig.programFont);
	getMonthMI2().setFont(ProgConfigData.pConfig.programFont);
	getYearMI2().setFont(ProgConfigData.pConfig.programFont);
	
	getMakeDefaultMI().setFont(ProgConfigData.pConfig.programFont);
	getLoadDefaultMI().setFont(ProgConfigData.pConfig.programFont);
	getChangeTitleMI().setFont(ProgConfigData.pConfig.programFont);
	getChooseDateMI().setFont(ProgConfigData.pConfig.programFont);
	getSetPlotColorsMI().setFont(ProgConfigData.pConfig.programFont);
	getOneHourMI().setFont(ProgConfigData.pConfig.programFont);
	getFourHoursMI().setFont(ProgConfigData.pConfig.programFont);
	getEightHoursMI().setFont(ProgConfigData.pConfig.programFont);
	getTwelveHoursMI().setFont(ProgConfigData.pConfig.programFont);
	getDayMI().setFont(ProgConfigData.pConfig.programFont);
	getThreeDaysMI().setFont(ProgConfigData.pConfig.programFont);
	getWeekMI().setFont(ProgConfigData.pConfig.programFont);
	getMonthMI().setFont(ProgConfigData.pConfig.programFont);
	getYearMI().setFont(ProgConfigData.pConfig.programFont);
	getPrintMI().setFont(ProgConfigData.pConfig.programFont);
	getSavePlotMI().setFont(ProgConfigData.pConfig.programFont);
	getLoadPlotMI().setFont(ProgConfigData.pConfig.programFont);
	getSelectUnitsMI().setFont(ProgConfigData.pConfig.programFont);
	getSetWindowColorMI().setFont(ProgConfigData.pConfig.programFont);
	getSetTextColorMI().setFont(ProgConfigData.pConfig.programFont);
	getUseDefaultColorsMI().setFont(ProgConfigData.pConfig.programFont);
	
	getOptionMenu().setFont(ProgConfigData.pConfig.programFont);
	getLeftGridlineCB().setFont(ProgConfigData.pConfig.programFont);
	getRightGridlineCB().setFont(ProgConfigData.pConfig.programFont);
	getTimeGridlineCB().setFont(ProgConfigData.pConfig.programFont);
	getHideButtonBoxCB().setFont(ProgConfigData.pConfig.programFont);
	getLikeScalesCB().setFont(ProgConfigData.pConfig.programFont);
	getPrintSetupMI().setFont(ProgConfigData.pConfig.programFont);
}


private void initialize() 
{
   try
   {
      setName("PlotWin");
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setSize(803, 574);
      setJMenuBar(getPlotWinJMenuBar());
      setContentPane(getJFrameContentPane());
      
      initConnections();
   }
   catch (java.lang.Throwable ivjExc)
   {
      handleException(ivjExc);
   }
   
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension frameSize = getSize();
   
   if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;
      
   if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;
      
   setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
   setTitle("Plot" + "   " + WStation.station.name);

   addWindowListener(new WindowAdapter() 
   {
       public void windowClosing(WindowEvent e) 
       {
           close();
       }
   });		    
   createPlot();
	
   getJFrameContentPane().setBorder(BorderFactory.createLineBorder(Color.black, 2));
   getPlotButtons1().setBorder(BorderFactory.createLoweredBevelBorder());
	
   ImageIcon icon = new ImageIcon(getClass().getResource("/Images/MakePlot.gif"));
   setIconImage(icon.getImage());
   
   initFonts();
   initAccelerators();
   setForegroundColors();
   setBackgroundColors();
   wdb.getFirstAndLastDates();
   loadDefault();
}

public void jumpBackward() 
{	
	if (getPlotPanel().jumpBackward() == -1)
	{
		JOptionPane.showMessageDialog(this, "You are at the start of the database.", 
		                                     "Please Note", JOptionPane.INFORMATION_MESSAGE);
	}
	else
	{
      if (getPlotPanel().getStartDate() != null)
	    {
          plotStartDate = (DateTime) getPlotPanel().getStartDate().copy();
	        setButtonDate(getPlotPanel().getStartDate());
		     getPlotPanel().repaint();
	    }
    } // end else
} // end jumpBackward

public void jumpForward() 
{	
	if (getPlotPanel().jumpForward() == -1)
	{
		JOptionPane.showMessageDialog(this, "You are at the end of the database.", 
		                                     "Please Note", JOptionPane.INFORMATION_MESSAGE);
	}
	else
	{
      if (getPlotPanel().getStartDate() != null)
	    {
          plotStartDate = (DateTime) getPlotPanel().getStartDate().copy();
	        setButtonDate(getPlotPanel().getStartDate());
		    getPlotPanel().repaint();
	    }
     } // end else
}

private void leftArrowBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   jumpBackward();
}

public void leftGridlineCB_ActionPerformed(ActionEvent actionEvent)
{
   JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();
  
   getPlotPanel().setLeftGridOn(menuItem.isSelected());      
   getPlotPanel().repaint();
}

 private void leftLockToggleBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
	lockLeftAxis();
}

public void leftVarList_ListSelectionEvents() 
{
	int i = 0;
   
   while (i < getPlotPanel().getNumberOfVars() )
   {   
 	  if ( getPlotPanel().plotVariable[i].getName().equals((String) getLeftVarList().getSelectedValue()) )
     {
  			 Color lineColor = (getPlotPanel().getLineColor(getPlotPanel().getVarNo(i)));
          getLeftVarList().setSelectionForeground(lineColor);
          lineColor = lineColor.darker().darker().darker();
          getLeftVarList().setSelectionBackground(lineColor);
          getPlotPanel().setShowLeftVar(i);
          break;
       }
       i++;
   }
  
	getPlotPanel().repaint();
}

public void likeScalesMI_ActionPerformed(ActionEvent actionEvent)
{
   JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();
  
   getPlotPanel().likeScalesOn(menuItem.isSelected());      
   getPlotPanel().repaint();
}

/**
 * Reads a serialized object from the given file, or returns null on failure.
 */

private Object load(String fullPath)
{
	try 
	{
		FileInputStream f = new FileInputStream (fullPath);
		
		ObjectInputStream objIn = new ObjectInputStream(f)
		{
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				if (!isPlotFileClass(desc.getName()))
					throw new InvalidClassException(desc.getName(), "unexpected class in plot file");
				return super.resolveClass(desc);
			}
		};
		Object obj = objIn.readObject();
		objIn.close();
		return obj;
	}
	catch (IOException e) 
	{
		System.out.println (e);
		return null;
	}
	catch(ClassNotFoundException e)
	{
		System.out.println(e);
		return null;
	}
}

/**
 * Tells whether a class may appear in a stored plot file.
 */
private static boolean isPlotFileClass(String name)
{
	String n = name;
	if (n.startsWith("["))
	{
		while (n.startsWith("["))   n = n.substring(1);
		if (n.length() == 1)   return true;
		if (n.startsWith("L") && n.endsWith(";"))   n = n.substring(1, n.length() - 1);
	}
	String plotPackage = PlotSettings.class.getName();
	plotPackage = plotPackage.substring(0, plotPackage.lastIndexOf('.') + 1);
	return n.equals(PlotSettings.class.getName()) || n.equals(DateTime.class.getName())
		|| n.startsWith(plotPackage) || n.startsWith("java.lang.") || n.startsWith("java.awt.");
}

public int loadDefault()
{
   String fileName = getDefaultFileName();
   
   if (!loadPlot(WStation.programPath(), fileName))
   {
   	 	setPlotSpan(4);
	   	plotStartDate = wdb.getLastDate();
   	 	plotStartDate.packedTime =  0;
    	setStartDate(plotStartDate);
   	  	getPlotPanel().setLeftGridOn(true);
   	  	getPlotPanel().setTimeGridOn(true);
      	getLeftGridlineCB().setSelected(true);
      	getTimeGridlineCB().setSelected(true);
      	getLikeScalesCB().setSelected(true);
      	addVariable("Inside Temp");
      	getPlotButtons1().setButtonOn("Inside Temp");
   }
   
   return 0;
}

private void loadDefaultMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   loadDefault();
}

public boolean loadPlot()
{
	FileChooser fChooser = new FileChooser(this);
   File fSelect, f = new File(WStation.programPath() + File.separator + 
          WStation.getName() + File.separator + "PLOTS");
	fChooser.getJFileChooser().setCurrentDirectory(f);

	FileType fFilter = new FileType();
	fFilter.addExtension(".plt");
	fFilter.setDescription("*.plt");
	fChooser.getJFileChooser().setFileFilter(fFilter);
	if (fChooser.showOpenDialog("Load Plot") == -1)
		return false;
	fSelect = fChooser.getJFileChooser().getSelectedFile();
	if (fSelect != null)
		return loadPlot(fSelect.getParent(), fSelect.getName());
	
	return false;
}

private boolean loadPlot(String path, String fileName)
{
   PlotSettings pS = new PlotSettings();
   
   listData = new Vector();
   pS = (PlotSettings) load(path + File.separator + fileName);
   if (pS == null)   return false;
   
   // align the start date to the span being loaded
   switch (pS.plotSpan)
   {
      case 0:
         plotStartDate = (DateTime)wdb.lastDate.copy();
         if (plotStartDate.packedTime %60 == 0)
         {
            plotStartDate.decMinute(60);
         }
         else
         {
            plotStartDate.packedTime = plotStartDate.packedTime/60 * 60;
         }
         break;
      case 1: 
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.packedTime = plotStartDate.packedTime/240 * 240;
         break;
      case 2: 
      case 12:  
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.packedTime = plotStartDate.packedTime/480 * 480;
         break;
      case 3:  
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.packedTime = plotStartDate.packedTime/720 * 720;
         break;
      case 4:
      case 10:   
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.packedTime = 0;
         break;
      case 5:
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.minusEqual(2);
         if (plotStartDate.lessThan(wdb.firstDate))
            plotStartDate = (DateTime) wdb.firstDate.copy();
         plotStartDate.packedTime = 0;
         break;
      case 6:   
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.minusEqual(6);
         if (plotStartDate.lessThan(wdb.firstDate))
            plotStartDate = (DateTime) wdb.firstDate.copy();
         plotStartDate.packedTime = 0;
         break;
      case 7:   
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.minusEqual(30);
         if (plotStartDate.lessThan(wdb.firstDate))
            plotStartDate = (DateTime) wdb.firstDate.copy();
         plotStartDate.packedTime = 0;
         break;
      case 8:         
         plotStartDate = (DateTime)wdb.lastDate.copy();
         plotStartDate.packedTime = 0;
         plotStartDate.day = 1;
         for (int i = 0; i < 11; i++)
         {
            if (!plotStartDate.lessThan(wdb.firstDate))   plotStartDate.decMonth();
         }
         break;
      default:        plotStartDate = (DateTime)wdb.lastDate.copy();
       		          plotStartDate.packedTime = 0;
         	          break;
   }

   restorePlot(pS);
   getSpanBTN().setText(PlotSpan.spanStr[getPlotPanel().getPlotSpan()]);
   getTitleLabel().setText(pS.title);
     
   for (int i = 0; i < pS.numberOfVariables; i++)
   {		
       if (!WStation.havePlotVar(pS.plotVariableNo[i]))
       {
          getPlotPanel().removeVariable(pS.plotVariableNo[i]);
       }
       else
       {
	      switch (pS.plotVariableNo[i])
	      {
	         case 0:
	         {
	            listData.addElement("Inside Temp");
	            getPlotButtons1().setButtonOn("Inside Temp");
	            break;
	         }
	         case 1:
	         {
	            listData.addElement("Outside Temp");
	            getPlotButtons1().setButtonOn("Outside Temp");
	   	      break;
	   	      }
	         case 2:
	         {
	   	      listData.addElement("Hi Temp Out");
	            getPlotButtons1().setButtonOn("Hi Temp Out");
	   	      break;
	   	      } 
	         case 3:
	         {
	   	      listData.addElement("Low Temp Out");
	            getPlotButtons1().setButtonOn("Low Temp Out");
	   	      break;
	   	      }
	         case 4:
	         {
	   	      listData.addElement("Barometer");
	            getPlotButtons1().setButtonOn("Barometer");
	   	      break;
	   	      }
	         case 5:
	         {
	   	      listData.addElement("Wind Speed");
	            getPlotButtons1().setButtonOn("Wind Speed");
	   	      break;
	   	      }
	         case 6:
	         {
	   	      listData.addElement("Hi Wind Spd");
	            getPlotButtons1().setButtonOn("Hi Wind Spd");
	   	      break;
	   	      }
	         case 7:
	         {
	   	      listData.addElement("Wind Direction");
	            getPlotButtons1().setButtonOn("Wind Direction");
	   	      break;
	   	      }
	         case 8:
	         {
	   	            listData.addElement("Wind Chill");
	   	            getPlotButtons1().setButtonOn("Wind Chill");
	   	      break;
	   	      }
	   	      case 9:
	         {
	            listData.addElement("Rain");
	            getPlotButtons1().setButtonOn("Rain");
	            break;
	            }
	         case 10:
	         {
	            listData.addElement("Inside Hum");
	            getPlotButtons1().setButtonOn("Inside Hum");
	            break;
	            }
	         case 11:
	         {
	            listData.addElement("Outside Hum");
	            getPlotButtons1().setButtonOn("Outside Hum");
	            break;
	            }
	         case 12:
	         {
     			listData.addElement("Dew Point");
     			getPlotButtons1().setButtonOn("Dew Point");
     			break;
     			} 
   	      case 13:
   	         {
   	    		listData.addElement("Heat Index");
   	    		getPlotButtons1().setButtonOn("Heat Index");
   	    		break;
   	    		} 
	         case 14:
	         {
	    		listData.addElement("EMC");
	    		getPlotButtons1().setButtonOn("EMC");
	    		break;
	    		} 
	         case 15:
	         {
	    		listData.addElement("Outside Air Density");
	        		getPlotButtons1().setButtonOn("Outside Air Density");
	    		break;
	    		}
	         default:
	            break;
	   }   // end switch
	   } 
   }
      
   getLeftVarList().setListData(listData);
   getRightVarList().setListData(listData);
   setStartDate(plotStartDate);  
   repaint();
   return true;
}

private void loadPlotMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   loadPlot();
}

public void lockLeftAxis() 
{
	if (getLeftLockToggleBTN().isSelected())
	{
		getLeftLockToggleBTN().setIcon(new ImageIcon(getClass().getResource("/Images/Lock.gif")));
	
		getPlotPanel().lockLeftAxis(true);
	}
	else
	{
		getLeftLockToggleBTN().setIcon(new ImageIcon(getClass().getResource("/Images/Unlock.gif")));	
	
		getPlotPanel().lockLeftAxis(false);
	}
	
	getPlotPanel().repaint();
}

public void lockRightAxis()
{
	if (getRightLockToggleBTN().isSelected())
	{
		getRightLockToggleBTN().setIcon(new ImageIcon(getClass().getResource("/Images/Lock.gif")));
	
		getPlotPanel().lockRightAxis(true);
	}
	else
	{
		getRightLockToggleBTN().setIcon(new ImageIcon(getClass().getResource("/Images/Unlock.gif")));
	
		getPlotPanel().lockRightAxis(false);
	}
	getPlotPanel().repaint();
}

public static void main(java.lang.String[] args) 
{
}

public boolean makeDefault()
{
   String fileName = getDefaultFileName();
   
   return savePlot(WStation.programPath(), fileName);
}

private void makeDefaultMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
	makeDefault();
}

public void print()
{
   PrinterJob printerJob = PrinterJob.getPrinterJob();
   
  	if (printPageFormat == null)   printPageFormat = PrinterJob.getPrinterJob().defaultPage();
   
   if (printerJob.printDialog() == false)  return;
   	
   printerJob.setPrintable(this, printPageFormat);
   mWin.setText("Printing ... please wait");
   mWin.setVisible(true);
   try
   {
      printerJob.print();
   }
   catch (Exception e) 
   {
      System.out.println(e);
   }
   setBackgroundColors();
   setForegroundColors();
   mWin.setVisible(false);
}


public int print(Graphics g, PageFormat pF, int index) throws PrinterException
{
	if (index >= 1)
		return NO_SUCH_PAGE;
	
  int    imageX = (int)pF.getImageableX(), imageY = (int)pF.getImageableY(), pageHeight = (int)pF.getImageableHeight(),
         pageWidth = (int)pF.getImageableWidth(), x, y;
	int    textWidth, textHeight;
	int    plotWidth,plotHeight, plotX, plotY;
	int    rowStartX, spacing;
  String name, dateStr, text;
  DateTime date;

	g.setFont(new Font("Dialog", 0, 11));
	FontMetrics fM = g.getFontMetrics();
	
   text = WStation.station.name;
   textWidth = fM.stringWidth(text);
   g.setColor(Color.black);
   g.drawString(text, imageX + (pageWidth / 2) - (textWidth / 2), imageY + fM.getHeight()); 
   
   plotWidth = pageWidth; 
   plotHeight = (int)(pageHeight * .75);
   plotX = imageX;
   plotY = imageY + (int)(fM.getHeight() * 1.5);
   
   getPlotPanel().print(g, plotX, plotY, plotWidth, plotHeight);
   
   g.setColor(Color.black);
   date = (DateTime) getPlotPanel().getStartDate().copy();
   dateStr = date.dayOfWeekStr(date.dayOfWeek()) + " " + 
            date.monthStr() + " " + date.day + ", " + date.year;
   textWidth = fM.stringWidth(dateStr);
   textHeight =  2 * fM.getHeight();
   g.drawString(dateStr, imageX + (pageWidth / 2) - (textWidth / 2), imageY + plotHeight + textHeight); 
   
   x = imageX + (int)(pageWidth * 0.1);
   y = imageY + plotHeight + (fM.getHeight() * 4);
   rowStartX = x;
    
	g.setFont(new Font("Dialog", 0, 9));
	fM = g.getFontMetrics();
	   
   Component[] buttons = getPlotButtons1().getButtonComponents();
   int         VARS_PER_ROW = 0;
   
   
   VARS_PER_ROW = 6;
   if (buttons.length <= VARS_PER_ROW)  VARS_PER_ROW = buttons.length;

	spacing  = (pageWidth/(VARS_PER_ROW + 1));
	
   
	for (int i = 0; i < buttons.length; i++)
	{
		if (i % VARS_PER_ROW == 0 && i != 0)
		{
			y += (int)(fM.getHeight() * 1.5);
			x = rowStartX;
		}
		
		name = ((JToggleButton) buttons[i]).getText();
		printVar(g, PlotVariable.getVarNo(name), x, y);
		
		x += spacing;
	}
	
	return PAGE_EXISTS;
}

private void printMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
    printThread = new Thread(this);
    printThread.setPriority(Thread.MAX_PRIORITY);
    printThread.start();
}

private void printVar(Graphics g, int varNo, int x, int y)
{
	Color color;
	FontMetrics fM = g.getFontMetrics();
	String name = getPlotPanel().getVarName(varNo);
	
	if (name == null)
	{
		name = PlotVariable.getName(varNo);
		
		g.drawString(name, x, y);
	
		return;
	}
	
	g.drawString(name, x, y);
   color = getPlotPanel().getLineColor(PlotVariable.getVarNo(name));
      
   if(color != null)
   	g.setColor(color);

	g.fillRect(x + fM.stringWidth(name) + 8, y - 10, 10, 10);
	g.setColor(Color.black);
	g.drawRect(x + fM.stringWidth(name) + 8, y - 10, 10, 10);
}

private void removeVariable(int varNo)
{
   int i = 0;
	
	for (i = 0; i < getPlotPanel().getNumberOfVars() ; i++)
	{
		if (getPlotPanel().plotVariable[i].varNo == varNo)
			break;
	}	
	if (i < getPlotPanel().getNumberOfVars())
		listData.removeElement(getPlotPanel().plotVariable[i].getName());
	getLeftVarList().setListData(listData);
	getRightVarList().setListData(listData);	
	getPlotPanel().removeVariable(varNo);
}

public void removeVariable(String name)
{
   removeVariable(PlotVariable.getVarNo(name));
}

public void restorePlot(PlotSettings pS)
{   
    int nVar = 0;
    
    if (pS == null)   return;

    getPlotPanel().removeVariables();
   
   	getPlotPanel().likeScalesOn(pS.likeScales);
   	getPlotPanel().setOverlay(pS.overlay);
   	
    for (int i = 0; i < pS.numberOfVariables; i++)
    {       
    	getPlotPanel().addVariable(getVariable(pS.plotVariableNo[i], plotStartDate));
        getPlotPanel().plotVariable[i].lineOrBar = pS.lineOrBar[i];
       
       	if(pS.overlay == 1)
       		getPlotPanel().plotVariable[i].lineColor = pS.varColor[i];
        
       	if (getPlotPanel().plotVariable[i].axisLocked = pS.axisLocked[i])
           getPlotPanel().plotVariable[i].axis.scale(pS.minValue[i], pS.maxValue[i]); 	
   	}
   	
   	getPlotPanel().setShowLeftVar(pS.showLeftVar);
   	getPlotPanel().setShowRightVar(pS.showRightVar);
   	getPlotPanel().setTimeGridOn(pS.xGrid);
    getPlotPanel().setLeftGridOn(pS.leftGrid);
    getPlotPanel().setRightGridOn(pS.rightGrid);
    getPlotPanel().setPlotSpan(pS.plotSpan);
    getLeftGridlineCB().setSelected(pS.leftGrid);
    getRightGridlineCB().setSelected(pS.rightGrid);
    getTimeGridlineCB().setSelected(pS.xGrid);
    if (getPlotPanel().getNumberOfVars() > 0) {}
    getLikeScalesCB().setSelected(pS.likeScales);
}

private void rightArrowBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   jumpForward();
}

public void rightGridlineCB_ActionPerformed(ActionEvent actionEvent)
{
   JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();
  
   getPlotPanel().setRightGridOn(menuItem.isSelected());      
   getPlotPanel().repaint();
}

 private void rightLockToggleBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
	lockRightAxis();
}

  public void rightVarList_ListSelectionEvents() 
	{   
		int i = 0;
      
      while (i < getPlotPanel().getNumberOfVars() )
      {   
    	  if ( getPlotPanel().plotVariable[i].getName().equals((String) getRightVarList().getSelectedValue()) )
        {
     			 Color lineColor = (getPlotPanel().getLineColor(getPlotPanel().getVarNo(i)));
             getRightVarList().setSelectionForeground(lineColor);
             lineColor = lineColor.darker().darker().darker();
             getRightVarList().setSelectionBackground(lineColor);
             getPlotPanel().setShowRightVar(i);
             break;
          }
          i++;
      }
     
		getPlotPanel().repaint();
	}
  
   public void run()
   {
      Thread thread = Thread.currentThread();
      
      if (thread == printThread)
      {
         print();
      }
   }

	private boolean save(String fullPath, Object obj)
	{
		try
		{
			FileOutputStream f = new FileOutputStream(fullPath);
			ObjectOutputStream objOut  = new ObjectOutputStream(f);
			objOut.writeObject(obj);
			objOut.close();
		} 
		catch(IOException e)
		{
			System.out.println(e.toString());
			return false;
		}
		return true;
	}
		

public boolean savePlot()
{
	FileChooser fChooser = new FileChooser(this);
	String      name = null;
   
   File f = new File(WStation.programPath() + File.separator + WStation.getName() 
          + File.separator + "PLOTS");
	fChooser.getJFileChooser().setCurrentDirectory(f);

	FileType fFilter = new FileType();
	fFilter.addExtension(".plt");
	fFilter.setDescription("*.plt");
	fChooser.getJFileChooser().setFileFilter(fFilter);
	
	if (fChooser.showSaveDialog("Save Plot") != -1)
	{
		name = fChooser.getJFileChooser().getSelectedFile().getName();
	 	if (name != null)
	 	{
        	if (!name.endsWith(".plt"))  name += ".plt";
        	return savePlot(fChooser.getJFileChooser().getSelectedFile().getParent(), name);
	  	}
	}
	return false;
}


private boolean savePlot(String pathName, String fileName)
{
	int i = 0;
	PlotSettings pS = new PlotSettings();
	
   pS.title = getTitleLabel().getText();
   pS.leftGrid = getPlotPanel().isLeftGridOn();
   pS.rightGrid = getPlotPanel().isRightGridOn();
   pS.xGrid = getPlotPanel().isTimeGridOn();
   pS.plotSpan = getPlotPanel().getPlotSpan();
   pS.numberOfVariables = getPlotPanel().getNumberOfVars();
   pS.likeScales = getPlotPanel().isLikeScalesOn();
   pS.overlay = getPlotPanel().getOverlay();
   pS.showLeftVar = getPlotPanel().getShowLeftVar();
   pS.showRightVar = getPlotPanel().getShowRightVar();
   
   for (i = 0; i < getPlotPanel().getNumberOfVars(); i++)
	{
 		pS.plotVariableNo[i] = getPlotPanel().plotVariable[i].varNo;
	 	pS.axisLocked[i] = getPlotPanel().plotVariable[i].axisLocked;
	 	pS.minValue[i] = getPlotPanel().plotVariable[i].axis.minValue;
	 	pS.maxValue[i] = getPlotPanel().plotVariable[i].axis.maxValue;
 		pS.lineOrBar[i] = getPlotPanel().plotVariable[i].lineOrBar;
 		pS.varStartDate[i] = getPlotPanel().plotVariable[i].startDate.getPackedDate();
	 	pS.packedTime[i] = getPlotPanel().plotVariable[i].startDate.packedTime;
 }
	 	
	if (!save(pathName + File.separator + fileName, pS)) 
	{
		JOptionPane.showMessageDialog(null, "Error saving plot file.", "Error",
		                                       JOptionPane.ERROR_MESSAGE);
		return false;
	}
	else
	{
		System.out.println("saved:  " + fileName);
		return true;
	}
}

private void savePlotMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   savePlot();
}

public void scrollLeftMI_ActionPerformed(ActionEvent actionEvent)
{
   jumpBackward();
}

public void scrollRightMI_ActionPerformed(ActionEvent actionEvent)
{
   jumpForward();
}

public void selectUnits() 
{
    SelectUnits dialog = new SelectUnits(this);
    dialog.setVisible(true);
    repaint();
}

private void selectUnitsMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   selectUnits();
}

public void setBackgroundColors()
{	
	getFileMenu().setBackground(ProgConfigData.pConfig.plotWinColor);
	getJFrameContentPane().setBackground(ProgConfigData.pConfig.plotWinColor);
	getPlotButtons1().getJPanel1().setBackground(ProgConfigData.pConfig.plotWinColor);
	getZoomInMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getZoomOutMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getScrollLeftMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getScrollRightMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getJPanel2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getJPanel3().setBackground(ProgConfigData.pConfig.plotWinColor);
	getJPanel4().setBackground(ProgConfigData.pConfig.plotWinColor);
	getPlotPanel().setBackColor(ProgConfigData.pConfig.plotBackColor);
	getPlotPanel().setBackground(ProgConfigData.pConfig.plotBackColor);
	getLeftVarList().setBackground(ProgConfigData.pConfig.plotBackColor);
	getRightVarList().setBackground(ProgConfigData.pConfig.plotBackColor);
	getJScrollPane1().setBackground(ProgConfigData.pConfig.plotBackColor.brighter());
	getJScrollPane2().setBackground(ProgConfigData.pConfig.plotBackColor.brighter());
	getDateBTN().setBackground(ProgConfigData.pConfig.plotBackColor);	
	getSpanBTN().setBackground(ProgConfigData.pConfig.plotBackColor);
	getJMenuBar().setBackground(ProgConfigData.pConfig.plotWinColor);
	
	
	// Menus
	getPlotMenu().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSetSpanMenu().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSetColorsMenu().setBackground(ProgConfigData.pConfig.plotWinColor);
	getOneHourMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getFourHoursMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getEightHoursMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getTwelveHoursMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getDayMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getThreeDaysMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getWeekMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getMonthMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	getYearMI2().setBackground(ProgConfigData.pConfig.plotWinColor);
	
	getMakeDefaultMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getLoadDefaultMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getChangeTitleMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getChooseDateMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSetPlotColorsMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getOneHourMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getFourHoursMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getEightHoursMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getTwelveHoursMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getDayMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getThreeDaysMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getWeekMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getMonthMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getYearMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getPrintMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSavePlotMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getLoadPlotMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSelectUnitsMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSetWindowColorMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getSetTextColorMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	getUseDefaultColorsMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	
	getOptionMenu().setBackground(ProgConfigData.pConfig.plotWinColor);
	getLeftGridlineCB().setBackground(ProgConfigData.pConfig.plotWinColor);
	getRightGridlineCB().setBackground(ProgConfigData.pConfig.plotWinColor);
	getTimeGridlineCB().setBackground(ProgConfigData.pConfig.plotWinColor);
	getHideButtonBoxCB().setBackground(ProgConfigData.pConfig.plotWinColor);
	getLikeScalesCB().setBackground(ProgConfigData.pConfig.plotWinColor);
	
	getPrintSetupMI().setBackground(ProgConfigData.pConfig.plotWinColor);
	
	getPlotPanel().setBackground(ProgConfigData.pConfig.plotBackColor);
	getPlotPanel().setBackColor(ProgConfigData.pConfig.plotBackColor);
	getLeftVarList().setBackground(ProgConfigData.pConfig.plotBackColor);
	getRightVarList().setBackground(ProgConfigData.pConfig.plotBackColor);
	getJScrollPane1().setBackground(ProgConfigData.pConfig.plotBackColor.brighter());
	getJScrollPane2().setBackground(ProgConfigData.pConfig.plotBackColor.brighter());
	getDateBTN().setBackground(Color.lightGray);	
	getSpanBTN().setBackground(Color.lightGray);
	
	repaint();	
}

/**
 * @param date starting date for plot
 */

public synchronized void setButtonDate(DateTime date)
{
	getDateBTN().setText(date.dayOfWeekStr(date.dayOfWeek()) + " " + 
		                    date.monthStr() + " " + date.day + ", " + date.year);
}


public void setForegroundColors()
{
	getFileMenu().setForeground(ProgConfigData.pConfig.plotWinTextColor); 
	getTitleLabel().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	
	getZoomInMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getZoomOutMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getScrollLeftMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getScrollRightMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	
	getJPanel3().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.plotWinTextColor, 1));
	getPlotPanel().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.plotWinTextColor, 1));
	
	getPlotPanel().setAxisColor(ProgConfigData.pConfig.plotAxisColor);
	getPlotPanel().setGridColor(ProgConfigData.pConfig.plotAxisColor);
	getLeftVarList().setForeground(ProgConfigData.pConfig.plotAxisColor); 
	getRightVarList().setForeground(ProgConfigData.pConfig.plotAxisColor);
	getDateBTN().setForeground(ProgConfigData.pConfig.plotAxisColor);	
	getSpanBTN().setForeground(ProgConfigData.pConfig.plotAxisColor);
	
	// Menus
	getPlotMenu().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSetSpanMenu().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSetColorsMenu().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getOneHourMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getFourHoursMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getEightHoursMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getTwelveHoursMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getDayMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getThreeDaysMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getWeekMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getMonthMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getYearMI2().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	
	getMakeDefaultMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getLoadDefaultMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getChangeTitleMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getChooseDateMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSetPlotColorsMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getOneHourMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getFourHoursMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getEightHoursMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getTwelveHoursMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getDayMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getThreeDaysMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getWeekMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getMonthMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getYearMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getPrintMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSavePlotMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getLoadPlotMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);	
	getSelectUnitsMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSetWindowColorMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getSetTextColorMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getUseDefaultColorsMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	
	getPrintSetupMI().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	
	getOptionMenu().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getLeftGridlineCB().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getRightGridlineCB().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getTimeGridlineCB().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getHideButtonBoxCB().setForeground(ProgConfigData.pConfig.plotWinTextColor);
	getLikeScalesCB().setForeground(ProgConfigData.pConfig.plotWinTextColor);
		
	getPlotButtons1().setColor("Inside Temp", ProgConfigData.pConfig.plotColor[0]);	
	getPlotButtons1().setColor("Wind Direction", ProgConfigData.pConfig.plotColor[7]);
	getPlotButtons1().setColor("Outside Temp", ProgConfigData.pConfig.plotColor[1]);	
	getPlotButtons1().setColor("Wind Chill", ProgConfigData.pConfig.plotColor[8]);
	getPlotButtons1().setColor("Hi Temp Out", ProgConfigData.pConfig.plotColor[2]);	
	getPlotButtons1().setColor("Rain", ProgConfigData.pConfig.plotColor[9]);
	getPlotButtons1().setColor("Low Temp Out", ProgConfigData.pConfig.plotColor[3]);	
	getPlotButtons1().setColor("Inside Hum", ProgConfigData.pConfig.plotColor[10]);
	getPlotButtons1().setColor("Barometer", ProgConfigData.pConfig.plotColor[4]);	
	getPlotButtons1().setColor("Outside Hum", ProgConfigData.pConfig.plotColor[11]);	
	getPlotButtons1().setColor("Wind Speed", ProgConfigData.pConfig.plotColor[5]);	
	getPlotButtons1().setColor("Dew Point", ProgConfigData.pConfig.plotColor[12]);
	getPlotButtons1().setColor("Hi Wind Spd", ProgConfigData.pConfig.plotColor[6]);
	getPlotButtons1().setColor("Heat Index", ProgConfigData.pConfig.plotColor[13]);
	
	getPlotPanel().setAxisColor(ProgConfigData.pConfig.plotAxisColor);
	getPlotPanel().setGridColor(ProgConfigData.pConfig.plotAxisColor);
	getPlotPanel().setLabelColor(ProgConfigData.pConfig.plotAxisColor);
	getLeftVarList().setForeground(ProgConfigData.pConfig.plotAxisColor); 
	getRightVarList().setForeground(ProgConfigData.pConfig.plotAxisColor);
	getDateBTN().setForeground(Color.black);	
	getSpanBTN().setForeground(Color.black);
   		
   for (int i = 0; i < 14; ++i)   getPlotPanel().setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
  
   repaint();
}

public void setPlotColors()
{
   PlotColorChooser pcc = new PlotColorChooser(this, PlotColorChooser.PLOT);

	pcc.setVisible(true);
   setForegroundColors();
   setBackgroundColors();
}

public void setPlotColorsMI_ActionPerformed(ActionEvent actionEvent)
{
   setPlotColors();
}

public void setPlotSpan(int plotSpan) 
{
	getPlotPanel().setPlotSpan(plotSpan);
	getSpanBTN().setText(PlotSpan.spanStr[getPlotPanel().getPlotSpan()]);
}

/**
 * @param startDate new starting date
 */


public void setStartDate(DateTime startDate) 
{
	getPlotPanel().setStartDate(startDate);
	setButtonDate(startDate);
}


private void setTextColorMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.plotWinTextColor);
   
   if (color == null)   return;
   ProgConfigData.pConfig.plotWinTextColor = color;
   ProgConfigData.save();
   setForegroundColors();
}

public void setWindowColor()
{
   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.plotWinColor);
   
   if (color == null)   return;
   ProgConfigData.pConfig.plotWinColor = color;
   
   ProgConfigData.save();
   setBackgroundColors();
}


public void setWindowColorMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   setWindowColor();
}

/**
 * Sets the plot span from the span menu or popup item that was chosen.
 */
private void span_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   JMenuItem menuItem = (JMenuItem) actionEvent.getSource();
    
   if ((menuItem == getOneHourMI2()) || (menuItem == getOneHourMI()))
        setPlotSpan(0);
      else if ((menuItem == getFourHoursMI2()) || (menuItem == getFourHoursMI()))
        setPlotSpan(1);
      else if ((menuItem == getEightHoursMI2()) || (menuItem == getEightHoursMI()))
        setPlotSpan(2);
      else if ((menuItem == getTwelveHoursMI2()) || (menuItem == getTwelveHoursMI()))
        setPlotSpan(3);
      else if ((menuItem == getDayMI2()) || (menuItem == getDayMI()))
        setPlotSpan(4);
      else if ((menuItem == getThreeDaysMI2()) || (menuItem == getThreeDaysMI()))
        setPlotSpan(5);
      else if ((menuItem == getWeekMI2()) || (menuItem == getWeekMI()))
        setPlotSpan(6);
      else if ((menuItem == getMonthMI2()) || (menuItem == getMonthMI()))
        setPlotSpan(7);
      else if ((menuItem == getYearMI2()) || (menuItem == getYearMI()))
        setPlotSpan(8); 
} 


public void timeGridlineCB_ActionPerformed(ActionEvent actionEvent)
{
   JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();
      
   getPlotPanel().setTimeGridOn(menuItem.isSelected());      
   getPlotPanel().repaint();
}

public void useDefaultColors()
{
   ProgConfigData.pConfig.resetPlotWinColors();
   ProgConfigData.save();
   setForegroundColors();
   setBackgroundColors();
}

public void useDefaultColorsMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   useDefaultColors();
}


public void zoomIn()
{   
   setPlotSpan(getPlotPanel().getPlotSpan() - 1);
}


private void zoomInBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   zoomIn();
}

public void zoomInMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   zoomIn();
}

public void zoomOut()
{   
   setPlotSpan(getPlotPanel().getPlotSpan() + 1);
}

private void zoomOutBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   zoomOut();
}

public void zoomOutMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
   zoomOut();
}



/**
 * Changes the page format used by print(), loading and saving it in the station's options file.
 */
  private void printSetup()
  {
     PrinterJob printerJob = PrinterJob.getPrinterJob();

     Paper paper = new Paper();
     OptionsConfigFile cfgFile = new OptionsConfigFile(WStation.stationPath());
     
     cfgFile.load();
     printPageFormat = printerJob.defaultPage();
         
     paper = printPageFormat.getPaper();
     printPageFormat.setOrientation(cfgFile.getInt("PLOT_PF_ORIENTATION"));
     paper.setImageableArea(cfgFile.getDouble("PLOT_PF_IMAGE_X"),
         cfgFile.getDouble("PLOT_PF_IMAGE_Y"), cfgFile.getDouble("PLOT_PF_IMAGE_WIDTH"),
         cfgFile.getDouble("PLOT_PF_IMAGE_HEIGHT"));     
     paper.setSize(cfgFile.getDouble("PLOT_PF_WIDTH"), cfgFile.getDouble("PLOT_PF_HEIGHT"));
     printPageFormat.setPaper(paper);
  
     printPageFormat = printerJob.pageDialog(printPageFormat);
     
     paper = printPageFormat.getPaper();
     cfgFile.put("PLOT_PF_ORIENTATION", printPageFormat.getOrientation());
     cfgFile.put("PLOT_PF_IMAGE_X", paper.getImageableX());
     cfgFile.put("PLOT_PF_IMAGE_Y", paper.getImageableY());
     cfgFile.put("PLOT_PF_IMAGE_WIDTH", paper.getImageableWidth());
     cfgFile.put("PLOT_PF_IMAGE_HEIGHT", paper.getImageableHeight());
     cfgFile.put("PLOT_PF_WIDTH", paper.getWidth()); 
     cfgFile.put("PLOT_PF_HEIGHT", paper.getHeight());
     cfgFile.save();
  }

  /**
   * A Menu item used to set the parameters for the current page layout.
   */
  private JMenuItem getPrintSetupMI()
  {
     if (printSetupMI == null)
     {										
        printSetupMI = new JMenuItem();
        printSetupMI.setText("Print Setup ...");
        
        printSetupMI.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent e) 
        		{
        			printSetup();
        		}
        	    });

     }
     return printSetupMI;
  }


}

//===========================================================================

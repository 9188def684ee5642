package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;

import java.awt.event.ActionListener;
import java.awt.print.Printable;
import plot.variables.PlotVariableConstants;

public class StripWin extends javax.swing.JFrame implements
  PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, Globals,
  PlotColors, ActionListener, Printable, Runnable
{
   //menus
   private javax.swing.JMenuItem ivjSpan4MiddleMI = null;
   private javax.swing.JMenuItem ivjSpan4TopMI = null;
   private javax.swing.JMenuItem ivjSpan8BottomMI = null;
   private javax.swing.JMenuItem ivjSpan8MiddleMI = null;
   private javax.swing.JMenuItem ivjSpan8TopMI = null;
   private javax.swing.JMenu ivjSpanBottomMenu = null;
   private javax.swing.JMenuItem ivjSpanDayBottomMI = null;
   private javax.swing.JMenuItem ivjSpanDayMiddleMI = null;
   private javax.swing.JMenuItem ivjSpanDayTopMI = null;
   private javax.swing.JMenu ivjSpanMiddleMenu = null;
   private javax.swing.JMenuItem ivjSpanMonthBottomMI = null;
   private javax.swing.JMenuItem ivjSpanMonthMiddleMI = null;
   private javax.swing.JMenuItem ivjSpanMonthTopMI = null;
   private javax.swing.JMenu ivjSpanTopMenu = null;
   private javax.swing.JMenuItem ivjSpanWeekBottomMI = null;
   private javax.swing.JMenuItem ivjSpanWeekMiddleMI = null;
   private javax.swing.JMenuItem ivjSpanWeekTopMI = null;
   private javax.swing.JMenuItem ivjSpanYearBottomMI = null;
   private javax.swing.JMenuItem ivjSpanYearMiddleMI = null;
   private javax.swing.JMenuItem ivjSpanYearTopMI = null;
   private javax.swing.JMenuBar ivjStripCS2JMenuBar = null;
   private StripPlot ivjStripPlot1 = null;
   private StripPlot ivjStripPlot2 = null;
   private StripPlot ivjStripPlot3 = null;
   private javax.swing.JMenuItem ivjSynchBottomMI = null;
   private javax.swing.JMenuItem ivjSynchMiddleMI = null;
   private javax.swing.JCheckBoxMenuItem ivjSynchScrollBottomCB = null;
   private javax.swing.JCheckBoxMenuItem ivjSynchScrollMiddleCB = null;

/**
 * Each getter below builds its component on first call and keeps it in its field. Later calls
 * return the same instance, so listeners and menu membership are attached only once. If
 * construction throws, the error goes to handleException. The field may then be left null or
 * partly set up, and that value is what gets returned.
 */
private javax.swing.JMenuItem getSpan4MiddleMI()
{
  if ( ivjSpan4MiddleMI == null )
    {
      try
	{
	  // The setName values follow the field names without the ivj prefix. The text is what the
	  // menu shows.
	  ivjSpan4MiddleMI = new javax.swing.JMenuItem();
	  ivjSpan4MiddleMI.setName( "Span4MiddleMI" );
	  ivjSpan4MiddleMI.setText( "4 Hours" );
	  ivjSpan4MiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan4MiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan4MiddleMI;
}

private javax.swing.JMenuItem getSpan4TopMI()
{
  if ( ivjSpan4TopMI == null )
    {
      try
	{
	  ivjSpan4TopMI = new javax.swing.JMenuItem();
	  ivjSpan4TopMI.setName( "Span4TopMI" );
	  ivjSpan4TopMI.setText( "4 Hours" );
	  ivjSpan4TopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan4TopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan4TopMI;
}

private javax.swing.JMenuItem getSpan8BottomMI()
{
  if ( ivjSpan8BottomMI == null )
    {
      try
	{
	  ivjSpan8BottomMI = new javax.swing.JMenuItem();
	  ivjSpan8BottomMI.setName( "Span8BottomMI" );
	  ivjSpan8BottomMI.setText( "8 Hours" );
	  ivjSpan8BottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8BottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8BottomMI;
}

private javax.swing.JMenuItem getSpan8MiddleMI()
{
  if ( ivjSpan8MiddleMI == null )
    {
      try
	{
	  ivjSpan8MiddleMI = new javax.swing.JMenuItem();
	  ivjSpan8MiddleMI.setName( "Span8MiddleMI" );
	  ivjSpan8MiddleMI.setText( "8 Hours" );
	  ivjSpan8MiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8MiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8MiddleMI;
}

private javax.swing.JMenuItem getSpan8TopMI()
{
  if ( ivjSpan8TopMI == null )
    {
      try
	{
	  ivjSpan8TopMI = new javax.swing.JMenuItem();
	  ivjSpan8TopMI.setName( "Span8TopMI" );
	  ivjSpan8TopMI.setText( "8 Hours" );
	  ivjSpan8TopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8TopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8TopMI;
}

/**
 * Builds the Span menu for the bottom plot. Items are added in this order: 1, 4, 8 and 12 hours,
 * Day, 3 Days, Week, Month, Year. This order matches the case indexes 0 to 8 in getStartDate.
 */
private javax.swing.JMenu getSpanBottomMenu()
{
  if ( ivjSpanBottomMenu == null )
    {
      try
	{
	  ivjSpanBottomMenu = new javax.swing.JMenu();
	  ivjSpanBottomMenu.setName( "SpanBottomMenu" );
	  ivjSpanBottomMenu.setText( "Span" );
	  ivjSpanBottomMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanBottomMenu.setForeground(java.awt.Color.black);
	  // Items are created through their getters, so building this menu also creates each item
	  // once.
	  ivjSpanBottomMenu.add( getSpan1BottomMI() );
	  ivjSpanBottomMenu.add( getSpan4BottomMI() );
	  ivjSpanBottomMenu.add( getSpan8BottomMI() );
	  ivjSpanBottomMenu.add( getSpan12BottomMI() );
	  ivjSpanBottomMenu.add( getSpanDayBottomMI() );
	  ivjSpanBottomMenu.add( getSpan3DaysBottomMI() );
	  ivjSpanBottomMenu.add( getSpanWeekBottomMI() );
	  ivjSpanBottomMenu.add( getSpanMonthBottomMI() );
	  ivjSpanBottomMenu.add( getSpanYearBottomMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanBottomMenu;
}

private javax.swing.JMenuItem getSpanDayBottomMI()
{
  if ( ivjSpanDayBottomMI == null )
    {
      try
	{
	  ivjSpanDayBottomMI = new javax.swing.JMenuItem();
	  ivjSpanDayBottomMI.setName( "SpanDayBottomMI" );
	  ivjSpanDayBottomMI.setText( "Day" );
	  ivjSpanDayBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
      handleException( ivjExc );
	}
    }
	return ivjSpanDayBottomMI;
}

private javax.swing.JMenuItem getSpanDayMiddleMI()
{
  if ( ivjSpanDayMiddleMI == null )
    {
      try
	{
	  ivjSpanDayMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanDayMiddleMI.setName( "SpanDayMiddleMI" );
	  ivjSpanDayMiddleMI.setText( "Day" );
	  ivjSpanDayMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanDayMiddleMI;
}

private javax.swing.JMenuItem getSpanDayTopMI()
{
  if ( ivjSpanDayTopMI == null )
    {
      try
	{
	  ivjSpanDayTopMI = new javax.swing.JMenuItem();
	  ivjSpanDayTopMI.setName( "SpanDayTopMI" );
	  ivjSpanDayTopMI.setText( "Day" );
	  ivjSpanDayTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanDayTopMI;
}

/**
 * Same layout as the bottom Span menu, with the middle plot's own item instances. A Swing
 * component can sit in only one menu, so each plot needs separate items.
 */
private javax.swing.JMenu getSpanMiddleMenu()
{
  if ( ivjSpanMiddleMenu == null )
    {
      try
	{
	  ivjSpanMiddleMenu = new javax.swing.JMenu();
	  ivjSpanMiddleMenu.setName( "SpanMiddleMenu" );
	  ivjSpanMiddleMenu.setText( "Span" );
	  ivjSpanMiddleMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanMiddleMenu.setForeground(java.awt.Color.black);
	  ivjSpanMiddleMenu.add( getSpan1MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan4MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan8MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan12MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanDayMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan3DaysMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanWeekMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanMonthMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanYearMiddleMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMiddleMenu;
}

private javax.swing.JMenuItem getSpanMonthBottomMI()
{
  if ( ivjSpanMonthBottomMI == null )
    {
      try
	{
	  ivjSpanMonthBottomMI = new javax.swing.JMenuItem();
	  ivjSpanMonthBottomMI.setName( "SpanMonthBottomMI" );
	  ivjSpanMonthBottomMI.setText( "Month" );
	  ivjSpanMonthBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
        {
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthBottomMI;
}

private javax.swing.JMenuItem getSpanMonthMiddleMI()
{
  if ( ivjSpanMonthMiddleMI == null )
    {
      try
	{
	  ivjSpanMonthMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanMonthMiddleMI.setName( "SpanMonthMiddleMI" );
	  ivjSpanMonthMiddleMI.setText( "Month" );
	  ivjSpanMonthMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthMiddleMI;
}

private javax.swing.JMenuItem getSpanMonthTopMI()
{
  if ( ivjSpanMonthTopMI == null )
    {
      try
	{
	  ivjSpanMonthTopMI = new javax.swing.JMenuItem();
	  ivjSpanMonthTopMI.setName( "SpanMonthTopMI" );
	  ivjSpanMonthTopMI.setText( "Month" );
	  ivjSpanMonthTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthTopMI;
}

/**
 * Same layout as the other Span menus, with the top plot's own items.
 */
private javax.swing.JMenu getSpanTopMenu()
{
  if ( ivjSpanTopMenu == null )
    {
      try
	{
	  ivjSpanTopMenu = new javax.swing.JMenu();
	  ivjSpanTopMenu.setName( "SpanTopMenu" );
	  ivjSpanTopMenu.setText( "Span" );
	  ivjSpanTopMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanTopMenu.setForeground(java.awt.Color.black);
	  ivjSpanTopMenu.add( getSpan1TopMI() );
	  ivjSpanTopMenu.add( getSpan4TopMI() );
	  ivjSpanTopMenu.add( getSpan8TopMI() );
	  ivjSpanTopMenu.add( getSpan12TopMI() );
	  ivjSpanTopMenu.add( getSpanDayTopMI() );
	  ivjSpanTopMenu.add( getSpan3DaysTopMI() );
	  ivjSpanTopMenu.add( getSpanWeekTopMI() );
	  ivjSpanTopMenu.add( getSpanMonthTopMI() );
	  ivjSpanTopMenu.add( getSpanYearTopMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanTopMenu;
}

private javax.swing.JMenuItem getSpanWeekBottomMI()
{
  if ( ivjSpanWeekBottomMI == null )
    {
      try
	{
	  ivjSpanWeekBottomMI = new javax.swing.JMenuItem();
	  ivjSpanWeekBottomMI.setName( "SpanWeekBottomMI" );
	  ivjSpanWeekBottomMI.setText( "Week" );
	  ivjSpanWeekBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekBottomMI;
}

private javax.swing.JMenuItem getSpanWeekMiddleMI()
{
  if ( ivjSpanWeekMiddleMI == null )
    {
      try
	{
	  ivjSpanWeekMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanWeekMiddleMI.setName( "SpanWeekMiddleMI" );
	  ivjSpanWeekMiddleMI.setText( "Week" );
	  ivjSpanWeekMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekMiddleMI;
}

private javax.swing.JMenuItem getSpanWeekTopMI()
{
  if ( ivjSpanWeekTopMI == null )
    {
      try
	{
	  ivjSpanWeekTopMI = new javax.swing.JMenuItem();
	  ivjSpanWeekTopMI.setName( "SpanWeekTopMI" );
	  ivjSpanWeekTopMI.setText( "Week" );
	  ivjSpanWeekTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekTopMI;
}

private javax.swing.JMenuItem getSpanYearBottomMI()
{
  if ( ivjSpanYearBottomMI == null )
    {
      try
	{
	  ivjSpanYearBottomMI = new javax.swing.JMenuItem();
	  ivjSpanYearBottomMI.setName( "SpanYearBottomMI" );
	  ivjSpanYearBottomMI.setText( "Year" );
	  ivjSpanYearBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearBottomMI;
}

private javax.swing.JMenuItem getSpanYearMiddleMI()
{
  if ( ivjSpanYearMiddleMI == null )
    {
      try
	{
	  ivjSpanYearMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanYearMiddleMI.setName( "SpanYearMiddleMI" );
	  ivjSpanYearMiddleMI.setText( "Year" );
	  ivjSpanYearMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearMiddleMI;
}

private javax.swing.JMenuItem getSpanYearTopMI()
{
  if ( ivjSpanYearTopMI == null )
    {
      try
	{
	  ivjSpanYearTopMI = new javax.swing.JMenuItem();
	  ivjSpanYearTopMI.setName( "SpanYearTopMI" );
	  ivjSpanYearTopMI.setText( "Year" );
	  ivjSpanYearTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearTopMI;
}

/**
 * Returns the first instant shown for span index aSpan, counted back from the hour boundary after
 * the newest record. With no records it counts back from the current time instead. Example: a last
 * record at 10:25 becomes 11:25, then 11:00; span 1 then gives 07:00.
 */
public DateTime getStartDate(int aSpan)
{
   // Only used as-is when the record store is empty; otherwise it is replaced by the value from
   // getLastDate.
   DateTime stripStartDate = new DateTime();
   // With no records there is no last date, so the clock time is the anchor.
   if(wdb.numberOfRecords == 0)
   {
      stripStartDate.setCurrentTime();
   }
   else
   {
     stripStartDate = wdb.getLastDate();
   }
   // move to the start of the next whole hour
   stripStartDate.incMinute(60);
   // Unpacking first makes hour match the shifted time before packedTime is rebuilt from it.
   stripStartDate.unpackTime();
   // packedTime is rebuilt from the hour alone, which drops the minutes. For example, 11:25
   // becomes 11 * 60 = 660, which is 11:00.
   stripStartDate.packedTime = stripStartDate.hour * 60;
   // Cases 0 to 4 step back a fixed number of minutes: 60, 240, 480, 720 and 1440, which is 1, 4,
   // 8 and 12 hours and 24 hours. Any index outside 0 to 8 matches no case, so the next hour
   // boundary is returned unchanged.
   switch(aSpan)
   {
      case 0: stripStartDate.decMinute(60);
                       break;
      case 1: stripStartDate.decMinute(240);
                      break;
      case 2: stripStartDate.decMinute(480);
                         break;
      case 3: stripStartDate.decMinute(720);
                       break;
      case 4: stripStartDate.decMinute(1440);
                       break;
      // Unlike cases 0 to 4, this steps back with minusEqual and keeps the hour found above.
      case 5: stripStartDate.minusEqual(3);
                          break;
      // packedTime is 0 only when the boundary landed exactly on midnight. That case steps back 7
      // and every other case steps back 6.
      case 6: if(stripStartDate.packedTime == 0)
		      {
                         stripStartDate.minusEqual(7);
                      }
                      else
                      {
		         stripStartDate.minusEqual(6);
                      }
                      break;
      // Clearing packedTime first means the start falls on midnight, not on the hour boundary.
      case 7: stripStartDate.packedTime = 0;
                       stripStartDate.minusEqual(30);
                       break;
      // Sets the start to midnight on the first of the month. It then goes back one year and
      // forward one month. Example: a boundary in June of one year gives the first of July of the
      // year before.
      case 8:  stripStartDate.day = 1;
                       stripStartDate.packedTime = 0;
                       stripStartDate.decYear();
                       stripStartDate.incMonth();
                       break;
   }
   // A copy is returned, so callers can change the result without changing stripStartDate.
   return (DateTime) stripStartDate.copy();
}

/**
 * Builds the window's menu bar. The menus appear left to right in the order they are added.
 */
private javax.swing.JMenuBar getStripCS2JMenuBar()
{
  if ( ivjStripCS2JMenuBar == null )
    {
      try
	{
	  ivjStripCS2JMenuBar = new javax.swing.JMenuBar();
	  ivjStripCS2JMenuBar.setName( "StripCS2JMenuBar" );
	  ivjStripCS2JMenuBar.setBackground(java.awt.Color.lightGray);
	  ivjStripCS2JMenuBar.setForeground(java.awt.Color.black);
	  ivjStripCS2JMenuBar.add( getFileMenu() );
	  ivjStripCS2JMenuBar.add( getJMenu1() );
	  ivjStripCS2JMenuBar.add( getJMenu2() );
	  ivjStripCS2JMenuBar.add( getJMenu3() );
	  ivjStripCS2JMenuBar.add( getJMenu4() );
	  ivjStripCS2JMenuBar.add( getSetColorsMenu() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripCS2JMenuBar;
}

/**
 * Only the first plot gets an explicit default cursor. The other two keep whatever StripPlot sets.
 */
private StripPlot getStripPlot1()
{
  if ( ivjStripPlot1 == null )
    {
      try
	{
	  ivjStripPlot1 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot1.setName( "StripPlot1" );
	  ivjStripPlot1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot1;
}

private StripPlot getStripPlot2()
{
  if ( ivjStripPlot2 == null )
    {
      try
	{
	  ivjStripPlot2 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot2.setName( "StripPlot2" );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot2;
}

private StripPlot getStripPlot3()
{
  if ( ivjStripPlot3 == null )
    {
      try
	{
	  ivjStripPlot3 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot3.setName( "StripPlot3" );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot3;
}

/**
 * Only the middle and bottom plots have Synchronize items and Synchronize Lock checkboxes in the
 * getters here. None is created for the top plot.
 */
private javax.swing.JMenuItem getSynchBottomMI()
{
  if ( ivjSynchBottomMI == null )
    {
      try
	{
	  ivjSynchBottomMI = new javax.swing.JMenuItem();
	  ivjSynchBottomMI.setName( "SynchBottomMI" );
	  ivjSynchBottomMI.setText( "Synchronize" );
	  ivjSynchBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSynchBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchBottomMI;
}

private javax.swing.JMenuItem getSynchMiddleMI()
{
  if ( ivjSynchMiddleMI == null )
    {
      try
	{
	  ivjSynchMiddleMI = new javax.swing.JMenuItem();
	  ivjSynchMiddleMI.setName( "SynchMiddleMI" );
	  ivjSynchMiddleMI.setText( "Synchronize" );
	  ivjSynchMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSynchMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchMiddleMI;
}

/**
 * A checkbox item, so it keeps an on or off state, unlike the plain Synchronize item.
 */
private javax.swing.JCheckBoxMenuItem getSynchScrollBottomCB()
{
  if ( ivjSynchScrollBottomCB == null )
    {
      try
	{
	  ivjSynchScrollBottomCB = new javax.swing.JCheckBoxMenuItem();
	  ivjSynchScrollBottomCB.setName( "SynchScrollBottomCB" );
	  ivjSynchScrollBottomCB.setText( "Synchronize Lock" );
	  ivjSynchScrollBottomCB.setBackground(java.awt.Color.lightGray);
	  ivjSynchScrollBottomCB.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchScrollBottomCB;
}

private javax.swing.JCheckBoxMenuItem getSynchScrollMiddleCB()
{
  if ( ivjSynchScrollMiddleCB == null )
    {
      try
	{
	  ivjSynchScrollMiddleCB = new javax.swing.JCheckBoxMenuItem();
	  ivjSynchScrollMiddleCB.setName( "SynchScrollMiddleCB" );
	  ivjSynchScrollMiddleCB.setText( "Synchronize Lock" );
	  ivjSynchScrollMiddleCB.setBackground(java.awt.Color.lightGray);
	  ivjSynchScrollMiddleCB.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchScrollMiddleCB;
}
}

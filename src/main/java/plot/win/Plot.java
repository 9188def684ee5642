package plot.win;

import axis.HorizontalAxis;
import axis.PlotSpan;
import axis.VerticalAxis;

import datetime.DateTime;

import globals.Constants;
import globals.Round;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;
import plot.variables.SumVariable;

import sort.FastQSortAlgorithm;

public class Plot extends JPanel implements Constants,PlotVariableConstants,PlotSpan,Cloneable {
	public static final int MAX_DIVISIONS=20;
	public VerticalAxis dummyAxis;
  public HorizontalAxis Xaxis,dummyXaxis;
	public PlotVariable plotVariable[]=new PlotVariable[16];
	private SumVariable barVariable[]=new SumVariable[16];
	private int numberOfVariables,plotSpan,varNum,reduceBar;
	private Color backColor,borderColor,axisColor,gridColor,labelColor;
	private int overlay,showLeftVar,showRightVar;
	private boolean likeScales,leftGrid,rightGrid,xGrid;
public Plot() {
  initialize();
  }
public void addVariable(PlotVariable v) {
  // add a variable to list of variables to plot
  if (v==null) return;
  plotVariable[numberOfVariables++]=(PlotVariable)v.copy();
  plotVariable[numberOfVariables-1].plotSpan=Xaxis.plotSpan;
  if (numberOfVariables==2)
    showRightVar=1;
  else
    showLeftVar=numberOfVariables-1;
  }
public int adjustShowVar(int showVar,int removedIndex) {
  if (showVar>=removedIndex)
    if (showVar==removedIndex)
      showVar=0;
    else
      --showVar;
  return showVar;
  }
public Plot copy() {
  Plot plot=null;

  try {
    plot=(Plot)clone();
    }

  catch (CloneNotSupportedException e) {
    System.out.println(e);
    }

  return plot;
  }
public synchronized int draw(Graphics g) {
  DateTime startDate=new DateTime();

  if (g==null) return 0;
  setBackColor(backColor); setAxisColor(axisColor);
  setGridColor(gridColor); setLabelColor(labelColor);
  g.setColor(Xaxis.axisColor);
	if (numberOfVariables>0) {
	  if (setupAxis()==-1) return -1;
	  startDate=(DateTime)plotVariable[0].startDate.copy();
	  }
  plotSize(g,getWidth(),getHeight());
  if (numberOfVariables>0) {
    Xaxis.setup(startDate); Xaxis.draw(g);
		if (plotSpan==6)
		  Xaxis.labelWeekly(g,startDate.dayOfWeek());
		else if (plotSpan==7)
      Xaxis.labelMonthly(g,startDate.day,startDate.daysInMonth(startDate.month));
    else if (plotSpan==8)
      Xaxis.labelYearly(g,startDate.month);
    else if (plotSpan==13)
      Xaxis.labelSeason(g);
    else
      Xaxis.labelDaily(g,startDate.packedTime/60);
    }
  if (xGrid && numberOfVariables>0) Xaxis.drawGrid(g);
	if (numberOfVariables==0) {
		dummyAxis.draw(g);
		dummyXaxis.setup(startDate); dummyXaxis.draw(g);
    }
  else if (numberOfVariables>0 && plotVariables(g)==-1) return -1;
  return 0;
  }
public void firstDateOnPlot(DateTime firstDate) {
  DateTime d;
  if (numberOfVariables>0) {
    if (overlay>0)
      d=plotVariable[minStartDate()].startDate;
    else
      d=plotVariable[0].startDate;
    firstDate.setDate(d.month,d.day,d.year);
    firstDate.packedTime=d.packedTime; firstDate.unpackTime();
    }
  }
public Color getAxisColor() {
  return axisColor;
  }
public Color getBackColor() {
  return backColor;
  }
public Color getGridColor() {
  return gridColor;
  }
public Color getLabelColor() {
  return labelColor;
  }
public int getLeftAxisVar() {
  if (numberOfVariables>0)
    return plotVariable[showLeftVar].varNo;
  else
    return -1;
  }
public Color getLineColor(int varNo) {
  for (int i=0;i<numberOfVariables;++i)
    if (plotVariable[i].getVarNo()==varNo) return plotVariable[i].lineColor;
  return null;
  }
public int getNumberOfVars() {
  return numberOfVariables;
  }
public int getOverlay() {
  return overlay;
  }
public int getPlotSpan() {
  return plotSpan;
  }
public int getRightAxisVar() {
  if (numberOfVariables>1)
    return plotVariable[showRightVar].varNo;
  else
    return -1;
  }
public int getShowLeftVar() {
  return showLeftVar;
  }
public int getShowRightVar() {
  return showRightVar;
  }
public DateTime getStartDate() {
  if (numberOfVariables>0)
    return plotVariable[0].startDate;
  else
    return null;
  }
public String getVarName(int varNo) {
  for (int i=0;i<numberOfVariables;++i)
    if (plotVariable[i].getVarNo()==varNo) return plotVariable[i].getName();
  return null;
  }
public int getVarNo(int position) {
  if (position>=0 && position<numberOfVariables)
    return plotVariable[position].varNo;
  else
    return 0;
  }

  private void handleException(Throwable exception) {

}
private void initialize() {
  /* Name the Panel and set a null layout */
  try	{
    setName("PlotPanel");
    setLayout(null);
    setBackground(java.awt.Color.blue);
	}
  catch (Throwable exc) {
    handleException(exc);
	}

	numberOfVariables=0; plotSpan=4;
	Xaxis=new HorizontalAxis(plotSpan);
	dummyXaxis=new HorizontalAxis(plotSpan);
	dummyAxis=new VerticalAxis(0);
	xGrid=false; rightGrid=false; leftGrid=false;
	numberOfVariables=0; reduceBar=1;
	likeScales=true; showRightVar=0; overlay=0;
	setBorder(BorderFactory.createLineBorder(Color.black,1));
  }
public boolean isLeftAxisLocked() {
  return plotVariable[showLeftVar].axisLocked;
  }
public boolean	isLeftGridOn() {
  return leftGrid;
  }
public boolean	isLikeScalesOn() {
  return likeScales;
  }
public boolean	isRightAxisLocked() {
  return plotVariable[showRightVar].axisLocked;
  }
public boolean isRightGridOn() {
  return rightGrid;
  }
public boolean isTimeGridOn() {
  return xGrid;
  }
public synchronized int jumpBackward() {
  if (overlay==0) {
    for (int i=0;i<numberOfVariables;++i)
	    if (plotVariable[i].jumpBackward()==-1) return -1;
	  }
  else {
    int minIndex;
    if (plotVariable[minIndex=minStartDate()].jumpBackward()==-1) return -1;
	  for (int i=0;i<numberOfVariables;++i)
	    if (minIndex!=i && plotVariable[i].jumpBackward()==-1) return -1;
	  }
	return 0;
	}
public synchronized int jumpForward() {
  if (overlay==0) {
    for (int i=0;i<numberOfVariables;++i)
		  if (plotVariable[i].jumpForward()==-1) return -1;
	  }
	else {
    int maxIndex;
	  if (plotVariable[maxIndex=maxStartDate()].jumpForward()==-1) return -1;
		for (int i=0;i<numberOfVariables;++i)
		  if (maxIndex!=i && plotVariable[i].jumpForward()==-1) return -1;
		}
	return 0;
	}
public void likeScales() {
  int i,k;
  double minValue,maxValue;
  PlotVariable[] similarVariable=new PlotVariable[15];

  if (numberOfVariables<2) return;
  for (int scaleNo=0;scaleNo<50;++scaleNo) {
	  for (k=0,i=0;i<numberOfVariables;++i) {
		  if (plotVariable[i].scaleNo==scaleNo) similarVariable[k++]=plotVariable[i];
		  }
	  if (k<2) continue;
		minValue=32767; maxValue=-32768;
	  for (i=0;i<k;++i) {
		  minValue=Math.min(minValue,similarVariable[i].axis.minValue);
      maxValue=Math.max(maxValue,similarVariable[i].axis.maxValue);
		  }
    for (i=0;i<k;++i) {
      similarVariable[i].minValue=minValue;
      similarVariable[i].maxValue=maxValue;
		  similarVariable[i].axis.scale(minValue,maxValue);
		  }
		}
  }
public void likeScalesOn(boolean bool) {
	likeScales=bool;
  }
public void lockAxis() {
  for (int i=0;i<numberOfVariables;++i)
    plotVariable[i].axisLocked=true;
  }
public void lockLeftAxis(boolean bool) {
  plotVariable[showLeftVar].axisLocked=bool;
  }
public void lockRightAxis(boolean bool) {
  plotVariable[showRightVar].axisLocked=bool;
  }
public static void main(String[] args) {
	try {
    JFrame frame = new JFrame();
    Plot aPlotPanel = new Plot();
    frame.setContentPane(aPlotPanel);
    frame.setSize(aPlotPanel.getSize());
    frame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent e) {System.exit(0);}
        }
      );

    frame.setVisible(true);
    }
	catch (java.lang.Throwable exception) {
    System.err.println("Exception occurred in main() of javax.swing.JPanel");
    exception.printStackTrace(System.out);
    }
	}
public int maxStartDate() {
	DateTime aDate=new DateTime(); int maxIndex=0;

	aDate.setDate(1,1,1900);
	for (int i=0;i<numberOfVariables;++i) {
	  if (plotVariable[i].startDate.greaterThan(aDate)) { aDate=(DateTime)plotVariable[i].startDate.copy();
	    maxIndex=i;
      }
		}
	return maxIndex;
	}
public int minStartDate() {
	DateTime aDate=new DateTime(); int minIndex=0;

	aDate.setDate(1,1,2070);
	for (int i=0;i<numberOfVariables;++i) {
		if (plotVariable[i].startDate.lessThan(aDate)) { aDate=(DateTime)plotVariable[i].startDate.copy();
			minIndex=i;
			}
		}
	return minIndex;
	}
public synchronized void paintComponent(final Graphics g){
    setBackground(backColor);
    super.paintComponent(g);
    draw(g);
  }
public void plotBars(Graphics g) {
  int x=0,y=0,n=0,i=0;
  long minutesFromStart[]=new long[1];
  int minutesPerDivision=0,theDivision=0,tickOne=0,tickTwo=0;
  int barWidth=0,yResolution=0;
  double Val[]=new double[1];

	for (i=0;i<numberOfVariables;++i) {
	  if (plotVariable[i].lineOrBar=='\u0001')
		  barVariable[n++]=(SumVariable)plotVariable[i].copy();
		}
	yResolution=barVariable[0].axis.pixelLength;
  minutesPerDivision=Xaxis.maxValue/Xaxis.divisions;
  for (i=(int)barVariable[0].firstRecNo;i<=barVariable[0].lastRecNo;++i) {
	  if (n>1) { // sort variables by val.
		  PlotVariable.sortPoint=i;
		  SumVariable sorted[]=new SumVariable[n];
		  System.arraycopy(barVariable,0,sorted,0,n);
		  try { FastQSortAlgorithm.sort(sorted); }
		  catch (Exception e) { System.out.println(e); }
		  System.arraycopy(sorted,0,barVariable,0,n);
			}
		for (int k=0;k<n;++k) {
		  SumVariable v=(SumVariable)barVariable[k].copy();

			if (v.getData(Val,i,minutesFromStart)==-1) continue;
			g.setColor(v.lineColor);
			theDivision=i;
			tickOne=theDivision*Xaxis.subdivisions;
	  	tickTwo=(theDivision+1)*Xaxis.subdivisions;
			x=Xaxis.tickMark[tickOne];
			barWidth=(int)(0.8*(Xaxis.tickMark[tickTwo]-Xaxis.tickMark[tickOne]));
			y=(int)(Xaxis.origin.y-(Val[0]-v.axis.minValue)/(v.axis.maxValue-v.axis.minValue)*yResolution+.5);
// following correction for y offset for 0 values prevents small cusps from
// appearing in bar graphs for 0 values.
			if (y==Xaxis.origin.y) --y;
  	  g.fillRect(x+(int)(0.1*(Xaxis.tickMark[tickTwo]-Xaxis.tickMark[tickOne])),
			  y,
			  barWidth,
			  Xaxis.origin.y-y
			  );
			}
		}
  }
public synchronized void plotLine(Graphics g,PlotVariable v) {
  int x=0,y=0,x2=0,y2=0;
  long minutesFromStart[]=new long[1];
  long minutesPerDivision=0;
  int tickOne=0,tickTwo=0;
  int yResolution=v.axis.pixelLength;
  double Val[]=new double[1];
	boolean startLine;

  minutesPerDivision=Xaxis.spanInMinutes/Xaxis.divisions;
	startLine=true;
	if (v.firstRecNo<0 || v.lastRecNo<=0) return;
  if (v.varNo==7) yResolution-=2;
  for (long i=v.firstRecNo;i<=v.lastRecNo;++i) {
    try {
		  if (v.getData(Val,i,minutesFromStart)==-1)
				startLine=true;
      else {
  	    int theDivision=(int)(minutesFromStart[0]/minutesPerDivision);
    	  tickOne=theDivision*Xaxis.subdivisions;
    	  tickTwo=(theDivision+1)*Xaxis.subdivisions;
		    x2=(int)((Xaxis.tickMark[tickTwo]-Xaxis.tickMark[tickOne])*
		      ((minutesFromStart[0]-(double)theDivision*minutesPerDivision)
	  	    /minutesPerDivision)+.5);
        x2+=Xaxis.tickMark[tickOne];
  			y2=(int)(Xaxis.origin.y-yResolution*((Val[0]-v.axis.minValue)/(v.axis.maxValue-v.axis.minValue))+.5);

        if (startLine) {
					startLine=false; g.setColor(v.lineColor);
			    x=x2; y=y2; continue;
		      }

        for (int k=0;k<2;++k) g.drawLine(x+k,y+k,x2+k,y2+k);
				x=x2; y=y2;
				startLine=false;
			  }
      }
    catch (ArrayIndexOutOfBoundsException e) {
      System.out.println("ARRAY OUT OF BOUNDS!");
      System.out.println("min: "+minutesFromStart[0]);
      }
    }
  }
public void plotSize(Graphics g,int plotWidth,int plotHeight) {
	String maxValueStr="";
	String minValueStr="";
	int leftLabelSize=0,rightLabelSize=0;

  if (g==null) return;
	FontMetrics fM=g.getFontMetrics();
  if (numberOfVariables>1) { // find size of right label
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showRightVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showRightVar].axis.minValue));
    rightLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
    // find size of left label
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.minValue));
    leftLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
	  Xaxis.fullGrid=0;
    }
  else if (numberOfVariables>0) { // find size of left label
    Xaxis.fullGrid=1;
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.minValue));
    leftLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
    }

  if (rightLabelSize==0) rightLabelSize=leftLabelSize;
  dummyAxis.pixelLength=plotHeight-3*fM.getHeight();
  Xaxis.pixelLength=plotWidth-2*(leftLabelSize+rightLabelSize);
  for (int i=0;i<numberOfVariables;++i)
    plotVariable[i].axis.pixelLength=plotHeight-3*fM.getHeight();
  Xaxis.origin.x=plotWidth-Xaxis.pixelLength-2*rightLabelSize;
  Xaxis.origin.y=plotHeight-2*fM.getHeight();
  dummyAxis.origin=Xaxis.origin;
  for (int i=0;i<numberOfVariables;++i) {
    plotVariable[i].axis.origin=Xaxis.origin;
	plotVariable[i].axis.gridLength=Xaxis.pixelLength;
    }
  if (numberOfVariables>0) Xaxis.gridLength=plotVariable[0].axis.pixelLength;
  dummyXaxis.pixelLength=Xaxis.pixelLength; dummyXaxis.origin=Xaxis.origin;
  }
public int plotVariables(Graphics g) {
	String custLabStrs[]=new String[20];

  g.setColor(Xaxis.axisColor);
	plotVariable[showLeftVar].axis.origin.x=Xaxis.origin.x;
	plotVariable[showLeftVar].axis.tickDirection=0;
	plotVariable[showLeftVar].axis.setAxisColor(axisColor);
	plotVariable[showLeftVar].axis.setGridColor(gridColor);
	plotVariable[showLeftVar].axis.setBackColor(backColor);
	plotVariable[showLeftVar].axis.setLabelColor(axisColor);
  plotVariable[showLeftVar].axis.draw(g);
	if (plotVariable[showLeftVar].customLabel>0) { // need to place label on axis
		plotVariable[showLeftVar].getAxisLabel(custLabStrs);
		plotVariable[showLeftVar].axis.label(g,custLabStrs);
		}
	else
  	plotVariable[showLeftVar].axis.label(g);
  if (leftGrid) plotVariable[showLeftVar].axis.drawGrid(g);
  if (numberOfVariables>1) {
		plotVariable[showRightVar].axis.tickDirection=1;
    plotVariable[showRightVar].axis.origin.x=Xaxis.origin.x+
		  Xaxis.pixelLength-1;
	  plotVariable[showRightVar].axis.setAxisColor(axisColor);
	  plotVariable[showRightVar].axis.setGridColor(gridColor);
	  plotVariable[showRightVar].axis.setBackColor(backColor);
	  plotVariable[showRightVar].axis.setLabelColor(axisColor);
    plotVariable[showRightVar].axis.draw(g);
	  if (plotVariable[showRightVar].customLabel>0) { // need to place label on axis
		  plotVariable[showRightVar].getAxisLabel(custLabStrs);
		  plotVariable[showRightVar].axis.label(g,custLabStrs);
		  }
		else
      plotVariable[showRightVar].axis.label(g);
    if (rightGrid)
		  plotVariable[showRightVar].axis.drawGrid(g);
    }
  if (plotSpan>=6) {
    for (int i=0;i<numberOfVariables;++i)
		  if (plotVariable[i].lineOrBar=='\u0001') {
        plotBars(g); break;
			  }
		}
  for (int i=0;i<numberOfVariables;++i) {
	  plotVariable[i].lineWidth='\u0001';
    switch (plotVariable[i].lineOrBar) {
		  case '\0':
        if (plotSpan==8)
					plotYearLine(g,plotVariable[i]);
				else
					plotLine(g,plotVariable[i]);
			  break;
      case '\u0001':
        if (plotSpan<6) plotLine(g,plotVariable[i]);
			  continue;
			}
		}
  return 0;
  }
public void plotYearLine(Graphics g,PlotVariable v) {
  int x=0,y=0,x2=0,y2=0,yResolution=0;
  long minutesFromStart[]=new long[1];
  double Val[]=new double[1];
	boolean startLine=true;

  yResolution=v.axis.pixelLength;
  g.setColor(v.lineColor);
  for (long i=v.firstRecNo;i<=v.lastRecNo;++i) {
		if (v.getData(Val,i,minutesFromStart)==-1)
      startLine=true;
	  else {
      x2=(int)((double)minutesFromStart[0]/Xaxis.spanInMinutes*Xaxis.pixelLength+.5);
      x2+=Xaxis.tickMark[0];
  	  y2=(int)(Xaxis.origin.y-yResolution*((Val[0]-v.axis.minValue)/(v.axis.maxValue-v.axis.minValue))+.5);

      if (startLine) {
				startLine=false; g.setColor(v.lineColor);
			  x=x2; y=y2; continue;
		    }

      for (int k=0;k<2;++k) g.drawLine(x+k,y+k,x2+k,y2+k);
			x=x2; y=y2; startLine=false;
			}
	  }
  }
public int print(Graphics g,int x,int y,int width,int height) {
	DateTime startDate=new DateTime();
	VerticalAxis tempDummyAxis=dummyAxis.copy();
	HorizontalAxis tempXaxis=Xaxis.copy(),tempDummyXaxis=dummyXaxis.copy();
  g.getFontMetrics();

  if (g==null) return 0;
  Color savedGridColor=gridColor,savedAxisColor=axisColor,savedLabelColor=labelColor;
  setGridColor(Color.gray); setAxisColor(Color.gray);
  setLabelColor(Color.gray);
  g.setColor(Xaxis.axisColor);
	if (numberOfVariables>0) {
	  if (setupAxis()==-1) return -1;
	  startDate=(DateTime)plotVariable[0].startDate.copy();
	  }
  printSize(g,x,y,width,height);
  if (numberOfVariables>0) {
    Xaxis.setup(startDate); Xaxis.draw(g);
		if (plotSpan==6)
		  Xaxis.labelWeekly(g,startDate.dayOfWeek());
		else if (plotSpan==7)
      Xaxis.labelMonthly(g,startDate.day,startDate.daysInMonth(startDate.month));
    else if (plotSpan==8)
      Xaxis.labelYearly(g,startDate.month);
    else if (plotSpan==13)
      Xaxis.labelSeason(g);
    else
      Xaxis.labelDaily(g,startDate.packedTime/60);
    }
  if (xGrid && numberOfVariables>0) Xaxis.drawGrid(g);
	if (numberOfVariables==0) {
		dummyAxis.draw(g);
		dummyXaxis.setup(startDate); dummyXaxis.draw(g);
    }
  else if (numberOfVariables>0 && plotVariables(g)==-1) return -1;
	dummyAxis=tempDummyAxis.copy(); Xaxis=tempXaxis.copy();
	dummyXaxis=tempDummyXaxis.copy();
	gridColor=savedGridColor; axisColor=savedAxisColor; labelColor=savedLabelColor;
  return 0;
  }
private void printSize(Graphics g,int x,int y,int plotWidth,int plotHeight) {
	String maxValueStr="";
	String minValueStr="";
	int leftLabelSize=0,rightLabelSize=0;

  if (g==null) return;
	FontMetrics fM=g.getFontMetrics();
  if (numberOfVariables>1) { // find size of right label
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showRightVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showRightVar].axis.minValue));
    rightLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
    // find size of left label
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.minValue));
    leftLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
	  Xaxis.fullGrid=0;
    }
  else if (numberOfVariables>0) { // find size of left label
    Xaxis.fullGrid=1;
    maxValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.maxValue));
    minValueStr=String.valueOf(Round.thousandth(plotVariable[showLeftVar].axis.minValue));
    leftLabelSize=Math.max(fM.stringWidth(maxValueStr),fM.stringWidth(minValueStr));
    }

  if (rightLabelSize==0) rightLabelSize=leftLabelSize;
	int yAxisHeight=plotHeight-(int)(2.5*fM.getHeight());
  dummyAxis.pixelLength=yAxisHeight;
  Xaxis.pixelLength=plotWidth-2*(leftLabelSize+rightLabelSize);
  for (int i=0;i<numberOfVariables;++i)
    plotVariable[i].axis.pixelLength=yAxisHeight;
  Xaxis.origin.x=x+rightLabelSize*2;
  Xaxis.origin.y=y+yAxisHeight;
  dummyAxis.origin=Xaxis.origin;
  for (int i=0;i<numberOfVariables;++i) {
    plotVariable[i].axis.origin=Xaxis.origin;
	plotVariable[i].axis.gridLength=Xaxis.pixelLength;
    }
  if (numberOfVariables>0) Xaxis.gridLength=plotVariable[0].axis.pixelLength;
  dummyXaxis.pixelLength=Xaxis.pixelLength; dummyXaxis.origin=Xaxis.origin;
  }
public int removeVariable(int varNo) {
	// find variable with number varNo
	int i,removedIndex;

	for (i=0;i<numberOfVariables;++i)
	  if (plotVariable[i].varNo==varNo) break;
	if (i==numberOfVariables) return -1;
	for (removedIndex=i,--numberOfVariables;i<numberOfVariables;++i)
		plotVariable[i]=plotVariable[i+1];
	// put last variable slot to null
	plotVariable[numberOfVariables]=null;
	if (removedIndex==showRightVar) { // leave left var unchanged; adjust right var
		showLeftVar=adjustShowVar(showLeftVar,removedIndex);
	  for (i=0;i<numberOfVariables;++i)
			if (i!=showLeftVar) { showRightVar=i; break; }
		}
	else if (removedIndex==showLeftVar) { // leave right var unchanged; adjust left var
		showRightVar=adjustShowVar(showRightVar,removedIndex);
		if (numberOfVariables!=1) {
		  for (i=0;i<numberOfVariables;++i)
			  if (i!=showRightVar) { showLeftVar=i; break; }
			}
		else
			showLeftVar=0;
		}
	else {	// must now adjust showLeftVar and ShowRightVar
		showRightVar=adjustShowVar(showRightVar,removedIndex);
		showLeftVar=adjustShowVar(showLeftVar,removedIndex);
		}
  return 0;
	}
	public int removeVariableIndex(int removedIndex) {
  // remove variable at index = removedIndex
	int i;

	for (i=removedIndex,--numberOfVariables;i<numberOfVariables;++i)
		plotVariable[i]=plotVariable[i+1];
	// put last variable slot to null
	plotVariable[numberOfVariables]=null;
	if (removedIndex==showRightVar) { // leave left var unchanged; adjust right var
		showLeftVar=adjustShowVar(showLeftVar,removedIndex);
	  for (i=0;i<numberOfVariables;++i)
			if (i!=showLeftVar) { showRightVar=i; break; }
		}
	else if (removedIndex==showLeftVar) { // leave right var unchanged; adjust left var
		showRightVar=adjustShowVar(showRightVar,removedIndex);
		if (numberOfVariables!=1) {
		  for (i=0;i<numberOfVariables;++i)
			  if (i!=showRightVar) { showLeftVar=i; break; }
			}
		else
			showLeftVar=0;
		}
	else {	// must now adjust showLeftVar and ShowRightVar
		showRightVar=adjustShowVar(showRightVar,removedIndex);
		showLeftVar=adjustShowVar(showLeftVar,removedIndex);
		}
  return 0;
	}
public int removeVariables() {
	for (int i=0;i<numberOfVariables;++i)
		plotVariable[i]=null;
	numberOfVariables=0; return 0;
	}
public synchronized int scrollBackward() {
  if (overlay==0) {
    for (int i=0;i<numberOfVariables;++i)
	    if (plotVariable[i].scrollBackward()==-1) return -1;
	  }
  else {
    int minIndex;
    if (plotVariable[minIndex=minStartDate()].scrollBackward()==-1) return -1;
	  for (int i=0;i<numberOfVariables;++i)
	    if (minIndex!=i && plotVariable[i].scrollBackward()==-1) return -1;
	  }
	return 0;
	}
public synchronized int scrollForward() {
  if (overlay==0) {
    for (int i=0;i<numberOfVariables;++i)
	    if (plotVariable[i].scrollForward()==-1) return -1;
	  }
  else {
    int maxIndex;
    if (plotVariable[maxIndex=maxStartDate()].scrollForward()==-1) return -1;
	  for (int i=0;i<numberOfVariables;++i)
	    if (maxIndex!=i && plotVariable[i].scrollForward()==-1) return -1;
	  }
	return 0;
	}
public void setAxisColor(Color axisColor) {
  this.axisColor=axisColor;
  Xaxis.setAxisColor(axisColor); dummyAxis.setAxisColor(axisColor);
  dummyXaxis.setAxisColor(axisColor); Xaxis.setLabelColor(axisColor);
  dummyAxis.setLabelColor(axisColor); dummyXaxis.setLabelColor(axisColor);
  }
public void setBackColor(Color backgroundColor) {
  backColor=backgroundColor;
  setBackground(backgroundColor);
  Xaxis.setBackColor(backgroundColor); dummyAxis.setBackColor(backgroundColor);
  dummyXaxis.setBackColor(backgroundColor);
  }
public void setBarSizes() {
	switch (Xaxis.plotSpan) {
	case 6: reduceBar=3; break;
	case 7: reduceBar=3; break;
	case 8: reduceBar=3; break;
	default: reduceBar=1;
		}
	}
public void setGridColor(Color gridColor) {
  this.gridColor=gridColor;
  Xaxis.setGridColor(gridColor); dummyAxis.setGridColor(gridColor);
  dummyXaxis.setGridColor(gridColor); Xaxis.setLabelColor(gridColor);
  dummyAxis.setLabelColor(gridColor); dummyXaxis.setLabelColor(gridColor);
  }
public void setLabelColor(Color labelColor) {
  this.labelColor=labelColor;
  Xaxis.setLabelColor(labelColor); dummyAxis.setLabelColor(labelColor);
  dummyXaxis.setLabelColor(labelColor);
  }
public void setLeftAxisVar(int varNo) {
  for (int i=0;i<numberOfVariables;++i)
    if (plotVariable[i].varNo==varNo) showLeftVar=i;
  }
public void setLeftGridOn(boolean bool) {
  leftGrid=bool;
  }
public void setLineColor(int varNo,Color color) {
  for (int i=0;i<numberOfVariables;++i)
    if (plotVariable[i].getVarNo()==varNo)
      plotVariable[i].lineColor=color;
  }
public void	setNumberOfVars(int newNumber) {
	numberOfVariables=newNumber;
  }
public void setOverlay(int newOverlay) {
  overlay=newOverlay;
  }
public void setPlotSpan(int aSpan) {
	if (aSpan<0 || aSpan>8) return;
	plotSpan=aSpan;
	Xaxis.plotSpan=aSpan;
  for (int i=0;i<numberOfVariables;++i)
	  if (plotVariable[i]!=null) plotVariable[i].plotSpan=aSpan;
  repaint();
  }
public void setReduceBar(int newReduceBar) {
	reduceBar=newReduceBar;
	}
public void setRightAxisVar(int varNo) {
  for (int i=0;i<numberOfVariables;++i)
    if (plotVariable[i].varNo==varNo) showRightVar=i;
  }
public void setRightGridOn(boolean bool) {
  rightGrid=bool;
  }
public void setShowLeftVar(int newLeftVar) {
  showLeftVar=newLeftVar;
  }
public void setShowRightVar(int newRightVar) {
  showRightVar=newRightVar;
  }
public void setStartDate(DateTime aDate) {
	DateTime d=(DateTime)aDate.copy();
  if (plotSpan==8) d.day=1;
  for (int i=0;i<numberOfVariables;++i)
    plotVariable[i].startDate=(DateTime)d.copy();
  }
public void setTimeGridOn(boolean bool) {
  xGrid=bool;
  }
public synchronized int setupAxis() {
	for (int i=0;i<numberOfVariables;++i) {
		plotVariable[i].plotSpan=Xaxis.plotSpan;
	  plotVariable[i].scaleAxis();
	  }
  if (likeScales) likeScales();
  return 0;
  }
public void	unlockAxis() {
  for (int i=0;i<numberOfVariables;++i)
    plotVariable[i].axisLocked=false;
  }
public void	unlockLeftAxis() { // operates on selected var
  plotVariable[showLeftVar].axisLocked=false;
  }
public void	unlockRightAxis() { // operates on selected var
  plotVariable[showRightVar].axisLocked=false;
  }
}

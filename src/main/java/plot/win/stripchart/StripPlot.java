package plot.win.stripchart;

import axis.HorizontalAxis;
import axis.VerticalAxis;

import datetime.DateTime;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import plot.variables.PlotVariable;
import plot.win.Plot;

/**
 * Strip chart plot.
 * Plots its variables against a time x-axis and a single left y-axis.
 */

public class StripPlot extends Plot {
	public int labelLeftAxis; // If > 0, the left axis is labeled
	public int labelXAxis;
	public boolean drawXAxis; // Draw X-axis?
	public boolean drawLeftAxis; // Draw Left Axis?

	private DateTime plotStartDate;

	public StripPlot() {
		super();
		initialize();
	}


	/**
	 * addVariable method is used to add a copy of a variable to the plot
	 * and to set its time span to the plot's time span.
	 */
	public void addVariable(PlotVariable v) {
    	plotVariable[getNumberOfVars()] = (PlotVariable)v.copy();
		plotVariable[getNumberOfVars()].plotSpan = Xaxis.plotSpan;
		setNumberOfVars(getNumberOfVars() + 1);
		setShowLeftVar(getNumberOfVars() - 1);
	}
	
	
	public synchronized int draw(Graphics g) {
		DateTime startDate = new DateTime();
		if (g == null) 
			return 0;
		
		if (getNumberOfVars() > 0 )
        	startDate = (DateTime)plotVariable[0].startDate.copy();
    
        if (getNumberOfVars() > 0) {
			Xaxis.setup(startDate);
        	  			
// Draw the horizontal axis
            if (drawXAxis)
                Xaxis.draw(g);
            else {		
			    Xaxis.findTicks();
			    drawXBorder(g);
		    }
			
			if (labelXAxis > 0) {
	            if (getPlotSpan() == 6) {
                	Xaxis.labelWeekly(g, startDate.dayOfWeek());
                } else if (getPlotSpan() == 7) {
                	Xaxis.labelMonthly(g, startDate.day, startDate.daysInMonth(startDate.month));
                } else if (getPlotSpan() == 8) {
                	Xaxis.labelYearly(g, startDate.month);
                } else
                	Xaxis.labelDaily(g, startDate.packedTime / 60);
            }   
        }
/* If the Grid is turned on, draw it now */
		if (isTimeGridOn() && getNumberOfVars() > 0)
			Xaxis.drawGrid(g);

// If no variables have been plotted, draw empty dummy axes, otherwise plot variables
		if (getNumberOfVars() == 0) {
		  	dummyXaxis.origin = Xaxis.origin;
		  	dummyXaxis.pixelLength = Xaxis.pixelLength;
			dummyAxis.origin = Xaxis.origin;
			dummyAxis.draw(g);
			dummyXaxis.setup(startDate);
			dummyXaxis.draw(g);
			
		} else if (getNumberOfVars() > 0) {
			if (plotVariables(g)== -1) {
				return -1;
			}  
		}
		
		return 0;
	}

	public void drawXBorder(Graphics g) {
		g.setColor(getAxisColor());
		g.drawLine(Xaxis.origin.x, Xaxis.origin.y, Xaxis.origin.x + Xaxis.pixelLength - 1, Xaxis.origin.y);
	}
	
	
    /**
 	 * Return the plotStartDate property value.
	 * @return datetime.DateTime
	 */
	public DateTime getStartDate() {
		return plotStartDate;
	}

	/**
	 * Ignores exceptions thrown during initialization.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initializes the plot.
	 */
	private void initialize() {

		try {
			setName("StripPlot");
			setSize(1, 1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Initial values
		setNumberOfVars(0);
		setPlotSpan(4);
		setTimeGridOn(true);
		Xaxis = new HorizontalAxis (getPlotSpan());
		dummyXaxis = new HorizontalAxis(getPlotSpan());
		dummyAxis = new VerticalAxis(0);
    	setLeftGridOn(false);
    	setRightGridOn(false);
		setTimeGridOn(false);
		setNumberOfVars(0);
		setReduceBar(1);
		likeScalesOn(true);
		labelLeftAxis = 1;
		setShowRightVar(0);
		setOverlay(0);
		labelXAxis = 1;
	}

/**
 * jumpBackward method.
 */
	public int jumpBackward() {
		int returnVal = super.jumpBackward();
		
		if (plotVariable[0] != null)
			plotStartDate = (DateTime)plotVariable[0].startDate.copy();
		
		return returnVal;
	}
	
	
/**
 * jumpForward method 
 */
	public int jumpForward() {  
		int returnVal = super.jumpForward();
		
		if (plotVariable[0] != null)
			plotStartDate = (DateTime)plotVariable[0].startDate.copy();
		
		return returnVal;
	}

	public static void main(java.lang.String[] args) {
	}


	public synchronized void paintComponent(Graphics g) {
/* The blanking of the paintArea is necessary, otherwise
 * remains of old plotArea is drawn in the new one. */

        g.setColor(getBackColor());
        g.fillRect(0,0,getWidth(),getHeight());

        if (setupAxis() == -1) {
        } 
        	
        g.getFontMetrics();
        int lastOrigin = Xaxis.origin.x;
        plotSize(g);        // No. pixels between the axis is set
        
        if (Xaxis.origin.x > lastOrigin) {
			Xaxis.origin.x = Xaxis.origin.x;
			Xaxis.pixelLength = Xaxis.pixelLength;
        	draw(g);
        } else {
        	Xaxis.origin.x = lastOrigin;
        	Xaxis.pixelLength = getWidth() - lastOrigin - 18;
        	draw(g);
        }
	}

    /**
     * plotSize method performs the calculations which are needed before
     * the other graphical methods are performed.
     * Changes the Xaxis origin and pixelLength.
     */ 
    public void plotSize(Graphics g) {
        String maxValueStr = new String();
        String minValueStr = new String();
        int leftLabelSize=0;
        int rightLabelSize=0;
        int stringWidth = 0;
        String leftLabel = new String();
        
// Find the longest left axis label
		if (getNumberOfVars() > 0 && labelLeftAxis > 0) {
			Xaxis.fullGrid = 1;
            
            maxValueStr = String.valueOf( (double)Math.round(plotVariable[getShowLeftVar()].axis.maxValue*1000)/1000);
            minValueStr = String.valueOf( (double)Math.round(plotVariable[getShowLeftVar()].axis.minValue*1000)/1000);
	        leftLabelSize = Math.max(maxValueStr.length(),minValueStr.length()); 
	        if (maxValueStr.length() > minValueStr.length())
	        	leftLabel = (maxValueStr);
	        else
	        	leftLabel = (minValueStr);
	    }
	        
        FontMetrics fM = g.getFontMetrics();
        int charHeight = fM.getHeight();
        stringWidth = fM.stringWidth(leftLabel);
	    
// Add one char on the axis for showing the conversion factor 
        if (labelLeftAxis > 0)
		    leftLabelSize++;

// Adjusting chart's plotArea to the new frame window 
		for (int i=0; i < getNumberOfVars(); i++) {
            plotVariable[i].axis.pixelLength = (getHeight() - ((charHeight*3)) + charHeight/2);
	    }
		dummyAxis.pixelLength = (getHeight() - ((charHeight*3)) + charHeight/2);
	        	        
// Find the origin of the Xaxis and set the length in pixels
		Xaxis.origin.x = (stringWidth + Xaxis.tickMarkSize[0] + 8);
	    Xaxis.pixelLength = getWidth() - Xaxis.origin.x - 18;
		Xaxis.origin.y = (getHeight() - (charHeight*2));
		dummyAxis.origin = Xaxis.origin;
	    		
		for (int i=0; i < getNumberOfVars(); i++) {
			plotVariable[i].axis.origin = Xaxis.origin;
			plotVariable[i].axis.gridLength = Xaxis.pixelLength;
		}
    	
    	if (getNumberOfVars() > 0)
	    	Xaxis.gridLength = plotVariable[0].axis.pixelLength;

        dummyXaxis.pixelLength = Xaxis.pixelLength;
		dummyXaxis.origin = Xaxis.origin;    
    }

	
	public int plotVariables(Graphics g) {
		String[] custLabStrs = new String[20];
    	
 // Draw the vertical axis on the left hand side and grid 
    	plotVariable[getShowLeftVar()].axis.origin.x = Xaxis.origin.x;
		plotVariable[getShowLeftVar()].axis.tickDirection = 0;
		plotVariable[getShowLeftVar()].axis.setBackColor(getBackColor());
		plotVariable[getShowLeftVar()].axis.setAxisColor(getAxisColor());
		plotVariable[getShowLeftVar()].axis.setGridColor(getAxisColor());
        plotVariable[getShowLeftVar()].axis.setLabelColor(getAxisColor());
                        
        if (drawLeftAxis)
			plotVariable[getShowLeftVar()].axis.draw(g);
			
		if (labelLeftAxis > 0) {
            	if (plotVariable[getShowLeftVar()].customLabel > 0) {
            		plotVariable[getShowLeftVar()].getAxisLabel(custLabStrs);
					plotVariable[getShowLeftVar()].axis.label(g, custLabStrs);
                } else
           		    plotVariable[getShowLeftVar()].axis.label(g);
           	}
           		           		           	
		if (isLeftGridOn()) {
			plotVariable[getShowLeftVar()].axis.gridLength = Xaxis.pixelLength;
			plotVariable[getShowLeftVar()].axis.drawGrid(g);
		}

 // Draw the variables
        
        for (int i=0; i < getNumberOfVars(); i++) {
            plotVariable[i].lineWidth = 1;
            plotVariable[i].lineOrBar = '\0'; 
			switch (plotVariable[i].lineOrBar) {
				case '\0':
                    if (getPlotSpan() == 8) 
                        plotYearLine(g, plotVariable[i]);
					else
						plotLine(g, plotVariable[i]);
        			break;
        		case '\u0001':
        				if (getPlotSpan() < 6)
        					plotLine(g, plotVariable[i]);
        				break;	
        	}
        }
        
        return 0;        
	}
	
		

	
/**
 * print method setups the graph and draws it with the given size.
 */
	public synchronized int print(Graphics g, int width, int height) {
	
		g.setFont(new Font("Dialog", Font.ITALIC, 8));
        if (setupAxis() == -1) {
        } 
        	
        g.getFontMetrics();
        int lastOrigin = Xaxis.origin.x;
        int lastLength = Xaxis.pixelLength;
        printSize(g, width, height);        // No. pixels between the axis is set
        
        draw(g);
        
        return 0;
	}

/**
 * printSize method is same as plotSize but uses the given width and height.
 */    
    private void printSize(Graphics g, int width, int height) {
        int leftLabelSize=0;
        int rightLabelSize=0;

		if (getNumberOfVars()>0 && labelLeftAxis>0) {
			Xaxis.fullGrid = 1;
	    }
	        
        FontMetrics fM = g.getFontMetrics();
        int charHeight = fM.getHeight();

// Adjusting chart's plotArea to the new frame window 
		for (int i=0; i < getNumberOfVars(); i++) {
               plotVariable[i].axis.pixelLength = (int)(height - (1 + labelXAxis*1.5) * charHeight);
	    }
		dummyAxis.pixelLength = height;
		
		Xaxis.pixelLength = width;
		dummyAxis.origin = Xaxis.origin;
	    		
		for (int i=0; i < getNumberOfVars(); i++) {
			plotVariable[i].axis.origin = Xaxis.origin;
			plotVariable[i].axis.gridLength = Xaxis.pixelLength;
		}
    	
    	if (getNumberOfVars() > 0)
	    	Xaxis.gridLength = plotVariable[0].axis.pixelLength;

        dummyXaxis.pixelLength = Xaxis.pixelLength;
		dummyXaxis.origin = Xaxis.origin;    
    }
	
	/**
	 * setStartDate method only sets the plotting start date.
	 */     
	public void setStartDate(DateTime aDate) {
	    super.setStartDate(aDate);
		plotStartDate = (DateTime)aDate.copy();
	}
}

package bulletin.win.panels;

import database.WeatherRecord;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

public class Meter extends AbstractBulletinPanel
{
	// Common stuff
	protected String tickLabel[] = new String[12];

	protected FontMetrics fM;
	protected Point meterOrigin = new Point();
	protected Point start = new Point();

	// currently selected wind speed unit
	private int windUnit = 0;

	private Color windArcColor;
	private Color outerMeterColor = Color.black;
	private Color innerMeterColor = Color.blue;

	// Data value related
	protected double minValue;

	protected double maxValue;

	protected double currentValue[] = new double[3]; // for wind: 0 = user Unit / 1 = hi / 2 = avg

	protected double oldValue[] = new double[3]; // see above

	// Display related
	protected int startAngle;
	protected int endAngle;
	protected int needleStartAngle;
	protected Color needleColor;

	protected int radius;
	protected int maxDivisions;
	protected int divisions = 0;
	protected int labelSize[] = new int[2];
	protected int tickSize;
	protected int labelSpacing;
	protected String units;

	/**
	 * Meter default constructor
	 */
	public Meter(){
		super();
		initialize();
	}
	
	/**
	 * Meter constructor with wind units argument
	 * @param wUnit Wind unit constants: 0 = mph, 1 = kts, 2 = kph, 3 = m/s
	 */
	public Meter( int wUnit ){
		// 206 x 233 is the default size used when only a unit is given.
		this( wUnit, 206, 233 );
	}

	/**
	 * Meter constructor
	 * @param width
	 * @param height
	 */
	public Meter(int width, int height) {
		this( 0, width, height );
	}
	
	public Meter( int wUnit, int width, int height ){
		super();
		initialize();
		setTitle("WIND SPEED");
		setFont(new Font("SansSerif", 0, 12));
		windUnit = wUnit;
		setSize( width, height );

		labelSize[0] = 2;
		labelSize[1] = 3;
		minValue = 0;
		currentValue[0] = 0;
		currentValue[1] = 0;
		oldValue [0] = 0;
		oldValue [1] = 0;
		startAngle = 203;
		needleStartAngle = 247;

		// Only units 0 to 3 set a scale; any other value leaves maxValue and units unset.
		switch( windUnit ){
		case 0:	maxValue = 20; 
				divisions = 10;
				units = "MPH: ";
				break;
		case 1: maxValue = 20; 
				divisions = 10;
				units = "KNOT: ";
				break;
		case 2:	maxValue = 30; 
				divisions = 10;
				units = "KPH: ";
				break;
		case 3: maxValue = 10; 
				divisions = 10;
				units = "M/S: ";
				break;
		}
		
		setDefaultColor();
		tickSize = 7;

		// Both current and old readings start as the "no reading" marker so nothing is drawn until
		// real data arrives; slot 2 keeps its default of 0.
		for( int x = 0; x < 2; x++ ){
			oldValue[x] = -32768;
			currentValue[x] = -32768;
		}
	}

	/**
	 * Meter constructor comment.
	 * @param layout java.awt.LayoutManager
	 */
	public Meter(LayoutManager layout) {
		super( layout );
	}

	/**
	 * Meter constructor comment.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public Meter(LayoutManager layout, boolean isDoubleBuffered) {
		super( layout, isDoubleBuffered);
	}

	/**
	 * Meter constructor comment.
	 * @param isDoubleBuffered boolean
	 */
	public Meter(boolean isDoubleBuffered) {
		super( isDoubleBuffered );
	}

	protected int centerOfText( String s ){
		return fM.stringWidth( s ) / 2;
	}

	/**
	 * Verfies which wind unit is being used and updates it if necessary.
	 * @param windUnit int
	 */
	public void checkUnits( int windUnit ){
		// A repaint is requested only when the unit actually changes; the scale range is not
		// recomputed here.
		if ( this.windUnit != windUnit ){
			switch ( windUnit ){
			case 0:	units = "MPH:"; break;
			case 1: units = "KNOT:"; break;
			case 2: units = "KMH:"; break;
			case 3: units = "M/S:"; break;
			}
			repaint();
		}
		this.windUnit = windUnit;
	}

	/**
	 * 
	 * @param g
	 * @param c
	 * @param windAvg
	 */
	public void displayAvgValue( Graphics g, Color c, double windAvg ){
		if( g == null )
			return;
		// -32768 and 32767 are treated as "no reading" and skip drawing the text.
		if( ( windAvg != -32768 ) && ( windAvg != 32767 ) ) {
			g.setColor( c );
			int x = meterOrigin.x - 30;
			int y = meterOrigin.y + 77;
			g.drawString( "10 MIN AVG: " + windAvg, x, y );
		}
	}

	/**
	 * displayHighValue method comment.
	 * @param g java.awt.Graphics
	 * @param c java.awt.Color
	 * @param hiValue double
	 */
	public void displayHighValue( Graphics g, Color c, double hiValue ){
		if( g == null )
			return;
		if( ( hiValue != -32768 ) && ( hiValue != 32767 ) ) {
			g.setColor( c );
			int x = meterOrigin.x - 30;
			int y = meterOrigin.y + 65;
			g.drawString( "HIGH: " + hiValue, x, y );
		}
	}

	/**
	 * displayValue method comment.
	 * @param g java.awt.Graphics
	 * @param c java.awt.Color
	 * @param currVal double
	 */
	public void displayValue( Graphics g, Color c, double currVal ){
		if( g == null )
			return;
		if( ( currVal != -32768 ) && ( currVal != 32767 ) ) {
			g.setColor( c );
			int x = meterOrigin.x - 30;
			int y = meterOrigin.y + 53;
			g.drawString( units + " " + currVal, x, y );
		}
	}

	/**
	 * Draws everything besides the needle.
	 * @param g java.awt.Graphics
	 */
	public synchronized void draw( Graphics g ){
		if( g == null )
			return;
		g.setColor( getTextColor() );

		drawTitle( g );
		//outer meter arc
		g.setColor( getOuterMeterColor() );
		// The arc starts at 206 degrees and sweeps 235 degrees clockwise; the inner arc and
		// background cutout below must be drawn after this one to leave a ring.
		g.fillArc( meterOrigin.x - radius - 1, meterOrigin.y - radius - 1, radius * 2 + 2, radius * 2 + 2, 206, -235 );

		// inner meter arc
		g.setColor( getInnerMeterColor() );
		g.fillArc( meterOrigin.x - radius + 6, meterOrigin.y - radius + 6, radius * 2 - 12, radius * 2 - 12, 206, -235 );
		g.setColor( getBackColor() );
		// The background fill is shorter vertically (24 vs 28 px) than horizontally, so the ring
		// is slightly thicker at top and bottom.
		g.fillArc( meterOrigin.x - radius + 14, meterOrigin.y - radius + 9, radius * 2 - 28, radius * 2 - 24, 218, -255 );
		g.setColor( getTextColor() );

		drawTicks( g );
		label( g );
		displayValue( g, getTextColor(), currentValue[0] );
		// Resetting the old values after a full redraw forces the next updatePanel call to redraw
		// the arc and needle over the freshly painted face.
		oldValue[0] = -32768;
		
		displayHighValue( g, getTextColor(), currentValue[1] );
		oldValue[1] = -32768;
		
		displayAvgValue( g, getTextColor(), currentValue[2] );
		oldValue[2] = -32768;
	}

	/**
	 * Draws a progress indicator arc
	 * @param g java.awt.Graphics
	 * @param color java.awt.Color
	 * @param angle int
	 */
	public void drawArc( Graphics g, Color color, int angle ){
		
		if ( g == null )
			return;

		g.setColor( color );
		// The progress arc is painted full-size, then the inner ring and background are repainted
		// over it so only its outer band shows.
		g.fillArc( meterOrigin.x - radius, meterOrigin.y - radius, radius * 2, radius * 2, 206, angle );

		g.setColor( getInnerMeterColor() );
		g.fillArc( meterOrigin.x - radius + 6, meterOrigin.y - radius + 6, radius * 2 - 12, radius * 2 - 12, 206, -235 );
		g.setColor( getBackColor() );
		g.fillArc( meterOrigin.x - radius + 14, meterOrigin.y - radius + 9, radius * 2 - 28, radius * 2 - 24, 218, -255 );
		g.setColor( getInnerMeterColor() );
		drawTicks( g );
	}

	/**
	 * Draws center sphere
	 * @param g java.awt.Graphics
	 * @param width int
	 * @param height int
	 */
	public void drawCenterSphere( Graphics g, int width, int height ){
		if( g == null )
			return;

		g.setColor( getOuterMeterColor() );
		g.fillOval( meterOrigin.x - 10, meterOrigin.y - 10, width + 6, height + 6 );

		g.setColor( getInnerMeterColor() );
		g.fillOval( meterOrigin.x - 9, meterOrigin.y - 9, width + 4, height + 4 );

		g.setColor( getOuterMeterColor() );	
		g.fillOval( meterOrigin.x - 7, meterOrigin.y - 7, width, height );
	}

	/**
	 * drawHiNeedle method comment.
	 * @param g java.awt.Graphics
	 * @param c java.awt.Color
	 * @param value double
	 */
	public void drawHiNeedle( Graphics g, Color c, double value ){

		if( g == null )
			return;

		g.setColor( c );
		value = ( 225 / maxValue ) * value + needleStartAngle;

		// Converts from compass degrees to math degrees the same way drawNeedle does.
		double conValue = -360 * value / 360 + 90;

		Point topPoint1 = new Point();
		// The marker stops 4 px short of the tick marks so it does not cover them.
		topPoint1.x = (int) ( ( radius - tickSize - 4 ) * Math.cos( Math.PI / 180 * conValue ) + meterOrigin.x );
		topPoint1.y = (int) ( -( radius - tickSize - 4 ) * Math.sin( Math.PI / 180 * conValue ) + meterOrigin.y );
		double tempAngle1 = conValue + 90;
		double tempAngle2 = conValue - 90;
		double tempD1 = 1.875;
		
		g.drawLine( meterOrigin.x, meterOrigin.y, topPoint1.x, topPoint1.y );
	}

	/**
	 * Draw the needle passed in at angle
	 * @param g java.awt.Graphics
	 * @param c java.awt.Color
	 * @param value int
	 */
	public void drawNeedle( Graphics g, Color c, int value ){
		if( g == null )
			return;
		g.setColor( c );

		Point topPoint1 = new Point();
		Point leftPoint = new Point();
		Point rightPoint = new Point();
		int x[] = new int[4];
		int y[] = new int[4];
		// Converts a compass-style angle (0 = up, clockwise) to the math convention (0 = right,
		// counter-clockwise); 247 becomes -157, pointing down and to the left.
		double newValue = -360 * value / 360 + 90;
		topPoint1.x = (int) ( ( radius - tickSize - 4 ) * Math.cos( Math.PI / 180 * newValue ) + meterOrigin.x );
		// Screen y grows downward, so the sine term is negated to draw upward for positive angles.
		topPoint1.y = (int) ( -( radius - tickSize - 4 ) * Math.sin( Math.PI / 180 * newValue ) + meterOrigin.y );
		double tempAngle1 = newValue + 90;
		double tempAngle2 = newValue - 90;
		// Half-width of the needle base; the two base corners sit 1.875 px either side of the
		// origin, at right angles to the needle.
		double tempD1 = 1.875;
		leftPoint.x = (int) ( tempD1 * Math.cos( Math.PI / 180 * tempAngle1 ) + meterOrigin.x );
		leftPoint.y = (int) ( -tempD1 * Math.sin( Math.PI / 180 * tempAngle1 ) + meterOrigin.y );
		rightPoint.x = (int) ( tempD1 * Math.cos( Math.PI / 180 * tempAngle2 ) + meterOrigin.x );
		rightPoint.y = (int) ( -tempD1 * Math.sin( Math.PI / 180 * tempAngle2 ) + meterOrigin.y );

		x[0] = topPoint1.x;
		y[0] = topPoint1.y;
		x[1] = leftPoint.x;
		y[1] = leftPoint.y;
		x[2] = rightPoint.x;
		y[2] = rightPoint.y;
		x[3] = topPoint1.x;
		y[3] = topPoint1.y;

		// The fourth point repeats the tip so the polygon closes back on itself.
		g.fillPolygon( x, y, x.length );
		// The hub is drawn last so it covers the needle's base.
		drawCenterSphere( g, 15, 15 );
	}

	/**
	 * Method to draw meter ticks
	 * @param g java.awt.Graphics
	 */
	public void drawTicks( Graphics g ){
		Point outerPoint = new Point();
		Point innerPoint = new Point();
		double tempDiv;
		if( g == null )
			return;
		// Draw ticks
		for( double c = 0; c < divisions + 1; c++ ){
			// Spreads divisions + 1 ticks evenly from startAngle to endAngle, both ends included.
			tempDiv = (double)startAngle + (double)( endAngle - startAngle ) / divisions * c;
			outerPoint.x = (int) ( radius * Math.cos( Math.PI / 180 * tempDiv ) + meterOrigin.x );
			outerPoint.y = (int) ( -radius * Math.sin( Math.PI / 180 * tempDiv ) + meterOrigin.y );
			innerPoint.x = (int) ( ( radius - tickSize ) * Math.cos( Math.PI / 180 * tempDiv ) + meterOrigin.x );
			innerPoint.y = (int) ( -( radius - tickSize ) * Math.sin( Math.PI / 180 * tempDiv ) + meterOrigin.y );
			g.drawLine( outerPoint.x, outerPoint.y, innerPoint.x, innerPoint.y );
		}
	}

	/**
	 * Draws title on the meter
	 * @param g java.awt.Graphics
	 */
	public void drawTitle( Graphics g ){		
		if( g == null )
			return;
		drawTitle( g, getTitle() );
	}

	/**
	 * Draws title on the meter.
	 * @param g java.awt.Graphics
	 * @param s java.lang.String
	 */
	public void drawTitle( Graphics g, String s ){
		if( g == null )
			return;
		// Center and draw title
		fM = g.getFontMetrics();
		g.setColor( getTextColor() );
		int x = meterOrigin.x - centerOfText( s );
		int y = meterOrigin.y - radius - 35;
		g.drawString( s, x, y );
	}

	/**
	 * returns the inner meter color
	 * @return java.awt.Color
	 */
	protected Color getInnerMeterColor() {
		return innerMeterColor;
	}

	/**
	 * getNeedleColor method comment.
	 * @return java.awt.Color
	 */
	public Color getNeedleColor(){
		return needleColor;
	}

	/**
	 * returns the outer meter color
	 * @return java.awt.Color
	 */
	protected Color getOuterMeterColor(){
		return outerMeterColor;
	}

	private Color getWindArcColor(){
		return windArcColor;
	}

	private void handleException(Throwable exception){}

	private void initialize(){
		try {
			setName("Meter");
			setLayout(null);
			setSize(206, 232);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED, Color.blue, new Color( 0, 0, 50 ) ) );
	}

	/**
	 * label display-specific routines.
	 */
	public void label(){
		label( getGraphics() );
	}

	/**
	 * label display-specific routines.
	 */
	public void label( Graphics g ){
		if( g == null ) {
			return;
		}

		int i;
		int labelSpacing = this.labelSpacing;
		double incrementer = ( maxValue - minValue ) / divisions;
		double tempDouble;
		int x;
		int y;

		// Labels are filled from the top value down so that tickLabel[0] holds minValue; with the
		// 12-slot array this holds only while divisions stays 11 or less.
		for( i = 0; i < divisions + 1; i++ )
			tickLabel[divisions-i] = String.valueOf( (int)( maxValue - ( i * incrementer ) ) );

		/*Y = -adj*Sin(Z) + CentY (SIN GOES NEGATIVE TO DRAW IN UPPER LEFT */
		for( i = 0; i < divisions + 1; i++ ){
			tempDouble = (double)startAngle + (double)( endAngle - startAngle ) / divisions * i;

			// adjust spacing per angle
			if( tempDouble < 30 ){
				labelSpacing = this.labelSpacing;
			}

			if( tempDouble >= 30 ){
				labelSpacing = this.labelSpacing - 2;
			}

			if( tempDouble > 60 ){
				labelSpacing = this.labelSpacing - 1;
			}

			if( tempDouble > 91 ){
				labelSpacing = this.labelSpacing + 1;
			}

			if( tempDouble > 120 ){
				labelSpacing = this.labelSpacing + 4;
			}

			if( tempDouble > 140 ){
				labelSpacing = this.labelSpacing + 5;
			}
			x = (int) ( ( radius + labelSpacing ) * Math.cos( Math.PI / 180 * tempDouble ) + meterOrigin.x );
			y = (int) ( -( radius + labelSpacing ) * Math.sin( Math.PI / 180 * tempDouble ) + meterOrigin.y );
			g.drawString( tickLabel[i], x, y );
		}
	}

	/**
	 * paintComponent method comment.
	 * @param g java.awt.Graphics
	 */
	public synchronized void paintComponent(Graphics g){
		if( g == null )
			return;

		super.paintComponent( g );	
		draw( g );
		updatePanel( g );
	}

	/**
	 * Meter's print method overides AbstractBulletinPanel's print method.
	 * @param g java.awt.Graphics
	 * @param xPos int
	 * @param yPos int
	 */
	public void print( Graphics g, int xPos, int yPos ){
		int i = 0;
		int k;

		Point outerPoint = new Point();
		outerPoint.x = meterOrigin.x;
		outerPoint.y = meterOrigin.y;

		g.setColor( getBackColor() );
		g.fillRect( xPos, yPos, getWidth(), getHeight() );

		// Centers the meter inside the print rectangle; the screen origin is saved above and
		// restored at the end so the on-screen layout is unchanged.
		xPos += getWidth() / 2;
		yPos += getHeight() / 2;

		meterOrigin.x = xPos;
		meterOrigin.y = yPos;	
		draw( g );	

		int am;
		int k2;
		if( oldValue[0] != -32768 && oldValue[0] != 0 ){

			k = ( int ) ( ( 225 / maxValue ) * oldValue[0] );
			k2 = ( int ) ( ( 225 / maxValue ) * currentValue[0] );

			if( currentValue[0] > oldValue[0] )
				drawArc( g, Color.lightGray, -( k2 + 4 ) );
			else {	
				g.setColor( Color.black );
				g.fillArc( meterOrigin.x - radius, meterOrigin.y - radius, radius * 2, radius * 2, 204, -( k + 4 ) );
				drawArc( g, Color.lightGray, -( k2 + 4 ) );
			}

			am = ( int ) ( ( 225 / maxValue ) * oldValue[0] ) + needleStartAngle;
		}
		else {
			// Unlike updatePanel, printing always redraws from scratch, so any previous value is
			// treated as none.
			oldValue[0] = 0;
			k = startAngle;
			k2 = ( int ) ( ( 225 / maxValue ) * currentValue[0] );
			drawArc( g, Color.lightGray, -( k2 + 4 ) );
			am = needleStartAngle;
		}

		int newAm = ( int ) ( ( 225 / maxValue ) * currentValue[0] ) + needleStartAngle;
		drawNeedle( g, getNeedleColor(), newAm );

		// display proper values
		displayValue( g, getOuterMeterColor(), oldValue[0] );
		displayValue( g, getInnerMeterColor(), currentValue[0] );

		displayHighValue( g, getOuterMeterColor(), oldValue[1] );
		displayHighValue( g, getInnerMeterColor(), currentValue[1] );

		displayAvgValue( g, getOuterMeterColor(), oldValue[2] );
		displayAvgValue( g, getInnerMeterColor(), currentValue[2] );

		// display high hash porter and high value
		if( ( currentValue[1] < maxValue ) && ( currentValue[1] != -32768 ) )
			drawHiNeedle( g, getNeedleColor(), currentValue[1] );

		this.meterOrigin.x = outerPoint.x;
		this.meterOrigin.y = outerPoint.y;
	}

	public void setDefaultColor(){
		setBackColor( Color.white );
		setTextColor( Color.blue );
	}

	/**
	 * sets the inner meter color
	 * @param newColor java.awt.Color
	 */
	protected void setInnerMeterColor(Color newColor){
		
		innerMeterColor = newColor;
	}

	/**
	 * setMeterSize method comment.
	 * @param outerDiameter double
	 */
	public void setMeterSize( double outerDiameter ){
		setMeterSize( getWidth(), getHeight(), outerDiameter );
	}

	/**
	 * setMeterSize method comment.
	 * @param width int
	 * @param height int
	 * @param outerDiameter double
	 */
	public void setMeterSize( int width, int height, double outerDiameter ){
		setMeterSize( width, height, outerDiameter, getWidth() / 2, getHeight() / 2 );
	}

	/**
	 * setMeterSize method comment.
	 * @param width int
	 * @param height int
	 * @param outerDiameter double
	 * @param xAxis double
	 * @param yAxis double
	 */
	public void setMeterSize( int width, int height, double outerDiameter, double xAxis, double yAxis ){
		labelSpacing = 7;
		radius = (int)( outerDiameter / 2 );
		meterOrigin.x = (int) xAxis;
		meterOrigin.y = (int) yAxis;
		// Guards the integer divisions below; the Meter(LayoutManager) and Meter(boolean)
		// constructors leave divisions at 0.
		if( divisions != 0 ){
			// With divisions = 10 this gives 225 - 22 + 1 = 204 and endAngle = -45 + 17 = -28, so
			// the ticks sweep clockwise from lower left to lower right; with zero divisions the
			// constructor's start angle is kept.
			startAngle = 225 - ( 225 / divisions ) + 1;
			endAngle = -225 / divisions * 2 + 17;
		}
		start.x = (int) ( radius * Math.cos( Math.PI / 180 * startAngle ) + meterOrigin.x );
		start.y = (int) ( -radius * Math.sin( Math.PI / 180 * startAngle ) + meterOrigin.y );
	}

	/**
	 * setNeedleColor method comment.
	 * @param newColor java.awt.Color
	 */
	public void setNeedleColor( Color newColor ){
		needleColor = newColor;
	}

	/**
	 * sets the outer meter  color
	 * @param newColor java.awt.Color
	 */
	protected void setOuterMeterColor( Color newColor ){
		outerMeterColor = newColor;
	}

	/**
	 * setSize method comment.
	 * @param width int
	 * @param height int
	 */
	public void setSize (int width, int height) {
		super.setSize(width, height);

		setMinimumSize(new Dimension( width, height ));
		setPreferredSize( new Dimension( width, height ));
		setMaximumSize( new Dimension( width, height ));
	}

	private void setWindArcColor( Color newColor ){
		windArcColor = newColor;
	}

	/**
	 * Update the Panel ui easy of use
	 * 
	 * this panel uses the wind arc, outer meter, inner meter and needle colors
	 */
	public void updatePanelUI(){
		if( getAbstractUI() == null ){
			return;
		}

		setWindArcColor( getPropertyColor( 22 ) );
		setOuterMeterColor( getPropertyColor( 21 ) );
		setInnerMeterColor( getPropertyColor( 20 ) );
		setNeedleColor( getPropertyColor( 23 ) );
		return;
	}
	
	/**
	 * Meters use this !!!
	 */
	public void updatePanel( Graphics g ){
		int sAngle = 0;
		int newAm;
		int k;
		int k2;
		int am;
		
		if( g == null )
			return;

		if( currentValue[0] == -32768 )
			drawCenterSphere( g, 15, 15 );
		if( ( currentValue[0] != oldValue[0] ) ||
			( currentValue[1] != oldValue[1] ) ||
			( currentValue[2] != oldValue[2] ) ){
			g.setColor( getBackColor() );
			if( ( currentValue[0] != -32768 ) &&
				( currentValue[0] != 32767 ) ){

				// handles meter range changes
				if( currentValue[0] > maxValue ){
					if( currentValue[0] < 25 ){
						maxValue = 25;
						divisions = 5;
					}
					else if( currentValue[0] < 50 ){
						maxValue = 50;
						divisions = 5;
					}
					else if( currentValue[0] < 100 ){
						maxValue = 100;
						divisions = 5;
					}
					else if( currentValue[0] < 200 ){
						maxValue = 200;
						divisions = 5;
					}
					else if( currentValue[0] < 300 ){
						maxValue = 300;
						divisions = 6;
					}
					else if( currentValue[0] < 500 ){
						maxValue = 500;
						divisions = 5;
					}
					else{
						maxValue = 3000;
						divisions = 5;
					}
					g.setColor( getTextColor() );
					// The arc and labels drawn so far used the old scale, so a full repaint is
					// requested to redraw them with the new range.
					repaint();
				}

				// An old value of -32768 or 0 means nothing was drawn yet, so there is no previous
				// arc to erase.
				if( oldValue[0] != -32768 && oldValue[0] != 0 ){
					k = ( int ) ( ( 225 / maxValue ) * oldValue[0] );
					k2 = ( int ) ( ( 225 / maxValue ) * currentValue[0] );

					if( currentValue[0] > oldValue[0] )
						drawArc( g, getWindArcColor(), -( k2 + 4 ) );
					else {
						g.setColor( getOuterMeterColor() );
						// A falling reading first paints the old, longer arc over in the outer
						// color, then draws the shorter new arc on top.
						g.fillArc( meterOrigin.x - radius, meterOrigin.y - radius, radius * 2, radius * 2, 204, -( k + 4 ) );
						drawArc( g, getWindArcColor(), -( k2 + 4 ) );
					}

					am = ( int ) ( ( 225 / maxValue ) * oldValue[0] ) + needleStartAngle;
				}
				else {
					oldValue[0] = 0;
					k = startAngle;
					k2 = ( int ) ( ( 225 / maxValue ) * currentValue[0] );
					drawArc( g, getWindArcColor(), -( k2 + 4 ) );
					am = needleStartAngle;
				}

				// 225 degrees of sweep span 0..maxValue, so a reading of 10 on a 20-unit scale
				// turns the needle 112 degrees past needleStartAngle (247), to 359.
				newAm = (int) ( ( 225 / maxValue ) * currentValue[0] ) + needleStartAngle;
				drawNeedle( g, getNeedleColor(), newAm );
			}
			else drawCenterSphere( g, 15, 15 );

			// checks to see if a new hi value exists
			if( currentValue[0] > currentValue[1] )
				currentValue[1] = currentValue[0];

			// prevents some from repainting
			oldValue[0] = currentValue[0];
			oldValue[1] = currentValue[1];
			oldValue[2] = currentValue[2];

			// display high hash porter and high value
			if( ( currentValue[1] < maxValue ) && ( currentValue[1] != -32768 ) )
				drawHiNeedle( g, getNeedleColor(), currentValue[1] );
			
		}
	}
	
	/**
	 * Not used for this Meter.
	 */
	public boolean updateUnits( int oldUnit, String s ){
		return false;
	}
	
	/**
	 * Reads the current, high and 10 minute average wind speeds and repaints.
	 */
	public void updateValues(){
		// The three slots hold current, high and 10-minute average readings, as drawn by
		// displayValue, displayHighValue and displayAvgValue.
		currentValue[0] = bD.getWindSpeed();
		currentValue[1] = bD.getHiWindSpeed();
		currentValue[2] = bD.getWind10Avg();
		checkUnits( WeatherRecord.getWindSpdUnit() );
		repaint();
	}

}

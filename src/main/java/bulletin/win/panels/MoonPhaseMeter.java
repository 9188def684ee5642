/*
 * Draws a moon phase meter from currentValue[0], the fraction of the lunar cycle, kept below 1.
 * paintComponent paints the star image, then the title, then draw, which shades a disc for the
 * phase. updateValues recomputes the phase from the time-zone-adjusted current time on its first
 * call and then on every 50th call. It hands the result to updatePanel, which redraws only after a
 * large enough change. print reuses the same drawing by moving meterOrigin to the centre of a
 * given rectangle and restoring it afterwards.
 */
package bulletin.win.panels;

import datetime.DateTime;

import globals.SolarFunctions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.ImageIcon;

public class MoonPhaseMeter extends Meter
{
	/*used as the background stars display for the panel*/
	private ImageIcon background = new ImageIcon(getClass().getResource("/Images/stars.gif"));

	/*width and height of the moon*/
	public static final int MOON_WIDTH = 78;
	public static final int MOON_HEIGHT = 78;

	/*a countdown so the moon phase is only recalculated periodically*/
	private int moonUpdate = 0;

	/*starting location of the moon on the panel*/
	private int moonStartX = getWidth() / 2 - 39;
	private int moonStartY = getHeight() / 2 - 39;

	/*center of the image being displayed*/
	private int imageCenterX = moonStartX + 39;
	private int imageCenterY = moonStartY + 39;

	/*moon phase half-fill constants*/
	private final int FILL_RIGHT = 1;
	private final int FILL_LEFT = 2;

	public MoonPhaseMeter()
	{
		super();
		setTitle("MOON PHASE");
		/*init the meter values*/
		for (int i = 0; i < 3; i++)
		{
			// Starting oldValue far from any phase makes the first computed phase differ by more
			// than 0.017, so updatePanel always draws it.
			oldValue[i] = -32768;
			currentValue[i] = 0;
		}
	}

	public MoonPhaseMeter(int windUnit)
	{
		super(windUnit);

		/*init the meter values*/
		for (int i = 0; i < 3; i++)
		{
			oldValue[i] = -32768;
			currentValue[i] = 0;
		}
	}

	public MoonPhaseMeter(int windUnit, int width, int height)
	{
		super(windUnit, width, height);

		/*init the meter values*/
		for (int i = 0; i < 3; i++)
		{
			oldValue[i] = -32768;
			currentValue[i] = 0;
		}
	}

	public MoonPhaseMeter(LayoutManager layout)
	{
		super(layout);
	}

	public MoonPhaseMeter(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
	}

	public MoonPhaseMeter(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
	}

	/**
	 * Paints the whole disc dark, fills the lit half, then overlays a centred full-height ellipse
	 * of width 2*chordHeight. The ellipse is dark in the first and last quarters (crescent) and
	 * lit in the middle quarters (gibbous). Example with radius 40 and phase 0.125: a = 0.5,
	 * chordHeight = floor(20.5) = 20, and a 40-wide dark ellipse leaves a right crescent.
	 */
	public synchronized void draw(Graphics g)
	{
		Color backColor = Color.black;
		Color moonColor = new Color(55, 45, 45);
		Color moonShine = Color.lightGray;

		int ellipseWidth = 0;

		double a;
		int chordHeight;

		int diameter = radius * 2;

		g.setColor(moonColor);
		g.fillOval(meterOrigin.x - radius, meterOrigin.y - radius, diameter, diameter);

		if (currentValue[0] > 0 && currentValue[0] < 0.25)
		{
			a = (0.25 - currentValue[0]) * 4.0;

			if (a > 0)
			{
				chordHeight = (int)Math.floor(a * (double)radius + 0.5);
				// meterOrigin.x cancels, so this is simply 2 * chordHeight.
				ellipseWidth = (meterOrigin.x + chordHeight) -
				               (meterOrigin.x - chordHeight);
			}

			g.setColor(moonShine);
			fillMoonHalf(g, FILL_RIGHT);

			if (a > 0)
			{
				g.setColor(moonColor);
				fillEllipse(g, ellipseWidth);
			}
		}
		else if (currentValue[0] < 0.50)
		{
			a = (currentValue[0] - 0.25) * 4;

			if (a > 0)
			{
				chordHeight = (int)Math.floor(a * (double)radius + 0.5);
				ellipseWidth = (meterOrigin.x + chordHeight) -
				               (meterOrigin.x - chordHeight);
			}

			g.setColor(moonShine);
			fillMoonHalf(g, FILL_RIGHT);

			// The colour is still moonShine here, so the ellipse widens the lit area past the half
			// disc.
			if (a > 0)
				fillEllipse(g, ellipseWidth);
		}
		else if (currentValue[0] < 0.75)
		{
			a = (0.75 - currentValue[0]) * 4.0;

			if (a > 0)
			{
				chordHeight = (int)Math.floor(a * (double)radius + 0.5);
				ellipseWidth =	(meterOrigin.x + chordHeight) -
												(meterOrigin.x - chordHeight);
			}

			g.setColor(moonShine);
			fillMoonHalf(g, FILL_LEFT);
			if (a > 0)
				fillEllipse(g, ellipseWidth);
		}
		else if (currentValue[0] < 1.00)
		{
			a = (currentValue[0] - 0.75) * 4;

			if (a > 0)
			{
				chordHeight = (int)Math.floor(a * (double)radius + 0.5);
				ellipseWidth = (meterOrigin.x + chordHeight) -
					(meterOrigin.x - chordHeight);
			}

			g.setColor(moonShine);
			fillMoonHalf(g, FILL_LEFT);

			if (a > 0)
			{
				g.setColor(moonColor);
				fillEllipse(g, ellipseWidth);
			}
		}
	}

	private void drawBackground(Graphics g)
	{
		/*draw image on screen starting at top of window*/
		background.paintIcon(this, g, 0, 0);
	}

	private void drawMoon(Graphics g, ImageIcon image)
	{
		/*draw image on screen*/
		image.paintIcon(this, g, moonStartX, moonStartY);
	}

	public void drawTitle(Graphics g)
	{
		int x;	/*placement of title*/
		int y;

		if (g == null)
			return;

		/*get needed metrics*/
		fM = g.getFontMetrics();
		g.setColor(getTextColor());
		x = meterOrigin.x - centerOfText(getTitle());
		// Puts the title baseline 55 pixels above the top of the disc.
		y = meterOrigin.y - radius - 55;

		/*create and display title text in panel*/
		g.drawString(getTitle(), x, y);
	}

	private void fillEllipse(Graphics g, int width)
	{
		int moonWidth = radius * 2;
		g.fillOval(meterOrigin.x - (width / 2), meterOrigin.y - radius, width, moonWidth);
	}

	/**
	 * Java arcs count degrees counterclockwise from three o'clock, so starting at 270 (bottom) and
	 * sweeping +180 covers the right side. Sweeping -180 covers the left side.
	 */
	private void fillMoonHalf(Graphics g, int direction)
	{
		final int startAngle = 270;
		final int leftHalf = -180;
		final int rightHalf = 180;
		int moonWidth = radius * 2;

		/*fill the arc*/
		if (direction == FILL_RIGHT)
			g.fillArc(meterOrigin.x - radius, meterOrigin.y - radius, moonWidth, moonWidth,
			startAngle, rightHalf);	/*fill right half of the moon*/
		if (direction == FILL_LEFT) /*fill left half of the moon*/
			g.fillArc(meterOrigin.x - radius, meterOrigin.y - radius,	moonWidth, moonWidth,
			startAngle, leftHalf);
	}

	public int getImageCenterX()
	{
		return imageCenterX;
	}

	public int getImageCenterY()
	{
		return imageCenterY;
	}

	public synchronized void paintComponent(Graphics g)
	{
		if(g==null)
			return;

		drawBackground(g);
		drawTitle(g);
		draw(g);
	}

	public void print(Graphics g, int x, int y)
	{
		int offset = 0;
		// This local copy shadows the field and holds the on-screen origin, so it can be restored
		// after printing.
		Point meterOrigin = new Point();

		meterOrigin.x = this.meterOrigin.x;
		meterOrigin.y = this.meterOrigin.y;

		g.setColor(Color.black);
		g.drawRect(x, y, getWidth(), getHeight());
		// Shifts x and y to the centre of the printed rectangle, which draw and drawTitle then use
		// as the origin.
		x += getWidth() / 2;
		y += getHeight() / 2;

		this.meterOrigin.x = x;
		this.meterOrigin.y = y;

		drawTitle(g);
		draw(g);

		this.meterOrigin.x = meterOrigin.x;
		this.meterOrigin.y = meterOrigin.y;
	}

	/**
	 * Pinning the minimum, preferred and maximum sizes to the same value keeps layout managers
	 * from resizing the meter.
	 */
	public void setSize(int width, int height)
	{
		super.setSize(width, height);
		setMinimumSize(new Dimension(width, height));
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
	}

	public void updatePanel(Graphics g)
	{
		// Skips repainting for phase changes of 0.017 or less, which avoids redrawing on tiny
		// drifts.
		if (Math.abs(currentValue[0] - oldValue[0]) > 0.017)
		{
			oldValue[0] = currentValue[0];
			draw(g);
		}
	}

	public void updatePanelUI()
	{
	}

	public void updateValues()
	{
		// moonUpdate starts at 0, so the first call drops it to -1 and recalculates at once. After
		// resetting to 50, the next recalculation happens 50 calls later.
		moonUpdate--;

		if (moonUpdate <= 0)
		{
			moonUpdate = 50;
			DateTime now = new DateTime();
			now.setCurrentTime();

			// Only time zones above -15 adjust the clock; for example, -5 calls decMinute(-300).
			if (bD.getTimeZone() > -15)
				now.decMinute((int)(bD.getTimeZone() * 60));

			currentValue[0] = SolarFunctions.calcMoonPhase(now, currentValue);

			// Wraps a result of 1 or more back into the 0–1 range that draw's quarter branches
			// expect.
			if (currentValue[0] >= 1)
				currentValue[0] -= 1;

			updatePanel(getGraphics());
		}
	}
}

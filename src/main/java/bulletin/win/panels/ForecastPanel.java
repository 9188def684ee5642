package bulletin.win.panels;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;

public class ForecastPanel extends AbstractBulletinPanel
{

	// FIELDS
	// ------
	// current icon value
	private int currentIconValue = 0;

	// old icon value
	private int oldIconValue = -32768;
	
	// Old & draw icons
	private ImageIcon oldIcon = new ImageIcon(getClass().getResource("/Images/ForecastSun.gif"));
	private ImageIcon drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastSun.gif"));

	// Forecast Icon Bits
	public static final int FORECAST_BITS_SUN = (1 << 3);
	/**
	 * The constants are tested for exact equality in reloadIcon(), not as masks. PART_SUN (0x6)
	 * and CLOUD (0x2) share bit 1, so adding a bit to any value selects a different case or none.
	 */
	public static final int FORECAST_BITS_PART_SUN = (1 << 1) | (1 << 2);
	public static final int FORECAST_BITS_CLOUD = (1 << 1);
	public static final int FORECAST_BITS_RAIN = (1 << 0) | (1 << 1);
	public static final int FORECAST_BITS_SNOW = (1 << 1) | (1 << 4);
	public static final int FORECAST_BITS_RAIN_AND_SNOW = (1 << 0) | (1 << 1) | (1 << 4);
	public static final int FORECAST_BITS_PART_SUN_RAIN = (1 << 0) | (1 << 1) | (1 << 2);
	public static final int FORECAST_BITS_PART_SUN_SNOW = (1 << 1) | (1 << 2) | (1 << 4);
	public static final int FORECAST_BITS_PART_SUN_RAIN_SNOW = (1 << 0) | (1 << 1) | (1 << 2) | (1 << 4);



	// CONSTRUCTORS
	// ------------
	// constructor
	public ForecastPanel()
	{
		// Call superclass
		super();
		
		// Initialize forecast panel specific settings
		setBackColor(Color.blue);
		setTextColor(Color.white);
		setTitle("FORECAST");
	}

	public ForecastPanel(int width, int height)
	{
		// Call self constructor
		this();

		setFont(new Font("SansSerif", Font.PLAIN, 12));

		// Set size of panel
		setSize(width, height);

		// Set border of panel 
		setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.blue, new Color(0, 0, 50)));
	}

	public ForecastPanel(LayoutManager layout)
	{
		super(layout);
	}

	public ForecastPanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
	}

	public ForecastPanel(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
	}

	// DRAW THE FORECAST ICON AND ITS FRAME
	public synchronized void draw(Graphics g)
	{
		// Update values for Draw
		if (currentIconValue != oldIconValue) 
		{
			reloadIcon();
		}

		// Error Check 
		if (drawIcon == null)
		{
			// Just return &dont draw if invalid
			return;
		}

		FontMetrics fM = g.getFontMetrics();

		// Compute image dimensions
		int iconWidth = drawIcon.getIconWidth() + 20;
		int iconHeight = drawIcon.getIconHeight() + 20;


		g.setColor(getBackColor());
		// Draw background box large
		g.fillRect(getWidth() / 2 - iconWidth, fM.getHeight() * 2, iconWidth * 2, getHeight() - 50);

		g.setColor(getTextColor());
		// Draw lines around box large
		g.drawRect(getWidth() / 2 - iconWidth, fM.getHeight() * 2, iconWidth * 2, getHeight() - 50);



		// Draw Icon
		g.drawImage(drawIcon.getImage(), getWidth() / 2 - iconWidth / 2, getHeight() / 2 - iconHeight / 2, iconWidth, iconHeight, this);

		g.setColor(getTextColor());
		g.drawRect(getWidth() / 2 - iconWidth / 2, getHeight() / 2 - iconHeight / 2, iconWidth, iconHeight);

		// Recording the value only after a successful draw means an unknown value (null icon,
		// early return) keeps oldIconValue stale. So reloadIcon() runs again on every paint until
		// the value changes.
		oldIconValue = currentIconValue;

		// All done
		return;
	}

	/**
	 * This is the print variant. It offsets everything by x and y and uses fixed white and black
	 * instead of the panel colours, so the output does not depend on the on-screen colour scheme.
	 */
	public void draw(Graphics g, int x, int y)
	{
		// Update values for Draw
		if (currentIconValue != oldIconValue) 
		{
			reloadIcon();
		}

		// Error Check 
		if (drawIcon == null)
		{
			// Just return &dont draw if invalid
			return;
		}

		FontMetrics fM = g.getFontMetrics();

		// Compute image dimensions
		int iconWidth = drawIcon.getIconWidth() + 20;
		int iconHeight = drawIcon.getIconHeight() + 20;


		g.setColor(Color.white);
		// Draw background box large
		g.fillRect(x + (getWidth() / 2 - iconWidth), y + fM.getHeight() * 2, iconWidth * 2, getHeight() - 50);

		g.setColor(Color.black);
		// Draw lines around box large
		g.drawRect(x + (getWidth() / 2 - iconWidth), y + fM.getHeight() * 2, iconWidth * 2, getHeight() - 50);

		// Draw Icon
		g.drawImage(drawIcon.getImage(), x + getWidth() / 2 - iconWidth / 2, y + getHeight() / 2 - iconHeight / 2, iconWidth, iconHeight, this);

		g.setColor(Color.white);
		g.drawRect(x + getWidth() / 2 - iconWidth / 2, y + getHeight() / 2 - iconHeight / 2, iconWidth, iconHeight);

		// This is set here too, so that after a print call the next paint does not reload the same
		// icon.
		oldIconValue = currentIconValue;

		// All done
		return;
	}

	public void drawTitle(Graphics g)
	{
		// Grab font metrics
		FontMetrics fM = g.getFontMetrics();
		int charHeight = fM.getHeight();

		// This centres the title: half the panel width minus half the string width, nudged 2
		// pixels left. The y value is one font height, used as the text baseline.
		int x = getWidth() / 2 - fM.stringWidth(getTitle()) / 2 - 2;
		int y = charHeight;

		drawTitle(g, x, y);
	}

	public void drawTitle(Graphics g, int x, int y)
	{
		FontMetrics fM = g.getFontMetrics();
		int charHeight = fM.getHeight();

		g.setColor(getTextColor());
		g.drawString(getTitle(), x, y);
	}

	public static void main(String[] args)
	{
		try 
		{
			// Create Frame 
			JFrame frame = new JFrame();
			// Create our panel
			ForecastPanel panel = new ForecastPanel();
			
			// Initialize forecast panel specific settings
			panel.setTextColor(Color.white);
			panel.setBackColor(Color.blue);
			panel.setTitle("FORECAST");
			// 0x6 equals FORECAST_BITS_PART_SUN, so the demo shows the partly sunny icon.
			panel.currentIconValue = 0x6;

			// Set content pane
			frame.setContentPane(panel);

			// Set size of Frame
			frame.setSize(panel.getWidth(), panel.getHeight());

			//Center the window
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = frame.getSize();
			if (frameSize.height > screenSize.height) 
			{
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) 
			{
				frameSize.width = screenSize.width;
			}
			// Dividing by 4 places the window in the upper part of the screen rather than at the
			// exact vertical centre.
			frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 4);

			

			// Show frame
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {System.exit(0);}});
			frame.setVisible(true);
		}
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	// REDRAW PANEL
	public synchronized void paintComponent(Graphics g)
	{
		if (g == null)
		{
			// There's no graphics object to display the widget
			return;
		}

		// The background must be set before super.paintComponent() clears the area, or the clear
		// would use the previous colour.
		setBackground(getBackColor());

		// Clear background (not this) by calling the super classes function
		// must let the component clear itself using this function otherwise
		// it would use this panels background color and not its own.
		super.paintComponent(g);

		// Title will be in all components at the top of the drawing area
		drawTitle(g);

		// Draw the components specifics ...
		draw(g);

		// All done
		return;
	}

	public void print(Graphics g, int x, int y)
	{
		FontMetrics fM = g.getFontMetrics();

		g.setColor(getBackColor());
		g.fillRect(x, y, getWidth(), getHeight());

		// This shifts the content 5 pixels right of the filled rectangle. It applies to both the
		// title and the icon box.
		x += 5;
		
		int xTemp = x + getWidth() / 2 - fM.stringWidth(getTitle()) / 2 - 2;
		int yTemp = y + fM.getHeight();

		drawTitle(g, xTemp, yTemp);

		draw(g, x, y);
	}

	public void reloadIcon()
	{
		switch (currentIconValue)
		{
			case FORECAST_BITS_SUN:
				// Only the nine FORECAST_BITS_* values pick an image. Any other value falls to
				// default, which sets drawIcon to null, so draw() then returns without painting.
				// For example, 0 or 0x8|0x1 gives no icon.
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastSun.gif"));
				break;

			case FORECAST_BITS_CLOUD:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastCloud.gif"));
				break;

			case FORECAST_BITS_RAIN:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastRain.gif"));
				break;

			case FORECAST_BITS_PART_SUN:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastPartSun.gif"));
				break;

			case FORECAST_BITS_SNOW:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastSnow.gif"));
				break;

			case FORECAST_BITS_RAIN_AND_SNOW:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastRainSnow.gif"));
				break;

			case FORECAST_BITS_PART_SUN_RAIN:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastPartSunRain.gif"));
				break;

			case FORECAST_BITS_PART_SUN_SNOW:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastPartSunSnow.gif"));
				break;

			case FORECAST_BITS_PART_SUN_RAIN_SNOW:
				drawIcon = new ImageIcon(getClass().getResource("/Images/ForecastPartSunRainSnow.gif"));
				break;

			default:
				// Unknown value: draw no icon
				drawIcon = null;
				break;
		}
	}
	
	// -------------------------------------------------------------------------------------------------------
	// Class specific overridden functions
	// -------------------------------------------------------------------------------------------------------

	public void setSize(int width, int height) 
	{
		// Call superclass
		super.setSize(width, height);

		// Set desired size of panel
		setMinimumSize(new Dimension(width, height));
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
	}

	public boolean updateUnits(int currentUnit, String currentUnitStr)
	{
		return false;
	}
	
	public void updatePanelUI()
	{
	}

	public void updateValues() 
	{
		// Set new Value here
		currentIconValue = bD.forecastIcons;

		// Repaint panel to show it
		repaint();

		// All done
	}
}

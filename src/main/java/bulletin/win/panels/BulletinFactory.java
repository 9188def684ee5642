/*
 * Builds the station display panels and the bars inside them, keyed by small integer ids. The
 * three-argument createBar is the only place a Bar is constructed; the shorter overloads look up a
 * label and colour by bar number and pass them down to it. The five-argument createPanel
 * constructs and sizes the concrete panel type, then names it and stamps its id. The other
 * createPanel overloads pick colours or take them from the caller, call that builder, and add the
 * bars chosen by the model tests monitor, wizard, perception and vantage; callers cast the
 * returned JPanel to its real type.
 */
package bulletin.win.panels;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * Holds only static factory methods; the public constructor sets up nothing, so an instance
 * carries no state.
 */
public class BulletinFactory implements BulletinConstants
{
	public BulletinFactory()
	{
	}


//====================================================================================
// Factory methods to create Bars 
//====================================================================================
	public static Bar createBar(int barNo)
	{
		String barName = new String();
		// Maps a bar number to its label and then goes through the two-argument overload for the
		// colour. Labels repeat (2 and 7 are both "OUT", 5 and 6 both "IN"), so only the number
		// identifies a bar. Numbers with no case, such as 0, 17 to 25 or 32, return null. Example:
		// createBar(6) gives "IN" and then colour (0, 150, 20).
		switch(barNo)
		{
			case 1:
				return createBar(barNo, "HEAT");
			case 2:
				return createBar(barNo, "OUT");
			case 3:
				return createBar(barNo, "CHILL");
			case 4:
				return createBar(barNo, "DEW");
			case 5:
				return createBar(barNo, "IN");
			case 6:
				return createBar(barNo, "IN");
			case 7:
				return createBar(barNo, "OUT");
			case 8:
				return createBar(barNo, "DAILY");
			case 9:
				return createBar(barNo, "MONTH");
			case 10:
				return createBar(barNo, "YEAR");
			case 11:
				return createBar(barNo, "STORM");
			case 12:
				return createBar(barNo, "RATE");
			case 13:
				return createBar(barNo, "DENSITY");
			case 14:
				return createBar(barNo, "EMC");

	        case 15:
		    	return createBar(barNo, "UV");
	       
		    case 16:
		    	return createBar(barNo, "SOLAR");
	       
	        // Heat index bar for Temp/Hum Panel
		    case 26:
				return createBar(barNo, "HEAT");

	        // Dew Point bar for Temp/Hum Panel
		    case 27:
				return createBar(barNo, "DEW");

	        // Daily Avg temp bar for Temp/Hum Panel
		    case 28:
				return createBar(barNo, "DAY");

	        // Monthly Avg temp bar for Temp/Hum Panel
		    case 29:
				return createBar(barNo, "MONTH");

	        // Yearly Avg temp bar for Temp/Hum Panel
		    case 30:
				return createBar(barNo, "YEAR");

	        // Temp/Hum/Wind Chill bar for Temp/Hum/Wind Chill Panel
		    case 31:
				return createBar(barNo, "THW");

	        default:
		        return null;
  	   }
	}



	/**
	 * The colour depends only on barNo; barName passes through unchanged, so a caller can relabel
	 * a bar and still get that number's colour.
	 */
	public static Bar createBar(int barNo, String barName)
	{
		switch(barNo)
		{
			case 1:
				return createBar(barNo, barName, Color.orange);
			case 2:
				return createBar(barNo, barName, Color.red);
			case 3:
				return createBar(barNo, barName, Color.blue);
			case 4:
				return createBar(barNo, barName, Color.magenta);
			case 5:
				return createBar(barNo, barName, Color.red);
			case 6:
				return createBar(barNo, barName, new Color(0, 150, 20)); 
			case 7:
				return createBar(barNo, barName, new Color(0, 80, 20));
			case 8:
				return createBar(barNo, barName, new Color(0, 140, 240));
			case 9:
				return createBar(barNo, barName, Color.cyan);
			case 10:
				return createBar(barNo, barName, new Color(0, 0, 190));
			case 11:
				return createBar(barNo, barName, new Color(0, 0, 80));
			case 12:
				return createBar(barNo, barName, new Color(0, 127, 127));
			case 13:
				return createBar(barNo, barName, Color.blue);
			case 14:
				return createBar(barNo, barName, Color.cyan);
	
	        case 15:
		    	return createBar(barNo, barName, new Color(0,10,240));
	       
		    case 16:
		    	return createBar(barNo, barName, new Color(160,240, 0));
	       
	        // Heat index bar for Temp/Hum Panel
		    case 26:
				return createBar(barNo, barName, Color.orange);

	        // Dew Point bar for Temp/Hum Panel
		    case 27:
				return createBar(barNo, barName, Color.magenta);

	        // Daily Avg temp bar for Temp/Hum Panel
		    case 28:
				return createBar(barNo, barName, new Color(150, 20, 20));

	        // Monthly Avg temp bar for Temp/Hum Panel
		    case 29:
				return createBar(barNo, barName, new Color(150, 20, 20));

	        // Yearly Avg temp bar for Temp/Hum Panel
		    case 30:
				return createBar(barNo, barName, new Color(150, 20, 20));

	        // Temp/Hum/Wind Chill bar for Temp/Hum/Wind Chill Panel
		    case 31:
				return createBar(barNo, barName, Color.orange);

	        // Any unlisted number returns null even when a name was supplied, so callers must
	        // check the result before adding it to a panel.
	        default:
		        return null;
  	   }
	}



	/**
	 * Every Bar built here gets its number stored with setID, which links it back to the numbering
	 * used by the lookups above.
	 */
	public static Bar createBar(int barNo, String barName, Color color)
	{
		Bar bar = new Bar(barName, color);
		bar.setID(barNo);
		return bar;
	}




//====================================================================================
// Factory methods to create Panels 
//====================================================================================
	public static JPanel createPanel(int idNo, String title)
	{
		JPanel panel = null;
		// Supplies the default palette per panel id as background, text and hi/low colour before
		// going through the five-argument builder. Ids 4 to 7, 10, 13 and 14 pass a null hi/low
		// colour, and none of those cases in the builder calls setHiLowColor. An id outside 1 to
		// 14 matches no case, so panel stays null and null is returned.
		switch (idNo)
		{
			case 1:
				panel = createPanel(idNo, title, Color.black, Color.green, Color.yellow);
				break;

			case 2: 
				panel = createPanel(idNo, title, new Color(0, 15, 0), Color.green, Color.yellow);			
				break;

	        case 3:
		    	panel = createPanel(idNo, title, Color.white, Color.black, Color.black);			
				break;

	        case 4:
		    	panel = createPanel(idNo, title, Color.white, Color.black, null);			
				break; 

	        case 5:
		    	panel = createPanel(idNo, title, Color.blue, Color.white, null);			
				break; 

	        case 6:
		    	panel = createPanel(idNo, title, Color.blue, Color.white, null);			
				break; 

	        case 7:
		    	panel = createPanel(idNo, title, Color.blue, Color.white, null);			
				break; 

	        case 8:
				panel = createPanel(idNo, title, new Color(210 , 0, 130), Color.white, Color.blue);
				break;

			case 9:
				panel = createPanel(idNo, title, Color.white, Color.black, Color.magenta);
		   		break;

	        case 10:
		    	panel = createPanel(idNo, title, Color.black, Color.blue, null);			
				break;

	        case 11:
				panel = createPanel(idNo, title, new Color(0, 15, 100), Color.magenta, Color.white);
				break;

	        case 12:
				panel = createPanel(idNo, title, Color.red, Color.orange, Color.white);
				break;

	        case 13:
				panel = createPanel(idNo, title, Color.white,Color.black, null);
	        	break;

		    case 14:
				panel = createPanel(idNo, title, Color.black, Color.green, null);
		    break;
        }
			
		return panel;
	}




	/**
	 * Uses the default colours from createPanel(idNo, title) and then adds bars that depend on the
	 * station model. For ids 1, 2, 5, 6 and 7, a model that passes none of the matching tests
	 * leaves panel null, and null is returned. All other ids ignore model.
	 */
	public static JPanel createPanel(int idNo, String title, int model)
	{
		JPanel panel = null;
		switch (idNo)
		{
			case 1:
				// The non-short-circuit | evaluates both tests, which return plain comparisons, so
				// the result matches ||. Monitor and vantage models get five bars here, wizard
				// gets three (no HEAT or DEW) and perception gets only the indoor bar.
				if (monitor(model) | vantage(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(1, "HEAT", Color.orange));
			    	((BarPanel) panel).addBar(createBar(2, "OUT", Color.red));
			    	((BarPanel) panel).addBar(createBar(3, "CHILL", Color.blue));
			    	((BarPanel) panel).addBar(createBar(4, "DEW", Color.magenta));
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				else if (wizard(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(2, "OUT", Color.red));
			    	((BarPanel) panel).addBar(createBar(3, "CHILL", Color.blue));		
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				else if (perception(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				break;


			case 2:
				// Only monitor, vantage and perception are handled, so a wizard model gets null
				// for this id. Perception drops the outdoor bar 7.
				if (monitor(model) | vantage(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(6, "IN", new Color(0, 150, 20)));			
			    	((BarPanel) panel).addBar(createBar(7, "OUT", new Color(0, 80, 20)));	
			    	((BarPanel) panel).setUnitStr("%");		
				}
				else if (perception(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(6, "IN", new Color(0, 150, 20)));
			    	((BarPanel) panel).setUnitStr("%");		
				}
				break;


	        // The builder already sets this Meter's size to 130.0, so the call here applies the
	        // same value again.
	        case 3:
		    	panel = createPanel(idNo, title);
				((Meter)panel).setMeterSize(130.0);
				break;


	        case 4:
		    	panel = createPanel(idNo, title);
			    ((DirectionMeter)panel).setMeterSize(120.0);
				break;


	        // Only vantage models get this panel. The RATE bar is the one flagged with
	        // setBarUsed(true), on a panel the builder created with setRightAxisUsed(true). The
	        // text colour is then forced to white after the default palette set it.
	        case 5: 
				if (vantage(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(8, "DAILY", new Color(0, 140, 240)));
			    	((BarPanel) panel).addBar(createBar(11, "STORM", new Color(0, 0, 80)));
					Bar bar = createBar(12, "RATE", new Color(0, 127, 127));
					bar.setBarUsed(true);
		    		((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setTextColor(Color.white);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;


	        // Only monitor and wizard models get this panel, so vantage and perception get null.
	        // Bar 10 is labelled "YEARLY" here, while createBar(10) would label it "YEAR", yet
	        // both get colour (0, 0, 190). The text colour is not overridden in this case.
	        case 6:
				if (monitor(model) | wizard(model))
				{
					panel = createPanel(idNo, title);
			    	((BarPanel) panel).addBar(createBar(8, "DAILY", new Color(0, 140, 240)));
					Bar bar = createBar(10, "YEARLY", new Color(0, 0, 190));
					bar.setBarUsed(true);
		    		((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;
	

	        // Only vantage models get this panel, which pairs MONTH with the flagged YEAR bar and
	        // forces white text like id 5.
	        case 7:
				if (vantage(model))
				{
					panel = createPanel(idNo, title);
					((BarPanel) panel).addBar(createBar(9, "MONTH", Color.cyan));
					Bar bar = createBar(10, "YEAR", new Color(0, 0, 190));
					bar.setBarUsed(true);
					((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setTextColor(Color.white);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;


	        // This id and ids 9, 11 and 12 are built for any model and each gets one bar, numbered
	        // 14, 13, 15 and 16.
	        case 8:
				panel = createPanel(idNo, title);
				((BarPanel) panel).addBar(createBar(14, "EMC", Color.cyan));
		    	((BarPanel) panel).setUnitStr("%");		
				break;

	
			case 9:
				panel = createPanel(idNo, title);
				((BarPanel) panel).addBar(createBar(13, "DENSITY", Color.blue));
		   		break;


	        // Ids 10, 13 and 14 add no bars here, because their panel types are BarGraph,
	        // ForecastPanel and MoonPhaseMeter rather than BarPanel.
	        case 10:
				panel = createPanel(idNo, title);
				break;


		 	case 11:
				panel = createPanel(idNo, title);
				((BarPanel) panel).addBar(createBar(15, "UV", new Color(0, 10, 240)));		
				break;

		 	case 12:
				panel = createPanel(idNo, title);
				((BarPanel) panel).addBar(createBar(16, "SOLAR", new Color(160, 240, 0)));		
				break;

	         case 13:
				panel = createPanel(idNo, title);
				break;

		      case 14:
				panel = createPanel(idNo, title);
				break;


			default:
		        return null;
        }

		return panel;
	}




	/**
	 * Chooses the concrete panel class and size by id: 362 by 230 for ids 1, 5 and 10, and 197 by
	 * 230 for the rest, except id 14, which uses MoonPhaseMeter's own size. Bars are never added
	 * here; that is left to the model-aware overloads.
	 */
	public static JPanel createPanel(int idNo, String title, Color backColor, Color textColor, Color hiLowColor)
	{
		JPanel panel = null;

		switch (idNo)
		{
			case 1:
				// Only ids 1, 11 and 12 call setLikeScales(true).
				panel = new BarPanel(title, backColor, 362, 230);
				((BarPanel) panel).setLikeScales(true);
				((BarPanel) panel).setTextColor(textColor);
				((BarPanel) panel).setHiLowColor(hiLowColor);
				break;

			case 2: 
				panel = new BarPanel(title, backColor, 197, 230); 
				((BarPanel) panel).setTextColor(textColor);
				((BarPanel) panel).setHiLowColor(hiLowColor);
				((BarPanel) panel).setUnitStr("%");
				break;

	        case 3:
		    	// For meter types the background and text colours are ignored; only the title and
		    	// meter size are set.
		    	panel = new Meter(197, 230);
			    ((Meter)panel).setTitle(title);
				((Meter)panel).setMeterSize(130.0);
				break;


	        case 4:
		    	panel = new DirectionMeter(197, 230);
			    ((DirectionMeter)panel).setTitle(title);
				((DirectionMeter)panel).setMeterSize(120.0);
				break;


	        // Ids 5, 6 and 7 differ only in width. Each one turns on the right axis and turns off
	        // hi/lows, and none applies hiLowColor.
	        case 5:
		    	panel = new BarPanel(title, backColor, 362, 230);
				((BarPanel) panel).setTextColor(textColor);
	    	    ((BarPanel) panel).setRightAxisUsed(true);
				((BarPanel) panel).setHiLowsOn(false);
				break;


	        case 6:
		    	panel = new BarPanel(title, backColor, 197, 230);
				((BarPanel) panel).setTextColor(textColor);
       	 	    ((BarPanel) panel).setRightAxisUsed(true);
				((BarPanel) panel).setHiLowsOn(false);
				break;
	

	       case 7:
		    	panel = new BarPanel(title, backColor, 197, 230);
				((BarPanel) panel).setTextColor(textColor);
       	 	    ((BarPanel) panel).setRightAxisUsed(true);
				((BarPanel) panel).setHiLowsOn(false);
				break;


			// Fixed ranges are written straight into both slots, 0 and 1, of minValue and
			// maxValue. Here both run from 0.0 to 20.0, id 9 from 0.0 to 0.1, id 11 from 0.0 to
			// 1.6 and id 12 from 0.0 to 1000.0.
			case 8:
		    	panel = new BarPanel(title, backColor, 197, 230);
				((BarPanel) panel).setTextColor(textColor);
				((BarPanel) panel).setHiLowColor(hiLowColor);
				((BarPanel) panel).minValue[0] = 0.0;
				((BarPanel) panel).minValue[1] = 0.0;
				((BarPanel) panel).maxValue[0] = 20.0;
				((BarPanel) panel).maxValue[1] = 20.0;
				((BarPanel) panel).setUnitStr("%");
				break; 
	

	        case 9:
		    	panel = new BarPanel(title, backColor, 197, 230);
					((BarPanel) panel).setTextColor(textColor);
					((BarPanel) panel).setHiLowColor(hiLowColor);
				((BarPanel) panel).minValue[0] = 0.0;
				((BarPanel) panel).minValue[1] = 0.0;
				((BarPanel) panel).maxValue[0] = 0.1;
				((BarPanel) panel).maxValue[1] = 0.1;
				((BarPanel) panel).setUnitStr("LB/CU.FT.");
				break;


	        case 10:
				panel = new BarGraph(362, 230);
				break;


		    case 11:
		    	panel = new BarPanel(title, backColor, 197, 230);
				((BarPanel) panel).minValue[0] = 0.0;
				((BarPanel) panel).minValue[1] = 0.0;
				((BarPanel) panel).maxValue[0] = 1.6;
				((BarPanel) panel).maxValue[1] = 1.6;
				((BarPanel) panel).setLikeScales(true);
				((BarPanel) panel).setTextColor(textColor);
				((BarPanel) panel).setHiLowColor(hiLowColor);
		         break;

		    case 12:
		    	panel = new BarPanel(title, backColor, 197, 230);
				((BarPanel) panel).minValue[0] = 0.0;
				((BarPanel) panel).minValue[1] = 0.0;
				((BarPanel) panel).maxValue[0] = 1000.0;
				((BarPanel) panel).maxValue[1] = 1000.0;
				((BarPanel) panel).setLikeScales(true);
				((BarPanel) panel).setTextColor(textColor);
				((BarPanel) panel).setHiLowColor(hiLowColor);
		         break;

	         case 13:
				panel = new ForecastPanel(197, 230);
				((ForecastPanel) panel).setTextColor(textColor);
				((ForecastPanel) panel).setBackColor(backColor);
				((ForecastPanel) panel).setTitle(title);
				break;

	         case 14:
					// setMeterSize is fed the meter's own width, height and image centre, so it
					// can only run after construction; 78.0 is the value passed for the remaining
					// size argument.
					panel = new MoonPhaseMeter();
					((MoonPhaseMeter)panel).setMeterSize(((MoonPhaseMeter)panel).getWidth(), ((MoonPhaseMeter)panel).getHeight(), 78.0, ((MoonPhaseMeter)panel).getImageCenterX(), ((MoonPhaseMeter)panel).getImageCenterY());
					((MoonPhaseMeter)panel).setTextColor(textColor);
					((MoonPhaseMeter)panel).setBackColor(backColor);
					((MoonPhaseMeter)panel).setTitle(title);
	        	break;


			default:
		        break;
		}
		// Every class built above must extend AbstractBulletinPanel, or this cast throws
		// ClassCastException. The title is also used as the component name.
		panel.setName(title);
		((AbstractBulletinPanel) panel).setID(idNo);

		return panel;
	}


	/**
	 * Works like createPanel(idNo, title, model), but the caller's three colours pass through to
	 * the builder instead of the default palette. The same model tests decide the bars and whether
	 * null is returned. For ids 5 and 7 a vantage panel still ends with white text whatever
	 * textColor was passed.
	 */
	public static JPanel createPanel(int idNo, String title, int model, Color backColor, Color textColor, Color hiLowColor)
	{
		JPanel panel = null;

		switch (idNo)
		{
			case 1:
				if (monitor(model) | vantage(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(1, "HEAT", Color.orange));
			    	((BarPanel) panel).addBar(createBar(2, "OUT", Color.red));
			    	((BarPanel) panel).addBar(createBar(3, "CHILL", Color.blue));
			    	((BarPanel) panel).addBar(createBar(4, "DEW", Color.magenta));
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				else if (wizard(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(2, "OUT", Color.red));
			    	((BarPanel) panel).addBar(createBar(3, "CHILL", Color.blue));		
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				else if (perception(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(5, "IN", Color.red));			
				}
				break;


			case 2:
				if (monitor(model) | vantage(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(6, "IN", new Color(0, 150, 20)));			
			    	((BarPanel) panel).addBar(createBar(7, "OUT", new Color(0, 80, 20)));	
					((BarPanel) panel).setUnitStr("%");
				}
				else if (perception(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(6, "IN", new Color(0, 150, 20)));			
					((BarPanel) panel).setUnitStr("%");
				}
				break;


	        case 3:
		    	panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				((Meter)panel).setMeterSize(130.0);
				break;


	        case 4:
		    	panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    ((DirectionMeter)panel).setMeterSize(120.0);
				break;


	        case 5: 
				if (vantage(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(8, "DAILY", new Color(0, 140, 240)));
			    	((BarPanel) panel).addBar(createBar(11, "STORM", new Color(0, 0, 80)));
					Bar bar = createBar(12, "RATE", new Color(0, 127, 127));
					bar.setBarUsed(true);
		    		((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setTextColor(Color.white);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;


	        case 6:
				// Needs a monitor or wizard model. The flagged bar 10 is labelled "YEARLY", and
				// text keeps the caller's colour.
				if (monitor(model) | wizard(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
			    	((BarPanel) panel).addBar(createBar(8, "DAILY", new Color(0, 140, 240)));
					Bar bar = createBar(10, "YEARLY", new Color(0, 0, 190));
					bar.setBarUsed(true);
		    		((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;
	

	        case 7:
				if (vantage(model))
				{
					panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
					((BarPanel) panel).addBar(createBar(9, "MONTH", Color.cyan));
					Bar bar = createBar(10, "YEAR", new Color(0, 0, 190));
					bar.setBarUsed(true);
					((BarPanel) panel).addBar(bar);
					((BarPanel) panel).setTextColor(Color.white);
					((BarPanel) panel).setHiLowsOn(false);
				}
				break;


		  	case 8:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				((BarPanel) panel).addBar(createBar(14, "EMC", Color.cyan));
				((BarPanel) panel).setUnitStr("%");		
				break;
	
	
			case 9:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				((BarPanel) panel).addBar(createBar(13, "DENSITY", Color.blue));
		   		break;


	        case 10:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				break; 


			case 11:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				((BarPanel) panel).addBar(createBar(15, "UV", new Color(0, 10, 240)));		
				break; 


			case 12:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				((BarPanel) panel).addBar(createBar(16, "SOLAR", new Color(160, 240, 0)));		
				break; 


	         case 13:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				break;


	         case 14:
				panel = createPanel(idNo, title, backColor, textColor, hiLowColor);
				break;


	        default:
		        return null;
        }

		return panel;
	}
	
	
	/**
	 * The four model tests split the values into disjoint groups: 0 for monitor, 1 to 3 for
	 * wizard, 4 for perception and 5 or 6 for vantage. Any other value, such as -1 or 7, passes
	 * none of them.
	 */
	public static boolean monitor(int model)
	{
		if (model == 0)
			return true;
		else
			return false;
	}

	
	
	public static boolean perception(int model)
	{
		if (model == 4)
			return true;
		else
			return false;
	}


	
	public static boolean vantage(int modelNo)
	{
		// Both comparisons are evaluated because of |, so the result is the same as ||. Example:
		// modelNo 6 fails the first test, passes the second and returns true.
		if ((modelNo == 5) | (modelNo == 6))
			return true;
		else
			return false;
	}
	

  
	public static boolean wizard(int model)
	{
		// Both bounds are inclusive, so models 1, 2 and 3 count as wizard.
		if ((model >= 1) && (model <= 3))
			return true;
		else
			return false;
	}

}

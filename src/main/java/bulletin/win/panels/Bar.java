/*
 * Holds the state of one vertical bar in a chart and paints it onto a Graphics, scaled against a
 * VerticalAxis. The bar keeps a current value, an old value, a high and a low, its colors and its
 * geometry. The value -32768 marks "no value" and 32767 marks "no low", and these markers decide
 * what gets drawn. draw converts a value to a pixel height using the axis range. It grows the bar
 * by filling it and shrinks it by painting backColor over the top part. The name, value and hi/low
 * routines read the font metrics of whatever Graphics they are given; the fM field is reset from
 * that Graphics before centerOfText measures with it.
 */
package bulletin.win.panels;

import axis.VerticalAxis;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;

/****************************************************************************

Bar class

*****************************************************************************/
public class Bar implements Cloneable, Serializable
{
  /**
   * origin is the bar's bottom-left corner; nameYPad is the absolute baseline y for the name, and
   * valueYPad is how far below origin the value text sits.
   */
  private int width, height, nameYPad = 10, valueYPad = 12, id;
  /**
   * The high starts at the low marker and the low at the high marker, so any real reading replaces
   * both.
   */
  private double hiValue = -32768, lowValue = 32767, currentValue, oldValue;
  private double minValue[] = new double[2], maxValue[] = new double[2];
  private Point nameOrigin = new Point(), origin = new Point();
  private String name, hiDateTime = "", lowDateTime = "", hiValStr, lowValStr;
  private boolean hiLowsOn, barUsed, displayHighLowText;
  private Color color, textColor, hiColor, lowColor, backColor;
  /**
   * Set from the Graphics in drawHiLows, drawName and drawValue; centerOfText reads it, so it must
   * be set before any text is centered.
   */
  private FontMetrics fM;
	
      
/****************************************************************************
Default constructor 
*****************************************************************************/
public Bar() 
{
  super();
  
  // set vars
  color = Color.gray;
  textColor = Color.gray;
  hiColor = Color.gray;
  lowColor = Color.gray;
  minValue[0] = 0.0;
  minValue[1] = 0.0;
  maxValue[0] = 100.0;
  maxValue[1] = 100.0;
  oldValue = -32768;
  currentValue = -32768.0;
  
  hiValue = -32768.0;
  lowValue = 32767.0;
  hiLowsOn = true;
}

public Bar(int inWidth, int inHeight, int xoff, int yoff) 
{
  this();
  
  width = inWidth;
  height = inHeight;
  
  origin.x = xoff;
  origin.y = yoff;
  // Only this constructor places nameOrigin, centered under the bar and 5 pixels below its height;
  // the constructors that go through setSize and setOrigin leave it at (0, 0).
  nameOrigin.x = inWidth / 2;
  nameOrigin.y = inHeight + 5;
}
  
public Bar(String inName) 
{
  this();
  name = inName;
}

public Bar(String inName, int inWidth, int inHeight, int xoff, int yoff) 
{
  this();
  
  name = inName;
  
  setSize(inWidth, inHeight);
  setOrigin(xoff, yoff);
}

public Bar(String inName, Color inColor) 
{
  this();
  
  name = inName;
  setColor(inColor);
}

public Bar(String inName, Color inColor, int inWidth, int inHeight, 
           int xoff, int yoff) 
{
  this();
  
  name = inName;
    
  setColor(inColor);
  setSize(inWidth, inHeight);
  setOrigin(xoff, yoff);
}

public Bar(String inName, Color inColor, Color inTextColor) 
{
  this();
  
  name = inName;
    
  setColor(inColor);
  setTextColor(inTextColor);
}

public Bar(String inName, Color inColor, Color inTextColor, 
           int inWidth, int inHeight, int xoff, int yoff) 
{
  this();
  
  name = inName;
  
  setColor(inColor);
  setTextColor(inTextColor);
  setSize(inWidth, inHeight);
  setOrigin(xoff, yoff);
}

public Bar(String inName, Color inColor, Color inTextColor, 
           Color inHiColor, Color inLowColor) 
{
  this();
  
  name = inName;
  
  setColor(inColor);
  setTextColor(inTextColor);
  setHiColor(inHiColor);
  setLowColor(inLowColor);
}

public Bar(String inName, Color inColor, Color inTextColor, Color inHiColor, 
           Color inLowColor, int inWidth, int inHeight, int xoff, int yoff) 
{
  this();
  
  name = inName;
  
  setColor(inColor);
  setTextColor(inTextColor);
  setSize(inWidth, inHeight);
  setOrigin(xoff, yoff);
          
  setHiColor(inHiColor);
  setLowColor(inLowColor);
}
  
  
/****************************************************************************
INTERNAL
centerOfText
*****************************************************************************/
private int centerOfText(String str) 
{
  // Half the pixel width of the string in the cached metrics; callers subtract it from the bar's
  // center x to center text.
  return fM.charsWidth(str.toCharArray(), 0, str.length()) / 2;
}


/****************************************************************************
methods
*****************************************************************************/
public boolean highLowTextDisplayed() 
{
  return displayHighLowText;
}

public void displayHiLowText(boolean _displayHighLowText) 
{
  displayHighLowText = _displayHighLowText;
}


/****************************************************************************
displayHiLowText
*****************************************************************************/
public void displayHiLowText(Graphics g) 
{
  int xHi = 0, xLow = 0;
      
  // build the text
  double hiVal = getHiVal();
  double lowVal = getLowVal();
  // The strings are stored in the fields before the null check, so they are refreshed even when
  // nothing is drawn.
  hiValStr = "HI: " + removeZero(hiVal);
  lowValStr = "LOW: " + removeZero(lowVal);
  
  // don't write the text if there is no graphics context
  if (g == null) {		
    return;
  }
  
  // save the current state
  Font oldFont = g.getFont() ;
  
  // modify the font
  g.setFont(new Font("Dialog", Font.PLAIN, 10));
  // This local fM is used for the room and width checks and to center the text.
  FontMetrics fM = g.getFontMetrics();
  
  // don't write if they don't have enough room
  if (height < (fM.getHeight() * 2) + 5) {
    g.setFont(oldFont);
    return;
  }
  
  xHi = origin.x + (width / 2) - fM.stringWidth(hiValStr) / 2 + 3;
  xLow = origin.x + (width / 2) - fM.stringWidth(lowValStr) / 2 + 3;
        
  // When both values still hold their start markers, nothing is recorded yet, so the bar is left
  // unpainted.
  if ((hiVal == -32768.0) && (lowVal == 32767.0)) {
    g.setFont(oldFont);
    return;
  }
  
  // fill so old text doesn't display behind the bar
  Color darkerColor = color.darker();
  g.setColor(darkerColor);
  // The whole bar is repainted in a darker shade so the white text stands out from it.
  g.fillRect(origin.x, origin.y - height, width, height);
  
  // set the color
  g.setColor(Color.white);
  
  // write out hi value
  if ((hiVal > -32768) && (hiVal < 32767)) {
  
    // check the length of the string 
    if (fM.stringWidth(hiValStr) > width) {
      g.setFont(oldFont);
      return;
    }
  
    // The high line sits one font height plus 4 pixels above the bottom of the bar, and the low
    // line sits 8 pixels above it.
    g.drawString(hiValStr, xHi, origin.y - fM.getHeight() - 4);
  }
  
  // write out lows
  if ((lowVal < 32767) && (lowVal > -32768)) {
  
    // check the length of the string 
    if (fM.stringWidth(lowValStr) > width) {
      g.setFont(oldFont);
      return;
    }
 
    g.drawString(lowValStr, xLow, origin.y - 8);
  }
    
  // restore the font
  g.setFont(oldFont);
}

/**
 * The drawing methods lock on this Bar, so two drawing calls on the same bar don't interleave; the
 * setters take no lock.
 */
synchronized public void draw(VerticalAxis vA, Graphics g) 
{
  // don't continue without a valid graphics context
  if (g == null) 
    return;
  
  draw(vA, g, color);
}

synchronized public void draw(final VerticalAxis vA, 
                              final Graphics g, 
                              final Color color) 
{
  int x = 0, y = 0, h = 0;
  
  // don't continue without a valid graphics context
  if (g == null) 
    return;
        
  x = origin.x;
 	
  // The bar is filled fresh when the value rose or no old value exists. draw itself never changes
  // oldValue; callers set it with setOldVal.
  if ((currentValue > oldValue) || (oldValue == -32768.0)) {
  
    // write in color
    height =
            (int)((currentValue - vA.minValue) * (vA.pixelLength - 1 ) / 
                  (vA.maxValue - vA.minValue));
    y = vA.origin.y - vA.pixelLength - 1 + (vA.pixelLength - height);

    g.setColor(color);
    g.fillRect(x, y, width, height);
    
  } else if (currentValue == -32768.0) {
  
    // A value equal to the marker, reached with a real old value, draws no bar; only the hi/low
    // text is refreshed.
    h = height;
    y =	vA.origin.y;
    
    if (displayHighLowText) {
      displayHiLowText(g);
    }
    
    return;
    
  } else {
  
    // erase the part of the bar above the new value
    h =	height - (int)((currentValue - vA.minValue) * 
                       (vA.pixelLength - 1) / 
                       (vA.maxValue - vA.minValue)
                      );
    y =	vA.origin.y - vA.pixelLength -1 + (vA.pixelLength - height);
    
    g.setColor(backColor);
    g.fillRect(x, y, width, h);
    
    // height is updated only after erasing, because the erase has to start at the old top.
    height =
            (int)((currentValue - vA.minValue) * (vA.pixelLength - 1) / 
                  (vA.maxValue - vA.minValue));   
  }

  if (displayHighLowText)
    displayHiLowText(g);
}

synchronized public void drawHiLows(VerticalAxis vA, Graphics g) 
{
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  drawHiLows(vA, g, hiColor, lowColor);
}

synchronized public void drawHiLows(VerticalAxis vA, 
                                    Graphics g, 
                                    Color hiColor, 
                                    Color lowColor) 
{
  int x = 0, y = 0, h = 0;

  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  fM = g.getFontMetrics();
  x = origin.x;
 	
  // Values at or beyond either marker draw no hi/low lines.
  if ((currentValue >= 32767) || (currentValue <= -32768))  
    return;

  // draw the high
  if (hiValue != 32767) {
	
    g.setColor(hiColor);
	
    // Uses the same scaling as draw; each mark is a horizontal line inset 2 pixels from the bar's
    // left edge.
    h =	(int)((hiValue - vA.minValue) * (vA.pixelLength-1) / 
        (vA.maxValue - vA.minValue));
    y =	vA.origin.y - vA.pixelLength -1 + (vA.pixelLength - h);
		
    g.drawLine(x + 2, y, x + width - 1, y);
  }

  // draw the low
  if (lowValue != -32768) {

    g.setColor(lowColor);
	
    h =	(int)((lowValue - vA.minValue) * (vA.pixelLength - 1) / 
        (vA.maxValue - vA.minValue));
    y =	vA.origin.y - vA.pixelLength -1 + (vA.pixelLength - h);

    g.drawLine(x + 2, y, x + width - 1, y);
    }
 }

synchronized public void drawName(Graphics g) 
{
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  drawName(g, textColor);
}

synchronized public void drawName(Graphics g, Color textColor) 
{
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  fM = g.getFontMetrics();
  g.setColor(textColor);

  // center the name horizontally over the bar
  int x = origin.x + (width / 2) - centerOfText(name);
  // The baseline ignores origin and nameOrigin, so every name sits at the same y wherever the bar
  // is placed.
  int y = nameYPad;
  g.drawString(name,x,y);
}

synchronized public void drawValue(Graphics g, double val) 
{
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  drawValue(g, textColor, val);
}

synchronized public void drawValue(Graphics g, Color textColor, double val) 
{
  // Formatting happens before the null check, and the marker value is skipped only after the text
  // color has been set.
  String vStr = removeZero(val);
  int x  = 0, y = 0;
	
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  fM = g.getFontMetrics();
  g.setColor(textColor);
  
  if (val == -32768)
    return;

  // center the value horizontally, below the bar origin
  x = origin.x + (width / 2) - centerOfText(vStr);
  y = origin.y + valueYPad;
  g.drawString(vStr,x,y);
}


public void eraseHiLowText(Graphics g) 
{
  // don't continue without a valid graphics context
  if (g == null)
    return;
  
  g.setColor(color);
  // Fills with the plain bar color rather than the darker shade, which covers the text that
  // displayHiLowText drew.
  g.fillRect(origin.x, origin.y - height, width, height);
}

public double getHiVal() 
{
  return hiValue;
}

public String getHiValDateTimeStr() 
{
  // Empty when the high is a marker; otherwise the high text, four spaces and hiDateTime, which is
  // just "" until setHiLowDate supplies a date.
  String result = new String();
  String hiVal = getHiValStr();
  
  if (hiVal.length() != 0) {
    // add some space
    result = hiVal + "    ";

    // append the date and time
    result = result + hiDateTime;
  }
  
  return result;
}

public String getHiValStr() 
{
  // Unlike displayHiLowText, this uses the raw String.valueOf form, so 12.0 reads "HIGH: 12.0" and
  // not "HIGH: 12".
  String hiValStr = "HIGH: " + String.valueOf(getHiVal());
  
  if ((getHiVal() == -32768.0) || (getHiVal() == 32767.0)) 
    hiValStr = "";

  return hiValStr;
}

public int getID() 
{
  return id;	
}

public double getLowVal() 
{
  return lowValue;
}

public String getLowValDateTimeStr() 
{
  String result = new String();
  String lowVal = getLowValStr();
  
  if (lowVal.length() != 0) {
    // add some space
    result = lowVal + "    ";
    
    // append the date and time
    result = result + lowDateTime;
  }
  
  return result;
}

public String getLowValStr() 
{
  String lowValStr = "LOW: " + String.valueOf(getLowVal());
  
  if ((getLowVal() == 32767.0) || (getLowVal() == -32768.0))  
    lowValStr = "";
    
  return lowValStr;
}

public String getName() 
{
  return name;
}

public double getOldVal() 
{
  return oldValue;
}

public Point getOrigin() 
{
  return origin;
}

public double getVal() 
{
  return currentValue;
}

public int getWidth() 
{
  return width;
}

public int getHeight() 
{
  return height;	
}

public boolean isBarUsed() 
{
  return barUsed;
}

public boolean isHiLowOn() 
{
  return hiLowsOn;
}

public boolean isInside(int xPos, int yPos) 
{
  // The box is inclusive and reaches up from origin: with origin (10, 200), width 20 and height
  // 50, a click at (30, 150) is inside, while one at (31, 150) is not.
  if ((xPos >= origin.x) && (xPos <= origin.x + width)  &&
      (yPos <= origin.y) && (yPos >= origin.y - height)) {
    return true;
  } else {
    return false;
  }
}

private static String removeZero(double dblVal) 
{
  String inStr = String.valueOf(dblVal);
  int dotPos = inStr.indexOf(".");
  
  // Drops only a single trailing ".0": "12.0" becomes "12", while "12.5", "1.0E10" and strings
  // with no dot are left as they are.
  if ((dotPos + 2 == inStr.length())&&(inStr.charAt(dotPos+1) == '0'))
    inStr = inStr.substring(0, dotPos);
  
  return inStr;
}

public void setBackColor(Color inColor) 
{
  backColor = inColor;
}

public void setBarUsed(boolean state) 
{
  barUsed = state;
}

public void setColor(Color inColor) 
{
  color = inColor;
}

public void setHeight(int inHeight) 
{
  height = inHeight;
  setSize(width, inHeight);
}

public void setHiColor(Color inColor) 
{
  hiColor = inColor;
}

public void setHiLowColor(Color inColor) 
{
  setHiColor(inColor);
  setLowColor(inColor);
}

public void setHiLowDate(String hiDateTimeStr, String lowDateTimeStr) 
{
  // A null argument leaves the earlier date in place instead of clearing it.
  if (hiDateTimeStr != null)
    hiDateTime = "DATE: " + hiDateTimeStr;

  if (lowDateTimeStr != null)
    lowDateTime = "DATE: " + lowDateTimeStr;
}

public void setHiLowOn(boolean onOffState) 
{
  hiLowsOn = onOffState;
}

public void setHiVal(double hiVal) 
{
  hiValue = hiVal;
}

public void setID(int _id) 
{
  id = _id;
}

public void setLowColor(Color inColor) 
{
  lowColor = inColor;
}

public void setLowVal(double lowVal) 
{
  lowValue = lowVal;
}

public void setName(String inName) 
{
  name = inName;
}

public void setNameOrigin(int x, int y) 
{
  nameOrigin.x = x;
  nameOrigin.y = y;
}

public void setNameYPad(int yPad) 
{
  nameYPad = yPad;
}

public void setOldVal(double oldVal) 
{
  oldValue = oldVal;
}

public void setOrigin(int x, int y) 
{
  origin.x = x;
  origin.y = y;
}

public void setSize(int w, int h) 
{
  width = w;
  height = h;
}

public void setTextColor(Color inTextColor) 
{
  textColor = inTextColor;
}

public void setVal(double inValue) 
{
  currentValue = inValue;
}

public void setValueYPad(int yPad) 
{
  valueYPad = yPad;
}

public void setWidth(int inWidth) 
{
  width = inWidth;
  setSize(inWidth, height);
}
  
}

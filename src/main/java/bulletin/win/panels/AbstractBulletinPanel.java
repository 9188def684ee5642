/*
 * Base Swing panel for bulletin panels. It keeps an id, a title, background and text colors and
 * its own reference to an AbstractUI, and leaves UI refreshes, unit changes and value updates to
 * subclasses. setUI ties these together: it stores the UI, reads two property colors through it,
 * rebuilds the lowered bevel border and then calls the subclass's updatePanelUI, so the subclass
 * sees the new colors. getPropertyColor reads through the stored UI, so it only works once setUI
 * has run.
 */
package bulletin.win.panels;

import bulletin.data.Data;
import bulletin.ui.AbstractUI;

import globals.Constants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/****************************************************************************

AbstractBulletinPanel class

*****************************************************************************/
public abstract class AbstractBulletinPanel extends JPanel
                                            implements Constants,
                                                       BulletinConstants,
                                                       Cloneable
{
  /**
   * Static, so a single Data reference is shared by every panel instance rather than held per
   * panel.
   */
  public static Data bD = null;

  private int id;
  private String title;
  private Color backColor;
  private Color textColor;
  /**
   * Stays null until setUI is called; getPropertyColor and the border setup dereference it.
   */
  private AbstractUI abstractUI;
  
	
/****************************************************************************
constructor
*****************************************************************************/
public AbstractBulletinPanel() 
{
  super();
}

public AbstractBulletinPanel(LayoutManager layout) 
{
  super(layout);
}

public AbstractBulletinPanel(LayoutManager layout, boolean isDoubleBuffered)
{
  super(layout, isDoubleBuffered);
}

public AbstractBulletinPanel(boolean isDoubleBuffered) 
{
  super(isDoubleBuffered);
}
  
  
/****************************************************************************
copy
return a unique instance of this object
*****************************************************************************/
public AbstractBulletinPanel copy() 
{
  // With the default Object.clone the copy is a shallow field copy, so it shares the same Color,
  // title and AbstractUI objects as this panel; null is returned only when clone throws.
  try {
    // get a unique instance using the default clone() method
    return (AbstractBulletinPanel)this.clone();
  } catch (CloneNotSupportedException e) {
    return null;
  }
}
  

/****************************************************************************
get methods
*****************************************************************************/
public Color getBackColor() 
{
  return backColor;
}

public int getID() 
{
  return id;
}

/**
 * Passes this panel along with the property number to the stored UI, which gives back the color.
 */
public Color getPropertyColor(int propertyNo) 
{
  return abstractUI.getPropertyColor(this, propertyNo);
}

public Color getTextColor() 
{
  return textColor;
}

public String getTitle() 
{
  return title;
}

public AbstractUI getAbstractUI() 
{
  return abstractUI;
}


/****************************************************************************
print
print the panel; does nothing by default
*****************************************************************************/
public void print(Graphics g, int width, int height) 
{
}


/****************************************************************************
set methods
*****************************************************************************/
public void setBackColor(Color backColor) 
{
  this.backColor = backColor;
  // Besides storing the color, this applies it as the Swing background; setTextColor only stores
  // its value and leaves any use of it to subclasses.
  setBackground(backColor);
}

public void setID(int id) 
{
  this.id = id;
}

public void setTextColor(Color textColor) 
{
  this.textColor = textColor;
}

public void setTitle(String title) 
{
  this.title = title; 
}

public void setUI(AbstractUI abstractUI) 
{
  // Assigned first because the getPropertyColor calls just below read this field, and would fail
  // on a null UI.
  this.abstractUI = abstractUI.copy();
  
  // update the colors
  setBackColor(getPropertyColor(25));
  setTextColor(getPropertyColor(17));
  
  // update the border
  Color backColor = this.abstractUI.getWinBackColor();
  // The local backColor hides the field of the same name; the border's highlight comes from the
  // UI's window back color, while its shadow is a fixed dark blue.
  this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                                                 backColor,
                                                 new Color(0, 0, 50)));
  
  // update the panel
  updatePanelUI();
}


/****************************************************************************
abstract methods
*****************************************************************************/
public abstract void updatePanelUI();

public abstract boolean updateUnits(int windowID, String units);

public abstract void updateValues();

}

/*
 * Prints lines of text queued in a Vector, drawing a page by taking lines off the front of the
 * queue. print reports only page 0 to the printing system. The page count is worked out once, on
 * the first page drawn, and kept in MAX_PAGE_NO.
 */
package globals;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Vector;

public class MacPrint implements Printable {

  private int numberOfPages = 0;
  private Vector printBuffer = new Vector();
  private int printIndex;
  private int pageWidth;       //printable area
  private int pageHeight;      //printable area
  private int imageX;
  private int imageY;
  private int MAX_PAGE_NO;
  private boolean calcTotalPages = true;

  public MacPrint()
  {
  }

  /**
   * Add a line of text to the printBuffer.
   * @param str Line of text to add.
   */
  public void addLine(String str){
    printBuffer.addElement(str);
  }

  private int calculateTotalPages(Graphics g){
    int linesPerPage = linesPerPage(g);
    // Divides by one less than the lines that fit; for example 100 queued lines at 51 lines per
    // page gives ceil(100/50) = 2.
    int totalPages = (int)Math.ceil(printBuffer.size()/(double)(linesPerPage-1));

    calcTotalPages = false;
    return totalPages;
  }

  public int getMaxPageNum(){
    return MAX_PAGE_NO;
  }

  private int lastLineNo(Graphics g){
    int lastLineNo = 0;
    int maxHeight  = 0;
    FontMetrics fM = g.getFontMetrics();
    int y = imageY + fM.getHeight();
    int lineSize = fM.getHeight();

    // Counts steps until the baseline reaches pageHeight less one line; with 12-pixel lines from y
    // = 62 and pageHeight 600 the loop stops at y = 590, giving 44.
    for(lastLineNo = 0; y < pageHeight - lineSize; lastLineNo++){
      y += fM.getHeight();
    }
    return lastLineNo;
  }

  private int linesPerPage(Graphics g){
    int linesPerPage = 0;
    int y = imageY;
    FontMetrics fM = g.getFontMetrics();
    y = imageY + fM.getHeight();
    for(linesPerPage = 0; y < pageHeight; linesPerPage++){
      y += fM.getHeight();
    }
    return linesPerPage;
  }

  public int print(Graphics g, PageFormat pf, int index) throws PrinterException {
    if(index >= 1)return NO_SUCH_PAGE;
    // the first call for a page only counts; the page is drawn on the next call
    if(printIndex < 1){printIndex++; return 0;}
    printIndex = 0;

    g.setFont(new Font("Dialog", Font.PLAIN, 10));
    g.setColor(Color.black);

    FontMetrics fM = g.getFontMetrics();
    pageWidth = (int)pf.getImageableWidth();
    pageHeight = (int)pf.getImageableHeight();
    imageX = (int)pf.getImageableX();
    imageY = (int)pf.getImageableY() + fM.getHeight();

    // calcTotalPages stays false afterwards, so later changes to the queue leave MAX_PAGE_NO as it
    // was.
    if(calcTotalPages)MAX_PAGE_NO = calculateTotalPages(g);

    printBuffer(g);
    return Printable.PAGE_EXISTS;
  }

  private void printBuffer(Graphics g){
    int endIndex = lastLineNo(g);
    int x = imageX;
    int y = imageY;
    int BUFFER_SIZE = printBuffer.size();

    FontMetrics fM = g.getFontMetrics();
    for(int startIndex = 0; startIndex < endIndex && startIndex < BUFFER_SIZE; startIndex++){
      // Always draws element 0 and then removes it, so printed lines leave the queue; only the
      // first line starts at imageX and the rest are indented 2 pixels.
      g.drawString((String)printBuffer.elementAt(0), x, y);
      printBuffer.removeElementAt(0);
      x = imageX + 2;
      y += fM.getHeight();
    }
  }

  public void setPrintBuffer(Vector printBuffer){
    // Keeps the caller's Vector itself, so printing removes lines from that same Vector.
    this.printBuffer = printBuffer;
  }

}

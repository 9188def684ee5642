package print.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * prints text to receipts or full sheets
 * example:
 *    TextPrinter text = new TextPrinter();
 *    text.setPageHeight(690);
 *    text.setPageWidth(599);
 *    text.setFont( new Font( "courier", Font.PLAIN, 12));
 *    text.addLine("This is my line");
 *    text.addLine("This is my 2nd line");
 *    text.addLine("This is my 3rd line");
 *    text.addLine("This is my 4th line");
 *    text.addLine("This is my 5th line");
 *    text.addLine("This is my 6th line");
 *    text.addLine("This is my 7th line");
 *    PrinterJob pj = PrinterJob.getPrinterJob();
 *    pj.setPrintable(text);
 *    boolean doPrint = pj.printDialog();
 *    if (doPrint) {
 *    	 pj.print();
 *    }
 *
 * or...
 *
 *    TextPrinter text = new TextPrinter( object );
 *    text.printDebug();
 *    text.setPageHeight(690);
 *    text.setPageWidth(599);
 *    text.setFont( new Font( "courier", Font.PLAIN, 12));
 *    PrinterJob pj = PrinterJob.getPrinterJob();
 *    pj.setPrintable(text);
 *    boolean doPrint = pj.printDialog();
 *    if (doPrint) {
 *    	 try   {
 *    		pj.print();
 *    	  }
 *    	  catch (Exception e) {
 *    	    System.err.println("Error trying to print ");
 *    	  } // end catch
 *    	 } // end if
 *
 *    where
 *
 *    class object implements PrintableTextPage {
 *	  public void printPage(TextPrinter text) {
 *        text.setFont( new Font( "courier", Font.PLAIN, 12));
 *        text.addLine("This is my line");
 *        text.addLine("This is my 2nd line");
 *        text.addLine("This is my 3rd line");
 *        text.addLine("This is my 4th line");
 *        text.printBuffer();
 *          }
 *        }
 *
 */
public class TextPrinter implements Printable {
	protected int imageX;
	protected int imageY;
	protected int pageWidth;		// in pix
	protected int pageHeight;		// in pix
	protected int printIndex;  		// Keeps track of which page we're printing.
	protected int x;				// Current X position of pen
	protected int y; 				// Current Y position of pen
	protected int lineNo = 0;		// holding line number
	protected int pageNo = 0;		// current page number
	protected int MAX_PAGE_NO = -1;	// Used for page count
	protected FontMetrics fM;
	protected Graphics g;
	protected Font font;
	protected Color textColor = Color.black;
	protected Object obj;

	// contains the contents of the page
	public Vector strBuffer = new Vector();
	private int bufferIndex;

	/**
	 * Constructs a new text printer (no print buffer)
	 */
	public TextPrinter() {}

	/**
	 * Constructs a new text printer based on the object passed in
	 * @param obj  the object to be printed
	 */
	public TextPrinter( Object obj ) {
      super();
      this.obj = obj;
	}


	/**
	 * Adds a line to the "print" buffer
	 */
	public void addLine( String line ) {
		strBuffer.addElement( line);
	}

	/**
	 *  This method figures out how many pages the current string buffer
	 *  will contain.  We only need to do this once so we store the value
	 *  in MAX_PAGE_NO and check if it's not equal to "-1" on subsequent
	 *  (non first) calls to this method.
	 */
	public int calculateTotalPages() {

		// If the value has already been calculated.. return it.
		if (MAX_PAGE_NO != -1) {
			return MAX_PAGE_NO;
		}

      int linesPerPage = linesPerPage();
      // Pages are counted as the buffer size divided by one less than linesPerPage, rounded up;
      // 100 lines at 48 per page gives ceil(100 / 47) = 3 pages.
      return (int)Math.ceil((double)strBuffer.size() / (double)(linesPerPage -1) );
   }

	protected void centerAlign( String str ) {
		int textWidth = fM.charsWidth( str.toCharArray(), 0, str.length() );
		  // This overwrites the pen's x, so text printed next on the same line continues from the
		  // centred start.
		  x = pageWidth / 2 - textWidth / 2;
		  drawString( str, x, y );
	}

	protected void centerAlign( String str, int x, int y ) {
		int textWidth = fM.charsWidth( str.toCharArray(), 0, str.length() );
		  // The x argument is replaced by the centred position, so only y takes effect.
		  x = pageWidth / 2 - textWidth / 2;
		  drawString( str, x, y );
	}

	/**
	 * Draws a line at the end of the last string printed
	 */
	public void drawLine() {
		// This local x hides the field, so the pen's x does not change until newLine().
		int x = imageX + 2;
		if ( g != null ) {
			g.drawLine( x, y, x + pageWidth, y );
		}
		newLine();
	}

	public void drawLine( int x, int y ) {
		if ( g != null ) {
			g.drawLine( x, y, x + pageWidth, y );
		}
	}

	/**
	 * Draws the string on the graphics context
	 */
	private void drawString( String str, int x, int y ) {
		if ( g != null ) {
			g.drawString( str, x, y );
		}
	}

	/**
	 * Formats the string buffer with regards to the width of the page
	 */
	public void formatBuffer( String line ) {
   	String tmpStr = new String();
		int wordIndex = 0;

		// Check the length of the string
		if ( (x + stringWidth( line)) > pageWidth ) {
			StringTokenizer lineTokens = new StringTokenizer( line );

			while ( lineTokens.hasMoreTokens() ) {
				String lineTokenStr = lineTokens.nextToken();
				wordIndex = line.indexOf( lineTokenStr, wordIndex );
				String spacing = getSpaces( line, lineTokenStr );
				if ( tmpStr.length() > 0 && (x + stringWidth( tmpStr) + stringWidth( lineTokenStr )+ stringWidth(spacing))  > pageWidth ) {
					strBuffer.add( tmpStr );
					tmpStr = new String();
					// The remainder is taken from the position of this word in the line.
					tmpStr = line.substring( wordIndex, line.length() );
					// The remainder is wrapped again by recursion, one call per wrapped line.
					formatBuffer( tmpStr );
					return;
				}
				else if( !lineTokens.hasMoreTokens() ) {
					strBuffer.add( tmpStr + lineTokenStr );
					x = imageX + 2;
					return;
				}
				tmpStr = tmpStr + lineTokenStr + spacing;
				wordIndex += lineTokenStr.length();
			}
		}
		else {
			strBuffer.add( line );
			x = imageX + 2;
		}
	}

	/**
	 * Returns the height of the current font in relation to pixel height
	 */
	public int getFontHeight() {
		return fM.getHeight();
	}


	/**
	 * Returns the imageable X of the page format
	 */
	public int getImageX() {
		return imageX;
	}


	/**
	 * Returns the imageable Y of the page format
	 */
	public int getImageY() {
		return imageY;
	}

	/**
	 * Returns the line number on the current page
	 */
	public int getLineNo() {
		return lineNo;
	}

	/**
	 * Returns MAX_PAGE_NO
	 */
	public int getMaxPageNo() {
		return MAX_PAGE_NO;
	}

	/**
	 * Returns the page height
	 *
	 */
	public int getPageHeight(){
		return pageHeight;
	}

	/**
	 * Returns the current page number
	 */
	public int getPageNo() {
		return pageNo;
	}

	/**
	 * Returns the page width
	 */
	public int getPageWidth(){
		return pageWidth;
	}

	/**
	 * Gets the spaces from a given string
	 */
	public String getSpaces( String line, String word ) {
		String space = new String();
		int index = line.lastIndexOf( word ) + word.length();
		for( int i = index; i < line.length() && line.charAt( i ) == ' '; i++ )
			space = space + " ";

		return space;
	}

	/**
	 * Returns the current X pos
	 */
	public int getX() {
		return x;
	}


	/**
	 * Returns the current Y pos
	 */
	public int getY() {
		return y;
	}


	/**
	 * Returns the last line on the page
	 */
	protected int lastLineNo() {
		int lastLineNo = 0;
		int maxHeight = 0;
		int y = getY();

		lastLineNo = 0;
		// lineSize() rereads the metrics from g, so this needs a graphics context and throws when
		// g is null.
		while ( y < ( pageHeight - lineSize() ) ) {
			y += fM.getHeight();
			lastLineNo++;
		}

		return lastLineNo;
	}


	/**
	 * returns the font height in relation to pixel height
	 */
	public int lineSize() {
		fM = g.getFontMetrics();
		return fM.getHeight();
   }

	/**
	 * Returns lines per page
	 */
	protected int linesPerPage() {
		int linesPerPage = 0;

		int y = imageY;
		 y = ( imageY + fM.getHeight() );

		linesPerPage = 0;
		while ( y < pageHeight )	{
			y += fM.getHeight();
			linesPerPage++;
		}

		return linesPerPage;
	}


	/**
	 * Tests the TextPrinter class with a string buffer
	 */
	 public static void main( String[] args ) {

		 TextPrinter tP = new TextPrinter();
		 Vector strBuffer = new Vector();

		for (int i = 0; i < 56; i++) {
		  strBuffer.add( "Hello" );
		}

		 int currentIndex = 48;
		 int endIndex = 2 * 48;
		 System.out.println( strBuffer.elementAt( 55 ) );
	 }




	/**
	 * moves the pen to a new line
	 */
	public void newLine() {
		lineNo++;
		x = imageX + 2;
		y += fM.getHeight();
	}


	/**
	 * starts a new page: sets the page number and moves the pen to the top
	 */
	public void newPage() {
		setPageNo( printIndex + 1 );
		lineNo = 0;
		x = imageX + 2;
		// The first baseline sits one font height below the top so that the first line's ascent
		// stays inside the page.
		y = imageY + fM.getHeight();
	}


	/**
	 * prints out a double at the current location without line feed
	 */
	public void print( double value ) {
		print(String.valueOf( value ) );
	}


	/**
	 * prints out a double at a specified location without line feed
	 */
	public void print( double value, int x, int y ) {
		drawString( String.valueOf(value), x, y );
	}

	/**
	 * prints out an int at the current location without line feed
	 */
	public void print( int value ) {
		print( String.valueOf(value) );
	}


	/**
	 * prints out an int at a specified location without line feed
	 */
	public void print( int value, int x, int y ) {
		drawString( String.valueOf(value), x, y );
	}

	/**
	 * this method is used by the print job in image form
	 */
	public int print( Graphics g, PageFormat pf, int index ) {
		this.g = g;

		// The font must be applied after the graphics context is stored, because setFont only
		// refreshes the font metrics when g is set, and the metrics are needed for all the line
		// arithmetic below.
		setFont( font );
		g.setColor( textColor );

		// The imageable X is shifted 2 pixels to the right, and the pen later adds another 2, so
		// text starts 4 pixels inside the printable area.
		imageX      = (int)pf.getImageableX() + 2;
      imageY      = (int)pf.getImageableY();
		pageHeight  = (int)pf.getImageableHeight();
		pageWidth   = (int)pf.getImageableWidth();

		printIndex  = index;
		// After the first call MAX_PAGE_NO is no longer -1, so calculateTotalPages() returns the
		// cached count and later font or page-size changes do not recount pages.
		MAX_PAGE_NO = calculateTotalPages();


		/**  Check if we've finished printing the pages  **/
		if ( index >= Math.max( MAX_PAGE_NO, 1 ) ) {
		   return NO_SUCH_PAGE;
		}
		/**  Print the page  **/
		newPage();
      	if (obj != null) {
			((PrintableTextPage)obj).printPage( this );
      	}
      	else	{
      		printBuffer();
      	}
		return PAGE_EXISTS;
	}


	/**
	 * prints out a string at the current location without line feed
	 */
	public void print( String str ) {
		 drawString( str, x, y );
	}

	/**
	 * prints out a string at a specified location without line feed
	 */
	public void print( String str, int x, int y ) {
		drawString( str, x, y );
	}

	/**
	 * prints out the buffer
	 */
	public void printBuffer() {
		// Each page takes the slice [printIndex * n, (printIndex + 1) * n) of the buffer, where n
		// is lastLineNo() measured from the pen's current y, so newPage() must run first for the
		// slice sizes to match.
		int currentIndex = ( printIndex * lastLineNo() );
		int endIndex = ( printIndex + 1 ) * lastLineNo();
		 // The size check stops the last page short of the end of the buffer instead of reading
		 // past it.
		 for ( int startIndex = currentIndex; startIndex  <  endIndex && startIndex < strBuffer.size(); startIndex++ ) {
			println( (String) strBuffer.elementAt( startIndex ) );
		 }
	}


	/**
	 * prints out a line center aligned at the current Y value
	 */
	public void printCenter( String str ) {
		centerAlign( str );
	}

	/**
	 * prints out a line center aligned at the given Y value
	 */
	public void printCenter( String str, int x, int y ) {
		centerAlign( str, x, y );
	}

	/**
	 * prints out the contents of the object to System.out for debugging purpose
	 *
	 */
	public void printDebug() {
		for (int i=0;i<strBuffer.size();i++) {
			System.out.println((String)strBuffer.elementAt(i));
		}
	}

	/**
	 * prints out the contents of the object to System.out for debugging purpose
	 *
	 */
	public void printDebug2() {
		for (int i=0;i<strBuffer.size();i++) {
			System.out.println((String)strBuffer.elementAt(i));
		}
	}

	/**
	 * prints out a double at the current location with a line feed
	 */
	public void println( double value ) {
		print( String.valueOf( value ) );
		newLine();
	}


	/**
	 * prints out an int at the current location with a line feed
	 */
	public void println( int value ) {
		print( String.valueOf( value ) );
		newLine();
	}


	/**
	 * prints out a string at the current location with a line feed
	 */
	public void println( String str ) {
		print( str );
		newLine();
	}


	/**
	 * prints out the page number
	 */
	public void printPageNo() {
		// The page number is drawn one font height above the bottom of the page; the x passed in
		// is replaced by the centred position.
		centerAlign( String.valueOf( getPageNo() ), x, (pageHeight - fM.getHeight()) );
	}

	/**
	 * sets the font
	 */
	public void setFont( Font f ) {
		font = f;
		if (g != null) {
			g.setFont( f );
			fM = g.getFontMetrics();
		}
	}


	/**
	 * sets the graphics context
	 */
	public void setGraphics( Graphics g ) {
		this.g = g;
		fM = g.getFontMetrics();
		font = g.getFont();
	}


  /**
   * Sets the imageable X
   */
  public void setImageX( int imageX ) {
      this.imageX = imageX;
  }


  /**
   * Sets the imageable Y
   */
  public void setImageY( int imageY ) {
    this.imageY = imageY;
  }

  /**
   * sets MAX_PAGE_NO
   */
  public void setMaxPageNo( int maxPages ) {
    MAX_PAGE_NO = maxPages;
  }

	/**
	 * Sets the page height
	 */
	public void setPageHeight( int pageHeight ) {
		this.pageHeight = pageHeight;
	}

	/**
	 * sets the page number
	 */
	public void setPageNo( int pageNo ) {
		this.pageNo = pageNo;
	}

	/**
	 * Sets the page width
	 */
	public void setPageWidth( int pageWidth ) {
		this.pageWidth = pageWidth;
	}

	/**
	 * sets the text color
	 */
	public void setTextColor( Color color ) {
		this.textColor = color;
	}


	/**
	 * returns the width of the string in pixels, or -1 without font metrics
	 */
	public int stringWidth( String str ) {
		if ( fM == null) {
			return -1;
		}
		else {
			return fM.stringWidth( str );
		}
	}
}

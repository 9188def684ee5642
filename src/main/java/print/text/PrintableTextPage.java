/*
 * Callback that TextPrinter.print calls to draw each page's contents.
 */
package print.text;

public interface PrintableTextPage {
	public abstract void printPage(TextPrinter tp);
}

package print.table;

/*This is used when we override the print method of TablePrinter*/


public interface PrintableColumns {
    /**
     * Called once for each printed page, after a new page has been started, to draw that page's
     * content.
     */
    void printPage(TablePrinter text);
}

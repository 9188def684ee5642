package sort;

/**
 * An object that can be ordered by FastQSortAlgorithm.
 */
public interface Compare {
    /**
     * Sorting treats an object that is neither greater nor less as equal.
     */
    boolean greaterThan(Compare a);

    boolean lessThan(Compare a);

    Object copy();
}

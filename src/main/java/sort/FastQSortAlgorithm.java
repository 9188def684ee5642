package sort;

/**
 * Sorts Compare objects in place, in ascending order.
 */
public class FastQSortAlgorithm {

    public static void sort(Compare a[]) throws Exception {
        // Arrays.sort on objects is stable, so objects that compare equal keep their order.
        java.util.Arrays.sort(a, (x, y) -> x.lessThan(y) ? -1 : (x.greaterThan(y) ? 1 : 0));
    }
}

package sort;

/**
 * Quick sort of Compare objects, in place and in ascending order. Short ranges are finished
 * by an insertion sort.
 */
public class FastQSortAlgorithm {

    public static void sort(Compare a[]) throws Exception {
        quickSort(a, 0, a.length - 1);
        insertionSort(a, 0, a.length - 1);
    }

    private static void quickSort(Compare a[], int lo, int hi) {
        if (hi - lo <= 4)
            return;
        int mid = (lo + hi) / 2;
        if (a[lo].greaterThan(a[mid])) swap(a, lo, mid);
        if (a[lo].greaterThan(a[hi])) swap(a, lo, hi);
        if (a[mid].greaterThan(a[hi])) swap(a, mid, hi);
        int j = hi - 1;
        swap(a, mid, j);
        Compare pivot = a[j];
        int i = lo;
        for (;;) {
            while (a[++i].lessThan(pivot));
            while (a[--j].greaterThan(pivot));
            if (j < i)
                break;
            swap(a, i, j);
        }
        swap(a, i, hi - 1);
        quickSort(a, lo, j);
        quickSort(a, i + 1, hi);
    }

    private static void insertionSort(Compare a[], int lo, int hi) {
        for (int i = lo + 1; i <= hi; i++) {
            Compare v = a[i];
            int j = i;
            while (j > lo && a[j - 1].greaterThan(v)) {
                a[j] = a[j - 1];
                j--;
            }
            a[j] = v;
        }
    }

    private static void swap(Compare a[], int i, int j) {
        Compare t = a[i];
        a[i] = a[j];
        a[j] = t;
    }
}

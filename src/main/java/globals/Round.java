/*
 * Static helpers that round doubles to fixed decimal places with Math.round, and round to int with
 * halves moved away from zero.
 */
package globals;

public class Round {
    public static double hundredth(double x) {
        return Math.round(x * 100) / 100.0;
    }

    public static void main(String[] args) {
    }
    /**
     * -2.5 gives -3 and 2.5 gives 3, whereas Math.round(-2.5) would give -2.
     */
    public static int roundInt(double d) {
        int r;
        if( d < 0 )
            r =  (int)-Math.floor(-d + 0.5);
        else
            r =  (int)Math.floor(d + 0.5);
        return r;
    }

    public static double tenth(double x) {
        return Math.round(x * 10) / 10.0;
    }

    public static double thousandth(double x) {
        return Math.round(x * 1000) / 1000.0;
    }

    public static double ten_thousandth(double x) {
        return Math.round(x * 10000) / 10000.0;
    }
}

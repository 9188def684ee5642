package globals;

/**
 * Equilibrium moisture content of wood in tenths of a percent, for WeatherRecord.calcEMC. Rows
 * 0-20 are 30, 35 .. 130 °F and rows 20-28 are 130, 140 .. 210 °F; columns are RH 0..100 %.
 * The values come from the Hailwood-Horrobin formula with the Wood Handbook constants.
 */
public class EMCTable {

  public static final int[][] table = makeTable();

  private static int[][] makeTable() {
    int[][] t = new int[29][101];
    for (int row = 0; row < 29; row++) {
      // Both bands meet at row 20, which is 130 °F. Row 21 is 140 °F and row 28 is 210 °F.
      double tempF = (row <= 20) ? 30 + row * 5 : 130 + (row - 20) * 10;
      for (int rh = 0; rh <= 100; rh++)
        t[row][rh] = (int) Math.round(emc(tempF, rh / 100.0) * 10);
    }
    return t;
  }

  /** EMC in percent for a temperature in °F and a relative humidity as a fraction. */
  private static double emc(double t, double h) {
    double w = 330 + 0.452 * t + 0.00415 * t * t;
    double k = 0.791 + 0.000463 * t - 0.000000844 * t * t;
    double k1 = 6.34 + 0.000775 * t - 0.0000935 * t * t;
    double k2 = 1.09 + 0.0284 * t - 0.0000904 * t * t;
    // h is a fraction 0..1, and the table stores the result times 10, rounded.
    double kh = k * h;
    return 1800 / w * (kh / (1 - kh)
        + (k1 * kh + 2 * k1 * k2 * kh * kh) / (1 + k1 * kh + k1 * k2 * kh * kh));
  }
}

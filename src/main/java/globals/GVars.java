/*
 * Program-wide static state; both flags start false and hdrSpace starts null.
 */
package globals;

public class GVars {

  public static boolean autoStuffOk;
  public static int hdrSpace[];

  public static boolean gNoModelCheck = false;
  public static boolean gSilentMode = false;

  public GVars() {
  }
}

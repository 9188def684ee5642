/*
 * Angle conversion constants and helpers inherited by SolarFunctions; RADS and toRadians both
 * compute degrees times pi over 180, so 180 gives pi.
 */
package globals;

public class TrigFunctions
{
   public static double RAD_TO_DEG = 180./Math.PI;
   public static double DEG_TO_RAD = Math.PI/180.;
   public static double _2_PI = Math.PI * 2;


   
   /**
    * Converts degrees to radians; same as toRadians.
    */
   public static double RADS( double D )
   {
      return D * Math.PI / 180.0;
   }
   
   public static double toRadians(double value)
   {
      return value * Math.PI / 180.0;
   }
}

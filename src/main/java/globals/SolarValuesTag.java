/*
 * Mutable holder: computeBasicSolarValues fills days, angles and declination, which eqn_of_time
 * then reads to set eccentricity and eqnTime.
 */
package globals;

public class SolarValuesTag 
{
   public double days;
   public double solarLon;
   public double solarAnomaly;
   public double solarCenter;
   public double obliquity;
   public double eccentricity;
   public double radius;
   public double declination;
   public double eqnTime;
   public double solarAlt;
   public double sinAlt;
   
}

package globals;

import datetime.DateTime;

/*============================================================================= 
This class contains solar functions 
//============================================================================== 
*/ 


public class SolarFunctions extends TrigFunctions
{
   public static int    SOLAR_CONSTANT = 1367;
   public static double ECCENTRICITY = .016708634;
   public static double OBLIQUITY_DEG = 23.43929;
   public static double SIN_OBLIQUITY = .397777138;
   public static double TAN2_OBLIQUITY = .043034531;
   public static double OBLIQUITY_RAD = OBLIQUITY_DEG * Math.PI / 180.0;

/*** ********************** BEGIN Basic Solar Functions ********************* ***/ 
   public static double OBLIQUITY_RAD()
   {
      return RADS( OBLIQUITY_DEG );
   }

   /**
    * Mean anomaly of the Sun in degrees, growing linearly with days since the 2000 noon epoch;
    * e.g. 1 day gives 358.51.
    */
   public static double SOLAR_ANOM_DEG( double DAYS )
   {
      return 357.52911 + 0.985600281 * DAYS;
   }

   /**
    * The Java % operator keeps the sign of the dividend, so negative day counts give negative
    * angles here.
    */
   public static double SOLAR_ANOM_DEG_CIRCLE( double DAYS )
   {
      return SOLAR_ANOM_DEG( DAYS ) % 360.0;
   }

   public static double SOLAR_ANOM_RAD_CIRCLE( double DAYS )
   {
      return RADS( SOLAR_ANOM_DEG_CIRCLE( DAYS ) );
   }

   /**
    * Mean solar longitude in degrees for the same epoch; e.g. 0 days gives 280.46646.
    */
   public static double SOLAR_LON_DEG( double DAYS )
   {
      return 280.46646 + 0.98564736 * DAYS;
   }

   public static double SOLAR_LON_DEG_CIRCLE( double DAYS )
   {
      return SOLAR_LON_DEG( DAYS ) % 360.0;
   }

   public static double SOLAR_LON_RAD_CIRCLE( double DAYS )
   {
      return RADS( SOLAR_LON_DEG_CIRCLE( DAYS ) );
   }
/*** *********************** END Basic Solar Functions ********************** ***/

/*** ******************** BEGIN Moon Phase calculation ********************** ***/ 
public static double calcMoonPhase(DateTime dt, double[] v)
{
   // Returns the illuminated fraction k in 0 to 1; v[0] gets the phase as a fraction of a cycle
   // and v[1] the mean of the two.
   double days = 0.0,
          // mean elongation of the moon
          _mp_D = 0.0,

          // double mean elongation of the moon
          _mp_D2 = 0.0,

          // mean anomaly of the sun
          _mp_M = 0.0,

          // mean anomaly of the moon
          _mp_M_ = 0.0,
          p = 0.0,
          k = 0.0;
   DateTime date_y2k = new DateTime();

   // Find the number of days since Jan 1st 2000 noon
   date_y2k.setDate(1,1,2000);
   date_y2k.incMinute(720);
   days = dt.doubleDayDiff(date_y2k);

   // Find the mean elongation of the Moon
   _mp_D = (297.8501921 + 12.19074911 * days) % 360.0;

   // Convert to radians
   _mp_D = RADS(_mp_D);
   // Negative days give a negative remainder, so one full turn is added to bring the elongation
   // into 0 to 2 pi.
   if (_mp_D < 0)
      _mp_D += _2_PI;

   // Find the double mean elongation of the Moon
   _mp_D2 = 2.0 * _mp_D;

   // Find the mean anomoly of the Sun
   _mp_M = SOLAR_ANOM_RAD_CIRCLE(days);

   // Find the mean anomoly of the Moon
   _mp_M_ = (134.9633964 + 13.06499295 * days) % 360.0;

   // Convert to radians
   _mp_M_ = RADS(_mp_M_);

   // Calculate the phase of the Moon
   p = ( RAD_TO_DEG * _mp_D ) + ( 6.289 * Math.sin(_mp_M_) ) -
           ( 2.100 * Math.sin(_mp_M) ) + ( 1.274 *
           Math.sin(_mp_D2 - _mp_M_) ) + ( 0.658 * Math.sin(_mp_D2) );
   // p is in degrees and can run somewhat past 0 or 360 because of the periodic terms, hence the
   // range checks below.
   k  = (1 - Math.cos(DEG_TO_RAD*p))
         / 2;      // adjusts range from 0 to 1

   if ((p >=   0.0) && (p <= 180.0) ||   // waxing cycle gets divided by 2
         (p >= 360.0))
      k = k / 2.0;
   else    // waning would be by numbers higher than 180, so sutract from 1.
      k = 1 - k / 2.0;

   // One wrap brings the cycle fraction back into 0 to 1; e.g. p of 370 gives 1.028, then 0.028.
   v[0] = p / 360.0;

   if (v[0] > 1.0)
      v[0] = v[0] - 1.0;
   else if (v[0] < 0.0)
      v[0] = v[0] + 1.0;

   v[1] = (k + v[0]) / 2;

   return k;
}

/**
 * Same calculation as above, but the mean of k and the cycle fraction goes into v2[0] instead of
 * v[1].
 */
public static double calcMoonPhase(DateTime dt, double[] v1, double[] v2)
{
   double days = 0.0,
          // mean elongation of the moon
          _mp_D = 0.0,

          // double mean elongation of the moon
          _mp_D2 = 0.0,

          // mean anomaly of the sun
          _mp_M = 0.0,

          // mean anomaly of the moon
          _mp_M_ = 0.0,
          p = 0.0,
          k = 0.0;
   DateTime date_y2k = new DateTime();

   // Find the number of days since Jan 1st 2000 noon
   date_y2k.setDate(1,1,2000);
   date_y2k.incMinute(720);
   days = dt.doubleDayDiff(date_y2k);

   // Find the mean elongation of the Moon
   _mp_D = (297.8501921 + 12.19074911 * days) % 360.0;

   // Convert to radians
   _mp_D = RADS(_mp_D);
   if (_mp_D < 0)
      _mp_D += _2_PI;

   // Find the double mean elongation of the Moon
   _mp_D2 = 2.0 * _mp_D;

   // Find the mean anomoly of the Sun
   _mp_M = SOLAR_ANOM_RAD_CIRCLE(days);

   // Find the mean anomoly of the Moon
   _mp_M_ = (134.9633964 + 13.06499295 * days) % 360.0;

   // Convert to radians
   _mp_M_ = RADS(_mp_M_);

   // Calculate the phase of the Moon
   p = ( RAD_TO_DEG * _mp_D ) + ( 6.289 * Math.sin(_mp_M_) ) -
           ( 2.100 * Math.sin(_mp_M) ) + ( 1.274 *
           Math.sin(_mp_D2 - _mp_M_) ) + ( 0.658 * Math.sin(_mp_D2) );
   k  = (1 - Math.cos(DEG_TO_RAD*p))
         / 2;      // adjusts range from 0 to 1

   if ((p >=   0.0) && (p <= 180.0) ||   // waxing cycle gets divided by 2
         (p >= 360.0))
      k = k / 2.0;
   else    // waning would be by numbers higher than 180, so sutract from 1.
      k = 1 - k / 2.0;

   v1[0] = p / 360.0;

   if (v1[0] > 1.0)
      v1[0] = v1[0] - 1.0;
   else if (v1[0] < 0.0)
      v1[0] = v1[0] + 1.0;

   v2[0] = (k + v1[0]) / 2;

   return k;
}
/*** ******************** END Moon Phase calculation ************************ ***/


/*** *************** BEGIN Compute Coefficients used in other functions ****** ***/ 
public static void computeBasicSolarValues(DateTime dt, SolarValuesTag sV)
{
   // Fills days, solar longitude, anomaly, obliquity, equation of center and declination in sV;
   // eqn_of_time(sV) reads days, solarLon and solarAnomaly from it, so this must run first.
   double tmp = 0.0;
   double days = 0.0;
   DateTime date_y2k= new DateTime();

   // Days since Jan 1st 2000 noon
   date_y2k.setDate(1,1,2000);
   date_y2k.incMinute(720);

   sV.days = dt.doubleDayDiff(date_y2k);

   days = sV.days;

   // The Solar Longitude: The ecliptic is the plane in which the Earth
   // travels around the sun.  This is an ellipse that is tilted about
   // 23.5 degrees relative to the rotation axis of the Earth.  Angular
   // positions are measured in terms of the angles 0 to 360 degrees
   // around this ellipse.
   
   sV.solarLon     = SOLAR_LON_RAD_CIRCLE(days);       // Radians
   sV.solarAnomaly = SOLAR_ANOM_RAD_CIRCLE(days);   // Radians

   // This value is computed and then overwritten before use.
   tmp = (125.04452 - 0.05295376 * days) % 360.0;
   tmp = toRadians(tmp);
      
   // The angular inclination between the ecliptic and equatorial planes, in radians.
   sV.obliquity = OBLIQUITY_RAD;

   // Solar Centering, in radians
   tmp = sV.solarAnomaly;
   sV.solarCenter = (DEG_TO_RAD *
           ((1.914602 - 0.00000013188 * days) * Math.sin(tmp) +
            (0.019993 - 0.000000002765000 * days) * Math.sin(2*tmp)));

   // Solar Declination: the angle between the equatorial plane and earth
   // center and sun center. Aknowledged that the declination is minimum
   // at winter solistice and maximum at summer solistice
   sV.declination =  Math.asin(Math.sin(sV.solarLon+sV.solarCenter) * Math.sin(sV.obliquity));
}
/*** **************** END Compute Coefficients used in other functions ******* ***/ 

public static double decl(DateTime DT)
{
   // Approximate solar declination

   double n = 0.0;  // day count from 0 hr 31 Dec 1999
   double L = 0.0;  // mean longitude in degs
   double g = 0.0;  // mean anomoly in degs
   double lambda = 0.0; // ecliptic longitude
   double epsilon = 0.0; // obliquity of the ecliptic in deg
   double tmp1 = 0.0;
   double tmp2 = 0.0;   // utility variable
   double retval = 0.0; /* resulting declination in radians */
   DateTime date_1900 = new DateTime();

   date_1900.setDate(12,31,1999);
   // Day count measured from the reference date with a 1.5-day offset, plus the time of day as a
   // fraction; packedTime is taken as minutes, as 1440 is minutes per day.
   n = DT.dayDiff(date_1900) - 1.5;
   n = n + DT.packedTime / 1440.;

   L = 280.46 + 0.98564742 * n;

   // Now we have to calculate the deviation from the average solar location.
   // Let's call this the mean anomoly. There are two factor that affect this:
   // the size of the orbit and our relative position within it. The size of
   // the solar orbit affects the speed of progression relative to the stars,
   // and that speed is expressed as ...
   g = 357.528 + 0.985600273 * n;
     // ... degrees of deviation per day. ...

   g = g * 0.017453292519943295; //this to convert in radians

   // ... Let's call this a linear rate of anomolic drift.

   lambda = L + 1.91499986858 * Math.sin (g) + 0.02 * Math.sin (2 * g);
   epsilon = 23.439 - 0.0000003559 * n;  // this is the tilt of the earth

   // First, we convert to radians, to get ready for trig functions

   lambda = lambda * 0.017453292519943295; //this to convert in radians
   epsilon = epsilon * 0.017453292519943295;

   // Next we use the angle lambda and tilt to get the angle delta
   tmp1 = Math.sin (lambda) * Math.sin (epsilon);
   tmp2 = Math.asin(tmp1);
   retval = tmp2;

   return retval;
}

/*** ********************** BEGIN ECCENTRICITY functions ******************** ***/ 
public static double ECCENTRICITY_HIGH( double DAYS )
{
   return ECCENTRICITY - 0.0000000011509 * DAYS;
}
/*** ********************* END ECCENTRICITY functions ********************* ***/

public static double eqn_of_time(double dayOfYear)
{
   // Purpose:  calculates T the equation of time
   //          from a day of the year
   // Input:      double                   Day of the Year (1-365)
   // Returns:    double                   T the equation of time in minutes

   double Angle1 = (DEG_TO_RAD * ((0.98561 * dayOfYear) - 4.02));
   double Angle2 = (DEG_TO_RAD * ((1.9712 * dayOfYear) - 8.04));
   double Theta = (9.122 + (0.98561 * dayOfYear) + (1.915 * Math.sin(Angle1)) + (0.014 * Math.cos(Angle1)) + (0.02 * Math.sin(Angle2)));
   double ArcTan = 0.0;
   double EqT = 0.0;
   int Quadrent = 0;

   if (Theta < 90)
      Quadrent = 1;
   else if (Theta < 180)
      Quadrent = 2;
   else if (Theta < 270)
      Quadrent = 3;
   else if (Theta < 360)
      Quadrent = 4;
   else
      Quadrent = 5;

   // 0.91747 divides the tangent to map ecliptic longitude to right ascension.
   ArcTan = Math.tan(Theta * DEG_TO_RAD) / 0.91747;
   ArcTan = Math.atan(ArcTan) * RAD_TO_DEG;

   if (ArcTan < 0)
      ArcTan = ArcTan + (90 * Quadrent);
   else
      ArcTan = ArcTan + (90 * (Quadrent - 1));

   // Four minutes of time per degree turns the angle difference into minutes.
   EqT = (36.486 + (3.94244 * dayOfYear) - (4 * ArcTan));

   return (EqT);
}

public static void eqn_of_time(SolarValuesTag sV)
{
   // Computes the equation of time in minutes from the basic solar values.

   double e_2 = 0.0,
         L_2 = 0.0,
         E = 0.0;

   // Eccentricity decreases slowly with days since the epoch; it is stored back into sV.
   sV.eccentricity = ECCENTRICITY_HIGH(sV.days);
   e_2 = 2 * sV.eccentricity;
   L_2 = 2 * sV.solarLon;

   E =   TAN2_OBLIQUITY * Math.sin(L_2) - e_2 * Math.sin(sV.solarAnomaly) +
       (2 * e_2 * TAN2_OBLIQUITY * Math.sin(sV.solarAnomaly) * Math.cos(L_2));

   // The equation of time in minutes

   sV.eqnTime = 4 * RAD_TO_DEG * E;
}
}

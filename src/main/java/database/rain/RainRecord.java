/*
 * Holds one year of rainfall: twelve monthly amounts in month[0] to month[11], with a negative
 * value meaning no data, and the yearly total in month[12]. Records compare by year alone, so the
 * list can be ordered.
 */
package database.rain;

import sort.Compare;

//===============================================================================
//
//   class for the rain database storage
//
//===============================================================================

class RainRecord implements Compare 
{
   public int year;
   public double[] month = new double[13];
   
   public RainRecord() 
   {
   }
   
   public Object copy() {
      try {
      return clone();
      } catch (CloneNotSupportedException e) {
      return null;
      }
   }
   
   public boolean greaterThan(Compare obj) 
   {
      // Equal years are neither greater nor less.
      if (year > ((RainRecord) obj).year)
         return true;
      else 
         return false;
   }
   
   public boolean lessThan(Compare obj) 
   {
      if (year < ((RainRecord) obj).year) 
         return true;
      else
         return false;
   }

}

/*
 * Prints the hour and minute that DateTime unpacks from a packed time of zero.
 */
package globals;

import datetime.DateTime;

public class TestClass
{
   public static void main (String[] args)
   {
      DateTime date = new DateTime();
      date.packedTime = 0;
      date.unpackDate();
      date.unpackTime();
      System.out.println("hour: " + date.hour + " min: " + date.min);
   }
}

/*
 * Vector of RainRecord objects whose sort orders them by the year comparison in RainRecord. It
 * copies them into an array, sorts that with FastQSortAlgorithm and refills itself from the
 * result.
 */
package database.rain;

import java.util.Collection;
import java.util.Vector;

import sort.FastQSortAlgorithm;

//===============================================================================
//
//   support class for a collection of rain records
//
//===============================================================================

class RainRecordPtrs extends Vector 
{
   public RainRecordPtrs() 
   {
      super();
   }
   
   public RainRecordPtrs(int initialCapacity) 
   {
      super(initialCapacity);
   }
   
   public RainRecordPtrs(int initialCapacity, int capacityIncrement) 
   {
      super(initialCapacity, capacityIncrement);
   }
   
   public RainRecordPtrs(Collection c) 
   {
      super(c);
   }
   
   public void sort()
   {
      if (size() == 0) 
         return;
      
      // Every element is cast to RainRecord, so the list must hold only those.
      RainRecord[] rainRecs = new RainRecord[size()];
      int[] years = new int[size()];

      for (int i = 0; i < size(); i++)
      {
         rainRecs[i] = (RainRecord) elementAt(i);
      }

      try 
      {
         FastQSortAlgorithm.sort(rainRecs);
      }
      catch (Exception e) 
      {
         // A sort error is printed and not passed on, and the list is still rebuilt from the
         // array.
         System.out.println(e);
      }
      
      removeAllElements();
      
      for (int i = 0; i < rainRecs.length; i++) 
         addElement(rainRecs[i]);
   }

}

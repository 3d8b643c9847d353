/*
 * Orders map entries by their Float values in ascending order, so a name-to-distance entry holding
 * 0.4 sorts before one holding 1.2.
 */
package app.data.access;

import java.util.Comparator;
import java.util.Map;

public class EntryValueComparator implements Comparator
{
    public EntryValueComparator (MetroDataStore metroDataStore)
    {
    }
    @Override
    public int compare (Object o1, Object o2)
    {

        Map.Entry<String, Float> e1 = (Map.Entry<String, Float>) o1;
        Map.Entry<String, Float> e2 = (Map.Entry<String, Float>) o2;
        Float val1 = e1.getValue ();
        Float val2 = e2.getValue ();

        return val1.compareTo (val2);
    }
}

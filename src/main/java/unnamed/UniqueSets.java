package unnamed;

import java.util.Collections;
import java.util.Objects;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds unmodifiable sets from arrays. Null elements are rejected and a
 * duplicate element is reported.
 */
public abstract class UniqueSets 
{
    public static <T> Set<T> uniqueSetOf(T[] ts)
    {
    	Set<T> set = new HashSet<T>(ts.length);
    	
    	for (T t: ts)
    	{
    		// A null element throws NullPointerException; an empty array gives an empty set.
    		Objects.requireNonNull(t);
    		
    		// The first duplicate is rejected.
    		if (!set.add(t))
    		{
    			throw new IllegalArgumentException("duplicate element: " + t);
    		}
    	}
    	return Collections.unmodifiableSet(set);
    }
}

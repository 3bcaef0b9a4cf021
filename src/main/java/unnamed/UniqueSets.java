package unnamed;

import j$.util.DesugarCollections;
import j$.util.Objects;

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
    		
    		// On the first duplicate the method returns null, not a set.
    		if (!set.add(t))
    		{
    			io.sentry.m.a("duplicate element: ", t);
    			return null;
    		}
    	}
    	return DesugarCollections.unmodifiableSet(set);
    }
}

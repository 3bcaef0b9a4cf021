/*
 * Static wrappers that forward to sets.a and to QueryBuilder.a and return their results unchanged.
 */
package unnamed;

import java.util.Set;

public abstract class QueryHelpersKt {

    public static final Set toSet(ElementSource elementSource) {
        return sets.a(elementSource);
    }

    public static final QueryBuilder bindArgument(QueryBuilder queryBuilder, String propertyName) {
        return queryBuilder.a(propertyName);
    }
}

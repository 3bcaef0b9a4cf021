/*
 * Serializable predicate base; matches hands itself and the target to MatcherHelper.matches and
 * returns its answer.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractMatcher implements MatchPredicate, Serializable
{
    @Override
    public boolean matches(MatchTarget target)
    {
        return MatcherHelper.matches(this, target);
    }
}

/*
 * Base for Guava predicates over dreams: it holds the search clause that subclasses read through
 * getClause when apply runs.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.predictor;

import com.google.common.base.Predicate;

public abstract class DreamPredictor<T> implements Predicate<T> {

    private String clause;

    public void setClause(String clause) {
        this.clause = clause;
    }

    public String getClause() {
        return clause;
    }
}

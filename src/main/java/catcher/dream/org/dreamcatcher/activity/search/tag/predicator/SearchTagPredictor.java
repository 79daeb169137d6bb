/*
 * Filters tags by a case-insensitive substring match against the clause held by the DreamPredictor
 * base.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.predicator;

import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamPredictor;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import java.util.regex.Pattern;

/**
 * Predicator to select tags whose text contains the search clause, ignoring case.
 */
public class SearchTagPredictor extends DreamPredictor<TagModel> {

    @Override
    public boolean apply(TagModel input) {

        String tag = input.getTag();

        // Quoting makes the clause literal, so "a.b" matches only that text and not "axb"; a tag
        // with null text never matches.
        return tag != null
                && Pattern.compile(Pattern.quote(getClause()), Pattern.CASE_INSENSITIVE)
                .matcher(tag)
                .find();
    }
}

/*
 * Matches a dream when the clause occurs anywhere in its title, ignoring case.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.predictor;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.regex.Pattern;

public class DreamTitlePredictor extends DreamPredictor<DreamModelInterface> {
    @Override
    public boolean apply(DreamModelInterface input) {
        // The clause is quoted, so its regex characters are matched literally, and find accepts a
        // match at any position.
        return Pattern.compile(Pattern.quote(getClause()), Pattern.CASE_INSENSITIVE)
                .matcher(input.getTitle())
                .find();
    }
}

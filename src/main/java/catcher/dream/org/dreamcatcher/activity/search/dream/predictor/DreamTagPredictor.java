/*
 * Matches a dream when the clause appears anywhere in its tags string, ignoring case.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.predictor;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.regex.Pattern;

public class DreamTagPredictor extends DreamPredictor<DreamModelInterface> {
    @Override
    public boolean apply(DreamModelInterface input) {
        // Pattern.quote makes the clause literal, so a clause such as "a.b" matches only that
        // text. A clause "Sea" finds tags "#seaside". Dreams with null tags never match.
        final String tags = input.getTagsString();
        return (tags != null) &&
                (Pattern.compile(
                        Pattern.quote(getClause()), Pattern.CASE_INSENSITIVE)
                        .matcher(tags)
                        .find());
    }
}

/*
 * Joins tags with the delimiter and puts one more delimiter in front, so ["a","b"] with "#" gives
 * "#a#b".
 */
package catcher.dream.org.dreamcatcher.utils.tag;

import android.text.TextUtils;

import com.google.common.base.Joiner;

public class TagFromRestToStringFormatter {
    public static String format(String delimiter, String[] tags) {
        String tagString = Joiner.on(delimiter).join(tags);
        // An empty array, or [""], joins to "" and so gets no leading delimiter; Guava's Joiner
        // throws on null elements.
        if (TextUtils.isEmpty(tagString)) {
            tagString = "";
        } else {
            tagString = delimiter + tagString;
        }
        return tagString;
    }
}

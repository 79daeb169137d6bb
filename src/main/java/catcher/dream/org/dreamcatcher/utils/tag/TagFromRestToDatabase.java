/*
 * Turns an array of tag strings into TagModel objects, trimming each entry and dropping any left
 * empty, while keeping input order.
 */
package catcher.dream.org.dreamcatcher.utils.tag;

import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import java.util.ArrayList;
import java.util.List;

public class TagFromRestToDatabase {
    public static List<TagModel> format(String[] tags) {
        List<TagModel> tagList = new ArrayList<>();
        // A null array or a null element throws NullPointerException.
        for (String item : tags) {
            TagModel tagModel = new TagModel();
            tagModel.setTag(item.trim());

            // Tests the trimmed text, so a whitespace-only entry like "  " adds no tag.
            if (!TextUtils.isEmpty(tagModel.getTag())) {
                tagList.add(tagModel);
            }
        }
        // Empty input yields an empty list, not null.
        return tagList;
    }
}

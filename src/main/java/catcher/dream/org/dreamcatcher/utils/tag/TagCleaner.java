package catcher.dream.org.dreamcatcher.utils.tag;

import org.apache.commons.lang3.ArrayUtils;

public class TagCleaner {
    public static String[] clean(String[] tags) {
        // removeElement takes out the first occurrence only, so each blank is removed until none
        // is left.
        for (String blank : new String[]{"", " ", "#", "# "}) {
            while (ArrayUtils.contains(tags, blank)) {
                tags = ArrayUtils.removeElement(tags, blank);
            }
        }

        // Null or fully removed input yields one empty tag, never an empty array.
        if (ArrayUtils.isEmpty(tags)) {
            tags = new String[]{""};
        }

        return tags;
    }
}

package catcher.dream.org.dreamcatcher.utils.tag;

import org.apache.commons.lang3.ArrayUtils;

public class TagCleaner {
    public static String[] clean(String[] tags) {
        tags = ArrayUtils.removeElement(tags, "");
        tags = ArrayUtils.removeElement(tags, " ");
        tags = ArrayUtils.removeElement(tags, "#");
        tags = ArrayUtils.removeElement(tags, "# ");

        // Null or fully removed input yields one empty tag, never an empty array.
        if (ArrayUtils.isEmpty(tags)) {
            tags = new String[]{""};
        }

        return tags;
    }
}

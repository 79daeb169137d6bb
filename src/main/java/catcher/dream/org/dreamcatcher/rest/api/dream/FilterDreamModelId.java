/*
 * Converts a list of dream models into an array of their ids, keeping list order. An empty list
 * yields an empty array.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.ArrayList;
import java.util.List;

public class FilterDreamModelId {

    public static String[] filter(List<? extends DreamModelInterface> dreams) {
        List<String> dreamsIdList = new ArrayList<>();
        for (DreamModelInterface model : dreams) {
            dreamsIdList.add(model.getId());
        }
        // Sizing the array up front lets toArray fill it rather than allocate another.
        String[] array = new String[dreamsIdList.size()];
        return dreamsIdList.toArray(array);
    }

}

/*
 * Contract for the editing side of a resource part: it takes activity results, binds the edit
 * screen's media resources, and writes those resources back into a dream model.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.part;

import android.content.Intent;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

public interface EditResourcePartInterface {

    /**
     * Receives the host's activity result, for example after a capture or pick.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void bindResource(MediaResources mediaResources);

    /**
     * Returns the model after the part's resource data has been written into it.
     */
    DreamModelInterface fillDreamModel(DreamModelInterface dreamModel, MediaResources resources);
}

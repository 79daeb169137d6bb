/*
 * Binds the generic DatabaseCache base to TagModel entries with a Long type argument, handing it
 * the application and the TagModel class to work with.
 */
package catcher.dream.org.dreamcatcher.database.provider.tag;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.base.DatabaseCache;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

/**
 * Tags cache provider model
 */

public class TagProvider extends DatabaseCache<TagModel, Long> {

    public TagProvider(DreamCatcherApplication application) {
        super(application, TagModel.class);
    }
}

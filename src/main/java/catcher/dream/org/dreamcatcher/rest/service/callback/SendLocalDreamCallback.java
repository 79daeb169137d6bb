/*
 * Handles the reply to posting a dream that was stored in the temp table. On success it runs the
 * base save-and-upload step, then deletes the temp row. It overrides getDreamModel, so media URLs
 * are read from the temp model rather than from the newly built DreamModel. A failure does
 * nothing, because the handler is inherited unchanged.
 */
package catcher.dream.org.dreamcatcher.rest.service.callback;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;

public class SendLocalDreamCallback extends SendUpdatedDreamCallback {

    private DreamTempModel dreamTempModel;
    private DreamTempProvider dreamTempProvider;

    public SendLocalDreamCallback(DreamProvider dreamProvider,
                                  DreamModel model,
                                  DreamTempModel dreamTempModel,
                                  DreamTempProvider dreamTempProvider,
                                  MediaResources mediaResources) {
        super(mediaResources, model, dreamProvider);
        this.dreamTempModel = dreamTempModel;
        this.dreamTempProvider = dreamTempProvider;
    }

    @Override
    public void onRequestSuccess(DreamModel dreamModel) {
        // Deletion comes after the base handler, so the dream is saved to the current store and
        // its uploads are started before the temp row is removed. If the base step throws, the
        // temp row stays for a later run.
        super.onRequestSuccess(dreamModel);
        dreamTempProvider.delete(dreamTempModel);
    }

    /**
     * The base class reads the audio, video, photo and thumbnail URLs through this method, so here
     * they come from the temp row.
     */
    @Override
    protected DreamModelInterface getDreamModel() {
        return dreamTempModel;
    }
}

/*
 * Binds the dream provider to DreamTempModel, whose table is dream_model_local, so the inherited
 * per-user queries read the locally kept dreams.
 */
package catcher.dream.org.dreamcatcher.database.provider.dream.temp;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.BaseDreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;

public class DreamTempProvider extends BaseDreamProvider<DreamTempModel, String> {

    public DreamTempProvider(DreamCatcherApplication application) {
        super(application, DreamTempModel.class);
    }
}

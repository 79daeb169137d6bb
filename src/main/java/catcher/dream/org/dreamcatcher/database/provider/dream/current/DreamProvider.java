/*
 * Binds the dream provider to DreamModel records keyed by String, so the inherited per-user
 * queries run against the DreamModel table.
 */
package catcher.dream.org.dreamcatcher.database.provider.dream.current;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.BaseDreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

public class DreamProvider extends BaseDreamProvider<DreamModel, String> {

    public DreamProvider(DreamCatcherApplication application) {
        super(application, DreamModel.class);
    }
}

/*
 * Adds a stored sensitivity setting to ScalingEdges, read fresh from the settings on each call.
 * Subclasses still supply the four edge values.
 */
package catcher.dream.org.dreamcatcher.utils.scaling;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

public abstract class ScalingEdgesWithSettings extends ScalingEdges {

    private TextSettingsInteger sensitivitySettings;

    public ScalingEdgesWithSettings(TextSettingsInteger sensitivitySettings) {
        this.sensitivitySettings = sensitivitySettings;
    }

    public int getSensitivitySettings() {
        return sensitivitySettings.get();
    }

}

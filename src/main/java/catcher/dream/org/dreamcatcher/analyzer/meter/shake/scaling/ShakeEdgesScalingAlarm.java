/*
 * Supplies the edges that ScalingEdgesWithSettings uses to scale shake speed: a displayed range of
 * 0 to 10, and a sensor range from 0 up to the sensitivity setting.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.utils.scaling.ScalingEdgesWithSettings;

import java.math.BigDecimal;

public class ShakeEdgesScalingAlarm extends ScalingEdgesWithSettings {

    public ShakeEdgesScalingAlarm(TextSettingsInteger sensitivitySettings) {
        super(sensitivitySettings);
    }

    @Override
    public BigDecimal getMaxDisplayedValue() {
        return new BigDecimal(10);
    }

    @Override
    public BigDecimal getMinDisplayedValue() {
        return new BigDecimal(0);
    }

    @Override
    public BigDecimal getMaxSensorValue() {
        // The top sensor edge is requested on every call, so it follows the sensitivity value
        // current at that moment.
        return new BigDecimal(getSensitivitySettings());
    }

    @Override
    public BigDecimal getMinSensorValue() {
        return new BigDecimal(0);
    }
}

/*
 * Gives the shake setting its scaling bounds: a displayed range of 0 to 100 and a sensor range of
 * 0 to 80.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling;

import catcher.dream.org.dreamcatcher.utils.scaling.ScalingEdges;

import java.math.BigDecimal;

public class ShakeEdgesScalingPercentage extends ScalingEdges{
    @Override
    public BigDecimal getMaxDisplayedValue() {
        return new BigDecimal(100);
    }

    @Override
    public BigDecimal getMinDisplayedValue() {
        return new BigDecimal(0);
    }

    @Override
    public BigDecimal getMaxSensorValue() {
        // Narrower than the displayed maximum, so the two ranges differ in width; each call builds
        // a new BigDecimal.
        return new BigDecimal(80);
    }

    @Override
    public BigDecimal getMinSensorValue() {
        return new BigDecimal(0);
    }
}

/*
 * Gives the sound setting its scaling bounds: a displayed range of 0 to 100 and a sensor range of
 * 0 to 32767.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling;

import catcher.dream.org.dreamcatcher.utils.scaling.ScalingEdges;

import java.math.BigDecimal;

public class SoundEdgesScalingPercentage extends ScalingEdges {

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
        // Equals Short.MAX_VALUE, the largest signed 16-bit value; each call builds a new
        // BigDecimal.
        return new BigDecimal(32767);
    }

    @Override
    public BigDecimal getMinSensorValue() {
        return new BigDecimal(0);
    }
}

package catcher.dream.org.dreamcatcher.utils.scaling;

import java.math.BigDecimal;
import java.math.RoundingMode;

// we have to scale from the sensor values to the edges of the displayed ones
// we should do this in terms of the set values
// let's say we have 10-100 and want to scale to 30-130, we want to define the Zero-level
// we need to do this for the sensitivity and the display

public abstract class ScalingEdges {

    public abstract BigDecimal getMinDisplayedValue();
    public abstract BigDecimal getMaxDisplayedValue();
    public abstract BigDecimal getMinSensorValue();
    public abstract BigDecimal getMaxSensorValue();

    public ScalingEdges() {
    }

    /**
     * Linear map from the sensor range onto the display range. With sensor 10-100 and display
     * 30-130, 55 becomes 100*45/90 = 50, plus 30 = 80.00.
     */
    public double scaleToDisplay(BigDecimal value) {
        BigDecimal displayRange = getMaxDisplayedValue().subtract(getMinDisplayedValue());
        BigDecimal valueWithSensorZero = value.subtract(getMinSensorValue());
        BigDecimal sensorValueRange = getMaxSensorValue().subtract(getMinSensorValue());
        BigDecimal scaledValueWithSensorZero = displayRange.multiply(valueWithSensorZero);
        // A zero-width sensor range is treated as 1 to avoid dividing by zero.
        if (sensorValueRange.compareTo(new BigDecimal(0)) == 0) {
            sensorValueRange = new BigDecimal(1);
        }
        // Rounded HALF_UP to two decimals before the display minimum is added.
        BigDecimal scaledValue = scaledValueWithSensorZero.divide(sensorValueRange, 2, RoundingMode.HALF_UP);
        BigDecimal result = scaledValue.add(getMinDisplayedValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    public double scaleToDisplay(int value) {
        return scaleToDisplay(new BigDecimal(value));
    }

    /**
     * Inverse of scaleToDisplay. With the same edges, 80 becomes 90*50/100 = 45, plus 10 = 55.00.
     */
    public double scaleToSensor(BigDecimal value) {
        BigDecimal sensorRange = getMaxSensorValue().subtract(getMinSensorValue());
        BigDecimal valueWithDisplayZero = value.subtract(getMinDisplayedValue());
        BigDecimal displayRange = getMaxDisplayedValue().subtract(getMinDisplayedValue());
        // A zero-width display range is treated as 1 to avoid dividing by zero.
        if (displayRange.compareTo(new BigDecimal(0)) == 0) {
            displayRange = new BigDecimal(1);
        }
        BigDecimal scaledValueWithSensorZero = sensorRange.multiply(valueWithDisplayZero);
        BigDecimal scaledValue = scaledValueWithSensorZero.divide(displayRange, 2, RoundingMode.HALF_UP);
        BigDecimal result = scaledValue.add(getMinSensorValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    public double scaleToSensor(int value) {
        return scaleToSensor(new BigDecimal(value));
    }

}

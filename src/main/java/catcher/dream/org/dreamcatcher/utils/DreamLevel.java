/*
 * Combines the sound and shake levels into their plain average; for example, 40 and 80 give 60.
 */
package catcher.dream.org.dreamcatcher.utils;

public class DreamLevel {

    public static double calculate(double soundLevel, double shakeLevel) {

        return (soundLevel + shakeLevel) / 2; // total level


    }

}

/*
 * Holds two distinct integer request-code constants for the main activity.
 */
package catcher.dream.org.dreamcatcher.activity.main.code;

public class MainActivityRequestCode {
    public static final int START_DREAM = 777;
    public static final int NEW_DREAM = 888;
}

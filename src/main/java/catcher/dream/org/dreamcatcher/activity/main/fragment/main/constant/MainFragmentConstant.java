/*
 * Holds constants for the main fragment: a string key, a delay step and two distinct permission
 * request codes.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant;

/**
 * Constants of the MainFragment
 */

public class MainFragmentConstant {
    public static final String PI = "PI";
    public static final int DELAY_MIN_STEP = 15;
    public static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 17;
    public static final int PERMISSIONS_REQUEST_STORAGE = 18;
}

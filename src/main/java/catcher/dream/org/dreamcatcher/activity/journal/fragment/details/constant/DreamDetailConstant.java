/*
 * Declares two public static final constants, an int and a String, with no behavior of their own.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.constant;

public class DreamDetailConstant {

    public static final int PERMISSIONS_REQUEST_STORAGE = 19;

    public static final String RESULT_DREAM = "selected_dream";
}

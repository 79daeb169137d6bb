/*
 * Declares one shared string constant whose value equals its own name.
 */
package catcher.dream.org.dreamcatcher.activity.journal.constants;

public class JournalConstants {
    public static final String DREAM_MODEL_KEY = "DREAM_MODEL_KEY";
}

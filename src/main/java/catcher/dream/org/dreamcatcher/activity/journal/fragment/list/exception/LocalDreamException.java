/*
 * Checked exception with no message or cause; callers must catch or declare it.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.exception;

public class LocalDreamException extends Exception {

    public LocalDreamException() {
        super();
    }

}

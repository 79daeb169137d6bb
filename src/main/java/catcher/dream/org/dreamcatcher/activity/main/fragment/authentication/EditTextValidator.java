/*
 * Base for field validators that work on a map from each EditText to the TextInputLayout that
 * shows its error. The public validate call first clears the error text on every layout in the
 * map. A subclass then marks failing entries through addNotValidField. One shared message is set
 * on all marked layouts, and failure is signalled by throwing. Callers learn the outcome only from
 * whether validate throws.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class EditTextValidator {

    /**
     * getString dereferences this without a null check, so the Context must still be reachable
     * whenever a message is requested.
     */
    private WeakReference<Context> weakContext;
    /**
     * Accumulates failing entries across one validate call; keyed by EditText, so marking the same
     * field twice keeps one entry.
     */
    private Map<EditText, TextInputLayout> notValidFields;

    public EditTextValidator(Context context) {
        weakContext = new WeakReference<>(context);
        notValidFields = new HashMap<>();
    }

    /**
     * The order matters: errors are cleared before checking, so fields that now pass lose old
     * messages, and errors are shown before throwing, so the user sees them even though the caller
     * only catches the exception.
     */
    public final void validate(Map<EditText, TextInputLayout> map) throws Exception {
        resetErrors(map);
        customValidation(map);
        showErrors();
        if (hasValidationProblem()) {
            // A plain Exception with no message is the only failure signal; a normal return means
            // every field passed.
            resetAndThrowError();
        }
    }

    private void resetErrors(Map<EditText, TextInputLayout> map) {
        for (Map.Entry<EditText, TextInputLayout> entry : map.entrySet()) {
            TextInputLayout textInputLayout = entry.getValue();
            textInputLayout.setError("");
        }
    }

    protected abstract void customValidation(Map<EditText, TextInputLayout> map);

    private void showErrors() {
        String message = onValidationErrorMessage();
        for (Map.Entry<EditText, TextInputLayout> entry : notValidFields.entrySet()) {
            TextInputLayout textInputLayout = entry.getValue();
            textInputLayout.setError(message);
        }
    }

    protected abstract String onValidationErrorMessage();

    private boolean hasValidationProblem() {
        return !notValidFields.isEmpty();
    }

    private void resetAndThrowError() throws Exception {
        // Cleared before throwing so the same validator instance starts empty on its next validate
        // call; on success the map is already empty.
        notValidFields.clear();
        throw new Exception();
    }

    protected void addNotValidField(Map.Entry<EditText, TextInputLayout> entry) {
        notValidFields.put(entry.getKey(), entry.getValue());
    }

    protected String getString(int resId) {
        return weakContext.get().getString(resId);
    }
}

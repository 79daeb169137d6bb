/*
 * Marks every field whose text has zero length and gives all of them the field_cannot_be_empty
 * message. Detection is left to this subclass, while the base class clears and shows errors and
 * throws on failure.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;

import catcher.dream.org.dreamcatcher.R;

import java.util.Map;

public class EmptyEditTextValidator extends EditTextValidator {

    public EmptyEditTextValidator(Context context) {
        super(context);
    }

    @Override
    protected String onValidationErrorMessage() {
        return getString(R.string.field_cannot_be_empty);
    }

    @Override
    protected void customValidation(Map<EditText, TextInputLayout> map) {
        for (Map.Entry<EditText, TextInputLayout> entry : map.entrySet()) {
            checkEmptyEditText(entry);
        }
    }

    private void checkEmptyEditText(Map.Entry<EditText, TextInputLayout> entry) {
        String text = entry.getKey().getText().toString();
        // TextUtils.isEmpty tests only for null or zero length, so text of only spaces, such as "
        // ", counts as filled and passes.
        if (TextUtils.isEmpty(text)) {
            addNotValidField(entry);
        }
    }
}

/*
 * Marks every field whose text the Apache Commons EmailValidator rejects and gives all of them the
 * single email_is_not_valid message. It relies on the base class to clear old errors, show the
 * message and throw when any field fails.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import catcher.dream.org.dreamcatcher.R;

import java.util.Map;

import org.apache.commons.validator.routines.EmailValidator;

public class EmailEditTextValidator extends EditTextValidator {

    public EmailEditTextValidator(Context context) {
        super(context);
    }

    @Override
    protected String onValidationErrorMessage() {
        return getString(R.string.email_is_not_valid);
    }

    @Override
    protected void customValidation(Map<EditText, TextInputLayout> map) {
        for (Map.Entry<EditText, TextInputLayout> entry : map.entrySet()) {
            checkEmail(entry);
        }
    }

    private void checkEmail(Map.Entry<EditText, TextInputLayout> entry) {
        String email = entry.getKey().getText().toString();
        // An empty field has text "" rather than null, and that string fails this check, so blank
        // fields are also reported as invalid emails.
        boolean isValid = EmailValidator.getInstance().isValid(email);
        if (!isValid) {
            addNotValidField(entry);
        }
    }
}

/*
 * Checks that the title and description fields are not empty before an edit is accepted.
 * tryValidate builds a map from each text field to its wrapper and hands it to
 * EmptyEditTextValidator. It then reports to the listener: success if validate returns, failure if
 * validate throws a checked exception.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.OnSuccessValidateInterface;
import catcher.dream.org.dreamcatcher.PartScreen;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;

import java.util.HashMap;
import java.util.Map;

public class ValidatorPart extends PartScreen {

    @Bind(R.id.title)
    EditText title;

    @Bind(R.id.title_wrapper)
    TextInputLayout titleWrapper;

    @Bind(R.id.description)
    EditText description;

    @Bind(R.id.description_wrapper)
    TextInputLayout descriptionWrapper;

    private EmptyEditTextValidator emptyEditTextValidator;

    /**
     * The caller supplies the validator, and every tryValidate call uses it.
     */
    public ValidatorPart(EmptyEditTextValidator emptyEditTextValidator) {
        this.emptyEditTextValidator = emptyEditTextValidator;
    }

    /**
     * Only the validator's checked exception counts as a failed validation. A runtime exception,
     * such as one thrown by onSuccessValidate itself, is passed on.
     */
    public void tryValidate(OnSuccessValidateInterface listener) {
        try {
            validateField();
            listener.onSuccessValidate();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            listener.onFailedValidate();
        }
    }

    private void validateField() throws Exception {
        // Each field maps to its own wrapper. The two fields are distinct keys, so both pairs
        // reach the validator in a single call.
        Map<EditText, TextInputLayout> validationMap = new HashMap<>();
        validationMap.put(title, titleWrapper);
        validationMap.put(description, descriptionWrapper);
        emptyEditTextValidator.validate(validationMap);
    }

}

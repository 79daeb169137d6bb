/*
 * Turns a server ErrorCode into a localized message string. Four codes have their own string
 * resources, and every other code falls back to one shared message. Strings are resolved through a
 * weakly held Context, so that Context must still be alive when getMessage runs.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import android.content.Context;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code.ErrorCode;

import java.lang.ref.WeakReference;

public class ErrorMessageFactory {

    private WeakReference<Context> weakContext;

    public ErrorMessageFactory(Context context) {
        weakContext = new WeakReference<>(context);
    }

    public String getMessage(ErrorCode errorCode) {
        String message;
        // Switching on an enum throws NullPointerException when errorCode is null, so callers must
        // pass a real code.
        switch (errorCode) {
            case INCORRECT_PASSWORD:
                message = getString(R.string.incorrect_password);
                break;

            case INVALID_USERNAME:
                message = getString(R.string.invalid_username);
                break;

            case EXISTING_USER_EMAIL:
                message = getString(R.string.existing_user_email);
                break;

            case EXISTING_USER_LOGIN:
                message = getString(R.string.existing_user_login);
                break;

            // Any ErrorCode not listed above, including constants added to the enum later, ends up
            // here.
            default:
                message = getString(R.string.json_missing_callback_param);
        }
        return message;
    }

    public String getString(int resId) {
        return weakContext.get().getString(resId);
    }
}

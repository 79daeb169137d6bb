/*
 * Shows the sign-up form, checks its fields and sends a sign-up request through the base
 * authentication fragment. A click on the sign-up button, or the enter action on the email field,
 * first runs empty checks on all four fields and then an email check on the email field. Only
 * after both checks does it build the request model and execute the request. The credential
 * setting is written before sending. On success it is replaced with a header built from the typed
 * username and password, and the returned user id is saved with it. On failure it is reset.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseAuthenticationFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmailEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;
import catcher.dream.org.dreamcatcher.rest.api.user.model.PostSignUpModel;
import catcher.dream.org.dreamcatcher.rest.api.user.request.SignUpRequest;
import catcher.dream.org.dreamcatcher.rest.formatter.AuthorizationHeaderFormatter;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignUpFragment extends BaseAuthenticationFragment<LoginModelResponse> {

    @UserCredentialSettings
    @Inject
    TextSettingsString userCredentialSettings;

    @UserIdSettings
    @Inject
    TextSettingsInteger userIdSettings;

    @Inject
    EmptyEditTextValidator emptyEditTextValidator;

    @Inject
    EmailEditTextValidator emailEditTextValidator;

    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.email)
    EditText email;

    @Bind(R.id.password_wrapper)
    TextInputLayout passwordWrapper;
    @Bind(R.id.username_wrapper)
    TextInputLayout usernameWrapper;
    @Bind(R.id.name_wrapper)
    TextInputLayout nameWrapper;
    @Bind(R.id.email_wrapper)
    TextInputLayout emailWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Binding comes before email.setOnEditorActionListener, which would hit a null field
        // otherwise.
        View signUpLayoutView = inflater.inflate(R.layout.fragment_sign_up, root, false);
        ButterKnife.bind(this, signUpLayoutView);
        getMainModule().inject(this);
        // The fragment itself handles the editor action, so finishing the email field goes through
        // onEditorAction.
        email.setOnEditorActionListener(this);
        return signUpLayoutView;
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        tryStartRequest();
    }

    /**
     * A validator that rejects a field throws, and that skips the remaining steps. The catch ends
     * the attempt there, so no request starts unless both checks pass.
     */
    private void tryStartRequest() {
        try {
            validateFieldsForEmpty();
            validateFieldsForEmail();
            startRequest();
        } catch (Exception exception) {
        }
    }

    private void validateFieldsForEmpty() throws Exception {
        // Each text field is paired with its own wrapper. The keys are four distinct field views,
        // so the map always holds four entries.
        Map<EditText, TextInputLayout> emptyTextValidationMap = createValidationMap();

        emptyEditTextValidator.validate(emptyTextValidationMap);
    }

    @NonNull
    private Map<EditText, TextInputLayout> createValidationMap() {
        Map<EditText, TextInputLayout> validationMap = new HashMap<EditText, TextInputLayout>();
        validationMap.put(password, passwordWrapper);
        validationMap.put(username, usernameWrapper);
        validationMap.put(name, nameWrapper);
        validationMap.put(email, emailWrapper);

        return validationMap;
    }

    private void validateFieldsForEmail() throws Exception {
        // Only the email field goes through the email check, and only after all four fields passed
        // the empty check.
        Map<EditText, TextInputLayout> validationMap = new HashMap<EditText, TextInputLayout>();
        validationMap.put(email, emailWrapper);
        emailEditTextValidator.validate(validationMap);
    }

    private void startRequest() {
        // The model takes the field texts as they are at this moment. The success handler reads
        // username and password from the fields again, so they must still hold the same text when
        // the response arrives.
        closeSoftKeyboard();
        PostSignUpModel postSignUpModel = createPostSignUpModel();
        // The sign-up header is saved before the request is sent. onRequestSuccess later replaces
        // it with one built from the entered username and password, onRequestFailure drops it.
        String authHeader = AuthorizationHeaderFormatter.tryFormatSignUp();
        userCredentialSettings.save(authHeader);
        SignUpRequest signUpRequest = new SignUpRequest(postSignUpModel);
        executeRequest(signUpRequest);
    }

    @NonNull
    private PostSignUpModel createPostSignUpModel() {
        PostSignUpModel postSignUpModel = new PostSignUpModel();
        postSignUpModel.setEmail(getText(email));
        postSignUpModel.setName(getText(name));
        postSignUpModel.setUsername(getText(username));
        postSignUpModel.setPassword(getText(password));

        return postSignUpModel;
    }


    @OnClick(R.id.forgot_password)
    void forgotPassword() {
        showForgetPasswordRequest();
    }

    @Override
    public void onRequestSuccess(LoginModelResponse result) {
        // The stored header comes from the field texts at response time. The user id from the
        // response is saved next, and both are written before the base class handles the success.
        String userName = getText(username);
        String userPassword = getText(password);
        String authHeader = AuthorizationHeaderFormatter.tryFormat(userName, userPassword);
        userCredentialSettings.save(authHeader);
        userIdSettings.save(result.getId());

        super.onRequestSuccess(result);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // Drops the sign-up header so that a failed sign-up leaves no credential behind.
        userCredentialSettings.reset();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (isEnterButton(keyEvent, actionId)) {
            signUp();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs after any sign-up attempt.
        return false;
    }
}

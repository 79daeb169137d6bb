/*
 * Login screen. It checks that username and password are filled, stores an authorization value
 * built from them and sends a login request through the base fragment. onCreateView binds views
 * before injecting dependencies. Both must finish before login can run, because login uses the
 * bound fields and the injected validator. The request callbacks finish the flow: a success saves
 * the returned user id, and a failure resets the stored credential. Sign-up and forgot-password
 * simply hand off to other screens or inherited helpers.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login;

import android.os.Bundle;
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
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup.SignUpFragment;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;
import catcher.dream.org.dreamcatcher.rest.api.user.request.LoginRequest;
import catcher.dream.org.dreamcatcher.rest.formatter.AuthorizationHeaderFormatter;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginFragment extends BaseAuthenticationFragment<LoginModelResponse> {

    @Bind(R.id.username)
    EditText username;

    @Bind(R.id.password)
    EditText password;

    @Bind(R.id.password_wrapper)
    TextInputLayout passwordWrapper;

    @Bind(R.id.username_wrapper)
    TextInputLayout usernameWrapper;

    @Inject
    EmptyEditTextValidator emptyEditTextValidator;

    @Inject
    @UserIdSettings
    TextSettingsInteger userIdSettings;

    @Inject
    @UserCredentialSettings
    TextSettingsString userCredentialSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Must come before the next line and before setOnEditorActionListener, which dereferences
        // the bound password field.
        ButterKnife.bind(this, view);
        // Injection happens here rather than in a constructor, so the validator and settings are
        // usable only once the view exists.
        getMainModule().inject(this);
        // The fragment itself handles the keyboard action on the password field, so pressing enter
        // there can trigger login.
        password.setOnEditorActionListener(this);
        return view;
    }

    @OnClick(R.id.login)
    void login() {
        Map<EditText, TextInputLayout> validationMap = createValidationMap();
        try {
            emptyEditTextValidator.validate(validationMap);
            startRequest();

        } catch (Exception ignore) {}
    }

    private Map<EditText, TextInputLayout> createValidationMap() {
        Map<EditText, TextInputLayout> map = new HashMap<>();
        // Both fields go into one map, so a single validate call checks and reports them together;
        // HashMap order does not affect which errors show.
        map.put(password, passwordWrapper);
        map.put(username, usernameWrapper);
        return map;
    }

    private void startRequest() {
        closeSoftKeyboard();
        String login = getText(username);
        // The local variable shadows the field, so the EditText has to be reached through
        // this.password.
        String password = getText(this.password);
        String authorization = AuthorizationHeaderFormatter.tryFormat(login, password);
        // The credential is saved before the request runs and is reset in onRequestFailure, so a
        // failed attempt does not leave it stored.
        userCredentialSettings.save(authorization);
        LoginRequest request = new LoginRequest();
        executeRequest(request);
    }

    @Override
    public void onRequestSuccess(LoginModelResponse loginModelResponse) {
        super.onRequestSuccess(loginModelResponse);
        // The user id is saved only on success, after the base class handles the response.
        userIdSettings.save(loginModelResponse.getId());
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        userCredentialSettings.reset();
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        start(new SignUpFragment(), R.id.content_frame);
    }

    @OnClick(R.id.forgot_password)
    void forgotPassword() {
        showForgetPasswordRequest();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // When isEnterButton accepts the event, login runs the same validation path as tapping the
        // button.
        if (isEnterButton(event, actionId)) {
            login();
        }
        // Returning false means the event is not reported as consumed, so the editor's default
        // handling still runs.
        return false;
    }
}

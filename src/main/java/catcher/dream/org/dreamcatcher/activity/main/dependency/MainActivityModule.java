/*
 * Dagger module that supplies the authentication validators and the server-error message factory,
 * each built from the injected Context. None of the three provider methods carries a scope
 * annotation, so each injection site receives a newly constructed instance.
 */
package catcher.dream.org.dreamcatcher.activity.main.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmailEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.ErrorMessageFactory;

import dagger.Module;
import dagger.Provides;

@Module
public final class MainActivityModule {

    /**
     * Each validator keeps only a weak reference to this Context, so the module does not keep it
     * alive by itself.
     */
    @Provides
    EmptyEditTextValidator provideEditTextValidator(Context context) {
        return new EmptyEditTextValidator(context);
    }

    @Provides
    EmailEditTextValidator provideEmailEditTextValidator(Context context) {
        return new EmailEditTextValidator(context);
    }

    @Provides
    ErrorMessageFactory provideErrorMessageFactory(Context context) {
        return new ErrorMessageFactory(context);
    }
}

package catcher.dream.org.dreamcatcher.database.text.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * HasNoAdMod settings qualifier
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HasNoAdModSettings {
}

/*
 * Holds no members, so nothing can be read from it.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.constant;

public class PrivacySettingsConstant {
}

/*
 * Persists one string under a caller-chosen key in the shared private "settings" file. Writes are
 * synchronous through commit, and reads return an empty string when nothing was stored.
 */
package catcher.dream.org.dreamcatcher.database.text;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Class for save {@link String} settings.
 */

public class TextSettingsString {
    private Context context;
    private String key;

    public TextSettingsString(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void save(String answer) {
        getPreferences(context)
                .edit()
                .putString(key, answer)
                .commit();
    }

    public String get() {
        return getPreferences(context)
                .getString(key, "");
    }

    public void reset() {
        getPreferences(context)
                .edit()
                .putString(key, "")
                .commit();

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a reset value, a missing key and a saved
     * empty string all count as absent.
     */
    public boolean exist() {
        return !TextUtils.isEmpty(get());
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Activity.MODE_PRIVATE);
    }
}

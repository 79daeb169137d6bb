/*
 * Persists one int under a caller-chosen key in the same "settings" file as the other typed
 * settings. Reading a key that was stored there with another type fails with a ClassCastException.
 */
package catcher.dream.org.dreamcatcher.database.text;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int settings model
 */

public class TextSettingsInteger {

    private Context context;
    private String key;

    public TextSettingsInteger(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void save(int answer) {
        getPreferences(context)
                .edit()
                .putInt(key, answer)
                .commit();
    }

    public int get() {
        return getPreferences(context)
                .getInt(key, 0);
    }

    public void reset() {
        getPreferences(context)
                .edit()
                .putInt(key, 0)
                .commit();

    }

    /**
     * Zero is both the default and the reset value, so a saved 0 reports as not existing, while a
     * saved 5 or -1 reports true.
     */
    public boolean exist() {
        return get() != 0;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Activity.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }
}

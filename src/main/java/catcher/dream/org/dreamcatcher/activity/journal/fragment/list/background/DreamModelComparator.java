/*
 * Orders dream models for the journal list, parsing each id as an integer on every comparison.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.Comparator;

public class DreamModelComparator implements Comparator<DreamModelInterface> {

    // Undated dreams go before dated ones; otherwise higher ids come first.
    @Override
    public int compare(DreamModelInterface firstModel, DreamModelInterface secondModel) {
        int result;

        // Both ids are parsed before the date checks, so a non-numeric id throws
        // NumberFormatException even when the dates alone would decide the order.
        int firstItemId = Integer.parseInt(firstModel.getId());
        int secondItemId = Integer.parseInt(secondModel.getId());

        if (TextUtils.isEmpty(firstModel.getDate()) && !TextUtils.isEmpty(secondModel.getDate())) {
            result = -1;
        } else if (!TextUtils.isEmpty(firstModel.getDate()) && TextUtils.isEmpty(secondModel.getDate())) {
            result = 1;
        } else {
            // Reached when both dates are empty or both are present; for ids "12" and "5" the
            // result is -1, so 12 sorts before 5, and swapping the arguments gives 1.
            result = firstItemId >= secondItemId ? -1 : 1;
        }

        return result;
    }
}

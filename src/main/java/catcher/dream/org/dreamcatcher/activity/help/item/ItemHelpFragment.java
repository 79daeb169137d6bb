/*
 * Shows one help page, taking its title and message from two string arrays by a page index that is
 * set through setPosition and kept across recreation in saved state.
 */
package catcher.dream.org.dreamcatcher.activity.help.item;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.R;

public class ItemHelpFragment extends Fragment {

    private static final String POSITION = "position";

    /**
     * Stays 0 unless setPosition is called before the view is created; a fragment the system
     * recreates takes it back from its saved state.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a new one keeps the value from setPosition.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(POSITION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_help_item, container, false);

        final String[] titles = getResources().getStringArray(R.array.help_item_titles);
        TextView title = (TextView) view.findViewById(R.id.help_item_title);

        final String[] messages = getResources().getStringArray(R.array.help_item_messages);
        TextView message = (TextView) view.findViewById(R.id.help_item_message);

        // Both arrays are indexed by the same position, so each needs at least position+1 entries.
        // For example, position 2 shows the third title and the third message; an index past
        // either end throws ArrayIndexOutOfBoundsException.
        title.setText(titles[position]);
        message.setText(messages[position]);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the index lets onCreate restore it when the system rebuilds this fragment without
        // calling setPosition.
        outState.putInt(POSITION, position);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

/*
 * Turns each dream model into a journal list row showing its title, tags, formatted time and raw
 * content, and reuses rows through a view holder kept in each row's tag. getView inflates a row
 * and binds a new holder only when the list passes no recycled view; otherwise it reads the holder
 * back from the tag. For that reason setTag must run whenever a row is first made.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.formatter.DreamDetailTimeFormatter;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

public class DreamsAdapter extends ArrayAdapter<DreamModelInterface> {
    static class ViewHolder {
        @Bind(R.id.dream_title_list_item) TextView title;
        @Bind(R.id.dream_time_list_item) TextView time;
        @Bind(R.id.dream_tag_list_item) TextView tag;
        @Bind(R.id.dream_description_list_item) TextView description;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private final LayoutInflater inflater;

    public DreamsAdapter(Context context) {
        super(context, R.layout.item_list_journal);
        // The inflater is fetched once from the given context and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row carries a holder because the else branch stores one on every row before
        // returning it.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false takes the row's layout parameters from the
            // list but leaves adding the row to the list itself.
            convertView = inflater.inflate(R.layout.item_list_journal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        DreamModelInterface model = getItem(position);
        String title = model.getTitle();
        holder.title.setText(title);

        String tags = model.getTagsString();
        // Tags are overwritten with an empty string rather than skipped; otherwise a reused row
        // would keep the tags of the dream it showed before.
        if (isTagExist(tags)) {
            holder.tag.setText(tags);
        } else {
            holder.tag.setText("");
        }

        // The formatter is only called with a non-empty date; a recycled row is cleared otherwise.
        if (!TextUtils.isEmpty(model.getDate())) {
            String endTime = DreamDetailTimeFormatter.tryFormatTime(model.getDate());
            holder.time.setText(endTime);
        } else {
            holder.time.setText("");
        }

        holder.description.setText(model.getContent_raw());

        return convertView;
    }

    /**
     * True only for a non-null, non-empty string; both null and "" give false, so the row shows no
     * tags.
     */
    private boolean isTagExist(String tag) {
        return tag != null && !TextUtils.isEmpty(tag);
    }
}

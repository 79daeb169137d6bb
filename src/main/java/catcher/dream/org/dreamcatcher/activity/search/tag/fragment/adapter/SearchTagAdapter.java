/*
 * ArrayAdapter that lists TagModel rows, each showing the hash followed by the tag text. Row views
 * are recycled, with a ButterKnife-bound ViewHolder kept in each view's tag.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

public class SearchTagAdapter extends ArrayAdapter<TagModel> {

    private final LayoutInflater inflater;

    public SearchTagAdapter(Context context) {
        // The layout id given to super is not used for rows, because getView inflates the layout
        // itself.
        super(context, R.layout.item_list_search_tag);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled view always carries the holder set when it was first inflated, so no
            // lookup is repeated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The parent is passed for layout params only. attachToRoot is false because the list
            // attaches the row itself.
            convertView = inflater.inflate(R.layout.item_list_search_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final String title = getItem(position).getTag();
        final String hash = getContext().getString(R.string.hash);
        // The hash is prepended when displaying, so a tag "sea" shows as "#sea" if the hash is
        // "#".
        holder.tagItem.setText(hash + title);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tag_item) TextView tagItem;

        public ViewHolder(View rootView) {
            // Binding fills tagItem from the row's root view.
            ButterKnife.bind(this, rootView);
        }
    }
}

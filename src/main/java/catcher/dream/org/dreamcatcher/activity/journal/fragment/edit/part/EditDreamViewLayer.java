/*
 * Edit screen layer that moves dream data between the model and the form. fillDataToView copies
 * the title, tags, description, formatted date and public status into the widgets, and
 * fillDreamModel reads them back into the model. Tags are kept as one text; setTags and
 * createAddTagIntent exchange that text with the tag search screen under RESULT_TAG.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.PartScreen;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.formatter.SaveDreamTimeFormatter;
import catcher.dream.org.dreamcatcher.activity.search.tag.SearchTagActivity;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;
import catcher.dream.org.dreamcatcher.utils.tag.TagCleaner;

import com.rey.material.widget.Switch;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.RESULT_TAG;

public class EditDreamViewLayer extends PartScreen {

    @Bind(R.id.time_value)
    TextView time;
    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.tags)
    TextView tags;
    @Bind(R.id.description)
    EditText description;
    @Bind(R.id.public_dream)
    Switch publicDream;

    public void fillDataToView(DreamModelInterface dream) {
        String dreamTitle = dream.getTitle();
        title.setText(dreamTitle);

        String dreamTags = dream.getTagsString();
        tags.setText(dreamTags);

        String dreamDescription = dream.getContent_raw();
        description.setText(dreamDescription);

        String dateInTemplate = formatTime(dream);
        time.setText(dateInTemplate);
        // The time label is made visible once it holds text.
        time.setVisibility(View.VISIBLE);

        // Any status other than PUBLISH leaves the switch off.
        boolean isPublic = dream.getStatus() == Status.PUBLISH;
        publicDream.setChecked(isPublic);
    }

    private String formatTime(DreamModelInterface dream) {
        String time = dream.getDate();
        String formattedTime = SaveDreamTimeFormatter.tryFormatTime(time);
        // The formatted date is placed into the add_dream_template string. A date that cannot be
        // parsed throws from tryFormatTime.
        return String.format(getContext().getString(R.string.add_dream_template), formattedTime);
    }

    public void setTags(Intent data) {
        String tags = data.getStringExtra(RESULT_TAG);
        this.tags.setText(tags);
    }

    public Intent createAddTagIntent(Activity activity) {
        Intent intent = new Intent(activity, SearchTagActivity.class);
        // The current trimmed tag text is passed along, so the search screen starts from the
        // existing tags.
        intent.putExtra(RESULT_TAG, getTags());
        return intent;
    }

    public DreamModelInterface fillDreamModel(DreamModelInterface dream) {
        String content = description.getText().toString();
        dream.setContent_raw(content);

        String tags = getTags();
        dream.setTagsString(tags);

        // The model receives the tags both as the raw text and as the cleaned array built from
        // that same text.
        String[] tag = createTagArray();
        dream.setTags(tag);

        String title = this.title.getText().toString();
        dream.setTitle(title);

        // The switch maps only to PUBLISH or PRIVATE.
        Status status = publicDream.isChecked() ?
                Status.PUBLISH : Status.PRIVATE;
        dream.setStatus(status);
        return dream;
    }

    private String[] createTagArray() {
        String dreamTags = getTags();
        // Splits on "#". For example, "#sleep #sea" gives "", "sleep " and "sea", and
        // TagCleaner.clean receives those pieces, including the leading empty one.
        String[] rawTags = dreamTags.split("#");
        return TagCleaner.clean(rawTags);
    }

    private String getTags() {
        // Trimmed, so spaces around the whole tag text are dropped before saving, splitting or
        // passing it on.
        return tags.getText().toString().trim();
    }

    public void nextDreamPublic(boolean newStatus) {
        publicDream.setChecked(newStatus);
    }
}

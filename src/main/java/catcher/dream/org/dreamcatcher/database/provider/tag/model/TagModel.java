package catcher.dream.org.dreamcatcher.database.provider.tag.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of tag_model: one tag text, without the hash sign.
 */
@DatabaseTable(tableName = "tag_model")
public class TagModel {

    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField
    private String tag;

    public TagModel() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

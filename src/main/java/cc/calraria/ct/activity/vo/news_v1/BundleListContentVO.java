/*
 * Lightweight list item built only through its constructors, which chain from id and type up to
 * category, title and creation time. There are no setters, so values are fixed once built.
 * Equality and hashing depend on Id alone.
 */
package cc.calraria.ct.activity.vo.news_v1;

import java.io.Serializable;
import java.util.Objects;

public class BundleListContentVO implements Serializable {

    private static final long serialVersionUID = 2643865350621286720L;

    private String Id;

    private String CategoryID;
    public String getCategoryID() {
        return CategoryID;
    }

    private String Title;

    private String Type;
    private long Created;

    /**
     * Fields not passed stay null, or 0 for Created; each longer constructor delegates to the
     * shorter one, then sets one more field.
     */
    public BundleListContentVO(String id, String type) {
        this.Id = id;
        this.Type = type;
    }

    public BundleListContentVO(String id, String type, String categoryID) {
        this(id, type);
        this.CategoryID = categoryID;
    }

    public BundleListContentVO(String id, String type, String categoryID, String title) {
        this(id, type, categoryID);
        this.Title = title;
    }

    public BundleListContentVO(String id, String type, String categoryID, String title, long created) {
        this(id, type, categoryID, title);
        this.Created = created;
    }

    public long getCreated() {
        return Created;
    }

    public String getTitle() {
        // Turns the four casings of <br> into newlines and a null title into "".
        return Title != null ? Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n") : "";
    }

    public String getId() {
        return Id;
    }

    public String getType() {
        return Type;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        final BundleListContentVO other = (BundleListContentVO) obj;
        // Items with the same Id are equal even when type or title differ, e.g. ("7","1") equals
        // ("7","2").
        return Objects.equals(this.Id, other.Id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null Id hashes to 0, giving 329.
        return 329 + Objects.hashCode(this.Id);
    }
}

/*
 * Immutable list entry holding the item type, which selects a MultiAdapter row layout, and an
 * image resource id. Two entries are equal when both values match, and hashCode uses the same
 * pair.
 */
package cc.calraria.ct.activity.fragments;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

public class MultiItem implements MultiItemEntity {
    public final int itemType;
    public final int imageResId;

    /**
     * itemType should be one of the types registered in MultiAdapter.
     */
    public MultiItem(int itemType, int imageResId) {
        this.itemType = itemType;
        this.imageResId = imageResId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getImageResId() {
        return imageResId;
    }

    /**
     * Value equality on both fields: two separately built entries with the same type and resource
     * id are equal, and they also share a hash.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiItem that = (MultiItem) o;
        return itemType == that.itemType && imageResId == that.imageResId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, imageResId);
    }
}

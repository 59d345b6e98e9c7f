/*
 * Describes one news-list row for Epoxy: string attributes and a size go in, and each bind pushes
 * them into the six views the holder keeps. bind reads the system night flag, then the AppCompat
 * default night mode, and calls bindHolder for each definite answer, so a definite AppCompat mode
 * wins. bindHolder sets sizes and the subtitle, then the title, the optional created and authors
 * lines and an optional coloured tag.
 */
package cc.calraria.ct.activity.epoxy.view.new_page;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.epoxy_view_new_title_item)
abstract public class TitleItemModel extends EpoxyModelWithHolder<TitleItemModel.TitleItemHolder> {

    /**
     * Attributes are public so the generated subclass can set, compare and hash them directly; for
     * the optional strings, bindHolder treats null and empty alike as absent.
     */
    @EpoxyAttribute public String CatShowTagName; // tag
    /**
     * Passed to Color.parseColor, so it must be colour text that call accepts; anything else ends
     * in the gray fallback below.
     */
    @EpoxyAttribute public String CatShowTagColor;
    @EpoxyAttribute public String title; // main
    @EpoxyAttribute public String subTitle; // sub
    @EpoxyAttribute public String created;
    @EpoxyAttribute public String authors;
    @EpoxyAttribute public float textSize;

    /**
     * Each optional view is shown or hidden on every call, because holders are reused across rows
     * and a state left by an earlier row would otherwise remain.
     */
    public final void bindHolder(@NonNull TitleItemHolder holder, boolean night) {
        // The value set through the builder is ignored, so the subtitle always follows the
        // global personal size rather than the attribute.
        float textSize = PersonalizeManager.getInstance().getPersonalizeTextSize(); // global text size
        // The title size comes from its own personalise setting, separate from the subtitle size
        // read just above.
        holder.mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getNewsTitleTextSize());
        // hide the subtitle row when there is no subtitle
        holder.mSubTitleLinerLayout.setVisibility(
                subTitle != null && !subTitle.isEmpty()
                        ? View.VISIBLE
                        : View.GONE
        );
        // subtitle
        holder.mSubTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Extra spacing is half the size value on top of a 1.2 multiplier; with a size of 16 each
        // line gets 8 extra pixels.
        holder.mSubTitleTextView.setLineSpacing(textSize / 2f, 1.2f);
        holder.mSubTitleTextView.setText(subTitle);
        if (night) {
            holder.mTitleTextView.setText(title);
            if (!TextUtils.isEmpty(created)) {
                holder.mCreatedTextView.setVisibility(View.VISIBLE);
                holder.mCreatedTextView.setText(created);
            } else {
                holder.mCreatedTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(authors)) {
                holder.mAuthorsTextView.setVisibility(View.VISIBLE);
                holder.mAuthorsTextView.setText(authors);
            } else {
                holder.mAuthorsTextView.setVisibility(View.GONE);
            }
            // The tag shows only with a non-empty name, and its colour is read only in that case.
            if (!TextUtils.isEmpty(CatShowTagName)) {
                holder.mTagTextView.setVisibility(View.VISIBLE);
                holder.mTagTextView.setText(CatShowTagName);
                // Null or unparsable colour text throws from Color.parseColor; the catch keeps the
                // row bindable and paints the tag gray instead.
                try {
                    holder.mTagTextView.setBackgroundColor(Color.parseColor(CatShowTagColor));
                } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                    // gray
                    holder.mTagTextView.setBackgroundColor(Color.parseColor("#848484"));
                }
            } else {
                holder.mTagTextView.setVisibility(View.GONE);
            }
        } else {
            holder.mTitleTextView.setText(title);
            if (!TextUtils.isEmpty(created)) {
                holder.mCreatedTextView.setVisibility(View.VISIBLE);
                holder.mCreatedTextView.setText(created);
            } else {
                holder.mCreatedTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(authors)) {
                holder.mAuthorsTextView.setVisibility(View.VISIBLE);
                holder.mAuthorsTextView.setText(authors);
            } else {
                holder.mAuthorsTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(CatShowTagName)) {
                holder.mTagTextView.setVisibility(View.VISIBLE);
                holder.mTagTextView.setText(CatShowTagName);
                try {
                    holder.mTagTextView.setBackgroundColor(Color.parseColor(CatShowTagColor));
                } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                    // gray
                    holder.mTagTextView.setBackgroundColor(Color.parseColor("#848484"));
                }
            } else {
                holder.mTagTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs bindHolder up to twice. For example, system night with AppCompat MODE_NIGHT_NO binds as
     * night and then rebinds as day. When the system mode is undefined and the AppCompat mode is
     * neither YES nor NO, bindHolder is not called at all.
     */
    @Override
    public void bind(@NonNull TitleItemHolder holder) {
        // check system light/night mode
        int nightModeFlags = DefaultApp.getAppContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                bindHolder(holder, true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                bindHolder(holder, false);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        // *override* by AppCompatDelegate setDefaultNightMode (light/dark mode)
        int appCompatNightModeFlags = AppCompatDelegate.getDefaultNightMode();
        // The automatic modes listed below fall through without binding, leaving whatever the
        // system switch above produced.
        switch (appCompatNightModeFlags) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                bindHolder(holder, true);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                bindHolder(holder, false);
                break;
            case AppCompatDelegate.MODE_NIGHT_AUTO_TIME:
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                break;
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
                break;
        }
    }

    /**
     * Holds the six views a bind writes to; the fields are package-private so the generated
     * binding class in the same package can assign and clear them.
     */
    public static class TitleItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.epoxy_view_news_title_item_tag) TextView mTagTextView;
        @BindView(R.id.epoxy_view_news_title_item_title) TextView mTitleTextView;
        @BindView(R.id.epoxy_view_news_title_item_subtitle_linear) LinearLayout mSubTitleLinerLayout;
        @BindView(R.id.epoxy_view_news_title_item_subtitle) TextView mSubTitleTextView;
        @BindView(R.id.epoxy_view_news_title_item_created) TextView mCreatedTextView;
        @BindView(R.id.epoxy_view_news_title_item_authors) TextView mAuthorsTextView;
    }
}

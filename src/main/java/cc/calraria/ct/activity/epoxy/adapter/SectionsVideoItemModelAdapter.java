/*
 * Lays out an article's content blocks in a RecyclerView, using a private copy of the list given
 * at construction. A "section" block with a URL is drawn as HTML text with clickable links; a
 * section without one is drawn as justified text. Every other block type gets an empty placeholder
 * row. Both text rows take their size in sp from PersonalizeManager on every bind, so a changed
 * setting shows on the next rebind. Link taps open in a custom tab through openLink.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.view.JustifyTextView;
import cc.calraria.ct.activity.viewholder.EmptyViewHolder;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import java.util.ArrayList;

public class SectionsVideoItemModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    /**
     * A private copy, so later adds or removals on the caller's list do not reach this adapter; a
     * null argument leaves it empty.
     */
    private ArrayList<BaseContentVO> contentList = new ArrayList<BaseContentVO>();

    public SectionsVideoItemModelAdapter(Context context, ArrayList<BaseContentVO> contentList) {
        this.inflater = LayoutInflater.from(context);

        if (contentList != null) {
            this.contentList.clear();
            this.contentList.addAll(contentList);
        }

    }

    @Override
    public int getItemViewType(int position) {
        int contentType = 0;

        // For example, a section with a non-empty URL gives type 1, a section with an empty URL
        // gives 11, and a block of any other type gives 8, which onCreateViewHolder maps to the
        // empty placeholder.
        switch (contentList.get(position).getType()) {
            case "section":

                if (!TextUtils.isEmpty(contentList.get(position).getUrl()))
                    contentType = 1;
                else
                    contentType = 11;
                break;
            default:
                contentType = 8;
                break;
        }

        return contentType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new SectionViewHolder(inflater.inflate(R.layout.item_list_section, parent, false));
                break;
            case 11:
                holder = new SectionAlignViewHolder(inflater.inflate(R.layout.item_list_section_align, parent, false));
                break;
            default:
                // Covers type 8 and any other type not matched above.
                holder = new EmptyViewHolder(inflater.inflate(R.layout.item_list_empty_view, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            BaseContentVO contentVO = getItem(position);

            // Text size is applied on each bind, so a recycled row picks up the current personal
            // setting.
            sectionHolder.tvSection.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());

            if (contentVO.getUrl() == null || TextUtils.isEmpty(contentVO.getUrl())) {
                sectionHolder.tvSection.setText(Html.fromHtml(contentVO.getContent()));
            } else {
                // Links are made clickable only when there is content. Empty content clears the
                // text.
                if (contentVO.getContent() != null && !TextUtils.isEmpty(contentVO.getContent())) {
                    sectionHolder.tvSection.setText(Html.fromHtml(contentVO.getContent()));
                    // Links in the rendered HTML become clickable, and each tap is routed to
                    // openLink.
                    BetterLinkMovementMethod
                            .linkifyHtml(sectionHolder.tvSection)
                            .setOnLinkClickListener(SectionViewHolder::openLink);
                } else {
                    // Clearing the text keeps a recycled row from showing the previous block's
                    // content.
                    sectionHolder.tvSection.setText(null);
                }
            }

        } else if (holder instanceof SectionAlignViewHolder) {
            SectionAlignViewHolder sectionAlignViewHolder = (SectionAlignViewHolder) holder;
            BaseContentVO contentVO = getItem(position);
            sectionAlignViewHolder.tvSectionAlign.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    PersonalizeManager.getInstance().getPersonalizeTextSize());
            // Content is set as given, with no HTML parsing.
            sectionAlignViewHolder.tvSectionAlign.setText(contentVO.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    private BaseContentVO getItem(int position) {
        return contentList.get(position);
    }


    /**
     * Holder for section rows with a URL; ButterKnife.bind finds its text view in the constructor.
     */
    static class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSection)
        TextView tvSection;

        private SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Opens the clicked link in a custom tab; tells the user when no browser is installed.
        static final boolean openLink(TextView view, String url) {

            // An empty URL returns false, reporting the tap as not handled.
            if (TextUtils.isEmpty(url))
                return false;

            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setStartAnimations(view.getContext(), android.R.anim.fade_in, android.R.anim.fade_out)
                        .setExitAnimations(view.getContext(), 0, android.R.anim.fade_out)
                        .build();
                // Both animation setters need the view's context; the tab fades in on opening and
                // fades out on exit.
                customTabsIntent.launchUrl(view.getContext(), Uri.parse(url));

            } catch (ActivityNotFoundException e) {
                // When notifications are disabled, the message goes in a Snackbar on the view's
                // root instead of a Toast.
                if (NotificationManagerCompat.from(view.getContext()).areNotificationsEnabled())
                    Toast.makeText(view.getContext(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                else
                    Snackbar.make(view.getRootView(), "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
            }

            // Reached even after a failed launch, so every non-empty URL counts as handled.
            return true;
        }
    }

    /**
     * Holder for section rows without a URL, showing the content in a JustifyTextView.
     */
    static class SectionAlignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSectionAlign)
        JustifyTextView tvSectionAlign;

        private SectionAlignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

/*
 * Builds an article page as Epoxy models: the title, a share bar, the body sections, a second
 * share bar, an optional comment-count row, a header with recommended reads and ad slots, and a
 * final ad row. The constructor fills the list once. Afterwards refreshFBCommentCount updates the
 * count row, and getSectionsItemModel gives callers the body model.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.view.CommentnItemModel_;
import cc.calraria.ct.activity.epoxy.view.DFPnItemModel_;
import cc.calraria.ct.activity.epoxy.view.HeaderItemModel_;
import cc.calraria.ct.activity.epoxy.view.NewsSharedItemModel_;
import cc.calraria.ct.activity.epoxy.view.ReadMoreItemModel_;
import cc.calraria.ct.activity.epoxy.view.SectionsItemModel;
import cc.calraria.ct.activity.epoxy.view.TitlenItemModel_;
import cc.calraria.ct.activity.epoxy.view.VponItemModel_;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

public class NewAdapter extends EpoxyAdapter {
    private TitlenItemModel_ titlenItemModel = null;
    private SectionsItemModel sectionsItemModel = null;
    private CommentnItemModel_ commentnItemModel = null;
    private PublisherAdView publisherAdView;

    @SuppressWarnings("all")
    public NewAdapter(Context context, NewsVO newsVO, OnNewListener listener) {
        // Starts from an empty list, so the rows added below are the only ones.
        models.clear();

        // 標題
        titlenItemModel = (TitlenItemModel_) new TitlenItemModel_()
                .newsVO(newsVO)
                .onNewListener(listener);
        addModel(titlenItemModel);

        // Social Share
        addModel(new NewsSharedItemModel_()
                .newsVO(newsVO)
                .onNewListener(listener));

        // 文章內容
        if (!newsVO.getCacheVO().getContentList().isEmpty()) {
            // Left null when the content list is empty, and getSectionsItemModel then returns
            // null.
            sectionsItemModel = new SectionsItemModel(newsVO.getCacheVO(), listener);
            addModel(sectionsItemModel);
        }

        // Social Share
        addModel(new NewsSharedItemModel_()
                .newsVO(newsVO)
                .onNewListener(listener));

        // 評論數
        if (!TextUtils.isEmpty(newsVO.getCacheVO().getSrclinkm())) {
            // Added with a null count; refreshFBCommentCount fills it in later.
            commentnItemModel = new CommentnItemModel_()
                    .commentCount(null)
                    .listener(listener);
            addModel(commentnItemModel);
        }

        // 推薦文章
        ArrayList<NewRefVO> newRefVOs = new ArrayList<>();
        if (!newsVO.getCacheVO().getRels().isEmpty()) {
            List<Integer> positions = PersonalizeManager.getInstance().getAdTypePositions("extend");
            newRefVOs.addAll(newsVO.getCacheVO().getRels());
            if (positions != null && !positions.isEmpty()) {
                // Positions go in order against the growing list. With three related items and
                // positions 1 and 5, an ad lands at index 1, giving four entries; 5 then exceeds
                // the size and the loop stops.
                for (Integer position : positions) {
                    if (newRefVOs.size() < position)
                        break;
                    newRefVOs.add(position, new NewRefVO().setType("3").setAdType("VPON"));
                }
                // Clears the returned list in place, so any other holder of that same instance
                // sees it empty.
                positions.clear();
            }
        } else {
            newRefVOs.add(0, new NewRefVO().setType("3").setAdType("VPON"));
        }
        // The list is never empty here, because either branch above adds at least one entry, so
        // the header is always added.
        if (!newRefVOs.isEmpty()) {
            addModel(new HeaderItemModel_().title("推薦閱讀"));
            // VPON
            for (NewRefVO newRefVO : newRefVOs) {
                // Entries with no ad type become read-more rows, entries with the ad marker become
                // ad rows, and any other ad type is dropped.
                if (TextUtils.isEmpty(newRefVO.getAdType())) {
                    // Adds to models directly instead of through addModel, which skips change
                    // notices; this is still inside the constructor, so nothing is displayed yet.
                    models.add(new ReadMoreItemModel_()
                            .newRefVO(newRefVO)
                            .listener(listener));
                } else if (newRefVO.getAdType().equals("VPON")) {
                    models.add(new VponItemModel_());
                }
            }
        }

        // Google DFP
        publisherAdView = new PublisherAdView(context.getApplicationContext());
        publisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        publisherAdView.setAdUnitId("YOUR_DFP_AD_UNIT_ID");
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        publisherAdView.loadAd(adRequest);
        // The ad row is always last, after the recommended block.
        models.add(new DFPnItemModel_().publisherAdView(publisherAdView));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Must run at most once, since the field is null afterwards.
        publisherAdView.destroy();
        publisherAdView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void refreshFBCommentCount(String fbCmCount) {
        // Valid only when the source link was non-empty at construction; otherwise the count model
        // was never created and this field is null.
        commentnItemModel.commentCount(fbCmCount);
        notifyModelChanged(commentnItemModel);
    }

    public SectionsItemModel getSectionsItemModel() {
        return sectionsItemModel;
    }
}

/*
 * Assembles the screen for one news article as an Epoxy model list, built entirely in the
 * constructor. The order is title, optional content sections, hashtags and first vote, then
 * related reads, a DFP ad, emotions and comments. The related-reads list holds the article's
 * related items, with VPON ad placeholders inserted at positions taken from PersonalizeManager.
 * Fields keep the models that the later refresh calls rebind. The DFP ad view lives until the
 * adapter is detached from its RecyclerView.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.view.CommentsItemModel;
import cc.calraria.ct.activity.epoxy.view.DFPItemModel_;
import cc.calraria.ct.activity.epoxy.view.EmotionsItemModel;
import cc.calraria.ct.activity.epoxy.view.HtagsItemModel;
import cc.calraria.ct.activity.epoxy.view.ReadMoresItemModel;
import cc.calraria.ct.activity.epoxy.view.SectionsItemModel;
import cc.calraria.ct.activity.epoxy.view.TitleItemModel;
import cc.calraria.ct.activity.epoxy.view.VoteRefsItemModel;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends EpoxyAdapter   {

    private SectionsItemModel sectionsItemModel = null;
    private EmotionsItemModel emotionsItemModel = null;
    private ReadMoresItemModel readMoresItemModel = null;
    private CommentsItemModel commentsItemModel = null;

    private PublisherAdView adView = null;

    public NewsAdapter(Context context, NewsVO newsVO, float[] emotionValues, List<TreeCommentVO> treeCommentVOs, OnNewsListener onNewsListener) {
        models.clear();
        enableDiffing();

        // The ad view is built on the application context and starts loading a medium-rectangle ad
        // at once, before it is shown.
        adView = new PublisherAdView(context.getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.loadAd(new PublisherAdRequest.Builder().build());

        addModel(new TitleItemModel(newsVO, onNewsListener));

        if (!newsVO.getCacheVO().getContentList().isEmpty()) {
            sectionsItemModel = new SectionsItemModel(newsVO.getCacheVO(), onNewsListener);
            addModel(sectionsItemModel);
        }

        if (!newsVO.getCacheVO().getHtags().isEmpty()) {
            addModel(new HtagsItemModel(newsVO.getCacheVO().getHtags(), onNewsListener));
        }

        if (!newsVO.getCacheVO().getVoteRels().isEmpty())
            addModel(new VoteRefsItemModel(newsVO.getCacheVO().getVoteRels().get(0), onNewsListener));

        emotionsItemModel = new EmotionsItemModel(emotionValues, onNewsListener);
        commentsItemModel = new CommentsItemModel(treeCommentVOs, onNewsListener);

        // Emotions and comments are appended first so that the related-reads and ad models can be
        // placed relative to emotions. This gives the order title, sections, hashtags, vote,
        // reads, ad, emotions, comments.
        addModels(emotionsItemModel, commentsItemModel);

        ArrayList<NewRefVO> items = new ArrayList<>();
        if (!newsVO.getCacheVO().getRels().isEmpty()) {

            List<Integer> adPositions = PersonalizeManager.getInstance().getAdTypePositions("extend");

            items.addAll(newsVO.getCacheVO().getRels());

            if (adPositions != null && !adPositions.isEmpty()) {
                // Positions are applied in list order, each insertion shifting later items by one,
                // and the loop stops at the first position past the end. For example, with 5
                // related items and positions 2, 5, 9: an ad goes in at index 2 (size 6), another
                // at 5 (size 7), and 9 stops the loop.
                for (Integer position : adPositions) {
                    if (items.size() < position) break;
                    items.add(position, new NewRefVO().setType("3").setAdType("VPON"));
                }
                adPositions.clear();
            }
        } else {
            // With no related items, the list holds a single ad placeholder.
            items.add(0, new NewRefVO().setType("3").setAdType("VPON"));
        }

        readMoresItemModel = new ReadMoresItemModel(items, onNewsListener);
        insertModelBefore(readMoresItemModel, emotionsItemModel);
        insertModelAfter(new DFPItemModel_().mPublisherAdView(adView), readMoresItemModel);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Destroys the ad view that the DFP model shows; the field is null afterwards.
        adView.destroy();
        adView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void refreshReadMoresItemModel() {
        notifyModelChanged(readMoresItemModel);
    }

    public void refreshEmotionsItemModel(float[] voteValues) {
        emotionsItemModel.refreshValues(voteValues);
        notifyModelChanged(emotionsItemModel);
    }

    public void refreshCommentsItemModel() {
        notifyModelChanged(commentsItemModel);
    }

    public void addMoreCommentsItemModel(List<TreeCommentVO> treeCommentVOs) {
        commentsItemModel.addMoreTreeCommentVOs(treeCommentVOs);
        // With diffing enabled, this compares the model list with its last known state and
        // notifies only the changes.
        notifyModelsChanged();
    }

    public SectionsItemModel getSectionsItemModel() {
        return sectionsItemModel;
    }

}

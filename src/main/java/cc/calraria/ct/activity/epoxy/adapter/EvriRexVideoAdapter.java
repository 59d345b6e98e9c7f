/*
 * Builds the detail page for one news item as an ordered stack of Epoxy models: an optional cover,
 * the title, body sections or an intro, hashtags, recommended reads, an ad row, reactions and
 * comments. Each constructor appends most models in page order. It then slots the recommended
 * model in front of the reactions model and the ad row right after the recommended model, so the
 * final order differs from the order of the add calls. The reactions, comments and recommended
 * models are kept in fields so the refresh methods can update or re-notify them in place. One ad
 * view is created per adapter, shared by the ad row and destroyed on detach.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.view.CommentsItemModel;
import cc.calraria.ct.activity.epoxy.view.CoverItemModel;
import cc.calraria.ct.activity.epoxy.view.DFPItemModel;
import cc.calraria.ct.activity.epoxy.view.DFPItemModel_;
import cc.calraria.ct.activity.epoxy.view.EmotionsItemModel;
import cc.calraria.ct.activity.epoxy.view.HtagsItemModel;
import cc.calraria.ct.activity.epoxy.view.ReadMoresItemModel;
import cc.calraria.ct.activity.epoxy.view.SectionsVideoItemModel;
import cc.calraria.ct.activity.epoxy.view.TitleItemModel;
import cc.calraria.ct.activity.epoxy.view.VideoIntroItemModel;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

public class EvriRexVideoAdapter extends EpoxyAdapter {
    /**
     * Set only by the five-argument constructor, and only when the intro text is non-empty;
     * addDFPItemModel does nothing while it is null.
     */
    private VideoIntroItemModel videoIntroItemModel = null;
    private EmotionsItemModel emotionsItemModel = null;
    private ReadMoresItemModel readMoresItemModel = null;
    private CommentsItemModel commentsItemModel = null;
    /**
     * Created and already loading in the constructor, before any row is shown; it is null after
     * detach.
     */
    private PublisherAdView publisherAdView;

    public EvriRexVideoAdapter(Context context, NewsVO newsVO, float[] voteResults, List<TreeCommentVO> treeCommentVOList, OnNewsListener listener, boolean coverphotourl) {
        // Google DFP
        enableDiffing();
        publisherAdView = new PublisherAdView(context.getApplicationContext());
        publisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        publisherAdView.setAdUnitId("YOUR_DFP_AD_UNIT_ID");

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        publisherAdView.loadAd(adRequest);

        if (coverphotourl){
            ArrayList<BaseContentVO> baseContentVOs = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(newsVO.getCacheVO().getContentList());
            // A cover row is added only when the returned list is non-empty and its first entry
            // has a non-empty URL.
            if (!baseContentVOs.isEmpty() && !TextUtils.isEmpty(baseContentVOs.get(0).getUrl()))
                addModel(new CoverItemModel(baseContentVOs, listener));
        }

        addModel(new TitleItemModel(newsVO, listener));

        if (!newsVO.getCacheVO().getContentList().isEmpty())
            addModel(new SectionsVideoItemModel(MyAppDAO.getInstance().getSectionsContentVOs(newsVO.getCacheVO().getContentList())));

        if (!newsVO.getCacheVO().getHtags().isEmpty())
            addModel(new HtagsItemModel(newsVO.getCacheVO().getHtags(), listener));

        emotionsItemModel = new EmotionsItemModel(voteResults, listener);
        commentsItemModel = new CommentsItemModel(treeCommentVOList, listener);

        // These two are appended last. The inserts below then place the recommended and ad rows
        // ahead of them, giving cover, title, sections, hashtags, recommended, ad, reactions,
        // comments.
        addModels(emotionsItemModel, commentsItemModel);

        // 看了還想看加入推薦文章在前面
        ArrayList<NewRefVO> newRefVOs = new ArrayList<>();
        if (!newsVO.getCacheVO().getRels().isEmpty()) {
            List<Integer> positions = PersonalizeManager.getInstance().getAdTypePositions("extend");
            newRefVOs.addAll(newsVO.getCacheVO().getRels());
            if (positions != null && !positions.isEmpty()) {
                // Positions are applied in order to the growing list, so later positions count the
                // ads already inserted. For example, five related items with positions 2 and 8 put
                // an ad at index 2, making six entries; 8 is then past the end, so the loop stops.
                // A position equal to the current size appends at the end.
                for (Integer position : positions) {
                    if (newRefVOs.size() < position)
                        break;
                    newRefVOs.add(position, new NewRefVO().setType("3").setAdType("VPON"));
                }
                // Clears the returned list in place, so any other holder of that same list
                // instance sees it empty afterwards.
                positions.clear();
            }
        } else {
            // With no related items the list still gets one ad entry, so the recommended model
            // never receives an empty list.
            newRefVOs.add(0, new NewRefVO().setType("3").setAdType("VPON"));
        }
        readMoresItemModel = new ReadMoresItemModel(newRefVOs, listener);

        // Anchored on the reactions model, so that model must already be in the list; the ad row
        // is then anchored on the recommended model.
        insertModelBefore(readMoresItemModel, emotionsItemModel);
        insertModelAfter(new DFPItemModel_().mPublisherAdView(publisherAdView), readMoresItemModel);
    }

    @Deprecated
    public EvriRexVideoAdapter(Context context, NewsVO newsVO, float[] voteResults, List<TreeCommentVO> treeCommentVOList, OnNewsListener listener) {
        // Google DFP
        enableDiffing();
        publisherAdView = new PublisherAdView(context.getApplicationContext());
        publisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        publisherAdView.setAdUnitId("YOUR_DFP_AD_UNIT_ID");

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        publisherAdView.loadAd(adRequest);

        // Builds the same way as the other constructor, but with no cover and an optional intro
        // row in place of the sections row. The final order is title, intro, hashtags,
        // recommended, ad, reactions, comments.
        addModel(new TitleItemModel(newsVO, listener));

        if (!TextUtils.isEmpty(newsVO.getCacheVO().getIntro())) {
            videoIntroItemModel = new VideoIntroItemModel(newsVO.getCacheVO().getIntro());
            addModel(videoIntroItemModel);
        }

        if (!newsVO.getCacheVO().getHtags().isEmpty())
            addModel(new HtagsItemModel(newsVO.getCacheVO().getHtags(), listener));

        emotionsItemModel = new EmotionsItemModel(voteResults, listener);
        commentsItemModel = new CommentsItemModel(treeCommentVOList, listener);

        addModels(emotionsItemModel, commentsItemModel);

        // 看了還想看
        ArrayList<NewRefVO> newRefVOs = new ArrayList<>();
        if (!newsVO.getCacheVO().getRels().isEmpty()) {
            List<Integer> positions = PersonalizeManager.getInstance().getAdTypePositions("extend");
            newRefVOs.addAll(newsVO.getCacheVO().getRels());
            if (positions != null && !positions.isEmpty()) {
                for (Integer position : positions) {
                    if (newRefVOs.size() < position)
                        break;
                    newRefVOs.add(position, new NewRefVO().setType("3").setAdType("VPON"));
                }
                positions.clear();
            }
        } else {
            newRefVOs.add(0, new NewRefVO().setType("3").setAdType("VPON"));
        }
        readMoresItemModel = new ReadMoresItemModel(newRefVOs, listener);

        insertModelBefore(readMoresItemModel, emotionsItemModel);
        insertModelAfter(new DFPItemModel_().mPublisherAdView(publisherAdView), readMoresItemModel);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Must run at most once per adapter, since the field is null after the first call.
        publisherAdView.destroy();
        publisherAdView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void refreshReadMoresItemModel() {
        // Only re-renders the row and passes no new data, so any change must already be in the
        // model's state.
        notifyModelChanged(readMoresItemModel);
    }

    public void refreshEmotionsItemModel(float[] voteResults) {
        // Values are stored in the model before the notify, so the re-bound row reads the new
        // results.
        emotionsItemModel.refreshValues(voteResults);
        notifyModelChanged(emotionsItemModel);
    }

    @Deprecated
    public void refreshCommentsItemModel() {
        notifyModelChanged(commentsItemModel);
    }

    public void addMoreCommentsItemModel(List<TreeCommentVO> list) {
        // Appends to the comments model, then notifyModelsChanged diffs the whole list, which
        // depends on the diffing enabled in the constructor.
        commentsItemModel.addMoreTreeCommentVOs(list);
        notifyModelsChanged();
    }

    @Deprecated
    public void addDFPItemModel(DFPItemModel dfpItemModel) {
        // Does nothing unless the five-argument constructor built an intro row.
        if (videoIntroItemModel != null)
            insertModelAfter(dfpItemModel, videoIntroItemModel);
    }

    public void insertDFPItemModel() {
        // The shared ad view can sit in only one row.
        for (Object model : models) {
            // Returns at the first DFPItemModel found, so at most one ad row is added by this
            // method.
            if (model instanceof DFPItemModel)
                return;
        }
        if (readMoresItemModel != null)
            insertModelAfter(new DFPItemModel_().mPublisherAdView(publisherAdView), readMoresItemModel);
    }
}

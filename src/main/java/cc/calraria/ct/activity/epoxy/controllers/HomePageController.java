/*
 * Reads only element 0 of mNewsDataVO's content list and turns its five lists into a screen in a
 * fixed order: fast list, carousel, news list, album list, then tube list. setNewsDataVO stores
 * the data and the five listeners before it asks for a build. So buildModels assumes that a
 * non-null NewsDataVO with at least one NewsContentVO has already been set. Without it, the get(0)
 * calls fail with a null or index exception. Each of the three lower sections starts with a
 * header. The album and tube sections may promote their first item to a BigImgItemModel_.
 */
package cc.calraria.ct.activity.epoxy.controllers;

import android.graphics.PointF;
import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.view.BigImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.CarouselNewsItemModel_;
import cc.calraria.ct.activity.epoxy.view.FastNewsVItemModel_;
import cc.calraria.ct.activity.epoxy.view.HeaderItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgAlbumItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgTubeItemModel_;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;

/**
 * Builds the home page models from the first NewsContentVO of the given NewsDataVO:
 * a FastNewsVItemModel_, a CarouselNewsItemModel_ and, per section, a header followed
 * by one model per item.
 */
public class HomePageController extends EpoxyController {

    private NewsDataVO mNewsDataVO = null;
    private boolean insideSetData;

    /**
     * These two fields are overwritten only when their list is non-empty. After a build with an
     * empty list they still hold the model from an earlier build, or null if none was ever built.
     * Both are exposed through the getters at the end of the class.
     */
    FastNewsVItemModel_ mFastNewsVItemModel_ = null;
    CarouselNewsItemModel_ mCarouselNewsItemModel_ = null;

    private OnFastListener onFastListener = null;
    private OnCarouselListener onCarouselListener = null;
    private OnNewListener onNewListener = null;
    private OnAlbumListener onAlbumListener = null;
    private OnTubeListener onTubeListener = null;

    @Override
    protected void buildModels() {
        PointF focusPoint = new PointF(0.0f, 0.0f);

        // A null or empty fast list skips the model entirely rather than adding an empty one. The
        // same guard is repeated for every later list.
        ArrayList<NewsVO> fastLists = mNewsDataVO.getNewsContentList().get(0).getFastList();
        if (fastLists != null && !fastLists.isEmpty()) {
            mFastNewsVItemModel_ = new FastNewsVItemModel_()
                    .id("fastlist")
                    .mNewsVOs(mNewsDataVO.getNewsContentList().get(0).getFastList())
                    .listener(onFastListener);
            mFastNewsVItemModel_.addTo(this);
        }

        ArrayList<NewsVO> imgNewsLists = mNewsDataVO.getNewsContentList().get(0).getImgNewsList();
        if (imgNewsLists != null && !imgNewsLists.isEmpty()) {
            mCarouselNewsItemModel_ = new CarouselNewsItemModel_()
                    .id("imgNewsList")
                    .newsVOs(imgNewsLists)
                    .listener(onCarouselListener);
            mCarouselNewsItemModel_.addTo(this);
        }

        ArrayList<NewsVO> newsListlists = mNewsDataVO.getNewsContentList().get(0).getNewsList();
        if (newsListlists != null && !newsListlists.isEmpty()) {
            // Each header's id and title are the same string. This is fine because the three
            // sections use three different strings.
            new HeaderItemModel_()
                    .id("即時新聞")
                    .title("即時新聞")
                    .addTo(this);

            for (NewsVO listVO : newsListlists) {
                // The "list", "albumlist" and "tubelist" prefixes keep model ids distinct when the
                // same news id appears in more than one section.
                new SmallImgItemModel_()
                        .id("list" + listVO.getId())
                        .newsVO(listVO)
                        .onNewListener(onNewListener)
                        .addTo(this);
            }
        }

        ArrayList<NewsVO> albumLists = mNewsDataVO.getNewsContentList().get(0).getAlbumlist();
        if (albumLists != null && !albumLists.isEmpty()) {
            new HeaderItemModel_()
                    .id("火線話題")
                    .title("火線話題")
                    .addTo(this);

            for (NewsVO listVO : albumLists) {
                // indexOf compares with equals, so it finds the first equal element rather than
                // the loop position. Example: for [A, B], A gets the big model only if its first
                // image has a non-empty URL; otherwise A and B are both small. If a later element
                // equals A, it also returns index 0. getImgContentList must be non-null, because
                // isEmpty is called on it directly.
                if (albumLists.indexOf(listVO) == 0 &&
                        !listVO.getImgContentList().isEmpty() &&
                        !TextUtils.isEmpty(listVO.getImgContentList().get(0).getUrl())) {
                    new BigImgItemModel_()
                            .id("albumlist" + listVO.getId())
                            .newsVO(listVO)
                            .onAlbumListener(onAlbumListener)
                            .addTo(this);
                } else {
                    new SmallImgAlbumItemModel_()
                            .id("albumlist" + listVO.getId())
                            .newsVO(listVO)
                            .onAlbumListener(onAlbumListener)
                            .addTo(this);
                }
            }
        }

        ArrayList<NewsVO> tubeLists = mNewsDataVO.getNewsContentList().get(0).getTubelist();
        if (tubeLists != null && !tubeLists.isEmpty()) {
            new HeaderItemModel_()
                    .id("即影音")
                    .title("即影音")
                    .addTo(this);

            for (NewsVO listVO : tubeLists) {
                if (tubeLists.indexOf(listVO) == 0 &&
                        !listVO.getImgContentList().isEmpty() &&
                        !TextUtils.isEmpty(listVO.getImgContentList().get(0).getUrl())) {
                    // Only the tube section passes this title. BigImgItemModel.bind shows its play
                    // icon when the title equals it, so every big tube item gets the icon. Big
                    // album items show it only when the NewsVO reports a video type.
                    new BigImgItemModel_()
                            .id("tubelist" + listVO.getId())
                            .newsVO(listVO)
                            .title("即影音")
                            .onTubeListener(onTubeListener)
                            .addTo(this);
                } else {
                    new SmallImgTubeItemModel_()
                            .id("tubelist" + listVO.getId())
                            .newsVO(listVO)
                            .onTubeListener(onTubeListener)
                            .addTo(this);
                }
            }
        }
    }

    /**
     * Declared final, so subclasses cannot change how builds are requested. The body only
     * delegates to EpoxyController.
     */
    @Override
    public final void requestModelBuild() {
        super.requestModelBuild();
    }

    /**
     * Stores the data and listeners used to build the models, then requests a model build.
     * insideSetData marks that the build was requested from inside this call.
     */
    public final void setNewsDataVO(NewsDataVO newsDataVO,
                                    OnFastListener onFastListener,
                                    OnCarouselListener onCarouselListener,
                                    OnNewListener onNewListener,
                                    OnAlbumListener onAlbumListener,
                                    OnTubeListener onTubeListener) {
        mNewsDataVO = newsDataVO;
        this.onFastListener = onFastListener;
        this.onCarouselListener = onCarouselListener;
        this.onNewListener = onNewListener;
        this.onAlbumListener = onAlbumListener;
        this.onTubeListener = onTubeListener;
        insideSetData = true;
        requestModelBuild();
        insideSetData = false;
    }

    /**
     * Returns the model from the most recent build whose fast list was non-empty, or null before
     * such a build.
     */
    public FastNewsVItemModel_ getFastNewsVItemModel_() {
        return mFastNewsVItemModel_;
    }

    public CarouselNewsItemModel_ getCarouselNewsItemModel_() {
        return mCarouselNewsItemModel_;
    }
}

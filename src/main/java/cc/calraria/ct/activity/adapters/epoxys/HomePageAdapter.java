/*
 * Builds the home page's item list once, in the constructor, from the first entry of the news
 * data's content list. Sections go in a fixed order: fast news, carousel, then real-time news,
 * albums and videos. Each of the last three sits under its own header row, and any section whose
 * list is null or empty is skipped entirely. Each item's row type depends on whether it carries an
 * image URL, and each item row gets its section's listener. The fast-news and carousel models are
 * kept in fields so callers can reach them through the getters.
 */
package cc.calraria.ct.activity.adapters.epoxys;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.view.BigImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.CarouselNewsItemModel_;
import cc.calraria.ct.activity.epoxy.view.FastNewsVItemModel_;
import cc.calraria.ct.activity.epoxy.view.HeaderItemModel_;
import cc.calraria.ct.activity.epoxy.view.NonImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgAlbumItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.SmallImgTubeItemModel_;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.airbnb.epoxy.EpoxyAdapter;

import java.util.ArrayList;

public class HomePageAdapter extends EpoxyAdapter {
    /**
     * Set only when the fast-news list is non-empty; otherwise it stays null, and so does the
     * getter's result; the carousel field below follows the same rule.
     */
    private FastNewsVItemModel_ fastNewsVItem = null;
    private CarouselNewsItemModel_ carouselNewsItemModel = null;

    /**
     * Precondition: the content list must hold at least one entry, since every section reads
     * get(0); only that first entry is ever used.
     */
    public HomePageAdapter(NewsDataVO newsData,
                           OnFastListener onFastListener,
                           OnCarouselListener onCarouselListener,
                           OnNewListener onNewListener,
                           OnAlbumListener onAlbumListener,
                           OnTubeListener onTubeListener) {

        // 快新聞
        ArrayList<NewsVO> fastNewsList = newsData.getNewsContentList().get(0).getFastList();
        if (fastNewsList != null && !fastNewsList.isEmpty()) {
            fastNewsVItem = new FastNewsVItemModel_()
                    .mNewsVOs(newsData.getNewsContentList().get(0).getFastList())
                    .listener(onFastListener);
            // addModel appends and notifies the adapter of the insertion, while later sections
            // write straight to models without notifications, which is harmless here because the
            // adapter cannot be attached during its own constructor.
            addModel(fastNewsVItem);
        }

        // 輪播新聞
        ArrayList<NewsVO> imgNewsList = newsData.getNewsContentList().get(0).getImgNewsList();
        if (imgNewsList != null && !imgNewsList.isEmpty()) {
            carouselNewsItemModel = new CarouselNewsItemModel_()
                    .newsVOs(imgNewsList)
                    .listener(onCarouselListener);
            addModel(carouselNewsItemModel);
        }

        // 即時新聞
        ArrayList<NewsVO> newsList = newsData.getNewsContentList().get(0).getNewsList();
        if (newsList != null && !newsList.isEmpty()) {
            // The header is added only after the emptiness check, so an empty section leaves no
            // title row behind.
            models.add(new HeaderItemModel_()
                    .title("即時新聞"));

            for (NewsVO newsVO : newsList) {
                // A row gets the small-image layout only when the first image content exists and
                // its URL is non-empty; a null holder or an empty URL falls back to the text-only
                // row.
                if (newsVO.getImgContentListFirstBaseContentVO() != null &&
                        !TextUtils.isEmpty(newsVO.getImgContentListFirstBaseContentVO().getUrl())) {
                    models.add(new SmallImgItemModel_()
                            .newsVO(newsVO)
                            .onNewListener(onNewListener));
                } else {
                    models.add(new NonImgItemModel_()
                            .newsVO(newsVO)
                            .onNewListener(onNewListener));
                }
            }
        }

        // 火線話題
        ArrayList<NewsVO> albumList = newsData.getNewsContentList().get(0).getAlbumlist();
        if (albumList != null && !albumList.isEmpty()) {
            models.add(new HeaderItemModel_()
                    .title("火線話題"));

            for (NewsVO newsVO : albumList) {
                // indexOf matches by equals, so only an item equal to the first gets the big
                // layout, and only if its image list is non-empty with a non-empty first URL. For
                // [A, B, C] where A has an image, the rows are Big, Small, Small; if A lacks one,
                // all three are small.
                if ((albumList.indexOf(newsVO) == 0) &&
                        newsVO.getImgContentList() != null &&
                        !newsVO.getImgContentList().isEmpty() &&
                        !TextUtils.isEmpty(newsVO.getImgContentList().get(0).getUrl())) {
                    models.add(new BigImgItemModel_()
                            .newsVO(newsVO)
                            .onAlbumListener(onAlbumListener));
                } else {
                    models.add(new SmallImgAlbumItemModel_()
                            .newsVO(newsVO)
                            .onAlbumListener(onAlbumListener));
                }
            }
        }

        // 即影音
        ArrayList<NewsVO> tubeList = newsData.getNewsContentList().get(0).getTubelist();
        if (tubeList != null && !tubeList.isEmpty()) {
            models.add(new HeaderItemModel_()
                    .title("即影音"));

            for (NewsVO newsVO : tubeList) {
                if ((tubeList.indexOf(newsVO) == 0) &&
                        newsVO.getImgContentList() != null &&
                        !newsVO.getImgContentList().isEmpty() &&
                        !TextUtils.isEmpty(newsVO.getImgContentList().get(0).getUrl())) {
                    // Unlike the album's big row, this one also carries the section title.
                    models.add(new BigImgItemModel_()
                            .newsVO(newsVO).title("即影音")
                            .onTubeListener(onTubeListener));
                } else {
                    models.add(new SmallImgTubeItemModel_()
                            .newsVO(newsVO)
                            .onTubeListener(onTubeListener));
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only this custom layout manager is adjusted; any other layout manager keeps its existing
        // setting.
        if (layoutManager instanceof CustomLinearLayoutManager) {
            // 讓 RecyclerView 脫離時把 ViewHolder 交回回收池
            CustomLinearLayoutManager localLayoutManager = (CustomLinearLayoutManager) layoutManager;
            localLayoutManager.setRecycleChildrenOnDetach(true);
        }
    }

    public FastNewsVItemModel_ getFastNewsVItemModel_() {
        return fastNewsVItem;
    }

    public CarouselNewsItemModel_ getCarouselNewsItemModel_() {
        return carouselNewsItemModel;
    }
}

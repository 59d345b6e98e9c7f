/*
 * Builds, in its constructor, the whole list of Epoxy rows for one news article page. The rows are
 * a title row, one row per body content item with an optional ad after the first section or motto
 * row, a conditional second ad, an optional comment row, a recommendation row, and thumbnails of
 * related articles. The rows are collected in modelList and then handed to EpoxyAdapter through
 * addModels. Image URIs gathered while building are evicted from Fresco's memory cache when the
 * adapter detaches, and then modelList is emptied. refreshFBCommentCount later updates the comment
 * row in place.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import android.support.v7.widget.RecyclerView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.view.CommentnItemModel_;
import cc.calraria.ct.activity.epoxy.view.HeaderItemModel_;
import cc.calraria.ct.activity.epoxy.view.PopinItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.DFPV2ItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.TitleItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.refs.SmallImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.AlignItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.EmptyItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.ImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MottoItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.SectionItemModel_;
import cc.calraria.ct.activity.fragments.AdapterClickListener;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;
import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class NewV2Adapter extends EpoxyAdapter {
    public final OnNewListener newListener;
    public final BetterLinkMovementMethod.OnLinkClickListener linkClickListener;
    /**
     * Rows in display order. The constructor fills it and getEpoxyModels exposes it;
     * onDetachedFromRecyclerView empties it.
     */
    public final ArrayList modelList = new ArrayList();

    /**
     * URIs of body images and related-article thumbnails, kept so that their decoded bitmaps can
     * be dropped from Fresco's memory cache on detach.
     */
    public final ArrayList<Uri> imgUris = new ArrayList<>();

    /**
     * Set only when the article has a non-empty Srclinkm, so refreshFBCommentCount relies on that
     * row having been created.
     */
    public CommentnItemModel_ commentModel = null;

    /**
     * newManagerAdViewMap must hold key 0, and also key 1 whenever isSectionCountMore2 is true,
     * because the result of get is dereferenced directly. A cleared weak reference at key 0 only
     * means the top ad is left out.
     */
    public NewV2Adapter(final NewsVO news, SparseArray<WeakReference<AdManagerAdView>> newManagerAdViewMap, OnNewListener newListener,
                        BetterLinkMovementMethod.OnLinkClickListener linkClickListener, PopinRecommendViewListener popinRecommendViewListener) {
        this.newListener = newListener;
        this.linkClickListener = linkClickListener;
        // models is EpoxyAdapter's own row list. Clearing it and modelList first means the adapter
        // ends up with only the rows built below.
        models.clear();
        modelList.clear();
        // The title row uses the string id "TITLE", so it cannot clash with the numeric ids the
        // body rows take from their content index. The created time is formatted only when
        // present.
        modelList.add(new TitleItemModel_().id("TITLE")
                .CatShowTagName(news.getCacheVO().getCatShowTag().getName())
                .CatShowTagColor(news.getCacheVO().getCatShowTag().getColor())
                .title(news.getCacheVO().getTitle())
                .created(news.getCacheVO().getCreated() == null ? null : MyApp.getCreatedFormatString(new Timestamp(news.getCacheVO().getCreated())))
                .authors(news.getCacheVO().getAuthorsSrcTitleString()));
        AdManagerAdView newPageTopAd = newManagerAdViewMap.get(0).get();
            // Body rows are built only for a non-empty content list for which
            // isSectionMediaCountMore1 is false. Otherwise the page keeps just the title and the
            // rows added after this block.
            if (!news.getCacheVO().getContentList().isEmpty()) {//處理段落內容
                if (!MyAppDAO.getInstance().isSectionMediaCountMore1(news.getCacheVO().getContentList())) {
                    if (news.getCacheVO() != null && !news.getCacheVO().getContentList().isEmpty()) {
                        final ArrayList<BaseContentVO> contents = news.getCacheVO().getContentList();
                        int section_content_position = -1;
                        int section_row_position = -1;
                        // The text size is read once here, so a later personalization change does
                        // not reach rows that are already built.
                        final float textsize = PersonalizeManager.getInstance().getPersonalizeTextSize();
                        // Each content item's index is used as its model id, which keeps the ids
                        // unique within the body.
                        for (int position = 0; position < contents.size(); position++) {
                            BaseContentVO content = contents.get(position);
                            switch (content.getType()) {
                                case "section":
                                    if (section_content_position == -1) {
                                        section_content_position = position;
                                        // The first section or motto row is about to go in at
                                        // index modelList.size(), so size()+1 is the slot right
                                        // after it. With the title at row 0 and an image at row 1,
                                        // the first section lands at row 2 and the ad is later
                                        // inserted at row 3, pushing later rows down by one.
                                        section_row_position = modelList.size() + 1;
                                    }
                                    // Sections that carry a URL use SectionItemModel_; those
                                    // without one use AlignItemModel_. Both get the same content
                                    // and text size.
                                    if (!TextUtils.isEmpty(content.getUrl())) {
                                        modelList.add(new SectionItemModel_()
                                                .id(position)
                                                .content(content.getContent())
                                                .textSize(textsize));
                                    } else {
                                        modelList.add(new AlignItemModel_()
                                                .id(position)
                                                .content(content.getContent())
                                                .textSize(textsize));
                                    }
                                    break;
                                case "jpeg":
                                case "bmp":
                                case "png":
                                    // Each image row gets an AdapterClickListener built from this
                                    // adapter, the content item and the code 10.
                                    modelList.add(new ImgItemModel_()
                                            .id(position).content(content.getContent()).url(content.getUrl())
                                            .clickListener(new AdapterClickListener(this, content, 10)));
                                    // Only images with a URL are remembered for cache eviction.
                                    if (!TextUtils.isEmpty(content.getUrl())) {
                                        imgUris.add(Uri.parse(content.getUrl()));
                                    }
                                    break;
                                case "akamai":
                                case "youtube":
                                case "fb":
                                case "dailymotion":
                                case "brightcove":
                                    String url = null;
                                    switch (content.getType()) {
                                        case "akamai":
                                            url = StringManager.getAkamaiUrlString(content.getUrl());
                                            break;
                                        case "brightcove":
                                            url = StringManager.getBrightCoveUrlString(content.getContent(), news.getCacheVO().getCatShowIds(), news.getCacheVO().getCreated());
                                            break;
                                        case "dailymotion":
                                            url = StringManager.getYoubeIframeString(content.getContent());
                                            break;
                                        case "fb":
                                            url = StringManager.getFBIfameString(content.getContent());
                                            break;
                                        case "youtube":
                                            url = StringManager.getYoubeIframeString(content.getContent());
                                            break;
                                    }
                                    if (!TextUtils.isEmpty(url)) {
                                    }
                                    break;
                                case "motto":
                                    // A motto counts the same as a section when picking where the
                                    // top ad goes.
                                    if (section_content_position == -1) {
                                        section_content_position = position;
                                        section_row_position = modelList.size() + 1;
                                    }
                                    modelList.add(new MottoItemModel_().id(position).content(content.getContent()));
                                    break;
                                default:
                                    // Unknown types still add a placeholder row, so the body keeps
                                    // one row per such content item.
                                    modelList.add(new EmptyItemModel_().id(position));
                                    break;
                            }
                        }
                        if (section_content_position != -1) {//-->表示有小節內容
                            //找出相對位置，再增加newPageTopAd
                            if (newPageTopAd != null) {//-->表示有廣告
                                // Places the ad right after the first section row, using the row
                                // index recorded when that row was added.
                                modelList.add(section_row_position,
                                        new DFPV2ItemModel_().publisherAdView(newPageTopAd));
                            }
                        }
                    } else {
                        Logger.i("段落區為空!");
                    }
                }
            }

            // The second ad is appended after the body and reads the weak reference at key 1
            // without a null check on the map entry.
            if (MyAppDAO.getInstance().isSectionCountMore2(news.getCacheVO().getContentList())) {
                modelList.add(new DFPV2ItemModel_()
                        .publisherAdView(newManagerAdViewMap.get(1)
                                .get()));
            }

            if (!TextUtils.isEmpty(news.getCacheVO().getSrclinkm())) {
                // The comment count starts as null until refreshFBCommentCount supplies one.
                commentModel = new CommentnItemModel_().commentCount(null)
                        .listener(newListener);
                modelList.add(commentModel);
            }
            // The recommendation row is added for every article.
            modelList.add(new PopinItemModel_().onNewListener(newListener));

            final List<NewRefVO> imgNews = new ArrayList<>();
            // With related articles, a header row is added and an ad entry is slipped in at index
            // 1. For example, refs [A, B] become [A, ad, B]. With no refs, the list holds just the
            // ad entry.
            if (!news.getCacheVO().getRels().isEmpty()) {
                imgNews.addAll(news.getCacheVO().getRels());
                //避免出界
                if (imgNews.size() < 1) {
                    return;
                }
                modelList.add(new HeaderItemModel_().title("推薦閱讀"));
                imgNews.add(1, new NewRefVO().setType("3").setAdType("VPON"));
            } else {
                imgNews.add(0, new NewRefVO().setType("3").setAdType("VPON"));
            }

            if (!imgNews.isEmpty()) {
                for (int pos = 0; pos < imgNews.size(); pos++) {
                    NewRefVO src = imgNews.get(pos);

                    // Entries that have an ad type, such as the placeholder added above, produce
                    // no row in this loop. Only plain references are turned into rows.
                    if (TextUtils.isEmpty(src.getAdType())) {
                        final String title = src.getTitle();
                        final String imgurl = src.getImgContentListFirstBaseContentVOUrl();
                        final String created = MyApp.getCreatedFormatString(new Timestamp(src.getCreated()));
                        // A reference whose first image URL is empty is skipped entirely, with no
                        // title-only row.
                        if (!TextUtils.isEmpty(imgurl)) {
                            modelList.add(new SmallImgItemModel_()
                                    .mcontext(DefaultApp.getAppContext())
                                    .title(title)
                                    .created(created)
                                    .url(imgurl)
                                    .clickListener(new AdapterClickListener(newListener,
                                            src, 9)));
                            // Thumbnail URIs join the body image URIs for eviction on detach.
                            imgUris.add(Uri.parse(imgurl));
                        }
                    }
                }
            }


            // Hands every collected row to EpoxyAdapter in the order built above.
            this.addModels(modelList);
    }

    /**
     * Returns the live modelList. It is empty once the adapter has been detached.
     */
    public List<EpoxyModel<?>> getEpoxyModels() {
        return modelList;
    }

    /**
     * The collected URIs are evicted before super runs, and modelList is cleared last. imgUris
     * itself is left filled.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (!imgUris.isEmpty()) {
            Logger.i("img_uris size -> " + imgUris.size());
            for (Uri uri : imgUris) {
                Fresco.getImagePipeline().evictFromMemoryCache(uri);
                Logger.i("Fresco release cache -> " + uri.toString());
            }
        }
        super.onDetachedFromRecyclerView(recyclerView);
        modelList.clear();
    }

    /**
     * Sets the new count on the comment row and then notifies Epoxy so that only that row rebinds.
     * Requires commentModel to have been created in the constructor.
     */
    public void refreshFBCommentCount(String count) {
        commentModel.commentCount(count);
        notifyModelChanged(commentModel);
        Logger.i("fb count refresh finish!");
    }
}

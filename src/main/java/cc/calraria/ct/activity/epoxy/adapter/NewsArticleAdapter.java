/*
 * Builds the Epoxy model list for one news article screen in a single constructor pass, then hands
 * the list to addModels. The list holds a title, one model per typed content entry, donate and
 * member-wall blocks, up to two inline ad slots placed by counting plain paragraphs, a
 * recommendation view and related-article rows. The constructor also starts a background request
 * for the article's API record and passes the body, with the signed-in Firebase user, to a
 * consumer. Later, changeTextSize restyles the views that are bound at that moment. Detaching from
 * the RecyclerView evicts the collected image URIs from Fresco's memory cache and empties the
 * working model list.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import handlers.ErrorRecoveryFunction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.ParagraphTitleType;
import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.epoxy.EmbedCodeModel_;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.view.HeaderItemModel_;
import cc.calraria.ct.activity.epoxy.view.PopinItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.DFPV2ItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.TitleItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.refs.NonImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.refs.SmallImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.AlignItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.AlignItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.DonateItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.ImgItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.LinkItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MediaItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MemberWallItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MottoItemModel_;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.TextEndLinkItemModel_;
import cc.calraria.ct.activity.fragments.AdapterClickListener;
import cc.calraria.ct.activity.vo.news_v1.ContentsVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;
import cc.calraria.ct.activity.vo.news_v1.RelationArticlesVO;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;
import cc.calraria.ct.activity.R;
import cc.popin.sdk.PopinRecommendView;
import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import listeners.CurrentUserConsumer;
import listeners.RelationArticleClickListener;
import listeners.SubscribeClickListener;

public class NewsArticleAdapter extends EpoxyAdapter {

    public final String logTag = "NewsArticleAdapter";
    /**
     * Holds the URI of each content image that has a non-empty URL and of each related-article
     * thumbnail, so onDetachedFromRecyclerView can evict them from Fresco's memory cache; nothing
     * in this class removes entries from it.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();

    public Dialog dialog;
    public SharedPreferences sharedPreferences;
    public OnNewListener onNewListener = null;
    public BetterLinkMovementMethod.OnLinkClickListener linkClickListener = null;
    /**
     * Either the caller's recommendation view, reused as given, or one the constructor creates and
     * starts loading; either way it ends up in the PopinItemModel_ placed after the article
     * content.
     */
    public final PopinRecommendView popinView;
    public final Context context;
    public final Activity activity;
    /**
     * Counts every AlignItemModel_ in the list, paragraph titles included, and is taken before any
     * ad is inserted; the second ad slot is only tried once it reaches 3.
     */
    public int paragraphCount = 0;
    /**
     * Running sequence number for EmbedCode entries, passed into each embed URL and then
     * incremented, so an article's first embed gets 0, the second 1, and so on.
     */
    public int embedCodeCount = 0;
    /**
     * Maps keyword title to URL, taken from KeywordLink entries; LinkedHashMap keeps
     * first-insertion order, so a repeated title keeps its first position but takes the last URL.
     * The same map instance is given to every paragraph model.
     */
    public LinkedHashMap<String, String> keyWordLinks;
    public final InAppPurchase inAppPurchase = MyApp.inAppPurchase;
    public boolean isAdPurchased = false;
    public interface OnContentReadyListener {
        void onContentReady(String result);
    }

    public OnContentReadyListener contentReadyListener;

    public void refreshFBCommentCount(String url) {
        throw new NullPointerException();
    }

    public void setOnContentReadyListener(OnContentReadyListener listener) {
        contentReadyListener = listener;
    }

    /**
     * The context must be an Activity, since it is cast for window metrics. adViews index 0 feeds
     * the first paragraph ad and index 1 the second, and the article's site setting list must be
     * non-empty. itemModels is declared further down, but field initializers run before this body,
     * so it is already usable here.
     */
    public NewsArticleAdapter(Context context, MediaPlayer mediaPlayer, NewsArticleVO articleVO, SparseArray<WeakReference<AdManagerAdView>> adViews, OnNewListener onNewListener, BetterLinkMovementMethod.OnLinkClickListener linkClickListener, PopinRecommendViewListener viewListener, PopinRecommendView popinView) {
        this.context = context;
        this.activity = (Activity) context;
        this.onNewListener = onNewListener;
        this.linkClickListener = linkClickListener;
        // A passed-in view is reused as it is, and viewListener is then not used; otherwise a
        // fresh view is made, its default progress bar is hidden, the listener is attached and
        // loading starts at once.
        if(popinView != null){
            this.popinView = popinView;
        }else{
            this.popinView = new PopinRecommendView(context);
            this.popinView.setDefaultProgressBarVisible(false);
            this.popinView.setListener(viewListener);
            this.popinView.loadUrl("https://www.news.example/","POPIN_APP_ID");

        }
        // Both Epoxy's own list and the working list are emptied. Models are gathered in
        // itemModels first because the ads are inserted by index, and only the finished list is
        // handed to addModels.
        models.clear();
        this.itemModels.clear();
        float textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();

        // The title is always added first, so index 0 is the title and the first ad can fall no
        // earlier than index 1. created is null when the article has no publish time.
        this.itemModels.add(new TitleItemModel_().id("TITLE")
                .title(articleVO.getTitle()).subTitle(articleVO.getSubTitle())
                .created((articleVO.getPublishDateTime()!=null)? MyApp.getCreatedFormatString(new Timestamp(articleVO.getPublishDateTime())) :null )
                .authors(articleVO.getAuthorAndSrcName()).textSize(textSize));

        // A weak reference that has already been cleared yields null here, and then no paragraph
        // ad is inserted.
        AdManagerAdView paragraphAdView = adViews.get(0).get();

        if (!articleVO.getContentsList().isEmpty()) {
            if (!articleVO.getContentsList().isEmpty()) {
                ArrayList<ContentsVO> contentList = articleVO.getContentsList();
                //依主題決定文字大小
                float textSize2 = PersonalizeManager.getInstance().getPersonalizeTextSize();
                Log.i("textSize","textSize = "+ textSize2);

                // Built in a separate pass before the paragraph loop, so every paragraph sees the
                // full map, even one that comes before its KeywordLink entry.
                keyWordLinks = new LinkedHashMap<>();
                for (ContentsVO contentsVO : contentList) {
                    if ("KeywordLink".equals(contentsVO.getType())) {
                        keyWordLinks.put(contentsVO.getTitle(), contentsVO.getUrl());
                    }
                }

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                {
                    // j is the content position used as the model id. Entries with an empty type
                    // hit continue before j++, so ids count only typed entries, including types
                    // that add no model, such as KeywordLink.
                    int j = 0;
                    for (ContentsVO contentVO : contentList) {
                        //check 該段落有效性
                        if(TextUtils.isEmpty(contentVO.getType())){
                            continue;
                        }
                        switch (contentVO.getType()) {
                            case "Text":
                                String content = contentVO.getContent() ;
                                // A content of exactly one space sets a global flag in AppConfig
                                // and adds no model; null or empty content is dropped by the next
                                // check.
                                if(" ".equals(content)){
                                    AppConfig.boolean_contentisnull = true ;
                                    break ;
                                }
                                if (!TextUtils.isEmpty(content)) {
                                    this.itemModels.add(
                                            new AlignItemModel_().id(j)
                                                    .content(contentVO.getContent())
                                                    .textSize(textSize2)
                                                    .keyWordLink(keyWordLinks)
                                                    .clickListener(linkClickListener));

                                    for (int i = 0; i < contentList.size(); i++) {
                                    }
                                }
                                break;
                            case "Image":
                                this.itemModels.add(
                                        new ImgItemModel_().id(j)
                                                .content(contentVO.getContent())
                                                .url(contentVO.getUrl())
                                                .clickListener(new AdapterClickListener(this, contentVO, 11))
                                );
                                // imageUris only gets non-empty URLs, while imageUrls and
                                // imageContents get every image entry. Those two stay
                                // index-aligned with each other, but not with imageUris.
                                if(!TextUtils.isEmpty(contentVO.getUrl())){
                                    imageUris.add(Uri.parse(contentVO.getUrl()));
                                }
                                imageUrls.add(contentVO.getUrl());
                                imageContents.add(contentVO);
                                break;
                            case "AkamaiLiveVideo":
                            case "VideoDM":
                            case "VideoFB":
                            case "Brightcove":
                            case "Video":
                                // iframe stays null for branches that add their own model
                                // (VideoDM, and Video URLs containing dailymotion), so the check
                                // after this switch adds nothing more for them. fbId stays empty
                                // except in the VideoFB branch.
                                String iframe = null;
                                String fbId = "";
                                switch (contentVO.getType()) {
                                    case "Brightcove":
                                        // The id is the last path segment: a URL ending in
                                        // /videos/12345 gives 12345, which is combined with the
                                        // article's category ids and publish time.
                                        String[] items = contentVO.getUrl().split("/");
                                        iframe = StringManager.getBrightCoveUrlString(items[items.length - 1],
                                                articleVO.getCategoryIDs(), articleVO.getPublishDateTime());
                                        break;
                                    case "Video":
                                        if(contentVO.getUrl().contains("dailymotion")){
                                            this.itemModels.add(
                                                    new MediaItemModel_().id(j).contentsVO(contentVO)
                                                            .data(contentVO.getUrl()).mFbId("")
                                                            .mediaPlayer(null).read(null).read_tv(null)
                                            );
                                        }else{
                                            // Same last-segment rule as above: a URL ending in
                                            // /v/xyz gives xyz for the iframe builder.
                                            String[] strings = contentVO.getUrl().split("/");
                                            iframe = StringManager.getYoubeIframeString(strings[strings.length - 1]);
                                        }
                                        break;
                                    case "AkamaiLiveVideo":
                                        iframe = StringManager.getAkamaiUrlString(contentVO.getUrl());
                                        break;
                                    case "VideoDM":
                                        this.itemModels.add(
                                                new MediaItemModel_().id(j).contentsVO(contentVO)
                                                        .data(contentVO.getUrl())
                                                        .mFbId("")
                                                        .mediaPlayer(null).read(null).read_tv(null)
                                        );
                                        break;
                                    case "VideoFB":
                                        // An id is pulled from several URL shapes, tried in order.
                                        // If none matches, fbId stays empty and the iframe is
                                        // still built from it. Example: a URL ending in
                                        // /watch/?v=123 splits to ?v=123, and removing ?v= leaves
                                        // 123.
                                        if (contentVO.getUrl().contains("/watch/")) {
                                            String[] strings = contentVO.getUrl().split("/watch/");
                                            if (strings != null && strings.length > 0) {
                                                String fbIdTemp = strings[strings.length - 1];
                                                fbId = fbIdTemp.replace("?v=", "");
                                            }
                                        } else if (contentVO.getUrl().contains("/videos/")) {
                                            // Example: a URL ending in /videos/99823/ leaves
                                            // 99823/, which splits on slash to [99823]. With no
                                            // dot and no ?metadata in that piece, it becomes the
                                            // id. When the first piece contains a dot, the second
                                            // piece is used instead.
                                            String[] strings = contentVO.getUrl().split("/videos/");
                                            String fbIdTemp = strings[strings.length - 1];
                                            if (!TextUtils.isEmpty(fbIdTemp)) {
                                                if (fbIdTemp.contains("/")) {
                                                    String[] stringIds = fbIdTemp.split("/");
                                                    if (stringIds != null && stringIds.length > 0) {
                                                        if (stringIds[0].contains(".")) {
                                                            // 手機版 ex: fb.watch
                                                            if (stringIds.length >= 2) {
                                                                fbId = stringIds[1];
                                                            }
                                                        } else {
                                                            // ex: /videos/99823/
                                                            if (stringIds[0].contains("?metadata")) {
                                                                // Example: a first piece of 99823?metadata=x splits
                                                                // on metadata to 99823? and =x; the question mark is
                                                                // then removed, giving 99823.
                                                                if (stringIds[0].split("metadata") != null) {
                                                                    fbId = stringIds[0].split("metadata")[0].replace("?", "");
                                                                }
                                                            } else {
                                                                fbId = stringIds[0];
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // ex: /videos/99823
                                                    fbId = fbIdTemp;
                                                }
                                            }
                                        } else if (contentVO.getUrl().contains("/groups/") && contentVO.getUrl().contains("/permalink/")) {
                                            // Example: a URL ending in /permalink/456/ leaves 456/
                                            // after the split, and removing every slash gives 456.
                                            String[] strings = contentVO.getUrl().split("/permalink/");
                                            if (strings != null && strings.length > 0) {
                                                if (strings[strings.length - 1].contains("/")) {
                                                    fbId = strings[strings.length - 1].replace("/", "");
                                                } else {
                                                    fbId = strings[strings.length - 1];
                                                }
                                            }
                                        } else if (contentVO.getUrl().contains("plugins/video.php") && contentVO.getUrl().contains("href")) {
                                            // Takes the text after the last href and splits it on
                                            // the URL-encoded slash %2F; the second-to-last piece
                                            // is the id. Example: a tail of
                                            // %2Fvideos%2F789%2F&show_text=0 ends in the pieces
                                            // 789 and &show_text=0, giving 789.
                                            String[] strings = contentVO.getUrl().split("href");
                                            if (strings != null && strings.length > 0) {
                                                String fbIdTemp = strings[strings.length - 1];
                                                String[] strings2 = fbIdTemp.split("%2F");
                                                if (strings2 != null && strings2.length >= 2) {
                                                    fbId = strings2[strings2.length - 2];
                                                }
                                            }
                                        }
                                        Log.e(logTag, "Fb Id = " + fbId);
                                        iframe = StringManager.getFBIfameString(fbId);
                                        break;
                                }
                                // Only a branch that produced a non-empty iframe string adds a
                                // model here; the raw URL is not used as a fallback.
                                if (!TextUtils.isEmpty(iframe)) {
                                    this.itemModels.add(
                                            new MediaItemModel_().id(j).contentsVO(contentVO)
                                                    .data(iframe)
                                                    .mFbId(fbId)
                                                    .mediaPlayer(null).read(null).read_tv(null)
                                    );
                                }
                                break;
                            case "Link":
                                if (!TextUtils.isEmpty(contentVO.getUrl())) {
                                    this.itemModels.add(
                                            new TextEndLinkItemModel_().id(j).title(contentVO.getTitle())
                                                    .url(contentVO.getUrl())
                                                    .textSize(textSize2)
                                                    .clickListener(linkClickListener));
                                }
                                break;
                            case "ArticleSource":
                                if (!TextUtils.isEmpty(contentVO.getUrl())) {
                                    this.itemModels.add(
                                            new LinkItemModel_().id(j).title(contentVO.getTitle())
                                                    .url(contentVO.getUrl())
                                                    .textSize(textSize2)
                                                    .clickListener(linkClickListener));
                                }
                                break;
                            case "EmbedCode":
                                // 獲取螢幕寬度
                                DisplayMetrics metrics = new DisplayMetrics();
                                // The current screen width in pixels is passed to the embed model
                                // along with the URL.
                                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                int widthPixels = metrics.widthPixels;
                                contentVO.getContent();
                                // The URL depends only on the article id, its first category id
                                // and the running embed count, so two embeds in one article differ
                                // only by that count.
                                String url = AppConfig.getEmbedCodeURL(articleVO.getArticleIDInString(), articleVO.getCategoryIDsPositionOne(), embedCodeCount);

                                this.itemModels.add(new EmbedCodeModel_().url(url).type("").onNewListener(onNewListener).screenWidth(widthPixels));
                                embedCodeCount++;
                                break;
                            case "Quote":
                                this.itemModels.add(
                                        new MottoItemModel_().id(j).content(contentVO.getContent())
                                                .textSize(textSize2));
                                break;
                            case "ParagraphTitleBlack":
                                // Paragraph titles reuse the paragraph model at 1.5 times the body
                                // size, e.g. an 18 sp body gives 27 sp. They are marked with a
                                // ParagraphTitleType, which the ad placement and changeTextSize
                                // use to tell them apart from plain paragraphs.
                                this.itemModels.add(
                                        new AlignItemModel_().id(j).content(contentVO.getTitle())
                                                .textSize(textSize2*1.5f)
                                                .keyWordLink(keyWordLinks)
                                                .clickListener(linkClickListener)
                                                .paragraphTitle(ParagraphTitleType.BLACK));
                                break;
                            case "ParagraphTitleRed":
                                this.itemModels.add(
                                        new AlignItemModel_().id(j).content(contentVO.getTitle())
                                                .textSize(textSize2*1.5f)
                                                .keyWordLink(keyWordLinks)
                                                .clickListener(linkClickListener)
                                                .paragraphTitle(ParagraphTitleType.RED));
                                break;
                            default:
                                break;

                        }

                        j++;
                    }
                }

                // On HarmonyOS no donate block is added. Elsewhere the block follows the content
                // and uses a fixed id.
                if (AppConfig.isHarmonyOS()) {
                    Log.e("@@@@@", "@@@@@@@@@@@@@@@@@@@@@@_系統判斷_鴻蒙系統不開放鬥內");
                } else {
                    this.itemModels.add(
                            new DonateItemModel_().id(20240521L).clickListener(new AdapterClickListener(this, articleVO, 12))
                    );
                }
                // The first site setting entry supplies the title and content, so get(0) throws if
                // the article's site setting list is empty.
                this.itemModels.add(
                        new MemberWallItemModel_().id("subscribe")
                                .title(articleVO.getSiteSetting().get(0).getTitle())
                                .content(articleVO.getSiteSetting().get(0).getContent())
                                .clickListener(new SubscribeClickListener(this, 1)));

                // This count runs before either ad is inserted. Ad models are not AlignItemModel_,
                // so inserting them later would not change it anyway.
                for (int i = 0; i < this.itemModels.size(); i++) {
                    if (this.itemModels.get(i) instanceof AlignItemModel_) {
                        paragraphCount++;
                    }
                }

                // The first ad goes right after the second plain paragraph, or after the first
                // when there are fewer than two. Example: [title, p, p, img] gives the ad index 3.
                // With no plain paragraph, firstParagraphIndex stays 0 and the ad lands at index 1,
                // right after the title.
                if (paragraphAdView != null) {
                    int paragraphCounter = 0;
                    int firstParagraphIndex = 0;
                    int secondParagraphIndex = 0;
                    // Scanning stops at the first null entry. Only models whose paragraphTitle is
                    // NONE are counted, so headings are skipped, and the loop breaks as soon as
                    // the second plain paragraph is found.
                    for(int i = 0; i < this.itemModels.size();i++){
                        if(this.itemModels.get(i) == null){
                            break;
                        }
                        if(this.itemModels.get(i) instanceof AlignItemModel_){
                            if(((AlignItemModel) this.itemModels.get(i)).paragraphTitle == ParagraphTitleType.NONE){
                                paragraphCounter ++;
                                if(paragraphCounter == 1){
                                    firstParagraphIndex = i;
                                }else if(paragraphCounter == 2){
                                    secondParagraphIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    if(paragraphCounter < 2){
                        this.itemModels.add(firstParagraphIndex + 1, new DFPV2ItemModel_().publisherAdView(paragraphAdView));
                    }else{
                        this.itemModels.add(secondParagraphIndex + 1, new DFPV2ItemModel_().publisherAdView(paragraphAdView));
                    }
                }
            }
            Logger.i("段落區為空!");
        }

        // The second ad is only tried when at least three paragraph models exist, and
        // setSectionsModels then places it by plain paragraphs alone. Example: two plain
        // paragraphs and one red title give paragraphCount 3, but there is no third plain
        // paragraph, so no second ad.
        AdManagerAdView secondAdView = null;
        if (paragraphCount >= 3) {
            secondAdView = adViews.get(1).get();

            setSectionsModels(articleVO, secondAdView);
        }

        // The recommendation view comes after all content, donate, member-wall and ad models, and
        // before the related-article header.
        this.itemModels.add(new PopinItemModel_().onNewListener(onNewListener).onPopinView(this.popinView));
        ArrayList<RelationArticlesVO> relatedArticles = new ArrayList<>();
        // When related articles exist, a header is added and an ad-typed placeholder is inserted
        // at index 1, right after the first article. Otherwise the placeholder becomes the only
        // entry, so the list below is never empty.
        if (!articleVO.getRelationArticles().isEmpty()) {
            relatedArticles.addAll(articleVO.getRelationArticles());
            if (relatedArticles.size() < 1) {
                return;
            }
            this.itemModels.add(
                    new HeaderItemModel_().title("推薦閱讀")
            );
            relatedArticles.add(1, new RelationArticlesVO().setType("3").setAdType("VPON"));
        } else {
            relatedArticles.add(0, new RelationArticlesVO().setType("3").setAdType("VPON"));
        }

        if (!relatedArticles.isEmpty()) {
            for (int x = 0; x < relatedArticles.size(); x++) {
                final RelationArticlesVO relatedArticle = relatedArticles.get(x);
                // Only entries with an empty ad type produce a row, so the inserted placeholder
                // adds no model in this loop. Rows with an image URL use the small-image layout
                // and register the URI for later eviction; the others use the text-only layout.
                if (TextUtils.isEmpty(relatedArticle.getAdType())) {
                    String articleTitle = relatedArticle.getTitle();
                    String imgUrl = relatedArticle.getImgUrl();
                    String publishDate = MyApp.getCreatedFormatString(new Timestamp(relatedArticle.getPublishDateTime()));
                    if (!TextUtils.isEmpty(imgUrl)) {
                        this.itemModels.add(
                                new SmallImgItemModel_().mcontext(context).title(articleTitle).created(publishDate).url(imgUrl).clickListener(new RelationArticleClickListener(onNewListener, relatedArticle, 0))
                        );
                        imageUris.add(Uri.parse(imgUrl));
                    } else {
                        this.itemModels.add(
                                new NonImgItemModel_().mcontext(activity).title(articleTitle).created(publishDate).clickListener(new RelationArticleClickListener(onNewListener, relatedArticle, 1))
                        );
                    }
                }
            }
        }


        // Epoxy receives the models only at this point, after every insertion by index above has
        // been made on the working list.
        addModels(this.itemModels);

        // The key is the article id, a dash, then the first category id; e.g. 123 and 4 give
        // 123-4.
        String articleId = articleVO.getArticleIDInString() +"-"+ articleVO.getCategoryIDsPositionOne();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("auth"));
        // getCurrentUser returns null when no one is signed in on the Firebase app named auth, and
        // the consumer below receives that null as is.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        Log.e("NewsArticleFragment", "user = null " + (user == null));
        // Bridges OkHttp's callback into a CompletableFuture: a failure completes it
        // exceptionally, and a response completes it with the body text. The constructor does not
        // wait. The callbacks run on an OkHttp worker thread, so the consumer normally runs there
        // too rather than on the main thread.
        CompletableFuture completableFuture = new CompletableFuture<>();
        MyApp.getOkHttpClientWithRequest(AppConfig.getWebApiHost() + "/api/article/" + articleId + "/app")
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, java.io.IOException e) {
                        completableFuture.completeExceptionally(e);
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                        // Any HTTP status arrives here, not only success; the body is read fully
                        // as text and passed on.
                        completableFuture.complete(response.body().string());
                    }
                });
        // The consumer gets this adapter and the user captured at construction time. exceptionally
        // sits after thenAccept, so a failed request and an exception thrown by the consumer both
        // reach ErrorRecoveryFunction.
        completableFuture.thenAccept(new CurrentUserConsumer(this, user))
                .exceptionally(new ErrorRecoveryFunction(3));

    }

    /**
     * Applies the current personalised size only to views of models that are bound right now;
     * models off screen have no holder and are skipped. Each lookup by view id finds nothing on
     * layouts without that id, so one holder may have several views restyled. Extra line spacing
     * is half the size: at 18 the added spacing is 9 with multiplier 1.2.
     */
    public void changeTextSize() {
        float textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        if (this.itemModels.size() != 0) {
            for (int i = 0; i < this.itemModels.size(); i++) {
                if (getBoundViewHolders().getHolderForModel(this.itemModels.get(i)) != null) {
                    RecyclerView.ViewHolder holder = getBoundViewHolders().getHolderForModel(this.itemModels.get(i));
                    Objects.requireNonNull(holder);

                    TextView titleView = holder.itemView.findViewById(R.id.epoxy_view_news_title_item_title);
                    if (titleView != null) {
                        // The article title takes its own title size from PersonalizeManager, but
                        // its line spacing is still derived from the body size.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getNewsTitleTextSize());
                        titleView.setLineSpacing(textSize / 2.0f, 1.2f);
                    }

                    TextView textView = holder.itemView.findViewById(R.id.textView);
                    if (textView != null) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        textView.setLineSpacing(textSize / 2.0f, 1.2f);
                    }

                    TextView paragraphView = holder.itemView.findViewById(R.id.text_view_justify);
                    if (paragraphView != null) {
                        paragraphView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        paragraphView.setLineSpacing(textSize / 2.0f, 1.5f);
                        // paragraph titles are shown larger than body text
                        if (this.itemModels.get(i) instanceof AlignItemModel
                                && ((AlignItemModel) this.itemModels.get(i)).paragraphTitle != ParagraphTitleType.NONE) {
                            // The base size is set first and then overridden for title models,
                            // e.g. 18 becomes 27, while the line spacing stays based on 18.
                            paragraphView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 1.5f * textSize);
                        }
                    }

                    TextView secondTextView = holder.itemView.findViewById(R.id.item_se_stl_text);
                    if (secondTextView != null) {
                        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        secondTextView.setLineSpacing(textSize / 2.0f, 1.2f);
                    }

                    TextView largeTextView = holder.itemView.findViewById(R.id.action_bar_title);
                    if (largeTextView != null) {
                        // Uses 1.25 times the body size with a tighter multiplier: at 16 the size
                        // is 20, with extra spacing 10 and multiplier 0.9.
                        float largeSize = (float) (textSize * 1.25);
                        largeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeSize);
                        largeTextView.setLineSpacing(largeSize / 2.0f, 0.9f);
                    }

                    TextView thirdTextView = holder.itemView.findViewById(R.id.subComment_commentTimeTextView);
                    if (thirdTextView != null) {
                        thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        thirdTextView.setLineSpacing(textSize / 2.0f, 1.2f);
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's own working list, not a copy, so callers see it emptied once the
     * adapter detaches from its RecyclerView.
     */
    public List<EpoxyModel<?>> getEpoxyModels() {
        return this.itemModels;
    }

    /**
     * Only the memory cache is evicted, and only for URIs collected during construction. super
     * runs before itemModels is cleared; afterwards getEpoxyModels and changeTextSize see an empty
     * list, while imageUris keeps its entries.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Fresco release imgs cache
        if (!imageUris.isEmpty()) {
            Logger.i("img_uris size -> " + imageUris.size());
            for (Uri imageUri : imageUris) {
                Fresco.getImagePipeline().evictFromMemoryCache(imageUri);
                Logger.i("Fresco release cache -> " + imageUri.toString());
            }
        }
        super.onDetachedFromRecyclerView(recyclerView);
        this.itemModels.clear();
    }

    /**
     * Working list in display order, filled by the constructor. Both ad slots are inserted into it
     * by index before it is handed to addModels.
     */
    public final ArrayList<EpoxyModel<?>> itemModels = new ArrayList<>();
    /**
     * Every image entry's URL in content order, empty ones included, index-aligned with
     * imageContents.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final ArrayList<ContentsVO> imageContents = new ArrayList<>();

    /**
     * Places the second ad by plain paragraphs only (paragraphTitle NONE). With more than three it
     * goes after the fourth, with exactly three after the third, and with fewer adIndex stays 0,
     * so nothing is added. Both scans stop at the first null. Indices already include the first ad
     * if it was inserted.
     */
    public void setSectionsModels(NewsArticleVO articleVO, AdManagerAdView adView) {
        if (adView != null) {
            ArrayList<AlignItemModel> paragraphs = new ArrayList<>();
            for (int ii = 0; ii < itemModels.size() && itemModels.get(ii) != null; ii++) {
                if (itemModels.get(ii) instanceof AlignItemModel_
                        && ((AlignItemModel) itemModels.get(ii)).paragraphTitle == ParagraphTitleType.NONE) {
                    paragraphs.add((AlignItemModel) itemModels.get(ii));
                }
            }
            int adIndex = 0;
            int plainParagraphCount = 0;
            // Example: [title, p, p, ad, p, p, p] has five plain paragraphs, so the fourth is
            // wanted. It is found at index 5, adIndex becomes 6, and the ad lands between the
            // fourth and fifth paragraphs.
            for (int ii = 0; ii < itemModels.size(); ii++) {
                if (itemModels.get(ii) == null) {
                    break;
                }
                if (itemModels.get(ii) instanceof AlignItemModel_) {
                    AlignItemModel model = (AlignItemModel) itemModels.get(ii);
                    if(model.paragraphTitle == ParagraphTitleType.NONE){
                        plainParagraphCount++;
                        // 段落多於三段時插入在第四段落後，否則插入在第三段落後
                        if (paragraphs.size() > 3 ? plainParagraphCount >= 4 : plainParagraphCount == 3) {
                            adIndex = ii + 1;
                            break;
                        }
                    }
                }
            }
            // A real slot always follows a paragraph and so is at least 1; 0 therefore means no
            // qualifying paragraph was found.
            if (adIndex > 0) {
                itemModels.add(adIndex,
                        new DFPV2ItemModel_().publisherAdView(adView));
            }

        }
        Logger.i("段落區為空!");
    }
}

/*
 * Shows a list of BaseContentVO items as RecyclerView rows, picking a row kind from each item's
 * type string: still images, animated images, linked or plain text sections, and players embedded
 * in a WebView. getItemViewType maps the type to a number, onCreateViewHolder turns that number
 * into a holder, and onBindViewHolder fills the holder by checking its class. Image clicks reach
 * one of two listener interfaces through dispatchImgItemClick, using the URL stored as the row's
 * tag. WebViews of player rows are also kept in a sparse array that callers can fetch and that is
 * emptied when the adapter leaves its RecyclerView.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.events.WebChromeClientEvent;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.view.JustifyTextView;
import cc.calraria.ct.activity.viewholder.EmptyViewHolder;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SectionsItemModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private OnNewsListener newsListener = null;
    private OnNewListener newListener = null;
    /**
     * Own copy of the sections passed in; later changes to the caller's list do not reach the
     * adapter, and nothing here changes it after construction.
     */
    private ArrayList<BaseContentVO> items = new ArrayList<>();
    /**
     * Keys run 0, 1, 2, ... in creation order because each player WebView is appended under the
     * current size, so the third one created gets key 2. Only onCreateViewHolder adds, so recycled
     * holders are not registered twice.
     */
    private SparseArrayCompat<WebView> webViews = new SparseArrayCompat<>();
    /**
     * Handed to every WebViewViewHolder; only brightcove rows read it, and a null value leaves
     * those rows on the fallback image.
     */
    private CacheVO cacheVO = null;

    /**
     * Sets only newListener, so newsListener stays null and dispatchImgItemClick notifies just
     * this listener. A null sections list leaves the adapter empty.
     */
    public SectionsItemModelAdapter(Context context, CacheVO cacheVO, ArrayList<BaseContentVO> sections, OnNewListener listener) {
        inflater = LayoutInflater.from(context);
        this.cacheVO = cacheVO;

        newListener = listener;
        if (sections != null) {
            this.items.clear();
            this.items.addAll(sections);
        }
    }

    /**
     * Mirror of the other constructor for an OnNewsListener; newListener stays null.
     */
    public SectionsItemModelAdapter(Context context, CacheVO cacheVO, ArrayList<BaseContentVO> sections, OnNewsListener listener) {
        inflater = LayoutInflater.from(context);
        this.cacheVO = cacheVO;

        newsListener = listener;
        if (sections != null) {
            this.items.clear();
            this.items.addAll(sections);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String type = items.get(position).getType();
        // 8 is the fallback for empty or unknown types; it matches no case in onCreateViewHolder,
        // so such items get the unsupported-type row.
        int result = 8;
        if (TextUtils.isEmpty(type)) {
            return result;
        }

        // Matching is exact and case-sensitive, so "JPEG" or "Gif" fall through to 8.
        switch (type) {
            case "jpeg":
            case "png":
            case "bmp":
                result = 0;
                break;
            case "gif":
                result = 9;
                break;
            case "section":
                // A section with a URL becomes 1 (SectionViewHolder, clickable links); one with an
                // empty or null URL becomes 11 (SectionAlignViewHolder, justified plain text).
                result = !TextUtils.isEmpty(items.get(position).getUrl()) ? 1 : 11;
                break;
            case "mpeg":
                result = 3;
                break;
            case "brightcove":
            case "youtube":
            case "fb":
            case "akamai":
                // All four player kinds share view type 2; bindView tells them apart again by the
                // same type string.
                result = 2;
                break;
        }

        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                SectionsItemModelAdapter.ImgViewHolder imgViewHolder = new SectionsItemModelAdapter.ImgViewHolder(inflater.inflate(R.layout.epoxy_item_img, parent, false));
                // The click listener is attached once per holder here, not on each bind.
                imgViewHolder.itemView.setOnClickListener(new SectionsImgClickListener(SectionsItemModelAdapter.this, imgViewHolder));
                holder = imgViewHolder;
                break;
            case 2:
                View v = inflater.inflate(R.layout.epoxy_item_iframe_type, parent, false);
                // The WebView is registered before its holder is built; after clear() the
                // numbering starts again at 0.
                webViews.append(webViews.size(), (WebView) v.findViewById(R.id.iframe_webview));
                holder = new SectionsItemModelAdapter.WebViewViewHolder(v, cacheVO);
                break;
            case 1:
                holder = new SectionsItemModelAdapter.SectionViewHolder(inflater.inflate(R.layout.epoxy_item_section, parent, false));
                break;
            case 3:
                holder = new SectionsItemViewHolder(this, inflater.inflate(R.layout.epoxy_item_img_type_mpeg, parent, false));
                break;
            case 11:
                holder = new SectionAlignViewHolder(inflater.inflate(R.layout.epoxy_item_section_align, parent, false));
                break;
            case 9:
                holder = new GifViewHolder(inflater.inflate(R.layout.epoxy_item_img_gif, parent, false));
                break;
            default:
                // Covers 8 and any other number without a case.
                holder = new EmptyViewHolder(inflater.inflate(R.layout.epoxy_item_not_supported_type, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Reads the URL that onBindViewHolder stored as the item view's tag and passes it to whichever
     * listener is set; with neither set a click does nothing, and the tag is null for an item
     * without a URL.
     */
    final void dispatchImgItemClick(SectionsItemModelAdapter.ImgViewHolder holder) {
        if (newsListener != null) {
            newsListener.onSectionsImgItemClicked((String) holder.itemView.getTag());
        }

        if (newListener != null) {
            newListener.onSectionsImgItemClicked((String) holder.itemView.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            final SectionViewHolder section = (SectionViewHolder) holder;
            BaseContentVO vo = getItem(position);

            // Text size is reapplied on every bind, so a changed personalized size shows up as
            // rows are rebound.
            section.tvSection.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());
            if (vo.getUrl() == null || TextUtils.isEmpty(vo.getUrl())) {
                // Html.fromHtml turns the item's HTML content into styled text.
                section.tvSection.setText(Html.fromHtml(vo.getContent()));
            } else {
                // A linked section with empty content clears the text view and returns.
                if (vo.getContent() == null || TextUtils.isEmpty(vo.getContent())) {
                    section.tvSection.setText("");
                    return;
                }

                section.tvSection.setText(Html.fromHtml(vo.getContent()));
                // linkifyHtml makes the links in the text clickable, and each click hands the
                // link's URL to openCustomTab.
                BetterLinkMovementMethod.linkifyHtml(section.tvSection).setOnLinkClickListener(SectionViewHolder::openCustomTab);

            }

        } else if (holder instanceof SectionAlignViewHolder) {
            SectionAlignViewHolder section = (SectionAlignViewHolder) holder;
            BaseContentVO vo = getItem(position);

            section.tvSectionAlign.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());
            // Content is set as plain text here, with no HTML parsing.
            section.tvSectionAlign.setText(vo.getContent());
        }

        else if (holder instanceof ImgViewHolder) {
            final SectionsItemModelAdapter.ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            BaseContentVO vo = getItem(position);

            // This tag is what dispatchImgItemClick reports when the row is clicked.
            imgViewHolder.itemView.setTag(vo.getUrl());
            imgViewHolder.tvJpegDes.setText(vo.getTitle());

            // Once the image loads, the view spans the parent's width and its height follows the
            // image's ratio; an 800 x 600 image gives 800 / 600 = 1.333, so a 1080 px wide row
            // becomes about 810 px tall.
            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null) {
                        imgViewHolder.mSimpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        imgViewHolder.mSimpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        imgViewHolder.mSimpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                    }
                }
            };

            // Passing the old controller lets Fresco reuse it when the holder is recycled; a null
            // URL becomes the empty string so setUri never gets null.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(TextUtils.isEmpty(vo.getUrl()) ? "" : vo.getUrl())
                    .setOldController(imgViewHolder.mSimpleDraweeView.getController())
                    .setControllerListener(controllerListener).build();
            imgViewHolder.mSimpleDraweeView.setController(controller);

        } else if (holder instanceof WebViewViewHolder) {
            ((WebViewViewHolder) holder).bindView(getItem(position));

        } else if (holder instanceof GifViewHolder) {
            final GifViewHolder gifViewHolder = (GifViewHolder) holder;
            BaseContentVO vo = getItem(position);

            // With no URL, the view's controller is cleared so no image is shown.
            if (!TextUtils.isEmpty(vo.getUrl())) {
                ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        if (imageInfo != null) {
                            gifViewHolder.mSimpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            gifViewHolder.mSimpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            gifViewHolder.mSimpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                };

                // Unlike image rows, the old controller is not passed and the URL goes through
                // Uri.parse; the same aspect-ratio listener sizes the view.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(vo.getUrl()))
                        .setAutoPlayAnimations(true) //自動播放gif
                        .setControllerListener(controllerListener)
                        .build();
                gifViewHolder.mSimpleDraweeView.setController(controller);
            } else {
                gifViewHolder.mSimpleDraweeView.setController(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        // onPageFinished and onReceivedError hide the progress bar, so it is shown again when the
        // row comes back on screen while its page is still loading.
        if (holder instanceof SectionsItemModelAdapter.WebViewViewHolder) {
            ProgressBar progressBar = ((SectionsItemModelAdapter.WebViewViewHolder) holder).getProgressBar();
            WebView webView = ((SectionsItemModelAdapter.WebViewViewHolder) holder).mWebView;

            // A page at 60 percent gets its bar back; one at 100 keeps it hidden.
            if (progressBar.getVisibility() == View.GONE && webView.getProgress() < 100) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Drops the registered WebViews; the next one created gets key 0 again.
        webViews.clear();
    }

    private BaseContentVO getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the live array, not a copy, so callers see later additions and the clear on detach.
     */
    public SparseArrayCompat<WebView> getWebViewSparseArrayCompat() {
        return webViews;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_section_tv)
        TextView tvSection = null;


        /**
         * Opens url in a Custom Tab with the app's dark primary toolbar color and fade animations.
         * Returns true for any non-empty url, even when no activity can show it, and false only
         * for an empty or null one. Without a browser it shows a short message, as a Toast when
         * notifications are enabled and as a Snackbar on the root view otherwise.
         */
        static final boolean openCustomTab(TextView view, String url) {
            boolean result = false;

            if (!TextUtils.isEmpty(url)) {
                result = true;

                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(view.getContext(), R.color.color_primary_dark))
                            .setShowTitle(true)
                            .setStartAnimations(view.getContext(), android.R.anim.fade_in, android.R.anim.fade_out)
                            .setExitAnimations(view.getContext(), 0, android.R.anim.fade_out)
                            .build();

                    customTabsIntent.launchUrl(view.getContext(), Uri.parse(url));
                } catch (ActivityNotFoundException e) {
                    if (NotificationManagerCompat.from(view.getContext())
                            .areNotificationsEnabled()) {
                        Toast.makeText(view.getContext(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(view.getRootView(), "您未安裝任何瀏覽器,無法開啟內容",
                                Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

            return result;
        }

        SectionViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvSection through the matching _ViewBinding class, so the
            // field must stay non-private.
            ButterKnife.bind(this, itemView);
        }
    }

    static class SectionAlignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_section_align_tv)
        JustifyTextView tvSectionAlign = null;


        SectionAlignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jpeg_des_tv)
        TextView tvJpegDes = null;

        @BindView(R.id.item_img)
        SimpleDraweeView mSimpleDraweeView;


        ImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class GifViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_gif_img)
        SimpleDraweeView mSimpleDraweeView = null;


        GifViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class WebViewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Full-screen view handed over by onShowCustomView; while it is non-null a second
         * full-screen request is refused.
         */
        View mCustomView = null;
        CacheVO mCacheVO = null;
        /**
         * Player markup or URL built in bindView; shouldOverrideUrlLoading lets only a URL equal
         * to it, ignoring case, load inside the WebView.
         */
        String iFrameString;

        @BindColor(R.color.white)
        int mWebViewBgColor;
        @BindDimen(R.dimen.iframe_akamai_player_extra_height)
        int mAkamaiPlayerExtraHeight;
        @BindDimen(R.dimen.iframe_fb_player_extra_height)
        int mFBPlayerExtrHeight;
        @BindView(R.id.iframe_webview)
        WebView mWebView = null;
        @BindView(R.id.default_img)
        ImageView imgDefault = null;
        @BindView(R.id.progressBar2)
        ProgressBar mProgressBar = null;

        /**
         * Callback from onShowCustomView, called again in onHideCustomView to leave full screen.
         */
        WebChromeClient.CustomViewCallback mCustomViewCallback;

        @SuppressLint("SetJavaScriptEnabled")
        WebViewViewHolder(View itemView, CacheVO cacheVO) {
            super(itemView);
            mCacheVO = cacheVO;
            // Binding must come before the height line below, which reads mFBPlayerExtrHeight.
            ButterKnife.bind(this, itemView);
            // The height is one third of the screen height plus the fb extra, e.g. 1920 / 3 = 640
            // px plus the extra. Each bind sets it again, using the akamai extra for akamai
            // items.
            itemView.getLayoutParams().height = (MyApp.getScreenHeight(false) / 3) + mFBPlayerExtrHeight;

            // These settings are applied once per holder, not per bind, so they carry over when
            // the holder is recycled.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // With true the on-disk cache is cleared too, and since the WebView cache is per
            // application this affects every WebView in the app.
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.setFocusable(false);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // URLs naming this package are never loaded in the WebView; the method returns
                    // true whether or not an app was started.
                    if (url.contains("com.facebook.katana")) {//fb app
                        boolean isInstall = SharedManager.getInstance().appInstalledOrNot(MyApp.getAppContext().getApplicationContext(), "com.facebook.katana");
                        if (isInstall) {
                            String transUrl = url.replace("intent", "fb");
                            Uri transUri = Uri.parse(transUrl);
                            if ("fb".equalsIgnoreCase(transUri.getScheme())) {
                                Log.e("test", "url-> " + transUrl);

                                Intent fbIntent = new Intent(Intent.ACTION_VIEW, transUri);
                                fbIntent.setPackage("com.facebook.katana");
                                fbIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                fbIntent.setComponent(null);
                                itemView.getContext().startActivity(fbIntent);
                            }
                        } else {
                            Toast.makeText(MyApp.getAppContext(), "您尚未安裝Facebook App，請先安裝！", Toast.LENGTH_SHORT).show();
                        }

                        return true;
                    } else if (!url.equalsIgnoreCase(iFrameString)) {
                        setCustomTabsIntent(url);
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url); //繼續加載動作
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    WebResourceResponse resourceResponse;

                    // A login page opens in a Custom Tab, and the default handler is then asked
                    // with iFrameString in place of the login URL.
                    if (url.contains("https://m.facebook.com/login/")) { //fb 登入的webView
                        setCustomTabsIntent(url);
                        resourceResponse = super.shouldInterceptRequest(view, iFrameString);
                    } else {
                        resourceResponse = super.shouldInterceptRequest(view, url);
                    }

                    return resourceResponse;
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // The bar is hidden on finish; bindView and onViewAttachedToWindow show it
                    // again.
                    mProgressBar.setVisibility(View.GONE);

                    // Hides the fallback image left visible by an earlier bind without a player
                    // string.
                    if (imgDefault.getVisibility() == View.VISIBLE) {
                        imgDefault.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);

                    // An error hides the bar but leaves imgDefault as it was.
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Prepares the holder for one player item: shows the bar, sizes the row, installs a new
         * WebChromeClient, builds iFrameString from the type and either loads it or falls back to
         * imgDefault. getType must be non-null; view type 2 is only given to the four player
         * types.
         */
        final void bindView(BaseContentVO baseContentVO) {
            //一開始設定為gone了,在設定時需要重新設定為visibility
            if (mProgressBar.getVisibility() == View.GONE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            if (baseContentVO.getType().equals("akamai")) {
                // With a 2000 px screen this is 2000 / 3 = 666 px by integer division, plus the
                // akamai extra.
                itemView.getLayoutParams().height = (MyApp.getScreenHeight(false) / 3) + mAkamaiPlayerExtraHeight;
            } else {
                itemView.getLayoutParams().height = (MyApp.getScreenHeight(false) / 3) + mFBPlayerExtrHeight;
            }

            // A new client is set on every bind, but it shares mCustomView and mCustomViewCallback
            // with the holder, so each holder has a single full-screen state.
            mWebView.setWebChromeClient(new WebChromeClient() {
                //進入全屏模式
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    // A second full-screen request while one is showing is refused at once through
                    // its own callback.
                    if (mCustomView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }

                    mCustomView = view;
                    mCustomViewCallback = callback;
                    // Subscribers on the default EventBus get true, the full-screen view and this
                    // client.
                    EventBus.getDefault().post(new WebChromeClientEvent(true, mCustomView, this));
                }

                //離開全屏模式
                @Override
                public void onHideCustomView() {
                    super.onHideCustomView();
                    if (mCustomView != null) {
                        mCustomViewCallback.onCustomViewHidden();
                        mCustomView = null;
                        // mCustomView is cleared before posting, so the exit event carries a null
                        // view.
                        EventBus.getDefault().post(new WebChromeClientEvent(false, mCustomView, this));
                    }
                }
            });


            switch (baseContentVO.getType()) {
                case "fb":
                    iFrameString = StringManager.getFBIfameString(baseContentVO.getContent());
                    break;
                case "youtube":
                    iFrameString = StringManager.getYoubeIframeString(baseContentVO.getContent());
                    break;
                case "brightcove":
                    if (mCacheVO != null) {
                        // Brightcove needs the cache's show ids and creation value; without a
                        // CacheVO the string is null and the fallback image is used.
                        iFrameString = StringManager.getBrightCoveUrlString(baseContentVO.getContent(), mCacheVO.getCatShowIds(), mCacheVO.getCreated());
                    } else {
                        iFrameString = null;
                    }
                    break;
                case "akamai":
                    // Akamai builds from the item's URL; the other types build from its content.
                    iFrameString = StringManager.getAkamaiUrlString(baseContentVO.getUrl());
                    break;
                default:
                    iFrameString = null;
                    break;
            }

            if (!TextUtils.isEmpty(iFrameString)) {
                mWebView.setBackgroundColor(mWebViewBgColor);

                // Brightcove and akamai strings are loaded as URLs, while fb and youtube strings
                // are loaded as HTML markup.
                if (baseContentVO.getType().equals("brightcove")) {
                    mWebView.loadUrl(iFrameString);
                } else if (baseContentVO.getType().equals("akamai")) {
                    mWebView.loadUrl(iFrameString);
                } else {
                    mWebView.loadData(iFrameString, "text/html", "UTF-8");
                }

            } else {
                // With an empty or null string nothing is loaded in this bind, so the fallback
                // image is shown and the bar is hidden here.
                mWebView.setFocusable(false);
                imgDefault.setVisibility(View.VISIBLE);

                if (mProgressBar.getVisibility() == View.VISIBLE) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same Custom Tab launch and no-browser fallback as openCustomTab, but with the item
         * view's context; used for links the WebView does not load itself and for login pages.
         */
        final void setCustomTabsIntent(String url) {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(itemView.getContext(), R.color.color_primary_dark))
                        .setShowTitle(true)
                        .setStartAnimations(itemView.getContext(), android.R.anim.fade_in, android.R.anim.fade_out)
                        .setExitAnimations(itemView.getContext(), 0, android.R.anim.fade_out)
                        .build();

                customTabsIntent.launchUrl(itemView.getContext(), Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                if (NotificationManagerCompat.from(itemView.getContext()).areNotificationsEnabled()) {
                    Toast.makeText(itemView.getContext(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(itemView.getRootView(), "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Used by onViewAttachedToWindow to show the bar again for a page that is still loading.
         */
        ProgressBar getProgressBar() {
            return mProgressBar;
        }
    }

}

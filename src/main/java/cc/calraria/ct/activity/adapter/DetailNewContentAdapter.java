/*
 * Shows an article's content blocks as RecyclerView rows, one row per BaseContentVO.
 * getItemViewType maps each block's type string to a row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. The rows are HTML text with links opened in a
 * Custom Tab, justified plain text, Volley-loaded images, Glide-loaded GIFs, or embedded players
 * in WebViews. Every WebView created is kept in webViews, which callers reach through
 * getWebViewSparseArrayCompat. notifyImgItemClicked passes an image row's URL to the listener
 * given to setListener.
 */
package cc.calraria.ct.activity.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;
import cc.calraria.ct.activity.view.JustifyTextView;
import cc.calraria.ct.activity.viewholder.EmptyViewHolder;
import cc.calraria.ct.activity.volley.ImageLoaderManager;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DetailNewContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; the values only need to be distinct, and TYPE_EMPTY
     * is also the result for any type string not listed there.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_WEBVIEW = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_EMPTY = 8;
    private static final int TYPE_GIF = 9;
    private static final int TYPE_SECTION_ALIGN = 11;

    private LayoutInflater inflater = null;

    private ArrayList<BaseContentVO> items = new ArrayList<>();
    /**
     * Each WebView inflated by onCreateViewHolder, keyed 0, 1, 2 and so on in creation order. This
     * class only appends, so the array grows with every WebView row the RecyclerView creates
     * rather than with the number of video blocks.
     */
    private SparseArrayCompat<WebView> webViews = new SparseArrayCompat<>();
    private Context context = null;
    /**
     * Holds only the most recently inflated WebView row; each new TYPE_WEBVIEW creation overwrites
     * it.
     */
    private View webViewItemView = null;

    private OnDetailNewContentItemListener listener = null;


    public SparseArrayCompat<WebView> getWebViewSparseArrayCompat() {
        return webViews;
    }


    @Deprecated
    public DetailNewContentAdapter(Context context, @Nullable OnRecyclerViewItemClickListener listener, ArrayList<BaseContentVO> vos) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        if(vos != null) {
            items.clear();
            items.addAll(vos);
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until addVOsList is called; a null list leaves the adapter empty.
     */
    public DetailNewContentAdapter(Context context, ArrayList<BaseContentVO> baseContentVOs) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        if(baseContentVOs != null) {
            items.clear();
            items.addAll(baseContentVOs);
        }
    }

    @Deprecated
    public DetailNewContentAdapter(Context context, @Nullable OnRecyclerViewItemClickListener listener) {
        this(context, listener, null);
    }

    public DetailNewContentAdapter(Context context) {
        this(context, (ArrayList<BaseContentVO>) null);
    }

    /**
     * Replaces all rows and redraws the whole list. Unlike the constructors, it does not accept
     * null, because addAll throws on a null collection.
     */
    public void addVOsList(ArrayList<BaseContentVO> vos) {
        items.clear();
        items.addAll(vos);
        notifyDataSetChanged();
    }

    private BaseContentVO getItem(int position) {
        return items.get(position);
    }

    /**
     * Picks the row kind from the block's type string, for example "png" gives TYPE_NORMAL and an
     * ImgViewHolder, and "fb" gives TYPE_WEBVIEW. Types not listed keep TYPE_EMPTY and get an
     * empty row.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType = TYPE_EMPTY;
        String type = items.get(position).getType();

        switch (type) {
            case "section":

                // A section that carries a URL becomes an HTML text row with clickable links; one
                // without a URL becomes a justified plain-text row.
                if (!TextUtils.isEmpty(items.get(position).getUrl()))
                    itemType = TYPE_SECTION;
                else
                    itemType = TYPE_SECTION_ALIGN;
                break;
            case "jpeg":
            case "png":
            case "bmp":
                itemType = TYPE_NORMAL;
                break;
            case "gif":
                itemType = TYPE_GIF;
                break;
            case "mpeg":
                itemType = TYPE_VIDEO;
                break;
            case "youtube":
            case "brightcove":
            case "fb":
                itemType = TYPE_WEBVIEW;
                break;
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Listing default first does not change matching; it still catches every view type without
        // its own case, including TYPE_EMPTY.
        switch (viewType) {
            default:
                holder = new EmptyViewHolder(inflater.inflate(R.layout.detail_new_content_empty_item, parent, false));
                break;
            case TYPE_SECTION:
                holder = new SectionViewHolder(inflater.inflate(R.layout.detail_new_content_text_item, parent, false));
                break;
            case TYPE_SECTION_ALIGN:
                holder = new SectionAlignViewHolder(inflater.inflate(R.layout.detail_new_content_align_text_item, parent, false));
                break;
            case TYPE_NORMAL:
                holder = new ImgViewHolder(inflater.inflate(R.layout.detail_new_content_img_item, parent, false));
                // The click listener is attached once per created holder, not on every bind; the
                // clicked URL is read later from the item view's tag set in onBindViewHolder.
                holder.itemView.setOnClickListener(new DetailNewContentClickListener(this, (ImgViewHolder) holder));
                break;
            case TYPE_WEBVIEW:
                webViewItemView = inflater.inflate(R.layout.detail_new_content_webview_item, parent, false);
                // The row height is a third of the screen height plus the detail_content_img_size
                // dimension in pixels; applyDimension with COMPLEX_UNIT_PX returns that value
                // unchanged. For example, a 1920 px screen and a 48 px dimension give 640 + 48 =
                // 688 px, at full screen width.
                int webviewHeight = (MyApp.getScreenHeight(false) / 3) + (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.detail_content_img_size)
                        , context.getResources().getDisplayMetrics()
                );
                int screenWidth = MyApp.getScreenWidth(false);
                webViewItemView.setLayoutParams(new RecyclerView.LayoutParams(screenWidth, webviewHeight));
                WebView webView = (WebView) webViewItemView.findViewById(R.id.wbContentView);
                // Using the current size as the key gives each new WebView the next free index:
                // the first is stored at 0, the second at 1.
                webViews.append(webViews.size(), webView);
                holder = new WebViewViewHolder(webViewItemView);
                break;
            case TYPE_VIDEO: //放置可能進行影片
                // This holder receives the adapter itself as well as the inflated video row.
                holder = new DetailNewContentPlaceholderViewHolder(this, inflater.inflate(R.layout.detail_new_content_video_item, parent, false));
                break;
            case TYPE_GIF:
                holder = new ImageOnlyViewHolder(inflater.inflate(R.layout.detail_new_content_gif_item, parent, false));
                break;
        }
        return holder;
    }

    final void notifyImgItemClicked(ImgViewHolder holder) {
        // The tag is the URL that onBindViewHolder last stored on this row, so the listener
        // receives the image currently shown, even after recycling.
        listener.onDetailNewImgContentItemClicked((String) holder.itemView.getTag());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            BaseContentVO vo = getItem(position);
            // Empty or null content is passed through as is, and only non-empty content is parsed
            // as HTML.
            CharSequence subTitle = TextUtils.isEmpty(vo.getContent()) ? vo.getContent() : Html.fromHtml(vo.getContent());
            sectionViewHolder.tvSection.setText(subTitle);
            //拆解context text是否包含連結,進行處理
            sectionViewHolder.tvSection.setMovementMethod(LinkMovementMethod.getInstance());
            sectionViewHolder.tvSection.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());
            BetterLinkMovementMethod
                    .linkifyHtml(sectionViewHolder.tvSection)
                    .setOnLinkClickListener((textView, url) -> {
                        boolean result = false;
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                new CustomTabsIntent.Builder()
                                        .setStartAnimations(textView.getContext(), android.R.anim.fade_in, android.R.anim.fade_out)
                                        .setExitAnimations(textView.getContext(), 0, android.R.anim.fade_out)
                                        .build()
                                        .launchUrl(textView.getContext(), Uri.parse(url));
                            } catch (ActivityNotFoundException ex) {
                                // With no app able to open the link, a Toast is used when the app
                                // may post notifications, and otherwise a Snackbar on the row's
                                // root view shows the same message.
                                boolean isNotificationEnable = NotificationManagerCompat.from(textView.getContext()).areNotificationsEnabled();
                                if (isNotificationEnable) {
                                    Toast.makeText(textView.getContext(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Snackbar.make(textView.getRootView(), "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
                                }
                            }
                            result = true;
                        }
                        return result;
                    });
        } else if (holder instanceof SectionAlignViewHolder) {
            SectionAlignViewHolder sectionAlignViewHolder = (SectionAlignViewHolder) holder;
            BaseContentVO vo = getItem(position);
            sectionAlignViewHolder.tvSectionAlign.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());
            // Aligned sections are set as plain text, without HTML parsing or link handling.
            sectionAlignViewHolder.tvSectionAlign.setText(vo.getContent());

        } else if (holder instanceof ImgViewHolder) {
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            BaseContentVO vo = getItem(position);
            // The tag is written before the asynchronous load starts, so the callbacks below can
            // tell whether this holder has since been rebound to another item.
            imgViewHolder.itemView.setTag(vo.getUrl());
            imgViewHolder.tvJpegDes.setText(vo.getTitle());
            if (TextUtils.isEmpty(vo.getUrl())) {
                // A block without a URL shows the placeholder image and starts no request.
                imgViewHolder.imgJpeg.setImageResource(R.mipmap.unload01);
            } else {
                ImageLoader loader = ImageLoaderManager.getInstance().getImageLoader(imgViewHolder.itemView.getContext());
                loader.get(vo.getUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // A recycled holder whose tag now holds another URL ignores this late
                        // result. When the image is not yet cached, Volley's ImageLoader also
                        // calls this at once with a null bitmap, which clears the old picture.
                        if (!vo.getUrl().equals(imgViewHolder.itemView.getTag())) return;
                        imgViewHolder.imgJpeg.setImageBitmap(response.getBitmap());
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!vo.getUrl().equals(imgViewHolder.itemView.getTag())) return;
                        imgViewHolder.imgJpeg.setImageResource(R.mipmap.unload01);
                    }
                });
            }
        } else if (holder instanceof WebViewViewHolder) {
            WebViewViewHolder webViewViewHolder = (WebViewViewHolder) holder;
            BaseContentVO vo = getItem(position);

            // The progress bar is shown again on each bind because a finished or failed load
            // earlier in this recycled holder left it GONE.
            if (webViewViewHolder.mProgressBar.getVisibility() == View.GONE)
                webViewViewHolder.mProgressBar.setVisibility(View.VISIBLE);

            // The embed markup is stored on the holder so onViewAttachedToWindow can tell whether
            // this row has anything loading.
            webViewViewHolder.iframeHtml = StringManager.getInstance().getIframeString(vo.getType(), vo.getContent());
            if (!TextUtils.isEmpty(webViewViewHolder.iframeHtml)) {
                webViewViewHolder.wbView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                // Brightcove blocks load the built string as a URL; the other embed types load it
                // as an HTML document.
                if(vo.getType().equals("brightcove")) {
                    webViewViewHolder.wbView.loadUrl(webViewViewHolder.iframeHtml);
                } else {
                    webViewViewHolder.wbView.loadData(webViewViewHolder.iframeHtml, "text/html", "UTF-8");
                }
            } else { //不支援的影片
                // When no markup can be built for the block, the fallback image replaces the
                // player and the spinner is hidden, since no page load will ever end it.
                webViewViewHolder.imgDefault.setVisibility(View.VISIBLE);
                if (webViewViewHolder.mProgressBar.getVisibility() == View.VISIBLE)
                    webViewViewHolder.mProgressBar.setVisibility(View.GONE);
            }
        } else if(holder instanceof ImageOnlyViewHolder) {
            ImageOnlyViewHolder imageHolder = (ImageOnlyViewHolder) holder;
            BaseContentVO vo = getItem(position);
            // A GIF with a URL is loaded through Glide as an animated GIF; without one, the view
            // is cleared so a recycled row does not keep the previous GIF.
            if(!TextUtils.isEmpty(vo.getUrl())) {
                Glide.with(imageHolder.itemView.getContext())
                        .asGif()
                        .load(Uri.parse(vo.getUrl()))
                        .into(imageHolder.image);
            } else {
                Glide.with(imageHolder.itemView.getContext()).clear(imageHolder.image);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof WebViewViewHolder) {
            WebViewViewHolder webViewViewHolder = (WebViewViewHolder) holder;
            ProgressBar progressBar = webViewViewHolder.mProgressBar;
            // Shows the progress bar again when the row is reattached only while its page is
            // still loading.
            if (progressBar.getVisibility() == View.GONE && !TextUtils.isEmpty(webViewViewHolder.iframeHtml)
                    && webViewViewHolder.wbView.getProgress() < 100)
                progressBar.setVisibility(View.VISIBLE);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Returns the adapter so it can be chained right after construction.
     */
    public DetailNewContentAdapter setListener(OnDetailNewContentItemListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDetailNewContentItemListener {
        void onDetailNewImgContentItemClicked(String imgUrl);
    }

    static class ViewCache {
        SimpleDraweeView draweeView;
        TextView textView;

        ViewCache() {}
    }

    /**
     * As an inner class, each image holder keeps a reference to its adapter.
     */
    class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvJpegDes)
        TextView tvJpegDes;

        @BindView(R.id.imgJpeg)
        ImageView imgJpeg;

        private ImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class SectionAlignViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvSectionAlign)
        JustifyTextView tvSectionAlign = null;


        private SectionAlignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSection)
        TextView tvSection = null;

        private SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one embedded player row; onBindViewHolder loads its content and the WebViewClient
     * below hides the progress bar when the page finishes or fails.
     */
    class WebViewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wbContentView)
        WebView wbView = null;
        @BindView(R.id.imgVidwoDefault)
        ImageView imgDefault = null;
        @BindView(R.id.content_webview_pb)
        ProgressBar mProgressBar;

        /**
         * The last embed markup bound to this row; null or empty means the block had no supported
         * player.
         */
        String iframeHtml = null;

        @SuppressLint("SetJavaScriptEnabled")
        private WebViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // JavaScript is turned on for the embedded players. clearCache(true) also removes disk
            // files, and WebView's cache is shared by the whole app, so every new row clears it
            // for all WebViews.
            wbView.getSettings().setJavaScriptEnabled(true);
            wbView.clearCache(true);
            wbView.clearHistory();
            wbView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The spinner fades out over 200 and is set to GONE only once the fade ends,
                    // which is the state onBindViewHolder and onViewAttachedToWindow check for.
                    AnimUtil.getIntance().fadeOutViewAnimation(mProgressBar, 200, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            mProgressBar.setLayerType(View.LAYER_TYPE_HARDWARE, null); //加速
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mProgressBar.setLayerType(View.LAYER_TYPE_NONE, null);
                            mProgressBar.setVisibility(View.GONE);
                        }
                    });

                    // A finished page hides the fallback image, so a recycled row that once showed
                    // it now shows the player.
                    if (imgDefault.getVisibility() == View.VISIBLE)
                        imgDefault.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // A failed load ends the spinner the same way but leaves the fallback image as
                    // it is.
                    AnimUtil.getIntance().fadeOutViewAnimation(mProgressBar, 200, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            mProgressBar.setLayerType(View.LAYER_TYPE_HARDWARE, null); //加速
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mProgressBar.setLayerType(View.LAYER_TYPE_NONE, null);
                            mProgressBar.setVisibility(View.GONE);
                        }
                    });

                }
            });
        }


    }


}

/*
 * Shows a list of news articles in a RecyclerView, picking one of five row kinds per position from
 * the article's type, its image URL and its place in a cycle of five. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the same article. It does so by calling getItemViewType again, so both steps
 * stay in agreement. The two setters replace or extend the shared articles list and then notify
 * the RecyclerView. The animator made in the constructor is run on every article row bind and
 * cleared when the adapter is detached.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class NewsArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and, through getContext, to fetch the title colors in
     * onBindViewHolder.
     */
    public LayoutInflater inflater = null;
    public OnNewsArticleListItemClickListener itemClickListener = null;
    public RecyclerViewItemAnimator itemAnimator = null;

    /**
     * Backing list for every position: getItemCount returns its size and both binding methods
     * index it directly.
     */
    public List<ArticleListContentVO> articles;

    public NewsArticleListAdapter(Context context, OnNewsArticleListItemClickListener itemClickListener, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        articles = new ArrayList<ArticleListContentVO>();
        // The animator receives each article holder in onBindViewHolder and is built with a start
        // position of 5.
        itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    // View types: 3 big image, 4 small image, 5 no image, 8 and 9 publisher ads
    @Override
    public int getItemViewType(int position) {
        // Switching on a String requires getType to be non-null, or the switch throws
        // NullPointerException.
        ArticleListContentVO article = articles.get(position);
        switch(article.getType())
        {
            case "3":
                // An article of type "3" is an ad slot: at position 4 it takes view type 8, and
                // anywhere else type 9. The two ad types differ only in the ad unit chosen in
                // onCreateViewHolder.
                if (position == 4)
                {
                    return 8;
                }
                else
                {
                    return 9;
                }
            default:
                // Every fifth position (0, 5, 10, …) gets the big image row if it has an image,
                // and other positions get the small image row. For example, an article with an
                // image gives 3 at position 10 and 4 at position 7, and one without an image gives
                // 5 at either.
                switch (position % 5)
                {
                    case 0:
                        if (!TextUtils.isEmpty(article.getImgUrl())){
                            return 3;
                        }else {
                            return 5;
                        }
                    default:
                        if (!TextUtils.isEmpty(article.getImgUrl())){
                            return 4;
                        }else {
                            return 5;
                        }
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View inflateView = null;
        // The default branch handles type 5 and any unknown value. Cases 8 and 9 are still matched
        // first even though they appear after default, because a Java switch only falls back to
        // default when no case label matches.
        switch (viewType) {
            case 3:
                inflateView = inflater.inflate(R.layout.infoarticle_bigimg_item, parent, false);
                viewHolder = new BigImgViewHolder(inflateView);
                // Each article row gets a click listener holding this adapter, the holder and a
                // code of 1, 2 or 3 for big, small or no image. The ad rows get no listener.
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder, 1));
                break;
            case 4:
                inflateView = inflater.inflate(R.layout.infoarticle_smallimg_item, parent, false);
                viewHolder = new SmallImgViewHolder(inflateView);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder, 2));
                break;
            default:
                inflateView = inflater.inflate(R.layout.infoarticle_nonimg_item, parent, false);
                viewHolder = new NonImgViewHolder(inflateView);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder, 3));
                break;
            case 8:
                inflateView = inflater.inflate(R.layout.dfp_custom_tablewidth_vo, parent, false);
                // Both ad types inflate the same layout and differ only in the ad unit constant
                // passed to the holder.
                viewHolder = new PublisherAdViewHolder(inflateView , PublisherAdViewHolder.AD_UNIT_ID_01);
                break;
            case 9:
                inflateView = inflater.inflate(R.layout.dfp_custom_tablewidth_vo, parent, false);
                viewHolder = new PublisherAdViewHolder(inflateView , PublisherAdViewHolder.AD_UNIT_ID_02);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleListContentVO articleVO = articles.get(position);
        // The type is recomputed from the current list rather than read from the holder. The
        // instanceof checks below then skip binding if the holder's class does not match that
        // type.
        int type = getItemViewType(position);

        switch (type){
            case 3:
                if (holder instanceof BigImgViewHolder) {
                    BigImgViewHolder newHolder = ((BigImgViewHolder) holder);

                    // The whole article object is stored as the row's tag, so anything holding the
                    // item view can reach the article bound to it.
                    newHolder.itemView.setTag(articleVO);

                    newHolder.mTitleTextView.setText(articleVO.getTitle());
                    // publishDatetimeGMT is used as epoch milliseconds for the Timestamp. The
                    // trailing newline here gives the big row's time text an extra blank line.
                    newHolder.mTitleTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(articleVO.getPublishDatetimeGMT()))+"\n");
                    // Articles for which Check.hasSameNews returns true get the lighter text
                    // color, and all others get the normal one.
                    newHolder.mTitleTextView.setTextColor(Check.hasSameNews(articleVO.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext()));

                    newHolder.mImgPlayerIcon.setVisibility(articleVO.getHaveVideo() > 0 ? View.VISIBLE : View.GONE);

                    if (!TextUtils.isEmpty(articleVO.getImgUrl())){
                        String tempImgUrl = articleVO.getImgUrl();
                        // The big row requests a larger variant of the image by swapping the path
                        // segment, e.g. ".../250/a.jpg" becomes ".../656/a.jpg". URLs without
                        // "/250/" are used unchanged.
                        if (articleVO.getImgUrl().contains("/250/")){
                            tempImgUrl = articleVO.getImgUrl().replace("/250/", "/656/");
                        }
                        // Still images get a top focus point so cropping keeps the top part. GIF
                        // URLs instead get a Fresco controller with auto-play, so the animation
                        // starts when loaded.
                        if (!tempImgUrl.contains(".gif")) {
                            newHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            newHolder.mImgSimpleDraweeView.setImageURI(tempImgUrl);
                        }else {
                            Uri uri = Uri.parse(tempImgUrl);
                            DraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(uri)
                                    .setAutoPlayAnimations(true)
                                    .build();
                            newHolder.mImgSimpleDraweeView.setController(controller);
                        }
                    }else {
                        // Binding an empty URI clears any image left over from the article this
                        // recycled holder showed before.
                        newHolder.mImgSimpleDraweeView.setImageURI("");
                    }

                    itemAnimator.onBindViewHolder(newHolder, position);
                }
                break;
            case 4:
                if (holder instanceof SmallImgViewHolder) {
                    SmallImgViewHolder newHolder = ((SmallImgViewHolder) holder);

                    newHolder.itemView.setTag(articleVO);

                    newHolder.mTitleTextView.setText(articleVO.getTitle());
                    newHolder.mTitleTextView.setTextColor(Check.hasSameNews(articleVO.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext()));
                    // getLineCount reflects the last layout pass, which may belong to the previous
                    // title or be 0 on a view not yet laid out. When it is under 2, a newline is
                    // appended to pad the title to two lines.
                    if (newHolder.mTitleTextView.getLineCount() < 2){
                        newHolder.mTitleTextView.setText(articleVO.getTitle()+"\n");
                    }
                    newHolder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(articleVO.getPublishDatetimeGMT())));

                    newHolder.mImgPlayerIcon.setVisibility(articleVO.getHaveVideo() > 0 ? View.VISIBLE : View.GONE);

                    // getItemViewType returns 4 only when the image URL is non-empty, so this
                    // branch is taken for every small row. Unlike the big row, the URL is used
                    // without the "/250/" swap.
                    if (!TextUtils.isEmpty(articleVO.getImgUrl())){
                        if (!articleVO.getImgUrl().contains(".gif")) {
                            newHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            newHolder.mImgSimpleDraweeView.setImageURI(articleVO.getImgUrl());
                        }else {
                            Uri uri = Uri.parse(articleVO.getImgUrl());
                            DraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(uri)
                                    .setAutoPlayAnimations(true)
                                    .build();
                            newHolder.mImgSimpleDraweeView.setController(controller);
                        }
                    }

                    itemAnimator.onBindViewHolder(newHolder, position);
                }
                break;
            case 5:
                if (holder instanceof NonImgViewHolder) {
                    NonImgViewHolder newHolder = ((NonImgViewHolder) holder);

                    newHolder.itemView.setTag(articleVO);

                    newHolder.mTitleJustifyTextView.setText(articleVO.getTitle());
                    // Same two-line padding as the small row, but done before the color is set.
                    // setTextColor leaves the text as set.
                    if (newHolder.mTitleJustifyTextView.getLineCount() < 2){
                        newHolder.mTitleJustifyTextView.setText(articleVO.getTitle()+"\n");
                    }
                    newHolder.mTitleJustifyTextView.setTextColor(Check.hasSameNews(articleVO.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext()));

                    newHolder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(articleVO.getPublishDatetimeGMT())));

                    itemAnimator.onBindViewHolder(newHolder, position);
                }
                break;
            // Ad rows bind nothing per position; all their setup happens in the holder made in
            // onCreateViewHolder.
            case 8:
                break;
            case 9:
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the animator's subscriptions once the adapter leaves its RecyclerView.
        itemAnimator.clearCompositeSubscription();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public void setArticleListContentVOs(List<ArticleListContentVO> articles) {
        // The incoming elements are copied into the adapter's own list, so later changes to the
        // caller's list do not affect the rows. A null argument makes addAll throw.
        this.articles.clear();
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    public void setMoreArticleListContentVOs(List<ArticleListContentVO> articles) {
        int curItemCount = getItemCount();

        this.articles.addAll(articles);
        // After appending, the field is replaced by whatever list the DAO returns with duplicates
        // removed, so the count may grow by less than the number of articles passed in.
        this.articles = MyAppDAO.getInstance().removeDuplicateForArticleListContentVOs(this.articles);
        // The range starts at the old count unless it was 0 or 1, in which case it starts at 0.
        // For example, 20 existing rows give a start of 20. notifyDataSetChanged then redraws
        // every row anyway.
        notifyItemRangeChanged(curItemCount>1?curItemCount:0, this.articles.size());
        notifyDataSetChanged();
    }

    /**
     * Holder for the big image row. Its package-private fields are filled by the matching
     * _ViewBinding class in this package.
     */
    public static class BigImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.infoarticle_bigimg_item_simpledraweeview)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.infoarticle_bigimg_item_videoicon)
        ImageView mImgPlayerIcon;
        @BindView(R.id.infoarticle_bigimg_item_titletextview)
        TextView mTitleTextView;
        @BindView(R.id.infoarticle_bigimg_item_titletimetextview)
        TextView mTitleTimeTextView;

        public BigImgViewHolder(View itemView) {

            super(itemView);

            mImgSimpleDraweeView = null;
            mImgPlayerIcon = null;
            mTitleTextView = null;
            mTitleTimeTextView = null;

            // ButterKnife.bind builds the matching _ViewBinding for this class, which fills the
            // four fields. Binding throws if a required id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the small image row, filled the same way through its _ViewBinding class.
     */
    public static class SmallImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.infoarticle_smallimg_item_simpledraweeview)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.infoarticle_smallimg_item_videoicon)
        ImageView mImgPlayerIcon;
        @BindView(R.id.infoarticle_smallimg_item_titletextview)
        TextView mTitleTextView;
        @BindView(R.id.infoarticle_smallimg_item_titlecreatedtimetextview)
        TextView mCreatedTimeTextView;

        public SmallImgViewHolder(View itemView) {

            super(itemView);

            mImgSimpleDraweeView = null;
            mImgPlayerIcon = null;
            mTitleTextView = null;
            mCreatedTimeTextView = null;

            // After this call all four fields point at views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the text-only row. It is used for type 5 and any other unmatched view type.
     */
    public static class NonImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.infoarticle_nonimg_item_title_justify_textview)
        TextView mTitleJustifyTextView;
        @BindView(R.id.infoarticle_nonimg_item_titlecreatedtimetextview)
        TextView mCreatedTimeTextView;

        public NonImgViewHolder(View itemView) {

            super(itemView);

            mTitleJustifyTextView = null;
            mCreatedTimeTextView = null;

            // Fills both text fields from itemView, or throws if either id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}

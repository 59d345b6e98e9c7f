/*
 * Supplies pager pages for a list of news items, each showing the first image (or a fallback
 * picture) and the title. When getView is given a recycled page, it reuses the
 * DetailNewContentAdapter.ViewCache stored in that view's tag, so each page's views are looked up
 * only once. The list passed to the constructor is kept, not copied, so later changes to it change
 * the pages.
 */
package cc.calraria.ct.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.widget.RecyclingPagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

@Deprecated
public class VideoMasterPagerAdapter extends RecyclingPagerAdapter
{
    private boolean autoScroll = true;
    private LayoutInflater inflater = null;
    private PointF focusPoint = null;
    /**
     * The holder and currentNews fields are overwritten on every getView call and only refer to
     * the last page built.
     */
    private DetailNewContentAdapter.ViewCache holder = null;
    private NewsVO currentNews = null;
    private ArrayList<NewsVO> newsList = new ArrayList<>();


    public VideoMasterPagerAdapter(Context context, ArrayList<NewsVO> newsList)
    {
        this.newsList = newsList;
        this.autoScroll = false;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount()
    {
        // Both branches return the list size, so an empty list gives 0 pages.
        return newsList.size() != 0 ? newsList.size() : 0;
    }


    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View view, ViewGroup container)
    {
        if ((view == null))
        {
            holder = new DetailNewContentAdapter.ViewCache();
            // Inflating with a null parent means the layout's own root layout parameters are not
            // applied; the lint warning for this is suppressed above.
            view = this.inflater.inflate(R.layout.carousel_pageradpter_row, null);
            holder.draweeView = (SimpleDraweeView) view.findViewById(R.id.sv_cv_msg_video_img);
            holder.textView = (TextView) view.findViewById(R.id.tv_cv_msg_video_title);
            view.setTag(holder);
        } else
        {
            holder = (DetailNewContentAdapter.ViewCache) view.getTag();
        }


        currentNews = newsList.get(position);
        // Every page uses the same upper-left focus point, whatever the news type.
        focusPoint = new PointF(0.15F, 0.30F);
        holder.draweeView.getHierarchy().setActualImageFocusPoint(focusPoint);

        // The first image is loaded only if the list is non-empty and its URL is non-empty;
        // otherwise the fallback image is shown.
        if ((!(currentNews.getImgContentList().size() <= 0) && (!TextUtils.isEmpty(currentNews.getImgContentList().get(0).getUrl()))))
        {
            holder.draweeView.setImageURI(currentNews.getImgContentList().get(0).getUrl());
        } else
        {
            holder.draweeView.setImageResource(R.mipmap.unload01);
        }


        if (!TextUtils.isEmpty(currentNews.getTitle()))
        {
            holder.textView.setText(currentNews.getTitle());
            holder.textView.setVisibility(View.VISIBLE);
        } else
        {
            // An empty title hides the text view, and a later page with a title makes it visible
            // again, which matters because views are recycled.
            holder.textView.setVisibility(View.GONE);
        }


        return view;
    }
}

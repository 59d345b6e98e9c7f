/*
 * Feeds a list of MedalVO items into the tag-cloud library's TagsAdapter and draws each medal as
 * an inflated icon view. The list is kept by reference, so the count and the items follow whatever
 * the caller's list holds.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.vo.MedalVO;

import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

public class My3DMedalAdapter extends TagsAdapter {

    private LayoutInflater inflater = null;
    private List<MedalVO> medals = null;

    public My3DMedalAdapter(Context context, List<MedalVO> medals) {
        this.inflater = LayoutInflater.from(context);
        this.medals = medals;
    }

    @Override
    public int getCount() {
        return medals.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_3d_medal, parent, false);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(medals.get(position).getMedalImgResourceId());

        return view;
    }

    @Override
    public Object getItem(int position) {
        return medals.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles from 0 to 6 by position alone, e.g. position 9 gives 2, whatever the
        // medal is.
        return position % 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }
}

/*
 * Pages through a list of news items, building a new ContentFragment for each page with that
 * item's id and the comeFrom string as arguments. The page count is the list size, and the list is
 * kept by reference, not copied.
 */
package cc.calraria.ct.activity.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.fragment.ContentFragment;

import java.util.ArrayList;

public class VideosPagerAdapter extends FragmentStatePagerAdapter {

    private Bundle args;
    private Fragment currentFragment;
    private ArrayList<NewsVO> newsList;
    private String comeFrom;

    public VideosPagerAdapter(FragmentManager fm, ArrayList<NewsVO> newsList, int selectPosition, String comeFrom) {
        super(fm);
        this.newsList = newsList;
        this.comeFrom = comeFrom;
    }

    @Override
    public Fragment getItem(int position) {

        // args and currentFragment are overwritten on every call, so they hold whichever page was
        // built last.
        args = new Bundle();
        args.putString("BUNDLE_STRING_NEWS_ID", this.newsList.get(position).getId());
        args.putString("BUNDLE_STRING_COME_FORM", this.comeFrom);

        currentFragment = new ContentFragment();
        currentFragment.setArguments(args);

        return currentFragment;
    }

    @Override
    public int getCount() {
        return this.newsList.size();
    }
}

/*
 * Turns a list of news-like records into pager pages. getItem reads the type, id and category id
 * of the record at a position, then builds a NewFragment, EvriRexVideoFragment, NewListFragment or
 * VoteFragment with those values in its argument Bundle. The class of the first element decides
 * how every record is read, so the list is expected to hold a single record class. One highlighted
 * position receives the come-from and log labels passed to the constructor, and only once; every
 * other page gets fixed default labels. saveState clears the fragments' saved states, so restored
 * pages are built from scratch.
 */
package cc.calraria.ct.activity.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import cc.calraria.ct.activity.GreenDAO.CollectEntity;
import cc.calraria.ct.activity.GreenDAO.ReadNews;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.EvriRexVideoFragment;
import cc.calraria.ct.activity.epoxy.NewFragment;
import cc.calraria.ct.activity.fragment.VoteFragment;
import cc.calraria.ct.activity.fragments.NewListFragment;

import java.util.List;

/**
 * Builds one page fragment per news item. The item's type string picks the fragment class. Other
 * types, and items with an empty type or id, get an empty placeholder fragment.
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Raw list of NewsVO, BundleNewsVO, CollectEntity or ReadNews records. It is kept by
     * reference, so changes made by the caller show up in getCount.
     */
    private List newsList;

    /**
     * Position whose page gets the constructor's labels. getItem resets it to -1 once that page is
     * built, so a later rebuild of the same position falls back to the default labels.
     */
    private int highlightPosition = -1;
    private Fragment currentFragment = null;
    private Bundle fragmentArgs = null;

    private String comeFrom;
    private String apiLogFrom;

    private String catListCode;

    /**
     * Scratch values that getItem fills for the current position. Because they are fields, they
     * persist from one call to the next.
     */
    private String newsType;
    private String newsId;
    private String catShowId;


    public NewsPagerAdapter(FragmentManager fm, List mNewsList, int highlightPosition, String comeFrom, String apiLogFrom, String catListCode) {
        super(fm);
        this.newsList = mNewsList;
        this.highlightPosition = highlightPosition;
        this.comeFrom =comeFrom;
        this.apiLogFrom = apiLogFrom;
        this.catListCode =catListCode;

    }

    @Override
    public Fragment getItem(int position) {

        // A null list or a null record yields a null page for that position.
        if(newsList==null || newsList.get(position)==null)return null;
        // For other item types the values of the previous call are kept
        if (newsList.get(0) instanceof NewsVO ){
            newsType = ((NewsVO) newsList.get(position)).getType();
            newsId =((NewsVO) newsList.get(position)).getId();
            catShowId = ((NewsVO) newsList.get(position)).getCatShowIdsByOne();
        }else if(newsList.get(0) instanceof BundleNewsVO){
            newsType = ((BundleNewsVO) newsList.get(position)).getType();
            newsId =((BundleNewsVO) newsList.get(position)).getId();
            catShowId =((BundleNewsVO) newsList.get(position)).getCatShowId();
        }else if(newsList.get(0) instanceof CollectEntity){
            newsType = ((CollectEntity) newsList.get(position)).getNewsType();
            newsId =((CollectEntity) newsList.get(position)).getNewsId();
            catShowId =((CollectEntity) newsList.get(position)).getNewsTagId();
        }else if(newsList.get(0) instanceof ReadNews){
            newsType = ((ReadNews) newsList.get(position)).getNewsType();
            newsId =((ReadNews) newsList.get(position)).getNewsId();
            catShowId =((ReadNews) newsList.get(position)).getNewsTagId();
        }


        // Both type and id are required. If either is empty, an empty fragment is returned for this
        // position.
        if( TextUtils.isEmpty(newsType)|| TextUtils.isEmpty(newsId)){
            return new Fragment();
        }


        // Default labels, used for every page except the one highlighted entry.
        String mComeFrom ="從左右滑動";
        String mApiLogFrom = "SLIP";

        // Example: constructed with highlightPosition 3, the first getItem(3) uses comeFrom and
        // apiLogFrom and sets the field to -1. A second getItem(3) then gets the defaults.
        if(highlightPosition==position){
            mComeFrom= this.comeFrom;
            mApiLogFrom= this.apiLogFrom;
            highlightPosition=-1;
        }

        // Example: a record of type "2" yields an EvriRexVideoFragment with id and labels but no
        // category id. An unrecognised type such as "5" yields an empty Fragment.
        switch (newsType){
            default:
                return new Fragment();
            case "1":
                fragmentArgs = new Bundle();
                fragmentArgs.putString("BUNDLE_STRING_NEWS_ID",newsId);
                fragmentArgs.putString("BUNDLE_STRING_COME_FORM",mComeFrom);
                fragmentArgs.putString("BUNDLE_STRING_API_LOG_FROM",mApiLogFrom);
                fragmentArgs.putString("BUNDLE_STRING_CAT_ID",catShowId);
                currentFragment = new NewFragment();
                currentFragment.setArguments(fragmentArgs);
                break;

            case "2":
                fragmentArgs = new Bundle();
                fragmentArgs.putString("BUNDLE_STRING_NEWS_ID",newsId);
                fragmentArgs.putString("BUNDLE_STRING_COME_FORM",mComeFrom);
                fragmentArgs.putString("BUNDLE_STRING_API_LOG_FROM",mApiLogFrom);
                currentFragment = new EvriRexVideoFragment();
                currentFragment.setArguments(fragmentArgs);
                break;
            case "7":
                // The category page needs a BundleNewsVO with a non-empty category id, and it uses
                // the record's title as the category name. Any other record of type "7" gets an
                // empty Fragment.
                if((newsList.get(position )instanceof BundleNewsVO) && !TextUtils.isEmpty(((BundleNewsVO) newsList.get(position)).getCatShowId())) {
                    fragmentArgs = new Bundle();
                    fragmentArgs.putString("BUNDLE_STRING_CAT_ID",((BundleNewsVO) newsList.get(position )).getCatShowId());
                    fragmentArgs.putString("BUNDLE_STRING_CAT_NAME", ((BundleNewsVO) newsList.get(position)).getTitle());
                    fragmentArgs.putString("BUNDLE_STRING_COME_FORM", mComeFrom);
                    fragmentArgs.putString("BUNDLE_STRING_API_LOG_FROM", mApiLogFrom);
                    fragmentArgs.putString("BUNDLE_STRING_CAT_LIST_CODE",catListCode);
                    currentFragment = new NewListFragment();
                    currentFragment.setArguments(fragmentArgs);
                } else {
                    currentFragment = new Fragment();
                }
                break;

            case "4":
                fragmentArgs = new Bundle();
                fragmentArgs.putString("BUNDLE_STRING_NEWS_ID",newsId);
                fragmentArgs.putString("BUNDLE_STRING_COME_FORM",mComeFrom);
                fragmentArgs.putString("BUNDLE_STRING_API_LOG_FROM",mApiLogFrom);
                currentFragment = new VoteFragment();
                currentFragment.setArguments(fragmentArgs);
                break;
        }
        return currentFragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return (newsList==null) ? 0 : newsList.size();
    }


    /**
     * Other entries written by the base class stay in the Bundle. Only the array of saved fragment
     * states is cleared, so recreated fragments start without their previous state.
     */
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        return bundle;
    }

}

/*
 * Supplies one VoteFragment page per vote entry to a ViewPager. Each fragment's arguments carry
 * the entry's id, a fixed API log origin of LIST, and one of two fixed origin labels.
 */
package cc.calraria.ct.activity.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.fragment.VoteFragment;

import java.util.ArrayList;

public class VotesPagerAdapter extends FragmentStatePagerAdapter {

    public VotesPagerAdapter(FragmentManager fm, ArrayList<VotesVO> votes) {
        super(fm);
        voteListVOs = votes;
    }

    /**
     * -1 means no page is flagged. When the requested position equals this value, the page gets
     * the first origin label once, and the flag then resets to -1.
     */
    private int pendingPosition = -1;

    private Fragment currentFragment;
    private Bundle bundleArgs;
    private ArrayList<VotesVO> voteListVOs;

    //依據位置，取得fragment
    @Override
    public Fragment getItem(int position) {

        // Returns an empty placeholder page for a null list, a null entry, or an entry with an empty type or id.
        if (voteListVOs != null && voteListVOs.get(position) != null) {
            if (TextUtils.isEmpty(voteListVOs.get(position).getType()) || TextUtils.isEmpty(voteListVOs.get(position).getId())) {
                return new Fragment();
            }
        } else {
            return new Fragment();
        }

        String uuid;
        // Because the flag is used up on first use, a later re-creation of the same page gets the
        // other label.
        if (position == pendingPosition) {
            uuid = "\u5f9e\u6295\u7968\u5217\u8868\u9801";
            pendingPosition = -1;
        } else {
            uuid = "\u5f9e\u5de6\u53f3\u6ed1\u52d5";
        }

        // A new Bundle is made for each page, because each fragment keeps its own arguments.
        bundleArgs = new Bundle();
        bundleArgs.putString("BUNDLE_STRING_NEWS_ID", voteListVOs.get(position).getId());
        bundleArgs.putString("BUNDLE_STRING_COME_FORM", uuid);
        bundleArgs.putString("BUNDLE_STRING_API_LOG_FROM", "LIST");
        currentFragment = new VoteFragment();
        currentFragment.setArguments(bundleArgs);
        return currentFragment;

    }

    //頁面個數
    @Override
    public int getCount() {
        // Counts every entry, including those that produce blank pages.
        return voteListVOs.size();
    }

}

/*
 * Bottom-navigation listener that moves between the five home screens by replacing the current
 * activity. Each instance is told at construction which screen it sits on, and
 * onNavigationItemSelected uses that to pick a switch branch. The branch then compares the tapped
 * item id against the other four tabs. A match starts the target activity, finishes the current
 * one and applies a fade transition. Tapping the screen's own tab, or passing an unknown id,
 * changes nothing, and every selection is reported as handled.
 */
package cc.calraria.ct.activity.controllers;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import cc.calraria.ct.activity.activities.HomeMoreActivity;
import cc.calraria.ct.activity.activities.HomeMyActivity;
import cc.calraria.ct.activity.activities.HomeNewsActivity;
import cc.calraria.ct.activity.activities.HomeVideosActivity;
import cc.calraria.ct.activity.activities.HomeVotesActivity;
import cc.calraria.ct.activity.R;

/**
 * Tab 切換
 */
final class TabSwitchListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Supplies the Context for each Intent and the activity that is finished and faded.
     * getActivity() must not return null when a tab is tapped, since finish() is called on its
     * result directly.
     */
    private final BaseController controller;
    /**
     * Source screen, as shown by the tab each case leaves out: 1 news, 2 my, 3 videos, 4 votes, 5
     * more. Any other value matches no case, so a tap only returns true.
     */
    private final int tabId;

    /**
     * The fixed tabId chooses the source screen and item.getItemId() chooses the destination. For
     * example, tabId 3 with R.id.tab_votes starts HomeVotesActivity and closes the videos screen.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (tabId) {
            // From news, only tab_my, tab_videos, tab_votes and tab_more are checked, so selecting
            // the news tab again does not restart the activity.
            case 1:
                // Ids map to activities here: R.id.tab_news to HomeNewsActivity, R.id.tab_my to
                // HomeMyActivity, R.id.tab_videos to HomeVideosActivity, R.id.tab_votes to
                // HomeVotesActivity and R.id.tab_more to HomeMoreActivity.
                int id = item.getItemId();
                if (id == R.id.tab_my) {
                    // User
                    controller.startActivity(new Intent(controller.getActivity(), HomeMyActivity.class));
                    // Finishing the current screen means pressing back in the new screen does not
                    // return to the tab just left.
                    controller.getActivity().finish();
                    // overridePendingTransition only takes effect when called right after
                    // startActivity or finish, which is why it comes last; both resources are the
                    // platform's fade animations.
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (id == R.id.tab_videos) {
                    // 影音
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVideosActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (id == R.id.tab_votes) {
                    // 投票
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVotesActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (id == R.id.tab_more) {
                    // 更多
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMoreActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                // Without this break, the news branch would fall into case 2. There a tap on
                // tab_news would match and reopen HomeNewsActivity.
                break;
            // From my, the same four-way check applies with tab_news in place of tab_my; selecting
            // tab_my itself is ignored.
            case 2:
                int fromMyItemId = item.getItemId();
                if (fromMyItemId == R.id.tab_news) {
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeNewsActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMyItemId == R.id.tab_videos) {
                    // 影音
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVideosActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMyItemId == R.id.tab_votes) {
                    // 投票
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVotesActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMyItemId == R.id.tab_more) {
                    // 更多
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMoreActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                break;
            // From videos, every tab except tab_videos leads to its own activity.
            case 3:
                int fromVideosItemId = item.getItemId();
                if (fromVideosItemId == R.id.tab_news) {
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeNewsActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVideosItemId == R.id.tab_my) {
                    // User
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMyActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVideosItemId == R.id.tab_votes) {
                    // 投票
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVotesActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVideosItemId == R.id.tab_more) {
                    // 更多
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMoreActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                break;
            // From votes, tab_votes is the one id left out, so tapping it does nothing.
            case 4:
                int fromVotesItemId = item.getItemId();
                if (fromVotesItemId == R.id.tab_news) {
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeNewsActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVotesItemId == R.id.tab_my) {
                    // User
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMyActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVotesItemId == R.id.tab_videos) {
                    // 影音
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVideosActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromVotesItemId == R.id.tab_more) {
                    // 更多
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMoreActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                break;
            // From more, the last source screen, tab_more is not matched and does nothing.
            case 5:
                int fromMoreItemId = item.getItemId();
                if (fromMoreItemId == R.id.tab_news) {
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeNewsActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMoreItemId == R.id.tab_my) {
                    // User
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeMyActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMoreItemId == R.id.tab_videos) {
                    // 影音
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVideosActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else if (fromMoreItemId == R.id.tab_votes) {
                    // 投票
                    controller.startActivity(new Intent(controller.getActivity(),
                            HomeVotesActivity.class));
                    controller.getActivity().finish();
                    controller.getActivity().overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                break;
        }
        // Returning true for every tabId and item makes BottomNavigationView show the tapped item
        // as selected, even when no activity was started.
        return true;
    }

    /**
     * 建構子
     *
     * @param controller The controller this listener belongs to.
     * @param tabId      The tab this listener's controller is showing.
     */
    TabSwitchListener(BaseController controller, int tabId) {
        this.controller = controller;
        this.tabId = tabId;
    }
}

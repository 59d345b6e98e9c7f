/*
 * One class serves three callbacks chosen by type: onActivityResult acts only for 0, and call acts
 * for 1 and 2. Most of the state is static on ReadNewsListFragment. That state is the article
 * list, the bundle list, the isClicks flags and the reading position, shared with the fragment and
 * its adapter. play can start an article only after showPage has filled the bundle list and reset
 * the position.
 */
package cc.calraria.ct.activity.epoxy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.adapters.ReadNewsListAdapter;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Callbacks of the read-aloud list (ReadNewsListFragment), by index:
 * 0 (screen result) back from the article pager: redraws the rows so that read ones show as read;
 * 1 (a list page arrived) the first page fills the list, the articles to read and their
 * "now reading" marks; later pages are added below; an empty page ends the paging;
 * 2 (click of the play control) pauses the reading, resumes a paused one, or else reads the
 * article at the current position.
 */
public class FragmentCallback implements Action1<Object>, ActivityResultCallback<ActivityResult> {

    public final ReadNewsListFragment fragment;
    /**
     * 0, 1 or 2; any other value makes both callbacks do nothing.
     */
    public final int type;

    public FragmentCallback(ReadNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (type) {
            case 0:
                if (fragment.mAdapter != null) {
                    fragment.mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void call(Object o) {
        switch (type) {
            case 1:
                // The value must be a NewsArticleListVO, or the cast throws ClassCastException.
                showPage((NewsArticleListVO) o);
                break;
            case 2:
                play();
                break;
        }
    }

    public void showPage(NewsArticleListVO page) {
        ArrayList<ArticleListContentVO> items = page.getListContents();
        // An empty page marks the list finished. Clearing pendingPage lets a later page be
        // requested, as ArticleErrorAction(3) also does on error.
        fragment.loadFinished = items.isEmpty();
        fragment.pendingPage = 0;
        // Without a list view the items are dropped, although both flags above are already set.
        if (fragment.mRecyclerView == null) {
            return;
        }
        // A missing adapter is handled like a first page, so a recreated view rebuilds the whole
        // list.
        if (fragment.firstPage || fragment.mAdapter == null) {
            fragment.firstPage = false;
            fragment.firstLoad = false;
            // The static list is refilled in place, and the adapter below is given that same list.
            if (ReadNewsListFragment.mArticleListContentVOs == null) {
                ReadNewsListFragment.mArticleListContentVOs = new ArrayList<>();
            }
            ReadNewsListFragment.mArticleListContentVOs.clear();
            ReadNewsListFragment.mArticleListContentVOs.addAll(items);
            // Rebuilt with one entry per article in list order: 3 articles give 3 bundles and
            // isClicks [false, false, false].
            ReadNewsListFragment.mBundleListContentVOs = new ArrayList<>();
            ReadNewsListFragment.isClicks = new ArrayList<>();
            for (ArticleListContentVO item : items) {
                ReadNewsListFragment.mBundleListContentVOs.add(new BundleListContentVO(item.getId(), item.getType(), item.getCategoryID(), item.getTitle()));
                ReadNewsListFragment.isClicks.add(false);
            }
            // Reading starts again from the first article.
            ReadNewsListFragment.position = 0;
            if (fragment.mRecyclerView.getLayoutManager() == null) {
                fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            }
            fragment.mAdapter = new ReadNewsListAdapter(fragment.getActivity(), fragment, fragment.mRecyclerView, ReadNewsListFragment.mArticleListContentVOs);
            fragment.mAdapter.setHasStableIds(true);
            fragment.mAdapter.setItemClickListener(fragment);
            fragment.mRecyclerView.setAdapter(fragment.mAdapter);
        } else {
            // Later pages go to the adapter as they are. A bundle is appended only when no equal
            // one exists, so a repeated article shows in the list but is not read twice.
            fragment.mAdapter.setMoreArticleListContentVOs(items);
            for (ArticleListContentVO item : items) {
                BundleListContentVO bundle = new BundleListContentVO(item.getId(), item.getType(), item.getCategoryID(), item.getTitle());
                if (!ReadNewsListFragment.mBundleListContentVOs.contains(bundle)) {
                    ReadNewsListFragment.mBundleListContentVOs.add(bundle);
                }
            }
        }
        // Recounted from the adapter after every page, first or later.
        fragment.itemCount = fragment.mAdapter.getItemCount();
    }

    public void play() {
        // Without the GCM flag or a TTS engine, only MyApp's dialog is shown.
        if (!AppConfig.bool_ishaveGCM || ReadNewsListFragment.whyTTS == null) {
            MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, fragment.getActivity());
            return;
        }
        // Checked in order: speaking pauses, paused resumes, otherwise the article at position is
        // loaded to read.
        if (ReadNewsListFragment.whyTTS.isSpeak()) {
            fragment.pause();
            // speakRunnable is removed on pause and posted again on resume, keeping it in step
            // with the speech.
            ReadNewsListFragment.handler.removeCallbacks(fragment.speakRunnable);
            MyApp.TTSSpeakState = false;
        } else if (ReadNewsListFragment.whyTTS.is_Pause()) {
            ReadNewsListFragment.whyTTS.resume();
            fragment.playButton.setImageResource(R.drawable.read_bnt_stop);
            ReadNewsListFragment.handler.post(fragment.speakRunnable);
            MyApp.TTSSpeakState = true;
        } else if (ReadNewsListFragment.mBundleListContentVOs != null && !ReadNewsListFragment.mBundleListContentVOs.isEmpty()) {
            // position indexes the bundle list, and the first page resets it to 0.
            BundleListContentVO item = ReadNewsListFragment.mBundleListContentVOs.get(ReadNewsListFragment.position);
            ReadNewsListFragment.trackAudioClick(ReadNewsListFragment.position, ReadNewsListFragment.mBundleListContentVOs);
            fragment.loadArticle(item.getId(), item.getCategoryID());
        }
    }
}

package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;

import rx.Observer;
import rx.functions.Func1;

/**
 * Actions of the read-aloud list (ReadNewsListFragment), by index:
 * 0 (Func1, 300 ms after the fragment is set up) loads the list the first time;
 * 1 (screen result) back from a web article: redraws the rows so that read ones show as read;
 * 2 (click of the forward control) reads the next article of the list, if there is one;
 * 3 (click of the voice control) opens the system's text-to-speech settings.
 */
public class ClickAction implements Func1<Object, Object>, Observer<Object>, ActivityResultCallback<ActivityResult> {

    public final ReadNewsListFragment fragment;
    public final int type;

    public ClickAction(ReadNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Object call(Object o) {
        switch (type) {
            case 0:
                if (fragment.firstLoad && fragment.isAdded()) {
                    fragment.loadArticles();
                }
                break;
            case 2:
                if (ReadNewsListFragment.mBundleListContentVOs != null
                        && ReadNewsListFragment.position + 1 < ReadNewsListFragment.mBundleListContentVOs.size()) {
                    fragment.pause();
                    ReadNewsListFragment.position++;
                    BundleListContentVO item = ReadNewsListFragment.mBundleListContentVOs.get(ReadNewsListFragment.position);
                    fragment.loadArticle(item.getId(), item.getCategoryID());
                }
                break;
            case 3:
                try {
                    fragment.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    fragment.showMessage("找不到語音設定");
                }
                break;
        }
        return null;
    }

    /**
     * A click (2, 3).
     */
    @Override
    public void onNext(Object click) {
        call(click);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (type) {
            case 1:
                if (fragment.mAdapter != null) {
                    fragment.mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}

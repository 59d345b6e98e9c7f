package callbacks;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.melmerio.activity.MyApp;

/**
 * Progress check of the read-aloud list (ReadNewsListFragment), by index:
 * 0 runs every second while an article is read; once its speech has ended (and it was not paused)
 * the next article of the list is read, and after the last one the play control shows "play".
 */
public class SpeakTask implements Runnable {

    public static final long TICK_MILLIS = 1000;

    public final ReadNewsListFragment fragment;
    public final int type;

    public SpeakTask(ReadNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                if (ReadNewsListFragment.whyTTS == null || !fragment.isAdded()) {
                    return;
                }
                if (ReadNewsListFragment.whyTTS.isSpeak()) {
                    ReadNewsListFragment.whyTTS.setCheckplayover(false);
                    ReadNewsListFragment.handler.postDelayed(this, TICK_MILLIS);
                    return;
                }
                if (ReadNewsListFragment.whyTTS.is_Pause()) {
                    return;
                }
                ReadNewsListFragment.whyTTS.setCheckplayover(true);
                ReadNewsListFragment.whyTTS.setReadFinish(true);
                MyApp.TTSSpeakState = false;
                if (ReadNewsListFragment.mBundleListContentVOs != null
                        && ReadNewsListFragment.position + 1 < ReadNewsListFragment.mBundleListContentVOs.size()) {
                    ReadNewsListFragment.position++;
                    BundleListContentVO item = ReadNewsListFragment.mBundleListContentVOs.get(ReadNewsListFragment.position);
                    fragment.loadArticle(item.getId(), item.getCategoryID());
                } else if (fragment.playButton != null) {
                    fragment.playButton.setImageResource(R.drawable.read_bnt_play);
                }
                break;
            }
        }
    }
}

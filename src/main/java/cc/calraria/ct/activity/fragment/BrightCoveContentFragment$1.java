package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;

import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Video;

final class BrightCoveContentFragment$1 extends VideoListener {
    BrightCoveContentFragment$1(BrightCoveContentFragment fragment) {
        this.fragment = fragment;
    }

    private BrightCoveContentFragment fragment;

    @Override
    public final void onVideo(Video video) {
        // Adds the found video to the view. Nothing here starts playback.
        fragment.brightcoveVideoView.add(video);
    }

    @Override
    public final void onError(String s) {
        // Hides the loading panel and shows a one-button dialog. getActivity() is dereferenced, so
        // nothing is done once the fragment is detached or its views are gone.
        if (fragment.getActivity() == null || fragment.mLoadingRelativeLayout == null) {
            return;
        }
        fragment.mLoadingRelativeLayout.setVisibility(View.GONE);
        DialogUtils.popInfoDialog(fragment.getActivity(),
                null,
                "播放器初始化發生問題,請稍候重試!",
                fragment.getActivity().getString(R.string.dialog_btn_why_not), null,
                true).show();
    }
}

/*
 * Forwards every click, from whichever view, to startAnimations on the EmotionVoteView given at
 * construction.
 */
package cc.calraria.ct.activity.view;

import android.view.View;

final class EmotionVoteClickListener implements View.OnClickListener
{
    private final EmotionVoteView emotionVoteView;


    EmotionVoteClickListener(EmotionVoteView emotionVoteView) {
        this.emotionVoteView = emotionVoteView;
    }

    @Override
    public final void onClick(View view) {
        emotionVoteView.startAnimations();
    }
}

// Stand-in for the popIn recommendation SDK's scroll task (tasks.ScrollTask), which no registry here
// serves. Ticks on the view's timer: on the main thread, tells the recommendation page how far down
// the view has come into sight (PopinRecommendView.scrollPopinTo), so it can show what is reached.
package tasks;

import android.graphics.Rect;

import cc.popin.sdk.PopinRecommendView;

import java.util.TimerTask;

public class ScrollTask extends TimerTask {

    private final PopinRecommendView view;
    private final int type;

    public ScrollTask(PopinRecommendView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void run() {
        view.handler.post(() -> {
            Rect visible = new Rect();
            if (view.getLocalVisibleRect(visible)) {
                PopinRecommendView.scrollPopinTo(view, visible.bottom);
            }
        });
    }
}

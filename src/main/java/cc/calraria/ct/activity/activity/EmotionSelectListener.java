package cc.calraria.ct.activity.activity;

import android.view.View;

final class EmotionSelectListener
        implements View.OnClickListener {
    private final EmotionActivity.EmotionItems emotionActivity2;
    private final int position;
    private final View view;

    /**
     * Position and view are fixed for each item when it is created, so each item's listener
     * reports its own choice.
     */
    EmotionSelectListener(EmotionActivity.EmotionItems param2, int paramInt, View paramView) {
        this.emotionActivity2 = param2;
        this.position = paramInt;
        this.view = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        this.emotionActivity2.activity.selectedPosition = this.position;
        // The view's tag must be a String or null; any other type throws ClassCastException.
        this.emotionActivity2.activity.selectedEmotion = ((String) this.view.getTag());
        this.emotionActivity2.activity.selectEmotion();
    }
}

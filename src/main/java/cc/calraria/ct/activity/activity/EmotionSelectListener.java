package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Selects one emotion item when clicked. It records the item's position and the tag of the view
 * bound at construction as the activity's selection, then calls selectEmotion.
 */
final class EmotionSelectListener
        implements View.OnClickListener {
    private final EmotionActivity.EmotionItems emotionItems;
    private final int position;
    private final View view;

    EmotionSelectListener(EmotionActivity.EmotionItems emotionItems, int position, View view) {
        this.emotionItems = emotionItems;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        this.emotionItems.activity.selectedPosition = this.position;
        // The tag is read from the stored view, not the clicked one. A non-String tag throws
        // ClassCastException, and a missing tag stores null.
        this.emotionItems.activity.selectedEmotion = ((String) this.view.getTag());
        this.emotionItems.activity.selectEmotion();
    }
}

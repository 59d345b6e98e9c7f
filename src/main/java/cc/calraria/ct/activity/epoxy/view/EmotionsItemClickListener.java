package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A tap on the emotions row is passed to the page through its model.
 */
final class EmotionsItemClickListener implements View.OnClickListener {
    private final EmotionsItemModel model;

    EmotionsItemClickListener(EmotionsItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        model.notifyEmotionsClicked();
    }
}

/*
 * Builds one emotions row for an Epoxy list from a six-value array and a news listener. It binds
 * the values into the holder and routes taps on the row to the listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public class EmotionsItemModel extends EpoxyModelWithHolder<EmotionsItemModel$EmotionsItemHolder> {
    private OnNewsListener listener = null;
    private float[] values;


    public EmotionsItemModel(float[] _values,
                             OnNewsListener _listener) {
        this.values = _values;
        this.listener = _listener;
    }

    /**
     * Only swaps the array. The shown texts change the next time bind runs.
     */
    public void refreshValues(float[] _values) {
        this.values = _values;
    }

    @Override
    protected EmotionsItemModel$EmotionsItemHolder createNewHolder() {
        return new EmotionsItemModel$EmotionsItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_view_emotions_item;
    }

    @Override
    public void bind(EmotionsItemModel$EmotionsItemHolder holder) {
        super.bind(holder);
        // A new click listener tied to this model is set on each bind, so a recycled row reports
        // taps to whichever model bound it last.
        holder.mLinearLayout.setOnClickListener(new EmotionsItemClickListener(this));
        // The array needs at least six entries.
        holder.bindValues(this.values);
    }

    final void notifyEmotionsClicked() {
        // Called from the click listener. A model built with a null listener throws here.
        this.listener.onEmotionsClicked();
    }

    @Override
    public void unbind(EmotionsItemModel$EmotionsItemHolder holder) {
        super.unbind(holder);
        // Clearing the listener stops a recycled row from reporting taps to this model.
        holder.mLinearLayout.setOnClickListener(null);
    }
}

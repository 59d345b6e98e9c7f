package holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder of a row that shows only its layout (EmptyItemModel): it keeps no views.
 */
public class EmptyItemHolder extends EpoxyHolder {

    @Override
    protected void bindView(View itemView) {
    }
}

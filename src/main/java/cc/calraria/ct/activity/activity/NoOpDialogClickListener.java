/*
 * A dialog button listener whose click does nothing. It keeps no state, so the single shared
 * INSTANCE is enough, and the private constructor stops other copies.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    static final DialogInterface.OnClickListener INSTANCE = new NoOpDialogClickListener();

    private NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}

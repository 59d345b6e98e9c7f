package cc.calraria.ct.activity.view;

import android.view.View;
import android.widget.Toast;

import cc.calraria.ct.activity.Utils.InAppPurchase;

/**
 * Click handlers of the donate dialog.
 */
public class ClickHelper {

    /**
     * By index: 1 the free-donate button: hands a donation of a free amount to the dialog's send
     * listener (the caller's own flow) and closes the dialog; without a listener the user is told
     * that it is not offered.
     */
    public static class ButtonClickListener implements View.OnClickListener {

        public final DonateDialogFragment fragment;
        public final int type;

        public ButtonClickListener(DonateDialogFragment fragment, int type) {
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 1:
                    if (fragment.sendListener != null) {
                        fragment.sendListener.send("", 0, InAppPurchase.getInstance().getEnterPoint());
                        fragment.dismiss();
                    } else {
                        Toast.makeText(fragment.activity, "目前未提供自由贊助", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}

package listeners;

import android.view.View;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;

/**
 * Button clicks, by index:
 * 14 ReadNewsListFragment's floating button: back to the top of the list.
 */
public class ButtonClickListener implements View.OnClickListener {

    public final Object host;
    public final int type;

    public ButtonClickListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 14:
                ((ReadNewsListFragment) host).setFloatingActionButton();
                break;
        }
    }
}

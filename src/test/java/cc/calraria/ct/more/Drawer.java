package cc.calraria.ct.more;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.start.AppDriver;

/**
 * Opens an entry of the main screen's drawer as a user would: from the launcher, past the
 * first-run guide, a tap on the drawer row that shows the entry's name.
 */
final class Drawer {

    private Drawer() {
    }

    static void open(AppDriver driver, String name) {
        driver.start(AppDriver.launcherIntent());
        driver.click("ignoreTextView");
        driver.click("itMainActivity_NavigationImageView");
        Activity main = driver.top();
        View drawer = main.findViewById(R.id.itMainActivity_NavigationView);
        View row = rowWithText(drawer, name);
        if (row == null) {
            throw new AssertionError("no drawer entry " + name + " in " + driver.log() + " " + (drawer == null ? "" : AppDriver.texts(drawer)));
        }
        row.performClick();
        driver.settle();
    }

    private static boolean isList(Object view) {
        return view instanceof android.support.v7.widget.RecyclerView || view instanceof androidx.recyclerview.widget.RecyclerView;
    }

    /**
     * The list row (a RecyclerView's child) that holds a TextView with the text.
     */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !isList(row.getParent())) {
                row = (View) row.getParent();
            }
            return isList(row.getParent()) ? row : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

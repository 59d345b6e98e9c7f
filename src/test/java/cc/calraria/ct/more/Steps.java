package cc.calraria.ct.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.start.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * A user's steps: be on Wi-Fi; open an entry of the main screen's drawer (from the launcher, past the
 * first-run guide); tap a text or a described view; search from an editor; confirm the newest
 * dialog.
 */
public final class Steps {

    private Steps() {
    }

    /**
     * The device is on a Wi-Fi network, as a phone reports it (type and type name; the article
     * page reads the name).
     */
    static void wifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    public static void openDrawerEntry(AppDriver driver, String name) {
        driver.start(AppDriver.launcherIntent());
        driver.click("ignoreTextView");
        driver.click("itMainActivity_NavigationImageView");
        Activity main = driver.top();
        tap(driver, main.findViewById(R.id.itMainActivity_NavigationView), name);
    }

    /**
     * Taps the text under root (scrolling root's lists to it when it is not shown): the tap goes
     * to the nearest clickable view that holds it.
     */
    static void tap(AppDriver driver, View root, String text) {
        View view = root == null ? null : textView(root, text);
        for (android.support.v7.widget.RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                view = textView(root, text);
            }
        }
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + (root == null ? "" : AppDriver.texts(root)) + " " + driver.log());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle();
    }

    /**
     * The shown support lists under root (the ones to scroll when a text is not on screen).
     */
    private static List<android.support.v7.widget.RecyclerView> lists(View view, List<android.support.v7.widget.RecyclerView> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof android.support.v7.widget.RecyclerView) {
            found.add((android.support.v7.widget.RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view under root that is described as the text (a tab, an icon button).
     */
    static void tapDescribed(AppDriver driver, View root, String description) {
        View view = described(root, description);
        if (view == null) {
            throw new AssertionError("nothing described as " + description + " " + driver.log());
        }
        view.performClick();
        driver.settle();
    }

    private static View described(View view, String description) {
        if (view.getContentDescription() != null && description.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Types text into an editor and presses the keyboard's search key.
     */
    static void search(AppDriver driver, EditText editor, String text) {
        editor.setText(text);
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    /**
     * Taps the positive button of the dialog shown last.
     */
    static void confirmDialog(AppDriver driver) {
        List<Dialog> shown = AppDriver.shownDialogs();
        if (shown.isEmpty()) {
            throw new AssertionError("no dialog to confirm: " + driver.log());
        }
        shown.get(shown.size() - 1).findViewById(android.R.id.button1).performClick();
        driver.settle();
    }
}

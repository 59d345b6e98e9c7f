package cc.calraria.ct.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric as the system would: starts an activity, lets the main looper
 * and the background threads work, starts each activity the app asks for, hands results back
 * when an activity started for a result finishes, and tells when the screen has settled.
 */
public final class AppDriver {

    /**
     * An activity the driver runs, with the one that started it for a result (or null).
     */
    static final class Entry {
        final Activity activity;
        final Activity caller;
        final Intent intent;
        final int requestCode;

        Entry(Activity activity, Activity caller, Intent intent, int requestCode) {
            this.activity = activity;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private boolean echo = false;

    /**
     * Prints each step of the log as it happens (the start program's choice).
     */
    public AppDriver echo() {
        echo = true;
        return this;
    }

    private void note(String line) {
        log.add(line);
        if (echo) {
            System.out.println("== " + line);
        }
    }

    public List<String> log() {
        return log;
    }

    /**
     * The manifest's launcher activity, as the home screen would start it.
     */
    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent.setClassName(context, found.get(0).activityInfo.name);
    }

    /**
     * Takes the device off the network (DefaultApp.isNetworkAvailable then answers false).
     */
    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Creates the manifest's content providers, as the system does when the app's process starts
     * (Robolectric creates each only when it is first asked for); one already created stays.
     */
    private static void createProviders() {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).providers) {
            ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
        }
    }

    public Activity start(Intent intent) {
        createProviders();
        Activity activity = launch(intent, null, -1);
        settle();
        return activity;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /**
     * The running activity of a class (by name), or null.
     */
    public Activity find(String className) {
        for (Entry entry : stack) {
            if (entry.activity.getClass().getName().equals(className)) {
                return entry.activity;
            }
        }
        return null;
    }

    private Activity launch(Intent intent, Activity caller, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            note("start " + type.getSimpleName() + (requestCode >= 0 ? " (request " + requestCode + ")" : ""));
            // view animations run on the frames that step() draws, as on a phone, and not on
            // Robolectric's own timer (which skips the views' onAnimationStart/onAnimationEnd)
            ShadowView.setUseRealViewAnimations(true);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            stack.add(new Entry(activity, caller, intent, requestCode));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One step: real time for the background threads, then 100 ms of the main looper's clock and a
     * frame of the top window and the shown dialogs; then the activities the app started are
     * started and the finished ones are removed.
     * Returns true when something changed.
     */
    boolean step() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (top() != null) {
            drawFrame(top().getWindow().getDecorView());
        }
        for (Dialog dialog : shownDialogs()) {
            drawFrame(dialog.getWindow().getDecorView());
        }
        boolean changed = startRequested(top());
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity.isFinishing() || entry.activity.isDestroyed()) {
                // what it started as it finished (a result handed back may start the next screen)
                changed |= startRequested(entry.activity);
                stack.remove(i);
                changed = true;
                note("finish " + entry.activity.getClass().getSimpleName());
                ShadowActivity shadow = shadowOf(entry.activity);
                if (entry.caller != null && !entry.caller.isFinishing()) {
                    shadowOf(entry.caller).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
            }
        }
        return changed;
    }

    /**
     * Draws a window as its frame would (Robolectric's windows have no surface to draw on): sets
     * the frame's drawing time and draws the whole window into a canvas without pixels, so that
     * what runs on drawing time (view and layout animations, scrollers) goes on.
     */
    private static void drawFrame(View decor) {
        Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
        if (attachInfo == null) {
            return;
        }
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        decor.draw(new Canvas() {
            @Override
            public boolean quickReject(float left, float top, float right, float bottom) {
                // no pixels, but every view of the window draws
                return false;
            }
        });
    }

    /**
     * Starts the activities that an activity asked for; returns true when there were any.
     */
    private boolean startRequested(Activity current) {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while (current != null && (next = shadowOf(current).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = next.intent;
            boolean ours = intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
            Activity caller = next.requestCode >= 0 ? findCaller(intent) : null;
            if (ours) {
                launch(intent, caller, next.requestCode);
            } else {
                note("outside the app: " + intent.getAction() + " " + intent.getDataString());
                if (caller != null) {
                    shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
                }
            }
        }
        return changed;
    }

    /**
     * The activity that started the intent for a result: the top one that is not finishing.
     */
    private Activity findCaller(Intent intent) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).activity.isFinishing()) {
                return stack.get(i).activity;
            }
        }
        return null;
    }

    /**
     * Steps until neither the activities, the shown dialogs nor the screen's views and texts have
     * changed for 40 steps (4 s of the looper's clock), or 60 s of real time have passed.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 60_000;
        String last = signature();
        int quiet = 0;
        while (quiet < 40 && System.currentTimeMillis() < end) {
            boolean changed = step();
            String now = signature();
            if (changed || !now.equals(last)) {
                quiet = 0;
                last = now;
            } else {
                quiet++;
            }
        }
    }

    private String signature() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        if (top != null) {
            sb.append(top.getClass().getName());
            tree(top.getWindow().getDecorView(), 0, sb);
        }
        for (Dialog dialog : shownDialogs()) {
            tree(dialog.getWindow().getDecorView(), 0, sb);
        }
        return sb.toString();
    }

    public static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /**
     * The view tree with ids and texts, one view a line; hidden and gone views are marked and the
     * children of a gone view left out.
     */
    public static String tree(View root) {
        StringBuilder sb = new StringBuilder();
        tree(root, 0, sb);
        return sb.toString();
    }

    private static void tree(View view, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view.getVisibility() == View.GONE) {
            sb.append(" [gone]\n");
            return;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            sb.append(" [invisible]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            sb.append(" (").append(view.getContentDescription()).append(')');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /**
     * All texts under a view, depth first.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Finds a view by its id name in the shown dialogs (the newest first) or the top activity and
     * clicks it.
     */
    public boolean click(String idName) {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(idName, "id", "android");
        }
        View view = null;
        List<Dialog> dialogs = shownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (view == null && id != 0) {
                view = dialogs.get(i).getWindow().getDecorView().findViewById(id);
            }
        }
        if (view == null && top() != null && id != 0) {
            view = top().getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            note("no view #" + idName + " to click");
            return false;
        }
        note("click #" + idName);
        view.performClick();
        settle();
        return true;
    }

    /**
     * Drags a finger on the window from a view (a quarter down its middle) down by dy pixels in
     * ten moves (a pull) and lifts it, then settles.
     */
    public void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 4f;
        long time = SystemClock.uptimeMillis();
        note("drag by " + dy);
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, x, y + dy * Math.min(i, 10) / 10f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /**
     * Draws a view (a window's decor view) into a PNG file.
     */
    public static void savePng(View view, File file) throws IOException {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // images fade in from their first drawing: draw, let the fade run out, draw again
        view.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

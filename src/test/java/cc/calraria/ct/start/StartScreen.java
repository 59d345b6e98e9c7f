/*
 * Reads system properties to build the first intent, drives the app through an echoing AppDriver,
 * then prints and saves whatever ends up on top. Going offline comes before the start, so the app
 * starts without network; clicks run only after start returns. The top activity's window is dumped
 * first, then each dialog that AppDriver reports, in that order.
 */
package cc.calraria.ct.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * What Start runs inside Robolectric: the app from the manifest's launcher (or the activity that
 * start.activity names, with the extras of start.extras), until the screen settles; then the
 * clicks of start.click; then the view tree with its texts is printed and the screen (and each
 * shown dialog) saved as PNG in start.out (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("start.offline")) {
            AppDriver.goOffline();
        }
        Intent intent;
        // An empty start.activity, the default, falls back to the launcher intent.
        String activity = System.getProperty("start.activity", "");
        if (activity.isEmpty()) {
            intent = AppDriver.launcherIntent();
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
            // start.extras is split on commas, so a value can't hold a comma; a pair with no '='
            // or with '=' first (an empty key) is skipped, so "a=1,b,=2" gives only a="1".
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String key = pair.substring(0, eq);
                    String value = pair.substring(eq + 1);
                    // Only the exact strings true and false become boolean extras; anything else,
                    // numbers included, stays a String, so "n=5" puts the String "5".
                    if (value.equals("true") || value.equals("false")) {
                        intent.putExtra(key, Boolean.parseBoolean(value));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
            }
        }
        AppDriver driver = new AppDriver().echo();
        driver.start(intent);
        // Splitting gives empty strings for an empty property or doubled commas, and those are
        // skipped; each id is trimmed, so "a, b" clicks a then b. The boolean that click returns
        // is not checked.
        for (String id : System.getProperty("start.click", "").split(",")) {
            if (!id.isEmpty()) {
                driver.click(id.trim());
            }
        }

        File out = new File(System.getProperty("start.out", "target/start"));
        Activity top = driver.top();
        // With no open activity, neither the screen nor any dialog is printed or saved.
        if (top == null) {
            System.out.println("== no activity is open");
            return;
        }
        System.out.println("== screen: " + top.getClass().getName());
        System.out.print(AppDriver.tree(top.getWindow().getDecorView()));
        File png = new File(out, "screen.png");
        AppDriver.savePng(top.getWindow().getDecorView(), png);
        System.out.println("== saved " + png.getPath());
        // Dialogs are numbered from 1, so files are named dialog-1.png, dialog-2.png, and so on.
        int n = 0;
        for (Dialog dialog : AppDriver.shownDialogs()) {
            n++;
            System.out.println("== dialog " + n + ":");
            System.out.print(AppDriver.tree(dialog.getWindow().getDecorView()));
            File dialogPng = new File(out, "dialog-" + n + ".png");
            AppDriver.savePng(dialog.getWindow().getDecorView(), dialogPng);
            System.out.println("== saved " + dialogPng.getPath());
        }
    }
}

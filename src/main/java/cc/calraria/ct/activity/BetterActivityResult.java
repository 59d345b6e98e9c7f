package cc.calraria.ct.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts screens for a result and hands each result to the callback given with that launch. It
 * must be registered (registerActivityForResult) while the activity or fragment is created.
 */
public class BetterActivityResult {

    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> onResult = null;

    public static BetterActivityResult registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult(caller);
    }

    private BetterActivityResult(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::callOnResult);
    }

    /**
     * Starts the screen; its result goes to onResult (null: the result is dropped).
     */
    public void launch(Intent intent, ActivityResultCallback<ActivityResult> onResult) {
        this.onResult = onResult;
        launcher.launch(intent);
    }

    public void launch(Intent intent) {
        launch(intent, null);
    }

    private void callOnResult(ActivityResult result) {
        if (onResult != null) {
            onResult.onActivityResult(result);
        }
    }
}

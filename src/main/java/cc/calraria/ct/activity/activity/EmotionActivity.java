package cc.calraria.ct.activity.activity;

import android.alex.com.blurbackgroundlibrary.BlurBackground;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cc.calraria.melmerio.activity.R;

/**
 * Emotion picker shown over the blurred news page. A tap on one of the six emotions returns its
 * id ("1" to "6") and its name (the view's tag) as RESULT_OK extras; a tap beside them closes the
 * screen with RESULT_CANCELED.
 */
public class EmotionActivity extends BaseActivity {

    public static final String BUNDLE_STRING_SELECT_POSITION = "BUNDLE_STRING_SELECT_POSITION";
    public static final String BUNDLE_STRING_SELECT_EMOTION_NAME = "BUNDLE_STRING_SELECT_EMOTION_NAME";

    private static final int[] EMOTION_VIEW_IDS = {R.id.emotion_select1, R.id.emotion_select2,
            R.id.emotion_select3, R.id.emotion_select4, R.id.emotion_select5, R.id.emotion_select6};

    int selectedPosition;
    String selectedEmotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion);

        // blur background
        BlurBackground
                .getInstance()
                .setAlpha(150)
                .setFilterColor(ContextCompat.getColor(EmotionActivity.this, R.color.blur_background))
                .setBackground(EmotionActivity.this);

        setResult(Activity.RESULT_CANCELED);

        findViewById(R.id.emotion_mainLayout).setOnClickListener(new EmotionCloseListener(EmotionActivity.this));
        new EmotionItems(EmotionActivity.this).bind();
    }

    /**
     * Called by EmotionSelectListener after it set selectedPosition and selectedEmotion.
     */
    final void selectEmotion() {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_STRING_SELECT_POSITION, String.valueOf(selectedPosition));
        intent.putExtra(BUNDLE_STRING_SELECT_EMOTION_NAME, selectedEmotion);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Gives each emotion view its listener; the position is the emotion id, 1 to 6.
     */
    static final class EmotionItems {
        final EmotionActivity activity;

        EmotionItems(EmotionActivity activity) {
            this.activity = activity;
        }

        void bind() {
            for (int i = 0; i < EMOTION_VIEW_IDS.length; i++) {
                View view = activity.findViewById(EMOTION_VIEW_IDS[i]);
                view.setOnClickListener(new EmotionSelectListener(this, i + 1, view));
            }
        }
    }
}

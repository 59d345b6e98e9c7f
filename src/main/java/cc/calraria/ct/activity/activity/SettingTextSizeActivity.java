/*
 * Lets the user choose the article text size. The sample title and body are drawn at the sizes
 * from PersonalizeManager, and an inflated seek bar is set to the saved size level. Seek changes
 * are handled by TextSizeSeekListener, which is given this activity. On back, the activity returns
 * RESULT_OK with a "textSizeString" extra holding the label for the size currently stored in
 * PersonalizeManager, and then finishes.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;

import com.warkiz.widget.IndicatorSeekBar;

public class SettingTextSizeActivity extends AppCompatActivity {
    /**
     * Starts at the medium size code and is replaced in onCreate by the saved size.
     */
    public float textSize;

    @BindView(R.id.titile_tv)
    TextView mtile_tv = null;
    @BindView(R.id.Body_tv)
    TextView mBody_tv = null;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout = null;

    public SettingTextSizeActivity() {
        textSize = TextSize.TEXT_SIZE_MEDIUM.getCode();
    }

    @OnClick(R.id.Back_Btn)
    public void setBackImageView() {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_text_size);
        ButterKnife.bind(this);
        BetterActivityResult.registerActivityForResult(this);

        // The title gets its own size from PersonalizeManager and is drawn bold; only the body
        // uses the personalised size.
        textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        mtile_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getNewsTitleTextSize());
        mtile_tv.setTypeface(null, Typeface.BOLD);
        mBody_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Inflated without a parent and then appended, so it appears after the layout's existing
        // children.
        View layout = getLayoutInflater().inflate(R.layout.item_text_size_seek_bar, null);
       mLinearLayout.addView(layout);

        IndicatorSeekBar seekBar = layout.findViewById(R.id.seek_bar);
        // Maps the six size codes onto progress 0 to 100 in steps of 20, so TEXT_SIZE_LARGE gives
        // 60. Any other stored value falls back to 40, the medium position.
        if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_EXTRA_SMALL.getCode()) {
            seekBar.setProgress(0);
        } else if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_SMALL.getCode()) {
            seekBar.setProgress(20);
        } else if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MEDIUM.getCode()) {
            seekBar.setProgress(40);
        } else if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_LARGE.getCode()) {
            seekBar.setProgress(60);
        } else if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MORE_LARGE.getCode()) {
            seekBar.setProgress(80);
        } else if (PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_EXTRA_LARGE.getCode()) {
            seekBar.setProgress(100);
        } else {
            seekBar.setProgress(40);
        }
       seekBar.setOnSeekChangeListener(new TextSizeSeekListener(this));
    }

    /**
     * Overrides back so the caller always receives a result. The stored size code is compared with
     * each TextSize code in turn and the matching label is returned; if none matches, the extra is
     * null.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        String text = null;
        // Reads the stored value again rather than the textSize field, so the label follows
        // PersonalizeManager instead of the value loaded in onCreate.
        float currentTextSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        if(currentTextSize==TextSize.TEXT_SIZE_EXTRA_SMALL.getCode()){
            text="較小";
        }else if(currentTextSize==TextSize.TEXT_SIZE_SMALL.getCode()){
            text="小";
        }else if(currentTextSize==TextSize.TEXT_SIZE_MEDIUM.getCode()){
            text="中";
        }else if(currentTextSize==TextSize.TEXT_SIZE_LARGE.getCode()){
            text="大";
        }else if(currentTextSize==TextSize.TEXT_SIZE_MORE_LARGE.getCode()){
            text="較大";
        }else if(currentTextSize==TextSize.TEXT_SIZE_EXTRA_LARGE.getCode()){
            text="特大";
        }
        data.putExtra("textSizeString", text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }



}

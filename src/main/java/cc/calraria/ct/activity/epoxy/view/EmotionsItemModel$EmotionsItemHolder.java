/*
 * Holds the six percentage text views of an emotions row and the clickable layout around them, and
 * fills their texts from a float array. ButterKnife.bind in bindView sets the fields through the
 * matching _ViewBinding class. The model then calls bindValues on each bind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.Locale;

class EmotionsItemModel$EmotionsItemHolder extends EpoxyHolder {
   @BindView(R.id.emotions_linear_layout) LinearLayout mLinearLayout = null;

  @BindView(R.id.emotion_text_view_1) TextView mEmotionTextView1 = null;

  @BindView(R.id.emotion_text_view_2) TextView mEmotionTextView2 = null;

  @BindView(R.id.emotion_text_view_3) TextView mEmotionTextView3 = null;

  @BindView(R.id.emotion_text_view_4) TextView mEmotionTextView4 = null;

  @BindView(R.id.emotion_text_view_5) TextView mEmotionTextView5 = null;

  @BindView(R.id.emotion_text_view_6) TextView mEmotionTextView6 = null;

  /**
   * Holds the last array passed to bindValues; it is read only inside that call.
   */
  private float[] values = null;

  @Override protected void bindView(View itemView) {
    // The views must be bound before bindValues sets their texts, or the fields are still null.
    ButterKnife.bind(this, itemView);
  }

  /**
   * Called by the model on every bind, so a refresh or a recycled row shows the model's current
   * values.
   */
  final void bindValues(float[] _values) {
    this.values = _values;
    // Entries 0 to 5 go to text views 1 to 6 in order. A null array throws at once. An array
    // shorter than six throws part way, leaving the earlier views already updated.
    this.mEmotionTextView1.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[0]));
    this.mEmotionTextView2.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[1]));
    this.mEmotionTextView3.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[2]));
    this.mEmotionTextView4.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[3]));
    this.mEmotionTextView5.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[4]));
    this.mEmotionTextView6.setText(EmotionsItemModel$EmotionsItemHolder.formatPercent(this.values[5]));
  }

  static private String formatPercent(float _number) {
    // Rounds to a whole number and appends a percent sign without scaling, so 42.6 shows as 43%
    // and 0.426 as 0%. Digits follow the device's default locale.
    return String.format(Locale.getDefault(), "%.0f%%", _number);
  }
}

// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar), which no registry here serves:
// a SeekBar over 0..100 whose thumb stops on the ticks the app's text-size bar has (six: 0, 20, ...
// 100), reporting each new position to its OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    private static final int TICKS_COUNT = 6;

    private OnSeekChangeListener listener;
    private int lastProgress = -1;
    private boolean snapping;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes of the library are read: the range is always 0..100 with six ticks,
     * whereas the real bar takes its range and tick count from its isb_ attributes.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (snapping) {
                    return;
                }
                int step = getMax() / (TICKS_COUNT - 1);
                int tick = Math.round((float) progress / step);
                if (tick * step != progress) {
                    snapping = true;
                    setProgress(tick * step);
                    snapping = false;
                }
                if (tick * step != lastProgress) {
                    lastProgress = tick * step;
                    if (listener != null) {
                        listener.onSeeking(new SeekParams(IndicatorSeekBar.this, lastProgress, tick, fromUser));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}

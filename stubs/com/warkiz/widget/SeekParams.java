// Stand-in for IndicatorSeekBar (com.warkiz.widget.SeekParams), which no registry here serves: what a
// seek reports (the bar, its progress 0..100, the tick the thumb is on, whether the user moved it).
package com.warkiz.widget;

public class SeekParams {

    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final int thumbPosition;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, int thumbPosition, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.thumbPosition = thumbPosition;
        this.fromUser = fromUser;
    }
}

/*
 * Replaces TextView's text drawing with its own pass over the laid-out lines, drawing each line at
 * the left padding or one character at a time with equal gaps. Before a layout exists it falls
 * back to the normal drawing.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that justifies its text: every line but the last line of a paragraph is stretched to
 * the full width by spreading the spare room between its characters.
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // super.onDraw is skipped below, so the paint's color and drawable state, which it would
        // set, are set here.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            // A line ending in a newline closes its paragraph; the newline itself is removed
            // before drawing.
            boolean lastOfParagraph = i == lineCount - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            float y = getPaddingTop() + layout.getLineBaseline(i);
            int chars = line.codePointCount(0, line.length());
            // With fewer than two code points there is no gap to spread over, and chars - 1 would
            // be zero.
            if (lastOfParagraph || chars < 2) {
                canvas.drawText(line, getPaddingLeft(), y, paint);
                continue;
            }
            // Width 300 and a 7-character line measuring 240 give (300 - 240) / 6 = 10 px after
            // each character but the last.
            float gap = (width - paint.measureText(line)) / (chars - 1);
            float x = getPaddingLeft();
            for (int k = 0; k < line.length(); ) {
                // Stepping by code points keeps surrogate pairs, such as emoji, together.
                int next = line.offsetByCodePoints(k, 1);
                String ch = line.substring(k, next);
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
                k = next;
            }
        }
    }
}

package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cc.calraria.ct.R;

/**
 * The "register" words of the member wall: drawn in the app's colour, and a tap on them does what
 * the wall's button does.
 */
final class ClickSpan extends ClickableSpan {
    private final Context context;

    ClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paint.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        View button = ((View) widget.getParent()).findViewById(R.id.login_to_read);
        if (button != null) {
            button.performClick();
        }
    }
}

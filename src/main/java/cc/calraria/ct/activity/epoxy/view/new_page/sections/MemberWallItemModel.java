/*
 * A list row that binds a member-wall layout: it sets a click listener, a register line with a
 * ClickSpan on its first six characters, and a title and content. The holder keeps its views and
 * the item view's Context. bind reads that Context, so bindView must have run on the holder before
 * bind.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.calraria.ct.activity.fragments.someClass.MemberWallMarker;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.page_section_member_wall)
public abstract class MemberWallItemModel extends EpoxyModelWithHolder<MemberWallItemModel.MemberWallItemHolder> implements MemberWallMarker {

    @EpoxyAttribute
    public View.OnClickListener clickListener;

    @EpoxyAttribute
    public View.OnClickListener clickListener2;

    @EpoxyAttribute
    public String registerStr;

    @EpoxyAttribute
    public String title;

    @EpoxyAttribute
    public String content;

    @Override
    public void bind(@NonNull MemberWallItemHolder holder) {
        final Context context = holder.context;

        // A null clickListener clears any earlier listener on this recycled view.
        holder.loginToRead.setOnClickListener(clickListener);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(context.getString(R.string.member_wall_register_text));
        ClickSpan span = new ClickSpan(context);
        // The span covers characters 0 to 6, so the string resource must have at least six
        // characters or setSpan throws.
        spannableString.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.register.setText(spannableString);
        // LinkMovementMethod lets a tap on the span reach it. The transparent highlight hides the
        // colour flash on touch.
        holder.register.setMovementMethod(LinkMovementMethod.getInstance());
        holder.register.setHighlightColor(Color.TRANSPARENT);

        // When both values are non-empty tvContent2 is hidden. Otherwise the given values are
        // shown and tvContent2 is made visible again.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            holder.tvTitle.setText(title);
            holder.tvContent.setText(content);
            holder.tvContent2.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setText(title);
            holder.tvContent.setText(content);
            holder.tvContent2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unbind(@NonNull MemberWallItemHolder holder) {
        // Clears the listeners so a recycled view does not keep this model's callbacks.
        holder.loginToRead.setOnClickListener(null);
        holder.register.setOnClickListener(null);
    }

    public static class MemberWallItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.login_to_read)
        TextView loginToRead;

        @BindView(R.id.register)
        TextView register;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_content2)
        TextView tvContent2;

        public Context context;

        @Override
        public final void bindView(View itemView) {
            super.bindView(itemView);
            // The Context is captured after super.bindView, and bind uses it for the string
            // resource and the span.
            context = itemView.getContext();
        }
    }
}

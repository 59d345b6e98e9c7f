/*
 * Builds the member wall row by chaining: each setter stores one attribute and returns this, and
 * Epoxy takes the holder and layout from the last two methods.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;

import cc.calraria.ct.R;

/**
 * Chainable model of the member wall row.
 */
public class MemberWallItemModel_ extends MemberWallItemModel {

  @Override
  public MemberWallItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public MemberWallItemModel_ title(String title) {
    // Runs before each write so Epoxy can report an attribute changed after the model was added to
    // a controller.
    onMutation();
    this.title = title;
    return this;
  }

  public MemberWallItemModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public MemberWallItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public MemberWallItemModel.MemberWallItemHolder createNewHolder() {
    return new MemberWallItemModel.MemberWallItemHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.page_section_member_wall;
  }
}

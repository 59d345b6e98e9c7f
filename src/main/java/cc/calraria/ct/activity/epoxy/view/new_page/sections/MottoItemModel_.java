/*
 * Builds quote rows by chaining: each setter stores one attribute after onMutation and returns
 * this, and a textSize set here is replaced when MottoItemModel binds.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import cc.calraria.ct.R;

/**
 * Chainable model of a quote row.
 */
public class MottoItemModel_ extends MottoItemModel {

  /**
   * Overridden only to return the subclass, so the chain keeps its type.
   */
  @Override
  public MottoItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public MottoItemModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public MottoItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  @Override
  public MottoItemModel.MottoItemHolder createNewHolder() {
    return new MottoItemModel.MottoItemHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.page_section_motto;
  }
}

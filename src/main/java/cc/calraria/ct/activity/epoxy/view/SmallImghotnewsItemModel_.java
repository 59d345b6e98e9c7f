/*
 * Holds one hot-news list row for an Epoxy controller and adds chainable setters, four lifecycle
 * listener slots and checks that the model is not changed once added. Setters for the article
 * content, context and three app listeners each call onMutation before writing and return this, so
 * calls can chain. equals and hashCode decide whether a row needs rebinding. They compare the
 * article content and context by value, and each listener only by whether it is set. Epoxy runs
 * handlePreBind, the base bind, then handlePostBind, and both hooks compare the current hash with
 * the one recorded in addTo.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Overrides every builder method so it returns this concrete type, and stores the four Epoxy
 * callback listeners next to the fields held by the base row model.
 */
public class SmallImghotnewsItemModel_ extends SmallImghotnewsItemModel
    implements GeneratedModel<SmallImghotnewsItemModel.SmallImghotnewsItemHolder>, SmallImghotnewsItemModelBuilder {
  /**
   * Each of the four listener slots stays null until its setter is called, and reset clears all of
   * them; a null slot means that callback is skipped.
   */
  public OnModelBoundListener onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener onVisibilityChangedListener_epoxyGeneratedModel;

  public SmallImghotnewsItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must run first so the model is attached to the controller;
    // addWithDebugValidation then records the current hash, which the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallImghotnewsItemModel_)) return false;
    // Base equality covers the Epoxy id, layout and shown state; the lines below add only the
    // fields this row holds.
    if (!super.equals(o)) return false;
    SmallImghotnewsItemModel_ that = (SmallImghotnewsItemModel_) o;
    // Listeners count only by presence. Two models holding different non-null listener instances
    // are equal, so a new lambda on each rebuild does not force a rebind, while adding or removing
    // one does.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Article content and context are compared with their own equals, and null matches only null.
    if (articleListContent != null ? !articleListContent.equals(that.articleListContent) : that.articleListContent != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((newListener == null) != (that.newListener == null)) return false;
    if ((realListener == null) != (that.realListener == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field. With base hash h and only the bind listener set, the first
    // step gives 31*h+1; each later null field multiplies by 31 and adds 0.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articleListContent != null ? articleListContent.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (newListener != null ? 1 : 0);
    result = 31 * result + (realListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the fields under their setter names, then appends the base description.
    return "SmallImghotnewsItemModel_{" +
        "mArticleListContentVO=" + articleListContent +
        ", onNewsArticleListItemClickListener=" + clickListener +
        ", onNewListener=" + newListener +
        ", onRealListener=" + realListener +
        ", mcontext=" + context +
        "}" + super.toString();
  }

  @Override
  public SmallImghotnewsItemModel.SmallImghotnewsItemHolder createNewHolder(ViewParent parent) {
    // Returns a holder whose view references are all null; nothing in this method attaches a view
    // to it.
    SmallImghotnewsItemModel.SmallImghotnewsItemHolder holder = new SmallImghotnewsItemModel.SmallImghotnewsItemHolder();
    holder.itemView = null;
    holder.mImgSimpleDraweeView = null;
    holder.mPlayerIconImageView = null;
    holder.mTitleTextView = null;
    holder.mCreatedTimeTextView = null;
    holder.mVideoImageView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used as the row layout when layout() has not set a different one.
    return R.layout.epoxy_item_small_img_hot_news;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SmallImghotnewsItemModel.SmallImghotnewsItemHolder object, final int position) {
    // Throws through the base check if the hash no longer matches the one recorded in addTo, which
    // means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SmallImghotnewsItemModel.SmallImghotnewsItemHolder object,
      final int position) {
    // The bind listener runs after the base bind. The hash is then checked again, so a bind method
    // or listener that changes the model is reported.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SmallImghotnewsItemModel.SmallImghotnewsItemHolder object) {
    // The base unbind runs first, so the unbind listener sees the holder after the base has
    // released it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SmallImghotnewsItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ mArticleListContentVO(ArticleListContentVO articleListContentVO) {
    // onMutation comes before the write so the base can reject changes to a model that is already
    // added; every setter below keeps this order.
    onMutation();
    this.articleListContent = articleListContentVO;
    return this;
  }

  /**
   * Reads without onMutation, so getters are allowed at any time.
   */
  public ArticleListContentVO mArticleListContentVO() {
    return articleListContent;
  }

  @Override
  public SmallImghotnewsItemModel_ mcontext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context mcontext() {
    return context;
  }

  @Override
  public SmallImghotnewsItemModel_ onBind(
      OnModelBoundListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder> listener_epoxyGeneratedModel) {
    onMutation();
    // Stored only; it is invoked from handlePostBind after each bind.
    this.onBindListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    this.newListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return newListener;
  }

  @Override
  public SmallImghotnewsItemModel_ onNewsArticleListItemClickListener(
      OnNewsArticleListItemClickListener onNewsArticleListItemClickListener) {
    onMutation();
    this.clickListener = onNewsArticleListItemClickListener;
    return this;
  }

  public OnNewsArticleListItemClickListener onNewsArticleListItemClickListener() {
    return clickListener;
  }

  @Override
  public SmallImghotnewsItemModel_ onRealListener(OnRealListener onRealListener) {
    onMutation();
    this.realListener = onRealListener;
    return this;
  }

  public OnRealListener onRealListener() {
    return realListener;
  }

  @Override
  public SmallImghotnewsItemModel_ onUnbind(
      OnModelUnboundListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      SmallImghotnewsItemModel.SmallImghotnewsItemHolder holder) {
    // The app listener is called before the base visibility handling.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SmallImghotnewsItemModel.SmallImghotnewsItemHolder holder) {
    // The state listener is called before the base handling.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SmallImghotnewsItemModel_ reset() {
    // Clears every field set through this class, including the app listeners held by the base row,
    // then lets the base reset its own state. It does not call onMutation.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    articleListContent = null;
    clickListener = null;
    newListener = null;
    realListener = null;
    context = null;
    super.reset();
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(long id) {
    // Each id overload forwards to the base id and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallImghotnewsItemModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default layout from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }
}

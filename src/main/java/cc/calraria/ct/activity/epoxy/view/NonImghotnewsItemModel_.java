/*
 * Epoxy model for a hot-news row with no image, built on NonImghotnewsItemModel. Each fluent
 * setter calls onMutation() before storing its value and returns this, so calls chain. equals()
 * and hashCode() decide whether Epoxy rebinds a row: data objects and the context are compared by
 * value, and listeners only by whether they are set. Epoxy checks the model's state at addTo,
 * before binding and after binding. The optional bound, unbound and visibility callbacks are
 * forwarded around the parent's own handling.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NonImghotnewsItemModel_ extends NonImghotnewsItemModel implements GeneratedModel<NonImghotnewsItemModel.NonImghotnewsItemHolder>, NonImghotnewsItemModelBuilder {
  /**
   * Optional callbacks that handlePostBind, unbind and the two visibility methods run. Like the
   * other listeners, they affect equality only through whether they are null.
   */
  public OnModelBoundListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added first so the debug check can record its state at that point;
    // handlePreBind and handlePostBind later compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof NonImghotnewsItemModel_)) return false;
    if(!super.equals(o))return false;
    NonImghotnewsItemModel_ that = (NonImghotnewsItemModel_) o;
    // Listeners count only as set or unset. Two rows whose listeners are different non-null
    // instances stay equal, so replacing a lambda with a new one never forces a rebind on its own.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
      return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
      return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
      return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
      return false;
    // Data objects and the context are compared with their own equals(). A null on one side
    // matches only a null on the other.
    if (homePageNewsVO != null ? !homePageNewsVO.equals(that.homePageNewsVO) : that.homePageNewsVO != null) {
      return false;
    }
    if (articleListContentVO != null ? !articleListContentVO.equals(that.articleListContentVO) : that.articleListContentVO != null) {
      return false;
    }
    if((newListener == null) != (that.newListener == null))
      return false;
    if((realListener == null) != (that.realListener == null))
      return false;
    if((albumListener == null) != (that.albumListener == null))
      return false;
    if((newsArticleClickListener == null) != (that.newsArticleClickListener == null))
      return false;
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Must agree with equals(). Each listener adds 1 if set and 0 if not, and data fields add
    // their own hash. For example, with super.hashCode() = h and only the bound listener set, this
    // step gives 31*h + 1, and the next three steps each multiply by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (homePageNewsVO != null ? homePageNewsVO.hashCode() : 0);
    result = 31 * result + (articleListContentVO != null ? articleListContentVO.hashCode() : 0);
    result = 31 * result + (newListener != null ? 1 : 0);
    result = 31 * result + (realListener != null ? 1 : 0);
    result = 31 * result + (albumListener != null ? 1 : 0);
    result = 31 * result + (newsArticleClickListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString(), and the parent's description is appended after
    // the closing brace.
    return "NonImghotnewsItemModel_{" +
        "mHomePageNewsVO=" + homePageNewsVO +
        ", mArticleListContentVO=" + articleListContentVO +
        ", onNewListener=" + newListener +
        ", onRealListener=" + realListener +
        ", onAlbumListener=" + albumListener +
        ", onNewsArticleListItemClickListener=" + newsArticleClickListener +
        ", mcontext=" + context +
        "}" + super.toString();
  }

  @Override
  public NonImghotnewsItemHolder createNewHolder(ViewParent parent) {
    // The holder's view references all start null; this method does no inflation or view lookup
    // itself.
    NonImghotnewsItemHolder holder = new NonImghotnewsItemHolder();
    holder.itemView = null;
    holder.mTagTextView = null;
    holder.mTitleTextView = null;
    holder.mCreatedTimeTextView = null;
    holder.mVideoImageView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.epoxy_item_non_img_hot_news;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, NonImghotnewsItemHolder object,
      final int position) {
    // Throws if any field that feeds hashCode() changed after addTo(), which catches setters
    // called between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NonImghotnewsItemHolder object, int position) {
    // The bound callback runs before the second check, so a callback that changes the model is
    // caught and reported at this position.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NonImghotnewsItemHolder holder) {
    // The parent's unbind runs first, and the optional callback then receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NonImghotnewsItemModel_ hide() {
    // This override and the similar ones below only delegate to the parent and return this, so
    // chained calls keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ mArticleListContentVO(ArticleListContentVO articleListContentVO) {
    // onMutation() runs before the write, so a change that Epoxy no longer allows fails before any
    // field is altered.
    onMutation();
    this.articleListContentVO = articleListContentVO;
    return this;
  }

  public ArticleListContentVO mArticleListContentVO() {
    return this.articleListContentVO;
  }

  @Override
  public NonImghotnewsItemModel_ mHomePageNewsVO(HomePageNewsVO homePageNewsVO) {
    onMutation();
    this.homePageNewsVO = homePageNewsVO;
    return this;
  }

  public HomePageNewsVO mHomePageNewsVO() {
    return this.homePageNewsVO;
  }

  @Override
  public NonImghotnewsItemModel_ mcontext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context mcontext() {
    return this.context;
  }

  @Override
  public NonImghotnewsItemModel_ onAlbumListener(OnAlbumListener albumListener) {
    onMutation();
    this.albumListener = albumListener;
    return this;
  }

  public OnAlbumListener onAlbumListener() {
    return this.albumListener;
  }

  @Override
  public NonImghotnewsItemModel_ onBind(
      OnModelBoundListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> listener) {
    onMutation();
    // Setting a listener also counts as a mutation, because whether it is null feeds equals() and
    // hashCode().
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ onNewListener(OnNewListener newListener) {
    onMutation();
    this.newListener = newListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return this.newListener;
  }

  @Override
  public NonImghotnewsItemModel_ onNewsArticleListItemClickListener(
      OnNewsArticleListItemClickListener newsArticleClickListener) {
    onMutation();
    this.newsArticleClickListener = newsArticleClickListener;
    return this;
  }

  public OnNewsArticleListItemClickListener onNewsArticleListItemClickListener() {
    return this.newsArticleClickListener;
  }

  @Override
  public NonImghotnewsItemModel_ onRealListener(OnRealListener realListener) {
    onMutation();
    this.realListener = realListener;
    return this;
  }

  public OnRealListener onRealListener() {
    return this.realListener;
  }

  @Override
  public NonImghotnewsItemModel_ onUnbind(
      OnModelUnboundListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NonImghotnewsItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The callback receives the visibility values before the parent handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NonImghotnewsItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NonImghotnewsItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NonImghotnewsItemModel_ reset() {
    // Clears every field that equals() reads, then lets the parent reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.homePageNewsVO = null;
    this.articleListContentVO = null;
    this.newListener = null;
    this.realListener = null;
    this.albumListener = null;
    this.newsArticleClickListener = null;
    this.context = null;
    super.reset();
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(long id) {
    // Each id overload delegates to the parent, which turns the arguments into the stable id Epoxy
    // uses to match rows across builds.
    super.id(id);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NonImghotnewsItemModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}

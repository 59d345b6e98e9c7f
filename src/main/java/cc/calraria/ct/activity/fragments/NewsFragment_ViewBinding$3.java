package cc.calraria.ct.activity.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on image_view_template_for_line, forwarded to setLineImageView().
 */
final class NewsFragment_ViewBinding$3 extends DebouncingOnClickListener {
  private NewsFragment fragment;

  NewsFragment_ViewBinding$3( NewsFragment_ViewBinding binding,  NewsFragment target){
    fragment = target;
  }

  @Override
  public final void doClick(View view){
    fragment.setLineImageView();
  }
}

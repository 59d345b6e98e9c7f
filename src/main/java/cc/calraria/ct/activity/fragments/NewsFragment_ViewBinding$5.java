package cc.calraria.ct.activity.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the comment image, passed with its view to onClick().
 */
final class NewsFragment_ViewBinding$5 extends DebouncingOnClickListener {
  private NewsFragment fragment;

  NewsFragment_ViewBinding$5( NewsFragment_ViewBinding binding,  NewsFragment target){
    fragment = target;
  }

  @Override
  public final void doClick(View view){
    fragment.onClick(view);
  }
}

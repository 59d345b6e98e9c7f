package cc.calraria.ct.activity.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the cover image, forwarded to setNewFragmentCoverImageView().
 */
final class NewsFragment_ViewBinding$1 extends DebouncingOnClickListener {
  private NewsFragment fragment;

  NewsFragment_ViewBinding$1( NewsFragment_ViewBinding binding,  NewsFragment target){
    fragment = target;
  }

  @Override
  public final void doClick(View view){
    fragment.setNewFragmentCoverImageView();
  }
}

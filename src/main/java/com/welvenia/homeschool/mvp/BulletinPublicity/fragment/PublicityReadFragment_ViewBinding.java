/*
 * Binds PublicityReadFragment's show-more row and grid from the inflated layout and routes taps on
 * the row to onMoreClick through a debouncing listener. The constructor fails if either view is
 * missing. unbind nulls both fields and removes the listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 公告查看  家长回执Fragment
 */
public class PublicityReadFragment_ViewBinding implements Unbinder {
  private PublicityReadFragment target;

  /**
   * Kept so that unbind can clear the listener set on it.
   */
  private View view7f0906a5;

  @UiThread
  public PublicityReadFragment_ViewBinding(final PublicityReadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onMoreClick'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    target.reclerview_gallery = Utils.findRequiredViewAsType(source, R.id.reclerview_gallery, "field 'reclerview_gallery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a second unbind throw above.
    this.target = null;

    target.ll_show_more = null;
    target.reclerview_gallery = null;

    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
  }
}

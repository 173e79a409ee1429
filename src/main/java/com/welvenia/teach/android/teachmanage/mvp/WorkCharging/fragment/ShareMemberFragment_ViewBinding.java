/*
 * Looks up three required views in the source view, stores them in the fragment's fields, and
 * attaches a debounced click listener to the show-more layout that calls the fragment's
 * onMoreClick. The constructor must run before unbind. unbind clears the fields and the listener,
 * and it may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShareMemberFragment_ViewBinding implements Unbinder {
  private ShareMemberFragment target;

  /**
   * Holds the clicked view so unbind can still remove its listener after the fragment's own field
   * has been nulled.
   */
  private View viewShowMore;

  @UiThread
  public ShareMemberFragment_ViewBinding(final ShareMemberFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onMoreClick'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    viewShowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    target.iv_more_arrow = Utils.findRequiredViewAsType(source, R.id.iv_more_arrow, "field 'iv_more_arrow'", ImageView.class);
    target.reclerview_gallery = Utils.findRequiredViewAsType(source, R.id.reclerview_gallery, "field 'reclerview_gallery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMemberFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.iv_more_arrow = null;
    target.reclerview_gallery = null;

    viewShowMore.setOnClickListener(null);
    viewShowMore = null;
  }
}

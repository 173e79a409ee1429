/*
 * Wires MembersFragment's views from an inflated layout. The constructor looks up ll_show_more and
 * reclerview_gallery, casts them to their field types and routes debounced clicks on the show-more
 * row to onMoreClick. unbind reverses this once, clearing the fields and the listener, and throws
 * if it is called again.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MembersFragment_ViewBinding implements Unbinder {
  private MembersFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View view2131758397;

  @UiThread
  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the field and the method if the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onMoreClick'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view2131758397 = view;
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
    MembersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview_gallery = null;

    view2131758397.setOnClickListener(null);
    view2131758397 = null;
  }
}

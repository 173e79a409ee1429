// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for PublicityReadFragment: it assigns the gallery RecyclerView and the
 * show-more row, and forwards clicks on that row to the fragment's onMoreClick.
 */
public class PublicityReadFragment_ViewBinding implements Unbinder {
  private PublicityReadFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131692549;

  @UiThread
  public PublicityReadFragment_ViewBinding(final PublicityReadFragment target, View source) {
    this.target = target;

    View view;
    target.reclerview_gallery = Utils.findRequiredViewAsType(source, R.id.reclerview_gallery, "field 'reclerview_gallery'", RecyclerView.class);
    // Fails at bind time if the layout lacks ll_show_more; the message names both the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onMoreClick'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view2131692549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityReadFragment target = this.target;
    // Only one unbind is allowed, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview_gallery = null;
    target.ll_show_more = null;

    // Detaching the listener stops later clicks from reaching the unbound fragment.
    view2131692549.setOnClickListener(null);
    view2131692549 = null;
  }
}

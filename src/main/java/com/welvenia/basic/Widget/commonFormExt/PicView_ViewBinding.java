/*
 * Wires a PicView's view fields to the child views found by ID in a source view, using
 * ButterKnife's lookup helpers, and clears them again on unbind. The source must already hold the
 * layout with all six IDs, and each binding can be unbound only once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class PicView_ViewBinding implements Unbinder {
  private PicView target;

  @UiThread
  public PicView_ViewBinding(PicView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public PicView_ViewBinding(PicView target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has a different type, so the layout must
    // contain all six views.
    target.conLayout = Utils.findRequiredViewAsType(source, R.id.conLayout, "field 'conLayout'", ConstraintLayout.class);
    target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PicView target = this.target;
    // A second unbind fails here because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conLayout = null;
    target.tv1h = null;
    target.tvStar = null;
    target.tvLine = null;
    target.imgPic = null;
    target.recycler_picture = null;
  }
}

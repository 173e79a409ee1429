/*
 * Connects a PhoneDialog.Builder to the views of its layout. The constructor looks up each
 * required view under a root view and stores it in the builder's fields. It also sends clicks on
 * the two bottom buttons to the builder's onViewClicked. unbind reverses all of this and may run
 * once only; a second call finds the target already cleared and throws.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class PhoneDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks for null here to detect a repeated
   * call.
   */
  private PhoneDialog.Builder target;

  /**
   * Kept so unbind can still detach the click listener after the builder's tvLeft field has been
   * nulled.
   */
  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public PhoneDialog$Builder_ViewBinding(final PhoneDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted string names the field in that error.
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    // tvLeft is fetched once as a plain View so the same reference can serve as the field, the
    // listener host and the handle kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id; the
    // debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  /**
   * Nulls the builder's view fields and removes both click listeners, so the views no longer call
   * back into the builder; throws IllegalStateException on a second call.
   */
  @Override
  public void unbind() {
    PhoneDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linRoot = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLine = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

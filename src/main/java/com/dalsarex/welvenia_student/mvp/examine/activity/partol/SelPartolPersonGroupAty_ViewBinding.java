/*
 * Fills SelPartolPersonGroupAty's bound view fields by looking up ids in a source view, and wires
 * both clickable views to its onViewClicked method. The one-argument constructor uses the activity
 * window's decor view as the source. The click listeners are ButterKnife debouncing listeners,
 * which suppress near-simultaneous repeat clicks. unbind clears the fields and listeners. A second
 * call throws IllegalStateException because target is nulled on the first call.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CrumbView;
import com.dalsarex.welvenia_student.R;

public class SelPartolPersonGroupAty_ViewBinding implements Unbinder {
  private SelPartolPersonGroupAty target;

  private View ivBackActionView;

  private View relSearchView;

  @UiThread
  public SelPartolPersonGroupAty_ViewBinding(SelPartolPersonGroupAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolPersonGroupAty_ViewBinding(final SelPartolPersonGroupAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.crumbView = Utils.findRequiredViewAsType(source, R.id.crumb_view, "field 'crumbView'", CrumbView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBackAction' and method 'onViewClicked'");
    target.ivBackAction = view;
    // The plain View reference is kept so unbind can remove its listener after the target's field
    // is cleared.
    ivBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    // The view is cast for the RelativeLayout field, while the uncast reference is kept for
    // listener removal.
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolPersonGroupAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.crumbView = null;
    target.ivBackAction = null;
    target.relSearch = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    ivBackActionView.setOnClickListener(null);
    ivBackActionView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
  }
}

/*
 * Binds ViewMoreSignAty's two tab TextViews, tv_signed and tv_not_signed, into its fields and
 * sends clicks on either one to onClickEvent through debouncing listeners. Both views are also
 * kept here, so unbind can null the activity's fields and then detach both listeners. unbind
 * throws if it is called a second time.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ViewMoreSignAty_ViewBinding implements Unbinder {
  private ViewMoreSignAty target;

  private View view2131500676;

  private View view2131500277;

  @UiThread
  public ViewMoreSignAty_ViewBinding(ViewMoreSignAty target) {
    // The decor view is the root, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewMoreSignAty_ViewBinding(final ViewMoreSignAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tv_signed' and method 'onClickEvent'");
    target.tv_signed = Utils.castView(view, R.id.tv_signed, "field 'tv_signed'", TextView.class);
    view2131500676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_signed, "field 'tv_not_signed' and method 'onClickEvent'");
    target.tv_not_signed = Utils.castView(view, R.id.tv_not_signed, "field 'tv_not_signed'", TextView.class);
    view2131500277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMoreSignAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tv_signed = null;
    target.tv_not_signed = null;

    view2131500676.setOnClickListener(null);
    view2131500676 = null;
    view2131500277.setOnClickListener(null);
    view2131500277 = null;
  }
}

/*
 * Binds the full-page filter form's header, title, content and bottom containers and its cancel
 * and OK texts to FilterSubmitFormAty, and sends taps on the two texts to the target's
 * onViewClicked. Views are found by id under the source root, and a missing id throws at bind
 * time. The two clickable views are also held here so that unbind can detach their listeners, and
 * unbind may be called only once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FilterSubmitFormAty_ViewBinding implements Unbinder {
  private FilterSubmitFormAty target;

  private View view2131495244;

  private View view2131495243;

  @UiThread
  public FilterSubmitFormAty_ViewBinding(FilterSubmitFormAty target) {
    // With only the target given, lookups run under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSubmitFormAty_ViewBinding(final FilterSubmitFormAty target, View source) {
    this.target = target;

    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Held for unbind, which clears this listener; the target's tv_cancel field is cleared on its
    // own.
    view2131495244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131495243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubmitFormAty target = this.target;
    // target is null after the first unbind, so a repeat call throws instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;
    target.ll_head = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    view2131495244.setOnClickListener(null);
    view2131495244 = null;
    view2131495243.setOnClickListener(null);
    view2131495243 = null;
  }
}

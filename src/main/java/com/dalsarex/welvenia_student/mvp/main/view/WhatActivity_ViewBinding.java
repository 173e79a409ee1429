/*
 * Attaches the views of the WhatActivity layout to the activity's fields and wires their click
 * handlers, and unbind undoes both. The constructor looks up each required view under the given
 * root, casts it and stores it on the target. The four clickable views are also kept in private
 * fields so that unbind can later detach their listeners. A binding can be unbound only once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class WhatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WhatActivity target;

  /**
   * Held only so unbind can remove their listeners. The target's own fields are cleared
   * separately.
   */
  private View submitView;

  private View ivBackView;

  private View linearsView;

  private View imgRuleView;

  @UiThread
  public WhatActivity_ViewBinding(WhatActivity target) {
    // Searches from the window's decor view, so every bound id must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatActivity_ViewBinding(final WhatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // A debouncing listener ignores a click that follows another debounced click too quickly, then
    // forwards the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liners_layout, "field 'linearLayout'", LinearLayout.class);
    target.text_gongkai = Utils.findRequiredViewAsType(source, R.id.tetx_gongkai, "field 'text_gongkai'", TextView.class);
    target.relTeachTips = Utils.findRequiredViewAsType(source, R.id.relTeachTips, "field 'relTeachTips'", TextView.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.liners, "field 'liners'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // This view has no field on the target and goes to onCLick, a separate method from the onClick
    // used by the other three listeners.
    view = Utils.findRequiredView(source, R.id.linears, "method 'onCLick'");
    linearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRule, "method 'onClick'");
    imgRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatActivity target = this.target;
    // Target is copied to a local before it is nulled, so the fields below can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edit_text = null;
    target.submit = null;
    target.linearLayout = null;
    target.text_gongkai = null;
    target.relTeachTips = null;
    target.liners = null;
    target.ivBack = null;
    target.recycler_picture = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linearsView.setOnClickListener(null);
    linearsView = null;
    imgRuleView.setOnClickListener(null);
    imgRuleView = null;
  }
}

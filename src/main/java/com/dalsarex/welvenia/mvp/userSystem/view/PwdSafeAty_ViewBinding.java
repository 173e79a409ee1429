/*
 * Links PwdSafeAty's annotated fields and its click handler to views in the activity's layout. The
 * constructor looks up each required view by id, stores the two widgets in the target's fields,
 * and puts listeners on the bind-phone and modify-password rows that forward to onClickEvent.
 * unbind reverses this and may run only once.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia.R;

public class PwdSafeAty_ViewBinding implements Unbinder {
  private PwdSafeAty target;

  private View view2131302102;

  private View view2131302237;

  @UiThread
  public PwdSafeAty_ViewBinding(PwdSafeAty target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdSafeAty_ViewBinding(final PwdSafeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or has a
    // different type.
    target.tv_bind_tips = Utils.findRequiredViewAsType(source, R.id.tv_bind_tips, "field 'tv_bind_tips'", TextView.class);
    target.scheckBox = Utils.findRequiredViewAsType(source, R.id.scheckBox, "field 'scheckBox'", SCheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_mobile, "method 'onClickEvent'");
    view2131302102 = view;
    // The debouncing listener drops rapid repeated taps, so one tap opens a single screen or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onClickEvent'");
    view2131302237 = view;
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
    PwdSafeAty target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_tips = null;
    target.scheckBox = null;

    // Removing the listeners stops the rows from keeping the activity reachable after unbinding.
    view2131302102.setOnClickListener(null);
    view2131302102 = null;
    view2131302237.setOnClickListener(null);
    view2131302237 = null;
  }
}

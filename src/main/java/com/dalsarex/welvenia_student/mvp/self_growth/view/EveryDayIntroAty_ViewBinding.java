/*
 * Finds EveryDayIntroAty's back image and go button by id under a root view and stores them in its
 * fields, throwing if either is missing or has the wrong type. unbind nulls both fields and fails
 * if called twice. No listeners are set here, because the activity attaches its own in initView.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EveryDayIntroAty_ViewBinding implements Unbinder {
  private EveryDayIntroAty target;

  @UiThread
  public EveryDayIntroAty_ViewBinding(EveryDayIntroAty target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDayIntroAty_ViewBinding(EveryDayIntroAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayIntroAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnGo = null;
  }
}

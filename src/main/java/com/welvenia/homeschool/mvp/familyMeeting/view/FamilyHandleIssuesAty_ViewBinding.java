/*
 * Connects the issue screen's annotated view fields to views in its layout, and lets them go again
 * on unbind. The one-argument constructor searches from the window's decor view, so the layout
 * must be set first. The two-argument constructor fills each field by id, and unbind nulls them
 * all so the activity no longer holds the views.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.homeschool.R;

public class FamilyHandleIssuesAty_ViewBinding implements Unbinder {
  private FamilyHandleIssuesAty target;

  @UiThread
  public FamilyHandleIssuesAty_ViewBinding(FamilyHandleIssuesAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyHandleIssuesAty_ViewBinding(FamilyHandleIssuesAty target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the error
    // names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", DeleteEditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHandleIssuesAty target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnClose = null;
    target.llClose = null;
    target.etInput = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}

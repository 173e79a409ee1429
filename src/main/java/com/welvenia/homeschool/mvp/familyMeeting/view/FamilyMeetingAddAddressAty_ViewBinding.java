/*
 * Binds the address screen's five annotated fields to views by id and nulls them again on unbind.
 * The one-argument constructor searches from the window decor view, so the layout must be set
 * first. Each lookup fails, naming the quoted field, if the id is missing or the view has another
 * type. Unbind may run only once.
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

public class FamilyMeetingAddAddressAty_ViewBinding implements Unbinder {
  private FamilyMeetingAddAddressAty target;

  @UiThread
  public FamilyMeetingAddAddressAty_ViewBinding(FamilyMeetingAddAddressAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMeetingAddAddressAty_ViewBinding(FamilyMeetingAddAddressAty target, View source) {
    this.target = target;

    // No title view is bound here, unlike the issue screen, because the address activity declares
    // no title field.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", DeleteEditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMeetingAddAddressAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.btnClose = null;
    target.llClose = null;
    target.etInput = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}

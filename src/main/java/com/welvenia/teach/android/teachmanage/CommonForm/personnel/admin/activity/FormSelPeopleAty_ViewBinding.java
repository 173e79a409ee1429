/*
 * Binds FormSelPeopleAty's view fields to views found by id under a root view, and clears them
 * again on unbind.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.teach.android.teachmanage.R;

public class FormSelPeopleAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private FormSelPeopleAty target;

  @UiThread
  public FormSelPeopleAty_ViewBinding(FormSelPeopleAty target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSelPeopleAty_ViewBinding(FormSelPeopleAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.incTop = Utils.findRequiredViewAsType(source, R.id.inc_top, "field 'incTop'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelPeopleAty target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.rpRadioOne = null;
    target.rpRadioTwo = null;
    target.rpParent = null;
    target.incTop = null;
    target.flContainer = null;
    target.classFindLayout = null;
  }
}

/*
 * Binds the views of a SelRelatedPeopleAty screen into that activity's fields, and releases them
 * again. Either constructor looks up each view by its ID inside the given source view and casts it
 * to the field's type. ButterKnife's helper throws if a view is missing or has another type.
 * unbind clears the fields and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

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

public class SelRelatedPeopleAty_ViewBinding implements Unbinder {
  private SelRelatedPeopleAty target;

  @UiThread
  public SelRelatedPeopleAty_ViewBinding(SelRelatedPeopleAty target) {
    // With no source given, the lookup searches the activity's whole window through its decor
    // view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelRelatedPeopleAty_ViewBinding(SelRelatedPeopleAty target, View source) {
    this.target = target;

    // The string names the field in the exception that is thrown when the view is not found, which
    // makes a layout mismatch show up on screen creation.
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
    SelRelatedPeopleAty target = this.target;
    // Clearing target first turns a second unbind call into this exception instead of a silent
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the layout while the activity object may
    // live on.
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

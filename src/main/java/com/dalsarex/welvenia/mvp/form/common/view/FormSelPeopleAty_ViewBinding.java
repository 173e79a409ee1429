/*
 * Fills the eight @BindView fields of FormSelPeopleAty by looking up each id under a root view and
 * casting it to the field's type, and unbind sets them all to null again. Unbind works only once.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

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
import com.dalsarex.welvenia.R;

public class FormSelPeopleAty_ViewBinding implements Unbinder {
  private FormSelPeopleAty target;

  /**
   * Uses the window's decor view as the root, so it must be called after the activity has set its
   * content view, or the lookups fail.
   */
  @UiThread
  public FormSelPeopleAty_ViewBinding(FormSelPeopleAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSelPeopleAty_ViewBinding(FormSelPeopleAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message.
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
    // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // activity even while it resets the fields.
    this.target = null;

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

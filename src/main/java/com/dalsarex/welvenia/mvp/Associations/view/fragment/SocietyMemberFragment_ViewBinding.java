/*
 * Connects a SocietyMemberFragment to the thirteen views it declares, finding each by id in source
 * and casting it to the field's type, and clears those fields on unbind. No click listeners are
 * set here; the fragment's initView attaches its own after ButterKnife.bind, so unbind only has to
 * null the fields.
 */
package com.dalsarex.welvenia.mvp.Associations.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SocietyMemberFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which makes a second unbind throw.
   */
  private SocietyMemberFragment target;

  @UiThread
  public SocietyMemberFragment_ViewBinding(SocietyMemberFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the layout has no view
    // with that id or the view is not of the expected type.
    target.tvManNumber = Utils.findRequiredViewAsType(source, R.id.tv_man_number, "field 'tvManNumber'", TextView.class);
    target.tvWomanNumber = Utils.findRequiredViewAsType(source, R.id.tv_woman_number, "field 'tvWomanNumber'", TextView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvSocietyAppoint = Utils.findRequiredViewAsType(source, R.id.tv_society_appoint, "field 'tvSocietyAppoint'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.tvSocietyActualNumber = Utils.findRequiredViewAsType(source, R.id.tv_society_actual_number, "field 'tvSocietyActualNumber'", TextView.class);
    target.tvSocietyAllowNumber = Utils.findRequiredViewAsType(source, R.id.tv_society_allow_number, "field 'tvSocietyAllowNumber'", TextView.class);
    target.tvSociety = Utils.findRequiredViewAsType(source, R.id.tv_society, "field 'tvSociety'", TextView.class);
    target.tvTitleChange = Utils.findRequiredViewAsType(source, R.id.tv_title_change, "field 'tvTitleChange'", TextView.class);
    target.llTabSwitch = Utils.findRequiredViewAsType(source, R.id.ll_tab_switch, "field 'llTabSwitch'", LinearLayout.class);
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. Fragment code that reads them before the
    // next bind gets null.
    target.tvManNumber = null;
    target.tvWomanNumber = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.radioGroup = null;
    target.tvSocietyAppoint = null;
    target.lvList = null;
    target.tvSocietyActualNumber = null;
    target.tvSocietyAllowNumber = null;
    target.tvSociety = null;
    target.tvTitleChange = null;
    target.llTabSwitch = null;
    target.tvRedDot = null;
  }
}

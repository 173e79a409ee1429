/*
 * Binds NewAttendanceSectionAty's views to its fields by id through ButterKnife and nulls them on
 * unbind. The constructor only assigns fields and attaches no listeners, so any click or change
 * handling must be set up by the activity itself after binding. The bound views include text
 * inputs, layout containers, a radio group with three buttons, a custom checkbox and form widgets
 * from the shared widget package.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;

public class NewAttendanceSectionAty_ViewBinding implements Unbinder {
  private NewAttendanceSectionAty target;

  @UiThread
  public NewAttendanceSectionAty_ViewBinding(NewAttendanceSectionAty target) {
    // Searches from the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAttendanceSectionAty_ViewBinding(NewAttendanceSectionAty target, View source) {
    this.target = target;

    // Any id absent from the layout, or bound to a view of another class, makes this constructor
    // throw with the field named in the message, so every id listed must exist in the layout this
    // activity uses.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Groups 2 to 7 each bind a linear container, a text view and a relative layout; group 1 binds
    // no text view and group 8 binds only a relative layout.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'rl8'", RelativeLayout.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The three radio buttons and their group are bound separately, so the activity can reach each
    // button directly as well as through the group.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // These custom widget types are type-checked just like the standard ones, so swapping one in
    // the layout for another class fails at bind time.
    target.scbCheckbox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'scbCheckbox'", SCheckBox.class);
    target.llDeleteRoot = Utils.findRequiredViewAsType(source, R.id.ll_delete_root, "field 'llDeleteRoot'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ckLateWalkState = Utils.findRequiredViewAsType(source, R.id.ckLateWalkState, "field 'ckLateWalkState'", CheckBoxView.class);
    target.keyTime = Utils.findRequiredViewAsType(source, R.id.keyTime, "field 'keyTime'", KeyEditTextView.class);
    target.keyHour = Utils.findRequiredViewAsType(source, R.id.keyHour, "field 'keyHour'", KeyEditTextView.class);
    target.keyUnit = Utils.findRequiredViewAsType(source, R.id.keyUnit, "field 'keyUnit'", KeyEditTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
  }

  /**
   * Nulls every field the constructor set; with no listeners attached here, there is nothing else
   * to detach.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewAttendanceSectionAty target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that runs later must not
    // use them.
    target.llName = null;
    target.etName = null;
    target.ll1 = null;
    target.rl1 = null;
    target.ll2 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.ll3 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.ll4 = null;
    target.tv4 = null;
    target.rl4 = null;
    target.ll5 = null;
    target.tv5 = null;
    target.rl5 = null;
    target.ll6 = null;
    target.tv6 = null;
    target.rl6 = null;
    target.ll7 = null;
    target.tv7 = null;
    target.rl7 = null;
    target.rl8 = null;
    target.btnAdd = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.scbCheckbox = null;
    target.llDeleteRoot = null;
    target.llDelete = null;
    target.ckLateWalkState = null;
    target.keyTime = null;
    target.keyHour = null;
    target.keyUnit = null;
    target.tvDesc = null;
    target.tvTypeDesc = null;
  }
}

/*
 * Binds sixteen views of a ClassRPActivity2 layout to that activity's fields, and later clears
 * them. The constructor looks up each view by resource id under a root view and writes it, cast to
 * the field's type, straight into the target's fields. unbind drops the target and nulls every
 * bound field. Binding must run after the layout exists, and unbind works only once per instance.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class ClassRPActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ClassRPActivity2 target;

  @UiThread
  public ClassRPActivity2_ViewBinding(ClassRPActivity2 target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRPActivity2_ViewBinding(ClassRPActivity2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, when the id is
    // missing under source or the view is not the given class, so a layout mismatch fails here
    // instead of as a later null dereference.
    target.rp_class_name = Utils.findRequiredViewAsType(source, R.id.rp_class_name, "field 'rp_class_name'", TextView.class);
    target.rp_class_medallic = Utils.findRequiredViewAsType(source, R.id.rp_class_medallic, "field 'rp_class_medallic'", TextView.class);
    target.rp_radbu_one = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rp_radbu_one'", RadioButton.class);
    target.rp_radbu_two = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rp_radbu_two'", RadioButton.class);
    target.rp_radbu_thress = Utils.findRequiredViewAsType(source, R.id.rp_radbu_thress, "field 'rp_radbu_thress'", RadioButton.class);
    target.rp_radbu_four = Utils.findRequiredViewAsType(source, R.id.rp_radbu_four, "field 'rp_radbu_four'", RadioButton.class);
    target.radgoup_rp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoup_rp'", RadioGroup.class);
    target.rp_recyview = Utils.findRequiredViewAsType(source, R.id.rp_recyview, "field 'rp_recyview'", HeaderListView.class);
    target.progrss_class_rp = Utils.findRequiredViewAsType(source, R.id.progrss_class_rp, "field 'progrss_class_rp'", ProgressBar.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", RadioButton.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", RadioButton.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", RadioButton.class);
    target.text_4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text_4'", RadioButton.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field name differs from the id, and the description names the field, so an error reports
    // textView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liners_3, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRPActivity2 target = this.target;
    // A second unbind call reaches this because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the activity; code that reads them after
    // unbind gets null.
    target.rp_class_name = null;
    target.rp_class_medallic = null;
    target.rp_radbu_one = null;
    target.rp_radbu_two = null;
    target.rp_radbu_thress = null;
    target.rp_radbu_four = null;
    target.radgoup_rp = null;
    target.rp_recyview = null;
    target.progrss_class_rp = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;
    target.text_4 = null;
    target.iv_back = null;
    target.textView = null;
    target.linearLayout = null;
  }
}

/*
 * Binds eighteen views of a ClassRPActivity layout into that activity's fields, and clears them
 * again on unbind. Construction finds each view by resource id under a root view, checks its type
 * and assigns it directly to the matching target field. unbind releases the target and sets all
 * eighteen fields back to null. The layout must be in place before construction, and each instance
 * can be unbound once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class ClassRPActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ClassRPActivity target;

  @UiThread
  public ClassRPActivity_ViewBinding(ClassRPActivity target) {
    // The one-argument form roots the search at the window's decor view, so it only finds views
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRPActivity_ViewBinding(ClassRPActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with this quoted description in its
    // message, if the id is absent or the view is of another class, so binding stops at the first
    // such mismatch.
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
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    // The field names on these lines differ from their ids; errors quote the field names, not the
    // ids.
    target.Imageback = Utils.findRequiredViewAsType(source, R.id.liners_3, "field 'Imageback'", ImageView.class);
    target.image_black = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_black'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRPActivity target = this.target;
    // Reading into a local first lets the method still null the fields after clearing this.target;
    // a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the views from outliving the activity through its fields;
    // any later access sees null.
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
    target.Imageback = null;
    target.image_black = null;
    target.relativeLayout = null;
  }
}

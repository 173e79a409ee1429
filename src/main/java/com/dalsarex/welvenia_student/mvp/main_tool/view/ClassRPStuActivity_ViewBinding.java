/*
 * Looks up the views of a ClassRPStuActivity layout by id, stores them in the activity's fields,
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the search root and hands off to the two-argument one, which does every lookup. Every
 * lookup is required, so a layout that lacks one of the listed ids, or holds a view of another
 * type there, makes construction throw instead of leaving a field null. unbind may run once only;
 * after it the activity's view fields are null.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class ClassRPStuActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; null means unbinding has already happened.
   */
  private ClassRPStuActivity target;

  @UiThread
  public ClassRPStuActivity_ViewBinding(ClassRPStuActivity target) {
    // The whole window is searched, so setContentView must already have run, or the lookups find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRPStuActivity_ViewBinding(ClassRPStuActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view cannot be cast to the given class; the
    // quoted field name is used only in that error message.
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
    // Here and in the next two lines the field name and the id differ (textView from R.id.text,
    // Imageback from R.id.liners_3, image_black from R.id.image_back), so renaming one side does
    // not rename the other.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.Imageback = Utils.findRequiredViewAsType(source, R.id.liners_3, "field 'Imageback'", ImageView.class);
    target.image_black = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_black'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRPStuActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // From here on the activity's view fields read as null.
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
  }
}

/*
 * Connects FamilySketchWriteStep1Aty to its layout. It looks up the nine annotated views by id,
 * assigns them to the activity's fields, and gives the date field and the OK button debounced
 * click listeners that forward to the activity's click method. unbind clears those fields and
 * detaches both listeners, and may run only once.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep1Aty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private FamilySketchWriteStep1Aty target;

  /**
   * Date view kept so unbind can remove its listener.
   */
  private View view2131495430;

  /**
   * OK button kept so unbind can remove its listener.
   */
  private View view2131501055;

  @UiThread
  public FamilySketchWriteStep1Aty_ViewBinding(FamilySketchWriteStep1Aty target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep1Aty_ViewBinding(final FamilySketchWriteStep1Aty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // and field types must agree.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.kv_familySketchStep1_name = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_name, "field 'kv_familySketchStep1_name'", KeyEditTextView.class);
    target.kv_familySketchStep1_nameEnglish = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_nameEnglish, "field 'kv_familySketchStep1_nameEnglish'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.kv_familySketchStep1_date, "field 'kv_familySketchStep1_date' and method 'click'");
    target.kv_familySketchStep1_date = Utils.castView(view, R.id.kv_familySketchStep1_date, "field 'kv_familySketchStep1_date'", KeyValueView.class);
    view2131495430 = view;
    // Debounced listener that forwards to click, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dropDView_familySketchStep1_chineseZodiac = Utils.findRequiredViewAsType(source, R.id.dropDView_familySketchStep1_chineseZodiac, "field 'dropDView_familySketchStep1_chineseZodiac'", DropDownView.class);
    target.dropDView_familySketchStep1_bloodType = Utils.findRequiredViewAsType(source, R.id.dropDView_familySketchStep1_bloodType, "field 'dropDView_familySketchStep1_bloodType'", DropDownView.class);
    target.kv_familySketchStep1_stature = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_stature, "field 'kv_familySketchStep1_stature'", KeyEditTextView.class);
    target.kv_familySketchStep1_weight = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_weight, "field 'kv_familySketchStep1_weight'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep1_ok, "field 'txt_familySketchStep1_ok' and method 'click'");
    target.txt_familySketchStep1_ok = Utils.castView(view, R.id.txt_familySketchStep1_ok, "field 'txt_familySketchStep1_ok'", Button.class);
    view2131501055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySketchWriteStep1Aty target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.kv_familySketchStep1_name = null;
    target.kv_familySketchStep1_nameEnglish = null;
    target.kv_familySketchStep1_date = null;
    target.dropDView_familySketchStep1_chineseZodiac = null;
    target.dropDView_familySketchStep1_bloodType = null;
    target.kv_familySketchStep1_stature = null;
    target.kv_familySketchStep1_weight = null;
    target.txt_familySketchStep1_ok = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view2131495430.setOnClickListener(null);
    view2131495430 = null;
    view2131501055.setOnClickListener(null);
    view2131501055 = null;
  }
}

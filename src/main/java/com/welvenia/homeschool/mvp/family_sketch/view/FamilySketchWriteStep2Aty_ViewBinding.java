/*
 * Assigns each annotated field of the activity to the view with the matching id inside a source
 * view, and sends the next button's clicks to the activity's click method through a debouncing
 * listener. The one-argument constructor uses the window's decor view as that source. unbind nulls
 * every field and removes the listener, and it can succeed only once.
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
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep2Aty_ViewBinding implements Unbinder {
  private FamilySketchWriteStep2Aty target;

  /**
   * Kept so unbind can remove the click listener from the button after the activity's field has
   * been cleared.
   */
  private View txtFamilySketchStep2OkView;

  @UiThread
  public FamilySketchWriteStep2Aty_ViewBinding(FamilySketchWriteStep2Aty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep2Aty_ViewBinding(final FamilySketchWriteStep2Aty target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.edit_familySketchStep2_motto = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_motto, "field 'edit_familySketchStep2_motto'", ScrollEditText.class);
    target.edit_familySketchStep2_aspiration = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_aspiration, "field 'edit_familySketchStep2_aspiration'", ScrollEditText.class);
    target.edit_familySketchStep2_example = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_example, "field 'edit_familySketchStep2_example'", ScrollEditText.class);
    target.kv_familySketchStep2_futureOccupation = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep2_futureOccupation, "field 'kv_familySketchStep2_futureOccupation'", KeyValueView.class);
    target.edit_familySketchStep2_futureOccupation = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_futureOccupation, "field 'edit_familySketchStep2_futureOccupation'", ScrollEditText.class);
    target.edit_familySketchStep2_merit = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_merit, "field 'edit_familySketchStep2_merit'", ScrollEditText.class);
    target.edit_familySketchStep2_defect = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep2_defect, "field 'edit_familySketchStep2_defect'", ScrollEditText.class);
    // Looked up once and used both for the field and for the click listener, so the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep2_ok, "field 'txt_familySketchStep2_ok' and method 'click'");
    target.txt_familySketchStep2_ok = Utils.castView(view, R.id.txt_familySketchStep2_ok, "field 'txt_familySketchStep2_ok'", Button.class);
    txtFamilySketchStep2OkView = view;
    // Ignores clicks that come right after an accepted one, so a double tap does not run submit
    // twice.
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
    FamilySketchWriteStep2Aty target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edit_familySketchStep2_motto = null;
    target.edit_familySketchStep2_aspiration = null;
    target.edit_familySketchStep2_example = null;
    target.kv_familySketchStep2_futureOccupation = null;
    target.edit_familySketchStep2_futureOccupation = null;
    target.edit_familySketchStep2_merit = null;
    target.edit_familySketchStep2_defect = null;
    target.txt_familySketchStep2_ok = null;

    txtFamilySketchStep2OkView.setOnClickListener(null);
    txtFamilySketchStep2OkView = null;
  }
}

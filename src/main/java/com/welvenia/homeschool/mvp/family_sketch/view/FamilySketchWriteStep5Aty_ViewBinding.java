/*
 * Wires the step-five form activity to its layout. It looks up the title header, two groups of
 * KeyValueView and ScrollEditText pairs (character, merit, defect and expectation, with the second
 * group under its own title row) and the confirm button. It stores each view in the activity's
 * fields and routes taps on the button to the activity's click method. unbind reverses this by
 * clearing every field and detaching the listener, and it may run only once: a second call finds
 * no target and throws.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep5Aty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private FamilySketchWriteStep5Aty target;

  /**
   * Keeps the confirm button itself so unbind can remove its click listener after the activity's
   * field for it has already been cleared.
   */
  private View view2131501063;

  @UiThread
  public FamilySketchWriteStep5Aty_ViewBinding(FamilySketchWriteStep5Aty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep5Aty_ViewBinding(final FamilySketchWriteStep5Aty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent under source or the view is of another type, so the layout and these declared types
    // must stay in step.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.tv_familySketchStep5_title1 = Utils.findRequiredViewAsType(source, R.id.tv_familySketchStep5_title1, "field 'tv_familySketchStep5_title1'", TextView.class);
    target.kv_familySketchStep5_character = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_character, "field 'kv_familySketchStep5_character'", KeyValueView.class);
    target.edit_familySketchStep5_character = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_character, "field 'edit_familySketchStep5_character'", ScrollEditText.class);
    target.kv_familySketchStep5_merit = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_merit, "field 'kv_familySketchStep5_merit'", KeyValueView.class);
    target.edit_familySketchStep5_merit = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_merit, "field 'edit_familySketchStep5_merit'", ScrollEditText.class);
    target.kv_familySketchStep5_defect = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_defect, "field 'kv_familySketchStep5_defect'", KeyValueView.class);
    target.edit_familySketchStep5_defect = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_defect, "field 'edit_familySketchStep5_defect'", ScrollEditText.class);
    target.kv_familySketchStep5_expectation = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_expectation, "field 'kv_familySketchStep5_expectation'", KeyValueView.class);
    target.edit_familySketchStep5_expectation = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_expectation, "field 'edit_familySketchStep5_expectation'", ScrollEditText.class);
    target.ll_familySketchStep5_title2 = Utils.findRequiredViewAsType(source, R.id.ll_familySketchStep5_title2, "field 'll_familySketchStep5_title2'", LinearLayout.class);
    target.tv_familySketchStep5_title2 = Utils.findRequiredViewAsType(source, R.id.tv_familySketchStep5_title2, "field 'tv_familySketchStep5_title2'", TextView.class);
    target.kv_familySketchStep5_character2 = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_character2, "field 'kv_familySketchStep5_character2'", KeyValueView.class);
    target.edit_familySketchStep5_character2 = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_character2, "field 'edit_familySketchStep5_character2'", ScrollEditText.class);
    target.kv_familySketchStep5_merit2 = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_merit2, "field 'kv_familySketchStep5_merit2'", KeyValueView.class);
    target.edit_familySketchStep5_merit2 = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_merit2, "field 'edit_familySketchStep5_merit2'", ScrollEditText.class);
    target.kv_familySketchStep5_defect2 = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_defect2, "field 'kv_familySketchStep5_defect2'", KeyValueView.class);
    target.edit_familySketchStep5_defect2 = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_defect2, "field 'edit_familySketchStep5_defect2'", ScrollEditText.class);
    target.kv_familySketchStep5_expectation2 = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep5_expectation2, "field 'kv_familySketchStep5_expectation2'", KeyValueView.class);
    target.edit_familySketchStep5_expectation2 = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep5_expectation2, "field 'edit_familySketchStep5_expectation2'", ScrollEditText.class);
    // The button is found once as a plain View and then cast, so one reference serves both the
    // typed field and the listener registration below; the description names the click method too,
    // so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep5_ok, "field 'txt_familySketchStep5_ok' and method 'click'");
    target.txt_familySketchStep5_ok = Utils.castView(view, R.id.txt_familySketchStep5_ok, "field 'txt_familySketchStep5_ok'", Button.class);
    view2131501063 = view;
    // Taps go through Butter Knife's debouncing listener, which drops repeat clicks that arrive
    // before it re-enables itself, and then hand the tapped view to the activity's click method.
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
    FamilySketchWriteStep5Aty target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.titleView = null;
    target.tv_familySketchStep5_title1 = null;
    target.kv_familySketchStep5_character = null;
    target.edit_familySketchStep5_character = null;
    target.kv_familySketchStep5_merit = null;
    target.edit_familySketchStep5_merit = null;
    target.kv_familySketchStep5_defect = null;
    target.edit_familySketchStep5_defect = null;
    target.kv_familySketchStep5_expectation = null;
    target.edit_familySketchStep5_expectation = null;
    target.ll_familySketchStep5_title2 = null;
    target.tv_familySketchStep5_title2 = null;
    target.kv_familySketchStep5_character2 = null;
    target.edit_familySketchStep5_character2 = null;
    target.kv_familySketchStep5_merit2 = null;
    target.edit_familySketchStep5_merit2 = null;
    target.kv_familySketchStep5_defect2 = null;
    target.edit_familySketchStep5_defect2 = null;
    target.kv_familySketchStep5_expectation2 = null;
    target.edit_familySketchStep5_expectation2 = null;
    target.txt_familySketchStep5_ok = null;

    // The listener holds the activity through its captured target, so it is detached here as well
    // as the field being nulled.
    view2131501063.setOnClickListener(null);
    view2131501063 = null;
  }
}

/*
 * Binds the step-4 form's title bar, four multi-line text fields and confirm button into the
 * activity's fields, and routes button taps to the activity's click method. The one-argument
 * constructor delegates to the two-argument one with the window's decor view as the search root.
 * Every lookup is required, so a missing id or a view of the wrong type fails the whole bind. The
 * button view is kept in a field so that unbind, which may run only once, can detach its listener
 * after clearing every bound field.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep4Aty_ViewBinding implements Unbinder {
  private FamilySketchWriteStep4Aty target;

  private View view2131501061;

  @UiThread
  public FamilySketchWriteStep4Aty_ViewBinding(FamilySketchWriteStep4Aty target) {
    // The decor view is the root of the whole window, so ids anywhere in the content can be found;
    // the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep4Aty_ViewBinding(final FamilySketchWriteStep4Aty target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.edit_familySketchStep4_disgustingThing = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep4_disgustingThing, "field 'edit_familySketchStep4_disgustingThing'", ScrollEditText.class);
    target.edit_familySketchStep4_fearThing = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep4_fearThing, "field 'edit_familySketchStep4_fearThing'", ScrollEditText.class);
    target.edit_familySketchStep4_dislikePeople = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep4_dislikePeople, "field 'edit_familySketchStep4_dislikePeople'", ScrollEditText.class);
    target.edit_familySketchStep4_other = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep4_other, "field 'edit_familySketchStep4_other'", ScrollEditText.class);
    // The button is found as a plain View first so the same reference can be cast into the typed
    // field and also kept in the field below for unbind.
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep4_ok, "field 'txt_familySketchStep4_ok' and method 'click'");
    target.txt_familySketchStep4_ok = Utils.castView(view, R.id.txt_familySketchStep4_ok, "field 'txt_familySketchStep4_ok'", Button.class);
    view2131501061 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one is handled,
    // so click runs once per tap.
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
    FamilySketchWriteStep4Aty target = this.target;
    // Clearing target first makes unbind one-shot; a second call reaches this exception instead of
    // touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edit_familySketchStep4_disgustingThing = null;
    target.edit_familySketchStep4_fearThing = null;
    target.edit_familySketchStep4_dislikePeople = null;
    target.edit_familySketchStep4_other = null;
    target.txt_familySketchStep4_ok = null;

    // The anonymous listener holds the activity, so removing it keeps the button from keeping the
    // activity reachable after unbind.
    view2131501061.setOnClickListener(null);
    view2131501061 = null;
  }
}

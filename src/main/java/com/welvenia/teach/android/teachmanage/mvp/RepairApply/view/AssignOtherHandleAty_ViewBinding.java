// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the screen's views by id and routes the clicks of keyEtMan, btnCancel and btnConfirm to
 * onClick. unbind releases all of them.
 */
public class AssignOtherHandleAty_ViewBinding implements Unbinder {
  private AssignOtherHandleAty target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131697466;

  private View view2131696284;

  private View view2131697469;

  @UiThread
  public AssignOtherHandleAty_ViewBinding(AssignOtherHandleAty target) {
    // The activity form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignOtherHandleAty_ViewBinding(final AssignOtherHandleAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.keyEtMan, "field 'keyEtMan' and method 'onClick'");
    target.keyEtMan = Utils.castView(view, R.id.keyEtMan, "field 'keyEtMan'", KeyValueView.class);
    view2131697466 = view;
    // A Butter Knife debouncing listener drops a second click that arrives before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view2131696284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131697469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignOtherHandleAty target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.keyEtMan = null;
    target.keyReason = null;
    target.picView = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Listeners are removed so the views no longer refer to the activity.
    view2131697466.setOnClickListener(null);
    view2131697466 = null;
    view2131696284.setOnClickListener(null);
    view2131696284 = null;
    view2131697469.setOnClickListener(null);
    view2131697469 = null;
  }
}

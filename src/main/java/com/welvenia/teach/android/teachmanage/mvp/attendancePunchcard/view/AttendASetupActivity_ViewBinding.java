/*
 * Binds AttendASetupActivity's recyclerView and Submit fields to views found by id and sends
 * clicks on the save button to its onViewClicked. unbind clears both fields and the listener, and
 * it can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendASetupActivity_ViewBinding implements Unbinder {
  private AttendASetupActivity target;

  /**
   * Held only so that unbind can remove the save button's listener.
   */
  private View view2131495690;

  @UiThread
  public AttendASetupActivity_ViewBinding(AttendASetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendASetupActivity_ViewBinding(final AttendASetupActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
    // The lookup throws if the save_submit id is missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.save_submit, "field 'Submit' and method 'onViewClicked'");
    target.Submit = Utils.castView(view, R.id.save_submit, "field 'Submit'", Button.class);
    view2131495690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call throws.
    AttendASetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.Submit = null;

    view2131495690.setOnClickListener(null);
    view2131495690 = null;
  }
}

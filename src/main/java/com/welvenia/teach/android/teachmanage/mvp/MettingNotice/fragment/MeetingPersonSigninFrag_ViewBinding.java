/*
 * Attaches MeetingPersonSigninFrag to its view hierarchy: the constructor looks up the sign-in
 * radio group, both radio buttons, the grid and the more-people row by id within source, stores
 * each in the fragment, and routes row clicks to onViewClicked. unbind sets those fields back to
 * null and removes the listener; it must follow the constructor and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;

public class MeetingPersonSigninFrag_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind sees null and throws.
   */
  private MeetingPersonSigninFrag target;

  /**
   * Held for unbind, which removes the click listener from this row.
   */
  private View view2131496481;

  @UiThread
  public MeetingPersonSigninFrag_ViewBinding(final MeetingPersonSigninFrag target, View source) {
    this.target = target;

    View view;
    target.rgroup_signinPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_signinPersonnel, "field 'rgroup_signinPersonnel'", RadioGroup.class);
    target.radio_signinPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_signinPersonnel_ok, "field 'radio_signinPersonnel_ok'", Radio.class);
    target.radio_signinPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_signinPersonnel_no, "field 'radio_signinPersonnel_no'", Radio.class);
    target.sgridview_signinPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_signinPersonnel, "field 'sgridview_signinPersonnel'", ScrolGridView.class);
    // findRequiredView fails with the description text if the layout lacks this id; castView does
    // the same for a view that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_signinPersonnel_morePeople, "field 'll_signinPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_signinPersonnel_morePeople = Utils.castView(view, R.id.ll_signinPersonnel_morePeople, "field 'll_signinPersonnel_morePeople'", LinearLayout.class);
    view2131496481 = view;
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
    MeetingPersonSigninFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call stops at the check above.
    this.target = null;

    target.rgroup_signinPersonnel = null;
    target.radio_signinPersonnel_ok = null;
    target.radio_signinPersonnel_no = null;
    target.sgridview_signinPersonnel = null;
    target.ll_signinPersonnel_morePeople = null;

    // Without this the row would keep the listener, and through it the fragment, after unbinding.
    view2131496481.setOnClickListener(null);
    view2131496481 = null;
  }
}

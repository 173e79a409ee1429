/*
 * Attaches the views of MeetingPersonSigninFrag's layout to the fragment's fields and forwards
 * clicks on the "more people" row to its onViewClicked. The constructor finds each required id in
 * the source view, casts it to the declared field type, and stores the clickable row for later
 * cleanup. unbind runs once: it clears the target, sets every bound field to null and detaches the
 * click listener, and throws on a repeat call.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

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
import com.welvenia.homeschool.R;

public class MeetingPersonSigninFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  private MeetingPersonSigninFrag target;

  /**
   * Retained so the listener can still be removed after the fragment's own field is cleared.
   */
  private View view2131496494;

  @UiThread
  public MeetingPersonSigninFrag_ViewBinding(final MeetingPersonSigninFrag target, View source) {
    this.target = target;

    View view;
    // Binding fails immediately if an id is absent from the layout or the view has a different
    // type than the field.
    target.rgroup_signinPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_signinPersonnel, "field 'rgroup_signinPersonnel'", RadioGroup.class);
    target.radio_signinPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_signinPersonnel_ok, "field 'radio_signinPersonnel_ok'", Radio.class);
    target.radio_signinPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_signinPersonnel_no, "field 'radio_signinPersonnel_no'", Radio.class);
    target.sgridview_signinPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_signinPersonnel, "field 'sgridview_signinPersonnel'", ScrolGridView.class);
    // The plain lookup gives one instance that is then both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_signinPersonnel_morePeople, "field 'll_signinPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_signinPersonnel_morePeople = Utils.castView(view, R.id.ll_signinPersonnel_morePeople, "field 'll_signinPersonnel_morePeople'", LinearLayout.class);
    view2131496494 = view;
    // Debouncing stops repeated quick taps from opening the sign-in list several times.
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
    // Rejects a second unbind before the saved view, already null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_signinPersonnel = null;
    target.radio_signinPersonnel_ok = null;
    target.radio_signinPersonnel_no = null;
    target.sgridview_signinPersonnel = null;
    target.ll_signinPersonnel_morePeople = null;

    // Detaching the listener drops its hold on the fragment captured in the constructor.
    view2131496494.setOnClickListener(null);
    view2131496494 = null;
  }
}

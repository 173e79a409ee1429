/*
 * Binds a SwitchPlatformAty to its layout with ButterKnife. The constructor finds three text
 * views, a logo image and two buttons, then stores them on the activity. Both buttons report
 * clicks to the single onViewClicked method. unbind() clears those fields and the listeners, and
 * may run only once.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SwitchPlatformAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which checks it to detect a repeated call.
   */
  private SwitchPlatformAty target;

  private View view2131296587;

  private View view2131296579;

  @UiThread
  public SwitchPlatformAty_ViewBinding(SwitchPlatformAty target) {
    // Searches from the decor view of the activity's window, so the layout must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchPlatformAty_ViewBinding(final SwitchPlatformAty target, View source) {
    this.target = target;

    View view;
    target.mTvFirstDotContent = Utils.findRequiredViewAsType(source, R.id.tv_first_dot_content, "field 'mTvFirstDotContent'", TextView.class);
    target.mTvSecondDotContent = Utils.findRequiredViewAsType(source, R.id.tv_second_dot_content, "field 'mTvSecondDotContent'", TextView.class);
    target.mTvThirdDotContent = Utils.findRequiredViewAsType(source, R.id.tv_third_dot_content, "field 'mTvThirdDotContent'", TextView.class);
    target.mIvAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'mIvAppLogo'", ImageView.class);
    // Both buttons call onViewClicked with the clicked view, so the activity separates them by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.bt_no_experience, "field 'mBtNoExperience' and method 'onViewClicked'");
    target.mBtNoExperience = Utils.castView(view, R.id.bt_no_experience, "field 'mBtNoExperience'", Button.class);
    view2131296587 = view;
    // The debouncing listener drops quick repeat taps, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_experience_immediately, "field 'mBtExperienceImmediately' and method 'onViewClicked'");
    target.mBtExperienceImmediately = Utils.castView(view, R.id.bt_experience_immediately, "field 'mBtExperienceImmediately'", Button.class);
    view2131296579 = view;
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
    SwitchPlatformAty target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFirstDotContent = null;
    target.mTvSecondDotContent = null;
    target.mTvThirdDotContent = null;
    target.mIvAppLogo = null;
    target.mBtNoExperience = null;
    target.mBtExperienceImmediately = null;

    // Removes the listeners, which hold target, then drops the stored views.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}

/*
 * Binds ThankstrueAty's title, text box and submit button. It routes clicks on the submit button
 * and the back icon to the activity's onClick through debouncing listeners. unbind clears the
 * fields and removes both listeners.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ThankstrueAty_ViewBinding implements Unbinder {
  private ThankstrueAty target;

  /**
   * Kept only so unbind can remove the click listeners that were set on these views.
   */
  private View submitClickView;
  private View ivBackView;

  @UiThread
  public ThankstrueAty_ViewBinding(ThankstrueAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThankstrueAty_ViewBinding(final ThankstrueAty target, View source) {
    this.target = target;

    View view;
    // The layout id is text_ttile while the field is text_title, so a rename on either side must
    // keep this mapping.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_ttile, "field 'text_title'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitbutton' and method 'onClick'");
    target.submitbutton = Utils.castView(view, R.id.submit, "field 'submitbutton'", Button.class);
    submitClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before clicks are
    // re-enabled on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back icon has no field in the activity, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankstrueAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.edit_content = null;
    target.submitbutton = null;

    // Removing the listeners drops the anonymous classes' reference to the unbound activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds AgreeComplaintActivity's views. It stores the complaint_review_info_user_img TextView in
 * userImg and sends clicks on both complaint buttons to onViewClicked through debounced listeners.
 * unbind clears the field and both listeners.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AgreeComplaintActivity_ViewBinding implements Unbinder {
  private AgreeComplaintActivity target;

  /**
   * Together with the next field, this holds a button view so that unbind can detach its listener.
   */
  private View view2131493624;

  private View view2131493625;

  @UiThread
  public AgreeComplaintActivity_ViewBinding(AgreeComplaintActivity target) {
    // Searches from the window's decor view, covering all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeComplaintActivity_ViewBinding(final AgreeComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_user_img, "field 'userImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complaint_review_info_ok_btn, "method 'onViewClicked'");
    view2131493625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_review_info_not_btn, "method 'onViewClicked'");
    view2131493624 = view;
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
    AgreeComplaintActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;

    view2131493625.setOnClickListener(null);
    view2131493625 = null;
    view2131493624.setOnClickListener(null);
    view2131493624 = null;
  }
}

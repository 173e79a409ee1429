/*
 * Binds the writing screen's title, editor, submit button, back icon and picture list to the
 * activity's fields. It routes clicks on the submit button, the back icon and the rule icon to the
 * single onClick, which switches on the view id. Each clickable view is kept in a field so unbind
 * can remove its listener; unbind nulls the fields and throws if it is called twice.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class NewClassExpWriteActivity_ViewBinding implements Unbinder {
  private NewClassExpWriteActivity target;

  /**
   * The submit button, kept so unbind can detach its click listener.
   */
  private View view2131497962;

  /**
   * The back icon, kept for the same reason.
   */
  private View view2131494807;

  /**
   * The rule icon, kept only for listener removal; the activity has no field for it.
   */
  private View view2131494389;

  @UiThread
  public NewClassExpWriteActivity_ViewBinding(NewClassExpWriteActivity target) {
    // The search starts from the window's decor view, so all ids in the content layout are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassExpWriteActivity_ViewBinding(final NewClassExpWriteActivity target, View source
  ) {
    this.target = target;

    View view;
    target.texttile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'texttile'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131497962 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on submit does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // This view is found only to attach its click listener; no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.imgRule, "method 'onClick'");
    view2131494389 = view;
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
    NewClassExpWriteActivity target = this.target;
    // A second call throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texttile = null;
    target.edit_text = null;
    target.submit = null;
    target.ivBack = null;
    target.recycler_picture = null;

    // Each listener captures the activity, so removing them keeps the views from holding on to it.
    view2131497962.setOnClickListener(null);
    view2131497962 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
    view2131494389.setOnClickListener(null);
    view2131494389 = null;
  }
}

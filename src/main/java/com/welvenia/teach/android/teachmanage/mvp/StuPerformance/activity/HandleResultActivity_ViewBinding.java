/*
 * Connects HandleResultActivity's annotated fields to the views in its layout and routes clicks on
 * the submit button to onViewClicked. The constructor looks up each required view by id in the
 * source view, which is the window's decor view by default, and assigns it to the target. unbind
 * sets each of those fields to null and removes the submit click listener, so this object no
 * longer refers to the activity's views.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class HandleResultActivity_ViewBinding implements Unbinder {
  private HandleResultActivity target;

  private View view2131500997;

  @UiThread
  public HandleResultActivity_ViewBinding(HandleResultActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleResultActivity_ViewBinding(final HandleResultActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvSubmit field and the click handler; the view is kept in
    // view2131500997 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500997 = view;
    // Passes clicks to onViewClicked, which makes its own fast double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // error message.
    target.tvCommitTitle = Utils.findRequiredViewAsType(source, R.id.tv_commit_title, "field 'tvCommitTitle'", TextView.class);
    target.tvCommitContent = Utils.findRequiredViewAsType(source, R.id.tv_commit_content, "field 'tvCommitContent'", TextView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleResultActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvCommitTitle = null;
    target.tvCommitContent = null;
    target.edReason = null;
    target.sv = null;
    target.llRoot = null;
    target.rvRegister = null;
    target.recycler_picture = null;

    // Removes the submit listener so the button no longer holds a reference to the activity.
    view2131500997.setOnClickListener(null);
    view2131500997 = null;
  }
}

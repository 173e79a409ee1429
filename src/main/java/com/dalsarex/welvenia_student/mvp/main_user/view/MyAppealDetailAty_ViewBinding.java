/*
 * Binds the appeal-detail activity's widgets into its fields and wires btn_ok and btn_cancle to
 * the activity's onViewClicked. It can bind against the window's decor view or any given root.
 * unbind reverses every field assignment and listener, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class MyAppealDetailAty_ViewBinding implements Unbinder {
  private MyAppealDetailAty target;

  private View btnOkView;

  private View btnCancleView;

  @UiThread
  public MyAppealDetailAty_ViewBinding(MyAppealDetailAty target) {
    // Uses the window's decor view as root, so it must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppealDetailAty_ViewBinding(final MyAppealDetailAty target, View source) {
    this.target = target;

    View view;
    target.imgUserHeadico =
        Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.recycleView =
        Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.linExpectationValue =
        Utils.findRequiredViewAsType(source, R.id.linExpectationValue, "field 'linExpectationValue'", LinearLayout.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    // The buttons are not stored on the activity; their views are kept here only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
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
    MyAppealDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw before touching fields or listeners.
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.recycleView = null;
    target.linBottom = null;
    target.linContent = null;
    target.linExpectationValue = null;
    target.tvADetail = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}

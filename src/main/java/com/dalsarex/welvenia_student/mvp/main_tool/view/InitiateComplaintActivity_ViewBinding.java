/*
 * Connects InitiateComplaintActivity's fields to views from its layout and sends taps on the image
 * and on the next button to onViewClicked. The constructor looks up each id in the source view,
 * casts it and stores it on the target. Two views keep their click listeners wrapped in
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and removing both
 * listeners, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class InitiateComplaintActivity_ViewBinding implements Unbinder {
  private InitiateComplaintActivity target;

  /**
   * These keep the clickable views so unbind can detach their listeners.
   */
  private View view2131494620;
  private View view2131494621;

  @UiThread
  public InitiateComplaintActivity_ViewBinding(InitiateComplaintActivity target) {
    // Without an explicit source, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateComplaintActivity_ViewBinding(final InitiateComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleEdt = Utils.findRequiredViewAsType(source, R.id.title_edt, "field 'titleEdt'", EditText.class);
    target.bodyEdt = Utils.findRequiredViewAsType(source, R.id.body_edt, "field 'bodyEdt'", EditText.class);
    // One lookup serves both the initiate_image field and its click handler.
    view = Utils.findRequiredView(source, R.id.initiate_image, "field 'initiate_image' and method 'onViewClicked'");
    target.initiate_image = Utils.castView(view, R.id.initiate_image, "field 'initiate_image'", ImageView.class);
    view2131494621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_datas = Utils.findRequiredViewAsType(source, R.id.iv_datas, "field 'iv_datas'", ListView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // The next button is not stored on the activity, only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.initiate_complaintt_next_btn, "method 'onViewClicked'");
    view2131494620 = view;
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
    InitiateComplaintActivity target = this.target;
    // target is nulled before anything else, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEdt = null;
    target.bodyEdt = null;
    target.initiate_image = null;
    target.iv_datas = null;
    target.recycler_picture = null;

    // Removing the listeners stops a late tap from reaching a target whose fields are already
    // null.
    view2131494621.setOnClickListener(null);
    view2131494621 = null;
    view2131494620.setOnClickListener(null);
    view2131494620 = null;
  }
}

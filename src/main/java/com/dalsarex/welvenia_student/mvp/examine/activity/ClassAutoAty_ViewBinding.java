/*
 * Binds the activity for ButterKnife: the constructor looks up six views by id into the activity's
 * fields and attaches debounced click listeners to the back and history icons, which call the
 * matching annotated methods. unbind clears those fields and listeners, and calling it a second
 * time throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ClassAutoAty_ViewBinding implements Unbinder {
  private ClassAutoAty target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131494428;

  private View view2131494454;

  @UiThread
  public ClassAutoAty_ViewBinding(ClassAutoAty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAutoAty_ViewBinding(final ClassAutoAty target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'recyclerView'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    target.tv_remind_02 = Utils.findRequiredViewAsType(source, R.id.tv_remind_02, "field 'tv_remind_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onImgBackClicked'");
    view2131494428 = view;
    // DebouncingOnClickListener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_his_record, "method 'onImgHisRecordClicked'");
    view2131494454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgHisRecordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAutoAty target = this.target;
    // target is set to null below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgFab = null;
    target.tv_title = null;
    target.tv_remind = null;
    target.img_banner = null;
    target.tv_remind_02 = null;

    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131494454.setOnClickListener(null);
    view2131494454 = null;
  }
}

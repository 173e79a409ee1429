/*
 * Binds each annotated view field of ClassMeetingExpReadActivity to the view with the matching id
 * and sends clicks on the OK and cancel buttons to its Onclick method. The one-argument
 * constructor uses the window's decor view as the search root, and the two-argument one does the
 * lookups, casts and listener setup. unbind reverses this by nulling every bound field and
 * removing both click listeners, and it may run only once per binding.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class ClassMeetingExpReadActivity_ViewBinding implements Unbinder {
  private ClassMeetingExpReadActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View btnOkView;
  private View btnCancleView;

  @UiThread
  public ClassMeetingExpReadActivity_ViewBinding(ClassMeetingExpReadActivity target) {
    // The activity's decor view contains the whole content view, so every id can be found from it
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingExpReadActivity_ViewBinding(final ClassMeetingExpReadActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is absent from the layout or the view has the wrong
    // type, so a layout change missing one of these ids fails at bind time.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_img, "field 'userImg'", RImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_name, "field 'userName'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_time, "field 'timeName'", TextView.class);
    target.infoNote = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_node, "field 'infoNote'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'Onclick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not open
    // the reason dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'Onclick'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.revivew_progress = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'revivew_progress'", HeaderListView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.relativeLayou_1 = Utils.findRequiredViewAsType(source, R.id.relatlayout, "field 'relativeLayou_1'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relallayout, "field 'relativeLayout'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_tognugo, "field 'title_name'", TextView.class);
    target.item_finish = Utils.findRequiredViewAsType(source, R.id.timt_finish, "field 'item_finish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingExpReadActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.timeName = null;
    target.infoNote = null;
    target.imgListLL = null;
    target.btn_ok = null;
    target.btn_cancle = null;
    target.revivew_progress = null;
    target.lin_bottom = null;
    target.relativeLayou_1 = null;
    target.relativeLayout = null;
    target.title_name = null;
    target.item_finish = null;

    // Removing the listeners stops these views from keeping references back to the activity
    // through the anonymous click handlers.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}

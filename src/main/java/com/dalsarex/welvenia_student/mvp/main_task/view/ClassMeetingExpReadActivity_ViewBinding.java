/*
 * Connects the activity's annotated view fields to the views in its layout and routes clicks on
 * the two action buttons to Onclick. The constructor looks up each id in the source view and casts
 * it to the field's type, and it keeps the two buttons so their listeners can be removed later.
 * unbind clears every field and both listeners and drops the activity reference, so calling it a
 * second time throws.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ClassMeetingExpReadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ClassMeetingExpReadActivity target;

  /**
   * The OK button, kept so that unbind can detach its click listener.
   */
  private View view2131493310;

  /**
   * The cancel button, kept for the same reason as the OK button.
   */
  private View view2131493226;

  @UiThread
  public ClassMeetingExpReadActivity_ViewBinding(ClassMeetingExpReadActivity target) {
    // With only an activity, its window's decor view is used as the root in which every id is
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingExpReadActivity_ViewBinding(final ClassMeetingExpReadActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the expected type. A layout missing one of these
    // ids fails here rather than later at the first use of the field.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_img, "field 'userImg'", RImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_name, "field 'userName'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_time, "field 'timeName'", TextView.class);
    target.infoNote = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_node, "field 'infoNote'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'Onclick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    view2131493310 = view;
    // A debouncing listener ignores taps that arrive before the previous one is handled, so a
    // quick double tap opens the input dialog once. Both buttons call the same Onclick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'Onclick'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    view2131493226 = view;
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
    target.textCheck = Utils.findRequiredViewAsType(source, R.id.text_check, "field 'textCheck'", TextView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    target.hscImage = Utils.findRequiredViewAsType(source, R.id.hscImage, "field 'hscImage'", HorizontalScrollView.class);
    target.relativeHead = Utils.findRequiredViewAsType(source, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingExpReadActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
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
    target.textCheck = null;
    target.imageType = null;
    target.hscImage = null;
    target.relativeHead = null;
    target.viewLine = null;

    // Removing the listeners lets the buttons stop holding the activity through the anonymous
    // listener objects.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}

/*
 * Looks up every view the complaint review screen uses in a given view tree, stores each one in a
 * field of the activity, and attaches click handlers to three views that all forward to the
 * activity's single onViewClicked method. All lookups happen in the constructor, so any listed id
 * missing from the layout makes construction throw rather than leaving a null field. unbind
 * reverses this: it clears the activity's fields and detaches the three listeners, and it may be
 * called only once per binding.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class ComplaintReviewInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ComplaintReviewInfoActivity target;

  /**
   * The clickable views are also kept here so unbind can still reach them to remove listeners
   * after it has nulled the activity's fields; the two buttons have no activity field at all, so
   * these are their only references.
   */
  private View linersView;

  private View okBtnView;

  private View notBtnView;

  /**
   * Binds against the window's decor view, so every id below must be in the activity's inflated
   * hierarchy; the content view has to be set before this runs, or the required lookups fail.
   */
  @UiThread
  public ComplaintReviewInfoActivity_ViewBinding(ComplaintReviewInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintReviewInfoActivity_ViewBinding(final ComplaintReviewInfoActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws when the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error message.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_user_img, "field 'userImg'", RImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_user_name, "field 'userName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_status, "field 'statusName'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_time, "field 'timeName'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", HorizontalListView.class);
    target.onBtnTotalLL = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_btn_total, "field 'onBtnTotalLL'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);

    target.class_student = Utils.findRequiredViewAsType(source, R.id.class_studnet, "field 'class_student'", TextView.class);

    target.imgIco_1 = Utils.findRequiredViewAsType(source, R.id.imgIco_1, "field 'imgIco_1'", RImageView.class);
    target.tvName_1 = Utils.findRequiredViewAsType(source, R.id.tvName_1, "field 'tvName_1'", TextView.class);
    target.tvRole_1 = Utils.findRequiredViewAsType(source, R.id.tvRole_1, "field 'tvRole_1'", TextView.class);
    target.tvContent_1 = Utils.findRequiredViewAsType(source, R.id.tvContent_1, "field 'tvContent_1'", TextView.class);
    target.imgIco_2 = Utils.findRequiredViewAsType(source, R.id.imgIco_2, "field 'imgIco_2'", RImageView.class);
    target.tvName_2 = Utils.findRequiredViewAsType(source, R.id.tvName_2, "field 'tvName_2'", TextView.class);
    target.tvRole_2 = Utils.findRequiredViewAsType(source, R.id.tvRole_2, "field 'tvRole_2'", TextView.class);
    target.tvContent_2 = Utils.findRequiredViewAsType(source, R.id.tvContent_2, "field 'tvContent_2'", TextView.class);

    target.tvName_3 = Utils.findRequiredViewAsType(source, R.id.tvName_3, "field 'tvName_3'", TextView.class);
    target.tvRole_3 = Utils.findRequiredViewAsType(source, R.id.tvRole_3, "field 'tvRole_3'", TextView.class);
    target.tvContent_3 = Utils.findRequiredViewAsType(source, R.id.tvContent_3, "field 'tvContent_3'", TextView.class);

    target.im_down = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'im_down'", ImageView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);

    // These four are bound as plain View, so the layout may use any view type for these ids.
    target.view_1= Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2= Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_22= Utils.findRequiredView(source, R.id.view_22, "field 'view_22'");
    target.view_11= Utils.findRequiredView(source, R.id.view_11, "field 'view_11'");
    target.lin_down_layout = Utils.findRequiredViewAsType(source, R.id.lin_down_layout, "field 'lin_down_layout'", LinearLayout.class);

    // Field and id names differ here: ra_ll is bound to R.id.ra_11, and below imgIco_ll is bound
    // to R.id.imgIco_11, so search by the id, not the field name, when editing the layout.
    target.ra_ll = Utils.findRequiredViewAsType(source, R.id.ra_11, "field 'ra_ll'", RelativeLayout.class);
    target.ra_22 = Utils.findRequiredViewAsType(source, R.id.ra_22, "field 'ra_22'", RelativeLayout.class);
    target.ra_33 = Utils.findRequiredViewAsType(source, R.id.ra_33, "field 'ra_33'", RelativeLayout.class);

    target.imgIco_ll= Utils.findRequiredViewAsType(source, R.id.imgIco_11, "field 'imgIco_ll'", RImageView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tvName_11, "field 'tv_Name'", TextView.class);
    target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tvContent_11, "field 'tv_Content'", TextView.class);

    target.imgIco_22= Utils.findRequiredViewAsType(source, R.id.imgIco_22, "field 'imgIco_22'", RImageView.class);
    target.tv_Name_2 = Utils.findRequiredViewAsType(source, R.id.tvName_22, "field 'tv_Name_2'", TextView.class);
    target.tv_Content_2 = Utils.findRequiredViewAsType(source, R.id.tvContent_22, "field 'tv_Content_2'", TextView.class);

    target.imgIco_3= Utils.findRequiredViewAsType(source, R.id.imgIco_33, "field 'imgIco_3'", RImageView.class);
    target.tv_Name_3 = Utils.findRequiredViewAsType(source, R.id.tvName_33, "field 'tv_Name_3'", TextView.class);
    target.tv_Content_3 = Utils.findRequiredViewAsType(source, R.id.tvContent_33, "field 'tv_Content_3'", TextView.class);

    // liners is both a field and a click target, so one lookup serves both: the view is found
    // once, cast to LinearLayout for the field, and the same view is kept in linersView for later
    // detaching.
    View view = Utils.findRequiredView(source, R.id.liners, "field 'liners' and method 'onViewClicked'");
    target.liners = Utils.castView(view, R.id.liners, "field 'liners'", LinearLayout.class);
    linersView = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled, so rapid taps call onViewClicked once; p0 is the clicked view, which
    // onViewClicked must use to tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      target.vies = Utils.findRequiredView(source, R.id.views, "field 'vies'");
      target.type_optime = Utils.findRequiredViewAsType(source, R.id.type_optime_value, "field 'type_optime'", TextView.class);

      target.type_Complaints_value = Utils.findRequiredViewAsType(source, R.id.type_Complaints_value, "field 'type_Complaints_value'", TextView.class);
      target.type_Complaints_content_value = Utils.findRequiredViewAsType(source, R.id.type_Complaints_content_value, "field 'type_Complaints_content_value'", TextView.class);
      target.linimg= Utils.findRequiredViewAsType(source, R.id.linImg, "field 'linimg'", LinearLayout.class);

    // Looked up only for its click handler; no activity field holds this button.
    view = Utils.findRequiredView(source, R.id.complaint_review_info_ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the ok button: bound only for its click handler and routed to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.complaint_review_info_not_btn, "method 'onViewClicked'");
    notBtnView = view;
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
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // repeat unbind hits the exception instead of running on an activity that is already cleared.
    ComplaintReviewInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.statusName = null;
    target.timeName = null;
    target.imgListLL = null;
    target.onBtnTotalLL = null;
    target.recycleView = null;
    target.class_student = null;

    target.imgIco_1 = null;
    target.tvName_1 = null;
    target.tvRole_1 = null;
    target.tvContent_1 = null;
    target.imgIco_2 = null;
    target.tvName_2 = null;
    target.tvRole_2 = null;
    target.tvContent_2 = null;

    target.tvName_3 = null;
    target.tvRole_3 = null;
    target.tvContent_3 = null;

    target.im_down = null;
    target.lv_data = null;
    target.view_1= null;
    target.view_2= null;
    target.view_22= null;
    target.view_11= null;
    target.lin_down_layout = null;
    target.ra_ll = null;
    target.ra_22 = null;
    target.ra_33 = null;

    target.imgIco_ll = null;
    target.tv_Name = null;
    target.tv_Content = null;
    target.imgIco_22 = null;
    target.tv_Name_2 = null;
    target.tv_Content_2 = null;
    target.imgIco_3 = null;
    target.tv_Name_3 = null;
    target.tv_Content_3 = null;

    target.liners= null;
    target.vies = null;
    target.type_optime = null;

    target.type_Complaints_value = null;
    target.type_Complaints_content_value = null;
    target.linimg= null;

    // Listeners are removed through the binding's own references because the activity's liners
    // field was nulled above and the two buttons never had activity fields; the anonymous
    // listeners capture the activity, so leaving them attached would keep it referenced from these
    // views.
    linersView.setOnClickListener(null);
    linersView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    notBtnView.setOnClickListener(null);
    notBtnView = null;
  }
}

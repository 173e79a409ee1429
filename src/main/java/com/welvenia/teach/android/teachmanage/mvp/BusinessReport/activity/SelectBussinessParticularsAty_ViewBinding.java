/*
 * Looks up each view the activity needs in a root view, stores it in the activity's fields, and
 * routes seven clickable views to the activity's single onClick method through debouncing
 * listeners. Every lookup happens in one constructor pass, so a missing id or a view of the wrong
 * type fails at bind time, not at first use. Each clickable view is also kept in a private field
 * of this object so that unbind can detach its listener. unbind may run only once: it clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * Keeps the bound activity and the clickable views, so unbind can undo exactly what the
 * constructor set up.
 */
public class SelectBussinessParticularsAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind then sets it to null and uses that null
   * to reject a second call.
   */
  private SelectBussinessParticularsAty target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View viewIndicatorInfoOkBtn;
  private View viewIndicatorInfoNotBtn;
  private View viewLinearLayout5;
  private View viewButSubmit;
  private View viewLineasa;
  private View viewRealaout;
  /**
   * The go-to button gets no field on the activity, so this is the only reference to it and the
   * only way unbind can reach its listener.
   */
  private View viewBtnGoTo;

  @UiThread
  public SelectBussinessParticularsAty_ViewBinding(SelectBussinessParticularsAty target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every id listed below must exist under source with the
   * stated type.
   */
  @UiThread
  public SelectBussinessParticularsAty_ViewBinding(final SelectBussinessParticularsAty target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener. It is
    // reassigned before each such binding.
    View view;
    // The quoted string only describes the binding in the error thrown when the id is absent or
    // the view has another type.
    target.linearS = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linearS'", LinearLayout.class);
    target.linearLayoutSelect1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_select_1, "field 'linearLayoutSelect1'", LinearLayout.class);
    target.textSelectBuContent = Utils.findRequiredViewAsType(source, R.id.text_select_bu_content, "field 'textSelectBuContent'", TextView.class);
    target.imgListLLs = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLLs'", HorizontalListView.class);
    // The view is first found untyped, so the error can name both the field and the onClick
    // method, and is then cast with its own type check.
    view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn' and method 'onClick'");
    target.indicatorInfoOkBtn = Utils.castView(view, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn'", Button.class);
    viewIndicatorInfoOkBtn = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, which has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn' and method 'onClick'");
    target.indicatorInfoNotBtn = Utils.castView(view, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn'", Button.class);
    viewIndicatorInfoNotBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicatorInfoOnBtnTotal = Utils.findRequiredViewAsType(source, R.id.indicator_info_on_btn_total, "field 'indicatorInfoOnBtnTotal'", LinearLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    target.text_bus_title_con = Utils.findRequiredViewAsType(source, R.id.text_bus_title_con, "field 'text_bus_title_con'", TextView.class);
    target.tv_time_view = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'tv_time_view'", TextView.class);
    target.listview_content = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listview_content'", ExpandableLinearLayout.class);
    target.ll_images_container = Utils.findRequiredViewAsType(source, R.id.ll_images_container, "field 'll_images_container'", LinearLayout.class);
    target.ll_accessory_container = Utils.findRequiredViewAsType(source, R.id.ll_accessory_container, "field 'll_accessory_container'", LinearLayout.class);
    target.im_pass_reject = Utils.findRequiredViewAsType(source, R.id.im_pass_reject, "field 'im_pass_reject'", ImageView.class);
    // The activity binds this row both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
    target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
    viewLinearLayout5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.documents_file = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documents_file'", RecyclerView.class);
    target.many_people_scrview = Utils.findRequiredViewAsType(source, R.id.many_people_scrview, "field 'many_people_scrview'", HorizontalScrollView.class);
    target.many_people_headlistview = Utils.findRequiredViewAsType(source, R.id.many_people_headlistview, "field 'many_people_headlistview'", HeaderListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rd_btn_undone = Utils.findRequiredViewAsType(source, R.id.rd_btn_undone, "field 'rd_btn_undone'", RadioButton.class);
    target.rd_btn_completed = Utils.findRequiredViewAsType(source, R.id.rd_btn_completed, "field 'rd_btn_completed'", RadioButton.class);
    target.rd_btn_not_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_not_pass, "field 'rd_btn_not_pass'", RadioButton.class);
    target.rd_btn_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_pass, "field 'rd_btn_pass'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.but_submit, "field 'but_submit' and method 'onClick'");
    target.but_submit = Utils.castView(view, R.id.but_submit, "field 'but_submit'", Button.class);
    viewButSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);
    target.student_headimage = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'student_headimage'", RImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.student_type = Utils.findRequiredViewAsType(source, R.id.student_type, "field 'student_type'", TextView.class);
    target.student_major = Utils.findRequiredViewAsType(source, R.id.student_major, "field 'student_major'", TextView.class);
    target.else_content = Utils.findRequiredViewAsType(source, R.id.else_content, "field 'else_content'", TextView.class);
    // The resource id is linersa and the field is lineasa. The spellings differ, so searching for
    // one will not find the other.
    view = Utils.findRequiredView(source, R.id.linersa, "field 'lineasa' and method 'onClick'");
    target.lineasa = Utils.castView(view, R.id.linersa, "field 'lineasa'", LinearLayout.class);
    viewLineasa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound both as the field realaout and as a click target.
    view = Utils.findRequiredView(source, R.id.realaout, "field 'realaout' and method 'onClick'");
    target.realaout = Utils.castView(view, R.id.realaout, "field 'realaout'", RelativeLayout.class);
    viewRealaout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.att_report_info_status = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'att_report_info_status'", TextView.class);
    target.rvAccident = Utils.findRequiredViewAsType(source, R.id.rv_accident, "field 'rvAccident'", RecyclerView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.tvRelevanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_title, "field 'tvRelevanceTitle'", TextView.class);
    target.tvRelevanceName = Utils.findRequiredViewAsType(source, R.id.tv_relevance_name, "field 'tvRelevanceName'", TextView.class);
    target.tvRelevanceTime = Utils.findRequiredViewAsType(source, R.id.tv_relevance_time, "field 'tvRelevanceTime'", TextView.class);
    target.linear_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linear_red'", LinearLayout.class);
    target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
    target.image_small_down = Utils.findRequiredViewAsType(source, R.id.image_small_down, "field 'image_small_down'", ImageView.class);
    // Only the click is bound for this id. No activity field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_go_to, "method 'onClick'");
    viewBtnGoTo = view;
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
    SelectBussinessParticularsAty target = this.target;
    // Rejects a repeated unbind. Because target is nulled before the fields are cleared, a call
    // made while this one is still running also fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even if the activity object
    // lives on. Activity code that reads these fields afterwards gets null.
    target.linearS = null;
    target.linearLayoutSelect1 = null;
    target.textSelectBuContent = null;
    target.imgListLLs = null;
    target.indicatorInfoOkBtn = null;
    target.indicatorInfoNotBtn = null;
    target.indicatorInfoOnBtnTotal = null;
    target.classFindLayout = null;
    target.text_bus_title_con = null;
    target.tv_time_view = null;
    target.listview_content = null;
    target.ll_images_container = null;
    target.ll_accessory_container = null;
    target.im_pass_reject = null;
    target.linear_layout_5 = null;
    target.documents_file = null;
    target.many_people_scrview = null;
    target.many_people_headlistview = null;
    target.radioGroup = null;
    target.rd_btn_undone = null;
    target.rd_btn_completed = null;
    target.rd_btn_not_pass = null;
    target.rd_btn_pass = null;
    target.but_submit = null;
    target.review_progress_hlv = null;
    target.student_headimage = null;
    target.student_name = null;
    target.student_type = null;
    target.student_major = null;
    target.else_content = null;
    target.lineasa = null;
    target.realaout = null;
    target.att_report_info_status = null;
    target.rvAccident = null;
    target.llReceive = null;
    target.tvRelevanceTitle = null;
    target.tvRelevanceName = null;
    target.tvRelevanceTime = null;
    target.linear_red = null;
    target.tv_time_view_overtime = null;
    target.image_small_down = null;

    // Each anonymous listener holds the activity through target. Removing the listeners cuts that
    // link from the views back to the activity.
    viewIndicatorInfoOkBtn.setOnClickListener(null);
    viewIndicatorInfoOkBtn = null;
    viewIndicatorInfoNotBtn.setOnClickListener(null);
    viewIndicatorInfoNotBtn = null;
    viewLinearLayout5.setOnClickListener(null);
    viewLinearLayout5 = null;
    viewButSubmit.setOnClickListener(null);
    viewButSubmit = null;
    viewLineasa.setOnClickListener(null);
    viewLineasa = null;
    viewRealaout.setOnClickListener(null);
    viewRealaout = null;
    viewBtnGoTo.setOnClickListener(null);
    viewBtnGoTo = null;
  }
}

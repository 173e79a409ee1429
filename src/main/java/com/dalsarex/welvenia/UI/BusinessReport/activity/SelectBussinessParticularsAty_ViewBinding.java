/*
 * Binds the views of the SelectBussinessParticularsAty layout to that activity's fields, and sends
 * clicks on six of them to the activity's single onClick method. The constructor looks up each id
 * under a root view, casts the view to the field's type and stores it on the target. unbind later
 * nulls those fields and removes the listeners. The six clickable views are also kept in this
 * object's own fields, because unbind still needs them after the target's fields are cleared.
 * Binding must run before any of the fields are used, and unbind may run only once.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class SelectBussinessParticularsAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Once it is null the binding counts as released,
   * so a second unbind throws.
   */
  private SelectBussinessParticularsAty target;

  /**
   * The views that got a click listener from this binding. They are held here so unbind can remove
   * each listener even after the activity's own fields are nulled.
   */
  private View indicatorInfoOkBtnView;

  private View indicatorInfoNotBtnView;

  private View linearLayout5View;

  private View butSubmitView;

  private View lineasaView;

  private View realaoutView;

  @UiThread
  public SelectBussinessParticularsAty_ViewBinding(SelectBussinessParticularsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBussinessParticularsAty_ViewBinding(final SelectBussinessParticularsAty target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the listener and the saved reference go on the same
    // object that was cast into the field.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.linearS = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linearS'", LinearLayout.class);
    target.linearLayoutSelect1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_select_1, "field 'linearLayoutSelect1'", LinearLayout.class);
    target.textSelectBuContent = Utils.findRequiredViewAsType(source, R.id.text_select_bu_content, "field 'textSelectBuContent'", TextView.class);
    target.imgListLLs = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLLs'", HorizontalListView.class);
    // Clickable views take two steps: find the raw view, then cast it, so one lookup serves both
    // the field and the listener. The description also names onClick for the error text.
    view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn' and method 'onClick'");
    target.indicatorInfoOkBtn = Utils.castView(view, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn'", Button.class);
    indicatorInfoOkBtnView = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same target.onClick with the clicked view. The activity
        // must tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn' and method 'onClick'");
    target.indicatorInfoNotBtn = Utils.castView(view, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn'", Button.class);
    indicatorInfoNotBtnView = view;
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
    target.im_pass_reject = Utils.findRequiredViewAsType(source, R.id.im_pass_reject, "field 'im_pass_reject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
    target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
    linearLayout5View = view;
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
    butSubmitView = view;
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
    // The layout id is linersa while the field is lineasa, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.linersa, "field 'lineasa' and method 'onClick'");
    target.lineasa = Utils.castView(view, R.id.linersa, "field 'lineasa'", LinearLayout.class);
    lineasaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realaout, "field 'realaout' and method 'onClick'");
    target.realaout = Utils.castView(view, R.id.realaout, "field 'realaout'", RelativeLayout.class);
    realaoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.att_report_info_status = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'att_report_info_status'", TextView.class);
    target.rvAccident = Utils.findRequiredViewAsType(source, R.id.rv_accident, "field 'rvAccident'", RecyclerView.class);
    target.linear_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linear_red'", LinearLayout.class);
    target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
    target.image_small_down = Utils.findRequiredViewAsType(source, R.id.image_small_down, "field 'image_small_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared at once; a second call then finds null
    // and throws IllegalStateException.
    SelectBussinessParticularsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views of its layout.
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
    target.linear_red = null;
    target.tv_time_view_overtime = null;
    target.image_small_down = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // here. Each listener holds the target, so removing it breaks that link.
    indicatorInfoOkBtnView.setOnClickListener(null);
    indicatorInfoOkBtnView = null;
    indicatorInfoNotBtnView.setOnClickListener(null);
    indicatorInfoNotBtnView = null;
    linearLayout5View.setOnClickListener(null);
    linearLayout5View = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
    lineasaView.setOnClickListener(null);
    lineasaView = null;
    realaoutView.setOnClickListener(null);
    realaoutView = null;
  }
}

/*
 * Binds twenty-seven view fields of SupCheckAty to views found by id under a source view, each
 * with its expected widget type, and unbind sets every one of them back to null. The layout must
 * contain each id with a matching view type, because every lookup is required.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.dalsarex.welvenia_student.R;

public class SupCheckAty_ViewBinding implements Unbinder {
  private SupCheckAty target;

  @UiThread
  public SupCheckAty_ViewBinding(SupCheckAty target) {
    // Lookups start from the window decor view, so SupCheckAty must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupCheckAty_ViewBinding(SupCheckAty target, View source) {
    // Keeping the target lets unbind clear the same activity's fields later and detect a repeated
    // call.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the field description when
    // the id is absent or the view is of another type, so a layout change surfaces here rather
    // than as a later null.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    target.tvBDetail = Utils.findRequiredViewAsType(source, R.id.tvBDetail, "field 'tvBDetail'", TextView.class);
    // The field is named tvSubmit but the id is tv_submit, and the error text uses the field name,
    // so look up the id when a failure mentions it.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.linInfo = Utils.findRequiredViewAsType(source, R.id.linInfo, "field 'linInfo'", LinearLayout.class);
    // These four fields expect the ScrolGridView type, so the layout must use that widget, not a
    // plain GridView, for the cast to pass.
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", ScrolGridView.class);
    target.gvXz = Utils.findRequiredViewAsType(source, R.id.gv_xz, "field 'gvXz'", ScrolGridView.class);
    target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", ScrolGridView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.linear_layout_1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_1, "field 'linear_layout_1'", LinearLayout.class);
    target.item_2_2 = Utils.findRequiredViewAsType(source, R.id.item_2_2, "field 'item_2_2'", TextView.class);
    target.grid_record = Utils.findRequiredViewAsType(source, R.id.grid_record, "field 'grid_record'", ScrolGridView.class);
    target.text_content_1 = Utils.findRequiredViewAsType(source, R.id.text_content_1, "field 'text_content_1'", TextView.class);
    // HorizontalListView is the expected type here and for accountality_img1_me below.
    target.accountality_img1 = Utils.findRequiredViewAsType(source, R.id.accountality_img1, "field 'accountality_img1'", HorizontalListView.class);
    target.linear_layout_2 = Utils.findRequiredViewAsType(source, R.id.linear_layout_2, "field 'linear_layout_2'", LinearLayout.class);
    target.item_me_text_2 = Utils.findRequiredViewAsType(source, R.id.item_me_text_2, "field 'item_me_text_2'", TextView.class);
    target.grid_record_1 = Utils.findRequiredViewAsType(source, R.id.grid_record_1, "field 'grid_record_1'", ScrolGridView.class);
    target.text_content_1_me = Utils.findRequiredViewAsType(source, R.id.text_content_1_me, "field 'text_content_1_me'", TextView.class);
    target.accountality_img1_me = Utils.findRequiredViewAsType(source, R.id.accountality_img1_me, "field 'accountality_img1_me'", HorizontalListView.class);
    target.linear_xiangqing_1 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_1, "field 'linear_xiangqing_1'", LinearLayout.class);
    target.linear_xiangqing_2 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_2, "field 'linear_xiangqing_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupCheckAty target = this.target;
    // A second unbind call throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views through these references once
    // unbind has run.
    target.tvMan = null;
    target.tvTarget = null;
    target.tvTime = null;
    target.tvClass = null;
    target.tvADetail = null;
    target.tvBDetail = null;
    target.tvSubmit = null;
    target.edContent = null;
    target.tvRemark = null;
    target.linInfo = null;
    target.gvMan = null;
    target.gvXz = null;
    target.gvCd = null;
    target.gvPhoto = null;
    target.recycler_picture = null;
    target.linear_layout_1 = null;
    target.item_2_2 = null;
    target.grid_record = null;
    target.text_content_1 = null;
    target.accountality_img1 = null;
    target.linear_layout_2 = null;
    target.item_me_text_2 = null;
    target.grid_record_1 = null;
    target.text_content_1_me = null;
    target.accountality_img1_me = null;
    target.linear_xiangqing_1 = null;
    target.linear_xiangqing_2 = null;
  }
}

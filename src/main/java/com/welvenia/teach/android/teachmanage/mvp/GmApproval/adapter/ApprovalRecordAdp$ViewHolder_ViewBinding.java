/*
 * Binds the fourteen views of an approval-record row into an ApprovalRecordAdp.ViewHolder and
 * clears them again on unbind. Every lookup is required and type-checked. The row layout must
 * therefore hold all these ids with matching view types, or the constructor throws
 * IllegalStateException naming the field. ButterKnife.bind in the holder's constructor finds this
 * class by its name.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ApprovalRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalRecordAdp.ViewHolder target;

  @UiThread
  public ApprovalRecordAdp$ViewHolder_ViewBinding(ApprovalRecordAdp.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
    target.tvContentFour = Utils.findRequiredViewAsType(source, R.id.tv_content_four, "field 'tvContentFour'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.tvApprovalState = Utils.findRequiredViewAsType(source, R.id.tv_approval_state, "field 'tvApprovalState'", TextView.class);
    // The field ivApproval maps to the id iv_approval_icon. The names differ, so renaming either
    // one means changing this line too.
    target.ivApproval = Utils.findRequiredViewAsType(source, R.id.iv_approval_icon, "field 'ivApproval'", ImageView.class);
    // The third and fourth line containers are bound so the adapter can hide whole lines, not just
    // their text.
    target.llLineThree = Utils.findRequiredViewAsType(source, R.id.ll_line_three, "field 'llLineThree'", LinearLayout.class);
    target.llLineFour = Utils.findRequiredViewAsType(source, R.id.ll_line_four, "field 'llLineFour'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRecordAdp.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvTitleThree = null;
    target.tvTitleFour = null;
    target.tvContentOne = null;
    target.tvContentTwo = null;
    target.tvContentThree = null;
    target.tvContentFour = null;
    target.tvShowDetail = null;
    target.tvApprovalState = null;
    target.ivApproval = null;
    target.llLineThree = null;
    target.llLineFour = null;
  }
}

/*
 * ButterKnife binding for RewardRecordAdp.ViewHolder. The constructor finds each required view in
 * the row by its id and stores it in the matching holder field. unbind releases all of those
 * fields. The holder's field names and types must match the ones used here, because the fields are
 * assigned directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RewardRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  private RewardRecordAdp.ViewHolder target;

  @UiThread
  public RewardRecordAdp$ViewHolder_ViewBinding(RewardRecordAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted field name appears in that error message.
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
    target.ivApproval = Utils.findRequiredViewAsType(source, R.id.iv_approval_icon, "field 'ivApproval'", ImageView.class);
    target.llLineThree = Utils.findRequiredViewAsType(source, R.id.ll_line_three, "field 'llLineThree'", LinearLayout.class);
    target.llLineFour = Utils.findRequiredViewAsType(source, R.id.ll_line_four, "field 'llLineFour'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRecordAdp.ViewHolder target = this.target;
    // A second call fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind can succeed only once for each binding.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; using the holder after
    // this throws a NullPointerException.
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

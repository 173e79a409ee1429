/*
 * Connects SanitationJudgeAty to its layout. The constructor looks up each view by id in the given
 * root and assigns it to the matching activity field, and unbind reverses that. The btn_ok view is
 * kept in its own field so that its click listener, which forwards to onViewClicked, can be
 * removed later. Construction must come after the layout exists in the root, because every lookup
 * is required.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class SanitationJudgeAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SanitationJudgeAty target;

  /**
   * The btn_ok view, held only so that unbind can detach its listener.
   */
  private View view2131493311;

  @UiThread
  public SanitationJudgeAty_ViewBinding(SanitationJudgeAty target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanitationJudgeAty_ViewBinding(final SanitationJudgeAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has a different type; the quoted text names the field in that message.
    target.rvHint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'rvHint'", RecyclerView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'rvCheck'", RecyclerView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edtDes'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.tvOpenVoting = Utils.findRequiredViewAsType(source, R.id.tv_open_voting, "field 'tvOpenVoting'", TextView.class);
    target.cbHand = Utils.findRequiredViewAsType(source, R.id.cb_hand, "field 'cbHand'", SCheckBox.class);
    target.edtHand = Utils.findRequiredViewAsType(source, R.id.edt_hand, "field 'edtHand'", EditText.class);
    target.imgHandList = Utils.findRequiredViewAsType(source, R.id.img_hand_list, "field 'imgHandList'", ScrollHorizontalListView.class);
    // btn_ok is first found as a plain View, so the same reference can be cast into the field,
    // stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493311 = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llHandleState = Utils.findRequiredViewAsType(source, R.id.ll_handle_state, "field 'llHandleState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SanitationJudgeAty target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHint = null;
    target.rvItem = null;
    target.rvCheck = null;
    target.tvRemarkTitle = null;
    target.edtDes = null;
    target.imgListLL = null;
    target.tvOpenVoting = null;
    target.cbHand = null;
    target.edtHand = null;
    target.imgHandList = null;
    target.btnOk = null;
    target.llHandleState = null;

    // Detaches the listener so the stored button no longer holds a reference back to the activity.
    view2131493311.setOnClickListener(null);
    view2131493311 = null;
  }
}

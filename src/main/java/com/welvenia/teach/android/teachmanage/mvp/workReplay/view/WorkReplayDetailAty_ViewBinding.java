/*
 * Connects WorkReplayDetailAty to its layout: each of its 24 view fields is looked up by id in a
 * root view and assigned on the activity. Seven of those views also get a click listener that
 * forwards to the activity's onClickEvent. Those seven views are kept here so that unbind can take
 * their listeners off again after it nulls every field. A binding can be unbound once; a second
 * unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkReplayDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private WorkReplayDetailAty target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners.
   */
  private View tvAttendClickView;
  private View tvNotAttendClickView;
  private View tvNotConfirmClickView;
  private View btnUnableAttendClickView;
  private View btnConfirmAttendClickView;
  private View btnRevokeClickView;
  private View btnRecordClickView;

  @UiThread
  public WorkReplayDetailAty_ViewBinding(WorkReplayDetailAty target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReplayDetailAty_ViewBinding(final WorkReplayDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // expected class; the quoted text names the field in that error.
    target.ll_repeal_reason = Utils.findRequiredViewAsType(source, R.id.ll_repeal_reason, "field 'll_repeal_reason'", LinearLayout.class);
    target.tv_repeal_reason = Utils.findRequiredViewAsType(source, R.id.tv_repeal_reason, "field 'tv_repeal_reason'", TextView.class);
    target.tv_repeal_time = Utils.findRequiredViewAsType(source, R.id.tv_repeal_time, "field 'tv_repeal_time'", TextView.class);
    target.iv_repeal_stae = Utils.findRequiredViewAsType(source, R.id.iv_repeal_stae, "field 'iv_repeal_stae'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_child1 = Utils.findRequiredViewAsType(source, R.id.rv_child1, "field 'rv_child1'", RecyclerView.class);
    target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    target.file_recycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recycler'", RecyclerView.class);
    target.ll_attend_users = Utils.findRequiredViewAsType(source, R.id.ll_attend_users, "field 'll_attend_users'", LinearLayout.class);
    target.tab_attend = Utils.findRequiredViewAsType(source, R.id.tab_attend, "field 'tab_attend'", RelativeLayout.class);
    target.tab_not_attend = Utils.findRequiredViewAsType(source, R.id.tab_not_attend, "field 'tab_not_attend'", RelativeLayout.class);
    target.tab_not_confirm = Utils.findRequiredViewAsType(source, R.id.tab_not_confirm, "field 'tab_not_confirm'", RelativeLayout.class);
    // Clickable views are fetched once, then cast and assigned to the field, remembered for
    // unbind, and given a listener, all on the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onClickEvent'");
    target.tv_attend = Utils.castView(view, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    tvAttendClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the click to
    // onClickEvent, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_attend, "field 'tv_not_attend' and method 'onClickEvent'");
    target.tv_not_attend = Utils.castView(view, R.id.tv_not_attend, "field 'tv_not_attend'", TextView.class);
    tvNotAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_confirm, "field 'tv_not_confirm' and method 'onClickEvent'");
    target.tv_not_confirm = Utils.castView(view, R.id.tv_not_confirm, "field 'tv_not_confirm'", TextView.class);
    tvNotConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // ll_bottom has no click handling, so it is only looked up and assigned.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_unable_attend, "field 'btn_unable_attend' and method 'onClickEvent'");
    target.btn_unable_attend = Utils.castView(view, R.id.btn_unable_attend, "field 'btn_unable_attend'", Button.class);
    btnUnableAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_attend, "field 'btn_confirm_attend' and method 'onClickEvent'");
    target.btn_confirm_attend = Utils.castView(view, R.id.btn_confirm_attend, "field 'btn_confirm_attend'", Button.class);
    btnConfirmAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_has_confirm_attend is bound without a listener because it is not in the activity's click
    // list.
    target.btn_has_confirm_attend = Utils.findRequiredViewAsType(source, R.id.btn_has_confirm_attend, "field 'btn_has_confirm_attend'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'btn_revoke' and method 'onClickEvent'");
    target.btn_revoke = Utils.castView(view, R.id.btn_revoke, "field 'btn_revoke'", Button.class);
    btnRevokeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btn_record' and method 'onClickEvent'");
    target.btn_record = Utils.castView(view, R.id.btn_record, "field 'btn_record'", Button.class);
    btnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReplayDetailAty target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding no longer points at the activity even while the
    // fields are being reset.
    this.target = null;

    // Every bound field on the activity is reset so the old views are not kept through those
    // fields.
    target.ll_repeal_reason = null;
    target.tv_repeal_reason = null;
    target.tv_repeal_time = null;
    target.iv_repeal_stae = null;
    target.tv_title = null;
    target.rv_spst = null;
    target.tv_content = null;
    target.rv_child1 = null;
    target.ll_pic_container = null;
    target.ll_img_gallery = null;
    target.file_recycler = null;
    target.ll_attend_users = null;
    target.tab_attend = null;
    target.tab_not_attend = null;
    target.tab_not_confirm = null;
    target.tv_attend = null;
    target.tv_not_attend = null;
    target.tv_not_confirm = null;
    target.ll_bottom = null;
    target.btn_unable_attend = null;
    target.btn_confirm_attend = null;
    target.btn_has_confirm_attend = null;
    target.btn_revoke = null;
    target.btn_record = null;

    // Listeners are removed because each one holds the activity through its captured target; the
    // stored view references are then dropped too.
    tvAttendClickView.setOnClickListener(null);
    tvAttendClickView = null;
    tvNotAttendClickView.setOnClickListener(null);
    tvNotAttendClickView = null;
    tvNotConfirmClickView.setOnClickListener(null);
    tvNotConfirmClickView = null;
    btnUnableAttendClickView.setOnClickListener(null);
    btnUnableAttendClickView = null;
    btnConfirmAttendClickView.setOnClickListener(null);
    btnConfirmAttendClickView = null;
    btnRevokeClickView.setOnClickListener(null);
    btnRevokeClickView = null;
    btnRecordClickView.setOnClickListener(null);
    btnRecordClickView = null;
  }
}

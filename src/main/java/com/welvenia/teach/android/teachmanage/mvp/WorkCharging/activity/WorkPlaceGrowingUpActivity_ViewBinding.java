/*
 * Connects the WorkPlaceGrowingUpActivity form layout to that activity's fields: key-value rows,
 * edit texts, check boxes, recycler views and header images. Taps on nine views go to one
 * onViewClicked(View) handler. Every listener passes the tapped view along, so the activity must
 * tell the buttons apart by their ids. Each clickable view is also kept in a private field here so
 * that unbind can detach its listener after nulling the activity's fields. The constructor needs
 * the layout already inflated, and unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceGrowingUpActivity_ViewBinding implements Unbinder {
  private WorkPlaceGrowingUpActivity target;

  /**
   * One field per clickable view, so unbind can reach it; tv_commit, img_back and img_record have
   * no matching activity field, so these are the only references to them here.
   */
  private View kvContentView;
  private View kvEndTimeView;
  private View kvRangeView;
  private View kvReceiverView;
  private View tvLookMoreView;
  private View imgQView;
  private View tvCommitView;
  private View imgBackView;
  private View imgRecordView;

  @UiThread
  public WorkPlaceGrowingUpActivity_ViewBinding(WorkPlaceGrowingUpActivity target) {
    // Defaults the search root to the decor view, which covers the content layout and the rest of
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceGrowingUpActivity_ViewBinding(final WorkPlaceGrowingUpActivity target, View source) {
    this.target = target;

    target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
    View view;
    // The description names both the field and the handler, so the exception thrown for a missing
    // id says what depended on it.
    view = Utils.findRequiredView(source, R.id.kv_content, "field 'mKvContent' and method 'onViewClicked'");
    target.mKvContent = Utils.castView(view, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    kvContentView = view;
    // ButterKnife's debouncing listener ignores further taps on any debounced view until the main
    // thread runs the re-enable it posts. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKvNeed = Utils.findRequiredViewAsType(source, R.id.kv_need, "field 'mKvNeed'", KeyValueView.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'mKvEndTime' and method 'onViewClicked'");
    target.mKvEndTime = Utils.castView(view, R.id.kv_end_time, "field 'mKvEndTime'", KeyValueView.class);
    kvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_range, "field 'mKvRange' and method 'onViewClicked'");
    target.mKvRange = Utils.castView(view, R.id.kv_range, "field 'mKvRange'", KeyValueView.class);
    kvRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRvShareList is found under the id tv_share_list, and the view there must be a RecyclerView
    // or the lookup throws.
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_receiver, "field 'mKvReceiver' and method 'onViewClicked'");
    target.mKvReceiver = Utils.castView(view, R.id.kv_receiver, "field 'mKvReceiver'", KeyValueView.class);
    kvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'mCheckBox'", SCheckBox.class);
    target.clRand = Utils.findRequiredViewAsType(source, R.id.cl_rand, "field 'clRand'", ConstraintLayout.class);
    target.mCbRand = Utils.findRequiredViewAsType(source, R.id.cb_rand, "field 'mCbRand'", SCheckBox.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q, "field 'imgQ' and method 'onViewClicked'");
    target.imgQ = Utils.castView(view, R.id.img_q, "field 'imgQ'", ImageView.class);
    imgQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvHintRand = Utils.findRequiredViewAsType(source, R.id.tv_hint_rand, "field 'tvHintRand'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // These are found without a type check, so the two fields get a plain View of whatever class
    // the layout holds.
    target.mVHeartLine = Utils.findRequiredView(source, R.id.v_heart_line, "field 'mVHeartLine'");
    target.mVLast = Utils.findRequiredView(source, R.id.v_last, "field 'mVLast'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // No activity field receives this view; it is looked up only to attach its click handler, and
    // the same holds for img_back and img_record below.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onViewClicked'");
    imgRecordView = view;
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
    WorkPlaceGrowingUpActivity target = this.target;
    // this.target is nulled before any field is cleared, so a repeat call throws here even if the
    // first call failed partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views of a layout it no longer uses.
    target.mKvTheme = null;
    target.mKvContent = null;
    target.mKvNeed = null;
    target.mEdtDes = null;
    target.mKvEndTime = null;
    target.mKvRange = null;
    target.mRvShareList = null;
    target.mKvReceiver = null;
    target.mCheckBox = null;
    target.clRand = null;
    target.mCbRand = null;
    target.mEdtTitle = null;
    target.tvLookMore = null;
    target.imgQ = null;
    target.tvTitleOne = null;
    target.tvSecondTitle = null;
    target.tvHintRand = null;
    target.recycler_picture = null;
    target.mVHeartLine = null;
    target.mVLast = null;
    target.tvTips = null;

    // Each listener is an anonymous class that captures the activity, so detaching it stops the
    // views from keeping the activity reachable; each view field is nulled afterward for the same
    // reason.
    kvContentView.setOnClickListener(null);
    kvContentView = null;
    kvEndTimeView.setOnClickListener(null);
    kvEndTimeView = null;
    kvRangeView.setOnClickListener(null);
    kvRangeView = null;
    kvReceiverView.setOnClickListener(null);
    kvReceiverView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    imgQView.setOnClickListener(null);
    imgQView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgRecordView.setOnClickListener(null);
    imgRecordView = null;
  }
}

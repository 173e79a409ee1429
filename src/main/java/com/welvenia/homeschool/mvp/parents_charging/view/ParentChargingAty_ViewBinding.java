package com.welvenia.homeschool.mvp.parents_charging.view;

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
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

/**
 * Binds the form views into ParentChargingAty and sends clicks on seven of them to onViewClicked,
 * which must tell them apart by view id.
 */
public class ParentChargingAty_ViewBinding implements Unbinder {
  private ParentChargingAty target;

  /**
   * One field per clickable view, so unbind can detach each listener. Views with no click handler
   * need no field.
   */
  private View kvContentView;
  private View kvReceiverView;
  private View kvEndTimeView;
  private View kvRangeView;
  private View tvCommitView;
  private View tvLookMoreView;
  private View imgQView;

  @UiThread
  public ParentChargingAty_ViewBinding(ParentChargingAty target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentChargingAty_ViewBinding(final ParentChargingAty target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or wrong widget type in the layout throws here, and
    // the message names the field.
    target.mTitleHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleHeadView'", TitleHeadView.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
    // Clickable views go through findRequiredView and then castView, so the same view is both
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.kv_content, "field 'mKvContent' and method 'onViewClicked'");
    target.mKvContent = Utils.castView(view, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    kvContentView = view;
    // A debounced listener, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerviewShareList = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'mRecyclerviewShareList'", RecyclerView.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_receiver, "field 'mKvReceiver' and method 'onViewClicked'");
    target.mKvReceiver = Utils.castView(view, R.id.kv_receiver, "field 'mKvReceiver'", KeyValueView.class);
    kvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'mCheckbox'", SCheckBox.class);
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
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mScrollview'", StickyScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clRand = Utils.findRequiredViewAsType(source, R.id.cl_rand, "field 'clRand'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbRand = Utils.findRequiredViewAsType(source, R.id.cb_rand, "field 'mCbRand'", SCheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_q, "field 'imgQ' and method 'onViewClicked'");
    target.imgQ = Utils.castView(view, R.id.img_q, "field 'imgQ'", ImageView.class);
    imgQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  /**
   * Works once; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentChargingAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleHeadView = null;
    target.mEdtTitle = null;
    target.mKvContent = null;
    target.mRecyclerviewShareList = null;
    target.mEdtDes = null;
    target.mKvReceiver = null;
    target.mCheckbox = null;
    target.mKvEndTime = null;
    target.mKvRange = null;
    target.mScrollview = null;
    target.mTvCommit = null;
    target.clRand = null;
    target.tvLookMore = null;
    target.mCbRand = null;
    target.imgQ = null;
    target.tvTip = null;
    target.recycler_picture = null;

    // Each listener holds the activity, so clearing them stops the views from keeping it reachable
    // after unbind.
    kvContentView.setOnClickListener(null);
    kvContentView = null;
    kvReceiverView.setOnClickListener(null);
    kvReceiverView = null;
    kvEndTimeView.setOnClickListener(null);
    kvEndTimeView = null;
    kvRangeView.setOnClickListener(null);
    kvRangeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    imgQView.setOnClickListener(null);
    imgQView = null;
  }
}

/*
 * Connects GrowingUpActivity's view fields to views in a layout, and sends clicks on six views to
 * the activity's onViewClicked; unbind reverses this. The constructor finds each view by id inside
 * source and throws if it is missing or has the wrong type. For clickable views it also keeps a
 * private reference, which unbind uses to remove the listener. One clickable view, tv_commit, has
 * no activity field at all, so this class holds its only reference.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class GrowingUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which makes a repeated unbind throw.
   */
  private GrowingUpActivity target;

  /**
   * These six fields keep the clickable views for kv_end_time, kv_range, kv_receiver,
   * tv_look_more, img_q and tv_commit, in declaration order, so unbind can clear their listeners.
   */
  private View view2131755867;

  private View view2131756095;

  private View view2131756088;

  private View view2131756092;

  private View view2131756091;

  private View view2131755914;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must be set before
   * this runs.
   */
  @UiThread
  public GrowingUpActivity_ViewBinding(GrowingUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowingUpActivity_ViewBinding(final GrowingUpActivity target, View source) {
    this.target = target;

    // The field name quoted in each description appears only in error messages. The id passed is
    // what decides which view is found.
    target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
    target.mKvContent = Utils.findRequiredViewAsType(source, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    target.mKvNeed = Utils.findRequiredViewAsType(source, R.id.kv_need, "field 'mKvNeed'", KeyValueView.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.mImgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'mImgListLL'", ScrollHorizontalListView.class);
    View view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'mKvEndTime' and method 'onViewClicked'");
    target.mKvEndTime = Utils.castView(view, R.id.kv_end_time, "field 'mKvEndTime'", KeyValueView.class);
    view2131755867 = view;
    // Every clickable view forwards to the same onViewClicked with the clicked view as its only
    // argument. The debouncing listener drops a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_range, "field 'mKvRange' and method 'onViewClicked'");
    target.mKvRange = Utils.castView(view, R.id.kv_range, "field 'mKvRange'", KeyValueView.class);
    view2131756095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRvShareList is bound to the view with id tv_share_list, and that view must be a
    // RecyclerView or the lookup throws.
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_receiver, "field 'mKvReceiver' and method 'onViewClicked'");
    target.mKvReceiver = Utils.castView(view, R.id.kv_receiver, "field 'mKvReceiver'", KeyValueView.class);
    view2131756088 = view;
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
    view2131756092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q, "field 'imgQ' and method 'onViewClicked'");
    target.imgQ = Utils.castView(view, R.id.img_q, "field 'imgQ'", ImageView.class);
    view2131756091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in this description because tv_commit is not stored on the
    // activity; view2131755914 is its sole reference.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131755914 = view;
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
    GrowingUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor; tv_commit has no field, so it
    // appears only in the listener cleanup below.
    target.mKvTheme = null;
    target.mKvContent = null;
    target.mKvNeed = null;
    target.mEdtDes = null;
    target.mImgListLL = null;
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

    // Listeners come off through the stored views, because the activity fields are already null at
    // this point.
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131756095.setOnClickListener(null);
    view2131756095 = null;
    view2131756088.setOnClickListener(null);
    view2131756088 = null;
    view2131756092.setOnClickListener(null);
    view2131756092 = null;
    view2131756091.setOnClickListener(null);
    view2131756091 = null;
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
  }
}

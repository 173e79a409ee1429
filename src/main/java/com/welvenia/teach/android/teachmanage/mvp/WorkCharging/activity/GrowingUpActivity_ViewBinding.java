/*
 * Binds the views of a GrowingUpActivity layout into that activity's fields and sends clicks on
 * seven views to its one onViewClicked(View) handler. The constructor looks up each view by id in
 * the source view, casts it to the field's type and stores it on the activity. Each clickable view
 * is also kept in a private field of this binding so that its listener can be detached later.
 * unbind() reverses all of this: it nulls every bound field on the activity, removes each click
 * listener and drops the stored views. It may run only once per binding.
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
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class GrowingUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here marks the binding as already
   * cleared.
   */
  private GrowingUpActivity target;

  /**
   * Each of these seven fields keeps one view that was given a click listener, so that unbind()
   * can remove that listener again.
   */
  private View view2131495647;

  private View view2131494800;

  private View view2131494805;

  private View view2131497091;

  private View view2131495098;

  private View view2131495145;

  private View view2131495286;

  @UiThread
  public GrowingUpActivity_ViewBinding(GrowingUpActivity target) {
    // This short form searches the whole window through its decor view, so the activity's content
    // view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowingUpActivity_ViewBinding(final GrowingUpActivity target, View source) {
    this.target = target;

    // This is a scratch variable reused for each view that is both stored on the activity and
    // given a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message, so a layout change fails at bind time rather than later as a null.
    target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both of them.
    view = Utils.findRequiredView(source, R.id.kv_content, "field 'mKvContent' and method 'onViewClicked'");
    target.mKvContent = Utils.castView(view, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    // The view is kept here because the activity field is nulled before unbind() removes the
    // listeners.
    view2131494800 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // calls the handler once. Every bound click goes to the same onViewClicked, which must tell
    // the views apart by their id.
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
    view2131494805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_range, "field 'mKvRange' and method 'onViewClicked'");
    target.mKvRange = Utils.castView(view, R.id.kv_range, "field 'mKvRange'", KeyValueView.class);
    view2131495647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under tv_share_list must be a RecyclerView, or the cast check throws during
    // binding.
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_receiver, "field 'mKvReceiver' and method 'onViewClicked'");
    target.mKvReceiver = Utils.castView(view, R.id.kv_receiver, "field 'mKvReceiver'", KeyValueView.class);
    view2131495145 = view;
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
    view2131497091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q, "field 'imgQ' and method 'onViewClicked'");
    target.imgQ = Utils.castView(view, R.id.img_q, "field 'imgQ'", ImageView.class);
    view2131495098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // tv_commit only gets a listener and has no field on the activity, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131495286 = view;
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
    // A second unbind() throws here, which is what makes unbinding a once-only call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even while the
    // views below are still being reset.
    this.target = null;

    // Nulling the activity's fields lets the old views be freed along with the layout, and makes
    // any later use of them fail fast with a NullPointerException.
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
    target.recycler_picture = null;
    target.mTitleView = null;

    // Listeners are removed through the stored views, because the activity's own fields were
    // nulled above and tv_commit never had one.
    view2131494800.setOnClickListener(null);
    view2131494800 = null;
    view2131494805.setOnClickListener(null);
    view2131494805 = null;
    view2131495647.setOnClickListener(null);
    view2131495647 = null;
    view2131495145.setOnClickListener(null);
    view2131495145 = null;
    view2131497091.setOnClickListener(null);
    view2131497091 = null;
    view2131495098.setOnClickListener(null);
    view2131495098 = null;
    view2131495286.setOnClickListener(null);
    view2131495286 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen fields of ShareContentAty to views in its layout and attaches onViewClicked to
 * five views: kv_type, tv_commit, rel_null, tv_tips and kv_add_document. Each click-bound view is
 * also kept in its own View field so that unbind can detach its listener.
 */
public class ShareContentAty_ViewBinding implements Unbinder {
  private ShareContentAty target;

  private View view2131691518;

  private View view2131691271;

  private View view2131690204;

  private View view2131690175;

  private View view2131691384;

  @UiThread
  public ShareContentAty_ViewBinding(ShareContentAty target) {
    // Uses the decor view as the search root, so call it after setContentView. Any missing
    // required id throws IllegalStateException, naming the field from the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareContentAty_ViewBinding(final ShareContentAty target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds the view and casts it to the field's type, so a layout view of
    // another class fails here at bind time rather than later.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_type, "field 'mKvType' and method 'onViewClicked'");
    // mKvType is typed as KeyValueView, so the layout's kv_type element must be that class or a
    // subclass.
    target.mKvType = Utils.castView(view, R.id.kv_type, "field 'mKvType'", KeyValueView.class);
    view2131691518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlTypeLink is a RelativeLayout while the other three mLlType fields are LinearLayouts;
    // changing a container's class in the layout means changing the field type too.
    target.mLlTypeLink = Utils.findRequiredViewAsType(source, R.id.mLlTypeLink, "field 'mLlTypeLink'", RelativeLayout.class);
    target.mLlTypeDocment = Utils.findRequiredViewAsType(source, R.id.mLlTypeDocment, "field 'mLlTypeDocment'", LinearLayout.class);
    target.mLlTypeContent = Utils.findRequiredViewAsType(source, R.id.mLlTypeContent, "field 'mLlTypeContent'", LinearLayout.class);
    target.mLlTypeShareList = Utils.findRequiredViewAsType(source, R.id.mLlTypeShareList, "field 'mLlTypeShareList'", LinearLayout.class);
    target.iv_link_essay = Utils.findRequiredViewAsType(source, R.id.iv_link_essay, "field 'iv_link_essay'", ImageView.class);
    target.mEdtLink = Utils.findRequiredViewAsType(source, R.id.mEdtLink, "field 'mEdtLink'", EditText.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.mRvTitle, "field 'mRvTitle'", RecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.mEdtSearch, "field 'mEdtSearch'", EditText.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131691271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_null is both stored as llNull and made clickable, so taps anywhere on that layout also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.rel_null, "field 'llNull'", RelativeLayout.class);
    view2131690204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.mEdtDes, "field 'mEdtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onViewClicked'");
    target.mTvTips = Utils.castView(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view2131690175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kv_add_document gets only a click binding and no field, so the activity cannot reach this
    // view through a field.
    view = Utils.findRequiredView(source, R.id.kv_add_document, "method 'onViewClicked'");
    view2131691384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once per binding: the first call nulls target, so a second one throws. A subclass
   * overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareContentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity keeps no view references; any later use of these
    // fields in the activity gets null.
    target.recycler_picture = null;
    target.accessory = null;
    target.mKvType = null;
    target.mLlTypeLink = null;
    target.mLlTypeDocment = null;
    target.mLlTypeContent = null;
    target.mLlTypeShareList = null;
    target.iv_link_essay = null;
    target.mEdtLink = null;
    target.mRvTitle = null;
    target.mEdtSearch = null;
    target.mRvContent = null;
    target.mTvCommit = null;
    target.llNull = null;
    target.mEdtDes = null;
    target.mTvTips = null;

    // Listeners are removed before the references are dropped, since each one holds the activity
    // through target.
    view2131691518.setOnClickListener(null);
    view2131691518 = null;
    view2131691271.setOnClickListener(null);
    view2131691271 = null;
    view2131690204.setOnClickListener(null);
    view2131690204 = null;
    view2131690175.setOnClickListener(null);
    view2131690175 = null;
    view2131691384.setOnClickListener(null);
    view2131691384 = null;
  }
}

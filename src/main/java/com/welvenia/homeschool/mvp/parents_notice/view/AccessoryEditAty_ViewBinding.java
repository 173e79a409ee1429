/*
 * Binds the views of the accessory edit screen to fields of its activity and routes clicks on five
 * of them to the activity's onViewClicked handler. The constructor looks up each view by id under
 * a root view, casts it to the field's type and stores it, and keeps the five clickable views in
 * fields of its own. unbind reverses this: it nulls the activity's fields and clears each click
 * listener, and it may be called only once.
 */
package com.welvenia.homeschool.mvp.parents_notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.R;

public class AccessoryEditAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AccessoryEditAty target;

  /**
   * Clickable views kept so that unbind can remove their listeners; the last three of these are
   * stored in no activity field.
   */
  private View kvTypeView;
  private View tvCommitView;
  private View kvAddDocumentView;
  private View relNullView;
  private View tvTipsView;

  @UiThread
  public AccessoryEditAty_ViewBinding(AccessoryEditAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessoryEditAty_ViewBinding(final AccessoryEditAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under the root; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.kv_type, "field 'mKvType' and method 'onViewClicked'");
    target.mKvType = Utils.castView(view, R.id.kv_type, "field 'mKvType'", KeyValueView.class);
    kvTypeView = view;
    // A debounced listener drops quick repeat taps, and every clickable view shares the one
    // handler, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTypeLink = Utils.findRequiredViewAsType(source, R.id.ll_type_link, "field 'mLlTypeLink'", LinearLayout.class);
    target.mEdtLink = Utils.findRequiredViewAsType(source, R.id.edt_link, "field 'mEdtLink'", EditText.class);
    target.iv_link_essay = Utils.findRequiredViewAsType(source, R.id.iv_link_essay, "field 'iv_link_essay'", ImageView.class);
    target.mLlTypeDocment = Utils.findRequiredViewAsType(source, R.id.ll_type_document, "field 'mLlTypeDocment'", LinearLayout.class);
    // The field named accessory is bound to the view whose id is recyclerview.
    target.accessory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'accessory'", RecyclerView.class);
    target.mLlTypeContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlTypeContent'", LinearLayout.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_add_document, "method 'onViewClicked'");
    kvAddDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    relNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoryEditAty target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKvType = null;
    target.mLlTypeLink = null;
    target.mEdtLink = null;
    target.iv_link_essay = null;
    target.mLlTypeDocment = null;
    target.accessory = null;
    target.mLlTypeContent = null;
    target.mEdtDes = null;
    target.recycler_picture = null;
    target.mTvCommit = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through the clicked view.
    kvTypeView.setOnClickListener(null);
    kvTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    kvAddDocumentView.setOnClickListener(null);
    kvAddDocumentView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
  }
}

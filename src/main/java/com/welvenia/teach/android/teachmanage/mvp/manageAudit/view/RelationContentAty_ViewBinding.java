/*
 * Connects RelationContentAty to the views in its inflated layout and routes clicks on five of
 * them to the activity's onViewClicked. The constructor fills the activity's view fields and keeps
 * its own references to every view that gets a click listener. unbind reverses that work. A
 * binding is used once: it is built after the layout exists and is unbound at most one time.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Holds the link between one activity instance and its views, from construction until unbind.
 */
public class RelationContentAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; while it is non-null, the binding is still
   * active.
   */
  private RelationContentAty target;

  /**
   * These five views are kept here so unbind can remove their listeners; kvAddDocumentView has no
   * field on the activity, so this is the only reference to it.
   */
  private View kvTypeView;
  private View tvCommitView;
  private View llNullView;
  private View tvTipsView;
  private View kvAddDocumentView;


  @UiThread
  public RelationContentAty_ViewBinding(RelationContentAty aty){
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public RelationContentAty_ViewBinding(final RelationContentAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // absent from the layout, so a layout without kv_type cannot be bound.
    view = Utils.findRequiredView(source, R.id.kv_type, "field 'mKvType' and method 'onViewClicked'");
    // castView throws if the found view is not a KeyValueView, so a layout/type mismatch surfaces
    // here rather than at first use.
    target.mKvType = Utils.castView(view, R.id.kv_type, "field 'mKvType'", KeyValueView.class);
    kvTypeView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the clicked view passed in is the only
        // thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });

    // Views that only need a field, and no listener, are looked up and cast in one call.
    target.mEdtLink = Utils.findRequiredViewAsType(source, R.id.edt_link, "field 'mEdtLink'", EditText.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'accessory'", RecyclerView.class);
    target.mLlTypeLink = Utils.findRequiredViewAsType(source, R.id.ll_type_link, "field 'mLlTypeLink'", LinearLayout.class);
    target.mLlTypeDocment = Utils.findRequiredViewAsType(source, R.id.ll_type_document, "field 'mLlTypeDocment'", LinearLayout.class);
    target.mLlTypeContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlTypeContent'", LinearLayout.class);
    target.mLlTypeShareList = Utils.findRequiredViewAsType(source, R.id.ll_share_list, "field 'mLlTypeShareList'", LinearLayout.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);

    view = Utils.findRequiredView(source, R.id.rel_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.rel_null, "field 'llNull'", RelativeLayout.class);
    llNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onViewClicked'");
    target.mTvTips = Utils.castView(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);

    // This view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.kv_add_document, "method 'onViewClicked'");
    kvAddDocumentView = view;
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
    RelationContentAty target = this.target;
    // A second unbind call fails here instead of silently passing, because target was set to null
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as released even if a later step
    // throws.
    this.target = null;
    target.mKvType = null;
    target.mEdtLink = null;
    target.accessory = null;
    target.mLlTypeLink = null;
    target.mLlTypeDocment = null;
    target.mLlTypeContent = null;
    target.mLlTypeShareList = null;
    target.mRvTitle = null;
    target.mRvContent = null;
    target.mTvCommit = null;
    target.mEdtDes = null;
    target.mEdtSearch = null;
    target.llNull = null;
    target.mTvTips = null;
    target.recycler_picture = null;
    // Removing each listener drops the anonymous class, which captured the activity, so the views
    // no longer keep the activity reachable.
    kvTypeView.setOnClickListener(null);
    kvTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llNullView.setOnClickListener(null);
    llNullView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    kvAddDocumentView.setOnClickListener(null);
    kvAddDocumentView = null;
  }
}

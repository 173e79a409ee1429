/*
 * Connects a PublicParentSummarizeAty screen to its layout: it fills the activity's view fields
 * and routes clicks on four views to the activity's single onViewClicked handler. The constructor
 * finds each required view by id under the given root and casts it to the field's type, failing if
 * the view is absent or has another type. The clickable views are kept in fields so that unbind
 * can later detach their listeners and clear every bound field. unbind must follow construction
 * and may run only once.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class PublicParentSummarizeAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private PublicParentSummarizeAty target;

  /**
   * This field and the next three keep the clickable views so unbind can remove their listeners.
   */
  private View view2131495482;

  private View view2131495394;

  private View view2131493354;

  private View view2131493323;

  @UiThread
  public PublicParentSummarizeAty_ViewBinding(PublicParentSummarizeAty target) {
    // The window's decor view is used as the root so that every id in the activity's content can
    // be searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicParentSummarizeAty_ViewBinding(final PublicParentSummarizeAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleHeadView.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mCbSelf = Utils.findRequiredViewAsType(source, R.id.cb_self, "field 'mCbSelf'", SCheckBox.class);
    // This view is both a field and a click target, so it is looked up first and cast separately;
    // the message names both uses for the error if it is missing.
    view = Utils.findRequiredView(source, R.id.kv_receiving, "field 'mKvReceiving' and method 'onViewClicked'");
    target.mKvReceiving = Utils.castView(view, R.id.kv_receiving, "field 'mKvReceiving'", KeyValueView.class);
    view2131495482 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four targets share onViewClicked, which has to tell them apart by the id of the view
        // it is given.
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // kv_add_document, btn_save and btn_ok only get listeners, with no field set on the activity.
    view = Utils.findRequiredView(source, R.id.kv_add_document, "method 'onViewClicked'");
    view2131495394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131493354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131493323 = view;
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
    PublicParentSummarizeAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEdtTitle = null;
    target.mEdtDes = null;
    target.mRecyclerview = null;
    target.mCbSelf = null;
    target.mKvReceiving = null;
    target.recycler_picture = null;

    // Removing the listeners means the retained views no longer hold callbacks that reference the
    // activity.
    view2131495482.setOnClickListener(null);
    view2131495482 = null;
    view2131495394.setOnClickListener(null);
    view2131495394 = null;
    view2131493354.setOnClickListener(null);
    view2131493354 = null;
    view2131493323.setOnClickListener(null);
    view2131493323 = null;
  }
}

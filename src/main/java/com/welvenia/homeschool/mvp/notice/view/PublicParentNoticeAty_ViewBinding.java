/*
 * Looks up the views of the notice-publishing screen by id, stores them in the fields of a
 * PublicParentNoticeAty, and sends clicks on five of those views to that activity's single
 * onViewClicked method. The constructor throws if a required view is missing or has the wrong
 * type. The clicked views are also kept in this object so that unbind can detach their listeners
 * later. unbind sets every field it filled back to null, removes the five listeners and drops the
 * target, so a second call throws.
 */
package com.welvenia.homeschool.mvp.notice.view;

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

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class PublicParentNoticeAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private PublicParentNoticeAty target;

  /**
   * Kept here, and not only in the target's typed field, because unbind must still reach this view
   * to remove its click listener after the target fields are nulled.
   */
  private View viewKvContent;

  private View viewKvAddDocument;

  private View viewBtnPreview;

  private View viewBtnOk;

  /**
   * The cl_notice_type view has no field in the target, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View viewClNoticeType;

  @UiThread
  public PublicParentNoticeAty_ViewBinding(PublicParentNoticeAty target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // activity's content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicParentNoticeAty_ViewBinding(final PublicParentNoticeAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleHeadView.class);
    target.sscrollview_publicParentNotice = Utils.findRequiredViewAsType(source, R.id.sscrollview_publicParentNotice, "field 'sscrollview_publicParentNotice'", StickyScrollView.class);
    target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
    // Looked up untyped first and cast separately because the same view is needed both as a typed
    // field and as the owner of a listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.kv_content, "field 'mKvContent' and method 'onViewClicked'");
    target.mKvContent = Utils.castView(view, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    viewKvContent = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked has to tell the views apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    target.mTvSele = Utils.findRequiredViewAsType(source, R.id.tv_sele, "field 'mTvSele'", TextView.class);
    target.mKvNeed = Utils.findRequiredViewAsType(source, R.id.kv_need, "field 'mKvNeed'", KeyValueView.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_add_document, "field 'kvAddDocument' and method 'onViewClicked'");
    target.kvAddDocument = Utils.castView(view, R.id.kv_add_document, "field 'kvAddDocument'", KeyValueView.class);
    viewKvAddDocument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvTypeValueRight = Utils.findRequiredViewAsType(source, R.id.tv_type_value_right, "field 'mTvTypeValueRight'", TextView.class);
    target.mTvTypeValueLeft = Utils.findRequiredViewAsType(source, R.id.tv_type_value_left, "field 'mTvTypeValueLeft'", TextView.class);
    target.ll_noticeType_switch = Utils.findRequiredViewAsType(source, R.id.ll_noticeType_switch, "field 'll_noticeType_switch'", LinearLayout.class);
    target.kv_noticeType_switch = Utils.findRequiredViewAsType(source, R.id.kv_noticeType_switch, "field 'kv_noticeType_switch'", KeyValueView.class);
    target.scb_checkbox_noticeType_switch = Utils.findRequiredViewAsType(source, R.id.scb_checkbox_noticeType_switch, "field 'scb_checkbox_noticeType_switch'", SCheckBox.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'onViewClicked'");
    target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", TextView.class);
    viewBtnPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so it is looked up without a cast and no target field is set.
    view = Utils.findRequiredView(source, R.id.cl_notice_type, "method 'onViewClicked'");
    viewClNoticeType = view;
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
    PublicParentNoticeAty target = this.target;
    // Guards against a second unbind, after which the view fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer points at the activity even
    // if a later step fails.
    this.target = null;

    target.mTitleView = null;
    target.sscrollview_publicParentNotice = null;
    target.mKvTheme = null;
    target.mEdtTitle = null;
    target.mKvContent = null;
    target.mTvSele = null;
    target.mKvNeed = null;
    target.mEdtDes = null;
    target.recycler_picture = null;
    target.kvAddDocument = null;
    target.mRecyclerview = null;
    target.mTvTypeValueRight = null;
    target.mTvTypeValueLeft = null;
    target.ll_noticeType_switch = null;
    target.kv_noticeType_switch = null;
    target.scb_checkbox_noticeType_switch = null;
    target.linBottom = null;
    target.btnPreview = null;
    target.btnOk = null;

    // Removing each listener drops the anonymous listener that captures the activity, so the views
    // no longer hold it through their click handlers.
    viewKvContent.setOnClickListener(null);
    viewKvContent = null;
    viewKvAddDocument.setOnClickListener(null);
    viewKvAddDocument = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewClNoticeType.setOnClickListener(null);
    viewClNoticeType = null;
  }
}

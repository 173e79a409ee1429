/*
 * Connects the views of ExchangeContactInfoAty for ButterKnife. The constructor finds each
 * required view in the source tree, casts it and stores it in the activity's field. The refuse,
 * agree and show-contact views get debounced click listeners that all forward to onViewClicked.
 * unbind undoes this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class ExchangeContactInfoAty_ViewBinding implements Unbinder {
  private ExchangeContactInfoAty target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131493345;

  private View view2131493218;

  private View view2131500662;

  @UiThread
  public ExchangeContactInfoAty_ViewBinding(ExchangeContactInfoAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeContactInfoAty_ViewBinding(final ExchangeContactInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given field and method names, when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    view2131493345 = view;
    // The debouncing listener guards against rapid repeated taps triggering onViewClicked several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    view2131493218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only found and cast to their declared types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_contact, "field 'tvShowContact' and method 'onViewClicked'");
    target.tvShowContact = Utils.castView(view, R.id.tv_show_contact, "field 'tvShowContact'", TextView.class);
    view2131500662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeContactInfoAty target = this.target;
    // target doubles as a bound flag: it is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefuse = null;
    target.btnAgree = null;
    target.tvName = null;
    target.tvTitle1 = null;
    target.tvState = null;
    target.imgState = null;
    target.listviewContent = null;
    target.llBottom = null;
    target.tvTips = null;
    target.reviewProgressHlv = null;
    target.tvShowContact = null;
    target.imgHead = null;

    // Removing the listeners stops the views from referencing the activity after unbinding.
    view2131493345.setOnClickListener(null);
    view2131493345 = null;
    view2131493218.setOnClickListener(null);
    view2131493218 = null;
    view2131500662.setOnClickListener(null);
    view2131500662 = null;
  }
}

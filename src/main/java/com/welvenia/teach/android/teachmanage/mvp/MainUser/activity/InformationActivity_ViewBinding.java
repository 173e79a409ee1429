/*
 * Binds InformationActivity's annotated fields and its onClick handler. The constructor finds each
 * view in the given root, casts it and assigns it to the target's field. For the seven views named
 * in @OnClick, it also attaches a DebouncingOnClickListener that forwards to target.onClick.
 * unbind undoes both steps, and a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private InformationActivity target;

  /**
   * The seven clickable views are kept here only so unbind can detach their listeners after the
   * target's fields have been cleared.
   */
  private View view2131495338;

  private View view2131495353;

  private View view2131495332;

  private View view2131495334;

  private View view2131495355;

  private View view2131495692;

  private View view2131497438;

  /**
   * Uses the window's decor view as the root, so every id must be somewhere in the activity's
   * content.
   */
  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.tvNickName_h = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickName_h'", TextView.class);
    // Clickable views are found as plain Views so the same reference can be stored, cast into the
    // target and given a listener. Views without a click binding use findRequiredViewAsType in one
    // step.
    view = Utils.findRequiredView(source, R.id.kl_phone_number, "field 'kl_phone_number' and method 'onClick'");
    target.kl_phone_number = Utils.castView(view, R.id.kl_phone_number, "field 'kl_phone_number'", KeyValueView.class);
    view2131495338 = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so one tap opens one
    // editor. doClick then forwards the tapped view, so target.onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_wx_phone, "field 'kl_wx_phone' and method 'onClick'");
    target.kl_wx_phone = Utils.castView(view, R.id.kl_wx_phone, "field 'kl_wx_phone'", KeyValueView.class);
    view2131495353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_QQ_phone, "field 'kl_QQ_phone' and method 'onClick'");
    target.kl_QQ_phone = Utils.castView(view, R.id.kl_QQ_phone, "field 'kl_QQ_phone'", KeyValueView.class);
    view2131495332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler views get no listener here; their contents come from the adapters set in
    // InformationActivity.
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.recycler_doc = Utils.findRequiredViewAsType(source, R.id.recycler_doc, "field 'recycler_doc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kl_bumen, "field 'kl_bumen' and method 'onClick'");
    target.kl_bumen = Utils.castView(view, R.id.kl_bumen, "field 'kl_bumen'", KeyValueView.class);
    view2131495334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_zhiwei, "field 'kl_zhiwei' and method 'onClick'");
    target.kl_zhiwei = Utils.castView(view, R.id.kl_zhiwei, "field 'kl_zhiwei'", KeyValueView.class);
    view2131495355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This listener is the one InformationActivity.initviews replaces with null when the profile
    // is not the user's own.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131495692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lifeContent = Utils.findRequiredViewAsType(source, R.id.life_content, "field 'lifeContent'", TextView.class);
    target.jiaoyu_text = Utils.findRequiredViewAsType(source, R.id.jiaoyu_text, "field 'jiaoyu_text'", TextView.class);
    target.getKl_wx_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone_1, "field 'getKl_wx_phone_1'", KeyValueView.class);
    target.kl_phone_number1 = Utils.findRequiredViewAsType(source, R.id.kl_phone_number1, "field 'kl_phone_number1'", KeyValueView.class);
    target.kl_QQ_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone_1, "field 'kl_QQ_phone_1'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.rel_Career, "field 'rel_Career' and method 'onClick'");
    target.rel_Career = Utils.castView(view, R.id.rel_Career, "field 'rel_Career'", RelativeLayout.class);
    view2131497438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Career_data = Utils.findRequiredViewAsType(source, R.id.tv_Career_data, "field 'tv_Career_data'", TextView.class);
    target.text_line = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'text_line'", TextView.class);
  }

  /**
   * Clears the target's fields first, then detaches listeners through the stored view references.
   * The target's fields are already null by then and cannot be used for this.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above instead of touching
    // views again.
    this.target = null;

    target.imgUserHeadico = null;
    target.tvname = null;
    target.tvNickName_h = null;
    target.kl_phone_number = null;
    target.kl_wx_phone = null;
    target.kl_QQ_phone = null;
    target.recycler_item = null;
    target.recycler_doc = null;
    target.kl_bumen = null;
    target.kl_zhiwei = null;
    target.linear = null;
    target.lifeContent = null;
    target.jiaoyu_text = null;
    target.getKl_wx_phone_1 = null;
    target.kl_phone_number1 = null;
    target.kl_QQ_phone_1 = null;
    target.rel_Career = null;
    target.tv_Career_data = null;
    target.text_line = null;

    // Removing each listener drops the anonymous listener's reference to the activity held through
    // the final target parameter.
    view2131495338.setOnClickListener(null);
    view2131495338 = null;
    view2131495353.setOnClickListener(null);
    view2131495353 = null;
    view2131495332.setOnClickListener(null);
    view2131495332 = null;
    view2131495334.setOnClickListener(null);
    view2131495334 = null;
    view2131495355.setOnClickListener(null);
    view2131495355 = null;
    view2131495692.setOnClickListener(null);
    view2131495692 = null;
    view2131497438.setOnClickListener(null);
    view2131497438 = null;
  }
}

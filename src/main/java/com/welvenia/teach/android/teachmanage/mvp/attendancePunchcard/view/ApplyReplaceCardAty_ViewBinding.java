/*
 * Binds ApplyReplaceCardAty's annotated view fields to views found by id under a root view. Clicks
 * on btnSubmit, kvTime and ivRightIcon are sent to the activity's onViewClicked, which runs its
 * own fast-click check before acting. Every lookup is required, so the layout must contain all
 * thirteen ids. unbind nulls those fields and detaches the three listeners, and a second call
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class ApplyReplaceCardAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Nulling it in unbind is what lets a repeated unbind be detected.
   */
  private ApplyReplaceCardAty target;

  /**
   * The three views that have listeners are kept so that unbind can remove those listeners.
   */
  private View view2131493348;

  private View view2131495432;

  private View view2131495142;

  @UiThread
  public ApplyReplaceCardAty_ViewBinding(ApplyReplaceCardAty target) {
    // The decor view is used as the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReplaceCardAty_ViewBinding(final ApplyReplaceCardAty target, View source) {
    this.target = target;

    View view;
    // Finds the view, casts it into the field and attaches a listener. A missing id or a wrong
    // type throws here with the quoted field name.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131493348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_time, "field 'kvTime' and method 'onViewClicked'");
    target.kvTime = Utils.castView(view, R.id.kv_time, "field 'kvTime'", KeyValueView.class);
    view2131495432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, so they get no held reference here.
    target.kvReason = Utils.findRequiredViewAsType(source, R.id.kv_reason, "field 'kvReason'", KeyValueView.class);
    target.etInputreason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputreason'", EditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.ivHeadFormBg = Utils.findRequiredViewAsType(source, R.id.iv_headForm_bg, "field 'ivHeadFormBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeadFormSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_headForm_second_title, "field 'tvHeadFormSecondTitle'", TextView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon' and method 'onViewClicked'");
    target.ivRightIcon = Utils.castView(view, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    view2131495142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadFormQuest = Utils.findRequiredViewAsType(source, R.id.iv_headForm_quest, "field 'ivHeadFormQuest'", ImageView.class);
    target.tvSignCardTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_card_tips, "field 'tvSignCardTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the views makes a second unbind throw
    // IllegalStateException.
    ApplyReplaceCardAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.kvTime = null;
    target.kvReason = null;
    target.etInputreason = null;
    target.recyclerPicture = null;
    target.ivHeadFormBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvHeadFormSecondTitle = null;
    target.reviewProgressHlv = null;
    target.ivRightIcon = null;
    target.ivHeadFormQuest = null;
    target.tvSignCardTips = null;

    // Detaching the listeners drops their references to the activity.
    view2131493348.setOnClickListener(null);
    view2131493348 = null;
    view2131495432.setOnClickListener(null);
    view2131495432 = null;
    view2131495142.setOnClickListener(null);
    view2131495142 = null;
  }
}

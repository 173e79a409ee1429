/*
 * Connects about thirty views of a RegulationsDetailsAty layout to the activity's fields and
 * attaches its event handlers. The constructor finds each required view under a root view, casts
 * it to the field's type, and assigns it to the target. Five views send clicks to onViewClicked
 * through debouncing listeners, and two compound buttons send check changes to OnCheckedChanged.
 * Every view that gets a listener is also kept in a field here, so unbind can detach it after
 * nulling the target's fields. unbind works once; after that, target is null and a further call
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.CustomNestedScrollWebView;

public class RegulationsDetailsAty_ViewBinding implements Unbinder {
  private RegulationsDetailsAty target;

  /**
   * Each of these fields exists only so unbind can reach the view and remove its listener.
   */
  private View cbExpandableContentView;

  private View btOneView;

  private View btTwoView;

  private View btThreeView;

  private View btRevocationView;

  /**
   * The two push buttons have no field on the activity. They are held only here, for removing
   * their check-change listeners.
   */
  private View rbStartPushView;

  private View rbSubsequentPushView;

  @UiThread
  public RegulationsDetailsAty_ViewBinding(RegulationsDetailsAty target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationsDetailsAty_ViewBinding(final RegulationsDetailsAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is absent or
    // the view has another type, so the layout must contain every id below.
    target.mTvRegulationsTitle = Utils.findRequiredViewAsType(source, R.id.tv_regulations_title, "field 'mTvRegulationsTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvApprovalDesc = Utils.findRequiredViewAsType(source, R.id.tv_approval_desc, "field 'mTvApprovalDesc'", TextView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
    target.mIvApprovalState = Utils.findRequiredViewAsType(source, R.id.iv_approval_state, "field 'mIvApprovalState'", ImageView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mRvSpSt = Utils.findRequiredViewAsType(source, R.id.rv_sp_st, "field 'mRvSpSt'", RecyclerView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mLlAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'mLlAttachment'", LinearLayout.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.mRlRegulations = Utils.findRequiredViewAsType(source, R.id.rl_regulations, "field 'mRlRegulations'", RelativeLayout.class);
    target.mLlRegulationsPush = Utils.findRequiredViewAsType(source, R.id.ll_regulations_push, "field 'mLlRegulationsPush'", LinearLayout.class);
    target.mLlRegulationsContent = Utils.findRequiredViewAsType(source, R.id.ll_regulations_content, "field 'mLlRegulationsContent'", LinearLayout.class);
    // The view with id tv_regulations_name must be a RecyclerView, because that is the type it is
    // cast to.
    target.mRvRegulationsName = Utils.findRequiredViewAsType(source, R.id.tv_regulations_name, "field 'mRvRegulationsName'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mVpRegulationPush = Utils.findRequiredViewAsType(source, R.id.vp_regulation_push, "field 'mVpRegulationPush'", ExtendedViewPager.class);
    // The check box gets a click listener, not a check-change listener. onViewClicked runs on a
    // tap, while the box still toggles its own checked state.
    view = Utils.findRequiredView(source, R.id.cb_expandable_content, "field 'mCbExpandableContent' and method 'onViewClicked'");
    target.mCbExpandableContent = Utils.castView(view, R.id.cb_expandable_content, "field 'mCbExpandableContent'", CheckBox.class);
    cbExpandableContentView = view;
    // A repeat tap that arrives before the debouncer re-enables itself on the main thread is
    // dropped, so onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    // The three bottom buttons and the revocation button share onViewClicked with the check box.
    // The handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.bt_one, "field 'mBtOne' and method 'onViewClicked'");
    target.mBtOne = Utils.castView(view, R.id.bt_one, "field 'mBtOne'", Button.class);
    btOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two, "field 'mBtTwo' and method 'onViewClicked'");
    target.mBtTwo = Utils.castView(view, R.id.bt_two, "field 'mBtTwo'", Button.class);
    btTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_three, "field 'mBtThree' and method 'onViewClicked'");
    target.mBtThree = Utils.castView(view, R.id.bt_three, "field 'mBtThree'", Button.class);
    btThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvRegulationsTag = Utils.findRequiredViewAsType(source, R.id.tv_regulations_tag, "field 'mTvRegulationsTag'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_revocation, "field 'mBtRevocation' and method 'onViewClicked'");
    target.mBtRevocation = Utils.castView(view, R.id.bt_revocation, "field 'mBtRevocation'", Button.class);
    btRevocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content view's type comes from the policy package. The view at this id must be an
    // instance of it.
    target.mXvRegulationsContent = Utils.findRequiredViewAsType(source, R.id.xv_regulations_content, "field 'mXvRegulationsContent'", CustomNestedScrollWebView.class);
    target.mRlReceiveObj = Utils.findRequiredViewAsType(source, R.id.rl_receive_obj, "field 'mRlReceiveObj'", RelativeLayout.class);
    target.mTvReceiveObjContent = Utils.findRequiredViewAsType(source, R.id.tv_receive_obj_content, "field 'mTvReceiveObjContent'", TextView.class);
    target.mTvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'mTvLinkTitle'", TextView.class);
    target.mRvLink = Utils.findRequiredViewAsType(source, R.id.rv_link, "field 'mRvLink'", RecyclerView.class);
    // Found with findRequiredView and cast to CompoundButton, so this view must be a
    // CompoundButton or the cast throws.
    view = Utils.findRequiredView(source, R.id.rb_start_push, "method 'OnCheckedChanged'");
    rbStartPushView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // Both push buttons call the same OnCheckedChanged. p0 identifies which button changed and p1
    // gives its new checked state.
    view = Utils.findRequiredView(source, R.id.rb_subsequent_push, "method 'OnCheckedChanged'");
    rbSubsequentPushView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationsDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail here before touching the views.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once it is unbound.
    target.mTvRegulationsTitle = null;
    target.mTvUserName = null;
    target.mTvApprovalDesc = null;
    target.mTvAuditState = null;
    target.mIvApprovalState = null;
    target.mIvUserHead = null;
    target.mRvSpSt = null;
    target.mRvImages = null;
    target.mLlAttachment = null;
    target.mRvFiles = null;
    target.mRlRegulations = null;
    target.mLlRegulationsPush = null;
    target.mLlRegulationsContent = null;
    target.mRvRegulationsName = null;
    target.mRvApprover = null;
    target.mVpRegulationPush = null;
    target.mCbExpandableContent = null;
    target.mRlUserInfo = null;
    target.mBtOne = null;
    target.mBtTwo = null;
    target.mBtThree = null;
    target.mLlBottom = null;
    target.mTvRegulationsTag = null;
    target.mTvLine = null;
    target.mBtRevocation = null;
    target.mXvRegulationsContent = null;
    target.mRlReceiveObj = null;
    target.mTvReceiveObjContent = null;
    target.mTvLinkTitle = null;
    target.mRvLink = null;

    // The click listeners are detached first, then the two check-change listeners, after casting
    // the held views back to CompoundButton. Each held view reference is dropped after its
    // listener is removed.
    cbExpandableContentView.setOnClickListener(null);
    cbExpandableContentView = null;
    btOneView.setOnClickListener(null);
    btOneView = null;
    btTwoView.setOnClickListener(null);
    btTwoView = null;
    btThreeView.setOnClickListener(null);
    btThreeView = null;
    btRevocationView.setOnClickListener(null);
    btRevocationView = null;
    ((CompoundButton) rbStartPushView).setOnCheckedChangeListener(null);
    rbStartPushView = null;
    ((CompoundButton) rbSubsequentPushView).setOnCheckedChangeListener(null);
    rbSubsequentPushView = null;
  }
}

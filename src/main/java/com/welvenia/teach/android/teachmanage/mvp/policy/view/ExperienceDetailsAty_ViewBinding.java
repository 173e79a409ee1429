// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.SelfHeightViewPagerN;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up each of the activity's bound views in one view tree, assigns them to its fields and
 * attaches its click and check handlers; unbind reverses both steps.
 */
public class ExperienceDetailsAty_ViewBinding implements Unbinder {
  private ExperienceDetailsAty target;

  /**
   * Each of these numbered fields holds one view that got a listener, kept only so unbind can
   * remove that listener; the numbers are used as they stand.
   */
  private View view2131690736;

  private View view2131697507;

  private View view2131697508;

  private View view2131697509;

  private View view2131690630;

  private View view2131697512;

  private View view2131697513;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window; the
   * activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public ExperienceDetailsAty_ViewBinding(ExperienceDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceDetailsAty_ViewBinding(final ExperienceDetailsAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the tree, and its
    // message includes the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageButton, so the layout and the field type
    // must agree.
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    view2131690736 = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances. After a
    // click, any other debounced click in the same frame is dropped, whether it lands on this view
    // or another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click-bound views call the same onViewClicked, so the activity has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'mTvUserDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mRvAccessory = Utils.findRequiredViewAsType(source, R.id.rv_accessory, "field 'mRvAccessory'", RecyclerView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    // Bound through a checked-change listener, which needs a cast to CompoundButton because that
    // listener type belongs to CompoundButton and not View. It fires both when the button becomes
    // checked and when it loses its check, including changes made in code with setChecked.
    view = Utils.findRequiredView(source, R.id.rb_heat, "field 'mRbHeat' and method 'onCheckedChanged'");
    target.mRbHeat = Utils.castView(view, R.id.rb_heat, "field 'mRbHeat'", RadioButton.class);
    view2131697507 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Shares onCheckedChanged with rb_heat, so one handler sees changes from both buttons; the
    // second argument tells checked from unchecked.
    view = Utils.findRequiredView(source, R.id.rb_order_time, "field 'mRbOrderTime' and method 'onCheckedChanged'");
    target.mRbOrderTime = Utils.castView(view, R.id.rb_order_time, "field 'mRbOrderTime'", RadioButton.class);
    view2131697508 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mReplyView = Utils.findRequiredViewAsType(source, R.id.reply_view, "field 'mReplyView'", ReplyView.class);
    target.mTvCommentTips = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips, "field 'mTvCommentTips'", TextView.class);
    // This CheckBox is bound by click rather than by checked change. The box has already toggled
    // when onViewClicked runs, so isChecked there gives the new state, and changes made in code
    // call no handler.
    view = Utils.findRequiredView(source, R.id.cb_give_like, "field 'mCbGiveLike' and method 'onViewClicked'");
    target.mCbGiveLike = Utils.castView(view, R.id.cb_give_like, "field 'mCbGiveLike'", CheckBox.class);
    view2131697509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mIvUserCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_user_circle_head, "field 'mIvUserCircleHead'", ImageView.class);
    target.mTvCommentTips2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips_2, "field 'mTvCommentTips2'", TextView.class);
    // The cast requires the layout's view under id vp to be a SelfHeightViewPagerN.
    target.mVpUser = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVpUser'", SelfHeightViewPagerN.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view2131690630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_last_recd, "field 'mCbLastRecd' and method 'onViewClicked'");
    target.mCbLastRecd = Utils.castView(view, R.id.cb_last_recd, "field 'mCbLastRecd'", CheckBox.class);
    view2131697512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_next_recd, "field 'mCbNextRecd' and method 'onViewClicked'");
    target.mCbNextRecd = Utils.castView(view, R.id.cb_next_recd, "field 'mCbNextRecd'", CheckBox.class);
    view2131697513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCommentTips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'mLlCommentTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceDetailsAty target = this.target;
    // A second unbind finds target already null and throws, so repeated calls fail loudly instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once they are unbound.
    target.mIbBack = null;
    target.mTvUserName = null;
    target.mTvUserDesc = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRvImages = null;
    target.mIvUserHead = null;
    target.mRvAccessory = null;
    target.mRatingBar = null;
    target.mRbHeat = null;
    target.mRbOrderTime = null;
    target.mRvComment = null;
    target.mReplyView = null;
    target.mTvCommentTips = null;
    target.mCbGiveLike = null;
    target.mTvComment = null;
    target.mIvUserCircleHead = null;
    target.mTvCommentTips2 = null;
    target.mVpUser = null;
    target.mXTabLayout = null;
    target.mIvSearch = null;
    target.mCbLastRecd = null;
    target.mCbNextRecd = null;
    target.mLlCommentTips = null;

    // Removing each listener drops the view's reference to the anonymous handler, which captures
    // the activity as target. Checked-change listeners are removed through the same CompoundButton
    // cast used to set them.
    view2131690736.setOnClickListener(null);
    view2131690736 = null;
    ((CompoundButton) view2131697507).setOnCheckedChangeListener(null);
    view2131697507 = null;
    ((CompoundButton) view2131697508).setOnCheckedChangeListener(null);
    view2131697508 = null;
    view2131697509.setOnClickListener(null);
    view2131697509 = null;
    view2131690630.setOnClickListener(null);
    view2131690630 = null;
    view2131697512.setOnClickListener(null);
    view2131697512 = null;
    view2131697513.setOnClickListener(null);
    view2131697513 = null;
  }
}

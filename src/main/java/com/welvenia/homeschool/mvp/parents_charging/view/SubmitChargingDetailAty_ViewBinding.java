/*
 * Binds the views of SubmitChargingDetailAty's layout into the activity's fields and sends clicks
 * on six of them to the activity's onCLick method. A lookup that finds no view, or a view of the
 * wrong class, throws while binding. The six clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners later. unbind clears every bound field and works
 * only once: a second call throws.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.hedgehog.ratingbar.RatingBar;
import com.ruffian.library.widget.RImageView;

public class SubmitChargingDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SubmitChargingDetailAty target;

  /**
   * This field and the five like it keep the clickable views, so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view2131494957;

  private View view2131500087;

  private View view2131500243;

  private View view2131495130;

  private View view2131499652;

  private View view2131500117;

  @UiThread
  public SubmitChargingDetailAty_ViewBinding(SubmitChargingDetailAty target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitChargingDetailAty_ViewBinding(final SubmitChargingDetailAty target, View source) {
    this.target = target;

    View view;
    // The quoted text only goes into the exception message when the id is missing or the view is
    // not a NestedScrollView.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action' and method 'onCLick'");
    // Stored as a plain View with no cast, unlike the other clickable views.
    target.iv_back_action = view;
    view2131494957 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onCLick, so the activity must tell the source apart by
        // the id of p0.
        target.onCLick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_recd, "field 'tv_last_recd' and method 'onCLick'");
    // The view is found first and then cast, so the same reference can be both the typed field and
    // the view whose listener is saved.
    target.tv_last_recd = Utils.castView(view, R.id.tv_last_recd, "field 'tv_last_recd'", TextView.class);
    view2131500087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_recd, "field 'tv_next_recd' and method 'onCLick'");
    target.tv_next_recd = Utils.castView(view, R.id.tv_next_recd, "field 'tv_next_recd'", TextView.class);
    view2131500243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_commit_user = Utils.findRequiredViewAsType(source, R.id.tv_commit_user, "field 'tv_commit_user'", TextView.class);
    target.tv_commit_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tv_commit_time'", TextView.class);
    target.tv_submit_content = Utils.findRequiredViewAsType(source, R.id.tv_submit_content, "field 'tv_submit_content'", TextView.class);
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.llFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'llFileLayout'", LinearLayout.class);
    target.file_reclerview = Utils.findRequiredViewAsType(source, R.id.file_reclerview, "field 'file_reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onCLick'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    view2131495130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onCLick'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131500117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onCLick'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    view2131499652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    // The field name differs from its layout id: reclerview_comment is bound from R.id.reclerview.
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.ll_comment_tips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'll_comment_tips'", LinearLayout.class);
    target.tv_comment_tips = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips, "field 'tv_comment_tips'", TextView.class);
    target.tv_comment_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips2, "field 'tv_comment_tips2'", TextView.class);
    // This is the third-party RatingBar class imported above, not the framework widget.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, so the field can be nulled before the activity's fields
    // are cleared.
    SubmitChargingDetailAty target = this.target;
    // Nothing is cleared twice: a second call fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the view tree once
    // unbinding is done.
    target.scrollview = null;
    target.iv_back_action = null;
    target.tv_title = null;
    target.tv_last_recd = null;
    target.tv_next_recd = null;
    target.iv_head_img = null;
    target.tv_commit_user = null;
    target.tv_commit_time = null;
    target.tv_submit_content = null;
    target.id_gallery = null;
    target.llFileLayout = null;
    target.file_reclerview = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.ll_comment_layout = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview_comment = null;
    target.ll_comment_tips = null;
    target.tv_comment_tips = null;
    target.tv_comment_tips2 = null;
    target.ratingBar = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the views
    // back to the activity; then the saved view is dropped.
    view2131494957.setOnClickListener(null);
    view2131494957 = null;
    view2131500087.setOnClickListener(null);
    view2131500087 = null;
    view2131500243.setOnClickListener(null);
    view2131500243 = null;
    view2131495130.setOnClickListener(null);
    view2131495130 = null;
    view2131500117.setOnClickListener(null);
    view2131500117 = null;
    view2131499652.setOnClickListener(null);
    view2131499652 = null;
  }
}

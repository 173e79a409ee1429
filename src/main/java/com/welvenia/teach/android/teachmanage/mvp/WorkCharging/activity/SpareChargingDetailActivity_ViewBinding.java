// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires SpareChargingDetailActivity to its layout: thirty-eight fields receive views, and ten
 * views send clicks to onClickEvent. Seven of those click views also fill fields (tv_read,
 * tv_unread, tv_likes_count, tv_time_rank, tv_hot_rank, tv_rand, ivSearch). btn_submit, btn_save
 * and ll_add_file are bound for clicks only. unbind reverses both parts and leaves this binding
 * unusable.
 */
public class SpareChargingDetailActivity_ViewBinding implements Unbinder {
  private SpareChargingDetailActivity target;

  /**
   * The ten View fields exist only so unbind can detach each click listener; each holds the view
   * assigned just before its setOnClickListener call.
   */
  private View view2131690250;

  private View view2131690251;

  private View view2131690632;

  private View view2131691541;

  private View view2131691537;

  private View view2131697931;

  private View view2131690630;

  private View view2131690843;

  private View view2131691099;

  private View view2131691292;

  @UiThread
  public SpareChargingDetailActivity_ViewBinding(SpareChargingDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; with no
    // layout set, the first required lookup (accessory) throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpareChargingDetailActivity_ViewBinding(final SpareChargingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id or a view of another class throws
    // IllegalStateException at once, naming the field from the description string, so the layout
    // must provide all thirty-eight views.
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    target.et_sbcontent = Utils.findRequiredViewAsType(source, R.id.et_sbcontent, "field 'et_sbcontent'", EditText.class);
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tv_left_time'", TextView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview_comment, "field 'reclerview_comment'", RecyclerView.class);
    target.ll_approval_layout = Utils.findRequiredViewAsType(source, R.id.ll_approval_layout, "field 'll_approval_layout'", LinearLayout.class);
    target.reclerview_approval = Utils.findRequiredViewAsType(source, R.id.reclerview_approval, "field 'reclerview_approval'", RecyclerView.class);
    // The four rad_c buttons are bound as separate RadioButtons with no RadioGroup field of their
    // own; any grouping between them comes from the layout.
    target.rad_c1 = Utils.findRequiredViewAsType(source, R.id.rad_c1, "field 'rad_c1'", RadioButton.class);
    target.rad_c2 = Utils.findRequiredViewAsType(source, R.id.rad_c2, "field 'rad_c2'", RadioButton.class);
    target.rad_c3 = Utils.findRequiredViewAsType(source, R.id.rad_c3, "field 'rad_c3'", RadioButton.class);
    target.rad_c4 = Utils.findRequiredViewAsType(source, R.id.rad_c4, "field 'rad_c4'", RadioButton.class);
    // scrollview is a support-library NestedScrollView, so the field type must change if the
    // layout switches scroll containers.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ll_submit_result = Utils.findRequiredViewAsType(source, R.id.ll_submit_result, "field 'll_submit_result'", LinearLayout.class);
    // rad_share_submit_group is the only RadioGroup bound; rad_hassubmit and rad_unsubmit are
    // bound as separate RadioButtons beside their tv_line views.
    target.rad_share_submit_group = Utils.findRequiredViewAsType(source, R.id.rad_share_submit_group, "field 'rad_share_submit_group'", RadioGroup.class);
    target.rad_hassubmit = Utils.findRequiredViewAsType(source, R.id.rad_hassubmit, "field 'rad_hassubmit'", RadioButton.class);
    target.tv_line_hassubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_hassubmit, "field 'tv_line_hassubmit'", TextView.class);
    target.tv_line_unsubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_unsubmit, "field 'tv_line_unsubmit'", TextView.class);
    target.rad_unsubmit = Utils.findRequiredViewAsType(source, R.id.rad_unsubmit, "field 'rad_unsubmit'", RadioButton.class);
    target.tv_submit_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_submit_list_empty, "field 'tv_submit_list_empty'", TextView.class);
    target.reclerview_share = Utils.findRequiredViewAsType(source, R.id.reclerview_share, "field 'reclerview_share'", RecyclerView.class);
    target.ll_read_unread = Utils.findRequiredViewAsType(source, R.id.ll_read_unread, "field 'll_read_unread'", LinearLayout.class);
    target.ll_write_share = Utils.findRequiredViewAsType(source, R.id.ll_write_share, "field 'll_write_share'", LinearLayout.class);
    // tv_read is fetched untyped first so that one reference can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131690250 = view;
    // All ten listeners call the same onClickEvent, so that method must branch on the clicked
    // View. The debouncing listener ignores further clicks until a task it posts to the main
    // thread has run, so a fast double tap arrives once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    view2131690251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131690632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // ll_bottom is bound as mLlBottom while ll_bottom_btn above is llBottomBtn; these are two
    // separate views.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // fm_container is bound as a plain FrameLayout reference; nothing in this class adds content
    // to it.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fm_container, "field 'mFrameLayout'", FrameLayout.class);
    // The id tv_comment is bound as a ReplyView, not a TextView, so the layout must declare that
    // class there or the cast throws.
    target.replyView = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'replyView'", ReplyView.class);
    // tv_time_rank, tv_hot_rank and tv_rand all share onClickEvent, so choosing between them
    // happens in the activity.
    view = Utils.findRequiredView(source, R.id.tv_time_rank, "field 'tv_time_rank' and method 'onClickEvent'");
    target.tv_time_rank = Utils.castView(view, R.id.tv_time_rank, "field 'tv_time_rank'", TextView.class);
    view2131691541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'tv_hot_rank' and method 'onClickEvent'");
    target.tv_hot_rank = Utils.castView(view, R.id.tv_hot_rank, "field 'tv_hot_rank'", TextView.class);
    view2131691537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rand, "field 'tv_rand' and method 'onClickEvent'");
    target.tv_rand = Utils.castView(view, R.id.tv_rand, "field 'tv_rand'", TextView.class);
    view2131697931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // ivSearch is an ImageView; castView throws if the layout uses another class for iv_search.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClickEvent'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131690630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_submit, btn_save and ll_add_file get listeners but no fields, so the activity can react
    // to them but cannot change them through this binding.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickEvent'");
    view2131690843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickEvent'");
    view2131691099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_file, "method 'onClickEvent'");
    view2131691292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind must call this version, or its listeners and fields stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpareChargingDetailActivity target = this.target;
    // The first call nulls target, so a second one throws; unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any later use of these fields
    // in the activity finds null.
    target.accessory = null;
    target.llBottomBtn = null;
    target.ll_publish = null;
    target.charge_gallery = null;
    target.ll_file_link = null;
    target.et_sbcontent = null;
    target.tv_left_time = null;
    target.tv_pb_title = null;
    target.ll_comment_layout = null;
    target.tv_comment_count = null;
    target.reclerview_comment = null;
    target.ll_approval_layout = null;
    target.reclerview_approval = null;
    target.rad_c1 = null;
    target.rad_c2 = null;
    target.rad_c3 = null;
    target.rad_c4 = null;
    target.scrollview = null;
    target.ll_submit_result = null;
    target.rad_share_submit_group = null;
    target.rad_hassubmit = null;
    target.tv_line_hassubmit = null;
    target.tv_line_unsubmit = null;
    target.rad_unsubmit = null;
    target.tv_submit_list_empty = null;
    target.reclerview_share = null;
    target.ll_read_unread = null;
    target.ll_write_share = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.tv_likes_count = null;
    target.mLlBottom = null;
    target.mFrameLayout = null;
    target.replyView = null;
    target.tv_time_rank = null;
    target.tv_hot_rank = null;
    target.tv_rand = null;
    target.ivSearch = null;

    // Each listener is an anonymous class holding the activity through target, so detaching it
    // cuts the view's reference back to the activity before the field is dropped.
    view2131690250.setOnClickListener(null);
    view2131690250 = null;
    view2131690251.setOnClickListener(null);
    view2131690251 = null;
    view2131690632.setOnClickListener(null);
    view2131690632 = null;
    view2131691541.setOnClickListener(null);
    view2131691541 = null;
    view2131691537.setOnClickListener(null);
    view2131691537 = null;
    view2131697931.setOnClickListener(null);
    view2131697931 = null;
    view2131690630.setOnClickListener(null);
    view2131690630 = null;
    // The three field-less views lose their listeners the same way, through these stored
    // references, since the activity has no field for them.
    view2131690843.setOnClickListener(null);
    view2131690843 = null;
    view2131691099.setOnClickListener(null);
    view2131691099 = null;
    view2131691292.setOnClickListener(null);
    view2131691292 = null;
  }
}

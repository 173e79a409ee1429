/*
 * Wires the views of a WorkShareDetailActivity layout to the activity's fields and sends clicks on
 * seven of them to its onClickEvent method, then undoes all of it in unbind. The constructor finds
 * each view by id under the source view, casts it to the field's type and stores it on the target.
 * Views that also take clicks are kept in the private View fields so that unbind can later detach
 * their listeners. unbind must run once, after the constructor, and leaves every bound field of
 * the activity null.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class WorkShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WorkShareDetailActivity target;

  /**
   * Each of these seven View fields holds one clickable view found in the constructor, kept only
   * so unbind can remove its listener and drop the reference.
   */
  private View view2131756963;

  private View view2131755623;

  private View view2131755625;

  private View view2131755627;

  private View view2131760495;

  private View view2131760496;

  private View view2131760498;

  @UiThread
  public WorkShareDetailActivity_ViewBinding(WorkShareDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's view tree; call this only after the content view is set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkShareDetailActivity_ViewBinding(final WorkShareDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description, when the id is
    // absent or the view is of another class, so a layout that drops or retypes one of these views
    // fails here at bind time rather than later as a null field.
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_publisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tv_publisher'", TextView.class);
    target.tv_pb_content = Utils.findRequiredViewAsType(source, R.id.tv_pb_content, "field 'tv_pb_content'", TextView.class);
    target.tv_wkexpuser = Utils.findRequiredViewAsType(source, R.id.tv_wkexpuser, "field 'tv_wkexpuser'", TextView.class);
    // Views that both fill a field and take clicks are fetched untyped first, so the same View
    // object can be cast into the field and also get a listener; the description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.rl_receive_member, "field 'rl_receive_member' and method 'onClickEvent'");
    target.rl_receive_member = Utils.castView(view, R.id.rl_receive_member, "field 'rl_receive_member'", RelativeLayout.class);
    view2131756963 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap reaches onClickEvent once; the clicked view is passed on so
    // onClickEvent can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    target.ll_attachment_container = Utils.findRequiredViewAsType(source, R.id.ll_attachment_container, "field 'll_attachment_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_has_read, "field 'tv_has_read' and method 'onClickEvent'");
    target.tv_has_read = Utils.castView(view, R.id.tv_has_read, "field 'tv_has_read'", TextView.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_read, "field 'tv_un_read' and method 'onClickEvent'");
    target.tv_un_read = Utils.castView(view, R.id.tv_un_read, "field 'tv_un_read'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.tv_line_read = Utils.findRequiredViewAsType(source, R.id.tv_line_read, "field 'tv_line_read'", TextView.class);
    target.tv_line_unread = Utils.findRequiredViewAsType(source, R.id.tv_line_unread, "field 'tv_line_unread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onClickEvent'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    view2131760495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131760496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onClickEvent'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    view2131760498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShareDetailActivity target = this.target;
    // A second call finds target already null and is reported here instead of failing on the view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be freed while the activity object lives
    // on, and any later use of these fields fails at once with a NullPointerException.
    target.tv_pb_title = null;
    target.tv_time = null;
    target.tv_publisher = null;
    target.tv_pb_content = null;
    target.tv_wkexpuser = null;
    target.rl_receive_member = null;
    target.id_gallery = null;
    target.ll_attachment = null;
    target.ll_attachment_container = null;
    target.tv_has_read = null;
    target.tv_un_read = null;
    target.tv_line_read = null;
    target.tv_line_unread = null;
    target.iv_search = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview = null;

    // Each anonymous listener holds target, so removing it cuts the link from the views back to
    // the activity; the view reference is dropped after that.
    view2131756963.setOnClickListener(null);
    view2131756963 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131760495.setOnClickListener(null);
    view2131760495 = null;
    view2131760496.setOnClickListener(null);
    view2131760496 = null;
    view2131760498.setOnClickListener(null);
    view2131760498 = null;
  }
}

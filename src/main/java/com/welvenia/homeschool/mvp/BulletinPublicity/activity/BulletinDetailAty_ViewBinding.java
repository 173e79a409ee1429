/*
 * Binds the views of a bulletin detail screen onto the fields of a BulletinDetailAty and sends
 * clicks on five of them to its onClickEvent method, using ButterKnife's lookup helpers. The
 * constructor finds each required view by resource id under a root view, casts it to the field's
 * type and assigns it. The clickable views also get a debouncing listener that passes the tapped
 * view on. The binding keeps the target and those five views so that unbind can later clear the
 * target's fields and detach every listener, and unbind works only once.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class BulletinDetailAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private BulletinDetailAty target;

  /**
   * Each clickable field holds a view that got a listener, because unbind nulls the target's own
   * fields before it detaches the listeners.
   */
  private View clickableTvRead;

  private View clickableTvUnread;

  private View clickableTvSignDissent;

  private View clickableTvDissentReply;

  private View clickableBtnDissent;

  @UiThread
  public BulletinDetailAty_ViewBinding(BulletinDetailAty aty) {
    // Searches the window's decor view, so each id may sit anywhere in the activity's whole view
    // tree.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public BulletinDetailAty_ViewBinding(final BulletinDetailAty target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception ButterKnife throws when the id is missing
    // or the view has the wrong type.
    target.tv_bulletin_title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'tv_bulletin_title'", TextView.class);
    target.ll_sp_st_container = Utils.findRequiredViewAsType(source, R.id.ll_sp_st_container, "field 'll_sp_st_container'", LinearLayout.class);
    target.tv_bulletin_explain = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_explain, "field 'tv_bulletin_explain'", TextView.class);
    target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
    target.ll_file_container = Utils.findRequiredViewAsType(source, R.id.ll_file_container, "field 'll_file_container'", LinearLayout.class);
    // For clickable views the lookup and the cast are done apart, so the same view can be stored
    // in the field and also kept here.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    clickableTvRead = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onClickEvent must tell the sources apart by
        // the view it receives, for example by its id.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    clickableTvUnread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_dissentList = Utils.findRequiredViewAsType(source, R.id.ll_dissentList, "field 'll_dissentList'", LinearLayout.class);
    target.rl_dissent_reply = Utils.findRequiredViewAsType(source, R.id.rl_dissent_reply, "field 'rl_dissent_reply'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_dissent, "field 'tv_sign_dissent' and method 'onClickEvent'");
    target.tv_sign_dissent = Utils.castView(view, R.id.tv_sign_dissent, "field 'tv_sign_dissent'", TextView.class);
    clickableTvSignDissent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissent_reply, "field 'tv_dissent_reply' and method 'onClickEvent'");
    target.tv_dissent_reply = Utils.castView(view, R.id.tv_dissent_reply, "field 'tv_dissent_reply'", TextView.class);
    clickableTvDissentReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.line_sign_dissent = Utils.findRequiredViewAsType(source, R.id.line_sign_dissent, "field 'line_sign_dissent'", TextView.class);
    target.line_dissent_reply = Utils.findRequiredViewAsType(source, R.id.line_dissent_reply, "field 'line_dissent_reply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dissent, "field 'btn_dissent' and method 'onClickEvent'");
    target.btn_dissent = Utils.castView(view, R.id.btn_dissent, "field 'btn_dissent'", Button.class);
    clickableBtnDissent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.reclerview_dissent = Utils.findRequiredViewAsType(source, R.id.reclerview_dissent, "field 'reclerview_dissent'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this version as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    BulletinDetailAty target = this.target;
    // A second call throws instead of doing nothing, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a repeated call fails at the check above.
    this.target = null;

    // Drops the activity's references, so they no longer point into the view tree once it is
    // unbound.
    target.tv_bulletin_title = null;
    target.ll_sp_st_container = null;
    target.tv_bulletin_explain = null;
    target.ll_info_container = null;
    target.ll_file_container = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.ll_dissentList = null;
    target.rl_dissent_reply = null;
    target.tv_sign_dissent = null;
    target.tv_dissent_reply = null;
    target.line_sign_dissent = null;
    target.line_dissent_reply = null;
    target.btn_dissent = null;
    target.reclerview_dissent = null;

    // Removing each listener breaks the path from the view back to the activity through the target
    // that the listener captured.
    clickableTvRead.setOnClickListener(null);
    clickableTvRead = null;
    clickableTvUnread.setOnClickListener(null);
    clickableTvUnread = null;
    clickableTvSignDissent.setOnClickListener(null);
    clickableTvSignDissent = null;
    clickableTvDissentReply.setOnClickListener(null);
    clickableTvDissentReply = null;
    clickableBtnDissent.setOnClickListener(null);
    clickableBtnDissent = null;
  }
}

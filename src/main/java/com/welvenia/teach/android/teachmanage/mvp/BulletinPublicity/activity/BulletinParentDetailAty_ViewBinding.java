package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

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

import com.welvenia.teach.android.teachmanage.R;

/**
 * Binds the views of BulletinParentDetailAty onto its fields and routes five clickable views to
 * its onClickEvent; unbind() undoes both and may run only once.
 */
public class BulletinParentDetailAty_ViewBinding implements Unbinder {
  private BulletinParentDetailAty target;

  /**
   * Kept so unbind() can clear the listener; the field name carries the numeric id of the view it
   * holds.
   */
  private View view2131297123;

  private View view2131297121;

  private View view2131297101;

  private View view2131297098;

  private View view2131297723;

  @UiThread
  public BulletinParentDetailAty_ViewBinding(BulletinParentDetailAty target) {
    // With no source given, views are looked up from the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulletinParentDetailAty_ViewBinding(final BulletinParentDetailAty target, View source) {
    this.target = target;

    View view;
    target.tv_bulletin_title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'tv_bulletin_title'", TextView.class);
    target.ll_sp_st_container = Utils.findRequiredViewAsType(source, R.id.ll_sp_st_container, "field 'll_sp_st_container'", LinearLayout.class);
    target.tv_bulletin_explain = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_explain, "field 'tv_bulletin_explain'", TextView.class);
    target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
    target.ll_file_container = Utils.findRequiredViewAsType(source, R.id.ll_file_container, "field 'll_file_container'", LinearLayout.class);
    // A missing view fails here with the quoted field and method named in the exception message.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131297123 = view;
    // The debouncing listener drops extra taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    view2131297121 = view;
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
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissent_reply, "field 'tv_dissent_reply' and method 'onClickEvent'");
    target.tv_dissent_reply = Utils.castView(view, R.id.tv_dissent_reply, "field 'tv_dissent_reply'", TextView.class);
    view2131297098 = view;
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
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.reclerview_dissent = Utils.findRequiredViewAsType(source, R.id.reclerview_dissent, "field 'reclerview_dissent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinParentDetailAty target = this.target;
    // A second unbind() throws instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a bind that fails partway through unbind still counts as
    // released.
    this.target = null;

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

    // Removing the listeners drops the anonymous classes' hold on the activity, letting it be
    // collected while the views live on.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
  }
}

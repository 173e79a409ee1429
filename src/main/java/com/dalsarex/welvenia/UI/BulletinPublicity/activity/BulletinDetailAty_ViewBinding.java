/*
 * Copies the detail screen's views out of a root view into the activity's fields and sends clicks
 * on five of them (tv_read, tv_unread, tv_sign_dissent, tv_dissent_reply, btn_dissent) to the
 * activity's single onClickEvent handler. The constructor does all lookups and listener setup at
 * once. unbind reverses it by nulling every field and detaching every listener. The binding owns
 * the target reference until unbind, and a second unbind throws.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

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

import com.dalsarex.welvenia.R;

public class BulletinDetailAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind detects that it has
   * already run.
   */
  private BulletinDetailAty target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later, after
   * the activity's own field has been nulled.
   */
  private View view2131755559;

  private View view2131755560;

  private View view2131755563;

  private View view2131755566;

  private View view2131755553;

  @UiThread
  public BulletinDetailAty_ViewBinding(BulletinDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulletinDetailAty_ViewBinding(final BulletinDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view has a different type, so a layout change breaks binding immediately
    // rather than leaving a null field.
    target.tv_bulletin_title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'tv_bulletin_title'", TextView.class);
    target.ll_sp_st_container = Utils.findRequiredViewAsType(source, R.id.ll_sp_st_container, "field 'll_sp_st_container'", LinearLayout.class);
    target.tv_bulletin_explain = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_explain, "field 'tv_bulletin_explain'", TextView.class);
    target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
    target.ll_file_container = Utils.findRequiredViewAsType(source, R.id.ll_file_container, "field 'll_file_container'", LinearLayout.class);
    // Clickable views are found and cast in two steps because the same View instance is needed
    // both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131755559 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // on any of these bound views reaches onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same handler, so onClickEvent must tell them apart by
        // the clicked view's id.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    view2131755560 = view;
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
    view2131755563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissent_reply, "field 'tv_dissent_reply' and method 'onClickEvent'");
    target.tv_dissent_reply = Utils.castView(view, R.id.tv_dissent_reply, "field 'tv_dissent_reply'", TextView.class);
    view2131755566 = view;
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
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Unlike the five views above, this list gets no listener, so unbind only nulls its field.
    target.reclerview_dissent = Utils.findRequiredViewAsType(source, R.id.reclerview_dissent, "field 'reclerview_dissent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinDetailAty target = this.target;
    // Prevents a double unbind from silently running twice; the check relies on target being
    // cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so code running after unbind must not
    // touch them.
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

    // The anonymous listeners capture the activity, so they are removed before the references are
    // dropped, letting the activity be collected.
    view2131755559.setOnClickListener(null);
    view2131755559 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;
  }
}

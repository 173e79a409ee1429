/*
 * Connects EducationalExpDetailAty's bound fields and click handler to views in its layout. The
 * constructor finds each view by id under the source view (the window's decor view when only the
 * activity is given) and stores it in the matching activity field. For six clickable views it
 * installs a listener that forwards to onClickEvent, and it keeps those views in fields. unbind
 * undoes all of this once: it nulls the activity's fields, detaches the listeners, and throws if
 * it is called again.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class EducationalExpDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second unbind.
   */
  private EducationalExpDetailAty target;

  /**
   * Each of these fields holds one clickable view, so that unbind can remove its listener.
   */
  private View view2131501206;

  private View view2131501207;

  private View view2131495130;

  private View view2131500117;

  private View view2131496288;

  private View view2131495964;

  @UiThread
  public EducationalExpDetailAty_ViewBinding(EducationalExpDetailAty target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationalExpDetailAty_ViewBinding(final EducationalExpDetailAty target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails with an error naming the field if the id is missing or the view
    // has another type.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.tv_pb_content = Utils.findRequiredViewAsType(source, R.id.tv_pb_content, "field 'tv_pb_content'", TextView.class);
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", LinearLayout.class);
    target.file_reclerview = Utils.findRequiredViewAsType(source, R.id.file_reclerview, "field 'file_reclerview'", RecyclerView.class);
    target.ll_read_layout = Utils.findRequiredViewAsType(source, R.id.ll_read_layout, "field 'll_read_layout'", LinearLayout.class);
    // Views with both a field and a click handler are found once, cast to the field's type, stored
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1' and method 'onClickEvent'");
    target.view_tab1 = Utils.castView(view, R.id.view_tab1, "field 'view_tab1'", RelativeLayout.class);
    view2131501206 = view;
    // The debouncing listener filters out repeated rapid clicks before calling onClickEvent with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2' and method 'onClickEvent'");
    target.view_tab2 = Utils.castView(view, R.id.view_tab2, "field 'view_tab2'", RelativeLayout.class);
    view2131501207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onClickEvent'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    view2131495130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131500117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_comment_state = Utils.findRequiredViewAsType(source, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // ll_likes and ll_add_comment have no field in the activity; only their clicks are bound, so
    // unbind just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.ll_likes, "method 'onClickEvent'");
    view2131496288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_comment, "method 'onClickEvent'");
    view2131495964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationalExpDetailAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so later calls hit the check above.
    this.target = null;

    target.scrollview = null;
    target.tv_pb_title = null;
    target.tv_pb_content = null;
    target.llSpSt = null;
    target.id_gallery = null;
    target.ll_attachment = null;
    target.ll_file_layout = null;
    target.file_reclerview = null;
    target.ll_read_layout = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.iv_search = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview = null;

    // Each listener holds a reference to the activity, so removing it stops the kept views from
    // keeping the activity alive.
    view2131501206.setOnClickListener(null);
    view2131501206 = null;
    view2131501207.setOnClickListener(null);
    view2131501207 = null;
    view2131495130.setOnClickListener(null);
    view2131495130 = null;
    view2131500117.setOnClickListener(null);
    view2131500117 = null;
    view2131496288.setOnClickListener(null);
    view2131496288 = null;
    view2131495964.setOnClickListener(null);
    view2131495964 = null;
  }
}

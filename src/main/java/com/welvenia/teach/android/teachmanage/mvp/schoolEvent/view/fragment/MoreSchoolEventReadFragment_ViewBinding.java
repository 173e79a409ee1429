/*
 * Binds views in a MoreSchoolEventReadFragment layout to that fragment's fields and sends clicks
 * on three tabs and a search icon to its onClickEvent method. For each view, the constructor looks
 * it up under the source view and casts it to the field's type. For each clickable view, it also
 * keeps the view in a field of its own and attaches a debouncing listener. unbind undoes this
 * once: it clears the fragment's fields, then removes each stored view's listener and drops the
 * view.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MoreSchoolEventReadFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released, so a second unbind throws.
   */
  private MoreSchoolEventReadFragment target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2131498418;

  private View view2131498417;

  private View view2131498414;

  private View view2131495831;

  @UiThread
  public MoreSchoolEventReadFragment_ViewBinding(final MoreSchoolEventReadFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing from the layout; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_teacher, "field 'tab_teacher' and method 'onClickEvent'");
    target.tab_teacher = Utils.castView(view, R.id.tab_teacher, "field 'tab_teacher'", RelativeLayout.class);
    view2131498418 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come before the main thread
    // loops again, so a fast double tap reaches onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_student, "field 'tab_student' and method 'onClickEvent'");
    target.tab_student = Utils.castView(view, R.id.tab_student, "field 'tab_student'", RelativeLayout.class);
    view2131498417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_parent, "field 'tab_parent' and method 'onClickEvent'");
    target.tab_parent = Utils.castView(view, R.id.tab_parent, "field 'tab_parent'", RelativeLayout.class);
    view2131498414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_student = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tv_student'", TextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131495831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // viewLine is bound as a plain View, so no cast step is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSchoolEventReadFragment target = this.target;
    // A local copy is taken before the field is nulled so the fragment's fields can still be
    // reached below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_teacher = null;
    target.tab_student = null;
    target.tab_parent = null;
    target.tv_teacher = null;
    target.tv_student = null;
    target.tv_parent = null;
    target.iv_search = null;
    target.viewLine = null;

    // Removing each listener releases the anonymous listener objects, which all hold a reference
    // to the fragment.
    view2131498418.setOnClickListener(null);
    view2131498418 = null;
    view2131498417.setOnClickListener(null);
    view2131498417 = null;
    view2131498414.setOnClickListener(null);
    view2131498414 = null;
    view2131495831.setOnClickListener(null);
    view2131495831 = null;
  }
}

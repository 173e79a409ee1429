/*
 * Connects SearchAttendanceTeacherChooseAty's bound fields to views found under a root view.
 * Clicks on the clear icon, cancel and submit views go to its onViewClicked. Those three views are
 * kept in fields so unbind can detach their listeners. Unbind also nulls every bound field and may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchAttendanceTeacherChooseAty_ViewBinding implements Unbinder {
  private SearchAttendanceTeacherChooseAty target;

  private View view2131499584;

  private View view2131499322;

  private View view2131494524;

  @UiThread
  public SearchAttendanceTeacherChooseAty_ViewBinding(SearchAttendanceTeacherChooseAty target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAttendanceTeacherChooseAty_ViewBinding(final SearchAttendanceTeacherChooseAty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    // DebouncingOnClickListener drops a click that comes right after the previous one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131499322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttendanceTeacherChooseAty target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Listeners are detached so these views no longer reference the activity after unbinding.
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
  }
}

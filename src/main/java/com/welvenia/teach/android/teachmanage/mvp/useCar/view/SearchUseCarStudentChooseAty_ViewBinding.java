/*
 * Binds the views and click handlers of the student search screen, and releases them again. The
 * constructor finds each required view by id in the source tree, fills the matching activity
 * field, and attaches click listeners that forward to target.onViewClicked. unbind clears those
 * fields, removes the listeners and drops the stored views, and it may run only once after
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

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

public class SearchUseCarStudentChooseAty_ViewBinding implements Unbinder {
  private SearchUseCarStudentChooseAty target;

  private View viewImgSearchClean;

  private View viewTvCancle;

  private View viewTvSubmit;

  @UiThread
  public SearchUseCarStudentChooseAty_ViewBinding(SearchUseCarStudentChooseAty target) {
    // The decor view is the lookup root, so setContentView must have run first, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUseCarStudentChooseAty_ViewBinding(final SearchUseCarStudentChooseAty target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view has the
    // wrong type.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // img_search_clean serves as both a field and a click target, so one lookup feeds the cast and
    // the stored view used later by unbind.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    viewImgSearchClean = view;
    // Repeat clicks are ignored until the main thread re-enables the listener, so a double tap on
    // submit posts the result events once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field exists for tv_cancle; the view is kept only to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    SearchUseCarStudentChooseAty target = this.target;
    // Nulling target makes a second unbind throw rather than touch fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewImgSearchClean.setOnClickListener(null);
    viewImgSearchClean = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}

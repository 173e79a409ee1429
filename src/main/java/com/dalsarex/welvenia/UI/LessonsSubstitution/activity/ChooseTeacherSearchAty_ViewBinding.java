/*
 * Connects ChooseTeacherSearchAty's annotated fields and click method to views in a given root.
 * The constructor looks up four views by id, stores them in the activity, and routes clicks on the
 * clear icon and the cancel text to onViewClicked. The two clickable views are also kept here so
 * unbind can remove their listeners and clear every reference.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ChooseTeacherSearchAty_ViewBinding implements Unbinder {
  private ChooseTeacherSearchAty target;

  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(ChooseTeacherSearchAty target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(final ChooseTeacherSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // field name in the message identifies which one failed.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    // Kept here so unbind can detach the click listener later.
    imgSearchCleanView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. Both clickable
    // views call onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTeacherSearchAty target = this.target;
    // A second call to unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}

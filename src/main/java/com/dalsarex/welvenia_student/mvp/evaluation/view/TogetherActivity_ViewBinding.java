/*
 * Binds TogetherActivity's views and clicks through ButterKnife. The constructor looks up each id
 * under source and stores the view in the activity's field. It routes both arrow icons to onCLick
 * and iv_back to onViewClicked through DebouncingOnClickListener. unbind clears the fields and
 * listeners again and works only once.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.dalsarex.welvenia_student.R;

public class TogetherActivity_ViewBinding implements Unbinder {
  private TogetherActivity target;

  private View view2131497187;

  private View view2131496464;

  private View view2131494807;

  @UiThread
  public TogetherActivity_ViewBinding(TogetherActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TogetherActivity_ViewBinding(final TogetherActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewForScrollView.class);
    // findRequiredView throws an exception naming the field and method when the layout lacks the
    // id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.return_icon, "field 'return_icon' and method 'onCLick'");
    target.return_icon = Utils.castView(view, R.id.return_icon, "field 'return_icon'", ImageView.class);
    // Kept so that unbind can detach this listener later.
    view2131497187 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, on top of
    // the activity's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_icon, "field 'next_icon' and method 'onCLick'");
    target.next_icon = Utils.castView(view, R.id.next_icon, "field 'next_icon'", ImageView.class);
    view2131496464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.textvuews = Utils.findRequiredViewAsType(source, R.id.textvuews, "field 'textvuews'", TextView.class);
    target.text_time_end = Utils.findRequiredViewAsType(source, R.id.text_time_end, "field 'text_time_end'", TextView.class);
    target.titleComment = Utils.findRequiredViewAsType(source, R.id.title_comment, "field 'titleComment'", TextView.class);
    target.numNumber = Utils.findRequiredViewAsType(source, R.id.num_number, "field 'numNumber'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // iv_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131494807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TogetherActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.return_icon = null;
    target.next_icon = null;
    target.textvuews = null;
    target.text_time_end = null;
    target.titleComment = null;
    target.numNumber = null;
    target.llTop = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131497187.setOnClickListener(null);
    view2131497187 = null;
    view2131496464.setOnClickListener(null);
    view2131496464 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}

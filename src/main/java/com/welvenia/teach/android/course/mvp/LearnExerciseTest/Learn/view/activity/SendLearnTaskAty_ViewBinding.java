// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateTimeView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a SendLearnTaskAty to six of its views. Clicks on key02 and btnSubmit go through
 * debouncing listeners to the activity's onViewClicked. unbind clears the fields and both
 * listeners, and refuses a second call.
 */
public class SendLearnTaskAty_ViewBinding implements Unbinder {
  private SendLearnTaskAty target;

  /**
   * This field and the next keep the two clickable views, so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View view2131692876;

  private View view2131692307;

  @UiThread
  public SendLearnTaskAty_ViewBinding(SendLearnTaskAty target) {
    // Uses the window's decor view as root, so the layout must be set first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendLearnTaskAty_ViewBinding(final SendLearnTaskAty target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the class. The titleView view must be a TitleHeadView or a subclass, and
    // key01 a KeyEditTextView, else IllegalStateException names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.key01 = Utils.findRequiredViewAsType(source, R.id.key01, "field 'key01'", KeyEditTextView.class);
    // Found first as a plain View so one lookup can both fill the KeyValueView field and carry the
    // listener.
    view = Utils.findRequiredView(source, R.id.key02, "field 'key02' and method 'onViewClicked'");
    target.key02 = Utils.castView(view, R.id.key02, "field 'key02'", KeyValueView.class);
    view2131692876 = view;
    // The debouncing gate is shared by all such listeners, so a tap on key02 and a tap on
    // btnSubmit in the same instant do not both run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dateView and itemView are only assigned; this binding gives them no click handling.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'dateView'", DateTimeView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    view2131692307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to one onViewClicked, which must tell key02 and
        // btnSubmit apart by that view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLearnTaskAty target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.key01 = null;
    target.key02 = null;
    target.dateView = null;
    target.itemView = null;
    target.btnSubmit = null;

    // Detaching the listeners stops the views from holding the captured activity after unbind.
    view2131692876.setOnClickListener(null);
    view2131692876 = null;
    view2131692307.setOnClickListener(null);
    view2131692307 = null;
  }
}

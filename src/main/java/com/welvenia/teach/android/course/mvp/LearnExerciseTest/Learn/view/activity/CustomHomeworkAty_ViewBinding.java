// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a CustomHomeworkAty to its views. The constructor fills nine view fields on the
 * activity and attaches listeners to seven views. All seven listeners call the activity's
 * onViewClick. unbind undoes every step, and a second call to it throws.
 */
public class CustomHomeworkAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as "already unbound".
   */
  private CustomHomeworkAty target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can detach its listener
   * after the activity's own fields have been cleared.
   */
  private View view2131691247;

  private View view2131691342;

  private View view2131692992;

  private View view2131692568;

  private View view2131692566;

  private View view2131692567;

  /**
   * Only reference to the publish view, which has no field on the activity; without it, unbind
   * could not clear that view's listener.
   */
  private View view2131691343;

  @UiThread
  public CustomHomeworkAty_ViewBinding(CustomHomeworkAty target) {
    // Searches from the window's decor view, so the whole window is covered. The activity's
    // content must already be set, or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHomeworkAty_ViewBinding(final CustomHomeworkAty target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity's field,
    // saved in its own field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view is not of the given class. The quoted text names the field in that message.
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    // One lookup as a plain View serves both the typed field (via castView) and the listener.
    view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'kv_end_time' and method 'onViewClick'");
    target.kv_end_time = Utils.castView(view, R.id.kv_end_time, "field 'kv_end_time'", KeyValueView.class);
    view2131691247 = view;
    // A debouncing listener drops a click while an earlier click from any such listener is still
    // pending on the main thread. So a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why the parameter is final. The view
        // therefore keeps the activity reachable until unbind removes the listener.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_public_range, "field 'kv_public_range' and method 'onViewClick'");
    target.kv_public_range = Utils.castView(view, R.id.kv_public_range, "field 'kv_public_range'", KeyValueView.class);
    view2131691342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_course, "field 'tv_change_course' and method 'onViewClick'");
    target.tv_change_course = Utils.castView(view, R.id.tv_change_course, "field 'tv_change_course'", TextView.class);
    view2131692992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound_record, "field 'll_sound_record' and method 'onViewClick'");
    target.ll_sound_record = Utils.castView(view, R.id.ll_sound_record, "field 'll_sound_record'", LinearLayout.class);
    view2131692568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'll_album' and method 'onViewClick'");
    target.ll_album = Utils.castView(view, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    view2131692566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClick'");
    target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    view2131692567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The publish view is looked up only for its click, so a missing btn_publish still throws even
    // though no field is filled.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClick'");
    view2131691343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view to the same onViewClick, so that method must
        // tell the views apart by the view it receives.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHomeworkAty target = this.target;
    // Because the first unbind leaves this.target null, a second call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these nine references lets the activity release the views of the layout searched at
    // bind time.
    target.recycler_media = null;
    target.et_describe = null;
    target.et_course_name = null;
    target.kv_end_time = null;
    target.kv_public_range = null;
    target.tv_change_course = null;
    target.ll_sound_record = null;
    target.ll_album = null;
    target.ll_video = null;

    // Removing each listener breaks the chain from view to listener to activity. Nulling the saved
    // field then releases the view from this binding too.
    view2131691247.setOnClickListener(null);
    view2131691247 = null;
    view2131691342.setOnClickListener(null);
    view2131691342 = null;
    view2131692992.setOnClickListener(null);
    view2131692992 = null;
    view2131692568.setOnClickListener(null);
    view2131692568 = null;
    view2131692566.setOnClickListener(null);
    view2131692566 = null;
    view2131692567.setOnClickListener(null);
    view2131692567 = null;
    view2131691343.setOnClickListener(null);
    view2131691343 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.punchCard.view;
import com.welvenia.basic.Widget.ScrollEditText;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NewPunchAty's editor views: nine fields, among them a ScrollEditText for content and three
 * RecyclerViews, plus eight clickable views whose taps all go to target.onClickEvent.
 */
public class NewPunchAty_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, and that null state is what blocks a second unbind.
   */
  private NewPunchAty target;

  /**
   * The eight view fields exist only so unbind can reach each clickable view again.
   */
  private View view2131690929;

  private View view2131692562;

  private View view2131692563;

  private View view2131692564;

  private View view2131689658;

  private View view2131695057;

  private View view2131689634;

  private View view2131691044;

  @UiThread
  public NewPunchAty_ViewBinding(NewPunchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPunchAty_ViewBinding(final NewPunchAty target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: each view must exist under its id and match its class, or
    // findRequiredViewAsType throws with a message naming the field.
    target.mTitleHeadView = Utils.findRequiredViewAsType(source, R.id.mTitleHeadView, "field 'mTitleHeadView'", TitleHeadView.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.etTopic, "field 'etTopic'", EditText.class);
    // etContent is declared as ScrollEditText, so a view at that id that is not a ScrollEditText
    // fails the type check.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ScrollEditText.class);
    target.ll_select_media = Utils.findRequiredViewAsType(source, R.id.ll_select_media, "field 'll_select_media'", LinearLayout.class);
    // Field names and ids differ here: recyclerMedia is found under recycler_media and
    // mReclerviewFile under recycler_file.
    target.recyclerMedia = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recyclerMedia'", RecyclerView.class);
    target.mReclerviewFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'mReclerviewFile'", RecyclerView.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.recycler_article, "field 'recyclerArticle'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // btn_next is both a field and a click source, so it is cast to Button and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClickEvent'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131690929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // ll_album and the six views after it, through btn_save, are click-only: found by id, kept for
    // unbind and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_album, "method 'onClickEvent'");
    view2131692562 = view;
    // Every listener forwards the clicked view, so onClickEvent can receive any of the eight
    // sources, and debouncing filters rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onClickEvent'");
    view2131692563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound_record, "method 'onClickEvent'");
    view2131692564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_file, "method 'onClickEvent'");
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onClickEvent'");
    view2131695057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article_link, "method 'onClickEvent'");
    view2131689634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_save is click-only too; unlike btn_next, it is not assigned to a field.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickEvent'");
    view2131691044 = view;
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
    NewPunchAty target = this.target;
    // Rejects a second unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields set in the constructor are nulled, since the click-only views were
    // never fields.
    target.mTitleHeadView = null;
    target.etTopic = null;
    target.etContent = null;
    target.ll_select_media = null;
    target.recyclerMedia = null;
    target.mReclerviewFile = null;
    target.recyclerArticle = null;
    target.ll_bottom = null;
    target.btn_next = null;

    // Listener removal comes after the fields are cleared and uses the saved view references,
    // which are then dropped.
    view2131690929.setOnClickListener(null);
    view2131690929 = null;
    view2131692562.setOnClickListener(null);
    view2131692562 = null;
    view2131692563.setOnClickListener(null);
    view2131692563 = null;
    view2131692564.setOnClickListener(null);
    view2131692564 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131695057.setOnClickListener(null);
    view2131695057 = null;
    view2131689634.setOnClickListener(null);
    view2131689634 = null;
    view2131691044.setOnClickListener(null);
    view2131691044 = null;
  }
}

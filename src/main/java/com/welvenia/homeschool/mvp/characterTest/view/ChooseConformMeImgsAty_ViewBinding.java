/*
 * Connects ChooseConformMeImgsAty to its layout. The constructor looks up each view by resource id
 * under a root view and assigns it to the matching activity field. It also routes clicks on the
 * six buttons to the activity's click method through debouncing listeners. unbind reverses all of
 * this by nulling the fields and removing the listeners, and it may run only once per binding.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

/**
 * Keeps the target and the six clickable views so unbind can clear them later.
 */
public class ChooseConformMeImgsAty_ViewBinding implements Unbinder {
  private ChooseConformMeImgsAty target;

  private View step1ClickView;
  private View step2ClickView;
  private View step3ClickView;
  private View arrowLeftClickView;
  private View textClickView;
  private View arrowRightClickView;

  @UiThread
  public ChooseConformMeImgsAty_ViewBinding(ChooseConformMeImgsAty target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseConformMeImgsAty_ViewBinding(final ChooseConformMeImgsAty target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw when an id is missing, and the quoted description names the
    // field and method in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_step1, "field 'btn_chooseConformMeImgs_step1' and method 'click'");
    target.btn_chooseConformMeImgs_step1 = Utils.castView(view, R.id.btn_chooseConformMeImgs_step1, "field 'btn_chooseConformMeImgs_step1'", Button.class);
    step1ClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_step2, "field 'btn_chooseConformMeImgs_step2' and method 'click'");
    target.btn_chooseConformMeImgs_step2 = Utils.castView(view, R.id.btn_chooseConformMeImgs_step2, "field 'btn_chooseConformMeImgs_step2'", Button.class);
    step2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_step3, "field 'btn_chooseConformMeImgs_step3' and method 'click'");
    target.btn_chooseConformMeImgs_step3 = Utils.castView(view, R.id.btn_chooseConformMeImgs_step3, "field 'btn_chooseConformMeImgs_step3'", Button.class);
    step3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without click handling are only looked up and cast, with no listener attached.
    target.viewpager_chooseConformMeImgs = Utils.findRequiredViewAsType(source, R.id.viewpager_chooseConformMeImgs, "field 'viewpager_chooseConformMeImgs'", ViewPager.class);
    target.hsv_chooseConformMeImgs_allImg = Utils.findRequiredViewAsType(source, R.id.hsv_chooseConformMeImgs_allImg, "field 'hsv_chooseConformMeImgs_allImg'", HorizontalScrollView.class);
    target.ll_chooseConformMeImgs_allImg = Utils.findRequiredViewAsType(source, R.id.ll_chooseConformMeImgs_allImg, "field 'll_chooseConformMeImgs_allImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_arrow_left, "field 'btn_chooseConformMeImgs_arrow_left' and method 'click'");
    target.btn_chooseConformMeImgs_arrow_left = Utils.castView(view, R.id.btn_chooseConformMeImgs_arrow_left, "field 'btn_chooseConformMeImgs_arrow_left'", Button.class);
    arrowLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_text, "field 'btn_chooseConformMeImgs_text' and method 'click'");
    target.btn_chooseConformMeImgs_text = Utils.castView(view, R.id.btn_chooseConformMeImgs_text, "field 'btn_chooseConformMeImgs_text'", Button.class);
    textClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgs_arrow_right, "field 'btn_chooseConformMeImgs_arrow_right' and method 'click'");
    target.btn_chooseConformMeImgs_arrow_right = Utils.castView(view, R.id.btn_chooseConformMeImgs_arrow_right, "field 'btn_chooseConformMeImgs_arrow_right'", Button.class);
    arrowRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseConformMeImgsAty target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so any activity code that touches
    // them afterwards sees null.
    target.titleView = null;
    target.btn_chooseConformMeImgs_step1 = null;
    target.btn_chooseConformMeImgs_step2 = null;
    target.btn_chooseConformMeImgs_step3 = null;
    target.viewpager_chooseConformMeImgs = null;
    target.hsv_chooseConformMeImgs_allImg = null;
    target.ll_chooseConformMeImgs_allImg = null;
    target.btn_chooseConformMeImgs_arrow_left = null;
    target.btn_chooseConformMeImgs_text = null;
    target.btn_chooseConformMeImgs_arrow_right = null;

    // Removes the listeners so the views no longer hold the anonymous listeners, each of which
    // references the activity.
    step1ClickView.setOnClickListener(null);
    step1ClickView = null;
    step2ClickView.setOnClickListener(null);
    step2ClickView = null;
    step3ClickView.setOnClickListener(null);
    step3ClickView = null;
    arrowLeftClickView.setOnClickListener(null);
    arrowLeftClickView = null;
    textClickView.setOnClickListener(null);
    textClickView = null;
    arrowRightClickView.setOnClickListener(null);
    arrowRightClickView = null;
  }
}

/*
 * Binds FaceRecognitionRecordAty's view fields by id and sends clicks on its four clickable views
 * to onViewClick through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners and dropping the target, and it may be called only once.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsarex.welvenia.R;
import com.lihang.ShadowLayout;

public class FaceRecognitionRecordAty_ViewBinding implements Unbinder {
  private FaceRecognitionRecordAty target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ibLeftView;
  private View tvCurrentYearWeekView;
  private View ibRightView;
  private View sdlShadowView;

  @UiThread
  public FaceRecognitionRecordAty_ViewBinding(FaceRecognitionRecordAty target) {
    // Searches the activity's window decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionRecordAty_ViewBinding(final FaceRecognitionRecordAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if a view id is missing from the layout, so layout and fields must
    // stay in step.
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'mIbLeft' and method 'onViewClick'");
    target.mIbLeft = Utils.castView(view, R.id.ib_left, "field 'mIbLeft'", ImageButton.class);
    ibLeftView = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_year_week, "field 'mTvCurrentYearWeek' and method 'onViewClick'");
    target.mTvCurrentYearWeek = Utils.castView(view, R.id.tv_current_year_week, "field 'mTvCurrentYearWeek'", TextView.class);
    tvCurrentYearWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'mIbRight' and method 'onViewClick'");
    target.mIbRight = Utils.castView(view, R.id.ib_right, "field 'mIbRight'", ImageButton.class);
    ibRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", XTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sdl_shadow, "field 'mSdlShadow' and method 'onViewClick'");
    target.mSdlShadow = Utils.castView(view, R.id.sdl_shadow, "field 'mSdlShadow'", ShadowLayout.class);
    sdlShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognitionRecordAty target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendar = null;
    target.mIbLeft = null;
    target.mTvCurrentYearWeek = null;
    target.mIbRight = null;
    target.mTablayout = null;
    target.mVpContent = null;
    target.mSdlShadow = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    tvCurrentYearWeekView.setOnClickListener(null);
    tvCurrentYearWeekView = null;
    ibRightView.setOnClickListener(null);
    ibRightView = null;
    sdlShadowView.setOnClickListener(null);
    sdlShadowView = null;
  }
}

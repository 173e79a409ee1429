/*
 * Binds SchoolCalendarAty's annotated view fields and routes the five buttons' clicks to its
 * onViewClicked. The constructor looks up each view by id in a source view, the window's decor
 * view by default, and casts it to the field's type. It keeps each button view so unbind can later
 * detach its listener. unbind nulls every bound field and listener, and it may be called only once
 * per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar.CalendarView;

public class SchoolCalendarAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private SchoolCalendarAty target;

  /**
   * Held only so unbind can remove the click listeners it attached.
   */
  private View mBackView;
  private View mAddView;
  private View mListExhibitionView;
  private View mLeftView;
  private View mRightView;

  @UiThread
  public SchoolCalendarAty_ViewBinding(SchoolCalendarAty target) {
    // Defaults the lookup root to the activity's decor view, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCalendarAty_ViewBinding(final SchoolCalendarAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    mBackView = view;
    // A debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd' and method 'onViewClicked'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_list_exhibition, "field 'mIbListExhibition' and method 'onViewClicked'");
    target.mIbListExhibition = Utils.castView(view, R.id.ib_list_exhibition, "field 'mIbListExhibition'", ImageButton.class);
    mListExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'mIbLeft' and method 'onViewClicked'");
    target.mIbLeft = Utils.castView(view, R.id.ib_left, "field 'mIbLeft'", ImageButton.class);
    mLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'mIbRight' and method 'onViewClicked'");
    target.mIbRight = Utils.castView(view, R.id.ib_right, "field 'mIbRight'", ImageButton.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound by id and type only; no listeners are attached, so unbind only nulls
    // them.
    target.mTvSchoolDate = Utils.findRequiredViewAsType(source, R.id.tv_school_date, "field 'mTvSchoolDate'", TextView.class);
    target.mTvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'mTvSemester'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCalendarAty target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mIbBack = null;
    target.mIbAdd = null;
    target.mIbListExhibition = null;
    target.mIbLeft = null;
    target.mIbRight = null;
    target.mTvSchoolDate = null;
    target.mTvSemester = null;
    target.calendarView = null;
    target.mRvSchedule = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mListExhibitionView.setOnClickListener(null);
    mListExhibitionView = null;
    mLeftView.setOnClickListener(null);
    mLeftView = null;
    mRightView.setOnClickListener(null);
    mRightView = null;
  }
}

/*
 * Connects the activity's annotated fields and its click handler to real views. The constructor
 * finds each view by id in the given root and fails if one is missing. It also puts a debouncing
 * listener on the head ring that forwards taps to onViewClicked. unbind clears every field and
 * that listener; it may run only once.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FaceRecognitionDetailsAty_ViewBinding implements Unbinder {
  private FaceRecognitionDetailsAty target;

  private View rlHeadCircleLineView;

  @UiThread
  public FaceRecognitionDetailsAty_ViewBinding(FaceRecognitionDetailsAty target) {
    // Searches the window's decor view, so it is only usable after the activity has set its
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionDetailsAty_ViewBinding(final FaceRecognitionDetailsAty target, View source) {
    this.target = target;

    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvUserClass = Utils.findRequiredViewAsType(source, R.id.tv_user_class, "field 'mTvUserClass'", TextView.class);
    target.mTvUserTeacher = Utils.findRequiredViewAsType(source, R.id.tv_user_teacher, "field 'mTvUserTeacher'", TextView.class);
    target.mTvBodyTemperature = Utils.findRequiredViewAsType(source, R.id.tv_body_temperature, "field 'mTvBodyTemperature'", TextView.class);
    target.mTvFaceMask = Utils.findRequiredViewAsType(source, R.id.tv_face_mask, "field 'mTvFaceMask'", TextView.class);
    target.mTvDormRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_dorm_room_number, "field 'mTvDormRoomNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTemperatureAnomalies = Utils.findRequiredViewAsType(source, R.id.ll_temperature_anomalies, "field 'mLlTemperatureAnomalies'", LinearLayout.class);
    // One view serves both a field and the click method. It is found once, cast for the field, and
    // kept in rlHeadCircleLineView so unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.rl_head_circle_line, "field 'mRlHeadCircleLine' and method 'onViewClicked'");
    target.mRlHeadCircleLine = Utils.castView(view, R.id.rl_head_circle_line, "field 'mRlHeadCircleLine'", RelativeLayout.class);
    rlHeadCircleLineView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not open the image viewer twice.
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
    FaceRecognitionDetailsAty target = this.target;
    // A null target means unbind already ran; a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHead = null;
    target.mTvUserClass = null;
    target.mTvUserTeacher = null;
    target.mTvBodyTemperature = null;
    target.mTvFaceMask = null;
    target.mTvDormRoomNumber = null;
    target.mTvTime = null;
    target.mLlTemperatureAnomalies = null;
    target.mRlHeadCircleLine = null;

    // Removing the listener drops the view's reference to this binding, and through it to the
    // activity.
    rlHeadCircleLineView.setOnClickListener(null);
    rlHeadCircleLineView = null;
  }
}

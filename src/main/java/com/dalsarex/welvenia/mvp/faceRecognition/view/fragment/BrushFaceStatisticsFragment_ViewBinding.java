/*
 * Connects the fragment's view fields to views in its inflated layout and later disconnects them.
 * The constructor looks up each view by id in source as a required view of the stated type and
 * stores it on target. unbind may run only once: it forgets target and nulls the same seven
 * fields.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrushFaceStatisticsFragment_ViewBinding implements Unbinder {
  private BrushFaceStatisticsFragment target;

  @UiThread
  public BrushFaceStatisticsFragment_ViewBinding(BrushFaceStatisticsFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a required view is absent or of
    // another type, so a layout that drops one of these ids fails here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRlClassInfo = Utils.findRequiredViewAsType(source, R.id.rl_class_info, "field 'mRlClassInfo'", RelativeLayout.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mRvFaceRecognitionStatisticsTable = Utils.findRequiredViewAsType(source, R.id.rv_face_recognition_statistics_table, "field 'mRvFaceRecognitionStatisticsTable'", RecyclerView.class);
    target.mRvSecondaryTab = Utils.findRequiredViewAsType(source, R.id.rv_secondary_tab, "field 'mRvSecondaryTab'", RecyclerView.class);
    target.mRvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'mRvDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushFaceStatisticsFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old view tree, so its code must not touch
    // these fields until they are bound again.
    target.mSmartRefreshLayout = null;
    target.mRlClassInfo = null;
    target.mTvClassName = null;
    target.mTvTeacher = null;
    target.mRvFaceRecognitionStatisticsTable = null;
    target.mRvSecondaryTab = null;
    target.mRvDataList = null;
  }
}

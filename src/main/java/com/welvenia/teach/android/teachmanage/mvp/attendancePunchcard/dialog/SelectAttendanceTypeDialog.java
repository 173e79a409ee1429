/*
 * Builds a single-choice dialog listing four fixed attendance types. Both constructors inflate the
 * layout and call initAdapter, which loads the list built by setData and marks defaultIndex as
 * selected. setIndex can move that mark after construction. Tapping one of the first three rows
 * marks it, reports its bean to the listener registered with setLinstener and dismisses the
 * dialog, while the fourth row does nothing. Close only dismisses.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectAttendanceTypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAttendanceTypeDialog {
    /**
     * 选择考勤类型 Dialog
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.iv_close)
        ImageButton ivClose;
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        private SelectAttendanceTypeAdp adp;
        private SelectAttendanceTypeDialog.OnSelectItem mListener;

        /**
         * Position 0, the first row, is marked by default unless the constructor's index or
         * setIndex replaces it.
         */
        private int defaultIndex = 0;


        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_select_attendance_type);
            ButterKnife.bind(activity);
            initAdapter(activity);

        }

        public Builder(FragmentActivity activity, int  index) {
            super(activity);
            setContentView(R.layout.teach_dialog_select_attendance_type);
            ButterKnife.bind(activity);
            // The index has to be stored before initAdapter runs, because initAdapter reads
            // defaultIndex for the adapter's first selection.
            defaultIndex = index;
            initAdapter(activity);

        }

        /**
         * The index is passed to the adapter without a range check. Positions 0 to 3 are the four
         * rows that setData builds.
         */
        public SelectAttendanceTypeDialog.Builder setIndex( int  index){
            defaultIndex = index;
            adp.setSelPosition(defaultIndex);
            return this;
        }


        public SelectAttendanceTypeDialog.Builder setLinstener(SelectAttendanceTypeDialog.OnSelectItem mlistener) {
            this.mListener = mlistener;
            return this;
        }


        private void initAdapter(Context mContext) {
            // The list comes from setData, so the row order defined there determines what each
            // click position refers to.
            adp = new SelectAttendanceTypeAdp(setData());
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            adp.setSelPosition(defaultIndex);
            rvList.setAdapter(adp);
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // the last type is still in development and can't be chosen
                    if (i == 0 || i == 1 || i == 2){
                    List<AttendanceTypeBean> mData = adapter.getData();
                    // With no listener set, a tap on an allowed row changes nothing and the dialog
                    // stays open.
                    if (mListener != null) {
                        // The new position is marked and the list is redrawn before the callback
                        // runs and the dialog is dismissed.
                        adp.setSelPosition(i);
                        adp.notifyDataSetChanged();
                        mListener.onSelectItem(mData.get(i));
                        dismiss();
                    }
                    }

                }
            });
        }



        /**
         * Despite its name, this method builds and returns a new list each time it is called, and
         * nothing is stored in the builder. Rows 0 to 2 are the selectable ones, and row 3 is the
         * one the click handler ignores.
         */
        public List<AttendanceTypeBean> setData() {

             List<AttendanceTypeBean>  mList = new ArrayList<>();
            mList.add(new AttendanceTypeBean("固定时间固定地点上下班","所有人按照相同的时间打卡",1));
            mList.add(new AttendanceTypeBean("固定时间流动地点上下班","在规定时间，流动办公地点上下班打卡，所有上下班打卡视为外勤卡",4));
            mList.add(new AttendanceTypeBean("不固定时间上下班","不固定上下班时间，可以随时灵活打卡。",3));
            mList.add(new AttendanceTypeBean("按班次上下班","功能开发中，敬请期待",2));
            return mList;
        }



        @OnClick(R.id.iv_close)
        public void onViewClicked() {
            dismiss();
        }
    }


    /**
     * Receives the bean of the row that was tapped, taken from the adapter's current data.
     */
    public interface OnSelectItem {
        void onSelectItem(AttendanceTypeBean item);
    }
}

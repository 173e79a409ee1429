/*
 * Builds a dialog that shows the topics of a set in a six-column vertical grid, with a two-colour
 * "n/total" counter for the current topic. The constructor inflates the layout, finds the counter
 * and grid, and wires a tap handler. setDatas then fills both the counter and the adapter, and
 * setListener supplies the callback that a tap reports to. The listener is read at tap time, so it
 * only has to be set before the user taps. A tap hands the dialog, the tapped OneTopicBean and its
 * index to the listener, then dismisses the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SeleSubTopicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择每题的弹窗
 */
public final class SeleSubTopicDialog {

    /**
     * Holds the views and adapter, which are found once in the constructor. setDatas and
     * setListener both return this, so calls can be chained before the dialog is shown.
     */
    public static final class Builder extends MyDialogFragment.Builder<SeleSubTopicDialog.Builder> {

        /**
         * Stays null until setListener is called; while it is null, taps on grid items are
         * ignored.
         */
        private OnListener mListener;
        private TextView tv_num;
        private RecyclerView rv_option;
        private SeleSubTopicAdapter mSeleSubAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.teach_dialog_sele_sub_topic);

            tv_num = (TextView) findViewById(R.id.tv_num);
            rv_option = (RecyclerView) findViewById(R.id.rv_option);
            // The adapter starts with no data; rows only arrive through setDatas.
            mSeleSubAdapter = new SeleSubTopicAdapter(R.layout.teach_item_analysis_option, null);

            // Each row holds six cells, so 14 topics lay out as rows of 6, 6 and 2.
            GridLayoutManager customManager = new GridLayoutManager(activity, 6);
            customManager.setOrientation(RecyclerView.VERTICAL);
            rv_option.setLayoutManager(customManager);
            rv_option.setAdapter(mSeleSubAdapter);
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With no listener, a tap does nothing and the dialog stays open. With a
                    // listener, the callback runs before dismiss, so getDialog() still returns the
                    // shown dialog.
                    if (mListener != null){
                        mListener.onSelected(getDialog(),mSeleSubAdapter.getItem(position), position);
                        dismiss();
                    }
                }
            });


        }


        /**
         * item is the zero-based index of the current topic. A null list is treated as empty, so
         * item 0 with null data shows the counter as 1/0.
         */
        public SeleSubTopicDialog.Builder setDatas(List<OneTopicBean> data,int item){
            if (data == null){
                data = new ArrayList<OneTopicBean>();
            }
            // The counter is built after the null check, so it always reads a real list size.
            setTtopicText(item,data.size());
            mSeleSubAdapter.setCurrentPosition(item);
            mSeleSubAdapter.setNewData(data);
            return this;
        }
        private void setTtopicText(int position,int size){
            // Turns the zero-based index into a one-based label. For example, position 4 with size
            // 20 shows "5" in color_333333 followed by "/20" in color_999999.
            position += 1;
            SpannableStringBuilder a = new SpanUtils().append("" + position)
                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                    .append("/"+size)
                    .setForegroundColor(getResources().getColor(R.color.color_999999)).create();
            tv_num.setText(a);

        }


        public SeleSubTopicDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

    }


    /**
     * Receives the chosen topic; pos is the adapter index that was also used for getItem.
     */
    public interface OnListener {

        /**
         * 当选中 Item 时回调
         */
        void onSelected(BaseDialog dialog, OneTopicBean mBean, int  pos);

    }

}

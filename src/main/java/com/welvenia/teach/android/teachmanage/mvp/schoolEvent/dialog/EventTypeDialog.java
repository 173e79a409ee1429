/*
 * Builds a dialog listing six event types and returns the chosen one through
 * OnDialogCallBackListner. The constructor loads the layout, binds, builds listData from string
 * resources and attaches the adapter, in that order. An llCount tap sends onItem and closes the
 * dialog, and tv_cancel sends onCancel and closes it. Apart from adding hint text and setting the
 * title color, it behaves like EventCycleDialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.EventTypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ScEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动类型
 */
public class EventTypeDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.recycleView)
        RecyclerView recycleView;
        private EventTypeAdp adapter;
        private List<ScEventType> listData = new ArrayList<>();
        private ScEventType item;

        /**
         * initAdapter relies on recycleView being bound and listData being filled, so binding and
         * initData must both come before it.
         */
        public Builder(FragmentActivity mContext) {
            super(mContext);
            // mContext is assigned after the super constructor returns, so any earlier code cannot
            // read it.
            this.mContext = mContext;
            setContentView(R.layout.dialog_event_type);
            ButterKnife.bind(mContext);

            initData();
            initAdapter();
        }

        private void initData() {
            // Ids "1" to "6" follow list position plus one, so position 4 yields id "5" with its
            // hint.
            listData.add(new ScEventType("1", mContext.getString(R.string.str_event_type_item1), mContext.getString(R.string.str_event_type_item1_hint)));
            listData.add(new ScEventType("2", mContext.getString(R.string.str_event_type_item2), mContext.getString(R.string.str_event_type_item2_hint)));
            listData.add(new ScEventType("3", mContext.getString(R.string.str_event_type_item3), mContext.getString(R.string.str_event_type_item3_hint)));
            listData.add(new ScEventType("4", mContext.getString(R.string.str_event_type_item4), mContext.getString(R.string.str_event_type_item4_hint)));
            listData.add(new ScEventType("5", mContext.getString(R.string.str_event_type_item5), mContext.getString(R.string.str_event_type_item5_hint )));
            // The sixth entry uses the two-argument constructor, so it is the only one built
            // without a hint string.
            listData.add(new ScEventType("6", mContext.getString(R.string.str_event_type_item6)));
        }

        private void initAdapter() {
            adapter = new EventTypeAdp(R.layout.item_lv_school_event_type, listData);
            // The title color is given as a hex string and set before the adapter is attached, and
            // EventCycleDialog does not make this call.
            adapter.setMainTitleColor("#333333");
            recycleView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(mContext, 1)));
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setAdapter(adapter);

            // Only an llCount child click is acted on; any other child id leaves the dialog open.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The entry is read from the adapter's data by position, and a null entry
                    // makes the click do nothing.
                    ScEventType item = (ScEventType) adapter.getData().get(position);
                    if (item != null) {
                        switch (view.getId()) {
                            case R.id.llCount:
                                if (onDialogCallBackListner != null) {
                                    onDialogCallBackListner.onItem(item);
                                }
                                // The dialog closes after an item tap even if no listener is set.
                                dismiss();
                                break;
                        }
                    }
                }
            });

        }

        /**
         * Any view other than tv_cancel falls through the switch, so nothing is sent and the
         * dialog stays open.
         */
        @OnClick(R.id.tv_cancel)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    if (onDialogCallBackListner != null) {
                        onDialogCallBackListner.onCancel();
                    }
                    dismiss();
                    break;
            }
        }

        /**
         * Used to resolve the item and hint strings, to convert the row gap into pixels and to
         * build the layout manager.
         */
        private Context mContext;
        /**
         * This can be assigned directly or through the setter; null means taps only close the
         * dialog.
         */
        public OnDialogCallBackListner onDialogCallBackListner;

        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }

        /**
         * onItem carries the selected ScEventType, including its hint where one was given, and
         * onCancel passes nothing.
         */
        public interface OnDialogCallBackListner {
            void onCancel();

            void onItem(ScEventType item);
        }
    }

}

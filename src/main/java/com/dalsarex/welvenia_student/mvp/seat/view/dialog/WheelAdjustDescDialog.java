/*
 * Builds the explanation dialog for wheel-style automatic seat adjustment. The builder fills its
 * layout with a fixed title, a fixed description and a two-row tip list shown through
 * OutBurstEventDialogAdp, and a tap on the confirm text dismisses it. Apart from the activity
 * passed in, nothing is read from outside.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia_student.mvp.seat.adapter.OutBurstEventDialogAdp;
import com.dalsarex.welvenia_student.mvp.seat.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车轮式自动调整座位说明弹窗
 */
public class WheelAdjustDescDialog {
    /**
     * The constructor sets the same text on tv_desc from its own literal, so editing this constant
     * alone does not change what the dialog shows.
     */
    public static final String tipText="车轮式自动调整开启后，系统自动按照设定的周\n期调整座位。若自动调整后的座位需要微调，在\n同个座位调整进行操作即可";

    public static final class Builder
            extends MyDialogFragment.Builder<OutBurstEventDialog.Builder>
            implements  View.OnClickListener {
        TextView tvSure;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity activity) {
            super(activity);
            // Must run before the adapter is built below, because the adapter is handed list,
            // which stays null until initData assigns it.
            initData();

            // Views are looked up only after setContentView, since findViewById searches the
            // layout set here.
            setContentView(R.layout.dialog_wheel_adjust_desc);
            tvSure= (TextView) findViewById(R.id.tv_sure);
            // The builder is the only click target registered, so onClick needs no check of which
            // view was tapped.
            tvSure.setOnClickListener(this);

            TextView tv_desc_title = (TextView) findViewById(R.id.tv_desc_title);
            tv_desc_title.setText("启用车轮式自动调整座位");

            TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
            tv_desc.setText("车轮式自动调整开启后，系统自动按照设定的周\n期调整座位。若自动调整后的座位需要微调，在\n同个座位调整进行操作即可");

            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            final OutBurstEventDialogAdp adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event, list);
            adp.setJumpType(1);
            recycleView.setLayoutManager(new LinearLayoutManager(activity));

            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);
        }

        /**
         * Creates a fresh list of two tips, each with an empty second argument, in the order they
         * are shown.
         */
        private void initData() {
            list = new ArrayList<>();
            DialogTipBean bean = new DialogTipBean("若设置为按每周，将在下个周期前的周日12:00进行座位调整","");
            DialogTipBean beanTwo = new DialogTipBean("若设置为按每月，将在下个周期月的前1天12:00进行座位调整","");

            list.add(bean);
            list.add(beanTwo);
        }

        @Override
        public void onClick(View view) {
            // Any registered click closes the dialog; nothing is saved or returned.
            dismiss();
        }

    }
}

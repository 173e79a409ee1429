/*
 * Builds a dialog that explains how an emergency event is handled: a short definition with its
 * bracketed heading colored, a list of three process steps and a confirm button. The Builder's
 * constructor fills the step list first. It then inflates the layout, looks up the views and binds
 * the list to a RecyclerView through OutBurstEventDialogAdp. The only click listener is on the
 * confirm text, and it closes the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.OutBurstEventDialogAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 突发事件流程介绍  eg:
 */
public class OutBurstEventDialog {
    /**
     * The first six characters, "[" plus four characters plus "]", form the heading that the
     * Builder colors.
     */
    public static final String tipText = "[突发事件]是对师生人身安全、学校教学、工作和生活秩序、学校和社会稳定等造成影响和危害的各类紧急突发的事件情况";
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {


        private List<DialogTipBean> list;

        TextView tvSure;
        public Builder(FragmentActivity activity) {
            super(activity);
            // Must run before the adapter is built below, because the adapter receives the list
            // this creates; if it ran later, the adapter would get null.
            initData();
            setContentView(R.layout.teach_dialog_out_burst_event);
            // Views are looked up only after setContentView, because before that the dialog has no
            // layout to search.
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
            SpannableStringBuilder descSp = new SpannableStringBuilder(tipText);
            // Start 0 and end 6 cover indexes 0 to 5, exactly the six-character bracketed heading;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the color.
            descSp.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),0,6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(descSp);
            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            OutBurstEventDialogAdp eventDialogAdp = new OutBurstEventDialogAdp(R.layout.teach_item_out_burst_event,list);
            recycleView.setLayoutManager(new LinearLayoutManager(activity));
            recycleView.addItemDecoration(new CommonItemDecoration(0,22));
            recycleView.setAdapter(eventDialogAdp);
        }

        /**
         * Adds the steps in display order (report, handling, closing), because the adapter shows
         * them in list order.
         */
        private void initData() {
            list = new ArrayList<>();
            DialogTipBean bean1 = new DialogTipBean("事件上报","叙述事发时间、地点、相关人物、发生的事件内容等");
            DialogTipBean bean2 = new DialogTipBean("事件处理","事件上报后，突发事件相关的职能负责部门进行事件处理，根据事件情况，可能会发起异常调查、业务汇报、事件整改等");
            DialogTipBean bean3 = new DialogTipBean("处理完结","处理完结将关闭事件");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
        }


        /**
         * Registered only on the confirm text, so every click that arrives here dismisses the
         * dialog.
         */
        @Override
        public void onClick(View v) {

            dismiss();
        }
    }
}

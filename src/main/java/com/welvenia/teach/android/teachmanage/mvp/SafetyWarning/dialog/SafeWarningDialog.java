/*
 * Builds a modal explanation of the safety-warning process. The constructor fills a three-step tip
 * list, inflates a dialog layout shared with the outburst-event feature, colours the tip's
 * bracketed label, and binds the list to a RecyclerView. The single confirm button dismisses the
 * dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.dialog;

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

public class SafeWarningDialog {

    //[安全预警]是发现某个地方存在安全隐患，如不处理，可能会造成影响或危害的隐患事件
    public static final String tipText = "[安全预警]是发现某个地方存在安全隐患，如不处理，可能会造成影响或危害的隐患事件";

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener
    {
        TextView tvSure;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity activity) {
            super(activity);
            // initData must run before the adapter below is built, because it creates the list
            // that the adapter receives; called later, the adapter would be handed null.
            initData();
            setContentView(R.layout.teach_dialog_out_burst_event);

            tvSure=findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            TextView tvTip= findViewById(R.id.tv_desc);
            SpannableStringBuilder style=new SpannableStringBuilder(tipText);
            // Indices 0 to 6 cover the six characters of the opening bracketed label; the
            // exclusive flags keep text inserted at either edge uncoloured.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),0,6 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTip.setText(style);

            RecyclerView recyclerView=findViewById(R.id.recycleView);
            OutBurstEventDialogAdp mAdapter=new OutBurstEventDialogAdp(R.layout.teach_item_out_burst_event,list);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(new CommonItemDecoration(0,22));
            recyclerView.setAdapter(mAdapter);
        }

        /**
         * Creates three fixed entries, each a title and description pair, and their insertion
         * order here is the order of the rows in the dialog.
         */
        private void initData() {
            list=new ArrayList<>();
            DialogTipBean bean1=new DialogTipBean("隐患上报","描述隐患相关的地点、事件、严重情况等内容");
            DialogTipBean bean2=new DialogTipBean("隐患处理","隐患上报后，安全预警相关的职能负责部门进行隐患处理，根据事件情况，可能会发起异常调查、业务汇报、事件整改等");
            DialogTipBean bean3=new DialogTipBean("处理完结","处理完结将关闭事件");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
        }


        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}

/*
 * Builds an information dialog about emergency events. The Builder fills a fixed list of three
 * step entries, each a title and a description. It then inflates the layout, tints the opening
 * term of the explanatory text and shows the steps in a vertical RecyclerView. Tapping the confirm
 * view dismisses the dialog.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.adapter.OutBurstEventDialogAdp;
import com.dalsarex.welvenia_student.mvp.seat.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no state of its own; it only holds the shared description text and the Builder.
 */
public class OutBurstEventDialog {


    /**
     * The first six characters, the bracketed term, are the ones the Builder colours.
     */
    public static final String tipText = "[突发事件]是对师生人身安全、学校教学、工作和生活秩序、学校和社会稳定等造成影响和危害的各类紧急突发的事件情况";

    public static final class Builder extends MyDialogFragment.Builder<OutBurstEventDialog.Builder>
            implements View.OnClickListener {
        TextView tvSure;

        public Builder(FragmentActivity activity) {
            super(activity);
            // Must run before the adapter is created below, since the adapter is handed the list
            // field, which is still null until this call.
            initData();
            setContentView(R.layout.dialog_out_burst_event);

            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            TextView tv_desc = findViewById(R.id.tv_desc);
            SpannableStringBuilder spannable = new SpannableStringBuilder(tipText);
            ForegroundColorSpan opa70 = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
            // The span covers indices 0 to 6, the bracket, four characters and the closing
            // bracket; with EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take the
            // colour.
            spannable.setSpan(opa70, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_desc.setText(spannable);
            RecyclerView recycleView = findViewById(R.id.recycleView);
            OutBurstEventDialogAdp adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event, list);
            recycleView.setLayoutManager(new LinearLayoutManager(activity));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);
        }

        /**
         * Filled only by initData, with exactly three entries in display order.
         */
        private List<DialogTipBean> list;

        private void initData() {
            list = new ArrayList<>();
            DialogTipBean tipBean1 = new DialogTipBean("事件上报", "叙述事发时间、地点、相关人物、发生的事件内容等");
            DialogTipBean tipBean2 = new DialogTipBean("事件处理", "事件上报后，突发事件相关的职能负责部门进行事件处理，根据事件情况，可能会发起异常调查、业务汇报、事件整改等");
            DialogTipBean tipBean3 = new DialogTipBean("处理完结", "处理完结将关闭事件");
            list.add(tipBean1);
            list.add(tipBean2);
            list.add(tipBean3);
        }

        @Override
        public void onClick(View view) {
            // Only tvSure is given this listener, so this is the single path that closes the
            // dialog from inside its content.
            dismiss();
        }
    }
}

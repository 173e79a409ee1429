/*
 * Builds a help dialog that explains safety warnings, on top of MyDialogFragment.Builder. The
 * constructor fills a fixed three-step tip list, sets the layout, colours the bracketed label at
 * the start of tipText, and hands the list to a RecyclerView through OutBurstEventDialogAdp. A tap
 * on the confirm text closes the dialog.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.OutBurstEventDialogAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

public class SafeWarningDialog {

    /**
     * The first six characters are the bracketed label, and the Builder colours exactly that
     * range, so changing the label's length means changing that end index.
     */
    public static final String tipText = "[安全预警]是发现某个地方存在安全隐患，如不处理，可能会造成影响或危害的隐患事件";

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        TextView tvSure;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity activity) {
            super(activity);
            // Must run before the adapter is built below, because the adapter is given list, which
            // would still be null otherwise.
            initData();
            setContentView(R.layout.dialog_out_burst_event);
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
            SpannableStringBuilder style = new SpannableStringBuilder(tipText);
            // The range 0 to 6 covers the bracketed label only, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // the colour from spreading to text inserted at either edge.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#16D0FF")),
                    0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(style);
            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            OutBurstEventDialogAdp adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event, list);
            recycleView.setLayoutManager(new LinearLayoutManager(activity));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);
        }

        /**
         * The order of the adds (report, handle, close) is the order the list is handed to the
         * adapter.
         */
        private void initData() {
            list = new ArrayList<>();
            DialogTipBean bean = new DialogTipBean("隐患上报", "描述隐患相关的地点、事件、严重情况等内容");

            DialogTipBean beanTwo = new DialogTipBean("隐患处理",
                    "隐患上报后，安全预警相关的职能负责部门进行隐患处理，根据事件情况，可能会发起异常调查、业务汇报、事件整改等");

            DialogTipBean beanThree = new DialogTipBean("处理完结", "处理完结将关闭事件");
            list.add(bean);
            list.add(beanTwo);
            list.add(beanThree);

        }

        @Override
        public void onClick(View v) {
            // Only tvSure registers this listener, so any click here comes from it and closes the
            // dialog.
            dismiss();
        }
    }
}

/*
 * Builds an information dialog on the MyDialogFragment builder that explains what counts as an
 * emergency event and lists three processing stages. The Builder constructor fills the stage list,
 * sets the layout, colours the bracketed term at the start of the description, and binds the list
 * to a RecyclerView through OutBurstEventDialogAdp. Tapping the confirm text dismisses the dialog.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class OutBurstEventDialog {

    /**
     * The Builder colours the first six characters of this text, so a change to the leading
     * bracketed term needs the span end changed with it.
     */
    public static final String tipText = "[突发事件]是对师生人身安全、学校教学、工作和生活秩序、学校和社会稳定等造成影响和危害的各类紧急突发的事件情况";



    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener{

        TextView tvSure;
        private List<DialogTipBean> list;


        public Builder(FragmentActivity activity) {
            super(activity);
            // Must run before the adapter is built below, which receives list and would otherwise
            // get null.
            initData();
            // Every findViewById call after this depends on the layout being set first.
            setContentView(R.layout.dialog_out_burst_event);
            tvSure = (TextView)findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            TextView tvDesc = (TextView)findViewById(R.id.tv_desc);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tipText);
            // Colours indexes 0 to 5, which is exactly the six-character bracketed term; 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16D0FF")), 0, 6, 33);
            tvDesc.setText(spannableString);

            RecyclerView recycleView = (RecyclerView)findViewById(R.id.recycleView);
            OutBurstEventDialogAdp adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event,list);

            recycleView.setLayoutManager(new LinearLayoutManager(activity));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);

        }

        /**
         * Stages appear in insertion order: report, handle, close.
         */
        private void initData(){
            list = new ArrayList<>();
            DialogTipBean bean = new DialogTipBean("事件上报","叙述事发时间、地点、相关人物、发生的事件内容等");
            DialogTipBean beanTwo = new DialogTipBean("事件处理","事件上报后，突发事件相关的职能负责部门进行事件处理，根据事件情况，可能会发起异常调查、业务汇报、事件整改等");
            DialogTipBean beanThree = new DialogTipBean("处理完结","处理完结将关闭事件");
            list.add(bean);
            list.add(beanTwo);
            list.add(beanThree);
        }


        /**
         * Only tv_sure registers this listener, so every click that reaches here closes the
         * dialog.
         */
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}

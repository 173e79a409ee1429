/*
 * Builds a dialog anchored to the bottom of the screen that explains the punch-card feature. It
 * shows tipText with its first six characters colored, a list of three fixed step tips rendered by
 * OutBurstEventDialogAdp, and a confirm button that closes it. Everything is built in the
 * constructor. setData can then replace the default tips and setDescColor can recolor the
 * description.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.adapter.OutBurstEventDialogAdp;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.old.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

public class PunchCardDescDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        /**
         * Created once in the constructor; setData swaps its rows.
         */
        private final OutBurstEventDialogAdp adp;
        /**
         * Filled by initData. It must exist before the adapter is created, because the adapter is
         * constructed with this list.
         */
        private List<DialogTipBean> list;
        TextView tvSure;
        private Context context;
        private final TextView tvDesc;


        public Builder(FragmentActivity context) {
            super(context);
            setGravity(Gravity.BOTTOM);
            this.context = context;
            setContentView(R.layout.dialog_out_burst_event);
            // Runs before the adapter is built so that the adapter receives the three default tips
            // instead of null.
            initData();
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            tvDesc = (TextView) findViewById(R.id.tv_desc);
            SpannableStringBuilder spannable = new SpannableStringBuilder(tipText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            // The span covers indices 0 to 6 with the end excluded, so the first six characters of
            // tipText get the color. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // uncolored.
            spannable.setSpan(colorSpan,0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(spannable);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
            adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event, list);
            adp.setJumpType(2);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new CommonItemDecoration(0, 22));
            recyclerView.setAdapter(adp);
        }

        public Builder setData(List<DialogTipBean> beans) {
            // When StringUtils.isNotNull rejects beans, the default tips stay in place.
            if (StringUtils.isNotNull(beans)) {
                adp.setNewData(beans);
            }
            return this;
        }

        public Builder setDescColor(int color) {
            // color is a color resource id resolved through the resources, not a packed color
            // value. The span still overrides the first six characters.
            tvDesc.setTextColor(context.getResources().getColor(color));
            return this;
        }

        private void initData() {
            list = new ArrayList<>();
            DialogTipBean bean1 = new DialogTipBean("新建打卡","设置打卡内容、填写对象、打卡方式、\n截止时间、统计通知、允许互看打卡等");
            // This description uses inline font and br tags with the same color as the header
            // span, while the other two use newline escapes.
            DialogTipBean bean2 = new DialogTipBean("进行打卡","发布后，在<font color='#002fa7'>打卡任务</font>通知<br/>填写对象点击查看，并进行填写");
            DialogTipBean bean3 = new DialogTipBean("查看统计","打卡数据，在<font color='#002fa7'>查看统计</font>实时更新\n实时了解提交情况、统计分析");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
        }

        @Override
        public void onClick(View v) {
            // Only tvSure registers this listener, so tapping it closes the dialog.
            dismiss();
        }
    }

    /**
     * The span in the constructor colors the first six characters of this text, so changing the
     * start of the text means the span end must change too.
     */
    public static final String tipText = "[打卡任务]可对指定范围发布打卡任务，如阅读打卡、作业打卡、运动打卡等，提交后可查看统计结果";

}

/*
 * Shows a help dialog with two tabs of duty tips, each tab filling one shared list of title and
 * text entries that a vertical list displays. The constructor selects the first tab and loads its
 * tips, colours the start of the description text, and attaches an adapter created over that list.
 * Tab clicks clear and refill the list in place and notify the adapter; the confirm text closes
 * the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.OutBurstEventDialogAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

public class DutyDescDialog {


    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {


        private TextView tv_active, tv_passive;
        private Context context;

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.teach_dialog_duty_desc_view);
            tv_active = (TextView) findViewById(R.id.tv_active);
            tv_active.setOnClickListener(this);
            tv_passive = (TextView) findViewById(R.id.tv_passive);
            tv_passive.setOnClickListener(this);
            tv_active.setSelected(true);
            tv_passive.setSelected(false);
            // list is already non-null here: field initializers run before the constructor body,
            // even though its declaration comes later in the class.
            initActiveData();
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            tvDesc = (TextView) findViewById(R.id.tv_desc);

            // Colours the first six characters of the layout's description text; that text must
            // have at least six characters or setSpan throws IndexOutOfBoundsException.
            SpannableStringBuilder builder = new SpannableStringBuilder(tvDesc.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            builder.setSpan(colorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(builder);

            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            // The adapter is created over the builder's own list, the one that initActiveData and
            // initPassiveData clear and refill.
            adp = new OutBurstEventDialogAdp(R.layout.teach_item_out_burst_event, list);
            adp.setJumpType(2);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);
        }

        private final OutBurstEventDialogAdp adp;
        private List<DialogTipBean> list = new ArrayList<>();
        private TextView tvDesc;
        private TextView tvSure;

        /**
         * Replaces the adapter's data only when StringUtils.isNotNull accepts the list; otherwise
         * the built-in tips stay.
         */
        public Builder setData(List<DialogTipBean> data) {
            if (StringUtils.isNotNull(data)) {
                adp.setNewData(data);
            }
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value; it is resolved through the context's
         * resources.
         */
        public Builder setDescColor(int color) {
            tvDesc.setTextColor(context.getResources().getColor(color));
            return this;
        }

        /**
         * Clears first, so switching tabs replaces the tips instead of appending to them; this tab
         * shows two entries.
         */
        private void initActiveData() {
            list.clear();
            DialogTipBean dialogTipBean = new DialogTipBean("发布值日任务", "点击<font color='#002fa7'>新建值日</font>可发布值日任务<br/>需设置主题、值日区域、值日事项<br/>值日方式、值日规则、值日对象等");
            DialogTipBean dialogTipBean1 = new DialogTipBean("收到值日通知", "发布后，在<font color='#002fa7'>值日通知</font>任务集通知<br/>值日学生可查看您发布的值日内容");
            list.add(dialogTipBean);
            list.add(dialogTipBean1);
        }

        /**
         * Same pattern for the other tab, with three entries shown in the order they are added.
         */
        private void initPassiveData() {
            list.clear();
            DialogTipBean dialogTipBean = new DialogTipBean("收到公共卫生区域值日通知", "学校进行公共卫生区域值日安排<br/>班主任会收到班级负责的值日通知");
            DialogTipBean dialogTipBean2 = new DialogTipBean("安排本班学生进行值日", "设置值日方式、规则、值日对象<br/>即可安排本班学生进行值日");
            DialogTipBean dialogTipBean1 = new DialogTipBean("学生收到值日通知", "发布后，在<font color='#002fa7'>值日通知</font>任务集通知<br/>值日学生可查看您发布的值日安排");
            list.add(dialogTipBean);
            list.add(dialogTipBean2);
            list.add(dialogTipBean1);
        }

        @Override
        public void onClick(View v) {
            // Each tab click sets the selected state on both tabs so only the tapped one appears
            // selected, then refills the list and redraws it.
            int id = v.getId();
            if (id == R.id.tv_sure) {
                dismiss();
            } else if (id == R.id.tv_active) {
                tv_active.setSelected(true);
                tv_passive.setSelected(false);
                initActiveData();
                adp.notifyDataSetChanged();
            } else if (id == R.id.tv_passive) {
                tv_active.setSelected(false);
                tv_passive.setSelected(true);
                initPassiveData();
                adp.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Builds a dialog that explains how an alert is handled. initDialog inflates a layout and colours
 * the start of a string resource. It then fills a vertical list with seven fixed steps, sizes the
 * window to the screen height less 200 pixels and wires an OK button that closes the dialog. The
 * constructor sets no content, so initDialog must run before the dialog is shown.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter.EmgExplainAdapter;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmgMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 警报处理说明弹框
 */
public class WarningDialog extends Dialog {


    /**
     * Root of the inflated layout; null until initDialog runs.
     */
    private View viewDialog;
    /**
     * Kept as an Activity because initDialog reads display size through its window manager.
     */
    private Activity context;
    public WarningDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_warning_notice, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_message = viewDialog.findViewById(R.id.tv_message);
        String warningExplain = context.getString(R.string.warning_explain);
        SpannableString ss = new SpannableString(warningExplain);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#002fa7"));
        // Colours characters 0 to 5 of the resource text; a string shorter than six characters
        // makes setSpan throw.
        ss.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_message.setText(ss);

        // Steps appear in list order; the third argument is empty except for the three steps that
        // carry a parenthetical remark.
        List<EmgMessageBean> list=new ArrayList<>();
        list.add(new EmgMessageBean("隐患上报","描述隐患相关的地点、事件、严重情况等内容",""));
        list.add(new EmgMessageBean("确认收到","隐患上报后，处理主导人需要第一时间【确认收到，并线下介入处理】",""));
        list.add(new EmgMessageBean("线下处理","收到通知后，处理责任人需马上到线下进行事件处理",""));
        list.add(new EmgMessageBean("异常调查","如事件需要介入调查，处理主导人可发起异常调查，安排相关人员调查","(视事件情况，如需则发起异常调查)"));
        list.add(new EmgMessageBean("业务汇报","异常调查后，调查责任人需要进行业务汇报，对事件审定、责任判定、原因分析、紧急/长远对策，以及整改要求等","(可跳过异常调查，直接发起业务汇报)"));
        list.add(new EmgMessageBean("事件整改","如事件涉及整改，需要整改发起人进行跟进、记录，并验收整改情况","(可跳过异常调查和业务汇报，直接发起整改)"));
        list.add(new EmgMessageBean("处理完结","处理完结将关闭事件",""));

        EmgExplainAdapter adapter=new EmgExplainAdapter(context,list);
        RecyclerView recyclerView = viewDialog.findViewById(R.id.reclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(viewDialog);
        context.getWindowManager().getDefaultDisplay().getWidth();
        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Height is in pixels: on a 1920-pixel display the dialog becomes 1720 tall, and the width
        // is left as it was.
        params.height=height-200;
        getWindow().setAttributes(params);

        Button btn_ok = viewDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping outside the dialog also closes it, besides the OK button.
        setCanceledOnTouchOutside(true);
    }
}

/*
 * Shows a notice dialog whose text has its first six characters colored. Below it, a list rendered
 * by EmgExplainAdapter shows seven fixed steps for handling a reported hazard, each with a title,
 * a description and an optional note. The constructor only keeps the Activity, and initDialog must
 * be called before show() to inflate the layout, fill the list and size the window. The window
 * height is the display height minus 200 pixels, and the OK button or an outside touch dismisses
 * it.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.adapter.EmgExplainAdapter;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgMessageBean;

import java.util.ArrayList;
import java.util.List;

public class  WarningDialog extends Dialog {

    private View viewDialog;
    private Activity context;


    public WarningDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }


    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_warning_notice, null);

        /** 设置window背景，默认的背景有一层灰色的透明度 */
        final Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_message = (TextView) viewDialog.findViewById(R.id.tv_message);

        String explain = context.getString(R.string.warning_explain);

        SpannableString spannableString = new SpannableString(explain);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
        // Colors indexes 0 to 5, since setSpan's end is exclusive; the warning_explain string must
        // be at least six characters long, or this call throws.
        spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tv_message.setText(spannableString);

        // Rows appear in insertion order; the third field is the note, left empty where a step has
        // none.
        List<EmgMessageBean> dataList = new ArrayList<>();

        dataList.add(new EmgMessageBean("隐患上报","描述隐患相关的地点、事件、严重情况等内容",""));
        dataList.add(new EmgMessageBean("确认收到","隐患上报后，处理主导人需要第一时间【确认收到，并线下介入处理】",""));
        dataList.add(new EmgMessageBean("线下处理","收到通知后，处理责任人需马上到线下进行事件处理",""));
        dataList.add(new EmgMessageBean("异常调查","如事件需要介入调查，处理主导人可发起异常调查，安排相关人员调查","(视事件情况，如需则发起异常调查)"));
        dataList.add(new EmgMessageBean("业务汇报","异常调查后，调查责任人需要进行业务汇报，对事件审定、责任判定、原因分析、紧急/长远对策，以及整改要求等",
                "(可跳过异常调查，直接发起业务汇报)"));
        dataList.add(new EmgMessageBean("事件整改","如事件涉及整改，需要整改发起人进行跟进、记录，并验收整改情况","(可跳过异常调查和业务汇报，直接发起整改)"));
        dataList.add(new EmgMessageBean("处理完结","处理完结将关闭事件",""));
        /** 定义Adapter 设置 */
        EmgExplainAdapter adapter = new EmgExplainAdapter(context, dataList);

        RecyclerView reclerview = (RecyclerView) viewDialog.findViewById(R.id.reclerview);
        // A vertical LinearLayoutManager stacks one row per step; without a layout manager the
        // RecyclerView lays out no rows.
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        reclerview.setAdapter(adapter);

        setContentView(viewDialog);

        /** 得到当前显示设备的高度，单位是像素 */
        context.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();

        /** 窗口的高度 */
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // E.g. a 1920-px-tall display gives a 1720-px-tall window, leaving 200 px of the screen
        // uncovered.
        params.height = screenHeight - 200;
        this.getWindow().setAttributes(params);

        //声明button
        Button btn_ok = (Button) viewDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Closing is the button's only effect; this dialog exposes no click listener.
                dismiss();
            }
        });

        /** 设置为false，则点击Dialog以外部分不会消失 */
        setCanceledOnTouchOutside(true);
    }
}

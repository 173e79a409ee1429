/*
 * Builds a tall dialog that explains a fixed seven-step procedure for handling an event.
 * initDialog inflates the layout and colours the start of a string resource. It then fills a
 * RecyclerView through EmgExplainAdapter, stretches the window height and wires the OK button to
 * close the dialog. The caller must run initDialog before show(), since the content view is only
 * installed there.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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

public class EmergenciesDialog extends Dialog {
    private Activity context;
    private View viewDialog;

    public EmergenciesDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.teach_dialog_emg_notice, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 背景透明

        TextView messageView = viewDialog.findViewById(R.id.tv_message);
        String text = context.getString(R.string.emergencies_explain);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));
        // Colours the first six characters, indexes 0 to 5. The emergencies_explain string must
        // hold at least six characters, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        messageView.setText(spannableString);

        // Steps are added in the order they appear in the list. The third argument is an optional
        // side note, left as an empty string for steps that have none.
        List<EmgMessageBean> list = new ArrayList<>();
        EmgMessageBean bean0 = new EmgMessageBean("事件上报", "叙述事发时间、地点、相关人物、发生的 事件内容等", "");
        list.add(bean0);
        EmgMessageBean bean1 = new EmgMessageBean("确认收到", "事件上报后，处理主导人需要第一时间【确认收到，并线下介入处理】", "");
        list.add(bean1);
        EmgMessageBean bean2 = new EmgMessageBean("线下处理", "收到通知后，处理责任人需马上到线下进行事件处理", "");
        list.add(bean2);
        EmgMessageBean bean3 = new EmgMessageBean("异常调查", "如事件需要介入调查，处理主导人可发起异常调查，安排相关人员调查", "(视事件情况，如需则发起异常调查)");
        list.add(bean3);
        EmgMessageBean bean4 = new EmgMessageBean("业务汇报", "异常调查后，调查责任人需要进行业务汇报，对事件审定、责任判定、原因分析、 紧急/长远对策，以及整改要求等", "(可跳过异常调查，直接发起业务汇报)");
        list.add(bean4);
        EmgMessageBean bean5 = new EmgMessageBean("事件整改", "如事件涉及整改，需要整改发起人进行跟进、记录，并验收整改情况", "(可跳过异常调查和业务汇报，直接发起整改)");
        list.add(bean5);
        EmgMessageBean bean6 = new EmgMessageBean("处理完结", "处理完结将关闭事件", "");
        list.add(bean6);

        EmgExplainAdapter adapter = new EmgExplainAdapter(context, list);
        RecyclerView recyclerView = viewDialog.findViewById(R.id.reclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        setContentView(viewDialog);
        context.getWindowManager().getDefaultDisplay().getWidth();
        // The height is the display height minus 200 pixels, so 1920 becomes 1720. The width is
        // left at the window's existing value.
        int deal_h = context.getWindowManager().getDefaultDisplay().getHeight() - 200;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = deal_h;
        getWindow().setAttributes(lp);

        Button button = viewDialog.findViewById(R.id.btn_ok);
        // The dialog closes either from this button or from a touch outside, which is enabled just
        // below.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true); // 弹窗点击空白处消失
    }
}

/*
 * Builds an explanation dialog for the emergency handling flow. It holds a message whose first six
 * characters are coloured and a list of seven process steps shown through EmgExplainAdapter.
 * initDialog() builds the dialog and sizes its height but never calls show(), so the caller must
 * call show() afterwards. The OK button, an outside tap or the back key closes it.
 */
package com.dalsarex.welvenia.Widget.Dialog;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.adapter.EmgExplainAdapter;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgMessageBean;

import java.util.ArrayList;
import java.util.List;

public class EmergenciesDialog extends Dialog {

    private Activity context;
    private View viewDialog;
    public EmergenciesDialog(Activity context) {
        super(context);
        this.context = context;
    }
    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_emg_notice, null);
        // Clears the default dialog window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_message = viewDialog.findViewById(R.id.tv_message);
        String str = context.getString(R.string.emergencies_explain);
        SpannableString spannableString = new SpannableString(str);
        // Colours characters 0 to 5 of the emergencies_explain string (end index 6 is exclusive).
        // The string resource must hold at least six characters, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16D0FF")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_message.setText(spannableString);

        // The steps are added in process order, from report to closure, and the adapter receives
        // them in that order. Each step holds a title, a description and a note, with an empty
        // string where the step has no extra note.
        List<EmgMessageBean> dataList = new ArrayList<>();
        EmgMessageBean emgMessageBean1 =new EmgMessageBean("事件上报","叙述事发时间、地点、相关人物、发生的 事件内容等","");
        EmgMessageBean emgMessageBean2 =new EmgMessageBean("确认收到","事件上报后，处理主导人需要第一时间【确认收到，并线下介入处理】","");
        EmgMessageBean emgMessageBean3 =new EmgMessageBean("线下处理","收到通知后，处理责任人需马上到线下进行事件处理","");
        EmgMessageBean emgMessageBean4 =new EmgMessageBean("异常调查","如事件需要介入调查，处理主导人可发起异常调查，安排相关人员调查","(视事件情况，如需则发起异常调查)");
        EmgMessageBean emgMessageBean5 =new EmgMessageBean("业务汇报","异常调查后，调查责任人需要进行业务汇报，对事件审定、责任判定、原因分析、 紧急/长远对策，以及整改要求等","(可跳过异常调查，直接发起业务汇报)");
        EmgMessageBean emgMessageBean6 =new EmgMessageBean("事件整改","如事件涉及整改，需要整改发起人进行跟进、记录，并验收整改情况","(可跳过异常调查和业务汇报，直接发起整改)");
        EmgMessageBean emgMessageBean7 =new EmgMessageBean("处理完结","处理完结将关闭事件","");
        dataList.add(emgMessageBean1);
        dataList.add(emgMessageBean2);
        dataList.add(emgMessageBean3);
        dataList.add(emgMessageBean4);
        dataList.add(emgMessageBean5);
        dataList.add(emgMessageBean6);
        dataList.add(emgMessageBean7);
        // Built with the Activity so the adapter can inflate its rows from it.
        EmgExplainAdapter adapter = new EmgExplainAdapter(this.context, dataList);
        RecyclerView reclerview = viewDialog.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        reclerview.setAdapter(adapter);
        setContentView(viewDialog);
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only the height is changed, so the width keeps the window default; a 1920-pixel-tall
        // screen gives a 1720-pixel dialog.
        params.height = screenHeight - 200;
        getWindow().setAttributes(params);

        Button btn_ok =viewDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike the consent dialogs, this one stays cancelable, so outside taps and the back key
        // close it too.
        this.setCanceledOnTouchOutside(true);
    }

}

/*
 * Shows a scoring explanation in a dialog with two lists. Five scope codes, A1 to A5, carry
 * positive scores, and five severity codes, B1 to B5, carry negative scores. Each list is shown
 * through ExplainAdapter in its own vertical RecyclerView with a line_color divider. initDialog
 * must run before show(). It installs the view, builds both lists and wires the close icon.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter.ExplainAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.ExplainBean;

import java.util.ArrayList;
import java.util.List;

public class ExplainDialog extends Dialog {
    private Activity context;
    private View viewDialog;

    public ExplainDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_explain, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 背景透明

        setContentView(viewDialog);

        // Scope entries run from A1 with a score of 5 down to A5 with a score of 1. Each entry
        // holds a code, a scope label and a score text.
        List<ExplainBean> rangeList = new ArrayList<>();
        ExplainBean bean_a1 = new ExplainBean("A1", "全校", "分值为5");
        ExplainBean bean_a2 = new ExplainBean("A2", "院系", "分值为4");
        ExplainBean bean_a3 = new ExplainBean("A3", "年级", "分值为3");
        ExplainBean bean_a4 = new ExplainBean("A4", "班级/宿舍/社团", "分值为2");
        ExplainBean bean_a5 = new ExplainBean("A5", "个人", "分值为1");
        rangeList.add(bean_a1);
        rangeList.add(bean_a2);
        rangeList.add(bean_a3);
        rangeList.add(bean_a4);
        rangeList.add(bean_a5);
        ExplainAdapter rangeAdapter = new ExplainAdapter(context, rangeList);
        final RecyclerView rangeRecyclerView = viewDialog.findViewById(R.id.reclerview_range);
        rangeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each RecyclerView gets its own decoration instance. The colour comes from the line_color
        // resource, and the final argument goes to CommItemDecoration unchanged.
        rangeRecyclerView.addItemDecoration(new CommItemDecoration(context, LinearLayoutManager.VERTICAL, context.getResources().getColor(R.color.line_color), 1));
        rangeRecyclerView.setAdapter(rangeAdapter);

        // Severity entries mirror the scope list with negative scores, from B1 at -5 down to B5 at
        // -1.
        List<ExplainBean> levelList = new ArrayList<>();
        ExplainBean bean_b1 = new ExplainBean("B1", "非常严重", "分值为-5");
        ExplainBean bean_b2 = new ExplainBean("B2", "严重", "分值为-4");
        ExplainBean bean_b3 = new ExplainBean("B3", "一般", "分值为-3");
        ExplainBean bean_b4 = new ExplainBean("B4", "轻微", "分值为-2");
        ExplainBean bean_b5 = new ExplainBean("B5", "非常轻微", "分值为-1");
        levelList.add(bean_b1);
        levelList.add(bean_b2);
        levelList.add(bean_b3);
        levelList.add(bean_b4);
        levelList.add(bean_b5);
        ExplainAdapter levelAdapter = new ExplainAdapter(context, levelList);
        final RecyclerView levelRecyclerView = viewDialog.findViewById(R.id.reclerview_level);
        levelRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        levelRecyclerView.addItemDecoration(new CommItemDecoration(context, LinearLayoutManager.VERTICAL, context.getResources().getColor(R.color.line_color), 1));
        levelRecyclerView.setAdapter(levelAdapter);

        // No window attributes are changed here, so the dialog keeps the size its theme gives it.
        // It closes from this icon or from a touch outside.
        ImageView imageView = viewDialog.findViewById(R.id.iv_del);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true); // 弹窗点击空白处消失
    }
}

/*
 * Builds a dialog that explains the content-control scoring. It has two fixed lists, each shown in
 * its own RecyclerView. The range list, codes A1 to A5, runs from whole school to individual with
 * scores 5 down to 1. The level list, codes B1 to B5, runs from very serious to very minor with
 * scores -5 up to -1. The constructor only stores the Activity. initDialog inflates the layout,
 * fills both lists and wires the close icon, so it must run before the dialog is shown. All
 * entries are hard-coded, so changing a score or a label means editing the ExplainBean arguments
 * here.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.ExplainAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.bean.ExplainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容管控详细释义弹框
 */

public class ExplainDialog extends Dialog {

    private Activity context;
    private View viewDialog;

    public ExplainDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {

        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_explain, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        // Entries are added in the order A1 to A5, and the adapter shows them in that order from
        // the highest score, 5 for the whole school, down to 1 for an individual.
        List<ExplainBean> range_list = new ArrayList<>();

        ExplainBean a1 = new ExplainBean("A1", "全校", "分值为5");
        ExplainBean a2 = new ExplainBean("A2", "院系", "分值为4");
        ExplainBean a3 = new ExplainBean("A3", "年级", "分值为3");
        ExplainBean a4 = new ExplainBean("A4", "班级/宿舍/社团", "分值为2");
        ExplainBean a5 = new ExplainBean("A5", "个人", "分值为1");
        range_list.add(a1);
        range_list.add(a2);
        range_list.add(a3);
        range_list.add(a4);
        range_list.add(a5);

        // Each list has its own ExplainAdapter and RecyclerView, so the two sections are filled
        // and scrolled independently.
        ExplainAdapter rangeAdapter = new ExplainAdapter(context, range_list);
        RecyclerView reclerview_range = (RecyclerView) viewDialog.findViewById(R.id.reclerview_range);
        reclerview_range.setLayoutManager(new LinearLayoutManager(context));
        // A vertical LinearLayoutManager with a divider in R.color.line_color between rows. The
        // same setup is repeated for the level list below.
        reclerview_range.addItemDecoration(new CommItemDecoration(context, DividerItemDecoration.VERTICAL,
                context.getResources().getColor(R.color.line_color), 1));
        reclerview_range.setAdapter(rangeAdapter);


        // The level scores are negative and run from -5 for B1 (very serious) to -1 for B5 (very
        // minor).
        List<ExplainBean> level_list = new ArrayList<>();
        ExplainBean b1 = new ExplainBean("B1", "非常严重", "分值为-5");
        ExplainBean b2 = new ExplainBean("B2", "严重", "分值为-4");
        ExplainBean b3 = new ExplainBean("B3", "一般", "分值为-3");
        ExplainBean b4 = new ExplainBean("B4", "轻微", "分值为-2");
        ExplainBean b5 = new ExplainBean("B5", "非常轻微", "分值为-1");
        level_list.add(b1);
        level_list.add(b2);
        level_list.add(b3);
        level_list.add(b4);
        level_list.add(b5);

        ExplainAdapter levelAdapter = new ExplainAdapter(context, level_list);
        RecyclerView reclerview_level = (RecyclerView) viewDialog.findViewById(R.id.reclerview_level);
        reclerview_level.setLayoutManager(new LinearLayoutManager(context));
        reclerview_level.addItemDecoration(new CommItemDecoration(context, DividerItemDecoration.VERTICAL,
                context.getResources().getColor(R.color.line_color), 1));
        reclerview_level.setAdapter(levelAdapter);


        // The close icon dismisses the dialog, and a touch outside also closes it because of
        // setCanceledOnTouchOutside below.
        ImageView iv_del = (ImageView) viewDialog.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
    }
}

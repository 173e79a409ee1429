/*
 * Explains a scoring scheme in a dialog with two fixed lists. Five scope levels, A1 to A5, score 5
 * down to 1, and five severity levels, B1 to B5, score -5 up to -1. Each list has its own
 * ExplainAdapter in a vertical RecyclerView with a line_color divider decoration. initDialog()
 * builds the content but never shows it, so the caller must call show(). The delete icon, an
 * outside tap or the back key closes it.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.FacultyPerforError.adapter.ExplainAdapter;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.ExplainBean;

import java.util.ArrayList;
import java.util.List;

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
        // Views are looked up through viewDialog rather than the dialog, so setting the content
        // this early has no effect on the lookups below.
        setContentView(viewDialog);
        // Scope rows run from the whole school down to a single person, each one point lower, from
        // 5 to 1.
        List<ExplainBean> ranglist = new ArrayList<>();
        ExplainBean explainBeanA1 =new ExplainBean("A1","全校","分值为5");
        ExplainBean explainBeanA2 =new ExplainBean("A2","院系","分值为4");
        ExplainBean explainBeanA3 =new ExplainBean("A3","年级","分值为3");
        ExplainBean explainBeanA4 =new ExplainBean("A4","班级/宿舍/社团","分值为2");
        ExplainBean explainBeanA5 =new ExplainBean("A5","个人","分值为1");
        ranglist.add(explainBeanA1);
        ranglist.add(explainBeanA2);
        ranglist.add(explainBeanA3);
        ranglist.add(explainBeanA4);
        ranglist.add(explainBeanA5);
        ExplainAdapter adapter = new ExplainAdapter(this.context, ranglist);
        RecyclerView reclerview_range = viewDialog.findViewById(R.id.reclerview_range);
        reclerview_range.setLayoutManager(new LinearLayoutManager(context));
        // Each list gets its own decoration and adapter instance, so the two RecyclerViews share
        // no state.
        reclerview_range.addItemDecoration(new CommItemDecoration(context, 1, context.getResources().getColor(R.color.line_color), 1));
        reclerview_range.setAdapter(adapter);

        List<ExplainBean> levellist = new ArrayList<>();
        // Severity rows run from very severe to very slight and are scored -5 up to -1.
        ExplainBean explainBeanB1 =new ExplainBean("B1","非常严重","分值为-5");
        ExplainBean explainBeanB2 =new ExplainBean("B2","严重","分值为-4");
        ExplainBean explainBeanB3 =new ExplainBean("B3","一般","分值为-3");
        ExplainBean explainBeanB4 =new ExplainBean("B4","轻微","分值为-2");
        ExplainBean explainBeanB5 =new ExplainBean("B5","非常轻微","分值为-1");
        levellist.add(explainBeanB1);
        levellist.add(explainBeanB2);
        levellist.add(explainBeanB3);
        levellist.add(explainBeanB4);
        levellist.add(explainBeanB5);
        ExplainAdapter adapter1 = new ExplainAdapter(this.context, levellist);
        RecyclerView reclerview_level = viewDialog.findViewById(R.id.reclerview_level);
        reclerview_level.setLayoutManager(new LinearLayoutManager(context));
        reclerview_level.addItemDecoration(new CommItemDecoration(context, 1, context.getResources().getColor(R.color.line_color), 1));
        reclerview_level.setAdapter(adapter1);

        ImageView iv_del =viewDialog.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Left cancelable, so outside taps and the back key close it as well as the delete icon.
        this.setCanceledOnTouchOutside(true);
    }

}

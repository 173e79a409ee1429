/*
 * Lists RecordChild entries as rows in a LinearLayout, one inflated pair of left and right texts
 * per entry. setData only stores the list, and initView binds the layout through ButterKnife and
 * adds a row for each entry. The list must therefore be set before initView runs.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ExamineFragment_2 extends BasicFragment {

    @BindView(R.id.liners12)
    LinearLayout linearLayout;
    private List<RecordChild> recordChildList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_examine_fragment_2;
    }

    @Override
    protected void initView(View view) {
        // Binding sets linearLayout, which addContentView needs. A null or empty list adds no
        // rows.
        ButterKnife.bind(this, view);
        if (recordChildList != null) {
            if (recordChildList.size() > 0) {
                for (int i = 0; i < recordChildList.size(); i++) {
                    addContentView(recordChildList.get(i));
                }
            }
        }
    }

    public void  setData(List<RecordChild> recordChildList){
        this.recordChildList= recordChildList;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void addContentView(RecordChild recordChild) {
        // The row is inflated with no parent and attached by addView below. Both texts are white,
        // with sp on the left and st on the right.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
        TextView tv_left = view.findViewById(R.id.tvLeft);
        tv_left.setTextColor(getResources().getColor(R.color.white));
        TextView tv_right = view.findViewById(R.id.tvRight);
        tv_right.setTextColor(getResources().getColor(R.color.white));

        // A null entry still inflates a row, but that row is never added, so it takes no space.
        if (recordChild!=null){
            tv_left.setText(recordChild.getSp());
            tv_right.setText(recordChild.getSt());
            linearLayout.addView(view);
        }
    }
}

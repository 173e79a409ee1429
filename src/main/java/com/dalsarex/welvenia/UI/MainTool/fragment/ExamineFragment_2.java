/*
 * Lists RecordChild entries as rows of two white texts inside a LinearLayout. setData only stores
 * the list. initView binds the layout and adds one row per entry, so the list must be set before
 * initView runs.
 */
package com.dalsarex.welvenia.UI.MainTool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;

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
    protected void initView(View v) {
        ButterKnife.bind(this,v);
        // A null or empty list adds no rows.
        if (recordChildList == null || recordChildList.size() <= 0) {
            return;
        } else
            for (int i = 0; i < recordChildList.size(); i++) {
                RecordChild recordChild = recordChildList.get(i);
                addContentView(recordChild);
            }
    }

    /**
     * Rows are added only in initView, so this call does not change rows that are already on
     * screen.
     */
    public void setData(List<RecordChild> recordChildList) {
        this.recordChildList=recordChildList;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Each call inflates a fresh row from check_result_detail_content with no parent and colours
     * both texts white. It shows sp on the left and st on the right. A null child is inflated but
     * never added.
     */
    private void addContentView(RecordChild child) {
     View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content,null);
        TextView tvLeft = (TextView) headerView.findViewById(R.id.tvLeft);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        TextView tvRight = (TextView) headerView.findViewById(R.id.tvRight);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        if (child != null) {
            tvLeft.setText(child.getSp());
            tvRight.setText(child.getSt());
            linearLayout.addView(headerView);
        }
    }
}

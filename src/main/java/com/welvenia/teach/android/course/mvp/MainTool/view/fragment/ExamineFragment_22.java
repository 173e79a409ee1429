/*
 * Lists RecordChild entries as rows of two white text views, with sp on the left and st on the
 * right, appended to one LinearLayout. newFragment stores the list under "childs". initView binds
 * the container and then adds one inflated row per entry, in list order.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.fragment;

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
import com.welvenia.teach.android.course.R;

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_22 extends BasicFragment {


    /**
     * Assigned by ExamineFragment_22_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.liners12)
    LinearLayout linearLayout;

    private List<RecordChild> recordChildList;


    public static ExamineFragment_22 newFragment(List<RecordChild> recordChildList) {
        ExamineFragment_22 fragment = new ExamineFragment_22();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childs", (Serializable) recordChildList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_examine_fragment_2;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first because addContentView writes into linearLayout, which is null
        // until bound.
        ButterKnife.bind(this, view);
        recordChildList = (List<RecordChild>) getArguments().getSerializable("childs");

        // No null check is made, so a missing "childs" argument would fail here.
        for (int i = 0; i < recordChildList.size(); i++) {
            addContentView(recordChildList.get(i));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void addContentView(RecordChild recordChild) {
        // With a null parent, the row root's XML layout parameters are not applied, and addView
        // supplies default ones.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
        TextView tvLeft = contentView.findViewById(R.id.tvLeft);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        TextView tvRight = contentView.findViewById(R.id.tvRight);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // A null entry is skipped: its row is inflated but never added.
        if (recordChild != null) {
            tvLeft.setText(recordChild.getSp());
            tvRight.setText(recordChild.getSt());
            linearLayout.addView(contentView);
        }


    }
}

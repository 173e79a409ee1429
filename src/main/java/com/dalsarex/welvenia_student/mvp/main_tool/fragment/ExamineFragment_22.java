/*
 * Lists RecordChild entries as white left and right text rows in a LinearLayout, taking the list
 * from the fragment's arguments. newFragment stores the list under "childs". initView binds the
 * layout through ButterKnife, reads the list back and adds one row per entry.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_22 extends BasicFragment {

    @BindView(R.id.liners12)
    LinearLayout linearLayout;
    private List<RecordChild> recordChildList;

    /**
     * The cast needs a list whose runtime class is Serializable, or it throws ClassCastException.
     */
    public static ExamineFragment_22 newFragment(List<RecordChild> childs) {
        ExamineFragment_22 fragment = new ExamineFragment_22();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childs", (Serializable) childs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_examine_fragment_2;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // There is no null check, so the fragment must have arguments holding a non-null list
        // under "childs" or this line or the size call throws. An empty list just adds no rows.
        recordChildList = (List<RecordChild>) getArguments().getSerializable("childs");
        for (int i = 0; i < recordChildList.size(); i++) {
            addContentView(recordChildList.get(i));
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void addContentView(RecordChild recordChild) {
        // Rows are built as in ExamineFragment_2: sp on the left, st on the right, and a null
        // entry is inflated but never added.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
        TextView tv_left = view.findViewById(R.id.tvLeft);
        tv_left.setTextColor(getResources().getColor(R.color.white));
        TextView tv_right = view.findViewById(R.id.tvRight);
        tv_right.setTextColor(getResources().getColor(R.color.white));

        if (recordChild!=null){
            tv_left.setText(recordChild.getSp());
            tv_right.setText(recordChild.getSt());
            linearLayout.addView(view);
        }
    }
}

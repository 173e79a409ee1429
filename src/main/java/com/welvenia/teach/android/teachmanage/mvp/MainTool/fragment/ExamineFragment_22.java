/*
 * Builds the same white two-column rows as ExamineFragment_2 inside liners12. Here the RecordChild
 * list is stored by newFragment in the arguments bundle under "childs" and read back in initView.
 * Because of this, the rows can be rebuilt from the arguments whenever initView runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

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
import com.welvenia.teach.android.teachmanage.R;

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_22 extends BasicFragment {

    @BindView(R.id.liners12)
    LinearLayout linearLayout;
    private List<RecordChild> recordChildList;

    public static ExamineFragment_22 newFragment(List<RecordChild> data) {
        ExamineFragment_22 fragment = new ExamineFragment_22();
        Bundle bundle = new Bundle();
        // The cast needs a list class that is Serializable, or it throws ClassCastException.
        bundle.putSerializable("childs", (Serializable) data);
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
        // This needs arguments made by newFragment with a non-null list. A null list throws
        // NullPointerException at size() in the loop.
        recordChildList = (List<RecordChild>) getArguments().getSerializable("childs");
        for (int i = 0; i < recordChildList.size(); i++) {
            addContentView(recordChildList.get(i));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void addContentView(RecordChild datum) {
        // The row is inflated with no parent and is attached only by the addView call below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
        TextView tvLeft = view.findViewById(R.id.tvLeft);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        TextView tvRight = view.findViewById(R.id.tvRight);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // A null entry is skipped. Its inflated row is never added to linearLayout.
        if (datum != null) {
            tvLeft.setText(datum.getSp());
            tvRight.setText(datum.getSt());
            linearLayout.addView(view);
        }
    }
}

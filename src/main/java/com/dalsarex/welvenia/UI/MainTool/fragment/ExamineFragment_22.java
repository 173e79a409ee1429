/*
 * Lists RecordChild entries as rows of two white texts inside a LinearLayout. newFragment stores
 * the list in the arguments under "childs". initView binds the layout, reads the list back and
 * appends one row per entry.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_22 extends BasicFragment {

    @BindView(R.id.liners12)
    LinearLayout linearLayout;
    private List<RecordChild> recordChildList;
    /**
     * The list's runtime class must be Serializable, such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static ExamineFragment_22 newFragment(List<RecordChild> recordChildList){
        ExamineFragment_22 fragmen1 = new ExamineFragment_22();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childs", (Serializable) recordChildList);
        fragmen1.setArguments(bundle);
        return fragmen1;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_examine_fragment_2;
    }

    @Override
    protected void initView(View v) {
        ButterKnife.bind(this,v);
        // Expects the arguments from newFragment to hold a non-null list, since its size is read
        // without a check. An empty list adds no rows.
        recordChildList=(List<RecordChild>)getArguments().getSerializable("childs");
        for (int i = 0; i < recordChildList.size(); i++) {
            RecordChild recordChild = recordChildList.get(i);
            addContentView(recordChild);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * Inflates a separate parentless row for every child, colours both texts white, and puts sp on
     * the left and st on the right. A null child's row is built but not added to the layout.
     */
    private void addContentView(RecordChild child) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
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

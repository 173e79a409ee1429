/*
 * Lists RecordChild entries as rows of two white text views inside the LinearLayout bound to
 * liners12. Each row shows sp on the left and st on the right. The list is given through setData
 * and read only in initView. setData itself never touches the view, so rows change only when
 * initView runs again.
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
        // Binding must come first, because addContentView adds rows to linearLayout, which is null
        // until it is bound.
        ButterKnife.bind(this, view);
        // A null or empty list leaves the layout with no rows.
        if (recordChildList != null && recordChildList.size() > 0) {
            for (int i = 0; i < recordChildList.size(); i++) {
                addContentView(recordChildList.get(i));
            }
        }

    }

    public void setData(List<RecordChild> data) {
        this.recordChildList = data;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void addContentView(RecordChild datum) {
        // The row is inflated with no parent, so it is not attached and its root layout attributes
        // are not applied. Only addView below attaches it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.check_result_detail_content, null);
        TextView tvLeft = view.findViewById(R.id.tvLeft);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        TextView tvRight = view.findViewById(R.id.tvRight);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // A null entry still inflates a row, but the row is never added, so the entry is skipped.
        if (datum != null) {
            tvLeft.setText(datum.getSp());
            tvRight.setText(datum.getSt());
            linearLayout.addView(view);
        }
    }


}

/*
 * Smaller regulation menu with three text entries: publish a regulation, view the exam list, and
 * open the routed regulation list. It holds no state, and all of its work happens in onClick.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationExamListAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SendRegulationAty;

public class RegulationMainRightFragment extends BaseFragment {

    @BindView(R.id.tvSendExam)
    TextView tvSendExam;
    @BindView(R.id.tvTestList)
    TextView tvTestList;
    @BindView(R.id.tvReguList)
    TextView tvReguList;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_main_right;
    }

    public static RegulationMainRightFragment newInstance(){
        RegulationMainRightFragment fragment = new RegulationMainRightFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each bound id starts exactly one screen; no other view is wired to this handler.
     */
    @OnClick({R.id.tvSendExam, R.id.tvTestList, R.id.tvReguList})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSendExam) {
            //发布制度
            SendRegulationAty.startAty(getActivity());
        } else if (id == R.id.tvTestList) {
            //查看试卷
            RegulationExamListAty.startAty(getActivity());
        } else if (id == R.id.tvReguList) {
            //查看制度列表
            Bundle bundle = new Bundle();
            // Uses the same route path and "type" 11 as the left menu's list entry, so both
            // entries open the same target.
            bundle.putInt("type", 11);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
    }

    /**
     * Left empty because the binding attaches the views and the clicks.
     */
    @Override
    protected void initView(View view) {

    }
}

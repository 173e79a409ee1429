/*
 * Entry menu for the regulation module: each of five views starts a screen for publishing a
 * regulation, its confirmation or its exam, for the exam list, or for a routed regulation list. It
 * holds no state. Clicks reach onClick through its binding class.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationExamListAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPcGuideAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SendRegulationAty;

public class RegulationMainLeftFragment extends BaseFragment {

    @BindView(R.id.relSendRegu)
    RelativeLayout relSendRegu;
    @BindView(R.id.relSendReguTest)
    RelativeLayout relSendReguTest;
    @BindView(R.id.relSendReguExam)
    RelativeLayout relSendReguExam;
    @BindView(R.id.relExamList)
    RelativeLayout relExamList;
    @BindView(R.id.tvReguList)
    TextView tvReguList;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_main_left;
    }

    public static RegulationMainLeftFragment newInstance(){
        RegulationMainLeftFragment fragment = new RegulationMainLeftFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One handler serves all five ids. relSendReguTest and relSendReguExam both open
     * RegulationPcGuideAty, so they lead to the same screen.
     */
    @OnClick({R.id.relSendRegu, R.id.relSendReguTest, R.id.relSendReguExam, R.id.relExamList, R.id.tvReguList})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.relSendRegu) {
            //发布制度
            SendRegulationAty.startAty(getActivity());
        } else if (id == R.id.relSendReguTest) {
            //发布制度确认
            RegulationPcGuideAty.startAty(getActivity());
        } else if (id == R.id.relSendReguExam) {
            //发布制度考试
            RegulationPcGuideAty.startAty(getActivity());
        } else if (id == R.id.relExamList) {
            //试卷列表
            RegulationExamListAty.startAty(getActivity());
        } else if (id == R.id.tvReguList) {
            //制度列表
            Bundle bundle = new Bundle();
            // The regulation list opens through ARouterHelper by route path, with "type" 11 in the
            // bundle for the target screen.
            bundle.putInt("type", 11);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
    }

    /**
     * Nothing to set up here; the binding class attaches the views and the click handling.
     */
    @Override
    protected void initView(View view) {

    }
}

/*
 * Lists the report users of one sequence detail record. startActivity packs the detail bean into a
 * bundle. initView reads the bean back, hands its report list to CSDReportPersonAdp and shows
 * either the list or the no-data text. A ClassSolitaireDetailsPresenter is created for the shared
 * details contract, but the list is filled only from the intent.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CSDReportPersonAdp;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClassSolitaireDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description: 抢序举报人员
 */

public class CSDReportPersonAty extends BaseActivity<ClassSolitaireDetailsContract.Presenter> implements ClassSolitaireDetailsContract.View {

    @BindView(R.id.recycleview_classSolitaireDetails_reportPerson)
    RecyclerView recycleview_classSolitaireDetails_reportPerson;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private CSDReportPersonAdp cusersAdapter;
    private List<ClassSolitaireDetailsBean.User> reports = new ArrayList<>();
    private HeadLayoutModel headLayoutModel;

    /**
     * Stores the bean under the key "bean"; initView expects this bundle under the "bundle" intent
     * extra.
     */
    public static void startActivity(Context context, ClassSolitaireDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        NewIntentUtil.ParamtoNewActivity(context, CSDReportPersonAty.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_solitaire_details_report_person;
    }

    @Override
    protected ClassSolitaireDetailsContract.Presenter setPresenter() {
        return new ClassSolitaireDetailsPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle or bean keeps the empty list from the field initializer.
        ClassSolitaireDetailsBean bean = bundle == null ? null : (ClassSolitaireDetailsBean) bundle.getSerializable("bean");
        reports = bean == null ? reports : bean.getReport();

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_csd_report_person_title));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The adapter receives the same list instance that is held in reports.
        cusersAdapter = new CSDReportPersonAdp(R.layout.layout_class_solitaire_details_report_person_item,reports,this);
        recycleview_classSolitaireDetails_reportPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_reportPerson.setAdapter(cusersAdapter);

        // Both visibilities come from the same check, so only one of the no-data text and the list
        // is shown.
        tv_no_data.setVisibility(ToolsUtil.isListNull(reports) ? View.VISIBLE : View.GONE);
        recycleview_classSolitaireDetails_reportPerson.setVisibility(ToolsUtil.isListNull(reports) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getClassSolitaireDetailsSuccess(ClassSolitaireDetailsBean bean) {
        // The report list is set only in initView, and this callback does not change it.
        if(bean == null) return;
    }
}

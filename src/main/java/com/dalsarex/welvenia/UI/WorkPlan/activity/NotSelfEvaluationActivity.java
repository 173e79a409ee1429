/*
 * Shows a list of UsersBean entries passed in the intent through NotSelfEvaluationAdapter.
 * initView builds the header with a default title and attaches an empty adapter. getData fills
 * that adapter from the bundle's "data" entry and sets the header to the bundle's "title" when one
 * is given. getData uses objects that initView creates, so initView must run first.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UsersBean;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.NotSelfEvaluationAdapter;

import java.util.List;

/**
 * Description  未自评页面
 *
 */
public class NotSelfEvaluationActivity extends BaseRequActivity {

    @BindView(R.id.lv_other_report)
    ListView lvOtherReport;
    private NotSelfEvaluationAdapter mNotSelfEvaluationAdapter;
    private List<UsersBean> mNoEvaBeans;
    private HeadLayoutModel mHeadLayoutModel;
    private String mTitle;

    @Override
    public int setContentView() {
        return R.layout.aty_not_submit;
    }

    @Override
    public void initView() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("未自评");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }

        });

        mNotSelfEvaluationAdapter = new NotSelfEvaluationAdapter(this);
        lvOtherReport.setAdapter(mNotSelfEvaluationAdapter);
    }

    @Override
    public void getData() {
        // With no extras the list stays empty and the default title stays.
        if (getIntent().getExtras() != null) {
            mNoEvaBeans = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
            // A missing list leaves the adapter as it was.
            if(mNoEvaBeans!=null){
                mNotSelfEvaluationAdapter.setData(mNoEvaBeans);
            }

            // A null or empty title keeps the default header text.
            if(!TextUtils.isEmpty(mTitle)){
                mHeadLayoutModel.setTitle(mTitle);
            }
        }

    }

    /**
     * Used by the header back arrow; it only closes this screen.
     */
    private void Goback() {
        finish();
    }

}

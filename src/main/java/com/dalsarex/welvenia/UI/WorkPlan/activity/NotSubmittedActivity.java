/*
 * Shows a list of UsersBean entries passed in the intent through NotSubmitAdapter, using the same
 * layout as the self-evaluation list. initView creates the header with a default title and an
 * empty adapter. getData fills the adapter from the bundle's "data" entry and replaces the title
 * when "title" is present. getData needs the objects initView created.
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
import com.dalsarex.welvenia.UI.WorkPlan.adapter.NotSubmitAdapter;

import java.util.List;

/**
 * Description  未提交页面
 *
 */
public class NotSubmittedActivity extends BaseRequActivity {

    @BindView(R.id.lv_other_report)
    ListView lvOtherReport;
    private NotSubmitAdapter mNotSubmitAdapter;
    private List<UsersBean> mUsers;
    private HeadLayoutModel mHeadLayoutModel;
    private String mTitle;

    @Override
    public int setContentView() {
        return R.layout.aty_not_submit;
    }

    @Override
    public void initView() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("未提交");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }

        });

        mNotSubmitAdapter = new NotSubmitAdapter(this);
        lvOtherReport.setAdapter(mNotSubmitAdapter);

    }

    @Override
    public void getData() {
        // Without extras the list stays empty under the default title.
        if (getIntent().getExtras() != null) {
            mUsers = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
            // A null list is skipped, leaving the adapter empty.
            if(mUsers!=null){
                mNotSubmitAdapter.setData(mUsers);
            }

            // A null or empty title keeps the default header text.
            if(!TextUtils.isEmpty(mTitle)){
                mHeadLayoutModel.setTitle(mTitle);
            }

        }


    }

    /**
     * Reached from the header back arrow; it only finishes this activity.
     */
    private void Goback() {
        finish();
    }

}

/*
 * Lets a student fill in evaluations for one kind of student leader on one day and submit them.
 * initView reads the leader kind, title, evaluation type and date from the launch bundle, sets the
 * header and an empty adapter, and asks the presenter for the leader list. detailListReponse
 * flattens the reply into group headers, each followed by its leader items. The commit button
 * stays disabled until the adapter signals a change. A click turns every leader item into a commit
 * row, and the rows are sent only if each item has a star name. commitResponse closes the screen
 * on success.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.IStuLeaderEvaContract;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.StuEvaLeaderAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuEvaCommitBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuEvaCommitItemBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderEvaBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderValueBean;
import com.dalsarex.welvenia_student.mvp.main_user.presenter.StuEvaLeaderPresenter;

import java.util.ArrayList;
import java.util.List;

public class StuLeaderAty extends BaseActivity<IStuLeaderEvaContract.Presenter> implements IStuLeaderEvaContract.View{

    RecyclerView mRecyclerView;
    Button btnCommit;
    private HeadLayoutModel head;
    private StuEvaLeaderAdapter mStuEvaLeaderAdapter;
    /**
     * Leader kind code from the bundle; it picks the header title and is sent with the detail
     * request.
     */
    private String rtype;
    private String time;
    /**
     * Evaluation type, given to the adapter and copied into each submitted row.
     */
    private int type;
    private String title;

    /**
     * Rebuilt by checkForm on each commit click and passed to the presenter only when the check
     * passes.
     */
    StuEvaCommitBean mCommitBean;
    @Override
    protected int  getLayoutId() {
        return R.layout.stu_activity_stu_leader;
    }

    @Override
    protected IStuLeaderEvaContract.Presenter setPresenter() {
        return new StuEvaLeaderPresenter();
    }

    @Override
    protected void initView() {
        head = new HeadLayoutModel(this);

        mRecyclerView = findViewById(R.id.recy_perfor);
        btnCommit = findViewById(R.id.btn_commit);
        // Stays disabled until the adapter's enable callback fires.
        btnCommit.setEnabled(false);
        // The intent must carry a bundle named "bundle" with these keys; an int key missing from
        // it reads as 0.
        rtype = getIntent().getBundleExtra("bundle").getString("rtype");
        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        int year = getIntent().getBundleExtra("bundle").getInt("year");
        int month = getIntent().getBundleExtra("bundle").getInt("month");
        int day = getIntent().getBundleExtra("bundle").getInt("day");
        // Builds the date as year-month-day with padded parts from Calendar's zero-based month,
        // e.g. 2020, 2, 7 gives "2020-03-07"; the same string is used to load and to submit.
        time = year+"-"+ToolsUtil.addZero(month + 1)+"-"+ToolsUtil.addZero(day);
        setTitlel(rtype);
        // Starts with no items; the list arrives later through detailListReponse.
        mStuEvaLeaderAdapter = new StuEvaLeaderAdapter(null);
        mStuEvaLeaderAdapter.setType(type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mStuEvaLeaderAdapter);
        mPresenter.getStuLeaderDetail(rtype,time);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkForm()){
                    mPresenter.commitEva(mCommitBean);
                }
            }
        });
        // Once enabled, the button is not disabled again here; checkForm still blocks incomplete
        // forms.
        mStuEvaLeaderAdapter.setICommitEnable(new StuEvaLeaderAdapter.ICommitEnable() {
            @Override
            public void enable() {
                btnCommit.setEnabled(true);
            }
        });

    }

    /**
     * 提交数据，数据转换
     *
     * */
    private boolean checkForm(){
        // Only StuLeaderValueBean items become commit rows, and group headers are skipped. The
        // first item with an empty star name returns false and drops the partly built list, so
        // nothing is sent.
        mCommitBean = new StuEvaCommitBean();
        mCommitBean.setTime(time);
        List<StuEvaCommitItemBean> mStuEvaCommitItemBean = new ArrayList<>();
        List<MultiItemEntity> list = mStuEvaLeaderAdapter.getData();
        for(MultiItemEntity item:list){
            if(item instanceof StuLeaderValueBean){
                StuLeaderValueBean valueBean = (StuLeaderValueBean)item;
                StuEvaCommitItemBean bean = new StuEvaCommitItemBean();
                bean.setEvaluation(valueBean.getEvaluation());
                bean.setPid(valueBean.getPid());
                bean.setPname(valueBean.getPname());
                bean.setUserid(valueBean.getUserid());
                bean.setType(type);
                mStuEvaCommitItemBean.add(bean);

                if(TextUtils.isEmpty(valueBean.getStarName())){
                    return false;
                }

            }
        }
        mCommitBean.setData(mStuEvaCommitItemBean);
        return true;
    }

    /**
     * Maps kind codes "1" to "6" to fixed header titles; any other code leaves the header title
     * unset.
     */
    private void setTitlel(String type) {
        if (type.equals("1"))
            head.setTitle("校学生会干部");
        else if (type.equals("2"))
            head.setTitle("校团委干部");
        else if (type.equals("3"))
            head.setTitle("班级干部");
        else if (type.equals("4"))
            head.setTitle("社团干部");
        else if (type.equals("5"))
            head.setTitle("楼长和楼层长");
        else if (type.equals("6"))
            head.setTitle("宿舍长");
    }

    @Override
    public void detailListReponse(BaseResponse<List<StuLeaderEvaBean>> response) {
        // Each group bean is added, followed by its own items. For example, groups with 2 and 3
        // leaders give 7 entries: header, 2 items, header, 3 items. A non-200 status leaves the
        // list as it was.
        if(response.status == 200){
            List<MultiItemEntity> list = new ArrayList<>();
            for (StuLeaderEvaBean bean:response.data){
                list.add(bean);
                list.addAll(bean.getData());
            }
            mStuEvaLeaderAdapter.setNewData(list);
        }
    }

    @Override
    public void commitResponse(BaseResponse response) {
        // Only status 200 closes the screen; any other status shows a toast and keeps the entered
        // values for another try.
        if(response.status == 200){
            MyApp.getInstance().ShowToast("提交成功！");
            finish();
        }else {
            MyApp.getInstance().ShowToast("提交失败！");
        }
    }
}

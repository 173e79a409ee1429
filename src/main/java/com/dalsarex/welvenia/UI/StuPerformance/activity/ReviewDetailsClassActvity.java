/*
 * Shows a review-detail screen as a single vertical list. initView sets the header title and a
 * back action that closes the activity, attaches a ReviewDetailSchoolAdapter to the RecyclerView,
 * and fills the list with one head item, one middle item and three approval items built in code.
 * getData separately posts a request carrying a task id while a progress dialog is shown, and
 * closes the dialog on every outcome. The list field is both the adapter's backing data and the
 * list later passed to setNewData.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassApproveBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassMiddleBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.WhoBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ReviewDetailSchoolAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewDetailsClassActvity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private ReviewDetailSchoolAdapter adapter;
    /**
     * Backing list for the adapter. It is created in initView, so it is null before that method
     * runs.
     */
    List<MultiItemEntity> list;

    @Override
    public int setContentView() {
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(v -> {
            this.finish();
        });
        // The same list instance goes to the adapter and is filled afterwards, so the rows added
        // below reach the screen only after the refresh at the end of this method.
        list = new ArrayList<>();
        adapter = new ReviewDetailSchoolAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        ReviewDetailClassHeadBean headBean = new ReviewDetailClassHeadBean();
        headBean.setReviewerName("舍管阿姨");
        headBean.setReviewerIconUrl("");
        headBean.setRevieweTitle("提交学生表现登记记录");
        list.add(headBean);

        // One middle row holding the reason, the people involved, two picture lists, the scores
        // and the handler. num and rNum hold 8 and 3 on this entry.
        ReviewDetailClassMiddleBean middleBean = new ReviewDetailClassMiddleBean();
        middleBean.setReasonTitle("到处走动");
        middleBean.setNum(8);
        middleBean.setrNum(3);
        // Two WhoBean entries, each with a name and an icon url, are listed on the middle row.
        List<WhoBean> whoBeanList = new ArrayList<>();
        WhoBean whoBean = new WhoBean();
        whoBean.setIconUrl("");
        whoBean.setName("朱七七");
        whoBeanList.add(whoBean);
        WhoBean whoBean1 = new WhoBean();
        whoBean1.setIconUrl("");
        whoBean1.setName("沈浪");
        whoBeanList.add(whoBean1);
        middleBean.setWhoBeanList(whoBeanList);
        middleBean.setReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");
        List<String> reasonPicList = new ArrayList<>();
        // Adds nine reason pictures. The counter i is reset below and reused for the handle
        // pictures, so each list ends with exactly nine entries.
        int i = 0;
        while (i < 9) {
            reasonPicList.add("");
            i++;
        }
        middleBean.setReasonPicList(reasonPicList);
        middleBean.setClassScore("班级-3分");
        middleBean.setPersonScore("个人-3分");
        middleBean.setHandler("张三");
        middleBean.setHanlderReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");
        List<String> handlePicList = new ArrayList<>();
        i = 0;
        while (i < 9) {
            handlePicList.add("");
            i++;
        }
        middleBean.setHandlePicList(handlePicList);
        list.add(middleBean);

        // Three approval rows with no fields set follow the middle row, giving five items in
        // total: head, middle and three approvals.
        list.add(new ReviewDetailClassApproveBean());
        list.add(new ReviewDetailClassApproveBean());
        list.add(new ReviewDetailClassApproveBean());
        // setNewData hands the adapter the same list and notifies a data change. Without it, the
        // RecyclerView attached above would not be told about the five items added since.
        adapter.setNewData(list);
    }

    @Override
    public void getData() {
        // The dialog opened here is closed in each of the three callbacks below, so any outcome of
        // the post removes it.
        showDialog();
        Map<String, Object> map=new HashMap<>();
        map.put("taskid","");
        // Posts the map through ToolsUtil, which reports back through login, noLogin or onFailure.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/getschoolmessagedetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();


            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // On failure, the error text from the call is shown as a toast after the dialog
                // closes.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                break;
            case R.id.btn_ok:
                break;
        }
    }
}

/*
 * Shows a review-details screen from fixed sample data. initView builds a list of multi-type rows
 * and puts it on a vertical RecyclerView through ReviewDetailSchoolAdapter: one head entry, one
 * middle entry holding two people and two picture lists, and three approve entries. getData
 * separately sends a login-checked POST through ToolsUtil. It shows a progress dialog first, and
 * each of the three callbacks dismisses it. The list field is the one object shared by initView
 * and the adapter, so the rows added to it are the rows the adapter draws.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassApproveBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassMiddleBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.WhoBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewDetailSchoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewDetailsClassActvity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    private ReviewDetailSchoolAdapter adapter;

    /**
     * Supplies the layout resource id. StudentPerformanceDetailActivity uses the same layout, and
     * both bind the same recyclerview, btn_ok and btn_cancle ids.
     */
    @Override
    public int setContentView() {
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {
        // The header model sets the title and maps the back action to finish(), so pressing back
        // closes this screen.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // The list is created before the adapter so that the adapter is built on this same object.
        // The rows added below then belong to the adapter's data.
        list = new ArrayList<>();
        adapter = new ReviewDetailSchoolAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        ReviewDetailClassHeadBean reviewDetailClassHeadBean = new ReviewDetailClassHeadBean();
        reviewDetailClassHeadBean.setReviewerName("舍管阿姨");
        reviewDetailClassHeadBean.setReviewerIconUrl("");
        reviewDetailClassHeadBean.setRevieweTitle("提交学生表现登记记录");
        list.add(reviewDetailClassHeadBean);
        ReviewDetailClassMiddleBean reviewDetailClassMiddleBean = new ReviewDetailClassMiddleBean();
        reviewDetailClassMiddleBean.setReasonTitle("到处走动");
        reviewDetailClassMiddleBean.setNum(8);
        reviewDetailClassMiddleBean.setrNum(3);
        // The two people added here become the middle entry's person list.
        List<WhoBean> whoBeans = new ArrayList<>();
        WhoBean whoBean1 = new WhoBean();
        whoBean1.setIconUrl("");
        whoBean1.setName("朱七七");
        whoBeans.add(whoBean1);
        WhoBean whoBean2 = new WhoBean();
        whoBean2.setIconUrl("");
        whoBean2.setName("沈浪");
        whoBeans.add(whoBean2);
        reviewDetailClassMiddleBean.setWhoBeanList(whoBeans);
        reviewDetailClassMiddleBean.setReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");
        List<String> reasonPicList = new ArrayList<>();
        // Adds nine empty strings, which gives the reason picture list nine entries; the handler
        // list below gets nine as well.
        for (int i = 0; i < 9; i++) {
            reasonPicList.add("");
        }
        reviewDetailClassMiddleBean.setReasonPicList(reasonPicList);
        reviewDetailClassMiddleBean.setClassScore("班级-3分");
        reviewDetailClassMiddleBean.setPersonScore("个人-3分");
        reviewDetailClassMiddleBean.setHandler("李明");
        reviewDetailClassMiddleBean.setHanlderReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");
        List<String> handlePicList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            handlePicList.add("");
        }
        reviewDetailClassMiddleBean.setHandlePicList(handlePicList);
        list.add(reviewDetailClassMiddleBean);
        // Three approve entries with no fields set are added. With the head and middle entries,
        // the list holds 1 + 1 + 3 = 5 rows.
        ReviewDetailClassApproveBean reviewDetailClassApproveBean1 = new ReviewDetailClassApproveBean();
        list.add(reviewDetailClassApproveBean1);
        ReviewDetailClassApproveBean reviewDetailClassApproveBean2 = new ReviewDetailClassApproveBean();
        list.add(reviewDetailClassApproveBean2);
        ReviewDetailClassApproveBean reviewDetailClassApproveBean3 = new ReviewDetailClassApproveBean();
        list.add(reviewDetailClassApproveBean3);
        // Passes the filled list back to the adapter so it shows all five rows, not the empty
        // state it was constructed with.
        adapter.setNewData(list);
    }

    /**
     * Holds the rows shown by the adapter. It is null until initView assigns it.
     */
    List<MultiItemEntity> list;

    @Override
    public void getData() {
        // The dialog opened here is closed by whichever callback fires: login, noLogin or
        // onFailure.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("taskid", "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SCHOOL_MESSAGE_DETAIL, param, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog is dismissed before the message is shown as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Both buttons share one handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                break;
            case R.id.btn_cancle:
                break;
        }
    }
}

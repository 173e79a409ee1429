/*
 * Shows a review detail screen as one vertical list of mixed entries: a header entry, one middle
 * entry carrying the reason, the people involved, two picture lists and the scores, then three
 * approval entries. initView sets up the title bar, connects the RecyclerView to the adapter and
 * fills the shared list. getData posts a login-checked request and closes the progress dialog on
 * every outcome it handles. Both bottom buttons are routed through one click method that tells
 * them apart by view id.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassMiddleBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.WhoBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ReviewDetailSchoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需要审批的详情页面
 */
public class ReviewDetailsClassActvity extends BaseRequActivity {

    /**
     * Assigned by the companion binding class, which looks up R.id.recyclerview in the window's
     * decor view and throws if it is missing or of the wrong type.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;

    /**
     * Shared list that the adapter renders. Each entry is a MultiItemEntity, so it carries its own
     * item type, and insertion order is display order.
     */
    List<MultiItemEntity> list;
    private ReviewDetailSchoolAdapter adapter;

    @Override
    public int setContentView() {
        // StudentPerformanceDetailActivity returns the same layout, which is why both screens bind
        // the same three view ids.
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        // The back arrow in the title bar closes this screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        list = new ArrayList<>();

        // The adapter is built over this same list instance, so entries added to list afterwards
        // are the ones it shows.
        adapter = new ReviewDetailSchoolAdapter(list);
        // A LinearLayoutManager lays out vertically by default, so the entries stack one under
        // another.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);


        // Added first, so the header entry is the top row.
        ReviewDetailClassHeadBean reviewDetailClassHeadBean = new ReviewDetailClassHeadBean();
        reviewDetailClassHeadBean.setReviewerName("舍管阿姨");
        reviewDetailClassHeadBean.setReviewerIconUrl("");
        reviewDetailClassHeadBean.setRevieweTitle("提交学生表现登记记录");
        list.add(reviewDetailClassHeadBean);

        ReviewDetailClassMiddleBean reviewDetailClassMiddleBean = new ReviewDetailClassMiddleBean();
        reviewDetailClassMiddleBean.setReasonTitle("到处走动");
        reviewDetailClassMiddleBean.setNum(8);
        reviewDetailClassMiddleBean.setrNum(3);

        // Two people are attached to the middle entry, in the order they are added.
        List<WhoBean> whoBeans = new ArrayList<>();
        WhoBean whoBean = new WhoBean();
        whoBean.setIconUrl("");
        whoBean.setName("朱七七");
        whoBeans.add(whoBean);

        WhoBean whoBean1 = new WhoBean();
        whoBean1.setIconUrl("");
        whoBean1.setName("沈浪");
        whoBeans.add(whoBean1);

        reviewDetailClassMiddleBean.setWhoBeanList(whoBeans);
        reviewDetailClassMiddleBean.setReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");

        // The reason picture list gets nine entries.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 9; i++)
            urls.add("");
        reviewDetailClassMiddleBean.setReasonPicList(urls);

        reviewDetailClassMiddleBean.setClassScore("班级-3分");
        reviewDetailClassMiddleBean.setPersonScore("个人-3分");
        reviewDetailClassMiddleBean.setHandler("李明");
        reviewDetailClassMiddleBean.setHanlderReason("对上课随意走动的同学进行了批评教育，并要求上交300字的检讨。");
        // The handler pictures use a separate list of nine, so changing one picture list never
        // changes the other.
        List<String> urls1 = new ArrayList<>();
        for (int i = 0; i < 9; i++)
            urls1.add("");
        reviewDetailClassMiddleBean.setHandlePicList(urls1);

        list.add(reviewDetailClassMiddleBean);
        // Three approval entries follow the middle entry, giving five entries in all: one header,
        // one middle, three approval.
        list.add(new ReviewDetailClassApproveBean());
        list.add(new ReviewDetailClassApproveBean());
        list.add(new ReviewDetailClassApproveBean());

        // Hands the same list to the adapter again, which refreshes every row now that all five
        // entries are present.
        adapter.setNewData(list);

    }

    @Override
    public void getData() {
        // The dialog opens before the request. Each of the three callbacks below closes it, so no
        // outcome leaves it on screen.
        showDialog();

        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("taskid", "");

        // The request posts to SCHOOL_MESSAGE_DETAIL. The callback reports a logged-in result, a
        // not-logged-in result or a failure.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SCHOOL_MESSAGE_DETAIL, mapParam, new IsLoginCallback() {
            @Override
            public void login(String userBean) {
                dissMissDialog();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only the failure path tells the user something, showing the error text as an
                // app-wide toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });

    }

    /**
     * Both buttons call this method; the switch tells them apart by view id.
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

/*
 * Lists self-test courses fetched from Api.testList and lets the user open one, add one or view
 * test history. getData, and a RESULT_OK return from AddCourseActivity, both call initNet. initNet
 * clears the list, shows a loading dialog and, on a 200 response, gives the adapter the courses
 * plus one footer item. Tapping a course opens SeleSelfTestActiviy with its sid. The header's
 * right icon opens TestHistoryAty with a client flag based on the user type.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.TestYouselfAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.BottomViewBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubjectResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestCourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.view.TestHistoryAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/courseModule/exercise/TestYourselfActivity")
public class TestYourselfActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    private TestYouselfAdapter mYouselfAdapter;
    /**
     * Request code for AddCourseActivity; the list reloads only when this code comes back with
     * RESULT_OK.
     */
    public static final int ADD_REQUEST = 1001;
    /**
     * Backing list handed to the adapter: the course items followed by one BottomViewBean footer.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, TestCourseBean> courseMap = new HashMap<>();


    @Override
    public int setContentView() {
        return R.layout.activity_test_youself;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("自测");
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                // User type 1 gives client 0 and type 2 gives client 1; any other type sends no
                // client key.
                Integer userType = MyApp.getInstance().getUserType();

                if (userType == 1) {
                    bundle.putInt("client", 0);
                } else if (userType == 2) {
                    bundle.putInt("client", 1);
                }
                // Opens the history screen with request code 1.
                NewIntentUtil.haveResultNewActivity(TestYourselfActivity.this, TestHistoryAty.class,1, bundle);
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive through setNewData in initNet.
        mYouselfAdapter = new TestYouselfAdapter(null);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mYouselfAdapter);

        mYouselfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object entity = mYouselfAdapter.getItem(position);
                // The footer and any other non-course entries are ignored, so only course rows
                // open a test.
                if (!(entity instanceof TestCourseBean)) {
                    return;
                }
                TestCourseBean item = (TestCourseBean) entity;

                Bundle bundle = new Bundle();
                bundle.putString("sid", item.getSid());

                NewIntentUtil.ParamtoNewActivity(TestYourselfActivity.this,SeleSelfTestActiviy.class,bundle);
            }
        });
    }

    @Override
    public void getData() {
        initNet();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Opens the add-course screen for a result, so onActivityResult can reload the
                // list afterwards.
                startActivityForResult(new Intent(this, AddCourseActivity.class), ADD_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_REQUEST && resultCode == RESULT_OK) {
            initNet();
        }
    }

    private void initNet() {
        // Clearing first keeps repeated loads, such as the one after adding a course, from
        // duplicating rows.
        mList.clear();
        showDialog();
        final Map<String, Object> map = new HashMap<>();
        // Posts an empty parameter map through the login-checking helper; the login and onFailure
        // callbacks both dismiss the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, Api.testList, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                YLWLog.i("返回：" + s);
                dissMissDialog();
                // gson is not declared here and is used as it comes from the base activity.
                SubjectResponseBean subjectResponseBean = gson.fromJson(s, SubjectResponseBean.class);
                // Only status 200 reaches setNewData; any other status skips the adapter update.
                if (subjectResponseBean.getStatus() == 200) {
                    List<TestCourseBean> data = subjectResponseBean.getData();
                    if (StringUtils.isNotNull(data)) {
                        mList.addAll(data);
                        map.clear();
                        for (TestCourseBean testCourseBean : data) {
                            map.put(testCourseBean.getSid(), testCourseBean);
                        }
                        // The footer is added only when data passes isNotNull, so a response with
                        // no courses shows no footer.
                        mList.add(new BottomViewBean());
                    }
                    // Called on every 200 response, so a 200 without data still replaces the shown
                    // rows with the cleared list.
                    mYouselfAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                // On failure, the message from the request helper is shown as a toast.
                MyApp.getInstance().ShowToast(message);
            }

            @Override
            public void noLogin() {

            }
        });
    }
}

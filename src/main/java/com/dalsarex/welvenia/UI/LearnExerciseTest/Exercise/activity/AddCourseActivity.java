/*
 * Lets the user pick courses for the organisation's self-tests and adds them on the server.
 * getData calls initNet, which loads every available course into AddCourseAdapter. Commit reads
 * the adapter's selection map, joins the chosen sids into a comma-separated string and posts it.
 * On success it sets RESULT_OK and finishes, so the calling screen can tell courses were added.
 * The header back arrow and the hardware back key both just finish, without setting a result.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.AddCourseAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubjectResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestCourseBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 添加课程
 */
public class AddCourseActivity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Holds both the course rows and, through getMap(), the courses the user has selected.
     */
    private AddCourseAdapter mCourseAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_test_record;
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void initAdapter() {
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("添加课程");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModelNew.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Starts empty, and initNet fills it once the list request returns.
        mCourseAdapter = new AddCourseAdapter(R.layout.item_add_course, null);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mCourseAdapter);
    }

    @Override
    public void getData() {
        initNet();
    }

    /**
     * 请求网络数据
     */
    private void initNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/self/test/all/course/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SubjectResponseBean responseBean = gson.fromJson(returnStr, SubjectResponseBean.class);
                // Rows are set only when the status is 200 and the list is non-empty. Otherwise
                // the list stays empty, with no message.
                if (responseBean.getStatus() == 200) {
                    List<TestCourseBean> list = responseBean.getData();
                    if (StringUtils.isNotNull(list)) {
                        mCourseAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never runs and the
        // activity ends through Goback only.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without calling setResult, so the caller receives the default cancelled result.
     */
    private void Goback() {
        finish();
    }

    @OnClick(R.id.commit)
    public void onCommit(View v) {
        // Commit does nothing beyond a toast unless at least one course is selected, so
        // doAddCourse never sees an empty map.
        if (mCourseAdapter.getMap() == null || mCourseAdapter.getMap().size() == 0) {
            MyApp.getInstance().ShowToast("请选择添加的课程~");
            return;
        }
        doAddCourse();
    }

    private void doAddCourse() {
        // Only the values are used. Each selected TestCourseBean adds its sid followed by a comma.
        Map<String, TestCourseBean> seleMap = mCourseAdapter.getMap();
        String idStrList = "";
        // The order of the ids follows the map's key iteration, not the order in which rows were
        // picked.
        Iterator iterator = seleMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            TestCourseBean value = seleMap.get(key);
            idStrList += value.getSid() + ",";
        }

        if (StringUtils.isNotNullOrEmpty(idStrList)) {
            // Selections with sids 3 and 7 build "3,7,", and dropping the last character sends
            // "3,7".
            idStrList = idStrList.substring(0, idStrList.length() - 1); // 去掉最后一个逗号
        }
        Log.i("TAG", "idStrList:" + idStrList);

        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The server receives one string of ids, not a list of values.
        map.put("list", idStrList);// 逗号隔开的id串
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/self/test/add/course/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // RESULT_OK is set on any successful login callback. The response body is not
                // read.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}

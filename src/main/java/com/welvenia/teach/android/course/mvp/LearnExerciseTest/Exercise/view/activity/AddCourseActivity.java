/*
 * Lists courses the user can add, lets them pick some, and posts the picks to the server. getData
 * loads the list from Api.moreCourse and seeds the adapter's selection map with every course whose
 * flag is 1. The confirm button reads that same map, joins the sids with commas and posts them to
 * Api.addCourse. The adapter's map is the state shared between the two requests. A successful add
 * closes the screen with RESULT_OK.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.AddCourseAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubjectResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestCourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 题库添加课程activity
 */
public class AddCourseActivity extends BaseRequActivity {

    private AddCourseAdapter mCourseAdapter;

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;

    @Override
    public int setContentView() {
        return R.layout.course_aty_test_record;
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void initAdapter() {

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("添加课程");
        // The title bar's back action and the hardware back key both call Goback, so both leave
        // the screen without setting a result.
        model.setBackActionCallBack(view -> Goback());

        // The adapter starts with no rows, and rows appear only when initNet's reply is passed to
        // setNewData.
        mCourseAdapter=new AddCourseAdapter(R.layout.course_item_add_course,null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mCourseAdapter);

    }

    @Override
    public void getData() {
        initNet();
    }

    private void initNet() {
        showDialog();
        HashMap<String,Object> map=new HashMap<>();
        // Sends an empty body, then exactly one of login (with the response text), noLogin or
        // onFailure (with a message) runs.
        ToolsUtil.needLogicIsLoginForPost(this, Api.moreCourse, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                 dissMissDialog();
                SubjectResponseBean responseBean=gson.fromJson(result,SubjectResponseBean.class);
                if(responseBean.getStatus()==200) {
                   List<TestCourseBean> beans=  responseBean.getData();
                    // This map is separate from the request body above and is keyed by sid. For
                    // example, courses A (flag 1), B (flag 0) and C (flag 1) leave A and C
                    // preselected.
                    Map<String, TestCourseBean> map = new HashMap<>();
                   if(beans!=null){
                       for(TestCourseBean bean:beans){
                           if(bean.getFlag()==1){
                               map.put(bean.getSid(),bean);
                           }
                       }
                   }
                    // The map is installed even when beans is null, and onCommit then finds it
                    // empty and shows its prompt.
                    mCourseAdapter.setMap(map);
                   if(StringUtils.isNotNull(beans)){
                       mCourseAdapter.setNewData(beans);
                   }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    private void Goback() {
       finish();
    }

    @OnClick(R2.id.tv_sure)
    public void onCommit(View view){
        // An empty or null selection stops here with a toast, and no request is sent.
        if(mCourseAdapter.getMap()==null||mCourseAdapter.getMap().size()==0){
            MyApp.getInstance().ShowToast("请选择添加的课程~");
        }else{
            //准备添加
            doAddCourse();
        }

    }

    private void doAddCourse() {

                Map<String, TestCourseBean> map = mCourseAdapter.getMap();
                // Example: selected sids 12 and 34 build "12,34,", and the trim below yields
                // "12,34". The order follows HashMap iteration, so it is unspecified.
                String idStrList="";
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The lookup uses the key, but the appended value is the bean's own sid, which
                    // equals the key for entries that initNet added.
                    TestCourseBean bean = map.get(next.toString());
                    idStrList=idStrList+bean.getSid()+",";
                }
                  if( StringUtils.isNotNullOrEmpty(idStrList)){
                      idStrList= idStrList.substring(0, idStrList.length() - 1);
                  }
                   Log.i("TAG","idStrList:"+idStrList);
      showDialog();
      HashMap<String ,Object> postMap=new HashMap<>();
      // The server receives all ids as one comma-separated string under the key list.
      postMap.put("list",idStrList);
      ToolsUtil.needLogicIsLoginForPost(this, Api.addCourse, postMap, new IsLoginCallback() {
          @Override
          public void login(String result) {
              dissMissDialog();
              // RESULT_OK is set only here, and every other exit leaves the activity's default
              // result.
              setResult(RESULT_OK);
              finish();
          }

          @Override
          public void noLogin() {

          }

          @Override
          public void onFailure(String msg) {
              dissMissDialog();
              MyApp.getInstance().ShowToast(msg);
          }
      });

    }

}

/*
 * Shows the review progress entries for one task in a plain list. initView reads taskId, rid, pid
 * and fid from the intent's "bundle" extra, sets the header title and back action, and attaches an
 * empty adapter. getData then posts those four ids as a JSON body and fills the adapter with the
 * parsed ReviewProgress list. A null or empty result leaves the list as it was.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.Model.Task.ReviewProgress;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.CheckResult.adapter.ReviewDetailAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//审核明细（列表）界面
public class ReviewDetailAty extends BaseRequActivity {

    private ReviewDetailAdp reviewDetailAdp;

    private String rid;
    private String taskId;
    private String pid;
    private String fid;

    @BindView(R.id.lv_data)
    ListView lvData;

    @Override
    public int setContentView() {
        return R.layout.aty_review_list;
    }


    @Override
    public void initView() {
        // All four values come from the same Bundle, which must be present; a missing key leaves
        // that field null.
        taskId=getIntent().getBundleExtra("bundle").getString("taskId");
        rid=getIntent().getBundleExtra("bundle").getString("rid");
        pid=getIntent().getBundleExtra("bundle").getString("pid");
        fid=getIntent().getBundleExtra("bundle").getString("fid");
        // The header's back action and the hardware back key both end in GoBack, which only
        // finishes the activity.
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核明细");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        reviewDetailAdp=new ReviewDetailAdp(this);
        lvData.setAdapter(reviewDetailAdp);

    }

    @Override
    public void getData() {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("taskid",taskId);
        map.put("rid",rid);
        map.put("pid",pid);
        map.put("fid",fid);
        // The ids travel as one JSON object, built from this map with the base activity's gson.
        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                BaseMode baseMode= ToolsUtil.jsonToBaseMode(result);
                // With no parseable reply, the dialog has already been dismissed and nothing else
                // changes.
                if (baseMode==null){
                    return;
                }
                // An unparsable reply stops here; the parsed list is then handed to the UI
                // thread because this callback is not assumed to run on it.
                final ArrayList<ReviewProgress> checkResults=gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),ReviewProgress.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a non-empty list replaces the adapter data; an empty or null one
                        // keeps what was shown.
                        if (checkResults!=null && checkResults.size()>0){
                            reviewDetailAdp.setData(checkResults);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so GoBack alone handles it.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void GoBack(){
        finish();
    }


}

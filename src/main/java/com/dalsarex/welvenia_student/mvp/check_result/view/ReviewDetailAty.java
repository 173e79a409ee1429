/*
 * Loads and lists the review progress records for one task. initView reads four ids from the
 * intent's "bundle" extra and attaches an empty ReviewDetailAdp to the list. getData posts those
 * ids as JSON to the task progress endpoint and, on success, hands the parsed ReviewProgress list
 * to that adapter on the UI thread. The header's back arrow and the hardware back key both just
 * finish the activity.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.ReviewProgress;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.ReviewDetailAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReviewDetailAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lvData;

    private ReviewDetailAdp reviewDetailAdp;
    private String taskId;
    private String rid;
    private String pid;
    private String fid;

    @Override
    public void initView(){
        // The intent must carry a Bundle extra named "bundle", or getBundleExtra returns null and
        // these lines throw a NullPointerException; a missing key only leaves its field null.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");

        HeadLayoutModel h = new HeadLayoutModel(this);
        h.setTitle("审核明细");
        h.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // The adapter starts empty and is filled only by getData's success callback, which depends
        // on this field being set here.
        reviewDetailAdp = new ReviewDetailAdp(this);
        lvData.setAdapter(reviewDetailAdp);
    }
    @Override
    public void getData(){
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("taskid", taskId);
        map.put("rid", rid);
        map.put("pid", pid);
        map.put("fid", fid);
        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                final BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                if (baseMode == null) {
                    return;
                }
                // The payload is turned back into JSON so it can be re-parsed as a typed list of
                // ReviewProgress.
                final ArrayList<ReviewProgress> checkResults = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), ReviewProgress.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run(){
                        // A null or empty result leaves the list as it was; only a non-empty list
                        // replaces the adapter's data.
                        if(checkResults != null && checkResults.size() > 0){
                            reviewDetailAdp.setData(checkResults);
                        }
                    }
                });
            }
            @Override
            public void onFailure(String info){
                dissMissDialog();
                MyApp.getInstance().ShowToast(info);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.aty_review_list;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it down the same GoBack path as the header arrow; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void GoBack() {
        finish();
    }
}

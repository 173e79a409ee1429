/*
 * Shows the review-progress entries for one task record in a plain list. initView reads the task,
 * r, p and f identifiers from the launch intent and attaches an empty adapter. getData then posts
 * those ids as a JSON body, turns the response data into ReviewProgress items and hands them to
 * the adapter on the UI thread. The header back arrow and the hardware back key both close the
 * screen.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.ReviewProgress;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.ReviewDetailAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;

public class ReviewDetailAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;

    private ReviewDetailAdp reviewDetailAdp;


    /**
     * Filled from the launch bundle in initView and copied into the request body in getData, so
     * they need to be set before a request is sent.
     */
    private String fid, pid, taskId, rid;


    @Override
    public int setContentView() {
        return R.layout.aty_review_list;
    }

    @Override
    public void initView() {
        // The intent must carry a bundle extra named "bundle"; without it these calls throw before
        // any view is set up.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ReviewDetailAty.this);
        headLayoutModel.setTitle("审核明细");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ReviewDetailAty.this.GoBack();
            }
        });


        // The adapter starts empty and is filled only by the network response.
        reviewDetailAdp = new ReviewDetailAdp(this);
        lvData.setAdapter(reviewDetailAdp);

    }

    @Override
    public void getData() {

        // Both callbacks close this dialog, on success and on failure.
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);


        ToolsUtil.postToJson(this, "https://school.example:32070/wxw/task/moral/taskprogress", gson.toJson(record), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // base.getData() is serialized back to JSON and parsed again as a list, which
                // turns the generic parsed data into typed ReviewProgress items.
                final ArrayList<ReviewProgress> checkResults = gsonUtil.fromJsonList(gson.toJson(base.getData()), ReviewProgress.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or missing result leaves whatever the adapter already shows.
                        if (checkResults != null && checkResults.size() > 0) {
                            reviewDetailAdp.setData(checkResults);
                        }
                    }
                });

            }


            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text is shown as a toast and the list stays as it was.
                MyApp.getInstance().ShowToast(err);
            }
        });


    }


    private void GoBack() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to GoBack, so it only finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}

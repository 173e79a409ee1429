/*
 * Shows a list of RangeUser entries fetched for a RequestRangeBean taken from the intent. initView
 * reads the request, sets the title and attaches an adapter that starts empty. getData posts that
 * request as JSON and hands the returned list to the adapter on the UI thread, closing the loading
 * dialog on success or failure. getData depends on requestRangeBean, which only initView sets.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.LookRangeAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RangeResponeBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RangeUser;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RequestRangeBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class LookRandAty extends BaseRequActivity {
 @BindView(R.id.recycleview)
 RecyclerView mRecycleview;


 private LookRangeAdapter mRandAdapter;
 private List<RangeUser> list;
 RequestRangeBean requestRangeBean;

 @Override
 public int setContentView() {
  return R.layout.activity_look_range;
 }

 @Override
 public void initView() {
  requestRangeBean= ( RequestRangeBean )getIntent().getSerializableExtra("request");
  initTitle();
  // The adapter starts with no data and is filled only when the range request returns.
  mRandAdapter = new LookRangeAdapter(null);
  mRecycleview.setLayoutManager(new LinearLayoutManager(this));
  mRecycleview.setAdapter(mRandAdapter);
 }

 @Override
 public void getData() {
  showDialog();
  ToolsUtil.postToJson(this, "https://app-server.example:32070/app/charge/range", gson.toJson(requestRangeBean), new UpLoadPicCallback() {
   @Override
   public void onSuccess(String returnStr) {
    RangeResponeBean  rangeResponeBean=gson.fromJson(returnStr,RangeResponeBean.class);
    // Only status 200 replaces list. Otherwise list keeps its earlier value, which is null before
    // the first success, and that value is still passed to the adapter.
    if(rangeResponeBean.getStatus()==200){
     list=rangeResponeBean.getData();
    }
    // The dialog and adapter are touched only inside runOnUiThread, which runs them on the main
    // thread whatever thread delivered the reply.
    runOnUiThread(new Runnable() {
     @Override
     public void run() {
      dissMissDialog();
      mRandAdapter.setNewData(list);
     }
    });
   }

   @Override
   public void onFailure(String err) {
    // Shows the error text and closes the dialog that getData opened.
    runOnUiThread(new Runnable() {
     @Override
     public void run() {
      MyApp.getInstance().ShowToast(err);
      dissMissDialog();
     }
    });
   }
  });
 }

 private void initTitle() {
  HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
  headLayoutModel.setTitle("查看发布范围");
 }
}

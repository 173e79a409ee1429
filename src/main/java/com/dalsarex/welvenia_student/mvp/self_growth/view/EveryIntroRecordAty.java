/*
 * Screen that lists intro records page by page and lets the user delete one. Instead of a
 * presenter, it posts requests itself through ToolsUtil.needLogicIsLoginForPost, and pageNum,
 * pageSize, gson and gsonUtil are inherited fields. getData sends page and size, converts the
 * response's data into MainIntroTarget rows, flags the first row of each date and appends them.
 * deleteRecord sends a recordId and reloads from page 1 on success. A loading dialog is shown
 * before each request and dismissed in each of its three callbacks.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.EveryIntroRecordAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.MainIntroTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryIntroRecordAty extends BaseRequActivity {


  @BindView(R.id.lv_data)
  PullToRefreshListView lvData;
  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.ll_listen_noData)
  LinearLayout ll_listen_noData;

  /**
   * Rows from all loaded pages; it is cleared on a reload and when page 1 arrives.
   */
  private ArrayList<MainIntroTarget> allCheckResults = new ArrayList<>();

  private EveryIntroRecordAdp sixThousandStepAdp;

  /**
   * Date of the last flagged row, kept across pages so that continuing dates get no new separator.
   */
  private String currentTime="";


  @Override
  public int setContentView() {
    return R.layout.aty_every_intro_record;
  }


  @Override
  public void initView() {
    // Only pulling up from the end is enabled, so by gesture only more pages load; page 1 reloads
    // after a delete.
    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Goback();
      }
    });

    sixThousandStepAdp = new EveryIntroRecordAdp(this);
    lvData.setAdapter(sixThousandStepAdp);
    sixThousandStepAdp.setData(allCheckResults);
    lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        isPullDown(true);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        isPullDown(false);
      }
    });

    // pos is used as an index into allCheckResults, so it must match the adapter's order.
    sixThousandStepAdp.setDeleteListener(new ISpanClick() {
      @Override
      public void onClick(int pos) {
        MainIntroTarget mainIntroTarget = allCheckResults.get(pos);
        if(mainIntroTarget!=null){
          TextDialog confeirDeleteDialog = new TextDialog(EveryIntroRecordAty.this);
          confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {

            @Override
            public void leftActionCallback() {
              confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
              confeirDeleteDialog.dismiss();
              deleteRecord(mainIntroTarget.getRecordId());
            }

            @Override
            public void buttonActionCallback() {

            }
          });

          confeirDeleteDialog.show();

        }
      }
    });




  }

  private void deleteRecord(String recordId){

    // Each of the three callbacks below dismisses this dialog.
    showDialog();

    Map<String, Object> params = new HashMap<>();
    params.put("recordId", recordId);
    ToolsUtil.needLogicIsLoginForPost(EveryIntroRecordAty.this, HttpUrlUtil.DELETE_INTRO_RECORD, params, new IsLoginCallback() {

      // Any reply to a logged-in post counts as success here, and the list reloads from page 1.
      @Override
      public void login(String string) {

        dissMissDialog();

        isPullDown(true);

      }

      @Override
      public void noLogin() {
        dissMissDialog();

      }

      @Override
      public void onFailure(String errorMessage) {
        dissMissDialog();

        MyApp.getInstance().ShowToast(errorMessage);
      }
    });

  }

  /**
   * true resets the page, the date state and the rows before asking for page 1; false asks for the
   * next page.
   */
  public void isPullDown(boolean isPull) {
    /*下拉刷新--第一页*/
    if (isPull) {
      pageNum = 1;
      currentTime = "";
      allCheckResults.clear();
      sixThousandStepAdp.notifyDataSetChanged();
      getData();
      /*上拉加载--加载更多*/
    } else {
      pageNum++;
      getData();
    }
  }

  @Override
  public void getData() {

    showDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("page", pageNum);
    params.put("size", pageSize);


    ToolsUtil.needLogicIsLoginForPost(EveryIntroRecordAty.this, HttpUrlUtil.INTRO_RECORD_LIST, params, new IsLoginCallback() {

      @Override
      public void login(String string) {

        dissMissDialog();
        // If the reply cannot be parsed, the list is left unchanged but the pull animation still
        // ends below.
        BaseMode baseMode= ToolsUtil.jsonToBaseMode(string);

        if(baseMode!=null){

          Object queryRes = baseMode.getData();

          // getData returns an untyped Object, so it is turned back into JSON and parsed as a
          // MainIntroTarget list.
          String target=gson.toJson(queryRes);

          ArrayList<MainIntroTarget> queryResTarget_is= gsonUtil.fromJsonList(target, MainIntroTarget.class);

          if(!ToolsUtil.isListNull(queryResTarget_is)){
            lvData.setVisibility(View.VISIBLE);
            ll_listen_noData.setVisibility(View.GONE);

            List<MainIntroTarget> clone = ToolsUtil.cloneTo(queryResTarget_is);

            // Page 1 replaces what is shown; later pages are appended.
            if(pageNum== 1){
              allCheckResults.clear();
            }
            setListShowLine(clone);

          }else{

            // An empty first page shows the no-data layout; an empty later page only shows a toast
            // and pageNum stays raised.
            if(pageNum ==1){
              lvData.setVisibility(View.GONE);

              ll_listen_noData.setVisibility(View.VISIBLE);
            }else{

              MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
          }
        }

        lvData.onRefreshComplete();

      }

      @Override
      public void noLogin() {
        dissMissDialog();
        // Rolls the page back so that a retry asks for the same page; page 1 is never lowered.
        if (pageNum > 1) pageNum--;
        lvData.onRefreshComplete();

      }

      @Override
      public void onFailure(String errorMessage) {
        dissMissDialog();

        MyApp.getInstance().ShowToast(errorMessage);
        if (pageNum > 1) pageNum--;
        lvData.onRefreshComplete();
      }
    });
  }

  /**
   * Uses only the date part of optime, the text before its first space, so "D T" and "D U" count
   * as the same date D. Flags are set on the passed rows before they are appended.
   */
  private void setListShowLine(List<MainIntroTarget> queryResTarget_is) {

    for(int i=0,size=queryResTarget_is.size();i<size;i++){

      MainIntroTarget queryResTarget_i = queryResTarget_is.get(i);

      String optime = queryResTarget_i.getOptime().split(" ")[0];

      if(optime.equals(currentTime)){
        queryResTarget_i.setShowLine(false);

      }else{

        currentTime=optime;
        queryResTarget_i.setShowLine(true);
      }
    }
    allCheckResults.addAll(queryResTarget_is);
    sixThousandStepAdp.notifyDataSetChanged();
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
}

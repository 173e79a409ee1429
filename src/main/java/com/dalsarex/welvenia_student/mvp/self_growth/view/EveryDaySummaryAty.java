/*
 * Screen that shows the daily summaries as a list loaded one page at a time, plus a header with
 * the current month and the number of days kept. Requests go through the presenter, which answers
 * through getListInfosSuccess, getListInfosError and deleteItemSuccess. pageNum, currentTime and
 * allCheckResults are shared by these callbacks: a reload resets all three before asking for page
 * 1, and loading more bumps pageNum and rolls it back on error. Each page that arrives passes
 * through setListShowLine, which flags the first row of each new date before the rows are appended
 * and the adapter is refreshed.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.EveryDaySummaryContract;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.EveryDaySummayAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDaySummary;
import com.dalsarex.welvenia_student.mvp.self_growth.presenter.EveryDaySummaryPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryDaySummaryAty extends BaseActivity<EveryDaySummaryContract.Presenter> implements EveryDaySummaryContract.View {


  @BindView(R.id.lv_data)
  PullToRefreshListView lvData;
  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.tvName)
  TextView tvName;

  @BindView(R.id.tvMonthMeet)
  TextView tvMonthMeet;
  @BindView(R.id.ll_listen_noData)
  LinearLayout ll_listen_noData;
  /**
   * Month shown in the header, 1 to 12; it starts at the current month and then follows the top
   * visible row.
   */
  private int month = 1;

  /**
   * Rows gathered across all loaded pages; the adapter is given this list, and it is cleared on a
   * reload.
   */
  private ArrayList<EveryDaySummary> allCheckResults = new ArrayList<>();

  /**
   * pageNum is 1-based; pageSize is sent as the size of every request.
   */
  private int pageNum = 1, pageSize = 10;

  private EveryDaySummayAdp sixThousandStepAdp;
  public Calendar calendar;

  /**
   * Date of the last row already flagged. It carries over between pages, so a page that starts on
   * the same date as the previous page's last row adds no second separator.
   */
  private String currentTime="";

  @Override
  protected int getLayoutId() {
    return R.layout.aty_every_intro_record;
  }

  @Override
  protected EveryDaySummaryContract.Presenter setPresenter() {
    return new EveryDaySummaryPresenter();
  }

  @Override
  public void initView() {
    // Only the pull-up-from-end gesture is enabled, so by gesture only more pages are loaded; a
    // reload to page 1 happens through deleteItemSuccess.
    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Goback();
      }
    });
    tvName.setText("每日总结");

    calendar=Calendar.getInstance();
    // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; a value of 2 becomes month 3.
    month=calendar.get(Calendar.MONTH)+1;
    tvMonthMeet.setText(month+"月    已坚持0天");

    sixThousandStepAdp = new EveryDaySummayAdp(this);
    sixThousandStepAdp.setData(allCheckResults);
    lvData.setAdapter(sixThousandStepAdp);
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

    lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Keeps the header in step with scrolling: the row at firstVisibleItem supplies the month
        // and the days kept.
        if(!ToolsUtil.isListNull(allCheckResults)){

          if(allCheckResults.size()>firstVisibleItem){

            EveryDaySummary allCheckResult=allCheckResults.get(firstVisibleItem);
            if(allCheckResult !=null){

              // The month is the second dash-separated part of getTime; parts "x", "04", "y" give
              // month 4.
              String[] time = allCheckResult.getTime().split("-");
              if(!TextUtils.isEmpty(time[1])){

                // The text is only rewritten when the month changes, not on every scroll callback.
                if(month!=Integer.parseInt(time[1])){
                  month=Integer.parseInt(time[1]);
                  tvMonthMeet.setText(month+"月    已坚持"+allCheckResult.getKeepDays()+"天");
                }
              }
            }


          }

        }
      }
    });

    sixThousandStepAdp.setDeleteListener(new ISpanClick() {
      @Override
      public void onClick(int pos) {
        // pos indexes allCheckResults directly, so it must match the adapter's row order.
        EveryDaySummary allCheckResult = allCheckResults.get(pos);
        if(allCheckResult!=null){
          TextDialog confeirDeleteDialog = new TextDialog(EveryDaySummaryAty.this);
          confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {

            @Override
            public void leftActionCallback() {
              confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
              confeirDeleteDialog.dismiss();
              // The dialog closes before the request; the list reloads only later, in
              // deleteItemSuccess.
              deleteSummaryRecord(allCheckResult.getId());
            }

            @Override
            public void buttonActionCallback() {

            }
          });

          confeirDeleteDialog.show();

        }
      }
    });

    getData();

  }

  /**
   * Sends the record id as summaryId; the result comes back through deleteItemSuccess.
   */
  private void deleteSummaryRecord(String recordId){
    Map parmas = new HashMap();
    parmas.put("summaryId", recordId);
    mPresenter.deleteItem(parmas);

  }

  /**
   * true reloads from page 1, discarding rows and date state; false asks for the next page and
   * keeps what is shown.
   */
  public void isPullDown(boolean isPull) {
    /*下拉刷新--第一页*/
    if (isPull) {
      pageNum = 1;
      // Cleared so that the first row of the fresh page 1 always gets a separator.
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

  public void getData() {
    Map parmas = new HashMap();
    parmas.put("page", pageNum);
    parmas.put("size", pageSize);
    mPresenter.getListInfos(parmas);
  }

  @Override
  public void getListInfosError(String msg) {

    MyApp.getInstance().ShowToast(msg);
    // Rolls the page back so the next pull asks for the same page again; page 1 is never lowered.
    if (pageNum > 1) pageNum--;
    // Ends the pull animation whether the load worked or not.
    lvData.onRefreshComplete();
  }

  @Override
  public void getListInfosSuccess(List<EveryDaySummary> list) {



    if(!ToolsUtil.isListNull(list)){
      lvData.setVisibility(View.VISIBLE);
      ll_listen_noData.setVisibility(View.GONE);

      // Page 1 replaces anything already shown instead of being appended to it.
      if(pageNum== 1){
        allCheckResults.clear();
      }

      EveryDaySummary summary = list.get(0);

      // Days kept comes from the first row of the newest page, or 0 if that row is null.
      tvMonthMeet.setText(month+"月    已坚持"+(summary !=null?summary.getKeepDays():0)+"天");

      setListShowLine(list);

    }else{

      // An empty first page shows the no-data layout; an empty later page only shows a toast and
      // leaves pageNum as it is.
      if(pageNum ==1){
        lvData.setVisibility(View.GONE);

        ll_listen_noData.setVisibility(View.VISIBLE);
      }else{

        MyApp.getInstance().ShowToast("没有更多的数据了!");
      }
    }
    // With nothing shown, the header goes back to zero days for the current month value.
    if(ToolsUtil.isListNull(allCheckResults)){

      tvMonthMeet.setText(month+"月    已坚持0天");
    }
    lvData.onRefreshComplete();
  }

  @Override
  public void deleteItemSuccess(boolean ok, String msg) {

    if(ok){

      // After a delete, reloading page 1 makes the list match the server again.
      isPullDown(true);
    }else{
      MyApp.getInstance().ShowToast(msg);

    }

  }



  /**
   * Flags each row that starts a new date. For dates A, A, B the flags are true, false, true, and
   * a next page starting with B gets false for that row.
   */
  private void setListShowLine(List<EveryDaySummary> queryResTarget_is) {

    for(EveryDaySummary everyDaySummary:queryResTarget_is){

      if(everyDaySummary ==null){
        continue;
      }

      String optime = everyDaySummary.getDate();

      // Dates are compared as plain strings, so they must match exactly to count as the same day.
      if(optime.equals(currentTime)){
        everyDaySummary.setShowLine(false);

      }else{

        currentTime=optime;
        everyDaySummary.setShowLine(true);
      }
    }
    allCheckResults.addAll(queryResTarget_is);
    sixThousandStepAdp.notifyDataSetChanged();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The hardware back key does the same as the back icon and is fully handled here.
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

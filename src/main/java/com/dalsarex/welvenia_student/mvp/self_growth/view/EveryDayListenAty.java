/*
 * Shows a paged list of daily listening records for the current user, lets the user delete a
 * record, and keeps a header label showing a month and the record's running day count. The
 * presenter loads pages and reports back through getGrowthListenRecordSuccess or
 * getGrowthListenRecordError, and reports deletes through deleteGrowthListenRecordSuccess. The
 * callbacks share pageNum, allCheckResults, currentTime and month. initView wires every listener
 * before its final getData call. A pull-up asks for the next page and appends it, while a
 * successful delete restarts from page 1 with an emptied list.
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
import com.dalsarex.welvenia_student.mvp.self_growth.EveryDayListenContract;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.EveryDayListenRecordAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDayListen;
import com.dalsarex.welvenia_student.mvp.self_growth.presenter.EveryDayListenPresenter;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EveryDayListenAty extends BaseActivity<EveryDayListenContract.Presenter> implements EveryDayListenContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /*  暂无查询记录  */
    @BindView(R.id.ll_listen_noData)
    LinearLayout ll_listen_noData;

    /**
     * The adapter is handed allCheckResults once in initView; afterwards that list is only mutated
     * in place and the adapter is told with notifyDataSetChanged.
     */
    private EveryDayListenRecordAdp sixThousandStepAdp;
    public Calendar calendar;
    /**
     * Month shown in the header, 1-based; set from the calendar in initView, then changed by
     * onScroll to the month of the top visible record.
     */
    private int month = 1;
    private ArrayList<EveryDayListen> allCheckResults = new ArrayList<>();
    /**
     * pageNum is 1-based; a value of 1 means the next successful result replaces the list, and an
     * empty result shows the no-data view.
     */
    private int  pageNum = 1, pageSize = 10;
    /**
     * Date of the last record passed through setListShowLine; it carries across pages so the first
     * record of a new page can continue the previous page's date group, and a refresh resets it to
     * an empty string.
     */
    private String currentTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_every_listen_record;
    }

    @Override
    protected EveryDayListenContract.Presenter setPresenter() {
        return new EveryDayListenPresenter();
    }

    @Override
    public void initView() {
        // Only the pull-up gesture is enabled, so page 1 is reloaded only when a delete succeeds.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EveryDayListenAty.this.Goback();
            }
        });
        tvName.setText("每日一听");

        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2 and is shown as 3.
        month = calendar.get(Calendar.MONTH)+1;
        tvMonthMeet.setText(month+"月    已坚持0天");
        sixThousandStepAdp = new EveryDayListenRecordAdp(this);
        lvData.setAdapter(sixThousandStepAdp);
        sixThousandStepAdp.setData(allCheckResults);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the index of the first visible row; its date's second dash-separated field
                // is read as a month, and the label changes only when that month differs, e.g. a
                // field of "05" when month is 6 sets month to 5 and shows that record's mday.
                if(ToolsUtil.isListNull(allCheckResults)) return;
                if(allCheckResults.size() > i){
                    EveryDayListen sixThousandStepAdp = allCheckResults.get(i);
                    if(sixThousandStepAdp!=null){
                        String datetime = sixThousandStepAdp.getDate();
                        String[] dt = datetime.split("-");
                        if(!TextUtils.isEmpty(dt[1])&&month!=Integer.parseInt(dt[1])){
                            month = Integer.parseInt(dt[1]);
                            tvMonthMeet.setText(month+"月    已坚持"+sixThousandStepAdp.getMday()+"天");
                        }
                    }
                }
            }
        });

        sixThousandStepAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // position is the adapter row, used directly as an index into allCheckResults.
                EveryDayListen listen = allCheckResults.get(position);
                if(listen!=null){
                    TextDialog confeirDeleteDialog = new TextDialog(EveryDayListenAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?",
                            "取消", "确定", new DialogActionCallBack() {
                                @Override
                                public void buttonActionCallback() {

                                }

                                @Override
                                public void leftActionCallback() {
                                    confeirDeleteDialog.dismiss();
                                }

                                @Override
                                public void rightActionCallback() {
                                    //  删除
                                    mPresenter.deleteGrowthListenRecord(listen.getRid());
                                    confeirDeleteDialog.dismiss();
                                }
                            });
                    confeirDeleteDialog.show();
                }
            }
        });

        getData();
    }

    @Override
    public void deleteGrowthListenRecordSuccess(boolean isSuccess, String errormsg) {
        if(isSuccess){
            ToastUtils.showToast(getResources().getString(R.string.delete_succ));
        }else{
            if(!TextUtils.isEmpty(errormsg))
                ToastUtils.showToast(errormsg);
        }
        // A successful delete reloads from page 1 through isPullDown(true), which clears the list
        // before asking again.
        if(isSuccess) {
            isPullDown(true);
        }
    }

    @Override
    public void getGrowthListenRecordSuccess(List<EveryDayListen> mdata) {
        if(!ToolsUtil.isListNull(mdata)){
            lvData.setVisibility(View.VISIBLE);
            ll_listen_noData.setVisibility(View.GONE);
            // The copy is the list that setListShowLine flags and appends, so the flags land on
            // the copied objects.
            List<EveryDayListen> listenlist = ToolsUtil.cloneTo(mdata);
            if(pageNum == 1)
                allCheckResults.clear();
            // The day count comes from the first record of the returned page, while month keeps
            // its current value.
            EveryDayListen st = mdata.get(0);
            tvMonthMeet.setText(month+"月    已坚持"+((st!=null)?st.getMday():0)+"天");
            setListShowLine(listenlist);
        }else{
            if(pageNum == 1) {
                lvData.setVisibility(View.GONE);
                ll_listen_noData.setVisibility(View.VISIBLE);
            }else{
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // If the list is still empty after this response, the label falls back to a count of 0.
        if(ToolsUtil.isListNull(allCheckResults)) {
            tvMonthMeet.setText(month+"月    已坚持"+0+"天");
        }
        lvData.onRefreshComplete();
    }

    @Override
    public void getGrowthListenRecordError(String errormsg) {
        if(!TextUtils.isEmpty(errormsg))
            ToastUtils.showToast(errormsg);
        // Undoes the increment from a failed pull-up so the next pull asks for the same page
        // again, e.g. a failed page 3 leaves pageNum at 2 and the next pull requests 3.
        if (pageNum > 1) pageNum--;
        lvData.onRefreshComplete();
    }

    /**
     * true restarts from page 1; clearing and notifying before the request empties the screen
     * right away. false requests the next page and appends.
     */
    public void isPullDown(boolean isShuaxin){
        if(isShuaxin){
            pageNum = 1;
            currentTime = "";
            allCheckResults.clear();
            sixThousandStepAdp.notifyDataSetChanged();
            getData();
        }else{
            pageNum++;
            getData();
        }
    }

    public void getData(){
        mPresenter.getGrowthListenRecord(pageNum,pageSize);
    }

    /**
     * Sets showLine only on the first record of each run of equal dates, e.g. dates A, A, B give
     * true, false, true; if the previous page ended with A, the first A also gets false.
     */
    private void setListShowLine(List<EveryDayListen> list){
        int size = list.size();
        for(int i=0;i<size;i++){
            EveryDayListen model = list.get(i);
            String check = model.getDate();
            if(check.equals(currentTime)){
                model.setShowLine(false);
            }else{
                currentTime = check;
                model.setShowLine(true);
            }
        }
        allCheckResults.addAll(list);
        sixThousandStepAdp.notifyDataSetChanged();
    }

    /**
     * 物理键返回键监听
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, after finishing through Goback.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

}

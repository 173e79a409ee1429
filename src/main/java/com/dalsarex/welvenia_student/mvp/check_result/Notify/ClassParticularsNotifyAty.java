/*
 * Shows a paged notification list whose rows come from the QR_CLASS_MEET_CMLIST endpoint. Rows go
 * into allCheckResults, which the adapter reads directly, so each response is added to that list
 * and followed by notifyDataSetChanged. Pull-up loads the next page. On resume, all pages loaded
 * so far are fetched again in one request by inflating the page size, and the response handler
 * folds the page number and size back to steps of 10. Back navigation, by key or icon, posts an
 * event before finishing.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.ClassPartBean;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/studentModule/check_result/ClassParticularsNotifyAty", name = " 班会心得列表通知页面")
public class ClassParticularsNotifyAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private ClassParticularsNotifyAdp checkResultAdp;
    private LoadService loadService;
    /**
     * Shared with the adapter through setData; it is only cleared and refilled in place, never
     * replaced.
     */
    private ArrayList<ClassPartBean> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    /**
     * Index of the first visible row, updated by the scroll callback and used by onResume to
     * scroll back.
     */
    private int selPosition = 0;

    @Override
    public void getData() {
    }

    /**
     * true restarts from page 1 and empties the list before requesting; false asks for the next
     * page, whose rows are appended when they arrive.
     */
    public void isPullDown(boolean pull) {
        if (pull) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            ++pageNum;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        title = "班会心得";
        secondTitle = "学无止境 感悟春秋";
        bgSrc = R.mipmap.stu_bhxd_bg_record;
        tvTitle.setText(title);
        isPullDown(true);
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tvTitle, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = firstVisibleItem;
            }
        });
    }
    private void initLvData() {
        // Only pull-from-end is enabled, so the gesture triggers load-more; page 1 is reloaded
        // through the direct isPullDown(true) calls instead.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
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
        checkResultAdp = new ClassParticularsNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are the activity's shared paging fields; after onResume pageSize
        // may be a multiple of 10 covering several pages.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_MEET_CMLIST, map, new IsLoginCallback() {
            @Override
            public void login(String resp) {
                //恢复正常分页
                if (pageSize > 10) {
                    // Folds a combined reload back into normal paging: with pageSize 30 after
                    // onResume, pageNum becomes 3 and pageSize 10, so the next pull-up asks for
                    // page 4. This runs before the page checks below, so they see the restored
                    // page number, not 1.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(resp);
                // For any page after the first this branch runs even when mode is null; the rows
                // already shown then stay.
                if ((mode != null && mode.getData() != null) || pageNum != 1) {
                    String jsonString = gson.toJson(mode != null ? mode.getData() : null);
                    ArrayList<ClassPartBean> listTemp = GsonUtil.getInstance().fromJsonList(jsonString, ClassPartBean.class);
                    if (listTemp != null) {
                        if (listTemp != null && listTemp.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<ClassPartBean> noticeVos = ToolsUtil.cloneTo(listTemp);
                            // Only a first-page response replaces the list here; a combined reload
                            // was already emptied by isPullDown(true) before the request.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(noticeVos);
                            checkResultAdp.notifyDataSetChanged();
                        } else if(pageNum==1){//第一页没数据
                            // An empty first page turns off pulling and shows the empty callback
                            // over the tvEmpty area.
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        }else {
                            // An empty later page keeps the loaded rows and only reports that
                            // there is no more data.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }
            // Here and on failure the dialog and the refresh indicator are cleared and the paging
            // is put back as it was before the request; the list keeps its data.
            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    // Undoes the increment from a pull-up: if loading page 4 fails, pageNum goes
                    // back to 3 and the next pull-up asks for page 4 again.
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it goes through Goback and its event instead of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    private void Goback() {
        // Subscribers on the default EventBus receive this event with code 509 before the activity
        // finishes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //一次性重新加载已加载过的所有数据
        pageSize = pageNum * pageSize;
        // With pageSize already multiplied, three pages of 10 give pageSize 30; resetting pageNum
        // to 1 makes one request return all 30 rows, and the response handler restores pageNum 3
        // and pageSize 10.
        pageNum = 1;
        isPullDown(true);
        // Passes the first-visible index recorded by the scroll callback, with a 500 ms duration.
        lvData.smoothScrollTo(selPosition, 500L);
    }
}

/*
 * Lists the user's introspection records page by page with pull-up loading, drawing a date line
 * above the first record of each day. getData posts the page number and size, parses the reply
 * into MainIntroTarget items, and setListShowLine marks them and appends them to allCheckResults,
 * the list bound to the adapter. Tapping delete on a row asks for confirmation, posts the record
 * id and reloads from page one. pageNum and currentTime carry over between fetches and are reset
 * together on reload.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.EveryIntroRecordAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.MainIntroTarget;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryIntroRecordAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack; //返回
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private EveryIntroRecordAdp recordAdp;

    /**
     * Backing list shared with the adapter; it is cleared and appended in place so the adapter
     * keeps the same instance.
     */
    private ArrayList<MainIntroTarget> allCheckResults = new ArrayList<>();
    /**
     * Day part of the last record marked; kept across pages and reset to empty on reload so the
     * first reloaded record starts a new line.
     */
    private String currentTime = "";  // 当前获取的日期


    @Override
    public int setContentView() {
        return R.layout.aty_every_intro_record;
    }

    @Override
    public void initView() {
        // With the list set to pull from the end, the pull gesture loads the next page; a reload
        // from page one follows a successful delete.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        recordAdp = new EveryIntroRecordAdp<>(this);
        lvData.setAdapter(recordAdp);
        recordAdp.setData(allCheckResults);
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

        recordAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // position indexes allCheckResults directly; the record is held as final so the
                // dialog callback can use it after this click returns.
                final MainIntroTarget item = allCheckResults.get(position);
                if (item != null) {
                    TextDialog confeirDeleteDialog = new TextDialog(EveryIntroRecordAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {

                        }

                        // Left button only closes the dialog; the right button closes it and then
                        // deletes this record by its recordId.
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();

                        }

                        @Override
                        public void rightActionCallback() {
                            confeirDeleteDialog.dismiss();
                            deleteRecord(item.getRecordId());
                        }
                    });
                    confeirDeleteDialog.show();
                }
            }
        });

    }


    // 删除纪录
    private void deleteRecord(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Posts recordId; success reloads from page one so the removed record leaves the list, no
        // login only closes the progress dialog, and failure also shows the error text.
        map.put("recordId", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/appaction/del/introspection/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                isPullDown(true);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    // 是否上拉和下拉触发
    public void isPullDown(boolean isPullDown) {
        // true resets the page, the day marker and the list before fetching, so date lines are
        // worked out afresh; false asks for the next page and appends to it.
        if (isPullDown) {
            pageNum = 1;
            currentTime = "";
            allCheckResults.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/appaction/get/introspection/record/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    // base.getData() is turned back into JSON and parsed as a list of
                    // MainIntroTarget.
                    List<MainIntroTarget> mainIntroTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()), MainIntroTarget.class);
                    if (mainIntroTargets != null) {
                        if (mainIntroTargets != null && mainIntroTargets.size() > 0) {
                            // The clone is what gets its show-line flags set and what is appended;
                            // a page-one reply first empties the list so it replaces it.
                            List<MainIntroTarget> olist = ToolsUtil.cloneTo(mainIntroTargets);
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            setListShowLine(olist);
                        } else {
                            // Empty reply: page one rebinds the empty list; a later page tells the
                            // user there is no more data.
                            if (pageNum == 1) {
                                recordAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                        // Stops the pull indicator once a parsed list has been handled, with or
                        // without items.
                        lvData.onRefreshComplete();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * Splits each optime at spaces and compares only the part before the first space with
     * currentTime, so records of one day share a single line. E.g. optimes "D 08:00", "D 09:30",
     * "E 07:15" give true, false, true; an optime with no space is compared whole.
     */
    private void setListShowLine(List<MainIntroTarget> olist) {
        int size = olist.size();
        for (int i = 0; i < size; i++) {
            MainIntroTarget item = olist.get(i);
            String time[] = item.getOptime().split(" ");
            if (time[0].equals(currentTime)) {   //说明是同一天的,不显示时间线
                item.setShowLine(false);
            } else {
                currentTime = time[0];
                item.setShowLine(true);
            }
        }
        allCheckResults.addAll(olist);
        recordAdp.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen; returning true stops the default
        // handling.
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

/*
 * Shows the "find" menu as one vertical list and decides where each tapped entry leads. queryData
 * posts to the find-menu endpoint with client 2 and flattens the returned groups into a single
 * list for NewFindAdp, flagging the last entry of every group. A tapped entry is checked in order:
 * closed or offline shows its tip message, native type "1" may open the course home screen, and
 * anything else opens its URL in the web activity. isRefreshData links EventBus tab events to
 * onResume, so a tab change causes one reload the next time this screen resumes.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Event.ChangeTabEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TabResultListen;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudHomeAty;
import com.dalsarex.welvenia.UI.Main.adapter.NewFindAdp;
import com.dalsarex.welvenia.UI.Main.bean.NewFind;
import com.dalsarex.welvenia.UI.Main.bean.NewFindBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Runs as a tab page: the back key is handed to the hosting parent activity, and tab results come
 * in through TabResultListen.
 */
public class NewFindAty extends BaseRequActivity implements TabResultListen {


    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    private NewFindAdp mAdapter;

    /**
     * Starts true and is set false as soon as a query begins; a ChangeTabEvent of type 0 or 1 sets
     * it true again so that onResume reloads once.
     */
    private boolean isRefreshData = true;


    @Override
    public int setContentView() {
        return R.layout.aty_new_find;
    }

    @Override
    public void initView() {
        // Registration is needed for onRueryEvent to receive ChangeTabEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mAdapter = new NewFindAdp(this,R.layout.item_lv_new_find);
        recyclerView.setAdapter(mAdapter);

        // Only taps on the kvLL child view are handled; the tapped item is read from the adapter's
        // current data at that position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.kvLL:
                        NewFind item = (NewFind) adapter.getData().get(position);
                        if (item!=null){
                            // Both the closed check and the offline check show the same tipMsg and
                            // stop, so an entry must be opened and online before any navigation
                            // happens.
                            if ("0".equals(item.getOpened())){
                                MyApp.getInstance().ShowToast(item.getTipMsg());
                                return;
                            }
                            if ("0".equals(item.getOnline())){
                                MyApp.getInstance().ShowToast(item.getTipMsg());
                                return;
                            }
                            // Native entries never open a web page; only the one named "课程云"
                            // starts CourseCloudHomeAty, and any other native entry does nothing.
                            if ("1".equals(item.getStype())){
                                if ("课程云".equals(item.getName())) {
                                    NewIntentUtil.noParamtoNewActivity(NewFindAty.this, CourseCloudHomeAty.class);
                                }
                                return;
                            }
                            // The web activity receives the entry's URL under "tempUrl" and is
                            // started for a result with request code 1.
                            Bundle bundle = new Bundle();
                            bundle.putString("tempUrl",item.getUrl());
                            NewIntentUtil.hasResultNewActivity(NewFindAty.this, WebSuperVisionExamReportAty.class,1,bundle);

                        }

                        break;
                }
            }
        });

        queryData();
    }

    @Override
    public void getData() {
    }

    /**
     * The flag is cleared before the request, so a resume during loading does not start a second
     * query; the progress dialog is closed in every callback.
     */
    public void queryData() {
        isRefreshData = false;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("client", 2);
        ToolsUtil.needLogicIsLoginForPost(NewFindAty.this, "https://api.example:32070/welvenia/som/config/getFindMenu", map,new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                NewFindBean newFindBean = (NewFindBean) gsonUtil.getRequestEntity(returnStr,NewFindBean.class);
                if (newFindBean != null){
                    // Inner lists are joined in order and the last item of each is marked final;
                    // for example [[a,b],[c]] becomes [a,b,c] with b and c flagged. Empty or null
                    // inner lists are skipped.
                    List<List<NewFind>> newFb = newFindBean.getData();
                    List<NewFind> temps = new ArrayList<>();
                    if (!isListNull(newFb)){
                        int sizeFb = newFb.size();
                        for (int i = 0;i<sizeFb;i++){
                            if (!isListNull(newFb.get(i))){
                                List<NewFind> jlist = newFb.get(i);
                                int sizeJ = jlist.size();
                                for (int j=0;j<sizeJ;j++){
                                    NewFind item = jlist.get(j);
                                    if (j == (sizeJ-1)){
                                        item.setFinal(true);
                                    }
                                    temps.add(item);
                                }
                            }
                        }

                        // The adapter is replaced only when the outer list is non-empty, so an
                        // empty response leaves the previous entries on screen.
                        mAdapter.setNewData(temps);
                    }

                }
            }

            @Override
            public void noLogin() {
                // When not logged in, the dialog is closed and no message is shown.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The parent activity handles the back key instead of this embedded page.
            return getParent().onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 102 || resultCode == -2){
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void onRueryEvent(ChangeTabEvent event){
        // Types 0 and 1 both request a reload; other types are ignored.
        switch (event.getType()){
            case 0:
                isRefreshData = true;
                break;
            case 1:
                isRefreshData = true;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a tab event has arrived since the last query.
        if (isRefreshData){
            queryData();
        }
    }
}

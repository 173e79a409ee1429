/*
 * Shows a vertical list of entries fetched from NEW_FIND_LIST, flattening the server's list of
 * groups into one list in which each group's last item is flagged final. The fetch runs in
 * initView and again in each onResume while isRefreshData is true. A successful response clears
 * that flag, and a ChangeTabEvent of type 0 or 1 sets it again, so the next resume reloads. Taps
 * on an item's kvLL child show its tip message when the item is not opened or not online. The
 * activity registers on the default EventBus in initView and unregisters in onDestroy.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.adapter.NewFindAdp;
import com.welvenia.teach.android.course.mvp.Main.bean.NewFind;
import com.welvenia.teach.android.course.mvp.Main.bean.NewFindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewFindAty extends BaseRequActivity implements TabResultListen {

    @BindView(R.id.recycleview)
    RecyclerView  recyclerView;

    /**
     * Set to false on each successful response and to true by ChangeTabEvent type 0 or 1. A failed
     * or no-login response leaves it unchanged, so the next resume queries again.
     */
    private boolean isRefreshData = true;

    private NewFindAdp mAdapter;
    private View emptyView;

    @Override
    public int setContentView() {
        return R.layout.aty_new_find;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewFindAdp(this,R.layout.item_lv_new_find);
        recyclerView.setAdapter(mAdapter);

        // Inflated without a parent and shown only when the response's outer group list is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.kvLL:
                        NewFind item = (NewFind) adapter.getData().get(position);
                        if(item != null){

                            // opened is checked before online, and both "0" cases show the same
                            // tipMsg and return. For example, opened "1" with online "0" shows the
                            // tip; when neither is "0", the click does nothing more.
                            if("0".equals(item.getOpened())){
                                MyApp.getInstance().ShowToast(item.getTipMsg());
                                return;
                            }
                            if("0".equals(item.getOnline())){

                                MyApp.getInstance().ShowToast(item.getTipMsg());
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        queryData();
    }



    public void queryData() {
        showDialog();

        Map<String, Object> param = new HashMap<>();
        param.put("client", 2);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.NEW_FIND_LIST, param, new IsLoginCallback() {
            @Override
            public void login(String result) {
                isRefreshData = false;
                dissMissDialog();
                // If parsing yields null, the adapter is left unchanged.
                NewFindBean kvBean = gsonUtil.getRequestEntity(result, NewFindBean.class);
                if (kvBean != null) {

                    List<List<NewFind>> data = kvBean.getData();

                    List<NewFind> mBeans = new ArrayList<>();
                    // Groups that isListNull reports as empty are skipped. For example, data
                    // [[a,b],[],[c]] becomes [a,b,c], with b and c marked final as the last items
                    // of their groups.
                    if (!isListNull(data)) {

                        for (int i = 0,sizeA =  data.size(); i <sizeA ; i++) {

                            if(!isListNull(data.get(i))){
                                List<NewFind> b = data.get(i);
                                for (int j = 0, size = b.size(); j < size; j++) {

                                    NewFind db = b.get(j);
                                    if(j == size - 1){

                                        db.setFinal(true);
                                    }
                                    mBeans.add(db);
                                }
                            }
                        }
                        // setNewData replaces the whole adapter content rather than appending, so
                        // repeated reloads do not duplicate rows.
                        mAdapter.setNewData(mBeans);

                    } else {
                        mAdapter.setEmptyView(emptyView);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    @Override
    public void getData() {

    }


    @Override public boolean onKeyDown(int keyCode, KeyEvent event){
        // The back key is handed to the parent activity hosting this one instead of finishing this
        // activity.
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return getParent().onKeyDown(keyCode,event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls getData only for result code 102, which ModifyPictureActivity's GoBack sets, or
        // for -2.
        if(resultCode == 102 || resultCode == -2){

            getData ();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    @Subscribe
    public void onRueryEvent(ChangeTabEvent messageEvent) {
        // Types 0 and 1 only mark the list for reload; the query itself waits for the next
        // onResume. Other types are ignored.
        switch (messageEvent.getType()){
            case 0:
                isRefreshData = true;
                break;
            case 1:
                isRefreshData = true;
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(isRefreshData){
            queryData();

        }
    }
}

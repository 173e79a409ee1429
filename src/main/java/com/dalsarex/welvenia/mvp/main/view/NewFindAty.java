/*
 * Shows a list of feature entries loaded from the find-menu endpoint and opens each one through
 * either a router path or a web view. initView registers with EventBus, sets up the adapter and
 * its item click handling, and loads once; onResume loads again while isRefreshData is true. A
 * response clears that flag, and ChangeTabEvent types 0 and 1 set it again, so switching those
 * tabs triggers a reload on the next resume. onDestroy unregisters from EventBus, matching the
 * register in initView.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.adapter.NewFindAdp;
import com.dalsarex.welvenia.mvp.main.bean.NewFind;
import com.dalsarex.welvenia.mvp.main.bean.NewFindBean;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//发现
public class NewFindAty extends BaseRequActivity implements TabResultListen {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Starts true, and only onResult sets it false, so after a request error the next onResume
     * tries again.
     */
    private boolean isRefreshData = true;
    private NewFindAdp mAdapter;
    /**
     * Inflated once in initView and reused whenever the response holds no groups.
     */
    private View emptyView;

    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewFindAdp(this, R.layout.item_lv_new_find);
        recyclerView.setAdapter(mAdapter);

        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // Only clicks on the kvLL child are handled; other child ids fall through with no effect.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.kvLL:
                        NewFind newFind = (NewFind) adapter.getData().get(position);
                        if (null != newFind) {
                            // An entry whose opened or online flag is "0" only shows its tip
                            // message and opens nothing.
                            if("0".equals(newFind.getOpened())){
                                MyApp.getInstance().ShowToast(newFind.getTipMsg());
                                return;
                            }
                            if("0".equals(newFind.getOnline())){
                                MyApp.getInstance().ShowToast(newFind.getTipMsg());
                                return;
                            }

                            // stype "1" picks a fixed router path by entry name; an stype "1"
                            // entry with any other name does nothing when clicked.
                            if("1".equals(newFind.getStype())){//class路由

                                if("课程云".equals(newFind.getName())){
                                    // This route is built without a request code, unlike the other
                                    // routes, which start the target for a result with request
                                    // code 1.
                                    ARouterHelper.getInstance().build("/courseModule/courseClound/CourseCloudHomeAty");
                                }
                                else if("自我成长".equals(newFind.getName()))
                                {
                                    Bundle bundle = new Bundle();
                                    ARouterHelper.getInstance().build(NewFindAty.this, "/studentModule/self_growth/SelfGrowthAty", bundle, 1);
                                }
                            }
                            else{
                                //url加载
                                if("电影公社".equals(newFind.getName())){
                                    // Every other stype loads the entry's url, passed as tempUrl;
                                    // one named entry goes through a router path and the rest go
                                    // through HostEduWebViewAty.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tempUrl", newFind.getUrl());
                                    ARouterHelper.getInstance().build(NewFindAty.this, "/homeschool/eduweb/EduWebViewAty", bundle, 1);
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tempUrl", newFind.getUrl());
                                    NewIntentUtil.hasResultNewActivity(NewFindAty.this, HostEduWebViewAty.class, 1, bundle);
                                }
                            }
                        }
                        break;
                }
            }
        });
        queryData();
    }

    public void queryData() {
        // The loading dialog opened here is closed in both onResult and onError.
        showDialog();
        Map<String,Object> map =new HashMap<>();
        // The request carries the fixed parameter client = 2.
        map.put("client", 2);
        WelveniaXRetrofit.create(WelveniaApiService.class).configGetFindMenu(map)
            .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody result) {
                        String s = XRetrofit.getResponseBodyString(result);
                        // The flag is cleared before parsing, so even an unparsable body does not
                        // cause reloads on resume.
                        isRefreshData = false;
                        NewFindAty.this.dissMissDialog();
                        NewFindBean bean = gsonUtil.getRequestEntity(s, NewFindBean.class);
                        if (null != bean) {
                            List<List<NewFind>> dataList = bean.getData();
                            List<NewFind> finalSource = new ArrayList<>();
                            // Groups are flattened in order, empty ones are skipped, and each
                            // group's last entry is marked final; for [[A, B], [C]] the list
                            // becomes A, B, C with B and C final.
                            if (!isListNull(dataList)) {
                                for (int i = 0, size = dataList.size(); i < size; i++) {
                                    if (!isListNull(dataList.get(i))) {
                                        List<NewFind> newFindList = dataList.get(i);
                                        for (int j = 0, size1 = newFindList.size(); j < size1; j++) {
                                            NewFind newFind = newFindList.get(j);
                                            if (j == (size1 - 1)) {
                                                newFind.setFinal(true);
                                            }
                                            finalSource.add(newFind);
                                        }
                                    }
                                }
                                // setNewData replaces the whole list, so a reload never duplicates
                                // entries.
                                mAdapter.setNewData(finalSource);
                            } else {
                                // Only the empty view is set here; the adapter's earlier items are
                                // not cleared, and a null bean changes nothing at all.
                                mAdapter.setEmptyView(emptyView);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isRefreshData is left as it was, so a failed first load is retried on
                        // the next resume.
                        super.onError(e);
                        dissMissDialog();
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.aty_new_find;
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键交给父级Activity处理
            return getParent().onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent intent) {
        // Reacts only to result codes 102, the code ModifyPictureActivity.GoBack sets, and -2.
        if(resultCode  == 102 || resultCode == -2){
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView, so the bus no longer holds the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRueryEvent(ChangeTabEvent event){
        // Only types 0 and 1 mark the list stale; any other type is ignored.
        switch (event.getType()){
            case 0:
            case 1:
                isRefreshData = true;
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

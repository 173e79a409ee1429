/*
 * Lists the identities returned by a URL passed in the launching intent. When a row's name is
 * tapped, it publishes the chosen PersonIdentity through Notify with event type 8 and the caller's
 * request code, then closes. initView reads the title, URL and request code from the extras, sets
 * up the header's back action and builds the adapter over listData. getData chooses the request by
 * URL: one endpoint returns the list directly, the other wraps it in an IdentityBuild. Leaving by
 * the back key or header back finishes without publishing anything.
 */
package com.dalsarex.welvenia.mvp.form.identity.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.bean.IdentityBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.identity.adapter.FormIdentitySelAdp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单-身份选择界面
 */
@Route(path = "/formModule/identity/FormIdentitySelAty")
public class FormIdentitySelAty extends BaseRequActivity implements DataObserverCallBack {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private FormIdentitySelAdp adapter;
    private String title = "";
    private String url ="";
    /**
     * The default of 100 applies when the intent omits requCode; the value is passed unchanged as
     * the third argument of the event-8 notification.
     */
    private int requCode =100;
    //列表数据
    private  List<PersonIdentity> listData=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_form_sel_identity;
    }

    @Override
    public void initView() {
        // getExtras must be non-null or this throws; url must also be present, because getData
        // calls contains on it.
        title =getIntent().getExtras().getString("title");
        url =getIntent().getExtras().getString("url");
        requCode =getIntent().getExtras().getInt("requCode",100);
        this.setDataObserverCallBack(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        initAdapter();
    }

    //初始化Adapter
    private void initAdapter() {
        // The adapter starts over listData, which is empty until a response arrives.
        adapter=new FormIdentitySelAdp(R.layout.item_lv_form_identity,listData);
        recycleView.addItemDecoration(new SpaceItemDecoration(0,DensityUtil.dip2px(this,1)));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        // Fires for taps on tvName because the adapter registers that id with addOnClickListener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it picks the row as displayed; a
                // null entry is ignored.
                PersonIdentity item=(PersonIdentity) adapter.getData().get(position);
                if(item==null){
                    return;
                }
                switch (view.getId()){
                    case R.id.tvName:
                        // Only one identity can be chosen per visit: the event is published and
                        // the screen finishes in the same tap.
                        Notify.getInstance().notify(8, item, requCode);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public void getData() {
        // Clears the current list before the request; a successful response replaces listData with
        // the response's list instead of refilling this one.
        listData.clear();
        // URLs containing this path use the endpoint that yields a bare list. Every other URL uses
        // the endpoint that yields an IdentityBuild wrapper, whose getData supplies the list.
        if(url.contains("wxw/task/check/getmypostdepart")) {
            XRetrofit.create(WelveniaApiService.class)
                    .getPersonIdentityList2(url,"")
                    .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                    .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<PersonIdentity>> response) {
                            // The loading dialog is dismissed on both the result and error paths
                            // of each branch.
                            dissMissDialog();
                            List<PersonIdentity> res= response.data;
                            // When isListNull flags the response list, only a toast is shown and
                            // the adapter is left as it was.
                            if (isListNull(res)) {
                                MyApp.getInstance().ShowToast("无相关数据");
                                return;
                            }
                            listData = res;

                            // A list that passes isListNull but fails StringUtils.isNotNull gets
                            // the empty-state layout instead of rows.
                            if (StringUtils.isNotNull(listData)) {
                                adapter.setNewData(listData);
                                adapter.notifyDataSetChanged();
                            }else {
                                View no_data_empty = LayoutInflater.from(FormIdentitySelAty.this)
                                        .inflate(R.layout.no_data_empty,null);
                                adapter.setEmptyView(no_data_empty);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dissMissDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Both branches store their subscription in the inherited mDisposable,
                            // so it refers to the latest request.
                            mDisposable = d;
                        }
                    });
        }else{
            XRetrofit.create(WelveniaApiService.class)
                    .getPersonIdentityList(url,"")
                    .compose(RxSchedulers.<BaseResponse<IdentityBuild>>observable())
                    .subscribe(new ResultObserver<BaseResponse<IdentityBuild>>() {
                        @Override
                        protected void onResult(BaseResponse<IdentityBuild> response) {
                            dissMissDialog();
                            IdentityBuild res= response.data;
                            // Only a null wrapper triggers the toast; a non-null wrapper always
                            // reaches the StringUtils.isNotNull check below, whatever its getData
                            // returns.
                            if (res==null) {
                                MyApp.getInstance().ShowToast("无相关数据");
                                return;
                            }
                            listData = res.getData();

                            if (StringUtils.isNotNull(listData)) {
                                adapter.setNewData(listData);
                                adapter.notifyDataSetChanged();
                            }else {
                                View no_data_empty = LayoutInflater.from(FormIdentitySelAty.this)
                                        .inflate(R.layout.no_data_empty,null);
                                adapter.setEmptyView(no_data_empty);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dissMissDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mDisposable = d;
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent){
        // Back is consumed here by returning true, so the default handling in super never runs for
        // it; other keys go to super.
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    //返回上一页
    private void Goback() {
        finish();
    }

    @Override
    public Integer[] getObserverEventType() {
        // Returns no event types; onChange below is empty, so any event delivered to it is
        // ignored.
        return new Integer[0];
    }

    @Override
    public void onChange(int eventType, Object... arg) {

    }
}

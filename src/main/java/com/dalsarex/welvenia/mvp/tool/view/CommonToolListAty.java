/*
 * Lists all recently used tools in a four-column grid and opens a tool when its cell is tapped.
 * initView sets the title, attaches the adapter to dataList and starts the request. The request
 * goes straight to the API service, and a non-null response replaces dataList's contents.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.tool.adapter.CommonToolListAdapter;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;

import java.util.ArrayList;
import java.util.List;

/**
 * @packname com.dalsarex.welvenia.mvp.tool.view
 */
public class CommonToolListAty extends BaseActivity {

    @BindView(R.id.rv_common_tool_list)
    RecyclerView rvCommonToolList;
    private CommonToolListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it is updated in place and never
     * reassigned.
     */
    private List<CommonToolBean> dataList = new ArrayList<>();
    int client = 2;

    public static void startCommonToolListAty(Activity activity) {
        // Opens this screen with an empty Bundle, since it needs no parameters.
        NewIntentUtil.ParamtoNewActivity(activity, CommonToolListAty.class, new Bundle());
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        getData();
    }

    private void initTitleView() {
        new WelveniaHeadLayout(this)
                .setTitle("最近使用");
        rvCommonToolList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new CommonToolListAdapter(this, dataList);
        rvCommonToolList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonToolListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommonToolBean data, int position) {
                // A fast repeat tap is ignored so a tool does not open twice.
                if(PreventRepeatCilck.isFastDoubleClick()){
                    return;
                }
                intentActivity(data);
            }
        });
    }

    /**
     * Copies the bean's fields into a ToolMinorList and opens it through ToolMinorGirdAdapter. The
     * opened value fills both the state and the type; a null bean is ignored.
     */
    public void intentActivity(CommonToolBean commonToolBean) {
        if (commonToolBean != null) {
            ToolMinorList item = new ToolMinorList();
            item.setSname(commonToolBean.getName());
            item.setSavtar(commonToolBean.getIcon());
            item.setSid(commonToolBean.getToolId());
            item.setTid(commonToolBean.getTid());
            item.setState(commonToolBean.getOpened());
            item.setType(String.valueOf(commonToolBean.getOpened()));
            item.setOnline(commonToolBean.getOnline());
            item.setAuthtype(commonToolBean.getAuthtype() + "");
            item.setModuleid(commonToolBean.getModuleid());
            item.setTooltip(commonToolBean.getTooltip());
            //跳转
            ToolMinorGirdAdapter.startActivity(getActivity(), item);
        }
    }

    private void getData() {
        // Shows the loading indicator before the request starts.
        showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .queryRecentlyToolList(client)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> baseModel) {
                        // A null data field leaves the current list as it is.
                        if (baseModel.data != null) {
                            setRecentlyUsedTool(baseModel.data);
                        }
                    }
                });
    }

    public void setRecentlyUsedTool(List<CommonToolBean> mData) {
        // Clears the list and refills it in place, then notifies the adapter.
        dataList.clear();
        dataList.addAll(mData);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tool_list;
    }
}

/*
 * Shows a grid for picking one item type and returns the pick to the calling screen. initView
 * reads the current selection from the intent, then builds a four-column grid whose adapter
 * highlights that selection. getData fetches the type groups from the server and flattens them
 * into one list: each group is followed by its own items. Tapping an item's tab sends it back
 * under the same "type_sele" key it arrived with, then closes the screen.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.TypeAdapter;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeClassBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeItemBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeReponseBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityActivity extends BaseRequActivity {

    @BindView(R.id.recycleview)
    RecyclerView        mRecycleview;

    private TypeAdapter mAdapter;

    /**
     * Flat adapter data that mixes group headers (TypeClassBean) and their items (TypeItemBean),
     * rebuilt on each response.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    private TypeItemBean itemBean;

    @Override
    public int setContentView() {
        return R.layout.activity_purchase_requisition;
    }

    @Override
    public void initView() {
        // Previous selection handed in by the caller, or null when none was passed; the adapter
        // uses it to mark the current item.
        itemBean=(TypeItemBean) getIntent().getSerializableExtra("type_sele");


        new HeadLayoutModelNew(this).setTitle("请选择物品类别");
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setNewData fills it once the request returns.
        mAdapter = new TypeAdapter(null);

        mAdapter.setmSeleItem(itemBean);

        final GridLayoutManager layoutManager;
        // Four columns per row, so each item row holds four type cells.
        layoutManager = new GridLayoutManager(this, 4);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                int type = mAdapter.getItemViewType(position);
                // item rows take one cell, header rows span the whole line
                return type == 2 ? 1 : layoutManager.getSpanCount();
            }
        });
        mRecycleview.setLayoutManager(layoutManager);
        mRecycleview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,final int position) {
                switch (view.getId()) {
                    case R.id.tv_tab:
                        // The result goes back under the same "type_sele" key that initView reads,
                        // so the caller can pass it in again next time to preselect it.
                        itemBean = (TypeItemBean) adapter.getItem(position);
                        mAdapter.setmSeleItem(itemBean);
                        mAdapter.notifyDataSetChanged();

                        Intent intent = new Intent();
                        intent.putExtra("type_sele",itemBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public void getData() {
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty parameter map; the callback takes exactly one of three paths (login,
        // noLogin or onFailure), and each one dismisses the loading dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/educiotteach/administrative/item/type",
                map, new IsLoginCallback() {
                    @Override
                    public void login(final String returnStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });

                        // Clearing first means a repeated fetch replaces the old list rather than
                        // appending duplicate groups.
                        if(mList==null){
                            mList=new ArrayList<>();
                        }else {
                            mList.clear();
                        }

                        TypeReponseBean typeReponseBean = gson.fromJson(returnStr, TypeReponseBean.class);
                        // For any status other than 200 the grid is left unchanged; the dialog has
                        // already been dismissed above.
                        if (typeReponseBean.getStatus() == 200) {
                            List<TypeClassBean> classBeanList = typeReponseBean.getData();

                            for (int i = 0; i < classBeanList.size(); i++) {
                                TypeClassBean classBean =  classBeanList.get(i);
                                mList.add(classBean);

                                List<TypeItemBean> itemBeanList=classBean.getData();

                                // Each item is stamped with its group's name before it is added.
                                // For groups A(a1, a2) and B(b1), the list becomes [A, a1, a2, B,
                                // b1].
                                for (TypeItemBean item:itemBeanList) {
                                    item.setLastLevelName(classBean.getName());
                                }
                                mList.addAll(classBean.getData());
                            }


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Adapter updates are posted to the UI thread, like the dialog
                                    // calls above.
                                    mAdapter.setNewData(mList);
                                }
                            });


                        }
                    }

                    @Override
                    public void noLogin() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String err) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast(err);
                            }
                        });
                    }
                });
    }


}

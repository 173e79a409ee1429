/*
 * Shows a grid of item categories and returns the one the user taps to the calling screen.
 * initView reads the current selection from the "type_sele" extra and sets up a four-column grid
 * adapter. getData then posts a request to Api.type, flattens the reply into category headers each
 * followed by its items, and hands the list to the adapter. A tap on an item's tv_tab returns that
 * item under "type_sele" with RESULT_OK and finishes. The request callbacks make every view change
 * through runOnUiThread.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.TypeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeClassBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeItemBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeReponseBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe: 请选择物品类别
 */
public class CommodityActivity extends BaseRequActivity {
    /**
     * Holds the selected category item, which is null when the caller passed no extra, and is
     * replaced by the tapped item.
     */
    private TypeItemBean itemBean;
    private TypeAdapter mAdapter;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * A flat list that mixes TypeClassBean header entries with TypeItemBean entries, rebuilt on
     * each successful reply.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_purchase_requisition;
    }

    @Override
    public void initView() {
        // Read before initAdapter so the adapter can mark the preselected item from its first
        // draw.
        itemBean = (TypeItemBean) getIntent().getSerializableExtra("type_sele");
        new HeadLayoutModel(this)
                .setTitle("请选择物品类别");
        // The shared layout's commit button is hidden because tapping an item returns the result
        // at once.
        tvCommit.setVisibility(View.GONE);
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data, and the list arrives later through setNewData.
        mAdapter = new TypeAdapter(null);
        mAdapter.setmSeleItem(itemBean);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Item rows take one of the four columns and any other view type spans the whole
                // row. For example, a header with six items lays out as a full-width header, a row
                // of four and then a row of two.
                return mAdapter.getItemViewType(position) == TypeAdapter.TYPE_ITEM ? 1 : gridLayoutManager.getSpanCount();
            }
        });
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_tab) {
                    // The cast relies on tv_tab clicks coming only from item rows, whose entities
                    // are TypeItemBean.
                    itemBean = (TypeItemBean) adapter.getItem(position);
                    mAdapter.setmSeleItem(itemBean);
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("type_sele", itemBean);
                    // The caller gets the chosen item under the same "type_sele" key it used to
                    // pass in the initial selection.
                    CommodityActivity.this.setResult(RESULT_OK, intent);
                    CommodityActivity.this.finish();
                }

            }
        });
    }

    @Override
    public void getData() {
        requestData();
    }

    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the request carries no parameters. Each of the three callback paths
        // dismisses the loading dialog.
        ToolsUtil.needLogicIsLoginForPost(this, Api.type, map, new IsLoginCallback() {
            @Override
            public void login(final String res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Clearing the reused list before parsing keeps a repeated request from appending
                // duplicate entries.
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                TypeReponseBean rspB = gson.fromJson(res, TypeReponseBean.class);
                // On any status other than 200 the adapter receives no new list and no message is
                // shown.
                if (rspB.getStatus() == 200) {
                    List<TypeClassBean> typeList = rspB.getData();
                    // 遍历所有条目
                    for (int i = 0; i < typeList.size(); i++) {
                        TypeClassBean typeFa = typeList.get(i);
                        mList.add(typeFa);
                        TypeItemBean typeSon1;
                        // Each child is tagged with its parent's name so the returned item carries
                        // its category. For example, category "A" with items x and y yields
                        // entries A, x, y, where both x and y hold the last-level name "A".
                        for (int j = 0; j < typeFa.getData().size(); j++) {
                            typeSon1 = typeFa.getData().get(j);
                            typeSon1.setLastLevelName(typeFa.getName());
                        }
                        // Children are appended right after their header in reply order, which
                        // gives the header-then-items rows the span lookup expects.
                        mList.addAll(typeFa.getData());
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
            public void onFailure(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Only the failure path shows the message it received.
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            }
        });
    }
}

/*
 * Shows a list of ToolMinorListTotal groups in a HeaderListView through ToolMinorTotalAdapter. A
 * parent passes the data in with the public setData and the add-menus flag with setAddmenus. When
 * the view is created, the private setData builds a fresh adapter from the stored list, applies
 * the flag and adds an item decoration. Later public setData calls swap the list into the existing
 * adapter and scroll to the top.
 */
package com.dalsarex.welvenia.mvp.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.listener.OnChageDataListener;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;

import java.util.List;

public class ToolMinorFragment extends BasicFragment {

    /**
     * Read only when onViewCreated builds the adapter, so setAddmenus must come before that point.
     * An adapter created by the public setData never receives this flag.
     */
    boolean isAddMenus;

    @BindView(R.id.info_list)
    HeaderListView recyclerView;

    private OnChageDataListener listener;

    private List<ToolMinorListTotal> data;

    /**二级列表*/
    public ToolMinorTotalAdapter toolMinorTotalAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.host_fragment_tool_minor;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setData() {
        toolMinorTotalAdapter = new ToolMinorTotalAdapter(this.getActivity(), data);
        // The decoration is given 10dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this.getActivity(), 10)));
        toolMinorTotalAdapter.setAddMenus(isAddMenus);
        recyclerView.setAdapter(toolMinorTotalAdapter);
    }

    /**
     * @Title setData
     * @Desc 从父activity传值到子fragment
     */
    public void setData(Context context, List<ToolMinorListTotal> myEntities) {
        // The list is stored before anything that can throw. So if recyclerView is not yet bound
        // and the call ends in the catch, onViewCreated still builds the adapter from this list.
        data = myEntities;
        try {
            if (toolMinorTotalAdapter == null) {
                toolMinorTotalAdapter = new ToolMinorTotalAdapter(context, myEntities);
                recyclerView.setAdapter(toolMinorTotalAdapter);
            } else {
                toolMinorTotalAdapter.setData(myEntities);
            }
            recyclerView.scrollToPosition(0);//滚动到顶部
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnChageDataListener listener) {
        this.listener = listener;
    }

    public void setAddmenus(boolean addmenus) {
        isAddMenus = addmenus;
    }
}

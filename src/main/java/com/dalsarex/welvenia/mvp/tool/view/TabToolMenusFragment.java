/*
 * One tab page of the tool menu picker, listing TabDataBean groups in a RecyclerView. newInstance
 * stores the list and requestCode as fragment arguments, and initView reads them back to build the
 * adapter, so the data is kept wherever the arguments are restored. Tapping the help icon opens a
 * help page. onClickMenusItem either opens ToolChildPageAty for a result when the item is a leaf,
 * or hands a non-leaf item straight to the hosting TabToolMenusAty.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.forward.androids.utils.ViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.constant.Constant;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.ITabToolMenus;
import com.dalsarex.welvenia.mvp.tool.adapter.TabToolMenusAdapter;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.TabDataBean;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;
import com.dalsarex.welvenia.mvp.tool.presenter.TabToolMenusPersenter;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import java.io.Serializable;
import java.util.List;

public class TabToolMenusFragment extends BaseFragment<ITabToolMenus.Presenter> implements ITabToolMenus.View {

    @BindView(R.id.rv_tab_tool_menus)
    RecyclerView mRvTabToolMenus;
    TabToolMenusAdapter mAdapter;
    List<TabDataBean> mList;
    TextDialog dialog;

    public static TabToolMenusFragment newInstance(List<TabDataBean> list , int requestCode) {
        TabToolMenusFragment tabToolMenusFragment = new TabToolMenusFragment();
        Bundle bundle=new Bundle();
        // The cast requires the passed list to be Serializable, e.g. an ArrayList; otherwise a
        // ClassCastException is thrown here.
        bundle.putSerializable(Constant.TAB_DATA_BEANS, (Serializable) list);
        bundle.putInt("requestCode",requestCode);
        tabToolMenusFragment.setArguments(bundle);
        return tabToolMenusFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_fragment_tab_tool_menus;
    }

    @Override
    protected ITabToolMenus.Presenter setPresenter() {
        return new TabToolMenusPersenter();
    }

    int requestCode;

    @Override
    protected void initView(View view) {
        // Unchecked cast back to the list stored by newInstance. The adapter and onClickItem's
        // position lookups share this same list.
        mList = (List<TabDataBean>) getArguments().getSerializable(Constant.TAB_DATA_BEANS);
        requestCode = getArguments().getInt("requestCode");
        mAdapter = new TabToolMenusAdapter(this,R.layout.host_item_tab_tool_menus,mList);
        mRvTabToolMenus.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item spacing is 10dp, converted to pixels for the current screen density.
        mRvTabToolMenus.addItemDecoration(new CommonItemDecoration(0,DensityUtil.dip2px(getActivity(),10)));
        mRvTabToolMenus.setAdapter(mAdapter);
        // The adapter shows this layout when mList is empty.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvTabToolMenus);
        dialog       =  new TextDialog(getActivity());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter,view,position);
            }
        });
    }

    /**
     * Returns the dialog created in initView, as the presenter contract requires; it is null
     * before initView runs.
     */
    @Override
    public TextDialog getDialog() {
        return dialog;
    }


    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the help icon is handled, and position indexes mList, the list the adapter shows.
        if (id == R.id.iv_help) {
           clickHelp(  mList.get(position));
        }
    }


    /**
     * 帮助按钮
     */
    private void clickHelp(TabDataBean item) {
        // Rapid repeated taps are ignored, so one tap opens one help page.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        Bundle bundle = new Bundle();
        // Items whose groupId equals the MANAGE_EDU ftype take the router branch. Other items open
        // the web page only when showhelp is 1, with helpcontent as tempUrl and isForceLoad false.
        if (ToolMinorTotalAdapter.ModeTypeEnum.MANAGE_EDU.getFtype().equals(item.groupId)) {
            ARouterHelper.getInstance().build("/studentModule/main_tool/NewIicatorExplainActivity");
        } else {
            if (item.showhelp==1) {
                bundle.putString("tempUrl", item.helpcontent);
                bundle.putBoolean("isForceLoad", false);
                NewIntentUtil.ParamtoNewActivity(getActivity() , HostEduWebViewAty.class, bundle);
            }
        }
    }


    /**
     * Leaf items (isleaf 1) open ToolChildPageAty for a result with request code 1 and
     * is_add_menus true. Any other item is returned at once through setResultData if the host is
     * TabToolMenusAty, and is ignored otherwise.
     */
    public void onClickMenusItem(BaseQuickAdapter adapter, View view, TabItemBean tabItemBean){
        if (tabItemBean.isleaf == 1) {
            //叶子节点则跳转到常用功能选择的页面
            Bundle bundle = new Bundle();
            bundle.putString("title", tabItemBean.name);
            bundle.putString("tid",tabItemBean.tid);
            bundle.putString("toolId",tabItemBean.toolId);
            bundle.putBoolean("is_add_menus",true);
            NewIntentUtil.haveResultNewActivity(getActivity(),
                    ToolChildPageAty.class,
                    1, bundle);
        }else if (getActivity() instanceof TabToolMenusAty)   {
            ((TabToolMenusAty)getActivity()).setResultData(tabItemBean);
        }
    }

}

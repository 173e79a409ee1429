/*
 * Shows the people currently selected, read from the locally cached AllDatasBean, in a vertical
 * list where tapping an item's delete control removes it. initView reads the cache, settles the
 * object and child type, and fills the working list and the adapter. onClickItem removes entries
 * and sets a flag. toBack runs from both the title back action and the hardware back key. If
 * something was removed, it writes the edited selection back to the cache and returns result 1;
 * otherwise it returns result 2.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorDeleteContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorDeleteAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter.DepartmentTenLevelSelectorDeletePresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * function : 人员选择
 */
public class DepartmentTenLevelSelectorDeleteAty extends BaseActivity<DepartmentTenLevelSelectorDeleteContract.Presenter> implements DepartmentTenLevelSelectorDeleteContract.View {

    @BindView(R.id.rv_delete_result)
    RecyclerView mRvDeleteResult;

    DepartmentTenLevelSelectorDeleteAdapter mAdapter;
    /**
     * The adapter's backing list is a separate copy of currentCheckedPersonList, so each deletion
     * has to be applied to both lists at the same index.
     */
    List<MultiItemEntity> mList;

    /**
     * objectType
     * 要返回数据中的对象类型
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();

    /**
     * childType
     * 要返回数据中的子类型
     */
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();

    /**
     * Selected entries for the current object and child type, as returned by HomepageUtils; this
     * is the list written back on exit.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;
    private AllDatasBean allDatasBean;
    /**
     * Set by the first deletion; decides whether toBack saves anything and which result code it
     * returns.
     */
    private boolean isDelete = false;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_department_ten_level_selector_delete;
    }

    @Override
    protected DepartmentTenLevelSelectorDeleteContract.Presenter setPresenter() {
        return new DepartmentTenLevelSelectorDeletePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        //读取本地缓存的已选数据

        allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ?
                (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;
        // With no cached data the TEACHER and DEPARTMENT defaults stay; otherwise the cached types
        // decide which part of the selection is loaded.
        objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
        childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
        currentCheckedPersonList = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);

        initTitleBar();

        //适配器
        mList = new ArrayList<>();
        mAdapter = new DepartmentTenLevelSelectorDeleteAdapter(mList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tag 形如 "xxx_位置"
                int locationInt = Integer.valueOf(v.getTag().toString().trim().split("_")[1]);
                // For a tag such as "delete_3", the part after the underscore gives 3, which is
                // used as the index into both lists.
                onClickItem(v, locationInt);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDeleteResult.setLayoutManager(manager);
        mRvDeleteResult.setAdapter(mAdapter);
        // A null or empty selection leaves the list empty, so the empty layout set below is shown.
        if (!ToolsUtil.isListNull(currentCheckedPersonList)) {
            mList.addAll(currentCheckedPersonList);
        }
        mAdapter.setNewData(mList);
        //空布局
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvDeleteResult);

    }


    //标题
    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选择");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {

            @Override
            public void back(View v) {
                toBack();
            }
        });
    }

    private void toBack() {
        if(isDelete){
            //保存修改的数据
            Intent intent = getIntent();
            // Puts the shortened list back into allDatasBean under the current object and child
            // type before the bean is cached.
            HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
            // With no cached bean there is nothing to save, but result 1 is still returned.
            if(allDatasBean != null) {
                allDatasBean.setObjectType(objectType);
                allDatasBean.setChildType(childType);
                //将数据缓存一份到本地
                SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
            }
            // Returns the launching intent itself as the result data, with code 1.
            setResult(1, intent);
        }else{
            setResult(2);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the title back arrow, so a result code is always
        // set. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onClickItem(View view, int location){
        YLWLog.d("onClickItem", " >>>> position = " + location + " >>>> id = " + view.getId() + " >>> deleteId = " + R.id.iv_departmentTenLevelSelectorDelete_delete);

        // Removing at the same index from both lists keeps them aligned; notifyDataSetChanged then
        // redraws the whole list.
        currentCheckedPersonList.remove(location);
        mList.remove(location);
        isDelete = true;
        mAdapter.notifyDataSetChanged();
    }
}

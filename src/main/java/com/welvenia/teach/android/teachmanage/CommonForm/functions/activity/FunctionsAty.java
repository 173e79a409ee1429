/*
 * Shows a three-level tree (departments, their work classifications and their modules) and lets
 * the user pick one entry, then returns the pick over EventBus and closes. initView reads the
 * launch bundle and wires the adapter, so it must run before getData, which either shows the
 * cached list from the bundle or fetches the tree from the server and links each child to its
 * parent. A tap on a check icon flips that item, carries the new state up to its parents through
 * the stored parent ids, clears other selections and posts the result. A tap on a row header only
 * expands or collapses it.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.FunctionsSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.adapter.FunctionsAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.eventbus.FunctionsEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FunctionsAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned by FunctionsAty_ViewBinding from R.id.rv_functions_list.
     */
    @BindView(R.id.rv_functions_list)
    RecyclerView mRecyclerview;

    /**
     * Backs the adapter for network results; holds only the top-level departments, whose children
     * the adapter inserts when expanded.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    private FunctionsAdapter functionsAdapter;
    /**
     * Relative path, appended to HttpUrlUtil.BASE_URL when requesting.
     */
    private String           url;
    private int              requestCode;
    // 已选缓存,有缓存时不重新请求数据,直接展示缓存数据
    private List<MultiItemEntity> classResultList;
    /**
     * Not read here; forwarded unchanged in the result event.
     */
    private FormData              formData;// 表单数据实体类
    /**
     * 表单结果回传类型,默认回传类型为FormActivityResultType.NONE
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * 表单分组 key,随选中结果一起回传
     */
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_functions_form;
    }

    @Override
    public void initView() {

        // The launching Intent must carry a Bundle under "bundle", since every read below
        // dereferences it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url      = bundle.getString("url");
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");
        FunctionsSelectView.FunctionsManagerBean functionsManagerBean = (FunctionsSelectView.FunctionsManagerBean) bundle.getSerializable("lists");
        // Null when "lists" is absent, which makes getData fetch from the network instead.
        classResultList = functionsManagerBean == null ? null : functionsManagerBean.getClassResultList();
        formActivityResultType = bundle.getInt("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType());
        // getInt yields 0 when the key is missing, matching the field default.
        groupKey = bundle.getInt("formActivityResultGroupKey");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("选择职能架构");

        // The adapter is given the same list instance that the network callback later refills.
        functionsAdapter = new FunctionsAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(functionsAdapter);
        functionsAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without posting an event, so the caller receives no selection.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        // A cached flat list goes to the adapter as is, skipping the request and the tree
        // building.
        if(classResultList != null){
            functionsAdapter.setNewData(classResultList);
        }else{
            initNet();
        }

    }

    private void initNet() {
        // Closed again in onResult or onError, whichever the request ends with.
        showDialog();
        // The request is sent with an empty parameter map.
        XRetrofit.create(ApiSerApprove.class)
                .getFunctions(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> ret) {
                        dissMissDialog();
                        // On a failed or null response the dialog is closed and the current list
                        // is left untouched.
                        if (ret != null && ret.success()) {
                            List<DepartmentBean> departmentBeans = ret.data;
                            if (ToolsUtil.isListNull(departmentBeans)) return;
                            // Builds parent links for later upward walks: a module under
                            // classification 7 of department 3 gets lastLevelId 7, and
                            // classification 7 gets lastLevelId 3.
                            for (DepartmentBean departmentBean : departmentBeans) {
                                List<ClassificationBean> classificationBeans = departmentBean.getData();
                                if (ToolsUtil.isListNull(classificationBeans)) continue;
                                for (ClassificationBean classificationBean : classificationBeans) {
                                    List<ModuleBean> moduleBeans = classificationBean.getData();
                                    // A classification without modules is still attached to its
                                    // department, as an item with no children.
                                    if (!ToolsUtil.isListNull(moduleBeans)) {
                                        for (ModuleBean moduleBean : moduleBeans) {
                                            moduleBean.setLastLevelId(classificationBean.getId());
                                            classificationBean.addSubItem(moduleBean);
                                        }
                                    }
                                    classificationBean.setLastLevelId(departmentBean.getId());
                                    departmentBean.addSubItem(classificationBean);
                                }
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            } else {
                                list.clear();
                            }
                            // Only departments are added here; classifications and modules are
                            // reached through their parents' sub items.
                            list.addAll(departmentBeans);
                            functionsAdapter.setNewData(list);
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
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // The position indexes the adapter's current flat data, which includes expanded children,
        // so each cast below relies on the tapped view id belonging to that item's level.
        MultiItemEntity multiItemEntity = functionsAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.iv_functionsFirst_check://一级 - 部门
                //更新部门选中状态
                updateDepartmentSelectState((DepartmentBean) multiItemEntity, position);
                break;
            case R.id.iv_functionsSecond_check://二级 - 工作类别
                //更新工作类别选中状态
                updateClassificationSelectState((ClassificationBean) multiItemEntity, position);
                break;
            case R.id.iv_functionsThree_check://三级 - 职能岗位
                //更新职能岗位选中状态
                updateModuleSelectState((ModuleBean) multiItemEntity, position);
                break;
            case R.id.ll_functionsFirst://一级伸缩关闭部门
                //部门伸缩
                expandOrCollapse(position, (DepartmentBean) multiItemEntity);
                break;
            case R.id.ll_functionsSecond://二级伸缩关闭工作类别
                //工作类别伸缩
                expandOrCollapseSecond(position, (ClassificationBean) multiItemEntity);
                break;
        }

    }

    /**
     * 部门展开/关闭
     * @param    position position
     * @param   bean DepartmentBean
     */
    private void expandOrCollapse(int position, DepartmentBean bean) {
        // The item's own expanded flag decides whether this tap collapses or expands it.
        if (bean.isExpanded()) {
            functionsAdapter.collapse(position);
        }else {
            functionsAdapter.expand(position);
        }
    }
    /**
     * 工作类别展开/关闭
     * @param    position position
     * @param   bean ClassificationBean
     */
    private void expandOrCollapseSecond(int position, ClassificationBean bean) {
        if (bean.isExpanded()) {
            functionsAdapter.collapse(position);
        }else {
            functionsAdapter.expand(position);
        }
    }

    /**
     * 更新部门选中状态
     */
    private void updateDepartmentSelectState(DepartmentBean departmentBean, int position) {
        if (departmentBean == null) return;
        boolean selected = departmentBean.getSelected();

        // The other departments are cleared after this toggle, and the whole list is redrawn
        // because several rows may have changed.
        departmentBean.setSelected(!selected);//取反
        functionsAdapter.cancelOtherItemSelectedDepartment(departmentBean.getId());
        functionsAdapter.notifyDataSetChanged();

        //回传选中结果
        setSelectResultBack();

    }

    /**
     * 更新工作类别选中状态
     */
    private void updateClassificationSelectState(ClassificationBean classificationBean, int position) {
        if (classificationBean == null) return;

        boolean selected = classificationBean.getSelected();

        classificationBean.setSelected(!selected);//取反
        // The parent department, found through lastLevelId, is given the same new state as this
        // classification.
        functionsAdapter.setDepartmentGroupSelected(classificationBean.getLastLevelId(), !selected);
        functionsAdapter.cancelOtherItemSelectedClassification(classificationBean.getId());
        functionsAdapter.notifyDataSetChanged();

        //回传选中结果
        setSelectResultBack();

    }

    /**
     * 更新职能岗位选中状态
     */
    private void updateModuleSelectState(ModuleBean moduleBean, int position) {
        boolean selected = moduleBean.getSelected();

        moduleBean.setSelected(!selected);//取反
        // Propagates upward in two steps: the module's lastLevelId names its classification, whose
        // lastLevelId names the department; with the ids above, module under 7 marks
        // classification 7 and department 3.
        functionsAdapter.setClassificationGroupSelected(moduleBean.getLastLevelId(), !selected);
        functionsAdapter.setDepartmentGroupSelected(functionsAdapter.getDepartmentBean(functionsAdapter.getClassification(moduleBean.getLastLevelId()).getLastLevelId()).getId(), !selected);
        functionsAdapter.cancelOtherItemSelectedModule(moduleBean.getId());
        functionsAdapter.notifyDataSetChanged();

        //回传选中结果
        setSelectResultBack();

    }

    /**
     * 回传选中结果
     */
    private void setSelectResultBack() {

        // Every toggle ends here, so a tap either selects or deselects one item, posts the
        // selected department, selected module, full data, result type, group key and form data,
        // then closes.
        EventBus.getDefault().post(new FunctionsEventBusReturnMessge(functionsAdapter.getSelectedDepartment(), functionsAdapter.getSelectedModule(), functionsAdapter.getData(),formActivityResultType,groupKey,formData));

        finish();

    }

}

/*
 * Activity that lets the user pick one entry from a three-level tree of departments,
 * classifications and modules, and hands the pick back over EventBus. initView reads the caller's
 * extras and builds the RecyclerView with a FunctionsAdapter. getData then either shows a result
 * list passed in by the caller or requests the tree from the server. initNet links each level to
 * its parent through lastLevelId. Taps on check icons toggle selection through the adapter and
 * immediately post a FunctionsEventBusReturnMessge and close, while taps on rows expand or
 * collapse them.
 */
package com.dalsarex.welvenia.mvp.form.functions.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.FunctionsSelectView;
import com.welvenia.basic.Widget.commonFormExt.adapter.FunctionsAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FunctionsEventBusReturnMessge;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/formModule/functions/FunctionsAty")
public class FunctionsAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{
    /**
     * Relative request path from the extras; initNet prefixes it with HttpUrlUtil.BASE_URL.
     */
    private String url;
    /**
     * Taken from the extras only to be echoed back unchanged in the posted result event.
     */
    private FormData formData;
    private int requestCode;

    @BindView(R.id.rv_functions_list)
    RecyclerView mRecyclerview;
    private FunctionsAdapter functionsAdapter; //多层级紧凑合并树形结构
    /**
     * The same list object is handed to the adapter in initView and refilled in place by initNet.
     */
    private List<MultiItemEntity> list = new ArrayList<> ();

    /**
     * Stays null unless the caller passes a FunctionsManagerBean under "lists"; getData uses that
     * null check to choose between showing this list and going to the network.
     */
    private List<MultiItemEntity> classResultList; //选择的结构中结果

    /**
     * Both values are read from the extras (defaulting to NONE and 0) and passed back unchanged in
     * the result event.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_functions_form;
    }

    @Override
    public void initView() {
        // Expects the launching intent to carry extras; a missing Bundle would fail on the first
        // getString.
        Bundle bundle = getIntent ().getExtras ();
        url = bundle.getString ("url");
        formData = (FormData) bundle.getSerializable ("FormData");
        requestCode = bundle.getInt ("requestCode");
        FunctionsSelectView.FunctionsManagerBean functionsManagerBean = (FunctionsSelectView.FunctionsManagerBean) bundle.getSerializable ("lists");
        classResultList = functionsManagerBean == null? null : functionsManagerBean.getClassResultList ();
        //获取Bundle中自定义数据
        formActivityResultType = bundle.getInt ("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType ());
        groupKey = bundle.getInt ("formActivityResultGroupKey");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel ( this );
        headLayoutModel.setBackActionCallBack ( new HeadLayoutModel.BackActionListener () {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle ( "选择职能架构" );

        // The adapter must exist before getData runs, because getData and initNet both call it.
        functionsAdapter = new FunctionsAdapter(list);
        mRecyclerview.setLayoutManager (new LinearLayoutManager(this));
        mRecyclerview.setAdapter(functionsAdapter);
        functionsAdapter.setOnItemChildClickListener ( this );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without posting any event, so the caller receives no selection.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        //已有选择结果时直接显示，否则从网络获取
        if (classResultList != null) {
            functionsAdapter.setNewData (classResultList);
        } else {
            initNet ();
        }

    }

    /**
     * 网路请求数据
     */
    private void initNet() {
        // The loading dialog opened here is closed in both onResult and onError.
        showDialog();
        XRetrofit.create(ApproveApiService.class).getFunctions (HttpUrlUtil.BASE_URL + url,new HashMap<> ())
                .compose( RxSchedulers.observable() )
                .subscribe(new ResultObserver<BaseResponse<List<FormDepartmentBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<FormDepartmentBean>> result) {
                        dissMissDialog();
                        // A failed or null response leaves the current list untouched and only
                        // dismisses the dialog.
                        if (result != null && result.success ()) {
                            List<FormDepartmentBean> dataList = result.data;
                            // An empty department list also returns without touching the adapter.
                            if (ToolsUtil.isListNull (dataList)) {
                                return;
                            }
                            // Builds the expandable tree: each module is added under its
                            // classification and each classification under its department, and
                            // each child records its parent's id in lastLevelId. For example,
                            // module M under classification C under department D ends with
                            // M.lastLevelId = C and C.lastLevelId = D, which is what
                            // updateModuleSelectState later follows upward.
                            for (FormDepartmentBean departmentBean : dataList) {
                                List<ClassificationBean> classificationList = departmentBean.getData ();
                                if (ToolsUtil.isListNull (classificationList)) {
                                    continue;
                                }
                                for (ClassificationBean classificationBean : classificationList) {
                                    List<ModuleBean> moduleList = classificationBean.getData ();
                                    if (!ToolsUtil.isListNull (moduleList)) {
                                        for (ModuleBean module : moduleList) {
                                            module.setLastLevelId (classificationBean.getId ());
                                            classificationBean.addSubItem (module);
                                        }
                                    }
                                    // A classification with no modules is still linked to its
                                    // department and added as a child.
                                    classificationBean.setLastLevelId (departmentBean.getId ());
                                    departmentBean.addSubItem (classificationBean);
                                }
                            }
                            // Only the top-level departments go into the flat list;
                            // classifications and modules appear when their parent row is
                            // expanded.
                            if (list == null) {
                                list = new ArrayList<> ();
                            } else {
                                list.clear ();
                            }
                            list.addAll (dataList);
                            functionsAdapter.setNewData (list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed after the base observer handles the error, and
                        // the list is left as it was.
                        super.onError (e);
                        dissMissDialog (); //访问失败
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe (d);
                        // Stores the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current flat data, including expanded children, and the
        // clicked view id tells which level the item belongs to and so which cast applies.
        MultiItemEntity item = functionsAdapter.getData().get(position);
        switch (view.getId ()) {
            case R.id.iv_functionsFirst_check:
                //第一层级选择
                FormDepartmentBean departmentBean = (FormDepartmentBean) item;
                updateDepartmentSelectState (departmentBean, position);
                break;
            case R.id.ll_functionsFirst:
                FormDepartmentBean departmentBean2 = (FormDepartmentBean) item;
                expandOrCollapse (position, departmentBean2);
                break;
            case R.id.iv_functionsSecond_check:
                //第二层级选择
                ClassificationBean classificationBean = (ClassificationBean) item;
                updateClassificationSelectState (classificationBean, position);
                break;
            case R.id.ll_functionsSecond:
                ClassificationBean classificationBean2 = (ClassificationBean) item;
                expandOrCollapseSecond (position, classificationBean2);
                break;
            case R.id.iv_functionsThree_check:
                //第三层级选择
                ModuleBean moduleBean = (ModuleBean) item;
                updateModuleSelectState (moduleBean, position);

                break;
        }
    }

    /**
     * Toggles based on the bean's own expanded flag, so the adapter inserts or removes the
     * children below this position.
     */
    private void expandOrCollapse(int position, FormDepartmentBean departmentBean) {
        if (departmentBean.isExpanded ()) {
            functionsAdapter.collapse (position);
        } else {
            functionsAdapter.expand (position);
        }
    }

    /**
     * Same toggle as expandOrCollapse, applied to a second-level row so its modules show or hide.
     */
    private void expandOrCollapseSecond(int position, ClassificationBean departmentBean) {
        if (departmentBean.isExpanded ()) {
            functionsAdapter.collapse (position);
        } else {
            functionsAdapter.expand (position);
        }
    }

    /**
     * 第一层级选择状态更改
     */
    private void updateDepartmentSelectState(FormDepartmentBean departmentBean, int position) {
        if (departmentBean == null) {
            return;
        }
        boolean selected = departmentBean.getSelected ();
        departmentBean.setSelected (!selected);
        functionsAdapter.cancelOtherItemSelectedDepartment (departmentBean.getId ());
        functionsAdapter.notifyDataSetChanged ();
        setSelectResultBack ();
    }

    /**
     * 第二层级选择状态更改，并更改第一层级状态
     */
    private void updateClassificationSelectState(ClassificationBean classificationBean, int position) {
        if (classificationBean == null) {
            return;
        }
        boolean selected = classificationBean.getSelected ();
        classificationBean.setSelected (!selected);
        functionsAdapter.setDepartmentGroupSelected (classificationBean.getLastLevelId (), !selected);
        functionsAdapter.cancelOtherItemSelectedClassification (classificationBean.getId ());
        functionsAdapter.notifyDataSetChanged ();
        setSelectResultBack ();
    }

    /**
     * 第三层级选择状态更改，并更改第一，二层级状态
     */
    private void updateModuleSelectState(ModuleBean moduleBean, int position) {
        boolean selected = moduleBean.getSelected ();
        moduleBean.setSelected (!selected);
        functionsAdapter.setClassificationGroupSelected (moduleBean.getLastLevelId (), !selected);
        ClassificationBean classification = functionsAdapter.getClassification (moduleBean.getLastLevelId ());
        FormDepartmentBean departmentBean = functionsAdapter.getDepartmentBean (classification.getLastLevelId ());
        functionsAdapter.setDepartmentGroupSelected (departmentBean.getId (), !selected);
        functionsAdapter.cancelOtherItemSelectedModule (moduleBean.getId ());
        functionsAdapter.notifyDataSetChanged ();
        setSelectResultBack ();
    }

    /**
     * 向上个界面返回结果
     */
    private void setSelectResultBack() {
        EventBus.getDefault ().post (new FunctionsEventBusReturnMessge (functionsAdapter.getSelectedDepartment (), functionsAdapter.getSelectedModule (), functionsAdapter.getData (), formActivityResultType, groupKey, formData));
        finish ();
    }
}

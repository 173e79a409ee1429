/*
 * Lets the user pick departments from a tree of title rows with up to six child levels, then hands
 * the choice back through EventBus and closes. initView reads the launch extras and builds the
 * adapter. getData then either reuses a list passed in by the caller or fetches the tree from the
 * server and flattens it in setUpDataAdapter. In the list, taps on a row body expand or collapse
 * it, and taps on a check icon toggle its selection under single- or multi-select rules set by
 * optionLimit. The submit button posts the adapter's data, the selection and the launch context as
 * a DepartmentEventBusReturnMessage.
 */
package com.dalsarex.welvenia.mvp.form.department.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.DepartmentSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFiveBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFourBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildSixBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildThreeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.DepartmentEventBusReturnMessage;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.dalsarex.welvenia.mvp.form.department.adapter.DepartmentAdapter;
import com.dalsarex.welvenia.mvp.form.department.bean.DepartmentBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the screen with ARouter, so callers open it by this path and pass their arguments as
 * intent extras.
 */
@Route(path = "/formModule/department/DepartmentAty")
public class DepartmentAty extends BaseRequActivity {

    /**
     * Shows the count text from the adapter's getFloorCount, refreshed after every selection
     * change.
     */
    @BindView(R.id.tv_departmentForm_data)
    TextView mTvPerson;
    @BindView(R.id.rv_departmentForm_list)
    RecyclerView mRvSearch;

    /**
     * Rows shown by the adapter: title and level-one beans sit directly in it, and deeper levels
     * hang off their parents as sub-items.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Selection mode: "0" or "1" means single-select and anything else means multi-select;
     * initView overwrites this default with the extra, which may be null.
     */
    private String optionLimit = "2";

    private String url;
    private FormData formData;
    private int requestCode;
    /**
     * When non-null, holds a list the caller built earlier; getData then shows it as-is instead of
     * calling the server.
     */
    List<MultiItemEntity> classedResultList;
    private List<TitleBean> titleBeans;
    /**
     * Defaults to NONE when the caller passes no type; it and groupKey are only copied into the
     * result message.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;


    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so the caller must always
        // supply this bundle.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        optionLimit = bundle.getString("optionLimit");
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");

        // The caller may pass a previously built selection state so the user's earlier choices
        // reappear; without it both derived fields stay null.
        DepartmentSelectView.DepartmentManagerBean departmentManagerBean = (DepartmentSelectView.DepartmentManagerBean) bundle.getSerializable("lists");
        classedResultList = departmentManagerBean == null ? null : departmentManagerBean.getClassedResultList();
        // Aliases the passed list instead of copying it, so the adapter works directly on the
        // caller's objects.
        mList = classedResultList;
        titleBeans = departmentManagerBean == null ? null : departmentManagerBean.getTitleBeans();

        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("选择归属部门");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Must run before getData, which dereferences departmentAdapter without a null check.
        initAdapter();
    }

    /**
     * optionLimit "0" 或 "1" 时为单选
     */
    public  boolean isRadio() {
        // Example: optionLimit "1" gives true; "2" gives false; a null or empty value also gives
        // false, so a missing extra means multi-select.
        boolean radio =(!TextUtils.isEmpty(optionLimit) && (optionLimit.equals("0") || optionLimit.equals("1"))) ? true : false;
        YLWLog.d(" :::::::::::::::::::::: isRaido = " + radio + " ::::::::::::   optionLimit = " + optionLimit);
        return radio;
    }


    /**
     * Creates departmentAdapter over mList and routes child-view clicks by view id. "ll_" ids
     * expand or collapse that level, and "iv_..._check" ids toggle the selection of that level's
     * bean.
     */
    private void initAdapter() {
        departmentAdapter = new DepartmentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The cast in each case assumes the clicked view id belongs to a row of the
                // matching bean type.
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_departmentForm_one:
                        expandOrCollapse_one(position, (ChildOneBean) item);
                        break;
                    case R.id.iv_departmentForm_one_check:
                        ChildOneBean oneBean = (ChildOneBean) item;
                        // In single-select mode every existing selection is cleared first, and
                        // then updateOneSelectState flips this row's flag.
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            // In multi-select mode, when the adapter reports that this item
                            // conflicts with the category of the current selection, a toast is
                            // shown and the method returns before the toggle and the label
                            // refresh.
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }

                        updateOneSelectState(oneBean, position);
                        // Refreshes the count label only after the flag has been flipped, so it
                        // reflects the new state.
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                    case R.id.ll_departmentForm_two:
                        expandOrCollapse_two(position, (ChildTwoBean) item);
                        break;
                    case R.id.iv_departmentForm_two_check:
                        ChildTwoBean twoBean = (ChildTwoBean) item;
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                        updateTwoSelectState(twoBean, position);
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                    case R.id.ll_departmentForm_three:
                        expandOrCollapse_three(position, (ChildThreeBean) item);
                        break;
                    case R.id.iv_departmentForm_three_check:
                        ChildThreeBean threeBean = (ChildThreeBean) item;
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                        updateThreeSelectState(threeBean, position);
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                    case R.id.ll_departmentForm_four:
                        expandOrCollapse_four(position, (ChildFourBean) item);
                        break;
                    case R.id.iv_departmentForm_four_check:
                        ChildFourBean fourBean = (ChildFourBean) item;
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                        updateFourSelectState(fourBean, position);
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                    case R.id.ll_departmentForm_five:
                        expandOrCollapse_five(position, (ChildFiveBean) item);
                        break;
                    case R.id.iv_departmentForm_five_check:
                        ChildFiveBean fiveBean = (ChildFiveBean) item;
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                        updateFiveSelectState(fiveBean, position);
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                    // Level six has only a check case and no expand case; setUpDataAdapter
                    // attaches nothing below it.
                    case R.id.iv_departmentForm_six_check:
                        ChildSixBean sixBean = (ChildSixBean) item;
                        if (isRadio()) { //替换
                            departmentAdapter.clearAllSelected();
                        } else {
                            // 校验 是否选择不同的 一级内容
                            List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                            if (selectedItems.size() > 0 && departmentAdapter.compareSelectedItemCategories(selectedItems, item)) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                        updateSixSelectState(sixBean, position);
                        mTvPerson.setText(departmentAdapter.getFloorCount());
                        break;
                }
            }
        });
    }


    /**
     * Returns early for beans with no sub-item list, so tapping a childless row does nothing.
     * Otherwise it uses the bean's expanded flag to choose between collapsing and expanding at
     * this adapter position.
     */
    private void expandOrCollapse_one(int position, ChildOneBean item) {
        if (item == null ||  item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            departmentAdapter.collapse(position);
        } else {
            departmentAdapter.expand(position);
        }
    }

    /**
     * Same expand/collapse toggle as level one, applied to a level-two row.
     */
    private void expandOrCollapse_two(int position, ChildTwoBean item) {
        if (item == null ||  item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            departmentAdapter.collapse(position);
        } else {
            departmentAdapter.expand(position);
        }
    }

    private void expandOrCollapse_three(int position, ChildThreeBean item) {
        if (item == null ||  item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            departmentAdapter.collapse(position);
        } else {
            departmentAdapter.expand(position);
        }
    }

    private void expandOrCollapse_four(int position, ChildFourBean item) {
        if (item == null ||  item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            departmentAdapter.collapse(position);
        } else {
            departmentAdapter.expand(position);
        }
    }

    private void expandOrCollapse_five(int position, ChildFiveBean item) {
        if (item == null ||  item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            departmentAdapter.collapse(position);
        } else {
            departmentAdapter.expand(position);
        }
    }


    /**
     * Flips the bean's selected flag in place. It redraws the whole list rather than one row
     * because clearAllSelected may have changed other rows in the same tap.
     */
    private void updateOneSelectState(ChildOneBean oneBean, int position) {
        if ( oneBean == null) {
            return;
        }
        oneBean.setSelected(!oneBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    private void updateTwoSelectState(ChildTwoBean twoBean, int position) {
        if ( twoBean == null) {
            return;
        }
        twoBean.setSelected(!twoBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    private void updateThreeSelectState(ChildThreeBean threeBean, int position) {
        if ( threeBean == null) {
            return;
        }
        threeBean.setSelected(!threeBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    private void updateFourSelectState(ChildFourBean fourBean, int position) {
        if ( fourBean == null) {
            return;
        }
        fourBean.setSelected(!fourBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    private void updateFiveSelectState(ChildFiveBean fiveBean, int position) {
        if ( fiveBean == null) {
            return;
        }
        fiveBean.setSelected(!fiveBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * Leaf-level toggle, reached only through the six_check case, with the same full redraw as the
     * other levels.
     */
    private void updateSixSelectState(ChildSixBean sixBean, int position) {
        sixBean.setSelected(!sixBean.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }



    /**
     * Created in initAdapter and shared by every click, load and submit path, which all read
     * selection state from it.
     */
    private DepartmentAdapter departmentAdapter;

    /**
     * Two sources: a caller-supplied list gets the matching title beans and is shown immediately
     * with the count label; with no list, it goes to the network.
     */
    @Override
    public void getData() {
        YLWLog.d("DepartmentAty ::::::::::getData:::::::::::: classResultList.isNull= " + (classedResultList == null));
        if (classedResultList != null) {
            departmentAdapter.setTitleBeans(titleBeans);
            departmentAdapter.setNewData(classedResultList);
            mTvPerson.setText(departmentAdapter.getFloorCount());
            return;
        }
        requestNetData();
    }

    /**
     * Shows the loading dialog, then requests the tree from HttpUrlUtil.BASE_URL joined with the
     * url extra, passing an empty parameter map.
     */
    private void requestNetData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        XRetrofit.create(ApproveApiService.class)
                .getDepartments(HttpUrlUtil.BASE_URL + url, map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<DepartmentBean>>() {
                    @Override
                    protected void onResult(BaseResponse<DepartmentBean> t) {
                        dissMissDialog();
                        // Only status 200 with a non-empty list rebuilds the adapter. An empty or
                        // missing list returns silently and leaves the current rows unchanged.
                        if (null != t && t.status == 200) {
                            List<TitleBean> bean = t.data == null ? null : t.data.getData();
                            if (ToolsUtil.isListNull(bean)) {
                                return;
                            }
                            setUpDataAdapter(bean);
                        } else {
                            // Non-200 responses surface the server's message as a toast.
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is also dismissed on failure, so a network error does not
                        // leave the spinner up.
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

    /**
     * Flattens the server tree into mList. Each title and its level-one beans go in directly, in
     * order. Levels two to six are attached to their parent with addSubItem and get lastLevelId
     * set to the parent's id, so they appear only when the parent is expanded. Example: title T
     * with level-one A whose children are B1 and B2 gives mList = [T, A], A's sub-items [B1, B2],
     * and B1.lastLevelId = A.getId().
     */
    public void setUpDataAdapter(List<TitleBean> bean) {
        departmentAdapter.setTitleBeans(bean);
        // Clearing the existing list instead of appending keeps a repeated call from duplicating
        // rows.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        // 第一层平铺到列表，第二层起作为子项挂到上一层
        if (bean != null) {
            for (TitleBean title: bean) {
                // Null entries are skipped at every level, and an empty or null child list stops
                // descent on that branch only.
                if (title == null) {
                    continue;
                }
                mList.add(title);
                List<ChildOneBean> one = title.getValue();
                if (ToolsUtil.isListNull(one)) {
                    continue;
                }
                for (ChildOneBean oneBean: one) {
                    if (oneBean == null) continue;
                    mList.add(oneBean);
                    List<ChildTwoBean> child = oneBean.getChild();
                    if (ToolsUtil.isListNull(child)) {
                        continue;
                    }
                    for (ChildTwoBean twoBean: child) {
                        if (twoBean == null) continue;
                        twoBean.setLastLevelId(oneBean.getId());
                        // Sub-items are added to parent objects that may already hold children, so
                        // calling this twice with the same bean objects would attach them again.
                        oneBean.addSubItem(twoBean);
                        List<ChildThreeBean> three = twoBean.getChild();

                        if (ToolsUtil.isListNull(three)) {
                            continue;
                        }
                        for (ChildThreeBean threeBean: three) {
                            if (threeBean == null) continue;
                            threeBean.setLastLevelId(twoBean.getId());
                            twoBean.addSubItem(threeBean);
                            List<ChildFourBean> four = threeBean.getChild();

                            if (ToolsUtil.isListNull(four)) {
                                continue;
                            }
                            for (ChildFourBean fourBean: four) {
                                if (fourBean == null) continue;
                                fourBean.setLastLevelId(threeBean.getId());
                                threeBean.addSubItem(fourBean);

                                List<ChildFiveBean> five = fourBean.getChild();
                                if (ToolsUtil.isListNull(five)) {
                                    continue;
                                }
                                for (ChildFiveBean fiveBean: five) {
                                    if (fiveBean == null) continue;
                                    fiveBean.setLastLevelId(fourBean.getId());
                                    fourBean.addSubItem(fiveBean);
                                    List<ChildSixBean> six = fiveBean.getChild();

                                    if (ToolsUtil.isListNull(six)) {
                                        continue;
                                    }
                                    for (ChildSixBean sixBean: six) {
                                        if (sixBean == null) continue;
                                        sixBean.setLastLevelId(fiveBean.getId());
                                        fiveBean.addSubItem(sixBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Hands the rebuilt list to the adapter, which redraws from it.
        departmentAdapter.setNewData(mList);
    }





    /**
     * Only the submit button is bound here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick(R.id.btn_departmentForm_sumbit)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_departmentForm_sumbit:
                setSelectResultBack();
                break;
        }
    }

    /**
     * Refuses to close without at least one selected item. Otherwise it posts the full row data,
     * the selected items, the title beans, the result type, the group key and the original
     * FormData so a subscriber can rebuild the form, then finishes.
     */
    private void setSelectResultBack() {
        if (ToolsUtil.isListNull(departmentAdapter.getSelectedItems())) {
            MyApp.getInstance().ShowToast("未选择任何部门");
            return;
        }

        EventBus.getDefault().post(new DepartmentEventBusReturnMessage(departmentAdapter.getData(),
                departmentAdapter.getSelectedItems(), departmentAdapter.getTitleBeans(), formActivityResultType, groupKey, formData));
        finish();
    }



    @Override
    public int setContentView() {
        return R.layout.aty_department_form;
    }
}

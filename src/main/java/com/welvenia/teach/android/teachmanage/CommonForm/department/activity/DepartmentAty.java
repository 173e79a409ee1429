/*
 * Lets the user pick departments from a tree of up to six levels grouped under titles, and hands
 * the choice back through EventBus. initView reads the launch bundle and builds the adapter.
 * getData then fills the adapter either from a selection passed back in the bundle or from a
 * server request, whose result setUpDataAdapter turns into expandable rows. Row clicks either
 * expand or collapse a level or toggle a check, and isRadio decides whether a check first clears
 * the others or must stay within the same top category. The submit button posts the rows, checked
 * items, titles and launch context, then closes the screen.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.department.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.department.adapter.DepartmentAdapter;
import com.welvenia.teach.android.teachmanage.CommonForm.department.bean.DepartmentBean;
import com.welvenia.teach.android.teachmanage.CommonForm.department.eventbus.DepartmentEventBusReturnMessage;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 表单 选择归属部门
 */
public class DepartmentAty extends BaseRequActivity {
    @BindView(R.id.rv_departmentForm_list)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_departmentForm_data)
    TextView mTvPerson;
    /**
     * Created in initAdapter; every expand, selection and summary call goes through it, so it must
     * exist before getData runs.
     */
    private DepartmentAdapter departmentAdapter;
    private int requestCode;
    List<MultiItemEntity> mList = new ArrayList<>();   //用于转化标题类型；
    /**
     * Non-null only when the bundle carried a DepartmentManagerBean under "lists"; getData then
     * shows it and skips the network request.
     */
    List<MultiItemEntity>  classedResultList;//用于回显选择
    private List<TitleBean> titleBeans;
    private String url;
    /**
     * initView replaces this default with the bundle value, which may be null; isRadio treats null
     * or empty as multi-select.
     */
    private String optionLimit="2";//0单选、1必选、2多选

    private FormData formData;
    /**
     * Read from the bundle and passed unchanged into the EventBus message; NONE is used when the
     * extra is missing.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;   //从哪个分组页面跳转过来的

    @Override
    public int setContentView() {
        return R.layout.aty_department_form;
    }

    @Override
    public void initView() {
        // Assumes the intent carries a bundle under "bundle". url sets the request path,
        // optionLimit drives isRadio, and formData, formActivityResultType and groupKey are only
        // echoed back in the result message.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url = bundle.getString("url");
        optionLimit= bundle.getString("optionLimit");
        formData= (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");

        DepartmentSelectView.DepartmentManagerBean lists = (DepartmentSelectView.DepartmentManagerBean) bundle.getSerializable("lists");
        classedResultList = lists==null?null:lists.getClassedResultList();
        // mList and classedResultList become the same list object, so the adapter starts on the
        // rows passed in; with no lists extra both stay null until getData fills the adapter.
        mList = classedResultList;

        titleBeans = lists!=null?lists.getTitleBeans():null;

        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        // getInt returns 0 when the extra is absent, which is also the field's default.
        groupKey = bundle.getInt("formActivityResultGroupKey");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择归属部门");

        // Leaving through the header back button finishes without posting any result.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                DepartmentAty.this.finish();
            }
        });
        // Must run inside initView, because getData uses the adapter built here.
        initAdapter();
    }

   /**
    * Returns true only for "0" or "1", the single-choice modes; "2", null, empty or any other
    * value gives false, the multi-select path. Example: optionLimit "1" yields true, so the click
    * handler clears every check before toggling.
    */
   public boolean  isRadio(){
        boolean isRaido= !TextUtils.isEmpty(optionLimit)&&(optionLimit.equals("0")||optionLimit.equals("1"));
       YLWLog.d(" :::::::::::::::::::::: isRaido = "+isRaido +" ::::::::::::   optionLimit = "+optionLimit);
       return  isRaido;
    }

    /**
     * Binds mList to a vertical list and routes child clicks by view id: the row containers of
     * levels one to five expand or collapse, and the six check icons toggle selection. No expand
     * branch exists for level six.
     */
    private void initAdapter() {
        departmentAdapter = new DepartmentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each cast below follows the clicked view id, so an id must only appear in the
                // row layout of the matching bean type or the cast fails.
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.ll_departmentForm_one) {          // 点击了第一级
                    expandOrCollapse_one(position, (ChildOneBean) item);
                } else if (viewId == R.id.ll_departmentForm_two) {   // 点击了第二级
                    expandOrCollapse_two(position, (ChildTwoBean) item);
                } else if (viewId == R.id.ll_departmentForm_three) { // 点击了第三级
                    expandOrCollapse_three(position, (ChildThreeBean) item);
                } else if (viewId == R.id.ll_departmentForm_four) {  // 点击了第四级
                    expandOrCollapse_four(position, (ChildFourBean) item);
                } else if (viewId == R.id.ll_departmentForm_five) {  // 点击了第五级
                    expandOrCollapse_five(position, (ChildFiveBean) item);
                } else if (viewId == R.id.iv_departmentForm_one_check) { // 点击了第一级的checkbox
                    ChildOneBean one = (ChildOneBean) item;
                    // In multi-select mode, when something is already checked, a true result from
                    // compareSelectedItemCategories rejects the click with a toast; nothing is
                    // toggled and the summary text stays as it was.
                    if (isRadio()==false) { // 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        // In single-select mode, all existing checks are cleared first, so the
                        // toggle below starts from an empty selection.
                        departmentAdapter.clearAllSelected();
                    }
                    updateOneSelectState(one, position);
                    // The summary text is refreshed from the adapter only after an accepted
                    // toggle; rejected clicks return before reaching this line.
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                } else if (viewId == R.id.iv_departmentForm_two_check) { // 点击了第二级的checkbox
                    // Levels two to six apply the same multi- or single-select rule, each with its
                    // own bean type and update method.
                    ChildTwoBean two = (ChildTwoBean) item;
                    if (isRadio()==false) {// 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        departmentAdapter.clearAllSelected();
                    }
                    updateTwoSelectState(two, position);
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                } else if (viewId == R.id.iv_departmentForm_three_check) { // 点击了第三级的checkbox
                    ChildThreeBean three = (ChildThreeBean) item;
                    if (isRadio()==false) {// 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        departmentAdapter.clearAllSelected();
                    }
                    updateThreeSelectState(three, position);
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                } else if (viewId == R.id.iv_departmentForm_four_check) { // 点击了第四级的checkbox
                    ChildFourBean four = (ChildFourBean) item;
                    if (isRadio()==false) {// 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        departmentAdapter.clearAllSelected();
                    }
                    updateFourSelectState(four, position);
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                } else if (viewId == R.id.iv_departmentForm_five_check) { // 点击了第五级的checkbox
                    ChildFiveBean five = (ChildFiveBean) item;
                    if (isRadio()==false) {// 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        departmentAdapter.clearAllSelected();
                    }
                    updateFiveSelectState(five, position);
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                } else if (viewId == R.id.iv_departmentForm_six_check) { // 点击了第六级的checkbox
                    ChildSixBean six = (ChildSixBean) item;
                    if (isRadio()==false) {// 多选
                        List<MultiItemEntity> selectedItems = departmentAdapter.getSelectedItems();
                        if (selectedItems.size() > 0) {    // 校验选择的项必须在同一个大的类别下
                            boolean b = departmentAdapter.compareSelectedItemCategories(selectedItems, item);
                            if (b) {
                                MyApp.getInstance().ShowToast("不能选择不同的大类别内容!");
                                return;
                            }
                        }
                    }else{
                        departmentAdapter.clearAllSelected();
                    }
                    updateSixSelectState(six, position);
                    mTvPerson.setText(departmentAdapter.getFloorCount());
                }
            }
        });
    }

    /**
     * 展开或收缩一级
     *
     * @param one
     */
    private void expandOrCollapse_one(int position, ChildOneBean one) {
        // Only rows whose sub-item list is non-null react. The adapter inserts or removes those
        // sub-items below position, which is why setUpDataAdapter attaches deeper levels as
        // sub-items rather than as list rows.
        if (one != null && one.getSubItems() != null) {
            if (one.isExpanded()) {
                departmentAdapter.collapse(position);
            } else {
                departmentAdapter.expand(position);
            }
        }
    }

    /**
     * 展开或收缩二级
     *
     * @param position
     * @param two
     */
    private void expandOrCollapse_two(int position, ChildTwoBean two) {
        if (two != null && two.getSubItems() != null) {
            if (two.isExpanded()) {
                departmentAdapter.collapse(position);
            } else {
                departmentAdapter.expand(position);
            }
        }
    }

    /**
     * 展开或收缩三级
     *
     * @param position
     * @param three
     */
    private void expandOrCollapse_three(int position, ChildThreeBean three) {
        if (three != null && three.getSubItems() != null) {
            if (three.isExpanded()) {
                departmentAdapter.collapse(position);
            } else {
                departmentAdapter.expand(position);
            }
        }
    }

    /**
     * 展开或收缩四级
     *
     * @param position
     * @param four
     */
    private void expandOrCollapse_four(int position, ChildFourBean four) {
        if (four != null && four.getSubItems() != null) {
            if (four.isExpanded()) {
                departmentAdapter.collapse(position);
            } else {
                departmentAdapter.expand(position);
            }
        }
    }

    /**
     * 展开或收缩五级
     *
     * @param position
     * @param five
     */
    private void expandOrCollapse_five(int position, ChildFiveBean five) {
        if (five != null && five.getSubItems() != null) {
            if (five.isExpanded()) {
                departmentAdapter.collapse(position);
            } else {
                departmentAdapter.expand(position);
            }
        }
    }

    /**
     * 更新第一级的信息
     *
     * @param one
     * @param position
     */
    private void updateOneSelectState(ChildOneBean one, int position) {
        // A null bean leaves selection and display unchanged.
        if (one == null)
            return;
        // The flag lives on the bean itself, and the whole list is redrawn rather than just the
        // row at position.
        one.setSelected(!one.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * 更新第二级的信息
     *
     * @param two
     * @param position
     */
    private void updateTwoSelectState(ChildTwoBean two, int position) {
        if (two == null)
            return;
        two.setSelected(!two.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * 更新第三级别的信息
     *
     * @param three
     * @param position
     */
    private void updateThreeSelectState(ChildThreeBean three, int position) {
        if (three == null)
            return;
        three.setSelected(!three.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * 更新第四级别的信息
     *
     * @param four
     * @param position
     */
    private void updateFourSelectState(ChildFourBean four, int position) {
        if (four == null)
            return;
        four.setSelected(!four.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * 更新第五级别的信息
     *
     * @param five
     * @param position
     */
    private void updateFiveSelectState(ChildFiveBean five, int position) {
        if (five == null)
            return;
        five.setSelected(!five.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * 更新第六级别的信息
     *
     * @param six
     * @param position
     */
    private void updateSixSelectState(ChildSixBean six, int position) {
        six.setSelected(!six.getSelected());
        departmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        // Runs after initView has built the adapter.
        YLWLog.d("DepartmentAty ::::::::::getData:::::::::::: classResultList.isNull= "+(classedResultList==null));
        // A selection passed in is shown as it stands, with its titles and summary text restored;
        // otherwise the tree is fetched from the server.
        if (classedResultList != null) {
            departmentAdapter.setTitleBeans(titleBeans);
            departmentAdapter.setNewData(classedResultList);
            mTvPerson.setText(departmentAdapter.getFloorCount());
        } else {
            requestNetData();
        }
    }

    //服务器获取已存在数据
    private void requestNetData() {
        // The progress dialog opened here is dismissed in both onResult and onError.
        showDialog();
        // No query parameters are sent; the endpoint is BASE_URL followed by the url from the
        // bundle.
        HashMap params = new HashMap<>();
        XRetrofit.create(ApiSerApprove.class)
                .getDepartments(HttpUrlUtil.BASE_URL + url, params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<DepartmentBean>>() {
                    @Override
                    protected void onResult(BaseResponse<DepartmentBean> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            // A non-200 status shows the server message. A 200 response with
                            // missing data or an empty list leaves the current rows untouched.
                            List<TitleBean> serverList = response.data == null ? null : response.data.getData();
                            if (!ToolsUtil.isListNull(serverList)) {
                                setUpDataAdapter(serverList);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling the dialog closes, and the list keeps whatever
                        // it showed before.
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

    //处理网络数据格式
    public void setUpDataAdapter(List<TitleBean> serverList) {
        // Puts only titles and level-one items into mList as visible rows. Levels two to six are
        // attached as sub-items of their parent and tagged with the parent id through
        // setLastLevelId, so they appear only when the parent is expanded. Null entries are
        // skipped at every level, and an empty child list ends the descent for that branch.
        // Example: one title holding one level-one item with two level-two children gives mList =
        // [title, one], and one's sub-items are the two children.
        List<TitleBean> titles = serverList;
        departmentAdapter.setTitleBeans(titles);
        // An existing list is reused and cleared, so repeated calls do not pile old rows into
        // mList.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        if (titles != null) {
            for (TitleBean title : titles) {// title 标题信息
                if (title == null) {
                    continue;
                }
                mList.add(title);
                // getValue holds the title's level-one items, which become top-level rows right
                // after their title.
                List<ChildOneBean> child_one = title.getValue();// 标题下的一级信息
                if (ToolsUtil.isListNull(child_one)) {
                    continue;
                }
                for (ChildOneBean one : child_one) {            // 第一级别的信息
                    if (one == null) {
                        continue;
                    }
                    mList.add(one);
                    List<ChildTwoBean> child_two = one.getChild();
                    if (ToolsUtil.isListNull(child_two)) {
                        continue;
                    }
                    for (ChildTwoBean two : child_two) {        // 第二级别的信息
                        if (two == null) {
                            continue;
                        }
                        // Parent ids are set here and at each deeper level, linking every child of
                        // levels two to six to the item directly above it.
                        two.setLastLevelId(one.getId());
                        one.addSubItem(two);
                        List<ChildThreeBean> child_three = two.getChild();
                        if (ToolsUtil.isListNull(child_three)) {
                            continue;
                        }
                        for (ChildThreeBean three : child_three) {   // 第三级别信息
                            if (three == null) {
                                continue;
                            }
                            three.setLastLevelId(two.getId());
                            two.addSubItem(three);
                            List<ChildFourBean> child_four = three.getChild();
                            if (ToolsUtil.isListNull(child_four)) {
                                continue;
                            }
                            for (ChildFourBean four : child_four) {   // 第四级别信息
                                if (four == null) {
                                    continue;
                                }
                                four.setLastLevelId(three.getId());
                                three.addSubItem(four);
                                List<ChildFiveBean> child_five = four.getChild();
                                if (ToolsUtil.isListNull(child_five)) {
                                    continue;
                                }
                                for (ChildFiveBean five : child_five) { // 第五级别信息
                                    if (five == null) {
                                        continue;
                                    }
                                    five.setLastLevelId(four.getId());
                                    four.addSubItem(five);
                                    List<ChildSixBean> child_six = five.getChild();
                                    if (ToolsUtil.isListNull(child_six)) {
                                        continue;
                                    }
                                    for (ChildSixBean six : child_six) { // 第六级别信息
                                        if (six == null) {
                                            continue;
                                        }
                                        six.setLastLevelId(five.getId());
                                        five.addSubItem(six);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces whatever the adapter showed with the rebuilt flat list.
        departmentAdapter.setNewData(mList);
    }

    @OnClick(R.id.btn_departmentForm_sumbit)
    public void onViewClicked(View view) {
        // Only the submit button is bound to this handler.
        if (view.getId() == R.id.btn_departmentForm_sumbit) {
            setSelectResultBack();
        }
    }

    /**
     * 设置选择的数据结果
     */
    private void setSelectResultBack() {
        // With nothing checked, the screen stays open with a toast and nothing is posted.
        if (ToolsUtil.isListNull(departmentAdapter.getSelectedItems())) {
            MyApp.getInstance().ShowToast("未选择任何部门");
            return;
        }
        // Posts all rows, the checked items and the titles, plus formActivityResultType, groupKey
        // and formData as received. The message goes out before finish, so subscribers receive it
        // as this screen closes.
        EventBus.getDefault().post(new DepartmentEventBusReturnMessage(departmentAdapter.getData(), departmentAdapter.getSelectedItems(), departmentAdapter.getTitleBeans(), formActivityResultType, groupKey, formData));
        finish();
    }
}

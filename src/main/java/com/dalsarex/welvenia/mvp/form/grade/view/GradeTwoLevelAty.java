/*
 * Two-level form of the class picker, where grades expand to show their classes. initView reads
 * the route's extras and wires the adapter. getData shows a list chosen earlier from the "lists"
 * extra, or requests the tree from the url extra. The response handler links each class to its
 * grade and puts a select-all row first. Toggling a grade pushes the state to its classes, while
 * toggling a class lets the adapter reconcile its grade. The count label is refreshed after each
 * checkbox tap. Submit posts the selected grades and classes with the full list and form context
 * through EventBus, then closes the screen.
 */
package com.dalsarex.welvenia.mvp.form.grade.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.welvenia.basic.Widget.commonFormExt.GradeSelectView;
import com.welvenia.basic.Widget.commonFormExt.adapter.GradeTwoLevelAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.GradedDataBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.GradedEventBusReturnMessge;
import com.dalsarex.welvenia.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 年级班级 两层 选择
 */

@Route(path = "/formModule/grade/GradeTwoLevelAty")
public class GradeTwoLevelAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_gradedTwo_list)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_gradedTwo_selPerson)
    TextView tvSelPerson;

    private GradeTwoLevelAdapter gradedAdapter;
    /**
     * Backing list shared with the adapter. It is refilled in place after a successful request.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    /**
     * activity 跳转
     */
    private String tn;
    /**
     * formData and tn are only carried into the result message. url is appended to BASE_URL for
     * the request.
     */
    private FormData formData;
    private String url;
    private int requestCode;

    /**
     * List chosen earlier, passed in by the caller. When it is non-null, no request is made.
     */
    private List<MultiItemEntity> classResultList;
    /**
     * Defaults to NONE. It is only echoed back, together with groupKey, in the posted result.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_graded_two_level;
    }

    @Override
    public void initView() {
        // The route's extras are required; without them the reads below fail. The group key defaults
        // to 0 when absent.
        Bundle bundle = getIntent().getExtras();
        tn = bundle.getString("tn");
        url = bundle.getString("url");
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");

        GradeSelectView.GradeManagerBean gradeManagerBean = (GradeSelectView.GradeManagerBean) bundle.getSerializable("lists");
        // A missing bean or a null list sends getData to the network.
        classResultList = (gradeManagerBean == null ? null : gradeManagerBean.getGradedResultList());

        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel modelX = new HeadLayoutModel(this);
        modelX.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        modelX.setTitle("选择班级架构");

        // The adapter is created over the field list, so the rows filled in after the request are
        // the ones displayed.
        gradedAdapter = new GradeTwoLevelAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(gradedAdapter);
        gradedAdapter.setOnItemChildClickListener(this);

        // Starting text of the label. It is replaced from the adapter's count after a restore or
        // any checkbox tap.
        tvSelPerson.setText("已选择0个班级");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key finishes without posting anything, so the caller gets no result.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        if (classResultList != null) {
            gradedAdapter.setNewData(classResultList);
            // A restored list already holds its selection state, so the count is shown at once.
            tvSelPerson.setText(gradedAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    /**
     * 请求网络
     */
    private void initNet() {
        showDialog();
        // Sends an empty parameter map to BASE_URL followed by the url extra.
        XRetrofit.create(ApproveApiService.class).getGradedTwoLevel(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<GradedDataBean>>() {

                    @Override
                    protected void onResult(BaseResponse<GradedDataBean> result) {
                        dissMissDialog();
                        // Only a 200 status is parsed. Any other status shows the server message.
                        if (result != null && result.status == 200) {
                            GradedDataBean dataBean = result.data;
                            // A null data list leaves the current rows untouched and shows no
                            // message.
                            List<GradedBean> mList = (dataBean == null ? null : dataBean.getData());
                            if (mList != null) {
                                for (GradedBean mGraded : mList) {
                                    List<GradedClassBean> classList = mGraded.getData();
                                    if (classList != null) {
                                        for (GradedClassBean mGradedClass : classList) {
                                            // Storing the parent's gradeid in each class lets
                                            // setGradedGroupSelected find the grade when a class
                                            // is toggled.
                                            mGradedClass.setLastLevelId(mGraded.getGradeid());
                                            mGraded.addSubItem(mGradedClass);
                                        }
                                    }
                                }
                                if (GradeTwoLevelAty.this.list == null) {
                                    GradeTwoLevelAty.this.list = new ArrayList<>();
                                } else {
                                    GradeTwoLevelAty.this.list.clear();
                                }
                                AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                                allSeleTypeBean.setTitle("全选");
                                // The select-all row always sits at position 0, ahead of the
                                // grades.
                                GradeTwoLevelAty.this.list.add(allSeleTypeBean);
                                GradeTwoLevelAty.this.list.addAll(mList);
                                gradedAdapter.setNewData(GradeTwoLevelAty.this.list);
                            }
                        } else {
                            ToastUtil.showLogToast(GradeTwoLevelAty.this, result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The subscription is kept in the base activity's mDisposable.
                        GradeTwoLevelAty.this.mDisposable = disposable;
                    }
                });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_gradedTwo_selPerson, R.id.tv_gradedTwo_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the count label does nothing.
            case R.id.tv_gradedTwo_selPerson:
                break;
            case R.id.tv_gradedTwo_submit:
                // 点击完成时  将选中的数据 筛选出来
                setSelectResultBack();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the flat visible list. Each cast relies on every view id belonging to a
        // single row type.
        MultiItemEntity multiItemEntity = gradedAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_gradedFirst_check:
                updateGradedSelectState((GradedBean) multiItemEntity, position);
                tvSelPerson.setText(gradedAdapter.getFloorCount());
                break;
            case R.id.iv_gradedSecond_check:
                updateClassSelectState((GradedClassBean) multiItemEntity, position);
                tvSelPerson.setText(gradedAdapter.getFloorCount());
                break;
            case R.id.ll_gradedFirst:
                expandOrCollapse(position, (GradedBean) multiItemEntity);
                break;
            case R.id.iv_gradedAll_check:
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                tvSelPerson.setText(gradedAdapter.getFloorCount());
                break;
        }
    }

    private void updateAllSelectState(AllSeleTypeBean allSelectBean, int position) {
        // Negating the select-all row's state makes each tap alternate between selecting all rows
        // and clearing them.
        gradedAdapter.updateAllItemsSelectedState(!allSelectBean.getSelected());
    }

    /**
     * 展开 或 收回
     */
    private void expandOrCollapse(int position, GradedBean gradedBean) {
        // Expanding inserts the grade's classes right after position. Collapsing removes them.
        if (gradedBean.isExpanded()) {
            gradedAdapter.collapse(position);
        } else {
            gradedAdapter.expand(position);
        }
    }

    /**
     * 班级选中状态切换
     */
    private void updateClassSelectState(GradedClassBean gradedClassBean, int position) {
        // Toggles only this class and redraws its row. The adapter then gets the parent grade id
        // and the new state to update the grade group.
        gradedClassBean.setSelected(!gradedClassBean.getSelected());
        gradedAdapter.notifyItemChanged(position);
        gradedAdapter.setGradedGroupSelected(gradedClassBean.getLastLevelId(), gradedClassBean.getSelected());
    }

    /**
     * graded 选中状态切换
     */
    private void updateGradedSelectState(GradedBean gradedBean, int position) {
        boolean isSelected = !gradedBean.getSelected();
        gradedBean.setSelected(isSelected);
        List<GradedClassBean> classList = gradedBean.getSubItems();
        if (classList != null) {
            for (GradedClassBean mAllClass : classList) {
                mAllClass.setSelected(isSelected);
            }
        }
        // The adapter is told the grade's new state only after all of its classes carry it.
        gradedAdapter.updateFirstItemState(isSelected);
        if (gradedBean.isExpanded()) {
            // Example: an expanded grade with 3 classes gives itemLen 4, refreshing the grade row
            // and the 3 class rows below it.
            int itemLen = 1;
            if (classList != null) {
                itemLen += classList.size();
            }
            gradedAdapter.notifyItemRangeChanged(position, itemLen);
        } else {
            // A collapsed grade has no visible children, so only its own row is redrawn.
            gradedAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 返回数据结果
     */
    private void setSelectResultBack() {
        // With no class selected, submit only shows a toast and the screen stays open.
        if (ToolsUtil.isListNull(gradedAdapter.getSelectedClass())) {
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }
        // The full adapter list is sent with the selected grades and classes, plus the result
        // type, group key, form object and tn read in initView.
        EventBus.getDefault().post(new GradedEventBusReturnMessge(gradedAdapter.getSelectedGrade(), gradedAdapter.getSelectedClass(), gradedAdapter.getData(), formActivityResultType, groupKey, formData, tn));

        // Finishing right after the post closes the picker. Only subscribers registered at that
        // moment receive the message.
        finish();
    }

}

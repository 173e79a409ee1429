/*
 * Lets the user pick classes, grouped under majors in an expandable two-level list, and posts the
 * choice on EventBus. initView reads the route extras: tn, url, form data, an optional cached
 * list, the result type and the group key. getData shows the cached list if there is one;
 * otherwise it fetches majors from url. Each fetched class becomes a sub-item of its major, and a
 * select-all row is placed first. Child-view taps toggle selection at the all, major or class
 * level, and the adapter recomputes the count label after each toggle. Submit posts the result
 * only when at least one class is selected, then closes.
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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.welvenia.basic.Widget.commonFormExt.GradeSelectView;
import com.welvenia.basic.Widget.commonFormExt.adapter.MajorTwoLevelAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorBean2;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.MajorDataBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.MajorEventBusReturnMessge;
import com.dalsarex.welvenia.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this activity by this path, so callers must navigate with the exact string.
 */
@Route(path = "/formModule/grade/MajorTwoLevelAty")
public class MajorTwoLevelAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_majorTwo_list)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_majorTwo_selPerson)
    TextView tvSelPerson;

    private MajorTwoLevelAdapter majorAdapter;
    private List<MultiItemEntity> list = new ArrayList<>();
    private String tn;
    private String url;
    private FormData formData;
    private int requestCode;
    private List<MultiItemEntity> classResultList; //数据缓存，方便上次操作的展示

    /**
     * Stays NONE until initView reads the caller's value, which itself defaults to NONE when
     * absent.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_major_two_level;
    }

    @Override
    public void initView() {
        // The route must carry extras (GradeSelectView), because every read below dereferences
        // it.
        Bundle bundle = getIntent().getExtras();
        tn = bundle.getString("tn");
        url = bundle.getString("url");
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");

        GradeSelectView.GradeManagerBean serializable = (GradeSelectView.GradeManagerBean) bundle.getSerializable("lists");
        // When the caller passes no "lists" bean, the cache stays null and getData falls back to
        // the network request.
        classResultList = serializable == null ? null : serializable.getMajorResultList();

        formActivityResultType = bundle.getInt("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType());
        // getInt returns 0 when the caller passes no group key, the same as the field's initial
        // value.
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        model.setTitle("选择班级架构");


        majorAdapter = new MajorTwoLevelAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(majorAdapter);

        majorAdapter.setOnItemChildClickListener(this);

        // Placeholder shown before any data arrives; getData replaces it with the adapter's count
        // when the cache is used.
        tvSelPerson.setText("已选择0个班级");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves without posting anything, the same as the header's back action.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        // Cached rows are shown exactly as passed, including their earlier selection and expansion
        // states, so no request is made.
        if (classResultList != null) {
            //有缓存数据
            majorAdapter.setNewData(classResultList);
            tvSelPerson.setText(majorAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    private void initNet() {
        // The progress dialog is dismissed in both onResult and onError, so it closes whether the
        // request succeeds or fails.
        showDialog();
        XRetrofit.create(ApproveApiService.class)
                .getMajorTwoLevel(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.<BaseResponse<MajorDataBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<MajorDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MajorDataBean> response) {
                        dissMissDialog();
                        // Any status other than 200 falls to the toast branch, which shows the
                        // server's msg.
                        if (response != null && response.status == 200) {
                            MajorDataBean data = response.data;
                            // If the response has no data or no list, the adapter is left
                            // unchanged and the list stays empty.
                            List<MajorBean2> banList = data == null ? null : data.getData();
                            if (banList != null) {
                                for (MajorBean2 majorBean : banList) {
                                    List<MajorClassBean> classList = majorBean.getData();
                                    if (classList != null) {
                                        for (MajorClassBean bean : classList) {
                                            // Each class records its major's id, which
                                            // updateClassSelectState later passes to the adapter
                                            // so the adapter can find the parent row.
                                            bean.setLastLevelId(majorBean.getMajorid());
                                            majorBean.addSubItem(bean);
                                        }
                                    }
                                }

                                // The same list object the adapter was created with is cleared and
                                // refilled, so a repeated load does not duplicate rows.
                                if (list == null) {
                                    list = new ArrayList<>();
                                } else {
                                    list.clear();
                                }

                                // The select-all row sits at position 0 and the majors follow it;
                                // classes appear only when a major is expanded. For example, 2
                                // collapsed majors give 3 rows.
                                AllSeleTypeBean allItem = new AllSeleTypeBean();
                                allItem.setTitle("全选");
                                list.add(allItem);
                                list.addAll(banList);
                                majorAdapter.setNewData(list);
                            }
                        } else {
                            ToastUtil.showLogToast(MajorTwoLevelAty.this, response.msg);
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
                        // The subscription is kept in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }


    /**
     * A tap on the count label is accepted but does nothing; only submit acts.
     */
    @OnClick({R.id.tv_majorTwo_selPerson, R.id.tv_majorTwo_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_majorTwo_selPerson:
                break;
            case R.id.tv_majorTwo_submit:
                setSelectResultBack();
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current rows, which include the class rows of expanded
        // majors. Each cast below is therefore right only because each view id belongs to one row
        // type.
        MultiItemEntity bean = majorAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_majorFirst_check:
                // Toggling a selection changes the count, so the label is refreshed; expanding or
                // collapsing does not refresh it.
                updateMajorSelectState((MajorBean2) bean, position);
                tvSelPerson.setText(majorAdapter.getFloorCount());
                break;
            case R.id.iv_majorSecond_check:
                updateClassSelectState((MajorClassBean) bean, position);
                tvSelPerson.setText(majorAdapter.getFloorCount());
                break;
            case R.id.ll_majorFirst:
                expandOrCollapse(position, (MajorBean2) bean);
                break;
            case R.id.iv_majorAll_check:
                updateAllSelectState((AllSeleTypeBean) bean, position);
                tvSelPerson.setText(majorAdapter.getFloorCount());
                break;
        }
    }


    /**
     * 全选按钮的处理
     *
     * @param itemBean 表示是第一个item的bean
     * @param position 第一项的下标
     */

    private void updateAllSelectState(AllSeleTypeBean itemBean, int position) {
        // The new state is the inverse of the select-all row's flag, and the adapter applies it to
        // its items in one call.
        boolean mSelect = !itemBean.getSelected();
        majorAdapter.updateAllItemsSelectedState(mSelect);
    }

    /**
     * 展开或收起
     *
     * @param bean 表示是第一个item的bean
     * @param position 第一项的下标
     */
    private void expandOrCollapse(int position, MajorBean2 bean) {
        // Expanding inserts the major's class rows right after position and collapsing removes
        // them, so every later position shifts.
        if (bean.isExpanded()) {
            majorAdapter.collapse(position);
        } else {
            majorAdapter.expand(position);
        }
    }

    /**
     * Selected状态更新
     */
    private void updateClassSelectState(MajorClassBean bean, int position) {
        //1.设置当前班级选中状态
        boolean mSelected = !bean.getSelected();
        bean.setSelected(mSelected);
        // Only the class row is redrawn here; the adapter decides the parent major's state from
        // lastLevelId and the new value.
        majorAdapter.notifyItemChanged(position);
        //2.更新第一项选中状态
        majorAdapter.setMajorGroupSelected(bean.getLastLevelId(), mSelected);
    }

    /**
     * Selected状态更新
     *
     * @param bean     表示是第一个item的bean
     * @param position 当前项的下标
     */
    private void updateMajorSelectState(MajorBean2 bean, int position) {
        boolean oldSelected = bean.getSelected();
        boolean mSelected = !oldSelected;
        // Every class of the major is set to the major's new state, whatever each class held
        // before.
        bean.setSelected(mSelected);

        List<MajorClassBean> classList = bean.getSubItems();
        if (classList != null) {
            for (MajorClassBean classBean : classList) {
                classBean.setSelected(mSelected);
            }
        }

        //1.更新第一项选中状态
        majorAdapter.updateFirstItemState(mSelected);

        //2.通知刷新数据
        if (bean.isExpanded()) { //若展开，刷新第一项和第二项
            // While expanded, the classes directly follow their major, so one range covers them
            // all. For example, a major at position 3 with 4 classes refreshes positions 3 to 7, 5
            // rows.
            int updateCount = 1;
            if (classList != null) {
                updateCount += classList.size();
            }
            majorAdapter.notifyItemRangeChanged(position, updateCount);
        } else { //只刷新第一项
            // While collapsed, the classes are not on screen, so only the major row needs
            // redrawing.
            majorAdapter.notifyItemChanged(position);
        }

    }

    private void setSelectResultBack() {
        // At least one class must be selected; selected grades alone do not allow submitting.
        if (majorAdapter.getSelectedClass().size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }

        // The message carries the selected grades and classes, the adapter's full row list, and
        // the extras this screen received: result type, group key, form data and tn.
        EventBus.getDefault().post(new MajorEventBusReturnMessge(majorAdapter.getSelectedGrade(),
                majorAdapter.getSelectedClass(), majorAdapter.getData(), formActivityResultType, groupKey, formData, tn));
        finish();
    }

}

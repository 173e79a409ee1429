/*
 * Activity for choosing classes from a one-level list. initView reads the route extras and
 * attaches the adapter over an empty list; getData then shows a result list passed in by the
 * caller, or loads classes from BASE_URL plus url and puts a "全选" select-all item first. Clicking
 * a class icon toggles that class, clicking the select-all icon toggles every item, and the label
 * shows the adapter's count after each change. Submit posts the selection, the full adapter data,
 * the result type, groupKey, formData and tn on the default EventBus and finishes; with nothing
 * selected it shows a toast and stays open.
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
import com.welvenia.basic.Widget.commonFormExt.adapter.ClassedOneLevelAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.ClassedDataBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.ClassedEventBusReturnMessge;
import com.dalsarex.welvenia.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe : 只有一层的班级的选择
 */

@Route(path = "/formModule/grade/ClassedOneLevelAty")
public class ClassedOneLevelAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Relative path appended to HttpUrlUtil.BASE_URL for the class request.
     */
    private String url ;
    private String tn ;
    /**
     * Backs the adapter after a load: select-all item first, then the loaded classes.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private int requestCode;
    private FormData formData;
    /**
     * Non-null when the caller passed an earlier result; then no request is made.
     */
    private List<MultiItemEntity> classResultList ;
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @BindView(R.id.rv_classedOne_list)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_classedOne_selPerson)
    TextView tvSelPerson;
    private ClassedOneLevelAdapter classedAdapter;

    @Override
    public int setContentView() {
        return R.layout.aty_classed_one_level;
    }

    @Override
    public void initView() {
        // Reads the route's extras (GradeSelectView). Missing int keys default to 0, except
        // formActivityResultType, which defaults to NONE.
        Bundle bundle = getIntent().getExtras();
        tn = bundle.getString("tn");
        url = bundle.getString("url");
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");
        // When "lists" is absent classResultList stays null, and getData loads from the network.
        GradeSelectView.GradeManagerBean gradeManagerBean = (GradeSelectView.GradeManagerBean) bundle.getSerializable("lists");
        classResultList = gradeManagerBean == null ? null : gradeManagerBean.getClassedResultList();
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ClassedOneLevelAty.this.finish();
            }
        });
        model.setTitle("选择班级架构");

        // The adapter starts empty until getData supplies data.
        classedAdapter = new ClassedOneLevelAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(classedAdapter);

        classedAdapter.setOnItemChildClickListener(this);

        // Starting label; every later change replaces it with the adapter's count.
        tvSelPerson.setText("已选择0个班级");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without posting anything, so the selection is dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {

        // getData relies on initView having set classedAdapter and classResultList.
        if (classResultList != null) {
            classedAdapter.setNewData(classResultList);
            tvSelPerson.setText(classedAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    private void initNet() {
        // The progress dialog is dismissed in both onResult and onError.
        showDialog();
        XRetrofit.create(ApproveApiService.class)
                .getClassedOneLevel(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.<BaseResponse<ClassedDataBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<ClassedDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ClassedDataBean> response) {

                        dissMissDialog();
                        // Only status 200 with a non-null class list replaces the items; 200 with
                        // no data leaves the list as it was.
                        if (response != null && response.status == 200) {
                            List<ClassedBean> list1 = response.data == null ? null : response.data.getData();
                            if (list1 != null) {

                                if (list == null) {
                                    list = new ArrayList<>();
                                } else {
                                    // Cleared so a reload replaces the items rather than appending
                                    // duplicates.
                                    list.clear();
                                }

                                AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                                allSeleTypeBean.setTitle("全选");

                                // Select-all sits at position 0, so classes start at 1; with three
                                // classes they occupy positions 1–3.
                                list.add(allSeleTypeBean);
                                list.addAll(list1);

                                classedAdapter.setNewData(list);

                            }
                        } else {
                            // On any other status the server message is shown and the list is
                            // unchanged.
                            ToastUtil.showLogToast(ClassedOneLevelAty.this, response.msg);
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
                        // Kept in the base activity's mDisposable.
                        mDisposable = d;
                    }
                });
    }


    @OnClick({R.id.tv_classedOne_selPerson, R.id.tv_classedOne_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking the count label does nothing.
            case R.id.tv_classedOne_selPerson:

                break;
            case R.id.tv_classedOne_submit:
                setSelectResultBack();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Read before the switch; each case casts it to the type that owns the clicked icon, so
        // the icon ids must match their item types.
        MultiItemEntity multiItemEntity = classedAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.iv_classedFirst_check://选中状态

                ClassedBean classedBean = (ClassedBean) multiItemEntity;
                updateClassSelectState(classedBean,position);

                tvSelPerson.setText(classedAdapter.getFloorCount());//重置选择个数

                break;
            case R.id.iv_classedAll_check://全选

                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) multiItemEntity;
                // position is passed but not used; the adapter applies the new state to every
                // item.
                updateAllSelectState(allSeleTypeBean,position);

                tvSelPerson.setText(classedAdapter.getFloorCount());//重置选择个数
                break;
        }

    }

    //全选
    private void updateAllSelectState(AllSeleTypeBean data, int position) {
        // Inverts the select-all item's current state, e.g. an unchecked box turns every item on.
        boolean selected = !data.getSelected();//点击后选中状态
        classedAdapter.updateAllItemsSelectedState(selected);

    }

    //选中状态切换
    private void updateClassSelectState(ClassedBean classedBean,int position){
        // Flips the class, redraws only its row, then lets the adapter bring the select-all item
        // in line with the new state.
        boolean selected = !classedBean.getSelected();//点击后选中状态
        classedBean.setSelected(selected);//更新数据里面的选中状态

        classedAdapter.notifyItemChanged(position);//更新界面UI显示

        classedAdapter.updateFirstItemState(selected);
    }

    //返回已经选择的班级
    private void setSelectResultBack() {

        // With no class selected nothing is posted and the screen stays open.
        if ( ToolsUtil.isListNull(classedAdapter.getSelectedClass()) ) {
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }
        // The result goes out on the default EventBus rather than as an activity result; finish
        // follows the post.
        EventBus.getDefault().post(new ClassedEventBusReturnMessge(classedAdapter.getSelectedClass(),classedAdapter.getData(),formActivityResultType,groupKey,formData,tn));
        finish();
    }

}

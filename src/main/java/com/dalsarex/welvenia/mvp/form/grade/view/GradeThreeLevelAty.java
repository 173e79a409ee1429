/*
 * Lets the user pick classes from a three-level tree of grade, major and class, then hands the
 * picks back to the opening form through EventBus. initView reads the route's extras and sets up
 * the adapter. getData either shows a tree chosen earlier, passed in through the extras, or
 * fetches one from the url extra. The response handler links each class to its major and each
 * major to its grade, then puts a select-all row on top. Checkbox taps toggle a node, push the new
 * state to its children, ask the adapter to reconcile the parent groups and refresh the count
 * label. Submit posts the picks with the form context and finishes.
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
import com.welvenia.basic.Widget.commonFormExt.adapter.GradeThreeLevelAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelDataBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelMajorBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.GradeThreeLevelEventBusReturnMessge;
import com.dalsarex.welvenia.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/formModule/grade/GradeThreeLevelAty")
public class GradeThreeLevelAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_gradeThree_list)                                  RecyclerView mRecyclerview;
    @BindView(R.id.tv_gradeThree_selPerson)                             TextView tvSelPerson;
    @BindView(R.id.tv_gradeThree_submit)                                TextView tvSubmit;


    private GradeThreeLevelAdapter gradeAdapter;
    /**
     * Backing list handed to the adapter. The network path clears and refills this same object
     * rather than replacing it.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private String url,tn;                                             //请教接口url
    private FormData formData;                                          //form表单类传过来的对象
    /**
     * formActivityResultType and groupKey come from the extras and are only echoed back in the
     * result message.
     */
    private int requestCode,formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType(),groupKey = 0;
    private List<MultiItemEntity> classResultList;                      //上次选择的班级数据分类列表


    @Override
    public int setContentView() {
        return R.layout.aty_grade_three_level;
    }

    @Override
    public void initView() {
        // Reads the route's extras (GradeSelectView); without them the getString calls below throw a
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        tn = bundle.getString("tn");
        url = bundle.getString("url");                             //请教接口url
        formData = (FormData) bundle.getSerializable("FormData");                   //形成类传过来的对象
        requestCode = bundle.getInt("requestCode");

        GradeSelectView.GradeManagerBean gsv  = (GradeSelectView.GradeManagerBean) bundle.getSerializable("lists");                                                    //选择班级控件
        // A missing "lists" extra leaves classResultList null, which makes getData fetch the tree
        // from the server.
        classResultList = gsv==null?null:gsv.getThreeLevelClassResultList();

        // The result type falls back to NONE when the caller omits it. The group key falls back to
        // 0.
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        model.setTitle("选择班级架构");

        // The adapter is built over the field list, so rows later put into list through setNewData
        // are the ones shown.
        gradeAdapter = new GradeThreeLevelAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(gradeAdapter);
        // Checkbox and header taps inside rows arrive in onItemChildClick.
        gradeAdapter.setOnItemChildClickListener(this);

        tvSelPerson.setText("已选择0个班级");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without posting a result, so the caller receives nothing.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        // A restored list already carries its selection state, so the count label is refreshed at
        // once. On the network path the label stays at zero until a toggle.
        if(classResultList!=null){
            gradeAdapter.setNewData(classResultList);
            tvSelPerson.setText(gradeAdapter.getFloorCount());
        }else {
            initNet();
        }
    }


    /**
     * 数据
     */
    private void initNet() {

        showDialog();
        // The request path is BASE_URL followed by the url extra, sent with an empty parameter
        // map.
        XRetrofit.create(ApproveApiService.class).getGradeThreeLevel(HttpUrlUtil.BASE_URL + url, new HashMap<String, Object>())
                .compose(RxSchedulers.<BaseResponse<ThreeLevelDataBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<ThreeLevelDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ThreeLevelDataBean> response) {
                        dissMissDialog();

                        // Any status other than 200 shows the server message and leaves the
                        // current rows unchanged.
                        if (response == null || response.status!=200) {
                            ToastUtil.showLogToast(GradeThreeLevelAty.this, response.msg);
                            return;
                        }

                        // The response nests majors in each grade's data list and classes in each
                        // major's data list. The loops copy these into the expandable sub-item
                        // lists the adapter walks, and store each child's parent id in
                        // lastLevelId. For example, a class under major 5 gets lastLevelId 5,
                        // which the group-selection helpers later match on.
                        List<ThreeLevelGradeBean> classFilterMajors = response.data==null?null:response.data.getData();
                        if(classFilterMajors!=null) {

                            for (ThreeLevelGradeBean bean : classFilterMajors ) {

                                List<ThreeLevelMajorBean> list2 = bean.getData();

                                if (list2 != null) {
                                    for (ThreeLevelMajorBean bean2 : list2 ) {
                                        List<ThreeLevelClassBean> list3 = bean2.getData();

                                        if(list3!=null) {
                                            for (ThreeLevelClassBean bean3 : list3 ) {
                                                bean3.setLastLevelId(bean2.getMajorid());
                                                bean2.addSubItem(bean3);
                                            }
                                        }

                                        // The major is added to its grade only after all its
                                        // classes are attached, so the grade receives a complete
                                        // subtree.
                                        bean2.setLastLevelId(bean.getGradeid());
                                        bean.addSubItem(bean2);
                                    }
                                }

                            }

                            // Position 0 is always the select-all row, followed by the grades.
                            // Majors and classes appear in the flat list only while their parent
                            // is expanded.
                            if (list == null) list = new ArrayList<>();
                            else list.clear();

                            AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                            allSeleTypeBean.setTitle("全选");
                            list.add(allSeleTypeBean);
                            list.addAll(classFilterMajors);
                            gradeAdapter.setNewData(list);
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
                        // The subscription is kept in the base activity's mDisposable.
                        mDisposable = d;
                    }
                });

    }

    @OnClick({R.id.tv_gradeThree_selPerson, R.id.tv_gradeThree_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the count label does nothing.
            case R.id.tv_gradeThree_selPerson:
                break;
            case R.id.tv_gradeThree_submit:                                                         //提交
                setSelectResultBack();

                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's flat visible list. Each cast relies on the tapped view id
        // existing only in that row type.
        MultiItemEntity item = gradeAdapter.getData().get(position);

        switch (view.getId()){
            //选择
            case R.id.iv_gradeFirst_check:
                updateGradeSelectState((ThreeLevelGradeBean)item, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
            case R.id.iv_gradeSecond_check:
                updateMajorSelectState((ThreeLevelMajorBean)item, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
            case R.id.iv_gradeThree_check:
                updateClassSelectState((ThreeLevelClassBean)item, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
            //展开收缩
            case R.id.ll_gradeFirst:
                expandOrCollapse(position, (ThreeLevelGradeBean)item);
                break;
            case R.id.ll_gradeSecond:
                expandOrCollapseSecond(position, (ThreeLevelMajorBean)item);
                break;
            case R.id.iv_gradeAll_check:
                updateAllSelectState((AllSeleTypeBean)item, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
        }


    }

    /**
     * 全选
     */
    private void updateAllSelectState(AllSeleTypeBean item, int position) {
        // Passes the negation of the select-all row's current state, so one tap selects every row
        // and the next tap clears them.
        gradeAdapter.updateAllItemsSelectedState(!item.getSelected());
    }

    /**
     * 展开收缩一层
     */
    private void expandOrCollapse(int position, ThreeLevelGradeBean firstLevelEntity) {
        // expand and collapse insert or remove the child rows after position, which shifts the
        // positions of every later row.
        if (firstLevelEntity.isExpanded()) {
            gradeAdapter.collapse(position);
        } else {
            gradeAdapter.expand(position);
        }
    }
    /**
     * 展开收缩二层
     */
    private void expandOrCollapseSecond(int position, ThreeLevelMajorBean second) {
        if (second.isExpanded()) {
            gradeAdapter.collapse(position);
        } else {
            gradeAdapter.expand(position);
        }
    }



    /**
     * 选择一层
     */
    private void updateGradeSelectState(ThreeLevelGradeBean item, int position) {
        if (item == null){
            return;
        }
        // Toggles the grade and pushes the new state to all its majors and classes; size counts
        // the major rows and the class rows shown under expanded majors.
        boolean selected = !item.getSelected();
        item.setSelected(selected);

        int size = 0;
        List<ThreeLevelMajorBean> levelEntities = item.getSubItems();
        if (levelEntities != null) {                                                    //二级
            for (ThreeLevelMajorBean levelEntity : levelEntities) {
                levelEntity.setSelected(selected);
                size++;
                List<ThreeLevelClassBean> dataEntities = levelEntity.getSubItems();

                if (dataEntities != null) {                                              //班级
                    for (ThreeLevelClassBean dataEntity : dataEntities) {
                        dataEntity.setSelected(selected);
                        // Example: a grade with 2 majors, where only the first is expanded and
                        // holds 3 classes, gives size 2 + 3 = 5 and refreshes 6 rows starting at
                        // the grade.
                        if (levelEntity.isExpanded()) size++;
                    }
                }
            }
        }

        gradeAdapter.updateFirstItemState(selected);

        if (item.isExpanded()) {
            // The refresh range starts at the grade row and covers size+1 rows: the grade, its
            // majors and the classes of expanded majors.
            gradeAdapter.notifyItemRangeChanged(position, levelEntities != null ? size + 1 : 1);
        } else {
            // A collapsed grade shows no children, so only its own row needs redrawing.
            gradeAdapter.notifyItemChanged(position);
        }

    }

    /**
     * 选择二层
     */
    private void updateMajorSelectState(ThreeLevelMajorBean item, int position) {
        if (item == null){
            return;
        }
        // Toggles the major and all its classes. The adapter is then given the major's id and its
        // parent grade id, so the surrounding groups match the new state.
        boolean selected = !item.getSelected();
        item.setSelected(selected);

        int size = 0;
        List<ThreeLevelClassBean> levelEntities = item.getSubItems();
        if (levelEntities != null) {                                                    //班级
            for (ThreeLevelClassBean dataEntity : levelEntities) {
                dataEntity.setSelected(selected);
                size++;
            }
        }

        gradeAdapter.setMajorGroupSelected(item.getMajorid(), selected);                //状态修改，整屏
        gradeAdapter.setGradeGroupSelected(item.getLastLevelId(), selected);                //状态修改，整屏

        if (item.isExpanded()) {
            // Here the major is expanded, so every class is on screen. For example, 4 classes
            // refresh 5 rows starting at the major.
            gradeAdapter.notifyItemRangeChanged(position, levelEntities != null ? size + 1 : 1);
        } else {
            gradeAdapter.notifyItemChanged(position);
        }

    }


    /**
     * 选择三层
     */
    private void updateClassSelectState(ThreeLevelClassBean item, int position) {
        boolean selected = !item.getSelected();
        item.setSelected(selected);

        // Only the class row is redrawn here. The adapter receives the parent major id, taken from
        // lastLevelId, together with the new state.
        gradeAdapter.notifyItemChanged(position);
        gradeAdapter.setMajorGroupSelected(item.getLastLevelId(), selected);                //状态修改，整屏
    }


    /**
     * 返回数据
     */
    private void setSelectResultBack() {
        // With no class selected, submit only shows a toast and keeps the screen open.
        if(gradeAdapter.getSelectedClass().size()==0){
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }

        // The full adapter list travels with the selected grades and classes, along with the form
        // object, result type, group key and tn read in initView.
        EventBus.getDefault().post(new GradeThreeLevelEventBusReturnMessge(
                gradeAdapter.getSelectedGrade(),
                gradeAdapter.getSelectedClass(),
                gradeAdapter.getData(),
                formActivityResultType,groupKey,
                formData,tn
        ));
        // Finishing right after the post closes the picker. The message reaches only subscribers
        // that are registered when post runs.
        finish();
    }



}

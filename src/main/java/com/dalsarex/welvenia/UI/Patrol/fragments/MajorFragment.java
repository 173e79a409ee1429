/*
 * Lets the user pick classes grouped by major and then by grade for ClassInspectionsActivity.
 * initNet builds a three-level tree from a POST response; when currentClassPosition is 1, the list
 * from a sticky ClassEventBusSecondMessge is shown instead. Tapping an unselected major replaces
 * the activity's frag_container with a ClassChildFragment for that major, passing this fragment as
 * ClassChildCallback, and listCallback then refreshes that major's row. The select-all and major
 * checkboxes are toggled through the adapter, and the counter rereads getSeleClassCount. Submit
 * posts the selection with mode 1 and returns result code 222.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ClassMajorAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia.UI.Patrol.bean.MajorBean;
import com.dalsarex.welvenia.UI.Patrol.bean.MajorProfessionalBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ClassChildCallback;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorFragment extends BaseLazyFragment<ClassInspectionsActivity>
        implements BaseQuickAdapter.OnItemChildClickListener, ClassChildCallback {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private ClassMajorAdapter majorAdapter;
    private FragmentManager mFragmentManager;
    /**
     * Adapter position of the major opened in ClassChildFragment; listCallback refreshes this row.
     */
    private int selePos;
    /**
     * Set to this in initView and handed to ClassChildFragment so the child page can report back
     * through listCallback.
     */
    private ClassChildCallback callback;
    private List<MultiItemEntity> classResultList;

    /**
     * Shared row list: initView empties it before wrapping it in the adapter, and initNet appends
     * to it.
     */
    List<MultiItemEntity> list = new ArrayList<MultiItemEntity>();
    /**
     * Listener supplied through create; a tap on a major row calls onClick(0) on it before the
     * child fragment is opened.
     */
    private ISpanClick spanClick;

    private void setmIspanClick(ISpanClick mIspanClick) {
        this.spanClick = mIspanClick;
    }

    /**
     * Selection mode from create, -1 otherwise: initData uses the event list only for 1, and the
     * event handler applies it at once only for 0.
     */
    private int currentClassPosition = -1;

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    public static final MajorFragment create(ISpanClick iSpanClick, int currentClassPosition) {
        MajorFragment fragment = new MajorFragment();
        fragment.setmIspanClick(iSpanClick);
        fragment.setCurrentClassPosition(currentClassPosition);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers any stored sticky ClassEventBusSecondMessge immediately,
        // possibly before majorAdapter exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears all sticky events on the default bus, so the stored result list is not handed to
        // a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusSecondMessge event) {
        // Kept even when it cannot be shown yet, so initData can display it in mode 1.
        classResultList = event.getDormResultList();
        if (classResultList != null && currentClassPosition == 0 && majorAdapter != null) {
            majorAdapter.setNewData(classResultList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {
        tvSelPerson.setText("已选择0班级");
        // While non-null, the list is emptied rather than replaced, so the adapter created below
        // holds the same instance as the field.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        callback = this;
        // The activity's manager, not a child manager, so the child fragment is placed in the
        // activity's frag_container.
        mFragmentManager = getAttachActivity().getSupportFragmentManager();
        majorAdapter = new ClassMajorAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(majorAdapter);
        majorAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

        // Any mode other than 1 requests fresh data. Mode 1 shows the event list with its existing
        // selection count, and a null list leaves the rows empty.
        if (currentClassPosition != 1) {
            initNet();
        } else {
            if (classResultList != null) {
                majorAdapter.setNewData(classResultList);
                tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
            }
        }
    }

    private void initNet() {
        showProgDialog();
        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://patrol-server.example:32070/patrol/major/class/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MajorBean majorBean = gson.fromJson(returnStr, MajorBean.class);
                if (majorBean != null && majorBean.getStatus() == 200) {
                    List<MajorProfessionalBean> professionalBeanList = majorBean.getData();
                    if (professionalBeanList != null && professionalBeanList.size() > 0) {
                        // Links the three levels. Each grade gets the major's departid and becomes
                        // a sub item of the major; each class becomes a sub item of its grade and
                        // records both the grade id and the major's departid. For example, a major
                        // with 2 grades of 3 classes each ends with 2 sub items, each holding 3.
                        for (MajorProfessionalBean p : professionalBeanList) {
                            List<GradeLevelBean> gradeList = p.getChild();
                            if (gradeList != null) {
                                for (GradeLevelBean g : gradeList) {
                                    g.setLastLevelId(p.getDepartid());
                                    p.addSubItem(g);
                                    List<ClassBean> childs = g.getChilds();
                                    if (childs != null) {
                                        for (ClassBean c : childs) {
                                            g.addSubItem(c);
                                            c.setLastLevelId(g.getGradeid());
                                            c.setLastLastLevelId(p.getDepartid());
                                        }
                                    }
                                }
                            }
                        }

                        // The select-all row goes first, then only the majors; grades and classes
                        // are reached through sub items.
                        AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                        seleTypeBean.setTitle("全选");
                        list.add(seleTypeBean);
                        list.addAll(professionalBeanList);
                        majorAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // With nothing selected, only a toast is shown and the fragment stays open.
                if (majorAdapter.getSeleClassCount().size() == 0) {
                    MyApp.getInstance().ShowToast("未选择任何班级");
                } else {
                    // Mode 1 is used both in the event and in current_position, and the result
                    // code is 222, like the grade page uses with mode 2.
                    EventBus.getDefault().post(new ClassEventBusMessge(1, majorAdapter.getSeleClassCount(), majorAdapter.getData()));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("current_position", 1);
                    intent.putExtras(bundle);
                    getAttachActivity().setResult(222, intent);
                    finish();
                }

                break;
            case R.id.tvBack:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.imgAllSelParent:
                // The negated current state is passed on, so tapping select-all alternately
                // selects and clears every row.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) majorAdapter.getData().get(position);
                majorAdapter.updateAllItemsSelectedState(allSeleTypeBean.getSelected() ? false : true);
                tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
                break;
            case R.id.ll_level_01:
                MajorProfessionalBean classBuildBean = (MajorProfessionalBean) adapter.getData().get(position);
                /*
                 * 点击专业跳转到该专业的班级fragment
                 */
                if (!classBuildBean.getSelected()) {
                    // Remembered so listCallback knows which row to refresh when the child reports
                    // back.
                    selePos = position;
                    spanClick.onClick(0);
                    FragmentTransaction ft = mFragmentManager.beginTransaction();
                    ft.setBreadCrumbTitle(classBuildBean.getDepartname());
                    // The child receives the adapter's data list, the major's position and this
                    // fragment as callback.
                    ft.replace(R.id.frag_container, ClassChildFragment.newInstance(majorAdapter.getData(), position, callback));
                    // Added to the back stack so Back returns to this list.
                    // commitAllowingStateLoss lets the commit proceed even after the activity
                    // state has been saved.
                    ft.addToBackStack(null);
                    ft.commitAllowingStateLoss();
                }
                break;
            case R.id.imgAllSelParent_Level:
                MajorProfessionalBean bean = (MajorProfessionalBean) adapter.getData().get(position);
                // Flips the major's state and hands the row, its position and the new state to
                // updateLeve.
                majorAdapter.updateLeve(bean, position, bean.getSelected() ? false : true);
                tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
                break;
        }
    }

    @Override
    public void listCallback(List<MultiItemEntity> majorList) {
        if (majorList != null) {
            // The payload is the element at selePos of the returned list, so that list must index
            // rows the same way as the adapter data. A payload lets the adapter rebind only part
            // of the row.
            majorAdapter.notifyItemChanged(selePos, majorList.get(selePos));
            tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
        }

    }
}

/*
 * Shows a selectable three-level tree of departments, grades and classes, and sends the chosen
 * classes back to the host activity. The tree comes either from a network request, which links
 * each grade and class to the ids of its parents, or from a sticky ClassEventBusSecondMessge that
 * carries a list built earlier. Tapping a department row opens ClassChildFragment in
 * frag_container on the back stack. That child reports back through listCallback, which refreshes
 * the row cached in selePos and the count label. Submitting posts a ClassEventBusMessge of type 1,
 * sets result 222 on the activity and finishes.
 */
package com.dalsarex.welvenia_student.mvp.patrol.view;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ClassMajorAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.MajorProfessionalBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ClassChildCallback;
import com.dalsarex.welvenia_student.mvp.selector_channel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own item-child click listener and its own ClassChildCallback, so the adapter
 * and the child fragment both call straight back into it.
 */
public class MajorFragment extends BaseLazyFragment<ClassInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener, ClassChildCallback {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private FragmentManager mFragmentManager;
    /**
     * Backing list handed to the adapter in initView; initNet later appends the header row and the
     * departments to this same object.
     */
    List< MultiItemEntity> list = new ArrayList<>();
    private ClassMajorAdapter majorAdapter;
    private ClassChildCallback callback;
    /**
     * Adapter position of the department row last opened, read by listCallback to refresh just
     * that row.
     */
    private int selePos;
    /**
     * Tree received through the sticky event, held so initData can show it after the adapter
     * exists.
     */
    private List<MultiItemEntity> classResultList;
    /**
     * Set by create, or taken from the activity in onCreate; told 0 before a department's child
     * fragment is opened.
     */
    private ISpanClick spanClick;

    /**
     * Private, so create is the only way a caller can supply the listener.
     */
    private void setmIspanClick(ISpanClick clickListener) {
        this.spanClick = clickListener ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallback used only when create supplied nothing, for example when Android rebuilds the
        // fragment through its no-arg constructor; the activity is used if it implements
        // ISpanClick.
        if (spanClick == null && getActivity() instanceof ISpanClick) {
            spanClick = (ISpanClick) getActivity();
        }
        // Registering in onCreate delivers any pending sticky event at once, which can be before
        // initView has built majorAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only this fragment's type, so a
        // later fragment does not receive the same list again.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusSecondMessge classEventBusSecondMessge) {
        classResultList = classEventBusSecondMessge.getDormResultList();
        if (classResultList != null) {
            // A received list is always copied, so the adapter works on its own copy rather than
            // the list inside the event. It is shown right away only when currentClassPosition is 0.
            classResultList = CopyUtils.copyMajorList(classResultList);
            if(currentClassPosition==0){
               // The adapter is null when the sticky event arrives during onCreate; the copy then
               // stays in classResultList for initData.
               if(majorAdapter!=null){
                   majorAdapter.setNewData(classResultList);
               }
            }
        }
    }

    /**
     * Stays -1 unless create or the setter runs before the view is built.
     */
    private int currentClassPosition = -1 ;
    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    /**
     * Both values go into plain fields before the fragment is attached, not into an arguments
     * Bundle.
     */
    public static final MajorFragment create(ISpanClick iSpanClick , int currentClassPosition){
        MajorFragment majorFragment = new MajorFragment();
        majorFragment.setmIspanClick(iSpanClick);
        majorFragment.setCurrentClassPosition(currentClassPosition);
        return majorFragment ;
    }

    @Override
    protected int getLayoutId() {
        // Same layout as PlaceFragment, so both share the list, label and submit ids.
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {
        tvSelPerson.setText("已选择0班级");
        // list is set when declared, so the else branch runs and clears entries from an earlier
        // view, keeping a second initView from duplicating the header and departments.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        // Passed to ClassChildFragment.newInstance so the child can call listCallback.
        callback = this ;
        mFragmentManager = getAttachActivity().getSupportFragmentManager();
        majorAdapter = new ClassMajorAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(majorAdapter);
        majorAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Any value but 1, including the default -1, loads from the network; at 1 the event's list
        // is reused and the count is read from it.
        if(currentClassPosition!=1){
            initNet();
        }else{
                if(classResultList!=null){
                    majorAdapter.setNewData(classResultList);
                    tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
                }
        }
    }

    private void initNet() {
        // Each of the three callback branches dismisses this dialog.
        showProgDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEL_DEPAAENT_GROUP, map, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                dissMissDialog();
                // gson is inherited from the base fragment; a tree is built only for status 200
                // with a non-empty list, otherwise the list stays as it was.
                MajorBean majorBean = gson.fromJson(msg,MajorBean.class);
                if(majorBean!=null&&majorBean.getStatus()==200){
                    List < MajorProfessionalBean > majorProfessionalBeans = majorBean.getData();
                    if(majorProfessionalBeans!=null&&majorProfessionalBeans.size()>0){
                      //遍历
                        for(MajorProfessionalBean majorProfessionalBean:majorProfessionalBeans){
                              List<GradeLevelBean> childs = majorProfessionalBean.getChild();
                              if(childs!=null){
                                  for(GradeLevelBean gradeLevelBean:childs){
                                      gradeLevelBean.setLastLevelId(majorProfessionalBean.getDepartid());
                                      majorProfessionalBean.addSubItem(gradeLevelBean);
                                      List<ClassBean> classBeans = gradeLevelBean.getChilds();
                                      if(classBeans!=null){
                                          for(ClassBean classBean:classBeans){
                                              gradeLevelBean.addSubItem(classBean);
                                              classBean.setLastLevelId(gradeLevelBean.getGradeid());
                                              classBean.setLastLastLevelId(majorProfessionalBean.getDepartid());
                                          }
                                      }
                                  }
                              }
                        }

                        // The select-all header always goes first, at position 0, so department
                        // rows start at position 1.
                        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                        allSeleTypeBean.setTitle("全选");
                        list.add(allSeleTypeBean);
                        list.addAll(majorProfessionalBeans);
                        majorAdapter.setNewData(list);
                    }
                }

            }

            @Override
            public void noLogin() {
                // Nothing is loaded and no message is shown.
                dissMissDialog();
            }

            @Override
            public void onFailure(String info) {
               dissMissDialog();
               MyApp.getInstance().ShowToast(info);
            }
        });

    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking the label does nothing.
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Submitting is refused with a toast while no class is selected.
                if (majorAdapter.getSeleClassCount().size()==0){
                    MyApp.getInstance().ShowToast("未选择任何班级");
                    return ;
                }
                // Carries type 1, the selected classes and the whole adapter data; the result
                // Intent then carries current_position 1 under result code 222.
                EventBus.getDefault().post(new ClassEventBusMessge(1, majorAdapter.getSeleClassCount(),majorAdapter.getData()));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("current_position", 1);
                intent.putExtras(bundle);
                getAttachActivity().setResult(222, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // A department row opens its child list only when the department is not already
            // selected.
            case R.id.ll_level_01:
                MajorProfessionalBean majorProfessionalBean01 = (MajorProfessionalBean) adapter.getData().get(position);
                if (majorProfessionalBean01.getSelected())
                    return;
                //缓存位置
                selePos =  position;
                // The listener is told 0 before the transaction starts.
                spanClick.onClick( 0);
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                fragmentTransaction.setBreadCrumbTitle(majorProfessionalBean01.getDepartname());
                // The child gets the whole adapter data and this row's position, so its edits land
                // in the same bean objects that this adapter shows.
                ClassChildFragment classChildFragment = ClassChildFragment.newInstance(majorAdapter.getData(), position, callback) ;
                fragmentTransaction.replace(R.id.frag_container, classChildFragment);
                // The back stack entry lets Back return to this list; committing while allowing
                // state loss avoids the exception thrown once the activity's state is saved.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.imgAllSelParent_Level: {
                MajorProfessionalBean majorProfessionalBean = (MajorProfessionalBean) adapter.getData().get(position);
                // Passes the department's flipped state to the adapter, then refreshes every row
                // and recounts the selected classes.
                majorAdapter.updateLeve(majorProfessionalBean, position, !majorProfessionalBean.getSelected());
                majorAdapter.notifyDataSetChanged();
                tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
            }
            break;
            case R.id.imgAllSelParent: {
                // Header row: flips its state and applies it to every item through the adapter.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) majorAdapter.getData().get(position);
                majorAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
                tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
            }
            break;
        }
    }

    @Override
    public void listCallback(List<MultiItemEntity> list) {
      //重置选择的班级刷新
        if(list!=null){
            // Refreshes only the cached row, passing that row's entry from the child's list as the
            // change payload.
            majorAdapter.notifyItemChanged(selePos,list.get(selePos));
            tvSelPerson.setText("已选择" + majorAdapter.getSeleClassCount().size() + "个班级");
        }
    }
}

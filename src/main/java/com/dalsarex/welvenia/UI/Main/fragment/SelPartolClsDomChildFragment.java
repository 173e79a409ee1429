/*
 * Lets the user pick classes (type 1) or dormitories (any other type), grouped under grades within
 * one department, and hands the choice back to the calling activity. The host must call
 * setInitInfo before the view is built, because initView, the event handler and onDestroy all read
 * the grade list and department it stores. Selection changes arrive as EduEvent posts over
 * EventBus, with action 118 for a grade and 119 for a single class, while the all-select icon
 * flips every row. Each change sets the item flags, passes the items with the matching object and
 * sid lists to PartolSelUtil, refreshes the adapter and updates the count label. Submit writes the
 * lists into the PartolDepartPer and finishes with result 113; the count label opens a review
 * screen whose result 120 reloads the lists and recomputes every flag.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia.UI.Examine.adapter.SelPartolClsDomChildAdp;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps working selection lists for departments, grades and classes, each object list paired with
 * a list of sids.
 */
public class SelPartolClsDomChildFragment extends BasicFragment {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.list_view)
    HeaderListView listView;
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    private FragmentManager mFragmentManager;
    private SelPartolClsDomChildAdp mAdapter;
    /**
     * Select-all state, toggled by the all-select icon and recomputed from the returned sids in
     * onActivityResult.
     */
    private boolean isSelect = false;

    /**
     * These start empty, but setInitInfo and onActivityResult replace them with the lists held by
     * PartolDepartPer.
     */
    private List<Depart> selDepart = new ArrayList<>();
    private List<String> selDepartSid = new ArrayList<>();
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    private List<String> selParentClsDomsSid = new ArrayList<>();
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    private List<String> selClsDomsSid = new ArrayList<>();

    /**
     * Static, so every instance of this fragment shares it and the last setInitInfo call wins; 1
     * selects the class wording in labels and toasts, any other value the dormitory wording.
     */
    private static int type = 1;
    private static int position = 0;
    private static int selItemNum = 0;
    private PartolDepartPer partolDepartPer;
    private List<Depart> departs;
    private List<PartolGraDom> departList;
    private Depart depart;

    /**
     * Must run before the view is created: it sets the type, takes the selection lists and full
     * department list from partolDepartPer, the grades shown on this page, and the owning
     * department that refreshGradeInfo inspects.
     */
    public  void setInitInfo(PartolDepartPer partolDepartPer, List<PartolGraDom> partolGrList, Depart depart){

        this.partolDepartPer = partolDepartPer;
        type = partolDepartPer.getType();
        this.selDepart = partolDepartPer.getSelDepart();
        this.selDepartSid = partolDepartPer.getSelDepartSid();
        this.selClsDoms = partolDepartPer.getSelClsDoms();
        this.selClsDomsSid = partolDepartPer.getSelClsDomsSid();
        this.selParentClsDoms = partolDepartPer.getSelParentClsDoms();
        this.selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
        this.departs = partolDepartPer.getDeparts();

        this.departList = partolGrList;
        this.depart = depart;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events are received for the fragment's whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_cls_dom_child;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The adapter is built only for a non-empty grade list, but the count label is filled
        // either way.
        if(departList!=null&&departList.size()>0) {
            mAdapter = new SelPartolClsDomChildAdp(getActivity(), departList, type);
            listView.setAdapter(mAdapter);
        }
        getSeledPersonNum();
    }

    //全选 / 取消全选
    private void changeSelStyle(boolean isSelect){
        // The flag written is the inverse of the icon state: with isSelect true every grade and
        // class gets add=false, with it false they get add=true.
        for(PartolGraDom dl :departList){
            dl.setAdd(!isSelect);
            PartolSelUtil.singleChangeSelClsDomParentList(dl,selParentClsDoms,selParentClsDomsSid);
            for( PartolGraDomChild cd : dl.getChild() ){
                cd.setAdd(!isSelect);
                PartolSelUtil.singleChangeSelClsDomList(cd,selClsDoms, selClsDomsSid);
            }
        }
        getSeledPersonNum();
        mAdapter.notifyDataSetChanged();
    }


    private void getSeledPersonNum(){
        // The count is the size of selClsDoms, so it covers selected items across all grades, not
        // only this page.
        if(type ==1) {
            tvSelPerson.setText("已选择:" + selClsDoms.size()+"个班级");
        }else{
            tvSelPerson.setText("已选择:" + selClsDoms.size()+"个宿舍");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before unregistering and needs depart from setInitInfo to be non-null.
        refreshGradeInfo();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {

        //第一筛选层（年级）
        if (event.getAction() == 118) {

            // This local shadows the static field of the same name.
            int position = event.getPosition();
            boolean isAdd = event.isAdd();
            PartolGraDom items = departList.get(position);
            if (items != null) {
                items.setAdd(isAdd);
                PartolSelUtil.singleChangeSelClsDomParentList(items,selParentClsDoms,selParentClsDomsSid);
                // Every class of the grade takes the grade's new flag, so one grade event updates
                // all its children.
                for (PartolGraDomChild it : items.getChild()) {
                    it.setAdd(isAdd);
                    PartolSelUtil.singleChangeSelClsDomList(it,selClsDoms, selClsDomsSid);
                }
                mAdapter.notifyDataSetChanged();
            }
            getSeledPersonNum();
        }

        //第二筛选层（班级）
        if (event.getAction() == 119) {
            int parentPosition = event.getParentPosition();//第一筛选层的点击项目
            int childPosition = event.getChildPosition();//第二筛选层的点击项目
            boolean isAdd = event.isAdd(); //是否选择
            PartolGraDom items = departList.get(parentPosition);//第一筛选层
            PartolGraDomChild child = items.getChild().get(childPosition);//第二筛选层点击项目对象
            child.setAdd(isAdd);//当前添加、取消状态改变

            PartolSelUtil.singleChangeSelClsDomList(child,selClsDoms, selClsDomsSid);//当前班级数据单独处理

            //更改上级年级状态
            List<PartolGraDomChild> classList = items.getChild();

            // Example: a grade with 3 classes gets add=false when 3 or 2 are flagged and add=true
            // only when 0 are, so the grade flag is true only when none of its classes is flagged.
            int isAllAddCount = 0;
            for( PartolGraDomChild cd : classList ){
                if( cd.isAdd() ) {
                    isAllAddCount ++;
                }
            }
            if(classList.size() == isAllAddCount){
                items.setAdd(false);

            }else if(isAllAddCount == 0){
                items.setAdd(true);

            }else{
                items.setAdd(false);

            }

            // The grade goes to PartolSelUtil only after its flag is settled, so the util sees the
            // final state.
            PartolSelUtil.singleChangeSelClsDomParentList(items,selParentClsDoms,selParentClsDomsSid);

            mAdapter.notifyDataSetChanged();
            getSeledPersonNum();
        }

    }

    /**
     * 刷新部门主控节点的信息
     */
    private void refreshGradeInfo(){

        // Counts flagged classes over every grade of the department, not just the grades on this
        // page.
        int allSelClssCount =0;
        for(PartolGraDom dp : depart.getChild() ){
            for(PartolGraDomChild cd :dp.getChild()){
                if(cd.isAdd()) {
                    allSelClssCount++;
                }
            }
        }

        // 0 flagged classes sets the department flag to true, 1 or more sets it to false; the
        // department is then passed with the department lists to PartolSelUtil.
        if(allSelClssCount ==0){
            depart.setAdd(true);
        }else{
            depart.setAdd(false);
        }

        PartolSelUtil.singleChangeSelClsDomDepartList(depart,selDepart,selDepartSid);
    }

    @OnClick({R.id.tvSubmit, R.id.tvSelPerson, R.id.imgAllSel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:

                // Submitting needs at least one selected class or dormitory; otherwise only a
                // toast is shown.
                if(selClsDoms!=null&&selClsDoms.size()>0){

                    // The department flag and lists are refreshed first so the values written back
                    // reflect the current class flags.
                    refreshGradeInfo();

                    Intent intent = new Intent();
                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);
                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);
                    intent.putExtra("partolDepartPer", partolDepartPer);
                    // The caller receives result code 113 with the updated object under the extra
                    // key "partolDepartPer".
                    getActivity().setResult(113,intent);
                    getActivity().finish();

                }else {

                    if(type==1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else{
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }

                }
                break;
            case R.id.tvSelPerson:

                if(selClsDoms!=null&&selClsDoms.size()>0){

                    refreshGradeInfo();

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SeledClsDomParentAty.class);
                    Bundle bundle = new Bundle();
                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);
                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);
                    bundle.putSerializable("partolDepartPer",partolDepartPer);
                    // The review screen gets the object and jumpType 1 inside a bundle under the
                    // key "bundle"; its answer arrives in onActivityResult with request code 222.
                    bundle.putInt("jumpType",1);
                    intent.putExtra("bundle",bundle);
                    startActivityForResult(intent,222);

                    getActivity().overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_to_left);

                }else {
                    if(type==1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else{
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                }

                break;
            case R.id.imgAllSel:

                // The icon state flips before changeSelStyle runs, so the new state decides which
                // flag is written.
                isSelect = !isSelect;
                imgAllSel.setSelected(isSelect);
                changeSelStyle(isSelect);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result 120 from the review screen reloads state; other results leave the current
        // lists untouched.
        if(requestCode ==222 && resultCode == 120){
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            selDepart = partolDepartPer.getSelDepart() ;
            selDepartSid = partolDepartPer.getSelDepartSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();

            // 如果所有班级都选中，则年级也应该处于选中状态
            int allClassCount =0,allSelClssCount=0;
            // Example: grades with 3 and 2 classes whose 5 sids are all in selClsDomsSid give
            // allClassCount 5 and allSelClssCount 5, so isSelect becomes true; if one sid is
            // missing it stays false.
            for(PartolGraDom dl :departList){
                int classCount =0,selClassCount=0;
                for( PartolGraDomChild cd : dl.getChild() ){
                    // Assigned inside the loop, so a grade with no children keeps 0, equals
                    // selClassCount 0, and gets add=true.
                    classCount = dl.getChild().size();
                    allClassCount++;
                    if(selClsDomsSid.contains(cd.getClassid())) {
                        cd.setAdd(true);
                        selClassCount++;
                        allSelClssCount++;
                    }else{
                        cd.setAdd(false);
                    }
                }

                if(classCount == selClassCount){
                    dl.setAdd(true);
                }else{
                    dl.setAdd(false);
                }
            }

            if(allClassCount == allSelClssCount){
                isSelect = true;
            }else{
                isSelect = false;
            }

            getSeledPersonNum();
            imgAllSel.setSelected(isSelect);
            mAdapter.notifyDataSetChanged();
        }

    }

}

/*
 * Lets the user pick classes (when type is 1) or dormitories (any other type) within one grade,
 * from a two-level list of parents and their children. The chosen items and their ids are kept in
 * lists taken from a PartolDepartPer. setInitInfo must run before the view is created, because
 * initView builds the adapter from the list it stores. Row taps arrive on the main thread as
 * EduEvent messages through EventBus, which the fragment joins in onCreate and leaves in
 * onDestroy. The selected-items screen can return an updated PartolDepartPer, which is reapplied
 * to the rows, and submit writes the selection back and finishes the activity with result 113.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelPartolClsDomChildAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**选择巡检班级/宿舍
 */
public class SelPartolClsDomChildFragment extends BasicFragment {
    /**
     * Bound fields are not private because the binding class assigns them directly.
     */
    @BindView(R.id.list_view) HeaderListView listView;

    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.tvSelPerson) TextView tvSelPerson;
    @BindView(R.id.tvSubmit) TextView tvSubmit;
    /**
     * Select-all state. It flips on each tap of imgAllSel and is recomputed when the
     * selected-items screen returns.
     */
    private boolean isSelect=false;

    //外面传入的对象
    private PartolDepartPer partolDepartPer;
    //列表数据
    private List<PartolGraDom> departList;
    private SelPartolClsDomChildAdp mAdapter;
    //所有年级的对象
    private List<Depart> departs;
    //选中的年级的对象
    private List<Depart> selDepart=new ArrayList<Depart>();
    //选中的年级sid
    private List<String> selDepartSid=new ArrayList<>();

    //选中的专业
    private List<PartolGraDom> selParentClsDoms=new ArrayList<PartolGraDom>();
    //选中的专业sid
    private List<String> selParentClsDomsSid=new ArrayList<>();

    //选中的班级
    private List<PartolGraDomChild> selClsDoms=new ArrayList<PartolGraDomChild>();
    //选中的班级sid
    private List<String> selClsDomsSid=new ArrayList<>();

    //传回来的年级
    private Depart depart;
    private static int selItemNum =0;
    private static int position;
    private FragmentManager mFragmentManager;

    /**
     * Static, so every instance of this fragment shares it: the last setInitInfo call decides the
     * labels and adapter mode for all of them. It stays 1 if setInitInfo never ran.
     */
    private static int type=1;
    public SelPartolClsDomChildFragment() { }

    /**
     * partolDepartPer must be non-null because its type is read immediately. depart must also be
     * set here, because onDestroy reads it through refreshGradeInfo.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer, List<PartolGraDom> data, Depart depart) {
        this.partolDepartPer = partolDepartPer;
        type=partolDepartPer.getType();
        this.selDepart=partolDepartPer.getSelDepart();
        this.selDepartSid=partolDepartPer.getSelDepartSid();
        this.selClsDoms=partolDepartPer.getSelClsDoms();
        this.selClsDomsSid=partolDepartPer.getSelClsDomsSid();
        this.selParentClsDoms=partolDepartPer.getSelParentClsDoms();
        this.selParentClsDomsSid=partolDepartPer.getSelParentClsDomsSid();
        this.departs=partolDepartPer.getDeparts();

        this.departList = data;
        this.depart = depart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy. Without that, the bus
        // would keep calling EventCallBack on a destroyed fragment.
        EventBus.getDefault().register(this);
        mFragmentManager=getActivity().getSupportFragmentManager();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_cls_dom_child;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        // With an empty or null departList no adapter is created. The event handlers would then
        // fail on mAdapter.
        if(departList!=null&&departList.size()>0){
            mAdapter = new SelPartolClsDomChildAdp(getActivity(), departList,type);
            listView.setAdapter(mAdapter);
        }
        // Runs once at creation so the label shows any selection carried in through setInitInfo.
        getSeledPersonNum();
    }

    //全选
    private void changeSelStyle(boolean isSelect) {
        // Sets every parent flag and child flag to the opposite of isSelect and hands each item to
        // PartolSelUtil after its flag is set, so the selection lists follow. For example, 2
        // parents with 3 children each make 8 PartolSelUtil calls. departList must be non-null
        // here, although mAdapter is null-checked below.
        for(PartolGraDom model:departList){
            model.setAdd(!isSelect);
            PartolSelUtil.singleChangeSelClsDomParentList(model,selParentClsDoms,selParentClsDomsSid);
            for(PartolGraDomChild child:model.getChild()){
                child.setAdd(!isSelect);
                PartolSelUtil.singleChangeSelClsDomList(child,selClsDoms,selClsDomsSid);
            }
        }
        getSeledPersonNum();
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示已选择的数量
     */
    private void getSeledPersonNum() {
        // Only the size of selClsDoms is shown. Selected parents and grades are not counted.
        if(type==1){
            tvSelPerson.setText("已选择:" + selClsDoms.size() +"个班级");
        }else{
            tvSelPerson.setText("已选择:" + selClsDoms.size() +"个宿舍");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Running refreshGradeInfo here updates the grade's entry in selDepart however the
        // fragment is left. It needs depart to be non-null.
        refreshGradeInfo();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        //父节点的操作，其下的子节点随之变动
        if(event.getAction()==118) {
            //刷新当前页面
            int position = event.getPosition();
            boolean isAdd = event.isAdd();

            // position must be a valid index into departList, because get throws otherwise. The
            // null check below only covers a null element.
            PartolGraDom model = departList.get(position);
            if (model != null) {
                model.setAdd(isAdd);
                //更改当前的被选中状态
                PartolSelUtil.singleChangeSelClsDomParentList(model,selParentClsDoms,selParentClsDomsSid);
                for (PartolGraDomChild child : model.getChild()) {
                    child.setAdd(isAdd);
                    PartolSelUtil.singleChangeSelClsDomList(child,selClsDoms,selClsDomsSid);
                }
                mAdapter.notifyDataSetChanged();
            }
            getSeledPersonNum();
        }

        //子节点的操作
        if(event.getAction()==119){
            int parentPosition = event.getParentPosition();
            int childPosition = event.getChildPosition();
            boolean isAdd = event.isAdd();

            PartolGraDom model = departList.get(parentPosition);
            PartolGraDomChild child = model.getChild().get(childPosition);
            //更改当前的被选中状态
            child.setAdd(isAdd);
            PartolSelUtil.singleChangeSelClsDomList(child,selClsDoms,selClsDomsSid);
            //当前父节点，是否为全选
            List<PartolGraDomChild> children = model.getChild();
            // Counts flagged children to recompute the parent's flag. When every child is flagged,
            // or only some are, the parent's flag is set to false; only when none is flagged is it
            // set to true.
            int num=0;
            for(PartolGraDomChild modelChild:children){
                if(modelChild.isAdd())num++;
            }

            if(children.size()==num){
                model.setAdd(false);
            } else if(num==0){
                model.setAdd(true);
            }else{
                model.setAdd(false);
            }
            PartolSelUtil.singleChangeSelClsDomParentList(model,selParentClsDoms,selParentClsDomsSid);
            mAdapter.notifyDataSetChanged();
            getSeledPersonNum();
        }
    }

    //刷新年级状态
    private void refreshGradeInfo() {
        //统计该年级下被选中的子节点
        List<PartolGraDom>children = depart.getChild();
        int selectNumYear=0;
        for(PartolGraDom model:children){
            List<PartolGraDomChild> child = model.getChild();
            for(PartolGraDomChild child2:child){
                if(child2.isAdd())selectNumYear++;
            }
        }

        //没有子节点被选中
        if(selectNumYear==0){
            depart.setAdd(true);
        }else {
            depart.setAdd(false);
        }
        PartolSelUtil.singleChangeSelClsDomDepartList(depart,selDepart,selDepartSid);
    }

    @OnClick({R.id.imgAllSel, R.id.tvSelPerson,R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAllSel:

                isSelect=!isSelect;
                imgAllSel.setSelected(isSelect);
                changeSelStyle(isSelect);
                break;
            case R.id.tvSelPerson: //跳转到已选择页面
                // Opening the selected-items page and submitting both need at least one selected
                // item. Otherwise the user sees a toast worded for classes or dormitories and
                // stays on the page.
                if (selClsDoms == null || selClsDoms.size() <= 0) {
                    if(type==1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else {
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                    return;
                }
                //刷新当前年级
                refreshGradeInfo();

                Intent intent = new Intent();
                intent.setClass(getActivity(), SeledClsDomParentAty.class);
                Bundle bundle = new Bundle();

                // Writes the current lists back into partolDepartPer so the Serializable in the
                // bundle carries them.
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                partolDepartPer.setDeparts(departs);

                bundle.putSerializable("partolDepartPer",partolDepartPer);
                bundle.putInt("jumpType", 1);   //跳转标志
                intent.putExtra("bundle", bundle);
                // Request code 222 is matched in onActivityResult together with result code 120.
                startActivityForResult(intent,222);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                break;
            case R.id.tvSubmit:
                if (selClsDoms == null || selClsDoms.size() <= 0) {
                    if(type==1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else{
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                    return;
                }
                //刷新当前年级
                refreshGradeInfo();
                Intent clsIntent=new Intent();
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                partolDepartPer.setDeparts(departs);

                clsIntent.putExtra("partolDepartPer",partolDepartPer);
                // Result code 113 returns the selection to whatever started the host activity.
                // finish then leads to onDestroy, which calls refreshGradeInfo again.
                getActivity().setResult(113, clsIntent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 222/120 pair reloads the selection; any other result is ignored. In that case
        // data must be non-null.
        if(requestCode==222&&resultCode==120) {
            //刷新存的数据
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            this.selDepart=partolDepartPer.getSelDepart();
            this.selDepartSid=partolDepartPer.getSelDepartSid();

            this.selParentClsDoms=partolDepartPer.getSelParentClsDoms();
            this.selParentClsDomsSid=partolDepartPer.getSelParentClsDomsSid();

            this.selClsDoms=partolDepartPer.getSelClsDoms();
            this.selClsDomsSid=partolDepartPer.getSelClsDomsSid();

            //刷新当前列表
            int staffNum=0;
            int clsNum=0;

            for(PartolGraDom parent:departList){
                int childSize=0;
                int child_Total_num=0;
                for(PartolGraDomChild child:parent.getChild()){
                    // childSize is only set inside the loop, so it stays 0 for a parent with no
                    // children. That matches child_Total_num, and such a parent gets flagged.
                    childSize=parent.getChild().size();
                    staffNum++;
                    if(selClsDomsSid.contains(child.getClassid())){
                        child.setAdd(true);
                        clsNum++;
                        child_Total_num++;
                    }else{
                        child.setAdd(false);
                    }
                }
                if(childSize==child_Total_num){
                    parent.setAdd(true);
                }else{
                    parent.setAdd(false);
                }
            }
            if(staffNum==clsNum){
                isSelect=true;
            }else{
                isSelect=false;
            }

            //数量显示
            getSeledPersonNum();
            imgAllSel.setSelected(isSelect);
            mAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a department list for picking classes (type 1) or dormitories (type 2) from a three-level
 * tree: each Depart holds PartolGraDom groups, each group holds PartolGraDomChild items, and every
 * level carries an add flag. The selection lives in three pairs of lists, one of objects and one
 * of id strings. These are copied into a PartolDepartPer before control passes to the child
 * fragment, to the selected-items activity, or back to the host activity as the result. The click
 * handlers read the PartolDepartPer that setInitInfo or restored state supplies. Departments are
 * fetched from the server only when none were passed in.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelPartolClsDomAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolClsDomFragment extends BasicFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_cls_dom;
    }

    @Override
    protected void initView(View inflate) {
        // Bind first, because the adapter setup below uses lvData.
        ButterKnife.bind(this, inflate);
        // Precomputes each department's add flag from its leaf items. This runs only on
        // departments present now; departments fetched later by getData are not recomputed here.
        if(departs != null && departs.size() > 0){
            for(Depart depart : departs){
                int childSize = 0, impDomChildSize = 0;
                for(PartolGraDom partolGraCls : depart.getChild()){
                    childSize += partolGraCls.getChild().size();
                    for(PartolGraDomChild clsDom : partolGraCls.getChild()){
                        if(clsDom.isAdd()){
                            impDomChildSize += 1;
                        }
                    }
                }
                // A department counts as added only when every leaf is added. Groups of 3 and 2
                // items with 5 added gives true, and 4 added gives false. A department with no
                // items compares 0 == 0, so it is true.
                if(childSize == impDomChildSize){
                    depart.setAdd(true);
                }else{
                    depart.setAdd(false);
                }
            }
        }

        // Toggle callback from the adapter. It passes the department, then each of its groups,
        // then each leaf through PartolSelUtil, which is given the matching object list and id
        // list for each level.
        selPartolClsDomAdp = new SelPartolClsDomAdp(getActivity(), type, departs, new ISpanClick() {
            @Override
            public void onClick(int postion) {
                Depart depart = departs.get(postion);
                if(depart != null){
                    PartolSelUtil.singleChangeSelClsDomDepartList(depart, selDepart, selDepartSid);
                    for(PartolGraDom partolGraDom : depart.getChild()){
                        PartolSelUtil.singleChangeSelClsDomParentList(partolGraDom, selParentClsDoms, selParentClsDomsSid);

                        for (PartolGraDomChild impDormDormGro : partolGraDom.getChild()) {
                            PartolSelUtil.singleChangeSelClsDomList(impDormDormGro, selClsDoms, selClsDomsSid);
                            // Runs once per leaf, so the label is rewritten repeatedly; only the
                            // last call decides what is shown.
                            getSeledPersonNum();
                        }
                    }
                    // Redraws every row because flags on any level may have changed.
                    selPartolClsDomAdp.notifyDataSetChanged();
                }
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolClsDomAdp);

        // A row tap opens the department's groups in SelPartolClsDomChildFragment, but only while
        // the department is not fully added.
        selPartolClsDomAdp.setOnRecyclerViewItemClickListener(new SelPartolClsDomAdp.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                Depart depart = departs.get(postion);
                if(depart != null){
                    if(!depart.isAdd()){
                        EventBus.getDefault().unregister(this);
                        // The static callback gets the tapped position before the transaction
                        // starts.
                        callBack.onClick(postion);
                        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                        fragmentTransaction.setBreadCrumbTitle(depart.getDepartname());
                        selPartolClsDomChildFragment = new SelPartolClsDomChildFragment();
                        // Copies the current selection lists and departments into the shared
                        // PartolDepartPer so the child fragment starts from this state.
                        partolDepartPer.setSelDepart(selDepart);
                        partolDepartPer.setSelDepartSid(selDepartSid);

                        partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                        partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);

                        partolDepartPer.setSelClsDoms(selClsDoms);
                        partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                        partolDepartPer.setDeparts(departs);

                        partolGrList = depart.getChild();
                        selPartolClsDomChildFragment.setInitInfo(partolDepartPer, partolGrList, depart);
                        fragmentTransaction.replace(R.id.frag_container, selPartolClsDomChildFragment);
                        // The back stack entry lets the back key return to this list.
                        fragmentTransaction.addToBackStack(null);
                        // Allows the commit even after state was saved, but the transaction can
                        // then be lost if the activity is restored.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        });
        getData();
        getSeledPersonNum();
    }

    /**
     * Counts only leaf items (classes or dorms), not departments or groups.
     */
    private void getSeledPersonNum() {
        if(type == 1){
            tvSelPerson.setText("已选择:" + selClsDoms.size() + "个班级");
        }else{
            tvSelPerson.setText("已选择:" + selClsDoms.size() + "个宿舍");
        }
    }

    /**
     * Static, so every instance shares it; the no-argument constructor leaves whichever callback
     * was set last.
     */
    private static ISpanClick callBack;
    /**
     * Carries the type, the selection lists and the departments. It goes to the child fragment,
     * the selected-items activity and the result intent, and is saved across recreation.
     */
    private PartolDepartPer partolDepartPer;
    /**
     * Also static, so the most recent setInitInfo call decides the type for every instance.
     */
    private static int type = 1;                                    // 1 代表班级选择  2代表宿舍选择

    @BindView(R.id.data_list_view)      RecyclerView lvData;
    @BindView(R.id.tvSelPerson)         TextView tvSelPerson;
    @BindView(R.id.tvSubmit)            TextView tvSubmit;

    private FragmentManager mFragmentManager;
    private SelPartolClsDomChildFragment selPartolClsDomChildFragment;
    private List<PartolGraDom> partolGrList;
    private SelPartolClsDomAdp selPartolClsDomAdp;

    /** 全部部门集合 */
    private List<Depart> departs = new ArrayList<>();

    /** 全部已选部门集合 */
    private List<Depart> selDepart = new ArrayList<>();
    /**
     * Department ids kept alongside selDepart; onActivityResult tests membership here with
     * getDepartid.
     */
    private List<String> selDepartSid = new ArrayList<>();

    /** 已选上级分组 */
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    /**
     * Ids for selParentClsDoms, passed to PartolSelUtil together with that list.
     */
    private List<String> selParentClsDomsSid = new ArrayList<>();

    /** 已选班级/宿舍 */
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    /**
     * Ids for selClsDoms; the size of selClsDoms drives the count label and the empty checks on
     * both buttons.
     */
    private List<String> selClsDomsSid = new ArrayList<>();

    public SelPartolClsDomFragment() {
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so callBack
     * keeps whatever the static field already held.
     */
    public SelPartolClsDomFragment(ISpanClick callback) {
        callBack = callback;
    }

    /**
     * Replaces the field lists with those held by partolDepartPer and takes the shared type from
     * it.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer){
        this.partolDepartPer = partolDepartPer;
        type = partolDepartPer.getType();

        this.selDepart = partolDepartPer.getSelDepart();
        this.selDepartSid =partolDepartPer.getSelDepartSid();

        this.selClsDoms = partolDepartPer.getSelClsDoms();
        this.selClsDomsSid = partolDepartPer.getSelClsDomsSid();

        this.selParentClsDoms = partolDepartPer.getSelParentClsDoms();
        this.selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();

        this.departs = partolDepartPer.getDeparts();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
        // Restores only when nothing was set on this instance, which is the case after the system
        // recreated the fragment.
        if (savedInstanceState != null && partolDepartPer == null) {
            PartolDepartPer saved = (PartolDepartPer) savedInstanceState.getSerializable("partolDepartPer");
            if (saved != null) {
                setInitInfo(saved);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (partolDepartPer != null) {
            outState.putSerializable("partolDepartPer", partolDepartPer);
        }
    }

    /**
     * Reuses departments already supplied. Otherwise it posts an empty map to the group endpoint
     * that type selects.
     */
    public void getData(){
        if(departs != null && departs.size()>0) {
            // Refreshes the list from partolDepartPer when departments are present.
            departs = partolDepartPer.getDeparts();
        }else {
            showProgDialog();
            HashMap<String, Object> map = new HashMap<>();
            String url = type == 1 ? HttpUrlUtil.SEL_DEPAAENT_GROUP : HttpUrlUtil.SEL_BUILD_DORM_GROUP;
            ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
                @Override
                public void login(String res) {
                    dissMissDialog();
                    BaseMode mode = ToolsUtil.jsonToBaseMode(res);
                    String json = gson.toJson(mode.getData());
                    // The response data is re-serialised to JSON and parsed as a Depart list. A
                    // null or empty result leaves the adapter's data unchanged.
                    departs = gsonUtil.fromJsonList(json, Depart.class);
                    if(departs != null && departs.size() > 0){
                        selPartolClsDomAdp.setData(departs);
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String error) {
                    // Every branch closes the progress dialog opened above.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(error);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                // Both buttons need at least one selected leaf; otherwise a toast names the kind
                // that is missing.
                if(selClsDoms != null && selClsDoms.size() > 0){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SeledClsDomParentAty.class);
                    Bundle bundle = new Bundle();

                    // Syncs the selection into partolDepartPer before it is serialised into the
                    // bundle, since the activity receives its own copy through the intent.
                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);

                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);

                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);
                    bundle.putSerializable("partolDepartPer", partolDepartPer);
                    bundle.putInt("jumpType", 1);
                    intent.putExtra("bundle", bundle);
                    // The answer comes back in onActivityResult under request code 111.
                    startActivityForResult(intent, 111);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }else{
                    if(type == 1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else{
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                }
                break;
            case R.id.tvSubmit:
                if(selClsDoms != null && selClsDoms.size() > 0){
                    Intent intent = new Intent();

                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);

                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);

                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);

                    // Returns the full selection to the host activity with result code 113 and
                    // closes it.
                    intent.putExtra("partolDepartPer", partolDepartPer);
                    getActivity().setResult(113, intent);
                    getActivity().finish();
                }else{
                    if(type == 1){
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    }else{
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                }
                break;
        }
    }

    /**
     * Builds a list of only the departments whose add flag is set and stores it as
     * partolDepartPer's departments.
     */
    private void filterDepart(PartolDepartPer partolDepartPer) {
        List<Depart> selDeparts = new ArrayList<>();
        for(Depart depart : departs){
            if(depart.isAdd()){
                selDeparts.add(depart);
            }
        }
        partolDepartPer.setDeparts(selDeparts);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the selected-items activity returning code 120; its PartolDepartPer
        // replaces the selection lists.
        if(requestCode == 111 && resultCode == 120){
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");

            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();

            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();

            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            getSeledPersonNum();

            // Re-derives flags from selDepartSid. A listed department and all its groups and
            // leaves become added, and any other department is cleared on every level. The
            // departments iterated are this fragment's own, not those in the returned object.
            for(Depart depart : departs){
                if(selDepartSid.contains(depart.getDepartid())){
                    depart.setAdd(true);

                    for(PartolGraDom partolGraDom : depart.getChild()){
                        partolGraDom.setAdd(true);

                        for (PartolGraDomChild partolGraDomChild: partolGraDom.getChild()) {
                            partolGraDomChild.setAdd(true);
                        }
                    }
                }else{
                    depart.setAdd(false);
                    for(PartolGraDom partolGraCls : depart.getChild()) {
                        partolGraCls.setAdd(false);
                        for (PartolGraDomChild partolGraClsChild: partolGraCls.getChild()){
                            partolGraClsChild.setAdd(false);
                        }
                    }
                }
            }
            selPartolClsDomAdp.notifyDataSetChanged();
        }
    }

    /**
     * Gives EventBus a subscriber method so the register call in onCreate succeeds; received
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event){
    }


}

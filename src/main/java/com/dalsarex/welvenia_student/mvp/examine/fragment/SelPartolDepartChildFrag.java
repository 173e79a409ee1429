/*
 * Shows the persons of one department in a vertical list and lets the user pick single persons or
 * all of them, with a running count, a review screen and a submit action. The chosen persons and
 * their ids come from the PartolDepartPer given to setInitInfo, and every change goes through
 * PartolSelUtil with both lists passed together. The fragment registers with EventBus in onCreate
 * and unregisters in onDestroy. Any EduEvent, and the review screen's result, bring the header
 * mark and the count back in line with the lists.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.PartolSeledPersonAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolDepPerChildAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolDepartChildFrag extends BasicFragment {
    @BindView(R.id.data_list_view)
    RecyclerView lvData;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;

    private Context context;
    private FragmentManager mFragmentManager;

    /**
     * Mirrors the selected state of imgAllSel. A header tap sets it to true. It goes back to false
     * on a second tap, on a tap on an already added person, or on any EduEvent.
     */
    private boolean isSelect = false;
    private int type;
    private String departname = "";
    private String departnameid = "";
    /**
     * Chosen persons and their ids. setInitInfo replaces them with the lists from the
     * PartolDepartPer, and they are handed together to every PartolSelUtil call and to the review
     * screen.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();;
    private List<String> selPersonsSid = new ArrayList<>();;
    /**
     * Persons shown in the list. The adapter and the click callback both index into it, so it must
     * be set before initView runs.
     */
    private List<PartolPerson> partolPersonList = new ArrayList<>();;

    private PartolDepartPer partolDepartPer;
    private SelPartolDepPerChildAdp selPartolDepPerChildAdp;

    /**
     * Must run before the view is created, because initView reads partolPersonList and
     * selPersonsSid once. partolDepartPer must not be null, since its getters are called directly.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer, List<PartolPerson> partolPersons) {
        this.partolDepartPer = partolDepartPer;
        this.type=partolDepartPer.getType();
        this.departname = partolDepartPer.getDepartname();
        this.departnameid = partolDepartPer.getDepartnameid();
        this.selPersons = partolDepartPer.getSelPersons();
        this.selPersonsSid = partolDepartPer.getSelPersonsSid();
        this.partolPersonList=partolPersons;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_depart_child;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Runs before the adapter is built, so any state this call sets on the persons is in place
        // for the first bind.
        PartolSelUtil.serializablePersonList(partolPersonList,selPersonsSid);
        selPartolDepPerChildAdp = new SelPartolDepPerChildAdp(getActivity(), partolPersonList, new ISpanClick() {
            @Override
            public void onClick(int index) {
                PartolPerson pedPerson = partolPersonList.get(index);
                if (null != pedPerson) {
                    // Tapping a person who already reports isAdd() clears the header's all-select
                    // mark before the change is delegated. Tapping a person who is not added
                    // leaves the mark as it is.
                    if(pedPerson.isAdd()){
                        isSelect=false;
                        imgAllSel.setSelected(isSelect);
                    }
                    // The utility call, the count label and the redraw run in this order, so the
                    // label and the rows show the lists as they are after the call returns.
                    PartolSelUtil.singleChangeSelPersonList(pedPerson,selPersons,selPersonsSid);
                    getSeledPersonNum();
                    selPartolDepPerChildAdp.notifyDataSetChanged();
                }
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager (getActivity(),LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolDepPerChildAdp);

        getSeledPersonNum();
    }

    /**
     * Writes the size of selPersons into the label; for example, 3 chosen gives "已选择:3人". It is
     * called after every change so the label keeps up with the list.
     */
    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }


    /**
     * Applies selSta to every displayed person through PartolSelUtil, then recounts and redraws
     * once for the whole list rather than once per person.
     */
    private void changeSelStyle(boolean selSta) {
        for (PartolPerson projectPerson : partolPersonList) {
            PartolSelUtil.allChangeSelPersonList(projectPerson,selPersons,selPersonsSid,selSta);
        }
        getSeledPersonNum();
        selPartolDepPerChildAdp.notifyDataSetChanged();
    }


    @OnClick({R.id.imgAllSel, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAllSel:
                // Flips the header state. From false a tap makes it true and sends true for all
                // persons, and a second tap sends false to all of them.
                isSelect = !isSelect;
                imgAllSel.setSelected(isSelect);
                changeSelStyle(isSelect);
                break;
            case R.id.tvSelPerson:
                // The review screen opens only when something is chosen. A null or empty list
                // shows a toast instead.
                if (selPersons != null && selPersons.size()>0) {
                    Intent intent=new Intent();
                    intent.setClass(getActivity(), PartolSeledPersonAty.class);
                    Bundle bundle=new Bundle();
                    // Both lists are cast to Serializable for the Bundle. Request code 11 is the
                    // one matched in onActivityResult.
                    bundle.putSerializable ("selPersons", (Serializable) selPersons);
                    bundle.putSerializable ("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putInt("jumpType",1);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent,11);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            case R.id.tvSubmit:
                PartolSelUtil.partolPersonsSubmit(getActivity(),selPersons,selPersonsSid);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11 with result 107 is handled. Any other result leaves the lists, the rows
        // and the label untouched.
        if (requestCode == 11 && resultCode == 107) {
            //刷新选择的人
            PartolSelUtil.refreshSelpersons(partolPersonList,selPersons,selPersonsSid,data);
            selPartolDepPerChildAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so the bus stops delivering events once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        isSelect = false;
        imgAllSel.setSelected(isSelect);
    }

}

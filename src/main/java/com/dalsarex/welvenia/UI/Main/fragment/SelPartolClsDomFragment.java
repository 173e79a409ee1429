/*
 * Lets the user choose class or dormitory targets for a patrol from a three-level tree: Depart,
 * then PartolGraDom groups, then PartolGraDomChild entries. Each level's selection is kept as an
 * object list plus a list of id strings. setInitInfo seeds the fragment from a PartolDepartPer, or
 * onCreate restores one from saved state. initView then marks fully selected departments, builds
 * the adapter and either reuses the given departments or fetches them from the server. Toggling a
 * department updates the selection through PartolSelUtil, and opening an unselected department
 * shows SelPartolClsDomChildFragment with the current selection. Submit returns the selection to
 * the calling activity, and the count text opens a review screen whose result resets the tree's
 * flags.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia.UI.Examine.adapter.SelPartolClsDomAdp;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolClsDomFragment extends BasicFragment {

    @BindView(R.id.data_list_view)
    RecyclerView lvData;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Static, so every instance shares one value and the last write wins. getSeledPersonNum,
     * getData and the toasts all read it; 1 picks the class list and labels, and any other value
     * the dorm ones.
     */
    private static int type = 1;//1是班级2是宿舍
    private SelPartolClsDomAdp selPartolClsDomAdp;
    private PartolDepartPer partolDepartPer;
    private SelPartolClsDomChildFragment selPartolClsDomChildFragment;
    private FragmentManager mFragmentManager;
    private List<PartolGraDom> partolGrList;
    private List<Depart> departs = new ArrayList<>();
    private List<Depart> selDepart = new ArrayList<>();
    /**
     * Each selection level is held as a pair: the objects and their id strings. setInitInfo,
     * onActivityResult and the PartolSelUtil calls handle the two lists of a pair together.
     */
    private List<String> selDepartSid = new ArrayList<>();
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    private List<String> selParentClsDomsSid = new ArrayList<>();
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    private List<String> selClsDomsSid = new ArrayList<>();
    /**
     * Static like type, so an instance built with the no-argument constructor uses whatever
     * callback an earlier instance set. It is invoked with the row position before the child
     * fragment is shown.
     */
    private static ISpanClick callBack;
    private static String title = "";

    public SelPartolClsDomFragment() {
    }

    public SelPartolClsDomFragment(ISpanClick callBacks) {
        callBack = callBacks;
    }

    /**
     * Must run before the view is created, because initView and getData read departs. The click
     * and submit handlers later write the selection back into the same partolDepartPer.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
        this.type = partolDepartPer.getType();
        this.selDepart = partolDepartPer.getSelDepart();
        this.selDepartSid = partolDepartPer.getSelDepartSid();
        this.selClsDoms = partolDepartPer.getSelClsDoms();
        this.selClsDomsSid = partolDepartPer.getSelClsDomsSid();
        this.selParentClsDoms = partolDepartPer.getSelParentClsDoms();
        this.selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
        this.departs = partolDepartPer.getDeparts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
        // Restores from the bundle only when nothing was injected, so a holder passed through
        // setInitInfo takes precedence over saved state.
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
        // Saved only when set, which matches the null check on restore.
        if (partolDepartPer != null) {
            outState.putSerializable("partolDepartPer", partolDepartPer);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_cls_dom;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // A department counts as selected only when every leaf entry under it is marked added. For
        // example, groups with 3 and 2 entries give 5 in all, so 5 added sets add to true and 4
        // sets it false. A department with no entries gives 0 == 0 and is marked selected.
        if (departs != null && departs.size() > 0) {
            for (Depart dp : departs) {
                int allClassCount = 0;
                int selClassCount = 0;
                for (PartolGraDom cd : dp.getChild()) {
                    allClassCount += cd.getChild().size();
                    for (PartolGraDomChild cls : cd.getChild()) {
                        if (cls.isAdd()) {
                            selClassCount++;
                        }
                    }
                }

                if (allClassCount == selClassCount) {
                    dp.setAdd(true);
                } else {
                    dp.setAdd(false);
                }
            }
        }
        // The adapter's ISpanClick toggles a whole department. PartolSelUtil is applied to the
        // department, then to each of its groups, then to each leaf, and a single
        // notifyDataSetChanged redraws every row afterwards.
        selPartolClsDomAdp = new SelPartolClsDomAdp(getActivity(), type, departs, new ISpanClick() {
            @Override
            public void onClick(int position) {
                Depart item = departs.get(position);
                if (item != null) {
                    PartolSelUtil.singleChangeSelClsDomDepartList(item, selDepart, selDepartSid);
                    for (PartolGraDom it : item.getChild()) {
                        PartolSelUtil.singleChangeSelClsDomParentList(it, selParentClsDoms, selParentClsDomsSid);
                        for (PartolGraDomChild cc : it.getChild()) {
                            PartolSelUtil.singleChangeSelClsDomList(cc, selClsDoms, selClsDomsSid);
                            // Runs once per leaf, but only the value after the last leaf matters,
                            // since the count reads selClsDoms.size().
                            getSeledPersonNum();
                        }
                    }
                    selPartolClsDomAdp.notifyDataSetChanged();
                }
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolClsDomAdp);
        // A row click opens a department's groups only when the department is not already fully
        // selected. The selection is written into partolDepartPer first, so the child fragment
        // starts from the current state.
        selPartolClsDomAdp.setOnRecyclerViewItemClickListener(new SelPartolClsDomAdp.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Depart item = departs.get(position);
                if (item != null && !item.isAdd()) {
                    EventBus.getDefault().unregister(this);
                    callBack.onClick(position);
                    //获得FragmentTransaction 实例
                    FragmentTransaction ft = mFragmentManager.beginTransaction();
                    // The back-stack entry carries the department name as its breadcrumb title.
                    ft.setBreadCrumbTitle(item.getDepartname());
                    selPartolClsDomChildFragment = new SelPartolClsDomChildFragment();
                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);
                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);
                    partolGrList = item.getChild();
                    selPartolClsDomChildFragment.setInitInfo(partolDepartPer, partolGrList, item);
                    ft.replace(R.id.frag_container, selPartolClsDomChildFragment);
                    //事务管理提交
                    ft.addToBackStack(null);
                    // addToBackStack lets Back return to this list. commitAllowingStateLoss lets
                    // the commit go through even after the activity has saved its state, at the
                    // cost of the transaction possibly not being restored.
                    ft.commitAllowingStateLoss();
                }
            }
        });

        // Called after the adapter exists, because the network callback hands the loaded list to
        // selPartolClsDomAdp.setData.
        getData();
        getSeledPersonNum();
    }

    /**
     * Counts leaf entries only. For example, 3 selected entries with type 1 show the selected
     * count as 3 with the class label, and any other type uses the dorm label.
     */
    private void getSeledPersonNum() {
        if (type == 1) {
            tvSelPerson.setText("已选择:" + selClsDoms.size() + "个班级");
        } else {
            tvSelPerson.setText("已选择:" + selClsDoms.size() + "个宿舍");
        }
    }


    public void getData() {
        // A non-empty departs can only have come from setInitInfo, so it is taken again from the
        // holder without a request. Otherwise an empty-bodied POST goes to the class or dorm list
        // endpoint while a progress dialog shows.
        if (departs != null && departs.size() > 0) {
            departs = partolDepartPer.getDeparts();
        } else {
            showProgDialog();
            Map<String, Object> map = new HashMap<String, Object>();
            String url = "";
            if (type == 1) {
                url = "https://server.example:32070/patrol/major/class/list";
            } else {
                url = "https://server.example:32070/patrol/building/dorm/list";
            }
            ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {

                @Override
                public void login(String returnStr) {
                    // The dialog is dismissed in all three callback outcomes, so it never stays
                    // open after the request ends.
                    dissMissDialog();
                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    // base.getData() is serialized back to JSON and parsed as a list of Depart.
                    // departs is replaced even when the result is empty, but the adapter is
                    // refreshed only for a non-empty list. The click handlers index into this
                    // field, so positions refer to the newest list.
                    departs = gsonUtil.fromJsonList(gson.toJson(base.getData()), Depart.class);
                    if (departs != null && departs.size() > 0) {
                        selPartolClsDomAdp.setData(departs);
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
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {

    }


    /**
     * Both actions require at least one selected leaf entry; otherwise a toast says no class or no
     * dorm was chosen, depending on type.
     */
    @OnClick({R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (selClsDoms != null && selClsDoms.size() > 0) {
                    Intent intent = new Intent();
                    // The full selection and department list are written into the holder, which
                    // goes back as the "partolDepartPer" extra with result code 113 before the
                    // host activity finishes.
                    partolDepartPer.setSelDepart(selDepart);
                    partolDepartPer.setSelDepartSid(selDepartSid);
                    partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                    partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                    partolDepartPer.setSelClsDoms(selClsDoms);
                    partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                    partolDepartPer.setDeparts(departs);
                    intent.putExtra("partolDepartPer", partolDepartPer);
                    getActivity().setResult(113, intent);
                    getActivity().finish();
                } else {
                    if (type == 1) {
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    } else {
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                }
                break;
            case R.id.tvSelPerson:
                if (selClsDoms != null && selClsDoms.size() > 0) {
                    Intent intent = new Intent();
                    // Opens SeledClsDomParentAty with the holder and jumpType 1 in a bundle, using
                    // request code 111; onActivityResult handles its reply.
                    intent.setClass(getActivity(), SeledClsDomParentAty.class);
                    Bundle bundle = new Bundle();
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
                    startActivityForResult(intent, 111);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                } else {
                    if (type == 1) {
                        MyApp.getInstance().ShowToast("未选择任何班级");
                    } else {
                        MyApp.getInstance().ShowToast("未选择任何宿舍");
                    }
                }
                break;
        }
    }

    private void filterDepart(PartolDepartPer partolDepartPer) {
        List<Depart> dd = new ArrayList<>();
        for (Depart dp : departs) {
            if (dp.isAdd()) {
                dd.add(dp);
            }
        }
        partolDepartPer.setDeparts(dd);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to request 111 answered with result 120. The holder and all six selection
        // lists are replaced by the returned ones, and the count text is refreshed.
        if (requestCode == 111 && resultCode == 120) {
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            getSeledPersonNum();

            // Rebuilds the add flags on the local tree from department ids alone. A department
            // whose id is in selDepartSid gets itself, its groups and its entries set to true, and
            // every other department's subtree is set to false. For example, with ids [d1] and
            // departments d1 and d2, all of d1 ends up true and all of d2 false.
            for (Depart dd : departs) {
                if (selDepartSid.contains(dd.getDepartid())) {
                    dd.setAdd(true);
                    for (PartolGraDom cc : dd.getChild()) {
                        cc.setAdd(true);
                        for (PartolGraDomChild ee : cc.getChild()) {
                            ee.setAdd(true);
                        }
                    }
                } else {
                    dd.setAdd(false);
                    for (PartolGraDom cc : dd.getChild()) {
                        cc.setAdd(false);
                        for (PartolGraDomChild ee : cc.getChild()) {
                            ee.setAdd(false);
                        }
                    }
                }
            }
            // One full redraw after all flags change.
            selPartolClsDomAdp.notifyDataSetChanged();
        }

    }
}

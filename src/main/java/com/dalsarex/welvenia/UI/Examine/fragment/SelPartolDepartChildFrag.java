/*
 * Lets the user pick people from one department's staff list, which arrives through setInitInfo
 * before the view is built. Row taps and the select-all image both update selPersons and
 * selPersonsSid through PartolSelUtil, then refresh the count label and the list. The count label
 * opens PartolSeledPersonAty with the current selection under request code 11, and on result code
 * 107 the selection is rebuilt from the returned intent. Submit passes the selection to
 * PartolSelUtil, and any EduEvent clears the select-all state.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PartolSeledPersonAty;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolDepPerChildAdp;
import com.dalsarex.welvenia.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolDepartChildFrag extends BasicFragment {

    private Context context;

    private FragmentManager mFragmentManager;
    @BindView(R.id.data_list_view)
    RecyclerView lvData;
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private PartolDepartPer partolDepartPer;
    private int type;
    /**
     * Mirrors the select-all image. Tapping the image flips it, and it is cleared by a row tap on
     * a person whose isAdd() is true and by any EduEvent.
     */
    private boolean isSelect = false;// 是否全选
    private String departname = "";
    private String departnameid = "";

    private SelPartolDepPerChildAdp selPartolDepPerChildAdp;//适配器
    /**
     * Replaced by the PartolDepartPer's list in setInitInfo; selPersons and selPersonsSid are
     * always passed together to PartolSelUtil.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();//已选的人员
    private List<String> selPersonsSid = new ArrayList<>();//已选的人员 sid
    private List<PartolPerson> partolPersonList = new ArrayList<>();//人员列表

    /**
     * Must run before initView, which builds the adapter from partolPersonList and passes
     * selPersonsSid to PartolSelUtil.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer, List<PartolPerson> partolPersonList) {
        this.partolDepartPer = partolDepartPer;
        type = partolDepartPer.getType();
        departname = partolDepartPer.getDepartname();
        departnameid = partolDepartPer.getDepartnameid();
        selPersons = partolDepartPer.getSelPersons();
        selPersonsSid = partolDepartPer.getSelPersonsSid();
        this.partolPersonList = partolPersonList;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_depart_child;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        PartolSelUtil.serializablePersonList(partolPersonList, selPersonsSid);

        // 数据设置
        selPartolDepPerChildAdp = new SelPartolDepPerChildAdp(getActivity(), partolPersonList, new ISpanClick() {
            @Override
            public void onClick(int position) {
                PartolPerson ePerson = partolPersonList.get(position);
                if (null != ePerson) {
                    // isAdd() is read before singleChangeSelPersonList runs; when it is true, the
                    // select-all image is switched off.
                    if (ePerson.isAdd()) {
                        isSelect = false;
                        imgAllSel.setSelected(isSelect);
                    }
                    // 单个状态发生变化   已选人员集合改变
                    PartolSelUtil.singleChangeSelPersonList(ePerson, selPersons, selPersonsSid);
                    // 设置已选的人员数量
                    getSeledPersonNum();

                    // Redraws the whole list, not only the tapped row.
                    selPartolDepPerChildAdp.notifyDataSetChanged();
                }
            }
        });

        lvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolDepPerChildAdp);
        getSeledPersonNum();
    }

    /**
     * 获取选择人数
     */
    private void getSeledPersonNum() {
        // Example: three selected people produce the label "已选择:3人".
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * 更改选择状态
     */
    private void changeSelStyle(boolean isSelect) {
        // Each person gets the same flag; the count and the list are refreshed once, after the
        // loop, rather than once per person.
        for (PartolPerson ePerson : partolPersonList) {
            PartolSelUtil.allChangeSelPersonList(ePerson, selPersons, selPersonsSid, isSelect);
        }
        getSeledPersonNum();
        selPartolDepPerChildAdp.notifyDataSetChanged();
    }

    @OnClick({R.id.tvSubmit, R.id.tvSelPerson, R.id.imgAllSel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:// 提交
                PartolSelUtil.partolPersonsSubmit(getActivity(), selPersons, selPersonsSid);
                break;
            case R.id.tvSelPerson:// 查看已选人员界面
                // An empty or null selection shows a toast instead of opening the screen.
                if (null != selPersons && selPersons.size() > 0) {
                    Intent i = new Intent();
                    i.setClass(getActivity(), PartolSeledPersonAty.class);
                    Bundle b = new Bundle();
                    // The lists travel in a nested bundle under the key "bundle" with jumpType 1,
                    // and request code 11 matches the check in onActivityResult.
                    b.putSerializable("selPersons", (Serializable) selPersons);
                    b.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    b.putInt("jumpType", 1);
                    i.putExtra("bundle", b);
                    startActivityForResult(i, 11);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            case R.id.imgAllSel:// 全选
                isSelect = !isSelect;
                imgAllSel.setSelected(isSelect);
                changeSelStyle(isSelect);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 107 for request 11 rebuilds the selection from data; any other result
        // leaves it untouched.
        if (requestCode == 11 && resultCode == 107) {
            PartolSelUtil.refreshSelpersons(partolPersonList, selPersons, selPersonsSid, data);
            selPartolDepPerChildAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Delivered on the main thread because it changes a view; any EduEvent resets select-all
        // to off without touching the current selection.
        isSelect = false;
        imgAllSel.setSelected(isSelect);
    }
}

/*
 * Lets the user tick indicators in a tree of groups, sorts and child items, then hands the ticked
 * children back to the calling screen. initView reads the tree and an "index" value from the
 * "bundle" extra, sets the title and wires the buttons. getData then either shows the tree it was
 * given or fetches a flat list and builds the tree through setData. The all-select image pushes
 * one flag down to every sort and child through changeSelStyle, and submit walks the same tree to
 * collect results. The EventBus registration made in initView is undone in onDestroy.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotal;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.IndicatorExplainTargetAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @功能描述：选择巡查目标
 */

public class SelPartolTargetAty extends BaseRequActivity{

    @BindView(R.id.data_list_view)
    RecyclerView indicatorExplainRL;
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private IndicatorExplainTargetAdapter mAdapter;
    private List<IndicatorExplainTotalImp> mDataTotalList;
    /**
     * Mirrors the all-select image: flipped on each click, recomputed in getData from the
     * children's flags, and cleared when an event with action 109 arrives.
     */
    private boolean isSelect = false;

    /**
     * Pids of sorts with at least one selected child whose showtype is "1" or "3", each pid stored
     * once.
     */
    private List<String> selParentOneIds = new ArrayList<>();
    /**
     * Same as selParentOneIds for showtypes "2" and "4"; a sort whose selected children mix both
     * kinds appears in both lists.
     */
    private List<String> selParentTwoIds = new ArrayList<>();
    /**
     * Every selected child in tree order (group, then sort, then child), filled only by submit.
     */
    private List<IndicatorExplainChild> selPartolTargets = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_target;
    }

    @Override
    public void initView() {
        // May be null or empty, which getData treats as "nothing passed in, fetch from the
        // server".
        mDataTotalList= (List<IndicatorExplainTotalImp>) getIntent().getBundleExtra("bundle").getSerializable("mDataTotalList");
        // "1" and "2" choose between the two titles; any other value keeps the header's default
        // title.
        String index = getIntent().getBundleExtra("bundle").getString("index");

        // Must happen before any event is posted so EventCallBack can receive it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if(index.equals("1")){
            headLayoutModel.setTitle("选择巡查指标");
        }else if(index.equals("2")){
            headLayoutModel.setTitle("选择登记指标");
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        imgAllSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then apply the new value both to the image and to every node of the
                // tree.
                isSelect=!isSelect;
                imgAllSel.setSelected(isSelect);
                changeSelStyle(isSelect);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 网络或本地获取数据
     */
    @Override
    public void getData() {
        // A tree passed in by the caller is reused as is, keeping each child's selected flag; only
        // an absent or empty tree triggers a request.
        if(mDataTotalList==null || mDataTotalList.size()==0){
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // Posts an empty parameter map; the dialog is dismissed in each of the three
            // callbacks.
            ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/patrol/target/list", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    IndicatorExplainTotal irTotal = gson.fromJson(returnStr, IndicatorExplainTotal.class);
                    String msg = irTotal.getMsg();
                    if (!irTotal.isSuccess()) {
                        MyApp.getInstance().ShowToast(msg);
                    } else {
                        // On success the flat sort list is regrouped by setData; on failure the
                        // server's message is shown as a toast.
                        setData(irTotal.getData());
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
        }else{
            mAdapter = new IndicatorExplainTargetAdapter(this, mDataTotalList);
            indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            indicatorExplainRL.setHasFixedSize(true);
            indicatorExplainRL.setAdapter(mAdapter);

            // Starts as true and is dropped by the first unselected child. For example, with three
            // children where one is unticked, the image ends unselected. Every sort is also
            // collapsed here. An empty tree leaves allSel true, so the image shows selected.
            boolean allSel = true;
            for(IndicatorExplainTotalImp datatotal : mDataTotalList){
                for(IndicatorExplainSort sort : datatotal.getSort()){
                   sort.setOpen(false);
                    for(IndicatorExplainChild child : sort.getChild()){
                        if(!child.isSeled()){
                            isSelect=false;
                            allSel=false;
                            imgAllSel.setSelected(isSelect);
                        }
                    }
                }
            }
            if(allSel){
                isSelect=true;
                imgAllSel.setSelected(isSelect);
            }
        }
    }

    /**
     * Splits the flat list into exactly three buckets by showlevel: "1", "2", and anything else.
     * Each sort is rebuilt from its pid, name, icon URL and children with a final argument of
     * false. Levels "1","3","2","1" give buckets of two, one and one sorts. Empty buckets are
     * still added, so the resulting tree always has three groups, and it replaces any earlier
     * tree.
     */
    private void setData(List<IndicatorExplainSort> data) {
        mDataTotalList = new ArrayList<>();
        List<IndicatorExplainSort> mDataListOne = new ArrayList<>();
        List<IndicatorExplainSort> mDataListTwo = new ArrayList<>();
        List<IndicatorExplainSort> mDataListThree = new ArrayList<>();
        for (IndicatorExplainSort temp : data) {
            IndicatorExplainSort iesItem=new IndicatorExplainSort(temp.getPid(),temp.getName(),
                    temp.getIconurl(),temp.getChild(),false);
            if (temp.getShowlevel().equals("1")) {
                mDataListOne.add(iesItem);
            } else if (temp.getShowlevel().equals("2")) {
                mDataListTwo.add(iesItem);
            } else {
                mDataListThree.add(iesItem);
            }
        }
        mDataTotalList.add(new IndicatorExplainTotalImp(mDataListOne));
        mDataTotalList.add(new IndicatorExplainTotalImp(mDataListTwo));
        mDataTotalList.add(new IndicatorExplainTotalImp(mDataListThree));

        // A new adapter is created on every load instead of refreshing the old one.
        mAdapter = new IndicatorExplainTargetAdapter(this, mDataTotalList);
        indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        indicatorExplainRL.setHasFixedSize(true);
        indicatorExplainRL.setAdapter(mAdapter);
    }

    /**
     * Action 109 only clears the all-select state; the items' own flags are left unchanged.
     */
    @Subscribe
    public void EventCallBack(EduEvent event) {
        if(event.getAction()==109){
            isSelect=false;
            imgAllSel.setSelected(isSelect);
        }
    }

    /**
     * The parameter shadows the field of the same name. Both sorts and children get the flag.
     * Nothing happens, not even the adapter refresh, before a tree exists.
     */
    private void changeSelStyle(boolean isSelect){
        if(null!=mDataTotalList && mDataTotalList.size()>0){
            for(IndicatorExplainTotalImp ieti : mDataTotalList){
                List<IndicatorExplainSort> sortList = ieti.getSort();
                for(IndicatorExplainSort ies : sortList ){
                    ies.setSeled(isSelect);
                    List<IndicatorExplainChild> childList=ies.getChild();
                    for(IndicatorExplainChild iec : childList){
                        iec.setSeled(isSelect);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        if(null!=mDataTotalList && mDataTotalList.size()>0){
            for(IndicatorExplainTotalImp ieti : mDataTotalList){
                List<IndicatorExplainSort> sortList = ieti.getSort();
                for(IndicatorExplainSort ies : sortList ){
                    List<IndicatorExplainChild> childList=ies.getChild();
                    for(IndicatorExplainChild iec : childList){
                        if(iec.isSeled()){
                            selPartolTargets.add(iec);
                            // If sort P has selected children of showtype "1" and "4", P lands
                            // once in each pid list because of the contains checks. A child with a
                            // showtype outside 1 to 4 is still returned in selPartolTargets, but
                            // its sort's pid goes into neither list.
                            if((iec.getShowtype().equals("1") || iec.getShowtype().equals("3"))
                                    && !selParentOneIds.contains(ies.getPid())){
                                selParentOneIds.add(ies.getPid());
                            }
                            if((iec.getShowtype().equals("2") || iec.getShowtype().equals("4"))
                                    && !selParentTwoIds.contains(ies.getPid())){
                                selParentTwoIds.add(ies.getPid());
                            }
                        }
                    }
                }
            }
        }

        // At least one selected child is required; otherwise a toast is shown and the screen stays
        // open.
        if(null!=selPartolTargets && selPartolTargets.size() != 0){
            Intent intent = new Intent();
            intent.putExtra("selParentOneIds", (Serializable) selParentOneIds);
            intent.putExtra("selParentTwoIds", (Serializable) selParentTwoIds);
            intent.putExtra("selPartolTargets",(Serializable)selPartolTargets);
            // The tree goes back with its current flags; passing it in again under the same key
            // lets getData restore those selections without a request.
            intent.putExtra("mDataTotalList", (Serializable) mDataTotalList);

            // Result code 110 tells the caller that this intent carries the four extras above.
            setResult(110, intent);
            finish();
        }else{
            MyApp.getInstance().ShowToast("请选择巡查指标");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back is handled through Goback, which finishes without calling setResult, so the caller
     * receives no selections.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}

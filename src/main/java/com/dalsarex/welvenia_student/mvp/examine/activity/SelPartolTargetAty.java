/*
 * Lets the user tick indicator items in a three-level tree of groups, sorts and children, and
 * sends the ticked children back to the caller. The tree comes from the intent's "mDataTotalList"
 * when that is non-empty. Otherwise it comes from a post request, and setData splits the reply's
 * sorts into three groups by show level. Tick state lives only in the sort and child objects that
 * the adapter shows, and this activity reads and writes those same objects. The all-select toggle
 * sets every flag, an EventBus event with action 109 clears only the toggle, and submit walks
 * every child to gather the ticked ones and their parent pids.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotal;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.IndicatorExplainTargetAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelPartolTargetAty extends BaseRequActivity {

    @BindView(R.id.data_list_view)
    RecyclerView indicatorExplainRL;

    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Mirrors the selected state of the all-select image. The click flips it, getData recomputes
     * it from the children, and event 109 resets it to false.
     */
    private boolean isSelect = false;

    private IndicatorExplainTargetAdapter mAdapter;
    /**
     * The tree that is handed to the adapter and walked by changeSelStyle and submit. The tick
     * flags on its sort and child objects are the only record of what is selected.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList;

    /**
     * Pids of sorts that hold at least one ticked child of show type 1 or 3, each pid stored once.
     */
    private List<String> selParentOneIds = new ArrayList<>();
    /**
     * The same as selParentOneIds, but for show types 2 and 4.
     */
    private List<String> selParentTwoIds = new ArrayList<>();
    /**
     * Ticked children in tree order: group, then sort, then child.
     */
    private List<IndicatorExplainChild> selPartolTargets = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_target;
    }

    @Override
    public void initView() {
        // The caller must send a bundle extra named "bundle". When mDataTotalList is missing or
        // empty, getData loads the tree from the server instead.
        mDataTotalList = (List<IndicatorExplainTotalImp>) getIntent().getBundleExtra("bundle").getSerializable("mDataTotalList");
        String index = getIntent().getBundleExtra("bundle").getString("index");
        EventBus.getDefault().register(this);
        HeadLayoutModel model = new HeadLayoutModel(this);
        // Only "1" and "2" set a title, and any other value leaves it unset. index must be
        // non-null, because equals is called on it.
        if(index.equals("1")) {
            model.setTitle("选择巡查指标");
        }
        else if(index.equals("2")) {
            model.setTitle("选择登记指标");
        }
        // The header back action and the hardware back key both finish through Goback without
        // setting a result.
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        imgAllSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the image are flipped together, then the new state is pushed into
                // every sort and child.
                isSelect = !isSelect;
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

    @Override
    public void getData() {
        // A non-empty tree passed in is shown as it is, so earlier ticks survive reopening the
        // screen.
        if(mDataTotalList != null && mDataTotalList.size() != 0) {
            mAdapter = new IndicatorExplainTargetAdapter(this, mDataTotalList);
            indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            indicatorExplainRL.setHasFixedSize(true);
            indicatorExplainRL.setAdapter(mAdapter);

            // Starts true, and any unticked child clears it. Example: three children with one
            // unticked gives false, so the toggle shows unselected. A tree with no children at all
            // leaves it true.
            boolean isAllSel = true;
            for(int i=0;i<mDataTotalList.size();i++) {
                IndicatorExplainTotalImp impTotel = mDataTotalList.get(i);
                List<IndicatorExplainSort> explainSorts = impTotel.getSort();
                for(int ii=0;ii<explainSorts.size();ii++) {
                    IndicatorExplainSort explainSort = explainSorts.get(ii);
                    // Every sort is collapsed on entry, while its tick flags are kept.
                    explainSort.setOpen(false);
                    List<IndicatorExplainChild> childs = explainSort.getChild();
                    for(int iii=0;iii<childs.size();iii++) {
                        IndicatorExplainChild child = childs.get(iii);
                        if(!child.isSeled()) {
                            isSelect = false;
                            imgAllSel.setSelected(isSelect);
                            isAllSel = false;
                        }
                    }
                }
            }

            if(isAllSel) {
                isSelect = true;
                imgAllSel.setSelected(isSelect);
            }
        }
        else {
            // The request sends an empty parameter map. The dialog is dismissed in every callback
            // branch.
            showDialog();
            Map<String,Object> map = new HashMap<>();
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.INDICATOR_EXP, map, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    dissMissDialog();

                    IndicatorExplainTotal total = gson.fromJson(json, IndicatorExplainTotal.class);
                    String msg = total.getMsg();
                    // A reply whose success flag is false shows its message, and the list stays
                    // empty.
                    if (!total.isSuccess()) {
                        MyApp.getInstance().ShowToast(msg);
                        return;
                    }

                    List<IndicatorExplainSort> indicatorExplainSorts = total.getData();
                    setData(indicatorExplainSorts);
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String errorMsg) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(errorMsg);
                }
            });
        }
    }

    /**
     * Builds a fresh tree of exactly three groups in a fixed order: show level "1", show level
     * "2", then any other level. Example: levels 1, 3, 2, 5 give [1], [2] and [3, 5]. Any group
     * may be empty, and every sort's show level must be non-null.
     */
    private void setData(List<IndicatorExplainSort> indicatorExplainSorts) {
        mDataTotalList = new ArrayList<>();
        List<IndicatorExplainSort> sorts1 = new ArrayList<>();
        List<IndicatorExplainSort> sorts2 = new ArrayList<>();
        List<IndicatorExplainSort> sorts3 = new ArrayList<>();
        for(IndicatorExplainSort sort : indicatorExplainSorts) {
            // Each sort is copied with the same pid, name, icon and child list, so the ticks the
            // adapter sets on children are the ones submit reads.
            IndicatorExplainSort explainSort = new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false) ;
            if(sort.getShowlevel().equals("1")) {
                sorts1.add(explainSort);
            }
            else if(sort.getShowlevel().equals("2")) {
                sorts2.add(explainSort);
            }
            else {
                sorts3.add(explainSort);
            }
        }
        mDataTotalList.add(new IndicatorExplainTotalImp(sorts1));
        mDataTotalList.add(new IndicatorExplainTotalImp(sorts2));
        mDataTotalList.add(new IndicatorExplainTotalImp(sorts3));

        mAdapter = new IndicatorExplainTargetAdapter(this, mDataTotalList);
        indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        indicatorExplainRL.setHasFixedSize(true);
        indicatorExplainRL.setAdapter(mAdapter);
    }

    /**
     * Action 109 only clears the all-select toggle. Tick flags on sorts and children are left as
     * they are.
     */
    @Subscribe
    public void EventCallBack(EduEvent eduEvent) {
        int action = eduEvent.getAction();
        if (action == 109) {
            isSelect = false;
            imgAllSel.setSelected(isSelect);
        }
    }

    /**
     * Sets the flag on every sort and every child, then redraws the whole list. Nothing happens
     * while the tree is null or empty.
     */
    private void changeSelStyle(boolean isSelect) {
        if(mDataTotalList != null && mDataTotalList.size() > 0) {
            for(int i=0;i<mDataTotalList.size();i++) {
                IndicatorExplainTotalImp impTotel = mDataTotalList.get(i);
                List<IndicatorExplainSort> explainSorts = impTotel.getSort();
                for(int ii=0;ii<explainSorts.size();ii++) {
                    IndicatorExplainSort explainSort = explainSorts.get(ii);
                    explainSort.setSeled(isSelect);
                    List<IndicatorExplainChild> childs = explainSort.getChild();
                    for(int iii=0;iii<childs.size();iii++) {
                        IndicatorExplainChild child = childs.get(iii);
                        child.setSeled(isSelect);
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A pid goes into each list at most once. A sort lands in both lists when its ticked children
     * include show types from both pairs. Example: sort P with ticked children of types 1 and 4
     * adds P to both. Ticked children of any other show type are collected but add no pid.
     */
    private void submit() {
        if(mDataTotalList != null && mDataTotalList.size() > 0) {
            for(int i=0;i<mDataTotalList.size();i++) {
                IndicatorExplainTotalImp impTotel = mDataTotalList.get(i);
                List<IndicatorExplainSort> explainSorts = impTotel.getSort();
                for(int ii=0;ii<explainSorts.size();ii++) {
                    IndicatorExplainSort explainSort = explainSorts.get(ii);
                    List<IndicatorExplainChild> childs = explainSort.getChild();
                    for(int iii=0;iii<childs.size();iii++) {
                        IndicatorExplainChild child = childs.get(iii);
                        if(child.isSeled) {
                            selPartolTargets.add(child);

                            if((child.getShowtype().equals("1") || child.getShowtype().equals("3")) && !selParentOneIds.contains(explainSort.getPid())) {
                                selParentOneIds.add(explainSort.getPid());
                            }

                            if((child.getShowtype().equals("2") || child.getShowtype().equals("4")) && !selParentTwoIds.contains(explainSort.getPid())) {
                                selParentTwoIds.add(explainSort.getPid());
                            }
                        }
                    }
                }
            }

        }

        // With nothing ticked, the user sees a toast, no result is set, and the screen stays open.
        if(selPartolTargets == null || selPartolTargets.size() == 0) {
            MyApp.getInstance().ShowToast("请选择巡查指标");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("selParentOneIds", (Serializable) selParentOneIds);
        intent.putExtra("selParentTwoIds", (Serializable) selParentTwoIds);
        intent.putExtra("selPartolTargets", (Serializable) selPartolTargets);
        // The whole tree goes back as well, and the caller can pass it back in as mDataTotalList
        // to reopen with the same ticks.
        intent.putExtra("mDataTotalList", (Serializable) mDataTotalList);
        // The result code is 110, not RESULT_OK, so the caller must check for 110.
        setResult(110, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes the screen without a result. Other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback(){
        finish();
    }


}

/*
 * Guides the user through picking habits in three steps from one server-loaded grid. getData fills
 * allIntroTargets, and grid taps add to or remove from oneList, twoList or thereList depending on
 * currentStep. Once the current list holds three picks, the adapter mask blocks further picks.
 * Clicking tvSubmit advances the step, and filterData first drops already-selected items from the
 * grid; at step three every pick is posted with its group number. Selection state is the isSelect
 * flag on the shared IntroTarget objects, which the grid, the step lists and filterData all read.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.IntroTargetSelAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.IntroTarget;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SubmitIntroTarget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 习惯选择分3步进行(待强化、待改进、待保持),每步选满3项后可进入下一步,最后一步完成后提交
 */

public class IntroTargetSelAty extends BaseRequActivity {

    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.gvTarget)
    GridView gvTarget;


    private HeadLayoutModel headLayoutModel;
    /**
     * Scratch buffer in which filterData collects unselected items before allIntroTargets is
     * refilled.
     */
    private List<IntroTarget> tempIntroTargets = new ArrayList<>();
    /**
     * Null until getData's first successful load, which always leaves it non-null.
     */
    private List<IntroTarget> allIntroTargets;
    private IntroTargetSelAdp introTargetSelAdp;
    /**
     * Runs from 1 to 3. Picks for steps 1, 2 and 3 go to oneList, twoList and thereList, and are
     * submitted as types 1, 2 and 3.
     */
    private int currentStep = 1;
    private List<IntroTarget> oneList = new ArrayList<>();
    private List<IntroTarget> twoList = new ArrayList<>();
    private List<IntroTarget> thereList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_intro_target_sel;
    }

    /**
     * Removes nothing. It returns the index of the first entry with the same introspection id, or
     * -1 for a null or empty list or when nothing matches. equals is called on the clicked item's
     * id, so that id must not be null.
     */
    private int removeList(List<IntroTarget> targets, IntroTarget introTarget){
        if (targets != null && targets.size() > 0) {
            int size = targets.size();
            for (int i = 0; i < size; i++) {
                if (introTarget.getIntrospectionId().equals(targets.get(i).getIntrospectionId()))
                   return i;
            }
        }
        return -1;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("第一步:选择待强化的3项习惯");
        headLayoutModel.setRightImgParams(R.mipmap.selected_icon_black);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Opens IntroTargetConfirmAty with request code 1 and passes the three lists under the
        // keys that screen reads. If no step has a pick, a toast is shown instead.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                if (oneList.size() == 0 && twoList.size() == 0 && thereList.size() == 0) {
                    MyApp.getInstance().ShowToast("请到少选择一项");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("oneList", (Serializable) oneList);
                bundle.putSerializable("twoList", (Serializable) twoList);
                bundle.putSerializable("thereList", (Serializable) thereList);
                NewIntentUtil.haveResultNewActivity(IntroTargetSelAty.this, IntroTargetConfirmAty.class, 1, bundle);
            }
        });
        introTargetSelAdp = new IntroTargetSelAdp(this);
        gvTarget.setAdapter(introTargetSelAdp);
        // A tapped item that is already selected can always be removed. An unselected item is
        // added only while the mask is off, so each step holds at most three picks.
        gvTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IntroTarget introTarget = (IntroTarget) parent.getItemAtPosition(position);
                if(introTarget != null){
                    // filterData removed earlier steps' picks from the grid, so a selected item
                    // here can only belong to the current step's list.
                    if(introTarget.isSelect()){
                        if (currentStep == 1) {
                            int indexOf = removeList(oneList, introTarget);
                            if (indexOf != -1) {
                                oneList.remove(indexOf);
                            }
                        }else if(currentStep == 2){
                            int indexOf = removeList(twoList, introTarget);
                            if (indexOf != -1) {
                                twoList.remove(indexOf);
                            }

                        }else if(currentStep == 3){
                            int indexOf = removeList(thereList, introTarget);
                            if (indexOf != -1) {
                                thereList.remove(indexOf);
                            }

                        }
                        // Dropping below three lifts the mask and disables tvSubmit again. For
                        // example, going from 3 picks to 2 allows a new pick but blocks moving on.
                        introTargetSelAdp.setMask(false);
                        tvSubmit.setEnabled(false);
                        introTarget.setSelect(!introTarget.isSelect());
                        introTargetSelAdp.notifyDataSetChanged();
                    }else{
                        if (currentStep == 1) {
                            // While the mask is on, the tap is ignored and the item stays
                            // unselected.
                            if (!introTargetSelAdp.isMask()) {
                                oneList.add(introTarget);
                                // Reaching exactly three sets the mask and enables tvSubmit; with
                                // 1 or 2 picks the mask stays off.
                                if (oneList.size() == 3) {
                                    introTargetSelAdp.setMask(true);
                                    tvSubmit.setEnabled(true);
                                } else {
                                    introTargetSelAdp.setMask(false);
                                }
                                introTarget.setSelect(!introTarget.isSelect());
                                introTargetSelAdp.notifyDataSetChanged();
                            }
                        }else if(currentStep == 2){
                            if (!introTargetSelAdp.isMask()) {
                                twoList.add(introTarget);
                                if (twoList.size() == 3) {
                                    introTargetSelAdp.setMask(true);
                                    tvSubmit.setEnabled(true);
                                } else {
                                    introTargetSelAdp.setMask(false);
                                }
                                introTarget.setSelect(!introTarget.isSelect());
                                introTargetSelAdp.notifyDataSetChanged();
                            }
                        }else if(currentStep == 3){
                            if (!introTargetSelAdp.isMask()) {
                                thereList.add(introTarget);
                                if (thereList.size() == 3) {
                                    introTargetSelAdp.setMask(true);
                                    tvSubmit.setEnabled(true);
                                } else {
                                    introTargetSelAdp.setMask(false);
                                }
                                introTarget.setSelect(!introTarget.isSelect());
                                introTargetSelAdp.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Keeps only unselected items in allIntroTargets, refilling that list in place, so a later
     * step cannot pick anything already chosen. Always returns 0.
     */
    private int filterData() {
        //过滤出没选中的数据
        if (allIntroTargets != null && allIntroTargets.size() > 0) {
            tempIntroTargets.clear();
            int size = allIntroTargets.size();
            for (int i = 0; i < size; i++) {
                IntroTarget target = allIntroTargets.get(i);
                if (null != target && !target.isSelect()) {
                    tempIntroTargets.add(target);
                }
            }
        }
        // If every item is selected, nothing is collected, and both the grid and the mask are left
        // as they were.
        if (tempIntroTargets.size() > 0) {
            allIntroTargets.clear();
            int size = tempIntroTargets.size();
            for (int i = 0; i < size; i++) {
                allIntroTargets.add(tempIntroTargets.get(i));
            }
            introTargetSelAdp.notifyDataSetChanged();
            // Clearing the mask lets the new step accept picks.
            introTargetSelAdp.setMask(false);
        }
        return 0;
    }

    /**
     * Loads the habit list with an empty parameter map through the login-checked POST helper. The
     * progress dialog is dismissed on success, on no-login and on failure.
     */
    @Override
    public void getData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EVERYDAY_THERE_INTROSP_TARGET_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // The response's data payload is turned back into JSON and parsed into IntroTarget
                // objects. A null result becomes an empty list so the adapter and filterData
                // always get a list.
                allIntroTargets = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), IntroTarget.class);
                if (null == allIntroTargets) {
                    allIntroTargets = new ArrayList<>();
                }
                introTargetSelAdp.setData(allIntroTargets);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    /**
     * Builds one SubmitIntroTarget per pick, using the step number as type and the introspection
     * id as owner. With three picks per step, the posted array has nine entries typed
     * 1,1,1,2,2,2,3,3,3.
     */
    private void submit() {
        List<SubmitIntroTarget> targets = new ArrayList<>();

        for (int i = 0; i < oneList.size(); i++) {
            IntroTarget target = oneList.get(i);
            SubmitIntroTarget submitIntroTarget = new SubmitIntroTarget();
            submitIntroTarget.setType(1);
            submitIntroTarget.setOwner(target.getIntrospectionId());
            targets.add(submitIntroTarget);
        }
        for (int i = 0; i < twoList.size(); i++) {
            IntroTarget target = twoList.get(i);
            SubmitIntroTarget submitIntroTarget = new SubmitIntroTarget();
            submitIntroTarget.setType(2);
            submitIntroTarget.setOwner(target.getIntrospectionId());
            targets.add(submitIntroTarget);
        }
        for (int i = 0; i < thereList.size(); i++) {
            IntroTarget target = thereList.get(i);
            SubmitIntroTarget submitIntroTarget = new SubmitIntroTarget();
            submitIntroTarget.setType(3);
            submitIntroTarget.setOwner(target.getIntrospectionId());
            targets.add(submitIntroTarget);
        }

        ToolsUtil.postToJson(IntroTargetSelAty.this, HttpUrlUtil.SAVE_EVERYDAY_THERE_INTROSP_TARGET, gson.toJson(targets), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Result code 134 reports the saved picks to the caller. On failure the screen
                // stays open and shows the error toast.
                setResult(134);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * tvTips is bound to this handler, but its case does nothing.
     */
    @OnClick({R.id.tvTips, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTips:
                break;
            case R.id.tvSubmit:
                // tvSubmit is enabled only while the current step holds three picks, so a step
                // advances only after it is full.
                if (currentStep == 1) {
                    //过滤数据
                    filterData();
                    headLayoutModel.setTitle("第二步:选择待改进的3项习惯");
                    tvSubmit.setEnabled(false);
                    // filterData runs before currentStep changes, so the finished step's picks
                    // leave the grid before the next step begins.
                    currentStep ++;
                } else if (currentStep == 2) {
                    //过滤数据
                    filterData();
                    headLayoutModel.setTitle("第三步:选择待保持的3项习惯");
                    tvSubmit.setEnabled(false);
                    // At step 3 the label changes to the finish text, and the next enabled click
                    // calls submit.
                    tvSubmit.setText("完成");
                    currentStep ++;
                } else if (currentStep == 3) {
                    submit();
                }
                break;
        }
    }


}

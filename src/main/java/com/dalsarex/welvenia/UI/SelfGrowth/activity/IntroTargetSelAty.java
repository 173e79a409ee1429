/*
 * Runs a three-step picker in which the user chooses up to three habit targets per step from a
 * grid loaded from the server, then submits all choices. getData fills allIntroTargets and hands
 * it to the adapter. The grid click listener adds or removes items in the list for currentStep
 * (oneList, twoList, thereList) and masks the grid once three are picked. tvSubmit advances the
 * step, pruning already-picked items through filterData, and on step 3 calls submit. The header's
 * right action instead passes the three lists to IntroTargetConfirmAty.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.IntroTargetSelAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.IntroTarget;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SubmitIntroTarget;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroTargetSelAty extends BaseRequActivity {

    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.gvTarget)
    GridView gvTarget;
    private HeadLayoutModel headLayoutModel;
    private IntroTargetSelAdp introTargetSelAdp;
    private List<IntroTarget> allIntroTargets;
    /**
     * Scratch buffer reused by filterData to collect the unselected items before they are copied
     * back into allIntroTargets.
     */
    private List<IntroTarget> tempIntroTargets = new ArrayList<>();
    /**
     * Ranges from 1 to 3; it is only incremented in onViewClicked and picks which of the three
     * lists a grid click edits.
     */
    private int currentStep = 1;
    /**
     * Selections made in step 1; submit tags these with type 1, twoList with 2 and thereList with
     * 3.
     */
    private List<IntroTarget> oneList = new ArrayList<>();
    private List<IntroTarget> twoList = new ArrayList<>();
    private List<IntroTarget> thereList = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_intro_target_sel;
    }

    /**
     * Despite the name, this removes nothing and returns the index of the first element whose
     * introspectionId equals the item's, or -1 if there is none or the list is null or empty. The
     * ids are compared with equals, so a null id on the item throws.
     */
    private int removeList(List<IntroTarget> list, IntroTarget item) {
        int j = -1;
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (item.getIntrospectionId().equals(list.get(i).getIntrospectionId())) {
                    j = i;
                    break;
                }
            }
        }
        return j;
    }


    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("第一步:选择待强化的3项习惯");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.selected_icon_black);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Rejects only when all three lists are empty, so a single pick in any step is
                // enough to open the confirm screen with request code 1.
                if (oneList.size() == 0 && twoList.size() == 0 && thereList.size() == 0) {
                    MyApp.getInstance().ShowToast("请到少选择一项");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("oneList", (Serializable) oneList);
                    bundle.putSerializable("twoList", (Serializable) twoList);
                    bundle.putSerializable("thereList", (Serializable) thereList);
                    NewIntentUtil.haveResultNewActivity(IntroTargetSelAty.this, IntroTargetConfirmAty.class, 1, bundle);
                }
            }
        });

        introTargetSelAdp = new IntroTargetSelAdp<>(this);
        gvTarget.setAdapter(introTargetSelAdp);

        gvTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IntroTarget introTarget = (IntroTarget) parent.getItemAtPosition(position);
                // Tapping a selected item removes it from the current step's list and clears the
                // mask. Tapping an unselected item adds it only while the grid is unmasked.
                if (introTarget!=null) {
                    if (introTarget.isSelect()) {
                        if (currentStep == 1) {
                            int j = removeList(oneList, introTarget);
                            if (j != -1) {
                                oneList.remove(j);
                            }
                        } else if (currentStep == 2) {
                            int j = removeList(twoList, introTarget);
                            if (j != -1) {
                                twoList.remove(j);
                            }
                        } else if (currentStep == 3) {
                            int j = removeList(thereList, introTarget);
                            if (j != -1) {
                                thereList.remove(j);
                            }
                        }
                        // Dropping below three picks must unmask the grid and disable tvSubmit so
                        // the step cannot advance short.
                        introTargetSelAdp.setMask(false);
                        tvSubmit.setEnabled(false);
                        introTarget.setSelect(introTarget.isSelect() ? false : true);
                        introTargetSelAdp.notifyDataSetChanged();
                    } else {
                        // The mask check blocks a fourth pick. With three items chosen, clicking
                        // another unselected item does nothing until one of the three is
                        // deselected.
                        if (currentStep == 1 && !introTargetSelAdp.isMask()) {
                            oneList.add(introTarget);
                            // The third add masks the grid and enables tvSubmit; the first and
                            // second keep it unmasked.
                            if (oneList.size() == 3) {
                                introTargetSelAdp.setMask(true);
                                tvSubmit.setEnabled(true);
                            } else {
                                introTargetSelAdp.setMask(false);
                            }
                            introTarget.setSelect(introTarget.isSelect() ? false : true);
                            introTargetSelAdp.notifyDataSetChanged();
                        } else if (currentStep == 2 && !introTargetSelAdp.isMask()) {
                            twoList.add(introTarget);
                            if (twoList.size() == 3) {
                                introTargetSelAdp.setMask(true);
                                tvSubmit.setEnabled(true);
                            } else {
                                introTargetSelAdp.setMask(false);
                            }
                            introTarget.setSelect(introTarget.isSelect() ? false : true);
                            introTargetSelAdp.notifyDataSetChanged();
                        } else if (currentStep == 3 && !introTargetSelAdp.isMask()) {
                            thereList.add(introTarget);
                            if (thereList.size() == 3) {
                                introTargetSelAdp.setMask(true);
                                tvSubmit.setEnabled(true);
                            } else {
                                introTargetSelAdp.setMask(false);
                            }
                            introTarget.setSelect(introTarget.isSelect() ? false : true);
                            introTargetSelAdp.notifyDataSetChanged();
                        }
                    }

                }
            }
        });


    }

    /**
     * Keeps only the unselected items in allIntroTargets, rebuilding that same list object in
     * place, then refreshes the adapter and clears the mask. With 10 items and 3 picked in step 1,
     * step 2 shows 7 items and step 3 shows 4. If no unselected item remains, the list, the
     * adapter and the mask are all left unchanged. The return value is always 0.
     */
    private int filterData() {//筛选出真正待显示的目标
        int selSize = 0;
        if (allIntroTargets != null && allIntroTargets.size() > 0) {
            tempIntroTargets.clear();
            int size = allIntroTargets.size();
            for (int i = 0; i < size; i++) {
                IntroTarget introTarget = allIntroTargets.get(i);
                if (introTarget != null) {
                    if (!introTarget.isSelect()) {
                        tempIntroTargets.add(introTarget);
                    }
                }
            }
        }
        if (tempIntroTargets.size() > 0) {
            allIntroTargets.clear();
            int size = tempIntroTargets.size();
            for (int i = 0; i < size; i++) {
                allIntroTargets.add(tempIntroTargets.get(i));
            }
            introTargetSelAdp.notifyDataSetChanged();
            introTargetSelAdp.setMask(false);
        }
        return selSize;

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> mMap = new HashMap<>();
        // Posts an empty parameter map. The callback either delivers the response body to login,
        // reports noLogin, or reports onFailure, and each path dismisses the progress dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/api/get/all/introspection/list", mMap, new IsLoginCallback() {
            @Override
            public void login(String login) {
                dissMissDialog();
                BaseMode<Object> responseData = ToolsUtil.jsonToBaseMode(login);
                // Round-trips the untyped data field through gson so it can be parsed as a list of
                // IntroTarget.
                allIntroTargets = gsonUtil.fromJsonList(gson.toJson(responseData.getData()), IntroTarget.class);
                // A null parse result becomes an empty list, so filterData and the adapter never
                // see null.
                if (allIntroTargets == null) allIntroTargets = new ArrayList<>();
                introTargetSelAdp.setData(allIntroTargets);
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


    /**
     * Flattens the three step lists into one JSON array of SubmitIntroTarget. Each entry carries
     * its step number as type and the target's introspectionId as owner, in step order.
     */
    private void submit() {
        List<SubmitIntroTarget> submitIntroTargets = new ArrayList<>();
        for (int i = 0; i < oneList.size(); i++) {
            IntroTarget introTarget = oneList.get(i);
            SubmitIntroTarget target = new SubmitIntroTarget();
            target.setType(1);
            target.setOwner(introTarget.getIntrospectionId());
            submitIntroTargets.add(target);

        }

        for (int i = 0; i < twoList.size(); i++) {
            IntroTarget introTarget = twoList.get(i);
            SubmitIntroTarget target = new SubmitIntroTarget();
            target.setType(2);
            target.setOwner(introTarget.getIntrospectionId());
            submitIntroTargets.add(target);

        }

        for (int i = 0; i < thereList.size(); i++) {
            IntroTarget introTarget = thereList.get(i);
            SubmitIntroTarget target = new SubmitIntroTarget();
            target.setType(3);
            target.setOwner(introTarget.getIntrospectionId());
            submitIntroTargets.add(target);
        }

        ToolsUtil.postToJson(this, "https://app.example:32070/api/save/choose/introspection", gson.toJson(submitIntroTargets), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String content) {
                MyApp.getInstance().ShowToast("提交成功");

                // Dialog dismissal goes through runOnUiThread so it runs on the main thread
                // whatever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // On success the activity closes with result code 134 for the caller that started
                // it.
                setResult(134);
                finish();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to Goback, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回按钮事件
            Goback();
            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.tvTips, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTips:
                break;
            case R.id.tvSubmit:
                // Each advance prunes the picked items out of the grid, retitles the header, and
                // disables tvSubmit until three new picks are made. Step 2 also relabels the
                // button for the final step, and step 3 submits instead of advancing.
                if (currentStep == 1) {
                    filterData();
                    headLayoutModel.setTitle("第二步:选择待改进的3项习惯");
                    tvSubmit.setEnabled(false);
                    currentStep++;
                } else if (currentStep == 2) {
                    filterData();
                    headLayoutModel.setTitle("第三步:选择待保持的3项习惯");
                    tvSubmit.setEnabled(false);
                    tvSubmit.setText("完成");
                    currentStep++;
                } else if (currentStep == 3) {
                    submit();
                }

                break;
        }
    }


}

/*
 * Shows the review detail of a moral-education task and lets the reviewer approve or reject it.
 * getData posts the four bundle ids and, by the returned stype, fills one of two layouts. The
 * school layout gets a header, expandable key/value rows, and one tab and fragment per class. The
 * class layout gets a RecyclerView with a head item and data rows, followed by the progress rows
 * that initBottom fetches. The ok and cancel buttons set checkType and open a bottom input dialog
 * whose send callback runs submitAudit, which builds an Audit from the bean matching type and
 * closes the screen on success.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Audit;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewClassBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ReviewDetailClassAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ReviewPayFragmentAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.fragment.ReviewSchoolFragment;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核校级的德育任务详情界面
 */
public class ReviewDetailSchoolActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_1)
    TextView tvTitle01;
    /**
     * Receives one inflated item_key_value row per childs entry of the school response.
     */
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Holds one page per class in school mode; swiping is disabled in initTabLayout, so pages
     * change only through the tabs.
     */
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    /**
     * This school container and rvReviewClass are alternatives; getData makes exactly one of them
     * visible according to stype.
     */
    @BindView(R.id.cl_review_school)
    CoordinatorLayout clReviewSchool;
    @BindView(R.id.rv_review_class)
    RecyclerView rvReviewClass;

    /**
     * Tab titles built from the class names in the school response; cleared before refilling, so a
     * repeated response does not duplicate titles.
     */
    List<String> classList = new ArrayList<>();
    /**
     * Created once in initView and shared by both buttons; only the hint and the content rule
     * change per button.
     */
    private ComonChatInputDialog dialog;

    /**
     * rid, taskid, pid and fid come from the launch bundle and are sent as-is by getData and
     * initBottom; submitAudit uses the ids from the parsed bean instead.
     */
    private String rid;
    private String taskid;
    private String pid;
    private String fid;

    /**
     * Copied from the response's stype; submitAudit reads it to choose between classBean and
     * reviewBean.
     */
    private int type;//任务类型 1 班级 2 全校

    private ReviewBean reviewBean;//全校对象

    /**
     * Set only in initClassUI, from the same JSON string that was first parsed as ReviewBean.
     */
    private ReviewClassBean classBean;


    /**
     * Per-class entries of the school response; the index matches the tab position, which the tab
     * listener uses to refill tvOne, tvTwo and tvThree.
     */
    private List<ReviewBean.DataBeanXX> dataBeanXXList;

    List<ReviewSchoolFragment> fragmentList = new ArrayList<>();

    private ReviewPayFragmentAdapter fragmentAdapter;

    private ReviewDetailClassAdapter adapter;
    /**
     * The backing list handed to the adapter: initClassUI adds the head item and data rows, and
     * initBottom appends progress rows through addData.
     */
    List<MultiItemEntity> list;

    /**
     * Set by the pressed button before the dialog opens and sent as the pass value; it stays 0
     * until a button is pressed.
     */
    private int checkType = 0;//1:同意 2:不同意

    @Override
    public int setContentView() {
        return R.layout.activity_detail_schoole;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The launching intent must carry a Bundle extra named "bundle"; without it getBundleExtra
        // returns null and these chained calls throw.
        taskid = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");

        // The adapter is attached while the list is still empty, so class mode can later fill it
        // with setNewData and addData.
        list = new ArrayList<>();
        adapter = new ReviewDetailClassAdapter(list);
        rvReviewClass.setLayoutManager(new LinearLayoutManager(this));
        rvReviewClass.setAdapter(adapter);

        // Registers the activity as listener: sending runs onSendMsgClick, which runs submitAudit,
        // and dismissing runs onDismissClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    public void getData() {
        // This loading dialog is dismissed in both the success and the failure callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);
        map.put("rid", rid);
        map.put("taskid", taskid);
        map.put("pid", pid);

        Log.i("TAG", "传递的参数：" + gson.toJson(map));

        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/newschooldetails", gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回的数据:" + returnStr);
                // The body is parsed first as ReviewBean only to read stype; class mode parses the
                // same string again as ReviewClassBean in initClassUI.
                reviewBean = gson.fromJson(returnStr, ReviewBean.class);
                if (reviewBean != null) {
                    type = reviewBean.getStype();

                    if (reviewBean.getStype() == 2) {//全校
                        // View changes go through runOnUiThread so they run on the main thread,
                        // whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.GONE);
                                clReviewSchool.setVisibility(View.VISIBLE);
                                initSchoolUI(reviewBean);
                            }
                        });

                    } else if (reviewBean.getStype() == 1) {//班级
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.VISIBLE);
                                clReviewSchool.setVisibility(View.GONE);
                                initClassUI(returnStr);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Builds the head item from the top-level avatar, name and content, copies each childs sp/st
     * pair into it, appends the data rows, and then asks initBottom for the progress rows that
     * follow.
     */
    private void initClassUI(String returnStr) {
        classBean = gson.fromJson(returnStr, ReviewClassBean.class);
        if (classBean != null) {

            ReviewDetailClassHeadBean headBean = new ReviewDetailClassHeadBean();
            String avt = classBean.getAvt();
            headBean.setReviewerIconUrl(avt);
            headBean.setReviewerName(classBean.getSname());
            headBean.setRevieweTitle(classBean.getContent());

            List<ReviewDetailClassHeadBean.ChildsBean> childs = new ArrayList<>();
            List<ReviewClassBean.ChildsBean> childsBeanList = classBean.getChilds();
            // When childs is null or empty, setList is never called on the head bean.
            if (childsBeanList != null && childsBeanList.size() > 0) {
                for (int i = 0, size = childsBeanList.size(); i < size; i++) {
                    ReviewClassBean.ChildsBean childsBean = childsBeanList.get(i);
                    ReviewDetailClassHeadBean.ChildsBean childsBean1 = new ReviewDetailClassHeadBean.ChildsBean();
                    childsBean1.setSp(childsBean.getSp());
                    childsBean1.setSt(childsBean.getSt());
                    childs.add(childsBean1);
                }
                headBean.setList(childs);
            }

            list.add(headBean);
            List<ReviewClassBean.DataBeanX> dataBeanXList = classBean.getData();
             list.addAll(dataBeanXList );

            adapter.setNewData(list);
            // Passes the count of head plus data rows, which is the index where the progress rows
            // will start. For example, 1 head and 3 data rows give 4, and the first progress row
            // lands at index 4.
            adapter.setGonePosition(adapter.getData().size());

            // Called last so that the progress rows are appended after the head and data rows.
            initBottom();
        }
    }

    /**
     * 加载任务进度
     */
    private void initBottom() {

        // Carries the same four ids that getData sent, this time as a Record object instead of a
        // map.
        Record record = new Record();

        record.setTaskid(taskid);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);
        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/taskprogress", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();

                        Log.i("TAG", "返回：" + returnStr);
                        ReviewProgressBean progressBean = gson.fromJson(returnStr, ReviewProgressBean.class);
                        if (progressBean != null) {
                            // Order is data entries first, then cdata entries; a null or empty
                            // list adds nothing, and addData appends without replacing the
                            // existing rows.
                            List<MultiItemEntity> entityList = new ArrayList<>();
                            ReviewProgressBean.DataBeanXX dataBeanXX = progressBean.getData();

                            if (dataBeanXX != null) {
                                List<ReviewProgressBean.DataBeanXX.DataBean> dataBeanList = dataBeanXX.getData();
                                List<ReviewProgressBean.DataBeanXX.CdataBean> cList = dataBeanXX.getCdata();

                                if (dataBeanList != null && dataBeanList.size() > 0) {
                                    entityList.addAll(dataBeanList);
                                }
                                if (cList != null && cList.size() > 0) {
                                    entityList.addAll(cList);
                                }
                                adapter.addData(entityList);
                            }


                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initSchoolUI(ReviewBean reviewBean) {

        String avt = reviewBean.getAvt();
        // R.mipmap.img_head_defaut is passed as the fallback image for the avatar.
        ImageLoadUtils.load(this, imgHead, avt, R.mipmap.img_head_defaut);

        tvName.setText(reviewBean.getSname());
        tvTitle01.setText(reviewBean.getContent());

        List<ReviewBean.ChildsBean> childsBeanList = reviewBean.getChilds();
        if (childsBeanList != null && childsBeanList.size() > 0) {
            for (int i = 0, size = childsBeanList.size(); i < size; i++) {
                ReviewBean.ChildsBean childsBean = childsBeanList.get(i);
                // Each child becomes one key/value row, with sp as the key and st as the value.
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                ellItem.addItem(view);
            }
        }

        dataBeanXXList = reviewBean.getData();
        if (dataBeanXXList != null && dataBeanXXList.size() > 0) {
            //添加班级名称
            if (classList != null && classList.size() > 0) classList.clear();

            // Shows the first class's teacher, course and cteacher to match tab 0, which
            // initTabLayout marks as selected.
            tvOne.setText(dataBeanXXList.get(0).getTeacher());
            tvTwo.setText(dataBeanXXList.get(0).getCourse());

            tvThree.setText(dataBeanXXList.get(0).getCteacher());
            for (int i = 0, xxSize = dataBeanXXList.size(); i < xxSize; i++) {
                ReviewBean.DataBeanXX dataBeanXX = dataBeanXXList.get(i);
                // Null entries add no tab title.
                if (dataBeanXX != null) {
                    classList.add(dataBeanXX.getSname());
                }
            }
            if (classList != null && classList.size() > 0) {
                initTabLayout(classList, dataBeanXXList);
            }
        }
    }

    private void initTabLayout(List<String> list, List<ReviewBean.DataBeanXX> beanXXList) {

        if (fragmentList != null) fragmentList.clear();

        for (int i = 0; i < list.size(); i++) {
            // Fragment i receives the class entry at index i together with the four request ids.
            ReviewSchoolFragment fragment = ReviewSchoolFragment.createFragment(beanXXList.get(i),fid,rid,taskid,pid);
            fragmentList.add(fragment);
        }

        fragmentAdapter = new ReviewPayFragmentAdapter(getSupportFragmentManager(), fragmentList, list);
        //禁止ViewPager滑动
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // Sets the offscreen limit to the page count so that every class fragment stays alive. For
        // example, 5 classes give a limit of 5.
        viewpager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewpager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, and the loop below then replaces
        // each tab's view with item_tab.
        tabLayout.setupWithViewPager(viewpager);

        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);

            // The first tab is marked selected by hand, because the listener is attached
            // afterwards and does not fire for the initial selection.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
            }

            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            textView.setText(list.get(i));
        }

        // When a tab is selected, its text view is marked selected and the three info fields are
        // refilled from dataBeanXXList at that tab's position. For example, tapping the third tab
        // shows the entry at index 2.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变Tab 状态
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);

                tvOne.setText(dataBeanXXList.get(tab.getPosition()).getTeacher());
                tvTwo.setText(dataBeanXXList.get(tab.getPosition()).getCourse());
                tvThree.setText(dataBeanXXList.get(tab.getPosition()).getCteacher());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //改变Tab 状态
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复选择
            }
        });
    }


    /**
     * Ok sets pass value 1 and passes false to setLogicContentIsNull, with a hint saying the
     * reason is optional. Cancel sets 2 and passes true, with a hint saying the reason is
     * required.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://通过
                checkType = 1;
                dialog.setLogicContentIsNull(false);
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle://不通过
                checkType = 2;
                dialog.setLogicContentIsNull(true);
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        // The hint is set after show, and the window is configured only after that point.
        dialog.setEditTextHint(value);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);             //设置dialog显示在底部
        window.setWindowAnimations(R.style.mystyle);    //添加动画

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Makes the dialog as wide as the default display, in pixels.
        lp.width = (int) (display.getWidth()); //设置宽度
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * 提交审核结果
     */
    public void submitAudit(String content) {

        showDialog();
        Audit audit = new Audit();
        if (type == 1) {

            if (classBean != null) {
                audit.setType(classBean.getPtype());
                audit.setGid(classBean.getGid());
                audit.setMid(classBean.getMid());
                audit.setCid(classBean.getCid());
                audit.setFid(classBean.getFid());
                if (!TextUtils.isEmpty(content)){
                    audit.setMark(content);
                }
                audit.setPass(checkType);
                audit.setRid(classBean.getRid());
            }

        } else if (type == 2) {

            if (reviewBean != null) {
                audit.setType(reviewBean.getPtype());
                audit.setGid(reviewBean.getGid());
                audit.setMid(reviewBean.getMid());
                audit.setCid(reviewBean.getCid());
                audit.setFid(reviewBean.getFid());
                if (!TextUtils.isEmpty(content)){
                    audit.setMark(content);
                }
                audit.setPass(checkType);
                audit.setRid(reviewBean.getRid());
            }

        }

        // The success path only logs the response body and then finishes on the main thread; a
        // failure leaves the screen open and shows the error.
        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/submitaudit", gson.toJson(audit), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "提交审核详情：" + returnStr);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                ToastUtil.showLogToast(ReviewDetailSchoolActivity.this, err);
            }
        });
    }

    /**
     * The dialog's text goes straight into submitAudit; checkType was already set by the button
     * that opened the dialog.
     */
    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    /**
     * Calls the base hideKeyboard rather than this class's override, because the dialog is already
     * being dismissed and the override would dismiss it again.
     */
    @Override
    public void onDismissClick() {
        super.hideKeyboard();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and closes the screen through GoBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void GoBack() {
        finish();
    }

    /**
     * Besides hiding the keyboard, also dismisses the input dialog if it is showing; the null
     * check covers calls made before initView has created it.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


}

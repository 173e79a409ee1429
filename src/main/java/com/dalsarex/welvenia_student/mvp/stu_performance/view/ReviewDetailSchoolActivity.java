/*
 * Shows one review task's details and lets the reviewer approve or reject it. initView reads four
 * ids from the launching intent, and getData posts them to the detail endpoint. The stype in the
 * response picks one of two layouts. Type 2 fills a header, a key/value list and one tab per class
 * in a view pager. Type 1 fills a RecyclerView with a header row and detail rows, then appends
 * progress rows from a second request. Each approve or reject click opens a bottom input dialog.
 * Its send callback posts an Audit built from whichever bean that layout parsed, and the screen
 * closes on success.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.ClassExamine.Audit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewClassBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewDetailClassAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewPayFragmentAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/studentModule/old_class/ReviewDetailSchoolActivity", name = "审核详情--校园制")
public class ReviewDetailSchoolActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_1)
    TextView tvTitle01;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.cl_review_school)
    CoordinatorLayout clReviewSchool;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rv_review_class)
    RecyclerView rvReviewClass;
    /**
     * Request ids read from the intent in initView; getData, initBottom and each tab fragment send
     * the same four values.
     */
    private String taskid;
    private String rid;
    private String pid;
    private String fid;
    /**
     * Tab titles, one per class entry, rebuilt on each initSchoolUI call.
     */
    List<String> classList = new ArrayList<>();
    private ReviewBean reviewBean;
    private ReviewClassBean classBean;
    private List<ReviewBean.DataBeanXX> dataBeanXXList;
    /**
     * Pages for the view pager, parallel by index to classList and dataBeanXXList.
     */
    List<ReviewSchoolFragment> fragmentList = new ArrayList<>();
    private ReviewPayFragmentAdapter fragmentAdapter;
    private ComonChatInputDialog dialog;
    /**
     * Copy of the response stype (1 = class rows, 2 = school tabs); submitAudit reads it to choose
     * which bean supplies the Audit fields.
     */
    private int type;
    /**
     * Decision sent as the audit's pass value: 1 after the approve button, 2 after the reject
     * button, 0 until either is clicked.
     */
    private int checkType = 0;
    /**
     * Same list instance the adapter was built with; initClassUI appends to it and hands it back
     * to the adapter.
     */
    List<MultiItemEntity> list;
    private ReviewDetailClassAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_detail_schoole;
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
        // Extras are read here, before getData runs, so the requests below send whatever these
        // hold, including null when an extra is absent.
        taskid = getIntent().getStringExtra("taskId");
        rid = getIntent().getStringExtra("rid");
        pid = getIntent().getStringExtra("pid");
        fid = getIntent().getStringExtra("fid");
        list = new ArrayList<>();
        adapter = new ReviewDetailClassAdapter(list);
        rvReviewClass.setLayoutManager(new LinearLayoutManager(this));
        rvReviewClass.setAdapter(adapter);
        dialog = new ComonChatInputDialog(ReviewDetailSchoolActivity.this);
        dialog.setOnSendMsgClickListener(this);

    }

    /**
     * Shows the loading dialog, posts the four ids and dismisses the dialog on either callback
     * before building the UI.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("rid", rid);
        map.put("taskid", taskid);
        map.put("pid", pid);
        Log.i("TAG", "传递的参数：" + gson.toJson(map));
        ToolsUtil.postToJson(this, HttpUrlUtil.NEWSCHOOL_DETAIL, gson.toJson(map),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        dissMissDialog();
                        Log.i("TAG", "返回的数据:" + returnStr);
                        reviewBean = gson.fromJson(returnStr, ReviewBean.class);
                        if (reviewBean != null) {
                            // States "1" and "2" hide the approve/reject bar; any other state
                            // shows it. For example, state "0" leaves the buttons visible.
                            if (reviewBean.getState().equals("1") ) {
                                linBottom.setVisibility(View.GONE);
                            } else if(reviewBean.getState().equals("2")){
                                linBottom.setVisibility(View.GONE);
                            } else {
                                linBottom.setVisibility(View.VISIBLE);
                            }

                            type = reviewBean.getStype();
                            // Both branches switch layouts inside runOnUiThread because the views
                            // are touched from the network callback. An stype other than 1 or 2
                            // changes neither layout.
                            if (reviewBean.getStype() == 2) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rvReviewClass.setVisibility(View.GONE);
                                        clReviewSchool.setVisibility(View.VISIBLE);
                                        initSchoolUI(reviewBean);
                                    }
                                });
                            } else if (reviewBean.getStype() == 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rvReviewClass.setVisibility(View.VISIBLE);
                                        clReviewSchool.setVisibility(View.GONE);
                                        // The raw response is parsed again as ReviewClassBean,
                                        // since the class layout reads fields that ReviewBean does
                                        // not carry.
                                        initClassUI(returnStr);
                                    }
                                });

                            }
                        }

                    }

                    @Override
                    public void onFailure(String errMsg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errMsg);
                    }
                });
    }

    /**
     * Builds the class layout's rows: one header built from the top-level fields, then every data
     * item, then the progress rows fetched by initBottom.
     */
    private void initClassUI(String s) {
        classBean = gson.fromJson(s, ReviewClassBean.class);
        if (classBean != null) {
            ReviewDetailClassHeadBean classHeadBean = new ReviewDetailClassHeadBean();
            classHeadBean.setReviewerIconUrl(classBean.getAvt());
            classHeadBean.setReviewerName(classBean.getSname());
            classHeadBean.setRevieweTitle(classBean.getContent());
            // An empty state becomes 0; any other value must be an integer string, or
            // Integer.valueOf throws NumberFormatException.
            classHeadBean.setState(TextUtils.isEmpty(classBean.getState()) ? 0 : Integer.valueOf(classBean.getState()));

            List<ReviewDetailClassHeadBean.ChildsBean> childBeans = new ArrayList<>();
            List<ReviewClassBean.ChildsBean> childs = classBean.getChilds();
            // Child key/value pairs are copied into the header bean only when present, so with no
            // children setList is never called.
            if (childs != null && childs.size() > 0) {
                for (int i = 0, size = childs.size(); i < size; i++) {
                    ReviewClassBean.ChildsBean childsBean = childs.get(i);
                    ReviewDetailClassHeadBean.ChildsBean childsBean1 = new ReviewDetailClassHeadBean.ChildsBean();
                    childsBean1.setSp(childsBean.getSp());
                    childsBean1.setSt(childsBean.getSt());
                    childBeans.add(childsBean1);
                }
                classHeadBean.setList(childBeans);
            }

            list.add(classHeadBean);

            List<ReviewClassBean.DataBeanX> dataBeanXS = classBean.getData();
            list.addAll(dataBeanXS);
            adapter.setNewData(list);
            // The count passed here covers the header plus the detail rows, taken before
            // initBottom appends the progress rows. With one header and four data items it is 5.
            adapter.setGonePosition(adapter.getData().size());
            initBottom();
        }
    }

    /**
     * Second request with the same four ids. Its rows are added after the detail rows, so it runs
     * only once initClassUI has filled the adapter.
     */
    private void initBottom() {
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        map.put("rid", rid);
        map.put("pid", pid);
        map.put("fid", fid);
        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        Log.i("TAG", "返回：" + returnStr);
                        ReviewProgressBean progressBean = gson.fromJson(returnStr, ReviewProgressBean.class);
                        if (progressBean != null) {
                            List<MultiItemEntity> list1 = new ArrayList<>();
                            ReviewProgressBean.DataBeanXX dataBeanXX = progressBean.getData();
                            if (dataBeanXX != null) {
                                List<ReviewProgressBean.DataBeanXX.DataBean> dataBeans = dataBeanXX.getData();
                                List<ReviewProgressBean.DataBeanXX.CdataBean> cdataBeans = dataBeanXX.getCdata();
                                // Data entries go before cdata entries, and empty or null lists
                                // are skipped. If both are empty, an empty list is appended and
                                // nothing changes.
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    list1.addAll(dataBeans);
                                }
                                if (cdataBeans != null && cdataBeans.size() > 0) {
                                    list1.addAll(cdataBeans);
                                }
                                adapter.addData(list1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });

    }

    /**
     * Fills the school layout: avatar with a default image, name, title, and one inflated
     * key/value row per child in the expandable list. Then it shows the first class entry's three
     * fields and builds the tabs.
     */
    private void initSchoolUI(ReviewBean reviewBean) {
        String avt = reviewBean.getAvt();
        ImageLoadUtils.load(this, imgHead, avt, R.mipmap.img_head_defaut);
        tvName.setText(reviewBean.getSname());
        tvTitle01.setText(reviewBean.getContent());

        List<ReviewBean.ChildsBean> childs = reviewBean.getChilds();
        if (childs != null && childs.size() > 0) {
            for (int i = 0, size = childs.size(); i < size; i++) {
                ReviewBean.ChildsBean childsBeans = childs.get(i);
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBeans.getSp());
                tvValue.setText(childsBeans.getSt());
                ellItem.addItem(view);
            }
        }
        dataBeanXXList = reviewBean.getData();
        if (dataBeanXXList != null && dataBeanXXList.size() > 0) {
            // Clearing first keeps the titles in step with the current response if the method runs
            // again.
            if (classList != null && classList.size() > 0) {
                classList.clear();
            }
            // The three text views start with entry 0 because the first tab is selected first; the
            // tab listener updates them afterwards.
            tvOne.setText(dataBeanXXList.get(0).getTeacher());
            tvTwo.setText(dataBeanXXList.get(0).getCourse());
            tvThree.setText(dataBeanXXList.get(0).getCteacher());
            for (int i = 0, size = dataBeanXXList.size(); i < size; i++) {
                ReviewBean.DataBeanXX dataBeanXX = dataBeanXXList.get(i);
                // Null entries add no title, so the title count can be smaller than the data list.
                if (dataBeanXX != null) {
                    classList.add(dataBeanXX.getSname());
                }
            }
            if (classList != null && classList.size() > 0) {
                initTabLayout(classList, dataBeanXXList);
            }

        }
    }

    /**
     * Creates one fragment per class title, each passed its class entry and the four ids. It binds
     * them to the tab layout and keeps the three text views in step with the selected tab.
     */
    private void initTabLayout(List<String> classList, List<ReviewBean.DataBeanXX> dataBeanXXList) {
        if (fragmentList != null) {
            fragmentList.clear();
        }
        for (int i = 0; i < classList.size(); i++) {
            fragmentList.add(ReviewSchoolFragment.createFragment(dataBeanXXList.get(i),fid,rid,taskid,pid));
        }
        fragmentAdapter = new ReviewPayFragmentAdapter(getSupportFragmentManager(),
                fragmentList, classList);
        // Swiping is turned off, so the only way to change pages is to tap a tab.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // Setting the limit to the page count keeps every fragment alive. With three classes, all
        // three pages stay loaded while the user switches tabs.
        viewpager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewpager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Loops over the titles, one per tab.
        for (int i = 0; i < classList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab);
            if (i == 0) {
                // The first tab is already selected before its custom view exists, and the
                // selection listener is attached later. So its selected look is set by hand here.
                tabAt.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
            }
            TextView tv = (TextView) tabAt.getCustomView().findViewById(R.id.tv_tab);
            tv.setText(classList.get(i));
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                // The tab position indexes dataBeanXXList directly, relying on tabs and data
                // entries being in the same order.
                tvOne.setText(dataBeanXXList.get(tab.getPosition()).getTeacher());
                tvTwo.setText(dataBeanXXList.get(tab.getPosition()).getCourse());
                tvThree.setText(dataBeanXXList.get(tab.getPosition()).getCteacher());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Records the decision in checkType before the dialog opens. The send callback then submits
     * that decision together with the typed reason.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                checkType = 1;
                // On approval the reason may be empty; on reject it is required.
                dialog.setLogicContentIsNull(false); //同意时，内容可以为空
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle:
                checkType = 2;
                dialog.setLogicContentIsNull(true);
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    /**
     * Caps input at 200 characters and shows the dialog. It then pins the window to the bottom
     * with a slide style and stretches it to the full display width.
     */
    private void showInputDialog(String tip){
        dialog.setMaxLength(200);
        dialog.show(); //显示输入对话框

        dialog.setEditTextHint(tip);

        //对话框位于底部
        Window window = dialog.getWindow();
        // getWindow is adjusted after show() so the gravity, animation and width are applied to
        // the dialog's own window once it is on screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        //设置对话框宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Fills the Audit from classBean for type 1 or reviewBean for type 2, and posts it under the
     * loading dialog. On success it closes the screen.
     */
    public void submitAudit(String content) {

        showDialog();
        Audit audit = new Audit();
        if (type == 1) { //按班级
            if (classBean != null) {
                audit.setType(classBean.getPtype());
                audit.setGid(classBean.getGid());
                audit.setMid(classBean.getMid());
                audit.setCid(classBean.getCid());
                audit.setFid(classBean.getFid());
                // The mark is set only for non-empty text, so an approval with no reason sends no
                // mark.
                if (!TextUtils.isEmpty(content)){//输入了审核通过或拒绝原因
                    audit.setMark(content);
                }
                audit.setPass(checkType);
                audit.setRid(classBean.getRid());
            }


        } else if (type == 2) {//按校园
            if (reviewBean != null) {
                audit.setType(reviewBean.getPtype());
                audit.setGid(reviewBean.getGid());
                audit.setMid(reviewBean.getMid());
                audit.setCid(reviewBean.getCid());
                audit.setFid(reviewBean.getFid());
                if (!TextUtils.isEmpty(content)){//输入了审核通过或拒绝原因
                    audit.setMark(content);
                }
                audit.setPass(checkType);
                audit.setRid(reviewBean.getRid());
            }
        }

        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_AUDIT, gson.toJson(audit),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        dissMissDialog();
                        Log.i("TAG", "提交审核详情：" + returnStr);
                        // finish() is posted to the UI thread because it runs from the network
                        // callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();//审核后返回上个页面
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        dissMissDialog();
                        ToastUtil.showLogToast(ReviewDetailSchoolActivity.this, errMsg);
                    }
                });

    }

    /**
     * Called by the input dialog when the user sends, carrying the typed reason.
     */
    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    @Override
    public void onDismissClick() {
        // Calls the base version directly, so the overridden hideKeyboard below, which would also
        // dismiss the dialog, is skipped.
        super.hideKeyboard();
    }
    /**
     * Back is consumed here and finishes the activity through GoBack; other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回事件
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    /**
     * Also dismisses the input dialog when it is showing, so hiding the keyboard closes both.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}

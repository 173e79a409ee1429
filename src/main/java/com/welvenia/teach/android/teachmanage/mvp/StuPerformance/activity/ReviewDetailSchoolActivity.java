/*
 * Shows one review task and lets the user approve or reject it. initView reads fid, rid, taskid
 * and pid from the intent extras and builds the list adapter and the reason dialog. getData posts
 * those ids, and the reply's stype picks a layout. Stype 2 fills the header, the key-value rows
 * and a tabbed pager (initSchoolUI, initTabLayout). Stype 1 re-parses the same reply into the
 * recycler list, and initBottom then appends progress rows. The approve and reject buttons set
 * checkType and open the dialog, whose send callback runs submitAudit; a successful submit
 * finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.os.Bundle;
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
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Audit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewClassBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewProgressBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ReviewDetailClassAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ReviewPayFragmentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.fragment.ReviewSchoolFragment;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  制审核（校园）详情
 */
@Route(path = "/teachManage/StuPerformance/ReviewDetailSchoolActivity",name = "校园制审核详情")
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
     * Tab titles for the school layout: the sname of each non-null data entry, cleared and
     * refilled by initSchoolUI.
     */
    List<String> classList = new ArrayList<>();
    List<ReviewSchoolFragment> fragmentList = new ArrayList<>();
    /**
     * Backing list shared with the class adapter: the header bean at index 0, then the reply's
     * data entries; initBottom appends progress rows through adapter.addData.
     */
    List<MultiItemEntity> list;
    private ReviewPayFragmentAdapter fragmentAdapter;
    private List<ReviewBean.DataBeanXX> dataBeanXXList;
    private ReviewBean reviewBean;

    /**
     * These four ids come from the extras in initView and are sent with the detail, progress and
     * fragment requests.
     */
    private String pid;
    private String rid;
    private String taskid;
    private String fid;
    /**
     * Copy of the reply's stype (1 class layout, 2 school layout); submitAudit uses it to choose
     * which bean fills the Audit, and while it is still 0 no Audit field is filled.
     */
    private int type;
    private ComonChatInputDialog dialog;
    private int checkType = 0;
    private ReviewDetailClassAdapter adapter;
    /**
     * Set only on the stype 1 path; submitAudit reads its ids when type is 1.
     */
    private ReviewClassBean classBean;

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
        Bundle extras=null;
        extras = getIntent().getExtras();
        // When there are no extras, or the extras hold a "bundle" entry, the ids are read from
        // that nested Bundle instead, so both ways of passing them are accepted.
        if (null==extras || extras.containsKey("bundle")){
            extras=getIntent().getBundleExtra("bundle");
        }
        taskid = extras.getString("taskId");
        rid = extras.getString("rid");
        pid = extras.getString("pid");
        fid = extras.getString("fid");

        // The list is created before the adapter so that the adapter and initClassUI work on the
        // same instance.
        list = new ArrayList<>();
        adapter = new ReviewDetailClassAdapter(list);
        rvReviewClass.setLayoutManager(new LinearLayoutManager(this));
        rvReviewClass.setAdapter(adapter);

        // One dialog serves both approve and reject; with this activity as listener, the entered
        // text reaches onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    public void getData() {
        // Shows the loading dialog, then posts the four ids as JSON; both callbacks dismiss the
        // loading dialog before anything else.
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("rid", rid);
        map.put("taskid", taskid);
        map.put("pid", pid);
        Log.i("TAG","传递的参数："+gson.toJson(map));
        ToolsUtil.postToJson(ReviewDetailSchoolActivity.this, HttpUrlUtil.NEWSCHOOL_DETAIL, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                Log.i("TAG", "返回的数据:" + result);
                reviewBean = gson.fromJson(result, ReviewBean.class);
                if (reviewBean != null) {
                    // State "1" shows the approve/reject bar and "2" hides it; any other value
                    // leaves the bar as the layout set it.
                    if (reviewBean.getState().equals("1")){
                        linBottom.setVisibility(View.VISIBLE);
                    }else if (reviewBean.getState().equals("2")){
                        linBottom.setVisibility(View.GONE);
                    }
                    type = reviewBean.getStype();
                    // View changes go through runOnUiThread so they run on the main thread
                    // whichever thread calls onSuccess.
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
                                // The raw reply is passed on and parsed again as ReviewClassBean,
                                // because the class layout reads a different shape from
                                // ReviewBean.
                                initClassUI(result);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * 班级的UI
     */
    private void initClassUI(String result) {
        // Builds a header bean from avatar, name, content and each child's sp/st pair, then adds
        // it followed by all data entries.
        classBean = gson.fromJson(result, ReviewClassBean.class);
        if (classBean != null) {
            ReviewDetailClassHeadBean headBean = new ReviewDetailClassHeadBean();
            headBean.setReviewerIconUrl(classBean.getAvt());
            headBean.setReviewerName(classBean.getSname());
            headBean.setRevieweTitle(classBean.getContent());
            List<ReviewDetailClassHeadBean.ChildsBean> childsBeans = new ArrayList<>();
            List<ReviewClassBean.ChildsBean> childs = classBean.getChilds();
            if (childs != null && childs.size() > 0) {
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    ReviewClassBean.ChildsBean child = childs.get(i);
                    ReviewDetailClassHeadBean.ChildsBean childsBean = new ReviewDetailClassHeadBean.ChildsBean();
                    childsBean.setSp(child.getSp());
                    childsBean.setSt(child.getSt());
                    childsBeans.add(childsBean);
                }
                headBean.setList(childsBeans);
            }
            list.add(headBean);

            List<ReviewClassBean.DataBeanX> data = classBean.getData();
            list.addAll(data);
            adapter.setNewData(list);
            // Passes the count of header plus data rows, taken before initBottom appends progress
            // rows; one header and three data entries give 4.
            adapter.setGonePosition(adapter.getData().size());
            // Progress is requested only after the detail rows are in place, so progress rows
            // always follow them.
            initBottom();
        }
    }

    /**
     * 进度
     */
    private void initBottom() {
        // Posts the same four ids to TASK_PROGRESS and, on the main thread, appends the data items
        // followed by the cdata items. A null or empty list is skipped, and a null data block
        // appends nothing.
        Map<String, String> map = new HashMap();
        map.put("taskid",taskid);
        map.put("rid",rid);
        map.put("pid",pid);
        map.put("fid",fid);
        ToolsUtil.postToJson(ReviewDetailSchoolActivity.this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                ReviewDetailSchoolActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        Log.i("TAG","返回："+result);
                        ReviewProgressBean progressBean = gson.fromJson(result, ReviewProgressBean.class);
                        if (progressBean != null){
                            List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
                            ReviewProgressBean.DataBeanXX dataBeanX = progressBean.getData();
                            if (dataBeanX != null){
                                List<ReviewProgressBean.DataBeanXX.DataBean> dataBeanList = dataBeanX.getData();
                                List<ReviewProgressBean.DataBeanXX.CdataBean> cdataBeanList = dataBeanX.getCdata();
                                if (dataBeanList != null && dataBeanList.size() > 0){
                                    multiItemEntityList.addAll(dataBeanList);
                                }
                                if (cdataBeanList != null && cdataBeanList.size() > 0){
                                    multiItemEntityList.addAll(cdataBeanList);
                                }
                                adapter.addData(multiItemEntityList);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * 校园的UI
     */
    private void initSchoolUI(ReviewBean reviewBean) {
        // Loads the avatar, falling back to the default head image, and adds one inflated
        // key-value row to ellItem for each child.
        String avt = reviewBean.getAvt();
        ImageLoadUtils.load(this, imgHead, avt, R.mipmap.img_head_defaut);
        tvName.setText(reviewBean.getSname());
        tvTitle01.setText(reviewBean.getContent());

        List<ReviewBean.ChildsBean> childs = reviewBean.getChilds();
        if (childs != null && childs.size() > 0) {
            for (int i = 0, size = childs.size(); i < size; i++) {
                ReviewBean.ChildsBean childsBean = childs.get(i);
                View item = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = (TextView) item.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) item.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                ellItem.addItem(item);
            }
        }

        // The data list is kept in a field because the tab listener reads it later by tab
        // position. The first entry's teacher, course and cteacher are shown at once, to match tab
        // 0, which starts selected.
        dataBeanXXList = reviewBean.getData();
        if (dataBeanXXList != null && dataBeanXXList.size() > 0) {
            if (classList != null && classList.size() > 0) {
                classList.clear();
            }
            tvOne.setText(dataBeanXXList.get(0).getTeacher());
            tvTwo.setText(dataBeanXXList.get(0).getCourse());
            tvThree.setText(dataBeanXXList.get(0).getCteacher());
            for (int i = 0, size = dataBeanXXList.size(); i < size; i++) {
                ReviewBean.DataBeanXX dataBeanXX = dataBeanXXList.get(i);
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
     * tabLayout
     */
    private void initTabLayout(List<String> classList, List<ReviewBean.DataBeanXX> dataBeanList) {
        // Builds one fragment per title from the data entry at the same index plus the four ids.
        if (fragmentList != null){
            fragmentList.clear();
        }
        for (int i = 0; i < classList.size(); i++) {
            ReviewSchoolFragment fragment = ReviewSchoolFragment.createFragment(dataBeanList.get(i),
                    fid, rid, taskid, pid);
             fragmentList.add(fragment);
        }
        fragmentAdapter = new ReviewPayFragmentAdapter(getSupportFragmentManager(), fragmentList, classList);
        // Swiping is turned off so pages change only through the tabs. The offscreen limit equals
        // the page count so every page stays loaded; three classes give a limit of 3.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewpager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Each tab gets the item_tab custom view with its title. Tab 0's text is marked selected
        // here because the listener is attached afterwards and does not see the first selection.
        for (int i = 0; i < classList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab);
            if (i == 0){
                tabAt.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
            }
            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tv_tab);
            textView.setText(classList.get(i));
        }

        // On selection, the tab text is marked selected and the three fields show the entry at the
        // tab's position; on unselection, the mark is cleared.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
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

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            // checkType 1 means approve and 2 means reject. It is sent as the pass value when the
            // dialog submits. The approve path calls setLogicContentIsNull(false) and the reject
            // path true, as their hints call the reason optional and required.
            checkType = 1;
            dialog.setLogicContentIsNull(false);
            showInputDialog("请输入同意理由，200字以内，选填。");
        } else if (id == R.id.btn_cancle) {
            checkType = 2;
            dialog.setLogicContentIsNull(true);
            showInputDialog("请输入拒绝理由，200字以内，必填。");
        }
    }

    private void showInputDialog(String hint) {
        // The reason is capped at 200 characters. The window is then placed at the bottom, given
        // the mystyle animation, and widened to the full display width.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        //输入框在底部弹出
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 提交审核
     */
    public void submitAudit(String mark) {
        showDialog();
        Audit audit = new Audit();
        if (type == 1) {
            if (classBean != null){
                audit.setType(classBean.getPtype());
                audit.setGid(classBean.getGid());
                audit.setMid(classBean.getMid());
                audit.setCid(classBean.getCid());
                audit.setFid(classBean.getFid());
                if (!TextUtils.isEmpty(mark)) {
                    audit.setMark(mark);
                }
                audit.setPass(checkType);
                audit.setRid(classBean.getRid());
            }
        } else if (type == 2) {
            if (reviewBean != null){
                audit.setType(reviewBean.getPtype());
                audit.setGid(reviewBean.getGid());
                audit.setMid(reviewBean.getMid());
                audit.setCid(reviewBean.getCid());
                audit.setFid(reviewBean.getFid());
                if (!TextUtils.isEmpty(mark)) {
                    audit.setMark(mark);
                }
                audit.setPass(checkType);
                audit.setRid(reviewBean.getRid());
            }
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_AUDIT, gson.toJson(audit), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                Log.i("TAG", "提交审核详情：" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                ToastUtil.showLogToast(ReviewDetailSchoolActivity.this, message);
            }
        });
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    @Override
    public void onDismissClick() {
        super.hideKeyboard();
    }

    /**
     * 界面返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void GoBack() {
        finish();
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}

/*
 * Activity that shows a summary of a duty schedule and submits it through the presenter. Callers
 * launch it with start, which packs the schedule fields, the main bean and the image URLs into a
 * bundle stored under the "bundle" extra. initView reads these back and asks the presenter for
 * display data through initShowdata. The presenter answers through sumitshowdata, which stores the
 * time entries and lets setdata build the three lists and the image strip. Pressing submit
 * rebuilds either a group list or a user-id list from mainBean's timetable, depending on stype,
 * and hands the request to the presenter; submitstatus closes the screen with RESULT_OK on status
 * 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPassivitySubmitContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsBottomAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsCenterAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsTopAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityGroup;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivitySubmitRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityUser;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.PassivitySubmitPresenter;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassivitySubmitAty extends BaseActivity<IPassivitySubmitContract.Presenter> implements IPassivitySubmitContract.View {
    /**
     * Time entries from the presenter's reply. They stay null until sumitshowdata runs, and
     * setdata hides the center list while they are null or empty.
     */
    private List<PassivityTimeBean> childsTwo;//时间安排
    @BindView(R.id.top_recyview)
    RecyclerView topRecyview;
    @BindView(R.id.center_recyview)
    RecyclerView centerRecy;
    @BindView(R.id.ll_img_gallery)
    LinearLayout llimggallery;
    @BindView(R.id.linearimg)
    LinearLayout linearimg;
    @BindView(R.id.bottom_recy)
    RecyclerView bottomrecy;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.linearcenter)
    LinearLayout linearcenter;
    @BindView(R.id.tv_cancel)
    Button Tvcalcel;
    @BindView(R.id.tv_submit)
    Button TvSubmit;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    /**
     * Request fields copied from the launch bundle in initView. Both the display request and the
     * submit request reuse them.
     */
    private String rid = "";
    private int stype;
    private String startime = "";
    private String endtime = "";
    private String timestr = "";
    private String classid = "";
    private int frequency;
    private String termid = "";
    private int cycle;
    private String remark = "";
    /**
     * type goes only into the display request. stype, read from the "stypes" key, is sent as the
     * display request's stype and as the submit request's type, and it chooses between group and
     * per-person submission.
     */
    private int type;
    /**
     * Sent unchanged as the submit request's state.
     */
    private int states;
    /**
     * anaaylis rebuilds this list on every submit when stype is 1. It is cleared first, so a
     * second press does not append the groups again.
     */
    List<PassivityGroup> groups = new ArrayList<>();//组
    /**
     * setdata, anaaylis and anaaylisperson dereference this bean and its timetable without a null
     * check, so the caller must pass a non-null bean to start.
     */
    private PassDetailsMainBean mainBean;//之前传过来的所有数据
    private List<String> submitimages;
    /**
     * Flat list of user ids that anaaylisperson rebuilds for per-person submission. It is cleared
     * first, so repeated presses do not duplicate ids.
     */
    List<String> users = new ArrayList<>();//用户id
    private int gnum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passivity_submit_aty;
    }

    @Override
    protected IPassivitySubmitContract.Presenter setPresenter() {
        return new PassivitySubmitPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("值日详情");
        if (getIntent() != null) {
            // Every value is read from the "bundle" extra that start writes. A missing int key
            // yields 0 and a missing string key yields null.
            states = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("state"));
            rid = getIntent().getBundleExtra("bundle").getString("rid");
            classid = getIntent().getBundleExtra("bundle").getString("classid");
            type = getIntent().getBundleExtra("bundle").getInt("type");
            cycle = getIntent().getBundleExtra("bundle").getInt("cycle");
            frequency = getIntent().getBundleExtra("bundle").getInt("frequency");
            remark = getIntent().getBundleExtra("bundle").getString("remark");
            stype = getIntent().getBundleExtra("bundle").getInt("stypes");
            mainBean = (PassDetailsMainBean) getIntent().getBundleExtra("bundle").getSerializable("mainbean");
            // Unchecked cast back to the list that start stored. This list is what submitdata
            // sends as imgs.
            submitimages = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("image");
            gnum = getIntent().getBundleExtra("bundle").getInt("gnum");
        }
        // The screen is only filled later, when the presenter calls back into sumitshowdata.
        initShowdata();
    }

    /**
     * 提交结果的回调
     */
    @Override
    public void submitstatus(int status) {
        // Status 200 returns RESULT_OK to the caller's onActivityResult for the request code given
        // to start. Any other status switches to the no-data view and keeps the screen open.
        if (status == 200) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            setGone(false);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitdata();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void sumitshowdata(PassivityShowBean bean) {
        // A null reply leaves the screen unfilled. A non-null reply fills it even when its child
        // list is empty, in which case setdata hides the center list.
        if (bean != null) {
            childsTwo = bean.getChilds();
            setdata();
        }
    }

    /**
     * 请求出错
     */
    @Override
    public void showErrorCode(int code) {
        // Hides the content and shows the no-data text, then toasts the raw numeric code.
        setGone(false);
        ToastUtil.showLogToast(this, code + "");
    }

    /**
     * 提交
     */
    private void submitdata() {
        PassivitySubmitRspBean bean = new PassivitySubmitRspBean();
        bean.setState(states);
        bean.setRid(rid);
        bean.setClassid(classid);
        bean.setType(stype);
        bean.setCycle(cycle);
        bean.setFrequency(frequency);
        bean.setRemark(remark);
        // imgs carries the list passed to start, not the mainBean images that showPic displays.
        bean.setImgs(this.submitimages);
        // stype 1 sends named groups, keeping each member's utype and userid. Any other value
        // sends only the flat list of user ids.
        if (stype == 1) {//以组为单位
            anaaylis();
            bean.setGroup(groups);
        } else {//以个人为单位
            anaaylisperson();
            bean.setUsers(users);
        }
        mPresenter.submitPassivity(bean);
    }

    /**
     * Builds one PassivityGroup per timetable entry, named by its gname, holding one PassivityUser
     * for each of that entry's users. For example, entries A with two users and B with one user
     * give two groups of sizes 2 and 1.
     */
    public void anaaylis() {
        if (groups != null || groups.size() != 0) {
            groups.clear();
        }
        PassDetailsTimetable timetable = mainBean.getTimetable();
        for (int i = 0; i < timetable.getData().size(); i++) {
            PassDetailsItemlist bean = timetable.getData().get(i);
            PassivityGroup groupbean = new PassivityGroup();
            groupbean.setName(bean.getGname());
            List<PassivityUser> userlist = new ArrayList<>();
            for (int y = 0; y < bean.getUsers().size(); y++) {
                PassDetailsBottomItem item = bean.getUsers().get(y);
                PassivityUser userbean = new PassivityUser();
                userbean.setUtype(item.getUtype());
                userbean.setUserid(item.getUserid());
                userlist.add(userbean);
            }
            groupbean.setUsers(userlist);
            groups.add(groupbean);
        }

    }

    /**
     * Appends every timetable entry's user ids in order, dropping group boundaries and utype.
     * Entries with 2 and 1 users give three ids, and an id listed in two entries is added twice.
     */
    public void anaaylisperson() {
        if (users != null || users.size() != 0) {
            users.clear();
        }
        PassDetailsTimetable timetable = mainBean.getTimetable();
        for (int i = 0; i < timetable.getData().size(); i++) {
            PassDetailsItemlist bean = timetable.getData().get(i);
            for (int y = 0; y < bean.getUsers().size(); y++) {
                PassDetailsBottomItem item = bean.getUsers().get(y);
                users.add(item.getUserid());
            }

        }
    }

    /**
     * 请求显示的数据
     */
    private void initShowdata() {
        // Sends the identifying fields to the presenter, whose reply arrives through
        // sumitshowdata.
        PassivityBeanRspBean bean = new PassivityBeanRspBean();
        bean.setRid(rid);
        bean.setType(type);
        bean.setGnum(gnum);
        bean.setCycle(cycle);
        bean.setFrequency(frequency);
        bean.setClassid(classid);
        bean.setEndtime(endtime);
        bean.setRemark(remark);
        bean.setStarttime(startime);
        bean.setTermid(termid);
        bean.setStype(stype);
        mPresenter.showSubmitdata(bean);
    }

    /**
     * Fills the top list from mainBean's childs, the center list from the presenter's time
     * entries, and then the image strip and the bottom list from mainBean. The top list is set up
     * only when childs is non-empty.
     */
    public void setdata() {
        text_title.setText(mainBean.getTitle());
        if (mainBean.getChilds() != null && mainBean.getChilds().size() != 0) {
            List<PassDetailsChildBean> childList = mainBean.getChilds();
            PassivityDetailsTopAdp topAdp = new PassivityDetailsTopAdp(R.layout.passivity_head_viewhouder, childList);
            if (mainBean.getTime() != null && mainBean.getTime().size() != 0) {
                // The time list is attached to the top adapter only when it is non-empty.
                topAdp.settimes(mainBean.getTime());
            }
            topRecyview.setLayoutManager(new LinearLayoutManager(this));
            topRecyview.setAdapter(topAdp);
            topAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.linear:
                            // A click on a row's linear child opens PublicRoomStandardAty for this
                            // rid, passing 3 as the third argument.
                            PublicRoomStandardAty.start(PassivitySubmitAty.this, rid, 3);
                            break;
                    }
                }
            });
        }
        //显示时间
        if (childsTwo != null && childsTwo.size() != 0) {
            centerRecy.setVisibility(View.VISIBLE);
            List<PassivityTimeBean> beans = childsTwo;
            // Each time entry is copied into a PassDetailsChildBean, keeping only st, sp and st2.
            // The center adapter therefore gets the same bean type and row layout as the top
            // adapter.
            List<PassDetailsChildBean> newbeans = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                PassivityTimeBean bean = beans.get(i);
                PassDetailsChildBean newbean = new PassDetailsChildBean();
                newbean.setSt(bean.getSt());
                newbean.setSp(bean.getSp());
                newbean.setSt2(bean.getSt2());
                newbeans.add(newbean);
            }
            PassivityDetailsCenterAdp centerAdp = new PassivityDetailsCenterAdp(R.layout.passivity_head_viewhouder, newbeans);
            centerRecy.setLayoutManager(new LinearLayoutManager(this));
            centerRecy.setAdapter(centerAdp);
        } else {
            centerRecy.setVisibility(View.GONE);
        }
        showPic(mainBean.getImgs());
        // The bottom list is built without any check, so mainBean's timetable and its data must be
        // non-null at this point.
        PassivityDetailsBottomAdp bottomAdp = new PassivityDetailsBottomAdp(R.layout.passivity_bottom_viewhoulder, mainBean.getTimetable().getData());
        // Timetable status 2 is passed through to the adapter; every other status becomes 0.
        if (mainBean.getTimetable().getStatus() == 2) {
            bottomAdp.setstatus(2);
        } else {
            bottomAdp.setstatus(0);
        }
        bottomrecy.setLayoutManager(new LinearLayoutManager(this));
        bottomrecy.setAdapter(bottomAdp);
        // A child click in any bottom row opens ShowDutyScheduleAty with rid and stype, whatever
        // the clicked position.
        bottomAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShowDutyScheduleAty.start(PassivitySubmitAty.this, rid, stype);
            }
        });
    }

    /**
     * Clears earlier thumbnails and inflates one thumbnail per URL. It hides the whole image block
     * when the list is null or empty.
     */
    private void showPic(final List<String> imglist) {
        if (imglist != null && imglist.size() != 0) {
            linearimg.setVisibility(View.VISIBLE);
            llimggallery.removeAllViews();
            for (int i =0; i < imglist.size(); i++) {
                final String imgUrl = imglist.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llimggallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, imgUrl, R.mipmap.img_head_defaut);
                // A final copy of the index lets each listener open the viewer at its own image.
                final int mPosition = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty URL still gets a thumbnail, but tapping it does not open the
                        // viewer.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            // This cast needs imglist to be an ArrayList at runtime; any other
                            // List type throws ClassCastException.
                            bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                            // Opens the viewer for a result with request code 1. The position
                            // indexes the full list, empty URLs included.
                            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                llimggallery.addView(view);
            }
        } else {
            linearimg.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen for a result with requedcode as the request code. stats is stored as
     * "state", stypes as "stypes" and gnums as "gnum". submitimages is cast to Serializable, so it
     * must be a serializable list such as ArrayList.
     */
    public static void start(Context context, int stats, String rid, String classid, int type, int cycle,
                             int frequency, String remark,  int stypes, PassDetailsMainBean mainBean,
                             List<String> submitimages, int requedcode, int gnums) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", stats);
        bundle.putString("rid", rid);
        bundle.putString("classid", classid);
        bundle.putInt("type", type);
        bundle.putInt("cycle", cycle);
        bundle.putInt("frequency", frequency);
        bundle.putString("remark", remark);
        bundle.putInt("stypes", stypes);
        bundle.putSerializable("mainbean", mainBean);
        bundle.putSerializable("image", (Serializable) submitimages);
        bundle.putInt("gnum", gnums);
        NewIntentUtil.haveResultNewActivity(context, PassivitySubmitAty.class, requedcode, bundle);
    }

    /**
     * true shows the scroll content and hides the no-data text; false does the reverse.
     */
    public void setGone(boolean isnull){
        if (isnull){
            scrollView.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
        }else {
            scrollView.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }
}

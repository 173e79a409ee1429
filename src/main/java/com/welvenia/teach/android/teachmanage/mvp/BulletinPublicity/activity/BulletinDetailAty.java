package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.DissentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ImgContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ImgContentLinearAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinDetailData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinDetailResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ContentItemBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.DissentBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.ReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告通知详情
 */
public class BulletinDetailAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.tv_bulletin_title)
    TextView tv_bulletin_title;
    @BindView(R.id.ll_sp_st_container)
    LinearLayout ll_sp_st_container;
    @BindView(R.id.tv_bulletin_explain)
    TextView tv_bulletin_explain;
    @BindView(R.id.ll_file_container)
    LinearLayout ll_file_container;
    @BindView(R.id.ll_info_container)
    LinearLayout ll_info_container;

    /**
     * Never null. It starts as this unattached placeholder, and switchFragment only assigns
     * fragments that got past their own isAdded call.
     */
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    private ReadFragment readFragment;
    private ReadFragment unreadFragment;

    @BindView(R.id.btn_dissent)
    Button btn_dissent;//异议按钮
    @BindView(R.id.tv_sign_dissent)
    TextView tv_sign_dissent;
    @BindView(R.id.line_sign_dissent)
    TextView line_sign_dissent;
    @BindView(R.id.tv_dissent_reply)
    TextView tv_dissent_reply;
    @BindView(R.id.line_dissent_reply)
    TextView line_dissent_reply;
    @BindView(R.id.reclerview_dissent)
    RecyclerView reclerview_dissent;
    private DissentAdapter dissentAdapter;
    private List<DissentBean> dissentDatalist = new ArrayList<>();
    /**
     * alist and blist start empty, so a dissent tab tapped before any stype 3 detail just shows an
     * empty list.
     */
    private List<DissentBean> alist = new ArrayList<>();
    private List<DissentBean> blist = new ArrayList<>();
    @BindView(R.id.ll_dissentList)
    LinearLayout ll_dissentList;//异议布局
    @BindView(R.id.rl_dissent_reply)
    RelativeLayout rl_dissent_reply;//异议回复布局

    /**
     * Replaced in initView by the "rid" extra. Bundle.getString gives null for a missing key, and
     * that value then goes into every request.
     */
    private String rid = "";
    private int stype = 0; //0未查询状态，1审批进行中无异议，2审批进行中提出异议，3终审已结束
    /**
     * Holds the cid from the latest stype 2 detail. It is not cleared when stype changes, but only
     * the stype 2 branch of the button reads it.
     */
    private String oid = "";

    @Override
    public int setContentView() {
        return R.layout.activity_bulletin_detail;
    }

    @Override
    public void initView() {
        // "rid" comes flat (a route) or nested under "bundle"; it identifies the bulletin in every
        // request made here.
        Bundle b = getIntent().getExtras();
        // When both exist the nested bundle wins: extras that hold a "bundle" key are replaced by
        // its contents.
        if (b == null || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        rid = b.getString("rid");
        // Registered here and unregistered in onDestroy, so ReplyFinishEven refreshes the details
        // only while the activity exists.
        EventBus.getDefault().register(this);

        initTitleBar();

        // Same styling as the tv_read click branch, so the read tab appears selected before any
        // fragment exists.
        tv_read.setSelected(true);
        tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
        tv_unread.setSelected(false);
        tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);
        // The read/unread fragments are created only after this query succeeds.
        queryFirst(1);
        //仅提出异议的
        tv_sign_dissent.setSelected(true);
        tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line_sign_dissent.setVisibility(View.VISIBLE);
        tv_dissent_reply.setSelected(false);
        tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line_dissent_reply.setVisibility(View.INVISIBLE);

        reclerview_dissent.setLayoutManager(new LinearLayoutManager(this));
        dissentAdapter = new DissentAdapter(this, dissentDatalist);
        reclerview_dissent.setAdapter(dissentAdapter);
        dissentAdapter.setOnItemClickListener(new DissentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DissentBean data, int position) {
                String cid = data.getCid();
                Bundle b = new Bundle();
                b.putString("rid", rid);
                b.putString("oid", cid);
                b.putInt("type", 0);
                // The tapped objection's cid is passed as "oid". type 0 is the same value the
                // objection button sends.
                NewIntentUtil.haveResultNewActivity(mContext, ObjectionDetailActivity.class, 1, b);
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_bulletin_details));
    }

    private void initReadFragment() {
        readFragment = new ReadFragment();
        // The query types match the flags of queryCommonRead: 1 pairs with the read tab and 2 with
        // the unread tab.
        readFragment.setQueryType(1);
        readFragment.setRid(rid);
        readFragment.setType(7);//7 公告、通知
        unreadFragment = new ReadFragment();
        unreadFragment.setQueryType(2);
        unreadFragment.setRid(rid);
        unreadFragment.setType(7);//7 公告、通知
        // Only the read fragment is added now. The unread one is added the first time its tab is
        // chosen, through switchFragment.
        switchFragment(readFragment).commit();

        // Both counts are requested right away, so both tab labels show totals before the unread
        // tab is ever opened. The unread fragment is not added yet, so its setCount is skipped at
        // this point.
        queryCommonRead(1);
        queryCommonRead(2);
    }

    @Override
    public void getData() {
        // Nothing orders this request against queryFirst. Either reply may come first, and
        // upDateView does not touch the read fragments.
        queryDetail();//查询公告通知详情
    }


    //更新view
    private void upDateView(BulletinDetailData data) {
        tv_bulletin_title.setText(data.getTitle());
        String tmsg = data.getTmsg();
        List<ChildBean> childs = data.getChilds();
        ll_sp_st_container.removeAllViews();
        // Rows are added in the order of childs; a null or empty list leaves the area empty.
        if (childs != null && childs.size() > 0) {
            for (int i = 0; i < childs.size(); i++) {
                ChildBean info = childs.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_bulletin_spst_info, ll_sp_st_container, false);
                TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
                TextView tv_extra = (TextView) view.findViewById(R.id.tv_extra);
                // Each row is tested by substring against both the publicity-time and forced-close
                // strings, so one row can get both the note and the red colors.
                String sp = info.getSp();
                tv_left.setText(sp);
                tv_right.setText(info.getSt());
                tv_extra.setVisibility(View.GONE);
                //是否为公示时间-显示
                if (sp.contains(getString(R.string.str_publicity_time)) && !TextUtils.isEmpty(tmsg)) {
                    tv_extra.setVisibility(View.VISIBLE);
                    tv_extra.setText("(" + tmsg + ")");
                }
                //是否为强制关闭
                if (sp.contains(getString(R.string.str_forced_close))) {
                    tv_left.setTextColor(getResources().getColor(R.color.red));
                    tv_right.setTextColor(getResources().getColor(R.color.red));
                }
                ll_sp_st_container.addView(view);
            }

        }
        tv_bulletin_explain.setText(data.getExplain());
        showFileView(data.getFiles());
        // The label and the hidden list are reset on every refresh, so a state change after a
        // reply event does not leave stale views. The button's visibility is not reset here, and
        // stype 0 or 3 hide it explicitly.
        btn_dissent.setText(getString(R.string.str_i_have_objection));//先显示异议按钮，根据不同状态做不同操作
        ll_dissentList.setVisibility(View.GONE);
        // stype drives both the button and the click handler: 0 means not queried and hides the
        // button, 1 means in approval with no objection and opens ObjectionActivity, 2 means an
        // objection was raised and opens its record using the cid kept in oid, 3 means final
        // approval is done and shows the objection lists. Values outside 0–3 leave the button
        // visible with the objection label set above.
        stype = data.getStype();
        if (stype == 0) {//0未查询状态
            btn_dissent.setVisibility(View.GONE);
        } else if (stype == 1) {//1审批进行中无异议
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText(getString(R.string.str_i_have_objection));
        } else if (stype == 2) {//2审批进行中提出异议
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText(getString(R.string.str_my_dissent_records));
            oid = data.getCid();
        } else if (stype == 3) {//3终审已结束，显示异议列表
            btn_dissent.setVisibility(View.GONE);
            ll_dissentList.setVisibility(View.VISIBLE);
            alist = data.getAlist();
            // Null or empty lists are replaced with fresh empty lists, so the sizes in the tab
            // labels and the later tab switches never see null.
            if (alist == null || alist.size() == 0) alist = new ArrayList<>();
            // Example: with two raised objections the tab reads the raise-objection text, a space,
            // then 2.
            tv_sign_dissent.setText(getString(R.string.str_raise_an_objection) + " " + alist.size());
            blist = data.getBlist();
            if (blist == null || blist.size() == 0) blist = new ArrayList<>();

            // blist is non-null here, so the reply tab is hidden exactly when it is empty. The
            // raised tab is not hidden here, even at zero.
            if (blist == null || blist.size() == 0) {
                rl_dissent_reply.setVisibility(View.GONE);
            } else {
                rl_dissent_reply.setVisibility(View.VISIBLE);
            }
            tv_dissent_reply.setText(getString(R.string.str_replyed) + " " + blist.size());
            // The adapter is always reset to the "raised objection" list, matching the tab
            // selected in initView. If the user had switched to the replied tab before a refresh,
            // the tab highlight and the list content no longer agree.
            dissentDatalist.clear();
            dissentDatalist.addAll(alist);
            dissentAdapter.setDataList(dissentDatalist);
        }

        // A detail state of 3 hides the objection button whatever stype set above.
        if (data.getState() == 3) {
            btn_dissent.setVisibility(View.GONE);
        }
        //处理模板
        int template = data.getTemplate();
        if (template == 1) {
            showTemplate1(data);
        } else if (template == 2) {
            showTemplate2(data);
        } else if (template == 3) {
            showTemplate3(data);
        } else if (template == 4) {
            showTemplate4(data);
        }
    }

    @OnClick({R.id.btn_dissent, R.id.tv_read, R.id.tv_unread, R.id.tv_sign_dissent, R.id.tv_dissent_reply})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_dissent:
                //异议
                if (stype == 1) {
                    Bundle b = new Bundle();
                    b.putString("rid", rid);
                    b.putInt("type", 0);
                    // Every screen opened from this activity uses request code 1.
                    NewIntentUtil.haveResultNewActivity(this, ObjectionActivity.class, 1, b);
                } else if (stype == 2) {
                    Bundle b = new Bundle();
                    b.putString("rid", rid);
                    b.putString("oid", oid);
                    b.putInt("type", 0);
                    NewIntentUtil.haveResultNewActivity(this, ObjectionDetailActivity.class, 1, b);
                }

                break;
            case R.id.tv_read:
                tv_read.setSelected(true);
                tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
                tv_unread.setSelected(false);
                tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);
                // readFragment is null until queryFirst succeeds, so this tab relies on that query
                // having completed.
                switchFragment(readFragment).commit();
                queryCommonRead(1);
                break;
            case R.id.tv_unread:
                tv_read.setSelected(false);
                tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_read.setBackgroundResource(R.drawable.bg_read_transparent);
                tv_unread.setSelected(true);
                tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_unread.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
                switchFragment(unreadFragment).commit();
                // Selecting a tab re-queries its total, so the label and the fragment's counts
                // refresh on each switch.
                queryCommonRead(2);
                break;
            case R.id.tv_sign_dissent:
                tv_sign_dissent.setSelected(true);
                tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                line_sign_dissent.setVisibility(View.VISIBLE);
                tv_dissent_reply.setSelected(false);
                tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                line_dissent_reply.setVisibility(View.INVISIBLE);
                // The shared list is refilled in place from alist or blist. The adapter keeps this
                // same list instance.
                dissentDatalist.clear();
                dissentDatalist.addAll(alist);
                dissentAdapter.setDataList(dissentDatalist);
                break;
            case R.id.tv_dissent_reply:
                tv_sign_dissent.setSelected(false);
                tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                line_sign_dissent.setVisibility(View.INVISIBLE);
                tv_dissent_reply.setSelected(true);
                tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                line_dissent_reply.setVisibility(View.VISIBLE);
                dissentDatalist.clear();
                dissentDatalist.addAll(blist);
                dissentAdapter.setDataList(dissentDatalist);
                break;
        }
    }

    //公告通知详情
    public void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                // The result is parsed with the gson instance from the base activity. A null data
                // object leaves the screen unchanged.
                BulletinDetailData data = gson.fromJson(result, BulletinDetailResult.class).getData();
                if (data != null) {
                    upDateView(data);//更新view
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    //查询已读未读人数 flag，1已读，2未读
    public void queryCommonRead(final int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 7);//7 公告、通知
        map.put("relationid", rid);
        map.put("flag", flag);
        map.put("state", -1);//审批状态
        // The bulletin id travels as relationid; the rid key carries the constant "0".
        map.put("rid", "0");
        // Page 1 with size 1 asks for at most one row; only total, ts and ss are read from the
        // reply.
        map.put("page", 1);
        map.put("size", 1);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BulletinReadResult readResult = gson.fromJson(result, BulletinReadResult.class);
                if (readResult != null) {
                    // total labels the tab, while ts and ss go only to the matching fragment.
                    int total = readResult.getTotal();
                    BulletinReadData readData = readResult.getData();
                    // getData() is dereferenced without a null check. A response that carries a
                    // total but no data object throws here.
                    int ts = readData.getTs();
                    int ss = readData.getSs();
                    // A flag other than 1 or 2 parses the reply but changes nothing.
                    if (flag == 1) {
                        // setCount is skipped until the fragment is attached. The count from this
                        // response is then not kept, and the fragment only gets counts from a
                        // later query. The tab label below is updated either way.
                        if (readFragment.isAdded()) {
                            readFragment.setCount(ts, ss);
                        }
                        // Example: total 12 shows "已读 12"; the unread label below puts two spaces
                        // before its total.
                        tv_read.setText("已读 " + total);
                    } else if (flag == 2) {
                        if (unreadFragment.isAdded()) {
                            unreadFragment.setCount(ts, ss);
                        }
                        tv_unread.setText("未读  " + total);
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    //首次查询成功后初始化已读未读页面
    public void queryFirst(final int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 7);//7 公告、通知
        map.put("relationid", rid);
        map.put("flag", flag);
        map.put("state", -1);//审批状态
        map.put("rid", "0");
        map.put("page", 1);
        map.put("size", 1);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Only a successful first read query builds the read and unread fragments and
                // starts the two count queries. If it fails or the user is not logged in,
                // readFragment and unreadFragment stay null, and a later tap on the read or unread
                // tab reaches switchFragment with null.
                initReadFragment();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }


    //显示模板1:图文
    private void showTemplate1(BulletinDetailData data) {
        ll_info_container.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_1, ll_info_container, false);
        TextView tv_template_content = (TextView) view.findViewById(R.id.tv_template_content);
        LinearLayout img_gallery = (LinearLayout) view.findViewById(R.id.img_gallery);
        tv_template_content.setText(data.getContent());

        img_gallery.removeAllViews();
        // getImgs() is iterated without a null check, so template 1 and template 2 need a non-null
        // image list. The cast to ArrayList at click time also needs the list to be an ArrayList.
        final List<String> imgs = data.getImgs();
        for (int i = 0; i < imgs.size(); i++) {
            final String imgUrl = imgs.get(i);
            final View view_img = LayoutInflater.from(this).inflate(R.layout.item_show_pic, img_gallery, false);
            RImageView img = (RImageView) view_img.findViewById(R.id.img);
            ImageLoadUtils.load(this, img, imgUrl, R.mipmap.img_head_defaut);
            // The loop index is captured so the viewer opens on the tapped image. Example: tapping
            // the third image passes position 2 along with the whole list.
            final int mPosition = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                }
            });
            img_gallery.addView(view_img);
        }

        ll_info_container.addView(view);
    }

    //显示模板2:图片
    private void showTemplate2(BulletinDetailData data) {
        ll_info_container.removeAllViews();
        final List<String> imgs = data.getImgs();
        for (int i = 0; i < imgs.size(); i++) {
            final String imgUrl = imgs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_2, ll_info_container, false);
            ImageView iv_template = (ImageView) view.findViewById(R.id.iv_template);
            ImageLoadUtils.load(this, iv_template, imgUrl, R.mipmap.img_head_defaut);
            final int mPosition = i;
            iv_template.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                }
            });
            ll_info_container.addView(view);
        }
    }

    //显示模板3:信息（grid）
    private void showTemplate3(BulletinDetailData data) {
        ll_info_container.removeAllViews();
        List<ContentItemBean> contents = data.getContents();
        // With null or empty contents the info area is left blank after being cleared.
        if (contents != null && contents.size() > 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
            RecyclerView reclerview_grid = (RecyclerView) view.findViewById(R.id.reclerview_grid);
            // Two columns fill row by row. With five items, item 3 starts the second row and item
            // 5 sits alone in the third.
            reclerview_grid.setLayoutManager(new GridLayoutManager(this, 2));
            ImgContentAdapter adapter = new ImgContentAdapter(this);
            adapter.setDataList(contents);
            reclerview_grid.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImgContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ContentItemBean content, int position) {
                    String img = content.getImg();
                    String describe = content.getDescribe();
                    showInfoDialog(img, describe);
                }
            });
            ll_info_container.addView(view);
        }
    }

    //显示模板4:信息（linear）
    private void showTemplate4(BulletinDetailData data) {
        ll_info_container.removeAllViews();
        List<ContentItemBean> contents = data.getContents();
        if (contents != null && contents.size() > 0) {
            // Reuses the template 3 layout. Only the layout manager (single column instead of
            // 2-column grid) and the adapter differ.
            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
            RecyclerView reclerview_grid = (RecyclerView) view.findViewById(R.id.reclerview_grid);
            reclerview_grid.setLayoutManager(new LinearLayoutManager(this));
            ImgContentLinearAdapter adapter = new ImgContentLinearAdapter(this);
            adapter.setDataList(contents);
            reclerview_grid.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImgContentLinearAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ContentItemBean content, int position) {
                    String img = content.getImg();
                    String describe = content.getDescribe();
                    showInfoDialog(img, describe);
                }
            });
            ll_info_container.addView(view);
        }
    }


    //显示文件
    private void showFileView(List<Filebean> list) {
        ll_file_container.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_file_item, ll_file_container, false);
                TextView tv_attachment_title = (TextView) view.findViewById(R.id.tv_attachment_title);
                // Each row's listener captures its own filebean, so a tap opens that row's file.
                final Filebean filebean = list.get(i);
                tv_attachment_title.setText(filebean.getSname());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // The viewer receives fname as the url and sname as the display name.
                        b.putString("url", filebean.getFname());
                        b.putString("name", filebean.getSname());
                        NewIntentUtil.haveResultNewActivity(BulletinDetailAty.this, ToViewWPDAty.class, 1, b);
                    }
                });
                ll_file_container.addView(view);
            }
        }
    }

    //显示信息弹窗
    private void showInfoDialog(String img, String describe) {
        // A new dialog is built on each tap; earlier ones are not reused.
        ShowUserDialog dialog = new ShowUserDialog(this, img, describe);
        dialog.show();
    }


    //查看大图
    private void watchLargeImage(String imgUrl, int position, ArrayList<String> list) {
        // Images with an empty URL do not open the viewer. Their position is still counted in the
        // list passed to it.
        if (!TextUtils.isEmpty(imgUrl)) {
            Bundle b = new Bundle();
            b.putInt("imgposition", position);
            b.putStringArrayList("imgList", list);
            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, b);
        }
    }

    /**
     * Hides whichever fragment was last switched to, then adds or shows the target, and records it
     * as current. The caller must commit the returned transaction. The first call hides the
     * placeholder Fragment created at field init, which was never added to the manager. Each
     * fragment is added once with its class name as tag. Both read and unread use ReadFragment, so
     * they share the same tag.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null)
                transaction.hide(currentFragment); // 隐藏当前的fragment
            String name = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, name); // 把新的fragment添加进去
        } else {
            // Hiding and showing instead of replacing keeps each fragment's views and state across
            // tab switches.
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return transaction;
    }

    /**
     * Sent when a reply finishes elsewhere. It reloads the details so the stype-dependent button
     * and the lists reflect the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(ReplyFinishEven event) {
        queryDetail();//查询公告通知详情
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While registered, EventBus holds this activity; unregistering here ends update calls
        // once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

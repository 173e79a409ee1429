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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.DissentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ImgContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ImgContentLinearAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinDetailData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinDetailResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ContentItemBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.DissentBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.PublicityReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ReadDataResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.PublicityReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 张榜公示--详情
 */

public class BulletinParentDetailAty extends BaseRequActivity{

    @BindView(R.id.tv_bulletin_title)
    TextView tv_bulletin_title;//标题
    @BindView(R.id.ll_sp_st_container)
    LinearLayout ll_sp_st_container;//sp和st信息的容器
    @BindView(R.id.tv_bulletin_explain)
    TextView tv_bulletin_explain;//布告详述
    @BindView(R.id.ll_file_container)
    LinearLayout ll_file_container;//附件的容器
    @BindView(R.id.ll_info_container)
    LinearLayout ll_info_container;//布告详述容器

    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.tv_read)
    TextView tv_read;

    private PublicityReadFragment readFragment;
    private PublicityReadFragment unreadFragment;
    private Fragment currentFragment = new Fragment();
    private HeadLayoutModel mHeadLayoutModel;

    @BindView(R.id.reclerview_dissent)
    RecyclerView reclerview_dissent;

    private DissentAdapter dissentAdapter;

    private List<DissentBean> dissentDatalist = new ArrayList<>();

    private List<DissentBean> alist = new ArrayList<>();
    private List<DissentBean> blist = new ArrayList<>();

    @BindView(R.id.tv_sign_dissent)
    TextView tv_sign_dissent;
    @BindView(R.id.tv_dissent_reply)
    TextView tv_dissent_reply;
    @BindView(R.id.line_sign_dissent)
    TextView line_sign_dissent;
    @BindView(R.id.line_dissent_reply)
    TextView line_dissent_reply;

    @BindView(R.id.ll_dissentList)
    LinearLayout ll_dissentList;

    //stype:0 --无异议   1 --提交异议   2 --查异议   3 --有异议,没权限
    @BindView(R.id.rl_dissent_reply)
    RelativeLayout rl_dissent_reply;


    @BindView(R.id.btn_dissent)
    Button btn_dissent;



    private String rid = "";
    private int stype = 0;
    private String oid = "";


    @Override
    public int setContentView() {
        return R.layout.teach_activity_bulletin_detail;
    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        EventBus.getDefault().register(this);
        initTitleBar();

        tv_read.setSelected(true);
        tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);

        tv_unread.setSelected(false);
        tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);

        //选中提出异议
        tv_sign_dissent.setSelected(true);
        tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line_sign_dissent.setVisibility(View.VISIBLE);
        //已回复没有被选中
        tv_dissent_reply.setSelected(false);
        tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line_dissent_reply.setVisibility(View.INVISIBLE);


        initReadFragment();

        reclerview_dissent.setLayoutManager(new LinearLayoutManager(this));
        dissentAdapter = new DissentAdapter(this, dissentDatalist);
        reclerview_dissent.setAdapter(dissentAdapter);
        dissentAdapter.setOnItemClickListener(new DissentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DissentBean bean, int position) {
                String cid = bean.getCid();
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putString("oid", cid);
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(mContext, ObjectionDetailActivity.class, 1, bundle);
            }
        });

    }

    private void initTitleBar() {

        mHeadLayoutModel = new HeadLayoutModel(this);

        mHeadLayoutModel.setTitle("张榜公示详情");
    }


    private void initReadFragment() {
        readFragment = new PublicityReadFragment();
        readFragment.setQueryType(1);
        readFragment.setRid(rid);

        unreadFragment = new PublicityReadFragment();
        unreadFragment.setQueryType(0);
        unreadFragment.setRid(rid);

        switchFragment(readFragment).commit();

        queryReadList(0);
        queryReadList(1);
    }


    @Override
    public void getData() {
        queryDetail();
    }


    private void upDateView(BulletinDetailData data) {
        tv_bulletin_title.setText(data.getTitle());

        String tmsg = data.getTmsg();

        List<ChildBean> childs = data.getChilds();
        ll_sp_st_container.removeAllViews();
        if (childs != null && childs.size() > 0) {
            for (int i = 0; i < childs.size(); i++) {
                ChildBean bean = childs.get(i);

                View view = LayoutInflater.from(this).inflate(R.layout.view_bulletin_spst_info, ll_sp_st_container, false);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                TextView tvExtra = view.findViewById(R.id.tv_extra);

                String sp = bean.getSp();

                tvLeft.setText(sp);
                tvRight.setText(bean.getSt());


                tvExtra.setVisibility(View.GONE);
                if (sp.contains("公示时间") && !TextUtils.isEmpty(tmsg)) {
                    tvExtra.setVisibility(View.VISIBLE);
                    tvExtra.setText("(" + tmsg + ")");
                }
                if (sp.contains("强制关闭")) {
                    tvLeft.setTextColor(getResources().getColor(R.color.red));
                    tvRight.setTextColor(getResources().getColor(R.color.red));
                }
                ll_sp_st_container.addView(view);
            }

        }

        tv_bulletin_explain.setText(data.getExplain());
        showFileView(data.getFiles());

        // 重置异议按钮文字并隐藏异议列表
        btn_dissent.setText("我有异议");
        ll_dissentList.setVisibility(View.GONE);

        stype  = data.getStype();
        if (stype == 0) {
            btn_dissent.setVisibility(View.GONE);
        } else if (stype == 1) {
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText("我有异议");
        } else if (stype == 2) {
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText("我的异议记录");
            oid = data.getCid();
        } else if (stype == 3) {
            btn_dissent.setVisibility(View.GONE);
            ll_dissentList.setVisibility(View.VISIBLE);


            alist = data.getAlist();

            if(alist==null || alist.size()==0){
                alist = new ArrayList<>();
            }
            tv_sign_dissent.setText("提出异议 " + alist.size());
            blist = data.getBlist();
            if(blist==null || blist.size()==0){
                blist = new ArrayList<>();
            }

            if(blist==null || blist.size()==0){
                rl_dissent_reply.setVisibility(View.GONE);
            }else {
                rl_dissent_reply.setVisibility(View.VISIBLE);
            }
            tv_dissent_reply.setText("已回复 " + blist.size());

            dissentDatalist.clear();
            dissentDatalist.addAll(alist);
            dissentAdapter.setDataList(dissentDatalist);

        }

        if (data.getState() == 3) {
            btn_dissent.setVisibility(View.GONE);
        }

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
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_dissent) {//跳转到提交异议页面或者异议详情页面
            if (stype == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, ObjectionActivity.class, 1, bundle);
            } else if (stype == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putString("oid", oid);
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, ObjectionDetailActivity.class, 1, bundle);
            }
        } else if (id == R.id.tv_read) {
            tv_read.setSelected(true);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
            tv_unread.setSelected(false);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);
            switchFragment(readFragment).commit();
        } else if (id == R.id.tv_unread) {
            tv_read.setSelected(false);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_read.setBackgroundResource(R.drawable.bg_read_transparent);
            tv_unread.setSelected(true);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_unread.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
            switchFragment(unreadFragment).commit();
        } else if (id == R.id.tv_sign_dissent) {
            tv_sign_dissent.setSelected(true);
            tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line_sign_dissent.setVisibility(View.VISIBLE);
            tv_dissent_reply.setSelected(false);
            tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_dissent_reply.setVisibility(View.INVISIBLE);
            dissentDatalist.clear();
            dissentDatalist.addAll(alist);
            dissentAdapter.setDataList(dissentDatalist);
        } else if (id == R.id.tv_dissent_reply) {
            tv_sign_dissent.setSelected(false);
            tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_sign_dissent.setVisibility(View.INVISIBLE);
            tv_dissent_reply.setSelected(true);
            tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line_dissent_reply.setVisibility(View.VISIBLE);
            dissentDatalist.clear();
            dissentDatalist.addAll(blist);
            dissentAdapter.setDataList(dissentDatalist);
        }
    }


    public void queryDetail() {

        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_PRAENT_DETAIL, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                YLWLog.d(json);
                BulletinDetailResult result = gson.fromJson(json, BulletinDetailResult.class);
                BulletinDetailData data = result.getData();
                if (data != null) {
                    upDateView(data);
                }
            }


            @Override
            public void onFailure(String mesg) {
                MyApp.getInstance().ShowToast(mesg);
            }

            @Override
            public void noLogin() {
            }
        });
    }


    public void queryReadList(int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        map.put("page", 1);
        map.put("size", 12);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_PARENT_READ, map, new IsLoginCallback() {

            @Override
            public void login(String json) {
                ReadDataResult readDataResult = gson.fromJson(json, ReadDataResult.class);
                if (readDataResult != null && readDataResult.getData() != null) {
                    PublicityReadData readBean = readDataResult.getData();
                    int readnum = readBean.getReadnum();
                    int noreadnum = readBean.getNoreadnum();
                    if (type == 1) {
                        tv_read.setText("已读 " + readnum);
                    } else if (type == 0) {
                        tv_unread.setText("未读  " + noreadnum);
                    }
                }
            }

            @Override
            public void onFailure(String mesg) {
                MyApp.getInstance().ShowToast(mesg);
            }

            @Override
            public void noLogin() {
            }
        });
    }


    // 显示模版1的内容
    private void showTemplate1(BulletinDetailData data) {
        ll_info_container.removeAllViews();

        View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_1, ll_info_container, false);
        TextView tv_content = view.findViewById(R.id.tv_template_content);
        tv_content.setText(data.getContent());
        LinearLayout linearLayout = view.findViewById(R.id.img_gallery);
        linearLayout.removeAllViews();
        final List<String> imgs = data.getImgs();

        for (int i = 0; i < imgs.size(); i++) {
            final String imgUrl = imgs.get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_show_pic, linearLayout, false);
            RImageView iv_img = itemView.findViewById(R.id.img);
            ImageLoadUtils.load(this, iv_img, imgUrl, R.mipmap.img_head_defaut);
            final int mPosition = i;
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                }
            });

            linearLayout.addView(itemView);
        }
        ll_info_container.addView(view);
    }

    // 显示模版2的内容
    private void showTemplate2(BulletinDetailData data) {
        ll_info_container.removeAllViews();

        final List<String> imgs = data.getImgs();

        for (int i = 0; i < imgs.size(); i++) {
            final String imgUrl = imgs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_2, ll_info_container, false);
            ImageView iv_img = view.findViewById(R.id.iv_template);
            ImageLoadUtils.load(this, iv_img, imgUrl, R.mipmap.img_head_defaut);

            final int mPosition = i;
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                }
            });
            ll_info_container.addView(view);
        }
    }

    // 显示模版3的内容
    private void showTemplate3(BulletinDetailData data) {
        ll_info_container.removeAllViews();

        List<ContentItemBean> contents = data.getContents();
        if (contents != null && contents.size() > 0) {

            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
            RecyclerView rv_content = view.findViewById(R.id.reclerview_grid);
            rv_content.setLayoutManager(new GridLayoutManager(this, 2));
            ImgContentAdapter adapter = new ImgContentAdapter(this);
            adapter.setDataList(contents);
            rv_content.setAdapter(adapter);

            adapter.setOnItemClickListener(new ImgContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ContentItemBean bean, int position) {
                    showInfoDialog(bean.getImg(), bean.getDescribe());
                }
            });
            ll_info_container.addView(view);
        }

    }

    // 显示模版4的内容
    private void showTemplate4(BulletinDetailData data) {
        ll_info_container.removeAllViews();

        List<ContentItemBean> contents = data.getContents();
        if (contents != null && contents.size() > 0) {

            View view = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
            RecyclerView rv_content = view.findViewById(R.id.reclerview_grid);
            rv_content.setLayoutManager(new LinearLayoutManager(this));
            ImgContentLinearAdapter adapter = new ImgContentLinearAdapter(this);
            adapter.setDataList(contents);
            rv_content.setAdapter(adapter);

            adapter.setOnItemClickListener(new ImgContentLinearAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ContentItemBean bean, int position) {
                    showInfoDialog(bean.getImg(), bean.getDescribe());
                }
            });
            ll_info_container.addView(view);
        }
    }

    //显示文件列表
    private void showFileView(List<Filebean> list) {
        ll_file_container.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_file_item, ll_file_container, false);
                TextView tv_title = view.findViewById(R.id.tv_attachment_title);
                final Filebean filebean = list.get(i);
                tv_title.setText(filebean.getSname());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", filebean.getFname());
                        bundle.putString("name", filebean.getSname());
                        NewIntentUtil.haveResultNewActivity(BulletinParentDetailAty.this, ToViewWPDAty.class, 1, bundle);
                    }
                });

                ll_file_container.addView(view);
            }
        }
    }


    private void showInfoDialog(String imgUrl, String info) {
        ShowUserDialog userDialog = new ShowUserDialog(this, imgUrl, info);
        userDialog.show();
    }


    private void watchLargeImage(String url, int mPosition, ArrayList<String> imgs) {
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", mPosition);
            bundle.putStringArrayList("imgList", imgs);
            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
        }
    }

    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            //如果当前的不为空，就隐藏当前
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    // 收到回复完成事件后刷新详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(ReplyFinishEven even) {
        queryDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

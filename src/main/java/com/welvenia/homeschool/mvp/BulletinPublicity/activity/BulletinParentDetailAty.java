package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.DissentAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.ImgContentAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.ImgContentLinearAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinDetailData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinDetailResult;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ChildBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ContentItemBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.DissentBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.PublicityReadData;
import com.welvenia.homeschool.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.homeschool.mvp.BulletinPublicity.fragment.PublicityReadFragment;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.old.bean.ReadDataResult;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 公示详情(家校联育)
* */
@Route(name = "公示详情(家校联育)",path = "/homeschool/BulletinPublicity/BulletinParentDetailAty")
public class BulletinParentDetailAty extends BaseRequActivity {

    @BindView(R.id.tv_bulletin_title)//公示标题
            TextView tv_bulletin_title;

    @BindView(R.id.ll_sp_st_container)//审批时间
            LinearLayout ll_sp_st_container;

    @BindView(R.id.tv_bulletin_explain)//正文
            TextView tv_bulletin_explain;

    @BindView(R.id.ll_file_container)//文件容器
            LinearLayout ll_file_container;

    @BindView(R.id.btn_dissent)//我有异议
            Button btn_dissent;


    @BindView(R.id.tv_read)//已读
            TextView tv_read;

    @BindView(R.id.tv_unread)//未读
            TextView tv_unread;

    @BindView(R.id.tv_sign_dissent)//签收异议
            TextView tv_sign_dissent;

    @BindView(R.id.line_sign_dissent)//签收异议
            TextView line_sign_dissent;

    @BindView(R.id.rl_dissent_reply)//异议回复
            RelativeLayout rl_dissent_reply;

    @BindView(R.id.tv_dissent_reply)//异议回复
            TextView tv_dissent_reply;

    @BindView(R.id.line_dissent_reply)//异议回复
            TextView line_dissent_reply;

    @BindView(R.id.reclerview_dissent)//异议列表
            RecyclerView reclerview_dissent;

    @BindView(R.id.ll_dissentList)//异议列表布局父容器
            LinearLayout ll_dissentList;

    @BindView(R.id.ll_info_container)//信息布局父容器
            LinearLayout ll_info_container;

    private HeadLayoutModel mHeadLayoutModel;

    private Fragment                currentFragment = new Fragment();
    private PublicityReadFragment readFragment;//已读
    private PublicityReadFragment unreadFragment;//未读

    private List<DissentBean> dissentDatalist =new ArrayList<>();
    private  List<DissentBean> alist =new ArrayList<>();//签收异议列表
    private  List<DissentBean> blist =new ArrayList<>();//异议回复
    private DissentAdapter dissentAdapter;

    private String rid = "";
    private int stype = 0;//0仅查看通知，无任何操作   1提出异议 2已提出异议  3有异议记录
    private String oid = "";//点击我的异议记录，传递oid

    @Override
    public int setContentView() {
        return R.layout.activity_bulletin_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Callers may put "rid" either directly in the intent extras or inside a nested Bundle
        // under the key "bundle". The nested one is only read when the top-level extras lack
        // "rid".
        if (bundle == null || !bundle.containsKey("rid")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        // rid falls back to "" when neither bundle has it. Every request and both read fragments
        // use this value, so it must be set before initReadFragment runs.
        rid = (bundle != null && bundle.containsKey("rid")) ? bundle.getString("rid") : "";

        // Registered here and unregistered in onDestroy, so ReplyFinishEven refreshes are received
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        initTitleBar();

        tv_read.setSelected(true);
        tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);

        tv_unread.setSelected(false);
        tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);

        tv_sign_dissent.setSelected(true);
        tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line_sign_dissent.setVisibility(View.VISIBLE);

        tv_dissent_reply.setSelected(false);
        tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line_dissent_reply.setVisibility(View.INVISIBLE);

        // initReadFragment needs rid, so it must run after rid is resolved above.
        initReadFragment();

        reclerview_dissent.setLayoutManager(new LinearLayoutManager(this));
        dissentAdapter = new DissentAdapter(this,dissentDatalist);
        reclerview_dissent.setAdapter(dissentAdapter);
        dissentAdapter.setOnItemClickListener(new DissentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DissentBean dissentBean, int posttion) {
                // The item's cid is sent as "oid". type 1 opens the detail as view-only.
                String cid =dissentBean.getCid();
                Bundle bundle =new Bundle();
                bundle.putString("rid",rid);
                bundle.putString("oid",cid);
                bundle.putInt("type",1);//查看异议详情,不可操作
                NewIntentUtil.haveResultNewActivity(mContext,ObjectionDetailActivity.class,1,bundle);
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

        // The read tab is shown first, matching the selected styling set on tv_read in initView.
        switchFragment(readFragment).commit();
        //查询已读未读总人数
        queryReadList(0);
        queryReadList(1);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    /**
     * 更新UI
     * @param detailData
     */
    private void upDateView(BulletinDetailData detailData) {
        tv_bulletin_title.setText(detailData.getTitle());
        //审批人  审批意见
        String tmsg = detailData.getTmsg();
        List<ChildBean> childs = detailData.getChilds();
        // Rows are cleared before re-adding so a repeated upDateView does not duplicate them.
        ll_sp_st_container.removeAllViews();
        if (childs != null && childs.size() > 0) {
            for (int i = 0; i < childs.size(); i++) {
                ChildBean childBean = childs.get(i);
                View spstView = LayoutInflater.from(this).inflate(R.layout.view_bulletin_spst_info, ll_sp_st_container, false);
                TextView tv_left = (TextView) spstView.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) spstView.findViewById(R.id.tv_right);
                TextView tv_extra = (TextView) spstView.findViewById(R.id.tv_extra);
                String sp = childBean.getSp();
                tv_left.setText(sp);
                tv_right.setText(childBean.getSt());
                tv_extra.setVisibility(View.GONE);
                // Only a row whose label contains "公示时间" shows tmsg, in parentheses. For example,
                // tmsg "x" shows "(x)". An empty tmsg keeps the extra text hidden.
                if (sp.contains("公示时间") && !TextUtils.isEmpty(tmsg)){
                    tv_extra.setVisibility(View.VISIBLE);
                    tv_extra.setText("(" + tmsg + ")" );
                }
                // Rows whose label contains "强制关闭" are drawn in red on both sides.
                if (sp.contains("强制关闭")){
                    tv_left.setTextColor(getResources().getColor(R.color.red));
                    tv_right.setTextColor(getResources().getColor(R.color.red));
                }
                ll_sp_st_container.addView(spstView);
            }
        }
        //正文
        tv_bulletin_explain.setText(detailData.getExplain());
        // 文件  文件列表
        List<Filebean> fileList = detailData.getFiles();
        showFileView(fileList);

        // Reset before the stype branch so a refresh after ReplyFinishEven does not keep the
        // previous state's text or list visibility.
        btn_dissent.setText("我有异议");
        ll_dissentList.setVisibility(View.GONE);
        //0 仅查看通知，无任何操作  1提出异议 2已提出异议
        stype = detailData.getStype();
        if(stype == 0){
            btn_dissent.setVisibility(View.GONE);
        }else if(stype == 1){
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText("我有异议");
        }else if(stype == 2){
            btn_dissent.setVisibility(View.VISIBLE);
            btn_dissent.setText("我的异议记录");
            // Stored for the button click, which passes it as "oid" to ObjectionDetailActivity.
            oid = detailData.getCid();
        }else if(stype == 3){
            btn_dissent.setVisibility(View.GONE);
            ll_dissentList.setVisibility(View.VISIBLE);
            //签收异议
             alist = detailData.getAlist();
            // A null or empty alist becomes an empty list, so size() and addAll below never see
            // null.
            if (alist == null || alist.size() == 0){
                alist = new ArrayList<>();
            }
            tv_sign_dissent.setText("提出异议 "+alist.size());

            //已回复异议
            blist =detailData.getBlist();
            // Same normalisation for blist. After this line blist is never null, so the check
            // below only tests emptiness.
            if (blist == null || blist.size() ==0 ){
                blist = new ArrayList<>();
            }
            if (blist == null || blist.size() ==0){
                // The reply tab is hidden when there are no replies, leaving only the
                // signed-dissent tab.
                rl_dissent_reply.setVisibility(View.GONE);
            }else {
                rl_dissent_reply.setVisibility(View.VISIBLE);
            }
            tv_dissent_reply.setText("已回复 "+blist.size());

            // The shared adapter list is cleared and refilled rather than replaced, because
            // dissentAdapter was built around this same list instance. The signed tab's content is
            // loaded first, matching its default selection.
            dissentDatalist.clear();
            dissentDatalist.addAll(alist);
            dissentAdapter.setDataList(dissentDatalist);

        }

        //state  0未发送 1已发送 2已结束 3已撤销

        if(detailData.getState() == 3){
            btn_dissent.setVisibility(View.GONE);
        }
        //模板  1多张图片 2单张图片 3多张图片聚合 4多张图片分开
       int template = detailData.getTemplate();

       if (template == 1){
           showTemplate1(detailData);
       }else if (template == 2){
           showTemplate2(detailData);
       }else if (template == 3){
           showTemplate3(detailData);
       }else if (template == 4){
           showTemplate4(detailData);
       }


    }


    @OnClick({R.id.btn_dissent,R.id.tv_read,R.id.tv_unread,R.id.tv_sign_dissent,R.id.tv_dissent_reply})
    public void onClickEvent(View view){
        int viewId = view.getId();
        if (viewId == R.id.btn_dissent) {//我有异议
            // stype 0, 3 and other values do nothing here. For 0 and 3 the button is already
            // hidden.
            if (stype == 1){//提出异议
                Bundle bundle =new Bundle();
                bundle.putString("rid",rid);
                bundle.putInt("type",1);//提出异议
                NewIntentUtil.haveResultNewActivity(this,ObjectionActivity.class,1,bundle);
            }
            else if (stype == 2){//我的异议记录
                Bundle bundle =new Bundle();
                bundle.putString("rid",rid);
                bundle.putString("oid",oid);
                bundle.putInt("type",1);//已提出异议,查看异议
                NewIntentUtil.haveResultNewActivity(this,ObjectionDetailActivity.class,1,bundle);
            }

        } else if (viewId == R.id.tv_read) {//已读
            tv_read.setSelected(true);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);

            tv_unread.setSelected(false);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);

            switchFragment(readFragment).commit();

        } else if (viewId == R.id.tv_unread) {//未读
            tv_read.setSelected(false);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_read.setBackgroundResource(R.drawable.bg_read_transparent);

            tv_unread.setSelected(true);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_unread.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);

            switchFragment(unreadFragment).commit();

        } else if (viewId == R.id.tv_sign_dissent) {//提出异议
            tv_sign_dissent.setSelected(true);
            tv_sign_dissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line_sign_dissent.setVisibility(View.VISIBLE);

            tv_dissent_reply.setSelected(false);
            tv_dissent_reply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_dissent_reply.setVisibility(View.INVISIBLE);

            // Switching tabs refills the same list from alist or blist, which upDateView filled
            // last.
            dissentDatalist.clear();
            dissentDatalist.addAll(alist);
            dissentAdapter.setDataList(dissentDatalist);

        } else if (viewId == R.id.tv_dissent_reply) {//异议回复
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







    /**
     * 查询家长端公示详情
     */
    public void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_PRAENT_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String data) {

                YLWLog.d(data);
                BulletinDetailResult bulletinDetailResult = gson.fromJson(data, BulletinDetailResult.class);
                BulletinDetailData detailData = bulletinDetailResult.getData();
                // A response without data leaves the screen unchanged.
                if (detailData != null) upDateView(detailData);

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                // Failures only show a toast. The previous content stays on screen.
                MyApplication.getInstance().ShowToast(msg);
            }
        });
    }


    //查询已读未读人员列表
    public void queryReadList(int type){
        // Only the totals from this response are used here. type 1 fills the read label from
        // readnum, and type 0 fills the unread label from noreadnum. Page 1 with size 12 is just
        // the request shape.
        Map<String,Object> map = new HashMap<>();
        map.put("rid",rid);
        map.put("type",type);// 1 已读 0 未读
        map.put("page",1);
        map.put("size",12);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_PARENT_READ, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                ReadDataResult readDataResult = gson.fromJson(data,ReadDataResult.class);
                if (readDataResult != null && readDataResult.getData() != null){
                    PublicityReadData readDatadata = readDataResult.getData();
                    int haveRead = readDatadata.getReadnum();
                    int unRead = readDatadata.getNoreadnum();
                    if(type == 1){
                        tv_read.setText("已读 "+haveRead);
                    }else if(type == 0){
                        tv_unread.setText("未读  "+ unRead);
                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApplication.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * 模板1   展示多张图片 + 文字
     * @param detailData
     */
    private void showTemplate1(BulletinDetailData detailData) {
        // Views are cleared first because this runs again on every refresh.
        ll_info_container.removeAllViews();
        View infoView_1 = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_1, ll_info_container, false);
        TextView tv_template_content = (TextView)infoView_1.findViewById(R.id.tv_template_content);
        tv_template_content.setText(detailData.getContent());
        LinearLayout img_gallery = (LinearLayout)infoView_1.findViewById(R.id.img_gallery);
        img_gallery.removeAllViews();
        // getImgs() must return a non-null list here. The loop has no null check.
        List<String> imgList  = detailData.getImgs();
        for (int i = 0 ; i < imgList.size(); i++){
            String iamge =imgList.get(i);
            // i is copied into a final local so the click listener captures this image's index,
            // not the loop variable.
            int imagePosition =i;
            View imgitemView = LayoutInflater.from(this).inflate(R.layout.item_show_pic,img_gallery,false);
            RImageView imageView =(RImageView)imgitemView.findViewById(R.id.img);
            ImageLoadUtils.load(this, imageView, iamge, R.mipmap.img_head_defaut);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is passed with the clicked index so the viewer can page
                    // through all images, starting at this one.
                    watchLargeImage(iamge,imagePosition,(ArrayList)imgList);
                }
            });

            img_gallery.addView(imgitemView);
        }
        ll_info_container.addView(infoView_1);
    }

    /**
     * 模板2   展示单张图片
     * @param detailData
     */
    private void showTemplate2(BulletinDetailData detailData) {
        ll_info_container.removeAllViews();
        // Template 2 inflates one template-2 view per image, each added directly to
        // ll_info_container. getImgs() must be non-null, as in template 1.
        List<String> imgList  = detailData.getImgs();
        for (int i = 0 ; i < imgList.size(); i++){
            String iamge = imgList.get(i);
            int imagePosition = i;
            View infoView1 = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_2, ll_info_container, false);
            ImageView iv_template = (ImageView) infoView1.findViewById(R.id.iv_template);
            ImageLoadUtils.load(this, iv_template, iamge, R.mipmap.img_head_defaut);
            iv_template.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(iamge,imagePosition,(ArrayList)imgList);
                }
            });
            ll_info_container.addView(infoView1);
        }
    }

    /**
     * 模板3  展示多张图片(聚合)
     * @param detailData
     */
    private void showTemplate3(BulletinDetailData detailData) {
        ll_info_container.removeAllViews();
        List<ContentItemBean> list = detailData.getContents();
         // With no contents the container stays empty after removeAllViews.
         if (list != null && list.size()>0){
             //多张图片聚合展示
             View infoView3 = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
             RecyclerView reclerview_grid = (RecyclerView) infoView3.findViewById(R.id.reclerview_grid);

             // Two columns. Tapping a cell opens the image and its description in a dialog instead
             // of the large-image viewer.
             reclerview_grid.setLayoutManager(new GridLayoutManager(this,2));
             ImgContentAdapter adapter = new ImgContentAdapter(this);
             adapter.setDataList(list);
             reclerview_grid.setAdapter(adapter);
             adapter.setOnItemClickListener(new ImgContentAdapter.OnItemClickListener() {
                 @Override
                 public void onItemClick(ContentItemBean bean, int posttion) {
                     showInfoDialog(bean.getImg(),bean.getDescribe());
                 }
             });
             ll_info_container.addView(infoView3);
         }
    }


    /**
     * 模板4  展示多张图片(分开)
     * @param detailData
     */
    private void showTemplate4(BulletinDetailData detailData) {
        ll_info_container.removeAllViews();
        List<ContentItemBean> list = detailData.getContents();
        if (list != null && list.size()>0){
            //多张图片分开展示
            View infoView = LayoutInflater.from(this).inflate(R.layout.view_publicity_template_3, ll_info_container, false);
            RecyclerView reclerview_grid = (RecyclerView) infoView.findViewById(R.id.reclerview_grid);
            reclerview_grid.setLayoutManager(new LinearLayoutManager(this));
            ImgContentLinearAdapter adapter = new ImgContentLinearAdapter(this);
            adapter.setDataList(list);
            reclerview_grid.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImgContentLinearAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ContentItemBean bean, int posttion) {
                    showInfoDialog(bean.getImg(),bean.getDescribe());
                }
            });
            ll_info_container.addView(infoView);
        }
    }



    //显示文件列表
    private void showFileView(List<Filebean> fileList) {
        ll_file_container.removeAllViews();
        // A null or empty file list leaves the container empty.
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                View fileView = LayoutInflater.from(this).inflate(R.layout.view_file_item, ll_file_container, false);
                TextView tv_attachment_title = (TextView) fileView.findViewById(R.id.tv_attachment_title);
                Filebean filebean = fileList.get(i);
                tv_attachment_title.setText(filebean.getSname());
                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // getFname is passed as the url and getSname as the display name to the
                        // document viewer.
                        bundle.putString("url", filebean.getFname());
                        bundle.putString("name", filebean.getSname());
                        NewIntentUtil.haveResultNewActivity(BulletinParentDetailAty.this, ToViewWPDAty.class, 1, bundle);
                    }
                });
                ll_file_container.addView(fileView);

            }
        }
    }


    /**
     * 显示图文详情dialog
     * @param url
     * @param describe
     */
    private void showInfoDialog(String url,String describe){
        new ShowUserDialog(this, url, describe).show();
    }


    /**
     * 查看大图
     * @param url
     * @param position
     * @param list
     */
    private void watchLargeImage(String url,int position,ArrayList<String> list){
        // An empty url does not open the viewer. Clicking such an image does nothing.
        if (!TextUtils.isEmpty(url)){
            Bundle bundle =new Bundle();
            bundle.putInt("imgposition",position);
            bundle.putStringArrayList("imgList",list);
            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1,bundle);
        }

    }


    /**
     * Returns an uncommitted transaction, so the caller must call commit(). currentFragment always
     * ends up as the target, and is used as the one to hide on the next switch.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first time a fragment is shown it is added with its class name as tag, and whatever
        // was current is hidden. On later switches the fragment is only shown and the current one
        // hidden.
        if (!targetFragment.isAdded()) {
            // On the very first call currentFragment is still the placeholder created at field
            // initialisation, not readFragment or unreadFragment.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String fragmentTag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, fragmentTag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(ReplyFinishEven even){
        // Replies from the objection screens re-request the detail, so stype, the button and the
        // dissent lists are rebuilt from the server.
        queryDetail();//刷新界面,重新设置状态
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy so no further events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the detail page for a copied ("抄送") or reported ("报备") item, and can share it as one long
 * image. initView reads the string extras type, rid and content, sets the header title and wires
 * the share button. getData relies on those fields: it posts type and rid, parses the reply into
 * CopyBaseData, and fills the avatar, name, title, state badge and list. The reply's own type
 * decides the path: "1"/"2" use a class adapter over list via initClassUI, and "3"/"4" use a
 * campus adapter over campusList via initSchoolUI. Sharing builds a JPEG from the visible sections
 * plus a QR code layout, then hands its path to WeChat or QQ.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewRepcordAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewReqcordClassAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyBaseData;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.NewReportedFragmentAdapter;
import com.ruffian.library.widget.RImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path; callers must pass the string extras type, rid and
 * content, which initView reads.
 */
@Route(path = "/studentModule/main_tool/NewReportedTheCcActivity",name = "新抄送报备页面")
public class NewReportedTheCcActivity extends BaseRequActivity {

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
    LinearLayout clReviewSchool;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rv_review_class)
    RecyclerView rvReviewClass;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ic_top)
    ConstraintLayout rlTop;
    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;
    @BindView(R.id.v1)
    View v1;

    private NewReportedFragmentAdapter revicePayFragmentAdapter;
    /**
     * Read from the intent; "1" and "2" pick the header title, and the value is also sent as a
     * request parameter.
     */
    private String type;
    private String rid;
    private String title;
    /**
     * Filled only when the title is longer than ten characters. sT keeps the first line with its
     * newline, and sT1 keeps both lines.
     */
    private String sT;
    private String sT1;
    /**
     * stype and type1 come from the response and are handed to the campus adapter before its rows
     * are filled.
     */
    private  String stype;
    private  String type1;
    /**
     * Only one of these two adapters is created per response, chosen by the response type.
     */
    private NewReqcordClassAdapter newreclassadapter;
    private NewRepcordAdapter newRepcordAdapter;
    /**
     * Rebuilt from the school names in each initSchoolUI call.
     */
    List<String> classList=new ArrayList<>();//班级名册集合
    List<MultiItemEntity> campusList;//校签名册
    /**
     * Created only for response types "1" and "2"; initClassUI assumes it exists.
     */
    List<MultiItemEntity> list;//班签名册

    /**
     * These keep their earlier value, or null, when the response omits the matching list.
     */
    private List<CopyBaseData.ChildsBean> childsBean;
    private List<CopyBaseData.UsersBean> usersBeen;
    private List<CopyBaseData.DataBean> databeans;
    private List<CopyBaseData.CrusersBean> crusers;

    @Override
    public int setContentView() {
        return R.layout.activity_new_reported_the_cc;
    }

    @Override
    public void initView() {
        // Both start hidden. When the long image is built, linear is included only if visible, but
        // tabLayout is always captured.
        tabLayout.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        HeadLayoutModel model = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // type must be present, because a missing extra makes the equals call below throw. A value
        // other than "1" or "2" leaves the default title.
        type = getIntent().getStringExtra("type");
        rid  = getIntent().getStringExtra("rid");
        title  = getIntent().getStringExtra("content");
        if (type.equals("1"))
        {
            model.setTitle("抄送详情");
        }else if (type.equals("2"))
        {
            model.setTitle("报备详情");
        }
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        model.setRightImgParams(R.mipmap.share_icon);
        model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Auto-dismiss is off, so each callback closes the dialog itself after its work.
                new ShareDialog.Builder(NewReportedTheCcActivity.this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {

                            @Override
                            public void wechatShare(BaseDialog dialog) {//分享给微信好友
                                // The path of the saved JPEG is passed as the third argument, and
                                // the first two are left empty.
                                String url = generateLongImage();

                                new PlatformShareManager(NewReportedTheCcActivity.this).shareWechat(
                                        "","",url
                                );
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String url = generateLongImage();

                                new PlatformShareManager(NewReportedTheCcActivity.this).shareQQ(
                                        "","",url
                                );
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                        }).show();
            }
        });
    }

    /**
     * Captures the header and each visible body section as bitmaps, joins the body to the header's
     * width, and appends a QR code layout. It writes the result as a JPEG and returns the file
     * path.
     */
    private String generateLongImage(){
        // 先根据rlTop创建bitmap
        Bitmap rlTopshotBitmap = ScreenshotUtil.createBitmap2(rlTop);
        // 遍历所有view, 并截屏
        List<Bitmap> imgBitmapList = new ArrayList<>();
        // Sections are added in this order. Optional ones (the review list, linear, the bottom
        // bar) are added only when VISIBLE, so hidden parts leave no gap.
        Bitmap conLayoutBitmap = ScreenshotUtil.loadBitmapFromView(conLayout);
        Bitmap ellItemBitmap = ScreenshotUtil.loadBitmapFromView(ellItem);
        Bitmap v1Bitmap = ScreenshotUtil.loadBitmapFromView(v1);
        imgBitmapList.add(conLayoutBitmap);
        imgBitmapList.add(ellItemBitmap);
        imgBitmapList.add(v1Bitmap);
        if(rvReviewClass.getVisibility() == View.VISIBLE)
        {
            // The RecyclerView uses shotRecyclerView instead of loadBitmapFromView.
            Bitmap rvReviewClassholdon =  ScreenshotUtil.shotRecyclerView(rvReviewClass);
            imgBitmapList.add(rvReviewClassholdon);
        }

        Bitmap tabLayoutBitmap = ScreenshotUtil.loadBitmapFromView(tabLayout);
        imgBitmapList.add(tabLayoutBitmap);
        if(linear.getVisibility() == View.VISIBLE)
        {
            Bitmap linearBitmap = ScreenshotUtil.loadBitmapFromView(linear);
            imgBitmapList.add(linearBitmap);
        }
        if(linBottom.getVisibility() == View.VISIBLE)
        {
            Bitmap linBottomBitmap = ScreenshotUtil.loadBitmapFromView(linBottom);
            imgBitmapList.add(linBottomBitmap);
        }

        // The body is sized to the header bitmap's width so the parts line up when merged.
        Bitmap imgBitmap = ScreenshotUtil.createBitMapForList(rlTopshotBitmap.getWidth(),imgBitmapList);

        // 生成 二维码
        @SuppressLint("InflateParams") View qrView = getLayoutInflater().inflate(R.layout.layout_qr_code,null);
        // The QR layout is inflated without a parent and rendered at full screen width on a white
        // background.
        Bitmap qrBitmap = ScreenshotUtil.createBitmap(
                qrView,
                ScreenUtils.getScreenWidth(this),
                qrView.getMeasuredHeight(),
                Color.WHITE
        );

        Bitmap shotBitmap = ScreenshotUtil.mergeBitmap(rlTopshotBitmap,imgBitmap ,qrBitmap);

        String path = null;

        try {
            // The fixed file name means each share overwrites the previous capture.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(path);
            // Quality 100 is the highest JPEG quality setting.
            shotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled in finally, so its memory is released whether the
            // write succeeded or threw.
            if (shotBitmap != null && !shotBitmap.isRecycled()) {
                shotBitmap.recycle();
            }
        }

        // The path is assigned before the stream opens, so it is still returned if opening or
        // writing fails. It is null only if building the path itself threw.
        return path;
    }

    @Override
    public void getData() {

        // The request carries only the intent's type and rid.
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("rid",rid);

        // The login callback receives the raw JSON. onFailure shows the message as a toast, and
        // noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CHECKCOPY, map, new IsLoginCallback() {
            @Override
            public void login(String loginJson) {

                CopyBaseData model = GsonUtil.getInstance().getRequestEntity(loginJson, CopyBaseData.class);
                // Each list overwrites its field only when the response holds it.
                if (model.getUsers()!=null)
                {
                    usersBeen = model.getUsers();
                }
                if (model.getChilds()!=null)
                {
                    childsBean = model.getChilds();
                }
                if(model.getData()!=null)
                {
                    databeans = model.getData();
                }
                if(model.getCrusers()!=null)
                {
                    crusers=model.getCrusers();
                }

                if (model!=null)
                {
                    type1=model.getType();
                    stype=model.getStype();
                    ImageLoadUtils.load(NewReportedTheCcActivity.this,imgHead,model.getImg(),R.mipmap.img_head_defaut);
                    tvName.setText(model.getRealname());

                    // Titles longer than ten characters are split after the eleventh character.
                    // For example, a 15-character title shows 11 characters, a newline, then the
                    // last 4. An 11-character title gets an empty second line, and one of 10 or
                    // fewer is shown unchanged.
                    int size=title.length();
                    StringBuffer stringBuffer=new StringBuffer();
                    if (size>10)
                    {
                        stringBuffer.append(title.substring(0,11)+"\n");

                        sT=stringBuffer.toString();

                        sT1=stringBuffer.append(title.substring(11,title.length())).toString();

                        tvTitle01.setText(sT1);
                    }else {
                        tvTitle01.setText(title);
                    }

                    // "0" shows the text label, "1" the reject icon and "2" the pass icon. Any
                    // other state leaves both views as they were.
                    if (model.getState().equals("0"))
                    {
                        tvState.setVisibility(View.VISIBLE);
                        imgState.setVisibility(View.GONE);
                    }else if (model.getState().equals("1"))
                    {
                        tvState.setVisibility(View.GONE);
                        imgState.setVisibility(View.VISIBLE);
                        imgState.setImageResource(R.mipmap.icon_reject);
                    }else if (model.getState().equals("2"))
                    {
                        tvState.setVisibility(View.GONE);
                        imgState.setVisibility(View.VISIBLE);
                        imgState.setImageResource(R.mipmap.icon_pass);
                    }

                    // The adapter and its backing list are created here, before the branches below
                    // fill them.
                    if (model.getType().equals("1")||model.getType().equals("2"))
                    {
                        list=new ArrayList<>();
                        newreclassadapter = new NewReqcordClassAdapter(list);
                        rvReviewClass.setLayoutManager(new LinearLayoutManager(NewReportedTheCcActivity.this));
                        rvReviewClass.setAdapter(newreclassadapter);
                    }else if (model.getType().equals("3")||model.getType().equals("4"))
                    {
                        campusList = new ArrayList<>();
                        newRepcordAdapter = new NewRepcordAdapter(campusList);
                        newRepcordAdapter.setLineVisble(false);

                        rvReviewClass.setLayoutManager(new LinearLayoutManager(NewReportedTheCcActivity.this));
                        rvReviewClass.setAdapter(newRepcordAdapter);
                    }

                    // Types "1" and "2" take the same steps.
                    if (model.getType().equals("1"))
                    {
                        rvReviewClass.setVisibility(View.VISIBLE);
                        clReviewSchool.setVisibility(View.VISIBLE);
                        initClassUI(childsBean,databeans);

                    }else if (model.getType().equals("2"))
                    {
                        rvReviewClass.setVisibility(View.VISIBLE);
                        clReviewSchool.setVisibility(View.VISIBLE);
                        initClassUI(childsBean,databeans);
                    }else if (model.getType().equals("3"))
                    {
                        // Types "3" and "4" post their update through runOnUiThread. If the
                        // callback is already on the UI thread, the runnable runs at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.VISIBLE);
                                clReviewSchool.setVisibility(View.VISIBLE);
                                // The adapter receives type and stype before initSchoolUI loads
                                // its rows.
                                newRepcordAdapter.getType(type1);
                                newRepcordAdapter.getStype(stype);
                                initSchoolUI(childsBean,databeans);
                            }
                        });

                    }else if (model.getType().equals("4"))
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.VISIBLE);
                                clReviewSchool.setVisibility(View.VISIBLE);
                                newRepcordAdapter.getType(type1);
                                newRepcordAdapter.getStype(stype);
                                initSchoolUI(childsBean,databeans);
                            }
                        });
                    }

                }

            }


            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    //班级报备，班级抄送
    private void initClassUI(List<CopyBaseData.ChildsBean> childsBeans, List<CopyBaseData.DataBean> datbe) {
        // Nothing is added, neither key-value rows nor list entries, unless the response held at
        // least one child entry.
        if(childsBeans!=null&&childsBeans.size()>0)
        {
            int childsize = childsBeans.size();
            for (int i = 0; i < childsize; i++) {
                CopyBaseData.ChildsBean childsBean = childsBeans.get(i);
                // Each child becomes one inflated key-value row, with sp as the key and st as the
                // value, appended to the expandable layout.
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                tv_key.setText(childsBean.getSp());
                tv_value.setText(childsBean.getSt());
                ellItem.addItem(view);

            }
            // datbe, usersBeen and crusers are added only when the response held them.
            if (datbe != null) list.addAll(datbe);
            // The gone position is the row count after the data rows and before the user and copy
            // rows are appended. For example, 3 data rows give position 3.
            newreclassadapter.setNewData(list);
            newreclassadapter.setGonePosition(newreclassadapter.getData().size());
            //教学班报备,权限  用户
            if (usersBeen != null) list.addAll(usersBeen);
            //抄送人
            if (crusers != null) list.addAll(crusers);

        }

    }

    //校园报备，校园抄送
    private void initSchoolUI(List<CopyBaseData.ChildsBean> childsBeans, List<CopyBaseData.DataBean> consider) {
        // The null check is part of the loop condition, so a missing child list adds no rows.
        for (int i = 0; childsBeans != null && i < childsBeans.size(); i++) {
            CopyBaseData.ChildsBean childsBean = childsBeans.get(i);
            View view = View.inflate(this, R.layout.item_key_value, null);
            TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            tv_key.setText(childsBean.getSp());
            tv_value.setText(childsBean.getSt());
            ellItem.addItem(view);

        }

        // The three header texts and the names are set only when at least one data entry exists.
        if(consider!=null&&consider.size()>0)
        {
            // Clearing first stops a repeated call from duplicating names.
            if (classList!=null&&classList.size()>0)
            {
                classList.clear();
            }
            // The teacher, course and second teacher all come from the first entry only.
            tvOne.setText(consider.get(0).getTeacher());
            tvTwo.setText(consider.get(0).getCourse());
            tvThree.setText(consider.get(0).getCteacher());
            for (int i = 0; i < consider.size(); i++) {
                CopyBaseData.DataBean dataBean = consider.get(i);
                // Null entries are skipped for names, but the addAll below still adds every entry,
                // nulls included, to campusList.
                if (dataBean!=null)
                {
                    classList.add(dataBean.getSname());
                }

            }
            campusList.addAll(consider);
            newRepcordAdapter.setNewData(campusList);
            // As in initClassUI, the count is taken before the user and copy rows are appended.
            newRepcordAdapter.setGonePosition(newRepcordAdapter.getData().size());
            //教学班报备,权限
            if (usersBeen != null) campusList.addAll(usersBeen);
            //抄送人
            if (crusers != null) campusList.addAll(crusers);

        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and returning true consumes the event so the
        // superclass does not also handle it.
        if (keyCode == event.KEYCODE_BACK) {
            GoBack();
            return true;

        }
        return super.onKeyDown(keyCode, event);

    }

    private void GoBack() {
        finish();
    }


    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
    }

}

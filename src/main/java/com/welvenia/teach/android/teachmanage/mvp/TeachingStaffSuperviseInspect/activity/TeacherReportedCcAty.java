/*
 * Shows the details of one copied or reported teacher supervision record and lets the user share
 * it as a single long image. initView reads type and rid from the launching intent, sets the
 * header title and the share action, then calls initDtata. initDtata posts both values to the
 * detail endpoint and fills the header, the key/value rows, the item list, the state badge and the
 * review-progress list from the response. generateLongImage later snapshots those same views, so a
 * share shows whatever the request has already rendered.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeacherRepAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherBaseRepData;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherBaseRepDataS;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherChilds;
import com.ruffian.library.widget.RImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 教师监督检查 查看抄送报备
* */
@Route(name = "教师监督检查-查看抄送报备详情", path = "/teachManage/TeachingStaffSuperviseInspect/TeacherReportedCcAty")
public class TeacherReportedCcAty extends BaseRequActivity {


    /**
     * Receives one inflated key/value row per child entry in the response, and is also one of the
     * sections stitched into the shared image.
     */
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;


    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    /**
     * Created only when the response carries a non-empty clist; stays null otherwise.
     */
    TeacherRepAdapter tearepad;
    private HeadLayoutModel headLayoutModel;

    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;

    /**
     * Review-progress rows handed to ReviewProgressAdapter; initDtata clears and refills this list
     * from the response's user list after convertData has set each entry's bean type.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Both values come from the intent in initView and become the request parameters in initDtata;
     * type "1" or "2" also chooses the header title.
     */
    private String type;
    private String rid;
    @BindView(R.id.img_head)
    RImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.img_state)
    ImageView img_state;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.nsv_constrainer)
    ScrollView nestedScrollView;

    @BindView(R.id.head_laouut)
    ConstraintLayout headLayout;
    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;
    /**
     * Used twice as a separator band in the shared image: once after the key/value section and
     * once after the item list.
     */
    @BindView(R.id.v1)
    View v1;


    @Override
    public int setContentView() {
        return R.layout.activity_teacher_reported_cc_aty;
    }

    @Override
    public void initView() {
        // The right-hand share icon opens a dialog whose WeChat and QQ actions each build the long
        // image, pass its file path to the share manager with empty title and text, then dismiss.
        // Auto-dismiss is off, so the dialog closes only through these handlers or cancel.
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(R.mipmap.share_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                new ShareDialog.Builder(TeacherReportedCcAty.this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                String path = generateLongImage();
                                PlatformShareManager psm = new PlatformShareManager(TeacherReportedCcAty.this);
                                psm.shareWechat("", "", path);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String path = generateLongImage();
                                PlatformShareManager psm = new PlatformShareManager(TeacherReportedCcAty.this);
                                psm.shareQQ("", "", path);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        Bundle bundle = getIntent().getExtras();

        // Extras may hold the values directly or wrap them in a nested Bundle under the key
        // "bundle"; when extras are absent or contain that key, the nested Bundle is read instead.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle.getString("type");
        rid = bundle.getString("rid");
        // Any type other than "1" or "2" leaves the header title unset.
        if (type.equals("1")) {
            headLayoutModel.setTitle("抄送详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }
        // Must run after type and rid are read, since both go into the request map.
        initDtata();

    }

    /**
     * Left empty; the page loads through initDtata, which initView calls.
     */
    @Override
    public void getData() {

    }

    /**
     * Builds one tall bitmap from the page, top to bottom: the header snapshot, then a body
     * stitched from the sections below at the header's width, then a QR-code footer drawn at
     * screen width on white. The JPEG is written at quality 100 to a fixed file name in external
     * storage, so each share overwrites the last one. The merged bitmap is recycled in finally,
     * since only the file path is returned.
     */
    private String generateLongImage() {
        Bitmap header = ScreenshotUtil.createBitmap2(headLayout);

        List<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(conLayout));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(listviewContent));//信息列表
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(v1));
        bitmapList.add(ScreenshotUtil.shotRecyclerView(recyclerviews));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(v1));
        bitmapList.add(ScreenshotUtil.shotRecyclerView(review_progress_hlv));//审核情况列表

        //生成图片拼接后的bitmap
        Bitmap body = ScreenshotUtil.createBitMapForList(header.getWidth(), bitmapList);

        //添加二维码
        View footView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap ftBitmap = ScreenshotUtil.createBitmap(footView,
                ScreenUtils.getScreenWidth(this), footView.getMeasuredHeight(), Color.WHITE);

        Bitmap bitmap = ScreenshotUtil.mergeBitmap(header, body, ftBitmap);
        String path = null;
        try {
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return path;
    }

    /**
     * Posts type and rid to the copy/report detail endpoint through the login-checking helper. The
     * login callback receives the JSON body; a failure shows the error message as a toast, and the
     * no-login case does nothing.
     */
    private void initDtata() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COPY_REPORTDETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                TeacherBaseRepData repData = gson.fromJson(response, TeacherBaseRepData.class);
                // A response that parses to null leaves the whole screen unfilled.
                if (repData == null) return;
                TeacherBaseRepDataS data = repData.getData();
                ImageLoadUtils.load(TeacherReportedCcAty.this, img_head, data.getUserimg(), R.mipmap.img_head_defaut);


                tv_name.setText(data.getRealname());
                // Titles longer than 13 characters are split after the 14th character: a
                // 20-character title shows 14 characters, a line break, then the last 6. A title
                // of exactly 14 characters gets an empty second line.
                if (data.getTitle().toString().length() > 13) {
                    String section1 = data.getTitle().substring(0, 14);
                    String section2 = data.getTitle().substring(14, data.getTitle().length());
                    tv_title_1.setText(section1 + "\n" + section2);
                } else {
                    tv_title_1.setText(data.getTitle());
                }

                // Each child becomes one inflated key/value row, with sp as the key and st as the
                // value, appended in response order.
                if (data.getChilds() != null && data.getChilds().size() > 0) {
                    List<TeacherChilds> childs = data.getChilds();
                    for (int i = 0; i < childs.size(); i++) {
                        TeacherChilds teacherChilds = childs.get(i);
                        View view = View.inflate(TeacherReportedCcAty.this, R.layout.item_key_value, null);
                        TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                        tv_key.setText(teacherChilds.getSp());
                        tv_value.setText(teacherChilds.getSt());
                        listviewContent.addItem(view);
                    }
                }
                if (data.getClist() != null && data.getClist().size() > 0) {
                    List<TeacherCdata> teacherCdata = data.getClist();
                    tearepad = new TeacherRepAdapter(TeacherReportedCcAty.this, teacherCdata);
                    recyclerviews.setLayoutManager(new LinearLayoutManager(TeacherReportedCcAty.this));
                    recyclerviews.setAdapter(tearepad);
                }

                // State 0 shows the text label and hides the image. States 1 and 2 hide the text
                // and show one of two stamp images. Any other value leaves both views as laid out.
                int state = data.getState();
                if (state == 0) {
                    tv_state.setText("待审核");
                    img_state.setVisibility(View.GONE);
                } else if (state == 1) {
                    tv_state.setVisibility(View.GONE);
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.shenhebohui);
                } else if (state == 2) {
                    tv_state.setVisibility(View.GONE);
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.shenhetongguo);
                }

                // convertData runs before the entries are copied into mDataList, so the adapter
                // sees the bean types. With no users, mDataList is not cleared, yet the adapter
                // below is still built over it.
                if (data.getUser() != null && data.getUser().size() > 0) {
                    List<ASiginItemRusers> aSiginItemRusers = data.getUser();
                    mDataList.clear();
                    convertData(aSiginItemRusers);
                    mDataList.addAll(aSiginItemRusers);
                }
                ReviewProgressAdapter adapter = new ReviewProgressAdapter(TeacherReportedCcAty.this, mDataList);
                // When crusers is non-empty, it is passed to the adapter and review-detail mode is
                // switched on; otherwise the adapter keeps its defaults.
                if (data.getCrusers() != null && data.getCrusers().size() > 0) {
                    adapter.setCdata((ArrayList) data.getCrusers());
                    adapter.setReviewDetail(true);
                }
                review_progress_hlv.setAdapter(adapter);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errMsg) {
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    /**
     * Marks the first entry with bean type 1 and every later one with 2, so three entries get 1,
     * 2, 2. An empty list is left untouched.
     */
    public void convertData(List<ASiginItemRusers> list) {
        for (int i = 0; i < list.size(); i++) {
            ASiginItemRusers info = list.get(i);
            if (i == 0) {
                info.setBeanType(1);
            } else {
                info.setBeanType(2);
            }
        }
    }
}

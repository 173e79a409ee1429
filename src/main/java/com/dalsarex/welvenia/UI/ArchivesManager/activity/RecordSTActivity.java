/*
 * Shows the details of one archive record. initView reads the record id and a display type from
 * the launching intent's "bundle" extra, and getData later posts that id to the record-details
 * endpoint through the login-checking post helper. A successful response fills the title, the top
 * image and three or four "sid sname" lines, feeds the lower rows to a RecyclerView adapter, and
 * attaches a footer holding the remark and an image strip. getData depends on rid, so it only
 * works after initView has run.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.adapter.RecordStAdapter;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.UpdateedSTdata;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//时间轴学生教师详情
public class RecordSTActivity extends BaseRequActivity {

    /**
     * Each bound view is looked up by id in the content layout by the binding class, and binding
     * fails if an id is missing.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.student_teacher_title)
    TextView studentTeacherTitle;
    @BindView(R.id.rimg_view)
    RImageView rimgView;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.text_4)
    TextView text4;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * This outer scroll container has its touch interception switched on and off by the footer's
     * image strip.
     */
    @BindView(R.id.sv)
    ScrollView pScrollView;
    /**
     * The adapter is created in getData before the request starts, so the response callback always
     * has it to fill.
     */
    private RecordStAdapter recordStAdapter;

    /**
     * The record id is the only parameter of the details request.
     */
    private String rid;
    /**
     * A value of 2 shows three top entries and 1 shows four; any other value leaves the four text
     * views unchanged. Bundle.getInt gives 0 when the key is absent.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_record_st;
    }

    @Override
    public void initView() {
        // rid and type come from the same nested Bundle that the caller stores under the key
        // "bundle".
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // Adjusts class_find_layout for the status bar height.
        ToolsUtil.setStatusHeight(RecordSTActivity.this, R.id.class_find_layout);
        recordStAdapter = new RecordStAdapter(this);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(recordStAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // On a logged-in response login receives the raw JSON. noLogin does nothing, and onFailure
        // only shows the error.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/org/archives/record/details", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                // When the data object is null, the method returns without changing anything on
                // screen.
                UpdateedSTdata updateedSTdata = gson.fromJson(returnStr, UpdateedSTdata.class);
                if (updateedSTdata.getData() != null) {
                    UpdateedSTdata.DataBean updatebase = updateedSTdata.getData();
                    studentTeacherTitle.setText(updatebase.getTitle());
                    // The "below" entries become the adapter's rows, and getImage adds the footer
                    // after them.
                    recordStAdapter.setData(updatebase.getBelow());
                    recordStAdapter.notifyDataSetChanged();
                    getImage(updatebase.getImgs(), updatebase.getRemark());
                    ImageLoadUtils.load(RecordSTActivity.this, rimgView, updatebase.getImg());
                    // For type 2, text4 is hidden and the first three Top entries are shown as
                    // sid, a space, then sname; an entry with sid "A1" and sname "Lab" shows "A1
                    // Lab".
                    if (type == 2) {
                        text4.setVisibility(View.GONE);
                        text1.setText(updatebase.getTop().get(0).getSid() + " " + updatebase.getTop().get(0).getSname());
                        text2.setText(updatebase.getTop().get(1).getSid() + " " + updatebase.getTop().get(1).getSname());
                        text3.setText(updatebase.getTop().get(2).getSid() + " " + updatebase.getTop().get(2).getSname());
                    } else if (type == 1) {
                        // For type 1, text4 is made visible again and gets the fourth Top entry in
                        // the same "sid sname" format.
                        text4.setVisibility(View.VISIBLE);
                        text1.setText(updatebase.getTop().get(0).getSid() + " " + updatebase.getTop().get(0).getSname());
                        text2.setText(updatebase.getTop().get(1).getSid() + " " + updatebase.getTop().get(1).getSname());
                        text3.setText(updatebase.getTop().get(2).getSid() + " " + updatebase.getTop().get(2).getSname());
                        text4.setText(updatebase.getTop().get(3).getSid() + " " + updatebase.getTop().get(3).getSname());
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // The error string from the helper is shown to the user unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /*设置脚布局*/
    private void getImage(List<String> imgs, String remark) {
        // The footer is inflated without a parent and receives a fixed label, the remark text and
        // an image strip adapter built over imgs.
        View view = LayoutInflater.from(this).inflate(R.layout.rst_footview, null);
        TextView beizhu = view.findViewById(R.id.beizhu);
        TextView beizhu_text = view.findViewById(R.id.beizhu_text);
        HorizontalListView horizontalListView = view.findViewById(R.id.imgListLL);

        beizhu.setText("备注");
        beizhu_text.setText(remark);
        for (int i = 0; i < imgs.size(); i++) {
            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(RecordSTActivity.this, imgs);
            horizontalListView.setAdapter(customArrayAdapter);
        }

        // The adapter owns the footer view from this point on.
        recordStAdapter.setFooterView(view);

        // While a finger is down or moving on the strip, the outer scroll view is told not to
        // intercept, so horizontal swipes reach the strip. ACTION_UP gives interception back.
        // Returning false lets the strip still handle every event.
        horizontalListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    pScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /*设置头布局*/
    private void getTop(List<UpdateedSTdata.DataBean.TopBean> topBean, String img) {
        View view = LayoutInflater.from(RecordSTActivity.this).inflate(R.layout.view_record_top, null);
        RImageView rimgview = view.findViewById(R.id.rimg_view);
        TextView textView1 = view.findViewById(R.id.text_1);
        TextView textView2 = view.findViewById(R.id.text_2);
        TextView textView3 = view.findViewById(R.id.text_3);
        TextView textView4 = view.findViewById(R.id.text_4);
        recordStAdapter.setHeaderView(view);
        ImageLoadUtils.load(RecordSTActivity.this, rimgview, img);
        if (type == 2) {
            textView4.setVisibility(View.GONE);
            textView1.setText(topBean.get(0).getSid() + " " + topBean.get(0).getSname());
            textView2.setText(topBean.get(1).getSid() + " " + topBean.get(1).getSname());
            textView3.setText(topBean.get(2).getSid() + " " + topBean.get(2).getSname());
        } else if (type == 1) {
            textView4.setVisibility(View.VISIBLE);
            textView1.setText(topBean.get(0).getSid() + " " + topBean.get(0).getSname());
            textView2.setText(topBean.get(1).getSid() + " " + topBean.get(1).getSname());
            textView3.setText(topBean.get(2).getSid() + " " + topBean.get(2).getSname());
            textView4.setText(topBean.get(3).getSid() + " " + topBean.get(3).getSname());
        }
    }
}

/*
 * Shows the details of one record: it reads a record id and a display type from the launching
 * intent, posts the id to the server and fills the screen from the parsed reply. The title goes to
 * a text view and the list rows go to a RecyclerView adapter. The remark text and image strip
 * become the adapter's footer, and the cover image and top entries fill views bound from the
 * layout. getData reads rid, so it needs initView to have run first. The type field decides
 * whether three or four top entries are shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter.RecordStAdapter;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.UpdateedSTdata;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.UpdateedSTdata.DataBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.CustomArrayAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordSTActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.student_teacher_title)
    TextView studentTeacherTitle;
    @BindView(R.id.sv)
    ScrollView pScrollView;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    private RecordStAdapter recordStAdapter;
    /**
     * Record id from the launching bundle; it is the only parameter sent with the detail request.
     */
    private String rid;
    /**
     * Layout choice for the top entries: 2 shows three and hides the fourth text, 1 shows all
     * four, and any other value leaves the texts as the layout defines them.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_record_st;
    }

    @Override
    public void initView() {
        // Both values are read from a Bundle stored under the extra key "bundle"; if that extra is
        // absent, getBundleExtra returns null and this line throws a NullPointerException.
        rid  = getIntent().getBundleExtra("bundle").getString("rid");
        type  = getIntent().getBundleExtra("bundle").getInt("type");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // The adapter is attached before the request is sent, so the callback only has to hand it
        // data and notify it.
        recordStAdapter = new RecordStAdapter(this);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(recordStAdapter);

        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // The login branch gets the reply as a JSON string and parses it with the inherited gson
        // instance; the failure branch gets a message to show.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EDULDEA_LIST_PARTALIS, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                UpdateedSTdata updateedData = gson.fromJson(str, UpdateedSTdata.class);
                // A reply without a data object changes nothing, so the screen keeps its empty
                // layout.
                if(updateedData.getData()!=null){
                    final DataBean data = updateedData.getData();
                    studentTeacherTitle.setText(data.getTitle());
                    recordStAdapter.setData(data.getBelow());
                    recordStAdapter.notifyDataSetChanged();
                    //底部备注
                    getImage(data.getImgs(),data.getRemark());
                    //头部
                    ImageLoadUtils.load(RecordSTActivity.this , rimgView , data.getImg());
                    // The top list must hold at least three entries for type 2 and four for type
                    // 1, or get throws IndexOutOfBoundsException; each text joins sid and sname
                    // with a space, e.g. sid 12 and sname Li give "12 Li".
                    if(type == 2){
                        text4.setVisibility(View.GONE);
                        text1.setText(data.getTop().get(0).getSid()+" "+data.getTop().get(0).getSname());
                        text2.setText(data.getTop().get(1).getSid()+" "+data.getTop().get(1).getSname());
                        text3.setText(data.getTop().get(2).getSid()+" "+data.getTop().get(2).getSname());
                    }else if(type == 1){
                        text4.setVisibility(View.VISIBLE);
                        text1.setText(data.getTop().get(0).getSid()+" "+data.getTop().get(0).getSname());
                        text2.setText(data.getTop().get(1).getSid()+" "+data.getTop().get(1).getSname());
                        text3.setText(data.getTop().get(2).getSid()+" "+data.getTop().get(2).getSname());
                        text4.setText(data.getTop().get(3).getSid()+" "+data.getTop().get(3).getSname());
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                // On failure only a toast is shown; the title, list and header stay as they were.
                MyApp.getInstance().ShowToast(str);
            }
        });
    }
    //底部备注和图片
    private void getImage(List<String> imgs,String s) {

        // Inflated without a parent because the adapter owns it once it is set as the footer
        // below.
        View vs = LayoutInflater.from(this).inflate(R.layout.rst_footview,null);

        TextView beizhu = vs.findViewById(R.id.beizhu);
        TextView beizhu_text = vs.findViewById(R.id.beizhu_text);
        HorizontalListView imgListLL = vs.findViewById(R.id.imgListLL);

        beizhu.setText("备注");
        beizhu_text.setText(s);

        // The adapter is built over the whole list on each pass, so one pass would do; with an
        // empty list no adapter is set and the strip stays blank.
        for(int i = 0 ;i<imgs.size() ;i++){
            imgListLL.setAdapter(new CustomArrayAdapter(this,imgs));
        }
        recordStAdapter.setFooterView(vs);

        // While a finger is down or moving, the outer ScrollView is told not to intercept, so
        // horizontal drags reach the image strip; on ACTION_UP interception is allowed again.
        imgListLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    pScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the strip still scrolls itself.
                return false;
            }
        });

    }

    //顶部图
    private void getTop(List<DataBean.TopBean> top,String img) {
        // Builds a second header from view_record_top and registers it with the adapter, applying
        // the same type rule as the request callback; its local rimgView hides the bound field of
        // that name.
        View view = LayoutInflater.from(this).inflate(R.layout.view_record_top,null);
        RImageView rimgView = view.findViewById(R.id.rimg_view);
        TextView text_1 = view.findViewById(R.id.text_1);
        TextView text_2 = view.findViewById(R.id.text_2);
        TextView text_3 = view.findViewById(R.id.text_3);
        TextView text_4 = view.findViewById(R.id.text_4);
        recordStAdapter.setHeaderView(view);
        ImageLoadUtils.load(this , rimgView , img);

        if(type == 2){
            text_4.setVisibility(View.GONE);
            text_1.setText(top.get(0).getSid()+" "+top.get(0).getSname());
            text_2.setText(top.get(1).getSid()+" "+top.get(1).getSname());
            text_3.setText(top.get(2).getSid()+" "+top.get(2).getSname());
        }else if(type == 1){
            text_4.setVisibility(View.VISIBLE);
            text_1.setText(top.get(0).getSid()+" "+top.get(0).getSname());
            text_2.setText(top.get(1).getSid()+" "+top.get(1).getSname());
            text_3.setText(top.get(2).getSid()+" "+top.get(2).getSname());
            text_4.setText(top.get(3).getSid()+" "+top.get(3).getSname());
        }
    }
}

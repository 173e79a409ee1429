/*
 * Read-only detail screen for a registration. initView reads the class name, check type, target
 * name, remark, images and students from the launching bundle. It shows the class and target in a
 * header above a grid of students and shows the images in a photo grid. Tapping a photo opens
 * AlbmWatcherAty at that position with every photo address. getData does nothing, since all
 * content comes from the intent.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.PopClassManAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ReviewPicAdp;

import java.util.ArrayList;
import java.util.List;

public class ReviewAssignAty extends BaseRequActivity {


    private String className="";
    private String targetName="";
    private String remark="";
    /**
     * Holds the images from the bundle; picList below keeps their addresses in the same order.
     */
    private List<MoralImg> moralImgs;
    private List<Student> students;
    /**
     * The initial 0 is always replaced in initView, which falls back to 1 when the bundle has no
     * "checktype".
     */
    private int checktype=0;

    @BindView(R.id.gv_man)
    HeaderGridView gvMan;

    @BindView(R.id.gv_photo)
    ScrolGridView gvPhoto;


    private PopClassManAdp popClassManAdp;
    private ReviewPicAdp reviewPicAdp;

    @BindView(R.id.tvRemark)
    TextView tvRemark;

    private List<String> picList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_review_assign;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // The launching intent must carry a bundle extra named "bundle"; without it this line
        // throws.
        className=getIntent().getBundleExtra("bundle").getString("className");
        // getInt already returns an int; Integer.valueOf only boxes it before it is unboxed into
        // the field.
        checktype=Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype",1));
        targetName=getIntent().getBundleExtra("bundle").getString("targetName");
        remark=getIntent().getBundleExtra("bundle").getString("remark");
        // getSerializable returns null when the key is absent; the photo loop below allows null,
        // but the adapters receive the value as it is.
        moralImgs= (List<MoralImg>) getIntent().getBundleExtra("bundle").getSerializable("moralImgs");
        students= (List<Student>) getIntent().getBundleExtra("bundle").getSerializable("students");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // The remark row is shown only when a non-empty remark was passed.
        if(!TextUtils.isEmpty(remark))
        {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        }
        else
        {
            tvRemark.setVisibility(View.GONE);
        }
        View headView = LayoutInflater.from(this).inflate(R.layout.header_assign, null);
        TextView tvClassName = (TextView) headView.findViewById(R.id.tvClassName);
        TextView tvTarget=(TextView) headView.findViewById(R.id.tvTarget);
        tvClassName.setText(className);
        tvTarget.setText(targetName);
        gvMan.addHeaderView(headView);
        // checktype is passed to the student adapter, which decides how to use it.
        popClassManAdp = new PopClassManAdp(this,checktype);
        popClassManAdp.setData(students);
        gvMan.setAdapter(popClassManAdp);

        reviewPicAdp = new ReviewPicAdp(this);
        reviewPicAdp.setData(moralImgs);
        gvPhoto.setAdapter(reviewPicAdp);
        // Addresses are added in grid order, so a tapped position is also an index into picList.
        // Example: tapping the third photo sends imgposition 2 and that photo's address as the
        // list's third entry.
        if (moralImgs != null && moralImgs.size() > 0) {
            for (MoralImg homeImg : moralImgs) {
                picList.add(homeImg.getAddress());
            }
        }
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(ReviewAssignAty.this, AlbmWatcherAty.class,
                        1, bundle);
            }
        });

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and handled like the header back arrow.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }
}

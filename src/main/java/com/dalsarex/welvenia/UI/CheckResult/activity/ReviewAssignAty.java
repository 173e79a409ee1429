/*
 * Shows a read-only record of one registration: the class name, target and remark from the
 * launching intent, a grid of people and a grid of photos. initView reads every value from the
 * "bundle" extra, adds a header with the class and target above the people grid, and gives the
 * student and image lists to two adapters. The image addresses are copied into picList, so tapping
 * a photo opens the album viewer at that position with the full list. getData is empty and no
 * request is made.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.PopClassManAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.ReviewPicAdp;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.HeaderGridView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.List;

public class ReviewAssignAty extends BaseRequActivity {
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.gv_man)
    HeaderGridView gvMan;
    @BindView(R.id.gv_photo)
    ScrolGridView gvPhoto;
    private String className = "";
    private String targetName = "";
    private String remark = "";
    private int checktype = 0;
    private List<MoralImg> moralImgs;
    private List<Student> students;
    private PopClassManAdp popClassManAdp;
    private ReviewPicAdp reviewPicAdp;
    private List<String> picList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_review_assign;
    }

    @Override
    public void initView() {
        className = getIntent().getBundleExtra("bundle").getString("className");
        // checktype falls back to 1 when the extra is absent; PopClassManAdp receives the value.
        checktype = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype", 1));
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");
        remark = getIntent().getBundleExtra("bundle").getString("remark");
        // These unchecked casts require the extras to have been stored as Serializable lists of
        // these types; getSerializable returns null for a missing key.
        moralImgs = (List<MoralImg>) getIntent().getBundleExtra("bundle").getSerializable("moralImgs");
        students = (List<Student>) getIntent().getBundleExtra("bundle").getSerializable("students");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // The remark view is hidden when the remark is null or empty and shown otherwise.
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        // The header is added to the people grid, so it scrolls with the grid instead of staying
        // fixed.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_assign, null);
        TextView tvClassName = headerView.findViewById(R.id.tvClassName);
        TextView tvTarget = headerView.findViewById(R.id.tvTarget);
        tvClassName.setText(className);
        tvTarget.setText(targetName);
        gvMan.addHeaderView(headerView);

        popClassManAdp = new PopClassManAdp(this, checktype);
        popClassManAdp.setData(students);
        gvMan.setAdapter(popClassManAdp);

        reviewPicAdp = new ReviewPicAdp(this);
        reviewPicAdp.setData(moralImgs);
        gvPhoto.setAdapter(reviewPicAdp);

        // picList keeps the order of moralImgs, so a clicked grid position matches the index into
        // imgList. Example: clicking the third photo sends imgposition 2 along with every address.
        if (moralImgs != null && moralImgs.size() > 0) {
            for (MoralImg mi : moralImgs) {
                picList.add(mi.getAddress());
            }
        }

        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(ReviewAssignAty.this, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the header back action both go through Goback, and the key event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}

package com.dalsarex.welvenia_student.mvp.main_user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ComplaintReviewInfoActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;

/**
 * 申诉详情: the complaint/appeal record "cid" from the notice lists, shown by the complaint detail
 * screen (same request wxw/my/complaintdetails, same review buttons).
 */
@Route(path = "/studentModule/main_user/AppedDetailsActivity", name = "申诉详情")
public class AppedDetailsActivity extends ComplaintReviewInfoActivity {

    @Override
    public void initView() {
        // Callers name the record "cid"; the detail screen reads it as "id".
        getIntent().putExtra("id", getIntent().getStringExtra("cid"));
        // The "id" extra is copied before super.initView, which reads it.
        super.initView();
        // Set after super.initView, so it replaces any title set there.
        new HeadLayoutModel(this).setTitle("申诉详情");
    }
}

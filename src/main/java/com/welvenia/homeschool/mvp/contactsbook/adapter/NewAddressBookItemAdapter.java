/*
 * Binds one contact row: avatar, name, a horizontal strip of labels parsed from a comma-separated
 * orgs string, and a tap handler. The tap reads the row's type. Teacher types open
 * HomeSchoolTeaActivity with the user id. Student types hand the id and self flag to
 * ARouterHelper's build for the information path. Any other type, or null, does nothing.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.Addressdatalist;
import com.welvenia.homeschool.mvp.contactsbook.view.HomeSchoolTeaActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAddressBookItemAdapter extends BaseQuickAdapter<Addressdatalist, BaseViewHolder> {
    public NewAddressBookItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Addressdatalist item) {
        RImageView rImageView = helper.getView(R.id.iv_head);
        TextView textView = helper.getView(R.id.tv_name);
        View view = helper.getView(R.id.view);
        RelativeLayout rlRootView = helper.getView(R.id.rl_root_view);
        RecyclerView recyclerView = helper.getView(R.id.rv_theme);
        // Fields are read into locals up front; the click listener captures these locals, so a tap
        // uses the values of the item bound at that moment.
        String url = item.getUserimg();
        String name = item.getRealname();
        String labels = item.getOrgs();
        String userid = item.getUserid();
        String type = item.getType();
        boolean self =item.isSelf();
        ImageLoadUtils.load(mContext, rImageView, url);
        textView.setText(name);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Each bind creates its own label adapter, so labels of a recycled row never leak into the
        // next item.
        HorizontalLabelAdapter adapter = new HorizontalLabelAdapter(R.layout.item_jxly_horizontal_label);
        recyclerView.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // For example "Grade 3,Committee" becomes two labels and "Grade 3" becomes one; a null or
        // empty string hides the strip.
        if (!TextUtils.isEmpty(labels)) {
            if (labels.contains(",")) {
                list.addAll(Arrays.asList(labels.split(",")));
            } else {
                list.add(labels);
            }
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Runs on both branches, so a hidden strip still gets an empty list and drops labels from
        // an earlier bind.
        adapter.setNewData(list);
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null type the tap is ignored; the equals calls below would otherwise
                // throw on null.
                if (type != null) {
                    Bundle bundle = new Bundle();

                    if (type.equals("headTeacher") || type.equals("otherTeacher")) {
                        bundle.putString("teacherId", userid);
                        //老师
                        HomeSchoolTeaActivity.startTeacherInfoAty(mContext,userid);
                    }
                    else if (type.equals("post") || type.equals("normal")) {
                        //学生
                        bundle.putString("studentid", userid);
                        bundle.putBoolean("isself", self);
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity", bundle);
                    }
                }

            }
        });
    }
}

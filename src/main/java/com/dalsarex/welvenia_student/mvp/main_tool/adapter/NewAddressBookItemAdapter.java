/*
 * Binds one contact entry with an avatar, a real name and a horizontal strip of labels split from
 * the comma-separated orgs field. A tap on the row root routes to a profile page chosen by type.
 * headTeacher and otherTeacher go to the teacher page with teacherId. post and normal go to the
 * student information page with studentid and isself.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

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
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class NewAddressBookItemAdapter extends BaseQuickAdapter<Addressdatalist, BaseViewHolder> {


    public NewAddressBookItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Addressdatalist addressdatalist) {
        RImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        View view = helper.getView(R.id.view);
        RelativeLayout rl_root_view = helper.getView(R.id.rl_root_view);
        RecyclerView rv_theme = helper.getView(R.id.rv_theme);

        String userimg = addressdatalist.getUserimg();
        String realname = addressdatalist.getRealname();
        String orgs = addressdatalist.getOrgs();
        // These are final so the click listener can capture them; each bind sets a new listener
        // holding the current item's values.
        final String userid = addressdatalist.getUserid();
        final String type = addressdatalist.getType();
        final boolean self = addressdatalist.isSelf();

        ImageLoadUtils.load(mContext,iv_head,userimg);

        tv_name.setText(realname);

        rv_theme.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HorizontalLabelAdapter labelAdapter = new HorizontalLabelAdapter(R.layout.stu_item_horizontal_label);
        rv_theme.setAdapter(labelAdapter);

        ArrayList<String> lists = new ArrayList<>();
        // Examples: "A,B" gives labels A and B, "A" gives one label, and null or "" hides the
        // strip; String.split drops trailing empty parts, so "A," gives only A.
        if (!TextUtils.isEmpty(orgs)) {
            if (orgs.contains(",")) {
                lists.addAll(Arrays.asList(orgs.split(",")));
            } else {
                lists.add(orgs);
            }
            rv_theme.setVisibility(View.VISIBLE);
        } else {
            rv_theme.setVisibility(View.GONE);
        }
        // This runs in both branches, so an empty orgs value also clears labels left from a
        // recycled row.
        labelAdapter.setNewData(lists);

        rl_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null type, or any value other than the four handled strings, makes the tap do
                // nothing.
                if (type != null) {
                    Bundle mBundle = new Bundle();
                    if (type.equals("headTeacher") || type.equals("otherTeacher")) {
                        mBundle.putString("teacherId", userid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty",mBundle);
                    } else if (type.equals("post") || type.equals("normal")) {

                        // The key differs from the teacher branch: studentid here, teacherId
                        // there.
                        mBundle.putString("studentid", userid);
                        mBundle.putBoolean("isself", self);
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity",mBundle);
                    }


                }
            }
        });
    }
}

/*
 * An inner RecyclerView adapter that lists the contacts of one address group: each Addressdatalist
 * row shows an image, a real name, an optional organisation line and a trailing divider view.
 * Tapping a row routes by the contact's type. Teacher types go through ARouter with teacherId,
 * student types open InformationActivity with studentid and isself, and any other or null type
 * does nothing. Every row's listener writes into one shared Bundle field. The inflater and list
 * read by view creation, binding and counting are set only by the two-argument constructor.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.InformationActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class AddressBookItemAdapter extends RecyclerView.Adapter<AddressBookItemAdapter.viewhoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Addressdatalist> addressdatalists1;
    /**
     * Shared by every click listener this adapter creates. Same-named keys are overwritten, but
     * keys from an earlier tap remain; for example, a teacher tap after a student tap still
     * carries studentid and isself.
     */
    Bundle bundle = new Bundle();
    private String userid1;

    /**
     * Sets only the context, leaving layoutInflater and addressdatalists1 null.
     */
    public AddressBookItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; getItemCount reads its size directly, so the list must be
     * non-null.
     */
    public AddressBookItemAdapter(Context context, List<Addressdatalist> objects) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.addressdatalists1 = objects;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new viewhoulder(layoutInflater.inflate(R.layout.addressitem_viewhoulder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(viewhoulder viewhoulder, final int i) {
        final Addressdatalist addressdatalist = addressdatalists1.get(i);

        ImageLoadUtils.load(context, viewhoulder.rImageView, addressdatalist.getUserimg());
        viewhoulder.textView.setText(addressdatalist.getRealname());
        // A null or empty orgs string hides the second line with GONE so it takes no space.
        // Otherwise the line is made visible again, which restores a recycled row that had hidden
        // it.
        if (!TextUtils.isEmpty(addressdatalist.getOrgs())) {
            viewhoulder.textView1.setVisibility(View.VISIBLE);
            viewhoulder.textView1.setText(addressdatalist.getOrgs());
        } else {
            viewhoulder.textView1.setVisibility(View.GONE);
        }
        // Captured as finals so the listener uses the values of the item bound at this moment.
        final String userid = addressdatalist.getUserid();
        final String type = addressdatalist.getType();
        viewhoulder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type matching is exact and case-sensitive: headTeacher and otherTeacher count as
                // teachers, post and normal as students, and any other string falls through with
                // no action.
                if (type != null) {
                    //老师
                    if (type.equals("headTeacher") || type.equals("otherTeacher")) {
                        // Teachers open the routed teacher info screen with "teacherId".
                        bundle.putString("teacherId", userid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty", bundle);
                    } else if (type.equals("post") || type.equals("normal")) {
                        bundle.putString("studentid", userid);
                        bundle.putBoolean("isself",addressdatalist.isSelf());
                        NewIntentUtil.ParamtoNewActivity(context, InformationActivity.class, bundle);
                    }
                }
            }
        });
        //是最后一个  的话就不显示了
        for (int j = 0; j < addressdatalists1.size(); j++) {
            // The loop acts only when j is the last index, so the net effect is to hide the
            // divider when i is the last position and show it otherwise. For example, with 4
            // items, position 3 gets GONE and positions 0 to 2 get VISIBLE.
            if (j == addressdatalists1.size() - 1) {
                viewhoulder.view.setVisibility(i == j ? View.GONE : View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list, as left by the one-argument constructor, makes this call throw
        // NullPointerException.
        return addressdatalists1.size();
    }

    /**
     * Caches the row views found once per inflation; view is the divider that the last-row check
     * toggles.
     */
    class viewhoulder extends RecyclerView.ViewHolder {
        private RImageView rImageView;
        private TextView textView;
        private TextView textView1;
        private RelativeLayout relativeLayout;
        private View view;

        public viewhoulder(View itemView) {
            super(itemView);
            rImageView = (RImageView) itemView.findViewById(R.id.rimage);
            textView1 = (TextView) itemView.findViewById(R.id.textname1);
            textView = (TextView) itemView.findViewById(R.id.textname);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rellayout);
            view = itemView.findViewById(R.id.view);

        }
    }

}

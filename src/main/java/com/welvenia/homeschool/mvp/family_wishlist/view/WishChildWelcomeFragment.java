/*
 * Shows one welcome page whose image, title and text all come from the fragment's arguments.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;

public class WishChildWelcomeFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_wel)
    ImageView imgWel;

    private int mPosition;
    private int res_id;
    private String mTitle,mContent;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_child_welcome;
    }

    @Override
    protected void initView(View rootView) {
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        mPosition = getArguments().getInt("position");
        res_id=getArguments().getInt("res_id");
        mTitle = getArguments().getString("title");
        mContent=getArguments().getString("content");

        // A missing res_id reads as 0, and setImageResource(0) shows no image.
        imgWel.setImageResource(res_id);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
    }
}

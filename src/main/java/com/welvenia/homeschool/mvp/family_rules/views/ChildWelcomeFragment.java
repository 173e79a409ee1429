/*
 * Shows one welcome page. When the view is built, the fragment reads an image, a title and a
 * content text from its arguments and puts them into the views.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;

public class ChildWelcomeFragment extends BaseFragment {

    @BindView(R.id.img_wel)
    ImageView imgWel;

    @BindView(R.id.tv_title)
    TextView  tvTitle;

    @BindView(R.id.tv_content)
    TextView  tvContent;

    private int mPosition;
    private int res_id;
    private String mTitle;
    private String mContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_wel;
    }

    @Override
    protected void initView(View view) {
        // Arguments must be set before the view is created, or getArguments() returns null and
        // this call throws. A missing int key reads as 0 and a missing string reads as null.
        mPosition = getArguments().getInt("position");
        res_id = getArguments().getInt("res_id");
        mTitle = getArguments().getString("title");
        mContent = getArguments().getString("content");

        imgWel.setImageResource(res_id);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);

    }

}

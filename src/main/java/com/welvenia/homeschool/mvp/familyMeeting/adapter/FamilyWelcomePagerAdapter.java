/*
 * Shows three welcome pictures in a view pager, each page being a small fragment that displays one
 * image. The adapter maps a position to a drawable id and builds the fragment through create,
 * which stores the id in the fragment's arguments. onCreateView reads the id back to build a
 * full-page ImageView in code, with no layout file.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvenia.homeschool.R;

/** The three family-meeting welcome pages, one picture each. */
public class FamilyWelcomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Array order is page order, and getCount follows the array length, so adding an id adds a
     * page.
     */
    private static final int[] PAGES = {R.mipmap.fm_welcome_01, R.mipmap.fm_welcome_02, R.mipmap.fm_welcome_03};

    public FamilyWelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return WelcomePageFragment.create(PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    public static class WelcomePageFragment extends Fragment {

        static WelcomePageFragment create(int imageRes) {
            WelcomePageFragment fragment = new WelcomePageFragment();
            Bundle args = new Bundle();
            // Arguments, unlike constructor values, are restored when the system recreates the
            // fragment, so the page keeps its image.
            args.putInt("image", imageRes);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            // Center-crop fills the whole page and trims the overflow instead of leaving empty
            // bars.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(getArguments().getInt("image"));
            return imageView;
        }
    }
}

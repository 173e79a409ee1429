package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The lesson swap and substitute forms' reporter picker. */
@RunWith(RobolectricTestRunner.class)
public class LessonsSubstitutionTest extends StudentScreens {

    /** The reporter picker shows its search hint in its search bar. */
    @Test
    public void reporterPickerShowsItsHintInTheSearchBar() throws Exception {
        Activity picker = Robolectric.buildActivity(SelectTheApplicantAty.class).setup().get();
        TextView searchBar = (TextView) ((ViewGroup) picker.findViewById(R.id.ll_search)).getChildAt(0);
        assertEquals("搜索并选择报备人", String.valueOf(searchBar.getHint()));
    }
}

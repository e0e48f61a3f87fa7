/*
 * Shows a swipeable intro made of a ViewPager with a page indicator. The inner adapter supplies
 * two IntroFragment pages, built with indexes 0 and 1. The indicator is bound to the pager after
 * the adapter has been set.
 */
package com.torvinix.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.torvinix.R;
import com.torvinix.base.BaseActivity;
import com.torvinix.fragment.IntroFragment;

public class IntroActivity extends BaseActivity {

    boolean isSkiped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        ViewPager mViewPager = findViewById(R.id.viewPager);
        ViewPagerIndicator viewPagerIndicator  = findViewById(R.id.viewPagerIndicator);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(mViewPager);
    }

    /**
     * Non-static inner adapter, created with the activity's support FragmentManager.
     * FragmentPagerAdapter calls getItem only to create a page's fragment.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Log.d("Fragment","getItem > position: "+position);

            // Each position maps to the fragment index of the same value. Any position other than
            // 0 or 1 yields null, and getCount's value of 2 keeps the pager from asking for one.
            if (position == 0)
            {
                return IntroFragment.newInstance(0);
            }
            else if (position == 1)
            {
                return IntroFragment.newInstance(1);
            }

            return null;
        }

        @Override
        public int getCount() {
            // Must stay in step with the branches in getItem: raising it without adding a branch
            // makes getItem return null for the new page.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page gets the same title.
            return "Intro";
        }
    }
}

/*
 * Full-screen swipeable gallery of the attachments in a SlideModel passed as the slideModel intent
 * extra. onCreate wires the pager to an adapter that inflates one zoomable image page per
 * attachment. It jumps to the model's starting position without animation and keeps an "n of
 * total" counter in step through the page change listener. The close button finishes the activity.
 */
package com.torvinix.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.TouchImageView;
import com.torvinix.model.Attachment;
import com.torvinix.model.SlideModel;

import java.util.ArrayList;

public class SlideShowActivity extends AppCompatActivity {

    private String TAG = "SlideShowActivity";
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount, lblTitle, lblDate;
    private ImageView btnClose;
    private SlideModel slideModel;
    private ArrayList<Attachment> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider_layout);
        viewPager = findViewById(R.id.viewpager);
        lblCount = findViewById(R.id.lbl_count);
        lblTitle = findViewById(R.id.title);
        lblDate = findViewById(R.id.date);
        btnClose = findViewById(R.id.lbl_close);
        // The extra is cast and dereferenced directly, so the screen requires a SlideModel with a
        // non-null attachment list.
        slideModel = (SlideModel) getIntent().getSerializableExtra("slideModel");
        images = slideModel.getAttachments();
        Log.d(TAG, "position: " + slideModel.getPosition());
        Log.d(TAG, "images size: " + images.size());
        // Setting the limit to the list size keeps every page alive once it has been created, so
        // swiping back does not reload images.
        viewPager.setOffscreenPageLimit(images.size());
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        setCurrentItem(slideModel.getPosition());
        btnClose.setOnClickListener(closeSliderCliclListener);
    }

    private void setCurrentItem(int position) {
        // Jumps without smooth scrolling, and updates the counter directly here instead of waiting
        // for the listener.
        viewPager.setCurrentItem(position, false);
        displayMetaInfo(position);
    }

    //	page change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private void displayMetaInfo(int position) {
        // Converts the zero-based position to a one-based count, so position 2 in a list of 5
        // shows "3 of 5".
        lblCount.setText((position + 1) + " of " + images.size());
        Attachment image = images.get(position);
    }

    View.OnClickListener closeSliderCliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page inflates its own view from image_full_screen_view and loads the attachment
            // through AppUtils, passing the attachment's isLocal flag along with its url.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final View imageLayout = layoutInflater.inflate(R.layout.image_full_screen_view, container, false);

            TouchImageView imageView = imageLayout.findViewById(R.id.image_preview);

            Attachment image = images.get(position);
            AppUtils.setImageUrl(SlideShowActivity.this, image.getUrl(),imageView,null,images.get(position).isLocal());
            container.addView(imageLayout);

            // The page view itself is returned as the page key, which is why isViewFromObject
            // compares by identity and destroyItem removes the object as a View.
            return imageLayout;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == ((View) obj);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }
    }
}

/*
 * Shows one ViewPager page per attachment in the list passed to the constructor, loading each
 * attachment's image from its URL into the page's image view with a progress bar. instantiateItem
 * inflates a page when the pager asks for it and destroyItem removes it again. Tapping any page
 * opens the full-screen viewer over the whole list, starting at that page.
 */
package com.torvinix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.model.Attachment;

import java.util.ArrayList;

public class ComplainDetailPhotosAdapter extends PagerAdapter {

	private LayoutInflater inflater;

	public static final int VIEW_TYPE_OTHER = 111;
	private ArrayList<Attachment> arrPhotosUrl;

	private static final String TAG = "[HomePageFirstSliderAdapter] : ";
	private Context context;

	public ComplainDetailPhotosAdapter(Context context,
			ArrayList<Attachment> arrPhotosUrl) {
		this.context = context;
		this.arrPhotosUrl = arrPhotosUrl;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object being removed is the inflated page view, because instantiateItem returns that
		// view as its key.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return arrPhotosUrl.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View itemView = inflater.inflate(R.layout.item_photo_pager, container,
				false);
		ImageView imageView = itemView.findViewById(R.id.image);
		ProgressBar progressBar = (ProgressBar) itemView
				.findViewById(R.id.progressbar);

		// A null entry still gets a page and a click listener, but no image is loaded into it.
		if (arrPhotosUrl.get(position) != null) {

			try {
				AppUtils.setImageUrl(context,
						arrPhotosUrl.get(position).getUrl(), imageView,
						progressBar);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The list is captured by reference, so this check runs against its contents at
				// tap time.
				if (arrPhotosUrl != null && arrPhotosUrl.size() > 0) {
					AppUtils.showFullScreenImage(context, arrPhotosUrl,
							position);
				}
			}
		});

		container.addView(itemView, 0);
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This identity match holds only because instantiateItem returns the page view itself as
		// the key object.
		return view.equals(object);
	}
}

/*
 * Shows ViewPager pages for a replaceable list of attachments. An entry flagged as the add option
 * shows a fixed add-photo image. Every other entry loads its URL image and may show a delete icon.
 * Taps are not acted on here: a page tap reports TYPE_VIEW and a delete-icon tap reports
 * TYPE_DELETE, each with the page position, to the listener given at construction. updateList
 * swaps in a new list and tells the pager to refresh.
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
import com.torvinix.Utils.Constants;
import com.torvinix.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public class ComplainPhotosAdapter extends PagerAdapter {
	private List<Attachment> arrPhotosUrl;
	public static final int VIEW_TYPE_OTHER = 111;

	private static final String TAG = "[HomePageFirstSliderAdapter] : ";
	private Context context;
	private LayoutInflater inflater;

	OnViewpagerItemListener onViewpagerItemListener;

	public ComplainPhotosAdapter(Context context,
			ArrayList<Attachment> arrPhotosUrl,
			OnViewpagerItemListener onViewpagerItemListener) {
		this.context = context;
		this.arrPhotosUrl = arrPhotosUrl;

		this.onViewpagerItemListener = onViewpagerItemListener;

		inflater = LayoutInflater.from(context);
	}

	/**
	 * Stores the caller's list reference without copying it, so getCount and instantiateItem read
	 * whatever that list holds when the pager next asks.
	 */
	public void updateList(ArrayList<Attachment> arrPhotosUrl) {
		this.arrPhotosUrl = arrPhotosUrl;
		this.notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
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
		final ViewHolder holder = new ViewHolder(itemView);

		final Attachment attachment = arrPhotosUrl.get(position);
		// An add-option page hides the spinner, gets no delete listener and leaves the delete icon
		// at its layout visibility, so only the whole-page tap reaches the listener.
		if (attachment.isAddOption()) {

			holder.progressBar.setVisibility(View.GONE);
			holder.imageView.setImageResource(R.drawable.add_photo);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			try {
				AppUtils.setImageUrl(context, attachment.getUrl(),
						holder.imageView, holder.progressBar, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (attachment.isDeletable()) {
				holder.ivDelete.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the icon's space, so deletable and
				// non-deletable pages lay out alike.
				holder.ivDelete.setVisibility(View.INVISIBLE);
			}

			holder.ivDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// position is the final parameter captured when the page was built. It is not
					// recomputed if the list changes afterwards.
					onViewpagerItemListener.onItemClicked(position, Constants.TYPE_DELETE);

				}
			});
		}

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onViewpagerItemListener.onItemClicked(position, Constants.TYPE_VIEW);

			}
		});

		container.addView(itemView, 0);
		return itemView;

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	/**
	 * Looks up the image, delete icon and progress bar once per inflated item_photo_pager page.
	 */
	public class ViewHolder {

		ImageView imageView, ivDelete;
		ProgressBar progressBar;

		public ViewHolder(View view) {
			imageView = view.findViewById(R.id.image);
			ivDelete = view.findViewById(R.id.ivDelete);
			progressBar = view.findViewById(R.id.progressbar);
		}
	}

	/**
	 * Implemented by the pager's owner. action is Constants.TYPE_VIEW for a page tap or
	 * Constants.TYPE_DELETE for the delete icon.
	 */
	public interface OnViewpagerItemListener {

		public void onItemClicked(int position, int action);

	}
}

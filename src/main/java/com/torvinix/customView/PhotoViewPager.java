/*
 * Shows a swipeable strip of photo attachments with an "add photo" page at the end, lets the user
 * delete or open each photo, and collects new images returned by a picker activity. Every change
 * to the list goes through setUpViewPagerPhoto. That method calls addAndRemoveOption to leave at
 * most one add-option entry, placed last, and then rebinds the adapter and the page indicator. The
 * adapter and this view share the same attachments list object, so in-place edits here are what
 * the pager shows. The host must call initContext before the add page is tapped, and must forward
 * onActivityResult and onRequestPermissionsResult to this view, because picker results and the
 * permission retry both arrive through those calls.
 */
package com.torvinix.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fxn.pix.Pix;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.model.Attachment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoViewPager extends RelativeLayout {

    /**
     * Request code passed to the listener and matched in onActivityResult; getRequestCode exposes
     * it so the host can route the result here.
     */
    private static final int REQUEST_CODE = 1010;
    /**
     * Cap on real photos; it is static, so setMAX_COUNT changes it for every instance.
     */
    public static int MAX_COUNT = 5;
    private ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Server-side attachments the user removed; getDeleteAttachmentIDs turns them into a comma
     * list, and local picks are never added here.
     */
    private ArrayList<Attachment> deletAttachments = new ArrayList<>();
    private OnAskPhotoListener onAskPhotoListener;

    private ViewPager viewPager;
    private ImageView ivAdd;
    private PhotosAdapter photosAdapter;
    private View view;
    private ViewPagerIndicator viewPagerIndicator;
    private Context context;
    /**
     * Permission request code; onRequestPermissionsResult retries askForPhoto only for this code.
     */
    private static final int PERMISSION_CODE = 200;

    public PhotoViewPager(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Replaces the context with the Activity, which askForPhoto casts to Activity and which
     * full-screen viewing receives; until this is called, onAskPhotoListener is null.
     */
    public void initContext(Activity activity, OnAskPhotoListener onAskPhotoListener) {
        this.onAskPhotoListener = onAskPhotoListener;
        this.context = activity;
    }

    /**
     * Slots left for the picker. attachments still holds the add-option entry, hence the +1: with
     * MAX_COUNT 5, two photos plus the option give 5 + 1 - 3 = 3.
     */
    private int getCurrentImageCount() {
        return MAX_COUNT + 1 - attachments.size();
    }

    /**
     * Page to return to after a rebuild; it is set before opening the picker and after a delete,
     * and values of 0 or below are not applied.
     */
    private int currentItem = 0;

    /**
     * Inflates the layout into this view and builds the first adapter, so an empty pager already
     * shows the add page.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.item_photo_viewpager_layout, this, true);
        viewPager = view.findViewById(R.id.viewpager);
        viewPagerIndicator = view.findViewById(R.id.view_pager_indicator);
        setUpViewPagerPhoto();
    }

    public void setMAX_COUNT(int MAX_COUNT) {
        this.MAX_COUNT = MAX_COUNT;
    }

    /**
     * Returns only photos picked on this device, without the add option; server-side items are
     * left out and are reported separately through getDeleteAttachmentIDs.
     */
    public ArrayList<Attachment> getAttachments() {
        return removeOptionData();
    }

    /**
     * Copy of every real attachment, local or remote, minus the add option; because the option
     * sits last, page indexes still match this list for full-screen viewing.
     */
    public ArrayList<Attachment> getAttachmentsWithAll() {
        ArrayList<Attachment> attachments1 = new ArrayList<>();
        attachments1.addAll(attachments);
        if (attachments1.size() > 0) {
            Iterator<Attachment> iterator = attachments1.iterator();
            while (iterator.hasNext()) {
                Attachment item = iterator.next();
                if (item.isAddOption()) {
                    iterator.remove();
                }
            }
        }
        return attachments1;
    }

    /**
     * Joins the removed ids with commas, e.g. ids 7 and 9 give "7,9"; returns an empty string when
     * nothing was deleted.
     */
    public String getDeleteAttachmentIDs() {
        String ids = "";
        for (Attachment item : deletAttachments) {
            if (TextUtils.isEmpty(ids)) {
                ids = item.getAttachmentId();
            } else {
                ids = ids + "," + item.getAttachmentId();
            }
        }
        return ids;
    }

    /**
     * Appends the given attachments, then rebuilds so that the add option moves back behind them.
     */
    public void addAttachments(ArrayList<Attachment> attachments1) {
        this.attachments.addAll(attachments1);
        setUpViewPagerPhoto();
    }

    /**
     * Rebuilds the pager from attachments. The first call creates the adapter. Later calls pass it
     * the same list and set it on the ViewPager again, which makes the pager re-instantiate every
     * page rather than keep the old page views.
     */
    private void setUpViewPagerPhoto() {
        addAndRemoveOption();
        // With a limit of MAX_COUNT on each side, a list of about MAX_COUNT pages keeps every page
        // instantiated, so swiping back does not reload images.
        viewPager.setOffscreenPageLimit(MAX_COUNT);
        if (photosAdapter == null) {
            // tap type 2 deletes the item, tap type 0 opens it
            photosAdapter = new PhotosAdapter(attachments, new OnViewpagerItemListener() {
                @Override
                public void onItemClicked(int pos, int onTapType) {
                    if (onTapType == Constants.TYPE_DELETE) {
                        // Only server-side items need a delete request; local picks are simply
                        // dropped.
                        if (!attachments.get(pos).isLocal()) {
                            deletAttachments.add(attachments.get(pos));
                        }
                        attachments.remove(pos);
                        // Steps back one page; deleting page 0 gives -1, which the check at the
                        // end of the rebuild ignores, so the pager stays on the first page.
                        currentItem = pos - 1;
                        setUpViewPagerPhoto();
                    } else if (onTapType == Constants.TYPE_VIEW) {
                        // The add page opens the picker; any other page opens full screen at the
                        // same index, which lines up because the add option is last.
                        if (attachments.get(pos).isAddOption()) {
                            askForPhoto();
                        } else {
                            AppUtils.showFullScreenImage(context, getAttachmentsWithAll(), true, pos);
                        }
                    }
                }
            });
            viewPager.setAdapter(photosAdapter);
            AppUtils.setVisibility(viewPager, View.VISIBLE);
        } else {
            photosAdapter.updateList(attachments);
            viewPager.invalidate();
            viewPager.setAdapter(photosAdapter);
        }
        viewPagerIndicator.setupWithViewPager(viewPager);
        // The count includes the add option, so one photo plus the add page already shows the
        // indicator.
        if (attachments.size() > 1) {
            viewPagerIndicator.setVisibility(View.VISIBLE);
        } else {
            viewPagerIndicator.setVisibility(View.GONE);
        }
        if (currentItem > 0)
            viewPager.setCurrentItem(currentItem);
    }


    /**
     * Builds one page per attachment; the page view itself is the key object returned to
     * ViewPager, and isViewFromObject compares against it.
     */
    public class PhotosAdapter extends PagerAdapter {
        private static final String TAG = "[HomePageFirstSliderAdapter] : ";
        private LayoutInflater inflater;
        private List<Attachment> arrPhotosUrl;
        /**
         * Taken from the outer view when the adapter is created, not the Activity later set by
         * initContext.
         */
        private Context context = getContext();

        OnViewpagerItemListener onViewpagerItemListener;


        public static final int VIEW_TYPE_OTHER = 111;


        public class ViewHolder {
            ImageView imageView, ivDelete;
            ProgressBar progressBar;

            public ViewHolder(View view) {
                imageView = view.findViewById(R.id.image);
                ivDelete = view.findViewById(R.id.ivDelete);
                progressBar = view.findViewById(R.id.progressbar);
            }
        }

        public PhotosAdapter(ArrayList<Attachment> arrPhotosUrl, OnViewpagerItemListener onViewpagerItemListener) {
            this.arrPhotosUrl = arrPhotosUrl;
            this.onViewpagerItemListener = onViewpagerItemListener;
            this.inflater = LayoutInflater.from(context);
        }

        public void updateList(ArrayList<Attachment> data) {
            this.arrPhotosUrl = data;
            notifyDataSetChanged();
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
        public Object instantiateItem(ViewGroup container, int pos) {
            View view = inflater.inflate(R.layout.item_photo_pager, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            ImageView ivDelete = view.findViewById(R.id.ivDelete);
            ProgressBar progressBar = view.findViewById(R.id.progressbar);
            // position is captured as final so that both click listeners report the index this
            // page was built for; a delete resets the adapter, so these indexes are rebuilt.
            Attachment attachment = arrPhotosUrl.get(pos);
            final int position = pos;
            // The add page gets the add drawable and no delete handler, so a tap on it can only
            // arrive as TYPE_VIEW.
            if (attachment.isAddOption()) {
                progressBar.setVisibility(GONE);
                imageView.setImageResource(R.drawable.add_photo);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // A failed image load is only printed; the page is still added to the pager.
                try {
                    AppUtils.setImageUrl(context, attachment.getUrl(), imageView, progressBar, attachment.isLocal());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // INVISIBLE keeps the delete icon's layout space on non-deletable items, and the
                // delete listener is attached in both cases.
                if (attachment.isDeletable()) {
                    ivDelete.setVisibility(VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
                ivDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onViewpagerItemListener.onItemClicked(position, Constants.TYPE_DELETE);

                    }
                });
            }

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewpagerItemListener.onItemClicked(position, Constants.TYPE_VIEW);
                }
            });

            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }


    }

    /**
     * Strips every add option, then appends a single new one if there are fewer than MAX_COUNT
     * real items; e.g. with MAX_COUNT 5, four photos gain an option and five do not. The result is
     * copied back into attachments in place, so the adapter keeps referencing the same list.
     * Exceptions are only printed.
     */
    private void addAndRemoveOption() {
        try {
            ArrayList<Attachment> attachments1 = new ArrayList<>();
            attachments1.addAll(attachments);
            if (attachments1.size() > 0) {
                Iterator<Attachment> iterator = attachments1.iterator();
                while (iterator.hasNext()) {
                    Attachment item = iterator.next();
                    if (item.isAddOption()) {
                        iterator.remove();
                    }
                }
            }
            if (attachments1.size() < MAX_COUNT) {
                attachments1.add(attachments1.size(), AppUtils.getAddOptionAttachment());
            }

            attachments.clear();
            attachments.addAll(attachments1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps only items that are local and are not the add option.
     */
    private ArrayList<Attachment> removeOptionData() {
        ArrayList<Attachment> list = new ArrayList<>();
        list.addAll(attachments);
        if (list.size() > 0) {
            Iterator<Attachment> iterator = list.iterator();
            while (iterator.hasNext()) {
                Attachment item = iterator.next();
                if (item.isAddOption() || !item.isLocal()) {
                    iterator.remove();
                }
            }
        }
        return list;
    }

    public interface OnAskPhotoListener {
        void onAskPhoto(int requestCode, int count);
    }

    /**
     * Opens the picker only when the storage permission check passes and the camera is not in use,
     * otherwise shows an alert. If the check fails, onRequestPermissionsResult calls this again
     * once a PERMISSION_CODE result reports the permission granted. The size bound allows for the
     * add option on top of MAX_COUNT, and the current page is saved so that the rebuild after
     * picking returns to it.
     */
    private void askForPhoto() {
        if (AppUtils.isCheckPermission((Activity) context, AppUtils.PERMISSION_STORAGE, PERMISSION_CODE)) {
            if (!AppUtils.isCameraUsebyApp()) {
                if (attachments != null && attachments.size() < MAX_COUNT + 1) {
                    currentItem = viewPager.getCurrentItem();
                    onAskPhotoListener.onAskPhoto(REQUEST_CODE, getCurrentImageCount());

                }
            } else {
                CustomAlertDialog.showAlert(context, context.getString(R.string.msg_err_enable_to_access_camara));
            }
        }
    }


    /**
     * Wraps each returned path as a local, deletable attachment. These land after the add option;
     * the rebuild then moves the option back to the end, or drops it once MAX_COUNT is reached.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                ArrayList<String> selected = result.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                for (String imagePath : selected) {
                    Attachment attachment = new Attachment();
                    attachment.setUrl(imagePath);
                    attachment.setDeletable(true);
                    attachment.setLocal(true);
                    attachments.add(attachment);
                }
                setUpViewPagerPhoto();
            }
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            // Re-checks the permission itself instead of reading grantResults, then retries the
            // picker.
            if (AppUtils.isPermissionGranted((Activity) context, AppUtils.PERMISSION_STORAGE)) {
                askForPhoto();
            }
        }
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }


    /**
     * Tap callback from the pages: pos is the page index and onTapType is Constants.TYPE_DELETE or
     * Constants.TYPE_VIEW.
     */
    public interface OnViewpagerItemListener {
        void onItemClicked(int pos, int onTapType);
    }


}

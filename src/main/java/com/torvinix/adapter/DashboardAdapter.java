/*
 * Backs a RecyclerView of profile cards. Rows are appended with addDashboard, and viewType
 * switches between dashboard and favourites behaviour. Each card shows name, age and height,
 * marital status, caste, job and residence, plus a thumbnail whose tap opens a gallery of up to
 * three full-size images, and a heart toggle. The toggle goes through the presenter, so
 * setPresenter must be called before any heart tap. The card and the profile's flag change only on
 * a successful callback. In the favourites view, success also sets reload_dashboard, and
 * unfavouriting drops the row.
 */
package com.torvinix.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvinix.R;
import com.torvinix.data.network.AppApiHelper;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.callback.OnRecyclerViewItemClickListener;
import com.torvinix.data.network.ApiHelper;
import com.torvinix.databinding.ItemDashboardLayoutBinding;
import com.torvinix.fragment.Dashboard.DashboardFragmentContract;
import com.torvinix.fragment.ProfileDetail.ProfileDetailFragment;
import com.torvinix.model.Attachment;
import com.torvinix.model.Profile;

import java.util.ArrayList;

public class DashboardAdapter extends BaseMainAdpter {
    /**
     * Defaults to the dashboard. Only VIEW_TYPE_FAVORITE alters behaviour, and only inside the
     * favourite callbacks.
     */
    private int viewType = DashboardFragmentContract.VIEW_TYPE_DASHBOARD;
    /**
     * This field is never reassigned: it is handed to the base class in the constructor, and
     * addDashboard and remove change its contents in place.
     */
    private ArrayList<Profile> arrProfileList = new ArrayList<>();
    private DashboardFragmentContract.Presenter<DashboardFragmentContract.View> presenter;



    Context context;

    public DashboardAdapter(Context context, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        // init receives the same list instance that addDashboard later appends to.
        init(context, arrProfileList, onRecyclerViewItemClickListener);

    }

    /**
     * Appends after the existing rows and reports only the new range. For example, with 10 rows
     * and 5 new profiles, positions 10 to 14 are reported as inserted.
     */
    public void addDashboard(ArrayList<Profile> arrList) {
        int start = this.arrProfileList.size();
        this.arrProfileList.addAll(arrList);
        notifyItemRangeInserted(start, arrList.size());

    }

    /**
     * position must lie between 0 and size minus 1. After removal the whole list is rebound rather
     * than reporting a single removal.
     */
    public void remove(int position) {

        arrProfileList.remove(position);
        notifyDataSetChanged();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setPresenter(DashboardFragmentContract.Presenter<DashboardFragmentContract.View> presenter) {
        this.presenter = presenter;
    }

    public Profile getDashboard(int position) {
        return arrProfileList.get(position);
    }

    /**
     * Returns the live list, not a copy, so edits made through it are not reported to the
     * RecyclerView.
     */
    public ArrayList<Profile> getDashboards() {
        return arrProfileList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base class builds a holder first. That holder is returned for every view type except
        // 0, which gets a dashboard card instead.
        final RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewType == 0) {
            ItemDashboardLayoutBinding binding = ItemDashboardLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The base class binds first. Any position at or past the profile count is then left with
        // only that base binding.
        super.onBindViewHolder(holder, position);

        Log.d("onBindViewHolder", "position: " + position + ", size: " + arrProfileList.size());
        if (position >= arrProfileList.size()) return;

        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final Profile dashboard = arrProfileList.get(position);
            viewHolder.bind(dashboard);
            // Values are concatenated as returned, so a null first name or surname shows as the
            // text null.
            String name = dashboard.getFirstName() + " " + dashboard.getSurname();
            viewHolder.binding.txtCandiateName.setText(name);

            // Builds the age, the years label, a comma, then the height directly followed by the
            // feet label, with no space before that label.
            String ageAndheight = dashboard.getAge() + " " + context.getResources().getString(R.string.lbl_years) + ", " + dashboard.getHeight()
                    + context.getResources().getString(R.string.lbl_ft);
            viewHolder.binding.txtAgeAndHeight.setText(ageAndheight);
            viewHolder.binding.txtMarritalStatus.setText(dashboard.getMarritalStatus());
            viewHolder.binding.txtCast.setText(dashboard.getCast());
            viewHolder.binding.txtProfession.setText(dashboard.getJobTitle());
            viewHolder.binding.txtCurResidence.setText(dashboard.getCurrentResidence());


            // Only y or Y counts as favourite. Null, empty or any other value gives the white card
            // and outline heart. Both branches set the colour and icon because a recycled holder
            // keeps the previous row's look.
            if (dashboard.getFavFlag() != null && dashboard.getFavFlag().equalsIgnoreCase("y")) {
                viewHolder.binding.viewFavourite.setCardBackgroundColor(context.getResources().getColor(R.color.error_text_color));
                viewHolder.binding.imgViewFav.setImageResource(R.drawable.ic_heart_favorite);
            } else {
                viewHolder.binding.viewFavourite.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.binding.imgViewFav.setImageResource(R.drawable.ic_heart_unfavorite);
            }

            final String profilePath = dashboard.getProfileUrl();
            // A null or empty path skips both the thumbnail load and the gallery click handler.
            if (!TextUtils.isEmpty(profilePath)) {
                // The thumbnail and the full-size images use the same relative path under
                // different base URLs.
                String thumbImageUrl = AppApiHelper.PROFILE_THUMB_IMAGE_BASE_URL + profilePath;

                // Both callbacks are empty, so a failed load leaves the view as it is.
                AppUtils.setImageUrl(context, thumbImageUrl, viewHolder.binding.candidateImage, null, new AppUtils.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });

                viewHolder.binding.candidateImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The gallery always starts with the main profile image, then adds the
                        // second and third images only when their paths are non-empty. For
                        // example, with path1 set and path2 empty, it shows two images.
                        String ProfileImageUrl = AppApiHelper.PROFILE_IMAGE_BASE_URL + profilePath;
                        Attachment attachment = new Attachment();
                        attachment.setUrl(ProfileImageUrl);
                        ArrayList<Attachment> attachmentArrayList = new ArrayList<>();
                        attachmentArrayList.add(attachment);

                        String path1 = dashboard.getProfileUrl1();
                        String path2 = dashboard.getProfileUrl2();

                        if (path1 != null && !path1.isEmpty()) {
                            ProfileImageUrl = AppApiHelper.PROFILE_IMAGE_BASE_URL + path1;
                            attachment = new Attachment();
                            attachment.setUrl(ProfileImageUrl);
                            attachmentArrayList.add(attachment);
                        }
                        if (path2 != null && !path2.isEmpty()) {
                            ProfileImageUrl = AppApiHelper.PROFILE_IMAGE_BASE_URL + path2;
                            attachment = new Attachment();
                            attachment.setUrl(ProfileImageUrl);
                            attachmentArrayList.add(attachment);
                        }

                        AppUtils.showImageGallery(context, attachmentArrayList);
                    }
                });
            }
            // Opening details casts context to DashBoardActivity, so this adapter must be built
            // with that activity as its context.
            viewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DashBoardActivity) context).addFragment(ProfileDetailFragment.newInstance(dashboard), DashBoardActivity.NavMenuOption.PROFILE_DETAILS);

                }
            });

            viewHolder.binding.viewFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The progress bar doubles as an in-flight guard: while it is visible, further
                    // heart taps do nothing until the request ends.
                    if (viewHolder.binding.progressViewFav.getVisibility() == View.GONE)
                        if (dashboard.getFavFlag() != null && dashboard.getFavFlag().equalsIgnoreCase("y")) {
                            viewHolder.binding.progressViewFav.setVisibility(View.VISIBLE);
                            // The profile's mobile number is what identifies it to the presenter.
                            presenter.removeFromFavourite(dashboard.getMobile(), new ApiHelper.OnApiCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer id) {
                                    // In the favourites view the row is removed once unfavourited, and
                                    // reload_dashboard is set to "y".
                                    if (getViewType() == DashboardFragmentContract.VIEW_TYPE_FAVORITE) {
                                        MatrimonialApp.getDataManager().set("reload_dashboard", "y");
                                        // The row is looked up again in the list rather than using
                                        // the bound position, since earlier removals can shift it.
                                        remove(arrProfileList.indexOf(dashboard));
                                    }
                                    viewHolder.binding.progressViewFav.setVisibility(View.GONE);
                                    viewHolder.binding.viewFavourite.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                                    viewHolder.binding.imgViewFav.setImageResource(R.drawable.ic_heart_unfavorite);
                                    // An empty flag fails the y check, so the next bind and the
                                    // next tap treat the profile as not favourite.
                                    dashboard.setFavFlag("");

                                }

                                @Override
                                public void onFaild(int code, String message) {
                                    // On failure only the spinner is hidden. The heart and the
                                    // flag keep their earlier state, so the user can tap again.
                                    viewHolder.binding.progressViewFav.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            viewHolder.binding.progressViewFav.setVisibility(View.VISIBLE);
                            presenter.addToFavourite(dashboard.getMobile(), new ApiHelper.OnApiCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    // Adding in the favourites view only marks the dashboard for
                                    // reload; no row is inserted here.
                                    if (getViewType() == DashboardFragmentContract.VIEW_TYPE_FAVORITE) {
                                        MatrimonialApp.getDataManager().set("reload_dashboard", "y");
                                    }
                                    viewHolder.binding.progressViewFav.setVisibility(View.GONE);
                                    viewHolder.binding.viewFavourite.setCardBackgroundColor(context.getResources().getColor(R.color.error_text_color));
                                    viewHolder.binding.imgViewFav.setImageResource(R.drawable.ic_heart_favorite);
                                    // Y passes the case-insensitive check, so the next tap takes
                                    // the remove branch.
                                    dashboard.setFavFlag("Y");

                                }

                                @Override
                                public void onFaild(int code, String message) {
                                    viewHolder.binding.progressViewFav.setVisibility(View.GONE);
                                }
                            });
                        }
                }
            });

        }
    }

    /**
     * Scales the drawable uniformly so it covers the padded area, taking the larger fit ratio,
     * with no translation. For example, a 200x100 image in a 100x100 area gives 200*100 > 100*100,
     * so scale is 100/100 = 1.0: the height fits and the width overflows. The matrix takes effect
     * only with the MATRIX scale type.
     */
    private void recomputeImgMatrix(ImageView img) {
        Drawable d = img.getDrawable();
        if (d == null)
            return;
        Matrix m = img.getImageMatrix();
        int viewWidth = img.getWidth() - img.getPaddingLeft() - img.getPaddingRight();
        int viewHeight = img.getHeight() - img.getPaddingTop() - img.getPaddingBottom();
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        float scale;
        if (w * viewHeight > h * viewWidth) {
            scale = (float) viewHeight / h;
        } else {
            scale = (float) viewWidth / w;
        }
        m.setScale(scale, scale);
        img.setImageMatrix(m);
    }

    /**
     * Wraps the generated item_dashboard_layout binding. bind does nothing; onBindViewHolder fills
     * every field directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDashboardLayoutBinding binding;

        public ViewHolder(ItemDashboardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Profile dashboard) {

        }
    }

}

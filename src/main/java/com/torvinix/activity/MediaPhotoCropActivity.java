/*
 * Lets the user crop an image file passed in by path, then saves the crop as a scaled JPEG and
 * returns the new file's path as the activity result. onCreate reads the path and an optional
 * fixed-aspect flag from the Intent and loads the image into the crop view. The Done menu item
 * starts an asynchronous crop, and its completion listener writes the file, sets RESULT_OK and
 * finishes. Back and the toolbar arrow finish without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.torvinix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.databinding.ActivityMediaPhotoCropBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class MediaPhotoCropActivity extends AppCompatActivity {

    /**
     * Intent extra key used both for the input image path and for the output path placed in the
     * result Intent.
     */
    public static String ARG_MEDIA_PATH = "media_path";

    /**
     * Intent extra key for whether the crop frame keeps a fixed aspect ratio. The two ARG_VAL
     * constants below are the values callers pass with it.
     */
    public static String ARG_FIX_ASPECT_RATION = "fixAspectRatio";
    public static boolean ARG_VAL_FIX_ASPECT_RATION_ENABLED = true;
    public static boolean ARG_VAL_FIX_ASPECT_RATION_DISABLED = false;
    ActivityMediaPhotoCropBinding binding;
    private String TAG = getClass().getName();
    private String filePath;
    /**
     * Overwritten in onCreate from the Intent, where an absent extra also means false.
     */
    boolean fixAspectRatio = ARG_VAL_FIX_ASPECT_RATION_DISABLED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MediaPhotoCropActivity.this, R.layout.activity_media_photo_crop);

        /* Set toolbar title and customization */
        setSupportActionBar(binding.actionbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_crop_picture);
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setFinish();
                }
            });
        }

        /* If SdkVersion is 21 or more, set Statusbar color */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            /* let the window draw the system bar backgrounds and reset system UI flags */
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(0);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Callers must supply ARG_MEDIA_PATH: a missing extra leaves filePath null, and new
        // File(null) below throws NullPointerException.
        filePath = getIntent().getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH);
        fixAspectRatio = getIntent().getBooleanExtra(MediaPhotoCropActivity.ARG_FIX_ASPECT_RATION, false);

        /* If aspect ratio is fixed, set it into the photo crop view */
        binding.cropImageView.setFixedAspectRatio(fixAspectRatio);

        // The file is converted to a Uri through AppUtils and loaded into the crop view
        // asynchronously.
        binding.cropImageView.setImageUriAsync(AppUtils.getUriFromFile(getApplicationContext(), new File(filePath)));

        // Runs after getCroppedImageAsync, which is started only by the Done menu item in
        // onOptionsItemSelected.
        binding.cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {

                try {
                    binding.cropImageView.setShowProgressBar(true);

                    Bitmap bitmap = view.getCroppedImage(); //get bitmap from cropper

                    // Any file already at the generated name is deleted and an empty one created,
                    // so the JPEG is never appended to old data.
                    final File resourceFile = new File(AppUtils.getNextFileName()); //create a new file, to save the cropped image
                    if (resourceFile.exists())
                    {
                        resourceFile.delete();
                    }
                    resourceFile.createNewFile(); //create the new empty file
                    OutputStream outStream = new BufferedOutputStream(new FileOutputStream(resourceFile));

                    /* Scale to fit within 800x1000, keeping the aspect ratio */
                    int sizeX = 800, sizeY= 1000;
                    // The bitmap's width/height ratio is compared with the 800x1000 box ratio of
                    // 0.8 to decide which side is pinned.
                    float ratioBitmap = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                    float ratioMax = (float) sizeX / (float) sizeY;
                    // An image narrower than 4:5 keeps height 1000: 600x1200 has ratio 0.5, giving
                    // 500x1000. Otherwise width 800 is kept: 1200x600 has ratio 2.0, giving
                    // 800x400. Smaller images are scaled up to the box, and the (int) casts
                    // truncate.
                    if (ratioMax > ratioBitmap)
                    {
                        sizeX = (int) (((float) sizeY) * ratioBitmap);
                    }
                    else
                    {
                        sizeY = (int) (((float) sizeX) / ratioBitmap);
                    }

                    // filter=true applies bilinear filtering while resizing.
                    Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap, sizeX, sizeY, true);

                    // Quality 100 is the highest JPEG setting, so the file shrinks only through
                    // the reduced pixel size.
                    compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

                    // The stream is flushed and closed before the path is returned, so the caller
                    // reads a complete file.
                    outStream.flush();
                    outStream.close();
                    Log.d(TAG, resourceFile.toString());

                    /* Return the file path of the cropped picture to the caller */
                    Intent sendIntent = new Intent();
                    sendIntent.putExtra(ARG_MEDIA_PATH, resourceFile.toString());
                    setResult(RESULT_OK, sendIntent);

                    binding.cropImageView.setShowProgressBar(false);

                    finish();

                } catch (Exception e) {
                    // Any failure in creating, scaling or writing hides the spinner and shows the
                    // exception message as a toast. The activity stays open with no result set.
                    e.printStackTrace();
                    binding.cropImageView.setShowProgressBar(false);
                    AppUtils.showToast(MediaPhotoCropActivity.this, e.getMessage());
                }
            }
        });

    }

    /**
     * Returns a BitmapFactory sample size from outHeight and outWidth in options, or 1 when
     * neither exceeds the request. Otherwise each dimension ratio is rounded and the smaller one
     * is used. For a 4000 high by 3000 wide image against 1000x1000, the ratios are 4 and 3, so 3
     * is returned. Math.round turns a ratio of 2.5 into 3.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    @Override
    public void onBackPressed() {
        setFinish();
    }

    /**
     * Shared by Back and the toolbar navigation arrow; it ends the activity without setting a
     * result.
     */
    private void setFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crop_photo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Done only starts the asynchronous crop. The saved file and the result come from the
        // completion listener set in onCreate.
        if (id == R.id.btnDone) {
            binding.cropImageView.getCroppedImageAsync();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

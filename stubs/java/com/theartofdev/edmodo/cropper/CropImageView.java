// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView: shows the image
// at a Uri (decoded off the UI thread) with a frame around the crop area, and crops it: the centred
// square when the aspect ratio is fixed, otherwise the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {

    private static final String TAG = "CropImageView";
    /** Longest side kept of a decoded image. */
    private static final int MAX_DECODE_SIZE = 2048;

    private final ImageView mImageView;
    private final ProgressBar mProgressBar;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private boolean mFixedAspectRatio = false;
    private boolean mShowProgressBar = true;
    private boolean mLoading = false;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * This result carries nothing, unlike the library's CropResult, which holds the cropped bitmap
     * (getBitmap()) and error details, so a listener here must call getCroppedImage() itself.
     */
    public static class CropResult {
    }

    /**
     * When true the crop area is the largest centred square (1:1).
     */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixedAspectRatio = fixAspectRatio;
        invalidate();
    }

    /**
     * Whether the progress bar shows while an image is loading.
     */
    public void setShowProgressBar(boolean showProgressBar) {
        mShowProgressBar = showProgressBar;
        updateProgressBar();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /**
     * Decodes the image (content:// or file://) on a worker thread, downsampled, then shows it.
     */
    public void setImageUriAsync(final Uri uri) {
        mLoading = true;
        updateProgressBar();
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeSampledBitmap(context, uri);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoading = false;
                        mBitmap = bitmap;
                        mImageView.setImageBitmap(bitmap);
                        updateProgressBar();
                        invalidate();
                    }
                });
            }
        }).start();
    }

    /**
     * The crop area of the loaded image in its own pixels, or null while no image is loaded.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        Rect crop = getCropRect(mBitmap.getWidth(), mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    /**
     * Reports completion to the listener on the UI thread; the listener then reads
     * getCroppedImage().
     */
    public void getCroppedImageAsync() {
        // Nothing is cropped in the background here. The listener is only called on a later
        // main-loop turn, whereas the library crops off the UI thread and hands over the bitmap in
        // the result.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCropImageCompleteListener != null) {
                    mOnCropImageCompleteListener.onCropImageComplete(CropImageView.this, new CropResult());
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // Frame the crop area where the image is drawn on screen.
        Rect crop = getCropRect(mBitmap.getWidth(), mBitmap.getHeight());
        RectF frame = new RectF(crop);
        Matrix matrix = new Matrix(mImageView.getImageMatrix());
        matrix.postTranslate(mImageView.getLeft() + mImageView.getPaddingLeft(),
                mImageView.getTop() + mImageView.getPaddingTop());
        matrix.mapRect(frame);
        canvas.drawRect(frame, mFramePaint);
    }

    /**
     * The user cannot move or resize this crop area, unlike the library's crop window. It is
     * always the whole image, or with a fixed aspect ratio a centred 1:1 square.
     */
    private Rect getCropRect(int width, int height) {
        if (!mFixedAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    private void updateProgressBar() {
        mProgressBar.setVisibility(mShowProgressBar && mLoading ? VISIBLE : GONE);
    }

    private static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
            int sampleSize = 1;
            while (options.outWidth / sampleSize > MAX_DECODE_SIZE || options.outHeight / sampleSize > MAX_DECODE_SIZE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to load image " + uri, e);
            return null;
        }
    }
}

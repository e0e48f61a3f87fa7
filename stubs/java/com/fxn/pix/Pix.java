// Stand-in for Pix's com.fxn.pix.Pix image picker: an Activity that opens the system picker for one
// image, copies the picked image into the app's cache folder and returns its local path to the
// caller's onActivityResult in a String list under IMAGE_RESULTS.
// Needs a manifest entry: <activity android:name="com.fxn.pix.Pix" />
package com.fxn.pix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Pix extends Activity {

    public static final String IMAGE_RESULTS = "image_results";

    private static final String TAG = "Pix";
    private static final int REQUEST_PICK_IMAGE = 1;

    /**
     * Opens the picker; the result reaches activity.onActivityResult with requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Pix.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the picker is already open.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                ArrayList<String> paths = new ArrayList<String>();
                paths.add(copyToCache(data.getData()).getAbsolutePath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
            } catch (IOException e) {
                Log.e(TAG, "Could not copy the picked image", e);
            }
        }
        finish();
    }

    private File copyToCache(Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No content at " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }
}

// Stand-in for UCrop (com.yalantis.ucrop). No crop screen here: the picture is cut to the asked
// aspect ratio around its centre, scaled down to the maximum size, written to the destination, and
// the result comes back to the fragment's onActivityResult as from the crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source, destination;
    private float aspectX, aspectY;
    private int maxWidth, maxHeight;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    public UCrop withAspectRatio(float x, float y) { aspectX = x; aspectY = y; return this; }

    public UCrop withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }

    public void start(Context context, Fragment fragment) { start(context, fragment, REQUEST_CROP); }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            // Decoding, cutting and writing all run on the calling thread before start returns,
            // unlike the library, which only launches its crop activity here.
            crop(context);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (IOException | RuntimeException e) {
            resultCode = RESULT_ERROR;
            result.putExtra(EXTRA_ERROR, e);
        }
        int code = resultCode;
        // The result goes straight to onActivityResult and is dropped if the fragment is no longer
        // added; the library delivers it through the activity result mechanism instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, result);
        });
    }

    public static Uri getOutput(Intent intent) { return intent.getParcelableExtra(EXTRA_OUTPUT_URI); }

    public static Throwable getError(Intent intent) { return (Throwable) intent.getSerializableExtra(EXTRA_ERROR); }

    private void crop(Context context) throws IOException {
        Bitmap in;
        try (InputStream s = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                : context.getContentResolver().openInputStream(source)) {
            in = s == null ? null : BitmapFactory.decodeStream(s);
        }
        if (in == null) throw new IOException("not a picture: " + source);
        int w = in.getWidth(), h = in.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) w = Math.round(h * aspectX / aspectY);
            else h = Math.round(w * aspectY / aspectX);
        }
        Bitmap out = Bitmap.createBitmap(in, (in.getWidth() - w) / 2, (in.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        float scale = Math.min(1f, Math.min(maxWidth > 0 ? maxWidth / (float) w : 1f, maxHeight > 0 ? maxHeight / (float) h : 1f));
        if (scale < 1f) out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        try (OutputStream s = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            if (s == null || !out.compress(Bitmap.CompressFormat.JPEG, 90, s)) throw new IOException("cannot write " + destination);
        }
    }
}

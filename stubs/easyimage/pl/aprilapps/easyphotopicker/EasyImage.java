// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): picks a picture from the gallery or the
// camera app and hands it back as a File. Where no gallery or camera app answers the intent (as on
// this host), the stand-in is the picker: it makes a plain picture, writes it into the app's cache
// and returns it to the fragment's onActivityResult as a picker would.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

public class EasyImage {
    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /** Request codes: one of these, or'ed with the caller's type (0..255). */
    private static final int REQ_GALLERY = 0x3400, REQ_CAMERA = 0x3500;

    public static void openGallery(Fragment fragment, int type) {
        open(fragment, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_GALLERY | (type & 0xff), ImageSource.GALLERY);
    }

    public static void openCameraForImage(Fragment fragment, int type) {
        // Unlike the library, which hands the camera app an output file, this intent carries no
        // EXTRA_OUTPUT, so a camera app answers with only a small bitmap in the "data" extra,
        // which handleActivityResult writes to the cache.
        open(fragment, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA | (type & 0xff), ImageSource.CAMERA_IMAGE);
    }

    private static void open(Fragment fragment, Intent intent, int requestCode, ImageSource source) {
        Context context = fragment.requireContext();
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            result.setData(Uri.fromFile(write(context, picture(context, source), source)));
        } catch (IOException e) {
            resultCode = Activity.RESULT_CANCELED;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, result);
        });
    }

    /** A plain picture: one colour for the gallery, another for the camera, with the source's name. */
    private static Bitmap picture(Context context, ImageSource source) {
        Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(source == ImageSource.GALLERY ? 0xff2e7d32 : 0xff1565c0);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(48);
        p.setTextAlign(Paint.Align.CENTER);
        c.drawText(source == ImageSource.GALLERY ? "gallery" : "camera", 320, 256, p);
        return b;
    }

    private static File write(Context context, Bitmap bitmap, ImageSource source) throws IOException {
        File file = newFile(context, source);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("could not encode the picture");
        }
        return file;
    }

    private static File newFile(Context context, ImageSource source) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return new File(dir, source.name().toLowerCase() + "_" + System.currentTimeMillis() + ".jpg");
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        int kind = requestCode & ~0xff, type = requestCode & 0xff;
        if (kind != REQ_GALLERY && kind != REQ_CAMERA) return;
        ImageSource source = kind == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (data != null && data.getData() != null) {
                file = toFile(activity, data.getData(), source);
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                file = write(activity, (Bitmap) data.getExtras().get("data"), source);
            } else {
                throw new IOException("the picker returned no picture");
            }
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File toFile(Context context, Uri uri, ImageSource source) throws IOException {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = newFile(context, source);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}

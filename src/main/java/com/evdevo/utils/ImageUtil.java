package com.evdevo.utils;

import android.text.TextUtils;

import com.evdevo.App;
import com.evdevo.R;

/**
 * Builds image URLs from the paths that the backend sends.
 */
public class ImageUtil {

    /**
     * The server path joined to the host URL; a full URL is kept as it is. Null for no photo, so
     * Picasso shows the placeholder.
     */
    public static String getImageThumbnail(String photo) {
        if (TextUtils.isEmpty(photo)) return null;
        if (photo.startsWith("http://") || photo.startsWith("https://")) return photo;
        return App.getInstance().getString(R.string.host_url) + (photo.startsWith("/") ? photo.substring(1) : photo);
    }
}

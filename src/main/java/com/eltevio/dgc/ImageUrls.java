package com.eltevio.dgc;

import android.content.Context;

import ibuger.qiezhuli.R;

/**
 * Addresses of the forum server's images.
 */
public class ImageUrls {

    /**
     * The server address followed by the template urlId, filled with the image id.
     */
    public static String cutImageUrl(Context context, int urlId, String imgId) {
        // urlId must be a string resource with one format argument; imgId fills that argument.
        return context.getString(R.string.server_address) + context.getString(urlId, imgId);
    }
}

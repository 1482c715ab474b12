/*
 * Loads a URL into an ImageView through the xUtils image loader, either optionally cropped to a
 * circle or with one drawable shown for both loading and failure.
 */
package com.velroto.goodmaterial.utils;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 图片加载（xUtils）
 */
public class xUtilsImageUtils {

    public static void display(ImageView imageView, String url, boolean isCircular) {
        x.image().bind(imageView, url, new ImageOptions.Builder().setCircular(isCircular).build());
    }

    public static void display(ImageView imageView, int defaultRes, String url) {
        // The same resource is shown while loading and stays after a failed load.
        x.image().bind(imageView, url, new ImageOptions.Builder()
                .setLoadingDrawableId(defaultRes).setFailureDrawableId(defaultRes).build());
    }
}

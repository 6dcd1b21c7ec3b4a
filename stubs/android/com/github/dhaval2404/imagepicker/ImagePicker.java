// Stand-in for com.github.dhaval2404 ImagePicker (not served by the registries here): builds a
// plain image-pick intent that carries the crop, compress and size settings as extras.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import androidx.fragment.app.Fragment;

public final class ImagePicker {

    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_CROP_X = "extra.crop_x";
    public static final String EXTRA_CROP_Y = "extra.crop_y";
    public static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    /**
     * The fragment is ignored here, unlike the library's Builder, which keeps it.
     */
    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    public static final class Builder {
        private boolean crop;
        private float cropX;
        private float cropY;
        private long maxSize;
        private int maxWidth;
        private int maxHeight;

        Builder() {
        }

        public Builder crop(float x, float y) {
            crop = true;
            cropX = x;
            cropY = y;
            return this;
        }

        // maxSize in KB
        public Builder compress(int maxSize) {
            this.maxSize = maxSize * 1024L;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void createIntent(IntentCallback onResult) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_CROP_X, cropX);
            intent.putExtra(EXTRA_CROP_Y, cropY);
            intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.onIntent(intent);
        }
    }
}

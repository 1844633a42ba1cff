package com.elrirel.android.utilities;

public class ScalingUtilities {

    /**
     * CROP may cut off image edges; FIT may leave blank space.
     */
    public static enum ScalingLogic {
        /**
         * Crop the image to ensure there isn't any blank space in the {code
         * dst} canvas.
         */
        CROP,
        /**
         * Fit the whole image, adjusting the scale of the image to ensure the
         * whole thing fits.
         */
        FIT
    }

}

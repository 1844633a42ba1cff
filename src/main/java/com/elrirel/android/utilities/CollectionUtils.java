/*
 * Holds shared sort orders and a clipboard helper. COMPARATOR_GAME_FOLLOWERS reads the static
 * mAppData each time it compares, so setAppData must be called before sorting games by followers.
 * QualityComparator orders stream URLs by a quality index chosen by network type, and
 * copyToClipboard picks the clipboard API by platform level.
 */
package com.elrirel.android.utilities;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.Country;
import com.elrirel.android.models.TwitchURL;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

    /**
     * Ranks round labels from "default" at 0 up to "final" at 8; keys are exact lowercase strings
     * and HashMap lookups are case-sensitive.
     */
    private static Map<String, Integer> WEIGHT_KEYS = new HashMap<>();

    public static AppDataForOnboarding mAppData;

    static {

        WEIGHT_KEYS.put("default", 0);
        WEIGHT_KEYS.put("sixteenth", 1);
        WEIGHT_KEYS.put("eighth", 2);
        WEIGHT_KEYS.put("quarters", 3);
        WEIGHT_KEYS.put("semi-final", 4);
        WEIGHT_KEYS.put("losers match", 5);
        WEIGHT_KEYS.put("losers final", 6);
        WEIGHT_KEYS.put("winner match", 7);
        WEIGHT_KEYS.put("final", 8);
    }

    public static void setAppData(AppDataForOnboarding mAppData) {
        CollectionUtils.mAppData = mAppData;
    }

    /**
     * Orders countries by code with String.compareTo, so ordering is case-sensitive and a null
     * code throws NullPointerException.
     */
    public static Comparator<Country> COMPARATOR_ITEM_COUNTRY = new Comparator<Country>() {
        @Override
        public int compare(Country o1, Country o2) {
            return o1.getCode().compareTo(o2.getCode());
        }
    };

    public static Comparator<GameInfo> COMPARATOR_GAME_FOLLOWERS = new Comparator<GameInfo>() {
        @Override
        public int compare(GameInfo lhs, GameInfo rhs) {
            // Without app data every pair compares equal, so a stable sort such as
            // Collections.sort leaves the input order unchanged.
            if (mAppData != null) {
                int leftGameFollowers = mAppData.fans(lhs, 0);
                int rightGameFollowers = mAppData.fans(rhs, 0);
                // Arguments are swapped for descending order: with 10 fans on the left and 30 on
                // the right, 30 compareTo 10 is positive, so the left game sorts after.
                return Integer.valueOf(rightGameFollowers).compareTo(leftGameFollowers); //backwards, descending
            }
            return 0;
        }
    };

    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context mContext, String textToCopy) {
        // Below API level 11 only the legacy text clipboard exists; newer levels store a
        // plain-text ClipData with an empty label as the primary clip.
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboard = (ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(textToCopy);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData
                    .newPlainText("", textToCopy);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Orders stream URLs by their quality index, ascending. On wifi it uses indexIfWifi instead of
     * index. Null URLs or null qualities compare as equal to each other and sort after every URL
     * that has a quality.
     */
    public static class QualityComparator implements Comparator<TwitchURL> {
        //true if user is using wifi
        private boolean isUsingWifi;

        /**
         * The flag is fixed for the life of the instance, so a change between wifi and other
         * networks needs a new comparator.
         */
        public QualityComparator(boolean useWifiIndex) {
            isUsingWifi = useWifiIndex;
        }

        @Override
        public int compare(TwitchURL lhs, TwitchURL rhs) {
            if (lhs != null && rhs != null && lhs.getFromQuality() != null && rhs.getFromQuality() != null) {
                if (isUsingWifi)
                    return Integer.compare(lhs.getFromQuality().getIndexIfWifi(), rhs.getFromQuality().getIndexIfWifi());
                else
                    return Integer.compare(lhs.getFromQuality().getIndex(), rhs.getFromQuality().getIndex());
            }
            boolean lhsNull = lhs == null || lhs.getFromQuality() == null;
            boolean rhsNull = rhs == null || rhs.getFromQuality() == null;
            return lhsNull == rhsNull ? 0 : (lhsNull ? 1 : -1);
        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }
    }
}

/*
 * Holds ordering rules: a rank for each tournament round name, a comparator for countries and a
 * comparator for stream qualities.
 */
package app.util;

import com.elrirel.android.models.Country;
import com.elrirel.android.models.TwitchURL;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SortOrders {
    /**
     * Ranks run 0 to 8: the regular rounds from "default" to "semi-final", then the losers and
     * winner matches, with "final" highest. Lookups need the exact key string, and an unknown name
     * has no entry.
     */
    private static final Map<String, Integer> ROUND_ORDER = new HashMap<>();

    static {
        ROUND_ORDER.put("default", 0);
        ROUND_ORDER.put("sixteenth", 1);
        ROUND_ORDER.put("eighth", 2);
        ROUND_ORDER.put("quarters", 3);
        ROUND_ORDER.put("semi-final", 4);

        ROUND_ORDER.put("losers match", 5);
        ROUND_ORDER.put("losers final", 6);
        ROUND_ORDER.put("winner match", 7);
        ROUND_ORDER.put("final", 8);
    }

    /**
     * Orders by code with String.compareTo, which is case-sensitive and goes by character value;
     * codes must be non-null.
     */
    public static Comparator<Country> COUNTRY_COMPARATOR = new Comparator<Country>() {
        @Override
        public int compare(Country c1, Country c2) {
            return c1.getCode().compareTo(c2.getCode());
        }
    };

    public static class QualityComparator implements Comparator<TwitchURL> {
        private final boolean preferWifi;

        public QualityComparator(boolean preferWifi) {
            this.preferWifi = preferWifi;
        }

        @Override
        public int compare(TwitchURL l, TwitchURL r) {
            // Null links or null qualities compare as equal to each other and sort after every
            // link that has a quality.
            boolean lNull = l == null || l.getFromQuality() == null;
            boolean rNull = r == null || r.getFromQuality() == null;
            if (lNull || rNull) {
                // Only l missing gives 1, so l sorts after r.
                return lNull == rNull ? 0 : (lNull ? 1 : -1);
            }
            // The lower index sorts first: indexes 2 and 5 give a negative result. preferWifi
            // switches which index of the quality is read.
            return preferWifi
            ? Integer.compare(l.getFromQuality().getIndexIfWifi(), r.getFromQuality().getIndexIfWifi())
            : Integer.compare(l.getFromQuality().getIndex(), r.getFromQuality().getIndex());
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

}

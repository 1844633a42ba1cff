/*
 * Resolves a string resource from its name at runtime through the single shared lookup instance,
 * returning the name itself when no string matches.
 */
package app.util;

import android.content.Context;

public final class StringResources {

    public static final StringLookup lookup = new StringLookup();

    public static final class StringLookup {
        private StringLookup() {
        }

        public final String getStringByName(Context context, String stringResourceName) {
            try {
                int resId = context.getResources().getIdentifier(stringResourceName, "string", context.getPackageName());
                return context.getResources().getString(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An unknown name gives id 0; looking that up throws, and the call ends here.
            return stringResourceName;
        }
    }
}

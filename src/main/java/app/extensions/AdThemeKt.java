/*
 * Picks which of an ad's images to show for a light or dark theme. When no image carries the
 * wanted theme, it falls back to the first image.
 */
package app.extensions;

import app.auth.AdQuery.Ad;
import app.auth.AdQuery.Image;
import com.obsalor.android.graphql.type.AdTheme;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class AdThemeKt {
   /**
    * Scans ad.getImages() in list order and returns the first image whose theme matches. Dark asks
    * for AdTheme.DARK and light for AdTheme.NORMAL, so any other theme value is never chosen
    * directly.
    */
   public static final Image findThemeVariant(Ad ad, boolean dark) {
      Object found = null;
      Iterator iterator;
      Object next;
      boolean matches;
      if (dark) {
         iterator = ad.getImages().iterator();

         while(iterator.hasNext()) {
            next = iterator.next();
            if (((Image)next).getTheme() == AdTheme.DARK) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               found = next;
               break;
            }
         }

         if (found != null) {
            return (Image)found;
         }
      } else {
         iterator = ad.getImages().iterator();

         while(iterator.hasNext()) {
            next = iterator.next();
            if (((Image)next).getTheme() == AdTheme.NORMAL) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               found = next;
               break;
            }
         }

         if (found != null) {
            return (Image)found;
         }
      }

      // Reached only when no image matched. It returns the first image whatever its theme, or null
      // for an empty list, so callers must handle a missing image.
      return CollectionsKt.firstOrNull(ad.getImages());
   }
}

/*
 * Turns app models into ordered string key/value lists for analytics events, with one builder per
 * kind of model. Each builder rejects a null receiver, then either makes a one-pair list through
 * PairList.of or adds several pairs in a fixed order. Gear and league names are lower-cased with
 * the device's default locale, so the same name can give different values under different locales.
 * gearParamsDefaults fills in the used flag before delegating to gearParams, and no state is
 * shared between calls.
 */
package app.extensions;

import com.android.billingclient.api.SkuDetails;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.Badge;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.models.match.modules.VoteData;

import java.util.Locale;

import app.util.PairList;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsParamsKt {
   /**
    * Adds four pairs in this order: a fixed affiliation, the SKU, the price string and the coin
    * count. The coin count comes from the caller, not from the SKU details. For example, a USD SKU
    * priced at 4990000 micros with coinAmount 500 gives amount "USD 4.99" and coin_amount "500".
    */
   public static final PairList<String, String> purchaseParams(SkuDetails details, int coinAmount) {
      Intrinsics.checkNotNullParameter(details, "<this>");
      // The double divisor keeps the fraction, so 4990000 becomes 4.99. In the amount string
      // this number follows getPriceCurrencyCode() and a space.
      double priceAmount = details.getPriceAmountMicros() / 1000000.0;
      PairList params = new PairList();
      params.addPair("affiliation", "Google Play");
      params.addPair("product", details.getSku());
      params.addPair("amount", details.getPriceCurrencyCode() + " " + priceAmount);
      params.addPair("coin_amount", String.valueOf(coinAmount));
      return params;
   }

   public static final PairList<String, String> badgeParams(Badge badge) {
      Intrinsics.checkNotNullParameter(badge, "<this>");
      PairList params = PairList.of("badge_name", badge.getName());
      Intrinsics.checkNotNullExpressionValue(params, "simply(\"badge_name\", name)");
      return params;
   }

   /**
    * The flag only picks the key: true gives "gear_used" and false gives "gear_name". The value is
    * the gear mold's name in lower case, so a mold named "Sniper" yields ("gear_name", "sniper").
    */
   public static final PairList<String, String> gearParams(Gear gear, boolean used) {
      Intrinsics.checkNotNullParameter(gear, "<this>");
      String key;
      if (used) {
         key = "gear_used";
      } else {
         key = "gear_name";
      }

      String name = gear.getMold().getName();
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      String value = name.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).toLowerCase(locale)");
      PairList params = PairList.of(key, value);
      Intrinsics.checkNotNullExpressionValue(params, "simply(key, value)");
      return params;
   }

   public static final PairList<String, String> boxParams(OpenedBox box) {
      Intrinsics.checkNotNullParameter(box, "<this>");
      PairList params = PairList.of("box_name", box.getName());
      Intrinsics.checkNotNullExpressionValue(params, "simply(\"box_name\", name)");
      return params;
   }

   public static final PairList<String, String> consumableParams(Consumable consumable) {
      Intrinsics.checkNotNullParameter(consumable, "<this>");
      Integer amount = consumable.getAmount();
      // A null amount leaves count null, and the pair is still built with a null value rather than
      // left out; an amount of 3 gives ("count", "3").
      String count = null;
      if (amount != null) {
         count = amount.toString();
      }

      PairList params = PairList.of("count", count);
      Intrinsics.checkNotNullExpressionValue(params, "simply(\"count\", amount?.toString())");
      return params;
   }

   public static final PairList<String, String> shopBoxParams(ShopBox box) {
      Intrinsics.checkNotNullParameter(box, "<this>");
      PairList<String, String> params = new PairList<>();
      // Price and id go through String.valueOf, so they appear as their plain text forms, with
      // coin_amount first and id second.
      params.addPair("coin_amount", String.valueOf(box.getPrice()));
      params.addPair("id", String.valueOf(box.getId()));
      return params;
   }

   public static final PairList<String, String> walletParams(Wallet wallet) {
      Intrinsics.checkNotNullParameter(wallet, "<this>");
      PairList params = PairList.of("coin_amount", String.valueOf(wallet.getAmount()));
      Intrinsics.checkNotNullExpressionValue(params, "simply(\"coin_amount\", amount.toString())");
      return params;
   }

   /**
    * Odds and side are always added. League is added only when the ranking, its league and the
    * league name are all present, and then in lower case, so "Gold" becomes "gold".
    */
   public static final PairList<String, String> voteParams(VoteData data, Side side, double odds) {
      Intrinsics.checkNotNullParameter(data, "<this>");
      Intrinsics.checkNotNullParameter(side, "side");
      PairList<String, String> params = new PairList<>();
      // String.valueOf on a double always shows a decimal point, so odds of 2 are sent as "2.0"
      // and 1.75 as "1.75".
      params.addPair("odds", String.valueOf(odds));
      params.addPair("side", side.getFullName());
      StrafeScoreLeaderboardEntry ranking = data.getRanking();
      String leagueName = null;
      if (ranking != null) {
         League league = ranking.getLeague();
         if (league != null) {
            String name = league.getName();
            if (name != null) {
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
               leagueName = name.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(leagueName, "this as java.lang.String).toLowerCase(locale)");
            }
         }
      }

      if (leagueName != null) {
         params.addPair("league", leagueName);
      }

      return params;
   }

   // Fills in the default arguments selected by the mask bits
   public static PairList gearParamsDefaults(Gear gear, boolean used, int mask, Object marker) {
      // Only bit 1 has a default here: with it set, the flag becomes false, so the gear_name key
      // is used whatever was passed.
      if ((mask & 1) != 0) {
         used = false;
      }

      return gearParams(gear, used);
   }
}

/*
 * Converts GraphQL fragment objects for boxes, gold packs, shop boxes and their contents into the
 * app's gear models. Display text is resolved from Android string resources through a Context.
 * Required fields go through Intrinsics.checkNotNull, so a null where a value is expected throws
 * instead of producing a partial model. toBox and toShopBox both build their mold through toMold.
 * toOpenedBox builds a full Box first, then copies its id and mold fields next to contents mapped
 * one by one by toOpenedBoxContent, which delegates gear and consumables to GearMapperKt and
 * ConsumableMapperKt.
 */
package app.mapping;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.graphql.type.BoxSource;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.box.BoxItem;
import com.elrirel.android.models.gear.box.CoinBoxItem;
import com.elrirel.android.models.gear.box.ConsumableBoxItem;
import com.elrirel.android.models.gear.box.GearBoxItem;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.box.opened.OpenedBoxContent;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetailsItem;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.lottie.ImageResource;

import app.fragments.BoxFragment;
import app.fragments.BoxMoldFragment;
import app.fragments.CoinFragment;
import app.fragments.ConsumableFragment;
import app.fragments.ConsumableMoldFragment;
import app.fragments.GearItemFragment;
import app.fragments.GearItemMoldFragment;
import app.fragments.GoldPackFragment;
import app.fragments.OpenedBoxContentFragment;
import app.fragments.OpenedBoxFragment;
import app.fragments.ShopBoxContentFragment;
import app.fragments.ShopBoxFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.StringResources;
import app.util.TimeUtils;

public final class BoxMapperKt {

  /**
   * Formats a timestamp with the full-timezone pattern from TimeUtils, so the box model stores
   * text rather than a Calendar.
   */
  private static final String formatDate(Calendar date) {
    return TimeUtils.getFormattedDate(date, TimeUtils.FORMAT_FULL_TIMEZONE);
  }

  /**
   * Builds a Box from its mold, id, creation time and source; a null in any of these makes the
   * matching check throw.
   */
  @NotNull
  public static final Box toBox(@NotNull BoxFragment boxFragment, @NotNull Context context) {
    BoxFragment.Mold boxMold = boxFragment.getMold();
    Intrinsics.checkNotNull(boxMold);
    Box.Mold mold = toMold(boxMold.getFragments().getBoxMoldFragment(), context);
    Integer id = boxFragment.getId();
    Intrinsics.checkNotNull(id);
    Calendar createdAt = boxFragment.getCreated_at();
    Intrinsics.checkNotNull(createdAt);
    String created = formatDate(createdAt);
    BoxSource source = boxFragment.getSource();
    Intrinsics.checkNotNull(source);

    // The GraphQL source is converted by its raw value, so the model's BoxSource needs a constant
    // with exactly that name, or valueOf throws IllegalArgumentException.
    Box box = new Box(mold, id.intValue(), created, com.elrirel.android.models.gear.box.BoxSource.valueOf(source.getRawValue()));

    return box;
  }

  /**
   * Resolves a box mold's localized name, description and image; toBox and toShopBox both call it.
   */
  @NotNull
  public static final Box.Mold toMold(@NotNull BoxMoldFragment moldFragment, @NotNull Context context) {
    // A non-blank description key wins and is looked up as a string resource by name; otherwise
    // the literal description is used, or an empty string when that is null. The name on the next
    // line follows the same rule.
    String descString = !kotlin.text.StringsKt.isBlank(moldFragment.getDescriptionKey()) ? StringResources.lookup.getStringByName(context, moldFragment.getDescriptionKey()) : (moldFragment.getDescription() != null ? moldFragment.getDescription() : "");
    String nameString = !kotlin.text.StringsKt.isBlank(moldFragment.getNameKey()) ? StringResources.lookup.getStringByName(context, moldFragment.getNameKey()) : (moldFragment.getName() != null ? moldFragment.getName() : "");

    Integer id = moldFragment.getId();
    Intrinsics.checkNotNull(id);
    BoxMoldFragment.LottieResource lottieResource = moldFragment.getLottieResource();
    Intrinsics.checkNotNull(lottieResource);

    Box.Mold mold = new Box.Mold(id.intValue(), nameString, descString, GearMapperKt.toImageResource(lottieResource.getFragments().getLottieResourceFragment()));

    return mold;
  }

  /**
   * Builds one row of a shop box's possible contents, with the item's GraphQL type name choosing
   * which mold fragment supplies the name and image. Only "GearMold" and "ConsumableMold" set a
   * resource; for any other or missing type the name is empty and the resource stays null, so the
   * later null check on the resource throws. No Context is taken, so these names are used as sent,
   * without resource lookup.
   */
  @NotNull
  public static final ShopBoxContentDetailsItem toShopBoxContentDetailsItem(@NotNull ShopBoxContentFragment.ProbableContent probableContent) {
    String name;
    ImageResource resource = null;
    String typename = probableContent.getItem() != null ? probableContent.getItem().getTypename() : null;
    if(Intrinsics.areEqual(typename, "GearMold")) {
      GearItemMoldFragment gearMold = probableContent.getItem().getFragments().getGearItemMoldFragment();
      Intrinsics.checkNotNull(gearMold);
      name = gearMold.getName();
      Intrinsics.checkNotNull(name);
      GearItemMoldFragment.LottieResource gearLottie = probableContent.getItem().getFragments().getGearItemMoldFragment().getLottieResource();
      Intrinsics.checkNotNull(gearLottie);
      resource = GearMapperKt.toImageResource(gearLottie.getFragments().getLottieResourceFragment());
    } else if (Intrinsics.areEqual(typename, "ConsumableMold")) {
      ConsumableMoldFragment consumableMold = probableContent.getItem().getFragments().getConsumableMoldFragment();
      Intrinsics.checkNotNull(consumableMold);
      name = consumableMold.getName();
      Intrinsics.checkNotNull(name);
      ConsumableMoldFragment.LottieResource consumableLottie = probableContent.getItem().getFragments().getConsumableMoldFragment().getLottieResource();
      Intrinsics.checkNotNull(consumableLottie);
      resource = GearMapperKt.toImageResource(consumableLottie.getFragments().getLottieResourceFragment());
    } else {
      name = "";
    }

    Integer minAmount = probableContent.getMinAmount();
    Intrinsics.checkNotNull(minAmount);
    int minAmountValue = minAmount;
    Integer maxAmount = probableContent.getMaxAmount();
    Intrinsics.checkNotNull(maxAmount);
    int maxAmountValue = maxAmount;
    Double probability = probableContent.getProbability();
    Intrinsics.checkNotNull(probability);
    // Narrowing to int truncates toward zero, so a probability of 12.9 becomes 12 and 0.4 becomes
    // 0.
    int probabilityValue = (int) ((double) probability);
    Intrinsics.checkNotNull(resource);
    Boolean isNew = probableContent.isNew();
    Intrinsics.checkNotNull(isNew);
    boolean isNewValue = isNew;
    ShopBoxContentDetailsItem shopBoxContentDetailsItem = new ShopBoxContentDetailsItem(minAmountValue, maxAmountValue, probabilityValue, name, resource, isNewValue);
    return shopBoxContentDetailsItem;
  }

  /**
   * Name and description follow the key-then-literal rule used for molds; in-store id, amount,
   * price and image are required.
   */
  @NotNull
  public static final GoldPack toGoldPack(@NotNull GoldPackFragment goldPackFragment, @NotNull Context context) {
    String descString = !kotlin.text.StringsKt.isBlank(goldPackFragment.getDescriptionKey()) ? StringResources.lookup.getStringByName(context, goldPackFragment.getDescriptionKey()) : (goldPackFragment.getDescription() != null ? goldPackFragment.getDescription() : "");
    String nameString = !kotlin.text.StringsKt.isBlank(goldPackFragment.getNameKey()) ? StringResources.lookup.getStringByName(context, goldPackFragment.getNameKey()) : (goldPackFragment.getName() != null ? goldPackFragment.getName() : "");

    String inStoreId = goldPackFragment.getInStoreId();
    Intrinsics.checkNotNull(inStoreId);
    Integer amount = goldPackFragment.getAmount();
    Intrinsics.checkNotNull(amount);
    Double price = goldPackFragment.getPrice();
    Intrinsics.checkNotNull(price);
    GoldPackFragment.LottieResource lottieResource = goldPackFragment.getLottieResource();
    Intrinsics.checkNotNull(lottieResource);

    // The price is narrowed from double to float, and the slots after it receive a fixed empty
    // string and null.
    GoldPack goldPack = new GoldPack(inStoreId, nameString, descString, amount.intValue(), (float) price.doubleValue(), "", null, GearMapperKt.toImageResource(lottieResource.getFragments().getLottieResourceFragment()));

    return goldPack;
  }

  /**
   * Building a full Box first means everything toBox requires (mold, id, creation time, source)
   * must be present, even though only the id and the mold's name, description and image are
   * copied.
   */
  @NotNull
  public static final OpenedBox toOpenedBox(@NotNull OpenedBoxFragment openedBoxFragment, @NotNull Context context) {
    OpenedBoxFragment.Box box = openedBoxFragment.getBox();
    Intrinsics.checkNotNull(box);
    Box box2 = toBox(box.getFragments().getBoxFragment(), context);

    Box box3 = box2;
    Box.Mold mold = box2.getMold();

    Box.Mold boxMold = mold;
    int id = box3.getId();
    String name = boxMold.getName();
    String desc = boxMold.getDesc();
    ImageResource imageResource = boxMold.getResource();

    // The contents are read again from the fragment's box. Each entry must be non-null, and
    // exceptions from toOpenedBoxContent propagate out of this method.
    List<OpenedBoxFragment.Content> contentLs = openedBoxFragment.getBox().getContent();
    Intrinsics.checkNotNull(contentLs);
    // collectionSizeOrDefault presizes the list with the source size, or 10 when the source is not
    // a Collection.
    Collection mappedContents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentLs, 10));
    for (OpenedBoxFragment.Content content : contentLs) {
      Intrinsics.checkNotNull(content);
      mappedContents.add(toOpenedBoxContent(content.getFragments().getOpenedBoxContentFragment(), context));
    }
    List contents = kotlin.collections.CollectionsKt.toMutableList(mappedContents);

    OpenedBox openedBox = new OpenedBox(id, name, desc, imageResource, contents);

    return openedBox;
  }

  /**
   * Turns one opened-box entry into an amount plus a typed item chosen by the GraphQL type name
   * "Coin", "Gear" or "Consumable". A missing item, a missing type name or any other type throws a
   * plain Exception, which the catch rethrows unchanged.
   */
  @NotNull
  public static final OpenedBoxContent toOpenedBoxContent(@NotNull OpenedBoxContentFragment contentFragment, @NotNull Context context) {
    try {
      BoxItem boxItem;
      OpenedBoxContentFragment.Item item = contentFragment.getItem();

      String typename = item != null ? item.getTypename() : null;

      if (typename != null) {
        switch (typename) {
          case "Coin":
            CoinFragment coinFragment = contentFragment.getItem().getFragments().getCoinFragment();
            Intrinsics.checkNotNull(coinFragment);
            CoinFragment coin = coinFragment;
            String name = coin.getName();
            String str2 = coin.getDescription();
            CoinFragment.LottieResource lottieResource = coin.getLottieResource();
            Intrinsics.checkNotNull(lottieResource);
            ImageResource coinResource = GearMapperKt.toImageResource(lottieResource.getFragments().getLottieResourceFragment());
            Integer coinAmount = contentFragment.getAmount();
            Intrinsics.checkNotNull(coinAmount);
            // A coin becomes a Wallet holding the entry's amount with the coin's name, description
            // and image, and the same image is passed again as the box item's image.
            boxItem = new CoinBoxItem(new Wallet(coinAmount.intValue(), name, str2, coinResource), coinResource);
            break;
          case "Gear":
            GearItemFragment gearItemFragment = contentFragment.getItem().getFragments().getGearItemFragment();
            Intrinsics.checkNotNull(gearItemFragment);
            // Gear and consumable items reuse the other mappers and take their image from the
            // mapped model.
            Gear gear = GearMapperKt.toGearFromItem(gearItemFragment, context);
            GearBoxItem boxItem2 = new GearBoxItem(gear, gear.getMold().getResource());
            boxItem = boxItem2;
            break;
          case "Consumable":
            ConsumableFragment consumableFragment = contentFragment.getItem().getFragments().getConsumableFragment();
            Intrinsics.checkNotNull(consumableFragment);
            ConsumableFragment consumableToMap = consumableFragment;
            Consumable consumable = ConsumableMapperKt.toConsumable(consumableToMap, context);
            ConsumableBoxItem boxItem3 = new ConsumableBoxItem(consumable, consumable.getResource());
            boxItem = boxItem3;
            break;
          default:
            throw new Exception();
        }
      } else {
        throw new Exception();
      }

      Integer amount = contentFragment.getAmount();
      Intrinsics.checkNotNull(amount);
      OpenedBoxContent openedBoxContent = new OpenedBoxContent(amount.intValue(), boxItem);

      return openedBoxContent;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions, such as the plain Exception above, leave a method
      // that declares none. The caller receives the original throwable, not a wrapper.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a shop listing by reusing toMold for id, name, description and image, and reads price
   * and availability straight from the mold fragment.
   */
  @NotNull
  public static final ShopBox toShopBox(@NotNull ShopBoxFragment shopBoxFragment, @NotNull Context context) {
    ShopBoxFragment.Mold shopBoxMold = shopBoxFragment.getMold();
    Intrinsics.checkNotNull(shopBoxMold);
    BoxMoldFragment asBoxMoldFragment = shopBoxMold.getFragments().getBoxMoldFragment();

    BoxMoldFragment boxMoldFragment = asBoxMoldFragment;

    BoxMoldFragment boxMoldFragment2 = boxMoldFragment;
    Box.Mold mold = toMold(boxMoldFragment2, context);

    Box.Mold boxMold = mold;
    int id = boxMold.getId();
    String name = boxMold.getName();
    String desc = boxMold.getDesc();
    ImageResource imageResource = boxMold.getResource();
    // Availability is not null-checked and passes through as a possibly null Boolean, while a null
    // price throws.
    Boolean isAvailable = boxMoldFragment2.getAvailable();
    Integer price = boxMoldFragment2.getPrice();
    Intrinsics.checkNotNull(price);
    int priceValue = price;

    // 128 and the trailing null select the constructor's default arguments
    ShopBox shopBox = new ShopBox(id, name, desc, imageResource, isAvailable, priceValue, null, null);
    return shopBox;
  }

  /**
   * Maps each probable content to a details item in input order. An empty list gives details with
   * no items; a null list or a null entry throws.
   */
  @NotNull
  public static final ShopBoxContentDetails toShopBoxContentDetails(@NotNull ShopBoxContentFragment shopBoxContentFragment) {
    Iterable<ShopBoxContentFragment.ProbableContent> probableContents = shopBoxContentFragment.getProbableContent();
    Intrinsics.checkNotNull(probableContents);
    Collection items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(probableContents, 10));
    for (ShopBoxContentFragment.ProbableContent probableContent : probableContents) {
      Intrinsics.checkNotNull(probableContent);
      items.add(toShopBoxContentDetailsItem(probableContent));
    }
    List list = kotlin.collections.CollectionsKt.toMutableList(items);

    ShopBoxContentDetails shopBoxContentDetails = new ShopBoxContentDetails(list);
    return shopBoxContentDetails;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the given throwable itself is thrown with nothing
    // checked or wrapped. The RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}

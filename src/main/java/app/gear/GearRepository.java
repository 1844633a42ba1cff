/*
 * Exposes the player's gear, boxes, consumables, quests, shop, wallet, match sport and purchase
 * verification as callback-style operations backed by GraphQL. Each public method builds an Apollo
 * client through GraphqlApi from the stored Context and issues one query or mutation. A nested
 * Lambda subclass then walks the nullable response down to a generated fragment, converts it with
 * a mapper function, and calls the caller's Function2 with the model or null plus an error.
 * renewGear chains two steps: fetchExchangeUuid first resolves an exchange id to a uuid through
 * MatchRepository, and the use-gear mutation is sent only when that uuid is non-null. The Context
 * is the only state, and the callbacks reach it through the static getContext.
 */
package app.gear;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.obsalor.android.graphql.type.ConsumableUsableItem;
import com.obsalor.android.graphql.type.Platform;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ExchangeIdsResponse;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.quest.Quest;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails;
import com.elrirel.android.models.gear.shop.ShopItems;
import com.elrirel.android.models.gear.shop.VerifyTransactionResponse;
import com.elrirel.android.models.gear.shop.Wallet;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;

import com.apollographql.apollo.api.Input;

import app.comments.MatchRepository;

import app.extensions.ApolloCallKt;

import app.mapping.BoxMapperKt;
import app.mapping.ConsumableMapperKt;
import app.mapping.GearMapperKt;
import app.mapping.PaymentMapperKt;
import app.mapping.QuestMapper;
import app.mapping.SportMapper;

import app.auth.BuyBoxMutation;
import app.auth.GearQuery;
import app.auth.GetBoxContentQuery;
import app.auth.GetBoxesQuery;
import app.auth.GetConsumableQuery;
import app.auth.GetQuestsQuery;
import app.auth.MatchInfoQuery;
import app.auth.OpenBoxMutation;
import app.auth.ReleaseGearMutation;
import app.auth.RepairGearMutation;
import app.auth.ShopItemsQuery;
import app.auth.UpgradeGearMutation;
import app.auth.UseGearMutation;
import app.auth.VerifyTransactionMutation;
import app.auth.WalletQuery;

import app.fragments.BoxFragment;
import app.fragments.GearFragment;
import app.fragments.OpenedBoxFragment;
import app.fragments.QuestRulesFragment;
import app.fragments.ShopBoxContentFragment;
import app.fragments.SportFragment;
import app.fragments.VerifyTransactionFragment;
import app.fragments.WalletFragment;

import app.graphql.input.BuyBoxInput;
import app.graphql.input.OpenBoxInput;
import app.graphql.input.ReleaseGearInput;
import app.graphql.input.UpgradeGearInput;
import app.graphql.input.UseConsumableInput;
import app.graphql.input.UseGearInput;
import app.graphql.input.VerifyInput;

/**
 * Implements the GearShop operations with no caching. Every call goes to the server, and results
 * come back only through the supplied Function2, never as return values.
 */
public final class GearRepository implements app.gear.GearShop {
   /**
    * Set once in the constructor and used for two things: building the GraphQL client on every
    * request, and passing to most mapper functions while they convert fragments into models.
    */
   private final Context context;

   /**
    * Stores the given Context as is. Nothing is checked here, so a bad context only surfaces when
    * a request or mapper first uses it.
    */
   public GearRepository(Context context) {
      this.context = context;
   }

   /**
    * Loads the user's boxes. The callback receives a mutable list, or null when the response or
    * its userBoxes field is missing. An empty server list yields an empty list, not null, and the
    * error is forwarded unchanged either way.
    */
   @Override
   public void getBoxes(final Function2<? super List<Box>, ? super StrafeError, Unit> resultCallback) {
      // A new client is built for each call through createRequestDefault; this repository keeps no
      // client between calls.
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GetBoxesQuery());
      // Subclasses kotlin.jvm.internal.Lambda with arity 2 so the object can be handed to the
      // ApolloCallKt helper as a Function2. The typed onResult does the work, and invoke only
      // adapts the untyped arguments.
      final class BoxesCallback extends Lambda implements Function2 {
         BoxesCallback() {
            super(2);
         }

         public final void onResult(GetBoxesQuery.Data data, StrafeError error) {
            Iterable userBoxes;
            List<Box> boxes;
            // The null checks short-circuit in order, so getUserBoxes is read only when data is
            // present. A failed request typically arrives as null data with a non-null error and
            // ends in the else branch.
            if (data != null && (userBoxes = data.getUserBoxes()) != null) {
               // collectionSizeOrDefault returns the real size when the Iterable is a Collection
               // and 10 otherwise, and only sets the initial ArrayList capacity. For example, a
               // three-element list of boxes starts with capacity 3.
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userBoxes, 10));
               for (GetBoxesQuery.UserBox userBox : (Iterable<GetBoxesQuery.UserBox>) userBoxes) {
                  // Each entry is converted from its BoxFragment by BoxMapperKt.toBox with the
                  // repository's Context. The fragments holder of each entry is not null-checked
                  // here, unlike the single-object methods further down.
                  collection.add(BoxMapperKt.toBox(userBox.getFragments().getBoxFragment(), GearRepository.getContext(GearRepository.this)));
               }
               boxes = CollectionsKt.toMutableList(collection);
            } else {
               boxes = null;
            }
            // Both arguments are passed together. A caller may therefore see null boxes with a
            // null error, or a list together with an error, and must check each.
            resultCallback.invoke(boxes, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            // The raw arguments are cast to the expected types. An argument of another type would
            // throw ClassCastException before onResult runs.
            this.onResult((GetBoxesQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      // Hands the call and the callback to the ApolloCallKt helper, which delivers the outcome
      // later; getBoxes itself returns immediately.
      ApolloCallKt.mutateWithCallback(call, new BoxesCallback());
   }

   /**
    * Same flow as getBoxes, but over the user's consumables. Each entry's ConsumableFragment is
    * mapped with ConsumableMapperKt.toConsumable, and the list is null when data or
    * userConsumables is missing.
    */
   @Override
   public void getConsumables(final Function2<? super List<Consumable>, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GetConsumableQuery());
      final class ConsumablesCallback extends Lambda implements Function2 {
         ConsumablesCallback() {
            super(2);
         }

         /**
          * The response type here is GetConsumableQuery.ConsumableData, so the cast in invoke must
          * name that type rather than a Data class.
          */
         public final void onResult(GetConsumableQuery.ConsumableData data, StrafeError error) {
            Iterable userConsumables;
            List<Consumable> consumables;
            if (data != null && (userConsumables = data.getUserConsumables()) != null) {
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userConsumables, 10));
               for (GetConsumableQuery.UserConsumable userConsumable : (Iterable<GetConsumableQuery.UserConsumable>) userConsumables) {
                  collection.add(ConsumableMapperKt.toConsumable(userConsumable.getFragments().getConsumableFragment(), GearRepository.getContext(GearRepository.this)));
               }
               consumables = CollectionsKt.toMutableList(collection);
            } else {
               consumables = null;
            }
            resultCallback.invoke(consumables, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((GetConsumableQuery.ConsumableData) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new ConsumablesCallback());
   }

   /**
    * Loads the user's gear with the same list-mapping pattern. Each GearFragment becomes a Gear
    * through GearMapperKt.toGear, the same mapper that later converts the single gear returned by
    * the release, use, repair and upgrade mutations.
    */
   @Override
   public void getGears(final Function2<? super List<Gear>, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GearQuery());
      final class GearsCallback extends Lambda implements Function2 {
         GearsCallback() {
            super(2);
         }

         public final void onResult(GearQuery.Data data, StrafeError error) {
            Iterable userGears;
            List<Gear> gears;
            if (data != null && (userGears = data.getUserGears()) != null) {
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userGears, 10));
               for (GearQuery.UserGear userGear : (Iterable<GearQuery.UserGear>) userGears) {
                  collection.add(GearMapperKt.toGear(userGear.getFragments().getGearFragment(), GearRepository.getContext(GearRepository.this)));
               }
               gears = CollectionsKt.toMutableList(collection);
            } else {
               gears = null;
            }
            resultCallback.invoke(gears, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((GearQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new GearsCallback());
   }

   // Static accessor used by the callbacks to reach the repository's context
   public static final Context getContext(GearRepository repository) {
      // Every caller in this class passes GearRepository.this, so the result is always the Context
      // given to the constructor.
      return repository.context;
   }

   /**
    * Sends OpenBoxMutation for the given box id and delivers the mapped OpenedBox. Any null along
    * data, openBox, fragments or openedBoxFragment gives null, with the error forwarded.
    */
   @Override
   public void getOpenedBox(int box, final Function2<? super OpenedBox, ? super StrafeError, Unit> resultCallback) {
      ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new OpenBoxMutation(new OpenBoxInput(box)));
      final class OpenBoxCallback extends Lambda implements Function2 {
         OpenBoxCallback() {
            super(2);
         }

         public final void onResult(OpenBoxMutation.Data data, StrafeError error) {
            OpenBoxMutation.OpenBox openBox;
            OpenBoxMutation.OpenBox.Fragments fragments;
            OpenedBoxFragment openedBoxFragment;
            OpenedBox openedBox;
            // The four-step chain stops at the first null, so a response holding an openBox
            // without its OpenedBoxFragment is treated like no data at all.
            if (data != null && (openBox = data.getOpenBox()) != null && (fragments = openBox.getFragments()) != null
                    && (openedBoxFragment = fragments.getOpenedBoxFragment()) != null) {
               openedBox = BoxMapperKt.toOpenedBox(openedBoxFragment, GearRepository.getContext(GearRepository.this));
            } else {
               openedBox = null;
            }
            resultCallback.invoke(openedBox, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((OpenBoxMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new OpenBoxCallback());
   }

   /**
    * Loads quests and quest rules in one query and delivers them as one Quest.QuestWrapper. The
    * wrapper is built only when both parts are present; otherwise the callback gets null with the
    * error.
    */
   @Override
   public void getQuests(final Function2<? super Quest.QuestWrapper, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GetQuestsQuery());
      final class QuestsCallback extends Lambda implements Function2 {
         QuestsCallback() {
            super(2);
         }

         public final void onResult(GetQuestsQuery.Data data, StrafeError error) {
            if (data != null) {
               Iterable userQuests = data.getUserQuests();
               List quests;
               if (userQuests != null) {
                  Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userQuests, 10));
                  for (GetQuestsQuery.UserQuest userQuest : (Iterable<GetQuestsQuery.UserQuest>) userQuests) {
                     // Quests are mapped with QuestMapper.toQuest and the Context, while the rules
                     // are mapped below without one.
                     collection.add(QuestMapper.toQuest(userQuest.getFragments().getQuestFragment(), GearRepository.getContext(GearRepository.this)));
                  }
                  quests = CollectionsKt.toMutableList(collection);
               } else {
                  quests = null;
               }

               GetQuestsQuery.QuestRules questRules = data.getQuestRules();
               GetQuestsQuery.QuestRules.Fragments fragments;
               QuestRulesFragment questRulesFragment;
               Quest.QuestRules rules;
               if (questRules != null && (fragments = questRules.getFragments()) != null
                       && (questRulesFragment = fragments.getQuestRulesFragment()) != null) {
                  rules = QuestMapper.toQuestRules(questRulesFragment);
               } else {
                  rules = null;
               }

               // An empty quest list still counts as present. For example, zero quests with valid
               // rules yields a wrapper holding an empty list, but a valid quest list with missing
               // rules yields null.
               if (quests != null && rules != null) {
                  resultCallback.invoke(new Quest.QuestWrapper(rules, quests), error);
                  // The return keeps the fallback call below from firing a second time. Without
                  // it, the callback would run once with the wrapper and again with null.
                  return;
               }
            }
            // Reached when data is null, or when either the quest list or the rules could not be
            // built.
            resultCallback.invoke(null, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((GetQuestsQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new QuestsCallback());
   }

   /**
    * Fetches what a shop box contains, keyed only by box.getId(). The mapped details, or null when
    * any link of the response chain is missing, go to the callback with the error.
    */
   @Override
   public void getShopBoxDetails(ShopBox box, final Function2<? super ShopBoxContentDetails, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GetBoxContentQuery(box.getId()));
      final class BoxContentCallback extends Lambda implements Function2 {
         BoxContentCallback() {
            super(2);
         }

         public final void onResult(GetBoxContentQuery.Data data, StrafeError error) {
            GetBoxContentQuery.BoxContent2 boxContent;
            GetBoxContentQuery.BoxContent2.Fragments fragments;
            ShopBoxContentFragment shopBoxContentFragment;
            ShopBoxContentDetails details;
            if (data != null && (boxContent = data.getBoxContent()) != null && (fragments = boxContent.getFragments()) != null
                    && (shopBoxContentFragment = fragments.getShopBoxContentFragment()) != null) {
               // Unlike the other box mappers, toShopBoxContentDetails takes no Context.
               details = BoxMapperKt.toShopBoxContentDetails(shopBoxContentFragment);
            } else {
               details = null;
            }
            resultCallback.invoke(details, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((GetBoxContentQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new BoxContentCallback());
   }

   /**
    * Loads the shop in one query: buyable boxes and gold packs are mapped into two separate lists.
    * These are combined into ShopItems only when both lists are non-null.
    */
   @Override
   public void getShopItems(final Function2<? super ShopItems, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new ShopItemsQuery());
      final class ShopItemsCallback extends Lambda implements Function2 {
         ShopItemsCallback() {
            super(2);
         }

         public final void onResult(ShopItemsQuery.Data data, StrafeError error) {
            Iterable buyableBoxes;
            List shopBoxes;
            // Buyable boxes become shop boxes through BoxMapperKt.toShopBox. A null data or
            // buyableBoxes leaves shopBoxes null, which later forces the whole result to null.
            if (data != null && (buyableBoxes = data.getBuyableBoxes()) != null) {
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyableBoxes, 10));
               for (ShopItemsQuery.BuyableBox buyableBox : (Iterable<ShopItemsQuery.BuyableBox>) buyableBoxes) {
                  collection.add(BoxMapperKt.toShopBox(buyableBox.getFragments().getShopBoxFragment(), GearRepository.getContext(GearRepository.this)));
               }
               shopBoxes = CollectionsKt.toMutableList(collection);
            } else {
               shopBoxes = null;
            }

            Iterable goldPacks;
            List packs;
            // data is checked again because the earlier check does not leave it known to be
            // non-null here. Gold packs are mapped through toGoldPack in the same way as the
            // boxes.
            if (data != null && (goldPacks = data.getGoldPacks()) != null) {
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goldPacks, 10));
               for (ShopItemsQuery.GoldPack2 goldPack : (Iterable<ShopItemsQuery.GoldPack2>) goldPacks) {
                  collection.add(BoxMapperKt.toGoldPack(goldPack.getFragments().getGoldPackFragment(), GearRepository.getContext(GearRepository.this)));
               }
               packs = CollectionsKt.toMutableList(collection);
            } else {
               packs = null;
            }

            // Either list may be empty without failing. For example, two boxes and zero gold packs
            // give a ShopItems with an empty pack list, while a missing goldPacks field gives
            // null.
            if (packs != null && shopBoxes != null) {
               ShopItems items = new ShopItems(packs, shopBoxes);
               resultCallback.invoke(items, error);
            } else {
               resultCallback.invoke(null, error);
            }
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((ShopItemsQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new ShopItemsCallback());
   }

   /**
    * Looks up a match by uuid and delivers only its sport. The result is mapped with
    * SportMapper.toSport when match, sport, fragments and sportFragment are all present, and is
    * null otherwise.
    */
   @Override
   public void getSport(String uuid, final Function2<? super Sport, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new MatchInfoQuery(uuid));
      final class SportCallback extends Lambda implements Function2 {
         SportCallback() {
            super(2);
         }

         public final void onResult(MatchInfoQuery.Data data, StrafeError error) {
            // Starts as null so that each failed nested check simply falls through to the single
            // callback call at the end.
            Sport sport = null;
            MatchInfoQuery.Match match;
            if (data != null) {
               match = data.getMatch();
            } else {
               match = null;
            }

            if (match != null) {
               MatchInfoQuery.Sport matchSport = match.getSport();
               if (matchSport != null) {
                  MatchInfoQuery.Sport.SportFragments sportFragments = matchSport.getFragments();
                  if (sportFragments != null) {
                     SportFragment sportFragment = sportFragments.getSportFragment();
                     if (sportFragment != null) {
                        sport = SportMapper.toSport(sportFragment);
                     }
                  }
               }
            }

            resultCallback.invoke(sport, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((MatchInfoQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new SportCallback());
   }

   /**
    * Loads the user's wallet and maps its WalletFragment with PaymentMapperKt.toWallet. The result
    * is null when any link from data down to the fragment is missing.
    */
   @Override
   public void getWallet(final Function2<? super Wallet, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new WalletQuery());
      final class WalletCallback extends Lambda implements Function2 {
         WalletCallback() {
            super(2);
         }

         public final void onResult(WalletQuery.Data data, StrafeError error) {
            WalletQuery.UserWallet userWallet;
            WalletQuery.UserWallet.Fragments fragments;
            WalletFragment walletFragment;
            Wallet wallet;
            if (data != null && (userWallet = data.getUserWallet()) != null && (fragments = userWallet.getFragments()) != null
                    && (walletFragment = fragments.getWalletFragment()) != null) {
               wallet = PaymentMapperKt.toWallet(walletFragment, GearRepository.getContext(GearRepository.this));
            } else {
               wallet = null;
            }
            resultCallback.invoke(wallet, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((WalletQuery.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.mutateWithCallback(call, new WalletCallback());
   }

   /**
    * Only the box id is used, so opening an owned box runs the same OpenBoxMutation and callback
    * as getOpenedBox.
    */
   @Override
   public void openBox(Box box, Function2<? super OpenedBox, ? super StrafeError, Unit> resultCallback) {
      this.getOpenedBox(box.getId(), resultCallback);
   }

   /**
    * Buys a shop box by its id through BuyBoxMutation and delivers the purchased Box. That Box is
    * mapped with the same toBox used by getBoxes, so it has the same shape as an owned box.
    */
   @Override
   public void openShopBox(ShopBox box, final Function2<? super Box, ? super StrafeError, Unit> resultCallback) {
      ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new BuyBoxMutation(new BuyBoxInput(box.getId())));
      final class BuyBoxCallback extends Lambda implements Function2 {
         BuyBoxCallback() {
            super(2);
         }

         public final void onResult(BuyBoxMutation.Data data, StrafeError error) {
            BuyBoxMutation.BuyBox buyBox;
            BuyBoxMutation.Box2 boughtBox;
            BuyBoxMutation.Box2.Fragments fragments;
            BoxFragment boxFragment;
            Box result;
            // Five links must be non-null: data, buyBox, its box, the fragments and the
            // BoxFragment. A response that reports a purchase but carries no box still delivers
            // null.
            if (data != null && (buyBox = data.getBuyBox()) != null && (boughtBox = buyBox.getBox()) != null
                    && (fragments = boughtBox.getFragments()) != null && (boxFragment = fragments.getBoxFragment()) != null) {
               result = BoxMapperKt.toBox(boxFragment, GearRepository.getContext(GearRepository.this));
            } else {
               result = null;
            }
            resultCallback.invoke(result, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((BuyBoxMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new BuyBoxCallback());
   }

   /**
    * Sends ReleaseGearMutation built only from matchUUID and delivers the Gear mapped from the
    * returned userGear, or null if the chain breaks.
    */
   @Override
   public void renameGear(Gear gear, String matchUUID, final Function2<? super Gear, ? super StrafeError, Unit> resultCallback) {
      ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new ReleaseGearMutation(new ReleaseGearInput(matchUUID)));
      final class ReleaseGearCallback extends Lambda implements Function2 {
         ReleaseGearCallback() {
            super(2);
         }

         public final void onResult(ReleaseGearMutation.Data data, StrafeError error) {
            ReleaseGearMutation.ReleaseGear releaseGear;
            ReleaseGearMutation.UserGear userGear;
            ReleaseGearMutation.UserGear.Fragments fragments;
            GearFragment gearFragment;
            Gear result;
            if (data != null && (releaseGear = data.getReleaseGear()) != null && (userGear = releaseGear.getUserGear()) != null
                    && (fragments = userGear.getFragments()) != null && (gearFragment = fragments.getGearFragment()) != null) {
               result = GearMapperKt.toGear(gearFragment, GearRepository.getContext(GearRepository.this));
            } else {
               result = null;
            }
            resultCallback.invoke(result, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((ReleaseGearMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new ReleaseGearCallback());
   }

   /**
    * Resolves the exchange id to a uuid first, then sends UseGearMutation with the gear's mold id
    * and that uuid. The second request starts only after the first callback has run with a
    * non-null uuid.
    */
   @Override
   public void renewGear(final Gear gear, long exchangeId, final Function2<? super Gear, ? super StrafeError, Unit> resultCallback) {
      final class UuidCallback extends Lambda implements Function2 {
         UuidCallback() {
            super(2);
         }

         /**
          * Runs when fetchExchangeUuid answers. Its uuid decides whether the mutation is sent at
          * all.
          */
         public final void onResult(String uuid, StrafeError error) {
            if (uuid != null) {
               // The client is built from the repository's Context through getContext, because
               // this code runs inside the nested callback rather than in the method body.
               ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, GearRepository.getContext(GearRepository.this),
                       null, 2, null).mutate(new UseGearMutation(new UseGearInput(gear.getMold().getId(), uuid)));
               final class UseGearCallback extends Lambda implements Function2 {
                  UseGearCallback() {
                     super(2);
                  }

                  public final void onResult(UseGearMutation.Data data, StrafeError mutationError) {
                     UseGearMutation.UseGear useGear;
                     UseGearMutation.UserGear userGear;
                     UseGearMutation.UserGear.Fragments fragments;
                     GearFragment gearFragment;
                     Gear result;
                     if (data != null && (useGear = data.getUseGear()) != null && (userGear = useGear.getUserGear()) != null
                             && (fragments = userGear.getFragments()) != null && (gearFragment = fragments.getGearFragment()) != null) {
                        result = GearMapperKt.toGear(gearFragment, GearRepository.getContext(GearRepository.this));
                     } else {
                        result = null;
                     }
                     // Only the mutation's error is forwarded. Any error reported by the uuid
                     // lookup in the same round is not passed on once a uuid was found.
                     resultCallback.invoke(result, mutationError);
                  }

                  @Override
                  public Object invoke(Object data, Object mutationError) {
                     this.onResult((UseGearMutation.Data) data, (StrafeError) mutationError);
                     return Unit.INSTANCE;
                  }
               }
               ApolloCallKt.queryWithCallback(call, new UseGearCallback());
            } else {
               // A null uuid ends the chain. The lookup's error is forwarded with a null gear, and
               // no mutation is sent.
               resultCallback.invoke(null, error);
            }
         }

         @Override
         public Object invoke(Object uuid, Object error) {
            this.onResult((String) uuid, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      // Starts the chain. renewGear returns before either request completes.
      this.fetchExchangeUuid(exchangeId, new UuidCallback());
   }

   /**
    * Applies a consumable to a gear through RepairGearMutation. The input carries the consumable's
    * id, the target kind GEAR and the gear's mold id, and the callback receives the Gear mapped
    * from the returned item, or null.
    */
   @Override
   public void applyConsumable(Consumable healthKit, Gear gear, final Function2<? super Gear, ? super StrafeError, Unit> resultCallback) {
      // Input.Companion.optional wraps the mold id so that it is sent as a provided value of the
      // optional target field.
      ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new RepairGearMutation(new UseConsumableInput(healthKit.getId(), ConsumableUsableItem.GEAR, Input.Companion.optional(gear.getMold().getId()))));
      final class RepairGearCallback extends Lambda implements Function2 {
         RepairGearCallback() {
            super(2);
         }

         public final void onResult(RepairGearMutation.Data data, StrafeError error) {
            RepairGearMutation.RepairGear repairGear;
            RepairGearMutation.Item item;
            RepairGearMutation.Item.Fragments fragments;
            GearFragment gearFragment;
            Gear result;
            if (data != null && (repairGear = data.getRepairGear()) != null && (item = repairGear.getItem()) != null
                    && (fragments = item.getFragments()) != null && (gearFragment = fragments.getGearFragment()) != null) {
               result = GearMapperKt.toGear(gearFragment, GearRepository.getContext(GearRepository.this));
            } else {
               result = null;
            }
            resultCallback.invoke(result, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((RepairGearMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new RepairGearCallback());
   }

   /**
    * Upgrades a gear by its mold id through UpgradeGearMutation and delivers the updated Gear
    * mapped from the response's userGear. The result is null when any link is missing.
    */
   @Override
   public void upgradeGear(Gear gear, final Function2<? super Gear, ? super StrafeError, Unit> resultCallback) {
      ApolloMutationCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new UpgradeGearMutation(new UpgradeGearInput(gear.getMold().getId())));
      final class UpgradeGearCallback extends Lambda implements Function2 {
         UpgradeGearCallback() {
            super(2);
         }

         public final void onResult(UpgradeGearMutation.Data data, StrafeError error) {
            UpgradeGearMutation.UpgradeGear upgradeGear;
            UpgradeGearMutation.UserGear userGear;
            UpgradeGearMutation.UserGear.Fragments fragments;
            GearFragment gearFragment;
            Gear result;
            if (data != null && (upgradeGear = data.getUpgradeGear()) != null && (userGear = upgradeGear.getUserGear()) != null
                    && (fragments = userGear.getFragments()) != null && (gearFragment = fragments.getGearFragment()) != null) {
               result = GearMapperKt.toGear(gearFragment, GearRepository.getContext(GearRepository.this));
            } else {
               result = null;
            }
            resultCallback.invoke(result, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((UpgradeGearMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new UpgradeGearCallback());
   }

   /**
    * Sends a billing Purchase to the server for verification and delivers the mapped
    * VerifyTransactionResponse, or null, together with the error.
    */
   @Override
   public void verifyPurchase(Purchase purchase, final Function2<? super VerifyTransactionResponse, ? super StrafeError, Unit> resultCallback) {
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      Object companion = VerifyTransactionMutation.Companion;
      // The platform is always ANDROID. The purchase token and only the element at index 0 of
      // getSkus() are sent.
      Platform platform = Platform.ANDROID;
      // A purchase whose getSkus() list is empty makes the get(0) in the next statement throw
      // IndexOutOfBoundsException, so no request is sent in that case.
      String purchaseToken = purchase.getPurchaseToken();
      // 8 marks the fourth input argument as defaulted
      ApolloMutationCall call = client.mutate(new VerifyTransactionMutation(new VerifyInput(platform, purchaseToken, Input.Companion.optional(purchase.getSkus().get(0)), null, 8, null)));
      final class VerifyTransactionCallback extends Lambda implements Function2 {
         VerifyTransactionCallback() {
            super(2);
         }

         public final void onResult(VerifyTransactionMutation.Data data, StrafeError error) {
            VerifyTransactionMutation.VerifyTransaction verifyTransaction;
            VerifyTransactionMutation.VerifyTransaction.Fragments fragments;
            VerifyTransactionFragment verifyTransactionFragment;
            VerifyTransactionResponse response;
            // The verification result needs data, verifyTransaction, its fragments and the
            // VerifyTransactionFragment. It is then mapped with PaymentMapperKt and the Context.
            if (data != null && (verifyTransaction = data.getVerifyTransaction()) != null
                    && (fragments = verifyTransaction.getFragments()) != null
                    && (verifyTransactionFragment = fragments.getVerifyTransactionFragment()) != null) {
               response = PaymentMapperKt.toVerifyTransactionResponse(verifyTransactionFragment, GearRepository.getContext(GearRepository.this));
            } else {
               response = null;
            }
            resultCallback.invoke(response, error);
         }

         @Override
         public Object invoke(Object data, Object error) {
            this.onResult((VerifyTransactionMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      ApolloCallKt.queryWithCallback(call, new VerifyTransactionCallback());
   }

   /**
    * Asks MatchRepository to resolve an exchange id and reduces the answer to its uuid string.
    * Each call creates a new MatchRepository from the same Context, and renewGear builds its
    * two-step flow on this method.
    */
   public void fetchExchangeUuid(long exchangeId, final Function2<? super String, ? super StrafeError, Unit> resultCallback) {
      final class ExchangeIdsCallback extends Lambda implements Function2 {
         ExchangeIdsCallback() {
            super(2);
         }

         public final void onResult(ExchangeIdsResponse exchangeIdsResponse, StrafeError error) {
            // A null response gives a null uuid, which renewGear treats as the signal to stop. The
            // error is forwarded unchanged in both cases.
            resultCallback.invoke(exchangeIdsResponse != null ? exchangeIdsResponse.getUuid() : null, error);
         }

         @Override
         public Object invoke(Object exchangeIdsResponse, Object error) {
            this.onResult((ExchangeIdsResponse) exchangeIdsResponse, (StrafeError) error);
            return Unit.INSTANCE;
         }
      }
      (new MatchRepository(this.context)).fetchExchangeIdsById(exchangeId, new ExchangeIdsCallback());
   }
}

/*
 * Turns the BoxReward fragment of a GraphQL response into nested immutable values and writes them
 * back. RewardFragmentBoxFactory.map reads the required __typename and description, then reads the
 * optional box_mold object through BoxMoldFactory. BoxMoldFactory in turn reads the optional
 * lottie_resource through LottieResourceFactory. Each class keeps a static FIELDS array whose
 * positions are used by both its factory and its marshaller, so reading and writing follow the
 * same field order. Absent nested objects stay null throughout: marshallers pass a null
 * marshaller, and equals and hashCode accept null members.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;

public final class RewardFragmentBox {

   /**
    * Shared stateless factory; the null argument only selects the constructor taking the marker,
    * which is ignored.
    */
   public static final RewardFragmentBoxFactory factory = new RewardFragmentBoxFactory(null);
   private static final ResponseField[] FIELDS;
   /**
    * GraphQL text whose selections, at every nesting level, the FIELDS arrays of this class and
    * its nested classes mirror field for field.
    */
   private static final String fragmentDefinition = "fragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}";
   private final String typename;
   private final String description;
   /**
    * Null when the response carries no box_mold; the marshaller and hashCode both branch on this.
    */
   private final RewardFragmentBox.BoxMold boxMold;

   static {
      // The fourth argument is the optional flag: __typename and description are required (false)
      // and box_mold is optional (true); map and the marshaller refer to each entry by its index.
      FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("description", "description", null, false, null), ResponseField.Companion.forObject("box_mold", "box_mold", null, true, null)};
   }

   /**
    * typename and description must be non-null because hashCode dereferences them directly;
    * boxMold may be null.
    */
   public RewardFragmentBox(String typename, String description, RewardFragmentBox.BoxMold boxMold) {
      this.typename = typename;
      this.description = description;
      this.boxMold = boxMold;
   }

   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final RewardFragmentBox.BoxMold getBoxMold() {
      return this.boxMold;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * Returns a marshaller bound to this instance; its marshal writes typename, description and
    * box_mold at FIELDS indices 0, 1 and 2.
    */
   public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            writer.writeString(RewardFragmentBox.getFields()[0], RewardFragmentBox.this.getTypename());
            writer.writeString(RewardFragmentBox.getFields()[1], RewardFragmentBox.this.getDescription());
            // Fetches the field and the value first, so a missing box_mold becomes a null
            // marshaller instead of a method call on null.
            ResponseField boxMoldField = RewardFragmentBox.getFields()[2];
            RewardFragmentBox.BoxMold boxMold = RewardFragmentBox.this.getBoxMold();
            ResponseFieldMarshaller boxMoldMarshaller;
            if(boxMold != null) {
               boxMoldMarshaller = boxMold.marshaller();
            } else {
               boxMoldMarshaller = null;
            }

            // writeObject receives either the mold's marshaller, which writes the nested fields,
            // or null when there is no mold.
            writer.writeObject(boxMoldField, boxMoldMarshaller);
         }
      };
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise fields are compared in declaration order with
      // null-safe Intrinsics.areEqual.
      if(this != other) {
         if(!(other instanceof RewardFragmentBox)) {
            return false;
         }

         RewardFragmentBox that = (RewardFragmentBox)other;
         if(!Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         }

         // The nested mold is compared through its own equals, so two boxes match only if every
         // mold field matches or both molds are null.
         if(!Intrinsics.areEqual(this.boxMold, that.boxMold)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the two required hashes as (a*31+b)*31, then adds the mold hash or 0; with hashes
      // 1 and 2 and no mold this gives (31+2)*31 = 1023.
      int result = (this.typename.hashCode() * 31 + this.description.hashCode()) * 31;
      RewardFragmentBox.BoxMold boxMold = this.boxMold;
      int boxMoldHash = 0;
      if(boxMold != null) {
         boxMoldHash = boxMold.hashCode();
      }

      return result + boxMoldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RewardFragmentBox(__typename=");
      builder.append(this.typename);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", box_mold=");
      builder.append(this.boxMold);
      builder.append(')');
      return builder.toString();
   }

   /**
    * One box mold: __typename is required, and every other member is a boxed, nullable value, so
    * an absent id or price stays null rather than becoming 0 or false.
    */
   public static final class BoxMold {

      /**
       * Stateless factory used by the box_mold lambda in RewardFragmentBoxFactory.map.
       */
      public static final RewardFragmentBox.BoxMold.BoxMoldFactory factory = new RewardFragmentBox.BoxMold.BoxMoldFactory(null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final Integer id;
      private final Boolean available;
      private final String description;
      private final RewardFragmentBox.LottieResource lottieResource;
      private final String name;
      private final Integer price;

      static {
         // Only index 0 is required; indices 1 to 6 are optional, in the same order the factory
         // reads them and the marshaller writes them.
         FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, true, null), ResponseField.Companion.forBoolean("available", "available", null, true, null), ResponseField.Companion.forString("description", "description", null, true, null), ResponseField.Companion.forObject("lottie_resource", "lottie_resource", null, true, null), ResponseField.Companion.forString("name", "name", null, true, null), ResponseField.Companion.forInt("price", "price", null, true, null)};
      }

      /**
       * Only typename must be non-null, since hashCode dereferences it without a check; every
       * other argument may be null.
       */
      public BoxMold(String typename, Integer id, Boolean available, String description, RewardFragmentBox.LottieResource lottieResource, String name, Integer price) {
         this.typename = typename;
         this.id = id;
         this.available = available;
         this.description = description;
         this.lottieResource = lottieResource;
         this.name = name;
         this.price = price;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final Boolean getAvailable() {
         return this.available;
      }

      public final String getDescription() {
         return this.description;
      }

      public final Integer getId() {
         return this.id;
      }

      public final RewardFragmentBox.LottieResource getLottieResource() {
         return this.lottieResource;
      }

      public final String getName() {
         return this.name;
      }

      public final Integer getPrice() {
         return this.price;
      }

      public final String getTypename() {
         return this.typename;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes indices 0 to 6 in order; nullable values go to the writer as they are.
               writer.writeString(RewardFragmentBox.BoxMold.getFields()[0], RewardFragmentBox.BoxMold.this.getTypename());
               writer.writeInt(RewardFragmentBox.BoxMold.getFields()[1], RewardFragmentBox.BoxMold.this.getId());
               writer.writeBoolean(RewardFragmentBox.BoxMold.getFields()[2], RewardFragmentBox.BoxMold.this.getAvailable());
               writer.writeString(RewardFragmentBox.BoxMold.getFields()[3], RewardFragmentBox.BoxMold.this.getDescription());
               ResponseField lottieResourceField = RewardFragmentBox.BoxMold.getFields()[4];
               LottieResource lottieResource = RewardFragmentBox.BoxMold.this.getLottieResource();
               ResponseFieldMarshaller lottieResourceMarshaller;
               // A missing lottie_resource becomes a null marshaller for writeObject, as with
               // box_mold one level up.
               if(lottieResource != null) {
                  lottieResourceMarshaller = lottieResource.marshaller();
               } else {
                  lottieResourceMarshaller = null;
               }

               writer.writeObject(lottieResourceField, lottieResourceMarshaller);
               writer.writeString(RewardFragmentBox.BoxMold.getFields()[5], RewardFragmentBox.BoxMold.this.getName());
               writer.writeInt(RewardFragmentBox.BoxMold.getFields()[6], RewardFragmentBox.BoxMold.this.getPrice());
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         // Identity short-circuits to true; otherwise all seven fields are compared with null-safe
         // Intrinsics.areEqual, stopping at the first mismatch.
         if(this != other) {
            if(!(other instanceof RewardFragmentBox.BoxMold)) {
               return false;
            }

            RewardFragmentBox.BoxMold that = (RewardFragmentBox.BoxMold)other;
            if(!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.available, that.available)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            }

            // The nested resource is compared through its own equals; null on both sides counts as
            // equal.
            if(!Intrinsics.areEqual(this.lottieResource, that.lottieResource)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.price, that.price)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Folds the seven hashes left to right: add a field's hash, or 0 when it is null, then
         // multiply by 31. With only typename set, to hash t, every later step adds 0 and the
         // result is t*31^6, wrapping on int overflow.
         int afterTypename = this.typename.hashCode() * 31;
         Integer id = this.id;
         int afterId = (afterTypename + (id == null ? 0 : id.hashCode())) * 31;
         Boolean available = this.available;
         int afterAvailable = (afterId + (available == null ? 0 : available.hashCode())) * 31;
         String description = this.description;
         int afterDescription = (afterAvailable + (description == null ? 0 : description.hashCode())) * 31;
         RewardFragmentBox.LottieResource lottieResource = this.lottieResource;
         int afterLottieResource = (afterDescription + (lottieResource == null ? 0 : lottieResource.hashCode())) * 31;
         String name = this.name;
         int afterName = (afterLottieResource + (name == null ? 0 : name.hashCode())) * 31;
         Integer price = this.price;
         return afterName + (price == null ? 0 : price.hashCode());
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Box_mold(__typename=");
         builder.append(this.typename);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(", available=");
         builder.append(this.available);
         builder.append(", description=");
         builder.append(this.description);
         builder.append(", lottie_resource=");
         builder.append(this.lottieResource);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", price=");
         builder.append(this.price);
         builder.append(')');
         return builder.toString();
      }

      public static final class BoxMoldFactory {

         private BoxMoldFactory() {
         }

         public BoxMoldFactory(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Only __typename is checked; the other six fields may come back null.
          */
         public final RewardFragmentBox.BoxMold map(ResponseReader reader) {
            String typename = reader.readString(RewardFragmentBox.BoxMold.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            Integer id = reader.readInt(RewardFragmentBox.BoxMold.getFields()[1]);
            Boolean available = reader.readBoolean(RewardFragmentBox.BoxMold.getFields()[2]);
            // Constructor arguments are evaluated left to right, so indices 3 to 6 are still read
            // in order; the lambda maps the nested lottie_resource reader through
            // LottieResourceFactory.
            return new RewardFragmentBox.BoxMold(typename, id, available, reader.readString(RewardFragmentBox.BoxMold.getFields()[3]), reader.readObject(RewardFragmentBox.BoxMold.getFields()[4], (Function1<ResponseReader, RewardFragmentBox.LottieResource>)responseReader -> RewardFragmentBox.LottieResource.factory.map(responseReader)), reader.readString(RewardFragmentBox.BoxMold.getFields()[5]), reader.readInt(RewardFragmentBox.BoxMold.getFields()[6]));
         }
      }
   }

   /**
    * Resource reference inside a box mold: __typename is required, and fallback and name are
    * optional.
    */
   public static final class LottieResource {

      /**
       * Stateless factory used by the lottie_resource lambda in BoxMoldFactory.map.
       */
      public static final RewardFragmentBox.LottieResource.LottieResourceFactory factory = new RewardFragmentBox.LottieResource.LottieResourceFactory(null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final String fallback;
      private final String name;

      static {
         // Only __typename carries the optional flag false; fallback and name are optional, at
         // indices 1 and 2.
         FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("fallback", "fallback", null, true, null), ResponseField.Companion.forString("name", "name", null, true, null)};
      }

      public LottieResource(String typename, String fallback, String name) {
         this.typename = typename;
         this.fallback = fallback;
         this.name = name;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final String getFallback() {
         return this.fallback;
      }

      public final String getName() {
         return this.name;
      }

      public final String getTypename() {
         return this.typename;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes the three strings in FIELDS order, passing a null fallback or name to the
               // writer unchanged.
               writer.writeString(RewardFragmentBox.LottieResource.getFields()[0], RewardFragmentBox.LottieResource.this.getTypename());
               writer.writeString(RewardFragmentBox.LottieResource.getFields()[1], RewardFragmentBox.LottieResource.this.getFallback());
               writer.writeString(RewardFragmentBox.LottieResource.getFields()[2], RewardFragmentBox.LottieResource.this.getName());
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         // Identity short-circuits to true; otherwise the three strings are compared with
         // null-safe Intrinsics.areEqual.
         if(this != other) {
            if(!(other instanceof RewardFragmentBox.LottieResource)) {
               return false;
            }

            RewardFragmentBox.LottieResource that = (RewardFragmentBox.LottieResource)other;
            if(!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.fallback, that.fallback)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // optionalValue is reused, first for fallback and then for name; a null value contributes
         // 0. With typename hash t, fallback null and name "x" (hash 120), the result is
         // (t*31+0)*31+120.
         int typenameHash = this.typename.hashCode();
         String optionalValue = this.fallback;
         int nameHash = 0;
         int fallbackHash;
         if(optionalValue == null) {
            fallbackHash = 0;
         } else {
            fallbackHash = optionalValue.hashCode();
         }

         optionalValue = this.name;
         if(optionalValue != null) {
            nameHash = optionalValue.hashCode();
         }

         return (typenameHash * 31 + fallbackHash) * 31 + nameHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Lottie_resource(__typename=");
         builder.append(this.typename);
         builder.append(", fallback=");
         builder.append(this.fallback);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(')');
         return builder.toString();
      }

      public static final class LottieResourceFactory {

         private LottieResourceFactory() {
         }

         public LottieResourceFactory(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * checkNotNull throws if __typename is absent; fallback and name are read as they are and
          * may be null.
          */
         public final RewardFragmentBox.LottieResource map(ResponseReader reader) {
            String typename = reader.readString(RewardFragmentBox.LottieResource.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            return new RewardFragmentBox.LottieResource(typename, reader.readString(RewardFragmentBox.LottieResource.getFields()[1]), reader.readString(RewardFragmentBox.LottieResource.getFields()[2]));
         }
      }
   }

   public static final class RewardFragmentBoxFactory {

      private RewardFragmentBoxFactory() {
      }

      public RewardFragmentBoxFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the two required strings first, each guarded by checkNotNull, then box_mold.
       * readObject applies the lambda to the nested object's reader and yields null when box_mold
       * is null, a case the marshaller and hashCode handle.
       */
      public final RewardFragmentBox map(ResponseReader reader) {
         String typename = reader.readString(RewardFragmentBox.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         String description = reader.readString(RewardFragmentBox.getFields()[1]);
         Intrinsics.checkNotNull(description);
         return new RewardFragmentBox(typename, description, reader.readObject(RewardFragmentBox.getFields()[2], (Function1<ResponseReader, RewardFragmentBox.BoxMold>)responseReader -> RewardFragmentBox.BoxMold.factory.map(responseReader)));
      }
   }
}

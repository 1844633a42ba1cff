package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;

/**
 * Holds a rewardFragmentBox result for a BoxReward: required __typename and description, plus an
 * optional box_mold object.
 */
public final class RewardFragmentBox {

   /**
    * Shared instance used by callers and by RewardFragment's nested reader. It has no state.
    */
   public static final RewardFragmentBoxFactory factory = new RewardFragmentBoxFactory(null);
   private static final ResponseField[] FIELDS;
   /**
    * Selection text for this fragment. BoxMold and LottieResource mirror its nested selections in
    * the same order, and their marshal and map code depends on those positions.
    */
   private static final String fragmentDefinition = "fragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}";
   private final String typename;
   private final String description;
   private final RewardFragmentBox.BoxMold boxMold;

   static {
      ResponseField.Companion var0 = ResponseField.Companion;
      // box_mold is marked optional, so the response may omit it and boxMold may be null.
      FIELDS = new ResponseField[]{var0.forString("__typename", "__typename", null, false, null), var0.forString("description", "description", null, false, null), var0.forObject("box_mold", "box_mold", null, true, null)};
   }

   public RewardFragmentBox(String var1, String var2, RewardFragmentBox.BoxMold var3) {
      this.typename = var1;
      this.description = var2;
      this.boxMold = var3;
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

   public ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion var1 = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter var1) {
            var1.writeString(RewardFragmentBox.getFields()[0], RewardFragmentBox.this.getTypename());
            var1.writeString(RewardFragmentBox.getFields()[1], RewardFragmentBox.this.getDescription());
            // An absent box_mold is written as a null object by passing a null marshaller.
            ResponseField var2 = RewardFragmentBox.getFields()[2];
            RewardFragmentBox.BoxMold var3 = RewardFragmentBox.this.getBoxMold();
            ResponseFieldMarshaller var4;
            if(var3 != null) {
               var4 = var3.marshaller();
            } else {
               var4 = null;
            }

            var1.writeObject(var2, var4);
         }
      };
   }

   @Override
   public boolean equals(Object var1) {
      if(this != var1) {
         if(!(var1 instanceof RewardFragmentBox)) {
            return false;
         }

         RewardFragmentBox var2 = (RewardFragmentBox)var1;
         if(!Intrinsics.areEqual(this.typename, var2.typename)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, var2.description)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.boxMold, var2.boxMold)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // __typename and description are dereferenced directly, so they must be non-null. A null
      // box_mold adds 0. With hashes 1 and 2 and no box: (1*31+2)*31 = 1023.
      int var2 = (this.typename.hashCode() * 31 + this.description.hashCode()) * 31;
      RewardFragmentBox.BoxMold var3 = this.boxMold;
      int var1 = 0;
      if(var3 != null) {
         var1 = var3.hashCode();
      }

      return var2 + var1;
   }

   @Override
   public String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append("RewardFragmentBox(__typename=");
      var1.append(this.typename);
      var1.append(", description=");
      var1.append(this.description);
      var1.append(", box_mold=");
      var1.append(this.boxMold);
      var1.append(')');
      return var1.toString();
   }

   /**
    * One box_mold object. Only __typename is required; id, available, description,
    * lottie_resource, name and price may each be null.
    */
   public static final class BoxMold {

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
         ResponseField.Companion var1 = ResponseField.Companion;
         // marshal and map use indices 0 to 6 into this array. Inserting a field shifts every
         // later index and must be mirrored in both.
         FIELDS = new ResponseField[]{var1.forString("__typename", "__typename", null, false, null), var1.forInt("id", "id", null, true, null), var1.forBoolean("available", "available", null, true, null), var1.forString("description", "description", null, true, null), var1.forObject("lottie_resource", "lottie_resource", null, true, null), var1.forString("name", "name", null, true, null), var1.forInt("price", "price", null, true, null)};
      }

      public BoxMold(String var1, Integer var2, Boolean var3, String var4, RewardFragmentBox.LottieResource var5, String var6, Integer var7) {
         this.typename = var1;
         this.id = var2;
         this.available = var3;
         this.description = var4;
         this.lottieResource = var5;
         this.name = var6;
         this.price = var7;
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
         ResponseFieldMarshaller.Companion var1 = ResponseFieldMarshaller.Companion;
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter var1) {
               // Writes all seven fields in FIELDS order, including null values.
               var1.writeString(RewardFragmentBox.BoxMold.getFields()[0], RewardFragmentBox.BoxMold.this.getTypename());
               var1.writeInt(RewardFragmentBox.BoxMold.getFields()[1], RewardFragmentBox.BoxMold.this.getId());
               var1.writeBoolean(RewardFragmentBox.BoxMold.getFields()[2], RewardFragmentBox.BoxMold.this.getAvailable());
               var1.writeString(RewardFragmentBox.BoxMold.getFields()[3], RewardFragmentBox.BoxMold.this.getDescription());
               // A missing lottie_resource is written as a null object.
               ResponseField var2 = RewardFragmentBox.BoxMold.getFields()[4];
               LottieResource var3 = RewardFragmentBox.BoxMold.this.getLottieResource();
               ResponseFieldMarshaller var4;
               if(var3 != null) {
                  var4 = var3.marshaller();
               } else {
                  var4 = null;
               }

               var1.writeObject(var2, var4);
               var1.writeString(RewardFragmentBox.BoxMold.getFields()[5], RewardFragmentBox.BoxMold.this.getName());
               var1.writeInt(RewardFragmentBox.BoxMold.getFields()[6], RewardFragmentBox.BoxMold.this.getPrice());
            }
         };
      }

      @Override
      public boolean equals(Object var1) {
         if(this != var1) {
            if(!(var1 instanceof RewardFragmentBox.BoxMold)) {
               return false;
            }

            RewardFragmentBox.BoxMold var2 = (RewardFragmentBox.BoxMold)var1;
            if(!Intrinsics.areEqual(this.typename, var2.typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.id, var2.id)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.available, var2.available)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.description, var2.description)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.lottieResource, var2.lottieResource)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, var2.name)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.price, var2.price)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Each field is folded in as h = h*31 + fieldHash, and a null field counts as 0. With
         // only __typename set, hashing to 1: 1*31^6 = 887503681.
         int var1 = this.typename.hashCode() * 31;
         Integer var2 = this.id;
         int var3 = (var1 + (var2 == null ? 0 : var2.hashCode())) * 31;
         Boolean var4 = this.available;
         int var5 = (var3 + (var4 == null ? 0 : var4.hashCode())) * 31;
         String var6 = this.description;
         int var7 = (var5 + (var6 == null ? 0 : var6.hashCode())) * 31;
         RewardFragmentBox.LottieResource var8 = this.lottieResource;
         int var9 = (var7 + (var8 == null ? 0 : var8.hashCode())) * 31;
         String var10 = this.name;
         int var11 = (var9 + (var10 == null ? 0 : var10.hashCode())) * 31;
         Integer var12 = this.price;
         return var11 + (var12 == null ? 0 : var12.hashCode());
      }

      @Override
      public String toString() {
         StringBuilder var1 = new StringBuilder();
         // Labels use the GraphQL field names, not the Java field names.
         var1.append("Box_mold(__typename=");
         var1.append(this.typename);
         var1.append(", id=");
         var1.append(this.id);
         var1.append(", available=");
         var1.append(this.available);
         var1.append(", description=");
         var1.append(this.description);
         var1.append(", lottie_resource=");
         var1.append(this.lottieResource);
         var1.append(", name=");
         var1.append(this.name);
         var1.append(", price=");
         var1.append(this.price);
         var1.append(')');
         return var1.toString();
      }

      public static final class BoxMoldFactory {

         private BoxMoldFactory() {
         }

         public BoxMoldFactory(DefaultConstructorMarker var1) {
            this();
         }

         /**
          * Only __typename is checked for null. Java evaluates the constructor arguments left to
          * right, so the fields are read in FIELDS order, 0 to 6.
          */
         public final RewardFragmentBox.BoxMold map(ResponseReader var1) {
            String var2 = var1.readString(RewardFragmentBox.BoxMold.getFields()[0]);
            Intrinsics.checkNotNull(var2);
            Integer var3 = var1.readInt(RewardFragmentBox.BoxMold.getFields()[1]);
            Boolean var4 = var1.readBoolean(RewardFragmentBox.BoxMold.getFields()[2]);
            // The lambda builds lottie_resource from a nested reader and runs only when the object
            // is present.
            return new RewardFragmentBox.BoxMold(var2, var3, var4, var1.readString(RewardFragmentBox.BoxMold.getFields()[3]), var1.readObject(RewardFragmentBox.BoxMold.getFields()[4], (Function1<ResponseReader, RewardFragmentBox.LottieResource>)var5 -> RewardFragmentBox.LottieResource.factory.map(var5)), var1.readString(RewardFragmentBox.BoxMold.getFields()[5]), var1.readInt(RewardFragmentBox.BoxMold.getFields()[6]));
         }
      }
   }

   /**
    * One lottie_resource object, with a required __typename and optional fallback and name.
    */
   public static final class LottieResource {

      public static final RewardFragmentBox.LottieResource.LottieResourceFactory factory = new RewardFragmentBox.LottieResource.LottieResourceFactory(null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final String fallback;
      private final String name;

      static {
         ResponseField.Companion var0 = ResponseField.Companion;
         FIELDS = new ResponseField[]{var0.forString("__typename", "__typename", null, false, null), var0.forString("fallback", "fallback", null, true, null), var0.forString("name", "name", null, true, null)};
      }

      public LottieResource(String var1, String var2, String var3) {
         this.typename = var1;
         this.fallback = var2;
         this.name = var3;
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
         ResponseFieldMarshaller.Companion var1 = ResponseFieldMarshaller.Companion;
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter var1) {
               var1.writeString(RewardFragmentBox.LottieResource.getFields()[0], RewardFragmentBox.LottieResource.this.getTypename());
               var1.writeString(RewardFragmentBox.LottieResource.getFields()[1], RewardFragmentBox.LottieResource.this.getFallback());
               var1.writeString(RewardFragmentBox.LottieResource.getFields()[2], RewardFragmentBox.LottieResource.this.getName());
            }
         };
      }

      @Override
      public boolean equals(Object var1) {
         if(this != var1) {
            if(!(var1 instanceof RewardFragmentBox.LottieResource)) {
               return false;
            }

            RewardFragmentBox.LottieResource var2 = (RewardFragmentBox.LottieResource)var1;
            if(!Intrinsics.areEqual(this.typename, var2.typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.fallback, var2.fallback)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, var2.name)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         int var3 = this.typename.hashCode();
         String var4 = this.fallback;
         int var1 = 0;
         int var2;
         if(var4 == null) {
            var2 = 0;
         } else {
            var2 = var4.hashCode();
         }

         var4 = this.name;
         if(var4 != null) {
            var1 = var4.hashCode();
         }

         // With both optional fields null, the result is typename.hashCode()*961. For a typename
         // hash of 2, that gives 1922.
         return (var3 * 31 + var2) * 31 + var1;
      }

      @Override
      public String toString() {
         StringBuilder var1 = new StringBuilder();
         var1.append("Lottie_resource(__typename=");
         var1.append(this.typename);
         var1.append(", fallback=");
         var1.append(this.fallback);
         var1.append(", name=");
         var1.append(this.name);
         var1.append(')');
         return var1.toString();
      }

      public static final class LottieResourceFactory {

         private LottieResourceFactory() {
         }

         public LottieResourceFactory(DefaultConstructorMarker var1) {
            this();
         }

         /**
          * Only __typename is checked for null. fallback and name are passed through as read, null
          * included.
          */
         public final RewardFragmentBox.LottieResource map(ResponseReader var1) {
            String var2 = var1.readString(RewardFragmentBox.LottieResource.getFields()[0]);
            Intrinsics.checkNotNull(var2);
            return new RewardFragmentBox.LottieResource(var2, var1.readString(RewardFragmentBox.LottieResource.getFields()[1]), var1.readString(RewardFragmentBox.LottieResource.getFields()[2]));
         }
      }
   }

   public static final class RewardFragmentBoxFactory {

      private RewardFragmentBoxFactory() {
      }

      public RewardFragmentBoxFactory(DefaultConstructorMarker var1) {
         this();
      }

      /**
       * Only __typename and description are checked for null. box_mold is read through a nested
       * reader and left null when absent.
       */
      public final RewardFragmentBox map(ResponseReader var1) {
         String var2 = var1.readString(RewardFragmentBox.getFields()[0]);
         Intrinsics.checkNotNull(var2);
         String var3 = var1.readString(RewardFragmentBox.getFields()[1]);
         Intrinsics.checkNotNull(var3);
         return new RewardFragmentBox(var2, var3, var1.readObject(RewardFragmentBox.getFields()[2], (Function1<ResponseReader, RewardFragmentBox.BoxMold>)var4 -> RewardFragmentBox.BoxMold.factory.map(var4)));
      }
   }
}

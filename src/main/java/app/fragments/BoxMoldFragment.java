/*
 * Holds one BoxMold object from a GraphQL fragment, and converts it to and from Apollo's response
 * reader and writer. FIELDS lists nine response fields in a fixed order. The Companion mapper
 * reads them by index and the marshaller from toMarshaller writes them by the same index, so every
 * index must keep naming the same value in both paths. The nested lottie_resource object is read
 * through LottieResourceReader2 into a LottieResource. That class reads its own __typename and
 * then hands the same reader to Fragments, whose mapper pulls a LottieResourceFragment through
 * LottieResourceFragmentReader. Writing mirrors this: each level writes its __typename and then
 * delegates down to the fragment's marshaller.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class BoxMoldFragment {
   /**
    * Shared mapper instance; callers parse a response through Companion.map(reader) rather than
    * calling the constructor themselves.
    */
   public static final BoxMoldFragment.BoxMoldFragmentMapper Companion = new BoxMoldFragment.BoxMoldFragmentMapper(null);
   /**
    * Shared by the mapper and the marshaller, which both address entries only by position.
    */
   private static final ResponseField[] FIELDS;
   private static final String QUERY_DOCUMENT;
   /**
    * Boxed Boolean and Integer types let a null or absent response value be kept as null instead
    * of being defaulted to false or zero.
    */
   private final Boolean available;
   private final String description;
   private final String descriptionKey;
   private final Integer id;
   /**
    * Null when the response carries no lottie_resource object; marshal then writes that field with
    * a null marshaller.
    */
   private final BoxMoldFragment.LottieResource lottieResource;
   private final String name;
   private final String nameKey;
   private final Integer price;
   private final String typename;

   static {
      ResponseField.Companion companion = ResponseField.Companion;
      // Index order is 0 __typename, 1 id, 2 available, 3 description, 4 description_key, 5 name,
      // 6 name_key, 7 price, 8 lottie_resource. The fourth factory argument is the optional flag,
      // and only __typename, description_key and name_key pass false. Those are the same three
      // values that the constructor refuses as null.
      FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forInt("id", "id", null, true, null), companion.forBoolean("available", "available", null, true, null), companion.forString("description", "description", null, true, null), companion.forString("description_key", "description_key", null, false, null), companion.forString("name", "name", null, true, null), companion.forString("name_key", "name_key", null, false, null), companion.forInt("price", "price", null, true, null), companion.forObject("lottie_resource", "lottie_resource", null, true, null)};
      QUERY_DOCUMENT = "fragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}";
   }

   /**
    * Only typename, descriptionKey and nameKey are checked, and a null in any of them throws
    * before any field is assigned. hashCode relies on this, because it dereferences those three
    * without a null test. The other six values may be null.
    */
   public BoxMoldFragment(String typename, Integer id, Boolean available, String description, String descriptionKey, String name, String nameKey, Integer price, BoxMoldFragment.LottieResource lottieResource) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionKey, "description_key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameKey, "name_key");
      this.typename = typename;
      this.id = id;
      this.available = available;
      this.description = description;
      this.descriptionKey = descriptionKey;
      this.name = name;
      this.nameKey = nameKey;
      this.price = price;
      this.lottieResource = lottieResource;
   }

   /**
    * Returns the shared static array itself, so writing into it would change field lookup for
    * every mapper and marshaller.
    */
   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final Boolean getAvailable() {
      return this.available;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDescriptionKey() {
      return this.descriptionKey;
   }

   public final Integer getId() {
      return this.id;
   }

   public final BoxMoldFragment.LottieResource getLottieResource() {
      return this.lottieResource;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNameKey() {
      return this.nameKey;
   }

   public final Integer getPrice() {
      return this.price;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * The returned marshaller captures this instance and writes nothing until the caller runs
    * marshal on a writer.
    */
   public ResponseFieldMarshaller toMarshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            // Each write uses the FIELDS entry at the index the mapper reads from. If FIELDS is
            // reordered without updating both paths, values are paired with the wrong field
            // descriptors.
            writer.writeString(BoxMoldFragment.getFields()[0], BoxMoldFragment.this.getTypename());
            writer.writeInt(BoxMoldFragment.getFields()[1], BoxMoldFragment.this.getId());
            writer.writeBoolean(BoxMoldFragment.getFields()[2], BoxMoldFragment.this.getAvailable());
            writer.writeString(BoxMoldFragment.getFields()[3], BoxMoldFragment.this.getDescription());
            writer.writeString(BoxMoldFragment.getFields()[4], BoxMoldFragment.this.getDescriptionKey());
            writer.writeString(BoxMoldFragment.getFields()[5], BoxMoldFragment.this.getName());
            writer.writeString(BoxMoldFragment.getFields()[6], BoxMoldFragment.this.getNameKey());
            writer.writeInt(BoxMoldFragment.getFields()[7], BoxMoldFragment.this.getPrice());
            ResponseField field = BoxMoldFragment.getFields()[8];
            BoxMoldFragment.LottieResource resource = BoxMoldFragment.this.getLottieResource();
            // A null lottie_resource is written as a null object; otherwise the nested
            // LottieResource supplies its own marshaller.
            writer.writeObject(field, resource != null ? resource.marshaller() : null);
         }
      };
   }

   /**
    * Compares all nine fields with null-safe Intrinsics.areEqual, so two instances that both hold
    * null in a field match on that field. lottieResource equality defers to LottieResource.equals.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BoxMoldFragment)) {
         return false;
      }
      BoxMoldFragment other = (BoxMoldFragment)o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, other.typename)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.available, other.available)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.descriptionKey, other.descriptionKey)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameKey, other.nameKey)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, other.price)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lottieResource, other.lottieResource)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31 and counts a null nullable field
      // as 0. The result is typename*31^8 + id*31^7 + available*31^6 + description*31^5 +
      // descriptionKey*31^4 + name*31^3 + nameKey*31^2 + price*31 + lottieResource, with int
      // overflow wrapping. For example, with every nullable field null, only t*31^8 + dk*31^4 +
      // nk*31^2 remains.
      int result = this.typename.hashCode() * 31;
      result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
      result = (result + (this.available == null ? 0 : this.available.hashCode())) * 31;
      result = ((result + (this.description == null ? 0 : this.description.hashCode())) * 31 + this.descriptionKey.hashCode()) * 31;
      result = ((result + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.nameKey.hashCode()) * 31;
      result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
      return result + (this.lottieResource != null ? this.lottieResource.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Labels use the GraphQL field names such as description_key and lottie_resource, and the
      // nested value prints through LottieResource.toString.
      return "BoxMoldFragment(__typename=" + this.typename + ", id=" + this.id + ", available=" + this.available + ", description=" + this.description
            + ", description_key=" + this.descriptionKey + ", name=" + this.name + ", name_key=" + this.nameKey + ", price=" + this.price + ", lottie_resource="
            + this.lottieResource + ")";
   }

   /**
    * Parser reached through BoxMoldFragment.Companion; the marker constructor only forwards to the
    * private no-argument one.
    */
   public static final class BoxMoldFragmentMapper {
      private BoxMoldFragmentMapper() {
      }

      public BoxMoldFragmentMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the fields in FIELDS order and rebuilds a BoxMoldFragment. The three values passed
       * to Intrinsics.checkNotNull are the same three the constructor requires and hashCode dereferences. The
       * rest may come back null and are kept as null.
       */
      public final BoxMoldFragment map(ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String __typename = reader.readString(BoxMoldFragment.getFields()[0]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
         Integer id = reader.readInt(BoxMoldFragment.getFields()[1]);
         Boolean available = reader.readBoolean(BoxMoldFragment.getFields()[2]);
         String description = reader.readString(BoxMoldFragment.getFields()[3]);
         String descriptionKey = reader.readString(BoxMoldFragment.getFields()[4]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(descriptionKey);
         String name = reader.readString(BoxMoldFragment.getFields()[5]);
         String nameKey = reader.readString(BoxMoldFragment.getFields()[6]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(nameKey);
         // price and lottie_resource are read inside the argument list. Java evaluates arguments
         // left to right, so the reads still follow FIELDS order 7 then 8. readObject hands the
         // nested object to LottieResourceReader2 and yields null when the field is null.
         return new BoxMoldFragment(__typename, id, available, description, descriptionKey, name, nameKey, reader.readInt(BoxMoldFragment.getFields()[7]), reader.readObject(BoxMoldFragment.getFields()[8], LottieResourceReader2.INSTANCE));
      }
   }

   /**
    * Wraps the lottie_resource object as its own __typename plus a Fragments holder for the spread
    * lottieResourceFragment, and the constructor requires both.
    */
   public static final class LottieResource {
      public static final BoxMoldFragment.LottieResource.LottieResourceMapper Companion = new BoxMoldFragment.LottieResource.LottieResourceMapper(null);
      private static final ResponseField[] FIELDS;
      private final BoxMoldFragment.LottieResource.Fragments fragments;
      private final String typename;

      static {
         ResponseField.Companion companion = ResponseField.Companion;
         // The mapper and marshaller of this class read and write only index 0.
         FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
      }

      public LottieResource(String typename, BoxMoldFragment.LottieResource.Fragments fragments) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.typename = typename;
         this.fragments = fragments;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final BoxMoldFragment.LottieResource.Fragments getFragments() {
         return this.fragments;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes __typename first and then runs the Fragments marshaller on the same writer. The
       * fragment's fields therefore land in the same object as __typename, which mirrors how the
       * mapper reads them from one reader.
       */
      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
               writer.writeString(BoxMoldFragment.LottieResource.getFields()[0], BoxMoldFragment.LottieResource.this.getTypename());
               BoxMoldFragment.LottieResource.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof BoxMoldFragment.LottieResource)) {
            return false;
         }
         BoxMoldFragment.LottieResource other = (BoxMoldFragment.LottieResource)o;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, other.typename)) {
            return false;
         }
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, other.fragments)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Both fields are non-null by the constructor check, so no null guard is needed: typename
         // hash times 31 plus the fragments hash.
         return this.typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public String toString() {
         // The label uses the GraphQL name lottie_resource rather than the class name.
         return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      /**
       * Holds the single fragment spread of lottie_resource; its one FIELDS entry is the
       * forFragment key passed to readFragment.
       */
      public static final class Fragments {
         public static final BoxMoldFragment.LottieResource.Fragments.FragmentsMapper Companion = new BoxMoldFragment.LottieResource.Fragments.FragmentsMapper(null);
         private static final ResponseField[] FIELDS;
         private final LottieResourceFragment lottieResourceFragment;

         static {
            FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         }

         public Fragments(LottieResourceFragment lottieResourceFragment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieResourceFragment, "lottieResourceFragment");
            this.lottieResourceFragment = lottieResourceFragment;
         }

         public static final ResponseField[] getFields() {
            return FIELDS;
         }

         public final LottieResourceFragment getLottieResourceFragment() {
            return this.lottieResourceFragment;
         }

         public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                  // writeFragment receives the fragment's marshaller rather than a field
                  // descriptor, so the fragment writes into the current object instead of under a
                  // new key.
                  writer.writeFragment(Fragments.this.getLottieResourceFragment().marshaller());
               }
            };
         }

         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            }
            if (!(o instanceof BoxMoldFragment.LottieResource.Fragments)) {
               return false;
            }
            BoxMoldFragment.LottieResource.Fragments other = (BoxMoldFragment.LottieResource.Fragments)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lottieResourceFragment, other.lottieResourceFragment)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            // lottieResourceFragment is non-null by the constructor check, so its hash is used
            // directly.
            return this.lottieResourceFragment.hashCode();
         }

         @Override
         public String toString() {
            return "Fragments(lottieResourceFragment=" + this.lottieResourceFragment + ")";
         }

         public static final class FragmentsMapper {
            private FragmentsMapper() {
            }

            public FragmentsMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
               this();
            }

            public final BoxMoldFragment.LottieResource.Fragments map(ResponseReader reader) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
               // Reads the spread through LottieResourceFragmentReader. checkNotNull throws if no
               // fragment came back, because the constructor requires one before the cast result
               // is wrapped.
               Object fragment = reader.readFragment(BoxMoldFragment.LottieResource.Fragments.getFields()[0], LottieResourceFragmentReader.INSTANCE);
               kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
               return new BoxMoldFragment.LottieResource.Fragments((LottieResourceFragment)fragment);
            }
         }
      }

      public static final class LottieResourceMapper {
         private LottieResourceMapper() {
         }

         public LottieResourceMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
         }

         public final BoxMoldFragment.LottieResource map(ResponseReader reader) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
            // Reads __typename, then passes the same reader to Fragments.Companion.map, so the
            // fragment's fields come from this object and not from a nested one. This order
            // matches the marshaller's.
            String typename = reader.readString(BoxMoldFragment.LottieResource.getFields()[0]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
            BoxMoldFragment.LottieResource.Fragments fragments = BoxMoldFragment.LottieResource.Fragments.Companion.map(reader);
            return new BoxMoldFragment.LottieResource(typename, fragments);
         }
      }
   }
}

/*
 * Holds one League object from a GraphQL fragment with five required values, and converts it to
 * and from Apollo's response reader and writer. FIELDS fixes the order __typename, id, name,
 * index, image. The Companion mapper reads by those indices and the toMarshaller result writes by
 * them, so both must follow any change to FIELDS. The mapper rejects a null for any field through
 * checkNotNull before the constructor checks the three strings again.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class LeagueMiniFragment {
   public static final LeagueMiniFragment.LeagueMiniFragmentMapper Companion = new LeagueMiniFragment.LeagueMiniFragmentMapper(null);
   private static final ResponseField[] FIELDS;
   private static final String QUERY_DOCUMENT;
   /**
    * id and index are primitive ints because their fields are required; the mapper unboxes them
    * only after a null check.
    */
   private final int id;
   private final String image;
   private final int index;
   private final String name;
   private final String typename;

   static {
      ResponseField.Companion companion = ResponseField.Companion;
      // Every entry passes false for the optional flag, matching the five null checks in the
      // mapper.
      FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forInt("id", "id", null, false, null), companion.forString("name", "name", null, false, null), companion.forInt("index", "index", null, false, null), companion.forString("image", "image", null, false, null)};
      QUERY_DOCUMENT = "fragment leagueMiniFragment on League {\n  __typename\n  id\n  name\n  index\n  image\n}";
   }

   /**
    * The ints cannot be null, so only the three strings are checked.
    */
   public LeagueMiniFragment(String typename, int id, String name, int index, String image) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.index = index;
      this.image = image;
   }

   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final int getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final int getIndex() {
      return this.index;
   }

   public final String getName() {
      return this.name;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * Writes the five values in FIELDS order; the int values are boxed where writeInt receives
    * them.
    */
   public ResponseFieldMarshaller toMarshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            writer.writeString(LeagueMiniFragment.getFields()[0], LeagueMiniFragment.this.getTypename());
            writer.writeInt(LeagueMiniFragment.getFields()[1], LeagueMiniFragment.this.getId());
            writer.writeString(LeagueMiniFragment.getFields()[2], LeagueMiniFragment.this.getName());
            writer.writeInt(LeagueMiniFragment.getFields()[3], LeagueMiniFragment.this.getIndex());
            writer.writeString(LeagueMiniFragment.getFields()[4], LeagueMiniFragment.this.getImage());
         }
      };
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LeagueMiniFragment)) {
         return false;
      }
      LeagueMiniFragment other = (LeagueMiniFragment)o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, other.typename)) {
         return false;
      }
      // Primitive ints compare with != directly, while strings go through null-safe areEqual.
      if (this.id != other.id) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
         return false;
      }
      if (this.index != other.index) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, other.image)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // With t, n and i as the string hashes, the result is t*31^4 + id*31^3 + n*31^2 + index*31 +
      // i, wrapping on overflow. For example, id 7 and index 2 add 7*29791 + 2*31 = 208599.
      return (((this.typename.hashCode() * 31 + this.id) * 31 + this.name.hashCode()) * 31 + this.index) * 31 + this.image.hashCode();
   }

   @Override
   public String toString() {
      return "LeagueMiniFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", index=" + this.index + ", image=" + this.image
            + ")";
   }

   public static final class LeagueMiniFragmentMapper {
      private LeagueMiniFragmentMapper() {
      }

      public LeagueMiniFragmentMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the five fields in FIELDS order and stops at checkNotNull on the first one that is
       * null, so no partially filled object is built.
       */
      public final LeagueMiniFragment map(ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String __typename = reader.readString(LeagueMiniFragment.getFields()[0]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
         Integer idValue = reader.readInt(LeagueMiniFragment.getFields()[1]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(idValue);
         // Unboxing happens only after the check, so a null id is reported by checkNotNull rather
         // than by the unboxing itself.
         int id = idValue;
         String name = reader.readString(LeagueMiniFragment.getFields()[2]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(name);
         Integer indexValue = reader.readInt(LeagueMiniFragment.getFields()[3]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(indexValue);
         int index = indexValue;
         String image = reader.readString(LeagueMiniFragment.getFields()[4]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(image);
         return new LeagueMiniFragment(__typename, id, name, index, image);
      }
   }
}

/*
 * Holds one vote from a GraphQL response, with a required side and optional points, and converts
 * it to and from Apollo's response reader and writer. The static fields array lists __typename,
 * side and points in that order, and the marshaller and the parser both address it by those
 * indexes, so all three must stay aligned. A null typename or side is rejected whether the object
 * is built by the parser or directly.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;

public final class CastedVoteFragment {
   /**
    * GraphQL text of the fragment; its three selections match the three field descriptors, in the
    * same order.
    */
   private static final String query = "fragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}";
   private final String typename;
   private final String side;
   private final Integer points;
   private static final ResponseField[] fields;
   /**
    * Shared parser with no state of its own, created in the static block after fields is set.
    */
   public static final CastedVoteFragment.CastedVoteFragmentParser parser;

   /**
    * Throws if typename or side is null; points may be null and is stored as given.
    */
   public CastedVoteFragment(String typename, String side, Integer points) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(side, "side");
      this.typename = typename;
      this.side = side;
      this.points = points;
   }

   public final String getTypename() {
      return this.typename;
   }

   public final String getSide() {
      return this.side;
   }

   public final Integer getPoints() {
      return this.points;
   }

   // Writes this fragment's fields to a response writer.
   public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
         @Override
         public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Writes values at indexes 0, 1 and 2 of fields, the same positions that
            // CastedVoteFragmentParser reads.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            writer.writeString(CastedVoteFragment.getFields()[0], CastedVoteFragment.this.getTypename());
            writer.writeString(CastedVoteFragment.getFields()[1], CastedVoteFragment.this.getSide());
            writer.writeInt(CastedVoteFragment.getFields()[2], CastedVoteFragment.this.getPoints());
         }
      };
   }

   @Override
   public String toString() {
      return "CastedVoteFragment(__typename=" + this.typename + ", side=" + this.side + ", points=" + this.points + ")";
   }

   @Override
   public int hashCode() {
      // Computes (typename*31 + side)*31 + points, with 0 for a null points; for example typename
      // "A" (65), side "B" (66) and points 3 give (2015+66)*31+3 = 64514.
      int result = (this.typename.hashCode() * 31 + this.side.hashCode()) * 31;
      Integer points = this.points;
      return result + (points != null ? points.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CastedVoteFragment) {
            CastedVoteFragment that = (CastedVoteFragment)other;
            // Null-safe comparison of all three fields, so two votes that both have null points
            // compare equal when typename and side match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.side, that.side) && kotlin.jvm.internal.Intrinsics.areEqual(this.points, that.points)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final ResponseField[] getFields() {
      return fields;
   }

   static {
      ResponseField.Companion builder = ResponseField.Companion;
      // __typename and side have their optional flag set to false, while points accepts null.
      ResponseField[] fieldArray = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("side", "side", null, false, null), builder.forInt("points", "points", null, true, null)};
      fields = fieldArray;
      parser = new CastedVoteFragment.CastedVoteFragmentParser(null);
   }

   // Reads a CastedVoteFragment from a response.
   public static final class CastedVoteFragmentParser {
      public final CastedVoteFragment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String typename = reader.readString(CastedVoteFragment.getFields()[0]);
         // Both string fields are null-checked as soon as they are read, so a missing side fails
         // here rather than in the constructor.
         kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
         String side = reader.readString(CastedVoteFragment.getFields()[1]);
         kotlin.jvm.internal.Intrinsics.checkNotNull(side);
         Integer points = reader.readInt(CastedVoteFragment.getFields()[2]);
         return new CastedVoteFragment(typename, side, points);
      }

      private CastedVoteFragmentParser() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the static block
       * passes null.
       */
      public CastedVoteFragmentParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

package app.fragments;

import com.apollographql.apollo.api.ResponseField;

/**
 * Response model for castedVoteFragment on Vote. Both __typename and side have to be present;
 * points may be null.
 */
public final class CastedVoteFragment {
   /**
    * Selection names here match the fields array entries, so keep both in step.
    */
   private static final String query = "fragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}";
   private final String typename;
   private final String side;
   private final Integer points;
   /**
    * Index order shared by the marshaller and the parser: 0 __typename, 1 side, 2 points.
    */
   private static final ResponseField[] fields;
   public static final CastedVoteFragment.CastedVoteFragmentParser parser;

   public CastedVoteFragment(String typename, String side, Integer points) {
      super();
      tj.k_2.f(typename, "__typename");
      tj.k_2.f(side, "side");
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
   public com.apollographql.apollo.api.internal.n_2 marshaller() {
      return new com.apollographql.apollo.api.internal.n_2() {
         @Override
         public void a(com.apollographql.apollo.api.internal.p_2 writer) {
            tj.k_2.g(writer, "writer");
            writer.f(CastedVoteFragment.getFields()[0], CastedVoteFragment.this.getTypename());
            writer.f(CastedVoteFragment.getFields()[1], CastedVoteFragment.this.getSide());
            writer.a(CastedVoteFragment.getFields()[2], CastedVoteFragment.this.getPoints());
         }
      };
   }

   @Override
   public String toString() {
      return "CastedVoteFragment(__typename=" + this.typename + ", side=" + this.side + ", points=" + this.points + ")";
   }

   @Override
   public int hashCode() {
      // typename and side are hashed without null tests, and a null points adds 0. Example: points
      // 5 gives (t*31 + s)*31 + 5.
      int result = (this.typename.hashCode() * 31 + this.side.hashCode()) * 31;
      Integer points = this.points;
      return result + (points != null ? points.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CastedVoteFragment) {
            CastedVoteFragment that = (CastedVoteFragment)other;
            if (tj.k_2.a(this.typename, that.typename) && tj.k_2.a(this.side, that.side) && tj.k_2.a(this.points, that.points)) {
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
      ResponseField.b_2 builder = ResponseField.g;
      // side is declared like __typename with false, unlike points, matching that both are treated
      // as required.
      ResponseField[] fieldArray = new ResponseField[]{builder.i("__typename", "__typename", null, false, null), builder.i("side", "side", null, false, null), builder.f("points", "points", null, true, null)};
      fields = fieldArray;
      parser = new CastedVoteFragment.CastedVoteFragmentParser(null);
   }

   // Reads a CastedVoteFragment from a response.
   public static final class CastedVoteFragmentParser {
      public final CastedVoteFragment map(com.apollographql.apollo.api.internal.o_2 reader) {
         tj.k_2.f(reader, "reader");
         String typename = reader.j(CastedVoteFragment.getFields()[0]);
         tj.k_2.c(typename);
         // side is read with the same follow-up as typename, because the constructor and hashCode
         // rely on both.
         String side = reader.j(CastedVoteFragment.getFields()[1]);
         tj.k_2.c(side);
         Integer points = reader.c(CastedVoteFragment.getFields()[2]);
         return new CastedVoteFragment(typename, side, points);
      }

      private CastedVoteFragmentParser() {
      }

      public CastedVoteFragmentParser(tj.g_2 $constructor_marker) {
         this();
      }
   }
}

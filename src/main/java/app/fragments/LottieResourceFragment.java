/*
 * Holds one animation resource reference from a GraphQL response, with an optional name and
 * fallback, and converts it to and from Apollo's response reader and writer. The static fields
 * array lists __typename, name and fallback in that order, and both the marshaller and
 * LottieResourceFragmentParser address it by those indexes, so the three must stay aligned. Only
 * __typename is required; both the parser and the constructor reject a null value.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;

public final class LottieResourceFragment {
   /**
    * GraphQL text of the fragment; its selections match the three field descriptors, in the same
    * order.
    */
   private static final String query = "fragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}";
   private final String typename;
   private final String name;
   private final String fallback;
   private static final ResponseField[] fields;
   public static final LottieResourceFragment.LottieResourceFragmentParser parser;

   /**
    * Throws if typename is null; name and fallback are stored as given, null included.
    */
   public LottieResourceFragment(String typename, String name, String fallback) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.name = name;
      this.fallback = fallback;
   }

   public final String getTypename() {
      return this.typename;
   }

   public final String getName() {
      return this.name;
   }

   public final String getFallback() {
      return this.fallback;
   }

   // Writes this fragment's fields to a response writer.
   public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
         @Override
         public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes each string at its matching index of fields, the same positions the parser
            // reads.
            writer.writeString(LottieResourceFragment.getFields()[0], LottieResourceFragment.this.getTypename());
            writer.writeString(LottieResourceFragment.getFields()[1], LottieResourceFragment.this.getName());
            writer.writeString(LottieResourceFragment.getFields()[2], LottieResourceFragment.this.getFallback());
         }
      };
   }

   @Override
   public String toString() {
      return "LottieResourceFragment(__typename=" + this.typename + ", name=" + this.name + ", fallback=" + this.fallback + ")";
   }

   @Override
   public int hashCode() {
      // Computes (typename*31 + name)*31 + fallback, using 0 for null; for example typename "A"
      // (65), name "B" (66) and a null fallback give (2015+66)*31+0 = 64511.
      int result = this.typename.hashCode() * 31;
      String value = this.name;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.fallback;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LottieResourceFragment) {
            LottieResourceFragment that = (LottieResourceFragment)other;
            // Null-safe comparison of all three fields, so two resources that both lack a fallback
            // are equal when typename and name match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.fallback, that.fallback)) {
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
      // Only __typename has its optional flag set to false; name and fallback accept null.
      ResponseField[] fieldArray = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("name", "name", null, true, null), builder.forString("fallback", "fallback", null, true, null)};
      fields = fieldArray;
      parser = new LottieResourceFragment.LottieResourceFragmentParser(null);
   }

   // Reads a LottieResourceFragment from a response.
   public static final class LottieResourceFragmentParser {
      public final LottieResourceFragment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String typename = reader.readString(LottieResourceFragment.getFields()[0]);
         // A missing __typename throws here; name and fallback pass through even when null.
         kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
         String name = reader.readString(LottieResourceFragment.getFields()[1]);
         String fallback = reader.readString(LottieResourceFragment.getFields()[2]);
         return new LottieResourceFragment(typename, name, fallback);
      }

      private LottieResourceFragmentParser() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the static block
       * passes null.
       */
      public LottieResourceFragmentParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

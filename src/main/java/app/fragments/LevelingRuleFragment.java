/*
 * Holds one leveling rule from a GraphQL response, with optional amount and level, and converts it
 * to and from Apollo's response reader and writer. The static fields array lists __typename,
 * amount and level in that order, and both the marshaller and LevelingRuleFragmentParser address
 * it by those indexes, so the array order must match theirs. Only __typename is required; a null
 * value stops parsing or construction with an exception.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;

public final class LevelingRuleFragment {
   /**
    * GraphQL text of the fragment; its selections match the field descriptors, in the same order.
    */
   private static final String query = "fragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}";
   private final String typename;
   private final Integer amount;
   private final Integer level;
   private static final ResponseField[] fields;
   public static final LevelingRuleFragment.LevelingRuleFragmentParser parser;

   /**
    * Throws if typename is null; amount and level are kept as given, null included.
    */
   public LevelingRuleFragment(String typename, Integer amount, Integer level) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.amount = amount;
      this.level = level;
   }

   public final String getTypename() {
      return this.typename;
   }

   public final Integer getAmount() {
      return this.amount;
   }

   public final Integer getLevel() {
      return this.level;
   }

   // Writes this fragment's fields to a response writer.
   public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
         @Override
         public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Writes the values at indexes 0, 1 and 2 of fields, the same positions from which the
            // parser reads them back.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            writer.writeString(LevelingRuleFragment.getFields()[0], LevelingRuleFragment.this.getTypename());
            writer.writeInt(LevelingRuleFragment.getFields()[1], LevelingRuleFragment.this.getAmount());
            writer.writeInt(LevelingRuleFragment.getFields()[2], LevelingRuleFragment.this.getLevel());
         }
      };
   }

   @Override
   public String toString() {
      return "LevelingRuleFragment(__typename=" + this.typename + ", amount=" + this.amount + ", level=" + this.level + ")";
   }

   @Override
   public int hashCode() {
      // Computes (typename*31 + amount)*31 + level, using 0 for null; for example typename "A"
      // (65) with amount 2 and level 3 gives (2015+2)*31+3 = 62530, and with both null gives
      // 62465.
      int result = this.typename.hashCode() * 31;
      Integer value = this.amount;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.level;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LevelingRuleFragment) {
            LevelingRuleFragment that = (LevelingRuleFragment)other;
            // Null-safe comparison of all three fields, so rules whose amount and level are both
            // null are equal when their typenames match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.amount, that.amount) && kotlin.jvm.internal.Intrinsics.areEqual(this.level, that.level)) {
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
      // Only __typename has its optional flag set to false; amount and level accept null.
      ResponseField[] fieldArray = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("amount", "amount", null, true, null), builder.forInt("level", "level", null, true, null)};
      fields = fieldArray;
      parser = new LevelingRuleFragment.LevelingRuleFragmentParser(null);
   }

   // Reads a LevelingRuleFragment from a response.
   public static final class LevelingRuleFragmentParser {
      public final LevelingRuleFragment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String typename = reader.readString(LevelingRuleFragment.getFields()[0]);
         // A missing __typename throws here; amount and level are passed on even when null.
         kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
         Integer amount = reader.readInt(LevelingRuleFragment.getFields()[1]);
         Integer level = reader.readInt(LevelingRuleFragment.getFields()[2]);
         return new LevelingRuleFragment(typename, amount, level);
      }

      private LevelingRuleFragmentParser() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the static block
       * passes null.
       */
      public LevelingRuleFragmentParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

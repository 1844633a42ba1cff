/*
 * Maps a GraphQL reward selection between response data and an immutable value, and back again.
 * RewardFragmentFactory.map reads the required __typename and description. It then passes the same
 * reader to Fragments.FragmentsFactory, which reads the BoxReward-only spread into an optional
 * RewardFragmentBox. marshaller reverses this: it writes the two strings through FIELDS, then lets
 * the Fragments marshaller write the box on the same writer. Positions in FIELDS are shared by
 * reading and writing, so both must keep the same order.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class RewardFragment {

   /**
    * Shared stateless factory; the null argument only selects the constructor that takes the
    * marker, and the marker itself is ignored.
    */
   public static final RewardFragmentFactory factory = new RewardFragmentFactory(null);
   private static final ResponseField[] FIELDS;
   /**
    * GraphQL text of the fragment: FIELDS mirrors its __typename and description selections, while
    * the rewardFragmentBox spread is handled by Fragments.
    */
   private static final String fragmentDefinition = "fragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}";
   private final String typename;
   private final String description;
   private final Fragments fragments;

   static {
      // The fourth argument false marks these fields as required, matching the checkNotNull calls
      // in map; map and the marshaller address entries by index 0 and 1.
      FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("description", "description", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
   }

   /**
    * hashCode dereferences all three arguments, so an instance built directly must get non-null
    * values, as map always supplies.
    */
   public RewardFragment(String typename, String description, Fragments fragments) {
      this.typename = typename;
      this.description = description;
      this.fragments = fragments;
   }

   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Fragments getFragments() {
      return this.fragments;
   }

   public final String getTypename() {
      return this.typename;
   }

   public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            // Writes in FIELDS order, then hands the same writer to the fragments marshaller, so
            // the spread's fields are written next to these two.
            writer.writeString(RewardFragment.getFields()[0], RewardFragment.this.getTypename());
            writer.writeString(RewardFragment.getFields()[1], RewardFragment.this.getDescription());
            RewardFragment.this.getFragments().marshaller().marshal(writer);
         }
      };
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise each field is compared with null-safe
      // Intrinsics.areEqual, returning false at the first mismatch.
      if(this != other) {
         if(!(other instanceof RewardFragment)) {
            return false;
         }

         RewardFragment that = (RewardFragment)other;
         if(!Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.fragments, that.fragments)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the three hashes a, b and c as (a*31+b)*31+c, that is 961a+31b+c in wrapping int
      // arithmetic; with hashes 1, 2 and 3 the result is 1026.
      return (this.typename.hashCode() * 31 + this.description.hashCode()) * 31 + this.fragments.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RewardFragment(__typename=");
      builder.append(this.typename);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", fragments=");
      builder.append(this.fragments);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Holds the fragment spreads of a reward; the one spread is guarded by a BoxReward type
    * condition, so rewardFragmentBox may be null and each member checks for that.
    */
   public static final class Fragments {

      public static final Fragments.FragmentsFactory factory = new Fragments.FragmentsFactory(null);
      private static final ResponseField[] FIELDS;
      private final RewardFragmentBox rewardFragmentBox;

      static {
         // One pseudo-field carrying a type condition that names BoxReward; the reader uses it
         // when deciding whether the spread applies.
         FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"BoxReward"})))};
      }

      public Fragments(RewardFragmentBox rewardFragmentBox) {
         this.rewardFragmentBox = rewardFragmentBox;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final RewardFragmentBox getRewardFragmentBox() {
         return this.rewardFragmentBox;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               RewardFragmentBox rewardFragmentBox = Fragments.this.getRewardFragmentBox();
               ResponseFieldMarshaller boxMarshaller;
               if(rewardFragmentBox != null) {
                  boxMarshaller = rewardFragmentBox.marshaller();
               } else {
                  boxMarshaller = null;
               }

               // writeFragment receives null rather than a marshaller when no box was read.
               writer.writeFragment(boxMarshaller);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof Fragments)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rewardFragmentBox, ((Fragments)other).rewardFragmentBox)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         RewardFragmentBox rewardFragmentBox = this.rewardFragmentBox;
         int result;
         // A null box hashes to 0, which keeps hashCode consistent with equals, where two null
         // boxes compare equal.
         if(rewardFragmentBox == null) {
            result = 0;
         } else {
            result = rewardFragmentBox.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Fragments(rewardFragmentBox=");
         builder.append(this.rewardFragmentBox);
         builder.append(')');
         return builder.toString();
      }

      public static final class FragmentsFactory {

         private FragmentsFactory() {
         }

         public FragmentsFactory(DefaultConstructorMarker marker) {
            this();
         }

         public final Fragments map(ResponseReader reader) {
            // The lambda runs the box factory on the reader handed over by readFragment; its
            // result, possibly null, becomes the box.
            return new Fragments(reader.readFragment(Fragments.getFields()[0], (Function1<ResponseReader, RewardFragmentBox>)responseReader -> RewardFragmentBox.factory.map(responseReader)));
         }
      }
   }

   public static final class RewardFragmentFactory {

      private RewardFragmentFactory() {
      }

      public RewardFragmentFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads in FIELDS order; checkNotNull throws if __typename or description is missing, so a
       * response without them fails here instead of producing a half-built instance.
       */
      public final RewardFragment map(ResponseReader reader) {
         String typename = reader.readString(RewardFragment.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         String description = reader.readString(RewardFragment.getFields()[1]);
         Intrinsics.checkNotNull(description);
         // The same reader is passed on, so the spread is read from the current response object.
         return new RewardFragment(typename, description, Fragments.factory.map(reader));
      }
   }
}

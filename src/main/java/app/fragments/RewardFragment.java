package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Holds one rewardFragment result: the reward's required __typename and description, plus the
 * nested fragment data, which is filled only when the reward is a BoxReward.
 */
public final class RewardFragment {

   public static final RewardFragmentFactory factory = new RewardFragmentFactory(null);
   private static final ResponseField[] FIELDS;
   /**
    * GraphQL text of this fragment. The reader and writer address fields by their index in FIELDS,
    * so a change to this selection needs matching changes to FIELDS, marshal and map.
    */
   private static final String fragmentDefinition = "fragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}";
   private final String typename;
   private final String description;
   private final Fragments fragments;

   static {
      ResponseField.Companion var0 = ResponseField.Companion;
      // Both string fields are marked non-optional, and the factory enforces this with
      // checkNotNull.
      FIELDS = new ResponseField[]{var0.forString("__typename", "__typename", null, false, null), var0.forString("description", "description", null, false, null), var0.forString("__typename", "__typename", null, false, null)};
   }

   public RewardFragment(String var1, String var2, Fragments var3) {
      this.typename = var1;
      this.description = var2;
      this.fragments = var3;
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
      ResponseFieldMarshaller.Companion var1 = ResponseFieldMarshaller.Companion;
      // Writes __typename and description. The nested fragment then writes its own fields into the
      // same writer, matching how map reads them.
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter var1) {
            var1.writeString(RewardFragment.getFields()[0], RewardFragment.this.getTypename());
            var1.writeString(RewardFragment.getFields()[1], RewardFragment.this.getDescription());
            RewardFragment.this.getFragments().marshaller().marshal(var1);
         }
      };
   }

   @Override
   public boolean equals(Object var1) {
      if(this != var1) {
         if(!(var1 instanceof RewardFragment)) {
            return false;
         }

         RewardFragment var2 = (RewardFragment)var1;
         if(!Intrinsics.areEqual(this.typename, var2.typename)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, var2.description)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.fragments, var2.fragments)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Assumes all three fields are non-null. map guarantees this, but calling the constructor
      // directly with null makes this throw NullPointerException. With field hashes 1, 2 and 3:
      // (1*31+2)*31+3 = 1026.
      return (this.typename.hashCode() * 31 + this.description.hashCode()) * 31 + this.fragments.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append("RewardFragment(__typename=");
      var1.append(this.typename);
      var1.append(", description=");
      var1.append(this.description);
      var1.append(", fragments=");
      var1.append(this.fragments);
      var1.append(')');
      return var1.toString();
   }

   public static final class Fragments {

      public static final Fragments.FragmentsFactory factory = new Fragments.FragmentsFactory(null);
      private static final ResponseField[] FIELDS;
      private final RewardFragmentBox rewardFragmentBox;

      static {
         // The type condition limits the spread to BoxReward objects. For any other __typename the
         // reader returns no fragment, and rewardFragmentBox stays null.
         FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"BoxReward"})))};
      }

      public Fragments(RewardFragmentBox var1) {
         this.rewardFragmentBox = var1;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final RewardFragmentBox getRewardFragmentBox() {
         return this.rewardFragmentBox;
      }

      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion var1 = ResponseFieldMarshaller.Companion;
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter var1) {
               // A missing box is passed on as a null fragment marshaller rather than being
               // skipped.
               RewardFragmentBox var2 = Fragments.this.getRewardFragmentBox();
               ResponseFieldMarshaller var3;
               if(var2 != null) {
                  var3 = var2.marshaller();
               } else {
                  var3 = null;
               }

               var1.writeFragment(var3);
            }
         };
      }

      @Override
      public boolean equals(Object var1) {
         if(this != var1) {
            if(!(var1 instanceof Fragments)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rewardFragmentBox, ((Fragments)var1).rewardFragmentBox)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // A Fragments without a box hashes to 0.
         RewardFragmentBox var2 = this.rewardFragmentBox;
         int var1;
         if(var2 == null) {
            var1 = 0;
         } else {
            var1 = var2.hashCode();
         }

         return var1;
      }

      @Override
      public String toString() {
         StringBuilder var1 = new StringBuilder();
         var1.append("Fragments(rewardFragmentBox=");
         var1.append(this.rewardFragmentBox);
         var1.append(')');
         return var1.toString();
      }

      public static final class FragmentsFactory {

         private FragmentsFactory() {
         }

         /**
          * The marker argument is ignored. This constructor exists only so the shared static
          * factory can be created.
          */
         public FragmentsFactory(DefaultConstructorMarker var1) {
            this();
         }

         public final Fragments map(ResponseReader var1) {
            // The lambda builds the box from the reader only when the type condition matches.
            return new Fragments(var1.readFragment(Fragments.getFields()[0], (Function1<ResponseReader, RewardFragmentBox>)var2 -> RewardFragmentBox.factory.map(var2)));
         }
      }
   }

   public static final class RewardFragmentFactory {

      private RewardFragmentFactory() {
      }

      public RewardFragmentFactory(DefaultConstructorMarker var1) {
         this();
      }

      /**
       * Reads __typename and then description. checkNotNull throws when the response lacks either,
       * so an instance built here never holds null in those fields.
       */
      public final RewardFragment map(ResponseReader var1) {
         String var3 = var1.readString(RewardFragment.getFields()[0]);
         Intrinsics.checkNotNull(var3);
         String var2 = var1.readString(RewardFragment.getFields()[1]);
         Intrinsics.checkNotNull(var2);
         // The nested fragment is read from the same reader, at the same object level, not from a
         // child object.
         return new RewardFragment(var3, var2, Fragments.factory.map(var1));
      }
   }
}

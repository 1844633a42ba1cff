/*
 * Holds one breaking-rule object from a GraphQL response, with cooldown, max_lives and a list of
 * triggers, and converts it to and from Apollo's response reader and writer. Reading starts at
 * parser.map, which reads the scalars and passes the triggers to TriggerListReader. Each item then
 * goes through TriggerReader to Trigger.parser.map, which reads the item's __typename and lets
 * Fragments.parser read a GearBreakingTriggerFragment from the same item. Writing mirrors this
 * path: marshaller, then TriggerListWriter, then each Trigger's marshaller, then its Fragments
 * marshaller. Both directions address the static fields arrays by position, so those arrays fix
 * the field order.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;

public final class BreakingRuleFragment {
   /**
    * GraphQL text of the fragment; it selects __typename, cooldown, max_lives and triggers in the
    * same order as the entries of the fields array built in the static block.
    */
   private static final String query = "fragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}";
   private final String typename;
   /**
    * cooldown, maxLives and triggers may each be null, matching the optional flag on their
    * descriptors; only typename is required.
    */
   private final Integer cooldown;
   private final Integer maxLives;
   private final List<Trigger> triggers;
   /**
    * Field descriptors shared by the marshaller and the parser, which both address them as indexes
    * 0 to 3, so reordering this array changes what each index reads and writes.
    */
   private static final ResponseField[] fields;
   /**
    * Shared parser with no state of its own, created once in the static block after fields has
    * been assigned.
    */
   public static final BreakingRuleFragment.BreakingRuleFragmentParser parser;

   /**
    * Throws if typename is null; cooldown, maxLives and triggers are stored as given, null
    * included.
    */
   public BreakingRuleFragment(String typename, Integer cooldown, Integer maxLives, List<Trigger> triggers) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.cooldown = cooldown;
      this.maxLives = maxLives;
      this.triggers = triggers;
   }

   public final String getTypename() {
      return this.typename;
   }

   public final Integer getCooldown() {
      return this.cooldown;
   }

   public final Integer getMaxLives() {
      return this.maxLives;
   }

   public final List<Trigger> getTriggers() {
      return this.triggers;
   }

   // Writes this fragment's fields to a response writer.
   public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
         @Override
         public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Each value is written with the descriptor at the matching index of fields, in the
            // same order in which parser.map reads them back.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            writer.writeString(BreakingRuleFragment.getFields()[0], BreakingRuleFragment.this.getTypename());
            writer.writeInt(BreakingRuleFragment.getFields()[1], BreakingRuleFragment.this.getCooldown());
            writer.writeInt(BreakingRuleFragment.getFields()[2], BreakingRuleFragment.this.getMaxLives());
            // TriggerListWriter receives the list together with a per-item writer; a null triggers
            // list writes no items, and a null entry is written as a null object.
            writer.writeList(BreakingRuleFragment.getFields()[3], BreakingRuleFragment.this.getTriggers(), TriggerListWriter.INSTANCE);
         }
      };
   }

   @Override
   public String toString() {
      return "BreakingRuleFragment(__typename=" + this.typename + ", cooldown=" + this.cooldown + ", max_lives=" + this.maxLives + ", triggers=" + this.triggers + ")";
   }

   @Override
   public int hashCode() {
      // Computes ((typename*31 + cooldown)*31 + maxLives)*31 + triggers, using 0 for any null
      // field; for example typename "A" (hash 65), cooldown 2, maxLives 3 and null triggers give
      // ((2015+2)*31+3)*31+0 = 1938430. typename needs no null check because the constructor
      // rejects null.
      int result = this.typename.hashCode() * 31;
      Integer cooldown = this.cooldown;
      result = (result + (cooldown != null ? cooldown.hashCode() : 0)) * 31;
      Integer maxLives = this.maxLives;
      result = (result + (maxLives != null ? maxLives.hashCode() : 0)) * 31;
      List<Trigger> triggers = this.triggers;
      return result + (triggers != null ? triggers.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another BreakingRuleFragment whose four
      // fields all match under null-safe comparison is equal, so two instances that both hold null
      // triggers compare equal.
      if (this != other) {
         if (other instanceof BreakingRuleFragment) {
            BreakingRuleFragment that = (BreakingRuleFragment)other;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.cooldown, that.cooldown) && kotlin.jvm.internal.Intrinsics.areEqual(this.maxLives, that.maxLives) && kotlin.jvm.internal.Intrinsics.areEqual(this.triggers, that.triggers)) {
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
      // The fourth argument marks a field as optional: __typename is required, while cooldown,
      // max_lives and triggers accept null. Each response key equals its field name, and none
      // takes arguments or conditions.
      ResponseField[] fieldArray = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("cooldown", "cooldown", null, true, null), builder.forInt("max_lives", "max_lives", null, true, null), builder.forList("triggers", "triggers", null, true, null)};
      fields = fieldArray;
      // The null passed here fills the marker parameter, which only selects the public
      // constructor.
      parser = new BreakingRuleFragment.BreakingRuleFragmentParser(null);
   }

   // Reads a BreakingRuleFragment from a response.
   public static final class BreakingRuleFragmentParser {
      public final BreakingRuleFragment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
         String typename = reader.readString(BreakingRuleFragment.getFields()[0]);
         // A missing or null __typename stops parsing with an exception here, before any other
         // field is read.
         kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
         Integer cooldown = reader.readInt(BreakingRuleFragment.getFields()[1]);
         Integer maxLives = reader.readInt(BreakingRuleFragment.getFields()[2]);
         // TriggerListReader turns each list element into a Trigger, so this list holds Trigger
         // items even though it is declared as a raw List.
         List triggers = reader.readList(BreakingRuleFragment.getFields()[3], TriggerListReader.INSTANCE);
         return new BreakingRuleFragment(typename, cooldown, maxLives, triggers);
      }

      private BreakingRuleFragmentParser() {
      }

      /**
       * Ignores its marker argument and delegates to the private no-argument constructor; the
       * static block calls it with null.
       */
      public BreakingRuleFragmentParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * One element of the triggers list: its __typename plus the fragment data read from the same
    * response object.
    */
   public static final class Trigger {
      public static final BreakingRuleFragment.Trigger.TriggerParser parser;
      private static final ResponseField[] fields;
      private final String __typename;
      /**
       * Never null, because both this constructor and Fragments.parser.map reject a null value.
       */
      private final BreakingRuleFragment.Trigger.Fragments fragments;

      public final String get__typename() {
         return this.__typename;
      }

      public final BreakingRuleFragment.Trigger.Fragments getFragments() {
         return this.fragments;
      }

      public Trigger(String __typename, BreakingRuleFragment.Trigger.Fragments fragments) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
         return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
               // Writes __typename first, then hands the same writer to the Fragments marshaller,
               // which adds the embedded fragment through writeFragment.
               writer.writeString(BreakingRuleFragment.Trigger.getFields()[0], BreakingRuleFragment.Trigger.this.get__typename());
               BreakingRuleFragment.Trigger.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public String toString() {
         return "Trigger(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
      }

      @Override
      public int hashCode() {
         // Both fields are non-null, so no null checks are needed: the typename hash times 31 plus
         // the fragments hash; for example typename "A" gives 2015 plus the fragments hash.
         return this.__typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof BreakingRuleFragment.Trigger) {
               BreakingRuleFragment.Trigger that = (BreakingRuleFragment.Trigger)other;
               // Equal only to another Trigger with the same __typename and an equal Fragments
               // value.
               if (kotlin.jvm.internal.Intrinsics.areEqual(this.__typename, that.__typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments)) {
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
         // The entry at index 0 is the __typename descriptor used by both the marshaller and
         // TriggerParser; the fragment part is described by the separate array in Fragments.
         ResponseField[] fieldArray = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
         fields = fieldArray;
         parser = new BreakingRuleFragment.Trigger.TriggerParser(null);
      }

      // Holds the gearBreakingTriggerFragment spread of a trigger.
      public static final class Fragments {
         /**
          * Initialized inline; map looks up fields only when it is called, so the declaration
          * order of these two statics does not matter.
          */
         public static final BreakingRuleFragment.Trigger.Fragments.FragmentsParser parser = new BreakingRuleFragment.Trigger.Fragments.FragmentsParser(null);
         /**
          * The single fragment descriptor, at index 0, that FragmentsParser passes to
          * readFragment.
          */
         private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
         private final GearBreakingTriggerFragment gearBreakingTriggerFragment;

         public Fragments(GearBreakingTriggerFragment gearBreakingTriggerFragment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gearBreakingTriggerFragment, "gearBreakingTriggerFragment");
            this.gearBreakingTriggerFragment = gearBreakingTriggerFragment;
         }

         public static final ResponseField[] getFields() {
            return fields;
         }

         public final GearBreakingTriggerFragment getGearBreakingTriggerFragment() {
            return this.gearBreakingTriggerFragment;
         }

         public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
               @Override
               public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                  // Delegates all writing to the wrapped GearBreakingTriggerFragment's marshaller.
                  writer.writeFragment(BreakingRuleFragment.Trigger.Fragments.this.getGearBreakingTriggerFragment().marshaller());
               }
            };
         }

         @Override
         public String toString() {
            return "Fragments(gearBreakingTriggerFragment=" + this.gearBreakingTriggerFragment + ")";
         }

         @Override
         public int hashCode() {
            // Hash and equality depend only on the wrapped fragment, which the constructor
            // guarantees is non-null.
            return this.gearBreakingTriggerFragment.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof BreakingRuleFragment.Trigger.Fragments) {
                  BreakingRuleFragment.Trigger.Fragments that = (BreakingRuleFragment.Trigger.Fragments)other;
                  if (kotlin.jvm.internal.Intrinsics.areEqual(this.gearBreakingTriggerFragment, that.gearBreakingTriggerFragment)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public static final class FragmentsParser {
            public final BreakingRuleFragment.Trigger.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
               // GearBreakingTriggerFragmentReader parses the fragment from the current reader.
               // readFragment returns Object, so the result is null-checked and then cast before
               // it is wrapped.
               Object fragment = reader.readFragment(BreakingRuleFragment.Trigger.Fragments.getFields()[0], GearBreakingTriggerFragmentReader.INSTANCE);
               kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
               GearBreakingTriggerFragment gearBreakingTriggerFragment = (GearBreakingTriggerFragment)fragment;
               return new BreakingRuleFragment.Trigger.Fragments(gearBreakingTriggerFragment);
            }

            private FragmentsParser() {
            }

            public FragmentsParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
               this();
            }
         }
      }

      public static final class TriggerParser {
         public final BreakingRuleFragment.Trigger map(com.apollographql.apollo.api.internal.ResponseReader reader) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
            // Reads __typename, then passes the same reader to Fragments.parser so that the
            // fragment fields come from this item as well; a null __typename throws before the
            // fragment is read.
            String typename = reader.readString(BreakingRuleFragment.Trigger.getFields()[0]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
            BreakingRuleFragment.Trigger.Fragments fragments = BreakingRuleFragment.Trigger.Fragments.parser.map(reader);
            return new BreakingRuleFragment.Trigger(typename, fragments);
         }

         private TriggerParser() {
         }

         /**
          * Ignores its marker argument and delegates to the private constructor; the static block
          * passes null.
          */
         public TriggerParser(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
}

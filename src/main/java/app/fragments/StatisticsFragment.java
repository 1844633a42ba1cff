/*
 * Models leaderboard entry statistics as an outer value holding a typename and two required nested
 * objects, ConsumablesCounters and VotesCounters. Each of the three classes has its own FIELDS
 * array, a marshaller that writes those fields to a ResponseWriter, and a Mapper that rebuilds an
 * instance from a ResponseReader. The outer marshaller calls the nested marshallers through
 * writeObject, and the outer Mapper reaches the nested Mappers through readObject with
 * ConsumablesCountersReader and VotesCountersReader. Every field in all three FIELDS arrays is
 * required, so any missing value makes decoding throw.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatisticsFragment {
   @NotNull
   private final ConsumablesCounters consumablesCounters;
   private final String typename;
   @NotNull
   private final VotesCounters votesCounters;
   /**
    * The shared decoder instance; callers decode through Companion.map.
    */
   public static final StatisticsFragment.Mapper Companion = new StatisticsFragment.Mapper(null);
   /**
    * Its selection sets list the same fields in the same order as the FIELDS arrays of this class
    * and of both nested classes.
    */
   private static final String FRAGMENT_DEFINITION = "fragment statisticsFragment on LeaderboardEntryStatistics {\n  __typename\n  consumables_counters {\n    __typename\n    used_health_kits\n  }\n  votes_counters {\n    __typename\n    total_votes\n    highest_points\n    longest_correct_streak\n    correct_votes\n    used_gears\n    used_gears_correctly\n  }\n}";
   /**
    * Holds three entries, __typename, consumables_counters and votes_counters, which marshaller
    * and Mapper address as positions 0 to 2.
    */
   private static final ResponseField[] FIELDS;

   /**
    * Stores the arguments as given; the Mapper checks that none is null before it calls this
    * constructor.
    */
   public StatisticsFragment(@NotNull String typename, @NotNull ConsumablesCounters consumablesCounters, @NotNull VotesCounters votesCounters) {
      this.typename = typename;
      this.consumablesCounters = consumablesCounters;
      this.votesCounters = votesCounters;
   }

   /**
    * Returns the shared array itself, not a copy.
    */
   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   @NotNull
   public final ConsumablesCounters getConsumablesCounters() {
      return this.consumablesCounters;
   }

   @NotNull
   public final VotesCounters getVotesCounters() {
      return this.votesCounters;
   }

   @NotNull
   public final String getTypename() {
      return this.typename;
   }

   @NotNull
   public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller bound to this instance; marshal writes the typename and
      // then each nested object.
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(@NotNull ResponseWriter writer) {
            writer.writeString(StatisticsFragment.getFields()[0], StatisticsFragment.this.getTypename());
            // writeObject receives the child's marshaller, so the nested fields are written inside
            // consumables_counters according to the child's own FIELDS.
            writer.writeObject(StatisticsFragment.getFields()[1], StatisticsFragment.this.getConsumablesCounters().marshaller());
            writer.writeObject(StatisticsFragment.getFields()[2], StatisticsFragment.this.getVotesCounters().marshaller());
         }
      };
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof StatisticsFragment) {
            StatisticsFragment that = (StatisticsFragment)other;
            // The nested objects are compared with their own equals, field by field.
            return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.consumablesCounters, that.consumablesCounters) && Intrinsics.areEqual(this.votesCounters, that.votesCounters);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // For example, hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (this.typename.hashCode() * 31 + this.consumablesCounters.hashCode()) * 31 + this.votesCounters.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // The nested values print through their own toString, so the output embeds
      // Consumables_counters(...) and Votes_counters(...).
      return "StatisticsFragment(__typename=" + this.typename + ", consumables_counters=" + this.consumablesCounters + ", votes_counters=" + this.votesCounters + ")";
   }

   static {
      // forObject marks the two nested entries as objects, and the false optional flag on each
      // matches the @NotNull nested fields.
      FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("consumables_counters", "consumables_counters", null, false, null), ResponseField.Companion.forObject("votes_counters", "votes_counters", null, false, null)};
   }

   /**
    * A typename plus six required int counters, each written and read as a GraphQL Int.
    */
   public static final class VotesCounters {
      @NotNull
      private final String typename;
      private final int totalVotes;
      private final int highestPoints;
      private final int longestCorrectStreak;
      private final int correctVotes;
      private final int usedGears;
      private final int usedGearsCorrectly;
      /**
       * The shared instance that VotesCountersReader calls to decode votes_counters.
       */
      public static final VotesCounters.Mapper Companion = new VotesCounters.Mapper(null);
      /**
       * Seven entries, in the same order in which the constructor takes its arguments.
       */
      private static final ResponseField[] FIELDS;

      /**
       * Makes no range checks, so any int, including a negative one, is stored.
       */
      public VotesCounters(@NotNull String typename, int totalVotes, int highestPoints, int longestCorrectStreak, int correctVotes, int usedGears, int usedGearsCorrectly) {
         this.typename = typename;
         this.totalVotes = totalVotes;
         this.highestPoints = highestPoints;
         this.longestCorrectStreak = longestCorrectStreak;
         this.correctVotes = correctVotes;
         this.usedGears = usedGears;
         this.usedGearsCorrectly = usedGearsCorrectly;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final int getCorrectVotes() {
         return this.correctVotes;
      }

      public final int getHighestPoints() {
         return this.highestPoints;
      }

      public final int getLongestCorrectStreak() {
         return this.longestCorrectStreak;
      }

      public final int getTotalVotes() {
         return this.totalVotes;
      }

      public final int getUsedGears() {
         return this.usedGears;
      }

      public final int getUsedGearsCorrectly() {
         return this.usedGearsCorrectly;
      }

      @NotNull
      public final String getTypename() {
         return this.typename;
      }

      @NotNull
      public final ResponseFieldMarshaller marshaller() {
         // Writes the typename and then the six counters in FIELDS order, positions 0 to 6.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               writer.writeString(StatisticsFragment.VotesCounters.getFields()[0], StatisticsFragment.VotesCounters.this.getTypename());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[1], StatisticsFragment.VotesCounters.this.getTotalVotes());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[2], StatisticsFragment.VotesCounters.this.getHighestPoints());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[3], StatisticsFragment.VotesCounters.this.getLongestCorrectStreak());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[4], StatisticsFragment.VotesCounters.this.getCorrectVotes());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[5], StatisticsFragment.VotesCounters.this.getUsedGears());
               writer.writeInt(StatisticsFragment.VotesCounters.getFields()[6], StatisticsFragment.VotesCounters.this.getUsedGearsCorrectly());
            }
         };
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof VotesCounters) {
               VotesCounters that = (VotesCounters)other;
               // Only the typename needs a null-tolerant comparison; the six counters are
               // primitives compared with ==.
               return Intrinsics.areEqual(this.typename, that.typename) && this.totalVotes == that.totalVotes && this.highestPoints == that.highestPoints && this.longestCorrectStreak == that.longestCorrectStreak && this.correctVotes == that.correctVotes && this.usedGears == that.usedGears && this.usedGearsCorrectly == that.usedGearsCorrectly;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // For example, a typename hash of 0 with every counter set to 1 folds through 1, 32, 993,
         // 30784 and 954305 to 29583456.
         return (((((this.typename.hashCode() * 31 + this.totalVotes) * 31 + this.highestPoints) * 31 + this.longestCorrectStreak) * 31 + this.correctVotes) * 31 + this.usedGears) * 31 + this.usedGearsCorrectly;
      }

      @NotNull
      @Override
      public String toString() {
         // The label uses the GraphQL field name, not the Java class name.
         return "Votes_counters(__typename=" + this.typename + ", total_votes=" + this.totalVotes + ", highest_points=" + this.highestPoints + ", longest_correct_streak=" + this.longestCorrectStreak + ", correct_votes=" + this.correctVotes + ", used_gears=" + this.usedGears + ", used_gears_correctly=" + this.usedGearsCorrectly + ")";
      }

      static {
         // Every entry has its optional flag set to false, so the Mapper requires all seven
         // values.
         FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("total_votes", "total_votes", null, false, null), ResponseField.Companion.forInt("highest_points", "highest_points", null, false, null), ResponseField.Companion.forInt("longest_correct_streak", "longest_correct_streak", null, false, null), ResponseField.Companion.forInt("correct_votes", "correct_votes", null, false, null), ResponseField.Companion.forInt("used_gears", "used_gears", null, false, null), ResponseField.Companion.forInt("used_gears_correctly", "used_gears_correctly", null, false, null)};
      }

      /**
       * Reads the seven values in FIELDS order and builds the counters only after every read
       * succeeds.
       */
      public static final class Mapper {
         @NotNull
         public final StatisticsFragment.VotesCounters map(@NotNull ResponseReader reader) {
            // A null typename makes Intrinsics.throwNpe throw a NullPointerException.
            String typename = reader.readString(StatisticsFragment.VotesCounters.getFields()[0]);
            if(typename == null) {
               Intrinsics.throwNpe();
            }

            // One boxed variable is reused for every counter; each read is null-checked and
            // unboxed before the next read overwrites it.
            Integer value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[1]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int totalVotes = value.intValue();
            value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[2]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int highestPoints = value.intValue();
            value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[3]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int longestCorrectStreak = value.intValue();
            value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[4]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int correctVotes = value.intValue();
            value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[5]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int usedGears = value.intValue();
            value = reader.readInt(StatisticsFragment.VotesCounters.getFields()[6]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            int usedGearsCorrectly = value.intValue();
            // The argument order must match the constructor's parameter order, because all six
            // counters share the type int and a swap would not fail to compile.
            return new StatisticsFragment.VotesCounters(typename, totalVotes, highestPoints, longestCorrectStreak, correctVotes, usedGears, usedGearsCorrectly);
         }

         private Mapper() {
         }

         // Kotlin companion constructor taking the default-constructor marker
         public Mapper(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * Holds a typename and one required int counter.
    */
   public static final class ConsumablesCounters {
      private final int usedHealthKits;
      @NotNull
      private final String typename;
      /**
       * The shared instance that ConsumablesCountersReader calls to decode consumables_counters.
       */
      public static final ConsumablesCounters.Mapper Companion = new ConsumablesCounters.Mapper(null);
      private static final ResponseField[] FIELDS;

      /**
       * Stores the arguments as given, with no checks.
       */
      public ConsumablesCounters(@NotNull String typename, int usedHealthKits) {
         this.typename = typename;
         this.usedHealthKits = usedHealthKits;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final int getUsedHealthKits() {
         return this.usedHealthKits;
      }

      @NotNull
      public final String getTypename() {
         return this.typename;
      }

      @NotNull
      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               writer.writeString(StatisticsFragment.ConsumablesCounters.getFields()[0], StatisticsFragment.ConsumablesCounters.this.getTypename());
               writer.writeInt(StatisticsFragment.ConsumablesCounters.getFields()[1], StatisticsFragment.ConsumablesCounters.this.getUsedHealthKits());
            }
         };
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof ConsumablesCounters) {
               ConsumablesCounters that = (ConsumablesCounters)other;
               return Intrinsics.areEqual(this.typename, that.typename) && this.usedHealthKits == that.usedHealthKits;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // For example, a typename hash of 10 and usedHealthKits of 3 give 313.
         return this.typename.hashCode() * 31 + this.usedHealthKits;
      }

      @NotNull
      @Override
      public String toString() {
         // The label uses the GraphQL field name, not the Java class name.
         return "Consumables_counters(__typename=" + this.typename + ", used_health_kits=" + this.usedHealthKits + ")";
      }

      static {
         // Two required entries, which marshaller and Mapper address as positions 0 and 1.
         FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("used_health_kits", "used_health_kits", null, false, null)};
      }

      public static final class Mapper {
         @NotNull
         public final StatisticsFragment.ConsumablesCounters map(@NotNull ResponseReader reader) {
            // A missing typename or count throws a NullPointerException, so no instance is built.
            String typename = reader.readString(StatisticsFragment.ConsumablesCounters.getFields()[0]);
            if(typename == null) {
               Intrinsics.throwNpe();
            }

            Integer value = reader.readInt(StatisticsFragment.ConsumablesCounters.getFields()[1]);
            if(value == null) {
               Intrinsics.throwNpe();
            }

            // The value is unboxed only after the null check above.
            int usedHealthKits = value.intValue();
            return new StatisticsFragment.ConsumablesCounters(typename, usedHealthKits);
         }

         private Mapper() {
         }

         // Kotlin companion constructor taking the default-constructor marker
         public Mapper(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * Decodes the outer object: first the typename, then each nested object through readObject.
    */
   public static final class Mapper {
      @NotNull
      public final StatisticsFragment map(@NotNull ResponseReader reader) {
         // A null typename makes Intrinsics.throwNpe throw before any nested object is read.
         String typename = reader.readString(StatisticsFragment.getFields()[0]);
         if(typename == null) {
            Intrinsics.throwNpe();
         }

         // readObject gives a nested reader to ConsumablesCountersReader, which delegates to
         // ConsumablesCounters.Companion.map; the result comes back as Object, so it is cast after
         // the null check.
         Object value = reader.readObject(StatisticsFragment.getFields()[1], ConsumablesCountersReader.INSTANCE);
         if(value == null) {
            Intrinsics.throwNpe();
         }

         StatisticsFragment.ConsumablesCounters consumablesCounters = (StatisticsFragment.ConsumablesCounters)value;
         // The same variable is reused for votes_counters, which VotesCountersReader decodes.
         value = reader.readObject(StatisticsFragment.getFields()[2], VotesCountersReader.INSTANCE);
         if(value == null) {
            Intrinsics.throwNpe();
         }

         StatisticsFragment.VotesCounters votesCounters = (StatisticsFragment.VotesCounters)value;
         // Reached only after all three reads have returned non-null values.
         return new StatisticsFragment(typename, consumablesCounters, votesCounters);
      }

      private Mapper() {
      }

      // Kotlin companion constructor taking the default-constructor marker
      public Mapper(DefaultConstructorMarker marker) {
         this();
      }
   }
}

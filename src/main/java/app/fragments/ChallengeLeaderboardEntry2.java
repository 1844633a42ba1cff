/*
 * Models one leaderboard entry decoded from a GraphQL response and can turn it back into response
 * fields. Each class keeps a static FIELDS table. Its mapper reads a ResponseReader by index into
 * that table, and its marshaller() writes the same indexes back through a ResponseWriter, so a
 * table, its mapper and its marshaller must change together. Decoding runs top down: the entry
 * mapper reads scalars, then hands the reward and user objects to RewardReader and UserReader,
 * which call Reward2.mapper and User2.mapper. User2 reads its badges through BadgeListReader and
 * BadgeReader. All fields are final, and equals and hashCode cover every field.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Primitive int fields hold values whose FIELDS entries are not optional. Boxed or object fields
 * (rank, reward) may be null.
 */
public final class ChallengeLeaderboardEntry2 {
   /**
    * Shared stateless decoder. Callers use it to build an entry from a reader positioned on a
    * fragment object.
    */
   public static final ChallengeLeaderboardEntry2.ChallengeLeaderboardEntryMapper mapper = new ChallengeLeaderboardEntry2.ChallengeLeaderboardEntryMapper((DefaultConstructorMarker)null);
   /**
    * Indexes: 0 __typename, 1 id, 2 rank, 3 score, 4 number_of_votes, 5 reward, 6 user. These
    * indexes are hard-coded in the mapper and marshaller, so inserting an entry would shift every
    * later index they use.
    */
   private static final ResponseField[] FIELDS;
   /**
    * GraphQL source of the fragment. Its selections mirror FIELDS here and the nested Reward2 and
    * User2 tables, including the badges arguments limit 1 and priority SELECTED.
    */
   private static final String FRAGMENT_TEXT;
   private final int id;
   private final int numberOfVotes;
   /**
    * Boxed because the rank field is optional and may be absent. equals compares it null-aware,
    * and hashCode counts null as 0.
    */
   private final Integer rank;
   /**
    * Null when the response has no reward. The marshaller then writes a null object instead of
    * calling marshaller() on it.
    */
   private final ChallengeLeaderboardEntry2.Reward2 reward;
   private final int score;
   private final String typename;
   /**
    * Never null after construction, because the constructor checks it. That lets the marshaller
    * and hashCode use it without a null guard.
    */
   private final ChallengeLeaderboardEntry2.User2 user;

   static {
      ResponseField[] fields = new ResponseField[7];
      ResponseField.Companion builder = ResponseField.Companion;
      // The fourth argument is the optional flag. Only rank (index 2) and reward (index 5) are
      // optional, which matches the mapper: every other field goes through checkNotNull there. The
      // null map means no arguments, and the null list means no conditions.
      fields[0] = builder.forString("__typename", "__typename", (Map)null, false, (List)null);
      fields[1] = builder.forInt("id", "id", (Map)null, false, (List)null);
      fields[2] = builder.forInt("rank", "rank", (Map)null, true, (List)null);
      fields[3] = builder.forInt("score", "score", (Map)null, false, (List)null);
      fields[4] = builder.forInt("number_of_votes", "number_of_votes", (Map)null, false, (List)null);
      // reward and user are object fields. Their inner selections are described by Reward2.FIELDS
      // and User2.FIELDS, not here.
      fields[5] = builder.forObject("reward", "reward", (Map)null, true, (List)null);
      fields[6] = builder.forObject("user", "user", (Map)null, false, (List)null);
      FIELDS = fields;
      FRAGMENT_TEXT = "fragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  number_of_votes\n  reward {\n    __typename\n    ...rewardFragment\n  }\n  user {\n    __typename\n    id\n    display_name\n    image\n    badges(limit: 1, priority: SELECTED) {\n      __typename\n      image\n    }\n  }\n}";
   }

   /**
    * Only typename and user are null-checked. rank and reward are accepted as null, and the int
    * parameters cannot be null.
    */
   public ChallengeLeaderboardEntry2(String typename, int id, Integer rank, int score, int numberOfVotes, ChallengeLeaderboardEntry2.Reward2 reward, ChallengeLeaderboardEntry2.User2 user) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(user, "user");
      this.typename = typename;
      this.id = id;
      this.rank = rank;
      this.score = score;
      this.numberOfVotes = numberOfVotes;
      this.reward = reward;
      this.user = user;
   }

   /**
    * Returns the shared array itself, so writing into it would change the table for every mapper
    * and marshaller that indexes it.
    */
   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final int getId() {
      return this.id;
   }

   public final int getNumberOfVotes() {
      return this.numberOfVotes;
   }

   public final Integer getRank() {
      return this.rank;
   }

   public final ChallengeLeaderboardEntry2.Reward2 getReward() {
      return this.reward;
   }

   public final int getScore() {
      return this.score;
   }

   public final ChallengeLeaderboardEntry2.User2 getUser() {
      return this.user;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * Returns a new marshaller that reads this entry's getters when marshal runs. It writes FIELDS
    * indexes 0 to 6 in order, the same order the mapper reads them.
    */
   public ResponseFieldMarshaller marshaller() {
      return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            writer.writeString(ChallengeLeaderboardEntry2.getFields()[0], ChallengeLeaderboardEntry2.this.getTypename());
            writer.writeInt(ChallengeLeaderboardEntry2.getFields()[1], ChallengeLeaderboardEntry2.this.getId());
            // getRank may return null. writeInt takes the boxed Integer, so a missing rank is
            // passed through as null.
            writer.writeInt(ChallengeLeaderboardEntry2.getFields()[2], ChallengeLeaderboardEntry2.this.getRank());
            writer.writeInt(ChallengeLeaderboardEntry2.getFields()[3], ChallengeLeaderboardEntry2.this.getScore());
            writer.writeInt(ChallengeLeaderboardEntry2.getFields()[4], ChallengeLeaderboardEntry2.this.getNumberOfVotes());
            ResponseField field = ChallengeLeaderboardEntry2.getFields()[5];
            ChallengeLeaderboardEntry2.Reward2 currentReward = ChallengeLeaderboardEntry2.this.getReward();
            ResponseFieldMarshaller rewardMarshaller;
            // Reward is optional, so a missing reward becomes a null marshaller and writeObject
            // records a null object.
            if (currentReward != null) {
               rewardMarshaller = currentReward.marshaller();
            } else {
               rewardMarshaller = null;
            }

            writer.writeObject(field, rewardMarshaller);
            // user was null-checked in the constructor, so its marshaller can be called directly.
            writer.writeObject(ChallengeLeaderboardEntry2.getFields()[6], ChallengeLeaderboardEntry2.this.getUser().marshaller());
         }
      });
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeLeaderboardEntry2)) {
         return false;
      } else {
         ChallengeLeaderboardEntry2 entry = (ChallengeLeaderboardEntry2)other;
         if (!Intrinsics.areEqual(this.typename, entry.typename)) {
            return false;
         } else if (this.id != entry.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.rank, entry.rank)) {
            return false;
         } else if (this.score != entry.score) {
            return false;
         } else if (this.numberOfVotes != entry.numberOfVotes) {
            return false;
         } else if (!Intrinsics.areEqual(this.reward, entry.reward)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.user, entry.user);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds each field into a running value with multiplier 31, in the same order as equals, so
      // equal entries hash equal. Null rank and null reward add 0, and int overflow simply wraps.
      // Example: typename hash 0, id 2, and every later part 0 gives (0*31+2)*31 = 62, then
      // 62*31*31*31*31 = 57258302.
      int result = (this.typename.hashCode() * 31 + this.id) * 31;
      Integer currentRank = this.rank;
      result = (((result + (currentRank == null ? 0 : currentRank.hashCode())) * 31 + this.score) * 31 + this.numberOfVotes) * 31;
      ChallengeLeaderboardEntry2.Reward2 currentReward = this.reward;
      return (result + (currentReward != null ? currentReward.hashCode() : 0)) * 31 + this.user.hashCode();
   }

   @Override
   public String toString() {
      // Prints the fragment name and the schema field names, not the Java class and field names.
      return "ChallengeLeaderboardEntryFragment(__typename=" + this.typename + ", id=" + this.id + ", rank=" + this.rank + ", score=" + this.score + ", number_of_votes=" + this.numberOfVotes + ", reward=" + this.reward + ", user=" + this.user + ')';
   }

   /**
    * The public constructor taking a DefaultConstructorMarker only delegates to the private one.
    * It is how the static mapper field is built.
    */
   public static final class ChallengeLeaderboardEntryMapper {
      private ChallengeLeaderboardEntryMapper() {
      }

      public ChallengeLeaderboardEntryMapper(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads every FIELDS entry by index from the current object. A null typename, id, score,
       * number_of_votes or user makes checkNotNull throw, so no partial entry is built. rank and
       * reward stay null when absent.
       */
      public final ChallengeLeaderboardEntry2 map(ResponseReader reader) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         String typename = reader.readString(ChallengeLeaderboardEntry2.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         Integer idValue = reader.readInt(ChallengeLeaderboardEntry2.getFields()[1]);
         Intrinsics.checkNotNull(idValue);
         // Unboxing is reached only after the null check above, so it cannot hit null.
         int id = idValue;
         Integer rank = reader.readInt(ChallengeLeaderboardEntry2.getFields()[2]);
         Integer scoreValue = reader.readInt(ChallengeLeaderboardEntry2.getFields()[3]);
         Intrinsics.checkNotNull(scoreValue);
         int score = scoreValue;
         Integer votesValue = reader.readInt(ChallengeLeaderboardEntry2.getFields()[4]);
         Intrinsics.checkNotNull(votesValue);
         int numberOfVotes = votesValue;
         // RewardReader decodes the nested reward object through Reward2.mapper. The result is
         // left unchecked because reward is optional.
         ChallengeLeaderboardEntry2.Reward2 reward = (ChallengeLeaderboardEntry2.Reward2)reader.readObject(ChallengeLeaderboardEntry2.getFields()[5], (Function1)RewardReader.INSTANCE);
         // readObject returns Object here, so the cast to User2 follows the null check.
         Object user = reader.readObject(ChallengeLeaderboardEntry2.getFields()[6], (Function1)UserReader.INSTANCE);
         Intrinsics.checkNotNull(user);
         return new ChallengeLeaderboardEntry2(typename, id, rank, score, numberOfVotes, reward, (ChallengeLeaderboardEntry2.User2)user);
      }
   }

   /**
    * One badge of a user: a required typename and an optional image. It is decoded per list item
    * by BadgeReader and written by BadgeListWriter.
    */
   public static final class Badge2 {
      public static final ChallengeLeaderboardEntry2.Badge2.BadgeMapper mapper = new ChallengeLeaderboardEntry2.Badge2.BadgeMapper((DefaultConstructorMarker)null);
      /**
       * Index 0 is __typename (required) and index 1 is image (optional). The mapper therefore
       * checks only index 0 for null.
       */
      private static final ResponseField[] FIELDS;
      private final String image;
      private final String typename;

      static {
         ResponseField[] fields = new ResponseField[2];
         ResponseField.Companion builder = ResponseField.Companion;
         fields[0] = builder.forString("__typename", "__typename", (Map)null, false, (List)null);
         fields[1] = builder.forString("image", "image", (Map)null, true, (List)null);
         FIELDS = fields;
      }

      public Badge2(String typename, String image) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         this.typename = typename;
         this.image = image;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final String getImage() {
         return this.image;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes typename, then image. A null image is passed to writeString as is.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.writeString(ChallengeLeaderboardEntry2.Badge2.getFields()[0], ChallengeLeaderboardEntry2.Badge2.this.getTypename());
               writer.writeString(ChallengeLeaderboardEntry2.Badge2.getFields()[1], ChallengeLeaderboardEntry2.Badge2.this.getImage());
            }
         });
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ChallengeLeaderboardEntry2.Badge2)) {
            return false;
         } else {
            ChallengeLeaderboardEntry2.Badge2 badge = (ChallengeLeaderboardEntry2.Badge2)other;
            if (!Intrinsics.areEqual(this.typename, badge.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.image, badge.image);
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines as typename hash * 31 + image hash, with 0 when image is null. Example: a
         // typename hash of 10 and no image give 310.
         int typenameHash = this.typename.hashCode();
         String currentImage = this.image;
         int imageHash;
         if (currentImage != null) {
            imageHash = currentImage.hashCode();
         } else {
            imageHash = 0;
         }

         return typenameHash * 31 + imageHash;
      }

      @Override
      public String toString() {
         return "Badge(__typename=" + this.typename + ", image=" + this.image + ')';
      }

      public static final class BadgeMapper {
         private BadgeMapper() {
         }

         public BadgeMapper(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Builds the badge straight from the reader. Only typename must be present, and image may
          * be null.
          */
         public final ChallengeLeaderboardEntry2.Badge2 map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(ChallengeLeaderboardEntry2.Badge2.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            return new ChallengeLeaderboardEntry2.Badge2(typename, reader.readString(ChallengeLeaderboardEntry2.Badge2.getFields()[1]));
         }
      }
   }

   /**
    * Reward sub-object whose content beyond __typename comes from the rewardFragment spread. That
    * spread is held in Fragments and read from the same reader as the reward object itself.
    */
   public static final class Reward2 {
      public static final ChallengeLeaderboardEntry2.Reward2.RewardMapper mapper = new ChallengeLeaderboardEntry2.Reward2.RewardMapper((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      private final ChallengeLeaderboardEntry2.Reward2.Fragments fragments;
      private final String typename;

      static {
         ResponseField[] fields = new ResponseField[2];
         ResponseField.Companion builder = ResponseField.Companion;
         // Index 0 is what both the mapper and the marshaller of this class use for __typename.
         fields[0] = builder.forString("__typename", "__typename", (Map)null, false, (List)null);
         fields[1] = builder.forString("__typename", "__typename", (Map)null, false, (List)null);
         FIELDS = fields;
      }

      /**
       * Both values are required. A Reward2 cannot exist without its fragment data.
       */
      public Reward2(String typename, ChallengeLeaderboardEntry2.Reward2.Fragments fragments) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.typename = typename;
         this.fragments = fragments;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final ChallengeLeaderboardEntry2.Reward2.Fragments getFragments() {
         return this.fragments;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes __typename, then lets the fragment write into the same writer. The fragment's
       * fields therefore land in the reward object itself, not in a nested object.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.writeString(ChallengeLeaderboardEntry2.Reward2.getFields()[0], ChallengeLeaderboardEntry2.Reward2.this.getTypename());
               ChallengeLeaderboardEntry2.Reward2.this.getFragments().marshaller().marshal(writer);
            }
         });
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ChallengeLeaderboardEntry2.Reward2)) {
            return false;
         } else {
            ChallengeLeaderboardEntry2.Reward2 otherReward = (ChallengeLeaderboardEntry2.Reward2)other;
            if (!Intrinsics.areEqual(this.typename, otherReward.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, otherReward.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         // Neither field can be null after construction, so no null guard is needed. The result is
         // typename hash * 31 + fragments hash.
         return this.typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public String toString() {
         return "Reward(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
      }

      /**
       * Holds the RewardFragment spread of a reward and reads and writes it as a fragment rather
       * than as a nested object.
       */
      public static final class Fragments {
         public static final ChallengeLeaderboardEntry2.Reward2.Fragments.FragmentsMapper mapper = new ChallengeLeaderboardEntry2.Reward2.Fragments.FragmentsMapper((DefaultConstructorMarker)null);
         private static final ResponseField[] FIELDS;
         private final RewardFragment rewardFragment;

         static {
            ResponseField[] fields = new ResponseField[1];
            // A fragment entry named __typename with no type conditions given. readFragment in the
            // mapper uses it to read the spread.
            fields[0] = ResponseField.Companion.forFragment("__typename", "__typename", (List)null);
            FIELDS = fields;
         }

         public Fragments(RewardFragment rewardFragment) {
            Intrinsics.checkNotNullParameter(rewardFragment, "rewardFragment");
            this.rewardFragment = rewardFragment;
         }

         public static final ResponseField[] getFields() {
            return FIELDS;
         }

         public final RewardFragment getRewardFragment() {
            return this.rewardFragment;
         }

         public final ResponseFieldMarshaller marshaller() {
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  // writeFragment lets RewardFragment's own marshaller write straight into the
                  // reward object's writer.
                  writer.writeFragment(ChallengeLeaderboardEntry2.Reward2.Fragments.this.getRewardFragment().marshaller());
               }
            });
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ChallengeLeaderboardEntry2.Reward2.Fragments)) {
               return false;
            } else {
               ChallengeLeaderboardEntry2.Reward2.Fragments otherFragments = (ChallengeLeaderboardEntry2.Reward2.Fragments)other;
               return Intrinsics.areEqual(this.rewardFragment, otherFragments.rewardFragment);
            }
         }

         @Override
         public int hashCode() {
            return this.rewardFragment.hashCode();
         }

         @Override
         public String toString() {
            return "Fragments(rewardFragment=" + this.rewardFragment + ')';
         }

         public static final class FragmentsMapper {
            private FragmentsMapper() {
            }

            public FragmentsMapper(DefaultConstructorMarker marker) {
               this();
            }

            /**
             * Reads the spread through RewardFragmentReader. A null result throws at checkNotNull,
             * since Fragments requires a RewardFragment.
             */
            public final ChallengeLeaderboardEntry2.Reward2.Fragments map(ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               Object rewardFragment = reader.readFragment(ChallengeLeaderboardEntry2.Reward2.Fragments.getFields()[0], (Function1)RewardFragmentReader.INSTANCE);
               Intrinsics.checkNotNull(rewardFragment);
               return new ChallengeLeaderboardEntry2.Reward2.Fragments((RewardFragment)rewardFragment);
            }
         }
      }

      public static final class RewardMapper {
         private RewardMapper() {
         }

         public RewardMapper(DefaultConstructorMarker marker) {
            this();
         }

         public final ChallengeLeaderboardEntry2.Reward2 map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(ChallengeLeaderboardEntry2.Reward2.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            // typename is read first. The same reader is then handed to Fragments.mapper, so the
            // fragment fields are read from the reward object, not from a nested one.
            return new ChallengeLeaderboardEntry2.Reward2(typename, ChallengeLeaderboardEntry2.Reward2.Fragments.mapper.map(reader));
         }
      }
   }

   /**
    * User part of an entry: required typename, id and display name, plus an optional image and an
    * optional badges list.
    */
   public static final class User2 {
      public static final ChallengeLeaderboardEntry2.User2.UserMapper mapper = new ChallengeLeaderboardEntry2.User2.UserMapper((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      /**
       * Null when the response omits badges. Writing copes with null elements too, since
       * BadgeListWriter passes a null marshaller for them.
       */
      private final List<ChallengeLeaderboardEntry2.Badge2> badges;
      private final String display_name;
      private final int id;
      private final String image;
      private final String typename;

      static {
         ResponseField[] fields = new ResponseField[5];
         ResponseField.Companion builder = ResponseField.Companion;
         fields[0] = builder.forString("__typename", "__typename", (Map)null, false, (List)null);
         fields[1] = builder.forInt("id", "id", (Map)null, false, (List)null);
         fields[2] = builder.forString("display_name", "display_name", (Map)null, false, (List)null);
         fields[3] = builder.forString("image", "image", (Map)null, true, (List)null);
         // The arguments map mirrors badges(limit: 1, priority: SELECTED) in FRAGMENT_TEXT, with
         // both values given as strings. The optional flag lets the whole list be null.
         fields[4] = builder.forList("badges", "badges", MapsKt.mapOf(TuplesKt.to("limit", "1"), TuplesKt.to("priority", "SELECTED")), true, (List)null);
         FIELDS = fields;
      }

      /**
       * Only typename and display_name are null-checked. image and badges may be null.
       */
      public User2(String typename, int id, String display_name, String image, List<ChallengeLeaderboardEntry2.Badge2> badges) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(display_name, "display_name");
         this.typename = typename;
         this.id = id;
         this.display_name = display_name;
         this.image = image;
         this.badges = badges;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final List<ChallengeLeaderboardEntry2.Badge2> getBadges() {
         return this.badges;
      }

      public final String getDisplay_name() {
         return this.display_name;
      }

      public final int getId() {
         return this.id;
      }

      public final String getImage() {
         return this.image;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes FIELDS indexes 0 to 4 in order. image and badges are passed through even when null.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.writeString(ChallengeLeaderboardEntry2.User2.getFields()[0], ChallengeLeaderboardEntry2.User2.this.getTypename());
               writer.writeInt(ChallengeLeaderboardEntry2.User2.getFields()[1], ChallengeLeaderboardEntry2.User2.this.getId());
               writer.writeString(ChallengeLeaderboardEntry2.User2.getFields()[2], ChallengeLeaderboardEntry2.User2.this.getDisplay_name());
               writer.writeString(ChallengeLeaderboardEntry2.User2.getFields()[3], ChallengeLeaderboardEntry2.User2.this.getImage());
               // BadgeListWriter receives the badges list and a per-item writer, and marshals each
               // badge as an object.
               writer.writeList(ChallengeLeaderboardEntry2.User2.getFields()[4], ChallengeLeaderboardEntry2.User2.this.getBadges(), (Function2)BadgeListWriter.INSTANCE);
            }
         });
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ChallengeLeaderboardEntry2.User2)) {
            return false;
         } else {
            ChallengeLeaderboardEntry2.User2 otherUser = (ChallengeLeaderboardEntry2.User2)other;
            if (!Intrinsics.areEqual(this.typename, otherUser.typename)) {
               return false;
            } else if (this.id != otherUser.id) {
               return false;
            } else if (!Intrinsics.areEqual(this.display_name, otherUser.display_name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.image, otherUser.image)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.badges, otherUser.badges);
            }
         }
      }

      /**
       * Folds fields in equals order (typename, id, display_name, image, badges) with multiplier
       * 31. partHash is reused, first for id and then for the image hash. A null image and a null
       * badges list each add 0.
       */
      @Override
      public int hashCode() {
         int typenameHash = this.typename.hashCode();
         int partHash = this.id;
         int displayNameHash = this.display_name.hashCode();
         int badgesHash = 0;
         int result = (typenameHash * 31 + partHash) * 31 + displayNameHash;
         String currentImage = this.image;
         partHash = 0;
         if (currentImage != null) {
            partHash = currentImage.hashCode();
         }

         result = result * 31 + partHash;
         List<ChallengeLeaderboardEntry2.Badge2> currentBadges = this.badges;
         if (currentBadges != null) {
            badgesHash = currentBadges.hashCode();
         }

         return result * 31 + badgesHash;
      }

      @Override
      public String toString() {
         return "User(__typename=" + this.typename + ", id=" + this.id + ", display_name=" + this.display_name + ", image=" + this.image + ", badges=" + this.badges + ')';
      }

      public static final class UserMapper {
         private UserMapper() {
         }

         public UserMapper(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * typename, id and display_name go through checkNotNull. image and badges may come back
          * null.
          */
         public final ChallengeLeaderboardEntry2.User2 map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(ChallengeLeaderboardEntry2.User2.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            Integer idValue = reader.readInt(ChallengeLeaderboardEntry2.User2.getFields()[1]);
            Intrinsics.checkNotNull(idValue);
            int id = idValue;
            String displayName = reader.readString(ChallengeLeaderboardEntry2.User2.getFields()[2]);
            Intrinsics.checkNotNull(displayName);
            String image = reader.readString(ChallengeLeaderboardEntry2.User2.getFields()[3]);
            // readList calls BadgeListReader once per element. The raw List it returns is passed
            // on as the badges list.
            List badges = reader.readList(ChallengeLeaderboardEntry2.User2.getFields()[4], (Function1)BadgeListReader.INSTANCE);
            return new ChallengeLeaderboardEntry2.User2(typename, id, displayName, image, badges);
         }
      }
   }
}

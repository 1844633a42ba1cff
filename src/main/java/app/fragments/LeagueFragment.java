/*
 * Holds one league record from a GraphQL response and converts it in both directions:
 * Companion.parse builds an instance from a ResponseReader, and marshaller writes it back to a
 * ResponseWriter. Both directions index the shared static FIELDS array, so each position from 0 to
 * 6 means the same field in each. The nested NextLeague and PreviousLeague objects follow the same
 * pattern with their own two-entry FIELDS, and parsing reaches them through NextLeagueReader and
 * PreviousLeagueReader. Instances are immutable and compare, hash and print by value.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueFragment {
   /**
    * Field descriptors in response order; the parser and the marshaller read them by index, so
    * reordering entries here breaks both unless every index is changed to match.
    */
   private static final ResponseField[] FIELDS;

   /**
    * The single parser instance, created in the static block after FIELDS is filled.
    */
   public static final LeagueFragment.Companion PARSER;
   /**
    * GraphQL fragment text that selects the same seven fields as FIELDS, with next_league and
    * previous_league each selecting only __typename and name.
    */
   private static final String QUERY_DOCUMENT = "fragment leagueFragment on League {\n  __typename\n  id\n  name\n  index\n  image\n  next_league {\n    __typename\n    name\n  }\n  previous_league {\n    __typename\n    name\n  }\n}";
   private final String typename;
   private final int id;
   private final String name;
   private final int index;
   private final String image;
   /**
    * May be null: next_league is declared optional in FIELDS and the parser does not null-check
    * it; the same holds for previousLeague.
    */
   private final LeagueFragment.NextLeague nextLeague;
   private final LeagueFragment.PreviousLeague previousLeague;
   /**
    * Stores the values as given without validation; Companion.parse is the path that enforces
    * non-null for the required fields.
    */
   public LeagueFragment(String typename, int id, String name, int index, String image, LeagueFragment.NextLeague nextLeague, LeagueFragment.PreviousLeague previousLeague) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.index = index;
      this.image = image;
      this.nextLeague = nextLeague;
      this.previousLeague = previousLeague;
   }

   /**
    * Returns the shared array itself, so writing into it changes the descriptors seen by every
    * parse and marshal.
    */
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

   public final LeagueFragment.NextLeague getNextLeague() {
      return this.nextLeague;
   }

   public final LeagueFragment.PreviousLeague getPreviousLeague() {
      return this.previousLeague;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * Compares every field in declaration order and returns at the first difference; id and index
    * are compared as primitives and the rest through Intrinsics.areEqual, which treats two nulls
    * as equal.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LeagueFragment) {
            LeagueFragment that = (LeagueFragment)other;
            if(Intrinsics.areEqual(this.typename, that.typename)) {
               if(this.id != that.id) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }

               if(this.index != that.index) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.image, that.image)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.nextLeague, that.nextLeague)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.previousLeague, that.previousLeague)) {
                  return false;
               }

               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Returns a new marshaller bound to this instance; it writes the seven fields in FIELDS order,
    * reading the values through the getters when marshal runs.
    */
   public ResponseFieldMarshaller marshaller() {
      return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            writer.writeString(LeagueFragment.getFields()[0], LeagueFragment.this.getTypename());
            writer.writeInt(LeagueFragment.getFields()[1], Integer.valueOf(LeagueFragment.this.getId()));
            writer.writeString(LeagueFragment.getFields()[2], LeagueFragment.this.getName());
            writer.writeInt(LeagueFragment.getFields()[3], Integer.valueOf(LeagueFragment.this.getIndex()));
            writer.writeString(LeagueFragment.getFields()[4], LeagueFragment.this.getImage());
            // Each optional nested object is written with a null marshaller when it is absent, so
            // a missing next_league or previous_league is still emitted for its field.
            ResponseField field = LeagueFragment.getFields()[5];
            LeagueFragment.NextLeague next = LeagueFragment.this.getNextLeague();
            ResponseFieldMarshaller nextMarshaller;
            if(next != null) {
               nextMarshaller = next.marshaller();
            } else {
               nextMarshaller = null;
            }

            writer.writeObject(field, nextMarshaller);
            field = LeagueFragment.getFields()[6];
            LeagueFragment.PreviousLeague previous = LeagueFragment.this.getPreviousLeague();
            ResponseFieldMarshaller previousMarshaller;
            if(previous != null) {
               previousMarshaller = previous.marshaller();
            } else {
               previousMarshaller = null;
            }

            writer.writeObject(field, previousMarshaller);
         }
      });
   }

   /**
    * Combines the fields with the multiply-by-31 scheme in the order equals compares them, so
    * equal instances hash alike. The three String fields are dereferenced directly and must be
    * non-null, while the two nested objects contribute 0 when null. For example, with every
    * component 0 except imageHash = 1, the result is 1 * 31 * 31 = 961.
    */
   public int hashCode() {
      int typenameHash = this.typename.hashCode();
      int idValue = this.id;
      int nameHash = this.name.hashCode();
      int indexValue = this.index;
      int imageHash = this.image.hashCode();
      LeagueFragment.NextLeague next = this.nextLeague;
      // Stays 0 unless previousLeague is present.
      int previousHash = 0;
      int nextHash;
      if(next == null) {
         nextHash = 0;
      } else {
         nextHash = next.hashCode();
      }

      LeagueFragment.PreviousLeague previous = this.previousLeague;
      if(previous != null) {
         previousHash = previous.hashCode();
      }

      return (((((typenameHash * 31 + idValue) * 31 + nameHash) * 31 + indexValue) * 31 + imageHash) * 31 + nextHash) * 31 + previousHash;
   }

   /**
    * Labels values with the GraphQL field names such as __typename and next_league; nested objects
    * print through their own toString, and a null one prints as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LeagueFragment(__typename=");
      builder.append(this.typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", index=");
      builder.append(this.index);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", next_league=");
      builder.append(this.nextLeague);
      builder.append(", previous_league=");
      builder.append(this.previousLeague);
      builder.append(")");
      return builder.toString();
   }

   static {
      // Builds the descriptors in the order the parser and marshaller index them. In each call the
      // two names are the response name and the field name, the nulls mean no arguments and no
      // conditions, and the boolean marks the field optional, which only next_league and
      // previous_league are.
      ResponseField[] fields = new ResponseField[7];
      ResponseField.Companion factory = ResponseField.Companion;
      fields[0] = factory.forString("__typename", "__typename", null, false, null);
      fields[1] = factory.forInt("id", "id", null, false, null);
      fields[2] = factory.forString("name", "name", null, false, null);
      fields[3] = factory.forInt("index", "index", null, false, null);
      fields[4] = factory.forString("image", "image", null, false, null);
      fields[5] = factory.forObject("next_league", "next_league", null, true, null);
      fields[6] = factory.forObject("previous_league", "previous_league", null, true, null);
      FIELDS = fields;
      // PARSER is created only after FIELDS has been assigned.
      PARSER = new LeagueFragment.Companion((DefaultConstructorMarker)null);
   }

   /**
    * Stateless parser whose only instance is PARSER.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Lets the enclosing class create PARSER while the no-argument constructor stays private;
       * the marker argument is ignored and null is passed.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the fields in FIELDS order and throws as soon as a required field comes back null.
       * The nested objects are read through readObject with a reader function that delegates to
       * the nested PARSER, and their results are passed on unchecked, so either may be null.
       */
      public final LeagueFragment parse(ResponseReader reader) {
         String typename = reader.readString(LeagueFragment.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         // readInt yields a boxed Integer, which is checked before unboxing so a missing id is
         // caught by the check rather than by the unboxing.
         Integer value = (Integer)reader.readInt(LeagueFragment.getFields()[1]);
         Intrinsics.checkNotNull(value);
         int id = value.intValue();
         String name = reader.readString(LeagueFragment.getFields()[2]);
         Intrinsics.checkNotNull(name);
         // The same local is reused for index, with the same check before unboxing.
         value = (Integer)reader.readInt(LeagueFragment.getFields()[3]);
         Intrinsics.checkNotNull(value);
         int index = value.intValue();
         String image = reader.readString(LeagueFragment.getFields()[4]);
         Intrinsics.checkNotNull(image);
         return new LeagueFragment(typename, id, name, index, image, (LeagueFragment.NextLeague)reader.readObject(LeagueFragment.getFields()[5], NextLeagueReader.INSTANCE), (LeagueFragment.PreviousLeague)reader.readObject(LeagueFragment.getFields()[6], PreviousLeagueReader.INSTANCE));
      }
   }

   /**
    * Name-only view of the following league, with its own two descriptors, parser and marshaller.
    */
   public static final class NextLeague {
      /**
       * Declared before FIELDS and so created first; this works because constructing the Companion
       * does not read FIELDS.
       */
      public static final LeagueFragment.NextLeague.Companion PARSER = new LeagueFragment.NextLeague.Companion((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final String name;
      public NextLeague(String typename, String name) {
         this.typename = typename;
         this.name = name;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final String getName() {
         return this.name;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes __typename then name, matching the order of this class's FIELDS.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(LeagueFragment.NextLeague.getFields()[0], LeagueFragment.NextLeague.this.getTypename());
               writer.writeString(LeagueFragment.NextLeague.getFields()[1], LeagueFragment.NextLeague.this.getName());
            }
         });
      }

      /**
       * Returns true for the same instance or for another NextLeague with equal typename and name;
       * any other type gives false.
       */
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof LeagueFragment.NextLeague) {
               LeagueFragment.NextLeague that = (LeagueFragment.NextLeague)other;
               if(!Intrinsics.areEqual(this.typename, that.typename)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      /**
       * Computes 31 * typename hash + name hash, and both strings must be non-null. For example,
       * hashes 2 and 3 give 2 * 31 + 3 = 65.
       */
      public int hashCode() {
         int typenameHash = this.typename.hashCode();
         return this.name.hashCode() + typenameHash * 31;
      }

      /**
       * Uses the label Next_league, after the response field name.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Next_league(__typename=");
         builder.append(this.typename);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(")");
         return builder.toString();
      }

      static {
         // Both fields are declared required, and parse null-checks each of them.
         ResponseField[] fields = new ResponseField[2];
         ResponseField.Companion factory = ResponseField.Companion;
         fields[0] = factory.forString("__typename", "__typename", null, false, null);
         fields[1] = factory.forString("name", "name", null, false, null);
         FIELDS = fields;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Throws if typename or name is null; otherwise returns a new NextLeague.
          */
         public final LeagueFragment.NextLeague parse(ResponseReader reader) {
            String typename = reader.readString(LeagueFragment.NextLeague.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            String name = reader.readString(LeagueFragment.NextLeague.getFields()[1]);
            Intrinsics.checkNotNull(name);
            return new LeagueFragment.NextLeague(typename, name);
         }
      }
   }

   /**
    * Counterpart of NextLeague for the preceding league, with the same field layout, equality,
    * hashing and parsing.
    */
   public static final class PreviousLeague {
      public static final LeagueFragment.PreviousLeague.Companion PARSER = new LeagueFragment.PreviousLeague.Companion((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final String name;
      public PreviousLeague(String typename, String name) {
         this.typename = typename;
         this.name = name;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final String getName() {
         return this.name;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes __typename then name in this class's FIELDS order.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(LeagueFragment.PreviousLeague.getFields()[0], LeagueFragment.PreviousLeague.this.getTypename());
               writer.writeString(LeagueFragment.PreviousLeague.getFields()[1], LeagueFragment.PreviousLeague.this.getName());
            }
         });
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof LeagueFragment.PreviousLeague) {
               LeagueFragment.PreviousLeague that = (LeagueFragment.PreviousLeague)other;
               if(!Intrinsics.areEqual(this.typename, that.typename)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      /**
       * Same scheme as NextLeague: 31 * typename hash + name hash, with both strings required to
       * be non-null.
       */
      public int hashCode() {
         int typenameHash = this.typename.hashCode();
         return this.name.hashCode() + typenameHash * 31;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Previous_league(__typename=");
         builder.append(this.typename);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(")");
         return builder.toString();
      }

      static {
         ResponseField[] fields = new ResponseField[2];
         ResponseField.Companion factory = ResponseField.Companion;
         fields[0] = factory.forString("__typename", "__typename", null, false, null);
         fields[1] = factory.forString("name", "name", null, false, null);
         FIELDS = fields;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Throws if either required string is null; otherwise returns a new PreviousLeague.
          */
         public final LeagueFragment.PreviousLeague parse(ResponseReader reader) {
            String typename = reader.readString(LeagueFragment.PreviousLeague.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            String name = reader.readString(LeagueFragment.PreviousLeague.getFields()[1]);
            Intrinsics.checkNotNull(name);
            return new LeagueFragment.PreviousLeague(typename, name);
         }
      }
   }
}

/*
 * Holds one stream record from a GraphQL response, building it from a ResponseReader through
 * Companion.parse and writing it back to a ResponseWriter through marshaller. Both sides index the
 * shared static FIELDS array, so each position names the same field in both directions. The nested
 * Channel has its own FIELDS, parser and marshaller; parsing reaches it through ChannelReader, and
 * its type travels as a raw string that is mapped to and from the ChannelType enum. Only image_url
 * may be null, and every other field is required when parsing.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.ChannelType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamFragment {
   /**
    * Descriptors in the order parse and marshaller index them; changing the order needs matching
    * index changes in both.
    */
   private static final ResponseField[] FIELDS;

   public static final StreamFragment.Companion PARSER;
   /**
    * GraphQL fragment text that selects the same fields as FIELDS, with channel selecting
    * __typename, id, name and type.
    */
   private static final String QUERY_DOCUMENT = "fragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}";
   private final String typename;
   /**
    * Required: the parser null-checks it, and hashCode and the marshaller dereference it directly.
    */
   private final StreamFragment.Channel channel;
   private final int numViewers;
   /**
    * The only field that may be null; the parser stores it as read, and hashCode maps null to 0.
    */
   private final String imageUrl;
   private final String url;
   /**
    * Stores the arguments without checks; Companion.parse is where the non-null rules are
    * enforced.
    */
   public StreamFragment(String typename, StreamFragment.Channel channel, int numViewers, String imageUrl, String url) {
      this.typename = typename;
      this.channel = channel;
      this.numViewers = numViewers;
      this.imageUrl = imageUrl;
      this.url = url;
   }

   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   public final StreamFragment.Channel getChannel() {
      return this.channel;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final int getNumViewers() {
      return this.numViewers;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getTypename() {
      return this.typename;
   }

   /**
    * Compares the fields in declaration order and stops at the first difference;
    * Intrinsics.areEqual treats two nulls as equal, which matters for imageUrl.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof StreamFragment) {
            StreamFragment that = (StreamFragment)other;
            if(!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.channel, that.channel)) {
               return false;
            }

            if(this.numViewers != that.numViewers) {
               return false;
            }

            if(!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.url, that.url)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Writes the five fields in FIELDS order when marshal runs; the channel goes through its own
    * marshaller and must be non-null at that point.
    */
   public ResponseFieldMarshaller marshaller() {
      return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            writer.writeString(StreamFragment.getFields()[0], StreamFragment.this.getTypename());
            writer.writeObject(StreamFragment.getFields()[1], StreamFragment.this.getChannel().marshaller());
            writer.writeInt(StreamFragment.getFields()[2], Integer.valueOf(StreamFragment.this.getNumViewers()));
            writer.writeString(StreamFragment.getFields()[3], StreamFragment.this.getImageUrl());
            writer.writeString(StreamFragment.getFields()[4], StreamFragment.this.getUrl());
         }
      });
   }

   /**
    * Combines the fields with the multiply-by-31 scheme in the order equals uses, so equal
    * instances hash alike, and only imageUrl is allowed to be null. For example, with every
    * component 0 except viewers = 2, the result is 2 * 31 * 31 = 1922.
    */
   public int hashCode() {
      int typenameHash = this.typename.hashCode();
      int channelHash = this.channel.hashCode();
      int viewers = this.numViewers;
      String image = this.imageUrl;
      int imageHash;
      if(image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return (((typenameHash * 31 + channelHash) * 31 + viewers) * 31 + imageHash) * 31 + this.url.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StreamFragment(__typename=");
      builder.append(this.typename);
      builder.append(", channel=");
      builder.append(this.channel);
      builder.append(", num_viewers=");
      builder.append(this.numViewers);
      builder.append(", image_url=");
      builder.append(this.imageUrl);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(")");
      return builder.toString();
   }

   static {
      // Each call takes the response name, the field name, no arguments, the optional flag and no
      // conditions. Only image_url is optional, and channel is declared as an object so that it is
      // read with readObject.
      ResponseField[] fields = new ResponseField[5];
      ResponseField.Companion factory = ResponseField.Companion;
      fields[0] = factory.forString("__typename", "__typename", null, false, null);
      fields[1] = factory.forObject("channel", "channel", null, false, null);
      fields[2] = factory.forInt("num_viewers", "num_viewers", null, false, null);
      fields[3] = factory.forString("image_url", "image_url", null, true, null);
      fields[4] = factory.forString("url", "url", null, false, null);
      FIELDS = fields;
      PARSER = new StreamFragment.Companion((DefaultConstructorMarker)null);
   }

   /**
    * Channel summary nested in a stream, with its own descriptors, parser and marshaller.
    */
   public static final class Channel {
      /**
       * Declared before FIELDS and so created first; the Companion constructor does not read
       * FIELDS.
       */
      public static final StreamFragment.Channel.Companion PARSER = new StreamFragment.Channel.Companion((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final String id;
      private final String name;
      /**
       * Kept as the enum here, while on the wire it is the enum's raw string value.
       */
      private final ChannelType type;
      public Channel(String typename, String id, String name, ChannelType type) {
         this.typename = typename;
         this.id = id;
         this.name = name;
         this.type = type;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final String getId() {
         return this.id;
      }

      public final String getName() {
         return this.name;
      }

      public final ChannelType getType() {
         return this.type;
      }

      public final String getTypename() {
         return this.typename;
      }

      /**
       * Writes all four fields as strings, converting the type enum with getRawValue into the same
       * raw form that parse reads and passes to fromRawValue.
       */
      public final ResponseFieldMarshaller marshaller() {
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(StreamFragment.Channel.getFields()[0], StreamFragment.Channel.this.getTypename());
               writer.writeString(StreamFragment.Channel.getFields()[1], StreamFragment.Channel.this.getId());
               writer.writeString(StreamFragment.Channel.getFields()[2], StreamFragment.Channel.this.getName());
               writer.writeString(StreamFragment.Channel.getFields()[3], StreamFragment.Channel.this.getType().getRawValue());
            }
         });
      }

      /**
       * Strings are compared through Intrinsics.areEqual, while the enum is compared by identity,
       * which is enough for enum constants.
       */
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof StreamFragment.Channel) {
               StreamFragment.Channel that = (StreamFragment.Channel)other;
               if(!Intrinsics.areEqual(this.typename, that.typename)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.id, that.id)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }

               if(this.type != that.type) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // Expands to ((typename * 31 + id) * 31 + name) * 31 + type, and all four fields must be
         // non-null. For example, hashes 1, 2, 3 and 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
         return this.type.hashCode() + ((this.name.hashCode() + (this.typename.hashCode() * 31 + this.id.hashCode()) * 31) * 31);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Channel(__typename=");
         builder.append(this.typename);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", type=");
         builder.append(this.type);
         builder.append(")");
         return builder.toString();
      }

      static {
         // type is declared with forEnum, yet parse reads it with readString and converts the
         // string itself.
         ResponseField[] fields = new ResponseField[4];
         ResponseField.Companion factory = ResponseField.Companion;
         fields[0] = factory.forString("__typename", "__typename", null, false, null);
         fields[1] = factory.forString("id", "id", null, false, null);
         fields[2] = factory.forString("name", "name", null, false, null);
         fields[3] = factory.forEnum("type", "type", null, false, null);
         FIELDS = fields;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Reads the four fields in FIELDS order and throws if any of them is null; the raw type
          * string is then turned into a ChannelType through the enum's companion.
          */
         public final StreamFragment.Channel parse(ResponseReader reader) {
            String typename = reader.readString(StreamFragment.Channel.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            String id = reader.readString(StreamFragment.Channel.getFields()[1]);
            Intrinsics.checkNotNull(id);
            String name = reader.readString(StreamFragment.Channel.getFields()[2]);
            Intrinsics.checkNotNull(name);
            ChannelType.Companion typeCompanion = ChannelType.Companion;
            String rawType = reader.readString(StreamFragment.Channel.getFields()[3]);
            Intrinsics.checkNotNull(rawType);
            return new StreamFragment.Channel(typename, id, name, typeCompanion.fromRawValue(rawType));
         }
      }
   }

   /**
    * Stateless parser whose only instance is PARSER.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Lets the enclosing class create PARSER; the marker argument is ignored and null is passed.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads the five fields in FIELDS order. typename, channel, num_viewers and url are
       * null-checked and throw when absent, while image_url is passed through unchecked, so it may
       * be null.
       */
      public final StreamFragment parse(ResponseReader reader) {
         String typename = reader.readString(StreamFragment.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         // readObject calls ChannelReader for the nested object, which delegates to
         // Channel.PARSER.
         StreamFragment.Channel channel = (StreamFragment.Channel)reader.readObject(StreamFragment.getFields()[1], ChannelReader.INSTANCE);
         Intrinsics.checkNotNull(channel);
         // The boxed count is checked here before it is unboxed in the constructor call.
         Integer viewers = (Integer)reader.readInt(StreamFragment.getFields()[2]);
         Intrinsics.checkNotNull(viewers);
         String imageUrl = reader.readString(StreamFragment.getFields()[3]);
         String url = reader.readString(StreamFragment.getFields()[4]);
         Intrinsics.checkNotNull(url);
         return new StreamFragment(typename, channel, viewers.intValue(), imageUrl, url);
      }
   }
}

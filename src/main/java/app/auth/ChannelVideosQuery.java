/*
 * Builds a GraphQL query for one page of a channel's videos, filtered by video types and paged by
 * limit and offset, and maps the JSON reply into typed objects. The constructor takes the four
 * inputs and wraps them in a Variables object that writes them under the names the query text
 * declares. OperationRequestBodyComposer joins the minified query text, the name, the id and those
 * variables into the request body. A reply is read through responseFieldMapper into Data, which
 * reads the "videos" list; each item becomes a Video, which reads __typename and then a
 * VideoFragment from the same reader. The marshallers walk the same tree in reverse, writing a
 * Data back out field by field.
 */
package app.auth;

import app.fragments.VideoFragment;
import app.graphql.input.ChannelInput;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.VideoType;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelVideosQuery extends app.graphql.BaseOperation<ChannelVideosQuery.Data, ChannelVideosQuery.Data, Operation.Variables> implements Query<ChannelVideosQuery.Data, ChannelVideosQuery.Data, Operation.Variables> {
   public static final Companion companion = new Companion();
   /**
    * Minified once, when the class loads, and shared by every instance. The four variables
    * declared at its head ($channel, $types, $limit, $offset) must keep the names that the
    * variables marshaller writes and that Data.fields refers to. Otherwise the server gets unbound
    * variables.
    */
   private static final String queryDocument = QueryDocumentMinifier.minify("query ChannelVideosQuery($channel: ChannelInput!, $types: [VideoType]!, $limit: Int!, $offset: Int!) {\n  videos(channel: $channel, video_types: $types, limit: $limit, offset: $offset) {\n    __typename\n    ...videoFragment\n  }\n}\nfragment videoFragment on Video {\n  __typename\n  channel {\n    __typename\n    id\n    type\n    name\n  }\n  id\n  title\n  start_time\n  url\n  source_id\n  video_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  image_url\n  published_at\n  duration\n  views\n  match {\n    __typename\n    ...matchFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
   /**
    * A single shared name object; it always returns the same constant, whatever the variables.
    */
   private static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         return "ChannelVideosQuery";
      }
   };
   private final ChannelInput channel;
   private final int limit;
   private final int offset;
   /**
    * Built only from the four fields above, and read through their getters each time it is used.
    * It is transient, so Java serialization leaves it out, and equals, hashCode and toString
    * ignore it.
    */
   private final transient Operation.Variables variables;
   private final List<VideoType> types;

   public ChannelVideosQuery(ChannelInput channel, List<? extends VideoType> types, int limit, int offset) {
      this.channel = channel;
      // The caller's list is kept as given; the cast only narrows the element type. Later changes
      // to that list therefore show up in marshalling, valueMap and equality.
      this.types = (List<VideoType>) types;
      this.limit = limit;
      this.offset = offset;
      // Both methods read the outer instance's getters when called, so they always reflect the
      // query's current field values rather than a snapshot.
      this.variables = new Operation.Variables() {
         @Override
         public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
               @Override
               public void marshal(InputFieldWriter writer) throws IOException {
                  // The nested input object is written by ChannelInput's own marshaller, under the
                  // variable name "channel".
                  writer.writeObject("channel", ChannelVideosQuery.this.getChannel().marshaller());
                  writer.writeList("types", new InputFieldWriter.ListWriter() {
                     @Override
                     public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // Writes one entry per element, in list order. A null element becomes a
                        // null entry, so positions are kept; the query declares [VideoType]!,
                        // which allows null items but not a null list.
                        for (VideoType type : ChannelVideosQuery.this.getTypes()) {
                           listItemWriter.writeString(type != null ? type.getRawValue() : null);
                        }
                     }
                  });
                  // limit and offset go out as plain ints. For example, limit 20 with offset 40
                  // asks for the third page of twenty videos.
                  writer.writeInt("limit", ChannelVideosQuery.this.getLimit());
                  writer.writeInt("offset", ChannelVideosQuery.this.getOffset());
               }
            };
         }

         @Override
         public Map<String, Object> valueMap() {
            // A LinkedHashMap keeps insertion order, so the map lists channel, types, limit,
            // offset, the order the query declares them. The values are the raw Java objects, not
            // their marshalled forms.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("channel", ChannelVideosQuery.this.getChannel());
            map.put("types", ChannelVideosQuery.this.getTypes());
            map.put("limit", ChannelVideosQuery.this.getLimit());
            map.put("offset", ChannelVideosQuery.this.getOffset());
            return map;
         }
      };
   }

   @Override
   public String operationId() {
      // A fixed identifier that does not depend on the variables, so every instance returns the
      // same string. It is handed to the request composer together with the query text.
      return "8333202d18b7c8c6b1128082a6e3773ab8c44a0788cf78f418692bf70092fe0f";
   }

   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      // Each call returns a new mapper. The mapper only forwards the reader to
      // Data.Companion.Invoke, where all response parsing starts.
      return new ResponseFieldMapper<Data>() {
         @Override
         public Data map(ResponseReader responseReader) {
            return Data.Companion.Invoke(responseReader);
         }
      };
   }

   @Override
   public String queryDocument() {
      return queryDocument;
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public OperationName name() {
      return operationName;
   }

   public final ChannelInput getChannel() {
      return this.channel;
   }

   public final List<VideoType> getTypes() {
      return this.types;
   }

   public final int getLimit() {
      return this.limit;
   }

   public final int getOffset() {
      return this.offset;
   }

   /**
    * The operation's data type and its wrapped type are both Data, so the parsed result is
    * returned unchanged.
    */
   @Override
   public ChannelVideosQuery.Data wrapData(ChannelVideosQuery.Data data) {
      return data;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // The two flags and the scalar adapters are passed on unchanged; the composer decides from
      // them what goes into the body.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the two queries must match on channel,
      // types, limit and offset, the same four values hashCode combines, so equal queries hash
      // alike.
      if (this != other) {
         if (!(other instanceof ChannelVideosQuery)) {
            return false;
         }

         ChannelVideosQuery otherQuery = (ChannelVideosQuery) other;
         if (!Intrinsics.areEqual(this.channel, otherQuery.channel) || !Intrinsics.areEqual(this.types, otherQuery.types) || this.limit != otherQuery.limit || this.offset != otherQuery.offset) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the four values with the multiplier 31. For example, channel hash 1, types hash 2,
      // limit 20 and offset 40 give ((1*31+2)*31+20)*31+40 = 32373.
      return ((this.channel.hashCode() * 31 + this.types.hashCode()) * 31 + this.limit) * 31 + this.offset;
   }

   @Override
   public String toString() {
      return "ChannelVideosQuery(channel=" + this.channel + ", types=" + this.types + ", limit=" + this.limit + ", offset=" + this.offset + ")";
   }

   /**
    * Has no members beyond a private constructor, so the single shared instance holds no state.
    */
   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Root of the parsed reply; it holds the list read from the top-level "videos" field.
    */
   public static final class Data implements Operation.Data {
      private final List<ChannelVideosQuery.Video> videos;
      public static final Companion Companion = new Companion();
      /**
       * One list field, "videos", marked not optional. Its arguments name the query variables they
       * take their values from. The video_types argument reads the variable "types", so the
       * argument name and the variable name differ here on purpose and must both stay in step with
       * the query text.
       */
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forList("videos", "videos", MapsKt.mapOf(TuplesKt.to("channel", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "channel"))), TuplesKt.to("video_types", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "types"))), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, null)};

      public Data(List<ChannelVideosQuery.Video> videos) {
         this.videos = videos;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes the list under fields[0]. The callback writes each item through its own
               // marshaller, and a null item as a null object.
               writer.writeList(fields[0], Data.this.getVideos(), new Function2<List<? extends ChannelVideosQuery.Video>, ResponseWriter.ListItemWriter, Unit>() {
                  @Override
                  public Unit invoke(List<? extends ChannelVideosQuery.Video> list, ResponseWriter.ListItemWriter listItemWriter) {
                     // A null list makes the callback write no items; nothing is thrown.
                     if (list != null) {
                        for (ChannelVideosQuery.Video video : list) {
                           listItemWriter.writeObject(video != null ? video.marshaller() : null);
                        }
                     }
                     return Unit.INSTANCE;
                  }
               });
            }
         };
      }

      public final List<ChannelVideosQuery.Video> getVideos() {
         return this.videos;
      }

      @Override
      public String toString() {
         return "Data(videos=" + this.videos + ")";
      }

      @Override
      public int hashCode() {
         // Uses only the list's hash, matching equals, which compares only the list.
         return this.videos.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ChannelVideosQuery.Data) {
               ChannelVideosQuery.Data otherData = (ChannelVideosQuery.Data) other;
               if (Intrinsics.areEqual(this.videos, otherData.videos)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Reads fields[0] as a list and turns each item object into a Video through
          * Video.Companion.Invoke. Only the list itself is checked for null; checkNotNull throws
          * NullPointerException if the reply has no list, but null items pass through as they are.
          */
         public final ChannelVideosQuery.Data Invoke(ResponseReader reader) {
            List<ChannelVideosQuery.Video> videos = reader.readList(fields[0], new Function1<ResponseReader.ListItemReader, ChannelVideosQuery.Video>() {
               @Override
               public ChannelVideosQuery.Video invoke(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new Function1<ResponseReader, ChannelVideosQuery.Video>() {
                     @Override
                     public ChannelVideosQuery.Video invoke(ResponseReader videoReader) {
                        return ChannelVideosQuery.Video.Companion.Invoke(videoReader);
                     }
                  });
               }
            });
            Intrinsics.checkNotNull(videos);
            return new ChannelVideosQuery.Data(videos);
         }
      }
   }

   /**
    * One element of the videos list: the __typename the server returned, plus the fragment data
    * read from the same JSON object.
    */
   public static final class Video {
      private final String typename;
      private final Fragments fragments;
      public static final Companion Companion = new Companion();
      // Both entries describe __typename, the second one standing for the fragment spread.
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

      /**
       * Writes __typename first and then lets Fragments write the fragment's fields into the same
       * writer. The fragment's fields therefore land in the same JSON object, as the fragment
       * spread in the query places them.
       */
      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(fields[0], Video.this.getTypename());
               Video.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public String toString() {
         return "Video(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      @Override
      public int hashCode() {
         // Combines the type name and the fragments with 31, the same two values equals compares.
         return this.typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ChannelVideosQuery.Video) {
               ChannelVideosQuery.Video otherVideo = (ChannelVideosQuery.Video) other;
               // Both the type name and the fragment data must match; the same instance is equal
               // at once.
               if (Intrinsics.areEqual(this.typename, otherVideo.typename) && Intrinsics.areEqual(this.fragments, otherVideo.fragments)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final String getTypename() {
         return this.typename;
      }

      public final Fragments getFragments() {
         return this.fragments;
      }

      public Video(String typename, Fragments fragments) {
         this.typename = typename;
         this.fragments = fragments;
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Reads from a single reader in a fixed order: first __typename, then the fragment fields
          * of the same object. A missing __typename makes checkNotNull throw NullPointerException
          * before any fragment is read.
          */
         public final ChannelVideosQuery.Video Invoke(ResponseReader reader) {
            String typename = reader.readString(fields[0]);
            Intrinsics.checkNotNull(typename);
            Fragments fragments = Fragments.Companion.Invoke(reader);
            return new ChannelVideosQuery.Video(typename, fragments);
         }
      }

      /**
       * Holds the one fragment this query spreads into each video, read as a separate object but
       * from the same JSON object as __typename.
       */
      public static final class Fragments {
         private final VideoFragment videoFragment;
         public static final Companion Companion = new Companion();
         /**
          * A single fragment entry keyed by __typename, with no type conditions given, so reading
          * it does not first check the type name.
          */
         private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};

         public Fragments(VideoFragment videoFragment) {
            this.videoFragment = videoFragment;
         }

         public final VideoFragment getVideoFragment() {
            return this.videoFragment;
         }

         public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // Delegates all writing to the fragment's own marshaller. No extra key is added,
                  // so the fragment's fields sit beside __typename in the output.
                  writer.writeFragment(Fragments.this.getVideoFragment().getMarshaller());
               }
            };
         }

         @Override
         public String toString() {
            return "Fragments(videoFragment=" + this.videoFragment + ")";
         }

         @Override
         public int hashCode() {
            // Uses only the fragment's hash, matching equals, which compares only the fragment.
            return this.videoFragment.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Fragments) {
                  Fragments otherFragments = (Fragments) other;
                  if (Intrinsics.areEqual(this.videoFragment, otherFragments.videoFragment)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public static final class Companion {
            private Companion() {
            }

            public final Fragments Invoke(ResponseReader reader) {
               // Passes the fragment entry and a reader to VideoFragment.FACTORY, which builds the
               // fragment from the same object's fields. A null result makes checkNotNull throw
               // NullPointerException, so a Fragments built here always holds a fragment.
               VideoFragment videoFragment = reader.readFragment(fields[0], new Function1<ResponseReader, VideoFragment>() {
                  @Override
                  public VideoFragment invoke(ResponseReader fragmentReader) {
                     return VideoFragment.FACTORY.map(fragmentReader);
                  }
               });
               Intrinsics.checkNotNull(videoFragment);
               return new Fragments(videoFragment);
            }
         }
      }
   }
}

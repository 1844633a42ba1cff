/*
 * Models the "videoFragment" GraphQL selection on Video as an immutable data class that can be
 * rebuilt from an Apollo ResponseReader and written back through a ResponseFieldMarshaller. The
 * companion's map reads the fields through the FIELDS array, and the marshaller writes them by the
 * same indexes, so each array position ties a property to its response name, type and nullability.
 * Nested Channel, Sport and Match follow the same pattern. Sport and Match pass their body to
 * Fragments wrappers holding SportFragment or MatchFragment, which read from the same reader.
 * QUERY_DOCUMENT holds the selection text these fields mirror.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.ChannelType
import com.obsalor.android.graphql.type.CustomType
import com.obsalor.android.graphql.type.VideoType
import java.util.Calendar

/**
 * The nullable properties are exactly the ones whose ResponseField is declared optional
 * (start_time, sport, image_url, match); every other property is forced with !! in map.
 */
data class VideoFragment (
    val __typename: String,
    val channel: Channel,
    val id: String,
    val title: String,
    val start_time: String?,
    val url: String,
    val source_id: String,
    val video_type: VideoType,
    val sport: Sport?,
    val image_url: String?,
    val published_at: Calendar,
    val duration: Int,
    val views: Int,
    val match: Match?
) {
    /**
     * A new marshaller is built on each get. Absent sport or match passes a null marshaller to
     * writeObject. video_type is written as its rawValue, the same string map later turns back
     * into the enum with fromRawValue.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], this.channel.marshaller)
            // The cast is needed because FIELDS is typed as plain ResponseField. It only holds
            // while index 2 is built with forCustomType; reordering FIELDS would make it throw
            // ClassCastException.
            it.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
            it.writeString(FIELDS[3], title)
            it.writeString(FIELDS[4], start_time)
            it.writeString(FIELDS[5], url)
            it.writeString(FIELDS[6], source_id)
            it.writeString(FIELDS[7], video_type.rawValue)
            it.writeObject(FIELDS[8], sport?.marshaller)
            it.writeString(FIELDS[9], image_url)
            // published_at goes through writeCustom, so its written form comes from whatever
            // adapter is registered for CustomType.DATETIME.
            it.writeCustom(FIELDS[10] as ResponseField.CustomTypeField, published_at)
            it.writeInt(FIELDS[11], duration)
            it.writeInt(FIELDS[12], views)
            it.writeObject(FIELDS[13], match?.marshaller)
        }

    companion object FACTORY {
        /**
         * Index order is the contract shared by map and marshaller: inserting an entry shifts
         * every later index in both. Each entry gives response name, field name, no arguments, the
         * optional flag and no conditions.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("channel", "channel", null, false, null),
            ResponseField.forCustomType("id", "id",
                null, false, CustomType.UUID, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("start_time", "start_time", null, true, null),
            ResponseField.forString("url", "url", null, false, null),
            ResponseField.forString("source_id", "source_id", null, false, null),
            ResponseField.forEnum("video_type", "video_type", null, false, null),
            ResponseField.forObject("sport", "sport", null, true, null),
            ResponseField.forString("image_url", "image_url", null, true, null),
            ResponseField.forCustomType("published_at", "published_at",
                null, false, CustomType.DATETIME, null),
            ResponseField.forInt("duration", "duration", null, false, null),
            ResponseField.forInt("views", "views", null, false, null),
            ResponseField.forObject("match", "match", null, true, null)
        )
        /**
         * sport and match use fragment spreads, so their inner fields are read by SportFragment
         * and MatchFragment and are not listed in FIELDS here.
         */
        private val QUERY_DOCUMENT = "fragment videoFragment on Video {\n" +
                "  __typename\n" +
                "  channel {\n" +
                "    __typename\n" +
                "    id\n" +
                "    type\n" +
                "    name\n" +
                "  }\n" +
                "  id\n" +
                "  title\n" +
                "  start_time\n" +
                "  url\n" +
                "  source_id\n" +
                "  video_type\n" +
                "  sport {\n" +
                "    __typename\n" +
                "    ...sportFragment\n" +
                "  }\n" +
                "  image_url\n" +
                "  published_at\n" +
                "  duration\n" +
                "  views\n" +
                "  match {\n" +
                "    __typename\n" +
                "    ...matchFragment\n" +
                "  }\n" +
                "}"
        /**
         * A required field that is missing or null makes !! throw NullPointerException, so a
         * response lacking, for example, title fails the whole mapping rather than giving a
         * partial object. Nested objects are built by passing the nested reader to each child
         * factory's map.
         */
        fun map(reader: ResponseReader): VideoFragment {
            return VideoFragment(
                __typename = reader.readString(FIELDS[0])!!,
                channel = reader.readObject<Channel>(FIELDS[1]) { reader ->
                    Channel.FACTORY.map(
                        reader
                    )
                }!!,
                id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                title = reader.readString(FIELDS[3])!!,
                start_time = reader.readString(FIELDS[4]),
                url = reader.readString(FIELDS[5])!!,
                source_id = reader.readString(FIELDS[6])!!,
                video_type = (VideoType.Companion).fromRawValue(reader.readString(FIELDS[7])!!),
                sport = reader.readObject<Sport>(FIELDS[8]) { reader ->
                    Sport.FACTORY.map(
                        reader
                    )
                },
                image_url = reader.readString(FIELDS[9]),
                published_at = reader.readCustomType<Calendar>(FIELDS[10] as ResponseField.CustomTypeField)!!,
                duration = reader.readInt(FIELDS[11])!!,
                views = reader.readInt(FIELDS[12])!!,
                match = reader.readObject<Match>(FIELDS[13]) { reader ->
                    Match.FACTORY.map(
                        reader
                    )
                }
            )
        }
    }

    /**
     * Mirrors the channel selection of __typename, id, type and name, all required.
     */
    data class Channel (
        val __typename: String,
        val id: String,
        val type: ChannelType,
        val name: String
    ) {
        /**
         * Unlike the parent's id, this id is written with writeString, matching its forString
         * entry at FIELDS[1].
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller {
                it.writeString(FIELDS[0], __typename)
                it.writeString(FIELDS[1], id)
                it.writeString(FIELDS[2], type.rawValue)
                it.writeString(FIELDS[3], name)
            }

        companion object FACTORY {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )
            /**
             * type is read as a string and converted with ChannelType.fromRawValue. A null type
             * string throws before the conversion is reached.
             */
            fun map(reader: ResponseReader): Channel {
                return Channel(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!,
                    type = (ChannelType.Companion).fromRawValue(reader.readString(FIELDS[2])!!),
                    name = reader.readString(FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Holds only __typename plus the fragment wrapper, since the sport selection is __typename and
     * a spread of sportFragment.
     */
    data class Sport (
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Fragments writes into the same writer it is given, so the fragment's fields land at the
         * sport object's own level rather than under a nested key.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller {
                it.writeString(FIELDS[0], __typename)
                fragments.marshaller.marshal(it)
            }

        companion object FACTORY {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Only FIELDS[0] is read here. Fragments.FACTORY.map gets this same reader, so
             * SportFragment reads its fields from the sport object itself.
             */
            fun map(reader: ResponseReader): Sport {
                return Sport(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.FACTORY.map(reader)
                )
            }
        }

        /**
         * Wraps the sportFragment spread so that its fields stay grouped under one property.
         */
        data class Fragments (
            val sportFragment: SportFragment
        ) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller {
                    it.writeFragment(sportFragment.marshaller())
                }

            companion object FACTORY {
                /**
                 * The single fragment field is keyed on __typename. readFragment passes the reader
                 * to the lambda that builds SportFragment.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * A null result from readFragment makes !! throw, so a sport object must always
                 * yield a SportFragment.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        sportFragment = reader.readFragment<SportFragment>(FIELDS[0]) { reader ->
                            (SportFragment.Companion).map(
                                reader
                            )
                        }!!
                    )
                }
            }
        }
    }

    /**
     * Same shape as Sport, with the body coming from the matchFragment spread.
     */
    data class Match (
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets Fragments write the matchFragment fields into the same
         * writer at this level.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller {
                it.writeString(FIELDS[0], __typename)
                fragments.marshaller.marshal(it)
            }

        companion object FACTORY {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * As in Sport, the same reader goes to Fragments, so MatchFragment reads from the
             * match object itself.
             */
            fun map(reader: ResponseReader): Match {
                return Match(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.FACTORY.map(reader)
                )
            }
        }

        /**
         * Wraps the matchFragment spread so that its fields stay grouped under one property.
         */
        data class Fragments (
            val matchFragment: MatchFragment
        ) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller {
                    it.writeFragment(matchFragment.marshaller())
                }

            companion object FACTORY {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * The reader goes straight to a MatchFragment constructor taking a ResponseReader.
                 * A null result from readFragment throws at !!.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        matchFragment = reader.readFragment<MatchFragment>(FIELDS[0]) { reader ->
                            MatchFragment(
                                reader
                            )
                        }!!
                    )
                }
            }
        }
    }
}

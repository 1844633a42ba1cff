/*
 * Holds the result of the challengeFragment GraphQL selection on a Challenge and converts it to
 * and from Apollo's response reader and writer. The companion parse walks the FIELDS table. It
 * reads scalars directly and hands each nested object to that nested class's own parse. Each
 * nested parse reads __typename and then lets a Fragments wrapper map the fragment fields through
 * RewardFragment, SportFragment, EventFragment or ChallengeLeaderboardEntry2. marshaller() follows
 * the same path in reverse, writing each value against the FIELDS entry it was read from. Every
 * class refers to its fields by array index, so a FIELDS table, its parse and its marshaller have
 * to change together.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.ChallengeStatus
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * The nullable properties description, sport, event and entry, together with the elements of
 * rewards, are the only values allowed to be null. Every other property is forced non-null during
 * parse, so a null in the response for any of them throws NullPointerException instead of
 * producing a partly filled object.
 */
data class ChallengeFragment(
    val __typename: String,
    val id: Int,
    val title: String,
    val description: String?,
    val icon: String,
    val image: String,
    val status: ChallengeStatus,
    val start_time: Calendar,
    val end_time: Calendar,
    val rewards: List<Reward?>,
    /**
     * The number of finished matches
     */
    val finished_matches: Int,
    /**
     * The total number of matches
     */
    val total_matches: Int,
    val sport: Sport?,
    val event: Event?,
    /**
     * The current users entry of the leaderboard
     */
    val entry: Entry?,
    /**
     * Leaderboard entries of all participants
     */
    val leaderEntries: LeaderEntries,
    /**
     * Leaderboard entries of the users friends
     */
    val friendEntries: FriendEntries,
    val vote_counters: Vote_counters
) {
    /**
     * Returns a callback instead of writing at once. Each write call pairs a property with the
     * FIELDS entry of the same index that parse reads it from, so output keys are the response
     * names (aliases such as finished_matches or leaderEntries), not the server field names.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], id)
            writer.writeString(FIELDS[2], title)
            // description may be null, matching its optional FIELDS entry, and the null is passed
            // to the writer as it is.
            writer.writeString(FIELDS[3], description)
            writer.writeString(FIELDS[4], icon)
            writer.writeString(FIELDS[5], image)
            // The enum is written back as its raw string, the same form that parse hands to
            // ChallengeStatus.fromRawValue.
            writer.writeString(FIELDS[6], status.rawValue)
            // The cast holds only because FIELDS[7] and FIELDS[8] are built with forCustomType.
            // Reordering FIELDS would make this cast, and the matching one in parse, throw
            // ClassCastException.
            writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, start_time)
            writer.writeCustom(FIELDS[8] as ResponseField.CustomTypeField, end_time)
            // Each reward is written as a nested object through Reward.marshaller(). A null
            // element hands writeObject a null marshaller instead of failing.
            writer.writeList(FIELDS[9], rewards) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
            // Both counters come from the server field number_of_matches. Writing them under their
            // own response names keeps the filtered and unfiltered counts apart.
            writer.writeInt(FIELDS[10], finished_matches)
            writer.writeInt(FIELDS[11], total_matches)
            // sport, event and entry are optional, so a missing object reaches writeObject as a
            // null marshaller.
            writer.writeObject(FIELDS[12], sport?.marshaller())
            writer.writeObject(FIELDS[13], event?.marshaller())
            writer.writeObject(FIELDS[14], entry?.marshaller())
            // leaderEntries and friendEntries both come from the server field leaderboard with
            // different scope arguments. Only their distinct response names keep them apart in the
            // output.
            writer.writeObject(FIELDS[15], leaderEntries.marshaller())
            writer.writeObject(FIELDS[16], friendEntries.marshaller())
            writer.writeObject(FIELDS[17], vote_counters.marshaller())
        }

    /**
     * One element of rewards: its own __typename plus the reward fragment's fields, which sit on
     * the same response object rather than under a nested key.
     */
    data class Reward(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                // Passes this same writer to the fragment's marshaller, so the fragment's fields
                // land in this reward object next to __typename.
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename, then passes the same reader, not a child reader, to
             * Fragments.parse, so the fragment is mapped from this object's own fields. A missing
             * __typename throws NullPointerException.
             */
            fun parse(reader: ResponseReader): Reward = reader.run {
                Reward(
                    __typename = readString(FIELDS[0])!!,
                    fragments = Fragments.parse(reader)
                )
            }
        }

        /**
         * Holds the RewardFragment mapped from the reward object. It is kept apart from __typename
         * so the fragment type can be reused wherever the spread appears.
         */
        data class Fragments(
            val rewardFragment: RewardFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(rewardFragment.marshaller())
                }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    // The mapper's result is forced with !!, so a null from readFragment throws
                    // NullPointerException instead of yielding a Fragments without a reward.
                    Fragments(readFragment(FIELDS[0]) { RewardFragment.factory.map(it) }!!)
                }
            }
        }
    }

    /**
     * The optional sport of the challenge, with the same two-part shape as Reward, mapped through
     * SportFragment.
     */
    data class Sport(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun parse(reader: ResponseReader): Sport = reader.run {
                // __typename is read first, then the fragment is read from this same reader, as in
                // Reward.parse.
                Sport(__typename = readString(FIELDS[0])!!, fragments = Fragments.parse(this))
            }
        }

        data class Fragments(val sportFragment: SportFragment) {

            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeFragment(sportFragment.marshaller()) }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    Fragments(readFragment(FIELDS[0]) {
                        (SportFragment.Companion).map(it)
                    }!!)
                }
            }
        }
    }

    /**
     * The optional event of the challenge, mapped through EventFragment in the same way.
     */
    data class Event(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun parse(reader: ResponseReader): Event = reader.run {
                Event(__typename = readString(FIELDS[0])!!, fragments = Fragments.parse(this))
            }
        }

        data class Fragments(val eventFragment: EventFragment) {

            /**
             * The fragment's marshaller is taken from EventFragment as it stands, and its fields
             * are written into the enclosing event object.
             */
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeFragment(eventFragment.marshaller) }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    Fragments(readFragment(FIELDS[0]) {
                        EventFragment.map(it)
                    }!!)
                }
            }
        }
    }

    /**
     * The current user's row, read from the server field my_leaderboard_entry. Because
     * ChallengeFragment.entry is nullable, the whole object may be absent without failing the
     * parse.
     */
    data class Entry(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun parse(reader: ResponseReader): Entry = reader.run {
                Entry(__typename = readString(FIELDS[0])!!, fragments = Fragments.parse(this))
            }
        }

        data class Fragments(val challengeLeaderboardEntryFragment: ChallengeLeaderboardEntry2) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(challengeLeaderboardEntryFragment.marshaller())
                }

            companion object {
                private val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    Fragments(readFragment(FIELDS[0]) {
                        // The row is mapped through ChallengeLeaderboardEntry2, the same type used
                        // by Entry1 and Entry2, so all three expose identical row data.
                        ChallengeLeaderboardEntry2.mapper.map(it)
                    }!!)
                }
            }
        }
    }

    /**
     * The element type of LeaderEntries.entries. Its structure matches Entry and Entry2, so each
     * use of the leaderboard row has its own class.
     */
    data class Entry1(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun parse(reader: ResponseReader): Entry1 = reader.run {
                // The qualified name resolves to Entry1's own Fragments, not to the Entry or
                // Entry2 wrapper of the same name.
                Entry1(__typename = readString(FIELDS[0])!!, fragments = ChallengeFragment.Entry1.Fragments.parse(this))
            }
        }

        data class Fragments(val challengeLeaderboardEntryFragment: ChallengeLeaderboardEntry2) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(challengeLeaderboardEntryFragment.marshaller())
                }

            companion object {
                private val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    Fragments(readFragment(FIELDS[0]) {
                        ChallengeLeaderboardEntry2.mapper.map(it)
                    }!!)
                }
            }
        }
    }

    /**
     * The element type of FriendEntries.entries, built the same way as Entry1.
     */
    data class Entry2(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun parse(reader: ResponseReader): Entry2 = reader.run {
                Entry2(__typename = readString(FIELDS[0])!!, fragments = ChallengeFragment.Entry2.Fragments.parse(this))
            }
        }

        data class Fragments(val challengeLeaderboardEntryFragment: ChallengeLeaderboardEntry2) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(challengeLeaderboardEntryFragment.marshaller())
                }

            companion object {
                private val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun parse(reader: ResponseReader): Fragments = reader.run {
                    Fragments(readFragment(FIELDS[0]) {
                        ChallengeLeaderboardEntry2.mapper.map(it)
                    }!!)
                }
            }
        }
    }

    /**
     * The leaderboard across all participants, read from leaderboard with scope ALL.
     * number_of_participants counts everyone, while entries holds only the rows requested with
     * limit 3. For example, 120 participants still give just the rows the server returns, and
     * nothing here checks the list's length.
     */
    data class LeaderEntries(
        val __typename: String,
        /**
         * The number of participants
         */
        val number_of_participants: Int,
        /**
         * The first 3 entries of the leader board
         */
        val entries: List<Entry1>
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], number_of_participants)
                // Each Entry1 is written as a nested object. Elements are non-null by type, so
                // every writeObject call here gets a real marshaller.
                writer.writeList(FIELDS[2], entries) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }

        companion object {
            /**
             * The entries field carries the limit argument that matches entries(limit: 3) in the
             * fragment text, and it is not optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("number_of_participants", "number_of_participants", null, false, null),
                ResponseField.forList("entries", "entries", mapOf("limit" to "3"), false, null)
            )

            fun parse(reader: ResponseReader): LeaderEntries = reader.run {
                // This is a positional constructor call, so the order __typename,
                // number_of_participants, entries must match the constructor. readList yields
                // nullable items, and map { it!! } turns them into List<Entry1>. It throws on the
                // first null, so [row, null, row] fails at the second element.
                LeaderEntries(readString(FIELDS[0])!!, readInt(FIELDS[1])!!,
                    readList<Entry1>(FIELDS[2]) { it.readObject<Entry1> { Entry1.parse(it) } }!!.map { it!! }
                )
            }
        }
    }

    /**
     * The same shape as LeaderEntries, but filled from leaderboard with scope FRIENDS and holding
     * Entry2 elements. Its participant count is whatever the server reports for that scope.
     */
    data class FriendEntries(
        val __typename: String,
        /**
         * The number of participants
         */
        val number_of_participants: Int,
        /**
         * The first 3 entries of the leader board
         */
        val entries: List<Entry2>
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], number_of_participants)
                writer.writeList(FIELDS[2], entries) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("number_of_participants", "number_of_participants", null, false, null),
                ResponseField.forList("entries", "entries", mapOf("limit" to "3"), false, null)
            )

            fun parse(reader: ResponseReader): FriendEntries = reader.run {
                // As in LeaderEntries.parse, a null list or any null element throws
                // NullPointerException.
                FriendEntries(readString(FIELDS[0])!!, readInt(FIELDS[1])!!,
                    readList<Entry2>(FIELDS[2]) { it.readObject<Entry2> { Entry2.parse(it) } }!!.map { it!! }
                )
            }
        }
    }

    /**
     * A required object with one counter. Both its values are forced non-null in parse.
     */
    data class Vote_counters(
        val __typename: String,
        /**
         * The number of correct predictions
         */
        val correct_votes: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], correct_votes)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("correct_votes", "correct_votes", null, false, null)
            )

            fun parse(reader: ResponseReader): Vote_counters = reader.run {
                // Positional arguments, so __typename must stay first and correct_votes second.
                Vote_counters(readString(FIELDS[0])!!, readInt(FIELDS[1])!!)
            }
        }
    }

    companion object {

        /**
         * Describes every top-level field by index, so the order here fixes indexes 0 to 17 for
         * parse and marshaller. An entry whose response name differs from its field name is an
         * alias. finished_matches and total_matches both read number_of_matches, the first
         * filtered by statuses [FINISHED], so the reader looks up the keys finished_matches and
         * total_matches, not number_of_matches. The optional flags match the nullable properties.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forString("icon", "icon", null, false, null),
            ResponseField.forString("image", "image", null, false, null),
            ResponseField.forEnum(
                "status",
                "status",
                null,
                false,
                null
            ),
            ResponseField.forCustomType("start_time", "start_time", null, false, CustomType.DATETIME, null),
            ResponseField.forCustomType("end_time", "end_time", null, false, CustomType.DATETIME, null),
            ResponseField.forList("rewards", "rewards", null, false, null),
            ResponseField.forInt("finished_matches", "number_of_matches", mapOf("statuses" to listOf("FINISHED")), false, null),
            ResponseField.forInt("total_matches", "number_of_matches", null, false, null),
            ResponseField.forObject("sport", "sport", null, true, null),
            ResponseField.forObject("event", "event", null, true, null),
            ResponseField.forObject("entry", "my_leaderboard_entry", null, true, null),
            ResponseField.forObject("leaderEntries", "leaderboard", mapOf("scope" to "ALL"), false, null),
            ResponseField.forObject("friendEntries", "leaderboard", mapOf("scope" to "FRIENDS"), false, null),
            ResponseField.forObject("vote_counters", "vote_counters", null, false, null))
        private const val QUERY_DOCUMENT: String = "fragment challengeFragment on Challenge {\n  __typename\n  id\n  title\n  description\n  icon\n  image\n  status\n  start_time\n  end_time\n  rewards {\n    __typename\n    ...rewardFragment\n  }\n  finished_matches: number_of_matches(statuses: [FINISHED])\n  total_matches: number_of_matches\n  sport {\n    __typename\n    ...sportFragment\n  }\n  event {\n    __typename\n    ...eventFragment\n  }\n  entry: my_leaderboard_entry {\n    __typename\n    ...challengeLeaderboardEntryFragment\n  }\n  leaderEntries: leaderboard(scope: ALL) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  friendEntries: leaderboard(scope: FRIENDS) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  vote_counters {\n    __typename\n    correct_votes\n  }\n}"

        /**
         * Reads every field by its FIELDS index and builds the object in one constructor call. The
         * first required field that comes back null throws and aborts the whole parse.
         */
        fun parse(reader: ResponseReader): ChallengeFragment =
            reader.run {
                // Named arguments tie each value to its property, but each FIELDS index still has
                // to match the entry listed above.
                ChallengeFragment(
                    __typename = readString(FIELDS[0])!!,
                    id = readInt(FIELDS[1])!!,
                    title = readString(FIELDS[2])!!,
                    description = readString(FIELDS[3]),
                    icon = readString(FIELDS[4])!!,
                    image = readString(FIELDS[5])!!,
                    status = (ChallengeStatus.Companion).fromRawValue(readString(FIELDS[6])!!),
                    start_time = readCustomType<Calendar>(FIELDS[7] as ResponseField.CustomTypeField)!!,
                    end_time = readCustomType<Calendar>(FIELDS[8] as ResponseField.CustomTypeField)!!,
                    rewards = readList<Reward>(FIELDS[9]) {
                        // Each list element is read as an object by Reward.parse. The list itself
                        // is forced non-null, while its elements stay nullable to match
                        // List<Reward?>.
                        it.readObject<Reward> {
                            Reward.parse(it)
                        }
                    }!!,
                    finished_matches = readInt(FIELDS[10])!!,
                    total_matches = readInt(FIELDS[11])!!,
                    sport = readObject(FIELDS[12]) {
                        // The result is used without !!, so a null sport is stored as null. event
                        // and entry below work the same way.
                        Sport.parse(it)
                    },
                    event = readObject(FIELDS[13]) {
                        Event.parse(it)
                    },
                    entry = readObject(FIELDS[14]) {
                        Entry.parse(it)
                    },
                    leaderEntries = readObject(FIELDS[15]) {
                        // The leaderboard is required, so the !! turns a missing leaderEntries
                        // object into a NullPointerException, and friendEntries below is handled
                        // the same way.
                        LeaderEntries.parse(it)
                    }!!,
                    friendEntries = readObject(FIELDS[16]) {
                        FriendEntries.parse(it)
                    }!!,
                    vote_counters = readObject(FIELDS[17]) {
                        // vote_counters is the last entry, index 17. Adding a field means
                        // extending FIELDS, this constructor call and marshaller together.
                        Vote_counters.parse(it)
                    }!!
                )
            }
    }
}

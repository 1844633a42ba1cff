/*
 * Defines a GraphQL query with no variables that fetches six root selections in one request:
 * my_challenges twice under two aliases (once plain, once with finished: true and limit: 1),
 * available_challenges, current_period, user_following_sports aliased as seasons, and sports
 * aliased as available_seasons. Parsing starts when responseFieldMapper hands the reader to
 * ResponseParser, which calls Data.read; each nested type's read pulls its fields in FIELDS order
 * and recurses into child types. Each marshaller walks the same FIELDS arrays the other way to
 * write the tree back out. Types ending in 1 serve the available_seasons branch, whose ranking
 * selects fewer fields than the seasons branch.
 */
package app.auth

import app.fragments.ChallengeFragment
import app.fragments.LeagueMiniFragment
import app.fragments.SportFragment
import app.fragments.UserMiniFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * Data is both the raw and the wrapped result type, so wrapData can pass the parsed value through
 * as is. Variables is the empty set because every argument the query uses is written as a literal
 * inside QUERY_DOCUMENT. This class adds no state of its own, so one instance can be reused for
 * many requests.
 */
class GameTabChallengesQuery : app.graphql.BaseOperation<GameTabChallengesQuery.Data, GameTabChallengesQuery.Data, com.apollographql.apollo.api.Operation.Variables>(),
    com.apollographql.apollo.api.Query<GameTabChallengesQuery.Data, GameTabChallengesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * After read succeeds, every list here is non-null and holds no null elements, because read
     * asserts both. current_period is the only property that may be null, matching the optional
     * flag on FIELDS[3].
     */
    data class Data(
        val participating_challenges: List<Participating_challenge>,
        val challenge_history: List<Challenge_history>,
        val available_challenges: List<Available_challenge>,
        val current_period: Current_period?,
        val seasons: List<Season>,
        val available_seasons: List<Available_season>
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Fields are written in the same order as FIELDS, and the index used for each value must
         * match its position in that array. If FIELDS were reordered without updating this method
         * and read, values would be written and read under the wrong response names.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The writer hands the list back as value, and the safe call also covers a
                    // null argument. Each element writes itself through its own marshaller, so
                    // nested objects recurse into their own FIELDS arrays.
                    writer.writeList(FIELDS[0], participating_challenges) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(FIELDS[1], challenge_history) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(FIELDS[2], available_challenges) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    // current_period is nullable, so when it is absent a null marshaller is handed
                    // to writeObject instead of skipping the field.
                    val field = FIELDS[3]
                    writer.writeObject(field, current_period?.marshaller())
                    writer.writeList(FIELDS[4], seasons) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(FIELDS[5], available_seasons) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                }
            }
        }

        companion object {
            /**
             * Each list entry takes responseName, fieldName, arguments, optional and conditions in
             * that order. Entries 0 and 1 both target the server field my_challenges. Their
             * distinct response names keep the two results apart, and only entry 1 carries
             * arguments, given as a string map matching the literals finished: true and limit: 1
             * in QUERY_DOCUMENT.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forList(
                        "participating_challenges",
                        "my_challenges",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "challenge_history",
                        "my_challenges",
                        mapOf("finished" to "true", "limit" to "1"),
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "available_challenges",
                        "available_challenges",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forObject("current_period", "current_period", null, true, null),
                    ResponseField.forList("seasons", "user_following_sports", null, false, null),
                    ResponseField.forList("available_seasons", "sports", null, false, null)
                )

            /**
             * Reads the fields in index order. readList returns null only when the response has
             * null at that key; the !! turns that into a NullPointerException, and map { it!! }
             * does the same for any null element. For example, a participating_challenges array of
             * [object, null] fails on the second element instead of yielding a one-item list.
             */
            fun read(reader: ResponseReader): Data {
                val participatingChallenges = reader.readList<Participating_challenge>(FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<Participating_challenge> { objectReader ->
                        Participating_challenge.read(objectReader)
                    }
                }!!.map { it!! }
                // Reads from the same server field as participating_challenges but under its own
                // alias, so the reader finds it at the key challenge_history. Each element carries
                // only __typename and id.
                val challengeHistory = reader.readList<Challenge_history>(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Challenge_history> { objectReader ->
                        Challenge_history.read(objectReader)
                    }
                }!!.map { it!! }
                val availableChallenges = reader.readList<Available_challenge>(FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Available_challenge> { objectReader ->
                        Available_challenge.read(objectReader)
                    }
                }!!.map { it!! }
                // No !! here: a missing or null current_period gives a null Data.current_period
                // instead of an exception, unlike every list field around it.
                val currentPeriod = reader.readObject<Current_period>(FIELDS[3]) { objectReader ->
                    Current_period.read(objectReader)
                }
                // Elements come from the aliased user_following_sports selection. Each one goes
                // through Season.read, which itself requires counters and the sport fragment.
                val seasons = reader.readList<Season>(FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Season> { objectReader ->
                        Season.read(objectReader)
                    }
                }!!.map { it!! }
                // Built from the sports root field. Elements use Available_season and its reduced
                // Ranking1 rather than Season and Ranking, even though both branches share the
                // sport fragment.
                val availableSeasons = reader.readList<Available_season>(FIELDS[5]) { listItemReader ->
                    listItemReader.readObject<Available_season> { objectReader ->
                        Available_season.read(objectReader)
                    }
                }!!.map { it!! }
                // The local camelCase values are mapped back onto the snake_case properties, which
                // mirror the response names used in FIELDS.
                return Data(
                    participating_challenges = participatingChallenges,
                    challenge_history = challengeHistory,
                    available_challenges = availableChallenges,
                    current_period = currentPeriod,
                    seasons = seasons,
                    available_seasons = availableSeasons
                )
            }
        }
    }

    /**
     * One challenge from participating_challenges: __typename is read directly, and the
     * challengeFragment fields are parsed from the same JSON object rather than from a child
     * object.
     */
    data class Participating_challenge(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment fields are written into this same writer after __typename, so the output is
         * one flat object rather than a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is used by read and marshal; the fragment's own fields are described by
             * the FIELDS array inside Fragments.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * __typename is required. Fragments.read receives this same reader, so it parses from
             * the object currently open rather than descending into a child.
             */
            fun read(reader: ResponseReader): Participating_challenge {
                val typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments.read(reader)
                return Participating_challenge(__typename = typename, fragments = fragments)
            }
        }

        /**
         * Holds the ChallengeFragment parsed from the enclosing Participating_challenge object.
         */
        data class Fragments(
            val challengeFragment: ChallengeFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment merges the fragment's own marshaller output into the
                        // object already being written.
                        writer.writeFragment(challengeFragment.marshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * readFragment is given a fragment field keyed on __typename and delegates the
                 * parsing to ChallengeFragment.parse. The !! makes a null result fatal, so every
                 * participating challenge must carry the fragment.
                 */
                fun read(reader: ResponseReader): Fragments {
                    val challengeFragment =
                        reader.readFragment<ChallengeFragment>(FIELDS[0]) { objectReader ->
                            ChallengeFragment.parse(objectReader)
                        }!!
                    return Fragments(
                        challengeFragment = challengeFragment
                    )
                }
            }
        }
    }

    /**
     * A finished challenge as selected under the challenge_history alias: only id is requested, so
     * no title, status or other challenge detail is available on this type.
     */
    data class Challenge_history(
        val __typename: String,
        val id: Int
    ) {
        /**
         * Writes __typename first and then id, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], id)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
                )

            /**
             * Both fields are required; a null id throws at the !! rather than defaulting to zero.
             */
            fun read(reader: ResponseReader): Challenge_history {
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readInt(FIELDS[1])!!
                return Challenge_history(__typename = typename, id = id)
            }
        }
    }

    /**
     * Same shape as Participating_challenge but filled from the available_challenges root field.
     * It is kept as its own type so each list has its own element class.
     */
    data class Available_challenge(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then merges the challengeFragment fields into the same output
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Same reading order as Participating_challenge.read: __typename first, then the
             * fragment from the same reader.
             */
            fun read(reader: ResponseReader): Available_challenge {
                val typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments.read(reader)
                return Available_challenge(__typename = typename, fragments = fragments)
            }
        }

        /**
         * Holds the ChallengeFragment parsed from the enclosing Available_challenge object.
         */
        data class Fragments(
            val challengeFragment: ChallengeFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(challengeFragment.marshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * A null fragment result throws here, so every available challenge must carry
                 * challengeFragment data.
                 */
                fun read(reader: ResponseReader): Fragments {
                    val challengeFragment =
                        reader.readFragment<ChallengeFragment>(FIELDS[0]) { objectReader ->
                            ChallengeFragment.parse(objectReader)
                        }!!
                    return Fragments(
                        challengeFragment = challengeFragment
                    )
                }
            }
        }
    }

    /**
     * end_date is the DATETIME custom scalar, held here as a Calendar.
     */
    data class Current_period(
        val __typename: String,
        val end_date: Calendar
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // The cast is needed because writeCustom takes a CustomTypeField while FIELDS
                    // is typed as an array of the base ResponseField. It holds because index 1 is
                    // built with forCustomType.
                    val field = FIELDS[1] as ResponseField.CustomTypeField
                    writer.writeCustom(field, end_date)
                }
            }
        }

        companion object {
            /**
             * forCustomType takes the scalar type as its fifth argument, before conditions;
             * CustomType.DATETIME selects which adapter converts end_date in both directions.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType(
                        "end_date",
                        "end_date",
                        null,
                        false,
                        CustomType.DATETIME,
                        null
                    )
                )

            /**
             * readCustomType converts the raw value through the adapter for DATETIME and the
             * result is typed as Calendar, so that adapter must yield one. A null end_date throws
             * at the !!.
             */
            fun read(reader: ResponseReader): Current_period {
                val typename = reader.readString(FIELDS[0])!!
                val endDate = reader.readCustomType<Calendar>(FIELDS[1] as ResponseField.CustomTypeField)!!
                return Current_period(__typename = typename, end_date = endDate)
            }
        }
    }

    /**
     * Per-sport counters under seasons. num_voteable_matches is a required Int, so a missing value
     * fails the read instead of reading as zero.
     */
    data class Counters(
        val __typename: String,
        val num_voteable_matches: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], num_voteable_matches)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt(
                        "num_voteable_matches",
                        "num_voteable_matches",
                        null,
                        false,
                        null
                    )
                )

            /**
             * Reads __typename and then num_voteable_matches, both asserted non-null.
             */
            fun read(reader: ResponseReader): Counters {
                val typename = reader.readString(FIELDS[0])!!
                val numVoteableMatches = reader.readInt(FIELDS[1])!!
                return Counters(__typename = typename, num_voteable_matches = numVoteableMatches)
            }
        }
    }

    /**
     * Ranking period for the seasons branch. It has the same fields and DATETIME conversion as
     * Current_period but is a separate type so the two paths stay apart.
     */
    data class Period(
        val __typename: String,
        val end_date: Calendar
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    val field = FIELDS[1] as ResponseField.CustomTypeField
                    writer.writeCustom(field, end_date)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType(
                        "end_date",
                        "end_date",
                        null,
                        false,
                        CustomType.DATETIME,
                        null
                    )
                )

            /**
             * Reads __typename and then end_date through the DATETIME adapter; both must be
             * present.
             */
            fun read(reader: ResponseReader): Period {
                val typename = reader.readString(FIELDS[0])!!
                val endDate = reader.readCustomType<Calendar>(FIELDS[1] as ResponseField.CustomTypeField)!!
                return Period(__typename = typename, end_date = endDate)
            }
        }
    }

    /**
     * The user attached to a Ranking, carrying only the userMiniFragment fields alongside
     * __typename.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Reads __typename, then lets Fragments.read parse the fragment from this same reader.
             */
            fun read(reader: ResponseReader): User {
                val typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments.read(reader)
                return User(__typename = typename, fragments = fragments)
            }
        }

        /**
         * Holds the UserMiniFragment parsed from the enclosing User object.
         */
        data class Fragments(
            val userMiniFragment: UserMiniFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // UserMiniFragment exposes marshaller(), while LeagueMiniFragment below
                        // uses toMarshaller(); each fragment class has its own method name for
                        // this.
                        writer.writeFragment(userMiniFragment.marshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * Parsing goes through UserMiniFragment.mapper.read, whereas ChallengeFragment
                 * uses parse and SportFragment and LeagueMiniFragment use their companions' map.
                 * The !! makes the fragment required.
                 */
                fun read(reader: ResponseReader): Fragments {
                    val userMiniFragment =
                        reader.readFragment<UserMiniFragment>(FIELDS[0]) { objectReader ->
                            UserMiniFragment.mapper.read(objectReader)
                        }!!
                    return Fragments(
                        userMiniFragment = userMiniFragment
                    )
                }
            }
        }
    }

    /**
     * The league attached to a Ranking, carrying only the leagueMiniFragment fields alongside
     * __typename.
     */
    data class League(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Reads __typename, then parses the fragment from this same reader through
             * Fragments.read.
             */
            fun read(reader: ResponseReader): League {
                val typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments.read(reader)
                return League(__typename = typename, fragments = fragments)
            }
        }

        /**
         * Holds the LeagueMiniFragment parsed from the enclosing League object.
         */
        data class Fragments(
            val leagueMiniFragment: LeagueMiniFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // toMarshaller is LeagueMiniFragment's own entry point for writing; its
                        // output is merged into the League object.
                        writer.writeFragment(leagueMiniFragment.toMarshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * LeagueMiniFragment.Companion.map builds the fragment from the current object; a
                 * null result throws.
                 */
                fun read(reader: ResponseReader): Fragments {
                    val leagueMiniFragment =
                        reader.readFragment<LeagueMiniFragment>(FIELDS[0]) { objectReader ->
                            LeagueMiniFragment.Companion.map(objectReader)
                        }!!
                    return Fragments(
                        leagueMiniFragment = leagueMiniFragment
                    )
                }
            }
        }
    }

    /**
     * Vote totals inside Statistics for the seasons branch; correct_votes is required.
     */
    data class Votes_counters(
        val __typename: String,
        val correct_votes: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], correct_votes)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("correct_votes", "correct_votes", null, false, null)
                )

            /**
             * Reads __typename and then correct_votes, both asserted non-null.
             */
            fun read(reader: ResponseReader): Votes_counters {
                val typename = reader.readString(FIELDS[0])!!
                val correctVotes = reader.readInt(FIELDS[1])!!
                return Votes_counters(__typename = typename, correct_votes = correctVotes)
            }
        }
    }

    /**
     * votes_counters is required inside Statistics, even though Statistics itself may be null on
     * Ranking.
     */
    data class Statistics(
        val __typename: String,
        val votes_counters: Votes_counters
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], votes_counters.marshaller())
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("votes_counters", "votes_counters", null, false, null)
                )

            /**
             * A null votes_counters throws here, so any Statistics object that is present must
             * carry it.
             */
            fun read(reader: ResponseReader): Statistics {
                val typename = reader.readString(FIELDS[0])!!
                val votesCounters = reader.readObject<Votes_counters>(FIELDS[1]) { objectReader ->
                    Votes_counters.read(objectReader)
                }!!
                return Statistics(__typename = typename, votes_counters = votesCounters)
            }
        }
    }

    /**
     * Full ranking for a followed sport. id, rank, score, period, user and league are all
     * required, and only statistics may be null.
     */
    data class Ranking(
        val __typename: String,
        val id: Int,
        val rank: Int,
        val score: Int,
        val period: Period,
        val user: User,
        val league: League,
        val statistics: Statistics?
    ) {
        /**
         * Writes the eight fields in FIELDS order; the nested objects recurse through their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], id)
                    writer.writeInt(FIELDS[2], rank)
                    writer.writeInt(FIELDS[3], score)
                    writer.writeObject(FIELDS[4], period.marshaller())
                    writer.writeObject(FIELDS[5], user.marshaller())
                    writer.writeObject(FIELDS[6], league.marshaller())
                    // statistics is nullable, so a null marshaller is passed when it is absent,
                    // matching the optional flag on FIELDS[7].
                    val field = FIELDS[7]
                    writer.writeObject(field, statistics?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Only statistics is marked optional (true in the fourth argument). The other seven
             * entries are required and read with !!.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forInt("rank", "rank", null, false, null),
                    ResponseField.forInt("score", "score", null, false, null),
                    ResponseField.forObject("period", "period", null, false, null),
                    ResponseField.forObject("user", "user", null, false, null),
                    ResponseField.forObject("league", "league", null, false, null),
                    ResponseField.forObject("statistics", "statistics", null, true, null)
                )

            /**
             * Each required field is asserted as it is read, so the first null stops the read. For
             * example, a response with rank 3, score 120 and statistics null yields Ranking(rank =
             * 3, score = 120, statistics = null), while the same response with league null throws
             * before the Ranking is built.
             */
            fun read(reader: ResponseReader): Ranking {
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readInt(FIELDS[1])!!
                val rank = reader.readInt(FIELDS[2])!!
                val score = reader.readInt(FIELDS[3])!!
                val period = reader.readObject<Period>(FIELDS[4]) { objectReader ->
                    Period.read(objectReader)
                }!!
                val user = reader.readObject<User>(FIELDS[5]) { objectReader -> User.read(objectReader) }!!
                val league = reader.readObject<League>(FIELDS[6]) { objectReader -> League.read(objectReader) }!!
                val statistics = reader.readObject<Statistics>(FIELDS[7]) { objectReader ->
                    Statistics.read(objectReader)
                }
                return Ranking(
                    __typename = typename,
                    id = id,
                    rank = rank,
                    score = score,
                    period = period,
                    user = user,
                    league = league,
                    statistics = statistics
                )
            }
        }
    }

    /**
     * One followed sport. Its sportFragment fields sit on the same object as counters and ranking,
     * and ranking may be null.
     */
    data class Season(
        val __typename: String,
        val counters: Counters,
        val ranking: Ranking?,
        val fragments: Fragments
    ) {
        /**
         * Writes counters and ranking as child objects, then merges the sport fragment fields last
         * into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], counters.marshaller())
                    val field = FIELDS[2]
                    writer.writeObject(field, ranking?.marshaller())
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            /**
             * ranking at index 2 is optional, so a sport with no ranking still parses; counters at
             * index 1 is required.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("counters", "counters", null, false, null),
                    ResponseField.forObject("ranking", "ranking", null, true, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Reads __typename, then counters with !!, then ranking with no assertion. A sport
             * whose ranking is null yields Season.ranking = null, while a null counters throws.
             */
            fun read(reader: ResponseReader): Season {
                val typename = reader.readString(FIELDS[0])!!
                val counters = reader.readObject<Counters>(FIELDS[1]) { objectReader ->
                    Counters.read(objectReader)
                }!!
                val ranking = reader.readObject<Ranking>(FIELDS[2]) { objectReader ->
                    Ranking.read(objectReader)
                }
                // Uses this same reader, so the sport fragment's fields come from the Season
                // object itself.
                val fragments = Fragments.read(reader)
                return Season(
                    __typename = typename,
                    counters = counters,
                    ranking = ranking,
                    fragments = fragments
                )
            }
        }

        /**
         * Holds the SportFragment parsed from the enclosing Season object.
         */
        data class Fragments(
            val sportFragment: SportFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(sportFragment.marshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                fun read(reader: ResponseReader): Fragments {
                    // SportFragment is built through its companion's map; the !! makes the
                    // fragment required for every season.
                    val sportFragment = reader.readFragment<SportFragment>(FIELDS[0]) { objectReader ->
                        (SportFragment.Companion).map(objectReader)
                    }!!
                    return Fragments(
                        sportFragment = sportFragment
                    )
                }
            }
        }
    }

    /**
     * Same fields as Counters but used under available_seasons. The two types are independent, so
     * a change to one is not reflected in the other.
     */
    data class Counters1(
        val __typename: String,
        val num_voteable_matches: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], num_voteable_matches)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt(
                        "num_voteable_matches",
                        "num_voteable_matches",
                        null,
                        false,
                        null
                    )
                )

            /**
             * Reads __typename and then num_voteable_matches, both asserted non-null.
             */
            fun read(reader: ResponseReader): Counters1 {
                val typename = reader.readString(FIELDS[0])!!
                val numVoteableMatches = reader.readInt(FIELDS[1])!!
                return Counters1(
                    __typename = typename,
                    num_voteable_matches = numVoteableMatches
                )
            }
        }
    }

    /**
     * Period for the available_seasons ranking, with the same DATETIME handling as Period.
     */
    data class Period1(
        val __typename: String,
        val end_date: Calendar
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    val field = FIELDS[1] as ResponseField.CustomTypeField
                    writer.writeCustom(field, end_date)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType(
                        "end_date",
                        "end_date",
                        null,
                        false,
                        CustomType.DATETIME,
                        null
                    )
                )

            /**
             * end_date is converted through the DATETIME adapter and typed as Calendar; a null
             * value throws.
             */
            fun read(reader: ResponseReader): Period1 {
                val typename = reader.readString(FIELDS[0])!!
                val endDate = reader.readCustomType<Calendar>(FIELDS[1] as ResponseField.CustomTypeField)!!
                return Period1(__typename = typename, end_date = endDate)
            }
        }
    }

    /**
     * Vote totals inside Statistics1 for the available_seasons branch.
     */
    data class Votes_counters1(
        val __typename: String,
        val correct_votes: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeInt(FIELDS[1], correct_votes)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("correct_votes", "correct_votes", null, false, null)
                )

            /**
             * Reads __typename and then correct_votes; neither may be null.
             */
            fun read(reader: ResponseReader): Votes_counters1 {
                val typename = reader.readString(FIELDS[0])!!
                val correctVotes = reader.readInt(FIELDS[1])!!
                return Votes_counters1(__typename = typename, correct_votes = correctVotes)
            }
        }
    }

    /**
     * Statistics for the available_seasons branch, with required votes_counters.
     */
    data class Statistics1(
        val __typename: String,
        val votes_counters: Votes_counters1
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], votes_counters.marshaller())
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("votes_counters", "votes_counters", null, false, null)
                )

            /**
             * votes_counters is asserted non-null, so any Statistics1 that is present must carry
             * it.
             */
            fun read(reader: ResponseReader): Statistics1 {
                val typename = reader.readString(FIELDS[0])!!
                val votesCounters = reader.readObject<Votes_counters1>(FIELDS[1]) { objectReader ->
                    Votes_counters1.read(objectReader)
                }!!
                return Statistics1(__typename = typename, votes_counters = votesCounters)
            }
        }
    }

    /**
     * Reduced ranking for available_seasons: the query selects only period and statistics here, so
     * there is no id, rank, score, user or league on this type.
     */
    data class Ranking1(
        val __typename: String,
        val period: Period1,
        val statistics: Statistics1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], period.marshaller())
                    val field = FIELDS[2]
                    writer.writeObject(field, statistics?.marshaller())
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("period", "period", null, false, null),
                    ResponseField.forObject("statistics", "statistics", null, true, null)
                )

            /**
             * period is required and statistics is optional, following the flags in FIELDS.
             */
            fun read(reader: ResponseReader): Ranking1 {
                val typename = reader.readString(FIELDS[0])!!
                val period = reader.readObject<Period1>(FIELDS[1]) { objectReader ->
                    Period1.read(objectReader)
                }!!
                val statistics = reader.readObject<Statistics1>(FIELDS[2]) { objectReader ->
                    Statistics1.read(objectReader)
                }
                return Ranking1(
                    __typename = typename,
                    period = period,
                    statistics = statistics
                )
            }
        }
    }

    /**
     * One entry of the sports root field. Unlike Season, its ranking is the reduced Ranking1;
     * ranking may be null here too.
     */
    data class Available_season(
        val __typename: String,
        val counters: Counters1,
        val ranking: Ranking1?,
        val fragments: Fragments
    ) {
        /**
         * Writes counters and ranking, then merges the sport fragment fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], counters.marshaller())
                    val field = FIELDS[2]
                    writer.writeObject(field, ranking?.marshaller())
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("counters", "counters", null, false, null),
                    ResponseField.forObject("ranking", "ranking", null, true, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Same reading order as Season.read: __typename, required counters, optional ranking,
             * then the fragment from this same reader.
             */
            fun read(reader: ResponseReader): Available_season {
                val typename = reader.readString(FIELDS[0])!!
                val counters = reader.readObject<Counters1>(FIELDS[1]) { objectReader ->
                    Counters1.read(objectReader)
                }!!
                val ranking = reader.readObject<Ranking1>(FIELDS[2]) { objectReader ->
                    Ranking1.read(objectReader)
                }
                val fragments = Fragments.read(reader)
                return Available_season(
                    __typename = typename,
                    counters = counters,
                    ranking = ranking,
                    fragments = fragments
                )
            }
        }

        /**
         * Holds the SportFragment parsed from the enclosing Available_season object.
         */
        data class Fragments(
            val sportFragment: SportFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(sportFragment.marshaller())
                    }
                }
            }

            companion object {
                private val FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * Parsed through SportFragment's companion map; a null result throws.
                 */
                fun read(reader: ResponseReader): Fragments {
                    val sportFragment = reader.readFragment<SportFragment>(FIELDS[0]) { objectReader ->
                        (SportFragment.Companion).map(objectReader)
                    }!!
                    return Fragments(
                        sportFragment = sportFragment
                    )
                }
            }
        }
    }

    /**
     * Returns the parsed Data unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the minified text that the companion builds once.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A fixed string that does not depend on QUERY_DOCUMENT, so editing the query text does not
     * change it.
     */
    override fun operationId(): String = "6c2992a88d0ea5da414a1f22351034ec9c7904085205358e0bc67b830b4e213f"

    /**
     * No variables are declared; all arguments (finished, limit, statuses, scope and others) are
     * literals in the document.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES

    /**
     * Building the body is handed to OperationRequestBodyComposer with this operation; both flags
     * and the scalar adapters are forwarded in the order they were received.
     */
    override fun composeRequestBody(includeErrors: Boolean, useCache: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
        OperationRequestBodyComposer.compose(this, includeErrors, useCache, scalarTypeAdapters)

    /**
     * Returns the shared OPERATION_NAME object, not a new one per call.
     */
    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * A new ResponseParser is created on each call; it keeps no state, so instances are
     * interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseParser()

    /**
     * Adapts Data.read to the ResponseFieldMapper interface the client expects.
     */
    private class ResponseParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
    }

    companion object {

        /**
         * The aliases here (participating_challenges, challenge_history, seasons,
         * available_seasons) are the response names that the FIELDS arrays look up. Renaming one
         * on only one side leaves read finding nothing at that key and failing on !!. The fragment
         * definitions after the operation include rewardFragment, eventFragment and
         * challengeLeaderboardEntryFragment, which are reached only through challengeFragment; the
         * document must define every fragment it spreads, directly or indirectly. Minification
         * runs once, when the companion is initialized.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GameTabChallengesQuery {\n" +
                "  participating_challenges: my_challenges {\n" +
                "    __typename\n" +
                "    ...challengeFragment\n" +
                "  }\n" +
                "  challenge_history: my_challenges(finished: true, limit: 1) {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  available_challenges {\n" +
                "    __typename\n" +
                "    ...challengeFragment\n" +
                "  }\n" +
                "  current_period {\n" +
                "    __typename\n" +
                "    end_date\n" +
                "  }\n" +
                "  seasons: user_following_sports {\n" +
                "    __typename\n" +
                "    ...sportFragment\n" +
                "    counters {\n" +
                "      __typename\n" +
                "      num_voteable_matches\n" +
                "    }\n" +
                "    ranking {\n" +
                "      __typename\n" +
                "      id\n" +
                "      rank\n" +
                "      score\n" +
                "      period {\n" +
                "        __typename\n" +
                "        end_date\n" +
                "      }\n" +
                "      user {\n" +
                "        __typename\n" +
                "        ...userMiniFragment\n" +
                "      }\n" +
                "      league {\n" +
                "        __typename\n" +
                "        ...leagueMiniFragment\n" +
                "      }\n" +
                "      statistics {\n" +
                "        __typename\n" +
                "        votes_counters {\n" +
                "          __typename\n" +
                "          correct_votes\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  available_seasons: sports {\n" +
                "    __typename\n" +
                "    ...sportFragment\n" +
                "    counters {\n" +
                "      __typename\n" +
                "      num_voteable_matches\n" +
                "    }\n" +
                "    ranking {\n" +
                "      __typename\n" +
                "      period {\n" +
                "        __typename\n" +
                "        end_date\n" +
                "      }\n" +
                "      statistics {\n" +
                "        __typename\n" +
                "        votes_counters {\n" +
                "          __typename\n" +
                "          correct_votes\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment challengeFragment on Challenge {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  description\n" +
                "  icon\n" +
                "  image\n" +
                "  status\n" +
                "  start_time\n" +
                "  end_time\n" +
                "  rewards {\n" +
                "    __typename\n" +
                "    ...rewardFragment\n" +
                "  }\n" +
                "  finished_matches: number_of_matches(statuses: [FINISHED])\n" +
                "  total_matches: number_of_matches\n" +
                "  sport {\n" +
                "    __typename\n" +
                "    ...sportFragment\n" +
                "  }\n" +
                "  event {\n" +
                "    __typename\n" +
                "    ...eventFragment\n" +
                "  }\n" +
                "  entry: my_leaderboard_entry {\n" +
                "    __typename\n" +
                "    ...challengeLeaderboardEntryFragment\n" +
                "  }\n" +
                "  leaderEntries: leaderboard(scope: ALL) {\n" +
                "    __typename\n" +
                "    number_of_participants\n" +
                "    entries(limit: 3) {\n" +
                "      __typename\n" +
                "      ...challengeLeaderboardEntryFragment\n" +
                "    }\n" +
                "  }\n" +
                "  friendEntries: leaderboard(scope: FRIENDS) {\n" +
                "    __typename\n" +
                "    number_of_participants\n" +
                "    entries(limit: 3) {\n" +
                "      __typename\n" +
                "      ...challengeLeaderboardEntryFragment\n" +
                "    }\n" +
                "  }\n" +
                "  vote_counters {\n" +
                "    __typename\n" +
                "    correct_votes\n" +
                "  }\n" +
                "}\n" +
                "fragment rewardFragment on RewardInterface {\n" +
                "  __typename\n" +
                "  description\n" +
                "  ... rewardFragmentBox\n" +
                "}\n" +
                "fragment rewardFragmentBox on BoxReward {\n" +
                "  __typename\n" +
                "  description\n" +
                "  box_mold {\n" +
                "    __typename\n" +
                "    id\n" +
                "    available\n" +
                "    description\n" +
                "    lottie_resource {\n" +
                "      __typename\n" +
                "      fallback\n" +
                "      name\n" +
                "    }\n" +
                "    name\n" +
                "    price\n" +
                "  }\n" +
                "}\n" +
                "fragment sportFragment on Sport {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  long_name\n" +
                "}\n" +
                "fragment eventFragment on Event {\n" +
                "  __typename\n" +
                "  uuid\n" +
                "  name\n" +
                "  following\n" +
                "  full_name\n" +
                "  start_date\n" +
                "  end_date\n" +
                "  participants {\n" +
                "    __typename\n" +
                "    name\n" +
                "    id\n" +
                "    picture\n" +
                "    sport {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n" +
                "  __typename\n" +
                "  id\n" +
                "  rank\n" +
                "  score\n" +
                "  number_of_votes\n" +
                "  reward {\n" +
                "    __typename\n" +
                "    ...rewardFragment\n" +
                "  }\n" +
                "  user {\n" +
                "    __typename\n" +
                "    id\n" +
                "    display_name\n" +
                "    image\n" +
                "    badges(limit: 1, priority: SELECTED) {\n" +
                "      __typename\n" +
                "      image\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment userMiniFragment on User {\n" +
                "  __typename\n" +
                "  id\n" +
                "  username\n" +
                "  display_name\n" +
                "  image\n" +
                "  relationship_status\n" +
                "  me\n" +
                "}\n" +
                "fragment leagueMiniFragment on League {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  index\n" +
                "  image\n" +
                "}")

        /**
         * A single shared instance whose name() matches the operation name at the head of
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "GameTabChallengesQuery"
        }
    }
}

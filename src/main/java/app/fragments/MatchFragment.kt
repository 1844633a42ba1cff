/*
 * Converts one GraphQL match fragment between Apollo response data and immutable Kotlin objects,
 * in both directions. Each class pairs a companion invoke(reader) that builds it from a
 * ResponseReader with a marshaller() that writes it back through a writer. Both sides index the
 * same private RESPONSE_FIELDS array, so position i means the same field in each direction.
 * MatchFragment reads its scalars, enums and custom scalars itself and hands each nested object or
 * list element to the matching nested class, which in turn passes shared selections to separate
 * fragment types through a Fragments holder. Required values are enforced with !!, so one missing
 * value fails the whole parse rather than yielding a partial object.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import com.obsalor.android.graphql.type.MatchCompetitorSide
import com.obsalor.android.graphql.type.MatchParticipantType
import com.obsalor.android.graphql.type.MatchStatus
import java.util.Calendar

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveEmptyPrimaryConstructor", "FunctionName", "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "UnnecessaryParentheses")
data class MatchFragment(
  val __typename: String,
  val id: Int,
  val uuid: String,
  val start_time: Calendar,
  val type: MatchParticipantType,
  val staff_pick: Boolean,
  val format: String?,
  val status: MatchStatus,
  val num_comments: Int,
  val stream: Stream?,
  val tournament: Tournament,
  val competition_path: List<Competition_path>,
  val vote_info: Vote_info?,
  val sport: Sport,
  val competitors: List<Competitor>
) {
  /**
   * Writes every property in RESPONSE_FIELDS index order. Nullable properties such as format,
   * stream and vote_info are passed as null rather than skipped.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    // The cast is needed because writeCustom only accepts a CustomTypeField. It holds only while
    // index 2 stays the forCustomType uuid entry; putting another kind of field there would throw
    // ClassCastException when marshalling.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, uuid)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, start_time)
    // Enums are written as their rawValue strings, which is the form the reader turns back into
    // enums with fromRawValue.
    writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[5], staff_pick)
    writer.writeString(RESPONSE_FIELDS[6], format)
    writer.writeString(RESPONSE_FIELDS[7], status.rawValue)
    writer.writeInt(RESPONSE_FIELDS[8], num_comments)
    // Each nested object writes itself through its own marshaller. The safe call yields a null
    // marshaller when there is no stream.
    writer.writeObject(RESPONSE_FIELDS[9], stream?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], tournament.marshaller())
    // The list lambda receives the list as nullable and writes each element as an object through
    // that element's marshaller, keeping list order.
    writer.writeList(RESPONSE_FIELDS[11], competition_path) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[12], vote_info?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[13], sport.marshaller())
    // Competitors are written the same way, and each Competitor then writes its optional nested
    // competitor object.
    writer.writeList(RESPONSE_FIELDS[14], competitors) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
  }

  /**
   * The optional stream object: its own __typename plus the fields selected by the stream
   * fragment, which sit at the same level of the object rather than under a child key.
   */
  data class Stream(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so the fragment's fields land beside
      // __typename in the stream object instead of in a nested object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the stream fragment parsed from the same response object as its Stream.
     */
    data class Fragments(
      val streamFragment: StreamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(streamFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with null conditions, so it carries no type
         * restriction.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // With no condition the fragment is always read, and the !! makes it mandatory. If
          // parsing gives null, the whole MatchFragment parse fails.
          val streamFragment = reader.readFragment<StreamFragment>(RESPONSE_FIELDS[0]) { reader ->
            StreamFragment.PARSER.parse(reader)
          }!!
          Fragments(streamFragment = streamFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename first, then passes the same reader to Fragments. The fragment's fields
       * are taken from this same object; the reader does not step into a child.
       */
      operator fun invoke(reader: ResponseReader): Stream = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Stream(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * One element of competition_path, built like Stream: a __typename plus the segment fragment's
   * fields read from the same object.
   */
  data class Competition_path(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val segmentFragment: SegmentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(segmentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The segment fragment is mandatory like the stream fragment; a null result throws here.
          val segmentFragment = reader.readFragment<SegmentFragment>(RESPONSE_FIELDS[0]) { reader ->
            SegmentFragment(reader)
          }!!
          Fragments(segmentFragment = segmentFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Competition_path = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Competition_path(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * The only nested object with inline fields instead of a fragment. name is required, and banner
   * may be null, matching the true optional flag on its field entry.
   */
  data class Tournament(
    val __typename: String,
    val name: String,
    val banner: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], banner)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("banner", "banner", null, true, null))

      operator fun invoke(reader: ResponseReader): Tournament = reader.run {
        // A missing name throws through !!, while a missing banner simply becomes a null property.
        Tournament(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name =
            reader.readString(RESPONSE_FIELDS[1])!!, banner =
            reader.readString(RESPONSE_FIELDS[2]))
      }
    }
  }

  /**
   * The optional vote_info object. When present, it must still carry a vote-info fragment, because
   * Fragments applies !! to it.
   */
  data class Vote_info(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val voteInfoFragment: VoteInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(voteInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val voteInfoFragment = reader.readFragment<VoteInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            (VoteInfoFragment.Companion).fromResponse(reader)
          }!!
          Fragments(voteInfoFragment = voteInfoFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Vote_info = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Vote_info(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * The required sport object, whose fields all come from the sport fragment.
   */
  data class Sport(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sportFragment: SportFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sportFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sportFragment = reader.readFragment<SportFragment>(RESPONSE_FIELDS[0]) { reader ->
            (SportFragment.Companion).map(reader)
          }!!
          Fragments(sportFragment = sportFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Sport = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Sport(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * One entry of the competitors list. Besides __typename, side_enum is the only required field;
   * side, result, score and the nested competitor may each be null.
   */
  data class Competitor(
    val __typename: String,
    val side: String?,
    val side_enum: MatchCompetitorSide,
    val result: String?,
    val score: Int?,
    val competitor: Competitor1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], side)
      writer.writeString(RESPONSE_FIELDS[2], side_enum.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], result)
      // writeInt accepts the nullable score, so a missing score is written as null, not as 0.
      writer.writeInt(RESPONSE_FIELDS[4], score)
      writer.writeObject(RESPONSE_FIELDS[5], competitor?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("side", "side", null, true, null),
          ResponseField.forEnum("side_enum", "side_enum", null, false, null),
          ResponseField.forString("result", "result", null, true, null),
          ResponseField.forInt("score", "score", null, true, null),
          ResponseField.forObject("competitor", "competitor", null, true, null))

      operator fun invoke(reader: ResponseReader): Competitor = reader.run {
        // side_enum is read as a string and converted with fromRawValue. A null string throws at
        // the !! before any conversion is attempted.
        Competitor(__typename = reader.readString(RESPONSE_FIELDS[0])!!, side =
            reader.readString(RESPONSE_FIELDS[1]), side_enum =
            reader.readString(RESPONSE_FIELDS[2])!!.let { (MatchCompetitorSide.Companion).fromRawValue(it) },
            result = reader.readString(RESPONSE_FIELDS[3]), score =
            reader.readInt(RESPONSE_FIELDS[4]), competitor =
            reader.readObject<Competitor1>(RESPONSE_FIELDS[5]) { reader ->
              Competitor1(reader)
            })
      }
    }
  }

  /**
   * The competitor object inside a Competitor entry. Its concrete GraphQL type decides which of
   * the two fragments in Fragments is filled.
   */
  data class Competitor1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    // Only the fragment whose type condition matches the competitor's concrete type is set.
    data class Fragments(
      val teamFragment: TeamFragment?,
      val playerFragment: PlayerFragment?
    ) {
      /**
       * Both fragments are written through safe calls, so the absent one contributes a null
       * marshaller and only the present one adds fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(teamFragment?.marshaller())
        writer.writeFragment(playerFragment?.marshaller())
      }

      companion object {
        /**
         * Unlike the other Fragments holders, each entry here carries a type condition. For
         * example, with __typename "Team" only index 0 matches, so TeamFragment is parsed and the
         * Player read yields null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Team")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Player"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // There is no !! on these reads, because one of the two is expected to come back null.
          val teamFragment = reader.readFragment<TeamFragment>(RESPONSE_FIELDS[0]) { reader ->
            TeamFragment.FACTORY.map(reader)
          }
          val playerFragment = reader.readFragment<PlayerFragment>(RESPONSE_FIELDS[1]) { reader ->
            (PlayerFragment.Companion).map(reader)
          }
          Fragments(teamFragment = teamFragment, playerFragment = playerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Competitor1 = reader.run {
        // __typename is read before the fragments, from the same object the type conditions are
        // checked against.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Competitor1(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by invoke and every marshaller write. Entries 2 and 3
     * must stay custom-type fields for the casts. The boolean after the arguments is the optional
     * flag, which is true only for format, stream and vote_info.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forCustomType("start_time", "start_time", null, false,
        CustomType.DATETIME, null), ResponseField.forEnum("type", "type", null, false,
        null), ResponseField.forBoolean("staff_pick", "staff_pick", null, false,
        null), ResponseField.forString("format", "format", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forInt("num_comments", "num_comments", null, false, null),
        ResponseField.forObject("stream", "stream", null, true, null),
        ResponseField.forObject("tournament", "tournament", null, false, null),
        ResponseField.forList("competition_path", "competition_path", null, false, null),
        ResponseField.forObject("vote_info", "vote_info", null, true, null),
        ResponseField.forObject("sport", "sport", null, false, null),
        ResponseField.forList("competitors", "competitors", null, false, null))

    /**
     * GraphQL text of the fragment. Its selection set mirrors RESPONSE_FIELDS and the nested
     * classes, so a field added here also needs a field entry, a property, a read and a write.
     * trimMargin strips the indentation up to and including each leading '|'.
     */
    private val FRAGMENT_DEFINITION: String =
        """fragment matchFragment on Match {
                |  __typename
                |  id
                |  uuid
                |  start_time
                |  type
                |  staff_pick
                |  format
                |  status
                |  num_comments
                |  stream {
                |    __typename
                |    ...streamFragment
                |  }
                |  tournament {
                |    __typename
                |    name
                |    banner
                |  }
                |  competition_path {
                |    __typename
                |    ...segmentFragment
                |  }
                |  vote_info {
                |    __typename
                |    ...voteInfoFragment
                |  }
                |  sport {
                |    __typename
                |    ...sportFragment
                |  }
                |  competitors {
                |    __typename
                |    side
                |    side_enum
                |    result
                |    score
                |    competitor {
                |      __typename
                |      ...teamFragment
                |      ...playerFragment
                |    }
                |  }
                |}""".trimMargin()

    /**
     * Reads each field in RESPONSE_FIELDS order and builds the object only after every read
     * succeeds. Any !! on a missing required value throws NullPointerException, and no
     * MatchFragment is returned.
     */
    operator fun invoke(reader: ResponseReader): MatchFragment = reader.run {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // uuid and start_time go through the custom-scalar path. Each value is whatever the reader
      // produces for CustomType.UUID or CustomType.DATETIME, taken as String or Calendar, and must
      // not be null.
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      val start_time = reader.readCustomType<Calendar>(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField)!!
      // type and status are read as raw strings and turned into enums with fromRawValue. They are
      // the reverse of the rawValue writes in marshaller.
      val type = reader.readString(RESPONSE_FIELDS[4])!!.let { (MatchParticipantType.Companion).fromRawValue(it) }
      val staff_pick = reader.readBoolean(RESPONSE_FIELDS[5])!!
      val format = reader.readString(RESPONSE_FIELDS[6])
      val status = reader.readString(RESPONSE_FIELDS[7])!!.let { (MatchStatus.Companion).fromRawValue(it) }
      val num_comments = reader.readInt(RESPONSE_FIELDS[8])!!
      // stream is optional, so no !! is applied and a null object stays null.
      val stream = reader.readObject<Stream>(RESPONSE_FIELDS[9]) { reader ->
        Stream(reader)
      }
      val tournament = reader.readObject<Tournament>(RESPONSE_FIELDS[10]) { reader ->
        Tournament(reader)
      }!!
      // Each element is read as an object. The outer !! rejects a missing list, and map { it!! }
      // rejects any null element, turning List<Competition_path?> into List<Competition_path>. An
      // empty list passes both checks and gives an empty list.
      val competition_path = reader.readList<Competition_path>(RESPONSE_FIELDS[11]) { reader ->
        reader.readObject<Competition_path>() { reader ->
          Competition_path(reader)
        }
      }!!.map { it!! }
      val vote_info = reader.readObject<Vote_info>(RESPONSE_FIELDS[12]) { reader ->
        Vote_info(reader)
      }
      val sport = reader.readObject<Sport>(RESPONSE_FIELDS[13]) { reader ->
        Sport(reader)
      }!!
      // Same rules as competition_path: an empty competitors list is accepted, while a missing
      // list or a null entry throws.
      val competitors = reader.readList<Competitor>(RESPONSE_FIELDS[14]) { reader ->
        reader.readObject<Competitor>() { reader ->
          Competitor(reader)
        }
      }!!.map { it!! }
      MatchFragment(__typename = __typename, id = id, uuid = uuid, start_time = start_time, type =
          type, staff_pick = staff_pick, format = format, status = status, num_comments =
          num_comments, stream = stream, tournament = tournament, competition_path =
          competition_path, vote_info = vote_info, sport = sport, competitors = competitors)
    }
  }
}

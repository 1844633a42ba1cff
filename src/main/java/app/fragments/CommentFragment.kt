/*
 * Maps one GraphQL comment, selected by the commentFragment text, between Apollo's
 * ResponseReader/ResponseWriter and immutable Kotlin data classes, including the comment's user,
 * up to three replies and, for MatchCommentType comments, the gear used. Reading starts at
 * CommentFragment.map, which walks FIELDS in index order and hands each nested object to the
 * matching nested class's map. Writing runs the other way: each class's marshaller writes its own
 * fields, then calls the marshallers of its children. In every class, the FIELDS array, the map
 * argument order and the marshaller write order all share the same indices, so a field added or
 * moved must change all three together.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.Condition.Companion.typeCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * Required scalars come out of map with !!, so a null from the server for any non-nullable
 * property throws before construction; asMatchCommentType is the only nullable property here.
 */
data class CommentFragment(val typename: String, val id: Int, val comment: String, val user: CommentUser, val coins: Int, val numReplies: Int, val likes: Int, val createdAt: Calendar, val userLiked: Boolean, val replies: List<Reply>, val asMatchCommentType: AsMatchCommentType?) {
  /**
   * A getter, not a stored value, so each access builds a new marshaller that captures the current
   * instance; it emits fields in FIELDS order.
   */
  val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(FIELDS[0], this.typename)
    writer.writeInt(FIELDS[1], this.id)
    writer.writeString(FIELDS[2], this.comment)
    writer.writeObject(FIELDS[3], this.user.marshaller)
    writer.writeInt(FIELDS[4], this.coins)
    writer.writeInt(FIELDS[5], this.numReplies)
    writer.writeInt(FIELDS[6], this.likes)
    // The cast holds only while FIELDS[7] is built with forCustomType; writing a Calendar needs an
    // adapter for CustomType.DATETIME on the writer side.
    writer.writeCustom(FIELDS[7] as CustomTypeField, this.createdAt)
    writer.writeBoolean(FIELDS[8], this.userLiked)
    // Each reply delegates to Reply.marshaller, which in turn writes the shared replyFragment
    // data.
    writer.writeList(FIELDS[9], this.replies, { items: List<Reply>?, __listItemWriter: ListItemWriter ->
      items?.forEach(
          { it: Reply -> __listItemWriter.writeObject(it.marshaller) })
    })
    // Writes the MatchCommentType extension through the same writer, so its fields land beside the
    // base fields rather than under a nested key.
    writer.writeFragment(this.asMatchCommentType?.marshaller)
  }

  /**
   * Labels use the schema names (num_replies, created_at), so log output matches the query text
   * rather than the Kotlin property names.
   */
  override fun toString(): String =
      "CommentFragment(__typename=$typename, id=$id, comment=$comment, user=$user, coins=$coins, num_replies=$numReplies, likes=$likes, created_at=$createdAt, user_liked=$userLiked, replies=$replies, asMatchCommentType=$asMatchCommentType)"

  companion object {
    /**
     * Query text for the fragment; its selections, arguments and inline fragment must stay in step
     * with every FIELDS array in this class, because the reader looks values up by those field
     * descriptors.
     */
    private const val FRAGMENT_DEFINITION: String =
        "fragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}"
    /**
     * Eleven descriptors indexed 0 to 10; index 9 carries the limit 3 argument from the replies
     * selection, and index 10 is the MatchCommentType inline fragment that map reads into
     * asMatchCommentType.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
        null), forInt("id", "id", null, false, null), forString("comment", "comment", null, false,
        null), forObject("user", "user", null, false, null), forInt("coins", "coins", null, false,
        null), forInt("num_replies", "num_replies", null, false, null), forInt("likes", "likes",
        null, false, null), forCustomType("created_at", "created_at", null, false,
        CustomType.DATETIME, null), forBoolean("user_liked", "user_liked", null, false, null),
        forList("replies", "replies", mapOf("limit" to "3"), false, null),
        // Inline fragment, only present on MatchCommentType comments
        forFragment("__typename", "__typename", listOf(typeCondition(arrayOf("MatchCommentType")))))
    /**
     * Reads every base field in FIELDS order, then tries the inline fragment. For a plain Comment
     * the type condition does not match and asMatchCommentType ends up null. The replies step
     * turns the nullable item list into List<Reply> by asserting each item, so one null reply
     * throws a NullPointerException.
     */
    fun map(reader: ResponseReader): CommentFragment =
      CommentFragment(reader.readString(FIELDS[0])!!,
          reader.readInt(FIELDS[1])!!,
          reader.readString(FIELDS[2])!!,
          reader.readObject(FIELDS[3], { CommentUser.map(it) })!!,
          reader.readInt(FIELDS[4])!!,
          reader.readInt(FIELDS[5])!!,
          reader.readInt(FIELDS[6])!!,
          reader.readCustomType<Calendar>(FIELDS[7] as CustomTypeField)!!,
          reader.readBoolean(FIELDS[8])!!,
          reader.readList(FIELDS[9], { __listItemReader: ListItemReader ->
            __listItemReader.readObject({ Reply.map(it) })
          })!!.map { it!! },
          reader.readFragment(FIELDS[10], { AsMatchCommentType.map(it) }))
  }

  /**
   * Author of the base comment; image and badges may be null, matching the true nullability flags
   * in its FIELDS.
   */
  data class CommentUser(val typename: String, val id: Int, val displayName: String, val username: String, val me: Boolean, val image: String?, val badges: List<Badge2?>?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeInt(FIELDS[1], this.id)
      writer.writeString(FIELDS[2], this.displayName)
      writer.writeString(FIELDS[3], this.username)
      writer.writeBoolean(FIELDS[4], this.me)
      writer.writeString(FIELDS[5], this.image)
      // A null badges list writes nothing per item; a null element inside the list is passed on as
      // a null object.
      writer.writeList(FIELDS[6], this.badges, { items: List<Badge2?>?, __listItemWriter: ListItemWriter ->
        items?.forEach(
            { it: Badge2? -> __listItemWriter.writeObject(it?.marshaller) })
      })
    }

    /**
     * Printed as User, not CommentUser, so searches in logs must use that label.
     */
    override fun toString(): String =
        "User(__typename=$typename, id=$id, display_name=$displayName, username=$username, me=$me, image=$image, badges=$badges)"

    companion object {
      /**
       * The badges arguments copy badges(priority: SELECTED, limit: 1) from the query text; the
       * descriptor must match that text for the reader to find the value.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forInt("id", "id", null, false, null), forString("display_name", "display_name",
          null, false, null), forString("username", "username", null, false, null), forBoolean("me",
          "me", null, false, null), forString("image", "image", null, true, null), forList("badges",
          "badges", mapOf("priority" to "SELECTED", "limit" to "1"), true, null))
      /**
       * Unlike replies in the parent, the badges list and its items stay nullable, so no item is
       * asserted.
       */
      fun map(reader: ResponseReader): CommentUser =
        CommentUser(reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3])!!,
            reader.readBoolean(FIELDS[4])!!,
            reader.readString(FIELDS[5]),
            reader.readList(FIELDS[6], { __listItemReader: ListItemReader ->
              __listItemReader.readObject({ Badge2.map(it) })
            }))
    }
  }

  /**
   * Badge entry for CommentUser; its shape is the same as MatchBadge, but it is a separate type so
   * each user class keeps its own nested type.
   */
  data class Badge2(val typename: String, val image: String?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeString(FIELDS[1], this.image)
    }

    /**
     * Printed as Badge, not Badge2.
     */
    override fun toString(): String = "Badge(__typename=$typename, image=$image)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forString("image", "image", null, true, null))
      /**
       * typename is required and throws on null; image passes through as null when absent.
       */
      fun map(reader: ResponseReader): Badge2 =
        Badge2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
    }
  }

  /**
   * Badge entry for MatchCommentUser, read and written with the same two fields as Badge2.
   */
  data class MatchBadge(val typename: String, val image: String?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeString(FIELDS[1], this.image)
    }

    /**
     * Printed as Badge1, not MatchBadge.
     */
    override fun toString(): String = "Badge1(__typename=$typename, image=$image)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forString("image", "image", null, true, null))
      fun map(reader: ResponseReader): MatchBadge =
        MatchBadge(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
    }
  }

  /**
   * Author as seen through the MatchCommentType fragment; it carries the same fields and arguments
   * as CommentUser but holds MatchBadge items.
   */
  data class MatchCommentUser(val typename: String, val id: Int, val displayName: String, val username: String, val me: Boolean, val image: String?, val badges: List<MatchBadge?>?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeInt(FIELDS[1], this.id)
      writer.writeString(FIELDS[2], this.displayName)
      writer.writeString(FIELDS[3], this.username)
      writer.writeBoolean(FIELDS[4], this.me)
      writer.writeString(FIELDS[5], this.image)
      writer.writeList(FIELDS[6], this.badges, { items: List<MatchBadge?>?, __listItemWriter: ListItemWriter ->
        items?.forEach(
            { it: MatchBadge? -> __listItemWriter.writeObject(it?.marshaller) })
      })
    }

    /**
     * Printed as User1, not MatchCommentUser.
     */
    override fun toString(): String =
        "User1(__typename=$typename, id=$id, display_name=$displayName, username=$username, me=$me, image=$image, badges=$badges)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forInt("id", "id", null, false, null), forString("display_name", "display_name",
          null, false, null), forString("username", "username", null, false, null), forBoolean("me",
          "me", null, false, null), forString("image", "image", null, true, null), forList("badges",
          "badges", mapOf("priority" to "SELECTED", "limit" to "1"), true, null))
      /**
       * Mirrors CommentUser.map field for field; only the badge mapper differs.
       */
      fun map(reader: ResponseReader): MatchCommentUser =
        MatchCommentUser(reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3])!!,
            reader.readBoolean(FIELDS[4])!!,
            reader.readString(FIELDS[5]),
            reader.readList(FIELDS[6], { __listItemReader: ListItemReader ->
              __listItemReader.readObject({ MatchBadge.map(it) })
            }))
    }
  }

  /**
   * Inner object of used_gear; id is nullable, so readInt's null is kept rather than asserted.
   */
  data class Mold(val typename: String, val id: Int?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeInt(FIELDS[1], this.id)
    }

    override fun toString(): String = "Mold(__typename=$typename, id=$id)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forInt("id", "id", null, true, null))
      /**
       * Example: a mold with no id gives Mold(typename, null), and its marshaller then writes that
       * null id back.
       */
      fun map(reader: ResponseReader): Mold =
        Mold(reader.readString(FIELDS[0])!!, reader.readInt(FIELDS[1]))
    }
  }

  /**
   * Gear attached to a MatchCommentType comment; mold may be absent.
   */
  data class UsedGear(val typename: String, val mold: Mold?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeObject(FIELDS[1], this.mold?.marshaller)
    }

    /**
     * Printed as Used_gear, after the schema field name.
     */
    override fun toString(): String = "Used_gear(__typename=$typename, mold=$mold)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forObject("mold", "mold", null, true, null))
      /**
       * Mold.map runs only when the mold object is present; otherwise the field stays null.
       */
      fun map(reader: ResponseReader): UsedGear =
        UsedGear(reader.readString(FIELDS[0])!!,
            reader.readObject(FIELDS[1], { Mold.map(it) }))
    }
  }

  /**
   * One entry of the replies list; its fields come from the replyFragment fragment, kept in
   * fragments rather than copied into this class.
   */
  data class Reply(val typename: String, val fragments: ReplyFragments) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      // Writes the fragment data through the same writer, so the reply's fields sit next to
      // __typename.
      this.fragments.marshaller.marshal(writer)
    }

    override fun toString(): String = "Reply(__typename=$typename, fragments=$fragments)"

    /**
     * Wraps the replyFragment data shared by every reply.
     */
    data class ReplyFragments(val replyFragment: ReplyFragment) {
      val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(this.replyFragment.marshaller)
      }

      override fun toString(): String = "Fragments(replyFragment=$replyFragment)"

      companion object {
        /**
         * The fragment descriptor has no type condition, so ReplyFragment.map runs for every
         * reply.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))
        /**
         * The result is asserted, so a reply that yields no fragment throws.
         */
        fun map(reader: ResponseReader): ReplyFragments =
          ReplyFragments(reader.readFragment(FIELDS[0], { ReplyFragment.map(it) })!!)
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forString("__typename", "__typename", null, false, null))
      /**
       * The same reader object goes to ReplyFragments.map, so the fragment fields are read from
       * the reply's own level.
       */
      fun map(reader: ResponseReader): Reply =
        Reply(reader.readString(FIELDS[0])!!, ReplyFragments.map(reader))
    }
  }

  /**
   * Reply entry under AsMatchCommentType; it has the same structure as Reply but belongs to the
   * match branch.
   */
  data class MatchReply(val typename: String, val fragments: MatchReplyFragments) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      this.fragments.marshaller.marshal(writer)
    }

    /**
     * Printed as Reply1, not MatchReply.
     */
    override fun toString(): String = "Reply1(__typename=$typename, fragments=$fragments)"

    data class MatchReplyFragments(val replyFragment: ReplyFragment) {
      val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(this.replyFragment.marshaller)
      }

      override fun toString(): String = "Fragments(replyFragment=$replyFragment)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))
        /**
         * Same rule as ReplyFragments.map: the fragment is always attempted and a null result
         * throws.
         */
        fun map(reader: ResponseReader): MatchReplyFragments =
          MatchReplyFragments(reader.readFragment(FIELDS[0], { ReplyFragment.map(it) })!!)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forString("__typename", "__typename", null, false, null))
      /**
       * Reads __typename, then passes this reader on for the shared fragment fields.
       */
      fun map(reader: ResponseReader): MatchReply =
        MatchReply(reader.readString(FIELDS[0])!!, MatchReplyFragments.map(reader))
    }
  }

  /**
   * Full view of a comment when its type is MatchCommentType. It repeats every base field, with
   * match-specific nested types, and adds usedGear, which stays null when used_gear is absent.
   */
  data class AsMatchCommentType(val typename: String, val id: Int, val comment: String, val user: MatchCommentUser, val coins: Int, val numReplies: Int, val likes: Int, val createdAt: Calendar, val userLiked: Boolean, val replies: List<MatchReply>, val usedGear: UsedGear?) {
    val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(FIELDS[0], this.typename)
      writer.writeInt(FIELDS[1], this.id)
      writer.writeString(FIELDS[2], this.comment)
      writer.writeObject(FIELDS[3], this.user.marshaller)
      writer.writeInt(FIELDS[4], this.coins)
      writer.writeInt(FIELDS[5], this.numReplies)
      writer.writeInt(FIELDS[6], this.likes)
      writer.writeCustom(FIELDS[7] as CustomTypeField, this.createdAt)
      writer.writeBoolean(FIELDS[8], this.userLiked)
      // Replies here are MatchReply, so they go through MatchReply.marshaller, not Reply.
      writer.writeList(FIELDS[9], this.replies, { items: List<MatchReply>?, __listItemWriter: ListItemWriter ->
        items?.forEach(
            { it: MatchReply -> __listItemWriter.writeObject(it.marshaller) })
      })
      // Index 10 is the only field not present on the base fragment; a null usedGear writes a null
      // object.
      writer.writeObject(FIELDS[10], this.usedGear?.marshaller)
    }

    /**
     * Ends with used_gear in place of the parent's asMatchCommentType entry.
     */
    override fun toString(): String =
        "AsMatchCommentType(__typename=$typename, id=$id, comment=$comment, user=$user, coins=$coins, num_replies=$numReplies, likes=$likes, created_at=$createdAt, user_liked=$userLiked, replies=$replies, used_gear=$usedGear)"

    companion object {
      /**
       * Indices 0 to 9 must match the parent's FIELDS one for one, because both classes read the
       * same response fields from one reader; index 10 adds used_gear.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
          null), forInt("id", "id", null, false, null), forString("comment", "comment", null, false,
          null), forObject("user", "user", null, false, null), forInt("coins", "coins", null, false,
          null), forInt("num_replies", "num_replies", null, false, null), forInt("likes", "likes",
          null, false, null), forCustomType("created_at", "created_at", null, false,
          CustomType.DATETIME, null), forBoolean("user_liked", "user_liked", null, false, null),
          forList("replies", "replies", mapOf("limit" to "3"), false, null), forObject(
          "used_gear", "used_gear", null, true, null))
      /**
       * Same assertion rules as CommentFragment.map for indices 0 to 9, so a null scalar or a null
       * reply item throws. usedGear may be null, and then UsedGear.map is not called.
       */
      fun map(reader: ResponseReader): AsMatchCommentType =
        AsMatchCommentType(reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readObject(FIELDS[3], { MatchCommentUser.map(it) })!!,
            reader.readInt(FIELDS[4])!!,
            reader.readInt(FIELDS[5])!!,
            reader.readInt(FIELDS[6])!!,
            reader.readCustomType<Calendar>(FIELDS[7] as CustomTypeField)!!,
            reader.readBoolean(FIELDS[8])!!,
            reader.readList(FIELDS[9], { __listItemReader: ListItemReader ->
              __listItemReader.readObject({ MatchReply.map(it) })
            })!!.map { it!! },
            reader.readObject(FIELDS[10], { UsedGear.map(it) }))
    }
  }
}

/*
 * A Kotlin data class whose companion map reads nine fields in FIELDS order. Every value is forced
 * with !!, so any absent field throws a NullPointerException. marshaller writes the same nine
 * fields back in the same order. The user object is read and written through
 * CommentFragment.CommentUser. created_at travels as the DATETIME custom type and is held as a
 * Calendar.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * This is a typed view of the replyFragment selection on Comment: the fields of commentFragment
 * without replies and without the MatchCommentType part. Its user selection is the same as
 * commentFragment's, so it is read as a CommentFragment.CommentUser.
 */
data class ReplyFragment(val typename: String, val id: Int, val comment: String, val user: CommentFragment.CommentUser, val coins: Int, val numReplies: Int, val likes: Int, val createdAt: Calendar, val userLiked: Boolean) {
  /**
   * A getter, so each access builds a new marshaller over this instance's current values.
   */
  val marshaller get() = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(FIELDS[0], this.typename)
    writer.writeInt(FIELDS[1], this.id)
    writer.writeString(FIELDS[2], this.comment)
    writer.writeObject(FIELDS[3], this.user.marshaller)
    writer.writeInt(FIELDS[4], this.coins)
    writer.writeInt(FIELDS[5], this.numReplies)
    writer.writeInt(FIELDS[6], this.likes)
    // FIELDS is typed as ResponseField, so the created_at entry is cast back to CustomTypeField,
    // which writeCustom and readCustomType require.
    writer.writeCustom(FIELDS[7] as CustomTypeField, this.createdAt)
    writer.writeBoolean(FIELDS[8], this.userLiked)
  }

  /**
   * Replaces the generated data-class text so that labels use the GraphQL names, for example
   * num_replies instead of numReplies.
   */
  override fun toString(): String =
      "ReplyFragment(__typename=$typename, id=$id, comment=$comment, user=$user, coins=$coins, num_replies=$numReplies, likes=$likes, created_at=$createdAt, user_liked=$userLiked)"

  companion object {
    /**
     * Positions are fixed and shared by map and marshaller. For example, index 5 is num_replies,
     * which lands in numReplies, and index 7 is created_at.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(forString("__typename", "__typename", null, false,
        null), forInt("id", "id", null, false, null), forString("comment", "comment", null, false,
        null), forObject("user", "user", null, false, null), forInt("coins", "coins", null, false,
        null), forInt("num_replies", "num_replies", null, false, null), forInt("likes", "likes",
        null, false, null), forCustomType("created_at", "created_at", null, false,
        CustomType.DATETIME, null), forBoolean("user_liked", "user_liked", null, false, null))

    /**
     * Arguments are read in constructor order, so reordering FIELDS without reordering these reads
     * would put values into the wrong properties.
     */
    fun map(reader: ResponseReader): ReplyFragment =
      ReplyFragment(reader.readString(FIELDS[0])!!,
          reader.readInt(FIELDS[1])!!,
          reader.readString(FIELDS[2])!!,
          reader.readObject(FIELDS[3], { CommentFragment.CommentUser.map(it) })!!,
          reader.readInt(FIELDS[4])!!,
          reader.readInt(FIELDS[5])!!,
          reader.readInt(FIELDS[6])!!,
          reader.readCustomType<Calendar>(FIELDS[7] as CustomTypeField)!!,
          reader.readBoolean(FIELDS[8])!!)
  }
}

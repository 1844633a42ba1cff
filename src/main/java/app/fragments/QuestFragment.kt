/*
 * Holds one quest record taken from an Apollo GraphQL response and can write it back out. The
 * companion's map reads each field by its index in FIELDS. For the three object fields it builds
 * BoxMold, Box2 and RequirementsTracking, each of which reads its own __typename and then passes
 * the same reader to a holder that reads one named fragment. marshaller writes through the same
 * FIELDS indices in the same order, so FIELDS, map, marshaller and the constructor must stay in
 * step. QUERY_DOCUMENT keeps the GraphQL fragment text that lists these same fields.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * Immutable value object whose nullable properties are exactly the ones FIELDS marks as optional:
 * accomplishmentDate, box, boxId and requirementsTracking.
 */
class QuestFragment(
	val typename: String,
	val id: Int,
	val index: Int,
	val name: String,
	val nameKey: String,
	val accomplishmentDate: Calendar?,
	val box: Box2?,
	val boxId: Int?,
	val boxMold: BoxMold,
	val description: String,
	val descriptionKey: String,
	val requirementsTracking: RequirementsTracking?
) {
	/**
	 * Nothing is written when this is called; the returned lambda runs only when a caller invokes
	 * marshal with a writer, and it then emits all twelve fields in FIELDS order.
	 */
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(FIELDS[0], typename)
			writer.writeInt(FIELDS[1], id)
			writer.writeInt(FIELDS[2], index)
			writer.writeString(FIELDS[3], name)
			writer.writeString(FIELDS[4], nameKey)
			// The cast is needed because FIELDS is typed as plain ResponseField; it holds only
			// while index 5 is the entry built with forCustomType, and moving that entry would
			// make this throw ClassCastException.
			writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, accomplishmentDate)
			// When box is null, null is passed in place of a marshaller, so the writer gets no
			// nested object for this optional field.
			writer.writeObject(FIELDS[6], box?.marshaller())
			writer.writeInt(FIELDS[7], boxId)
			// boxMold is non-null, so this nested object is always written, unlike box and
			// requirementsTracking.
			writer.writeObject(FIELDS[8], boxMold.marshaller())
			writer.writeString(FIELDS[9], description)
			writer.writeString(FIELDS[10], descriptionKey)
			writer.writeObject(FIELDS[11], requirementsTracking?.marshaller())
		}
	}

	/**
	 * Two quests are equal only when all twelve properties match by value, with nested objects
	 * compared through their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QuestFragment) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		if (index != other.index) return false
		if (name != other.name) return false
		if (nameKey != other.nameKey) return false
		if (accomplishmentDate != other.accomplishmentDate) return false
		if (box != other.box) return false
		if (boxId != other.boxId) return false
		if (boxMold != other.boxMold) return false
		if (description != other.description) return false
		if (descriptionKey != other.descriptionKey) return false
		if (requirementsTracking != other.requirementsTracking) return false
		return true
	}

	/**
	 * Folds each property in with the factor 31 and lets Int overflow wrap; null properties add 0.
	 * With a typename hash of 0, id 2 and index 3, result is 2 after id and 31*2+3 = 65 after
	 * index.
	 */
	override fun hashCode(): Int {
		var result = typename.hashCode()
		result = 31 * result + id
		result = 31 * result + index
		result = 31 * result + name.hashCode()
		result = 31 * result + nameKey.hashCode()
		result = 31 * result + (accomplishmentDate?.hashCode() ?: 0)
		result = 31 * result + (box?.hashCode() ?: 0)
		result = 31 * result + (boxId?.hashCode() ?: 0)
		result = 31 * result + boxMold.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + descriptionKey.hashCode()
		result = 31 * result + (requirementsTracking?.hashCode() ?: 0)
		return result
	}

	/**
	 * Labels use the GraphQL snake_case names rather than the Kotlin property names.
	 */
	override fun toString(): String {
		return "QuestFragment(__typename=$typename, id=$id, index=$index, name=$name, name_key=$nameKey, accomplishment_date=$accomplishmentDate, box=$box, box_id=$boxId, box_mold=$boxMold, description=$description, description_key=$descriptionKey, requirements_tracking=$requirementsTracking)"
	}

	/**
	 * The box_mold object: its __typename plus the fields of the boxMoldFragment fragment spread
	 * into the same JSON object.
	 */
	class BoxMold(
		val typename: String,
		val fragments: BoxMoldFragments
	) {
		/**
		 * The fragment is written with the same writer right after __typename, so its fields land
		 * beside __typename and not under a nested key.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is BoxMold) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "Box_mold(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Holder for the one fragment spread inside box_mold, read from the same object as
		 * BoxMold's own __typename.
		 */
		class BoxMoldFragments(
			val boxMoldFragment: BoxMoldFragment
		) {
			/**
			 * Writes with toMarshaller on BoxMoldFragment, where the other two holders call
			 * marshaller on their fragments.
			 */
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(boxMoldFragment.toMarshaller())
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is BoxMoldFragments) return false
				if (boxMoldFragment != other.boxMoldFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return boxMoldFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(boxMoldFragment=$boxMoldFragment)"
			}

			companion object {
				/**
				 * A fragment field keyed on __typename, which lets the reader select the fragment
				 * by the object's concrete type.
				 */
				val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The !! turns a null fragment result into a NullPointerException, so a box_mold
				 * lacking this fragment cannot be built.
				 */
				fun map(reader: ResponseReader): BoxMoldFragments {
					val boxMoldFragment = reader.readFragment(FIELDS[0]) { r -> BoxMoldFragment.Companion.map(r) }!!
					return BoxMoldFragments(boxMoldFragment)
				}
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * __typename is read first, then the same reader is handed down to read the fragment
			 * from this object; a missing __typename throws through !!.
			 */
			fun map(reader: ResponseReader): BoxMold {
				val typename = reader.readString(FIELDS[0])!!
				val fragments = BoxMoldFragments.map(reader)
				return BoxMold(typename, fragments)
			}
		}
	}

	/**
	 * The requirements_tracking object, built like BoxMold but around the requirementsTracking
	 * fragment; the whole object is optional on a quest.
	 */
	class RequirementsTracking(
		val typename: String,
		val fragments: RequirementsTrackingFragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				// As in BoxMold, the fragment shares this writer, so its fields sit beside
				// __typename.
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is RequirementsTracking) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "Requirements_tracking(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Holder for the requirementsTracking fragment; its property has the same name as the
		 * outer QuestFragment property but holds the fragment type.
		 */
		class RequirementsTrackingFragments(
			val requirementsTracking: RequirementsTrackingFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(requirementsTracking.marshaller())
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is RequirementsTrackingFragments) return false
				if (requirementsTracking != other.requirementsTracking) return false
				return true
			}

			override fun hashCode(): Int {
				return requirementsTracking.hashCode()
			}

			override fun toString(): String {
				return "Fragments(requirementsTracking=$requirementsTracking)"
			}

			companion object {
				val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				fun map(reader: ResponseReader): RequirementsTrackingFragments {
					// The fragment is built by parse on its companion instead of map, and !!
					// rejects a null result.
					val requirementsTracking = reader.readFragment(FIELDS[0]) { r -> (RequirementsTrackingFragment.Companion).parse(r) }!!
					return RequirementsTrackingFragments(requirementsTracking)
				}
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Same order as BoxMold.map: __typename from FIELDS[0], then the fragment from the
			 * same reader.
			 */
			fun map(reader: ResponseReader): RequirementsTracking {
				val typename = reader.readString(FIELDS[0])!!
				val fragments = RequirementsTrackingFragments.map(reader)
				return RequirementsTracking(typename, fragments)
			}
		}
	}

	/**
	 * The optional box object, made of __typename and the boxFragment fragment.
	 */
	class Box2(
		val typename: String,
		val fragments: BoxFragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Box2) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "Box(__typename=$typename, fragments=$fragments)"
		}

		class BoxFragments(
			val boxFragment: BoxFragment
		) {
			/**
			 * Delegates to BoxFragment's marshaller, which writes into the same writer as Box2's
			 * __typename.
			 */
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(boxFragment.marshaller())
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is BoxFragments) return false
				if (boxFragment != other.boxFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return boxFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(boxFragment=$boxFragment)"
			}

			companion object {
				val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads the boxFragment fragment and throws through !! if the reader yields null
				 * for it.
				 */
				fun map(reader: ResponseReader): BoxFragments {
					val boxFragment = reader.readFragment(FIELDS[0]) { r -> BoxFragment.map(r) }!!

					return BoxFragments(boxFragment)
				}
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Called only when the box field is present; a null box never reaches here and leaves
			 * QuestFragment.box null.
			 */
			fun map(reader: ResponseReader): Box2 {
				val typename = reader.readString(FIELDS[0])!!
				val fragments = BoxFragments.map(reader)
				return Box2(typename, fragments)
			}
		}
	}

	companion object {
		/**
		 * Fragment text with the same field order as FIELDS, including the three nested fragment
		 * spreads.
		 */
		private val QUERY_DOCUMENT: String = "fragment questFragment on Quest {\n" +
			"  __typename\n" +
			"  id\n" +
			"  index\n" +
			"  name\n" +
			"  name_key\n" +
			"  accomplishment_date\n" +
			"  box {\n" +
			"    __typename\n" +
			"    ...boxFragment\n" +
			"  }\n" +
			"  box_id\n" +
			"  box_mold {\n" +
			"    __typename\n" +
			"    ...boxMoldFragment\n" +
			"  }\n" +
			"  description\n" +
			"  description_key\n" +
			"  requirements_tracking {\n" +
			"    __typename\n" +
			"    ...requirementsTracking\n" +
			"  }\n" +
			"}"

		/**
		 * Index order is the contract shared by map and marshaller; the fourth argument marks a
		 * field optional, set here for accomplishment_date, box, box_id and requirements_tracking.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("id", "id", null, false, null),
			ResponseField.forInt("index", "index", null, false, null),
			ResponseField.forString("name", "name", null, false, null),
			ResponseField.forString("name_key", "name_key", null, false, null),
			ResponseField.forCustomType("accomplishment_date", "accomplishment_date", null, true, CustomType.DATETIME, null),
			ResponseField.forObject("box", "box", null, true, null),
			ResponseField.forInt("box_id", "box_id", null, true, null),
			ResponseField.forObject("box_mold", "box_mold", null, false, null),
			ResponseField.forString("description", "description", null, false, null),
			ResponseField.forString("description_key", "description_key", null, false, null),
			ResponseField.forObject("requirements_tracking", "requirements_tracking", null, true, null)
		)

		/**
		 * Each non-null field is read with !!, so a response with null in a required field throws
		 * NullPointerException instead of giving a partly built quest.
		 */
		fun map(reader: ResponseReader): QuestFragment {
			val typename = reader.readString(FIELDS[0])!!
			val id = reader.readInt(FIELDS[1])!!
			val index = reader.readInt(FIELDS[2])!!
			val name = reader.readString(FIELDS[3])!!
			val nameKey = reader.readString(FIELDS[4])!!
			// The value from the DATETIME custom type is cast to Calendar?, so this needs the
			// reader's adapter for that type to produce a Calendar, or the cast throws.
			val accomplishmentDate = reader.readCustomType(FIELDS[5] as ResponseField.CustomTypeField) as Calendar?
			val box = reader.readObject(FIELDS[6]) { r -> Box2.map(r) }
			val boxId = reader.readInt(FIELDS[7])
			// box_mold is required, so its mapped object is forced non-null here.
			val boxMold = reader.readObject(FIELDS[8]) { r -> BoxMold.map(r) }!!
			val description = reader.readString(FIELDS[9])!!
			val descriptionKey = reader.readString(FIELDS[10])!!
			val requirementsTracking = reader.readObject(FIELDS[11]) { r -> RequirementsTracking.map(r) }
			// Arguments follow the constructor order, which matches FIELDS index by index.
			return QuestFragment(typename, id, index, name, nameKey, accomplishmentDate, box, boxId, boxMold, description, descriptionKey, requirementsTracking)
		}
	}
}

/*
 * Holds one badge record from a GraphQL response and converts it in both directions. The nested
 * Mapper reads each field from a ResponseReader and builds a new immutable instance, and
 * marshaller() writes the same fields back through a ResponseWriter. Both directions find fields
 * by their position in the shared static FIELDS array, so the array, the read calls and the write
 * calls must keep one order. The unlocked_dates list is decoded item by item with DateReader and
 * encoded with DateListWriter. equals, hashCode and toString cover all fourteen fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;
import java.util.List;

public final class BadgeFragment {
   private final String description;
   private final String descriptionKey;
   private final int id;
   /**
    * May be null; apart from image, every String field is required, and the Mapper rejects a null
    * value for any of them.
    */
   private final String image;
   /**
    * The only boxed numeric field, so it can hold null; FIELDS marks it optional, while id is
    * required and kept as a primitive.
    */
   private final Integer index;
   private final String name;
   private final String nameKey;
   private final String requirements;
   private final String requirementsKey;
   private final boolean selected;
   private final String status;
   private final String scopedStatus;
   private final String typename;
   /**
    * Each element goes out and comes back as a DATE custom scalar.
    */
   private final List<Calendar> unlockedDates;
   /**
    * The shared decoder instance; callers decode through Companion.map.
    */
   public static final BadgeFragment.Mapper Companion = new BadgeFragment.Mapper(null);
   /**
    * Its selection names the same fourteen fields in the same order as FIELDS.
    */
   private static final String FRAGMENT_DEFINITION = "fragment badgeFragment on Badge {\n  __typename\n  id\n  index\n  image\n  name\n  name_key\n  description\n  description_key\n  selected\n  status\n  requirements\n  requirements_key\n  scoped_status\n  unlocked_dates\n}";
   /**
    * Filled once in the static initializer; marshaller and Mapper address positions 0 to 13 of
    * this array.
    */
   private static final ResponseField[] FIELDS;

   public BadgeFragment(@NotNull String typename, int id, @Nullable Integer index, @Nullable String image, @NotNull String name, @NotNull String nameKey, @NotNull String description, @NotNull String descriptionKey, boolean selected, @NotNull String status, @NotNull String requirements, @NotNull String requirementsKey, @NotNull String scopedStatus, @NotNull List<? extends Calendar> unlockedDates) {
      this.typename = typename;
      this.id = id;
      this.index = index;
      this.image = image;
      this.name = name;
      this.nameKey = nameKey;
      this.description = description;
      this.descriptionKey = descriptionKey;
      this.selected = selected;
      this.status = status;
      this.requirements = requirements;
      this.requirementsKey = requirementsKey;
      this.scopedStatus = scopedStatus;
      // The cast only changes the static element type; the field keeps the caller's list instance,
      // and getUnlockedDates returns that same instance.
      this.unlockedDates = (List<Calendar>)unlockedDates;
   }

   /**
    * Returns the shared array itself, so a write into it would change how every instance is read
    * and written.
    */
   public static final ResponseField[] getFields() {
      return FIELDS;
   }

   @NotNull
   public final String getDescription() {
      return this.description;
   }

   @NotNull
   public final String getDescriptionKey() {
      return this.descriptionKey;
   }

   public final int getId() {
      return this.id;
   }

   @Nullable
   public final String getImage() {
      return this.image;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference returns true before any field is compared.
      if (this != other) {
         if (other instanceof BadgeFragment) {
            BadgeFragment that = (BadgeFragment)other;
            // Intrinsics.areEqual is a null-tolerant equals, which the nullable index and image
            // need; id and selected are primitives compared with ==, and the date lists match only
            // when they hold equal Calendars in the same order.
            return Intrinsics.areEqual(this.typename, that.typename) && this.id == that.id && Intrinsics.areEqual(this.index, that.index) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.nameKey, that.nameKey) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.descriptionKey, that.descriptionKey) && this.selected == that.selected && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.requirements, that.requirements) && Intrinsics.areEqual(this.requirementsKey, that.requirementsKey) && Intrinsics.areEqual(this.scopedStatus, that.scopedStatus) && Intrinsics.areEqual(this.unlockedDates, that.unlockedDates);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Nullable
   public final Integer getIndex() {
      return this.index;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getNameKey() {
      return this.nameKey;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold in constructor order; for example, a typename hash of 1 and an
      // id of 2 give (1*31+2)*31 = 1023 before index is added, and any overflow wraps without
      // error.
      int result = (this.typename.hashCode() * 31 + this.id) * 31;
      // A null index adds 0, as a null image does on the next line.
      result = (result + (this.index == null ? 0 : this.index.hashCode())) * 31;
      result = (((((result + (this.image != null ? this.image.hashCode() : 0)) * 31 + this.name.hashCode()) * 31 + this.nameKey.hashCode()) * 31 + this.description.hashCode()) * 31 + this.descriptionKey.hashCode()) * 31;
      // selected folds in as 1 or 0.
      int selectedHash = this.selected ? 1 : 0;
      // The remaining fields are required, so their hashCode is called without a null check.
      return (((((result + selectedHash) * 31 + this.status.hashCode()) * 31 + this.requirements.hashCode()) * 31 + this.requirementsKey.hashCode()) * 31 + this.scopedStatus.hashCode()) * 31 + this.unlockedDates.hashCode();
   }

   @NotNull
   public final String getRequirements() {
      return this.requirements;
   }

   @NotNull
   public final String getRequirementsKey() {
      return this.requirementsKey;
   }

   @NotNull
   public final String getScopedStatus() {
      return this.scopedStatus;
   }

   public final boolean getSelected() {
      return this.selected;
   }

   @NotNull
   public final String getStatus() {
      return this.status;
   }

   @NotNull
   public final List<Calendar> getUnlockedDates() {
      return this.unlockedDates;
   }

   @NotNull
   public final String getTypename() {
      return this.typename;
   }

   @NotNull
   public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller bound to this instance; nothing is written until the
      // caller runs marshal with a writer.
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(@NotNull ResponseWriter writer) {
            // Writes follow FIELDS order, from __typename at position 0 to unlocked_dates at 13.
            writer.writeString(BadgeFragment.getFields()[0], BadgeFragment.this.getTypename());
            writer.writeInt(BadgeFragment.getFields()[1], BadgeFragment.this.getId());
            // index and image are passed on even when null.
            writer.writeInt(BadgeFragment.getFields()[2], BadgeFragment.this.getIndex());
            writer.writeString(BadgeFragment.getFields()[3], BadgeFragment.this.getImage());
            writer.writeString(BadgeFragment.getFields()[4], BadgeFragment.this.getName());
            writer.writeString(BadgeFragment.getFields()[5], BadgeFragment.this.getNameKey());
            writer.writeString(BadgeFragment.getFields()[6], BadgeFragment.this.getDescription());
            writer.writeString(BadgeFragment.getFields()[7], BadgeFragment.this.getDescriptionKey());
            writer.writeBoolean(BadgeFragment.getFields()[8], BadgeFragment.this.getSelected());
            writer.writeString(BadgeFragment.getFields()[9], BadgeFragment.this.getStatus());
            writer.writeString(BadgeFragment.getFields()[10], BadgeFragment.this.getRequirements());
            writer.writeString(BadgeFragment.getFields()[11], BadgeFragment.this.getRequirementsKey());
            writer.writeString(BadgeFragment.getFields()[12], BadgeFragment.this.getScopedStatus());
            // DateListWriter writes each Calendar in the list as one DATE item.
            writer.writeList(BadgeFragment.getFields()[13], BadgeFragment.this.getUnlockedDates(), DateListWriter.INSTANCE);
         }
      };
   }

   @NotNull
   @Override
   public String toString() {
      // The labels use the GraphQL field names, such as name_key and scoped_status, not the Java
      // names.
      return "BadgeFragment(__typename=" + this.typename + ", id=" + this.id + ", index=" + this.index + ", image=" + this.image + ", name=" + this.name + ", name_key=" + this.nameKey + ", description=" + this.description + ", description_key=" + this.descriptionKey + ", selected=" + this.selected + ", status=" + this.status + ", requirements=" + this.requirements + ", requirements_key=" + this.requirementsKey + ", scoped_status=" + this.scopedStatus + ", unlocked_dates=" + this.unlockedDates + ")";
   }

   static {
      // Each entry gives response name, field name, arguments, optional flag and conditions. Only
      // index and image are marked optional, which matches the two nullable constructor
      // parameters, and unlocked_dates is declared as a list.
      FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null), ResponseField.Companion.forInt("index", "index", null, true, null), ResponseField.Companion.forString("image", "image", null, true, null), ResponseField.Companion.forString("name", "name", null, false, null), ResponseField.Companion.forString("name_key", "name_key", null, false, null), ResponseField.Companion.forString("description", "description", null, false, null), ResponseField.Companion.forString("description_key", "description_key", null, false, null), ResponseField.Companion.forBoolean("selected", "selected", null, false, null), ResponseField.Companion.forString("status", "status", null, false, null), ResponseField.Companion.forString("requirements", "requirements", null, false, null), ResponseField.Companion.forString("requirements_key", "requirements_key", null, false, null), ResponseField.Companion.forString("scoped_status", "scoped_status", null, false, null), ResponseField.Companion.forList("unlocked_dates", "unlocked_dates", null, false, null)};
   }

   /**
    * Rebuilds a badge by reading FIELDS in order and stopping at the first missing required value.
    */
   public static final class Mapper {
      @NotNull
      public final BadgeFragment map(@NotNull ResponseReader reader) {
         // Each required field uses the same pattern: a null read makes Intrinsics.throwNpe throw
         // a NullPointerException, which ends map before any instance is built.
         String typename = reader.readString(BadgeFragment.getFields()[0]);
         if (typename == null) {
            Intrinsics.throwNpe();
         }

         Integer idValue = reader.readInt(BadgeFragment.getFields()[1]);
         if (idValue == null) {
            Intrinsics.throwNpe();
         }

         // The value is unboxed only after the null check above.
         int id = idValue.intValue();
         // index and image are optional, so a null value goes straight to the constructor.
         Integer index = reader.readInt(BadgeFragment.getFields()[2]);
         String image = reader.readString(BadgeFragment.getFields()[3]);
         String name = reader.readString(BadgeFragment.getFields()[4]);
         if (name == null) {
            Intrinsics.throwNpe();
         }

         String nameKey = reader.readString(BadgeFragment.getFields()[5]);
         if (nameKey == null) {
            Intrinsics.throwNpe();
         }

         String description = reader.readString(BadgeFragment.getFields()[6]);
         if (description == null) {
            Intrinsics.throwNpe();
         }

         String descriptionKey = reader.readString(BadgeFragment.getFields()[7]);
         if (descriptionKey == null) {
            Intrinsics.throwNpe();
         }

         Boolean selectedValue = reader.readBoolean(BadgeFragment.getFields()[8]);
         if (selectedValue == null) {
            Intrinsics.throwNpe();
         }

         // Unboxed to the primitive the constructor takes, after the null check.
         boolean selected = selectedValue.booleanValue();
         String status = reader.readString(BadgeFragment.getFields()[9]);
         if (status == null) {
            Intrinsics.throwNpe();
         }

         String requirements = reader.readString(BadgeFragment.getFields()[10]);
         if (requirements == null) {
            Intrinsics.throwNpe();
         }

         String requirementsKey = reader.readString(BadgeFragment.getFields()[11]);
         if (requirementsKey == null) {
            Intrinsics.throwNpe();
         }

         String scopedStatus = reader.readString(BadgeFragment.getFields()[12]);
         if (scopedStatus == null) {
            Intrinsics.throwNpe();
         }

         // DateReader decodes each element. The list itself must be present, but it may be empty.
         List<Calendar> unlockedDates = reader.readList(BadgeFragment.getFields()[13], DateReader.INSTANCE);
         if (unlockedDates == null) {
            Intrinsics.throwNpe();
         }

         return new BadgeFragment(typename, id, index, image, name, nameKey, description, descriptionKey, selected, status, requirements, requirementsKey, scopedStatus, unlockedDates);
      }

      private Mapper() {
      }

      // Kotlin companion constructor taking the default-constructor marker
      public Mapper(DefaultConstructorMarker marker) {
         this();
      }
   }
}

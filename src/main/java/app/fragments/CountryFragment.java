/*
 * Immutable holder for one country object read from a GraphQL response: its typename, integer id,
 * name, code and emoji. The nested mapper, reached through the static Companion, pulls each value
 * from a ResponseReader by position in the shared FIELDS array, and marshaller writes the same
 * values back through a ResponseWriter using the same array entries. equals, hashCode and toString
 * cover all five values, so two instances built from the same data compare equal and hash alike.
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

public final class CountryFragment {
  /**
   * Shared stateless mapper instance; the null passed here only selects the public constructor,
   * which ignores its marker argument.
   */
  public static final CountryFragment.CountryMapper Companion = new CountryFragment.CountryMapper(null);

  // GraphQL source of this fragment
  @NotNull
  private static final String FRAGMENT_DEFINITION = "fragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}";

  /**
   * Positional descriptors, index 0 to 4 being __typename, id, name, code and emoji, each marked
   * non-optional by the fourth argument; map and the marshaller both index this array, so
   * reordering it changes what both read and write.
   */
  private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null), ResponseField.Companion.forString("name", "name", null, false, null), ResponseField.Companion.forString("code", "code", null, false, null), ResponseField.Companion.forString("emoji", "emoji", null, false, null)};
  @NotNull
  private final String typename;

  private final int id;

  @NotNull
  private final String name;

  @NotNull
  private final String code;

  @NotNull
  private final String emoji;

  public CountryFragment(@NotNull String typename, int id, @NotNull String name, @NotNull String code, @NotNull String emoji) {
    this.typename = typename;
    this.id = id;
    this.name = name;
    this.code = code;
    this.emoji = emoji;
  }

  @NotNull
  public final String getCode() {
    return code;
  }

  @NotNull
  public final String getEmoji() {
    return emoji;
  }

  public final int getId() {
    return id;
  }

  @NotNull
  public final String getName() {
    return name;
  }

  @NotNull
  public final String getTypename() {
    return typename;
  }

  /**
   * Each call returns a new marshaller that reads this instance's getters only when marshal runs,
   * writing the five values under the same descriptors map reads them from.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull ResponseWriter writer) {
        writer.writeString(FIELDS[0], CountryFragment.this.getTypename());
        writer.writeInt(FIELDS[1], CountryFragment.this.getId());
        writer.writeString(FIELDS[2], CountryFragment.this.getName());
        writer.writeString(FIELDS[3], CountryFragment.this.getCode());
        writer.writeString(FIELDS[4], CountryFragment.this.getEmoji());
      }
    };
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CountryFragment)) {
      return false;
    } else {
      CountryFragment that = (CountryFragment)other;
      if (!Intrinsics.areEqual(this.typename, that.typename)) {
        return false;
      } else if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.code, that.code)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.emoji, that.emoji);
      }
    }
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold in field order, with int overflow wrapping silently; for string hashes
    // 1, 3, 4, 5 and id 2 it gives (((1*31+2)*31+3)*31+4)*31+5 = 986115.
    return (((this.typename.hashCode() * 31 + this.id) * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31 + this.emoji.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "CountryFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", emoji=" + this.emoji + ")";
  }

  public static final class CountryMapper {
    private CountryMapper() {
    }

    public CountryMapper(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * Reads the five values in descriptor order and fails on any null, since every field is
     * declared non-optional; no partially filled instance is ever built.
     */
    @NotNull
    public final CountryFragment map(@NotNull ResponseReader reader) {
      String typename = reader.readString(CountryFragment.FIELDS[0]);
      Intrinsics.checkNotNull(typename);
      Integer idValue = reader.readInt(CountryFragment.FIELDS[1]);
      Intrinsics.checkNotNull(idValue);
      // Unboxed only after the null check above, so a missing id stops at the check instead of
      // reaching intValue.
      int id = idValue.intValue();
      String name = reader.readString(CountryFragment.FIELDS[2]);
      Intrinsics.checkNotNull(name);
      String code = reader.readString(CountryFragment.FIELDS[3]);
      Intrinsics.checkNotNull(code);
      String emoji = reader.readString(CountryFragment.FIELDS[4]);
      Intrinsics.checkNotNull(emoji);
      return new CountryFragment(typename, id, name, code, emoji);
    }
  }
}

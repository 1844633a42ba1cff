/*
 * Maps a team record between an Apollo GraphQL response and a value object, in both directions.
 * TeamFragmentMapper.map reads the seven FIELDS entries by index from a ResponseReader. For sport
 * and color it hands readObject the TeamSportReader and TeamColorReader functions, which call back
 * into the Sport2 and Color2 mappers; those read a __typename and then a fragment through
 * TeamSportFragmentReader or TeamColorFragmentReader. marshaller() retraces that path, writing the
 * same indices and delegating each nested object and fragment to its own marshaller. Fields are
 * final and set once, and equality and hashing cover every field.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamFragment {
  // Response fields, in the order they are read and written.
  private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null), ResponseField.Companion.forString("name", "name", null, false, null), ResponseField.Companion.forString("short_name", "short_name", null, false, null), ResponseField.Companion.forString("picture", "picture", null, true, null), ResponseField.Companion.forObject("sport", "sport", null, false, null), ResponseField.Companion.forObject("color", "color", null, false, null)};

  /**
   * GraphQL text of the fragment, naming the same seven fields as FIELDS; sport and color select
   * only __typename plus a spread of sportFragment or colorFragment, which is why Sport2 and
   * Color2 hold a fragments wrapper instead of their own fields.
   */
  private static final String FRAGMENT_DEFINITION = "fragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}";

  /**
   * Shared stateless mapper; the null marker only selects the public constructor, which forwards
   * to the private no-argument one.
   */
  public static final TeamFragmentMapper FACTORY= new TeamFragmentMapper(null);

  private final String typename;

  private final int id;

  private final String name;

  private final String shortName;

  /**
   * The one field FIELDS marks optional (its fourth argument is true), so it is the only reference
   * here that may be null.
   */
  private final String picture;

  private final Sport2 sport;

  private final Color2 color;

  /**
   * Every reference except picture is null-checked and fails fast, reporting the GraphQL field
   * name; id is a primitive and cannot be null.
   */
  public TeamFragment(String typename, int id, String name,
      String shortName, String picture, Sport2 sport,
      Color2 color) {
    Intrinsics.checkNotNullParameter(typename, "__typename");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(shortName, "short_name");
    Intrinsics.checkNotNullParameter(sport, "sport");
    Intrinsics.checkNotNullParameter(color, "color");
    this.typename=typename;
    this.id=id;
    this.name=name;
    this.shortName=shortName;
    this.picture=picture;
    this.sport=sport;
    this.color=color;
  }

  /**
   * Returns the shared array itself, so the mapper and the marshaller both index into the same
   * order.
   */
  public static final ResponseField[] getFields() {
    return FIELDS;
  }

  public final Color2 getColor() {
    return color;
  }

  public final int getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getPicture() {
    return picture;
  }

  /**
   * Compares all seven fields in declaration order; Intrinsics.areEqual tolerates null, which
   * matters for picture, and nested objects are compared through their own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)  {
      return true;
    }
    if (!(other instanceof TeamFragment)) {
      return false;
    }
    TeamFragment that = (TeamFragment) other;
    if (!Intrinsics.areEqual(this.typename, that.typename))  {
      return false;
    }
    if (this.id != that.id)  {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name))  {
      return false;
    }
    if (!Intrinsics.areEqual(this.shortName, that.shortName))  {
      return false;
    }
    if (!Intrinsics.areEqual(this.picture, that.picture))  {
      return false;
    }
    if (!Intrinsics.areEqual(this.sport, that.sport))  {
      return false;
    }
    if (!Intrinsics.areEqual(this.color, that.color))  {
      return false;
    }
    return true;
  }

  public final String getShortName() {
    return shortName;
  }

  public final Sport2 getSport() {
    return sport;
  }

  public final String getTypename() {
    return typename;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold. With hashes typename=1, name=3, shortName=4 and id=2:
    // ((1*31+2)*31+3)*31+4 = 31810; a null picture then gives 31810*31+0 = 986110. Large products
    // overflow and wrap silently, which only changes the hash value.
    int result = ((typename.hashCode() * 31 + id) * 31 + name.hashCode()) * 31 + shortName.hashCode();
    result = result * 31 + (picture == null ? 0 : picture.hashCode());
    result = result * 31 + sport.hashCode();
    result = result * 31 + color.hashCode();
    return result;
  }

  /**
   * Returns a marshaller bound to this instance; it writes by the same FIELDS indices the mapper
   * reads, so reordering FIELDS or these calls must be done together.
   */
  public ResponseFieldMarshaller marshaller() {
    ResponseFieldMarshaller.Companion marshallerCompanion=ResponseFieldMarshaller.Companion;
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString(TeamFragment.getFields()[0], TeamFragment.this.getTypename());
        writer.writeInt(TeamFragment.getFields()[1], TeamFragment.this.getId());
        writer.writeString(TeamFragment.getFields()[2], TeamFragment.this.getName());
        writer.writeString(TeamFragment.getFields()[3], TeamFragment.this.getShortName());
        // picture is passed as-is, so a null value reaches the writer as null for this optional
        // field.
        writer.writeString(TeamFragment.getFields()[4], TeamFragment.this.getPicture());
        // Nested objects are not written inline: each supplies its own marshaller, which the
        // writer runs for the object under this field.
        writer.writeObject(TeamFragment.getFields()[5], TeamFragment.this.getSport().marshaller());
        writer.writeObject(TeamFragment.getFields()[6], TeamFragment.this.getColor().marshaller());
      }
    };
  }

  @Override
  public String toString() {
    return "TeamFragment(__typename=" + typename + ", id=" + id + ", name=" + name + ", short_name=" + shortName + ", picture=" + picture + ", sport=" + sport + ", color=" + color + ')';
  }

  /**
   * The team's sport object: its __typename plus a wrapper around the sport fragment read from the
   * same object.
   */
  public static final class Sport2 {
    /**
     * Only index 0 is read or written by the code below.
     */
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

    public static final SportMapper FACTORY= new SportMapper(null);

    private final String typename;

    private final SportFragments fragments;

    public Sport2(String typename, SportFragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename=typename;
      this.fragments=fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final SportFragments getFragments() {
      return fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion marshallerCompanion=ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(Sport2.getFields()[0], Sport2.this.getTypename());
          // Hands the same writer to the fragments marshaller after __typename, so the fragment's
          // fields land in this sport object rather than in a nested one.
          Sport2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)  {
        return true;
      }
      if (!(other instanceof Sport2)) {
        return false;
      }
      Sport2 that = (Sport2) other;
      if (!Intrinsics.areEqual(this.typename, that.typename))  {
        return false;
      }
      if (!Intrinsics.areEqual(this.fragments, that.fragments))  {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Both fields are non-null by the constructor check, so their hashCode calls need no null
      // guard; for example, hashes 2 and 5 give 2*31+5 = 67.
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return "Sport(__typename=" + typename + ", fragments=" + fragments + ')';
    }

    public static final class SportMapper {
      private SportMapper() {
      }

      public SportMapper(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename first and fails on null, then reads the fragment from the same reader,
       * since the fragment's fields sit at the same level of the response.
       */
      public final Sport2 map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.readString(Sport2.getFields()[0]);
        Intrinsics.checkNotNull(__typename);
        Sport2.SportFragments fragments = Sport2.SportFragments.FACTORY.map(reader);
        return new Sport2(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread of the sport object; its FIELDS holds one fragment field
     * keyed on __typename, used when reading the spread.
     */
    public static final class SportFragments {
      private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      public static final SportFragmentsMapper FACTORY= new SportFragmentsMapper(null);

      private final SportFragment sportFragment;

      public SportFragments(SportFragment sportFragment) {
        Intrinsics.checkNotNullParameter(sportFragment, "sportFragment");
        this.sportFragment=sportFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final SportFragment getSportFragment() {
        return sportFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        ResponseFieldMarshaller.Companion marshallerCompanion=ResponseFieldMarshaller.Companion;
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment takes only the fragment's marshaller, so the sport fragment writes its
            // fields directly into the current object.
            writer.writeFragment(TeamFragment.Sport2.SportFragments.this.getSportFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (this == other)  {
          return true;
        }
        if (!(other instanceof SportFragments)) {
          return false;
        }
        SportFragments that = (SportFragments) other;
        if (!Intrinsics.areEqual(this.sportFragment, that.sportFragment))  {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.sportFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(sportFragment=" + sportFragment + ')';
      }

      public static final class SportFragmentsMapper {
        private SportFragmentsMapper() {
        }

        public SportFragmentsMapper(DefaultConstructorMarker marker) {
          this();
        }

        /**
         * Delegates to TeamSportFragmentReader through readFragment; a null result fails the
         * non-null check, and the Object result is then cast to SportFragment.
         */
        public final Sport2.SportFragments map(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          Object value = reader.readFragment(Sport2.SportFragments.getFields()[0], TeamSportFragmentReader.INSTANCE);
          Intrinsics.checkNotNull(value);
          SportFragment sportFragment = (SportFragment)value;
          return new Sport2.SportFragments(sportFragment);
        }
      }
    }
  }

  /**
   * Mirrors Sport2 for the team's color object, with the same read order, marshalling and
   * equality, and ColorFragment in place of SportFragment.
   */
  public static final class Color2 {
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

    public static final ColorMapper FACTORY= new ColorMapper(null);

    private final String typename;

    private final ColorFragments fragments;

    public Color2(String typename, ColorFragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename=typename;
      this.fragments=fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final ColorFragments getFragments() {
      return fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion marshallerCompanion=ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(Color2.getFields()[0], Color2.this.getTypename());
          // As in Sport2, the fragment marshals into the same writer right after __typename.
          Color2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)  {
        return true;
      }
      if (!(other instanceof Color2)) {
        return false;
      }
      Color2 that = (Color2) other;
      if (!Intrinsics.areEqual(this.typename, that.typename))  {
        return false;
      }
      if (!Intrinsics.areEqual(this.fragments, that.fragments))  {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return "Color(__typename=" + typename + ", fragments=" + fragments + ')';
    }

    public static final class ColorMapper {
      private ColorMapper() {
      }

      public ColorMapper(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Same sequence as Sport2's mapper: a required __typename, then the color fragment from the
       * same reader.
       */
      public final Color2 map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.readString(Color2.getFields()[0]);
        Intrinsics.checkNotNull(__typename);
        Color2.ColorFragments fragments = Color2.ColorFragments.FACTORY.map(reader);
        return new Color2(__typename, fragments);
      }
    }

    public static final class ColorFragments {
      private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      public static final ColorFragmentsMapper FACTORY= new ColorFragmentsMapper(null);

      private final ColorFragment colorFragment;

      public ColorFragments(ColorFragment colorFragment) {
        Intrinsics.checkNotNullParameter(colorFragment, "colorFragment");
        this.colorFragment=colorFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final ColorFragment getColorFragment() {
        return colorFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        ResponseFieldMarshaller.Companion marshallerCompanion=ResponseFieldMarshaller.Companion;
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            writer.writeFragment(TeamFragment.Color2.ColorFragments.this.getColorFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (this == other)  {
          return true;
        }
        if (!(other instanceof ColorFragments)) {
          return false;
        }
        ColorFragments that = (ColorFragments) other;
        if (!Intrinsics.areEqual(this.colorFragment, that.colorFragment))  {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.colorFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(colorFragment=" + colorFragment + ')';
      }

      public static final class ColorFragmentsMapper {
        private ColorFragmentsMapper() {
        }

        public ColorFragmentsMapper(DefaultConstructorMarker marker) {
          this();
        }

        public final Color2.ColorFragments map(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // TeamColorFragmentReader builds the ColorFragment; the non-null check and the cast
          // below assume it returns that type.
          Object value = reader.readFragment(Color2.ColorFragments.getFields()[0], TeamColorFragmentReader.INSTANCE);
          Intrinsics.checkNotNull(value);
          ColorFragment colorFragment = (ColorFragment)value;
          return new Color2.ColorFragments(colorFragment);
        }
      }
    }
  }

  /**
   * Stateless mapper from a ResponseReader to a TeamFragment; one shared instance is exposed as
   * FACTORY.
   */
  public static final class TeamFragmentMapper {
    private TeamFragmentMapper() {
    }

    public TeamFragmentMapper(DefaultConstructorMarker marker) {
      this();
    }

    public final TeamFragment map(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each read uses the FIELDS index matching the marshaller's write, which keeps reading and
      // writing symmetric.
      String __typename = reader.readString(TeamFragment.getFields()[0]);
      Intrinsics.checkNotNull(__typename);
      // readInt returns a boxed Integer; it is null-checked before unboxing, so a missing id fails
      // at this check rather than during unboxing.
      Integer idValue = reader.readInt(TeamFragment.getFields()[1]);
      Intrinsics.checkNotNull(idValue);
      int id = idValue.intValue();
      String name = reader.readString(TeamFragment.getFields()[2]);
      Intrinsics.checkNotNull(name);
      String shortName = reader.readString(TeamFragment.getFields()[3]);
      Intrinsics.checkNotNull(shortName);
      // The only value read without a null check, matching its optional field flag and the
      // constructor.
      String picture = reader.readString(TeamFragment.getFields()[4]);
      // readObject passes a reader for the nested sport object to TeamSportReader, which calls
      // Sport2.FACTORY.map; the Object result is null-checked and then cast.
      Object sportValue = reader.readObject(TeamFragment.getFields()[5], TeamSportReader.INSTANCE);
      Intrinsics.checkNotNull(sportValue);
      Sport2 sport = (Sport2)sportValue;
      // Color follows the same path, through TeamColorReader and Color2.FACTORY.map.
      Object colorValue = reader.readObject(TeamFragment.getFields()[6], TeamColorReader.INSTANCE);
      Intrinsics.checkNotNull(colorValue);
      Color2 color = (Color2)colorValue;
      // The constructor repeats the null checks, so a value built outside the mapper keeps the
      // same guarantees.
      return new TeamFragment(__typename, id, name, shortName, picture, sport, color);
    }
  }
}

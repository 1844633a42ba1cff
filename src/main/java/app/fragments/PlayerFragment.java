/*
 * Immutable model of a player object from a GraphQL response, holding scalar values plus three
 * nested objects: an optional team, a required sport and a required color. Parsing starts at
 * PlayerFragmentMapper.map, which reads scalars straight from the ResponseReader and hands each
 * nested object to a singleton reader function that calls the matching nested mapper. Sport and
 * color go one level further, reading their own __typename and then a spread fragment from that
 * same nested reader. Marshalling runs the reverse path, each level writing its own values and
 * delegating nested ones to child marshallers. Every mapper and marshaller here depends on the
 * positional order of its own class's FIELDS array.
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

public final class PlayerFragment {
  /**
   * Shared stateless mapper; the null argument only selects the public constructor, which ignores
   * it.
   */
  public static final PlayerFragment.PlayerFragmentMapper Companion = new PlayerFragment.PlayerFragmentMapper(null);

  // GraphQL source of this fragment
  @NotNull
  private static final String FRAGMENT_DEFINITION = "fragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}";

  /**
   * Index order 0 to 7 is __typename, id, full_name, picture, nick, team, sport, color. full_name
   * is the response key aliasing the schema field name, so the reader looks up full_name, not
   * name. The fourth argument marks full_name, picture and team optional, which is why only those
   * three are read without a null check and stored as nullable.
   */
  private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null), ResponseField.Companion.forString("full_name", "name", null, true, null), ResponseField.Companion.forString("picture", "picture", null, true, null), ResponseField.Companion.forString("nick", "nick", null, false, null), ResponseField.Companion.forObject("team", "team", null, true, null), ResponseField.Companion.forObject("sport", "sport", null, false, null), ResponseField.Companion.forObject("color", "color", null, false, null)};
  @NotNull
  private final String typename;

  private final int id;

  @Nullable
  private final String fullName;

  @Nullable
  private final String picture;

  @NotNull
  private final String nick;

  /**
   * Null when the response carries no team; getTeam, the marshaller, equals, hashCode and toString
   * all handle that case.
   */
  @Nullable
  private final PlayerFragment.Team2 team;

  @NotNull
  private final PlayerFragment.Sport2 sport;

  @NotNull
  private final PlayerFragment.Color2 color;

  @Nullable
  public final PlayerFragment.Team2 getTeam() {
    return team;
  }

  public PlayerFragment(@NotNull String typename, int id, @Nullable String fullName, @Nullable String picture, @NotNull String nick, @Nullable PlayerFragment.Team2 team, @NotNull PlayerFragment.Sport2 sport, @NotNull PlayerFragment.Color2 color) {
    this.typename = typename;
    this.id = id;
    this.fullName = fullName;
    this.picture = picture;
    this.nick = nick;
    this.team = team;
    this.sport = sport;
    this.color = color;
  }

  @NotNull
  public final PlayerFragment.Color2 getColor() {
    return color;
  }

  public final int getId() {
    return id;
  }

  @NotNull
  public final String getNick() {
    return nick;
  }

  @Nullable
  public final String getFullName() {
    return fullName;
  }

  @Nullable
  public final String getPicture() {
    return picture;
  }

  @NotNull
  public final PlayerFragment.Sport2 getSport() {
    return sport;
  }

  @NotNull
  public final String getTypename() {
    return typename;
  }

  /**
   * Writes values in FIELDS order; nullable strings go to the writer as null, and each nested
   * object is written through its own marshaller so the child decides which of its fields appear.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull ResponseWriter writer) {
        writer.writeString(FIELDS[0], PlayerFragment.this.getTypename());
        writer.writeInt(FIELDS[1], PlayerFragment.this.getId());
        writer.writeString(FIELDS[2], PlayerFragment.this.getFullName());
        writer.writeString(FIELDS[3], PlayerFragment.this.getPicture());
        writer.writeString(FIELDS[4], PlayerFragment.this.getNick());
        // A missing team is passed to writeObject as a null marshaller rather than calling
        // marshaller() on a null reference.
        ResponseField teamField = FIELDS[5];
        Team2 teamValue = PlayerFragment.this.getTeam();
        writer.writeObject(teamField, teamValue != null ? teamValue.marshaller() : null);
        // Sport and color are required, so their marshallers are taken without a null check.
        writer.writeObject(FIELDS[6], PlayerFragment.this.getSport().marshaller());
        writer.writeObject(FIELDS[7], PlayerFragment.this.getColor().marshaller());
      }
    };
  }

  /**
   * Compares every field including the three nested objects through their own equals, so equality
   * is deep all the way into the spread fragments; areEqual treats two nulls as equal for the
   * optional values.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlayerFragment)) {
      return false;
    } else {
      PlayerFragment that = (PlayerFragment)other;
      if (!Intrinsics.areEqual(this.typename, that.typename)) {
        return false;
      } else if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.picture, that.picture)) {
        return false;
      } else if (!Intrinsics.areEqual(this.nick, that.nick)) {
        return false;
      } else if (!Intrinsics.areEqual(this.team, that.team)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sport, that.sport)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.color, that.color);
      }
    }
  }

  @Override
  public int hashCode() {
    // Same 31-based fold in field order, with a null fullName, picture or team contributing 0; for
    // a typename hash of 1 and id 2 this first step gives (1*31+2)*31 = 1023 before fullName is
    // added.
    int result = (typename.hashCode() * 31 + id) * 31;
    result = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
    result = ((result + (picture == null ? 0 : picture.hashCode())) * 31 + nick.hashCode()) * 31;
    return ((result + (team != null ? team.hashCode() : 0)) * 31 + sport.hashCode()) * 31 + color.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    // Labels fullName as full_name, matching the response key rather than the Java field name.
    return "PlayerFragment(__typename=" + typename + ", id=" + id + ", full_name=" + fullName + ", picture=" + picture + ", nick=" + nick + ", team=" + team + ", sport=" + sport + ", color=" + color + ")";
  }

  /**
   * Wrapper for the color object: its own __typename plus the values of a spread colorFragment,
   * which sit in the same response object rather than under a separate key.
   */
  public static final class Color2 {
    public static final PlayerFragment.Color2.ColorMapper Companion = new PlayerFragment.Color2.ColorMapper(null);

    @NotNull
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
    @NotNull
    private final String typename;

    @NotNull
    private final PlayerFragment.Color2.ColorFragments fragments;

    @NotNull
    public final String getTypename() {
      return typename;
    }

    @NotNull
    public final PlayerFragment.Color2.ColorFragments getFragments() {
      return fragments;
    }

    public Color2(@NotNull String typename, @NotNull PlayerFragment.Color2.ColorFragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename first and then lets the fragments marshaller write into the same writer,
     * so the fragment's values land beside __typename in one object.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], PlayerFragment.Color2.this.getTypename());
          PlayerFragment.Color2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PlayerFragment.Color2)) {
        return false;
      } else {
        PlayerFragment.Color2 that = (PlayerFragment.Color2)other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.fragments, that.fragments);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "Color(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    public static final class ColorMapper {
      private ColorMapper() {
      }

      public ColorMapper(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      /**
       * Reads __typename, which must be present, then parses the spread fragment from this same
       * reader without stepping into a child object.
       */
      @NotNull
      public final PlayerFragment.Color2 map(@NotNull ResponseReader reader) {
        String typename = reader.readString(PlayerFragment.Color2.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        PlayerFragment.Color2.ColorFragments fragments = PlayerFragment.Color2.ColorFragments.Companion.map(reader);
        return new PlayerFragment.Color2(typename, fragments);
      }
    }

    /**
     * Holds the one parsed colorFragment spread; equality, hashing and toString all delegate to
     * that single value.
     */
    public static final class ColorFragments {
      public static final PlayerFragment.Color2.ColorFragments.ColorFragmentsMapper Companion = new PlayerFragment.Color2.ColorFragments.ColorFragmentsMapper(null);
      /**
       * Single fragment descriptor keyed on __typename with no conditions, consumed by
       * readFragment in the mapper below.
       */
      @NotNull
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
      @NotNull
      private final ColorFragment colorFragment;

      @NotNull
      public final ColorFragment getColorFragment() {
        return colorFragment;
      }

      public ColorFragments(@NotNull ColorFragment colorFragment) {
        this.colorFragment = colorFragment;
      }

      /**
       * Writes nothing of its own; it only forwards the colorFragment's marshaller to
       * writeFragment.
       */
      @NotNull
      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The spread fragment writes its own fields
            writer.writeFragment(PlayerFragment.Color2.ColorFragments.this.getColorFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof PlayerFragment.Color2.ColorFragments)) {
          return false;
        } else {
          PlayerFragment.Color2.ColorFragments that = (PlayerFragment.Color2.ColorFragments)other;
          return Intrinsics.areEqual(this.colorFragment, that.colorFragment);
        }
      }

      @Override
      public int hashCode() {
        return this.colorFragment.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
        return "Fragments(colorFragment=" + this.colorFragment + ")";
      }

      public static final class ColorFragmentsMapper {
        private ColorFragmentsMapper() {
        }

        public ColorFragmentsMapper(DefaultConstructorMarker $constructor_marker) {
          this();
        }

        @NotNull
        public final PlayerFragment.Color2.ColorFragments map(@NotNull ResponseReader reader) {
          Object fragmentValue = reader.readFragment(PlayerFragment.Color2.ColorFragments.FIELDS[0], ColorFragmentReader.INSTANCE);
          Intrinsics.checkNotNull(fragmentValue);
          ColorFragment colorFragment = (ColorFragment)fragmentValue;
          return new PlayerFragment.Color2.ColorFragments(colorFragment);
        }
      }
    }
  }

  /**
   * Same shape as Color2 but for the sport object and a spread sportFragment: own __typename, then
   * fragment values read from and written to the same object.
   */
  public static final class Sport2 {
    public static final PlayerFragment.Sport2.SportMapper Companion = new PlayerFragment.Sport2.SportMapper(null);

    @NotNull
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
    @NotNull
    private final String typename;
    @NotNull
    private final PlayerFragment.Sport2.SportFragments fragments;

    @NotNull
    public final String getTypename() {
      return typename;
    }

    @NotNull
    public final PlayerFragment.Sport2.SportFragments getFragments() {
      return fragments;
    }

    public Sport2(@NotNull String typename, @NotNull PlayerFragment.Sport2.SportFragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename, then delegates to the fragments marshaller with the same writer so both
     * sets of values share one object.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], PlayerFragment.Sport2.this.getTypename());
          PlayerFragment.Sport2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PlayerFragment.Sport2)) {
        return false;
      } else {
        PlayerFragment.Sport2 that = (PlayerFragment.Sport2)other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.fragments, that.fragments);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "Sport(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    /**
     * Holds the one parsed sportFragment spread; equality, hashing and toString delegate entirely
     * to it.
     */
    public static final class SportFragments {
      public static final PlayerFragment.Sport2.SportFragments.SportFragmentsMapper Companion = new PlayerFragment.Sport2.SportFragments.SportFragmentsMapper(null);

      /**
       * Single fragment descriptor keyed on __typename with no conditions, read by
       * SportFragmentsMapper.
       */
      @NotNull
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
      @NotNull
      private final SportFragment sportFragment;

      @NotNull
      public final SportFragment getSportFragment() {
        return sportFragment;
      }

      public SportFragments(@NotNull SportFragment sportFragment) {
        this.sportFragment = sportFragment;
      }

      @NotNull
      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The spread fragment writes its own fields
            writer.writeFragment(PlayerFragment.Sport2.SportFragments.this.getSportFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof PlayerFragment.Sport2.SportFragments)) {
          return false;
        } else {
          PlayerFragment.Sport2.SportFragments that = (PlayerFragment.Sport2.SportFragments)other;
          return Intrinsics.areEqual(this.sportFragment, that.sportFragment);
        }
      }

      @Override
      public int hashCode() {
        return this.sportFragment.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
        return "Fragments(sportFragment=" + this.sportFragment + ")";
      }

      public static final class SportFragmentsMapper {
        private SportFragmentsMapper() {
        }

        public SportFragmentsMapper(DefaultConstructorMarker $constructor_marker) {
          this();
        }

        /**
         * readFragment runs SportFragmentReader and returns an untyped Object; null fails the
         * check, and the cast assumes a SportFragment came back.
         */
        @NotNull
        public final PlayerFragment.Sport2.SportFragments map(@NotNull ResponseReader reader) {
          Object fragmentValue = reader.readFragment(PlayerFragment.Sport2.SportFragments.FIELDS[0], SportFragmentReader.INSTANCE);
          Intrinsics.checkNotNull(fragmentValue);
          SportFragment sportFragment = (SportFragment)fragmentValue;
          return new PlayerFragment.Sport2.SportFragments(sportFragment);
        }
      }
    }

    public static final class SportMapper {
      private SportMapper() {
      }

      public SportMapper(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      /**
       * Typename first, then the fragment from the same reader; this order matches the
       * marshaller's write order.
       */
      @NotNull
      public final PlayerFragment.Sport2 map(@NotNull ResponseReader reader) {
        String typename = reader.readString(PlayerFragment.Sport2.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        PlayerFragment.Sport2.SportFragments fragments = PlayerFragment.Sport2.SportFragments.Companion.map(reader);
        return new PlayerFragment.Sport2(typename, fragments);
      }
    }
  }

  /**
   * Plain nested team object with required typename, id and name and no spread fragment; the
   * parent treats the whole object as optional even though every value inside it is required.
   */
  public static final class Team2 {
    public static final PlayerFragment.Team2.TeamMapper Companion = new PlayerFragment.Team2.TeamMapper(null);

    /**
     * Positional descriptors for __typename, id and name, all non-optional; map and the marshaller
     * index them by position.
     */
    @NotNull
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null), ResponseField.Companion.forString("name", "name", null, false, null)};
    @NotNull
    private final String typename;
    private final int id;
    @NotNull
    private final String name;

    @NotNull
    public final String getTypename() {
      return typename;
    }

    public final int getId() {
      return id;
    }

    @NotNull
    public final String getName() {
      return name;
    }

    public Team2(@NotNull String typename, int id, @NotNull String name) {
      this.typename = typename;
      this.id = id;
      this.name = name;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], PlayerFragment.Team2.this.getTypename());
          writer.writeInt(FIELDS[1], PlayerFragment.Team2.this.getId());
          writer.writeString(FIELDS[2], PlayerFragment.Team2.this.getName());
        }
      };
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PlayerFragment.Team2)) {
        return false;
      } else {
        PlayerFragment.Team2 that = (PlayerFragment.Team2)other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else {
          if (this.id != that.id) {
            return false;
          } else {
            return Intrinsics.areEqual(this.name, that.name);
          }
        }
      }
    }

    @Override
    public int hashCode() {
      // For a typename hash of 10, id 2 and name hash 3 this gives (10*31+2)*31+3 = 9675, wrapping
      // on int overflow.
      return (this.typename.hashCode() * 31 + this.id) * 31 + this.name.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "Team(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class TeamMapper {
      private TeamMapper() {
      }

      public TeamMapper(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      /**
       * Reads the three values in descriptor order and fails on any null, so a team object with a
       * missing value is rejected rather than built partially.
       */
      @NotNull
      public final PlayerFragment.Team2 map(@NotNull ResponseReader reader) {
        String typename = reader.readString(PlayerFragment.Team2.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        Integer idValue = reader.readInt(PlayerFragment.Team2.FIELDS[1]);
        Intrinsics.checkNotNull(idValue);
        int id = idValue.intValue();
        String name = reader.readString(PlayerFragment.Team2.FIELDS[2]);
        Intrinsics.checkNotNull(name);
        return new PlayerFragment.Team2(typename, id, name);
      }
    }
  }

  public static final class PlayerFragmentMapper {
    private PlayerFragmentMapper() {
    }

    public PlayerFragmentMapper(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * Reads in FIELDS order; required values go through checkNotNull and fail on null, while
     * full_name and picture are kept exactly as returned, null included.
     */
    @NotNull
    public final PlayerFragment map(@NotNull ResponseReader reader) {
      String typename = reader.readString(PlayerFragment.FIELDS[0]);
      Intrinsics.checkNotNull(typename);
      Integer idValue = reader.readInt(PlayerFragment.FIELDS[1]);
      Intrinsics.checkNotNull(idValue);
      int id = idValue.intValue();
      String fullName = reader.readString(PlayerFragment.FIELDS[2]);
      String picture = reader.readString(PlayerFragment.FIELDS[3]);
      String nick = reader.readString(PlayerFragment.FIELDS[4]);
      Intrinsics.checkNotNull(nick);
      // Team2Reader parses the nested object; team is cast straight from readObject with no null
      // check, so an absent team becomes a null field.
      PlayerFragment.Team2 team = (PlayerFragment.Team2)reader.readObject(PlayerFragment.FIELDS[5], Team2Reader.INSTANCE);
      // Sport2Reader runs SportMapper.map on the nested reader, which in turn reads the spread
      // sport fragment.
      Object sportValue = reader.readObject(PlayerFragment.FIELDS[6], Sport2Reader.INSTANCE);
      Intrinsics.checkNotNull(sportValue);
      PlayerFragment.Sport2 sport = (PlayerFragment.Sport2)sportValue;
      // Color2Reader runs ColorMapper.map on the nested reader, which in turn reads the spread
      // color fragment.
      Object colorValue = reader.readObject(PlayerFragment.FIELDS[7], Color2Reader.INSTANCE);
      Intrinsics.checkNotNull(colorValue);
      PlayerFragment.Color2 color = (PlayerFragment.Color2)colorValue;
      return new PlayerFragment(typename, id, fullName, picture, nick, team, sport, color);
    }
  }
}

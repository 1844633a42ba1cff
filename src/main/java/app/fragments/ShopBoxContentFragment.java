/*
 * Models the shopBoxContentFragment selection as immutable value classes and converts them to and
 * from Apollo response readers and writers. Each class holds a static ResponseField array, and its
 * Companion.map reads from and its marshaller writes to that array by fixed index, so array order,
 * map and marshal must change together. Parsing runs top-down: map reads __typename, then hands
 * nested objects and lists to the small reader function objects in this package, which call back
 * into the nested Companion.map methods. Marshalling mirrors that path through marshaller() and
 * the list writer objects. An Item holds only its __typename plus the consumable or gear mold
 * fragment chosen by type condition.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ShopBoxContentFragment {
  /**
   * Single companion instance, built through the marker constructor because the no-argument one is
   * private.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Indexed as 0 __typename, 1 extra_inventory_info, 2 probable_content; map and the marshaller
   * refer to entries only by these positions.
   */
  private static final ResponseField[] fields;

  private static final String QUERY_DOCUMENT = "fragment shopBoxContentFragment on ShopBoxContent {\n  __typename\n  extra_inventory_info {\n    __typename\n    locked_gears_ids\n  }\n  probable_content {\n    __typename\n    is_new\n    max_amount\n    min_amount\n    probability\n    item {\n      __typename\n      ...consumableMoldFragment\n      ...gearItemMoldFragment\n    }\n  }\n}";

  /**
   * Null when the response carries no extra_inventory_info; the marshaller then writes a null
   * object for field 1.
   */
  private final ExtraInventoryInfo2 extraInventoryInfo;

  /**
   * May be null; the list writer also accepts null elements.
   */
  private final List<ProbableContent> probableContent;

  private final String typename;

  static {
    // The fourth argument of each builder call is the optional flag: false only for __typename, so
    // only that field is required.
    ResponseField.Companion builder = ResponseField.Companion;
    fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("extra_inventory_info", "extra_inventory_info", null, true, null), builder.forList("probable_content", "probable_content", null, true, null)};
  }

  /**
   * Rejects a null typename; the other two values may be null.
   */
  public ShopBoxContentFragment(String typename, ExtraInventoryInfo2 extraInventoryInfo, List<ProbableContent> probableContent) {
    Intrinsics.checkNotNullParameter(typename, "__typename");
    this.typename = typename;
    this.extraInventoryInfo = extraInventoryInfo;
    this.probableContent = probableContent;
  }

  /**
   * Returns the shared static array itself, not a copy, so a caller that changes an entry changes
   * it for every instance.
   */
  public static final ResponseField[] getFields() {
    return fields;
  }

  public final ExtraInventoryInfo2 getExtraInventoryInfo() {
    return this.extraInventoryInfo;
  }

  public final List<ProbableContent> getProbableContent() {
    return this.probableContent;
  }

  public final String getTypename() {
    return this.typename;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs and
   * writes them in field-index order 0, 1, 2.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString(ShopBoxContentFragment.getFields()[0], ShopBoxContentFragment.this.getTypename());
        ResponseField responseField = ShopBoxContentFragment.getFields()[1];
        ShopBoxContentFragment.ExtraInventoryInfo2 extraInventoryInfo2 = ShopBoxContentFragment.this.getExtraInventoryInfo();
        ResponseFieldMarshaller marshaller = null;
        // A missing extra_inventory_info is passed on as a null marshaller rather than being
        // skipped.
        if (extraInventoryInfo2 != null) {
          marshaller = extraInventoryInfo2.marshaller();
        } else {
          marshaller = null;
        }
        writer.writeObject(responseField, marshaller);
        // ProbableContentListWriter receives the list and writes each element as a nested object.
        writer.writeList(ShopBoxContentFragment.getFields()[2], ShopBoxContentFragment.this.getProbableContent(), ProbableContentListWriter.INSTANCE);
      }
    };
  }

  /**
   * Compares typename, then extraInventoryInfo, then probableContent, and stops at the first
   * mismatch; Intrinsics.areEqual treats two nulls as equal.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ShopBoxContentFragment))
      return false;
    return !Intrinsics.areEqual(this.typename, ((ShopBoxContentFragment)other).typename) ? false : (!Intrinsics.areEqual(this.extraInventoryInfo, ((ShopBoxContentFragment)other).extraInventoryInfo) ? false : (!Intrinsics.areEqual(this.probableContent, ((ShopBoxContentFragment)other).probableContent) ? false : true));
  }

  /**
   * Combines field hashes with multiplier 31, and a null field contributes 0. For example,
   * typename hash 5, no extra info and list hash 7 give (5*31+0)*31+7 = 4812; int overflow simply
   * wraps.
   */
  public int hashCode() {
    int i = this.typename.hashCode();
    ExtraInventoryInfo2 extraInventoryInfo2 = this.extraInventoryInfo;
    int j = 0;
    int k = 0;
    if (extraInventoryInfo2 != null)
      k = extraInventoryInfo2.hashCode();
    List<ProbableContent> list = this.probableContent;
    if (list != null) {
      j = list.hashCode();
    }
    return (i * 31 + k) * 31 + j;
  }

  /**
   * With typename "T" and both other fields null, this yields ShopBoxContentFragment(__typename=T,
   * extra_inventory_info=null, probable_content=null).
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ShopBoxContentFragment(__typename=");
    stringBuilder.append(this.typename);
    stringBuilder.append(", extra_inventory_info=");
    stringBuilder.append(this.extraInventoryInfo);
    stringBuilder.append(", probable_content=");
    stringBuilder.append(this.probableContent);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor only lets the static field call the private
     * one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Reads in index order: the required typename, then the nested object through
     * ExtraInventoryInfoReader, then the list through ProbableContentListReader, which parses each
     * element into a ProbableContent.
     */
    public final ShopBoxContentFragment map(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String typename = reader.readString(ShopBoxContentFragment.getFields()[0]);
      // Throws if the response lacks __typename, so no instance is built with a null type name.
      Intrinsics.checkNotNull(typename);
      return new ShopBoxContentFragment(typename, (ShopBoxContentFragment.ExtraInventoryInfo2)reader.readObject(ShopBoxContentFragment.getFields()[1], ExtraInventoryInfoReader.INSTANCE), reader.readList(ShopBoxContentFragment.getFields()[2], ProbableContentListReader.INSTANCE));
    }
  }

  /**
   * The extra_inventory_info object, holding its own typename and a nullable list of locked gear
   * ids.
   */
  public static final class ExtraInventoryInfo2 {
    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] fields;

    private final List<Integer> lockedGearsIds;

    private final String typename;

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Index 0 is the required __typename and index 1 the optional locked_gears_ids list; map and
      // the marshaller depend on this order.
      fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forList("locked_gears_ids", "locked_gears_ids", null, true, null)};
    }

    /**
     * Rejects a null typename; the id list may be null.
     */
    public ExtraInventoryInfo2(String typename, List<Integer> lockedGearsIds) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.lockedGearsIds = lockedGearsIds;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final List<Integer> getLockedGearsIds() {
      return this.lockedGearsIds;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Writes the typename, then hands the id list to LockedGearsIdsWriter, which emits each id as
     * an int.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(ShopBoxContentFragment.ExtraInventoryInfo2.getFields()[0], ExtraInventoryInfo2.this.getTypename());
          writer.writeList(ShopBoxContentFragment.ExtraInventoryInfo2.getFields()[1], ExtraInventoryInfo2.this.getLockedGearsIds(), LockedGearsIdsWriter.INSTANCE);
        }
      };
    }

    /**
     * Equal only when both typename and the id list match, with the list compared by List.equals.
     */
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof ExtraInventoryInfo2))
        return false;
      return !Intrinsics.areEqual(this.typename, ((ExtraInventoryInfo2)other).typename) ? false : (!Intrinsics.areEqual(this.lockedGearsIds, ((ExtraInventoryInfo2)other).lockedGearsIds) ? false : true);
    }

    /**
     * A null list contributes 0. For example, typename hash 3 with no list gives 3*31+0 = 93.
     */
    public int hashCode() {
      int i = this.typename.hashCode();
      List<Integer> list = this.lockedGearsIds;
      int j = 0;
      if (list != null)
        j = list.hashCode();
      return i * 31 + j;
    }

    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Extra_inventory_info(__typename=");
      stringBuilder.append(this.typename);
      stringBuilder.append(", locked_gears_ids=");
      stringBuilder.append(this.lockedGearsIds);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the required typename and fails if it is absent, then reads locked_gears_ids element
       * by element through IntReader.
       */
      public final ShopBoxContentFragment.ExtraInventoryInfo2 map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(ShopBoxContentFragment.ExtraInventoryInfo2.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        return new ShopBoxContentFragment.ExtraInventoryInfo2(typename, reader.readList(ShopBoxContentFragment.ExtraInventoryInfo2.getFields()[1], IntReader.INSTANCE));
      }
    }
  }

  /**
   * One possible entry of the box content. Every value except typename is nullable, and the
   * numeric and flag values are kept boxed so that a missing value stays null instead of becoming
   * 0 or false.
   */
  public static final class ProbableContent {
    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] fields;

    private final Item item;

    private final Integer maxAmount;

    private final Integer minAmount;

    private final Double probability;

    private final Boolean isNew;

    private final String typename;

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Index order is 0 __typename, 1 is_new, 2 max_amount, 3 min_amount, 4 probability, 5 item.
      // This differs from the field declaration order above; the constructor, map and marshaller
      // follow the array order.
      fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forBoolean("is_new", "is_new", null, true, null), builder.forInt("max_amount", "max_amount", null, true, null), builder.forInt("min_amount", "min_amount", null, true, null), builder.forDouble("probability", "probability", null, true, null), builder.forObject("item", "item", null, true, null)};
    }

    /**
     * Rejects a null typename; the arguments follow the field-array order, so maxAmount comes
     * before minAmount.
     */
    public ProbableContent(String typename, Boolean isNew, Integer maxAmount, Integer minAmount, Double probability, Item item) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.isNew = isNew;
      this.maxAmount = maxAmount;
      this.minAmount = minAmount;
      this.probability = probability;
      this.item = item;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final Item getItem() {
      return this.item;
    }

    public final Integer getMaxAmount() {
      return this.maxAmount;
    }

    public final Integer getMinAmount() {
      return this.minAmount;
    }

    public final Double getProbability() {
      return this.probability;
    }

    /**
     * Compares all six fields in index order and stops at the first mismatch. probability is
     * compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof ProbableContent))
        return false;
      return !Intrinsics.areEqual(this.typename, ((ProbableContent)other).typename) ? false : (!Intrinsics.areEqual(this.isNew, ((ProbableContent)other).isNew) ? false : (!Intrinsics.areEqual(this.maxAmount, ((ProbableContent)other).maxAmount) ? false : (!Intrinsics.areEqual(this.minAmount, ((ProbableContent)other).minAmount) ? false : (!Intrinsics.areEqual(this.probability, ((ProbableContent)other).probability) ? false : (!Intrinsics.areEqual(this.item, ((ProbableContent)other).item) ? false : true)))));
    }

    public final String getTypename() {
      return this.typename;
    }

    public final Boolean isNew() {
      return this.isNew;
    }

    /**
     * Writes the six values at indices 0 through 5 in order, passing nulls through as they are; a
     * null item becomes a null marshaller for field 5.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(ShopBoxContentFragment.ProbableContent.getFields()[0], ProbableContent.this.getTypename());
          writer.writeBoolean(ShopBoxContentFragment.ProbableContent.getFields()[1], ProbableContent.this.isNew());
          writer.writeInt(ShopBoxContentFragment.ProbableContent.getFields()[2], ProbableContent.this.getMaxAmount());
          writer.writeInt(ShopBoxContentFragment.ProbableContent.getFields()[3], ProbableContent.this.getMinAmount());
          writer.writeDouble(ShopBoxContentFragment.ProbableContent.getFields()[4], ProbableContent.this.getProbability());
          ResponseField responseField = ShopBoxContentFragment.ProbableContent.getFields()[5];
          ShopBoxContentFragment.Item item = ProbableContent.this.getItem();
          ResponseFieldMarshaller marshaller = null;
          if (item != null)
            marshaller = item.marshaller();
          writer.writeObject(responseField, marshaller);
        }
      };
    }

    /**
     * Folds the six hashes in index order with multiplier 31, and each null contributes 0. For
     * example, typename hash 2 with only maxAmount 5 set gives ((((2*31)*31+5)*31)*31)*31 =
     * 57407257.
     */
    public int hashCode() {
      int i = this.typename.hashCode();
      Boolean bool = this.isNew;
      int b = 0;
      int j = 0;
      if (bool != null)
        j = bool.hashCode();
      Integer integer2 = this.maxAmount;
      int k = 0;
      if (integer2 != null)
        k = integer2.hashCode();
      integer2 = this.minAmount;
      int m = 0;
      if (integer2 != null)
        m = integer2.hashCode();
      Double probability = this.probability;
      int n = 0;
      if (probability != null)
        n = probability.hashCode();
      ShopBoxContentFragment.Item item = this.item;
      if (item != null)
        b = item.hashCode();
      return ((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + b;
    }

    /**
     * Labels use the response field names, for example Probable_content(__typename=T, is_new=null,
     * ...), not the Java field names.
     */
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Probable_content(__typename=");
      stringBuilder.append(this.typename);
      stringBuilder.append(", is_new=");
      stringBuilder.append(this.isNew);
      stringBuilder.append(", max_amount=");
      stringBuilder.append(this.maxAmount);
      stringBuilder.append(", min_amount=");
      stringBuilder.append(this.minAmount);
      stringBuilder.append(", probability=");
      stringBuilder.append(this.probability);
      stringBuilder.append(", item=");
      stringBuilder.append(this.item);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Fails first if __typename is missing, then reads each scalar by index and parses the
       * nested item through ItemReader2.INSTANCE, keeping the constructor's argument order.
       */
      public final ShopBoxContentFragment.ProbableContent map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(ShopBoxContentFragment.ProbableContent.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        return new ShopBoxContentFragment.ProbableContent(typename, reader.readBoolean(ShopBoxContentFragment.ProbableContent.getFields()[1]), reader.readInt(ShopBoxContentFragment.ProbableContent.getFields()[2]), reader.readInt(ShopBoxContentFragment.ProbableContent.getFields()[3]), reader.readDouble(ShopBoxContentFragment.ProbableContent.getFields()[4]), (ShopBoxContentFragment.Item)reader.readObject(ShopBoxContentFragment.ProbableContent.getFields()[5], ItemReader2.INSTANCE));
      }
    }
  }

  /**
   * The item inside a probable content entry. Beyond its typename, its data lives in Fragments,
   * which is read from and written to the same object rather than a nested one.
   */
  public static final class Item {
    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] fields;

    private final Fragments fragments;

    private final String typename;

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
    }

    /**
     * Both values are required, so an Item always has a Fragments holder even when neither
     * fragment applies.
     */
    public Item(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Map and the marshaller use only index 0 of the field array.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(ShopBoxContentFragment.Item.getFields()[0], Item.this.getTypename());
          // Writes the fragment data into the same writer right after __typename, so fragment
          // fields appear in the item's object rather than under a sub-object.
          Item.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Item))
        return false;
      return !Intrinsics.areEqual(this.typename, ((Item)other).typename) ? false : (!Intrinsics.areEqual(this.fragments, ((Item)other).fragments) ? false : true);
    }

    public int hashCode() {
      // No null guard is needed because the constructor rejects a null typename or fragments. For
      // example, hashes 4 and 9 give 4*31+9 = 133.
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Item(__typename=");
      stringBuilder.append(this.typename);
      stringBuilder.append(", fragments=");
      stringBuilder.append(this.fragments);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads typename, then passes the same reader to Fragments.map, so both fragment spreads are
       * read from the item's own object.
       */
      public final ShopBoxContentFragment.Item map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(ShopBoxContentFragment.Item.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        return new ShopBoxContentFragment.Item(typename, ShopBoxContentFragment.Item.Fragments.Companion.map(reader));
      }
    }

    /**
     * Holds the two possible type-conditioned fragment results for one item; either or both may be
     * null.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      private static final ResponseField[] fields;

      private final ConsumableMoldFragment consumableMoldFragment;

      private final GearItemMoldFragment gearItemMoldFragment;

      // Fragment spreads, each applied only to its matching type
      static {
        ResponseField.Companion builder = ResponseField.Companion;
        ResponseField.Condition.Companion conditionCompanion = ResponseField.Condition.Companion;
        // Index 0 carries the ConsumableMold condition and index 1 the GearMold condition; map
        // pairs each index with its own reader.
        fields = new ResponseField[]{builder.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(conditionCompanion.typeCondition(new String[] { "ConsumableMold" }))), builder.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(conditionCompanion.typeCondition(new String[] { "GearMold" })))};
      }

      /**
       * No null checks: both fragments are optional.
       */
      public Fragments(ConsumableMoldFragment consumableMoldFragment, GearItemMoldFragment gearItemMoldFragment) {
        this.consumableMoldFragment = consumableMoldFragment;
        this.gearItemMoldFragment = gearItemMoldFragment;
      }

      public static final ResponseField[] getFields() {
        return fields;
      }

      public final ConsumableMoldFragment getConsumableMoldFragment() {
        return this.consumableMoldFragment;
      }

      public final GearItemMoldFragment getGearItemMoldFragment() {
        return this.gearItemMoldFragment;
      }

      /**
       * Always makes two writeFragment calls, consumable first and then gear, passing a null
       * marshaller for whichever fragment is absent.
       */
      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            ConsumableMoldFragment consumableMoldFragment = Fragments.this.getConsumableMoldFragment();
            ResponseFieldMarshaller marshaller1 = null;
            if (consumableMoldFragment != null) {
              marshaller1 = consumableMoldFragment.marshaller();
            } else {
              marshaller1 = null;
            } 
            writer.writeFragment(marshaller1);
            GearItemMoldFragment gearItemMoldFragment = Fragments.this.getGearItemMoldFragment();
            ResponseFieldMarshaller marshaller2 = null;
            if (gearItemMoldFragment != null)
              marshaller2 = gearItemMoldFragment.marshaller(); 
            writer.writeFragment(marshaller2);
          }
        };
      }

      /**
       * Two holders are equal when both fragment slots match, with null matching null.
       */
      public boolean equals(Object other) {
        if (this == other)
          return true;
        if (!(other instanceof Fragments))
          return false;
        return !Intrinsics.areEqual(this.consumableMoldFragment, ((Fragments)other).consumableMoldFragment) ? false : (!Intrinsics.areEqual(this.gearItemMoldFragment, ((Fragments)other).gearItemMoldFragment) ? false : true);
      }

      /**
       * A null fragment contributes 0. For example, only a gear fragment with hash 8 gives 0*31+8
       * = 8.
       */
      public int hashCode() {
        ConsumableMoldFragment consumableMoldFragment = this.consumableMoldFragment;
        int i = 0;
        int j = 0;
        if (consumableMoldFragment != null)
          j = consumableMoldFragment.hashCode();
        GearItemMoldFragment gearItemMoldFragment = this.gearItemMoldFragment;
        if (gearItemMoldFragment != null)
          i = gearItemMoldFragment.hashCode(); 
        return j * 31 + i;
      }

      /**
       * Labels use the Java property names, for example Fragments(consumableMoldFragment=null,
       * gearItemMoldFragment=...).
       */
      public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Fragments(consumableMoldFragment=");
        stringBuilder.append(this.consumableMoldFragment);
        stringBuilder.append(", gearItemMoldFragment=");
        stringBuilder.append(this.gearItemMoldFragment);
        stringBuilder.append(')');
        return stringBuilder.toString();
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
          this();
        }

        /**
         * Reads both spreads from one object reader, each with its own conditioned field and
         * reader function. A spread whose type condition does not match the item yields null,
         * which the constructor accepts.
         */
        public final ShopBoxContentFragment.Item.Fragments map(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          ConsumableMoldFragment consumableMoldFragment = (ConsumableMoldFragment)reader.readFragment(ShopBoxContentFragment.Item.Fragments.getFields()[0], ConsumableMoldReader.INSTANCE);
          GearItemMoldFragment gearItemMoldFragment = (GearItemMoldFragment)reader.readFragment(ShopBoxContentFragment.Item.Fragments.getFields()[1], GearItemMoldReader.INSTANCE);
          return new ShopBoxContentFragment.Item.Fragments(consumableMoldFragment, gearItemMoldFragment);
        }
      }
    }
  }
}

/*
 * Holds a color response fragment as an immutable value: a type name plus a nested Rgb carrying
 * three integer channels. Companion.parse reads each entry of the static fields array from a
 * ResponseReader and hands the nested object to Rgb.Companion. marshaller() goes the other way and
 * writes the same fields in the same index order. The field arrays are shared by all instances and
 * are addressed by position, so the reader, the writer and the array order must stay in step.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorFragment {
  /**
   * Single shared parser instance; it is built through the public marker constructor with a null
   * argument because the no-argument constructor is private.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @NotNull
  private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("rgb", "rgb", null, false, null)};

  @NotNull
  private static final String queryDefinition = "fragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}";

  @NotNull
  private final String __typename;

  @NotNull
  private final Rgb rgb;

  /**
   * Plain holder that does no checking. Callers pass values that parse has already verified as
   * non-null.
   */
  public ColorFragment(@NotNull String __typename, @NotNull Rgb rgb) {
    this.__typename = __typename;
    this.rgb = rgb;
  }

  @NotNull
  public static final ResponseField[] getFields() {
    return ColorFragment.fields;
  }

  @NotNull
  public final Rgb getRgb() {
    return this.rgb;
  }

  @NotNull
  public final String get__typename() {
    return this.__typename;
  }

  @NotNull
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull ResponseWriter writer) {
        writer.writeString(ColorFragment.getFields()[0], ColorFragment.this.get__typename());
        writer.writeObject(ColorFragment.getFields()[1], ColorFragment.this.getRgb().marshaller());
      }
    };
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
        return true;
    } else if (!(other instanceof ColorFragment)) {
      return false;
    } else {
      ColorFragment that = (ColorFragment)other;
      if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
         return false;
      } else {
        return Intrinsics.areEqual(this.rgb, that.rgb);
      }
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination; for example, with typename hash t and rgb hash r the
    // result is t*31 + r, wrapping on int overflow.
    return this.__typename.hashCode() * 31 + this.rgb.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "ColorFragment(__typename=" + this.__typename + ", rgb=" + this.rgb + ")";
  }

  public static final class Companion {
    @NotNull
    public final ColorFragment parse(@NotNull ResponseReader reader) {
      String typename = reader.readString(ColorFragment.getFields()[0]);
      Intrinsics.checkNotNull(typename);

      // The callback receives a reader scoped to the rgb object, and Rgb.Companion builds the
      // nested value from it.
      Object rgb = reader.readObject(ColorFragment.getFields()[1], new Function1<ResponseReader, Rgb>() {
         @NotNull
         @Override
         public final Rgb invoke(@NotNull ResponseReader reader) {
            return Rgb.Companion.invoke(reader);
         }
      });
      // readObject returns a generic Object here, so after the null check it is cast to Rgb for
      // the constructor.
      Intrinsics.checkNotNull(rgb);

      return new ColorFragment(typename, (Rgb)rgb);
    }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Nested value for the rgb selection, holding the type name and three int channels with no
    * range check on the channel values.
    */
   public static final class Rgb {
      @NotNull
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("red", "red", null, false, null), ResponseField.Companion.forInt("green", "green", null, false, null), ResponseField.Companion.forInt("blue", "blue", null, false, null)};
      @NotNull
      private final String __typename;
      private final int red;
      private final int green;
      private final int blue;
      /**
       * Shared parser for Rgb, created through the marker constructor like the outer Companion.
       */
      public static final RgbCompanion Companion = new RgbCompanion((DefaultConstructorMarker)null);

      public Rgb(@NotNull String __typename, int red, int green, int blue) {
         this.__typename = __typename;
         this.red = red;
         this.green = green;
         this.blue = blue;
      }

      @NotNull
      public static final ResponseField[] getFields() {
         return fields;
      }

      public final int getBlue() {
         return this.blue;
      }

      public final int getGreen() {
         return this.green;
      }

      public final int getRed() {
         return this.red;
      }

      @NotNull
      public final String get__typename() {
         return this.__typename;
      }

      @NotNull
      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               writer.writeString(Rgb.getFields()[0], Rgb.this.get__typename());
               writer.writeInt(Rgb.getFields()[1], Rgb.this.getRed());
               writer.writeInt(Rgb.getFields()[2], Rgb.this.getGreen());
               writer.writeInt(Rgb.getFields()[3], Rgb.this.getBlue());
            }
         };
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Rgb)) {
            return false;
         } else {
            Rgb that = (Rgb)other;
            if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
               return false;
            } else if (this.red != that.red) {
               return false;
            } else if (this.green != that.green) {
               return false;
            } else {
               return this.blue == that.blue;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: with type-name hash h and channels 1, 2, 3, this gives ((h*31+1)*31+2)*31+3 =
         // h*29791 + 1026, with int overflow wrapping.
         return ((this.__typename.hashCode() * 31 + this.red) * 31 + this.green) * 31 + this.blue;
      }

      @NotNull
      @Override
      public String toString() {
         return "Rgb(__typename=" + this.__typename + ", red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ")";
      }

      public static final class RgbCompanion {
         @NotNull
         public final Rgb invoke(@NotNull ResponseReader reader) {
            String typename = reader.readString(Rgb.getFields()[0]);
            Intrinsics.checkNotNull(typename);

            Integer red = reader.readInt(Rgb.getFields()[1]);
            Intrinsics.checkNotNull(red);
            int redValue = red.intValue();

            Integer green = reader.readInt(Rgb.getFields()[2]);
            Intrinsics.checkNotNull(green);
            int greenValue = green.intValue();

            Integer blue = reader.readInt(Rgb.getFields()[3]);
            Intrinsics.checkNotNull(blue);
            int blueValue = blue.intValue();

            return new Rgb(typename, redValue, greenValue, blueValue);
         }

         private RgbCompanion() {
         }

         /**
          * The marker argument is ignored and construction delegates to the private constructor.
          */
         public RgbCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }
}

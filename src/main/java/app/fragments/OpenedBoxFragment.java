/*
 * Models an opened-box response fragment: a type name plus an optional Box, whose optional Content
 * list and whose own Fragments holder each wrap a further fragment object. Companion.parse reads
 * the top-level fields, then BoxCompanion, ContentCompanion and the two FragmentsCompanion classes
 * read the deeper levels. Each Fragments reader works on the same reader as its enclosing object
 * rather than on a nested one. Marshallers retrace this path: each level writes its own fields
 * first, then lets its Fragments marshaller write into the same writer. Every field array is
 * static and addressed by position, so readers and writers must agree on indices.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenedBoxFragment {
  /**
   * Shared parser instance built through the public marker constructor with a null argument.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @NotNull
  private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("box", "box", null, true, null)};

  @NotNull
  private static final String queryDefinition = "fragment openedBoxFragment on OpenBox {\n  __typename\n  box {\n    __typename\n    content {\n      __typename\n      ...openedBoxContentFragment\n    }\n    ...boxFragment\n  }\n}";

  @NotNull
  private final String __typename;

  /**
   * Null when the response carries no box. The marshaller, equals and hashCode all handle that
   * case.
   */
  @Nullable
  private final Box box;

  public OpenedBoxFragment(@NotNull String __typename, @Nullable Box box) {
    this.__typename = __typename;
    this.box = box;
  }

  @NotNull
  public static final ResponseField[] getFields() {
    return OpenedBoxFragment.fields;
  }

  @Nullable
  public final Box getBox() {
    return this.box;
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
        writer.writeString(OpenedBoxFragment.getFields()[0], OpenedBoxFragment.this.get__typename());
        ResponseField boxField = OpenedBoxFragment.getFields()[1];
        Box box = OpenedBoxFragment.this.getBox();
        writer.writeObject(boxField, box != null ? box.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
        return true;
    } else if (!(other instanceof OpenedBoxFragment)) {
      return false;
    } else {
      OpenedBoxFragment that = (OpenedBoxFragment)other;
      if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
         return false;
      } else {
        return Intrinsics.areEqual(this.box, that.box);
      }
    }
  }

  @Override
  public int hashCode() {
    // A null box contributes 0, so a fragment without a box hashes to typename-hash * 31.
    int result = this.__typename.hashCode() * 31;
    Box box = this.box;
    return result + (box != null ? box.hashCode() : 0);
  }

  @NotNull
  @Override
  public String toString() {
    return "OpenedBoxFragment(__typename=" + this.__typename + ", box=" + this.box + ")";
  }

  public static final class Companion {
    @NotNull
    public final OpenedBoxFragment parse(@NotNull ResponseReader reader) {
      String typename = reader.readString(OpenedBoxFragment.getFields()[0]);
      Intrinsics.checkNotNull(typename);

      // The callback gets a reader scoped to the box object and delegates to BoxCompanion.invoke.
      Box box = reader.readObject(OpenedBoxFragment.getFields()[1], new Function1<ResponseReader, Box>() {
         @NotNull
         @Override
         public final Box invoke(@NotNull ResponseReader reader) {
            return Box.Companion.invoke(reader);
         }
      });

      return new OpenedBoxFragment(typename, box);
    }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * One box level: its type name, an optional list of Content items, and a Fragments holder whose
    * data is read from the box object itself.
    */
   public static final class Box {
      @NotNull
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("content", "content", null, true, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
      @NotNull
      private final String __typename;
      /**
       * May be null as a whole, and the list writer also tolerates null elements.
       */
      @Nullable
      private final List<Content> content;
      @NotNull
      private final Fragments fragments;
      public static final BoxCompanion Companion = new BoxCompanion((DefaultConstructorMarker)null);

      public Box(@NotNull String __typename, @Nullable List<Content> content, @NotNull Fragments fragments) {
         this.__typename = __typename;
         this.content = content;
         this.fragments = fragments;
      }

      @NotNull
      public static final ResponseField[] getFields() {
         return fields;
      }

      @Nullable
      public final List<Content> getContent() {
         return this.content;
      }

      @NotNull
      public final Fragments getFragments() {
         return this.fragments;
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
               writer.writeString(OpenedBoxFragment.Box.getFields()[0], OpenedBoxFragment.Box.this.get__typename());
               writer.writeList(OpenedBoxFragment.Box.getFields()[1], OpenedBoxFragment.Box.this.getContent(), new Function2<List<? extends OpenedBoxFragment.Content>, ResponseWriter.ListItemWriter, Unit>() {
                  @Override
                  public final Unit invoke(@Nullable List<? extends OpenedBoxFragment.Content> value, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
                     // For a null list the callback writes no items. Each null element is written
                     // as a null object rather than skipped, so list positions are kept.
                     if (value != null) {
                        Iterator<? extends OpenedBoxFragment.Content> iterator = value.iterator();

                        while(iterator.hasNext()) {
                           OpenedBoxFragment.Content item = iterator.next();
                           listItemWriter.writeObject(item != null ? item.marshaller() : null);
                        }
                     }

                     // The callback's declared type requires a Unit result, so it returns the
                     // singleton.
                     return Unit.INSTANCE;
                  }
               });
               // This must run after the box's own fields, in the same writer call, so the
               // fragment output joins this object.
               OpenedBoxFragment.Box.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OpenedBoxFragment.Box)) {
            return false;
         } else {
            OpenedBoxFragment.Box that = (OpenedBoxFragment.Box)other;
            if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
               return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, that.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         int result = this.__typename.hashCode() * 31;
         List<Content> content = this.content;
         // Null content counts as 0. For example, with a type-name hash of h, null content and a
         // fragments hash of f, the result is h*961 + f.
         return (result + (content != null ? content.hashCode() : 0)) * 31 + this.fragments.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         return "Box(__typename=" + this.__typename + ", content=" + this.content + ", fragments=" + this.fragments + ")";
      }

      /**
       * Wrapper for the fragment selection spread onto the box, holding exactly one BoxFragment.
       */
      public static final class Fragments {
         @NotNull
         private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         @NotNull
         private final BoxFragment boxFragment;
         public static final FragmentsCompanion Companion = new FragmentsCompanion((DefaultConstructorMarker)null);

         public Fragments(@NotNull BoxFragment boxFragment) {
            this.boxFragment = boxFragment;
         }

         @NotNull
         public static final ResponseField[] getFields() {
            return fields;
         }

         @NotNull
         public final BoxFragment getBoxFragment() {
            return this.boxFragment;
         }

         @NotNull
         public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(@NotNull ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.getBoxFragment().marshaller());
               }
            };
         }

         @Override
         public boolean equals(@Nullable Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof OpenedBoxFragment.Box.Fragments)) {
               return false;
            } else {
               OpenedBoxFragment.Box.Fragments that = (OpenedBoxFragment.Box.Fragments)other;
               return Intrinsics.areEqual(this.boxFragment, that.boxFragment);
            }
         }

         @Override
         public int hashCode() {
            return this.boxFragment.hashCode();
         }

         @NotNull
         @Override
         public String toString() {
            return "Fragments(boxFragment=" + this.boxFragment + ")";
         }

         public static final class FragmentsCompanion {
            @NotNull
            public final Fragments invoke(@NotNull ResponseReader reader) {
               Object boxFragment = reader.readFragment(Fragments.getFields()[0], new Function1<ResponseReader, BoxFragment>() {
                  @NotNull
                  @Override
                  public final BoxFragment invoke(@NotNull ResponseReader reader) {
                     // Construction of the fragment object is left to BoxFragment.Companion.map.
                     return BoxFragment.Companion.map(reader);
                  }
               });
               Intrinsics.checkNotNull(boxFragment);

               // readFragment returns a generic Object here, so the value is cast after the null
               // check.
               return new Fragments((BoxFragment)boxFragment);
            }

               private FragmentsCompanion() {
               }

               public FragmentsCompanion(DefaultConstructorMarker constructorMarker) {
                  this();
               }
         }
      }

      public static final class BoxCompanion {
         @NotNull
         public final Box invoke(@NotNull ResponseReader reader) {
            String typename = reader.readString(Box.getFields()[0]);
            Intrinsics.checkNotNull(typename);

            // The outer callback handles one list element, and the inner one receives a reader
            // scoped to that element's object and builds a Content from it.
            List<OpenedBoxFragment.Content> content = reader.readList(Box.getFields()[1], new Function1<ResponseReader.ListItemReader, OpenedBoxFragment.Content>() {
               @NotNull
               @Override
               public final OpenedBoxFragment.Content invoke(@NotNull ResponseReader.ListItemReader reader) {
                  return reader.readObject(new Function1<ResponseReader, OpenedBoxFragment.Content>() {
                     @NotNull
                     @Override
                     public final OpenedBoxFragment.Content invoke(@NotNull ResponseReader reader) {
                        return OpenedBoxFragment.Content.Companion.invoke(reader);
                     }
                  });
               }
            });
            // Reuses the box's reader so the fragment is read from the same object as the box's
            // own fields. This happens after the list, matching the marshaller's write order.
            OpenedBoxFragment.Box.Fragments fragments = OpenedBoxFragment.Box.Fragments.Companion.invoke(reader);
            return new Box(typename, content, fragments);
         }

         private BoxCompanion() {
         }

         public BoxCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * One element of the box's content list: a type name plus a Fragments holder read from the same
    * element object.
    */
   public static final class Content {
      @NotNull
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
      @NotNull
      private final String __typename;
      @NotNull
      private final Fragments fragments;
      public static final ContentCompanion Companion = new ContentCompanion((DefaultConstructorMarker)null);

      public Content(@NotNull String __typename, @NotNull Fragments fragments) {
         this.__typename = __typename;
         this.fragments = fragments;
      }

      @NotNull
      public static final ResponseField[] getFields() {
         return fields;
      }

      @NotNull
      public final Fragments getFragments() {
         return this.fragments;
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
               writer.writeString(OpenedBoxFragment.Content.getFields()[0], OpenedBoxFragment.Content.this.get__typename());
               OpenedBoxFragment.Content.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OpenedBoxFragment.Content)) {
            return false;
         } else {
            OpenedBoxFragment.Content that = (OpenedBoxFragment.Content)other;
            if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, that.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         // Typename hash times 31 plus the fragments hash, wrapping on int overflow.
         return this.__typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         return "Content(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
      }

      public static final class ContentCompanion {
         @NotNull
         public final Content invoke(@NotNull ResponseReader reader) {
            String typename = reader.readString(Content.getFields()[0]);
            Intrinsics.checkNotNull(typename);

            Fragments fragments = Fragments.Companion.invoke(reader);
            return new Content(typename, fragments);
         }

         private ContentCompanion() {
         }

         public ContentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }

      /**
       * Wrapper for the fragment spread onto each content element, holding exactly one
       * OpenedBoxContentFragment.
       */
      public static final class Fragments {
         @NotNull
         private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         @NotNull
         private final OpenedBoxContentFragment openedBoxContentFragment;
         public static final FragmentsCompanion Companion = new FragmentsCompanion((DefaultConstructorMarker)null);

         public Fragments(@NotNull OpenedBoxContentFragment openedBoxContentFragment) {
            this.openedBoxContentFragment = openedBoxContentFragment;
         }

         @NotNull
         public static final ResponseField[] getFields() {
            return fields;
         }

         @NotNull
         public final OpenedBoxContentFragment getOpenedBoxContentFragment() {
            return this.openedBoxContentFragment;
         }

         @NotNull
         public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(@NotNull ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.getOpenedBoxContentFragment().getMarshaller());
               }
            };
         }

         @Override
         public boolean equals(@Nullable Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof OpenedBoxFragment.Content.Fragments)) {
               return false;
            } else {
               OpenedBoxFragment.Content.Fragments that = (OpenedBoxFragment.Content.Fragments)other;
               return Intrinsics.areEqual(this.openedBoxContentFragment, that.openedBoxContentFragment);
            }
         }

         @Override
         public int hashCode() {
            return this.openedBoxContentFragment.hashCode();
         }

         @NotNull
         @Override
         public String toString() {
            return "Fragments(openedBoxContentFragment=" + this.openedBoxContentFragment + ")";
         }

         public static final class FragmentsCompanion {
            @NotNull
            public final Fragments invoke(@NotNull ResponseReader reader) {
               Object openedBoxContentFragment = reader.readFragment(Fragments.getFields()[0], new Function1<ResponseReader, OpenedBoxContentFragment>() {
                  @NotNull
                  @Override
                  public final OpenedBoxContentFragment invoke(@NotNull ResponseReader reader) {
                     // Construction of the fragment object is left to
                     // OpenedBoxContentFragment.Companion.map.
                     return OpenedBoxContentFragment.Companion.map(reader);
                  }
               });
               Intrinsics.checkNotNull(openedBoxContentFragment);

               // The generic result of readFragment is cast once it is known to be non-null.
               return new Fragments((OpenedBoxContentFragment)openedBoxContentFragment);
            }

            private FragmentsCompanion() {
            }

            /**
             * The marker argument is ignored and construction delegates to the private
             * constructor.
             */
            public FragmentsCompanion(DefaultConstructorMarker constructorMarker) {
               this();
            }
         }
      }
   }
}

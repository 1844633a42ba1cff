/*
 * Defines a GraphQL query that fetches one ad for a given surface and locale, together with the
 * typed model its response is read into and written back out of. A caller builds AdQuery with the
 * two arguments, and the networking library asks it for the operation ID, the query text, the
 * variables and the request body. When the response arrives, the library passes a ResponseReader
 * to responseFieldMapper. Reading then descends from Data to Ad, to the Image list and to
 * TrackingInfo through the mapper companions and the reader functions of this package. Each model
 * keeps a static ResponseField array, and its mapper and marshaller both address it by index, so
 * reading and writing share the same field descriptions.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.AdSize;
import com.obsalor.android.graphql.type.AdSurface;
import com.obsalor.android.graphql.type.AdTheme;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The same Data type is used as both the raw and the wrapped result, which is why wrapData can
 * return its input unchanged.
 */
public final class AdQuery extends app.graphql.BaseOperation<AdQuery.Data, AdQuery.Data, Operation.Variables> implements Query<AdQuery.Data, AdQuery.Data, Operation.Variables> {
    /**
     * Returned as-is by operationId(); nothing in this class computes or checks the value.
     */
    public static final String OPERATION_ID = "3780904f2861db0ec6cb507f0976c42f77911f9d319f0b985572d26c263af6cf";

    /**
     * The document is minified once, at class load. Its selection set must match the ResponseField
     * arrays of Data, Ad, Image and TrackingInfo in names and nesting, or required fields come
     * back missing and the mappers' null checks throw.
     */
    @NotNull
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AdQuery($surface: AdSurface!, $locale: String!) {\n  ad(surface: $surface, locale: $locale) {\n    __typename\n    message\n    target_url\n    images {\n      __typename\n      url\n      theme\n      size\n    }\n    tracking_info {\n      __typename\n      ad_tracking_code\n      campaign_tracking_code\n    }\n  }\n}");

    /**
     * One shared name object, so name() returns the same instance for every query.
     */
    @NotNull
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "AdQuery";
        }
    };

    /**
     * Never null once constructed, and it feeds equals, hashCode, toString and the variables
     * object.
     */
    private final AdSurface surface;

    private final String locale;

    /**
     * Built once per instance in the constructor; transient keeps this anonymous object out of
     * Java serialization, and its values come from the captured constructor parameters.
     */
    private final transient Operation.Variables variables;

    /**
     * A null surface or locale throws before any field is assigned, so every instance carries both
     * variables.
     */
    public AdQuery(AdSurface surface, String locale) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.surface = surface;
        this.locale = locale;
        // Created eagerly and capturing the constructor parameters, so each call to variables()
        // returns this same object with the same values.
        this.variables = new Operation.Variables() {
          @Override
          public InputFieldMarshaller marshaller() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            return new InputFieldMarshaller() {
              @Override
              public void marshal(InputFieldWriter writer) throws java.io.IOException {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // The enum is sent as its raw string value, while valueMap() below keeps the enum itself.
                writer.writeString("surface", surface.getRawValue());
                writer.writeString("locale", locale);
              }
            };
          }

          @Override
          @NotNull
          public Map<String, Object> valueMap() {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("surface", surface);
            map.put("locale", locale);
            return map;
          }
        };
    }

    @Override
    @NotNull
    public String operationId() {
        // Constant for every instance, whatever surface and locale were given.
        return OPERATION_ID;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new ResponseFieldMapper() {
          @Override
          public Object map(@NotNull ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            return Data.Companion.map(responseReader);
          }
        };
    }

    @Override
    @NotNull
    public String queryDocument() {
        // The same minified string for every instance; the arguments travel separately through
        // variables().
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The two flags are passed unchanged to the library composer, which receives this whole
        // operation, so what it can include comes from operationId, queryDocument and variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Operation.Variables variables() {
        return variables;
    }

    public final String getLocale() {
        return locale;
    }

    public final AdSurface getSurface() {
        return surface;
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @Nullable
    public Data wrapData(@Nullable Data data) {
        return data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AdQuery)) return false;
        AdQuery that = (AdQuery) other;
        if (surface != that.surface) return false;
        if (!Intrinsics.areEqual(locale, that.locale)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = surface.hashCode();
        hashCode = hashCode * 31 + locale.hashCode();
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the enum through its own toString, not its raw GraphQL value.
        return "AdQuery(surface=" + surface + ", locale=" + locale + ")";
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Root of the response, holding the single ad the query selects; ad is null when the response
     * carries none.
     */
    public static final class Data implements Operation.Data {
        @NotNull
        public static final DataMapper Companion = new DataMapper(null);

        /**
         * The true flag marks ad as optional. Its two arguments are references to the operation
         * variables named surface and locale rather than literal values, so they stand for
         * whatever the issuing query carries.
         */
        @NotNull
        private static final ResponseField[] fields = {
                ResponseField.Companion.forObject("ad", "ad", MapsKt.mapOf(
                    TuplesKt.to("surface", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "surface"))),
                    TuplesKt.to("locale", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "locale")))
                ), true, null)
        };

        @Nullable
        private final Ad ad;

        /**
         * Accepts null, matching the optional field declaration.
         */
        public Data(@Nullable Ad ad) {
            this.ad = ad;
        }

        @NotNull
        public static final ResponseField[] getFields() {
            return fields;
        }

        @Nullable
        public final Ad getAd() {
            return ad;
        }

        @NotNull
        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(@NotNull ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                ResponseField field = getFields()[0];
                Ad ad = getAd();
                writer.writeObject(field, ad != null ? ad.marshaller() : null);
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data that = (Data) other;
            if (!Intrinsics.areEqual(ad, that.ad)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Ad ad = this.ad;
            // A null ad hashes to 0, and two Data objects with null ads are equal.
            return ad == null ? 0 : ad.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Data(ad=" + ad + ")";
        }

        public static final class DataMapper {
            private DataMapper() {
            }

            /**
             * Reads the nested object through AdReader, which delegates to AdMapper. No null check
             * follows, so a missing ad yields Data with a null ad.
             */
            public final Data map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Ad ad = reader.readObject(getFields()[0], AdReader.INSTANCE);
                return new Data(ad);
            }

            /**
             * The marker argument is ignored; this constructor only forwards to the private one,
             * which is how the static Companion field is built with null.
             */
            public DataMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One ad: a required type name, target URL, image list and tracking info, plus an optional
     * message.
     */
    public static final class Ad {
        @NotNull
        public static final AdMapper Companion = new AdMapper(null);

        /**
         * Positions matter, because AdMapper and the marshaller read these by index 0 to 4, so
         * adding or reordering a field means updating both. Only message is marked optional
         * (true); the others are null-checked when read.
         */
        @NotNull
        private static final ResponseField[] fields = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("message", "message", null, true, null),
                ResponseField.Companion.forString("target_url", "target_url", null, false, null),
                ResponseField.Companion.forList("images", "images", null, false, null),
                ResponseField.Companion.forObject("tracking_info", "tracking_info", null, false, null)
        };

        @NotNull
        private final String typename;

        @Nullable
        private final String message;

        @NotNull
        private final String targetUrl;

        /**
         * Stores whatever list the constructor receives; AdMapper passes its own freshly built
         * copy, but a list given by another caller is kept as is.
         */
        @NotNull
        private final List<Image> images;

        @NotNull
        private final TrackingInfo trackingInfo;

        /**
         * Every parameter except message throws if null, and the check names use the GraphQL field
         * names, so errors mention __typename, target_url, images or tracking_info.
         */
        public Ad(@NotNull String typename, @Nullable String message, @NotNull String targetUrl,
                @NotNull List<Image> images, @NotNull TrackingInfo trackingInfo) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(targetUrl, "target_url");
            Intrinsics.checkNotNullParameter(images, "images");
            Intrinsics.checkNotNullParameter(trackingInfo, "tracking_info");
            this.typename = typename;
            this.message = message;
            this.targetUrl = targetUrl;
            this.images = images;
            this.trackingInfo = trackingInfo;
        }

        @NotNull
        public static final ResponseField[] getFields() {
            return fields;
        }

        @NotNull
        public final String getTypename() {
            return typename;
        }

        @Nullable
        public final String getMessage() {
            return message;
        }

        @NotNull
        public final String getTargetUrl() {
            return targetUrl;
        }

        @NotNull
        public final List<Image> getImages() {
            return images;
        }

        @NotNull
        public final TrackingInfo getTrackingInfo() {
            return trackingInfo;
        }

        @NotNull
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(@NotNull ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(getFields()[0], getTypename());
                writer.writeString(getFields()[1], getMessage());
                writer.writeString(getFields()[2], getTargetUrl());
                writer.writeList(getFields()[3], getImages(), ImageListWriter.INSTANCE);
                writer.writeObject(getFields()[4], getTrackingInfo().marshaller());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Ad)) return false;
            Ad that = (Ad) other;
            if (!Intrinsics.areEqual(typename, that.typename)) return false;
            if (!Intrinsics.areEqual(message, that.message)) return false;
            if (!Intrinsics.areEqual(targetUrl, that.targetUrl)) return false;
            if (!Intrinsics.areEqual(images, that.images)) return false;
            if (!Intrinsics.areEqual(trackingInfo, that.trackingInfo)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-based fold over the five fields in declaration order, where a null message adds
            // 0. For example, with typename t, message null and targetUrl u, the first step gives
            // (31t + 0) * 31 + u, before images and trackingInfo are folded in.
            int hashCode = ((typename.hashCode() * 31) +
                    (message == null ? 0 : message.hashCode())) * 31 +
                    targetUrl.hashCode();
            hashCode = hashCode * 31 + images.hashCode();
            hashCode = hashCode * 31 + trackingInfo.hashCode();
            return hashCode;
        }

        @NotNull
        @Override
        public String toString() {
            return "Ad(__typename=" + typename + ", message=" + message + ", target_url=" +
                    targetUrl + ", images=" + images + ", tracking_info=" + trackingInfo + ")";
        }

        public static final class AdMapper {
            private AdMapper() {
            }

            @NotNull
            public final Ad map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String message = reader.readString(getFields()[1]);
                String targetUrl = reader.readString(getFields()[2]);
                Intrinsics.checkNotNull(targetUrl);
                // Each entry is read by ImageListReader, which reads it as a nested object through
                // ImageReader and so through ImageMapper.
                List<Image> images = reader.readList(getFields()[3], ImageListReader.INSTANCE);
                Intrinsics.checkNotNull(images);
                // The copy is sized from the original: collectionSizeOrDefault gives the size of a
                // Collection and 10 otherwise, so three images allocate capacity 3. Each entry is
                // null-checked inside the loop, and a single null image aborts the whole mapping.
                List<Image> imagesMapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (Image image : (Iterable<? extends Image>) images) {
                    Intrinsics.checkNotNull(image);
                    imagesMapped.add(image);
                }
                // readObject is typed as Object here, so the value is cast to TrackingInfo only
                // after the null check; TrackingInfoReader builds it through TrackingInfoMapper.
                Object trackingInfo = reader.readObject(getFields()[4], TrackingInfoReader.INSTANCE);
                Intrinsics.checkNotNull(trackingInfo);
                return new Ad(typename, message, targetUrl, imagesMapped, (TrackingInfo) trackingInfo);
            }

            public AdMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One image of an ad: a URL plus a theme and a size, each an enum decoded from its raw string.
     */
    public static final class Image {
        @NotNull
        public static final ImageMapper Companion = new ImageMapper(null);

        /**
         * theme and size are declared as enum fields, but at indexes 2 and 3 they are read and
         * written as strings, converted with fromRawValue and getRawValue.
         */
        @NotNull
        private static final ResponseField[] FIELDS = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, false, null),
                ResponseField.Companion.forEnum("theme", "theme", null, false, null),
                ResponseField.Companion.forEnum("size", "size", null, false, null)
        };

        @NotNull
        private final String typename;

        @NotNull
        private final String url;

        @NotNull
        private final AdTheme theme;

        @NotNull
        private final AdSize size;

        public Image(@NotNull String typename, @NotNull String url, @NotNull AdTheme theme,
                @NotNull AdSize size) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(theme, "theme");
            Intrinsics.checkNotNullParameter(size, "size");
            this.typename = typename;
            this.url = url;
            this.theme = theme;
            this.size = size;
        }

        @NotNull
        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @NotNull
        public final String getTypename() {
            return typename;
        }

        @NotNull
        public final String getUrl() {
            return url;
        }

        @NotNull
        public final AdTheme getTheme() {
            return theme;
        }

        @NotNull
        public final AdSize getSize() {
            return size;
        }

        @NotNull
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(@NotNull ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(getFields()[0], getTypename());
                writer.writeString(getFields()[1], getUrl());
                writer.writeString(getFields()[2], getTheme().getRawValue());
                writer.writeString(getFields()[3], getSize().getRawValue());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Image)) return false;
            Image that = (Image) other;
            if (!Intrinsics.areEqual(typename, that.typename)) return false;
            if (!Intrinsics.areEqual(url, that.url)) return false;
            // theme and size are enums, so identity comparison decides equality.
            if (theme != that.theme) return false;
            if (size != that.size) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as Ad: (31 * typename + url) * 31 + theme, then * 31 + size, with
            // no null cases because all four fields are required.
            int hashCode = typename.hashCode() * 31;
            hashCode = hashCode + url.hashCode();
            hashCode = hashCode * 31 + theme.hashCode();
            hashCode = hashCode * 31 + size.hashCode();
            return hashCode;
        }

        @NotNull
        @Override
        public String toString() {
            return "Image(__typename=" + typename + ", url=" + url + ", theme=" + theme +
                    ", size=" + size + ")";
        }

        public static final class ImageMapper {
            private ImageMapper() {
            }

            @NotNull
            public final Image map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String url = reader.readString(getFields()[1]);
                Intrinsics.checkNotNull(url);
                AdTheme.Companion themeCompanion = AdTheme.Companion;
                String theme = reader.readString(getFields()[2]);
                Intrinsics.checkNotNull(theme);
                AdTheme themeFinal = themeCompanion.fromRawValue(theme);
                AdSize.Companion sizeCompanion = AdSize.Companion;
                String size = reader.readString(getFields()[3]);
                Intrinsics.checkNotNull(size);
                AdSize sizeFinal = sizeCompanion.fromRawValue(size);
                return new Image(typename, url, themeFinal, sizeFinal);
            }

            public ImageMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Tracking codes attached to an ad; all three fields are required on both the read and the
     * construct path.
     */
    public static final class TrackingInfo {
        @NotNull
        public static final TrackingInfoMapper Companion = new TrackingInfoMapper(null);

        @NotNull
        private static final ResponseField[] FIELDS = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("ad_tracking_code", "ad_tracking_code", null, false, null),
                ResponseField.Companion.forString("campaign_tracking_code", "campaign_tracking_code", null, false, null)
        };

        @NotNull
        private final String typename;

        @NotNull
        private final String adTrackingCode;

        @NotNull
        private final String campaignTrackingCode;

        public TrackingInfo(@NotNull String typename, @NotNull String adTrackingCode,
                @NotNull String campaignTrackingCode) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(adTrackingCode, "ad_tracking_code");
            Intrinsics.checkNotNullParameter(campaignTrackingCode, "campaign_tracking_code");
            this.typename = typename;
            this.adTrackingCode = adTrackingCode;
            this.campaignTrackingCode = campaignTrackingCode;
        }

        @NotNull
        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @NotNull
        public final String getTypename() {
            return typename;
        }

        @NotNull
        public final String getAdTrackingCode() {
            return adTrackingCode;
        }

        @NotNull
        public final String getCampaignTrackingCode() {
            return campaignTrackingCode;
        }

        @NotNull
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(@NotNull ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(getFields()[0], getTypename());
                writer.writeString(getFields()[1], getAdTrackingCode());
                writer.writeString(getFields()[2], getCampaignTrackingCode());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TrackingInfo)) return false;
            TrackingInfo that = (TrackingInfo) other;
            if (!Intrinsics.areEqual(typename, that.typename)) return false;
            if (!Intrinsics.areEqual(adTrackingCode, that.adTrackingCode)) return false;
            if (!Intrinsics.areEqual(campaignTrackingCode, that.campaignTrackingCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds as (31 * typename + adTrackingCode) * 31 + campaignTrackingCode, so swapping
            // the two codes changes the hash.
            int hashCode = typename.hashCode() * 31;
            hashCode = hashCode + adTrackingCode.hashCode();
            hashCode = hashCode * 31 + campaignTrackingCode.hashCode();
            return hashCode;
        }

        @NotNull
        @Override
        public String toString() {
            // The label reads Tracking_info, not the class name, which matters when searching logs
            // for it.
            return "Tracking_info(__typename=" + typename + ", ad_tracking_code=" + adTrackingCode +
                    ", campaign_tracking_code=" + campaignTrackingCode + ")";
        }

        public static final class TrackingInfoMapper {
            private TrackingInfoMapper() {
            }

            @NotNull
            public final TrackingInfo map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String adTrackingCode = reader.readString(getFields()[1]);
                Intrinsics.checkNotNull(adTrackingCode);
                String campaignTrackingCode = reader.readString(getFields()[2]);
                Intrinsics.checkNotNull(campaignTrackingCode);
                return new TrackingInfo(typename, adTrackingCode, campaignTrackingCode);
            }

            public TrackingInfoMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

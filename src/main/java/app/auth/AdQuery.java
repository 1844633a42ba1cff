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
import app.bytes.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query for the single ad shown on one surface in one locale. Data serves as both the raw and the
 * wrapped result type, and the operation takes the two variables held below.
 */
public final class AdQuery implements Query<AdQuery.Data, AdQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "3780904f2861db0ec6cb507f0976c42f77911f9d319f0b985572d26c263af6cf";

    /**
     * The selection sets here must match the fields arrays of Data, Ad, Image and TrackingInfo.
     * Every name read or written through those arrays has to appear in this text. Both variables
     * are declared non-null, and every object below the root selects __typename because each
     * mapper reads it at position 0.
     */
    @NotNull
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("query AdQuery($surface: AdSurface!, $locale: String!) {\n  ad(surface: $surface, locale: $locale) {\n    __typename\n    message\n    target_url\n    images {\n      __typename\n      url\n      theme\n      size\n    }\n    tracking_info {\n      __typename\n      ad_tracking_code\n      campaign_tracking_code\n    }\n  }\n}");

    @NotNull
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "AdQuery";
        }
    };

    private final AdSurface surface;

    private final String locale;

    /**
     * Transient and built once per instance. It reads the surface and locale captured at
     * construction, so it always reflects them.
     */
    private final transient Operation.Variables variables;

    /**
     * hashCode dereferences both arguments without a null test, so neither may be null.
     */
    public AdQuery(AdSurface surface, String locale) {
        Intrinsics.f(surface, "surface");
        Intrinsics.f(locale, "locale");
        this.surface = surface;
        this.locale = locale;
        this.variables = new Operation.Variables() {
          @Override
          public InputFieldMarshaller b() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            return new InputFieldMarshaller() {
              @Override
              public void a(InputFieldWriter writer) {
                Intrinsics.g(writer, "writer");
                // The enum is sent as its raw string value, while c() below keeps the enum itself.
                writer.a("surface", surface.getRawValue());
                writer.a("locale", locale);
              }
            };
          }

          @Override
          @NotNull
          public Map<String, Object> c() {
            // LinkedHashMap keeps insertion order, so surface comes before locale, the same order
            // the writer above uses.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("surface", surface);
            map.put("locale", locale);
            return map;
          }
        };
    }

    @Override
    @NotNull
    public String a() {
        // The same for every instance; it does not depend on surface or locale.
        return OPERATION_ID;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<Data> b() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new ResponseFieldMapper() {
          @Override
          public Object a(@NotNull ResponseReader responseReader) {
            Intrinsics.g(responseReader, "responseReader");
            // The whole response goes to Data's mapper, which reads only the "ad" field.
            return Data.Companion.map(responseReader);
          }
        };
    }

    @Override
    @NotNull
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public ByteString d(boolean autoPersistQueries, boolean withQueryDocument,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.f(scalarTypeAdapters, "scalarTypeAdapters");
        // Request body composition is left to the library, and both flags are passed through
        // unchanged.
        return OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Operation.Variables f() {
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
    public Data e(@Nullable Data data) {
        // Returns its argument as is, since the wrapped and raw result types are both Data.
        return data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AdQuery)) return false;
        AdQuery that = (AdQuery) other;
        // Enum constants are singletons, so comparing by identity is enough.
        if (surface != that.surface) return false;
        if (!Intrinsics.a(locale, that.locale)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares. For example, a surface hash of 7 and a
        // locale hash of 2 give 7 * 31 + 2 = 219.
        int hashCode = surface.hashCode();
        hashCode = hashCode * 31 + locale.hashCode();
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "AdQuery(surface=" + surface + ", locale=" + locale + ")";
    }

    /**
     * Holds no state and only serves as the static companion instance.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Root result. ad may be null, and both the marshaller and hashCode handle that case.
     */
    public static final class Data implements Operation.Data {
        @NotNull
        public static final DataMapper Companion = new DataMapper(null);

        /**
         * These arguments refer to the query variables by name. Renaming $surface or $locale in
         * QUERY_DOCUMENT means updating these maps too.
         */
        @NotNull
        private static final ResponseField[] fields = {
                ResponseField.g.h("ad", "ad", MapsKt.h(
                    TuplesKt.a("surface", MapsKt.h(TuplesKt.a("kind", "Variable"), TuplesKt.a("variableName", "surface"))),
                    TuplesKt.a("locale", MapsKt.h(TuplesKt.a("kind", "Variable"), TuplesKt.a("variableName", "locale")))
                ), true, null)
        };

        @Nullable
        private final Ad ad;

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
        public ResponseFieldMarshaller a() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
              @Override
              public void a(@NotNull ResponseWriter writer) {
                Intrinsics.g(writer, "writer");
                ResponseField field = getFields()[0];
                Ad ad = getAd();
                // A null ad is written as null rather than skipped.
                writer.c(field, ad != null ? ad.marshaller() : null);
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data that = (Data) other;
            if (!Intrinsics.a(ad, that.ad)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Ad ad = this.ad;
            // A missing ad hashes to 0.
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

            public final Data map(@NotNull ResponseReader reader) {
                Intrinsics.f(reader, "reader");
                // AdReader hands the nested object to Ad.Companion.map.
                Ad ad = reader.i(getFields()[0], AdReader.INSTANCE);
                return new Data(ad);
            }

            public DataMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One ad. message is the only field allowed to be null: the constructor checks the other four,
     * and hashCode and toString accept a null message.
     */
    public static final class Ad {
        @NotNull
        public static final AdMapper Companion = new AdMapper(null);

        /**
         * Order matters here. marshaller() and AdMapper.map address these entries by position 0 to
         * 4, so adding or reordering a field means updating both.
         */
        @NotNull
        private static final ResponseField[] fields = {
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("message", "message", null, true, null),
                ResponseField.g.i("target_url", "target_url", null, false, null),
                ResponseField.g.g("images", "images", null, false, null),
                ResponseField.g.h("tracking_info", "tracking_info", null, false, null)
        };

        @NotNull
        private final String typename;

        @Nullable
        private final String message;

        @NotNull
        private final String targetUrl;

        @NotNull
        private final List<Image> images;

        @NotNull
        private final TrackingInfo trackingInfo;

        public Ad(@NotNull String typename, @Nullable String message, @NotNull String targetUrl,
                @NotNull List<Image> images, @NotNull TrackingInfo trackingInfo) {
            Intrinsics.f(typename, "__typename");
            Intrinsics.f(targetUrl, "target_url");
            Intrinsics.f(images, "images");
            Intrinsics.f(trackingInfo, "tracking_info");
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
              public void a(@NotNull ResponseWriter writer) {
                Intrinsics.g(writer, "writer");
                writer.f(getFields()[0], getTypename());
                writer.f(getFields()[1], getMessage());
                writer.f(getFields()[2], getTargetUrl());
                // Images go through ImageListWriter, which writes each entry with that image's own
                // marshaller.
                writer.d(getFields()[3], getImages(), ImageListWriter.INSTANCE);
                writer.c(getFields()[4], getTrackingInfo().marshaller());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Ad)) return false;
            Ad that = (Ad) other;
            if (!Intrinsics.a(typename, that.typename)) return false;
            if (!Intrinsics.a(message, that.message)) return false;
            if (!Intrinsics.a(targetUrl, that.targetUrl)) return false;
            if (!Intrinsics.a(images, that.images)) return false;
            if (!Intrinsics.a(trackingInfo, that.trackingInfo)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 and then adds the next field, and a null message adds 0.
            // With a typename hash of 1, a null message and a target_url hash of 2, this gives (1
            // * 31 + 0) * 31 + 2 = 963 before images and tracking_info are folded in.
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
                Intrinsics.f(reader, "reader");
                String typename = reader.j(getFields()[0]);
                Intrinsics.c(typename);
                String message = reader.j(getFields()[1]);
                String targetUrl = reader.j(getFields()[2]);
                Intrinsics.c(targetUrl);
                List<Image> images = reader.k(getFields()[3], ImageListReader.INSTANCE);
                Intrinsics.c(images);
                // The images are copied into a new ArrayList, so the Ad never keeps the list the
                // reader returned. Each element goes through the same Intrinsics.c call as the
                // other non-null values before it is added.
                List<Image> imagesMapped = new ArrayList<>(CollectionsKt.q(images, 10));
                for (Image image : (Iterable<? extends Image>) images) {
                    Intrinsics.c(image);
                    imagesMapped.add(image);
                }
                // The reader result is typed Object and cast to TrackingInfo only when the Ad is
                // built.
                Object trackingInfo = reader.i(getFields()[4], TrackingInfoReader.INSTANCE);
                Intrinsics.c(trackingInfo);
                return new Ad(typename, message, targetUrl, imagesMapped, (TrackingInfo) trackingInfo);
            }

            public AdMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One image variant of an ad. The constructor requires all four fields.
     */
    public static final class Image {
        @NotNull
        public static final ImageMapper Companion = new ImageMapper(null);

        /**
         * Positions 0 to 3 are used by both marshaller() and ImageMapper.map, so the order must
         * stay in step with them.
         */
        @NotNull
        private static final ResponseField[] FIELDS = {
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("url", "url", null, false, null),
                ResponseField.g.d("theme", "theme", null, false, null),
                ResponseField.g.d("size", "size", null, false, null)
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
            Intrinsics.f(typename, "__typename");
            Intrinsics.f(url, "url");
            Intrinsics.f(theme, "theme");
            Intrinsics.f(size, "size");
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
              public void a(@NotNull ResponseWriter writer) {
                Intrinsics.g(writer, "writer");
                writer.f(getFields()[0], getTypename());
                writer.f(getFields()[1], getUrl());
                // Enums are written as their raw strings, the same form ImageMapper reads back
                // through fromRawValue.
                writer.f(getFields()[2], getTheme().getRawValue());
                writer.f(getFields()[3], getSize().getRawValue());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Image)) return false;
            Image that = (Image) other;
            if (!Intrinsics.a(typename, that.typename)) return false;
            if (!Intrinsics.a(url, that.url)) return false;
            if (theme != that.theme) return false;
            if (size != that.size) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as ((typename * 31 + url) * 31 + theme) * 31 + size. The first multiply
            // happens before url is added.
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
                Intrinsics.f(reader, "reader");
                String typename = reader.j(getFields()[0]);
                Intrinsics.c(typename);
                String url = reader.j(getFields()[1]);
                Intrinsics.c(url);
                AdTheme.Companion themeCompanion = AdTheme.Companion;
                // theme and size arrive as strings, and their enum values come from fromRawValue
                // at this point only.
                String theme = reader.j(getFields()[2]);
                Intrinsics.c(theme);
                AdTheme themeFinal = themeCompanion.fromRawValue(theme);
                AdSize.Companion sizeCompanion = AdSize.Companion;
                String size = reader.j(getFields()[3]);
                Intrinsics.c(size);
                AdSize sizeFinal = sizeCompanion.fromRawValue(size);
                return new Image(typename, url, themeFinal, sizeFinal);
            }

            public ImageMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Tracking codes for the ad and its campaign. All three strings are required.
     */
    public static final class TrackingInfo {
        @NotNull
        public static final TrackingInfoMapper Companion = new TrackingInfoMapper(null);

        /**
         * Positions 0 to 2 are used by both marshaller() and TrackingInfoMapper.map.
         */
        @NotNull
        private static final ResponseField[] FIELDS = {
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("ad_tracking_code", "ad_tracking_code", null, false, null),
                ResponseField.g.i("campaign_tracking_code", "campaign_tracking_code", null, false, null)
        };

        @NotNull
        private final String typename;

        @NotNull
        private final String adTrackingCode;

        @NotNull
        private final String campaignTrackingCode;

        public TrackingInfo(@NotNull String typename, @NotNull String adTrackingCode,
                @NotNull String campaignTrackingCode) {
            Intrinsics.f(typename, "__typename");
            Intrinsics.f(adTrackingCode, "ad_tracking_code");
            Intrinsics.f(campaignTrackingCode, "campaign_tracking_code");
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
              public void a(@NotNull ResponseWriter writer) {
                Intrinsics.g(writer, "writer");
                writer.f(getFields()[0], getTypename());
                writer.f(getFields()[1], getAdTrackingCode());
                writer.f(getFields()[2], getCampaignTrackingCode());
              }
            };
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TrackingInfo)) return false;
            TrackingInfo that = (TrackingInfo) other;
            if (!Intrinsics.a(typename, that.typename)) return false;
            if (!Intrinsics.a(adTrackingCode, that.adTrackingCode)) return false;
            if (!Intrinsics.a(campaignTrackingCode, that.campaignTrackingCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as (typename * 31 + ad_tracking_code) * 31 + campaign_tracking_code. For
            // example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            int hashCode = typename.hashCode() * 31;
            hashCode = hashCode + adTrackingCode.hashCode();
            hashCode = hashCode * 31 + campaignTrackingCode.hashCode();
            return hashCode;
        }

        @NotNull
        @Override
        public String toString() {
            return "Tracking_info(__typename=" + typename + ", ad_tracking_code=" + adTrackingCode +
                    ", campaign_tracking_code=" + campaignTrackingCode + ")";
        }

        public static final class TrackingInfoMapper {
            private TrackingInfoMapper() {
            }

            @NotNull
            public final TrackingInfo map(@NotNull ResponseReader reader) {
                Intrinsics.f(reader, "reader");
                String typename = reader.j(getFields()[0]);
                Intrinsics.c(typename);
                String adTrackingCode = reader.j(getFields()[1]);
                Intrinsics.c(adTrackingCode);
                String campaignTrackingCode = reader.j(getFields()[2]);
                Intrinsics.c(campaignTrackingCode);
                return new TrackingInfo(typename, adTrackingCode, campaignTrackingCode);
            }

            public TrackingInfoMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Empty companion with no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

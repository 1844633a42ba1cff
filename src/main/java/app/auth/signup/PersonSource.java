/*
 * Adapts a country record from the API into the PersonInfo shape. The factory either wraps a
 * CountryFragment directly or first digs it out of a user response's nested country wrapper. It
 * returns null whenever any level is missing. The wrapper reads the country on each getter call
 * instead of copying its values.
 */
package app.auth.signup;

import app.fragments.CountryFragment;
import app.fragments.UserFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonSource {
    @NotNull
    public static final PersonFactory factory = new PersonFactory(null);

    public interface PersonInfo {
        @NotNull
        String getName();

        @NotNull
        String getFirstName();

        @NotNull
        String getLastName();
    }

    public static final class PersonFactory {
        @Nullable
        public final PersonSource.PersonInfo create(@Nullable final CountryFragment country) {
            return null == country ? null : new PersonSource.PersonInfo() {
                @NotNull
                public String getName() {
                    return country.getName();
                }

                @NotNull
                public String getFirstName() {
                    return country.getCode();
                }

                @NotNull
                public String getLastName() {
                    return country.getEmoji();
                }
            };
        }

        @Nullable
        public final PersonSource.PersonInfo fromResponse(@Nullable UserFragment.Country2 region) {
            UserFragment.Country2.Fragments fragments;
            CountryFragment country;

            if (null != region) {
                fragments = region.getFragments();
            }
            else {
                fragments = null;
            }

            if (null != fragments) {
                country = fragments.getCountryFragment();
            }
            else {
                country = null;
            }
            return this.create(country);
        }

        private PersonFactory() {
        }

        /**
         * Ignores the marker and delegates to the private constructor. The shared factory field
         * passes null here.
         */
        public PersonFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

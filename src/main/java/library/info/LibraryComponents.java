/*
 * Builds dependency-injection components that publish a LibraryInfo name and version, either fixed
 * or computed from the app Context at creation time.
 */
package library.info;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class LibraryComponents {

    public interface Stringifier<T> {
        String convert(T t);
    }

    private static LibraryInfo createContextualLibrary(String str, Stringifier stringifier, ComponentContainer container) {
        Context context = (Context) container.get(Context.class);
        return LibraryInfo.of(str, stringifier.convert(context));
    }

    public static Component<?> libraryComponent(String name, String version) {
        return Component.of(LibraryInfo.of(name, version), LibraryInfo.class);
    }

    public static Component<?> contextualLibraryComponent(String name, Stringifier<Context> stringifier) {
        // Registered into the LibraryInfo set with Context as a required dependency, so the
        // factory can fetch Context from the container and run the stringifier then.
        return Component.intoSetBuilder(LibraryInfo.class).add(Dependency.required((Context.class))).factory(container -> createContextualLibrary(name, stringifier, container)).build();
    }
}

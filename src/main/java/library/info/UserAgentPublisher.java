/*
 * Provides a user agent string made of name/version pairs. Those from the injected LibraryInfo set
 * are joined once at construction, and those in LibraryRegistry are read and joined again on each
 * getUserAgent call.
 */
package library.info;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements UserAgentProvider {
    private final String libraryNames;
    private final LibraryRegistry registry;

    /**
     * Joins entries as name/version in the set's iteration order, separated by single spaces with
     * none trailing; {a 1, b 2} gives "a/1 b/2" and an empty set gives an empty string.
     */
    private static String joinLibraries(Set<LibraryInfo> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryInfo> iter = set.iterator();
        while (iter.hasNext()) {
            LibraryInfo info = iter.next();
            builder.append(info.getName()).append('/').append(info.getVersion());
            if (iter.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    private static UserAgentPublisher create(ComponentContainer container) {
        return new UserAgentPublisher(container.setOf(LibraryInfo.class), LibraryRegistry.getInstance());
    }

    public static Component<UserAgentProvider> component() {
        return Component.builder(UserAgentProvider.class).add(Dependency.setOf(LibraryInfo.class)).factory(container -> create(container)).build();
    }

    UserAgentPublisher(Set<LibraryInfo> libraries, LibraryRegistry registry) {
        this.libraryNames = joinLibraries(libraries);
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        if (this.registry.getLibraries().isEmpty()) {
            return this.libraryNames;
        }
        // The separating space is added only when the registry has entries; otherwise the injected
        // names come back unchanged.
        return this.libraryNames + " " + joinLibraries(this.registry.getLibraries());
    }
}

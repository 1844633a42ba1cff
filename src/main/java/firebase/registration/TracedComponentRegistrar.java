/*
 * Wraps the components of a Firebase ComponentRegistrar so that each named component is created
 * inside a trace section carrying its name. Unnamed components pass through unchanged, and the
 * returned list keeps the registrar's order.
 */
package firebase.registration;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentContainer;
import components.ComponentProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracedComponentRegistrar implements ComponentProcessor {

    private static Object runTraced(
            String componentName, components.Component component, ComponentContainer container) {
        try {
            Trace2.beginSection(componentName);
            return component.getFactory().create(container);
        } finally {
            Trace2.endSection();
        }
    }

    @Override
    public List<components.Component<?>> wrapComponents(final ComponentRegistrar registrar) {
        final List<components.Component<?>> wrappedComponents = new ArrayList<>();

        for (components.Component component : registrar.getComponents()) {
            // Named components get a factory that creates them inside a trace section
            final String name = component.getName();
            if (name != null) {
                // A separate final copy is needed because the lambda cannot capture the loop
                // variable, which is reassigned on the next line.
                final components.Component<?> finalComponent = component;
                component = component.withFactory((container) -> runTraced(name, finalComponent, container));
            }

            wrappedComponents.add(component);
        }

        return wrappedComponents;
    }
}

package app.preferences;

/**
 * Common base of the app's singletons that keep state in preferences (current user, following,
 * push, reports, notification channels). It holds no state of its own.
 */
public abstract class BaseModel {
}

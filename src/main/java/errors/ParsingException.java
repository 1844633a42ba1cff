package errors;

/**
 * Thrown when a server response cannot be read into the app's model.
 */
public class ParsingException extends Exception {
}

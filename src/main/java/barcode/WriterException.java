package barcode;

/**
 * A simple, generic Exception for anytime an exception occurs in a Writer.
 *
 */
@SuppressWarnings("serial")
public final class WriterException extends Exception {

    public WriterException() {
        super();
    }

    public WriterException(String message) {
        super(message);
    }
    
    /**
     * Wraps an underlying failure so encoding reports only WriterException.
     */
    public WriterException(Throwable cause) {
    	super(cause);
    }
}

package barcode;

public abstract class StackFreeException extends Exception {
    /**
     * True only when the Surefire test classpath property is set.
     */
    protected static final boolean testMode 
        = System.getProperty("surefire.test.class.path") != null;
    
    protected static final StackTraceElement[] emptyStackTrace 
        = new StackTraceElement[0]; 

    StackFreeException() {
    	super();
    }
    
    // Overrides Throwable.fillInStackTrace(), which is responsible for 
    // filling in the stack trace.  For this exception, we want it empty
    @Override	
    public final synchronized Throwable fillInStackTrace() {
    	
        // Returning null skips capturing a stack, so throwing records no trace.
        return null;
    }

}

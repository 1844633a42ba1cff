/*
 * Shares one stack-free instance, with its trace emptied once at class load, except in test mode,
 * where getInstance returns a fresh one each time.
 */
package barcode;

public final class PreallocatedException extends StackFreeException {
    private static final PreallocatedException instance 
        = new PreallocatedException();
    
    static {
        instance.setStackTrace(emptyStackTrace);
    }
    
    private PreallocatedException() {
    }
    
    public static PreallocatedException getInstance() {
        return testMode ? new PreallocatedException() : instance;
    }
}

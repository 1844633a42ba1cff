package barcode;

/**
 * A simple two-integer width x height dimension.
 */
public final class Dimension {

    /**
     * Both fields are assigned by the sizing constructor; the no-argument constructor leaves them 0.
     */
    private int width;
    private int height;

    public Dimension() {
    }

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
    	return height; 
    }
    
    public int getWidth() {
    	return width; 
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof Dimension) {
            Dimension that = (Dimension) o;
            return this.width == that.width && this.height == that.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: 2x3 hashes to 2 * 32713 + 3 = 65429.
        return (width * 32713) + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

}

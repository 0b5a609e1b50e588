/*
 * Float storage sized to a tensor shape, where the element count is the product of all dimensions.
 */
package app.core;

public final class ShapeBuffer {
    public int size;
    public int[] shape;
    public float[] values;

    static {
        // Creates and discards a Product instance; product itself is static.
        new Product();
    }

    public ShapeBuffer(int[] shape) {
        this.shape = shape;
        this.size = Product.product(this.shape);
        this.values = new float[this.size];
    }

    public static final class Product {
        public static final int product(int[] dims) {
            // A shape with no dimensions is rejected rather than treated as one element.
            if (dims.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            // For example, {2, 3, 4} gives 24; any zero dimension gives 0, and large products
            // overflow int without error.
            int result = dims[0];
            int last = dims.length - 1;
            for (int i = 1; i <= last; i++) {
                result *= dims[i];
            }
            return result;
        }
    }
}

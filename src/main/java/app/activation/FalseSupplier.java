/*
 * Supplies false through one shared instance; it holds no state, so every caller can reuse
 * INSTANCE.
 */
package app.activation;

public final class FalseSupplier extends q0.s.b.g implements q0.s.a.a<Boolean> {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Boolean a() {
        return Boolean.FALSE;
    }
}

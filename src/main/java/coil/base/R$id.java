/*
 * Holds one generated integer resource ID under a fixed name.
 */
package coil.base;

public final class R$id {
    public static final int coil_request_manager = 2131362345;

    private R$id() {
    }
}

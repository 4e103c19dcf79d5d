/*
 * Subclass of BaseSession that passes its container argument unchanged to the base constructor.
 */
package unnamed;

public final class RendererSession extends BaseSession {
    public RendererSession(com.google.android.gms.internal.vision.r sessionContainer) {
        super(sessionContainer);
    }
}

// Stands in for the TensorFlow Lite Interpreter (obfuscated name); no model runtime here, so run leaves the outputs as given.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public class a {
    public final ByteBuffer model;
    public final Object options;

    public a(ByteBuffer model, Object options) {
        this.model = model;
        this.options = options;
    }

    public void a(Object[] inputs, Map outputs) {
    }
}

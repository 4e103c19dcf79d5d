// Stands in for the UMP SDK's form loader: the form spec and the component it builds forms from.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public class FormLoader {
    public final AtomicReference<Object> specRef = new AtomicReference<>();
    public final Supplier<Object> componentProvider;

    public FormLoader(Supplier<Object> componentProvider) {
        this.componentProvider = componentProvider;
    }
}

// Stands in for ML Kit's ModelResource: runs a call once the model is loaded.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ModelLoader {
    AsyncResult callAfterLoad(Executor executor, Callable callable, CancelToken token);
}

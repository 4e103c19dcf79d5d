// Stands in for Play services ads' reflective signal task base (renamed internal); no method is looked up here.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveSignalTask {
    public final TaskEnvironment environment;
    public final String className;
    public final String methodName;
    public final SignalsMessageBuilder builder;
    public final int pending;
    public final int signalId;
    public Method method;

    public ReflectiveSignalTask(TaskEnvironment environment, String className, String methodName, SignalsMessageBuilder builder, int pending, int signalId) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.pending = pending;
        this.signalId = signalId;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}

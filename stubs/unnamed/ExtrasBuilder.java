// Stands in for ML Kit vision-common's event extras builder.
package unnamed;

public class ExtrasBuilder extends EventContext {
}

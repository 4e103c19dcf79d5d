// Stands in for the UMP SDK's internal module.
package unnamed;

public class ConsentModule {
}

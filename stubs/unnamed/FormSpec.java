// Stands in for the UMP SDK's form specification.
package unnamed;

public class FormSpec {
}

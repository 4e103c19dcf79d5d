// Stands in for a shaded ML Kit protobuf annotation type (used only as a map key).
package unnamed;

public class MessageType {
}

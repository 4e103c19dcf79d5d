// Stands in for a shaded protobuf-lite message type (renamed internal).
package unnamed;

public class Settings {
}

// Stands in for another shaded protobuf-lite GeneratedMessageLite copy (renamed internal).
package unnamed;

public abstract class ProtoMessageBase extends GeneratedMessageLite {
}

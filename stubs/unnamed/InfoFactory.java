// Stand-in for a protobuf-lite internal: a message info factory.
package unnamed;

public interface InfoFactory {
}

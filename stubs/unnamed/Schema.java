// Stand-in for a protobuf-lite internal (ads-shaded): a message schema.
package unnamed;

public class Schema {
}

// Stand-in for a Play services internal: a service connection and its bound service.
package unnamed;

public class ServiceConnectionHolder {
    public Object service;
}

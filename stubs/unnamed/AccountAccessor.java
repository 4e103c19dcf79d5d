// Stand-in for the Play services IAccountAccessor interface.
package unnamed;

public interface AccountAccessor extends android.os.IInterface {
}

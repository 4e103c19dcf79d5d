/*
 * Iterator over one of five indexed source types, with kind recording which constructor was used.
 * Each constructor reads the source's size once, so items added to or removed from the source
 * later do not change where iteration stops. next returns the element at position and advances it.
 * When past the end, kind 0 turns the source's IndexOutOfBoundsException into
 * NoSuchElementException. The other kinds call Logger.noSuchElement, and if that returns they give
 * (byte) 0 for kind 1 and null for kinds 2 to 4, without advancing. remove is never supported.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.consent_sdk.zzpm;
import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzjo;
import com.google.android.gms.internal.vision.zzht;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ProtoIterator implements Iterator {
    public final Object source;

    /**
     * Index of the next element to return; it starts at 0 and only next moves it.
     */
    public int position;
    /**
     * Size captured at construction from that source's own size accessor.
     */
    public final int size;
    public final int kind;

    public ProtoIterator(final zzbb bytes) {
        kind = 0;
        source = bytes;

        position = 0;
        size = bytes.size();
    }

    public ProtoIterator(final zzht bytes) {
        kind = 1;
        source = bytes;

        position = 0;
        size = bytes.zza();
    }

    public ProtoIterator(final zzjo bytes) {
        kind = 2;
        source = bytes;

        position = 0;
        size = bytes.zzd();
    }

    public ProtoIterator(final zzlh bytes) {
        kind = 3;
        source = bytes;

        position = 0;
        size = bytes.zzc();
    }

    public ProtoIterator(final zzpm bytes) {
        kind = 4;
        source = bytes;

        position = 0;
        size = bytes.zzd();
    }

    @Override
    public final boolean hasNext() {
        // Every kind applies the same bound check against the captured size.
        switch (kind) {
            case 0:
                return position < size;
            case 1:
                return position < size;
            case 2:
                return position < size;
            case 3:
                return position < size;
            default:
                return position < size;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                try {
                    // position is incremented even when zzj throws; for example, with size 2 a
                    // third call leaves position at 3 before the NoSuchElementException.
                    return this.<zzbb>source().zzj(position++);
                } catch (final IndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 1: {
                if (position < size) {
                    final int i = position++;
                    return this.<zzht>source().zzb(i);
                }
                // If noSuchElement returns normally, the caller gets a Byte of value 0, not an
                // exception.
                Logger.noSuchElement();
                return (byte) 0;
            }
            case 2: {
                if (position < size) {
                    final int i = position++;
                    return this.<zzjo>source().zzb(i);
                }
                Logger.noSuchElement();
                return null;
            }
            case 3: {
                if (position < size) {
                    final int i = position++;
                    return this.<zzlh>source().zzb(i);
                }
                Logger.noSuchElement();
                return null;
            }
            default: {
                if (position < size) {
                    final int i = position++;
                    return this.<zzpm>source().zzb(i);
                }
                Logger.noSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        // All kinds throw UnsupportedOperationException, so the sources cannot be changed through
        // this iterator.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Unchecked cast; the type is matched to kind in next, and a mismatch would fail with
     * ClassCastException.
     */
    private <T> T source() {
        return (T) source;
    }
}

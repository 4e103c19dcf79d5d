/*
 * Wraps a file descriptor, together with seekable, finished and completion flags and a length, so
 * they can travel through a Parcel. The descriptor is the only mutable field. detachInputStream
 * hands it off once, and writeToParcel writes whatever descriptor is left, with the other values
 * under numbered field ids. Every read of the descriptor is synchronized on the instance, so
 * detaching it and writing it never interleave.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableFileHandle extends ParcelableBase {
    public ParcelFileDescriptor fileDescriptor;
    public final boolean seekable;
    public final boolean finished;
    public final long length;
    public final boolean complete;
    public static final Parcelable.Creator<ParcelableFileHandle> CREATOR;

    /**
     * Transfers ownership: the stream closes the descriptor when the stream is closed. The field
     * is cleared, so a second call returns null and later parcels carry no descriptor.
     */
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream detachInputStream() {
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        if (parcelFileDescriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean isFinished() {
        return this.finished;
    }

    public final synchronized boolean isComplete() {
        return this.complete;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each value is written under its own field id, 2 to 6, with a size header of 4 bytes for
        // the booleans, stored as 1 or 0 ints, and 8 bytes for the long. The object header is
        // finished last so that its length covers all the fields.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);

        ParcelFileDescriptor parcelFileDescriptor;
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }
        // The descriptor is read under the lock, so it is written before or after any concurrent
        // detach, never in the middle of one.
        ParcelWriter.writeParcelable(parcel, 2, parcelFileDescriptor, flags);

        boolean flag;

        synchronized (this) {
            flag = this.seekable;
        }
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt((int) (flag ? 1 : 0));

        flag = this.isFinished();
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt((int) (flag ? 1 : 0));

        long size;

        synchronized (this) {
            size = this.length;
        }
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(size);

        flag = this.isComplete();
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt((int) (flag ? 1 : 0));

        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final boolean hasFileDescriptor() {
        ParcelFileDescriptor parcelFileDescriptor;
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }

        return parcelFileDescriptor != null;
    }

    static {
        CREATOR = new IndexedCreator(7);
    }

    public ParcelableFileHandle() {
        // Default state: no descriptor, all flags false and a length of 0.
        this(null, false, false, 0L, false);
    }

    public ParcelableFileHandle(ParcelFileDescriptor parcelFileDescriptor,
                                boolean seekable,
                                boolean finished,
                                long length,
                                boolean complete) {
        this.fileDescriptor = parcelFileDescriptor;
        this.seekable = seekable;
        this.finished = finished;
        this.length = length;
        this.complete = complete;
    }
}

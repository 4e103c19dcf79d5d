/*
 * Merges and freezes repeated-field lists stored at a raw field offset in vision message objects,
 * reading and writing them through UnsafeAccess. mergeListsAt first makes the target list
 * writable, replacing an empty, wrapped, lazy unmodifiable or frozen ProtoList value with a
 * mutable list sized for both. It then appends the source list, or installs the source list object
 * itself when the target is empty. makeImmutableListAt installs an unmodifiable view or freezes a
 * ProtoList in place. Note that getObject takes (offset, object) while putObject takes (object,
 * offset).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMerger extends ListFieldHandler {
    /**
     * Runtime class of an unmodifiableList wrapper, used below to recognise target lists already
     * wrapped that way.
     */
    public static final Class<?> unmodifiableListClass =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Example: target [a] and source [b, c] give [a, b, c]; target [] and source [b, c] install
     * the source list object itself.
     */
    @Override
    public final void mergeListsAt(com.google.android.gms.internal.vision.r message, Object from, long offset) {
        List result;
        List otherList = (List) UnsafeAccess.getObject(offset, from);
        int size1 = otherList.size();
        List thisList = (List) UnsafeAccess.getObject(offset, message);
        // An empty target is replaced by a fresh list of the matching kind, pre-sized to the
        // source and stored back.
        if (thisList.isEmpty()) {
            if (thisList instanceof LazyValueList) {
                thisList = new LazyValueArrayList(size1);
            } else if (thisList instanceof NonBoxingCollection && thisList instanceof ProtoList) {
                thisList = ((ProtoList) thisList).mutableCopyWithCapacity(size1);
            } else {
                thisList = new ArrayList<>(size1);
            }
            result = thisList;
            UnsafeAccess.putObject(message, offset, thisList);
        } else {
            // A wrapped unmodifiable list is copied into an ArrayList with room for both lists.
            if (unmodifiableListClass.isAssignableFrom(thisList.getClass())) {
                ArrayList newList = new ArrayList<>(thisList.size() + size1);
                newList.addAll(thisList);
                UnsafeAccess.putObject(message, offset, newList);
                    result = newList;
            } else if (thisList instanceof UnmodifiableLazyList) {
                UnmodifiableLazyList lazyList = (UnmodifiableLazyList) thisList;
                LazyValueArrayList newList2 = new LazyValueArrayList(lazyList.list.size() + size1);
                newList2.addAll(lazyList);
                UnsafeAccess.putObject(message, offset, newList2);
                    result = newList2;
            } else {
                    result = thisList;
                // Any other list is used as it is, unless it is a frozen ProtoList, which is
                // replaced by a mutable copy.
                if ((thisList instanceof NonBoxingCollection) &&
                        (thisList instanceof ProtoList)) {
                    ProtoList protoList = (ProtoList) thisList;
                    if (!protoList.isModifiable()) {
                        List copy = protoList.mutableCopyWithCapacity(thisList.size() + size1);
                        UnsafeAccess.putObject(message, offset, copy);
                        result = copy;
                    }
                }
            }
        }
        // After the empty branch the size here is 0, so the list created there is dropped and the
        // source list object is shared between both messages.
        int size2 = result.size();
        int size3 = otherList.size();
        if (size2 > 0 && size3 > 0) {
            result.addAll(otherList);
        }
        UnsafeAccess.putObject(message, offset, size2 > 0 ? result : otherList);
    }

    /**
     * Lazy lists become their unmodifiable view, modifiable ProtoList instances are frozen in
     * place, lists already wrapped are left alone, and any other list is wrapped by
     * Collections.unmodifiableList.
     */
    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        Object immutableList;
        List list = (List) UnsafeAccess.getObject(offset, message);
        if (list instanceof LazyValueList) {
            immutableList = ((LazyValueList) list).unmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            if ((list instanceof NonBoxingCollection) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (protoList.isModifiable()) {
                    protoList.makeImmutable();
                }
                // A ProtoList is frozen in place, so nothing is written back.
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        } else {
            return;
        }

        UnsafeAccess.putObject(message, offset, immutableList);
    }
}

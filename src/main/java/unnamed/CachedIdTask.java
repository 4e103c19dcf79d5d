/*
 * Fills fields of a shared message builder from a static method called through reflection, and the
 * mode picks which result type is expected and which setter receives it. Modes 0 to 4 keep the
 * result in static volatile fields, each with its own lock. Once the result is non-null, the
 * method is not called again in this process. Other modes call the method on every collect.
 * Several modes write a placeholder first, so a call that throws still leaves a defined value in
 * the message.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

// Reflectively reads a value selected by mode and stores it in the signals message.
// Some values are cached process-wide using double-checked locking.
public final class CachedIdTask extends ReflectiveSignalTask {
    /**
     * Selects the branch in collect. Values 0 to 12 have their own cases, and every other value
     * takes the default.
     */
    public final int mode;

    /**
     * Each cached field below pairs with the lock declared after it and serves one mode, 0 through
     * 4 in order. Being volatile lets the unlocked null check see a fully published value.
     */
    public static volatile Long cachedLongOne;
    public static final Object lockOne = new Object();

    public static volatile String cachedStringOne;
    public static final Object lockTwo = new Object();

    public static volatile Long cachedLongTwo;
    public static final Object lockThree = new Object();

    public static volatile String cachedStringTwo;
    public static final Object lockFour = new Object();

    public static volatile Long cachedLongThree;
    public static final Object lockFive = new Object();

    /**
     * Takes the sequence number from the caller, so mode and seq are not tied together as they are
     * in the other constructor.
     */
    public CachedIdTask(TaskEnvironment bt, String name, String sub, SignalsMessageBuilder el, int pend, int seq, int mode) {
        super(bt, name, sub, el, pend, seq);
        this.mode = mode;
    }

    /**
     * Leaves name and sub empty and derives the sequence number from mode through idFor.
     */
    public CachedIdTask(TaskEnvironment bt, SignalsMessageBuilder el, int pend, int mode) {
        super(bt, "", "", el, pend, idFor(mode));
        this.mode = mode;
    }

    /**
     * Maps a mode to the sequence number the superclass receives. Modes 0, 1 and 8, and any value
     * below 0 or above 13, all get 44.
     */
    private static int idFor(int mode) {
        switch (mode) {
            case 2: return 22;
            case 3: return 1;
            case 4: return 33;
            case 5: return 89;
            case 6: return 49;
            case 7: return 5;
            case 9: return 12;
            case 10: return 3;
            case 11: return 73;
            case 12: return 51;
            case 13: return 48;
            default:
                return 44;
        }
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            // The first null check skips locking once the cache is filled. The second, under
            // lockOne, stops two threads that both saw null from calling twice. invoke with a null
            // receiver and null arguments calls a static method that takes no parameters. A null
            // result is not cached, so the next collect calls again.
            case 0: {
                if (cachedLongOne == null) {
                    synchronized (lockOne) {
                        if (cachedLongOne == null) {
                            cachedLongOne = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                // Unboxing into a local long happens under the builder's monitor.
                synchronized (this.builder) {
                    long id = cachedLongOne;
                    // Every write to builder.message in collect comes right after ensureMutable,
                    // and a new write should keep that order.
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).L(id);
                }
                break;
            }
            // Modes 1, 2 and 4 repeat the mode 0 pattern, each with its own cache field and lock.
            case 1: {
                if (cachedStringOne == null) {
                    synchronized (lockTwo) {
                        if (cachedStringOne == null) {
                            cachedStringOne = (String) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.builder) {
                    String value = cachedStringOne;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).f0(value);
                }
                break;
            }
            case 2: {
                if (cachedLongTwo == null) {
                    synchronized (lockThree) {
                        if (cachedLongTwo == null) {
                            cachedLongTwo = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.builder) {
                    long id = cachedLongTwo;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).P0(id);
                }
                break;
            }
            case 3: {
                // The empty string is written first, outside the builder lock. If the call throws,
                // collect exits with the empty string still in the message.
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).D0("");
                if (cachedStringTwo == null) {
                    synchronized (lockFour) {
                        if (cachedStringTwo == null) {
                            cachedStringTwo = (String) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.builder) {
                    String version = cachedStringTwo;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).D0(version);
                }
                break;
            }
            case 4: {
                if (cachedLongThree == null) {
                    synchronized (lockFive) {
                        if (cachedLongThree == null) {
                            cachedLongThree = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.builder) {
                    long time = cachedLongThree;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).C(time);
                }
                break;
            }
            case 5: {
                // Not cached: the method runs on every collect, and its result goes straight to
                // k0.
                String value = (String) this.method.invoke(null, null);
                synchronized (this.builder) {
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).k0(value);
                }
                break;
            }
            case 6: {
                // Writing 3 first means a missing setting, swallowed below, leaves 3 in place. A
                // true result writes 2 and a false result writes 1.
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).p0(3);
                try {
                    boolean enabled = ((Boolean) this.method.invoke(null, this.environment.context)).booleanValue();
                    int val = enabled ? 2 : 1;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).p0(val);
                } catch (InvocationTargetException ite) {
                    // Only a target of SettingNotFoundException is absorbed. Any other
                    // InvocationTargetException leaves collect with 3 still written.
                    if (ite.getTargetException() instanceof Settings.SettingNotFoundException) {
                        // leave as unknown (3)
                    } else throw ite;
                }
                break;
            }
            case 7: {
                // Both fields start at -1, so a call that throws leaves them at -1.
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).G0(-1L);
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).H0(-1L);
                // The returned array must hold at least three ints, and Integer.MIN_VALUE in slot
                // 2 means X is skipped. For example, {5, 7, Integer.MIN_VALUE} passes 5 to G0 and
                // 7 to H0 and never calls X. All of these writes share one builder lock.
                int[] result = (int[]) this.method.invoke(null, this.environment.context);
                synchronized (this.builder) {
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).G0(result[0]);
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).H0(result[1]);
                    if (result[2] != Integer.MIN_VALUE) {
                        this.builder.ensureMutable();
                        ((com.google.android.gms.internal.ads.t) this.builder.message).X(result[2]);
                    }
                }
                break;
            }
            case 8: {
                // There is no placeholder here, so if the call throws, s0 is never called. True
                // gives 2 and false gives 1.
                int val = ((Boolean) this.method.invoke(null, this.environment.context)).booleanValue() ? 2 : 1;
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).s0(val);
                break;
            }
            case 9: {
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).J0(-1L);
                long id = (Long) this.method.invoke(null, this.environment.context);
                this.builder.ensureMutable();
                ((com.google.android.gms.internal.ads.t) this.builder.message).J0(id);
                break;
            }
            case 10: {
                // Reads a flag from the registry and passes it, after the context, as the second
                // argument of the reflective call.
                boolean flag = (Boolean) FlagRegistry.instance.reader.read(FeatureFlags.PAIR_SIGNAL_FLAG);
                // The parsed map is read with keys 0 and 1. A null map leaves both values at -1.
                HashMap ids = PairParser.parse((String) this.method.invoke(null, this.environment.context, flag));
                long a2 = -1L, a3 = -1L;
                if (ids != null) {
                    a2 = (Long) ids.get(0);
                    a3 = (Long) ids.get(1);
                }
                synchronized (this.builder) {
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).F0(a2);
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).Y(a3);
                }
                break;
            }
            case 11: {
                try {
                    boolean enabled = ((Boolean) this.method.invoke(null, this.environment.context)).booleanValue();
                    int val = enabled ? 2 : 1;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).r0(val);
                } catch (InvocationTargetException ex) {
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).r0(3);
                }
                break;
            }
            case 12: {
                // Unlike the other modes, the reflective call and the parsing also run inside the
                // builder lock. If parse returns null, pair keeps whatever defaults LongPair gives
                // its fields.
                synchronized (this.builder) {
                    String input = (String) this.method.invoke(null, null);
                    LongPair pair = new LongPair();
                    HashMap ids = PairParser.parse(input);
                    if (ids != null) {
                        pair.first = (Long) ids.get(0);
                        pair.second = (Long) ids.get(1);
                    }
                    long first = pair.first;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).P(first);
                    long second = pair.second;
                    this.builder.ensureMutable();
                    ((com.google.android.gms.internal.ads.t) this.builder.message).Q(second);
                }
                break;
            }
            default: {
                // Reached by mode 13 and by every mode without its own case. It sets 3 before the
                // call, then 2 on true or 1 on false, so a call that throws leaves 3.
                this.builder.setFlagState(3);
                boolean matched = (boolean) this.method.invoke(null, this.environment.context);
                synchronized (this.builder) {
                    if (matched) {
                        this.builder.setFlagState(2);
                    } else {
                        this.builder.setFlagState(1);
                    }
                }
                break;
            }
        }
    }
}

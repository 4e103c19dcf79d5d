/*
 * Holds a creation timestamp and an integer priority as plain mutable fields.
 */
package unnamed;

import java.util.Date;

public final class HistoryEntry {
    public Date createdAt;
    public int priority;
}

package unnamed;

/**
 * This builder class produces StackFrame objects.
 *
 * @see StackFrame
 */
public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    // a bit field that records which primitive fields have been set.
    // 0b001 => pc has a value
    // 0b010 => offset has a value
    // 0b100 => importance has a value
    // 0b111 => all fields have a value
    public byte initBits;

    /*
     * Builds the StackFrame object, or reports the missing required properties.
     */
    public final StackFrame build() {
        if (this.initBits == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        }
        StringBuilder builder = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            builder.append(" pc");
        }
        if (this.symbol == null) {
            builder.append(" symbol");
        }
        if ((this.initBits & 2) == 0) {
            builder.append(" offset");
        }
        if ((this.initBits & 4) == 0) {
            builder.append(" importance");
        }
        ThrowUtil.propagate(ErrorUtil.message("Missing required properties:", builder));
        return null;
    }
}

// Stand-in for Architectury's EventResult: pass on to the next listener, or stop with a result.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false);

    /**
     * Keeps no value, unlike Architectury's.
     */
    private final boolean interrupt;

    private EventResult(boolean interrupt) { this.interrupt = interrupt; }

    public static EventResult pass() { return PASS; }

    /** The value (whether the use succeeded) only decides the game's hand animation. */
    public static EventResult interrupt(Boolean value) { return new EventResult(true); }

    public boolean interruptsFurtherEvaluation() { return interrupt; }
}

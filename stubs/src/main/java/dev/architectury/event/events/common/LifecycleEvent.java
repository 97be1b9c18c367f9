// Stand-in for Architectury's LifecycleEvent: common setup.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

public interface LifecycleEvent {
    Event<Runnable> SETUP = new Event<>(Runnable.class);
}
